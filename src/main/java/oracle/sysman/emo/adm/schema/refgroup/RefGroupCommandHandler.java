/*
 * Deletes refresh groups by building a PL/SQL block that calls DBMS_REFRESH.DESTROY with the
 * group's schema and name, running the inherited delete, then committing. A single handler is
 * created lazily by getInstance.
 */
package oracle.sysman.emo.adm.schema.refgroup;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

public class RefGroupCommandHandler extends SchemaObjectCommandHandler
{
	// Singleton instance.
	private static RefGroupCommandHandler     s_refGroupCommandHandler;

	private RefGroupCommandHandler() {
		super();
	}

	/**
	 * Returns the PL/SQL block that destroys the refresh group,
	 * with the schema and object names substituted in.
	 */
	protected String getDeleteSQL(AdminObjectContext context)
	throws DBObjectCommandException {
		// Both names are escaped before substitution so that they fit inside the single-quoted
		// literal and the double-quoted identifiers. For example, O'X"Y becomes O''X""Y.
		String[] bindings = new String[2];
		try {
			bindings[0] = quoteName(getSchemaName(context));
			bindings[1] = quoteName(getObjectName(context));
		}
		catch(Exception e)
		{

		}
		String sql = 
			"BEGIN\n" +
			"   DBMS_REFRESH.DESTROY(name => '\"%s\".\"%s\"');\n" +
			"END; "+"\n"
		;

		return  (doSubs(sql, bindings));
	}

	private static String quoteName(String name) {
		if (name == null)
			return null;
		return name.replace("'", "''").replace("\"", "\"\"");
	}

	public Object onDelete(EMConnection con, AdminObjectContext context)
		throws SQLException, DBObjectCommandException
	{
		super.onDelete(con, context);
		// The commit runs only after the inherited delete returns; if that call throws, no commit
		// is issued.
		executeDDL(con, "COMMIT");
		return(null);
	}

  public static RefGroupCommandHandler getInstance()
  {
    if (s_refGroupCommandHandler == null)
      s_refGroupCommandHandler = new RefGroupCommandHandler();

    return s_refGroupCommandHandler;
  }


}
