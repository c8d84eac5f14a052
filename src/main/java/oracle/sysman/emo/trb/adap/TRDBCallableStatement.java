package oracle.sysman.emo.trb.adap;

import java.sql.CallableStatement;

/**
 * A TRDBStatement for a PL/SQL call; TRDBAccess.execute runs it.
 */
public class TRDBCallableStatement extends TRDBStatement
{
	private CallableStatement m_cStmt;

	public TRDBCallableStatement(CallableStatement stmt)
	{
		super(stmt);
		m_cStmt = stmt;
	}

	CallableStatement getStatement()
	{
		return m_cStmt;
	}
}
