package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * English messages of the reorganization engine's utilities (emo.cmu): the failed assertions and
 * the text shown for a value that is not known.
 */
public class CMUMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "1002", "Invalid value {0} in {1}." },
    { "1003", "Not available" },
  };
}
