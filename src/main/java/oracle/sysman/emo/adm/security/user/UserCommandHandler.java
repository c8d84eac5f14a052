/*
 * Builds and runs account DDL (drop, lock, unlock, expire password) for the user named by the
 * admin object context. Each public handler first calls validateParameters, then builds the
 * statement through doSubs with the name from getObjectName in its quoted %s slot, runs it with
 * executeDDL and returns null. commandIssued handles DELETE itself: it loads the full User and, if
 * that user owns objects, drops with CASCADE instead of passing DELETE to the base class. All
 * other commands go to the superclass. getInstance lazily creates one shared instance.
 */
package oracle.sysman.emo.adm.security.user;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

public class UserCommandHandler extends DBObjectCommandHandler
{
  /**
   * Set on the first getInstance call; the private constructor leaves getInstance as the only way
   * to create an instance.
   */
  private static UserCommandHandler s_userCommandHandler = null;

  private UserCommandHandler() {  }

  protected String getDeleteSQL(AdminObjectContext conn)
    throws DBObjectCommandException
  {
    // Plain drop without CASCADE, which Oracle rejects when the user still owns schema objects.
    return doSubs("DROP USER \"%s\"", new String[] { getObjectName(conn) });
  }

  public Object onUnlockUser(EMConnection conn, AdminObjectContext acont)
    throws SQLException, DBObjectCommandException
  {
    validateParameters(conn, acont);
    String sql = getUnlockUserSQL(acont);
    executeDDL(conn, sql);

    return null;
  }

  protected String getLockUserSQL(AdminObjectContext conn)
    throws DBObjectCommandException
  {
    return doSubs("ALTER USER \"%s\" ACCOUNT LOCK", new String[] { getObjectName(conn) });
  }

  public Object onLockUser(EMConnection conn, AdminObjectContext acont)
    throws SQLException, DBObjectCommandException
  {
    validateParameters(conn, acont);
    String sql = getLockUserSQL(acont);
    executeDDL(conn, sql);

    return null;
  }

  protected String getUnlockUserSQL(AdminObjectContext conn)
    throws DBObjectCommandException
  {
    return doSubs("ALTER USER \"%s\" ACCOUNT UNLOCK", new String[] { getObjectName(conn) });
  }

  public Object onExpirePasswd(EMConnection conn, AdminObjectContext acont)
    throws SQLException, DBObjectCommandException
  {
      validateParameters(conn, acont);
      String sql = getExpireUserSQL(acont);
      executeDDL(conn, sql);

      return null;
  }

    protected String getExpireUserSQL(AdminObjectContext conn)
    throws DBObjectCommandException
    {
        return doSubs("ALTER USER \"%s\" PASSWORD EXPIRE", new String[] { getObjectName(conn) });
    }

  public static UserCommandHandler getInstance()
  {
    if(s_userCommandHandler == null)
      s_userCommandHandler = new UserCommandHandler();

    return s_userCommandHandler;
  }

  public Object commandIssued(String command,
                              EMConnection conn, AdminObjectContext acont) throws SQLException, DBObjectCommandException, AdminObjectException
  {
    // command must not be null, and the match is case-sensitive, so only exactly "DELETE" takes
    // this branch.
    if(command.equals("DELETE"))
    {
      User uobj = (User) getFullyInitializedDBObject(conn, acont);
      // Owned objects would make a plain DROP USER fail, so CASCADE is used in that case.
      if(uobj.ownsObjects())
        return onCascadeDelete(conn, acont);
      else
        return super.commandIssued(command, conn, acont);
    }
    else
    {
      return super.commandIssued(command, conn, acont);
    }

  }

  /**
   * Drops the user together with every object the user owns.
   */
  private Object onCascadeDelete(EMConnection conn, AdminObjectContext acont)
    throws SQLException, DBObjectCommandException
  {
    validateParameters(conn, acont);
    String sql = "DROP USER \"%s\" CASCADE";
    String sqlSubs = doSubs(sql,  new String[] {
      getObjectName(acont)
    });
    executeDDL(conn, sqlSubs);
    return null;
  }
}
