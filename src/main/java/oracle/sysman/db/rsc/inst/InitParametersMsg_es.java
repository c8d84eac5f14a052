/*
 * Supplies the Spanish display text for the initialization-parameter screens as a fixed table of
 * key/text pairs. ResourceBundle.getBundle selects it when the requested locale resolves to
 * Spanish through the "_es" suffix on the bundle base name. Callers never read the table directly:
 * they ask the bundle for a key, ListResourceBundle calls getContents to get the pairs, indexes
 * them by key and answers later lookups from that index. A key not listed here is searched for in
 * the parent bundle of the chain, and a key found nowhere raises MissingResourceException. The
 * table holds column headings, button captions, confirmation and error messages, and category
 * names.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit no-argument constructor, because
 * ResourceBundle.getBundle creates the bundle by reflection from its class name. The name must
 * also keep the base name plus "_es". If the class is renamed, Spanish requests resolve to another
 * candidate bundle in the chain, or end in MissingResourceException if no candidate exists.
 */
public class InitParametersMsg_es extends ListResourceBundle
{
  /**
   * Returns the static array itself, not a copy. ListResourceBundle calls this only when it first
   * builds its key map, and it copies each row into that map, so later edits to the array through
   * this reference do not change what the bundle returns. Each row is read as a key at index 0 and
   * its value at index 1. A null key or value makes that first load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents; 
  }

  /**
   * Lookup goes by key string, so the order of the rows and the grouping comments have no effect.
   * Each key must still match what callers pass character for character, including unusual
   * spellings such as NOPARAMETESRFOUND. If a key appeared twice, the later row would replace the
   * earlier one when the map is built. ISREADONLYMSG and RESETSUCMSG start with a space and a
   * lowercase word, so they are sentence tails; keep that space when editing them.
   * INIT_HISTORY_TITLE is a MessageFormat pattern: formatting it with "db1" gives "Historial de
   * Parámetros de Inicialización: db1". The comma after the last row is legal Java and adds no
   * element.
   */
  static final Object[][] contents=
  {
    {"NAME","Nombre" },
    {"VALUE","Valor" },
    {"TYPE","Tipo" },
    {"DEFAULT","Valor por Defecto" },
    {"DYNAMIC","Dinámico" },
    {"CATEGORY","Categoría" },
    {"INSTANCE","Instancia" },
    {"CONSTRAINT","Restricción" },
    {"BASIC","Básico" },
    {"HELP","Ayuda" },
    {"SHOWSQL","Mostrar SQL" },
    {"REVERT","Revertir" },
    {"APPLY","Aplicar" },
    {"GO","Ir" },
    {"CANCEL","Cancelar" },
    {"OK","Aceptar" },
    {"TRYAGAIN","Volver a Intentar"},
    {"SHOWNAVIGATION","Mostrar Navegación"},
    {"SHOWALL","Mostrar Todo"},
    {"ADD","Agregar"},
    {"RESET","Restablecer"},
    {"GENINITORA","Generar init.ora" },
    {"YES","Sí"},
    {"NO","No"},
    {"SAVE_TO_FILE", "Guardar en Archivo"},

    {"RUNNING","Actual" },
    {"RUNNINGDESC","Los valores de parámetros que aparecen los utilizan actualmente las instancias en ejecución."},

    {"CONFIGURED","SPFile" },
    {"CONFIGUREDDESC","Los valores de parámetros que aparecen son de SPFILE" },


    { "INITPARAMETERSTITLE", "Parámetros de Inicialización" },
    { "CONFIRMATIONTITLE", "Confirmación" },
    { "RELATEDLINKSTITLE", "Enlaces Relacionados" },
    { "GENERATEDINITORA", "Archivo init.ora generado" },
    { "INITPARAMCHGHISLINK", "Buscar Cambios en Instancias" },
    { "INITPARAMHISLINK", "Buscar Últimos Valores en Instancias" },

    { "SEARCHLABEL", "Filtro" },
    { "SEARCHDESC", "Filtro en un nombre o parte del nombre" },

    { "UNSPECIFIED", "No Especificado" },

    /////error handling///////////////
    { "SQLERROR", "Error SQL" },
    { "SQLERRORMSG", "Corrija los siguientes errores:" },
    { "WARNING", "Advertencia" },
    { "RESTARTDBMSG","Los cambios se han realizado correctamente. Sin embargo, debe reiniciar la base de datos para llamar los parámetros estáticos. ¿Desea reiniciar la base de datos ahora?" },
    { "UPDATE", "Mensaje de Actualización" },
    { "CHANGEMADEMSG", "Los cambios se han realizado correctamente"},
    { "NOCHANGEMSG", "No hay ningún cambio que aplicar" },

    { "NOTSYSDBAMSG","No se ha conectado con el privilegio SYSDBA. Sólo se pueden editar los controles de parámetros dinámicos." },

    { "SYSOPERERROR", "Error de SYSOPER" },
    { "SYSOPERERRORMSG", "Para visualizar o editar los parámetros de inicialización, debe conectarse como SYSDBA o Normal." },

    { "SPFILETORUNNINGMSG","Aplique los cambios en modo SPFile a las instancias en ejecución actuales. Para los parámetros estáticos, debe reiniciar la base de datos." },
    { "CHANGESTATICMSG","Puede cambiar los parámetros estáticos en modo SPFile."},

    { "ADDERROR", "Error de Agregación" },
    { "ISREADONLYMSG", " es de sólo lectura." },
    { "IDENTICALMSG", " debe ser idéntico en todas las instancias." },
    { "DMLLOCKSMSG", "dml_locks debe ser idéntico en todas las instancias si su valor es 0. Téngalo en cuenta al definir su valor." },

    { "RESETERROR", "Error de Restablecimiento"},
    { "RESETERRORMSGPROMPT", "Se ha producido el siguiente error al restablecer." },
    { "RESETSUCMSG", " se ha restablecido correctamente." },

    { "REVERTTITLE", "Mensaje de Reversión" },
    { "REVERTMSG", "Se han revertido todos los cambios." },

    { "VALIDATIONERROR", "Error de Validación" },
    { "VLDERR_UNIQUEEACHINST", "debe especificar un valor único para cada instancia." },
    { "VLDERR_DUPENT", "entradas duplicadas" },
    { "VLDERR_UNIQUEACROSSINST", "el valor debe ser único en las instancias." },

    { "DATABASEERROR", "Error de Base de Datos" },
    { "NOPARAMETESRFOUND", "No se ha encontrado ningún parámetro." },


    { "SEARCH_REVISIONS", "(Buscar revisiones en todas las instancias.)" },
    { "SEARCH_LATEST_VALUES", "(Buscar últimos valores de los parámetros de inicialización en todas las instancias.)" },
    { "RESET_PARAM_TIP", "Para restablecer un parámetro en su valor por defecto, limpie la columna de 'valor'." },
    { "TIP", "CONSEJO" },

    { "SHOW_ADVANCED", "Mostrar Parámetros Avanzados" },

    //////////// initparamchghis //////////////
    { "TIME", "Hora" },
    { "OLD_VALUE", "Valor Anterior" },
    { "NEW_VALUE", "Nuevo Valor" },
    { "REVISIONS", "Revisiones" },

    //////////// initparamhis //////////////
    { "INIT_HISTORY_TITLE", "Historial de Parámetros de Inicialización: {0}" },

    { "MISMATCH_MSG",       "El servidor no ha podido realizar la última solicitud porque los datos enviados por el explorador para dicha solicitud son obsoletos. Puede que se deba a que ha hecho clic en el botón Atrás o Refrescar del explorador. Los datos actualizados aparecerán en el explorador de la siguiente forma. Verifíquelos y vuelva a realizar la solicitud."},

    { "NOSQLCHANGE",	    "No hay ningún cambio o los cambios no se pueden aplicar utilizando los SQL."  },
     // restart database control messages
    { "DBRESTARTPROMPT" , "Mensaje relativo al reinicio de la base de datos" },
    { "DBEXCEPTIONPROMPT"  , "Se ha obtenido una excepción tras reiniciar la base de datos" },
    { "ERR_RESET_ON_STAR", "En el modo actual, sólo puede restablecer parámetros con un nombre de instancia que NO sea igual que '*'. " },

    { "RAC_CONSTRAINT_WARNING",	    "Se han detectado las siguientes advertencias. Se recomienda que limpie las advertencias antes de aplicar cualquier cambio. ¿Seguro que desea continuar con la aplicación de todas formas? " },

    { "CATEGORY_POOL",                 "Conjuntos"},
    { "CATEGORY_CURSORS_N_LIBCACHE",   "Cursores y Caché de Biblioteca"},
    { "CATEGORY_PROCESSES_N_SESSIONS", "Procesos y Sesiones"},
    { "CATEGORY_PARALLEL_QUERIES",     "Ejecuciones Paralelas"},
    { "CATEGORY_TXN_ROLLBACK",         "Transacciones y Segmentos de Rollback"},
    { "CATEGORY_LOCKS",                "Bloqueos"},
    { "CATEGORY_CACHE_N_IO",           "E/S"},
    { "CATEGORY_REDO_RECOVERY_CTRLFILE","Redo Log, Recuperación y Archivo de Control"},
    { "CATEGORY_ARCHIVE",              "Archivando"},
    { "CATEGORY_BKUP_RESTORE",         "Copia de Seguridad y Recuperación"},
    { "CATEGORY_STANDBY_DB",           "Base de Datos en Espera"},
    { "CATEGORY_OPTIMIZER",            "Optimizador"},
    { "CATEGORY_SORT_N_HASH",          "Uniones de Comprobación Aleatoria y Ordenación"},
    { "CATEGORY_SEQUENCES",            "Secuencias"},
    { "CATEGORY_OBJECTS",              "Objetos y LOB"},
    { "CATEGORY_MTS",                  "MTS"},
    { "CATEGORY_PLSQL",                "PL/SQL"},
    { "CATEGORY_LICENSE_LIMITS",       "Límites de la Licencia"},
    { "CATEGORY_SEC_N_AUDIT",          "Seguridad y Auditoría"},
    { "CATEGORY_NLS",                  "NLS"},
    { "CATEGORY_OPS",                  "Base de Datos de Agrupamiento"},
    { "CATEGORY_DISTRIBUTED",          "Distribución, Replicación e Instantánea"},
    { "CATEGORY_JOB_QUEUES",           "Colas de Trabajos"},
    { "CATEGORY_ANSI",                 "Cumplimiento de las reglas ANSI"},
    { "CATEGORY_MIGRATION",            "Migración y Compatibilidad"},
    { "CATEGORY_DUMP_STATISTICS",      "Diagnósticos y Estadísticas"},
    { "CATEGORY_NWK_REG",              "Registro de la Red"},
    { "CATEGORY_MEMORY",               "Memoria"},
    { "CATEGORY_SMU",                  "Gestión Automática de Deshacer"},
    { "CATEGORY_FILE_CONFIGURATION",   "Configuración del Archivo"},
    { "CATEGORY_SGA_MEMORY",           "Memoria SGA"},
    { "CATEGORY_RESOURCE_MANAGER",     "Gestor de Recursos"},
    { "CATEGORY_REDO_LOG_N_RECOVERY",  "Redo Log y Recuperación"},
    { "CATEGORY_SORT_HASH_N_BITMAP_INDEXES", "Uniones de Comprobación Aleatoria, Índices de Bitmap"},
    { "CATEGORY_TRANSACTIONS",         "Transacciones"},
    { "CATEGORY_DATABASE_ID",          "Identificación de Base de Datos"},
    { "CATEGORY_INSTANCE_ID",          "Identificación de Instancia"},
    { "CATEGORY_MISC",                 "Varios"},
    { "CATEGORY_HEADER_LABEL",         "Categoría"},
    { "CATEGORY_SHARED_SERVER",        "Servidor Compartido"},
    { "CATEGORY_STREAMS",              "Flujos"},
    { "CATEGORY_MAIL",                 "Correo"},
    { "CATEGORY_DATA_GUARD",           "Data Guard"},
    { "CATEGORY_AUTO_STORAGE",          "Gestión Automática de Almacenamiento"},


  };
}
