/*
 * First-level row of the client hierarchy. AshEventData keeps the count and wait event, and this
 * adds client ID and instance ID. RacAshClientClassLevel reads it and drops the wait event.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshEventData;

/**
 * The RacAshClientEventData extends 
 * AshEventData to include InstID
 */
public class RacAshClientEventData extends AshEventData
{
  protected String m_clientID;
  protected String m_instID;
  public RacAshClientEventData(int count, int waitEvent, String clientID, String instID)
  {
    super(count, waitEvent);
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
