package oracle.sysman.db.rsc.rprt.search;

import java.util.ListResourceBundle;

/**
 * English messages of the configuration search pages; the root of the locale bundles beside it.
 */
public class SearchConfigMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"FEATURE_USAGE"                   , "Feature usage"},
    {"SEARCH_CONFIGURATIONS_BREADCRUMB", "Search configurations breadcrumb"},
    {"INIT_PARAMS_BREADCRUMB"          , "Initialization parameters breadcrumb"},
    {"INIT_PARAMS_DELTA_BREADCRUMB"    , "Initialization parameters delta breadcrumb"},
    {"TBSP_BREADCRUMB"                 , "Tablespace breadcrumb"},
    {"DATAFILE_BREADCRUMB"             , "Datafile breadcrumb"},
    {"RULES_BREADCRUMB"                , "Rules breadcrumb"},
    {"SEARCH_CRITERIA_TEXT"            , "Search criteria"},
    {"SEARCH_RESULTS_TEXT"             , "Search results"},
    {"PARAMETER_NAME"                  , "Parameter name"},
    {"LAST_COLLECTED_VALUE"            , "Last collected value"},
    {"DATABASE_NAME"                   , "Database name"},
    {"HOST_NAME"                       , "Host name"},
    {"TABLESPACE_NAME"                 , "Tablespace name"},
    {"STATUS"                          , "Status"},
    {"EXTENT_MANAGEMENT"               , "Extent management"},
    {"USED_SPACE_PCT"                  , "Used space percent"},
    {"DATAFILE_NAME"                   , "Datafile name"},
    {"SEARCH_BUTTON_TEXT"              , "Search button"},
    {"CLEAR_BUTTON_TEXT"               , "Clear button"},
    {"SEARCH_USING_SQL_BUTTON_TEXT"    , "Search using SQL button"},
    {"SAVE_TO_FILE_BUTTON_TEXT"        , "Save to file button"},
    {"REFRESH_BUTTON_TEXT"             , "Refresh button"},
    {"ANY"                             , "Any"},
    {"CONTAINS"                        , "Contains"},
    {"MATCHES"                         , "Matches"},
    {"NOT_CONTAIN"                     , "Not contain"},
    {"NOT_MATCH"                       , "Not match"},
    {"LESS_THAN"                       , "Less than"},
    {"LESS_THAN_EQUAL_TO"              , "Less than equal to"},
    {"GREATER_THAN"                    , "Greater than"},
    {"GREATER_THAN_EQUAL_TO"           , "Greater than equal to"},
    {"STARTS_WITH"                     , "Starts with"},
    {"NOT_START_WITH"                  , "Not start with"},
    {"TBSP_ONLINE"                     , "Tablespace online"},
    {"TBSP_OFFLINE"                    , "Tablespace offline"},
    {"TBSP_READ_ONLY"                  , "Tablespace read only"},
    {"TBSP_LOCAL"                      , "Tablespace local"},
    {"TBSP_DICTIONARY"                 , "Tablespace dictionary"},
    {"DF_ONLINE"                       , "Datafile online"},
    {"DF_OFFLINE"                      , "Datafile offline"},
    {"DF_SYSTEM"                       , "Datafile system"},
    {"DF_RECOVER"                      , "Datafile recover"},
    {"DF_SYSOFF"                       , "Datafile sysoff"},
    {"OLD_VALUE_COLUMN_NAME"           , "Old value column name"},
    {"LAST_UPDATED_AT"                 , "Last updated at"},
    {"TBSP_TYPE"                       , "Tablespace type"},
    {"TBSP_ALLOCATION"                 , "Tablespace allocation"},
    {"TBSP_ENABLE_LOGGING"             , "Tablespace enable logging"},
    {"TBSP_SIZE_M"                     , "Tablespace size m"},
    {"TBSP_INIT_EXT_K"                 , "Tablespace initialization ext k"},
    {"TBSP_INC_PCT"                    , "Tablespace inc percent"},
    {"TBSP_MAX_EXT"                    , "Tablespace maximum ext"},
    {"TBSP_COLUMN"                     , "Tablespace column"},
    {"AUTOEXTENSIBLE"                  , "Autoextensible"},
    {"INCREMENT"                       , "Increment"},
    {"MAX_SIZE_M"                      , "Maximum size m"},
    {"INTERNAL_ERROR"                  , "Internal error"},
    {"INVALID_REP"                     , "Invalid repository"},
    {"INVALID_QUY"                     , "Invalid query"},
    {"INVALID_OBJ"                     , "Invalid object"},
    {"SEARCH_ERROR_SQL"                , "Search error SQL"},
    {"SEARCH_STATUS"                   , "Search status"},
    {"NO_SEARCH_RESULTS_INFO"          , "No search results information"},
    {"SAVE_TO_FILE_ERR"                , "Save to file error"},
    {"HSW_CONFIG_PAGE_HDR"             , "Hsw configuration page"},
    {"JOBS_HDR"                        , "Jobs"},
    {"REFRESHED_AT"                    , "Refreshed at"},
    {"NO_RESULTS_TO_SAVE"              , "No results to save"},
    {"NO_RESULTS_TO_SAVE_MSG"          , "No results to save"},
    {"CRITICAL"                        , "Critical"},
    {"WARNING"                         , "Warning"},
    {"INFORMATION"                     , "Information"},
    {"IS_DEFAULT"                      , "Is default"},
    {"RULE_LEVEL"                      , "Rule level"},
    {"RULE_NAME"                       , "Rule name"},
    {"RULE_VALUE"                      , "Rule value"},
    {"RULE_MESSAGE"                    , "Rule message"},
    {"PAGE_REFRESHED"                  , "Page refreshed"},
    {"NO_RESULT_FOUND"                 , "No result found"}
  };
}
