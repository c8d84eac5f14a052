/*
 * Reports time spent per wait class plus a CPU row, one result per collection. When connection
 * feature 0 is enabled, prePopulate first loads past samples from the history views into the
 * metric history and clips their CPU, and getData reads current values from the matching views.
 * Otherwise getData sums per-event wait time rates from DbWaitSubMetric by class and reads CPU
 * from DbMetricStatsCollector. The class list and its name-to-position map are fetched once and
 * cached; they fix the row order after the leading CPU row. Both getData paths pass the result
 * through DbWait.clipCpu before storing it.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DbWaitClass extends MetricCached
{
    /**
     * Wait class name mapped to its position in m_waitClasses; it sizes and indexes the per-class
     * sums and filters query rows down to known classes.
     */
    private HashMap m_waitClassIndexMap;
    /**
     * Fetched on first use and then kept for the life of this object.
     */
    private String[] m_waitClasses;
    /**
     * Only the path without feature 0 reads this: its first result is zero-filled, then it pauses
     * and collects once more.
     */
    private boolean m_first = true;

    private static final String _WAIT_NAME_COL = "waitName";
    private static final String _WAIT_TIME_COL = "waitTime";
    private static TypeHeader s_header = new TypeHeader();
    private static Category s_log = Category.getInstance("em.db.perf.sitemap");
    
    static
    {
        s_header.addColType(new ColType(_WAIT_NAME_COL,
                Metric.TYPES[1]));
        s_header.addColType(new MetricColType(_WAIT_TIME_COL,
                Metric.TYPES[0], 0));
    }
    
    /**
     * Returns false with no history stored when feature 0 is off or any step throws, and the
     * exception is logged only at debug. Only on success does it store the history and, after the
     * connection is closed, call notifyCollectLock.
     */
    protected boolean prePopulate()
    {
        EMConnection econn = null;
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try
        {
            econn = (EMConnection) getCollectorThread().getConnection();
            RTValueResolver vr = RTValueResolver.getValueResolver(econn);

            if (!econn.isFeatureEnabled(0))
                return false;

            // At or above this version the class id column is wait_class#, below it class_id. Both
            // queries union in CPU usage rows tagged with class id -1 and order by time then id;
            // the sample grouping below depends on that order.
            if (econn.isVersionEqualOrHigher("10.1.0.2"))
                pstmt = econn.prepareStatement(
                            "select begin_time, wait_class#, "+
                            "       (time_waited)/(intsize_csec/100) "+
                            "from v$waitclassmetric_history union all "+
                            "select begin_time, -1, value from v$sysmetric_history " +
                            "where metric_name = 'CPU Usage Per Sec' and group_id = 2 " +
                            "order by begin_time, wait_class#");
            else
                pstmt = econn.prepareStatement(
                            "select begin_time, class_id, "+
                            "       (time_waited)/(intsize_csec/100) "+
                            "from v$waitclassmetric_history union all "+
                            "select begin_time, -1, value from v$sysmetric_history " +
                            "where metric_name = 'CPU Usage Per Sec' and group_id = 2 " +
                            "order by begin_time, class_id");
                            
            rset = pstmt.executeQuery();
            String firstClassStr=null;
            Vector history=new Vector();
            MetricResult m = null;
            HashMap waitClassIndexMap = _getWaitClassIndexMap();
            HashMap waitResultMap = new HashMap(17);
            Timestamp date = null;
            Timestamp prevDate = null;
            while (rset.next())
            {
                int i = 1;
                // prevDate holds the previous row's time, which becomes the timestamp of the
                // sample closed when a new one starts.
                prevDate = date;
                date = rset.getTimestamp(i++);
                String classStr = vr.getWaitClassName(rset.getString(i++));
                float waitTime  = rset.getFloat(i++);
                
                // Samples are split by the class seen on the very first row: each time that class
                // appears again, the values gathered so far belong to the previous begin_time and
                // are flushed. Example: rows (t1,X), (t1,Y), (t2,X) flush a sample stamped t1 when
                // the second X row arrives.
                if ( (firstClassStr == null) || firstClassStr.equals(classStr) )
                {
                    if ( firstClassStr == null)
                    {
                        //remember the class that starts each sample
                        firstClassStr=classStr;
                    }
                    else
                    {
                        //the previous sample is complete
                        _addSample(history, waitResultMap, prevDate.getTime());
                    }
                }

                // Only names in the class index map or equal to CPU_USED are kept, and a later row
                // for the same name overwrites the earlier value.
                if ( waitClassIndexMap.containsKey(classStr) ||
                     DbWait.CPU_USED.equals(classStr) )
                     waitResultMap.put(classStr, new Float(waitTime));
            }
            
            // The last sample has no following first-class row to trigger it, so it is flushed
            // here; with no rows at all, date stays null and history stays empty.
            if (date != null)
                _addSample(history, waitResultMap, date.getTime());

            //clip CPU to the number of CPUs
            Integer cpuCount= econn.getDatabaseParameterInt("cpu_count");
            // Walks from newest to oldest, carrying excess over maxCpu backward; a null cpu_count
            // skips clipping. Example with cpu_count 2 (maxCpu 200): the newest 260 becomes 200
            // with carry 60. The previous 170 plus 60 is 230, so it becomes 200 with carry 30. The
            // one before, 100 plus 30, is 130, so it is left alone and the carry stays 30.
            if (cpuCount != null)
            {
                float maxCpu= 100*cpuCount.floatValue();
                float extraCpu=0;
                //proceed backwards
                for (int i = history.size()-1; i >= 0; i--) 
                {
                    m = (MetricResult) history.elementAt(i);
                    // Row 0 is the CPU row because _addSample always writes CPU_USED first.
                    ValueRow wr = (ValueRow)m.getValueRows().elementAt(0);
                    float currCpu = wr.getNumValue(_WAIT_TIME_COL);
                    if ((currCpu + extraCpu) > maxCpu) 
                    {
                        wr.setValue(_WAIT_TIME_COL, maxCpu);
                        extraCpu = Math.max(currCpu + extraCpu - maxCpu, 0);
                    } 
                }
            }
            
            setMetricHistory(history);
        }
        catch (Exception e)
        {
            if (s_log.isDebugEnabled())
                s_log.debug(e, e);
                
            return false;
        }
        finally
        {
            JDBCUtil.close(econn, pstmt, rset);
        }
        
        getCollectorThread().notifyCollectLock();
        return true;
    }

    /**
     * Both paths emit the CPU row first, then one row per cached class in m_waitClasses order.
     */
    protected MetricResult getData(Date collectDate, Object clientContext)
            throws Exception
    {
        MetricResult m = new MetricResult();
        m.setTypeHdr(s_header);

        EMConnection econn = (EMConnection) getCollectorThread()
                    .getConnection();

        if(!econn.isFeatureEnabled(0))
        {
            DbMetricStatsCollector sc = ( DbMetricStatsCollector )getCollectorThread()
                       .getThreadState( DbMetricStatsCollector.class,
                    	collectDate );
            // The stat rate is truncated to long before being used as the CPU wait time.
            long cpuTime = (long)sc.getRateValueByStatNum(71);
           /*********************************
             *   CPU
             */
            ValueRow row = addValueRow(m);
            row.setValue(_WAIT_NAME_COL, DbWait.CPU_USED);
            row.setValue(_WAIT_TIME_COL, m_first?0:cpuTime);
            
            DbWaitSubMetric waitSubMetric =
                (DbWaitSubMetric) getCollectorThread().getThreadState(
                    DbWaitSubMetric.class,
                    collectDate);

            String waitClasses[] = _getWaitClasses();
            String waitEvents[] = waitSubMetric.getWaitEvents();
        
            // One sum slot per class, indexed by the class's position in the index map.
            float [] waitTime = new float[_getWaitClassCount()];
            for(int i=0;i<waitTime.length; i++)
              waitTime[i] = 0;
        
            for(int i=0;i<waitEvents.length; i++)
            {
                // Each event's class must be in the index map; a class not found there makes
                // _getWaitClassIndex unbox null and throw.
                String waitClass = WaitsList.getWaitClass( waitEvents[i],
                                    econn);
                int index = _getWaitClassIndex(waitClass);
                DbSortEntry entry = waitSubMetric.getSortEntry( waitEvents[i] );

                // Adds the event's wait time rate to its class slot; for example, two events of
                // one class with rates 3.5 and 1.5 give that class 5.0.
                waitTime[index] += entry.getRateValues()[DbWaitSubMetric.WAIT_TIME_COL];
           }
        
            for(int i=0;i<waitTime.length; i++)
            {
               row = addValueRow(m);
               row.setValue( _WAIT_NAME_COL, waitClasses[i]);
               row.setValue( _WAIT_TIME_COL, m_first? 0: waitTime[i]);
           }
           DbWait.clipCpu(econn, m, _WAIT_TIME_COL, getMetricHistory(), getHistoryLock());
           setMetricResult(m);

           // First call only: the zero-filled result is already stored, then the thread waits up
           // to 500 ms on this object's monitor and collects again with a fresh date, returning
           // that second result.
           if( m_first )
           {
              m_first = false;    
              synchronized (this) {
                  try {
                      wait(500);
                  } catch (Exception e2) {
                      if ( s_log.isEnabledFor( Priority.ERROR ) )
                          s_log.error( e2,e2 );
                  }
              }

              return getData(new Date(), clientContext);
           }
        }
        else
        {
            PreparedStatement pstmt = null;
            ResultSet rset = null;
            RTValueResolver vr = RTValueResolver.getValueResolver(econn);
            try
            {
                if (econn.isVersionEqualOrHigher("10.1.0.2"))
                    pstmt = econn.prepareStatement(
                                "select begin_time, wait_class#, "+
                                "       (time_waited)/(intsize_csec/100) "+
                                "from v$waitclassmetric union all "+
                                "select begin_time, -1, value from v$sysmetric " +
                                "where metric_name = 'CPU Usage Per Sec' and group_id = 2 " +
                                "order by begin_time, wait_class#");
                else
                    pstmt = econn.prepareStatement(
                                "select begin_time, class_id, "+
                                "       (time_waited)/(intsize_csec/100) "+
                                "from v$waitclassmetric union all "+
                                "select begin_time, -1, value from v$sysmetric " +
                                "where metric_name = 'CPU Usage Per Sec' and group_id = 2 " +
                                "order by begin_time, class_id");
                rset = pstmt.executeQuery();

                HashMap waitClassIndexMap = _getWaitClassIndexMap();
                HashMap waitResultMap = new HashMap(17);
                Timestamp date = null;
                while (rset.next())
                {
                    int i = 1;
                    date = rset.getTimestamp(i++);
                    String classStr = vr.getWaitClassName(rset.getString(i++));
                    float waitTime  = rset.getFloat(i++);

                    // In the current views each kept name ends up with the last value read for it.
                    if ( waitClassIndexMap.containsKey(classStr) ||
                         DbWait.CPU_USED.equals(classStr) )
                         waitResultMap.put(classStr, new Float(waitTime));
                }

                // Stamped with the collection date, not the rows' begin_time.
                m.setComputeTime(collectDate.getTime());
                String[] waitClasses= _getWaitClasses();
                // Index -1 stands for the CPU row so it comes first, matching _addSample; a class
                // with no row in the map is reported as 0.
                for (int i=-1; i<waitClasses.length; i++)
                {
                    String s;
                    if (i==-1)
                        s=DbWait.CPU_USED;
                    else
                        s=waitClasses[i];

                    Float f = (Float)waitResultMap.get(s);
                    float value = (f==null)? 0: f.floatValue();
                    ValueRow row = addValueRow(m);
                    row.setValue(_WAIT_NAME_COL, s);
                    row.setValue(_WAIT_TIME_COL, value);
                }

                DbWait.clipCpu(econn, m, _WAIT_TIME_COL, getMetricHistory(), getHistoryLock());
                setMetricResult(m);
            }
            finally
            {
                JDBCUtil.close(econn, pstmt, rset);
            }
            
        }
        
        return m;
    }

    /**
     * Appends one history result stamped with timestamp: the CPU row first, then each cached
     * class, with values read from waitResultMap and 0 where a name is missing.
     */
    private void _addSample(Vector history, HashMap waitResultMap, long timestamp)
                        throws Exception
    {
        MetricResult m = new MetricResult();
        m.setTypeHdr(s_header);
        m.setComputeTime(timestamp);
        history.addElement(m);
        String[] waitClasses= _getWaitClasses();
        for (int i=-1; i<waitClasses.length; i++)
        {
            String s;
            if (i==-1)
                s=DbWait.CPU_USED;
            else
                s=waitClasses[i];
                
            Float f = (Float)waitResultMap.get(s);
            float value = (f == null)? 0:f.floatValue();
            ValueRow row = addValueRow(m);
            row.setValue(_WAIT_NAME_COL, s);
            row.setValue(_WAIT_TIME_COL, value);
        }
    }

    /**
     * Equals the class list length unless the list repeats a name, in which case the map holds
     * fewer keys.
     */
    private int _getWaitClassCount() throws Exception
    {
        HashMap map= _getWaitClassIndexMap();
        return map.size();
    }
    
    private int _getWaitClassIndex(String waitClass) throws Exception
    {
        HashMap map= _getWaitClassIndexMap();
        return ((Integer)map.get(waitClass)).intValue();
    }
    
    /**
     * Built once from _getWaitClasses; if a name repeats, its later position wins.
     */
    private HashMap _getWaitClassIndexMap() throws Exception
    {
        if (m_waitClassIndexMap == null)
        {
            m_waitClassIndexMap= new HashMap();
            String[] waitClasses= _getWaitClasses();
            for (int i=0; i<waitClasses.length; i++)
                m_waitClassIndexMap.put(waitClasses[i], new Integer(i));
        }
        
        return m_waitClassIndexMap;
    }
    
    /**
     * The class list is queried from the database only on the first call; later calls return the
     * same array.
     */
    private String[] _getWaitClasses() throws Exception
    {
        EMConnection econn = (EMConnection) getCollectorThread().getConnection();
        if (m_waitClasses == null)
            m_waitClasses = WaitsList.getNonDiscardedWaitClasses(econn);

        return m_waitClasses;
    }

}
