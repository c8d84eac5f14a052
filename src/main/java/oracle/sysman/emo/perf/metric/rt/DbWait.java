/*
 * Builds per-wait-event result rows: a CPU row plus one row per non-discarded wait event, each
 * with occurrences, timeouts, wait time and average wait. The samples live in a DbWaitStorage kept
 * in collector thread state under WAIT_STORAGE. They are refreshed only when the collection date
 * differs from the one stored under WAIT_DATE, taking the CPU value from DbMetricStatsCollector
 * and the event entries from DbWaitSubMetric. The first two results are zero-filled, and the very
 * first call pauses and collects again. clipCpu caps the CPU row at 100 times cpu_count and is
 * shared with DbWaitClass.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Class DbWait is the Metric for "Database Wait" Metric.
 */
public class DbWait extends MetricCached
{
  /**
   * Name that marks the CPU row; _getCpuRow and DbWaitClass match rows on it, so it decides which
   * row gets clipped.
   */
  public static final String CPU_USED = "CPU Used";

  private long   m_cur_sample_time = 0;
  /**
   * m_first and m_second together zero-fill the first two results: the first call clears m_first
   * and recurses, the recursive call clears m_second, and only calls after that report rate
   * values.
   */
  private boolean m_first = true;
  private boolean m_second = true;
  private float m_maxCpu = -1;

  private static Category s_log =
          Category.getInstance("em.db.perf.sitemap");

  private static final String _WAIT_NAME_COL  = "waitName";
  private static final String _WAIT_TIME_COL  = "waitTime";
  private static final String _OCCURENCES_COL = "occurences";
  private static final String _TIMEOUTS_COL   = "timeouts";
  private static final String _AVGWAIT_COL    = "avgWait";

  /**
   * Column order is name, occurrences, timeouts, wait time, average wait; getData fills the four
   * numeric columns from rate value slots 0 to 3 in that same order.
   */
  private static TypeHeader s_header = new TypeHeader();

  static
  {

   /*******************************************
    *   Wait Interface Metric 
    */
     s_header.addColType(new ColType( _WAIT_NAME_COL , Metric.TYPES[1]));
     s_header.addColType(new MetricColType( _OCCURENCES_COL, Metric.TYPES[0],0));
      s_header.addColType(new MetricColType( _TIMEOUTS_COL, Metric.TYPES[0],0));
      s_header.addColType(new MetricColType( _WAIT_TIME_COL, Metric.TYPES[0],0));
      s_header.addColType(new MetricColType( _AVGWAIT_COL , Metric.TYPES[0],0));
  }

  protected MetricResult getData(Date collectDate, Object clientContext)
     throws Exception
  {
    long cur_time = collectDate.getTime();

    MetricResult m = new MetricResult();

    m.setTypeHdr(s_header);

    DbWaitStorage wait_sample_storage=null;
    List data_list=null;

    EMConnection conn = null;
    try
    {
       conn = (EMConnection)getCollectorThread().getConnection();

        /* Create Wait storage */
        wait_sample_storage = ( DbWaitStorage )getCollectorThread()
                            .getThreadState( "WAIT_STORAGE" );
                            
          // Storage is created once per collector thread and reused afterwards, so the entry list
          // it builds persists across calls.
          if( wait_sample_storage == null )
          {
            wait_sample_storage = new DbWaitStorage(conn);
            getCollectorThread().setThreadState( "WAIT_STORAGE",
                                               wait_sample_storage );

          }

          Date wait_date = (Date)getCollectorThread().getThreadState( "WAIT_DATE" );

          // Resampling only on a new collection date keeps repeat calls with the same date from
          // fetching again; the recursive call passes a fresh Date, so it always resamples.
          if( wait_date==null || !(wait_date.equals(collectDate)) )
          {
             getCollectorThread().setThreadState( "WAIT_DATE",collectDate);
             // Set before the sample calls because getCPUSample stamps the CPU entry with this
             // time.
             this.m_cur_sample_time = collectDate.getTime();
             wait_sample_storage.getWaitSample(getCollectorThread(), collectDate);
             wait_sample_storage.getCPUSample(getCollectorThread(), collectDate);
          }

        /* get Data from wait persistent storage */

        /* and fill METRIC */
        data_list = wait_sample_storage.getDataList();

        for(int i = 0; i < data_list.size(); i++ )
        {
            String name = ((DbSortEntry)data_list.get(i)).m_name;
            // For the CPU entry only slot 2 is fed a real value; its other slots are updated with
            // zeros.
            float f_values[] = ((DbSortEntry)data_list.get(i)).getRateValues();

            ValueRow row = addValueRow(m);

            row.setValue(_WAIT_NAME_COL, name);

            if (m_first || m_second)
            {
              row.setValue(_OCCURENCES_COL, 0.0F);
              row.setValue(_TIMEOUTS_COL,   0.0F);
              row.setValue(_WAIT_TIME_COL,  0.0F);
              row.setValue(_AVGWAIT_COL,    0.0F);
            }
            else
            {
              row.setValue(_OCCURENCES_COL, f_values[0]);
              row.setValue(_TIMEOUTS_COL,   f_values[1]);
              row.setValue(_WAIT_TIME_COL,  f_values[2]);
              row.setValue(_AVGWAIT_COL,    f_values[3]);
            }
        }
        // Runs after every row is added, since _getCpuRow finds the CPU row by name inside m.
        clipCpu(conn, m, _WAIT_TIME_COL, getMetricHistory(), getHistoryLock());

        setMetricResult(m);

    }
    catch (Exception e)
    {
      if( s_log.isEnabledFor(Priority.ERROR) )
        s_log.error(e, e);

      throw e;
    }
    finally
    {
      // The connection is closed before any recursive call, which obtains its own.
      JDBCUtil.close(conn);
    }

    /* on the first call, wait briefly and collect again */
    if( m_first )
    {
      m_first = false;
      
      // wait(500) must hold this object's monitor; the thread pauses up to 500 ms, and an
      // interrupt or other exception is only logged before collection continues.
      synchronized (this) {
          try {
              wait(500);
          } catch (Exception e2) {
              if (s_log.isEnabledFor(Priority.ERROR))
                  s_log.error(e2, e2);            
          }
      }

      // Returns the second call's result, which is also zero-filled because that call still sees
      // m_second true.
      return getData(new Date(), clientContext);
    }
    else
    {
      if( m_second )
      {
          m_second = false;
      }
     }
    return m;
  }

    /*******************************************
    *           DB WAITS  CLASS
    *********************************************/
    private class DbWaitStorage
    {
       /**
        * Seeds the list with a single zeroed CPU entry at index 0; getWaitSample treats a size of
        * 1 as not yet filled with events.
        */
       private DbWaitStorage(EMConnection conn)
       {
          m_list = new ArrayList();
          long newValues[] = new long[4];

          newValues[0]   = 0;
          newValues[1]     = 0;
          newValues[2]    = 0;
          newValues[3]      = 0;

          long current_time  = new java.util.Date().getTime();

          DbSortEntry curEntry = new DbSortEntry(CPU_USED, newValues, current_time);
          m_list.add(curEntry);

       }


       /**
        *    Gets CPU Sample from Stats Collector
        */
       private void getCPUSample( MetricCollectorThread mct, Date collectDate )
          throws Exception
       {

          DbMetricStatsCollector sc = (DbMetricStatsCollector)getCollectorThread()
                                     .getThreadState(DbMetricStatsCollector.class, collectDate);

          // The stat value is truncated to long and placed in slot 2, the wait time slot that
          // getData reports.
          long time = (long) sc.getCurrValueByStatNum(71);
           
          DbSortEntry currEntry = (DbSortEntry)m_list.get(0);
          long newValues[] = new long[4];

          newValues[0]   = 0;
          newValues[1]     = 0;
          newValues[2]    = time;
          newValues[3]      = 0;

          currEntry.updateSortEntry(newValues, DbWait.this.m_cur_sample_time);

       }

      
       /**
        *    Gets Wait Sample from WaitSubMetric 
        */ 
       private void getWaitSample(MetricCollectorThread mct, Date collectDate ) 
          throws Exception
       {

          DbWaitSubMetric ws =(DbWaitSubMetric)DbWait.this.getCollectorThread()
                             .getThreadState(DbWaitSubMetric.class, collectDate);

           
          // Event entries are added once and then reused as the same DbSortEntry objects; if no
          // events come back the size stays 1 and the list is queried again on the next sample.
          if(m_list.size() == 1)
          {
             String   waits[] = WaitsList.getNonDiscardedWaitEvents((EMConnection)mct.getConnection());  
             for(int i = 0; i < waits.length; i++)
              m_list.add( ws.getSortEntry(waits[i]));
           
          }
          
       }

       public List getDataList()
       {
          return m_list;
       }

       private ArrayList m_list = null;

    } // DbWaitStorage
    

   /**
    * Caps the CPU row at 100 times cpu_count and spreads the excess backward over history, under
    * historyLock. Example: cpu_count 4 gives maxCpu 400; a current 550 is set to 400 with extra
    * 150; the newest past value 300 is raised to 400, leaving 50; the next, 380, is raised to 400,
    * leaving 30. This continues until extra is used up or the history runs out. If the cpu_count
    * lookup throws SQLException, m is left unchanged.
    */
   static void clipCpu(EMConnection conn, MetricResult m, String columnName,
                                Vector history, Object historyLock) 
   {
        float maxCpu =-1;
        Integer cpuCount = null;
        try
        {
            cpuCount= conn.getDatabaseParameterInt("cpu_count");
        }
        catch (SQLException e) { return; }
        
        if (cpuCount != null)
            maxCpu= 100*cpuCount.floatValue();
        
        ValueRow cpuRow = _getCpuRow(m);
        float currCpu = cpuRow.getNumValue(columnName);
        if (currCpu > maxCpu)
        {
            cpuRow.setValue(columnName, maxCpu);
            synchronized (historyLock)
            {
                if (history != null) 
                {
                    float extra = currCpu - maxCpu;
                    //proceed backwards
                    for (int i = history.size()-1; (extra > 0) && (i >= 0); i--) 
                    {
                        MetricResult res = (MetricResult) history.elementAt(i);
                        cpuRow = _getCpuRow(res);
                        float pastCpu = cpuRow.getNumValue(_WAIT_TIME_COL);
                        if (pastCpu<maxCpu)
                        {
                            cpuRow.setValue(_WAIT_TIME_COL, maxCpu);
                            extra -= (maxCpu - pastCpu);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Scans the rows for the one named CPU_USED; if none matches, the last row scanned is
     * returned, and null for a result with no rows.
     */
    private static ValueRow _getCpuRow(MetricResult m)
    {
        Vector rows = m.getValueRows();
        ValueRow cpuRow = null;
        for (int i = 0; i< rows.size(); i++)
        {
            cpuRow = (ValueRow) rows.elementAt(i);
            String name= cpuRow.getValue(_WAIT_NAME_COL);
            if (CPU_USED.equals(name))
                break;
        }
        return cpuRow;
    }

}
