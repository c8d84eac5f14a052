package oracle.sysman.emo.adm.schema.synonym;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * The values of a synonym: what it points at, and whether it is public.
 */
public class SynonymAttributes extends SchemaAttributes
{
  public boolean m_bLocalDatabase;
  public boolean m_isSynPublic;
  public String m_synDBLink;
  public String m_synObjectName;
  public String m_synObjectType;
  public String m_synSchemaName;
}
