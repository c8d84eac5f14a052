package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * English messages of the load data pages; the root of the locale bundles beside it.
 */
public class LoadMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"TITLE_INTRO"                                , "Title intro"},
    {"TITLE_CONTROL_FILE"                         , "Title control file"},
    {"TITLE_DATA_FILE"                            , "Title data file"},
    {"TITLE_LOAD_METHOD"                          , "Title load method"},
    {"TITLE_OPTIONS"                              , "Title options"},
    {"TITLE_SCHEDULE"                             , "Title schedule"},
    {"TITLE_SUMMARY"                              , "Title summary"},
    {"CONTROL_FILE"                               , "Control file"},
    {"DATA_FILE"                                  , "Data file"},
    {"LOAD_METHOD"                                , "Load method"},
    {"LOAD"                                       , "Load"},
    {"CONTROL_FILE_ERROR"                         , "Control file error"},
    {"FILE_DOES_NOT_EXIST_ERROR"                  , "File does not exist error"},
    {"DATA_FILE_IN_CONTROL_FILE"                  , "Data file in control file"},
    {"DATA_FILE_ERROR"                            , "Data file error"},
    {"CONVENTIONAL_PATH"                          , "Conventional path"},
    {"DIRECT_PATH"                                , "Direct path"},
    {"PARALLEL_DIRECT_PATH"                       , "Parallel direct path"},
    {"INDEXES"                                    , "Indexes"},
    {"JOB_TEXT"                                   , "Job"},
    {"ERROR_SUBMIT_FAILURE_TITLE"                 , "Error submit failure"},
    {"ERROR_SUBMIT_SUCCESS_TITLE"                 , "Error submit success"},
    {"ERROR_SUBMIT_SUCCESS_TEXT"                  , "Error submit success"},
    {"BAD_FILE_ERROR"                             , "Bad file error"},
    {"DISCARD_FILE_ERROR"                         , "Discard file error"},
    {"DATABASE_FILE_ERROR"                        , "Database file error"},
    {"INVALID_LOAD_LOAD_TYPE_ERR"                 , "Invalid load load type error"},
    {"INVALID_LOAD_ROWS_ERR"                      , "Invalid load rows error"},
    {"INVALID_LOAD_BINDSIZE_ERR"                  , "Invalid load bindsize error"},
    {"INVALID_LOAD_READSIZE_ERR"                  , "Invalid load readsize error"},
    {"INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR", "Invalid load control file parameterfile error"},
    {"NO_EXECUTE_PERMISSION"                      , "No execute permission"}
  };
}
