package oracle.sysman.emo.adm.olap.cube;

/**
 * The general properties of a cube that its OLAP metadata holds: display name and description.
 */
public class CubeGeneralProperty
{
  private String m_displayName;
  private String m_description;

  public CubeGeneralProperty(String displayName, String description)
  {
    m_displayName = (displayName == null) ? "" : displayName;
    m_description = (description == null) ? "" : description;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = (displayName == null) ? "" : displayName;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = (description == null) ? "" : description;
  }
}
