package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the scheduler program pages; the root of the locale bundles beside it.
 */
public class ProgramMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"PROGRAMS"       , "Programs"},
    {"RELATED_LINK"   , "Related link"},
    {"JOBS"           , "Jobs"},
    {"NO_ACTION_ERROR", "No action error"},
    {"COMMENT"        , "Comment"},
    {"INVALID_ORDER"  , "Invalid order"},
    {"INVALID_NAME"   , "Invalid name"},
    {"FORCE_DROP"     , "Force drop"},
    {"VIEW_DETAIL"    , "View detail"},
    {"IN_OUT"         , "In out"},
    {"IN"             , "In"},
    {"OUT"            , "Out"},
    {"DEL_QUES"       , "Delete question: {0}"}
  };
}
