/*
 * Defines the string keys shared by every resource consumer group mapping bundle, so pages and
 * locale bundles name the same entry without repeating the key literally. Each constant's value is
 * spelled the same as its name, and lookup goes by that value. These are compile-time constant
 * strings, so their values are copied into the bundle classes that reference them. Changing one
 * therefore means recompiling RsrcMapMsg and its locale variants as well. Every constant here has
 * a row in each of the three bundles shown.
 */
package oracle.sysman.db.rsc.inst;

/**
 * This class provides resource id strings for Resource Map General page
 *
 */
public class RsrcMapMsgID 
{
	/**
    * Resource strings for the resource map general- general
    **/
    public static final String  GENERAL                   = "GENERAL";
    /**
     * Two constants with the same value would share one bundle entry, so a new key needs a value
     * that no other constant here uses.
     */
    public static final String  VIEW                      = "VIEW";
	public static final String  CONSUMER_GROUP_MAPPING    = "CONSUMER_GROUP_MAPPING";
	public static final String  SESSION_LOGIN_ATTRIBUTE_MAPPING  = "SESSION_LOGIN_ATTRIBUTE_MAPPING";
	public static final String  SESSION_RUNTIME_ATTRIBUTE_MAPPING  = "SESSION_RUNTIME_ATTRIBUTE_MAPPING";
	public static final String  ATTRIBUTE_MAPPINGS        = "ATTRIBUTE_MAPPINGS";
	public static final String  CONSUMER_GROUP            = "CONSUMER_GROUP";
	public static final String  CONSUMER_GROUP_NAME       = "CONSUMER_GROUP_NAME";
	public static final String  AVAILABLE_USERS           = "AVAILABLE_USERS";
    public static final String  USER                      = "USER";
    /**
     * The _MAP constants key the labels for each mapping kind. Most of them have an unsuffixed
     * partner below that keys the label for the attribute itself, for example ORACLE_USER_MAP and
     * ORACLE_USER.
     */
    public static final String  ORACLE_USER_MAP           = "ORACLE_USER_MAP";
    public static final String  CLIENT_OS_USER_MAP        = "CLIENT_OS_USER_MAP";
    public static final String  CLIENT_PROGRAM_MAP        = "CLIENT_PROGRAM_MAP";
    public static final String  CLIENT_MACHINE_MAP        = "CLIENT_MACHINE_MAP";
    public static final String  SERVICE_NAME_MAP          = "SERVICE_NAME_MAP";
    public static final String  MODULE_NAME_MAP           = "MODULE_NAME_MAP";
    public static final String  MODULE_NAME_AND_ACTION_MAP = "MODULE_NAME_AND_ACTION_MAP";
    public static final String  EXPLICIT_MAP              = "EXPLICIT_MAP";
    public static final String  ORACLE_USER               = "ORACLE_USER";
    public static final String  CLIENT_OS_USER            = "CLIENT_OS_USER";
    public static final String  CLIENT_PROGRAM            = "CLIENT_PROGRAM";
    public static final String  CLIENT_MACHINE            = "CLIENT_MACHINE";
    public static final String  SERVICE_NAME              = "SERVICE_NAME";
    public static final String  MODULE_NAME               = "MODULE_NAME";
    public static final String  MODULE_NAME_AND_ACTION    = "MODULE_NAME_AND_ACTION";
    public static final String  EXPLICIT                  = "EXPLICIT";
    public static final String  PRIORITIES                = "PRIORITIES";
    /**
     * In each bundle shown, the text for this key is a pair of sentences built by compile-time
     * concatenation of several literals.
     */
    public static final String  PRIORITY_REORDER_TEXT     = "PRIORITY_REORDER_TEXT";
    public static final String  ADD                       = "ADD";
    public static final String  REMOVE                    = "REMOVE";
    public static final String  ADD_ROW                   = "ADD_ROW";
    public static final String  MAP_MODIFIED_MSG          = "MAP_MODIFIED_MSG";
    /**
     * The text for this key and the next one holds a {0} slot, which the bundles return unfilled
     * for the caller to fill.
     */
    public static final String  DUPLICATE_IN_COLUMN_MSG   = "DUPLICATE_IN_COLUMN_MSG";
    public static final String  EMPTY_IN_COLUMN_MSG       = "EMPTY_IN_COLUMN_MSG";
    /**
     * These three keys name window titles, and the title texts share one common prefix in every
     * bundle shown.
     */
    public static final String  RSRC_GROUP_MAPPING_TITLE  = "RSRC_GROUP_MAPPING_TITLE";
    public static final String  RSRC_GROUP_MAPPING_GENERAL_TITLE  = "RSRC_GROUP_MAPPING_GENERAL_TITLE";
    public static final String  RSRC_GROUP_MAPPING_VIEW_TITLE  = "RSRC_GROUP_MAPPING_VIEW_TITLE";
    public static final String  SERVICE_MODULE_MAP        = "SERVICE_MODULE_MAP";
    public static final String  SERVICE_MODULE_ACTION_MAP = "SERVICE_MODULE_ACTION_MAP";

    /**
     * These two constants appear in the bundles in the opposite order from here; declaration order
     * has no effect on lookup.
     */
    public static final String  AVAILABLE_SERVICES        = "AVAILABLE_SERVICES";
    public static final String  ACTION_NAME               = "ACTION_NAME";
}
