/*
 * Reports every statistic in v$service_stats for the single service named by the context, as a
 * cumulative value plus its change since the previous collection. The previous values are kept in
 * the collector thread's state under a key built from the service name, and the query's column
 * name depends on the server version. While m_done_first_sample is false, a run only records a
 * baseline, sets the flag and collects again, so the returned deltas compare two real samples.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

public class DbServiceStats
  extends DbConsumerStats
{
  protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception
  {
    if (m_log.isDebugEnabled()) {
      m_log.debug(new StringBuffer().append("DbServiceStats.getData() in Thread: ").append(getCollectorThread().getName()).toString());
    }
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    String service = null;
    // A null context leaves nothing to filter on; the method then ends by throwing
    // MetricCollectorWarningException.
    if (clientContext != null)
    {
      // The whole context is the service name; unlike the module and action collectors, it is not
      // split.
      service = (String)clientContext;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      EMConnection connection = null;
      try
      {
        connection = (EMConnection)getCollectorThread().getConnection();
        // Servers at or above the given version use stat_name, older ones statistic_name; the
        // value column and filter are the same in both.
        if (connection.isVersionEqualOrHigher("10.1.0.2")) {
          stmt = connection.prepareStatement("SELECT stat_name, value FROM v$service_stats WHERE service_name = ?");
        } else {
          stmt = connection.prepareStatement("SELECT statistic_name, value FROM v$service_stats WHERE service_name = ?");
        }
        stmt.setString(1, service);
        // The baseline is keyed by SERVICE_STATISTICS: plus the service name, so each service
        // keeps its own previous values; a missing entry starts with an empty Vector.
        ConsumerStatisticsObject prevStatsObj = (ConsumerStatisticsObject)getCollectorThread().getThreadState(new StringBuffer().append("SERVICE_STATISTICS:").append(service).toString());
        if (prevStatsObj == null) {
          prevStatsObj = new ConsumerStatisticsObject(service, new Vector());
        }
        rs = stmt.executeQuery();
        int i = 0;
        // Statistics are paired with the previous sample by row index. Example: previous 1000 and
        // current 1250 at index 0 give delta 250 and cumul 1250, and 1250 is saved for the next
        // run.
        while (rs.next())
        {
          ValueRow row = addValueRow(result);
          String statName = rs.getString(1);
          row.setValue("name", statName);
          long statValue = rs.getLong(2);
          row.setValue("delta", statValue - prevStatsObj.getStatValue(i));
          prevStatsObj.setStatValue(i, statValue);
          row.setValue("cumul", statValue);
          i++;
        }
        // Saved before the first-sample check, so the recursive call below reads these values as
        // its baseline.
        getCollectorThread().setThreadState(new StringBuffer().append("SERVICE_STATISTICS:").append(service).toString(), prevStatsObj);
        // the first sample only primes the previous values; collect again for real deltas
        if (!m_done_first_sample)
        {
          m_done_first_sample = true;
          // The nested call returns its own result and closes its own statement; the rows built in
          // this call are dropped.
          return getData(collectDate, clientContext);
        }
        setMetricResult(result);
      }
      catch (Exception e)
      {
        if (m_log.isEnabledFor(Priority.ERROR)) {
          m_log.error(new StringBuffer().append("ERROR in DbServiceStats.getData(): ").append(e.toString()).toString(), e);
        }
        throw e;
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      return result;
    }
    // Reached only when the context is null.
    throw new MetricCollectorWarningException("DbServiceStats.getData(): Error, expected service name context, none provided.");
  }
}
