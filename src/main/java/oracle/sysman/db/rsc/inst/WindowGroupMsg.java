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

  static final Object[][] contents =
  {
    {"WINDOW_GROUPS"            , "Window groups"},
    {"WINDOW_GROUP"             , "Window group"},
    {"RELATED_LINK"             , "Related link"},
    {"JOBS"                     , "Jobs"},
    {"NUMBER_OF_MEMEBERS"       , "Number of memebers"},
    {"FAILED_TO_LOAD_WIN_DETAIL", "Failed to load win detail"},
    {"MEMBERS"                  , "Members"},
    {"FORCE_DROP"               , "Force drop"},
    {"DEL_QUES"                 , "Delete question: {0}"}
  };
}
