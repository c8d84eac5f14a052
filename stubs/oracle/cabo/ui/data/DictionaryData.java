/*
 * Stand-in for the UI framework's dictionary data object (the maker's library, not fetched): a data object
 * over a java.util.Dictionary, whose keys select its values.
 */
package oracle.cabo.ui.data;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.ui.RenderingContext;

public class DictionaryData implements DataObject
{
  private Dictionary m_dictionary;

  public DictionaryData()
  {
    this(new Hashtable());
  }

  public DictionaryData(Dictionary dictionary)
  {
    m_dictionary = dictionary;
  }

  public DictionaryData(Object key, Object value)
  {
    this();
    put(key, value);
  }

  /**
   * A null value removes the key, as a Dictionary holds no nulls.
   */
  public void put(Object key, Object value)
  {
    if (value == null)
      m_dictionary.remove(key);
    else
      m_dictionary.put(key, value);
  }

  public Object get(Object key)
  {
    return m_dictionary.get(key);
  }

  public Enumeration keys(RenderingContext context)
  {
    return m_dictionary.keys();
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return (select == null) ? null : m_dictionary.get(select);
  }

  public void updateValue(RenderingContext context, Object select, Object value)
  {
    put(select, value);
  }

  public String toString()
  {
    return m_dictionary.toString();
  }
}
