package oracle.sysman.emo.trb.adap;

import java.io.InputStream;
import java.io.Reader;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * TRDBStatement
 *
 * This class represents a statement executable by the underlying
 * EMConnection. It enables TRAdapter classes to bind parameters,
 * execute, and retrieve values from the statement executable without
 * any understanding of AdminObject interface.
 */

public class TRDBStatement 
{
	private PreparedStatement m_stmt;
	/**
	 * Holds the 1-based index of the last bound placeholder. Every bind pre-increments it, so
	 * binds must be made in placeholder order. Only clearParameters resets it.
	 */
	protected int parameterCount;
	
	public TRDBStatement(PreparedStatement stmt)
	{
		m_stmt = stmt;
		parameterCount = 0;
	}
	
	/**
	 * bind a String parameter placeholder to a value.
	 * @param value the value (String) with which to bind the placeholder.
	 */
	public void bindParameter(String value)
		throws TRDBAccessException
	{
		try
		{
			// The increment happens before setString runs. A bind that throws still uses up an
			// index, so any later binds on this statement shift by one.
			m_stmt.setString(++parameterCount, value);
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
	}
	
	/**
	 * bind an int parameter placeholder to a value.
	 * @param value the value (int) with which to bind the placeholder.
	 */
	public void bindParameter(int value)
		throws TRDBAccessException
	{
		try
		{
			m_stmt.setInt(++parameterCount, value);
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
	}
	
	/**
	 * bind a boolean parameter placeholder to a value.
	 * @param value the value (boolean) with which to bind the placeholder.
	 */
	public void bindParameter(boolean value)
		throws TRDBAccessException
	{
		try
		{
			m_stmt.setBoolean(++parameterCount, value);
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
	}

	/**
	 * bind a stream
	 * @param stream the value with which to bind the placeholder.
	 * @param sLength the number of bytes in the stream.
	 */
	public void bindAsciiStream(InputStream stream, int sLength)
		throws TRDBAccessException
	{
		try
		{
			// sLength is a count of bytes. For bindCharacterStream the length is a count of
			// characters.
			m_stmt.setAsciiStream(++parameterCount, stream, sLength);
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
	}	

	/**
	 * bind a reader
	 * @param reader the value with which to bind the placeholder.
	 * @param rLength the number of characters in the reader.
	 */
	public void bindCharacterStream(Reader reader, int rLength)
		throws TRDBAccessException
	{
		try
		{
			m_stmt.setCharacterStream(++parameterCount, reader, rLength);
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
	}	
	
	/**
	 * clear any bind parameters for this statement execution
	 */
	public void clearParameters()
		throws TRDBAccessException

	{
		// Reset before the JDBC call, so the counter is 0 even if clearParameters throws.
		parameterCount = 0;
		
		try
		{
			m_stmt.clearParameters();
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
	}
	
	/**
	 * close this statement.
	 */
	public void close()
		throws TRDBAccessException
	{
		try
		{
			m_stmt.close();
		}
		catch (SQLException e)
		{
			TRDBAccess.throwAccessException(e);
		}
	}  
	
	/**
	 * Package access lets TRDBAccess run the statement while adapters see only the bind methods.
	 */
	PreparedStatement getStatement()
	{
		return m_stmt;
	}
	
} // END class TRDBStatement
