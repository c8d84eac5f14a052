package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The object whose privileges are granted: its schema and its type; the name is the object's.
 */
public class GrantObjPrivsAttributes extends Attributes
{
  public String m_schemaName = null;
  public String m_objectType = null;
}
