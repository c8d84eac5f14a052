package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 *  Class responsible for service/module statistics.
 */

public class RacSMStats extends RacConsumerStats
{
  // ----------------------------------------------------------------


  /**
   * Gets the collected data. This method is used by runnable
   * collectorThread.
   * @param collectDate time to which collected data should be stamped.
   * @param clientContext service and module names separated by '\b',
   *                      passed to collectorThread.scheduleMetricCollection.
   * @return the collected data.
   */

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    if (m_log.isDebugEnabled())
    {
      m_log.debug(
        "RacSMStats.getData() in Thread: " + getCollectorThread().getName()
        );
    }

    MetricResult result = new MetricResult();

    String serviceName = null;
    // Casting a null context yields null, so the null check below still decides which branch runs.
    String smKey = (String)clientContext;
    if (clientContext != null)
    {
      // Parsing happens outside the try, so a context with fewer than two tokens throws to the
      // caller instead of being logged. Empty tokens are dropped, and anything after the module is
      // ignored.
      StringTokenizer st = new StringTokenizer(smKey,"\b");
      serviceName = st.nextToken();
      String module = st.nextToken();

      if (m_log.isDebugEnabled())
      {
        m_log.debug(
          "RacSMStats.getData: service = " + serviceName + 
          ", module = " + module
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
          stmt = connection.prepareStatement("SELECT stat_name, value FROM gv$serv_mod_act_stats WHERE aggregation_type = 'SERVICE_MODULE' AND service_name = ? AND module = ?");
        }
        else
        {
          stmt = connection.prepareStatement("SELECT statistic_name, value FROM gv$serv_mod_act_stats WHERE aggregation_type = 'SERVICE_MODULE' AND service_name = ? AND module = ?");
        }
        stmt.setString(1,serviceName);
        // The bind order must match the placeholders: service first, then module.
        stmt.setString(2,module);
        rs = stmt.executeQuery(); 
  
        // process the result set into a metric result. The second arg to
        // constructStatResult is the result key (SM_STATISTICS:<smKey>).
        result = constructStatResult(rs,"SM_STATISTICS:" + smKey);

        // the first sample only primes the statistics; sample again
        if ( !m_done_first_sample )
        {
          // The flag is set before recursing so that the nested call stores its sample and
          // returns. The recursion is therefore only one level deep.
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
        // A failure is logged but not rethrown. The caller gets an empty result, or a partly built
        // one, and the stored metric result keeps its previous value.
        RacTargetUtil.logStackTrace(m_log,"RacSMStats.getData(): exception getting stat data",e);
        if (m_log.isEnabledFor(Priority.ERROR))
        {
          m_log.error("RacSMStats.getData(): exception getting stat data: "+e);
        }
      }
      finally
      {
        JDBCUtil.close(stmt,rs);
      }
  
      return result;
    }
    else
    {
      // A null context is the only case that throws to the caller.
      throw new MetricCollectorWarningException(
        "RacSMStats.getData(): Error, expected service name context, none provided."
        );
    }

  }


  // ----------------------------------------------------------------

}
