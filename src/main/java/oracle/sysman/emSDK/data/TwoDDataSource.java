package oracle.sysman.emSDK.data;

import java.text.DateFormat;

/**
 * Rows and columns of table data, read by the views and changed by the pages' controllers.
 * A column's sorting status is 0 (not sortable), 1 (sortable, not sorted), 2 (ascending)
 * or 3 (descending).
 */
public interface TwoDDataSource
{
  public int getColumnCount();

  public int getColumnType(int columnIndex);

  public String[] getColumnNames();

  public int getRowCount();

  public Object getDataAt(int rowIndex, int columnIndex);

  public void setDataAt(int rowIndex, int columnIndex, Object obj);

  public boolean isReadOnly(int rowIndex, int columnIndex);

  public void addRows(int howMany);

  public void insertRowAt(int index);

  public void removeRowAt(int index);

  public void removeAllRows();

  public void moveRow(int oldIndex, int newIndex);

  public void sort(int columnIndex, boolean ascending);

  public int getColumnSortingStatus(int columnIndex);

  public int getMaximumLength(int columnIndex);

  public DateFormat getDateFormat(int columnIndex);

  public String[] getEnumValues(int columnIndex);
}
