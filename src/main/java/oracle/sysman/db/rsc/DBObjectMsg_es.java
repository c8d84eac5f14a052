/*
 * Supplies the Spanish text for a table of user-interface labels, titles, button captions, hints
 * and status messages, looked up by fixed string keys. It does so by extending ListResourceBundle,
 * so the whole class is a single static key/value array exposed through getContents. With this
 * class on the classpath, ResourceBundle.getBundle resolves the base name
 * oracle.sysman.db.rsc.DBObjectMsg to this class for a Spanish locale. Any key absent here falls
 * through to the parent bundle chain that getBundle builds.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The _es suffix on the class name is what ties it to the Spanish locale. The class must keep a
 * public no-argument constructor, the implicit one here, so that ResourceBundle.getBundle can
 * create it by reflection. Renaming the class or moving its package detaches it from the base name
 * that lookups use.
 */
public class DBObjectMsg_es extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this on the first lookup and copies the pairs into its own internal
     * map. Later calls to getString or getObject read that map and do not call back here. Each
     * element must be a two-item array: a String key followed by its value.
     */
    public java.lang.Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy. Changing an element after the
        // bundle has built its lookup map does not change what lookups return.
        return contents;
    }

    /**
     * Each row pairs a key with its Spanish text. Keys match exactly and are case-sensitive, so a
     * key must be spelled the same way the code requesting it spells it. Values containing {0},
     * {1} or {2} are message patterns whose numbered slots take arguments in order. For example,
     * formatting SURE_DELETE with "Tabla" and "EMP" yields "¿Seguro que desea suprimir Tabla
     * EMP?". A plain getString returns the braces unchanged. Text such as PERCENT, DDL or IOT is
     * kept the same as its key because the term is not translated.
     */
    static final Object[][] contents = 
    {
        { "NAME", "Nombre" },  // NAME
        { "SCHEMA", "Esquema" },  // SCHEMA
        { "SOURCE", "Origen" },  // SOURCE
        { "ERRORS", "Errores" },  // ERRORS
        { "SEARCH_RESULTS", "Resultados de la Búsqueda:" },  // SEARCH_RESULTS
        { "NAMED_SEARCH_RESULTS", "Resultados de la Búsqueda de {0}" },  // NAMED_SEARCH_RESULTS
        { "OEM_SEARCH_RESULTS", "Oracle Enterprise Manager - Resultados de la Búsqueda" },  // OEM_SEARCH_RESULTS
        { "DATABASE_LOGIN", "Conexión a Base de Datos" },  // DATABASE_LOGIN
        { "OEM_SHOW_DDL", "Oracle Enterprise Manager - Mostrar DDL" },  // OEM_SHOW_DDL
        { "OEM_SHOW_SQL", "Oracle Enterprise Manager - Mostrar SQL" },  // OEM_SHOW_SQL
        { "EDIT_OBJ_HDR", "Editar {0}: {1}" },  // EDIT_OBJ_HDR
        { "VIEW_OBJ_HDR", "Ver {0}: {1}" },  // VIEW_OBJ_HDR
        { "CREATE_OBJ_HDR", "Crear {0}" },  // CREATE_OBJ_HDR
        { "CANCEL", "Cancelar" },  // CANCEL
        { "BACK", "Atrás" },  // BACK
        { "SHOWSQL", "Mostrar SQL" },  // SHOWSQL
        { "OK", "Aceptar" },  // OK
        { "CONTINUE", "Continuar" },  // CONTINUE
        { "REVERT", "Revertir" },  // REVERT
        { "APPLY", "Aplicar" },  // APPLY
        { "OPTIONS", "Opciones" },  // OPTIONS
        { "VALUES", "Valores" },  // VALUES
        { "DELETE", "Suprimir" },  // DELETE
        { "SELECT", "Seleccionar" },  // SELECT
        { "SEARCH", "Buscar" },  // SEARCH
        { "GO", "Ir" },  // GO
        { "RESULTS", "Resultados" },  // RESULTS
        { "ADD", "Agregar" },  // ADD
        { "EDIT", "Editar" },  // EDIT
        { "YES", "Sí" },  // YES
        { "NO", "No" },  // NO
        { "CREATE", "Crear" },  // CREATE
        { "CREATE_TABLE", "Crear Tabla" },  // CREATE_TABLE
        { "ADVANCED_SEARCH", "Búsqueda Avanzada" },  // ADVANCED_SEARCH
        { "LOGIN", "Conectar" },  // LOGIN
        { "MODIFY", "Modificar" },  // MODIFY
        { "ENABLED", "Activado" },  // ENABLED
        { "DISABLED", "Desactivado" },  // DISABLED
        { "ENABLED_COLUMN", "¿Activado?" },  // ENABLED_COLUMN
        { "GENERAL", "General" },  // GENERAL
        { "ADVANCED", "Avanzado" },  // ADVANCED
        { "STORAGE", "Almacenamiento" },  // STORAGE
        { "INDEX_STORAGE", "Almacenamiento de Índices" },  // INDEX_STORAGE
        { "OVERFLOWSTORAGE", "Almacenamiento de Desbordamiento" },  // OVERFLOWSTORAGE
        { "PERCENT", "%" },  // PERCENT
        { "DEFAULT_OPT", "<Valor por Defecto>" },  // DEFAULT_OPT
        { "SYSTEM_ASSIGNED", "<Asignado por el Sistema>" },  // SYSTEM_ASSIGNED
        { "SYSTEM_ASSIGNED_NUM", "<Asignado por el Sistema {0}>" },  // SYSTEM_ASSIGNED_NUM
        { "SUBMIT", "Enviar" },  // SUBMIT
        { "RETURN", "Volver" },  // RETURN
        { "BYTES", "B" },  // BYTES
        { "KBYTES", "KB" },  // KBYTES
        { "MBYTES", "MB" },  // MBYTES
        { "DEFAULT", "Valor por Defecto" },  // DEFAULT
        { "VALUE", "Valor" },  // VALUE
        { "LOGGING", "Registro" },  // LOGGING
        { "NOLOGGING", "Sin Registro" },  // NOLOGGING
        { "OVERWRITE_LOGGING", "Sustituir Valor de Registro por Defecto" },  // OVERWRITE_LOGGING
        { "LOGGING_ON", "Registro: Generar redo logs. Las actualizaciones son más lentas, pero recuperables." },  // LOGGING_ON
        { "LOGGING_OFF", "Sin Registro: No se generan redo logs. Las actualizaciones son más rápidas, pero no son recuperables." },  // LOGGING_OFF
        { "PARELLEL", "Paralelo" },  // PARELLEL
        { "CACHING", "Caché" },  // CACHING
        { "INITIAL_SIZE", "Tamaño Inicial" },  // INITIAL_SIZE
        { "NEXT_SIZE", "Siguiente Tamaño" },  // NEXT_SIZE
        { "INCREMENT_SIZE", "Aumentar Tamaño (%)" },  // INCREMENT_SIZE
        { "MINIMUM_NUMBER", "Número Mínimo" },  // MINIMUM_NUMBER
        { "MAXIMUM_NUMBER", "Número Máximo" },  // MAXIMUM_NUMBER
        { "UNLIMITED", "No Limitado" },  // UNLIMITED
        { "LOCAL", "Local" },  // LOCAL
        { "DICTIONARY", "Diccionario" },  // DICTIONARY
        { "ALLOCATION_TYPE", "Tipo de Asignación" },  // ALLOCATION_TYPE
        { "AUTOMATIC", "Automático" },  // AUTOMATIC
        { "UNIFORM", "Uniforme" },  // UNIFORM
        { "MANUAL", "Manual" },  // MANUAL
        { "SPACE_USAGE", "Uso de Espacio" },  // SPACE_USAGE
        { "FREE_SPACE_PCT", "Espacio Libre (PCTFREE)(%)" },  // FREE_SPACE_PCT
        { "USED_SPACE_PCT", "Espacio Usado (PCTUSED)(%)" },  // USED_SPACE_PCT
        { "NUM_OF_TRAN", "Número de Transacciones" },  // NUM_OF_TRAN
        { "INITIAL", "Inicial" },  // INITIAL
        { "MAXIMUM", "Máximo" },  // MAXIMUM
        { "MINIMUM", "Mínimo" },  // MINIMUM
        { "FREE_LISTS", "Listas de Bloques Libres" },  // FREE_LISTS
        { "FREE_LIST_GROUPS", "Grupo de Listas de Bloques Libres" },  // FREE_LIST_GROUPS
        { "BUFFER_POOL", "Conjunto de Buffers" },  // BUFFER_POOL
        { "EXTENT_ALLOCATION", "Asignación de Extensión" },  // EXTENT_ALLOCATION
        { "SEGMENT_MANAGEMENT", "Gestión de Segmentos" },  // SEGMENT_MANAGEMENT
        { "USED_SPACE", "Espacio Usado" },  // USED_SPACE
        { "STORAGE_TIP", "Los valores por defecto para los parámetros de almacenamiento son aceptables en la mayoría de los casos. En algunas ocasiones, se pueden cambiar estas opciones para mejorar el rendimiento de los objetos." },  // STORAGE_TIP
        { "LOB_DEFAULT_SETTINGS", "Utilice estos valores para todas las nuevas columnas Lob." },  // LOB_DEFAULT_SETTINGS
        { "LOB_STORAGE_ATTRIBUTES", "Atributos de Almacenamiento de LOB" },  // LOB_STORAGE_ATTRIBUTES
        { "LOB_ATTRIBUTES", "Atributos LOB" },  // LOB_ATTRIBUTES
        { "SEGMENT", "Nombre del Segmento" },  // SEGMENT
        { "NUM_OF_BLOCKS_ACC", "Tamaño de Datos Accedidos a la Vez (CHUNK)" },  // NUM_OF_BLOCKS_ACC
        { "PCTVERSION", "Espacio Usado para Mantener Versiones Antiguas de LOB (PCTVERSION)(%)" },  // PCTVERSION
        { "ENABLE_STORAGE_IN_ROW", "Almacenar Datos LOB en Fila (ENABLE STORAGE IN ROW)" },  // ENABLE_STORAGE_IN_ROW
        { "LOBSTORAGE", "Almacenamiento de LOB" },  // LOBSTORAGE
        { "SEGMENT_CONTROL_HINT", "Utilice <Asignado por el Sistema> para permitir a la base de datos asignar un nombre único para este segmento." },  // SEGMENT_CONTROL_HINT
        { "TABLESPACE_CONTROL_HINT", "Utilice <Valor por Defecto> para utilizar el tablespace por defecto." },  // TABLESPACE_CONTROL_HINT
        { "CHANGE", "Cambiar" },  // CHANGE
        { "IOT_TIP", "Es necesaria una restricción de clave primaria para una tabla organizada por índices." },  // IOT_TIP
        { "ADD_PRIMARY_KEY_LINK", "Haga clic aquí para agregar una clave primaria" },  // ADD_PRIMARY_KEY_LINK
        { "COMPRESS", "Número de Columnas de Clave Primaria a Comprimir" },  // COMPRESS
        { "OVERFLOW_OPTIONS", "Opciones de Desbordamiento" },  // OVERFLOW_OPTIONS
        { "USE_OVERFLOW_DATA_SEGMENT", "Usar Segmento de Datos de Desbordamiento" },  // USE_OVERFLOW_DATA_SEGMENT
        { "PERCENT_THRESHOLD", "Umbral (%)" },  // PERCENT_THRESHOLD
        { "INCLUDING_COLUMN", "Incluir Columna" },  // INCLUDING_COLUMN
        { "SELECT_OBJECT_TYPE_SCHEMA", "Seleccione un tipo de objeto y, opcionalmente, introduzca un nombre de esquema y un nombre de objeto para filtrar los datos que aparecerán en el juego de resultados." },  // SELECT_OBJECT_TYPE_SCHEMA
        { "SELECT_OBJECT_TYPE_MC", "Seleccione un tipo de objeto y, opcionalmente, introduzca un nombre de objeto para filtrar los datos que aparecerán en el juego de resultados." },  // SELECT_OBJECT_TYPE_MC
        { "ENTER_OBJECT_NAME", "Introduzca los criterios de búsqueda para filtrar los datos que aparecerán en la tabla de resultados." },  // ENTER_OBJECT_NAME
        { "SCHEMA_NAME_COLON", "Esquema" },  // SCHEMA_NAME_COLON
        { "OBJECT_NAME_COLON", "Nombre del Objeto" },  // OBJECT_NAME_COLON
        { "OBJECT_TYPE_COLON", "Tipo de Objeto" },  // OBJECT_TYPE_COLON
        { "SELECT_TABLESPACE", "Seleccionar Tablespaces" },  // SELECT_TABLESPACE
        { "SCHEMA_TABLE_LABEL", "Tabla (Tabla de Esquema)" },  // SCHEMA_TABLE_LABEL
        { "SCHEMA_VIEW_LABEL", "Vista (Vista de Esquema)" },  // SCHEMA_VIEW_LABEL
        { "SCHEMA_OBJECT_LABEL", "Objeto (Objeto de Esquema)" },  // SCHEMA_OBJECT_LABEL
        { "SEARCH_AND_SELECT_SCHEMA", "Buscar y Seleccionar: Esquema" },  // SEARCH_AND_SELECT_SCHEMA
        { "SEARCH_AND_SELECT_TABLESPACE", "Buscar y Seleccionar: Tablespace" },  // SEARCH_AND_SELECT_TABLESPACE
        { "TO_FIND_ITEM", "Para buscar un elemento, introduzca una palabra en el campo de texto y haga clic en el botón \"Ir\". Para consultar una lista de todos los elementos, limpie el recuadro de búsqueda y haga clic en el botón \"Ir\"." },  // TO_FIND_ITEM
        { "SEARCH_FOR_TABLESPACE", "Buscar Tablespace" },  // SEARCH_FOR_TABLESPACE
        { "SELECT_VALUE", "Seleccionar Valor" },  // SELECT_VALUE
        { "SELECT_A_VALUE", "Seleccione un valor" },  // SELECT_A_VALUE
        { "SELECT_VALUE_FROM_LIST", "Seleccione un valor de la siguiente lista." },  // SELECT_VALUE_FROM_LIST
        { "DDL", "DDL" },  // DDL
        { "SQL", "SQL" },  // SQL
        { "WARNING", "Advertencia" },  // WARNING
        { "NO_ITEMS_FOUND", "No se ha encontrado ningún elemento" },  // NO_ITEMS_FOUND
        { "SEARCH_AND_SELECT_HEADER", "Buscar y Seleccionar" },  // SEARCH_AND_SELECT_HEADER
        { "SEARCH_FOR_SCHEMA", "Buscar Esquema" },  // SEARCH_FOR_SCHEMA
        { "GRANT_PRIVS_INSTRUCTION", "En primer lugar, seleccione algunos privilegios de la tabla \"Privilegios Disponibles\" y, a continuación, busque y seleccione el usuario (rol) al que desea otorgar los privilegios. Active la opción de la parte inferior de la pantalla si desea otorgar privilegios de objeto a otros usuarios y roles." },  // GRANT_PRIVS_INSTRUCTION
        { "PRIVILEGE", "Privilegio" },  // PRIVILEGE
        { "AVAIL_PRIVS_HEADER", "Privilegios Disponibles" },  // AVAIL_PRIVS_HEADER
        { "GRANT_TO_HEADER", "Usuarios y Roles Disponibles" },  // GRANT_TO_HEADER
        { "SELECT_USER_ROLE", "Seleccione el tipo de búsqueda y, opcionalmente, introduzca un nombre de usuario (rol) para filtrar los datos que aparecen en la tabla de resultados." },  // SELECT_USER_ROLE
        { "GRANT_OPTION", "Permitir al Usuario Otorgar Privilegios de Objeto a otros Usuarios y Roles" },  // GRANT_OPTION
        { "SEARCH_FOR", "Buscar" },  // SEARCH_FOR
        { "VALIDATION_ERROR", "Error de Validación" },  // VALIDATION_ERROR
        { "CORRECT_ERROR", "Corrija los siguientes errores:" },  // CORRECT_ERROR
        { "SQL_ERROR", "Error SQL" },  // SQL_ERROR
        { "UPDATE_MESSAGE", "Mensaje de Actualización" },  // UPDATE_MESSAGE
        { "INFORMATION", "Información" },  // INFORMATION
        { "SUCCESS_MOD_OBJ", "El objeto se ha modificado correctamente" },  // SUCCESS_MOD_OBJ
        { "SUCCESS_MOD_OBJ_WITH_ARGS", "{0} {1} se ha modificado correctamente" },  // SUCCESS_MOD_OBJ_WITH_ARGS
        { "SUCCESS_GRANT_PRIVILEGE", "Los privilegios se han otorgado correctamente a {0} {1}" },  // SUCCESS_GRANT_PRIVILEGE
        { "GRANT_PRIVS_ON", "Otorgar Privilegios en {0}: {1}" },  // GRANT_PRIVS_ON
        { "NO_NAME_ERROR", " Se debe especificar el nombre" },  // NO_NAME_ERROR
        { "NO_SCHEMA_ERROR", " Se debe especificar el esquema" },  // NO_SCHEMA_ERROR
        { "SUCCESS_DEL_OBJ", "El objeto se ha suprimido correctamente" },  // SUCCESS_DEL_OBJ
        { "SUCCESS_DEL_OBJ_WITH_ARGS", "{0} {1} se ha suprimido correctamente" },  // SUCCESS_DEL_OBJ_WITH_ARGS
        { "SUCCESS_ACTIVATE_OBJ", "{0} se ha activado correctamente" },  // SUCCESS_ACTIVATE_OBJ
        { "SUCCESS_DEACTIVATE_OBJ", "{0} se ha desactivado correctamente" },  // SUCCESS_DEACTIVATE_OBJ
        { "SUCCESS_DEACTIVATE", "No hay ningún plan de recursos activo actualmente" },  // SUCCESS_DEACTIVATE
        { "SUCCESS_OPERATION_TBS", "El tablespace se ha modificado correctamente" },  // SUCCESS_OPERATION_TBS
        { "SUCCESS_CREATE_OBJ", "El objeto se ha creado correctamente" },  // SUCCESS_CREATE_OBJ
        { "SUCCESS_CREATE_OBJ_WITH_ARGS", "{0} {1} se ha creado correctamente" },  // SUCCESS_CREATE_OBJ_WITH_ARGS
        { "SUCCESS_EXECUTE_DM_TASK_WITH_ARGS", "La tarea {0} se ha ejecutado correctamente" },  // SUCCESS_EXECUTE_DM_TASK_WITH_ARGS
        { "SUCCESS_TERMINATE_DM_TASK_WITH_ARGS", "La tarea {0} ha terminado correctamente" },  // SUCCESS_TERMINATE_DM_TASK_WITH_ARGS
        { "CONFIRMATION", "Confirmación" },  // CONFIRMATION
        { "DB_ERROR", "Error de Base de Datos" },  // DB_ERROR
        { "NOT_FOUND", "No Encontrado" },  // NOT_FOUND
        { "NO_OBJ_FOUND", "No se ha encontrado ningún objeto coincidente. Vuelva a intentarlo." },  // NO_OBJ_FOUND
        { "NOT_IMPL_YET", "Todavía no está implementado. Próximamente." },  // NOT_IMPL_YET
        { "JOB_NAME_NOT_UNIQUE_ERROR", "El nombre del trabajo especificado no es único. Especifique un nombre de trabajo único." },  // JOB_NAME_NOT_UNIQUE_ERROR
        { "CANNOT_DISPLAY_CONTENTS", "El sinónimo {0} no está en una tabla o vista. El contenido sólo puede aparecer para tablas y vistas" },  // CANNOT_DISPLAY_CONTENTS
        { "CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB", "El sinónimo {0} es para un objeto de una base de datos remota. El contenido sólo puede aparecer para objetos de la base de datos local." },  // CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB
        { "DISPLAY_ALL_ROWS_OPTION", "Mostrar Todas las Columnas y Todas las Filas" },  // DISPLAY_ALL_ROWS_OPTION
        { "REFINE_QUERY_OPTION", "Seleccionar Columnas y Especificar la Cláusula Where" },  // REFINE_QUERY_OPTION
        { "SURE_ACTIVATE", "¿Seguro que desea activar el plan de recursos {0}?" },  // SURE_ACTIVATE
        { "SURE_DEACTIVATE", "¿Seguro que desea desactivar {0}?" },  // SURE_DEACTIVATE
        { "SURE_DELETE", "¿Seguro que desea suprimir {0} {1}?" },  // SURE_DELETE
        { "SURE_USEROPS", "¿Seguro que desea {0} {1} {2}?" },  // SURE_USEROPS
        { "FAILED_TO_INITIALIZE", "Fallo al inicializar el objeto:" },  // FAILED_TO_INITIALIZE
        { "EXAMINE_AND_CORRECT", "Examine y corrija los siguientes errores y, a continuación, vuelva a intentar la operación:" },  // EXAMINE_AND_CORRECT
        { "SURE_CREATE", "No se ha encontrado {0} {1}. ¿Desea crearlo?" },  // SURE_CREATE
        { "SIZE_RANGE_INCORRECT", "El tamaño debe ser un entero positivo" },  // SIZE_RANGE_INCORRECT
        { "LENGTH_TYPE_INCORRECT", "La longitud sólo se aplica a tipos CHAR, VARCHAR, NUM, FLOAT y RAW" },  // LENGTH_TYPE_INCORRECT
        { "LENGTH_RANGE_INCORRECT", "La longitud debe ser un entero positivo" },  // LENGTH_RANGE_INCORRECT
        { "PRECISION_TYPE_INCORRECT", "La precisión sólo se aplica al tipo NUMBER" },  // PRECISION_TYPE_INCORRECT
        { "PRECISION_RANGE_INCORRECT", "La precisión debe ser un entero positivo" },  // PRECISION_RANGE_INCORRECT
        { "RESTORED_ORIGINAL", "No ha realizado ningún cambio en la hoja de propiedades actual" },  // RESTORED_ORIGINAL
        { "MSG_SUCCESS_SWITCHED", "El grupo de logs se ha cambiado correctamente." },  // MSG_SUCCESS_SWITCHED
        { "MSG_SUCCESS_CHECKPOINT", "El punto de control se ha terminado correctamente." },  // MSG_SUCCESS_CHECKPOINT
        { "MSG_SUCCESS_CLEARED", "El grupo de logs se ha limpiado correctamente." },  // MSG_SUCCESS_CLEARED
        { "MSG_SIZING_ADVICE_NO_DATA", "La base de datos no tiene suficientes actividades para la estimación. El intervalo de cambio de redo logs en línea recomendado es de 30 minutos. Si se cambian antes, utilice archivos de redo log de mayor tamaño." },  // MSG_SIZING_ADVICE_NO_DATA
        { "MSG_SIZING_ADVICE_WITH_DATA", "Los redo logs se cambian actualmente cada {0} minutos aproximadamente. El intervalo de cambio de redo logs en línea recomendado es de 30 minutos. Si se cambian antes, utilice archivos redo log de mayor tamaño." },  // MSG_SIZING_ADVICE_WITH_DATA
        { "MSG_SIZING_ADVICE_10I_NO_DATA", "La base de datos no puede recomendar el tamaño de archivo redo log óptimo. Defina el parámetro de inicialización FAST_START_MTTR_TARGET." },  // MSG_SIZING_ADVICE_10I_NO_DATA
        { "MSG_SIZING_ADVICE_10I_WITH_DATA", "El tamaño del archivo redo log óptimo recomendado es de {0} MB." },  // MSG_SIZING_ADVICE_10I_WITH_DATA
        { "STATUS", "Estado" },  // STATUS
        { "PARTITIONED", "Particionado" },  // PARTITIONED
        { "PARTITION_TYPE", "Tipo de Partición" },  // PARTITION_TYPE
        { "NUM_PARTITION", "Particiones" },  // NUM_PARTITION
        { "NUM_SUB_PARTITION", "Subparticiones" },  // NUM_SUB_PARTITION
        { "IOT", "IOT" },  // IOT
        { "CLUSTERED", "Agrupada" },  // CLUSTERED
        { "OWNER", "Propietario" },  // OWNER
        { "TABLE_OWNER", "Propietario de la Tabla" },  // TABLE_OWNER
        { "INDEX_TYPE", "Tipo de Índice" },  // INDEX_TYPE
        { "TABLE_TYPE", "Tipo de Tabla" },  // TABLE_TYPE
        { "LAST_ANALYZED", "Último Análisis" },  // LAST_ANALYZED
        { "CREATED", "Creado" },  // CREATED
        { "LAST_MODIFIED", "Fecha de Modificación" },  // LAST_MODIFIED
        { "TYPE", "Tipo" },  // TYPE
        { "EVENT", "Evento" },  // EVENT
        { "BASE_OBJ_TYPE", "Tipo de Objeto Base" },  // BASE_OBJ_TYPE
        { "BASE_OBJ_SCHEMA", "Esquema de Objeto Base" },  // BASE_OBJ_SCHEMA
        { "BASE_OBJ_OWNER", "Propietario de Objeto Base" },  // BASE_OBJ_OWNER
        { "BASE_OBJ_NAME", "Nombre de Objeto Base" },  // BASE_OBJ_NAME
        { "OBJECT_SCHEMA", "Esquema del Objeto" },  // OBJECT_SCHEMA
        { "OBJECT_NAME", "Nombre del Objeto" },  // OBJECT_NAME
        { "OBJECT", "Objeto" },  // OBJECT
        { "REF_OBJECT_NAME", "Nombre de Objeto de Referencia" },  // REF_OBJECT_NAME
        { "REF_OBJECT_TYPE", "Tipo de Objeto de Referencia" },  // REF_OBJECT_TYPE
        { "SCHEMA_NAME", "Nombre del Esquema" },  // SCHEMA_NAME
        { "OBJECT_TYPE", "Tipo de Objeto" },  // OBJECT_TYPE
        { "LINK", "Enlace" },  // LINK
        { "MIN_VAL", "Valor Mínimo" },  // MIN_VAL
        { "MAX_VAL", "Valor Máximo" },  // MAX_VAL
        { "INTERVAL", "Intervalo" },  // INTERVAL
        { "CYCLE", "Ciclo" },  // CYCLE
        { "ORDER", "Orden" },  // ORDER
        { "CACHE", "Caché" },  // CACHE
        { "LOGIN_ATTEMPTS", "Intentos de Conexión" },  // LOGIN_ATTEMPTS
        { "PASSWORD_LIFETIME", "Duración de la Contraseña (Días)" },  // PASSWORD_LIFETIME
        { "LOCKOUT_TIME", "Tiempo de Bloqueo (Días)" },  // LOCKOUT_TIME
        { "CONNECT_TIME", "Tiempo de Conexión (Min.)" },  // CONNECT_TIME
        { "IDLE_TIME", "Tiempo de Inactividad (Min.)" },  // IDLE_TIME
        { "CONCURRENT_SESSIONS", "Sesiones Simultáneas" },  // CONCURRENT_SESSIONS
        { "CONSUMER_GROUP", "Grupo de Consumidores" },  // CONSUMER_GROUP
        { "MANDATORY", "Obligatorio" },  // MANDATORY
        { "DESCRIPTION", "Descripción" },  // DESCRIPTION
        { "SHORT_DESC", "Descripción Breve" },  // SHORT_DESC
        { "LONG_DESC", "Descripción Larga" },  // LONG_DESC
        { "EXTENTS", "Extensiones" },  // EXTENTS
        { "SIZE_M", "Tamaño (MB)" },  // SIZE_M
        { "TOTAL_SIZE_M", "Tamaño Total (MB)" },  // TOTAL_SIZE_M
        { "LIMIT", "Límite" },  // LIMIT
        { "ELEM_TYPE_SCHEMA", "Esquema de Tipo de Elemento" },  // ELEM_TYPE_SCHEMA
        { "ELEM_TYPE_NAME", "Nombre de Tipo de Elemento" },  // ELEM_TYPE_NAME
        { "USED_SIZE_M", "Usado (MB)" },  // USED_SIZE_M
        { "USED_PERCENT", "Usado (%)" },  // USED_PERCENT
        { "EXTENT_MGMT", "Gestión de Extensiones" },  // EXTENT_MGMT
        { "AUTHENTICATION", "Autenticación" },  // AUTHENTICATION
        { "INCOMPLETE", "Incompleto" },  // INCOMPLETE
        { "NUM_ATTRIBUTES", "Número de Atributos" },  // NUM_ATTRIBUTES
        { "NUM_METHODS;", "Número de Métodos" },  // NUM_METHODS;
        { "COLUMN_NAME", "Nombre de la Columna" },  // COLUMN_NAME
        { "DATA_TYPE", "Tipo de Dato" },  // DATA_TYPE
        { "COLUMN", "Columna" },  // COLUMN
        { "GROUP", "Grupo" },  // GROUP
        { "NUM_MEMBERS", "Número de Miembros" },  // NUM_MEMBERS
        { "THREAD", "Thread" },  // THREAD
        { "ARCHIVED", "Archivado" },  // ARCHIVED
        { "SIZE_K", "Tamaño (KB)" },  // SIZE_K
        { "FIRST_CHANGE_NUM", "Número de Primer Cambio" },  // FIRST_CHANGE_NUM
        { "ACCOUNTSTATUS", "Estado de la Cuenta" },  // ACCOUNTSTATUS
        { "EXPIREDATE", "Fecha de Vencimiento" },  // EXPIREDATE
        { "DEFAULTTABLESPACE", "Tablespace por Defecto" },  // DEFAULTTABLESPACE
        { "TEMPTABLESPACE", "Tablespace Temporal" },  // TEMPTABLESPACE
        { "USERNAME", "Nombre de Usuario" },  // USERNAME
        { "FILENAME", "Nombre de Archivo" },  // FILENAME
        { "AUTO_EXTEND", "Ampliación Automática" },  // AUTO_EXTEND
        { "ALERT_STATUS", "Estado de la Alerta" },  // ALERT_STATUS
        { "VALID", "Válido" },  // VALID
        { "PARENT_FOLDER", "Carpeta Principal" },  // PARENT_FOLDER
        { "MEASURES", "Medidas" },  // MEASURES
        { "ACTIVE_INSTANCES", "Instancias" },  // ACTIVE_INSTANCES
        { "ACTIVATE", "Activar" },  // ACTIVATE
        { "ACTIVATE_DEACTIVE", "Activar/Desactivar" },  // ACTIVATE_DEACTIVE
        { "DEACTIVATE", "Desactivar" },  // DEACTIVATE
        { "CREATE_LIKE", "Crear como" },  // CREATE_LIKE
        { "COMPILE", "Compilar" },  // COMPILE
        { "SHOW_DEPENDENCIES", "Mostrar Dependencias" },  // SHOW_DEPENDENCIES
        { "GENERATE_DDL", "Generar DDL" },  // GENERATE_DDL
        { "CREATE_SYNONYM", "Crear Sinónimo" },  // CREATE_SYNONYM
        { "GRANT_PRIVS", "Otorgar Privilegios" },  // GRANT_PRIVS
        { "ANALYZE", "Recopilar Estadísticas" },  // ANALYZE
        { "REORGANIZE", "Reorganizar" },  // REORGANIZE
        { "CREATE_INDEX", "Crear Índice" },  // CREATE_INDEX
        { "CREATE_TRIGGER", "Crear Disparador" },  // CREATE_TRIGGER
        { "DISPLAY_CONTENTS", "Mostrar Contenido" },  // DISPLAY_CONTENTS
        { "CREATE_REPORT", "Crear Informe" },  // CREATE_REPORT
        { "SHRINK", "Reducir" }, // SHRINK
        { "SHRINK_SEGMENTS", "Reducir Segmentos" }, // SHRINK_SEGMENTS
        { "PLACE_ONLINE", "Poner Online" }, // PLACE_ONLINE
        { "TAKE_OFFLINE", "Poner Offline" }, // TAKE_OFFLINE
        { "SHRINK_ADVICE_TS", "Ejecutar Asesor de Segmentos" }, // SHRINK_ADVICE_TS
        { "SHRINK_ADVICE_SCHEMA", "Ejecutar Asesor de Segmentos" }, // SHRINK_ADVICE_SCHEMA
        { "VIEW_DATA", "Ver Datos" },  // VIEW_DATA
        { "SHOW_GRANTEES", "Mostrar Persona a la que se Otorgan Permisos" },  // SHOW_GRANTEES
        { "MAP_STORAGE", "Asignar Almacenamiento" },  // MAP_STORAGE
        { "SHOW_FILE_STATISTICS", "Mostrar Estadísticas de Archivo" },  // SHOW_FILE_STATISTICS
        { "ADD_DATAFILE", "Agregar Archivo de Datos" },  // ADD_DATAFILE
        { "ADD_RBS", "Agregar Segmento de Rollback" },  // ADD_RBS
        { "MAKE_READONLY", "Permitir Sólo Lectura" },  // MAKE_READONLY
        { "MAKE_WRITABLE", "Permitir Escritura" },  // MAKE_WRITABLE
        { "GET_SPACE_ADVICE", "Obtener Consejo de Espacio" },  // GET_SPACE_ADVICE
        { "SWITCH_LOGFILE", "Cambiar Archivo Log" },  // SWITCH_LOGFILE
        { "FORCE_CHECKPOINT", "Forzar Punto de Control" },  // FORCE_CHECKPOINT
        { "CLEAR_LOGFILE", "Limpiar Archivo Log" },  // CLEAR_LOGFILE
        { "SIZING_ADVICE", "Consejo de Tamaño" },  // SIZING_ADVICE
        { "REFRESH", "Refrescar" },  // REFRESH
        { "SEGMENT_SHRINK", "Reducir Segmento" },  // SEGMENT_SHRINK
        { "REORGANIZE_TBSPC", "Reorganizar" },  // REORGANIZE_TBSPC
        { "MAKE_LOCAL", "Gestionar Localmente" },  // MAKE_LOCAL
        { "SHOW_STGLAYOUT", "Mostrar Diseño de Almacenamiento" },  // SHOW_STGLAYOUT
        { "ALL_SCHEMA_TYPE", "Todos los Tipos" },  // ALL_SCHEMA_TYPE
        { "ALL_SCHEMA_TYPES", "Todos los Tipos" },  // ALL_SCHEMA_TYPES
        { "CONTROLFILES", "Archivos de Control" },  // CONTROLFILES
        { "CONTROLFILE", "Archivo de Control" },  // CONTROLFILE
        { "DB_FEATURE_USAGE_STATS", "Estadísticas de Uso de Base de Datos" },  // DB_FEATURE_USAGE_STATS
        { "VIEW", "Vista" },  // VIEW
        { "VIEWS", "Vistas" },  // VIEWS
        { "VIEW_NAME", "Nombre de la Vista" },  // VIEW_NAME
        { "SEQUENCE", "Secuencia" },  // SEQUENCE
        { "SEQUENCES", "Secuencias" },  // SEQUENCES
        { "SEQUENCE_NAME", "Nombre de la Secuencia" },  // SEQUENCE_NAME
        { "TABLE", "Tabla" },  // TABLE
        { "TABLES", "Tablas" },  // TABLES
        { "TABLE_PARTITIONS", "Tabla (Particiones)" },  // TABLE_PARTITIONS
        { "CREATE_PARTITIONS", "Crear Particiones" },  // CREATE_PARTITIONS
        { "TABLE_NAME", "Nombre de la Tabla" },  // TABLE_NAME
        { "INDEX", "Índice" },  // INDEX
        { "INDEXES", "Índices" },  // INDEXES
        { "INDEX_PARTITIONS", "Índice (Particiones)" },  // INDEX_PARTITIONS
        { "INDEX_NAME", "Nombre del Índice" },  // INDEX_NAME
        { "PACKAGE", "Paquete" },  // PACKAGE
        { "PACKAGES", "Paquetes" },  // PACKAGES
        { "PACKAGE_NAME", "Nombre del Paquete" },  // PACKAGE_NAME
        { "PACKAGE_BODY", "Cuerpo del Paquete" },  // PACKAGE_BODY
        { "PACKAGE_BODIES", "Cuerpos de Paquetes" },  // PACKAGE_BODIES
        { "PACKAGE_BODY_NAME", "Nombre de Cuerpo de Paquete" },  // PACKAGE_BODY_NAME
        { "PROCEDURE", "Procedimiento" },  // PROCEDURE
        { "PROCEDURES", "Procedimientos" },  // PROCEDURES
        { "PROCEDURE_NAME", "Nombre del Procedimiento" },  // PROCEDURE_NAME
        { "FUNCTION", "Función" },  // FUNCTION
        { "FUNCTIONS", "Funciones" },  // FUNCTIONS
        { "FUNCTION_NAME", "Nombre de la Función" },  // FUNCTION_NAME
        { "TRIGGER", "Disparador" },  // TRIGGER
        { "TRIGGERS", "Disparadores" },  // TRIGGERS
        { "TRIGGER_NAME", "Nombre del Disparador" },  // TRIGGER_NAME
        { "SYNONYM", "Sinónimo" },  // SYNONYM
        { "SYNONYMS", "Sinónimos" },  // SYNONYMS
        { "ARRAYTYPE", "Tipo de Matriz" },  // ARRAYTYPE
        { "ARRAYTYPES", "Tipos de Matrices" },  // ARRAYTYPES
        { "ARRAYTYPE_NAME", "Nombre de Tipo de Matriz" },  // ARRAYTYPE_NAME
        { "OBJECTTYPE", "Tipo de Objeto" },  // OBJECTTYPE
        { "OBJECTTYPES", "Tipos de Objetos" },  // OBJECTTYPES
        { "OBJECTTYPE_NAME", "Nombre de Tipo de Objeto" },  // OBJECTTYPE_NAME
        { "TABLETYPE", "Tipo de Tabla" },  // TABLETYPE
        { "TABLETYPES", "Tipos de Tablas" },  // TABLETYPES
        { "TABLETYPE_NAME", "Nombre de Tipo de Tabla" },  // TABLETYPE_NAME
        { "PROFILE", "Perfil" },  // PROFILE
        { "PROFILES", "Perfiles" },  // PROFILES
        { "RESOURCE_DIRECTIVES", "Directivas de Grupos de Recursos" },  // RESOURCE_DIRECTIVES
        { "RESOURCE_DIRECTIVE", "Directiva de Grupo de Recursos" },  // RESOURCE_DIRECTIVE
        { "RESOURCE_GROUPS", "Grupos de Consumidores de Recursos" },  // RESOURCE_GROUPS
        { "RESOURCE_GROUP", "Grupo de Consumidores de Recursos" },  // RESOURCE_GROUP
        { "RESOURCE_MAPPINGS", "Asignaciones de Grupos de Consumidores de Recursos" },  // RESOURCE_MAPPINGS
        { "RESOURCE_MAPPING", "Asignación de Grupos de Consumidores de Recursos" },  // RESOURCE_MAPPING
        { "RESOURCE_MONITORS", "Monitores de Recursos" },  // RESOURCE_MONITORS
        { "RESOURCE_MONITOR", "Monitor de Recursos" },  // RESOURCE_MONITOR
        { "RB_SEGMENT", "Segmento de Rollback" },  // RB_SEGMENT
        { "TABLESPACE", "Tablespace" },  // TABLESPACE
        { "TABLESPACES", "Tablespaces" },  // TABLESPACES
        { "ROLE", "Rol" },  // ROLE
        { "ROLES", "Roles" },  // ROLES
        { "USER", "Usuario" },  // USER
        { "USERS", "Usuarios" },  // USERS
        { "TMPTBSGRPS", "Grupos de Tablespaces Temporales" },  // TMPTBSGRPS
        { "TMPTBSGRP", "Grupo de Tablespaces Temporales" },  // TMPTBSGRP
        { "DATAFILES", "Archivos de Datos" },  // DATAFILES
        { "DATAFILE", "Archivo de Datos" },  // DATAFILE
        { "PLAN", "Plan" },  // PLAN
        { "RESOURCE_PLANS", "Planes de Recursos" },  // RESOURCE_PLANS
        { "RAC_RESOURCE_PLANS", "Planes de Recursos" },  // RAC_RESOURCE_PLANS
        { "RAC_RESOURCE_PLAN", "Plan de Recursos" },  // RAC_RESOURCE_PLAN
        { "RESOURCE_PLAN", "Plan de Recursos" },  // RESOURCE_PLAN
        { "CLUSTER", "Agrupamiento" },  // CLUSTER
        { "JAVASOURCE", "Origen Java" },  // JAVASOURCE
        { "JAVASOURCES", "Orígenes Java" },  // JAVASOURCES
        { "JAVASOURCE_NAME", "Nombre de Origen Java" },  // JAVASOURCE_NAME
        { "JAVASOURCE_DATA", "Datos de Origen Java" },  // JAVASOURCE_DATA
        { "JAVACLASS", "Clase Java" },  // JAVACLASS
        { "JAVACLASSES", "Clases Java" },  // JAVACLASSES
        { "JAVACLASS_NAME", "Nombre de la Clase Java" },  // JAVACLASS_NAME
        { "JAVACLASS_DATA", "Datos de Clase Java" },  // JAVACLASS_DATA
        { "LOAD_JAVA", "Cargar Java" },  // LOAD_JAVA
        { "DROP_JAVA", "Borrar Java" },  // DROP_JAVA
        { "REDOLOG", "Grupo de Redo Logs" },  // REDOLOG
        { "REDOLOGS", "Grupos de Redo Logs" },  // REDOLOGS
        { "MCWS_JAVASOURCE_OWNER", "Esquema" },  // MCWS_JAVASOURCE_OWNER
        { "MCWS_JAVASOURCE_TYPE", "Origen Java" },  // MCWS_JAVASOURCE_TYPE
        { "MCWS_JAVASOURCE_CREATED", "Creado" },  // MCWS_JAVASOURCE_CREATED
        { "MCWS_JAVASOURCE_LAST_MODIFIED", "Fecha de Modificación" },  // MCWS_JAVASOURCE_LAST_MODIFIED
        { "MCWS_JAVASOURCE_STATUS", "Estado" },  // MCWS_JAVASOURCE_STATUS
        { "DATABASE", "Base de Datos" },  // DATABASE
        { "DATABASE_LINK", "Enlace de Base de Datos" },  // DATABASE_LINK
        { "DATABASE_LINKS", "Enlaces de Base de Datos" },  // DATABASE_LINKS
        { "SEARCH_SEL_DB_LINK", "Buscar y Seleccionar: Enlace de Base de Datos" },  // SEARCH_SEL_DB_LINK
        { "SERVICE_NAME", "Nombre del Servicio" },  // SERVICE_NAME
        { "DBLINK_USERNAME", "Nombre de Usuario" },  // DBLINK_USERNAME
        { "DBLINK_PUBLIC_DESC", "Público. Este enlace de base de datos está disponible para todos los usuarios." },  // DBLINK_PUBLIC_DESC
        { "DIMENSION", "Dimensión" },  // DIMENSION
        { "DIMENSIONS", "Dimensiones" },  // DIMENSIONS
        { "DIMENSION_NAME", "Nombre de la Dimensión" },  // DIMENSION_NAME
        { "ANALYTIC", "Espacio de Trabajo Analítico" },  // ANALYTIC
        { "ANALYTICS", "Espacios de Trabajo Analíticos" },  // ANALYTICS
        { "ANALYTIC_NAME", "Nombre de Espacio de Trabajo Analítico" },  // ANALYTIC_NAME
        { "CUBE", "Cubo" },  // CUBE
        { "CUBES", "Cubos" },  // CUBES
        { "CUBE_NAME", "Nombre del Cubo" },  // CUBE_NAME
        { "MEASFLDR", "Carpeta de Medidas" },  // MEASFLDR
        { "MEASFLDRS", "Carpetas de Medidas" },  // MEASFLDRS
        { "MEASFLDR_NAME", "Nombre de Carpeta de Medidas" },  // MEASFLDR_NAME
        { "PARENT_MEASFLDR", "Carpeta de Medidas Principal" },  // PARENT_MEASFLDR
        { "OLAP_UNAVAILABLE", "La opción de OLAP no está activada en esta base de datos. Las funciones de OLAP no están disponibles." },  // OLAP_UNAVAILABLE
        { "DM_DM", "Extracción de Detalles de Datos" },  // DM_DM
        { "DM_FUNCTION", "Función" },  // DM_FUNCTION
        { "DM_ALGORITHM", "Algoritmo" },  // DM_ALGORITHM
        { "DM_CREATION_TIME", "Hora de Creación" },  // DM_CREATION_TIME
        { "DM_START_TIME", "Hora de Inicio" },  // DM_START_TIME
        { "DM_DURATION", "Duración (minutos)" },  // DM_DURATION
        { "DM_MFS", "Valor de Función" },  // DM_MFS
        { "DM_MFSS", "Valores de Función" },  // DM_MFSS
        { "DM_MFS_NAME", "Nombre de Valores de Función" },  // DM_MFS_NAME
        { "DM_PD", "Datos Físicos" },  // DM_PD
        { "DM_PDS", "Especificación de Datos Físicos" },  // DM_PDS
        { "DM_PDSS", "Especificaciones de Datos Físicos" },  // DM_PDSS
        { "DM_PDS_NAME", "Nombre de Datos Físicos" },  // DM_PDS_NAME
        { "DM_PDS_FORMAT", "Formato" },  // DM_PDS_FORMAT
        { "DM_MAO", "Salida de Aplicación" },  // DM_MAO
        { "DM_MAOS", "Salidas de Aplicación" },  // DM_MAOS
        { "DM_MAO_NAME", "Nombre de Salida de Aplicación" },  // DM_MAO_NAME
        { "DM_TASK", "Tarea de Extracción de Detalles" },  // DM_TASK
        { "DM_TASKS", "Tareas de Extracción de Detalles" },  // DM_TASKS
        { "DM_TASK_NAME", "Nombre de Tarea de Extracción de Detalles" },  // DM_TASK_NAME
        { "DM_TASK_STATE", "Estado de Ejecución" },  // DM_TASK_STATE
        { "DM_TASK_STATE_ENTRY_TIME", "Hora de Entrada de Estado" },  // DM_TASK_STATE_ENTRY_TIME
        { "DM_TASK_EXECUTE", "Ejecutar" },  // DM_TASK_EXECUTE
        { "DM_TASK_TERMINATE", "Terminar" },  // DM_TASK_TERMINATE
        { "DM_MODEL", "Modelo" },  // DM_MODEL
        { "DM_MODELS", "Modelos" },  // DM_MODELS
        { "DM_MODEL_NAME", "Nombre de Modelo" },  // DM_MODEL_NAME
        { "DM_RESULT", "Resultado" },  // DM_RESULT
        { "DM_RESULTS", "Resultados" },  // DM_RESULTS
        { "DM_RESULT_NAME", "Nombre de Resultado" },  // DM_RESULT_NAME
        { "LOCK_USER", "Bloquear Usuario" },  // LOCK_USER
        { "UNLOCK_USER", "Desbloquear Usuario" },  // UNLOCK_USER
        { "EXPIREPASSWD", "Forzar Vencimiento de Contraseña" },  // EXPIREPASSWD
        { "SEARCH_SEL_USER_OBJ", "Buscar y Seleccionar: Objeto de Usuario" },  // SEARCH_SEL_USER_OBJ
        { "SEARCH_INSTRUCTIONS", "Para buscar un elemento, seleccione un esquema de la lista desplegable, introduzca una palabra en el recuadro de texto y, a continuación, haga clic en el botón \"Ir\". Para consultar la lista de todas las tablas del esquema seleccionado, limpie el recuadro de búsqueda y haga clic en el botón \"Ir\" ." },  // SEARCH_INSTRUCTIONS
        { "SEARCH_SCHEMA_OBJECT_INTS", "Para buscar un elemento, puede introducir un nombre de esquema y un nombre de objeto en el recuadro de texto y, a continuación, hacer clic en el botón \"Ir\". Para consultar la lista de todos los elementos, limpie el campo de texto y haga clic en el botón \"Ir\"" },  // SEARCH_SCHEMA_OBJECT_INTS
        { "SEARCH_OBJ_NAME", "Buscar Nombre de {0}" },  // SEARCH_OBJ_NAME
        { "SEARCH_OBJECT_NAME", "Nombre de Objeto" },  // SEARCH_OBJECT_NAME
        { "SEARCH_COLUMN_NAME", "Buscar Nombre de Columna" },  // SEARCH_COLUMN_NAME
        { "SEARCH_SELECT_SCHEMA_NAME", "Buscar y Seleccionar: Esquema" },  // SEARCH_SELECT_SCHEMA_NAME
        { "SEARCH_HINT", "Para ejecutar una búsqueda de coincidencia exacta o una búsqueda sensible a mayúsculas/minúsculas, introduzca entre comillas los criterios de búsqueda. El carácter comodín (%) se puede utilizar en la cadena de búsqueda entrecomillada." },  // SEARCH_HINT
        { "JAVA_SEARCH_HINT", "Por defecto Origen Java y Clase Java realizan búsquedas sensibles a mayúsculas/minúsculas. Para ejecutar una búsqueda de coincidencia exacta, introduzca entre comillas los criterios de búsqueda. El carácter comodín (%) se puede utilizar en la cadena de búsqueda entrecomillada." },  // JAVA_SEARCH_HINT
        { "ROWS", "Filas" },  // ROWS
        { "SEARCH_BY", "Buscar por" },  // SEARCH_BY
        { "NUMBER_OF_INDEXES", "Número de Índices" },  // NUMBER_OF_INDEXES
        { "INDEX_OWNER", "Propietario del Índice" },  // INDEX_OWNER
        { "NO_OBJECT_FOUND", "No se ha encontrado ningún objeto." },  // NO_OBJECT_FOUND
        { "SHOWDEP_DEPENDENCIES_TAB", "Dependencias" },  // SHOWDEP_DEPENDENCIES_TAB
        { "SHOWDEP_DEPENDENCIES_TITLE", "Mostrar Dependencias: {0}" },  // SHOWDEP_DEPENDENCIES_TITLE
        { "SHOWDEP_DEPENDENCIES_TEXT", "Los siguientes objetos son dependencias de {0}:" },  // SHOWDEP_DEPENDENCIES_TEXT
        { "SHOWDEP_DEPENDENTS_TAB", "Dependientes" },  // SHOWDEP_DEPENDENTS_TAB
        { "SHOWDEP_DEPENDENTS_TITLE", "Mostrar Dependientes: {0}" },  // SHOWDEP_DEPENDENTS_TITLE
        { "SHOWDEP_DEPENDENTS_TEXT", "Los siguientes objetos dependen de {0}:" },  // SHOWDEP_DEPENDENTS_TEXT
        { "SHOWDEP_TABLE_TRUNCATED", "Tabla Truncada" },  // SHOWDEP_TABLE_TRUNCATED
        { "SHOWDEP_DEPENDENCIES_TRUNCATED", "Se han encontrado más de 1000 dependencias: Se ha truncado la tabla de dependencias." },  // SHOWDEP_DEPENDENCIES_TRUNCATED
        { "SHOWDEP_DEPENDENTS_TRUNCATED", "Se han encontrado más de 1000 dependientes: Se ha truncado la tabla de dependientes." },  // SHOWDEP_DEPENDENTS_TRUNCATED
        { "LINE_NUM", "Número de Línea" },  // LINE_NUM
        { "COLUMN_NUM", "Número de Columna" },  // COLUMN_NUM
        { "ERROR_TEXT", "Texto de Error" },  // ERROR_TEXT
        { "SHOW_ERRORS", "Mostrar Errores" },  // SHOW_ERRORS
        { "HIDE_ERRORS", "Ocultar Errores" },  // HIDE_ERRORS
        { "USER_DEFINED_TYPE_INCOMPLETE", "El tipo definido por el usuario no existe o está incompleto" },  // USER_DEFINED_TYPE_INCOMPLETE
        { "FULLOBJECTNAME_USAGE_INCORRECT", "El tipo no debe contener datos cuando está en modo predefinido" },  // FULLOBJECTNAME_USAGE_INCORRECT
        { "TYPEREF_USAGE_INCORRECT", "La referencia no se debe utilizar en modo predefinido" },  // TYPEREF_USAGE_INCORRECT
        { "ARCHIVELOG", "Archive Log" },  // ARCHIVELOG
        { "COL_NAME", "Nombre" },  // COL_NAME
        { "COL_SEQUENCE", "Secuencia" },  // COL_SEQUENCE
        { "COL_THREAD", "Thread" },  // COL_THREAD
        { "COL_NUM_BACKUPS", "Número de Copias de Seguridad" },  // COL_NUM_BACKUPS
        { "COL_FIRST_CHANGE_NUM", "Número de Primer Cambio" },  // COL_FIRST_CHANGE_NUM
        { "COL_FIRST_TIME", "Hora del Primer Miembro" },  // COL_FIRST_TIME
        { "COL_ARCHIVAL_TIME", "Hora de Archivado" },  // COL_ARCHIVAL_TIME
        { "APPLIES_LENGTH", "Sólo se aplica a CHAR, VARCHAR, NUM, FLOAT y RAW" },  // APPLIES_LENGTH
        { "APPLIES_NUMBER", "Sólo se aplica a NUMBER" },  // APPLIES_NUMBER
        { "RB_SEGMENTS", "Segmentos de Rollback" },  // RB_SEGMENTS
        { "ARCHIVELOGS", "Archive Logs" },  // ARCHIVELOGS
        { "MATERIALIZED_VIEW", "Vista Materializada" },  // MATERIALIZED_VIEW
        { "MATERIALIZED_VIEWS", "Vistas Materializadas" },  // MATERIALIZED_VIEWS
        { ".MATERIALIZED_VIEW_SNAPSHOT", "Vista Materializada (Instantánea)" },  // .MATERIALIZED_VIEW_SNAPSHOT
        { "MASTER_OWNER", "Propietario Maestro " },  // MASTER_OWNER
        { "MASTER_TABLE", "Tabla Maestra" },  // MASTER_TABLE
        { "MASTER_LINK", "Enlace Maestro" },  // MASTER_LINK
        { "UPDATABLE", "Actualizable" },  // UPDATABLE
        { "CAN_USE_LOG", "Puede Utilizar Log" },  // CAN_USE_LOG
        { "LAST_REFRESH", "Último Refrescamiento" },  // LAST_REFRESH
        { "MVIEW_LOG", "Log de Vista Materializada" },  // MVIEW_LOG
        { "MATERIALIZED_VIEW_LOG", "Log de Vista Materializada" },  // MATERIALIZED_VIEW_LOG
        { "MATERIALIZED_VIEW_LOGS", "Logs de Vistas Materializadas" },  // MATERIALIZED_VIEW_LOGS
        { "MASTER", "Maestro" },  // MASTER
        { "LOG_TABLE", "Tabla de Log" },  // LOG_TABLE
        { "MEMBERS", "Número de Tablespaces Temporales" },  // MEMBERS
        { "DEFAULTTMPGRP", "Valor por Defecto" },  // DEFAULTTMPGRP
        { "REFRESH_GROUP", "Grupo de Refrescamiento" },  // REFRESH_GROUP
        { "REFRESH_GROUPS", "Grupos de Refrescamiento" },  // REFRESH_GROUPS
        { "NEXT_DATE", "Siguiente Fecha" },  // NEXT_DATE
        { "BROKEN", "Interrumpido" },  // BROKEN
        { "SESSION_TIMEOUT_TITLE", "Información de Sesión No Disponible" },  // SESSION_TIMEOUT_TITLE
        { "SESSION_TIMEOUT", "Enterprise Manager no ha podido continuar. La causa más probable de esta interrupción es que no se ha podido recuperar la información de sesión de la base de datos o que EM no ha podido procesar un marcador llamado por el usuario.\n\nHaga clic en Aceptar para continuar." },  // SESSION_TIMEOUT
        { "TABLE_ROW_SELECTION_TIP", "Ha seleccionado {0} filas de los juegos de registros visualizados anteriormente." },  // TABLE_ROW_SELECTION_TIP
        { "INSUFFICIENT_PRIVS", "La aplicación necesita más privilegios de base de datos de los que tiene otorgados actualmente. Haga clic en Ayuda para obtener información más específica de la versión." },  // INSUFFICIENT_PRIVS
        { "HIDDEN", "Oculto" },  // HIDDEN
        { "QUERY", "Consulta" },  // QUERY
        { "RESULT", "Resultado" },  // RESULT
        { "REFINE_QUERY", "Refinar Consulta" },  // REFINE_QUERY
        { "SELECT_COLUMNS", "Seleccionar Columnas" },  // SELECT_COLUMNS
        { "AVAILABLE_COLUMNS", "Columnas Disponibles" },  // AVAILABLE_COLUMNS
        { "SELECTED_COLUMNS", "Columnas Seleccionadas" },  // SELECTED_COLUMNS
        { "WHERE_CLAUSE", "Cláusula Where" },  // WHERE_CLAUSE
        { "WHERE_CLAUSE_TIP", "La cláusula Where coloca un filtro en el juego de resultados. Empiece por \"where\" en el campo de texto. P. ej., \" where foo=1000\"" },  // WHERE_CLAUSE_TIP
        { "GRAPH_NAVIGATOR", "Navegador de Gráfico" },  // GRAPH_NAVIGATOR
        { "GRAPH_PREFERENCES", "Preferencias de Gráfico" },  // GRAPH_PREFERENCES
        { "ZOOM", "Zoom" },  // ZOOM
        { "LAYOUT", "Diseño" },  // LAYOUT
        { "ROOT_ON_TOP", "Raíz Arriba" },  // ROOT_ON_TOP
        { "ROOT_ON_BOTTOM", "Raíz Abajo" },  // ROOT_ON_BOTTOM
        { "ROOT_ON_LEFT", "Raíz a la Izquierda" },  // ROOT_ON_LEFT
        { "ROOT_ON_RIGHT", "Raíz a la Derecha" },  // ROOT_ON_RIGHT
        { "GRAPHICAL_TOPO_HEADER_TEXT", "Topología de E/S Gráfica" },  // GRAPHICAL_TOPO_HEADER_TEXT
        { "TABULAR_TOPO_HEADER_TEXT", "Topología de E/S Tabular" },  // TABULAR_TOPO_HEADER_TEXT
        { "FILE_MAP", "Asignación de Archivo" },  // FILE_MAP
        { "TABULAR_TOPO_BUTTON_TEXT", "Visualización Gráfica" },  // TABULAR_TOPO_BUTTON_TEXT
        { "GRAPHICAL_TOPO_BUTTON_TEXT", "Visualización Tabular" },  // GRAPHICAL_TOPO_BUTTON_TEXT
        { "TOPO_CHILDREN_COL_HEADER", "Número de Secundarios" },  // TOPO_CHILDREN_COL_HEADER
        { "TOPO_STRIPE_COL_HEADER", "Tamaño de Segmento (KB)" },  // TOPO_STRIPE_COL_HEADER
        { "STORAGELAYOUT", "Diseño de Almacenamiento" },  // STORAGELAYOUT
        { "FILEINFO", "Información de Archivo" },  // FILEINFO
        { "FILE_STATUS", "Estado del Archivo" },  // FILE_STATUS
        { "FILE_EXTENTS", "Número de Extensiones de Archivo" },  // FILE_EXTENTS
        { "FILE_STRUCTURE", "Estructura de Archivo" },  // FILE_STRUCTURE
        { "MAPPED_FILE_SIZE", "Tamaño de Archivo Asignado (KB)" },  // MAPPED_FILE_SIZE
        { "REFRESH_MAP", "Refrescar Mapa" },  // REFRESH_MAP
        { "DROP_MAP", "Borrar Asignación" },  // DROP_MAP
        { "NO_STGLAYOUT_INFO", "No hay información de diseño de almacenamiento." },  // NO_STGLAYOUT_INFO
        { "REFRESH_MAP_INSTRUCTION", "Haga clic en el separador 'Información de Archivo' para refrescar la asignación de archivo. Debe tener el rol SYSDBA para refrescar o borrar la asignación." },  // REFRESH_MAP_INSTRUCTION
        { "NO_STGLAYOUT_INFO_OBJ", "No hay información de diseño de almacenamiento para este objeto." },  // NO_STGLAYOUT_INFO_OBJ
        { "REFRESH_MAP_SUCTITLE", "Refrescamiento de Asignación Correcto" },  // REFRESH_MAP_SUCTITLE
        { "REFRESH_MAP_SUCTEXT", "El refrescamiento de asignación ha terminado correctamente. Haga clic en 'Diseño de Almacenamiento' para ver información actualizada." },  // REFRESH_MAP_SUCTEXT
        { "DROP_MAP_SUCTITLE", "Borrado de Asignación Correcto" },  // DROP_MAP_SUCTITLE
        { "DROP_MAP_SUCTEXT", "El borrado de asignación ha terminado correctamente. No hay información de diseño para el archivo." },  // DROP_MAP_SUCTEXT
        { "IO_TOP_UNAVAILABLE", "No Disponible" },  // IO_TOP_UNAVAILABLE
        { "NO_DEPENDENT_FOUND", "No se han encontrado dependientes para el elemento." },  // NO_DEPENDENT_FOUND
        { "NUM_SUB_ELEMENTS", "Número de Subelementos" },  // NUM_SUB_ELEMENTS
        { "ELEMENT_SIZE", "Tamaño de Elemento" },  // ELEMENT_SIZE
        { "STRIPE_SIZE", "Tamaño de Segmento" },  // STRIPE_SIZE
        { "OBJSIZE_ON_ELEMENT", "Tamaño de Objeto en el Elemento" },  // OBJSIZE_ON_ELEMENT
        { "STG_DETAIL_HEADER", "Diseño de Almacenamiento: Detalles" },  // STG_DETAIL_HEADER
        { "STG_DEPEND_HEADER", "Diseño de Almacenamiento: Dependientes" },  // STG_DEPEND_HEADER
        { "STG_DEPEND_TITLE", "Oracle Enterprise Manager - Diseño de Almacenamiento: Dependientes" },  // STG_DEPEND_TITLE
        { "STG_DETAIL_TITLE", "Oracle Enterprise Manager - Diseño de Almacenamiento: Detalles" },  // STG_DETAIL_TITLE
        { "STG_DETAIL_ELEMENT", "Información del Elemento" },  // STG_DETAIL_ELEMENT
        { "STG_DETAIL_SUPPLEM", "Información Complementaria" },  // STG_DETAIL_SUPPLEM
        { "STG_DEPEND_VIEWTREE", "Ver Árbol" },  // STG_DEPEND_VIEWTREE
        { "STG_DEPEND_VIEWLIST", "Ver Lista" },  // STG_DEPEND_VIEWLIST
        { "STG_SELECTION_ERROR", "Seleccione un elemento de asignación de almacenamiento." },  // STG_SELECTION_ERROR
        { "EXPAND", "Ampliar" },  // EXPAND
        { "COLLAPSE", "Reducir" },  // COLLAPSE
        { "GOTO_GRID", "Ir a Ubicación de Cuadrícula" },  // GOTO_GRID
        { "PAN_LEFT", "Panorámica Izquierda" },  // PAN_LEFT
        { "PAN_RIGHT", "Panorámica Derecha" },  // PAN_RIGHT
        { "PAN_UP", "Panorámica Arriba" },  // PAN_UP
        { "PAN_DOWN", "Panorámica Abajo" },  // PAN_DOWN
        { "ACTIONS", "Acciones" },  // ACTIONS
        { "LOGGED_IN_AS", "Conectado como {0}" },  // LOGGED_IN_AS
        { "LOGGED_IN_AS_LABEL", "Conectado como" },  // LOGGED_IN_AS_LABEL
        { "PERCENT_THR_HINT", "Especifique un valor entre 1 y 50. Todas las columnas que no forman parte de la clave primaria y que son lo suficientemente grandes como para utilizar más de este porcentaje del bloque de índice se almacenarán en el segmento de desbordamiento." },  // PERCENT_THR_HINT
        { "IOT_PROPERTIES", "Propiedades de IOT" },  // IOT_PROPERTIES
        { "INCLUDING_COLUMN_HINT", "Todas las columnas posteriores a la especificada se almacenarán en el segmento de desbordamiento." },  // INCLUDING_COLUMN_HINT
        { "NESTED_TABLE_ATTRIBUTES", "Atributos de Tabla Anidada" },  // NESTED_TABLE_ATTRIBUTES
        { "NESTED_TABLE_NAME", "Nombre de Tabla Anidada" },  // NESTED_TABLE_NAME
        { "TABLE_ORGANIZATION", "Organización de Tabla" },  // TABLE_ORGANIZATION
        { "OBJECT_DOESNOT_EXIST", "El objeto no existe." },  // OBJECT_DOESNOT_EXIST
        { "SCHEDULE", "Planificación" },  // SCHEDULE
        { "WINDOW", "Ventana" },  // WINDOW
        { "RECYCLE_BIN", "Papelera de Reciclaje" },  // RECYCLE_BIN
        { "FLASHBACK_TABLE", "Realizar Flashback en Tabla" },  // FLASHBACK_TABLE
        { "FLASHBACK_ROW_HISTORY", "Realizar Flashback en Historial de Filas" },  // FLASHBACK_ROW_HISTORY
        { "FLASHBACK_TXN_HISTORY", "Realizar Flashback en Historial de Transacciones" },  // FLASHBACK_TXN_HISTORY
        { "FLASHBACK_BY_ROW_VERSIONS", "Realizar Flashback por Versiones de Fila" },  // FLASHBACK_BY_ROW_VERSIONS
        { "CLICKTOSELECTTABLESPACE", "Haga clic aquí para seleccionar un tablespace" },  // CLICKTOSELECTTABLESPACE
        { "VARIABLES_FOR_ESTIMATE", "Variables para Estimación" },  // VARIABLES_FOR_ESTIMATE
        { "PERFORM_ESTIMATION", "Realizar Estimación" },  // PERFORM_ESTIMATION
        { "ESTIMATE_TABLE_SIZE", "Estimar Tamaño de Tabla" },  // ESTIMATE_TABLE_SIZE
        { "ESTIMATE_INDEX_SIZE", "Estimar Tamaño de Índice" },  // ESTIMATE_INDEX_SIZE
        { "PROJECTED_ROW_COUNT", "Recuento de Filas Previstas" },  // PROJECTED_ROW_COUNT
        { "PROJECTED_TABLE_ROW_COUNT", "Recuento de Filas de Tabla Previstas" },  // PROJECTED_TABLE_ROW_COUNT
        { "ESTIMATE", "Estimar" },  // ESTIMATE
        { "RESULT_OF_CREATING_TABLE", "Resultado Estimado de Creación de Tablas en el Tablespace {0}" },  // RESULT_OF_CREATING_TABLE
        { "RESULT_OF_CREATING_INDEX", "Resultado Estimado de Creación de Índices en el Tablespace {0}" },  // RESULT_OF_CREATING_INDEX
        { "ESTIMATED_SIZE_TABLE", "Tamaño de Tabla (MB)" },  // ESTIMATED_SIZE_TABLE
        { "ESTIMATED_SIZE_INDEX", "Tamaño de Índice (KB)" },  // ESTIMATED_SIZE_INDEX
        { "SPACE_ALLOCATED", "Asignación Necesaria en este Tablespace (MB)" },  // SPACE_ALLOCATED
        { "IMPACT_ON_TABLESPACE", "Impacto en Tablespace" },  // IMPACT_ON_TABLESPACE
        { "CURRENT", "Actual" },  // CURRENT
        { "AFTER_ADDING_TABLE", "Después de Agregar esta Tabla" },  // AFTER_ADDING_TABLE
        { "AFTER_ADDING_INDEX", "Después de Agregar este Índice" },  // AFTER_ADDING_INDEX
        { "FREE_SPACE", "Espacio Libre en el Tablespace tras Asignación (%)" },  // FREE_SPACE
        { "ESTIMATE_SIZE_SELECT_TABLESPACE", "Seleccione un tablespace y estime el recuento de filas para calcular el uso de tablespace." },  // ESTIMATE_SIZE_SELECT_TABLESPACE
        { "ESTIMATED_TABLE_SIZE", "No incluye espacio para los segmentos de Partición, LOB, Desbordamiento de IOT o Tabla Anidada." },  // ESTIMATED_TABLE_SIZE
        { "ESTIMATED_INDEX_SIZE", "El tamaño de índice estimado no incluye una estimación para los segmentos de Partición, LOB, Desbordamiento de IOT o Tabla Anidada." },  // ESTIMATED_INDEX_SIZE
        { "ESTIMATE_TOP_HINT_TABLE", "Para obtener una estimación precisa del tamaño de la tabla, se deben definir las columnas de la tabla y los parámetros de almacenamiento." },  // ESTIMATE_TOP_HINT_TABLE
        { "ESTIMATE_TEXT_TABLE", "Para obtener una estimación precisa del tamaño de la tabla, se deben definir las columnas de tabla y los parámetros de almacenamiento. La estimación del tamaño de la tabla se basa en los siguientes datos: Tipos de dato de columna, tamaños de columna, espacio libre (PCTFREE). La información de extensión se utiliza para calcular el impacto de la asignación de espacio en el tablespace." },  // ESTIMATE_TEXT_TABLE
        { "ESTIMATE_TOP_HINT_INDEX", "Para obtener una estimación precisa del tamaño del índice, se deben definir las columnas indexadas y los parámetros de almacenamiento." },  // ESTIMATE_TOP_HINT_INDEX
        { "ESTIMATE_TEXT_INDEX", "Para obtener una estimación precisa del tamaño del índice, se deben definir las columnas indexadas y los parámetros de almacenamiento. La estimación del tamaño del índice se basa en: Columnas indexadas, espacio libre (PCTFREE). La información de extensión se utiliza para calcular el impacto de la asignación de espacio en el tablespace." },  // ESTIMATE_TEXT_INDEX
        { "AVAILABLE_SCHEMAS", "Esquemas Disponibles" },  // AVAILABLE_SCHEMAS
        { "SELECTED_SCHEMAS", "Esquemas Seleccionados" },  // SELECTED_SCHEMAS
        { "AVAILABLE_ATTRIBUTES", "Atributos Disponibles" },  // AVAILABLE_ATTRIBUTES
        { "SELECTED_ATTRIBUTES", "Atributos Seleccionados" },  // SELECTED_ATTRIBUTES
        { "ALLOW_AUTO_PLAN_CHANGES", "Permitir Cambios de Plan Automáticos" },  // ALLOW_AUTO_PLAN_CHANGES
    };
}
