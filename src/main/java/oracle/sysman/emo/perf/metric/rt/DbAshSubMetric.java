/*
 * Fetches ASH rows for a window WINDOW_WIDTH_MILLI long (60*5000 = 300000 ms) ending at a
 * database-side interval end. The first getSample fetches the whole window. Later calls move the
 * window forward by the OMS time elapsed since the previous query and fetch only two slices: rows
 * that fell off the left edge and rows that arrived at the right edge. Results are kept in fields
 * and read through getAshRawData and getAshRawDataSlices. getAshRawDataForTime fetches a full
 * window ending at any given time without touching that state. Both fetch helpers turn each row
 * into AshRawData, resolve its wait state and service name, and drop rows whose wait state index
 * is 12.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.emSDK.emd.rt.SubMetric;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DbAshSubMetric extends SubMetric
{
   
  public DbAshSubMetric( MetricCollectorThread am_Parent)  throws Exception
  {
      super(am_Parent);
  }
  
  /**
   * Computes the new interval end, then fetches either the full window or the two slices, and
   * finally records the OMS time of this query.
   */
  protected void getSample(Date prevTime)
  throws Exception
  {
    EMConnection conn = null;
    // Saved so that a failed fetch restores the end time. The next call then advances from the
    // last successful end, and because m_omsLastQueryTime is also left unchanged, the elapsed time
    // still covers the failed period.
    Timestamp prevIntervalEnd = m_dbIntervalEnd;

    try
    {
      conn = (EMConnection) getCollectorThread().getConnection();

      Timestamp timeNow = new Timestamp(new Date().getTime());

      // Example: OMS now 10:00:00.000 with getDeltaTime() 2000 gives an interval end of
      // 09:59:58.000.
      if (!m_init)
      { // First sample: align the DB interval end with the OMS clock
        // using the connection's time delta.
        m_dbIntervalEnd   = (new Timestamp(timeNow.getTime() - conn.getDeltaTime()));
      }
      else
      { // Advance the DB interval end by the OMS time elapsed
        // since the last query.
        m_dbIntervalEnd = new Timestamp((m_dbIntervalEnd.getTime() 
            + (timeNow.getTime()
            - m_omsLastQueryTime.getTime())));
      }
      
      // Example: an interval end of 12:05:00 gives a left edge of 12:00:00.
      Timestamp detailLeftEdge = new Timestamp(m_dbIntervalEnd.getTime() - WINDOW_WIDTH_MILLI); 
      
      if (!m_init)
      {
        // m_init becomes true only after the fetch succeeds. On failure it stays false and the end
        // is restored to null, so the next call starts over with a full window.
        m_rawData = _fetchAshRawData(conn, detailLeftEdge, m_dbIntervalEnd);
        m_init = true;
      }
      else
      {
        // offd equals how far the end moved, so diLeft is the old left edge and deLeft is the old
        // end. Example: an old window of 12:00 to 12:05 with 60000 ms elapsed gives a decrement
        // slice of (12:00, 12:01] and an increment slice of (12:05, 12:06].
        long offd = timeNow.getTime() - m_omsLastQueryTime.getTime();
          
        Timestamp diLeft = new Timestamp( detailLeftEdge.getTime() - offd);
        Timestamp deLeft = new Timestamp( m_dbIntervalEnd.getTime() - offd);
        
        m_rawDataSlices = _fetchAshRawDataSlices(conn, diLeft, detailLeftEdge, deLeft, m_dbIntervalEnd);
      }
      
      // Recorded only after a successful fetch, because it is the base for the next offd.
      m_omsLastQueryTime = timeNow;
    }
    catch (Exception e)
    {
      m_dbIntervalEnd = prevIntervalEnd;
      throw e;
    }
    finally
    {
      // The connection is closed on success and on failure.
      JDBCUtil.close(conn);
    }
  }

  /**
   * desiredTime is used directly as the database time, without the delta adjustment, and gives the
   * window (desiredTime - 300000, desiredTime].
   */
  public AshRawData[] getAshRawDataForTime(long desiredTime)
    throws Exception
  {
    AshRawData[] rawData = null;

    EMConnection conn = null;
    try
    {
      conn = (EMConnection) getCollectorThread().getConnection();

      Timestamp dbIntervalEnd = new Timestamp(desiredTime);
      Timestamp dbdetailLeftEdge = new Timestamp(desiredTime -  WINDOW_WIDTH_MILLI); 
      
      rawData = _fetchAshRawData(conn, dbdetailLeftEdge, dbIntervalEnd);
      }
    finally 
    {
      JDBCUtil.close(conn);
    }

    return rawData;
  }
  
  /**
   * Runs rollupByEvent for (starttime, endtime] and returns one AshRawData per group that is kept.
   * An empty result gives a zero-length array.
   */
  private static AshRawData[] _fetchAshRawData(EMConnection con,
      Timestamp starttime, Timestamp endtime) throws Exception                                         
  {
    AshRawData[] rawData = null;
    ResultSet rs = null;
    PreparedStatement pstmt = null;
   
    try
    {
      String sqlA = AshSQLList.rollupByEvent;
      
      pstmt = con.prepareStatement(sqlA);
     
      // The order of the set calls does not matter, because the positions come from the constants.
      pstmt.setTimestamp(AshSQLList.PARAM_ROLLUP_END, endtime);
      pstmt.setTimestamp(AshSQLList.PARAM_ROLLUP_BEGIN, starttime);
     
      rs = pstmt.executeQuery();
      
      ArrayList dataArray = new ArrayList();

      while (rs.next())
      {
        AshRawData temp= new AshRawData();
        //Count
        temp.setCount(rs.getInt(AshSQLList.COLUMN_ROLLUP_COUNT));
        //SqlId
        temp.setSqlId(rs.getString(AshSQLList.COLUMN_ROLLUP_SQLID));
        //SqlPlan
        temp.setSqlPlanHash(rs.getLong(AshSQLList.COLUMN_ROLLUP_SQLPLANHASH));
        //SqlOpcode
        temp.setSqlOpcode(rs.getInt(AshSQLList.COLUMN_ROLLUP_SQLOPCODE));
        //SessionId
        temp.setSessionId(rs.getLong(AshSQLList.COLUMN_ROLLUP_SESSIONID));
        //waitEvent
        temp.setWaitEvent(rs.getInt(AshSQLList.COLUMN_ROLLUP_WAITEVENT));
        String cpuIndicator = rs.getString(AshSQLList.COLUMN_ROLLUP_CPU_INDICATOR);
        // 'C' (wait_time non-zero) maps to wait state index 0. Any other value takes its index
        // from the event number via AshHelper.
        if (cpuIndicator.equals("C"))
        {
          temp.setWaitStateIdx(0);
        }
        else
        {
          temp.setWaitStateIdx(AshHelper.getWaitStateIndexForEvent(rs.getInt(AshSQLList.COLUMN_ROLLUP_WAITEVENT), con));
        }
        //time
        temp.setTime(rs.getLong(AshSQLList.COLUMN_ROLLUP_SUM_TIMEWAITED));
        //fileNum
        temp.setFileNum((rs.getBigDecimal(AshSQLList.COLUMN_ROLLUP_P1)).intValue());
        //objNum
        temp.setObjNum(rs.getLong(AshSQLList.COLUMN_ROLLUP_OBJ_NUM));
        
        temp.setModule(rs.getString(AshSQLList.COLUMN_ROLLUP_MODULE));
        temp.setAction(rs.getString(AshSQLList.COLUMN_ROLLUP_ACTION));
        temp.setClientID(rs.getString(AshSQLList.COLUMN_ROLLUP_CLIENTID));
        // A null or "0" service hash becomes a single space. Any other value is resolved to a
        // service name through RTValueResolver on the same connection.
        String serviceHash = rs.getString(AshSQLList.COLUMN_ROLLUP_SERVICE_HASH);
        if (serviceHash == null || serviceHash.equals("0"))
        	temp.setService(" ");
        else
        	temp.setService(RTValueResolver.getValueResolver(con).getServiceName(serviceHash, con));
        
        temp.setSessionSerialNumber(rs.getLong(AshSQLList.COLUMN_ROLLUP_SESSION_SERIAL_NUMBER));
        temp.setUserId(rs.getLong(AshSQLList.COLUMN_ROLLUP_USER_ID));
        temp.setProgram(rs.getString(AshSQLList.COLUMN_ROLLUP_PROGRAM));
        // wait state index 12 is skipped
        if(temp.getWaitStateIdx()!=12) dataArray.add(temp);
      }

      // toArray fills the presized array and returns it.
      rawData = new AshRawData[dataArray.size()];
      rawData =  (AshRawData[]) dataArray.toArray(rawData);
    }
    finally
    {
      // Only the statement and result set are closed, because the connection belongs to the
      // caller.
      JDBCUtil.close(pstmt, rs);
    }
    return rawData;
  }

  /**
   * Returns a two-element array: [0] holds decrement rows and [1] holds increment rows, and either
   * may be empty.
   */
  private static AshRawData[][] _fetchAshRawDataSlices(EMConnection con,
      Timestamp decrement_begin, Timestamp decrement_end, 
      Timestamp increment_begin, Timestamp increment_end) throws Exception                                          
  {   
    AshRawData[][] rawData = new AshRawData[2][];
       
    ResultSet rs = null;
    PreparedStatement pstmt = null;

    try
    {
      String sqlA = AshSQLList.rollupSlide;
     
      pstmt = con.prepareStatement(sqlA);
     
      // Each pair binds one UNION ALL branch: the decrement range and then the increment range.
      pstmt.setTimestamp(AshSQLList.PARAM_SLIDE_DECREMENT_END, decrement_end);
      pstmt.setTimestamp(AshSQLList.PARAM_SLIDE_DECREMENT_BEGIN, decrement_begin);
      pstmt.setTimestamp(AshSQLList.PARAM_SLIDE_INCREMENT_END, increment_end);
      pstmt.setTimestamp(AshSQLList.PARAM_SLIDE_INCREMENT_BEGIN, increment_begin);
      
      rs = pstmt.executeQuery();
      
      ArrayList dataArrayDecrement = new ArrayList();
      ArrayList dataArrayIncrement= new ArrayList();

      while (rs.next())
      {
        AshRawData temp= new AshRawData();
        //Count
        temp.setCount(rs.getInt(AshSQLList.COLUMN_SLIDE_COUNT));
        //SqlId
        temp.setSqlId(rs.getString(AshSQLList.COLUMN_SLIDE_SQLID));
        //SqlPlan
        temp.setSqlPlanHash(rs.getLong(AshSQLList.COLUMN_SLIDE_SQLPLANHASH));
        //SqlOpcode
        temp.setSqlOpcode(rs.getInt(AshSQLList.COLUMN_SLIDE_SQLOPCODE));
        //SessionId
        temp.setSessionId(rs.getLong(AshSQLList.COLUMN_SLIDE_SESSIONID));
        //waitEvent
        temp.setWaitEvent(rs.getInt(AshSQLList.COLUMN_SLIDE_WAITEVENT));
        String cpuIndicator = rs.getString(AshSQLList.COLUMN_SLIDE_CPU_INDICATOR);
        if (cpuIndicator.equals("C"))
        {
          temp.setWaitStateIdx(0);
        }
        else
        {
         temp.setWaitStateIdx(AshHelper.getWaitStateIndexForEvent(rs.getInt(AshSQLList.COLUMN_SLIDE_WAITEVENT), con));
        }
        //time
        temp.setTime(rs.getLong(AshSQLList.COLUMN_SLIDE_SUM_TIMEWAITED));
        //fileNum
        temp.setFileNum((rs.getBigDecimal(AshSQLList.COLUMN_SLIDE_P1)).intValue());
        //objNum
        temp.setObjNum(rs.getLong(AshSQLList.COLUMN_SLIDE_OBJ_NUM));
        
        temp.setModule(rs.getString(AshSQLList.COLUMN_SLIDE_MODULE));
        temp.setAction(rs.getString(AshSQLList.COLUMN_SLIDE_ACTION));
        temp.setClientID(rs.getString(AshSQLList.COLUMN_SLIDE_CLIENTID));
        String serviceHash = rs.getString(AshSQLList.COLUMN_SLIDE_SERVICEHASH);
        if (serviceHash == null || serviceHash.equals("0"))
        	temp.setService(" ");
        else
        	temp.setService(RTValueResolver.getValueResolver(con).getServiceName(serviceHash, con));
        
        temp.setSessionSerialNumber(rs.getLong(AshSQLList.COLUMN_SLIDE_SESSION_SERIAL_NUMBER));
        temp.setUserId(rs.getLong(AshSQLList.COLUMN_SLIDE_USER_ID));
        temp.setProgram(rs.getString(AshSQLList.COLUMN_SLIDE_PROGRAM));
        

      if(temp.getWaitStateIdx()!=12)
        {
        	// 'D' rows leave the window, 'I' rows enter it
        	String whatIsIt = rs.getString(AshSQLList.COLUMN_SLIDE_DIR_INDICATOR);
        	// Any indicator other than "D" goes to the increment list. The query produces only 'D'
        	// and 'I'.
        	if (whatIsIt.equals("D")) dataArrayDecrement.add(temp);
        	else dataArrayIncrement.add(temp);
        }
      }

      rawData[0] = new AshRawData[dataArrayDecrement.size()];
      rawData[0] =  (AshRawData[]) dataArrayDecrement.toArray(rawData[0]);
      
      rawData[1] = new AshRawData[dataArrayIncrement.size()];
      rawData[1] =  (AshRawData[]) dataArrayIncrement.toArray(rawData[1]);
    }
    finally
    {
      JDBCUtil.close(pstmt, rs);
    }
    return rawData;
}

  /**
   * Returns the latest ASH sample time, or null when the view holds no samples.
   */
  public static Timestamp _initializeIntervalEndTime(EMConnection conn)
  throws Exception
  {
    Timestamp endTime = null;
    
    ResultSet rs = null;
    PreparedStatement pstmt = null;

    try
    {
      String sqlA = AshSQLList.samplesEndTime;

      pstmt = conn.prepareStatement(sqlA);

      rs = pstmt.executeQuery();
      
      if (rs.next()) 
      {
        endTime=rs.getTimestamp(1);
      }
    }
    finally
    {
      JDBCUtil.close(pstmt, rs);
    }
    return endTime;
  }
  
  
  /**
   * Set only by the first getSample, so it keeps returning that first full window even after later
   * samples.
   */
  public AshRawData[] getAshRawData()
  {
    return m_rawData;
  }
  
  /**
   * Null until the second successful getSample. After that it is replaced on each sample.
   */
  public AshRawData[][] getAshRawDataSlices()
  {
    return  m_rawDataSlices;
  }
  
  /**
   * The OMS clock time of the last successful getSample, used to measure how far to move the
   * window.
   */
  protected Timestamp m_omsLastQueryTime=null;
  /**
   * The database-side right edge of the current window. It is null before the first successful
   * sample.
   */
  protected Timestamp m_dbIntervalEnd=null;
  private AshRawData[] m_rawData=null;

  private static Category s_log = Category.getInstance("em.db.perf.wait");

  /**
   * Public, static and non-final, so any change applies to every instance and to both fetch paths.
   */
  public  static long WINDOW_WIDTH_MILLI          = (60*5000);
  /**
   * False until the first full-window fetch succeeds. It selects between the full-window and slice
   * paths in getSample.
   */
  private boolean m_init=false;
  private AshRawData[][] m_rawDataSlices=null;

}
