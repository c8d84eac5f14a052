package oracle.sysman.emo.adm.instance.rsrcmap;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * SQL helper for building vector of objects used in the resource group user help.
 */
public class RsrcmapSQLUsersHelper extends SQLHelper
{
	public RsrcmapSQLUsersHelper() 
	{
		super();
	}

	public RsrcmapSQLUsersHelper(EMConnection conn) 
	{
		super(conn);
	}

	/**
	 * Creates the object to be returned as the result of the SQL query.  Cannot be null.
	 * <p>
	 * The subclass of this class must have its implementation of this method access the 
	 * m_result ResultSet member directly.  using m_result.next(), until the ResultSet is completed 
	 * scanned through.
	 * 
	 * @return the newly created object, or an empty Vector if no object could be created.
	 */
	protected Object getFromResultSet () throws SQLException
	{
		// Returns an empty Vector, never null, when no row matches.
		Vector vctr = new Vector();

		// iterate over the result set
		while(m_result.next())
		{
			RsrcmapUserAttributes row = new RsrcmapUserAttributes();

			row.user = m_result.getString(1); //user

			vctr.addElement(row);
		}

		return vctr;
	}

	public Object executeQuery(Vector args)
	{
		// args supplies the bind value for the single ? in RsrcmapUsers. With no args, "%" matches
		// every user name.
		if(null == args)
		{
			args = new Vector();

			args.addElement("%"); //name
		}

		String sql = RsrcmapSQLList.RsrcmapUsers; //'LIKE' string

		return super.executeQuery(sql, args);
	}
}
