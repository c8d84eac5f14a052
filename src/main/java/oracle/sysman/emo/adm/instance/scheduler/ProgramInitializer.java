/*
 * Loads an existing scheduler program's general attributes from all_scheduler_programs into a
 * ProgramAttributes object through one shared instance. initialize queries by the attributes'
 * schema name and program name, then copies type, action, enabled flag and comment from the first
 * row, filling defaults for nulls; any SQLException is rethrown as AdminObjectException.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ProgramInitializer extends EMObjectInitializer
{
  private static ProgramInitializer s_instance = null;

  /**
   * The version is ignored; every caller gets the same lazily created instance.
   */
  public static EMObjectInitializer getInitializer(String version)
  {
    return getInstance();
  }

  public static ProgramInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new ProgramInitializer();
    return s_instance;
  }

  /**
   * Initializes the given program attributes from the database.
   * @param attribute   The program attributes to initialize
   * @param con         The connection used to query the program
   * @throws AdminObjectException
   */
  public void initialize(
         Attributes attribute,
         EMConnection con)
  throws
         AdminObjectException
  {
    ProgramAttributes progAttr = (ProgramAttributes) attribute;
    initializeGeneral(progAttr, con);
  }

  private void initializeGeneral(
          Attributes attribute,
          EMConnection con)
  throws  AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      ProgramAttributes progAtt = (ProgramAttributes) attribute;

      int i = 1;

      // A missing connection is turned into a SQLException so it reaches the catch below and
      // becomes an AdminObjectException.
      if(con == null)
        throw new SQLException();
      // Bind order is owner then program name, matching the two placeholders.
      stmt = con.prepareStatement("SELECT program_action, program_type, number_of_arguments, enabled, comments FROM all_scheduler_programs WHERE owner = ? AND program_name = ?");
      ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
      stmt.setString(i++, progAtt.m_schemaName);
      stmt.setString(i++, progAtt.name);

      result = stmt.executeQuery();
      // Only the first row is read; when no row matches, the attributes are left as they were.
      if (result.next())
        initializeGeneral(result, progAtt);

    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    }
    finally
    {
      // close the preparedStatement and resultSet objects
      JDBCUtil.close(stmt, result);
    }
  }

  private static void initializeGeneral(ResultSet result, ProgramAttributes current)
          throws AdminObjectException
  {
    try
    {

      current.m_type = result.getString(2);
      // A null type is treated as PLSQL_BLOCK, so the action lands in m_PLSQLBlock; a type other
      // than the three listed stores no action at all.
      if (current.m_type == null) current.m_type = "PLSQL_BLOCK";

      if (current.m_type.equals("PLSQL_BLOCK"))
        current.m_PLSQLBlock = result.getString(1);
      else if (current.m_type.equals("STORED_PROCEDURE"))
        current.m_storedProcedure = result.getString(1);
      else if (current.m_type.equals("EXECUTABLE"))
        current.m_executable = result.getString(1);

      current.m_enabled = result.getString(4);
      // Null enabled and comment become "FALSE" and "", so later string comparisons on them don't
      // hit null.
      if (current.m_enabled == null) current.m_enabled = "FALSE";

      current.m_comment = result.getString(5);
      if (current.m_comment == null) current.m_comment = "";
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize Program object: " + e.getMessage());
    }
  }

}
