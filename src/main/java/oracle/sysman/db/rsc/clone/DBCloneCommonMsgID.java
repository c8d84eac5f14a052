/*
 * Holds the message IDs shared by the clone screens as public static final String fields, grouped
 * by the panel or dialog that uses them, with shared button labels, prompts and error and warning
 * keys. Each value spells its own field name exactly, except DEST_DOMAIN_NAME_TOO_LONG, whose
 * value is DEST_GLOBAL_NAME_TOO_LONG. No two fields hold the same value, so each field names one
 * distinct message. The class has no methods and no mutable state, and callers read the fields
 * directly. Each field is a compile-time constant, so Java copies its literal into every class
 * that uses it, and a changed value reaches those callers only after they are recompiled.
 */
package oracle.sysman.db.rsc.clone;

/**
 * This constants class contains all the messageIDs needed
 * by both Database Clone TU and Workflow.
 */
public class DBCloneCommonMsgID
{
  /**
   * SOURCE_OPTIONS through SCHEDULE begin the same way as longer panel keys further down, such as
   * SOURCE_OPTIONS_TITLE or ARCHIVING_MODE_HEADER, but each is a separate ID, so passing
   * SOURCE_OPTIONS where SOURCE_OPTIONS_TITLE is meant fetches a different message.
   */
  public final static String SOURCE_OPTIONS                = "SOURCE_OPTIONS";
  public final static String ARCHIVING_MODE                = "ARCHIVING_MODE";
  public final static String SELECT_DESTINATION            = "SELECT_DESTINATION";
  public final static String DESTINATION_OPTIONS           = "DESTINATION_OPTIONS";
  public final static String SCHEDULE                      = "SCHEDULE";

  /**Review Screen*/
  public final static String REVIEW                        = "REVIEW";

  /**Button Labels*/
  public final static String CANCEL_BUTTON_TEXT            = "CANCEL_BUTTON_TEXT";
  /**
   * CONTINUE_BUTTON is the only key in this button group that does not end in _TEXT, and its value
   * matches its field name, so any message entry for it must also be spelled without that ending.
   */
  public final static String CONTINUE_BUTTON               = "CONTINUE_BUTTON";
  public final static String SELECT_BUTTON_TEXT            = "SELECT_BUTTON_TEXT";
  public final static String GO_BUTTON_TEXT                = "GO_BUTTON_TEXT";
  public final static String CUSTOMIZE_BUTTON_TEXT         = "CUSTOMIZE_BUTTON_TEXT";
  public final static String OK_BUTTON_TEXT                = "OK_BUTTON_TEXT";
  public final static String SUBMIT_BUTTON_TEXT            = "SUBMIT_BUTTON_TEXT";
  public final static String VIEW_STATUS_BUTTON_TEXT       = "VIEW_STATUS_BUTTON_TEXT";

  /*****************Sub panel String Constants**************************************/
  public final static String  DATABASE                  = "DATABASE";
  /**
   * These prompts are generic, and side-specific prompts such as SOURCE_HOSTNAME_PROMPT and
   * DESTINATION_HOSTNAME_PROMPT are separate IDs further down, so changing the text behind
   * HOST_PROMPT leaves those screens untouched.
   */
  public final static String  HOST_PROMPT               = "HOST_PROMPT";
  public final static String  SEARCH                    = "SEARCH";
  public final static String  RESULTS                   = "RESULTS";
  public final static String  SEARCH_FOR_HOST_PROMPT    = "SEARCH_FOR_HOST_PROMPT";
  /**
   * The three BS_LOCATION prompt keys pair with their own error keys, BS_LOCATION_ERR,
   * BS_LOCATION_INVALID and BS_LOCATION_SUB_DIR_INVALID, and with the warning
   * BS_LOCATION_NOT_EXIST_WARN, so a new prompt of this kind usually needs new error IDs alongside
   * it.
   */
  public final static String  BS_LOCATION_PROMPT        = "BS_LOCATION_PROMPT";
  public final static String  SAVED_BS_LOCATION_PROMPT  = "SAVED_BS_LOCATION_PROMPT";
  public final static String  BS_LOCATION_SUB_DIR_PROMPT = "BS_LOCATION_SUB_DIR_PROMPT";
  public final static String  USERNAME_PROMPT           = "USERNAME_PROMPT";
  public final static String  PASSWORD_PROMPT           = "PASSWORD_PROMPT";
  public final static String  DESCRIPTION_PROMPT        = "DESCRIPTION_PROMPT";
  public final static String  NAME_PROMPT               = "NAME_PROMPT";
  public final static String  GLOBAL_DB_NAME_PROMPT     = "GLOBAL_DB_NAME_PROMPT";
  public final static String  DB_VERSION_PROMPT         = "DB_VERSION_PROMPT";
  public final static String  OS_TYPE_PROMPT            = "OS_TYPE_PROMPT";
  public final static String  ORACLE_HOME_PROMPT        = "ORACLE_HOME_PROMPT";
  public final static String  MODE_PROMPT               = "MODE_PROMPT";
  public final static String  SID_PROMPT                = "SID_PROMPT";
  /**
   * MB, YES and NO are single-word IDs, and since each value equals its name, the string "NO" held
   * here is the ID itself. Code that compares user input with this constant compares against the
   * ID, not against the message the ID stands for.
   */
  public final static String  MB                        = "MB";
  public final static String  BACKUP_FILES              = "BACKUP_FILES";
  public final static String  YES                       = "YES";
  public final static String  NO                        = "NO";
  /**
   * ORACLE_BASE is kept with the prompts, and its value is the same word as the field name.
   */
  public final static String  ORACLE_BASE               = "ORACLE_BASE";
  /**Message Boxes*/
  public final static String ERR_TITLE_TEXT             = "ERR_TITLE_TEXT";
  /**
   * The message box keys come in three title and main-text pairs, for error, warning and info, six
   * keys in all. Choosing a box kind means taking both keys of one pair, for example
   * ERR_TITLE_TEXT with ERR_MAIN_TEXT.
   */
  public final static String ERR_MAIN_TEXT              = "ERR_MAIN_TEXT";
  public final static String WARNING_TITLE_TEXT         = "WARNING_TITLE_TEXT";
  public final static String WARNING_MAIN_TEXT          = "WARNING_MAIN_TEXT";
  public final static String INFO_TITLE_TEXT            = "INFO_TITLE_TEXT";
  public final static String INFO_MAIN_TEXT             = "INFO_MAIN_TEXT";

  /**
   * These specific error IDs sit beside the catch-all keys INTERNAL_ERR and GENERAL_ERROR. Each is
   * its own string, so choosing the more specific key changes which message is looked up, not how
   * it is shown.
   */
  public final static String BS_LOCATION_ERR            = "BS_LOCATION_ERR";
  public final static String BS_LOCATION_INVALID        = "BS_LOCATION_INVALID";
  public final static String BS_LOCATION_SUB_DIR_INVALID        = "BS_LOCATION_SUB_DIR_INVALID";
  public final static String INSUFFICIENT_SPACE_ERR     = "INSUFFICIENT_SPACE_ERR";
  public final static String HOST_USERNAME_ERR          = "HOST_USERNAME_ERR";
  public final static String HOST_PASSWORD_ERR          = "HOST_PASSWORD_ERR";
  public final static String SQL_EXCEPTION_ERR          = "SQL_EXCEPTION_ERR";
  public final static String REMOTE_OP_ERROR            = "REMOTE_OP_ERROR";
  public final static String INVALID_REP                = "INVALID_REP";
  public final static String INVALID_TGT                = "INVALID_TGT";
  public final static String INTERNAL_ERR               = "INTERNAL_ERR";
  public final static String GENERAL_ERROR              = "GENERAL_ERROR";

  /**
   * GENERAL_WARNING and EXCEPTION are separate from GENERAL_ERROR above; the error and warning
   * wording is looked up through different IDs.
   */
  public final static String GENERAL_WARNING            = "GENERAL_WARNING";
  public final static String EXCEPTION                  = "EXCEPTION";
  /**
   * Performer error
   */
  public final static String WANT_TO_CONTINUE           = "WANT_TO_CONTINUE";
  /**
   * The read and write permission keys are general. More specific permission keys, such as
   * INIT_ORA_PERMISSION_ERR, DEST_DIR_PERMISSION and the three file NO_PERMISSION keys, are
   * separate IDs lower in the class.
   */
  public final static String NO_WRITE_PERMISSION        = "NO_WRITE_PERMISSION";
  public final static String NO_READ_PERMISSION         = "NO_READ_PERMISSION";
  public final static String DIR_PATH_INVALID           = "DIR_PATH_INVALID";
  /**
   * RESERVED_STRING_USED and RESERVED_STRING_USED_BY_SOURCE are two distinct IDs, so the plain key
   * and the source variant can carry different wording.
   */
  public final static String RESERVED_STRING_USED       = "RESERVED_STRING_USED";
  public final static String RESERVED_STRING_USED_BY_SOURCE = "RESERVED_STRING_USED_BY_SOURCE";
  /**
   * LOCATION_NOT_EXIST is separate from BS_LOCATION_NOT_EXIST_WARN, which is kept with the source
   * option keys.
   */
  public final static String LOCATION_NOT_EXIST         = "LOCATION_NOT_EXIST";
  public final static String DATABASE_NOT_OPEN          = "DATABASE_NOT_OPEN";
  public final static String TARGET_IS_REPOSITORY       = "TARGET_IS_REPOSITORY";
  public final static String NO_ITEMS_FOUND             = "NO_ITEMS_FOUND";

  /********************** Starting Panel String Constants ********************/
  public final static String STARTING_PAGE_TITLE        = "STARTING_PAGE_TITLE";
  /**
   * The starting panel's prompt keys NEW_BACKUP_SET_PROMPT and EXISTING_BACKUP_SET_PROMPT form the
   * first of several new and existing pairs. Similar pairs recur in the source options
   * instructions and hints and in OVERVIEW_NEW_BS and OVERVIEW_EXISTING_BS on the review panel.
   */
  public final static String STARTING_PAGE_HEADER       = "STARTING_PAGE_HEADER";
  public final static String CLONE_SOURCE_QUESTION_PROMPT   = "CLONE_SOURCE_QUESTION_PROMPT";
  public final static String NEW_BACKUP_SET_PROMPT      = "NEW_BACKUP_SET_PROMPT";
  public final static String EXISTING_BACKUP_SET_PROMPT = "EXISTING_BACKUP_SET_PROMPT";
  public final static String HOST_HINT                  = "HOST_HINT";

  /********************** Starting Panel OverView ********************/
  public final static String  OVERVIEW_TITLE           = "OVERVIEW_TITLE";
  /**
   * OVERVIEW_SOURCE and OVERVIEW_OPERATION stand apart from their numbered keys. There are three
   * source keys, numbered 1 to 3, and five operation keys, numbered 1 to 5, and each number is its
   * own field, so a sixth operation key such as OVERVIEW_OPERATION6 would have to be declared
   * before it can be used.
   */
  public final static String  OVERVIEW_SOURCE          = "OVERVIEW_SOURCE";
  public final static String  OVERVIEW_SOURCE1         = "OVERVIEW_SOURCE1";
  public final static String  OVERVIEW_SOURCE2         = "OVERVIEW_SOURCE2";
  public final static String  OVERVIEW_SOURCE3         = "OVERVIEW_SOURCE3";
  public final static String  OVERVIEW_OPERATION       = "OVERVIEW_OPERATION";
  public final static String  OVERVIEW_OPERATION1      = "OVERVIEW_OPERATION1";
  public final static String  OVERVIEW_OPERATION2      = "OVERVIEW_OPERATION2";
  public final static String  OVERVIEW_OPERATION3      = "OVERVIEW_OPERATION3";
  public final static String  OVERVIEW_OPERATION4      = "OVERVIEW_OPERATION4";
  public final static String  OVERVIEW_OPERATION5      = "OVERVIEW_OPERATION5";

  /***************************Search Panel Constants *****************************/
  public final static String  SEARCH_SELECT_DATABASE   = "SEARCH_SELECT_DATABASE";
  /**
   * SEARCH_SELECT_DATABASE here and SEARCH_SELECT_HOST below the column keys are parallel IDs for
   * the two search targets.
   */
  public final static String  SEARCH_INSTRUCTION       = "SEARCH_INSTRUCTION";
  public final static String  SEARCH_DATABASE          = "SEARCH_DATABASE";
  /********************** Table Column Constants ********************************/
  public final static String  DB_COL_DATABASE          = "DB_COL_DATABASE";
  /**
   * The column keys use two prefixes: DB_COL_DATABASE, DB_COL_DB_VERSION and DB_COL_ARCHIVELOG
   * carry DB_COL_, while COL_HOST, COL_OS and COL_OS_VERSION carry only COL_. Further COL_ keys
   * appear in later panel groups, so the prefix alone does not tie a key to this table.
   */
  public final static String  COL_HOST                 = "COL_HOST";
  public final static String  DB_COL_DB_VERSION        = "DB_COL_DB_VERSION";
  public final static String  DB_COL_ARCHIVELOG        = "DB_COL_ARCHIVELOG";
  public final static String  COL_OS                   = "COL_OS";
  public final static String  COL_OS_VERSION           = "COL_OS_VERSION";

  public final static String  SEARCH_SELECT_HOST       = "SEARCH_SELECT_HOST";
  /**
   * These three keys follow the column keys but are messages, not column names. They are also
   * separate from INVALID_TGT and TARGET_IS_REPOSITORY above.
   */
  public final static String  NO_TARGET_SPECIFIED      = "NO_TARGET_SPECIFIED";
  public final static String  TARGET_NOT_FOUND         = "TARGET_NOT_FOUND";
  public final static String  VERIFY_ERROR             = "VERIFY_ERROR";

  /********************** Source Options Panel String Constants ********************/
  public final static String SOURCE_OPTIONS_TITLE      = "SOURCE_OPTIONS_TITLE";
  /**
   * SOURCE_DBNAME_PROMPT and SOURCE_HOSTNAME_PROMPT are the source-side counterparts of the
   * generic prompts. The destination side has its own keys, such as DESTINATION_HOSTNAME_PROMPT.
   */
  public final static String SOURCE_OPTIONS_HEADER     = "SOURCE_OPTIONS_HEADER";
  public final static String SOURCE_DBNAME_PROMPT      = "SOURCE_DBNAME_PROMPT";
  public final static String SOURCE_HOSTNAME_PROMPT    = "SOURCE_HOSTNAME_PROMPT";
  public final static String SOURCE_BACKUP_PROMPT      = "SOURCE_BACKUP_PROMPT";

  /**
   * Instructions and location hints each come in a NEW and an EXISTING variant, and
   * BACKUP_OPTIONS_HEADER is the only key between them that is shared by both.
   */
  public final static String NEW_BACKUP_SET_INSTRUCTION       = "NEW_BACKUP_SET_INSTRUCTION";
  public final static String EXISTING_BACKUP_SET_INSTRUCTION  = "EXISTING_BACKUP_SET_INSTRUCTION";
  public final static String BACKUP_OPTIONS_HEADER            = "BACKUP_OPTIONS_HEADER";
  public final static String NEW_BACKUP_SET_LOCATION_HINT     = "NEW_BACKUP_SET_LOCATION_HINT";
  public final static String EXISTING_BACKUP_SET_LOCATION_HINT= "EXISTING_BACKUP_SET_LOCATION_HINT";

  /**
   * DELETE_BS_MSG_PROMPT and RETAIN_BS_MSG_PROMPT form a pair for the two choices.
   * RETAIN_WORKING_DIRECTORY on the review panel is a separate ID.
   */
  public final static String DELETE_BS_MSG_PROMPT      = "DELETE_BS_MSG_PROMPT";
  public final static String RETAIN_BS_MSG_PROMPT      = "RETAIN_BS_MSG_PROMPT";

  /**
   * EXIST_BS_HOST_CREDENTIAL_INSTRUCTION, split over two lines below, uses the short form EXIST
   * rather than EXISTING in both its name and its value, so lookups must use that exact spelling.
   */
  public final static String SOURCE_HOST_CREDENTIAL_HEADER          = "SOURCE_HOST_CREDENTIAL_HEADER";
  public final static String SOURCE_HOST_CREDENTIAL_INSTRUCTION     = "SOURCE_HOST_CREDENTIAL_INSTRUCTION";
  public final static String EXIST_BS_HOST_CREDENTIAL_INSTRUCTION   =
    "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION";

  /**
   * EXISTING_BS_ERR and EXISTING_XML_ERR are two separate IDs, so each failure can be reported
   * with its own wording.
   */
  public final static String EXISTING_BS_ERR           = "EXISTING_BS_ERR";

  public final static String EXISTING_XML_ERR          = "EXISTING_XML_ERR";

  public final static String IP_ADDRESS_ERR            = "IP_ADDRESS_ERR";
  public final static String NO_VALID_ARCH_DEST        = "NO_VALID_ARCH_DEST";

  /**
   * SYSDBA_MEMBER_ERR and SOURCE_HOST_CREDENTIAL_ERR are source-side errors. The destination has
   * its own credential error, DEST_HOST_CREDENTIAL_ERR.
   */
  public final static String SYSDBA_MEMBER_ERR         = "SYSDBA_MEMBER_ERR";

  public final static String SOURCE_HOST_CREDENTIAL_ERR = "SOURCE_HOST_CREDENTIAL_ERR";

  public final static String BS_LOCATION_NOT_EXIST_WARN = "BS_LOCATION_NOT_EXIST_WARN";

  /**********************Archiving Mode Panel String Constants ********************/
  public final static String ARCHIVING_MODE_TITLE          = "ARCHIVING_MODE_TITLE";
  /**
   * The archiving mode keys pair a choice with a tip: NO_MODE_SWITCH_PROMPT goes with
   * NO_MODE_SWITCH_TIP, and SWITCH_MODE_PROMPT goes with SWITCH_MODE_TIP.
   */
  public final static String ARCHIVING_MODE_HEADER         = "ARCHIVING_MODE_HEADER";
  public final static String ARCHIVING_MODE_INSTRUCTION    = "ARCHIVING_MODE_INSTRUCTION";
  public final static String SHUTDOWN_RESTART_TEXT         = "SHUTDOWN_RESTART_TEXT";
  public final static String SWITCH_ARCHIVING_MODE_HEADER  = "SWITCH_ARCHIVING_MODE_HEADER";
  public final static String SWITCH_MODE_QUESTION_PROMPT   = "SWITCH_MODE_QUESTION_PROMPT";
  public final static String NO_MODE_SWITCH_PROMPT         = "NO_MODE_SWITCH_PROMPT";
  public final static String SWITCH_MODE_PROMPT            = "SWITCH_MODE_PROMPT";
  public final static String NO_MODE_SWITCH_TIP            = "NO_MODE_SWITCH_TIP";
  public final static String SWITCH_MODE_TIP               = "SWITCH_MODE_TIP";
  public final static String INIT_ORA_DIR_PROMPT           = "INIT_ORA_DIR_PROMPT";
  public final static String ARCHIVEDLOG_DIR_PROMPT        = "ARCHIVEDLOG_DIR_PROMPT";
  public final static String ENABLE_AUTOMATIC_ARCHIVING    = "ENABLE_AUTOMATIC_ARCHIVING";

  /**
   * These error IDs match the directory prompts INIT_ORA_DIR_PROMPT and ARCHIVEDLOG_DIR_PROMPT
   * above. INIT_ORA has both a location key and a permission key, while the archive destination
   * has the single key ARCH_DEST_ERR.
   */
  public final static String INIT_ORA_LOCATION_ERR         = "INIT_ORA_LOCATION_ERR";
  public final static String INIT_ORA_PERMISSION_ERR       = "INIT_ORA_PERMISSION_ERR";
  public final static String ARCH_DEST_ERR                 = "ARCH_DEST_ERR";

  /*********************** Select Destination Panel String Constants ******************/
  public final static String SELECT_DESTINATION_TITLE          = "SELECT_DESTINATION_TITLE";
  /**
   * The destination name keys come in one header and two prompts, one for the global name and one
   * for the SID, and each has its own length and character error keys further on.
   */
  public final static String SELECT_DESTINATION_HEADER         = "SELECT_DESTINATION_HEADER";
  public final static String DEST_DB_NAME_HEADER               = "DEST_DB_NAME_HEADER";
  public final static String DESTINATION_GLOBAL_NAME_PROMPT    = "DESTINATION_GLOBAL_NAME_PROMPT";
  public final static String DESTINATION_SID_PROMPT            = "DESTINATION_SID_PROMPT";
  public final static String DEST_HOST_CREDENTIAL_HEADER       = "DEST_HOST_CREDENTIAL_HEADER";
  public final static String DEST_HOST_CREDENTIAL_INSTRUCTION  = "DEST_HOST_CREDENTIAL_INSTRUCTION";
  public final static String SELECT_ORACLE_HOME_HEADER         = "SELECT_ORACLE_HOME_HEADER";
  public final static String SELECT_DESTINATION_INSTRUCTION    =
    "SELECT_DESTINATION_INSTRUCTION";
  public final static String COL_ORACLE_HOME                   = "COL_ORACLE_HOME";
  public final static String COL_ORACLE_SERVER_VER             =
    "COL_ORACLE_SERVER_VER";
  public final static String DEST_DB_ERR                       = "DEST_DB_ERR";
  public final static String DEST_SID_ERR                      = "DEST_SID_ERR";
  /**
   * Length checks use separate keys for the database name, the global name and the SID, with an
   * extra SID variant ending in _NT.
   */
  public final static String DEST_DBNAME_TOO_LONG              = "DEST_DBNAME_TOO_LONG";
  /**
   * The value of this field is DEST_GLOBAL_NAME_TOO_LONG, not the field's own name, so the message
   * entry and any code that matches on the string must use that value. Renaming the field leaves
   * the value unchanged.
   */
  public final static String DEST_DOMAIN_NAME_TOO_LONG         = "DEST_GLOBAL_NAME_TOO_LONG";
  public final static String DEST_SID_TOO_LONG                 = "DEST_SID_TOO_LONG";
  public final static String DEST_SID_TOO_LONG_NT              = "DEST_SID_TOO_LONG_NT";
  /**
   * DEST_SID_ORATAB, DEST_SID_INIT and DEST_SID_PROCESS are three separate SID conflict IDs, so
   * each one can be reported with its own text.
   */
  public final static String DEST_SID_ORATAB                   = "DEST_SID_ORATAB";
  public final static String DEST_SID_INIT                     = "DEST_SID_INIT";
  public final static String DEST_SID_PROCESS                  = "DEST_SID_PROCESS";
  public final static String DEST_OH_ERR_MSG                   = "DEST_OH_ERR_MSG";
  public final static String DBNAME_NOT_START_CHAR             = "DBNAME_NOT_START_CHAR";
  public final static String DBNAME_CHAR_INVALID               = "DBNAME_CHAR_INVALID";
  public final static String SID_CHAR_INVALID                  = "SID_CHAR_INVALID";
  public final static String DEST_HOST_CREDENTIAL_ERR          = "DEST_HOST_CREDENTIAL_ERR";
  /**
   * The destination options keys continue in the same block without a heading comment of their
   * own, and several of them have their literal on the following line, which does not change the
   * value.
   */
  public final static String      DESTINATION_OPTIONS_TITLE               =   "DESTINATION_OPTIONS_TITLE";
  public final static String      DESTINATION_OPTIONS_HEADER              =
    "DESTINATION_OPTIONS_HEADER";
  public final static String      DESTINATION_HOSTNAME_PROMPT             =
    "DESTINATION_HOSTNAME_PROMPT";
  public final static String      BACKUP_SET_LOCATION_INTRO               =
    "BACKUP_SET_LOCATION_INTRO";
  public final static String      BACKUP_SET_LOCATION_HEADER              =
    "BACKUP_SET_LOCATION_HEADER";
  public final static String      OPTIONS_DIFF_HOST_INSTRUCTION           =
    "OPTIONS_DIFF_HOST_INSTRUCTION";
  public final static String      OPTIONS_DIFF_HOST_INSTRUCTION2          =
    "OPTIONS_DIFF_HOST_INSTRUCTION2";
  public final static String      TMP_SPACE_PROMPT                        =
    "TMP_SPACE_PROMPT";
  public final static String      DEST_BACKUP_SET_LOCATION_HINT           =
    "DEST_BACKUP_SET_LOCATION_HINT";
  public final static String      NEW_BACKUP_SET_DEST_LOCATION_HINT       =
    "NEW_BACKUP_SET_DEST_LOCATION_HINT";
  /**
   * The transfer option keys list FTP, HTTP and NFS mount, but the setup-related keys below,
   * CREATE_FILE_FOR_FTP, CREATE_FILE_FOR_NFS, FTP_SETUP_ERR and the two NFS_MOUNTED keys, cover
   * only FTP and NFS.
   */
  public final static String      TRANSFER_FILE_OPTION                    =
    "TRANSFER_FILE_OPTION";
  public final static String      TRANSFER_FILE_MECHANISM                 =
    "TRANSFER_FILE_MECHANISM";
  public final static String      FTP_OPTION                              =
    "FTP_OPTION";
  public final static String      HTTP_OPTION                             =
    "HTTP_OPTION";
  public final static String      NFS_MOUNT_OPTION                        =
    "NFS_MOUNT_OPTION";
  public final static String      SOURCE_BS_LOCATION_LABEL                =
    "SOURCE_BS_LOCATION_LABEL";
  public final static String      DEST_BS_LOCATION_LABEL                  =
    "DEST_BS_LOCATION_LABEL";
  public final static String      NFS_MOUNT_TIP                           =
    "NFS_MOUNT_TIP";
  public final static String      DATABASE_FILE_LOCATIONS_HEADER          =
    "DATABASE_FILE_LOCATIONS_HEADER";
  public final static String      LOCATION_INSTRUCTION                    =
    "LOCATION_INSTRUCTION";
  public final static String      OPTIONS_SAME_HOST_INSTRUCTION           =
      "OPTIONS_SAME_HOST_INSTRUCTION";
  public final static String      TOTAL_SPACE_PROMPT                      =
      "TOTAL_SPACE_PROMPT";
  public final static String      CONVERT_OFA_PROMPT                      =
      "CONVERT_OFA_PROMPT";
  public final static String      KEEP_SOURCE_DIR_PROMPT                  =
      "KEEP_SOURCE_DIR_PROMPT";
  /**
   * APPLIED, REVERTED and CANCELLED are three separate status words held as IDs, each spelled the
   * same as its field name.
   */
  public final static String      APPLIED                                 =
      "APPLIED";
  public final static String      REVERTED                                =
      "REVERTED";
  public final static String      CANCELLED                               =
      "CANCELLED";

  public final static String      NETWORK_CONFIG_FILES_LOCATION_HEADER = "NETWORK_CONFIG_FILES_LOCATION_HEADER";
  /**
   * The network config keys form a header, instruction and label set. Their errors are
   * CONFIG_FILES_LOCATION_ERR and the per-file keys further down.
   */
  public final static String      NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION    =
    "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION";
  public final static String      NETWORK_CONFIG_FILES_LOCATION_LABEL          =
    "NETWORK_CONFIG_FILES_LOCATION_LABEL";

  public final static String      DATABASE_REGISTER_HEADER = "DATABASE_REGISTER_HEADER";
  public final static String      DATABASE_REGISTER_TEXT   = "DATABASE_REGISTER_TEXT";
  public final static String      DATABASE_REGISTER_PROMPT = "DATABASE_REGISTER_PROMPT";

  /**
   * REPEAT_PASSWORD_PROMPT pairs with DB_REPEAT_PASSWORD_ERR below. DB_EQUAL_PASSWORD_ERR is a
   * separate ID.
   */
  public final static String REPEAT_PASSWORD_PROMPT            = "REPEAT_PASSWORD_PROMPT";

  public final static String CREATE_FILE_FOR_FTP               = "CREATE_FILE_FOR_FTP";
  public final static String CREATE_FILE_FOR_NFS               = "CREATE_FILE_FOR_NFS";

  public final static String      FTP_SETUP_ERR              = "FTP_SETUP_ERR";
  public final static String NFS_MOUNTED_SPEC_ERR                        = "NFS_MOUNTED_SPEC_ERR";
  public final static String NFS_MOUNTED_PERMISSION_ERR        = "NFS_MOUNTED_PERMISSION_ERR";

  public final static String REGISTER_DB_ERR   = "REGISTER_DB_ERR";
  public final static String DB_USERNAME_ERR   = "DB_USERNAME_ERR";
  public final static String DB_PASSWORD_ERR   = "DB_PASSWORD_ERR";
  public final static String DB_REPEAT_PASSWORD_ERR   = "DB_REPEAT_PASSWORD_ERR";
  public final static String DB_EQUAL_PASSWORD_ERR   = "DB_EQUAL_PASSWORD_ERR";

  public final static String      CONFIG_FILES_LOCATION_ERR      =  "CONFIG_FILES_LOCATION_ERR";
  /**
   * Each of the three network files has two keys, one for a missing file and one for missing
   * permission, six in all, so reporting a new file would need both of its keys.
   */
  public final static String      LISTENER_FILE_NOT_EXIST        =  "LISTENER_FILE_NOT_EXIST";
  public final static String      TNSNAMES_FILE_NOT_EXIST        =  "TNSNAMES_FILE_NOT_EXIST";
  public final static String      SQLNET_FILE_NOT_EXIST          =  "SQLNET_FILE_NOT_EXIST";
  public final static String      LISTENER_FILE_NO_PERMISSION    =  "LISTENER_FILE_NO_PERMISSION";
  public final static String      TNSNAMES_FILE_NO_PERMISSION    =  "TNSNAMES_FILE_NO_PERMISSION";
  public final static String      SQLNET_FILE_NO_PERMISSION      =  "SQLNET_FILE_NO_PERMISSION";

  /**
   * WANT_TO_CONTINUE_OR_NOT is a different ID from WANT_TO_CONTINUE in the error group above, even
   * though the two names overlap.
   */
  public final static String      WANT_TO_CONTINUE_OR_NOT              = "WANT_TO_CONTINUE_OR_NOT";

  /*********************** Customize Destination Options Panel Constants******************/
  public final static String  CUSTOMIZE_DESTINATION_OPTIONS_TITLE  = "CUSTOMIZE_DESTINATION_OPTIONS_TITLE";
  /**
   * The header key says OPTION in the singular while the title key says OPTIONS, and each value
   * copies its own spelling, so the two forms are not interchangeable.
   */
  public final static String  CUSTOMIZE_DESTINATION_OPTION_HEADER = "CUSTOMIZE_DESTINATION_OPTION_HEADER";
  public final static String  CUSTOMIZE_INSTRUCTION               = "CUSTOMIZE_INSTRUCTION";
  /**
   * The four file headers share the column keys COL_NAME, COL_STATUS and COL_SIZE, while the log
   * file table also uses COL_GROUP and COL_MEMBER.
   */
  public final static String  DATAFILES_HEADER                    = "DATAFILES_HEADER";
  public final static String  POPULATE_PROMPT                     = "POPULATE_PROMPT";
  public final static String  COL_NAME                            = "COL_NAME";
  public final static String  COL_STATUS                          = "COL_STATUS";
  public final static String  COL_SIZE                            = "COL_SIZE";
  public final static String  CONTROLFILES_HEADER                 = "CONTROLFILES_HEADER";
  public final static String  LOGFILES_HEADER                     = "LOGFILES_HEADER";
  public final static String  COL_GROUP                           = "COL_GROUP";
  public final static String  COL_MEMBER                          = "COL_MEMBER";
  public final static String  TEMPFILES_HEADER                    = "TEMPFILES_HEADER";

  /**
   * The destination file checks use distinct IDs, such as duplicate, empty location and overwrite
   * of a source file. DEST_FILE_WARN, DEST_FILE_EXIST_MORE and DEST_DIR_NEW sit in the same group.
   */
  public final static String  DEST_FILE_ERR                        = "DEST_FILE_ERR";
  public final static String  DEST_FILE_INVALID                    = "DEST_FILE_INVALID";
  public final static String  DEST_DIR_PERMISSION                  = "DEST_DIR_PERMISSION";
  public final static String  DEST_FILE_OVER_WRITE_SOURCE          = "DEST_FILE_OVER_WRITE_SOURCE";
  public final static String  DEST_FILE_SIZE_TOO_LARGE             = "DEST_FILE_SIZE_TOO_LARGE";
  public final static String  DEST_FILE_DUPLICATE                  = "DEST_FILE_DUPLICATE";
  public final static String  DEST_FILE_LOCATION_EMPTY             = "DEST_FILE_LOCATION_EMPTY";
  public final static String  DEST_FILE_INVALID_CHAR               = "DEST_FILE_INVALID_CHAR";
  public final static String  DEST_FILE_EXIST                      = "DEST_FILE_EXIST";
  public final static String  DEST_FILE_WARN                       = "DEST_FILE_WARN";
  public final static String  DEST_FILE_EXIST_MORE                 = "DEST_FILE_EXIST_MORE";
  public final static String  DEST_DIR_NEW                         = "DEST_DIR_NEW";

  /*********************** ScheduledJob Panel Constants******************/

  public final static String SCHEDULE_TITLE               = "SCHEDULE_TITLE";
  /**
   * The schedule keys cover the job name and the start time, with START_IMMEDIATELY and
   * CUSTOM_START as the two start choices.
   */
  public final static String SCHEDULE_HEADER              = "SCHEDULE_HEADER";
  public final static String SCHEDULE_INSTRUCTION         = "SCHEDULE_INSTRUCTION";
  public final static String JOB_HEADER                   = "JOB_HEADER";
  public final static String JOB_NAME_PROMPT              = "JOB_NAME_PROMPT";
  /**
   * DEFAULT_JOB_NAME_PREFIX is an ID like every other field here, and its value is the name
   * DEFAULT_JOB_NAME_PREFIX itself.
   */
  public final static String DEFAULT_JOB_NAME_PREFIX      = "DEFAULT_JOB_NAME_PREFIX";
  public final static String DATE_HEADER                  = "DATE_HEADER";
  public final static String START_IMMEDIATELY            = "START_IMMEDIATELY";
  public final static String CUSTOM_START                 = "CUSTOM_START";
  public final static String DATE_PROMPT                  = "DATE_PROMPT";
  public final static String EXAMPLE                      = "EXAMPLE";
  public final static String START_TIME                   = "START_TIME";
  /**
   * JOB_NAME_EMPTY and JOB_NAME_EXIST give two separate messages for the job name check.
   */
  public final static String JOB_NAME_EMPTY               = "JOB_NAME_EMPTY";
  public final static String JOB_NAME_EXIST               = "JOB_NAME_EXIST";

  /*********************** Review Panel Constants******************/
  public final static String REVIEW_TITLE                 = "REVIEW_TITLE";
  /**
   * Several review keys look like keys from other panels but are distinct IDs: JOB_NAME against
   * JOB_NAME_PROMPT, IMMEDIATELY against START_IMMEDIATELY, and SWITCH_ARCHIVING_MODE against
   * SWITCH_ARCHIVING_MODE_HEADER.
   */
  public final static String REVIEW_HEADER                = "REVIEW_HEADER";
  public final static String OVERVIEW_NEW_BS              = "OVERVIEW_NEW_BS";
  public final static String OVERVIEW_EXISTING_BS         = "OVERVIEW_EXISTING_BS";
  public final static String JOB_NAME                     = "JOB_NAME";
  public final static String JOB_SCHEDULE                 = "JOB_SCHEDULE";
  public final static String IMMEDIATELY                  = "IMMEDIATELY";
  public final static String DETAILS_HEADER               = "DETAILS_HEADER";
  public final static String REVIEW_SOURCE_HEADER         = "REVIEW_SOURCE_HEADER";
  public final static String DATABASE_USERNAME            = "DATABASE_USERNAME";
  public final static String HOST_USERNAME                = "HOST_USERNAME";
  public final static String RETAIN_WORKING_DIRECTORY     = "RETAIN_WORKING_DIRECTORY";
  public final static String RESTART_DATABASE_INSTANCE    = "RESTART_DATABASE_INSTANCE";
  public final static String SWITCH_ARCHIVING_MODE        = "SWITCH_ARCHIVING_MODE";
  public final static String REVIEW_DESTINATION_HEADER    = "REVIEW_DESTINATION_HEADER";
  public final static String SHARE_SOURCE_WORKING_DIR     = "SHARE_SOURCE_WORKING_DIR";
  public final static String REVIEW_JOB_HEADER            = "REVIEW_JOB_HEADER";
  public final static String DATABASE_FILES_HEADER        = "DATABASE_FILES_HEADER";

  /*********************** Submit Confirmation PopUp Constants*******/
  public final static String SUBMIT_CONFIRMATION_TITLE      = "SUBMIT_CONFIRMATION_TITLE";
  /**
   * The submit keys cover three outcomes: a title and header for confirmation, a title and message
   * for success, and a title, header and SUBMIT_FAIL for errors.
   */
  public final static String SUBMIT_CONFIRMATION_HEADER     = "SUBMIT_CONFIRMATION_HEADER";
  public final static String SUBMIT_SUC_TITLETEXT           = "SUBMIT_SUC_TITLETEXT";
  public final static String SUBMIT_SUC_MESSAGE             = "SUBMIT_SUC_MESSAGE";
  public final static String SUBMIT_ERROR_TITLE             = "SUBMIT_ERROR_TITLE";
  public final static String SUBMIT_ERROR_HEADER            = "SUBMIT_ERROR_HEADER";
  public final static String SUBMIT_FAIL                    = "SUBMIT_FAIL";

  /**
   * This constants describe error message while listener files are created on remote host
   */
  public final static String UNSUPPORTED_FILE_PATH          = "UNSUPPORTED_FILE_PATH" ;
  /**
   * These listener and port error IDs belong with UNSUPPORTED_FILE_PATH under the comment above.
   */
  public final static String NO_TCP_LISTENER                = "NO_TCP_LISTENER";
  public final static String NO_LISTENER                    = "NO_LISTENER";
  public final static String CANNOT_FIND_FREE_PORT          = "CANNOT_FIND_FREE_PORT";
  /**
   * PLSQL_EXCEPTION_IN_REMOTE_OPS is separate from REMOTE_OP_ERROR and SQL_EXCEPTION_ERR in the
   * general error group, so remote failures can be reported with more than one wording.
   */
  public final static String PLSQL_EXCEPTION_IN_REMOTE_OPS  = "PLSQL_EXCEPTION_IN_REMOTE_OPS";
}
