package oracle.sysman.emo.adm.instance.rsrcmon;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * <p>Title: RsrcmonStatisticsTableUIDataSource</p>
 * <p>Description: This table data source is used to access the statistics
 * data at any single cell by specifying a column and a row</p>
 */
public class RsrcmonStatisticsTableUIDataSource extends SimpleTableUIDataSource
{
  /**
   * RsrcmonStatisticsTableUIDataSource constructor
   * @param	ds	the wrapped RsrcmonStatisticsTableDataSource
   */
  public RsrcmonStatisticsTableUIDataSource(RsrcmonStatisticsTableDataSource ds)
  {
    super(ds);
    // Starts the display at the first row of the statistics.
    indexOfFirstVisibleRow = 0;
  }

  /**
   * getDataAt given its row and column returns it value
   * @param	rowIndex	the row referenced
   * @param	columnIndex	the column referenced
   * @returns Object - the cell reference
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return (super.getDataAt(rowIndex, columnIndex));
  }

  /**
   * getFormValueName Returns the generic form value name that will be used on the UI
   *   to distinguish this DS. Since the only one on the page, ignore the specifics
   * @param columnIndex
   * @return String being "StatisticsTable"
   */
  public String getFormValueName(int columnIndex)
  {
    // Every column shares this name, so the page can hold only one such table.
    return ("StatisticsTable");
  }

  /**
   * getUrlAt returns the url at a specific row and column cell.
   * @param	row	the row referenced
   * @param	column	the column referenced
   * @returns String - the URL reference
   */
  public String getUrlAt(int row, int column)
  {
    // The constructor only accepts a RsrcmonStatisticsTableDataSource, which is what this cast
    // expects back.
    RsrcmonStatisticsTableDataSource ds =
        (RsrcmonStatisticsTableDataSource) getTwoDDataSource();
    String destination = ds.getUrlAt(row, column);
    return (destination);
  }

// end class RsrcmonStatisticsTableUIDataSource
}
