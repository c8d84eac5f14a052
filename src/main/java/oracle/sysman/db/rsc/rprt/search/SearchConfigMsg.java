/*
 * Supplies the English labels, comparison phrases, status names and error texts of the
 * configuration search pages through ResourceBundle lookup. This class is the base bundle, and the
 * locale bundles beside it override its keys one at a time. A key missing from every bundle in the
 * chain makes getString throw MissingResourceException, so a key is renamed only together with
 * every lookup of it.
 */
package oracle.sysman.db.rsc.rprt.search;

import java.util.ListResourceBundle;

/**
 * English messages of the configuration search pages; the root of the locale bundles beside it.
 */
public class SearchConfigMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on the first lookup or key listing, and fills its key map
   * from the rows returned.
   */
  public Object[][] getContents()
  {
    // The same static array backs every instance of this class.
    return contents;
  }

  /**
   * Rows are {key, text}. Because ListResourceBundle fills a hash map row by row, a repeated key
   * keeps only its last row, and a null key or text throws NullPointerException when the bundle
   * loads. The rows from ANY through NOT_START_WITH hold comparison phrases. TBSP_ONLINE and
   * DF_ONLINE, and TBSP_OFFLINE and DF_OFFLINE, carry the same text under separate keys, so a
   * locale bundle can translate the tablespace and datafile states apart. Unit markers such as
   * (MB), (KB) and (%) are part of the column text itself. NO_RESULTS_TO_SAVE_MSG names Search and
   * Save to File, the texts of SEARCH_BUTTON_TEXT and SAVE_TO_FILE_BUTTON_TEXT, so a change to
   * those button texts should be matched there.
   */
  static final Object[][] contents =
  {
    {"FEATURE_USAGE"                   , "Database Feature Usage"},
    {"SEARCH_CONFIGURATIONS_BREADCRUMB", "Search Configurations"},
    {"INIT_PARAMS_BREADCRUMB"          , "Search Initialization Parameter Settings"},
    {"INIT_PARAMS_DELTA_BREADCRUMB"    , "Search Initialization Parameter Setting Changes"},
    {"TBSP_BREADCRUMB"                 , "Search Tablespace Configuration"},
    {"DATAFILE_BREADCRUMB"             , "Search Datafile Configuration"},
    {"RULES_BREADCRUMB"                , "Search Configuration Advice"},
    {"SEARCH_CRITERIA_TEXT"            , "Search Criteria"},
    {"SEARCH_RESULTS_TEXT"             , "Search Results"},
    {"PARAMETER_NAME"                  , "Parameter Name"},
    {"LAST_COLLECTED_VALUE"            , "Last Collected Value"},
    {"DATABASE_NAME"                   , "Database Name"},
    {"HOST_NAME"                       , "Host Name"},
    {"TABLESPACE_NAME"                 , "Tablespace Name"},
    {"STATUS"                          , "Status"},
    {"EXTENT_MANAGEMENT"               , "Extent Management"},
    {"USED_SPACE_PCT"                  , "Used Space (%)"},
    {"DATAFILE_NAME"                   , "File Name (Full Path)"},
    {"SEARCH_BUTTON_TEXT"              , "Search"},
    {"CLEAR_BUTTON_TEXT"               , "Clear"},
    {"SEARCH_USING_SQL_BUTTON_TEXT"    , "Search Using SQL"},
    {"SAVE_TO_FILE_BUTTON_TEXT"        , "Save to File"},
    {"REFRESH_BUTTON_TEXT"             , "Refresh"},
    {"ANY"                             , "any"},
    {"CONTAINS"                        , "contains"},
    {"MATCHES"                         , "matches exactly"},
    {"NOT_CONTAIN"                     , "does not contain"},
    {"NOT_MATCH"                       , "does not match"},
    {"LESS_THAN"                       , "less than"},
    {"LESS_THAN_EQUAL_TO"              , "less than or equal to"},
    {"GREATER_THAN"                    , "greater than"},
    {"GREATER_THAN_EQUAL_TO"           , "greater than or equal to"},
    {"STARTS_WITH"                     , "starts with"},
    {"NOT_START_WITH"                  , "does not start with"},
    {"TBSP_ONLINE"                     , "ONLINE"},
    {"TBSP_OFFLINE"                    , "OFFLINE"},
    {"TBSP_READ_ONLY"                  , "READ ONLY"},
    {"TBSP_LOCAL"                      , "LOCAL"},
    {"TBSP_DICTIONARY"                 , "DICTIONARY"},
    {"DF_ONLINE"                       , "ONLINE"},
    {"DF_OFFLINE"                      , "OFFLINE"},
    {"DF_SYSTEM"                       , "SYSTEM"},
    {"DF_RECOVER"                      , "RECOVER"},
    {"DF_SYSOFF"                       , "SYSOFF"},
    {"OLD_VALUE_COLUMN_NAME"           , "Old Value"},
    {"LAST_UPDATED_AT"                 , "Last Updated At"},
    {"TBSP_TYPE"                       , "Type"},
    {"TBSP_ALLOCATION"                 , "Allocation"},
    {"TBSP_ENABLE_LOGGING"             , "Enable Logging"},
    {"TBSP_SIZE_M"                     , "Size (MB)"},
    {"TBSP_INIT_EXT_K"                 , "Initial Extent (KB)"},
    {"TBSP_INC_PCT"                    , "Increase (%)"},
    {"TBSP_MAX_EXT"                    , "Maximum Extents"},
    {"TBSP_COLUMN"                     , "Tablespace"},
    {"AUTOEXTENSIBLE"                  , "Autoextensible"},
    {"INCREMENT"                       , "Increment"},
    {"MAX_SIZE_M"                      , "Maximum Size (MB)"},
    {"INTERNAL_ERROR"                  , "Internal Error"},
    {"INVALID_REP"                     , "The repository connection is not valid."},
    {"INVALID_QUY"                     , "The query is not valid."},
    {"INVALID_OBJ"                     , "The search object or query generator is not valid."},
    {"SEARCH_ERROR_SQL"                , "Search Error: SQLException"},
    {"SEARCH_STATUS"                   , "Search Status"},
    {"NO_SEARCH_RESULTS_INFO"          , "No search results match the given criteria."},
    {"SAVE_TO_FILE_ERR"                , "Save to File Error"},
    {"HSW_CONFIG_PAGE_HDR"             , "Hardware and Software"},
    {"JOBS_HDR"                        , "Jobs"},
    {"REFRESHED_AT"                    , "Refreshed At"},
    {"NO_RESULTS_TO_SAVE"              , "No Results to Save"},
    {"NO_RESULTS_TO_SAVE_MSG"          , "Click Search to fill the results table, then click Save to File."},
    {"CRITICAL"                        , "Critical"},
    {"WARNING"                         , "Warning"},
    {"INFORMATION"                     , "Information"},
    {"IS_DEFAULT"                      , "Default"},
    {"RULE_LEVEL"                      , "Level"},
    {"RULE_NAME"                       , "Name"},
    {"RULE_VALUE"                      , "Value"},
    {"RULE_MESSAGE"                    , "Message"},
    {"PAGE_REFRESHED"                  , "Page Refreshed"},
    {"NO_RESULT_FOUND"                 , "(No results found)"}
  };
}
