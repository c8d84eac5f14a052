/*
 * Supplies the English labels, validation errors and delete prompt of the scheduler program pages
 * through ListResourceBundle lookups on this table.
 */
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

  /**
   * DEL_QUES takes one argument as {0}. Every other row is fixed text with no placeholder.
   */
  static final Object[][] contents =
  {
    {"PROGRAMS"       , "Programs"},
    {"RELATED_LINK"   , "Related Link:"},
    {"JOBS"           , "Jobs"},
    {"NO_ACTION_ERROR", "An action must be given."},
    {"COMMENT"        , "Description"},
    {"INVALID_ORDER"  , "The order is not valid."},
    {"INVALID_NAME"   , "The name is not valid."},
    {"FORCE_DROP"     , "Force Drop"},
    {"VIEW_DETAIL"    , "View Details"},
    {"IN_OUT"         , "IN/OUT"},
    {"IN"             , "IN"},
    {"OUT"            , "OUT"},
    {"DEL_QUES"       , "Are you sure you want to delete program {0}? The following jobs depend on this program:"}
  };
}
