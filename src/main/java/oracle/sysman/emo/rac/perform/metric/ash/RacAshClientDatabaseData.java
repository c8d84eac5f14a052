package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * The RacAshClientDatabaseData extends 
 * AshData to contain a client ID
 */
public class RacAshClientDatabaseData extends AshData
{
  protected String m_clientID;
  /**
   * Last-level row of the client hierarchy. No instance is stored, so one key covers a client on
   * all instances.
   */
  public RacAshClientDatabaseData(int count, String clientID)
  {
    super(count);
    m_clientID = clientID;
  }
  public String getClientID()
  {
    return m_clientID;
  }
}
