/*
 * Works out which standby redo logs each configured database lacks compared with the primary's
 * online redo logs, shows them as an editable table, and then creates them. getSRLsNeeded must run
 * first: it counts the primary's online log groups per thread and byte size, counts each reachable
 * database's standby groups the same way, derives the shortfalls, and expands them into one row
 * per file with a generated name. The table methods expose and sort those rows, and they let the
 * user rename files through setDataAt or getUpdatedSRLNames. createSRLs then enlarges control file
 * log sections where needed and switches online physical standbys to apply-ready while it adds
 * each file. It restores apply-on in a finally block. All phases share state through hashtables
 * keyed by thread-number strings and database names.
 */
package oracle.sysman.db.dg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.rprt.NumericComparator;
import oracle.sysman.db.rprt.StringComparator;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Acts as its own two-dimensional data source: the constructor registers this instance, so the
 * table reads rows straight from m_neededStandbyLogs.
 */
public class StandbyRedoLogsTable extends SimpleTableUIDataSource {

  // Columns
  public static final int NAME_COLUMN_INDEX = 0;
  public static final int HOST_COLUMN_INDEX = 1;
  public static final int SIZE_COLUMN_INDEX = 2;
  public static final int LOGFILENAME_COLUMN_INDEX = 3;
  /**
   * The thread column is deliberately last, so a column count of one less than the number of names
   * hides it without disturbing the other indexes.
   */
  public static final int THREAD_COLUMN_INDEX = 4;

  private ConfigInfo m_configInfo = null;
  private DGConnectionMgr m_connectMgr = null;
  /**
   * Is 4 (thread column hidden) unless the constructor finds a RAC database, in which case it
   * becomes 5.
   */
  private int m_columnLength = 1;
  private ResourceBundle m_DGBundle = null;

  /**
   * Is an instance array despite its prefix, filled per instance from the resource bundle in the
   * constructor, and getColumnNames returns it.
   */
  private String[] s_columnNames;
  /**
   * Its status is compared case-insensitively against OPEN and MOUNTED; any other value makes a
   * database unusable here.
   */
  private static final String s_getDBState =
    "select status from v$instance";
  private static final String s_getNumThreads =
    "select count(*) from v$thread";
  /**
   * The thread number is bound as parameter 1, and each returned group is then sized and checked
   * for an online member.
   */
  private static final String s_getOnlineGroups =
    "select group# from v$log where thread#=?";
  private static final String s_getOnlineGroupSize =
    "select bytes from v$log where group#=?";
  private static final String s_getOnlineLogs =
    "select member from v$logfile where group#=? and type='ONLINE'";
  private static final String s_getStandbyGroups =
    "select group# from v$standby_log where thread#=?";
  // used when the primary is single-threaded
  private static final String s_getStandbyGroupsSingle =
    "select group# from v$standby_log";
  private static final String s_getStandbyGroupSize =
    "select bytes from v$standby_log where group#=?";
  private static final String s_getStandbyLogs =
    "select member from v$logfile where group#=? and type='STANDBY'";
  /**
   * Yields SQL NULL when no standby logs exist; getInt then reads it as 0, so the per-thread loop
   * does not run.
   */
  private static final String s_getStandbyThreads =
    "select max(thread#) from v$standby_log";
  /**
   * Returns the used and total record slots of the redo log section of the control file, which
   * resizeControlFileIfNeeded compares against the number of files to add.
   */
  private static final String s_getMaxLogFiles =
    "select records_used,records_total from v$controlfile_record_section where type like 'REDO LOG'";
  // Call dbms_backup_restore.cfileResizeSection to increase the max # of
  // redo logs in the control file
  private static final String resizeCFile =
    "declare " +
    " before_numrecs  binary_integer; " +
    " after_numrecs   binary_integer; " +
    " begin " +
    " sys.dbms_backup_restore.cfileResizeSection " +
    "    (dbms_backup_restore.RTYP_LOGFILE, " +
    "     before_numrecs, " +
    "     after_numrecs, " +
    "     ?); " +
    " ? := before_numrecs; " +
    " ? := after_numrecs; " +
    " end; ";
  /**
   * Serves as a fallback for picking a directory when a database has no standby logs yet.
   */
  private static String s_getAllLogs =
    "select member from v$logfile";
  /**
   * Exact-match lookup that checkName uses to reject generated names already known to the
   * database.
   */
  private static String s_getLogFile =
    "select member from v$logfile where member=?";
  /**
   * Stays 1 unless the primary is multi-threaded, in which case getActualOnlineCount replaces it
   * with the row count of v$thread.
   */
  private int m_numThreads = 1;
  /**
   * Maps a thread number string such as "1" to a hashtable from byte-size string to the number of
   * online groups of that size.
   */
  private Hashtable m_onlineGroupSizes = new Hashtable();
  /**
   * Maps a database name to a DBLogInfo whose group sizes hold the existing standby groups, shaped
   * like m_onlineGroupSizes (thread, then size, then count).
   */
  private Hashtable m_standbyGroupInfo = new Hashtable();
  /**
   * Maps a database name to a DBLogInfo whose group sizes hold only the shortfalls, again keyed by
   * thread and then size.
   */
  private Hashtable m_neededGroupInfo = new Hashtable();
  /**
   * Maps a database name to the total number of rows generated for it, which the control file
   * resize uses.
   */
  private Hashtable m_totalNeeded = new Hashtable();
  /**
   * Holds one String[5] per file to create, indexed by the column constants; it is the table's row
   * storage.
   */
  private Vector m_neededStandbyLogs = new Vector();
  /**
   * Records the physical standbys switched to apply-ready, so turnOnLogApply can switch back
   * exactly those, once each.
   */
  private Hashtable m_physicalApplyOnline = new Hashtable();
  /**
   * Holds one entry per column; 1 means unsorted, and sort sets 2 for ascending and 3 for
   * descending on the chosen column.
   */
  private int[] m_sortingStatus = {1, 1, 1, 1, 1};
  /**
   * A 0 selects string sorting and a 1 selects numeric sorting; the size and thread columns are
   * numeric.
   */
  public static final int[] s_columnTypes =
    {0, 0, 1, 0, 1};

  /**
   * Takes the configuration, connection manager and bundle from the bean, so every later query
   * runs through these shared objects.
   */
  StandbyRedoLogsTable(ConfigBean configBean)
  {
    m_configInfo = configBean.getConfig();
    m_connectMgr = configBean.getConnMgr();
    m_DGBundle = configBean.getBundle();
    s_columnNames = new String[5];
    s_columnNames[NAME_COLUMN_INDEX] = m_DGBundle.getString("DATABASE_NAME");
    s_columnNames[HOST_COLUMN_INDEX] = m_DGBundle.getString("HOST_NAME");
    s_columnNames[SIZE_COLUMN_INDEX] = m_DGBundle.getString("SRL_SIZE");
    s_columnNames[LOGFILENAME_COLUMN_INDEX] = m_DGBundle.getString("SRL_LOGFILE");
    s_columnNames[THREAD_COLUMN_INDEX] = m_DGBundle.getString("LFD_THREAD_COL");
    setTwoDDataSource(this);
    setIndexOfFirstVisibleRow(0);
    // Starts with the thread column hidden; it is shown only if some database is RAC.
    m_columnLength = s_columnNames.length - 1;
    Vector dblist = m_configInfo.getDBList();
    for (int i = 0; i < dblist.size(); i++) {
      DBInfo dbinfo = (DBInfo) dblist.elementAt(i);
      // The first RAC database found relabels the host column as a cluster name and exposes the
      // thread column, then stops the scan.
      if (dbinfo.isRAC()) {
        s_columnNames[HOST_COLUMN_INDEX] =
                m_DGBundle.getString("HOST_CLUSTER_NAME");
        m_columnLength = s_columnNames.length;
        break;
      }
    }
  }

  /**
   * Locate all membership information about standby and online redo logs.
   *
   * @param none
   *
   * @return none
   *
   */

  public void getSRLsNeeded() throws SQLException, VxxStandbyException {
    // The order matters: the comparison step reads the maps that the first two calls fill, and it
    // also builds the rows and totals used by createSRLs.
    getActualOnlineCount();
    getActualStandbyCount();
    getNeededStandbyCount();
  }

  /**
   * Retrieve actual online redo log and sizing information from the
   * primary database.
   *
   * @param none
   *
   * @return none
   *
   */

  private void getActualOnlineCount() throws SQLException, VxxStandbyException {

    if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualOnlineCount()");

    ResultSet groups = null;
    ResultSet onlineLogs = null;
    PreparedStatement stmt = null;
    PreparedStatement groupsStmt = null;
  
    try {
      // Locate the primary database connection
      DBInfo dbInfo = m_configInfo.getPrimary();
      // Without a primary, there is nothing to compare against, so the whole calculation is
      // abandoned with an exception rather than returning partial data.
      if (dbInfo == null) {
        StandbyUtil.logger.error("StandbyRedoLogsTable:getActualOnlineCount() primary db not found");
        throw new VxxStandbyException("Internal error: Primary database not found to determine online redo logs.");
      }
      String dbName = dbInfo.getName();
      if (!dbInfo.isDBEnabled() || dbInfo.isDBOffline()) {
        StandbyUtil.logger.error("StandbyRedoLogsTable:getActualOnlineCount() primary db is disabled or offline");
        throw new VxxStandbyException(m_DGBundle.getString("SRL_PRMY_OFFLINE_ERR"));
      }
  
      // Looks the connection up by database name first, then falls back to the monitored target
      // name when target information exists.
      EMConnection conn = m_connectMgr.getConnection(dbName);
      if (conn == null) {
        if(dbInfo.getDBTargetInfo() != null) {
          conn = m_connectMgr.getConnection(dbInfo.getDBTargetInfo().getTargetName());
        }
      }
      if (conn == null) {
        StandbyUtil.logger.error("StandbyRedoLogsTable:getActualOnlineCount() primary connection not found");
        throw new VxxStandbyException(m_DGBundle.getString("SRL_PRIMARY_DB_CONN_ERR"));
      }

      // Is the database up and running?
      stmt = conn.prepareStatement(s_getDBState);
      ResultSet stateSet = stmt.executeQuery();
      // If v$instance returns no row, the state check is skipped and processing continues.
      if (stateSet.next()) {
        String state = stateSet.getString(1);
        if (!state.equalsIgnoreCase("OPEN") && !state.equalsIgnoreCase("MOUNTED")) {
          StandbyUtil.logger.error("StandbyRedoLogsTable:getActualOnlineCount() primary db is not open or mounted");
          throw new VxxStandbyException(m_DGBundle.getString("SRL_PRMY_DBSTATE_ERR"));
        }
      }
      JDBCUtil.close(stateSet);

      // For a single-threaded primary the thread count is not queried, so the loop below covers
      // only thread 1.
      if (m_configInfo.getPrimary() != null) {
        // Count up the number of threads
        if (m_configInfo.getPrimary().isMultiThreadedPrimary()) {

          if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualOnlineCount() get the number of threads");

          JDBCUtil.close(stmt);
          stmt = conn.prepareStatement(s_getNumThreads);
          ResultSet threadCount = stmt.executeQuery();

          if (threadCount.next()) {
            m_numThreads = threadCount.getInt(1);

            if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualOnlineCount() thread count="+m_numThreads);

          }
          JDBCUtil.close(threadCount);
        }
      }

      // Assumes threads are numbered from 1 to the count; for example, 2 threads query thread# 1
      // and 2.
      for (int thread = 1; thread <= m_numThreads; thread++) {
        if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualOnlineCount() get the group numbers for thread " + thread);

        // Determine the groups associated with this thread
        JDBCUtil.close(groupsStmt);
        groupsStmt = conn.prepareStatement(s_getOnlineGroups);
        groupsStmt.setInt(1, thread);
        groups = groupsStmt.executeQuery();

        // Uses a fresh map per thread, so equal sizes in different threads are counted separately.
        Hashtable onlineGroupSizes = new Hashtable();

        while (groups.next()) {
          int groupNumber = groups.getInt(1);

          if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualOnlineCount() get the size in bytes for group#=" + groupNumber);
  
          // Determine the size
          JDBCUtil.close(stmt);
          stmt = conn.prepareStatement(s_getOnlineGroupSize);
          stmt.setInt(1, groupNumber);
          ResultSet groupSize = stmt.executeQuery();
  
          if (groupSize.next()) {
            // The size stays a string and becomes the map key, so sizes only match when their text
            // matches exactly.
            String sizeStr = groupSize.getString(1);
  
            // Ensure the size is numeric
            Double.valueOf(sizeStr).doubleValue();
  
            if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualOnlineCount() ensure that this group has at least 1 online redo log");
  
            // Ensure that this group has at least 1 online redo log in it
            JDBCUtil.close(stmt);
            stmt = conn.prepareStatement(s_getOnlineLogs);
            stmt.setInt(1, groupNumber);
            onlineLogs = stmt.executeQuery();
  
            // Counts each group once, however many members it has; a group with no ONLINE member
            // fails the whole scan.
            if (onlineLogs.next()) {
              // Don't need the online logs. Just need the size and
              // number of redo logs in each group
              JDBCUtil.close(onlineLogs);
  
              // Add to size list.
              Integer numOfThisSize = new Integer(1);
              if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tfound " + numOfThisSize.intValue() + " primary " +
                                                                             "online logs of size " + sizeStr);
  
              // Get the old number..increment it.
              if (onlineGroupSizes.containsKey(sizeStr)) {
                Integer oldNumOfThisSize = (Integer) onlineGroupSizes.get(sizeStr);
                numOfThisSize =
                        new Integer(oldNumOfThisSize.intValue() +
                                    numOfThisSize.intValue());
                if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\thave " + numOfThisSize.intValue() +
                                                                               " total primary online logs of size "
                                                                               + sizeStr);
              }
              if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tput" + numOfThisSize.intValue() + " primary " +
                                                                             "online logs of size " + sizeStr);
              // Replace the old number..replace size list.
              onlineGroupSizes.put(sizeStr, numOfThisSize);
            } else {
              StandbyUtil.logger.error("StandbyRedoLogsTable:getActualOnlineCount() s_getOnlineLogs");
              throw new VxxStandbyException(m_DGBundle.getString("SRL_GET_ONLINE_ERR"));
            }
          } else {
            StandbyUtil.logger.error("StandbyRedoLogsTable:getActualOnlineCount() s_getOnlineGroupSize");
            throw new VxxStandbyException(m_DGBundle.getString("SRL_GET_ONLINE_ERR"));
          }
          JDBCUtil.close(groupSize);
        }
        JDBCUtil.close(groups);

        // Add thread info to m_onlineGroupsSizes
        Integer thrd = new Integer(thread);
        // The outer map is never cleared, so a repeated call overwrites each thread's entry, but
        // thread keys from an earlier, larger thread count would remain.
        m_onlineGroupSizes.put(thrd.toString(), onlineGroupSizes);
      }  // end for

    } finally {
      JDBCUtil.close(groups);
      JDBCUtil.close(stmt);
      JDBCUtil.close(groupsStmt);
    }
  }

  /**
   * Retrieve actual standby redo log and sizing information from the
   * standby database(s).
   *
   * @param none
   *
   * @return none
   *
   */

  private void getActualStandbyCount() throws SQLException,
                                              VxxStandbyException {
    if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualStandbyCount()");

    ResultSet groups = null;
    PreparedStatement stmt = null;
    PreparedStatement groupsStmt = null;

    try {
      // Covers every database the configuration enumerates; any that is disabled, offline,
      // unconnectable, or not open or mounted is skipped and so gets no standby entry and no rows.
      for (Enumeration dbEnum = m_configInfo.getDBEnum();
           dbEnum.hasMoreElements(); ) {
        Hashtable standbyGroupSizesDB = new Hashtable();
        String defaultPath = null;
        DBInfo dbInfo = (DBInfo) dbEnum.nextElement();
        String dbName = dbInfo.getName();
        // Verify that the database is available
        if (!dbInfo.isDBEnabled() || dbInfo.isDBOffline()) {
          if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualStandbyCount() db is disabled or offline="+dbName);

          continue;
        }

        EMConnection conn = m_connectMgr.getConnection(dbName);
        if (conn == null) {
          if(dbInfo.getDBTargetInfo() != null) {
            conn = m_connectMgr.getConnection(dbInfo.getDBTargetInfo().getTargetName());
          }
        }

        if(conn == null) {

          if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualStandbyCount() db connection not found="+dbName);

          continue;
        }
        // Is the database up and running?
        JDBCUtil.close(stmt);
        stmt = conn.prepareStatement(s_getDBState);
        ResultSet stateSet = stmt.executeQuery();
        if (stateSet.next()) {
          String state = stateSet.getString(1);
          if (!state.equalsIgnoreCase("OPEN") && !state.equalsIgnoreCase("MOUNTED")) {

            if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualStandbyCount() db is not open or mounted="+dbName);

            continue;
          }
        }
        JDBCUtil.close(stateSet);
        // Defaults to 1 when max(thread#) returns no row, and drops to 0 when it returns NULL.
        int maxThreads = 1;
        String sql = s_getStandbyGroups;
    
        JDBCUtil.close(stmt);
        stmt = conn.prepareStatement(s_getStandbyThreads);
        ResultSet threads = stmt.executeQuery();
    
        if (threads.next()) {
          maxThreads = threads.getInt(1);
        }
    
        // If the primary site is single-threaded,
        // then the standby shouldn't use the threaded query.
        if (!m_configInfo.getPrimary().isMultiThreadedPrimary()) {
          maxThreads = 1;
          sql = s_getStandbyGroupsSingle;
        }
    
        JDBCUtil.close(threads);

        for (int thread = 1; thread <= maxThreads; thread++) {
          if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualStandbyCount() get "+
                                                                         "the group numbers for "+dbName+" thread " + thread);
    
          JDBCUtil.close(groupsStmt);
          groupsStmt = conn.prepareStatement(sql);
          // Binds the thread only for the threaded query, because the single-thread query has no
          // parameter.
          if (m_configInfo.getPrimary().isMultiThreadedPrimary()) {
            groupsStmt.setInt(1, thread);
          }
          groups = groupsStmt.executeQuery();
  
          Hashtable standbyGroupSizes = new Hashtable();
  
          while (groups.next()) {
            int groupNumber = groups.getInt(1);
    
            if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualStandbyCount() get"
                                                                           + " the size in bytes for group#=" +
                                                                           groupNumber);
    
            // Determine the size
  
            JDBCUtil.close(stmt);
            stmt = conn.prepareStatement(s_getStandbyGroupSize);
            stmt.setInt(1, groupNumber);
            ResultSet groupSize = stmt.executeQuery();
    
            if (groupSize.next()) {
              String sizeStr = groupSize.getString(1);
    
              // Ensure the size is numeric
              Double.valueOf(sizeStr).doubleValue();
    
              if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getActualStandbyCount() " +
                                                                             "ensure that this group has at least 1 standby redo log");
    
              // Ensure that this group has at least 1 standby redo log in it
              JDBCUtil.close(stmt);
              stmt = conn.prepareStatement(s_getStandbyLogs);
              stmt.setInt(1, groupNumber);
              ResultSet standbyLogs = stmt.executeQuery();
    
              if (standbyLogs.next()) {
                // Rip off the file name and store it for later use.
                if (defaultPath == null) {
                    defaultPath = getPathName(standbyLogs.getString(1));
                }

                JDBCUtil.close(standbyLogs);
    
                // Add to size list.
                // Get the old number..increment it.
                Integer numOfThisSize = new Integer(1);
                if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tfound " + numOfThisSize.intValue() + " standby logs of size " + sizeStr);
  
                if (standbyGroupSizes.containsKey(sizeStr)) {
                  Integer oldNumOfThisSize =
                    (Integer)standbyGroupSizes.get(sizeStr);
                    numOfThisSize =
                      new Integer(oldNumOfThisSize.intValue() +
                                  numOfThisSize.intValue());

                  if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\thave " + numOfThisSize.intValue() + " total standby logs of size " + sizeStr);
                }
  
                if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tput1 " + numOfThisSize.intValue() + " standby online logs of size " + sizeStr);

                // Replace the old number..replace size list.
                standbyGroupSizes.put(sizeStr, numOfThisSize);
              } else {
                StandbyUtil.logger.error("StandbyRedoLogsTable:getActualStandbyCount() s_getStandbyLogs");
                throw new VxxStandbyException(m_DGBundle.getString("SRL_GET_STANDBY_ERR"));
              }
                // Closed only on the success path; both failure branches throw before reaching it.
                JDBCUtil.close(groupSize);
            } else {
              StandbyUtil.logger.error("StandbyRedoLogsTable:getActualStandbyCount() s_getStandbyGroupSize");
              throw new VxxStandbyException(m_DGBundle.getString("SRL_GET_STANDBY_ERR"));
            }
          }   // end while
          JDBCUtil.close(groups);
    
          // Add thread info to standbyGroupSizesDB
          Integer thrd = new Integer(thread);
          standbyGroupSizesDB.put(thrd.toString(), standbyGroupSizes);
  
        } // end for

        // With no standby logs, the first member of v$logfile supplies the directory; if that also
        // yields nothing, the path stays null.
        if (defaultPath == null) {

          if (StandbyUtil.logger.isInfoEnabled()) {
            StandbyUtil.logger.info("\tno standby logs for site " + dbInfo.getName() +
                                    ", using online log entry");
          }
          JDBCUtil.close(stmt);
          stmt = conn.prepareStatement(s_getAllLogs);
          ResultSet members = stmt.executeQuery();
          if (members.next() && members.getString(1) != null) {
            defaultPath = getPathName(members.getString(1));
          }
          JDBCUtil.close(members);
        }

        // Stored even when no standby groups were found, so the comparison still treats this
        // database as one needing every log.
        DBLogInfo dbLogInfo =
                new DBLogInfo(dbInfo.getName(), dbInfo.getSid(),
                              dbInfo.getHostName(), defaultPath,
                              dbInfo.isRAC(), standbyGroupSizesDB);
        if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tput2 " + dbInfo.getName());
        m_standbyGroupInfo.put(dbInfo.getName(), dbLogInfo);

      }


    } finally {
      JDBCUtil.close(stmt);
      JDBCUtil.close(groupsStmt);
    }
  }

  /**
   * Keeps everything up to and including the last '/', '\\' or ']' separator. For example,
   * "/u01/oradata/orcl/srl1.f" gives "/u01/oradata/orcl/" and "DISK:[DIR]X.LOG" gives
   * "DISK:[DIR]". A path with no separator is returned whole.
   */
  private String getPathName(String path) {
    int slash = path.lastIndexOf('/');

    int backslash = path.lastIndexOf('\\');
    int bracket = path.lastIndexOf(']');

    int index = Math.max(Math.max(slash, backslash), bracket);
    if (index != -1) {
      return path.substring(0, index + 1);
    }
    return path;
  }

  /**
   * Compare the actual information gathered from the primary and 
   * standby databases.  Create a list of "needed" redo logs.
   *
   * @param none
   *
   */

  private void getNeededStandbyCount() throws SQLException,
                                              VxxStandbyException {

    if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getNeededStandbyCount()");

    // onlineGroupsSize is a hashtable of hashtables.
    // Each hashtable element is a breakdown of the threads
    // and their individual group sizes.

    // Go through the online group information.
    // Match up size and number.
    // Verify that each standby database has one more standby log
    // of each size than the primary has online logs.
    for (Enumeration onlineGroupThreads = m_onlineGroupSizes.keys();
         onlineGroupThreads.hasMoreElements(); ) {
      String thread = (String)onlineGroupThreads.nextElement();

      // Get the group information for this thread
      Hashtable onlineGroupThreadSizes =
        (Hashtable)m_onlineGroupSizes.get(thread);

      // Each distinct online size in this thread is checked against every standby database.
      for (Enumeration onlineGroupSizes = onlineGroupThreadSizes.keys();
           onlineGroupSizes.hasMoreElements(); ) {

        if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tcomparing requirements against current stby logs for thread " + thread);

        String onlineGroupSize = (String)onlineGroupSizes.nextElement();
        Integer numOnlineGroupSize =
          (Integer)onlineGroupThreadSizes.get(onlineGroupSize);

        // Compose the equivalent standby redo logs for each online one
        numOnlineGroupSize =
            new Integer(numOnlineGroupSize.intValue() + 1);


        if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getNeededStandbyCount() "+
                                                                       "online group size of " +onlineGroupSize+
                                                                       " count="+numOnlineGroupSize.intValue()+
                                                                       " thread=" +thread);

        // Includes every database recorded by getActualStandbyCount.
        for (Enumeration standbyGroupInfo = m_standbyGroupInfo.elements();
             standbyGroupInfo.hasMoreElements(); ) {
          DBLogInfo dbLogInfo = (DBLogInfo)standbyGroupInfo.nextElement();
          String dbName = dbLogInfo.getDBName();
          String instanceName = dbLogInfo.getInstanceName();
          String hostName = dbLogInfo.getHostName();
          String dbDefaultPath = dbLogInfo.getDefaultPath();
          boolean isRAC = dbLogInfo.isRAC();

          if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getNeededStandbyCount() dbName="+
                                                                         dbName + " instanceName="+instanceName+
                                                                         " hostName=" +hostName+ " dbDefaultPath=" +
                                                                         dbDefaultPath + " isRAC="+isRAC);
                                                                                     
          Hashtable standbyGroupSizesDB = dbLogInfo.getGroupSizes();

          //get appropriate hashtable based on thread
          Hashtable standbyGroupSizes =
            (Hashtable)standbyGroupSizesDB.get(thread);

          Hashtable neededGroupSizesDB;
          // Reuses the database's existing shortfall map, so shortfalls from several threads and
          // sizes collect in one DBLogInfo.
          if (m_neededGroupInfo.containsKey(dbName)) {

            if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getNeededStandbyCount() "+
                                                                           "existing entry");
                                                                                       
            DBLogInfo oldDBLogInfo =
              (DBLogInfo)m_neededGroupInfo.get(dbName);
            neededGroupSizesDB = oldDBLogInfo.getGroupSizes();
          } else {

            if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getNeededStandbyCount() new entry");

            neededGroupSizesDB = new Hashtable();
          }
          // Add to the needed list.
          DBLogInfo newDBLogInfo =
            new DBLogInfo(dbName, instanceName, hostName, dbDefaultPath,
                          isRAC, null);
          if (standbyGroupSizes != null) {
            if (standbyGroupSizes.containsKey(onlineGroupSize)) {
   
              Integer numStandbyGroupSize =
                (Integer)standbyGroupSizes.get(onlineGroupSize);

              if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\talready have " + numStandbyGroupSize.intValue()
                                                                             + " logs of size " +onlineGroupSize+ " on db"
                                                                             +dbName + " thread " +thread);
   
              // Example: 4 required and 2 present gives a shortfall of 2 below, while 4 required
              // and 5 present needs nothing.
              if (numOnlineGroupSize.intValue() <=
                  numStandbyGroupSize.intValue()) {

                if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\thave enough logs of size " +onlineGroupSize+
                                                                               " on db " +dbName + " thread " +thread);
                // Skips to the next database, so a fully supplied size leaves no entry for this
                // database.
                continue;
              } else {
                // Create the differential
                Integer numNeededLogs =
                  new Integer(numOnlineGroupSize.intValue() -
                              numStandbyGroupSize.intValue());

                if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tneed " + numNeededLogs.intValue() + " " +
                                                                               "add'l logs of size " +onlineGroupSize+ " on" +
                                                                               " db " +dbName + " thread " +thread);

                Hashtable neededGroupSizes =
                    (Hashtable)neededGroupSizesDB.get(thread);
                if (neededGroupSizes == null) {
                  neededGroupSizes = new Hashtable();
                }
                neededGroupSizes.put(onlineGroupSize, numNeededLogs);
                neededGroupSizesDB.put(thread, neededGroupSizes);
                newDBLogInfo.setGroupSizes(neededGroupSizesDB);
                m_neededGroupInfo.put(dbName, newDBLogInfo);
              }
            } else {
                if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tno existing standby redo logs of size " +
                                                                               onlineGroupSize+ " on db "+dbName+" thread " +
                                                                               thread);
              
                if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tneed " + numOnlineGroupSize.intValue() + " " +
                                                                               "total logs of size " +onlineGroupSize+ " on db" +
                                                                               " "+dbName +" thread " +thread);
                                                                               

                Hashtable neededGroupSizes =
                    (Hashtable)neededGroupSizesDB.get(thread);
                if (neededGroupSizes == null) {
                  neededGroupSizes = new Hashtable();
                }
                neededGroupSizes.put(onlineGroupSize, numOnlineGroupSize);
                neededGroupSizesDB.put(thread, neededGroupSizes);
                newDBLogInfo.setGroupSizes(neededGroupSizesDB);
                m_neededGroupInfo.put(dbName, newDBLogInfo);
            }
          } else {
              if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tno existing standby redo logs of size " +
                                                                                 onlineGroupSize+ " on db "+dbName+" thread " +
                                                                                 thread);

              if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tneed " + numOnlineGroupSize.intValue() + " " +
                                                                                 "total logs of size " +onlineGroupSize+ " on db" +
                                                                                 " "+dbName +" thread " +thread);
                                                                                 

              Hashtable neededGroupSizes =
                  (Hashtable)neededGroupSizesDB.get(thread);
              if (neededGroupSizes == null) {
                neededGroupSizes = new Hashtable();
              }
              neededGroupSizes.put(onlineGroupSize, numOnlineGroupSize);
              neededGroupSizesDB.put(thread, neededGroupSizes);
              newDBLogInfo.setGroupSizes(neededGroupSizesDB);
              m_neededGroupInfo.put(dbName, newDBLogInfo);
          }
        }
      }
    }

    // Turns the shortfall maps into table rows and per-database totals as the last step of the
    // calculation.
    convertNeededToVector();

  }

  private void convertNeededToVector() throws SQLException,
                                              VxxStandbyException {

    // Copy needed entries to the vector for the table
    // to utilize.

    for (Enumeration neededGroupInfo = m_neededGroupInfo.elements();
       neededGroupInfo.hasMoreElements(); ) {
      DBLogInfo dbLogInfo = (DBLogInfo)neededGroupInfo.nextElement();

      // Create an entry in the table
      String dbName = dbLogInfo.getDBName();
      String instanceName = dbLogInfo.getInstanceName();
      String hostName = dbLogInfo.getHostName();
      boolean isRAC = dbLogInfo.isRAC();
      Hashtable groupThreads = dbLogInfo.getGroupSizes();
      //for each thread
      for (Enumeration neededGroupSizesThreads = groupThreads.keys();
           neededGroupSizesThreads.hasMoreElements(); ) {
        String thread = (String)neededGroupSizesThreads.nextElement();

        Hashtable groupSizes = (Hashtable)groupThreads.get(thread);

        // The counter restarts for each thread but carries across sizes, so the generated numbers
        // never repeat within one thread and database.
        int count = 0;

        for (Enumeration neededGroupSizes = groupSizes.keys();
             neededGroupSizes.hasMoreElements(); ) {

          String sizeStr = (String)neededGroupSizes.nextElement();
          Integer numNeededStandbyGroupSize =
            (Integer)groupSizes.get(sizeStr);

          String lognum, logFile;
          // Emits one row per missing file, so a shortfall of 2 yields two rows with consecutive
          // numbers.
          for (int i = 0; i < numNeededStandbyGroupSize.intValue(); i++) {

            String[] rowData = new String[5];
            rowData[NAME_COLUMN_INDEX] = dbName;
            rowData[HOST_COLUMN_INDEX] = hostName;
            rowData[SIZE_COLUMN_INDEX] = sizeStr;

            // If RAC, construct the logfile name based on the db name,
            // otherwise, construct it with the instanceName.
            lognum = String.valueOf(count++);
            logFile = dbLogInfo.getDefaultPath();

            if (isRAC) {
              logFile += dbName;
            } else {
              logFile += instanceName;
            }

            if (m_configInfo.getPrimary().isMultiThreadedPrimary()) {
              logFile += "_" + thread + "srl" + lognum + ".f";
            } else {
              logFile += "_srl" + lognum + ".f";
            }

            // Queries the target database for each candidate and moves to the next number until
            // the name is not already a known log member.
            while (!checkName(getDBConnection(dbName), logFile)) {
              lognum = String.valueOf(count++);
              logFile = dbLogInfo.getDefaultPath();

              if (isRAC) {
                logFile += dbName;
              } else {
                logFile += instanceName;
              }

              if (m_configInfo.getPrimary().isMultiThreadedPrimary()) {
                logFile += "_" + thread + "srl" + lognum + ".f";
              } else {
                logFile += "_srl" + lognum + ".f";
              }

              if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tchecking name " +logFile+ " on db " +dbName);
            }
            if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tusing log file name " +logFile);
            rowData[LOGFILENAME_COLUMN_INDEX] = logFile;
            rowData[THREAD_COLUMN_INDEX] = thread;
            m_neededStandbyLogs.addElement(rowData);

            // Keeps a running total per database, for example 3 rows for orcl give 3, which the
            // control file resize compares with free slots.
            if (m_totalNeeded.containsKey(dbName)) {
              Integer oldSize = (Integer)m_totalNeeded.get(dbName);
              Integer newSize =
                new Integer(oldSize.intValue() + 1);
              m_totalNeeded.put(dbName, newSize);
            } else {
              m_totalNeeded.put(dbName, new Integer(1));
            }
          }
        }
      }
    }
  }

  /**
   * Throws when the named database exists but neither lookup yields a connection. If no configured
   * database has this name, it returns null without throwing.
   */
  private EMConnection getDBConnection(String dbName) throws VxxStandbyException {

    EMConnection conn = null;

    for (Enumeration dbEnum = m_configInfo.getDBEnum();
         dbEnum.hasMoreElements(); ) {
      DBInfo dbInfo = (DBInfo)dbEnum.nextElement();
      if (!dbInfo.getName().equals(dbName)) {
        continue;
      }
      conn = m_connectMgr.getConnection(dbName);
      if (conn == null) {
        if(dbInfo.getDBTargetInfo() != null) {
          conn = m_connectMgr.getConnection(dbInfo.getDBTargetInfo().getTargetName());
        }
      }
      if (conn == null) {
        StandbyUtil.logger.error("StandbyRedoLogsTable:getDBConnection("+
                                                     ") db connection not found");
        throw new VxxStandbyException(m_DGBundle.getString("SRL_DB_CONN_SET_STANDBY_ERR"));
      }

      break;
    }

    if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getDBConnection() found db connection for " +
                                                                   dbName);
    return conn;
  }


  /**
   * Returns true when the name is free, meaning no v$logfile member matches it exactly, and false
   * when it is already in use.
   */
  private boolean checkName(EMConnection conn, String logFile) throws SQLException,
  VxxStandbyException {
    if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:checkName()");
    boolean createLogFile = true;
    PreparedStatement stmt = null;
    ResultSet member = null;

    try {
      stmt = conn.prepareStatement(s_getLogFile);
      stmt.setString(1, logFile);
      member = stmt.executeQuery();
      if (member.next()) {
        if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tstandby redo log " +logFile+ " already exists");
        createLogFile = false;
      }
    } finally {
      JDBCUtil.close(stmt, member);

    }

    return createLogFile;
  }

  /**
   * Prepare for the actual creation of the redo log by acquiring
   * any name changes that may have occurred.
   *
   */

  public void getUpdatedSRLNames(PageInfo pageInfo) {
    if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getUpdatedSRLNames()");

    HttpServletRequest request = pageInfo.getServletRequest();
    for (int i = 0; i < m_neededStandbyLogs.size(); i++) {
      String[] logEntry = (String[])m_neededStandbyLogs.elementAt(i);
      String newLogEntry =
        request.getParameter("standbyRedoLogsTable:" + LOGFILENAME_COLUMN_INDEX + ":" + i);

      if (newLogEntry == null || newLogEntry.equals("")) {
        newLogEntry =
          request.getParameter("SRLsTable:" + LOGFILENAME_COLUMN_INDEX + ":" + i);

        if (newLogEntry == null || newLogEntry.equals("")) {
          continue;
        }
      }

      if (!logEntry[LOGFILENAME_COLUMN_INDEX].equals(newLogEntry)) {

        if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:getUpdatedSRLNames() : " +
                                                                       "renaming " +logEntry[LOGFILENAME_COLUMN_INDEX]+ " to " +
                                                                       newLogEntry );
                                                                       
        logEntry[LOGFILENAME_COLUMN_INDEX] = newLogEntry;
      }
    }
  }

  /**
   * Once the needed logs are calculated, create each standby log file
   * based on db name, size, and name.
   *
   * @param none
   *
   * @return none
   *
   *
   */

  public void createSRLs() throws SQLException, VxxStandbyException {

    int i = 0;

    if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:createSRLs()");

    // Ensure that the control file has enough room for
    // the additional redo logs.
    resizeControlFileIfNeeded();

    try {

      for (; i < m_neededStandbyLogs.size(); i++) {
        String[] logEntry = (String[])m_neededStandbyLogs.elementAt(i);
  
        // For online physical standby dbs, change their state
        // to APPLY OFF.
        DBInfo dbInfo = getDBInfo(logEntry[NAME_COLUMN_INDEX]);
        if (dbInfo == null) {
          StandbyUtil.logger.error("StandbyRedoLogsTable:createSRLs() dbInfo is null");
          throw new VxxStandbyException(m_DGBundle.getString("SRL_CREATE_STANDBY_ERR"));
        }
        // Each online physical standby is switched to apply-ready once, on its first row; the map
        // prevents repeat switches on later rows.
        if (dbInfo.isPhysicalStandby() && dbInfo.isDBOnline() && !m_physicalApplyOnline.containsKey(dbInfo.getName())) {
          String resID = dbInfo.getDBObjectID();
          String state = "PHYSICAL-APPLY-READY";
  
          dbInfo.setState(state);
          if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tsetting db state " +dbInfo.getName()+ " to apply off ... " + "DONE!");
          m_configInfo.getConfigBean().getConfigImpl().setState(resID, state);
          m_physicalApplyOnline.put(dbInfo.getName(), dbInfo);
        }
  
        // Looks the connection up again for each row; a null connection makes addStandbyRedoLog
        // throw.
        addStandbyRedoLog(getDBConnection(logEntry[NAME_COLUMN_INDEX]),
                          logEntry[LOGFILENAME_COLUMN_INDEX],
                          logEntry[SIZE_COLUMN_INDEX],
                          logEntry[THREAD_COLUMN_INDEX]);
      }

    } finally {
      // Runs even when an addition fails, so standbys switched to apply-ready are always switched
      // back, including when the loop ends early.
      turnOnLogApply();
    }
  }

  private void resizeControlFileIfNeeded() throws SQLException, VxxStandbyException {
    ResultSet totalLogs = null;
    PreparedStatement stmt = null;
    OracleCallableStatement stmt1 = null;
  
    try {
      for (Enumeration e = m_totalNeeded.keys(); e.hasMoreElements(); ) {
        String dbName = (String)e.nextElement();
        Integer totalSRLs = (Integer)m_totalNeeded.get(dbName);
    
        // Need to make sure enough headers exist in the target DB.
        // First, determine actual used.
        EMConnection conn = getDBConnection(dbName);
        stmt = conn.prepareStatement(s_getMaxLogFiles);
        totalLogs = stmt.executeQuery();
        int total = 0;
        int used = 0;
        if (totalLogs.next()) {
          used = totalLogs.getInt(1);
          total = totalLogs.getInt(2);
        }
    
        // Closes the query before the next database is processed, so each iteration opens its own
        // statement.
        JDBCUtil.close(stmt, totalLogs);
        if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tneeded SRLs: " + totalSRLs + " used: " + used + " total: " + total);
    
        // Calculate the number of slots left
        int neededSlots = totalSRLs.intValue() - (total - used);
   
        // Determine whether to resize
        if (neededSlots > 0) {
          if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tNeed more slots: " + neededSlots);
          // Sends only the shortfall as the count of extra records and reads the before and after
          // counts back only for logging.
          stmt1 =
              (OracleCallableStatement)conn.prepareCall(resizeCFile);
          stmt1.setInt(1, neededSlots);
          stmt1.registerOutParameter(2, Types.INTEGER);
          stmt1.registerOutParameter(3, Types.INTEGER);
          stmt1.executeQuery();
          int fromResize = stmt1.getInt(2);
          int toResize = stmt1.getInt(3);
    
          if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tSuccessfully resized from " + fromResize + " to " + toResize);
          JDBCUtil.close(stmt1);
        }
      }

    } finally {
      JDBCUtil.close(totalLogs);
      JDBCUtil.close(stmt);
      JDBCUtil.close(stmt1);
    }
  }


  private void addStandbyRedoLog(EMConnection conn, String logFile,
                                 String size, String thread)
    throws SQLException, VxxStandbyException {
    if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:addStandbyRedoLog()");
    PreparedStatement stmt = null;
    try {
      if (conn == null) {
        StandbyUtil.logger.error("StandbyRedoLogsTable:addStandbyRedoLog() db connection is null");
        throw new VxxStandbyException(m_DGBundle.getString("SRL_DB_CONN_SET_STANDBY_ERR"));
      }

      if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:addStandbyRedoLog() logFile="+
                                                                                   logFile + " size:" +size);
      // DDL cannot use bind variables; double any quotes in the file name
      String quotedLogFile = (logFile == null) ? null : logFile.replace("'", "''");
      // The size is the raw byte string read from the v$ views and is appended unquoted; the edit
      // methods never change it. For example, "... THREAD 1 '/u01/oradata/orcl/orcl_1srl0.f' SIZE
      // 52428800".
      String sql = "ALTER DATABASE ADD STANDBY LOGFILE '" + quotedLogFile + "' " +
          "SIZE " + size;
      // The THREAD clause is added only for a multi-threaded primary, matching how the rows were
      // numbered.
      if (m_configInfo.getPrimary().isMultiThreadedPrimary()) {
        sql = "ALTER DATABASE ADD STANDBY LOGFILE THREAD " + thread + " '" +
            quotedLogFile + "' " + "SIZE " + size;
      }

      stmt = conn.prepareStatement(sql);
      stmt.executeUpdate();

      if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:addStandbyRedoLog() added standby " +
                                                                     "logfile " +logFile + " size " +size);
    } finally {
      JDBCUtil.close(stmt);
    }
  }

  private DBInfo getDBInfo(String dbName) {
    DBInfo dbInfo = null;
    for (Enumeration dbEnum = m_configInfo.getDBEnum(); dbEnum.hasMoreElements(); ) {
      dbInfo = (DBInfo)dbEnum.nextElement();
      if (dbInfo.getName().equals(dbName)) {
        break;
      }
    } // for loop
    return dbInfo;
  }

  /**
   * Removes each entry as it restores it, so a later createSRLs call starts with an empty map. The
   * state is set both on the DBInfo and through the configuration implementation.
   */
  private void turnOnLogApply() throws VxxStandbyException {
    for (Enumeration e = m_physicalApplyOnline.keys();
         e.hasMoreElements(); ) {
      String dbName = (String)e.nextElement();

      // Change state to on
      DBInfo dbInfo = (DBInfo)m_physicalApplyOnline.remove(dbName);
      if (dbInfo != null) {
        String resID = dbInfo.getDBObjectID();
        String state = "PHYSICAL-APPLY-ON";

        dbInfo.setState(state);
        m_configInfo.getConfigBean().getConfigImpl().setState(resID, state);
        if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("\tsetting database state " +dbName + " to online ");
      }
    }
  }

  // Operations for TwoDTableUIDataSource
  public ConfigInfo getConfig() {
    return m_configInfo;
  }

  /**
   * Obtain column information for the table.
   *
   * @return int   Number of columns in the table
   */
  public int getColumnCount() {
    // Returns 4 or 5, depending on whether the constructor found a RAC database.
    return m_columnLength;
  }

  /**
   * Obtain datatype for column in the table.
   * STRING_TYPE, NUMERIC_TYPE, BOOLEAN_TYPE,
   * IMAGE_TYPE, JAVA_OBJECT_TYPE, BOOLEAN_OR_IMAGE_TYPE
   *
   * @param int   Column index
   *
   * @return int
   */

  public int getColumnType(int columnIndex) {
    // Indexes the array directly, so an index outside 0 to 4 throws
    // ArrayIndexOutOfBoundsException.
    return s_columnTypes[columnIndex];
  }

  /**
   * Obtain names of columns in the table.
   *
   * @return String[]   Collection of column names
   */
  public String[] getColumnNames() {
    return s_columnNames;
  }

  /**
   * Obtain sorting status of columns in the table.
   * ASC and DSC for column sorting status
   *
   * @param int   Column index
   *
   * @return int  Sorting status of the column
   */

  public int getColumnSortingStatus(int columnIndex) {
    return m_sortingStatus[columnIndex];
  }

  /**
   * Obtain number of rows in the table.
   *
   * @return int
   */
  public int getRowCount() {
    return m_neededStandbyLogs.size();
  }

  /**
   * Return the value in a particular cell.
   *
   * @param int   row index
   * @param int   column index
   *
   * @return Object
   */
  public Object getDataAt(int rowIndex, int columnIndex) {
    // Out-of-range indexes return null. Because the column limit is getColumnCount, the thread
    // column also reads as null while it is hidden.
    if ((rowIndex < 0) || (rowIndex >= getRowCount()) ||
        (columnIndex < 0) || (columnIndex >= getColumnCount())) {
      return null;

    }
    else {
      String[] logEntry = (String[])m_neededStandbyLogs.elementAt(rowIndex);
      if (columnIndex == SIZE_COLUMN_INDEX) {
        return formatMB(logEntry[columnIndex]);
      } else {
        return logEntry[columnIndex];
      }
    }
  }

  /**
   * Converts the byte string to megabytes with one decimal: "52428800" gives "50.0" and "0" gives
   * "0.0". A non-numeric string throws NumberFormatException.
   */
  private String formatMB(String bytes) {
    double size = Double.valueOf(bytes);
    if (size > 0) {
      size /= (double)(1024 * 1024);
    }
    DecimalFormat fmt = new DecimalFormat("0.0");
    return fmt.format(size);
  }


  /**
   * Reads Boolean values directly, treats any nonzero Integer as true, and otherwise accepts
   * "true" or "on" in any case; a null argument throws at toString.
   */
  private static boolean booleanValueOf(Object obj) {

    // Boolean check if instance of Boolean
    if (obj instanceof Boolean) {
      return ((Boolean) obj).booleanValue();
    }
    // Integer check if instance of Integer
    else if (obj instanceof Integer) {
      return ((Integer)obj).intValue() != 0;
    }
    else {
      // now guess that we have a String object
      String str = obj.toString();
      return str.equalsIgnoreCase("true") ||
              str.equalsIgnoreCase("on");
    }

  }

  /**
   * This method is called to set the value of a particular cell in a table. Different
   * objects need be cast appropriately inside this function depending on what
   * kind of object needs be stored in the cell
   *
   * @param rowIndex
   * @param columnIndex
   * @param object
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj) {

    if(StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyRedoLogsTable:setDataAt row="+rowIndex+" column="+
                                                                   columnIndex);

    // Only the file name column accepts writes, and a value that is not a String throws
    // ClassCastException. Other columns ignore the call silently.
    if (columnIndex == LOGFILENAME_COLUMN_INDEX) {
      String[] logEntry = (String[])m_neededStandbyLogs.elementAt(rowIndex);
      // Cast the object to be a string
      logEntry[columnIndex] = (String)obj;
      m_neededStandbyLogs.setElementAt(logEntry, rowIndex);
    }
  }


  /**
   * Informs whether the cell is readonly or not. Only the log file name
   * column is editable.
   *
   * @param rowIndex
   * @param columnIndex
   * @return boolean
   */
  public boolean isReadOnly(int rowIndex, int columnIndex) {
      /**
       * Only one column is editable.
       */
      switch(columnIndex) {
          case LOGFILENAME_COLUMN_INDEX :
              return false;
          default:
              return true;
      }

  }


  /**
   * Sorting reorders the row vector itself, so later row indexes from setDataAt or
   * getUpdatedSRLNames refer to the new order.
   */
  public void sort(int columnIndex, boolean ascending) {
     if (s_columnTypes[columnIndex] == 0) {
       Collections.sort(m_neededStandbyLogs,
                        new StringComparator(columnIndex, ascending));
     } else if (s_columnTypes[columnIndex] == 1) {
       Collections.sort(m_neededStandbyLogs,
                        new NumericComparator(columnIndex, ascending));
     }

     // Resets every column to unsorted before marking the sorted one, so only one column ever
     // shows a direction.
     for (int i = 0; i < m_sortingStatus.length; i++) {
       m_sortingStatus[i] = 1;
     }
     m_sortingStatus[columnIndex] = (ascending) ? 2 : 3;
   }

  /**
   * Gives the display width limit per column; the thread column falls to the default of 5.
   */
  public int getMaximumLength(int columnIndex) {
    switch(columnIndex) {
    case NAME_COLUMN_INDEX:
      return 31;
    case HOST_COLUMN_INDEX:
      return 31;
    case SIZE_COLUMN_INDEX:
      return 10;
    case LOGFILENAME_COLUMN_INDEX:
      return 50;
    default:
      return 5;
    }

  }

  /**
   * Carries one database's name, instance, host, file directory and RAC flag with a nested
   * thread-to-size-to-count map. It describes both existing standby logs and shortfalls.
   */
  private class DBLogInfo {
    private String m_dbName;
    private String m_instanceName;
    private String m_hostName;
    private String m_defaultPath;
    private boolean m_isRAC;
    // Hash of hashes. First entry is thread,
    // then hash of the group size and numbers
    private Hashtable m_groupSizes = new Hashtable();

    /**
     * Replaces the default map with the given one, which may be null, as when the comparison step
     * creates an entry before attaching shortfalls.
     */
    public DBLogInfo(String dbName, String instanceName, String hostName,
                     String path, boolean isRAC, Hashtable hash) {
      m_dbName = dbName;
      m_instanceName = instanceName;
      m_hostName = hostName;
      m_defaultPath = path;
      m_isRAC = isRAC;
      m_groupSizes = hash;
    }

    public String getDBName() {
      return m_dbName;
    }

    public String getInstanceName() {
      return m_instanceName;
    }

    public String getHostName() {
      return m_hostName;
    }

    public String getDefaultPath() {
      return m_defaultPath;
    }

    public boolean isRAC() {
      return m_isRAC;
    }

    public Hashtable getGroupSizes() {
      return m_groupSizes;
    }

    /**
     * Stores the reference without copying, so the shortfall map stays shared with any other
     * DBLogInfo holding the same table.
     */
    public void setGroupSizes(Hashtable hash) {
      m_groupSizes = hash;
    }
  }
}
