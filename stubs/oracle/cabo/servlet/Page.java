/*
 * Stand-in for the UI framework's page (the maker's library, not fetched): a named page with its
 * string properties and its state.
 */
package oracle.cabo.servlet;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.servlet.state.State;

public class Page
{
  private String m_name;
  private Hashtable m_properties = new Hashtable();
  private State m_state;

  public Page(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getProperty(String key)
  {
    return (String) m_properties.get(key);
  }

  /**
   * A null value removes the property.
   */
  public void setProperty(String key, String value)
  {
    if (value == null)
      m_properties.remove(key);
    else
      m_properties.put(key, value);
  }

  public Dictionary getProperties()
  {
    return m_properties;
  }

  public State getState()
  {
    return m_state;
  }

  public void setState(State state)
  {
    m_state = state;
  }
}
