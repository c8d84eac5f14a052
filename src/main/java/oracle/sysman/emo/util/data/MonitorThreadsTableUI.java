package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 *  This class owns the <code>MonitorThreadsTableDS</code>.
 *  This class is a two dimensional table UI data source.
 *
 */

public class MonitorThreadsTableUI extends SimpleTableUIDataSource
{
  /**
   * This constructor sets the main table datasource.
   */
  MonitorThreadsTableUI(MonitorThreadsTableDS threadsDS)
  {
    super(threadsDS);
  }

  /**
   *  @see oracle.sysman.emSDK.data.TwoDDataSource#getColumnType
   *  for a list of types.
   */
  public int getColumnType(int columnIndex)
  {
    return super.getColumnType(columnIndex);
  }

  /**
   *  @see oracle.sysman.emSDK.data.TwoDDataSource#isColumnHidden
   */
  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }
}
