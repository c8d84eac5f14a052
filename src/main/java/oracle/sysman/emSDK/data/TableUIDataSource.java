package oracle.sysman.emSDK.data;

/**
 * A TwoDDataSource with what a table view shows beside the values: links, images, styles,
 * hidden columns, the first row shown, and cells made of several items.
 */
public interface TableUIDataSource extends TwoDDataSource
{
  public int getColumnAlignment(int columnIndex);

  public String getUrlAt(int rowIndex, int columnIndex);

  public String getImageAt(int rowIndex, int columnIndex);

  public String getFormValueName(int columnIndex);

  public boolean isColumnHidden(int columnIndex);

  public boolean isRowSelectable(int rowIndex);

  public int getIndexOfFirstVisibleRow();

  public void setIndexOfFirstVisibleRow(int index);

  public String getShowAll();

  public void setShowAll(String showAll);

  public int getItemCount(int columnIndex);

  public int getItemType(int columnIndex, int itemIndex);

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex);

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex);

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex);
}
