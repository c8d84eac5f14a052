package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * Column 0 is typed as a link, and its URL opens the tablespace edit page.
 */
public class TablespacesTableUI extends SimpleTableUIDataSource
{

  //-------------------------------------------------------------------------------------
  // CONSTRUCTORS
  //-------------------------------------------------------------------------------------

  /**
   * Constructs a new <code>TablespacesTableUI</code>.
   *
   */
  public TablespacesTableUI(TwoDDataSource tablespacesDataSource)
  {
    super(tablespacesDataSource);
  }

  //--------------------------------------------------------------------------
  // PUBLIC
  //--------------------------------------------------------------------------

  // first column is a link (100), then strings (0) and numbers (1)
  private int[] columnTypes = {100, 0,
                               0, 1,
                               1, 1};

  /**
   * Get the column type of the specified column.
   *
   * @param columnIndex Column index to return the column type
   * @return The column type of the specified column
   */
  public int getColumnType(int columnIndex)
  {
    // Valid indexes are 0 to 5; anything else throws ArrayIndexOutOfBoundsException.
    return columnTypes[columnIndex];
  }

  /**
   * Get the URL for the specified table cell.
   *
   * @param rowIndex Row index of specified table cell
   * @param columnIndex Column index of specified table cell
   * @return The URL of the tablespace edit page for the specified table cell
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    StringBuffer urlBuffer = new StringBuffer();
    urlBuffer.append("/console/database/storage/tablespace").append("?id=");
    // The id is the raw cell value at the given row and column, which for link column 0 is the
    // tablespace name.
    urlBuffer.append(getDataAt(rowIndex, columnIndex)).append("&event=edit");

    return urlBuffer.toString();
  }

}
