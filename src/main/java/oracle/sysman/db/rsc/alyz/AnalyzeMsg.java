package oracle.sysman.db.rsc.alyz;

import java.util.ListResourceBundle;

/**
 * English messages of the analyze pages; the root of the locale bundles beside it.
 */
public class AnalyzeMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"STEP1_INTRO10i"             , "Step1 intro10i"},
    {"STEP1_INTRO7"               , "Step1 intro7"},
    {"STEP1_INTRO8"               , "Step1 intro8: {0}, {1}"},
    {"ENABLED"                    , "Enabled"},
    {"DISABLED"                   , "Disabled"},
    {"INVALID_SCHEMA"             , "Invalid schema"},
    {"SYS_SYSTEM_RESTRICTED"      , "Sys system restricted"},
    {"SYS"                        , "Sys"},
    {"SYSTEM"                     , "System"},
    {"STEP2_WARNING"              , "Step2 warning"},
    {"STEP3A_SCHEMA_HEADER"       , "Step3 a schema header"},
    {"STEP3A_TABLE_HEADER"        , "Step3 a table header"},
    {"STEP3A_INDEX_HEADER"        , "Step3 a index header"},
    {"STEP3A_TBLPART_HEADER"      , "Step3 a tblpart header"},
    {"STEP3A_NDXPART_HEADER"      , "Step3 a ndxpart header"},
    {"STEP3E_NAME"                , "Step3 e name"},
    {"STEP3E_TYPE"                , "Step3 e type"},
    {"STEP3E_METHOD"              , "Step3 e method"},
    {"STEP3E_SAMPLING"            , "Step3 e sampling"},
    {"STEP3E_SCOPE"               , "Step3 e scope"},
    {"STEP3E_DEGREE"              , "Step3 e degree"},
    {"STEP3E_GRANULARITY"         , "Step3 e granularity"},
    {"STEP3E_GATHER_OPTION"       , "Step3 e gather option"},
    {"STEP3E_DEGREE_UNCHANGED"    , "Step3 e degree unchanged"},
    {"STEP3E_DEGREE_WARNING"      , "Step3 e degree warning"},
    {"STEP3E_PERCENTAGE_UNCHANGED", "Step3 e percentage unchanged"},
    {"STEP3E_PERCENTAGE_WARNING"  , "Step3 e percentage warning"},
    {"STEP3_NO_OBJECTS"           , "Step3 no objects"},
    {"STEP4_HOST_CREDENTIALS"     , "Step4 host credentials"}
  };
}
