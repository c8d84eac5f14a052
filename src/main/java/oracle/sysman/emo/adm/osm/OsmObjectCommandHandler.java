/*
 * Builds one ALTER DISKGROUP or DROP DISKGROUP statement from a command id and the attributes held
 * in an admin-object context, then runs it on the given connection. commandIssued dispatches on
 * the id to an onX handler. Each handler first checks the connection and context with
 * validateParameters, then reads the disk group name ("oname"), member name ("mname"), "otype",
 * "option", "newValue" and size attributes. It fills a bindings array, merges it into a template
 * with %s markers through doSubs, and passes the result to executeDDL. Getters for required
 * attributes throw a DBObjectCommandException whose message comes from a resource bundle chosen by
 * the current locale, and getInstance hands out one shared instance whose locale all its callers
 * share.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectCommandMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.util.jdbc.EMConnection;

public class OsmObjectCommandHandler  
{
  /** Locale for which to output messages. */
  private Locale m_locale = Locale.getDefault();
  /**
   * Filled lazily by getInstance on its first call.
   */
  private static OsmObjectCommandHandler m_osmCommandHandler = null;

  /**
   * Keys of context attributes; "option" carries a trailing clause for drop and dismount, or a
   * selector checked against EXCLUDE or SPECIFIED.
   */
  private static final String OPTION_ATTR = "option";
  private final static String SIZE_ATTR = "size";
  private final static String UNIT_ATTR = "unit";

  /**
   * EXCLUDE is matched ignoring case and surrounding whitespace in onDelete, while SPECIFIED is
   * matched exactly in onResize.
   */
  private static final String EXCLUDE = "EXCLUDE";
  private static final String NOREPAIR = "NOREPAIR";
  private static final String SPECIFIED_SIZE ="SPECIFIED";
  /**
   * Key of the member name (disk, failgroup, template, file, alias or directory) read by
   * getObjectName.
   */
  private final static String MNAME = "mname";

  /**
   * Sets the locale for which to output messages.
   * @param locale The locale to use.
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * Returns the current locale for which to output messages.
   * @return Locale to use for messages.
   */
  public Locale getLocale()
  {
    return m_locale;
  }
  
  /**
   * Ids are compared case-sensitively; an id matching no branch runs nothing and returns null, and
   * a null id throws NullPointerException at the first equals. Every handler returns null, so the
   * result is null in each case.
   */
  public Object commandIssued(String commandId,
                              EMConnection conn, AdminObjectContext context) throws SQLException,
                               DBObjectCommandException,
                               AdminObjectException
  {
    Object ret = null;

    if(commandId.equals("DELETE"))
    {
      ret = onDelete(conn, context);
    }
    else if(commandId.equals("CHECK"))
    {
      ret = onCheck(conn,context);
    }
    else if(commandId.equals("MOUNT"))
    {
      ret = onMount(conn,context);
    }
    else if(commandId.equals("DISMOUNT"))
    {
      ret = onDismount(conn,context);
    }
    else if(commandId.equals("REPAIR"))
    {
      ret = onRepair(conn,context);
    }
    else if(commandId.equals("REBALANCE"))
    {
      ret = onRebalance(conn,context);
    }
    else if(commandId.equals("PLACE_ONLINE"))
    {
      ret = onOnline(conn,context);
    }
    else if(commandId.equals("TAKE_OFFLINE"))
    {
      ret = onOffline(conn,context);
    }
    else if(commandId.equals("RESIZE"))
    {
      ret = onResize(conn,context);
    }
    else if(commandId.equals("CREATE_ALIAS"))
    {
      ret = onCreateAlias(conn,context);
    }
    else if(commandId.equals("CREATE_DIRECTORY"))
    {
      ret = onCreateDirectory(conn,context);
    }
    else if(commandId.equals("RENAME_DIRECTORY"))
    {
      ret = onRenameDirectory(conn,context);
    }
    else if(commandId.equals("RENAME_ALIAS"))
    {
      ret = onRenameAlias(conn,context);
    }

    return ret;

  }

  /**
   * Always null; this handler offers no create page.
   */
  public String getCreateURL(PageInfo pageInfo)
  {
    return null;
  }

  /**
   * The otype value selects the statement, and any other otype, null included, drops the whole
   * disk group. Example: oname "DATA", otype "DISK", mname "D1", no option gives "ALTER DISKGROUP
   * DATA DROP DISK D1" followed by two blanks.
   */
  public Object onDelete(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    String sql = null;
    String objectType = null;

    String[] bindings = null;
    
    validateParameters(con, context);

    objectType = (String)context.getContextAttribute("otype");


    if("DISK".equals(objectType))
    {
      bindings = new String[4];
      bindings[0] = getDGName(context);
      bindings[1] = "DROP";
      bindings[2] = getObjectName(context);
      bindings[3] = (String)context.getContextAttribute(OPTION_ATTR);
      // A missing option becomes a blank, because appending a null String in doSubs would write
      // the text "null" into the statement.
      if(bindings[3] == null) bindings[3] = " ";

      sql = doSubs("ALTER DISKGROUP %s %s DISK %s %s", bindings);
    }
    else if("FAILGROUP".equals(objectType))
    {
      bindings = new String[4];
      bindings[0] = getDGName(context);
      bindings[1] = "DROP";
      bindings[2] = getObjectName(context);
      bindings[3] = (String)context.getContextAttribute(OPTION_ATTR);
      if(bindings[3] == null) bindings[3] = " ";

      sql = doSubs("ALTER DISKGROUP %s %s DISKS IN FAILGROUP %s %s", bindings);
    }
    else if("TEMPLATE".equals(objectType))
    {
      bindings = new String[2];
      bindings[0] = getDGName(context);
      bindings[1] = getObjectName(context);

      sql = doSubs("ALTER DISKGROUP %s DROP TEMPLATE %s", bindings);
    }
    else if("FILE".equals(objectType))
    {
      bindings = new String[2];
      bindings[0] = getDGName(context);
      bindings[1] = getObjectName(context);

      // File and alias names are placed inside single quotes by the template and are inserted
      // exactly as given.
      sql = doSubs("ALTER DISKGROUP %s DROP FILE '%s'", bindings);
    }
    else if("ALIAS".equals(objectType))
    {
      bindings = new String[2];
      bindings[0] = getDGName(context);
      bindings[1] = getObjectName(context);

      sql = doSubs("ALTER DISKGROUP %s DROP ALIAS '%s'", bindings);
    }
    else if("DIRECTORY".equals(objectType))
    {
      bindings = new String[3];
      bindings[0] = getDGName(context);
      bindings[1] = getObjectName(context);
      bindings[2] = "";
      // This overwrites the empty default, so the null check on the next line is what keeps "null"
      // out of the statement.
      bindings[2] = (String)context.getContextAttribute(OPTION_ATTR);
      if(bindings[2] == null) bindings[2] = "";

      sql = doSubs("ALTER DISKGROUP %s DROP DIRECTORY '%s' %s", bindings);
    }
    else
    {
      bindings = new String[2];
      bindings[0] = getDGName(context);
      // The default is INCLUDING CONTENTS, and only an option equal to EXCLUDE switches it.
      // Example: oname "DATA", option " exclude " gives "DROP DISKGROUP DATA  EXCLUDING CONTENTS".
      bindings[1] = " INCLUDING CONTENTS";
      String option = "";
      option = (String)context.getContextAttribute(OPTION_ATTR);
      if((option != null)&&(option.trim().equalsIgnoreCase(EXCLUDE)))
      {
        bindings[1] = " EXCLUDING CONTENTS";
      }

      sql = doSubs("DROP DISKGROUP %s %s", bindings);
    }

    // Runs only after every required attribute was read, so a missing attribute throws before
    // anything reaches the database.
    executeDDL(con, sql);

    return null;

  }

  /**
   * Disks and failgroups are checked by name, and any other otype checks the whole group; no
   * option is read. Example: oname "DATA", otype "DISKGROUP" gives "ALTER DISKGROUP DATA CHECK
   * ALL" with two trailing blanks.
   */
  public Object onCheck(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    String sql = null;
    String objectType = null;
    String[] bindings = null;
    
    validateParameters(con, context);

    objectType = (String)context.getContextAttribute("otype");

    if("DISK".equals(objectType))
    {
      bindings = new String[4];
      bindings[0] = getDGName(context);
      bindings[1] = "CHECK";
      bindings[2] = getObjectName(context);
      bindings[3] = " ";

      sql = doSubs("ALTER DISKGROUP %s %s DISK %s %s", bindings);
    }
    else if("FAILGROUP".equals(objectType))
    {
      bindings = new String[4];
      bindings[0] = getDGName(context);
      bindings[1] = "CHECK";
      bindings[2] = getObjectName(context);
      bindings[3] = " ";

      sql = doSubs("ALTER DISKGROUP %s %s DISKS IN FAILGROUP %s %s", bindings);
    }
    else
    {
      bindings = new String[3];
      bindings[0] = getDGName(context);
      bindings[1] = "CHECK";
      bindings[2] = " ";

      sql = doSubs("ALTER DISKGROUP %s %s ALL %s", bindings);
    }

    executeDDL(con, sql);

    return null;

  }

  /**
   * A size clause is added only when option is exactly "SPECIFIED"; otherwise the last binding
   * stays a blank. Example: oname "DATA", otype "DISK", mname "D1", size "10", unit "G" gives
   * "ALTER DISKGROUP DATA RESIZE DISK D1  SIZE 10 G".
   */
  public Object onResize(EMConnection con, AdminObjectContext context)
  throws SQLException, DBObjectCommandException
{
  String sql = null;
  String objectType = null;
  String[] bindings = null;
  boolean specified = false;
  
  validateParameters(con, context);

  objectType = (String)context.getContextAttribute("otype");
  
  String option = (String)context.getContextAttribute(OPTION_ATTR);
  // Calling equals on the constant makes a null option count as not specified instead of throwing.
  specified = SPECIFIED_SIZE.equals(option);
  if("DISK".equals(objectType))
  {
    bindings = new String[4];
    bindings[0] = getDGName(context);
    bindings[1] = "RESIZE";
    bindings[2] = getObjectName(context);
    bindings[3] = " ";
    
    if(specified)
    {
      bindings[3] = " SIZE "+(String)context.getContextAttribute(SIZE_ATTR)+" "+(String)context.getContextAttribute(UNIT_ATTR);
    }

    sql = doSubs("ALTER DISKGROUP %s %s DISK %s %s", bindings);
  }
  else if("FAILGROUP".equals(objectType))
  {
    bindings = new String[4];
    bindings[0] = getDGName(context);
    bindings[1] = "RESIZE";
    bindings[2] = getObjectName(context);
    bindings[3] = " ";

    if(specified)
    {
      bindings[3] = " SIZE "+(String)context.getContextAttribute(SIZE_ATTR)+" "+(String)context.getContextAttribute(UNIT_ATTR);
    }

    sql = doSubs("ALTER DISKGROUP %s %s DISKS IN FAILGROUP %s %s", bindings);
  }
  else
  {
    bindings = new String[3];
    bindings[0] = getDGName(context);
    bindings[1] = "RESIZE";
    bindings[2] = " ";

    if(specified)
    {
      bindings[2] = " SIZE "+(String)context.getContextAttribute(SIZE_ATTR)+" "+(String)context.getContextAttribute(UNIT_ATTR);
    }
    
    sql = doSubs("ALTER DISKGROUP %s %s ALL %s", bindings);
  }

  executeDDL(con, sql);

  return null;

}
  /**
   * Only the disk group name is read. Example: "DATA" gives "ALTER DISKGROUP DATA MOUNT" with two
   * trailing blanks.
   */
  public Object onMount(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    String sql = null;

    String[] bindings = null;
    
    validateParameters(con, context);

    bindings = new String[3];
    bindings[0] = getDGName(context);
    bindings[1] = "MOUNT";
    bindings[2] = " ";

    sql = doSubs("ALTER DISKGROUP %s %s %s", bindings);

    executeDDL(con, sql);

    return null;

  }

  public Object onDismount(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    String sql = null;

    String[] bindings = null;
    
    validateParameters(con, context);

    bindings = new String[3];
    bindings[0] = getDGName(context);
    bindings[1] = "DISMOUNT";
      // The option text is appended verbatim after DISMOUNT, and null is turned into a blank.
      bindings[2] = (String)context.getContextAttribute(OPTION_ATTR);
      if(bindings[2] == null) bindings[2] = " ";

    sql = doSubs("ALTER DISKGROUP %s %s %s", bindings);

    executeDDL(con, sql);

    return null;

  }

  /**
   * Repair and rebalance take the same shape as mount and read neither a member name nor an
   * option.
   */
  public Object onRepair(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    String sql = null;

    String[] bindings = null;
    
    validateParameters(con, context);

    bindings = new String[3];
    bindings[0] = getDGName(context);
    bindings[1] = "REPAIR";
    bindings[2] = " ";

    sql = doSubs("ALTER DISKGROUP %s %s %s", bindings);

    executeDDL(con, sql);

    return null;
  }

  public Object onRebalance(EMConnection con, AdminObjectContext context)
    throws SQLException, DBObjectCommandException
  {
    String sql = null;

    String[] bindings = null;

    validateParameters(con, context);

    bindings = new String[3];
    bindings[0] = getDGName(context);
    bindings[1] = "REBALANCE";
    bindings[2] = " ";

    sql = doSubs("ALTER DISKGROUP %s %s %s", bindings);

    executeDDL(con, sql);
    return null;

  }

  /**
   * mname is read before otype is examined, so a missing member name throws even when otype
   * matches neither branch. Statements are built only for DISK and FAILGROUP.
   */
  public Object onOnline(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    String sql = null;

    String[] bindings = null;

    validateParameters(con, context);

    bindings = new String[4];
    bindings[0] = getDGName(context);
    bindings[1] = "ONLINE";
    bindings[2] = getObjectName(context);
    // The last binding is empty here rather than a blank, so "ALTER DISKGROUP DATA ONLINE DISK D1"
    // ends with a single space.
    bindings[3] = "";

    String objectType = (String)context.getContextAttribute("otype");

    if("DISK".equals(objectType))
    {
      sql = doSubs("ALTER DISKGROUP %s %s DISK %s %s", bindings);
    }
    else if("FAILGROUP".equals(objectType))
    {
      sql = doSubs("ALTER DISKGROUP %s %s DISKS IN FAILGROUP %s %s", bindings);
    }

    executeDDL(con, sql);

    return null;

  }

  /**
   * Mirrors onOnline with OFFLINE, including reading mname before the otype check.
   */
  public Object onOffline(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    String sql = null;

    String[] bindings = null;

    validateParameters(con, context);

    bindings = new String[4];
    bindings[0] = getDGName(context);
    bindings[1] = "OFFLINE";
    bindings[2] = getObjectName(context);
    bindings[3] = "";

    String objectType = (String)context.getContextAttribute("otype");

    if("DISK".equals(objectType))
    {
      sql = doSubs("ALTER DISKGROUP %s %s DISK %s %s", bindings);
    }
    else if("FAILGROUP".equals(objectType))
    {
      sql = doSubs("ALTER DISKGROUP %s %s DISKS IN FAILGROUP %s %s", bindings);
    }

    executeDDL(con, sql);

    return null;

  }

  /**
   * newValue is the alias being created and mname is the existing file it points to, in that order
   * in the template. Example: newValue "+DATA/a", mname "+DATA/f" gives "ALTER DISKGROUP DATA ADD
   * ALIAS '+DATA/a' FOR '+DATA/f'".
   */
  public Object onCreateAlias(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    String sql = null;

    String[] bindings = null;
    
    validateParameters(con, context);

    bindings = new String[3];
    bindings[0] = getDGName(context);
    bindings[1] = getNewValue(context);
    bindings[2] = getObjectName(context);

    sql = doSubs("ALTER DISKGROUP %s ADD ALIAS '%s' FOR '%s'", bindings);

    executeDDL(con, sql);

    return null;
  }
  
  public Object onCreateDirectory(EMConnection con, AdminObjectContext context)
  throws SQLException, DBObjectCommandException
{
  String sql = null;

  String[] bindings = null;
  
  validateParameters(con, context);

  bindings = new String[2];
  bindings[0] = getDGName(context);
  // mname serves as the parent directory and newValue as the child name, for example "+DATA/dir"
  // and "new" give "+DATA/dir/new".
  bindings[1] = getObjectName(context)+"/"+getNewValue(context);

  sql = doSubs("ALTER DISKGROUP %s ADD DIRECTORY '%s'", bindings);

  executeDDL(con, sql);

  return null;
}

 /**
  * The new name is resolved against the old path by validateParentPath. Example: mname
  * "+DATA/dir/old", newValue "new" renames to "+DATA/dir/new", while newValue "+DATA/x" is used as
  * given.
  */
 public Object onRenameDirectory(EMConnection con, AdminObjectContext context)
 throws SQLException, DBObjectCommandException
{
  String sql = null;

  String[] bindings = null;
  
  validateParameters(con, context);

  bindings = new String[3];
  bindings[0] = getDGName(context);
  bindings[1] = getObjectName(context);
  bindings[2] = validateParentPath(getNewValue(context),bindings[1]);

  sql = doSubs("ALTER DISKGROUP %s RENAME DIRECTORY '%s' TO '%s'", bindings);

  executeDDL(con, sql);

  return null;
}
 /**
  * Applies the same path rule as onRenameDirectory, so a bare new alias name stays in the old
  * alias's directory.
  */
 public Object onRenameAlias(EMConnection con, AdminObjectContext context)
 throws SQLException, DBObjectCommandException
{
  String sql = null;

  String[] bindings = null;
  
  validateParameters(con, context);

  bindings = new String[3];
  bindings[0] = getDGName(context);
  bindings[1] = getObjectName(context);
  bindings[2] = validateParentPath(getNewValue(context),bindings[1]);

  sql = doSubs("ALTER DISKGROUP %s RENAME ALIAS '%s' TO '%s'", bindings);

  executeDDL(con, sql);

  return null;
}
 
  /*
   * A new value starting with "+" is taken as a full path; otherwise it is
   * placed in the parent directory of the old value.
   */
  private String validateParentPath(String newValue, String oldValue)
  {
    // getNewValue has already rejected null, so in practice only an empty new value reaches this
    // branch, and it returns "" unchanged.
    if((newValue == null)||(oldValue == null)||(newValue.length()==0)||(oldValue.length()==0))
    {
      return newValue;
    }
    if(newValue.startsWith("+"))
    {
      return newValue;
    }
    else
    {
      // lastIndexOf gives -1 when there is no slash, so +1 makes the prefix empty. Example: old
      // "+DATA/a/b" with new "c" gives "+DATA/a/c", while old "b" with new "c" gives just "c".
      return oldValue.substring(0, oldValue.lastIndexOf("/")+1)+newValue;
    }
  }

  /**
   * The connection is checked before the context, so when both are null the error reports the
   * database as unavailable.
   */
  protected void validateParameters(EMConnection con, AdminObjectContext context) throws DBObjectCommandException
  {
    if (con == null)
    {
      throw new DBObjectCommandException(
                                         ResourceBundle.
                                         getBundle(DBObjectCommandMsg.class.getName(),
                                                   getLocale()).
                                         getString("DATABASE_NOT_AVAILABLE"));
    }

    if (context == null)
    {
      throw new DBObjectCommandException(
                                         ResourceBundle.
                                         getBundle(DBObjectCommandMsg.class.getName(),
                                                   getLocale()).
                                         getString("CONTEXT_NOT_AVAILABLE"));
    }

  }

  /**
   * Throws instead of returning null, so handlers never place a null member name in a statement; a
   * non-String attribute fails the cast with ClassCastException.
   */
  protected String getObjectName(AdminObjectContext context) throws
      DBObjectCommandException
  {
    String objectName = (String)context.getContextAttribute(MNAME);
    if (objectName == null)
    {
      throw new DBObjectCommandException(
          ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(), getLocale()).
          getString("PARAMETER_NOT_AVAILABLE"));
    }
    else
    {
      return objectName;
    }
  }

  protected String getDGName(AdminObjectContext context) throws
      DBObjectCommandException
  {
    // "oname" holds the disk group name, which is the first binding of every statement this class
    // builds.
    String objectName = (String)context.getContextAttribute("oname");
    if (objectName == null)
    {
      throw new DBObjectCommandException(
          ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(), getLocale()).
          getString("PARAMETER_NOT_AVAILABLE"));
    }
    else
    {
      return objectName;
    }
  }

  protected String getNewValue(AdminObjectContext context) throws
      DBObjectCommandException
  {
    String objectName = (String)context.getContextAttribute("newValue");
    if (objectName == null)
    {
      throw new DBObjectCommandException(
          ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(), getLocale()).
          getString("PARAMETER_NOT_AVAILABLE"));
    }
    else
    {
      return objectName;
    }
  }

  protected void executeDDL(EMConnection dbConnection,
                            String sql) throws SQLException
  {
    // Any SQLException from the connection propagates through the handler to the caller of
    // commandIssued.
    dbConnection.executeDDL(sql);
  }

  /*
   * Replaces each "%s" in the statement, in order, with the matching binding;
   * placeholders beyond the bindings are dropped.
   */
  protected String doSubs(String sqlStatement, String[] bindings)
  {

    // With null bindings the statement is returned with its markers untouched. The scan resumes
    // two characters past each marker, and markers beyond the bindings are dropped. Example: "A %s
    // B %s" with {"x"} gives "A x B ".
    if (bindings != null)
    {
      StringBuffer newStr = new StringBuffer();

      int startPos = 0;
      int subPos = sqlStatement.indexOf("%s", startPos);
      int whichSub = 0;

      while (subPos != -1)
      {

        newStr.append(sqlStatement.substring(startPos, subPos));
        if (whichSub < bindings.length)
        {
          newStr.append(bindings[whichSub]);
        }

        startPos = subPos + 2;
        subPos = sqlStatement.indexOf("%s", startPos);
        whichSub++;

      }

      // Copies whatever follows the last marker, or the whole statement if it has none.
      newStr.append(sqlStatement.substring(startPos));
      sqlStatement = newStr.toString();

    }
    return sqlStatement;
  }



  /**
   * The first call creates the instance and later calls return the same object, so a locale set on
   * it applies to all later users.
   */
  public static OsmObjectCommandHandler getInstance()
  {
    if(m_osmCommandHandler == null)
    {
      m_osmCommandHandler = new OsmObjectCommandHandler();
    }
    return m_osmCommandHandler;
  }
}
