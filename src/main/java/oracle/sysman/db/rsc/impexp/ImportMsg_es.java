package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

public class ImportMsg_es extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own map,
   * which it then keeps. Later lookups never call it again, so changing the contents array after
   * that first lookup has no effect on an already-loaded bundle. Each row must be a two-element
   * array whose first element is a String key and whose second is the value. A non-String key
   * fails with a ClassCastException, and a null key or value fails with a NullPointerException,
   * both raised on that first lookup rather than at class load. If two rows share a key, the later
   * row silently replaces the earlier one in the map, so a repeated key hides the first
   * translation without any error.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // hands out the same rows. The field is final only as a reference, and the arrays inside it
    // can still be changed.
    return contents;
  }

  /**
   Localized Spanish resources for the import wizards
   */
  static final Object[][] contents = {

           // label for Import Intro wizard page
           {"TITLE_INTRODUCTION",            "Importar: Introducci\u00f3n"},
           // label for Import Files wizard page
           {"TITLE_FILES",                   "Importar: Archivos"},
           // label for Import Reorder Files wizard page
           {"TITLE_REORDER_FILES",           "Importar: Volver a Ordenar Archivos"},
           // label for Import Credentials wizard page
           {"TITLE_CREDENTIALS",             "Importar: Credenciales"},
           // label for Import Type wizard page
           {"TITLE_IMPORT_TYPE",             "Importar: Tipo de Importaci\u00f3n"},
           // label for Import Processing Read wizard page
           {"TITLE_IMPORT_READ_PROCESSING",  "Importar: Procesando: Leer Archivo de Importaci\u00f3n"},
           // label for Import Users wizard page
           {"TITLE_SELECT_USERS",            "Importar: Esquemas"},
           // label for Import Tables wizard page
           {"TITLE_SELECT_TABLES",           "Importar: Tablas"},
           // label for Import Tablespaces wizard page
           {"TITLE_SELECT_TABLESPACES",      "Importar: Tablespaces"},
           // label for Import Available Users wizard page
           {"TITLE_AVAILABLE_USERS",         "Importar: Agregar Esquemas"},
           // label for Import Available Tables wizard page
           {"TITLE_AVAILABLE_TABLES",        "Importar: Agregar Tablas"},
           // label for Import Available Tablespaces wizard page
           {"TITLE_AVAILABLE_TABLESPACES",   "Importar: Agregar Tablespaces"},
           // label for Import Remap wizard page
           {"TITLE_USER_MAPPING",            "Importar: Volver a Asignar"},
           // label for Import Options wizard page
           {"TITLE_OPTIONS",                 "Importar: Opciones"},
           // label for Import Schedule wizard page
           {"TITLE_SCHEDULE",                "Importar: Planificar"},
           // label for Import Review wizard page
           {"TITLE_SUMMARY",                 "Importar: Revisar"},
           // label for Import Directory Object wizard page
           {"TITLE_DIRECTORY_OBJECT_CREATE", "Importar: Crear Objeto de Directorio"},
           // label for Transport Introduction wizard page
           {"TITLE_NETWORK_INTRODUCTION",    "Importar de la Base de Datos: Introducci\u00f3n"},
           // label for Transport Export Files wizard page
           {"TITLE_NETWORK_FILES",           "Importar de la Base de Datos: Origen"},
           // label for Transport Reorder Files wizard page
           {"TITLE_NETWORK_REORDER_FILES",   "Importar de la Base de Datos: Volver a Ordenar Archivos"},
           // label for Transport Credentials wizard page
           {"TITLE_NETWORK_CREDENTIALS",     "Importar de la Base de Datos: Credenciales"},
           // label for Transport Import Type wizard page
           {"TITLE_NETWORK_IMPORT_TYPE",     "Importar de la Base de Datos: Tipo de Importaci\u00f3n"},
           // label for Transport Import Users wizard page
           {"TITLE_NETWORK_SELECT_USERS",    "Importar de la Base de Datos: Esquemas"},
           // label for Transport Import Tables wizard page
           {"TITLE_NETWORK_SELECT_TABLES",   "Importar de la Base de Datos: Tablas"},
           // label for Transport Import Tablespaces wizard page
           {"TITLE_NETWORK_SELECT_TABLESPACES",   "Importar de la Base de Datos: Tablespaces"},
           // label for Transport Import Available Users wizard page
           {"TITLE_NETWORK_AVAILABLE_USERS",    "Importar de la Base de Datos: Agregar Esquemas"},
           // label for Transport Import Available Tables wizard page
           {"TITLE_NETWORK_AVAILABLE_TABLES",   "Importar de la Base de Datos: Agregar Tablas"},
           // label for Transport Import Available Tablespaces wizard page
           {"TITLE_NETWORK_AVAILABLE_TABLESPACES",   "Importar de la Base de Datos: Agregar Tablespaces"},
           // label for Transport Remap wizard page
           {"TITLE_NETWORK_USER_MAPPING",    "Importar de la Base de Datos: Volver a Asignar"},
           // label for Transport Options wizard page
           {"TITLE_NETWORK_OPTIONS",         "Importar de la Base de Datos: Opciones"},
           // label for Transport Estimate Processing wizard page
           {"TITLE_NETWORK_ESTIMATE_PROCESSING",  "Importar de la Base de Datos: Procesando: Estimar Tama\u00f1o de Disco"},
           // label for Transport Schedule wizard page
           {"TITLE_NETWORK_SCHEDULE",        "Importar de la Base de Datos: Planificar"},
           // label for Transport Review wizard page
           {"TITLE_NETWORK_SUMMARY",         "Importar de la Base de Datos: Revisar"},
           // label for Transport Estimate wizard page
           {"TITLE_NETWORK_ESTIMATE",        "Importar de la Base de Datos: Estimar Espacio en Disco"},
           // label for Directory Object wizard page
           {"TITLE_NETWORK_DIRECTORY_OBJECT_CREATE", "Importar de la Base de Datos: Crear Objeto de Directorio"},
           // label for Import Files wizard page
           {"IMPORT_FILES",                  "Archivos a Importar"},
           // label for Import Database Link wizard page
           {"IMPORT_DBLINK",                 "Importar Enlace de Base de Datos"},
           // label for Import Type wizard page
           {"IMPORT_TYPE",                   "Tipo de Importaci\u00f3n"},
           // label for Transport Import User Mapping wizard page
           {"USER_MAPPING",                  "Volver a Asignar"},
           // label for Import Data (Network) wizard page
           {"DATA",                          "Origen"},
           // label for Import button
           {"IMPORT",                        "Importar"},
           // text for Import Intro wizard page
           {"INTRO_TEXT",                    "El Asistente de Importaci\u00f3n le ayuda a copiar datos en una base de datos Oracle extray\u00e9ndolos de un archivo de exportaci\u00f3n (volcado) en formato binario exportado previamente."},
           // text for Import Files wizard page
           {"SPECIFY_IMPORT_FILES",          "Especifique la ruta de acceso completa y el nombre de los archivos de importaci\u00f3n en la m\u00e1quina servidor de bases de datos."},
           // text for Import Type wizard page
           {"SELECT_IMPORT_CHOICES",         "Seleccione de las siguientes opciones de importaci\u00f3n"},
           // text for Import Type wizard page
           {"IMPORT_CHOICE_MANUAL",          "Especifique manualmente los elementos que desea importar"},
           // more info text for Import Type wizard page
           {"IMPORT_CHOICE_MANUAL_MORE",     "Debe conocer el contenido de los archivos de importaci\u00f3n para utilizar correctamente esta opci\u00f3n."},
           // text for Import Type wizard page
           {"IMPORT_CHOICE_MANUAL_DB_MORE",  "Debe conocer el contenido de la base de datos que se est\u00e1 importando para utilizar correctamente esta opci\u00f3n."},
           // text for Import Type wizard page
           {"IMPORT_CHOICE_READ_FILE",       "Lea los archivos de importaci\u00f3n y seleccione los objetos que desea importar"},
           // text for Import Type wizard page
           {"IMPORT_CHOICE_READ_DB",         "Consulte la base de datos que se est\u00e1 importando y seleccione los objetos que desea importar."},
           // more info text for Import Type wizard page
           {"IMPORT_CHOICE_READ_FILE_MORE",  "El contenido de los archivos aparece gr\u00e1ficamente y puede seleccionar f\u00e1cilmente los objetos que desea importar."},
           // more info text for Import Type wizard page
           {"IMPORT_CHOICE_READ_DB_MORE",    "El contenido de la base de datos que se est\u00e1 importando aparece de forma gr\u00e1fica. De esta forma, puede seleccionar f\u00e1cilmente los objetos que desea importar."},
           // error message for Import Files wizard page
           {"IMPORT_FILE_ERROR",             "Se debe especificar al menos un archivo de importaci\u00f3n."},
           // error message for Import Files wizard page
           {"FILE_AT_ROW_DOES_NOT_EXIST_ERROR", "No existe el archivo en la fila {0}."},
           // hint text for Import wizard page
           {"COMMA_SEPARATED_LIST",          "Sintaxis: valor1,valor2..."},
           // text for Import Type wizard page
           {"WHAT_IMPORT_TYPE",              "\u00bfQu\u00e9 tipo de importaci\u00f3n desea realizar?"},
           // radio button for Import Type wizard page
           {"ENTIRE_FILE",                   "Archivos Completos"},
           // radio button for Import Type wizard page
           {"ENTIRE_DATABASE",               "Toda la Base de Datos"},
           // hint text for Import Type wizard page
           {"IMPORT_USER_MANUAL",            "Todos los objetos de los esquemas seleccionados se importar\u00e1n desde los archivos de importaci\u00f3n."},
           // hint text for Import Type wizard page
           {"IMPORT_TABLE_MANUAL",           "S\u00f3lo las tablas contenidas en los esquemas seleccionados se importar\u00e1n de los archivos de importaci\u00f3n."},
           // hint text for Import Type wizard page
           {"IMPORT_TABLESPACE_MANUAL",      "S\u00f3lo los tablespaces seleccionados se importar\u00e1n de los archivos de importaci\u00f3n."},
           // hint text for Import Type wizard page
           {"IMPORT_TRANSPORT_TABLESPACE_MANUAL", "S\u00f3lo se importar\u00e1n los archivos de datos de los tablespaces seleccionados."},
           // label for Import Type wizard page
           {"USERS_COLON",                   "Esquemas"},
           // label for Import Type wizard page
           {"TABLES_COLON",                  "Tablas"},
           // label for Import Type wizard page
           {"TABLESPACES_COLON",             "Tablespaces"},
           // label for Import Type wizard page
           {"OWNERS_COLON",                  "Propietarios"},
           // label for Import Type wizard page
           {"DATAFILES_COLON",               "Archivos de Datos"},
           // error text for Import Users Available wizard page
           {"FROM_USER_ERROR",               "Se debe especificar al menos un esquema."},
           // error text for Import Tables Available wizard page
           {"TABLES_ERROR",                  "Se debe especificar al menos una tabla."},
           // radio button label for Import Type wizard page
           {"IMPORT_DATABASE_FILE",          "Importa toda la base de datos."},
           // radio button label for Import Type wizard page
           {"IMPORT_USER_FILE",              "Permite seleccionar uno o m\u00e1s esquemas e importar sus objetos."},
           // radio button label for Import Type wizard page
           {"IMPORT_TABLE_FILE",             "Permite seleccionar una o m\u00e1s tablas para importar."},
           // radio button label for Import Type wizard page
           {"IMPORT_TABLE_FILE_10I",         "Permite seleccionar una o m\u00e1s tablas para importar desde un esquema seleccionado."},
           // radio button label for Import Type wizard page
           {"IMPORT_TABLESPACE_FILE",        "Permite seleccionar uno o m\u00e1s tablespaces para importar."},
           // radio button label for Import Type wizard page
           {"IMPORT_TRANSPORT_TABLESPACE_FILE", "Permite importar los metadatos de transporte para uno o m\u00e1s tablespaces seleccionados."},
           // textual label for Import Read Processing wizard page
           {"IMPORT_FILES_BEING_READ",       "Se est\u00e1n leyendo los archivos de importaci\u00f3n."},
           // text for Import Users wizard page
           {"SPECIFY_USERS",                 "Especifique los esquemas cuyos objetos desea importar."},
           // text for Import Tables wizard page
           {"SPECIFY_TABLES",                "Especifique las tablas y/o particiones que desea importar."},
           // text for Import Tablespaces wizard page
           {"SPECIFY_TABLESPACES",           "Especifique los tablespaces que desea importar."},
           // text for Import Tablespaces wizard page
           {"SPECIFY_TRANSPORT_TABLESPACES", "Especifique los tablespaces cuyos metadatos de objetos desea importar en modo de tablespace transportable."},
           // info text for Import Tables wizard page
           {"TABLES_FROM_SAME_SCHEMA",       "Todas las tablas deben pertenecer al mismo esquema."},
           // info text for Import Tables wizard page
           {"TABLES_FROM_THIS_SCHEMA",       "Todas las tablas deben pertenecer al mismo esquema. Ha seleccionado anteriormente tablas del esquema <B>{0}</B>. Puede seleccionar tablas de otro esquema eliminando primero todos los objetos de la p\u00e1gina Tablas."},
           // info text for Import Users wizard page
           {"SELECT_USER_ERROR",             "Debe seleccionar al menos un esquema."},
           // info text for Import Tables wizard page
           {"SELECT_TABLE_ERROR",            "Se debe seleccionar al menos una tabla."},
           // column header for Transport Import Remap wizard page
           {"SOURCE_SCHEMA",                 "Esquema de Origen"},
           // column header for Transport Import Remap wizard page
           {"DESTINATION_SCHEMA",            "Esquema de Destino"},
           // text for Import Remap wizard page
           {"YOU_CAN_MAP_SCHEMAS",           "Puede importar datos de un esquema a otro diferente."},
           // column header for Transport Import Remap wizard page
           {"REMAP_SCHEMAS_HEADER",          "Volver a Asignar Esquemas"},
           // column header for Transport Import Remap wizard page
           {"SOURCE_TABLESPACE",             "Tablespace de Origen"},
           // column header for Transport Import Remap wizard page
           {"DESTINATION_TABLESPACE",        "Tablespace de Destino"},
           // text for Import Remap wizard page
           {"YOU_CAN_MAP_TABLESPACES",       "Puede importar datos de un tablespace a otro diferente."},
           // column header for Transport Import Remap wizard page
           {"REMAP_TABLESPACES_HEADER",      "Volver a Asignar Tablespaces"},
           // column header for Transport Import Remap wizard page
           {"SOURCE_DATAFILE",               "Archivo de Datos de Origen"},
           // column header for Transport Import Remap wizard page
           {"DESTINATION_DATAFILE",          "Archivo de Datos de Destino"},
           // text for Import Remap wizard page
           {"YOU_CAN_MAP_DATAFILES",         "Puede cambiar los nombres de los archivos de datos en DDL de la base de datos de importaci\u00f3n; los nombres de los archivos de datos de destino deben ser exactamente como desea que aparezcan en las sentencias SQL en las que se hace referencia a ellos."},
           // column header for Transport Import Remap wizard page
           {"REMAP_DATAFILES_HEADER",        "Volver a Asignar Archivos de Datos"},
           // checkbox label for Import Remap wizard page
           {"DATA_FILES_REUSE",              "Reutilizaci\u00f3n de Archivos de Datos"},
           // checkbox label for Import Remap wizard page
           {"NO_OVERWRITE_DATA_FILES",       "No Sobrescribir Archivos de Datos Existentes"},
           // checkbox label for Import Remap wizard page
           {"OVERWRITE_DATA_FILES",          "Sobrescribir Archivos de Datos Existentes"},
           // checkbox hint for Import Remap wizard page
           {"OVERWRITE_DATA_FILES_HINT",     "Acci\u00f3n a realizar si la creaci\u00f3n de un tablespace entra en conflicto con los archivos ya existentes. La acci\u00f3n por defecto es saltar la creaci\u00f3n del tablespace."},
           // checkbox label for Import Error wizard page
           {"OBJECT_CREATION_ERROR",         "Error de Creaci\u00f3n de Objetos"},
           // report error text
           {"REPORT_OBJECT_CREATION_ERROR",  "Informar de errores de creaci\u00f3n de objetos"},
           // not to report error text
           {"NO_REPORT_OBJECT_CREATION_ERROR", "Ignorar errores de creaci\u00f3n de objetos al crear objetos de la base de datos"},
           // Indexes Create wizard page labels
           {"UNUSABLE_INDEXES",                    "\u00cdndices no Utilizables"},
           {"NO_SKIP_UNUSABLE_INDEXES",            "No saltar \u00edndices definidos con el estado \u00cdndice no Utilizable"},
           {"SKIP_UNUSABLE_INDEXES",               "Saltar \u00edndices definidos con el estado \u00cdndice no Utilizable"},
           {"WRITE_INDEX_CREATION_COMMANDS",       "Escribir comandos de creaci\u00f3n de \u00edndices en un archivo"},
           {"INDEX_FILE_COLON",                    "Archivo de \u00cdndice"},
           // Validation wizard page checkbox
           {"PERFORM_TOID_VALIDATION",       "Valide el identificador \u00fanico del tipo (TOID)"},
           {"SPECIFY_EXCLUDE_TOID",          "Especifique los tipos que desea excluir de la comparaci\u00f3n de identificador \u00fanico del tipo (TOID)."},
           // config error general
           {"INDEX_FILE_ERROR",              "Se debe especificar un archivo de \u00edndice."},
           // config error general
           {"SQL_FILE_ERROR",                "Se debe especificar un archivo SQL."},
           // label for Import Options wizard page
           {"ASSOCIATED_OBJECT_TYPES",       "Especifique los objetos asociados que desea importar."},
           // label for Import Options wizard page
           {"COMMIT",                        "Validar"},
           // label for Import Options wizard page
           {"NO_COMMIT_EACH_INSERT",         "No validar despu\u00e9s de cada inserci\u00f3n de matriz"},
           // label for Import Options wizard page
           {"COMMIT_EACH_INSERT",            "Validar despu\u00e9s de cada inserci\u00f3n de matriz"},
           // label line for Import Options wizard page
           {"STATISTICS",                    "Estad\u00edsticas"},
           // label for Import Options wizard page
           {"ANALYZE",                       "Analizar"},
           // label for Import Options wizard page
           {"NO_EXECUTE_ANALYZE",            "No ejecutar sentencias ANALYZE encontradas en el archivo de importaci\u00f3n"},
           // label for Import Options wizard page
           {"EXECUTE_ANALYZE",               "Ejecutar sentencias ANALYZE encontradas en el archivo de importaci\u00f3n"},
           // info text for Import Options wizard page
           {"YOU_CAN_RECALCULATE_STATISTICS","Si, durante la exportaci\u00f3n, ha especificado la generaci\u00f3n de estad\u00edsticas del optimizador en la exportaci\u00f3n, puede que necesite volver a calcularlas en la importaci\u00f3n. Puede seleccionar la opci\u00f3n de volver a calcular estad\u00edsticas para que la importaci\u00f3n ignore las estad\u00edsticas raw generadas en la exportaci\u00f3n e importe s\u00f3lo las sentencias ANALYZE COMPUTE. Por defecto, la importaci\u00f3n utilizar\u00e1 las estad\u00edsticas raw siempre que sea posible."},
           // label for Import Options wizard page
           {"NO_RECALCULATE_STATISTICS",     "No Recalcular Estad\u00edsticas"},
           // label for Import Options wizard page
           {"RECALCULATE_STATISTICS",        "Recalcular Estad\u00edsticas"},
           // label for Import Options wizard page
           {"GENERATE_SQL_FILE",             "Generar Archivo SQL"},
           // info for Import Options wizard page
           {"GENERATE_SQL_FILE_TEXT",        "Se crear\u00e1 un archivo SQL con los comandos necesarios; nada se cargar\u00e1 en la base de datos."},
           // label for Import Options wizard page
           {"GENERATE_ROW_DATA_FILE",        "Guardar datos de fila que no se puedan cargar en un archivo"},
           // info text for Import Options wizard page
           {"PARALLELISM_TEXT",              "Especifique el n\u00famero m\u00e1ximo de threads de ejecuci\u00f3n activa que opera en nombre del trabajo de importaci\u00f3n. Esta opci\u00f3n permite realizar intercambios entre el consumo de recursos " +
                                             "y el tiempo transcurrido."},
           // label for Import Options wizard page
           {"PARALLELISM_LABEL",             "N\u00famero M\u00e1ximo de Threads en Trabajo de Importaci\u00f3n"},
           // info text for Import Options wizard page
           {"OPERATION_TEXT",                "Especifique un nombre para la operaci\u00f3n de importaci\u00f3n. Si no se especifica ning\u00fan nombre, se generar\u00e1 uno por defecto."},
           // error text general
           {"ERROR_ESTIMATE_FAILURE_TITLE",  "Fallo de Estimaci\u00f3n de Importaci\u00f3n"},
           // success text general
           {"ESTIMATE_SUCCESS_TITLE",        "Estimaci\u00f3n de Importaci\u00f3n Correcta"},
           // checkbox label for Import Options wizard page
           {"KEEP_MASTER",                   "Guardar la tabla maestra hasta que haya terminado la importaci\u00f3n"},
           // label for Import Options wizard page
           {"ASSOCIATED_OBJECTS_LABEL",      "Importar Contenido"},
           // label for Import Options wizard page
           {"CONTENT_TEXT",                  "Elementos que se van a importar desde la base de datos origen"},
           // label for Import Options wizard page
           {"ALL_TEXT",                      "Se importan metadatos y datos"},
           // label for Import Options wizard page
           {"DATA_ONLY_TEXT",                "S\u00f3lo se importan los datos de fila de tabla"},
           // label for Import Options wizard page
           {"METADATA_ONLY_TEXT",             "S\u00f3lo se importan las definiciones de objeto de base de datos"},
           // text for Import wizard page
           {"ACCESS_METHOD_TEXT",             "Especifique el m\u00e9todo de carga que utilizar\u00e1 la importaci\u00f3n."},
           // label for Import wizard page
           {"AUTOMATIC_TEXT",                 "La importaci\u00f3n seleccionar\u00e1 el m\u00e9todo m\u00e1s r\u00e1pido que sea m\u00e1s adecuado para cada tabla"},
           // label for Import wizard page
           {"DIRECT_PATH_TEXT",               "Las tablas se importan utilizando una ruta de acceso directa"},
           // label for Import wizard page
           {"EXTERNAL_TABLE_TEXT",            "Las tablas se importan utilizando tablas externas"},
           // label for Import wizard page
           {"TABLE_EXISTS",                   "Acci\u00f3n a realizar si la tabla existe"},
           // checkbox label for Import wizard page
           {"TABLE_EXISTS_SKIP",              "Saltar"},
           // checkbox label for Import wizard page
           {"TABLE_EXISTS_APPEND",            "Agregar"},
           // checkbox label for Import wizard page
           {"TABLE_EXISTS_TRUNCATE",          "Truncar"},
           // checkbox label for Import wizard page
           {"TABLE_EXISTS_REPLACE",           "Sustituir"},
           // description for Import wizard page
           {"TABLE_EXISTS_SKIP_HINT",         "La tabla y todos sus atributos y contenido no se importar\u00e1n si la tabla se ha creado previamente."},
           // description for Import wizard page
           {"TABLE_EXISTS_APPEND_HINT",       "Los datos que contiene la tabla que se va a importar se agregar\u00e1n al final de la tabla preexistente."},
           // description for Import wizard page
           {"TABLE_EXISTS_TRUNCATE_HINT",     "Se eliminar\u00e1n los datos de la tabla preexistente. Los datos del origen de importaci\u00f3n los sustituir\u00e1n."},
           // description for Import wizard page
           {"TABLE_EXISTS_REPLACE_HINT",      "La tabla preexistente se borrar\u00e1 y se volver\u00e1 a crear a partir del origen de importaci\u00f3n. Los datos del origen de importaci\u00f3n se cargar\u00e1n en la tabla que se ha vuelto a crear."},
           // text for Import Files wizard page
           {"SPECIFY_IMPORT_FILES_10I",       "Especifique el nombre del directorio y el nombre de los archivos de importaci\u00f3n en la m\u00e1quina servidor de bases de datos."},
           // column label
           {"IMPORT_DBLINK_TEXT",             "Enlace de Base de Datos"},
           // text for Import Database Link wizard page
           {"SPECIFY_IMPORT_DBLINK",          "Especifique el enlace de base de datos de la base de datos 10g desde la que realizar la importaci\u00f3n."},
           // info text for imp wizard page
           {"JOB_TEXT",                       "Especifique un nombre y una descripci\u00f3n para el trabajo de importaci\u00f3n. Especifique una fecha para iniciar el trabajo."},
           // label for imp wizard page
           {"SQL_FILE",                       "Archivo SQL"},
           // label for imp wizard page
           {"SUMMARY_PARAMETERS",             "Par\u00e1metros de Importaci\u00f3n"},
           // label for imp wizard page
           {"SUMMARY_PL_SQL",                 "Importar PL/SQL"},
           // label for imp wizard page
           {"SUMMARY_DBL_PL_SQL",             "Importar de PL/SQL de Base de Datos"},
           // error text for imp wizard page
           {"ERROR_SUBMIT_FAILURE_TITLE",     "Fallo al Ejecutar la Importaci\u00f3n"},
           // success text general
           {"ERROR_SUBMIT_SUCCESS_TITLE",     "Ejecuci\u00f3n de Importaci\u00f3n Correcta"},
           // success text general
           {"ERROR_SUBMIT_SUCCESS_TEXT",      "El trabajo de importaci\u00f3n se ha ejecutado correctamente"},
           // error name general
           {"ERROR_IMPORT_OPERATION_TITLE",   "Operaci\u00f3n de Importaci\u00f3n"},
           // error text general
           {"ERROR_READ_FAILED_TITLE",        "Fallo al Leer la Importaci\u00f3n"},
           // success text general
           {"READ_SUCCESS_TITLE",             "Lectura de Importaci\u00f3n Correcta"},
           // success msg general
           {"READ_SUCCESS_MSG",               "Los archivos de importaci\u00f3n se han le\u00eddo correctamente."},
           // error text general
           {"ERROR_READ_IN_PROGRESS_TITLE",   "Lectura de Importaci\u00f3n en Curso"},
           // error msg general
           {"ERROR_READ_IN_PROGRESS_MSG",     "Ya se est\u00e1 leyendo un archivo de importaci\u00f3n. Espere a que la operaci\u00f3n termine y vuelva a intentarlo."},
           // error text general
           {"NO_DIRECTORY_OBJECTS_TITLE",     "Sin Objetos de Directorio"},
           // error text general
           {"NO_DATABASE_LINKS_TITLE",        "Sin Enlaces de Base de Datos"},
           // text for estimation field
           {"ESTIMATE_DISK_SPACE_TEXT",       "Calcula una estimaci\u00f3n de la cantidad de espacio en disco que consumir\u00e1 el trabajo de importaci\u00f3n (en bytes). " +
                                              "El c\u00e1lculo s\u00f3lo es para datos de fila de tabla, no incluye los metadatos."},
           // checkbox label for Estimate Now wizard page
           {"ESTIMATE_NONE",                  "No estimar autom\u00e1ticamente los requisitos de espacio en disco como parte de la operaci\u00f3n de importaci\u00f3n"},
           // checkbox label for Estimate Now wizard page
           {"ESTIMATE_NOW_TEXT",              "Calcule la estimaci\u00f3n de espacio que se consumir\u00e1 sin realizar realmente la operaci\u00f3n de importaci\u00f3n. Este proceso puede tardar unos minutos."},
           // label for imp wizard page
           {"PRE10I_TEXT",                    "Versi\u00f3n de Base de Datos de Archivos a Importar"},
           // label for imp wizard page
           {"PRE10I_HINT",                    "El cambio de la versi\u00f3n afecta a los atributos siguientes."},
           // label for imp wizard page
           {"PRE10I_10I_OR_LATER",            "10g o posterior"},
           // label for imp wizard page
           {"PRE10I_PRIOR_TO_10I",            "Anterior a 10g"},
           // label for imp wizard page
           {"EXPORT_READ_CONSISTENT_VIEW",    "Importar Vista de Datos de Lectura Consistente"},
           // info text for Import Options wizard page
           {"FILTER_TEXT",                    "Especifique las cl\u00e1usulas de predicado de la sentencia SELECT que se aplicar\u00e1n a las tablas que se van a importar. Si no se " +
                                              "proporciona ning\u00fan nombre de tabla para una cl\u00e1usula de predicado concreta, la cl\u00e1usula se aplicar\u00e1 a (y debe tener sentido) todas las tablas que se van a importar."},
           // text for Import Available Users wizard page
           {"AVAILABLE_USERS_TEXT",           "Seleccione el esquema que contiene las tablas para importar."},
           // hint text for Import Files wizard page
           {"FILE_TABLE_HINT",                "Puede utilizar el comod\u00edn '%U' en el nombre de archivo para un juego de archivos de volcado."},
           // text for Create Database link wizard page
           {"DBLINK_CREATE_INFO",             "Haga clic en el bot\u00f3n que aparece a continuaci\u00f3n para crear un nuevo enlace de base de datos."},
           // button text for Create Database link wizard page
           {"DBLINK_CREATE_LABEL",            "Crear Enlace de Base de Datos"},
           // message text for Create Database link wizard page
           {"DBLINK_CREATE_SUCCESS",          "El enlace de base de datos se ha creado correctamente"},
          // text for Options wizard page for Import Filter
          {"TITLE_NETWORK_OPTIONS_FILTER",   "Opciones de Importaci\u00f3n: Agregar Consulta"},
          // Generic errors
          {"INVALID_IMP_INCREMENTAL_TYPE_ERR","Se ha especificado un tipo de importaci\u00f3n incremental no v\u00e1lido."},
          {"INVALID_IMP_IMPORT_TYPE_ERR",  "Se ha especificado un tipo de importaci\u00f3n no v\u00e1lido."},
          {"READDUMP_TCL_GENERATION_ERR",  "Fallo al generar el archivo de comandos tcl. Se han especificado archivos de importaci\u00f3n no v\u00e1lidos."},
          {"INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR", "Fallo al generar el archivo de par\u00e1metros para la importaci\u00f3n. Se han especificado archivos de importaci\u00f3n no v\u00e1lidos."},
          {"INVALID_IMP_STATISTICS_TYPE_ERR",  "Se ha especificado un tipo de estad\u00edsticas no v\u00e1lido."},
          {"INVALID_IMP_TABLE_EXISTS_ERR",  "Se ha especificado un tipo de tabla no v\u00e1lido."},
          // Error "Source file is not valid"
          {"INVALID_IMPORT_READ",          "Se han generado mensajes de error IMP- u ORA- al leer el archivo. Causa probable: No tiene permisos suficientes o no puede importar el archivo."},
          {"FILE_HAS_NO_READ_PERMISSIONS",  "No tiene permiso para leer el archivo."},
          {"FILE_AT_ROW_HAS_NO_READ_PERMISSIONS",  "El usuario no tiene permiso para leer el archivo especificado en la fila {0}."},
          {"DATABASE_LINK_NOT_VALID",      "El enlace de base de datos no es v\u00e1lido o la versi\u00f3n de base de datos es anterior a la 10.0.0."},
          {"NO_EXECUTE_PERMISSION",        "El usuario no tiene permisos para realizar una importaci\u00f3n."},
          {"NO_DIRECTORY_OBJECTS",         "Se necesita un objeto de directorio en el que crear archivos. Utilice el bot\u00f3n Crear Objeto de Directorio para crear un objeto de directorio adecuado."},
          {"NO_DATABASE_LINKS",            "Se necesita un enlace de base de datos para la base de datos de importaci\u00f3n. Utilice el bot\u00f3n Crear Enlace de Base de Datos para crear un enlace de base de datos adecuado."},
          {"SELECT_ANY_DICTIONARY_ERROR",  "El usuario no tiene el privilegio SELECT ANY DICTIONARY. Ese privilegio es necesario para la importaci\u00f3n."},
          {"DUMP_FILE_SET_ERROR",          "Se ha producido un problema al leer los archivos de importaci\u00f3n: {0}."},
          {"NO_TABLLES_TITLE",             "No Hay Tablas Disponibles"},
          {"NO_TABLES_READ_ERROR",         "No hay tablas en los archivos de exportaci\u00f3n. Intente un tipo diferente de importaci\u00f3n."},
          // text for import refresh
          {"IMPORT_IN_PROGRESS",           "Importar: Proceso en Curso"},
          {"NETWORK_IN_PROGRESS",          "Importar de la Base de Datos: Proceso en Curso"},
          // label for Transport Import Read Processing wizard page
          {"TITLE_NETWORK_READ_PROCESSING",     "Importar de la Base de Datos: Procesando: Leer Base de Datos de Importaci\u00f3n"},
          // error text for Import Database Read Processing wizard page
          {"ERROR_NETWORK_READ_IN_PROGRESS_TITLE",   "Lectura de Base de Datos en Curso"},
          // error text for Import Database Read Processing wizard page
          {"ERROR_NETWORK_READ_IN_PROGRESS_MSG",   "Ya hay una lectura de base de datos en curso. Espere a que la operaci\u00f3n termine y vuelva a intentarlo."},
          // textual label for Transport Database Read Processing wizard page
          {"NETWORK_READ_PROGRESS_DESCRIPTION",   "La lectura de base de datos est\u00e1 en curso. Puede tardar unos minutos."},
          // text for Import Database Read wizard page
          {"NETWORK_READ_SUCCESS_TITLE",         "Lectura de Importaci\u00f3n de Base de Datos Correcta"},
          // text for Import Database Read wizard page
          {"NETWORK_READ_SUCCESS_MSG",           "La base de datos de importaci\u00f3n se ha le\u00eddo correctamente."},
          // error text for Import Database Read Processing wizard page
          {"ERROR_NETWORK_READ_FAILED_TITLE",    "Fallo de Lectura de Importaci\u00f3n de Base de Datos"}

  };

}
