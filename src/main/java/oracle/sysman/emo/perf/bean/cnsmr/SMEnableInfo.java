/*
 * Holds the service and module that ConsumerActionHandler binds for its service-module calls,
 * which cover every action of the module; the trace options come from the parent.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * Statistics and trace settings of a module of a service.
 */
public class SMEnableInfo extends ConsumerEnableInfo
{
  private String m_service;
  private String m_module;

  public SMEnableInfo(String service, String module, String aggrEnabled, String SQLTraceEnabled,
                      String waits, String binds, String instanceName)
  {
    // Passes the instance name through; it is bound last in the trace blocks.
    super(aggrEnabled, SQLTraceEnabled, waits, binds, instanceName);
    m_service = service;
    m_module = module;
  }

  public String getService() { return m_service; }

  public void setService(String service) { m_service = service; }

  public String getModule() { return m_module; }

  public void setModule(String module) { m_module = module; }
}
