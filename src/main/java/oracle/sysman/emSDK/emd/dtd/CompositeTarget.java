package oracle.sysman.emSDK.emd.dtd;

/**
 * A target that another target is a member of, and how (the association).
 */
public class CompositeTarget
{
  private String m_type;
  private String m_name;
  private String m_association;

  public CompositeTarget(String type, String name, String association)
  {
    m_type = type;
    m_name = name;
    m_association = association;
  }

  public String getType()
  {
    return m_type;
  }

  public String getName()
  {
    return m_name;
  }

}
