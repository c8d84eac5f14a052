/*
 * Database-level row of the service, module and action hierarchy with no instance ID.
 * RacAshSMADatabaseLevel merges the rows of each instance that share a service, module and action
 * into one of these.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshSMADatabaseData extends 
 * AshData to contain only 
 * Service + module + Action
 */
public class RacAshSMADatabaseData extends AshData
{
  protected String m_service;
  protected String m_module;
  protected String m_action;
  public RacAshSMADatabaseData(int count, String service, String module, String action)
  {
    super(count);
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
