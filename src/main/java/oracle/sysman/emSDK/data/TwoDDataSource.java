package oracle.sysman.emSDK.data;

import java.text.DateFormat;

/**
 * Rows and columns of table data, read by the views and changed by the pages' controllers.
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

  public void removeRowAt(int index);

  public void sort(int columnIndex, boolean ascending);

  public int getMaximumLength(int columnIndex);

  public DateFormat getDateFormat(int columnIndex);

  public String[] getEnumValues(int columnIndex);
}
