package oracle.sysman.emo.util.dbclone.xml;

/**
 * A name and its value: an element or attribute of a template document.
 */
public class Tag
{
  private String m_name;
  private String m_value;

  public Tag(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }
}
