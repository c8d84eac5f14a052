/*
 * Class-level row of the service, module and action hierarchy, holding a count plus service,
 * module, action and instance ID. RacAshSMAClassLevel creates it and RacAshSMASystemLevel copies
 * it into a system row.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshSMAClassData extends 
 * AshData to include InstID
 */
public class RacAshSMAClassData extends AshData
{
  protected String m_service;
  protected String m_module;
  protected String m_action;
  protected String m_instID;
  public RacAshSMAClassData(int count, String service, String module, String action, String instID)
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
