package oracle.sysman.emo.adm.schema;

/**
 * A schema and the name of an object in it, as a row that can be selected.
 */
public class DestSchemaAndObject
{
  private String m_schema;
  private String m_objectName;
  public boolean isSelected = false;

  public DestSchemaAndObject(String schema, String objectName)
  {
    m_schema = schema;
    m_objectName = objectName;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getObjectName()
  {
    return m_objectName;
  }

  /**
   * Orders by object name then schema when byObject is set, else by schema then object name.
   */
  public int compare(DestSchemaAndObject other, boolean byObject)
  {
    int first = byObject ? compare(m_objectName, other.m_objectName) : compare(m_schema, other.m_schema);
    if (first != 0)
      return first;
    return byObject ? compare(m_schema, other.m_schema) : compare(m_objectName, other.m_objectName);
  }

  private static int compare(String a, String b)
  {
    if (a == null)
      return b == null ? 0 : -1;
    return b == null ? 1 : a.compareTo(b);
  }
}
