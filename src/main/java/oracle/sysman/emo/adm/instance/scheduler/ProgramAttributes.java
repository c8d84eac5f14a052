package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * The values of a scheduler program: its type, action and state. A new program is a disabled
 * PL/SQL block with no comment, as the initializer takes a program whose values are null.
 */
public class ProgramAttributes extends SchemaAttributes
{
  public String m_PLSQLBlock;
  public String m_comment = "";
  public String m_enabled = "FALSE";
  public String m_executable;
  public String m_storedProcedure;
  public String m_type = "PLSQL_BLOCK";
}
