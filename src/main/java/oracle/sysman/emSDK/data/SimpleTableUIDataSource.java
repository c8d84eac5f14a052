/*
 * Presents a TwoDDataSource through the table view's interface by forwarding each value, type,
 * name and row operation to the held data source, and by answering fixed defaults for
 * presentation: alignment 0, no link, image, short description or form name, every column shown
 * and every row selectable. The three-argument item methods treat each cell as a single item, so
 * item 0 reads through the two-argument methods and any other index gives null. The first visible
 * row and the show-all string live here and never reach the data source. Only the column count,
 * column names and row count check for a missing data source; the other forwarding methods need
 * one to be set.
 */
package oracle.sysman.emSDK.data;

import java.text.DateFormat;

/**
 * Shows a TwoDDataSource as a table: values, names, types and row changes are handed on to it;
 * a subclass adds links, images and styles. Each cell holds one item, its value, image and link
 * (item 0). With no data source the table has no rows and no columns.
 */
public class SimpleTableUIDataSource implements TableUIDataSource
{
  /**
   * Receives every read and write; it may be null and can be replaced at any time, so the next
   * call goes to the new source.
   */
  protected TwoDDataSource twoDDataSource;

  /**
   * Starts at 0 and is only stored here; nothing in this class checks it against the row count.
   */
  protected int indexOfFirstVisibleRow = 0;

  private String m_showAll;

  public SimpleTableUIDataSource()
  {
  }

  public SimpleTableUIDataSource(TwoDDataSource twoDDataSource)
  {
    this.twoDDataSource = twoDDataSource;
  }

  public TwoDDataSource getTwoDDataSource()
  {
    return twoDDataSource;
  }

  public void setTwoDDataSource(TwoDDataSource twoDDataSource)
  {
    this.twoDDataSource = twoDDataSource;
  }

  public int getColumnCount()
  {
    // With no data source the table has no columns and, with getRowCount, no rows, so a view draws
    // an empty table instead of failing.
    return (twoDDataSource == null) ? 0 : twoDDataSource.getColumnCount();
  }

  public int getColumnType(int columnIndex)
  {
    return twoDDataSource.getColumnType(columnIndex);
  }

  public String[] getColumnNames()
  {
    return (twoDDataSource == null) ? null : twoDDataSource.getColumnNames();
  }

  public int getRowCount()
  {
    return (twoDDataSource == null) ? 0 : twoDDataSource.getRowCount();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return twoDDataSource.getDataAt(rowIndex, columnIndex);
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    twoDDataSource.setDataAt(rowIndex, columnIndex, obj);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return twoDDataSource.isReadOnly(rowIndex, columnIndex);
  }

  public void addRows(int howMany)
  {
    twoDDataSource.addRows(howMany);
  }

  public void removeRowAt(int index)
  {
    twoDDataSource.removeRowAt(index);
  }

  public void sort(int columnIndex, boolean ascending)
  {
    twoDDataSource.sort(columnIndex, ascending);
  }

  public int getMaximumLength(int columnIndex)
  {
    return twoDDataSource.getMaximumLength(columnIndex);
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return twoDDataSource.getDateFormat(columnIndex);
  }

  public String[] getEnumValues(int columnIndex)
  {
    return twoDDataSource.getEnumValues(columnIndex);
  }

  public int getColumnAlignment(int columnIndex)
  {
    return 0;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getFormValueName(int columnIndex)
  {
    return null;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return indexOfFirstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    indexOfFirstVisibleRow = index;
  }

  public String getShowAll()
  {
    return m_showAll;
  }

  public void setShowAll(String showAll)
  {
    m_showAll = showAll;
  }

  public int getItemCount(int columnIndex)
  {
    return 1;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
    // Each column has just item 0, so an item's type is its column's type whatever itemIndex is.
    return getColumnType(columnIndex);
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // For example, getDataAt(3, 1, 0) returns getDataAt(3, 1), and getDataAt(3, 1, 1) returns
    // null.
    return (itemIndex == 0) ? getDataAt(rowIndex, columnIndex) : null;
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Goes through the overridable two-argument method, so a subclass that gives images per cell
    // also gives them for item 0.
    return (itemIndex == 0) ? getImageAt(rowIndex, columnIndex) : null;
  }

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return (itemIndex == 0) ? getUrlAt(rowIndex, columnIndex) : null;
  }
}
