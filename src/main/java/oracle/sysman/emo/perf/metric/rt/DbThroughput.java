/*
 * Collects the database throughput metric as four rows: logons, physical reads, redo generated and
 * transactions. Each row holds a per-second value and a per-transaction value. When connection
 * feature 0 is enabled, current values come from the v$sysmetric query, and prePopulate loads
 * history once from v$sysmetric_history. Otherwise getData derives the values from a
 * DbMetricStatsCollector held in the collector thread's state. Every path scales the same way:
 * physical reads are multiplied by the integer block size divided by 1024, redo is divided by
 * 1024, and transactions report 1 per transaction.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * 
 *  This class represents the Throughput metric of the database
 *  The information about the throughput of the database is represented
 *  by this class.
 *  It contains the Logons, Physical Reads, Redo size and transactions.
 *  The values are represented as per second and per transactions.
 *     
 *  @see MetricCached
 */
public class DbThroughput extends MetricCached
{
  /**
   * Row indexes in result order. Row i reads its names from positions 2*i and 2*i+1 of the SQL
   * name arrays, so this order must match those arrays; TOTAL_ROWS is the loop bound.
   */
  public static final int LOGON_ROW                               = 0;
  public static final int PHY_READ_ROW                            = 1;
  public static final int REDO_SIZE_ROW                           = 2;
  public static final int TXN_ROW                                 = 3;
  public static final int TOTAL_ROWS                              = 4;

  public static final String METRIC_NAME_COL                      = "metricName";
  public static final String PER_SEC_COL                          = "perSec";
  public static final String PER_TXN_COL                          = "perTxn";

  /**
   * Column layout shared by every result built here: perSec then perTxn, both of Metric.TYPES[0].
   * METRIC_NAME_COL is not part of it.
   */
  private static TypeHeader s_header                              = new TypeHeader();

  private static Category   s_log;
  static
  {
    s_header.addColType(new MetricColType(PER_SEC_COL, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(PER_TXN_COL, Metric.TYPES[0], 0));

    s_log = Category.getInstance("em.db.perf.sitemap");
  }

  /**
   * Load the collection history from the database into metric results.
   */
  protected boolean prePopulate()
  {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = (EMConnection) getCollectorThread().getConnection();
      // feature 0: SWRF
      if(!conn.isFeatureEnabled(0))
      {
        // Without feature 0 the history view is never read and false is reported.
        return false;
      }
      
      stmt = conn.prepareStatement(DbThroughputSQLList.getHistoricalThroughputMetrics);
      rs = stmt.executeQuery();
      
      String firstMetricStr = null;
      Vector history = new Vector();
      MetricResult result = null;
      HashMap metricMap = new HashMap(7);
      Timestamp date = null;
      int blockSize = conn.getDBBlockSize();
      // Rows arrive ordered by begin_time and then metric_name, so each timestamp's metrics form a
      // run. A run ends when the name seen first reappears. At that point the map holds the
      // previous run, which is stored under the previous row's date before the new value is put.
      while(rs.next())
      {
        int colIdx = 1;
        Timestamp rowDate = rs.getTimestamp(colIdx++);
        String metricStr = rs.getString(colIdx++);
        float value = rs.getFloat(colIdx++);
        if (firstMetricStr == null || firstMetricStr.equals(metricStr))
        {
          if (firstMetricStr == null)
          {
            firstMetricStr = metricStr;
          }
          else
          {
            // Example: for rows (t1,A), (t1,B), (t2,A), reaching (t2,A) adds the sample for t1
            // with A and B, and then A is overwritten with its t2 value.
            _addSample(history, metricMap, date.getTime(), blockSize);
          }
        }
        // The map is never cleared, so a name missing from a later run keeps its value from an
        // earlier run.
        metricMap.put(metricStr, new Float(value));
        date = rowDate;
      }

      // Handle last set
      if (date != null)
      {
        _addSample(history, metricMap, date.getTime(), blockSize);
      }
      setMetricHistory(history);
    }
    catch(Exception e)
    {
      // Any failure is logged at debug level only and reported as false, and history is not set in
      // that case.
      if (s_log.isDebugEnabled()) s_log.debug(e,e);
      return false;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }

    return true;
  }

  /**
   * 
   * Get the Latest collection for this metric
   * 
   * @param collectDate The date for which the collection is taken.
   * @param clientContext The thread's context information
   * @return The result of the metric
   * @throws Exception
   */
   
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception 
  {
    // Picks the source on each call from feature 0, and stores the built result through
    // setMetricResult before returning it.
    EMConnection conn = (EMConnection)getCollectorThread().getConnection();
    MetricResult result;

    // feature 0: SWRF
    if(!conn.isFeatureEnabled(0))
    {
      // Without SWRF, compute the values from the collected statistics.
      result = _getNonSWRFData(collectDate);
    }
    else
    {
      result = _getSWRFData(collectDate);
    }
    setMetricResult(result);
    return result;
  }

  /**
   * Builds one history sample stamped with the given time and appends it to history before its
   * rows are filled. It then adds the four rows from the historical names, and a name absent from
   * the map reads as 0.
   */
  private void _addSample(Vector history, HashMap metricMap, long timestamp,
                          int blockSize)
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(timestamp);
    history.addElement(result);
    
    for(int i=0; i< TOTAL_ROWS; i++)
    {
      String perSecMetricName = null;
      String perTxnMetricName = null;

      perSecMetricName = DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[2*i];
      if(i != TXN_ROW)
      {
        // For transactions per second, don't get transactions per transaction
        perTxnMetricName = DbThroughputSQLList.HISTORICAL_SYSMETRIC_NAMES[2*i+1];
      }
      

      float perSec = (metricMap.get(perSecMetricName) == null) ?
                     0.0f : ((Float)metricMap.get(perSecMetricName)).floatValue();
      float perTxn;
      if (i != TXN_ROW)
      {
        perTxn = (metricMap.get(perTxnMetricName) == null) ?
                 0.0f : ((Float)metricMap.get(perTxnMetricName)).floatValue();
      }
      else
      {
        // For transactions, per transaction value is always 1.
        perTxn = 1.0f;
      }

      if (i == PHY_READ_ROW)
      {
        // Integer division: a block size of 8192 gives a factor of 8, so 100 reads per second
        // become 800. A block size below 1024 gives 0.
        perSec = perSec * (blockSize / 1024);
        perTxn = perTxn * (blockSize / 1024);
      }
      else if (i == REDO_SIZE_ROW)
      {
        // Example: a redo value of 2048 becomes 2.0.
        perSec = perSec / 1024;
        perTxn = perTxn / 1024;      
      }
      
      if(i==LOGON_ROW)
      {
        // Logon values above 1,000,000 are replaced by 0, each column checked on its own.
        if(perSec > 1000000)
        {
          perSec = 0;
        }
        if(perTxn > 1000000)
        {
          perTxn = 0;
        }
      }
      
      ValueRow row = addValueRow(result);
      row.setValue(PER_SEC_COL, perSec);
      row.setValue(PER_TXN_COL, perTxn);
    }    
  }

  /**
   * Reads rates and per-transaction values by statistic number from the DbMetricStatsCollector
   * kept in thread state for collectDate. It applies the same scaling and logon limit as the other
   * paths.
   */
  private MetricResult _getNonSWRFData(Date collectDate) throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);    
    
    DbMetricStatsCollector sc = 
    			(DbMetricStatsCollector)getCollectorThread().
    			getThreadState(DbMetricStatsCollector.class, collectDate);
    
    EMConnection conn = (EMConnection)getCollectorThread().getConnection();
    int blockSize = conn.getDBBlockSize();    
    
    for(int i=0; i< TOTAL_ROWS; i++)
    {
      float perSec = 0.0f;
      float perTxn = 0.0f;

      switch(i)
      {
        case LOGON_ROW:
          perSec = sc.getRateValueByStatNum(0);
          if(perSec > 1000000)
            perSec = 0;
            
          perTxn = sc.getTranValueByStatNum(0);
          if(perTxn > 1000000)
            perTxn = 0;            
        break;

        case  PHY_READ_ROW:
          perSec = sc.getRateValueByStatNum(14) * 
                                           (blockSize / 1024);
          perTxn = sc.getTranValueByStatNum(14) *
                                           (blockSize / 1024);
        break;
        
        case REDO_SIZE_ROW:
          perSec = sc.getRateValueByStatNum(32) / 1024;
          perTxn = sc.getTranValueByStatNum(32) / 1024;          
        break;
        
        // Transactions per second is the sum of statistics 1 and 2, and the per-transaction value
        // stays 1.
        case TXN_ROW:
          // sum of two statistics
          perSec = sc.getRateValueByStatNum(1) +
                   sc.getRateValueByStatNum(2);
          perTxn = 1.0f;          
        break;
      }

      ValueRow row = addValueRow(result);
      row.setValue(PER_SEC_COL, perSec);
      row.setValue(PER_TXN_COL, perTxn);
    }

    return result;
  }

  /**
   * Reads the current values of the seven names into a map, then fills the four rows in order; a
   * name the query did not return reads as 0. The statement, result set and connection are closed
   * in finally even when an exception propagates.
   */
  private MetricResult _getSWRFData(Date collectDate) throws Exception 
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);    
    
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;    
    try
    {
      conn = (EMConnection)getCollectorThread().getConnection();
      stmt = conn.prepareStatement(DbThroughputSQLList.getThroughputMetrics);
      rs = stmt.executeQuery();   
      
      HashMap metricMap = new HashMap(7);    
      while(rs.next())
      {
        int colIdx = 1;
        String metricName = rs.getString(colIdx++);
        float value = rs.getFloat(colIdx++);
        metricMap.put(metricName, new Float(value));
      }    
        
      int blockSize = conn.getDBBlockSize();
      for(int i=0; i< TOTAL_ROWS; i++)
      {
        String perSecMetricName = null;
        String perTxnMetricName = null;

        perSecMetricName = DbThroughputSQLList.SYSMETRIC_NAMES[2*i];
        if(i != TXN_ROW)
        {
          // For transactions per second, don't get transactions per transaction
          perTxnMetricName = DbThroughputSQLList.SYSMETRIC_NAMES[2*i+1];
        }
          
  
        float perSec = (metricMap.get(perSecMetricName) == null) ?
                       0.0f : ((Float)metricMap.get(perSecMetricName)).floatValue();
        float perTxn;
        if (i != TXN_ROW)
        {
          perTxn = (metricMap.get(perTxnMetricName) == null) ?
                   0.0f : ((Float)metricMap.get(perTxnMetricName)).floatValue();
        }
        else
        {
          // For transactions, per transaction value is always 1.
          perTxn = 1.0f;
        }
  
        if (i == PHY_READ_ROW)
        {
          perSec = perSec * (blockSize / 1024);
          perTxn = perTxn * (blockSize / 1024);
        }
        else if (i == REDO_SIZE_ROW)
        {
          perSec = perSec / 1024;
          perTxn = perTxn / 1024;      
        }
        
        ValueRow row = addValueRow(result);
        row.setValue(PER_SEC_COL, perSec);
        row.setValue(PER_TXN_COL, perTxn);
      }
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }

    return result;
  }
}
