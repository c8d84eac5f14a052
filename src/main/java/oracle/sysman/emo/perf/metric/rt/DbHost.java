/*
 * Produces a two-column host metric, a logical CPU load and a logical paging value, for the host
 * of a database collector target. prePopulate reads the last hour of the host Load metric from
 * repository tables, groups the samples by collection timestamp and stores one result per
 * timestamp as history. getData fetches the current Load metric from the agent through a lazily
 * built query and reduces it to the same two columns. Both paths prefer queue length, then
 * one-minute load, then cpu load for CPU, and scan rate, then transfer rate for paging. Every
 * result shares the static header s_header.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTargetFactory;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class implements functionality of one of the Host Performance Metrics.
 */
public class DbHost extends MetricCached
{
  public DbHost()
  {
  }

  /**
   * Prepopulate with the "logical" CPU load and Paging for the previous time range.
   */
  protected boolean prePopulate()
  {
    // The target supplies the monitored connection, and its factory supplies the repository
    // connection service.
    DbMetricCollectorTarget target = (DbMetricCollectorTarget) getCollectorThread().getTarget();
    MetricCollectorTargetFactory factory = target.getTargetFactory();
    ConnectionService connSvc = factory.getConnectionService();
    // Without a connection service the history cannot be read, so prepopulation reports failure
    // and sets no history.
    if(connSvc == null)
    {
      return false;
    }
    EMConnection targetConn = null;
    try
    {
      targetConn = (EMConnection) target.getConnection(null);
      // A missing target connection, or one whose feature check fails, ends prepopulation with
      // false. An exception while connecting does the same after debug logging.
      if ((targetConn == null) ||
          !targetConn.isFeatureEnabled(0))
      {
        return false;
      }
    }
    catch(Exception e3)
    {
      if(s_log.isEnabledFor(Priority.DEBUG))
      {
        s_log.debug(e3, e3);
      }
      return false;
    }
    long deltaTime = 0;
    long omsTime = System.currentTimeMillis();
    long tgtTime = omsTime;
    try
    {
      // If the delta cannot be read it stays 0, and the query window is based on local time alone.
      deltaTime = targetConn.getDeltaTime();
      tgtTime = omsTime-deltaTime;
    }
    catch(SQLException se2)
    {
      if(s_log.isEnabledFor(Priority.DEBUG))
      {
        s_log.debug(se2, se2);
      }
    }
    // For example, a delta of 45000 ms is dropped to 0, while 90000 ms is kept and moves the
    // window start 90 seconds earlier.
    if(Math.abs(deltaTime) < 60000)
    {
      // deltaTime is in ms; a difference under a minute is not adjusted for
      deltaTime = 0;
    }

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // The private connection is closed together with the statement and result set in the finally
      // block, whether or not the query succeeds.
      conn = connSvc.getPrivateConnection();
      // Joins raw samples of the five host Load columns with the target row matched by name and
      // type. It keeps metric rows whose metadata version matches and whose category properties
      // equal the target's or are a single blank. Ordering by timestamp and then column keeps each
      // collection's values contiguous.
      stmt = conn.prepareStatement("select r.collection_timestamp,"+  
                                   " r.value,"+
                                   " m.metric_column"+
                                   " from mgmt_metrics_raw r,"+
                                   "      (select target_name, target_type, target_guid,"+
                                   " timezone_delta," +
                                   "              TYPE_META_VER,"+
                                   " CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3,"+
                                   "             CATEGORY_PROP_4, CATEGORY_PROP_5"+
                                   "       from mgmt_targets"+
                                   "       where target_name = ? and"+
                                   "             target_type = ?) t,"+
                                   "      (select metric_column,metric_guid,"+
                                   "              TYPE_META_VER,"+
                                   " CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3,"+
                                   "             CATEGORY_PROP_4, CATEGORY_PROP_5"+
                                   "       from mgmt_metrics"+
                                   "       where target_type = 'host' and"+
                                   "       metric_name = 'Load' and"+
                                   "       metric_column in ('cpuLoad',"+
                                   "'cpuLoad_1min',"+
                                   "'cpuQLen',"+
                                   "'pgScanRate',"+
                                   "'pgTrnsfrRate')) m"+
                                   " where r.target_guid = t.target_guid and"+
                                   "       r.metric_guid = m.metric_guid and"+
                                   "       r.collection_timestamp >= ? and"+
                                   "         m.type_meta_ver = t.type_meta_ver"+
                                   "         AND (m.category_prop_1 = t.category_prop_1 OR"+
                                   "                 m.category_prop_1 = ' ')"+
                                   "         AND (m.category_prop_2 = t.category_prop_2 OR"+
                                   "                 m.category_prop_2 = ' ')"+
                                   "         AND (m.category_prop_3 = t.category_prop_3 OR"+
                                   "                 m.category_prop_3 = ' ')"+
                                   "         AND (m.category_prop_4 = t.category_prop_4 OR"+
                                   "                 m.category_prop_4 = ' ')"+
                                   "         AND (m.category_prop_5 = t.category_prop_5 OR"+
                                   "                 m.category_prop_5 = ' ')"+
                                   " order by r.collection_timestamp, m.metric_column");
      int i=1;
      stmt.setString(i++, target.getHostName());
      stmt.setString(i++, "host");
      // The lower bound is one hour (3600000 ms) before the adjusted current time.
      Timestamp ts = new Timestamp(omsTime-deltaTime-3600000);
      stmt.setTimestamp(i++, ts);
      rs = stmt.executeQuery();
      Vector history = new Vector();
      Timestamp lastCollectTime = null;
      MetricResult result = null;
      ValueRow row = null;
      // -1 marks a column not yet seen for the current timestamp. _updateRow ignores any value not
      // above zero, so missing and zero samples are treated alike.
      float cpuLoad = -1;
      float cpuLoad_1min = -1;
      float cpuQLen = -1;
      float pgScanRate = -1;
      float pgTransferRate = -1;
      while(rs.next())
      {
        i=1;
        Timestamp collectTime = rs.getTimestamp(i++);
        float value = rs.getFloat(i++);
        String metricColumn = rs.getString(i++);
        
        // A new timestamp closes the previous group by writing its logical values into its row. It
        // then resets the five holders and starts a fresh result stamped with the collection time.
        if(lastCollectTime == null || !lastCollectTime.equals(collectTime))
        {
          if(row != null)
          {
            _updateRow(row, cpuLoad, cpuLoad_1min, cpuQLen, pgScanRate, pgTransferRate);
          }
          cpuLoad=-1;
          cpuLoad_1min=-1;
          cpuQLen=-1;
          pgScanRate=-1;
          pgTransferRate=-1;
          result = new MetricResult();
          result.setTypeHdr(s_header);
          result.setComputeTime(collectTime.getTime());
          row = addValueRow(result);
          // The logical column names equal cpuLoad and pgScanRate, so these zero defaults are the
          // same two cells that _updateRow overwrites when the group closes.
          row.setValue(CPU_LOAD_COL, (float) 0.0);
          row.setValue(PG_SCAN_RATE_COL, (float) 0.0);
          history.addElement(result);
          lastCollectTime = collectTime;
        }
        // Each sample is kept by its column name; a name matching none of the five is skipped.
        if(CPU_LOAD_COL.equals(metricColumn))
        {
          cpuLoad = value;
          continue;
        }
        if(CPU_LOAD_1MIN_COL.equals(metricColumn))
        {
          cpuLoad_1min = value;
          continue;
        }
        if(CPU_QLEN_COL.equals(metricColumn))
        {
          cpuQLen = value;
          continue;
        }
        if(PG_SCAN_RATE_COL.equals(metricColumn))
        {
          pgScanRate = value;
          continue;
        }
        if(PG_TRANSFER_RATE_COL.equals(metricColumn))
        {
          pgTransferRate = value;
          continue;
        }
      }
      // The last group has no following timestamp to close it, so it is finished here. With no
      // rows at all, row is null and an empty history is set.
      if(row != null)
      {
        _updateRow(row, cpuLoad, cpuLoad_1min, cpuQLen, pgScanRate, pgTransferRate);
      }
      // History holds one MetricResult per distinct collection timestamp, in ascending order.
      setMetricHistory(history);
    }
    catch(SQLException se)
    {
      // SQL failures are only logged at debug level, and the method returns false without setting
      // history.
      if(s_log.isEnabledFor(Priority.DEBUG))
      {
        s_log.debug(se, se);
      }
      return(false);
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
    return(true);
  }

  /**
   * Get a current metric value
   */
  protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception
  {
    MetricResult result = null;
    DbMetricCollectorTarget target = (DbMetricCollectorTarget) getCollectorThread().getTarget();

    // An agent failure is only logged, and a result is still returned with both values 0.
    try
    {
      result = _getData(collectDate, clientContext);
    }
    catch(Exception e)
    {
      if(s_log.isEnabledFor(Priority.DEBUG))
      {
        s_log.debug(e, e);
      }
    }
    MetricResult logicalResult = new MetricResult();
    logicalResult.setTypeHdr(s_header);
    ValueRow logicalRow = addValueRow(logicalResult);
    float logical_cpu_load=0;
    float logical_paging=0;
    // Here the column's presence, not its value, decides the choice. If cpuQLen is in the header,
    // its value is used even when it is zero, unlike _updateRow, which falls through on values not
    // above zero.
    if(result != null && result.getValueRows() != null)
    {
      // Only the first value row of the agent result is read.
      ValueRow row = (ValueRow) result.getValueRows().firstElement();
      if(row != null)
      {
        if(result.findColPos(CPU_QLEN_COL) > -1)
        {
          logical_cpu_load = row.getNumValue(CPU_QLEN_COL);
        }
        else if(result.findColPos(CPU_LOAD_1MIN_COL) > -1)
        {
          logical_cpu_load = row.getNumValue(CPU_LOAD_1MIN_COL);
        }
        else if(result.findColPos(CPU_LOAD_COL) > -1)
        {
          logical_cpu_load = row.getNumValue(CPU_LOAD_COL);
        }
        if(result.findColPos(PG_SCAN_RATE_COL) > -1)
        {
          logical_paging = row.getNumValue(PG_SCAN_RATE_COL);
        }
        else if(result.findColPos(PG_TRANSFER_RATE_COL) > -1)
        {
          logical_paging = row.getNumValue(PG_TRANSFER_RATE_COL);
        }
      }
    }
    logicalRow.setValue(LOGICAL_CPU_LOAD_COL, logical_cpu_load);
    logicalRow.setValue(LOGICAL_PAGING_COL, logical_paging);
    // The compute time is the requested collection date. The result is stored through
    // setMetricResult before it is returned.
    logicalResult.setComputeTime(collectDate.getTime());
    setMetricResult(logicalResult);
    return(logicalResult);
  }

  /**
   * Fetches the host Load metric from the agent.
   */
  private MetricResult _getData(Date collectDate, Object clientContext)
    throws Exception
  {
    // Returns null when the target has no agent client or no query could be built; otherwise it
    // returns the agent's answer unchanged.
    DbMetricCollectorTarget target = (DbMetricCollectorTarget) getCollectorThread().getTarget();
    EMDClient emdClient = target.getEMDClient();
    MetricResult result = null;
    MetricQuery query = _getMetricQuery();
    if((emdClient != null) && (query != null))
    {
      result = emdClient.getMetric(query, false);
    }
    return(result);
  }

  /**
   * Builds the host Load query at most once, and m_queryConstructed stops retries. A null hostname
   * on the first call therefore leaves the query null for the life of this object, and getData
   * then reports zeros.
   */
  private MetricQuery _getMetricQuery()
  {
    if((m_metricQuery == null) && !m_queryConstructed)
    {
      DbMetricCollectorTarget target = (DbMetricCollectorTarget) getCollectorThread().getTarget();
      String hostname = target.getHostName();
      if(hostname != null)
      {
        m_metricQuery = new MetricQuery("host", target.getHostName(), "Load");
      }
      m_queryConstructed = true;
    }
    return(m_metricQuery);
  }

  /**
   * Takes the first of cpuQLen, cpuLoad_1min and cpuLoad above zero as CPU, and the first of
   * pgScanRate and pgTrnsfrRate above zero as paging, defaulting to 0. Example: cpuQLen 0,
   * cpuLoad_1min 1.5, cpuLoad 40, pgScanRate -1 and pgTransferRate 12 give 1.5 and 12.
   */
  private void _updateRow(ValueRow row, float cpuLoad, float cpuLoad_1min,
                          float cpuQLen, float pgScanRate, float pgTransferRate)
  {
    float logical_cpu_load=0;
    float logical_paging=0;
    if(cpuQLen > 0)
    {
      logical_cpu_load = cpuQLen;
    }
    else if(cpuLoad_1min > 0)
    {
      logical_cpu_load = cpuLoad_1min;
    }
    else if(cpuLoad > 0)
    {
      logical_cpu_load = cpuLoad;
    }
    if(pgScanRate > 0)
    {
      logical_paging = pgScanRate;
    }
    else if(pgTransferRate > 0)
    {
      logical_paging = pgTransferRate;
    }
    row.setValue(LOGICAL_CPU_LOAD_COL, logical_cpu_load);
    row.setValue(LOGICAL_PAGING_COL, logical_paging);
  }

  /**
   * Set once _getMetricQuery has tried to build the query, whether or not it succeeded.
   */
  private boolean m_queryConstructed = false;
  private MetricQuery m_metricQuery;
  public static final String CPU_LOAD_COL = "cpuLoad";
  public static final String CPU_LOAD_1MIN_COL = "cpuLoad_1min";
  public static final String CPU_QLEN_COL = "cpuQLen";
  public static final String PG_SCAN_RATE_COL = "pgScanRate";
  public static final String PG_TRANSFER_RATE_COL = "pgTrnsfrRate";
  /**
   * The logical output columns reuse the names of the agent's cpuLoad and pgScanRate columns.
   */
  public static final String LOGICAL_CPU_LOAD_COL = "cpuLoad";
  public static final String LOGICAL_PAGING_COL = "pgScanRate";
  /**
   * Describes the two logical columns, and is shared by the history results and the current
   * results.
   */
  private static TypeHeader s_header;
  private static Category s_log;

  static
  {
    s_header = new TypeHeader();
    s_header.addColType(new MetricColType(LOGICAL_CPU_LOAD_COL, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(LOGICAL_PAGING_COL, Metric.TYPES[0], 0));
    // Logging goes to the category named for DbMetricCollectorTarget, not for this class.
    s_log = Category.getInstance("oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget");
  }
}
