/*
 * Holds the editable settings of one table together with four part objects (columns, constraints,
 * index organization, statistics), each reached through plain getters and setters.
 * getPrimaryKeyName reads through the constraints part. clone gives the copy its own clones of
 * whichever parts are set, so a copy kept as the original values is not affected by later edits to
 * the current parts.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * The values of a table. The values of its parts (columns, constraints, index organization,
 * statistics) are kept here too, so that they are copied with the table's original values.
 */
public class TableAttributes extends SchemaAttributes
{
  /**
   * The organization, temp type and index count are kept as plain ints; this class gives them no
   * range or check.
   */
  private int m_organization;
  private int m_tempType;
  private int m_numIndexes;
  private byte m_rowMovement;
  private boolean m_hidePartitions;
  private boolean m_initializeAll;
  private boolean m_cache;
  private boolean m_parallel;
  private boolean m_defaultDegree;
  /**
   * Starts at -1 rather than 0, and changes only through setDegree.
   */
  private int m_degree = -1;
  private boolean m_monitoring;
  private long m_objNum;
  private boolean m_partitioned;
  /**
   * Any of the four part references may be null; getPrimaryKeyName and clone check each one before
   * use.
   */
  private TableColumnsAttributes m_tableColumnsAttr;
  private TableConstraintsAttributes m_constraintsAttr;
  private TableIOTAttributes m_tableIOTAttr;
  private AnalyzeStatisticsAttributes m_tableStatsAttr;

  /**
   * Returns the name field inherited from SchemaAttributes; there is no matching setter here.
   */
  public String getName() { return name; }
  public int getOrganization() { return m_organization; }
  public void setOrganization(int value) { m_organization = value; }
  public int getTempType() { return m_tempType; }
  public void setTempType(int value) { m_tempType = value; }
  public int getNumIndexes() { return m_numIndexes; }
  public void setNumIndexes(int value) { m_numIndexes = value; }
  public byte getRowMovement() { return m_rowMovement; }
  public void setRowMovement(byte value) { m_rowMovement = value; }
  public boolean getHidePartitions() { return m_hidePartitions; }
  public void setHidePartitions(boolean value) { m_hidePartitions = value; }
  public boolean getInitializeAll() { return m_initializeAll; }
  public void setInitializeAll(boolean value) { m_initializeAll = value; }
  public boolean getCache() { return m_cache; }
  public void setCache(boolean value) { m_cache = value; }
  public boolean getParallel() { return m_parallel; }
  public void setParallel(boolean value) { m_parallel = value; }
  public boolean getDefaultDegree() { return m_defaultDegree; }
  public void setDefaultDegree(boolean value) { m_defaultDegree = value; }
  public int getDegree() { return m_degree; }
  public void setDegree(int value) { m_degree = value; }
  public boolean getMonitoring() { return m_monitoring; }
  public void setMonitoring(boolean value) { m_monitoring = value; }
  public long getObjNum() { return m_objNum; }
  public void setObjNum(long value) { m_objNum = value; }
  public boolean isPartitioned() { return m_partitioned; }
  public void setPartitioned(boolean value) { m_partitioned = value; }
  public TableColumnsAttributes getTableColumnsAttr() { return m_tableColumnsAttr; }
  public void setTableColumnsAttr(TableColumnsAttributes value) { m_tableColumnsAttr = value; }
  public TableConstraintsAttributes getConstraintsAttr() { return m_constraintsAttr; }
  public void setConstraintsAttr(TableConstraintsAttributes value) { m_constraintsAttr = value; }
  public TableIOTAttributes getTableIOTAttr() { return m_tableIOTAttr; }
  public void setTableIOTAttr(TableIOTAttributes value) { m_tableIOTAttr = value; }
  public AnalyzeStatisticsAttributes getTableStatsAttr() { return m_tableStatsAttr; }
  public void setTableStatsAttr(AnalyzeStatisticsAttributes value) { m_tableStatsAttr = value; }

  /**
   * The name of the table's primary key constraint, or null when it has none or the constraints
   * are not read.
   */
  public String getPrimaryKeyName()
  {
    // Both checks come before getConstraintName, which would otherwise be called on null.
    if (m_constraintsAttr == null || m_constraintsAttr.getPrimaryKey() == null)
      return null;
    return m_constraintsAttr.getPrimaryKey().getConstraintName();
  }

  /**
   * The copy has its own copies of the parts' values.
   */
  public Object clone()
  {
    // Whatever super.clone puts in the part fields, each part that is set here is replaced below
    // by its own clone.
    TableAttributes copy = (TableAttributes)super.clone();
    // Parts that are null here are skipped; for example, with no statistics read, only the
    // columns, constraints and index-organization parts that exist are cloned.
    if (m_tableColumnsAttr != null)
      copy.m_tableColumnsAttr = (TableColumnsAttributes)m_tableColumnsAttr.clone();
    if (m_constraintsAttr != null)
      copy.m_constraintsAttr = (TableConstraintsAttributes)m_constraintsAttr.clone();
    if (m_tableIOTAttr != null)
      copy.m_tableIOTAttr = (TableIOTAttributes)m_tableIOTAttr.clone();
    if (m_tableStatsAttr != null)
      copy.m_tableStatsAttr = (AnalyzeStatisticsAttributes)m_tableStatsAttr.clone();
    return copy;
  }
}
