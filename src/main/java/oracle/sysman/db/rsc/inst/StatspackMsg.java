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

  static final Object[][] contents =
  {
    {"VALUE"                      , "Value"},
    {"PER_TRANS"                  , "Per trans"},
    {"REDO_SIZE"                  , "Redo size"},
    {"LOGICAL_READS"              , "Logical reads"},
    {"PHYSICAL_READS"             , "Physical reads"},
    {"SORTS"                      , "Sorts"},
    {"EXECUTES"                   , "Executes"},
    {"WAITCLASS_SAMPLECOUNT_LABEL", "Waitclass samplecount: {0}"},
    {"WAITCLASS_ENTITIES_OTHER"   , "Waitclass entities other"}
  };
}
