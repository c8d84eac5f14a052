/*
 * Loads and formats the data behind a database instance's home, performance and related pages, and
 * the host charts of the historical performance page. Results are written straight into fields of
 * the DBInstance or HistPerfPageBean passed in. Entry is through the initialize overloads: the
 * page-numbered one runs a fixed sequence of loaders. Most loaders query the repository
 * connection, while the chart loaders pull metric history through DBUtil or read the raw, hourly
 * or daily metric tables. Later steps read fields that earlier ones set, such as target GUID, host
 * name, version, the chart time window and the related-alerts list, so call order matters. Most
 * failures are logged and leave fields at their previous values or partly filled.
 */
package oracle.sysman.emo.smap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.STRUCT;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.AreaChartGraphicsSVG;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTarget;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.jobs.JobStatusBean;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.bean.hdm.HDMResultsInitializer;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * View delegate class for DBInstance. Initializes info to be displayed on page.
 * Most data acquired/reformatted using calls to repository
 */
public class DBInstanceInitializer
{
  // indeces of attributes from SP
  static final int DBSITEMAP_TYPE_DISPLAY_NAME = 0; 
  static final int DBSITEMAP_LAST_UPDATED_TIME = 1;
  static final int DBSITEMAP_CURRENT_STATUS = 2;
  static final int DBSITEMAP_AVAIL_PCT = 3;
  static final int DBSITEMAP_START_TIMESTAMP = 4;
  static final int DBSITEMAP_TIME_ZONE = 5;
  static final int DBSITEMAP_INSTANCE_NAME = 6;
  static final int DBSITEMAP_INSTANCE_STARTTIME = 7;
  static final int DBSITEMAP_INSTANCE_VERSION = 8;
  static final int DBSITEMAP_OPEN_MODE = 9;
  static final int DBSITEMAP_LOAD = 10;
  static final int DBSITEMAP_SQL_COUNT = 11;
  static final int DBSITEMAP_SQL_SEVERITY = 12;
  static final int DBSITEMAP_TBSP_COUNT = 13;
  static final int DBSITEMAP_TBSP_SEVERITY = 14;
  static final int DBSITEMAP_ARCHLOG_MODE = 15;
  static final int DBSITEMAP_ARCHAREA_PCTUSED = 16;
  static final int DBSITEMAP_ARCHAREA_SEVERITY = 17;
  static final int DBSITEMAP_DUMPAREA_PCTUSED = 18;
  static final int DBSITEMAP_DUMPAREA_SEVERITY = 19;
  static final int DBSITEMAP_ALERTLOG_TIMESTAMP = 20;
  static final int DBSITEMAP_ALERTLOG_SEVERITY = 21;
  static final int DBSITEMAP_OTHER_COUNT = 22;
  static final int DBSITEMAP_OTHER_SEVERITY = 23;
  static final int DBSITEMAP_HOST_NAME = 24;
  static final int DBSITEMAP_CPU_USAGE_PCT = 25;
  static final int DBSITEMAP_CPU_USAGE_SEVERITY = 26;
  static final int DBSITEMAP_MEMORY_USAGE_PCT = 27;
  static final int DBSITEMAP_MEMORY_USAGE_SEVERITY = 28;
  static final int DBSITEMAP_DISK_IO_COUNT = 29;
  static final int DBSITEMAP_DISK_IO_SEVERITY = 30;
  static final int DBSITEMAP_HOST_STATUS = 31;
  static final int DBSITEMAP_TARGET_GUID = 32;
  static final int DBSITEMAP_DUP_SQL_COUNT = 33;
  static final int DBSITEMAP_RESPONSE_TIME = 34;
  static final int DBSITEMAP_RESPONSE_SEVERITY = 35;
  static final int DBSITEMAP_TOPSQL_COUNT = 36;
  static final int DBSITEMAP_STG_PERF_COUNT = 37;
  static final int DBSITEMAP_STG_PERF_SEVERITY = 38;
  static final int DBSITEMAP_ACTIVE_SESS_COUNT = 39;
  static final int DBSITEMAP_USER_CPU_TIME = 40;
  static final int DBSITEMAP_USERIO_WAIT = 41;
  static final int DBSITEMAP_OTHER_WAIT = 42;
  static final int DBSITEMAP_AVG_INST_CPU = 43;
  static final int DBSITEMAP_RUN_QUEUE = 44;
  static final int DBSITEMAP_PAGE_OUT_RATE = 45;
  static final int DBSITEMAP_ARCH_COUNT = 46;
  static final int DBSITEMAP_BADARCH_COUNT = 47;
  /**
   * initializeGeneral throws a RuntimeException when the returned STRUCT has a different attribute
   * count than this value, so it must always equal the highest index above plus one.
   */
  static final int DBSITEMAP_ATTRIBUTES_LENGTH = 48;  // change this value whenever new attributes are added

  private static int NUM_UNAVAILABLE = -1;
 
  protected static String [] SYSTAT_0 = {"SYSTAT_logons cumulative", 
    			"LOAD"};
  /**
   * Resource keys for the counts chart curves: logons at index 0 and transactions at index 1. The
   * array length sets the curve count, less one when transactions are hidden for per-transaction
   * rates.
   */
  public static String [] SYSTAT_0_NAMES = {"SP_LP_LOGONS", "SP_LP_TRANSACTIONS"};
  protected static String [] SYSTAT_1 = {"SYSTAT_physical reads", 
		    			"SYSTAT_redo size"};
  /**
   * Resource keys for the blocks chart curves: physical reads, then redo size. The values are
   * stored in the same order.
   */
  public static String [] SYSTAT_1_NAMES = {"SP_LP_PHYS_READS_KB", "SP_LP_REDO_SIZE_KB"};
  public static String [] SYSTAT_2_NAMES = {"SESSOVERVIEW_ACTIVE", "SESSOVERVIEW_INACTIVE", "SESSOVERVIEW_TOTAL"};
  /**
   * Resource keys for the host charts. Index 0 labels run queue (the cpuLoad column) and index 1
   * labels paging (the pgScanRate column), matching the metric column order the historical loaders
   * iterate over.
   */
  public static String [] HOST_NAMES = {"RUN_QUEUE_LENGTH", "PAGING_RATE"};

  /**
   * These chart names become the ids of the SVG charts; they are set both by setupSVGCharts and
   * again by the loaders that fill each chart.
   */
  public static String CHART_NAME_RUNQUEUE = "runqueueChart";
  public static String CHART_NAME_PAGING = "pagingChart";
  public static String CHART_NAME_COUNTS = "sysstatCountsChart";
  public static String CHART_NAME_BLOCKS = "sysstatBlocksChart";

  // time constants for datapoints range calculations
  private static final long LONG_24_HOURS = 90000000; 
  /**
   * Thresholds on how far back from now a historical interval starts. LONG_24_HOURS is 90,000,000
   * ms and this value is 30 times that, 2,700,000,000 ms. Together they choose between the raw,
   * hourly and daily metric tables.
   */
  private static final long LONG_30_DAYS = 2700000000l; // 30 * LONG_24_HOURS
  /**
   * Padding subtracted from the start and added to the end of the historical query window, so rows
   * just outside the interval are available for edge extrapolation.
   */
  private static final long LONG_1_HOUR = 3600000;
  
  /**
   * Slot indices of the two-element arrays stored by getAddmRuns: the task id, then the rounded
   * icon time.
   */
  private static final int ADDM_TASK_ID = 0;
  private static final int ADDM_START_TIME = 1;
    
  /**
   * Shared log4j category for every loader here; most failures are logged through it and then
   * swallowed.
   */
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");
  
  public static void initialize(DBInstance attribute, EMConnection con){

  }

  /**
   * Dispatches on pagenum. Page 1 loads the full home page, 2 the performance charts, 3 general
   * data plus OSM usage, and 4 general data only; any other number loads nothing but the header.
   * Nothing except the header is loaded unless isInstanceInit() is true. Within a page the order
   * is fixed, because later loaders read fields that earlier ones fill, such as m_targetGuid,
   * m_hostName and the instance version from initializeGeneral.
   */
  public static void initialize(DBInstance attribute, EMConnection con, int pagenum){
    try {
      // On the home page, initializeOsmUsage reads m_hostName as set by initializeGeneral, before
      // initializeHostInfo replaces it. initializeRelatedAlerts must precede the listener and OSM
      // alert loaders, because it creates the m_relatedAlerts list they append to.
      // initializeLogModeAndFlashback comes after initializeGeneral, so its archive log mode
      // replaces the value from the stored procedure.
      if (pagenum == 1){
        if (attribute.isInstanceInit()) {
          initializeGeneral(attribute, con);
          initializeOracleHome(attribute, con);
          initializeOsmUsage(attribute, con);
          initializeHostInfo(attribute, con);
          initializeAlerts(attribute, con);
          initializeRelatedAlerts(attribute, con);
          initializeListenerAlerts(attribute, con);
          initializeOsmAlerts(attribute, con); 
          initializeListener(attribute,con);
          initializeMTTR(attribute,con);
          initializeHDM(attribute,con);
          initializeJobStatus(attribute,con);
          initializeDBSize(attribute, con);
          initializeDGStatus(attribute, con);
          initializeBackup(attribute, con);
          initializeLogModeAndFlashback(attribute, con);
        }
      } else if (pagenum == 2){
        if (attribute.isInstanceInit()) {
          // In repository mode the performance page still needs the general data and host info;
          // the other modes skip these calls here.
          if (attribute.isRepositoryMode()) {
            initializeGeneral(attribute, con);
            initializeHostInfo(attribute, con);
          }
          // The SVG path only assigns chart ids. The series for those charts are filled by
          // initializeWaits, initializeThroughput and initializeHostChart, which this method
          // doesn't call. The GIF path loads its row lists directly.
          if (attribute.getUseSVG()){
            setupSVGCharts(attribute);
          } else {
            initializeWaitsGIF(attribute, con);
            initializeThroughputGIF(attribute,con);
          }
        }
      } else if (pagenum == 3){
          if (attribute.isInstanceInit()) {
            initializeGeneral(attribute, con);
            initializeOsmUsage(attribute, con);
          }
      } else if (pagenum == 4){
        if (attribute.isInstanceInit()) {
          initializeGeneral(attribute, con);
        }
      }
    } catch (Exception e) {}
    // Any exception from a page step is swallowed and skips the rest of that page, but the header
    // is still built.
    initializeHeader(attribute, con);
  }

  /**
   * Host details are loaded first, because both historical chart loaders query by the m_hostName
   * they set. A null interval is replaced inside each chart loader by the 24 hours ending now.
   */
  public static void initialize(HistPerfPageBean attribute, EMConnection con, Interval i){    
    initializeHistoricalHostInfo(attribute, con);
    if (attribute.getUseSVG()) {
      initializeHistoricalHost(attribute, con, i);
    } else {
      initializeHistoricalHostGIF(attribute, con, i);
    }
  }

  /*
  ** This method does all of the data acquisition and formatting of the info to be displayed;
  ** all of the data is gotten initially via a single call to a stored procedure in the repository
  */
  private static void initializeGeneral(DBInstance attribute, EMConnection con) {
    // Flag 1 marks the stored-procedure load as done. An SQLException still reaches setInitFlag
    // below, so the call isn't retried for this object. A RuntimeException, such as the
    // attribute-count check, leaves before the flag is set and propagates to the caller.
    if (attribute.initialized(1))
      return;

    OracleCallableStatement stmt = null;
    
    try {
      // A null connection is turned into an SQLException, so it goes through the same logging path
      // as a failed call.
      if (con == null) throw new SQLException();
      stmt = (OracleCallableStatement) con.prepareCall(
                "begin emd_database.getDBSiteMapInfo(?,?,?); end;");
      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      // The third parameter is an OUT object of database type SMP_EMD_DBSITEMAP_OBJ. Its
      // attributes come back in the order that the DBSITEMAP_* constants index.
      stmt.registerOutParameter(3, Types.STRUCT, "SMP_EMD_DBSITEMAP_OBJ");

      stmt.execute();
      STRUCT dbSiteMapObject = (STRUCT)stmt.getSTRUCT(3);
      Object[] dbSiteMapAttributes = dbSiteMapObject.getAttributes();
      
      //check correct number of attributes
      if (dbSiteMapAttributes.length != DBSITEMAP_ATTRIBUTES_LENGTH)
        throw new RuntimeException("Error: incorrect number of attributes for dbsitemap"); 
      
      // Copies the attributes into the DBInstance fields. Each index is handled on its own, so one
      // badly typed value doesn't stop the rest.
      initializeGeneral(dbSiteMapAttributes, attribute, con);
    
      // Calculate version here
      attribute.getInstanceVersion();

    } catch (SQLException e) {
      if (s_log.isEnabledFor(Priority.ERROR)) 
        s_log.error("Failed to initialize object: " + e.getMessage());
    } finally {
      // The statement is closed whether execution succeeded, failed with an SQLException, or hit
      // the attribute-count exception on its way out.
      JDBCUtil.close(stmt);
    }
    
    attribute.setInitFlag(1);
  }

  /*
  Convert a value to a number with only 2 decimal points.
  */
  private static double convertTo2DecimalPoints(double value)
  {
    // Rounds to two decimals by scaling. For example, 3.14159 becomes 314.159, Math.round gives
    // 314, and dividing by 100 gives 3.14.
    return Math.round(value * 100.0) / 100.0;
  }

  
  /**
   * Walks every attribute index and stores each non-null value into the matching DBInstance field.
   * Timestamps are cast directly, numbers go through Number, and text goes through toString. Each
   * index has its own try, so a ClassCastException on one attribute is logged with its index and
   * the loop moves on to the next.
   */
  private static void initializeGeneral(Object[] dbSiteMapAttributes, DBInstance current, EMConnection conn) {
    /*
    * process each attribute
    * note: if null, let the default values of the data members in DBInstance.java be used (which are 
    * also the values to be displayed when unable to get values
    */
    for (int i=0; i < dbSiteMapAttributes.length;++i) 
    {
      if (dbSiteMapAttributes[i] != null) 
      try {
        switch(i) {
         case DBSITEMAP_TYPE_DISPLAY_NAME: 
             current.m_typeDisplayName = dbSiteMapAttributes[i].toString();
             break;
         case DBSITEMAP_LAST_UPDATED_TIME: 
             current.m_lastUpdatedTime = (java.sql.Timestamp)dbSiteMapAttributes[i];
             break;
         case DBSITEMAP_CURRENT_STATUS: 
             // Statuses and severities are narrowed to short, counts to int, and percentages and
             // rates are kept as double.
             current.m_currentStatus = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_AVAIL_PCT: 
             current.m_availPct = ((Number)dbSiteMapAttributes[i]).doubleValue();
             break;
         case DBSITEMAP_START_TIMESTAMP: 
             current.m_startTimestamp = (java.sql.Timestamp)dbSiteMapAttributes[i];
             break;
         case DBSITEMAP_TIME_ZONE: 
             current.m_timezone = dbSiteMapAttributes[i].toString();
             break;
         case DBSITEMAP_INSTANCE_NAME: 
             current.m_instanceName = dbSiteMapAttributes[i].toString();
             break;
         case DBSITEMAP_INSTANCE_STARTTIME: 
             current.m_instanceStartTime = (java.sql.Timestamp)dbSiteMapAttributes[i];
             break;
         case DBSITEMAP_INSTANCE_VERSION: 
             current.m_instanceVersion = dbSiteMapAttributes[i].toString();
             break;
         case DBSITEMAP_OPEN_MODE: 
             current.m_openMode = dbSiteMapAttributes[i].toString();
             break;
         case DBSITEMAP_SQL_COUNT: 
             current.m_sqlCount = ((Number)dbSiteMapAttributes[i]).intValue();
             break;
         case DBSITEMAP_SQL_SEVERITY: 
             current.m_sqlSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_TBSP_COUNT: 
             current.m_tbspCount = ((Number)dbSiteMapAttributes[i]).intValue();
             break;
         case DBSITEMAP_TBSP_SEVERITY: 
             current.m_tbspSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_ARCHLOG_MODE: 
             current.m_archLogMode = ((Number)dbSiteMapAttributes[i]).intValue();
             break;
         case DBSITEMAP_ARCHAREA_PCTUSED: 
             current.m_archAreaPctUsed = ((Number)dbSiteMapAttributes[i]).doubleValue();
             break;
         case DBSITEMAP_ARCHAREA_SEVERITY: 
             current.m_archAreaSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_DUMPAREA_PCTUSED: 
             current.m_dumpAreaPctUsed = ((Number)dbSiteMapAttributes[i]).doubleValue();
             break;
         case DBSITEMAP_DUMPAREA_SEVERITY: 
             current.m_dumpAreaSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_ALERTLOG_TIMESTAMP: 
             current.m_alertLogTimestamp = (java.sql.Timestamp)dbSiteMapAttributes[i];
             break;
         case DBSITEMAP_ALERTLOG_SEVERITY: 
             current.m_alertLogSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_OTHER_COUNT: 
             current.m_otherCount = ((Number)dbSiteMapAttributes[i]).intValue();
             break;
         case DBSITEMAP_OTHER_SEVERITY: 
             current.m_otherSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_HOST_NAME: 
             current.m_hostName = dbSiteMapAttributes[i].toString();
             break;         
         case DBSITEMAP_CPU_USAGE_PCT: 
             current.m_cpuUsagePct = ((Number)dbSiteMapAttributes[i]).doubleValue();
             break;
         case DBSITEMAP_CPU_USAGE_SEVERITY: 
             current.m_cpuUsageSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_MEMORY_USAGE_PCT: 
             current.m_memoryUsagePct = ((Number)dbSiteMapAttributes[i]).doubleValue();
             break;
         case DBSITEMAP_MEMORY_USAGE_SEVERITY: 
             current.m_memoryUsageSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_DISK_IO_COUNT: 
             current.m_diskIoCount = ((Number)dbSiteMapAttributes[i]).doubleValue();
             break;
         case DBSITEMAP_DISK_IO_SEVERITY: 
             current.m_diskIoSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_HOST_STATUS: 
             current.m_hostStatus = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_TARGET_GUID: 
             current.m_targetGuid = dbSiteMapAttributes[i].toString();
             break;
         case DBSITEMAP_DUP_SQL_COUNT: 
             current.m_dupSqlCount = ((Number)dbSiteMapAttributes[i]).intValue();
             break;
         case DBSITEMAP_RESPONSE_TIME: 
             current.m_response = ((Number)dbSiteMapAttributes[i]).doubleValue();
             break;
         case DBSITEMAP_RESPONSE_SEVERITY: 
             current.m_responseSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_TOPSQL_COUNT: 
             current.m_topSqlCount = ((Number)dbSiteMapAttributes[i]).intValue();
             break;
         case DBSITEMAP_STG_PERF_COUNT: 
             current.m_stgPerfCount = ((Number)dbSiteMapAttributes[i]).intValue();
             break;
         case DBSITEMAP_STG_PERF_SEVERITY: 
             current.m_stgPerfSeverity = ((Number)dbSiteMapAttributes[i]).shortValue();
             break;
         case DBSITEMAP_ACTIVE_SESS_COUNT: 
             // The active session count, its three components, the run queue and the page-out rate
             // are rounded to two decimals. The other doubles are stored unrounded.
             double dval = ((Number)dbSiteMapAttributes[i]).doubleValue();
             current.m_activeSessCount = convertTo2DecimalPoints(dval);
             break;
         case DBSITEMAP_USER_CPU_TIME: 
             dval = ((Number)dbSiteMapAttributes[i]).doubleValue();
             current.m_userCpuTime = convertTo2DecimalPoints(dval);
             break;
         case DBSITEMAP_USERIO_WAIT: 
             dval = ((Number)dbSiteMapAttributes[i]).doubleValue();
             current.m_userioWait = convertTo2DecimalPoints(dval);
             break;
         case DBSITEMAP_OTHER_WAIT: 
             dval = ((Number)dbSiteMapAttributes[i]).doubleValue();
             current.m_otherWait = convertTo2DecimalPoints(dval);
             break;
         case DBSITEMAP_AVG_INST_CPU: 
             current.m_actInstCPU = ((Number)dbSiteMapAttributes[i]).doubleValue();
             break;
         case DBSITEMAP_RUN_QUEUE:
             dval = ((Number)dbSiteMapAttributes[i]).doubleValue();
             current.m_runQueue = convertTo2DecimalPoints(dval);
             break;
         case DBSITEMAP_PAGE_OUT_RATE: 
             dval = ((Number)dbSiteMapAttributes[i]).doubleValue();
             current.m_pageOutRate = convertTo2DecimalPoints(dval);
             break;
         case DBSITEMAP_ARCH_COUNT: 
             current.m_archCount = ((Number)dbSiteMapAttributes[i]).intValue();
             break;
         case DBSITEMAP_BADARCH_COUNT: 
             current.m_badArchCount = ((Number)dbSiteMapAttributes[i]).intValue();
             break;
        } // end of switch
      } catch (Exception e) {
        if (s_log.isEnabledFor(Priority.ERROR)) 
          s_log.error("DBInstanceInitializer.initializeGeneral: failed to initialize attribute number: " + i, e);
      }
    } // end of for loop

    // When the active session count is missing, derive it from its available parts
    if ((current.m_activeSessCount < 0) 
        && (current.m_userCpuTime >= 0 || current.m_userioWait >= 0 || current.m_otherWait>=0)
    ) {
      // Only the non-negative components are summed, and negative ones are treated as missing.
      // With CPU 1.25, user I/O -1 and other wait 0.5, the count becomes 1.75. The block runs only
      // when at least one component is non-negative, so a set where all three are missing leaves
      // the count negative.
      current.m_activeSessCount = 0;
      if (current.m_userCpuTime >= 0) current.m_activeSessCount = current.m_activeSessCount + current.m_userCpuTime;
      if (current.m_userioWait >= 0) current.m_activeSessCount = current.m_activeSessCount + current.m_userioWait;
      if (current.m_otherWait >= 0) current.m_activeSessCount = current.m_activeSessCount + current.m_otherWait; 
      
    }
  }
  
  /**
   * Looks up the OracleHome property of this target by name and type. Only the first row is used;
   * with no row, m_oracleHome keeps its previous value.
   */
  private static void initializeOracleHome(DBInstance attribute, EMConnection con) {
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    try {
      if (con == null) throw new SQLException();
      stmt = con.prepareCall("select p.property_value, t.DISPLAY_NAME, t.TYPE_DISPLAY_NAME from mgmt_target_properties p, mgmt_targets t where t.target_name=? and t.target_type=? and  t.target_guid = p.target_guid and p.property_name='OracleHome'");
      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      result = stmt.executeQuery();
      if (result.next()) {
        initializeOracleHome(result, attribute);
      } 
    } catch (SQLException e) {
      if (s_log.isEnabledFor(Priority.ERROR)) 
        s_log.error("Failed to initialize object: " + e.getMessage());
      return;
    } finally {
      JDBCUtil.close(stmt, result);
    }
  }
  /**
   * A null property value is normalised to the empty string. An SQLException while reading is
   * logged and leaves the field as it was.
   */
  private static void initializeOracleHome(ResultSet result, DBInstance current) {
    try {
      current.m_oracleHome = result.getString(1);
      if (current.m_oracleHome == null)
        current.m_oracleHome = "";
    }  catch (SQLException e) {
      if (s_log.isEnabledFor(Priority.ERROR)) 
        s_log.error("Failed initialize OracleHome location: " + e.getMessage()); 
    }
  }


  //
  //This method connects this instance to the osm instance on the same host
  //
  private static void initializeOsmUsage(DBInstance attribute, EMConnection con) {
    // Only instances whose version check reports 10 or later are linked to an OSM instance.
    if (!attribute.getInstanceVersion_gte10())
      return;
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    try {
      if (con == null) throw new SQLException();
      // Finds an osm_instance target on the same host whose SID property equals, ignoring case,
      // this target's OSMInstance property. An OSMInstance value of a single space is excluded by
      // the subquery. If several targets match, the first returned row wins.
      stmt = con.prepareCall(
            "select target_name from mgmt_targets t, mgmt_target_properties p where t.target_type    = 'osm_instance' and p.property_name  = 'SID' and t.target_guid    = p.target_guid and upper(p.property_value) = (select upper(property_value) from mgmt$target_properties where property_name = 'OSMInstance' and target_name = ? and property_value != ' ') and t.host_name = ? ");
      stmt.setString(1, attribute.getTargetName());
      // m_hostName at this point is the value from the stored procedure, because on the home page
      // this method runs before initializeHostInfo.
      stmt.setString(2, attribute.m_hostName);
      result = stmt.executeQuery();
      if (result.next()) {
        attribute.setOsmTargetName(result.getString(1));
      } 
    } catch (SQLException e) {
      if (s_log.isEnabledFor(Priority.ERROR)) 
        s_log.error("Failed to initialize osm usage: " + e.getMessage());
      return;
    } finally {
      JDBCUtil.close(stmt, result);
    }
  }


  /**
   * 
   * Fetch from repository the host name and EMD URL of the host this database 
   * instance runs on.
   * 
   */
  private static void initializeHostInfo(DBInstance attribute, EMConnection con) {
    // Flag 2 makes host info load once per DBInstance; the flag is set even when the lookup
    // failed.
    if (attribute.initialized(2))
      return;
    Exception ex=null;
    OurBajaContext context = attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();

		try{
      // The host details array is cached on the instance and reused. getHostDetails returns null
      // on an SQL failure. Indexing it then throws a NullPointerException, which the catch logs,
      // leaving m_hostName and m_emdUrl unchanged.
      if (attribute.hostDetails==null)
        attribute.hostDetails = getHostDetails(context,targetName,targetType);
			// Element 0 is the host target's name and element 2 its EMD URL. When no host row
			// exists, both fields are set to null.
			attribute.m_hostName = attribute.hostDetails[0];
			attribute.m_emdUrl = attribute.hostDetails[2];
   	}catch(Exception e){
    	ex=e;
    	if (s_log.isEnabledFor(Priority.ERROR)) 
    	   s_log.error( "can't get EMD data", e);
        }
     attribute.setInitFlag(2);
    }

  /**
   * Calculates database size using sum of tablespaces size from repository.
   * Returns size in GBs.
   * returns 0 if unable to calculate.
   */
  public static long initializeDBSize(String targetGuid, EMConnection con) {
    // Sums tablespace sizes in bytes and converts them to whole decimal gigabytes with rounding.
    // For example, 2,600,000,000 bytes gives 2.6 and then 3, while anything under 500,000,000
    // bytes gives 0. With no tablespace rows, SUM yields NULL, which getDouble reads as 0, so the
    // result is 0, the same as on failure.
    long dbsize=0L;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try {
      if (con == null) throw new SQLException();
      stmt = con.prepareCall("select sum(tablespace_size) from MGMT$DB_TABLESPACES where target_guid = ?");
      stmt.setString(1, targetGuid);
      result = stmt.executeQuery();
      if (result.next()) {
        double byteSize = result.getDouble(1);
        double gbytes = 1E09;
        byteSize = byteSize / gbytes;
        dbsize = Math.round(byteSize);
      }
    } catch (SQLException e) {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("Failed to initialize database size: " + e.getMessage());
      return dbsize;
    } finally {
      JDBCUtil.close(stmt,result);
    }
    return dbsize; 
  }
    
  private static void initializeDBSize(DBInstance attribute, EMConnection con) {
    // Relies on m_targetGuid already being set by initializeGeneral. A null GUID matches no rows,
    // which yields a size of 0.
    long dbsize = initializeDBSize(attribute.m_targetGuid,con);
    attribute.setDBSize(dbsize);
  }

  /* method to set names field of SVG charts so that this value can be used to 
  ** set the id fields of the svg charts
  */
  private static void setupSVGCharts(DBInstance attribute) {
    // Only the chart names are set here; they become the ids of the SVG elements.
    attribute.m_sysstatChart.setChartName(CHART_NAME_COUNTS);
    attribute.m_sysstatBlocksChart.setChartName(CHART_NAME_BLOCKS);
    attribute.m_hostChart.setChartName(CHART_NAME_RUNQUEUE);
    attribute.m_hostPagingChart.setChartName(CHART_NAME_PAGING);
  }

  /**
   * Fetch GIF chart data from repository and save in DBInstance object for later use.
   */
  private static void initializeWaitsGIF(DBInstance attribute, EMConnection con) {
    // Builds the waits GIF data as one row per service class per collection: [class name, Date of
    // collection, Float seconds]. Rows are grouped by collection, with CPU first in each group, in
    // the order of getServiceClassNames.
    OurBajaContext context = attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    Vector v=null;
    EMConnection RTConnection = null;
    ArrayList results = new ArrayList();

    try {
      v = DBUtil.getMetricHistory(context, targetName, targetType, "DB_WAIT_CLASS");
      MetricCollectorTarget t = DBUtil.getCollectorTarget(attribute.getBajaContext(), attribute.getTargetName(), attribute.getTargetType());
      RTConnection = ((EMConnection)t.getConnection(null));
      // Stores the target connection's feature-0 flag on the instance. RTConnection must be
      // non-null for the wait-class setup that follows.
      attribute.setSvrMan(RTConnection.isFeatureEnabled(0));
    } catch (Exception e) {
      if (s_log.isEnabledFor(Priority.ERROR)) 
        s_log.error( "can't get EMD data", e);
      // If the history or the connection can't be obtained, the chart gets an empty row list
      // rather than null, and nothing else is computed.
      attribute.m_waits = results;
      return;
    }
    // The service class names and their index map are built once and cached on the instance. Both
    // must exist, because _getServiceTimeByClass sizes its array from the map and the rows are
    // labelled from the name list.
    if (attribute.getWaitIndexHash() == null || attribute.getServiceClassNames() == null) { 
      _initializeServiceClassInfo(attribute,RTConnection);
    }
    if (v != null) {
      try {
        // cpu_count becomes m_maxCpu; a null parameter leaves the previous value in place.
        Integer count = RTConnection.getDatabaseParameterInt("cpu_count");
        if(count != null)
          attribute.m_maxCpu = count.intValue();
        // Reset so that the maximum reflects only the collections in this load.
        attribute.m_waitsGifMaxValue = 0.0f;
        MetricResult rs = null;
        ArrayList serviceClassNames = attribute.getServiceClassNames();
        for(int hist=0; hist < v.size(); hist++) {
          Object[] histValues = null;
          rs = (MetricResult)v.elementAt(hist);
          Vector valueRows = rs.getValueRows(); // should be all ValueRows for a specific history
          // Within each collection the class times are stacked, so the maximum kept is the tallest
          // stacked total. For example, CPU at 1.2 s plus two classes at 0.3 and 0.5 s gives 2.0.
          float totalValuePerTime = 0.0f;
          float [] serviceTimeByClass = _getServiceTimeByClass(valueRows, attribute.getWaitIndexHash(),RTConnection);
          for (int waitCats = 0; waitCats < serviceTimeByClass.length; waitCats++) {
            ValueRow info = (ValueRow)valueRows.elementAt(waitCats);
            histValues = new Object[3];
            // Index waitCats lines up with serviceClassNames, because both have CPU at slot 0
            // followed by the wait classes in map order plus one.
            histValues[0] = (String)serviceClassNames.get(waitCats);
            histValues[1] = new Date(rs.getComputeTime());
            histValues[2] = new Float(serviceTimeByClass[waitCats]);
            totalValuePerTime += serviceTimeByClass[waitCats];
            results.add(histValues);
          }
          if (totalValuePerTime > attribute.m_waitsGifMaxValue) {
            attribute.m_waitsGifMaxValue = totalValuePerTime;
          }
        }
      } catch (Exception e) {
        if (s_log.isEnabledFor(Priority.ERROR)) 
          s_log.error( e, e);
      }
    }
    // Assigned after the loop, so if processing throws midway, the rows added before the failure
    // are kept.
    attribute.m_waits = results;
  }

  /**
   * Fetch chart data from repository and save in DBInstance object for later use.
   */
  protected static void initializeWaits(DBInstance attribute, EMConnection con) {
    // Starts at -1, so an empty history leaves a negative maximum for a chart with no data.
    float maxValue = -1;
    OurBajaContext context = attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    MetricResult rs=null;
    Vector v=null;
    EMConnection RTConnection = null;

    try {
      v = DBUtil.getMetricHistory(context, targetName, targetType, "DB_WAIT_CLASS");
      MetricCollectorTarget t = DBUtil.getCollectorTarget(attribute.getBajaContext(), attribute.getTargetName(), attribute.getTargetType());
      RTConnection = ((EMConnection)t.getConnection(null));
      attribute.setSvrMan(RTConnection.isFeatureEnabled(0));
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug( "can't get EMD data", e);
      return;
    }

    ArrayList times = new ArrayList();
    ArrayList values = new ArrayList();
    // The SVG waits chart gets one curve per service class, CPU included, with all values in a
    // single flat list.
    WaitsAreaChart wac = attribute.m_waitsChart;
    if (attribute.getWaitIndexHash() == null || attribute.getServiceClassNames() == null) { 
      _initializeServiceClassInfo(attribute,RTConnection);
    }
    // The curve count equals the number of names, so the value list must hold exactly that many
    // values for each time point.
    wac.setNames(attribute.getServiceClassNames());
    wac.setCurveCount(attribute.getServiceClassNames().size()); // num curves = num colors
    
    if (v != null) {
      try {
        // Values are stored collection-major: for collection h and class c, the value sits at
        // index h times the class count plus c. With 3 classes, the CPU value of collection 2 is
        // at index 6.
        for(int hist=0; hist < v.size(); hist++) {
          rs = (MetricResult)v.elementAt(hist);
          Vector valueRows = rs.getValueRows(); // should be all ValueRows for a specific history
          times.add( new Long(rs.getComputeTime()));
          // The first and last collection times define the chart window. initializeHostChart and
          // addAddmIcons read m_firstTimestamp and m_lastTimestamp, so this method must run before
          // them.
          if (hist == 0) {
            attribute.m_firstTimestamp = rs.getComputeTime();
            Integer count = RTConnection.getDatabaseParameterInt("cpu_count");
            if(count != null)
              attribute.m_maxCpu = count.intValue();
          }
          if (hist == (v.size() - 1)) {
            attribute.m_lastTimestamp = rs.getComputeTime();
          }
          float summation = 0;
          float[] serviceTimeByClass = _getServiceTimeByClass(valueRows, attribute.getWaitIndexHash(),RTConnection); //might be heavy on API call
          for (int i=0; i < serviceTimeByClass.length; i++) {
            values.add(new Float(serviceTimeByClass[i]));
            summation += serviceTimeByClass[i];
          }
          if (summation > maxValue) {
            maxValue = summation;
          }
        }   
        wac.setTimes(times);
        wac.setValues(values);
        wac.setMaxValue(maxValue);
        
        // ADDM markers are added only when the connection reports feature 0 enabled and there is
        // at least one collection, because their window comes from the timestamps set above.
        if (RTConnection.isFeatureEnabled(0) && v.size() > 0) {
          addAddmIcons(attribute, RTConnection);
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled()) 
          s_log.debug( e, e);
      }
    }
  }

  /*
    This method adds ADDM icons to the load and response time chart
  */
  public static void addAddmIcons(DBInstance attribute,EMConnection RTcon) {
    Long[] lastHourTimes=null;
    String[] urls = null;
    HashMap runs;
    try {
        // Looks up runs between the waits chart's first and last collection times and places them
        // on odd minutes. Because runs are keyed by icon time, two runs that round to the same
        // minute yield a single icon, with the later-returned row replacing the earlier one.
        runs = getAddmRuns(RTcon,new Timestamp(attribute.m_firstTimestamp),new Timestamp(attribute.m_lastTimestamp),true);
        Set keySet = runs.keySet();
        // The times and URLs are parallel arrays: the icon at index k links to the URL at index k.
        // HashMap iteration order is arbitrary, so the icons are not sorted by time.
        lastHourTimes = new Long[keySet.size()];
        urls = new String[keySet.size()];
        
        int keyCounter = 0;
        Iterator timesIter = keySet.iterator();
        while(timesIter.hasNext()) {
          Object[] info = (Object[])runs.get(timesIter.next());
          lastHourTimes[keyCounter] = new Long(((Date)info[1]).getTime());
          urls[keyCounter++] = LinkingUtil.getAddmDetailsURL(attribute.getContextPath(),attribute.getTargetName(), attribute.getTargetType(), (String)info[0],"2");
        }
        attribute.m_waitsChart.setIconURLs(urls);
        attribute.m_waitsChart.m_iconPositions = lastHourTimes;
        
    } catch (Exception e) {
      // Any failure is logged and leaves the chart's existing icon data as it was.
      s_log.error(e, e);
    }
  }
     
  /**
  ** This method takes the realtime Date of a point in the chart and moves it to
  ** an odd-numbered minute (the next one if the minute is even)
  */
  private static Date getRealTimeIconTime(Date baseDate) {
    // Even minutes move forward by one and odd minutes stay. For example, 10:14:37 becomes 10:15
    // and 10:15:20 stays at 10:15. The largest even minute is 58, so the result never crosses into
    // the next hour. Only the seconds field is cleared.
    Calendar baseCal = Calendar.getInstance();
    Calendar iconCal = Calendar.getInstance();
    baseCal.setTime(baseDate);
    iconCal.setTime(baseDate);
    int min = baseCal.get(baseCal.MINUTE);
    if (min % 2 == 0)
      iconCal.set(iconCal.MINUTE, min+1);
    else
      iconCal.set(iconCal.MINUTE, min);
    iconCal.clear(Calendar.SECOND);
    return iconCal.getTime();
  }

  /**
  ** This method takes the historical Date of a point in the chart and rounds it to
  ** the nearest half hour
  */
  private static Date getHistoricalIconTime(Date baseDate) {
    Calendar baseCal = Calendar.getInstance();
    Calendar iconCal = Calendar.getInstance();
    baseCal.setTime(baseDate);
    iconCal.setTime(baseDate);
    // Rounds to the nearest half hour, with ties going down. 10:15 becomes 10:00, 10:16 and 10:45
    // become 10:30, and 10:46 becomes 11:00. At 23:46 the hour is set to 24, which the lenient
    // default Calendar rolls over to midnight of the next day.
    int hour = baseCal.get(baseCal.HOUR_OF_DAY);
    int min = baseCal.get(baseCal.MINUTE);
    if (min > 15 && min <= 45) { // minute is 16-45
      iconCal.set(iconCal.MINUTE, 30);
    } else if (min > 45) {  // minute is 46-59
      iconCal.set(iconCal.HOUR_OF_DAY, hour+1);
      iconCal.set(iconCal.MINUTE, 0);
    } else { // minute is 0-15
      iconCal.set(iconCal.MINUTE, 0);
    }
    iconCal.clear(Calendar.SECOND);
    return iconCal.getTime();
  }

  /**
  ** This method retrieves the addm runs between beginTime and endTime. The return value is a Map of items of the form:
  ** <iconTime,[taskID,iconTime]>
  */
  protected static HashMap getAddmRuns(EMConnection RTcon, Timestamp beginTime, Timestamp endTime, boolean isRealTimeChart)
  {
        // Returns a map from icon time to a two-slot array indexed by ADDM_TASK_ID and
        // ADDM_START_TIME. A null connection or any SQL failure is logged, and the map built so
        // far, possibly empty, is returned.
        PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    HashMap addmRuns = new HashMap();
    try {
      if (RTcon == null)
        throw new SQLException();
                if (RTcon.isVersionEqualOrHigher("10.1.0.2")) {
                    sqlStmt = RTcon.prepareStatement("SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */" +
                                                "        t.task_id," +
                                                "        to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')" +
                                                " FROM   (SELECT task_id" +
                                                "         FROM   dba_advisor_tasks" +
                                                "         WHERE  advisor_id = 1" +
                                                "        ) t," +
                                                "        dba_advisor_parameters_proj p," +
                                                "        dba_advisor_parameters_proj p1," +
                                                "        dba_advisor_parameters_proj p2" +
                                                " WHERE  p.task_id = t.task_id" +
                                                "   AND  p.parameter_name = 'END_TIME'" +
                                                "   AND  decode(p.parameter_value, 'UNUSED', sysdate+1000," +
                                                "               to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')" +
                                                "              ) >= ?" +
                                                "   AND  decode(p.parameter_value, 'UNUSED', sysdate+1000," +
                                                "               to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')" +
                                                "              ) <= ?" +
                                                "   AND  p1.task_id = t.task_id" +
                                                "   AND  p1.parameter_name = 'INSTANCE'" +
                                                "   AND  p1.parameter_value = to_char(?)" +
                                                "   AND  p2.task_id = t.task_id" +
                                                "   AND  p2.parameter_name = 'DB_ID'" +
                                                "   AND  p2.parameter_value = to_char(?)");
                } else {
      sqlStmt = RTcon.prepareStatement("SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */" +
                                    "        t.task_id," +
                                    "        to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')" +
                                    " FROM   (SELECT task_id" +
                                    "         FROM   dba_advisor_tasks" +
                                    "         WHERE  advisor_name = 'ADDM'" +
                                    "        ) t," +
                                    "        dba_advisor_parameters p," +
                                    "        dba_advisor_parameters p1," +
                                    "        dba_advisor_parameters p2" +
                                    " WHERE  p.task_id = t.task_id" +
                                    "   AND  p.parameter_name = 'END_TIME'" +
                                    "   AND  decode(p.parameter_value, 'UNUSED', sysdate+1000," +
                                    "               to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')" +
                                    "              ) >= ?" +
                                    "   AND  decode(p.parameter_value, 'UNUSED', sysdate+1000," +
                                    "               to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')" +
                                    "              ) <= ?" +
                                    "   AND  p1.task_id = t.task_id" +
                                    "   AND  p1.parameter_name = 'INSTANCE'" +
                                    "   AND  p1.parameter_value = to_char(?)" +
                                    "   AND  p2.task_id = t.task_id" +
                                    "   AND  p2.parameter_name = 'DB_ID'" +
                                    "   AND  p2.parameter_value = to_char(?)");
                }
      // Binds the start and end of the window, then this connection's instance number and database
      // id. These match the four placeholders in both query texts.
      sqlStmt.setTimestamp(1,beginTime);
      sqlStmt.setTimestamp(2,endTime);
      sqlStmt.setInt(3,RTcon.getInstanceNumber());
      sqlStmt.setLong(4,RTcon.getDBID());
      resultSet = sqlStmt.executeQuery();
      while (resultSet.next()) {
        String taskID = resultSet.getString(1);
        // The second column is the task's END_TIME parameter parsed as a timestamp, and it is this
        // time that gets rounded to the icon position.
        Date startTime = resultSet.getTimestamp(2);
        Date iconTime = null;
       
        // Real-time charts place icons on odd minutes; historical charts round them to the nearest
        // half hour.
        if (isRealTimeChart)
          iconTime = getRealTimeIconTime(startTime);
        else
          iconTime = getHistoricalIconTime(startTime);
        // Rows with a null task id are skipped.
        if (taskID != null && iconTime != null) {
          Object[] info = new Object[2];
          info[ADDM_TASK_ID] = taskID;
          info[ADDM_START_TIME] = iconTime;
          addmRuns.put(iconTime,info);
        }
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug("Failed to initialize object: " + e.getMessage());
      s_log.error(e,e);
    } finally {
      JDBCUtil.close(sqlStmt,resultSet);
    }
    return addmRuns;

  }
  /**
  ** This method adds ADDM icons to the historical waits chart.
  */
  public static void addHistoricalAddmIcons(HistPerfPageBean attribute,EMConnection RTcon) {
    Long[] times=null;
    String[] urls = null;
    HashMap runs;
    try {
        // Uses the historical page's own start and end timestamps with half-hour rounding. As in
        // addAddmIcons, runs that round to the same half hour collapse into one icon, and the two
        // arrays stay parallel.
        runs = getAddmRuns(RTcon,attribute.m_startTimestamp,attribute.m_endTimestamp,false);
        Set keySet = runs.keySet();
        times = new Long[keySet.size()];
        urls = new String[keySet.size()];
        
        
        int keyCounter = 0;
        Iterator timesIter = keySet.iterator();
        while(timesIter.hasNext()) {
          Object[] info = (Object[])runs.get(timesIter.next());
          times[keyCounter] = new Long(((Date)info[1]).getTime());
          urls[keyCounter++] = LinkingUtil.getAddmDetailsURL(attribute.getContextPath(),attribute.getTargetName(), attribute.getTargetType(), (String)info[0],"2");
        }
        attribute.m_waitsChart.setIconURLs(urls);
        attribute.m_waitsChart.m_iconPositions = times;
    } catch (Exception e) {
      s_log.error(e, e);
    }
  }

  private static void _initializeServiceClassInfo(DBInstance dbInst,EMConnection con) {
    // Builds the service class list with CPU first, followed by each non-discarded wait class.
    // Each wait class name is mapped to its position among the wait classes only. For wait classes
    // A and B, the names are CPU Used, A, B and the map is A to 0 and B to 1, so a class's chart
    // slot is its map value plus one.
    String[] waitClasses = WaitsList.getNonDiscardedWaitClasses(con);
    ArrayList serviceClassNames = new ArrayList(waitClasses.length+1);
    HashMap waitIndexHash = new HashMap(waitClasses.length);
    // The CPU label is a fixed string rather than one taken from the resource bundle.
    String cpuName = "CPU Used";
    serviceClassNames.add(cpuName); //entry in structure for cpu used
    for (int waitClassNum = 0; waitClassNum < waitClasses.length; waitClassNum++) {
      waitIndexHash.put(waitClasses[waitClassNum], new Integer(waitClassNum));
      serviceClassNames.add(waitClasses[waitClassNum]);
    } 
    dbInst.setWaitIndexHash(waitIndexHash);
    dbInst.setServiceClassNames(serviceClassNames);
  }

  /*
   * Put wait times in array in the same order as serviceClassNames
   */
  
  private static float[] _getServiceTimeByClass(Vector valueRows, HashMap waitIndexHash, EMConnection conn) {
    // The array has one slot per wait class plus one for CPU. Slots for classes with no matching
    // row stay 0.
    int numWaitClasses = waitIndexHash.size();
    float[] serviceTimes = new float[numWaitClasses+1]; //size of waits + 1 for cpu
    // Row 0 is read as CPU time and parsed from its string value. Later rows are matched by
    // waitName, and names that aren't in the map are ignored.
    String cpuTime = ((ValueRow)valueRows.elementAt(0)).getValue("waitTime"); //first row is cpu wait info
    serviceTimes[0] = (Float.valueOf(cpuTime)).floatValue();
    for (int i=1; i< valueRows.size(); i++) {
      String waitClass = (((ValueRow)valueRows.elementAt(i)).getValue("waitName")); 
      Integer waitIdxObj = (Integer)waitIndexHash.get(waitClass);
      if (waitIdxObj != null) {
        int waitIdxInt = waitIdxObj.intValue();
        float waitTime = (((ValueRow)valueRows.elementAt(i)).getNumValue("waitTime"));
        serviceTimes[waitIdxInt+1] = waitTime; //we have to account for the first dummy position of cpu time
      }
    }
    // Every slot, CPU included, is divided by 100, so 250 becomes 2.5 seconds.
    for (int i=0; i < serviceTimes.length; i++) {
      serviceTimes[i] = serviceTimes[i] / 100;  // chart expects seconds, not centiseconds
    }
    return serviceTimes;
  }

  /**
   * Fetch chart data from repository and save in DBInstance object for later use.
   */
  protected static void initializeThroughput(DBInstance attribute, EMConnection con) {
    // Loads the blocks chart first, then this counts chart: logons always, and transactions only
    // when the rate type is 0.
    initializeThroughputBlocks(attribute,con);
    Exception ex=null;
    String errMsg="";
    Date lastLoadTime=null;
    float maxValue = -1;
    OurBajaContext context = attribute.getBajaContext();  
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    MetricResult rs=null;
    Vector v = new Vector();
    
    ArrayList times = new ArrayList();    
    ArrayList values = new ArrayList();
    ArrayList names = new ArrayList();
    ArrayList collectionTimes = new ArrayList();
    SysstatChart ssc = attribute.m_sysstatChart;
    // With rate type 1 the transactions curve is dropped, so the curve count is one less than
    // SYSTAT_0_NAMES.length. The names and values added below follow the same rule, so all three
    // stay in agreement.
    if (attribute.getRateType() == 1) { //transactions are not shown for per transaction rates
      ssc.setCurveCount(SYSTAT_0_NAMES.length-1);
    } else {
      ssc.setCurveCount(SYSTAT_0_NAMES.length);
    }
    
    Locale locale = attribute.getLocale();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    
    try {
      // The history is read without the connection parameter; DBUtil resolves it from the context,
      // target name and type.
      v = DBUtil.getMetricHistory(context, targetName, targetType, "DB_THROUGHPUT");
      names.add(rb.getString(SYSTAT_0_NAMES[0]));
      if (attribute.getRateType() == 0) {
        names.add(rb.getString(SYSTAT_0_NAMES[1]));        
      }
    } catch (Exception e) {
      ex=e;
      if (s_log.isDebugEnabled()) 
        s_log.debug( "can't get EMD data", e);
    }
    
    if (ex == null) {
      try {
        // Picks which column of each metric row is read: perSec for rate type 0, and perTxn
        // otherwise.
        String rateType = (attribute.m_rateType == 0) ? "perSec" : "perTxn";
        /* This method uses a fixed order of indeces for the metric values - there is some danger of this 
        ** not working properly, if there are significant changes made to the metrics on the target side
        */
        for(int hist=0; hist < v.size(); hist++) {
          // Values are series-major: all logon values in time order, then all transaction values.
          // With n collections, the transaction value for collection h is at index n plus h. Row 0
          // of each collection is read as logons and row 3 as transactions.
          rs = (MetricResult)v.elementAt(hist);
          times.add( new Long(rs.getComputeTime()) );
          //find the logons value
          ValueRow logon = (ValueRow) rs.getValueRows().elementAt(0);
          float logon_value = logon.getNumValue(rateType);
          values.add(new Float(logon_value));
          // maxValue is the largest single value across both curves, not a stacked sum, and it
          // stays -1 when there is no history.
          maxValue = (float)Math.max((double)logon_value, (double)maxValue);
        }
        if (attribute.getRateType() == 0) { //only show transactions if rate type is per second
          for(int hist=0; hist < v.size(); hist++) {
            rs = (MetricResult)v.elementAt(hist);
            ValueRow txn = (ValueRow) rs.getValueRows().elementAt(3);
            float txn_value = txn.getNumValue(rateType);
            values.add(new Float(txn_value));
            maxValue = (float)Math.max((double)txn_value, (double)maxValue);
          }  
        } 
      } catch (Exception e) {
        if (s_log.isDebugEnabled()) 
          s_log.debug( e, e);
      }
    }
    // The chart always receives names, times and values, even after a failure. In that case the
    // value lists may be empty or only partly filled.
    ssc.setNames(names);
    ssc.setTimes(times);
    ssc.setValues(values);
    ssc.setMaxValue(maxValue);
    
    ssc.setChartName(CHART_NAME_COUNTS);
  }

  /**
   * Fetch chart data from repository and save in DBInstance object for later use.
   */
  protected static void initializeThroughputBlocks(DBInstance attribute, EMConnection con) {
    Exception ex=null;
    String errMsg="";
    Date lastLoadTime=null;
    float maxValue = -1;
    OurBajaContext context = attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    MetricResult rs=null;
    Vector v = new Vector();
    
    ArrayList times = new ArrayList();    
    ArrayList values = new ArrayList();
    ArrayList names = new ArrayList();
    ArrayList collectionTimes = new ArrayList();
    // Fills the second throughput chart from the same DB_THROUGHPUT history. Row 1 of each
    // collection is read as physical reads and row 2 as redo size, stored series-major like the
    // counts chart, with both curves always shown.
    SysstatChart ssc = attribute.m_sysstatBlocksChart;
    ssc.setCurveCount(SYSTAT_1_NAMES.length); 
    Locale locale = attribute.getLocale();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    
    try {
      v = DBUtil.getMetricHistory(context, targetName, targetType, "DB_THROUGHPUT");
      names.add(rb.getString(SYSTAT_1_NAMES[0]));
      names.add(rb.getString(SYSTAT_1_NAMES[1]));
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug( e, e);
      ex=e;
    }
    
    if (ex == null) {
      try {
        String rateType = (attribute.m_rateType == 0) ? "perSec" : "perTxn";
        /* This method uses a fixed order of indeces for the metric values - there is some danger of this 
        ** not working properly, if there are significant changes made to the metrics on the target side
        */
        
        for(int hist=0; hist < v.size(); hist++) {
          rs = (MetricResult)v.elementAt(hist);
          times.add( new Long(rs.getComputeTime()));          
          ValueRow physReads = (ValueRow) rs.getValueRows().elementAt(1); //order is arbitrary
          float physReadsValue = physReads.getNumValue(rateType);
          values.add(new Float(physReadsValue));
          // The shared maximum across both curves sets the scale; with no history it stays -1.
          maxValue = Math.max(maxValue, physReadsValue);
        }
        for(int hist=0; hist < v.size(); hist++) {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow redoSize = ((ValueRow)rs.getValueRows().elementAt(2));
          float redoSizeValue = redoSize.getNumValue(rateType);
          values.add(new Float(redoSizeValue));
          maxValue = Math.max(maxValue, redoSizeValue);
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled()) 
          s_log.debug( e, e);
      }
    }
    ssc.setNames(names);    
    ssc.setTimes(times);
    ssc.setValues(values);
    ssc.setMaxValue(maxValue); //this is used to determine the scale
    ssc.setChartName(CHART_NAME_BLOCKS);
  } 

  /**
   * Fetch chart data from repository and save in DBInstance object for later use.
   */
  protected static void initializeHostChart(DBInstance attribute, EMConnection con) {
    // Builds the run-queue and paging charts from DB_HOST history. Only collections between
    // m_firstTimestamp and m_lastTimestamp, set by initializeWaits, are kept, and each series is
    // padded so it spans the whole window.
    Exception ex=null;
    String errMsg="";
    Date lastLoadTime=null;
    float maxValue = -1;
    OurBajaContext context = attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    MetricResult rs=null;
    Vector v = new Vector();
    
    //for runqueue
    float runqueueMaxValue = -1;
    ArrayList runqueue_times = new ArrayList();    
    ArrayList runqueue_values = new ArrayList();
    ArrayList runqueue_names = new ArrayList();
    //for paging
    ArrayList paging_times = new ArrayList();    
    ArrayList paging_values = new ArrayList();
    ArrayList paging_names = new ArrayList();

    HostChart hc = attribute.m_hostChart;
    HostChart paging = attribute.m_hostPagingChart;
    
    Locale locale = attribute.getLocale();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    // Each host chart has a single curve, labelled from HOST_NAMES: run queue from index 0 and
    // paging from index 1.
    runqueue_names.add(rb.getString(HOST_NAMES[0]));
    paging_names.add(rb.getString(HOST_NAMES[1]));
    
    try {
      v = DBUtil.getMetricHistory(context, targetName, targetType, "DB_HOST");
    } catch (Exception e) {
      ex=e;
      if (s_log.isDebugEnabled()) 
        s_log.debug( "can't get EMD data", e);
    }
    
    if (ex == null) {
      try {
        boolean alreadyAddedPoint = false;
        
        for(int hist=0; hist < v.size(); hist++) {
          rs = (MetricResult)v.elementAt(hist);
          // Collections before the window are skipped, and the first one after the window ends the
          // loop.
          if (rs.getComputeTime() >= attribute.m_firstTimestamp) { //needs to be within range
            if (rs.getComputeTime() > attribute.m_lastTimestamp) { //needs to be within range
              break;
            }
            // A missing or unreadable cpuLoad or pgScanRate value becomes 0 rather than dropping
            // the point.
            ValueRow info = (ValueRow)rs.getValueRows().firstElement(); 
            float value = 0;
            try { 
              if (info.getValue("cpuLoad") != null)
                value = info.getNumValue("cpuLoad");
            } catch (Exception e) {
              if (s_log.isDebugEnabled()) 
                s_log.debug( e, e);
            }       
            runqueue_values.add(new Float(value));
            if (value > runqueueMaxValue)
              runqueueMaxValue = value;
            // The first in-range value is added twice and paired with an extra time at
            // m_firstTimestamp, so the curve starts at the window's left edge. For in-range points
            // t1 = 3 and t2 = 5, the values become 3, 3, 5, 5 against times first, t1, t2, last.
            if (!alreadyAddedPoint) {
              runqueue_values.add(new Float(value)); //add it twice to be safe (in case this is the only point)
            }
            
            //---- the following block of code is for paging
            value = 0;
            try {
              if (info.getValue("pgScanRate") != null)
                value = info.getNumValue("pgScanRate");
            } catch (Exception e) {
              if (s_log.isDebugEnabled()) 
                s_log.debug( e, e);
            }
            paging_values.add(new Float(value));
            if (!alreadyAddedPoint) {
              paging_values.add(new Float(value)); //add it twice to be safe (in case this is the only point)
            }
            // At this point value holds the paging figure, so maxValue follows the paging series.
            // It is then set as the scale of the paging chart below.
            if (value > maxValue)
              maxValue = value;
            
            if (!alreadyAddedPoint) {
              runqueue_times.add(new Long(attribute.m_firstTimestamp));
              paging_times.add(new Long(attribute.m_firstTimestamp)); 
              alreadyAddedPoint = true;
            }
            /*
            ** this must be added before the last point is added
            */
            runqueue_times.add(new Long(rs.getComputeTime()));
            paging_times.add( new Long(rs.getComputeTime()));
          }
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled()) 
          s_log.debug( e, e);
        ex=e;
        errMsg="init problems";
      }
    }

    // Only when some point fell in the window is the last value repeated at m_lastTimestamp. This
    // closes the curve at the right edge and keeps the times and values lists the same length.
    if(runqueue_times.size() > 0) {
      runqueue_times.add(new Long(attribute.m_lastTimestamp));
      paging_times.add(new Long(attribute.m_lastTimestamp));
      runqueue_values.add(runqueue_values.get(runqueue_values.size()-1));
      paging_values.add(paging_values.get(paging_values.size()-1));
    }

    hc.setNames(runqueue_names);
    hc.setTimes(runqueue_times);
    hc.setValues(runqueue_values);
    hc.setCurveCount(1);
    hc.setMaxValue(runqueueMaxValue);  //this is used to determine the scale
    hc.setChartName(CHART_NAME_RUNQUEUE);

    paging.setNames(paging_names);
    paging.setTimes(paging_times);
    paging.setValues(paging_values);
    paging.setCurveCount(1);
    paging.setMaxValue(maxValue);
    paging.setChartName(CHART_NAME_PAGING);
  }


  /**
   * Fetch GIF chart data from repository and save in DBInstance object for later use.
   */
  private static void initializeThroughputGIF(DBInstance attribute, EMConnection con) {
    // Produces GIF rows of [label, Date, Float]: one logons row per collection, then one
    // transactions row per collection for per-second rates only. Labels come from the resource
    // bundle in the page locale. The blocks rows are built first by initializeThroughputBlocksGIF
    // into their own list.
    initializeThroughputBlocksGIF(attribute,con);
    Exception ex=null;
    String errMsg="";
    Date lastLoadTime=null;
    OurBajaContext context = attribute.getBajaContext();  
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    MetricResult rs=null;
    Vector v = new Vector();
    ArrayList results = new ArrayList();
    Locale locale = attribute.getLocale();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    
    try {
      v = DBUtil.getMetricHistory(context, targetName, targetType, "DB_THROUGHPUT");
    } catch (Exception e) {
      ex=e;
      if (s_log.isDebugEnabled()) 
        s_log.debug( "can't get EMD data", e);
    }
    if (ex == null) {
      try {
        String rateType = (attribute.m_rateType == 0) ? "perSec" : "perTxn";
        /* This method uses a fixed order of indeces for the metric values - there is some danger of this 
        ** not working properly, if there are significant changes made to the metrics on the target side
        */
        for(int hist=0; hist < v.size(); hist++) {
          Object[] histValues = new Object[3];
          rs = (MetricResult)v.elementAt(hist);
          histValues[0] = rb.getString(SYSTAT_0_NAMES[0]);
          histValues[1] = new Date(rs.getComputeTime());
          //find the logons value
          ValueRow logon = (ValueRow) rs.getValueRows().elementAt(0);
          float logon_value = logon.getNumValue(rateType);
          histValues[2] = new Float(logon_value);
          results.add(histValues);
        }
        if (attribute.getRateType() == 0) { //only show transactions if rate type is per second
          for(int hist=0; hist < v.size(); hist++) {
            Object[] histValues = new Object[3];
            rs = (MetricResult)v.elementAt(hist);
            histValues[0] = rb.getString(SYSTAT_0_NAMES[1]);
            histValues[1] = new Date(rs.getComputeTime());
            ValueRow txn = (ValueRow) rs.getValueRows().elementAt(3);
            float txn_value = txn.getNumValue(rateType);
            histValues[2] = new Float(txn_value);
            results.add(histValues);
          }  
        } 
      } catch (Exception e) {
        if (s_log.isDebugEnabled()) 
          s_log.debug( e, e);
        ex=e;
        errMsg="init problems";
      }
    }
    // Assigned even after a failure, so the page sees an empty or partial list rather than null.
    attribute.m_sysstatData = results;
  }

  /**
   * Fetch GIF chart data from repository and save in DBInstance object for later use.
   */
  private static void initializeThroughputBlocksGIF(DBInstance attribute, EMConnection con) {
    // Uses the same row layout as the counts GIF data: all physical reads rows from row 1 of each
    // collection, then all redo size rows from row 2.
    Exception ex=null;
    String errMsg="";
    Date lastLoadTime=null;
    OurBajaContext context = attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    MetricResult rs=null;
    Vector v = new Vector();
    ArrayList results = new ArrayList();
    Locale locale = attribute.getLocale();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    
    try {
      v = DBUtil.getMetricHistory(context, targetName, targetType, "DB_THROUGHPUT");
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug( e, e);
      ex=e;
    }
    
    if (ex == null) {
      try {
        String rateType = (attribute.m_rateType == 0) ? "perSec" : "perTxn";
        /* This method uses a fixed order of indeces for the metric values - there is some danger of this 
        ** not working properly, if there are significant changes made to the metrics on the target side
        */
        for(int hist=0; hist < v.size(); hist++) {
          Object[] histValues = new Object[3];
          rs = (MetricResult)v.elementAt(hist);
          histValues[0] = rb.getString(SYSTAT_1_NAMES[0]);
          histValues[1] = new Date(rs.getComputeTime());
          ValueRow physReads = (ValueRow) rs.getValueRows().elementAt(1); //order is arbitrary
          float physReadsValue = physReads.getNumValue(rateType);
          histValues[2] = new Float(physReadsValue);
          results.add(histValues);
        }
        for(int hist=0; hist < v.size(); hist++) {
          Object[] histValues = new Object[3];
          rs = (MetricResult)v.elementAt(hist);
          histValues[0] = rb.getString(SYSTAT_1_NAMES[1]);
          histValues[1] = new Date(rs.getComputeTime());
          ValueRow redoSize = ((ValueRow)rs.getValueRows().elementAt(2));
          float redoSizeValue = redoSize.getNumValue(rateType);
          histValues[2] = new Float(redoSizeValue);
          results.add(histValues);
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled()) 
          s_log.debug( e, e);
        ex=e;
        errMsg="init problems";
      }
    } 
    attribute.m_sysstatBlocksData = results;
  } 

  /**
   * Finds the host target that shares this target's host_name and returns its name, type and EMD
   * URL, in that order. It opens its own repository connection from the ConnectionService for the
   * current request. With no matching host the array holds three nulls; on an SQLException it
   * returns null.
   */
  private static String[] getHostDetails(OurBajaContext bajaContext, String database, String type) {
      String[] hostDetails = null;
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(bajaContext, 
                                       ConnectionService.class.getName());
          Connection conn = null; 
          PreparedStatement stmt = null;
          ResultSet result = null;
          try {
            conn = connSrv.getConnection(bajaContext.getServletRequest()); 
            stmt=conn.prepareStatement("select target_name, target_type, emd_url from mgmt_targets where " +
                " host_name = (select host_name from mgmt_targets where " + " target_name = ? and target_type = ? ) and target_type='host' ");
            int n=1;
            stmt.setString(n, database); n++;
            stmt.setString(n, type); n++;
            result=stmt.executeQuery(); 
            hostDetails = new String[3];
            if (result.next()) {
              hostDetails[0] = result.getString(1);
              hostDetails[1] = result.getString(2);
              hostDetails[2] = result.getString(3);
            }          
          } catch (SQLException e) { 
              if (s_log.isDebugEnabled()) 
                s_log.debug(e, e);
              return hostDetails;  
          } finally {
              // The connection is closed too, because this method opened it rather than receiving
              // it.
              JDBCUtil.close(conn, stmt, result);
          }
      return hostDetails;   
  } 
 

  /**
   * Fetch alerts from repository and save in DBInstance object for later use.
   */
  private static void initializeAlerts(DBInstance attribute, EMConnection con) {
    // Collects the target's current severities, highest severity code first. The row-level
    // overload turns each one into an alert array.
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    ArrayList al = new ArrayList();
    
    try {
      if (con == null) throw new SQLException();
       
      // The outer joins to mgmt_current_metrics keep severities that have no current metric value;
      // those rows get a null value and load time. Metric definitions must match the target's meta
      // version, and each category property must equal the target's or be a single space, which
      // acts as a wildcard.
      sqlStmt = con.prepareStatement(
        "select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, " +
          "metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, " + 
          "b.message_nlsid, b.message_params " +
        "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d " +
        "where a.target_guid = b.target_guid AND b.metric_guid = c.metric_guid AND "+
          "b.metric_guid = d.metric_guid(+) AND b.target_guid = d.target_guid(+) AND " +
          "b.key_value = d.key_value(+) " + 
          "and a.target_name = ? and a.target_type = ? AND c.type_meta_ver = a.type_meta_ver " +
            "AND (c.category_prop_1 = a.category_prop_1 OR "+
              "c.category_prop_1 = ' ') "+
            "AND (c.category_prop_2 = a.category_prop_2 OR "+
              "c.category_prop_2 = ' ') "+
            "AND (c.category_prop_3 = a.category_prop_3 OR "+
              "c.category_prop_3 = ' ') "+
            "AND (c.category_prop_4 = a.category_prop_4 OR "+
              "c.category_prop_4 = ' ') "+
            "AND (c.category_prop_5 = a.category_prop_5 OR "+
              "c.category_prop_5 = ' ') ORDER BY 1 desc" 
      );

      sqlStmt.setString(1, attribute.getTargetName());
      sqlStmt.setString(2, attribute.getTargetType());       
      resultSet = sqlStmt.executeQuery();
      while (resultSet.next()) {    
        initializeAlerts(resultSet, al, attribute.getTargetType(), attribute.getLocale(),attribute.getBajaContext().getServletRequest());
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug("Failed to initialize object: " + e.getMessage());
    } finally {
      // Assigned in finally, so m_alerts is replaced by the new list even when the query fails,
      // holding whatever rows were processed.
      attribute.m_alerts = al;
      JDBCUtil.close(sqlStmt,resultSet);
    }
  } 
  
  /**
   * Process metric data from mgmt_metrics and mgmt_current_metrics tables.
   */
  public static void initializeAlerts(ResultSet resultSet, ArrayList al, String type, Locale locale) {
    // This variant has no request, so message localisation is given a null request.
    initializeAlerts(resultSet, al, type, locale, null);
  }
  public static void initializeAlerts(ResultSet resultSet, ArrayList al, String type, HttpServletRequest request) {
    // This variant derives the number-format locale from the client locale of the request.
    initializeAlerts(resultSet, al, type, NLSUtil.getClientLocale(request), request);
  }
   
  /**
   * Turns the current row into a 13-slot array and appends it to al. The slots hold severity,
   * message, collection time, formatted value, value load time, metric name, column, key, metric
   * label, column label, target name and the type passed in; slot 12 stays null. Null strings
   * become empty. Any exception is logged and that row is skipped.
   */
  public static void initializeAlerts(ResultSet resultSet, ArrayList al, String type, Locale locale, HttpServletRequest request) {
    try {
      Object[] alert = new Object[13];
      DecimalFormat numFormatter = (DecimalFormat)DecimalFormat.getInstance(locale);
      // Values use the locale's grouping with at most two decimals, so 1234.5678 in a US locale
      // becomes 1,234.57. A NULL value column is read by getFloat as 0.
      numFormatter.setMaximumFractionDigits(2);
      // Get data needed to reconstruct message
      Timestamp timestamp = null;
      Integer severity = new Integer(0);
      String message = "";
      String metric_name = "";
      String metric_col = "";
      String key_val = "";
      Timestamp load_time =null;
      String value = "";
      String met_label = "";
      String col_label = "";
      String target_name = "";
      String messageId = "";
      String messageParams = "";
      severity = new Integer(resultSet.getInt(1));     
      message = resultSet.getString(2);
      timestamp = resultSet.getTimestamp(3);
      value = numFormatter.format(resultSet.getFloat(4));
      load_time = resultSet.getTimestamp(5);
      metric_name = resultSet.getString(6);
      metric_col = resultSet.getString(7);
      key_val = resultSet.getString(8);
      met_label = resultSet.getString(9);
      col_label = resultSet.getString(10);                               
      target_name = resultSet.getString(11);  
      messageId = resultSet.getString(12);                             
      messageParams = resultSet.getString(13); 
      
      try {
        // Replaces the stored message with its localised form, built from the message id and
        // parameters. If localisation throws anything, the raw message is kept.
        message = TargetMetricUtil.getLocalizedSeverityMessage(request, type, message, messageId, messageParams);
      } catch (Throwable t) {
        ExceptionLogger log = new ExceptionLogger(s_log);
        if (log.isErrorEnabled()) {
          log.error(t + ": " + t.getMessage());
          log.logStackTrace(t);
        }
      }

      alert[0] = severity;
      alert[1] = (message == null ? "" : message);
      alert[2] = timestamp;
      
      // alertLog and UserAudit severities carry no numeric value, so their value and load-time
      // slots are null.
      if ("alertLog".equals(metric_name) || "UserAudit".equals(metric_name)) {
        alert[3] = null;
        alert[4] = null;
      } else {
        alert[3] = value;
        alert[4] = load_time;
      }      
                                                                                            
      alert[5] = (metric_name == null ? "" : metric_name);
      alert[6] = (metric_col == null ? "" : metric_col);
      alert[7] = (key_val == null ? "" : key_val);
      alert[8] = (met_label == null ? "" : met_label);
      alert[9] = (col_label == null ? "" : col_label);
      alert[10] = (target_name == null ? "" : target_name);
      alert[11] = type;
     
      al.add(alert);
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
         s_log.debug("Problem getting alerts " + e.getMessage());
    } catch (Exception e) {
      if (s_log.isDebugEnabled())
        s_log.debug("DBInstanceInitializer.initializeAlerts: failed to initialize alerts", e);
    }
    
  }   

  /*
  ** Method to get alerts of the host this instance runs on
  */
  private static void initializeRelatedAlerts(DBInstance attribute, EMConnection con) {
    // Loads the current severities of the host target named m_hostName. The list it stores in
    // m_relatedAlerts is the one the listener and OSM loaders append to.
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    ArrayList al = new ArrayList();
    
    try {
      if (con == null) throw new SQLException();
      
      sqlStmt = con.prepareStatement(
        "select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, " +
          "metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, " + 
          "b.message_nlsid, b.message_params " +
        "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d " +
        "where a.target_guid = b.target_guid AND b.metric_guid = c.metric_guid AND "+
          "b.metric_guid = d.metric_guid(+) AND b.target_guid = d.target_guid(+) AND " +
          "b.key_value = d.key_value(+) " + 
          "and a.target_name = ? and a.target_type = 'host' AND c.type_meta_ver = a.type_meta_ver " +
            "AND (c.category_prop_1 = a.category_prop_1 OR "+
              "c.category_prop_1 = ' ') "+
            "AND (c.category_prop_2 = a.category_prop_2 OR "+
              "c.category_prop_2 = ' ') "+
            "AND (c.category_prop_3 = a.category_prop_3 OR "+
              "c.category_prop_3 = ' ') "+
            "AND (c.category_prop_4 = a.category_prop_4 OR "+
              "c.category_prop_4 = ' ') "+
            "AND (c.category_prop_5 = a.category_prop_5 OR "+
              "c.category_prop_5 = ' ') ORDER BY 1 desc" 
      );

      // The target type is fixed to host in the query text, so only the host name is bound.
      sqlStmt.setString(1, attribute.m_hostName);

      resultSet = sqlStmt.executeQuery();
      while (resultSet.next()) {    
        initializeAlerts(resultSet, al, "host", attribute.getLocale(),attribute.getBajaContext().getServletRequest());
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug("Failed to initialize object: " + e.getMessage());
    } finally {
      // A new list replaces m_relatedAlerts even on failure. This method must therefore run before
      // the loaders that add to the list, or their alerts would be discarded.
      attribute.m_relatedAlerts = al;
      JDBCUtil.close(sqlStmt,resultSet);
    }
  }     



  /*
  ** Method to get listener alerts
  */
  private static void initializeListenerAlerts(DBInstance attribute, EMConnection con) {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    
    try {
      if (con == null) throw new SQLException();
      
      // Matches every oracle_listener target whose host_name equals this instance's host, not just
      // one listener.
      sqlStmt = con.prepareStatement(
        "select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, " +
          "metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, " + 
          "b.message_nlsid, b.message_params " +
        "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d " +
        "where a.target_guid = b.target_guid AND b.metric_guid = c.metric_guid AND "+
          "b.metric_guid = d.metric_guid(+) AND b.target_guid = d.target_guid(+) AND " +
          "b.key_value = d.key_value(+) " + 
          "and a.host_name = ? and a.target_type = 'oracle_listener' AND c.type_meta_ver = a.type_meta_ver " +
            "AND (c.category_prop_1 = a.category_prop_1 OR "+
              "c.category_prop_1 = ' ') "+
            "AND (c.category_prop_2 = a.category_prop_2 OR "+
              "c.category_prop_2 = ' ') "+
            "AND (c.category_prop_3 = a.category_prop_3 OR "+
              "c.category_prop_3 = ' ') "+
            "AND (c.category_prop_4 = a.category_prop_4 OR "+
              "c.category_prop_4 = ' ') "+
            "AND (c.category_prop_5 = a.category_prop_5 OR "+
              "c.category_prop_5 = ' ') ORDER BY 1 desc" 
      );

      sqlStmt.setString(1, attribute.m_hostName);

      resultSet = sqlStmt.executeQuery();
      while (resultSet.next()) {    
        // Appends to m_relatedAlerts instead of creating a new list, so listener alerts follow the
        // host alerts; the list must already exist.
        initializeAlerts(resultSet, attribute.m_relatedAlerts, "oracle_listener", attribute.getLocale(),attribute.getBajaContext().getServletRequest());
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug("Failed to initialize object: " + e.getMessage());
    } finally {
      JDBCUtil.close(sqlStmt,resultSet);
    }
  }     

  /**
   * Get recent job status from repository.
   */
  private static void initializeJobStatus(DBInstance attribute, EMConnection con) {  
    // Returns quietly when the instance or connection is null. Otherwise each call creates a new
    // JobStatusBean, replacing any previous one; the bean gets the servlet context, request, name,
    // type and GUID, not the connection.
    if (attribute==null || con ==null) 
      return;
      
    attribute.m_jobStatusBean = new JobStatusBean();            
    attribute.m_jobStatusBean.initialize( (ServletContext)attribute.getBajaContext().getService(ServletContext.class, null), 
        attribute.getBajaContext().getServletRequest(),attribute.getTargetName(), attribute.getTargetType(), attribute.m_targetGuid);
    
  }

  /**
   * Get OSM alerts from repository.
   */
  private static void initializeOsmAlerts(DBInstance attribute, EMConnection con) {
    // Runs only when getShowOsmUsage is true. The query below is keyed on the OSM target name
    // found by initializeOsmUsage.
    if (attribute == null || !attribute.getShowOsmUsage()) 
      return;
    
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    
    try {
      if (con == null) throw new SQLException();
      
      
      // Unlike the other alert queries, the joins to mgmt_current_metrics here are inner, so only
      // severities that have a current metric row are returned.
      sqlStmt = con.prepareStatement(
        "select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, " +
          "metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, " +
          "b.message_nlsid, b.message_params " +
        "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d " +
        "where a.target_guid = b.target_guid AND b.metric_guid = c.metric_guid AND "+
          "c.metric_guid = d.metric_guid AND b.target_guid = d.target_guid AND " +
          "b.key_value = d.key_value " + 
          "and a.target_name = ? and a.target_type = 'osm_instance' AND c.type_meta_ver = a.type_meta_ver " +
          "AND (c.category_prop_1 = a.category_prop_1 OR "+
            "c.category_prop_1 = ' ') "+
          "AND (c.category_prop_2 = a.category_prop_2 OR "+
            "c.category_prop_2 = ' ') "+
          "AND (c.category_prop_3 = a.category_prop_3 OR "+
            "c.category_prop_3 = ' ') "+
          "AND (c.category_prop_4 = a.category_prop_4 OR "+
            "c.category_prop_4 = ' ') "+
          "AND (c.category_prop_5 = a.category_prop_5 OR "+
            "c.category_prop_5 = ' ') ORDER BY 1 desc" 
      );

      sqlStmt.setString(1, attribute.getOsmTargetName());
      resultSet = sqlStmt.executeQuery();
      while (resultSet.next()) {    
        initializeAlerts(resultSet,attribute.m_relatedAlerts, "osm_instance", attribute.getLocale(),attribute.getBajaContext().getServletRequest());
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug("Failed to initialize osm alerts: " + e.getMessage());
    } finally {
      JDBCUtil.close(sqlStmt,resultSet);
    }
  }


  /** 
   * Get listener name from repository.
   */
  private static void initializeListener(DBInstance attribute, EMConnection con) {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    
    try {
      if (con == null) throw new SQLException();
      
    
           
      // Picks a listener on the same host whose Machine property equals this target's MachineName
      // property and whose Port property equals this target's Port property. Only the first match
      // is stored.
      sqlStmt = con.prepareStatement(
            "select m.target_name from mgmt_targets m where " + 
            " m.target_type = 'oracle_listener' and m.host_name = ? " + 
            " and   m.target_guid in (select target_guid from mgmt_target_properties where property_name='Machine' and property_value= " +
            " (select property_value from mgmt_target_properties where target_guid=? and property_name='MachineName') ) " +
            " and m.target_guid in (select target_guid from mgmt_target_properties where property_name='Port' and property_value= " + 
            " (select property_value from mgmt_target_properties where target_guid=? and property_name='Port') ) "
        );
        sqlStmt.setString(1, attribute.m_hostName);
        // The target GUID is bound twice, once for each subquery.
        sqlStmt.setString(2, attribute.m_targetGuid);
        sqlStmt.setString(3, attribute.m_targetGuid);
        resultSet = sqlStmt.executeQuery();
        if (resultSet.next()) {
            attribute.m_listenerName = resultSet.getString(1);
        } 
     } catch (SQLException e) {
         if (s_log.isDebugEnabled()) 
           s_log.debug("Failed to initialize listener name: " + e.getMessage());
     } finally {
        JDBCUtil.close(sqlStmt,resultSet);
     }
    
  }

  /** 
   * Get Data Guard status from repository.
   */
  private static void initializeDGStatus(DBInstance attribute, EMConnection con) {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    try {
      if (con == null) throw new SQLException();

      stmt = con.prepareStatement("select property_value from mgmt_target_properties where " + 
                                 "target_guid = ? and property_name = 'DataGuardStatus'");
      stmt.setString(1, attribute.m_targetGuid);
      resultSet = stmt.executeQuery();
      if (resultSet.next()) {
        attribute.m_DGRole = resultSet.getString(1);
      }

      // A missing, blank or literal "null" role means there is nothing to aggregate, and
      // m_DGStatus is left unchanged.
      if (attribute.m_DGRole == null || attribute.m_DGRole.trim().length()==0 || attribute.m_DGRole.equals("null") ) {
        return;
      }

      // Status is aggregated only for a primary database, with the role compared ignoring case.
      if (!attribute.m_DGRole.equalsIgnoreCase("Primary")) {
        return;
      }

      long tmpTime = System.currentTimeMillis();      
      attribute.getBajaContext();

      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();

      // The first statement and result set are closed before their variables are reused, because
      // finally only closes the second pair.
      JDBCUtil.close(stmt, resultSet);
      stmt = con.prepareStatement("select value from mgmt$metric_current where " + 
                                  "target_name  = ? and target_type = ? and metric_name = 'dataguard' and metric_column = 'dg_status' ");
      stmt.setString(1,targetName);
      stmt.setString(2,targetType);
      resultSet = stmt.executeQuery();
      String cstatus=null;

      // isBeforeFirst is false for an empty result, so the loop is skipped and the status stays
      // null.
      if (resultSet.isBeforeFirst()) {   
        while(resultSet.next()) {
          String status = resultSet.getString(1);
          if (status != null && !status.equals("")) {
            if (s_log.isDebugEnabled()) 
              s_log.debug("DBInstanceInitializer.initializeDGStatus: " + status);
            // Error ends the scan at once, Warning overrides Normal, and Normal is kept only if
            // nothing has been seen yet. Rows Normal, Warning, Normal give Warning, and Warning
            // then Error gives Error. Empty statuses and other prefixes are ignored.
            if (status.startsWith("Error")) {
              cstatus="Error";
              break; // we are done
            } else if (status.startsWith("Warning")) {
              cstatus="Warning";
            } else if (status.startsWith("Normal") && cstatus==null) {
              cstatus="Normal";
            }   
          }    
        }
      }
      if (cstatus!=null) 
        s_log.debug("DBInstanceInitializer.initializeDGStatus :: " + cstatus +"  completed in " + (System.currentTimeMillis() - tmpTime));
      else
        s_log.debug("DBInstanceInitializer.initializeDGStatus :: NO STATUS completed in " + (System.currentTimeMillis() - tmpTime));
      // Stays null when no row began with Error, Warning or Normal.
      attribute.m_DGStatus = cstatus;
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug("DBInstanceInitializer.initializeDGStatus: failed to initialize: " + e.getMessage());
    } finally {
      JDBCUtil.close(stmt, resultSet);
    }
  }

  /** 
   * Get MTTR estimate from repository.
   */

  private static void initializeMTTR(DBInstance attribute, EMConnection con) {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    try {
      if (con == null) throw new SQLException();

      stmt = con.prepareStatement("select estimated_mttr from mgmt_ha_mttr where " + 
                                  "target_guid = ?");
      stmt.setString(1, attribute.m_targetGuid);
      resultSet = stmt.executeQuery();
      if (resultSet.next()) {
        // Only the first row's estimate is stored; a NULL column reads as 0 through getInt.
        attribute.m_dbMTTR = resultSet.getInt(1);
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug("DBInstanceInitializer.initializeMTTR() failed to initialize: " + e.getMessage());
    } finally {
      JDBCUtil.close( stmt, resultSet);
    }
  }

  /** 
   * Get Backup Status and Last Backup
   */

  private static void initializeBackup(DBInstance attribute, EMConnection con) {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    try {
      if (con == null) throw new SQLException();

      stmt = con.prepareStatement("select status, end_time from mgmt_ha_backup where " + 
                                  "target_guid = ?");
      stmt.setString(1, attribute.m_targetGuid);
      resultSet = stmt.executeQuery();
      // Only the first row is used; with no row, both backup fields keep their previous values.
      if (resultSet.next()) {
        attribute.m_backupStatus = resultSet.getString(1);
        attribute.m_backupTimestamp = resultSet.getTimestamp(2);
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug("DBInstanceInitializer.initializeBackup() failed to initialize: " + e.getMessage());
    } finally {
      JDBCUtil.close( stmt, resultSet);
    }
  }

  /**
   * Get Archive Log Mode and Flashback Logging status.  Try first to connect to target.
   */
   public static void initializeLogModeAndFlashback(DBInstance attribute, EMConnection con) {
     // Tries the live target only in DB console mode when checkSysPrivs passes. It then falls back
     // to the repository copy whenever the target path didn't set the values, including when the
     // privilege check threw.
     boolean inited = false;

     try {
       if (attribute.isDBConsoleMode() && con.checkSysPrivs()) {
         inited = initializeLogModeAndFlashbackFromTarget(attribute,con);
       }
     } catch (SQLException e) {
       if (s_log.isDebugEnabled()) 
         s_log.debug("DBInstanceInitializer.initializeLogModeAndFlashback() failed to initialize: " + e.getMessage());
     }
     
     if (!inited) {
       inited = initializeLogModeAndFlashbackFromCache(attribute, con);
     }
   } 

  /**
   * Get Archive Log Mode and Flashback Logging status FROM TARGET   
   **********************************************
   * !!!!  Returns boolean indicating success  
   **********************************************
   */
  private static boolean initializeLogModeAndFlashbackFromTarget(DBInstance attribute, EMConnection con) {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    boolean inited = false;

    try {
      if (con == null) throw new SQLException();

      stmt = con.prepareStatement("select log_mode, flashback_on from v$database");
      resultSet = stmt.executeQuery();
      if (resultSet.next()) {
        // Maps the log mode to 0 for NOARCHIVELOG, matched ignoring case, and to 1 for any other
        // text. This overwrites the value from the stored procedure.
        attribute.m_archLogMode = resultSet.getString(1).equalsIgnoreCase("NOARCHIVELOG")?0:1;
        attribute.m_flashbackLogging = resultSet.getString(2);
        // Success is reported only when a row was read; no row or an SQL error returns false.
        inited = true;
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug("DBInstanceInitializer.initializeLogModeAndFlashbackFromTarget() failed to initialize: " + e.getMessage());
    } finally {
      JDBCUtil.close( stmt, resultSet);
    }

    return inited;
  }

  /**
   * Get Archive Log Mode and Flashback Logging status FROM CACHE  
   ******************************************
   * !!!!  Returns boolean indicating success
   ******************************************
   */

  private static boolean initializeLogModeAndFlashbackFromCache(DBInstance attribute, EMConnection con) {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    boolean inited = false;

    try {
      if (con == null) throw new SQLException();

      stmt = con.prepareStatement("select log_mode, flashback_on from MGMT$HA_INFO where " + 
                                  "target_guid = ?");
      stmt.setString(1, attribute.m_targetGuid);
      resultSet = stmt.executeQuery();
      if (resultSet.next()) {
        // Same mapping as the target path, read from the repository's HA info for this GUID.
        attribute.m_archLogMode = resultSet.getString(1).equalsIgnoreCase("NOARCHIVELOG")?0:1;
        attribute.m_flashbackLogging = resultSet.getString(2);
        inited = true;
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug("DBInstanceInitializer.initializeLogModeAndFlashbackFromCache() failed to initialize: " + 
                    e.getMessage());
    } finally {
      JDBCUtil.close( stmt, resultSet);
    }

    return inited;
  }

  /**
   * Initializes HDM data for this instance.
   * 
   * Info is obtained from the repository. An alternate method to obtain
   * this info would be via a connection to the target to get the results
   * from DBMS_ADVISOR or the warning messages from DBA_ADVISOR_FINDINGS.
   */
  private static void initializeHDM(DBInstance attribute, EMConnection conn) {
    // HDM data is loaded only when the version check for 10g Release 1 or later passes; for older
    // versions the task attributes are left untouched.
    if(attribute.getInstanceVersion_gte10iR1()) {
      HDMResultsInitializer.initializeHDMFromRepository(attribute.m_hdmTaskCommonAttr,
                                                        attribute.m_targetGuid,
                                                        conn);

      // Dates are formatted in the client locale with medium date and time styles, and only when
      // they are present.
      DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                            DateFormat.MEDIUM,
                                                            attribute.getLocale());//get date formatting based on client locale

      if(attribute.m_hdmTaskCommonAttr.m_startPeriodDate != null) {
        attribute.m_hdmTaskCommonAttr.m_startPeriod = formatter.format(attribute.m_hdmTaskCommonAttr.m_startPeriodDate);
      }

      if(attribute.m_hdmTaskCommonAttr.m_endPeriodDate != null) {
        attribute.m_hdmTaskCommonAttr.m_endPeriod = formatter.format(attribute.m_hdmTaskCommonAttr.m_endPeriodDate);
      }

      if(attribute.m_hdmTaskCommonAttr.m_startPeriodDate != null &&
         attribute.m_hdmTaskCommonAttr.m_endPeriodDate != null) {
        // The duration is end minus start in minutes, shown with at most two decimals. For
        // example, 90,500 ms gives 1.5083 and is shown as 1.51 in a US locale.
        double durationInMin = ((double) attribute.m_hdmTaskCommonAttr.m_endPeriodDate.getTime() -
                                (double) attribute.m_hdmTaskCommonAttr.m_startPeriodDate.getTime())/(60*1000);

        NumberFormat numberFormat = NumberFormat.getNumberInstance(attribute.getLocale());//get number formatting based on client locale

        numberFormat.setMaximumFractionDigits(2);
        
        attribute.m_hdmTaskCommonAttr.m_periodDuration = numberFormat.format(durationInMin);
      }
    }    
  }

  /**
   * Unlike initializeHostInfo, this has no flag or cache, so it queries on every call. A null
   * result from getHostDetails causes a NullPointerException, which is logged, leaving the host
   * name and URL unset.
   */
  private static void initializeHistoricalHostInfo(HistPerfPageBean attribute, EMConnection con) {
    Exception ex=null;
    OurBajaContext context = attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();

    try{
      String[] hostDetails = getHostDetails(context,targetName,targetType);
      attribute.m_hostName = hostDetails[0];
      attribute.m_emdUrl = hostDetails[2];
    }catch(Exception e){
      ex=e;
      if (s_log.isDebugEnabled())
        s_log.debug( "can't get EMD data", e);
    }
  }


  private static void initializeHistoricalHostGIF(HistPerfPageBean attribute, EMConnection con, Interval interval) {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    ArrayList paging = new ArrayList();
    ArrayList runqueue = new ArrayList();
    long timeDifference;
    long _NOW = System.currentTimeMillis();
    
    if (interval == null) {
      // The default interval is the 24 hours ending now, 86,400,000 ms.
      interval = new Interval(new Timestamp(_NOW-86400000L),
                            new Timestamp(_NOW));
    }
    
    String[] metricColumns = {"cpuLoad", "pgScanRate"};
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    
    // The table is chosen by how far back the interval starts from now, not by its length. Up to
    // LONG_24_HOURS uses raw samples, up to LONG_30_DAYS uses hourly averages, and anything older
    // uses daily averages. An interval that starts 3 days ago reads hourly rollups even if it
    // spans only one hour.
    timeDifference = _NOW - interval.getStartTime().getTime();
    for (int metrics=0; metrics < metricColumns.length; metrics++) {
      // Each metric column has its own try, so a failure on run queue still lets paging load.
      try {
        if (timeDifference <= LONG_24_HOURS) {
           sqlStmt = con.prepareStatement(
              "select data.collection_timestamp, data.value " +
              "from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_raw data " +
              "where tgt.target_name = ? and tgt.target_type = ? " +
              "and tgt.target_type = met.target_type and met.metric_name = ? " +
              "and met.metric_column = ? and met.metric_guid = data.metric_guid " +
              "and tgt.target_guid = data.target_guid " +
              "and data.collection_timestamp >= ? and data.collection_timestamp <= ? " +
                "AND met.type_meta_ver = tgt.type_meta_ver " +
                "AND (met.category_prop_1 = tgt.category_prop_1 OR "+
                  "met.category_prop_1 = ' ') "+
                "AND (met.category_prop_2 = tgt.category_prop_2 OR "+
                  "met.category_prop_2 = ' ') "+
                "AND (met.category_prop_3 = tgt.category_prop_3 OR "+
                  "met.category_prop_3 = ' ') "+
                "AND (met.category_prop_4 = tgt.category_prop_4 OR "+
                  "met.category_prop_4 = ' ') "+
                "AND (met.category_prop_5 = tgt.category_prop_5 OR "+
                  "met.category_prop_5 = ' ') "+
              "order by tgt.target_name, data.key_value, data.collection_timestamp"
           );
        } else if (timeDifference > LONG_24_HOURS && timeDifference <= LONG_30_DAYS) {
          sqlStmt = con.prepareStatement(
              "select data.rollup_timestamp, data.value_average " +
              "from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_1hour data " +
              "where tgt.target_name = ? and tgt.target_type = ? " +
              "and tgt.target_type = met.target_type and met.metric_name = ? " +
              "and met.metric_column = ? and met.metric_guid = data.metric_guid " +
              "and tgt.target_guid = data.target_guid " +
              "and data.rollup_timestamp >= ? and data.rollup_timestamp <= ? " +
                "AND met.type_meta_ver = tgt.type_meta_ver " +
                "AND (met.category_prop_1 = tgt.category_prop_1 OR "+
                  "met.category_prop_1 = ' ') "+
                "AND (met.category_prop_2 = tgt.category_prop_2 OR "+
                  "met.category_prop_2 = ' ') "+
                "AND (met.category_prop_3 = tgt.category_prop_3 OR "+
                  "met.category_prop_3 = ' ') "+
                "AND (met.category_prop_4 = tgt.category_prop_4 OR "+
                  "met.category_prop_4 = ' ') "+
                "AND (met.category_prop_5 = tgt.category_prop_5 OR "+
                  "met.category_prop_5 = ' ') "+
              "order by tgt.target_name, data.key_value, data.rollup_timestamp"
                               );
        } else {
          sqlStmt = con.prepareStatement(
              "select data.rollup_timestamp, data.value_average " +
              "from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_1day data " +
              "where tgt.target_name = ? and tgt.target_type = ? " +
              "and tgt.target_type = met.target_type and met.metric_name = ? " +
              "and met.metric_column = ? and met.metric_guid = data.metric_guid " +
              "and tgt.target_guid = data.target_guid " +
              "and data.rollup_timestamp >= ? and data.rollup_timestamp <= ? " +
                "AND met.type_meta_ver = tgt.type_meta_ver " +
                "AND (met.category_prop_1 = tgt.category_prop_1 OR "+
                  "met.category_prop_1 = ' ') "+
                "AND (met.category_prop_2 = tgt.category_prop_2 OR "+
                  "met.category_prop_2 = ' ') "+
                "AND (met.category_prop_3 = tgt.category_prop_3 OR "+
                  "met.category_prop_3 = ' ') "+
                "AND (met.category_prop_4 = tgt.category_prop_4 OR "+
                  "met.category_prop_4 = ' ') "+
                "AND (met.category_prop_5 = tgt.category_prop_5 OR "+
  		    "met.category_prop_5 = ' ') "+
              "order by tgt.target_name, data.key_value, data.rollup_timestamp"
                                );
        } 
        sqlStmt.setString(1, attribute.m_hostName);
        sqlStmt.setString(2, "host");
        // Both series are columns of the host Load metric: cpuLoad for run queue and pgScanRate
        // for paging, in the same order as HOST_NAMES.
        sqlStmt.setString(3, "Load");
        sqlStmt.setString(4, metricColumns[metrics]); 
        sqlStmt.setTimestamp(5, new Timestamp(interval.getStartTime().getTime() - LONG_1_HOUR));
        sqlStmt.setTimestamp(6,new Timestamp(interval.getEndTime().getTime() + LONG_1_HOUR));
        
        ArrayList metricResults;
        resultSet = sqlStmt.executeQuery();
        // In GIF mode the rows go into the single list passed as times; the row label is the
        // localised name for this metric.
        if (metrics==0)
          metricResults = runqueue;
        else
          metricResults = paging;
        initializeHistoricalHostValues(true, 
                                       resultSet, 
                                       metricResults, 
                                       null, 
                                       interval.getStartTime().getTime(), 
                                       interval.getEndTime().getTime(), 
                                       rb.getString(HOST_NAMES[metrics]));                                  
      } catch (SQLException e) {
        if (s_log.isDebugEnabled())
          s_log.debug("Failed to initialize object: " + e.getMessage());
      } finally {
        JDBCUtil.close(sqlStmt,resultSet);
      }
    }

    attribute.m_hostChartPagingGIF = paging;
    attribute.m_hostChartRunQueueGIF = runqueue;
    
  }

   /**
   * Fetch chart data from repository and save in HostHistoricChart object.
   */
  private static void initializeHistoricalHost(HistPerfPageBean attribute, EMConnection con, Interval interval) {
    // SVG counterpart of the GIF loader. For run queue and then paging, it sets the chart's single
    // name, fills separate time and value lists, and uses the returned maximum as the scale.
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;

    long timeDifference;
    long _NOW = System.currentTimeMillis();
   
    if (interval == null) {
      interval = new Interval(new Timestamp(_NOW-86400000L),
                            new Timestamp(_NOW));
    }
    
    String[] metricColumns = {"cpuLoad", "pgScanRate"};
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    
    timeDifference = _NOW - interval.getStartTime().getTime();
    for (int metrics=0; metrics < metricColumns.length; metrics++) {
      try {
        ArrayList names = new ArrayList();
        ArrayList values = new ArrayList();
        ArrayList times = new ArrayList();
        float maxValue = -1;
        HostHistoricChart hhc;
        if (metrics == 0)
          hhc = attribute.m_hostChartRunQueue;
        else 
          hhc = attribute.m_hostChartPaging;
        names.add(rb.getString(HOST_NAMES[metrics]));
        hhc.setNames(names);
        hhc.setCurveCount(1);

        if (timeDifference <= LONG_24_HOURS) {
           sqlStmt = con.prepareStatement(
              "select data.collection_timestamp, data.value " +
              "from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_raw data " +
              "where tgt.target_name = ? and tgt.target_type = ? " +
              "and tgt.target_type = met.target_type and met.metric_name = ? " +
              "and met.metric_column = ? and met.metric_guid = data.metric_guid " +
              "and tgt.target_guid = data.target_guid " +
              "and data.collection_timestamp >= ? and data.collection_timestamp <= ? " +
                "AND met.type_meta_ver = tgt.type_meta_ver " +
                "AND (met.category_prop_1 = tgt.category_prop_1 OR "+
        	"met.category_prop_1 = ' ') "+
        	"AND (met.category_prop_2 = tgt.category_prop_2 OR "+
        	"met.category_prop_2 = ' ') "+
        	"AND (met.category_prop_3 = tgt.category_prop_3 OR "+
        	"met.category_prop_3 = ' ') "+
        	"AND (met.category_prop_4 = tgt.category_prop_4 OR "+
        	"met.category_prop_4 = ' ') "+
        	"AND (met.category_prop_5 = tgt.category_prop_5 OR "+
        	"met.category_prop_5 = ' ') "+
              "order by tgt.target_name, data.key_value, data.collection_timestamp"
           );
        } else if (timeDifference > LONG_24_HOURS && timeDifference <= LONG_30_DAYS) {
          sqlStmt = con.prepareStatement(
              "select data.rollup_timestamp, data.value_average " +
              "from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_1hour data " +
              "where tgt.target_name = ? and tgt.target_type = ? " +
              "and tgt.target_type = met.target_type and met.metric_name = ? " +
              "and met.metric_column = ? and met.metric_guid = data.metric_guid " +
              "and tgt.target_guid = data.target_guid " +
              "and data.rollup_timestamp >= ? and data.rollup_timestamp <= ? " +
                "AND met.type_meta_ver = tgt.type_meta_ver " +
                "AND (met.category_prop_1 = tgt.category_prop_1 OR "+
                  "met.category_prop_1 = ' ') "+
                "AND (met.category_prop_2 = tgt.category_prop_2 OR "+
                  "met.category_prop_2 = ' ') "+
                "AND (met.category_prop_3 = tgt.category_prop_3 OR "+
                  "met.category_prop_3 = ' ') "+
                "AND (met.category_prop_4 = tgt.category_prop_4 OR "+
                  "met.category_prop_4 = ' ') "+
                "AND (met.category_prop_5 = tgt.category_prop_5 OR "+
                  "met.category_prop_5 = ' ') "+
              "order by tgt.target_name, data.key_value, data.rollup_timestamp"
                               );
        } else {
          sqlStmt = con.prepareStatement(
              "select data.rollup_timestamp, data.value_average " +
              "from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_1day data " +
              "where tgt.target_name = ? and tgt.target_type = ? " +
              "and tgt.target_type = met.target_type and met.metric_name = ? " +
              "and met.metric_column = ? and met.metric_guid = data.metric_guid " +
              "and tgt.target_guid = data.target_guid " +
              "and data.rollup_timestamp >= ? and data.rollup_timestamp <= ? " +
                "AND met.type_meta_ver = tgt.type_meta_ver " +
                "AND (met.category_prop_1 = tgt.category_prop_1 OR "+
                  "met.category_prop_1 = ' ') "+
                "AND (met.category_prop_2 = tgt.category_prop_2 OR "+
                  "met.category_prop_2 = ' ') "+
                "AND (met.category_prop_3 = tgt.category_prop_3 OR "+
                  "met.category_prop_3 = ' ') "+
                "AND (met.category_prop_4 = tgt.category_prop_4 OR "+
                  "met.category_prop_4 = ' ') "+
                "AND (met.category_prop_5 = tgt.category_prop_5 OR "+
  		  "met.category_prop_5 = ' ') "+
              "order by tgt.target_name, data.key_value, data.rollup_timestamp"
                                );
        } 
        sqlStmt.setString(1, attribute.m_hostName);
        sqlStmt.setString(2, "host");
        sqlStmt.setString(3, "Load");
        sqlStmt.setString(4, metricColumns[metrics]); 
        sqlStmt.setTimestamp(5, new Timestamp(interval.getStartTime().getTime() - LONG_1_HOUR));
        sqlStmt.setTimestamp(6,new Timestamp(interval.getEndTime().getTime() + LONG_1_HOUR));
        resultSet = sqlStmt.executeQuery();
        // Times receives Long instants and values the matching Floats. The returned maximum is -1
        // when nothing landed in the interval.
        maxValue = initializeHistoricalHostValues(false, 
                                       resultSet, 
                                       times, 
                                       values, 
                                       interval.getStartTime().getTime(), 
                                       interval.getEndTime().getTime(),
                                       null);      
        hhc.setTimes(times);
        hhc.setValues(values);
        hhc.setMaxValue(maxValue);
        if (metrics == 0) {
          hhc.setChartName(CHART_NAME_RUNQUEUE);
          // Assigns the chart back to the same bean field it came from.
          attribute.m_hostChartRunQueue = hhc;
        } else { 
          hhc.setChartName(CHART_NAME_PAGING);
          attribute.m_hostChartPaging = hhc;
        }
      } catch (SQLException e) {
        if (s_log.isDebugEnabled()) 
          s_log.debug( e, e);
      } finally {
        JDBCUtil.close(sqlStmt,resultSet);
      }
    }
  }

  /*
  * Does post-processing of resultset values;
  * fills in empty ends of time range
  */
  private static float initializeHistoricalHostValues(boolean isGif, ResultSet resultSet, ArrayList times, ArrayList values, long actualStart, long actualEnd, String metricName) {
    // Reads rows in time order and keeps those inside [actualStart, actualEnd], replacing the
    // edges with points exactly at actualStart and actualEnd. The start value lies on the line
    // between the last row before the start and the first row inside. The end value lies on the
    // line from the last kept point to the first row at or after the end. In GIF mode, [name,
    // Timestamp, value] rows go into times and values is unused; otherwise times and values stay
    // the same length.
    float maxValue=-1;
    long tempTime=0;
    float tempValue=0;
    boolean addedExtraFirstPoint = false;
    boolean addedExtraLastPoint = false;
                    
    try {
      while (resultSet.next()) {
        long resultTime = (resultSet.getTimestamp(1)).getTime();
        float val = resultSet.getFloat(2);
        // Rows before the start only update the remembered previous point, so the last of them is
        // the one used for the start value.
        if (resultTime < actualStart) {
          tempTime = resultTime; // save time and value for extrapolation on first point
          tempValue = val;
          continue;
        } else if (!addedExtraFirstPoint) {
            // Interpolation needs a remembered earlier row with non-zero time and value. Otherwise
            // the first in-range value is placed at actualStart without being counted into the
            // maximum. Either way, that first row is replaced by the start point. For example,
            // previous (900, 10), first inside (1100, 20) and start 1000 give slope 0.05,
            // intercept -35 and a start value of 15.
            if (tempTime != 0 && tempValue != 0) { // add extra point at beginning of graph
              // extrapolate value at start time on line between last two points
              double slope = (val - tempValue) / (resultTime - tempTime);
              double yIntercept = val - (slope * resultTime); 
              
              float newVal = (float)((slope * actualStart) + yIntercept);
              // now reset temp values so they won't be processed again
              tempTime = 0; 
              tempValue = 0;
              if (isGif) {
                times.add(createGifRow(metricName,new Timestamp(actualStart),new Float(newVal)));
              } else {
                times.add(new Long(actualStart)); // add adjusted initial point for first point
                values.add(new Float(newVal));    // add adjusted value point for extrapolated first point
                if (newVal > maxValue)
                  maxValue = newVal;
              }
              
            } else {
              if (isGif) {
                times.add(createGifRow(metricName,new Timestamp(actualStart),new Float(val)));
              } else {
                times.add(new Long(actualStart));
                values.add(new Float(val));
              }
            }
            addedExtraFirstPoint = true;
            continue;
        } // end first point
        //now handle last point
        if (resultTime < actualEnd) { // add values for points before last point in range
          if (isGif) {
            times.add(createGifRow(metricName,new Timestamp(resultTime),new Float(val)));
          } else {
            times.add(new Long(resultTime));
            values.add(new Float(val));
            if (val > maxValue)
              maxValue = val;
          }
          continue; // still haven't reached end
        }  
        // Once the end point exists, the first row past it stops the loop.
        if (addedExtraLastPoint)
          break; // Don't want to process rest of data points (outside range)
        // we've reached end but haven't added adjusted point:
        // add extra point at end of chart, extrapolating new value at actualEnd
        // note that times and values have same size
        long prevTime;
        float prevValue;
        if (isGif) {
          // At least the start point has been added by now, so a last entry exists. Continuing the
          // example, last kept point (1500, 30), next row (2100, 40) and end 2000 give a slope of
          // 1/60 and an end value of about 38.33.
          Object[] lastRow = (Object[])times.get(times.size()-1);
          prevTime = ((Timestamp)lastRow[1]).getTime();
          prevValue = ((Float)lastRow[2]).floatValue();
        } else {
          prevTime = ((Long)times.get(times.size()-1)).longValue();
          prevValue = ((Float)values.get(values.size()-1)).floatValue();
        }
        double slope = (val - prevValue) / (resultTime - prevTime);
        double yIntercept = val - (slope * resultTime);
        float newVal = (float)((slope * actualEnd) + yIntercept);
        if (isGif) {
          times.add(createGifRow(metricName,new Timestamp(actualEnd),new Float(newVal)));
        } else {
          times.add(new Long(actualEnd));  // add adjusted value of time for last point
          values.add(new Float(newVal));   // add adjusted value point for extrapolated last point
          if (newVal > maxValue)
            maxValue = newVal;
        }     
        addedExtraLastPoint = true; // now all points have been added
      }//end loop  
      // When rows run out before one at or after actualEnd, the last value is repeated at
      // actualEnd so the curve still reaches the right edge. When no row is at or after
      // actualStart, nothing is added at all.
      if (!addedExtraLastPoint && addedExtraFirstPoint) { // must have had 1 point, but it was early
        // and go ahead and add last point
        if (isGif) {
          Object[] lastRow = (Object[])times.get(times.size()-1);
          times.add(createGifRow(metricName,(new Timestamp(actualEnd)),lastRow[2]));
        } else {
          times.add(new Long(actualEnd));
          values.add(new Float(((Float)values.get(values.size()-1)).floatValue())); // add same value
        }    
      }  
    } catch (java.sql.SQLException e) {
      if (s_log.isDebugEnabled()) 
        s_log.debug( e, e);
    }
    return maxValue;
  }

  /**
   * Row layout shared by every GIF list: name, time, value.
   */
  private static Object[] createGifRow(Object name, Object time, Object value) {
    Object[] resultRow = new Object[3];
    resultRow[0] = name;
    resultRow[1] = time;
    resultRow[2] = value;
    return resultRow;
  }

  private static void initializeHeader(DBInstance attribute, EMConnection con) {
      // Reset first, so each call recomputes the RAC flag. In repository mode, a non-empty string
      // from RacTargetUtil marks a RAC instance. Otherwise the live connection's option support
      // decides, and the instance name is refreshed from that connection. With a null live
      // connection the flag stays false.
      attribute.m_isRacInstance = false;
      if (attribute.isRepositoryMode()) {
        if (!RacTargetUtil.isRacInstance(con, attribute.getTargetName(),attribute.getTargetType()).equals("")) {
          attribute.m_isRacInstance = true;
        }
      } else {
        if (con != null) {
          attribute.m_isRacInstance = con.isOptionSupported((short) 2);
          attribute.m_instanceName = RacTargetUtil.getRACInstName(con);
        }
      }
  }

  /*
  * This method is used to calculate the y-axis label width for realtime page when using SVG
  */
  protected static int getChartWidthRT(DBInstance attribute) {
      // Measures only the longest of the four maximum-value strings by character count, skipping
      // nulls and keeping the earlier one on ties, then adds the axis title width. If all four are
      // null, the label width is 0.
      String [] RTStrings = {attribute.m_hostChart.getMaxValueString(), 
                              attribute.m_waitsChart.getMaxValueString(),
                              attribute.m_sysstatChart.getMaxValueString(),
                              attribute.m_sysstatBlocksChart.getMaxValueString()};
      int maxLen = -1;
      int maxIndex = -1;
      for (int i=0; i<RTStrings.length; i++) {
        if (RTStrings[i] != null) {
          int currLen = RTStrings[i].length();
          if (currLen > maxLen) {
            maxLen = currLen;
            maxIndex = i;
          }
        }
      }
      int maxVal = (maxIndex > -1 ? (int) AreaChartGraphicsSVG.getYAxisLabelWidth(RTStrings[maxIndex]) : 0);

      return maxVal + AreaChartGraphicsSVG.getYAxisTitleWidth();
  }


  protected static int getChartRightMarginRT(DBInstance attribute) {
    ArrayList names = new ArrayList();
    // When all five charts have legends, the margin is the widest legend label plus 30; if any
    // legend is null, a fixed 200 is returned. Legends that are all empty give -1 plus 30, which
    // is 29.
    if (attribute.m_hostChart.getChartLegend() != null && attribute.m_hostPagingChart.getChartLegend() != null && attribute.m_waitsChart.getChartLegend() !=  null && attribute.m_sysstatChart.getChartLegend() != null && attribute.m_sysstatBlocksChart.getChartLegend() != null){
        names.addAll (attribute.m_hostChart.getChartLegend());
        names.addAll (attribute.m_hostPagingChart.getChartLegend() );
        names.addAll (attribute.m_waitsChart.getChartLegend() );
        names.addAll (attribute.m_sysstatChart.getChartLegend() );
        names.addAll ( attribute.m_sysstatBlocksChart.getChartLegend() );
        int maxVal = -1;
        for (int i=0; i < names.size(); i++) {
          int curVal = (int)AreaChartGraphicsSVG.getLegendLabelWidth((String)names.get(i));
          if (curVal > maxVal) {
            maxVal = curVal;
          }
        }
        return maxVal + 30;
    }
    return 200;
  }

  protected static int getChartRightMarginHistoric(HistPerfPageBean attribute) {
    ArrayList names = new ArrayList();
    // Combines the four historical legends and returns the widest label width plus 30; all four
    // legends must be non-null here. Empty legends give 29.
    names.addAll (attribute.m_hostChartRunQueue.getChartLegend());
    names.addAll (attribute.m_hostChartPaging.getChartLegend());
    names.addAll (attribute.m_sysstatChart.getChartLegend() );
    names.addAll (attribute.m_waitsChart.getChartLegend() );
    int maxVal = -1;
    for (int i=0; i < names.size(); i++) {
      int curVal = (int) AreaChartGraphicsSVG.getLegendLabelWidth((String)names.get(i));
      if (curVal > maxVal) {
        maxVal = curVal;
      }
    }
    return maxVal + 30;
  }
  /*
  * This method is used to calculate the y-axis label width for historical page when using SVG
  */
  protected static int getChartWidthHistoric(HistPerfPageBean attribute) {
      // Measures each of the four maximum-value strings, not just the longest one, and adds the
      // axis title width to the widest.
      String [] HistoricStrings = {attribute.m_sysstatChart.getMaxValueString(), 
                              attribute.m_hostChartRunQueue.getMaxValueString(),
                              attribute.m_hostChartPaging.getMaxValueString(),
                              attribute.m_waitsChart.getMaxValueString()};
      int maxVal = -1;
      for (int i=0; i<HistoricStrings.length; i++) {
        int curVal = (int)AreaChartGraphicsSVG.getYAxisLabelWidth(HistoricStrings[i]);
        if (curVal > maxVal) {
          maxVal = curVal;
        }
      }
      return maxVal + AreaChartGraphicsSVG.getYAxisTitleWidth();
  }
}
