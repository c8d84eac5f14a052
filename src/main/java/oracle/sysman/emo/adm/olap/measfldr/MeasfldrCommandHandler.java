package oracle.sysman.emo.adm.olap.measfldr;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class handles create, edit and delete requests of a "measure folder"
 * objects.
 */
public class MeasfldrCommandHandler extends DBObjectCommandHandler
{
	private static MeasfldrCommandHandler s_measfldrCommandHandler;

	/**
	 * MeasfldrCommandHandler Constructor
	 */
	private MeasfldrCommandHandler()
	{
		super();
	}

	/**
	 * Method which returns the instance of MeasfldrCommandHandler
	 */
	public static MeasfldrCommandHandler getInstance()
	{
		// Created on the first call through the private constructor and shared by every later
		// caller.
		if (s_measfldrCommandHandler == null)
		{
			s_measfldrCommandHandler = new MeasfldrCommandHandler();
		}
		return s_measfldrCommandHandler;
	}

	/**
	 * Handles an issued command by delegating to the superclass.
	 */
	public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
			throws SQLException, DBObjectCommandException, AdminObjectException
	{
		return super.commandIssued(commandId, conn, context);
	}

	/**
	 * This method is not used in this handler.
	 */
	public String getCreateURL(PageInfo pageInfo)
	{
		return null;
	}

	/**
	 * This method processes "drop measure folder"
	 */
	public Object onDelete(EMConnection con, AdminObjectContext context) throws SQLException,
			DBObjectCommandException
	{
		// Parameters are validated before the folder ID lookup.
		super.validateParameters(con, context);
		DBMeasfldrInitializer initializer = DBMeasfldrInitializer.getInstance();

		long folderID = -1;
		try
		{
			// The folder is found by object name. Lookup failures are rethrown as
			// DBObjectCommandException, the type this method declares.
			folderID = initializer.getFolderID(getObjectName(context), con);
		}
		catch (AdminObjectException e)
		{
			throw new DBObjectCommandException(e.getMessage());
		}

		PreparedStatement stmt = null;
		try
		{
			if (con == null)
			{
				// must be caught
				throw new SQLException();
			}

			// The PL/SQL block commits inside the same call, so the drop is committed by the
			// database. When the name matched no folder, the ID passed is -1.
			stmt = con.prepareStatement("begin cwm_classify.drop_catalog(?, true); commit; end;");
			stmt.setString(1, String.valueOf(folderID));
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new DBObjectCommandException(e.getMessage());
		}
		stmt.close();
		stmt = null;

		return null;
	}

	/**
	 * This method is not used in this handler.
	 */
	protected String getDeleteSQL(AdminObjectContext context)
		throws DBObjectCommandException
	{
		return null;
	}
}
