package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * English messages of the archive log pages; the root of the locale bundles beside it.
 */
public class ArchivelogMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"TITLE_VIEW", "View Archive Log"},
    {"LBL_NAME"  , "Name"},
    {"LBL_SIZE"  , "Size (KB)"}
  };
}
