package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Data helper for retrieving the user attributes regarding privs and initial
 * groups for the resource consumer group
 */

public class RsrcgrpSQLUserAttrHelper extends SQLHelper
{
	/**
	 * An empty data helper.
	 */
	public RsrcgrpSQLUserAttrHelper()
	{
	}

	/**
	 * An data helper that uses connection
	 */
	public RsrcgrpSQLUserAttrHelper(EMConnection conn)
	{
		super(conn);
	}

	/**
	 * Maps each result row to a RsrcgrpUserAttributes object.
	 * @return java.util.Vector full of RsrcgrpUserAttributes objects
	 * @exception SQLException
	 */
	protected Object getFromResultSet() throws SQLException
	{
		// Create the return vector for all of the user attributes
		Vector vctr = new Vector();
		while(m_result.next())
		{
			RsrcgrpUserAttributes row = new RsrcgrpUserAttributes();
			row.user = m_result.getString(1);

			String adminOption = m_result.getString(2);
			row.adminOption = new Boolean( adminOption.equals("YES") );

			String initGroup = m_result.getString(3);
			row.initialGroup = new Boolean( initGroup.equals("YES") );

			row.currentInitialGroup = m_result.getString(4);

			vctr.addElement(row);
		}

		return vctr;
	}

	/**
	 * Queries the users granted the consumer group.
	 * @param args query parameters
	 * @return Object - implementor dependent return types.
	 */
	public Object executeQuery(Vector args)
	{
		String sql = RsrcgrpSQLList.RsrcgrpSelectedUsers;

		return super.executeQuery(sql, args);
	}

}
