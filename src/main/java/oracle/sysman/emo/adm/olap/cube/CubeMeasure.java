package oracle.sysman.emo.adm.olap.cube;

/**
 * A measure of a cube: its name, display name, description, the fact table column it maps and
 * that column's data type. State as in CubeMeasureUIBean (-1 on the add form, 3 added, 1
 * edited, 0 as loaded).
 */
public class CubeMeasure
{
  private String m_measureID = "";
  private String m_measureName = "";
  private String m_displayName = "";
  private String m_description = "";
  private String m_columnName = "";
  private String m_dataType = "";
  private int m_state = 0;

  public CubeMeasure()
  {
    m_measureID = oracle.sysman.emo.adm.olap.util.getNextUniqueID();
  }

  public String getMeasureID()
  {
    return m_measureID;
  }

  public String getMeasureName()
  {
    return m_measureName;
  }

  public void setMeasureName(String name)
  {
    m_measureName = (name == null) ? "" : name;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String name)
  {
    m_displayName = (name == null) ? "" : name;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = (description == null) ? "" : description;
  }

  public String getColumnName()
  {
    return m_columnName;
  }

  public void setColumnName(String column)
  {
    m_columnName = (column == null) ? "" : column;
  }

  public String getDataType()
  {
    return m_dataType;
  }

  public void setDataType(String type)
  {
    m_dataType = (type == null) ? "" : type;
  }

  public int getState()
  {
    return m_state;
  }

  public void setState(int state)
  {
    m_state = state;
  }
}
