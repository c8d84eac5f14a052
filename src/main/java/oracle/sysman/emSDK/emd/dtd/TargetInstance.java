package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * A target that an agent monitors: its type, name, names for display, version, host, its
 * properties and the composite targets it is a member of.
 */
public class TargetInstance
{
  private String m_type;
  private String m_name;
  private String m_displayName;
  private String m_typeDisplayName;
  private String m_version;
  private String m_host = null;
  private TargetProperties m_properties = new TargetProperties();
  private Vector m_memberships = new Vector();

  public TargetInstance()
  {
  }

  public TargetInstance(String type, String name)
  {
    this(type, name, name, null, null);
  }

  public TargetInstance(String type, String name, String displayName, String typeDisplayName,
                        String version)
  {
    m_type = type;
    m_name = name;
    m_displayName = displayName;
    m_typeDisplayName = typeDisplayName;
    m_version = version;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getTypeDisplayName()
  {
    return m_typeDisplayName;
  }

  public void setTypeDisplayName(String typeDisplayName)
  {
    m_typeDisplayName = typeDisplayName;
  }

  public String getVersion()
  {
    return m_version;
  }

  public void setVersion(String version)
  {
    m_version = version;
  }

  public String getHost()
  {
    return m_host;
  }

  public void setHost(String host)
  {
    m_host = host;
  }

  public TargetProperties getProperties()
  {
    return m_properties;
  }

  public void setProperties(TargetProperties properties)
  {
    m_properties = properties;
  }

  /** The value of the property name; null if it is not set. */
  public String getProperty(String name)
  {
    return m_properties.getValue(name);
  }

  public void addMembership(CompositeTarget composite)
  {
    m_memberships.addElement(composite);
  }

  /** The CompositeTarget objects this target is a member of. */
  public Vector getMemberships()
  {
    return m_memberships;
  }
}
