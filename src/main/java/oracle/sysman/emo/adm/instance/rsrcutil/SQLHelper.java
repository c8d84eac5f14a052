package oracle.sysman.emo.adm.instance.rsrcutil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class is used to execute a select query and post-process the result set 
 * into an object. Any other SQL operations could also be done in this class. 
 * Note that Applications should not use this 
 * class or create objects of these classes directly. This is an internal 
 * EM GUI Helper class
 */
public class SQLHelper
{
	// JDBC result set
	protected ResultSet m_result = null;	

	// An instance of the EMSDK connection
	protected OracleConnection       m_connection = null;

	/**
	 * Default constructor
	 */
	public SQLHelper ()
	{ }

	/**
	 * Constructs a SQLHelper instance and initializes the EMSDK connection. 
	 * @param connection valid EMSDK connection
	 */
	public SQLHelper (OracleConnection connection)
	{
		// The connection may be null here; each query method checks it and fails as a SQL error.
		setConnection (connection);
	}

	/**
	 * Sets a valid EMSDK connection to be used for this helper instance. 
	 * The connection specified will be used for query execution.
	 * @param connection valid EMSDK connection
	 */
	public void setEMConnection (OracleConnection connection)
	{
		setConnection (connection);
	}
	
	/**
	 * Sets a valid EMSDK connection to be used for this helper instance. 
	 * The connection specified will be used for query execution.
	 * @param connection valid EMSDK connection
	 */
	public void setConnection (OracleConnection connection)
	{
		m_connection = connection;
	}

	/**
	 * Executes a select query and does a raw post process of the result 
	 * set into the output object. Derived classes should override 
	 * <code>getFromResultSet</code> in order to format the output object.
	 * @param query Select query to execute
	 * @param bindStrings strings in the query that must be bound as arguments
	 * @return Object containing the information in the result set
	 */
	public Object executeQuery (String query, Vector bindStrings)
	{
		// Stays null on every failure path, so a null return covers both an error and an override
		// that yields null.
		Object output = null;
 		PreparedStatement ps = null;
		try
		{
			// A missing connection goes down the same catch path as any other SQL error.
			if (null == m_connection)
				throw new SQLException ();			
			ps = m_connection.prepareStatement (query);
			if (null != bindStrings)
			{
				// JDBC parameters are 1-based. Binds are applied in Vector order, all as strings,
				// and each element must be a String.
				int i = 1;
				for (Enumeration e = bindStrings.elements (); e.hasMoreElements ();)
					ps.setString (i ++, (String)e.nextElement ());
			}
			// The result set is kept in a field so that getFromResultSet overrides can read it. It
			// is only usable during that call, because the finally block closes it.
			m_result = ps.executeQuery ();
			output = getFromResultSet ();
		}
		catch (SQLException e)
		{
			// Errors, including a non-String bind, are not rethrown; the caller only sees a null
			// result.
			String err = e.getLocalizedMessage ();
		}
		catch (Exception e)
		{
			String err = e.getLocalizedMessage ();
		}
		finally
		{
			// Runs on every path, so statement and result set are released even when the query
			// fails.
			JDBCUtil.close (ps, m_result);
		}
		return output;
	}
	
	/**
	 * Executes a select query. Ignores any output information
	 * @param query Select query to execute
	 * @param bindStrings strings in the query that must be bound as arguments
	 * @return Result of execution
	 */
	public boolean execute (	String 	query, 
								Vector	bindStrings	 	)
	{
		// True once the statement has run, whether or not it gave a result set; false on a SQL error.
		boolean result = false;
 		PreparedStatement ps = null;
		try
		{
			if (null == m_connection)
				throw new SQLException ();
			// Only SQLException is caught here; unchecked exceptions, such as a non-String bind,
			// propagate after the statement is closed.
			ps = m_connection.prepareStatement (query);
			if (null != bindStrings)
			{
				int i = 1;
				for (Enumeration e = bindStrings.elements (); e.hasMoreElements ();)
					ps.setString (i ++, (String)e.nextElement ());
			}
			ps.execute ();
			result = true;
		}
		catch (SQLException e)
		{
			return result;
		}
		finally
		{
			JDBCUtil.close (ps);
		}
		return result;
	}

	/**
	 * Converts the result set to the desired format. Returns a null object 
	 * unless overrided. Derived classes should override this method in order 
	 * to format the output. An override can create a string or a vector or 
	 * any other object containing the information from the result set
	 * @return A null object unless overridden
	 */
	protected Object getFromResultSet ()
		throws SQLException
	{
		// The base class yields null, so executeQuery on a plain SQLHelper returns null even when
		// the query succeeds.
		return null;
	}
}
