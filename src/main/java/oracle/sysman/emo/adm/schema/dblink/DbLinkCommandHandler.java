/*
 * Builds the DROP statement for a database link through one lazily created shared handler.
 */
package oracle.sysman.emo.adm.schema.dblink;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

/**
 * Implements utility functions for generating dblink command strings
 */
public class DbLinkCommandHandler
	extends SchemaObjectCommandHandler
{
	private static DbLinkCommandHandler	s_dbLinkCommandHandler;

	private DbLinkCommandHandler()
	{
	}

	public static DbLinkCommandHandler getInstance()
	{
		if(s_dbLinkCommandHandler == null)
		{
			s_dbLinkCommandHandler = new DbLinkCommandHandler();
		}
		return s_dbLinkCommandHandler;
	}

	protected String getDeleteSQL(
		AdminObjectContext context
		)
		throws DBObjectCommandException
	{
		String [ ] bindings;
		bindings = new String[2];
		bindings[0] = getSchemaName(context);
		// The PUBLIC keyword is kept in any letter case, and any other owner is blanked. For
		// example, owner SCOTT and name L1 give DROP  DATABASE LINK "L1", while owner public gives
		// DROP PUBLIC DATABASE LINK "L1".
		if(!bindings[0].toUpperCase().equals("PUBLIC"))
		{
			bindings[0] = "";
		}
		bindings[1] = getObjectName(context);

		String sql = doSubs("DROP %s DATABASE LINK \"%s\"", bindings);
		return sql;
	}
}
