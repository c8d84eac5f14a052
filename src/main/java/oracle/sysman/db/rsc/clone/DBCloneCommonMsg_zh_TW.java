/*
 * Supplies the zh_TW locale strings for the database clone screens and messages as key/value pairs
 * through the standard ListResourceBundle mechanism. ResourceBundle.getBundle picks this class
 * when asked for the DBCloneCommonMsg base name with that locale. On the first lookup, the bundle
 * calls getContents once and copies the pairs into its own lookup map. Later getString or
 * getObject calls on this bundle are answered from that map. A key that is not listed here is
 * looked up in the parent bundle of the getBundle chain, if one was found; otherwise a
 * MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * Holds no logic of its own beyond handing over the array. Key lookup, caching and parent fallback
 * are all inherited from ListResourceBundle, so adding a message means only adding a pair to the
 * array below. The key has to match the one the calling code passes to getString.
 */
public class DBCloneCommonMsg_zh_TW  extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its lookup map, and it needs every row to be a
	 * two-element {String key, value} pair. If a key or value is null, that load fails with a
	 * NullPointerException, so each new row must carry both parts.
	 */
	public Object[][] getContents()
	{
	  // Returns the field itself, not a copy. Since the bundle reads the pairs only once, when it
	  // builds its map, edits to the array after the first lookup do not change what that bundle
	  // returns.
	  return contents;
	}

	/**
	 * Each row is {key, text}, grouped by the page or message kind shown in the section comments;
	 * the keys are what callers pass to getString. Texts holding {n} markers are patterns that the
	 * caller fills with arguments, for example through MessageFormat. DELETE_BS_MSG_PROMPT needs
	 * three arguments, {0} to {2}. OVERVIEW_NEW_BS uses {0} to {4}, but they appear in the order
	 * {1}, {0}, {3}, {4}, {2}, so arguments are matched by index, not by position. Some values are
	 * plain ASCII kept as is, such as "MB", "FTP" and "DBClone". OK_BUTTON_TEXT keeps its
	 * surrounding spaces in the returned string.
	 */
	public final Object[][] contents =
	{

	  // Source Options
	  { "SOURCE_OPTIONS"                    , "\u4f86\u6e90\u5de5\u4f5c\u76ee\u9304" },
	  { "ARCHIVING_MODE"                    , "\u5b58\u6a94\u6a21\u5f0f" },
	  // Destination options
	  { "SELECT_DESTINATION"               , "\u9078\u53d6\u76ee\u7684\u5730" },
	  { "DESTINATION_OPTIONS"              , "\u76ee\u7684\u5730\u9078\u9805" },

	  // Review
	  { "SCHEDULE"                         , "\u6392\u7a0b" },
	  { "REVIEW"                           , "\u8907\u67e5" },

	  /*----------------------------------------------
	   * Shared by multiple locations
	   *----------------------------------------------
	   */

	  // Button
	  { "CANCEL_BUTTON_TEXT"               , "\u53d6\u6d88" },
	  { "CONTINUE_BUTTON"                  , "\u7e7c\u7e8c" },
	  { "SELECT_BUTTON_TEXT"               , "\u9078\u53d6" },
	  { "GO_BUTTON_TEXT"                   , "\u57f7\u884c" },
	  { "CUSTOMIZE_BUTTON_TEXT"            , "\u81ea\u8a02" },
	  { "OK_BUTTON_TEXT"                   , " \u78ba\u5b9a " },
	  { "SUBMIT_BUTTON_TEXT"               , "\u9001\u51fa\u5de5\u4f5c" },
	  { "VIEW_STATUS_BUTTON_TEXT"          , "\u6aa2\u8996\u72c0\u614b" },

	  // Database
	  { "DATABASE"                         , "\u8cc7\u6599\u5eab" },
	  { "HOST_PROMPT"               	   , "\u4e3b\u6a5f" },
	  { "SEARCH"                     	   , "\u641c\u5c0b" },
	  { "RESULTS"                    	   , "\u7d50\u679c" },
	  { "SEARCH_FOR_HOST_PROMPT"    	   , "\u641c\u5c0b\u4e3b\u6a5f" },

	  { "BS_LOCATION_PROMPT"               , "\u5de5\u4f5c\u76ee\u9304\u4f4d\u7f6e" },
	  { "SAVED_BS_LOCATION_PROMPT"         , "\u5132\u5b58\u7684\u5de5\u4f5c\u76ee\u9304\u4f4d\u7f6e" },
	  { "BS_LOCATION_SUB_DIR_PROMPT"       , "\u5de5\u4f5c\u76ee\u9304\u4f4d\u7f6e: \u5b50\u76ee\u9304" },
	  { "USERNAME_PROMPT"                  , "\u4f7f\u7528\u8005\u540d\u7a31" },
	  { "PASSWORD_PROMPT"                  , "\u5bc6\u78bc" },
	  { "DESCRIPTION_PROMPT"               , "\u8aaa\u660e" },
	  { "NAME_PROMPT"               	   , "\u540d\u7a31" },

	  { "GLOBAL_DB_NAME_PROMPT"            , "\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31" },
	  { "DB_VERSION_PROMPT"                , "\u8cc7\u6599\u5eab\u7248\u672c" },
	  { "OS_TYPE_PROMPT"                   , "\u4f5c\u696d\u7cfb\u7d71" },
	  { "ORACLE_HOME_PROMPT"               , "Oracle \u672c\u4f4d\u76ee\u9304" },
	  { "MODE_PROMPT"                      , "\u5b58\u6a94\u6a21\u5f0f" },
	  { "SID_PROMPT"                       , "\u57f7\u884c\u8655\u7406\u540d\u7a31" },

	  { "MB"                               , "MB" },
	  { "BACKUP_FILES"                     , "\u5099\u4efd\u6a94\u6848" },
	  { "YES"                              , "\u662f" },
	  { "NO"                               , "\u5426" },
	  { "ORACLE_BASE"                      , "Oracle Base" },

	  /*----------------------------------------------
	   * Error, Warning, and Information messages
	   *----------------------------------------------
	   */

	  // Error
	  { "ERR_TITLE_TEXT"                   , "\u8907\u88fd\u8cc7\u6599\u5eab: \u932f\u8aa4" },
	  { "ERR_MAIN_TEXT"                    , "\u6aa2\u67e5\u4e26\u66f4\u6b63\u4e0b\u5217\u932f\u8aa4, \u7136\u5f8c\u91cd\u8a66\u4f5c\u696d." },

	  // Warning
	  { "WARNING_TITLE_TEXT"               , "\u8907\u88fd\u8cc7\u6599\u5eab: \u8b66\u544a" },
	  { "WARNING_MAIN_TEXT"                , "\u8acb\u6aa2\u67e5\u4e0b\u5217\u8b66\u544a, \u7136\u5f8c\u7e7c\u7e8c\u4f5c\u696d." },

	  // Information
	  { "INFO_TITLE_TEXT"                  , "\u8907\u88fd\u8cc7\u6599\u5eab: \u8cc7\u8a0a" },
	  { "INFO_MAIN_TEXT"                   , "\u8acb\u6aa2\u67e5\u4e0b\u5217\u8cc7\u8a0a, \u7136\u5f8c\u7e7c\u7e8c\u4f5c\u696d." },

	  { "BS_LOCATION_ERR"                  , "\u5fc5\u9808\u6307\u5b9a\u4e00\u500b\u8907\u88fd\u8cc7\u6599\u5eab\u5de5\u4f5c\u76ee\u9304." },
	  { "BS_LOCATION_INVALID"              , "\u6307\u5b9a\u7684\u5de5\u4f5c\u76ee\u9304\u7121\u6548." },
	  { "BS_LOCATION_SUB_DIR_INVALID"      , "\u5de5\u4f5c\u76ee\u9304\u5e95\u4e0b\u7684\u9810\u8a2d\u5b50\u76ee\u9304\u5df2\u7d93\u5b58\u5728. \u5c07\u6703\u5efa\u7acb\u4e00\u500b\u552f\u4e00\u7684\u5b50\u76ee\u9304 {0}." },

	  { "INSUFFICIENT_SPACE_ERR"           , "\u78c1\u789f\u7a7a\u9593\u4e0d\u8db3." },
	  { "HOST_USERNAME_ERR"                , "\u5fc5\u9808\u6307\u5b9a\u4e3b\u6a5f\u4f7f\u7528\u8005\u540d\u7a31." },

	  { "HOST_PASSWORD_ERR"                , "\u5fc5\u9808\u6307\u5b9a\u4e3b\u6a5f\u5bc6\u78bc." },
	  { "SQL_EXCEPTION_ERR"                , "\u8907\u88fd\u8cc7\u6599\u5eab: SQL \u7570\u5e38\u72c0\u6cc1" },
	  { "REMOTE_OP_ERROR"                  , "\u9060\u7aef\u4f5c\u696d\u932f\u8aa4" },

	  { "INVALID_REP"                      , "\u5132\u5b58\u5340\u57df\u9023\u7dda\u7121\u6548" },
	  { "INVALID_TGT"                      , "\u76ee\u6a19\u540d\u7a31\u7121\u6548." },
	  { "INTERNAL_ERR"                     , "\u8907\u88fd\u8cc7\u6599\u5eab: \u5167\u90e8\u932f\u8aa4" },

	  { "GENERAL_ERROR"                    , "\u932f\u8aa4" },
	  { "GENERAL_WARNING"                  , "\u8b66\u544a" },
	  { "EXCEPTION"                        , "\u7570\u5e38\u72c0\u6cc1" },
	  { "WANT_TO_CONTINUE"                 , "\u8981\u7e7c\u7e8c?" },

	  /*----------------------------------------------
	   * Common Beans
	   *----------------------------------------------
	   */

	  //File Operations

	  // Error
	  { "NO_WRITE_PERMISSION"              , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u6c92\u6709\u6307\u5b9a\u4f4d\u7f6e\u7684\u5beb\u5165\u6b0a\u9650." },
	  { "NO_READ_PERMISSION"               , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u6c92\u6709\u6307\u5b9a\u4f4d\u7f6e\u7684\u8b80\u53d6\u6b0a\u9650." },
	  { "DIR_PATH_INVALID"                 , "\u6307\u5b9a\u7684\u76ee\u9304\u8def\u5f91\u5c0d\u65bc\u76ee\u6a19\u5e73\u53f0\u7121\u6548." },
	  { "RESERVED_STRING_USED"             , "':::' \u548c '###' \u5b57\u4e32\u662f\u6b64\u61c9\u7528\u7a0b\u5f0f\u7684\u4fdd\u7559\u5b57\u4e32, \u7121\u6cd5\u4f7f\u7528." },
	  // Warning
	  { "RESERVED_STRING_USED_BY_SOURCE"    , "':::' \u548c '###' \u5b57\u4e32\u662f\u6b64\u61c9\u7528\u7a0b\u5f0f\u7684\u4fdd\u7559\u5b57\u4e32, \u7121\u6cd5\u4f7f\u7528. \u8acb\u6309\u4e00\u4e0b\u300c\u81ea\u8a02\u300d\u9032\u884c\u8b8a\u66f4." },

	  // Information
	  { "LOCATION_NOT_EXIST"               , "\u6307\u5b9a\u7684\u4f4d\u7f6e\u4e0d\u5b58\u5728." },

	  // Remote Operation
	  // Error
	  { "DATABASE_NOT_OPEN"                , "\u76ee\u6a19\u8cc7\u6599\u5eab\u672a\u958b\u555f. \u5fc5\u9808\u958b\u555f\u8cc7\u6599\u5eab\u624d\u80fd\u57f7\u884c\u300c\u8907\u88fd\u8cc7\u6599\u5eab\u300d. (\u5982\u679c\u8cc7\u6599\u5eab\u7684\u6a21\u5f0f\u70ba NOARCHIVELOG, \u6703\u5728\u300c\u8907\u88fd\u8cc7\u6599\u5eab\u300d\u5de5\u4f5c\u9032\u884c\u6642\u4ee5\u639b\u8f09\u6a21\u5f0f\u91cd\u65b0\u555f\u52d5." },

	  // Warning
	  { "TARGET_IS_REPOSITORY"             , "\u76ee\u6a19\u8cc7\u6599\u5eab\u662f Enterprise Manager \u7684\u7ba1\u7406\u5132\u5b58\u5340\u57df, \u800c\u4e14\u6a21\u5f0f\u70ba NOARCHIVELOG. \u9032\u884c\u8907\u88fd\u4f5c\u696d\u6642,\u300c\u8907\u88fd\u8cc7\u6599\u5eab\u300d\u5fc5\u9808\u95dc\u9589\u4e26\u91cd\u65b0\u555f\u52d5, \u800c\u9019\u53ef\u80fd\u6703\u8b93 Web \u4f3a\u670d\u5668\u505c\u6b62\u670d\u52d9. \u82e5\u8981\u8907\u88fd\u6b64\u8cc7\u6599\u5eab, \u8acb\u5728\u5957\u7528\u300c\u8907\u88fd\u8cc7\u6599\u5eab\u300d\u524d, \u5148\u5c07\u8cc7\u6599\u5eab\u5207\u63db\u81f3 ARCHIVELOG \u6a21\u5f0f." },

	  /*----------------------------------------------
	   * Common HTML Elements
	   *----------------------------------------------
	   */

	  { "NO_ITEMS_FOUND"                   , "(\u627e\u4e0d\u5230\u9805\u76ee)" },

	  /*---------------------------------------------
	   * JSP Labels
	   *---------------------------------------------
	   */

	  { "STARTING_PAGE_TITLE"              , "Oracle Enterprise Manager - \u8907\u88fd\u8cc7\u6599\u5eab: \u4f86\u6e90\u985e\u578b" },
	  { "STARTING_PAGE_HEADER"             , "\u8907\u88fd\u8cc7\u6599\u5eab: \u4f86\u6e90\u985e\u578b" },
	  { "CLONE_SOURCE_QUESTION_PROMPT"     , "\u8907\u88fd\u4f5c\u696d\u8981\u4f7f\u7528\u4ec0\u9ebc\u4f86\u6e90\u985e\u578b?" },
	  { "NEW_BACKUP_SET_PROMPT"            , "\u57f7\u884c\u4e2d\u7684\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406" },
	  { "EXISTING_BACKUP_SET_PROMPT"       , "\u4e0a\u4e00\u500b\u8907\u88fd\u4f5c\u696d\u4e4b\u5df2\u5132\u5b58\u7684\u5de5\u4f5c\u76ee\u9304" },
	  { "HOST_HINT"                        , "\u6307\u5b9a\u4f86\u6e90\u5de5\u4f5c\u76ee\u9304\u6240\u5728\u7684\u4e3b\u6a5f" },

	  { "OVERVIEW_TITLE"                   , "\u7c21\u4ecb" },
	  { "OVERVIEW_SOURCE"                  , "\u300c\u8907\u88fd\u8cc7\u6599\u5eab\u300d\u4f7f\u7528 RMAN \u5f9e\u4e0b\u5217\u8907\u88fd\u8cc7\u6599\u5eab:" },
	  { "OVERVIEW_SOURCE1"                 , "-- \u5728 ARCHIVELOG \u6a21\u5f0f\u958b\u555f\u7684\u8cc7\u6599\u5eab, \u6216" },
	  { "OVERVIEW_SOURCE2"                 , "-- \u5728 NOARCHIVELOG \u6a21\u5f0f\u958b\u555f\u7684\u8cc7\u6599\u5eab (\u9700\u8981\u91cd\u65b0\u555f\u52d5), \u6216" },
	  { "OVERVIEW_SOURCE3"                 , "-- \u5148\u524d\u8907\u88fd\u5132\u5b58\u7684\u5de5\u4f5c\u76ee\u9304" },
	  { "OVERVIEW_OPERATION"               , "\u300c\u8907\u88fd\u8cc7\u6599\u5eab\u300d\u6703\u57f7\u884c\u4e0b\u5217\u4f5c\u696d:" },
	  { "OVERVIEW_OPERATION1"              , "-- \u5099\u4efd\u6bcf\u500b\u8cc7\u6599\u5eab\u6a94\u6848\u4e26\u5c07\u5176\u5132\u5b58\u5728\u5de5\u4f5c\u76ee\u9304\u4e2d" },
	  { "OVERVIEW_OPERATION2"              , "-- \u5c07\u6bcf\u500b\u5099\u4efd\u6a94\u5f9e\u4f86\u6e90\u50b3\u8f38\u81f3\u76ee\u7684\u5730\u4e3b\u6a5f" },
	  { "OVERVIEW_OPERATION3"              , "-- \u5c07\u6bcf\u500b\u5099\u4efd\u6a94\u5fa9\u539f\u81f3\u73fe\u6709\u7684\u76ee\u7684\u5730 Oracle \u672c\u4f4d\u76ee\u9304" },
	  { "OVERVIEW_OPERATION4"              , "-- \u4f7f\u7528\u5132\u5b58\u7684\u5b58\u6a94\u65e5\u8a8c\u4f86\u5fa9\u539f\u8907\u88fd\u7684\u8cc7\u6599\u5eab" },
	  { "OVERVIEW_OPERATION5"              , "-- \u4f7f\u7528 resetlogs \u4f86\u958b\u555f\u8907\u88fd\u7684\u8cc7\u6599\u5eab" },

	  { "SEARCH_SELECT_DATABASE"           , "\u641c\u5c0b\u4e26\u9078\u53d6: \u8cc7\u6599\u5eab" },
	  { "SEARCH_INSTRUCTION"               , "\u82e5\u8981\u5c0b\u627e\u9805\u76ee, \u8acb\u5728\u6587\u5b57\u6b04\u4f4d\u4e2d\u8f38\u5165\u6587\u5b57, \u7136\u5f8c\u9078\u53d6\u300c\u57f7\u884c\u300d\u6309\u9215. \u82e5\u8981\u67e5\u770b\u6240\u6709\u9805\u76ee\u7684\u6e05\u55ae, \u8acb\u6e05\u9664\u641c\u5c0b\u65b9\u584a, \u7136\u5f8c\u6309\u4e00\u4e0b\u300c\u57f7\u884c\u300d\u6309\u9215." },

	  { "SEARCH_DATABASE"                  , "\u641c\u5c0b\u8cc7\u6599\u5eab" },
	  { "DB_COL_DATABASE"                  , "\u8cc7\u6599\u5eab" },
	  { "COL_HOST"       		          , "\u4e3b\u6a5f" },
	  { "DB_COL_DB_VERSION"                , "\u8cc7\u6599\u5eab\u7248\u672c" },
	  { "DB_COL_ARCHIVELOG"                , "\u5b58\u6a94\u65e5\u8a8c" },
	  { "COL_OS"                           , "\u4f5c\u696d\u7cfb\u7d71" },
	  { "COL_OS_VERSION"                   , "\u4f5c\u696d\u7cfb\u7d71\u7248\u672c" },

	  { "SEARCH_SELECT_HOST"               , "\u641c\u5c0b\u4e26\u9078\u53d6: \u4e3b\u6a5f" },
	  { "NO_TARGET_SPECIFIED"              , "\u9078\u64c7\u7684\u8907\u88fd\u985e\u578b\u672a\u6307\u5b9a\u76ee\u6a19\u540d\u7a31.  \u8acb\u5728\u6587\u5b57\u6b04\u4f4d\u4e2d\u6307\u5b9a\u76ee\u6a19\u540d\u7a31." },
	  { "TARGET_NOT_FOUND"                 , "\u5728 Oracle Enterprise Manager \u7ba1\u7406\u7684\u76ee\u6a19\u6e05\u55ae\u4e2d\u627e\u4e0d\u5230\u6307\u5b9a\u7684\u76ee\u6a19.  \u8acb\u6307\u5b9a Oracle Enterprise Manager \u7ba1\u7406\u7684\u76ee\u6a19." },

	  { "VERIFY_ERROR"                     , "\u767c\u751f\u672a\u9810\u671f\u7684\u932f\u8aa4, \u8acb\u6aa2\u67e5\u5132\u5b58\u5340\u57df\u9023\u7dda!" },

	  /*---------------------------------------------
	   * Source Options Labels
	   *---------------------------------------------
	   */

	  { "SOURCE_OPTIONS_TITLE"             , "Oracle Enterprise Manager - \u8907\u88fd\u8cc7\u6599\u5eab: \u4f86\u6e90\u5de5\u4f5c\u76ee\u9304" },
	  { "SOURCE_OPTIONS_HEADER"            , "\u8907\u88fd\u8cc7\u6599\u5eab: \u4f86\u6e90\u5de5\u4f5c\u76ee\u9304" },
	  { "SOURCE_DBNAME_PROMPT"             , "\u4f86\u6e90\u8cc7\u6599\u5eab" },
	  { "SOURCE_HOSTNAME_PROMPT"           , "\u4f86\u6e90\u4e3b\u6a5f" },
	  { "SOURCE_BACKUP_PROMPT"             , "\u4f86\u6e90\u5de5\u4f5c\u76ee\u9304\u4f4d\u7f6e" },
	  { "NEW_BACKUP_SET_INSTRUCTION"       , "\u9700\u8981\u4f7f\u7528\u4f86\u6e90\u4e3b\u6a5f\u4e0a\u7684\u5de5\u4f5c\u76ee\u9304, \u624d\u80fd\u8907\u88fd\u57f7\u884c\u4e2d\u7684\u8cc7\u6599\u5eab. \u6703\u5728\u8cc7\u6599\u5eab\u4e0a\u57f7\u884c\u5099\u4efd\u4e26\u5c07\u5099\u4efd\u6a94\u5132\u5b58\u5728\u5de5\u4f5c\u76ee\u9304\u4e2d. \u60a8\u53ef\u4ee5\u9078\u64c7\u4fdd\u7559\u6b64\u5de5\u4f5c\u76ee\u9304, \u4f9b\u4ee5\u5f8c\u8907\u88fd\u4e4b\u7528, \u907f\u514d\u518d\u57f7\u884c\u5176\u4ed6\u5099\u4efd." },
	  { "EXISTING_BACKUP_SET_INSTRUCTION"  , "\u4f7f\u7528\u5148\u524d\u8907\u88fd\u4f5c\u696d\u4fdd\u7559\u4e4b\u5132\u5b58\u7684\u5de5\u4f5c\u76ee\u9304\u53ef\u4ee5\u907f\u514d\u5099\u4efd\u4f86\u6e90\u8cc7\u6599\u5eab. \u6703\u50b3\u8f38\u6b64\u5de5\u4f5c\u76ee\u9304\u4e2d\u7684\u5099\u4efd\u6a94\u4e26\u5c07\u5b83\u5011\u56de\u5fa9\u5230\u76ee\u7684\u5730\u300cOracle \u672c\u4f4d\u76ee\u9304\u300d." },

	  { "BACKUP_OPTIONS_HEADER"            , "\u4f86\u6e90\u5de5\u4f5c\u76ee\u9304" },
	  { "NEW_BACKUP_SET_LOCATION_HINT"     , "\u5c07\u6703\u5728\u6b64\u4f4d\u7f6e\u5efa\u7acb\u5b50\u76ee\u9304 {0}." },
	  { "EXISTING_BACKUP_SET_LOCATION_HINT", "\u6b64\u76ee\u9304\u5305\u542b\u5148\u524d\u8907\u88fd\u4f5c\u696d\u4e4b\u5132\u5b58\u7684\u5099\u4efd\u6a94." },
	  { "DELETE_BS_MSG_PROMPT"             , "\u8907\u88fd\u4f5c\u696d\u5f8c\u522a\u9664 {0} \u5de5\u4f5c\u76ee\u9304. \u6240\u9700\u7684\u6700\u5c0f\u66ab\u6642\u78c1\u789f\u7a7a\u9593\u70ba {1} {2}." },
	  { "RETAIN_BS_MSG_PROMPT"             , "\u4fdd\u7559 {0} \u5de5\u4f5c\u76ee\u9304, \u4f9b\u672a\u4f86\u7684\u8907\u88fd\u4f5c\u696d\u4f7f\u7528. \u6240\u9700\u7684\u6700\u5c0f\u66ab\u6642\u78c1\u789f\u7a7a\u9593\u70ba {1} {2}." },

	  { "SOURCE_HOST_CREDENTIAL_HEADER"     , "\u4f86\u6e90\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599" },
	  { "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "\u8f38\u5165\u5b89\u88dd\u4f86\u6e90\u8cc7\u6599\u5eab Oracle \u4f3a\u670d\u5668\u7684\u4f7f\u7528\u8005\u8b49\u660e\u8cc7\u6599." },
	  { "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "\u8f38\u5165\u53ef\u4ee5\u5b58\u53d6\u4f86\u6e90\u5de5\u4f5c\u76ee\u9304\u4e4b\u4f7f\u7528\u8005\u7684\u8b49\u660e\u8cc7\u6599." },

	  { "EXISTING_BS_ERR"                  , "\u5fc5\u9808\u6307\u5b9a\u6709\u6548\u7684\u4f86\u6e90\u5de5\u4f5c\u76ee\u9304." },
	  { "EXISTING_XML_ERR"                 , "\u6307\u5b9a\u7684\u5de5\u4f5c\u76ee\u9304\u4e2d\u5fc5\u9808\u8981\u6709\u6709\u6548\u7684 XML \u6a23\u677f\u6a94\u6848." },
	  { "IP_ADDRESS_ERR"                   , "\u4e3b\u6a5f\u4e0d\u660e.  \u7121\u6cd5\u53d6\u5f97\u5b83\u7684\u6709\u6548 IP \u4f4d\u5740." },
	  { "NO_VALID_ARCH_DEST"               , "\u627e\u4e0d\u5230\u9023\u7dda\u4e4b\u57f7\u884c\u8655\u7406\u7684\u6709\u6548\u5b58\u6a94\u76ee\u7684\u5730." },

	  { "SYSDBA_MEMBER_ERR"                , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u4e0d\u662f DBA \u6210\u54e1. \u7531\u65bc\u8cc7\u6599\u5eab\u662f\u4ee5\u975e SYSDBA \u89d2\u8272\u9023\u7dda, \u56e0\u6b64\u9700\u8981 DBA \u6210\u54e1\u8eab\u4efd." },
	  { "SOURCE_HOST_CREDENTIAL_ERR"       , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u5fc5\u9808\u662f\u5b89\u88dd\u4f86\u6e90\u8cc7\u6599\u5eab Oracle \u4f3a\u670d\u5668\u7684\u4f7f\u7528\u8005." },
	  { "BS_LOCATION_NOT_EXIST_WARN"       , "\u6307\u5b9a\u7684\u5de5\u4f5c\u76ee\u9304\u4f4d\u7f6e {0} \u4e0d\u5b58\u5728, \u5c07\u6703\u81ea\u52d5\u5efa\u7acb. \u8981\u7e7c\u7e8c?" },

	  /*---------------------------------------------
	   * Archiving Mode Labels
	   *---------------------------------------------
	   */

	  { "ARCHIVING_MODE_TITLE"             , "Oracle Enterprise Manager - \u8907\u88fd\u8cc7\u6599\u5eab: \u5b58\u6a94\u6a21\u5f0f" },
	  { "ARCHIVING_MODE_HEADER"            , "\u8907\u88fd\u8cc7\u6599\u5eab: \u5b58\u6a94\u6a21\u5f0f" },
	  { "ARCHIVING_MODE_INSTRUCTION"       , "\u8cc7\u6599\u5eab\u5728 ARCHIVELOG \u6a21\u5f0f\u57f7\u884c\u6642, \u53ef\u4ee5\u5728\u8cc7\u6599\u5eab\u958b\u555f\u6642\u8907\u88fd\u8cc7\u6599\u5eab. \u7136\u800c, \u4f86\u6e90\u8cc7\u6599\u5eab\u662f\u5728 NOARCHIVELOG \u6a21\u5f0f. \u82e5\u8981\u57f7\u884c\u8907\u88fd\u4f5c\u696d, \u8cc7\u6599\u5eab\u5fc5\u9808\u639b\u8f09\u6216\u5207\u63db\u81f3 ARCHIVELOG \u6a21\u5f0f." },

	  { "SHUTDOWN_RESTART_TEXT"            , "\u8cc7\u6599\u5eab {0} \u5fc5\u9808\u95dc\u9589\u4e26\u91cd\u65b0\u555f\u52d5." },
	  { "SWITCH_ARCHIVING_MODE_HEADER"     , "\u5207\u63db\u5b58\u6a94\u6a21\u5f0f" },
	  { "SWITCH_MODE_QUESTION_PROMPT"      , "\u8981\u5207\u63db\u81f3 ARCHIVELOG \u6a21\u5f0f?" },
	  { "NO_MODE_SWITCH_PROMPT"            , "\u5426, \u8b93\u8cc7\u6599\u5eab\u5b58\u7559\u5728 NOARCHIVELOG \u6a21\u5f0f" },
	  { "SWITCH_MODE_PROMPT"               , "\u662f, \u5c07\u8cc7\u6599\u5eab\u5207\u63db\u81f3 ARCHIVELOG \u6a21\u5f0f" },
	  { "NO_MODE_SWITCH_TIP"               , "\u5de5\u4f5c\u6703\u95dc\u9589\u8cc7\u6599\u5eab,\u7136\u5f8c\u5728\u5df2\u639b\u8f09\u6a21\u5f0f\u4e0b\u91cd\u65b0\u555f\u52d5. \u8907\u88fd\u4f5c\u696d\u5b8c\u7562\u5f8c, \u6703\u91cd\u65b0\u958b\u555f\u8cc7\u6599\u5eab." },
	  { "SWITCH_MODE_TIP"                  , "\u5de5\u4f5c\u5c07\u6703\u95dc\u9589\u4e26\u5c07\u8cc7\u6599\u5eab\u5207\u63db\u81f3 ARCHIVELOG \u6a21\u5f0f, \u5c07\u6307\u5b9a\u7684\u65e5\u8a8c\u5b58\u6a94\u76ee\u7684\u5730\u8a2d\u5b9a\u503c\u9644\u52a0\u5230\u6307\u5b9a\u7684\u521d\u59cb\u5316\u53c3\u6578\u6a94, \u91cd\u65b0\u555f\u52d5\u8cc7\u6599\u5eab, \u7136\u5f8c\u57f7\u884c\u8907\u88fd\u4f5c\u696d. \u5de5\u4f5c\u5b8c\u6210\u6642, \u8cc7\u6599\u5eab\u6703\u7dad\u6301\u5728 ARCHIVELOG \u6a21\u5f0f." },
	  { "INIT_ORA_DIR_PROMPT"              , "\u521d\u59cb\u5316\u53c3\u6578\u6a94\u8def\u5f91" },
	  { "ARCHIVEDLOG_DIR_PROMPT"           , "\u5b58\u6a94\u7684\u65e5\u8a8c\u76ee\u7684\u5730" },
	  { "ENABLE_AUTOMATIC_ARCHIVING"       , "\u555f\u7528\u81ea\u52d5\u5b58\u6a94" },

	  { "INIT_ORA_LOCATION_ERR"            , "\u6307\u5b9a\u7684\u521d\u59cb\u5316\u53c3\u6578\u6a94\u4e0d\u5b58\u5728." },
	  { "INIT_ORA_PERMISSION_ERR"          , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u6c92\u6709\u6307\u5b9a\u4e4b\u521d\u59cb\u5316\u53c3\u6578\u6a94\u7684\u5beb\u5165\u6b0a\u9650." },
	  { "ARCH_DEST_ERR"                    , "\u5fc5\u9808\u6307\u5b9a\u6709\u6548\u7684\u73fe\u6709\u5b58\u6a94\u65e5\u8a8c\u76ee\u7684\u5730." },

	  /*---------------------------------------------
	   * Destination Options Help Labels
	   *---------------------------------------------
	   */

	  { "SELECT_DESTINATION_TITLE"         , "Oracle Enterprise Manager - \u8907\u88fd\u8cc7\u6599\u5eab: \u9078\u53d6\u76ee\u7684\u5730" },
	  { "SELECT_DESTINATION_HEADER"        , "\u8907\u88fd\u8cc7\u6599\u5eab: \u9078\u53d6\u76ee\u7684\u5730" },
	  { "DEST_DB_NAME_HEADER"              , "\u76ee\u7684\u5730\u8cc7\u6599\u5eab\u540d\u7a31" },
	  { "DESTINATION_GLOBAL_NAME_PROMPT"   , "\u76ee\u7684\u5730\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31" },
	  { "DESTINATION_SID_PROMPT"           , "\u76ee\u7684\u5730\u57f7\u884c\u8655\u7406\u540d\u7a31" },

	  { "DEST_HOST_CREDENTIAL_HEADER"      , "\u76ee\u7684\u5730\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599" },
	  { "DEST_HOST_CREDENTIAL_INSTRUCTION" , "\u8acb\u5728\u4e0b\u65b9\u8f38\u5165\u5728\u9078\u53d6\u4e4b\u300cOracle \u672c\u4f4d\u76ee\u9304\u300d\u4e2d\u5b89\u88dd Oracle \u8cc7\u6599\u5eab\u7684\u4f7f\u7528\u8005\u8b49\u660e\u8cc7\u6599." },

	  { "SELECT_ORACLE_HOME_HEADER"        , "\u76ee\u7684\u5730 Oracle \u672c\u4f4d\u76ee\u9304" },
	  { "SELECT_DESTINATION_INSTRUCTION"   , "\u9078\u53d6\u76ee\u7684\u5730 Oracle \u672c\u4f4d\u76ee\u9304 .  \u6b64\u76ee\u7684\u5730 Oracle \u672c\u4f4d\u76ee\u9304\u5fc5\u9808\u8207\u4f86\u6e90\u8cc7\u6599\u5eab\u7684\u7248\u672c\u548c\u4f5c\u696d\u7cfb\u7d71\u76f8\u5bb9." },
	  { "COL_ORACLE_HOME"                  , "Oracle \u672c\u4f4d\u76ee\u9304" },
	  { "COL_ORACLE_SERVER_VER"            , "Oracle \u4f3a\u670d\u5668\u7248\u672c" },

	  { "DEST_DB_ERR"                      , "\u5fc5\u9808\u6307\u5b9a\u76ee\u7684\u5730\u8cc7\u6599\u5eab\u540d\u7a31." },
	  { "DEST_SID_ERR"                     , "\u5fc5\u9808\u6307\u5b9a\u76ee\u7684\u5730\u57f7\u884c\u8655\u7406\u540d\u7a31." },
	  { "DEST_DBNAME_TOO_LONG"             , "\u6307\u5b9a\u7684\u8cc7\u6599\u5eab\u540d\u7a31\u8d85\u904e 8 \u500b\u5b57\u5143." },
	  { "DEST_GLOBAL_NAME_TOO_LONG"        , "\u6307\u5b9a\u7684\u8cc7\u6599\u5eab\u7db2\u57df\u540d\u7a31\u8d85\u904e 128 \u500b\u5b57\u5143." },
	  { "DEST_SID_TOO_LONG"                , "\u6307\u5b9a\u7684 SID \u8d85\u904e Unix \u5e73\u53f0\u7684 8 \u500b\u5b57\u5143\u7684\u9650\u5236." },
	  { "DEST_SID_TOO_LONG_NT"             , "\u6307\u5b9a\u7684 SID \u8d85\u904e Windows \u5e73\u53f0\u7684 63 \u500b\u5b57\u5143\u7684\u9650\u5236." },
	  // Warning
	  { "DEST_SID_ORATAB"                  , "\u6307\u5b9a\u7684\u57f7\u884c\u8655\u7406\u540d\u7a31 {0} \u5df2\u7d93\u5728 oratab \u6a94\u6848\u4e2d (/var/opt/oracle/oratab), \u800c\u4e14\u5c07\u6703\u88ab\u8986\u5beb. \u8981\u7e7c\u7e8c?" },
	  { "DEST_SID_INIT"                    , "{1} \u4e2d\u5df2\u7d93\u6709\u540d\u7a31\u70ba {0} \u4e4b\u57f7\u884c\u8655\u7406\u7684\u521d\u59cb\u5316\u6a94\u6848\u6216\u4f3a\u670d\u5668\u53c3\u6578\u6a94 (SPFILE), \u800c\u4e14\u5c07\u6703\u88ab\u8986\u5beb. \u8981\u7e7c\u7e8c?" },
	  // Information
	  { "DEST_SID_PROCESS"                 , "\u57f7\u884c\u4e2d\u7684 Oracle \u8655\u7406\u4f5c\u696d\u5df2\u7d93\u5728\u4f7f\u7528\u6307\u5b9a\u7684\u57f7\u884c\u8655\u7406\u540d\u7a31. \u8acb\u6307\u5b9a\u5176\u4ed6\u57f7\u884c\u8655\u7406\u540d\u7a31." },
	  { "DEST_OH_ERR_MSG"                  , "\u5fc5\u9808\u9078\u53d6\u76ee\u7684\u5730 Oracle \u672c\u4f4d\u76ee\u9304." },

	  // Remote Operation
	  { "DBNAME_NOT_START_CHAR"            , "\u6307\u5b9a\u4e4b\u8cc7\u6599\u5eab\u540d\u7a31\u7684\u958b\u982d\u4e0d\u662f\u5b57\u5143." },
	  { "DBNAME_CHAR_INVALID"              , "\u6307\u5b9a\u7684\u8cc7\u6599\u5eab\u540d\u7a31\u5305\u542b\u7121\u6548\u7684\u5b57\u5143." },
	  { "SID_CHAR_INVALID"                 , "\u6307\u5b9a\u7684 SID \u5305\u542b\u7121\u6548\u7684\u5b57\u5143." },
	  { "DEST_HOST_CREDENTIAL_ERR"         , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u5fc5\u9808\u662f\u5728\u9078\u53d6\u7684\u300cOracle \u672c\u4f4d\u76ee\u9304\u300d\u4e2d\u5b89\u88dd Oracle \u4f3a\u670d\u5668\u7684\u4f7f\u7528\u8005." },

	  /*---------------------------------------------
	   * Destination Options Labels
	   *---------------------------------------------
	   */

	  { "DESTINATION_OPTIONS_TITLE"        , "Oracle Enterprise Manager - \u8907\u88fd\u8cc7\u6599\u5eab: \u76ee\u7684\u5730\u9078\u9805" },
	  { "DESTINATION_OPTIONS_HEADER"       , "\u8907\u88fd\u8cc7\u6599\u5eab: \u76ee\u7684\u5730\u9078\u9805" },
	  { "DESTINATION_HOSTNAME_PROMPT"      , "\u76ee\u7684\u5730\u4e3b\u6a5f" },

	  { "BACKUP_SET_LOCATION_INTRO"        , "\u9078\u64c7\u8981\u8b93\u4f86\u6e90\u8cc7\u6599\u5eab\u5099\u4efd\u6a94\u6848\u53ef\u4f9b\u76ee\u7684\u5730\u4e3b\u6a5f\u5b58\u53d6\u7684\u65b9\u6cd5." },

	  // Backup Set Location
	  { "BACKUP_SET_LOCATION_HEADER"       , "\u76ee\u7684\u5730\u5de5\u4f5c\u76ee\u9304" },
	  { "OPTIONS_DIFF_HOST_INSTRUCTION"    , "\u6b64\u9078\u9805\u9700\u8981\u4f7f\u7528\u76ee\u7684\u5730\u4e3b\u6a5f\u7684\u66ab\u6642\u5de5\u4f5c\u76ee\u9304. \u5c07\u6703\u5728\u4ee5\u4e0b\u6307\u5b9a\u7684\u4f4d\u7f6e\u5c07\u5de5\u4f5c\u76ee\u9304\u5efa\u7acb\u6210\u5b50\u76ee\u9304. \u6b64\u5de5\u4f5c\u76ee\u9304\u6703\u5728\u8907\u88fd\u4f5c\u696d\u5b8c\u6210\u5f8c\u522a\u9664." },
	  { "OPTIONS_DIFF_HOST_INSTRUCTION2"   , "\u6b64\u9078\u9805\u4e0d\u9700\u8981\u4f7f\u7528\u76ee\u7684\u5730\u4e3b\u6a5f\u7684\u66ab\u6642\u5de5\u4f5c\u76ee\u9304. \u6703\u76f4\u63a5\u5f9e\u76ee\u7684\u5730\u4e3b\u6a5f\u5b58\u53d6\u4f86\u6e90\u5de5\u4f5c\u76ee\u9304." },

	  { "TMP_SPACE_PROMPT"                 , "\u9700\u8981\u7684\u66ab\u6642\u78c1\u789f\u7a7a\u9593" },
	  { "DEST_BACKUP_SET_LOCATION_HINT"    , "\u5c07\u6703\u5728\u6b64\u4f4d\u7f6e\u5efa\u7acb\u66ab\u6642\u5b50\u76ee\u9304 {0}." },
	  { "NEW_BACKUP_SET_DEST_LOCATION_HINT", "\u9664\u975e\u9078\u53d6\u5171\u7528\u7684\u4f4d\u7f6e\u9078\u9805, \u5426\u5247\u5c07\u6703\u5728\u6b64\u4f4d\u7f6e\u5efa\u7acb\u5b50\u76ee\u9304 {0}." },

	  { "TRANSFER_FILE_OPTION"             , "\u50b3\u8f38\u6a94\u6848\u81f3\u76ee\u7684\u5730\u5de5\u4f5c\u76ee\u9304" },
	  { "TRANSFER_FILE_MECHANISM"          , "\u6a94\u6848\u50b3\u8f38\u65b9\u6cd5" },
	  { "FTP_OPTION"                       , "FTP" },
	  { "HTTP_OPTION"                      , "HTTP \u4f3a\u670d\u5668" },
	  { "NFS_MOUNT_OPTION"                 , "\u76f4\u63a5\u4f7f\u7528\u5171\u7528\u76ee\u9304\u7684\u6a94\u6848" },
	  { "SOURCE_BS_LOCATION_LABEL"         , "\u4f86\u6e90\u5de5\u4f5c\u76ee\u9304" },
	  { "DEST_BS_LOCATION_LABEL"           , "\u76ee\u7684\u5730\u5de5\u4f5c\u76ee\u9304" },
	  { "NFS_MOUNT_TIP"                    , "\u6307\u5b9a\u8207\u76ee\u7684\u5730\u4e3b\u6a5f\u76f8\u540c\u7684\u76ee\u9304\u540d\u7a31." },

	  { "DATABASE_FILE_LOCATIONS_HEADER"   , "\u8cc7\u6599\u5eab\u6a94\u6848\u4f4d\u7f6e" },
	  { "LOCATION_INSTRUCTION"             , "\u6307\u5b9a\u8cc7\u6599\u5eab\u6a94\u6848\u4f4d\u7f6e. \u6216\u8005, \u60a8\u53ef\u4ee5\u6309\u4e00\u4e0b\u300c\u81ea\u8a02\u300d\u6309\u9215, \u81ea\u8a02\u6bcf\u500b\u8cc7\u6599\u5eab\u6a94\u6848\u4f4d\u7f6e." },
	  { "OPTIONS_SAME_HOST_INSTRUCTION"    , "\u7531\u65bc\u4f86\u6e90\u548c\u76ee\u7684\u5730\u8cc7\u6599\u5eab\u5728\u540c\u4e00\u500b\u4e3b\u6a5f, \u56e0\u6b64\u6703\u4f7f\u7528\u300cOracle \u6700\u4f73\u5f48\u6027\u67b6\u69cb (OFA)\u300d\u4f86\u5efa\u7acb\u65b0\u8cc7\u6599\u5eab\u6a94\u6848. \u60a8\u53ef\u4ee5\u6309\u4e00\u4e0b\u300c\u81ea\u8a02\u300d\u6309\u9215\u4f86\u81ea\u8a02\u6a94\u6848\u4f4d\u7f6e." },
	  { "TOTAL_SPACE_PROMPT"               , "\u9700\u8981\u7684\u7e3d\u78c1\u789f\u7a7a\u9593" },
	  { "CONVERT_OFA_PROMPT"               , "\u8f49\u63db\u6210 Oracle OFA (\u6700\u4f73\u5f48\u6027\u67b6\u69cb)" },
	  { "KEEP_SOURCE_DIR_PROMPT"           , "\u8b93\u6a94\u6848\u540d\u7a31\u548c\u4f4d\u7f6e\u8207\u4f86\u6e90\u8cc7\u6599\u5eab\u76f8\u540c" },
	  { "APPLIED"                          , "\u5df2\u9806\u5229\u5957\u7528\u6a94\u6848\u81ea\u8a02." },
	  { "REVERTED"                         , "\u5df2\u7d93\u56de\u5fa9\u6a94\u6848\u81ea\u8a02." },
	  { "CANCELLED"                        , "\u5df2\u7d93\u53d6\u6d88\u6a94\u6848\u81ea\u8a02." },

	  { "NETWORK_CONFIG_FILES_LOCATION_HEADER"  , "\u7db2\u8def\u7d44\u614b\u6a94\u4f4d\u7f6e" },
	  { "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "\u6307\u5b9a\u7db2\u8def\u7d44\u614b\u6a94\u4f4d\u7f6e. \u7d44\u614b\u6a94\u5305\u62ec listener.ora, tnsnames.ora \u4ee5\u53ca sqlnet.ora.\u300c\u8907\u88fd\u8cc7\u6599\u5eab\u300d\u5c07\u6703\u8b80\u53d6\u9019\u4e9b\u6a94\u6848, \u4e26\u8996\u9700\u8981\u5c07\u76ee\u7684\u5730\u8cc7\u6599\u5eab\u7684\u7d44\u614b\u8cc7\u8a0a\u52a0\u5230 listener.ora \u548c tnsnames.ora." },
	  { "NETWORK_CONFIG_FILES_LOCATION_LABEL"     , "\u7d44\u614b\u6a94\u4f4d\u7f6e" },

	  { "DATABASE_REGISTER_HEADER"         , "\u8cc7\u6599\u5eab\u8a3b\u518a" },
	  { "DATABASE_REGISTER_TEXT"           , "\u5c07\u6b64\u8cc7\u6599\u5eab\u8a3b\u518a\u70ba EM \u76ee\u6a19" },
	  { "DATABASE_REGISTER_PROMPT"         , "\u76ee\u6a19\u8cc7\u6599\u5eab\u540d\u7a31" },

	  { "REPEAT_PASSWORD_PROMPT"           , "\u78ba\u8a8d\u5bc6\u78bc" },
	  // Error
	  { "CREATE_FILE_FOR_FTP"              , "\u7121\u6cd5\u5728\u7528\u65bc FTP \u9a57\u8b49\u7684\u4f86\u6e90\u5de5\u4f5c\u4f4d\u7f6e\u5efa\u7acb\u7a7a\u7684\u6a94\u6848!" },
	  { "CREATE_FILE_FOR_NFS"              , "\u7121\u6cd5\u5728\u7528\u65bc NFS \u639b\u8f09\u9a57\u8b49\u7684\u4f86\u6e90\u5de5\u4f5c\u4f4d\u7f6e\u5efa\u7acb\u7a7a\u7684\u6a94\u6848!" },
	  { "FTP_SETUP_ERR"                    , "\u7121\u6cd5\u900f\u904e FTP \u5c07\u4f86\u6e90\u5de5\u4f5c\u4f4d\u7f6e\u7684\u6a94\u6848\u50b3\u9001\u81f3\u76ee\u7684\u5730\u4f4d\u7f6e!" },
	  { "NFS_MOUNTED_SPEC_ERR"             , "\u8a2d\u5b9a\u7684 NFS \u639b\u8f09\u7684\u76ee\u9304\u6709\u932f\u8aa4." },

	  { "NFS_MOUNTED_PERMISSION_ERR"       , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u6c92\u6709\u5171\u7528\u76ee\u9304\u4e2d\u4e4b\u5099\u4efd\u7247\u6bb5\u7684\u9069\u7576\u6b0a\u9650.\u300c\u8907\u88fd\u8cc7\u6599\u5eab\u300d\u8981\u6c42\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u8981\u6709\u8d77\u59cb\u548c\u5bc6\u78bc (\u5982\u679c\u5b58\u5728) \u6a94\u6848\u7684\u300c\u8b80\u53d6\u300d\u6b0a\u9650, \u4e26\u4e14\u8981\u6709\u6240\u6709\u8cc7\u6599\u6a94, \u63a7\u5236\u6a94\u548c\u65e5\u8a8c\u6a94\u5099\u4efd\u7247\u6bb5\u7684\u300c\u8b80\u53d6/\u5beb\u5165\u300d\u6b0a\u9650." },

	  { "REGISTER_DB_ERR"                  , "\u5fc5\u9808\u6307\u5b9a\u6709\u6548\u7684\u975e\u73fe\u6709 (\u5728\u5132\u5b58\u5340\u57df\u4e2d) \u8cc7\u6599\u5eab\u540d\u7a31." },
	  { "DB_USERNAME_ERR"                  , "\u5fc5\u9808\u6307\u5b9a\u8cc7\u6599\u5eab\u4f7f\u7528\u8005\u540d\u7a31." },      // DB User name
	  { "DB_PASSWORD_ERR"                  , "\u5fc5\u9808\u6307\u5b9a\u8cc7\u6599\u5eab\u5bc6\u78bc." },
	  { "DB_REPEAT_PASSWORD_ERR"           , "\u5fc5\u9808\u6307\u5b9a\u78ba\u8a8d\u5bc6\u78bc." },
	  { "DB_EQUAL_PASSWORD_ERR"            , "\u5bc6\u78bc\u8207\u78ba\u8a8d\u5bc6\u78bc\u5fc5\u9808\u76f8\u540c." },
	  { "CONFIG_FILES_LOCATION_ERR"        , "\u5fc5\u9808\u6307\u5b9a\u7db2\u8def\u7d44\u614b\u6a94\u7684\u6709\u6548\u4f4d\u7f6e." },
	  // Warning
	  { "LISTENER_FILE_NOT_EXIST"          , "\u6307\u5b9a\u7684\u4f4d\u7f6e\u6c92\u6709 listener.ora \u7d44\u614b\u6a94, \u5c07\u6703\u5efa\u7acb\u6b64\u7d44\u614b\u6a94." },
	  { "TNSNAMES_FILE_NOT_EXIST"          , "\u6307\u5b9a\u7684\u4f4d\u7f6e\u6c92\u6709 tnsnames.ora \u7d44\u614b\u6a94, \u5c07\u6703\u5efa\u7acb\u6b64\u7d44\u614b\u6a94." },
	  { "SQLNET_FILE_NOT_EXIST"            , "\u6307\u5b9a\u7684\u4f4d\u7f6e\u6c92\u6709 sqlnet.ora \u7d44\u614b\u6a94, \u5c07\u6703\u5efa\u7acb\u6b64\u7d44\u614b\u6a94." },

	  // Remote Operation Error
	  { "LISTENER_FILE_NO_PERMISSION"      , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u6c92\u6709 listener.ora \u6a94\u6848\u7684\u8b80\u53d6\u6216\u5beb\u5165\u6b0a\u9650." },
	  { "TNSNAMES_FILE_NO_PERMISSION"      , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u6c92\u6709 tnsnames.ora \u6a94\u6848\u7684\u8b80\u53d6\u6216\u5beb\u5165\u6b0a\u9650." },
	  { "SQLNET_FILE_NO_PERMISSION"        , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u6c92\u6709 sqlnet.ora \u6a94\u6848\u7684\u8b80\u53d6\u6216\u5beb\u5165\u6b0a\u9650." },

	  /*---------------------------------------------
	   * Customize Destination Options Labels
	   *---------------------------------------------
	   */

	  { "CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager - \u76ee\u7684\u5730\u9078\u9805: \u81ea\u8a02\u76ee\u7684\u5730\u9078\u9805" },
	  { "CUSTOMIZE_DESTINATION_OPTION_HEADER", "\u76ee\u7684\u5730\u9078\u9805: \u81ea\u8a02\u76ee\u7684\u5730\u9078\u9805" },
	  { "CUSTOMIZE_INSTRUCTION"            , "\u8986\u5beb\u8cc7\u6599\u5eab\u6a94\u6848\u4f4d\u7f6e\u6216\u7de8\u8f2f\u4ee5\u4e0b\u6a94\u6848\u540d\u7a31\u8207\u4f4d\u7f6e" },
	  { "DATAFILES_HEADER"                 , "\u8cc7\u6599\u6a94" },
	  { "POPULATE_PROMPT"                  , "\u8a2d\u5b9a\u6240\u6709\u6a94\u6848\u7684\u4f4d\u7f6e" },
	  { "COL_NAME"                         , "\u540d\u7a31" },
	  { "COL_STATUS"                       , "\u72c0\u614b" },
	  { "COL_SIZE"                         , "\u5927\u5c0f (KB)" },
	  { "CONTROLFILES_HEADER"              , "\u63a7\u5236\u6a94" },
	  { "LOGFILES_HEADER"                  , "\u65e5\u8a8c\u6a94" },
	  { "COL_GROUP"                        , "\u7fa4\u7d44" },
	  { "COL_MEMBER"                       , "\u6210\u54e1" },
	  { "TEMPFILES_HEADER"                 , "\u66ab\u6642\u6a94" },

	  { "DEST_FILE_ERR"                    , "\u7121\u6cd5\u5efa\u7acb\u4e0b\u5217\u6a94\u6848, \u539f\u56e0\u5728\u5404\u6a94\u6848\u540d\u7a31\u4e4b\u5f8c:" },
	  { "DEST_FILE_INVALID"                , "\u6a94\u6848\u4f4d\u7f6e\u7121\u6548." },
	  { "DEST_DIR_PERMISSION"              , "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u6c92\u6709\u5efa\u7acb\u9019\u4e9b\u6a94\u6848\u6240\u9700\u7684\u5beb\u5165\u6b0a\u9650." },

	  // Warning
	  { "DEST_FILE_OVER_WRITE_SOURCE"      , "\u4e0b\u5217\u6a94\u6848\u5c07\u6703\u8986\u5beb\u4f86\u6e90\u8cc7\u6599\u5eab\u6a94\u6848:" },
	  { "DEST_FILE_SIZE_TOO_LARGE"         , "\u9019\u4e9b\u6a94\u6848\u7684\u7e3d\u5927\u5c0f\u662f {0} KB, \u5df2\u8d85\u904e\u6307\u5b9a\u4e4b\u78c1\u789f\u5340\u7684\u53ef\u7528\u7a7a\u9593 {1} KB. " },       // Big files
	  { "DEST_FILE_DUPLICATE"              , "\u9019\u4e9b\u6a94\u6848\u540d\u7a31\u6703\u7528\u65bc\u4e00\u500b\u4ee5\u4e0a\u7684\u8cc7\u6599\u5eab\u6a94\u6848." },                // Duplicate Files
	  { "DEST_FILE_LOCATION_EMPTY"         , "\u9019\u4e9b\u6a94\u6848\u4f4d\u7f6e\u662f\u7a7a\u7684." },                       // Empty File Location
	  { "DEST_FILE_INVALID_CHAR"           , "\u9019\u4e9b\u6a94\u6848\u4f4d\u7f6e\u5305\u542b\u7121\u6548\u7684\u5b57\u5143." },

	  // Information
	  { "DEST_FILE_EXIST"                  , "\u4e0b\u5217\u6a94\u6848\u5df2\u7d93\u5b58\u5728\u800c\u4e14\u5c07\u88ab\u8986\u5beb:" },
	  { "DEST_FILE_WARN"                   , "\u6aa2\u67e5\u95dc\u65bc\u4e0b\u5217\u6a94\u6848\u6307\u5b9a\u7684\u554f\u984c: " },
	  { "DEST_FILE_EXIST_MORE"             , "\u9019\u4e9b\u6a94\u6848\u5df2\u7d93\u5b58\u5728\u800c\u4e14\u5c07\u88ab\u8986\u5beb." },
	  { "DEST_DIR_NEW"                     , "\u9019\u4e9b\u6a94\u6848\u7684\u76ee\u9304\u4e0d\u5b58\u5728, \u5c07\u6703\u81ea\u52d5\u5efa\u7acb." },

	  /*---------------------------------------------
	   * Schedule Labels
	   *---------------------------------------------
	   */

	  { "SCHEDULE_TITLE"                   , "Oracle Enterprise Manager - \u8907\u88fd\u8cc7\u6599\u5eab: \u6392\u7a0b" },
	  { "SCHEDULE_HEADER"                  , "\u8907\u88fd\u8cc7\u6599\u5eab: \u6392\u7a0b" },
	  { "SCHEDULE_INSTRUCTION"             , "\u6307\u5b9a\u8907\u88fd\u5de5\u4f5c\u7684\u540d\u7a31\u548c\u8aaa\u660e. \u8acb\u6307\u5b9a\u5de5\u4f5c\u7684\u958b\u59cb\u65e5\u671f." },
	  { "JOB_HEADER"                       , "\u5de5\u4f5c\u540d\u7a31\u8207\u8aaa\u660e" },
	  { "JOB_NAME_PROMPT"                  , "\u5de5\u4f5c\u540d\u7a31" },
	  { "DEFAULT_JOB_NAME_PREFIX"          , "DBClone" },
	  { "DATE_HEADER"                      , "\u5de5\u4f5c\u6392\u7a0b" },
	  { "START_IMMEDIATELY"                , "\u7acb\u5373\u958b\u59cb" },
	  { "CUSTOM_START"                     , "\u81ea\u8a02\u958b\u59cb\u6642\u9593" },
	  { "DATE_PROMPT"                      , "\u958b\u59cb\u65e5\u671f" },
	  // example text for setting a job for the year month and day it starts
	  { "EXAMPLE"                          , "\u7bc4\u4f8b: 2002 \u5e74 10 \u6708 15 \u65e5" },
	  { "START_TIME"                       , "\u958b\u59cb\u6642\u9593" },

	  { "JOB_NAME_EMPTY"                   , "\u9700\u8981\u6709\u5de5\u4f5c\u540d\u7a31." },
	  { "JOB_NAME_EXIST"                   , "\u6307\u5b9a\u7684\u5de5\u4f5c\u540d\u7a31\u5df2\u7d93\u5728\u5132\u5b58\u5340\u57df\u4e2d." },

	  /*---------------------------------------------
	   * Review Labels
	   *---------------------------------------------
	   */

	  { "REVIEW_TITLE"                     , "Oracle Enterprise Manager - \u8907\u88fd\u8cc7\u6599\u5eab: \u8907\u67e5" },
	  { "REVIEW_HEADER"                    , "\u8907\u88fd\u8cc7\u6599\u5eab: \u8907\u67e5" },
	  { "OVERVIEW_NEW_BS"                  , "\u4e3b\u6a5f {1} \u7684\u8cc7\u6599\u5eab {0} \u5c07\u6703\u8907\u88fd\u5230\u4e3b\u6a5f {3} \u4e4b Oracle \u672c\u4f4d\u76ee\u9304 {4} \u4e2d\u7684\u8cc7\u6599\u5eab {2}." },
	  { "OVERVIEW_EXISTING_BS"             , "\u5c07\u6703\u4f7f\u7528\u4e3b\u6a5f {1} \u7684\u5de5\u4f5c\u76ee\u9304\u4f4d\u7f6e {0} \u5728\u4e3b\u6a5f {3} \u7684 Oracle \u672c\u4f4d\u76ee\u9304 {4} \u4e2d\u5efa\u7acb\u4e00\u500b\u8907\u88fd\u7684\u8cc7\u6599\u5eab {2}." },
	  { "DETAILS_HEADER"                   , "\u8a73\u7d30\u8cc7\u8a0a"},
	  { "JOB_NAME"                         , "\u5de5\u4f5c\u540d\u7a31" },
	  { "JOB_SCHEDULE"                     , "\u5df2\u6392\u5b9a" },
	  { "IMMEDIATELY"                      , "\u7acb\u5373" },
	  { "REVIEW_SOURCE_HEADER"             , "\u4f86\u6e90\u8cc7\u6599\u5eab" },
	  { "DATABASE_USERNAME"                , "\u8cc7\u6599\u5eab\u4f7f\u7528\u8005\u540d\u7a31" },
	  { "HOST_USERNAME"                    , "\u4e3b\u6a5f\u4f7f\u7528\u8005\u540d\u7a31" },
	  { "RETAIN_WORKING_DIRECTORY"         , "\u4fdd\u7559\u5de5\u4f5c\u76ee\u9304" },
	  { "RESTART_DATABASE_INSTANCE"        , "\u91cd\u65b0\u555f\u52d5\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406" },
	  { "SWITCH_ARCHIVING_MODE"            , "\u5207\u63db\u5b58\u6a94\u6a21\u5f0f" },

	  { "REVIEW_DESTINATION_HEADER"        , "\u76ee\u7684\u5730\u8cc7\u6599\u5eab" },
	  { "SHARE_SOURCE_WORKING_DIR"         , "\u5171\u7528\u4f86\u6e90\u5de5\u4f5c\u76ee\u9304" },

	  { "REVIEW_JOB_HEADER"                , "\u5de5\u4f5c\u53c3\u6578" },
	  { "DATABASE_FILES_HEADER"            , "\u76ee\u7684\u5730\u8cc7\u6599\u5eab\u6a94\u6848\u4f4d\u7f6e" },

	  // Submit confirmation
		{ "SUBMIT_CONFIRMATION_TITLE"        , "Oracle Enterprise Manager - \u8907\u88fd\u8cc7\u6599\u5eab: \u78ba\u8a8d" },
		{ "SUBMIT_CONFIRMATION_HEADER"       , "\u8907\u88fd\u8cc7\u6599\u5eab: \u78ba\u8a8d" },
		{ "SUBMIT_SUC_TITLETEXT"             , "\u9001\u51fa\u6210\u529f" },
		{ "SUBMIT_SUC_MESSAGE"               , "\u5df2\u9806\u5229\u9001\u51fa\u60a8\u7684\u8907\u88fd\u8981\u6c42. \u8acb\u6309\u4e00\u4e0b\u300c\u6aa2\u8996\u72c0\u614b\u300d, \u6aa2\u8996\u8907\u88fd\u5de5\u4f5c\u7684\u72c0\u614b. \u8acb\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d, \u7d50\u675f\u6b64\u968e\u6bb5\u4f5c\u696d." },

	  // Submit error
		{ "SUBMIT_ERROR_TITLE"               , "Oracle Enterprise Manager - \u8907\u88fd\u8cc7\u6599\u5eab: \u932f\u8aa4" },
		{ "SUBMIT_ERROR_HEADER"              , "\u8907\u88fd\u8cc7\u6599\u5eab: \u932f\u8aa4" },
		{ "SUBMIT_FAIL"                      , "\u8907\u88fd bean \u7269\u4ef6\u7121\u6548.  \u9001\u51fa\u5931\u6557." },

		// Error
		{ "UNSUPPORTED_FILE_PATH"            , "\u767c\u73fe\u4e0d\u652f\u63f4\u7684\u6a94\u6848\u8def\u5f91." },
		{ "NO_TCP_LISTENER"                  , "\u627e\u4e0d\u5230\u4f7f\u7528 TCP \u5354\u5b9a\u7684\u76e3\u807d\u5668." },
		{ "NO_LISTENER"                      , "\u5728\u9810\u8a2d\u7684 listener.ora \u53c3\u6578\u6a94\u4e2d\u627e\u4e0d\u5230\u76e3\u807d\u5668." },
		{ "CANNOT_FIND_FREE_PORT"            , "\u627e\u4e0d\u5230\u53ef\u7528\u65bc\u76ee\u7684\u5730\u57f7\u884c\u8655\u7406\u76e3\u807d\u5668\u7684\u9023\u63a5\u57e0." },
		{ "PLSQL_EXCEPTION_IN_REMOTE_OPS"    , "\u9060\u7aef\u4f5c\u696d\u671f\u9593\u767c\u751f\u4e00\u4e9b SQL \u6216 PL/SQL \u7570\u5e38\u72c0\u6cc1. \u8acb\u5c07 Perl \u547d\u4ee4\u6a94\u8ffd\u8e64\u8a2d\u5b9a\u70ba DEBUG \u6a21\u5f0f, \u8b93\u4f86\u6e90\u4e3b\u6a5f\u4e0a\u7684 EM \u4ee3\u7406\u7a0b\u5f0f (emagent_perl.trc) \u6aa2\u8996\u8a73\u7d30\u8cc7\u8a0a." },
	};
}
