/*
 * Holds string constants naming the lookup keys of the recovery-settings message bundles, so code
 * can fetch text through a compile-checked field instead of a typed literal. Each constant's value
 * is the same text as its field name, and these strings match the first column of the key/value
 * rows in RecoveryMsg_de's contents table. Because the fields are static final String constants
 * initialized with literals, the compiler inlines their values into the code that reads them, so
 * changing a value also requires recompiling those callers.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Only static constants are declared here, with no methods. A call such as
 * bundle.getString(RecoveryMsgID.MAINTITLE) passes the key through unchanged, and a key with no
 * entry in the chosen bundle or its parents makes getString throw MissingResourceException.
 */
public class RecoveryMsgID {
	/** main panel title */
	public static final String MAINTITLE = "MAINTITLE";

	public static final String INSTANCETITLE = "INSTANCETITLE";

	/**
	 * The value matches the bundle key exactly as spelled. Renaming the field leaves lookups
	 * working, but altering the string breaks them unless the bundle key changes with it.
	 */
	public static final String MEADIATITLE = "MEADIATITLE";

	public static final String AREATITLE = "AREATITLE";

	public static final String CURRENTMTTR = "CURRENTMTTR";

	public static final String SECONDS = "SECONDS";

	public static final String MINUTES = "MINUTES";

	public static final String DESIREDMTTR = "DESIREDMTTR";

	public static final String ARCHIVELOGMODE = "ARCHIVELOGMODE";

	public static final String AUTOARCHIVE = "AUTOARCHIVE";

	public static final String LOGARCHIVEFORMAT = "LOGARCHIVEFORMAT";

	public static final String RECOVERYAREALOCATION = "RECOVERYAREALOCATION";

	public static final String RECOVERYAREASIZE = "RECOVERYAREASIZE";

	public static final String RECOVERYAREASIZEUSED = "RECOVERYAREASIZEUSED";

	public static final String ENABLE = "ENABLE";

	public static final String DISABLE = "DISABLE";

	public static final String ARCHIVELOGCOMPRESSION = "ARCHIVELOGCOMPRESSION";

	/**
	 * FLASH_ARCHIVE_WRN_MSG and the warning keys after it are grouped here but sit at the end of
	 * the German table. Order in either file has no effect, because bundle lookup is by key.
	 */
	public static final String FLASH_ARCHIVE_WRN_MSG = "FLASH_ARCHIVE_WRN_MSG";

	public static final String FLASH_RECAREA_WRN_MSG = "FLASH_RECAREA_WRN_MSG";

	public static final String PFILE_WARNINGS = "PFILE_WARNINGS";

	public static final String DG_WARNINGS = "DG_WARNINGS";

	public static final String FLASHBACK = "FLASHBACK";
	/** LOG DESTINATION TABLE */
	public static final String DESTINATION = "DESTINATION";

	public static final String STATUS = "STATUS";

	public static final String NUM = "NUM";

	public static final String QUOTA = "QUOTA";

	public static final String SHOWSQL = "SHOWSQL";

	public static final String REVERT = "REVERT";

	public static final String APPLY = "APPLY";

	/** error message handling */
	public static final String TRYAGAIN = "TRYAGAIN";

	public static final String CANCEL = "CANCEL";

	public static final String OK = "OK";

	public static final String ENABLEADVISORIES = "ENABLEADVISORIES";

	public static final String YES = "YES";

	public static final String NO = "NO";

	public static final String CONFIRMATION = "CONFIRMATION";

	public static final String INPUTERROR = "INPUTERROR";

	public static final String INPUTERRORMSG = "INPUTERRORMSG";

	public static final String SQLERROR = "SQLERROR";

	public static final String SQLERRORMSG = "SQLERRORMSG";

	public static final String WARNING = "WARNING";

	public static final String RESTARTDBMSG = "RESTARTDBMSG";

	public static final String UPDATE = "UPDATE";

	public static final String DBRESTARTEDMSG = "DBRESTARTEDMSG";

	public static final String CHANGEMADEMSG = "CHANGEMADEMSG";

	public static final String SPFILECHANGEMADEMSG = "SPFILECHANGEMADEMSG";

	public static final String NOCHANGEMSG = "NOCHANGEMSG";

	public static final String NOTSYSDBAMSG = "NOTSYSDBAMSG";

	public static final String SYSOPERERROR = "SYSOPERERROR";

	public static final String SYSOPERERRORMSG = "SYSOPERERRORMSG";

	/**
	 * These two keys select input-validation texts, which the German table renders as "must be an
	 * integer" and "must be a non-negative integer".
	 */
	public static final String ERRORMSGNO1 = "ERRORMSGNO1";

	public static final String ERRORMSGNO2 = "ERRORMSGNO2";

	/** description message */
	public static final String AUTOARCHIVE_DESC = "AUTOARCHIVE_DESC";

	/**
	 * The *MSG keys in this group map to longer explanatory sentences. Some of them end with a
	 * trailing space in the German table, so text appended after them stays separated.
	 */
	public static final String INSTANCERECOVERYMODEMSG = "INSTANCERECOVERYMODEMSG";

	public static final String ARCHIVELOGMODEMSG = "ARCHIVELOGMODEMSG";

	public static final String NOTARCHIVELOGMODEMSG = "NOTARCHIVELOGMODEMSG";

	public static final String LOGARCHIVEFILEMSG = "LOGARCHIVEFILEMSG";

	public static final String LOGARCHIVEADIVCEMSG = "LOGARCHIVEADIVCEMSG";

	public static final String UPGRADELOGARCHIVEDESTMSG = "UPGRADELOGARCHIVEDESTMSG";

	public static final String MTTR_AD_UNAVAILABLE = "MTTR_AD_UNAVAILABLE";

	/** present the number of archive log destination */
	public static final String LOGFILENUMMSG = "LOGFILENUMMSG";

	/**
	 * LOGFILENUMMSG and LOGFILENUMMSG2 are the two halves of one sentence, with a count placed
	 * between them by the caller, so both keys must be fetched to show it.
	 */
	public static final String LOGFILENUMMSG2 = "LOGFILENUMMSG2";

	public static final String REVERTTITLE = "REVERTTITLE";

	public static final String REVERTMSG = "REVERTMSG";

	public static final String DATABASEERROR = "DATABASEERROR";

	public static final String APPLYSPFILEONLYMSG = "APPLYSPFILEONLYMSG";

	/**
	 * STATICPARAMTOKEN maps to a marker character that the STATICPARAMMSG text explains, so each
	 * language's values for the two keys must stay consistent.
	 */
	public static final String STATICPARAMTOKEN = "STATICPARAMTOKEN";

	public static final String STATICPARAMMSG = "STATICPARAMMSG";

	public static final String LOGARCHIVEFORMAT_DESC = "LOGARCHIVEFORMAT_DESC";

	public static final String NOSQLCHANGE = "NOSQLCHANGE";

	public static final String MAXVALUEMSG = "MAXVALUEMSG";

	public static final String VALUEDIFMSG = "VALUEDIFMSG";

	public static final String RECOVERYAREAMSG = "RECOVERYAREAMSG";

	public static final String RECOVERYAREASIZE_DESC = "RECOVERYAREASIZE_DESC";

	public static final String ARCLOGCOMPRESSION_DESC = "ARCLOGCOMPRESSION_DESC";

	public static final String ERROR_EMPTY = "ERROR_EMPTY";

	/**
	 * ERROR_DB's German text contains a {0} placeholder, unlike the neighbouring ERROR_* texts,
	 * which end with a colon ready for an appended exception message.
	 */
	public static final String ERROR_REP = "ERROR_REP";

	public static final String ERROR_DB = "ERROR_DB";

	public static final String ERROR_ROP = "ERROR_ROP";

	public static final String ERROR_RFRSH_CON = "ERROR_RFRSH_CON";

	public static final String ERROR_RFRSH_REC_DATA = "ERROR_RFRSH_REC_DATA";

	public static final String ENABLEFLASHBACK = "ENABLEFLASHBACK";

	public static final String ENABLEFLASHBACK_DESC = "ENABLEFLASHBACK_DESC";

	public static final String SPECIFYRETENTIONTIME = "SPECIFYRETENTIONTIME";

	public static final String RETENTIONTIME = "RETENTIONTIME";

	public static final String HOURS = "HOURS";

	public static final String FLASHBACKSIZE = "FLASHBACKSIZE";

	public static final String FLASHBACKSCN = "FLASHBACKSCN";

	public static final String FLASHBACKTIME = "FLASHBACKTIME";

	public static final String TYPE = "TYPE";

	public static final String PRIMARYTYPE = "PRIMARYTYPE";

	public static final String STANDBYTYPE = "STANDBYTYPE";

	public static final String ERROR_NOTDBA = "ERROR_NOTDBA";

	public static final String PROCECCING_MSG = "PROCECCING_MSG";

	public static final String PROCECCING_HD = "PROCECCING_HD";

	public static final String MAIN_WRN_MSG = "MAIN_WRN_MSG";

}
