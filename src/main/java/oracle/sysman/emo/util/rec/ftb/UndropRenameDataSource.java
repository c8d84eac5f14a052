package oracle.sysman.emo.util.rec.ftb;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * UndropRenameDataSource is a thin layer over the RecycleBinHGrid
 * class.  It defines the table data (ie, sorting, labels, container methods)
 * for renaming the dropped tables that are restored
 */
public class UndropRenameDataSource extends SortableDataSource
{
  private RecycleBinHGrid m_hGrid;
  private ArrayList m_allItems;
  private String[] m_columnNames = null;
  private SimpleTableUIDataSource m_uiDataSource = null;
  /**
   * Every column has type 0, so each one is sorted as a string through the DictionaryData key of
   * that column.
   */
  private final static int[] s_columnTypes = { 0, 0, 0 };
  private final static int OWNER_COL_IDX = 0;
  private final static int TABLENAME_COL_IDX = 1;
  private final static int NEWNAME_COL_IDX = 2;
  /**
   * Keys are indexed by the column constants above, and getDataAt, setDataAt and the string
   * comparator all rely on this order.
   */
  private final static String[] s_columnKeys = { "owner", "originalName", "newName" };

  public UndropRenameDataSource(RecycleBinHGrid hGrid, ResourceBundle recoveryBundle)
  {
    m_hGrid = hGrid;
    m_columnNames = new String[3];
    m_columnNames[OWNER_COL_IDX] = recoveryBundle.getString("TABLE_OWNER_COL");
    m_columnNames[TABLENAME_COL_IDX] = recoveryBundle.getString("TABLE_NAME_COL");
    m_columnNames[NEWNAME_COL_IDX] = recoveryBundle.getString("NEWNAME_COL");
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getUndropRenameUIDataSource()
  {
    if (m_uiDataSource == null)
    {
      m_uiDataSource = new SimpleTableUIDataSource(this);
    }
    return m_uiDataSource;
  }

 /**
  * The localized column names for the table, in the same order
  * as the keys returned by getColumnKeysForDictionaryData.
  */
  public String[] getColumnNames()
  {
    return m_columnNames;
  }

 /**
  * get the number of rows to display in the table.
  */
  public int getRowCount()
  {
    return m_allItems.size();
  }

 /**
  * get the number of columns to display in the table.
  */
  public int getColumnCount()
  {
    return m_columnNames.length;
  }

 /**
  * populate the table with all items below the root node of the grid
  */
  public void populate()
    throws Exception
  {
    // Every item in this list must be a DictionaryData, since getDataAt and setDataAt cast each
    // one.
    m_allItems = m_hGrid.getChildItems(m_hGrid.getRootNode(), true, true);
    super.populate();
  }

  /**
   * return the table cell data for this row and column position.
   */
  public Object getDataAt(int row, int column)
  {
    DictionaryData dd = (DictionaryData) m_allItems.get(row);
    return dd.selectValue(null, s_columnKeys[column]);
  }

  /**
   * only the new table names can be edited
   */
  public boolean isReadOnly(int row, int column)
  {
    // Only the new name column can be edited; owner and original name stay read-only.
    if (column == NEWNAME_COL_IDX)
    {
      return false;
    }
    return true;
  }

  /**
   * When editing, save values to DictionaryData
   */
  public void setDataAt(int row, int column, Object value)
  {
    // The row given here is counted from the first visible row, so that index is added to reach
    // the item in the full list.
    DictionaryData dd =
      (DictionaryData) m_allItems.get(row + getUndropRenameUIDataSource().getIndexOfFirstVisibleRow());
    // Edits to other columns are ignored. The new name is stored under the same "newName" key that
    // getDataAt reads.
    if (column == NEWNAME_COL_IDX)
    {
      dd.put("newName", (String) value);
    }
  }

  /**
   * for the super class to get the items to sort
   */
  protected ArrayList getAllItems()
  {
    return m_allItems;
  }

  protected String[] getColumnKeysForDictionaryData()
  {
    return s_columnKeys;
  }
}
