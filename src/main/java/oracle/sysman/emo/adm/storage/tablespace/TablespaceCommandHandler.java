package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class provides tablespace-specific operations for post-processing the
 * commands issued against tablespace instances from the frontend.
 */
public class TablespaceCommandHandler extends DBObjectCommandHandler
{
	/**
	 * Static singleton instance
	 */
	private static TablespaceCommandHandler s_tablespaceCommandHandler;

	/**
	 * Constructor
	 */
	private TablespaceCommandHandler()
	{
	}

	/**
	 * Get SQL statement for deleting the tablespace.
	 * @param context AdminObjectContext
	 * @return SQL statement
	 */
	protected String getDeleteSQL(
		AdminObjectContext context ) throws
		DBObjectCommandException
	{
		// Unlike cascadeDelete, this statement does not include AND DATAFILES.
		String [] bindings = new String [1];
		bindings[0] = quoteIdentifier(getObjectName(context));
		String sql = doSubs("DROP TABLESPACE \"%s\" INCLUDING CONTENTS CASCADE CONSTRAINTS", bindings);

		return sql;
	} // end getDeleteSQL()

	/**
	 * Returns the singleton instance
	 */
	public static TablespaceCommandHandler getInstance()
	{
		// Instances are created lazily. Every caller shares the single handler.
		if (s_tablespaceCommandHandler == null)
			s_tablespaceCommandHandler = new TablespaceCommandHandler();

		return s_tablespaceCommandHandler;
	}

	/**
	 * Post-processes an operation that was performed against a tablepace instance.
	 * May take additional actions that are tablespace-specific.  The AdminObjectContext
	 * gets an attribute named "otype" set to "TABLESPACE"; commands not handled here
	 * are passed on to the superclass.
	 *
	 * @param commandId Name of the command being issued
	 * @param conn EMConnection to database
	 * @param context AdminObjectContext already initialized for performing operation
	 * @return Return value or other object
	 * @exception DBObjectCommandException Thrown by the command handling
	 * @exception SQLException Thrown by database operations
	 * @exception AdminObjectException Thrown by the AdminObject operation specified by commandId
	 */
	public Object commandIssued(
		String commandId,
		EMConnection conn,
		AdminObjectContext context) throws
		SQLException,
		DBObjectCommandException,
		AdminObjectException
	{
		// Set before dispatch so the superclass also sees "otype" for commands it handles.
		context.setContextAttribute("otype", "TABLESPACE");

		if (commandId.equals("MAKE_READONLY"))
		{
			// The mode is read from the database before deciding whether ONLINE must run first.
			Tablespace tsp = (Tablespace) getFullyInitializedDBObject(conn, context);
			
			// If ts is OFFLINE (mode=7), put it online first, then set in read only mode
			if( tsp.getMode() == TablespaceAttributes.OFFLINE )
				doOperation(conn, context, "ALTER TABLESPACE \"%s\" ONLINE");
			
			// The two statements run as separate DDL calls. If READ ONLY fails, the tablespace is
			// left online.
			doOperation(conn, context, "ALTER TABLESPACE \"%s\" READ ONLY ");
		}
		else if (commandId.equals("MAKE_WRITABLE"))
		{
			Tablespace tsp = (Tablespace) getFullyInitializedDBObject(conn, context);
			
			// If ts is OFFLINE (mode=7), put it online first, then set in read/write mode
			if( tsp.getMode() == TablespaceAttributes.OFFLINE )
				doOperation(conn, context, "ALTER TABLESPACE \"%s\" ONLINE");
			
			doOperation(conn, context, "ALTER TABLESPACE \"%s\" READ WRITE ");
		}

		else if (commandId.equals("PLACE_ONLINE"))
		{
			doOperation(conn, context, "ALTER TABLESPACE \"%s\" ONLINE");			
		}
		else if (commandId.equals("cascadeDelete"))
		{
			doOperation(conn, context, "DROP TABLESPACE \"%s\" INCLUDING CONTENTS AND DATAFILES CASCADE CONSTRAINTS");			
		}
		else
		{
			return super.commandIssued(commandId, conn, context);
		}
		// Commands handled here always return null. Only the superclass path returns a value.
		return null;
	} // end commandIssued()

    /**
     * Perform generic operation following the same flow for all operations from this page
     */
    private void doOperation( EMConnection conn, AdminObjectContext context, String sql ) throws SQLException, DBObjectCommandException
    {
    	// The parameters are validated before any statement is built or run.
    	validateParameters(conn, context);

    	String [] bindings = new String [1];
		// Each template puts the name inside "%s", which is why embedded double quotes are
		// doubled.
		bindings[0] = quoteIdentifier(getObjectName(context));
		String sqlSubs = doSubs(sql, bindings);
		executeDDL(conn, sqlSubs);
    }

    /**
     * Doubles double quotes so the name can be placed inside a quoted identifier
     */
    private static String quoteIdentifier(String name)
    {
    	return name == null ? null : name.replace("\"", "\"\"");
    }
    
	/**
	 * Returns the URL to be used when creating a tablespace.
	 * No creation URL is provided here.
	 * @param pageInfo Info regarding what type of tablespace is being created
	 * @return Always null
	 */
	public String getCreateURL(PageInfo pageInfo)
	{	
		return null;
	}
}
