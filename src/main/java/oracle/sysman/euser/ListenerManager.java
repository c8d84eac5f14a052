package oracle.sysman.euser;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps the listeners of an event source, in the order they were added.
 */
public class ListenerManager
{
  private Vector m_listeners = new Vector();

  public synchronized void addListener(Object listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeListener(Object listener)
  {
    m_listeners.removeElement(listener);
  }

  /** The listeners as they are now; adding or removing one later does not change it. */
  public synchronized Enumeration getListeners()
  {
    return ((Vector)m_listeners.clone()).elements();
  }
}
