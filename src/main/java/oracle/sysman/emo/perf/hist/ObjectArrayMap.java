package oracle.sysman.emo.perf.hist;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * ObjectArrayMap class implements a java.util.Map using Object[] elements as keys.  <P>An Object[] appears as a single key using a concrete Map implementation because the Map implementation relies on an object's hashCode() and equals() methods; the hashCode() and equals() for Object[]s is the built-in behavior for Object, which is instance-specific.  The ObjectArrayMap behaves like a Map of keys where key behavior is defined as individual attribute (i.e., element) behavior rather than overall instance behavior.  <EM>For example</EM>, <b>k1</b> = [ i1 ] is not an <b>equal</b> key to <b>k2</b> = [ i1 ] as an Object[] but <b>is</b> an <em>equivalent</em> key by ObjectArrayMap definition.</P>
 *
 * <P>An ObjectArrayMap works similarly to a HashMap except that Object[] keys are used to identify entries: you can "put" an entry in and "get" an entry back out of the map as you would in a HashMap.</P>
 *
 * <P>You should not intermix keys in an ObjectArrayMap with keys in a Key-Based Collection such as a HashMap or TreeMap.</P>
 * @see ObjectArraySet
 */
public class ObjectArrayMap extends AbstractMap
{
  /**
   * Entry instances store the internal representation of map entries.
   *
   * @see ObjectArrayMap#entrySet()
   */
  public class Entry implements Map.Entry
   {
    /**
     * Create a new Entry instance to contain a new key-value pair.
     * @param key Object expected to be an Object[]
     * @param value Object
     * @throws UnsupportedOperationException if key is not an Object[].
     * @see ObjectArrayMap#put(Object,Object)
     */
    protected Entry(Object key, Object value)
    {
      // Only Object[] keys are accepted; a null key fails too, since instanceof is false for null.
      if (!(key instanceof Object[]))
       throw new UnsupportedOperationException();
      m_key = (Object[])key;
      m_value = value;
    }

    public Object getKey()
     { return m_key; }

    public Object getValue()
     { return m_value; }

    public Object setValue(Object value)
     {
      Object old = m_value;
      m_value = value;
      return old;
    }
    
    public int hashCode()
     { return m_key.hashCode(); }
     
    /**
     * Entries compare by key elements only, and values are ignored.
     */
    public boolean equals(Object entry)
     { return ( (entry instanceof ObjectArrayMap.Entry)
              &&
              (ObjectArraySet.equivalent(m_key, ((ObjectArrayMap.Entry)entry).m_key)) );
    }
  
    private Object[] m_key;
    private Object m_value;
  }
  
  /**
   * Return the value associated with an Object[] key equivalent to the one passed.
   * @param key Object[] to use for selection.
   */
  public Object get(Object key)
   {
    // A non-array key returns null instead of throwing, unlike put.
    Object value = null;
    Entry entry = null;
    if (key instanceof Object[])
     entry = _getEntry( (Object[])key);
    if (entry != null)
     value = entry.getValue();
    return value;
  }

  /**
   * Return true if the map holds an Object[] key equivalent to the one passed.
   * @param key Object[] to use for selection.
   */
  public boolean containsKey(Object key)
   {
    return (key instanceof Object[]) && (_getEntry( (Object[])key) != null);
  }

  /**
   * Remove the entry whose Object[] key is equivalent to the one passed.
   * @param key Object[] to use for selection.
   */
  public Object remove(Object key)
   {
    Object value = null;
    Entry entry = null;
    if (key instanceof Object[])
     entry = _getEntry( (Object[])key);
    if (entry != null)
     {
      value = entry.getValue();
      m_entries.remove(entry);
    }
    return value;
  }

  /**
   * Add a new Object[] to the map.
   * @param key Object expected to be an Object[].
   * @param value Object to associate with the Object[].
   */
  public Object put(Object key, Object value)
   {
    // An equivalent existing key has its value replaced in place and the old value returned.
    // Otherwise a new entry is added and null returned.
    Object previousValue = null;
    Entry entry = null;
    if (key instanceof Object[])
     {
      // The lookup is a linear scan, so each get and put costs time proportional to the number of
      // entries.
      entry = _getEntry( (Object[])key);
      if (entry != null)
       {
        previousValue = entry.getValue();
        entry.setValue(value);
      }
      else
       m_entries.add(new Entry(key, value));
    }
    else
     throw new UnsupportedOperationException();
    return previousValue;
  }

  /**
   * Get a Set containing the set of Object[] keys used by the map.
   */
  public Set keySet()
   {
    // Built fresh on every call, so changes to the returned set do not reach the map.
    ObjectArraySet keys = new ObjectArraySet();
    Iterator entryIter = m_entries.iterator();
    while (entryIter.hasNext())
     keys.add(((Entry)entryIter.next()).m_key);
    return keys;
  }
  
  /**
   * Get a Set of ObjectArrayMap.Entry instances in the map based on keys.
   */
  public Set entrySet()
   { return m_entries; }
  
  /**
   * Scans with ObjectArraySet.equivalent instead of hashed lookup, returning the first match or
   * null.
   */
  private Entry _getEntry(Object[] key)
   {
    Iterator entryIter = m_entries.iterator();
    while (entryIter.hasNext())
     {
      Entry entry = (Entry)entryIter.next();
      if (ObjectArraySet.equivalent(entry.m_key, key))
        return entry;
    }
    return null;
  }
  
  /**
   * entrySet returns this set itself, so changes made through it alter the map directly.
   */
  protected HashSet m_entries = new HashSet();
}
