/*
 * Gathers the string and integer constants shared by the database configuration pages and
 * handlers: page numbers with their page names, request and bean keys, property and column names,
 * target type names and flag values. Other classes read them directly. DBConfigAttributes takes
 * NO, SYSDBA, NORMAL and DBSNMP as field defaults, DBConfigIntg registers its handler under
 * ORACLE_DB, and DBTargetConfigHandler reads TYPE, TARGET and CLUSTER_TYPE from its parameter map.
 * Several constants share one value, so code comparing by value cannot tell them apart.
 */
package oracle.sysman.db.conf;

/***
 * Data container class used to store various constants 
 * needed for plugging in Config into other jsp pages without 
 * any side effects.
 **/

public class DBConfigConstants
{
  // Page Path
  public static final String PAGE_PATH                = "database/config/";
  /**
   * Not under PAGE_PATH; it points into a different directory.
   */
  public static final String ADD_TARGET_PAGE          = "admin/rep/emdConfig/targetAddSelectHost";
  
  // Page Nos
  public static final int PROPERTIES_PAGE_NO          = 0;
  /**
   * Page numbers run from 0 to 16 with no gaps or repeats, and each has a matching page name
   * below, from PROPERTIES_PAGE_NO 0 with PROPERTIES_PAGE up to SYNC_DRILLDOWN_PAGE_NO 16 with
   * SYNC_DRILLDOWN_PAGE. A new page needs both a new number and a new name.
   */
  public static final int MONITOR_PAGE_NO             = 1;
  public static final int PACKAGES_PAGE_NO            = 2;
  public static final int PARAMETERS_PAGE_NO          = 3;
  public static final int CREDENTIALS_PAGE_NO         = 4;
  public static final int SUMMARY_PAGE_NO             = 5;
  public static final int PROGRESS_PAGE_NO            = 6;
  
  public static final int METRICS_PAGE_NO              = 7;
  public static final int TABLE_SPACE_PAGE_NO         = 8;

  public static final int DISCOVER_PAGE_NO            = 9;
  public static final int DISCOVERY_PROGRESS_PAGE_NO  = 10;
  public static final int METRICST_PAGE_NO            = 11;
  public static final int ERROR_PAGE_NO               = 12;

  /**
   * Values 13 to 16 close the range, so the next free page number is 17.
   */
  public static final int RAC_INST_PROPERTIES_PAGE_NO = 13;
  public static final int CLUSTER_PAGE_NO             = 14;
  public static final int CONFIRM_CONTINUE_PAGE_NO    = 15;
  public static final int SYNC_DRILLDOWN_PAGE_NO      = 16;
                                                  
  
  // URLs
  public static final String PROPERTIES_PAGE      = "properties";
  /**
   * Several page names equal other keys in this class: PROGRESS_PAGE matches PROGRESS, ERROR_PAGE
   * matches ERROR_ERRORTYPE, CLUSTER_PAGE matches CLUSTER_TYPE and SYNC_DRILLDOWN_PAGE matches
   * SYNC_DRILLDOWN.
   */
  public static final String MONITOR_PAGE         = "monitor";
  public static final String PACKAGES_PAGE        = "packages";
  public static final String PARAMETERS_PAGE      = "parameters";
  public static final String CREDENTIALS_PAGE     = "credentials";
  public static final String SUMMARY_PAGE         = "summary";
  public static final String PROGRESS_PAGE        = "progress";

  public static final String METRICS_PAGE           = "metrics";
  public static final String TABLE_SPACE_PAGE       = "selectTablespace";

  public static final String DISCOVER_PAGE           = "discover";
  public static final String DISCOVERY_PROGRESS_PAGE = "discoveryProgress";
  public static final String METRICST_PAGE           = "metricst";
  public static final String ERROR_PAGE               = "error";
  public static final String RAC_INST_PROPERTIES_PAGE = "racInstProperties";
  public static final String CLUSTER_PAGE             = "cluster";
  public static final String CONFIRM_CONTINUE_PAGE    = "confirmContinue";
  public static final String SYNC_DRILLDOWN_PAGE      = "syncDrilldown";

  // Beans
  public static final String REFRESH             = "refresh";
  public static final String SYNC                = "sync";
  public static final String SYNC_DRILLDOWN      = "syncDrilldown";
  public static final String DEFAULT_BEAN        = "defaultBean";
  public static final String CONFIG_BUNDLE       = "configBundle";
  public static final String CONFIG_SYNC_BUNDLE  = "configSyncBundle";
  public static final String DBCONFIG            = "DBConfig";
  public static final String STEP                = "step";
  public static final String PROGRESS            = "progress";
  
  public static final String INSTALL_SP          = "installSP";
  public static final String ISGE92              = "isGT92";
  public static final String ISCJOB              = "iscjob";
  public static final String ISPJOB              = "ispjob";
  public static final String CANCEL_URL            = "returnUrl";
  public static final String IS_JOB            = "isJob";
  
  public static final String ISTIP	             = "isTip";
  public static final String ISTIP_MSG           = "isTipMsg";

  // if the database is 9.0 or above
  public static final String ISGE90              = "isGE90";
  
  /**
   * INSTALL_DM and INSTALL_DMO are distinct keys that differ only by a trailing letter.
   */
  public static final String INSTALL_DM          = "installDM";
  public static final String INSTALL_DMO         = "installDMO";
  public static final String TABLESPACE          = "tablespace";
  
  // variables used on Summary page
  public static final String ERRORS               = "errors";
  public static final String INFO                 = "info";
  /**
   * Only two error-type values are defined here, "error" and "none".
   */
  public static final String ERROR_ERRORTYPE      = "error";
  public static final String NOERROR_ERRORTYPE    = "none";
  
  public static final String TITLE_TEXT          = "titleText";
  public static final String MSG_TEXT            = "mainText";

  public static final String PASSWORD            = "Password";
  /**
   * Most values match DBConfigAttributes field names without the m_ prefix, for example
   * dbmPassword for m_dbmPassword and spColInterval for m_spColInterval. spConfirmPassword and
   * spPurgeInterval have no field of that name there.
   */
  public static final String DBSNMP_PASSWORD     = "dbmPassword";
  public static final String PERFSTAT_Password   = "spPassword";
  public static final String PERFSTAT_CONFIRMPWD = "spConfirmPassword";
  public static final String Default_Tablespace  = "spDefTbsp";
  public static final String Temporary_Tablespace= "spTmpTbsp";
  public static final String Collection_Interval = "spColInterval";
  public static final String Purge_Interval      = "spPurgeInterval";
  public static final String Host_Username       = "hostUserName";
  public static final String Host_Password       = "hostPassword";
  
  public static final String NAME                 = "name";
  
  // drop down names/values
  public static final String CONFIG_DEST               = "configDest";
  public static final String CONFIG_ICON               = "configIcon";

  public static final String METRIC_DEST               = "metricDest";


  // Needed for various validations etc.
  public static final int DEFAULT_LEVEL = 0;
  /**
   * MIN_LEVEL and DEFAULT_LEVEL are both 0, the same as the starting m_spColLevel in
   * DBConfigAttributes.
   */
  public static final int MIN_LEVEL     = 0;
  
  // strings used by jsp
  public static final String DB_TYPE_DISPLAY_NAME = "Database";
  /**
   * DATABASE_HOST, DATABASE_PORT and DATABASE_SID are the target property names
   * DummyRACInstConfigUI reads from the repository. DATABASE_HOST equals MACHINENAME_ATTR,
   * DATABASE_PORT equals PORT and DATABASE_USERNAME equals USER_NAME.
   */
  public static final String DATABASE_HOST = "MachineName"; 
  public static final String DATABASE_PORT = "Port";
  public static final String DATABASE_SID = "SID";
  public static final String DATABASE_USERNAME = "UserName";
  /**
   * Differs from PASSWORD only by case, so only a case-sensitive lookup keeps the two apart.
   */
  public static final String DATABASE_PASSWORD = "password";
  public static final String DATABASE_ROLE     = "Role";
  public static final String USER               = "user";
  public static final String SYS_PASSWORD      = "sysUserPassword";

  // ui flags
  public static final int JOB_QUEUE_PROCESSES  = 2;

  public static final String CTXTYPE      = "ctxType";
  public static final String EVENT        = "event";
  public static final String PAGENAME     = "pageName";
  public static final String TARGET       = "target";
  public static final String VALUE        = "value";
  
  /**
   * MODE, ADD and EDIT have the same values as the private copies in DBTargetConfigHandler, which
   * puts mode=add or mode=edit into the URL parameter map. Changing one set without the other
   * makes the pages and the handler disagree on the key or its values.
   */
  public static final String MODE           = "mode";
  public static final String ADD            = "add";
  public static final String EDIT           = "edit";
  public static final String EMD_URL        = "emdUrl";
  /**
   * These are colon-delimited fragments; PROPS_TABLE_UI_LEN and LENGTH are both ":length", so
   * either one yields the same key.
   */
  public static final String PROPS_TABLE_UI = ":propTab:";
  public static final String PROPS_TABLE_UI_LEN = ":length";
  public static final String SELECTED       = ":selected:";
  public static final String LENGTH         = ":length";
  public static final String CONFIG         = ":c";
  public static final String SIZE           = "size";
  public static final String SOURCE         = "source";
  public static final String GOTO           = "goto";
  public static final String FINISH         = "finish";
  public static final String FINISH_PROPS   = "finish_props";
  public static final String CANCEL         = "cancel";
  public static final String TEST_CONN      = "testConn";
  public static final String VIEW_JOB       = "viewJob";
  public static final String VIEW_THRES       = "view_thres";
  public static final String VIEW_REC_THRES   = "view_rec_thres";
  public static final String VIEW_COMP_THRES  = "view_comp_thres";

  public static final String OK             = "ok";
  public static final String SELECT_DEF_TBSP  = "selectDefTbsp";
  public static final String SELECT_TMP_TBSP  = "selectTmpTbsp";
  public static final String SHOW_METRICS       = "showMetrics";

  public static final String DB             = "db";
  public static final String LISTENER       = "listener";
  public static final String OSM            = "osm";
  public static final String OK_T           = "ok_t";
                                            
  public static final String GOTO_INST      = "gotoInst";

  public static final String SHOW_CLUSTER_FOUND_PAGE  = "showClusterFoundPage";

  // target prop names
  public static final String TARGET_DISPLAY_NAME   = "targetName";
  /**
   * TARGET_DISPLAY_NAME and TARGET_DISPLAY_TYPE hold targetName and targetType. They are distinct
   * from TARGET and TYPE ("target" and "type"), which DBTargetConfigHandler reads from its map.
   */
  public static final String HOST_NAME = "hostName";
  public static final String TARGET_DISPLAY_TYPE   = "targetType";

  public static final String INSTANCE_TYPE = "INSTANCE";

  // prop names for the properties table
  public static final String PROP_SECRET = "propSecret";
  /**
   * Keys for the columns of one properties-table row; PROP_SECRET and IS_SECRET are separate keys.
   */
  public static final String IS_SECRET   = "isSecret";
  public static final String PROP_VALUE  = "propValue";
  public static final String IS_REQUIRED = "isRequired";
  public static final String IS_READONLY = "isReadOnly";
  public static final String DISP_NAME   = "dispName";
  public static final String PROP_NAME   = "propName";

  /**
   * DBSNMP is the default for both m_monitorUser and m_defaultUser in DBConfigAttributes.
   */
  public static final String DBSNMP = "dbsnmp";
  public static final String TARGET_PROPERTY_LIST_TYPE = "MGMT_TARGET_PROPERTY_LIST";
  public static final String TARGET_PROPERTY_TYPE      = "MGMT_TARGET_PROPERTY";
  public static final String COLLECTION_IDS            = "MGMT_COLLECTION_IDS";
  public static final String COLLECTION_ID             = "MGMT_COLLECTION_ID";

  /**
   * YES is "1" and NO is "0". NOTHING and PARTIAL below have the same values, and COMPLETE equals
   * UNINSTALL, so a stored "1" reads as YES or PARTIAL depending on which constant the code
   * compares it with.
   */
  public static final String YES = "1";
  public static final String NO  = "0";
  /**
   * EXPANDED_KEY, COLLAPSED_KEY and LEAF_KEY are three distinct values; LEAF_KEY is the word "no",
   * not the NO flag "0".
   */
  public static final String EXPANDED_KEY = "expanded";
  public static final String COLLAPSED_KEY = "collapsed";
  public static final String LEAF_KEY = "no";
  public static final String TYPE = "type";
  public static final String INT_NAME = "int_name";
  public static final String CTEXT = "ctext";
  public static final String CVAL  = "cval";
  public static final String CNAME = "cname";
  public static final String CSELVAL = "cselval";
  public static final String CDATA = "cdata";
  public static final String VAL = "val";
  public static final String MVAL = "mval";
  public static final String POS = "POS";
  public static final String SELECT = "select";
  public static final String MANUAL_CONF = "manual_conf";

  /**
   * ORACLE_DB is the type under which DBConfigIntg registers DBTargetConfigHandler.
   */
  public static final String ORACLE_DB = "oracle_database";
  public static final String USER_NAME = "UserName";
  /**
   * SYSDBA and NORMAL are the defaults for m_sysRole and m_role in DBConfigAttributes; SYSOPER is
   * defined further down.
   */
  public static final String SYSDBA = "SYSDBA";
  public static final String NORMAL = "NORMAL";
  public static final String ORACLE_LISTENER = "oracle_listener";
  public static final String LSNRNAME = "LsnrName";
  public static final String ORACLE_HOME = "OracleHome";
  public static final String PORT = "Port";
  public static final String LISTENER_ORA_DIR = "ListenerOraDir";
  
  public static final String ERROR_DEST = "errorDest";

  // for privilege
  public static final String CONFPRIV_EDIT = "ConfPrivEdit_";
  /**
   * Both privilege prefixes end in an underscore.
   */
  public static final String CONFPRIV_ADD = "ConfPrivAdd_";
  /**
   * A fixed string of six asterisks.
   */
  public static final String SECRET_STR  = "******";
  public static final String IS_EMPTY = "isEmpty";
  public static final String PRIV_MSG = "privMsg";
  public static final String HOST_TYPE = "host";
  /**
   * When the map's TYPE equals CLUSTER_TYPE, DBTargetConfigHandler.getModifyURL defers to its
   * superclass instead of building the database config URL.
   */
  public static final String CLUSTER_TYPE = "cluster";
  public static final String RACDB_TYPE = "rac_database";
  public static final String RAC_DISCOVERY_ERROR_TYPE = "rac_discovery_error";
  public static final String MACHINENAME_ATTR = "MachineName";
  public static final String MESSAGE_ATTR = "Message";
  /**
   * Three database kinds: single database, RAC database and RAC instance.
   */
  public static final String DBTYPE_SINGLE = "singledb";
  public static final String DBTYPE_RACDB = "racdb";
  public static final String DBTYPE_RACINST = "racinst";

  // monitor config properties  
  public static final String MONITOR_USERNAME      = "Monitor Username";
  public static final String MONITOR_PASSWORD     = "Monitor Passoword";

  public static final String ORACLE_STGMGER_TYPE = "osm_instance";

  /**
   * DEFAULT_TBS and TEMP_TBS are tablespace names; DBConfigAttributes starts m_spDefTbsp and
   * m_spTmpTbsp empty rather than with these.
   */
  public static final String DEFAULT_TBS  = "TOOLS";
  public static final String TEMP_TBS = "TEMP";
  public static final int SNAP_LEVEL = 6;                     
  public static final String NOTHING = "0";
  public static final String PARTIAL = "1";
  public static final String COMPLETE = "2";

  /**
   * Same value as COMPLETE.
   */
  public static final String UNINSTALL = "2";

  // td link attributes
  public static final String RTEXT = "rtext";
  public static final String RVAL = "rval";

  public static final String SYSOPER = "SYSOPER";
  public static final String CHANGE_ROLE = "changeRole";
  
  
}
