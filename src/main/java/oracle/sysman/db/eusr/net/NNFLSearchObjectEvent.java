package oracle.sysman.db.eusr.net;

import java.util.EventObject;

/**
 * A directory search found something: the search is the source, the event data (an NNFLEvent)
 * says what.
 */
public class NNFLSearchObjectEvent extends EventObject
{
  private Object m_eventData;

  public NNFLSearchObjectEvent(Object source, Object eventData)
  {
    super(source);
    m_eventData = eventData;
  }

  public Object getEventData()
  {
    return m_eventData;
  }
}
