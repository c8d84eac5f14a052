/*
 * Collects every statistic for one service, module and action combination from
 * v$serv_mod_act_stats and reports each one's cumulative value and its change since the last
 * collection. The context string is split into the three keys, and the query is chosen by server
 * version. Previous values are kept in the collector thread's state under a key built from the
 * context. While m_done_first_sample is false, a collection only stores a baseline, sets the flag
 * and collects again, so the deltas returned are measured against that baseline.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

public class DbSMAStats
  extends DbConsumerStats
{
  protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception
  {
    if (m_log.isDebugEnabled()) {
      m_log.debug(new StringBuffer().append("DbSMAStats.getData() in Thread: ").append(getCollectorThread().getName()).toString());
    }
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    String service = null;
    String module = null;
    String action = null;
    String sma = (String)clientContext;
    // A null context cannot name the rows to read, so control drops to the
    // MetricCollectorWarningException at the end.
    if (clientContext != null)
    {
      // context holds service, module and action separated by '\b'
      StringTokenizer tokenizer = new StringTokenizer(sma, "\b");
      // StringTokenizer merges adjacent separators and skips empty tokens, so the context must
      // hold three non-empty parts; with fewer, nextToken throws NoSuchElementException before the
      // try block, and nothing is logged.
      service = tokenizer.nextToken();
      module = tokenizer.nextToken();
      action = tokenizer.nextToken();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      EMConnection connection = null;
      try
      {
        connection = (EMConnection)getCollectorThread().getConnection();
        // Servers at or above the given version name the column stat_name, older ones
        // statistic_name; both queries compare module and action through nvl, so a null module or
        // action matches a single space.
        if (connection.isVersionEqualOrHigher("10.1.0.2")) {
          stmt = connection.prepareStatement("SELECT stat_name, value FROM v$serv_mod_act_stats WHERE aggregation_type = 'SERVICE_MODULE_ACTION' AND service_name = ? AND nvl(module,' ') = ? AND nvl(action,' ') = ?");
        } else {
          stmt = connection.prepareStatement("SELECT statistic_name, value FROM v$serv_mod_act_stats WHERE aggregation_type = 'SERVICE_MODULE_ACTION' AND service_name = ? AND nvl(module,' ') = ? AND nvl(action,' ') = ?");
        }
        stmt.setString(1, service);
        stmt.setString(2, module);
        stmt.setString(3, action);
        // The state key is SMA_STATISTICS: plus the raw context, so each combination keeps its own
        // baseline; a missing entry starts a fresh object with an empty Vector.
        ConsumerStatisticsObject prevStatsObj = (ConsumerStatisticsObject)getCollectorThread().getThreadState(new StringBuffer().append("SMA_STATISTICS:").append(sma).toString());
        if (prevStatsObj == null) {
          prevStatsObj = new ConsumerStatisticsObject(sma, new Vector());
        }
        rs = stmt.executeQuery();
        int i = 0;
        // Values are paired with the previous sample by row position i, not by name, so the query
        // must return statistics in the same order each time. Example: stored 120 at position 3
        // and read 150 gives delta 30 and cumul 150, and 150 is stored for the next run.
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
        // The object is written back before the first-sample check, so the repeated call uses
        // these values as its baseline.
        getCollectorThread().setThreadState(new StringBuffer().append("SMA_STATISTICS:").append(sma).toString(), prevStatsObj);
        // the first sample only primes the previous values; collect again for real deltas
        if (!m_done_first_sample)
        {
          m_done_first_sample = true;
          // The nested call runs and closes its own statement; this call's finally still closes
          // its own, and the rows built here are discarded in favour of the nested result.
          return getData(collectDate, clientContext);
        }
        setMetricResult(result);
      }
      catch (Exception e)
      {
        if (m_log.isEnabledFor(Priority.ERROR)) {
          m_log.error(new StringBuffer().append("ERROR in DbSMAStats.getData(): ").append(e.toString()).toString(), e);
        }
        // The failure is logged with its stack trace and rethrown, so the caller still sees it;
        // setMetricResult is skipped.
        throw e;
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      return result;
    }
    throw new MetricCollectorWarningException("DbSMAStats.getData(): Error, expected service, module, action context, none provided.");
  }
}
