/*
 * Declares a flat set of public String constants whose values are short identifier texts, and in
 * almost every case the value spells the field's own name: for example, MOUNT holds "MOUNT". The
 * class has no methods and no instance state, so callers only read the fields statically and no
 * call order applies. Each field is static final and set from a literal, so it is a compile-time
 * constant that the Java compiler copies into every class that references it. As a result, editing
 * a value here reaches a caller only after that caller is recompiled too.
 */
package oracle.sysman.db.rsc.osm;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would add
 * nothing, because every member is static.
 */
public class OsmObjectMsgID
{
    /**
     * The value is the upper-case text OSM. String equals is case-sensitive, so a lower-case or
     * mixed-case text would not compare equal to this constant.
     */
    public static final String OSM="OSM";
    public static final String SELECT = "SELECT";
    public static final String NAME = "NAME";
    public static final String STATUS = "STATUS";
    public static final String STATE = "STATE";
    public static final String REDUNDANCY = "REDUNDANCY";
    /**
     * SIZE_MB and USED_MB are separate identifiers from SIZE_GB and USED_GB near the end of the
     * class. Choosing between megabyte and gigabyte forms means choosing a different key; this
     * class converts nothing.
     */
    public static final String SIZE_MB = "SIZE_MB";
    public static final String USED_MB = "USED_MB";
    public static final String USED_PERCENT = "USED_PERCENT";
    public static final String STRIPED = "STRIPED";
    public static final String SYSTEM = "SYSTEM";
    public static final String FREE = "FREE";
    /**
     * FAILURE_GROUP holds the text FAILURE_GROUP, while the FAILGROUP field a few lines down holds
     * FAILGROUP. The two texts differ, so one cannot be used where the other is expected.
     */
    public static final String FAILURE_GROUP = "FAILURE_GROUP";
    public static final String OSM_DISK_NAME = "OSM_DISK_NAME";
    /**
     * DISKGROUP, DISKGROUPS and DISKGROUP_S are three distinct texts, the last one with
     * parentheses. Code that compares against one of them will not match the other two.
     */
    public static final String DISKGROUP = "DISKGROUP";

    public static final String PERFORMANCE = "PERFORMANCE";
    public static final String TEMPLATE = "TEMPLATE";
    public static final String FILE = "FILE";
    public static final String DIRECTORY = "DIRECTORY";
    public static final String ALIAS = "ALIAS";
    public static final String DISK = "DISK";
    public static final String FAILGROUP = "FAILGROUP";

    // Some button text
    public static final String CREATE = "CREATE";
    /**
     * The button identifiers in this block (CREATE, EDIT, REMOVE, GO, REFRESH, APPLY, REVERT, OK,
     * CANCEL, SHOW_SQL) are pairwise distinct constant expressions. They can therefore serve
     * together as case labels in a switch on a String without a duplicate-label compile error.
     */
    public static final String EDIT = "EDIT";
    public static final String REMOVE = "REMOVE";
    public static final String GO = "GO";
    public static final String REFRESH = "REFRESH";
    public static final String APPLY = "APPLY";
    public static final String REVERT = "REVERT";
    public static final String OK = "OK";
    public static final String CANCEL = "CANCEL";
    public static final String SHOW_SQL = "SHOW_SQL";

    /**
     * The value is N_A, not NOT_AVAILABLE. A text search for NOT_AVAILABLE will find only the
     * field name, never the value this field supplies.
     */
    public static final String NOT_AVAILABLE = "N_A";
    public static final String NOT_MONITORED = "NOT_MONITORED";

    /**
     * MOUNT_ALL and DISMOUNT_ALL are shorter texts than MOUNT_ALL_DISKGROUPS and
     * DISMOUNT_ALL_DISKGROUPS declared later. The four are distinct identifiers, not aliases of
     * one another.
     */
    public static final String MOUNT_ALL="MOUNT_ALL";
    public static final String DISMOUNT_ALL="DISMOUNT_ALL";

    public static final String DETAILS="DETAILS";
    /**
     * The value carries a trailing colon, ACTIONS:, unlike the fields around it. Anything that
     * compares against or looks up this value must include the colon; the bare text ACTIONS equals
     * no field in this class.
     */
    public static final String ACTIONS="ACTIONS:";
    public static final String DISKGROUPS="DISKGROUPS";
    public static final String DB_INSTANCES="DB_INSTANCES";
    public static final String VIEW_OPERATIONS="VIEW_OPERATIONS";
    public static final String MOUNT="MOUNT";
    public static final String DISMOUNT="DISMOUNT";
    public static final String CHECK="CHECK";
    public static final String REPAIR="REPAIR";
    public static final String REBALANCE="REBALANCE";
    public static final String PENDING_OPERATIONS="PENDING_OPERATIONS";

    /**
     * Each _INFO identifier here is matched by a _TEXT identifier in the next block for the same
     * six operations: DISMOUNT, CHECK, REPAIR, REBALANCE, TAKE_OFFLINE and RESIZE. Keeping both
     * lists in the same order keeps the pairing visible.
     */
    public static final String DISMOUNT_INFO = "DISMOUNT_INFO";
    public static final String CHECK_INFO = "CHECK_INFO";
    public static final String REPAIR_INFO = "REPAIR_INFO";
    public static final String REBALANCE_INFO = "REBALANCE_INFO";
    public static final String TAKE_OFFLINE_INFO = "TAKE_OFFLINE_INFO";
    public static final String RESIZE_INFO = "RESIZE_INFO";

    public static final String DISMOUNT_TEXT = "DISMOUNT_TEXT";
    public static final String CHECK_TEXT = "CHECK_TEXT";
    public static final String REPAIR_TEXT = "REPAIR_TEXT";
    public static final String REBALANCE_TEXT = "REBALANCE_TEXT";
    public static final String TAKE_OFFLINE_TEXT = "TAKE_OFFLINE_TEXT";
    public static final String RESIZE_TEXT = "RESIZE_TEXT";

    // Messages
    public static final String DELETE_SUCC_MSG = "DELETE_SUCC_MSG";
    /**
     * The success identifiers follow the pattern action plus _SUCC_MSG. For example, DISMOUNT
     * becomes DISMOUNT_SUCC_MSG. ALL_MOUNT_SUCC_MSG and ALL_DISMOUNT_SUCC_MSG, declared much
     * later, extend the same pattern with an ALL_ prefix.
     */
    public static final String MOUNT_SUCC_MSG = "MOUNT_SUCC_MSG";
    public static final String DISMOUNT_SUCC_MSG = "DISMOUNT_SUCC_MSG";
    public static final String CHECK_SUCC_MSG = "CHECK_SUCC_MSG";
    public static final String REPAIR_SUCC_MSG = "REPAIR_SUCC_MSG";
    public static final String REBALANCE_SUCC_MSG = "REBALANCE_SUCC_MSG";
    public static final String RESIZE_SUCC_MSG = "RESIZE_SUCC_MSG";
    public static final String TAKE_OFFLINE_SUCC_MSG = "TAKE_OFFLINE_SUCC_MSG";
    public static final String PLACE_ONLINE_SUCC_MSG = "PLACE_ONLINE_SUCC_MSG";
    public static final String CREATE_DIRECTORY_SUCC_MSG = "CREATE_DIRECTORY_SUCC_MSG";
    public static final String CREATE_ALIAS_SUCC_MSG = "CREATE_ALIAS_SUCC_MSG";
    public static final String RENAME_DIRECTORY_SUCC_MSG = "RENAME_DIRECTORY_SUCC_MSG";
    public static final String RENAME_ALIAS_SUCC_MSG = "RENAME_ALIAS_SUCC_MSG";

    // Confirm messages
    public static final String DELETE_SURE_MSG = "DELETE_SURE_MSG";
    /**
     * DELETE_INFG_SURE_MSG is a separate confirmation identifier from DELETE_SURE_MSG. Adding the
     * INFG segment produces a new text, not a variant that an equals test would treat as the same.
     */
    public static final String DELETE_INFG_SURE_MSG = "DELETE_INFG_SURE_MSG";
    public static final String TAKE_OFFLINE_SURE_MSG = "TAKE_OFFLINE_SURE_MSG";
    public static final String CHECK_SURE_MSG = "CHECK_SURE_MSG";
    public static final String RESIZE_SURE_MSG = "RESIZE_SURE_MSG";

       /**
        * From here on, some fields are written with the modifier order final static. Java treats
        * modifier order as insignificant, so these fields are compile-time constants exactly like
        * the static final ones above. The extra indentation on this line has no effect either.
        */
       public final static String ALL = "ALL";
    /**
     * CAPITALIZED_ALL holds its own text rather than ALL in different letter case. Any case-based
     * lookup of ALL will not reach this value.
     */
    public final static String CAPITALIZED_ALL = "CAPITALIZED_ALL";
    public final static String ALL_DISKS = "ALL_DISKS";
    /**
     * The value is DISKGROUP(S), with parentheses, rather than the field name DISKGROUP_S. Code
     * built from the field name by string manipulation would not reproduce it.
     */
    public final static String DISKGROUP_S = "DISKGROUP(S)";

    public final static String SID = "SID";
    public final static String DB_NAME = "DB_NAME";
    /**
     * PENDING_OPERATIONS_HEADER and the earlier PENDING_OPERATIONS hold different texts, so
     * neither can stand in for the other.
     */
    public final static String PENDING_OPERATIONS_HEADER = "PENDING_OPERATIONS_HEADER";
    public final static String OPERATION_TYPE = "OPERATION_TYPE";
    public final static String DESIRED_POWER = "DESIRED_POWER";
    public static final String ACTUAL_POWER = "ACTUAL_POWER";
    public static final String OPERATION_RATE = "OPERATION_RATE";
    public static final String PERCENT_COMPLETE = "PERCENT_COMPLETE";
    public static final String REMAINING_MINS = "REMAINING_MINS";

    public final static String CREATE_DG = "CREATE_DG";
    /**
     * HIGH, NORM and EXTERN hold exactly these short texts. Any other spelling fails an equals
     * comparison with them.
     */
    public final static String HIGH = "HIGH";
    public final static String NORM = "NORM";
    public final static String EXTERN = "EXTERN";
    public final static String AUTO_STARTUP  = "AUTO_STARTUP";
    public final static String MOUNT_TO_ALL_INSTANCES = "MOUNT_TO_ALL_INSTANCES";
    public final static String SELECT_DISKS = "SELECT_DISKS";
    public final static String SHOW_CANDIDATES = "SHOW_CANDIDATES";
    public final static String SHOW_ALL = "SHOW_ALL";
    public final static String PATH = "PATH";
    public final static String SIZE = "SIZE";
    /**
     * SIZE_UNIT is a single identifier. The individual unit identifiers KBYTES, MBYTES, GBYTES and
     * TBYTES are declared further down as four separate fields.
     */
    public final static String SIZE_UNIT = "SIZE_UNIT";

    public final static String HEADER_STATUS = "HEADER_STATUS";
    public final static String LABEL = "LABEL";
    public final static String FORCE_USAGE="FORCE_USAGE";
    public final static String ADD = "ADD";
    public final static String GROUP_BY="GROUP_BY";
    public static final String EDIT_DG="EDIT_DG";

    public static final String MEMBER_DISK="MEMBER_DISK";
    public static final String MEMBER_DISKS="MEMBER_DISKS";
    public static final String GENERAL="GENERAL";
    public static final String TEMPLATES="TEMPLATES";
    public final static String FILES="FILES";

    /**
     * PLACE_ONLINE and TAKE_OFFLINE have matching success identifiers, PLACE_ONLINE_SUCC_MSG and
     * TAKE_OFFLINE_SUCC_MSG. RESIZE likewise has RESIZE_SUCC_MSG, RESIZE_INFO and RESIZE_TEXT.
     */
    public final static String PLACE_ONLINE = "PLACE_ONLINE";
    public final static String TAKE_OFFLINE = "TAKE_OFFLINE";
    public final static String RESIZE = "RESIZE";

    public static final String OSM_LIBRARY = "OSM_LIBRARY";
    public static final String READ_WRITE_ERR = "READ_WRITE_ERR";
    public final static String MOUNT_STATUS = "MOUNT_STATUS";
    public final static String MODE_STATUS = "MODE_STATUS";
    public final static String DISK_PROPERTIES_HEADER = "DISK_PROPERTIES_HEADER";
    /**
     * READS, WRITES, READ_ERRORS and WRITE_ERRORS are distinct from the TOTAL_READS, TOTAL_WRITES,
     * TOTAL_READ_ERRS and TOTAL_WRITE_ERRS identifiers declared later. The error forms also differ
     * in spelling, ERRORS versus ERRS.
     */
    public final static String READS = "READS";
    public final static String WRITES = "WRITES";
    public final static String READ_ERRORS = "READ_ERRORS";
    public final static String WRITE_ERRORS = "WRITE_ERRORS";
    public final static String READ_TIME = "READ_TIME";
    public final static String WRITE_TIME = "WRITE_TIME";
    public final static String TOTAL_MB = "TOTAL_MB";
    public final static String FREE_MB = "FREE_MB";
    public final static String MOUNT_DATE = "MOUNT_DATE";
    public final static String DISK_RESPONSE_TIME = "DISK_RESPONSE_TIME";
    public final static String DISK_IO_ACTIVITY = "DISK_IO_ACTIVITY";
    public final static String DISK_THROUGHPUT = "DISK_THROUGHPUT";
    public final static String DISK_IO_PS = "DISK_IO_PS";


    /**
     * Here the value ADD_DISK_S keeps the underscore spelling of the field name, unlike
     * DISKGROUP_S, whose value uses parentheses.
     */
    public final static String ADD_DISK_S = "ADD_DISK_S";

    public final static String CREATE_TEMPLATE = "CREATE_TEMPLATE";
    public final static String EDIT_TEMPLATE = "EDIT_TEMPLATE";

    /**
     * MIRROR, TWO_WAY, THREE_WAY, UNPROTECTED and PARITY are five independent texts. Nothing in
     * this class groups them, so any grouping exists only in the code that reads them.
     */
    public final static String MIRROR = "MIRROR";
    public final static String TWO_WAY = "TWO_WAY";
    public final static String THREE_WAY = "THREE_WAY";
    public final static String UNPROTECTED = "UNPROTECTED";
    public final static String PARITY = "PARITY";
    /**
     * YES and NO are plain texts, not booleans. Comparing them needs String equals, and a
     * lower-case yes will not match.
     */
    public final static String YES = "YES";
    public final static String NO = "NO";
    public final static String TEMPLATE_NAME = "TEMPLATE_NAME";
    public final static String PROPERTIES_HEADER = "PROPERTIES_HEADER";

    public static final String CURRENT_DIRECTORY="CURRENT_DIRECTORY";
    public static final String CREATE_DIRECTORY="CREATE_DIRECTORY";
    public static final String NEW_DIRECTORY="NEW_DIRECTORY";
    public static final String CREATE_ALIAS="CREATE_ALIAS";
    public static final String RENAME="RENAME";

    public static final String RENAME_DIRECTORY = "RENAME_DIRECTORY";
    public static final String RENAME_ALIAS = "RENAME_ALIAS";
    /**
     * The four rename prompts form a grid: DIRECTORY or ALIAS, crossed with ORIG or NEW. For
     * example, RENAME_ALIAS_NEW_PROMPT is the alias and new combination, and each of the four
     * cells has its own field.
     */
    public static final String RENAME_DIRECTORY_ORIG_PROMPT = "RENAME_DIRECTORY_ORIG_PROMPT";
    public static final String RENAME_ALIAS_ORIG_PROMPT = "RENAME_ALIAS_ORIG_PROMPT";
    public static final String RENAME_DIRECTORY_NEW_PROMPT = "RENAME_DIRECTORY_NEW_PROMPT";
    public static final String RENAME_ALIAS_NEW_PROMPT = "RENAME_ALIAS_NEW_PROMPT";
    public static final String FILES_SUMMARY = "FILES_SUMMARY";
    public static final String PROPERTIES = "PROPERTIES";
    public static final String PHYSICAL_SIZE = "PHYSICAL_SIZE";
    public static final String LOGICAL_SIZE = "LOGICAL_SIZE";
    public static final String OSM_FILE = "OSM_FILE";
    public static final String ALIAS_NAME="ALIAS_NAME";
    public static final String SYSTEM_NAME="SYSTEM_NAME";
    public static final String DIR_NAME = "DIR_NAME";
    public static final String PARENT_DIRECTORY = "PARENT_DIRECTORY";
    public static final String CREATE_DATE = "CREATE_DATE";
    public static final String MODIFY_DATE = "MODIFY_DATE";
    public static final String TYPE = "TYPE";
    public static final String BLOCK_SIZE = "BLOCK_SIZE";
    public static final String BLOCKS = "BLOCKS";
    public static final String SYSTEM_DIR = "SYSTEM_DIR";
    public static final String USER_DIR = "USER_DIR";
    public static final String ERROR_NEED_DISKGROUP_NAME="ERROR_NEED_DISKGROUP_NAME";
    public static final String ERROR_NEED_TEMPLATE_NAME="ERROR_NEED_TEMPLATE_NAME";
    /**
     * The spelling ATLEAST, without a space or underscore, is part of both values. Building these
     * keys from AT_LEAST would match nothing here.
     */
    public static final String ERROR_NEED_ATLEAST_ONE_DISK="ERROR_NEED_ATLEAST_ONE_DISK";
    public static final String ERROR_NEED_ATLEAST_TWO_DISKS="ERROR_NEED_ATLEAST_TWO_DISKS";

    public static final String OSM_LOGIN="OSM_LOGIN";
    public static final String NO_SERVICED_DBS="NO_SERVICED_DBS";

    public static final String DISKGROUP_USAGE_IN_MB="DISKGROUP_USAGE_IN_MB";
    public static final String SERVICED_DBS="SERVICED_DBS";
    public static final String DISKGROUP_USAGE_HIST="DISKGROUP_USAGE_HIST";
    public static final String DISK_IO_RESPONSE="DISK_IO_RESPONSE";
	/**
	 * This line and the MANUAL line are indented with a tab. The indentation does not change the
	 * constants.
	 */
	public static final String AVAILABILITY="AVAILABILITY";
    public static final String ALERTS="ALERTS";
	public static final String MANUAL="MANUAL";
    /**
     * AUTO30 holds AUTO30, whereas REALTIME_AUTO30 further down holds REALTIME_AUTO30. They are
     * separate texts despite the shared suffix.
     */
    public static final String AUTO30="AUTO30";
    public static final String VIEW="VIEW";
    public static final String DEFAULT = "DEFAULT";

    public static final String DETAILED = "DETAILED";
    /**
     * The DG_ block has three response identifiers and six rate or throughput identifiers, in the
     * same order as the unprefixed block that starts at IO_RESPONSE_TIME. Stripping DG_ works only
     * for the rate ones: DG_IO_PS gives IO_PS, but DG_IO_RESPONSE gives IO_RESPONSE, which no
     * field holds, because the unprefixed response texts end in _TIME.
     */
    public static final String DG_USAGE = "DG_USAGE";
    public static final String DG_IO_RESPONSE = "DG_IO_RESPONSE";
    public static final String DG_READ_RESPONSE = "DG_READ_RESPONSE";
    public static final String DG_WRITE_RESPONSE = "DG_WRITE_RESPONSE";

    public static final String DG_IO_PS = "DG_IO_PS";
    public static final String DG_READS_PS = "DG_READS_PS";
    public static final String DG_WRITES_PS = "DG_WRITES_PS";
    public static final String DG_IO_THROUGHPUT = "DG_IO_THROUGHPUT";
    public static final String DG_READ_THROUGHPUT = "DG_READ_THROUGHPUT";
    public static final String DG_WRITE_THROUGHPUT = "DG_WRITE_THROUGHPUT";

    public static final String IO_RESPONSE_TIME = "IO_RESPONSE_TIME";
    public static final String READ_RESPONSE_TIME = "READ_RESPONSE_TIME";
    public static final String WRITE_RESPONSE_TIME = "WRITE_RESPONSE_TIME";

    public static final String IO_PS = "IO_PS";
    public static final String READS_PS = "READS_PS";
    public static final String WRITES_PS = "WRITES_PS";
    public static final String IO_THROUGHPUT = "IO_THROUGHPUT";
    public static final String READ_THROUGHPUT = "READ_THROUGHPUT";
    public static final String WRITE_THROUGHPUT = "WRITE_THROUGHPUT";
    public static final String DG_CLUSTER_EXPLANATION = "DG_CLUSTER_EXPLANATION";
    public static final String ERR_GET_DISK_IO_DATA="ERR_GET_DISK_IO_DATA";
    public static final String DG_IO_ALT_TEXT = "DG_IO_ALT_TEXT";
    public static final String DG_IO_SUMMARY = "DG_IO_SUMMARY";
    /**
     * DG_IO_CUMULATIVE_SUMMARY differs from DG_IO_SUMMARY only by the inserted CUMULATIVE_
     * segment, yet it is a separate text with no derivation between the two.
     */
    public static final String DG_IO_CUMULATIVE_SUMMARY = "DG_IO_CUMULATIVE_SUMMARY";
    public static final String ACCUMULATED_SINCE = "ACCUMULATED_SINCE";
    public static final String AVG_RESPONSE_TIME = "AVG_RESPONSE_TIME";
    public static final String AVG_THROUGHPUT = "AVG_THROUGHPUT";
    public static final String TOTAL_READS = "TOTAL_READS";
    public static final String TOTAL_WRITES = "TOTAL_WRITES";
    public static final String TOTAL_IO = "TOTAL_IO";
    public static final String TOTAL_READ_ERRS = "TOTAL_READ_ERRS";
    public static final String TOTAL_WRITE_ERRS = "TOTAL_WRITE_ERRS";

    /**
     * The unit identifiers all end in _UOM. MB_UOM is declared two lines below this group, after a
     * blank line, but follows the same suffix pattern.
     */
    public static final String MS_UOM = "MS_UOM";
    public static final String IO_UOM = "IO_UOM";
    public static final String READS_UOM = "READS_UOM";
    public static final String WRITES_UOM = "WRITES_UOM";
    public static final String MB_PS_UOM = "MB_PS_UOM";

    public static final String MB_UOM = "MB_UOM";
    public static final String PARAMETERS = "PARAMETERS";
    public static final String DISK_STRING = "DISK_STRING";
    /**
     * DISK_STRING, AUTO_MOUNT_DGS, REPAIR_TIME and REBALANCE_POWER each have a description
     * identifier formed by appending _DESC. For example, REPAIR_TIME becomes REPAIR_TIME_DESC,
     * declared a few lines below.
     */
    public static final String AUTO_MOUNT_DGS = "AUTO_MOUNT_DGS";
    public static final String REPAIR_TIME = "REPAIR_TIME";
    public static final String REBALANCE_POWER = "REBALANCE_POWER";
    public static final String APPLY_SUCCESSFUL = "APPLY_SUCCESSFUL";

    public static final String CONFIG_PARAMETERS = "CONFIG_PARAMETERS";
    public static final String DISK_STRING_DESC = "DISK_STRING_DESC";
    public static final String AUTO_MOUNT_DGS_DESC = "AUTO_MOUNT_DGS_DESC";
    public static final String REPAIR_TIME_DESC = "REPAIR_TIME_DESC";
    public static final String REBALANCE_POWER_DESC = "REBALANCE_POWER_DESC";

    public static final String CREDENTIALS_HEADER = "CREDENTIALS_HEADER";
    public static final String SPECIFY_CREDENTIALS_DESC = "SPECIFY_CREDENTIALS_DESC";
    /**
     * Most credential texts come in a base form and a RESTART form. For example,
     * SPECIFY_CREDENTIALS_DESC pairs with SPECIFY_CREDENTIALS_RESTART_DESC, and
     * SYSDBA_OSM_CREDENTIALS_LABEL pairs with SYSDBA_OSM_CREDENTIALS_RESTART_LABEL. Each form is
     * its own field.
     */
    public static final String SPECIFY_CREDENTIALS_RESTART_DESC = "SPECIFY_CREDENTIALS_RESTART_DESC";
    public static final String SPECIFY_HOST_CREDENTIALS_DESC = "SPECIFY_HOST_CREDENTIALS_DESC";
    public static final String SPECIFY_OSM_CREDENTIALS = "SPECIFY_OSM_CREDENTIALS";
    public static final String SPECIFY_OSM_CREDENTIALS_DESC = "SPECIFY_OSM_CREDENTIALS_DESC";
    public static final String SYSDBA_OSM_CREDENTIALS_LABEL = "SYSDBA_OSM_CREDENTIALS_LABEL";
    public static final String SYSDBA_OSM_CREDENTIALS_RESTART_LABEL = "SYSDBA_OSM_CREDENTIALS_RESTART_LABEL";
    public static final String CURRENT_STATE_INFO = "CURRENT_STATE_INFO";
    public static final String SYSOPER_OPERATION_DESC = "SYSOPER_OPERATION_DESC";
    public static final String SPECIFY_OPERATION_DESC = "SPECIFY_OPERATION_DESC";
    public static final String SHUTDOWN = "SHUTDOWN";
    public static final String MOUNT_DESC = "MOUNT_DESC";
    public static final String STATUS_MISMATCH_WARNING = "STATUS_MISMATCH_WARNING";

    /**
     * Each shutdown variant follows the pattern SHUTDOWN_ plus mode plus _DESC, giving four texts.
     * SHUTDOWN_DESC, declared later, is a fifth, separate identifier without a mode.
     */
    public static final String SHUTDOWN_NORMAL_DESC = "SHUTDOWN_NORMAL_DESC";
    public static final String SHUTDOWN_IMMEDIATE_DESC = "SHUTDOWN_IMMEDIATE_DESC";
    public static final String SHUTDOWN_TRANSACTIONAL_DESC = "SHUTDOWN_TRANSACTIONAL_DESC";
    public static final String SHUTDOWN_ABORT_DESC = "SHUTDOWN_ABORT_DESC";
    public static final String BOUNCING_ACTIVITY = "BOUNCING_ACTIVITY";
    public static final String STARTUP_ACTIVITY = "STARTUP_ACTIVITY";
    public static final String SHUTDOWN_ACTIVITY = "SHUTDOWN_ACTIVITY";
    public static final String MOUNT_ACTIVITY = "MOUNT_ACTIVITY";
    public static final String GENERAL_ACTIVITY = "GENERAL_ACTIVITY";
    public static final String LONG_OPERATION_DESC = "LONG_OPERATION_DESC";
    public static final String MOUNT_DISKGROUP = "MOUNT_DISKGROUP";
    public static final String START="START";
    /**
     * STARTUP_OPTIONS_RESTRICT and STARTUP_OPTIONS_FORCE each have a description formed by
     * appending _DESC. The four fields are declared as option and description pairs.
     */
    public static final String STARTUP_OPTIONS_RESTRICT="STARTUP_OPTIONS_RESTRICT";
    public static final String STARTUP_OPTIONS_RESTRICT_DESC="STARTUP_OPTIONS_RESTRICT_DESC";
    public static final String STARTUP_OPTIONS_FORCE="STARTUP_OPTIONS_FORCE";
    public static final String STARTUP_OPTIONS_FORCE_DESC="STARTUP_OPTIONS_FORCE_DESC";
    /**
     * CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT inserts SYSOPER_ into the preceding identifier's
     * text, and RESTART_OSM_UPDATE_MESSAGE_TEXT is a third variant. All three are separate values.
     */
    public static final String CHANGE_STATE_UPDATE_MESSAGE_TEXT = "CHANGE_STATE_UPDATE_MESSAGE_TEXT";
    public static final String CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT = "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT";
    public static final String RESTART_OSM_UPDATE_MESSAGE_TEXT = "RESTART_OSM_UPDATE_MESSAGE_TEXT";
    public static final String INVALID_OSM_CREDENTIALS = "INVALID_OSM_CREDENTIALS";
    public static final String ERROR_RETRIEVE_OSM_STATUS = "ERROR_RETRIEVE_OSM_STATUS";
    public static final String SPECIFY_OSM_PASSWORD = "SPECIFY_OSM_PASSWORD";
    public static final String CHANGE_STATUS = "CHANGE_STATUS";
    public static final String SHUTDOWN_DESC = "SHUTDOWN_DESC";
    public static final String STARTUP_DESC = "STARTUP_DESC";
    public static final String MOUNT_ONLY_DESC = "MOUNT_ONLY_DESC";

    public static final String MISSING_DISK_GROUP_TITLE = "MISSING_DISK_GROUP_TITLE";
    public static final String MISSING_DISK_GROUP_MESSAGE = "MISSING_DISK_GROUP_MESSAGE";

    public static final String OPERATION_NOT_ALLOWED = "OPERATION_NOT_ALLOWED";
    /**
     * The *_NOT_ALLOWED identifiers share that suffix, and OPERATION_NOT_ALLOWED is the general
     * form. Each action-specific text is its own field, not derived from the general one.
     */
    public static final String RENAME_NOT_ALLOWED = "RENAME_NOT_ALLOWED";
    public static final String CREATE_ALIAS_NOT_ALLOWED = "CREATE_ALIAS_NOT_ALLOWED";
    public static final String ROOT_DELETE_NOT_ALLOWED = "ROOT_DELETE_NOT_ALLOWED";
    public static final String CREATE_DIR_NOT_ALLOWED = "CREATE_DIR_NOT_ALLOWED";

    public static final String DISMOUNT_DG_OPTIONS = "DISMOUNT_DG_OPTIONS";

    public static final String DISMOUNT_DG_OPTIONS_INSTRUCTION = "DISMOUNT_DG_OPTIONS_INSTRUCTION";

    /**
     * FORCE and NOFORCE are standalone texts. The option descriptions that use these words, such
     * as DISMOUNT_FORCE_DESC or DROPDISK_NOFORCE_DESC, are separate fields with longer values.
     */
    public static final String FORCE = "FORCE";
    public static final String NOFORCE = "NOFORCE";

    public static final String DISMOUNT_FORCE_DESC = "DISMOUNT_FORCE_DESC";
    public static final String DISMOUNT_NOFORCE_DESC = "DISMOUNT_NOFORCE_DESC";
    public static final String CONTINUE = "CONTINUE";
    public static final String MEMBER_DISK_COUNT = "MEMBER_DISK_COUNT";
    public static final String CONFIRMATION = "CONFIRMATION";
    public static final String ADVANCED_OPTIONS = "ADVANCED_OPTIONS";
    public static final String ALL_MOUNT_SUCC_MSG = "ALL_MOUNT_SUCC_MSG";
    public static final String ALL_DISMOUNT_SUCC_MSG = "ALL_DISMOUNT_SUCC_MSG";
    /**
     * The drop and dismount option screens each use an _OPTIONS and an _OPTIONS_INSTRUCTION
     * identifier. For example, DROPDG_OPTIONS pairs with DROPDG_OPTIONS_INSTRUCTION.
     */
    public static final String DROPDG_OPTIONS = "DROPDG_OPTIONS";
    public static final String DROPDG_OPTIONS_INSTRUCTION = "DROPDG_OPTIONS_INSTRUCTION";
    public static final String INCLUDE_CONTENTS = "INCLUDE_CONTENTS";
    public static final String EXCLUDE_CONTENTS = "EXCLUDE_CONTENTS";


    /**
     * INCLUDE_CONTENTS and EXCLUDE_CONTENTS gain _DESC for their descriptions.
     * INCLUDE_CONTENTS_HINT, declared later, is a third text for the include side only.
     */
    public static final String INCLUDE_CONTENTS_DESC = "INCLUDE_CONTENTS_DESC";
    public static final String EXCLUDE_CONTENTS_DESC = "EXCLUDE_CONTENTS_DESC";
    public static final String DROPDISK_OPTIONS = "DROPDISK_OPTIONS";

    public static final String DROPDISK_OPTIONS_INSTRUCTION = "DROPDISK_OPTIONS_INSTRUCTION";
    public static final String DROPDISK_FORCE_DESC = "DROPDISK_FORCE_DESC";
    public static final String DROPDISK_NOFORCE_DESC = "DROPDISK_NOFORCE_DESC";

    public static final String DROPDISK_INFG_OPTIONS = "DROPDISK_INFG_OPTIONS";

    public static final String DROPDISK_INFG_OPTIONS_INSTRUCTION = "DROPDISK_IINFG_OPTIONS_INSTRUCTION";
    public static final String DROPDISK_INFG_FORCE_DESC = "DROPDISK_INFG_FORCE_DESC";
    public static final String DROPDISK_INFG_NOFORCE_DESC = "DROPDISK_INFG_NOFORCE_DESC";

    public static final String DROP_DIRECTORY_OPTIONS = "DROP_DIRECTORY_OPTIONS";
    public static final String DROP_DIRECTORY_OPTIONS_INSTRUCTION = "DROP_DIRECTORY_OPTIONS_INSTRUCTION";
    public static final String DROP_DIRECTORY_FORCE_DESC = "DROP_DIRECTORY_FORCE_DESC";
    public static final String DROP_DIRECTORY_NOFORCE_DESC = "DROP_DIRECTORY_NOFORCE_DESC";

    /**
     * DEFAULT_SIZE and SPECIFIED_SIZE are matched by the resize descriptions RESIZE_DEFAULT_DESC
     * and RESIZE_SPECIFIED_DESC, plus the failure-group variants, which insert FAILGROUP_ after
     * RESIZE_.
     */
    public static final String DEFAULT_SIZE = "DEFAULT_SIZE";
    public static final String SPECIFIED_SIZE = "SPECIFIED_SIZE";
    public static final String KBYTES = "KBYTES";
    public static final String MBYTES = "MBYTES";
    public static final String GBYTES = "GBYTES";
    public static final String TBYTES = "TBYTES";

    /**
     * The disk and failure-group resize blocks mirror each other: inserting FAILGROUP_ after
     * RESIZE_ in any disk field name gives the matching failure-group field name. For example,
     * RESIZE_DISK_OPTIONS corresponds to RESIZE_FAILGROUP_OPTIONS, with DISK_ dropped.
     */
    public static final String RESIZE_DISK_OPTIONS = "RESIZE_DISK_OPTIONS";
    public static final String RESIZE_DISK_OPTIONS_INSTRUCTION = "RESIZE_DISK_OPTIONS_INSTRUCTION";
    public static final String RESIZE_DEFAULT_DESC = "RESIZE_DEFAULT_DESC";
    public static final String RESIZE_SPECIFIED_DESC = "RESIZE_SPECIFIED_DESC";

    public static final String RESIZE_FAILGROUP_OPTIONS = "RESIZE_FAILGROUP_OPTIONS";
    public static final String RESIZE_FAILGROUP_OPTIONS_INSTRUCTION = "RESIZE_FAILGROUP_OPTIONS_INSTRUCTION";
    public static final String RESIZE_FAILGROUP_DEFAULT_DESC = "RESIZE_FAILGROUP_DEFAULT_DESC";
    public static final String RESIZE_FAILGROUP_SPECIFIED_DESC = "RESIZE_FAILGROUP_SPECIFIED_DESC";

    public static final String CREATE_DG_IN_PROGRESS = "CREATE_DG_IN_PROGRESS";
    public static final String ADD_DISK_IN_PROGRESS = "ADD_DISK_IN_PROGRESS";

    public static final String OPERATION_ON_INSTANCE = "OPERATION_ON_INSTANCE";

    /**
     * The _WITH_NAME identifiers are separate from MOUNT_DISKGROUP, which is declared earlier
     * without the suffix, so each form must be referenced by its own field.
     */
    public static final String MOUNT_DISKGROUP_WITH_NAME = "MOUNT_DISKGROUP_WITH_NAME";
    public static final String DISMOUNT_DISKGROUP_WITH_NAME = "DISMOUNT_DISKGROUP_WITH_NAME";
    public static final String CREATE_DISKGROUP_WITH_NAME = "CREATE_DISKGROUP_WITH_NAME";
    public static final String MOUNT_ALL_DISKGROUPS = "MOUNT_ALL_DISKGROUPS";
    public static final String DISMOUNT_ALL_DISKGROUPS = "DISMOUNT_ALL_DISKGROUPS";
    public static final String PROCESSING = "PROCESSING";
    public static final String ERROR_NO_CONNECTION = "ERROR_NO_CONNECTION";
    public static final String PROCESS_PLEASE_WAIT = "PROCESS_PLEASE_WAIT";
    /**
     * Each PROCESS_ identifier names one in-progress text per operation: mount, dismount, mount
     * all, dismount all and create. PROCESS_PLEASE_WAIT and PROCESS_TO_CANCEL are generic
     * companions.
     */
    public static final String PROCESS_MOUNTING_DISKGROUP = "PROCESS_MOUNTING_DISKGROUP";
    public static final String PROCESS_DISMOUNTING_DISKGROUP = "PROCESS_DISMOUNTING_DISKGROUP";
    public static final String PROCESS_MOUNTING_ALL_DISKGROUPS = "PROCESS_MOUNTING_ALL_DISKGROUPS";
    public static final String PROCESS_DISMOUNTING_ALL_DISKGROUPS = "PROCESS_DISMOUNTING_ALL_DISKGROUPS";
    public static final String PROCESS_CREATING_DISKGROUP = "PROCESS_CREATING_DISKGROUP";
    public static final String PROCESS_TO_CANCEL = "PROCESS_TO_CANCEL";
    public static final String ERROR_CANCELED = "ERROR_CANCELED";

    public static final String CRITICAL_LEGEND = "CRITICAL_LEGEND";
    public static final String WARNING_LEGEND = "WARNING_LEGEND";

    public static final String OSM_DG_MINIMUM_DISKS = "OSM_DG_MINIMUM_DISKS";
    public static final String OSM_DG_MINIMUM_DISKS_HIGH = "OSM_DG_MINIMUM_DISKS_HIGH";
    /**
     * The suffix here is EXTERNAL, while the EXTERN field holds EXTERN. Appending EXTERN's value
     * to OSM_DG_MINIMUM_DISKS_ gives OSM_DG_MINIMUM_DISKS_EXTERN, which no field holds. There is
     * also no NORM variant; the unsuffixed OSM_DG_MINIMUM_DISKS stands alone.
     */
    public static final String OSM_DG_MINIMUM_DISKS_EXTERNAL = "OSM_DG_MINIMUM_DISKS_EXTERNAL";

    public static final String CLUSTER_ASM_INSTANCES = "CLUSTER_ASM_INSTANCES";
    public static final String AVAILABLE_INSTANCES = "AVAILABLE_INSTANCES";
    public static final String SELECTED_INSTANCES = "SELECTED_INSTANCES";
    public static final String SPECIFY_RAC_HEADER = "SPECIFY_RAC_HEADER";
    public static final String SPECIFY_RAC_INSTANCES = "SPECIFY_RAC_INSTANCES";
    /**
     * The mount and dismount RAC texts come in two forms each: a SPECIFY_RAC_INSTANCES_ suffix
     * form and a _SPECIFY_RAC_INSTANCES_TITLE prefix form. That makes four fields in all.
     */
    public static final String SPECIFY_RAC_INSTANCES_MOUNT = "SPECIFY_RAC_INSTANCES_MOUNT";
    public static final String SPECIFY_RAC_INSTANCES_DISMOUNT = "SPECIFY_RAC_INSTANCES_DISMOUNT";
    public static final String MOUNT_SPECIFY_RAC_INSTANCES_TITLE = "MOUNT_SPECIFY_RAC_INSTANCES_TITLE";
    public static final String DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE = "DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE";
    public static final String OSMPAGE_HEADER = "OSMPAGE_HEADER";
    public static final String SPACE_USED_MB = "SPACE_USED_MB";
    public static final String TOTAL_SIZE_MB = "TOTAL_SIZE_MB";
    public static final String TOTAL_SIZE_GB = "TOTAL_SIZE_GB";
    public static final String VIEW_DATA = "VIEW_DATA";
    /**
     * REALTIME_MANUAL, REALTIME_AUTO15 and REALTIME_AUTO30 are distinct from the earlier MANUAL
     * and AUTO30 texts. LAST24, LAST7 and LAST31 hold exactly these texts.
     */
    public static final String REALTIME_MANUAL = "REALTIME_MANUAL";
    public static final String REALTIME_AUTO15 = "REALTIME_AUTO15";
    public static final String REALTIME_AUTO30 = "REALTIME_AUTO30";
    public static final String LAST24 = "LAST24";
    public static final String LAST7 = "LAST7";
    public static final String LAST31 = "LAST31";
    public static final String DISKGROUPS_DISKS = "DISKGROUPS_DISKS";
    public static final String INCLUDE_CONTENTS_HINT = "INCLUDE_CONTENTS_HINT";
    public static final String BY_DISK = "BY_DISK";

    public static final String IOPS = "IOPS";
    public static final String OPERATIONS_PS = "OPERATIONS_PS";

    public static final String ADD_DISK_DESC = "ADD_DISK_DESC";
    public static final String ASM_NAME = "ASM_NAME";
    public static final String DISK_GROUP_USAGE_SIZE = "DISK_GROUP_USAGE_SIZE";

    public static final String ADD_DISKS_CONF = "ADD_DISKS_CONF";

    public static final String REMOVE_OPTIONS = "REMOVE_OPTIONS";
    /**
     * REMOVE_NOFORCE and REMOVE_FORCE are separate from the plain NOFORCE and FORCE texts. Only
     * the force form has a _DESC companion, REMOVE_FORCE_DESC.
     */
    public static final String REMOVE_NOFORCE = "REMOVE_NOFORCE";
    public static final String REMOVE_FORCE = "REMOVE_FORCE";
    public static final String REMOVE_FORCE_DESC = "REMOVE_FORCE_DESC";
    public static final String REMOVE_CONF = "REMOVE_CONF";

    public static final String RESIZE_OPTIONS = "RESIZE_OPTIONS";
    public static final String RESIZE_CAPACITY = "RESIZE_CAPACITY";
    public static final String RESIZE_CONF = "RESIZE_CONF";

    public static final String TEMPLATE_DESC = "TEMPLATE_DESC";
    public static final String NO_EDIT = "NO_EDIT";
    public static final String TEMPLATE_CONF = "TEMPLATE_CONF";
    public static final String MOUNTED_INST = "MOUNTED_INST";

    public static final String MIRROR_DESC = "MIRROR_DESC";
    public static final String STRIPING_DESC = "STRIPING_DESC";

    public static final String CREATE_DIR = "CREATE_DIR";
    public static final String FILE_FILENAME = "FILE_FILENAME";

    /**
     * ALIAS1 holds ALIAS1, distinct from ALIAS and ALIAS_NAME, so these three fields are not
     * interchangeable.
     */
    public static final String ALIAS1 = "ALIAS1";
    public static final String DELETE = "DELETE";

    public static final String REBALANCE_DESC = "REBALANCE_DESC";
    public static final String CHECK_PENDING = "CHECK_PENDING";

    /**
     * SIZE_GB, USED_GB, TOTAL_GB and FREE_GB mirror SIZE_MB, USED_MB, TOTAL_MB and FREE_MB from
     * earlier. Replacing the MB suffix with GB in any of those four names gives the matching field
     * here.
     */
    public static final String SIZE_GB = "SIZE_GB";
    public static final String USED_GB = "USED_GB";

    public static final String TOTAL_GB = "TOTAL_GB";
    public static final String FREE_GB = "FREE_GB";
    public static final String DISKGROUP_USAGE_IN_GB="DISKGROUP_USAGE_IN_GB";

    public static final String SPACE_USED_GB = "SPACE_USED_GB";
    /**
     * DISKGROUP_USAGE_HIST_GB appends _GB to DISKGROUP_USAGE_HIST. DISKGROUP_USAGE_IN_GB, by
     * contrast, replaces the MB in DISKGROUP_USAGE_IN_MB rather than appending to it.
     */
    public static final String DISKGROUP_USAGE_HIST_GB="DISKGROUP_USAGE_HIST_GB";

    /**
     * RESIZE_CONF_GB appends _GB to RESIZE_CONF. The two are separate texts, so choosing the
     * gigabyte form means referencing this field directly.
     */
    public static final String RESIZE_CONF_GB = "RESIZE_CONF_GB";
}
