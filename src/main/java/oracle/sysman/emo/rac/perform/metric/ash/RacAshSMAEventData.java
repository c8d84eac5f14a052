/*
 * First-level row of the service, module and action hierarchy. AshEventData keeps the count and
 * wait event, and this adds service, module, action and instance ID. RacAshSMAEventLevel builds it
 * from RacAshRawData.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshEventData;

/**
 * The RacAshSMAEventData extends 
 * AshEventData to include InstID
 */
public class RacAshSMAEventData extends AshEventData
{
  protected String m_service;
  protected String m_module;
  protected String m_action;
  protected String m_instID;
  public RacAshSMAEventData(int count, int waitEvent, String service, String module, String action, String instID)
  {
    super(count, waitEvent);
    m_service = service;
    m_module = module;
    m_action = action;
    m_instID = instID;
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
  public String getInstID()
  {
    return m_instID;
  }
}
