/*
 * Wraps a SnapshotDetailsDataSource as a table UI source that also holds a settable selected-row
 * index. Cells come straight from the wrapped source, every column has the form value name
 * "Object", and no cell has an image or URL.
 */
package oracle.sysman.emo.adm.instance.swrf;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SnapshotDetailsUIDataSource extends SimpleTableUIDataSource
{
  /**
   * Starts at 0 and is only stored and returned here; nothing checks it against the row count.
   */
  private int m_selectedIndex = 0;
  public static final int BLOCKSIZE = 25;

  // ---------------- Constructors ---------------------------
  public SnapshotDetailsUIDataSource (SnapshotDetailsDataSource tableDataSource)
  {
    super (tableDataSource);

    // Set after the super call so it replaces whatever value the superclass gives this inherited
    // field.
    indexOfFirstVisibleRow = -1;
  }

  // ------------- Accessors --------------------
  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int selectedIndex)
  {
    m_selectedIndex = selectedIndex;
  }

  // --------------- Table data source methods ---------------

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex, columnIndex);
  }

  public String getFormValueName(int columnIndex)
  {
    return "Object";
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return null;
  }
}
