/*
 * Declares the string constants that the rest of the program uses as message and label
 * identifiers, arranged in groups such as errors, the add-standby wizard, progress steps, database
 * properties, switchover, failover, verification, protection mode, log-file detail tables and
 * logical-standby skip rules. The file holds no logic; other classes only read these fields. Every
 * field is a String initialized from a literal, so it is a compile-time constant that the Java
 * compiler copies into each class that refers to it, and a changed value reaches those classes
 * only after they are recompiled too. For most fields the value is the field's own name in the
 * same case, but some groups use mixed-case or shortened values and a few fields hold a different
 * word altogether. String equality on these values is case sensitive, so the exact spelling of
 * each value is what callers match against.
 */
package oracle.sysman.db.dg.rsc;

/**
 * An interface with only constant fields, so a class can refer to each one as DGMsgID.NAME or
 * implement the interface and use the bare name; either way the compiler substitutes the literal.
 * Interface fields are public, static and final whatever modifiers are written, so the repeated
 * modifiers below add nothing and dropping them would leave behaviour unchanged.
 */
public interface DGMsgID
{
  // error messages
  public static final String NO_CONNECTION_ERROR   = "NO_CONNECTION_ERROR";
  public static final String NO_SITE_ERROR   = "NO_SITE_ERROR";
  public static final String NO_SELECTION_ERROR = "NO_SELECTION_ERROR";
  /**
   * There is a general credentials identifier and one each for host and database credentials, with
   * BAD_HOST_CREDENTIALS_ERROR a few lines down; all four values differ, so a caller has to pick
   * the specific field to report which credential set is at issue.
   */
  public static final String NO_CREDENTIALS_ERROR = "NO_CREDENTIALS_ERROR";
  public static final String NO_HOST_CREDENTIALS_ERROR = "NO_HOST_CREDENTIALS_ERROR";
  public static final String NO_DB_CREDENTIALS_ERROR = "NO_DB_CREDENTIALS_ERROR";
  public static final String NO_DISCOVERED_ERROR = "NO_DISCOVERED_ERROR";
  public static final String BAD_HOST_CREDENTIALS_ERROR = "BAD_HOST_CREDENTIALS_ERROR";
  public static final String REMOTE_OP_ERROR = "REMOTE_OP_ERROR";
  public static final String SQLPLUS_ERROR = "SQLPLUS_ERROR";
  public static final String USERNAME_ERROR   = "USERNAME_ERROR";

  /**
   * These fields mix a general error heading with clone-job names, timeout and failure
   * identifiers; they have no shared prefix with the NO_..._ERROR fields above, so a search by
   * prefix will not collect them together.
   */
  public static final String ERROR_MAIN_TEXT   = "ERROR_MAIN_TEXT";
  public static final String CLONE_JOB_NAME   = "CLONE_JOB_NAME";
  public static final String CLONE_JOB_TIMEOUT   = "CLONE_JOB_TIMEOUT";
  public static final String CLONE_JOB_FAILED   = "CLONE_JOB_FAILED";
  /**
   * Not the same string as ERROR_DIR_EXIST in the ERROR_-prefixed group further down; the two are
   * separate fields with separate values, so putting one in place of the other changes which
   * identifier is matched.
   */
  public static final String DIR_EXISTS_ERR = "DIR_EXISTS_ERR";
  public static final String NO_EMD_ERROR = "NO_EMD_ERROR";
  public static final String CREATE_ERROR = "CREATE_ERROR";
  public static final String NO_LINK_ERROR = "NO_LINK_ERROR";
  public static final String SYSDBA_REQUIRED_ERROR = "SYSDBA_REQUIRED_ERROR";
  // Destination names
  public static final String STANDBY_DATABASE   = "STANDBY_DATABASE";
  public static final String PRIMARY_DATABASE   = "PRIMARY_DATABASE";
  public static final String STANDBY_DATABASE_LC   = "STANDBY_DATABASE_LC";
  public static final String PRIMARY_DATABASE_LC   = "PRIMARY_DATABASE_LC";


  // add wizard

  public static final String ADD_DRWIZ_TITLE   = "ADD_DRWIZ_TITLE";
  public static final String ADD_DRWIZ_STANDBY_TITLE   = "ADD_DRWIZ_STANDBY_TITLE";
  public static final String ADD_DRWIZ_STANDBY_PAGE_TITLE   = "ADD_DRWIZ_STANDBY_PAGE_TITLE";
  public static final String ADD_DRWIZ_IMPORT_STANDBY_TITLE   = "ADD_DRWIZ_IMPORT_STANDBY_TITLE";
  public static final String ADD_DRWIZ_IMPORT_STANDBY_PAGE_TITLE   = "ADD_DRWIZ_IMPORT_STANDBY_PAGE_TITLE";
  public static final String ADD_DRWIZ_OPTIONS_TITLE   = "ADD_DRWIZ_OPTIONS_TITLE";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_TITLE   = "ADD_DRWIZ_OPTIONS_PAGE_TITLE";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_TITLE   = "ADD_DRWIZ_SUMMARY_PAGE_TITLE";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_PAGE_TITLE   = "ADD_DRWIZ_SUMMARY_PAGE_PAGE_TITLE";
  public static final String ADD_DRWIZ_CREATE_STANDBY_TITLE   = "ADD_DRWIZ_CREATE_STANDBY_TITLE";
  public static final String ADD_DRWIZ_CREATE_STANDBY_PAGE_TITLE   = "ADD_DRWIZ_CREATE_STANDBY_PAGE_TITLE";
  public static final String ADD_DRWIZ_LOCATION_TITLE   = "ADD_DRWIZ_LOCATION_TITLE";
  public static final String ADD_DRWIZ_LOCATION_PAGE_TITLE   = "ADD_DRWIZ_LOCATION_PAGE_TITLE";
  public static final String ADD_DRWIZ_ADV_PAGE_TITLE   = "ADD_DRWIZ_ADV_PAGE_TITLE";
  public static final String ADD_DRWIZ_BACKUP_TITLE   = "ADD_DRWIZ_BACKUP_TITLE";
  public static final String ADD_DRWIZ_BACKUP_PAGE_TITLE   = "ADD_DRWIZ_BACKUP_PAGE_TITLE";
  public static final String ADD_DRWIZ_BACKUP_TYPE_TITLE   = "ADD_DRWIZ_BACKUP_TYPE_TITLE";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_TITLE   = "ADD_DRWIZ_BACKUP_TYPE_PAGE_TITLE";
  /**
   * The intro identifiers split by mode: INFO_CONFIG and INFO_ADD are two values, followed by a
   * shared INFO2, and separate tips for existing, physical and logical choices; a caller selecting
   * among them has to name the field for each case, since the values carry no structure beyond the
   * text itself.
   */
  public static final String ADD_DRWIZ_INTRO_INFO_CONFIG   = "ADD_DRWIZ_INTRO_INFO_CONFIG";
  public static final String ADD_DRWIZ_INTRO_INFO_ADD   = "ADD_DRWIZ_INTRO_INFO_ADD";
  public static final String ADD_DRWIZ_INTRO_INFO2   = "ADD_DRWIZ_INTRO_INFO2";
  public static final String ADD_DRWIZ_INTRO_EXISTING_TIP   = "ADD_DRWIZ_INTRO_EXISTING_TIP";
  public static final String ADD_DRWIZ_INTRO_PHYSICAL_TIP   = "ADD_DRWIZ_INTRO_PHYSICAL_TIP";
  public static final String ADD_DRWIZ_INTRO_LOGICAL_TIP   = "ADD_DRWIZ_INTRO_LOGICAL_TIP";
  /**
   * The overview identifiers are arranged as a heading, a PHYSICAL heading with numbered parts P1
   * to P4, and a LOGICAL heading with numbered parts L1 to L4; each part is its own value, so code
   * that assembles a full overview has to list every part, because nothing in the strings orders
   * them beyond the final digit.
   */
  public static final String ADD_DRWIZ_INTRO_OVERVIEW   = "ADD_DRWIZ_INTRO_OVERVIEW";
  public static final String ADD_DRWIZ_INTRO_OVERVIEW_PHYSICAL   = "ADD_DRWIZ_INTRO_OVERVIEW_PHYSICAL";
  public static final String ADD_DRWIZ_INTRO_OVERVIEW_P1  = "ADD_DRWIZ_INTRO_OVERVIEW_P1";
  public static final String ADD_DRWIZ_INTRO_OVERVIEW_P2  = "ADD_DRWIZ_INTRO_OVERVIEW_P2";
  public static final String ADD_DRWIZ_INTRO_OVERVIEW_P3  = "ADD_DRWIZ_INTRO_OVERVIEW_P3";
  public static final String ADD_DRWIZ_INTRO_OVERVIEW_P4  = "ADD_DRWIZ_INTRO_OVERVIEW_P4";
  public static final String ADD_DRWIZ_INTRO_OVERVIEW_LOGICAL   = "ADD_DRWIZ_INTRO_OVERVIEW_LOGICAL";
  public static final String ADD_DRWIZ_INTRO_OVERVIEW_L1  = "ADD_DRWIZ_INTRO_OVERVIEW_L1";
  public static final String ADD_DRWIZ_INTRO_OVERVIEW_L2  = "ADD_DRWIZ_INTRO_OVERVIEW_L2";
  public static final String ADD_DRWIZ_INTRO_OVERVIEW_L3  = "ADD_DRWIZ_INTRO_OVERVIEW_L3";
  public static final String ADD_DRWIZ_INTRO_OVERVIEW_L4  = "ADD_DRWIZ_INTRO_OVERVIEW_L4";
  /**
   * Three standby choices, new physical, new logical and existing, each with its own identifier;
   * because they are constant expressions they can serve directly as case labels in a switch on a
   * String.
   */
  public static final String ADD_DRWIZ_STANDBY_NEW_PHYS   = "ADD_DRWIZ_STANDBY_NEW_PHYS";
  public static final String ADD_DRWIZ_STANDBY_NEW_LOG   = "ADD_DRWIZ_STANDBY_NEW_LOG";
  public static final String ADD_DRWIZ_STANDBY_EXISTING   = "ADD_DRWIZ_STANDBY_EXISTING";
  /**
   * Primary-connection fields cover username, password, service and role, each distinct from the
   * camel-case userNameError, passwordError and serviceError fields further down, which differ in
   * both case and wording.
   */
  public static final String ADD_DRWIZ_CONNECT_PRMY_USERNAME   = "ADD_DRWIZ_CONNECT_PRMY_USERNAME";
  public static final String ADD_DRWIZ_CONNECT_PRMY_PASSWORD   = "ADD_DRWIZ_CONNECT_PRMY_PASSWORD";
  public static final String ADD_DRWIZ_CONNECT_PRMY_SERVICE   = "ADD_DRWIZ_CONNECT_PRMY_SERVICE";
  public static final String ADD_DRWIZ_CONNECT_PRMY_ROLE   = "ADD_DRWIZ_CONNECT_PRMY_ROLE";
  public static final String ADD_DRWIZ_CONNECT_STBY_INFO   = "ADD_DRWIZ_CONNECT_STBY_INFO";
  public static final String ADD_DRWIZ_CONNECT_PRMY_INFO   = "ADD_DRWIZ_CONNECT_PRMY_INFO";
  public static final String ADD_DRWIZ_CONNECT_STBY_TIP   = "ADD_DRWIZ_CONNECT_STBY_TIP";
  public static final String ADD_DRWIZ_CONNECT_STBY_TIP_OS   = "ADD_DRWIZ_CONNECT_STBY_TIP_OS";
  public static final String ADD_DRWIZ_CONNECT_STBY_TIP_VERSION   = "ADD_DRWIZ_CONNECT_STBY_TIP_VERSION";
  /**
   * Name checks have separate identifiers for a maximum length, a byte count, an identifier rule
   * and a duplicate; the duplicate case is split again between ADD_DRWIZ_PRIMARY_ERR_DUPLICATE and
   * ADD_DRWIZ_NAME_ERR_DUPLICATE, so two different strings exist for the two duplicate situations.
   */
  public static final String ADD_DRWIZ_NAME_ERR_MAXLENGTH   = "ADD_DRWIZ_NAME_ERR_MAXLENGTH";
  public static final String ADD_DRWIZ_NAME_ERR_BYTES   = "ADD_DRWIZ_NAME_ERR_BYTES";
  public static final String ADD_DRWIZ_NAME_ERR_ORACLEID   = "ADD_DRWIZ_NAME_ERR_ORACLEID";
  public static final String ADD_DRWIZ_PRIMARY_ERR_DUPLICATE   = "ADD_DRWIZ_PRIMARY_ERR_DUPLICATE";
  public static final String ADD_DRWIZ_NAME_ERR_DUPLICATE   = "ADD_DRWIZ_NAME_ERR_DUPLICATE";
  /**
   * Standby-side and primary-side checks below use STBY and PRMY in their names, for example
   * ADD_DRWIZ_STBY_NOARCHIVELOG_ERROR and ADD_DRWIZ_PRMY_NOARCHIVELOG_ERROR; the same check on the
   * two sides therefore has two values, while entries such as ADD_DRWIZ_NOMOUNT_ERROR name neither
   * side.
   */
  public static final String ADD_DRWIZ_NODATA_ERROR   = "ADD_DRWIZ_NODATA_ERROR";
  public static final String ADD_DRWIZ_NOMOUNT_ERROR   = "ADD_DRWIZ_NOMOUNT_ERROR";
  public static final String ADD_DRWIZ_NOSPFILE_ERROR   = "ADD_DRWIZ_NOSPFILE_ERROR";
  public static final String ADD_DRWIZ_COMPAT_ERROR   = "ADD_DRWIZ_COMPAT_ERROR";
  public static final String ADD_DRWIZ_PRIMARY_PMS_SIZE_WARN   = "ADD_DRWIZ_PRIMARY_PMS_SIZE_WARN";
  public static final String ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN   = "ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN";
  /**
   * A separate field from ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN with its own value, including the
   * trailing lower-case i; no comparison on these strings treats the two as related, so a caller
   * must choose one of the two fields by name.
   */
  public static final String ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN_10i   = "ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN_10i";
  public static final String ADD_DRWIZ_LOGICAL_RES_MGR_ERROR = "ADD_DRWIZ_LOGICAL_RES_MGR_ERROR";
  public static final String ADD_DRWIZ_PRMY_NOTOPEN_ERROR   = "ADD_DRWIZ_PRMY_NOTOPEN_ERROR";
  public static final String ADD_DRWIZ_PRMY_ROLE_ERROR   = "ADD_DRWIZ_PRMY_ROLE_ERROR";
  /**
   * The SAD fields distinguish an error, a warning and a cannot-create error, three different
   * values; the warning ends in _WARN like the other wizard warnings, not _WARNING as in
   * ADD_DRWIZ_SITE_EXISTS_WARNING below.
   */
  public static final String ADD_DRWIZ_SAD_CREATE_ERROR     = "ADD_DRWIZ_SAD_CREATE_ERROR";
  public static final String ADD_DRWIZ_SAD_CREATE_WARN     = "ADD_DRWIZ_SAD_CREATE_WARN";
  public static final String ADD_DRWIZ_SAD_CANNOT_CREATE_ERROR     = "ADD_DRWIZ_SAD_CANNOT_CREATE_ERROR";
  public static final String ADD_DRWIZ_NOSPNAME_ERROR     = "ADD_DRWIZ_NOSPNAME_ERROR";
  public static final String ADD_DRWIZ_STBY_VERSION_ERROR   = "ADD_DRWIZ_STBY_VERSION_ERROR";
  public static final String ADD_DRWIZ_PRMY_NOARCHIVELOG_ERROR   = "ADD_DRWIZ_PRMY_NOARCHIVELOG_ERROR";
  /**
   * The listener check exists both as an _ERROR and as a _WARN field with different values, so a
   * caller picks the severity by choosing the field rather than by a separate flag.
   */
  public static final String ADD_DRWIZ_PRMY_LOCLISTENER_ERROR   = "ADD_DRWIZ_PRMY_LOCLISTENER_ERROR";
  public static final String ADD_DRWIZ_PRMY_LOCLISTENER_WARN   = "ADD_DRWIZ_PRMY_LOCLISTENER_WARN";
  public static final String ADD_DRWIZ_STBY_CONTROLFILE_ERROR   = "ADD_DRWIZ_STBY_CONTROLFILE_ERROR";
  public static final String ADD_DRWIZ_STBY_COMPAT_ERROR   = "ADD_DRWIZ_STBY_COMPAT_ERROR";
  public static final String ADD_DRWIZ_STBY_DBID_ERROR  = "ADD_DRWIZ_STBY_DBID_ERROR";
  public static final String ADD_DRWIZ_STBY_ACTID_ERROR   = "ADD_DRWIZ_STBY_ACTID_ERROR ";
  public static final String ADD_DRWIZ_STBY_NOARCHIVELOG_ERROR   = "ADD_DRWIZ_STBY_NOARCHIVELOG_ERROR";
  public static final String ADD_DRWIZ_PRMY_NOMOUNT_ERROR   = "ADD_DRWIZ_PRMY_NOMOUNT_ERROR";
  public static final String ADD_DRWIZ_NO_OPS_ERROR   = "ADD_DRWIZ_NO_OPS_ERROR";
  public static final String ADD_DRWIZ_PRMY_VERSION_ERROR   = "ADD_DRWIZ_PRMY_VERSION_ERROR";
  public static final String ADD_DRWIZ_PRMY_EDITION_ERROR   = "ADD_DRWIZ_PRMY_EDITION_ERROR";
  public static final String ADD_DRWIZ_PRMY_CONTROLFILE_ERROR   = "ADD_DRWIZ_PRMY_CONTROLFILE_ERROR";
  public static final String ADD_DRWIZ_PRMY_PROT_MODE_ERROR   = "ADD_DRWIZ_PRMY_PROT_MODE_ERROR";
  public static final String ADD_DRWIZ_PRMY_ARCH_ERROR   = "ADD_DRWIZ_PRMY_ARCH_ERROR";
  /**
   * The EXIST_BU fields cover mismatch, type and compat checks on an existing backup, each with
   * its own value, and ADD_DRWIZ_EXIST_BU_COMPAT_ERROR is distinct from the primary and standby
   * compat identifiers above.
   */
  public static final String ADD_DRWIZ_EXIST_BU_MISMATCH_ERROR   = "ADD_DRWIZ_EXIST_BU_MISMATCH_ERROR";
  public static final String ADD_DRWIZ_EXIST_BU_TYPE_ERROR   = "ADD_DRWIZ_EXIST_BU_TYPE_ERROR";
  public static final String ADD_DRWIZ_EXIST_BU_COMPAT_ERROR   = "ADD_DRWIZ_EXIST_BU_COMPAT_ERROR";
  public static final String ADD_DRWIZ_DIFF_CREDS_ERROR   = "ADD_DRWIZ_DIFF_CREDS_ERROR";
  public static final String ADD_DRWIZ_PRMY_CREDS_ERROR   = "ADD_DRWIZ_PRMY_CREDS_ERROR";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_INTRO_EXISTING   = "ADD_DRWIZ_SUMMARY_PAGE_INTRO_EXISTING";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_INTRO_NEW  = "ADD_DRWIZ_SUMMARY_PAGE_INTRO_NEW";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_STANDBY_TYPE = "ADD_DRWIZ_SUMMARY_PAGE_STANDBY_TYPE";
  /**
   * SITE_TYPE_PRIMARY and SITE_TYPE_STANDBY differ from PRIMARY, STANDBY, PRIMARY_DATABASE and
   * STANDBY_DATABASE elsewhere in this interface; all of these are separate strings even though
   * their names share words.
   */
  public static final String SITE_TYPE_PRIMARY = "SITE_TYPE_PRIMARY";
  public static final String SITE_TYPE_STANDBY = "SITE_TYPE_STANDBY";

  /**
   * The value is the text QUESTION_MARK, thirteen characters long, not a single ? character, so
   * writing the field out directly produces the name rather than a punctuation mark.
   */
  public static final String QUESTION_MARK   = "QUESTION_MARK";
  public static final String LOGIN = "LOGIN";

  /**
   * Lower-case camel-case fields such as this hold values in the same case, and each of them,
   * stbyArchDest, stbyTargetName, destGlobalDbName, destSid, spName and destSize, has a field
   * further down whose value adds the suffix Error, for example stbyArchDest and
   * stbyArchDestError; keeping both spellings aligned keeps that pairing intact.
   */
  public static final String stbyArchDest   = "stbyArchDest";


  /**
   * EM_NAME and NO_EM_NAME are two summary values of the same length class but unrelated content;
   * a caller chooses between them by field, and neither is a prefix test of the other beyond the
   * shared start.
   */
  public static final String ADD_DRWIZ_SUMMARY_PAGE_EM_NAME = "ADD_DRWIZ_SUMMARY_PAGE_EM_NAME";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_NO_EM_NAME = "ADD_DRWIZ_SUMMARY_PAGE_NO_EM_NAME";
  public static final String ADD_DRWIZ_SUMMARY_USE_REC_AREA = "ADD_DRWIZ_SUMMARY_USE_REC_AREA";
  /**
   * The login messages are split by primary, standby and RAC into three values; the RAC marker
   * sits in the middle of this name, in front in RAC_FAILOVER_HOST_LOGIN_MSG and
   * RAC_PM_LOGIN_HOST_MSG, and at the end in PM_UPDATED_BOUNCE_RAC, so no single naming rule finds
   * every RAC variant.
   */
  public static final String ADD_DRWIZ_PRMY_LOGIN_MSG = "ADD_DRWIZ_PRMY_LOGIN_MSG";
  public static final String ADD_DRWIZ_STBY_LOGIN_MSG = "ADD_DRWIZ_STBY_LOGIN_MSG";
  public static final String ADD_DRWIZ_RAC_LOGIN_MSG = "ADD_DRWIZ_RAC_LOGIN_MSG";
  public static final String ADD_DRWIZ_NO_TARGET_ERR = "ADD_DRWIZ_NO_TARGET_ERR";
  public static final String ADD_DRWIZ_BAD_PARAMETER = "ADD_DRWIZ_BAD_PARAMETER";
  public static final String ADD_DRWIZ_MAXSITES_ERROR = "ADD_DRWIZ_MAXSITES_ERROR";
  /**
   * The options-page message fields come in numbered forms: NAME_MSG and NAME_MSG2 here, with
   * NAME_MSG3 declared much later in the interface; all three are distinct values despite being
   * separated in the file.
   */
  public static final String ADD_DRWIZ_OPTIONS_PAGE_INFO = "ADD_DRWIZ_OPTIONS_PAGE_INFO";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_INFO_EXISTING = "ADD_DRWIZ_OPTIONS_PAGE_INFO_EXISTING";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG = "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG2 = "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG2";
  /**
   * Declared among the upper-case options-page identifiers, this camel-case field and those like
   * it are set apart only by their lower-case names and values; the order of declarations has no
   * effect on the values, so moving them would change nothing at run time.
   */
  public static final String stbyTargetName = "stbyTargetName";
  public static final String destGlobalDbName = "destGlobalDbName";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_DBNAME_MSG = "ADD_DRWIZ_OPTIONS_PAGE_DBNAME_MSG";
  /**
   * Each options-page input has a _MSG and an _ERROR identifier, such as DBNAME_MSG and
   * DBNAME_ERROR or INSTNAME_MSG and INSTNAME_ERROR, and these values are independent of the
   * camel-case destGlobalDbNameError and stbyInstanceNameError fields with similar meaning in
   * their names.
   */
  public static final String ADD_DRWIZ_OPTIONS_PAGE_DBNAME_ERROR = "ADD_DRWIZ_OPTIONS_PAGE_DBNAME_ERROR";
  public static final String destSid = "destSid";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_MSG = "ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_MSG";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_ERROR = "ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_ERROR";
  public static final String spName = "spName";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_USE_DIR = "ADD_DRWIZ_OPTIONS_PAGE_USE_DIR";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_USE_REC_AREA = "ADD_DRWIZ_OPTIONS_PAGE_USE_REC_AREA";
  public static final String destSize = "destSize";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_SPNAME_MSG = "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_MSG";
  /**
   * ADD_DRWIZ_SAME_SPNAME_ERROR, ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR and
   * ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR2 are three different values for spName checks, and
   * spNameError is a fourth, so code reporting an spName problem must name the exact field it
   * means.
   */
  public static final String ADD_DRWIZ_SAME_SPNAME_ERROR = "ADD_DRWIZ_SAME_SPNAME_ERROR";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_NAME_ERROR = "ADD_DRWIZ_OPTIONS_PAGE_NAME_ERROR";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR = "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR";
  public static final String ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR2 = "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR2";
  /**
   * The site-exists case has both an _ERROR and a _WARNING field; the warning uses the full word
   * WARNING, unlike the _WARN suffix on the other wizard warnings, so a search for _WARN alone
   * still finds it but a search for _WARN" does not.
   */
  public static final String ADD_DRWIZ_SITE_EXISTS_ERROR = "ADD_DRWIZ_SITE_EXISTS_ERROR";
  public static final String ADD_DRWIZ_SITE_EXISTS_WARNING = "ADD_DRWIZ_SITE_EXISTS_WARNING";
  public static final String ADD_DRWIZ_DEST_OH_ERR_MSG = "ADD_DRWIZ_DEST_OH_ERR_MSG";

  public static final String DEST_ID   = "DEST_ID";

  public static final String DESTINATION   = "DESTINATION";

  /**
   * The log destination texts form a two-by-two set: INFO1 and INFO2, each in a _MATCH and a _MAX
   * form, every combination with its own value, so picking one means choosing both the digit and
   * the suffix.
   */
  public static final String LOG_DEST_TITLE   = "LOG_DEST_TITLE";
  public static final String LOG_DEST_INFO1_MATCH   = "LOG_DEST_INFO1_MATCH";
  public static final String LOG_DEST_INFO1_MAX   = "LOG_DEST_INFO1_MAX";
  public static final String LOG_DEST_INFO2_MATCH   = "LOG_DEST_INFO2_MATCH";
  public static final String LOG_DEST_INFO2_MAX   = "LOG_DEST_INFO2_MAX";
  public static final String LOG_DEST_TIP   = "LOG_DEST_TIP";
  public static final String SELECT_NONE = "SELECT_NONE";

  /**
   * The unit fields hold only the text KB, MB or GB; no numeric factor such as 1024 is stored with
   * them, so they carry the unit name and nothing more.
   */
  public static final String KB = "KB";
  public static final String MB = "MB";
  public static final String GB = "GB";

  public static final String  RESTART_ADD_STANDBY   = "RESTART_ADD_STANDBY";

  /**
   * The LOGICAL_SUPPORT fields name an owner, a table name, a column and a data type, followed by
   * an info field; each value equals its field name, so they line up one to one with any code that
   * lists them as headings.
   */
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_OWNER  = "ADD_DRWIZ_LOGICAL_SUPPORT_OWNER";
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_TABLENAME  = "ADD_DRWIZ_LOGICAL_SUPPORT_TABLENAME";
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_COLUMN  = "ADD_DRWIZ_LOGICAL_SUPPORT_COLUMN";
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_DATA_TYPE  = "ADD_DRWIZ_LOGICAL_SUPPORT_DATA_TYPE";
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_INFO  = "ADD_DRWIZ_LOGICAL_SUPPORT_INFO";
  public static final String ADD_DRWIZ_FORCE_LOGGING_WARN  = "ADD_DRWIZ_FORCE_LOGGING_WARN";


  /**
   * The backup-type page has an info, a warning, a tip header and tips TIP1 through TIP6, then a
   * LIVE_TIP and an EXISTING_TIP; the numbered tips are separate values, so a caller showing all
   * of them must name each of the six fields.
   */
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_INFO  = "ADD_DRWIZ_BACKUP_TYPE_PAGE_INFO";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_WARN  = "ADD_DRWIZ_BACKUP_TYPE_PAGE_WARN";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP_HEADER  = "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP_HEADER";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP1 = "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP1";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP2 = "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP2";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP3 = "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP3";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP4 = "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP4";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP5 = "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP5";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP6 = "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP6";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_LIVE_TIP = "ADD_DRWIZ_BACKUP_TYPE_PAGE_LIVE_TIP";
  public static final String ADD_DRWIZ_BACKUP_TYPE_PAGE_EXISTING_TIP = "ADD_DRWIZ_BACKUP_TYPE_PAGE_EXISTING_TIP";
  public static final String ADD_DRWIZ_BACKUP_PAGE_LOGICAL_HEADER = "ADD_DRWIZ_BACKUP_PAGE_LOGICAL_HEADER";
  /**
   * ADD_DRWIZ_MAX_PROT_ERROR is distinct from MAX_PROT, PM_EDIT_MAX_PROT and
   * PM_EDIT_MAX_PROT_DESC; all four values differ, so a caller must choose the field for its
   * context.
   */
  public static final String ADD_DRWIZ_MAX_PROT_ERROR = "ADD_DRWIZ_MAX_PROT_ERROR";

  // progress messages
  public static final String DRWIZ_PROGRESS_ORAHOME_ERROR   = "DRWIZ_PROGRESS_ORAHOME_ERROR";
  public static final String DRWIZ_PROGRESS_STARTLISTENER_ERROR   =  "DRWIZ_PROGRESS_STARTLISTENER_ERROR";
  public static final String DRWIZ_PROGRESS_PWFILE_ERROR   =  "DRWIZ_PROGRESS_PWFILE_ERROR";
  public static final String DRWIZ_PROGRESS_RECOVERY_ERROR =  "DRWIZ_PROGRESS_RECOVERY_ERROR";
  public static final String DRWIZ_PROGRESS_RMINIT_ERROR   =  "DRWIZ_PROGRESS_RMINIT_ERROR";
  public static final String DRWIZ_PROGRESS_STBY_MOUNT_DB_ERR   =  "DRWIZ_PROGRESS_STBY_MOUNT_DB_ERR";
  public static final String DRWIZ_PROGRESS_CREATE_SPFILE   =  "DRWIZ_PROGRESS_CREATE_SPFILE";
  public static final String DRWIZ_PROGRESS_CREATE_SPFILE_ERROR = "DRWIZ_PROGRESS_CREATE_SPFILE_ERROR";
  public static final String DRWIZ_PROGRESS_ADDING_TEMPFILES   =  "DRWIZ_PROGRESS_ADDING_TEMPFILES";
  public static final String DRWIZ_PROGRESS_ADDING_TEMPFILES_ERR   =  "DRWIZ_PROGRESS_ADDING_TEMPFILES_ERR";
  public static final String DRWIZ_PROGRESS_BOUNCE_DB   =  "DRWIZ_PROGRESS_BOUNCE_DB";
  public static final String DRWIZ_PROGRESS_STBY_STARTUP = "DRWIZ_PROGRESS_STBY_STARTUP";
  public static final String DRWIZ_PROGRESS_STBY_STARTUP_ERROR   =  "DRWIZ_PROGRESS_STBY_STARTUP_ERROR";
  public static final String DRWIZ_PROGRESS_STBY_OPEN_DB_ERR   =  "DRWIZ_PROGRESS_STBY_OPEN_DB_ERR";
  public static final String DRWIZ_PROGRESS_OPEN_STANDBY   =  "DRWIZ_PROGRESS_OPEN_STANDBY";
  public static final String DRWIZ_PROGRESS_LOGICAL_SETUP = "DRWIZ_PROGRESS_LOGICAL_SETUP";
  public static final String DRWIZ_PROGRESS_LOGICAL_START_ERROR   =  "DRWIZ_PROGRESS_LOGICAL_START_ERROR";
  public static final String DRWIZ_PROGRESS_LOGICAL_STOP_ERROR  =  "DRWIZ_PROGRESS_LOGICAL_STOP_ERROR";
  /**
   * Each step in this run has a failure partner with the same stem: CHG_DBNAME and
   * CHG_DBNAME_ERROR, RENAME_FILES and RENAME_FILES_ERROR, and COPYINITFILE with
   * COPYINITFILE_ERROR declared before it, showing that the step and its failure value need not be
   * adjacent in the file.
   */
  public static final String DRWIZ_PROGRESS_CHG_DBNAME   =  "DRWIZ_PROGRESS_CHG_DBNAME";
  public static final String DRWIZ_PROGRESS_CHG_DBNAME_ERROR  =  "DRWIZ_PROGRESS_CHG_DBNAME_ERROR";
  public static final String DRWIZ_PROGRESS_RENAME_FILES   =  "DRWIZ_PROGRESS_RENAME_FILES";
  public static final String DRWIZ_PROGRESS_RENAME_FILES_ERROR   =  "DRWIZ_PROGRESS_RENAME_FILES_ERROR";
  public static final String DRWIZ_PROGRESS_COPYINITFILE_ERROR   =  "DRWIZ_PROGRESS_COPYINITFILE_ERROR";
  public static final String DRWIZ_PROGRESS_PWFILE  = "DRWIZ_PROGRESS_PWFILE";
  public static final String DRWIZ_PROGRESS_COPYINITFILE   =  "DRWIZ_PROGRESS_COPYINITFILE";


  public static final String HOT_BACKUP_LOG_ERROR   =  "HOT_BACKUP_LOG_ERROR";
  public static final String PERL_STARTUP_ERROR   =  "PERL_STARTUP_ERROR";
  /**
   * Unlike its neighbours, the value is not the field name: PERL_PROC_ERROR holds
   * "PERL_HANDSHAKE_ERROR", so a text search for PERL_PROC_ERROR finds only Java references, and
   * anything matching the value has to know it by the handshake spelling.
   */
  public static final String PERL_PROC_ERROR   =  "PERL_HANDSHAKE_ERROR";
  /**
   * The ERROR_-prefixed fields from here put the word ERROR first, the reverse of the ..._ERROR
   * fields earlier; ERROR_FILE_EXIST and ERROR_DIR_EXIST here are separate from DIR_EXISTS_ERR
   * above, and each has its own value.
   */
  public static final String ERROR_RM_FILE  = "ERROR_RM_FILE";
  public static final String ERROR_UNK_CMD  = "ERROR_UNK_CMD";
  public static final String ERROR_CMD_OUTPUT  = "ERROR_CMD_OUTPUT";
  public static final String ERROR_CMD_FAILED  = "ERROR_CMD_FAILED";
  public static final String ERROR_NT_MONITOR  = "ERROR_NT_MONITOR";
  public static final String ERROR_FILE_EXIST  = "ERROR_FILE_EXIST";
  public static final String ERROR_FILE_OPEN  = "ERROR_FILE_OPEN";
  public static final String ERROR_DIR_EXIST  = "ERROR_DIR_EXIST";
  public static final String ERROR_SOCK_OPEN  = "ERROR_SOCK_OPEN";
  public static final String ERROR_CANCEL  = "ERROR_CANCEL";
  public static final String ERROR_FORK  = "ERROR_FORK";
  public static final String ERROR_NO_PID  = "ERROR_NO_PID";
  public static final String ERROR_CHILD  = "ERROR_CHILD";
  /**
   * ERROR_CAT_SINCE, ERROR_CAT_BEFORE and ERROR_CAT_DATE are three distinct values sharing the
   * ERROR_CAT_ prefix; a caller that builds one of these names from pieces must produce exactly
   * one of these three spellings for a match.
   */
  public static final String ERROR_CAT_SINCE  = "ERROR_CAT_SINCE";
  public static final String ERROR_CAT_BEFORE  = "ERROR_CAT_BEFORE";
  public static final String ERROR_CAT_DATE  = "ERROR_CAT_DATE";
  public static final String ERROR_UID  = "ERROR_UID";
  public static final String ERROR_HOSTNAME  = "ERROR_HOSTNAME";
  public static final String ERROR_EXEC  = "ERROR_EXEC";
  public static final String ERROR_COPYACCEPT_SIZE  = "ERROR_COPYACCEPT_SIZE";
  public static final String ERROR_COPYFILE_HANDSHAKE  = "ERROR_COPYFILE_HANDSHAKE";

    /**
     * Validation error fields in camel case; each value matches its name including case, so
     * "configNameError" and "CONFIGNAMEERROR" are different strings to String.equals, and only
     * equalsIgnoreCase would treat them as the same.
     */
    public static final String configNameError = "configNameError";
    public static final String stbyArchDestError = "stbyArchDestError";
    public static final String stbyTargetNameError = "stbyTargetNameError";
    public static final String stbyInstanceNameError = "stbyInstanceNameError";
    public static final String destGlobalDbNameError = "destGlobalDbNameError";
    public static final String destSidError = "destSidError";
    public static final String spNameError = "spNameError";
    public static final String destSizeError = "destSizeError";
    public static final String userNameError = "userNameError";
    public static final String passwordError = "passwordError";
    public static final String serviceError = "serviceError";

    /**
     * These labels are plain upper-case words; HOST_NAME and HOST_CLUSTER_NAME here are distinct
     * from HOST, CLUSTER and HOST_CLUSTER declared later, which hold shorter values.
     */
    public static final String DATABASE_NAME = "DATABASE_NAME";
    public static final String HOST_NAME = "HOST_NAME";
    public static final String HOST_CLUSTER_NAME = "HOST_CLUSTER_NAME";
    public static final String INSTANCE_NAME = "INSTANCE_NAME";
    public static final String ORACLE_HOME = "ORACLE_HOME";
    public static final String ORACLE_USER = "ORACLE_USER";


    /**
     * BACKUP_TYPE is followed by two pairs of alternatives with distinct values, NEW_BACKUP and
     * EXIST_BACKUP, then SAME_HOST and DIFF_HOST; being constant expressions, both members of each
     * pair can appear as case labels in one switch on a String.
     */
    public static final String BACKUP_TYPE = "BACKUP_TYPE";
    public static final String NEW_BACKUP = "NEW_BACKUP";
    public static final String EXIST_BACKUP = "EXIST_BACKUP";
    public static final String SAME_HOST = "SAME_HOST";
    public static final String DIFF_HOST = "DIFF_HOST";
    public static final String BACKUP_RETAIN = "BACKUP_RETAIN";
    public static final String PRMY_BU_LOC = "PRMY_BU_LOC";
    public static final String STBY_BU_LOC = "STBY_BU_LOC";

    // general error messages
    public static final String SUCCESS = "SUCCESS";
    public static final String ERROR_OCCURRED = "ERROR_OCCURRED";
    public static final String INTERNAL_ERROR = "INTERNAL_ERROR";
    public static final String GENERAL_ERROR = "GENERAL_ERROR";
    public static final String SQL_ERROR = "SQL_ERROR";



    /**
     * Status and answer words, each value equal to its name; ERROR here is a separate field from
     * ERROR_OCCURRED and from every ERROR_-prefixed field, and YES, NO, CONTINUE, CANCEL, SKIP and
     * BACK are all distinct so they can be told apart by equals.
     */
    public static final String ERROR = "ERROR";
    public static final String NORMAL = "NORMAL";
    public static final String WARNING = "WARNING";
    public static final String YES = "YES";
    public static final String NO = "NO";
    public static final String CONTINUE = "CONTINUE";
    public static final String CANCEL = "CANCEL";
    public static final String SKIP = "SKIP";
    public static final String BACK = "BACK";
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    public static final String NOT_APPLICABLE = "NOT_APPLICABLE";
    public static final String ONLINE = "ONLINE";
    public static final String OFFLINE = "OFFLINE";
    /**
     * APPLY_OFF and TRANSPORT_OFF differ from APPLY_OFF_PHYS, APPLY_OFF_LOG and XPT_OFF declared
     * further down; the later fields split the apply case by standby kind and shorten TRANSPORT to
     * XPT, and every one of them has its own value.
     */
    public static final String APPLY_OFF = "APPLY_OFF";
    public static final String TRANSPORT_OFF = "TRANSPORT_OFF";
    public static final String READ_ONLY = "READ_ONLY";

    /**
     * Type identifiers: PRIMARY, PHYSICAL_STANDBY and LOGICAL_STANDBY, with cluster forms and
     * UNKNOWN_TYPE; the cluster forms are PRIMARY_CLUSTER, LOGICAL_CLUSTER and PHYSICAL_CLUSTER,
     * so the word CLUSTER replaces STANDBY rather than being appended to it.
     */
    public static final String PRIMARY = "PRIMARY";
    public static final String PRIMARY_CLUSTER = "PRIMARY_CLUSTER";
    public static final String PHYSICAL_STANDBY = "PHYSICAL_STANDBY";
    public static final String LOGICAL_STANDBY = "LOGICAL_STANDBY";
    public static final String LOGICAL_CLUSTER = "LOGICAL_CLUSTER";
    public static final String PHYSICAL_CLUSTER = "PHYSICAL_CLUSTER";
    public static final String UNKNOWN_TYPE = "UNKNOWN_TYPE";
    /**
     * The three SITEMAP fields mirror PRIMARY, PHYSICAL and LOGICAL with a _SITEMAP suffix, each a
     * separate value.
     */
    public static final String PRIMARY_SITEMAP = "PRIMARY_SITEMAP";
    public static final String PHYSICAL_SITEMAP = "PHYSICAL_SITEMAP";
    public static final String LOGICAL_SITEMAP = "LOGICAL_SITEMAP";
    public static final String DEFAULT_SITE_EXTENSION = "DEFAULT_SITE_EXTENSION";
    public static final String SWITCH_LOG_FILE = "SWITCH_LOG_FILE";
    public static final String EDIT_PROPERTIES = "EDIT_PROPERTIES";
    public static final String EDIT = "EDIT";
    public static final String STANDBY = "STANDBY";

    /**
     * The value is "Dependency" in mixed case, not the upper-case field name, so comparing it with
     * "DEPENDENCY" through equals yields false while equalsIgnoreCase yields true.
     */
    public static final String DEPENDENCY = "Dependency";

    // property messages
    public static final String LSBYMAXSGA = "LsbyMaxSga";
    public static final String LSBYMAXSERVERS = "LsbyMaxServers";
    public static final String LSBYMAXEVENTSRECORDED = "LsbyMaxEventsRecorded";
    public static final String LSBYTXNCONSISTENCY = "LsbyTxnConsistency";
    public static final String LSBYRECORDSKIPERRORS = "LsbyRecordSkipErrors";
    public static final String LSBYRECORDSKIPDDL = "LsbyRecordSkipDdl";
    public static final String LSBYRECORDAPPLIEDDDL = "LsbyRecordAppliedDdl";
    /**
     * StandbyArchiveDest here and StandbyArchiveLocation in STANDBYARCHIVELOC below are two
     * different values whose field names differ only in the ending, DEST versus LOC.
     */
    public static final String STANDBYARCHIVEDEST = "StandbyArchiveDest";
    public static final String LOGARCHIVETRACE = "LogArchiveTrace";
    public static final String REOPENSECS = "ReopenSecs";
    public static final String LOGARCHIVEMAXPROCESSES = "LogArchiveMaxProcesses";
    public static final String LOGARCHIVEFORMAT = "LogArchiveFormat";
    public static final String ASYNCBLOCKS = "AsyncBlocks";
    /**
     * The value "AlternateLocation" is longer than the field name, so upper-casing the value gives
     * ALTERNATELOCATION, not ALTERNATE; this field does not follow the same-letters rule of its
     * neighbours.
     */
    public static final String ALTERNATE = "AlternateLocation";
    public static final String LOGARCHIVEMINSUCCEEDDEST = "LogArchiveMinSucceedDest";
    public static final String DBFILENAMECONVERT = "DbFileNameConvert";
    public static final String LOGFILENAMECONVERT = "LogFileNameConvert";
    public static final String DELAYMINS = "DelayMins";
    public static final String BINDING = "Binding";
    public static final String MAXFAILURE = "MaxFailure";
    public static final String ARCHIVELAGTARGET = "ArchiveLagTarget";
    /**
     * LsbySkipTxnTable and LsbySkipTable differ only by Txn; equals tells them apart, but a prefix
     * test on "LsbySkip" would accept both.
     */
    public static final String LSBYSKIPTXNTABLE = "LsbySkipTxnTable";
    public static final String LSBYSKIPTABLE = "LsbySkipTable";
    public static final String LOGSHIPPING = "LogShipping";
    public static final String LOGXPTMODE = "LogXptMode";
    public static final String STANDBYFILEMANAGEMENT = "StandbyFileManagement";
    public static final String APPLYNODELAY = "ApplyNoDelay";
    public static final String APPLYPARALLEL = "ApplyParallel";
    public static final String STANDBYARCHIVELOC = "StandbyArchiveLocation";

    /**
     * PREFERREDAPPLYINST and ACTUALAPPLYINST hold the full words PreferredApplyInstance and
     * ActualApplyInstance, while the field names shorten INSTANCE to INST; their description
     * fields PREFERREDAPPLYINST_DESC and ACTUALAPPLYINST_DESC are declared much later and hold
     * upper-case values.
     */
    public static final String PREFERREDAPPLYINST = "PreferredApplyInstance";
    public static final String ACTUALAPPLYINST = "ActualApplyInstance";


    /**
     * RealTimeApply is the property value; REALTIMEAPPLY_DESC, declared later, holds an upper-case
     * value, so the property and its description differ in case as well as in suffix.
     */
    public static final String REALTIMEAPPLY = "RealTimeApply";



    // switchover messages
    public static final String SWITCHOVER_TITLE = "SWITCHOVER_TITLE";
    public static final String SWITCHOVER_INTRO_SESSIONS = "SWITCHOVER_INTRO_SESSIONS";
    public static final String SWITCHOVER_INTRO_SESSIONS_LOGICAL = "SWITCHOVER_INTRO_SESSIONS_LOGICAL";
    public static final String SWITCHOVER_INTRO_SWITCH_LOGICAL_INFO = "SWITCHOVER_INTRO_SWITCH_LOGICAL_INFO";
    public static final String SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO = "SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO";
    public static final String SWITCHOVER_INTRO_SWITCH_INFO2 = "SWITCHOVER_INTRO_SWITCH_INFO2";
    public static final String SWITCHOVER_SUMMARY_PAGE_SWITCH_WARNING = "SWITCHOVER_SUMMARY_PAGE_SWITCH_WARNING";
    public static final String SWITCHOVER_CONFIRM = "SWITCHOVER_CONFIRM";
    public static final String SWITCHOVER_CONFIG_PRIMARY_ENABLED = "SWITCHOVER_CONFIG_PRIMARY_ENABLED";
    public static final String SWITCHOVER_CONFIG_PRIMARY_ONLINE = "SWITCHOVER_CONFIG_PRIMARY_ONLINE";
    public static final String SWITCHOVER_CONFIG_PRIMARY_STATUS = "SWITCHOVER_CONFIG_PRIMARY_STATUS";
    public static final String SWITCHOVER_CONFIG_SWITCH_STANDBY_VIABLE = "SWITCHOVER_CONFIG_SWITCH_STANDBY_VIABLE";
    public static final String SWITCHOVER_CONFIG_SWITCH_STANDBY_OFFLINE = "SWITCHOVER_CONFIG_SWITCH_STANDBY_OFFLINE";
    /**
     * SWITCHOVER_STEP_SWITCHOVER and SWITCHOVER_PROGRESS_SWITCHOVER share the ending and differ in
     * the middle word, with SWITCHOVER_PROGRESS_SWITCHOVER_ERR adding _ERR; the shorter SO_STEP_SO
     * and SO_PROCESSING declared later are further separate values.
     */
    public static final String SWITCHOVER_STEP_SWITCHOVER = "SWITCHOVER_STEP_SWITCHOVER";
    public static final String SWITCHOVER_PROGRESS_SWITCHOVER = "SWITCHOVER_PROGRESS_SWITCHOVER";
    public static final String SWITCHOVER_PROGRESS_SWITCHOVER_ERR = "SWITCHOVER_PROGRESS_SWITCHOVER_ERR";
    public static final String SWITCHOVER_LOGICAL_WARNING = "SWITCHOVER_LOGICAL_WARNING";
    public static final String SWITCHOVER_BAD_TARGET = "SWITCHOVER_BAD_TARGET";
    /**
     * SWITCHOVER_NOT_DISCOVERED and FAILOVER_NOT_DISCOVERED are separate values, and both differ
     * from DB_NOT_DISCOVERED, INSTANCE_NOT_DISCOVERED, HOST_NOT_DISCOVERED and
     * VERIFY_DB_NOTDISCOVERED, the last written without an underscore before DISCOVERED.
     */
    public static final String SWITCHOVER_NOT_DISCOVERED = "SWITCHOVER_NOT_DISCOVERED";

    // failover messages

    public static final String FAILOVER_TITLE = "FAILOVER_TITLE";
    public static final String FAILOVER_REDIRECT_TITLE = "FAILOVER_REDIRECT_TITLE";
    public static final String FAILOVER_INTRO_FAIL_LOGICAL_INFO = "FAILOVER_INTRO_FAIL_LOGICAL_INFO";
    public static final String FAILOVER_INTRO_FAIL_PHYSICAL_INFO = "FAILOVER_INTRO_FAIL_PHYSICAL_INFO";
    public static final String FAILOVER_FAILTYPE_TITLE = "FAILOVER_FAILTYPE_TITLE";
    public static final String FAILOVER_NOT_DISCOVERED = "FAILOVER_NOT_DISCOVERED";
    public static final String FAILOVER_HOST_LOGIN_MSG = "FAILOVER_HOST_LOGIN_MSG";
    /**
     * The RAC form puts RAC first, unlike ADD_DRWIZ_RAC_LOGIN_MSG where RAC sits inside the name,
     * so a search for names starting with RAC_ finds only this field and RAC_PM_LOGIN_HOST_MSG.
     */
    public static final String RAC_FAILOVER_HOST_LOGIN_MSG = "RAC_FAILOVER_HOST_LOGIN_MSG";
    /**
     * FAILOVER_FAILTYPE_COMPLETE and FAILOVER_FAILTYPE_IMMEDIATE pair with FAILOVER_COMPLETE_INFO
     * and FAILOVER_IMMEDIATE_INFO below; the confirmation fields instead use GRACEFUL and FORCED
     * in their names, so those words do not line up by spelling with COMPLETE and IMMEDIATE.
     */
    public static final String FAILOVER_FAILTYPE_COMPLETE = "FAILOVER_FAILTYPE_COMPLETE";
    public static final String FAILOVER_FAILTYPE_IMMEDIATE = "FAILOVER_FAILTYPE_IMMEDIATE";
    public static final String FAILOVER_SUMMARY_PAGE_FAIL_WARNING = "FAILOVER_SUMMARY_PAGE_FAIL_WARNING";
    public static final String FAILOVER_CONFIRM_GRACEFUL_ACTION = "FAILOVER_CONFIRM_GRACEFUL_ACTION";
    public static final String FAILOVER_CONFIRM_FORCED_ACTION = "FAILOVER_CONFIRM_FORCED_ACTION";
    public static final String FAILOVER_CONFIRM = "FAILOVER_CONFIRM";
    public static final String FAILOVER_CONFIG_IS_PRIMARY = "FAILOVER_CONFIG_IS_PRIMARY";
    public static final String FAILOVER_CONFIG_PRIMARY_RUNNING = "FAILOVER_CONFIG_PRIMARY_RUNNING";
    public static final String FAILOVER_CONTEXTDB_WARNING = "FAILOVER_CONTEXTDB_WARNING";
    public static final String FAILOVER_CONFIG_FAIL_STANDBY_VIABLE = "FAILOVER_CONFIG_FAIL_STANDBY_VIABLE";
    public static final String FAILOVER_COMPLETE_INFO = "FAILOVER_COMPLETE_INFO";
    public static final String FAILOVER_IMMEDIATE_INFO = "FAILOVER_IMMEDIATE_INFO";
    public static final String FAILOVER_REDIRECT_MSG = "FAILOVER_REDIRECT_MSG";
    public static final String FAILOVER_REDIRECT_CONFIRM = "FAILOVER_REDIRECT_CONFIRM";
    /**
     * Each FAILOVER_STEP_ field has a FAILOVER_PROGRESS_ field with the same ending, and each of
     * those four progress fields has an _ERR partner, for example FAILOVER_STEP_RESTART_STBY
     * matches FAILOVER_PROGRESS_RESTART_STBY and FAILOVER_PROGRESS_RESTART_STBY_ERR.
     */
    public static final String FAILOVER_STEP_FAILOVER = "FAILOVER_STEP_FAILOVER";
    public static final String FAILOVER_STEP_SHUTDOWN_PRMY = "FAILOVER_STEP_SHUTDOWN_PRMY";
    public static final String FAILOVER_STEP_RESTART_PRMY = "FAILOVER_STEP_RESTART_PRMY";
    public static final String FAILOVER_STEP_RESTART_STBY = "FAILOVER_STEP_RESTART_STBY";
    /**
     * The BEO, SHUTDOWN_DB and STARTUP_DB failure fields stand alone with no matching step field,
     * and FAILOVER_PROGRESS_BEGIN_ALERT_LOG has no _ERR partner; a caller deriving names by adding
     * a suffix would produce strings not declared here for these.
     */
    public static final String FAILOVER_PROGRESS_STBY_BEO_ERR = "FAILOVER_PROGRESS_STBY_BEO_ERR";
    public static final String FAILOVER_PROGRESS_PRMY_BEO_ERR = "FAILOVER_PROGRESS_PRMY_BEO_ERR";
    public static final String FAILOVER_PROGRESS_FAILOVER = "FAILOVER_PROGRESS_FAILOVER";
    public static final String FAILOVER_PROGRESS_FAILOVER_ERR = "FAILOVER_PROGRESS_FAILOVER_ERR";
    public static final String FAILOVER_PROGRESS_SHUTDOWN_PRMY = "FAILOVER_PROGRESS_SHUTDOWN_PRMY";
    public static final String FAILOVER_PROGRESS_SHUTDOWN_PRMY_ERR = "FAILOVER_PROGRESS_SHUTDOWN_PRMY_ERR";
    public static final String FAILOVER_PROGRESS_RESTART_PRMY = "FAILOVER_PROGRESS_RESTART_PRMY";
    public static final String FAILOVER_PROGRESS_RESTART_PRMY_ERR = "FAILOVER_PROGRESS_RESTART_PRMY_ERR";
    public static final String FAILOVER_PROGRESS_RESTART_STBY = "FAILOVER_PROGRESS_RESTART_STBY";
    public static final String FAILOVER_PROGRESS_RESTART_STBY_ERR = "FAILOVER_PROGRESS_RESTART_STBY_ERR";
    public static final String FAILOVER_PROGRESS_SHUTDOWN_DB_ERR = "FAILOVER_PROGRESS_SHUTDOWN_DB_ERR";
    public static final String FAILOVER_PROGRESS_STARTUP_DB_ERR = "FAILOVER_PROGRESS_STARTUP_DB_ERR";
    public static final String FAILOVER_PROGRESS_BEGIN_ALERT_LOG = "FAILOVER_PROGRESS_BEGIN_ALERT_LOG";

    /**
     * State identifiers; the descriptions for ONLINE_PRIMARY, ONLINE_PHYSICAL, ONLINE_LOGICAL,
     * APPLY_OFF_PHYS, APPLY_OFF_LOG, XPT_OFF, ENABLED and DISABLED are declared near the end with
     * a _DESC suffix, while READ_ONLY_DESC and OFFLINE_DESC here pair with READ_ONLY and OFFLINE
     * above.
     */
    public static final String ONLINE_PRIMARY = "ONLINE_PRIMARY";
    public static final String ONLINE_PHYSICAL = "ONLINE_PHYSICAL";
    public static final String ONLINE_LOGICAL = "ONLINE_LOGICAL";
    public static final String APPLY_OFF_PHYS = "APPLY_OFF_PHYS";
    public static final String APPLY_OFF_LOG = "APPLY_OFF_LOG";
    public static final String XPT_OFF = "XPT_OFF";
    public static final String READ_ONLY_DESC = "READ_ONLY_DESC";
    public static final String OFFLINE_DESC = "OFFLINE_DESC";
    public static final String ENABLED = "ENABLED";
    public static final String DISABLED = "DISABLED";
    /**
     * DISABLED_STATE is distinct from DISABLED, DISABLED_DESC and the later PERM_DISABLED and
     * PERM_DISABLED_DESC; five values with DISABLED in them, each needing to be named exactly.
     */
    public static final String DISABLED_STATE = "DISABLED_STATE";
    public static final String CREATION_IN_PROGRESS = "CREATION_IN_PROGRESS";
    public static final String CREATION_UNKNOWN = "CREATION_UNKNOWN";
    public static final String APPLY_SUCCESS = "APPLY_SUCCESS";
    public static final String DATA_GUARD_NOT_ACCESSIBLE = "DATA_GUARD_NOT_ACCESSIBLE";
    public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
    public static final String SET_STATE_OFFLINE = "SET_STATE_OFFLINE";
    /**
     * ROLE_TIP_CURR and ROLE_TIP_OPP are two values differing only in their last word; the
     * shortened endings are part of the value, so "ROLE_TIP_CURRENT" would match neither.
     */
    public static final String ROLE_TIP_CURR = "ROLE_TIP_CURR";
    public static final String ROLE_TIP_OPP = "ROLE_TIP_OPP";

    /**
     * PRIMARY_ROLE and STANDBY_ROLE differ from PRIM_ROLE, STBY_ROLE and COMM_ROLE declared
     * further down; the shortened names hold their own shortened values, so the two sets never
     * compare equal.
     */
    public static final String PRIMARY_ROLE = "PRIMARY_ROLE";
    public static final String STANDBY_ROLE = "STANDBY_ROLE";
    public static final String PHYSICAL = "PHYSICAL";
    public static final String LOGICAL = "LOGICAL";
    public static final String RESET_SUCCESS = "RESET_SUCCESS";

    /**
     * The protection-mode words MAX_PROT, MAX_AVAIL and MAX_PERF here are separate from the
     * PM_EDIT_ forms in the protection mode group, and PERF_OVER is separate from PERFORMANCE
     * declared later.
     */
    public static final String DATA_GUARD = "DATA_GUARD";
    public static final String MAX_PROT = "MAX_PROT";
    public static final String MAX_AVAIL = "MAX_AVAIL";
    public static final String MAX_PERF = "MAX_PERF";
    public static final String PERF_OVER = "PERF_OVER";
    /**
     * DG_OVER is not the same value as DG_OVERVIEW declared further down; the shorter one is not a
     * shortened form recognised by any comparison on these strings.
     */
    public static final String DG_OVER = "DG_OVER";
    public static final String DG_STATUS = "DG_STATUS";
    public static final String HOST = "HOST";

    public static final String PROT_MODE = "PROT_MODE";
    public static final String DG_STATE = "DG_STATE";

    public static final String STATE = "STATE";
    public static final String CURRENT_LOG = "CURRENT_LOG";

    public static final String REMOVE = "REMOVE";
    public static final String SWITCHOVER = "SWITCHOVER";
    public static final String FAILOVER = "FAILOVER";
    public static final String LINKS = "LINKS";
    public static final String REMOVE_CONFIG = "REMOVE_CONFIG";

    public static final String VERIFY = "VERIFY";
    /**
     * Short upper-case values, each equal to its field name; PDL has a PDL_DESC companion, while
     * DNRL, DNAL, DNRMB and DNAMB have none in this interface and differ from one another by their
     * inner letters.
     */
    public static final String PDL = "PDL";
    public static final String PDL_DESC = "PDL_DESC";
    public static final String DNRL = "DNRL";
    public static final String DNAL = "DNAL";
    public static final String DNRMB = "DNRMB";
    public static final String DNAMB = "DNAMB";
    public static final String STBY_DB = "STBY_DB";
    public static final String ADD_STBY_DB = "ADD_STBY_DB";
    public static final String NO_DATA = "NO_DATA";
    public static final String PAGE_REFRESHED = "PAGE_REFRESHED";
    public static final String EDIT_DG = "EDIT_DG";
    public static final String APPLY = "APPLY";
    public static final String REVERT = "REVERT";
    public static final String GENERAL = "GENERAL";
    public static final String PRIM_ROLE = "PRIM_ROLE";
    public static final String STBY_ROLE = "STBY_ROLE";
    public static final String COMM_ROLE = "COMM_ROLE";
    public static final String COMM_TIP = "COMM_TIP";

    /**
     * The rate fields come as a plain and an _MB form, APPLY_RATE with APPLY_RATE_MB and
     * ARCHIVE_RATE with ARCHIVE_RATE_MB; the unit suffix is part of each value, and the separate
     * MB field near the top is unrelated to both.
     */
    public static final String APPLY_RATE = "APPLY_RATE";
    public static final String ARCHIVE_RATE = "ARCHIVE_RATE";
    public static final String APPLY_RATE_MB = "APPLY_RATE_MB";
    public static final String ARCHIVE_RATE_MB = "ARCHIVE_RATE_MB";
    public static final String LOG_FILE_STATUS = "LOG_FILE_STATUS";
    public static final String LOG_FILE_STATUS_DESC = "LOG_FILE_STATUS_DESC";
    /**
     * PROG_INC and PROG_SAME each have a _DESC partner, as LOG_FILE_STATUS does; the description
     * value is the base value with _DESC appended, for example "PROG_INC" and "PROG_INC_DESC".
     */
    public static final String PROG_INC = "PROG_INC";
    public static final String PROG_INC_DESC = "PROG_INC_DESC";
    public static final String PROG_SAME = "PROG_SAME";
    public static final String PROG_SAME_DESC = "PROG_SAME_DESC";
    public static final String NAME = "NAME";
    public static final String STATUS = "STATUS";
    /**
     * TYPE holds "TYPE", which is also the value of LSBY_TYPE below; the two fields compare equal
     * under equals and, being interned literals, under ==, so a received value of "TYPE" cannot
     * show which field produced it.
     */
    public static final String TYPE = "TYPE";
    public static final String RESET = "RESET";
    public static final String RESET_DESC = "RESET_DESC";
    public static final String RELATED_STATUS = "RELATED_STATUS";
    public static final String ENABLED_HDR = "ENABLED_HDR";
    /**
     * DETAILS and DETAILS2 are separate values; so are HIDE_ADV and SHOW_ADV after them, which
     * differ only in their first word.
     */
    public static final String DETAILS = "DETAILS";
    public static final String DETAILS2 = "DETAILS2";
    public static final String HIDE_ADV = "HIDE_ADV";
    public static final String SHOW_ADV = "SHOW_ADV";

    // property and tooltip descriptions
    public static final String DELAYMINS_DESC   = "DELAYMINS_DESC";
    public static final String STANDBYARCHDEST_DESC   = "STANDBYARCHDEST_DESC";
    public static final String STANDBYARCHDEST_DESC_REC   = "STANDBYARCHDEST_DESC_REC";
    public static final String STANDBYARCHDEST_DESC_REC_IN_USE   = "STANDBYARCHDEST_DESC_REC_IN_USE";
    /**
     * LOGSHIP_DESC, ADDARCH_DESC, DBFILE_DESC, LOGFILE_DESC, LOGXPT_DESC and the rest shorten the
     * property names in their own ways, so the description field for a property cannot be derived
     * from the property's value; for example DBFILENAMECONVERT holds "DbFileNameConvert" but its
     * description field is DBFILE_DESC.
     */
    public static final String LOGSHIP_DESC = "LOGSHIP_DESC";
    public static final String ADDARCH_DESC = "ADDARCH_DESC";
    public static final String DBFILE_DESC = "DBFILE_DESC";
    public static final String LOGFILE_DESC = "LOGFILE_DESC";
    public static final String LOGXPT_DESC = "LOGXPT_DESC";
    public static final String LOGARCHMAXPROT_DESC = "LOGARCHMAXPROT_DESC";
    public static final String ARCHLAG_DESC = "ARCHLAG_DESC";
    public static final String LOGARCHTRACE_DESC = "LOGARCHTRACE_DESC";
    public static final String LOGARCHFORM_DESC = "LOGARCHFORM_DESC";


    // Login {host/cluster} panel
    public static final String LOGIN_DB_TITLE   = "LOGIN_DB_TITLE";
    public static final String LOGIN_DB_MSG  = "LOGIN_DB_MSG";
    public static final String LOGIN_HOST_TITLE  = "LOGIN_HOST_TITLE";
    public static final String LOGIN_CLUSTER_TITLE  = "LOGIN_CLUSTER_TITLE";

    // Protection mode messages
    public static final String PM_EDIT_HEADER   = "PM_EDIT_HEADER";
    public static final String PM_EDIT_MAX_PROT = "PM_EDIT_MAX_PROT";
    public static final String PM_EDIT_MAX_AVAIL = "PM_EDIT_MAX_AVAIL";
    public static final String PM_EDIT_MAX_PERF = "PM_EDIT_MAX_PERF";
    public static final String PM_EDIT_DESC = "PM_EDIT_DESC";
    public static final String PM_EDIT_BOUNCE_TIP = "PM_EDIT_BOUNCE_TIP";
    public static final String PM_EDIT_MAX_PROT_DESC = "PM_EDIT_MAX_PROT_DESC";
    public static final String PM_EDIT_MAX_AVAIL_DESC = "PM_EDIT_MAX_AVAIL_DESC";
    public static final String PM_EDIT_MAX_PERF_DESC = "PM_EDIT_MAX_PERF_DESC";
    public static final String PM_EDIT_DIFF_ERR = "PM_EDIT_DIFF_ERR";
    /**
     * Three SRL headers exist, PM_EDIT_SRL_HEADER, PM_EDIT_SRL_DB_HEADER and
     * PM_EDIT_SRL_SRL_HEADER, each a separate value; the doubled SRL in the third is what sets it
     * apart from the first.
     */
    public static final String PM_EDIT_SRL_HEADER  = "PM_EDIT_SRL_HEADER";
    public static final String PM_EDIT_SRL_DB_HEADER  = "PM_EDIT_SRL_DB_HEADER";
    public static final String PM_EDIT_SRL_UPGRADE_INFO1 = "PM_EDIT_SRL_UPGRADE_INFO1";
    public static final String PM_EDIT_SRL_UPGRADE_MAXPROT_INFO  = "PM_EDIT_SRL_UPGRADE_MAXPROT_INFO";
    public static final String PM_EDIT_SRL_UPGRADE_SUPPORT_TIP = "PM_EDIT_SRL_UPGRADE_SUPPORT_TIP";
    public static final String PM_EDIT_SRL_UPGRADE_NONSUPPORT_TIP = "PM_EDIT_SRL_UPGRADE_NONSUPPORT_TIP";
    public static final String PM_EDIT_SRL_SRL_HEADER  = "PM_EDIT_SRL_SRL_HEADER";
    public static final String PM_EDIT_SRL_UPGRADE_SRL_INFO = "PM_EDIT_SRL_UPGRADE_SRL_INFO";
    public static final String PM_EDIT_SRL_UPGRADE_ERR  = "PM_EDIT_SRL_UPGRADE_ERR";
    /**
     * Confirmation fields split upgrade and downgrade, and the bounce fields split DB and RAC in
     * both an _INFO and a _CHECK form, giving four bounce values: PM_EDIT_CONF_BOUNCE_DB_INFO,
     * PM_EDIT_CONF_BOUNCE_RAC_INFO, PM_EDIT_CONF_BOUNCE_DB_CHECK and
     * PM_EDIT_CONF_BOUNCE_RAC_CHECK.
     */
    public static final String PM_EDIT_CONF_HEADER  = "PM_EDIT_CONF_HEADER";
    public static final String PM_EDIT_CONF_UPGRADE_PROMPT  = "PM_EDIT_CONF_UPGRADE_PROMPT";
    public static final String PM_EDIT_CONF_BOUNCE_DB_INFO  = "PM_EDIT_CONF_BOUNCE_DB_INFO";
    public static final String PM_EDIT_CONF_BOUNCE_RAC_INFO  = "PM_EDIT_CONF_BOUNCE_RAC_INFO";
    public static final String PM_EDIT_CONF_BOUNCE_DB_CHECK = "PM_EDIT_CONF_BOUNCE_DB_CHECK";
    public static final String PM_EDIT_CONF_BOUNCE_RAC_CHECK = "PM_EDIT_CONF_BOUNCE_RAC_CHECK";
    public static final String PM_EDIT_CONF_DOWNGRADE_PROMPT  = "PM_EDIT_CONF_DOWNGRADE_PROMPT";
    public static final String PM_EDIT_CONF_DOWNGRADE_INFO1  = "PM_EDIT_CONF_DOWNGRADE_INFO1";
    public static final String PM_EDIT_CONF_DOWNGRADE_TIP  = "PM_EDIT_CONF_DOWNGRADE_TIP";
    public static final String PM_STANDBY_SEL_ERR  = "PM_STANDBY_SEL_ERR";
    public static final String PM_LOGIN_HOST_MSG  = "PM_LOGIN_HOST_MSG";
    public static final String RAC_PM_LOGIN_HOST_MSG  = "RAC_PM_LOGIN_HOST_MSG";
    /**
     * Completion fields form a set in which BOUNCE and NO_BOUNCE each come in DB and RAC forms,
     * plus PM_UPDATED_COMPLETE; the five values are all distinct, so a caller picks one from both
     * the bounce choice and the DB or RAC choice.
     */
    public static final String PM_UPDATED_COMPLETE  = "PM_UPDATED_COMPLETE";
    public static final String PM_UPDATED_BOUNCE_DB  = "PM_UPDATED_BOUNCE_DB";
    public static final String PM_UPDATED_BOUNCE_RAC  = "PM_UPDATED_BOUNCE_RAC";
    public static final String PM_UPDATED_NO_BOUNCE_DB  = "PM_UPDATED_NO_BOUNCE_DB";
    public static final String PM_UPDATED_NO_BOUNCE_RAC  = "PM_UPDATED_NO_BOUNCE_RAC";

    // Log transport mode messages
    public static final String LOGXPTMODE_NAME   = "LOGXPTMODE_NAME";
    public static final String LOGXPTMODE_STANDBY_TYPE   = "LOGXPTMODE_STANDBY_TYPE";

    // SRL messages
    public static final String SRL_SIZE   = "SRL_SIZE";
    public static final String SRL_LOGFILE   = "SRL_LOGFILE";
    public static final String SRL_COUNT_OK   = "SRL_COUNT_OK";
    public static final String SRL_PRIMARY_DB_CONN_ERR   = "SRL_PRIMARY_DB_CONN_ERR";
    public static final String SRL_GET_ONLINE_ERR   = "SRL_GET_ONLINE_ERR";
    public static final String SRL_DB_CONN_GET_STANDBY_ERR   = "SRL_DB_CONN_GET_STANDBY_ERR";
    public static final String SRL_GET_STANDBY_ERR   = "SRL_GET_STANDBY_ERR";
    public static final String SRL_DB_CONN_SET_STANDBY_ERR   = "SRL_DB_CONN_SET_STANDBY_ERR";
    public static final String SRL_CREATE_STANDBY_ERR   = "SRL_CREATE_STANDBY_ERR";
    public static final String SRL_PRMY_OFFLINE_ERR   = "SRL_PRMY_OFFLINE_ERR";
    public static final String SRL_PRMY_DBSTATE_ERR   = "SRL_PRMY_DBSTATE_ERR";

    // Alternate Archive messages
    public static final String ALTERNATE_DESC   = "ALTERNATE_DESC";

    // Warning server property page
    public static final String WARNING_PROPERTY_DB_TOOLTIP   = "WARNING_PROPERTY_DB_TOOLTIP";
    public static final String WARNING_PROPERTY_SPFILE_TOOLTIP   = "WARNING_PROPERTY_SPFILE_TOOLTIP";
    public static final String WARNING_PROPERTY_BOTH_TOOLTIP   = "WARNING_PROPERTY_BOTH_TOOLTIP";

    // Log File Detail table origin
    public static final String LAST_RECV_LOG = "LAST_RECV_LOG";
    public static final String LAST_APPL_LOG = "LAST_APPL_LOG";

    // general Data Guard messages
    public static final String SEVERITY = "SEVERITY";
    public static final String REFRESH_PAGE = "REFRESH_PAGE";
    public static final String LOG_FILE_DETAILS = "LOG_FILE_DETAILS";
    public static final String LFD_INTRO = "LFD_INTRO";
    /**
     * The log-file detail fields begin with LFD_; LFD_LOG_STATE_ON and LFD_LOG_STATE_OFF are
     * shared state words, while LFD_LOG_TRANSPORT_STATE and LFD_LOG_APPLY_STATE name which service
     * the state belongs to.
     */
    public static final String LFD_PRIMARY_CUR_LOG = "LFD_PRIMARY_CUR_LOG";
    public static final String LFD_PLOGS_HEADER  = "LFD_PLOGS_HEADER";
    public static final String LFD_LOG_TRANSPORT_STATE  = "LFD_LOG_TRANSPORT_STATE";
    public static final String LFD_LOG_TRANSPORT_STATUS  = "LFD_LOG_TRANSPORT_STATUS";
    public static final String LFD_LOG_APPLY_STATE  = "LFD_LOG_APPLY_STATE";
    public static final String LFD_LOG_STATE_ON  = "LFD_LOG_STATE_ON";
    public static final String LFD_LOG_STATE_OFF  = "LFD_LOG_STATE_OFF";
    public static final String LFD_APPLY_DELAY  = "LFD_APPLY_DELAY";

    // Log File Detail table columns
    public static final String LFD_LOG_COL  = "LFD_LOG_COL";
    public static final String LFD_STATUS_COL  = "LFD_STATUS_COL";
    public static final String LFD_TIME_GEN_COL  = "LFD_TIME_GEN_COL";
    public static final String LFD_TIME_COMP_COL  = "LFD_TIME_COMP_COL";
    public static final String LFD_THREAD_COL  = "LFD_THREAD_COL";
    public static final String LFD_PTHREAD_COL  = "LFD_PTHREAD_COL";
    public static final String LFD_FIRST_SCN_COL  = "LFD_FIRST_SCN_COL";
    public static final String LFD_LAST_SCN_COL  = "LFD_LAST_SCN_COL";
    public static final String LFD_SIZE_COL  = "LFD_SIZE_COL";
    /**
     * Status values for the detail table; two more, LFD_STATUS_PARTIALLY_APPLIED and
     * LFD_STATUS_COMMIT_TXN_APPLIED, are declared further down and share the LFD_STATUS_ prefix
     * with these.
     */
    public static final String LFD_STATUS_NOT_APPLIED  = "LFD_STATUS_NOT_APPLIED";
    public static final String LFD_STATUS_NOT_RECEIVED  = "LFD_STATUS_NOT_RECEIVED";

    public static final String LFD_TABLE_EMPTY  = "LFD_TABLE_EMPTY";


    public static final String PRIMARY_DB = "PRIMARY_DB";
    public static final String PRIMARY_DESC = "PRIMARY_DESC";
    /**
     * VERIFY_RFMP_ fields come in pairs for the two operations, FO and SO, in both a SUBMIT and an
     * IN_PROGRESS form, giving four values that differ only in those two letters and in the last
     * word.
     */
    public static final String VERIFY_RFMPROCSTRTED = "VERIFY_RFMPROCSTRTED";
    public static final String VERIFY_RFMP_FO_SUBMIT = "VERIFY_RFMP_FO_SUBMIT";
    public static final String VERIFY_RFMP_SO_SUBMIT = "VERIFY_RFMP_SO_SUBMIT";
    public static final String VERIFY_RFMP_FO_IN_PROGRESS = "VERIFY_RFMP_FO_IN_PROGRESS";
    public static final String VERIFY_RFMP_SO_IN_PROGRESS = "VERIFY_RFMP_SO_IN_PROGRESS";
    public static final String VERIFY_RFMP_WROP_IN_PROGRESS = "VERIFY_RFMP_WROP_IN_PROGRESS";
    public static final String VERIFY_RFMP_OLD_PRIMARY = "VERIFY_RFMP_OLD_PRIMARY";
    public static final String VERIFY_RFMP_HC_IN_PROGRESS = "VERIFY_RFMP_HC_IN_PROGRESS";
    public static final String VERIFY_RFMP_HC_ENBL = "VERIFY_RFMP_HC_ENBL";
    public static final String VERIFY_RFMP_BOOT_IN_PROGRESS = "VERIFY_RFMP_BOOT_IN_PROGRESS";
    public static final String VERIFY_RFMP_RESTART_PENDING = "VERIFY_RFMP_RESTART_PENDING";
    public static final String VERIFY_RFMP_SBYBOOT_PENDING = "VERIFY_RFMP_SBYBOOT_PENDING";
    public static final String VERIFY_RFMP_DEL_IN_PROGRESS = "VERIFY_RFMP_DEL_IN_PROGRESS";
    /**
     * The DMON fields are distinct values: NOT_STARTED, UNKNOWN, BUSY, PROCESS_REQUEST and
     * REQUEST; VERIFY_DMON_REQUEST is the tail of VERIFY_DMON_PROCESS_REQUEST, so an endsWith test
     * on "DMON_REQUEST" matches only the first.
     */
    public static final String VERIFY_DMON_NOT_STARTED = "VERIFY_DMON_NOT_STARTED";
    public static final String VERIFY_DMON_UNKNOWN = "VERIFY_DMON_UNKNOWN";
    public static final String VERIFY_OK = "VERIFY_OK";
    public static final String VERIFY_DMON_BUSY = "VERIFY_DMON_BUSY";
    public static final String VERIFY_DMON_PROCESS_REQUEST = "VERIFY_DMON_PROCESS_REQUEST";
    public static final String VERIFY_DMON_REQUEST = "VERIFY_DMON_REQUEST";
    public static final String VERIFY_NO_CURRENTLOG = "VERIFY_NO_CURRENTLOG";
    public static final String VERIFY_DG_BROKER_OFF = "VERIFY_DG_BROKER_OFF";
    public static final String DATA_GUARD_UNAVAILABLE = "DATA_GUARD_UNAVAILABLE";
    public static final String INFORMATION = "INFORMATION";
    public static final String DATA_GUARD_NOT_SUPPORTED = "DATA_GUARD_NOT_SUPPORTED";
    public static final String LOGICAL_APPLY_FAILED_TXN = "LOGICAL_APPLY_FAILED_TXN";
    public static final String DB_NOT_DISCOVERED = "DB_NOT_DISCOVERED";
    public static final String INSTANCE_NOT_DISCOVERED = "INSTANCE_NOT_DISCOVERED";
    public static final String NO_PARENT_INFO = "NO_PARENT_INFO";
    public static final String NO_APPLY_INST = "NO_APPLY_INST";
    public static final String HOST_NOT_DISCOVERED = "HOST_NOT_DISCOVERED";
    public static final String PROCESSING_CANCELLED = "PROCESSING_CANCELLED";
    public static final String VERIFY_NOT_COMPLETED = "VERIFY_NOT_COMPLETED";
    /**
     * Verification steps use three-letter endings: MON, VER, CHK and LOG here, and HC, SW, SRL,
     * INC, UPD and DON declared later; each VERIFY_STEP_ field holds a distinct value, and the
     * endings are not shortened from any other field's value.
     */
    public static final String VERIFY_STEP_MON = "VERIFY_STEP_MON";
    public static final String VERIFY_STEP_VER = "VERIFY_STEP_VER";
    public static final String VERIFY_STEP_CHK = "VERIFY_STEP_CHK";
    public static final String VERIFY_STEP_LOG = "VERIFY_STEP_LOG";
    public static final String VERIFY_SWITCHING_LOG = "VERIFY_SWITCHING_LOG";
    public static final String PROCESSING_COMPLETED = "PROCESSING_COMPLETED";
    public static final String VERIFY_INITIALIZING = "VERIFY_INITIALIZING";
    public static final String VERIFY_STARTING_MON_ALERT = "VERIFY_STARTING_MON_ALERT";
    public static final String VERIFY_CHECKING_STATUS = "VERIFY_CHECKING_STATUS";
    public static final String VERIFY_CHECKING_IPROPS = "VERIFY_CHECKING_IPROPS";
    public static final String VERIFY_DONE = "VERIFY_DONE";
    public static final String VERIFY_DGI = "VERIFY_DGI";
    public static final String VERIFY_SKIP_CHK = "VERIFY_SKIP_CHK";
    public static final String VERIFY_ERR_STATUS = "VERIFY_ERR_STATUS";
    public static final String VERIFY_DISABLED = "VERIFY_DISABLED";
    public static final String VERIFY_NOT_ONLINE = "VERIFY_NOT_ONLINE";

    public static final String VERIFY_CHECKING_LOG = "VERIFY_CHECKING_LOG";
    public static final String VERIFY_DATA_PROT = "VERIFY_DATA_PROT";
    public static final String VERIFY_PROT_MODE = "VERIFY_PROT_MODE";
    public static final String VERIFY_LOG_XPT = "VERIFY_LOG_XPT";
    public static final String VERIFY_CHK_SRL = "VERIFY_CHK_SRL";
    public static final String VERIFY_SRLS_NEEDED = "VERIFY_SRLS_NEEDED";
    public static final String VERIFY_SRLS_RECOMMENDED = "VERIFY_SRLS_RECOMMENDED";


    /**
     * LSBY_TYPE holds "TYPE", the same string as TYPE, and LSBY_STMT, LSBY_SCHEMA, LSBY_OBJ_NAME
     * and LSBY_STORED_PROC likewise drop the LSBY_ prefix in their values, so searching the values
     * for LSBY_ does not find these five.
     */
    public static final String LSBY_TYPE = "TYPE";
    public static final String LSBY_STMT = "STMT";
    public static final String LSBY_SCHEMA = "SCHEMA";
    public static final String LSBY_OBJ_NAME = "OBJ_NAME";
    public static final String LSBY_STORED_PROC = "STORED_PROC";


    /**
     * PROPERTY, NEW_VALUE, BROKER_VALUE, DB_VALUE and SP_VALUE are separate words; VALUE declared
     * further down is another field, and none of these values contains another as a whole word
     * except that VALUE appears at the end of the four _VALUE fields.
     */
    public static final String PROPERTY = "PROPERTY";
    public static final String NEW_VALUE = "NEW_VALUE";
    public static final String BROKER_VALUE = "BROKER_VALUE";
    public static final String DB_VALUE = "DB_VALUE";
    public static final String SP_VALUE = "SP_VALUE";
    /**
     * CREATE_SRLS differs from PM_STEP_CREATE_SRLS and from USE_VERIFY_FOR_SRLS declared later,
     * and from the SRLS_ fields; each has its own value.
     */
    public static final String CREATE_SRLS = "CREATE_SRLS";
    /**
     * The remove fields run in parallel for a configuration and a database, each with HEADER,
     * CONFIRM, TIP, CHECK and DONE forms, so REMOVE_CONFIG_TIP and REMOVE_DB_TIP are two distinct
     * values and the plain REMOVE and REMOVE_CONFIG fields are separate again.
     */
    public static final String REMOVE_CONFIG_HEADER = "REMOVE_CONFIG_HEADER";
    public static final String REMOVE_CONFIG_CONFIRM = "REMOVE_CONFIG_CONFIRM";
    public static final String REMOVE_CONFIG_TIP = "REMOVE_CONFIG_TIP";
    public static final String REMOVE_CONFIG_CHECK = "REMOVE_CONFIG_CHECK";
    public static final String REMOVE_CONFIG_DONE = "REMOVE_CONFIG_DONE";
    public static final String REMOVE_DB_HEADER = "REMOVE_DB_HEADER";
    public static final String REMOVE_DB_CONFIRM = "REMOVE_DB_CONFIRM";
    public static final String REMOVE_DB_TIP = "REMOVE_DB_TIP";
    public static final String REMOVE_DB_CHECK = "REMOVE_DB_CHECK";
    public static final String REMOVE_DB_DONE = "REMOVE_DB_DONE";
    public static final String MULTIPLE_THREADS = "MULTIPLE_THREADS";

    /**
     * CLUSTER, HOST_CLUSTER and VALUE are short words; HOST_CLUSTER differs from HOST_CLUSTER_NAME
     * declared earlier by the _NAME suffix only.
     */
    public static final String CLUSTER = "CLUSTER";
    public static final String HOST_CLUSTER = "HOST_CLUSTER";
    public static final String VALUE = "VALUE";

    public static final String PREFERREDAPPLYINST_DESC   = "PREFERREDAPPLYINST_DESC";
    public static final String ACTUALAPPLYINST_DESC   = "ACTUALAPPLYINST_DESC";


    public static final String REALTIMEAPPLY_DESC = "REALTIMEAPPLY_DESC";

    public static final String NOPREF = "NOPREF";
    /**
     * These _RACDESC fields sit beside plain _DESC fields with the same stem: LOGARCHTRACE_DESC,
     * LOGARCHFORM_DESC and STANDBYARCHDEST_DESC earlier, and RECOVERY_AREA_RACDESC beside
     * RECOVERY_AREA_DESC later; each pair holds two values, so a caller picks the RAC form by
     * naming it.
     */
    public static final String LOGARCHTRACE_RACDESC = "LOGARCHTRACE_RACDESC";
    public static final String LOGARCHFORM_RACDESC = "LOGARCHFORM_RACDESC";
    public static final String STANDBYARCHDEST_RACDESC   = "STANDBYARCHDEST_RACDESC";

    public static final String OK = "OK";

    /**
     * DG_OVERVIEW is distinct from DG_OVER, DG_DESC and DG_HEAD; OVERALL_STATUS is distinct from
     * STATUS and DG_STATUS.
     */
    public static final String DG_OVERVIEW = "DG_OVERVIEW";
    public static final String OVERALL_STATUS = "OVERALL_STATUS";
    public static final String BROWSE_SESSIONS = "BROWSE_SESSIONS";
    public static final String STARTUP = "STARTUP";
    public static final String STARTUP_TIP = "STARTUP_TIP";
    public static final String STILL_CREATING = "STILL_CREATING";
    public static final String ROLE = "ROLE";
    public static final String SHUTDOWN = "SHUTDOWN";
    public static final String PERFORMANCE = "PERFORMANCE";
    public static final String ADDITIONAL_ADMIN = "ADDITIONAL_ADMIN";
    public static final String PERCENT_COMPLETED = "PERCENT_COMPLETED";
    public static final String VERIFY_UPDATE_DGSTATUS = "VERIFY_UPDATE_DGSTATUS";
    public static final String VERIFY_DB_NOTDISCOVERED = "VERIFY_DB_NOTDISCOVERED";
    /**
     * Further verification step endings HC, SW, SRL, INC, UPD and DON, continuing the set begun
     * with VERIFY_STEP_MON; together they make ten distinct VERIFY_STEP_ values.
     */
    public static final String VERIFY_STEP_HC = "VERIFY_STEP_HC";
    public static final String VERIFY_STEP_SW = "VERIFY_STEP_SW";
    public static final String VERIFY_STEP_SRL = "VERIFY_STEP_SRL";
    public static final String VERIFY_STEP_INC = "VERIFY_STEP_INC";
    public static final String VERIFY_STEP_UPD = "VERIFY_STEP_UPD";
    public static final String VERIFY_STEP_DON = "VERIFY_STEP_DON";
    public static final String VERIFY_DESC = "VERIFY_DESC";
    public static final String VERIFY_TITLE = "VERIFY_TITLE";
    public static final String VERIFY_LONG_DESC = "VERIFY_LONG_DESC";
    /**
     * The CV_ fields come with _DESC partners where shown, CV_IPROPS with CV_IPROPS_DESC and
     * CV_SRLS with CV_SRLS_DESC, and CV_USE_BVALUE and CV_USE_DVALUE differ by a single letter.
     */
    public static final String CV_RESULTS = "CV_RESULTS";
    public static final String CV_DETAILS = "CV_DETAILS";
    public static final String CV_TITLE = "CV_TITLE";
    public static final String CV_IPROPS = "CV_IPROPS";
    public static final String CV_IPROPS_DESC = "CV_IPROPS_DESC";
    public static final String CV_USE_BVALUE = "CV_USE_BVALUE";
    public static final String CV_USE_DVALUE = "CV_USE_DVALUE";
    public static final String CV_IPROP_TIP = "CV_IPROP_TIP";
    public static final String CV_SRLS = "CV_SRLS";
    public static final String CV_SRLS_DESC = "CV_SRLS_DESC";
    public static final String DG_HEAD = "DG_HEAD";
    public static final String DG_DESC = "DG_DESC";
    /**
     * DG_FEATURE1 to DG_FEATURE4 are four separate values; nothing in the strings links them, so
     * showing all four means naming each field.
     */
    public static final String DG_FEATURE1 = "DG_FEATURE1";
    public static final String DG_FEATURE2 = "DG_FEATURE2";
    public static final String DG_FEATURE3 = "DG_FEATURE3";
    public static final String DG_FEATURE4 = "DG_FEATURE4";
    public static final String WAITING_FOR_LOG = "WAITING_FOR_LOG";
    public static final String INACTIVE = "INACTIVE";
    public static final String NO_CANCEL = "NO_CANCEL";
    public static final String VERIFY_TIMED_OUT = "VERIFY_TIMED_OUT";

    public static final String CREATE_PROC_TITLE = "CREATE_PROC_TITLE";
    public static final String CREATE_PROC_DESC = "CREATE_PROC_DESC";
    public static final String CREATE_PROC_LONG_DESC = "CREATE_PROC_LONG_DESC";
    public static final String CREATE_PROC_CANCEL_TIP = "CREATE_PROC_CANCEL_TIP";
    public static final String CREATE_PROC_NO_CANCEL_TIP = "CREATE_PROC_NO_CANCEL_TIP";
    public static final String CREATE_PROC_DESC_EXISTING = "CREATE_PROC_DESC_EXSISTING";
    public static final String CREATE_PROC_LONG_DESC_EXISTING = "CREATE_PROC_LONG_DESC_EXISTING";
    /**
     * Creation steps split step one into CREATE and ADD and step two into a plain and an EXISTING
     * form, then STEP3 and STEP4 with one form each, so a caller builds the step list by choosing
     * fields, not by numbering.
     */
    public static final String CREATE_PROC_STEP1_CREATE = "CREATE_PROC_STEP1_CREATE";
    public static final String CREATE_PROC_STEP1_ADD = "CREATE_PROC_STEP1_ADD";
    public static final String CREATE_PROC_STEP2_EXISTING = "CREATE_PROC_STEP2_EXISTING";
    public static final String CREATE_PROC_STEP2 = "CREATE_PROC_STEP2";
    public static final String CREATE_PROC_STEP3 = "CREATE_PROC_STEP3";
    public static final String CREATE_PROC_STEP4 = "CREATE_PROC_STEP4";
    public static final String CREATE_PROC_CANCELLED = "CREATE_PROC_CANCELLED";
    public static final String CREATE_PROC_NO_CANCEL = "CREATE_PROC_NO_CANCEL";
    /**
     * LT_DESC and LA_DESC are the descriptions for LOG_TRANSPORT_SERVICES and LOG_APPLY_SERVICES;
     * the short two-letter stems do not match the longer field values, so neither can be found
     * from the other by string operations.
     */
    public static final String LOG_TRANSPORT_SERVICES = "LOG_TRANSPORT_SERVICES";
    public static final String LOG_APPLY_SERVICES = "LOG_APPLY_SERVICES";
    public static final String LT_DESC = "LT_DESC";
    public static final String LA_DESC = "LA_DESC";
    /**
     * These _DESC fields are the descriptions for the state fields ONLINE_PRIMARY,
     * ONLINE_PHYSICAL, ONLINE_LOGICAL, APPLY_OFF_PHYS, XPT_OFF, APPLY_OFF_LOG, ENABLED and
     * DISABLED declared earlier; each value is its state's value with _DESC appended.
     */
    public static final String ONLINE_PRIMARY_DESC = "ONLINE_PRIMARY_DESC";
    public static final String ONLINE_PHYSICAL_DESC = "ONLINE_PHYSICAL_DESC";
    public static final String ONLINE_LOGICAL_DESC = "ONLINE_LOGICAL_DESC";
    public static final String APPLY_OFF_PHYS_DESC = "APPLY_OFF_PHYS_DESC";
    public static final String XPT_OFF_DESC = "XPT_OFF_DESC";
    public static final String APPLY_OFF_LOG_DESC = "APPLY_OFF_LOG_DESC";
    public static final String ENABLED_DESC = "ENABLED_DESC";
    public static final String DISABLED_DESC = "DISABLED_DESC";

    /**
     * CV_TITLE_ERR and CV_TITLE_WARN sit beside CV_TITLE; VERIFY_WARNING and CV_WARNING are two
     * further warning values, and CV_SUCCESS differs from SUCCESS.
     */
    public static final String CV_TITLE_ERR = "CV_TITLE_ERR";
    public static final String CV_TITLE_WARN = "CV_TITLE_WARN";
    public static final String VERIFY_WARNING = "VERIFY_WARNING";
    public static final String CV_WARNING = "CV_WARNING";
    public static final String CV_SUCCESS = "CV_SUCCESS";

    public static final String CREATION_FAILED = "CREATION_FAILED";
    public static final String RECONNECT_SUCCESS = "RECONNECT_SUCCESS";
    public static final String ENABLE_MSG = "ENABLE_MSG";
    public static final String ENABLE = "ENABLE";
    /**
     * SO_ and FO_ fields run in parallel: PROCESSING, DESCRIPTION, SUCCESS and the STEP_ forms
     * exist for both, while SO_LONG_DESCRIPTION has no FO_ counterpart here.
     */
    public static final String SO_PROCESSING = "SO_PROCESSING";
    public static final String FO_PROCESSING = "FO_PROCESSING";

    public static final String SO_DESCRIPTION = "SO_DESCRIPTION";
    public static final String FO_DESCRIPTION = "FO_DESCRIPTION";
    public static final String SO_LONG_DESCRIPTION = "SO_LONG_DESCRIPTION";
    public static final String SO_SUCCESS = "SO_SUCCESS";
    public static final String FO_SUCCESS = "FO_SUCCESS";
    public static final String VIEW_ALERT_DESC = "VIEW_ALERT_DESC";
    /**
     * The step fields SO_STEP_SO, SO_STEP_RESTART and SO_STEP_WAITING mirror FO_STEP_FO,
     * FO_STEP_RESTART and FO_STEP_WAITING, six distinct values differing in the prefix and, for
     * the first of each set, in the ending.
     */
    public static final String SO_STEP_SO = "SO_STEP_SO";
    public static final String SO_STEP_RESTART = "SO_STEP_RESTART";
    public static final String SO_STEP_WAITING = "SO_STEP_WAITING";
    public static final String FO_STEP_FO = "FO_STEP_FO";
    public static final String FO_STEP_RESTART = "FO_STEP_RESTART";
    public static final String FO_STEP_WAITING = "FO_STEP_WAITING";
    public static final String RC_RECONNECT = "RC_RECONNECT";
    public static final String VERIFY_SKIP_RAC = "VERIFY_SKIP_RAC";
    /**
     * The value is "VERIFY_APPLINST_NOT_DISC", not the field name, so a search for
     * VERIFY_RACINST_NOT_DISC finds only Java references, and anything matching the value knows it
     * by the APPLINST spelling.
     */
    public static final String VERIFY_RACINST_NOT_DISC = "VERIFY_APPLINST_NOT_DISC";
    public static final String VERIFY_AFFECT_SOFO ="VERIFY_AFFECT_SOFO";


    /**
     * Logical-standby skip fields: LSBY_ADDED and LSBY_REMOVED, then the skip form labels; unlike
     * LSBY_TYPE and its neighbours above, these values keep the LSBY_ prefix and equal their field
     * names.
     */
    public static final String LSBY_ADDED = "LSBY_ADDED";
    public static final String LSBY_REMOVED = "LSBY_REMOVED";
    public static final String LSBY_ADD_SKIP_ERR = "LSBY_ADD_SKIP_ERR";
    public static final String LSBY_ALWAYS_SKIP = "LSBY_ALWAYS_SKIP";

    public static final String LSBY_SKIP_TYPE = "LSBY_SKIP_TYPE";
    /**
     * LSBY_STORED_PROC_TXT and LSBY_SCHEMA_TXT add _TXT to stems already used by LSBY_STORED_PROC
     * and LSBY_SCHEMA, whose values are "STORED_PROC" and "SCHEMA"; the _TXT forms keep the
     * prefix, so the two kinds of value differ in both prefix and suffix.
     */
    public static final String LSBY_STORED_PROC_TXT = "LSBY_STORED_PROC_TXT";
    public static final String LSBY_OBJECT_NAME = "LSBY_OBJECT_NAME";
    public static final String LSBY_SCHEMA_TXT = "LSBY_SCHEMA_TXT";
    public static final String LSBY_SQL_STMT = "LSBY_SQL_STMT";
    public static final String LSBY_STMT_INFO = "LSBY_STMT_INFO";
    public static final String LSBY_TIP_INFO = "LSBY_TIP_INFO";
    public static final String LSBY_ADD_SKIP_HEADER = "LSBY_ADD_SKIP_HEADER";
    public static final String LSBY_PROP_HDR = "LSBY_PROP_HDR";
    public static final String LSBY_SKIP_EVENT_LOGGING = "LSBY_SKIP_EVENT_LOGGING";
    public static final String LSBY_SKIP_EVENT_INFO = "LSBY_SKIP_EVENT_INFO";
    public static final String LSBY_ADD_SKIP_TBL_TXT = "LSBY_ADD_SKIP_TBL_TXT";
    public static final String LSBY_SKIP_TABLE_ENTRIES = "LSBY_SKIP_TABLE_ENTRIES";
    public static final String LSBY_SKIP = "LSBY_SKIP";
    public static final String LSBY_SKIP_ERROR = "LSBY_SKIP_ERROR";

    /**
     * The CV_FIX_ fields cover a property, the broker value and the database value, three distinct
     * strings beside CV_USE_BVALUE and CV_USE_DVALUE.
     */
    public static final String CV_FIX_PROP = "CV_FIX_PROP";
    public static final String CV_FIX_BROKER = "CV_FIX_BROKER";
    public static final String CV_FIX_DB = "CV_FIX_DB";
    public static final String INTERNAL_ERROR_DETAILS = "INTERNAL_ERROR_DETAILS";
    /**
     * PM_ step fields: PM_STEP_CREATE_SRLS differs from CREATE_SRLS, and PM_STEP_BOUNCE is
     * separate from the PM_EDIT_CONF_BOUNCE_ and PM_UPDATED_BOUNCE_ fields.
     */
    public static final String PM_PROCESSING = "PM_PROCESSING";
    public static final String PM_SHORT_DESC = "PM_SHORT_DESC";
    public static final String PM_STEP_CREATE_SRLS = "PM_STEP_CREATE_SRLS";
    public static final String PM_STEP_PROTMODE = "PM_STEP_PROTMODE";
    public static final String PM_STEP_BOUNCE = "PM_STEP_BOUNCE";
    public static final String PERM_DISABLED = "PERM_DISABLED";
    public static final String PERM_DISABLED_DESC = "PERM_DISABLED_DESC";
    /**
     * Holds the mixed-case "FlashRecoveryArea", which shares no spelling with the field name
     * RECOVERY_AREA beyond the two words; RECOVERY_AREA_DESC and RECOVERY_AREA_RACDESC after it
     * hold upper-case values equal to their names.
     */
    public static final String RECOVERY_AREA = "FlashRecoveryArea";
    public static final String RECOVERY_AREA_DESC = "RECOVERY_AREA_DESC";
    public static final String LFD_RESETLOGS_COL = "LFD_RESETLOGS_COL";
    public static final String LFD_STATUS_PARTIALLY_APPLIED = "LFD_STATUS_PARTIALLY_APPLIED";
    public static final String LFD_STATUS_COMMIT_TXN_APPLIED = "LFD_STATUS_COMMIT_TXN_APPLIED";
    public static final String RECOVERY_AREA_RACDESC = "RECOVERY_AREA_RACDESC";
    public static final String CLEARED_BY_DG = "CLEARED_BY_DG";
    public static final String MUST_BE_PRIMARY = "MUST_BE_PRIMARY";
    public static final String CONFIRMATION = "CONFIRMATION";
    /**
     * SRLS_RECOMMENDED and SRLS_OK differ from VERIFY_SRLS_RECOMMENDED and SRL_COUNT_OK; the
     * VERIFY_ prefix and the missing S are part of the other values, so none of these compare
     * equal.
     */
    public static final String SRLS_RECOMMENDED = "SRLS_RECOMMENDED";
    public static final String SRLS_OK = "SRLS_OK";
    /**
     * VERIFY_DB_NEED_RENAME and VERIFY_DB_NEED_DORENAME differ only by DO; a contains test on
     * "RENAME" would accept both.
     */
    public static final String VERIFY_DB_NEED_RENAME = "VERIFY_DB_NEED_RENAME";
    public static final String VERIFY_DB_NEED_DORENAME = "VERIFY_DB_NEED_DORENAME";

    public static final String VERIFY_SHOW_CONN_INFO = "VERIFY_SHOW_CONN_INFO";

    public static final String  VERIFY_NOT_CHECKED = "VERIFY_NOT_CHECKED";

    public static final String  USE_VERIFY_FOR_SRLS = "USE_VERIFY_FOR_SRLS";

    /**
     * The third name message for the options page, following ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG and
     * ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG2 declared much earlier; its value is its own, so the three
     * can be chosen separately.
     */
    public static final String  ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG3 = "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG3";
    public static final String VERIFY_AGENT_STATUS = "VERIFY_AGENT_STATUS";
    public static final String VERIFY_CHECK_OH = "VERIFY_CHECK_OH";
    /**
     * FAILOVER_SHUTDOWN_PRIMARY is separate from FAILOVER_STEP_SHUTDOWN_PRMY and
     * FAILOVER_PROGRESS_SHUTDOWN_PRMY, which shorten PRIMARY to PRMY; the three values never
     * compare equal.
     */
    public static final String FAILOVER_SHUTDOWN_PRIMARY = "FAILOVER_SHUTDOWN_PRIMARY";

    /**
     * Agent fields: AGENT_PING, NO_AGENT and CANNOT_REACH_AGENT are distinct, and RETRY_OPERATION
     * is a separate value; VERIFY_AGENT_STATUS above is another field again.
     */
    public static final String AGENT_PING = "AGENT_PING";
    public static final String NO_AGENT = "NO_AGENT";
    public static final String CANNOT_REACH_AGENT = "CANNOT_REACH_AGENT";
    public static final String RETRY_OPERATION = "RETRY_OPERATION";

    /**
     * The deletion-policy label and its tip are two values, the tip adding _TIP to the base value,
     * in the same way as the other wizard tip fields.
     */
    public static final String ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY = "ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY";
    public static final String ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY_TIP = "ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY_TIP";

}
