package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 *  Class responsible for overall service statistics.
 */

public class RacServiceStats extends RacConsumerStats
{
  // ----------------------------------------------------------------


  /**
   * Gets the collected data. This method is used by runnable
   * collectorThread.
   * @param collectDate time to which collected data should be stamped.
   * @param clientContext service name passed to
   *                      collectorThread.scheduleMetricCollection.
   * @return the collected data.
   */

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    if (m_log.isDebugEnabled())
    {
      m_log.debug(
        "RacServiceStats.getData() in Thread: " + getCollectorThread().getName()
        );
    }

    MetricResult result = new MetricResult();

    String serviceName = null;
    if (clientContext != null)
    {
      serviceName = (String)clientContext;
      if (m_log.isDebugEnabled())
      {
        m_log.debug(
          "RacServiceStats.getData: service = " + serviceName
        );
      }
      PreparedStatement stmt = null;
      ResultSet rs = null;
      EMConnection connection = null;

      try
      {
        connection = (EMConnection)getCollectorThread().getConnection();
  
        // since 10.1.0.2 the column is "stat_name" rather than
        // "statistic_name"
        if (connection.isVersionEqualOrHigher("10.1.0.2"))
        {
          // Both queries take a single bind variable. Whichever one is chosen, the service name
          // goes into position 1.
          stmt = connection.prepareStatement("SELECT stat_name, value FROM gv$service_stats WHERE service_name = ?");
        }
        else
        {
          stmt = connection.prepareStatement("SELECT statistic_name, value FROM gv$service_stats WHERE service_name = ?");
        }
        stmt.setString(1,serviceName);
        rs = stmt.executeQuery(); 

        // process the result set into a metric result. The second arg to
        // constructStatResult is the result key (SERVICE_STATISTICS:<serviceName>).
        result = constructStatResult(rs,"SERVICE_STATISTICS:" + serviceName);

        // the first sample only primes the statistics; sample again
        if ( !m_done_first_sample )
        {
          // Setting the flag before the recursive call limits priming to one extra query. The
          // nested call takes the else branch.
          m_done_first_sample = true;
          return getData(collectDate, clientContext);
        }
        else
        {
          // store the most recent sample result
          setMetricResult(result);
        }
      }
      catch(Exception e)
      {
        // The failure is not rethrown. The empty or partial result is returned, and
        // setMetricResult is skipped.
        RacTargetUtil.logStackTrace(m_log,"RacServiceStats.getData(): exception getting stat data",e);
        if (m_log.isEnabledFor(Priority.ERROR))
        {
          m_log.error("RacServiceStats.getData(): exception getting stat data: "+e);
        }
      }
      finally
      {
        // This also runs when returning from the nested priming call, so each level closes its own
        // statement and result set.
        JDBCUtil.close(stmt,rs);
      }

      return result;
    }
    else
    {
      // The caller only sees an exception when no service name is given.
      throw new MetricCollectorWarningException(
        "RacServiceStats.getData(): Error, expected service name context, none provided."
        );
    }

  }


  // ----------------------------------------------------------------

}
