/*
 * Holds one dimension use of a cube as the dimension pages edit it.
 * CubeDataSource.getCubeDimension loads it, and CubeDimensionUIBean builds it from the form. Every
 * String setter stores null as the empty string, and setJoinLevel stores null as a new empty list,
 * so no getter returns null. The state field carries no checks; the UI bean alone decides its
 * value.
 */
package oracle.sysman.emo.adm.olap.cube;

/**
 * A dimension that a cube uses: the dimension, its alias in the cube, the level and fact table
 * column it joins on, the hierarchy it calculates along, the foreign key constraint of the join
 * and the dimension use it depends on. State as for the cube's measures (3 added, 1 edited, 0 as
 * loaded).
 */
public class CubeDimension
{
  /**
   * Set to the dimension alias when loaded, and to "New" plus a unique id when added on the page.
   * The UI bean keys its backup of loaded dimensions by this value.
   */
  private String m_cubeDimensionUseID = "";
  private String m_dimensionOwner = "";
  private String m_dimensionName = "";
  private String m_dimensionAlias = "";
  /**
   * The UI bean fills this field and m_levelTableName with the same level table, which can be
   * OWNER.TABLE or a bare table name.
   */
  private String m_dimensionTable = "";
  private String m_levelName = "";
  private String m_levelTableName = "";
  private String m_columnName = "";
  /** DimensionLevel: the key columns of the dimension's levels */
  private java.util.ArrayList m_joinLevel = new java.util.ArrayList();
  private String m_calculationHierarchy = "";
  /**
   * Neither this nor m_dependentOnDimUseID is read from the form; the UI bean copies both from the
   * loaded dimension when that dimension is edited.
   */
  private String m_constraintName = "";
  private String m_dependentOnDimUseID = "";
  /**
   * 0 until set; the UI bean also uses -1, 3 and 1.
   */
  private int m_state = 0;

  public String getCubeDimensionUseID()
  {
    return m_cubeDimensionUseID;
  }

  public void setCubeDimensionUseID(String value)
  {
    m_cubeDimensionUseID = (value == null) ? "" : value;
  }

  public String getDimensionOwner()
  {
    return m_dimensionOwner;
  }

  public void setDimensionOwner(String value)
  {
    m_dimensionOwner = (value == null) ? "" : value;
  }

  public String getDimensionName()
  {
    return m_dimensionName;
  }

  public void setDimensionName(String value)
  {
    m_dimensionName = (value == null) ? "" : value;
  }

  public String getDimensionAlias()
  {
    return m_dimensionAlias;
  }

  public void setDimensionAlias(String value)
  {
    m_dimensionAlias = (value == null) ? "" : value;
  }

  public String getDimensionTable()
  {
    return m_dimensionTable;
  }

  public void setDimensionTable(String value)
  {
    m_dimensionTable = (value == null) ? "" : value;
  }

  public String getLevelName()
  {
    return m_levelName;
  }

  public void setLevelName(String value)
  {
    m_levelName = (value == null) ? "" : value;
  }

  public String getLevelTableName()
  {
    return m_levelTableName;
  }

  public void setLevelTableName(String value)
  {
    m_levelTableName = (value == null) ? "" : value;
  }

  public String getColumnName()
  {
    return m_columnName;
  }

  public void setColumnName(String value)
  {
    m_columnName = (value == null) ? "" : value;
  }

  public java.util.ArrayList getJoinLevel()
  {
    return m_joinLevel;
  }

  public void setJoinLevel(java.util.ArrayList value)
  {
    // Stores the list itself, not a copy, so the caller and this object share it.
    m_joinLevel = (value == null) ? new java.util.ArrayList() : value;
  }

  public String getCalculationHierarchy()
  {
    return m_calculationHierarchy;
  }

  public void setCalculationHierarchy(String value)
  {
    m_calculationHierarchy = (value == null) ? "" : value;
  }

  public String getConstraintName()
  {
    return m_constraintName;
  }

  public void setConstraintName(String value)
  {
    m_constraintName = (value == null) ? "" : value;
  }

  public String getDependentOnDimUseID()
  {
    return m_dependentOnDimUseID;
  }

  public void setDependentOnDimUseID(String value)
  {
    m_dependentOnDimUseID = (value == null) ? "" : value;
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
