/*
 * Fills a DbLinkAttributes object from the sys.dba_db_links row whose owner and link name match
 * the attributes' schema and name. One shared instance is created lazily and handed out by both
 * getInitializer and getInstance. The initialize method flags PUBLIC links, runs the query and
 * maps the stored user to a connect mode. Any SQLException, including the one raised for a null
 * connection, is rethrown as an AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.dblink;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 *  Loads the attributes of an existing database link from the database.
 */
public class DBDbLinkInitializer	extends EMObjectInitializer
{
	private static DBDbLinkInitializer s_instance  = null;

	public static EMObjectInitializer getInitializer(
		String dbVersion
		)
	{
	    // Version currently unused
		return getInstance();
	}

	protected static DBDbLinkInitializer getInstance()
	{
		if(s_instance == null)
		{
			s_instance = new DBDbLinkInitializer();
		}
		return s_instance;
	}

	public void initialize(
		Attributes attribute,
		EMConnection con
		)
		throws AdminObjectException
	{
		DbLinkAttributes dbLinkAtt = (DbLinkAttributes )attribute;
		// This is an exact, case-sensitive match, so a lower-case "public" schema is not flagged.
		if(dbLinkAtt.m_schemaName.equals("PUBLIC"))
		{
			dbLinkAtt.m_isPublic = true;
		}
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			int i = 1;
			if(con == null)
			{
				throw new SQLException("null EMConnection");
			}
			stmt = con.prepareStatement(
				"SELECT username, host, created FROM sys.dba_db_links WHERE owner = ? AND db_link = ?");
			stmt.setString(i++, dbLinkAtt.m_schemaName);
			stmt.setString(i++, dbLinkAtt.name);
			result = stmt.executeQuery();
			// When no row matches, the attributes keep their earlier values apart from the public
			// flag set above.
			if(result.next())
			{
				String theUser = result.getString(1);
				// A null or empty user gives connected-user mode, and the literal CURRENT_USER
				// gives current-user mode. Any other value is a fixed user whose name is kept.
				if(theUser == null || theUser.equals(""))
				{
					dbLinkAtt.m_linkUserName = "connectedUser";
				}
				else if(theUser.equals("CURRENT_USER"))
				{
					dbLinkAtt.m_linkUserName = "currentUser";
				}
				else
				{
					dbLinkAtt.m_linkUserName = "fixedUser";
					dbLinkAtt.m_fixedUserUsername = theUser;
				}
				dbLinkAtt.m_linkServiceName = result.getString(2);
				if(dbLinkAtt.m_linkServiceName == null)
				{
					dbLinkAtt.m_linkServiceName = "";
				}
			}
		}
		catch(SQLException e)
		{
			throw new AdminObjectException("Failed initialize database link object: " +
				e.getMessage());
		}
		finally
		{
			// This runs on success and on failure, so the statement and result set are closed on
			// both paths.
			JDBCUtil.close(stmt, result);
		}
	}
}
