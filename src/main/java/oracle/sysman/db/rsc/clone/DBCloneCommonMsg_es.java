/*
 * Supplies the Spanish text for the database clone wizard as one key-to-string table held in a
 * ListResourceBundle subclass. The keys cover page titles, headers, prompts, buttons, column
 * headings, hints, warnings and error messages. ResourceBundle.getBundle selects the class through
 * the "_es" suffix of its name when the base name is requested for a Spanish locale.
 * ListResourceBundle then calls getContents once and answers each later getString or getObject
 * from a map it builds from the returned rows. Several values leave numbered slots such as {0} or
 * {1} in place of names, paths and sizes.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ResourceBundle methods, so the only member that matters here is
 * the table returned by getContents. A key absent from this table is passed on to whatever parent
 * bundle getBundle chained in, and a key found nowhere raises MissingResourceException. Because
 * the class adds no constructor, the implicit public no-argument one is what getBundle uses to
 * instantiate it by reflection.
 */
public class DBCloneCommonMsg_es extends ListResourceBundle
{


  /**
   * This method returns an array of string containing messages.
   * The keys are predefined and code depends on them so don't change
   * the keys.
   * Immediately after the key is the value.
   * The majority of the elements of this array are for the text of the labels,
   * table column headings and error messages encountered by user operations
  */    
     public Object[][] getContents()
     {
        // Hands back the contents field itself rather than a copy, so the rows ListResourceBundle
        // reads are exactly those declared below. ListResourceBundle casts the first element of
        // each row to String and rejects a row whose key or value is null. A repeated key would
        // simply replace the earlier entry in its map.
        return contents;
     }

     /**
      * Each row is a pair with the lookup key first and the Spanish text second. Unicode escapes
      * are decoded by the Java compiler, so the value for "YES" is stored as "Sí" and
      * "PASSWORD_PROMPT" as "Contraseña". Literals joined with "+" become one constant string,
      * with only the spaces written inside the literals between the parts. For example,
      * DATABASE_NOT_OPEN reads as one sentence because the first literal ends in a blank. Padding
      * is kept verbatim, so "OK_BUTTON_TEXT" keeps the space on each side of "Aceptar". Values
      * like DELETE_BS_MSG_PROMPT hold slots {0}, {1} and {2}, which the table does not fill in
      * itself.
      */
     public final Object[][] contents = {

     { "SOURCE_OPTIONS",                   "Directorio de Trabajo de Origen" },
     { "ARCHIVING_MODE",                   "Modo de Archivado" },
     { "SELECT_DESTINATION",               "Seleccionar Destino" },
     { "DESTINATION_OPTIONS",              "Opciones de Destino" },
     { "SCHEDULE",                         "Planificar" },
     { "REVIEW",                           "Revisar" },
     { "CANCEL_BUTTON_TEXT",               "Cancelar" },
     { "CONTINUE_BUTTON",                  "Continuar" },
     { "SELECT_BUTTON_TEXT",               "Seleccionar" },
     { "GO_BUTTON_TEXT",                   "Ir" },
     { "CUSTOMIZE_BUTTON_TEXT",            "Personalizar" },
     { "OK_BUTTON_TEXT",                   " Aceptar " },
     { "SUBMIT_BUTTON_TEXT",               "Ejecutar Trabajo" },
     { "VIEW_STATUS_BUTTON_TEXT",          "Ver Estado" },
     { "DATABASE",                         "Base de Datos" },
     { "HOST_PROMPT",                      "Host" },
   
    //search page related data
     { "SEARCH",                           "Buscar" },
     { "RESULTS",                          "Resultados" },
     { "SEARCH_FOR_HOST_PROMPT",           "Buscar Host" },

    // source options related data
     { "BS_LOCATION_PROMPT",               "Ubicaci\u00f3n del Directorio de Trabajo" },
     { "SAVED_BS_LOCATION_PROMPT",         "Ubicaci\u00f3n del Directorio de Trabajo Guardado" },
     { "BS_LOCATION_SUB_DIR_PROMPT",	   "Ubicaci\u00f3n del Directorio de Trabajo: Subdirectorio" },

     { "USERNAME_PROMPT",                  "Usuario" },
     { "PASSWORD_PROMPT",                  "Contrase\u00f1a" },

    // destination option related data
     { "DESCRIPTION_PROMPT",               "Descripci\u00f3n" },
     { "NAME_PROMPT",                      "Nombre" },
     { "GLOBAL_DB_NAME_PROMPT",            "Nombre de la Base de Datos Global" },
     { "DB_VERSION_PROMPT",                "Versi\u00f3n de la Base de Datos" },
     { "OS_TYPE_PROMPT",                   "Sistema Operativo" },
     { "ORACLE_HOME_PROMPT",               "Directorio Ra\u00edz de Oracle" },
     { "MODE_PROMPT",                      "Modo de Archivado" },
     { "SID_PROMPT",                       "Nombre de la Instancia" },
     { "MB",                               "MB" },
     { "BACKUP_FILES",                     "Realizar Copia de Seguridad de Archivos" },
     { "YES",                              "S\u00ed" },
     { "NO",                               "No" },
     { "ORACLE_BASE",                      "Oracle Base" },

     { "ERR_TITLE_TEXT",                   "Clonar Base de Datos: Error" },
     { "ERR_MAIN_TEXT",                    "Examine y corrija los siguientes errores y, a continuaci\u00f3n, vuelva a intentar la operaci\u00f3n." },
     { "WARNING_TITLE_TEXT",               "Clonar Base de Datos: Advertencia" },
     { "WARNING_MAIN_TEXT",                "Examine las siguientes advertencias y contin\u00fae con la operaci\u00f3n." },
     { "INFO_TITLE_TEXT",                  "Clonar Base de Datos: Informaci\u00f3n" },
     { "INFO_MAIN_TEXT",                   "Examine la siguiente informaci\u00f3n y contin\u00fae con la operaci\u00f3n." },
     { "BS_LOCATION_ERR",                  "Se debe especificar un directorio de trabajo de la base de datos de clonaci\u00f3n." },
     { "BS_LOCATION_INVALID",              "El directorio de trabajo especificado no es v\u00e1lido." },
     { "BS_LOCATION_SUB_DIR_INVALID",      "Ya existe el subdirectorio por defecto en el directorio de trabajo. Se crear\u00e1 un subdirectorio \u00fanico {0}." },
     { "INSUFFICIENT_SPACE_ERR",           "Espacio en disco insuficiente." },
     { "HOST_USERNAME_ERR",                "Se debe especificar un nombre de usuario de host." },
     { "HOST_PASSWORD_ERR",                "Se debe especificar una contrase\u00f1a de host." },
     { "SQL_EXCEPTION_ERR",                "Clonar Base de Datos: Excepci\u00f3n SQL" },
     { "REMOTE_OP_ERROR",                  "Error de Operaci\u00f3n Remota" },
     { "INVALID_REP",				   "Conexi\u00f3n al repositorio no v\u00e1lida" },    
     { "INVALID_TGT",                      "Nombre de destino no v\u00e1lido." },
     { "INTERNAL_ERR",                     "Clonar Base de Datos: Error Interno" },
     
     { "GENERAL_ERROR",                    "Error" },
     { "GENERAL_WARNING",                  "Advertencia" },
     { "EXCEPTION",                        "Excepci\u00f3n" },
     { "WANT_TO_CONTINUE",                 "\u00bfDesea continuar?" },
     
     { "NO_WRITE_PERMISSION",              "El usuario especificado no tiene permiso de escritura en la ubicaci\u00f3n especificada." },
     { "NO_READ_PERMISSION",               "El usuario especificado no tiene permiso de lectura en la ubicaci\u00f3n especificada." },
     { "DIR_PATH_INVALID",                 "La ruta de acceso del directorio especificada no es v\u00e1lida para la plataforma de destino." },
     { "RESERVED_STRING_USED",             "Esta aplicaci\u00f3n reserva las cadenas ':::' y '###' y no se pueden utilizar." },
     { "RESERVED_STRING_USED_BY_SOURCE",   "Est\u00e1 aplicaci\u00f3n reserva las cadenas ':::' y '###' y no se pueden utilizar. Haga clic en el bot\u00f3n 'Personalizar' para realizar los cambios." },
     { "LOCATION_NOT_EXIST",               "No existe la ubicaci\u00f3n especificada." },
     { "DATABASE_NOT_OPEN",                "La base de datos destino no est\u00e1 abierta. Debe estar abierta para que se pueda ejecutar la funci\u00f3n Clonar Base de Datos. " +
                                            "(Si la base de datos est\u00e1 en modo NOARCHIVELOG, se reiniciar\u00e1 en modo montada durante el trabajo de clonaci\u00f3n de la base de datos." },
     { "TARGET_IS_REPOSITORY",             "La base de datos destino est\u00e1 gestionando el repositorio para Enterprise Manager y est\u00e1 en modo NOARCHIVELOG. " +
                                           "Para ejecutar la funci\u00f3n Clonar Base de Datos se debe cerrar y reiniciar como parte de las operaciones de clonaci\u00f3n, lo cual puede provocar la ca\u00edda del servidor Web. " +
                                           "Para clonar esta base de datos, c\u00e1mbiela a modo ARCHIVELOG antes de aplicar la funci\u00f3n Clonar Base de Datos." },
     { "NO_ITEMS_FOUND",                   "(No se ha encontrado ning\u00fan elemento)" },

    //
    // source type related entries of the key value pair
    //
     { "STARTING_PAGE_TITLE",              "Oracle Enterprise Manager - Clonar Base de Datos: Tipo de Origen" },
     { "STARTING_PAGE_HEADER",             "Clonar Base de Datos: Tipo de Origen" },
     { "CLONE_SOURCE_QUESTION_PROMPT",     "\u00bfQu\u00e9 tipo de origen desea utilizar para la operaci\u00f3n de clonaci\u00f3n?" },
     { "NEW_BACKUP_SET_PROMPT",            "Una instancia de base de datos en ejecuci\u00f3n" },
     { "EXISTING_BACKUP_SET_PROMPT",       "Un directorio de trabajo guardado de una operaci\u00f3n de clonaci\u00f3n anterior" },
     { "HOST_HINT",                        "Especifique el host en el que est\u00e1 el directorio de trabajo de origen" },
     { "OVERVIEW_TITLE",                   "Visi\u00f3n General" },
     { "OVERVIEW_SOURCE",                  "La funci\u00f3n Clonar Base de Datos utiliza RMAN para duplicar una base de datos de:" },
     { "OVERVIEW_SOURCE1",                 "-- Una base de datos abierta en modo ARCHIVELOG o" },
     { "OVERVIEW_SOURCE2",                 "-- -- Una base de datos abierta en modo NO ARCHIVE LOG (reinicio necesario) o" },
     { "OVERVIEW_SOURCE3",                 "-- Un directorio de trabajo guardado de una clonaci\u00f3n anterior" },
     { "OVERVIEW_OPERATION",               "La funci\u00f3n Clonar Base de Datos realiza las siguientes operaciones:" },
     { "OVERVIEW_OPERATION1",              "-- Realiza una copia de seguridad de cada archivo de base de datos y la almacena en un directorio de trabajo" },
     { "OVERVIEW_OPERATION2",              "-- Transfiere cada archivo de copia de seguridad del host de origen al de destino" },
     { "OVERVIEW_OPERATION3",              "-- Restaura cada archivo de copia de seguridad en un directorio ra\u00edz de Oracle de destino existente" },
     { "OVERVIEW_OPERATION4",              "-- Recupera la base de datos clonada con los archive logs guardados" },
     { "OVERVIEW_OPERATION5",              "-- Abre la base de datos clonada con logs de restablecimiento" },


    //
    // Database search related entries of the key value pair
    //

     { "SEARCH_SELECT_DATABASE",           "Buscar y Seleccionar: Base de Datos" },
     { "SEARCH_INSTRUCTION",               "Para buscar un elemento, introduzca una palabra en el campo de texto y haga clic en el bot\u00f3n \"Ir\". Para consultar una lista de todos los elementos, limpie el recuadro de b\u00fasqueda y haga clic en el bot\u00f3n \"Ir\". " },
     { "SEARCH_DATABASE",                  "Buscar Base de Datos" },
     { "DB_COL_DATABASE",                  "Base de Datos" },
     { "COL_HOST",                         "Host" },
     { "DB_COL_DB_VERSION",                "Versi\u00f3n de la Base de Datos" },
     { "DB_COL_ARCHIVELOG",                "Archive Log" },
     { "COL_OS",                           "Sistema Operativo" },
     { "COL_OS_VERSION",                   "Versi\u00f3n del Sistema Operativo" },


     // Host search related entries of the key value pair
     { "SEARCH_SELECT_HOST",               "Buscar y Seleccionar: Host" },


     { "NO_TARGET_SPECIFIED",              "No se ha especificado ning\u00fan nombre de destino para el tipo de clonaci\u00f3n seleccionado. Especifique el nombre de destino en el campo de texto." },
     { "TARGET_NOT_FOUND",                 "No se ha encontrado el destino especificado en la lista de destinos gestionada por Oracle Enterprise Manager. Especifique un destino gestionado por Oracle Enterprise Manager." },
     { "VERIFY_ERROR",                     "Se ha producido un error inesperado, compruebe la conexi\u00f3n al repositorio." },


     // source option related entries of the key value pair
     { "SOURCE_OPTIONS_TITLE",               "Oracle Enterprise Manager - Clonar Base de Datos: Directorio de Trabajo de Origen" },
     { "SOURCE_OPTIONS_HEADER",              "Clonar Base de Datos: Directorio de Trabajo de Origen" },
     { "SOURCE_DBNAME_PROMPT",               "Base de Datos Origen" },
     { "SOURCE_HOSTNAME_PROMPT",             "Host de Origen" },
     { "SOURCE_BACKUP_PROMPT",               "Ubicaci\u00f3n del Directorio de Trabajo de Origen" },
     { "NEW_BACKUP_SET_INSTRUCTION",         "Es necesario que el directorio de trabajo est\u00e9 en el host de origen para poder clonar una base de datos en ejecuci\u00f3n. Se realizar\u00e1 una copia de seguridad en la base de datos y los archivos de copia de seguridad se almacenar\u00e1n en el directorio de trabajo. Opcionalmente, el directorio de trabajo se puede mantener para evitar que se realicen copias de seguridad de los clones futuros." },
     { "EXISTING_BACKUP_SET_INSTRUCTION",    "El directorio de trabajo guardado mantenido de una operaci\u00f3n de clonaci\u00f3n anterior se puede utilizar para evitar que se realicen copias de seguridad de la base de datos origen. Los archivos de copia de seguridad de este directorio de trabajo se transferir\u00e1n y restaurar\u00e1n en un directorio ra\u00edz de Oracle de destino." },
     { "BACKUP_OPTIONS_HEADER",              "Directorio de Trabajo de Origen" },
     { "NEW_BACKUP_SET_LOCATION_HINT",       "Se crear\u00e1 el subdirectorio {0} en esta ubicaci\u00f3n." },
     { "EXISTING_BACKUP_SET_LOCATION_HINT",  "Este directorio contiene los archivos de copia de seguridad guardados de una operaci\u00f3n de clonaci\u00f3n anterior." },
     { "DELETE_BS_MSG_PROMPT",               "Suprima el directorio de trabajo {0} despu\u00e9s de la operaci\u00f3n de clonaci\u00f3n. El espacio temporal en disco m\u00ednimo necesario es {1} {2}" },
     { "RETAIN_BS_MSG_PROMPT",               "Mantenga el directorio de trabajo {0} para una operaci\u00f3n de clonaci\u00f3n posterior. El espacio temporal en disco m\u00ednimo necesario es {1} {2}" },
     { "SOURCE_HOST_CREDENTIAL_HEADER",      "Credenciales de Host de Origen" },
     { "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales del usuario propietario de la instalaci\u00f3n del servidor de Oracle de base de datos origen." },
     { "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales de un usuario que puede acceder al directorio de trabajo de origen." },


     { "EXISTING_BS_ERR",                     "Se debe especificar un directorio de trabajo de origen v\u00e1lido." },
     { "EXISTING_XML_ERR",                    "Debe existir un archivo de plantilla XML v\u00e1lido en el directorio de trabajo especificado." },
     { "IP_ADDRESS_ERR",                      "El host es desconocido. No se ha podido obtener una direcci\u00f3n IP v\u00e1lida para \u00e9l." },
     { "NO_VALID_ARCH_DEST",                  "No se ha encontrado ning\u00fan destino de archivado v\u00e1lido para la instancia conectada." },
     { "SYSDBA_MEMBER_ERR",                   "El usuario especificado no es un miembro de DBA. El miembro de DBA es necesario ya que la base de datos est\u00e1 conectada como rol que no es SYSDBA." },
     { "SOURCE_HOST_CREDENTIAL_ERR",          "El usuario especificado debe ser el propietario de la instalaci\u00f3n de Oracle Server en la base de datos origen." },
     { "BS_LOCATION_NOT_EXIST_WARN",          "La ubicaci\u00f3n del directorio de trabajo especificada {0} no existe y se crear\u00e1 autom\u00e1ticamente. \u00bfDesea continuar?" },

     // archiving mode related entries of the key value pair
     { "ARCHIVING_MODE_TITLE",                "Oracle Enterprise Manager - Clonar Base de Datos: Modo de Archivado" },
     { "ARCHIVING_MODE_HEADER",               "Clonar Base de Datos: Modo de Archivado" },
     { "ARCHIVING_MODE_INSTRUCTION",          "Cuando una base de datos se ejecuta en modo ARCHIVELOG, se puede clonar mientras est\u00e1 abierta. Sin embargo, la base de datos origen est\u00e1 en modo NOARCHIVELOG. Para realizar la operaci\u00f3n de clonaci\u00f3n, la base de datos se debe montar o cambiar a modo ARCHIVELOG." },
     { "SHUTDOWN_RESTART_TEXT",               "Se debe cerrar y reiniciar la base de datos {0}." },
     { "SWITCH_ARCHIVING_MODE_HEADER",        "Cambiar Modo de Archivado" },
     { "SWITCH_MODE_QUESTION_PROMPT",         "\u00bfDesea cambiar al modo ARCHIVELOG?" },
     { "NO_MODE_SWITCH_PROMPT",               "No, deseo mantener la base de datos en modo NOARCHIVELOG" },
     { "SWITCH_MODE_PROMPT",                  "Si, deseo cambiar la base de datos al modo ARCHIVELOG" },
     { "NO_MODE_SWITCH_TIP",                  "El trabajo cerrar\u00e1 la base de datos y la reiniciar\u00e1 en modo montada. Despu\u00e9s de realizar la operaci\u00f3n de clonaci\u00f3n, la base de datos volver\u00e1 a abrirse." },
     { "SWITCH_MODE_TIP",                     "El trabajo cerrar\u00e1 la base de datos y la cambiar\u00e1 al modo ARCHIVE LOG, agregar\u00e1 los valores de destino del  archive log especificado al archivo de par\u00e1metros de inicializaci\u00f3n especificado, iniciar\u00e1 la base de datos y, a continuaci\u00f3n, realizar\u00e1 la operaci\u00f3n de clonaci\u00f3n. La base de datos permanecer\u00e1 en modo ARCHIVE LOG cuando termine el trabajo." },
     { "INIT_ORA_DIR_PROMPT",                 "Ruta de Acceso del Archivo de Par\u00e1metros de Inicializaci\u00f3n" },
     { "ARCHIVEDLOG_DIR_PROMPT",              "Destinos de Archive Logs" },
     { "ENABLE_AUTOMATIC_ARCHIVING",          "Activar Archivado Autom\u00e1tico" },
     { "INIT_ORA_LOCATION_ERR",               "El archivo de par\u00e1metros de inicializaci\u00f3n especificado no existe." },
     { "INIT_ORA_PERMISSION_ERR",             "El usuario especificado no tiene permiso de escritura en el archivo de par\u00e1metros de inicializaci\u00f3n especificado." },
     { "ARCH_DEST_ERR",                       "Se debe especificar un destino de archive log existente v\u00e1lido." },

     // simple destination related entries of the key value pair
     { "SELECT_DESTINATION_TITLE",            "Oracle Enterprise Manager - Clonar Base de Datos: Seleccionar Destino" },
     { "SELECT_DESTINATION_HEADER",           "Clonar Base de Datos: Seleccionar Destino" },

     { "DEST_DB_NAME_HEADER",                 "Nombre de la Base de Datos Destino" },
     { "DESTINATION_GLOBAL_NAME_PROMPT",      "Nombre de la Base de Datos Global de Destino" },
     { "DESTINATION_SID_PROMPT",              "Nombre de la Instancia de Destino" },
     { "DEST_HOST_CREDENTIAL_HEADER",         "Credenciales de Host de Destino" },
     { "DEST_HOST_CREDENTIAL_INSTRUCTION",    "Introduzca las credenciales del usuario propietario de la instalaci\u00f3n de Oracle en el directorio ra\u00edz de Oracle seleccionado a continuaci\u00f3n." },
     { "SELECT_ORACLE_HOME_HEADER",           "Directorio Ra\u00edz de Oracle de Destino" },
     { "SELECT_DESTINATION_INSTRUCTION",      "Seleccione el directorio ra\u00edz de Oracle de destino. El directorio ra\u00edz de Oracle de destino debe ser compatible con la versi\u00f3n y el sistema operativo de la base de datos origen." },
     { "COL_ORACLE_HOME",                     "Directorio Ra\u00edz de Oracle" },
     { "COL_ORACLE_SERVER_VER",               "Versi\u00f3n de Oracle Server" },

     { "DEST_DB_ERR",                         "Se debe especificar un nombre de base de datos de destino." },
     { "DEST_SID_ERR",                        "Se debe especificar un nombre de instancia de destino." },
     { "DEST_DBNAME_TOO_LONG",                "El nombre de base de datos especificado excede de 8 caracteres." },
     { "DEST_GLOBAL_NAME_TOO_LONG",           "El nombre de dominio de base de datos especificado excede de 128 caracteres." },
     { "DEST_SID_TOO_LONG",                   "El SID especificado excede el l\u00edmite de la plataforma UNIX de 8 caracteres." },
     { "DEST_SID_TOO_LONG_NT",                "El SID especificado excede el l\u00edmite de la plataforma Windows de 63 caracteres." },
     { "DEST_SID_ORATAB",                     "El nombre de instancia especificado {0} ya existe en el archivo oratab (/var/opt/oracle/oratab) y se sobrescribir\u00e1. \u00bfDesea continuar?" },
     { "DEST_SID_INIT",                       "Existe un archivo de inicializaci\u00f3n o un archivo de par\u00e1metros del servidor (SPFILE) para una instancia denominada {0} en {1} y se sobrescribir\u00e1. \u00bfDesea continuar?" },
     { "DEST_SID_PROCESS",                    "El nombre de instancia especificado ya lo est\u00e1 utilizando un proceso de Oracle en ejecuci\u00f3n. Especifique un nombre de instancia diferente." },
     { "DEST_OH_ERR_MSG",                     "Se debe seleccionar un directorio ra\u00edz de Oracle de destino." },
     { "DBNAME_NOT_START_CHAR",               "El nombre de base de datos especificado no empieza por un car\u00e1cter." },
     { "DBNAME_CHAR_INVALID",                 "El nombre de base de datos especificado contiene caracteres no v\u00e1lidos." },
     { "SID_CHAR_INVALID",                    "El SID especificado contiene caracteres no v\u00e1lidos." },
     { "DEST_HOST_CREDENTIAL_ERR",            "El usuario especificado debe ser el propietario de la instalaci\u00f3n de Oracle Server en el directorio ra\u00edz de Oracle seleccionado." },

     // destination option related entries of the key value pair
     { "DESTINATION_OPTIONS_TITLE",           "Oracle Enterprise Manager - Clonar Base de Datos: Opciones de Destino" },
     { "DESTINATION_OPTIONS_HEADER",          "Clonar Base de Datos: Opciones de Destino" },
     { "DESTINATION_HOSTNAME_PROMPT",         "Host de Destino" },
     { "BACKUP_SET_LOCATION_INTRO",           "Seleccione el m\u00e9todo que se utilizar\u00e1 para que el host de destino pueda acceder a los archivos de copia de seguridad de la base de datos origen." },
     { "BACKUP_SET_LOCATION_HEADER",          "Directorio de Trabajo de Destino" },
     { "OPTIONS_DIFF_HOST_INSTRUCTION",       "Esta opci\u00f3n necesita un directorio de trabajo temporal en el host de destino. " +
                                               "El directorio de trabajo se crear\u00e1 como subdirectorio en la ubicaci\u00f3n especificada a continuaci\u00f3n. " +
                                               "El directorio de trabajo se suprimir\u00e1 despu\u00e9s de la operaci\u00f3n de clonaci\u00f3n." },
     { "OPTIONS_DIFF_HOST_INSTRUCTION2",      "Esta opci\u00f3n no necesita un directorio de trabajo temporal en el host de destino. " +
                                               "Se acceder\u00e1 directamente al directorio de trabajo de origen desde el host de destino." },
     { "TMP_SPACE_PROMPT",                    "Espacio Temporal en Disco Necesario" },
     { "DEST_BACKUP_SET_LOCATION_HINT",       "Se crear\u00e1 un subdirectorio temporal {0} en esta ubicaci\u00f3n." },
     { "NEW_BACKUP_SET_DEST_LOCATION_HINT",   "Se crear\u00e1 el subdirectorio {0} en esta ubicaci\u00f3n a menos que se seleccione la opci\u00f3n de ubicaci\u00f3n compartida." },
     { "TRANSFER_FILE_OPTION",                "Transferir archivos a un directorio de trabajo de destino" },
     { "TRANSFER_FILE_MECHANISM",             "M\u00e9todo de Transferencia de Archivos" },
     { "FTP_OPTION",                          "FTP" },
     { "HTTP_OPTION",                         "Servidor HTTP" },
     { "NFS_MOUNT_OPTION",                    "Usar los archivos directamente desde un directorio compartido" },
     { "SOURCE_BS_LOCATION_LABEL",            "Directorio de Trabajo de Origen" },
     { "DEST_BS_LOCATION_LABEL",              "Directorio de Trabajo de Destino" },
     { "NFS_MOUNT_TIP",                       "Especifique el nombre del mismo directorio visualizado desde el host de destino." },
     { "DATABASE_FILE_LOCATIONS_HEADER",      "Ubicaciones de Archivos de Base de Datos" },
     { "LOCATION_INSTRUCTION",                "Especifique las ubicaciones de archivos de base de datos. Opcionalmente, puede personalizar cada ubicaci\u00f3n de archivo de base de datos haciendo clic en el bot\u00f3n Personalizar." },
     { "OPTIONS_SAME_HOST_INSTRUCTION",       "Ya que las bases de datos origen y destino est\u00e1n en el mismo host, los nuevos archivos de la base de datos se crear\u00e1n utilizando la Arquitectura Flexible \u00d3ptima (OFA) de Oracle. " +
                                               "Puede personalizar las ubicaciones de los archivos haciendo clic en el bot\u00f3n Personalizar." },
     { "TOTAL_SPACE_PROMPT",                  "Espacio Total en Disco Necesario" },
     { "CONVERT_OFA_PROMPT",                  "Convertir a Arquitectura Flexible \u00d3ptima (OFA) de Oracle" },
     { "KEEP_SOURCE_DIR_PROMPT",              "Mantener Nombres de Archivo y Ubicaciones de la Base de Datos Origen" },
     { "APPLIED",                             "La personalizaci\u00f3n del archivo se ha aplicado correctamente." },
     { "REVERTED",                            "Se ha revertido la personalizaci\u00f3n del archivo." },
     { "CANCELLED",                           "Se ha cancelado la personalizaci\u00f3n del archivo." },
     { "NETWORK_CONFIG_FILES_LOCATION_HEADER","Ubicaci\u00f3n del Archivo de Configuraci\u00f3n de Red" },
     { "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION","Especifique la ubicaci\u00f3n del archivo de configuraci\u00f3n de red. " +
                                                   "Los archivos de configuraci\u00f3n son: listener.ora, tnsnames.ora y sqlnet.ora. " +
                                                   "La funci\u00f3n Clonar Base de Datos leer\u00e1 estos archivos y, si es necesario, agregar\u00e1 informaci\u00f3n de configuraci\u00f3n sobre la base de datos destino a los archivos listener.ora y tnsnames.ora." },
     { "NETWORK_CONFIG_FILES_LOCATION_LABEL", "Ubicaci\u00f3n del Archivo de Configuraci\u00f3n" },
     { "DATABASE_REGISTER_HEADER",            "Registro de Base de Datos" },
     { "DATABASE_REGISTER_TEXT",              "Registrar esta base de datos como destino de EM" },

     { "DATABASE_REGISTER_PROMPT",            "Nombre de la Base de Datos Destino" },
     { "REPEAT_PASSWORD_PROMPT",              "Confirmar Contrase\u00f1a" },

     { "CREATE_FILE_FOR_FTP",                 "No se ha podido crear un archivo vac\u00edo en la ubicaci\u00f3n de trabajo de origen para la verificaci\u00f3n de FTP. " },
     { "CREATE_FILE_FOR_NFS",                 "No se ha podido crear un archivo vac\u00edo en la ubicaci\u00f3n de trabajo de origen para la verificaci\u00f3n de montaje NFS." },
     { "FTP_SETUP_ERR",                       "No se ha podido obtener el archivo a trav\u00e9s de FTP desde la ubicaci\u00f3n de trabajo de origen hasta la ubicaci\u00f3n de destino." },
     { "NFS_MOUNTED_SPEC_ERR",                "Error en la especificaci\u00f3n del directorio NFS montado." },
     { "NFS_MOUNTED_PERMISSION_ERR",          "El usuario especificado no tiene el permiso adecuado en las partes de la copia de seguridad en el directorio compartido. " +
                                              "La funci\u00f3n Clonar Base de Datos necesita que el usuario especificado tenga el permiso de lectura en los archivos de inicializaci\u00f3n y de contrase\u00f1a (si existen) " +
                                              "y que tenga permiso de lectura y escritura en todas las partes de copia de seguridad de los archivos de datos, archivos de control y archivos log." },

     { "REGISTER_DB_ERR",                     "Se debe especificar un nombre de base de datos v\u00e1lido no existente (en el repositorio)." },
     { "DB_USERNAME_ERR",                     "Se debe especificar un nombre de usuario de base de datos." },
     { "DB_PASSWORD_ERR",                     "Se debe especificar una contrase\u00f1a de base de datos." },
     { "DB_REPEAT_PASSWORD_ERR",              "Se debe especificar una contrase\u00f1a de confirmaci\u00f3n." },
     { "DB_EQUAL_PASSWORD_ERR",               "La contrase\u00f1a y la contrase\u00f1a de confirmaci\u00f3n deben ser iguales." },
     { "CONFIG_FILES_LOCATION_ERR",           "Se debe especificar una ubicaci\u00f3n v\u00e1lida para los archivos de configuraci\u00f3n de red." },
     { "LISTENER_FILE_NOT_EXIST",             "El archivo de configuraci\u00f3n listener.ora no existe en la ubicaci\u00f3n especificada y, por lo tanto, se crear\u00e1." },
     { "TNSNAMES_FILE_NOT_EXIST",             "El archivo de configuraci\u00f3n tnsnames.ora no existe en la ubicaci\u00f3n especificada y, por lo tanto, se crear\u00e1." },
     { "SQLNET_FILE_NOT_EXIST",               "El archivo de configuraci\u00f3n sqlnet.ora no existe en la ubicaci\u00f3n especificada y, por lo tanto, se crear\u00e1." },
     { "LISTENER_FILE_NO_PERMISSION",         "El usuario especificado no tiene permisos de lectura o escritura en el archivo listener.ora." },
     { "TNSNAMES_FILE_NO_PERMISSION",         "El usuario especificado no tiene permisos de lectura o escritura en el archivo tnsnames.ora." },
     { "SQLNET_FILE_NO_PERMISSION",           "El usuario especificado no tiene permisos de lectura o escritura en el archivo sqlnet.ora." },
     { "WANT_TO_CONTINUE_OR_NOT",             "Haga clic en 'S\u00ed' para continuar o en 'No' y, a continuaci\u00f3n, seleccione 'Personalizar' para realizar los cambios." },
     
     
     // customization option related entries of the key value pair
     { "CUSTOMIZE_DESTINATION_OPTIONS_TITLE",     "Oracle Enterprise Manager - Opciones de Destino: Personalizar Opciones de Destino" },
     { "CUSTOMIZE_DESTINATION_OPTION_HEADER",    "Opciones de Destino: Personalizar Opciones de Destino" },
     { "CUSTOMIZE_INSTRUCTION",      "Anule las ubicaciones de los archivos de base de datos o edite los nombres de archivos y las ubicaciones a continuaci\u00f3n." },
     { "DATAFILES_HEADER",           "Archivos de Datos" },
     { "POPULATE_PROMPT",            "Definir Ubicaci\u00f3n para Todos los Archivos" },
     { "COL_NAME",                   "Nombre" },
     { "COL_STATUS",                 "Estado" },
     { "COL_SIZE",                   "Tama\u00f1o (KB)" },
     { "CONTROLFILES_HEADER",        "Archivos de Control" },
     { "LOGFILES_HEADER",            "Archivos Log" },
     { "COL_GROUP",                  "Grupo" },
     { "COL_MEMBER",                 "Miembro" },
     { "TEMPFILES_HEADER",           "Archivos Temporales" },
     { "DEST_FILE_ERR",               "No se pueden crear los siguientes archivos debido a los motivos especificados despu\u00e9s de los nombres de archivo:" },
     { "DEST_FILE_INVALID",           "Las ubicaciones de archivo no son v\u00e1lidas." },
     { "DEST_DIR_PERMISSION",         "El usuario especificado no tiene los permisos de escritura necesarios para crear estos archivos." },
     { "DEST_FILE_OVER_WRITE_SOURCE", "Los siguientes archivos sobrescribir\u00edan los archivos de la base de datos origen:" },
     { "DEST_FILE_SIZE_TOO_LARGE",    "El tama\u00f1o total de estos archivos es de {0} KB, lo cual excede el espacio disponible {1} KB en el volumen de disco especificado. " },
     { "DEST_FILE_DUPLICATE",          "Estos nombres de archivo se utilizan para m\u00e1s de un archivo de la base de datos." },
     { "DEST_FILE_LOCATION_EMPTY",    "Estas ubicaciones de archivo est\u00e1n vac\u00edas." },
     { "DEST_FILE_INVALID_CHAR",      "Estas ubicaciones de archivo contienen caracteres no v\u00e1lidos." },
     { "DEST_FILE_EXIST",             "Los siguientes archivos ya existen y, por lo tanto, se sobrescribir\u00e1n:" },
     { "DEST_FILE_WARN",              "Examine los problemas especificados relacionados con los siguientes archivos:" },
     { "DEST_FILE_EXIST_MORE",        "Estos archivos ya existen y, por lo tanto, se sobrescribir\u00e1n" },
     { "DEST_DIR_NEW",                "Los directorios de estos archivos no existen y se crear\u00e1n autom\u00e1ticamente." },
     
     
     // date and job name entries of the key value pair

     { "SCHEDULE_TITLE",                   "Oracle Enterprise Manager - Clonar Base de Datos: Planificar" },
     { "SCHEDULE_HEADER",                  "Clonar Base de Datos: Planificar" },
     { "SCHEDULE_INSTRUCTION",             "Especifique un nombre y una descripci\u00f3n para el trabajo de clonaci\u00f3n. Indique la fecha de inicio del trabajo." },
     { "JOB_HEADER",                       "Nombre del Trabajo y Descripci\u00f3n" },
     { "JOB_NAME_PROMPT",                  "Nombre del Trabajo" },
     { "DEFAULT_JOB_NAME_PREFIX",          "BDCl\u00f3nica" },
     { "DATE_HEADER",                      "Planificaci\u00f3n del Trabajo" },
     { "START_IMMEDIATELY",                "Iniciar Inmediatamente" },
     { "CUSTOM_START",                     "Personalizar Hora de Inicio" },
     { "DATE_PROMPT",                      "Fecha de Inicio" },
     { "EXAMPLE",                          "Ejemplo: 10/15/2002" },
     { "START_TIME",                       "Hora de Inicio" },
     { "JOB_NAME_EMPTY",                   "Se necesita un nombre de trabajo." },
     { "JOB_NAME_EXIST",                   "El nombre de trabajo especificado ya existe en el repositorio." },
     
     
     // review page related entries of the key value pair

     { "REVIEW_TITLE",                     "Oracle Enterprise Manager - Clonar Base de Datos: Revisar" },
     { "REVIEW_HEADER",                    "Clonar Base de Datos: Revisar" },
     { "OVERVIEW_NEW_BS",                  "La base de datos {0} del host {1} se clonar\u00e1 en la base de datos {2} del host {3} en el directorio ra\u00edz de Oracle {4}." },
     { "OVERVIEW_EXISTING_BS",             "La ubicaci\u00f3n del directorio de trabajo {0} del host {1} se utilizar\u00e1 para crear una base de datos clonada {2} en el host {3} en el directorio ra\u00edz de Oracle {4}." },
     { "DETAILS_HEADER",                   "Detalles" },
     { "JOB_NAME",                         "Nombre del Trabajo" },
     { "JOB_SCHEDULE",                     "Planificado" },
     { "IMMEDIATELY",                      "Inmediatamente" },
     { "REVIEW_SOURCE_HEADER",             "Base de Datos Origen" },
     { "DATABASE_USERNAME",                "Usuario de Base de Datos" },
     { "HOST_USERNAME",                    "Usuario de Host" },
     { "RETAIN_WORKING_DIRECTORY",         "Mantener Directorio de Trabajo" },
     { "RESTART_DATABASE_INSTANCE",        "Reiniciar Instancia de Base de Datos" },
     { "SWITCH_ARCHIVING_MODE",            "Cambiar Modo de Archivado" },
     { "REVIEW_DESTINATION_HEADER",        "Base de Datos Destino" },
     { "SHARE_SOURCE_WORKING_DIR",         "Compartir Directorio de Trabajo de Origen" },
     { "REVIEW_JOB_HEADER",                "Par\u00e1metros de Trabajo" },
     { "DATABASE_FILES_HEADER",            "Ubicaciones de Archivos de Base de Datos Destino" },
     
     
     // submit confirmation page entries of the key value pair
     
     { "SUBMIT_CONFIRMATION_TITLE",       "Oracle Enterprise Manager - Clonar Base de Datos: Confirmaci\u00f3n" },
     { "SUBMIT_CONFIRMATION_HEADER",      "Clonar Base de Datos: Confirmaci\u00f3n" },
     { "SUBMIT_SUC_TITLETEXT",            "Ejecuci\u00f3n Correcta" },
     { "SUBMIT_SUC_MESSAGE",              "La solicitud de clonaci\u00f3n se ha ejecutado correctamente. Haga clic en 'Ver Estado' para ver el estado del trabajo de clonaci\u00f3n. Haga clic en 'Aceptar' para terminar esta sesi\u00f3n." },
     { "SUBMIT_ERROR_TITLE",              "Oracle Enterprise Manager - Clonar Base de Datos: Error" },
     { "SUBMIT_ERROR_HEADER",             "Clonar Base de Datos: Error" },
     { "SUBMIT_FAIL",                     "Objeto bean de clonaci\u00f3n no v\u00e1lido. Fallo al enviar." }, 
     { "UNSUPPORTED_FILE_PATH",           "Se ha encontrado una ruta de acceso de archivo no soportada." },
     { "NO_TCP_LISTENER",                 "No se ha encontrado un listener con el protocolo TCP." },
     { "NO_LISTENER",                  "No se ha encontrado un listener del archivo de par\u00e1metros por defecto listener.ora." },
     { "CANNOT_FIND_FREE_PORT",            "No se ha encontrado un puerto libre para el listener de la instancia de destino." },
     { "PLSQL_EXCEPTION_IN_REMOTE_OPS",       "Se ha producido alguna excepci\u00f3n SQL o PL/SQL durante las operaciones remotas. Defina el rastreo del archivo de comandos Perl en modo de depuraci\u00f3n para el agente de EM (emagent_perl.trc) en el host de origen para ver los detalles."
     } 
};
}
