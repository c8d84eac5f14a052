/*
 * Builds three hierarchies, each with event, class, system and database levels. They group by
 * service, module and action; by service and module; and by service alone. getData gathers all
 * twelve working memories into one RacSMAData.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.ArrayList;

/**
 * The RacAshSMADimension contains 3 hierarchies, each with 4 levels
 * (Event, Class, System and Database):<br>
 * Service + Module + Action,<br>
 * Service + Module,<br>
 * and Service
 */
public class RacAshSMADimension extends RacAshDimension
{
  RacAshSMAEventLevel m_SMAEventLevel = new RacAshSMAEventLevel();
  RacAshSMAClassLevel m_SMAClassLevel = new RacAshSMAClassLevel();
  RacAshSMASystemLevel m_SMASystemLevel = new RacAshSMASystemLevel();
  RacAshSMADatabaseLevel m_SMADatabaseLevel = new RacAshSMADatabaseLevel();
  RacAshSMEventLevel m_SMEventLevel;
  RacAshSMClassLevel m_SMClassLevel;
  RacAshSMSystemLevel m_SMSystemLevel;
  RacAshSMDatabaseLevel m_SMDatabaseLevel;
  RacAshServiceEventLevel m_serviceEventLevel;
  RacAshServiceClassLevel m_serviceClassLevel;
  RacAshServiceSystemLevel m_serviceSystemLevel;
  RacAshServiceDatabaseLevel m_serviceDatabaseLevel;
  public RacAshSMADimension()
  {
    // Service + Module + Action + Event hierarchy
    ArrayList smaHierarchy = new ArrayList(4);
    // The order must be event, class, system, database. RacAshSMAClassLevel reads
    // RacAshSMAEventData, RacAshSMASystemLevel reads RacAshSMAClassData and RacAshSMADatabaseLevel
    // reads RacAshSMASystemData.
    smaHierarchy.add(m_SMAEventLevel);
    smaHierarchy.add(m_SMAClassLevel);
    smaHierarchy.add(m_SMASystemLevel);
    smaHierarchy.add(m_SMADatabaseLevel);
    // Service + Module + Event hierarchy
    m_SMEventLevel = new RacAshSMEventLevel();
    m_SMClassLevel = new RacAshSMClassLevel();
    m_SMSystemLevel = new RacAshSMSystemLevel();
    m_SMDatabaseLevel = new RacAshSMDatabaseLevel();
    ArrayList smHierarchy = new ArrayList(4);
    smHierarchy.add(m_SMEventLevel);
    smHierarchy.add(m_SMClassLevel);
    smHierarchy.add(m_SMSystemLevel);
    smHierarchy.add(m_SMDatabaseLevel);
    // Service + Event hierarchy
    m_serviceEventLevel = new RacAshServiceEventLevel();
    m_serviceClassLevel = new RacAshServiceClassLevel();
    m_serviceSystemLevel = new RacAshServiceSystemLevel();
    m_serviceDatabaseLevel = new RacAshServiceDatabaseLevel();
    ArrayList serviceHierarchy = new ArrayList(4);
    serviceHierarchy.add(m_serviceEventLevel);
    serviceHierarchy.add(m_serviceClassLevel);
    serviceHierarchy.add(m_serviceSystemLevel);
    serviceHierarchy.add(m_serviceDatabaseLevel);
    // Positions 0, 1 and 2 here match the indices passed to setDataForHierarchy in getData;
    // changing one order without the other mislabels the data.
    m_hierarchies = new ArrayList(3);
    m_hierarchies.add(smaHierarchy);
    m_hierarchies.add(smHierarchy);
    m_hierarchies.add(serviceHierarchy);
  }
  public Object getData()
  {
    // Sized for three hierarchies. The database-level memories passed in are the levels' own
    // objects, so a later processing pass clears them.
    RacSMAData smaData = new RacSMAData(3);
    smaData.setDataForHierarchy(0, m_SMAEventLevel.getWorkingMemory(), m_SMAClassLevel.getWorkingMemory(),
        m_SMASystemLevel.getWorkingMemory(), m_SMADatabaseLevel.getWorkingMemory());
    smaData.setDataForHierarchy(1, m_SMEventLevel.getWorkingMemory(), m_SMClassLevel.getWorkingMemory(), m_SMSystemLevel
        .getWorkingMemory(), m_SMDatabaseLevel.getWorkingMemory());
    smaData.setDataForHierarchy(2, m_serviceEventLevel.getWorkingMemory(), m_serviceClassLevel.getWorkingMemory(),
        m_serviceSystemLevel.getWorkingMemory(), m_serviceDatabaseLevel.getWorkingMemory());
    return smaData;
  }
  /**
   * The index is ignored, so the caller always gets all three hierarchies.
   */
  public Object getData(int hierarchy)
  {
    return getData();
  }
}
