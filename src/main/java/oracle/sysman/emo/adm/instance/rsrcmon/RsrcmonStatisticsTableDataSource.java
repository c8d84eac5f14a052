package oracle.sysman.emo.adm.instance.rsrcmon;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The statistics table of the active plan: for each consumer group (RsrcmonMonitorAttributes) its
 * active sessions and sessions waiting, as the monitor bean gives them.
 */
public class RsrcmonStatisticsTableDataSource extends AbstractTwoDDataSource
{
  private static final String[] COLUMN_IDS = {"CONSUMER_GROUP", "ACTIVE_SESSIONS", "SESSIONS_WAITING"};
  private RsrcmonMonitorBean m_bean;

  public RsrcmonStatisticsTableDataSource(RsrcmonMonitorBean bean)
  {
    m_bean = bean;
  }

  private Vector rows()
  {
    Vector rows = m_bean.getPlanStatistics();
    return (null == rows) ? new Vector() : rows;
  }

  public int getColumnCount() { return COLUMN_IDS.length; }
  public int getRowCount() { return rows().size(); }

  public String[] getColumnNames()
  {
    String[] names = new String[COLUMN_IDS.length];
    for (int i = 0; i < names.length; i++)
      names[i] = m_bean.getString(COLUMN_IDS[i]);
    return names;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    RsrcmonMonitorAttributes row = (RsrcmonMonitorAttributes)rows().elementAt(rowIndex);
    switch (columnIndex)
    {
      case 0: return row.consumer_group;
      case 1: return new Long(row.active_sessions);
      case 2: return new Long(row.sessions_waiting);
      default: return null;
    }
  }

  /** The statistics rows link nowhere. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return null;
  }
}
