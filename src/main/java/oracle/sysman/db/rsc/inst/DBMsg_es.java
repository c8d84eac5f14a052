/*
 * Supplies the Spanish text for a set of database-monitoring screens as a standard Java resource
 * bundle: each string key, such as "OK", "TS_CPU" or "2600", maps to a fixed label, message or
 * message pattern. ResourceBundle lookups reach the table through getContents, which returns the
 * static two-dimensional array of key/value rows. ListResourceBundle turns that array into its own
 * key map, so callers need only a key to get the Spanish string. Many values hold
 * java.text.MessageFormat placeholders such as {0} or {1,number,integer} for the caller to fill
 * in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to hand over its key/value rows, and the
 * superclass does the key lookup and the enumeration of keys. By the standard naming rule, the
 * "_es" suffix on the class name makes ResourceBundle.getBundle choose this class for a Spanish
 * locale under the base name ending in DBMsg. A key missing here is then looked up in the parent
 * bundles that getBundle chains in.
 */
public class DBMsg_es extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates a bundle class through reflection, so it needs a public
   * constructor with no arguments. The constructor sets no state because all the data sits in the
   * static contents array.
   */
  public DBMsg_es()
  {
  }

  /**
   * ListResourceBundle calls this method when it builds its lookup map, on the first lookup, and
   * reads each row as key at index 0 and value at index 1. Keys must be Strings, and a null key or
   * null value makes that build throw NullPointerException. If a key appears in more than one row,
   * the map keeps the value from the later row.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so each call gives back the same object. A caller
    // that writes into it would change the table for every user of the class.
    return contents;
  }

  /**
   * Each inner array is one {key, value} pair, and the comma after the value is legal Java that
   * adds no third element. Row order does not affect lookup, except that a repeated key takes its
   * last row. Keys mix numeric message codes, upper-case names and path-like screen names such as
   * "database/topSql", and all of them match exactly. Placeholders follow MessageFormat rules. For
   * example, "2600" formatted with "db file scattered read" and 3 gives "db file scattered read (3
   * Sesiones en Espera)", while "2601" holds a fixed single-session wording with only {0}.
   */
  static final Object contents[][] = 
  {
    {
      "0001", "Se ha producido una excepci\u00f3n inesperada. Para obtener m\u00e1s informaci\u00f3n, consulte los logs de errores.", 
    }
, 
    {
      "0002", "Se ha producido un error al recuperar los datos para la visualizaci\u00f3n de {0}.", 
    }
, 
    {
      "0003", "No se ha encontrado EMD para el destino {0}", 
    }
, 
    {
      "0004", "Los datos de sesi\u00f3n ya no est\u00e1n disponibles para la sesi\u00f3n {0}", 
    }
, 
    {
      "0005", "Error Interno: La p\u00e1gina no tiene el estado de p\u00e1gina necesario", 
    }
, 
    {
      "0006", "Error al conectar a {0}.", 
    }
, 
    {
      "0007", "Error al recuperar datos de eventos de espera. {0}", 
    }
, 
    {
      "0008", "Error al formatear la cabecera de la p\u00e1gina: {0}", 
    }
, 
    {
      "0009", "Selecci\u00f3n de visualizaci\u00f3n no v\u00e1lida: {0}", 
    }
, 
    {
      "0010", "Error al matar la sesi\u00f3n.", 
    }
, 
    {
      "TS_SID", "SID", 
    }
, 
    {
      "TS_CPU", "CPU (1/100 seg)", 
    }
, 
    {
      "TS_PGA", "Memoria PGA (bytes)", 
    }
, 
    {
      "TS_PHYS_READ", "Lecturas F\u00edsicas", 
    }
, 
    {
      "TS_LOG_READS", "Lecturas L\u00f3gicas", 
    }
, 
    {
      "TS_HARD_PARSES", "An\u00e1lisis de Objetos No en Conjunto Compartido", 
    }
, 
    {
      "TS_STATUS", "Estado", 
    }
, 
    {
      "TS_DBUSER", "Usuario de Base de Datos", 
    }
, 
    {
      "TS_PID", "OS PID", 
    }
, 
    {
      "TS_OSUSER", "Usuario del Sistema Operativo", 
    }
, 
    {
      "TS_MACHINE", "M\u00e1quina", 
    }
, 
    {
      "TS_PROGRAM", "Programa", 
    }
, 
    {
      "TS_PERC_PHYS_READS", "Porcentaje de Lecturas F\u00edsicas", 
    }
, 
    {
      "TS_PERC_LOG_READS", "Porcentaje de Lecturas L\u00f3gicas", 
    }
, 
    {
      "TS_DISK_SORTS", "Ordenaciones de Disco", 
    }
, 
    {
      "TS_TOTAL_PARSES", "Total de An\u00e1lisis", 
    }
, 
    {
      "2015", "Sesiones Principales Ordenadas por {0}", 
    }
, 
    {
      "2016", "Oracle Enterprise Manager - Sesiones Principales Ordenadas por {0}", 
    }
, 
    {
      "ACTIVE_SQL", "SQL Activo", 
    }
, 
    {
      "INST_TOP_SESSION_HEADER", "Sesiones Principales de Instancia: {0}", 
    }
, 
    {
      "INST_TOP_CONSUMERS_HEADER", "Consumidores Principales de Instancia: {0}", 
    }
, 
    {
      "INST_TOP_LOCK_HEADER", "Bloqueos de Instancia: {0}", 
    }
, 
    {
      "CLUSTER_DATABASE", "Base de Datos de Agrupamiento ", 
    }
, 
    {
      "2100", "Detalles de la Sesi\u00f3n: SID {0}", 
    }
, 
    {
      "2102", "Bloqueos ({0} bloqueos actuales)", 
    }
, 
    {
      "2101", "Bloqueos (1 bloqueo actual)", 
    }
, 
    {
      "2200", "Error: {0} ", 
    }
, 
    {
      "PROCESSING", "Procesando: {0}", 
    }
, 
    {
      "2300", "SID {0}: Estad\u00edsticas de la Sesi\u00f3n", 
    }
, 
    {
      "2301", "Nombre", 
    }
, 
    {
      "2302", "Delta", 
    }
, 
    {
      "2303", "Clase", 
    }
, 
    {
      "2304", "Actual", 
    }
, 
    {
      "2400", "SID {0}: Detalles de SQL", 
    }
, 
    {
      "2401", "Detalles de SQL", 
    }
, 
    {
      "NO_PLANHASHVALUE_ERROR", "El valor de comprobaci\u00f3n aleatoria del plan no est\u00e1 disponible.", 
    }
, 
    {
      "NO_SNAPIDS_ERROR", "Los identificadores de instant\u00e1neas no est\u00e1n disponibles.", 
    }
, 
    {
      "2540", "Recuento de Sesiones", 
    }
, 
    {
      "2600", "{0} ({1,number,integer} Sesiones en Espera)", 
    }
, 
    {
      "2601", "{0} (1 Sesi\u00f3n en Espera)", 
    }
, 
    {
      "2602", "Oracle Enterprise Manager - Detalles de Evento de Espera: {0}", 
    }
, 
    {
      "2603", "{0}: Detalles de Evento de Espera", 
    }
, 
    {
      "database/instance/topSessions", "Sesiones Principales", 
    }
, 
    {
      "ALL_SESS", "Todas las Sesiones", 
    }
, 
    {
      "database/instance/sessionDetails", "Detalles de la Sesi\u00f3n", 
    }
, 
    {
      "database/instance/sessionStatistics", "Estad\u00edsticas de la Sesi\u00f3n", 
    }
, 
    {
      "database/dbLogon", "Conexi\u00f3n a la Base de Datos", 
    }
, 
    {
      "database/SQLText", "Detalles de SQL", 
    }
, 
    {
      "database/instance/lock", "Bloqueos de Base de Datos", 
    }
, 
    {
      "database/topSql", "SQL Principal", 
    }
, 
    {
      "DUP_SQL_HEADER", "Informe SQL Duplicado", 
    }
, 
    {
      "DUP_SQL_SQL", "Sentencia SQL", 
    }
, 
    {
      "DUP_SQL_APP", "Aplicaci\u00f3n", 
    }
, 
    {
      "DUP_SQL_MODULE", "M\u00f3dulo", 
    }
, 
    {
      "DUP_SQL_NORM_SQL", "Sentencia SQL Sugerida (Compartible y Optimizada)", 
    }
, 
    {
      "DUP_SQL_SHARABLE_MEM", "Memoria Compartible (Bytes)", 
    }
, 
    {
      "SHOW_NORM_SQL", "Mostrar SQL Normalizado", 
    }
, 
    {
      "DUP_SQL_FULL_SQL", "Sentencia SQL Completa", 
    }
, 
    {
      "DUP_SQL_TAB_HEADER", "Sentencias SQL Duplicadas Agrupadas por SQL Optimizado Compartible", 
    }
, 
    {
      "DUP_SQL_TAB_SQL_HEADER", "Sentencias SQL Duplicadas que Puede Usar la Misma \u00c1rea SQL Compartida", 
    }
, 
    {
      "DUP_SQL_FULLSQL", "Sentencia SQL Completa", 
    }
, 
    {
      "DUP_SQL_SEVERITY", "Gravedad", 
    }
, 
    {
      "DUP_SQL_DUPLICATE", "Duplicados", 
    }
, 
    {
      "DUP_SQL_DUP_SQL_STMTS", "Sentencias SQL Duplicadas", 
    }
, 
    {
      "DUP_SQL_INSTRUCTION", "Este informe identifica sentencias SQL similares que se pueden combinar en una \u00fanica sentencia SQL utilizando variables ligadas o haciendo consistente la sintaxis. Puede volver a escribir las sentencias SQL para utilizar de forma eficaz una \u00fanica sentencia compartible. Los datos se recopilan cada 24 horas para el per\u00edodo de 24 horas anterior.", 
    }
, 
    {
      "DUP_SQL_SUG_SQL", "Sentencia SQL Sugerida", 
    }
, 
    {
      "DUP_SQL_DETAILS_INSTRUCTION", "La sentencia SQL sugerida es optimizable y compartible. Todas las sentencias SQL duplicadas pueden utilizar la sentencia SQL sugerida", 
    }
, 
    {
      "DUP_SQL_DATA_COLLECTED", "Datos Recopilados", 
    }
, 
    {
      "DUP_SQL_FULL_SQL_LABEL", "Sentencia SQL Completa", 
    }
, 
    {
      "DUP_SQL_APP_LABEL", "Aplicaci\u00f3n", 
    }
, 
    {
      "DUP_SQL_MODULE_LABEL", "M\u00f3dulo", 
    }
, 
    {
      "DUP_SQL_SHARABLE_MEM_LABEL", "Memoria Compartible (Bytes)", 
    }
, 
    {
      "DUP_SQL_NO_DATA", "No hay ninguna sentencia SQL duplicada", 
    }
, 
    {
      "SQL_ACTIVITY", "Actividad SQL", 
    }
, 
    {
      "SQL_ACTIVITY_MON", "Control de Actividades SQL", 
    }
, 
    {
      "LIB_CACHE_CONTENTION_YES", "S\u00ed", 
    }
, 
    {
      "LIB_CACHE_CONTENTION_NO", "No ", 
    }
, 
    {
      "LIB_CACHE_CONTENTION", "Contenci\u00f3n de Cach\u00e9 de Biblioteca", 
    }
, 
    {
      "LIB_CACHE_CONTENTION_DESC1", "Esta instancia de Oracle tiene demasiados bloqueos internos de cach\u00e9 de biblioteca y/o contenci\u00f3n de bloqueos internos de conjunto compartido. Uno de los problemas que se suelen producir en este tipo de contenci\u00f3n es el excesivo an\u00e1lisis de objetos no en conjunto compartido. Las aplicaciones de base de datos que no comparten sus sentencias SQL producen an\u00e1lisis de objetos no en conjunto compartido innecesarios.", 
    }
, 
    {
      "LIB_CACHE_CONTENTION_DESC2", "Este informe identifica sentencias SQL similares que puede compartir una \u00fanica sentencia SQL si la aplicaci\u00f3n de base de datos ha utilizado variables ligadas para sustituir los literales y convenciones de codificaci\u00f3n SQL para eliminar las diferencias basadas s\u00f3lo en las may\u00fasculas/min\u00fasculas de los caracteres o en los espacios en blanco. Puede volver a escribir las sentencias SQL para utilizar de forma eficaz una \u00fanica sentencia compartida.", 
    }
, 
    {
      "LIB_CACHE_CONTENTION_DESC3", "Este informe est\u00e1 basado en los datos recopilados cada 24 horas durante el intervalo de 24 horas anterior.", 
    }
, 
    {
      "database/tablespaceUsage", "Uso de Tablespace", 
    }
, 
    {
      "database/tablespaceDetails", "Detalles de Tablespace", 
    }
, 
    {
      "database/resourceContention", "Eventos de Espera Principales", 
    }
, 
    {
      "database/resourceConsumption", "Estado de la Base de Datos", 
    }
, 
    {
      "database/resourceConsumptionDetails", "Detalles de Estado de la Base de Datos", 
    }
, 
    {
      "database/objectsWaitFor", "Detalles de Evento de Espera", 
    }
, 
    {
      "database/sortStatsOverview", "Visi\u00f3n General de Actividad de Ordenaci\u00f3n", 
    }
, 
    {
      "database/sgaOverview", "Visi\u00f3n General de SGA", 
    }
, 
    {
      "SGA_USAGE", "Uso de SGA", 
    }
, 
    {
      "database/topConsumers", "Visi\u00f3n General de Actividad de Cach\u00e9 de Buffers", 
    }
, 
    {
      "database/buffCacheEfficiency", "Eficacia de la Cach\u00e9 de Buffers", 
    }
, 
    {
      "database/sqlSessWaiting", "Sesiones y SQL en Espera", 
    }
, 
    {
      "database/redoAnalysis", "An\u00e1lisis de Redo", 
    }
, 
    {
      "database/latchAnalysis", "An\u00e1lisis de Bloqueos Internos", 
    }
, 
    {
      "database/killSession", "Matar Sesi\u00f3n", 
    }
, 
    {
      "OK", "Aceptar", 
    }
, 
    {
      "CANCEL", "Cancelar", 
    }
, 
    {
      "GO", "Ir", 
    }
, 
    {
      "APPLY", "Aplicar", 
    }
, 
    {
      "EDIT", "Editar", 
    }
, 
    {
      "VIEW", "Ver", 
    }
, 
    {
      "BACK", "Atr\u00e1s", 
    }
, 
    {
      "CONFIRMATION", "Confirmaci\u00f3n", 
    }
, 
    {
      "UPDATE", "Mensaje de Actualizaci\u00f3n", 
    }
, 
    {
      "CHANGEMADE_MSG", "Los cambios se han realizado correctamente", 
    }
, 
    {
      "SQL_ERROR", "Error SQL", 
    }
, 
    {
      "VALIDATION_ERROR", "Error de Validaci\u00f3n", 
    }
, 
    {
      "CORRECT_ERROR", "Corrija el siguiente error:", 
    }
, 
    {
      "EXAMPLE", "Ejemplo", 
    }
, 
    {
      "NOTE", "Nota", 
    }
, 
    {
      "EXAMPLE_HINT", "(Ejemplo: {0})", 
    }
, 
    {
      "CONTINUE", "Continuar", 
    }
, 
    {
      "LOGOUT_EM", "Desconectar de Enterprise Manager y el Resto de Destinos", 
    }
, 
    {
      "LOGOUT_DB", "Desconectar de la Base de Datos: {0}", 
    }
, 
    {
      "UP", "Activo", 
    }
, 
    {
      "DOWN", "Ca\u00eddo", 
    }
, 
    {
      "UNKNOWN", "Desconocido", 
    }
, 
    {
      "NO_SESSIONS", "(No hay ninguna sesi\u00f3n actual)", 
    }
, 
    {
      "VIEW_BY_CPU", "Ordenar por CPU", 
    }
, 
    {
      "VIEW_BY_MEMORY", "Ordenar por Memoria", 
    }
, 
    {
      "VIEW_BY_IO", "Ordenar por E/S", 
    }
, 
    {
      "VIEW_BY_HARDPARSES", "Ordenar por An\u00e1lisis de Objetos No en Conjunto Compartido", 
    }
, 
    {
      "VIEW_BY_TOTALPARSES", "Ordenar por Total de An\u00e1lisis", 
    }
, 
    {
      "TOP_SESSIONS_HEADER", "Sesiones Principales", 
    }
, 
    {
      "NO_DELTA_SESSIONS", "Cuando termine el primer ejemplo, espere a que el refrescamiento autom\u00e1tico obtenga los datos de sesi\u00f3n basados en el intervalo", 
    }
, 
    {
      "NO_SESSIONS_TO_DISPLAY", "No hay sesiones activas con un valor delta superior a cero en el orden por columna.", 
    }
, 
    {
      "SESS_DET_TITLE", "Oracle Enterprise Manager - Detalles de Sesi\u00f3n Principal", 
    }
, 
    {
      "GENERAL_HDR", "General", 
    }
, 
    {
      "SERIAL", "N\u00famero de Serie", 
    }
, 
    {
      "LOGON", "Conectado desde", 
    }
, 
    {
      "CONN_TYPE", "Tipo de Conexi\u00f3n", 
    }
, 
    {
      "OSPID", "Identificador de Proceso del Servidor del Sistema Operativo", 
    }
, 
    {
      "DB_USER", "Nombre de Usuario de la Base de Datos", 
    }
, 
    {
      "CONSUMER_GROUP", "Grupo de Consumidores de Recursos", 
    }
, 
    {
      "AUDIT_SID", "SID de Auditor\u00eda", 
    }
, 
    {
      "APPLICATION_HDR", "Informaci\u00f3n de Aplicaci\u00f3n", 
    }
, 
    {
      "VIEW_SQL", "Sentencia SQL", 
    }
, 
    {
      "NO_SQL", "No se est\u00e1 ejecutando SQL actualmente", 
    }
, 
    {
      "PROGRAM", "Programa", 
    }
, 
    {
      "MODULE", "M\u00f3dulo", 
    }
, 
    {
      "ACTION", "Acci\u00f3n", 
    }
, 
    {
      "CLIENT_INFO", "Informaci\u00f3n del Cliente", 
    }
, 
    {
      "COMMAND", "Comando", 
    }
, 
    {
      "CLIENT_HDR", "Informaci\u00f3n del Cliente", 
    }
, 
    {
      "CLIENT_PID", "Identificador de Proceso del Cliente del Sistema Operativo", 
    }
, 
    {
      "HOST", "Host", 
    }
, 
    {
      "TERMINAL", "Terminal", 
    }
, 
    {
      "OS_USERNAME", "Nombre de Usuario del Sistema Operativo", 
    }
, 
    {
      "STATUS_HDR", "Estado", 
    }
, 
    {
      "STATUS", "Estado Actual ", 
    }
, 
    {
      "WAIT", "Evento de Espera Actual", 
    }
, 
    {
      "SEC_WAIT", "Segundos en Espera", 
    }
, 
    {
      "CPU_HDR", "CPU", 
    }
, 
    {
      "CONSUMPTION_HDR", "Consumo de Recursos", 
    }
, 
    {
      "CPU_TIME", "Total de Tiempo de CPU (1/100 seg)", 
    }
, 
    {
      "PARSE_CPU", "Tiempo de CPU de An\u00e1lisis (1/100 seg)", 
    }
, 
    {
      "MEMORY_HDR", "Memoria", 
    }
, 
    {
      "UGA", "Memoria UGA (bytes)", 
    }
, 
    {
      "PGA", "Memoria PGA (bytes)", 
    }
, 
    {
      "IO_HDR", "E/S de Usuario", 
    }
, 
    {
      "PHYS_READS", "Lecturas F\u00edsicas", 
    }
, 
    {
      "PHYS_WRITES", "Escrituras F\u00edsicas", 
    }
, 
    {
      "ALL_SESS_LINK", "Estad\u00edsticas", 
    }
, 
    {
      "RES_CONTENTION_HDR", "Eventos de Espera Principales", 
    }
, 
    {
      "WAIT_EVENT_HDR", "Historia de Eventos de Espera", 
    }
, 
    {
      "SESSION_EXPIRED", "La sesi\u00f3n ha vencido", 
    }
, 
    {
      "LAST_ACTIVITY", "\u00daltima Actividad el", 
    }
, 
    {
      "WAITING_FOR", "Evento de Espera", 
    }
, 
    {
      "NO_WAIT_EVENTS", "No hay ning\u00fan evento de espera actual.", 
    }
, 
    {
      "ZERO_LOCKS", "No hay ning\u00fan bloqueo actual", 
    }
, 
    {
      "KILL_SESSION", "Matar Sesi\u00f3n", 
    }
, 
    {
      "WAIT_MS", "Tiempo de Espera (Segundos)", 
    }
, 
    {
      "CONFIGURE", "Configurar", 
    }
, 
    {
      "SESSION_STATE", "Estado", 
    }
, 
    {
      "RESUMABLE_STATMENT", "Informaci\u00f3n de Sentencia Reanudable", 
    }
, 
    {
      "RESUMABLE_STATUS", "Estado", 
    }
, 
    {
      "RESUMABLE_START_TIME", "Hora de Inicio", 
    }
, 
    {
      "RESUMABLE_SUSPEND_TIME", "Hora de Suspensi\u00f3n", 
    }
, 
    {
      "RESUMABLE_TIME_OUT", "Timeout (segundos)", 
    }
, 
    {
      "RESUMABLE_UPDATE", "Actualizar", 
    }
, 
    {
      "RESUMABLE_SQL_TEXT", "Texto SQL", 
    }
, 
    {
      "RESUMABLE_ERROR_MSG", "Mensaje de Error", 
    }
, 
    {
      "RESUMABLE_ABORT_STMT", "Abortar Sentencia Suspendida", 
    }
, 
    {
      "RESUMABLE_MODIFY_TIMEOUT_HEADER", "Modificar Timeout", 
    }
, 
    {
      "RESUMABLE_MODIFY_TIMEOUT_TITLE", "Oracle Enterprise Manager - Modificar Timeout", 
    }
, 
    {
      "CONFIRM_ABORT_SUSPENDED_STMT", "Se abortar\u00e1 la sentencia suspendida para esta sesi\u00f3n.", 
    }
, 
    {
      "CONFIRMATION_MSG", "\u00bfEst\u00e1 seguro?", 
    }
, 
    {
      "RESUMABLE_VALIDATE_TIMEOUT", "Introduzca un n\u00famero v\u00e1lido", 
    }
, 
    {
      "ABORT_SUSPENDED_STMT_TITLE", "Oracle Enterprise Manager - Confirmaci\u00f3n de Abortar Sentencia Suspendida", 
    }
, 
    {
      "NO_CHANGES_MSG", "No hay ning\u00fan cambio que aplicar", 
    }
, 
    {
      "ALLSTATS_TITLE", "Oracle Enterprise Manager - Estad\u00edsticas de Todas las Sesiones", 
    }
, 
    {
      "NOSTATS", "(No hay ninguna estad\u00edstica actual)", 
    }
, 
    {
      "LOGON_TITLE", "Oracle Enterprise Manager - Conexi\u00f3n a la Base de Datos", 
    }
, 
    {
      "LOGON_HEADER", "Conexi\u00f3n a la Base de Datos: {0}", 
    }
, 
    {
      "LOGON_USERNAME", "Usuario:", 
    }
, 
    {
      "LOGON_PASSWORD", "Contrase\u00f1a:", 
    }
, 
    {
      "CONNECT_STRING", "Cadena de Conexi\u00f3n (host:puerto:sid):", 
    }
, 
    {
      "CONNECT_AS", "Conectar como:", 
    }
, 
    {
      "CONNECT_NORMAL", "Normal", 
    }
, 
    {
      "CONNECT_SYSOPER", "SYSOPER", 
    }
, 
    {
      "CONNECT_SYSDBA", "SYSDBA", 
    }
, 
    {
      "SQLTEXT_TITLE", "Oracle Enterprise Manager - Texto SQL", 
    }
, 
    {
      "ALL_LOCKS", "Todos los Bloqueos de Base de Datos", 
    }
, 
    {
      "USER_LOCKS", "Bloqueos de Usuario", 
    }
, 
    {
      "BLOCKING_LOCKS", "Bloqueos Bloqueantes", 
    }
, 
    {
      "SESSION_LOCKS", "Bloqueos de Sesi\u00f3n", 
    }
, 
    {
      "LOCK_USERNAME", "Nombre de Usuario", 
    }
, 
    {
      "LOCK_SID", "Identificador de Sesi\u00f3n", 
    }
, 
    {
      "LOCK_SERIAL_NUMBER", "N\u00famero de Serie de la Sesi\u00f3n", 
    }
, 
    {
      "LOCK_SERVER_PID", "Identificador de Proceso", 
    }
, 
    {
      "LOCK_LOCK_TYPE", "Tipo de Bloqueo", 
    }
, 
    {
      "LOCK_MODE_HELD", "Modo Bloqueado", 
    }
, 
    {
      "LOCK_MODE_REQUESTED", "Modo Solicitado", 
    }
, 
    {
      "LOCK_OBJECT_NAME", "Nombre del Objeto", 
    }
, 
    {
      "LOCK_WAIT_ROW_ID", "ROWID", 
    }
, 
    {
      "LOCK_OBJECT_OWNER", "Propietario del Objeto", 
    }
, 
    {
      "LOCK_OBJECT_TYPE", "Tipo de Objeto", 
    }
, 
    {
      "LOCK_ID1", "Identificador 1 de Recurso", 
    }
, 
    {
      "LOCK_ID2", "Identificador 2 de Recurso", 
    }
, 
    {
      "ALL_LOCKS_TITLE", "Oracle Enterprise Manager - Todos los Bloqueos de Base de Datos", 
    }
, 
    {
      "ALL_LOCKS_HEADER", "Todos los Bloqueos de Base de Datos", 
    }
, 
    {
      "USER_LOCKS_TITLE", "Oracle Enterprise Manager - Bloqueos de Usuario", 
    }
, 
    {
      "USER_LOCKS_HEADER", "Bloqueos de Usuario", 
    }
, 
    {
      "BLOCKING_LOCKS_TITLE", "Oracle Enterprise Manager - Bloqueos Bloqueantes", 
    }
, 
    {
      "BLOCKING_LOCKS_HEADER", "Bloqueos Bloqueantes", 
    }
, 
    {
      "BLOCKED_LOCKS_TITLE", "Oracle Enterprise Manager - Bloqueos Bloqueados", 
    }
, 
    {
      "BLOCKED_LOCKS_HEADER", "SID {0}: Bloqueos Bloqueados", 
    }
, 
    {
      "SESSION_LOCKS_TITLE", "Oracle Enterprise Manager - Bloqueos de Sesi\u00f3n", 
    }
, 
    {
      "SESSION_LOCKS_HEADER", "SID {0}: Bloqueos Retenidos o Solicitados", 
    }
, 
    {
      "NO_LOCKS", "Actualmente no existen bloqueos de este tipo.", 
    }
, 
    {
      "LOCK_NUM_BLOCKED", "Sesiones Bloqueadas", 
    }
, 
    {
      "TIME_IN_MODE", "Tiempo en Modo Actual (segundos)", 
    }
, 
    {
      "LOCK_TIP", "Una sesi\u00f3n bloqueada est\u00e1 sangrada debajo de la sesi\u00f3n que la bloquea.", 
    }
, 
    {
      "TIP", "CONSEJO ", 
    }
, 
    {
      "LOCKS_HEADER", "Bloqueos de Base de Datos", 
    }
, 
    {
      "TBLUSE_TITLE", "Oracle Enterprise Manager - Uso de Tablespace", 
    }
, 
    {
      "TBLUSE_HEADER", "Uso de Tablespace", 
    }
, 
    {
      "TBLUSE_TABLESPACE", "Tablespace", 
    }
, 
    {
      "TBLUSE_TYPE", "Tipo", 
    }
, 
    {
      "TBLUSE_EXTENT", "Gesti\u00f3n de Extensiones", 
    }
, 
    {
      "TBLUSE_FREE_CHUNK", "Mayor Fragmento Libre: KB", 
    }
, 
    {
      "TBLUSE_SIZE", "Tama\u00f1o: MB", 
    }
, 
    {
      "TBLUSE_USED_MB", "Usado: MB", 
    }
, 
    {
      "TBLUSE_USED_PCT", "Usado %", 
    }
, 
    {
      "TBLUSE_AUTOEXTEND", "Ampliaci\u00f3n Autom\u00e1tica", 
    }
, 
    {
      "NO_TABLESPACES", "Esta base de datos no tiene ning\u00fan tablespace definido.", 
    }
, 
    {
      "TBLDET_TITLE", "Oracle Enterprise Manager - Detalles de Tablespace", 
    }
, 
    {
      "TBLDET_HEADER", "{0}: Detalles de Tablespace", 
    }
, 
    {
      "TBLDET_SEGMENT_NAME", "Nombre de Segmento", 
    }
, 
    {
      "TBLDET_SEGMENT_TYPE", "Tipo", 
    }
, 
    {
      "TBLDET_SIZE", "Tama\u00f1o: KB", 
    }
, 
    {
      "TBLDET_EXTENT", "Extensiones", 
    }
, 
    {
      "TBLDET_MAX_EXTENT", "N\u00famero M\u00e1ximo de Extensiones", 
    }
, 
    {
      "TBLDET_NEXT_MB", "Siguiente: KB", 
    }
, 
    {
      "TBLDET_PCT_INCREASE", "PctIncrease", 
    }
, 
    {
      "NO_SEGMENTS", "Este tablespace no tiene ning\u00fan segmento en uso.", 
    }
, 
    {
      "NO_ACTIVE_SQL", "No se ha encontrado el SQL para esta sesi\u00f3n.", 
    }
, 
    {
      "NO_EXPLAIN_PLAN", "No hay ninguna explicaci\u00f3n del plan disponible", 
    }
, 
    {
      "NO_EXECUTION_PLAN", "No hay ning\u00fan plan de ejecuci\u00f3n disponible", 
    }
, 
    {
      "EXPLAIN_PLAN_HEADER", "Plan de Ejecuci\u00f3n", 
    }
, 
    {
      "XP_EXE_ORDER", "Orden", 
    }
, 
    {
      "XP_TIME", "Hora (segundos)", 
    }
, 
    {
      "XP_LINE_ID", "Identificador de L\u00ednea", 
    }
, 
    {
      "XP_COST", "Costo", 
    }
, 
    {
      "XP_IO_COST", "Costo de E/S", 
    }
, 
    {
      "XP_CPU_COST", "Costo de CPU", 
    }
, 
    {
      "XP_CARDINALITY", "N\u00famero de Filas", 
    }
, 
    {
      "XP_KBYTES", "KB", 
    }
, 
    {
      "XP_OPERATION", "Operaci\u00f3n", 
    }
, 
    {
      "XP_OPTIONS", "Opciones", 
    }
, 
    {
      "XP_OBJECTOWNER", "Propietario del Objeto", 
    }
, 
    {
      "XP_OBJECTNAME", "Objeto", 
    }
, 
    {
      "XP_OBJECTTYPE", "Tipo de Objeto", 
    }
, 
    {
      "XP_OBJECTNODE", "Nodo del Objeto", 
    }
, 
    {
      "PLAN_INVALID_COMMAND", "No hay ninguna explicaci\u00f3n del plan posible para el comando primario en la sentencia SQL actual.", 
    }
, 
    {
      "ERROR_GETTING_PLAN", "No se ha podido obtener la explicaci\u00f3n del plan: {0} ", 
    }
, 
    {
      "NO_PLAN_TABLE", "No se ha podido obtener la explicaci\u00f3n del plan. PLAN_TABLE no existe para el usuario {0}. Cree esta tabla utilizando el archivo de comandos UTLXPLAN.SQL.", 
    }
, 
    {
      "2420", "Oracle Enterprise Manager - SQL Principal Ordenado por {0}", 
    }
, 
    {
      "2421", "SQL Principal Ordenado por {0}", 
    }
, 
    {
      "TSQL_TEXT", "Texto SQL", 
    }
, 
    {
      "TSQL_EXEC_READS", "Lecturas de Disco por Ejecuci\u00f3n", 
    }
, 
    {
      "TSQL_EXEC_GETS", "Obtenciones en Buffer por Ejecuci\u00f3n", 
    }
, 
    {
      "TSQL_EXECS", "Ejecuciones", 
    }
, 
    {
      "TSQL_DISK_READS", "Lecturas de Disco", 
    }
, 
    {
      "TSQL_BUFFER_GETS", "Obtenciones en Buffer", 
    }
, 
    {
      "2434", "Obtenciones en Buffer por Fila", 
    }
, 
    {
      "2435", "Ratio de Aciertos de Cach\u00e9 de Buffers", 
    }
, 
    {
      "TSQL_SORTS", "Ordenaciones", 
    }
, 
    {
      "TSQL_SHARE_MEM", "Memoria Compartible (Bytes)", 
    }
, 
    {
      "2438", "Filas Procesadas", 
    }
, 
    {
      "2439", "Llamadas de An\u00e1lisis por Ejecuci\u00f3n", 
    }
, 
    {
      "TSQL_PARSE_CALLS", "Llamadas de An\u00e1lisis", 
    }
, 
    {
      "TSQL_LOADS", "Cargas", 
    }
, 
    {
      "2442", "Tiempo de CPU (Segundos)", 
    }
, 
    {
      "2443", "Tiempo Transcurrido (segundos)", 
    }
, 
    {
      "TSQL_READS_PERCENT", "Porcentaje del Total de Lecturas de Disco", 
    }
, 
    {
      "TSQL_GETS_PERCENT", "Porcentaje del Total de Obtenciones en Buffer", 
    }
, 
    {
      "TSQL_STATUS", "Estado", 
    }
, 
    {
      "TSQL_MODULE", "M\u00f3dulo", 
    }
, 
    {
      "TSQL_APPLICATION", "Aplicaci\u00f3n", 
    }
, 
    {
      "PARSING_USER", "Usuario de An\u00e1lisis", 
    }
, 
    {
      "ASSESSMENT", "Evaluaci\u00f3n", 
    }
, 
    {
      "LONG_ASSESS_INFO", "(Esta operaci\u00f3n puede llevar alg\u00fan tiempo)", 
    }
, 
    {
      "SQL_TUNING_ADVISOR", "Asesor de Ajustes SQL", 
    }
, 
    {
      "SCHEDULE_SQL_ADVISOR_FOR_LATER", "Planificar Asesor para m\u00e1s Tarde", 
    }
, 
    {
      "WAIT_TIME_SEC", "Tiempo de Espera (Segundos)", 
    }
, 
    {
      "ELAPSED_TIME_PERCENT", "Porcentaje del Tiempo Total Transcurrido", 
    }
, 
    {
      "SQL_DATA_SOURCE", "Origen de Datos", 
    }
, 
    {
      "2501", "Memoria Persistente", 
    }
, 
    {
      "2502", "Memoria de Tiempo de Ejecuci\u00f3n", 
    }
, 
    {
      "2503", "Versiones Cargadas", 
    }
, 
    {
      "2504", "Versiones Abiertas", 
    }
, 
    {
      "2505", "Apertura de Usuarios", 
    }
, 
    {
      "2506", "Ejecuciones de Usuarios", 
    }
, 
    {
      "SQL_INVALIDATIONS", "Invalidaciones", 
    }
, 
    {
      "2508", "N\u00fameros de Secundarios", 
    }
, 
    {
      "SQL_OPT_MODE", "Modo de Optimizador", 
    }
, 
    {
      "2510", "Identificador de Usuario de An\u00e1lisis", 
    }
, 
    {
      "2511", "Identificador de Esquema de An\u00e1lisis", 
    }
, 
    {
      "2512", "Versiones Mantenidas", 
    }
, 
    {
      "2513", "Direcci\u00f3n", 
    }
, 
    {
      "2514", "M\u00f3dulo", 
    }
, 
    {
      "2515", "Comprobaci\u00f3n Aleatoria de M\u00f3dulo", 
    }
, 
    {
      "2516", "Acci\u00f3n", 
    }
, 
    {
      "2517", "Comprobaci\u00f3n Aleatoria de Acci\u00f3n", 
    }
, 
    {
      "2518", "Abortos Serializables", 
    }
, 
    {
      "2519", "Categor\u00eda de Contorno", 
    }
, 
    {
      "SQL_STAT_NOT_FOUND", "Las estad\u00edsticas no est\u00e1n disponibles porque la sentencia se ha quedado obsoleta en el conjunto compartido.", 
    }
, 
    {
      "TOP_SQL_HEADER", "SQL Principal", 
    }
, 
    {
      "VIEW_BY", "Ordenar por", 
    }
, 
    {
      "TABLE_NO_DATA", "(No hay datos)", 
    }
, 
    {
      "VIEW_BY_GETS", "Ordenar por Obtenciones en Buffer", 
    }
, 
    {
      "VIEW_BY_READS", "Ordenar por Lecturas de Disco", 
    }
, 
    {
      "VIEW_BY_EXECS", "Ordenar por Ejecuciones", 
    }
, 
    {
      "VIEW_BY_SHARE_MEM", "Ordenar por Memoria Compartible", 
    }
, 
    {
      "TOP_SQL_ASSESS", " Evaluar SQL Err\u00f3neos", 
    }
, 
    {
      "TOP_SQL_REPORT_HEADER", "Informe de SQL Principal", 
    }
, 
    {
      "TIME_INTERVAL_DESC", "Inicio de Intervalo {0}. Fin de Intervalo {1}.", 
    }
, 
    {
      "ACTIVE_SQL_DESC", "A continuaci\u00f3n aparecen las sentencias SQL activas en el mismo orden que las sesiones activas en la p\u00e1gina Sesiones Principales.", 
    }
, 
    {
      "TOP_SQL_REPORT_DESC", "A continuaci\u00f3n aparecen las sentencias SQL principales ejecutadas en las \u00faltimas 24 horas.", 
    }
, 
    {
      "BAD_SQL_REPORT_DESC", "A continuaci\u00f3n aparecen las sentencias SQL err\u00f3neas ejecutadas en las \u00faltimas 24 horas.", 
    }
, 
    {
      "TOP_SQL_GROUP_REPORT_HEADER", "Informe de Grupos de SQL Principal", 
    }
, 
    {
      "DATABASE", "Base de Datos", 
    }
, 
    {
      "BAD_SQL", "SQL Err\u00f3neo", 
    }
, 
    {
      "BEGINNING_INTERVAL", "Intervalo de Inicio", 
    }
, 
    {
      "ENDING_INTERVAL", "Intervalo de Finalizaci\u00f3n", 
    }
, 
    {
      "TIME_INTERVAL_STARTS_DESC", "Inicio del Intervalo", 
    }
, 
    {
      "TIME_INTERVAL_ENDS_DESC", "Finalizaci\u00f3n del Intervalo", 
    }
, 
    {
      "INTERVAL_INVALID_SNAP_NUM", "Datos Insuficientes en Intervalo. Para mostrar datos en esta p\u00e1gina, se necesitan dos instant\u00e1neas hist\u00f3ricas. Aseg\u00farese de que dichas instant\u00e1neas est\u00e1n en la instancia de base de datos destino. Adem\u00e1s, modifique el intervalo para que est\u00e9 incluido en dos instant\u00e1neas disponibles", 
    }
, 
    {
      "INTERVAL_INVALID_RESTARTS", "Instancia Reiniciada durante el Intervalo. La instancia de base de datos se ha reiniciado durante el intervalo especificado. Seleccione un intervalo durante el que nunca se haya reiniciado una instancia. Los tiempos de reinicio del intervalo seleccionado son los siguientes: {0}", 
    }
, 
    {
      "NO_STATSPACK_FOUND", "Datos No Disponibles. Los datos de Statspack no est\u00e1n disponibles para esta instancia de base de datos. Aseg\u00farese de que Statspack est\u00e1 instalado en la instancia de destino.", 
    }
, 
    {
      "HOME", "Inicio", 
    }
, 
    {
      "ORACLE_HOME", "Directorio Ra\u00edz de Oracle", 
    }
, 
    {
      "HOMEPAGE_HEADER", "Base de Datos: {0}", 
    }
, 
    {
      "HOMEPAGE_HEADER_RAC", "Instancia de Base de Datos de Agrupamiento: {0}", 
    }
, 
    {
      "HOMEPAGE_LAST_KNOWN", "Base de Datos: {0} (\u00daltimo Estado Conocido)", 
    }
, 
    {
      "HOMEPAGE_LAST_KNOWN_RAC", "Instancia de Base de Datos de Agrupamiento: {0} (\u00daltimo Estado Conocido)", 
    }
, 
    {
      "OVERVIEW", "Visi\u00f3n General", 
    }
, 
    {
      "ADMINISTRATION", "Administraci\u00f3n", 
    }
, 
    {
      "SOFTWARE_MAINT", "Mantenimiento", 
    }
, 
    {
      "CONTRIB_TO_HOST", "Contribuci\u00f3n a Host", 
    }
, 
    {
      "N_A", "n/a", 
    }
, 
    {
      "NOT_AVAILABLE", "No Disponible", 
    }
, 
    {
      "LAST_UPDATED", "Hora de Actualizaci\u00f3n", 
    }
, 
    {
      "GENERAL", "General", 
    }
, 
    {
      "CURRENT_STATUS", "Estado Actual ", 
    }
, 
    {
      "UP_SINCE", "Desde: Hora de Inicio", 
    }
, 
    {
      "AVAILABILITY", "Disponibilidad (%)", 
    }
, 
    {
      "INSTANCE_NAME", "Nombre de la Instancia", 
    }
, 
    {
      "VERSION", "Versi\u00f3n", 
    }
, 
    {
      "INSTANCE", "Instancia", 
    }
, 
    {
      "RESPONSE_TIME", "Tiempo de Respuesta: Segundos/Solicitud", 
    }
, 
    {
      "COMPARED_BASELINE", "(en comparaci\u00f3n con l\u00ednea base)", 
    }
, 
    {
      "RESPONSE_PERCENT", "Tiempo de Respuesta SQL (%)", 
    }
, 
    {
      "RESPONSE_BASELINE", "L\u00ednea Base de Tiempo de Respuesta SQL", 
    }
, 
    {
      "USER_COUNT", "Sesiones Activas", 
    }
, 
    {
      "STATUS_HEADER", "Estado", 
    }
, 
    {
      "APPL_PERF_HEADER", "Rendimiento de la Aplicaci\u00f3n", 
    }
, 
    {
      "PROBLEM_SQL", "SQL Err\u00f3neo", 
    }
, 
    {
      "DUP_SQL_STMTS", "SQL Duplicado", 
    }
, 
    {
      "SPACE_USAGE_HEADER", "Uso de Espacio", 
    }
, 
    {
      "PROBLEM_TABLESPACES", "Tablespaces Problem\u00e1ticos", 
    }
, 
    {
      "PROBLEM_ARCHIVE_AREAS", "\u00c1reas de Archivado Problem\u00e1ticas", 
    }
, 
    {
      "ARCHIVE_AREA_USED", "\u00c1rea de Archivado Usada (%) ", 
    }
, 
    {
      "ARCHIVE_DISABLED", "Desactivada", 
    }
, 
    {
      "ARCHIVE_ENABLED", "Activada", 
    }
, 
    {
      "LOG_MODE", "Modo Archive Log", 
    }
, 
    {
      "DUMP_AREA_USED", "\u00c1rea de Volcado Usada (%) ", 
    }
, 
    {
      "ALERTS_HEADER", "Alertas", 
    }
, 
    {
      "ALERT_LOG", "Log de Alertas", 
    }
, 
    {
      "ALERT_LOG_CONTENT", "Contenido del Log de Alertas", 
    }
, 
    {
      "NO_ORA_ERRORS", "No hay ning\u00fan error de ORA", 
    }
, 
    {
      "OTHER_SEVERITIES", "Todas las Gravedades: N\u00famero", 
    }
, 
    {
      "HOST_HEADER", "Host", 
    }
, 
    {
      "HOST_CPU_USAGE", "Uso de CPU: Porcentaje", 
    }
, 
    {
      "HOST_MEM_USAGE", "Uso de Memoria: Porcentaje", 
    }
, 
    {
      "HOST_DISK_USAGE", "E/S del Disco: N\u00famero de E/S por Segundo", 
    }
, 
    {
      "HOST_NAME", "Nombre del Host ", 
    }
, 
    {
      "PERFORMANCE_HEADER", "Rendimiento", 
    }
, 
    {
      "PERFORMANCE_NO_PRIV", "Necesita el privilegio SELECT ANY DICTIONARY para controlar el rendimiento de la base de datos.", 
    }
, 
    {
      "MONITORING_HEADER", "Control", 
    }
, 
    {
      "REPORTING_HEADER", "Informes", 
    }
, 
    {
      "RESOURCE_CONSUMPTION", "Estado de la Base de Datos", 
    }
, 
    {
      "RESOURCE_CONTENTION", "Eventos de Espera Principales", 
    }
, 
    {
      "TABLESPACE_USAGE", "Uso de Tablespace", 
    }
, 
    {
      "VIEW_TOP_SESSIONS", "Sesiones Principales", 
    }
, 
    {
      "VIEW_TOP_SQL", "SQL Principal", 
    }
, 
    {
      "ADVISORY_CENTRAL", "Central de Asesores", 
    }
, 
    {
      "VIEW_DATABASE_LOCKS", "Bloqueos de Base de Datos", 
    }
, 
    {
      "VIEW_ALL_METRICS", "Todas las M\u00e9tricas", 
    }
, 
    {
      "EDIT_METRIC_THRESHOLDS", "Editar Umbrales de M\u00e9trica", 
    }
, 
    {
      "PERF_DATA_REPORT", "Informe de Datos de Rendimiento", 
    }
, 
    {
      "SERVICE_TIME_SUMM", "Resumen de Tiempo de Servicio", 
    }
, 
    {
      "CPU_VS_WAIT", "CPU frente a Espera", 
    }
, 
    {
      "TOP_5_CONTRIB", "5 Contribuyentes Principales", 
    }
, 
    {
      "SERVICE_TIME_PCT", "Porcentaje de Tiempo de Servicio", 
    }
, 
    {
      "VIEW_HOLISTIC_ANALYSIS", "Ver An\u00e1lisis Hol\u00edstico", 
    }
, 
    {
      "RESOURCE_VIEWS", "Vistas de Recursos", 
    }
, 
    {
      "ACTIVE_SESS_TRACE", "Rastreo de Sesi\u00f3n Activa", 
    }
, 
    {
      "HOLISTIC_ANALYSIS", "An\u00e1lisis Hol\u00edstico", 
    }
, 
    {
      "ADVISORIES", "Asesores", 
    }
, 
    {
      "TRANSFER_RATE", "Ratio de Transferencia: N\u00famero de Entradas/Salidas por Segundo", 
    }
, 
    {
      "CONFIGURATION", "Configuraci\u00f3n", 
    }
, 
    {
      "RECOMMENDED_SETTINGS", "Valores Recomendados", 
    }
, 
    {
      "RECOMMENDATIONS", "Recomendaciones", 
    }
, 
    {
      "STG_PERF", "B\u00fasquedas de Segmentos", 
    }
, 
    {
      "STG_PERF_ADV", "B\u00fasquedas de Asesor de Segmentos", 
    }
, 
    {
      "ADVICE", "Consejo", 
    }
, 
    {
      "CONFIGURATION_ADVICE", "Consejo de Configuraci\u00f3n", 
    }
, 
    {
      "VIOLATIONS", "Violaciones de Pol\u00edtica", 
    }
, 
    {
      "EM_JOBS_LINK", "Trabajos de EM", 
    }
, 
    {
      "SERVICE_TIME", "Tiempo de Servicio de Instancia", 
    }
, 
    {
      "INST_SESS_ACTIVITY", "Actividad de Sesi\u00f3n de Instancia", 
    }
, 
    {
      "AVERAGE_COUNT", "Recuento Medio", 
    }
, 
    {
      "AVERAGE_ACTIVE_SESSIONS", "Media de Sesiones Activas", 
    }
, 
    {
      "ACT_SESS_WAIT_WORK", "Sesiones: En Espera y En Funcionamiento", 
    }
, 
    {
      "PERF_PAGE_INSTR", "Haga clic en un \u00e1rea de un gr\u00e1fico o leyenda para obtener m\u00e1s informaci\u00f3n.", 
    }
, 
    {
      "CENTISECONDS", "Centisegundos", 
    }
, 
    {
      "SECONDS", "Segundos", 
    }
, 
    {
      "THROUGHPUT", "Rendimiento Global de Instancia", 
    }
, 
    {
      "RATE", "Ratio", 
    }
, 
    {
      "MAX_CPU", "M\u00e1ximo de CPU", 
    }
, 
    {
      "GEN_PERSECOND", "{0} por Segundo", 
    }
, 
    {
      "GEN_PERTRANSACTION", "{0} por Transacci\u00f3n", 
    }
, 
    {
      "GEN_PERSEC", "{0}/Seg", 
    }
, 
    {
      "GEN_PERTRANS", "{0}/Transacci\u00f3n", 
    }
, 
    {
      "GEN_CUMULATIVE", "{0} Acumulativo", 
    }
, 
    {
      "SO_PAGE_TITLE", "Visi\u00f3n General de Actividad de Ordenaci\u00f3n", 
    }
, 
    {
      "SO_SUMMARY_HEADER", "Resumen de Ordenaciones", 
    }
, 
    {
      "SO_MEM_SORT_PERC", "Porcentaje de Ordenaci\u00f3n de Memoria", 
    }
, 
    {
      "SO_AREAS_HEADER", "Par\u00e1metros de Instancia del \u00c1rea de Ordenaci\u00f3n", 
    }
, 
    {
      "SO_AREA_SIZE", "sort_area_size:bytes", 
    }
, 
    {
      "SO_AREA_RETAINED_SIZE", "sort_area_retained_size:bytes", 
    }
, 
    {
      "SO_ROWS_PER_SORT", "Filas por Ordenaci\u00f3n", 
    }
, 
    {
      "SO_SORTS_PER_SEC", "Ordenaciones y Exploraciones por Segundo ", 
    }
, 
    {
      "SO_SORTS_PER_TXN", "Ordenaciones y Exploraciones por Transacci\u00f3n", 
    }
, 
    {
      "SO_DISKSORTS", "Ordenaciones de Disco", 
    }
, 
    {
      "SO_MEMORYSORTS", "Ordenaciones en Memoria", 
    }
, 
    {
      "SO_SORTROWS", "Filas Ordenadas", 
    }
, 
    {
      "SO_SHORTSCANS", "Exploraciones de Tablas Cortas", 
    }
, 
    {
      "SO_LONGSCANS", "Exploraciones de Tablas Largas", 
    }
, 
    {
      "PO_PAGE_TITLE", "Visi\u00f3n General de Actividad de An\u00e1lisis", 
    }
, 
    {
      "PARSE_INSTANCE_PARAMS", "Par\u00e1metros de Instancia de An\u00e1lisis", 
    }
, 
    {
      "PO_CPU_BREAKDOWN", "Desglose de CPU", 
    }
, 
    {
      "PO_PARSE_STATS", "Estad\u00edsticas de An\u00e1lisis", 
    }
, 
    {
      "PO_CPU_BREAKDOWN_SUBTITLE", "Visi\u00f3n general de CPU.", 
    }
, 
    {
      "PO_PARSE_STATS_SUBTITLE", "Visi\u00f3n general de datos de an\u00e1lisis y ejecuci\u00f3n de base de datos.", 
    }
, 
    {
      "PO_NO_DATA", "Realice un refrescamiento para obtener los datos basados en el intervalo", 
    }
, 
    {
      "PO_CPU_BREAKDOWN_PARSE", "Porcentaje de Tiempo de CPU de An\u00e1lisis", 
    }
, 
    {
      "PO_CPU_BREAKDOWN_RECURSIVE", "Porcentaje de Tiempo de CPU Recursivo", 
    }
, 
    {
      "PO_CPU_BREAKDOWN_OTHER", "Porcentaje de Otros Tiempos de CPU", 
    }
, 
    {
      "PO_PARSE_STATS_PARSE_CALLS", "Total de An\u00e1lisis/Seg", 
    }
, 
    {
      "PO_PARSE_STATS_HARD_PARSES", "An\u00e1lisis de Objetos No en Conjunto Compartido/Seg", 
    }
, 
    {
      "PO_PARSE_STATS_EXECUTES", "Ejecuciones/Seg", 
    }
, 
    {
      "TS_PAGE_TITLE", "Visi\u00f3n General de Actividad de Exploraciones de Tabla", 
    }
, 
    {
      "TS_SCANS_PER_SECOND", "Exploraciones de Tabla por Segundo", 
    }
, 
    {
      "TS_TOTAL_TABLE_SCANS", "Total de Exploraciones de Tabla", 
    }
, 
    {
      "TS_SCANS_ROWS", "Filas Recuperadas", 
    }
, 
    {
      "TS_SCANS_INDEX", "Exploraciones de \u00cdndice R\u00e1pido Completo", 
    }
, 
    {
      "TS_SCANS_PER_TRANSACTION", "Exploraciones de Tabla por Transacci\u00f3n", 
    }
, 
    {
      "TS_TOTAL_SCANS_PER_TRANS", "Total de Exploraciones de Tabla/Transacci\u00f3n", 
    }
, 
    {
      "ER_PAGE_TITLE", "Visi\u00f3n General de Ratio de Ejecuciones", 
    }
, 
    {
      "ER_TRANSACTIONS", "Transacciones", 
    }
, 
    {
      "ER_LOGONS", "Conexiones", 
    }
, 
    {
      "ER_COMMITS", "Validaciones", 
    }
, 
    {
      "ER_ROLLBACKS", "Rollbacks", 
    }
, 
    {
      "ER_USER_CALLS", "Llamadas de Usuario", 
    }
, 
    {
      "ER_RECURSIVE_CALLS", "Llamadas Recursivas", 
    }
, 
    {
      "ER_ENQUEUE_WAITS", "Esperas por Cola", 
    }
, 
    {
      "PR_PAGE_TITLE", "Visi\u00f3n General de Actividad de E/S", 
    }
, 
    {
      "PR_DISK_READS_PER_TRANSACTION", "Lecturas F\u00edsicas por Transacci\u00f3n", 
    }
, 
    {
      "PR_DISK_WRITES_PER_TRANSACTION", "Escrituras F\u00edsicas por Transacci\u00f3n", 
    }
, 
    {
      "PR_PHYSREADS_PERTRANS", "Lecturas F\u00edsicas/Transacci\u00f3n", 
    }
, 
    {
      "PR_PHYSWRITES_PERTRANS", "Escrituras F\u00edsicas/Transacci\u00f3n", 
    }
, 
    {
      "PR_DISK_READS_PER_SECOND", "Lecturas F\u00edsicas", 
    }
, 
    {
      "PR_DISK_WRITES_PER_SECOND", "Escrituras F\u00edsicas", 
    }
, 
    {
      "PR_PHYS_BLOCK_READS_PER_SECOND", "Lecturas de Bloques F\u00edsicos/Seg", 
    }
, 
    {
      "PR_PHYS_BLOCK_WRITES_PERSEC", "Escrituras de Bloques F\u00edsicos/Seg", 
    }
, 
    {
      "PR_AVG_TIME_PER_READ", "Tiempo Medio por Lectura: Ms", 
    }
, 
    {
      "PR_AVG_TIME_PER_WRITE", "Tiempo Medio por Escritura: Ms", 
    }
, 
    {
      "DIO_PHY_READS_DIRECT", "Lecturas F\u00edsicas Directas", 
    }
, 
    {
      "DIO_PHY_WRITES_DIRECT", "Escrituras F\u00edsicas Directas", 
    }
, 
    {
      "PR_IO_RATES_PER_SECOND", "Ratio de E/S por Segundo", 
    }
, 
    {
      "PR_IO_RATES_PER_TRANSACTION", "Ratio de E/S por Transacci\u00f3n", 
    }
, 
    {
      "DIO_IO_RATES", "Ratio de E/S", 
    }
, 
    {
      "PR_FILE_READ", "Archivos Principales", 
    }
, 
    {
      "PR_FILE_WRITE", "Archivos Principales", 
    }
, 
    {
      "IO_BY_READ_PERSEC", "Ordenado por Lecturas F\u00edsicas/Seg", 
    }
, 
    {
      "IO_BY_WRITE_PERSEC", "Ordenado por Escrituras F\u00edsicas/Seg", 
    }
, 
    {
      "IO_BY_BLK_READ_PERSEC", "Ordenado por Lecturas de Bloques F\u00edsicos/Seg", 
    }
, 
    {
      "IO_BY_BLK_WRITES_PERSEC", "Ordenado por Escrituras de Bloques F\u00edsicos/Seg", 
    }
, 
    {
      "IO_BY_PCT_TOTAL_READS", "Ordenado por Porcentaje del Total de Lecturas", 
    }
, 
    {
      "IO_BY_PCT_TOTAL_WRITES", "Ordenado por Porcentaje del Total de Escrituras", 
    }
, 
    {
      "IO_BLK_READS_PERSEC", "Lecturas de Bloques F\u00edsicos/Seg", 
    }
, 
    {
      "IO_BLK_WRITES_PERSEC", "Escrituras de Bloques F\u00edsicos/Seg", 
    }
, 
    {
      "IO_PCT_TOTAL_READS", "Porcentaje del Total de Lecturas F\u00edsicas", 
    }
, 
    {
      "IO_PCT_TOTAL_WRITES", "Porcentaje del Total de Escrituras F\u00edsicas", 
    }
, 
    {
      "PR_COST_IO_READ", "Archivos Principales por Tiempo Medio por Lectura", 
    }
, 
    {
      "PR_COST_IO_WRITE", "Archivos Principales por Tiempo Medio por Escritura", 
    }
, 
    {
      "IO_NO_TOP_FILES", "Cuando termine el primer ejemplo, espere a que el refrescamiento autom\u00e1tico obtenga los datos de E/S basados en el intervalo", 
    }
, 
    {
      "IO_NO_VIEWS_CREATED", "Para visualizar este diagrama, ejecute el archivo de comandos {0} en el destino {1}.", 
    }
, 
    {
      "ALERTLOGENTRIES_HEADER", "Entradas del Log de Alertas", 
    }
, 
    {
      "ALERTLOG_ENTRIES_HEADER", "Errores de Log de Alertas", 
    }
, 
    {
      "ALERTLOGENTRIES_CONTENT", "Entradas de Log que Contienen Errores ORA", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CONTENT", "Entradas de Log de Alertas que Contienen Errores ORA", 
    }
, 
    {
      "ALERTLOGENTRIES_CLEAR", "Limpiar", 
    }
, 
    {
      "ALERTLOGENTRIES_PURGE", "Depurar", 
    }
, 
    {
      "ALERTLOGENTRIES_CLEARALL", "Limpiar Todos los Eventos Abiertos", 
    }
, 
    {
      "ALERTLOGENTRIES_PURGEALL", "Depurar Todos los Eventos", 
    }
, 
    {
      "ALERTLOGENTRIES_CLEARPURGETIP", "Al depurar un evento abierto se limpiar\u00e1.", 
    }
, 
    {
      "ALERTLOGENTRIES_CLEARNOOP", "No se ha limpiado ning\u00fan evento.", 
    }
, 
    {
      "ALERTLOGENTRIES_CLEARCONFIRMALL", "\u00bfSeguro que desea limpiar los {0} eventos del log de alertas?", 
    }
, 
    {
      "ALERTLOGENTRIES_CLEARCONFIRMSOME", "\u00bfSeguro que desea limpiar los {0} eventos seleccionados del log de alertas?", 
    }
, 
    {
      "ALERTLOGENTRIES_CLEARSUCCESS", "{0} eventos limpiados correctamente.", 
    }
, 
    {
      "ALERTLOGENTRIES_CLEARFAILURE", "No se han podido limpiar los eventos. Aseg\u00farese de que tiene privilegios de edici\u00f3n en este destino.", 
    }
, 
    {
      "ALERTLOGENTRIES_CLEARNOTE", "Evento limpiado manualmente.", 
    }
, 
    {
      "ALERTLOGENTRIES_PURGENOOP", "No se ha depurado ning\u00fan evento.", 
    }
, 
    {
      "ALERTLOGENTRIES_PURGEWARNINGALL", "\u00bfSeguro que desea depurar los {0} eventos del log de alertas?", 
    }
, 
    {
      "ALERTLOGENTRIES_PURGEWARNINGSOME", "\u00bfSeguro que desea depurar los {0} eventos seleccionados del log de alertas?", 
    }
, 
    {
      "ALERTLOGENTRIES_PURGECONSEQUENCE", "Una vez depurado un evento, no se puede restaurar.", 
    }
, 
    {
      "ALERTLOGENTRIES_PURGESUCCESS", "{0} evento limpiados y depurados correctamente.", 
    }
, 
    {
      "ALERTLOGENTRIES_PURGEFAILURE", "No se han podido depurar los eventos. Aseg\u00farese de que tiene privilegios de edici\u00f3n en este destino.", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CLEARALL", "Limpiar Todas las Alertas Abiertas", 
    }
, 
    {
      "ALERTLOG_ENTRIES_PURGEALL", "Depurar Todas las Alertas", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CLEARPURGETIP", "Al depurar una alerta abierta se limpiar\u00e1.", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CLEARNOOP", "No se ha limpiado ninguna alerta.", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CLEARCONFIRMALL", "\u00bfSeguro que desea limpiar las {0} alertas del log de alertas?", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CLEARCONFIRMSOME", "\u00bfSeguro que desea limpiar las {0} alertas seleccionadas del log de alertas?", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CLEARSUCCESS", "{0} alertas se han limpiado correctamente.", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CLEARFAILURE", "No se han podido limpiar las alertas. Aseg\u00farese de que tiene privilegios de edici\u00f3n en este destino.", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CLEARNOTE", "La alerta se ha limpiado manualmente.", 
    }
, 
    {
      "ALERTLOG_ENTRIES_PURGENOOP", "No se ha depurado ninguna alerta.", 
    }
, 
    {
      "ALERTLOG_ENTRIES_PURGEWARNINGALL", "\u00bfSeguro que desea depurar las {0} alertas del log de alertas?", 
    }
, 
    {
      "ALERTLOG_ENTRIES_PURGEWARNINGSOME", "\u00bfSeguro que desea depurar las {0} alertas seleccionadas del log de alertas?", 
    }
, 
    {
      "ALERTLOG_ENTRIES_PURGECONSEQUENCE", "Una vez depurada una alerta, no se puede restaurar.", 
    }
, 
    {
      "ALERTLOG_ENTRIES_PURGESUCCESS", "{0} alertas se han limpiado y depurado correctamente.", 
    }
, 
    {
      "ALERTLOG_ENTRIES_PURGEFAILURE", "No se han podido depurar las alertas. Aseg\u00farese de que tiene privilegios de edici\u00f3n en este destino.", 
    }
, 
    {
      "ALERTLOGENTRIES_STATUS", "Estado", 
    }
, 
    {
      "ALERTLOGENTRIES_TIMESTAMP", "Registro de Hora", 
    }
, 
    {
      "ALERTLOGENTRIES_LINENUM", "N\u00famero de L\u00ednea", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CATEGORY", "Categor\u00eda", 
    }
, 
    {
      "ALERTLOGENTRIES_STACK", "Pila de Errores de Log de Alertas", 
    }
, 
    {
      "ALERTLOGENTRIES_NONE", "No se ha encontrado ninguna entrada de log pendiente.", 
    }
, 
    {
      "ALERTLOGENTRIES_TRACEFILE", "Archivo de Rastreo:", 
    }
, 
    {
      "ALERTLOG_ENTRIES_GENERICCATEGORY", "Error del Log de Alertas Gen\u00e9ricas", 
    }
, 
    {
      "ALERTLOG_ENTRIES_ARCHIVEHUNGCATEGORY", "Error del Log de Alertas de Bloqueo del Proceso de Archivado", 
    }
, 
    {
      "ALERTLOG_ENTRIES_BLOCKCORRUPTCATEGORY", "Error del Log de Alertas de Corrupci\u00f3n de Bloques de Datos", 
    }
, 
    {
      "ALERTLOG_ENTRIES_SESSTERMINATECATEGORY", "Error del Log de Alertas de Sesi\u00f3n Terminada", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CUSTOMIZATION_TIP", "Viste la p\u00e1gina {0} para personalizar la alerta de error del log de alertas gen\u00e9ricas. Visite la p\u00e1gina {1} para personalizar las alertas de error del log de alertas en las categor\u00edas Bloqueo del Proceso de Archivado, Corrupci\u00f3n de Bloques de Datos o Sesi\u00f3n Terminada.", 
    }
, 
    {
      "ALERTLOGENTRIES_CUSTOMIZE", "Configuraci\u00f3n de Control de Log de Alertas", 
    }
, 
    {
      "ALERTLOG_ENTRIES_CUSTOMIZE", "Configuraci\u00f3n de Control de Error del Log de Alertas Gen\u00e9ricas", 
    }
, 
    {
      "ALERTLOG_ENTRIES_SHOWALL", "Mostrar Alertas Abiertas y Limpias", 
    }
, 
    {
      "ALERTLOG_ENTRIES_SHOWOPENALERT", "Mostrar Alertas Abiertas", 
    }
, 
    {
      "ALERTLOGCONTENT_ERROR", "Error al procesar el log de alertas", 
    }
, 
    {
      "ALERTLOGCONTENT_TITLE", "Entradas del Log de Alertas m\u00e1s Recientes", 
    }
, 
    {
      "ALERTLOGCONTENT_DESC", "Muestra los \u00faltimos {0} bytes del log de alertas. El log aumenta constantemente, por lo tanto, haga clic en el bot\u00f3n Refrescar del explorador para ver las entradas de log m\u00e1s recientes.", 
    }
, 
    {
      "ALERTLOGCONTENT_TAILHEADER", "Cola del Log de Alertas", 
    }
, 
    {
      "ALERTLOGCONTENT_LINES", "N\u00famero de L\u00edneas Mostradas", 
    }
, 
    {
      "ALERTLOGCONFIG_PAGE_DESC", "El evento de log de alertas se arranca al registrar un error ORA en el log de alertas de la base de datos. Por defecto, cualquier error ORA generar\u00e1 al menos una alerta de advertencia. Si se produce un error ORA en el log de alertas que no genera alertas, utilice la expresi\u00f3n de supresi\u00f3n para suprimir el error en el futuro. En el caso de los errores ORA que no se suprimen, cambie la expresi\u00f3n de umbral de evento para modificar la gravedad de las alertas generadas.", 
    }
, 
    {
      "ALERTLOGCONFIG_THRESHOLD_HEADER", "Umbrales de Evento de Log de Alertas", 
    }
, 
    {
      "ALERTLOGCONFIG_THRESHOLDDESC", "Si no se suprime un error ORA, el agente explorar\u00e1 la pila de errores, buscando expresiones cr\u00edticas o de advertencia. Al encontrar una expresi\u00f3n cr\u00edtica en la pila de errores, se genera una alerta cr\u00edtica; de lo contrario, se busca la expresi\u00f3n de advertencia y, si se encuentra, se genera una alerta de advertencia. Edite la expresi\u00f3n para cambiar la forma en que la pila de errores ORA genera alertas de advertencia y cr\u00edtica.", 
    }
, 
    {
      "ALERTLOGCONFIG_THRESHOLDLABEL_CRITICAL", "Expresi\u00f3n para Alertas Cr\u00edticas", 
    }
, 
    {
      "ALERTLOGCONFIG_THRESHOLDLABEL_WARNING", "Expresi\u00f3n para Alertas de Advertencia", 
    }
, 
    {
      "ALERTLOGCONFIG_THRESHOLD_TIP", "Estas expresiones deben ser expresiones normales de tipo Perl y cualquier incidencia del patr\u00f3n en la pila de errores provoca una coincidencia.", 
    }
, 
    {
      "ALERTLOGCONFIG_THRESHOLD_EXAMPLE", "Para que coincida \"ORA-00600: c\u00f3digo de error interno, argumentos [qerfxFetch_01], [], [], [], [], [], [], []\" debe proporcionar el patr\u00f3n \"00600.*\\[qerfxFetch[^\\]]*\\]\"", 
    }
, 
    {
      "ALERTLOGCONFIG_PROPERTY_HEADER", "Supresi\u00f3n de Evento de Log de Alertas", 
    }
, 
    {
      "ALERTLOGCONFIG_IGNOREDESC", "Si se produce un error ORA en el log de alertas que no debe generar una alerta de advertencia o cr\u00edtica, se puede suprimir mediante una expresi\u00f3n de supresi\u00f3n. Cuando la pila de errores ORA coincida con esta expresi\u00f3n, se desechar\u00e1 el error ORA y no se generar\u00e1n alertas cr\u00edtica o de advertencia.", 
    }
, 
    {
      "ALERTLOGCONFIG_IGNORELABEL", "Expresi\u00f3n a Suprimir", 
    }
, 
    {
      "ALERTLOGCONFIG_IGNORETIP", "Esta expresi\u00f3n debe ser una expresi\u00f3n normal de tipo Perl y s\u00f3lo se suprimir\u00e1 una coincidencia exacta del patr\u00f3n.", 
    }
, 
    {
      "ALERTLOGCONFIG_IGNORE_EXAMPLE", "Para que coincida \"ORA-00600: c\u00f3digo de error interno, argumentos [qerfxFetch_01], [], [], [], [], [], []\" debe proporcionar el patr\u00f3n \".*ORA-00600:.*\\[qerfxFetch[^\\]]*\\].*\"", 
    }
, 
    {
      "2700", "Los umbrales de alerta y la expresi\u00f3n de supresi\u00f3n se han actualizado correctamente.", 
    }
, 
    {
      "2701", "No se puede acceder al agente. Aseg\u00farese de que se ha iniciado y vuelva a cargar la p\u00e1gina.", 
    }
, 
    {
      "2702", "No se ha encontrado el destino {0} {1}. Aseg\u00farese de que no se ha eliminado de Enterprise Manager.", 
    }
, 
    {
      "2703", "La expresi\u00f3n de umbral cr\u00edtico no es v\u00e1lida. Consulte la p\u00e1gina Editar Umbrales de M\u00e9trica para obtener m\u00e1s informaci\u00f3n.", 
    }
, 
    {
      "2704", "El agente no ha podido actualizar los umbrales y suprimir la expresi\u00f3n. Verifique que tiene privilegios de edici\u00f3n en {0} {1}.", 
    }
, 
    {
      "ALERTLOG_CONFIG_PAGE_DESC", "Oracle Enterprise Manager puede emitir una alerta de error del log de alertas para cada secuencia distinta de errores ORA- que encuentra en el log de alertas. Si se produce alg\u00fan error ORA- en el log de alertas que no deben contribuir a las alertas de base de datos, utilice la expresi\u00f3n de filtro para suprimir los errores. Cada error ORA- distinto que no se haya filtrado producir\u00e1 una alerta de error del log de alertas diferente.", 
    }
, 
    {
      "ALERTLOG_CONFIG_PROPERTY_HEADER", "Filtro de Log de Alertas", 
    }
, 
    {
      "ALERTLOG_CONFIG_IGNORE_LABEL", "Expresi\u00f3n de Filtro de Log de Alertas", 
    }
, 
    {
      "ALERTLOG_CONFIG_IGNORE_DESC", "Si se produce un error ORA- en el log de alertas que no se debe considerar como un error del log de alertas gen\u00e9ricas, se puede filtrar proporcionando una expresi\u00f3n de filtro. Cuando la pila de errores ORA- coincida exactamente con esta expresi\u00f3n, Oracle Enterprise Manager ignorar\u00e1 el error ORA- por completo.", 
    }
, 
    {
      "ALERTLOG_CONFIG_IGNORE_NOTE", "El filtro de errores del log de alertas tambi\u00e9n afecta a la alerta de estado de error del log de alertas gen\u00e9ricas.", 
    }
, 
    {
      "ALERTLOG_CONFIG_THRESHOLD_HEADER", "Umbrales de Alertas", 
    }
, 
    {
      "ALERTLOG_CONFIG_THRESHOLD_DESC", "Puede modificar los umbrales cr\u00edtico y de advertencia para la alerta Error del Log de Alertas Gen\u00e9ricas.", 
    }
, 
    {
      "ALERTLOG_CONFIG_THRESHOLD_LABEL_CRITICAL", "Umbral Cr\u00edtico para Errores del Log de Alertas Gen\u00e9ricas", 
    }
, 
    {
      "ALERTLOG_CONFIG_THRESHOLD_TIP", "Esta expresi\u00f3n debe ser una expresi\u00f3n normal de tipo Perl y cualquier incidencia del patr\u00f3n en la pila de errores se considera una coincidencia.", 
    }
, 
    {
      "ALERTLOG_CONFIG_THRESHOLD_NOTE", "Para modificar umbrales del resto de alertas de error del log de alertas, visite la p\u00e1gina Editar Umbrales de M\u00e9trica.", 
    }
, 
    {
      "ALERTLOG_CONFIG_THRESHOLD_LABEL_WARNING", "Umbral de Advertencia para Errores del Log de Alertas Gen\u00e9ricas", 
    }
, 
    {
      "SP_NO_DATA_ERR", "Actualmente, no hay suficientes datos recopilados para generar un Informe de Datos de Rendimiento.", 
    }
, 
    {
      "SP_NO_DATE_ERR", "Introduzca una fecha de inicio y de finalizaci\u00f3n. Para obtener una lista de las fechas disponibles, haga clic en el icono de calendario.", 
    }
, 
    {
      "SP_MORE_TIME_ERR", "No hay suficientes datos recopilados entre las fechas especificadas para generar un Informe de Datos de Rendimiento. Cambie la fecha de inicio y de finalizaci\u00f3n haciendo clic en el icono de calendario y, a continuaci\u00f3n, haga clic en el bot\u00f3n Generar Informe.", 
    }
, 
    {
      "SP_BAD_START_DATE_ERR", "La fecha de inicio debe ser anterior a la fecha de finalizaci\u00f3n. Seleccione una nueva fecha de inicio y haga clic en Generar Informe", 
    }
, 
    {
      "SP_HEADER", "Informe de Datos de Rendimiento para:", 
    }
, 
    {
      "SP_NO", "No ", 
    }
, 
    {
      "SP_YES", "S\u00ed", 
    }
, 
    {
      "SP_PER_SECOND", "Por Segundo", 
    }
, 
    {
      "SP_PER_TRANSACTION", "Por Transacci\u00f3n", 
    }
, 
    {
      "SP_TOTAL", "Total", 
    }
, 
    {
      "SP_STATISTIC", "Estad\u00edstica", 
    }
, 
    {
      "SP_READS", "Lecturas", 
    }
, 
    {
      "SP_WRITES", "Escrituras", 
    }
, 
    {
      "SP_BUF_GETS", "Obtenciones en Buffer", 
    }
, 
    {
      "SP_READS_PER_EXEC", "Lecturas por Ejecuci\u00f3n", 
    }
, 
    {
      "SP_WAITS", "Esperas", 
    }
, 
    {
      "SP_BEGIN", "Valor Inicial", 
    }
, 
    {
      "SP_END", "Valor Final", 
    }
, 
    {
      "SP_WAIT_PERCENT", "Porcentaje del Total de Tiempo de Espera", 
    }
, 
    {
      "SP_AVG_TIME", "Tiempo Medio (cs)", 
    }
, 
    {
      "SP_GET_REQ", "Solicitudes de Obtenci\u00f3n", 
    }
, 
    {
      "SP_POOL", "Conjunto", 
    }
, 
    {
      "PER_TRANS", "Por Transacci\u00f3n", 
    }
, 
    {
      "SP_RTF_HEADER", "Marco Temporal del Informe", 
    }
, 
    {
      "SP_RTF_STANDARD", "Est\u00e1ndar", 
    }
, 
    {
      "SP_RTF_CUSTOM", "Personalizado", 
    }
, 
    {
      "SP_RTF_GENERATE", "Generar Informe", 
    }
, 
    {
      "SP_RTF_INFO", "El Informe de Datos de Rendimiento permite evaluar el rendimiento de la base de datos durante un per\u00edodo de tiempo. Seleccione una fecha de inicio y de finalizaci\u00f3n y haga clic en el bot\u00f3n Generar Informe para visualizar el Informe de Datos de Rendimiento", 
    }
, 
    {
      "SP_RTF_START", "Inicio: ", 
    }
, 
    {
      "SP_RTF_END", "Fin: ", 
    }
, 
    {
      "SP_RTF_LENGTH", "Duraci\u00f3n: ", 
    }
, 
    {
      "SP_RTF_DAY", "D\u00eda ", 
    }
, 
    {
      "SP_RTF_HOUR", "Hora", 
    }
, 
    {
      "SP_RTF_MINUTE", "Minuto", 
    }
, 
    {
      "SP_RTF_DAYS", "D\u00edas", 
    }
, 
    {
      "SP_RTF_HOURS", "Horas", 
    }
, 
    {
      "SP_RTF_MINUTES", "Minutos", 
    }
, 
    {
      "SP_DI_HEADER", "Instancia de Base de Datos", 
    }
, 
    {
      "SP_DI_INST_NUM", "N\u00famero de Instancia: ", 
    }
, 
    {
      "SP_DI_INST_NAME", "Nombre de la Instancia: ", 
    }
, 
    {
      "SP_DI_STARTUP", "Hora de Inicio: ", 
    }
, 
    {
      "SP_DI_CLUSTER", "Base de Datos de Agrupamiento: ", 
    }
, 
    {
      "SP_DI_VERSION", "Versi\u00f3n: ", 
    }
, 
    {
      "SP_DI_HOST", "Nombre del Host: ", 
    }
, 
    {
      "SP_IRA_HEADER", "Actividad de Reinicio de Instancia", 
    }
, 
    {
      "SP_IRA_SHUTDOWN", "Instancia Cerrada: ", 
    }
, 
    {
      "SP_IRA_INFO", "Si la instancia se ha reiniciado durante este marco temporal del informe, los datos no ser\u00e1n v\u00e1lidos y no se realizar\u00e1n m\u00e1s informes.", 
    }
, 
    {
      "SP_TS_HEADER", "Estad\u00edsticas de Tiempo", 
    }
, 
    {
      "SP_TS_CHANGED", "Par\u00e1metro Cambiado: ", 
    }
, 
    {
      "SP_TS_INFO", "Si se ha cambiado el valor del par\u00e1metro timed_statistics durante este marco temporal del informe, los datos de temporizaci\u00f3n no ser\u00e1n v\u00e1lidos.", 
    }
, 
    {
      "SP_LP_HEADER", "Cargar Perfil", 
    }
, 
    {
      "SP_LP_REDO_SIZE", "Tama\u00f1o de Redo", 
    }
, 
    {
      "SP_LP_LOGICAL_READS", "Lecturas L\u00f3gicas", 
    }
, 
    {
      "SP_LP_BLOCK_CHANGES", "Cambios de Bloques", 
    }
, 
    {
      "SP_LP_PHYS_READS", "Lecturas F\u00edsicas", 
    }
, 
    {
      "SP_LP_PHYS_WRITES", "Escrituras F\u00edsicas", 
    }
, 
    {
      "SP_LP_USER_CALLS", "Llamadas de Usuario", 
    }
, 
    {
      "SP_LP_PARSES", "An\u00e1lisis", 
    }
, 
    {
      "SP_LP_HARD_PARSES", "An\u00e1lisis de Objetos No en Conjunto Compartido", 
    }
, 
    {
      "SP_LP_SORTS", "Ordenaciones", 
    }
, 
    {
      "SP_LP_LOGONS", "Conexiones", 
    }
, 
    {
      "SP_LP_EXECUTES", "Ejecuciones", 
    }
, 
    {
      "SP_LP_TRANSACTIONS", "Transacciones", 
    }
, 
    {
      "SP_LP_BLOCKS_CHANGED", "Porcentaje de Bloques Cambiados por Lectura", 
    }
, 
    {
      "SP_LP_RECURSIVE", "Porcentaje de Llamadas Recursivas", 
    }
, 
    {
      "SP_LP_ROLLBACKS", "Rollback por Transacci\u00f3n", 
    }
, 
    {
      "SP_LP_ROWS_PER_SORT", "Filas por Ordenaci\u00f3n", 
    }
, 
    {
      "SP_LP_PHYS_READS_KB", "Lecturas F\u00edsicas (KB)", 
    }
, 
    {
      "SP_LP_REDO_SIZE_KB", "Tama\u00f1o de Redo (KB)", 
    }
, 
    {
      "SP_IEP_HEADER", "Porcentajes de Eficacia de la Instancia (Destino 100%)", 
    }
, 
    {
      "SP_IEP_BUFFER_NOWAIT", "Porcentaje de Buffers sin Espera: ", 
    }
, 
    {
      "SP_IEP_REDO_NOWAIT", "Porcentaje de Redo sin Espera: ", 
    }
, 
    {
      "SP_IEP_BUFFER_HIT", "Porcentaje de Aciertos de Buffer: ", 
    }
, 
    {
      "SP_IEP_IN_MEMORY_SORT", "Porcentaje de Ordenaciones en Memoria: ", 
    }
, 
    {
      "SP_IEP_LIBRARY_HIT", "Porcentaje de Aciertos de Biblioteca: ", 
    }
, 
    {
      "SP_IEP_SOFT_PARSE", "Porcentaje de An\u00e1lisis de Objetos en Conjunto Compartido: ", 
    }
, 
    {
      "SP_IEP_EXECUTE_PARSE", "Porcentaje de Ejecuciones frente a An\u00e1lisis : ", 
    }
, 
    {
      "SP_IEP_LATCH_HIT", "Porcentaje de Aciertos de Bloqueos Internos: ", 
    }
, 
    {
      "SP_IEP_PARSE_CPU", "CPU de An\u00e1lisis frente a Porcentaje de An\u00e1lisis Transcurrido: ", 
    }
, 
    {
      "SP_IEP_NON_PARSE_CPU", "Porcentaje de CPU sin An\u00e1lisis: ", 
    }
, 
    {
      "SP_CS_HEADER", "Tama\u00f1os de Cach\u00e9 ", 
    }
, 
    {
      "SP_CS_DB_BLOCK_BUFFER", "Cach\u00e9 de Buffers: ", 
    }
, 
    {
      "SP_CS_LOG_BUFFER", "Buffer de Log: ", 
    }
, 
    {
      "SP_CS_DB_BLOCK_SIZE", "Tama\u00f1o del Bloque Est\u00e1ndar: ", 
    }
, 
    {
      "SP_CS_SHARED_POOL_SIZE", "Tama\u00f1o del Conjunto Compartido: ", 
    }
, 
    {
      "SP_SPS_HEADER", "Estad\u00edsticas de Conjunto Compartido", 
    }
, 
    {
      "SP_SPS_MEM_USAGE_PCT", "Porcentaje de Uso de Memoria", 
    }
, 
    {
      "SP_SPS_PCT_SQL", "Porcentaje de SQL con Ejecuciones > 1", 
    }
, 
    {
      "SP_SPS_PCT_SQL_MEM", "Porcentaje de Memoria para SQL con Ejecuciones > 1", 
    }
, 
    {
      "SP_WE_HEADER", "Eventos de Espera", 
    }
, 
    {
      "SP_BG_WE_HEADER", "Eventos de Espera de Segundo Plano", 
    }
, 
    {
      "SP_TP5_WE_HEADER", "5 Eventos de Espera Principales", 
    }
, 
    {
      "SP_WE_INFO", "cs: centisegundo (cent\u00e9sima de segundo), ms: milisegundo (mil\u00e9sima de segundo). Ordenado por tiempo de espera descendente, esperas descendentes (eventos inactivos al final)", 
    }
, 
    {
      "SP_WE_EVENT", "Evento", 
    }
, 
    {
      "SP_WE_TIMEOUTS", "Timeouts", 
    }
, 
    {
      "SP_WE_WAIT_TIME", "Tiempo Total de Espera (cs)", 
    }
, 
    {
      "SP_WE_AVG_WAIT", "Espera Media (ms)", 
    }
, 
    {
      "SP_WE_WAIT_TXN", "Esperas por Transacci\u00f3n", 
    }
, 
    {
      "SP_SQL_GETS_HEADER", "SQL ordenado por Obtenciones", 
    }
, 
    {
      "SP_SQL_READ_HEADER", "SQL ordenado por Lecturas", 
    }
, 
    {
      "SP_SQL_EXEC_HEADER", "SQL ordenado por Ejecuciones", 
    }
, 
    {
      "SP_SQL_SMEM_HEADER", "SQL ordenado por Memoria Compartible", 
    }
, 
    {
      "SP_SQL_VERS_HEADER", "SQL ordenado por N\u00famero de Versiones", 
    }
, 
    {
      "SP_SQL_GETS_NOTE", "Nota: Los recursos mostrados para PL/SQL incluyen los recursos utilizados por las sentencias SQL llamadas en el c\u00f3digo PL/SQL. Ya que las sentencias SQL individuales tambi\u00e9n se muestran, es posible que el porcentaje total supere el 100%.", 
    }
, 
    {
      "SP_SQL_GETS_THRESHOLD", "Fin de Umbral de Obtenciones en Buffer: ", 
    }
, 
    {
      "SP_SQL_READ_THRESHOLD", "Fin de Umbral de Lecturas de Disco: ", 
    }
, 
    {
      "SP_SQL_EXEC_THRESHOLD", "Fin de Umbral de Ejecuciones: ", 
    }
, 
    {
      "SP_SQL_SMEM_THRESHOLD", "Fin de Umbral de Memoria Compartible: ", 
    }
, 
    {
      "SP_SQL_VERS_THRESHOLD", "Fin de Umbral de N\u00famero de Versiones: ", 
    }
, 
    {
      "SP_SQL_EXEC", "Ejecuciones", 
    }
, 
    {
      "SP_SQL_GETS_PER_EXEC", "Obtenciones por Ejecuci\u00f3n", 
    }
, 
    {
      "SP_SQL_HASH_VALUE", "Valor de Comprobaci\u00f3n Aleatoria", 
    }
, 
    {
      "SP_SQL_STATEMENT", "Sentencia SQL", 
    }
, 
    {
      "SP_SQL_ROWS_PROC", "Filas Procesadas", 
    }
, 
    {
      "SP_SQL_ROWS_PER_EXEC", "Filas por Ejecuci\u00f3n", 
    }
, 
    {
      "SP_SQL_SHARABLE_MEM", "Memoria Compartible (b)", 
    }
, 
    {
      "SP_SQL_VERSION_CNT", "N\u00famero de Versiones", 
    }
, 
    {
      "SP_IAS_HEADER", "Estad\u00edsticas de Actividad de la Instancia", 
    }
, 
    {
      "SP_TBL_IOS_HEADER", "Estad\u00edsticas de E/S de Tablespaces", 
    }
, 
    {
      "SP_FIL_IOS_HEADER", "Estad\u00edsticas de E/S de Archivos", 
    }
, 
    {
      "SP_TBL_IOS_INFO", "Ordenado por E/S descendentes (lecturas + escrituras).", 
    }
, 
    {
      "SP_FIL_IOS_INFO", "Ordenado por Tablespace, Archivo.", 
    }
, 
    {
      "SP_IOS_FILENAME", "Nombre de Archivo", 
    }
, 
    {
      "SP_IOS_TABLESPACE", "Tablespace", 
    }
, 
    {
      "SP_IOS_AVG_READS", "Media de Lecturas (ms)", 
    }
, 
    {
      "SP_IOS_BUF_WAITS", "Esperas de Buffers", 
    }
, 
    {
      "SP_IOS_AVG_BUF_WAITS", "Media de Esperas de Buffers (ms)", 
    }
, 
    {
      "SP_IOS_AVG_READS_PER_SEC", "Media de Lecturas por Segundo", 
    }
, 
    {
      "SP_IOS_AVG_WRITES", "Media de Escrituras por Segundo", 
    }
, 
    {
      "SP_IOS_AVG_BLOCKS", "Media de Bloques por Lectura", 
    }
, 
    {
      "SP_BPS_HEADER", "Estad\u00edsticas de Conjunto de Buffers", 
    }
, 
    {
      "SP_BPS_INFO", "Conjuntos: D: Por defecto, K: Mantenido, R: Reciclado", 
    }
, 
    {
      "SP_BPS_CONSISTENT_GETS", "Obtenciones Consistentes", 
    }
, 
    {
      "SP_BPS_PHY_WRITES", "Escrituras F\u00edsicas", 
    }
, 
    {
      "SP_BPS_FREE_BUF_WAITS", "Esperas de Buffers Libres", 
    }
, 
    {
      "SP_BPS_WRITE_COMP_WAITS", "Esperas Completas de Escritura", 
    }
, 
    {
      "SP_BPS_BUF_BUSY_WAITS", "Esperas por Ocupaci\u00f3n del Buffer", 
    }
, 
    {
      "SP_BWS_HEADER", "Estad\u00edsticas de Espera de Buffers", 
    }
, 
    {
      "SP_BWS_INFO", "Ordenado por tiempo de espera descendente, esperas descendentes.", 
    }
, 
    {
      "SP_BWS_CLASS", "Clase", 
    }
, 
    {
      "SP_EA_HEADER", "Actividad de Cola", 
    }
, 
    {
      "SP_EA_INFO", "Ordenado por esperas descendentes, obtenciones descendentes.", 
    }
, 
    {
      "SP_EA_ENQUEUE", "Poner en Cola", 
    }
, 
    {
      "SP_RS_STAT_HEADER", "Estad\u00edsticas de Segmento de Rollback", 
    }
, 
    {
      "SP_RS_STOR_HEADER", "Almacenamiento de Segmentos de Rollback", 
    }
, 
    {
      "SP_RS_STAT_INFO", "Un valor superior para Porcentaje de Esperas sugiere que se pueden necesitar m\u00e1s segmentos de rollback.", 
    }
, 
    {
      "SP_RS_STOR_INFO", "El valor de Tama\u00f1o \u00d3ptimo debe ser mayor que el valor de Activo Medio.", 
    }
, 
    {
      "SP_RS_NUMBER", "N\u00famero de Segmento de Rollback", 
    }
, 
    {
      "SP_RS_TXN_TABLE_GETS", "Obtenciones de Tabla de Transacci\u00f3n", 
    }
, 
    {
      "SP_RS_PCT_WAITS", "Porcentaje de Esperas", 
    }
, 
    {
      "SP_RS_UNDO_BYTES_WRITTEN", "Deshacer Bytes Escritos", 
    }
, 
    {
      "SP_RS_WRAPS", "Reajustes", 
    }
, 
    {
      "SP_RS_SHRINKS", "Reducciones", 
    }
, 
    {
      "SP_RS_EXTENDS", "Extensiones", 
    }
, 
    {
      "SP_RS_SEGMENT_SIZE", "Tama\u00f1o del Segmento", 
    }
, 
    {
      "SP_RS_AVG_ACTIVE", "Activo Medio", 
    }
, 
    {
      "SP_RS_OPTIMAL_SIZE", "Tama\u00f1o \u00d3ptimo", 
    }
, 
    {
      "SP_RS_MAX_SIZE", "Tama\u00f1o M\u00e1ximo", 
    }
, 
    {
      "SP_LATCH_ACT_HEADER", "Actividad de Bloqueos Internos", 
    }
, 
    {
      "SP_LATCH_SLP_HEADER", "Desglose de Suspensiones de Bloqueos Internos", 
    }
, 
    {
      "SP_LATCH_MIS_HEADER", "Or\u00edgenes de Faltas de Bloqueos Internos", 
    }
, 
    {
      "SP_LATCH_ACT_INFO", "Solicitudes de Obtenci\u00f3n, Porcentaje de Faltas de Obtenci\u00f3n y Media de Suspensiones por Falta son estad\u00edsticas para solicitudes de obtenci\u00f3n de bloqueos internos que pueden esperar. Solicitudes sin Espera y Porcentaje de Faltas sin Espera son para solicitudes de obtenci\u00f3n de bloqueos internos que no pueden esperar. Porcentaje de Faltas para ambos casos se debe aproximar a 0.0.", 
    }
, 
    {
      "SP_LATCH_SLP_INFO", "Ordenado por Faltas en orden descendente.", 
    }
, 
    {
      "SP_LATCH_MIS_INFO", "S\u00f3lo aparecen los bloqueos internos con suspensiones. Ordenado por nombre y suspensiones en orden descendente.", 
    }
, 
    {
      "SP_LATCH_NAME", "Nombre de Bloqueo Interno", 
    }
, 
    {
      "SP_LATCH_PCT_GET_MISSES", "Porcentaje de Faltas de Obtenci\u00f3n", 
    }
, 
    {
      "SP_LATCH_AVG_SLPS_PER_MISS", "Media de Suspensiones por Falta", 
    }
, 
    {
      "SP_LATCH_NOWAIT_REQ", "Solicitudes sin Espera", 
    }
, 
    {
      "SP_LATCH_PCT_NOWAIT_MISSES", "Porcentaje de Faltas sin Espera", 
    }
, 
    {
      "SP_LATCH_SLEEPS", "Suspensiones", 
    }
, 
    {
      "SP_LATCH_SPIN_GETS", "Obtenciones en cada Rotaci\u00f3n", 
    }
, 
    {
      "SP_LATCH_MISSES", "Faltas", 
    }
, 
    {
      "SP_LATCH_SPIN_AND_SLEEP", "Rotaci\u00f3n y Suspensiones (1->4)", 
    }
, 
    {
      "SP_LATCH_WHERE", "Donde", 
    }
, 
    {
      "SP_LATCH_NOWAIT_MISSES", "Faltas sin Espera", 
    }
, 
    {
      "SP_LATCH_WAITER_SLEEPS", "Suspensiones de Procesos en Espera", 
    }
, 
    {
      "SP_CACHE_DIC_HEADER", "Estad\u00edsticas de Cach\u00e9 de Diccionario", 
    }
, 
    {
      "SP_CACHE_LIB_HEADER", "Actividad de Cach\u00e9 de Biblioteca", 
    }
, 
    {
      "SP_CACHE_DIC_INFO", "Porcentaje de Faltas debe ser muy bajo (< 2% en la mayor\u00eda de los casos). Uso de Cach\u00e9 es el n\u00famero de entradas de cach\u00e9 que se est\u00e1 utilizando. Ordenado por .", 
    }
, 
    {
      "SP_CACHE_LIB_INFO", "Porcentaje de Faltas debe ser muy bajo (< 2% en la mayor\u00eda de los casos).", 
    }
, 
    {
      "SP_CACHE_NAME", "Cach\u00e9", 
    }
, 
    {
      "SP_CACHE_PCT_MISSES", "Porcentaje de Faltas", 
    }
, 
    {
      "SP_CACHE_SCAN_REQ", "Solicitudes de Exploraci\u00f3n", 
    }
, 
    {
      "SP_CACHE_MOD_REQ", "Solicitudes de Modificaci\u00f3n", 
    }
, 
    {
      "SP_CACHE_FINAL_USAGE", "Uso Final", 
    }
, 
    {
      "SP_CACHE_PCT_SGA", "Porcentaje de SGA", 
    }
, 
    {
      "SP_CACHE_NAMESPACE", "Espacio de Nombres", 
    }
, 
    {
      "SP_CACHE_PIN_REQ", "Solicitudes de Pin", 
    }
, 
    {
      "SP_CACHE_RELOADS", "Recargas", 
    }
, 
    {
      "SP_CACHE_INVALIDATIONS", "Invalidaciones", 
    }
, 
    {
      "SP_SGA_MEM_HEADER", "Resumen de Memoria SGA", 
    }
, 
    {
      "SP_SGA_BRK_HEADER", "Diferencia de Desglose de SGA", 
    }
, 
    {
      "SP_SGA_REGIONS", "Regiones de SGA", 
    }
, 
    {
      "SP_SGA_SIZE", "Tama\u00f1o: Bytes", 
    }
, 
    {
      "SP_SGA_NAME", "Nombre", 
    }
, 
    {
      "SP_SGA_DIFFERENCE", "Diferencia", 
    }
, 
    {
      "INIT_PARAMS", "Par\u00e1metros de Inicializaci\u00f3n", 
    }
, 
    {
      "SP_INIT_ORA_HEADER", "Par\u00e1metros init.ora", 
    }
, 
    {
      "SP_INIT_ORA_PARAM_NAME", "Nombre del Par\u00e1metro", 
    }
, 
    {
      "HISTORY_LINK_TEXT", "Historial", 
    }
, 
    {
      "RESOURCE_CONSUMPTION_TITLE", "Estado de la Base de Datos", 
    }
, 
    {
      "RESOURCE_CONSUMPTION_HEADER", "Estado de la Base de Datos", 
    }
, 
    {
      "RC_VIEW_HOST_DETAILS", "Detalles del Host: {0}", 
    }
, 
    {
      "RC_HOST_CPU_TITLE", "Uso de CPU del Host", 
    }
, 
    {
      "RC_HOST_MEM_TITLE", "Uso de Memoria del Host", 
    }
, 
    {
      "RC_HOST_IO_TITLE", "Uso de Disco del Host", 
    }
, 
    {
      "RC_HOST_CPU_SUBTITLE", "Tendencia de Uso de CPU de 15 Minutos para el Host {0}", 
    }
, 
    {
      "RC_HOST_MEM_SUBTITLE", "Tendencia de Uso de Memoria de 15 Minutos para el Host {0}", 
    }
, 
    {
      "RC_HOST_IO_SUBTITLE", "Tendencia de Uso de Disco de 15 Minutos para el Host {0}", 
    }
, 
    {
      "RC_HOST_CPU_UTILIZATION", "Porcentaje de Uso de CPU", 
    }
, 
    {
      "RC_HOST_FREE_MEMORY", "Porcentaje de Memoria Libre", 
    }
, 
    {
      "RC_HOST_TOTAL_IO", "Total de E/S", 
    }
, 
    {
      "RC_HOST_CPU_IMG_DESC", "Consumo de CPU de los \u00daltimos 15 Minutos", 
    }
, 
    {
      "RC_HOST_MEM_IMG_DESC", "Consumo de Memoria de los \u00daltimos 15 Minutos", 
    }
, 
    {
      "RC_HOST_IO_IMG_DESC", "Consumo de E/S de los \u00daltimos 15 Minutos", 
    }
, 
    {
      "RC_HOST_USER_TIME", "Total de Tiempo de Usuario (%)", 
    }
, 
    {
      "RC_HOST_SYS_TIME", "Total de Tiempo de N\u00facleo (%)", 
    }
, 
    {
      "RC_HOST_IOWAIT_TIME", "Total de Tiempo de Espera de E/S (%)", 
    }
, 
    {
      "RC_HOST_MEM_AVAIL", "Memoria Disponible (KB)", 
    }
, 
    {
      "RC_HOST_MEM_SWAP", "Archivo de Intercambio Disponible (KB)", 
    }
, 
    {
      "RC_HOST_IO_AVG", "Tiempo Medio de Respuesta (ms)", 
    }
, 
    {
      "RC_HOST_IO_MAX", "Tiempo M\u00e1ximo de Respuesta (ms)", 
    }
, 
    {
      "RC_DB_CPU", "Actividad de CPU de la Base de Datos", 
    }
, 
    {
      "RC_EXECUTION_RATES", "Ratio de Ejecuciones", 
    }
, 
    {
      "RC_APPLICATION_EFFICIENCY", "Eficacia de la Aplicaci\u00f3n", 
    }
, 
    {
      "RC_DB_MEMORY", "Actividad de Memoria de la Base de Datos", 
    }
, 
    {
      "RC_MEMORY_EFFICIENCY", "Eficacia de la Memoria", 
    }
, 
    {
      "RC_BUFFCACHE_EFFICIENCY", "Eficacia de la Cach\u00e9 de Buffers", 
    }
, 
    {
      "RC_DB_IO", "Actividad de E/S de la Base de Datos", 
    }
, 
    {
      "RC_APPLICATION_IO", "E/S de Aplicaci\u00f3n", 
    }
, 
    {
      "RC_BACKGROUND_IO", "E/S de Proceso en Segundo Plano", 
    }
, 
    {
      "RC_TOP_CONSUMERS", "Sesiones Principales", 
    }
, 
    {
      "RC_SESSIONS", "Sesiones", 
    }
, 
    {
      "RC_DETAILS_TITLE", "Detalles de Estado de la Base de Datos", 
    }
, 
    {
      "RC_LOGONS_PERSEC", "Conexiones por Segundo", 
    }
, 
    {
      "RC_LOGONS_PERTRANS", "Conexiones/Transacci\u00f3n", 
    }
, 
    {
      "RC_LOGONS_CUMULATIVE", "Conexiones Acumulativas", 
    }
, 
    {
      "RC_TRANS_PERSEC", "Transacciones por Segundo", 
    }
, 
    {
      "RC_TRANS_PERTRANS", "Transacciones/Transacci\u00f3n", 
    }
, 
    {
      "RC_TRANS_CUMULATIVE", "Transacciones Acumulativas", 
    }
, 
    {
      "RC_USERCALLS_PERSEC", "Llamadas de Usuario por Segundo", 
    }
, 
    {
      "RC_USERCALLS_PERTRANS", "Llamadas de Usuario/Transacci\u00f3n", 
    }
, 
    {
      "RC_USERCALLS_CUMULATIVE", "Llamadas de Usuario Acumulativas", 
    }
, 
    {
      "RC_EXECNOPARSE_PERC", "Porcentaje de Ejecuciones sin An\u00e1lisis", 
    }
, 
    {
      "RC_SOFTPARSE_PERC", "Porcentaje de An\u00e1lisis de Objetos en Conjunto Compartido", 
    }
, 
    {
      "RC_MEMORYSORT_PERC", "Porcentaje de Ordenaci\u00f3n de Memoria", 
    }
, 
    {
      "RC_TOTALSCANS_PERSEC", "Total de Exploraciones de Tabla por Segundo", 
    }
, 
    {
      "RC_BUFFERCACHE_PERC", "Porcentaje de Aciertos de Cach\u00e9 de Buffers", 
    }
, 
    {
      "RC_LIBRARYCACHE_PERC", "Porcentaje de Aciertos de Cach\u00e9 de Biblioteca", 
    }
, 
    {
      "RC_SHAREDPOOL_PERC", "Porcentaje Libre de Conjunto Compartido", 
    }
, 
    {
      "RC_BLOCKGETS_PERSEC", "Obtenciones de Bloques por Segundo", 
    }
, 
    {
      "RC_BLOCKGETS_PERTRANS", "Obtenciones de Bloques/Transacci\u00f3n", 
    }
, 
    {
      "RC_BLOCKGETS_CUMULATIVE", "Obtenciones de Bloques Acumulativas", 
    }
, 
    {
      "RC_CONSGETS_PERSEC", "Obtenciones Consistentes por Segundo", 
    }
, 
    {
      "RC_CONSGETS_PERTRANS", "Obtenciones Consistentes/Transacci\u00f3n", 
    }
, 
    {
      "RC_CONSGETS_CUMULATIVE", "Obtenciones Consistentes Acumulativas", 
    }
, 
    {
      "RC_BLOCKCHANGES_PERSEC", "Cambios de Bloques por Segundo", 
    }
, 
    {
      "RC_BLOCKCHANGES_PERTRANS", "Cambios de Bloques/Transacci\u00f3n", 
    }
, 
    {
      "RC_BLOCKCHANGES_CUMULATIVE", "Cambios de Bloques Acumulativos", 
    }
, 
    {
      "RC_CONSCHANGES_PERSEC", "Cambios Consistentes por Segundo", 
    }
, 
    {
      "RC_CONSCHANGES_PERTRANS", "Cambios Consistentes/Transacci\u00f3n", 
    }
, 
    {
      "RC_CONSCHANGES_CUMULATIVE", "Cambios Consistentes Acumulativos", 
    }
, 
    {
      "RC_PHYSREADS_PERSEC", "Lecturas F\u00edsicas por Segundo", 
    }
, 
    {
      "RC_PHYSREADS_PERTRANS", "Lecturas F\u00edsicas/Transacci\u00f3n", 
    }
, 
    {
      "RC_PHYSREADS_CUMULATIVE", "Lecturas F\u00edsicas Acumulativas", 
    }
, 
    {
      "RC_PHYSREADDIRECT_PERSEC", "Lecturas F\u00edsicas Directas por Segundo", 
    }
, 
    {
      "RC_PHYSREADDIRECT_PERTRANS", "Lecturas F\u00edsicas Directas/Transacci\u00f3n", 
    }
, 
    {
      "RC_PHYSREADDIRECT_CUMULATIVE", "Lecturas F\u00edsicas Directas Acumulativas", 
    }
, 
    {
      "RC_PHYSWRITES_PERSEC", "Escrituras F\u00edsicas por Segundo", 
    }
, 
    {
      "RC_PHYSWRITES_PERTRANS", "Escrituras F\u00edsicas/Transacci\u00f3n", 
    }
, 
    {
      "RC_PHYSWRITES_CUMULATIVE", "Escrituras F\u00edsicas Acumulativas", 
    }
, 
    {
      "RC_PHYSWRITESDIRECT_PERSEC", "Escrituras F\u00edsicas Directas por Segundo", 
    }
, 
    {
      "RC_PHYSWRITESDIRECT_PERTRANS", "Escrituras F\u00edsicas Directas/Transacci\u00f3n", 
    }
, 
    {
      "RC_PHYSWRITESDIRECT_CUMULATIVE", "Escrituras F\u00edsicas Directas Acumulativas", 
    }
, 
    {
      "RC_REDOWRITES_PERSEC", "Escrituras de Redo por Segundo", 
    }
, 
    {
      "RC_REDOWRITES_PERTRANS", "Escrituras de Redo/Transacci\u00f3n", 
    }
, 
    {
      "RC_REDOWRITES_CUMULATIVE", "Escrituras de Redo Acumulativas", 
    }
, 
    {
      "RC_REDOSIZE_PERSEC", "Tama\u00f1o de Redo por Segundo", 
    }
, 
    {
      "RC_REDOSIZE_PERTRANS", "Tama\u00f1o de Redo/Transacci\u00f3n", 
    }
, 
    {
      "RC_REDOSIZE_CUMULATIVE", "Tama\u00f1o de Redo Acumulativo", 
    }
, 
    {
      "RC_ACTIVE_SESSIONS", "Activo", 
    }
, 
    {
      "RC_INACTIVE_SESSIONS", "Inactivo", 
    }
, 
    {
      "RC_BLOCKGETS", "Obtenciones de Bloques", 
    }
, 
    {
      "RC_CONSGETS", "Obtenciones Consistentes", 
    }
, 
    {
      "RC_BLOCKCHANGES", "Cambios de Bloques", 
    }
, 
    {
      "RC_CONSCHANGES", "Cambios Consistentes", 
    }
, 
    {
      "WAIT_EVENT_TIP", "La p\u00e1gina Detalles de Evento de Espera muestra los objetos que causan este evento de espera, junto con las sesiones y sentencias SQL que esperan los objetos.", 
    }
, 
    {
      "SQL_STATEMENT", "Sentencia SQL", 
    }
, 
    {
      "SESSIONS_WAITING", "Sesiones en Espera", 
    }
, 
    {
      "NO_SESS_WAITING", "No hay sesiones en espera para este evento.", 
    }
, 
    {
      "SESS_WAIT_HDR", "Esperas Principales por N\u00famero de Sesiones en Espera", 
    }
, 
    {
      "SESS_WAIT_SUBHDR", "Eventos para los que actualmente est\u00e1n en espera el n\u00famero m\u00e1ximo de sesiones.", 
    }
, 
    {
      "SESS_WAIT_NODATA", "Actualmente no hay ninguna sesi\u00f3n en espera", 
    }
, 
    {
      "WAIT_EVENT", "Evento de Espera", 
    }
, 
    {
      "SESS_WAIT_COUNT", "Recuento de Sesiones", 
    }
, 
    {
      "TIME_WAIT_HDR", "Esperas Principales por Tiempo de Espera", 
    }
, 
    {
      "TIME_WAIT_SUBHDR", "Eventos ordenados por la suma del tiempo de espera de todas las sesiones del \u00faltimo per\u00edodo de ejemplo.", 
    }
, 
    {
      "TIME_WAIT_NODATA", "No hay eventos de espera", 
    }
, 
    {
      "TIME_WAIT_TIME", "Tiempo de Espera: Segundos", 
    }
, 
    {
      "TOTAL_WAIT_HDR", "Esperas Principales por N\u00famero de Esperas", 
    }
, 
    {
      "TOTAL_WAIT_SUBHDR", "Eventos ordenados por el n\u00famero m\u00e1ximo de esperas del \u00faltimo per\u00edodo de ejemplo.", 
    }
, 
    {
      "TOTAL_WAIT_NODATA", "No hay eventos de espera", 
    }
, 
    {
      "TOTAL_WAIT_COUNT", "Recuento", 
    }
, 
    {
      "SGA_OVERVIEW_HEADER", "Visi\u00f3n General de SGA", 
    }
, 
    {
      "SGA_SHARED_POOL_TITLE", "Porcentaje Libre de Conjunto Compartido", 
    }
, 
    {
      "SGA_BREAKDOWN_TITLE", "Desglose de SGA", 
    }
, 
    {
      "SGA_COMPONENT", "Componente de SGA", 
    }
, 
    {
      "SGA_BYTES", ": Bytes", 
    }
, 
    {
      "SGA_HIT_PCT_TITLE", "Porcentaje de Aciertos Reservados de Conjunto Compartido", 
    }
, 
    {
      "SGA_REQUEST_MISS_TITLE", "Faltas y Fallos Reservados de Conjunto Compartido", 
    }
, 
    {
      "SGA_SHD_POOL_RSVD_MISS", "Faltas Reservadas de Conjunto Compartido", 
    }
, 
    {
      "SGA_SHD_POOL_RSVD_FAIL", "Fallos Reservados de Conjunto Compartido", 
    }
, 
    {
      "SGA_INSTANCE_PARAMS", "Par\u00e1metros de Instancia de SGA", 
    }
, 
    {
      "SGA_DB_BLOCK_BUFFERS", "db_block_buffers", 
    }
, 
    {
      "SGA_LOG_BUFFER", "log_buffer", 
    }
, 
    {
      "SGA_FIXED_SGA", "SGA fija", 
    }
, 
    {
      "SGA_SHARED_POOL_FREE", "libre de conjunto compartido", 
    }
, 
    {
      "SGA_SHARED_POOL_IN_USE", "conjunto compartido en uso", 
    }
, 
    {
      "SGA_JAVA_POOL_FREE", "libre de conjunto Java", 
    }
, 
    {
      "SGA_JAVA_POOL_IN_USE", "conjunto Java en uso", 
    }
, 
    {
      "SGA_LARGE_POOL_FREE", "libre de conjunto grande", 
    }
, 
    {
      "SGA_LARGE_POOL_SESS_HEAP", "pila de sesi\u00f3n de conjunto grande", 
    }
, 
    {
      "SGA_COLHDR_SIZEBYTES", "Tama\u00f1o: Bytes", 
    }
, 
    {
      "SGA_COLHDR_SIZEPCT", "Tama\u00f1o: Porcentaje", 
    }
, 
    {
      "SGA_TOTAL_SIZE", "Tama\u00f1o Total: Bytes", 
    }
, 
    {
      "AUTOMATICALLY_REFRESH", "Autom\u00e1ticamente (15 seg)", 
    }
, 
    {
      "MANUALLY_REFRESH", "Manualmente", 
    }
, 
    {
      "LAST_UPDATED_TIME", "Hora de Actualizaci\u00f3n", 
    }
, 
    {
      "REFRESH_LABEL", "Refrescar", 
    }
, 
    {
      "PAGE_REFRESHED", "P\u00e1gina Refrescada", 
    }
, 
    {
      "REAL_TIME_30_SEC", "Tiempo Real: Refrescamiento de 30 Segundos", 
    }
, 
    {
      "REAL_TIME_1_MIN", "Tiempo Real: Refrescamiento de 1 Minuto", 
    }
, 
    {
      "REAL_TIME_5_MIN", "Tiempo Real: Refrescamiento de 5 Minutos", 
    }
, 
    {
      "REAL_TIME_MANUAL", "Tiempo Real: Refrescamiento Manual", 
    }
, 
    {
      "HIST_24_HOURS", "\u00daltimas 24 Horas", 
    }
, 
    {
      "HIST_7_DAYS", "\u00daltimos 7 D\u00edas", 
    }
, 
    {
      "HIST_31_DAYS", "\u00daltimos 31 D\u00edas", 
    }
, 
    {
      "HIST_CUSTOMIZED", "Intervalo Hist\u00f3rico Personalizado", 
    }
, 
    {
      "HIST_INTERVAL", "Intervalo Hist\u00f3rico", 
    }
, 
    {
      "HISTORICAL", "Hist\u00f3rico", 
    }
, 
    {
      "HIST_DETAIL_CUST_HDR", "Detalle para el Intervalo de {0} Seleccionado", 
    }
, 
    {
      "HIST_INTERVAL_SELECTION", "Selecci\u00f3n de Intervalo Hist\u00f3rico", 
    }
, 
    {
      "HIST_PICKER_INSTR_1DAY", "Arrastre el recuadro sombreado para seleccionar el intervalo hist\u00f3rico de 24 horas para el que desea ver los datos en los siguientes gr\u00e1ficos. Utilice los datos de sesiones activas para ayudarle en la selecci\u00f3n.", 
    }
, 
    {
      "HIST_24HOUR_DETAIL_HDR", "Detalle para el Intervalo de 24 Horas Seleccionado", 
    }
, 
    {
      "HIST_30MIN_DETAIL_HDR", "Detalle para el Intervalo de 30 Minutos Seleccionado", 
    }
, 
    {
      "HIST_DETAIL_HDR", "Detalle para el Intervalo Seleccionado", 
    }
, 
    {
      "SELECT_PERIOD_RANGE", "Haga clic aqu\u00ed para seleccionar el per\u00edodo {0} - {1}", 
    }
, 
    {
      "GO_FORWARD", "Haga clic aqu\u00ed para avanzar", 
    }
, 
    {
      "GO_BACKWARD", "Haga clic aqu\u00ed para retroceder", 
    }
, 
    {
      "TIME_BAND_24HOUR_INSTR", "Haga clic en la banda situada debajo del gr\u00e1fico para seleccionar el intervalo hist\u00f3rico de 24 horas para el que desea ver los datos en los siguientes gr\u00e1ficos. Utilice los datos de sesiones activas para ayudarle en la selecci\u00f3n.", 
    }
, 
    {
      "VIEW_DATA_LABEL", "Ver Datos", 
    }
, 
    {
      "ALL_DATA", "Todo", 
    }
, 
    {
      "ALL_DAYS", "Todos los D\u00edas", 
    }
, 
    {
      "BACK_30_MIN", "Retroceder 30 Minutos", 
    }
, 
    {
      "BACK_6_HOURS", "Retroceder 6 Horas", 
    }
, 
    {
      "FORWARD_30_MIN", "Avanzar 30 Minutos", 
    }
, 
    {
      "FORWARD_6_HOURS", "Avanzar 6 Horas", 
    }
, 
    {
      "TC_TITLE", "Oracle Enterprise Manager - Consumidores Principales", 
    }
, 
    {
      "TC_HDR", "Principales Consumidores de Recursos", 
    }
, 
    {
      "TC_ARGS_TITLE", "Oracle Enterprise Manager - {0}", 
    }
, 
    {
      "TC_TOPSESS_ARGS_HEADER", "Sesiones Principales Ordenadas por {0}", 
    }
, 
    {
      "TC_TOPSQL_ARGS_HEADER", "SQL Principal Ordenado por {0}", 
    }
, 
    {
      "TC_HARD_PARSES", "An\u00e1lisis de Objetos No en Conjunto Compartido", 
    }
, 
    {
      "TC_PARSE_COUNT", "Llamadas de An\u00e1lisis", 
    }
, 
    {
      "TC_PARSES_HEADER", "Actividad de An\u00e1lisis de Base de Datos", 
    }
, 
    {
      "TC_PHYS_READS", "Lecturas F\u00edsicas", 
    }
, 
    {
      "TC_BUFFER_CACHE_ACTIVITY", "Visi\u00f3n General de Actividad de Cach\u00e9 de Buffers", 
    }
, 
    {
      "TC_BUFFER_CACHE_IPARAMS", "Par\u00e1metros de Instancia de Cach\u00e9 de Buffers", 
    }
, 
    {
      "TC_DETAILS_LINK", "Detalles de evento de espera para {0}", 
    }
, 
    {
      "BC_PAGE_TITLE", "Oracle Enterprise Manager - Eficacia de la Cach\u00e9 de Buffers", 
    }
, 
    {
      "BC_PAGE_HEADER", "Eficacia de la Cach\u00e9 de Buffers", 
    }
, 
    {
      "BC_PER_SEC_HEADER", "Eficacia de la Cach\u00e9 de Buffers por Segundo", 
    }
, 
    {
      "BC_PER_TXN_HEADER", "Eficacia de la Cach\u00e9 de Buffers por Transacci\u00f3n", 
    }
, 
    {
      "BC_TOP_SESSIONS_HEADER", "Sesiones Principales Ordenadas por Lecturas L\u00f3gicas", 
    }
, 
    {
      "BC_TOP_SQL_HEADER", "SQL Principal Ordenado por Obtenciones en Buffer", 
    }
, 
    {
      "TIMED_STATISTICS", "Las estad\u00edsticas de tiempo est\u00e1n:", 
    }
, 
    {
      "TIMED_STATISTICS_OFF", "Desactivadas", 
    }
, 
    {
      "TIMED_STATISTICS_ON", "Activadas", 
    }
, 
    {
      "TIMED_STATISTICS_ON", "Activadas", 
    }
, 
    {
      "TIMED_STATISTICS_FALSE", "TIMED_STATISTICS est\u00e1 definido en FALSE.", 
    }
, 
    {
      "STATISTICS_LEVEL_BASIC", "STATISTICS_LEVEL est\u00e1 definido en BASIC.", 
    }
, 
    {
      "WARN_PERF_PAGE_DATA_INVALID", "Puede que los datos de la p\u00e1gina Rendimiento y sus despliegues no sean v\u00e1lidos.", 
    }
, 
    {
      "TS_OFF_SL_BASIC", "STATISTICS_LEVEL est\u00e1 definido en BASIC y TIMED_STATISTICS est\u00e1 definido en FALSE.", 
    }
, 
    {
      "SET_TIMED_STATS_TRUE", "Defina TIMED_STATISTICS en TRUE.", 
    }
, 
    {
      "SET_STATS_LEVEL_TYP", "Defina STATISTICS_LEVEL en TYPICAL.", 
    }
, 
    {
      "SS_TITLE", "Oracle Enterprise Manager - Sesiones y SQL en Espera", 
    }
, 
    {
      "SS_HEADER", "{0}: Sesiones y SQL en Espera", 
    }
, 
    {
      "SS_SQL_HEADER", "SQL en Espera de Evento por Lecturas de Disco", 
    }
, 
    {
      "SS_SESS_HEADER", "Sesiones en Espera de Evento por Lecturas F\u00edsicas", 
    }
, 
    {
      "SS_NODATA", "Actualmente no hay ninguna sesi\u00f3n en espera de evento", 
    }
, 
    {
      "SS_SQL_NODATA", "Actualmente no hay ninguna sentencia SQL en espera de evento", 
    }
, 
    {
      "REDO_TITLE", "Oracle Enterprise Manager - Visi\u00f3n General de Actividad de Redo", 
    }
, 
    {
      "REDO_HEADER", "Visi\u00f3n General de Actividad de Redo", 
    }
, 
    {
      "REDO_LOG_WRITE_COL", "Tama\u00f1o Medio de Escritura de Redo Log", 
    }
, 
    {
      "REDO_ALLOC_COL", "Reintentos de Asignaci\u00f3n de Redo/Seg", 
    }
, 
    {
      "REDO_ALLOC_TRANS_COL", "Reintentos de Asignaci\u00f3n de Redo/Transacci\u00f3n", 
    }
, 
    {
      "REDO_STATISTICS", "Estad\u00edsticas de Redo Log/Seg", 
    }
, 
    {
      "REDO_STATISTICS_TRANS", "Estad\u00edsticas de Redo Log/Transacci\u00f3n", 
    }
, 
    {
      "REDO_ENTRIES", "Entradas de Redo/Seg", 
    }
, 
    {
      "REDO_SPACE", "Solicitudes de Espacio de Redo Log/Seg", 
    }
, 
    {
      "REDO_SYNCH_WRITES", "Escrituras S\u00edncronas de Redo/Seg", 
    }
, 
    {
      "REDO_WRITTEN", "Bloques de Redo Escritos/Seg", 
    }
, 
    {
      "REDO_WRITES", "Escrituras de Redo/Seg", 
    }
, 
    {
      "REDO_SIZE", "Par\u00e1metros de Instancia de Redo", 
    }
, 
    {
      "REDO_IP_LOG_BUFFER", "log_buffer:bytes", 
    }
, 
    {
      "REDO_ENTRIES_TRANS", "Entradas de Redo/Transacci\u00f3n", 
    }
, 
    {
      "REDO_SPACE_TRANS", "Solicitudes de Espacio de Redo Log/Transacci\u00f3n", 
    }
, 
    {
      "REDO_SYNCH_WRITES_TRANS", "Escrituras S\u00edncronas de Redo/Transacci\u00f3n", 
    }
, 
    {
      "REDO_WRITTEN_TRANS", "Bloques de Redo Escritos/Transacci\u00f3n", 
    }
, 
    {
      "REDO_WRITES_TRANS", "Escrituras de Redo/Transacci\u00f3n", 
    }
, 
    {
      "REDO_ALLOC_RETRIES", "Reintentos de Asignaci\u00f3n de Redo", 
    }
, 
    {
      "REDO_LOG_STATISTICS", "Estad\u00edsticas de Redo Log", 
    }
, 
    {
      "REDO_ENT", "Entradas de Redo", 
    }
, 
    {
      "REDO_LOG_SPACE_REQ", "Solicitudes de Espacio de Redo Log", 
    }
, 
    {
      "REDO_BLOCKS_WRITTEN", "Bloques de Redo Escritos", 
    }
, 
    {
      "REDO_SYNCH_WRTS", "Escrituras S\u00edncronas de Redo", 
    }
, 
    {
      "REDO_WRTS", "Escrituras de Redo", 
    }
, 
    {
      "SESSOVERVIEW_PAGE_TITLE", "Visi\u00f3n General de Recuento de Sesiones", 
    }
, 
    {
      "SESSOVERVIEW_ACTIVE", "Sesiones Activas", 
    }
, 
    {
      "SESSOVERVIEW_INACTIVE", "Sesiones Inactivas", 
    }
, 
    {
      "SESSOVERVIEW_TOTAL", "Sesiones Total", 
    }
, 
    {
      "LA_TITLE", "Oracle Enterprise Manager - An\u00e1lisis de Bloqueos Internos", 
    }
, 
    {
      "LA_HEADER", "An\u00e1lisis de Bloqueos Internos", 
    }
, 
    {
      "LA_LATCH_SLEEPS_HDR", "Suspensiones por Bloqueo Interno", 
    }
, 
    {
      "LA_NODATA", "Espere a que el refrescamiento autom\u00e1tico obtenga los datos de bloqueo interno basados en ratio", 
    }
, 
    {
      "LA_LATCH", "Nombre de Bloqueo Interno", 
    }
, 
    {
      "LA_SLEEPS", "Suspensiones/Seg", 
    }
, 
    {
      "LA_SLEEP_ONE", "Una Suspensi\u00f3n", 
    }
, 
    {
      "LA_SLEEP_TWO", "Dos Suspensiones", 
    }
, 
    {
      "LA_SLEEP_THREE", "Tres Suspensiones", 
    }
, 
    {
      "LA_SLEEP_FOUR", "Cuatro Suspensiones o M\u00e1s", 
    }
, 
    {
      "LA_MISS_GET_RATIO", "Ratio de Faltas/Obtenciones", 
    }
, 
    {
      "LA_IMMED_MISS_RATIO", "Ratio de Faltas Inmediatas", 
    }
, 
    {
      "LA_GET_MISS_RATES", "Bloqueos Internos Superiores Ordenados por {0} por Segundo", 
    }
, 
    {
      "LA_MISSES", "Faltas", 
    }
, 
    {
      "LA_IMMED_MISSES", "Faltas Inmediatas", 
    }
, 
    {
      "LA_GETS", "Obtenciones", 
    }
, 
    {
      "LA_IMMED_GETS", "Obtenciones Inmediatas", 
    }
, 
    {
      "LA_SPINS", "Rotaciones", 
    }
, 
    {
      "LA_SPIN_RATIO", "Ratio de Rotaciones", 
    }
, 
    {
      "LA_TOP_SLEEPS_HDR", "Bloqueos Internos Superiores Ordenados por Suspensiones por Segundo", 
    }
, 
    {
      "KS_TITLE", "Oracle Enterprise Manager - Confirmaci\u00f3n de Matar Sesi\u00f3n", 
    }
, 
    {
      "KS_HEADER", "Confirmaci\u00f3n", 
    }
, 
    {
      "KS_MSG", "Va a matar la sesi\u00f3n {0} cuyo usuario de base de datos es {1} y el nombre de programa es {2}.", 
    }
, 
    {
      "KS_MSG_AS", "Va a matar la sesi\u00f3n {0} cuyo usuario de base de datos es {1}.", 
    }
, 
    {
      "KS_INSTR", "Especifique la forma en la que desea matar esta sesi\u00f3n:", 
    }
, 
    {
      "KS_IMMEDIATE", "Matar Inmediatamente", 
    }
, 
    {
      "KS_POSTTRANS", "Postransacci\u00f3n", 
    }
, 
    {
      "KS_KILL", "Matar Sesi\u00f3n", 
    }
, 
    {
      "KS_IMMED_INSTR", "Mata la sesi\u00f3n seleccionada inmediatamente.", 
    }
, 
    {
      "KS_POSTTRANS_INSTR", "Espera hasta que la transacci\u00f3n de la sesi\u00f3n est\u00e1 terminada antes de matar la sesi\u00f3n seleccionada.", 
    }
, 
    {
      "DATABASES_WITH_MOST_SESSIONS", "Bases de Datos de Mayor Carga por N\u00famero de Sesiones Activas", 
    }
, 
    {
      "WORST_DATABASES_BY_RESPONSE_TIME", "Bases de Datos de Peor Rendimiento por Tiempo de Respuesta m\u00e1s Largo", 
    }
, 
    {
      "WORST_DATABASES_BY_TIME_WAITING", "Bases de Datos de Peor Rendimientos por Esperas", 
    }
, 
    {
      "LEAST_AVAILABLE_DATABASES", "Bases de Datos Menos Disponibles", 
    }
, 
    {
      "KS_SUCCEED", "La sesi\u00f3n {0} se ha matado correctamente.", 
    }
, 
    {
      "CHANGE_STATE", "Iniciar/Cerrar", 
    }
, 
    {
      "STARTUP", "Iniciar", 
    }
, 
    {
      "SHUTDOWN", "Cerrar", 
    }
, 
    {
      "DB_CONSOLE_STARTUP_DB_LABEL", "Iniciando la base de datos. Esta operaci\u00f3n puede tardar unos minutos. Cuando termine, haga clic en 'Refrescar' para volver a Database Control.", 
    }
, 
    {
      "REPDOWN_INTRO_TEXT", "El estado de la base de datos no est\u00e1 disponible actualmente. Puede que la base de datos est\u00e9 en estado montada o no montada. Haga clic en 'Iniciar' para obtener el estado actual y abrir la base de datos. Si no se puede abrir, haga clic en 'Realizar Recuperaci\u00f3n' para realizar una operaci\u00f3n de recuperaci\u00f3n adecuada.", 
    }
, 
    {
      "CONFIGURATION_MANAGEMENT_HEADER", "Gesti\u00f3n de Configuraci\u00f3n", 
    }
, 
    {
      "COMPARE_CONFIG", "Comparar Configuraci\u00f3n", 
    }
, 
    {
      "LAST_COLLECTED_CONFIG", "\u00daltima Configuraci\u00f3n Recopilada", 
    }
, 
    {
      "DB_FEATURE_USAGE_STATS", "Estad\u00edsticas de Uso de Base de Datos", 
    }
, 
    {
      "MEMORY_PARAMS", "Par\u00e1metros de Memoria", 
    }
, 
    {
      "RECOVERY_PARAMS", "Par\u00e1metros de Recuperaci\u00f3n", 
    }
, 
    {
      "ALL_INIT_PARAMS", "Todos los Par\u00e1metros de Inicializaci\u00f3n", 
    }
, 
    {
      "RESOURCE", "Recurso", 
    }
, 
    {
      "RESOURCE_MAN", "Gestor de Recursos", 
    }
, 
    {
      "RESOURCE_MONITORS", "Monitores de Recursos", 
    }
, 
    {
      "RESOURCE_MAPPINGS", "Asignaciones de Grupos de Consumidores de Recursos", 
    }
, 
    {
      "RESOURCE_CONS_GROUPS", "Grupos de Consumidores de Recursos", 
    }
, 
    {
      "RESOURCE_GROUP_DIRECTIVES", "Directivas de Grupos de Consumidores de Recursos", 
    }
, 
    {
      "RESOURCE_PLANS", "Planes de Recursos", 
    }
, 
    {
      "SCHEDULER", "Planificador", 
    }
, 
    {
      "JOBS", "Trabajos", 
    }
, 
    {
      "PROGRAMS", "Programas", 
    }
, 
    {
      "JOB_CLASSES", "Clases de Trabajos", 
    }
, 
    {
      "WINDOWS", "Ventanas", 
    }
, 
    {
      "SCHEDULES", "Planificaciones", 
    }
, 
    {
      "JOB_GROUPS", "Grupos de Trabajos", 
    }
, 
    {
      "WINDOW_GROUPS", "Grupos de Ventanas", 
    }
, 
    {
      "SCHEMA", "Esquema", 
    }
, 
    {
      "TABLES", "Tablas", 
    }
, 
    {
      "INDEXES", "\u00cdndices", 
    }
, 
    {
      "VIEWS", "Vistas", 
    }
, 
    {
      "SYNONYMS", "Sin\u00f3nimos", 
    }
, 
    {
      "SEQUENCES", "Secuencias", 
    }
, 
    {
      "DATABASE_LINKS", "Enlaces de Base de Datos", 
    }
, 
    {
      "SOURCE_TYPES", "Tipos de Or\u00edgenes", 
    }
, 
    {
      "PACKAGES", "Paquetes", 
    }
, 
    {
      "PACKAGE_BODIES", "Cuerpos de Paquetes", 
    }
, 
    {
      "PROCEDURES", "Procedimientos", 
    }
, 
    {
      "FUNCTIONS", "Funciones", 
    }
, 
    {
      "TRIGGERS", "Disparadores", 
    }
, 
    {
      "JAVASOURCES", "Or\u00edgenes Java", 
    }
, 
    {
      "JAVACLASSES", "Clases Java", 
    }
, 
    {
      "USER_TYPES", "Tipos de Usuarios", 
    }
, 
    {
      "ARRAYTYPES", "Tipos de Matrices", 
    }
, 
    {
      "OBJECTTYPES", "Tipos de Objetos", 
    }
, 
    {
      "TABLETYPES", "Tipos de Tablas", 
    }
, 
    {
      "SECURITY", "Seguridad", 
    }
, 
    {
      "USERS", "Usuarios", 
    }
, 
    {
      "ROLES", "Roles", 
    }
, 
    {
      "PROFILES", "Perfiles", 
    }
, 
    {
      "STORAGE", "Almacenamiento", 
    }
, 
    {
      "CONTROLFILES", "Archivos de Control", 
    }
, 
    {
      "TABLESPACES", "Tablespaces", 
    }
, 
    {
      "DATAFILES", "Archivos de Datos", 
    }
, 
    {
      "RB_SEGMENTS", "Segmentos de Rollback", 
    }
, 
    {
      "REDOLOGS", "Grupos de Redo Logs", 
    }
, 
    {
      "ARCHIVELOGS", "Archive Logs", 
    }
, 
    {
      "DISKGROUPS", "Grupos de Discos", 
    }
, 
    {
      "WAREHOUSE", "Almac\u00e9n", 
    }
, 
    {
      "CUBES", "Cubos", 
    }
, 
    {
      "DIMENSIONS", "Dimensiones de OLAP", 
    }
, 
    {
      "NON_OLAP_DIMENSIONS", "Dimensiones", 
    }
, 
    {
      "MEASURE_FOLDERS", "Carpetas de Medidas", 
    }
, 
    {
      "OLAP", "OLAP", 
    }
, 
    {
      "BACKUP_RECOVERY", "Copia de Seguridad/Recuperaci\u00f3n", 
    }
, 
    {
      "RECOVERY", "Realizar Recuperaci\u00f3n", 
    }
, 
    {
      "BACKUP", "Planificar Copia de Seguridad", 
    }
, 
    {
      "BACKUP_SETTINGS", "Configurar Valores de Copia de Seguridad", 
    }
, 
    {
      "RECOVERY_SETTINGS", "Configurar Valores de Recuperaci\u00f3n", 
    }
, 
    {
      "BACKUP_MGMT", "Gestionar Copias de Seguridad Actuales", 
    }
, 
    {
      "RECOVERY_CATALOG", "Configurar Valores del Cat\u00e1logo de Recuperaci\u00f3n", 
    }
, 
    {
      "ANALYZE", "Analizar", 
    }
, 
    {
      "WORKLOAD", "Carga de Trabajo", 
    }
, 
    {
      "WORKLOAD_REPOS", "Repositorio de Carga de Trabajo Autom\u00e1tica", 
    }
, 
    {
      "SQL_REPOS", "Repositorio SQL", 
    }
, 
    {
      "TOOLS", "Herramientas", 
    }
, 
    {
      "FOR_DEVELOPERS", "Para Desarrolladores", 
    }
, 
    {
      "SQL_WORKBENCH", "\u00c1rea de Trabajo SQL", 
    }
, 
    {
      "GATHER_STATS", "Recopilar Estad\u00edsticas", 
    }
, 
    {
      "DATA_MGMT", "Utilidades", 
    }
, 
    {
      "EXPORT_TO_FILE", "Exportar a Archivos", 
    }
, 
    {
      "IMPORT_FROM_FILE", "Importar de Archivos", 
    }
, 
    {
      "LOAD_DATA_FROM_FILE", "Cargar Datos de Archivo", 
    }
, 
    {
      "MOVE_DATA", "Importar de la Base de Datos", 
    }
, 
    {
      "MAINTENANCE", "Mantenimiento", 
    }
, 
    {
      "HARD_AND_SOFT_CONFIG", "Configuraci\u00f3n de Hardware y Software", 
    }
, 
    {
      "APPLY_PATCH", "Aplicar Parche", 
    }
, 
    {
      "CLONE_HOME", "Clonar Directorio Ra\u00edz de Oracle", 
    }
, 
    {
      "PATCH", "Parche", 
    }
, 
    {
      "SOFTWARE_MGMT", "Despliegues", 
    }
, 
    {
      "REORGANIZE_OBJECTS", "Reorganizar Objetos", 
    }
, 
    {
      "MAKE_TBSP_LOCALLY_MANAGED", "Gestionar Tablespace Localmente", 
    }
, 
    {
      "SQLACCESS_ADVISOR", "Asesor de Acceso SQL", 
    }
, 
    {
      "SHRINK_ADVISOR", "Asesor de Segmentos", 
    }
, 
    {
      "CLONING_HEADER", "Clonaci\u00f3n", 
    }
, 
    {
      "CLONE_DATABASE_LINK_TEXT", "Clonar Base de Datos", 
    }
, 
    {
      "HIGHAVAIL", "Alta Disponibilidad", 
    }
, 
    {
      "DATAGUARD", "Data Guard", 
    }
, 
    {
      "DATAGUARD_ROLE", "Rol de Base de Datos", 
    }
, 
    {
      "DATAGUARD_STATUS", "Estado de Data Guard", 
    }
, 
    {
      "ADDSTANDBY", "Agregar Base de Datos en Espera", 
    }
, 
    {
      "MTTR", "Tiempo de Recuperaci\u00f3n de la Instancia (segundos)", 
    }
, 
    {
      "LAST_BACKUP", "\u00daltima Copia de Seguridad", 
    }
, 
    {
      "LAST_BACKUP_OK", "\u00daltima Copia de Seguridad Correcta", 
    }
, 
    {
      "RAC_SERVICES", "Servicios de Base de Datos Gestionados por Agrupamiento", 
    }
, 
    {
      "SUMMARY_MGT", "Gesti\u00f3n de Res\u00famenes", 
    }
, 
    {
      "MATERIALIZED_VIEWS", "Vistas Materializadas", 
    }
, 
    {
      "MATERIALIZED_VIEW_LOGS", "Logs de Vistas Materializadas", 
    }
, 
    {
      "REFRESH_GROUPS", "Grupos de Refrescamiento", 
    }
, 
    {
      "CUSTOMIZE", "Personalizar", 
    }
, 
    {
      "SHOW_ACTIVE_SQL", "Mostrar SQL Activo", 
    }
, 
    {
      "TOP5_SESSIONS", "5 Sesiones Principales", 
    }
, 
    {
      "NO_ACTIVE_SESS", "No hay ninguna sesi\u00f3n activa con un valor delta diferente de cero para el orden por estad\u00edstica.", 
    }
, 
    {
      "TOP_SESS_CUST", "Personalizaciones", 
    }
, 
    {
      "TOP_SESS_CUST_TITLE", "Oracle Enterprise Manager - Personalizaciones de Sesiones Principales", 
    }
, 
    {
      "SORT_STAT", "Estad\u00edstica de Ordenaci\u00f3n", 
    }
, 
    {
      "FILTER", "Filtro", 
    }
, 
    {
      "DISPLAY_COL", "Columnas Mostradas", 
    }
, 
    {
      "TOP_N", "N\u00famero de Sesiones a Mostrar", 
    }
, 
    {
      "SORT_STAT_INST", "Para especificar la estad\u00edstica de ordenaci\u00f3n, primero seleccione la categor\u00eda de estad\u00edstica y, a continuaci\u00f3n, la estad\u00edstica de ordenaci\u00f3n. Si la estad\u00edstica de ordenaci\u00f3n seleccionada no aparece en la p\u00e1gina Sesiones Principales actual, se agregar\u00e1 una nueva columna para mostrar la estad\u00edstica correspondiente.", 
    }
, 
    {
      "STAT_CATEGORY", "Categor\u00eda de Estad\u00edsticas", 
    }
, 
    {
      "USER", "Usuario", 
    }
, 
    {
      "REDO", "Redo", 
    }
, 
    {
      "ENQUEUE", "Poner en Cola", 
    }
, 
    {
      "CACHE", "Cach\u00e9", 
    }
, 
    {
      "OS", "Sistema Operativo", 
    }
, 
    {
      "RAC", "RAC", 
    }
, 
    {
      "RAC_CACHE", "Cach\u00e9 de RAC", 
    }
, 
    {
      "SQL", "SQL", 
    }
, 
    {
      "SQL_CACHE", "Cach\u00e9 de SQL", 
    }
, 
    {
      "DEBUG", "Depurar", 
    }
, 
    {
      "ALL", "Todo", 
    }
, 
    {
      "OTHER", "Otros", 
    }
, 
    {
      "DATA_RETRIEVED", "Recopilado de Destino", 
    }
, 
    {
      "VIEW_DATA", "Ver Datos", 
    }
, 
    {
      "REAL_TIME_AUTO_15_SEC", "Tiempo Real: Refrescamiento de 15 Segundos", 
    }
, 
    {
      "REAL_TIME_AUTO_5_SEC", "Tiempo Real: Refrescamiento de 5 Segundos", 
    }
, 
    {
      "VIEW_DETAIL", "Ver", 
    }
, 
    {
      "RELATED_LINKS", "Enlaces Relacionados", 
    }
, 
    {
      "RELATED_LINK", "Enlace Relacionado", 
    }
, 
    {
      "ADDITIONAL_MON_LINKS", "Enlaces de Control Adicionales", 
    }
, 
    {
      "BROWSE_SESSIONS", "Examinar Sesiones", 
    }
, 
    {
      "SHOW_SQL", "Mostrar SQL", 
    }
, 
    {
      "AS_BY", "Todas las Sesiones Ordenadas por {0}", 
    }
, 
    {
      "AS_TITLE", "Oracle Enterprise Manager - Todas las Sesiones Ordenadas por {0}", 
    }
, 
    {
      "ALL_SESSIONS_HEADER", "Todas las Sesiones", 
    }
, 
    {
      "SPECIFY_TOP_N", "N\u00famero de Sesiones Activas", 
    }
, 
    {
      "ALL_ACTIVE_SESS", "Todas las Sesiones Activas", 
    }
, 
    {
      "KILL_SESS_CONFIRM", "\u00bfSeguro que desea matar esta sesi\u00f3n?", 
    }
, 
    {
      "EVENT_NAME", "Nombre del Evento", 
    }
, 
    {
      "WAITS", "Esperas", 
    }
, 
    {
      "WAIT_TIME_IN_SECOND", "Tiempo (s)", 
    }
, 
    {
      "PCT_OF_TOTAL_WAIT_CPU_TIME", "Porcentaje de Tiempo Total de Espera y CPU", 
    }
, 
    {
      "SEVERITY", "Gravedad", 
    }
, 
    {
      "CATEGORY", "Categor\u00eda", 
    }
, 
    {
      "NAME", "Nombre", 
    }
, 
    {
      "MESSAGE", "Mensaje", 
    }
, 
    {
      "ALERT_TRIGGERED", "Alerta Disparada", 
    }
, 
    {
      "LAST_VALUE", "\u00daltimo Valor", 
    }
, 
    {
      "LAST_VALUE_COLLECTED", "\u00daltimo Valor Recopilado", 
    }
, 
    {
      "TIME", "Hora", 
    }
, 
    {
      "TARGET_NAME", "Nombre del Destino", 
    }
, 
    {
      "TARGET_TYPE", "Tipo de Destino", 
    }
, 
    {
      "LISTENER", "Listener", 
    }
, 
    {
      "ERROR_CURSOR_AGED_OUT", "El cursor SQL principal se ha quedado obsoleto en la cach\u00e9 de biblioteca.", 
    }
, 
    {
      "PROBLEM_SUMMARY_NONE", "No se he identificado ning\u00fan problema con esta sentencia.", 
    }
, 
    {
      "PROBLEM_SUMMARY_LIBCACHE_ONLY", "Esta sentencia utiliza demasiados recursos de cach\u00e9 de biblioteca seg\u00fan los problemas que aparecen a continuaci\u00f3n.", 
    }
, 
    {
      "PROBLEM_SUMMARY_RESPONSE_ONLY", "Esta sentencia tiene tiempo de respuesta deficiente seg\u00fan los problemas que aparecen a continuaci\u00f3n.", 
    }
, 
    {
      "PROBLEM_SUMMARY_LIBCACHE_RESPONSE", "Esta sentencia tiene tiempo de respuesta deficiente y utiliza demasiados recursos de cach\u00e9 de biblioteca seg\u00fan los problemas que aparecen a continuaci\u00f3n.", 
    }
, 
    {
      "PROBLEM_PARSE_RATE", "Esta sentencia, que se ejecuta con frecuencia, se analiza {0,number} veces por ejecuci\u00f3n. Normalmente se necesita un \u00fanico an\u00e1lisis s\u00f3lo para la primera ejecuci\u00f3n, por lo que el ratio deber\u00eda ser menor que 1 y estar tan cerca de 0 como fuera posible. Busque los an\u00e1lisis innecesarios. Seg\u00fan la herramienta de la aplicaci\u00f3n Oracle que est\u00e9 utilizando, podr\u00e1 reducir las llamadas de an\u00e1lisis controlando la frecuencia con la que la aplicaci\u00f3n las realiza y asigna o desasigna las \u00e1reas SQL privadas. Consulte la documentaci\u00f3n de la aplicaci\u00f3n para obtener m\u00e1s informaci\u00f3n.", 
    }
, 
    {
      "PROBLEM_SHARABLEMEM_WASTE", "Las sentencias con mucha necesidad de memoria compartida indican un uso escaso de las definiciones de vista. Esta sentencia necesita {0,number} Kb de memoria compartida. Examine las sentencias y el uso que hacen de las vistas. El peor tipo de uso de la vista se produce cuando una vista hace referencia a otras vistas y cuando se unen en consultas. Normalmente, debido a sus propiedades heredadas, las vistas dificultan que el optimizador genere el plan de ejecuci\u00f3n \u00f3ptimo. Puede simplificar esta sentencia consultando directamente la tabla sin utilizar la vista.", 
    }
, 
    {
      "PROBLEM_LARGE_TABLESCANS", "Las exploraciones de tablas completas para un gran volumen de datos o para operaciones interactivas en l\u00ednea indican un dise\u00f1o de transacci\u00f3n deficiente, carencia de \u00edndices o una mala optimizaci\u00f3n de SQL. En general, las exploraciones de tablas completas generan mucha E/S y no son escalables. Esta sentencia accede a {0,number} KB mediante exploraciones de tablas completas de gran tama\u00f1o. Examine la sentencia para verificar que el SQL se ha escrito correctamente. Considere tambi\u00e9n si una estrategia de indexaci\u00f3n para las tablas a las que esta sentencia accede mejorar\u00eda el rendimiento.", 
    }
, 
    {
      "PROBLEM_LARGE_INDEXSCANS", "Esta sentencia realiza exploraciones de \u00edndices completos de gran tama\u00f1o. Se han recuperado {0,number} KB de datos mediante dichas exploraciones. Especifique un mecanismo de exploraci\u00f3n de \u00edndices m\u00e1s eficaz, como, por ejemplo, una exploraci\u00f3n de rangos de menor tama\u00f1o o una exploraci\u00f3n r\u00e1pida completa.", 
    }
, 
    {
      "PROBLEM_CARTESIAN_JOINS", "Los productos cartesianos producen r\u00e1pidamente grandes vol\u00famenes de datos de consulta. Si elimina dichos productos, puede que reduzca las necesidades de memoria y de CPU de los comandos SQL que, de lo contrario, operar\u00edan en vol\u00famenes de datos peque\u00f1os. La ejecuci\u00f3n de esta sentencia realiza {0,number,integer} productos cartesianos de gran tama\u00f1o. Examine el orden de uni\u00f3n de las tablas de esta consulta y verifique que hay condiciones de uni\u00f3n entre cada tabla sucesiva de la secuencia de uni\u00f3n.", 
    }
, 
    {
      "PROBLEM_OUTER_JOINS", "Las uniones externas no utilizan la selectividad de condici\u00f3n de uni\u00f3n para limitar las filas devueltas. Si hay un gran porcentaje de filas unido en un valor nulo, se mantendr\u00e1 el gran tama\u00f1o del juego de datos unido. Este comando SQL contiene {0,number,integer} uniones externas grandes.", 
    }
, 
    {
      "PROBLEM_STATEMENT_REUSE", "Para optimizar el uso de la memoria de conjunto SQL compartido y evitar nuevos an\u00e1lisis de sentencias no necesarios, se deben especificar variables ligadas en lugar de constantes expl\u00edcitas en las sentencias SQL. Esta sentencia tiene {0,number,integer} versiones distintas en la cach\u00e9 de SQL que s\u00f3lo se diferencian en los literales y/o los nombres de las variables ligadas. Modifique estas sentencias para utilizar variables ligadas. De esta forma, varias incidencias de la sentencia podr\u00e1n utilizar la misma \u00e1rea SQL compartida, provocando un mejor uso compartido del cursor, lo que reduce el uso de memoria y la contenci\u00f3n de bloqueo interno, a la vez que acelera el an\u00e1lisis.", 
    }
, 
    {
      "PROBLEM_UNANALYZED_OBJECTS", "Esta sentencia accede a {0,number,integer} objetos que no tienen ninguna estad\u00edstica de optimizador en el plan de consulta del optimizador basado en costos. De esta forma, se fuerza al optimizador basado en costos a realizar suposiciones sobre los objetos sin estad\u00edsticas, que pueden conducir a un plan de ejecuci\u00f3n sub\u00f3ptimo. Aseg\u00farese de que todos los objetos a los que hace referencia esta sentencia tienen estad\u00edsticas de optimizador si se utiliza la optimizaci\u00f3n basada en costos.", 
    }
, 
    {
      "PROBLEM_NONMERGEABLE_VIEWS", "Esta sentencia contiene {0,number,integer} referencias de vista unidas que el optimizador no ha podido fusionar. Si el optimizador fusiona una vista con la sentencia antes de optimizar, se podr\u00e1n tener en cuenta m\u00e1s \u00f3rdenes de uni\u00f3n. Considere reescribir la sentencia para activar la fusi\u00f3n de la vista o reescriba la sentencia para acceder directamente a las tablas base de la vista.", 
    }
, 
    {
      "PROBLEM_TOO_LONG", "Seg\u00fan el volumen de accesos a datos hist\u00f3ricos, se espera que esta sentencia tarde al menos {0,number} segundos. Para reducir el tiempo transcurrido, verifique que el SQL se ha escrito correctamente. Compruebe que no se ha eliminado un \u00edndice existente y que las estad\u00edsticas del optimizador basado en costos todav\u00eda son v\u00e1lidas. Despu\u00e9s de realizar todas estas comprobaciones, considere si una estrategia de indexaci\u00f3n diferente para las tablas a las que accede esta sentencia mejorar\u00eda el rendimiento.", 
    }
, 
    {
      "SHARABLE_MEM_KB", "Memoria Compartible (KB)", 
    }
, 
    {
      "PARSE_CALLS", "Llamadas de An\u00e1lisis", 
    }
, 
    {
      "VERSIONS", "Versiones Abiertas", 
    }
, 
    {
      "EXECUTIONS", "Ejecuciones", 
    }
, 
    {
      "BUFFER_GETS", "Obtenciones en Buffer", 
    }
, 
    {
      "DISK_READS", "Lecturas de Disco", 
    }
, 
    {
      "ROWS_PROCESSED", "Filas Procesadas", 
    }
, 
    {
      "SORTS", "Ordenaciones", 
    }
, 
    {
      "SQL_STATEMENT_VIEWS_EXPANDED", "Sentencia SQL (Todas las Vistas en L\u00ednea)", 
    }
, 
    {
      "NO_MODULE_SPECIFIED", "No se ha especificado ning\u00fan m\u00f3dulo", 
    }
, 
    {
      "APPLICATION", "Aplicaci\u00f3n", 
    }
, 
    {
      "CHILD_NUMBER", "N\u00famero Secundario", 
    }
, 
    {
      "EXPAND_VIEWS", "Ampliar Todas las Vistas", 
    }
, 
    {
      "COLLAPSE_VIEWS", "Mostrar Sentencia Original", 
    }
, 
    {
      "PG_SQL_DETAILS", "Detalles de SQL", 
    }
, 
    {
      "HDR_SQL_TEXT", "Texto SQL", 
    }
, 
    {
      "HDR_CHILD_CURSOR_LIST", "Cursores Secundarios", 
    }
, 
    {
      "LBL_NO_CHILD_CURSORS", "No se ha encontrado ning\u00fan cursor secundario.", 
    }
, 
    {
      "DSC_MULTIPLE_CHILDREN_PRESENT", "Esta sentencia ha sido ejecutada por sesiones con valores de par\u00e1metros que var\u00edan. Las diferencias en estos valores hacen que los cursores de las sesiones utilicen planes de ejecuci\u00f3n diferentes.", 
    }
, 
    {
      "OPEN_CURSORS", "Cursores Abiertos", 
    }
, 
    {
      "NO_OPEN_CURSOR", "No se ha encontrado ning\u00fan cursor abierto.", 
    }
, 
    {
      "USR_NAME", "Nombre de Usuario", 
    }
, 
    {
      "ADDR_HASH_VAL", "Direcci\u00f3n: Valor de Comprobaci\u00f3n Aleatoria", 
    }
, 
    {
      "LOCKS", "Bloqueos", 
    }
, 
    {
      "BLOCKS", "Bloques", 
    }
, 
    {
      "BLOCKS_PER_SEC", "Bloques/seg", 
    }
, 
    {
      "BLOCKS_PER_TRANS", "Bloques/transacci\u00f3n", 
    }
, 
    {
      "KB_PER_SEC", "KB/seg", 
    }
, 
    {
      "KB_PER_TRANS", "KB/transacci\u00f3n", 
    }
, 
    {
      "COUNTS", "Recuentos", 
    }
, 
    {
      "COUNTS_PER_SEC", "Recuentos/seg", 
    }
, 
    {
      "COUNTS_PER_TRANS", "Recuentos/transacci\u00f3n", 
    }
, 
    {
      "RUN_QUEUE_LENGTH", "Longitud de la Cola de Ejecuci\u00f3n", 
    }
, 
    {
      "LENGTH", "Longitud", 
    }
, 
    {
      "PAGING_RATE", "Ratio de Localizaci\u00f3n", 
    }
, 
    {
      "SCANS_PER_SEC", "Exploraciones por segundo", 
    }
, 
    {
      "PAGES_PER_SEC", "P\u00e1ginas/seg", 
    }
, 
    {
      "MONITORING_CONFIG", "Configuraci\u00f3n de Control", 
    }
, 
    {
      "VIEW_RATES_PER_TRANS", "Ver Ratios por Transacci\u00f3n", 
    }
, 
    {
      "VIEW_RATES_PER_SEC", "Ver Ratios por Segundo", 
    }
, 
    {
      "NOT_CONFIGURED", "No Configurado", 
    }
, 
    {
      "UP_SINCE_TEXT", "Activo desde", 
    }
, 
    {
      "DOWN_SINCE_TEXT", "Ca\u00eddo desde", 
    }
, 
    {
      "BLACKED_OUT_SINCE_TEXT", "Interrumpido desde", 
    }
, 
    {
      "UNKNOWN_SINCE_TEXT", "Estado Pendiente desde", 
    }
, 
    {
      "TIME_ZONE", "Zona Horaria", 
    }
, 
    {
      "INSTANCE_ACTIVITY", "Actividad de Instancias", 
    }
, 
    {
      "SYS_STAT_UNAVAILABLE", "La informaci\u00f3n de V$SYSSTAT no est\u00e1 disponible", 
    }
, 
    {
      "SESSION", "Sesi\u00f3n", 
    }
, 
    {
      "LOGICAL_IO", "E/S L\u00f3gica", 
    }
, 
    {
      "PHYSICAL_IO", "E/S F\u00edsica", 
    }
, 
    {
      "NET_IO", "E/S de SQL*Net", 
    }
, 
    {
      "TABLE", "Tabla", 
    }
, 
    {
      "METRIC_RATE", "Ratio de M\u00e9trica", 
    }
, 
    {
      "CURSORS", "Cursores", 
    }
, 
    {
      "TRANSACTION", "Transacci\u00f3n", 
    }
, 
    {
      "EFFICIENCY", "Eficacia", 
    }
, 
    {
      "RATIO", "Ratio", 
    }
, 
    {
      "GRAPHIC", "Gr\u00e1fico", 
    }
, 
    {
      "TABULAR", "Tabular", 
    }
, 
    {
      "SQL_DETAILS_HDR", "Detalles de SQL (Valor de Comprobaci\u00f3n Aleatoria: {0})", 
    }
, 
    {
      "SQL_DETAILS_HDR_10I", "Detalles de SQL (Identificador SQL: {0})", 
    }
, 
    {
      "SQL_DETAILS", "Detalles de SQL: {0}", 
    }
, 
    {
      "SQL_DETAILS_LBL", "SQL (Valor de Comprobaci\u00f3n Aleatoria)", 
    }
, 
    {
      "SQL_STATISTICS", "Estad\u00edsticas Actuales", 
    }
, 
    {
      "SQL_ASSESSMENT", "Evaluaci\u00f3n", 
    }
, 
    {
      "SQL_WAITS", "Esperas", 
    }
, 
    {
      "VALUE", "Valor", 
    }
, 
    {
      "PROBLEM", "Problema", 
    }
, 
    {
      "EVALUATION", "Evaluaci\u00f3n", 
    }
, 
    {
      "BIND_VAR_PROBLEM", "Uso Incorrecto de Variables Ligadas", 
    }
, 
    {
      "COMPLEX_PROBLEM", "Complejidad demasiado Alta", 
    }
, 
    {
      "PARSE_RATIO_PROBLEM", "Ratio de An\u00e1lisis Ineficaz", 
    }
, 
    {
      "FULL_TAB_SCAN_PROBLEM", "Exploraciones de Tablas Completas Grandes Detectadas", 
    }
, 
    {
      "FULL_IDX_SCAN_PROBLEM", "Exploraciones de \u00cdndices Completos Grandes Detectadas", 
    }
, 
    {
      "CARTESIAN_PROBLEM", "Productos Cartesianos Grandes Detectados", 
    }
, 
    {
      "OUTER_JOIN_PROBLEM", "Uniones Externas Grandes Detectadas", 
    }
, 
    {
      "UNANALYZE_PROBLEM", "Objetos no Analizados Detectados", 
    }
, 
    {
      "RESPONSE_TIME_PROBLEM", "Tiempo de Respuesta Inaceptable", 
    }
, 
    {
      "NM_VIEW_PROBLEM", "Vistas no Fusionables Detectadas", 
    }
, 
    {
      "SQL_CHART_HDR", "Tendencias para Sentencia SQL (Valor de Comprobaci\u00f3n Aleatoria: {0})", 
    }
, 
    {
      "SQL_CHARTS_LBL", "Diagramas de SQL", 
    }
, 
    {
      "EXEC_HISTORY", "Historial de Ejecuciones", 
    }
, 
    {
      "RECOMM_HISTORY", "Historial de Recomendaciones", 
    }
, 
    {
      "TUNING_HISTORY", "Historial de Ajustes", 
    }
, 
    {
      "TOTAL_CPU_TIME", "Total de Tiempo de CPU (Segundos)", 
    }
, 
    {
      "TOTAL_ELAPSED_TIME", "Tiempo Total Transcurrido (Segundos)", 
    }
, 
    {
      "CPU_TIME_PER_EXEC", "Tiempo de CPU por Ejecuci\u00f3n (Segundos)", 
    }
, 
    {
      "WAIT_TIME_PER_EXEC", "Tiempo de Espera por Ejecuci\u00f3n (Segundos)", 
    }
, 
    {
      "CPU_ELAPSED_TIME", "Tiempo Transcurrido y de CPU", 
    }
, 
    {
      "TIME_IN_SECONDS", "Tiempo en Segundos", 
    }
, 
    {
      "TIME_IN_SECONDS_PER_EXEC", "Segundos por Ejecuci\u00f3n", 
    }
, 
    {
      "VIEW_CHART", "Ver", 
    }
, 
    {
      "PARSE_SCHEMA", "Esquema de An\u00e1lisis", 
    }
, 
    {
      "OPTIMIZER_MODE", "Modo de Optimizador", 
    }
, 
    {
      "HINTSET_APPLIED", "", 
    }
, 
    {
      "SQL_PROFILE", "Perfil SQL", 
    }
, 
    {
      "SQL_PROFILE_STATUS", "Estado del Perfil SQL", 
    }
, 
    {
      "SQL_PROFILE_CATEGORY", "Categor\u00eda del Perfil SQL", 
    }
, 
    {
      "SURE_ENABLE_SQL_PROFILE", "\u00bfSeguro que desea activar el perfil SQL {0}?", 
    }
, 
    {
      "SURE_DISABLE_SQL_PROFILE", "\u00bfSeguro que desea desactivar el perfil SQL {0}?", 
    }
, 
    {
      "SURE_DROP_SQL_PROFILE", "\u00bfSeguro que desea borrar el perfil SQL {0}?", 
    }
, 
    {
      "SUCCESS_SQL_PROFILE_DROP", "El perfil SQL se ha borrado correctamente.", 
    }
, 
    {
      "SUCCESS_SQL_PROFILE_ENABLE", "El perfil SQL se ha activado correctamente.", 
    }
, 
    {
      "SUCCESS_SQL_PROFILE_DISABLE", "El perfil SQL se ha desactivado correctamente.", 
    }
, 
    {
      "DROP", "Borrar", 
    }
, 
    {
      "ENABLE", "Activar", 
    }
, 
    {
      "DISABLE", "Desactivar", 
    }
, 
    {
      "TIME_MODEL", "Estad\u00edsticas de Modelo de Tiempo", 
    }
, 
    {
      "ELAPSED_TIME_PER_EXEC", "Tiempo Transcurrido por Ejecuci\u00f3n (Segundos)", 
    }
, 
    {
      "WAIT_RATIO", "Ratio de Espera", 
    }
, 
    {
      "EXECUTION_STATISTICS", "Estad\u00edsticas de Ejecuci\u00f3n", 
    }
, 
    {
      "ROWS_PER_FETCH", "Filas por Recuperaci\u00f3n", 
    }
, 
    {
      "ROWS_PER_EXEC", "Filas por Ejecuci\u00f3n", 
    }
, 
    {
      "EXEC_PER_PARSE", "Ejecuciones por Llamada de An\u00e1lisis", 
    }
, 
    {
      "SHARED_POOL_STATISTICS", "Estad\u00edsticas de Conjunto Compartido", 
    }
, 
    {
      "LAST_LOAD_TIME", "Hora de \u00daltima Carga", 
    }
, 
    {
      "DATA_NOT_AVAILABLE", "Datos no Disponibles", 
    }
, 
    {
      "SQL_RECOM_NOT_AVAILABLE", "No se ha encontrado ninguna recomendaci\u00f3n de ajuste SQL con esta sentencia.", 
    }
, 
    {
      "STS_DESC_BY_TOP_SQL", "Generado Autom\u00e1ticamente por SQL Principal", 
    }
, 
    {
      "PLAN_HASH_VALUE", "Valor de Comprobaci\u00f3n Aleatoria de Plan", 
    }
, 
    {
      "ADVISOR_TASK_OWNER", "Propietario de Tarea del Asesor", 
    }
, 
    {
      "ADVISOR_TASK_NAME", "Nombre de Tarea del Asesor", 
    }
, 
    {
      "ADVISOR_TASK_SCOPE", "\u00c1mbito de Tarea del Asesor", 
    }
, 
    {
      "TASK_COMPLETION", "Terminaci\u00f3n de Tarea", 
    }
, 
    {
      "SQL_RECOM_HIST_DESC", "La siguiente tabla muestra todas las recomendaciones disponibles para la sentencia SQL.", 
    }
, 
    {
      "SQL_TEXT_NOT_FOUND_IN_CACHE", "No se ha encontrado el texto SQL de esta sentencia SQL en la cach\u00e9 de cursores. Se ha quedado obsoleto.", 
    }
, 
    {
      "SQL_TEXT_NOT_FOUND_IN_HIST", "No se ha encontrado el texto SQL de esta sentencia SQL en las estad\u00edsticas hist\u00f3ricas.", 
    }
, 
    {
      "UNDO", "Deshacer", 
    }
, 
    {
      "OEMTITLE", "Oracle Enterprise Manager - ", 
    }
, 
    {
      "UNDOTITLE", "Asesor de Deshacer", 
    }
, 
    {
      "UNDO_MGMT", "Gesti\u00f3n de Deshacer", 
    }
, 
    {
      "WAIT_DRILLDOWN_HEADER", "Clase de Espera: {0}", 
    }
, 
    {
      "WAITING_SESS_HEADER", "Sesiones en Espera para Clase de Espera: {0}", 
    }
, 
    {
      "WAITING_SESS_SHORT", "Sesiones en Espera", 
    }
, 
    {
      "WAITING_SESS_TIP", "La tabla muestra todas las sesiones que esperaban los eventos que pertenecen a la clase de espera seleccionada a la hora a la que se recopilaron los datos.", 
    }
, 
    {
      "TOP_WAITS_SHORT", "Eventos de Espera Principales", 
    }
, 
    {
      "TOP_WAITS_TIP", "La tabla muestra todos los eventos de espera que pertenecen a la clase de espera seleccionada que se han producido durante el intervalo.", 
    }
, 
    {
      "SQL_HASH", "Valor de Comprobaci\u00f3n Aleatoria de SQL", 
    }
, 
    {
      "P1", "P1", 
    }
, 
    {
      "P1_TEXT", "Texto P1", 
    }
, 
    {
      "P2", "P2", 
    }
, 
    {
      "P2_TEXT", "Texto P2", 
    }
, 
    {
      "P3", "P3", 
    }
, 
    {
      "P3_TEXT", "Texto P3", 
    }
, 
    {
      "DATABASE_USER", "Usuario de Base de Datos", 
    }
, 
    {
      "BLOCKING_SESS_HEADER", "Sesiones Bloqueantes", 
    }
, 
    {
      "SECONDS_IN_WAIT", "Segundos en Espera", 
    }
, 
    {
      "WAIT_CLASS", "Clase de Espera", 
    }
, 
    {
      "SESSIONS_BLOCKED", "Sesiones Bloqueadas", 
    }
, 
    {
      "WAIT_HISTOGRAM_HEADER", "Histograma para Evento de Espera: {0}", 
    }
, 
    {
      "WAIT_DURATION_MSEC", "Duraci\u00f3n de Espera (Milisegundos)", 
    }
, 
    {
      "WAIT_PER_DURATION", "Incidencias de Evento de Espera por Duraci\u00f3n", 
    }
, 
    {
      "WAIT_TIME", "Tiempo de Espera (Centisegundos)", 
    }
, 
    {
      "VIEW_SESSION", "Ver Sesi\u00f3n", 
    }
, 
    {
      "VIEW_SQL_STMT", "Ver SQL", 
    }
, 
    {
      "VIEW_OBJECT", "Ver Objeto", 
    }
, 
    {
      "WAIT_OCCURENCES", "Incidencias", 
    }
, 
    {
      "WAIT_TIMEOUTS", "Timeouts", 
    }
, 
    {
      "AVG_WAIT", "Espera Media (Centisegundos)", 
    }
, 
    {
      "LATCH_ANALYSIS", "An\u00e1lisis de Bloqueos Internos", 
    }
, 
    {
      "NO_BLOCKING_SESSIONS", "No se ha encontrado ninguna sesi\u00f3n que est\u00e9 bloqueando otras sesiones actualmente.", 
    }
, 
    {
      "NO_WAITING_SESSIONS", "No se ha encontrado ninguna sesi\u00f3n en espera de eventos en la clase de espera seleccionada.", 
    }
, 
    {
      "NO_EVENTS_FOR_CLASS", "No se ha producido ning\u00fan evento de espera que pertenezca a la clase de espera seleccionada durante el intervalo.", 
    }
, 
    {
      "TOTAL_SAMPLE_COUNT", "Recuento Total de Ejemplos: {0} ", 
    }
, 
    {
      "TOTAL_SAMPLE_COUNT_NEW", "Recuento Total de Ejemplos", 
    }
, 
    {
      "ACTIVE_SESSIONS_WAITING", "Sesiones Activas en Espera: {0} ", 
    }
, 
    {
      "ALL_OTHERS", "Otros", 
    }
, 
    {
      "NO_DATA_FOR_INTERVAL", "Los datos para el intervalo seleccionado no est\u00e1n disponibles.", 
    }
, 
    {
      "NO_ACTIVITY_IN_INTERVAL", "No se ha producido ninguna actividad del tipo relevante en el intervalo seleccionado.", 
    }
, 
    {
      "TOP_OBJ_FOR_EVENT", "Objetos Principales para Evento", 
    }
, 
    {
      "OBJECT_NUMBER", "N\u00famero de Objeto", 
    }
, 
    {
      "TOP_SESS_BY_EVENT", "Sesiones Principales por Evento", 
    }
, 
    {
      "TOP_SQL_BY_EVENT", "SQL Principal por Evento", 
    }
, 
    {
      "ACTIVITY_PERCENT", "Porcentaje de Actividad", 
    }
, 
    {
      "WAIT_PERCENT", "Porcentaje de Espera", 
    }
, 
    {
      "CPU_PERCENT", "CPU %", 
    }
, 
    {
      "WAIT_HDR", "Espera", 
    }
, 
    {
      "WAIT_EVENTS_TOP_SQL", "Eventos de Espera para SQL Principal", 
    }
, 
    {
      "WAIT_EVENTS_TOP_SESS", "Eventos de Espera para Sesiones Principales", 
    }
, 
    {
      "WAIT_EVENTS_SQL_FOR_CLASS", "Eventos de Espera para SQL Principal: {0}", 
    }
, 
    {
      "WAIT_EVENTS_SESS_FOR_CLASS", "Eventos de Espera para Sesiones Principales: {0}", 
    }
, 
    {
      "INTERVAL_SELECTION", "Selecci\u00f3n de Intervalos", 
    }
, 
    {
      "INTERVAL_INSTR_ALT", "Tenga en cuenta que el recuadro sombreado aparecer\u00e1 cuando los datos est\u00e9n disponibles durante al menos cinco minutos.", 
    }
, 
    {
      "TOP_OBJECTS", "Objetos Principales", 
    }
, 
    {
      "TOP_FILES_BY_WAIT_TIME", "Objetos Principales por Tiempo Medio de Espera", 
    }
, 
    {
      "TOP_FILES_BY_WAIT_COUNT", "Archivos de Espera Principales", 
    }
, 
    {
      "TOP_WAITS_PER_SESS", "Eventos de Espera Principales por Sesi\u00f3n", 
    }
, 
    {
      "TOP_WAITS_PER_SQL", "Eventos de Espera Principales por SQL", 
    }
, 
    {
      "TOP_WAITS_PER_OBJ", "Eventos de Espera Principales por Objeto", 
    }
, 
    {
      "TOP_SQL_ORD_BY_CPU_PER", "SQL Principal (Ordenado por Porcentaje de CPU)", 
    }
, 
    {
      "TOP_SQL_ORD_BY_WAIT_PER", "SQL Principal (Ordenado por Porcentaje de Espera)", 
    }
, 
    {
      "TOP_SQL_ORD_BY_ACT_PER", "SQL Principal (Ordenado por Porcentaje de Actividad)", 
    }
, 
    {
      "SPOT_SQL", "SQL de Punto", 
    }
, 
    {
      "PERIOD_SQL", "SQL de Per\u00edodo", 
    }
, 
    {
      "AVERAGE_WAIT_TIME", "Tiempo Medio de Espera (Milisegundos)", 
    }
, 
    {
      "TOP_SQL_BY_WAIT_COUNT", "SQL en Espera Principal", 
    }
, 
    {
      "TOP_SESS_BY_WAIT_COUNT", "Sesiones en Espera Principales", 
    }
, 
    {
      "TOP_SQL_FOR_CLASS", "SQL en Espera Principal: {0}", 
    }
, 
    {
      "TOP_SESS_FOR_CLASS", "Sesiones en Espera Principales: {0}", 
    }
, 
    {
      "TOP_OBJ_BY_WAIT_COUNT", "Objetos de Espera Principales", 
    }
, 
    {
      "WAIT_COUNT_PERCENT", "Porcentaje de Recuento de Esperas", 
    }
, 
    {
      "TIME_DETAIL_MESSAGE", "Detalle de {0} en {1}", 
    }
, 
    {
      "WAIT_DETAIL_SELECTOR_TIP", "Arrastre el recuadro sombreado para cambiar el per\u00edodo de tiempo para la secci\u00f3n de detalles siguiente.", 
    }
, 
    {
      "WAIT_DETAIL_GIF_TIP", "Haga clic en la banda situada debajo del gr\u00e1fico para cambiar el per\u00edodo de tiempo de la siguiente secci\u00f3n de detalles.", 
    }
, 
    {
      "SPOT_SQL_INSTRUCTION", "SQL de Punto muestra todas las sentencias sql que han estado activas en el intervalo reciente de 5 minutos.", 
    }
, 
    {
      "SPOT_SQL_INTERVAL_HEADER", "Selecci\u00f3n de Intervalo de Punto", 
    }
, 
    {
      "SPOT_SQL_INTERVAL_INSTR", "Arrastre el recuadro sombreado para seleccionar el intervalo de 5 minutos para el que desea ver los detalles en la siguiente secci\u00f3n. Utilice los datos de sesiones activas para ayudarle en la selecci\u00f3n.", 
    }
, 
    {
      "SPOT_SQL_DETAIL_HEADER", "Detalle para el Intervalo de 5 Minutos Seleccionado", 
    }
, 
    {
      "SPOT_SQL_DETAIL_TEXT", "Hora de Inicio", 
    }
, 
    {
      "SPOT_SQL_ALL_SQL", "Todo el SQL", 
    }
, 
    {
      "TOP_SQL_ORD_BY_CPU", "SQL Principal (Ordenado por CPU)", 
    }
, 
    {
      "TOP_SQL_ORD_BY_WAIT", "SQL Principal (Ordenado por Espera)", 
    }
, 
    {
      "TOP_SQL_ORD_BY_ACTIVITY", "SQL Principal (Ordenado por Actividad)", 
    }
, 
    {
      "ACTIVITY_PER", "Actividad (%)", 
    }
, 
    {
      "WAIT_PER", "Espera (%)", 
    }
, 
    {
      "CPU_PER", "CPU (%)", 
    }
, 
    {
      "SQL_ID", "SQL ID", 
    }
, 
    {
      "SQL_TYPE", "Tipo SQL", 
    }
, 
    {
      "SPOT_SQL_NO_PIE_CHART", "No hay ning\u00fan gr\u00e1fico de tarta disponible para la columna de ordenaci\u00f3n actual en la tabla Todo el SQL.", 
    }
, 
    {
      "SEARCH_SEL_SNAPSHOT_TITLE", "Buscar y Seleccionar: Instant\u00e1nea", 
    }
, 
    {
      "SELECT", "Seleccionar", 
    }
, 
    {
      "SEARCH", "Buscar", 
    }
, 
    {
      "FILTER_ON_NAME", "Filtro en un nombre o parte del nombre", 
    }
, 
    {
      "SELECT_SNAPSHOT_INTRO", "Para buscar una instant\u00e1nea, introduzca cualquier parte de la fecha o de la hora en los campos de texto y haga clic en el bot\u00f3n \"Buscar\". Para ver una lista de todas las instant\u00e1neas, limpie el recuadro de b\u00fasqueda y haga clic en el bot\u00f3n \"Buscar\".", 
    }
, 
    {
      "DATE_LABEL", "Fecha", 
    }
, 
    {
      "RESULT_LABEL", "Resultados", 
    }
, 
    {
      "NO_ROWS_FOUND", "No se ha encontrado ninguna fila", 
    }
, 
    {
      "CHOOSE_SNAPSHOTS", "Seleccionar Instant\u00e1neas", 
    }
, 
    {
      "START_SNAPSHOT", "Instant\u00e1nea Inicial", 
    }
, 
    {
      "END_SNAPSHOT", "Instant\u00e1nea Final", 
    }
, 
    {
      "SEL_TIME_INTERVAL", "Seleccionar Intervalo de Tiempo", 
    }
, 
    {
      "SNAPSHOT_TIME", "Hora de Instant\u00e1nea", 
    }
, 
    {
      "INTERVAL_STARTS", "Inicio del Intervalo", 
    }
, 
    {
      "INTERVAL_ENDS", "Finalizaci\u00f3n del Intervalo", 
    }
, 
    {
      "GET_SVG_PLUGIN", "Visualizaci\u00f3n mejorada con el \u00faltimo plugin SVG", 
    }
, 
    {
      "INTERVAL_STARTING_TIME", "Hora de Inicio del Intervalo", 
    }
, 
    {
      "INTERVAL_24HOUR_INSTR", "Introduzca la hora de inicio para el intervalo de 24 horas para el que desea ver los datos.", 
    }
, 
    {
      "OSM_USAGE", "Gesti\u00f3n Autom\u00e1tica de Almacenamiento", 
    }
, 
    {
      "SNAPSHOT_RETENTION_DAYS", "Retenci\u00f3n de Instant\u00e1nea (d\u00edas)", 
    }
, 
    {
      "SNAPSHOT_INTERVAL", "Intervalo de Instant\u00e1nea (minutos)", 
    }
, 
    {
      "COLLECTION_LEVEL", "Nivel de Recopilaci\u00f3n", 
    }
, 
    {
      "NEXT_CAPTURE_TIME", "Tiempo de Captura de la Siguiente Instant\u00e1nea", 
    }
, 
    {
      "WORKLOAD_REPOS_INSTR", "El repositorio de carga de trabajo autom\u00e1tica se utiliza para almacenar estad\u00edsticas de base de datos utilizadas para el ajuste de rendimiento.", 
    }
, 
    {
      "NONE", "Ninguno", 
    }
, 
    {
      "MANAGE_SNAPS_SECTION", "Gestionar Instant\u00e1neas y Juegos de Instant\u00e1neas Mantenidas", 
    }
, 
    {
      "PERIOD_DURATION", "Duraci\u00f3n del Per\u00edodo", 
    }
, 
    {
      "SNAPSHOTS", "Instant\u00e1neas", 
    }
, 
    {
      "SNAPSHOT", "Instant\u00e1nea", 
    }
, 
    {
      "LATEST_TIMESTAMP", "Hora de \u00daltima Instant\u00e1nea", 
    }
, 
    {
      "EARLIEST_TIMESTAMP", "Hora de Primera Instant\u00e1nea", 
    }
, 
    {
      "EDIT_SETTINGS", "Editar Valores", 
    }
, 
    {
      "RETENTION_PERIOD", "Per\u00edodo de Retenci\u00f3n (D\u00edas)", 
    }
, 
    {
      "SNAPSHOT_RETENTION", "Retenci\u00f3n de Instant\u00e1nea", 
    }
, 
    {
      "TIME_BASED_RETENTION", "Usar Retenci\u00f3n Basada en Tiempo", 
    }
, 
    {
      "MANUAL_PURGING", "Retener Siempre", 
    }
, 
    {
      "SNAPSHOT_COLLECTION", "Recopilaci\u00f3n de Instant\u00e1neas", 
    }
, 
    {
      "INTERVAL", "Intervalo", 
    }
, 
    {
      "SYS_SNAP_INTERVAL", "Intervalo de Instant\u00e1nea del Sistema", 
    }
, 
    {
      "TURN_OFF_COLL", "Desactivar Recopilaci\u00f3n de Instant\u00e1neas", 
    }
, 
    {
      "COLL_IS_OFF", "Sin recopilar", 
    }
, 
    {
      "TO_MODIFY_LEVEL", "Para modificar este nivel de recopilaci\u00f3n, vaya aqu\u00ed", 
    }
, 
    {
      "SNAPSHOT_DESCRIPTION", "Una instant\u00e1nea es una recopilaci\u00f3n de estad\u00edsticas de base de datos en un solo punto en el tiempo. Puede utilizar la informaci\u00f3n de las instant\u00e1neas para diagnosticar problemas de la base de datos.", 
    }
, 
    {
      "JUMP_TO_TIME", "Ir a Tiempo", 
    }
, 
    {
      "ID", "Identificador", 
    }
, 
    {
      "SNAPSHOT_BEING_TAKEN", "Se est\u00e1 realizando una instant\u00e1nea.", 
    }
, 
    {
      "SNAPSHOT_CREATE_CONFIRM", "\u00bfSeguro que desea crear una instant\u00e1nea manual?", 
    }
, 
    {
      "SNAPSHOT_CREATE_INFO", "La base de datos crea autom\u00e1ticamente las instant\u00e1neas. La creaci\u00f3n manual puede afectar a los resultados de la siguiente instant\u00e1nea autom\u00e1tica.", 
    }
, 
    {
      "TAKING_SNAPSHOT", "Realizando instant\u00e1nea.", 
    }
, 
    {
      "CREATE_SNAPSHOT", "Crear Instant\u00e1nea", 
    }
, 
    {
      "CREATE_BASELINE", "Crear Juego de Instant\u00e1neas Mantenidas", 
    }
, 
    {
      "CREATE_STS", "Crear Juego de Ajustes SQL", 
    }
, 
    {
      "CREATE_STS_FROM", "Crear Juego de Ajustes SQL a partir de", 
    }
, 
    {
      "VIEW_REPORT", "Ver Informe", 
    }
, 
    {
      "CREATING_REPORT", "Creando informe.", 
    }
, 
    {
      "RUN_DB_WIZARD", "Ejecutar Asistente de Base de Datos", 
    }
, 
    {
      "CREATE_ADDM_TASK", "Crear Tarea ADDM", 
    }
, 
    {
      "ADDM_TASK_BEING_CREATED", "Se est\u00e1 creando una tarea ADDM.", 
    }
, 
    {
      "CREATING_TASK", "Creando tarea.", 
    }
, 
    {
      "EXECUTING_TASK", "Ejecutando tarea.", 
    }
, 
    {
      "DELETE_SNAPSHOTS", "Suprimir Rango de Instant\u00e1neas", 
    }
, 
    {
      "DELETE_SNAP_RANGE_REV", "Suprimir Rango de Instant\u00e1neas: Confirmaci\u00f3n", 
    }
, 
    {
      "DELETE_SNAP_RANGE_END", "Suprimir Rango de Instant\u00e1neas: Seleccionar Instant\u00e1nea Final", 
    }
, 
    {
      "DELETE_BASELINE", "Suprimir Juego de Instant\u00e1neas Mantenidas", 
    }
, 
    {
      "NO_SNAPSHOTS_ALT", "(Ninguna Instant\u00e1nea)", 
    }
, 
    {
      "NO_BASELINES_ALT", "(Ning\u00fan Juego de Instant\u00e1neas Mantenidas)", 
    }
, 
    {
      "CREATE_BASELINE_INSTR", "La selecci\u00f3n de la p\u00e1gina anterior identifica el rango inicial del juego de instant\u00e1neas mantenidas que va a crear. Seleccione el final del rango de las instant\u00e1neas siguientes. El juego de instant\u00e1neas mantenidas contendr\u00e1 la instant\u00e1nea inicial, la final y todas las que hay entre estas dos.", 
    }
, 
    {
      "SNAPSHOT_ID", "Identificador de Instant\u00e1nea", 
    }
, 
    {
      "INSTANCE_NUMBER", "N\u00famero de Instancia", 
    }
, 
    {
      "CAPTURE_TIME", "Tiempo de Captura", 
    }
, 
    {
      "WITHIN_BASELINE_RANGE", "En un Juego de Instant\u00e1neas Mantenidas", 
    }
, 
    {
      "DETAILS", "Detalles", 
    }
, 
    {
      "REPORT", "Informe", 
    }
, 
    {
      "SELECT_BEGIN_SNAP", "Seleccionar Instant\u00e1nea Inicial", 
    }
, 
    {
      "SELECT_ENDING_SNAP", "Seleccionar Instant\u00e1nea Final", 
    }
, 
    {
      "BEGIN_SNAP_ID", "Identificador de Instant\u00e1nea Inicial", 
    }
, 
    {
      "BEGIN_SNAP_CAPTURE_TIME", "Tiempo de Captura de Instant\u00e1nea Inicial", 
    }
, 
    {
      "END_SNAP_ID", "Identificador de Instant\u00e1nea Final", 
    }
, 
    {
      "END_SNAP_CAPTURE_TIME", "Tiempo de Captura de Instant\u00e1nea Final", 
    }
, 
    {
      "CHOSEN_OPERATION", "Operaci\u00f3n Seleccionada", 
    }
, 
    {
      "SNAP_CREATE_ERROR", "Se ha producido un problema al crear una instant\u00e1nea.", 
    }
, 
    {
      "UPDATE_MESSAGE", "Mensaje de Actualizaci\u00f3n", 
    }
, 
    {
      "SUCCESS_SNAP_CREATE", "La instant\u00e1nea se ha creado correctamente", 
    }
, 
    {
      "SNAPS_FOR_PURGING", "Instant\u00e1neas a Suprimir", 
    }
, 
    {
      "SNAPS_NOT_FOR_PURGING", "En un Juego de Instant\u00e1neas Mantenidas: No Se Suprimir\u00e1", 
    }
, 
    {
      "SNAP_DELETE_ERROR", "Se ha producido un problema al suprimir las instant\u00e1neas.", 
    }
, 
    {
      "SUCCESS_SNAP_DELETE", "Las instant\u00e1neas se han suprimido correctamente", 
    }
, 
    {
      "SNAP_SELECTION_ERROR", "No hay instant\u00e1neas finales posibles para la instant\u00e1nea inicial seleccionada.", 
    }
, 
    {
      "BASELINES", "Juegos de Instant\u00e1neas Mantenidas", 
    }
, 
    {
      "BASELINE_ID", "Identificador de Juego de Instant\u00e1neas Mantenidas", 
    }
, 
    {
      "BASELINE_NAME", "Nombre del Juego de Instant\u00e1neas Mantenidas", 
    }
, 
    {
      "BASELINE_CREATE_ERROR", "Se ha producido un problema al crear el juego de instant\u00e1neas mantenidas.", 
    }
, 
    {
      "SUCCESS_BASELINE_CREATE", "El juego de instant\u00e1neas mantenidas se ha creado correctamente", 
    }
, 
    {
      "BASELINE_DELETE_ERROR", "Se ha producido un problema al suprimir el juego de instant\u00e1neas mantenidas.", 
    }
, 
    {
      "SUCCESS_BASELINE_DELETE", "El juego de instant\u00e1neas mantenidas se ha suprimido correctamente", 
    }
, 
    {
      "DELETE_ASSOC_SNAPSHOTS", "Suprimir Instant\u00e1neas Asociadas a este Juego de Instant\u00e1neas Mantenidas", 
    }
, 
    {
      "SQL_TUNING_SET", "Juego de Ajustes SQL", 
    }
, 
    {
      "SQL_TUNING_SETS", "Juegos de Ajustes SQL", 
    }
, 
    {
      "STS_NAME", "Nombre del Juego de Ajustes SQL", 
    }
, 
    {
      "SQL_STATEMENTS", "Sentencias SQL", 
    }
, 
    {
      "STS_WITH_NAME", "Juego de Ajustes SQL: {0}", 
    }
, 
    {
      "NO_STS_ALT", "No existe ning\u00fan juego de ajustes SQL.", 
    }
, 
    {
      "NO_STATEMENTS_ALT", "(No se ha encontrado ninguna sentencia)", 
    }
, 
    {
      "STS_INSTR", "Un juego de ajustes SQL es una recopilaci\u00f3n de sentencias SQL que se pueden utilizar para el ajuste.", 
    }
, 
    {
      "STS_CREATE_INSTR", "Las siguientes sentencias SQL son las sentencias SQL principales de las \u00faltimas 24 horas. Seleccione las sentencias que desee incluir en el juego de ajustes SQL.", 
    }
, 
    {
      "ACTIONS", "Acciones", 
    }
, 
    {
      "TUNING_ADVISOR", "Asesor de Ajustes SQL", 
    }
, 
    {
      "RUN_TUNING_ADVISOR", "Ejecutar Asesor de Ajustes SQL", 
    }
, 
    {
      "RUN_ACCESS_ADVISOR", "Ejecutar Asesor de Acceso SQL", 
    }
, 
    {
      "OWNER", "Propietario", 
    }
, 
    {
      "DESCRIPTION", "Descripci\u00f3n", 
    }
, 
    {
      "CREATE", "Crear", 
    }
, 
    {
      "CREATED", "Creado", 
    }
, 
    {
      "LAST_MODIFIED", "Fecha de Modificaci\u00f3n", 
    }
, 
    {
      "DELETE", "Suprimir", 
    }
, 
    {
      "VIEW_CONTENTS", "Ver Contenido", 
    }
, 
    {
      "VIEW_STS_CONTENTS", "Ver Contenido de STS", 
    }
, 
    {
      "OPTIMIZER_COST", "Costo del Optimizador", 
    }
, 
    {
      "STS_DELETE_ERROR", "Se ha producido un problema al suprimir el juego de ajustes SQL.", 
    }
, 
    {
      "SUCCESS_STS_DELETE", "El juego de ajustes SQL se ha suprimido correctamente.", 
    }
, 
    {
      "STS_CREATE_ERROR", "Se ha producido un problema al crear el juego de ajustes SQL.", 
    }
, 
    {
      "SUCCESS_STS_CREATE", "El juego de ajustes SQL se ha creado correctamente.", 
    }
, 
    {
      "ENTER_VALID_NAME", "Introduzca un nombre v\u00e1lido", 
    }
, 
    {
      "DELETE_CONFIRM_MSG", "\u00bfSeguro que desea suprimir", 
    }
, 
    {
      "TOP_CONSUMERS", "Consumidores Principales", 
    }
, 
    {
      "TOP_SERVICES", "Servicios Principales", 
    }
, 
    {
      "TOP_SM", "M\u00f3dulos Principales", 
    }
, 
    {
      "TOP_SMA", "Acciones Principales", 
    }
, 
    {
      "TOP_CLIENTS", "Clientes Principales", 
    }
, 
    {
      "SERVICE_DETAILS", "Servicio: {0}", 
    }
, 
    {
      "SM_DETAILS", "M\u00f3dulo: {0}", 
    }
, 
    {
      "SERVICE", "Servicio", 
    }
, 
    {
      "CLIENT", "Cliente", 
    }
, 
    {
      "SEARCH_SESSIONS", "Sesiones de B\u00fasqueda", 
    }
, 
    {
      "SEARCH_SESS_FILTERS", "Especificar Criterios de B\u00fasqueda", 
    }
, 
    {
      "SEARCH_SESS_WHERE_CLAUSE", "Especificar Criterios de B\u00fasqueda con Cl\u00e1usula WHERE", 
    }
, 
    {
      "REFINE_SEARCH_CRITERIA", "Hay demasiados resultados para la consulta. Refina los criterios de b\u00fasqueda.", 
    }
, 
    {
      "SEARCH_SESS_INSTR", "Para un usuario de base de datos, la b\u00fasqueda devuelve todas las coincidencias en may\u00fasculas. Para ejecutar una b\u00fasqueda de coincidencia exacta o sensible a may\u00fasculas/min\u00fasculas, introduzca entre comillas la cadena de b\u00fasqueda. Para otros filtros, la b\u00fasqueda devuelve todas las coincidencias sensibles a may\u00fasculas/min\u00fasculas. Siempre puede utilizar el s\u00edmbolo comod\u00edn (%).", 
    }
, 
    {
      "COMPARE", "Comparar L\u00edneas de Tiempo", 
    }
, 
    {
      "COMPARE_PLUS_PAGENAME", "Comparar L\u00edneas de Tiempo: {0}", 
    }
, 
    {
      "COMPARE_RESULTS", "Comparar L\u00edneas de Tiempo: Resultados", 
    }
, 
    {
      "SKIP_NEXT_STEP", "(Puede saltar el paso siguiente, ya que no necesita un final para la l\u00ednea de tiempo)", 
    }
, 
    {
      "FINISH", "Terminar", 
    }
, 
    {
      "FIRST_TIMELINE_START", "Inicio de Primera L\u00ednea de Tiempo", 
    }
, 
    {
      "FIRST_TIMELINE_END", "Fin de Primera L\u00ednea de Tiempo", 
    }
, 
    {
      "SECOND_TIMELINE_START", "Inicio de Segunda L\u00ednea de Tiempo", 
    }
, 
    {
      "SECOND_TIMELINE_END", "Fin de Segunda L\u00ednea de Tiempo", 
    }
, 
    {
      "REVIEW", "Revisar", 
    }
, 
    {
      "COMPARE_WIZ_INTRO", "Puede comparar dos l\u00edneas de tiempo seleccionando instant\u00e1neas o juegos de instant\u00e1neas mantenidas. Seleccione la primera l\u00ednea de tiempo eligiendo una instant\u00e1nea mantenida o una instant\u00e1nea inicial.", 
    }
, 
    {
      "SELECT_BASELINE", "Seleccionar Juego de Instant\u00e1neas Mantenidas", 
    }
, 
    {
      "SELECT_END_FIRST_TIMELINE", "Seleccione una instant\u00e1nea final para la primera l\u00ednea de tiempo.", 
    }
, 
    {
      "FIRST_TIMELINE", "Primera L\u00ednea de Tiempo", 
    }
, 
    {
      "SECOND_TIMELINE", "Segunda L\u00ednea de Tiempo", 
    }
, 
    {
      "FIRST_TIMELINE_RATIO", "Ratio de M\u00e9trica de Primera L\u00ednea de Tiempo", 
    }
, 
    {
      "SECOND_TIMELINE_RATIO", "Ratio de M\u00e9trica de Segunda L\u00ednea de Tiempo", 
    }
, 
    {
      "SECOND_TIMELINE_INTRO", "Seleccione la segunda l\u00ednea de tiempo eligiendo un juego de instant\u00e1neas mantenidas o una instant\u00e1nea inicial.", 
    }
, 
    {
      "SELECT_END_SECOND_TIMELINE", "Seleccione una instant\u00e1nea final para la segunda l\u00ednea de tiempo.", 
    }
, 
    {
      "INVALID_INTERVAL", "El intervalo seleccionado no es v\u00e1lido.", 
    }
, 
    {
      "SNAP_DETAILS_ERROR", "No se pueden mostrar los detalles de esta instant\u00e1nea. \u00c9sta es la primera instant\u00e1nea despu\u00e9s de un cierre de instancia.", 
    }
, 
    {
      "SNAPSHOT_DETAILS", "Detalles de la Instant\u00e1nea", 
    }
, 
    {
      "VIEW_HDM_RUN", "Ver Ejecuci\u00f3n de ADDM", 
    }
, 
    {
      "FIRST_TIMELINE_VALUE", "Valor de Primera L\u00ednea de Tiempo", 
    }
, 
    {
      "FIRST_TIMELINE_RATE_PS", "Ratio de Primera L\u00ednea de Tiempo por Segundo", 
    }
, 
    {
      "FIRST_TIMELINE_RATE_PT", "Ratio de Primera L\u00ednea de Tiempo por Transacci\u00f3n", 
    }
, 
    {
      "SECOND_TIMELINE_VALUE", "Valor de Segunda L\u00ednea de Tiempo", 
    }
, 
    {
      "SECOND_TIMELINE_RATE_PS", "Ratio de Segunda L\u00ednea de Tiempo por Segundo", 
    }
, 
    {
      "SECOND_TIMELINE_RATE_PT", "Ratio de Segunda L\u00ednea de Tiempo por Transacci\u00f3n", 
    }
, 
    {
      "BASELINE_DETAILS", "Detalles del Juego de Instant\u00e1neas Mantenidas", 
    }
, 
    {
      "VALUE_SAME", "Valor: Mismo", 
    }
, 
    {
      "SAVE_TO_FILE", "Guardar en Archivo", 
    }
, 
    {
      "NO_STATEMENTS_SELECTED_ERROR", "No se ha seleccionado ninguna sentencia SQL. Seleccione al menos una sentencia", 
    }
, 
    {
      "EXECUTE_SQL", "Ejecutar SQL", 
    }
, 
    {
      "PROBLEM_TBSP_TOO_FULL", "El tablespace {0} se ha utilizado un {1}%.", 
    }
, 
    {
      "ACTIVE_SESSIONS", "Sesiones Activas", 
    }
, 
    {
      "USING_CPU", "CPU", 
    }
, 
    {
      "WAITING_IO", "E/S", 
    }
, 
    {
      "WAINING_OTHER", "Otro", 
    }
, 
    {
      "HOST_CPU", "CPU del Host", 
    }
, 
    {
      "RUN_QUEUE", "Cola de Ejecuci\u00f3n", 
    }
, 
    {
      "PAGING", "Paginando (p\u00e1ginas por segundo)", 
    }
, 
    {
      "DB_STATUS", "Estado", 
    }
, 
    {
      "ARCHIVING", "Archivando", 
    }
, 
    {
      "FLASHBACK_LOGGING", "Registro de Flashback", 
    }
, 
    {
      "DB_PERF", "Rendimiento de la Base de Datos", 
    }
, 
    {
      "ACT_SESS_USERIO", "Sesiones Activas en Espera: E/S de Usuario", 
    }
, 
    {
      "BASELINE_SQL", "SQL de L\u00ednea Base", 
    }
, 
    {
      "ISQLPLUS", "iSQL*Plus", 
    }
, 
    {
      "ISQLPLUS_ERR", "Error de iSQL*Plus", 
    }
, 
    {
      "ISQLPLUS_ERRTEXT1", "Se ha producido un error al intentar acceder a iSQL*Plus.", 
    }
, 
    {
      "ISQLPLUS_ERRTEXT2", "Compruebe que iSQL*Plus se ha instalado y configurado correctamente. Compruebe tambi\u00e9n que iSQL*Plus se ha iniciado y se est\u00e1 ejecutando.", 
    }
, 
    {
      "ISQLPLUS_ERRTIP", "Para Grid Control, iSQL*Plus necesita configuraci\u00f3n manual. Para Database Control, iSQL*Plus Server no se inicia por defecto. Haga clic en Ayuda para obtener m\u00e1s informaci\u00f3n.", 
    }
, 
    {
      "ISQLPLUS_WEBDBA", "Necesita el rol WebDBA y autenticaci\u00f3n HTTP", 
    }
, 
    {
      "ISQLPLUS_CONN", "Rol de Conexi\u00f3n de iSQL*Plus", 
    }
, 
    {
      "SEARCH_CONFIGURATION", "Buscar Configuraci\u00f3n", 
    }
, 
    {
      "EM_ADMINISTRATION", "Administraci\u00f3n de Enterprise Manager", 
    }
, 
    {
      "ADMINISTRATORS", "Administradores", 
    }
, 
    {
      "NOTIFICATION_SCHEDULE", "Planificaci\u00f3n de Notificaci\u00f3n", 
    }
, 
    {
      "USING_CPU_PCT", "Usando CPU ({0}%)", 
    }
, 
    {
      "WAITING_IO_PCT", "En Espera: E/S ({0}%)", 
    }
, 
    {
      "WAITING_OTHER_PCT", "En Espera: Otro ({0}%)", 
    }
, 
    {
      "DATABASE_SIZE_GB", "Tama\u00f1o de la Base de Datos (GB)", 
    }
, 
    {
      "DIAGNOSTIC_SUMMARY", "Resumen de Diagn\u00f3sticos", 
    }
, 
    {
      "PERFORMANCE_FINDINGS", "B\u00fasquedas de Rendimiento", 
    }
, 
    {
      "ALL_POLICY_VIOLATIONS", "Todas las Violaciones de Pol\u00edtica", 
    }
, 
    {
      "ALERT_WARNINGS", "Advertencias", 
    }
, 
    {
      "ALERT_CRITICAL", "Cr\u00edtica", 
    }
, 
    {
      "BLACKOUTS", "Interrupciones", 
    }
, 
    {
      "AUTOMATICALLY_REFRESH_1MIN", "Autom\u00e1ticamente (60 seg)", 
    }
, 
    {
      "VIEW_LATEST_PERFORMANCE_FINDINGS", "Ver \u00daltimas B\u00fasquedas de Rendimiento", 
    }
, 
    {
      "VIEW_SUSPENDED_SESSIONS", "Ver Sesiones Suspendidas", 
    }
, 
    {
      "PERFORM_BACKUP", "Realizar Copia de Seguridad", 
    }
, 
    {
      "INVALID_OBJECTS", "Objetos no V\u00e1lidos", 
    }
, 
    {
      "USER_BLOCK", "Bloque de Usuario", 
    }
, 
    {
      "THROUGHPUT_METRIC", "Rendimiento Global", 
    }
, 
    {
      "SESSION_ACTIVITY", "Actividad de Sesi\u00f3n", 
    }
, 
    {
      "SGA_POOL_WASTAGE", "Desperdicio de Conjunto de SGA", 
    }
, 
    {
      "WAIT_BOTTLENECKS", "Cuellos de Botella de Espera", 
    }
, 
    {
      "WAIT_BY_SESSION_COUNT", "Recuento de Sesiones en Espera", 
    }
, 
    {
      "SYSTEM_SESSIONS_WAITING", "Sesiones del Sistema en Espera", 
    }
, 
    {
      "SUSPENDED_SESSIONS", "Sesiones Suspendidas", 
    }
, 
    {
      "DATABASE_LIMITS", "L\u00edmites de Base de Datos", 
    }
, 
    {
      "LOGOUT_RECONNECT", "Mostrar P\u00e1gina de Conexi\u00f3n a Base de Datos despu\u00e9s de Desconectar", 
    }
, 
    {
      "LOGOUT_RECONNECT_TIP", "Utilice esta opci\u00f3n para volver a conectar a la base de datos como otro usuario", 
    }
, 
    {
      "ACTIVE_SESSIONS_WORKING_CPU", "Sesiones en Funcionamiento Activas: CPU Usada", 
    }
, 
    {
      "TOP_WORKING_SESSIONS", "Sesiones en Funcionamiento Principales", 
    }
, 
    {
      "TOP_WORKING_SQL", "SQL en Funcionamiento Principal", 
    }
, 
    {
      "DROPPED_USER", "(usuario borrado)", 
    }
, 
    {
      "READ_ONLY", "S\u00f3lo Lectura", 
    }
, 
    {
      "ADMIN_TIP", "Utilice la Consola Java de Enterprise Manager 10g para gestionar flujos, replicaciones avanzadas, colas avanzada, base de datos XML, espacio de trabajo y espacial.", 
    }
, 
    {
      "GLOBAL_ATTRIBUTES", "Atributos Globales", 
    }
, 
    {
      "ACTIVE_SESSIONS_TOOLTIP", "N\u00famero medio de sesiones activas en el \u00faltimo minuto", 
    }
, 
    {
      "RUN_QUEUE_TOOLTIP", "N\u00famero medio de procesos en espera de planificaci\u00f3n para CPU en el \u00faltimo minuto", 
    }
, 
    {
      "PAGING_TOOLTIP", "N\u00famero de p\u00e1ginas de memoria excluidas de la paginaci\u00f3n por segundo", 
    }
, 
    {
      "SQL_RESPONSE_TOOLTIP", "Tiempo de respuesta actual de un conjunto de sentencias SQL en comparaci\u00f3n con su tiempo de respuesta de l\u00ednea base. Para un mejor tiempo de respuesta actual, debe ser inferior al 100%.", 
    }
, 
    {
      "SESS_DETAILS_WAIT_HIST", "A continuaci\u00f3n aparece el historial de eventos de espera recientes para esta sesi\u00f3n.", 
    }

  };

}
