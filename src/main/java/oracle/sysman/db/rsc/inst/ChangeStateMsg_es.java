/*
 * Supplies Spanish text for a database start-up, shut-down and restart workflow: operation names
 * and descriptions, shutdown modes, start-up options, host and database credential prompts,
 * confirmation, progress and error messages. All strings sit in one static two-column table.
 * getContents hands that table to the inherited ListResourceBundle code, which builds its key
 * lookup from it on first use. Because the class name ends in _es, ResourceBundle.getBundle loads
 * it for a Spanish locale when given the matching base name, and keys missing here are looked up
 * in any parent bundle that getBundle links. Several values hold numbered placeholders for
 * arguments filled in at formatting time.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied; handleGetObject, getKeys and the typed getters such as getString
 * come from ListResourceBundle. Every value in the table is a String, so getString on any key
 * defined here succeeds without a ClassCastException. A lookup for a key that is absent from this
 * table and from every parent throws MissingResourceException instead of returning null.
 */
public class ChangeStateMsg_es extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor. Removing this constructor, narrowing its access or adding required parameters
   * would stop the Spanish bundle from loading, and lookups would then fall back to another
   * locale. The body is empty because all state is the static table.
   */
  public ChangeStateMsg_es()
  {
  }

  /**
   * ListResourceBundle calls this lazily, on the first key lookup, and copies each key/value pair
   * into its own map. Later lookups read that map, not this method. Because of that, every row
   * must have exactly two elements with a non-null key and value, or loading fails with an
   * exception. If a key appeared twice, the row that comes later in the array would win.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so all instances share it. Code that wrote
    // into the returned array would change what any bundle instance loads afterwards. Instances
    // that have already built their map would keep the old text.
    return contents;
  }

  static final Object contents[][] = {
    {
      "OPERATION_HEADER", "Especificar Operaci\u00f3n"
    }, {
      "SPECIFY_OPERATION_DESC", "Especifique la operaci\u00f3n de base de datos que desea realizar"
    }, {
      "SYSOPER_OPERATION_DESC", "Ya que est\u00e1 conectado como SYSOPER, no dispone de la informaci\u00f3n sobre el estado de la base de datos. Si necesita conocer el estado actual de la base de datos, con\u00e9ctese como SYSDBA. De lo contrario, puede realizar un inicio o cierre de la base de datos sin comprobaci\u00f3n."
    }, {
      "STARTUP_DATABASE", "Iniciar Base de Datos"
    }, {
      "SHUTDOWN", "Cerrar Base de Datos"
    }, {
      "START", "Iniciar Instancia"
    }, {
      "MOUNT", "Montar Base de Datos"
    }, {
      "OPEN", "Abrir Base de Datos"
    }, {
      "START_DESC", "No permite acceder a la base de datos y s\u00f3lo se deber\u00eda utilizar para volver a crear archivos de control."
    }, {
      "MOUNT_DESC", "Permite operaciones de mantenimiento determinadas, por ejemplo, cambiar el nombre de archivos de datos, agregar, borrar o cambiar el nombre de archivos redo log, activar y desactivar opciones de archivado de redo, realizar una recuperaci\u00f3n completa de la base de datos. No permite un acceso general a la base de datos."
    }, {
      "OPEN_DESC", "Permite a cualquier usuario v\u00e1lido conectar a la base de datos y realizar operaciones normales de acceso a los datos."
    }, {
      "SHUTDOWN_MODE_DESC", "Especificar Modo de Cierre"
    }, {
      "BOUNCE_DB_SHUTDOWN_MODE_DESC", "Para realizar esta operaci\u00f3n, debe cerrar y reiniciar la base de datos. Seleccione el modo de cierre."
    }, {
      "SHUTDOWN_NORMAL", "Normal"
    }, {
      "SHUTDOWN_TRANSACTIONAL", "Transaccional"
    }, {
      "SHUTDOWN_IMMEDIATE", "Inmediato"
    }, {
      "SHUTDOWN_ABORT", "Abortar"
    }, {
      "SHUTDOWN_NORMAL_DESC", "Esperar que todos los usuarios conectados actualmente se desconecten de la base de datos"
    }, {
      "SHUTDOWN_TRANSACTIONAL_DESC", "Desconectar todos los usuarios una vez terminadas las transacciones"
    }, {
      "SHUTDOWN_IMMEDIATE_DESC", "Realizar rollback en las transacciones activas y desconectar a todos los usuarios conectados"
    }, {
      "SHUTDOWN_ABORT_DESC", "Cierre instant\u00e1neo al abortar la instancia de base de datos"
    }, {
      "IMPLICIT_SHUTDOWN_OPTIONS_HEADER", "Opciones de Cierre de Base de Datos"
    }, {
      "STARTUP_MODE_DESC", "Modo de Inicio"
    }, {
      "STARTUP_OPTIONS_INIT_PAPAM_HEADER", "Par\u00e1metro de Inicializaci\u00f3n"
    }, {
      "STARTUP_OPTIONS_USE_DEFAULT", "Usar par\u00e1metro de inicializaci\u00f3n por defecto"
    }, {
      "STARTUP_OPTIONS_SPECIFY_PFILE", "Especificar archivo de par\u00e1metros (pfile) en la m\u00e1quina servidor de bases de datos"
    }, {
      "STARTUP_PFILE_TIP", "Especifique el nombre totalmente cualificado para pfile."
    }, {
      "STARTUP_OPTIONS_OTHERS", "Otras Opciones de Inicio"
    }, {
      "STARTUP_OPTIONS_RESTRICT", "Restringir Acceso a la Base de Datos"
    }, {
      "STARTUP_OPTIONS_RESTRICT_DESC", "En modo restringido, la base de datos s\u00f3lo estar\u00e1 disponible para el personal administrativo. Este modo se utiliza normalmente para realizar exportaci\u00f3n, importaci\u00f3n o carga de datos de la base de datos y durante determinadas operaciones de migraci\u00f3n y actualizaci\u00f3n."
    }, {
      "STARTUP_OPTIONS_FORCE", "Forzar Inicio de Base de Datos"
    }, {
      "STARTUP_OPTIONS_FORCE_DESC", "Al forzar el inicio, se cierra la base de datos con el modo abortar antes de reiniciarla. Utilice esta opci\u00f3n s\u00f3lo si se producen problemas al iniciar."
    }, {
      "STARTUP_OPTIONS_READ_ONLY", "Modo S\u00f3lo Lectura"
    }, {
      "STARTUP_OPTIONS_READ_ONLY_DESC", "Al abrir una base de datos en modo de s\u00f3lo lectura, puede consultar una base de datos abierta sin que se puedan realizar cambios de contenido en l\u00ednea. Normalmente, una base de datos se abre en modo de s\u00f3lo lectura mientras se alterna una base de datos en espera entre el modo de s\u00f3lo lectura y de recuperaci\u00f3n."
    }, {
      "SHUTDOWN_DATABASE_OPTIONS", "Opciones Avanzadas de Cierre"
    }, {
      "STARTUP_DATABASE_OPTIONS", "Opciones Avanzadas de Inicio"
    }, {
      "OPEN_OPTIONS_DESC", "Opciones Avanzadas de Apertura"
    }, {
      "SPECIFY_CREDENTIALS_DESC", "Especifique las siguientes credenciales para cambiar el estado de la base de datos."
    }, {
      "SPECIFY_CREDENTIALS_RESTART_DESC", "Especifique las siguientes credenciales para reiniciar la base de datos."
    }, {
      "CREDENTIALS_HEADER", "Especificar Credenciales de Host y Base de Datos Destino"
    }, {
      "SPECIFY_HOST_CREDENTIALS", "Credenciales de Host"
    }, {
      "SPECIFY_DATABASE_CREDENTIALS", "Credenciales de Base de Datos"
    }, {
      "SPECIFY_HOST_CREDENTIALS_DESC", "Especifique el nombre de usuario del sistema operativo y la contrase\u00f1a para conectarse a la m\u00e1quina de la base de datos destino."
    }, {
      "SPECIFY_DB_CREDENTIALS_DESC", "Especifique las credenciales para la base de datos destino."
    }, {
      "SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT", "Para utilizar la autenticaci\u00f3n de sistema operativo, deje los campos Usuario y Contrase\u00f1a en blanco."
    }, {
      "SYSDBA_DATABASE_CREDENTIALS_LABEL", "Tenga en cuenta que debe conectar a la base de datos como SYSDBA o SYSOPER para cambiar el estado de la base de datos."
    }, {
      "SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL", "Tenga en cuenta que debe conectar a la base de datos como SYSDBA o SYSOPER para reiniciar la base de datos."
    }, {
      "OS_USER_NAME", "Usuario"
    }, {
      "OS_USER_PASSWORD", "Contrase\u00f1a"
    }, {
      "DB_USER_NAME", "Usuario"
    }, {
      "DB_USER_PASSWORD", "Contrase\u00f1a"
    }, {
      "DB_USER_ROLE", "Rol"
    }, {
      "VIEW_UPDATE_DETAILS", "Detalles de Cambio de Estado"
    }, {
      "VIEW_UPDATE_DETAILS_FOR_RESTART_DB", "Detalles de Reinicio de Base de Datos"
    }, {
      "ERROR_MESSAGE_TITLE", "Mensaje de Error"
    }, {
      "ERROR_MESSAGE_TEXT", "La operaci\u00f3n ha fallado."
    }, {
      "UPDATE_MESSAGE_TITLE", "Mensaje de Actualizaci\u00f3n"
    }, {
      "UPDATE_MESSAGE_TEXT", "El cambio se ha realizado correctamente."
    }, {
      "CHANGE_STATE_UPDATE_MESSAGE_TEXT", "El estado de la base de datos se ha cambiado correctamente de {0} a {1}."
    }, {
      "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", "El estado de la base de datos se ha cambiado correctamente a {0}."
    }, {
      "CHANGE_STATE_UPDATE_NOTE", "Tenga en cuenta que el estado actual de esta p\u00e1gina se actualiza al cargar la nueva informaci\u00f3n de estado en el repositorio."
    }, {
      "RESTART_DB_UPDATE_MESSAGE_TEXT", "La base de datos se ha reiniciado correctamente con los nuevos par\u00e1metros."
    }, {
      "RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT", "La base de datos se ha reiniciado correctamente en modo {0}."
    }, {
      "VIEW_DETAILS", "Ver Detalles"
    }, {
      "OK", "Aceptar"
    }, {
      "CANCEL", "Cancelar"
    }, {
      "CONTINUE", "Continuar"
    }, {
      "BACK", "Atr\u00e1s"
    }, {
      "CURRENT_STATUS", "Estado Actual"
    }, {
      "YES", "S\u00ed"
    }, {
      "NO", "No"
    }, {
      "COMMON_HEADER_CHANGE_STATE", "Iniciar/Cerrar:"
    }, {
      "COMMON_HEADER_RESTART_DB", "Reiniciar Base de Datos:"
    }, {
      "CURRENT_OPERATION_HEADER", "Confirmaci\u00f3n"
    }, {
      "SHOW_SQL_BUTTON", "Mostrar SQL"
    }, {
      "ADVANCED_BUTTON", "Opciones Avanzadas"
    }, {
      "OPERATION", "Operaci\u00f3n"
    }, {
      "CURRENT_STATE_INFO", "La base de datos est\u00e1 actualmente en estado {0}."
    }, {
      "SHUTDOWN_NEEDED", "Para realizar esta operaci\u00f3n, debe cerrar la base de datos."
    }, {
      "RESTART_DESC", "reiniciar la base de datos despu\u00e9s de cerrar {0} "
    }, {
      "SHUTDOWN_DESC", "cerrar {0} "
    }, {
      "STARTUP_DESC", "iniciar la base de datos en modo {0}"
    }, {
      "MOUNT_ONLY_DESC", "montar la base de datos"
    }, {
      "OPEN_ONLY_DESC", "abrir la base de datos"
    }, {
      "MOUNT_AND_OPEN_DESC", "montar y abrir la base de datos"
    }, {
      "DEFAULT_INITPARAM_DESC", "por defecto"
    }, {
      "PFILE_SPECIFIED_DESC", "pfile {0}"
    }, {
      "RESTRICTED_LABEL", "Restringido"
    }, {
      "FORCE_LABEL", "Forzar"
    }, {
      "READONLY_LABEL", "Modo S\u00f3lo Lectura"
    }, {
      "CONFIRM_OPERATION", "\u00bfSeguro que desea realizar esta operaci\u00f3n?"
    }, {
      "UPDATE_INIT_PARAM_FILE_MESSAGE", "Tenga en cuenta que los siguientes par\u00e1metros se han utilizado para iniciar la base de datos. Sustituya el archivo de par\u00e1metros de inicializaci\u00f3n con el siguiente contenido."
    }, {
      "RESTARTDBWITHINITPARAMETERS_SQL_DESC", "El comando de inicio utilizar\u00e1 un archivo temporal como pfile con los siguientes par\u00e1metros de init.ora:"
    }, {
      "DB_CONSOLE_RESTART_DB_LABEL", "La base de datos se est\u00e1 cerrando y reiniciando actualmente; esta operaci\u00f3n puede tardar unos minutos. Cuando haya terminado esta operaci\u00f3n, haga clic en Refrescar y se le solicitar\u00e1 volver a conectarse a la base de datos."
    }, {
      "DB_CONSOLE_SHUTDOWN_DB_LABEL", "La base de datos se est\u00e1 cerrando actualmente; esta operaci\u00f3n puede tardar unos minutos. Cuando haya terminado esta operaci\u00f3n, haga clic en Refrescar y volver\u00e1 a Database Control."
    }, {
      "REFRESH_BUTTON_LABEL", "Refrescar"
    }, {
      "LONG_OPERATION_DESC", "{0} est\u00e1 en curso. Espere..."
    }, {
      "ACTIVITY_HEADER", "Informaci\u00f3n de Actividad"
    }, {
      "BOUNCING_ACTIVITY", "Reinicio de Base de Datos"
    }, {
      "STARTUP_ACTIVITY", "Inicio de Base de Datos"
    }, {
      "SHUTDOWN_ACTIVITY", "Cierre de Base de Datos"
    }, {
      "MOUNT_OPEN_ACTIVITY", "Montaje y Apertura de Base de Datos"
    }, {
      "MOUNT_ACTIVITY", "Montaje de Base de Datos"
    }, {
      "OPEN_ACTIVITY", "Apertura de Base de Datos"
    }, {
      "INVALID_DB_CREDENTIALS", "No se ha podido conectar a la base de datos destino. Credenciales de base de datos no v\u00e1lida"
    }, {
      "ERROR_RETRIEVE_DB_STATUS", "Error al recuperar el estado actual de la base de datos"
    }, {
      "SPECIFY_DB_PASSWORD", "Introduzca la contrase\u00f1a de usuario de base de datos"
    }, {
      "SELECT_OPERATION", "Seleccione una operaci\u00f3n"
    }, {
      "SPECIFY_PFILENAME", "Especifique un nombre de pfile"
    }, {
      "SPECIFY_FIELD_ERROR", "Se debe especificar este campo"
    }, {
      "VALIDATION_ERROR", "Error de Validaci\u00f3n"
    }, {
      "CORRECT_ERROR", "Corrija el siguiente error:"
    }, {
      "CHECK_AGENT_RUNNING", "Aseg\u00farese de que el agente se est\u00e1 ejecutando en la m\u00e1quina de la base de datos destino."
    }, {
      "STATUS_MISMATCH_WARNING", "\u00c9ste es el estado actual correcto de la base de datos aunque no coincida con el estado actual de la p\u00e1gina de mapa de direcciones."
    }, {
      "EMDCLIENT_NA", "No se ha podido contactar con el agente. Verifique la direcci\u00f3n URL del agente es {0}"
    }
  };

}
