package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * English messages of the storage unit pages; the root of the locale bundles beside it.
 */
public class UnitsMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"BYTES"   , "Bytes"},
    {"KBYTES"  , "KB"},
    {"MBYTES"  , "MB"},
    {"GBYTES"  , "GB"},
    {"TBYTES"  , "TB"}
  };
}
