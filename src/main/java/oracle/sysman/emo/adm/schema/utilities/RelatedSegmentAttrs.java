/*
 * Carries one row of a segment list: the segment's owner and object, and, for a partition, LOB or
 * index segment, which dependent part it is. It also records where the segment lives, how that
 * tablespace is managed, how much space it takes, and the page's selection and cascade choices. It
 * is a plain bean whose only logic is getDependent, which treats any non-null dependent segment
 * name as a dependent segment.
 */
package oracle.sysman.emo.adm.schema.utilities;

/**
 * One segment of an object or of its dependents (partitions, LOBs, indexes), as the segment
 * pages list it. A dependent segment names the part (dependentSegName) and its own type
 * (dependentSegType); the object type is then that of the object it belongs to.
 */
public class RelatedSegmentAttrs
{
  private int m_id;
  private String m_schemaName;
  private String m_objectName;
  private String m_objectType;
  /**
   * Null for the object's own segment; set to a part's name, or to a materialized view's container
   * or log table, it makes the row dependent.
   */
  private String m_dependentSegName;
  private String m_dependentSegType;
  private String m_lobColName;
  private String m_lobSegName;
  private String m_lobPartName;
  private String m_tablespace;
  private String m_tablespaceExtentMgmt;
  private String m_tablespaceSegMgmt;
  /**
   * The three space figures are stored as text, as given; nothing here parses or sums them.
   */
  private String m_spaceAllocated;
  private String m_spaceUsed;
  private String m_spaceWasted;
  private boolean m_selected;
  private boolean m_cascade;

  public int getId() { return m_id; }
  public void setId(int id) { m_id = id; }
  public String getSchemaName() { return m_schemaName; }
  public void setSchemaName(String value) { m_schemaName = value; }
  public String getObjectName() { return m_objectName; }
  public void setObjectName(String value) { m_objectName = value; }
  public String getObjectType() { return m_objectType; }
  public void setObjectType(String value) { m_objectType = value; }
  public String getDependentSegName() { return m_dependentSegName; }
  public void setDependentSegName(String value) { m_dependentSegName = value; }
  public String getDependentSegType() { return m_dependentSegType; }
  public void setDependentSegType(String value) { m_dependentSegType = value; }
  public String getLobColName() { return m_lobColName; }
  public void setLobColName(String value) { m_lobColName = value; }
  public String getLobSegName() { return m_lobSegName; }
  public void setLobSegName(String value) { m_lobSegName = value; }
  public String getLobPartName() { return m_lobPartName; }
  public void setLobPartName(String value) { m_lobPartName = value; }
  public String getTablespace() { return m_tablespace; }
  public void setTablespace(String value) { m_tablespace = value; }
  public String getTablespaceExtentMgmt() { return m_tablespaceExtentMgmt; }
  public void setTablespaceExtentMgmt(String value) { m_tablespaceExtentMgmt = value; }
  public String getTablespaceSegMgmt() { return m_tablespaceSegMgmt; }
  public void setTablespaceSegMgmt(String value) { m_tablespaceSegMgmt = value; }
  public String getSpaceAllocated() { return m_spaceAllocated; }
  public void setSpaceAllocated(String value) { m_spaceAllocated = value; }
  public String getSpaceUsed() { return m_spaceUsed; }
  public void setSpaceUsed(String value) { m_spaceUsed = value; }
  /**
   * The wasted space is read through getWastedSpace but written through setSpaceWasted, so the two
   * accessor names differ.
   */
  public String getWastedSpace() { return m_spaceWasted; }
  public void setSpaceWasted(String value) { m_spaceWasted = value; }
  public boolean getSelected() { return m_selected; }
  public void setSelected(boolean value) { m_selected = value; }
  public boolean getCascade() { return m_cascade; }
  public void setCascade(boolean value) { m_cascade = value; }

  /**
   * True for a segment of a part of the object (it names a dependent segment).
   */
  public boolean getDependent()
  {
    // Only the name is tested, so a row with a dependent type but no dependent name reads as the
    // object's own segment.
    return m_dependentSegName != null;
  }
}
