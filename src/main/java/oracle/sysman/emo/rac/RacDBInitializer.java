/*
 * Fills a RacDB object with the data that a cluster database's pages show, using stored procedure
 * calls and queries over one EMConnection. initialize picks the work to do. In DB-admin-only mode
 * it reads the local instance from v$ views and can also list every instance from gv$instance.
 * Otherwise page 1 loads overview, size, storage, alerts, Data Guard, backup, job activity and log
 * mode, pages 2 to 4 load only the overview, and the member table is added on request.
 * initOverview runs first on every non-admin page because it sets m_targetGuid, which the size,
 * storage, Data Guard and backup loaders use as their key. Most loaders catch and log their own
 * SQL errors, so a failed step leaves its fields unset and the rest still run.
 */
package oracle.sysman.emo.rac;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.ecm.policy.util.PolicyUtil;
import oracle.sysman.eml.jobs.GrpJobDataSource;
import oracle.sysman.eml.jobs.GrpJobUIDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.bean.hdm.HDMResultsInitializer;
import oracle.sysman.emo.perf.bean.hdm.HDMTaskCommonAttributes;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RacDBInitializer
  {
  /**
   * One log category shared by every method here. Most failures are reported only through it, so
   * callers get no exception.
   */
  private static Category s_log = Category.getInstance("db.rac");

  /**
   * Shared formatter for timestampToTime. DateFormat instances are not thread-safe, so every use
   * of it must synchronize on it.
   */
  protected static final DateFormat df = DateFormat.getDateTimeInstance();

  /**
   * Delegates as page 1 and passes true for incComp, whatever value the caller gave, so the member
   * table is always loaded by this overload.
   */
  public static void initialize(RacDB attribute, EMConnection con, boolean incComp)
  {
    initialize(attribute, con, 1, true);
  }
  
  /**
   * In admin mode pagenum is ignored. Otherwise a pagenum outside 1 to 4 loads no overview, and
   * only the member table is loaded, when incComp is set.
   */
  public static void initialize(RacDB attribute, EMConnection conn, int pagenum, boolean incComp)
  {
    // Static flag on RacDB. When it is set, data comes from the connected instance's v$ and gv$
    // views instead of the repository procedures used below.
    if (RacDB.m_isDBAdminOnly)
    {
      initDBAdminMode(attribute, conn);
      if (incComp)
        initInsts(attribute, conn);
    }
    else
    {
      if (pagenum == 1)
      {    
        // Must come first, because it sets m_targetGuid, which initDBSize, initStgPerf,
        // initializeDGStatus and initializeBackup pass to their queries.
        initOverview(attribute, conn);
		initDBSize(attribute, conn);
        initStgPerf(attribute, conn);
        initAlerts(attribute, conn);
        // initRelatedAlerts replaces m_relatedAlerts with a new list, and initListenerAlerts then
        // appends to that same list. Swapping the two calls would discard the listener alerts.
        initRelatedAlerts(attribute, conn);
        initListenerAlerts(attribute, conn);
        initializeDGStatus(attribute, conn);
        initializeBackup(attribute, conn);
        initializeJobActivityTable(attribute, conn);
        DBInstanceInitializer.initializeLogModeAndFlashback(attribute, conn);
      }      
      else if (pagenum == 2  || pagenum == 3 || pagenum == 4)
        initOverview(attribute, conn);

      // Runs for every page when incComp is set, after the page-specific loaders.
      if (incComp)
    	initComps(attribute, conn);    	
    }
  }
  
  /**
   * Init flag 1 makes repeat calls on the same RacDB skip the procedure. The flag is set even when
   * the call failed, so a failed overview is not retried on that object.
   */
  public static void initOverview(RacDB attribute, EMConnection conn)
  {
    if (attribute.initialized(1)) return;
    
    OracleCallableStatement stmt = null;
    
    Exception ex = null;
    String errMsg = "";
    long startTime = 0, endTime = 0;
    
    try
    {
      String query = "";
      startTime = System.currentTimeMillis();
      
      // Parameters 1 and 2 are inputs (target name and the fixed type "rac_database"). Parameters
      // 3 to 16 are outputs whose SQL types must match the registrations below.
      query = "begin emd_rac.get_db_overview_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
      stmt = (OracleCallableStatement)conn.prepareCall(query);
      
      s_log.info("Query: " + query);
      stmt.clearParameters();
      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, "rac_database");            
      stmt.registerOutParameter(3, Types.VARCHAR);
      stmt.registerOutParameter(4, Types.DATE);
      stmt.registerOutParameter(5, Types.INTEGER);    
      stmt.registerOutParameter(6, Types.NUMERIC);
      stmt.registerOutParameter(7, Types.VARCHAR);
      stmt.registerOutParameter(8, Types.VARCHAR);
      stmt.registerOutParameter(9, Types.VARCHAR);
      stmt.registerOutParameter(10, Types.VARCHAR);
      stmt.registerOutParameter(11, Types.VARCHAR);
      stmt.registerOutParameter(12, Types.VARCHAR);
      stmt.registerOutParameter(13, Types.NUMERIC);
      stmt.registerOutParameter(14, Types.NUMERIC);
      stmt.registerOutParameter(15, Types.VARCHAR);
      stmt.registerOutParameter(16, Types.VARCHAR);      
      
        stmt.execute();
      
      attribute.m_displayType = stmt.getString(3);
      
      // In embedded console mode the last-updated time is the current clock time. Otherwise it is
      // the repository timestamp from out parameter 4.
      if(EMServletUtil.isEmbeddedDBConsoleMode(attribute.getBajaContext().getServletContext()))
      {  
          attribute.m_lastUpdatedTime= new Timestamp(System.currentTimeMillis());
      }
      else
      {
     attribute.m_lastUpdatedTime = stmt.getTimestamp(4);
      }

      // getInt and getDouble return 0 for SQL NULL, so a missing status becomes "0" and a missing
      // availability becomes "0.0". A value of 99.5 becomes the string "99.5".
      attribute.m_currentStatus = String.valueOf(stmt.getInt(5));
      attribute.m_availPct = String.valueOf(stmt.getDouble(6));
      attribute.m_oracleHome = stmt.getString(7);
      attribute.m_clusterName = stmt.getString(8);
      attribute.m_dbVersion = stmt.getString(9);
      attribute.m_dbName = stmt.getString(10);
      attribute.m_serviceName = stmt.getString(11);
      
      attribute.m_tbspSeverity = stmt.getShort(13);
      attribute.m_tbspCount = stmt.getInt(14);
      
      attribute.m_timezone = stmt.getString(15);
      attribute.m_targetGuid = stmt.getString(16);
        
        
    }//end of try
    catch (Exception e)
    {
      ex = e;
      
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initOverview(): " + e.toString(), e);
    }
    finally
    {
      JDBCUtil.close(conn, stmt);
    }
    
    // Reached after both success and failure, because the catch block does not return.
    attribute.setInitFlag(1);
    }
  
  /**
   * Keyed by m_targetGuid, so it depends on initOverview having run first.
   */
  private static void initDBSize(RacDB attribute, EMConnection conn)
  {
  	long dbSize = DBInstanceInitializer.initializeDBSize(attribute.m_targetGuid, conn);
  	attribute.setDBSize(dbSize);
  }
  
  /**
   * Out parameter 2 gives the storage-performance count and out parameter 3 gives its severity,
   * both keyed by m_targetGuid.
   */
  private static void initStgPerf(RacDB attribute, EMConnection conn)
  {
    OracleCallableStatement stmt = null;
    
    Exception ex = null;
    long startTime = 0, endTime = 0;
    
    try
    {
      String query = "begin emd_database.getStgPerfValues(?, ?, ? ); end;";
      startTime = System.currentTimeMillis();
      stmt = (OracleCallableStatement)conn.prepareCall(query);
      
      stmt.clearParameters();
      stmt.setString(1, attribute.m_targetGuid);
      stmt.registerOutParameter(2, java.sql.Types.NUMERIC);
      stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
      
        stmt.execute();
      
      
      attribute.m_stgPerfCount = stmt.getInt(2);
      attribute.m_stgPerfSeverity = stmt.getShort(3);
      
      endTime = System.currentTimeMillis();
    }//end of try
    catch (Exception e)
    {
      ex = e;
      
      // Errors are visible only at debug level, and both fields keep whatever value they had
      // before.
      if (s_log.isDebugEnabled())
      {
        s_log.debug("RacInstanceInitializer.initStgPerf: failed to initialize: " + e.getMessage());
      }
    }
    finally
    {
      JDBCUtil.close(conn, stmt);
    }
  }
  
  /**
   * Starts a fresh list each time and loads alerts for the database target's own name and type.
   */
  private static void initAlerts(RacDB attribute, EMConnection conn)
  {
    attribute.m_alerts = new ArrayList();
    initAlertsList(attribute.m_alerts, attribute.getTargetName(), attribute.getTargetType(), conn);
    }
  
  /**
   * Loads alerts for the cluster that owns the database, passing the type "cluster".
   */
  private static void initRelatedAlerts(RacDB attribute, EMConnection conn)
  {
    attribute.m_relatedAlerts = new ArrayList();
    initAlertsList(attribute.m_relatedAlerts, attribute.getClusterName(), "cluster", conn);
  }
  
  /**
   * Appends listener alerts to the related-alerts list. It creates the list only when
   * initRelatedAlerts has not already done so.
   */
  private static void initListenerAlerts(RacDB attribute, EMConnection conn)
  {
    if(attribute.m_relatedAlerts == null)
      attribute.m_relatedAlerts = new ArrayList();
    initAlertsList(attribute.m_relatedAlerts, attribute.getClusterName(), "cluster", conn, "begin emd_rac.get_listener_alerts_info(?,?,?); end;");
  }
  
  /**
   * Uses emd_rac.get_alerts_info as the default procedure for the generic loader below.
   */
  public static void initAlertsList(ArrayList list, String target, String type, EMConnection conn)
  {
    initAlertsList(list, target, type, conn, "begin emd_rac.get_alerts_info(?,?,?); end;");
  }
  
  /**
   * query must be a PL/SQL block with three placeholders: target name in, target type in, and a
   * cursor out. Rows are appended to list, never cleared, and rows added before an exception stay
   * in the list.
   */
  public static void initAlertsList(ArrayList list, String target, String type, EMConnection conn, String query)
  {
    OracleCallableStatement stmt = null;
    
    ResultSet alertsResult = null;
    
    Exception ex = null;
    String errMsg = "";
    long startTime = 0;
    long endTime = 0;
    
    try
    {
      startTime = System.currentTimeMillis();
      
      stmt = (OracleCallableStatement)conn.prepareCall(query);
      
      stmt.clearParameters();
      stmt.setString(1, target);
      stmt.setString(2, type);
      stmt.registerOutParameter(3, OracleTypes.CURSOR);
      
        stmt.execute();
      
      alertsResult = (ResultSet)stmt.getCursor(3);
      
      while(alertsResult!= null && alertsResult.next())
      {
        // Each cursor row is copied into 13 slots in a fixed order that callers index into: column
        // 4 as an Integer in slot 0, columns 1 and 3 in slots 1 and 2, columns 12 and 13 in slots
        // 3 and 4, columns 5 to 8 in slots 5 to 8, column 2 in slot 9, and columns 9 to 11 in
        // slots 10 to 12.
        Object[] row = new Object[13];
        row[0] = new Integer(alertsResult.getInt(4));
        row[1] = alertsResult.getString(1);
        row[2] = alertsResult.getString(3);
        row[3] = alertsResult.getString(12);
        row[4] = alertsResult.getString(13);
        row[5] = alertsResult.getString(5);
        row[6] = alertsResult.getString(6);
        // Column 7 is read as a float and passed to RacTargetUtil.formatDouble with 2.
        row[7] = RacTargetUtil.formatDouble(alertsResult.getFloat(7),2);
        row[8] = alertsResult.getString(8);
        row[9] = alertsResult.getString(2);
        row[10] = alertsResult.getString(9);
        row[11] = alertsResult.getString(10);
        row[12] = alertsResult.getString(11);
        
        //if for some reason the row contains an invalid time string,
        //catch the exception so we don't fail
        try { row[8] = timestampToTime((String)row[8]); } catch (Exception e) {}
        // Slot 6 is reformatted in the same way as slot 8. When the parse fails, including for a
        // null string, the slot keeps the value read from the cursor.
        try { row[6] = timestampToTime((String)row[6]); } catch (Exception e) {}
        
        list.add(row);
      }
      
      endTime = System.currentTimeMillis();
    }
    catch(Exception e)
    {
      ex = e;
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initRelatedAlerts(): " + e.toString(), e);
    }
    finally
    {
      JDBCUtil.close(alertsResult);
      JDBCUtil.close(conn, stmt);
    }
    
    // endTime stays 0 when an exception skips its assignment, so the logged figure is a real
    // duration only after success.
    s_log.info("No.of milliseconds for executing " + query + " : " + (endTime -startTime));
  }
  
  /** 
   * This method uses SID property of Database targets.
   */
  private static String getSIDProperty(
    String targetName,
    EMConnection   conn
    )
  {
    // sid stays null when no row matches or when the query fails, and callers treat null as
    // "unknown SID".
    PreparedStatement stmt      = null;
    ResultSet         resultSet = null;
    String sid = null;

    try
    {
      stmt = conn.prepareStatement(
        "SELECT property_value " + 
        "FROM mgmt_targets t, mgmt_target_properties p " +
        "WHERE t.target_guid = p.target_guid " + 
        "AND target_type = 'oracle_database' AND target_name = ? " +
        "AND property_name = 'SID'");

      stmt.setString(1, targetName);
      resultSet = stmt.executeQuery();
      // When more than one row matches, only the first is used.
      if(resultSet.next())
      {
        sid = resultSet.getString(1);    
      }
    } 
    catch(Exception e)
    {
      s_log.error(e,e);
      sid = null;
      return sid;
    }
    finally
    {
      JDBCUtil.close(stmt, resultSet);
    }
    return sid;
  }    
  
  /**
   * Builds m_comps and m_compCols, then sets the up/total instance counts. In embedded console
   * mode the counts come from the live gv$instance view. Otherwise they come from the repository
   * status count that initComps returns.
   */
  private static void initComps(RacDB attribute, EMConnection conn)
  {
    attribute.m_comps = new ArrayList();
    attribute.m_compCols = new Vector();
    Vector instStatusList = new Vector();
    // instStatusList receives one status per member row in the same order as m_comps, so index i
    // in the loop below refers to the same member in both.
    int count = initComps(attribute.m_comps, attribute.getTargetName(), attribute.getTargetType(), attribute.getLocale(), attribute.m_compCols, conn, attribute.getInstanceVersion_gte10iR1(), attribute.getBajaContext(),instStatusList);
    
    if(EMServletUtil.isEmbeddedDBConsoleMode(attribute.getBajaContext().getServletContext()))
    {
      PreparedStatement stmt = null;
      ResultSet         resultSet = null; 
      Vector upInstanceNames = new Vector();
      // We have to get a list of current instances that are up.
      try
      {
        // Each row of gv$instance is a running instance somewhere in the cluster, so the row count
        // is the number of instances that are up.
        stmt = conn.prepareStatement("SELECT instance_name FROM gv$instance");
        resultSet = stmt.executeQuery();
        
        attribute.m_upInstCount = 0;
        while(resultSet.next())
        {
          upInstanceNames.addElement(resultSet.getString(1));  
          ++(attribute.m_upInstCount);
        }
        attribute.m_totalInstCount = RacTargetUtil.getTotalInsts(conn);
        // With 3 running instances and a total of 4, m_upInsts becomes "3/4". On failure it is
        // null, while m_upInstCount may already hold a partial count.
        attribute.m_upInsts = 
          String.valueOf(attribute.m_upInstCount) + "/" + String.valueOf(attribute.m_totalInstCount);
        }
        catch(Exception e)
        {
          s_log.error(e,e);
          attribute.m_upInsts = null;
      }
            finally
        {
          JDBCUtil.close(stmt, resultSet);
        }
      
      // Overwrites slot 1 (status) of each member row with 1 or 0, depending on whether the
      // member's SID is among the running instance names. Rows whose status is 5 and rows with no
      // SID property keep the repository status.
      for(int i = 0; i < attribute.m_comps.size(); i++)
        {
          int instStatus = ((Integer)instStatusList.elementAt(i)).intValue();
          // 5: instance target is unreachable
          if(5 != instStatus)
            {
              Object[] aRow = (Object[])(attribute.m_comps.get(i));
          String instTgtName = (String)aRow[0];
              String instName = getSIDProperty(instTgtName, conn);
              if(instName != null) {
                // indexOf compares with equals, so the SID must match the instance name exactly,
                // case included.
                if(upInstanceNames.indexOf(instName) >= 0)
                    aRow[1] = new Integer(1);
                else
                  aRow[1] = new Integer(0);
              }
        }
    } // end for instance loop
    }
    else
    {
    // For example, 2 members with status 1 out of 3 rows gives "2/3".
    attribute.m_upInsts = (new Integer(count)).toString() + "/" + attribute.m_comps.size();
    attribute.m_upInstCount = count;
    attribute.m_totalInstCount = attribute.m_comps.size();
  }
  }
    
  /**
   * Convenience overload with no HDM column and no context, so column labels are not localized.
   */
  public static int initComps(ArrayList comps, String target, String type, Locale locale, Vector compCols, EMConnection conn)
  {
    return initComps(comps, target, type, locale, compCols, conn, false, null);
  }
  
  /**
   * Same as the previous overload, but the caller decides whether each member row carries an HDM
   * attributes object.
   */
  public static int initComps(ArrayList comps, String target, String type, Locale locale, Vector compCols, EMConnection conn, boolean initHDM)
  {
    return initComps(comps, target, type, locale, compCols, conn, initHDM, null);
  }
  
  /**
   * Adds the context, whose servlet request is needed for localized column labels. No status list
   * is collected.
   */
  public static int initComps(ArrayList comps, String target, String type, Locale locale, Vector compCols, EMConnection conn, boolean initHDM, OurBajaContext context)
  {
    return initComps(comps, target, type, locale, compCols, conn, initHDM, context, null);
  }
  
  /**
   * Calls emd_mntr_host.getTypedGroupMembersInfo for the group and its member type, then reads
   * four cursors in order: summary column definitions, current values, severities and members. The
   * first three fill lookup tables keyed by name or by "guid|shortName", which are used while each
   * member row is built. Returns how many members have status 1. Rows added before an exception
   * stay in comps.
   */
  public static int initComps(ArrayList comps, String target, String type, Locale locale, Vector compCols, EMConnection conn, boolean initHDM, OurBajaContext context, Vector instStatusList)
  {
    OracleCallableStatement stmt = null;
    
    ResultSet resultSet = null;
    ResultSet summaryColsResult = null;
    ResultSet summaryValsResult = null;
    ResultSet summarySevsResult = null;
    
    Vector newColNames = new Vector();
    Hashtable nlsShortNames = new Hashtable();
    Hashtable colMapping = new Hashtable();
    Hashtable metricValues = new Hashtable();
    Hashtable metricSevs = new Hashtable();
    
    Exception ex = null;
    
    long startTime = 0, endTime = 0;
    
    int count = 0;
    
    try
    {
      String query = "";
      startTime = System.currentTimeMillis();
      
      query = "begin emd_mntr_host.getTypedGroupMembersInfo(?,?,?,?,?,?,?,?); end;";
      stmt = (OracleCallableStatement)conn.prepareCall(query);
      
      stmt.clearParameters();                                          
      stmt.setString(1, target);                                           
      stmt.setString(2,type);    
      stmt.setString(3, RacTargetUtil.getCompType(type));    
      stmt.registerOutParameter(4, Types.VARCHAR);                                  
      stmt.registerOutParameter(5, OracleTypes.CURSOR);                                 //Cluster Members Summary Column Info Cursor
      stmt.registerOutParameter(6, OracleTypes.CURSOR);                                 //Cluster Members Summary Value Info Cursor
      stmt.registerOutParameter(7, OracleTypes.CURSOR);                               //Cluster Members Summary Severity Info Cursor
      stmt.registerOutParameter(8, OracleTypes.CURSOR);                               //Cluster Members Info Cursor
      
        stmt.execute();
      
      stmt.getString(4);
      
      /***************************************
       *    RESULT SET 1:
       *
       *    Cluster Member Columns
       ***************************************/
      summaryColsResult = (ResultSet)stmt.getCursor(5);
      
      // Getting localized data for displayed metrics names
      String memberType = RacTargetUtil.getCompType(type); 
      // With no context the request is null, so every label falls back to the metric short name.
      HttpServletRequest request = (context != null) ? context.getServletRequest() : null;
      
      // Each summary column is keyed by its short name; the label is localized only when an NLS id
      // is given and a request is available, otherwise the short name is shown.
      while (summaryColsResult.next())
      {
        String metName = summaryColsResult.getString(1);
        String metCol = summaryColsResult.getString(2);
        String metShortName = summaryColsResult.getString(3);
        String metShortNameNLSId = summaryColsResult.getString(4);
        String nlsShortName = metShortName;
        if (metShortNameNLSId != null && request != null)
        {
          nlsShortName = TargetMetricUtil.getLocalizedLabel(request, memberType, metShortName, metShortNameNLSId);
        }

        newColNames.addElement(metShortName);
        // A short name S with metric M and column C maps to "M|C", which is split again when
        // member rows are built.
        colMapping.put(metShortName, metName + "|" + metCol);
        nlsShortNames.put(metShortName, nlsShortName);
      }
      
      /****************************************
         *   RESULT SET 2:
         *   
         *     Summary Value Columns
         ***************************************/
      
      summaryValsResult = (ResultSet)stmt.getCursor(6);
      
        while (summaryValsResult.next())
        {
        String tgtGUID = summaryValsResult.getString(1);
        String metShortName = summaryValsResult.getString(2);
        // Only non-null values are stored. A missing key later yields an empty cell.
        String curValue = summaryValsResult.getString(4);
        
        if (curValue != null)
          metricValues.put(tgtGUID + "|" + metShortName, curValue);
        }
      
      /****************************************
       *   RESULT SET 3:
       *   
       *     Summary Severity Columns
       ***************************************/
      
      summarySevsResult = (ResultSet)stmt.getCursor(7);
      
      while (summarySevsResult.next())
      {
        String tgtGUID = summarySevsResult.getString(1);
        String metShortName = summarySevsResult.getString(2);
        int curSev = summarySevsResult.getInt(4);
        
        // getInt gives 0 for a null severity, so every row is stored, including those with no
        // severity.
        metricSevs.put(tgtGUID + "|" + metShortName, new Integer(curSev));
        }
          
      /****************************************
       *   RESULT SET 4:
       *   
       *     Membership Information
       ***************************************/
      
      resultSet = (ResultSet)stmt.getCursor(8);
      
      // Row layout: slot 0 name, slot 1 status as an Integer, slot 2 "warning|critical", slot 3
      // violation count ("0" when none is found), then slot 4 HDM attributes only when initHDM is
      // set, then one string per summary column in column order. Column slots therefore shift by
      // one when initHDM is set.
      while (resultSet != null && resultSet.next())
      {
        Vector rowVec = new Vector();
                        
        String targetName = "";
        String targetType = "";
        String targetGUID = "";
        String typeDisplayName = "";
        
        int targetAvail = 0;
        int targetStatus = 6;
                               
        int warningAlert = 0;
        int criticalAlert = 0;
                    
        targetName = resultSet.getString(1);
        rowVec.addElement(targetName);
        
        targetType = resultSet.getString(2);
                      
        targetGUID = resultSet.getString(3);
       
        typeDisplayName = resultSet.getString(4);

        targetStatus = resultSet.getInt(5);
        
        // 1: member target is up
        if(targetStatus == 1)
          count++;
        
        rowVec.addElement(new Integer(targetStatus));
        
        warningAlert = resultSet.getInt(6);
        criticalAlert = resultSet.getInt(7);
        
        rowVec.addElement(warningAlert + "|" + criticalAlert);
        
        // One extra repository lookup for each member row.
        String ruleCount = PolicyUtil.getRollupViolationCount(conn, targetName, targetType);
          
        if(ruleCount != null)
          rowVec.addElement(ruleCount);
        else
          rowVec.addElement("0");

        
        if (initHDM)
        {
          HDMTaskCommonAttributes hdmAttr = new HDMTaskCommonAttributes();
          HDMResultsInitializer.initializeHDMTaskInfoFromRepository(hdmAttr, targetGUID, conn);
          rowVec.addElement(hdmAttr);
        }
        
        int cSize = newColNames.size();
        
        for (int j = 0; j < cSize; j++)
        {
          String newCol = (String)newColNames.elementAt(j);
          String nlsCol = (String)nlsShortNames.get(newCol);
          String newColLabel = (String)colMapping.get(newCol);
          String newTgtKey = targetGUID + "|" + newCol;
          
          // Splits at the first '|'. For "M|C", nMetric is "M" and nMC is "C".
          String nMetric = newColLabel.substring(0,newColLabel.indexOf("|"));
          String nMC = newColLabel.substring((newColLabel.indexOf("|") + 1),newColLabel.length());
            
          String newVal = (String)metricValues.get(newTgtKey);
          Integer newSev = (Integer) metricSevs.get(newTgtKey);
          
          // Column descriptors "label|metric|column" are added only while the first row is being
          // built, that is while comps is still empty. A comps list that is non-empty on entry
          // adds no descriptors.
          if (comps.size() == 0)
            compCols.addElement(nlsCol + "|" + nMetric + "|" + nMC);
          
          if (newVal == null)
            newVal = "";
         
          // Value 42 with severity 20 gives "42|20". A severity with no value gives "|20", and
          // neither gives "".
          if (newSev != null) {
            newVal = newVal + "|" + newSev.toString();
          }
            
          rowVec.addElement(newVal);
        }
                    
        Object[] row = new Object[rowVec.size()];
        for (int i = 0; i < rowVec.size() ; i++) row[i] = rowVec.elementAt(i);
        comps.add(row);      
        // Kept parallel to comps, so element i is the status of row i.
        if(instStatusList != null)
          instStatusList.addElement(new Integer(targetStatus));
      }
        
      endTime = System.currentTimeMillis();
    }//end of try
    catch (Exception e)
    {
      ex = e;
      
      if (s_log.isDebugEnabled())
      {
        s_log.debug("RacInstanceInitializer.initComps: failed to initialize: " + e.getMessage());
      }
    }//end of catch
    finally
    {
      JDBCUtil.close(summaryColsResult);
      JDBCUtil.close(summaryValsResult);
      JDBCUtil.close(summarySevsResult);
      JDBCUtil.close(resultSet);
      JDBCUtil.close(conn, stmt);
    }
    
    return count;
    }
  
  /**
   * Reads the target's DataGuardStatus property and goes on only when the role is Primary,
   * ignoring case. When the role is not Primary, m_DGStatus is left as it was. For a primary it
   * scans the dg_status metric rows and keeps the worst status.
   */
  private static void initializeDGStatus(RacDB attribute, EMConnection con)
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    
    try
    {
      // Sends a null connection into the SQLException catch block, so the finally block only
      // closes null handles.
      if (con == null)
        throw new SQLException();
      
//    Check if cluster is a primary
      stmt = con.prepareStatement("select property_value from mgmt_target_properties where target_guid = ?"
          + " and property_name = 'DataGuardStatus'");
      
      stmt.setString(1, attribute.m_targetGuid);
      resultSet = stmt.executeQuery();
    
      if (resultSet.next())
        attribute.m_DGRole  = resultSet.getString(1);
      
      //If not a Primary return Status as null
      if (attribute.m_DGRole == null || attribute.m_DGRole.trim().length() == 0 || 
          attribute.m_DGRole.equals("null"))
        return;
      
      if ( !attribute.m_DGRole.equalsIgnoreCase("Primary") )
        return;
      
      long tmpTime = System.currentTimeMillis(); 
      
      attribute.getBajaContext();
      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();
      
      // The first statement and result set are closed before the variables are reused for the
      // metric query.
      JDBCUtil.close(stmt, resultSet);
      stmt = con.prepareStatement("select value from mgmt$metric_current where " +
          			"target_name  = ? and target_type = ? " +
          			"and metric_name = 'dataguard' and metric_column = 'dg_status' ");
          
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      resultSet = stmt.executeQuery();

      String cstatus = null;

      //Iterate thru all status rows and keep the most severe one
    if (resultSet.isBeforeFirst()) 
    {
      // Error ends the scan at once. Warning replaces Normal, and Normal is taken only when
      // nothing has been found yet. Rows Normal, Warning, Normal give Warning. Rows with other
      // prefixes are ignored.
      while (resultSet.next()) 
        {
           String status  = resultSet.getString(1);
          if (status != null && !status.equals("") ) 
          {
              if (s_log.isDebugEnabled()) 
                s_log.debug("RacDBInitializer.initializeDGStatus: " + status);
              
             // status could be Similar to Error: on <primary>
             //Set cstatus = Normal only if none of the rows is in Error/Warning
             if (status.startsWith("Error") )
              {
                cstatus = "Error";
                break; // from while loop 
              }
              if (status.startsWith("Warning") )
              {
               cstatus = "Warning" ;
              }
              else if (status.startsWith("Normal") && cstatus == null)
              {  
              cstatus = "Normal";
              }
          } //status != null
      }//while  
    }//if 
      
    if (cstatus != null)
        s_log.debug("RacDBInitializer.initializeDGStatus :: " + cstatus + "  completed in " + (System.currentTimeMillis() - tmpTime));
      else
        s_log.debug("RacDBInitializer.initializeDGStatus :: NO STATUS completed in " +  (System.currentTimeMillis() - tmpTime));
      // Null when there were no rows or no row started with Error, Warning or Normal.
      attribute.m_DGStatus = cstatus;
    } //try
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("RacInstanceInitializer.initializeDGStatus: failed to initialize: " + e.getMessage());
      }
    } //catch
    finally
    {
      JDBCUtil.close(con, stmt, resultSet);
    }
  }
  
  /**
   * Reads the backup status and end time for m_targetGuid. Only the first row is used, and both
   * fields stay unchanged when no row exists.
   */
  private static void initializeBackup(RacDB attribute, EMConnection con)
  {
      PreparedStatement stmt = null;
      ResultSet resultSet = null;
      
      try
      {
        if (con == null)
          throw new SQLException();
        
        stmt = con.prepareStatement("select status, end_time from mgmt_ha_backup where target_guid = ?");
        stmt.setString(1, attribute.m_targetGuid);
        
        resultSet = stmt.executeQuery();
        if (resultSet.next())
        {
          attribute.m_backupStatus = resultSet.getString(1);
          attribute.m_backupTimestamp = resultSet.getTimestamp(2);
        }
      }
      catch (SQLException e)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("RacInstanceInitializer.initializeBackup() failed to initialize: " + e.getMessage());
        }
      }
      finally
      {
        JDBCUtil.close(stmt, resultSet);
      }
  }
  
  /**
   * Builds the group job data source from the context's servlet context and request, then wraps it
   * for the UI. This method has no catch, so an exception thrown here reaches initialize's caller
   * and skips the remaining page-1 step.
   */
  private static void initializeJobActivityTable(RacDB attribute, EMConnection con)
  {
    GrpJobDataSource jobDS = new GrpJobDataSource();
    jobDS.initialize((ServletContext) attribute.getBajaContext().getService(ServletContext.class, null),
    attribute.getBajaContext().getServletRequest(),
    attribute.getTargetName(), attribute.getTargetType());
    attribute.m_jobTable = new GrpJobUIDataSource(jobDS);
  }
  
  /**
   * Reads the connected instance from v$instance and the database name and domain from
   * v$parameter. The loop keeps the last row read. m_lastUpdatedTime is set in finally, so it is
   * updated even when a query fails.
   */
  private static void initDBAdminMode(RacDB attr, EMConnection con)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    if (con == null) return;

    String sql = "";
    try
    {
      sql = "select status,startup_time,instance_name,version, host_name from v$instance";
      stmt = con.prepareStatement(sql);
      result = stmt.executeQuery();
      while(result.next())
      {
        attr.m_instanceName = result.getString(3);
        attr.m_dbVersion = result.getString(4);
        attr.m_host = result.getString(5);
      }
      
      // Closed before the same variables are reused for the second query.
      JDBCUtil.close(stmt, result);
      
      sql = "select name, value from v$parameter where name='db_name' or name='db_domain'";
      stmt = con.prepareStatement(sql);
      result = stmt.executeQuery();
      
      String dbDomain = "";
      while(result.next())
      {
        // Any row other than db_name is taken as db_domain, because the query returns only those
        // two names.
        if (result.getString(1).equals("db_name"))
          attr.m_dbName = result.getString(2);
        else
          dbDomain = result.getString(2);
      }
      
      // For name "db1" and domain "dom1" the result is "db1.dom1". An empty domain leaves the name
      // unchanged, because every string ends with "".
      if(!attr.m_dbName.endsWith(dbDomain))
        attr.m_dbName = attr.m_dbName + "." + dbDomain;
      
      JDBCUtil.close(stmt, result);
    }
    catch(SQLException e)
    {
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initDBAMode(): " + e.toString(), e);
    }
    finally
    {
      attr.m_lastUpdatedTime= new Timestamp(System.currentTimeMillis());
      JDBCUtil.close(stmt, result);
    }
  }
      
  /**
   * m_insts is reset before the null-connection check, so a null connection leaves an empty list.
   * Each row holds instance name, status, host and a formatted startup time.
   */
  private static void initInsts(RacDB attr, EMConnection con)
  {
    attr.m_insts = new ArrayList();
    
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    if (con == null) return;

    String sql = "";
    try
    {
      sql = "select instance_name, status, host_name, startup_time from gv$instance";
      stmt = con.prepareStatement(sql);
      result = stmt.executeQuery();
      
      attr.m_currentStatus = "";
      attr.m_startupTime = "";
      Timestamp startTime = null;
      
      while (result.next())
      {
        Object[] row = new Object[4];
        
        row[0] = result.getString(1);
        row[1] = result.getString(2);
        // m_currentStatus becomes "OPEN" when any instance reports OPEN, and stays "" otherwise.
        if(row[1].equals("OPEN"))
          attr.m_currentStatus = (String)row[1];
        row[2] = result.getString(3);
        Timestamp instStartTime = result.getTimestamp(4);
        // Each row's startup time is formatted in medium style in the default locale.
        row[3] = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(instStartTime);
        
        // Keeps the earliest startup time across instances. With starts at 09:00 and 08:30, 08:30
        // is kept.
        if(startTime == null || instStartTime.before(startTime))
          startTime = instStartTime;
        
        attr.m_insts.add(row);
      }
      
      // The cluster startup time is the earliest instance start, formatted in long style.
      attr.m_startupTime = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(startTime);

      JDBCUtil.close(stmt, result);
    }
    catch(SQLException e)
    {
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initInsts(): " + e.toString(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

     /** Convert timestamp string into human readable time
     * @param timestamp The timestamp string i.e. 2003-03-25 09:53:36.0
     * @return  The user friendly Date string i.e. Mar 25, 2003 9:53:36 AM
     */
    public static final String timestampToTime(String timestamp) throws IllegalArgumentException
    {
        // The input must be in JDBC timestamp escape form "yyyy-[m]m-[d]d hh:mm:ss[.f...]". Any
        // other form throws IllegalArgumentException, which initAlertsList catches to keep the raw
        // string.
        java.sql.Timestamp ts = Timestamp.valueOf(timestamp);
        String date;
        // Locks the shared formatter because concurrent requests may call this at the same time.
        synchronized (df)
        {
          date = df.format(ts);
        }
        return date;
    }
    

    
}
