/*
 * Loads a RacCluster's home-page fields from the repository, using emd_rac stored procedures and
 * helper classes. initialize is the entry point. For page 1 it fills the overview, databases list,
 * alerts, configuration and job activity. It then optionally loads the component list and always
 * rebuilds the all-targets table. Each step writes its own fields on the RacCluster, and
 * initAllTargets reads m_comps, so initComps must run first. The three stored-procedure steps
 * catch and log their exceptions, leaving fields at their reset or earlier values; the
 * job-activity step has no catch.
 */
package oracle.sysman.emo.rac.cluster;

import java.sql.ResultSet;
import java.sql.Types;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.eml.jobs.GrpJobDataSource;
import oracle.sysman.eml.jobs.GrpJobUIDataSource;
import oracle.sysman.emo.rac.RacDBInitializer;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Holds only static state, the three property keys and the logger; every method is static and
 * works on the RacCluster passed in.
 */
public class RacClusterInitializer 
{

  //Key used to fetch the OS Info property from the cluster target's properties.
  public static String OSInfoPropKey = "OSInfo";
  //Key used to fetch the version property from the cluster target's properties.
  public static String CWVersionPropKey = "Version";
  //Key used to fetch the Hardware Info from the host's properties.
  public static String HWInfoPropKey = "Platform";
  private static Category s_log = Category.getInstance("db.rac");

  /**
    * Main entry method for initializing all fields. It calls initialize with default values.
    * @param attribute RacCluster object
    * @param conn oracle.sysman.util.jdbc.EMConnection object
    */
  public static void initialize(RacCluster attribute,
                                EMConnection conn,
          boolean incComp)
  {
    // Delegates with page 1 and incComp fixed to true, so every section and the component list are
    // loaded.
    initialize(attribute, conn, 1,true);
  }

  /**
   * Main entry method.
   * @param attribute RacCluster object
   * @param conn REP connection object
   * @param pagenum:<br>
   *         1 - Initialize everything in the page.
   *         any other value - Initialize targets table only.
   */
  public static void initialize(RacCluster attribute,
                                EMConnection conn,
          int pagenum,
                                boolean incComp)
  {
	// Any other pagenum skips these sections, so overview, alerts, configuration and job fields
	// keep the values from an earlier call.
	if (pagenum == 1)
	{
		initOverview(attribute, conn);

	    initRacDBList(attribute, conn);

		initAlerts(attribute,conn);

		initRelatedAlerts(attribute,conn);

		initConfiguration(attribute,conn);
				
		initializeJobActivityTable(attribute,conn);
	}

    // initComps runs first, since initAllTargets builds the targets table only once m_comps is set.
    if (incComp)
    {
    	initComps(attribute,conn);
    }
    // Runs on every call; with incComp false it uses m_comps left by an earlier call, and if
    // m_comps was never set it produces an empty list.
    initAllTargets(attribute,conn);


  }


  /* UTILITY Functions */


  /**
   *
   * Initialize Overview Table
   *
   */
  private static void initOverview(RacCluster attribute,
                                   EMConnection conn)
  {
    // Preset so the field reads "-1" when the procedure call below fails before assigning it.
    attribute.m_availPct = "-1";

    OracleCallableStatement stmt = null;

    Exception ex = null;
    String errMsg = "";
    long startTime = 0;
    long endTime = 0;

    try
    {
      String query ="";
      startTime=System.currentTimeMillis();

      query = "begin emd_rac.get_overview_info(?,?,?,?,?,?,?,?); end;";
      // Binds 1 target name and 2 the literal type "cluster"; 3 to 8 are outputs, and only 4, 5
      // and 6 are read after execution.
      stmt = (OracleCallableStatement) conn.prepareCall(query);
      s_log.info("Query: " +query);
      stmt.clearParameters();

      stmt.setString(1,attribute.getTargetName());
      stmt.setString(2,"cluster");
      stmt.registerOutParameter(3, Types.VARCHAR);
      stmt.registerOutParameter(4, Types.DATE);
      stmt.registerOutParameter(5, Types.INTEGER);
      stmt.registerOutParameter(6, Types.NUMERIC);
      stmt.registerOutParameter(7, Types.VARCHAR);
      stmt.registerOutParameter(8, Types.VARCHAR);

      stmt.execute();
      attribute.m_lastUpdatedTime = stmt.getTimestamp(4);
      // Status and the NUMERIC value become strings; for example, status 1 gives "1" and a value
      // of 100 read by getDouble gives "100.0".
      attribute.m_currentStatus = String.valueOf(stmt.getInt(5));
      attribute.m_availPct = String.valueOf(stmt.getDouble(6));

    }
    catch(Exception e)
    {
      ex = e;
      // Failures are only logged; if execute fails, m_availPct stays "-1" and m_lastUpdatedTime
      // keeps its earlier value.
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initOverview(): " + e.toString(), e);
    }
    finally
    {
    	// Inside finally, so the statement goes to JDBCUtil.close on success and on failure alike.
    	JDBCUtil.close(conn, stmt);
    }
  }  //initOverview


  private static void initAlerts(RacCluster attribute,
                                          EMConnection conn)
  {
    // A new list on each call keeps repeated calls from piling up alerts;
    // RacDBInitializer.initAlertsList fills it for this cluster's name and type.
    attribute.m_alerts= new ArrayList();
    RacDBInitializer.initAlertsList(attribute.m_alerts,
    		                              attribute.getTargetName(),
    		                              attribute.getTargetType(),
    		                              conn);
  }

  private static void initRelatedAlerts(RacCluster attribute,
          EMConnection conn)
	{
	}

  /**
   *
   * Initialize Databases table.
   *
   */
  private static void initRacDBList(RacCluster attribute,
                                           EMConnection conn)
  {
      // Reset first so a failed query leaves an empty databases table instead of rows from an
      // earlier call.
      attribute.m_racDBs = new ArrayList();

      ResultSet resultSet = null;
      OracleCallableStatement stmt = null;
      Exception ex = null;
  	String errMsg = "";
  	long startT = 0;
      long endT = 0;

      try
      {
        String query ="";

        startT=System.currentTimeMillis();

        //Call the proc
        query = "begin emd_rac.get_cluster_db_list(?,?,?,?); end;";
        stmt = (OracleCallableStatement) conn.prepareCall(query);
         stmt.clearParameters();

        //Set input params
        stmt.setString(1,attribute.getTargetName());
        stmt.setString(2,attribute.getTargetType());
        // The third input is the member type "rac_database"; the rows come back as a cursor in
        // parameter 4.
        stmt.setString(3,"rac_database");
        stmt.registerOutParameter(4, OracleTypes.CURSOR);

        //Call the proc
        stmt.execute();
        resultSet = stmt.getCursor(4);
        // The null check lets a missing cursor end the loop with an empty list.
        while (resultSet != null && resultSet.next())
        {
          // Each row has five slots, but only 0 (name), 1 (Integer status) and 2 (alert counts)
          // are filled; 3 and 4 stay null.
          Object[] row = new Object[5];
          String targetName = "";
          String targetType = "";
          String typeDisplayName = "";
          int targetAvail = 0;
          int targetStatus = 2;
          int warningAlert = 0;
          int criticalAlert = 0;
          String targetOracleHome = "";
          String lastLoadTime = "";
          String hostName = "";

          targetName = resultSet.getString(1);         row[0] = targetName;
          targetType = resultSet.getString(2);
          typeDisplayName = resultSet.getString(3);
          hostName = resultSet.getString(4);
          targetAvail = resultSet.getInt(5);
          targetStatus = resultSet.getInt(6);          row[1] = new Integer(targetStatus);
          warningAlert = resultSet.getInt(7);
          lastLoadTime = resultSet.getString(8);

          // Column 8 is read as a string only to test for null; a non-null value is reread as a
          // timestamp and formatted in MEDIUM date and time style with the JVM default locale.
          if (lastLoadTime == null)
          {
            lastLoadTime = "Not available";
          }
          else
          {
            lastLoadTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault()).format(resultSet.getTimestamp(8));
          }
          // Warning and critical counts are joined with a colon; for example, 3 warnings and 1
          // critical give "3:1".
          criticalAlert = resultSet.getInt(9);                   row[2] = warningAlert + ":" + criticalAlert;
          targetOracleHome = resultSet.getString(10);
          if (targetOracleHome == null)
          {
            targetOracleHome = "";
          }
          attribute.m_racDBs.add(row);
        }
      }
      catch(Exception e)
      {
        ex = e;
        RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initRacDBList(): " + e.toString(), e);
      }
      finally
      {
    	// The result set is closed before the statement, both in finally.
    	JDBCUtil.close(resultSet);
    	JDBCUtil.close(conn,stmt);
      }
  }  //initRacDBList

  private static void initComps(RacCluster attribute,
          EMConnection conn)
	{
  		// Fresh containers are filled by RacDBInitializer.initComps, which also returns the count
  		// used for m_upNodes.
  		attribute.m_comps = new ArrayList();
		attribute.m_compCols = new Vector();
  		int count = RacDBInitializer.initComps( attribute.m_comps,
						                                    attribute.getTargetName(),
						                                    attribute.getTargetType(),
						           attribute.getLocale(),
						                                    attribute.m_compCols,
						                                    conn,
						                                    false,
						                                    attribute.getBajaContext());

  		// For example, a returned count of 3 with 4 components in m_comps gives "3/4".
  		attribute.m_upNodes = (new Integer(count)).toString() + "/" + attribute.m_comps.size();
	}

  private static void initConfiguration(RacCluster attribute,
          EMConnection conn)
	{
	    try
	    {
	       // The target's properties are read into tgt through MemberRefreshREPUtil, and its child
	       // targets are fetched as the host list.
	       TargetInstance tgt = new TargetInstance(attribute.getTargetType(), attribute.getTargetName());
	       MemberRefreshREPUtil.getPropertiesOfTarget(conn, tgt, null);
	       Vector hosts = MemberRefreshREPUtil.getChildTargetsFromRep(  conn,
	                                                                tgt.getType(),
	                                                                tgt.getName());

	       attribute.m_OSInfo = tgt.getProperty(OSInfoPropKey);
         attribute.m_CWVersion = tgt.getProperty(CWVersionPropKey);
	       //The hardware info is taken from the first host only.
	       if(hosts.size() > 0)
	       {
	         // Only the host at index 0 is consulted; an empty list leaves m_HWInfo unchanged.
	         TargetInstance hst = (TargetInstance)hosts.elementAt(0);
	         attribute.m_HWInfo = hst.getProperty(HWInfoPropKey);
	       }
	     }
	     catch (Exception e)
	     {
	        // Fields assigned before the failure keep their new values, and the rest keep their
	        // old ones.
	        RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initConfiguration(): " + e.toString(), e);
	     }
	}

  private static void initializeJobActivityTable(RacCluster attribute,
          EMConnection conn)
	{
		GrpJobDataSource jobDS = new GrpJobDataSource();
      // There is no try/catch here, so a failure propagates out of initialize and skips the
      // component and targets steps that follow.
      jobDS.initialize ((ServletContext) attribute.getBajaContext().
                        getService (ServletContext.class, null),
                        attribute.getBajaContext().getServletRequest (),
                        attribute.getTargetName(),
                        attribute.getTargetType());
		attribute.m_jobTable = new GrpJobUIDataSource(jobDS);
	}
 
  private static void initAllTargets(RacCluster attribute,EMConnection conn)
  {  
	  // Reset before the null check so the field is always a list, empty when m_comps was never
	  // set.
	  attribute.m_allTargets = new ArrayList();
      if (attribute.m_comps == null)
      {
        return;
      }
      OracleCallableStatement stmt = null;
      ResultSet memberDetailsResult=null;
      Exception ex = null;
      String errMsg = "";
      try
      {
        String query ="";

        //Call the proc
        query = "begin emd_rac.getAllTargetsInCluster(?,?,?,?); end;";
        stmt = (OracleCallableStatement) conn.prepareCall(query);
        s_log.debug("Query: " +query);

        stmt.clearParameters();

        //Set input params
        stmt.setString(1,attribute.getTargetName());
        // The type is bound as the literal "cluster", not as getTargetType().
        stmt.setString(2,"cluster");        
        stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
        stmt.registerOutParameter(4,OracleTypes.CURSOR);

        //Call the proc
        boolean ignore = stmt.execute();
        s_log.debug("ignore: " + ignore);
        
        // Only the cursor in parameter 4 is read; output 3 is registered but not consulted.
        memberDetailsResult = stmt.getCursor(4);

        while (memberDetailsResult != null && memberDetailsResult.next())
        {
          // Each cursor row becomes an eight-slot array: 0 name, 1 host, 2 Oracle home, 3 Integer
          // status, 4 alerts such as "3|1", 5 type display name, 6 last load time, 7 raw target
          // type.
          Vector oneRow = new Vector();    	  
          String targetName = "";
          String targetType = "";
          String typeDisplayName = "";
          String hostName = "";
          int targetAvail = 0;
          int targetStatus = 2;
          int warningAlert = 0;
          int criticalAlert = 0;
          String targetOracleHome = "";
          String lastLoadTime = "";
          String lastLoadTimeSort = "";
          
          targetName = memberDetailsResult.getString(1);
          targetType = memberDetailsResult.getString(2);
          typeDisplayName = memberDetailsResult.getString(3);
          hostName = memberDetailsResult.getString(4);
          targetAvail = memberDetailsResult.getInt(5);
          targetStatus = memberDetailsResult.getInt(6);
          warningAlert = memberDetailsResult.getInt(7);          
          //Format lastLoadTime here only.
          lastLoadTime = memberDetailsResult.getString(8);
          // A null load time stays null in the row; a non-null one is formatted with the cluster's
          // own locale, unlike the default locale used in initRacDBList.
          if (lastLoadTime != null) {
        	  lastLoadTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, attribute.getLocale()).format(memberDetailsResult.getTimestamp(8));
          }          
          criticalAlert = memberDetailsResult.getInt(9);
          targetOracleHome = memberDetailsResult.getString(10);
          
          //Add the rows.
          oneRow.addElement(targetName);
          oneRow.addElement(hostName);
          oneRow.addElement(targetOracleHome);
          oneRow.addElement(new Integer(targetStatus));
          oneRow.addElement(warningAlert + "|" + criticalAlert);
          oneRow.addElement(typeDisplayName);
          oneRow.addElement(lastLoadTime);
          oneRow.addElement(targetType);
          
          // Converted to Object[], so the list holds plain arrays rather than Vectors.
          Object row []=oneRow.toArray();
          attribute.m_allTargets.add(row);          
        }
      }
      catch(Exception e)
      {
        // Rows added before the failure stay in m_allTargets.
        s_log.error(e,e);
      }
      finally{
    	  JDBCUtil.close(memberDetailsResult);
    	  JDBCUtil.close(stmt);
      }
      
        
  }
   
}  //End RacClusterInitializer
