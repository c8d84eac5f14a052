/*
 * Gives each key of the RedoLogMsg bundles a constant whose value is the key string itself, so
 * callers write RedoLogMsgID.FILE_SIZE instead of a literal. Each of the 38 constants matches a
 * row in both RedoLogMsg and RedoLogMsg_de. A constant added here without a matching row makes
 * getString throw MissingResourceException.
 */
package oracle.sysman.db.rsc.stor;

public class RedoLogMsgID
{
	/**
	 * These are compile-time String constants, so Java inlines their values into the classes that
	 * use them. Changing a value means recompiling those callers.
	 */
	public static final String REDOLOG_GENERAL_TITLE = "REDOLOG_GENERAL_TITLE";
	public static final String REDOLOG_CONFIRM_TITLE = "REDOLOG_CONFIRM_TITLE";
	public static final String ACTIONS = "ACTIONS";
	public static final String REMOVE = "REMOVE";

	/**
	 * Page headers. PAGE_HEADER_EDIT resolves to text with a {0} slot for the group number.
	 */
	public static final String PAGE_HEADER_CREATE = "PAGE_HEADER_CREATE";
	public static final String PAGE_HEADER_EDIT	= "PAGE_HEADER_EDIT";

	/**
	 * Field and action labels. Each value must stay spelled exactly like its bundle key, because
	 * lookup compares the whole string.
	 */
	public static final String GROUP_NUM = "GROUP_NUM";
	public static final String FILE_SIZE = "FILE_SIZE";
	public static final String THREAD_NUM = "THREAD_NUM";
	public static final String REDO_LOG_MEMBERS = "REDO_LOG_MEMBERS";
	public static final String CREATE_REDO_LOG_MEMBER = "CREATE_REDO_LOG_MEMBER";
	public static final String EDIT_REDO_LOG_MEMBER = "EDIT_REDO_LOG_MEMBER";
	public static final String CHECK_REUSE = "CHECK_REUSE";
	public static final String ACTION_SWITCH_LOGFILE = "ACTION_SWITCH_LOGFILE";
	public static final String ACTION_FORCE_CHECKPOINT = "ACTION_FORCE_CHECKPOINT";
	public static final String ACTION_CLEAR_LOGFILE = "ACTION_CLEAR_LOGFILE";
	public static final String ACTION_SIZING_ADVICE = "ACTION_SIZING_ADVICE";
	public static final String FILE_NAME = "FILE_NAME";
	public static final String FILE_DIR = "FILE_DIR";
	public static final String MSG_SUCCESSFULLY_CREATED = "MSG_SUCCESSFULLY_CREATED";
	public static final String UPDATE_MESSAGE = "UPDATE_MESSAGE";
	/**
	 * Validation messages. The ERROR_ADD_ pair covers a single file being added, while
	 * ERROR_NEED_FILE_NAME and ERROR_NEED_FILE_DIR cover all members of a group at once.
	 */
	public static final String ERROR_SPECIFY_GROUP_NUM = "ERROR_SPECIFY_GROUP_NUM";
	public static final String ERROR_NEED_MEMBER = "ERROR_NEED_MEMBER";
	public static final String ERROR_DUPLICATE_FILE = "ERROR_DUPLICATE_FILE";
	public static final String ERROR_NEED_FILE_NAME = "ERROR_NEED_FILE_NAME";
	public static final String ERROR_NEED_FILE_DIR = "ERROR_NEED_FILE_DIR";
	public static final String ERROR_DUPLICATE_MEMBER = "ERROR_DUPLICATE_MEMBER";
	public static final String ERROR_ADD_NEED_FILE_NAME = "ERROR_ADD_NEED_FILE_NAME";
	public static final String ERROR_ADD_NEED_FILE_DIR = "ERROR_ADD_NEED_FILE_DIR";
	public static final String DATABASE_ERROR = "DATABASE_ERROR";
	public static final String CONFIRMATIONS = "CONFIRMATIONS";
	public static final String CONFIRM_DELETE = "CONFIRM_DELETE";
	/**
	 * Each FAILED_ key resolves to text with one {0} argument.
	 */
	public static final String FAILED_SWITCH = "FAILED_SWITCH";
	public static final String FAILED_FORCE_CHECKPOINT = "FAILED_FORCE_CHECKPOINT";
	public static final String FAILED_CLEAR_LOGFILE = "FAILED_CLEAR_LOGFILE";
	public static final String FAILED_GET_SWITCH_INTERVAL = "FAILED_GET_SWITCH_INTERVAL";
	public static final String FAILED_SWITCH_CONNECTION = "FAILED_SWITCH_CONNECTION";
	public static final String FILE_SIZE_UNIT = "FILE_SIZE_UNIT";
}
