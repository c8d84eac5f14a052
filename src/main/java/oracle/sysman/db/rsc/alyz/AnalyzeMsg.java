/*
 * Supplies the English texts of the statistics-gathering wizard pages as key and text pairs, read
 * through the ResourceBundle lookup. A bundle of the same base name for the request locale is
 * searched first, and it falls back to these entries for any key it lacks.
 */
package oracle.sysman.db.rsc.alyz;

import java.util.ListResourceBundle;

/**
 * English messages of the analyze pages; the root of the locale bundles beside it.
 */
public class AnalyzeMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Hands back the same static array on every call. ListResourceBundle reads it when the bundle
    // is first searched to build its key table.
    return contents;
  }

  /**
   * Texts with {0} and {1}, such as STEP1_INTRO8, are MessageFormat patterns for the caller to
   * fill. An apostrophe added to them must be doubled, or it starts a quoted span. The first two
   * intro texts end with a space, which is kept in the returned text.
   */
  static final Object[][] contents =
  {
    {"STEP1_INTRO10i"             , "This database can gather optimizer statistics automatically with a scheduled job. "},
    {"STEP1_INTRO7"               , "Gather statistics by hand only for objects that the automatic job does not cover. "},
    {"STEP1_INTRO8"               , "The automatic statistics job is {0} on {1}."},
    {"ENABLED"                    , "Enabled"},
    {"DISABLED"                   , "Disabled"},
    {"INVALID_SCHEMA"             , "Invalid schema"},
    {"SYS_SYSTEM_RESTRICTED"      , "Objects in the SYS and SYSTEM schemas cannot be analyzed."},
    {"SYS"                        , "SYS"},
    {"SYSTEM"                     , "SYSTEM"},
    {"STEP2_WARNING"              , "More than one object is selected, so the wizard skips step 2 and goes to step 3."},
    {"STEP3A_SCHEMA_HEADER"       , "Schemas"},
    {"STEP3A_TABLE_HEADER"        , "Tables"},
    {"STEP3A_INDEX_HEADER"        , "Indexes"},
    {"STEP3A_TBLPART_HEADER"      , "Table Partitions"},
    {"STEP3A_NDXPART_HEADER"      , "Index Partitions"},
    {"STEP3E_NAME"                , "Name"},
    {"STEP3E_TYPE"                , "Type"},
    {"STEP3E_METHOD"              , "Method"},
    {"STEP3E_SAMPLING"            , "Sampling"},
    {"STEP3E_SCOPE"               , "Scope"},
    {"STEP3E_DEGREE"              , "Degree"},
    {"STEP3E_GRANULARITY"         , "Granularity"},
    {"STEP3E_GATHER_OPTION"       , "Gather Option"},
    {"STEP3E_DEGREE_UNCHANGED"    , "Degree Unchanged"},
    {"STEP3E_DEGREE_WARNING"      , "The degree must be a number from 0 to 100; it was left unchanged."},
    {"STEP3E_PERCENTAGE_UNCHANGED", "Percentage Unchanged"},
    {"STEP3E_PERCENTAGE_WARNING"  , "The percentage must be a number from 0 to 100; it was left unchanged."},
    {"STEP3_NO_OBJECTS"           , "Add at least one object to analyze."},
    {"STEP4_HOST_CREDENTIALS"     , "Host Credentials"}
  };
}
