/*
 * Supplies the Spanish texts for the redo log group pages as key/value pairs that
 * java.util.ResourceBundle serves when a Spanish locale is asked for. The class holds one static
 * table, and getContents hands it to ListResourceBundle. ListResourceBundle reads the table once
 * into a key lookup the first time any message is requested. A key not found here is then looked
 * up in the parent bundles of the bundle chain.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class only by its name, the shared base name plus the _es
 * suffix, so renaming it or moving it out of this package stops the Spanish texts from loading.
 */
public class RedoLogMsg_es extends ListResourceBundle
{
  /**
   * Returns the static array itself, not a copy. ListResourceBundle expects each row to hold a
   * String key first and a non-null value second, and it throws while loading if a row breaks
   * that.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Values holding {0} are patterns: formatted with java.text.MessageFormat and the argument 4,
   * PAGE_HEADER_EDIT gives "Editar Grupo de Redo Logs: Grupo 4". If a key appeared twice, the
   * later row would win in the lookup; here each key appears once.
   */
  static final Object[][] contents =
  {
      /*
      ** Here are the status and first-level pages
       */

    { "REDOLOG_GENERAL_TITLE", "Grupo de Redo Logs" },
    { "REDOLOG_CONFIRM_TITLE", "Confirmación" }, 

    /*
    ** These are column headers used in different pages
     */

    { "ACTIONS", "Acciones" },
    { "REMOVE", "Eliminar" },

    /*
    ** Create and edit redo log group
     */

    { "PAGE_HEADER_CREATE", "Crear Grupo de Redo Logs" },
    { "PAGE_HEADER_EDIT", "Editar Grupo de Redo Logs: Grupo {0}" },

    { "GROUP_NUM", "Número de Grupo" },
    { "FILE_SIZE", "Tamaño del Archivo" },
    { "THREAD_NUM", "Número de Thread" },

    { "REDO_LOG_MEMBERS", "Miembros de Redo Log" },
    { "CREATE_REDO_LOG_MEMBER", "Agregar Miembro de Redo Log" },
    { "EDIT_REDO_LOG_MEMBER", "Editar Miembro de Redo Log: {0}" },
    { "CHECK_REUSE", "Reutilizar Archivo" },

    { "ACTION_SWITCH_LOGFILE", "Cambiar Archivo Log" },
    { "ACTION_FORCE_CHECKPOINT", "Forzar Punto de Control" },
    { "ACTION_CLEAR_LOGFILE", "Limpiar Archivo Log" },
    { "ACTION_SIZING_ADVICE", "Consejo de Tamaño" },

    { "FILE_NAME", "Nombre de Archivo" },
    { "FILE_DIR", "Directorio de Archivos" },

    { "MSG_SUCCESSFULLY_CREATED", "El grupo de redo logs {0} se ha creado correctamente." },

    /*
    ** error messages
     */

    { "UPDATE_MESSAGE", "Mensaje de Actualización" },
    { "ERROR_SPECIFY_GROUP_NUM", "Se debe especificar el número de grupo" },
    { "ERROR_NEED_MEMBER", "Se debe especificar al menos un miembro de redo log" },
    { "ERROR_NEED_FILE_NAME", "Se deben especificar todos los nombres de archivos miembros" },
    { "ERROR_NEED_FILE_DIR", "Se deben especificar todas las rutas de acceso de directorios miembros" },
    { "ERROR_DUPLICATE_MEMBER", "No se permiten miembros duplicados" },
    { "ERROR_ADD_NEED_FILE_NAME", "Se debe especificar el nombre de archivo" },
    { "ERROR_ADD_NEED_FILE_DIR", "Se debe especificar el directorio de archivos" },
    { "ERROR_DUPLICATE_FILE", "El grupo ya contiene un archivo con este nombre y ruta de acceso" },

    { "DATABASE_ERROR", "Error de Base de Datos" },

    /*
    ** Confirmation for deleting a redo log member
     */

    { "CONFIRMATIONS", "Confirmaciones" },
    { "CONFIRM_DELETE", "Ha seleccionado suprimir el miembro de redo log {0}. ¿Desea continuar?" },

    { "FAILED_SWITCH", "Fallo al cambiar el archivo log: {0}" },
    { "FAILED_FORCE_CHECKPOINT", "Fallo al forzar el punto de control: {0}" },
    { "FAILED_CLEAR_LOGFILE", "Fallo al limpiar el archivo log: {0}" },
    { "FAILED_GET_SWITCH_INTERVAL", "Fallo al obtener el intervalo de cambio de log: {0}" },
    { "FAILED_SWITCH_CONNECTION", "Ha fallado el intento de cambiar la conexión para el grupo {0}. Conéctese a la instancia de este grupo y vuelva a emitir el comando." },
    { "FILE_SIZE_UNIT", "Unidad de Tamaño de Archivo" }
  };
}
