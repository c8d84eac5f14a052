package oracle.sysman.emo.adm.schema;

/**
 * A user or role that object privileges can be granted to, as listed on the grant object
 * privileges page, with whether the page has it selected.
 */
public class Grantee
{
  private String m_name;
  private String m_type;
  boolean m_isSelected = false;

  public Grantee(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }
}
