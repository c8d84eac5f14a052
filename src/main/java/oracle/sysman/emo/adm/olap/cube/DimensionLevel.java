package oracle.sysman.emo.adm.olap.cube;

/**
 * A level of a dimension that a cube joins on, with its key column.
 */
public class DimensionLevel
{
  private String m_levelName;
  private String m_columnName;

  public DimensionLevel(String levelName, String columnName)
  {
    m_levelName = levelName;
    m_columnName = columnName;
  }

  public String getLevelName()
  {
    return m_levelName;
  }

  public String getColumnName()
  {
    return m_columnName;
  }
}
