package oracle.sysman.db.rsc.net;

import java.util.ListResourceBundle;

/**
 * English messages of the network configuration pages; the root of the locale bundles beside it.
 */
public class NetMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"VALIDATION_ERROR"         , "Validation error"},
    {"PLEASE_CORRECT_ERROR"     , "Please correct error"},
    {"NO_CONFIG_LOC"            , "No configuration location: {0}"},
    {"ORACLE_HOME"              , "Oracle home"},
    {"CONFIG_LOC"               , "Configuration location"},
    {"NET_SERVICE_ADMIN_HDR"    , "Net service admin"},
    {"LISTENER"                 , "Listener"},
    {"LDAP"                     , "LDAP"},
    {"LOCAL_NAMING"             , "Local naming"},
    {"PROFILE"                  , "Profile"},
    {"CONFIG_FILE_LOC"          , "Configuration file location"},
    {"ACTIONS"                  , "Actions"},
    {"LOGIN"                    , "Login"},
    {"CREATE"                   , "Create"},
    {"CREATE_LIKE"              , "Create like"},
    {"ADD"                      , "Add"},
    {"EDIT"                     , "Edit"},
    {"STOP"                     , "Stop"},
    {"START"                    , "Start"},
    {"RESTART"                  , "Restart"},
    {"GO"                       , "Go"},
    {"FINISH"                   , "Finish"},
    {"SAVE_TO_FILE"             , "Save to file"},
    {"SAVE"                     , "Save"},
    {"OK"                       , "OK"},
    {"CANCEL"                   , "Cancel"},
    {"APPLY"                    , "Apply"},
    {"DELETE"                   , "Delete"},
    {"NO"                       , "No"},
    {"YES"                      , "Yes"},
    {"REMOVE"                   , "Remove"},
    {"SEARCH"                   , "Search"},
    {"CHANGE_CONFIG_LOC_TITLE"  , "Change configuration location"},
    {"NAME_FIELD"               , "Name field"},
    {"NAME_ALREADY_EXISTS"      , "Name already exists: {0}"},
    {"CONFIRMATION"             , "Confirmation"},
    {"SURE_DELETE"              , "Sure delete: {0}, {1}"},
    {"APPLY_ERROR"              , "Apply error"},
    {"CREATE_ERROR"             , "Create error"},
    {"SAVE_MSG"                 , "Save"},
    {"ADD_ANOTHER_ROW"          , "Add another row"},
    {"NET_LOGIN_TITLE"          , "Net login"},
    {"NET_LOGIN_USERNAME"       , "Net login username"},
    {"NO_NAME"                  , "No name"},
    {"NET_LOGIN_PSWD"           , "Net login password"},
    {"NO_NET_LOGIN_USERNAME"    , "No net login username"},
    {"NO_NET_LOGIN_PSWD"        , "No net login password"},
    {"DELETE_ERROR"             , "Delete error"},
    {"ERROR_TITLE"              , "Error"},
    {"INFO_TITLE"               , "Information"},
    {"REMOTE_OP_ERROR"          , "Remote operation error: {0}"},
    {"ERR_TARGET_DOES_NOT_EXIST", "Error target does not exist: {0}"},
    {"ERR_GET_DATA_FROM_REPOS"  , "Error get data from repos: {0}, {1}"},
    {"NOT_SUPP_CONFIG"          , "Not supported configuration: {0}, {1}, {2}"},
    {"NO_SEARCH_RES"            , "No search res"},
    {"NO_SEARCH_CONDUCTED"      , "No search conducted"},
    {"NO_ITEMS_FOUND"           , "No items found"},
    {"NET_SESSION_TIMEOUT_TITLE", "Net session timeout"},
    {"NET_SESSION_TIMEOUT"      , "Net session timeout"},
    {"ADVANCED_SEARCH"          , "Advanced search"},
    {"SEARCH_RESULTS"           , "Search results"},
    {"OID_USER"                 , "OID user"},
    {"RELATED_LINK"             , "Related link"},
    {"ACTION_NAME"              , "Action name"},
    {"OPERATION"                , "Operation"},
    {"VIEW_DETAILS_HDR"         , "View details"},
    {"ACTION_UPDATE"            , "Action update: {0}, {1}, {2}, {3}"},
    {"SEE_DETAILS_MSG"          , "See details: {0}"},
    {"ACTION_SUCC"              , "Action successful"},
    {"ACTION_FAIL"              , "Action fail"},
    {"ACTION_ACTIVITY_HEADER"   , "Action activity header"},
    {"NO_RESULT_TO_SAVE"        , "No result to save: {0}"},
    {"HOST_CONTEXT"             , "Host context"},
    {"PROCESSING_HDR"           , "Processing: {0}"},
    {"PROGRESSING_MSG"          , "Progressing: {0}"},
    {"LOG_OUTPUT_HDR"           , "Log output"},
    {"ADDRESS"                  , "Address"}
  };
}
