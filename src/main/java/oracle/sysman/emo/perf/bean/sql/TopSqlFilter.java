/*
 * Decides whether a SQL statement counts as high-load by comparing its statistics with thresholds
 * derived from two successive sets of cumulative totals. Each refreshTopSqlFilter call moves the
 * previous totals into the beginning slot, stores the new totals as the ending slot, and computes
 * thresholds from their difference divided by fixed factors. isSqlHighload tests a statement
 * against those thresholds, while getTotalDiskReads and getTotalBufferGets return the raw
 * differences between the two slots.
 */
package oracle.sysman.emo.perf.bean.sql;

import oracle.sysman.emo.rep.sql.SqlEntity;

public class TopSqlFilter
{
  /**
   * Divisors that make each threshold a fraction of the interval's total change: 1/200 for most
   * counters and 1/10 for executions.
   */
  private static final long DELTA_FILTER_FACTOR = 200;
  private static final long DELTA_EXEC_FACTOR   = 10;
     
  private FilteringStatistics  m_bFilteringStats = new FilteringStatistics();
  private FilteringStatistics  m_eFilteringStats = new FilteringStatistics();
  /**
   * Null until the first refresh; while it is null, isSqlHighload treats every statement as
   * high-load.
   */
  private FilteringStatistics  m_deltaFilteringStats = null;
  
  public TopSqlFilter()
  {
    ;
  }

  public void refreshTopSqlFilter(long exec,
                                  long parseCalls,
                                  long diskReads,
                                  long bufferGets,
                                  long cpuTime)
  {
    // Before the first refresh both slots hold zero counters, so the first thresholds come from
    // the new totals alone.
    m_bFilteringStats = m_eFilteringStats;
    m_eFilteringStats = new FilteringStatistics( exec, 
                                                 parseCalls,
                                                 diskReads, 
                                                 bufferGets,
                                                 cpuTime ); 

    // Integer division truncates each threshold; for example, executions going from 3000 to 5000
    // give 2000/10 = 200, buffer gets going from 1000 to 401000 give 2000, and a CPU change of 4
    // gives 4*10000/200 = 200.
    m_deltaFilteringStats = 
      new FilteringStatistics( (m_eFilteringStats.m_executions - m_bFilteringStats.m_executions)/DELTA_EXEC_FACTOR, 
                               (m_eFilteringStats.m_parseCalls - m_bFilteringStats.m_parseCalls)/DELTA_FILTER_FACTOR,
                               (m_eFilteringStats.m_diskReads  - m_bFilteringStats.m_diskReads)/DELTA_FILTER_FACTOR, 
                               (m_eFilteringStats.m_bufferGets - m_bFilteringStats.m_bufferGets)/DELTA_FILTER_FACTOR,
                               (m_eFilteringStats.m_cpuTime    - m_bFilteringStats.m_cpuTime)*10000/DELTA_FILTER_FACTOR); 
  }

  public boolean isSqlHighload(SqlEntity sql )
  {
    boolean isHighload = true;            // default so display graphics if something goes wrong
    // A statement is high-load when any positive counter reaches its threshold; buffer gets count
    // only when the CPU threshold is 0 or less, and CPU time is checked instead when that
    // threshold is positive, so with a CPU threshold of 200 a statement with CPU 250 qualifies
    // even if its buffer gets are low.
    if ( m_deltaFilteringStats != null )  // filtering stats has been initialized at least once
    {
      // should show the object if ANY of the 4 corresponding stats is higher than the filtering value
      if ( ( sql.getExecutions() > 0 && sql.getExecutions() >= m_deltaFilteringStats.m_executions ) ||
           ( sql.getParseCalls() > 0 && sql.getParseCalls() >= m_deltaFilteringStats.m_parseCalls ) ||
           ( sql.getDiskReads() > 0 && sql.getDiskReads() >= m_deltaFilteringStats.m_diskReads ) ||
           (  m_deltaFilteringStats.m_cpuTime <= 0 &&  
              sql.getBufferGets() > 0 && sql.getBufferGets() >= m_deltaFilteringStats.m_bufferGets ) ||
           (  m_deltaFilteringStats.m_cpuTime > 0 && 
              sql.getCpuTime()>0 && sql.getCpuTime() >= m_deltaFilteringStats.m_cpuTime )  )
      {
        isHighload = true;
      }
      else
      {
        isHighload = false;
      }    
    }
    
    return isHighload;
  }

  /**
   * Change between the last two refreshes; it is 0 before any refresh.
   */
  protected long getTotalDiskReads()
  {
    return m_eFilteringStats.m_diskReads - m_bFilteringStats.m_diskReads;
  }

  protected long getTotalBufferGets()
  {
   return  m_eFilteringStats.m_bufferGets - m_bFilteringStats.m_bufferGets;
  }
    
  /**
   * Holds five cumulative counters whose fields the outer class reads directly.
   */
  private class FilteringStatistics
  {
    protected long m_executions = 0;
    protected long m_parseCalls = 0;
    protected long m_diskReads  = 0;
    protected long m_bufferGets = 0;
    protected long m_cpuTime    = 0;
    
    protected FilteringStatistics() { }
    
    protected FilteringStatistics( long exec,
                                   long parseCalls,
                                   long diskReads,
                                   long bufferGets,
                                   long cpuTime )
    {
      m_executions = exec;
      m_parseCalls = parseCalls;
      m_diskReads  = diskReads;
      m_bufferGets = bufferGets;
      m_cpuTime    = cpuTime;
    }  
  }
}
