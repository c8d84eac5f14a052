/*
 * Turns a command ID into an action on the database object identified by the "oname" and "otype"
 * context attributes, using the connection and context passed with each call. commandIssued
 * dispatches by exact ID to the on* methods. Delete runs a statement built by the subclass.
 * Show-DDL and create-like load the existing object through its descriptor's class and initialize
 * it fully, while create-synonym prepares a new Synonym aimed at "sname" and "oname". Several on*
 * methods return null by default, and subclasses can override them.
 */
package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectCommandMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.synonym.Synonym;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * An abstract class DBObjectCommandHandler can be implemented and specified
 * for each DBObjectDescriptor's command handler (m_commandHandler). An actual
 * command handler command ids and their execution logic.
 * A implementation can have any Java class that extends DBObject internally.
 */
public abstract class DBObjectCommandHandler
{
  /**
   * Locale for the error messages thrown by validateParameters, getObjectName and getObjectType.
   */
  private Locale m_locale = Locale.getDefault();

  public DBObjectCommandHandler()
  {
  }

  public void setLocale(Locale locale)
  {
      m_locale = locale;
  }

  public Locale getLocale()
  {
       return m_locale;
   }

  /**
   * IDs are compared case-sensitively; an unknown ID, or a null from a default handler, yields
   * null. A null commandID throws NullPointerException.
   */
  public Object commandIssued(String commandID, EMConnection dbConnection,
      AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    if (commandID.equals("DELETE"))
    {
      return onDelete( dbConnection, context);
    }
    else if (commandID.equals("GENERATE_DDL"))
    {
      return onShowDDL( dbConnection, context);
    }
    else if (commandID.equals("CREATE_LIKE"))
    {
      return onCreateLike( dbConnection, context);
    }
    else if (commandID.equals("CREATE_SYNONYM"))
    {
      return onCreateSynonym(dbConnection, context);
    }
    else if(commandID.equals("ACTIVATE"))
    {
      return onActivate(dbConnection, context);
    }
    else if(commandID.equals("DEACTIVATE"))
    {
      return onDeactivate(dbConnection, context);
    }
    else if(commandID.equals("LOCK_USER"))
    {
      return onLockUser(dbConnection, context);
    }
    else if(commandID.equals("UNLOCK_USER"))
    {
      return onUnlockUser(dbConnection, context);
    }
    else if(commandID.equals("EXPIREPASSWD"))
    {
      return onExpirePasswd(dbConnection, context);
    }
    return null;
  }

  public Object onCreateLike(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    // Loads and fully initializes the existing object, then asks the factory for a new object of
    // the same descriptor class seeded from it. The copy starts with an empty name and the given
    // connection.
    AdminObject ao = getFullyInitializedDBObject(con, context);

    String objectType = getObjectType(context);
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(objectType);
    String className = desc.getEMOClassName();

    DBObject emo = (DBObject)AdminObjectFactory.getObjectForCreateLike(className, context, ao);

    emo.setName("");
    emo.setEMConnection(con);

    return emo;
  }

  /*
   * Each command handler can override this in order to supplement the URL displayed on
   * the for creating this type of object.
   */
  public String getCreateURL(PageInfo pageInfo)
  {
    return null;
  }

  /*
   * By default activating a db object does not have any permissions. If any command
   * handler allows this operation, they can override it.
   */
  public Object onActivate(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException
  {
    return null;
  }

  /*
   * By default deactivating a db object does not have any permissions. If any command
   * handler allows this operation, they can override it.
   */
  public Object onDeactivate(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException
  {
    return null;
  }

  public Object onCreateSynonym(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    // Reads sname and oname without validation, so either may be null; the synonym gets only its
    // destination and connection.
    String schemaName = (String)context.getContextAttribute("sname");
    String objectName = (String)context.getContextAttribute("oname");

    Synonym syn = (Synonym)AdminObjectFactory.getObjectForCreate(Synonym.class.getName());
    syn.setEMConnection(con);
    syn.setDestSchemaName(schemaName);
    syn.setDestObjectName(objectName);

    return syn;
  }

  public Object onDelete(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException
  {
    // Parameters are validated before the subclass builds the statement; the result is always
    // null.
    validateParameters(con, context);

    String sql = getDeleteSQL(context);

    executeDDL(con, sql);

    return null;
  }

  /**
   * Subclasses return the statement for the object in the context; onDelete runs it as DDL.
   */
  protected abstract String getDeleteSQL(AdminObjectContext context)
    throws DBObjectCommandException;

  public Object onLockUser(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException
  {
    return null;
  }

  public Object onUnlockUser(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException
  {
    return null;
  }

  public Object onExpirePasswd(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException
  {
    return null;
  }

  public Object onShowDDL(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    // Returns the fully initialized object itself, not text.
    return getFullyInitializedDBObject(con, context);
  }

  protected DBObject getFullyInitializedDBObject(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    // The steps run in a fixed order. Parameters are validated before the context is read.
    // setOtherParameters runs before the connection is set and initializeAll loads the attributes,
    // so values a subclass sets there are already in place during loading. A missing oname or
    // otype throws DBObjectCommandException.
    validateParameters(con, context);

    String objectName = getObjectName(context);
    String objectType = getObjectType(context);
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(objectType);
    String className = desc.getEMOClassName();

    DBObject emo = (DBObject)AdminObjectFactory.getExistingObject(className, objectName, context, false);

    setOtherParameters(emo, context);
    emo.setEMConnection(con);
    emo.initializeAll();

    return emo;
  }

  /**
   * Empty hook, called before the connection is set and the object is loaded.
   */
  protected void setOtherParameters(DBObject emo, AdminObjectContext context)
    throws DBObjectCommandException
  {
  }

  protected void validateParameters(EMConnection con, AdminObjectContext context)
    throws DBObjectCommandException
  {
    // Both checks use the handler's locale for the message; a null connection is reported before a
    // null context.
    if (con == null)
    {
      throw new DBObjectCommandException(ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(),
              this.getLocale()).getString("DATABASE_NOT_AVAILABLE"));
    }

    if (context == null)
    {
      throw new DBObjectCommandException(ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(),
              this.getLocale()).getString("CONTEXT_NOT_AVAILABLE"));
    }
  }

  protected String getObjectName(AdminObjectContext context)
    throws DBObjectCommandException
  {
    String objectName = (String)context.getContextAttribute("oname");

    if (objectName == null)
    {
      throw new DBObjectCommandException(ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(),
              this.getLocale()).getString("PARAMETER_NOT_AVAILABLE"));
    }

    return objectName;
  }

  protected String getObjectType(AdminObjectContext context)
    throws DBObjectCommandException
  {
    String objectType = (String)context.getContextAttribute("otype");

    if (objectType == null)
    {
      throw new DBObjectCommandException(ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(),
              this.getLocale()).getString("PARAMETER_NOT_AVAILABLE"));
    }

    return objectType;
  }

  protected void executeDDL(EMConnection dbConnection, String sql)
                          throws SQLException
  {
    dbConnection.executeDDL(sql);
  }

  /**
   * Replaces each "%s" in turn with the next insert: "DROP %s.%s" with {"A","B"} gives "DROP A.B".
   * Tokens beyond the inserts are removed, so "%s %s" with {"X"} gives "X ", and extra inserts are
   * ignored. A null inserts array leaves the statement unchanged. Inserted text is never
   * rescanned, because the search runs over the original string.
   */
  protected String doSubs(String sqlStatement, String[] inserts)
  {
    if( inserts != null )
    {
      StringBuffer newStr = new StringBuffer();
      String subStr = new String("");
      int startPos = 0, subPos = 0;

      /* look for first occurrence of %s */
      subPos = sqlStatement.indexOf("%s", startPos);

      {
        int whichSub = 0;
        // Each pass copies the text before the token and then moves past the token's two
        // characters.
        while(subPos != -1)
        {
          /* copy characters before %s */
          newStr.append(sqlStatement.substring(startPos, subPos));

          /* insert substitution  */
          if (whichSub < inserts.length)
            newStr.append(inserts[whichSub]);

          /* position right after %s token */
          startPos = subPos + 2;
          subPos = sqlStatement.indexOf("%s", startPos);
          whichSub++;
        }

        /* copy remaining characters */
        newStr.append(sqlStatement.substring(startPos));
        sqlStatement = newStr.toString();
      }
    }

    return sqlStatement;
  }

}
