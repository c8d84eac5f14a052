package oracle.sysman.emo.net.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A choice among a fixed set of values, each known by an ID (a message key), a type number and
 * the ID's text in the user's language. The first ID is chosen until another one is set.
 */
public class StringIDMap
{
  private String[] m_ids;
  private HashMap m_types;
  private String[] m_strs;
  private int m_type;

  /**
   * @param ids the IDs, in display order; each is a key of the map and of the bundle
   * @param types ID to type number (Integer)
   */
  public StringIDMap(String[] ids, HashMap types, Locale locale, String bundleName)
  {
    m_ids = ids;
    m_types = types;
    ResourceBundle rb = ResourceBundle.getBundle(bundleName, locale);
    m_strs = new String[ids.length];
    for (int i = 0; i < ids.length; i++)
      m_strs[i] = rb.getString(ids[i]);
    if (ids.length > 0)
      m_type = typeOf(ids[0]);
  }

  private int typeOf(String id)
  {
    return ((Integer)m_types.get(id)).intValue();
  }

  /**
   * The texts of the IDs, in display order.
   */
  public String[] getStrs()
  {
    return m_strs;
  }

  public int getType()
  {
    return m_type;
  }

  public void setType(int type)
  {
    m_type = type;
  }

  /**
   * The ID of the type, or null when no ID has that type.
   */
  public String getID(int type)
  {
    for (int i = 0; i < m_ids.length; i++)
      if (typeOf(m_ids[i]) == type)
        return m_ids[i];
    return null;
  }

  /**
   * The text of the chosen type, or null when no ID has it.
   */
  public String getSelectedStr()
  {
    for (int i = 0; i < m_ids.length; i++)
      if (typeOf(m_ids[i]) == m_type)
        return m_strs[i];
    return null;
  }

  /**
   * Chooses the type whose text this is; an unknown text leaves the choice as it was.
   */
  public void setSelectedStr(String str)
  {
    for (int i = 0; i < m_strs.length; i++)
      if (m_strs[i].equals(str))
        m_type = typeOf(m_ids[i]);
  }
}
