package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.util.EMDLocator;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.creds.TargetCredRecord;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTarget;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTargetFactory;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.ConnectionListenerManager;
import oracle.sysman.util.jdbc.ConnectionWrapper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The <code>DbMetricCollectorTarget</code> object represents all the metrics collected for
 * an Oracle database.
 */
public class DbMetricCollectorTarget extends MetricCollectorTarget
{
  // ----------------------------------------------------------------------
  // STATIC FIELDS
  // ----------------------------------------------------------------------

  private static final int INITIAL_CONNECTION_COUNT=2;
  private static Category s_log = Category.getInstance("oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget");
  /**
   * Metric ids with this prefix are created in createMetric's statistics branch and routed to the
   * SYSTATS_ALL thread.
   */
  private static final String SYSTAT_PREFIX = "SYSTAT_";
  private static final String SYSTATS_ALL_METRIC = "SYSTATS_ALL";
  
  // ----------------------------------------------------------------------
  // DATA MEMBERS
  // ----------------------------------------------------------------------
  /** datamember to store the database connection */
  private MonitoringConnection  m_connection = null;
  private EMDClient m_emdClient;
  private String m_hostName;

  /**
   * Factory method for creating a <code>DbMetricCollectorThread</code> instance.
   * @param threadId    The internal identifier of the thread.
   * @param periodSec   The number of seconds to use as the thread interval.
   * @param internalId  The internal identifier, used to differentiate between threads
   *                    with the same id.
   * @return The metric collector thread.
   */
  protected MetricCollectorThread createThread(String threadId, int periodSec, int internalId)
  {
    DbMetricCollectorThread thread = new DbMetricCollectorThread(this, threadId, periodSec,
                                                                 internalId);
    // startsWith, so any thread id beginning with E2E_THREAD becomes a slave.
    if (threadId != null)
    {
       // e2e_thread is slave to sitemap_thread. it must wait for sitemap_thread
       // to collect metric first.
       if (threadId.startsWith(DbMetricCollectorThread.E2E_THREAD))
       {
         DbMetricCollectorThread sitemapThread = null;
         try
         {
            // The master is whichever thread collects DB_WAIT_CLASS, which is SITEMAP_THREAD in
            // s_metricDetails. Lookup failures are ignored, and the E2E thread then runs with no
            // master.
            sitemapThread = (DbMetricCollectorThread)getCollectorThread("DB_WAIT_CLASS");
         }
         catch(Exception ex)
         {
         }
         // if the master thread exists, add a collection
         // listener so that the thread can be notified
         // to start collecting the metric.
         if (sitemapThread != null)
         {
            thread.setMasterThread(sitemapThread);
         }
       }
    }
    return thread;
  }

  public int getThreadInterval(String threadId)
  {
    // Exact matches only; threadId must be non-null. E2E and SITEMAP threads run every 15 seconds,
    // all others every 30.
    if (threadId.equals(DbMetricCollectorThread.E2E_THREAD))
      return 15;
    else if (threadId.equals(DbMetricCollectorThread.SITEMAP_THREAD))
      return 15;
    return 30;
  }

  /**
   * Returns the package prefix to be used for metric instance names.
   * @return Always <code>oracle.sysman.emo.perf.metric.rt.</code>.
   */
  public String getPackagePrefix()
  {
    return "oracle.sysman.emo.perf.metric.rt.";
  }

  /**
   * Return the thread id to use when creating a thread for metrics that use a default thread.
   * @return Always <code>DBCOLL</code>.
   */
  public String getDefaultThreadId()
  {
    return "DBCOLL";
  }

  // ----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------


  /**
   * Method to get the database connection
   *
   * @throws Exception if it fails to obtain database connection 
   */  
  public synchronized Object getConnection(MetricCollectorThread thread)
      throws Exception
  {
    // One connection per target, created lazily and shared by every collector thread. The thread
    // argument is not used, so getConnection(null) is valid. If creation throws, m_connection
    // stays null and the next call tries again.
    if (m_connection == null)
    {
      // First get monitoring credentials if this targets's factory has specified that we
      // should use the monitoring credentials.  Otherwise, we may use them and that will
      // cause u to get a wrong connection which can give wrong data.
      String username = null;
      String password = null;
      String role = null;
      MetricCollectorTargetFactory factory = getTargetFactory();
      if (factory.getUseMonitoringCred())
      {
        ConnectionService connSvc = factory.getConnectionService();
        // This repository connection is used only to read the credential record. The finally block
        // closes it even if the lookup throws.
        if (connSvc != null) {Connection conn = null;
        try
        {
          conn = connSvc.getPrivateConnection();  // need euser -- should be a public conn ???
          CredentialManager credMgr = CredentialManager.getInstance();
          TargetCredRecord record = credMgr.getTargetCredentials(conn, getTargetName(), getTargetType(), "DBCredsMonitoring", null);
          // Columns are matched without regard to case. Unknown columns are ignored, and a
          // repeated column overwrites the earlier value.
          if (record != null && record.m_values != null)
          {
            for (int i = 0; i < record.m_values.length; ++i)
            {
              String col = record.m_values[i].m_credentialSetColumn;
              String val = record.m_values[i].m_credentialValue;
              if ("username".equalsIgnoreCase(col))
                username = val;
              else if ("password".equalsIgnoreCase(col))
                password = val;
              else if ("role".equalsIgnoreCase(col))
                role = val;
            }
          }
        }
        finally
        {
          JDBCUtil.close(conn);
        }
      }
      }

      String[] credentials = getCredentials();
      ConnectionFactory cFactory = MonitoringConnectionFactory.getSharedFactory();
      // Monitoring credentials are tried only when both username and password were found. An
      // SQLException falls through to the target's own credentials. Any other exception propagates
      // to the caller.
      if (username != null & password != null) try
      {
        // Try to get a connection with the monitoring connection.  If we are able to get one, use it.
        // Otherwise, we will fall back to the target instance's credentials.
       m_connection = (MonitoringConnection) cFactory.createConnection(credentials[3], username, password, role);
      }
      catch (SQLException ex)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("first try failed");
          s_log.debug(ex, ex);
        }
      }

      // Fallback to the target credentials. The connect string in credentials[3] goes first, then
      // user, password and role from credentials[0..2]. Failures here propagate.
      if (m_connection==null)
        m_connection = (MonitoringConnection) cFactory.createConnection(credentials[3], credentials[0], credentials[1],
                                                                        credentials[2]);
      
      ((OracleConnection)m_connection).setDefaultRowPrefetch(250);

      // Tags the session with "Realtime Connection" as its first end-to-end value. The other three
      // are marked no-change.
      String[] e2eMetrics = new String[] { "Realtime Connection",
                                           EMConnection.E2E_METRIC_NOCHANGE,
                                           EMConnection.E2E_METRIC_NOCHANGE,
                                           EMConnection.E2E_METRIC_NOCHANGE
                                          };
      
      m_connection.setE2EMetrics(e2eMetrics);
      
      ServletContext context = factory.getServletContext();
      // Without a servlet context, the statement cache size is left at the wrapper's default.
      if (context != null)
      {
        ConfigManager mgr = ConfigManager.getInstance(context);
        // Falls back to 30 statements when the property is unset.
        int stmtCacheSize = mgr.getIntProperty(PERF_STMT_CACHE_SIZE_PROP, 
                                               30);
        m_connection.setStmtCacheSize(stmtCacheSize);
        if (s_log.isDebugEnabled())
            s_log.debug("Realtime Perf Connection Statement Cache Size = " + 
                                          m_connection.getStmtCacheSize());
      }

    }

    return m_connection;
  }

  /**
   * disconnect from the target. only referenced connection is shutdown.
   * @see MetricCollectorTarget#disconnectAll
   * @param shutdown - flag if thread should be shutdown too
   */
  public void disconnectAll(boolean shutdown) throws Exception
  {
    try
    {
      // The finally block closes and clears the shared connection even if the base class throws.
      // Close errors are swallowed, and the next getConnection reconnects.
      super.disconnectAll(shutdown);
    }
    finally
    {
      try
      {
        if (m_connection!=null)
        {
          m_connection.closeMonitoringConnection();
          if (s_log.isDebugEnabled())
            s_log.debug("Realtime conection for "+getTargetName()+" closed");
        }
      }
      catch (Exception ex) {}

      // Cleared unconditionally so a failed close cannot leave a stale reference behind.
      m_connection = null;
    }
  }

  /**
   * disconnect from the target. only referenced connection is shutdown.
   * @see MetricCollectorTarget#disconnectAll
   * @param shutdown - flag if thread should be shutdown too or not
   */
  public void disconnect(MetricCollectorThread thread,boolean shutdown)
    throws Exception
    {
      Connection connection = (Connection) thread.getDedicatedConnection(false);
      // The reference is cleared before the close, so the thread holds nothing even if close()
      // throws.
      thread.setDedicatedConnection(null);
      if (connection != null)
        connection.close();
    }


  /**
   * Connect to the target using the specified credentials.  This method must be implemented
   * in a new connector to support other target types.
   * @return <code>true</code> if successful.
   * @see MetricCollectorTarget#authenticate
   */
  public boolean authenticate()
    throws Exception
  {
    // Create a connection factory and try and create a connection.
    ConnectionFactory factory = new ConnectionFactory();
    String[] credentials = getCredentials();
    // Uses a fresh ConnectionFactory rather than the shared monitoring one. This connection is a
    // real one and is actually closed, and m_connection is untouched. Connection errors propagate
    // instead of returning false.
    Connection connection = factory.createConnection(credentials[3], 
                                                     credentials[0], 
                                                     credentials[1],
                                                     credentials[2]);
  
    // If the connection was successfully created, close it and return true.
    if (connection != null)
    {
      connection.close();
      return true;
    }

    // Otherwise, return false.
    return false;
  }

  /**
   * Return the version we are connected to.
   * @return The version.
   */
  public String getVersionString()
    throws Exception
  {
    // Fills in the version on first use. This can throw for an unsupported banner.
    getDBVersion();

    // Otherwise, use the super's version.
    return super.getVersionString();
  }

  /**
   * Return the version we are connected to.
   * @return The version.
   */
  public int getVersion()
    throws Exception
  {
    // Fills in the version on first use. This can throw for an unsupported banner.
    getDBVersion();

    // Otherwise, use the super's version.
    return super.getVersion();
  }

  /**
   * Get the time of this Database box.  We do this by getting the difference with a cached value
   * that is kept by the EMConnection and applying the difference to the clock time.
   * @return The target time in milliseconds.
   */
  public long getTargetTime()
  {
    long deltaTime = 0;
    EMConnection conn = null;
    try
    {
      // Any failure leaves deltaTime at 0, so the local clock is returned. Closing afterwards
      // leaves the shared connection open.
      conn = (EMConnection) getConnection(null);
      if (conn!=null)
        deltaTime = conn.getDeltaTime();
    }
    catch (Exception ex)
    {
      // We will use zero.
    }
    finally
    {
      JDBCUtil.close(conn);
    }

    // For example, with a local time of 1,000,000 ms and a delta of 2,000, the result is 998,000.
    return System.currentTimeMillis() - deltaTime;
  }

  /**
   * Get the DB version of the database connector from the version banner of the
   * connection, unless the version is already known.
   * @exception Exception If there is an error.
   */
  private void getDBVersion()
    throws Exception
  {
    // A previous connector may have already gotten the version.
    String versionString = super.getVersionString();
    if (versionString == null)
    {
      // Take a connection, query the version, return the connection.
      EMConnection connection = null;
      try
      {
        // This is the shared connection, and closing it in the finally block does not end it.
        connection = (EMConnection) getConnection(null);
        String banner = connection.getDBVersion();

        // Go through the supported list and set the version.
        int i;
        // The first entry whose string occurs anywhere in the banner wins, so the order of
        // s_supportedVersions decides overlaps. For example, a banner containing "10.2.0" sets
        // ("10.2.0", 1020).
        for (i = 0; i < s_supportedVersions.length; i++)
        {
          Object[] vers = s_supportedVersions[i];
          String versStr = (String) vers[0];
          Integer versInt = (Integer) vers[1];

          // See if we have match.
          if (banner.indexOf(versStr) >= 0)
          {
            // Set the version and break out of the loop.
            setVersion(versStr, versInt);
            break;
          }
        }

        // Throw an exception if we didn't find a match.
        if (i == s_supportedVersions.length)
          throw new RuntimeException("Unsupported database version:  " + banner);
      }
      finally
      {
        JDBCUtil.close(connection);
      }
    }
  }

  /**
   * Turn SQL trace on or off in the given session.
   * @param session_id session id
   * @param serial_number session serial number
   * @param on_off trace status
   */
  public void setSqlTraceInSession(int session_id, int serial_number, boolean on_off) 
    throws Exception
  {
    PreparedStatement statement = null;
    Connection connection = null;
    try
    {
      connection = (Connection) this.getConnection(null);
      // The values are concatenated into the block. For example, (12, 345, true) yields "begin
      // sys.dbms_system.set_sql_trace_in_session(12,345,true); end;".
      String SqlTraceSql = "begin " + 
                           "sys.dbms_system.set_sql_trace_in_session(" + session_id + "," + 
                           serial_number + "," + on_off +
                           "); " + 
                           "end;";
      statement = connection.prepareStatement(SqlTraceSql);
      statement.execute();
    }
    finally
    {
      if (statement != null)
        statement.close();
      // The shared connection ignores close(), so it stays available.
      if (connection != null)
        connection.close();
    }
  }

  
  public String getThreadId(String metricId)
  {
    // Every "SYSTAT_x" metric runs on the thread assigned to SYSTATS_ALL, so all system statistics
    // are collected together.
    if (metricId.startsWith(SYSTAT_PREFIX))
    {
      return super.getThreadId(SYSTATS_ALL_METRIC);
    }
    else
    {
      return super.getThreadId(metricId);
    }
  }  
  public String[][] getMetricDetails()
  {
    return s_metricDetails;
  }  
  public MetricCached createMetric(MetricCollectorThread thread, String metricId, Object context)
  {
    MetricCached retMetric = null;
    // Need to handle the statistics collection a little differently than the others.    
    if ((!metricId.startsWith(SYSTAT_PREFIX) &&
      !(metricId.equals(SYSTATS_ALL_METRIC))))    
    {
      retMetric = super.createMetric(thread, metricId, context);
    }
    else
    {
      MetricCached metric = null;
    
      // Get the singleton stats name table to get the system statistics metrics 
      // and create them one at a time.  We do it this way so that the metric
      // objects cache the values for each individual metric -- rather then get
      // the entire table and avoid multiple calls later.
      Hashtable statsNames = DbMetricStatsCollector.getStatNameTable();
      // One DbSystatAll is created per name in the stats table. Only the requested one is
      // returned; the others are handed to the thread. A SYSTAT_ id that is not in the table
      // returns null.
      Enumeration e = statsNames.keys();
      while (e.hasMoreElements())
      {
        String statName = (String) e.nextElement();
        String metricName = SYSTAT_PREFIX + statName;
        MetricCached met = new DbSystatAll(metricName, thread);
        met.setCacheAvailable(true);
        met.setContext(context);
        met.setCacheDuration(60);
        // The cache size is derived from the requested metricId and the thread interval, not from
        // each statistic's own name.
        met.setCacheSize(calcCacheSize(metricId, thread.getCollectionInterval()));
        
        // If this is the selected metric, use it.  If not, add to the thread so that we can
        // collect all the stats metrics when this one is being used.
        if (metricName.equals(metricId))     
          metric = met;
        else
        {
          // Add to thread.
          thread.addNonRequestedMetric(met);
        }
      }

      // Finally, create the "all" metric.
      MetricCached met = new DbSystatAll(SYSTATS_ALL_METRIC, thread);
      met.setCacheAvailable(true);
      met.setContext(context);
      met.setCacheDuration(60);
      met.setCacheSize(calcCacheSize(metricId, thread.getCollectionInterval()));

      // If this was the metric requested, use this as the return value.
      if (metricId.equals(SYSTATS_ALL_METRIC))
        metric = met;      
      // Null when the requested SYSTAT_ name was not among the table keys.
      retMetric = metric;      
    }

    // handle SQL Map specific code here    
    if (retMetric != null &&     
    ((retMetric instanceof DbWait) ||
     (retMetric instanceof DbWaitClass) ||
     (retMetric instanceof DbThroughput) ||
     (retMetric instanceof DbHost) ||
     (retMetric instanceof DbWaitEventsByClass) ||
     (retMetric instanceof DbWaitRollup) ||
     (retMetric instanceof DbAshRollupMetric) ||
     (retMetric instanceof DbAshWaitEvents)))
    {
      // These metrics all receive the same single-element array, so they share one last-access
      // time.
      retMetric.shareLastAccessTime(m_sitemapSharedAccessTime);            
    }
    return retMetric;          
  }  

  /**
   * A utility method for check connection is dead or target is shutdown.
   * When connection is bad (not valid), or target is shutdown, then we cleanup metricCache thread,
   * and discard the metrix and connection.
   */
  public void handleCollectionException(Exception collectException)
  {
    try
    {
      // Get the error code and check for the target being unaccessible.  We will take different
      // action depending on the error code.
      boolean serverDown = false;
      if (collectException instanceof SQLException)
      {
        int errorCode = ((SQLException) collectException).getErrorCode();
        // Any SQL error except codes 904 and 942 is treated as the target being unreachable. Those
        // two leave connections and threads in place.
        if (errorCode != 904 && errorCode != 942)
        {
          serverDown = true;
        }
      }
      // If not a SQL exception, check for a MetricCollectorWarningException.  If thats the
      // case, we will assume that the server is still up so we can continue with old code.
      else if (collectException instanceof MetricCollectorWarningException ||
               collectException instanceof MetricGetException ||
               collectException instanceof CommException)
      {
      }      
      // If not a SQL exception, we will assume that the server is not available.
      else
      {
        // Every other exception type is treated as the server being down.
        serverDown = true;
      }

      
      // If the server is down, disconnect everything and kill all of threads.
      if (serverDown)
      {
        disconnectAll(false);
      }
    }
    catch (Exception e)
    {
      // disconnectAll failed part way. The shared connection is still dropped, so the next
      // getConnection opens a new one.
      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug(e, e);

      try
      {
        if (m_connection!=null)
          m_connection.closeMonitoringConnection();
      }
      catch (Exception ex) {}

      m_connection = null;
    }
  }

  /**
   * Get the host name of this target from the repository.
   * @return host name, or null if it cannot be found
   */
  String getHostName()
  {
    // Only a found host name is cached. A null result repeats the query on every call.
    if (m_hostName == null)
    {
      MetricCollectorTargetFactory factory = getTargetFactory();
      ConnectionService connSvc = factory.getConnectionService();
      // With no repository connection service, the result is null.
      if (connSvc == null)
        return m_hostName;

      Connection conn = null;
      PreparedStatement stmt = null;
      ResultSet rs = null;

      try
      {
        conn = connSvc.getPrivateConnection();  // need euser -- should be a public conn ???

        String sql = "select host_name from mgmt_targets where target_name = ? and target_type = ?";
        stmt = conn.prepareStatement(sql);
        int i = 1;
        stmt.setString(i++, getTargetName());
        stmt.setString(i++, getTargetType());

        rs = stmt.executeQuery();

        if (rs.next())
          m_hostName = rs.getString(1);
      }
      catch (SQLException e)
      {
          // SQL failures are logged, and null is returned.
          if(s_log.isEnabledFor(Priority.ERROR))
            s_log.error(e, e);
      }
      finally
      {
        JDBCUtil.close(conn, stmt, rs);
      }
    }
    return m_hostName;
  }

  /**
   * Get an instance of a EMD Client for the agent that monitors this target.  It is up to the
   * caller to decide if the agent is really available or not.
   * @return An EMDClient for the target's EMD, or null if no connection service is available.
   */
  EMDClient getEMDClient()
  {
    // Cached once created. Without a connection service this returns null and retries on the next
    // call.
    if (m_emdClient == null)
    {
      MetricCollectorTargetFactory factory = getTargetFactory();
      ConnectionService connSvc = factory.getConnectionService();
      if (connSvc != null)
      {
        String emdUrl = EMDLocator.locateEMD(connSvc, getTargetName(), getTargetType());
        this.m_emdClient = EMDClient.createRemoteEMDClient(emdUrl);
      }
    }
    return m_emdClient;
  }

  // ----------------------------------------------------------------------
  // INNER CLASSES
  // ----------------------------------------------------------------------

  private static class MonitoringConnectionFactory extends ConnectionFactory 
  {
      public static ConnectionFactory getSharedFactory()
      {
        // Created lazily, and one instance is shared by all targets.
        if (s_sharedFactory == null)
          s_sharedFactory = new MonitoringConnectionFactory();
        return s_sharedFactory;
      }
      
      /**
       * Makes every connection from this factory a MonitoringConnection, which getConnection casts
       * to.
       */
      protected ConnectionWrapper getWrappedConnection(Connection c) 
      {
        return new MonitoringConnection((OracleConnection) c, this);
      }

      private static MonitoringConnectionFactory s_sharedFactory = null;
  }
  
  /**
   * Wrapper for the single per-target connection returned by getConnection. Callers may close it
   * freely because close() is ignored.
   */
  private static class MonitoringConnection extends ConnectionWrapper
  {
      public MonitoringConnection(OracleConnection conn,ConnectionListenerManager mgr) 
      {
        super(conn, mgr);
      }

      /**
       * Deliberately a no-op. Code in this file closes the shared connection after use, in
       * getTargetTime, getDBVersion and setSqlTraceInSession, and it must stay open for later
       * calls. Only closeMonitoringConnection really closes it.
       */
      public void close() throws SQLException 
      {
        /* Ignore */
      }
      /**
       * The only path that ends the shared connection. It is called from disconnectAll and from
       * the failure path of handleCollectionException.
       */
      void closeMonitoringConnection() throws SQLException 
      {
        super.close();
      }
  }

  // ----------------------------------------------------------------------
  // CONSTANTS
  // ----------------------------------------------------------------------

  /** SQL to get the Oracle version. */
  private static final String getVersionSql =
    "select banner from v$version";

  /**
   * The property that specfies the client (Statement or PreparedStatement) 
   * cache size for realtime perf's connection to the monitored instance.
   * -- this cache will improve the performance of realtime perf on  
   *  systems having a lot of running sessions.
   */
  private static final String PERF_STMT_CACHE_SIZE_PROP = 
                                 "oracle.sysman.db.perf.conn.statementCacheSize";

  // Get the supported database version considered for use.
  // These should be kept in ascending order, though it doesn't matter much.
  private static Object[][] s_supportedVersions =
  {
    {   "7.3.3", new Integer(  733)}, 
    {   "7.3.4", new Integer(  734)}, 
    {   "8.0.3", new Integer(  803)},
    {   "8.0.4", new Integer(  804)},
    {   "8.0.5", new Integer(  805)}, 
    {   "8.0.6", new Integer(  806)},
    {   "8.1.5", new Integer(  815)},
    {   "8.1.6", new Integer(  816)},
    {   "8.1.7", new Integer(  817)},
    {   "9.0.0", new Integer(  900)},
    {   "9.0.1", new Integer(  901)},
    {   "9.2.0", new Integer(  920)},
    {  "10.0.0", new Integer( 1000)},
    {  "10.0.1", new Integer( 1001)},
    {  "10.1.0", new Integer( 1010)},
    {  "10.2.0", new Integer( 1020)}
  };

  /**
   * Constant to kill session immediately.
   */
  public static final int KILL_SESSION_IMMEDIATE = 0;

  /**
   * Constant to kill session post transaction.
   */
  public static final int KILL_SESSION_POST_TRANSACTION = 1;

  /**
   * Seventh column, present only on SITEMAP_THREAD rows except SYSTATS_ALL. All other rows have
   * six entries.
   */
  private static final String s_WAIT_DATA_RETAIN_TIME = "60";

  /** This array provides the metric id, metric class, and thread id for
   * each of the metrics for the DB instance.
   */
  private static final String[][] s_metricDetails =
  {
    // metric ID = "DB_WAIT_CLASS"
    {
      "DB_WAIT_CLASS",
      "DbWaitClass",
      DbMetricCollectorThread.SITEMAP_THREAD,
      "true",
      "180",
      "true",
      s_WAIT_DATA_RETAIN_TIME
    },
    // metric ID = "DB_HOST"
    {
      "DB_HOST",
      "DbHost",
      DbMetricCollectorThread.SITEMAP_THREAD,
      "true",
      "180",
      "true",
      s_WAIT_DATA_RETAIN_TIME
    },
    // metric ID = "DB_THROUGHPUT"
    {
      "DB_THROUGHPUT",
      "DbThroughput",
      DbMetricCollectorThread.SITEMAP_THREAD,
      "true",
      "180",
      "true",
      s_WAIT_DATA_RETAIN_TIME
    },
    // metric ID = "TOP_SESS_DELTA"
    {
      "TOP_SESS_DELTA",
      "DbTopSessDelta",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },
    // metric ID = "TOP_SERVICE"
    {
      "TOP_SERVICE",
      "DbTopServ",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },    
    // metric ID = "TOP_SM"
    {
      "TOP_SM",
      "DbTopSM",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },    
    // metric ID = "TOP_SMA"
    {
      "TOP_SMA",
      "DbTopSMA",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },    
    // metric ID = "TOP_CLIENTS"
    {
      "TOP_CLIENTS",
      "DbTopClients",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },    
    // metric ID = "SERVICE_STATS"
    {
      "SERVICE_STATS",
      "DbServiceStats",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },    
    // metric ID = "SM_STATS"
    {
      "SM_STATS",
      "DbSMStats",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },    
    // metric ID = "SMA_STATS"
    {
      "SMA_STATS",
      "DbSMAStats",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },    
    // metric ID = "CLIENT_STATS"
    {
      "CLIENT_STATS",
      "DbClientStats",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },    
    // metric ID = "SQL_TRACE_ENABLED_SERVICE"
    {
      "SQL_TRACE_ENABLED_SERVICE",
      "DbSQLTraceEnabledServices",
      DbMetricCollectorThread.E2E_THREAD,
      "false",
      "0",
      "false"
    },    
    // metric ID = "SQL_TRACE_ENABLED_SM"
    {
      "SQL_TRACE_ENABLED_SM",
      "DbSQLTraceEnabledSM",
      DbMetricCollectorThread.E2E_THREAD,
      "false",
      "0",
      "false"
    },    
    // metric ID = "SQL_TRACE_ENABLED_SMA"
    {
      "SQL_TRACE_ENABLED_SMA",
      "DbSQLTraceEnabledSMA",
      DbMetricCollectorThread.E2E_THREAD,
      "false",
      "0",
      "false"
    },    
    // metric ID = "SQL_TRACE_ENABLED_CLIENT"
    {
      "SQL_TRACE_ENABLED_CLIENT",
      "DbSQLTraceEnabledClient",
      DbMetricCollectorThread.E2E_THREAD,
      "false",
      "0",
      "false"
    },    
    // metric ID = "SQL_TRACE_ENABLED_SESSION"
    {
      "SQL_TRACE_ENABLED_SESSION",
      "DbSQLTraceEnabledSession",
      DbMetricCollectorThread.E2E_THREAD,
      "false",
      "0",
      "false"
    },

    // metric ID = locks
    {
      "ALL_LOCKS",
      "DbLockManagerQuery",
      "LOCK_THREAD",
      "false",
      "0",
      "false"
    },
    {
      "USER_LOCKS",
      "DbUserLocksQuery",
      "LOCK_THREAD",
      "false",
      "0",
      "false"
    },
    {
      "BLOCKING_LOCKS",
      "DbBlockingLocksQuery",
      "LOCK_THREAD",
      "false",
      "0",
      "false"
    },
    {
      "SESSION_LOCKS",
      "DbSessionLocksQuery",
      "LOCK_THREAD",
      "false",
      "0",
      "false"
    },
    // metric ID = sessions
    {
      "SESSION_DETAILS",
      "DbSessDetail",
      "SESSION_THREAD",
      "false",
      "0",
      "false"
    },

    {
      "SESSION_STATS_DELTA",
      "DbSessionStatsDelta",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },
    // metrics ID = SQL
    {
      "SESSION_SQL",
      "DbSqlTextQuery",
      "SQL_THREAD",
      "false",
      "0",
      "false"
    },
    {
      "SESSION_CURSOR_STATS",
      "DbSqlCursorStats",
      "SQL_THREAD",
      "false",
      "0",
      "false"
    },
        {
      "SQL_RECOM_HISTORY",
      "DbSqlRecomHistory",
      "SQL_THREAD",
      "false",
      "0",
      "false"
    },
    {
      "EXPLAIN_PLAN",
      "DbExplainPlan",
      "SQL_THREAD",
      "false",
      "0",
      "false"
    },
    {
      "SQL_PROFILE_STATUS",
      "DbSqlProfileStatus",
      "SQL_THREAD",
      "false",
      "0",
      "false"
    },

    {
      "TOP_SQL",
      "DbTopSql",
      "SQL_THREAD",
      "false",
      "0",
      "false"
    },
    {
      "DELTA_TOP_SQL",
      "DbTopSqlDelta",
      "SQL_THREAD",
      "false",
      "0",
      "false"
    },
    // metric ID = "GET_USERNAMES"
    {
      "GET_USERNAMES",
      "DbUserNames",
      "SQL_THREAD",
      "false",
      "0",
      "false"
    },   
    // metric ID = "TOP_SQL_SUMMARY"
    {
      "TOP_SQL_SUMMARY",
      "DbTopSqlSummary",
      "SQL_THREAD",
      "false",
      "0",
      "false"
    },
    // metric ID = "SYSTATS_ALL"
    {
      "SYSTATS_ALL",
      "DbSystatAll",
      DbMetricCollectorThread.SITEMAP_THREAD,
      "true",
      "30",
      "false"
    },
    // metric ID = "SESS_OPEN_CUR"
    {
      "SESS_OPEN_CUR",
      "DbSessOpenCursors",
      DbMetricCollectorThread.E2E_THREAD,
      "false",
      "0",
      "false"
    },
        // metric ID = "DB_WAIT"
    {
      "DB_WAIT",
      "DbWait",
      DbMetricCollectorThread.SITEMAP_THREAD,
      "true",
      "180",
      "false",
      s_WAIT_DATA_RETAIN_TIME
    },
        // metric ID = "WAIT EVENTS BY CLASS"
    {
      "WAIT_EVENTS_BY_CLASS",
      "DbWaitEventsByClass",
      DbMetricCollectorThread.SITEMAP_THREAD,
      "true",
      "180",
      "true",
      s_WAIT_DATA_RETAIN_TIME
    },
        // metric ID = "WAIT EVENTS ROLLUP"
    {
      "WAIT_ROLLUP",
      "DbWaitRollup",
      DbMetricCollectorThread.SITEMAP_THREAD,
      "true",
      "180",
      "true",
      s_WAIT_DATA_RETAIN_TIME
    },    
    // metric ID = WAITING SESSION DETAILS.    
    {
      "WAITING_SESS_DETAILS",
      "DbWaitingSessDetails",
      "SESSION_THREAD",
      "false",
      "0",
      "false"
    },    
    // metric ID = BLOCKING SESSION DETAILS.    
    {
      "BLOCKING_SESSIONS",
      "DbBlockingSessions",
      "SESSION_THREAD",
      "false",
      "0",
      "false"
    },    
    // metric ID = WAIT_EVENT_HISTOGRAM.    
    {
      "WAIT_EVENT_HISTOGRAM",
      "DbWaitEventHistogram",
      DbMetricCollectorThread.E2E_THREAD,
      "true",
      "0",
      "false"
    },
    // metric ID = SESS_WAIT_DETAILS.    
    {
      "SESS_WAIT_DETAILS",
      "DbSessionWaitDetails",
      "SESSION_THREAD",
      "false",
      "0",
      "false"
    },        
    // metric ID = TOTAL_STATS_VALUES.    
    {
      "TOTAL_STATS_VALUES",
      "DbTotalStatsValues",
      "SQL_THREAD",
      "false",
      "0",
      "false"
    },        
    // metric ID = ASH_ROLLUP.    
    {
      "ASH_ROLLUP",
      "DbAshRollupMetric",
      DbMetricCollectorThread.SITEMAP_THREAD,
      "true",
      "240",
      "true",
      s_WAIT_DATA_RETAIN_TIME
    },
    // metric ID = ASH_WAIT_EVENTS.    
    {
      "ASH_WAIT_EVENTS",
      "DbAshWaitEvents",
      DbMetricCollectorThread.SITEMAP_THREAD,
      "true",
      "240",
      "true",
      s_WAIT_DATA_RETAIN_TIME
    },    
  };

  /**
   * A single-element array, so the Date inside can be replaced in place and seen by every metric
   * holding the array.
   */
  protected Date[] m_sitemapSharedAccessTime = new Date[]{new Date()};
}
