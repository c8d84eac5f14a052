/*
 * Holds the service that ConsumerActionHandler binds for its service-wide calls, which cover every
 * module and action; the trace options come from the parent.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * Statistics and trace settings of a service.
 */
public class ServiceEnableInfo extends ConsumerEnableInfo
{
  private String m_service;

  public ServiceEnableInfo(String service, String aggrEnabled, String SQLTraceEnabled,
                           String waits, String binds, String instanceName)
  {
    super(aggrEnabled, SQLTraceEnabled, waits, binds, instanceName);
    m_service = service;
  }

  public String getService() { return m_service; }

  public void setService(String service) { m_service = service; }
}
