/*
 * Lists the snapshot ids and times of one instance, either passed through from a snapshot
 * descriptor cache or read from the repository and kept. The constructor used decides the source:
 * with descriptors, every call goes to them; otherwise the first call of either public method runs
 * one query, and later calls reuse its lists. Both public methods are synchronized, so the
 * one-time load and the lists it fills are guarded by the same lock.
 */
package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.sysman.emo.perf.ds.hist.SnapshotDescriptorCache;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The snapshots (time and id) of one database instance, read once from the repository of a
 * historical data service, or taken from the snapshot descriptor cache of a data source.
 */
public class SnapshotCache
{
  /**
   * No query runs here; the repository is read on the first getTimestamps or getSnapshotsIn call.
   */
  public SnapshotCache(HistoricalDataService svc, long dbId, int instanceNum)
  {
    m_svc = svc;
    m_dbId = dbId;
    m_instanceNum = instanceNum;
  }

  /**
   * With a null descriptor cache both sources stay null, so _load fills empty lists and no
   * snapshots are returned.
   */
  public SnapshotCache(SnapshotDescriptorCache descriptors)
  {
    m_descriptors = descriptors;
  }

  /**
   * Returns the times of all the snapshots, in ascending order.
   */
  public synchronized Timestamp[] getTimestamps() throws SQLException
  {
    if (m_descriptors != null)
      return m_descriptors.getTimestamps();
    _load();
    return (Timestamp[]) m_times.toArray(new Timestamp[m_times.size()]);
  }

  /**
   * Returns the snapshots taken within the interval, in ascending order.
   */
  public synchronized TimestampAndSnapIDSet[] getSnapshotsIn(Interval interval) throws SQLException
  {
    Timestamp[] times;
    int[] ids;
    if (m_descriptors != null)
    {
      times = m_descriptors.getTimestamps();
      // Relies on getSnapIds having an entry at each index of the timestamps, since ids[i] is
      // paired with times[i] below.
      ids = m_descriptors.getSnapIds();
    }
    else
    {
      _load();
      times = (Timestamp[]) m_times.toArray(new Timestamp[m_times.size()]);
      ids = new int[m_ids.size()];
      for (int i = 0; i < ids.length; i++)
        ids[i] = ((Integer) m_ids.get(i)).intValue();
    }
    ArrayList snapshots = new ArrayList();
    for (int i = 0; i < times.length; i++)
      if (times[i] != null && interval.includes(times[i]))
        snapshots.add(new TimestampAndSnapIDSet(times[i], ids[i]));
    return (TimestampAndSnapIDSet[]) snapshots.toArray(new TimestampAndSnapIDSet[snapshots.size()]);
  }

  /**
   * Reads the snapshots once; without a service there are none.
   */
  private void _load() throws SQLException
  {
    if (m_times != null)
      return;
    ArrayList times = new ArrayList();
    ArrayList ids = new ArrayList();
    if (m_svc != null)
    {
      EMConnection cxn = m_svc._getConnection();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        // The feature check picks either the fixed query or the one built from the service's
        // statspack schema name; both take the database id and instance number as parameters.
        stmt = cxn.prepareStatement(cxn.isFeatureEnabled(0) ?
          DataServiceSQLList.allSnapsOfTargetQuery10i :
          DataServiceSQLList.getAllSnapsOfTargetQuery(m_svc.getStatspackSchemaName()));
        stmt.setLong(DataServiceSQLList.PARAM_SNAPSOFTARGET_DBID, m_dbId);
        stmt.setInt(DataServiceSQLList.PARAM_SNAPSOFTARGET_INSTNUM, m_instanceNum);
        rs = stmt.executeQuery();
        while (rs.next())
        {
          ids.add(new Integer(rs.getInt(DataServiceSQLList.COLUMN_SNAPSOFTARGET_SNAPID)));
          times.add(rs.getTimestamp(DataServiceSQLList.COLUMN_SNAPSOFTARGET_TIMESTAMP));
        }
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    // Assigned only after the query succeeds, so a failed read leaves m_times null and the next
    // call tries again; ids and times were added together for each row, keeping their indexes
    // aligned.
    m_times = times;
    m_ids = ids;
  }

  private HistoricalDataService m_svc;
  private long m_dbId;
  private int m_instanceNum;
  private SnapshotDescriptorCache m_descriptors;
  private ArrayList m_times;
  private ArrayList m_ids;
}
