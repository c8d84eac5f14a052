package oracle.sysman.emo.adm.storage.rbsegment;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * RbsegmentCommandHandler class.
 *
 */
public class RbsegmentCommandHandler extends DBObjectCommandHandler
{
  // static command handler instance
  private static RbsegmentCommandHandler s_rbsegmentCommandHandler;

  // private constructor to avoid user instantiation
  private RbsegmentCommandHandler() {}

  /**
   * Get singleton instance of static handler
   * @return the command handler
   */
  public static RbsegmentCommandHandler getInstance()
    {
    // This lazy creation is not synchronized, so concurrent first calls can each build an
    // instance.
    if (s_rbsegmentCommandHandler == null)
      {
      s_rbsegmentCommandHandler = new RbsegmentCommandHandler();
      }

    return s_rbsegmentCommandHandler;
    }


  /**
   * Execute a command against a rollback segment
   *
   * @param commandId  the command to execute
   * @param conn       the EMConnection to use for execution
   * @param context    the AdminObjectContext that needs the command
   */
  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException,DBObjectCommandException,AdminObjectException
  {
  // Command ids are compared exactly, including case. These two return null, and every other id is
  // passed to the superclass and its result returned.
  if (commandId.equals("TAKE_OFFLINE"))
    {
    // The name is placed inside double quotes, so the statement uses it exactly as stored, case
    // included. For example, R1 becomes ALTER ROLLBACK SEGMENT "R1" OFFLINE.
    doOfflineOnline(conn, context, "ALTER ROLLBACK SEGMENT \"%s\" OFFLINE");
    }
  else if (commandId.equals("PLACE_ONLINE"))
    {
    doOfflineOnline(conn, context, "ALTER ROLLBACK SEGMENT \"%s\" ONLINE");
    }
  // not an operation so go to super
  else
    {
    return super.commandIssued(commandId, conn, context);
    }

  // currently nothing is returned
  return null;
  }

  /**
   * Get URL that will allow creation of an object of this type
   *
   * @param   pageInfo pointer to the PageInfo object for this page to allow
   *          inspection of URL parameters
   * @return  null, no creation URL is provided
   */
  public String getCreateURL(PageInfo pageInfo)
    {
    // No create page is offered for rollback segments.
    return null;
    }


  ////////////////////////////
  // DATA GENERATION METHODS
  ////////////////////////////

  /**
   * Returns the SQL statement that will delete the selected rollbacksegment.
   * No parameters are set here because this is a DDL statement
   * @param context    the AdminObjectContext that needs the command
   */
  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
    {
    // The first placeholder takes the object kind and the quoted second takes the name. For
    // example, R1 gives DROP ROLLBACK SEGMENT "R1".
    return doSubs("DROP %s \"%s\"",
                  new String[] { "ROLLBACK SEGMENT",
                                 getObjectName(context)
                      });
    }


  ////////////////////////////
  // OPERATIONS METHODS
  ////////////////////////////

  /**
   * A utility method for doing Offline and Online operations.
   *
   * @param   conn     The connection to use to fire query
   * @param   context  The context of the admin object
   * @param   sql      The statement format with a placeholder for the name
   * @throws  DBObjectCommandException
   */
  private void doOfflineOnline(EMConnection conn, AdminObjectContext context, String sql)
    throws SQLException,DBObjectCommandException
  {
   // Make sure we're ready to deal with attributes, connections, etc.
   validateParameters(conn, context);

   // Create our SQL as a string object using the format
   String sqlSubs = doSubs(sql,
                  new String[] 
                               {
                                 getObjectName(context)
                               });
  // Execute the statement
  executeDDL(conn, sqlSubs);
  }


} // class RbsegmentCommandHandler
