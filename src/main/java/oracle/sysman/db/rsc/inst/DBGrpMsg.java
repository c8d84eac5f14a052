package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the database group pages; the root of the locale bundles beside it.
 */
public class DBGrpMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"MAIN_HEADER"                , "Main header: {0}"},
    {"PCT_BOTTLENECK_HEADER"      , "Percent bottleneck header"},
    {"SHORT_PCT_BOTTLENECK_HEADER", "Short percent bottleneck header"},
    {"NAME"                       , "Name"},
    {"STATUS"                     , "Status"},
    {"ALERTS"                     , "Alerts"},
    {"POLICY_VIOLATIONS"          , "Policy violations"},
    {"PROBLEM_SQL"                , "Problem SQL"},
    {"RULE"                       , "Rule"},
    {"PATCH"                      , "Patch"},
    {"SEARCH"                     , "Search"},
    {"ERROR"                      , "Error"},
    {"VIEW"                       , "View"},
    {"GO"                         , "Go"},
    {"NO_DATA"                    , "No data"},
    {"MESSAGE"                    , "Message"},
    {"DATABASES"                  , "Databases"},
    {"VALUE"                      , "Value"},
    {"ADVICE"                     , "Advice"}
  };
}
