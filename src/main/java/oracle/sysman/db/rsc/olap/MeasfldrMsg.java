package oracle.sysman.db.rsc.olap;

import java.util.ListResourceBundle;

/**
 * English messages of the OLAP measure folder pages; the root of the locale bundles beside it.
 */
public class MeasfldrMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"TITLE_GENERAL"                           , "Title general"},
    {"TITLE_VIEW"                              , "Title view"},
    {"MODIFY_MEASURES"                         , "Modify measures"},
    {"ADD_MEASURES"                            , "Add measures"},
    {"DELETE_MEASURE"                          , "Delete measure"},
    {"MESSAGE_TYPE_CONFIRMATION"               , "Message type confirmation"},
    {"MESSAGE_TYPE_ERROR"                      , "Message type error"},
    {"MESSAGE_TYPE_INFORMATION"                , "Message type information"},
    {"MESSAGE_TYPE_WARNING"                    , "Message type warning"},
    {"MESSAGE_TYPE_VALIDATION_ERROR"           , "Message type validation error"},
    {"MESSAGE_TYPE_EXCEPTION_ERROR"            , "Message type exception error"},
    {"COL_HEADER_MEASURE_NAME"                 , "Column header measure name"},
    {"ERROR_MSG_CORRECT_ERROR"                 , "Error correct error"},
    {"MSG_DELETE_CONFIRMATION_MEASURE_QUESTION", "Delete confirmation measure question: {0}, {1}, {2}"},
    {"MSG_STATE_NEW"                           , "State new"},
    {"MSG_TEXT_SUCCESSFUL_MODIFIED"            , "Text successful modified: {0}"},
    {"ERR_MEASFLDR_INIT"                       , "Error measfldr initialization: {0}"},
    {"ERR_CLIENT_LOCALE"                       , "Error client locale"},
    {"ERR_GENERAL"                             , "Error general"}
  };
}
