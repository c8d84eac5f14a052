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

/**
 * DbClientStats
 * This class collects cumulative client stats for a client identifier,
 * as well as 'since snapshot' (of last sample) deltas of client stats.
 *
 * A client identifier must be supplied as the client context.
 **/

public class DbClientStats extends DbConsumerStats
{
  /**
   * clientContext must be a String client identifier. A null context throws a warning exception,
   * and a non-String context fails on the cast.
   */
  protected MetricResult getData(Date collectDate, Object clientContext)
                          throws Exception
  {
    if (m_log.isDebugEnabled())
    {
      m_log.debug("DbClientStats.getData() in Thread: " + getCollectorThread().getName());
    }

    // Initialize metric result object to return
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);

    String client = null;

    // Get client identifier from context.  If we lack one, throw exception for now
    if (clientContext != null)
    {
      client = (String)clientContext;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      EMConnection connection = null;
      try
      {
        connection = (EMConnection)getCollectorThread().getConnection();

        if (connection.isVersionEqualOrHigher("10.1.0.2"))
        {
          stmt = connection.prepareStatement("SELECT stat_name, value FROM v$client_stats WHERE client_identifier = ?");
        }
        else
        {
          stmt = connection.prepareStatement("SELECT statistic_name, value FROM v$client_stats WHERE client_identifier = ?");
        }

        stmt.setString(1, client);

        // If no statistics are found, it is still a valid situation where nothing will get returned
        ConsumerStatisticsObject prevStatsObj = (ConsumerStatisticsObject)
                                                getCollectorThread().getThreadState("CLIENT_STATISTICS:"+client);
        if (prevStatsObj == null)
        {
          prevStatsObj = new ConsumerStatisticsObject(client,(new Vector()));
        }

        rs = stmt.executeQuery();

        ValueRow row    = null;
        String statName = null;
        long   statValue  = 0;
        int i = 0;

        while (rs.next())
        {
          // Initialise the result
          row       = addValueRow(result);
          statName  = rs.getString(1);
          row.setValue(NAME_COL, statName);
          statValue = rs.getLong(2);
          // Deltas pair values by row position rather than by name, so they rely on the rows
          // coming back in the same order each time.
          row.setValue(DELTA_COL, statValue-prevStatsObj.getStatValue(i));
          prevStatsObj.setStatValue(i, statValue);
          row.setValue(CUMUL_COL, statValue);
          i++;
        }
        // Commit the client stat object back to thread state :
        getCollectorThread().setThreadState("CLIENT_STATISTICS:"+client, prevStatsObj);

        // The first pass only establishes the baseline for the deltas; collect again once it is set
        if (!m_done_first_sample)
        {
          // The flag is per metric instance, not per client. Only the first call of this object
          // recurses, and that recursion runs before this call's statement is closed.
          m_done_first_sample = true;
          return getData(collectDate, clientContext);
        }

        setMetricResult(result);
      }

      catch(Exception e)
      {
        if (m_log.isEnabledFor(Priority.ERROR))
        {
          m_log.error("ERROR in DbClientStats.getData(): " + e.toString(), e);
        }
        throw e;
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    else
    {
      // If we are executing this metric having retrieved a null key, throw a fit.
      throw new MetricCollectorWarningException("DbClientStats.getData(): Error, expected client id context, none provided.");
    }

    return result;
  }
}
