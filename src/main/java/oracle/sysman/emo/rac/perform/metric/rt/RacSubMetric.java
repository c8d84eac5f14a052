package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.emSDK.emd.rt.SubMetric;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *  Base class for RAC submetrics.
 */

public class RacSubMetric extends SubMetric
{
  /** Total number of instances */
  protected int m_totalInsts = -1;

  /** Hashtable for instances and their names; key is inst num, value is 
    * the instance name
    */
  protected Hashtable m_instsNameTable = null;
  // ----------------------------------------------------------------

  /**
   * Constructor taking collector thread used.
   * @param thread collector thread base sub-metric is called in.
   */
  public RacSubMetric(MetricCollectorThread thread) throws Exception
  {
    super(thread);

    // The instance count is cached on the collector thread, and -1 means not yet known. Only the
    // first submetric on a thread runs the count query. If that query fails, -1 is written back
    // and the next submetric tries again.
    m_totalInsts = ((RacMetricCollectorThread)thread).m_totalInsts;
    if(m_totalInsts==-1){
      Connection connection = null;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        if ( thread == null )
          return;
  
        connection = (Connection)getCollectorThread().getConnection();
  
        // The instance count is taken as the number of distinct redo threads in v$log.
        String stmtString = instNumQuery;
        stmt = connection.prepareStatement(stmtString);
        rs = stmt.executeQuery();
        while (rs.next())
        {
          // The count query returns a single row. If there were more rows, the last one would win.
          m_totalInsts = rs.getInt(1);
        }
  
        s_log.info("## Number of instances is:"+m_totalInsts);
  
        stmt.close();rs.close();
      }
      catch(Exception e)
      {
        RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric(): "+e.toString(),e);
      }finally{
        // The connection is closed here together with the statement and result set.
        JDBCUtil.close( connection, stmt, rs );
      }
      ((RacMetricCollectorThread)getCollectorThread()).m_totalInsts = m_totalInsts;
    } 
  }
      
  /**
    * Reads the instance numbers and names into m_instsNameTable and
    * shares the table with the collector thread.
    */    
  // Hashtable key is instance num, the value is instance name
  protected void populateInstTable(Connection connection)
  {
     m_instsNameTable = ((RacMetricCollectorThread)getCollectorThread()).m_instsNameTable;
     PreparedStatement stmt = null;
     ResultSet rs = null;
     try
     {
        m_instsNameTable = new Hashtable();
        String stmtString = instQuery;
        stmt = connection.prepareStatement(stmtString);
        rs = stmt.executeQuery();
        while (rs.next())
        {
           // Keys are Integer instance numbers and values are instance names. The selected
           // host_name column is not stored.
           m_instsNameTable.put(
              new Integer(rs.getInt(1)),
              rs.getString(2)
              );
        }
        stmt.close();rs.close(); 
      }
      catch(Exception e)
      {
         RacTargetUtil.logStackTrace(s_log, "Exception in RacSubMetric(): "+e.toString(),e);
      }
      finally
      {
        JDBCUtil.close( stmt, rs );
      }
      ((RacMetricCollectorThread)getCollectorThread()).m_instsNameTable = m_instsNameTable;
  }

  /**
    * Takes a sample using a connection from the collector thread.
    */
  public void getSample(Date collectionTimestamp)throws Exception
  {
    Connection connection = null;
    try
    {
      connection = (Connection)getCollectorThread().getConnection();
      // Subclasses override this overload to do the actual sampling. The base version takes no
      // sample.
      getSample(connection);
    }
    catch(Exception e)
    {
      RacTargetUtil.logStackTrace(s_log,"Exception in RacSubMetric.getSample: "+e.toString(),e);
      // The exception is rethrown after logging, so the caller sees the failure.
      throw e;
    }finally{
      JDBCUtil.close( connection );
    }
  }

  /**
    * Takes a sample on the given connection; does nothing by default.
    */
  protected void getSample(Connection connection) throws Exception {}

  /**
    * Method hasAdded checks if the record specified by key is already
    * in the MetricResult result; if it is, returns the corresponding
    * valueRow.
    */
  protected ValueRow hasAdded(MetricResult result, String key, String matchingColName)
  {
     Vector v = result.getValueRows();
     ValueRow vr = null;
     // A result with no rows, or a null row list, gives null.
     if(v==null||v.size()==0)return null;
     else
     {
        for(int i = 0; i < v.size(); i ++)
        {
           vr = (ValueRow)v.elementAt(i);
           // The first row whose column equals the key is returned, so later duplicates are never
           // matched.
           if(vr.getValue(matchingColName).equals(key))
           {
              return vr;
           }
        }
        return null;
     }
  }

  /**
    * Method addResult Returns a boolean indicating if we should add
    * the result: false if this timestamp has already been sampled, or
    * if the instance is not in the instance table.
    * @param instId is the instance number we are checking for
    * @param obs_time is the timestamp from the current sample
    * @param instanceTable is a Table of all instances in the database
    * @param sampleTable is a Table of the timestamps which have already
    * been sampled
    */
  protected boolean addResult(String instId,Timestamp obs_time,Hashtable instanceTable, Hashtable sampleTable)
  {
     // The timestamp check comes first. A timestamp already sampled is rejected even if the
     // instance is known. A null table skips its own check, so with both tables null the result is
     // always true.
     boolean addResult = true;
     // if our sampleTable contains the obs_time, do not add it; we have already sampled this timestamp. 
     if(sampleTable != null && sampleTable.containsKey(obs_time))
     {           
        addResult = false;
     }
     else if((instanceTable != null)&&(!instanceTable.containsKey(instId)))
     {
        addResult = false;
     }
     return addResult;
  }


  /**
    * Builds instance info with the given number of up instances; the
    * total falls back to 1 when unknown.
    */

  public RacInstsInfo getRacInstsInfo(int insts, long timeStamp)
  {
    // An unknown total (-1) falls back to 1. For example, with m_totalInsts = -1 and insts = 2,
    // this builds RacInstsInfo(1, 2, timeStamp).
    if ( m_totalInsts != -1 )
    {
      m_instsInfo = new RacInstsInfo(m_totalInsts, insts, timeStamp);
    }
    else
    {
      m_instsInfo = new RacInstsInfo(1, insts, timeStamp);
    }
    return m_instsInfo;
  }
  // ----------------------------------------------------------------

  /**
    * Builds instance info with the stored number of up instances; the
    * total falls back to 1 when unknown.
    */

  public RacInstsInfo getRacInstsInfo(long timeStamp)
  {
    // This has the same fallback as the overload above, but uses the stored up-instance count
    // instead of a parameter.
    if ( m_totalInsts != -1 )
    {
      m_instsInfo = new RacInstsInfo(m_totalInsts, m_upInstsNum, timeStamp);
    }
    else
    {
      m_instsInfo = new RacInstsInfo(1, m_upInstsNum, timeStamp);
    }
    return m_instsInfo;
  }

  // ----------------------------------------------------------------

  /**
    * accessor methods to get and set the up insts num
    */

  public void setUpInstsNum(int upInsts)
  {
    m_upInstsNum = upInsts;
  }
  public int getUpInstsNum()
  {
    return m_upInstsNum;
  }
  /**
   * The count stays at 1 until setUpInstsNum is called.
   */
  private int m_upInstsNum = 1;
  // ----------------------------------------------------------------

  public static String instQuery = 
    "select inst_id, instance_name, host_name from gv$instance order by inst_id"; 

  // ----------------------------------------------------------------


  public static String instNumQuery = 
    "select count(distinct thread#) from v$log"; 


  // ----------------------------------------------------------------

  private RacInstsInfo m_instsInfo;

  /** Category to write trace/debug messages
    */
  private static Category s_log = Category.getInstance("db.rac");
}
