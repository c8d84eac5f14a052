/*
 * Wraps a driver OracleConnection for the console. JDBC calls go straight to it, while the
 * console's questions about version, edition, instance, parameters, options and privileges are
 * answered by small queries through executeQuery. Every statement-creating call first runs reopen,
 * so a wrapper whose connection was closed opens a new one from the URL and properties that
 * setConnectInfo stored. refresh also drops the cached answers in m_knownValues, m_instance and
 * m_deltaTime, since they belong to the old session. close tells this wrapper's listeners, then
 * the factory's through the ConnectionListenerManager, and only then closes the driver connection.
 */
package oracle.sysman.util.jdbc;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;

import oracle.jdbc.OracleConnection;

import org.apache.log4j.Category;

/**
 * The EMConnection that ConnectionFactory hands out: it wraps the driver's connection, hands each
 * JDBC call on to it, and answers the console's questions about the database from the dictionary
 * views (v$instance, v$database, v$parameter, v$option, v$version, session_roles, ...), keeping
 * what does not change while the connection is open. Closing it tells its listeners and those of
 * the factory that made it.
 */
public class ConnectionWrapper implements EMConnection
{
  /** The database options that isOptionSupported knows, by code, as v$option names them. */
  public static final String[] OPTION_NAMES = {
    "Partitioning",                        // 0
    "Objects",                             // 1
    "Real Application Clusters",           // 2
    "Advanced replication",                // 3
    "Bit-mapped indexes",                  // 4
    "Connection multiplexing",             // 5
    "Connection pooling",                  // 6
    "Database queuing",                    // 7
    "Incremental backup and recovery",     // 8
    "Instead-of triggers",                 // 9
    "Parallel backup and recovery",        // 10
    "Parallel execution",                  // 11
    "Parallel load",                       // 12
    "Fine-grained access control",         // 13
    "Proxy authentication/authorization",  // 14
    "Change Data Capture",                 // 15
    "Plan Stability",                      // 16
    "Point-in-time tablespace recovery",   // 17
    "Online Index Build",                  // 18
    "Java"                                 // 19
  };

  /**
   * Used only to log failed reads in getKnownValue.
   */
  private static Category s_log = Category.getInstance("oracle.sysman.util.jdbc.ConnectionWrapper");

  /**
   * refresh swaps this for a new driver connection, so a reference taken earlier from
   * getUnWrappedConnection still points at the old one.
   */
  private OracleConnection m_conn;
  /**
   * The factory that made this wrapper; when it is null, close tells only this wrapper's own
   * listeners.
   */
  private ConnectionListenerManager m_mgr;
  /**
   * Guarded by synchronizing on the list itself; addConnectionListener keeps out duplicates and
   * close empties it.
   */
  private List m_listeners = new ArrayList();

  private String m_descriptor;
  /**
   * While this is null, that is until setConnectInfo runs, reopen and refresh do nothing.
   */
  private String m_url;
  /**
   * Holds user, password and internal_logon; getUsername, getPassword and getConnectingRole read
   * them, and refresh connects with them again.
   */
  private Properties m_props;

  /**
   * Keyed by the SQL plus a newline plus the binding. Only non-null answers are stored, so a
   * missing row or a failed query is asked again on the next call; refresh clears the map.
   */
  private Map m_knownValues = new HashMap();
  /**
   * Null until the first getDeltaTime call and again after refresh.
   */
  private Long m_deltaTime;
  private Map m_instance;
  /**
   * Its length is fixed by the first setE2EMetrics call.
   */
  private String[] m_e2eMetrics;
  /**
   * Only stored and returned; it starts at 0.
   */
  private int m_stmtCacheSize;

  /**
   * No connect info is set yet; setConnectInfo must follow before reopen or refresh can connect
   * again.
   */
  public ConnectionWrapper(OracleConnection conn, ConnectionListenerManager mgr)
  {
    m_conn = conn;
    m_mgr = mgr;
  }

  /** What the factory connected with, for the getters and refresh. */
  void setConnectInfo(String descriptor, String url, Properties props)
  {
    m_descriptor = descriptor;
    m_url = url;
    m_props = props;
  }

  // ----------------------------------------------------------------------
  // The console's questions
  // ----------------------------------------------------------------------

  /**
   * The first column of the query's first row, kept once it is known; null when there is no row
   * or the query fails (the failure is logged).
   */
  private String getKnownValue(String sql, String binding)
  {
    // For example, "select value from v$parameter where name = ?\ncompatible". With no binding,
    // string concatenation appends the text "null".
    String key = sql + "\n" + binding;
    String value = (String) m_knownValues.get(key);
    if (value == null)
    {
      try
      {
        // A null binding binds no parameter, and only the first column is read.
        List rows = executeQuery(sql, (binding == null) ? null : new String[] { binding }, 1);
        // No row gives null, and so does an SQL NULL in the column.
        value = rows.isEmpty() ? null : ((String[]) rows.get(0))[0];
      }
      catch (SQLException e)
      {
        // The failure is logged and swallowed, so callers see the value as unknown rather than
        // getting an exception.
        s_log.warn("Cannot read from the database: " + sql, e);
      }
      // Nulls are not cached, so an unknown answer is queried again next time.
      if (value != null)
        m_knownValues.put(key, value);
    }
    return value;
  }

  public String getDBVersion()
  {
    return getKnownValue("select version from v$instance", null);
  }

  /** False when the version is not known. */
  public boolean isVersionEqualOrHigher(String version)
  {
    String dbVersion = getDBVersion();
    // For example, a database at "10.2.0.1.0" asked about "10.1": 10 equals 10, then 2 is greater
    // than 1, so the result is 1 and the answer is true.
    return dbVersion != null && compareVersions(dbVersion, version) >= 0;
  }

  public String getCompatibleVersion()
  {
    return getKnownValue("select value from v$parameter where name = ?", "compatible");
  }

  /** False when the compatible version is not known. */
  public boolean isCompatibleVersionEqualOrHigher(String version)
  {
    String compatible = getCompatibleVersion();
    return compatible != null && compareVersions(compatible, version) >= 0;
  }

  /**
   * Compares two dotted versions number by number; a missing number counts as 0, so "10.1" equals
   * "10.1.0.0". A null or unreadable number counts as 0 too.
   */
  static int compareVersions(String v1, String v2)
  {
    // Treating null as an empty string makes every one of its numbers 0.
    StringTokenizer t1 = new StringTokenizer((v1 == null) ? "" : v1, ".");
    StringTokenizer t2 = new StringTokenizer((v2 == null) ? "" : v2, ".");
    while (t1.hasMoreTokens() || t2.hasMoreTokens())
    {
      int n1 = t1.hasMoreTokens() ? toInt(t1.nextToken()) : 0;
      int n2 = t2.hasMoreTokens() ? toInt(t2.nextToken()) : 0;
      if (n1 != n2)
        return (n1 < n2) ? -1 : 1;
    }
    return 0;
  }

  private static int toInt(String s)
  {
    try
    {
      // Surrounding blanks are allowed; a number with other text in it, such as "0a", counts as 0.
      return Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  private String getBanner()
  {
    // Takes the first v$version row whose banner starts with Oracle; it is cached like other known
    // values.
    String banner = getKnownValue("select banner from v$version where banner like 'Oracle%'", null);
    // Empty when unknown, so both edition checks see no edition text and answer false.
    return (banner == null) ? "" : banner;
  }

  public boolean isEnterpriseEdition()
  {
    return getBanner().indexOf("Enterprise Edition") >= 0;
  }

  /** Neither Enterprise nor Personal Edition, once the banner is known. */
  public boolean isStandardEdition()
  {
    String banner = getBanner();
    // The length check keeps an unknown banner from being reported as Standard Edition.
    return banner.length() > 0 && banner.indexOf("Enterprise Edition") < 0
      && banner.indexOf("Personal") < 0;
  }

  public long getDBID() throws SQLException
  {
    // Not cached, so each call queries v$database again.
    List rows = executeQuery("select dbid from v$database", 1);
    if (rows.isEmpty())
      throw new SQLException("No row in v$database");
    return Long.parseLong(((String[]) rows.get(0))[0]);
  }

  /** The row of v$instance, column name to value as text. */
  private Map getInstanceInfo() throws SQLException
  {
    // Read once and kept until refresh clears it.
    if (m_instance == null)
    {
      // These names double as the map keys and must stay in the order of the select list.
      String[] columns = { "INSTANCE_NAME", "INSTANCE_NUMBER", "THREAD#" };
      List rows = executeQuery(
        "select instance_name, instance_number, thread# from v$instance", columns.length);
      // Nothing is cached on failure, so the next call queries again.
      if (rows.isEmpty())
        throw new SQLException("No row in v$instance");
      Map info = new HashMap();
      String[] row = (String[]) rows.get(0);
      for (int i = 0; i < columns.length; i++)
        info.put(columns[i], row[i]);
      m_instance = info;
    }
    return m_instance;
  }

  public String getInstanceName() throws SQLException
  {
    return (String) getInstanceInfo().get("INSTANCE_NAME");
  }

  public String getInstanceName(int thread) throws SQLException
  {
    // Asks gv$instance, which spans the instances of a cluster, with the thread bound as text;
    // gives null when no instance runs that thread.
    List rows = executeQuery("select instance_name from gv$instance where thread# = ?",
                             new String[] { String.valueOf(thread) }, 1);
    return rows.isEmpty() ? null : ((String[]) rows.get(0))[0];
  }

  public int getInstanceNumber() throws SQLException
  {
    // A missing or non-numeric value gives 0.
    return toInt((String) getInstanceInfo().get("INSTANCE_NUMBER"));
  }

  public int getThreadNumber() throws SQLException
  {
    return toInt((String) getInstanceInfo().get("THREAD#"));
  }

  public int getDBBlockSize() throws SQLException
  {
    // The Integer is unboxed to int; a missing or non-numeric parameter fails as a SQLException
    // inside getDatabaseParameterInt.
    return getDatabaseParameterInt("db_block_size");
  }

  /** The offset of the database's clock from UTC, such as "+01:00". */
  public String getDBTimeZone() throws SQLException
  {
    // Reads the single row of dual, formatted for example as "+01:00"; trim takes off surrounding
    // blanks.
    List rows = executeQuery("select to_char(systimestamp, 'TZH:TZM') from dual", 1);
    return ((String[]) rows.get(0))[0].trim();
  }

  public TimeZone getInstanceTimeZone() throws SQLException
  {
    // For example, "+01:00" gives the ID "GMT+01:00"; an ID that TimeZone cannot read gives GMT.
    return TimeZone.getTimeZone("GMT" + getDBTimeZone());
  }

  public long getDeltaTime() throws SQLException
  {
    // Measured once per connection, until refresh clears it.
    if (m_deltaTime == null)
    {
      Statement stmt = createStatement();
      ResultSet rs = null;
      try
      {
        rs = stmt.executeQuery("select sysdate from dual");
        rs.next();
        // Local time minus the database's sysdate. For example, local 12:00:05 against database
        // 12:00:00 gives 5000 milliseconds; a positive value means the local clock is ahead.
        m_deltaTime = Long.valueOf(System.currentTimeMillis() - rs.getTimestamp(1).getTime());
      }
      finally
      {
        // Closes the statement and the result set even when the query fails; m_deltaTime then
        // stays null, so the next call tries again.
        JDBCUtil.close(stmt, rs);
      }
    }
    return m_deltaTime.longValue();
  }

  public String getDatabaseParameter(String name) throws SQLException
  {
    // The name is lowercased, so "DB_BLOCK_SIZE" and "db_block_size" ask for the same row. Not
    // cached; null when there is no such parameter.
    List rows = executeQuery("select value from v$parameter where name = ?",
                             new String[] { name.toLowerCase() }, 1);
    return rows.isEmpty() ? null : ((String[]) rows.get(0))[0];
  }

  public Integer getDatabaseParameterInt(String name) throws SQLException
  {
    String value = getDatabaseParameter(name);
    try
    {
      // A missing parameter makes trim throw NullPointerException, and text that is not a number
      // throws NumberFormatException.
      return Integer.valueOf(value.trim());
    }
    catch (RuntimeException e)
    {
      // Both runtime failures become one SQLException that names the parameter and its value.
      throw new SQLException("Parameter " + name + " is not a number: " + value);
    }
  }

  public boolean getDatabaseParameterBoolean(String name) throws SQLException
  {
    // Null or any value other than TRUE, in any case, gives false.
    return "TRUE".equalsIgnoreCase(getDatabaseParameter(name));
  }

  public boolean isOptionSupported(short option)
  {
    // Codes outside OPTION_NAMES answer false without a query.
    if (option < 0 || option >= OPTION_NAMES.length)
      return false;
    // The answer is cached per option name; only the value TRUE, in any case, counts as supported.
    return "TRUE".equalsIgnoreCase(
      getKnownValue("select value from v$option where parameter = ?", OPTION_NAMES[option]));
  }

  /**
   * Any code other than 0 is false, and so is an unknown database version. An unknown
   * statistics_level does not count as BASIC.
   */
  public boolean isFeatureEnabled(int feature)
  {
    // 0: the workload repository, from 10.1 on, unless statistics_level is BASIC
    return feature == 0 && isVersionEqualOrHigher("10.1")
      && !"BASIC".equalsIgnoreCase(
        getKnownValue("select value from v$parameter where name = ?", "statistics_level"));
  }

  public String getSqlType(int commandType) throws SQLException
  {
    // Looks the command number up in audit_actions; not cached, and null when no action has that
    // number.
    List rows = executeQuery("select name from audit_actions where action = ?",
                             new String[] { String.valueOf(commandType) }, 1);
    return rows.isEmpty() ? null : ((String[]) rows.get(0))[0];
  }

  /**
   * Whether the session has the system privileges that the console needs: connected AS SYSDBA or
   * AS SYSOPER, or holding SELECT ANY DICTIONARY (what the pages that ask report missing).
   */
  public boolean checkSysPrivs() throws SQLException
  {
    // getConnectingRole returns lower case, so the case-insensitive comparisons still match
    // "SYSDBA" as stored by the factory.
    String role = getConnectingRole();
    // The dictionary privilege is queried only when the session is neither SYSDBA nor SYSOPER.
    return "SYSDBA".equalsIgnoreCase(role) || "SYSOPER".equalsIgnoreCase(role)
      || hasAdditionalDbappsPrivs();
  }

  public boolean hasOEMMonitorRole()
  {
    // A non-null answer means the role is enabled in this session; only that positive answer is
    // cached.
    return getKnownValue("select role from session_roles where role = ?", "OEM_MONITOR") != null;
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    // True only when session_privs lists SELECT ANY DICTIONARY for this session.
    return getKnownValue("select privilege from session_privs where privilege = ?",
                         "SELECT ANY DICTIONARY") != null;
  }

  /** The user's name as the database knows it: a login name in upper case. */
  public String getUserName() throws SQLException
  {
    String user = getUsername();
    return (user == null) ? null : user.toUpperCase();
  }

  public String getUsername()
  {
    // Null when setConnectInfo was never called or no user was given.
    return (m_props == null) ? null : m_props.getProperty("user");
  }

  public String getPassword()
  {
    return (m_props == null) ? null : m_props.getProperty("password");
  }

  public String getConnectingRole()
  {
    String role = (m_props == null) ? null : m_props.getProperty(ConnectionFactory.ROLE_PROPERTY);
    // No role gives "normal". For example, a stored "SYSDBA" comes back as "sysdba".
    return (role == null || role.length() == 0) ? "normal" : role.toLowerCase();
  }

  public String getConnectionDescriptor()
  {
    return m_descriptor;
  }

  public void executeDDL(String sql) throws SQLException
  {
    // createStatement reopens a closed connection first, and the statement is closed even when
    // execute fails.
    Statement stmt = createStatement();
    try
    {
      stmt.execute(sql);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  public List executeQuery(String sql, int columnCount) throws SQLException
  {
    return executeQuery(sql, null, columnCount);
  }

  public List executeQuery(String sql, String[] bindings, int columnCount) throws SQLException
  {
    // prepareStatement reopens a closed connection before preparing.
    PreparedStatement stmt = prepareStatement(sql);
    ResultSet rs = null;
    try
    {
      // Bindings are set as strings, in order, from parameter 1 on.
      for (int i = 0; bindings != null && i < bindings.length; i++)
        stmt.setString(i + 1, bindings[i]);
      rs = stmt.executeQuery();
      List rows = new ArrayList();
      while (rs.next())
      {
        // Each column is read as text; columnCount must not exceed the columns in the select list.
        String[] row = new String[columnCount];
        for (int i = 0; i < columnCount; i++)
          row[i] = rs.getString(i + 1);
        rows.add(row);
      }
      // A list of String arrays, one per row; it is empty when the query returns no rows.
      return rows;
    }
    finally
    {
      // Closes the statement and the result set whether the query succeeds or fails.
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Pages close the connection they were handed when a step is done and go on with the next step
   * on it: a statement on a closed connection opens it again.
   */
  private void reopen() throws SQLException
  {
    // Only a closed connection triggers the work here; refresh then also checks validity.
    if (m_url != null && m_conn.isClosed())
      refresh();
  }

  public void refresh() throws SQLException
  {
    // isValid waits up to ten seconds for the database to answer.
    if (m_url != null && (m_conn.isClosed() || !m_conn.isValid(10)))
    {
      try
      {
        // Errors while closing are ignored, since the old connection is replaced anyway.
        m_conn.close();
      }
      catch (SQLException e)
      {
        // the broken connection is dropped
      }
      // Opened through openConnection rather than createConnection, so the factory's
      // connectionOpened listeners are not told.
      m_conn = (OracleConnection) ConnectionFactory.openConnection(m_url, m_props);
      // The cached answers belong to the old session and are cleared so they are read again.
      m_instance = null;
      m_deltaTime = null;
      m_knownValues.clear();
    }
  }

  public void setE2EMetrics(String[] metrics)
  {
    // Later calls with a longer array ignore the extra entries.
    if (m_e2eMetrics == null)
      m_e2eMetrics = new String[metrics.length];
    // An entry equal to E2E_METRIC_NOCHANGE keeps the value already stored at that position.
    for (int i = 0; i < metrics.length && i < m_e2eMetrics.length; i++)
      if (!E2E_METRIC_NOCHANGE.equals(metrics[i]))
        m_e2eMetrics[i] = metrics[i];
  }

  public void setStmtCacheSize(int size) throws SQLException
  {
    // Negative sizes are rejected; 0 is accepted.
    if (size < 0)
      throw new SQLException("Invalid statement cache size: " + size);
    m_stmtCacheSize = size;
  }

  public int getStmtCacheSize()
  {
    return m_stmtCacheSize;
  }

  public OracleConnection getUnWrappedConnection()
  {
    return m_conn;
  }

  public void addConnectionListener(ConnectionListener listener)
  {
    synchronized (m_listeners)
    {
      // A listener that is already registered is not added twice.
      if (!m_listeners.contains(listener))
        m_listeners.add(listener);
    }
  }

  /** Tells the listeners of this connection and of its factory, then closes the connection. */
  public void close() throws SQLException
  {
    ConnectionEvent event = new ConnectionEvent(this);
    Object[] listeners;
    synchronized (m_listeners)
    {
      listeners = m_listeners.toArray();
      // Clearing the list means each of this wrapper's listeners is told only once, even if close
      // runs again.
      m_listeners.clear();
    }
    // Listeners are called on the copied list, outside the lock.
    for (int i = 0; i < listeners.length; i++)
      ((ConnectionListener) listeners[i]).connectionClosing(event);
    // The factory's listeners hear of the closing after this wrapper's own listeners.
    if (m_mgr != null)
      m_mgr.fireConnectionClosing(event);
    // The driver connection is closed last, so listeners can still use it inside
    // connectionClosing.
    m_conn.close();
  }

  public void setDefaultRowPrefetch(int rows) throws SQLException
  {
    // Set on the current driver connection.
    m_conn.setDefaultRowPrefetch(rows);
  }

  public int getDefaultRowPrefetch()
  {
    return m_conn.getDefaultRowPrefetch();
  }

  // ----------------------------------------------------------------------
  // java.sql.Connection, handed on
  // ----------------------------------------------------------------------

  public void abort(java.util.concurrent.Executor executor) throws SQLException
  {
    m_conn.abort(executor);
  }

  public void clearWarnings() throws SQLException
  {
    m_conn.clearWarnings();
  }

  public void commit() throws SQLException
  {
    m_conn.commit();
  }

  public Array createArrayOf(String typeName, Object[] elements) throws SQLException
  {
    return m_conn.createArrayOf(typeName, elements);
  }

  public Blob createBlob() throws SQLException
  {
    return m_conn.createBlob();
  }

  public Clob createClob() throws SQLException
  {
    return m_conn.createClob();
  }

  public NClob createNClob() throws SQLException
  {
    return m_conn.createNClob();
  }

  public SQLXML createSQLXML() throws SQLException
  {
    return m_conn.createSQLXML();
  }

  public Statement createStatement() throws SQLException
  {
    // A connection that a page closed is opened again before the statement is made.
    reopen();
    return m_conn.createStatement();
  }

  public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException
  {
    reopen();
    return m_conn.createStatement(resultSetType, resultSetConcurrency);
  }

  public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
  {
    reopen();
    return m_conn.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
  }

  public Struct createStruct(String typeName, Object[] attributes) throws SQLException
  {
    return m_conn.createStruct(typeName, attributes);
  }

  public boolean getAutoCommit() throws SQLException
  {
    return m_conn.getAutoCommit();
  }

  public String getCatalog() throws SQLException
  {
    return m_conn.getCatalog();
  }

  public Properties getClientInfo() throws SQLException
  {
    return m_conn.getClientInfo();
  }

  public String getClientInfo(String name) throws SQLException
  {
    return m_conn.getClientInfo(name);
  }

  public int getHoldability() throws SQLException
  {
    return m_conn.getHoldability();
  }

  public DatabaseMetaData getMetaData() throws SQLException
  {
    return m_conn.getMetaData();
  }

  public int getNetworkTimeout() throws SQLException
  {
    return m_conn.getNetworkTimeout();
  }

  public String getSchema() throws SQLException
  {
    return m_conn.getSchema();
  }

  public int getTransactionIsolation() throws SQLException
  {
    return m_conn.getTransactionIsolation();
  }

  public Map getTypeMap() throws SQLException
  {
    return m_conn.getTypeMap();
  }

  public SQLWarning getWarnings() throws SQLException
  {
    return m_conn.getWarnings();
  }

  public boolean isClosed() throws SQLException
  {
    // Reports the current driver connection, so it is true after close until a statement call
    // reopens it.
    return m_conn.isClosed();
  }

  public boolean isReadOnly() throws SQLException
  {
    return m_conn.isReadOnly();
  }

  public boolean isValid(int timeout) throws SQLException
  {
    // Unlike refresh, this only asks and never replaces the connection.
    return m_conn.isValid(timeout);
  }

  public boolean isWrapperFor(Class<?> iface) throws SQLException
  {
    return m_conn.isWrapperFor(iface);
  }

  public String nativeSQL(String sql) throws SQLException
  {
    return m_conn.nativeSQL(sql);
  }

  public CallableStatement prepareCall(String sql) throws SQLException
  {
    // Callable statements reopen a closed connection too.
    reopen();
    return m_conn.prepareCall(sql);
  }

  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException
  {
    reopen();
    return m_conn.prepareCall(sql, resultSetType, resultSetConcurrency);
  }

  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
  {
    reopen();
    return m_conn.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
  }

  public PreparedStatement prepareStatement(String sql) throws SQLException
  {
    reopen();
    return m_conn.prepareStatement(sql);
  }

  public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException
  {
    reopen();
    return m_conn.prepareStatement(sql, columnNames);
  }

  public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException
  {
    reopen();
    return m_conn.prepareStatement(sql, autoGeneratedKeys);
  }

  public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException
  {
    reopen();
    return m_conn.prepareStatement(sql, columnIndexes);
  }

  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException
  {
    reopen();
    return m_conn.prepareStatement(sql, resultSetType, resultSetConcurrency);
  }

  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
  {
    reopen();
    return m_conn.prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
  }

  public void releaseSavepoint(Savepoint savepoint) throws SQLException
  {
    m_conn.releaseSavepoint(savepoint);
  }

  public void rollback() throws SQLException
  {
    m_conn.rollback();
  }

  public void rollback(Savepoint savepoint) throws SQLException
  {
    m_conn.rollback(savepoint);
  }

  public void setAutoCommit(boolean autoCommit) throws SQLException
  {
    // Applies to the current driver connection only.
    m_conn.setAutoCommit(autoCommit);
  }

  public void setCatalog(String catalog) throws SQLException
  {
    m_conn.setCatalog(catalog);
  }

  public void setClientInfo(Properties properties) throws SQLClientInfoException
  {
    m_conn.setClientInfo(properties);
  }

  public void setClientInfo(String name, String value) throws SQLClientInfoException
  {
    m_conn.setClientInfo(name, value);
  }

  public void setHoldability(int holdability) throws SQLException
  {
    m_conn.setHoldability(holdability);
  }

  public void setNetworkTimeout(java.util.concurrent.Executor executor, int milliseconds) throws SQLException
  {
    m_conn.setNetworkTimeout(executor, milliseconds);
  }

  public void setReadOnly(boolean readOnly) throws SQLException
  {
    m_conn.setReadOnly(readOnly);
  }

  public Savepoint setSavepoint() throws SQLException
  {
    return m_conn.setSavepoint();
  }

  public Savepoint setSavepoint(String name) throws SQLException
  {
    return m_conn.setSavepoint(name);
  }

  public void setSchema(String schema) throws SQLException
  {
    m_conn.setSchema(schema);
  }

  public void setTransactionIsolation(int level) throws SQLException
  {
    m_conn.setTransactionIsolation(level);
  }

  public void setTypeMap(Map map) throws SQLException
  {
    m_conn.setTypeMap(map);
  }

  public <T> T unwrap(Class<T> iface) throws SQLException
  {
    // Unwraps through the driver connection, not this wrapper.
    return m_conn.unwrap(iface);
  }
}
