/*
 * Wraps one EMConnection for the adapters: it prepares SQL into TRDBStatement or
 * TRDBCallableStatement objects, runs them, and passes DDL straight to the connection. A caller
 * prepares a statement, binds values on it, then passes it back to executeQuery, executeDML or
 * execute. Each statement and execute method catches SQLException and converts it with
 * throwAccessException.
 */
package oracle.sysman.emo.trb.adap;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * TRDBAccess
 *
 * This class helps TRAdapters with DB access.
 */


public class TRDBAccess
{
	/**
	 * Shared by every statement this object prepares; getSession hands the same connection to
	 * other classes in the package.
	 */
	private EMConnection	m_connection;
	
	public TRDBAccess(EMConnection conn)
	{
		m_connection = conn;
	}
	
	
	public TRDBStatement createStatement(String sql) 
		throws TRDBAccessException
	{
		TRDBStatement sa = null;
	
		try
		{
			PreparedStatement pStmt = m_connection.prepareStatement(sql);
			sa = new TRDBStatement(pStmt);
		}
		catch (SQLException e)
		{
			throwAccessException(e);
		}
		
		// Returns null only in theory: if preparing fails, throwAccessException always throws
		// before this line is reached.
		return sa;
	}
	
	public TRDBCallableStatement createCallableStatement(String sql) 
		throws TRDBAccessException
	{
		TRDBCallableStatement sa = null;

		try
		{
			CallableStatement cStmt = m_connection.prepareCall(sql);
			sa = new TRDBCallableStatement(cStmt);
		}
		catch (SQLException e)
		{
			throwAccessException(e);
		}
		
		return sa;
	}
	
	
	public TRDBResultSet executeQuery(TRDBStatement stmt)
		throws TRDBAccessException
	{
		TRDBResultSet rsa = null;
	
		try
		{	
			PreparedStatement pStmt = stmt.getStatement();
			ResultSet rs = pStmt.executeQuery();
			rsa = new TRDBResultSet(rs);
		}
		catch (SQLException e)
		{
			throwAccessException(e);
		}
		
		return rsa;
	}
	
	public boolean execute(TRDBCallableStatement stmt)
		throws TRDBAccessException
	{
		boolean status = false;
		
		try
		{
			CallableStatement cStmt = stmt.getStatement();
			status = cStmt.execute();
		}
		catch (SQLException e)
		{
			throwAccessException(e);
		}
	
		return status;
	}
	
	public int executeDML(TRDBStatement stmt)
		throws TRDBAccessException
	{
		// The -1 is a placeholder; on failure throwAccessException throws, so callers see either
		// the update count or an exception.
		int retval = -1;
	
		try
		{
			PreparedStatement pStmt = stmt.getStatement();
			retval = pStmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throwAccessException(e);
		}
		return retval;
	}
	
	public void executeDDL(String ddlSQL)
		throws TRDBAccessException
	{
		try
		{
			m_connection.executeDDL(ddlSQL);
		}
		catch (SQLException e)
		{
			throwAccessException(e);
		}
	}
	
	
	public int compareDatabaseProductVersionTo(String v2)
		throws TRDBAccessException
	{
		String v1 = m_connection.getDBVersion();
		// The connection's own version is the first argument, so the result compares the database
		// against v2.
		int compareValue = VersionUtil.compareVersion(v1, v2);
	
		return compareValue;
	
	}
   
	/**
 	* Get a string containing the user ID and and target SID
 	* for the connection.   (For use building messages).
 	*
 	* @return a connection descriptor string (e.g., user(sid)).
 	*/
	public String getConnectionDescriptor()
	{
		return m_connection.getConnectionDescriptor();
	}
   
	/**
	 * Always throws. A SQLException becomes type SQL, with its vendor code stored as both error
	 * code and Oracle error, its message as reason and its SQL state under setSQLStatement; any
	 * other exception becomes LOST_CONNECTION with only the message set.
	 */
	public static void throwAccessException(Exception e) 
		throws TRDBAccessException
	{
	
		TRDBAccessException throwMe = null;
	
		if (e instanceof SQLException)
		{
			SQLException sqlE = (SQLException)e;
			throwMe = new TRDBAccessException(e.getMessage(), 
								TRDBAccessException.SQL);
			throwMe.setErrorCode(sqlE.getErrorCode());
			throwMe.setOracleError(sqlE.getErrorCode());
			throwMe.setReason(sqlE.getMessage());
			throwMe.setSQLStatement(sqlE.getSQLState());
		}
		else
		{  
			throwMe = new TRDBAccessException(e.getMessage(), 
							TRDBAccessException.LOST_CONNECTION);	
		}
		
		throw throwMe; 
	
	} // END throwAccessException()
	
	/**
	 * Package-private, so only classes in this package can reach the raw connection.
	 */
	EMConnection getSession()
	{
		return m_connection;
	}
	

} // END class TRDBAccess
