package oracle.sysman.emo.adm.schema;

/**
 * The form side of a schema object's storage clause: the values as the page shows and sets them.
 */
public class SchemaObjectStorageClauseUI
{
  /**
   * Index 0 is the form value meaning unlimited; any other value selects a numeric maximum.
   */
  private final static String[] maxExtentTypeChoices = {"unlimited", "value"};

  protected SchemaObjectStorageClause m_obj = null;

  public SchemaObjectStorageClauseUI(SchemaObjectStorageClause obj)
  {
    m_obj = obj;
  }

  public String getUnlimitedMaxExtents()
  {
    return m_obj.isUnlimitedMaxExtents() ? maxExtentTypeChoices[0] : maxExtentTypeChoices[1];
  }

  public void setUnlimitedMaxExtents(String unlimitedMaxExtents)
  {
    m_obj.setUnlimitedMaxExtents(maxExtentTypeChoices[0].equals(unlimitedMaxExtents));
  }

  public String getInitExtentSizeUnit()
  {
    return m_obj.getInitExtentSizeUnit();
  }

  public void setInitExtentSizeUnit(String initExtentSizeUnit)
  {
    m_obj.setInitExtentSizeUnit(initExtentSizeUnit);
  }

  public String getNextExtentSizeUnit()
  {
    return m_obj.getNextExtentSizeUnit();
  }

  public void setNextExtentSizeUnit(String nextExtentSizeUnit)
  {
    m_obj.setNextExtentSizeUnit(nextExtentSizeUnit);
  }
}
