/*
 * Supplies the English titles, message-type headings, prompts and errors of the OLAP measure
 * folder pages through ListResourceBundle lookups on this table.
 */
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

  /**
   * MSG_DELETE_CONFIRMATION_MEASURE_QUESTION here takes three arguments, schema, cube and measure,
   * while the same key in CubeMsg takes two, so a caller must pass arguments for the bundle it
   * reads. ERR_MEASFLDR_INIT and MSG_TEXT_SUCCESSFUL_MODIFIED take one argument each.
   */
  static final Object[][] contents =
  {
    {"TITLE_GENERAL"                           , "Measure Folder: General"},
    {"TITLE_VIEW"                              , "Measure Folder"},
    {"MODIFY_MEASURES"                         , "Modify Measures"},
    {"ADD_MEASURES"                            , "Add Measures"},
    {"DELETE_MEASURE"                          , "Delete Measure"},
    {"MESSAGE_TYPE_CONFIRMATION"               , "Confirmation"},
    {"MESSAGE_TYPE_ERROR"                      , "Error"},
    {"MESSAGE_TYPE_INFORMATION"                , "Information"},
    {"MESSAGE_TYPE_WARNING"                    , "Warning"},
    {"MESSAGE_TYPE_VALIDATION_ERROR"           , "Validation Error"},
    {"MESSAGE_TYPE_EXCEPTION_ERROR"            , "Exception Error"},
    {"COL_HEADER_MEASURE_NAME"                 , "Measure Name"},
    {"ERROR_MSG_CORRECT_ERROR"                 , "Correct the following error:"},
    {"MSG_DELETE_CONFIRMATION_MEASURE_QUESTION", "Are you sure you want to delete the measure (Schema: {0}, Cube: {1}, Measure: {2})?"},
    {"MSG_STATE_NEW"                           , "New"},
    {"MSG_TEXT_SUCCESSFUL_MODIFIED"            , "Measure folder {0} was changed."},
    {"ERR_MEASFLDR_INIT"                       , "The measure folder object could not be initialized: {0}."},
    {"ERR_CLIENT_LOCALE"                       , "Error: NLSUtil.getClientLocale() returned null."},
    {"ERR_GENERAL"                             , "Error processing the measure folder object."}
  };
}
