/*
 * Supplies the English labels of the Statspack pages through ListResourceBundle lookups on this
 * table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the Statspack pages; the root of the locale bundles beside it.
 */
public class StatspackMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * WAITCLASS_SAMPLECOUNT_LABEL holds the only placeholder: under java.text.MessageFormat, the
   * argument 120 yields "Total Sample Count: 120".
   */
  static final Object[][] contents =
  {
    {"VALUE"                      , "Value"},
    {"PER_TRANS"                  , "Per Transaction"},
    {"REDO_SIZE"                  , "Redo Size"},
    {"LOGICAL_READS"              , "Logical Reads"},
    {"PHYSICAL_READS"             , "Physical Reads"},
    {"SORTS"                      , "Sorts"},
    {"EXECUTES"                   , "Executes"},
    {"WAITCLASS_SAMPLECOUNT_LABEL", "Total Sample Count: {0}"},
    {"WAITCLASS_ENTITIES_OTHER"   , "Other"}
  };
}
