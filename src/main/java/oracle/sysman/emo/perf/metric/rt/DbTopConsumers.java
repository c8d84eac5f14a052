/*
 * Base for top-consumer metrics that collect per-entity statistics once per collection cycle and
 * build rows from state kept in the collector thread. getData does nothing when feature 0 is off.
 * It runs the subclass query only when the cycle date differs from the one stored under getType()
 * plus "_STATE_DATE", then lets updateResult fill the rows. Subclasses supply the header, query
 * text, state prefix, query handling and row building.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public abstract class DbTopConsumers extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection connection = (EMConnection) getCollectorThread().getConnection();
    // feature 0: SWRF
    if(!connection.isFeatureEnabled(0))
    {
      // Without feature 0 no result is produced and null is returned.
      return null;
    }
    MetricResult result = new MetricResult();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      result.setTypeHdr(getTypeHeader());
      // Set before the query so that getTopResult can stamp entries with this cycle's time.
      m_cur_sample_time = collectDate.getTime();
      Date stateDate = (Date)getCollectorThread().getThreadState(getType()+"_STATE_DATE");
      // A repeated call for the same collectDate skips the query and builds rows from the state
      // already gathered, so the query runs at most once per cycle and prefix.
      if (stateDate != null && stateDate.equals(collectDate))
      {
        // metric data has already been collected for this cycle.
        // no need to execute the query again.
        // just push the latest sample into the metric result.
      }
      else
      {
        if (m_log.isDebugEnabled())
          m_log.debug("collectDate = "+collectDate.toString());
        getCollectorThread().setThreadState(getType()+"_STATE_DATE", collectDate);

        stmt = connection.prepareStatement(getTopStatement(connection));
        getTopResult(connection, stmt);
        // The first query of this instance only seeds the stored values. After a 100 ms pause
        // getData recurses with a fresh date, which differs from the stored one, so a second query
        // runs, and its result, now carrying deltas, is returned instead.
        if (!m_done_first_sample)
        {
          m_done_first_sample = true;
          // sleep enough so that we don't get the same computeTime
          // in the next sample.
          Thread.sleep(100);
          result = getData(new Date(), clientContext);
          return result;
        }
      }
      updateResult(connection, result);
      setMetricResult(result);
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return result;
  }

  protected abstract TypeHeader getTypeHeader();
  protected abstract String getTopStatement(EMConnection conn);
  protected abstract String getType();
  protected abstract void getTopResult(Connection conn, PreparedStatement stmt) throws Exception;
  protected abstract void updateResult(Connection connection, MetricResult result);

  /**
   * Created lazily on the first call. Indexes 0 to 3 are the slots in each entity's statistic
   * array and the positions updateResult reads.
   */
  protected static HashMap getStatMap()
  {
    if(m_statMap == null)
    {
      m_statMap = new HashMap(4);
      m_statMap.put("DB time", new Integer(0));
      m_statMap.put("DB CPU", new Integer(1));
      m_statMap.put("physical reads", new Integer(2));
      m_statMap.put("physical writes", new Integer(3));
    }
    return m_statMap;
  }

  /**
   * Kept per instance, so each metric object takes its own seeding sample once.
   */
  protected boolean m_done_first_sample = false;
  protected long m_cur_sample_time = 0;
  protected static HashMap m_statMap = null;
  protected static final Category m_log = Category.getInstance("em.db.perf.cnsmr");
  public static final String SERV_COL = "serv";
  public static final String MOD_COL = "mod";
  public static final String ACT_COL = "act";
  public static final String CLIENT_COL = "client";
  public static final String AGGR_ENABLED_COL = "aggrEnabled";
  public static final String SQL_TRACE_ENABLED_COL = "sqlTraceEnabled";
  public static final String SQL_TRACE_WAITS_COL = "sqlTraceWaits";
  public static final String SQL_TRACE_BINDS_COL = "sqlTraceBinds";
  public static final String SQL_TRACE_INST_NAME_COL = "sqlTraceInstName";
  public static final String ELAP_TIME_DELTA_COL = "elapTimeDelta";
  public static final String CPU_TIME_DELTA_COL = "cpuTimeDelta";
  public static final String PHY_IO_DELTA_COL = "phyIODelta";
  public static final String ELAP_TIME_CUMUL_COL = "elapTimeCumul";
  public static final String CPU_TIME_CUMUL_COL = "cpuTimeCumul";
  public static final String PHY_IO_CUMUL_COL = "phyIOCumul";
  public static final String INSTANCE_NAME_COL = "instName";
  public static final String DELIMITER = "\b";

}
