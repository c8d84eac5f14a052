package oracle.sysman.emo.adm.schema.objtype;

/**
 * A user-defined type offered for selection: its schema and name. Ordered by schema, then name.
 */
public class SelectUserObjectDataContainer
{
  private String m_schema;
  private String m_object;

  public SelectUserObjectDataContainer(String schema, String object)
  {
    m_schema = schema;
    m_object = object;
  }

  public String getSchemaValue()
  {
    return m_schema;
  }

  public String getObjectValue()
  {
    return m_object;
  }

  public int compareTo(SelectUserObjectDataContainer other)
  {
    int bySchema = m_schema.compareTo(other.m_schema);
    return bySchema != 0 ? bySchema : m_object.compareTo(other.m_object);
  }
}
