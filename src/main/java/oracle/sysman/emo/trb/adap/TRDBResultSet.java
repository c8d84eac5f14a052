/*
 * Wraps a JDBC ResultSet so callers see TRDBAccessException instead of SQLException; each method
 * delegates and routes failures through TRDBAccess.throwAccessException. Call next() before
 * reading columns by 1-based index, then close().
 */
package oracle.sysman.emo.trb.adap;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * TRDBResultSet
 *
 * This class represents access to JDBC result sets for TRAdapters.
 */

public class TRDBResultSet 
{
	private ResultSet m_rs;
	
	public TRDBResultSet(ResultSet rs)
	{
		m_rs = rs;
	}
	
	public boolean next()
		throws TRDBAccessException
	{
		boolean result = false;
		
		try
		{
			result = m_rs.next();
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
		
		return result;
	}
	
	public int getInt(int index)
		throws TRDBAccessException
	{
		// The -1 is never returned on failure, since throwAccessException always throws; a SQL
		// NULL column gives whatever ResultSet.getInt returns, which JDBC defines as 0.
		int value = -1;
		
		try
		{
			value = m_rs.getInt(index);
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
		
		return value;
	}
	
	public String getString(int index)
		throws TRDBAccessException
	{
		String value = null;
		
		try
		{
			value = m_rs.getString(index);
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
		
		return value;
	}
	
	public boolean getBoolean(int index)
		throws TRDBAccessException
	{
		boolean value = false;
		
		try
		{
			value = m_rs.getBoolean(index);
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
		
		return value;
	}
	
	
	public void close()
		throws TRDBAccessException
	{
		try
		{
			m_rs.close();
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
	}

} // END class TRDBResultSet
