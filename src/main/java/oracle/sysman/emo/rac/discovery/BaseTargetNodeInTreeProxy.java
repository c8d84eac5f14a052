package oracle.sysman.emo.rac.discovery;

/**
 * A tree node standing for a target. Without a target of its own, its name, type and host are
 * the values set on it.
 */
public class BaseTargetNodeInTreeProxy extends BaseNodeInTree
{
  public BaseTargetNodeInTreeProxy()
  {
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  /** Whether the name can't be changed by the user. */
  public boolean isNameReadonly()
  {
    return true;
  }

  public String getType()
  {
    return m_type;
  }

  public String getHost()
  {
    return m_host;
  }

  /** The target the node stands for, or null. */
  public Object getTargetRef()
  {
    return null;
  }

  private String m_name;
  private String m_type;
  private String m_host;
}
