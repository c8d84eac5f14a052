package oracle.sysman.emo.adm;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

/** 
  * Console DatabaseHome class. An instance of this class represents a db.
 */
public class DatabaseHome extends DBObject
{
  /**
   * Stays "" until setLoginUserName is called, so links built before that end with an empty
   * "&schemaName=" value.
   */
  private String m_userName         = "";

  // Constants for the database objects search URL
  private String DBOBJECTS_SEARCH_PAGE             = resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=schema");
  /**
   * Each search URL is built once per instance by resolveURLPrefix, after the DBObject constructor
   * returns. The base pages differ only in their otype parameter.
   */
  private String DBOBJECTS_SEARCH_PAGE_FOR_DIM     = resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=dimension");
  private String DBOBJECTS_SEARCH_PAGE_FOR_ANALYTIC= resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=analytic");
  private String DBOBJECTS_SEARCH_PAGE_FOR_CUBE    = resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=cube");
  private String DBOBJECTS_SEARCH_PAGE_FOR_MEASFLDR= resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=measfldr");
  private String DBOBJECTS_SEARCH_PAGE_FOR_DM_MFS  = resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=dmMFS");
  private String DBOBJECTS_SEARCH_PAGE_FOR_DM_PDS  = resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=dmPDS");
  private String DBOBJECTS_SEARCH_PAGE_FOR_DM_MAO  = resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=dmMAO");
  private String DBOBJECTS_SEARCH_PAGE_FOR_DM_TASK = resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=dmTask");
  private String DBOBJECTS_SEARCH_PAGE_FOR_DM_MODEL= resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=dmModel");
  private String DBOBJECTS_SEARCH_PAGE_FOR_DM_RESULT= resolveURLPrefix("/database/databaseObjectsSearch?event=search&otype=dmResult");

  /**
   * Status values are compared with equals, so they must match these strings exactly, including
   * case.
   */
  public static final String OPEN_STATUS       = "OPEN"; // Database is opened
  public static final String MOUNTED_STATUS    = "MOUNTED";   // Database is mounted
  public static final String STARTED_STATUS    = "STARTED";   // Database is ready to be mounted
  public static final String DOWN_STATUS       = "DOWN";   // Database has not been started
  public static final String ARCHIVE_LOG_MODE  = "ARCHIVELOG";   // Database is running in ARCHIVELOG mode

  // Target name shown in the home page header
  private String m_targetName;

  /**
   * Constructor
   */
  public
  DatabaseHome()
  {
    // Both attribute sets must be DatabaseHomeAttributes. Every getter below casts
    // getCurrentAttributes() to that type and would throw ClassCastException otherwise.
    super();

    // Reset current attributes and original attributes according to the new type of DBObject
    setCurrentAttributes(new DatabaseHomeAttributes());
    setOriginalAttributes(new DatabaseHomeAttributes());

		return;
	}

  /**
   * Overrides DBObject.getSQLGenerator; the database home has no SQL generator
   */
  public
  EMObjectSQLGenerator getSQLGenerator()
  {
    // Callers get null here, not a generator.
    return (null);
  }

  /**
   * Returns the initializer used to initialize the object
   */
  public
  EMObjectInitializer getInitializer()
  {
    EMObjectInitializer initializer = null;
    int initializationType = this.getInitializationType();
    // Only initialization type 0 is handled; other types get no initializer.
    if(initializationType == 0)
      initializer = DBDatabaseHomeInitializer.getInstance();
    // Null for any initialization type other than 0.
    return(initializer);
  }

  /**
   * Initialize all required attributes of the DatabaseHome.
   */
  public
  void initializeAll() throws AdminObjectException
  {
    this.initialize();
  }

  /**
   * Check if the database version is 10.0 or higher.
   */
  public
    boolean isVersion10iOrHigher()
  {
    // Asks the live connection, so getEMConnection() must be non-null. getVersion_gte10 reads the
    // stored version attribute instead.
    return(getEMConnection().isVersionEqualOrHigher("10.0"));
  }

  /**
   * Get the status of the database instance
   * @return A status described as MOUNTED_STATUS, OPEN_STATUS, STARTED_STATUS, DOWN_STATUS.
   */
  public
  String getStatus()
  {
    DatabaseHomeAttributes currentAttributes = (DatabaseHomeAttributes)getCurrentAttributes();
    return(currentAttributes.m_status);
  }

  /**
   * Get the time when the databse is started
   * @return The database start up time.
   */
  public
  String getStartupTime()
  {
    DatabaseHomeAttributes currentAttributes = (DatabaseHomeAttributes)getCurrentAttributes();
    return(currentAttributes.m_startupTime);
  }

  /**
   * Get the database instance name
   * @return The database instance name.
   */
  public
  String getInstanceName()
  {
    DatabaseHomeAttributes currentAttributes = (DatabaseHomeAttributes)getCurrentAttributes();
    return(currentAttributes.m_instanceName);
  }

  /**
   * Get the host name of the database
   * @return The database host name.
   */
  public
  String getHost()
  {
    DatabaseHomeAttributes currentAttributes = (DatabaseHomeAttributes)getCurrentAttributes();
    return(currentAttributes.m_host);
  }

  /**
   * Get the archive mode of the database instance
   * @return The archive mode
   */
  public
  String getArchiveLogMode()
  {
    String res;

    // The DBMsg class name is the bundle base name, resolved for this object's locale.
    ResourceBundle rb =
       ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    DatabaseHomeAttributes currentAttributes = (DatabaseHomeAttributes)getCurrentAttributes();
    String archiveLogMode = currentAttributes.m_archiveLogMode;
    // A null mode, or any value other than exactly "ARCHIVELOG", is reported as disabled.
    if(archiveLogMode != null && archiveLogMode.equals(ARCHIVE_LOG_MODE))
      res = rb.getString("ARCHIVE_ENABLED");
    else
      res = rb.getString("ARCHIVE_DISABLED");
    return(res);
  }

  /**
   * Get the version of the database instance
   * @return The version of the database.
   */
  public
  String getVersion()
  {
    DatabaseHomeAttributes currentAttributes = (DatabaseHomeAttributes)getCurrentAttributes();
    return(currentAttributes.m_version);
  }

  /**
   * Get the time the info of the database is last updated
   * @return The time formatted as a date.
   */
  public
  String getLastUpdatedTime()
  {
    DatabaseHomeAttributes currentAttributes = (DatabaseHomeAttributes)getCurrentAttributes();
    // m_lastUpdatedTime is milliseconds since the epoch; a value of 0 formats as the epoch
    // instant. The long date and time style uses the JVM default locale and time zone, not
    // getLocale().
    return(DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(new Date(currentAttributes.m_lastUpdatedTime)));
  }

  /**
   * Make sure the database instance is in MOUNTED mode or higher
   * by checking the status value and compare with MOUNTED_STATUS.
   * No status -> false
   * Status indicate SHUTDOWN, STARTED -> false
   * Status indicate MOUNTED, OPENED -> true
   */
  public
  boolean isMountedOrHigher()
  {
    DatabaseHomeAttributes currentAttributes = (DatabaseHomeAttributes)getCurrentAttributes();
    String instStatus = currentAttributes.m_status;
    boolean res = false;
    // A null status counts as below MOUNTED.
    if(instStatus != null)
    {
      // Only MOUNTED and OPEN give true. STARTED, DOWN and any other string give false.
      if(instStatus.equals(MOUNTED_STATUS)||
         instStatus.equals(OPEN_STATUS))
        res = true;
    }
    return(res);
  }

  /**
   * Make sure the database instance is at least in STARTED mode
   * by checking the status value and compare with DOWN_STATUS.
   * No status -> false
   * Status indicate DOWN -> false
   * Otherwise, true
   */
  public
  boolean isStartedOrHigher()
  {
    DatabaseHomeAttributes currentAttributes = (DatabaseHomeAttributes)getCurrentAttributes();
    String instStatus = currentAttributes.m_status;
    boolean res = false;
    if(instStatus != null)
    {
      // Any non-null status other than DOWN counts as started, including values not among the
      // constants above.
      if(!instStatus.equals(DOWN_STATUS))
        res = true;
    }
    return(res);
  }

  /**
   * Get boolean true only if the version of the database instance
   * is greater or equal 10.0 otherwise return boolean false 
   */
  public
  boolean getVersion_gte10()
  {
    DatabaseHomeAttributes currentAttributes = (DatabaseHomeAttributes)getCurrentAttributes();
	boolean isGte10 = false; 
	// A null or blank version gives false without calling compareVersion.
	if( null != currentAttributes.m_version && 0 != currentAttributes.m_version.trim().length() )
	{
		// Only a result of -1 counts as lower. For example, "10.2" against "10.0" gives true, and
		// "9.2" gives false.
		isGte10 = (-1 != VersionUtil.compareVersion(currentAttributes.m_version, "10.0")) ? true : false;
	}
    return isGte10;
  }

  /**
   * Sets the login user name so that the links can be set up properly
   * without an associated DBUser object.
   */
  public void setLoginUserName(String user)
  {
    // The name is appended to every link below as given, without URL encoding. Null shows up as
    // the text "null".
    m_userName = user;
  }

  /**
   * Get server generated URL to see all tables for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getTableLink()
  {
    // Every link is base page + objectType + schemaName. For user SCOTT this gives
    // ".../databaseObjectsSearch?event=search&otype=schema&objectType=TABLE&schemaName=SCOTT".
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"TABLE"+
           "&schemaName="+m_userName);
  }
  
    
  /**
   * Get server generated URL to see all indexes for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getIndexLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"INDEX"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all views for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getViewLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"VIEW"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all synonyms for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getSynonymLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"SYNONYM"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all sequences for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getSequenceLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"SEQUENCE"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all database links for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getDbLinkLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"DATABASE_LINK"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all Packages for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getPackageLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"PACKAGE"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all Package Bodies for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getPackagebodyLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"PACKAGE_BODY"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all Procedures for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getProcedureLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"PROCEDURE"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all Functions for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getFunctionLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"FUNCTION"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all Triggers for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getTriggerLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"TRIGGER"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all Java Sources for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getJavasourceLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"JAVASOURCE"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all Java Classes for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getJavaclassLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"JAVACLASS"+
           "&schemaName="+m_userName);
  }



  /**
   * Get server generated URL to see all ARRAYTYPEs for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getArraytypeLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"ARRAYTYPE"+
           "&schemaName="+m_userName);
  }


  /**
   * Get server generated URL to see all Object Types for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getObjecttypeLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"OBJECTTYPE"+
           "&schemaName="+m_userName);
  }

  /**
   * Get server generated URL to see all Table Types for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getTabletypeLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"TABLETYPE"+
           "&schemaName="+m_userName);
  }

  /**
   * Get the URL link to see the list of Dimension for the login user
   *
   * @return Dimension List URL
   */
  public String getDimensionLink()
  {
    // Uses the dimension page (otype=dimension) rather than the schema page. The cube, measure
    // folder, analytic and DM links below each use their own page as well.
    return(DBOBJECTS_SEARCH_PAGE_FOR_DIM+
           "&objectType="+"DIMENSION"+
           "&schemaName="+m_userName);
  }

  /**
   * Get the URL link to see the list of CUBE for the login user
   *
   * @return Cube List URL
   */
  public String getCubeLink()
  {
    return(DBOBJECTS_SEARCH_PAGE_FOR_CUBE+
           "&objectType="+"CUBE"+
           "&schemaName="+m_userName);
  }


  /**
   * Get the URL link to see the list of CUBE Measure Folder for the login user
   *
   * @return MEASFLDR List URL
   */
  public String getMeasfldrLink()
  {
    return(DBOBJECTS_SEARCH_PAGE_FOR_MEASFLDR+
           "&objectType="+"MEASFLDR"+
           "&schemaName="+m_userName);
  }

  /**
   * Get server generated URL to see all REFRESH GROUP for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getRefGroupLink()
  {
    // Refresh groups and materialized views use the general schema page.
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"REFRESH_GROUP"+
           "&schemaName="+m_userName);
  }

  /**
   * Get server generated URL to see all MATERIALIZED VIEWS for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getMViewLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"MATERIALIZED_VIEW"+
           "&schemaName="+m_userName);
  }

  /**
   * Get server generated URL to see all MATERIALIZED VIEW LOGS for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getMvLogLink()
  {
    return(DBOBJECTS_SEARCH_PAGE+
           "&objectType="+"MATERIALIZED_VIEW_LOG"+
           "&schemaName="+m_userName);
  }


  /**
   * Get the URL link to see the list of ANALYTIC VIEWS for the login user
   *
   * @return OLAP List URL
   */
  public String getAnalyticLink()
  {
    return(DBOBJECTS_SEARCH_PAGE_FOR_ANALYTIC+
           "&objectType="+"ANALYTIC"+
           "&schemaName="+m_userName);
  }

  /**
   * Get server generated URL to see all DM_MFS for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getDM_MFS_Link()
  {
    return(DBOBJECTS_SEARCH_PAGE_FOR_DM_MFS+
           "&objectType="+"DM_MFS"+
           "&schemaName="+m_userName);
  }

  /**
   * Get server generated URL to see all DM_PDS for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getDM_PDS_Link()
  {
    return(DBOBJECTS_SEARCH_PAGE_FOR_DM_PDS+
           "&objectType="+"DM_PDS"+
           "&schemaName="+m_userName);
  }

  /**
   * Get server generated URL to see all DM_MAO for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getDM_MAO_Link()
  {
    return(DBOBJECTS_SEARCH_PAGE_FOR_DM_MAO+
           "&objectType="+"DM_MAO"+
           "&schemaName="+m_userName);
  }

  /**
   * Get server generated URL to see all DM_TASK for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getDM_Task_Link()
  {
    return(DBOBJECTS_SEARCH_PAGE_FOR_DM_TASK+
           "&objectType="+"DM_TASK"+
           "&schemaName="+m_userName);
  }

  /**
   * Get server generated URL to see all DM_MODEL for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getDM_Model_Link()
  {
    return(DBOBJECTS_SEARCH_PAGE_FOR_DM_MODEL+
           "&objectType="+"DM_MODEL"+
           "&schemaName="+m_userName);
  }
  /**
   * Get server generated URL to see all DM_RESULT for the login user
   *
   * @return  URL kicking off the desired event
   */
  public String getDM_Result_Link()
  {
    return(DBOBJECTS_SEARCH_PAGE_FOR_DM_RESULT+
           "&objectType="+"DM_RESULT"+
           "&schemaName="+m_userName);
  }

  public String getTargetName()
  {
    // Null until setTargetName is called. getHeader formats this value.
    return m_targetName;
  }

  public void setTargetName(String instName)
  {
    m_targetName = instName;
  }

  /**
   * Constructs a header String based on the database type
   */
  public String getHeader()
  {
    // Determines the database installation type based on the connection
    EMConnection conn = getEMConnection();

    // With option 2 supported, the header uses the cluster instance name, and the HOMEPAGE_HEADER
    // message is not used.
    if (conn.isOptionSupported((short) 2)) 
    {
      // RAC database
      String instanceName = RacTargetUtil.getRACInstName(conn);
      // This header text is fixed and not read from the resource bundle.
      return new StringBuffer().append("Cluster Database Instance: ").append(instanceName).toString();
    }

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));    

    // The target name fills argument {0} of HOMEPAGE_HEADER. MessageFormat writes a null argument
    // as "null".
    String[] s = {getTargetName()};
    return mf.format(s);
  }

   

}
