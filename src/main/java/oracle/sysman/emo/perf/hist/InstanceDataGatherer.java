/*
 * Reads instance-wide figures for one database and instance from the snapshot repository. Each
 * public method first asks the historical data service for the snapshots in the interval. It then
 * chooses between the workload repository query and a Statspack query against the configured
 * schema, using a feature check on the connection. getIntervalData dates each returned row by its
 * snapshot id and thins the points by a step, while getParameterValue reads a single row at the
 * last snapshot. Statements and result sets are closed in finally blocks, even when a query fails.
 */
package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Gathers the instance-wide data of the snapshot repository (Statspack or the workload
 * repository): the values of a system statistic at each snapshot of an interval, and the value of
 * an initialization parameter at its last snapshot.
 */
public class InstanceDataGatherer extends DataGatherer
{
  public InstanceDataGatherer()
  {
  }

  static InstanceDataGatherer getDataGatherer(HistoricalDataService service)
  {
    return (InstanceDataGatherer) DataGatherer.getDataGatherer(InstanceDataGatherer.class, service);
  }

  /**
   * Returns the values of the system statistic at the snapshots of the interval.
   */
  public IntervalDataSeries getIntervalData(String statisticName, Interval timeInterval, long dbid,
                                            int instanceNum, short beginendOrAll)
    throws StatisticNameNotFoundException, SQLException, NoSuchInstanceException
  {
    // With no snapshots the method returns an empty series instead of throwing, so an unknown
    // statistic name goes unreported in that case.
    TimestampAndSnapIDSet[] snaps = _getSnapshots(dbid, instanceNum, timeInterval);
    if (snaps.length == 0)
      return new IntervalDataSeries(timeInterval);
    // Maps each snapshot id to its time so query rows can be dated; rows whose id is not among the
    // interval's snapshots are skipped below.
    HashMap times = new HashMap();
    for (int i = 0; i < snaps.length; i++)
      times.put(new Long(snaps[i].getSnapID()), snaps[i].getTimestamp());
    EMConnection cxn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ArrayList pointTimes = new ArrayList();
    ArrayList pointValues = new ArrayList();
    boolean found = false;
    try
    {
      stmt = cxn.prepareStatement(cxn.isFeatureEnabled(0) ? _SYSSTAT_QUERY_10I :
        _getSysstatQuery(_getStatspackSchemaName()));
      stmt.setLong(1, dbid);
      stmt.setInt(2, instanceNum);
      stmt.setString(3, statisticName);
      // The first and last snapshot ids set the bounds of the BETWEEN range.
      stmt.setLong(4, snaps[0].getSnapID());
      stmt.setLong(5, snaps[snaps.length - 1].getSnapID());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        // This is set for any returned row, even one skipped below, so the exception is thrown
        // only when the name matched no row in the id range.
        found = true;
        Timestamp time = (Timestamp) times.get(new Long(rs.getLong(1)));
        if (time != null)
        {
          pointTimes.add(time);
          pointValues.add(new Double(rs.getDouble(2)));
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    if (!found)
      throw new StatisticNameNotFoundException(statisticName);
    // A step of zero or less is treated as 1, which keeps every point. The count rounds size/step
    // up: with 7 points and step 3 it is (7+2)/3 = 3, which picks indexes 0, 3 and 6.
    int step = Math.max(beginendOrAll, 1);
    int count = (pointTimes.size() + step - 1) / step;
    Timestamp[] seriesTimes = new Timestamp[count];
    double[] seriesValues = new double[count];
    for (int i = 0; i < count; i++)
    {
      seriesTimes[i] = (Timestamp) pointTimes.get(i * step);
      seriesValues[i] = ((Double) pointValues.get(i * step)).doubleValue();
    }
    return new IntervalDataSeries(timeInterval, seriesTimes, seriesValues);
  }

  /**
   * Returns the value of the initialization parameter at the last snapshot of the interval, or
   * null when there is none.
   */
  public String getParameterValue(String parameterName, Interval interval, long dbid, int instanceNum)
    throws SQLException, NoSuchInstanceException
  {
    TimestampAndSnapIDSet[] snaps = _getSnapshots(dbid, instanceNum, interval);
    if (snaps.length == 0)
      return null;
    EMConnection cxn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = cxn.prepareStatement(cxn.isFeatureEnabled(0) ? _PARAMETER_QUERY_10I :
        _getParameterQuery(_getStatspackSchemaName()));
      stmt.setLong(1, dbid);
      stmt.setInt(2, instanceNum);
      // Only the last snapshot is queried, so the result is the value in force at the end of the
      // interval; if several rows match, the first one wins.
      stmt.setLong(3, snaps[snaps.length - 1].getSnapID());
      stmt.setString(4, parameterName);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private TimestampAndSnapIDSet[] _getSnapshots(long dbid, int instanceNum, Interval interval)
    throws SQLException, NoSuchInstanceException
  {
    return ((HistoricalDataService) getDataService()).getTimestampAndSnapIDSets(dbid, instanceNum, interval, false);
  }

  /**
   * A null or empty schema gives no prefix, so the table name resolves in the connection's default
   * schema.
   */
  private static String _schemaPart(String schema)
  {
    return (schema != null && schema.length() > 0) ? schema + "." : "";
  }

  private static String _getSysstatQuery(String schema)
  {
    return new StringBuffer("SELECT snap_id, value FROM ").append(_schemaPart(schema))
      .append("stats$sysstat WHERE dbid = ? AND instance_number = ? AND name = ? ")
      .append("AND snap_id BETWEEN ? AND ? ORDER BY snap_id").toString();
  }

  /**
   * These columns are stat_name and parameter_name where Statspack uses name, but the bind order
   * is the same as in the Statspack queries.
   */
  private static final String _SYSSTAT_QUERY_10I =
    "SELECT snap_id, value FROM dba_hist_sysstat WHERE dbid = ? AND instance_number = ? " +
    "AND stat_name = ? AND snap_id BETWEEN ? AND ? ORDER BY snap_id";

  private static String _getParameterQuery(String schema)
  {
    return new StringBuffer("SELECT value FROM ").append(_schemaPart(schema))
      .append("stats$parameter WHERE dbid = ? AND instance_number = ? AND snap_id = ? AND name = ?")
      .toString();
  }

  private static final String _PARAMETER_QUERY_10I =
    "SELECT value FROM dba_hist_parameter WHERE dbid = ? AND instance_number = ? " +
    "AND snap_id = ? AND parameter_name = ?";
}
