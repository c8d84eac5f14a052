/*
 * Defines the public string constants for the maintenance wizard. Nearly every constant's value is
 * the same text as its own name, so a call site and the text it passes read alike. There are no
 * methods and no shared mutable state. Since each field is a static final String set from a
 * literal, Java inlines the value into every class that reads it, so changing a value only takes
 * effect in callers that are recompiled.
 */
package oracle.sysman.db.rsc.rec;

/**
 * Holds only constants: no instance state, and no method reads or changes them. Every value shown
 * is distinct from every other value, so a lookup by value cannot confuse two keys; keep that true
 * when adding entries.
 */
public class MaintenanceMsgID
{
    // wizard title
	public static final String Maintenance_WIZARD	   		= "Maintenance_WIZARD";

    // page titles
	public static final String OPERATION			   		= "OPERATION";
	/**
	 * The page-title keys use each name as its value, so the text for the Backups page is
	 * "BACKUPS".
	 */
	public static final String BACKUPS			   			= "BACKUPS";
	public static final String FILES				   		= "FILES";
	public static final String SUMMARY			   			= "SUMMARY";

	//Button Label
	public static final String CANCEL			           	= "CANCEL";

    // Navigation buttons
    public static final String NEXT			   			= "NEXT";
	/**
	 * BACK and FINISH sit beside NEXT; GENERATE_RMAN_SCRIPT and SUBMIT_JOB follow the same pattern
	 * of value equal to name.
	 */
	public static final String BACK			   			= "BACK";
	public static final String FINISH			   		= "FINISH";
    public static final String GENERATE_RMAN_SCRIPT			= "GENERATE_RMAN_SCRIPT";
    public static final String SUBMIT_JOB			   		= "SUBMIT_JOB";

	/**
	 * STATUS, JOBS and OK are short single-word keys; their values do not clash with the longer
	 * STATUS_ERR or JOB_* keys below.
	 */
	public static final String STATUS			   		= "STATUS";
	public static final String JOBS			   			= "JOBS";
	public static final String OK				   		= "OK";

	// RMAN Job submission status
	public static final String JOB_SUCCESS			   		= "JOB_SUCCESS";
	public static final String JOB_FAILURE			   		= "JOB_FAILURE";
	public static final String VIEW_JOB			   			= "VIEW_JOB";

	/**
	 * CATALOG_FILES differs from CATALOG_FILE further down by one letter, and the two values are
	 * distinct strings.
	 */
	public static final String OPERATION_INTRO  		    = "OPERATION_INTRO";
	public static final String CATALOG_FILES		  			= "CATALOG_FILES";
	public static final String CATALOG_RA			   		= "CATALOG_RA";
	public static final String CATALOG_DIR		   			= "CATALOG_DIR";
	public static final String FILE_NAME			   		= "FILE_NAME";
	public static final String FILE_NAME_TIP			= "FILE_NAME_TIP";
	public static final String DELETE_EXPIRED			= "DELETE_EXPIRED";
	public static final String CROSSCHECK			   		= "CROSSCHECK";
	public static final String DELETE_OBSOLETE			   	= "DELETE_OBSOLETE";
	public static final String MODIFY_AVAILABILITY	   		= "MODIFY_AVAILABILITY";

	/**
	 * Stands alone between the operation keys and the error keys, and is not reused by any other
	 * constant.
	 */
	public static final String CANNOT_CROSSCHECK			= "CANNOT_CROSSCHECK";

	public static final String CORRECT_ERR_TRY_AGAIN		= "CORRECT_ERR_TRY_AGAIN";
	public static final String NON_SEL_RECORD			    = "NON_SEL_RECORD";

	public static final String ERR_CMD_EXEC			   		= "ERR_CMD_EXEC";
	public static final String SUC_CMD_EXEC			   		= "TSUC_CMD_EXEC";
	public static final String WARNING_CMD_EXEC		   		= "WARNING_CMD_EXEC";

	/**
	 * The values are plain upper-case names with underscores, with no spaces or format
	 * placeholders.
	 */
	public static final String ERR_REFRESH			   		= "ERR_REFRESH";
	public static final String BACKUP_MGT			   		= "BACKUP_MGT";
	public static final String CONFIRMATION			   		= "CONFIRMATION";
	public static final String CATALOG_FILE			   		= "CATALOG_FILE";
	public static final String STATUS_ERR			   		= "STATUS_ERR";
	public static final String SEL_UNAVAIL			   		= "SEL_UNAVAIL";
	public static final String SEL_AVAIL				   	= "SEL_AVAIL";

	/**
	 * HOST_USERNAME and HOST_PASSWORD pair with their empty-value error keys here, but they are
	 * separate from USER_NAME and PASSWORD further down.
	 */
	public static final String HOST_USERNAME			   	= "HOST_USERNAME";
	public static final String ERR_EMPTY_USERNAME			= "ERR_EMPTY_USERNAME";
	public static final String ERR_EMPTY_PASSWORD			= "ERR_EMPTY_PASSWORD";
	public static final String HOST_PASSWORD				   	= "HOST_PASSWORD";

	public static final String ERR_DEL_OBSOLETE			   	= "ERR_DEL_OBSOLETE";

	/**
	 * BACKUP_SET and COPY are two distinct values, as are CONFIRM_MSG and CONFIRM_SCRIPT.
	 */
	public static final String BACKUP_SET				   	= "BACKUP_SET";
	public static final String COPY					   		= "COPY";
	public static final String CONFIRM_MSG			   		= "CONFIRM_MSG";
	public static final String CONFIRM_SCRIPT			   	= "CONFIRM_SCRIPT";

	/**
	 * The numbered BACKUP_MGT_CATA_MSG_1 to _3 keys are separate strings from BACKUP_MGT_CATA_MSG;
	 * the suffix is part of the value.
	 */
	public static final String ERR_EMPTY_CATALOG_TYPE	   	= "ERR_EMPTY_CATALOG_TYPE";
	public static final String ERR_EMPTY_FILE_NAME	   		= "ERR_EMPTY_FILE_NAME";
	public static final String BACKUP_MGT_INST_MSG	   		= "BACKUP_MGT_INST_MSG";
	public static final String BACKUP_MGT_CATA_MSG	   		= "BACKUP_MGT_CATA_MSG";
	public static final String BACKUP_MGT_CATA_MSG_1   		= "BACKUP_MGT_CATA_MSG_1";
	public static final String BACKUP_MGT_CATA_MSG_2   		= "BACKUP_MGT_CATA_MSG_2";
	public static final String BACKUP_MGT_CATA_MSG_3   		= "BACKUP_MGT_CATA_MSG_3";

	/**
	 * AVAILABLE, EXPIRED, OBSOLETE, UNAVAILABLE and ALL are each single-word values, distinct from
	 * NONOBSOLETE and the DELETE_ALL_* keys.
	 */
	public static final String BACKUP_TYPE			   		= "BACKUP_TYPE";
	public static final String BACKUP				   		= "BACKUP";
	public static final String AVAILABLE				   	= "AVAILABLE";
	public static final String EXPIRED				   		= "EXPIRED";
	public static final String OBSOLETE				   		= "OBSOLETE";
	public static final String UNAVAILABLE			   		= "UNAVAILABLE";
	public static final String ALL					   		= "ALL";

	/**
	 * DATAFILE differs from COL_DATAFILE_NUM, and CONTROL_FILE differs from the column keys, so
	 * each name resolves to a separate value.
	 */
	public static final String CONTENTS				   		= "CONTENTS";
	public static final String DATAFILE				   		= "DATAFILE";
	public static final String REDO_LOG				   		= "REDO_LOG";
	public static final String SPFILE				   		= "SPFILE";
	public static final String CONTROL_FILE			   		= "CONTROL_FILE";

	/**
	 * The number sits in the name as a digit, as in WITHIN_2_HOURS, or as a word, as in
	 * WITHIN_ONE_DAY. The value copies the name exactly, so callers must use the same spelling.
	 */
	public static final String START_TIME				   	= "START_TIME";
	public static final String WITHIN_AN_HOUR		   		= "WITHIN_AN_HOUR";
	public static final String WITHIN_2_HOURS		   		= "WITHIN_2_HOURS";
	public static final String WITHIN_8_HOURS		   		= "WITHIN_8_HOURS";
	public static final String WITHIN_ONE_DAY		   		= "WITHIN_ONE_DAY";
    public static final String WITHIN_2_DAYS			   	= "WITHIN_2_DAYS";
	public static final String WITHIN_A_WEEK		   		= "WITHIN_A_WEEK";
	public static final String WITHIN_A_MONTH		   		= "WITHIN_A_MONTH";

	public static final String SEARCH				   		= "SEARCH";
	public static final String RESULTS				   		= "RESULTS";

	/**
	 * CROSSCHECK_BUT is its own value, separate from CROSSCHECK above and CROSSCHECK_ALL below.
	 */
	public static final String CROSSCHECK_BUT		   		= "CROSSCHECK_BUT";
	public static final String CHANGE_TO_AVAILABLE	   		= "CHANGE_TO_AVAILABLE";
    public static final String CHANGE_TO_UNAVAILABLE   		= "CHANGE_TO_UNAVAILABLE";
	public static final String DELETE				   		= "DELETE";

	/**
	 * OS_CREDENTIALS and HOST_CREDENTIALS are two distinct keys.
	 */
	public static final String HOST_CREDENTIALS		   		= "HOST_CREDENTIALS";
	public static final String USER_NAME			   		= "USER_NAME";
	public static final String PASSWORD				   		= "PASSWORD";
	public static final String OS_CREDENTIALS		   		= "OS_CREDENTIALS";
	
	/**
	 * These three keys end the action group; DELETE_ALL_EXPIRED is distinct from DELETE_EXPIRED
	 * above.
	 */
	public static final String CROSSCHECK_ALL		   		= "CROSSCHECK_ALL";
	public static final String DELETE_ALL_OBSOLETE	   		= "DELETE_ALL_OBSOLETE";
    public static final String DELETE_ALL_EXPIRED			= "DELETE_ALL_EXPIRED";
    
    /**
     * The COL_ prefix is part of each value, so COL_STATUS ("COL_STATUS") never equals STATUS
     * ("STATUS").
     */
    public static final String COL_KEY						= "COL_KEY";
    public static final String COL_SET_STAMP				= "COL_SET_STAMP";
    public static final String COL_PIECES					= "COL_PIECES";
    public static final String COL_TAG						= "COL_TAG";
    public static final String COL_DEVICE_TYPE				= "COL_DEVICE_TYPE";
    public static final String COL_COMPLETION_TIME			= "COL_COMPLETION_TIME";
    public static final String COL_STATUS					= "COL_STATUS";
    public static final String COL_KEEP						= "COL_KEEP";
    public static final String COL_CONTENTS					= "COL_CONTENTS";
    public static final String COL_NAME						= "COL_NAME";
    public static final String COL_DATAFILE_NUM				= "COL_DATAFILE_NUM";
    /**
     * NO_ITEMS_FOUND sits among the COL_ keys but has no prefix; its value is just its name.
     */
    public static final String NO_ITEMS_FOUND						= "NO_ITEMS_FOUND";
    public static final String COL_FILE_TYPE						= "COL_FILE_TYPE";
    public static final String COL_FILE_NAME						= "COL_FILE_NAME";
    public static final String COL_OBSOLETE							= "COL_OBSOLETE";
    public static final String COL_SIZE								= "COL_SIZE";
    public static final String COL_TABLESPACE						= "COL_TABLESPACE";
    public static final String COL_FILE_CRT_SCN						= "COL_FILE_CRT_SCN";
    public static final String COL_FILE_CKP_SCN						= "COL_FILE_CKP_SCN";
    public static final String COL_FILE_TIME						= "COL_FILE_TIME";
    public static final String COL_COMPRESSED						= "COL_COMPRESSED";
    /**
     * NONOBSOLETE, OTHER, YES and NO are short values; YES and NO are separate from OK.
     */
    public static final String NONOBSOLETE					= "NONOBSOLETE";
    public static final String OTHER						= "OTHER";
    public static final String YES							= "YES";
    public static final String NO							= "NO";
    /**
     * PIECE_DET_TITLE and CONTENT_DET_TITLE both end in _TITLE but are distinct from JOB_TITLE and
     * PROCESSING_TITLE.
     */
    public static final String PIECE_DET_TITLE				= "PIECE_DET_TITLE";
    public static final String CONTENT_DET_TITLE			= "CONTENT_DET_TITLE";
    public static final String CATA_UNAVAIL_MSG				= "CATA_UNAVAIL_MSG";
    public static final String ERROR								= "ERROR";
    public static final String OBSOLETE_TIP							= "OBSOLETE_TIP";
    public static final String NOT_SUPPORT_MSG				= "NOT_SUPPORT_MSG";
    public static final String REG_REC_CATALOG				= "REG_REC_CATALOG";
    public static final String PROCESSING_TITLE				= "PROCESSING_TITLE";
    public static final String PROCESSING_MSG				= "PROCESSING_MSG";
    /**
     * COMPLETION_TIME and COL_COMPLETION_TIME are separate values, so choosing one or the other
     * changes which string is passed.
     */
    public static final String COMPLETION_TIME				= "COMPLETION_TIME";
    public static final String CONTINUE						= "CONTINUE";
    public static final String JOB_NAME						= "JOB_NAME";
    public static final String JOB_DESC						= "JOB_DESC";
    public static final String JOB_TITLE					= "JOB_TITLE";
    public static final String JOB_SUMMARY					= "JOB_SUMMARY";
    public static final String ERROR_DET					= "ERROR_DET";
    public static final String WARNING_DET					= "WARNING_DET";
    /**
     * JOB_DESC_DEFAULT, JOB_SUB_FAIL and JOB_SUB_SUC each have a matching _MSG key with its own
     * value.
     */
    public static final String JOB_DESC_DEFAULT				= "JOB_DESC_DEFAULT";
    public static final String JOB_SUB_FAIL					= "JOB_SUB_FAIL";
    public static final String JOB_SUB_FAIL_MSG				= "JOB_SUB_FAIL_MSG";
    public static final String JOB_SUB_SUC					= "JOB_SUB_SUC";
    public static final String JOB_SUB_SUC_MSG				= "JOB_SUB_SUC_MSG";
    public static final String JOB_MSG						= "JOB_MSG";
    /**
     * The _HINT key is its own value, separate from CRSCHK_DEL_MSG.
     */
    public static final String CRSCHK_DEL_MSG				= "CRSCHK_DEL_MSG";
    public static final String CRSCHK_DEL_MSG_HINT			= "CRSCHK_DEL_MSG_HINT";
    public static final String RMAN_SCRIPT					= "RMAN_SCRIPT";
    public static final String SHOW_RMAN_SCRIPT				= "SHOW_RMAN_SCRIPT";
    /**
     * FOREVER and N_A keep their trailing whitespace outside the literal, so their values have no
     * padding.
     */
    public static final String FOREVER						= "FOREVER";										
    public static final String N_A							= "N_A";   
    public static final String INCORRECT_PASSWORD_ERROR		= "INCORRECT_PASSWORD_ERROR"; 
	/**
	 * These last two keys follow the same rule of value equal to name. Adding a key means a new
	 * static final field with a distinct literal.
	 */
	public static final String OSDBA_REQUIRED				= "OSDBA_REQUIRED";
	public static final String GO							= "GO";
}
