package oracle.sysman.emo.adm.olap.dimension;

/**
 * A level of a dimension: its key columns, the attributes it determines and its OLAP type,
 * display name and description. A level not yet in the database has a negative id.
 */
public class DimLevel implements Cloneable
{
  public int id = -1;
  public String levelName = "";
  public String displayName = "";
  public String description = "";
  public int type = 0;
  public DimColumn[] levelColumns = new DimColumn[0];
  public LevelAttribute[] attrColumns = new LevelAttribute[0];

  // the level's choice on the attribute pages
  private boolean m_selected = false;
  private String m_attributeSourceColumn = "";

  /**
   * The level gets count new, empty key columns in place of the ones it had.
   */
  public void addColumns(int count)
  {
    levelColumns = new DimColumn[count];
    for (int i = 0; i < count; i++)
      levelColumns[i] = new DimColumn();
  }

  public boolean isSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  public String getAttributeSourceColumn()
  {
    return m_attributeSourceColumn;
  }

  public void setAttributeSourceColumn(String column)
  {
    m_attributeSourceColumn = column;
  }

  public Object clone()
  {
    DimLevel level = new DimLevel();
    level.id = id;
    level.levelName = levelName;
    level.displayName = displayName;
    level.description = description;
    level.type = type;
    level.levelColumns = new DimColumn[levelColumns.length];
    for (int i = 0; i < levelColumns.length; i++)
      level.levelColumns[i] = (DimColumn)levelColumns[i].clone();
    level.attrColumns = new LevelAttribute[attrColumns.length];
    for (int i = 0; i < attrColumns.length; i++)
      level.attrColumns[i] = (LevelAttribute)attrColumns[i].clone();
    level.m_selected = m_selected;
    level.m_attributeSourceColumn = m_attributeSourceColumn;
    return level;
  }
}
