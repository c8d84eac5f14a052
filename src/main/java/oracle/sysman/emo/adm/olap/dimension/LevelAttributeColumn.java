package oracle.sysman.emo.adm.olap.dimension;

import java.util.ArrayList;

/**
 * The attribute columns of one level, as the level attribute page edits them; a state of -1
 * marks a level that is being added.
 */
public class LevelAttributeColumn
{
  private String m_levelName = "";
  private ArrayList m_attributeColumn = new ArrayList();
  private int m_state = 0;

  public String getLevelName()
  {
    return m_levelName;
  }

  public void setLevelName(String levelName)
  {
    m_levelName = levelName;
  }

  public ArrayList getAttributeColumn()
  {
    return m_attributeColumn;
  }

  public void setAttributeColumn(ArrayList columns)
  {
    m_attributeColumn = columns;
  }

  public void addAttributeColumn(String column)
  {
    m_attributeColumn.add(column);
  }

  public boolean isContainAttributeColumn(String column)
  {
    return m_attributeColumn != null && m_attributeColumn.contains(column);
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
