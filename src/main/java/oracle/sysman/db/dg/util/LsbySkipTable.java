package oracle.sysman.db.dg.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The skip table of a logical standby database: the statements (by type, schema, object and
 * optional procedure) that log apply skips, or whose errors it skips. Entries added or removed
 * on the page are kept until Apply, which skips or unskips them on the standby.
 */
public class LsbySkipTable extends AbstractTwoDDataSource
{
  private static final String SKIP_SQL =
    "SELECT error, statement_opt, owner, name, proc FROM dba_logstdby_skip "
    + "ORDER BY statement_opt, owner, name";

  private transient ConfigBean m_configBean;
  private transient DBInfo m_dbInfo;
  private List m_rows = new ArrayList();      // String[5]: error, statement, schema, object, proc
  private List m_added = new ArrayList();
  private List m_removed = new ArrayList();

  public LsbySkipTable(ConfigBean configBean, DBInfo dbInfo)
  {
    m_configBean = configBean;
    m_dbInfo = dbInfo;
    Connection conn = getConnection();
    if (conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SKIP_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
        m_rows.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3),
                                  rs.getString(4), rs.getString(5) });
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("LsbySkipTable: SQLException: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private Connection getConnection()
  {
    return connection(m_configBean, m_dbInfo);
  }

  /**
   * The standby's session that the configuration holds, else one opened with the credentials
   * cached for it, and then held with the others.
   */
  static Connection connection(ConfigBean configBean, DBInfo dbInfo)
  {
    if (configBean == null || configBean.getConnMgr() == null)
      return null;
    EMConnection conn = configBean.getConnMgr().getConnection(dbInfo.getName());
    if (conn == null)
    {
      conn = ConnectionUtil.getDBConnection(configBean.getPageInfo(), configBean, dbInfo);
      if (conn != null)
        configBean.getConnMgr().addConnection(dbInfo.getName(), conn);
    }
    return conn;
  }

  /**
   * Adds the entry of the add page: statement type, schema, object and procedure, and whether
   * only errors of the statement are skipped.
   */
  public void handleAddLsbyEntry(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String stmt = request.getParameter("lsbySkipStmt");
    if (stmt == null || stmt.trim().length() == 0)
      return;
    String[] row = { request.getParameter("lsbySkipError") != null ? "Y" : "N", stmt.trim(),
                     request.getParameter("lsbySkipSchema"), request.getParameter("lsbySkipObject"),
                     request.getParameter("lsbySkipProc") };
    m_rows.add(row);
    m_added.add(row);
    request.setAttribute("showUpdatedSkipTable", Boolean.TRUE);
    request.setAttribute("updatedSkipTable", m_configBean.getBundle().getString("LSBY_ADDED"));
  }

  public void removeCurrent(int rowIndex)
  {
    if (rowIndex < 0 || rowIndex >= m_rows.size())
      return;
    Object row = m_rows.remove(rowIndex);
    if (!m_added.remove(row))
      m_removed.add(row);
  }

  /** Skips the added entries and unskips the removed ones on the standby; true if any. */
  public boolean setProps(DBInfo dbInfo, PageInfo pageInfo)
  {
    if (m_added.isEmpty() && m_removed.isEmpty())
      return false;
    Connection conn = getConnection();
    if (conn == null)
      return false;
    try
    {
      call(conn, "BEGIN DBMS_LOGSTDBY.UNSKIP(?, ?, ?); END;",
           "BEGIN DBMS_LOGSTDBY.UNSKIP_ERROR(?, ?, ?); END;", m_removed, false);
      call(conn, "BEGIN DBMS_LOGSTDBY.SKIP(?, ?, ?, ?); END;",
           "BEGIN DBMS_LOGSTDBY.SKIP_ERROR(?, ?, ?, ?); END;", m_added, true);
      m_added.clear();
      m_removed.clear();
    }
    catch (SQLException e)
    {
      StandbyUtil.handleError(pageInfo, e, m_configBean.getBundle());
    }
    return true;
  }

  private static void call(Connection conn, String sql, String errorSql, List rows,
                           boolean withProc) throws SQLException
  {
    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[]) rows.get(i);
      CallableStatement stmt = conn.prepareCall("Y".equals(row[0]) ? errorSql : sql);
      try
      {
        stmt.setString(1, row[1]);
        stmt.setString(2, row[2]);
        stmt.setString(3, row[3]);
        if (withProc)
          stmt.setString(4, row[4]);
        stmt.execute();
      }
      finally
      {
        stmt.close();
      }
    }
  }

  public int getColumnCount()
  {
    return 5;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[]) m_rows.get(rowIndex))[columnIndex];
  }
}
