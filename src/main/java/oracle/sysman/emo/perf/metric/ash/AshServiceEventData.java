/*
 * Event-level row holding a count and a wait event through AshEventData, plus the service it
 * belongs to.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshServiceEventData extends AshEventData
{
  protected String m_service;

  public AshServiceEventData(int count, int waitEvent, String service)
  {
    super(count, waitEvent);
    m_service = service;

  }

  public String getService()
  {
    return m_service;
  }


}
