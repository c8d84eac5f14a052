package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The transaction on which log apply of a logical standby database stopped, read from the
 * standby's latest logical standby event, and the action that skips it so that apply can go on.
 */
public class LsbySkipTxn implements Serializable
{
  private static final String FAILED_TXN_SQL =
    "SELECT xidusn, xidslt, xidsqn FROM dba_logstdby_events " +
    "WHERE event_time = (SELECT MAX(event_time) FROM dba_logstdby_events) " +
    "AND xidusn IS NOT NULL AND status_code IS NOT NULL AND status_code <> 0";

  private static final String SKIP_TXN_SQL = "BEGIN DBMS_LOGSTDBY.SKIP_TRANSACTION(?, ?, ?); END;";

  private transient DBInfo m_dbInfo;
  private transient ConfigBean m_configBean;
  private String[] m_xid = null;

  public LsbySkipTxn(DBInfo dbInfo, ConfigBean configBean)
  {
    m_dbInfo = dbInfo;
    m_configBean = configBean;
    Connection conn = getConnection();
    if (conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(FAILED_TXN_SQL);
      rs = stmt.executeQuery();
      if (rs.next())
        m_xid = new String[] { rs.getString(1), rs.getString(2), rs.getString(3) };
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("LsbySkipTxn: SQLException: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** True when apply stopped on a transaction that the page may offer to skip. */
  public boolean getShowFailedTxn()
  {
    return m_xid != null;
  }

  /** Skips the failed transaction on the standby database; a failure is logged. */
  public void skipTransaction()
  {
    Connection conn = getConnection();
    if (m_xid == null || conn == null)
      return;
    CallableStatement stmt = null;
    try
    {
      stmt = conn.prepareCall(SKIP_TXN_SQL);
      for (int i = 0; i < 3; i++)
        stmt.setLong(i + 1, Long.parseLong(m_xid[i]));
      stmt.execute();
      m_xid = null;
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("LsbySkipTxn.skipTransaction: SQLException: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private Connection getConnection()
  {
    return LsbySkipTable.connection(m_configBean, m_dbInfo);
  }
}
