/*
 * Supplies the English texts of the load data wizard as key and text pairs. They cover the step
 * titles from introduction to review; the control file, data file and load method choices; the
 * errors for missing or invalid files, rows and sizes; and the submit results. Locale bundles of
 * the same base name fall back to these entries for keys they lack.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * English messages of the load data pages; the root of the locale bundles beside it.
 */
public class LoadMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when the bundle is first searched and keeps its own key table
   * built from the pairs. A later change to the array is not seen by lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * JOB_TEXT, the submit titles and NO_EXECUTE_PERMISSION share their keys with the import bundle
   * but live under a different base name, so each bundle's lookup finds its own text. None of
   * these texts carries a placeholder, so each can be shown as returned.
   */
  static final Object[][] contents =
  {
    {"TITLE_INTRO"                                , "Load Data: Introduction"},
    {"TITLE_CONTROL_FILE"                         , "Load Data: Control File"},
    {"TITLE_DATA_FILE"                            , "Load Data: Data File"},
    {"TITLE_LOAD_METHOD"                          , "Load Data: Load Method"},
    {"TITLE_OPTIONS"                              , "Load Data: Options"},
    {"TITLE_SCHEDULE"                             , "Load Data: Schedule"},
    {"TITLE_SUMMARY"                              , "Load Data: Review"},
    {"CONTROL_FILE"                               , "Control File"},
    {"DATA_FILE"                                  , "Data File"},
    {"LOAD_METHOD"                                , "Load Method"},
    {"LOAD"                                       , "Load"},
    {"CONTROL_FILE_ERROR"                         , "A control file must be given."},
    {"FILE_DOES_NOT_EXIST_ERROR"                  , "The file does not exist."},
    {"DATA_FILE_IN_CONTROL_FILE"                  , "The data file is named in the control file"},
    {"DATA_FILE_ERROR"                            , "A data file must be given."},
    {"CONVENTIONAL_PATH"                          , "Conventional Path"},
    {"DIRECT_PATH"                                , "Direct Path (faster)"},
    {"PARALLEL_DIRECT_PATH"                       , "Parallel Direct Path (fastest)"},
    {"INDEXES"                                    , "Indexes"},
    {"JOB_TEXT"                                   , "Give a name and description for the load job, and a date to start it."},
    {"ERROR_SUBMIT_FAILURE_TITLE"                 , "Load Data Submit Failed"},
    {"ERROR_SUBMIT_SUCCESS_TITLE"                 , "Load Data Submitted"},
    {"ERROR_SUBMIT_SUCCESS_TEXT"                  , "The load data job was submitted."},
    {"BAD_FILE_ERROR"                             , "A bad file must be given."},
    {"DISCARD_FILE_ERROR"                         , "A discard file must be given."},
    {"DATABASE_FILE_ERROR"                        , "A database file must be given."},
    {"INVALID_LOAD_LOAD_TYPE_ERR"                 , "The load method is not valid."},
    {"INVALID_LOAD_ROWS_ERR"                      , "The rows for the load could not be set: the value is not valid."},
    {"INVALID_LOAD_BINDSIZE_ERR"                  , "The bind size for the load could not be set: the size is not valid."},
    {"INVALID_LOAD_READSIZE_ERR"                  , "The read size for the load could not be set: the size is not valid."},
    {"INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR", "The load parameter file could not be made: the control file is not valid."},
    {"NO_EXECUTE_PERMISSION"                      , "The user has no permission to run a load."}
  };
}
