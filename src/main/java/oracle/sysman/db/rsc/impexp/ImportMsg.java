/*
 * Supplies the English texts of the import wizard as key and text pairs. These cover page titles
 * for each step (files, schemas, tables, tablespaces, options, schedule, review) and labels for
 * source to destination remapping. They also cover titles and messages for reading import files,
 * reading a source database, estimating and submitting the job. A ResourceBundle lookup tries the
 * bundle for the request locale first and falls back to these entries for any key it lacks.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * English messages of the import pages; the root of the locale bundles beside it.
 */
public class ImportMsg extends ListResourceBundle
{
  /**
   * Implements the abstract ListResourceBundle method. The base class calls it when the bundle is
   * first searched and builds its key lookup from the pairs, so each pair must be key first, text
   * second. getString casts the found value to String.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, on every call.
    return contents;
  }

  /**
   * Keys are what getString is called with. If a key is renamed here but not where it is looked
   * up, the lookup throws MissingResourceException. A locale bundle that keeps the old key no
   * longer overrides the text, and the English shows instead. TABLES_FROM_THIS_SCHEMA and
   * DUMP_FILE_SET_ERROR hold a {0} placeholder in MessageFormat syntax, for the schema already
   * chosen and the read problem in turn. A text shown without formatting keeps the braces as
   * typed.
   */
  static final Object[][] contents =
  {
    {"TITLE_FILES"                              , "Import: Files"},
    {"TITLE_REORDER_FILES"                      , "Import: Reorder Files"},
    {"TITLE_SELECT_USERS"                       , "Import: Schemas"},
    {"TITLE_SELECT_TABLES"                      , "Import: Tables"},
    {"TITLE_SELECT_TABLESPACES"                 , "Import: Tablespaces"},
    {"TITLE_AVAILABLE_USERS"                    , "Import: Add Schemas"},
    {"TITLE_AVAILABLE_TABLES"                   , "Import: Add Tables"},
    {"TITLE_AVAILABLE_TABLESPACES"              , "Import: Add Tablespaces"},
    {"TITLE_OPTIONS"                            , "Import: Options"},
    {"TITLE_SCHEDULE"                           , "Import: Schedule"},
    {"TITLE_SUMMARY"                            , "Import: Review"},
    {"TITLE_DIRECTORY_OBJECT_CREATE"            , "Import: Create Directory Object"},
    {"TITLE_NETWORK_FILES"                      , "Import from Database: Source"},
    {"IMPORT"                                   , "Import"},
    {"IMPORT_FILES_BEING_READ"                  , "The import files are being read."},
    {"TABLES_FROM_SAME_SCHEMA"                  , "All tables must belong to the same schema."},
    {"TABLES_FROM_THIS_SCHEMA"                  , "All tables must belong to the same schema. Tables were already selected from schema {0}."},
    {"SELECT_USER_ERROR"                        , "Select at least one schema."},
    {"SELECT_TABLE_ERROR"                       , "Select at least one table."},
    {"SOURCE_SCHEMA"                            , "Source Schema"},
    {"DESTINATION_SCHEMA"                       , "Destination Schema"},
    {"SOURCE_TABLESPACE"                        , "Source Tablespace"},
    {"DESTINATION_TABLESPACE"                   , "Destination Tablespace"},
    {"SOURCE_DATAFILE"                          , "Source Datafile"},
    {"DESTINATION_DATAFILE"                     , "Destination Datafile"},
    {"SKIP_UNUSABLE_INDEXES"                    , "Skip indexes in the unusable state"},
    {"COMMIT"                                   , "Commit"},
    {"STATISTICS"                               , "Statistics"},
    {"ANALYZE"                                  , "Analyze"},
    {"PARALLELISM_TEXT"                         , "Give the largest number of threads that may work on the import job at once. This option trades resource use against elapsed time."},
    {"ERROR_ESTIMATE_FAILURE_TITLE"             , "Import Estimate Failed"},
    {"ESTIMATE_SUCCESS_TITLE"                   , "Import Estimate Done"},
    {"KEEP_MASTER"                              , "Keep the master table until the import is done"},
    {"JOB_TEXT"                                 , "Give a name and description for the import job, and a date to start it."},
    {"SQL_FILE"                                 , "SQL File"},
    {"ERROR_SUBMIT_FAILURE_TITLE"               , "Import Submit Failed"},
    {"ERROR_SUBMIT_SUCCESS_TITLE"               , "Import Submitted"},
    {"ERROR_SUBMIT_SUCCESS_TEXT"                , "The import job was submitted successfully."},
    {"ERROR_IMPORT_OPERATION_TITLE"             , "Import Operation"},
    {"ERROR_READ_FAILED_TITLE"                  , "Import Read Failed"},
    {"READ_SUCCESS_TITLE"                       , "Import Read Done"},
    {"READ_SUCCESS_MSG"                         , "The import files were read successfully."},
    {"ERROR_READ_IN_PROGRESS_TITLE"             , "Import Read in Progress"},
    {"ERROR_READ_IN_PROGRESS_MSG"               , "An import file is already being read. Wait for it to finish and try again."},
    {"DBLINK_CREATE_SUCCESS"                    , "The database link was created."},
    {"INVALID_IMP_INCREMENTAL_TYPE_ERR"         , "The incremental import type is not valid."},
    {"INVALID_IMP_IMPORT_TYPE_ERR"              , "The import type is not valid."},
    {"INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR", "The import parameter file could not be made: the import files are not valid."},
    {"FILE_HAS_NO_READ_PERMISSIONS"             , "You have no permission to read the file."},
    {"NO_EXECUTE_PERMISSION"                    , "The user has no permission to run an import."},
    {"NO_DIRECTORY_OBJECTS"                     , "A directory object is needed to create the files in. Click Create Directory Object to create one."},
    {"DUMP_FILE_SET_ERROR"                      , "A problem occurred while reading the import files: {0}."},
    {"NO_TABLLES_TITLE"                         , "No Tables Available"},
    {"NO_TABLES_READ_ERROR"                     , "The export files hold no tables. Try another type of import."},
    {"ERROR_NETWORK_READ_IN_PROGRESS_TITLE"     , "Database Read in Progress"},
    {"ERROR_NETWORK_READ_IN_PROGRESS_MSG"       , "A database read is already running. Wait for it to finish and try again."},
    {"NETWORK_READ_PROGRESS_DESCRIPTION"        , "The database is being read. This may take a few minutes."},
    {"NETWORK_READ_SUCCESS_TITLE"               , "Database Read Done"},
    {"NETWORK_READ_SUCCESS_MSG"                 , "The import database was read successfully."},
    {"ERROR_NETWORK_READ_FAILED_TITLE"          , "Database Read Failed"}
  };
}
