/*
 * Fills an OsmInstance with data read from the management repository. It loads, in turn, the
 * site-map attributes returned as a struct by a PL/SQL call, the Oracle home property, the
 * databases and disk groups that use the instance along with each database's disk-group usage, and
 * the current alerts for the target and for its host. initialize runs these steps in a fixed order
 * because later steps read fields set by earlier ones: the database step binds m_targetGuid and
 * the related-alerts step binds m_hostName. Each step catches its own SQLException and only logs
 * it at debug level, so the next step still runs. Database rows are String arrays, and disk-group
 * rows are Vectors whose columns from index 3 on line up with the database list by index.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import oracle.cabo.servlet.BajaContext;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * All members are static; the public constructor holds no state, and callers use the static
 * initialize entry point.
 */
public class OsmInstanceInitializer {
  public OsmInstanceInitializer() {
  }

  /**
   * Order matters: initializeGeneral must run first because it sets m_targetGuid, which
   * initializeDatabases binds, and m_hostName, which initializeRelatedAlerts binds.
   */
  public static void initialize(OsmInstance attribute, EMConnection con) {
    initializeGeneral(attribute, con);
    initializeOracleHome(attribute, con); 
    initializeDatabases(attribute, con);
    
    // The target alerts and the host alerts are read into separate lists, m_alerts and
    // m_relatedAlerts.
    initializeAlerts(attribute, con);
    initializeRelatedAlerts(attribute, con);
  }

  private static void initializeGeneral(OsmInstance attribute, EMConnection con) {
    OracleCallableStatement stmt = null;
  	// open cursor and fetch rows
  	try {
      // A null connection is turned into an SQLException so that it lands in the same catch below,
      // where it is only logged; the instance fields keep their prior values.
      if(con == null)
        throw new SQLException();

      String getOsmSiteMapInfo = "begin emd_osm.getOsmSiteMapInfo(?,?,?); end;";
      stmt = (OracleCallableStatement)con.prepareCall(getOsmSiteMapInfo);
      
      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      // The third parameter comes back as an object of the named SQL type, which is read as a
      // STRUCT after execute.
      stmt.registerOutParameter(3, Types.STRUCT, "SMP_EMD_OSMSITEMAP_OBJ");
      
      stmt.execute();
      
      STRUCT osmSiteMapObject = (STRUCT) stmt.getSTRUCT(3);
      
      
      Object osmSiteMapAttributes[] = (Object[]) osmSiteMapObject.getAttributes();
      // The attribute positions are fixed by the OSMSITEMAP_* constants, so any other count is
      // rejected. This RuntimeException is not an SQLException, so it propagates out of
      // initialize, although the finally block still closes the statement.
      if (osmSiteMapAttributes.length != OSMSITEMAP_ATTRIBUTES_LENGTH)
      {
        throw new RuntimeException("Error: incorrect number of attributes for dbsitemap");
      }
      
      // Hands the raw attribute array to the overload below, which assigns fields by position.
      initializeGeneral(osmSiteMapAttributes, attribute, con);
    } 
    catch(SQLException e) {
      if(s_log.isDebugEnabled())
        s_log.debug("Failed to initialize object: " + e.getMessage());
    } 
    finally {
      try {
        if (stmt != null)
          stmt.close();
      }
      catch(SQLException se) {}
    }
  } 

  /**
   * Maps each struct attribute to an OsmInstance field by its index, using the string form of the
   * attribute. A null attribute is skipped and leaves that field unchanged. Parsing errors from
   * Double.parseDouble, Timestamp.valueOf or Integer.parseInt are unchecked and are not caught
   * here.
   */
  private static void initializeGeneral(Object[] osmSiteMapAttributes,  OsmInstance current, EMConnection conn)
  {
    for(int i = 0; i < osmSiteMapAttributes.length; i++) 
    {
      if (osmSiteMapAttributes[i] == null) 
      {
        continue;
      }      
      String value = osmSiteMapAttributes[i].toString();
      
      switch(i)
      {
        case OSMSITEMAP_TYPE_DISPLAY_NAME:
          current.m_typeDisplayName = value;
          break;
        case OSMSITEMAP_LAST_UPDATED_TIME:  
          current.m_lastUpdatedTime = value;
          break;
        case OSMSITEMAP_CURRENT_STATUS:
          current.m_currentStatus = value;
          break;
        case OSMSITEMAP_AVAIL_PCT:
          // For example, an attribute whose string form is "99.5" gives m_availPct = 99.5.
          current.m_availPct = Double.parseDouble(value);
          break;
        case OSMSITEMAP_START_TIMESTAMP: 
          // Timestamp.valueOf accepts only the JDBC escape form yyyy-mm-dd hh:mm:ss[.f...] and
          // otherwise throws IllegalArgumentException.
          current.m_startTimestamp = Timestamp.valueOf(value);
          break;
        case OSMSITEMAP_INSTANCE_NAME:
          current.m_instanceName = value;          
          break;          
        case OSMSITEMAP_INSTANCE_STARTTIME:
          current.m_instanceStartTime = Timestamp.valueOf(value);
          break;
        case OSMSITEMAP_INSTANCE_VERSION:
          current.m_instanceVersion = value;
          break;
        case OSMSITEMAP_ALERTLOG_TIMESTAMP:
          current.m_alertLogTimestamp = value;
          break;
        case OSMSITEMAP_ALERTLOG_SEVERITY:
          // The severity must be an integer string; a value such as "2.0" throws
          // NumberFormatException.
          current.m_alertLogSeverity = Integer.parseInt(value);
          break;
        case OSMSITEMAP_HOST_NAME:
          current.m_hostName = value;
          break;
        case OSMSITEMAP_TARGET_GUID:
          // This GUID is the key that initializeDatabases binds as its first parameter.
          current.m_targetGuid = value;
          break;
        // The length check earlier guarantees indices 0 to 11, so nothing reaches this branch.
        default:
          break;
        
      }// switch
      
    }// for

  }
  
  // Initializes information about the databases using this instance
  private static void initializeDatabases(OsmInstance attribute,  EMConnection con)
  {
    // Both lists are reset before the try, so after a failure m_databases and m_diskgroups are
    // empty or partly filled, never left over from an earlier run.
    OracleCallableStatement stmt = null;
   	ResultSet databasesCur = null;
   	//ArrayList<String[]> of database rows
    attribute.m_databases = new ArrayList<String[]>();
    
    ResultSet diskgroupsCur = null;
    //Vector<Vector<String>>
    attribute.m_diskgroups = new Vector<Vector>();
    
    ResultSet dgusageCur = null;
    
    try 
    {
      // As in initializeGeneral, a null connection only produces a debug log entry, and the lists
      // stay empty.
      if(con == null)
       throw new SQLException();
      // param 1: target_guid
      // param 2: database list cursor
      // param 3: disk group list cursor
      // param 4: disk group usage cursor
      String getDatabasesInfo = "begin emd_osm.getDatabasesInfo(?,?,?,?); end;";
      stmt = (OracleCallableStatement)con.prepareCall(getDatabasesInfo);

      // If initializeGeneral did not set m_targetGuid, NULL is bound here.
      stmt.setString(1, attribute.m_targetGuid);  
      stmt.registerOutParameter(2, OracleTypes.CURSOR);
      stmt.registerOutParameter(3, OracleTypes.CURSOR);
      stmt.registerOutParameter(4, OracleTypes.CURSOR);
      
      stmt.execute();
      
      databasesCur = (ResultSet) stmt.getCursor(2);
      diskgroupsCur = (ResultSet) stmt.getCursor(3);
      dgusageCur = (ResultSet) stmt.getCursor(4);
      
      // The three cursors are consumed in this order on purpose. Disk-group rows need the final
      // database count to create one zero column per database. Usage rows need both lists in place
      // to find their indices.
      while(databasesCur.next())
      {
        initializeDatabases(databasesCur, attribute.m_databases, attribute.getBajaContext());
      }
      
      while(diskgroupsCur.next())
      {        
        // Passing the current database count keeps each disk-group row at 3 + dbCount columns.
        initializeDiskGroups(diskgroupsCur, attribute.m_diskgroups, attribute.m_databases.size());
      }
      while(dgusageCur.next())
      {        
        // This step may append unmonitored databases, which widens every disk-group row by one
        // column.
        updateDatabaseDGUsage(dgusageCur, attribute);
      }
    }
    catch(SQLException e)
    {
      if(s_log.isDebugEnabled())
        s_log.debug("Failed to initialize object: " + e.getMessage());
    }
   	finally 
    {
   	  // If stmt.close throws, the three JDBCUtil.close calls after it are skipped, because they
   	  // share this try block.
   	  try 
      {
        if (stmt != null)
          stmt.close();
       	JDBCUtil.close(databasesCur); 
       	JDBCUtil.close(diskgroupsCur);
       	JDBCUtil.close(dgusageCur);
      }
      catch(SQLException se) 
      {
      }
    }
  }

  // initializes one database row of the monitoring page data
  private static void initializeDatabases(ResultSet databasesCur,  ArrayList dbs, BajaContext context) throws SQLException 
  {
    // Cursor column 10 is not read; the database name used for matching comes from column 11.
    String dbTargetName = databasesCur.getString(1);
    String dbTargetType = databasesCur.getString(2);
    String displayName = databasesCur.getString(3);
    String lastUpdatedTime = databasesCur.getString(4);
    int cpuUtilPct = databasesCur.getInt(5);
    int targetAvail = databasesCur.getInt(6);
    int targetStatus = databasesCur.getInt(7);
    int warningAlert = databasesCur.getInt(8);
    int criticalAlert = databasesCur.getInt(9);    
    String dbName = databasesCur.getString(11);
    
    // A row with a blank target name adds nothing. If usage rows later name that database, it is
    // added through addUnMonitoredDB instead.
    if(dbTargetName == null || dbTargetName.trim().equals("")) 
    {
      return;
    }

    // <row>
    //  Col# -> <value>
    //    0     DatabaseName
    //    1     Disk groups used
    //    2     Distribution
    //    3     avail (in pct)
    //    4     status
    //    5     WarningAlerts 
    //    6     CriticalAlerts
    //    7     Diagnostics
    //    8     Availability
    //    9     Status
    //   10     DatabaseName (hidden, used for lookups)
    // </row>  
    
    String[] row = new String[11];
    
    // The columns follow the row layout described above. Only index 10 is used to match rows in
    // updateDatabaseDGUsage.
    row[0] = displayName;
    row[1] = "";
    // The "0" seed must stay parseable by the locale NumberFormat in updateDatabaseDGUsage, which
    // adds gigabytes to it.
    row[2] = "0"; // updated from the disk group usage
    row[3] = String.valueOf(targetAvail);
    // MetricUtil turns the status code into an availability icon destination for the current
    // request.
    row[4] = MetricUtil.getAvailShortIconDest(context.getServletRequest(), targetStatus);
    row[5] = String.valueOf(warningAlert);
    row[6] = String.valueOf(criticalAlert);
    
    HashMap props = new HashMap(); 
    props.put("target", dbTargetName);
    props.put("type", dbTargetType);
    // The context must be an OurBajaContext, because the servlet context is taken from it; any
    // other BajaContext fails the cast.
    row[7] = IntegrationManager.getTargetHomepageURL(((OurBajaContext)context).getServletContext(),
                                                     context.getServletRequest(), dbTargetType, props);
    // Both destinations point at the database's monitoring pages: the availability overview by day
    // and the current status.
    row[8] = TargetUtil.getDestination(context.getServletRequest(), null, dbTargetName,
                                       dbTargetType, null, "monitoring/availOverview",
                                       "byDay");
    row[9] = TargetUtil.getDestination(context.getServletRequest(), null, dbTargetName,
                                       dbTargetType, null, "monitoring/statusCurrent",
                                       null);
    // The database name, not the display name, is the lookup key that matches usage rows to this
    // row.
    row[10] = dbName;
    dbs.add(row);
  }

  // initializes one disk group row of the page data
  // row -> col # = value:
  //  0   DiskGroupName
  //  1   Free(MB)
  //  2   Used(MB)
  // 3-..   Used(by <specified db>) (for each db)
  private static void initializeDiskGroups(ResultSet diskgroupsCur, Vector dgs, int dbsLength) throws SQLException
  {
    // getInt returns 0 for SQL NULL, so a disk group with a null size or free value gets 0 in the
    // sums below.
    String dgName = diskgroupsCur.getString(1);    
    int dgSize = diskgroupsCur.getInt(2);
    int freeSize = diskgroupsCur.getInt(3);
    
    // Disk groups with blank names are dropped, so usage rows for them are later ignored as
    // unknown.
    if (dgName == null || dgName.trim().equals(""))
    {
      return;
    }
    
    Vector row = new Vector();
    
    row.addElement(dgName);
    row.addElement(String.valueOf(freeSize));
    // Used space is size minus free; for example, size 1000 and free 300 store "300" at index 1
    // and "700" at index 2.
    row.addElement(String.valueOf(dgSize - freeSize));

    // Adds one "0" per database so that column 3 + i holds the usage of m_databases entry i.
    for(int i = 0; i < dbsLength; i++) {
      row.addElement("0");
    }
    
    dgs.addElement(row);
  }

  // insert data on the database that is using dg but is not managed by EM to DB list in attribute  
  // adjust disk group info (add column in groups vector)
  private static void addUnMonitoredDB(OsmInstance attribute, 
                                       String dbName)
  {
    // Builds a row for a database that appears only in the usage data. The monitoring columns are
    // null, so the page has no status, alerts or links for it.
    String[] row = new String[11];

    row[0] = dbName;
    row[1] = "";
    row[2] = "0"; // updated from the disk group usage
    row[3] = null; // avail (in pct)
    row[4] = null; // status
    row[5] = null; // WarningAlerts 
    row[6] = null; // CriticalAlerts
    row[7] = null; // Diagnostics
    row[8] = null; // Availability
    row[9] = null; // Status
    row[10] = dbName;// DatabaseName (hidden, used for lookups)    
    
    // The row is appended at the end, which is why the caller takes size() - 1 as its index.
    attribute.m_databases.add(row);

    // Every disk-group row gains one zero column, which keeps column 3 + i aligned with database i
    // after the append.
    for(int i = 0; i < attribute.m_diskgroups.size(); i++)
    {
      Vector dgRow = (Vector)attribute.m_diskgroups.elementAt(i);
      dgRow.addElement("0");
    }
  }
  
  // gets usage information for database and disk group using dg query data:
  // in col 1 - disk group name
  // in col 2 - database name
  // in col 3 - size in mb
  //
  // updates diskgroups, databases information
  private static void updateDatabaseDGUsage(ResultSet result, OsmInstance attribute) throws SQLException
  {
    // Each usage row names one disk group, one database and the megabytes that database uses in
    // that group. Both names must be non-null, because getIndex calls equals on them.
    String dgName = result.getString(1);
    String dbName = result.getString(2);
    int totalMB = result.getInt(3);

    int dbIndex = getIndex(dbName, attribute.m_databases, 10);
    int dgIndex = getIndex(dgName, attribute.m_diskgroups, 0);
    
    // An unknown disk group is skipped before any database is added, so such a row never creates
    // an unmonitored database entry.
    if(dgIndex < 0)
    {
      // unknown disk group, nothing to update
      return; 
    }
    
 
    Vector dgRow = (Vector)attribute.m_diskgroups.elementAt(dgIndex);
    
    // the database using the dg may not be monitored by EM
    if(dbIndex < 0)
    {        
      addUnMonitoredDB(attribute, dbName);
      // The database was just appended, so it is the last entry.
      dbIndex = attribute.m_databases.size() - 1;
    }
    
    // adjust used space on the dg
    dgRow.setElementAt(String.valueOf(Integer.parseInt((String)dgRow.elementAt(3 + dbIndex)) + totalMB), 3 + dbIndex);
    // Column 2 starts as total used space and has each database's share taken out, so it ends as
    // used space not attributed to any listed database. For example, 700 minus 250 gives 450.
    if(Integer.parseInt((String)dgRow.elementAt(2)) >= totalMB)
    {
      dgRow.setElementAt(String.valueOf(Integer.parseInt((String)dgRow.elementAt(2)) - totalMB), 2);
    }
    else
    {
      // If the share exceeds the remaining used figure, the value is left as it is rather than
      // going negative.
      dgRow.setElementAt((String)dgRow.elementAt(2), 2);
    }
    
    // adjust db at row dbIndex
       
    String[] dbRow = (String[])attribute.m_databases.get(dbIndex);
    // Builds a comma-separated list of disk-group names. For example, "DATA" becomes "DATA, FRA"
    // when a second group is seen; a repeated usage row repeats the name.
    if(dbRow[1] != null && !dbRow[1].equals("")) // set DG Names used by DB
    {
      dbRow[1] += (", " + dgName);
    }
    else
    {
      dbRow[1] = dgName;
    }   
    
    // adjust DB usage (sum usage for each dg)
    double totalGB = totalMB;
    // Converts megabytes to gigabytes; for example, 1536 MB gives 1.5.
    totalGB = totalGB/1024;    
    // The column holds locale-formatted text, so both reading and writing use the same locale
    // instance, limited to two fraction digits.
    NumberFormat fmt = NumberFormat.getInstance(attribute.getLocale());
    fmt.setMaximumFractionDigits(2);       
    // the previous total was written with the same locale format
    Number previousTotal = fmt.parse(dbRow[2], new ParsePosition(0));
    double tempTotal = (previousTotal != null ? previousTotal.doubleValue() : 0) + totalGB;
    // For example, a previous value of 1.5 plus 0.25 is written back as "1.75" in the instance
    // locale's format.
    dbRow[2] = fmt.format(tempTotal);
  }

  // gets index of array with row[compareIndex] as value
  private static int getIndex(String value, ArrayList list, int compareIndex)
  {
    // Linear search that returns the first row whose column compareIndex equals value, or -1 if
    // none matches. The list must hold String[] rows long enough for that index.
    for (int i = 0; i < list.size(); i++)
    {
      String[] row = (String[])list.get(i);
      if(value.equals(row[compareIndex]))
      {
        return i;
      }
    }
    return -1;
  }
  
  // gets index of vector with row[compareIndex]
  private static int getIndex(String value, Vector list, int compareIndex)
  {
    // Same search over a Vector of Vector rows. updateDatabaseDGUsage calls it with index 0, the
    // disk-group name.
    for (int i = 0; i < list.size(); i++)
    {
      Vector row = (Vector)list.get(i);
      if(value.equals((String)row.elementAt(compareIndex)))
      {
        return i;
      }
    }
    return -1;
  }
    
  /**
   * Reads the OracleHome target property, joining properties to targets by GUID after selecting
   * the target by name and type.
   */
  private static void initializeOracleHome(OsmInstance attribute,  EMConnection con) {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try {
      if(con == null) {
        throw new SQLException();
      }
      stmt = con.prepareCall("select p.property_value, t.DISPLAY_NAME, t.TYPE_DISPLAY_NAME "
                   + "from mgmt_target_properties p, mgmt_targets t "
                   + "where t.target_name=? and t.target_type=? "
                   + "and  t.target_guid = p.target_guid "
                   + "and p.property_name='OracleHome'");

      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      
      result = stmt.executeQuery();
      // Only the first matching row is used. With no row, m_oracleHome keeps whatever value it had
      // before.
      if (result.next()) {
        initializeOracleHome(result, attribute);
      }
    } 
    catch(SQLException e) {
      if(s_log.isDebugEnabled()) {
        s_log.debug("Failed to initialize object: " + e.getMessage());
      }
    } 
    finally {
      try {
      	if (stmt != null) {
      	  stmt.close();
        }
        JDBCUtil.close(result); 
      }
      catch (SQLException sqle) {
      }
    }
  } 
  
  private static void initializeOracleHome(ResultSet result, OsmInstance current) {
    try {
      current.m_oracleHome = result.getString(1);
      // A NULL property value is stored as an empty string, so readers of m_oracleHome do not get
      // null from this path.
      if(current.m_oracleHome == null) {
        current.m_oracleHome = "";
      }
    }
    catch (SQLException se) {
      if(s_log.isDebugEnabled()) {
        s_log.debug("Failed initialize OracleHome location: " + se.getMessage());
      }
    }
  }
  
  /**
   * Initializes alerts for OSM target instance attribute
   */
  
  private static void initializeAlerts(OsmInstance attribute, 
                                       EMConnection con) {
    // The list is created before the try and assigned in finally, so m_alerts is always set to a
    // list, which is empty or partial when the query fails.
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    ArrayList al = new ArrayList();
    
    try {
      // Unlike the other steps, this one logs the null connection itself before raising the
      // exception that the catch logs again.
      if(con == null) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("OSM Connection is null");
        }
        throw new SQLException();
      }
    
      // The query outer-joins the current metric values, so alerts without a current value still
      // appear. A metric matches when each category property equals the target's or is a single
      // blank. ORDER BY 1 desc sorts by severity_code descending.
      String targetStatiStmt;


      /* The rows are ordered in non-ascending order of severity, this is crucial
         for displaying correct information. */

    
        targetStatiStmt = "select severity_code, message, b.collection_timestamp, d.value, "+
                          "d.collection_timestamp, metric_name, metric_column, "+
                          "b.key_value, c.metric_label, c.column_label, "+
                          "a.target_name, b.message_nlsid, b.message_params "+
                          "from mgmt_targets a, mgmt_current_severity b, "+
                          "mgmt_metrics c, mgmt_current_metrics d "+
                          "where a.target_guid = b.target_guid and "+
                          "b.metric_guid = c.metric_guid and "+
                          "b.metric_guid = d.metric_guid(+) and "+
                          "b.target_guid = d.target_guid(+) and "+
                          "b.key_value = d.key_value(+) and "+  
                          "a.target_name = ? and a.target_type = ? and "+    
                          "c.type_meta_ver = a.type_meta_ver AND "+
                          "(c.category_prop_1 = a.category_prop_1 OR "+
                          "          c.category_prop_1 = ' ')      AND "+
                          "(c.category_prop_2 = a.category_prop_2 OR "+
                          "           c.category_prop_2 = ' ')      AND "+
                          "(c.category_prop_3 = a.category_prop_3 OR "+
                          "           c.category_prop_3 = ' ')      AND "+
                          "(c.category_prop_4 = a.category_prop_4 OR "+
                          "           c.category_prop_4 = ' ')      AND "+
                          "(c.category_prop_5 = a.category_prop_5 OR "+
                          "           c.category_prop_5 = ' ') "+
                          "ORDER BY 1 desc";

    
      // Target name and type are bound as parameters; the rest of the query text is constant.
      sqlStmt = con.prepareStatement(targetStatiStmt);
        
      sqlStmt.setString(1, attribute.getTargetName());
      sqlStmt.setString(2, attribute.getTargetType());
      
      resultSet = sqlStmt.executeQuery();    
    
      // Each row is passed to DBInstanceInitializer.initializeAlerts together with the shared
      // list, the target type, the locale and the request.
      while(resultSet.next()) {
        DBInstanceInitializer.initializeAlerts(resultSet, al, 
                                               attribute.getTargetType(),
                                               attribute.getLocale(),
                                               attribute.getBajaContext().getServletRequest());
      }
    } catch(SQLException e) {
       if(s_log.isDebugEnabled()) {
         s_log.debug("Failed to initialize object: " + e.getMessage());
       }
    } finally {
      // Runs even on failure, so rows gathered before an exception are kept.
      attribute.m_alerts = al;
      try {     
        if (sqlStmt != null) {
          sqlStmt.close();
        }
        JDBCUtil.close(resultSet);
      } catch(SQLException se) {
      }
    }
  }

  /**
   * Initializes related alerts
   */
  
  private static void initializeRelatedAlerts(OsmInstance attribute, 
                                              EMConnection con) {
    // Same alert query as initializeAlerts, but run against the host target whose name
    // initializeGeneral stored in m_hostName.
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    ArrayList al = new ArrayList();
      
    try {
      if(con == null) {
        if  (s_log.isDebugEnabled()) {
          s_log.debug("OSM connection null");
        }
        throw new SQLException();
      }

    /* The rows are ordered in non-ascending order of severity, this is crucial
       for displaying correct information. */
    
    String targetStatiStmt = 
                "select severity_code, message, b.collection_timestamp, d.value, "+
                "d.collection_timestamp, metric_name, metric_column, "+
                "b.key_value, c.metric_label, c.column_label, "+
                "a.target_name, b.message_nlsid, b.message_params "+
                "from mgmt_targets a, mgmt_current_severity b, "+
                "mgmt_metrics c, mgmt_current_metrics d "+
                "where a.target_guid = b.target_guid and "+
                "b.metric_guid = c.metric_guid and "+
                "b.metric_guid = d.metric_guid(+) and "+
                "b.target_guid = d.target_guid(+) and "+
                "b.key_value = d.key_value(+) and "+  
                "a.target_name = ? and a.target_type = 'host' and "+    
                "c.type_meta_ver = a.type_meta_ver AND "+
                "(c.category_prop_1 = a.category_prop_1 OR "+
                "          c.category_prop_1 = ' ')      AND "+
                "(c.category_prop_2 = a.category_prop_2 OR "+
                "           c.category_prop_2 = ' ')      AND "+
                "(c.category_prop_3 = a.category_prop_3 OR "+
                "           c.category_prop_3 = ' ')      AND "+
                "(c.category_prop_4 = a.category_prop_4 OR "+
                "           c.category_prop_4 = ' ')      AND "+
                "(c.category_prop_5 = a.category_prop_5 OR "+
                "           c.category_prop_5 = ' ') "+
                "ORDER BY 1 desc";

      sqlStmt = con.prepareStatement(targetStatiStmt);
      // If m_hostName is null, NULL is bound, and target_name = NULL matches no rows, leaving an
      // empty list.
      sqlStmt.setString(1, attribute.m_hostName);

      resultSet = sqlStmt.executeQuery();    
    
      while(resultSet.next()) {
        // The type passed is the literal "host", matching the fixed target_type in the query.
        DBInstanceInitializer.initializeAlerts(resultSet, al, "host",
                                               attribute.getLocale(),
                                               attribute.getBajaContext().getServletRequest());
      }
    } catch(SQLException e) {
       if(s_log.isDebugEnabled()) {
         s_log.debug("Failed to initialize object: " + e.getMessage());
       }
    } finally {
      // As with m_alerts, m_relatedAlerts is always assigned a list, even when the query fails.
      attribute.m_relatedAlerts = al;
      try {     
        if (sqlStmt != null) {
          sqlStmt.close();
        }
        JDBCUtil.close(resultSet);
      } catch(SQLException se) {
      }
    }
  }

  /**
   * Every failure path in this class logs only at debug level and only when debug is enabled.
   */
  private static Category s_log = Category.getInstance(
    "oracle.sysman.emo.adm.osm.OsmInstanceInitializer");

  /**
   * Positions of the attributes in the site-map struct, used as the switch cases in
   * initializeGeneral.
   */
  final static int OSMSITEMAP_TYPE_DISPLAY_NAME = 0;
  final static int OSMSITEMAP_LAST_UPDATED_TIME = 1;
  final static int OSMSITEMAP_CURRENT_STATUS = 2;
  final static int OSMSITEMAP_AVAIL_PCT = 3;
  final static int OSMSITEMAP_START_TIMESTAMP = 4;
  final static int OSMSITEMAP_INSTANCE_NAME = 5; 
  final static int OSMSITEMAP_INSTANCE_STARTTIME = 6;
  final static int OSMSITEMAP_INSTANCE_VERSION = 7; 
  final static int OSMSITEMAP_ALERTLOG_TIMESTAMP = 8;
  final static int OSMSITEMAP_ALERTLOG_SEVERITY = 9;
  final static int OSMSITEMAP_HOST_NAME = 10;
  final static int OSMSITEMAP_TARGET_GUID = 11;
  /**
   * The exact attribute count that initializeGeneral requires before mapping any attribute.
   */
  final static int OSMSITEMAP_ATTRIBUTES_LENGTH = 12;
  
  private static int NUM_UNAVAILABLE = -1;
}
