/*
 * Event-level row holding a count and a wait event through AshEventData, plus the service, module
 * and action; the SMA class level groups on these three.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMAEventData extends AshEventData
{
  protected String m_service;
  protected String m_module;
  protected String m_action;

  public AshSMAEventData(int count, int waitEvent, String service,
                         String module, String action)
  {
    super(count, waitEvent);
    m_service = service;
    m_module = module;
    m_action = action;
  }
  public String getService()
  {
    return m_service;
  }
  public String getModule()
  {
    return m_module;
  }
  public String getAction()
  {
    return m_action;
  }


}
