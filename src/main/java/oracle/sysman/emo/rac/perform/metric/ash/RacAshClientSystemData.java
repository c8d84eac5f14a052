/*
 * System-level row of the client hierarchy, holding a count, client ID and instance ID.
 * RacAshClientDatabaseLevel keys it by client ID alone, so it merges instances.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshClientSystemData extends 
 * AshData to include InstID
 */
public class RacAshClientSystemData extends AshData
{
  protected String m_clientID;
  protected String m_instID;
  public RacAshClientSystemData(int count, String clientID, String instID)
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
