/*
 * Event-level row holding a count and a wait event through AshEventData, plus the service and
 * module it was grouped under.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMEventData extends AshEventData
{
  protected String m_service;
  protected String m_module;

  public AshSMEventData(int count, int waitEvent, String service,
                        String module)
  {
    super(count, waitEvent);
    m_service = service;
    m_module = module;
  }

  public String getService()
  {
    return m_service;
  }
  public String getModule()
  {
    return m_module;
  }



}
