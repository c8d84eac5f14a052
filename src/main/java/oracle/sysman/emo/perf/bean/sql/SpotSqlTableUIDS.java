package oracle.sysman.emo.perf.bean.sql;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * Wraps logical two-dimensional data source, extending {@link TwoDDataSource}
 * and add notions of window that is shown in the table of fixed size. Table has
 * notions of row to start display from and scrolling is done via updating this
 * row index
 */
public class SpotSqlTableUIDS extends SimpleTableUIDataSource
{
  /**
   * Starts at row 0. SpotSqlTableDS.sort also resets this to 0 after every sort.
   */
  public SpotSqlTableUIDS(TwoDDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }

  public int getColumnType(int columnIndex)
  {
    return getTwoDDataSource().getColumnType(columnIndex);
  }

  public String getUrlAt(int rowIndex, int colIndex)
  {
    // The wrapped source must be a SpotSqlTableDS, or this cast fails.
    return ((SpotSqlTableDS)getTwoDDataSource()).getUrlAt(rowIndex, colIndex);
  }

  public TwoDDataSource getSpotSqlTable()
  {
    return getTwoDDataSource();
  }
  
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return getTwoDDataSource().getDataAt(rowIndex,columnIndex);
  }

}
