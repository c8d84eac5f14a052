/*
 * Holds the English labels and headers of the database group pages as a ListResourceBundle, which
 * answers getString lookups from this key/value table.
 */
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

  /**
   * MAIN_HEADER is the only row with a placeholder: under java.text.MessageFormat, the argument
   * Sales gives "Database Group: Sales". PCT_BOTTLENECK_HEADER and its SHORT_ form are separate
   * keys with separate texts.
   */
  static final Object[][] contents =
  {
    {"MAIN_HEADER"                , "Database Group: {0}"},
    {"PCT_BOTTLENECK_HEADER"      , "Top 5 Databases by Wait Time (%)"},
    {"SHORT_PCT_BOTTLENECK_HEADER", "Wait Time (%)"},
    {"NAME"                       , "Name"},
    {"STATUS"                     , "Availability"},
    {"ALERTS"                     , "Alerts"},
    {"POLICY_VIOLATIONS"          , "Policy Violations"},
    {"PROBLEM_SQL"                , "Top SQL Report"},
    {"RULE"                       , "Rule"},
    {"PATCH"                      , "Patch"},
    {"SEARCH"                     , "Search"},
    {"ERROR"                      , "Error"},
    {"VIEW"                       , "View"},
    {"GO"                         , "Go"},
    {"NO_DATA"                    , "No Data"},
    {"MESSAGE"                    , "Message"},
    {"DATABASES"                  , "Databases"},
    {"VALUE"                      , "Value"},
    {"ADVICE"                     , "Advice"}
  };
}
