/*
 * Stand-in for the UI framework's state manager (the maker's library, not fetched): makes new page
 * states, each a map of values in memory.
 */
package oracle.cabo.servlet.state;

import java.util.HashMap;

public class StateManager
{
  public MutableState getNewState()
  {
    return new MapState();
  }

  private static class MapState implements MutableState
  {
    private HashMap m_values = new HashMap();

    public Object getValue(String key)
    {
      return m_values.get(key);
    }

    /**
     * A null value removes the key.
     */
    public void putValue(String key, Object value)
    {
      if (value == null)
        m_values.remove(key);
      else
        m_values.put(key, value);
    }
  }
}
