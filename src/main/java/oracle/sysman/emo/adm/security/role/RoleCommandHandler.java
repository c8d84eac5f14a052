/*
 * Builds the DROP ROLE statement for the role named in an admin-object context and hands out one
 * lazily created handler, while command dispatch is passed unchanged to the base handler.
 */
package oracle.sysman.emo.adm.security.role;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

public class RoleCommandHandler extends DBObjectCommandHandler
{

	private static RoleCommandHandler s_roleCommandHandler;

	private RoleCommandHandler()
	{
	}

	protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
	{
		String deleteSQL_;
		// The role name is placed inside double quotes as a quoted identifier, so a quote inside
		// the name would end the identifier early; such a name is rejected with an
		// IllegalArgumentException before substitution.
		String aobjFormat = "DROP ROLE \"%s\"";
		String aobjNames[] = new String[1];
		aobjNames[0] = getObjectName(context);
		if(aobjNames[0] != null && aobjNames[0].indexOf('"') != -1)
			throw new IllegalArgumentException("Double quotation marks are not allowed in a quoted identifier");
		deleteSQL_ = doSubs(aobjFormat, aobjNames);
		return deleteSQL_;
	}

	public static RoleCommandHandler getInstance()
	{
		if(s_roleCommandHandler == null)
			s_roleCommandHandler = new RoleCommandHandler();
		return s_roleCommandHandler;
	}

	public Object commandIssued(String commandId, EMConnection connection, AdminObjectContext adminobjectcontext)
		throws SQLException, DBObjectCommandException, AdminObjectException
	{
		return super.commandIssued(commandId, connection, adminobjectcontext);
	}

}
