/*
 * Maps each user action to the string value sent in the event request parameter, so pages and
 * controllers can compare against one shared set of names. Several actions come in pairs: a plain
 * constant for the first request and a "do" form for the confirmed step, such as DELETE with
 * DO_DELETE and LOCK_USER with DOLOCK_USER. CREATE_OK and REDISPLAY have the same values as the
 * matching constants in ParameterNames.
 */
package oracle.sysman.db.adm;

/**
 * This class holds constants for the values used in the Instance Event parameter.
 */
public class EventNames 
{
	/**
	 * Several values differ from their constant names in case or wording, so compare incoming
	 * events against the constant rather than a typed literal.
	 */
	public static final String APPLY     	      = "apply";
	public static final String REVERT             = "revert";
	public static final String GOTO               = "goto";
	public static final String CREATE             = "create";
	public static final String CREATE_LIKE        = "createLike";
	public static final String EDIT               = "edit";
	public static final String CANCEL             = "cancel";
	public static final String OK                 = "ok";
	public static final String FINISH             = "finish";
	public static final String REFRESH            = "refresh";
	public static final String DELETE             = "delete";
	/**
	 * This is the confirmed form of DELETE; its value is distinct, so a handler can tell the first
	 * request from the confirmation.
	 */
	public static final String DO_DELETE          = "doDelete";
	public static final String COMPILE            = "compile";
	public static final String SHOW_ERRORS        = "showErrors";
	public static final String SHOW_SQL           = "showSql";
	public static final String SORT               = "sort";
	public static final String ADD			 	  = "add";
	public static final String INSERT             = "insert";
	public static final String SELECT_SCHEMA      = "selectSchema";
	public static final String SELECT_TABLESPACE  = "selectTablespace";
	public static final String SELECT_VALUE       = "selectValue";
	/**
	 * The value "createOK" has a capital OK, unlike OK ("ok"), so the two never match each other.
	 */
	public static final String CREATE_OK          = "createOK";
	public static final String GO				  = "go";
	public static final String OBJ_LINK           = "objLink";
	public static final String ARRAY_LINK         = "arrayLink";
	public static final String CLOB_LINK          = "clobLink";
	public static final String VIEW               = "view";
	public static final String SEARCH             = "search";
	public static final String SELECT_ON_SCHEMA   = "selectOnSchema";
	public static final String CREATE_INDEX       = "createIndex";
	public static final String CREATE_TRIGGER     = "createTrigger";
	public static final String CREATE_SYNONYM      = "createSynonym";
	public static final String SHOW_DDL     	  = "showDDL";
        public static final String GRANT_PRIVILEGE    = "grantPrivilege";
	public static final String DISPLAY_CONTENTS ="displayContents";
	/**
	 * The value is "displayOnOptions", not a spelling built from the constant name.
	 */
	public static final String DISPLAY_CONTENTS_ON_OPTION ="displayOnOptions";
	public static final String REFINE_QUERY ="refineQuery";

	// user management
	public static final String LOCK_USER = "lockUser";
	public static final String UNLOCK_USER = "unlockUser";
	public static final String EXPIREPASSWD = "expirepasswd";
	public static final String SHOW_GRANTEES = "showgrantees";
        /**
         * DOLOCK_USER, DOUNLOCK_USER and DOEXPIREPASSWD are the confirmed forms of LOCK_USER,
         * UNLOCK_USER and EXPIREPASSWD; each keeps a different value from its first-step twin.
         */
        public static final String DOLOCK_USER = "dolockUser";
        public static final String DOUNLOCK_USER = "dounlockUser";
        public static final String DOEXPIREPASSWD = "doexpirepasswd";

	// roles/profiles management
        public static final String TEST = "test"; //test a profile
	// storage management
        public static final String FINISH_SHOWSQL = "finishShowSql";
        public static final String REDISPLAY = "redisplay";
        public static final String TABGOTO = "tabgoto";
        public static final String COMPILECOMMIT = "compilecommit";
        public static final String LOADJAVA = "loadjava";
        public static final String DROPJAVA = "dropjava";
        public static final String GRANT_PERMISSION = "grantPermission";
	/**
	 * The value ends in "Tab" ("storageLayoutTab"), and FILE_INFO does the same with
	 * "fileInfoTab".
	 */
	public static final String SHOW_STORAGE_LAYOUT = "storageLayoutTab";
	public static final String SWITCH_DISPLAY_MODE = "switchDisplayMode";
	public static final String FILE_INFO = "fileInfoTab";
	public static final String REFRESH_MAP = "refreshMap";
	public static final String DROP_MAP = "dropMap";
	public static final String NO_SEARCH = "noSearch";
	/**
	 * The value spells out "switchObjectType" even though the constant is abbreviated.
	 */
	public static final String SWITCH_OTYPE = "switchObjectType";
}
