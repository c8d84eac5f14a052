package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Hashtable;

import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The service time of each instance between two samples, split into CPU time and non-idle wait
 * time: each part's share of their sum.
 */
public class RacGVServiceTimeData extends RacSubMetric
{
  public RacGVServiceTimeData(MetricCollectorThread thread) throws Exception
  {
    super(thread);
  }

  /** Instance names by instance number. */
  public Hashtable getInstsName()
  {
    return (m_instsNameTable == null) ? new Hashtable() : m_instsNameTable;
  }

  /** The CPU share of the instance's service time since the previous sample; 0 before two samples. */
  public double getCpuTimeRatio(int instNumber)
  {
    double cpu = _delta(m_cpuTimes, m_prevCpuTimes, instNumber);
    double total = cpu + _delta(m_waitTimes, m_prevWaitTimes, instNumber);
    return (total <= 0) ? 0 : cpu / total;
  }

  /** The wait share of the instance's service time since the previous sample; 0 before two samples. */
  public double getWaitTimeRatio(int instNumber)
  {
    double wait = _delta(m_waitTimes, m_prevWaitTimes, instNumber);
    double total = wait + _delta(m_cpuTimes, m_prevCpuTimes, instNumber);
    return (total <= 0) ? 0 : wait / total;
  }

  protected void getSample(Connection connection) throws Exception
  {
    if (m_instsNameTable == null || m_instsNameTable.size() != m_totalInsts)
      populateInstTable(connection);
    HashMap cpuTimes = _readTimes(connection, _CPU_TIME_SQL);
    HashMap waitTimes = _readTimes(connection, _WAIT_TIME_SQL);
    m_prevCpuTimes = m_cpuTimes;
    m_prevWaitTimes = m_waitTimes;
    m_cpuTimes = cpuTimes;
    m_waitTimes = waitTimes;
  }

  private static HashMap _readTimes(Connection connection, String sql) throws Exception
  {
    HashMap times = new HashMap();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = connection.prepareStatement(sql);
      rs = stmt.executeQuery();
      while (rs.next())
        times.put(new Integer(rs.getInt(1)), new Double(rs.getDouble(2)));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return times;
  }

  private static double _delta(HashMap current, HashMap previous, int instNumber)
  {
    if (current == null || previous == null)
      return 0;
    Double now = (Double) current.get(new Integer(instNumber));
    Double before = (Double) previous.get(new Integer(instNumber));
    return (now == null || before == null) ? 0 : Math.max(now.doubleValue() - before.doubleValue(), 0);
  }

  /** CPU time in seconds, by instance. */
  private static final String _CPU_TIME_SQL =
    "select inst_id, value/100 from gv$sysstat where name = 'CPU used when call started'";

  /** Time waited in non-idle events in seconds, by instance. */
  private static final String _WAIT_TIME_SQL =
    "select e.inst_id, sum(e.time_waited)/100 from gv$system_event e, v$event_name n " +
    "where e.event = n.name and n.wait_class <> 'Idle' group by e.inst_id";

  private HashMap m_cpuTimes;
  private HashMap m_prevCpuTimes;
  private HashMap m_waitTimes;
  private HashMap m_prevWaitTimes;
}
