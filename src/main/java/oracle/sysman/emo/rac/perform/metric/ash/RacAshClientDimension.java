/*
 * Builds the one client hierarchy of event, class, system and database levels, and hands their
 * four working memories out together as a RacClientData. Each level casts its input to the row
 * type made by the level before it, so the list order below must be kept.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.ArrayList;

/**
 * The RacAshClientDimension contains 4 levels:
 * Client Event, Client,
 * System and Database
 */
public class RacAshClientDimension extends RacAshDimension
{
  RacAshClientEventLevel m_clientEventLevel = new RacAshClientEventLevel();
  RacAshClientClassLevel m_clientClassLevel = new RacAshClientClassLevel();
  RacAshClientSystemLevel m_clientSystemLevel = new RacAshClientSystemLevel();
  RacAshClientDatabaseLevel m_clientDatabaseLevel = new RacAshClientDatabaseLevel();
  public RacAshClientDimension()
  {
    ArrayList hierarchy = new ArrayList(4);
    hierarchy.add(m_clientEventLevel);
    hierarchy.add(m_clientClassLevel);
    hierarchy.add(m_clientSystemLevel);
    hierarchy.add(m_clientDatabaseLevel);
    m_hierarchies = new ArrayList(1);
    m_hierarchies.add(hierarchy);
  }
  public Object getData()
  {
    RacClientData clientData = new RacClientData(1);
    clientData.setDataForHierarchy(0, m_clientEventLevel.getWorkingMemory(), m_clientClassLevel.getWorkingMemory(),
        m_clientSystemLevel.getWorkingMemory(), m_clientDatabaseLevel.getWorkingMemory());
    return clientData;
  }
  /**
   * The index is ignored, so the caller always gets the whole single hierarchy.
   */
  public Object getData(int hierarchy)
  {
    return getData();
  }
}
