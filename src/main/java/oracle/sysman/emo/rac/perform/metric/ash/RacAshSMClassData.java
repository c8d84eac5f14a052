/*
 * Class-level row of the service and module hierarchy with count, service, module and instance ID.
 * RacAshSMClassLevel builds it from a RacAshSMEventData once the wait event is dropped.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshSMClassData extends 
 * AshData to include InstID
 */
public class RacAshSMClassData extends AshData
{
  protected String m_service;
  protected String m_module;
  protected String m_instID;
  public RacAshSMClassData(int count, String service, String module, String instID)
  {
    super(count);
    m_service = service;
    m_module = module;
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
  public String getInstID()
  {
    return m_instID;
  }
}
