/*
 * Supplies the cube-specific parts of generic database object command handling: the SQL to drop a
 * cube, built from the owner and name in the context, and a null create URL. One shared instance
 * is created on first use.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

public class CubeCommandHandler extends DBObjectCommandHandler
{

	private static CubeCommandHandler s_CubeCommandHandler;

	private CubeCommandHandler() 
	{

	}

	/**
	 * The private constructor makes this the only way to get a handler, and the first call creates
	 * the instance.
	 */
	public static CubeCommandHandler getInstance()
	{
		if (s_CubeCommandHandler == null)
		{
			s_CubeCommandHandler = new CubeCommandHandler();
		}

		return s_CubeCommandHandler;
	}

	public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context) throws SQLException, DBObjectCommandException, AdminObjectException
	{
		return super.commandIssued(commandId, conn, context);
	}

	public String getCreateURL(PageInfo pageInfo)
	{
		// Null means this handler offers no create page.
		return null;
	}

	protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
	{
		// get paramters
		String cubeOwner = (String) context.getContextAttribute("sname");
		// The owner comes from the sname context attribute, while the name comes through the
		// inherited lookup.
		String cubeName = getObjectName(context);

	    return doSubs(CubeSQLGenerator.getDropCube(cubeOwner, cubeName) ,  null);
	}
}
