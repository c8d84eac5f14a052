/*
 * Database-level row of the service and module hierarchy with no instance ID.
 * RacAshSMDatabaseLevel fills it from system rows that share a service and module.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshSMDatabaseData extends 
 * AshData to contain a service and module
 */
public class RacAshSMDatabaseData extends AshData
{
  protected String m_service;
  protected String m_module;
  public RacAshSMDatabaseData(int count, String service, String module)
  {
    super(count);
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
