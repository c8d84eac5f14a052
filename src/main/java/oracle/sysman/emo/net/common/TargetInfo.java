/*
 * Holds one target's identity in five public string fields set by the constructor, plus a table of
 * named string properties filled by setProperty.
 */
package oracle.sysman.emo.net.common;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The monitored target of a listener and its properties.
 */
public class TargetInfo
{
  public String m_targetGUID;
  public String m_targetName;
  public String m_targetType;
  public String m_targetDisplayName;
  public String m_targetTypeDisplayName;

  /**
   * Hashtable refuses null keys and values, so setProperty with a null name or value throws
   * NullPointerException.
   */
  private Hashtable m_properties = new Hashtable();

  public TargetInfo(String targetGUID, String targetName, String targetType,
                    String targetDisplayName, String targetTypeDisplayName)
  {
    m_targetGUID = targetGUID;
    m_targetName = targetName;
    m_targetType = targetType;
    m_targetDisplayName = targetDisplayName;
    m_targetTypeDisplayName = targetTypeDisplayName;
  }

  public void setProperty(String name, String value)
  {
    m_properties.put(name, value);
  }

  /**
   * Returns null for a name never set.
   */
  public String getProperty(String name)
  {
    return (String)m_properties.get(name);
  }

  public Enumeration getNames()
  {
    return m_properties.keys();
  }
}
