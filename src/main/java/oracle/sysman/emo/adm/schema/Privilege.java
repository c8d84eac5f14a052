package oracle.sysman.emo.adm.schema;

/**
 * An object privilege offered for granting, and whether it is selected.
 */
public class Privilege
{
  private String m_name;
  public boolean m_isSelected = false;

  public Privilege(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
