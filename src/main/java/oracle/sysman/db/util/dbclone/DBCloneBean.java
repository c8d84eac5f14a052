package oracle.sysman.db.util.dbclone;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.dbclone.DBCloneObject;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DBCloneBean extends DBHostCredsBean implements DBCloneConstants {

    /**
     * The logger for this class
     */
    private static final Category m_logger = Category.getInstance(
            "em.jobs.dbclone");

    //
    //-- global data elements
    //
    
    /** page name */
    private String m_pageName = "";
    
    /** connection */
    private OracleConnection m_repConn;
    
    /** EM connection for archive dest fetch */
    private OracleConnection m_emConn;
    
    /** locale */
    private Locale m_locale = Locale.US;
    
    /** url for console */
    private String m_console = "/console";
    
    /** search name */
    protected String m_searchName = "";
    
    /** boolean: is destination host the same as the source host */
    protected boolean m_isSameHost = false;

    //
    //-- source properties
    //

    /** user name for source host */
    private String m_srcHostUserName = "";

    /** clear password for source host */
    private String m_srcHostPassword = "";
    
    /** backup set usage: new bs by default */
    private String m_bsUsage = "NEW_BS";
    
    /** backup set location */
    private String m_srcBsLocation = "";

    /** new bkp set location */
    protected String m_newSrcBsLocation = "";

    /** existing bkp set location */
    private String m_existingSrcBsLocation = "";
    
    /** delete or retain bkp set location */
    private String m_bsDelete = "DELETE_BS";
    
    /** src host name from template */
    private String m_srcHostName = "";

    /** orig src host name from template or EM */
    private String m_origSrcHostName = "";

    /** src db name */
    protected String m_srcDbName = "";

    /** source RAC target name, null for non-RAC */
    protected String m_racTarget = null; 

    /** src Oracle home from template */
    private String m_srcOracleHome = "";
    
    /** src SID from template */
    private String m_srcSID = "";
    
    /** src db dba username */
    private String m_srcDbUsername = "";
    
    /** src db dba password */
    private String m_srcDbPassword = "";

    /** src db dba role */
    private String m_srcDbRole = "";
    
    /** dest db dba username */
    private String m_destDbUsername = "dbsnmp";
    
    /** dest db dba password */
    private String m_destDbPassword = "dbsnmp";
    
    /** dest db dba repeat password to verify m_destDbPassword */
    private String m_destDbRepeatPassword = "dbsnmp";
    
    /** tmp disk space from template */
    private String m_srcTmpDiskSpace = "";
    
    /** tot disk space from template */
    private String m_srcTmpTotDiskSpace = "";
    
    /** compatible db version from template */
    private String m_compatibleDbVersion = "";
    
    /** compatible OS type from template */
    private String m_compatibleOSType = "";
    
    /** compatible OS version from template */
    private String m_compatibleOSVersion = "";
    
    /** src db mode from template */
    private String m_srcDbMode = "";
    
    /** src pass-wd file usage from template:  */
    private String m_password_file = "N";
    
    //
    //-- destination host and db properties
    //
    
    /** user name for destination host */
    private String m_destHostUserName = "";

    /** clear password for destination host */
    private String m_destHostPassword = "";

    /** backup set possible dest location: different oracle home/dbs param */
    private String m_destBsLocation = "";
    
    //
    //-- parameter: dest ofa directory
    //
    
    /** convert-OFA-ness */
    protected String m_allDir = "CONVERT_OFA_DIR";
    
    /** new destination database name */
    protected String m_destDbName = "";
    
    /** new destination global database name */
    protected String m_destGlobalDbName = "";
    
    /** new destination SID */
    protected String m_destSid = "";

    /** new override directory for dfiles */
    private String m_overrideDfDir = "";
    
    /** new override directory for cfiles */
    private String m_overrideCfDir = "";
    
    /** new override directory for lfiles */
    private String m_overrideLfDir = "";
    
    /** new override directory for tfiles */
    private String m_overrideTfDir = "";
    
    /** boolean: is NFS mount selected */
    private boolean m_isNfsMounted = false;
    
    /** nfs backup set possible dest location */
    private String m_destBsLocation_nfs = "";
    
    /** transfer or shared usage */
    private String m_fileTransferOrShare = "TRANSFER";
    
    /** transfer mechanism type: ftp or http */
    private String m_fileTransferType = "FTP";
    
    /** dest host name */
    private String m_destHostName = "";
    
    /** dest Oracle home */
    protected String m_destOracleHome = "";
    
    /** dest tmp disk space */
    private String m_destTmpDiskSpace = "";
    
    /** dest home db version */
    private String m_destHomeVersion = "";
    
    /** dest OS type */
    private String m_destOSType = "";
    
    /** dest OS version */
    private String m_destOSVersion = "";
    
    /** new default job name */
    protected String m_jobName = "";
    
    /** job description */
    private String m_jobDescription = "";
    
    /** job date */
    private String m_jobDate = "";
    
    /** schedule type */
    private String m_scheduleType = "IMMEDIATE"; 
    
    /** hour value */
    private String m_hour = "10";
    
    /** minute value */
    private String m_minute = "00";
    
    /** ampm value */
    private String m_ampm = "AM";
    
    /** schedule bean */
    private ScheduleBean m_scheduleBean = null;

    //
    //-- table data sources
    //
    
    /** select dest table data source */
    protected DBCloneUIDataSource m_selectDestTable;

    /** DatafileList table data source */
    protected DBCloneUIDataSource m_datafileListTable;
    
    /** ControlfileList table data source */
    protected DBCloneUIDataSource m_controlfileListTable;

    /** LogfileList table data source */
    protected DBCloneUIDataSource m_logfileListTable;

    /** TempfileList table data source */
    protected DBCloneUIDataSource m_tempfileListTable;
    
    /** old DatafileList data */
    protected List m_oldDatafileList;

    /** old ControlfileList data */
    protected List m_oldControlfileList;

    /** old LogfileList data */
    protected List m_oldLogfileList;

    /** old TempfileList data */
    protected List m_oldTempfileList;    

    /** helper flag to avoid prefilling source defaults for every event call */
    protected boolean m_isDefaultSrcPropSet = false;

    /** helper flag to avoid prefilling destination defaults for every event call */
    protected boolean m_isDefaultDestPropSet = false;
    
    /** helper flag to avoid prefilling destination host username for every event call */
    private boolean m_isDefaultDestHostUserNameSet = false;
    
    /** helper flag to avoid prefilling destination host password for every event call */
    private boolean m_isDefaultDestHostPasswordSet = false;

    /** helper flag to avoid prefilling job name for every event call */
    private boolean m_isDefaultJobNameSet = false;

    /** flag to indicate if we are in clone context or continue context */
    protected boolean m_cloneContext = true;

    /** index selected row of the select destination table */
    private int m_selectedIndex = 0;

    /** host selected from the last index */
    private String m_selectedHost = "";

    /** Oracle Home selected from the last index */
    private String m_selectedOracleHome = "";

    /** visited wizard index */
    private String m_visitingIndex = "1";

    /** target database name that has been entered: used for cancel job */
    private String m_destOldDbName = "";

    /** target database oracle sid that has been entered: used for cancel job */
    private String m_destOldSid = "";

    /** context path etc. information for the bean */
    private PageInfo m_pageInfo;

    /** template attributes object from template */
    private TemplateAttributes m_tempAttr = null;

    /** current nav bar location -- index in train */
    private int m_trainIndex;

    /** max nav bar location -- index in train */
    private int m_maxNavValue;
    
    /** current nav bar location -- index in train -- javascript value */
    private int m_navValue;

    /** Archive Mode from the new Mode Page selection */
    private String m_archMode = "NOARCHIVELOG";
    
    /** Archive log directory from the new Mode Page selection */
    private String m_archDir = "";

    /** automatic archiving flag */
    private boolean m_autoArchiving = true;

    /** use spfile at src */
    private boolean m_isSpfileUsed = false;

    /** source pfile */
    private String m_srcPfile = "";
    
    /** A flag to find out archive log dest is db_recovery_file_dest */
    private boolean m_useDbRecoveryFileDest = false;

    /** net configuration file location */
    private String m_netConfigFileLocation = "";
    
    /** register database flag */
    private boolean m_registerDB = true;
    
    /** register database name */
    private String m_registerDBName = "";
    
    /** unique sequence for bkp location name and job name */
    private String m_uniqueSequence = "";
    
    /** unique source sub dir suffix within bkp location */
    private String m_uniqueSrcSubDirSuffix = "";

    /** unique destination sub dir suffix within bkp location */
    private String m_uniqueDestSubDirSuffix = "";

    /** flag to determine ECM context or not */
    private boolean m_ecmContext = false;

    /** database name */
    private String m_databaseName = "";

    /** database search criteria */
    private String m_databaseSearchCriteria = null;

    /** select db table data source */
    private DBCloneUIDataSource m_selectDatabaseTable;

    /** host name */
    private String m_hostName = "";

    /** host search criteria */
    private String m_hostSearchCriteria = null;

    /** select host table data source */
    private DBCloneUIDataSource m_selectHostTable;

    /** flag to show database file names */
    private boolean m_showDatabaseFiles = false;
    
    /** current page source on warning */
    private String m_currentPageOnWarning = null;
    
    /** current page index on vertical nav bar on warning */
    private String m_currentPageIndexOnWarning = null;
    
    /** currentRowIndexOnWarning */
    private String m_currentRowIndexOnWarning = null;
    
    /** rowIndexPrompted */
    private String m_rowIndex = null;
    
   /** Test store for src working dir existence parent directory */
    private String m_srcExistingParentWorkingDir;

    /** Test store for dest working dir existence parent directory */
    private String m_destExistingParentWorkingDir;
    
    /**
     * Map used to store original file names along with it's index as key so that to prevent duplicate storing of 
     * same file names.
     */
    Hashtable m_warnedFileNames = new Hashtable();

    /** target type */
    private String m_type = "";
    
    /** filenames customized flag */
    private boolean m_filenameCustomized = false; 

    /** filenames customized flag for warning */
    private boolean m_filenameCustomizedForWarning = false; 
    
    /** temporary tns_admin location */
    private String m_tns_admin = "";
    
    /** temporary oracle base location */
    private String m_oracle_base = "";
    
    /** temporary default admin location */
    private String m_adminLocation = "";

    //=========================================================
    //  MAIN PAGES CODE
    //=========================================================

    /**
     * Constructor for DBCloneBean
     */
    public DBCloneBean() {
        m_scheduleBean = new ScheduleBean();
        // Starts on the "now" schedule type, which getJobSchedule shows as immediate. The calls
        // below hide the time zone, repeat type and duration controls.
        m_scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
        m_scheduleBean.set5MinuteAccuracy();
        m_scheduleBean.setShowTimeZone(false);
        m_scheduleBean.setShowOneTimeOnlyRepeatTypeSB(false);
        m_scheduleBean.setShowDurationSB(false);
    }
    
    /**
     * Set page info
     * @param pageInfo PageInfo
     */
    public void setPageInfo( PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;
    }

    /**
     * Get the page info
     * @return PageInfo
     */
    public PageInfo getPageInfo()
    {
        return m_pageInfo;
    }

    /**
     * Set repository connection
     * @param repConn connection
     */
    public void setRepConnection( OracleConnection repConn )
    {
        // A null connection is ignored, so an earlier connection is not dropped by a missing
        // value.
        if (repConn != null)
            m_repConn = repConn;
    }

    /**
     * Get the repository connection
     * @return connection
     */
    OracleConnection getRepConnection()
    {
        return m_repConn;
    }
    
    /**
     * Get the fresh repository connection
     * @return connection
     * @exception SQLException
     */
    OracleConnection getFreshRepConnection() throws SQLException
    {
        return DBCloneUtil.getRepConnection(m_pageInfo);
    }

    /**
     * Set console path
     * @param console path
     */
    public void setConsolePath( String console )
    {
        if (console != null)
        {
            console = DBCloneUtil.trimReqParam(console);
            if (!(console.equals(m_console)))
                m_console = console;
        }
    }

    /**
     * Get console path
     * @return path
     */
    public String getConsolePath()
    {
        return m_console;
    }

    /**
     * Set page locale
     * @param locale locale
     */
    public void setBeanLocale( Locale locale )
    {
        if (locale != null)
            m_locale = locale;
    }

    /**
     * Get page locale
     * @return locale
     */
    public Locale getBeanLocale()
    {
        return m_locale;
    }

    /**
     * Set bean's em connection
     * @param emConn connection
     */
    public void setBeanEMConnection( OracleConnection emConn )
    {
        if (emConn != null)
            m_emConn = emConn;
    }

    /**
     * Get bean's EM connection
     * @return connection
     */
    public OracleConnection getBeanEMConnection()
    {
        return m_emConn;
    }

    /**
     * Get database name
     * @return name
     */
    public String getSrcDbName()
    {
        return m_srcDbName;
    }

    /**
     * Set database name
     * @param dbName database name
     */
    public void setSrcDbName( String dbName )
    {
        if (dbName != null)
        {
            dbName = DBCloneUtil.trimReqParam(dbName);
            if (!(dbName.equals(m_srcDbName)))
            {
                m_srcDbName = dbName;
                // Credentials are reloaded only when the name actually changes, and are looked up
                // as an "oracle_database" target.
                initCreds(m_pageInfo, dbName, "oracle_database");
            }
        }
    }

    /**
     * Get temp attributes
     * @return template attributes
     */
    public TemplateAttributes getTemplateAttributes()
    {
        return m_tempAttr;
    }

    /**
     * Is existing backup to be used
     * @return boolean
     */
    public boolean useExistingBackup()
    {
        return getBsUsage().equals("EXISTING_BS");
    }

    /**
     * Get src db user name
     * @return name
     */
    public String getSrcDBUsrname()
    {
        return m_srcDbUsername;
    }

    /**
     * Set src db user name
     * @param username user name
     */
    public void setSrcDBUsername( String username )
    {
        if (username != null)
        {
            m_srcDbUsername = DBCloneUtil.trimReqParam(username);
        }
    }

    /**
     * Get src db password
     * @return password
     */
    public String getSrcDBPassword()
    {
        return m_srcDbPassword;
    }

    /**
     * Set src db password
     * @param password password
     */
    public void setSrcDBPassword( String password )
    {
        if (password != null)
            m_srcDbPassword = DBCloneUtil.trimReqParam(password);
    }
    
    /**
     * Get src db role
     * @return role
     */
    public String getSrcDBRole()
    {
        return m_srcDbRole;
    }

    /**
     * Set src db role
     * @param role role
     */
    public void setSrcDBRole( String role )
    {
        if (role != null)
            m_srcDbRole = DBCloneUtil.trimReqParam(role);
    }
    
    /** 
     * Get dest db user name
     * @return name
     */
    public String getDestDBUsername()
    {
        return m_destDbUsername;
    }

    /** 
     * Set dest db user name
     * @param username user name
     */
    public void setDestDBUsername( String username )
    {
        if (username != null)
            m_destDbUsername = DBCloneUtil.trimReqParam(username);
    }

    /**
     * Get dest db password
     * @return password
     */
    public String getDestDBPassword()
    {
        return m_destDbPassword;
    }

    /**
     * Set dest db password
     * @param password password
     */
    public void setDestDBPassword( String password )
    {
        if (password != null)
            m_destDbPassword = DBCloneUtil.trimReqParam(password);
    }

    /**
     * Get dest db repeat password
     * @return password
     */
    public String getDestDBRepeatPassword()
    {
        return m_destDbRepeatPassword;
    }

    /**
     * Set dest db repeat password
     * @param password password
     */
    public void setDestDBRepeatPassword( String password )
    {
        if (password != null)
            m_destDbRepeatPassword = DBCloneUtil.trimReqParam(password);
    }

    /**
     * Get this password secretly
     * @return password
     */
    public String getSecretDestDBPassword()
    {
        // The masked getters show ten asterisks for any non-empty password and an empty string for
        // an empty one, so the real value never reaches the page.
        if(m_destDbPassword.equals(""))
            return "";
        else
            return "**********";
    }    

    /**
     * Set dest db password unless the masked value is given
     * @param password password
     */
    public void setSecretDestDBPassword( String password )
    {
        // A value equal to the mask means the form sent back the masked display unchanged, so the
        // stored password is kept.
        if (password != null)
        {
            password = DBCloneUtil.trimReqParam(password);
            if (!password.equals("**********"))
            {
                setDestDBPassword(password);
            }
        }
    }    

    /**
     * Get this password secretly
     * @return password
     */
    public String getSecretDestDBRepeatPassword()
    {
        if(m_destDbRepeatPassword.equals(""))
            return "";
        else
            return "**********";
    }    

    /**
     * Set dest db repeat password unless the masked value is given
     * @param password password
     */
    public void setSecretDestDBRepeatPassword( String password )
    {
        if (password != null)
        {
            password = DBCloneUtil.trimReqParam(password);
            if (!password.equals("**********"))
            {
                setDestDBRepeatPassword(password);
            }
        }
    }    

    /**
     *  Cleanup method, ok to be called more than once
     */
    public void clean()
    {
        if (m_repConn != null) 
        {
            // Closing already-closed connections is left to JDBCUtil. The references are kept, so
            // getRepConnection still returns the closed connection.
            JDBCUtil.close(m_repConn);
        }  
        if (m_emConn != null) 
        {
            JDBCUtil.close(m_emConn);
        }  
    }
    
    /**
     *  RegisterDB is only on during this flow when clone context is true
     *  and console is in Enterprise mode
     */
    public boolean getRegisterDBFlag()
    {
        // Registration is offered only while cloning, not when continuing, and only in enterprise
        // mode.
        return (m_cloneContext && isEnterpriseMode());
    }    
    
    /**
     * Get cloneContext
     * @return boolean
     */
    public boolean getCloneContext()
    {
        return m_cloneContext;
    }    

    /**
     * Set cloneContext
     * @param val flag
     */
    public void setCloneContext(boolean val)
    {
        m_cloneContext = val;
    }

    /**
     * Set default bean properties for the source or the destination
     * @param errors hash
     * @param type "source" or "destination"
     */
    public void setDefaultBeanProperties(Hashtable errors, String type)
    {
        if (type != null && type.equals("source"))
        {
            // temp attributes from EM or from the existing backup location
            try
             {
                // A new backup reads template attributes from EM for the source database. An
                // existing backup fetches the template file from the backup location on the source
                // host, using the source host credentials.
                if (getIsNewBackupSet())
                {
                    m_tempAttr = TemplateManager.getTemplateAttributes(getFreshRepConnection(), getBeanEMConnection(), getSrcDbName());
                }
                else {
                    String tempFile = TemplateManager.getFileFromEMD(getFreshRepConnection(),
                                                                     getSrcHostName(), 
                                                                     "host",
                                                                     getSrcHostUserName(),
                                                                     getSrcHostPassword(),
                                                                     getSrcBsLocation(),
                                                                     null,
                                                                     null);
                    m_tempAttr = TemplateManager.parseTemplate(tempFile);
                    // delete the temp template file
                    boolean temp_deleted = DBCloneObject.deleteFile(tempFile);
                    if (m_logger.isDebugEnabled())
                    {
                        if (temp_deleted)
                        {
                            m_logger.debug("DBCloneBean.setDefaultBeanProperties(): Temp TEMPLATE.XML has been deleted.");        
                        }
                    }      
                }
            }
            catch (Exception e)
            {
                // Any failure while reading the template returns before the source defaults are
                // set. m_isDefaultSrcPropSet then stays false, so the next call tries again.
                ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
                errors.put("titleText", rb.getString("EXCEPTION"));
                if (e.getMessage() != null)
                    errors.put("mainText", e.getMessage());
                else
                    errors.put("mainText", e.toString());
                return;
            }
            
            // Must run first: it sets the source home, SID and archive mode that the later steps
            // use to build paths and the init file name.
            _setSrcDbProperties(errors);
            // Sets the OS type that isNT reads. It must come before _setSrcBsLocation and
            // _setSrcInitFileDefaultLocation, which choose the separator and "dbs" or "database"
            // from it.
            _setSrcOSProperties(errors);
            _setSrcTmpDiskSpace(errors);
            // Queries the source through m_emConn. Without that connection, the archive directory
            // keeps its previous value and no error is added.
            _setSrcArchiveDest(errors);
            _setSrcBsLocation();
            _setSrcSpfileUsage(errors);
            _setSrcInitFileDefaultLocation(errors);
            _setSrcPasswordFile(errors);
            if (!m_isDefaultSrcPropSet) m_isDefaultSrcPropSet = true;
        }
        else if (type != null && type.equals("destination"))
        {
            // prefill from GUI editable table
            _setDestPropertiesFromDataSource();
            // Rebuilds all four file tables from the template lists, replacing any edits made in
            // them. m_tempAttr must already be loaded by the "source" call.
            setUpTableInitialSettings(errors);
            if (!m_isDefaultDestPropSet) m_isDefaultDestPropSet = true;
        }
    }

    /**
     * Set destination defaults from the source when no row is selected
     */
    public void setDefaultBeanPropertiesForNullRowIndex(Hashtable errors)
    {
        // Without a selected row, the destination defaults to the source host and home. Because
        // the host names match, setIsSameHost marks the clone as same-host.
        _setDestHostName(getSrcHostName());
        _setDestOracleHome(getSrcOracleHome());
        _setDestHomeVersion(getCompatibleDbVersion());
        _setDestOSType(getCompatibleOSType());
        _setDestOSVersion(getCompatibleOSVersion());
        _setDestBsLocation();  // last, depends on dest ora home
        setUpTableInitialSettings(errors);
        if (!m_isDefaultDestPropSet) m_isDefaultDestPropSet = true;
    }

    /**
     * Is source default properties set
     * @return flag
     */
    public boolean isDefaultSrcPropSet()
    {
        return m_isDefaultSrcPropSet;
    }    

    /**
     * Is destination default properties set
     * @return flag
     */
    public boolean isDefaultDestPropSet()
    {
        return m_isDefaultDestPropSet;
    }    

    /**
     * Needs m_tempAttr loaded. Each table is recreated from the template list and then converted
     * to OFA names when that mode is on.
     */
    protected void setUpTableInitialSettings(Hashtable errors)
    {
         // convert initial data to ofa dir
         _initDatafileListTable(m_tempAttr.datafileList, errors);
         _initControlfileListTable(m_tempAttr.controlFileList, errors);
         _initLogfileListTable(m_tempAttr.logFileList, errors);
         _initTempfileListTable(m_tempAttr.tempFileList, errors);
    }

    /**
     * Get select destination data table
     * @return data table
     */
    public DBCloneUIDataSource getSelectDestTable()
    {
        return m_selectDestTable;
    }    

    /**
     * Get datafile list table
     * @return data table
     */
    public DBCloneUIDataSource getDatafileListTable()
    {
        // The edit and review pages share one datasource, so each getter sets its read-only mode.
        // The getter called last decides how the table renders.
        m_datafileListTable.setReadOnly(false);
        return m_datafileListTable;
    }    

    /**
     * Get review datafile list table
     * @return data table
     */
    public DBCloneUIDataSource getReviewDatafileListTable()
    {
        m_datafileListTable.setReadOnly(true);
        return m_datafileListTable;
    }    

    /**
     * Get control file list table
     * @return data table
     */
    public DBCloneUIDataSource getControlfileListTable()
    {
        m_controlfileListTable.setReadOnly(false);
        return m_controlfileListTable;
    }    

    /**
     * Get review control file list table
     * @return data table
     */
    public DBCloneUIDataSource getReviewControlfileListTable()
    {
        m_controlfileListTable.setReadOnly(true);
        return m_controlfileListTable;
    }    

    /**
     * Get log file list table
     * @return data table
     */
    public DBCloneUIDataSource getLogfileListTable()
    {
        m_logfileListTable.setReadOnly(false);
        return m_logfileListTable;
    }    

    /**
     * Get review log file list table
     * @return data table
     */
    public DBCloneUIDataSource getReviewLogfileListTable()
    {
        m_logfileListTable.setReadOnly(true);
        return m_logfileListTable;
    }    

    /**
     * Get temp file list table
     * @return data table
     */
    public DBCloneUIDataSource getTempfileListTable()
    {
        m_tempfileListTable.setReadOnly(false);
        return m_tempfileListTable;
    }    

    /**
     * Get review temp file list table
     * @return data table
     */
    public DBCloneUIDataSource getReviewTempfileListTable()
    {
        m_tempfileListTable.setReadOnly(true);
        return m_tempfileListTable;
    }    

    /**
     * Initiate the selection destination datasource
     * @param errors hash
     */
    public void initSelectDestTable(Hashtable errors)
    {
        String type = "selectDestTable";
        m_selectDestTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, errors));
        // isNT reflects the source OS type, so destination homes in column 1 switch to backslashes
        // whenever the source is Windows.
        if (isNT())
        {
            convertSlashForwardToBackward(m_selectDestTable);
        }
        
    }

    /**
     * Initiate the database datasource
     * @param errors hash
     */
    public void initSelectDatabaseTable(Hashtable errors)
    {
        String type = "selectDatabaseTable";
        m_selectDatabaseTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, errors));
    }
    
    /**
     * Get the select database datasource
     * @return datasource
     */
    public DBCloneUIDataSource getSelectDatabaseTable()
    {
        return m_selectDatabaseTable;
    }    

    /**
     * Initiate the host datasource
     * @param errors hash
     */
    public void initSelectHostTable(Hashtable errors)
    {
        String type = "selectHostTable";
        m_selectHostTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, errors));
    }
    /**
     * Get the select host datasource
     * @return datasource
     */
    public DBCloneUIDataSource getSelectHostTable()
    {
        return m_selectHostTable;
    }    

    /**
     * Initiate datafile list table datasource
     * @param errors hash
     */
    private void _initDatafileListTable(Hashtable errors)
    {
        String type = "datafileListTable";
        m_datafileListTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, errors));
        
        // find destination names based on group destination DB info
        _convertToOFA("datafileListTable");
    }    

    /**
     * Initiate datafile list table datasource with data
     * @param list table data
     * @param errors hash
     */
    private void _initDatafileListTable(ArrayList list, Hashtable errors)
    {
        String type = "datafileListTable";
        m_datafileListTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, list, errors));
        
        // find destination names based on group destination DB info
        _convertToOFA("datafileListTable");
    }    

    /**
     * Initiate control file list table datasource
     * @param errors hash
     */
    private void _initControlfileListTable(Hashtable errors)
    {
        String type = "controlfileListTable";
        m_controlfileListTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, errors));
        
        // find destination names based on group destination DB info
        _convertToOFA("controlfileListTable");
    }    

    /**
     * Initiate control file list table datasource with data
     * @param list table data
     * @param errors hash
     */
    private void _initControlfileListTable(ArrayList list, Hashtable errors)
    {
        String type = "controlfileListTable";
        m_controlfileListTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, list, errors));
        
        // find destination names based on group destination DB info
        _convertToOFA("controlfileListTable");
    }    
    
    /**
     * Initiate log file list table datasource
     * @param errors hash
     */
    private void _initLogfileListTable(Hashtable errors)
    {
        String type = "logfileListTable";
        m_logfileListTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, errors));
        
        // find destination names based on group destination DB info
        _convertToOFA("logfileListTable");
    }    

    /**
     * Initiate logfile list table datasource with data
     * @param list table data
     * @param errors hash
     */
    private void _initLogfileListTable(ArrayList list, Hashtable errors)
    {
        String type = "logfileListTable";
        m_logfileListTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, list, errors));
        
        // find destination names based on group destination DB info
        _convertToOFA("logfileListTable");
    }    

    /**
     * Initiate temp file list table datasource
     * @param errors hash
     */
    private void _initTempfileListTable(Hashtable errors)
    {
        String type = "tempfileListTable";
        m_tempfileListTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, errors));
        
        // find destination names based on group destination DB info
        _convertToOFA("tempfileListTable");
    }    

    /**
     * Initiate temp file list table datasource with data
     * @param list table data
     * @param errors hash
     */
    private void _initTempfileListTable(ArrayList list, Hashtable errors)
    {
        String type = "tempfileListTable";
        m_tempfileListTable = new DBCloneUIDataSource(new DBCloneDataSource(this, type, list, errors));
        
        // find destination names based on group destination DB info
        _convertToOFA("tempfileListTable");
    }    

    /**
     * Get the OFA-compliant base directory
     * @return string
     */
    public String getOFABase()
    {
        // Builds <oracle base or, if unset, dest Oracle home>/oradata/<first label of the global
        // name>. For example, "sales.dom" with home "/u01/db" gives "/u01/db/oradata/sales". It
        // returns null when either the name or the home is null. An empty global name gives a path
        // ending in "oradata/".
        if (m_destGlobalDbName != null && m_destOracleHome != null)
        {
            // pick the db name suffix 
            int end  = m_destGlobalDbName.indexOf(".");
            if (end == -1) end = m_destGlobalDbName.length();
            String db = m_destGlobalDbName.substring(0, end);
            String oracleBase = m_oracle_base;
            if (oracleBase.equals("")) // if not user defined oracle base
                oracleBase = m_destOracleHome;
            return (oracleBase + getDirToken() + "oradata" + getDirToken() + db);
        }
        else
            return null;
    }    

    /**
     * Convert destination directory to OFA-compliant directory
     * @param type one of the 4 types
     */
    private void _convertToOFA(String type)
    {
        // Conversion happens only in CONVERT_OFA_DIR mode and only when an OFA base can be built.
        // Otherwise the template paths stay as they are.
        if (m_allDir != null && m_allDir.equals("CONVERT_OFA_DIR"))
        {
            String base = null;
            if (type != null && (base = getOFABase()) != null)
            {
                if (type.equals("datafileListTable"))
                {
                    // The directory is replaced before the suffix so the suffix step sees the new
                    // path. Control files end in ".ctl", log files in ".log", and data and temp
                    // files in ".dbf".
                    _populateAllDir(base, m_datafileListTable, 0);
                    _convertSuffix(m_datafileListTable, "datafileListTable", 0);
                }
                else if (type.equals("controlfileListTable"))
                {
                    _populateAllDir(base, m_controlfileListTable, 0);
                    _convertSuffix(m_controlfileListTable, "controlfileListTable", 0);
                }
                else if (type.equals("logfileListTable"))
                {
                    // Redo log tables keep the file name in column 1, not 0. getLfDir and
                    // getOldDatabaseFileNames use the same column.
                    _populateAllDir(base, m_logfileListTable, 1);
                    _convertSuffix(m_logfileListTable, "logfileListTable", 1);
                }
                else if (type.equals("tempfileListTable"))
                {
                    _populateAllDir(base, m_tempfileListTable, 0);
                    _convertSuffix(m_tempfileListTable, "tempfileListTable", 0);
                }
            }
        }
    }

    /**
     * Replace the file name suffix with the one matching the file type
     * @param ui datasource
     * @param type one of the 4 types
     * @param nameIndex index of file name column
     */
    private void _convertSuffix(DBCloneUIDataSource ui, String type, int nameIndex)
    {
        if (ui != null && type != null)
        {
            DBCloneDataSource source = (DBCloneDataSource) ui.getTwoDDataSource();
            int rowCount = source.getRowCount();
            String suffix = ".";
            if (type.equals("datafileListTable"))
                suffix += "dbf";
            else if (type.equals("controlfileListTable"))
                suffix += "ctl";
            else if (type.equals("logfileListTable"))
                suffix += "log";
            else
                suffix += "dbf";
            if (rowCount > 0)
            {
                int lastSlashIdx = -1;
                for (int i=0; i<rowCount; i++)
                {
                    String oldName = (String) source.getDataAt(i, nameIndex);
                    String fileName = "";
                    if (oldName != null)
                    {
                        // The extension is cut only when the last dot comes after the last
                        // separator. So "/u01/a.b/redo01" keeps its whole name and becomes
                        // "/u01/a.b/redo01.log", while "/u01/sys.dat" becomes "/u01/sys.dbf" in a
                        // data table.
                        int end = oldName.lastIndexOf(".");
                        lastSlashIdx = oldName.lastIndexOf(getDirToken());
                        if(end < 0 || end < lastSlashIdx)
                        {
                           end = oldName.length();
                        }
                        fileName = oldName.substring(0, end);
                    }
                    // A null name turns into just the suffix, for example ".dbf".
                    fileName += suffix;
                    source.setDataAt(i, nameIndex, fileName);
                }
            }
        }
    }

    /**
     * Set new directory for all dfiles
     */
    public void populateAllDfDir()
    {
        _populateAllDir(m_overrideDfDir, m_datafileListTable);
    }

    /**
     * Set new directory for all cfiles
     */
    public void populateAllCfDir()
    {
        _populateAllDir(m_overrideCfDir, m_controlfileListTable);
    }         

    /**
     * Set new directory for all lfiles
     */
    public void populateAllLfDir()
    {
        _populateAllDir(m_overrideLfDir, m_logfileListTable, 1);
    }     

    /**
     * Set new directory for all tfiles
     */
    public void populateAllTfDir()
    {
        _populateAllDir(m_overrideTfDir, m_tempfileListTable);
    }     

    /**
     * Populate the ui datasource with the new directory for the first column
     * @param dir new directory (unix/nt style)
     * @param uiDataSource ui datasource
     */
    protected void _populateAllDir(String dir, DBCloneUIDataSource uiDataSource)
    {
        _populateAllDir(dir, uiDataSource, 0);
    }         

    /**
     * Populate the ui datasource with the new directory for the given column
     * @param dir new directory (unix/nt style)
     * @param uiDataSource ui datasource
     * @param nameIndex column index
     */
    protected void _populateAllDir(String dir, DBCloneUIDataSource uiDataSource, int nameIndex)
    {
        // A null or empty directory leaves the table untouched.
        if (dir == null || dir.length() == 0) return;
        String newDir = dir;
        char slash = '/';
        if (isNT()) slash = '\\';
        // Strips every trailing separator of the platform's kind, for example "/u02/data//"
        // becomes "/u02/data". The kept file name starts with its own separator, so the join below
        // does not double it.
        while (newDir.length() > 0 && newDir.lastIndexOf(slash) == newDir.length()-1) // no trailing slash/backslash
        {
            newDir = newDir.substring(0, newDir.length()-1);
        }
        if (uiDataSource != null)
        {
            DBCloneDataSource source = (DBCloneDataSource) uiDataSource.getTwoDDataSource();
            int rowCount = source.getRowCount();
            if (rowCount > 0)
            {
                for (int i=0; i < rowCount; i++)
                {
                    String oldName = (String) source.getDataAt(i, nameIndex);
                    String fileName = "";
                    String newName = "";
                    if (oldName != null)
                    {    
                        // Keeps the file name starting from its last separator. A name with no
                        // separator of this platform's kind keeps nothing, so the row becomes just
                        // the directory.
                        int start = oldName.lastIndexOf(slash);
                        int end   = oldName.length();
                        if (start >= 0) 
                            fileName = oldName.substring(start, end);
                    }
                    // For example, directory "/u02/data" and old name "/u01/db/system01.dbf" give
                    // "/u02/data/system01.dbf".
                    newName = newDir + fileName;  
                    source.setDataAt(i, nameIndex, newName);
                }
            }
        }  
    }         
    
    /**
     * Get page name
     * @return name
     */
    public String getPageName()
    {
        return m_pageName;
    }    

    /**
     * Set page name
     * @param pageName page name
     */
    public void setPageName(String pageName)
    {
        if (pageName != null)
        {
            pageName = DBCloneUtil.trimReqParam(pageName);
            if (!(pageName.equals(m_pageName)))
                m_pageName = pageName;
        }
    }    

    /**
     * Get search name
     * @return name
     */
    public String getSearchName()
    {
        return m_searchName;
    }    

    /**
     * Set search name
     * @param name search name
     */
    public void setSearchName(String name)
    {
        if (name != null)
        {
            name = DBCloneUtil.trimReqParam(name);
            if (!(name.equals(m_searchName)))
                m_searchName = name;
        }
    }    

    /**
     * Get archive mode
     * @return mode
     */
    public String getArchMode()
    {
        return m_archMode;
    }    

    /**
     * Set archive mode
     * @param archMode mode
     */
    public void setArchMode(String archMode)
    {
        if (archMode != null)
        {
            archMode = DBCloneUtil.trimReqParam(archMode);
            if (!(archMode.equals(m_archMode)))
                m_archMode = archMode;
        }
    }

    /**
     * Get archive dir
     * @return dir
     */
    public String getArchDir()
    {
        return m_archDir;
    }    

    /**
     * Set Archive dir
     * @param archDir dir
     */
    public void setArchDir(String archDir)
    {
        if (archDir != null) {
            archDir = DBCloneUtil.trimReqParam(archDir);
            if (!(archDir.equals(m_archDir)))
                m_archDir = archDir;
        }
    }

    /**
     * Is auto archiving
     * @return flag
     */
    public boolean isAutoArchiving()
    {
        return m_autoArchiving;
    }    

    /**
     * Set auto archiving
     * @param autoArchiving flag
     */
     public void setAutoArchiving(boolean autoArchiving)
     {
         m_autoArchiving = autoArchiving;
     }

    /**
     * Get if spfile is used
     * @return flag
     */
     public boolean getIsSpfileUsed()
     {
         return m_isSpfileUsed;
     }  

     /**
      * Set if spfile is used
      * @param spfileUsed flag
      */
      public void setIsSpfileUsed(boolean spfileUsed)
      {
          m_isSpfileUsed = spfileUsed;
      }

    /**
     * Let's derive the fact if pfile will be used for all archive node cases at source
     *
     * @return boolean 
     */
    public boolean getPfileUsedForSwitchingArchMode()
    {
        // getSwitchArchivingMode and isColdCloneMode both require a NOARCHIVELOG source. So this
        // is true only when the source is NOARCHIVELOG, the chosen mode is ARCHIVELOG or
        // NOARCHIVELOG, and no spfile is in use.
        if ((!getSwitchArchivingMode() && (!isColdCloneMode()) ) || getIsSpfileUsed() == true)
            return false;
        else 
            return true;
    }

    /**
     * Get src pfile
     * @return pfile
     */
     public String getSrcPfile()
     {
         return m_srcPfile;
     }
     
     /**
      * Set the src pfile
      * @param pfile pfile
      */
      public void setSrcPfile(String pfile)
      {
          if (pfile != null)
          {
              pfile = DBCloneUtil.trimReqParam(pfile);
              if (!(pfile.equals(m_srcPfile)))
                  m_srcPfile = pfile;
          }
      }
      
      
    /**
     * Hide the db name when an existing backup is used.
     */
    public boolean getHideDBNameForECMExistingBackup()
    {
        // True whenever an existing backup is used.
        return (m_bsUsage.equals("EXISTING_BS"));
    }
    
    public boolean getIsOriginalNoArchMode()
    {
        return getSrcDbMode().equals("NOARCHIVELOG") ;
    }
    
    /**
     * Get src host user name
     * @return name
     */
    public String getSrcHostUserName()
    {
        return m_srcHostUserName;
    }    

    /**
     * Set src user name
     * @param userName user name
     */
    public void setSrcHostUserName(String userName)
    {
        if (userName != null)
        {
            userName = DBCloneUtil.trimReqParam(userName);
            if (!(userName.equals(m_srcHostUserName))) 
                m_srcHostUserName = userName;
        }
    }    

    /**
     * Get src user password
     * @return password
     */
    public String getSrcHostPassword()
    {
        return m_srcHostPassword;
    }    

    /**
     * Set src host password
     * @param password password
     */
    public void setSrcHostPassword(String password)
    {
        if (password != null)
        {
            password = DBCloneUtil.trimReqParam(password);
            if (!(password.equals(m_srcHostPassword)))
                m_srcHostPassword = password;
        }
    }

    /**
     * Get this password secretly
     * @return password
     */
    public String getSecretSrcHostPassword()
    {
        if(m_srcHostPassword.equals(""))
            return "";
        else
            return "**********";
    }    

    /**
     * Set src pass-wd unless the masked value is given
     * @param password password
     */
    public void setSecretSrcHostPassword( String password )
    {
        if (password != null)
        {
            password = DBCloneUtil.trimReqParam(password);
            if (!password.equals("**********"))
            {
                setSrcHostPassword(password);
            }
        }
    }    

    /**
     * pre-fill dest host username and password from the source host
     */
    public void prefillDestHostUsernamePassword()
    {
         // Each of user name and password is copied from the source host only once. After that,
         // edits to the destination values are not overwritten on later calls.
         if(!m_isDefaultDestHostUserNameSet)
         {
            setDestHostUserName(m_srcHostUserName);
            m_isDefaultDestHostUserNameSet = true;
         }
         if(!m_isDefaultDestHostPasswordSet)
         {
            setDestHostPassword(m_srcHostPassword);
            m_isDefaultDestHostPasswordSet = true;
         }
    }

    /**
     * Get backup set usage
     * @return usage
     */
    public String getBsUsage()
    {
        return m_bsUsage;
    }    

    /**
     * Set backup set usage
     * @param bsUsage usage
     */
    public void setBsUsage(String bsUsage)
    {
        if (bsUsage != null)
        {
            bsUsage = DBCloneUtil.trimReqParam(bsUsage);
            if (!(bsUsage.equals(m_bsUsage)))
                m_bsUsage = bsUsage;
        }
    }    

    /**
     * Get backup set location -- default to backup set location along with usage
     * @return location
     */
    public String getSrcBsLocation()
    {
        // This getter has a side effect: it overwrites m_srcBsLocation with the new or existing
        // location according to m_bsUsage. A value stored by setSrcBsLocation survives only when
        // the usage is neither NEW_BS nor EXISTING_BS.
        if( m_bsUsage != null && m_bsUsage.equals("NEW_BS"))
        {
            m_srcBsLocation = m_newSrcBsLocation;
        }
        else if( m_bsUsage != null && m_bsUsage.equals("EXISTING_BS"))
        {
            m_srcBsLocation = m_existingSrcBsLocation;
        }
        
        return m_srcBsLocation;
    }       

    /**
     * Is asking for a new backup set
     * @return boolean flag
     */
    public boolean getIsNewBackupSet()
    {
        return m_bsUsage.equals("NEW_BS");
    }       

    /**
     * Set backup set location
     * @param bsLocation location
     */
    public void setSrcBsLocation(String bsLocation)
    {
        if (bsLocation != null)
        {
            bsLocation = DBCloneUtil.trimReqParam(bsLocation);
            if (!(bsLocation.equals(m_srcBsLocation)))
                m_srcBsLocation = bsLocation;
        }
    }           
    
    /**
     * Get new backup set location
     * @return location
     */
    public String getNewSrcBsLocation()
    {
        return m_newSrcBsLocation;
    }       

    /**
     * Set new backup set location -- remove ending slash for easy calc. later
     * @param location location
     */
    public void setNewSrcBsLocation(String location)
    {
        if (location != null)
        {
            location = DBCloneUtil.trimReqParam(location);
            location = DBCloneUtil.rmEndingSlash(location);
            if (!(location.equals(m_newSrcBsLocation)))
                m_newSrcBsLocation = location;
        }
    }           
    
    /**
     * Get existing backup set location
     * @return location
     */
    public String getExistingSrcBsLocation()
    {
        return m_existingSrcBsLocation;
    }       

    /**
     * Set existing  backup set location -- remove ending slash for easy calc. later
     * @param location location
     */
    public void setExistingSrcBsLocation(String location)
    {
        if (location != null)
        {
            location = DBCloneUtil.trimReqParam(location);
            location = DBCloneUtil.rmEndingSlash(location);
            if (!(location.equals(m_existingSrcBsLocation)))
                m_existingSrcBsLocation = location;
        }
    }           

    
    /**
     * Get backup set delete carrier
     * @return DELETE_BS or RETAIN_BS
     */
    public String getBsDelete()
    {
        return m_bsDelete;
    }    

    /** 
     * Set backup set delete carrier
     * @param delete carrier
     */
    public void setBsDelete(String delete)
    {
        if (delete != null)
        {
            delete = DBCloneUtil.trimReqParam(delete);
            if (!(delete.equals(m_bsDelete)))
                m_bsDelete = delete;
        }
    }    

    /**
     * Get retain working dir
     * @return value
     */
    public String getRetainWorkingDir()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        if (m_bsDelete.equals("RETAIN_BS"))
            return rb.getString("YES");
        else
            return rb.getString("NO");
    }

    /**
     * Get restart DB flag
     * @return boolean
     */
    public boolean getRestartDB()
    {
        if(getIsNewBackupSet() && getSrcDbMode().equals("NOARCHIVELOG") )
            return true;
        else 
            return false;
    }

    /**
     * Get restart DB flag
     * @return value
     */
    public String getRestartDBValue()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        if (getRestartDB())
            return rb.getString("YES");
        else
            return rb.getString("NO");
    }

    /**
     * Get switch archiving mode flag
     * @return boolean
     */
    public boolean getSwitchArchivingMode()
    {
        // True only when going from NOARCHIVELOG at the source to ARCHIVELOG. A source already in
        // ARCHIVELOG never switches.
        if((getSrcDbMode().equals("NOARCHIVELOG")) && (getArchMode().equals("ARCHIVELOG")))
            return true;
        else 
            return false;
    }

    /**
     * Get switch archiving mode flag
     * @return value
     */
    public String getSwitchArchivingModeValue()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        if (getSwitchArchivingMode())
            return rb.getString("YES");
        else
            return rb.getString("NO");
    }

    /**
     * Get source DB name from template
     * @return source DB name
     */
    public String getSourceDBName()
    {
        // Requires m_tempAttr loaded. A missing common section or name gives an empty string.
        if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.dbName != null)
            return m_tempAttr.commAttr.dbName.trim();
        return "";
    }

    /**
     * Get isSameHost bool
     * @return boolean
     */
    public boolean getIsSameHost()
    {
        return m_isSameHost;
    }       

    /**
     * Set the source RAC database target name and initialize its credentials
     * @param target
     */
    public void setRacTargetName(String target)
    {
        m_racTarget = target;
        // Unlike setSrcDbName, this reloads credentials on every call, as a "rac_database" target.
        // A null target marks the source as non-RAC for _setDestHostName.
        initCreds(m_pageInfo, target, "rac_database"); 
    }

    /**
     * Set isSameHost bool
     */
    protected void setIsSameHost()
    {
        // If either host name is empty, the method returns without touching m_isSameHost, so the
        // value from an earlier call stays in effect.
        if (m_srcHostName == null || m_srcHostName.length() == 0 ||
            m_destHostName == null || m_destHostName.length() == 0)
            return;
        // do case-insensitive
        String srcaddr  = StandbyUtil.getIPAddr(m_srcHostName);
        String destaddr = StandbyUtil.getIPAddr(m_destHostName);
        if (srcaddr != null && destaddr != null)
        {
            // Hosts are compared by resolved address, not by name, so two aliases of one machine
            // count as the same host. The comparison ignores case.
            if (srcaddr.compareToIgnoreCase(destaddr) == 0) // if same host
            {
                m_isSameHost = true;
                m_isNfsMounted = false; // regardless previous setting
                setAllDir("CONVERT_OFA_DIR"); //    convert dest to OFA            
            }    
            else    // not same host
            {
                m_isSameHost = false;
            }   
        }
        else   // addresses could not be resolved
        {
            // When either address cannot be resolved, the hosts are treated as the same. This
            // forces NFS off and OFA conversion on, exactly as in the same-host branch.
            m_isSameHost = true;
            m_isNfsMounted = false; // regardless previous setting
            setAllDir("CONVERT_OFA_DIR"); //    convert dest to OFA            
            return;
        }    
    }       

    /**
     * Is NFS mounted
     * @return flag
     */
    public boolean isNfsMounted()
    {
        return m_isNfsMounted;
    }    

    /**
     * Set NFS mounted
     * @param mounted flag
     */
    public void setNfsMounted(boolean mounted)
    {
        m_isNfsMounted = mounted;
    }    

    /**
     * Is FTP used?
     * @return boolean
     */
    public boolean isFtpUsed()
    {
        if (getFileTransferType().equals("FTP"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Get file share/transfer flag
     * @return type
     */
    public String getFileTransferOrShare()
    {
        return m_fileTransferOrShare;
    }

    /**
     * Set file share/transfer flag
     * @param type transfer/nfs
     */
    public void setFileTransferOrShare(String type)
    {
        m_fileTransferOrShare = DBCloneUtil.trimReqParam(type);
        // Only "NFS" sets the mount flag. Any other value, including "TRANSFER", clears it.
        if (m_fileTransferOrShare.equals("NFS"))
        {
            setNfsMounted(true); 
        }    
        else
        {
            setNfsMounted(false); 
        }    
    }

    /**
     * Is file transfer used?
     * @return boolean
     */
    public boolean getFileTransferUsed()
    {
        // No transfer is needed when the destination reads the backup over NFS or sits on the same
        // host.
        if (m_fileTransferOrShare.equals("NFS") || getIsSameHost())
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Get file transfer type flag
     * @return type
     */
    public String getFileTransferType()
    {
        return m_fileTransferType;
    }

    /**
     * Set file transfer type flag
     * @param type ftp/http
     */
    public void setFileTransferType(String type)
    {
        m_fileTransferType = DBCloneUtil.trimReqParam(type);
    }

    /**
     * Get file transfer type flag -- constant to be translated
     * @return type
     */
    public String getFileTransferMechanism()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        if (getFileTransferType().equals("FTP"))
        {
            return rb.getString("FTP_OPTION");
        }    
        else if (getFileTransferType().equals("HTTP"))
        {
            return rb.getString("HTTP_OPTION");
        }
        return "";
    }

    /**
     * Set default share/transfer means/flag
     */
    public void setDefaultFileTransfer()
    {
        // Sets the transfer defaults back and clears the NFS location, so a path from an earlier
        // NFS choice is not reused.
        setFileTransferOrShare("TRANSFER");   
        setFileTransferType("FTP");   
        setDestBsLocationNfs("");   
    }

    /**
     * Is cold clone mode
     * @return boolean
     */
    public boolean isColdCloneMode()
    {
            // Cold clone means the source is NOARCHIVELOG and stays NOARCHIVELOG.
            if((getSrcDbMode().equals("NOARCHIVELOG")) && (getArchMode().equals("NOARCHIVELOG")))
                    return true;
            else 
                    return false;
    }
    
    /** 
     * Get dest host user name
     * @return name
     */
    public String getDestHostUserName()
    {
        return m_destHostUserName;
    }    

    /** 
     * Set dest user name
     * @param userName user name
     */
    public void setDestHostUserName(String userName)
    {
        if (userName != null)
        {
            userName = DBCloneUtil.trimReqParam(userName);
            if (!(userName.equals(m_destHostUserName))) 
                m_destHostUserName = userName;
        }
    }    

    /**
     * Get dest user password
     * @return password
     */
    public String getDestHostPassword()
    {
        return m_destHostPassword;
    }    

    /**
     * Set dest host password
     * @param password password
     */
    public void setDestHostPassword(String password)
    {
        if (password != null)
        {
            password = DBCloneUtil.trimReqParam(password);
            if (!(password.equals(m_destHostPassword)))
                m_destHostPassword = password;
        }
    }

    /**
     * Get this password secretly
     * @return password
     */
    public String getSecretDestHostPassword()
    {
        if(m_destHostPassword.equals(""))
            return "";
        else
            return "**********";
    }    

    /**
     * Set dest pass-wd unless the masked value is given
     * @param password password
     */
    public void setSecretDestHostPassword( String password )
    {
        if (password != null)
        {
            password = DBCloneUtil.trimReqParam(password);
            if (!password.equals("**********"))
            {
                setDestHostPassword(password);
            }
        }
    }    

    /**
     * Get dest backup set location
     * @return location
     */
    public String getDestBsLocation()
    {
        return m_destBsLocation;
    }       

    /**
     * Set backup location
     * @param bsLocation location
     */
    public void setDestBsLocation(String bsLocation)
    {
        if (bsLocation != null)
        {
            bsLocation = DBCloneUtil.trimReqParam(bsLocation);
            bsLocation = DBCloneUtil.rmEndingSlash(bsLocation);
            if (!(bsLocation.equals(m_destBsLocation)))
                m_destBsLocation = bsLocation;
        }
    }    

    /**
     * Get dest backup set location when in NFS mode
     * @return location
     */
    public String getDestBsLocationNfs()
    {
        return m_destBsLocation_nfs;
    }       

    /**
     * Set backup location
     * @param bsLocation location
     */
    public void setDestBsLocationNfs(String bsLocation)
    {
        if (bsLocation != null)
        {
            bsLocation = DBCloneUtil.trimReqParam(bsLocation);
            if (!(bsLocation.equals(m_destBsLocation_nfs)))
                m_destBsLocation_nfs = bsLocation;
        }
    }    

    /**
     * Get destination database name
     * @return dest db name for script
     */
    public String getDestDbName()
    {
        return m_destDbName;
    }           
    
    /**
     *  Set the target db name 
     * @param dbName dest db name
     */
    public void setDestDbName(String dbName)
    {
        if (dbName != null)
        {
            dbName = DBCloneUtil.trimReqParam(dbName);
            if (!(dbName.equals(m_destDbName)))
                m_destDbName = dbName;
        }
    }   
    /**
     * Get destination global database name
     * @return dest global db name
     */
    public String getDestGlobalDbName()
    {
        return m_destGlobalDbName;
    }  
    
    /**
     *  Set the target G-dbName 
     * @param dbName dest GlobalDbName
     */
    public void setDestGlobalDbName(String dbName)
    {
        if (dbName != null)
        {
            dbName = DBCloneUtil.trimReqParam(dbName);
            if (!(dbName.equals(m_destGlobalDbName)))
                m_destGlobalDbName = dbName;
        }
    }
    /**
     * Get destination SID for new db
     * @return dest SID db name for script
     */
    public String getDestSid()
    {
        return m_destSid;
    }    

    /**
     * Set destination SID for new db
     * @param sid destination sid
     */
    public void setDestSid(String sid)
    {
        if (sid != null)
        {
            sid = DBCloneUtil.trimReqParam(sid);
            if (!(sid.equals(m_destSid)))
                m_destSid = sid;
        }
    }    

    /**
     * Is enterprise mode
     *
     * We get this from the servlet context
     *
     * @return boolean flag enterpriseMode
     */
    private boolean isEnterpriseMode()
    {
        // Needs m_pageInfo set, because the mode comes from its servlet context.
        return EMServletUtil.isEnterpriseMode(m_pageInfo.getServletContext());
    }
    
    /**
     * Is register database
     * @return boolean flag registerDB
     */
    public boolean isRegisterDatabase()
    {
        // The stored flag counts only in enterprise mode. getRegisterDatabase returns the raw
        // value.
        return ((m_registerDB == true) && (isEnterpriseMode()));
    }    

    /**
     * Set registerDB
     * @param registerDB the boolean flag registerDB
     */
    public void setRegisterDatabase(boolean registerDB)
    {
        m_registerDB = registerDB;
    }    

    /**
     * Get the raw registerDB flag
     * @return boolean flag registerDB
     */
    public boolean getRegisterDatabase()
    {
        return (m_registerDB);
    }    

    /**
     * Get net config file location with a trailing directory token
     * @return location
     */
    public String getNetConfigFileLocationForBackEnd()
    {
        return m_netConfigFileLocation+getDirToken();
    }
    /**
     * Get net config file location
     * @return location
     */
    public String getNetConfigFileLocation()
    {
        return m_netConfigFileLocation;
    }

    /**
     * Set net config file location
     * @param location file location
     */
    public void setNetConfigFileLocation(String location)
    {
        if (location != null)
        {
            location = DBCloneUtil.trimReqParam(location);
            location = DBCloneUtil.rmEndingSlash(location);
            if (!(location.equals(m_netConfigFileLocation)))
                m_netConfigFileLocation = location;
        }
    }    

    /**
     * Get admin location
     * @return location
     */
    public String getAdminLocation()
    {
        return m_adminLocation;
    }

    /**
     * Set admin location
     * @param location location
     */
    public void setAdminLocation(String location)
    {
        if (location != null)
        {
            location = DBCloneUtil.trimReqParam(location);
            location = DBCloneUtil.rmEndingSlash(location);
            if (!(location.equals(m_adminLocation)))
                m_adminLocation = location;
        }
    }    
    
    /**
     * Set default net config file location
     */
    public void setDefaultNetConfigFileLocation()
    {
           // A TNS location given by the user wins. Otherwise it is <dest home>/network/admin, for
           // example "/u01/db/network/admin". The setter removes any ending slash, and
           // getNetConfigFileLocationForBackEnd adds one back.
           String location = m_tns_admin;
           if (location.equals("")) // if not user defined TNS Location
                 location = 
                 m_destOracleHome + 
                 getDirToken() +
                 "network" +
                 getDirToken() +
                 "admin";
           setNetConfigFileLocation(location);
    }
    
    /**
     * Set default admin location
     */
    public void setDefaultAdminLocation()
    {
        String oracleBase = m_oracle_base;
        // if user does not specify oracle base
        if (oracleBase.equals(""))
            oracleBase = m_destOracleHome;
        // For example, base "/u01/app/oracle" and SID "orcl" give "/u01/app/oracle/admin/orcl".
        // Without an oracle base, the destination home takes its place.
        setAdminLocation(oracleBase + getDirToken() + "admin" +
                         getDirToken() + getDestSid());
    }

    /**
     * Get register DB name
     * @return name
     */
    public String getRegisterDBName()
    {
        return m_registerDBName;
    }    

    /**
     * Set register DB name
     * @param registerDBName user info
     */
    public void setRegisterDBName(String registerDBName)
    {
        if (registerDBName != null)
        {
            registerDBName = DBCloneUtil.trimReqParam(registerDBName);
            if (!(registerDBName.equals(m_registerDBName)))
                m_registerDBName = registerDBName;
        }
    }    
    
    /**
     * set default register DB name
     */    
    public void setDefaultRegisterDBName()
    {
        // For example, SID "orcl" on host "node1" gives "orcl_node1".
        setRegisterDBName(getDestSid()+"_"+getDestHostName());
    }
	
    /**
     * Get overrideDfDir
     * @return dir
     */
    public String getOverrideDfDir()
    {
        return m_overrideDfDir;
    }    

    /** 
     * Set overrideDfDir
     * @param dir new directory
     */
    public void setOverrideDfDir(String dir)
    {
        if (dir != null)
        {
            dir = DBCloneUtil.trimReqParam(dir);
            if (!(dir.equals(m_overrideDfDir)))
                m_overrideDfDir = dir;
        }
    }    

    /**
     * Get overrideCfDir
     * @return dir
     */
    public String getOverrideCfDir()
    {
        return m_overrideCfDir;
    }    

    /** 
     * Set overrideCfDir
     * @param dir new directory
     */
    public void setOverrideCfDir(String dir)
    {
        if (dir != null)
        {
            dir = DBCloneUtil.trimReqParam(dir);
            if (!(dir.equals(m_overrideCfDir)))
                m_overrideCfDir = dir;
        }
    }                        

    /**
     * Get overrideLfDir
     * @return dir
     */
    public String getOverrideLfDir()
    {
        return m_overrideLfDir;
    }    

    /**
     * Set overrideLfDir
     * @param dir new directory
     */
    public void setOverrideLfDir(String dir)
    {
        if (dir != null)
        {
            dir = DBCloneUtil.trimReqParam(dir);
            if (!(dir.equals(m_overrideLfDir)))
                m_overrideLfDir = dir;
        }
    }                        

    /**
     * Get overrideTfDir
     * @return dir
     */
    public String getOverrideTfDir()
    {
        return m_overrideTfDir;
    }    

    /** 
     * Set overrideTfDir
     * @param dir new directory
     */
    public void setOverrideTfDir(String dir)
    {
        if (dir != null)
        {
            dir = DBCloneUtil.trimReqParam(dir);
            if (!(dir.equals(m_overrideTfDir)))
                m_overrideTfDir = dir;
        }
    }            

    /**
     * Get dfDir from top-of-table dest list datasource
     * @return dir
     */
    public String getDfDir()
    {
        if (m_datafileListTable != null)
        {
            DBCloneDataSource source = 
                    (DBCloneDataSource) m_datafileListTable.getTwoDDataSource();
            // Reads only row 0, so the directory shown is that of the first data file. Other rows
            // may point elsewhere.
            String name = (String) source.getDataAt(0, 0);    
            if (name != null)
                return DBCloneUtil.getDirAboveLeaf(name);
            else 
                return null; 
        }   
        else
            return null;         
    }            

   /**
    * Get cfDir from top-of-table dest list datasource
    * @return dir
    */
   public String getCfDir()
   {
       if (m_controlfileListTable != null)
       {
           DBCloneDataSource source = 
                   (DBCloneDataSource) m_controlfileListTable.getTwoDDataSource();
           String name = (String) source.getDataAt(0, 0);    
           if (name != null)
               return DBCloneUtil.getDirAboveLeaf(name);
           else 
               return null; 
       }   
       else
           return null;         
   }                                  
   
  /**
   * Get lfDir from top-of-table dest list datasource -- from name index 1 !
   * @return dir
   */
  public String getLfDir()
  {
      if (m_logfileListTable != null)
      {
          DBCloneDataSource source = 
                  (DBCloneDataSource) m_logfileListTable.getTwoDDataSource();
          // Log file names sit in column 1.
          String name = (String) source.getDataAt(0, 1);    
          if (name != null)
              return DBCloneUtil.getDirAboveLeaf(name);
          else 
              return null; 
      }   
      else
          return null;         
  }                        

  /**
   * Get allDir
   * @return dir
   */
  public String getAllDir()
  {
      return m_allDir;
  }    

  /**
   * Set allDir
   * @param allDir new value
   */
  public void setAllDir(String allDir)
  {
      if (allDir != null)
      {
          allDir = DBCloneUtil.trimReqParam(allDir);
          if (!(allDir.equals(m_allDir)))
              m_allDir = allDir;
      }
  }            

   /**
    * Get job name
    * @return name
    */
   public String getJobName()
   {
       return m_jobName;
   }    

   /**
    * Set job name
    * @param jobName job name
    */
   public void setJobName(String jobName)
   {
       m_jobName = DBCloneUtil.trimReqParam(jobName);
   }    

   /**
    * Get job description
    * @return description
    */
   public String getJobDescription()
   {
       return m_jobDescription;
   }    

   /**
    * Set job description
    * @param description job description
    */
   public void setJobDescription(String description)
   {
       m_jobDescription = DBCloneUtil.trimReqParam(description);
   }    

   /**
    * getJobDescriptionProvided
    * @return boolean flag 
    */
   public boolean getJobDescriptionProvided()
   {
       if((!m_jobDescription.equals("")))
           return true;
       else
           return false;
   }   

   /**
    * Get job date -- MM/DD/YYYY string
    * @return date
    */
   public String getJobDate()
   {
       return m_jobDate;
   }    

   /**
    * Set job date
    * @param date job date
    */
   public void setJobDate(String date)
   {
       m_jobDate = DBCloneUtil.trimReqParam(date);
   }    

   /**
    * Get schedule type
    * @return type 
    */
   public String getScheduleType()
   {
       return m_scheduleType;
   }    

   /**
    * Set schedule type
    * @param type schedule type
    */
   public void setScheduleType(String type)
   {
       m_scheduleType = DBCloneUtil.trimReqParam(type);
   }    

   /**
    * Get hour value
    * @return hour
    */
   public String getHour()
   {
       return m_hour;
   }    

   /**
    * Set hour
    * @param hour hour
    */
   public void setHour(String hour)
   {
       m_hour = DBCloneUtil.trimReqParam(hour);
   }    

   /**
    * Get minute value
    * @return minute
    */
   public String getMinute()
   {
       return m_minute;
   }    

   /**
    * Set minute
    * @param minute minute
    */
   public void setMinute(String minute)
   {
       m_minute = DBCloneUtil.trimReqParam(minute);
   }    

   /**
    * Get ampm value
    * @return ampm
    */
   public String getAmpm()
   {
       return m_ampm;
   }    

   /**
    * Set ampm
    * @param ampm ampm
    */
   public void setAmpm(String ampm)
   {
       m_ampm = DBCloneUtil.trimReqParam(ampm);
   }    

   /**
    * get m_scheduleBean
    */
   public ScheduleBean getScheduleBean()
   {
       return m_scheduleBean;
   }

   /**
    * Get date like YYYY-MM-DD
    */    
   public String getConvertedJobDate()
   {
       // Reorders MM/DD/YYYY into YYYY-MM-DD without padding. An immediate job, or a date missing
       // a slash or starting with one, gives an empty string.
       if( m_scheduleType.equals("IMMEDIATE"))
           return "";
       String jobDate = getJobDate();  // MM/DD/YYYY string
       String year = null;
       String month = null;
       String day = null;
       int slashIndex = jobDate.indexOf('/');
       if(slashIndex > 0){
           month = jobDate.substring(0,slashIndex); 
           jobDate = jobDate.substring(slashIndex+1); 
       }
       slashIndex = jobDate.indexOf('/');
       if(slashIndex > 0){
           day = jobDate.substring(0,slashIndex); 
           year = jobDate.substring(slashIndex+1); 
       }
       if(year == null || month == null || day == null) return "";   //not expected!
       return year+"-"+month+"-"+day;   

   }
   /**
    * Get time like hh24:mi:ss.* 
    */
   public String getConvertedJobTime()
   {
       String hour = m_hour;
       String minute = m_minute;
       // A PM hour other than 12 has 12 added, for example "3", "05", "PM" gives "15:05:00.000000".
       // An AM hour is kept as typed, except that 12 AM becomes "00". A non-numeric hour with PM
       // throws NumberFormatException.
       if(m_ampm.equals("PM"))
       {
           int h = Integer.parseInt(hour);
           if (h != 12) h+=12;
           hour = new Integer(h).toString();
       }
       else if(hour.equals("12"))
       {
           hour = "00";
       }
       
       return hour+":"+minute+":"+"00"+"."+"000000";
               
   }
   
   /**
    * Get job schedule for verification as MM/DD/YYYY HH:MM AMPM 
    */
   public String getJobSchedule()
   {
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        // The schedule bean's "now" type shows as the localized immediate text. Only "PM_VALUE"
        // reads as PM; every other value shows AM.
        if(m_scheduleBean.getScheduleTypeSB().equals("now"))
            return rb.getString("IMMEDIATELY");
        String ampm = m_scheduleBean.getStartAmPmSB();
        if(ampm.equals("PM_VALUE"))
            ampm = "PM";
        else
            ampm = "AM";
        
        return m_scheduleBean.getStartDateSB()+" "+m_scheduleBean.getStartHourSB()+":"+m_scheduleBean.getStartMinuteSB()+" "+ampm;
   }
   
   /**
    * get form destination URL
    * @return url
    */
   public String getFormDestination()
   {
       return 
       m_console 
       + "/" + 
       "database/dbclone/"
       + 
       "dBClone";
   }

   /**
    *  Set urlPrefix -- console details
    *  @param url the url prefix
    */
   public void setURLPrefix(String url)
   {
       m_console = url;
   }

               
   /**
    * Gets the cancel URL
    * @return cancelURL String
    */
   public String getCancelURL()
   {
       // ECM returns to the functions page. Otherwise a "rac_database" type returns to the RAC
       // site map, and anything else to the database instance site map.
       if ( !getIsECMContext() )
       {
           String cancelurl = m_console +
                   "/database/instance/sitemap?event=doLoad&target="+m_srcDbName+"&type=oracle_database&pageNum=4";
           if(m_type!=null && m_type.equals("rac_database"))
               cancelurl = m_console +
               "/rac/racSitemap"+
               "?event=doLoad"+
               "&target="+m_srcDbName+
               "&type="+m_type+ 
               "&pageNum=4"; 
           return cancelurl;
       }
       else 
       {
           return m_console+"/functions";
       }        
   }     
   
   /**
    * get form review destination URL
    * @return url
    */
   public String getDestination()
   {
       return 
       m_console 
       + "/" + 
       "database/dbclone/"
       + 
       "dBClone";
   }

   /**
    * get database LOV destination URL
    * @return url
    */
   public String getDatabaseDestination()
   {
       StringBuffer dest = new StringBuffer();
       dest.append("javascript:launchLov('").
       append(getDestination()).
       append("?event=selectDatabase',700,500)");
       if (m_logger.isDebugEnabled())
           m_logger.debug("DBCloneBean.getDatabaseDestination(): destination: "+dest);
       return dest.toString(); 
   }

   /**
    * get host LOV destination URL
    * @return url
    */
   public String getHostDestination()
   {
       StringBuffer dest = new StringBuffer();
       dest.append("javascript:launchLov('").
       append(getDestination()).
       append("?event=selectHost',700,500)");
       return dest.toString(); 
   }


   
   /**
    * Shall we show Database LOV button and host LOV button?  Only under enterprise ECM.
    * @return boolean
    */
   public boolean getIsShowLOV()
   {
      return (getIsECMContext() && isEnterpriseMode());
   }
   
   /**
    * Is it ECM context
    * @return boolean
    */
   public boolean getIsECMContext()
   {
      return (m_ecmContext);
   }
   
   /**
    * Set it to ECM context
    */
   public void setECMContext(boolean ecmContext)
   {
      m_ecmContext = ecmContext;
   }
   
   /**
    * Get database name
    * @return database name
    */
   public String getDatabaseName()
   {
      return (m_databaseName);
   }    
   
   /**
    * Set database name
    * @param databaseName database name
    */
   public void setDatabaseName( String databaseName )
   {
       if (databaseName != null)
       {
           databaseName = DBCloneUtil.trimReqParam(databaseName);
           if (!(databaseName.equals(m_databaseName)))
               m_databaseName= databaseName;
       }
   }
   
   /**
    * Get database search criteria
    * @return database search criteria
    */
   public String getDatabaseSearchCriteria()
   {
      return (m_databaseSearchCriteria);
   }    
   
   /**
    * Set database search criteria
    * @param databaseSearchCriteria database search criteria
    */
   public void setDatabaseSearchCriteria( String databaseSearchCriteria )
   {
        if (databaseSearchCriteria != null)
        {
            databaseSearchCriteria = DBCloneUtil.trimReqParam(databaseSearchCriteria);
            if (!(databaseSearchCriteria.equals(m_databaseSearchCriteria)))
                m_databaseSearchCriteria = databaseSearchCriteria;
        }
   }
   
   /**
    * Get host name
    * @return host name
    */
   public String getHostName()
   {
      return (m_hostName);
   }    
   
   /**
    * Set host name
    * @param hostName host name
    */
   public void setHostName( String hostName )
   {
       if (hostName != null)
       {
           hostName = DBCloneUtil.trimReqParam(hostName);
           if (!(hostName.equals(m_hostName)))
               m_hostName= hostName;
       }
   }
   
   /**
    * Get host search criteria
    * @return host search criteria
    */
   public String getHostSearchCriteria()
   {
      return (m_hostSearchCriteria);
   }    
   
   /**
    * Set host search criteria
    * @param hostSearchCriteria host search criteria
    */
   public void setHostSearchCriteria( String hostSearchCriteria )
   {
        if (hostSearchCriteria != null)
        {
            hostSearchCriteria = DBCloneUtil.trimReqParam(hostSearchCriteria);
            if (!(hostSearchCriteria.equals(m_hostSearchCriteria)))
                m_hostSearchCriteria = hostSearchCriteria;
        }
   }
   
   /**
    * Is show database files
    * @return flag whether files are shown
    */
   public boolean isShowDatabaseFiles()
   {
      return m_showDatabaseFiles;
   }
   
   /**
    * Set show database files
    * @param showFiles flag
    */
   public void setShowDatabaseFiles( boolean showFiles )
   {
       m_showDatabaseFiles = showFiles;
   }
   
   /**
    * Set page on warning
    * @param curPage previous page for warning
    * @param wizardIndex the navbar nav index  on warning
    * @param rowIndex the rowIndex on warning
    */
   public void setPageOnWarning( String curPage, String wizardIndex, String rowIndex )
   {
       m_currentPageOnWarning = curPage;
       m_currentPageIndexOnWarning = wizardIndex;
       m_currentRowIndexOnWarning = rowIndex;
   }
   
   /**
    * Get current page source on warning
    * @return warning page
    */
   public String getCurrentPageOnWarning()
   {
      return ( m_currentPageOnWarning );
   }
   
   /**
    * Get current page index on vertical nav bar on warning
    * @return warning page index
    */
   public String getCurrentPageIndexOnWarning()
   {
      return ( m_currentPageIndexOnWarning );
   }    
   
   /**
    * Get current RowIndexOnWarning
    * @return RowIndexOnWarning
    */
   public String getCurrentRowIndexOnWarning()
   {
      return ( m_currentRowIndexOnWarning );
   }
   
   /**
    * Get rowIndexPrompted
    * @return rowIndexPrompted
    */
   public String getRowIndex()
   {
      return (m_rowIndex);
   }    
   
   /**
    * Set rowIndexPrompted
    * @param index rowIndexPrompted
    */
   public void setRowIndex( String index )
   {
       m_rowIndex = index;
   }
   
   /**
    * Get Jobs table url
    * @return jobs table url
    */
    public String getJobsTableURL()
    {
        return ( m_console +
                "/" + 
                "jobs/jobsTable" );
    }
  
    /**
     * Get unique source sub dir. within bkp location
     * @return source subdir.
     */
    public String getUniqueSrcSubDir()
    {
        // For example, SID "orcl" and sequence "57" give "orcl_57". getUniqueDestSubDir builds the
        // same pattern from the destination SID.
        return getSrcSID()+"_"+m_uniqueSrcSubDirSuffix;
    }
    
    /**
     * Get unique source sub dir. suffix
     * @return source subdir suffix.
     */
    public String getUniqueSrcSubDirSuffix()
    {
        return m_uniqueSrcSubDirSuffix;
    }
    
    /**
     * Set unique source sub dir. suffix
     * @param uniqueSrcSubDirSuffix new value
     */
    public void setUniqueSrcSubDirSuffix(String uniqueSrcSubDirSuffix)
    {
       m_uniqueSrcSubDirSuffix = uniqueSrcSubDirSuffix;
    }
    
    /**
     * Get unique dest sub dir. within bkp location
     * @return dest subdir.
     */
    public String getUniqueDestSubDir()
    {
        return getDestSid()+"_"+m_uniqueDestSubDirSuffix;
    }

    /**
     * Get unique dest suffix string within bkp location; 
     * @return dest subdir suffix.
     */
    public String getUniqueDestSubDirSuffix()
    {
        return m_uniqueDestSubDirSuffix;
    }

    /**
     * Set unique dest sub dir. suffix
     * @param uniqueDestSubDirSuffix new value
     */
    public void setUniqueDestSubDirSuffix(String uniqueDestSubDirSuffix)
    {
        m_uniqueDestSubDirSuffix = uniqueDestSubDirSuffix;
    }
    
    public String getSameHostInstruction()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             m_srcHostName,
         };
        return MessageFormat.format(rb.getString("OPTIONS_SAME_HOST_INSTRUCTION"), args);
    }
    
    public String getBsLocationHint()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             "'"+getUniqueSrcSubDir()+"'", 
         };
        return MessageFormat.format(rb.getString("NEW_BACKUP_SET_LOCATION_HINT"), args);
    }
    
    public String getSrcBsLocationNotExistWarn()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             "'"+getNewSrcBsLocation()+"'", 
         };
        return MessageFormat.format(rb.getString("BS_LOCATION_NOT_EXIST_WARN"), args);
    }
    
    public String getDeleteBSLocationRadioLabel()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        // The delete prompt shows the temporary disk space, while the retain prompts show the
        // total space. The "2" variants wrap each argument in bold tags for HTML.
        Object [] args = 
         {
          getUniqueSrcSubDir(),
          getSrcTmpDiskSpace(), 
          rb.getString("MB")
         };
        return MessageFormat.format(rb.getString("DELETE_BS_MSG_PROMPT"), args);
    }

    public String getDeleteBSLocationRadioLabel2()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
          "<b>"+getUniqueSrcSubDir()+"</b>",
          "<b>"+getSrcTmpDiskSpace()+"</b>",
          "<b>"+rb.getString("MB")+"</b>",
         };
        return MessageFormat.format(rb.getString("DELETE_BS_MSG_PROMPT"), args);
    }

    public String getRetainBSLocationRadioLabel()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
          getUniqueSrcSubDir(),
          getSrcTmpTotDiskSpace(), 
          rb.getString("MB")
         };
        return MessageFormat.format(rb.getString("RETAIN_BS_MSG_PROMPT"), args);
    }

    public String getRetainBSLocationRadioLabel2()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
          "<b>"+getUniqueSrcSubDir()+"</b>",
          "<b>"+getSrcTmpTotDiskSpace()+"</b>",
          "<b>"+rb.getString("MB")+"</b>",
         };
        return MessageFormat.format(rb.getString("RETAIN_BS_MSG_PROMPT"), args);
    }

    public String getBsLocationNewSrcSubDir()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             "'"+getUniqueSrcSubDir()+"'", 
         };
        return MessageFormat.format(rb.getString("BS_LOCATION_SUB_DIR_INVALID"), args);
    }
    
    public String getArchivingInstruction()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             getSrcDbName(), 
         };
        return MessageFormat.format(rb.getString("SHUTDOWN_RESTART_TEXT"), args);
    }
    
    public String getSidExistInOratabWarn()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             "'"+getDestSid()+"'", 
         };
        return MessageFormat.format(rb.getString("DEST_SID_ORATAB"), args);
    }

    public String getSidExistInInitWarn()
    {
        String dbs = "dbs";
        if(isNT()) dbs = "database";
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             "'"+getDestSid()+"'", 
             "'"+DBCloneUtil.addSubdir(getDestOracleHome(), dbs)+"'", 
         };
        return MessageFormat.format(rb.getString("DEST_SID_INIT"), args);
    }

    public String getDestBsLocationNotExistWarn()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             "'"+getDestBsLocation()+"'", 
         };
        return MessageFormat.format(rb.getString("BS_LOCATION_NOT_EXIST_WARN"), args);
    }
    
    public String getDestBsLocationHint()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             "'"+getUniqueDestSubDir()+"'", 
         };
        return MessageFormat.format(rb.getString("DEST_BACKUP_SET_LOCATION_HINT"), args);
    }

    public String getBsLocationDestSubDir()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             "'"+getUniqueDestSubDir()+"'", 
         };
        return MessageFormat.format(rb.getString("BS_LOCATION_SUB_DIR_INVALID"), args);
    }

    public String getDestTempSpaceRequired()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        return "<b>"+getSrcTmpDiskSpace()+" "+rb.getString("MB")+"</b>";
    }
    
    public String getDestTotalSpaceRequired()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        return "<b>"+getDestTmpDiskSpace()+" "+rb.getString("MB")+"</b>";
    }

    public String getReviewOverviewNewBS()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             "<b>"+getSrcDbName()+"</b>",
             "<b>"+getSrcHostName()+"</b>",
             "<b>"+getRegisterDBName()+"</b>",
             "<b>"+getDestHostName()+"</b>",
             "<b>"+getDestOracleHome()+"</b>",
         };
        return MessageFormat.format(rb.getString("OVERVIEW_NEW_BS"), args);
    }

    public String getReviewOverviewExistingBS()
    {
        // externalize some strings.
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        Object [] args = 
         {
             "<b>"+getSrcBsLocation()+"</b>",
             "<b>"+getSrcHostName()+"</b>",
             "<b>"+getRegisterDBName()+"</b>",
             "<b>"+getDestHostName()+"</b>",
             "<b>"+getDestOracleHome()+"</b>",
         };
        return MessageFormat.format(rb.getString("OVERVIEW_EXISTING_BS"), args);
    }

   /**
    * Get the train legend 
    */
   public String[] getTrainLegend()
   {
        Vector vec = new Vector(); 
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        String text = rb.getString("SOURCE_OPTIONS");
        vec.addElement(text);

        // archiving mode step only for a new backup of a NOARCHIVELOG database
        if(getIsNewBackupSet() && getSrcDbMode().equals("NOARCHIVELOG"))
        {
            text = rb.getString("ARCHIVING_MODE");
            vec.addElement(text);
        }
        text = rb.getString("SELECT_DESTINATION");
        vec.addElement(text);
        text = rb.getString("DESTINATION_OPTIONS");
        vec.addElement(text);
        text = rb.getString("SCHEDULE");
        vec.addElement(text);
        text = rb.getString("REVIEW");
        vec.addElement(text);

        String []legend = new String[vec.size()];
        vec.copyInto(legend);
        return legend;
   }


   /**
    * Set current index
    * @param index index
    */
   public void setTrainIndex( int index )
   {
       m_trainIndex = index;
   }
   
   /**
    * Get current index
    * @return index
    */
   public int getTrainIndex()
   {
      // m_trainIndex is ignored. The train index is always the nav value minus one, for example
      // nav 3 gives index 2.
      return (getNavValue() - 1);
   }    
 
   /**
    * Set max nav value
    * @param value nav max    
    */
   public void setMaxNavValue( int value )
   {
       m_maxNavValue = value;
   }
   
   /**
    * Get max nav index
    * @return maxnav index
    */
   public int getMaxNavValue()
   {
      return m_maxNavValue;
   }    
 
   /**
    * Set nav value
    * @param value nav raw value
    */
   public void setNavValue( int value )
   {
       m_navValue = value;
   }
   
   /**
    * Get nav index
    * @return nav index
    */
   public int getNavValue()
   {
      return m_navValue;
   }    

   /**
    * Set selected property of java bean from jsp data source
    * @param index table index selection for select and review pages
    */
   public void setSelectedIndexOnly( int index )
   {
       // Converts a row number within the page to an absolute row by adding the first visible row,
       // for example page row 2 with the first visible row at 10 gives 12. Negative indexes are
       // ignored. Unlike setSelectedIndex, this does not update the remembered host and home.
       if( index >= 0 )
       {
          m_selectedIndex = modifyIndex(index);
       }    
   }
   
   /**
    * Set selected property of java bean from jsp data source
    * @param index table index selection for select and review pages
    */
   public void setSelectedIndex( int index )
   {
       if( index >= 0 )
       {
          // Also records the host (column 0) and Oracle home (column 1) of the selected row, so
          // isReselectHostOracleHome can later tell whether a different pair was picked.
          m_selectedIndex = modifyIndex(index);
           
          // remember which host and home are really selected
          if (m_selectDestTable != null)  
          {
             DBCloneDataSource source = 
                     (DBCloneDataSource) m_selectDestTable.getTwoDDataSource();
              m_selectedHost = (String) source.getDataAt(m_selectedIndex, 0);
              m_selectedOracleHome = (String) source.getDataAt(m_selectedIndex, 1);
          }    
       }    
   }
   
   /**
    * Get index
    * @return index
    */
   public int getSelectedIndex()
   {
       // accommodate the adjusted row # of a scrolled table

       if (m_selectDestTable.getIndexOfFirstVisibleRow() >= 10) // adjustment kicked in
       {
           //special case
           if (m_selectedIndex < 10 && m_selectedIndex < m_selectDestTable.getIndexOfFirstVisibleRow())
               return -1;
           // modifyIndex stores the selection as an absolute row. Here it is turned back into a
           // row number within the visible window of ten rows, but only once the table has
           // scrolled to row 10 or later. For example, with the first visible row at 20, an
           // absolute 23 returns 3. A selection beyond the window is returned as the absolute
           // index.
           if ( m_selectedIndex >= m_selectDestTable.getIndexOfFirstVisibleRow() 
               &&
                m_selectedIndex < m_selectDestTable.getIndexOfFirstVisibleRow() + 10 
              )
           {
               return m_selectedIndex - m_selectDestTable.getIndexOfFirstVisibleRow();
           }   
       }    
       return m_selectedIndex;
   }    
   
   /**
    * modify layer related index
    * @param index index
    * @return modified index
    */
   private int modifyIndex(int index)
   {
       // Without a destination table, no scroll offset is known, so the index is used as given.
       if (m_selectDestTable == null) return index;
       return (index + m_selectDestTable.getIndexOfFirstVisibleRow()); 
   }

   /**
    * Is a different host / Oracle Home selected than before
    * @param index index
    */
   public boolean isReselectHostOracleHome(int index)
   {
       // The index is made absolute before lookup. A negative index or a missing table counts as a
       // new selection, because the method returns true.
       if( index >= 0 && m_selectDestTable!= null)
       {
          DBCloneDataSource source = 
                  (DBCloneDataSource) m_selectDestTable.getTwoDDataSource();
           String selectedHost = (String) source.getDataAt(modifyIndex(index), 0);
           String selectedOracleHome = (String) source.getDataAt(modifyIndex(index), 1);
           if (selectedHost.equals(m_selectedHost) && selectedOracleHome.equals(m_selectedOracleHome) )
           {
              return false;
           }
       }    
       return true;
   }

    //=========================================================
    // READ-0NLY PROPERTY CODE
    //=========================================================

   /**
    * Get src db host name from template
    * where the source db resides
    * @return source host name
    */
   public String getSrcHostName()
   {
      return m_srcHostName;
   }
   
   /**
    * Get src db ora home from template
    * @return source Oracle Home
    */
   public String getSrcOracleHome()
   {
      return m_srcOracleHome;
   }
   
   /**
    * Get src SID from template
    * @return source db SID
    */
   public String getSrcSID()
   {
      return m_srcSID;
   }
   
   /**
    * Get compatible db version from template
    * @return compatible DB version between src db and dest db
    */
   public String getCompatibleDbVersion()
   {
      return m_compatibleDbVersion;
   }
   
   /**
    * Get compatible OS type from template
    * @return compatible OS type between src db and dest db
    */
   public String getCompatibleOSType()
   {
      return m_compatibleOSType;
   }
   
   /**
    * Get compatible OS version from template
    * @return compatible OS version between src db and dest db
    */
   public String getCompatibleOSVersion()
   {
      return m_compatibleOSVersion;
   }
   
   /**
    * Get dest host name
    * @return host name
    */
   public String getDestHostName()
   {
      return m_destHostName;
   }
   
   /**
    * Get dest ora home
    * @return dest Oracle Home
    */
   public String getDestOracleHome()
   {
      return m_destOracleHome;
   }
   
   /**
    * Get src db mode from template
    * @return src db mode
    */
   public String getSrcDbMode()
   {
      return m_srcDbMode;
   }

   /**
    * Get src db tmp disk quota from template
    * @return src db tmp disk quota
    */
   public String getSrcTmpDiskSpace()
   {
      return m_srcTmpDiskSpace;
   }
   
   /**
    * Get src db tot disk quota from template
    * @return src db tot disk quota
    */
   public String getSrcTmpTotDiskSpace()
   {
      return m_srcTmpTotDiskSpace;
   }

   /**
    * Get dest home db version
    * @return dest db version
    */
   public String getDestHomeVersion()
   {
      return m_destHomeVersion;
   }
   
   /**
    * Get dest OS type
    * @return dest db OS type
    */
   public String getDestOSType()
   {
      return m_destOSType;
   }

   /**
    * Get dest host OS version
    * @return dest OS version
    */
   public String getDestOSVersion()
   {
      return m_destOSVersion;
   }

   /**
    * Get dest tmp disk quota
    * @return dest tmp disk quota
    */
   public String getDestTmpDiskSpace()
   {
      return m_destTmpDiskSpace;
   }
   
   /**
    * Set src db host name
    * @param errors hash
    */
   public void setSrcDbHostName( Hashtable errors )
   {
       // For ECM the host name has already been set
       if (m_ecmContext)
       {
           // In ECM the host was chosen from the host list, so no query is needed.
           _setSrcHostName(getHostName());
           if (m_logger.isDebugEnabled())
               m_logger.debug("DBCloneBean.setSrcDbHostName(): Host: "+getHostName());
       }
       else
       {
           // look up the host of the source database target
           StringBuffer sql = new StringBuffer();
           // Finds the host target monitored by the same agent URL as the source database target.
           // setTargetEqualClause appends the value compared with the database name.
           sql.append("\nSELECT    host.target_name "); 
           sql.append("\nFROM      mgmt_targets host, "); 
           sql.append("\n          mgmt_targets db "); 
           sql.append("\nWHERE     db.target_type   = 'oracle_database' AND "); 
           sql.append("\n          host.target_type = 'host' AND "); 
           sql.append("\n          db.emd_url       =  host.emd_url AND ");
           sql.append("\n          db.target_name   = ");
           String [] row = new String[1];
           DBCloneDataSource.setTargetEqualClause(this, sql);
           if (m_logger.isDebugEnabled())
               m_logger.debug("DBCloneBean.setSrcDbHostName(): sql = "+sql);
           try
           {
               DBCloneDataSource.getRowFromResultSet(getFreshRepConnection(), 
                                       sql.toString(), errors, row);
           }
           catch (SQLException e)
           {
               ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
               errors.put("titleText", rb.getString("SQL_EXCEPTION_ERR"));
               errors.put("mainText",e.getMessage());
               return;
           }   
           if (errors != null && !errors.isEmpty())
           {
               return;
           }
           else if (row != null && row.length != 0)
           {
               // A blank or missing host name leaves the source host unchanged and adds no error.
               if (row[0] != null && row[0].trim().length() != 0)
                 _setSrcHostName(row[0].trim());
           }
           else // server has a problem!
           {
               ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
               errors.put("titleText", rb.getString("INTERNAL_ERR"));
               return;
           }
       }    
   }

   
   /**
    * Set source db properties from template attributes
    * @param errors hash
    */
   private void _setSrcDbProperties( Hashtable errors )
   {
      if( m_tempAttr != null )
      {
         // source host name -- only for a new backup set
         if (getIsNewBackupSet() && m_tempAttr.commAttr != null && 
                                    m_tempAttr.commAttr.hostName != null)
         {
            _setSrcHostName(m_tempAttr.commAttr.hostName.trim());
         }

         // source Oracle Home
         if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.oracleHome != null)
         {
            _setSrcOracleHome(m_tempAttr.commAttr.oracleHome.trim());
         }
         
         // source db version
         if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.dbVersion != null)
         {
             _setCompatibleDbVersion(m_tempAttr.commAttr.dbVersion.trim());
         }
         
         // source db mode
         if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.archLogMode != null)
         {
            _setSrcDbMode(m_tempAttr.commAttr.archLogMode.trim());
         }
         
         // source SID
         if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.oracleSid != null)
         {
            _setSrcSID(m_tempAttr.commAttr.oracleSid.trim());
         }
      }
      else
      {
         ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
         errors.put("titleText", rb.getString("INTERNAL_ERR"));
      }
      return;
   }

   /**
    * Set src db host name from template
    * @param name host name
    */
   private void _setSrcHostName( String name )
   {
      // Also records the original, which _setDestHostName restores before deciding whether a RAC
      // source moves to another node.
      m_srcHostName = name;
      m_origSrcHostName = name;
   }

   /**
    * Set src db ora home from template
    * @param home Oracle Home
    */
   private void _setSrcOracleHome( String home )
   {
       // do NT/UNIX convert here if on NT
       if (isNT()  // if it's NT host
           ||
           (
            home != null        
           &&  
            (home.indexOf(":") >= 0)  // or if the src ora home is given in NT style 
           )
          )
           home = DBCloneUtil.convertSlashFowardToBack(home);
       m_srcOracleHome = home;
   }

   /**
    * Set source db version from template
    * @param version db version
    */
   private void _setCompatibleDbVersion(String version)
   {
       m_compatibleDbVersion = version;
   }

   /**
    * Set src db mode from template
    * @param mode db mode
    */
   private void _setSrcDbMode(String mode)
   {
      m_srcDbMode = mode;
   }

   /**
    * Set src SID from template
    * @param sid db SID
    */
   protected void _setSrcSID(String sid)
   {
      m_srcSID = sid;
   }

   /**
    * Set src OS properties from template attributes
    * @param errors hash
    */
   private void _setSrcOSProperties( Hashtable errors )
   {
      if( m_tempAttr != null )
      {
        // compatible OS type
        if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.osName != null)
        {
            _setCompatibleOSType(m_tempAttr.commAttr.osName.trim());
        }

        // compatible OS version
        if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.osVersion != null)
        {
            _setCompatibleOSVersion(m_tempAttr.commAttr.osVersion.trim());
        }
      }
      else
      {
         ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
         errors.put("titleText", rb.getString("INTERNAL_ERR"));
      }
      return;
   }

   /**
    * Set pass-wd file from template attributes
    * @param errors hash
    */
   private void _setSrcPasswordFile( Hashtable errors )
   {
      if( m_tempAttr != null )
      {
        // password file usage
        if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.passwordFile != null)
        {
            // EXCLUSIVE or SHARED in any case sets "Y". No value sets it back to "N", so "Y" stays
            // once set.
            String pwdUsage = m_tempAttr.commAttr.passwordFile.trim().toUpperCase();
            if (pwdUsage.equals("EXCLUSIVE") || pwdUsage.equals("SHARED"))
            {
                m_password_file = "Y";
            }    
        }
      }
      else
      {
         ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
         errors.put("titleText", rb.getString("INTERNAL_ERR"));
      }
      return;
   }
   
   public String getSrcPasswordFile()
   {
       return m_password_file;
   }

   /**
    * Set compatible OS type from template
    * @param type OS type
    */
   private void _setCompatibleOSType(String type)
   {
      m_compatibleOSType= type;
   }

   /**
    * Set compatible OS version from template
    * @param version OS version
    */
   private void _setCompatibleOSVersion(String version)
   {
      m_compatibleOSVersion =version;
   }

   /**
    * Set src backup set location from template -- [ora home]/dbs
    */
   protected void _setSrcBsLocation()
   {
      // Adds a separator only when the home lacks one, so "/u01/db" and "/u01/db/" both give
      // "/u01/db/dbs". A Windows home such as "C:\db" gives "C:\db\database". An empty or null
      // home leaves the location unchanged.
      if( m_srcOracleHome == null || m_srcOracleHome.length() == 0)
         return;
      m_srcBsLocation = m_srcOracleHome;
      if (m_srcOracleHome.lastIndexOf(getDirToken()) != m_srcOracleHome.length()-1)
      {
          m_srcBsLocation += getDirToken();
      }    
      String dbs = "dbs";
      if(isNT()){
            dbs = "database";
      }
      m_srcBsLocation += dbs;
      // Also becomes the default new-backup location, with any ending slash removed by the setter.
      setNewSrcBsLocation(m_srcBsLocation);
   }

   /**
    * Set src db tmp disk quota from template
    * @param errors hash
    */
   private void _setSrcTmpDiskSpace(Hashtable errors)
   {
      if( m_tempAttr != null )
      {
         // temp space quota
         if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.tempSpace != null)
         {
            m_srcTmpDiskSpace = m_tempAttr.commAttr.tempSpace.trim();
         }
         
         // total space quota
         if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.totalSpace != null)
         {
            m_srcTmpTotDiskSpace = m_tempAttr.commAttr.totalSpace.trim();
            // The total space from the template also becomes the destination disk space shown on
            // the destination page.
            _setDestTmpDiskSpace(m_srcTmpTotDiskSpace);
         }
      }
      else
      {
         ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
         errors.put("titleText", rb.getString("INTERNAL_ERR"));
      }
      return;
   }
   
   /**
    * Set src spfile usage from template
    * @param errors hash
    */
   private void _setSrcSpfileUsage( Hashtable errors )
   {
      if( m_tempAttr != null )
      {
         // see if spfile is used
         if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.spFile != null
              && m_tempAttr.commAttr.spFile.trim().length() != 0)
         {
             // This only ever turns spfile use on. A blank or missing spfile leaves the current
             // flag unchanged.
             setIsSpfileUsed(true);
         }
      }
      else
      {
         ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
         errors.put("titleText", rb.getString("INTERNAL_ERR"));
      }
   }
   
   /**
    * Set src initOracleSid.ora default location
    * @param errors hash
    */
   private void _setSrcInitFileDefaultLocation(Hashtable errors)
   {
      if( m_tempAttr != null )
      {
         // init file
         if (m_tempAttr.commAttr != null && m_tempAttr.commAttr.initFile != null)
         {
             // A non-blank init file from the template wins; setSrcPfile trims it. A null init
             // file leaves the pfile unchanged.
             if (m_tempAttr.commAttr.initFile.trim().length() != 0)
                 setSrcPfile(m_tempAttr.commAttr.initFile); // for initSid.ora
             else           // switch to default setting here
             {
                 if (m_srcOracleHome == null || m_srcSID == null) return;
                 String pfile = m_srcOracleHome; 
                 if (m_srcOracleHome.lastIndexOf(getDirToken()) != m_srcOracleHome.length()-1)
                 {
                     pfile += getDirToken();
                 }    
                 String dbs = "dbs";
                 if(isNT()){
                     dbs = "database";
                 }
                 pfile += dbs;
        
                 // add straight slash
                 pfile += getDirToken();
                 // The default is <source home>/dbs/init<SID>.ora, for example home "/u01/db" and
                 // SID "orcl" give "/u01/db/dbs/initorcl.ora". On Windows the directory is
                 // "database".
                 pfile += "init"+m_srcSID+".ora";
                 setSrcPfile(pfile); // for initSid.ora
             }    
         }
      }
      else
      {
         ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
         errors.put("titleText", rb.getString("INTERNAL_ERR"));
      }
   }


   /**
    * Set db archive parameters.
    * @param errors hash
    */
   private void _setSrcArchiveDest( Hashtable errors )
   {
       StringBuffer sql = new StringBuffer();
       sql.append("\nSELECT destination "); 
       sql.append("\nFROM v$archive_dest "); 
       sql.append("\nWHERE status = 'VALID' \n");
       String []row = new String[1];
       String archDest = ""; // work variable
       if(m_emConn == null) return;
       DBCloneDataSource.getRowFromResultSet(m_emConn, sql.toString(), errors, row);
       // A failed query returns with the error in the hash and m_archDir unchanged.
       if (errors != null && !errors.isEmpty()) return;
       
       if (row != null && row.length != 0)
       {
           archDest = row[0];
       }
       
       if (archDest == null)
       {
           // externalize some strings.
           ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
           errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
           errors.put("mainText", rb.getString("NO_VALID_ARCH_DEST"));
           m_logger.error("DBCloneBean._setSrcArchiveDest(): null archDest!");
           return;                              
       }    

       // Reset before each check, so a destination that no longer uses the recovery area clears
       // the flag.
       m_useDbRecoveryFileDest = false;
       // The keyword is matched regardless of case. When it matches, the real directory is read
       // from the db_recovery_file_dest parameter instead.
       if( archDest.equalsIgnoreCase("USE_DB_RECOVERY_FILE_DEST"))
       {
           m_useDbRecoveryFileDest = true;
           
           row = new String[1];
           archDest = ""; // work variable
           StringBuffer sql2 = new StringBuffer();
           sql2.append("\nSELECT value "); 
           sql2.append("\nFROM v$parameter "); 
           sql2.append("\nWHERE name = 'db_recovery_file_dest' \n");
           DBCloneDataSource.getRowFromResultSet(m_emConn, sql2.toString(), errors, row);
           if (errors != null && !errors.isEmpty()) return;
           
           if (row != null && row.length != 0)
           {
               archDest = row[0];
           }
           
           if (archDest == null)
           {
               // externalize some strings.
               ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
               errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
               errors.put("mainText", rb.getString("NO_VALID_ARCH_DEST"));
               m_logger.error("DBCloneBean._setSrcArchiveDest(): null archDest!");
               return;                              
           }    
           
       }    
       // Overwrites any archive directory entered earlier with the one found at the source.
       m_archDir = archDest;
   }
   
   /**
    *  Whether the archive log destination is db_recovery_file_dest
    */
   public boolean getUseDbRecoveryFileDest()
   {
       return m_useDbRecoveryFileDest;
   }
   

    /**
     * Set unique sequence string for source/dest bkp loc sub. dir. and jobname
     * @param errors hash
     */
    public void setUniqueSequence(Hashtable errors) 
    {
        StringBuffer sql = new StringBuffer();      
        // One repository sequence value names both backup sub-directories and the default job
        // name.
        sql.append("\nSELECT db_job_sequence.nextval FROM dual \n");
        String [] row = new String[1];
        try
        {
          DBCloneDataSource.getRowFromResultSet(getFreshRepConnection(), 
                                                sql.toString(), errors, row);
        }
        catch (SQLException e)
        {
            ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
            errors.put("titleText", rb.getString("SQL_EXCEPTION_ERR"));
            errors.put("mainText",e.getMessage());
            return;
        }    
        // With errors already in the hash, the sequence becomes empty and so do both suffixes. A
        // SQLException returns earlier and leaves the previous suffixes in place.
        if (errors != null && !errors.isEmpty())
        {
            m_uniqueSequence = "";
        }
        else if (row != null && row.length != 0)
        {    
            m_uniqueSequence = row[0];
        }
        m_uniqueSrcSubDirSuffix = m_uniqueSequence;
        m_uniqueDestSubDirSuffix = m_uniqueSequence;
    }    
    

   /**
    * Set dest properties -- i.e., from datasource
    */
   private void _setDestPropertiesFromDataSource()
   {
       // Row columns are 0 host, 1 Oracle home, 2 version, 3 OS type and 4 OS version. The host
       // comes first so the same-host check runs. The backup location comes last because it is
       // built from the home.
       if( m_selectedIndex >= 0 && m_selectDestTable != null)
       {    
           DBCloneDataSource source = 
                   (DBCloneDataSource) m_selectDestTable.getTwoDDataSource();
           _setDestHostName((String) 
                    source.getDataAt(m_selectedIndex , 0));
           _setDestOracleHome((String) 
                    source.getDataAt(m_selectedIndex , 1));
           _setDestHomeVersion((String) 
                    source.getDataAt(m_selectedIndex , 2));
           _setDestOSType((String) 
                    source.getDataAt(m_selectedIndex ,3));
           _setDestOSVersion((String) 
                    source.getDataAt(m_selectedIndex , 4));
           _setDestBsLocation();     
       }
   }

    /**
    * Set dest host name
    * @param host host name
    */
    private void _setDestHostName(String host)
   {
        if (host != null)
        {
            // For a RAC source, choosing a destination host other than the current source host
            // first resets the source host to the value last set from the template or EM. The
            // source host then moves to the chosen node only if that node is in the cluster and
            // the NFS check on the source backup location passes. The comparison is with the
            // current source host, so choosing a node the source already moved to skips this
            // block.
            if (m_racTarget != null && !host.trim().equalsIgnoreCase(m_srcHostName))
            {
               // restore the original source host; switch the source host to the
               // destination host only if it is in the cluster and the NFS check passes
               m_srcHostName = m_origSrcHostName;
               
               try
               {
                   if (StandbyUtil.isHostInCluster(m_pageInfo, 
                                                   m_racTarget, host.trim()) == true)
                   {
                       DBCloneBeanValidator val = new DBCloneBeanValidator(this);
                       if( val._NFSmountedDirValidated(m_srcHostName, 
                                                       m_srcHostUserName, 
                                                       m_srcHostPassword,
                                                       host.trim(), 
                                                       m_destHostUserName, 
                                                       m_destHostPassword,
                                                       m_srcBsLocation, 
                                                       m_srcBsLocation, 
                                                       new Hashtable()))
                       {
                           // After this, the destination host equals the source host, so
                           // setIsSameHost below sees the same name and treats the clone as local:
                           // NFS is switched off and file names are converted to OFA.
                           m_srcHostName = host.trim();
                       }
                   }
               }
               catch (SQLException sqe)
               {
                   // A failed cluster lookup is only logged; the source host stays at the original
                   // value restored above.
                   m_logger.error("DBCloneBean._setDestHostName(): SQLException: "+sqe.getMessage());
               }   
            }
            m_destHostName = host.trim();
            // Must follow the assignment above, because setIsSameHost compares the new destination
            // host with the source host, which may have just changed.
            setIsSameHost();
        }    
   }

   /**
    * Set dest Oracle Home
    * @param home Oracle Home
    */
   private void _setDestOracleHome(String home)
   {
       if (home != null)
           m_destOracleHome = home.trim();
   }

   /**
    * Set dest backup location from the dest Oracle Home
    */
   private void _setDestBsLocation()
   {
       if (m_destOracleHome != null)
       {
           String dbs = "dbs";
           if(isNT()){
                dbs = "database";
           }
           // Joins the separator and "dbs" or "database" straight onto the home, for example
           // "/u01/db" gives "/u01/db/dbs".
           m_destBsLocation = m_destOracleHome + 
                                getDirToken() +
                                dbs;
        }    
   }

   /**
    * Set dest home version
    * @param version db version
    */
   private void _setDestHomeVersion(String version)
   {
       if (version != null)
           m_destHomeVersion = version.trim();
   }

   /**
    * Set dest db OS type
    * @param type OS type
    */
   private void _setDestOSType(String type)
   {
      if (type != null)
          m_destOSType = type.trim();
   }

   /**
    * Set dest OS version
    * @param version OS version
    */
   private void _setDestOSVersion(String version)
   {
       if (version != null)
           m_destOSVersion = version.trim();
   }

   /**
    * Set dest db name derived from the dest host name
    */
   protected void _setDestDbName()
   {
       int start = -1;
       if (m_destHostName != null)
       {
           // A host name with no dot is used whole, in upper case, for example "node1" gives
           // "NODE1". Otherwise "CLONE" is joined to the domain including its dot, for example
           // "node1.dom" gives "CLONE.DOM".
           start = m_destHostName.indexOf(".");
           if (start == -1)
           {
               m_destDbName = m_destHostName.toUpperCase();
           }    
           else
           {
               // "CLONE" + domain portion of hostname
               String domain = m_destHostName.substring(start, m_destHostName.length());
               domain = domain.toUpperCase();
               m_destDbName = "CLONE" + domain;
           }    
       }    
   }

   /**
    * Set dest db tmp disk quota
    * @param totSize disk
    */
   private void _setDestTmpDiskSpace(String totSize)
   {
       if (totSize != null)
       {
           m_destTmpDiskSpace = totSize;
       }
   }

   /**
    * Set the properties relating to job parameters
    * @param errors hash
    */
   public void setJobProperties( Hashtable errors )
   {
       // The default name is set only once, so a name the user edited survives later calls.
       // setUniqueSequence must have run first, or the name ends with an empty sequence.
       if (!m_isDefaultJobNameSet)
       {
           _setJobName(m_uniqueSequence);
           m_isDefaultJobNameSet = true;
       }
   }

   /**
    * Set the default job name
    * @param sequence unique sequence
    */
   protected void _setJobName(String sequence)
   {
       
       // Returns only on null; empty names pass. An empty source database name makes the job name
       // use the source host instead.
       if (m_srcDbName == null || m_destGlobalDbName == null || m_srcHostName == null) return;
       
       ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
       String prefix = rb.getString("DEFAULT_JOB_NAME_PREFIX");
       if(!m_srcDbName.equals("")){
       // For example, prefix P, database "orcl" and sequence "57" give "P_orcl_57".
       m_jobName = prefix
                   + "_"
                   + m_srcDbName
                   + "_"
                   + sequence;
       } else {
       m_jobName = prefix
                   + "_"
                   + m_srcHostName
                   + "_"
                   + sequence;
       }
                
  }
   
   /**
    * Set the default job date
    */
   private void _setJobDate()
   {
   }

    //=========================================================
    //  HELPER METHODS
    //=========================================================


    /**
     * Validate the relevant data elements
     * @param errors hash 
     * @param warnings hash
     * @param informationals hash
     * @param messageTypes hash
     */
    public void validate( Hashtable errors, Hashtable warnings,
                          Hashtable informationals, Hashtable messageTypes)
    {
         if( m_pageName == null )
         {
            return;
         }
         
         
         // All checks live in DBCloneBeanValidator, which reads this bean's properties.
         DBCloneBeanValidator val = new DBCloneBeanValidator(this);
         if( val != null )
         {
            val.validate(errors, warnings, informationals, messageTypes); 
         } 
         else 
         {
            ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
            errors.put("titleText", rb.getString("INTERNAL_ERR"));
         }
    }

    /**
     *  Invalidate bean as necessary
     *  @param session  user session 
     */
    public static void clearDBCloneBeanCache( HttpSession session )
    {
        // Drops both bean copies from the session, so the next request starts the wizard fresh.
        session.removeAttribute("dbCloneBean");
        session.removeAttribute("defaultBean");
    }
    
    /**
     *   Read db clone bean parameters - FOR DEBUGGING
     */
    void _dumpBeanParameters() throws Exception
    {
        try{
             // Debug aid: logs every property read by the validator, then rethrows any failure
             // after logging it.
             Hashtable beanParams = DBCloneBeanValidator._readParamsFromBean(this);
             if (beanParams !=null)
            {
               Enumeration keys = beanParams.keys();
               while(keys.hasMoreElements())
               {
                  String p=(String)keys.nextElement();
                  String v=(String)beanParams.get(p);
                  if (m_logger.isDebugEnabled())
                      m_logger.debug("DBCloneBean._dumpBeanParameters(): > db clone bean property: "+p+"="+v+",");
               }
            }
       }catch(Exception e){
            m_logger.error("DBCloneBean._dumpBeanParameters(): Exception: "+e);
            throw e;
       }  
    }    

    /**
     * Set visitingIndex as idx
     * @param idx wizard index
     */
    void setVisitingIndex( String idx )
    {
        if ((idx != null) && (!idx.equals(m_visitingIndex)))
        {
            m_visitingIndex = idx;
        }    
    }

    /**
     * Get visitingIndex as idx
     * @return visitingIndex
     */
    String getVisitingIndex()
    {
        return m_visitingIndex;
    }
    
    /**
     * Store old target db name to support Cancel
     */
    protected void resetOldDestDbName( )
    {
        // Saves the global name, not m_destDbName, so cancel restores the global name.
        m_destOldDbName = m_destGlobalDbName;
    }

    /**
     * Return old target db name
     */
    protected String getOldDestDbName( )
    {
        return m_destOldDbName;
    }

    
    /**
     * Store target oracle sid to support Cancel
     */
    void resetOldDestSid( )
    {
        m_destOldSid = m_destSid;
    }

    /**
     * Return old target oracle sid
     */
    String getOldDestSid( )
    {
        return m_destOldSid;
    }

    /**
     * Common static code for getting a DB connection.
     * @param pageInfo context
     * @param errors hash
     * @param locale for page
     * @return Oracle EM connection
     */
    public static OracleConnection getConnection(PageInfo pageInfo, 
                                                 Hashtable errors,
                                                 Locale locale
                                                )
    {
        // A null pageInfo returns null without adding an error. A failed connection also returns
        // null, but puts the SQL error into the hash.
        if (pageInfo != null)
        {
            ConnectionService l_connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
            OracleConnection l_repConn=null;      
            try
            {
                l_repConn=(OracleConnection)l_connSrv.getConnection(pageInfo.getServletRequest());
            }   
            catch (SQLException e)
            {
               m_logger.error("DBCloneBean.getConnection(): SQLException: "+e.getMessage());
               ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale);
               errors.put("titleText", rb.getString("SQL_EXCEPTION_ERR"));
               errors.put("mainText",e.getMessage());
            }   
            return l_repConn;
        }
        return null;
    }
    
    //=========================================================
    //  Added for ECM
    //=========================================================
    
    /**
     * Indicates whether the database name should be shown
     * @return boolean showIt
     */
    public boolean getShowDBName()
    {
       return (true);
    }

    /**
     * Keep copies of the file list data to restore on cancel
     */
    public void backOldDatasourceForCancel()
    {
        // Snapshots of the four file tables. This must run before setDatasourceOnCancel or
        // getOldDatabaseFileNames, which read these lists.
        m_oldDatafileList    = ((DBCloneDataSource)m_datafileListTable.getTwoDDataSource()).getDataCopy();
        m_oldControlfileList = ((DBCloneDataSource)m_controlfileListTable.getTwoDDataSource()).getDataCopy();
        m_oldLogfileList     = ((DBCloneDataSource)m_logfileListTable.getTwoDDataSource()).getDataCopy();
        m_oldTempfileList   = ((DBCloneDataSource)m_tempfileListTable.getTwoDDataSource()).getDataCopy();
    }    

    /**
     * Restore the file list data on cancel
     */
    public void setDatasourceOnCancel()
    {
        ((DBCloneDataSource)m_datafileListTable.getTwoDDataSource()).setData(m_oldDatafileList); 
        ((DBCloneDataSource)m_controlfileListTable.getTwoDDataSource()).setData(m_oldControlfileList); 
        ((DBCloneDataSource)m_logfileListTable.getTwoDDataSource()).setData(m_oldLogfileList); 
        ((DBCloneDataSource)m_tempfileListTable.getTwoDDataSource()).setData(m_oldTempfileList); 
    }    
    
    /**
     * get a string array of the old database file names
     * @return a list of old database file names
     */
    public String[] getOldDatabaseFileNames()
    {
        // Names are listed in order: data files, control files, log files from column 1, then temp
        // files.
        Vector names = new Vector();
        for (int i=0; i<m_oldDatafileList.size(); i++)
        {
            String[] row =  (String [])m_oldDatafileList.get(i);
            String name = row[0];
            names.add(name);
        }    
        for (int i=0; i<m_oldControlfileList.size(); i++)
        {
            String[] row =  (String [])m_oldControlfileList.get(i);
            String name = row[0];
            names.add(name);
        }    
        for (int i=0; i<m_oldLogfileList.size(); i++)
        {
            String[] row =  (String [])m_oldLogfileList.get(i);
            String name = row[1];   // log file alone use 1 as name index !!!
            names.add(name);
        }    
        for (int i=0; i<m_oldTempfileList.size(); i++)
        {
            String[] row =  (String [])m_oldTempfileList.get(i);
            String name = row[0];
            names.add(name);
        }    
        
        String []fileNames;
        if (names == null || names.isEmpty())
        {
             fileNames = new String[0];
        }
        else
        {
             fileNames = new String[names.size()];
             names.copyInto(fileNames);
        }
        return fileNames;
    }

    /**
     * Retrieve the parent Directory in which the source working dir needed to be checked for the existence
     * @return String represents the parent directory
     */
    public String getSrcExistingParentWorkingDir()
    {
        return m_srcExistingParentWorkingDir;
    }
    
    /**
     * Set method to store the parent directory in which the source working dir needed to be checked 
     * for the existence
     * @param dir directory
     */
    public void setSrcExistingParentWorkingDir( String dir )
    {
        m_srcExistingParentWorkingDir = dir;
    }

    /**
     * Retrieve the parent Directory in which the dest working dir needed to be checked for the existence
     * @return String represents the parent directory
     */
    public String getDestExistingParentWorkingDir()
    {
        return m_destExistingParentWorkingDir;
    }
    
    /**
     * set the destination parent existing directory
     * @param dir directory
     */
    public void setDestExistingParentWorkingDir( String dir )
    {
        m_destExistingParentWorkingDir = dir;
    }

    /**
     * check to see if tns location can be edited
     */
    public boolean getDisableTNSLoc()
    {
       // On Windows the TNS location field is disabled.
       return (isNT());
    }
    
    /**
     * check to see if current host is windows or Unix
     * @return boolean
     */
    public boolean isNT()
    {
       
       // Every separator choice in this bean depends on this method: getDirToken, "dbs" versus
       // "database", and backslash conversion. It reads the OS type from the template, so the
       // result can change once _setSrcOSProperties has run.
       String osType = getCompatibleOSType();
       if ((osType == null) || (osType.equals(""))){
    	   String OH=getSrcOracleHome();
    	   // Without an OS type, a colon in the source Oracle home counts as Windows. For example,
    	   // "C:\oracle\db" gives true and "/u01/db" falls through to false.
    	   if(OH.indexOf(":") >= 0) { //If not able to derive from osType, check Oracle Home is NT or UNIX
    		  return true; 
    	   }
       }
       // The match is a case-insensitive substring test, so any OS name containing "windows" gives
       // true.
       if(osType != null && osType.toUpperCase().indexOf("Windows".toUpperCase())>=0){
           return true;
       }    
       return false;
    }
    
    /**
     * Get directory token for NT "\" or UNX "/"
     * @return String
     */
    public String getDirToken()
    {
       if (isNT())
       {
          return "\\";
       }   
       else
          return "/";
           
    }

    /**
     * Customization string: the destination global database name
     */
    public String getCustomizeCompString()
    {
       return getDestGlobalDbName();
    }
    
    /**
     * setType
     * @param new_type 
     */
    public void setType(String new_type)
    {
        m_type = new_type;
    }
    
    /**
     * getType
     * @return String
     */
    public String getType()
    {
        return m_type;
    }

    /**
     * Set filenames customized flag
     * @param customized flag
     */
    public void setFilenamesCustomized(boolean customized)
    {
        m_filenameCustomized = customized;
    }

    /**
     * Get filenames customized flag
     * @return Boolean
     */
    public boolean isFilenamesCustomized()
    {
        return m_filenameCustomized;
    }
    
    /**
     * Set filenames customized flag for warning
     * @param customized flag
     */
    public void setFilenamesCustomizedForWarning(boolean customized)
    {
        m_filenameCustomizedForWarning = customized;
    }

    /**
     * Get filenames customized flag for warning
     * @return Boolean
     */
    public boolean isFilenamesCustomizedForWarning()
    {
        return m_filenameCustomizedForWarning;
    }

    public void setTnsAdmin(String tnsAdmin)
    {
        // Stored without an ending slash, so later path joins add exactly one separator.
        m_tns_admin = DBCloneUtil.rmEndingSlash(tnsAdmin);
    }

    public void setOracleBase(String oracleBase)
    {
        m_oracle_base = DBCloneUtil.rmEndingSlash(oracleBase);
    }

    public String[] getAdminDumpDirs()
    {
        // The four directories sit under the admin location, so setDefaultAdminLocation or
        // setAdminLocation must run first.
        String[] dumps = new String[4];
        dumps[0] = getAdminLocation()+getDirToken()+"bdump";
        dumps[1] = getAdminLocation()+getDirToken()+"cdump";
        dumps[2] = getAdminLocation()+getDirToken()+"udump";
        dumps[3] = getAdminLocation()+getDirToken()+"pfile";
        return dumps;
    }

    /**
     * Flag to show oracle base label/field in UI
     */
    public boolean getShowOracleBase()
    {
        // The oracle base row is shown only when an oracle base has been set.
        if (!m_oracle_base.equals("")) // show if there is oracle base found
            return true;
        else
            return false;
    }

    /**
     * Oracle base label
     */
    public String getOracleBaseLabel()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
        return rb.getString("ORACLE_BASE");
    }
    
    /**
     * Oracle base field
     */
    public String getOracleBase()
    {
        return m_oracle_base;
    }


    /**
     * Set bean user name
     * @param user user info
     */
    public void setUserName(String user)
    {
       // Setting the credential bean's user also sets the source host user. The password below
       // goes through the mask-aware setter, so a masked value leaves the source host password
       // unchanged.
       super.setUserName(user);
       setSrcHostUserName(user);
    }

    /**
     * Set bean password
     * @param pw user info
     */
    public void setSecretPassword(String pw)
    {
       super.setSecretPassword(pw);
       setSecretSrcHostPassword(pw);
    }
    
    // convert the Oracle Home column of the table to backslashes
    public void convertSlashForwardToBackward(DBCloneUIDataSource source)
    {
        // Works on a copy of the rows, rewrites column 1 of each row, and then puts the rows back
        // as the table data.
        List tableList = ((DBCloneDataSource) source.getTwoDDataSource()).getDataCopy();
        List newTableList = new ArrayList();
        for (int i=0; i<tableList.size() ; i++)
        {
            String[] row =  (String [])tableList.get(i);
            row[1] = DBCloneUtil.convertSlashFowardToBack(row[1]);
            newTableList.add(row);
        }
        ((DBCloneDataSource) source.getTwoDDataSource()).setData(newTableList);
    }


}
