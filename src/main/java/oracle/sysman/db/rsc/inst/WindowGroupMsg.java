/*
 * Supplies the English labels, load error and delete prompt of the scheduler window group pages
 * through ListResourceBundle lookups on this table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the scheduler window group pages; the root of the locale bundles beside it.
 */
public class WindowGroupMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * DEL_QUES takes one argument in {0}; the other rows are fixed labels. Keys are matched exactly
   * as spelled here, including in locale bundles.
   */
  static final Object[][] contents =
  {
    {"WINDOW_GROUPS"            , "Window Groups"},
    {"WINDOW_GROUP"             , "Window Group"},
    {"RELATED_LINK"             , "Related Link:"},
    {"JOBS"                     , "Jobs"},
    {"NUMBER_OF_MEMEBERS"       , "Number of Members"},
    {"FAILED_TO_LOAD_WIN_DETAIL", "Failed to load the window details."},
    {"MEMBERS"                  , "Members"},
    {"FORCE_DROP"               , "Force Drop"},
    {"DEL_QUES"                 , "Are you sure you want to delete window group {0}? The following jobs depend on this window group:"}
  };
}
