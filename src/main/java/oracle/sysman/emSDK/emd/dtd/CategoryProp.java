package oracle.sysman.emSDK.emd.dtd;

/**
 * A category property of a target and the value (choices) it must have.
 */
public class CategoryProp
{
  private String m_name;
  private String m_choices;

  public CategoryProp(String name, String choices)
  {
    m_name = name;
    m_choices = choices;
  }

  public String getName()
  {
    return m_name;
  }

  public String getChoices()
  {
    return m_choices;
  }
}
