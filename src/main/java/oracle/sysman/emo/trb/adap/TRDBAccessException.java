/*
 * An exception with a type code fixed at construction, SQL or LOST_CONNECTION, plus optional error
 * details set afterward; TRDBAccess.throwAccessException builds and fills it.
 */
package oracle.sysman.emo.trb.adap;

/**
 * TRDBAccessException
 *
 * This class represents a TRAdapter - specific database
 * access exception.  The framework may raise this exception.
 *
 */

public class TRDBAccessException extends Exception
{
	public static final int SQL = 1;
	public static final int LOST_CONNECTION = 2;

	
	/**
	 * Except m_type, these stay 0 or null until a setter runs; the LOST_CONNECTION path sets none
	 * of them.
	 */
	private int 	m_type;
	private String 	m_reason;
	private int		m_oracleError;
	private int		m_errorCode;
	private String 	m_sqlStmt;
	
	public TRDBAccessException(String msg, int type)
	{
		super(msg);
		m_type = type;
	}
	
	public int getExceptionType()
	{
		return m_type;
	}
	
	public void setReason(String reason)
	{
		m_reason = reason;
	}
	
	public String getReason()
	{
		return m_reason;
	}
	
	public void setOracleError(int oe)
	{
		m_oracleError = oe;
	}
	
	public int getOracleError()
	{
		return m_oracleError;
	}
	
	public void setErrorCode(int ec)
	{
		m_errorCode = ec;
	}
	
	public int getErrorCode()
	{
		return m_errorCode;
	}
	
	public void setSQLStatement( String stmt)
	{
		m_sqlStmt = stmt;
	}
	
	public String getSQLStatement()
	{
		return m_sqlStmt;
	}

} // END class TRDBAccessException
