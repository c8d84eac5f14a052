/*
 * System-level row of the service, module and action hierarchy with count, service, module, action
 * and instance ID. RacAshSMADatabaseLevel keys it without the instance ID, merging instances.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshSMASystemData extends 
 * AshData to include InstID
 */
public class RacAshSMASystemData extends AshData
{
  protected String m_service;
  protected String m_module;
  protected String m_action;
  protected String m_instID;
  public RacAshSMASystemData(int count, String service, String module, String action, String instID)
  {
    super(count);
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
