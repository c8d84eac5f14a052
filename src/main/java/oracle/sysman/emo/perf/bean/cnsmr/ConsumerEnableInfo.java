package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * Whether statistics aggregation and SQL trace are enabled for one consumer (a service, module,
 * action, client or session), and the trace options: waits, binds ("TRUE" or "FALSE") and the
 * instance to trace on. A value not known is null.
 */
public abstract class ConsumerEnableInfo
{
  private String m_aggrEnabled;
  private String m_SQLTraceEnabled;
  private String m_waits;
  private String m_binds;
  private String m_instanceName;

  protected ConsumerEnableInfo(String aggrEnabled, String SQLTraceEnabled, String waits,
                               String binds, String instanceName)
  {
    m_aggrEnabled = aggrEnabled;
    m_SQLTraceEnabled = SQLTraceEnabled;
    m_waits = waits;
    m_binds = binds;
    m_instanceName = instanceName;
  }

  public String getAggrEnabled()
  {
    return m_aggrEnabled;
  }

  public String getSQLTraceEnabled()
  {
    return m_SQLTraceEnabled;
  }

  public String getWaits()
  {
    return m_waits;
  }

  public String getBinds()
  {
    return m_binds;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }
}
