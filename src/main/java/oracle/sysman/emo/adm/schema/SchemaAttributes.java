package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The values of an object that belongs to a schema: the schema, the name the object had when it
 * was read, and the attributes of its segment, if it has one.
 */
public class SchemaAttributes extends Attributes
{
  public String m_schemaName = null;

  private String m_origObjName = null;

  private SchemaObjectSegmentAttributes m_segmentAttributes = null;

  public String getSchemaName()
  {
    return m_schemaName;
  }

  public void setSchemaName(String schemaName)
  {
    m_schemaName = schemaName;
  }

  public String getOrigObjName()
  {
    return m_origObjName;
  }

  public void setOrigObjName(String origObjName)
  {
    m_origObjName = origObjName;
  }

  public SchemaObjectSegmentAttributes getSegmentAttributes()
  {
    return m_segmentAttributes;
  }

  public void setSegmentAttributes(SchemaObjectSegmentAttributes segmentAttributes)
  {
    m_segmentAttributes = segmentAttributes;
  }

  /**
   * The copy has its own segment attributes, so that editing the copy leaves these alone.
   */
  public Object clone()
  {
    SchemaAttributes copy = (SchemaAttributes)super.clone();
    if (m_segmentAttributes != null)
      copy.m_segmentAttributes = (SchemaObjectSegmentAttributes)m_segmentAttributes.clone();
    return copy;
  }
}
