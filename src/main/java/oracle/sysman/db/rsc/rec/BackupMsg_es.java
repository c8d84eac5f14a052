/*
 * Supplies Spanish display text for a backup wizard's pages, buttons, job results, strategy
 * descriptions, scheduling choices and advanced settings, each keyed by a fixed upper-case
 * identifier. One static table pairs each key with its translated string. The standard
 * ListResourceBundle machinery calls getContents, copies the pairs into its own lookup map on
 * first use, and answers getString or getObject calls from that map. A key missing from the table
 * falls back to any parent bundle, and if none has it the lookup throws MissingResourceException.
 * A few values carry numbered placeholders that callers must fill before display.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _es suffix when the requested locale's
 * language is Spanish, so the package and class name must match the base name callers pass.
 * Renaming either means the lookup resolves to a fallback bundle or fails. getBundle creates the
 * class reflectively, so it relies on the implicit public no-argument constructor. Instances hold
 * no state of their own and every instance serves the same static table. The accented characters
 * are compiled into the class, so the source must be compiled with the encoding it was saved in,
 * or the text shows up garbled.
 */
public class BackupMsg_es extends ListResourceBundle
{
  /**
   * ListResourceBundle invokes this once per instance, when the first key is requested, and copies
   * every row into a hash map. A row with a null key or null value makes that load throw
   * NullPointerException. If a key appeared twice, the later row would replace the earlier one.
   * All later lookups read only the map, so editing the array after that first load would not
   * change what this instance returns.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a fresh copy, so every instance and any
    // bundle cached by getBundle read the same rows. The call does no work beyond handing back the
    // reference.
    return contents;
  }

  /**
   * Each inner row is a two-element pair: a String key in column zero and its Spanish text in
   * column one, grouped under the page or widget named by the header comments. Keys are
   * case-sensitive, so a caller must spell them exactly. Values such as DB_STATE_INFO and
   * EXCLUDED_TS_TIP use java.text.MessageFormat numbering, and translations must keep those
   * indices. For example, formatting DB_STATE_INFO with OPEN and ARCHIVELOG yields "La base de
   * datos está actualmente OPEN y en modo ARCHIVELOG." In that syntax a single quote starts quoted
   * text, so any apostrophe added to a placeholder value must be doubled.
   */
  static final Object[][] contents = 
  {
    // LABELS
    {"BACKUP_WIZARD", "Asistente de Copia de Seguridad"},
    {"BACKUP", "Copia de Seguridad"},
    {"STRATEGY", "Estrategia"},
    {"SETUP", "Configuración"},
    {"OBJECT", "Objeto"},
    {"OPTIONS", "Opciones"},
    {"DATABASE", "Base de Datos"},
    {"TABLESPACES", "Tablespaces"},
    {"DATAFILES", "Archivos de Datos"},
    {"ARCHIVELOGS", "Archive Logs"},
    {"RECOVERY_FILES", "Archivos de Recuperación"},
    {"SETTINGS", "Valores"},
    {"SCHEDULE", "Planificar"},
    {"REVIEW", "Revisar"},
    {"RMAN_SCRIPT", "Archivo de Comandos de RMAN"},
    {"RMAN_SCRIPTS", "Archivos de Comandos de RMAN"},

    {"BACKUP_STRATEGY", "Planificar Copia de Seguridad: Estrategia"},
    {"BACKUP_SETUP", "Planificar Copia de Seguridad: Configuración"},
    {"BACKUP_OPTIONS", "Planificar Copia de Seguridad: Opciones"},
    {"BACKUP_TABLESPACES", "Planificar Copia de Seguridad: Tablespaces"},
    {"BACKUP_AVAILABLE_TS", "Tablespaces: Tablespaces Disponibles"},
    {"BACKUP_DATAFILES", "Planificar Copia de Seguridad: Archivos de Datos"},
    {"BACKUP_AVAILABLE_DF", "Archivos de Datos: Archivos de Datos Disponibles"},
    {"BACKUP_ARCHIVELOGS", "Planificar Copia de Seguridad: Archive Logs"},
    {"BACKUP_SETTINGS", "Planificar Copia de Seguridad: Valores"},
    {"BACKUP_SETTINGS_VIEW", "Valores: Ver Valores por Defecto"},
    {"BACKUP_SETTINGS_EDIT", "Valores: Sustituir Valores Actuales"},
    {"BACKUP_SCHEDULE", "Planificar Copia de Seguridad: Planificar"},
    {"BACKUP_REVIEW", "Planificar Copia de Seguridad: Revisar"},
    {"BACKUP_REVIEW_RMAN_SCRIPT", "Revisar: Editar Archivo de Comandos de RMAN"},

    // BUTTONS
    {"CANCEL", "Cancelar"},
    {"CONTINUE", "Continuar"},
    {"NEXT", "Siguiente"},
    {"BACK", "Atrás"},
    {"FINISH", "Terminar"},
    {"BACK_TO_STRATEGY", "Volver a Selección de Tipo de Estrategia"},
    {"SUBMIT_JOB", "Ejecutar Trabajo"},
    {"STATUS", "Estado"},
    {"JOBS", "Ver Trabajo"},
    {"OK", "Aceptar"},

    // JOB MESSAGES
    {"JOB_SUCCESS", "El trabajo se ha ejecutado correctamente."},
    {"JOB_FAILURE", "Se ha producido un fallo en la ejecución del trabajo por el siguiente motivo"},
    {"VIEW_JOB", "Puede ver el estado del trabajo haciendo clic en el botón Ver Trabajo."},
    
    // GENERAL
    {"CURRENT_DB_STATUS", "Estado Actual de la Base de Datos"},
    {"DB_STATE_INFO", "La base de datos está actualmente {0} y en modo {1}."},

    // STRATEGY
    {"SELECT_STRATEGY", "Estrategia de Copia de Seguridad"}, 
    {"SUGGESTED", "Sugerido por Oracle"},
    {"STRATEGY_INTRO", "Según la configuración del disco y/o de la cinta, Oracle proporciona una estrategia de copia de seguridad automatizada, o bien, puede desarrollar su propia estrategia de copia de seguridad con las opciones personalizadas."},
    {"CUSTOMIZE", "Personalizado"},
    {"RA_REQUIRED", "Se necesita el valor del área de recuperación de flash para la estrategia de copia de seguridad sugerida por Oracle."},
    {"STANDBY_CATALOG_ERR", "Para realizar una copia de seguridad de la base de datos física en espera, se necesita un catálogo de recuperación."},

    // OBJECT
    {"STORAGE_TYPE", "Tipo de Almacenamiento"},
    {"OBJECT_TYPE", "Tipo de Objeto"},

    // STRATEGY OVERVIEW
    {"STRATEGY_OVERVIEW", "Estrategias de Copia de Seguridad"},
    // suggested
    {"STRATEGY_OVERVIEW_OSS", "Sugerido por Oracle:"},
    {"STRATEGY_OVERVIEW_OSS_B1", "Proporciona una estrategia de copia de seguridad lista para usar basada en el destino de copia de seguridad. Las opciones pueden variar según la versión de la base de datos."},
    {"STRATEGY_OVERVIEW_OSS_B2", "Configura la ventana de recuperación para la gestión de copia de seguridad"},
    {"STRATEGY_OVERVIEW_OSS_B3", "Automatiza la gestión de copia de seguridad"},
    {"STRATEGY_OVERVIEW_OSS_B4", "Planifica copias de seguridad recurrentes"},
    // customize
    {"STRATEGY_OVERVIEW_CUS", "Personalizado:"},
    {"STRATEGY_OVERVIEW_CUS_B1", "Especifique los objetos de los que se va a realizar una copia de seguridad"},
    {"STRATEGY_OVERVIEW_CUS_B2", "Seleccione un destino de copia de seguridad en cinta o en disco"},
    {"STRATEGY_OVERVIEW_CUS_B3", "Sustituya los valores de copia de seguridad por defecto"},
    {"STRATEGY_OVERVIEW_CUS_B4", "Planifique la copia de seguridad"},

    // OBJECT SELECTION
    {"OBJECT_INTRO_AL","Seleccione los objetos de los que desea realizar la copia de seguridad."},
    // database table options
    {"WHOLE_DATABASE", "Toda la Base de Datos"},
    {"EXCLUDED_TS_TIP", "Los siguientes tablespace se excluirán de una copia de seguridad de la base de datos completa: {0}."},
    // recovery file table container 
    {"RECOVERY_FILES_DISK", "Todos los Archivos de Recuperación en el Disco"},
    {"RECOVERY_FILES_DISK_TIP", "Estos archivos incluyen todas las copias de seguridad de los archive logs y de los discos de los que todavía no se ha realizado una copia de seguridad en la cinta"},
    {"DATABASE_NOAL_TIP", "Sólo puede realizar una copia de seguridad offline de la base de datos completa. Si la base de datos está ABIERTA al realizar la copia de seguridad, se cerrará y montará antes de realizar la copia de seguridad. La base de datos se abrirá después de la realización de la copia de seguridad. "},

    // OPTIONS
    {"BACKUP_TYPE", "Tipo de Copia de Seguridad"},
    {"FULL_OPTION", "Copia de Seguridad Completa"},
    {"INCREMENTAL_OPTION_0", "Usar como base de la estrategia de copia de seguridad incremental"},
    {"INCREMENTAL_OPTION_0_TIP", "Copia de Seguridad Incremental (Nivel 0)"},
    {"INCREMENTAL_OPTION_1", "Copia de Seguridad Incremental (Nivel 1)"},
    {"INCREMENTAL_OPTION_1_TIP", "La copia de seguridad incremental de nivel 1 incluye todos los bloques cambiados desde la copia de seguridad de nivel 0 más reciente (acumulativo)."},
    {"INCREMENTAL_LEVEL", "Nivel Incremental"},
    {"ROLL_FORWARD", "Refresque la última copia del archivo de datos del disco a la hora actual utilizando la copia de seguridad incremental"},
    {"BACKUP_MODE", "Modo de Copia de Seguridad"},
    {"ONLINE", "Copia de Seguridad Online"},
    {"ONLINE_INTRO", "La copia de seguridad se puede realizar cuando la base de datos está ABIERTA."},
    {"OFFLINE", "Copia de Seguridad Offline"},
    {"OFFLINE_INTRO", "Si la base de datos está ABIERTA al realizar la copia de seguridad, se cerrará y montará antes de realizar la copia de seguridad. La base de datos se abrirá después de la realización de la copia de seguridad."},
    {"ADVANCED_HEADER", "Avanzado"},
    {"PROXY_COPY", "Copia Proxy"},
    {"PROXY_YES", "Usar la copia proxy soportada por el software de gestión de medios físicos para realizar una copia de seguridad"},
    {"PROXY_INC_ERROR", "No está soportada la copia de seguridad incremental de proxy con el nivel 1"},
    {"PROXY_ONLY_NO", "Si no está soportada la copia proxy de los archivos seleccionados, Recovery Manager realizará una copia de seguridad convencional."},
    {"PROXY_AL_COMPATIBLE_ERROR", "Para soportar la copia proxy de los archive logs, la versión compatible de la base de datos debe estar definida en 10.0.0 o superior."},
    {"DELETE_OBSOLETE", "Suprimir copias de seguridad obsoletas"},
    {"DELETE_OBSOLETE_TIP", "Suprimir copias de seguridad que ya no son necesarias para cumplir con la política de retención."},
    {"FILES_PER_SET", "Máximo de Archivos por Juego de Copias de Seguridad"},
    {"FILES_PER_SET_TIP", "Número máximo de archivos de entrada en cada juego de copias de seguridad."},
    {"MAX_CORRUPT", "Máximo de Corrupciones Permitidas"},
    {"MAX_CORRUPT_TIP", "Número máximo de corrupciones físicas permitidas en los archivos de datos."},

    // SETUP
    {"TO_DISK_TIP", "Usar disco como el único almacenamiento para copias de seguridad"},
    {"TO_TAPE_TIP", "Usar cinta como el único almacenamiento para copias de seguridad"},
    {"TO_BOTH", "Disco y Cinta"},
    {"TO_BOTH_TIP", "Usar disco para almacenar la copia de seguridad de la base de datos y los archive logs más recientes para obtener una rápida recuperación completa. Usar cinta para almacenar copias de seguridad antiguas de la ventana de recuperación ampliada."},
    {"TO_BOTH_TIP_NOAL", "Usar disco para almacenar las copias de seguridad de base de datos más recientes para poder restaurar la copia de seguridad anterior rápidamente. Usar cinta para almacenar las copias de seguridad antiguas de la ventana de recuperación ampliada."},
    {"REC_WINDOW_DISK_TIP", "Se mantienen las copias de seguridad en disco que son necesarias para realizar una recuperación hasta un momento determinado del día anterior."},
    {"REC_WINDOW", "Ventana de Recuperación (Días)"},
    {"REC_WINDOW_TAPE_TIP", "Se mantienen las copias de seguridad en cinta que son necesarias para realizar una recuperación hasta cualquier momento del número de días especificado."},
    {"NUM_TAPES", "Unidades de Cinta"},
    {"NUM_TAPES_TIP", "Flujos simultáneos en unidades de cinta"},
    {"EDIT_MMV", "Editar Parámetros de MMV"},
    {"DISK_OPTIONS", "Valores de Disco"},
    {"TAPE_OPTIONS", "Valores de Cinta"},
    // setup tape option default
    {"NO_VALUE", "no especificado"}, 
    {"MMV_EXAMPLE", "Ejemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
    {"MMV_EXAMPLE_OSS", "Ejemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool). Cualquier cambio en los parámetros de biblioteca se guardará en la base de datos."},
    {"MMV_HINT", "Los cambios en los parámetros de la biblioteca se guardarán en la base de datos."},
    {"MOUNT_TIP", "Las unidades de cinta se deben montar antes de realizar una copia de seguridad"},
    {"MANUAL_DELETE_DISK_TIP", "Las copias de seguridad se deben suprimir manualmente para obtener espacio en disco. La base de datos se bloqueará si se queda sin espacio."},
    {"MANUAL_DELETE_TAPE_TIP", "Las copias de seguridad se deben suprimir manualmente para obtener espacio en cinta."},

    // SETTINGS
    {"CONFIG_INTRO", "A continuación aparecen los valores del trabajo de copia de seguridad actual. Puede seleccionar el destino de la copia de seguridad directamente desde esta página. También puede visualizar los valores por defecto o sustituir los valores haciendo clic en los siguientes botones."},
    {"SELECT_DEST", "Seleccionar Destino de Copia de Seguridad"},
    {"TO_DISK", "Disco"},
    {"RECOVERY_AREA", "Área de Recuperación de Flash"},
    {"DISK_LOCATION", "Ubicación de Copia de Seguridad en Disco"},
    {"TO_TAPE", "Cinta"},
    {"MMV_PARMS", "Parámetros de la Biblioteca del Proveedor de Gestión de Medios Físicos (MMV)"},
    // settings button
    {"VIEW_SETTINGS", "Ver Valores por Defecto"},
    {"OVERRIDE_SETTINGS", "Sustituir Valores Actuales"},
    {"OVERRIDE_TIP", "Los valores cambiados sólo se aplicarán a la copia de seguridad actual."},

    // SCHEDULE -- not customize
    {"TABLESPACES_INTRO", "Rellene esta tabla con los tablespaces de los que desea realizar una copia de seguridad. Utilice el botón Agregar para agregar tablespaces a esta tabla."},
    {"DATAFILES_INTRO", "Rellene esta tabla con los archivos de datos de los que desea realizar una copia de seguridad. Utilice el botón Agregar para agregar archivos de datos a esta tabla."},
    {"BACKUP_ALL", "Realizar copia de seguridad también de todos los archive logs en disco"},
    {"DELETE_ALL", "Suprimir todos los archive logs del disco después de realizar correctamente su copia de seguridad"},
    {"DELETE_AL_INTRO", "¿Cuándo se deben suprimir los archive logs después de realizar correctamente su copia de seguridad?"},
    {"IMMEDIATELY", "Inmediatamente después de la copia de seguridad"},
    {"AFTER_DAYS", "Después del número de días especificado"},
    {"NEVER", "Nunca. Los suprimiré por separado."},
    {"AL_BACKUPS", "¿Cuántas copias de seguridad necesita para cada archive log?"},
    {"NUM_BACKUPS", "Número de Copias de Seguridad"},
    {"DAYS", "Días"},

    // SCHEDULE -- customize
    // recommended backup
    {"DAILY_PRE10", "Copia de seguridad completa de la base de datos diaria."},
    {"WEEKLY_PRE10", "Copia de seguridad completa de la base de datos una vez a la semana y copia de seguridad incremental diaria."},
    {"DAILY_10_DISK", "Se realizará una copia completa de la base de datos durante la primera copia de seguridad. A continuación, se realizará una copia de seguridad incremental en el disco diariamente. Las copias de seguridad del disco se mantendrán para que siempre pueda realizar una recuperación completa de la base de datos o una recuperación point-in-time hasta un momento determinado del día anterior."},
    {"DAILY_10_TAPE", "Se realizará una copia completa de la base de datos en la cinta durante la primera copia de seguridad. A continuación, se realizará una copia de seguridad incremental en la cinta diariamente. Se realizará una copia de seguridad de los archive logs en la cinta diariamente."},
    {"DAILY_10_TAPE_NOAL", "Se realizará una copia completa de la base de datos en la cinta durante la primera copia de seguridad. A continuación, se realizará una copia de seguridad incremental en la cinta diariamente."},
    {"DAILY_10_BOTH", "Se realizará una copia completa de base de datos durante la primera copia de seguridad. A continuación, se realizará una copia de seguridad incremental en el disco diariamente. Puede seleccionar si realizar copias de seguridad de los archive logs, copia de seguridad incremental o copia completa de base de datos en cinta diariamente. Las copias de seguridad en disco se mantendrán para que siempre pueda realizar una recuperación completa de base de datos o una recuperación point-in-time hasta un momento determinado del día anterior."},
    {"DAILY_10_BOTH_NOAL", "Se realizará una copia completa de base de datos durante la primera copia de seguridad. A continuación, se realizará una copia de seguridad incremental en el disco diariamente. Puede realizar una copia de seguridad de la copia de seguridad incremental en cinta diariamente. Las copias de seguridad en el disco se mantendrán para que siempre pueda restaurar la copia de seguridad anterior."},
    {"DAILY_10_TAPE_OPTIONS", "Seleccione los elementos de los que desea realizar una copia de seguridad en cinta diariamente."},
    // OSS daily backup
    {"NONE", "Ninguno"},
    {"AL_INC", "Archive Logs y Copia de Seguridad Incremental"},
    {"AL_FULL", "Archive Logs y Copia Completa de la Base de Datos"},
    {"INC", "Copia de Seguridad Incremental"},
    // OSS weekly backup
    {"WEEKLY_10_TAPE", "Se realizará una copia completa de la base de datos en la cinta una vez a la semana."},
    {"WEEKLY_10_BOTH", "Se realizará una copia de seguridad de todos los archivos relacionados con la recuperación del disco una vez a la semana en la cinta."},
    // RMAN scripts
    {"DAILY_BACKUP", "Copia de Seguridad Diaria"},
    {"WEEKLY_BACKUP", "Copia de Seguridad Semanal"},
    {"DAILY_SCRIPT", "Archivo de Comandos Diario"},
    {"WEEKLY_SCRIPT", "Archivo de Comandos Semanal"},
    {"NOINC_DISK", "Copia de seguridad completa de la base de datos diaria en el disco."},
    {"NOINC_TAPE", "Copia de seguridad completa de la base de datos diaria en la cinta."},
    {"NOINC_BOTH", "Copia de seguridad completa de la base de datos diaria en el disco y copia de seguridad completa de la base de datos en la cinta una vez a la semana."},

    // Schedule common
    {"BACKUP_START_DATE", "Especifique un día para iniciar la copia de seguridad."},
    // recommended + standard
    {"BACKUP_START_DATE_10", "Especifique una fecha para iniciar la copia de seguridad. La primera copia de seguridad tardará bastante, ya que es una copia de seguridad de la base de datos completa. Puede que desee iniciar la copia de seguridad cuando la base de datos esté menos activa."},
    {"BACKUP_DATE", "Fecha de Inicio"},
    {"BACKUP_TIME_INTRO", "Especifique una hora para iniciar la copia de seguridad. Una hora adecuada sería cuando la base de datos esté menos activa durante el día."},
    {"BACKUP_TIME", "Hora de Copia de Seguridad Diaria"},
    
    // day in week
    {"BACKUP_DAY_INTRO", "Especifique un día para la copia de seguridad semanal. Un día adecuado sería cuando la base de datos esté menos activa durante la semana. La copia de seguridad semanal se planificará para la misma hora que la copia de seguridad diaria."},
    {"BACKUP_DAY", "Día de Copia de Seguridad Semanal"},
    {"SUNDAY", "Domingo"},
    {"MONDAY", "Lunes"},
    {"TUESDAY", "Martes"},
    {"WEDNESDAY", "Miércoles"},
    {"THURSDAY", "Jueves"},
    {"FRIDAY", "Viernes"},
    {"SATURDAY", "Sábado"},

    // ADVANCED SCREEN LABELS
    {"DISK_PARALLELISM", "Paralelismo del Disco"},
    {"NUM_DF_COPY", "Copias de Seguridad Idénticas de Archivo de Datos"},
    {"NUM_AL_COPY", "Copias de Seguridad Idénticas de Archive Log"},
    {"MAX_SET_SIZE", "Tamaño Máximo del Juego de Copias de Seguridad"},
    {"MAX_PIECE_SIZE", "Tamaño Máximo de Parte de la Copia de Seguridad"},
  };
}
