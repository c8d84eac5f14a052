package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * English messages of the import pages; the root of the locale bundles beside it.
 */
public class ImportMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"TITLE_FILES"                              , "Title files"},
    {"TITLE_REORDER_FILES"                      , "Title reorder files"},
    {"TITLE_SELECT_USERS"                       , "Title select users"},
    {"TITLE_SELECT_TABLES"                      , "Title select tables"},
    {"TITLE_SELECT_TABLESPACES"                 , "Title select tablespaces"},
    {"TITLE_AVAILABLE_USERS"                    , "Title available users"},
    {"TITLE_AVAILABLE_TABLES"                   , "Title available tables"},
    {"TITLE_AVAILABLE_TABLESPACES"              , "Title available tablespaces"},
    {"TITLE_OPTIONS"                            , "Title options"},
    {"TITLE_SCHEDULE"                           , "Title schedule"},
    {"TITLE_SUMMARY"                            , "Title summary"},
    {"TITLE_DIRECTORY_OBJECT_CREATE"            , "Title directory object create"},
    {"TITLE_NETWORK_FILES"                      , "Title network files"},
    {"IMPORT"                                   , "Import"},
    {"IMPORT_FILES_BEING_READ"                  , "Import files being read"},
    {"TABLES_FROM_SAME_SCHEMA"                  , "Tables from same schema"},
    {"TABLES_FROM_THIS_SCHEMA"                  , "Tables from this schema: {0}"},
    {"SELECT_USER_ERROR"                        , "Select user error"},
    {"SELECT_TABLE_ERROR"                       , "Select table error"},
    {"SOURCE_SCHEMA"                            , "Source schema"},
    {"DESTINATION_SCHEMA"                       , "Destination schema"},
    {"SOURCE_TABLESPACE"                        , "Source tablespace"},
    {"DESTINATION_TABLESPACE"                   , "Destination tablespace"},
    {"SOURCE_DATAFILE"                          , "Source datafile"},
    {"DESTINATION_DATAFILE"                     , "Destination datafile"},
    {"SKIP_UNUSABLE_INDEXES"                    , "Skip unusable indexes"},
    {"COMMIT"                                   , "Commit"},
    {"STATISTICS"                               , "Statistics"},
    {"ANALYZE"                                  , "Analyze"},
    {"PARALLELISM_TEXT"                         , "Parallelism"},
    {"ERROR_ESTIMATE_FAILURE_TITLE"             , "Error estimate failure"},
    {"ESTIMATE_SUCCESS_TITLE"                   , "Estimate success"},
    {"KEEP_MASTER"                              , "Keep master"},
    {"JOB_TEXT"                                 , "Job"},
    {"SQL_FILE"                                 , "SQL file"},
    {"ERROR_SUBMIT_FAILURE_TITLE"               , "Error submit failure"},
    {"ERROR_SUBMIT_SUCCESS_TITLE"               , "Error submit success"},
    {"ERROR_SUBMIT_SUCCESS_TEXT"                , "Error submit success"},
    {"ERROR_IMPORT_OPERATION_TITLE"             , "Error import operation"},
    {"ERROR_READ_FAILED_TITLE"                  , "Error read failed"},
    {"READ_SUCCESS_TITLE"                       , "Read success"},
    {"READ_SUCCESS_MSG"                         , "Read success"},
    {"ERROR_READ_IN_PROGRESS_TITLE"             , "Error read in progress"},
    {"ERROR_READ_IN_PROGRESS_MSG"               , "Error read in progress"},
    {"DBLINK_CREATE_SUCCESS"                    , "Dblink create success"},
    {"INVALID_IMP_INCREMENTAL_TYPE_ERR"         , "Invalid import incremental type error"},
    {"INVALID_IMP_IMPORT_TYPE_ERR"              , "Invalid import import type error"},
    {"INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR", "Invalid import import file parameterfile error"},
    {"FILE_HAS_NO_READ_PERMISSIONS"             , "File has no read permissions"},
    {"NO_EXECUTE_PERMISSION"                    , "No execute permission"},
    {"NO_DIRECTORY_OBJECTS"                     , "No directory objects"},
    {"DUMP_FILE_SET_ERROR"                      , "Dump file set error: {0}"},
    {"NO_TABLLES_TITLE"                         , "No tablles"},
    {"NO_TABLES_READ_ERROR"                     , "No tables read error"},
    {"ERROR_NETWORK_READ_IN_PROGRESS_TITLE"     , "Error network read in progress"},
    {"ERROR_NETWORK_READ_IN_PROGRESS_MSG"       , "Error network read in progress"},
    {"NETWORK_READ_PROGRESS_DESCRIPTION"        , "Network read progress description"},
    {"NETWORK_READ_SUCCESS_TITLE"               , "Network read success"},
    {"NETWORK_READ_SUCCESS_MSG"                 , "Network read success"},
    {"ERROR_NETWORK_READ_FAILED_TITLE"          , "Error network read failed"}
  };
}
