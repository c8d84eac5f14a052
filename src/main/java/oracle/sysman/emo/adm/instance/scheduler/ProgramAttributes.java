package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * The values of a scheduler program: its type, action and state.
 */
public class ProgramAttributes extends SchemaAttributes
{
  public String m_PLSQLBlock;
  public String m_comment;
  public String m_enabled;
  public String m_executable;
  public String m_storedProcedure;
  public String m_type;
}
