/*
 * Reports, for one service and module pair, each statistic in v$serv_mod_act_stats at
 * SERVICE_MODULE aggregation, as a cumulative value plus its change since the previous collection.
 * The two keys come from the context string, and the column name in the query depends on the
 * server version. The last values read are kept in the collector thread's state, keyed by the
 * context. The first run while m_done_first_sample is false only primes those values and then
 * calls getData again.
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

public class DbSMStats
  extends DbConsumerStats
{
  protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception
  {
    if (m_log.isDebugEnabled()) {
      m_log.debug(new StringBuffer().append("DbSMStats.getData() in Thread: ").append(getCollectorThread().getName()).toString());
    }
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    String service = null;
    String module = null;
    String sm = (String)clientContext;
    // Without a context there is no pair to filter on; the method then ends by throwing
    // MetricCollectorWarningException.
    if (clientContext != null)
    {
      // context holds service and module separated by '\b'
      StringTokenizer tokenizer = new StringTokenizer(sm, "\b");
      // Empty parts are skipped by StringTokenizer, so a context with fewer than two non-empty
      // tokens makes nextToken throw NoSuchElementException outside the try block.
      service = tokenizer.nextToken();
      module = tokenizer.nextToken();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      EMConnection connection = null;
      try
      {
        connection = (EMConnection)getCollectorThread().getConnection();
        // The two queries differ only in the name of the statistic column; nvl lets a stored null
        // module match a single-space module key.
        if (connection.isVersionEqualOrHigher("10.1.0.2")) {
          stmt = connection.prepareStatement("SELECT stat_name, value FROM v$serv_mod_act_stats WHERE aggregation_type = 'SERVICE_MODULE' AND service_name = ? AND nvl(module,' ') = ?");
        } else {
          stmt = connection.prepareStatement("SELECT statistic_name, value FROM v$serv_mod_act_stats WHERE aggregation_type = 'SERVICE_MODULE' AND service_name = ? AND nvl(module,' ') = ?");
        }
        stmt.setString(1, service);
        stmt.setString(2, module);
        // Keyed by SM_STATISTICS: plus the context, which keeps these baselines apart from the
        // service-module-action and service collectors that share the thread state.
        ConsumerStatisticsObject prevStatsObj = (ConsumerStatisticsObject)getCollectorThread().getThreadState(new StringBuffer().append("SM_STATISTICS:").append(sm).toString());
        if (prevStatsObj == null) {
          prevStatsObj = new ConsumerStatisticsObject(sm, new Vector());
        }
        rs = stmt.executeQuery();
        int i = 0;
        // Row i is compared with slot i of the previous sample. For example, a previous 40 and a
        // current 55 give delta 15 and cumul 55, and 55 becomes the new slot value.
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
        getCollectorThread().setThreadState(new StringBuffer().append("SM_STATISTICS:").append(sm).toString(), prevStatsObj);
        // the first sample only primes the previous values; collect again for real deltas
        if (!m_done_first_sample)
        {
          m_done_first_sample = true;
          // The recursive call queries again with the baseline just saved and returns its own
          // result; the flag is already true, so it does not recurse further.
          return getData(collectDate, clientContext);
        }
        setMetricResult(result);
      }
      catch (Exception e)
      {
        if (m_log.isEnabledFor(Priority.ERROR)) {
          m_log.error(new StringBuffer().append("ERROR in DbSMStats.getData(): ").append(e.toString()).toString(), e);
        }
        // The exception is rethrown after logging; finally releases the statement and result set
        // on both paths.
        throw e;
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      return result;
    }
    throw new MetricCollectorWarningException("DbSMStats.getData(): Error, expected service and module name context, none provided.");
  }
}
