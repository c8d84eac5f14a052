/*
 * Supplies the English strings of the network configuration pages as a ListResourceBundle. These
 * cover navigation labels, action buttons, host login fields, validation, error and timeout
 * messages, search states, and progress texts for remote operations. ResourceBundle.getBundle
 * falls back to this class when a locale bundle lacks a key.
 */
package oracle.sysman.db.rsc.net;

import java.util.ListResourceBundle;

/**
 * English messages of the network configuration pages; the root of the locale bundles beside it.
 */
public class NetMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and copies every row into a hash map. A
   * duplicate key would leave only the later value, and a null key or value makes the load throw
   * NullPointerException. The shared static table is returned as is, without a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Several rows take more than one argument: SURE_DELETE and ERR_GET_DATA_FROM_REPOS use two,
   * NOT_SUPP_CONFIG three and ACTION_UPDATE four. Under java.text.MessageFormat, ACTION_UPDATE
   * with the arguments Start, Listener, A and B gives "Start Listener. A B", since each position
   * number picks its argument. The backslash-quote sequences are Java escapes for literal double
   * quotes, as in NAME_ALREADY_EXISTS and SEE_DETAILS_MSG. An apostrophe added to a braced text
   * would need doubling under MessageFormat.
   */
  static final Object[][] contents =
  {
    {"VALIDATION_ERROR"         , "Validation Error"},
    {"PLEASE_CORRECT_ERROR"     , "Check and correct the following errors, then try again:"},
    {"NO_CONFIG_LOC"            , "The network configuration location is missing or does not exist. Give an existing location."},
    {"ORACLE_HOME"              , "Oracle Home"},
    {"CONFIG_LOC"               , "Configuration File Location"},
    {"NET_SERVICE_ADMIN_HDR"    , "Net Services Administration"},
    {"LISTENER"                 , "Listeners"},
    {"LDAP"                     , "Directory Naming"},
    {"LOCAL_NAMING"             , "Local Naming"},
    {"PROFILE"                  , "Profile"},
    {"CONFIG_FILE_LOC"          , "File Location"},
    {"ACTIONS"                  , "Actions"},
    {"LOGIN"                    , "Login"},
    {"CREATE"                   , "Create"},
    {"CREATE_LIKE"              , "Create Like"},
    {"ADD"                      , "Add"},
    {"EDIT"                     , "Edit"},
    {"STOP"                     , "Stop"},
    {"START"                    , "Start"},
    {"RESTART"                  , "Restart"},
    {"GO"                       , "Go"},
    {"FINISH"                   , "Finish"},
    {"SAVE_TO_FILE"             , "Save Result to File"},
    {"SAVE"                     , "Save"},
    {"OK"                       , "OK"},
    {"CANCEL"                   , "Cancel"},
    {"APPLY"                    , "Apply"},
    {"DELETE"                   , "Delete"},
    {"NO"                       , "No"},
    {"YES"                      , "Yes"},
    {"REMOVE"                   , "Remove"},
    {"SEARCH"                   , "Search"},
    {"CHANGE_CONFIG_LOC_TITLE"  , "File Location"},
    {"NAME_FIELD"               , "Name"},
    {"NAME_ALREADY_EXISTS"      , "The name \"{0}\" already exists. Choose another name."},
    {"CONFIRMATION"             , "Confirmation"},
    {"SURE_DELETE"              , "Are you sure you want to delete {0} {1}?"},
    {"APPLY_ERROR"              , "Error Applying Changes"},
    {"CREATE_ERROR"             , "Create Error"},
    {"SAVE_MSG"                 , "Save Message"},
    {"ADD_ANOTHER_ROW"          , "Add Another Row"},
    {"NET_LOGIN_TITLE"          , "Net Services Administration: Host Login"},
    {"NET_LOGIN_USERNAME"       , "User Name"},
    {"NO_NAME"                  , "Cannot be blank."},
    {"NET_LOGIN_PSWD"           , "Password"},
    {"NO_NET_LOGIN_USERNAME"    , "A user name must be given."},
    {"NO_NET_LOGIN_PSWD"        , "A password must be given."},
    {"DELETE_ERROR"             , "Delete Error"},
    {"ERROR_TITLE"              , "Error Message"},
    {"INFO_TITLE"               , "Information"},
    {"REMOTE_OP_ERROR"          , "Remote operation error; the reason is \"{0}\"."},
    {"ERR_TARGET_DOES_NOT_EXIST", "Error finding target {0} in the repository. The target does not exist or you may have no access to it."},
    {"ERR_GET_DATA_FROM_REPOS"  , "Error getting data from the repository for target {0}. Exception: {1}"},
    {"NOT_SUPP_CONFIG"          , "{0} cannot be administered for home directory {1} and configuration location {2}. Configuration files may be missing."},
    {"NO_SEARCH_RES"            , "(No search results.)"},
    {"NO_SEARCH_CONDUCTED"      , "(No search was done.)"},
    {"NO_ITEMS_FOUND"           , "(No items found.)"},
    {"NET_SESSION_TIMEOUT_TITLE", "Session Information Not Available"},
    {"NET_SESSION_TIMEOUT"      , "The operation cannot continue. The browser session has most likely timed out, or the request could not be processed."},
    {"ADVANCED_SEARCH"          , "Advanced Search"},
    {"SEARCH_RESULTS"           , "Results"},
    {"OID_USER"                 , "User DN"},
    {"RELATED_LINK"             , "Related Links"},
    {"ACTION_NAME"              , "Action"},
    {"OPERATION"                , "Operation"},
    {"VIEW_DETAILS_HDR"         , "Action Details"},
    {"ACTION_UPDATE"            , "{0} {1}. {2} {3}"},
    {"SEE_DETAILS_MSG"          , "Click \"{0}\" for details."},
    {"ACTION_SUCC"              , "succeeded"},
    {"ACTION_FAIL"              , "failed"},
    {"ACTION_ACTIVITY_HEADER"   , "Activity Information"},
    {"NO_RESULT_TO_SAVE"        , "Click Search to fill the results table, then click {0}."},
    {"HOST_CONTEXT"             , "Host"},
    {"PROCESSING_HDR"           , "Processing: {0}"},
    {"PROGRESSING_MSG"          , "{0} is in progress."},
    {"LOG_OUTPUT_HDR"           , "Log"},
    {"ADDRESS"                  , "Address"}
  };
}
