/*
 * Declares a flat table of public string constants, most of whose values repeat their own
 * identifiers, so that callers share one spelling for each message, label, button, action and
 * object-type key instead of typing string literals. The class has no methods and no mutable
 * state, so there is no call order to respect. Each member is a compile-time constant, and Java
 * copies such values into every class that reads them. A changed value therefore reaches a caller
 * only after that caller is recompiled. The constants run in groups under the comment headings:
 * buttons and wizard headers, storage and logging attributes, status and success messages, object
 * actions, per-object-type keys, search, dependency, error, storage-layout, estimation and
 * selection views.
 */
package oracle.sysman.db.rsc;

/**
 * The class is neither final nor given a constructor, so Java supplies a public no-argument
 * constructor and a subclass inherits every constant by its simple name. Because the values are
 * constant expressions, they may serve as case labels in a String switch. Two references to the
 * same constant yield the same interned String, but a string built or read at run time must be
 * compared with equals, not ==.
 */
public class DBObjectMsgID {

  /** Name of object * */
  public static final String NAME = "NAME";

  /** Options * */
  public static final String OPTIONS = "OPTIONS";

  /** Database Object search result view * */
  public static final String SEARCH_RESULTS = "SEARCH_RESULTS";

  /** Named Database Object search result view * */
  public static final String NAMED_SEARCH_RESULTS = "NAMED_SEARCH_RESULTS";

  /** OEM like search result view * */
  public static final String OEM_SEARCH_RESULTS = "OEM_SEARCH_RESULTS";

  /**
   * This is a separate key from LOGIN below. Comparing whole strings, "DATABASE_LOGIN" never
   * equals "LOGIN", so code that tests for one will not react to the other.
   */
  public static final String DATABASE_LOGIN = "DATABASE_LOGIN";

  /** Show DDL wizard page * */
  public static final String OEM_SHOW_DDL = "OEM_SHOW_DDL";

  /** Show SQL wizard page * */
  public static final String OEM_SHOW_SQL = "OEM_SHOW_SQL";

  /** Object header for Edit wizard * */
  public static final String EDIT_OBJ_HDR = "EDIT_OBJ_HDR";

  /** Object header for View wizard * */
  public static final String VIEW_OBJ_HDR = "VIEW_OBJ_HDR";

  /** Object header for Create wizard * */
  public static final String CREATE_OBJ_HDR = "CREATE_OBJ_HDR";

  /** Schema Title * */
  public static final String SCHEMA = "SCHEMA";

  /** Source Title * */
  public static final String SOURCE = "SOURCE";


  /** Shows Errors Text * */
  public static final String ERRORS = "ERRORS";

  /** Cancel Button * */
  public static final String CANCEL = "CANCEL";

  /** Back Button * */
  public static final String BACK = "BACK";

  /** Show SQL Button * */
  public static final String SHOWSQL = "SHOWSQL";

  /** OK Button * */
  public static final String OK = "OK";

  /** Continue Button * */
  public static final String CONTINUE = "CONTINUE";

  /** Revert Button * */
  public static final String REVERT = "REVERT";

  /** APPLY Button * */
  public static final String APPLY = "APPLY";

  /** Values Button * */
  public static final String VALUES = "VALUES";

  /** Delete Button * */
  public static final String DELETE = "DELETE";

  /** Select Button * */
  public static final String SELECT = "SELECT";

  /** Search Button * */
  public static final String SEARCH = "SEARCH";

  /** GO Button * */
  public static final String GO = "GO";

  /** RESULTS Button * */
  public static final String RESULTS = "RESULTS";

  /** ADD Button * */
  public static final String ADD = "ADD";

  /** EDIT Button * */
  public static final String EDIT = "EDIT";

  /** YES Button * */
  public static final String YES = "YES";

  /** NO Button * */
  public static final String NO = "NO";

  /** CREATE Button * */
  public static final String CREATE = "CREATE";

  /** CREATE_TABLE Button * */
  public static final String CREATE_TABLE = "CREATE_TABLE";

  /**
   * This key is distinct from both SEARCH and ADVANCED. A caller holding "ADVANCED_SEARCH" matches
   * neither shorter key under equals, so each key must be checked on its own.
   */
  public static final String ADVANCED_SEARCH = "ADVANCED_SEARCH";
  /**
   * This key differs from DATABASE_LOGIN above and from LOGGED_IN_AS further down. All three are
   * independent strings.
   */
  public static final String LOGIN = "LOGIN";

  /**
   * This key is distinct from EDIT and CHANGE, which are also declared here. Each is its own
   * string, and none is an alias for another.
   */
  public static final String MODIFY = "MODIFY";
  /**
   * ENABLED, DISABLED and ENABLED_COLUMN are three separate values. ENABLED_COLUMN does not
   * contain ENABLED as a match target, because the strings are compared in full.
   */
  public static final String ENABLED = "ENABLED";
  public static final String DISABLED = "DISABLED";
  public static final String ENABLED_COLUMN = "ENABLED_COLUMN";
  public static final String GENERAL = "GENERAL";
  public static final String ADVANCED = "ADVANCED";
  public static final String STORAGE = "STORAGE";
  public static final String INDEX_STORAGE = "INDEX_STORAGE";
  /**
   * The value has no underscore between its two words, unlike OVERFLOW_OPTIONS and
   * USE_OVERFLOW_DATA_SEGMENT. A caller must use this exact text for a literal comparison to
   * succeed.
   */
  public static final String OVERFLOWSTORAGE = "OVERFLOWSTORAGE";
  public static final String PERCENT = "PERCENT";
  /**
   * This key is distinct from DEFAULT, declared a few lines below. Both exist side by side, and
   * each compares equal only to itself.
   */
  public static final String DEFAULT_OPT = "DEFAULT_OPT";
  public static final String SYSTEM_ASSIGNED = "SYSTEM_ASSIGNED";
  public static final String SYSTEM_ASSIGNED_NUM = "SYSTEM_ASSIGNED_NUM";
  public static final String SUBMIT = "SUBMIT";
  public static final String RETURN = "RETURN";
  /**
   * BYTES, KBYTES and MBYTES are plain name strings. No numeric factor is attached to them here,
   * so any conversion between the units has to be done by the code that uses the keys.
   */
  public static final String BYTES = "BYTES";
  public static final String KBYTES = "KBYTES";
  public static final String MBYTES = "MBYTES";
  public static final String DEFAULT = "DEFAULT";
  public static final String VALUE = "VALUE";
  /**
   * The logging group holds five independent keys: LOGGING, NOLOGGING, OVERWRITE_LOGGING,
   * LOGGING_ON and LOGGING_OFF. None of them is derived from another, and removing one does not
   * affect the others.
   */
  public static final String LOGGING = "LOGGING";
  public static final String NOLOGGING = "NOLOGGING";
  public static final String OVERWRITE_LOGGING = "OVERWRITE_LOGGING";
  public static final String LOGGING_ON = "LOGGING_ON";
  public static final String LOGGING_OFF = "LOGGING_OFF";
  public static final String PARELLEL = "PARELLEL";
  public static final String CACHING = "CACHING";
  /**
   * The size and count keys from here through MAXIMUM_NUMBER carry no numeric limits or defaults.
   * Only their names are declared here.
   */
  public static final String INITIAL_SIZE = "INITIAL_SIZE";
  public static final String NEXT_SIZE = "NEXT_SIZE";
  public static final String INCREMENT_SIZE = "INCREMENT_SIZE";
  public static final String MINIMUM_NUMBER = "MINIMUM_NUMBER";
  public static final String MAXIMUM_NUMBER = "MAXIMUM_NUMBER";
  public static final String UNLIMITED = "UNLIMITED";
  /**
   * LOCAL is distinct from MAKE_LOCAL, which appears under the file-related actions. The two are
   * never equal as strings.
   */
  public static final String LOCAL = "LOCAL";
  public static final String DICTIONARY = "DICTIONARY";
  public static final String ALLOCATION_TYPE = "ALLOCATION_TYPE";
  /**
   * AUTOMATIC, UNIFORM and MANUAL are three standalone values. This class does not say which of
   * them may be combined or which is the default.
   */
  public static final String AUTOMATIC = "AUTOMATIC";
  public static final String UNIFORM = "UNIFORM";
  public static final String MANUAL = "MANUAL";
  public static final String SPACE_USAGE = "SPACE_USAGE";
  /**
   * FREE_SPACE_PCT and USED_SPACE_PCT are separate from USED_PERCENT, USED_SPACE and FREE_SPACE
   * elsewhere in this class. Code that handles one spelling does not pick up the others.
   */
  public static final String FREE_SPACE_PCT = "FREE_SPACE_PCT";
  public static final String USED_SPACE_PCT = "USED_SPACE_PCT";
  public static final String NUM_OF_TRAN = "NUM_OF_TRAN";
  public static final String INITIAL = "INITIAL";
  public static final String MAXIMUM = "MAXIMUM";
  public static final String MINIMUM = "MINIMUM";
  public static final String FREE_LISTS = "FREE_LISTS";
  public static final String FREE_LIST_GROUPS = "FREE_LIST_GROUPS";
  public static final String BUFFER_POOL = "BUFFER_POOL";
  public static final String EXTENT_ALLOCATION = "EXTENT_ALLOCATION";
  public static final String SEGMENT_MANAGEMENT = "SEGMENT_MANAGEMENT";
  public static final String USED_SPACE = "USED_SPACE";
  public static final String STORAGE_TIP = "STORAGE_TIP";
  /**
   * LOB_DEFAULT_SETTINGS, LOB_STORAGE_ATTRIBUTES and LOB_ATTRIBUTES differ from LOBSTORAGE near
   * the end of the class, which has no underscore.
   */
  public static final String LOB_DEFAULT_SETTINGS = "LOB_DEFAULT_SETTINGS";
  public static final String LOB_STORAGE_ATTRIBUTES = "LOB_STORAGE_ATTRIBUTES";
  public static final String LOB_ATTRIBUTES = "LOB_ATTRIBUTES";
  public static final String SEGMENT = "SEGMENT";
  public static final String NUM_OF_BLOCKS_ACC = "NUM_OF_BLOCKS_ACC";
  public static final String PCTVERSION = "PCTVERSION";
  public static final String ENABLE_STORAGE_IN_ROW = "ENABLE_STORAGE_IN_ROW";
  public static final String SEGMENT_CONTROL_HINT = "SEGMENT_CONTROL_HINT";
  public static final String TABLESPACE_CONTROL_HINT = "TABLESPACE_CONTROL_HINT";
  public static final String CHANGE = "CHANGE";
  public static final String IOT_TIP = "IOT_TIP";
  public static final String ADD_PRIMARY_KEY_LINK = "ADD_PRIMARY_KEY_LINK";
  /**
   * A single key with no paired opposite declared. Any negated form would need its own constant.
   */
  public static final String COMPRESS = "COMPRESS";
  public static final String OVERFLOW_OPTIONS = "OVERFLOW_OPTIONS";
  public static final String USE_OVERFLOW_DATA_SEGMENT = "USE_OVERFLOW_DATA_SEGMENT";
  public static final String PERCENT_THRESHOLD = "PERCENT_THRESHOLD";
  public static final String INCLUDING_COLUMN = "INCLUDING_COLUMN";
  /**
   * The two SELECT_OBJECT_TYPE keys differ only in their suffix, and each is a complete key in its
   * own right.
   */
  public static final String SELECT_OBJECT_TYPE_SCHEMA = "SELECT_OBJECT_TYPE_SCHEMA";
  public static final String SELECT_OBJECT_TYPE_MC = "SELECT_OBJECT_TYPE_MC";
  public static final String ENTER_OBJECT_NAME = "ENTER_OBJECT_NAME";
  /**
   * In each of the three _COLON keys, the word COLON is part of the text; the value holds no ':'
   * character. They are separate from SCHEMA_NAME, OBJECT_NAME and OBJECT_TYPE declared later.
   */
  public static final String SCHEMA_NAME_COLON = "SCHEMA_NAME_COLON";
  public static final String OBJECT_NAME_COLON = "OBJECT_NAME_COLON";
  public static final String OBJECT_TYPE_COLON = "OBJECT_TYPE_COLON";
  public static final String SELECT_TABLESPACE = "SELECT_TABLESPACE";
  /**
   * Three label keys that share the SCHEMA_ prefix and the _LABEL suffix. A caller cannot build
   * one from another by string concatenation unless it supplies the exact middle word.
   */
  public static final String SCHEMA_TABLE_LABEL = "SCHEMA_TABLE_LABEL";
  public static final String SCHEMA_VIEW_LABEL = "SCHEMA_VIEW_LABEL";
  public static final String SCHEMA_OBJECT_LABEL = "SCHEMA_OBJECT_LABEL";
  /**
   * The SEARCH_AND_SELECT keys, SEARCH_FOR_TABLESPACE and SEARCH_AND_SELECT_HEADER are all
   * distinct strings, despite sharing words.
   */
  public static final String SEARCH_AND_SELECT_SCHEMA = "SEARCH_AND_SELECT_SCHEMA";
  public static final String SEARCH_AND_SELECT_TABLESPACE = "SEARCH_AND_SELECT_TABLESPACE";
  public static final String TO_FIND_ITEM = "TO_FIND_ITEM";
  public static final String SEARCH_FOR_TABLESPACE = "SEARCH_FOR_TABLESPACE";
  /**
   * SELECT_VALUE, SELECT_A_VALUE and SELECT_VALUE_FROM_LIST are three separate keys. Trimming or
   * normalizing one does not produce another.
   */
  public static final String SELECT_VALUE = "SELECT_VALUE";
  public static final String SELECT_A_VALUE = "SELECT_A_VALUE";
  public static final String SELECT_VALUE_FROM_LIST = "SELECT_VALUE_FROM_LIST";
  /**
   * DDL and SQL are short keys distinct from OEM_SHOW_DDL, OEM_SHOW_SQL and SHOWSQL declared
   * earlier.
   */
  public static final String DDL = "DDL";
  public static final String SQL = "SQL";
  public static final String WARNING = "WARNING";
  public static final String NO_ITEMS_FOUND = "NO_ITEMS_FOUND";
  public static final String SEARCH_AND_SELECT_HEADER = "SEARCH_AND_SELECT_HEADER";
  public static final String PRIVILEGE = "PRIVILEGE";
  /**
   * The privilege-grant keys run through GRANT_OPTION, and GRANT_PRIVS_ON and
   * SUCCESS_GRANT_PRIVILEGE appear a few lines further on. GRANT_PRIVS, under the object actions,
   * is yet another separate key.
   */
  public static final String GRANT_PRIVS_INSTRUCTION = "GRANT_PRIVS_INSTRUCTION";
  public static final String AVAIL_PRIVS_HEADER = "AVAIL_PRIVS_HEADER";
  public static final String GRANT_TO_HEADER = "GRANT_TO_HEADER";
  public static final String SELECT_USER_ROLE = "SELECT_USER_ROLE";
  public static final String GRANT_OPTION = "GRANT_OPTION";
  public static final String SEARCH_FOR = "SEARCH_FOR";
  /**
   * VALIDATION_ERROR, CORRECT_ERROR and SQL_ERROR are independent keys, and DB_ERROR and ERRORS
   * are further distinct values.
   */
  public static final String VALIDATION_ERROR = "VALIDATION_ERROR";
  public static final String CORRECT_ERROR = "CORRECT_ERROR";
  public static final String SQL_ERROR = "SQL_ERROR";
  public static final String UPDATE_MESSAGE = "UPDATE_MESSAGE";
  public static final String INFORMATION = "INFORMATION";
  /**
   * Each SUCCESS_ key with the _WITH_ARGS suffix is a separate string from its plain form. This
   * class neither supplies nor counts any arguments.
   */
  public static final String SUCCESS_MOD_OBJ = "SUCCESS_MOD_OBJ";
  public static final String SUCCESS_MOD_OBJ_WITH_ARGS = "SUCCESS_MOD_OBJ_WITH_ARGS";
  public static final String SUCCESS_GRANT_PRIVILEGE = "SUCCESS_GRANT_PRIVILEGE";
  public static final String GRANT_PRIVS_ON = "GRANT_PRIVS_ON";
  public static final String NO_NAME_ERROR = "NO_NAME_ERROR";
  public static final String NO_SCHEMA_ERROR = "NO_SCHEMA_ERROR";
/**
 * The delete, activate and deactivate success keys follow the same plain and _WITH_ARGS pattern
 * where both exist. SUCCESS_DEACTIVATE and SUCCESS_DEACTIVATE_OBJ are two distinct values.
 */
public static final String SUCCESS_DEL_OBJ = "SUCCESS_DEL_OBJ";
public static final String SUCCESS_DEL_OBJ_WITH_ARGS = "SUCCESS_DEL_OBJ_WITH_ARGS";
public static final String SUCCESS_ACTIVATE_OBJ = "SUCCESS_ACTIVATE_OBJ";
public static final String SUCCESS_DEACTIVATE_OBJ = "SUCCESS_DEACTIVATE_OBJ";
public static final String SUCCESS_DEACTIVATE = "SUCCESS_DEACTIVATE";
public static final String SUCCESS_OPERATION_TBS = "SUCCESS_OPERATION_TBS";
  /**
   * The create success pair and the two data-mining task success keys follow. The task keys exist
   * only in their _WITH_ARGS form.
   */
  public static final String SUCCESS_CREATE_OBJ = "SUCCESS_CREATE_OBJ";
  public static final String SUCCESS_CREATE_OBJ_WITH_ARGS = "SUCCESS_CREATE_OBJ_WITH_ARGS";
  public static final String SUCCESS_EXECUTE_DM_TASK_WITH_ARGS = "SUCCESS_EXECUTE_DM_TASK_WITH_ARGS";
  public static final String SUCCESS_TERMINATE_DM_TASK_WITH_ARGS = "SUCCESS_TERMINATE_DM_TASK_WITH_ARGS";
  public static final String CONFIRMATION = "CONFIRMATION";
  public static final String DB_ERROR = "DB_ERROR";
  /**
   * NOT_FOUND and NO_OBJ_FOUND differ from NO_OBJECT_FOUND, NO_ITEMS_FOUND and NO_DEPENDENT_FOUND
   * declared elsewhere. Five separate not-found keys exist, and merging any two changes which
   * string callers receive.
   */
  public static final String NOT_FOUND = "NOT_FOUND";
  public static final String NO_OBJ_FOUND = "NO_OBJ_FOUND";
  public static final String NOT_IMPL_YET = "NOT_IMPL_YET";
  public static final String JOB_NAME_NOT_UNIQUE_ERROR = "JOB_NAME_NOT_UNIQUE_ERROR";
  public static final String CANNOT_DISPLAY_CONTENTS = "CANNOT_DISPLAY_CONTENTS";
  /**
   * This key extends CANNOT_DISPLAY_CONTENTS with a suffix, but the two are compared as whole
   * strings and stay independent.
   */
  public static final String CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB = "CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB";
  public static final String DISPLAY_ALL_ROWS_OPTION = "DISPLAY_ALL_ROWS_OPTION";
  public static final String REFINE_QUERY_OPTION = "REFINE_QUERY_OPTION";
  /**
   * The SURE_ confirmation keys for activate, deactivate, delete and create are separate values,
   * and SURE_USEROPS is declared later in the users group.
   */
  public static final String SURE_ACTIVATE = "SURE_ACTIVATE";
  public static final String SURE_DEACTIVATE = "SURE_DEACTIVATE";
  public static final String SURE_DELETE = "SURE_DELETE";
  public static final String FAILED_TO_INITIALIZE = "FAILED_TO_INITIALIZE";
  public static final String EXAMINE_AND_CORRECT = "EXAMINE_AND_CORRECT";
  public static final String SURE_CREATE = "SURE_CREATE";
  /**
   * The MSG_ prefixed keys are part of the stored value, so the prefix must be kept when the key
   * is looked up. The 10I variants are distinct from the unsuffixed sizing-advice keys.
   */
  public static final String MSG_SUCCESS_SWITCHED = "MSG_SUCCESS_SWITCHED";
  public static final String MSG_SUCCESS_CHECKPOINT = "MSG_SUCCESS_CHECKPOINT";
  public static final String MSG_SUCCESS_CLEARED = "MSG_SUCCESS_CLEARED";
  public static final String MSG_SIZING_ADVICE_NO_DATA = "MSG_SIZING_ADVICE_NO_DATA";
  public static final String MSG_SIZING_ADVICE_WITH_DATA = "MSG_SIZING_ADVICE_WITH_DATA";
  public static final String MSG_SIZING_ADVICE_10I_NO_DATA = "MSG_SIZING_ADVICE_10I_NO_DATA";
  public static final String MSG_SIZING_ADVICE_10I_WITH_DATA = "MSG_SIZING_ADVICE_10I_WITH_DATA";
  /**
   * STATUS is separate from FILE_STATUS, ALERT_STATUS, ACCOUNTSTATUS and MCWS_JAVASOURCE_STATUS.
   * Each is a full key of its own.
   */
  public static final String STATUS = "STATUS";
  public static final String PARTITIONED = "PARTITIONED";
  public static final String PARTITION_TYPE = "PARTITION_TYPE";
  public static final String NUM_PARTITION = "NUM_PARTITION";
  public static final String NUM_SUB_PARTITION = "NUM_SUB_PARTITION";
  public static final String IOT = "IOT";
  public static final String CLUSTERED = "CLUSTERED";
  /**
   * OWNER, TABLE_OWNER, INDEX_OWNER and MASTER_OWNER are four independent values spread across
   * this class.
   */
  public static final String OWNER = "OWNER";
  public static final String TABLE_OWNER = "TABLE_OWNER";
  public static final String INDEX_TYPE = "INDEX_TYPE";
  public static final String TABLE_TYPE = "TABLE_TYPE";
  public static final String LAST_ANALYZED = "LAST_ANALYZED";
  public static final String CREATED = "CREATED";
  public static final String LAST_MODIFIED = "LAST_MODIFIED";
  public static final String TYPE = "TYPE";
  public static final String EVENT = "EVENT";
  /**
   * BASE_OBJ_SCHEMA and BASE_OBJ_OWNER are both declared and are not equal strings, so code must
   * pick the one it compares against.
   */
  public static final String BASE_OBJ_TYPE = "BASE_OBJ_TYPE";
  public static final String BASE_OBJ_SCHEMA = "BASE_OBJ_SCHEMA";
  public static final String BASE_OBJ_OWNER = "BASE_OBJ_OWNER";
  public static final String BASE_OBJ_NAME = "BASE_OBJ_NAME";
  public static final String OBJECT_SCHEMA = "OBJECT_SCHEMA";
  public static final String OBJECT_NAME = "OBJECT_NAME";
  public static final String OBJECT = "OBJECT";
  public static final String REF_OBJECT_NAME = "REF_OBJECT_NAME";
  public static final String REF_OBJECT_TYPE = "REF_OBJECT_TYPE";
  public static final String SCHEMA_NAME = "SCHEMA_NAME";
  public static final String OBJECT_TYPE = "OBJECT_TYPE";
  public static final String LINK = "LINK";
  /**
   * The attribute keys from MIN_VAL through CACHE carry only names. CACHE is distinct from CACHING
   * declared earlier.
   */
  public static final String MIN_VAL = "MIN_VAL";
  public static final String MAX_VAL = "MAX_VAL";
  public static final String INTERVAL = "INTERVAL";
  public static final String CYCLE = "CYCLE";
  public static final String ORDER = "ORDER";
  public static final String CACHE = "CACHE";
  /**
   * The limit keys from LOGIN_ATTEMPTS through CONCURRENT_SESSIONS hold no numeric bounds. Only
   * the key text is defined.
   */
  public static final String LOGIN_ATTEMPTS = "LOGIN_ATTEMPTS";
  public static final String PASSWORD_LIFETIME = "PASSWORD_LIFETIME";
  public static final String LOCKOUT_TIME = "LOCKOUT_TIME";
  public static final String CONNECT_TIME = "CONNECT_TIME";
  public static final String IDLE_TIME = "IDLE_TIME";
  public static final String CONCURRENT_SESSIONS = "CONCURRENT_SESSIONS";
  public static final String CONSUMER_GROUP = "CONSUMER_GROUP";
  public static final String MANDATORY = "MANDATORY";
  public static final String DESCRIPTION = "DESCRIPTION";
  public static final String SHORT_DESC = "SHORT_DESC";
  public static final String LONG_DESC = "LONG_DESC";
  public static final String PLAN = "PLAN";
  public static final String EXTENTS = "EXTENTS";
  /**
   * The _M and _K suffixes are part of the key text; no unit size is stored with them. SIZE_M,
   * TOTAL_SIZE_M, USED_SIZE_M and SIZE_K are four separate values.
   */
  public static final String SIZE_M = "SIZE_M";
  public static final String TOTAL_SIZE_M = "TOTAL_SIZE_M";
  public static final String LIMIT = "LIMIT";
  public static final String ELEM_TYPE_SCHEMA = "ELEM_TYPE_SCHEMA";
  public static final String ELEM_TYPE_NAME = "ELEM_TYPE_NAME";
  public static final String USED_SIZE_M = "USED_SIZE_M";
  public static final String USED_PERCENT = "USED_PERCENT";
  public static final String EXTENT_MGMT = "EXTENT_MGMT";
  public static final String AUTHENTICATION = "AUTHENTICATION";
  public static final String INCOMPLETE = "INCOMPLETE";
  public static final String NUM_ATTRIBUTES = "NUM_ATTRIBUTES";
  public static final String NUM_METHODS = "NUM_METHODS;";
  /**
   * COLUMN_NAME is distinct from COL_NAME, SEARCH_COLUMN_NAME and COLUMN. A caller must use the
   * exact constant it expects to match.
   */
  public static final String COLUMN_NAME = "COLUMN_NAME";
  public static final String DATA_TYPE = "DATA_TYPE";
  public static final String COLUMN = "COLUMN";
  public static final String GROUP = "GROUP";
  public static final String NUM_MEMBERS = "NUM_MEMBERS";
  public static final String THREAD = "THREAD";
  public static final String ARCHIVED = "ARCHIVED";
  public static final String SIZE_K = "SIZE_K";
  public static final String FIRST_CHANGE_NUM = "FIRST_CHANGE_NUM";
  /**
   * These four keys join their words without underscores, and the value matches the identifier
   * letter for letter.
   */
  public static final String ACCOUNTSTATUS = "ACCOUNTSTATUS";
  public static final String EXPIREDATE = "EXPIREDATE";
  public static final String DEFAULTTABLESPACE = "DEFAULTTABLESPACE";
  public static final String TEMPTABLESPACE = "TEMPTABLESPACE";
  public static final String USERNAME = "USERNAME";
  public static final String FILENAME = "FILENAME";
  public static final String AUTO_EXTEND = "AUTO_EXTEND";
  public static final String ALERT_STATUS = "ALERT_STATUS";
  public static final String VALID = "VALID";
  public static final String PARENT_FOLDER = "PARENT_FOLDER";
  public static final String MEASURES = "MEASURES";
  public static final String ACTIVE_INSTANCES = "ACTIVE_INSTANCES";

  // object actions
  public static final String ACTIVATE = "ACTIVATE";
  /**
   * The object-action keys that follow are plain names; this class does not tie any of them to an
   * object type.
   */
  public static final String ACTIVATE_DEACTIVE = "ACTIVATE_DEACTIVE";
  public static final String DEACTIVATE = "DEACTIVATE";
  public static final String CREATE_LIKE = "CREATE_LIKE";
  public static final String COMPILE = "COMPILE";
  /**
   * SHOW_DEPENDENCIES differs from every SHOWDEP_ key in the dependency-view group further down.
   */
  public static final String SHOW_DEPENDENCIES = "SHOW_DEPENDENCIES";
  public static final String GENERATE_DDL = "GENERATE_DDL";
  public static final String CREATE_SYNONYM = "CREATE_SYNONYM";
  public static final String GRANT_PRIVS = "GRANT_PRIVS";
  public static final String ANALYZE = "ANALYZE";
  public static final String REORGANIZE = "REORGANIZE";
  public static final String CREATE_INDEX = "CREATE_INDEX";
  public static final String CREATE_TRIGGER = "CREATE_TRIGGER";
  public static final String DISPLAY_CONTENTS = "DISPLAY_CONTENTS";
  public static final String CREATE_REPORT = "CREATE_REPORT";
  /**
   * SHRINK, SHRINK_SEGMENTS, SEGMENT_SHRINK and the two SHRINK_ADVICE keys are five distinct
   * strings. Word order is significant, since the whole value is compared.
   */
  public static final String SHRINK = "SHRINK";
  public static final String SHRINK_SEGMENTS = "SHRINK_SEGMENTS";
  public static final String PLACE_ONLINE = "PLACE_ONLINE";
  public static final String TAKE_OFFLINE = "TAKE_OFFLINE";
  public static final String SHRINK_ADVICE_TS="SHRINK_ADVICE_TS";
  public static final String SHRINK_ADVICE_SCHEMA="SHRINK_ADVICE_SCHEMA";
  public static final String VIEW_DATA="VIEW_DATA";
  public static final String SHOW_GRANTEES = "SHOW_GRANTEES";

  // Files stuff
  public static final String MAP_STORAGE = "MAP_STORAGE";
  /**
   * The file-related action keys run through SHOW_STGLAYOUT, with none duplicating an action key
   * from the group above.
   */
  public static final String SHOW_FILE_STATISTICS = "SHOW_FILE_STATISTICS";
  public static final String ADD_DATAFILE = "ADD_DATAFILE";
  public static final String ADD_RBS = "ADD_RBS";
  public static final String MAKE_READONLY = "MAKE_READONLY";
  public static final String MAKE_WRITABLE = "MAKE_WRITABLE";
  public static final String GET_SPACE_ADVICE = "GET_SPACE_ADVICE";
  public static final String SWITCH_LOGFILE = "SWITCH_LOGFILE";
  public static final String FORCE_CHECKPOINT = "FORCE_CHECKPOINT";
  public static final String CLEAR_LOGFILE = "CLEAR_LOGFILE";
  public static final String SIZING_ADVICE = "SIZING_ADVICE";
  /**
   * REFRESH stands apart from REFRESH_MAP, REFRESH_GROUP and REFRESH_GROUPS declared later.
   */
  public static final String REFRESH = "REFRESH";
  public static final String SEGMENT_SHRINK = "SEGMENT_SHRINK";
  /**
   * REORGANIZE_TBSPC is separate from the general REORGANIZE key in the object actions.
   */
  public static final String REORGANIZE_TBSPC = "REORGANIZE_TBSPC";
  public static final String MAKE_LOCAL = "MAKE_LOCAL";
  public static final String SHOW_STGLAYOUT = "SHOW_STGLAYOUT";

  /**
   * Singular and plural forms are separate keys here, as in the object-type groups below. Adding
   * or dropping a trailing S yields a different value.
   */
  public static final String ALL_SCHEMA_TYPE = "ALL_SCHEMA_TYPE";
  public static final String ALL_SCHEMA_TYPES = "ALL_SCHEMA_TYPES";

  // control files
  public static final String CONTROLFILES = "CONTROLFILES";
  public static final String CONTROLFILE = "CONTROLFILE";

  // feature usage statistics
  public static final String DB_FEATURE_USAGE_STATS = "DB_FEATURE_USAGE_STATS";

  // view
  public static final String VIEW = "VIEW";
  /**
   * Most object-type groups from here on pair a singular key with a plural key, and several add a
   * _NAME key. SYNONYM and a few others have no _NAME form.
   */
  public static final String VIEWS = "VIEWS";
  public static final String VIEW_NAME = "VIEW_NAME";

  // sequence
  public static final String SEQUENCE = "SEQUENCE";
  public static final String SEQUENCES = "SEQUENCES";
  public static final String SEQUENCE_NAME = "SEQUENCE_NAME";

  // table
  public static final String TABLE = "TABLE";
  public static final String TABLES = "TABLES";
  /**
   * TABLE_PARTITIONS and CREATE_PARTITIONS are independent of INDEX_PARTITIONS in the next group.
   */
  public static final String TABLE_PARTITIONS = "TABLE_PARTITIONS";
  public static final String CREATE_PARTITIONS = "CREATE_PARTITIONS";
  public static final String TABLE_NAME = "TABLE_NAME";

  // index
  public static final String INDEX = "INDEX";
  public static final String INDEXES = "INDEXES";
  public static final String INDEX_PARTITIONS = "INDEX_PARTITIONS";
  public static final String INDEX_NAME = "INDEX_NAME";

  // package
  public static final String PACKAGE = "PACKAGE";
  public static final String PACKAGES = "PACKAGES";
  public static final String PACKAGE_NAME = "PACKAGE_NAME";

  // package body
  public static final String PACKAGE_BODY = "PACKAGE_BODY";
  /**
   * The plural is spelled out as PACKAGE_BODIES rather than formed by appending S, so it cannot be
   * produced from PACKAGE_BODY by concatenation.
   */
  public static final String PACKAGE_BODIES = "PACKAGE_BODIES";
  public static final String PACKAGE_BODY_NAME = "PACKAGE_BODY_NAME";

  // procedure
  public static final String PROCEDURE = "PROCEDURE";
  public static final String PROCEDURES = "PROCEDURES";
  public static final String PROCEDURE_NAME = "PROCEDURE_NAME";

  // functions
  public static final String FUNCTION = "FUNCTION";
  public static final String FUNCTIONS = "FUNCTIONS";
  public static final String FUNCTION_NAME = "FUNCTION_NAME";

  // trigger
  public static final String TRIGGER = "TRIGGER";
  public static final String TRIGGERS = "TRIGGERS";
  public static final String TRIGGER_NAME = "TRIGGER_NAME";

  // synonyms
  public static final String SYNONYM = "SYNONYM";
  public static final String SYNONYMS = "SYNONYMS";


  // arraytypes
  public static final String ARRAYTYPE = "ARRAYTYPE";
  public static final String ARRAYTYPES = "ARRAYTYPES";
  public static final String ARRAYTYPE_NAME = "ARRAYTYPE_NAME";

  // objecttypes
  public static final String OBJECTTYPE = "OBJECTTYPE";
  public static final String OBJECTTYPES = "OBJECTTYPES";
  public static final String OBJECTTYPE_NAME = "OBJECTTYPE_NAME";

  // tabletypes
  public static final String TABLETYPE = "TABLETYPE";
  public static final String TABLETYPES = "TABLETYPES";
  public static final String TABLETYPE_NAME = "TABLETYPE_NAME";

  // profiles
  public static final String PROFILE = "PROFILE";
  public static final String PROFILES = "PROFILES";

  // resource manager
  public static final String RESOURCE_DIRECTIVES = "RESOURCE_DIRECTIVES";
  /**
   * The resource-manager keys include RAC_ prefixed variants, RAC_RESOURCE_PLANS and
   * RAC_RESOURCE_PLAN, that are distinct from RESOURCE_PLANS and RESOURCE_PLAN.
   */
  public static final String RESOURCE_DIRECTIVE = "RESOURCE_DIRECTIVE";
  public static final String RESOURCE_GROUPS = "RESOURCE_GROUPS";
  public static final String RESOURCE_GROUP = "RESOURCE_GROUP";
  public static final String RESOURCE_MAPPINGS = "RESOURCE_MAPPINGS";
  public static final String RESOURCE_MAPPING = "RESOURCE_MAPPING";
  public static final String RESOURCE_PLANS = "RESOURCE_PLANS";
  public static final String RAC_RESOURCE_PLANS = "RAC_RESOURCE_PLANS";
  public static final String RAC_RESOURCE_PLAN = "RAC_RESOURCE_PLAN";
  public static final String RESOURCE_PLAN = "RESOURCE_PLAN";
  public static final String RESOURCE_MONITORS = "RESOURCE_MONITORS";
  public static final String RESOURCE_MONITOR = "RESOURCE_MONITOR";

  // rollback segment
  public static final String RB_SEGMENT = "RB_SEGMENT";

  // tablespace
  public static final String TABLESPACE = "TABLESPACE";
  public static final String TABLESPACES = "TABLESPACES";

  // snapshot
  public static final String SNAPSHOT = "SNAPSHOT";

  // role
  public static final String ROLE = "ROLE";
  public static final String ROLES = "ROLES";

  // cluster
  public static final String CLUSTER = "CLUSTER";

  // java sources
  public static final String JAVASOURCE = "JAVASOURCE";
  public static final String JAVASOURCES = "JAVASOURCES";
  public static final String LOAD_JAVA = "LOAD_JAVA";
  public static final String DROP_JAVA = "DROP_JAVA";
  public static final String JAVASOURCE_NAME = "JAVASOURCE_NAME";
  public static final String JAVASOURCE_DATA = "JAVASOURCE_DATA";
  /**
   * The MCWS_ prefix is part of each stored value in this run of five keys.
   */
  public static final String MCWS_JAVASOURCE_OWNER = "MCWS_JAVASOURCE_OWNER";
  public static final String MCWS_JAVASOURCE_TYPE = "MCWS_JAVASOURCE_TYPE";
  public static final String MCWS_JAVASOURCE_CREATED = "MCWS_JAVASOURCE_CREATED";
  public static final String MCWS_JAVASOURCE_LAST_MODIFIED = "MCWS_JAVASOURCE_LAST_MODIFIED";
  public static final String MCWS_JAVASOURCE_STATUS = "MCWS_JAVASOURCE_STATUS";

  // java classes
  public static final String JAVACLASS = "JAVACLASS";
  public static final String JAVACLASSES = "JAVACLASSES";
  public static final String JAVACLASS_NAME = "JAVACLASS_NAME";
  public static final String JAVACLASS_DATA = "JAVACLASS_DATA";


  // redo log
  public static final String REDOLOG = "REDOLOG";
  public static final String REDOLOGS = "REDOLOGS";

  // archive log
  public static final String ARCHIVELOGS = "ARCHIVELOGS";

  // user
  public static final String USER = "USER";
  public static final String USERS = "USERS";

  // datafile
  public static final String DATAFILES = "DATAFILES";

  /**
   * DATAFILE is separate from DATAFILES and from ADD_DATAFILE under the file actions.
   */
  public static final String DATAFILE = "DATAFILE";

  // database
  public static final String DATABASE = "DATABASE";


  // database link
  public static final String DATABASE_LINK = "DATABASE_LINK";
  public static final String DATABASE_LINKS = "DATABASE_LINKS";
  /**
   * SEARCH_SEL_DB_LINK follows the SEARCH_SEL_ pattern also used by SEARCH_SEL_USER_OBJ, but the
   * two are unrelated strings.
   */
  public static final String SEARCH_SEL_DB_LINK = "SEARCH_SEL_DB_LINK";
  public static final String SERVICE_NAME = "SERVICE_NAME";
  public static final String DBLINK_USERNAME = "DBLINK_USERNAME";
  public static final String DBLINK_PUBLIC_DESC = "DBLINK_PUBLIC_DESC";


  // olap dimension
  public static final String DIMENSION = "DIMENSION";
  public static final String DIMENSIONS = "DIMENSIONS";
  public static final String DIMENSION_NAME = "DIMENSION_NAME";

  // olap analytic
  public static final String ANALYTIC = "ANALYTIC";
  public static final String ANALYTICS = "ANALYTICS";
  public static final String ANALYTIC_NAME = "ANALYTIC_NAME";

  // olap cubes
  public static final String CUBE = "CUBE";
  public static final String CUBES = "CUBES";
  public static final String CUBE_NAME = "CUBE_NAME";

  // olap measure folder
  public static final String MEASFLDR = "MEASFLDR";
  public static final String MEASFLDRS = "MEASFLDRS";
  public static final String MEASFLDR_NAME = "MEASFLDR_NAME";
  public static final String PARENT_MEASFLDR = "PARENT_MEASFLDR";

  /**
   * This key sits after the OLAP groups and is not tied to any one of them by its value.
   */
  public static final String OLAP_UNAVAILABLE = "OLAP_UNAVAILABLE";

  // Data Miner stuff
  public static final String DM_DM = "DM_DM";
  /**
   * The DM_ keys include pairs such as DM_MFS and DM_MFSS, and DM_PDS and DM_PDSS, that differ by
   * a single letter. A typo in a caller's literal would silently match the wrong key or no key.
   */
  public static final String DM_FUNCTION = "DM_FUNCTION";
  public static final String DM_ALGORITHM = "DM_ALGORITHM";
  public static final String DM_CREATION_TIME = "DM_CREATION_TIME";
  public static final String DM_START_TIME = "DM_START_TIME";
  public static final String DM_DURATION = "DM_DURATION";
  public static final String DM_MFS = "DM_MFS";
  public static final String DM_MFSS = "DM_MFSS";
  public static final String DM_MFS_NAME = "DM_MFS_NAME";
  public static final String DM_PD = "DM_PD";
  public static final String DM_PDS = "DM_PDS";
  public static final String DM_PDSS = "DM_PDSS";
  public static final String DM_PDS_NAME = "DM_PDS_NAME";
  public static final String DM_PDS_FORMAT = "DM_PDS_FORMAT";
  public static final String DM_MAO = "DM_MAO";
  public static final String DM_MAOS = "DM_MAOS";
  public static final String DM_MAO_NAME = "DM_MAO_NAME";
  public static final String DM_TASK = "DM_TASK";
  public static final String DM_TASKS = "DM_TASKS";
  public static final String DM_TASK_NAME = "DM_TASK_NAME";
  public static final String DM_TASK_STATE = "DM_TASK_STATE";
  public static final String DM_TASK_STATE_ENTRY_TIME = "DM_TASK_STATE_ENTRY_TIME";
  /**
   * DM_TASK_EXECUTE and DM_TASK_TERMINATE are separate from the SUCCESS_ task keys declared with
   * the success messages.
   */
  public static final String DM_TASK_EXECUTE = "DM_TASK_EXECUTE";
  public static final String DM_TASK_TERMINATE = "DM_TASK_TERMINATE";
  public static final String DM_MODEL = "DM_MODEL";
  public static final String DM_MODELS = "DM_MODELS";
  public static final String DM_MODEL_NAME = "DM_MODEL_NAME";
  public static final String DM_RESULT = "DM_RESULT";
  public static final String DM_RESULTS = "DM_RESULTS";
  public static final String DM_RESULT_NAME = "DM_RESULT_NAME";


  //users
  public static final String LOCK_USER = "LOCK_USER";
  /**
   * LOCK_USER, UNLOCK_USER, EXPIREPASSWD and SURE_USEROPS form the user-operation keys.
   * EXPIREPASSWD has no underscore between its words.
   */
  public static final String UNLOCK_USER = "UNLOCK_USER";
  public static final String EXPIREPASSWD = "EXPIREPASSWD";
  public static final String SURE_USEROPS= "SURE_USEROPS";



  /**
   * Among the search keys, SEARCH_OBJ_NAME and SEARCH_OBJECT_NAME are two distinct values, as are
   * NO_OBJECT_FOUND here and NO_OBJ_FOUND above.
   */
  public static final String SEARCH_SEL_USER_OBJ = "SEARCH_SEL_USER_OBJ";
  public static final String SEARCH_INSTRUCTIONS = "SEARCH_INSTRUCTIONS";
  public static final String SEARCH_SCHEMA_OBJECT_INTS = "SEARCH_SCHEMA_OBJECT_INTS";
  public static final String SEARCH_OBJ_NAME = "SEARCH_OBJ_NAME";
  public static final String SEARCH_OBJECT_NAME = "SEARCH_OBJECT_NAME";
  public static final String SEARCH_SELECT_SCHEMA_NAME = "SEARCH_SELECT_SCHEMA_NAME";
  public static final String SEARCH_COLUMN_NAME = "SEARCH_COLUMN_NAME";
  public static final String SEARCH_FOR_SCHEMA = "SEARCH_FOR_SCHEMA";
  public static final String SEARCH_HINT = "SEARCH_HINT";
  public static final String JAVA_SEARCH_HINT = "JAVA_SEARCH_HINT";
  public static final String ROWS = "ROWS";
  public static final String SEARCH_BY = "SEARCH_BY";
  public static final String NUMBER_OF_INDEXES = "NUMBER_OF_INDEXES";
  public static final String INDEX_OWNER = "INDEX_OWNER";
  public static final String NO_OBJECT_FOUND = "NO_OBJECT_FOUND";

  //Show dependencies
  public static final String SHOWDEP_DEPENDENCIES_TAB = "SHOWDEP_DEPENDENCIES_TAB";
  /**
   * The SHOWDEP_ keys come in tab, title and text sets for dependencies and for dependents, plus
   * three TRUNCATED variants. Each one is independent.
   */
  public static final String SHOWDEP_DEPENDENCIES_TITLE = "SHOWDEP_DEPENDENCIES_TITLE";
  public static final String SHOWDEP_DEPENDENCIES_TEXT = "SHOWDEP_DEPENDENCIES_TEXT";
  public static final String SHOWDEP_DEPENDENTS_TAB = "SHOWDEP_DEPENDENTS_TAB";
  public static final String SHOWDEP_DEPENDENTS_TITLE = "SHOWDEP_DEPENDENTS_TITLE";
  public static final String SHOWDEP_DEPENDENTS_TEXT = "SHOWDEP_DEPENDENTS_TEXT";
  public static final String SHOWDEP_TABLE_TRUNCATED = "SHOWDEP_TABLE_TRUNCATED";
  public static final String SHOWDEP_DEPENDENCIES_TRUNCATED = "SHOWDEP_DEPENDENCIES_TRUNCATED";
  public static final String SHOWDEP_DEPENDENTS_TRUNCATED = "SHOWDEP_DEPENDENTS_TRUNCATED";

  //Error view
  public static final String LINE_NUM = "LINE_NUM";
  /**
   * The error-view keys include SHOW_ERRORS and HIDE_ERRORS, which are separate from the ERRORS
   * key near the top of the class.
   */
  public static final String COLUMN_NUM = "COLUMN_NUM";
  public static final String ERROR_TEXT = "ERROR_TEXT";
  public static final String SHOW_ERRORS = "SHOW_ERRORS";
  public static final String HIDE_ERRORS = "HIDE_ERRORS";

  //Error detection
  public static final String SIZE_RANGE_INCORRECT = "SIZE_RANGE_INCORRECT";
  /**
   * The _INCORRECT keys for size, length and precision each come in TYPE or RANGE forms where both
   * are declared. This class performs no range checks itself.
   */
  public static final String LENGTH_TYPE_INCORRECT = "LENGTH_TYPE_INCORRECT";
  public static final String LENGTH_RANGE_INCORRECT = "LENGTH_RANGE_INCORRECT";
  public static final String PRECISION_TYPE_INCORRECT = "PRECISION_TYPE_INCORRECT";
  public static final String PRECISION_RANGE_INCORRECT = "PRECISION_RANGE_INCORRECT";
  public static final String RESTORED_ORIGINAL = "RESTORED_ORIGINAL";
  public static final String USER_DEFINED_TYPE_INCOMPLETE = "USER_DEFINED_TYPE_INCOMPLETE";
  public static final String FULLOBJECTNAME_USAGE_INCORRECT = "FULLOBJECTNAME_USAGE_INCORRECT";
  public static final String TYPEREF_USAGE_INCORRECT = "TYPEREF_USAGE_INCORRECT";
  
  /**
   * ARCHIVELOG is distinct from ARCHIVELOGS in the archive-log group above.
   */
  public static final String ARCHIVELOG = "ARCHIVELOG";
  /**
   * The COL_ prefixed keys are separate from FIRST_CHANGE_NUM, THREAD and other unprefixed keys
   * with similar words.
   */
  public static final String COL_NAME = "COL_NAME";
  public static final String COL_SEQUENCE = "COL_SEQUENCE";
  public static final String COL_THREAD = "COL_THREAD";
  public static final String COL_NUM_BACKUPS = "COL_NUM_BACKUPS";
  public static final String COL_FIRST_CHANGE_NUM = "COL_FIRST_CHANGE_NUM";
  public static final String COL_FIRST_TIME = "COL_FIRST_TIME";
  public static final String COL_ARCHIVAL_TIME = "COL_ARCHIVAL_TIME";
  public static final String APPLIES_LENGTH = "APPLIES_LENGTH";
  public static final String APPLIES_NUMBER = "APPLIES_NUMBER";

  /**
   * RB_SEGMENTS pairs with RB_SEGMENT under the rollback-segment heading, though the two are
   * declared far apart.
   */
  public static final String RB_SEGMENTS = "RB_SEGMENTS";


 // Snapshot
  public static final String MATERIALIZED_VIEW = "MATERIALIZED_VIEW";
  public static final String MATERIALIZED_VIEWS = "MATERIALIZED_VIEWS";
  public static final String MATERIALIZED_VIEW_SNAPSHOT = ".MATERIALIZED_VIEW_SNAPSHOT";
  public static final String MASTER_OWNER = "MASTER_OWNER";
  public static final String MASTER_TABLE = "MASTER_TABLE";
  public static final String MASTER_LINK = "MASTER_LINK";
  public static final String UPDATABLE = "UPDATABLE";
  public static final String CAN_USE_LOG = "CAN_USE_LOG";
  public static final String LAST_REFRESH = "LAST_REFRESH";

  //Snapshot Log
  public static final String MVIEW_LOG = "MVIEW_LOG";
  /**
   * MVIEW_LOG and MATERIALIZED_VIEW_LOG are two different keys, and neither equals
   * MATERIALIZED_VIEW_LOGS.
   */
  public static final String MATERIALIZED_VIEW_LOG = "MATERIALIZED_VIEW_LOG";
  public static final String MATERIALIZED_VIEW_LOGS = "MATERIALIZED_VIEW_LOGS";
  public static final String MASTER = "MASTER";
  public static final String LOG_TABLE = "LOG_TABLE";

  // Snapshot refresh groups
  public static final String REFRESH_GROUP = "REFRESH_GROUP";
  public static final String REFRESH_GROUPS = "REFRESH_GROUPS";
  public static final String NEXT_DATE = "NEXT_DATE";
  public static final String BROKEN = "BROKEN";

  /**
   * SESSION_TIMEOUT_TITLE and SESSION_TIMEOUT are two separate keys. Neither is built from the
   * other.
   */
  public static final String SESSION_TIMEOUT_TITLE = "SESSION_TIMEOUT_TITLE";
  public static final String SESSION_TIMEOUT = "SESSION_TIMEOUT";

    //hidden object mesage
  public static final String HIDDEN = "HIDDEN";

  //tablespace group
  public static final String MEMBERS = "MEMBERS";
  /**
   * DEFAULTTMPGRP, TMPTBSGRPS and TMPTBSGRP join their words without underscores, and their values
   * match their identifiers letter for letter.
   */
  public static final String DEFAULTTMPGRP = "DEFAULTTMPGRP";
  public static final String TMPTBSGRPS = "TMPTBSGRPS";
  public static final String TMPTBSGRP = "TMPTBSGRP";
  // table row selection
  public static final String TABLE_ROW_SELECTION_TIP = "TABLE_ROW_SELECTION_TIP";
  public static final String INSUFFICIENT_PRIVS = "INSUFFICIENT_PRIVS";

  /**
   * The query keys from QUERY through WHERE_CLAUSE_TIP are separate from REFINE_QUERY_OPTION
   * declared with the messages. RESULT differs from RESULTS.
   */
  public static final String QUERY = "QUERY";
  public static final String RESULT = "RESULT";
  public static final String REFINE_QUERY = "REFINE_QUERY";
  public static final String SELECT_COLUMNS = "SELECT_COLUMNS";
  public static final String AVAILABLE_COLUMNS = "AVAILABLE_COLUMNS";
  public static final String SELECTED_COLUMNS = "SELECTED_COLUMNS";
  public static final String WHERE_CLAUSE = "WHERE_CLAUSE";
  public static final String WHERE_CLAUSE_TIP = "WHERE_CLAUSE_TIP";

  //Space Navigator
  public static final String GRAPH_NAVIGATOR = "GRAPH_NAVIGATOR";
  /**
   * The graph-navigator keys include four ROOT_ON_ layout directions, each its own value.
   */
  public static final String GRAPH_PREFERENCES = "GRAPH_PREFERENCES";
  public static final String ZOOM = "ZOOM";
  public static final String LAYOUT = "LAYOUT";
  public static final String ROOT_ON_TOP = "ROOT_ON_TOP";
  public static final String ROOT_ON_BOTTOM = "ROOT_ON_BOTTOM";
  public static final String ROOT_ON_LEFT = "ROOT_ON_LEFT";
  public static final String ROOT_ON_RIGHT = "ROOT_ON_RIGHT";
  public static final String GRAPHICAL_TOPO_HEADER_TEXT = "GRAPHICAL_TOPO_HEADER_TEXT";
  public static final String TABULAR_TOPO_HEADER_TEXT = "TABULAR_TOPO_HEADER_TEXT";
  public static final String FILE_MAP = "FILE_MAP";
  public static final String TABULAR_TOPO_BUTTON_TEXT = "TABULAR_TOPO_BUTTON_TEXT";
  public static final String GRAPHICAL_TOPO_BUTTON_TEXT = "GRAPHICAL_TOPO_BUTTON_TEXT";

  public static final String TOPO_CHILDREN_COL_HEADER = "TOPO_CHILDREN_COL_HEADER";
  public static final String TOPO_STRIPE_COL_HEADER = "TOPO_STRIPE_COL_HEADER";

  public static final String STORAGELAYOUT = "STORAGELAYOUT";

  public static final String FILEINFO = "FILEINFO";
  public static final String FILE_STATUS = "FILE_STATUS";
  public static final String FILE_EXTENTS = "FILE_EXTENTS";
  public static final String FILE_STRUCTURE = "FILE_STRUCTURE";
  public static final String MAPPED_FILE_SIZE = "MAPPED_FILE_SIZE";
  public static final String REFRESH_MAP = "REFRESH_MAP";
  public static final String DROP_MAP = "DROP_MAP";
  public static final String NO_STGLAYOUT_INFO = "NO_STGLAYOUT_INFO";
  public static final String REFRESH_MAP_INSTRUCTION = "REFRESH_MAP_INSTRUCTION";
  public static final String NO_STGLAYOUT_INFO_OBJ = "NO_STGLAYOUT_INFO_OBJ";
  /**
   * The SUCTITLE and SUCTEXT keys for refresh and for drop are four distinct strings.
   */
  public static final String REFRESH_MAP_SUCTITLE = "REFRESH_MAP_SUCTITLE";
  public static final String REFRESH_MAP_SUCTEXT = "REFRESH_MAP_SUCTEXT";
  public static final String DROP_MAP_SUCTITLE = "DROP_MAP_SUCTITLE";
  public static final String DROP_MAP_SUCTEXT = "DROP_MAP_SUCTEXT";
  public static final String IO_TOP_UNAVAILABLE = "IO_TOP_UNAVAILABLE";
  public static final String NO_DEPENDENT_FOUND = "NO_DEPENDENT_FOUND";

  public static final String NUM_SUB_ELEMENTS = "NUM_SUB_ELEMENTS";
  public static final String ELEMENT_SIZE = "ELEMENT_SIZE";
  public static final String STRIPE_SIZE = "STRIPE_SIZE";
  public static final String OBJSIZE_ON_ELEMENT = "OBJSIZE_ON_ELEMENT";
  public static final String STG_DETAIL_HEADER = "STG_DETAIL_HEADER";
  public static final String STG_DEPEND_HEADER = "STG_DEPEND_HEADER";
  public static final String STG_DEPEND_TITLE = "STG_DEPEND_TITLE";
  public static final String STG_DETAIL_TITLE = "STG_DETAIL_TITLE";
  public static final String STG_DETAIL_ELEMENT = "STG_DETAIL_ELEMENT";
  public static final String STG_DETAIL_SUPPLEM = "STG_DETAIL_SUPPLEM";
  public static final String STG_DEPEND_VIEWTREE = "STG_DEPEND_VIEWTREE";
  public static final String STG_DEPEND_VIEWLIST = "STG_DEPEND_VIEWLIST";
  public static final String STG_SELECTION_ERROR = "STG_SELECTION_ERROR";
  /**
   * The expand, collapse, grid and pan keys are single values with no built-in pairing. For
   * example, PAN_LEFT is not derived from PAN_RIGHT.
   */
  public static final String EXPAND = "EXPAND";
  public static final String COLLAPSE = "COLLAPSE";
  public static final String GOTO_GRID = "GOTO_GRID";
  public static final String PAN_LEFT = "PAN_LEFT";
  public static final String PAN_RIGHT = "PAN_RIGHT";
  public static final String PAN_UP = "PAN_UP";
  public static final String PAN_DOWN = "PAN_DOWN";

  /**
   * ACTIONS differs from every specific action key above. LOGGED_IN_AS and LOGGED_IN_AS_LABEL are
   * separate values.
   */
  public static final String ACTIONS = "ACTIONS";
  public static final String LOGGED_IN_AS = "LOGGED_IN_AS";
  public static final String LOGGED_IN_AS_LABEL = "LOGGED_IN_AS_LABEL";
  public static final String PERCENT_THR_HINT = "PERCENT_THR_HINT";
  public static final String IOT_PROPERTIES = "IOT_PROPERTIES";
  public static final String INCLUDING_COLUMN_HINT = "INCLUDING_COLUMN_HINT";

  //Nested Table
  public static final String NESTED_TABLE_ATTRIBUTES = "NESTED_TABLE_ATTRIBUTES";
  /**
   * NESTED_TABLE_NAME and TABLE_ORGANIZATION are independent of TABLE_NAME and TABLE_TYPE.
   */
  public static final String NESTED_TABLE_NAME = "NESTED_TABLE_NAME";
  public static final String TABLE_ORGANIZATION = "TABLE_ORGANIZATION";

  //scheduler
  public static final String SCHEDULE = "SCHEDULE";
  /**
   * OBJECT_DOESNOT_EXIST sits with the scheduler keys but has no tie to them in its value.
   */
  public static final String WINDOW = "WINDOW";
  public static final String OBJECT_DOESNOT_EXIST = "OBJECT_DOESNOT_EXIST";
  //Recycle Bin (Flashback Drop)
  public static final String RECYCLE_BIN = "RECYCLE_BIN";
  // Flashback table
  public static final String  FLASHBACK_TABLE = "FLASHBACK_TABLE";
  /**
   * The three FLASHBACK_ history and version keys are distinct from FLASHBACK_TABLE. The extra
   * spaces in their declarations have no effect on the values.
   */
  public static final String  FLASHBACK_ROW_HISTORY = "FLASHBACK_ROW_HISTORY";
  public static final String  FLASHBACK_TXN_HISTORY = "FLASHBACK_TXN_HISTORY";
  public static final String  FLASHBACK_BY_ROW_VERSIONS = "FLASHBACK_BY_ROW_VERSIONS";
  //LOB storage
  public static final String LOBSTORAGE = "LOBSTORAGE";

  // shared tip
  public static final String CLICKTOSELECTTABLESPACE =
    "CLICKTOSELECTTABLESPACE";

  // Estimate table and index size
  public static final String VARIABLES_FOR_ESTIMATE = "VARIABLES_FOR_ESTIMATE";
  /**
   * ESTIMATE_TABLE_SIZE and ESTIMATE_INDEX_SIZE differ from ESTIMATED_SIZE_TABLE,
   * ESTIMATED_SIZE_INDEX, ESTIMATED_TABLE_SIZE and ESTIMATED_INDEX_SIZE. Word order and the D
   * ending each make a separate key.
   */
  public static final String PERFORM_ESTIMATION = "PERFORM_ESTIMATION";
  public static final String ESTIMATE_TABLE_SIZE = "ESTIMATE_TABLE_SIZE";
  public static final String ESTIMATE_INDEX_SIZE = "ESTIMATE_INDEX_SIZE";
  public static final String PROJECTED_ROW_COUNT = "PROJECTED_ROW_COUNT";
  public static final String PROJECTED_TABLE_ROW_COUNT = "PROJECTED_TABLE_ROW_COUNT";
  public static final String ESTIMATE = "ESTIMATE";
  public static final String RESULT_OF_CREATING_TABLE = "RESULT_OF_CREATING_TABLE";
  public static final String RESULT_OF_CREATING_INDEX = "RESULT_OF_CREATING_INDEX";
  public static final String ESTIMATED_SIZE_TABLE = "ESTIMATED_SIZE_TABLE";
  public static final String ESTIMATED_SIZE_INDEX = "ESTIMATED_SIZE_INDEX";
  public static final String SPACE_ALLOCATED = "SPACE_ALLOCATED";
  public static final String IMPACT_ON_TABLESPACE = "IMPACT_ON_TABLESPACE";
  public static final String CURRENT = "CURRENT";
  public static final String AFTER_ADDING_TABLE = "AFTER_ADDING_TABLE";
  public static final String AFTER_ADDING_INDEX = "AFTER_ADDING_INDEX";
  public static final String FREE_SPACE = "FREE_SPACE";

  /**
   * These estimate keys add a tablespace selector, plus text and top-hint keys for tables and for
   * indexes. Each is an independent string.
   */
  public static final String ESTIMATE_SIZE_SELECT_TABLESPACE = "ESTIMATE_SIZE_SELECT_TABLESPACE";
  public static final String ESTIMATED_TABLE_SIZE = "ESTIMATED_TABLE_SIZE";
  public static final String ESTIMATED_INDEX_SIZE = "ESTIMATED_INDEX_SIZE";
  public static final String ESTIMATE_TEXT_TABLE = "ESTIMATE_TEXT_TABLE";
  public static final String ESTIMATE_TOP_HINT_TABLE = "ESTIMATE_TOP_HINT_TABLE";
  public static final String ESTIMATE_TEXT_INDEX = "ESTIMATE_TEXT_INDEX";
  public static final String ESTIMATE_TOP_HINT_INDEX = "ESTIMATE_TOP_HINT_INDEX";

  //Transfer row for ClickToAdd style UI
  public static final String AVAILABLE_SCHEMAS = "AVAILABLE_SCHEMAS";
  /**
   * The available and selected pairs for schemas and attributes are distinct from
   * AVAILABLE_COLUMNS and SELECTED_COLUMNS in the query group.
   */
  public static final String SELECTED_SCHEMAS = "SELECTED_SCHEMAS";
  public static final String AVAILABLE_ATTRIBUTES ="AVAILABLE_ATTRIBUTES";
  public static final String SELECTED_ATTRIBUTES ="SELECTED_ATTRIBUTES";
  /**
   * This last key is declared under the transfer-row heading, and its value matches its identifier
   * exactly.
   */
  public static final String ALLOW_AUTO_PLAN_CHANGES="ALLOW_AUTO_PLAN_CHANGES";

}
