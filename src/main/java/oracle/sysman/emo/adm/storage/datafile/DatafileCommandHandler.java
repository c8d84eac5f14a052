/*
 * Builds and runs DDL for datafile commands. Delete puts the name in a double-quoted DROP DATAFILE
 * identifier, and TAKE_OFFLINE and PLACE_ONLINE put it in a single-quoted ALTER DATABASE DATAFILE
 * literal. Any other command id is passed to the base handler. Each name is escaped for its
 * quoting style before substitution, and the handler is a lazily created single instance behind a
 * private constructor.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

public class DatafileCommandHandler extends DBObjectCommandHandler
{
  private DatafileCommandHandler()
  {
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    // The name is escaped before substitution, so my"file becomes DROP DATAFILE "my""file".
    return doSubs("DROP %s \"%s\"", new String[] {"DATAFILE", escapeIdentifier(getObjectName(context))});
  }

  /**
   * Doubles each double quote; for example a"b becomes a""b. Null returns null.
   */
  private static String escapeIdentifier(String value)
  {
    if (value == null)
      return null;
    StringBuffer buf = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '"')
        buf.append('"');
      buf.append(c);
    }
    return buf.toString();
  }

  private static DatafileCommandHandler s_datafileCommandHandler;

  public static DatafileCommandHandler getInstance()
  {
    if (s_datafileCommandHandler == null)
      s_datafileCommandHandler = new DatafileCommandHandler();
    return s_datafileCommandHandler;
  }

  /**
   * Handled commands return null; only delegated commands return the base handler's result.
   */
  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context) throws SQLException, DBObjectCommandException, AdminObjectException
  {
    //check for other events specific to this command handler
    if (commandId.equals("TAKE_OFFLINE"))
    {
      doOfflineOnline(conn, context, "ALTER DATABASE DATAFILE '%s' OFFLINE");
    }
    else if (commandId.equals("PLACE_ONLINE"))
    {
      doOfflineOnline(conn, context, "ALTER DATABASE DATAFILE '%s' ONLINE");
    }
    else
      return super.commandIssued(commandId, conn, context);

    return null;
  }

  private void doOfflineOnline(EMConnection conn, AdminObjectContext context, String sql) throws SQLException, DBObjectCommandException
  {
    // Checks connection and context before any SQL is built.
    validateParameters(conn, context);
    String sqlSubs = doSubs(sql, new String[] {escapeLiteral(getObjectName(context))});
    executeDDL(conn, sqlSubs);
  }

  /**
   * Doubles each single quote so the name stays inside the '%s' literal, for example O'x.dbf
   * becomes O''x.dbf; null returns null.
   */
  private static String escapeLiteral(String value)
  {
    if (value == null)
      return null;
    StringBuffer buf = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }
}
