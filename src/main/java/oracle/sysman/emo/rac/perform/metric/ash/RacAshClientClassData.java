/*
 * Row made by RacAshClientClassLevel for one client ID and instance ID pair, with the count kept
 * by AshData. RacAshClientSystemLevel reads it back to build system rows.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshClientClassData extends 
 * AshData to include InstID
 */
public class RacAshClientClassData extends AshData
{
  protected String m_clientID;
  protected String m_instID;
  public RacAshClientClassData(int count, String clientID, String instID)
  {
    super(count);
    m_clientID = clientID;
    m_instID = instID;
  }
  public String getClientID()
  {
    return m_clientID;
  }
  public String getInstID()
  {
    return m_instID;
  }
}
