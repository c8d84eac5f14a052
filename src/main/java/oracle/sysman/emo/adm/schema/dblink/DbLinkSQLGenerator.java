/*
 * Builds the CREATE DATABASE LINK statement from a DbLink's current attributes; edit SQL is empty
 * and drop SQL is null. getInstance shares one lazily created generator, while getSQLGenerator
 * returns a new one on each call. The m_isCommit flag decides whether the real fixed-user password
 * or a masked placeholder is written into the statement.
 */
package oracle.sysman.emo.adm.schema.dblink;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 *  The sql generator for creating new Database link objects.
 */
public class DbLinkSQLGenerator   extends DBObjectSQLGenerator
{
	private static DbLinkSQLGenerator s_instance = null;
	/**
	 * The flag is part of the shared instance's state, so it affects every caller until it is
	 * reset to false.
	 */
	private boolean m_isCommit = false;

	public static DbLinkSQLGenerator getSQLGenerator(
		String dbVersion
		)
	{
	    // Version currently unused
		return new DbLinkSQLGenerator();
	}

	public String getCreateSQL(
		BaseAdminObject object
		)
	{
	    String passWord;
		DbLinkAttributes current = (DbLinkAttributes) ((DbLink)object).getCurrentAttributes();
		StringBuffer stmt = new StringBuffer("CREATE ");
		if(current.m_isPublic)
		{
			stmt.append("PUBLIC ");
		}
		stmt.append("DATABASE LINK " + BeanUtils.addQuotes(current.name) + " ");

		// The real password only goes into the statement that is executed
		if(m_isCommit)
		{
			passWord = BeanUtils.addQuotes(current.m_fixedUserPassword);
		}
		else
		{
			passWord = BeanUtils.addQuotes("**********");
		}

		// The connected-user mode matches neither branch, so it adds no CONNECT TO clause.
		if("currentUser".equals(current.m_linkUserName))
		{
			stmt.append("CONNECT TO CURRENT_USER ");
		}
		else if("fixedUser".equals(current.m_linkUserName))
		{
			stmt.append("CONNECT TO " +
				BeanUtils.addQuotes(current.m_fixedUserUsername) + " IDENTIFIED by " +
				passWord + " ");
		}

		// The service name is wrapped in single quotes directly rather than through addQuotes.
		stmt.append("USING \'" + current.m_linkServiceName + "\'");
		return stmt.toString();
	}

	public String getEditSQL(
		BaseAdminObject object
		)
	{
		return "";
	}

	public void setIsCommit(
		boolean v
		)
	{
		m_isCommit = v;
	}
	
    public Vector getDropSQLs(DBObject object)
	{
		return null;
	}


	public static DbLinkSQLGenerator getInstance()
	{
		if(s_instance == null)
		{
			s_instance = new DbLinkSQLGenerator();
		}

		return s_instance;
	}
}
