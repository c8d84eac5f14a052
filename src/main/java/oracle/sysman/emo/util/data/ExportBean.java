package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ExportBean
    extends DBJobObject
    implements ExportConstants, Validation
{
    // Progress Message
    private String            m_progressDescription       = "";

    // Logging
    private final static Category   m_logger                    = Category.getInstance("em.jobs.datapump");

    // 1. Script Specific Info

    // Job Type
    private final String      EXPORT_JOB_TYPE             = "Export";

    // name of the script stored in the repository
    // can give any name but it should be unique
    private final String      EXPORT_SCRIPT               = "export_script";

    // Export Executable Name
    // We will need this to check for the ability to run export
    // We will also use this to ensure that the parameters do
    // correspond to the commands
    private final String      EXPORT_EXEC_PATH            = "/bin/exp";
    private final String      COMMAND_TO_EXEC             = " -help";

    // 3. Export Job Specific data members
    private ExportAttributes  m_exportAttributes;
    private final String      FILE_MAX_SIZE               = "";
    private ResourceBundle    m_resourceBundle            = null;

    private Hashtable         m_parameterList;

    private String            m_defaultFilePath           = "";

    private String[]          m_availableUsers            = null;
    private String[]          m_availableTables           = null;
    private String[]          m_availableTablespaces      = null;

    private FilesTableUI      m_filesTableUI              = null;

    private AssociatedObjectsTableUI m_associatedObjectsTableUI = null;
    private String[]                 m_allObjectTypes           = null;

    private FilterDataTableUI 	    m_filterDataTableUI = null;

    private int               m_navValue                 = 0;
    private int               m_navMaxValue              = 0;

    private String[]          m_allDirectoryObjects       = null;

    private String            m_estimateResult            = "";
    private boolean           m_estimateNow               = false;

    private static boolean    m_do10iDPValidation         = false;         // Should do validations for 10i Datapump

    private ExportParameterGenerator m_paramGen              = null;

    // date format for the current locale
    private DateFormat              m_dfLocale                    = null;
    // date format for the US locale
    private final SimpleDateFormat  m_dfUS                        = 
        new SimpleDateFormat("yyyy-MM-dd");

    // Max Job Name Length
    public final static int   MAX_JOB_NAME_LENGTH         = 30;

    // Error Strings
    public final static String  JOB_NAME_INCORRECT          = "The job name specified exceeds 30 characters. Please" +
        " specify a shorter job name.";

    public final static String  JOB_NAME_SPACE_ERROR        = "The job name specified contains a space character. Please" +
        " specify a job name with no space characters.";

    // Unique job name error
    public final static String  DATA_PUMP_JOB_NAME_NOT_UNIQUE = "A data pump job by the name specified is already in the" +
        " database. Please specify a unique job name.";

    // Role Checking is different for 9i and 10g
    // In 10g Export/Import with SYSDBA give an error
    public final static String  SYSDBA_ROLE_ERROR_TITLE     = "Role Error";
    public final static String  SYSDBA_ROLE_ERROR           = "Export and Import are not supported on 10g databases for" + 
        " users logged in with the SYSDBA role. Logout and " +
        "login using a different role before trying again.";
 
    // Flashback Time Date, Hour, Minute, AMPM
    private String            m_fbTime_Date               = "";
    private String            m_fbTime_Hour               = "00";
    private String            m_fbTime_Minute             = "00";
    private String            m_fbTime_AmPm               = "AM";

    private ExportSelUsersTableBean  m_selUsersTableBean   = null;
    private ExportSelTablesTableBean m_selTablesTableBean  = null;

    private ExportAvailUsersTableBean  m_availUsersTableBean = null;
    private ExportAvailTablesTableBean m_availTablesTableBean = null;

    private boolean           m_displayType               = false;
    private boolean           m_displaySelect             = false;

    private boolean           m_errorInAdvancedOptions    = false;

    // Filter Rows Status
    private boolean		      m_addingFilterDataRow = false;
    
    private ProcessBean                              m_processBean          = null;
    private EstimateResultsProcessBean               m_estimateResultsProcessBean = null;

    private String            m_dirObjectName             = "";
    private String            m_dirObjectOS               = "";

    private boolean           m_showTrain                 = true;

    // DB Host Creds Checking
    private DBHostCredsBean   m_dbHostCredsBean           = null;


    public String getProgressDescription()  
     {  
       return m_progressDescription;  
     }  
     public void setProgressDescription(String progressDescription) 
     {  
       m_progressDescription = progressDescription;  
     }

    protected boolean do10iDPValidation()
    {
        return ( isDB10orHigher() && m_do10iDPValidation );
    }

    /**
     * This method is the default constructor of this class
     */
    public ExportBean()
    {
        m_parameterList = new Hashtable();

        m_resourceBundle = ResourceBundle.getBundle(ExportMsg.class
            .getName(), getLocale());
    }

    /**
     * This method intializes the UI Bean
     * @param targetConnection Connection to the Oracle instance being managed
     * @param repConnection Connection to the repository
     */
    public void init(EMConnection targetConnection, EMConnection repConnection, String targetName,
        String targetType)
    {
        if (m_logger.isEnabledFor(Priority.INFO))
        {
            m_logger.info("ExportBean: init method called");
        }

        m_resourceBundle = ResourceBundle.getBundle(ExportMsg.class
            .getName(), getLocale());

        try
        {
            // Get Basic Authentiction stuff from 
            // DBJobObject
            super.initialize(targetConnection, repConnection, targetName, targetType);

            m_exportAttributes = new ExportAttributes(isDB10orHigher());

            initParameters();
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: init(): " + e);
            }
        }
    }

    /**
     * This method intializes the default export parameters
     */
    public void initParameters()
    {
        try
        {
            m_exportAttributes.userid = getTargetUserName() + "/" + getTargetPassword();
            m_parameterList.put("EXP_DATABASE_USERID", m_exportAttributes.userid);

            // check the privileged status for this user & set it in attributes
            initUserPrivilege();

            // if the user is privileged, only then get the default file path / tablespace
            if (isPrivilegedUser() && !isDB10orHigher())
            {
                initDefaultFilePath();
            }

            if (isDB10orHigher())
            {
                // Get the current directory objects
                m_allDirectoryObjects = initDirectoryObject();

                // Pick the first Directory Object in the list to be the default.
                // If there is none, the log file directory object stays blank.
                if (m_allDirectoryObjects.length > 0)
                {
                    // Use the first directory object in the list
                    // as the default for the log file
                    setLogDirectoryObject(m_allDirectoryObjects[0]);
                }
            }

            // set the database version
            m_exportAttributes.version = getTargetConnection().getDBVersion();

            m_exportAttributes.v813orHigher = isDB813orHigher();

            String defaultFile = m_defaultFilePath + "EXPDAT.DMP";
            if (isDB10orHigher())
            {
                // for 10g specify a default of +%U to add the substitution 
                // operator so that the user will have to think twice 
                // about deleting this and dropping thru to the sid.
                // %U leaves the file names the same for the first file
                // then adds a number incrementally to the file name
                defaultFile = "EXPDAT%U.DMP";
            }

            // set the file name default
            m_exportAttributes.file = defaultFile;

            // set the dump file list
            m_exportAttributes.dumpFileList = new Vector();
            m_exportAttributes.dumpFileList.addElement(defaultFile);

            if (isDB10orHigher())
            {
                // Set the directory object list initally to be
                // the first directory object from the list of all directories
                m_exportAttributes.fileDirectoryObject = new Vector();
                if (m_allDirectoryObjects.length > 0)
                {
                    // Use the first directory object in the list
                    // as the default for the export filr
                    m_exportAttributes.fileDirectoryObject.addElement(m_allDirectoryObjects[0]);
                }
                else
                {
                    // Leave export file directory object blank
                    // We expect the user to create a directory object for
                    // the export file name
                    m_exportAttributes.fileDirectoryObject.addElement("");
                }

                // Initialize the list of max file sizes
                // this is the same list size as the file name list
                m_exportAttributes.fileMaxSize = new Vector();
                ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), 
                                                             getLocale());

                String noMaxSize = "";  // the max size field is left blank
                m_exportAttributes.fileMaxSize.addElement(noMaxSize);
            }
            // set the log file default
            String logFileName = m_defaultFilePath + "EXPDAT.LOG";
            m_exportAttributes.logFileName = logFileName;
            m_parameterList.put("EXP_LOGFILE", logFileName);

            // set the owner
            String dbUserName = getTargetUserName();
            // if Username equals internal, owner name should be set to SYS
            if (dbUserName != null && dbUserName.equalsIgnoreCase("internal"))
            {
                m_exportAttributes.owner = "SYS";
            }
            else if (!isPrivilegedUser())
            {
                m_exportAttributes.owner = getTargetUserName();
            }

            // must do this last since the others have null default values to get parameter command work.
            m_exportAttributes.fbScn = initCurrentSCN(getTargetConnection());

            if (m_dfLocale == null)
                m_dfLocale = DateFormat.getDateInstance(DateFormat.LONG, getLocale());

            // default date for the flashback is the current date
            // set this here because we need it to be in the db format
            Date now = new Date();
            m_fbTime_Date = m_dfLocale.format(now);

            // set the default consistent type for 9i
            if (isDB901orHigher())
            {
                m_exportAttributes.exportConsistentType = "FLASHBACK_SCN";
            }

            if (m_logger.isEnabledFor(Priority.DEBUG))
            {
                m_logger.debug("ExportBean: initParameters(): getTargetUserName : " + getTargetUserName());
                m_logger.debug("ExportBean: initParameters(): isPrivilegedUser : " + isPrivilegedUser());
                m_logger.debug("ExportBean: initParameters(): Database Version: " + m_exportAttributes.version);
                m_logger.debug("ExportBean: initParameters(): DefaultFile: " + defaultFile);
                m_logger.debug("ExportBean: initParameters(): Default Log File: " + logFileName);
            }
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: initParameters(): ", e);
            }
        }
    }

    /**
     * Check if the logged in user has the required privileges for export
     */
    private void initUserPrivilege()
    {
        boolean privilegedUser = false;
        PreparedStatement stmt = null;
        ResultSet result = null;
        if (isDB10orHigher()) 
        {
            privilegedUser = hasPrivs( getTargetConnection(), getOperation());
        }
        else
        {
            try
            {
                stmt = getTargetConnection().prepareStatement(
                    "SELECT * FROM user_role_privs WHERE granted_role='DBA'" + " OR granted_role='EXP_FULL_DATABASE'");

                result = stmt.executeQuery();

                // if a row came back then it's a priviliged user
                if (result != null && result.next())
                {
                    privilegedUser = true;
                }
            }
            catch (SQLException e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("ExportBean: initUserPrivilege(): ", e);
                }
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
        }
        if( m_exportAttributes != null ) 
             m_exportAttributes.setUserPrivilege(privilegedUser);
    }

    /**
     * Returns true if the logged in user has the required privileges for export
     */
    public boolean isPrivilegedUser()
    {
        return (m_exportAttributes.privilegedUser);
    }

    /**
     * This method retrieves the file path where the system tablespace is stored.
     */
    private void initDefaultFilePath()
    {
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            // get the file name where system tablespace is stored
            stmt = getTargetConnection().prepareStatement("select d.name FROM v$datafile d, v$tablespace t WHERE t.name = 'SYSTEM' "
                + " and t.ts# = d.ts#");
            result = stmt.executeQuery();

            // get the path part from the file name
            String path = "";
            if (result != null && result.next())
            {
                path = result.getString(1);
                if (path != null && !path.equals(""))
                {
                    int index = path.lastIndexOf("\\");
                    if (index == -1)
                    {
                        index = path.lastIndexOf("/");
                    }
                    if (index != -1) // path part found
                    {
                        path = path.substring(0, index + 1);
                    }
                    else
                    {
                        // TO DO: set error in file field
                        path = "";
                    }
                }
            }
            m_defaultFilePath = path;
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: initDefaultFileFath(): ", e);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * This method retrieves the list of directory objects
     * on the instance.
     */
    private String[] initDirectoryObject()
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        Vector directoryList = new Vector();
        String[] directories = new String[0];

        try
        {
            // get the names of all accessible directory objects
            stmt = getTargetConnection().prepareStatement("SELECT directory_name from all_directories"
                + " order by directory_name");
            result = stmt.executeQuery();

            // Create a list from all the returned items
            // run thru the returned data set
            while (result.next())
            {
                String currentDir = result.getString(1);

                directoryList.addElement(currentDir);
            }
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: initDirectoryObject(): ", e);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        return (String[]) directoryList.toArray(directories);
    }

    /**
     * This method retrieves the list of each type of object that
     * is filterable on the instance.
     */
    protected String[] getAllObjectTypes()
    {
        if (m_allObjectTypes != null)
        {
            return m_allObjectTypes;
        }

        PreparedStatement stmt = null;
        ResultSet result = null;
        Vector objectList = new Vector();
        String[] objects = new String[0];

        try
        {
            String exportType = getExportType();

            // Object type information is in different views based on the
            // type of original export object
            if (exportType.equalsIgnoreCase("DATABASE"))
            {
                stmt = getTargetConnection().prepareStatement("SELECT object_path" + " FROM database_export_objects"
                    + " where named='Y'" + " order by object_path");
            }
            else if (exportType.equalsIgnoreCase("USER"))
            {
                stmt = getTargetConnection().prepareStatement("SELECT object_path" + " FROM schema_export_objects"
                    + " where named='Y'" + " order by object_path");
            }
            else if (exportType.equalsIgnoreCase("TABLE"))
            {
                stmt = getTargetConnection().prepareStatement("SELECT object_path" + " FROM table_export_objects"
                    + " where named='Y'" + " order by object_path");
            }

            result = stmt.executeQuery();

            // Create a list from all the returned items
            // run thru the returned data set
            while (result.next())
            {
                String currentObject = result.getString(1);

                objectList.addElement(currentObject);
            }
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: initObjectType(): ", e);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        m_allObjectTypes = (String[]) objectList.toArray(objects);
        return m_allObjectTypes;
    }

    /**
     * This method retrieves the current SCN from the database
     */
    protected static long initCurrentSCN(EMConnection connection)
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        String scn = "";

        try
        {
            // Ask the database for its current system change number
            stmt = connection.prepareStatement("SELECT dbms_flashback.get_system_change_number()" + " FROM dual");

            result = stmt.executeQuery();

            // get the SCN
            if (result != null && result.next())
            {
                scn = result.getString(1);
            }
        }
        catch (SQLException e)
        {}

        finally
        {
            JDBCUtil.close(stmt, result);
        }

        long retScn = 0;
        try
        {
            retScn = Long.parseLong(scn);
        }
        catch (NumberFormatException ex)
        {
            retScn = 0;
        }

        return retScn;
    }
    
  // Replaces every occurrence of delim in str with the given string
  static String replace(
  String  str,
  String  delim,
  String  with)
{
  if(  null != str &&
        null != delim)
  {
	StringBuffer sb = new StringBuffer();
	StringTokenizer st = new StringTokenizer(str,
													 delim,
													 true);

	while(  st.hasMoreTokens())
	{
	  String  token = st.nextToken();

	  if(  token.equals(delim))
	  {
		sb.append(with);
	  }
	  else
	  {
		sb.append(token);
	  }
	}
	return sb.toString();
  }
  return str;
}

    public Parameter[] getJobParameters()
        throws Exception
    {
        int numParams = 9;
        String role = getTargetRole();

        Parameter[] params = new Parameter[numParams];

        // fill in the parameter values.
        int i = 0;
        params[i++] = new Parameter(EXPORT_SCRIPT, getJobScript());
        params[i++] = new Parameter("host_username", getHostUserName());
        params[i++] = new Parameter("host_password", getHostPassword());
        // set db user name
        String dbUserName = getTargetUserName();
        if (dbUserName.startsWith("\"") && dbUserName.endsWith("\""))
        {
           dbUserName = replace( dbUserName, "\"", "\\\"" );
        }
        else
        {
           dbUserName = dbUserName.toUpperCase();
        }
        params[i++] = new Parameter("db_username", dbUserName);

        params[i++] = new Parameter("db_password", getTargetPassword());

        params[i++] = new Parameter("is_rac", "false");
        params[i++] = new Parameter("db_role_suffix", role);

        if (isDB10orHigher())
        {
            params[i++] = new Parameter("db_10_or_higher", "true");
        }
        else
        {
            params[i++] = new Parameter("db_10_or_higher", "false");
        }

        String jobName = getOrGenerateJobName();
        if (m_paramGen != null)
        {
            jobName = m_paramGen.getJobName();
        }

        params[i++] = new Parameter("job_name", jobName);

        return params;
    }

    public String getScriptName()
    {
        return EXPORT_SCRIPT;
    }

    public String getJobType()
    {
        return EXPORT_JOB_TYPE;
    }

    private boolean isWinPlatform()
    {
        boolean isWinPlatform = false;
        ArrayList params = new ArrayList();
        params = DBVerify.checkIfWinPlatform(getRepConnection(), m_targetName, m_targetType, getHostUserName(), getHostPassword(), getLocale());

        int parNum = 0;
        String exitVal = (String) params.get(parNum++);
        String severity = (String) params.get(parNum++);
        String errMsg = (String) params.get(parNum);

        // Set error message, if any
        if (errMsg.length() != 0)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: isWinPlatform(): " + errMsg);
            }
        }
        else
        {
            // We have some parameters, output.toString may have been set
            if (params.size() > parNum++)
            {
                String pf = (String) params.get(parNum);
                // Platform is either OK or NOK
                if (pf.trim().equalsIgnoreCase("OK"))
                {
                    isWinPlatform = true;
                }
                else if (!pf.trim().equalsIgnoreCase("NOK"))
                {
                    // Raise a Warning only in case of Debugging
                    if (m_logger.isEnabledFor(Priority.DEBUG))
                    {
                        m_logger.debug("ExportBean: isWinPlatform(): Unknown Platform : Setting to Solaris");
                    }
                }
            }
        }

        if (m_logger.isEnabledFor(Priority.DEBUG))
        {
            m_logger.debug("ExportBean: isWinPlatform(): isWinPlatform: " + isWinPlatform);
        }
        return isWinPlatform;
    }

    static String getOSSpecificOracleHome(String oracleHome, boolean isNT)
    {
        if( oracleHome != null && ! oracleHome.trim().equals( "" ) )
        {
            if (isNT)
            {
                // is NT
                // Convert all entries of '/' to '\' to normalize the string for handling below
                if (oracleHome.indexOf("/") > 0)
                {
                    oracleHome = replace(oracleHome, "/", "\\");
                    oracleHome = replace(oracleHome, "\\", "\\\\");
                }
                else if (oracleHome.indexOf("\\") > 0)
                {
                    // an embedded double backslash means
                    // it is already formatted
                    if (oracleHome.indexOf("\\\\") <= 0)
                    {
                        // has not been formatted, do the replacement
                        oracleHome = replace( oracleHome, "\\", "\\\\" );
                    }
                }
            }

            return oracleHome;
        }

        return oracleHome;
    }

    /**
     * This method creates the script (or the part of it which needs to be filled in) dynamically from the command text
     */
    public String getJobScript() throws ExportValidateException
    {
        StringBuffer script = new StringBuffer();
        String parameters = null;

        script.append("$oracle_home = \"" + getOSSpecificOracleHome(m_oracleHome, isWinPlatform()) + "\";\n");
        script.append("$oracle_sid = \"" + m_sid + "\";\n");

        String logFileName = null;

        logFileName = m_exportAttributes.logFileName;

        if (m_exportAttributes.generateLog)
        {
            if (m_parameterList.containsKey("EXP_LOGFILE") && logFileName != null && !logFileName.equals(""))
            {
                // replace any backSlashes with forward slashes.
                logFileName = logFileName.replace('\\', '/');
            }
            else
            {
                logFileName = "";
            }
        }

        // if Data Pump. don't get parameters
        if (!isDB10orHigher())
        {
            parameters = getEscapedOutputForPerl(ExportParameterGenerator.generateCommand(this, m_exportAttributes,
                m_parameterList, m_resourceBundle));

            script.append("$script = \"" + parameters + "\";\n");
            script.append("$smp_ignore = \"" + m_exportAttributes.SMPIgnore + "\";\n");
            script.append("$generate_log = \"" + m_exportAttributes.generateLog + "\";\n");
            script.append("$parse_errors = \"" + "true" + "\";\n");
            if (m_exportAttributes.generateLog == true)
            {
                script.append("$log_file_name = \"" + getEscapedOutputForPerl(logFileName) + "\";\n");
            }
        }

        if (m_logger.isEnabledFor(Priority.DEBUG))
        {
            m_logger.debug("ExportBean: getJobScript(): " + script.toString());
        }
        return script.toString();
    }

    static String getEscapedOutputForPerl(String inputString)
    {
        String outputString = "";
        String replacedQuote = "";

        // escape backslashes and quotes
        replacedQuote = replace(inputString, "\\", "\\\\");
        replacedQuote = replace(replacedQuote, "\"", "\\\"");

        // escape any $
        outputString = replace(replacedQuote, "$", "\\$");

        return outputString;
    }

    public void showExportAttributes()
    {
        if (m_logger.isEnabledFor(Priority.DEBUG))
        {
            m_logger.debug("**** ExportAttributes **** \n " + m_exportAttributes);
        }
    }

    private String getDirectoryPath(String directoryObject)
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        String path = "";

        // get the physical directory corresponding to this object
        try
        {
            // get the path part from the object name
            stmt = getTargetConnection().prepareStatement("SELECT directory_path FROM all_directories where directory_name = :1");
            stmt.setString(1, directoryObject);

            result = stmt.executeQuery();

            // if a row came back, get the path and set it.
            if (result != null && result.next())
            {
                // get the path part from the result of the query
                path = result.getString(1);
            }
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: getDirectoryPath(): ", e);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        return path;
    }

    private String getFilePath(String filename)
    {
        String path = "";                    // returned value

        String file = filename;
        if (file != null && !file.equals(""))
        {
            // if several comma separated names were given, use the first one only.
            int commaIndex = -1;
            commaIndex = file.indexOf(",");
            if (commaIndex != -1)
            {
                file = file.substring(0, commaIndex);
                file.trim();
            }

            int index = file.lastIndexOf("\\");
            if (index == -1)
            {
                index = file.lastIndexOf("/");
            }
            if (index != -1)
            // path part found
            {
                path = file.substring(0, index + 1);
            }
        }

        return path;
    }

    /**
     * This method is a flag to see if advanced setting are to be shown.
     * TO DO: Is there a way to get this information from the navigation tree?
     */
    public void setShowAdvancedOptions(boolean advancedOptions)
    {
        m_exportAttributes.showAdvancedOptions = advancedOptions;
    }

    /**
     * This method is a flag to see if advanced setting are to be shown.
     * TO DO: Is there a way to get this information from the navigation tree?
     */
    public boolean isShowAdvancedOptions()
    {
        return m_exportAttributes.showAdvancedOptions;
    }

    /**
     * This method sets the name of the export dump file.
     * @param file list of dump file names
     */
    public void setDumpFileNames(Vector dumpFile)
    {
        StringBuffer files = new StringBuffer();
        Vector dumpFileList = new Vector();

        int count = 0;
        for (Enumeration dumpfile = dumpFile.elements(); dumpfile.hasMoreElements();)
        {
            count++;
            String currentFile = (String) dumpfile.nextElement();

            if (count == dumpFile.size())
            {
                files.append(currentFile);
            }
            else
            {
                files.append(currentFile + ",");
            }

            dumpFileList.addElement(currentFile);
        }

        // save off the complete list
        m_exportAttributes.file = files.toString();
        m_exportAttributes.dumpFileList = dumpFileList;

        // put it in the parameter list
        m_parameterList.put("EXP_FILE", files.toString());
    }

    /**
     * This method returns the name of the export dump files.
     * @return a vector of dump file names
     */
    public Vector getDumpFileNames()
    {
        return m_exportAttributes.dumpFileList;
    }

    /**
     * This method sets the name of the export dump file.
     * @param file list of dump file names
     */
    public void setDumpFileNamesArray(String[] dumpFileArray)
    {
        Vector dumpFileVector = new Vector();

        for (int i = 0; i < dumpFileArray.length; i++)
        {
            dumpFileVector.addElement(dumpFileArray[i]);
        }

        setDumpFileNames(dumpFileVector);
    }

    /**
     * This method returns the name of the export dump files.
     * @return an array of dump file names
     */
    public String[] getDumpFileNamesArray()
    {
        String[] dumpFileList = new String[0];
        dumpFileList = (String[]) m_exportAttributes.dumpFileList.toArray(dumpFileList);

        return dumpFileList;
    }

    /**
     * This method sets the list of tablespaces to be exported.
     * This should only be called if the export type is a list
     * of tablespaces, otherwise the behaviour is undefined.
     * @param tablespaces comma separated tablespace names
     */
    public void setTablespaces(String tablespaces)
    {
        m_exportAttributes.tablespaces = tablespaces;

        m_parameterList.put("EXP_TABLESPACES", tablespaces);
        m_parameterList.put("EXP_TYPE", "TABLESPACES");
    }

    /**
     * This method gets the list of tablespaces to be exported.
     */
    public String getTablespaces()
    {
        return m_exportAttributes.tablespaces;
    }

    /**
     * This method sets the transportable tablespace option.
     * @param transportabletablespace
     */
    public void setTransportableTablespace(boolean transportabletablespace)
    {
        m_exportAttributes.transportableTablespace = transportabletablespace;

        m_parameterList.put("EXP_TRANSPORTABLE_TABLESPACE", new Boolean(transportabletablespace));
    }

    /**
     * This method returns true if the transportabletablespace option has been set.
     */
    public boolean getTransportableTablespace()
    {
        return m_exportAttributes.transportableTablespace;
    }

    /**
     * This method sets the full export option
     * @param full true or false to set this option
     */
    public void setFullDatabaseExport(boolean full)
    {
        m_exportAttributes.full = full;

        m_parameterList.put("EXP_FULL", new Boolean(full));
        m_parameterList.put("EXP_TYPE", "DATABASE");
    }

    /**
     * This method gets the full export option
     * @return true or false for this option
     */
    public boolean isFullDatabaseExport()
    {
        return m_exportAttributes.full;
    }

    /**
     * This method sets the rows option
     * @param rows true or false
     */
    public void setRows(boolean rows)
    {
        m_exportAttributes.rows = rows;

        m_parameterList.put("EXP_ROWS", new Boolean(rows));
    }

    /**
     * This method gets the rows option
     * @return true or false for this option
     */
    public boolean isRows()
    {
        return m_exportAttributes.rows;
    }

    /**
     * This method sets the grants option
     * @param grants true or false
     */
    public void setGrants(boolean grants)
    {
        m_exportAttributes.grants = grants;
        m_parameterList.put("EXP_GRANTS", new Boolean(grants));
    }

    /**
     * This method gets the grants option
     * @return true or false for this option
     */
    public boolean isGrants()
    {
        return m_exportAttributes.grants;
    }

    /**
     * This method sets the ignore SMP option
     * @param SMPIgnore true or false
     */
    public void setSMPIgnore(boolean SMPIgnore)
    {
        m_exportAttributes.SMPIgnore = SMPIgnore;
    }

    /**
     * This method gets the ignore SMP option
     * @return true or false for this option
     */
    public boolean getSMPIgnore()
    {
        return m_exportAttributes.SMPIgnore;
    }

    /**
     * This method sets the incremental type
     * @param inctype NONE, COMPLETE, CUMULATIVE or INCREMENTAL
     */
    public void setIncrementalType(String incrementalType)
        throws ExportValidateException
    {
        if (incrementalType.equalsIgnoreCase("NONE") == false
            && incrementalType.equalsIgnoreCase("COMPLETE") == false
            && incrementalType.equalsIgnoreCase("CUMULATIVE") == false
            && incrementalType.equalsIgnoreCase("INCREMENTAL") == false)
        {
            String errMsg = m_resourceBundle.getString("INVALID_EXP_INCREMENTAL_TYPE_ERR");
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: setIncrementalType(): " + errMsg);
            }

            throw new ExportValidateException(errMsg);
        }

        m_exportAttributes.inctype = incrementalType;

        m_parameterList.put("EXP_INCTYPE", incrementalType);
    }

    /**
     * This method gets the incremental type
     * @return NONE, COMPLETE, CUMULATIVE or INCREMENTAL
     */
    public String getIncrementalType()
    {
        return m_exportAttributes.inctype;
    }

    /**
     * This method sets the indexes option
     * @param indexes true or false
     */
    public void setIndexes(boolean indexes)
    {
        m_exportAttributes.indexes = indexes;

        m_parameterList.put("EXP_INDEXES", new Boolean(indexes));
    }

    /**
     * This method gets the indexes option
     * @return true or false for this options
     */
    public boolean isIndexes()
    {
        return m_exportAttributes.indexes;
    }

    /**
     * This method sets the name of the parameter file to be used.
     * @param parameterFile the name of the parameter file
     */
    public void setParameterFile(String parameterFile)
    {
        m_exportAttributes.parfile = parameterFile;

        m_parameterList.put("EXP_PARFILE", parameterFile);
    }

    /**
     * This method gets the name of the parameter file to be used.
     * @return the file name of the parameter file
     */
    public String getParameterFile()
    {
        return m_exportAttributes.parfile;
    }

    /**
     * This method sets the WHERE clause to be used to select rows
     * @param query the WHERE clause
     */
    public void setQuery(String query)
    {
        m_exportAttributes.query = query;

        m_parameterList.put("EXP_QUERY", query);
    }

    /**
     * This method gets the WHERE clause to be used to select rows
     * @return the WHERE clause
     */
    public String getQuery()
    {
        return m_exportAttributes.query;
    }

    public void setRecord(boolean record)
    {
        m_exportAttributes.record = record;

        m_parameterList.put("EXP_RECORD", new Boolean(record));
    }

    /**
     * This method returns the record option.
     */
    public boolean isRecord()
    {
        return m_exportAttributes.record;
    }

    /**
     * This method sets the statistics type option
     * @param statType COMPUTE, ESTIMATE or NONE
     */
    public void setStatisticsType(String statisticsType)
        throws ExportValidateException
    {
        if (statisticsType.equalsIgnoreCase("COMPUTE") == false
            && statisticsType.equalsIgnoreCase("ESTIMATE") == false
            && statisticsType.equalsIgnoreCase("NONE") == false)
        {
            String errMsg = m_resourceBundle.getString("INVALID_EXP_STATISTICS_TYPE_ERR");
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: setStatisticsType(): " + errMsg);
            }

            throw new ExportValidateException(errMsg);
        }

        m_exportAttributes.statisticsType = statisticsType;
    }

    /**
     * This method gets the statistics type option
     * @return compute, estimate or none
     */
    public String getStatisticsType()
    {
        return m_exportAttributes.statisticsType;
    }

    /**
     * This method sets the fully specified directory and file name for the log file.
     * If export is running in datapump, this is the name that follows the EXPDP command.
     * @param name of the log file
     */
    public void setLogFileName(String logFileName)
    {
        m_exportAttributes.logFileName = logFileName;

        m_parameterList.put("EXP_LOGFILE", logFileName);
    }

    /**
     * This method gets the fully specified directory and file name for the log file.
     * If export is running in datapump, this is the name that follows the EXPDP command.
     * @return the name of the log file
     */
    public String getLogFileName()
    {
        return m_exportAttributes.logFileName;
    }

    /**
     * This method sets the generate log file option
     * @param genLogFile - true or false to set this option
     */
    public void setGenerateLogFile(boolean genLogFile)
    {
        m_exportAttributes.generateLog = genLogFile;
    }

    /**
     * This method gets the generate log file option
     * @return true or false to set this option
     */
    public boolean isGenerateLogFile()
    {
        return m_exportAttributes.generateLog;
    }

    /**
     * This method sets the value of the constraints option.
     * @param constraints
     */
    public void setConstraints(boolean constraints)
    {
        m_exportAttributes.constraints = constraints;

        m_parameterList.put("EXP_CONSTRAINTS", new Boolean(constraints));
    }

    /**
     * This method returns the value of the constraints option.
     */
    public boolean isConstraints()
    {
        return m_exportAttributes.constraints;
    }

    /**
     * This method sets the dump file size
     * @param fileSize the size of the dump file
     */
    public void setDumpFileSize(long fileSize)
    {
        m_exportAttributes.fileSize = fileSize;
    }

    /**
     * This method gets the dump file size
     * @return the size of the dump file
     */
    public long getDumpFileSize()
    {
        return m_exportAttributes.fileSize;
    }

    /**
     * This method sets the buffer size for the export
     * @param bufferSize the size of the buffer in kilobytes
     */
    public void setBufferSize(long bufferSize)
    {
        long bufferSizeBytes = bufferSize * 1024;

        m_exportAttributes.buffer = bufferSizeBytes;
    }

    /**
     * This method gets the buffer size for the export
     * @return the size of the buffer in kilobytes
     */
    public long getBufferSize()
    {
        long bufferKB = m_exportAttributes.buffer / 1024;

        return bufferKB;
    }

    public void setBuffer(boolean buffer)
    {
        m_exportAttributes.overwriteDefaultBuffer = buffer;
    }

    public boolean isBuffer()
    {
        return m_exportAttributes.overwriteDefaultBuffer;
    }

    /**
     * This method set the flag to compress the extents
     * @param compress true or false to set for compress the export
     */
    public void setCompress(boolean compress)
    {
        m_exportAttributes.compress = compress;
    }

    /**
     * This method returns the flag to set compress for the export
     * @return true or false for compress the export file
     */
    public boolean isCompress()
    {
        return m_exportAttributes.compress;
    }

    /**
     * This method sets the value of the read consistent option
     * @param readConsistent read consistent option value
     */
    public void setReadConsistent(boolean readConsistent)
    {
        m_exportAttributes.readConsistent = readConsistent;
    }

    /**
     * This method returns the read consistent option value
     * @return the read consistent option value
     */
    public boolean isReadConsistent()
    {
        return m_exportAttributes.readConsistent;
    }

    /**
     * This method sets the value of the consistent option; unknown values are ignored
     * @param exportConsistentType flashback scn, flashback time, consistent, or object consistent
     */
    public void setExportConsistentType(String exportConsistentType)
    {
        if (exportConsistentType.equalsIgnoreCase("EXP_CONSISTENT") == false
            && exportConsistentType.equalsIgnoreCase("EXP_OBJECT_CONSISTENT") == false
            && exportConsistentType.equalsIgnoreCase("FLASHBACK_SCN") == false
            && exportConsistentType.equalsIgnoreCase("FLASHBACK_TIME") == false)
        {
            return;
        }
        m_exportAttributes.exportConsistentType = exportConsistentType;
    }

    /**
     * This method gets the value of the consistent option
     * @return flashback scn, flashback time, consistent, or object consistent
     */
    public String getExportConsistentType()
    {
        return m_exportAttributes.exportConsistentType;
    }

    /**
     * This method sets the value of the consistent option
     * @param consistent consistent option value
     */
    public void setConsistent(boolean consistent)
    {
        m_exportAttributes.consistent = consistent;
    }

    /**
     * This method gets the consistent option value
     * @return the consistent option value
     */
    public boolean isConsistent()
    {
        return m_exportAttributes.consistent;
    }

    /**
     * This method sets the value of the object consistent option
     * @param objectConsistent object consistent option value
     */
    public void setObjectConsistent(boolean objectConsistent)
    {
        m_exportAttributes.objectConsistent = objectConsistent;
    }

    /**
     * This method gets the object consistent option value
     * @return the object consistent option value
     */
    public boolean isObjectConsistent()
    {
        return m_exportAttributes.objectConsistent;
    }

    /**
     * This method sets the value of the direct option
     * @param direct direct option value
     */
    public void setDirect(boolean direct)
    {
        m_exportAttributes.direct = direct;
    }

    /**
     * This method gets the direct option value
     * @return the direct option value
     */
    public boolean isDirect()
    {
        return m_exportAttributes.direct;
    }

    /**
     * This method sets the value of the record length option
     * @param recordLength record length option value in kilobytes
     */
    public void setRecordLength(long recordLength)
    {
        // convert kilobytes to bytes
        long recordLengthBytes = recordLength * 1024;

        m_exportAttributes.recordLength = recordLengthBytes;
    }

    /**
     * This method gets the record length option value
     * @return the record length option value in kilobytes
     */
    public long getRecordLength()
    {
        // convert long bytes to long kilobytes
        long recordLengthKB = m_exportAttributes.recordLength / 1024;

        return recordLengthKB;
    }

    /**
     * This method sets the value of the version option
     * @param version version option value
     */
    public void setVersion(String version)
    {
        m_exportAttributes.version = version;
    }

    /**
     * This method gets the version option value
     * @return the version option value
     */
    public String getVersion()
    {
        return m_exportAttributes.version;
    }

    /**
     * This method sets the value of the other parameters
     * @param otherParams - other command line parameters
     */
    public void setOtherParams(String otherParams)
    {
        m_exportAttributes.otherParams = otherParams;
    }

    /**
     * This method gets the otherparams option value
     * @return the otherparams option value
     */
    public String getOtherParams()
    {
        return m_exportAttributes.otherParams;
    }

    /**
     * This method sets the flashback SCN option
     * @param fbScn the SCN
     */
    public void setFlashbackScn(long fbScn)
    {
        m_exportAttributes.fbScn = fbScn;
    }

    /**
     * This method gets the flashback SCN option
     * @return the SCN
     */
    public long getFlashbackScn()
    {
        return m_exportAttributes.fbScn;
    }

    /**
     * This method sets the flashback DATE option
     * @param fbDate the DATE
     */
    public void setFlashbackTimeDate(String fbDate)
    {
        m_fbTime_Date = fbDate;
    }

    /**
     * This method gets the flashback DATE option
     * @return the DATE
     */
    public String getFlashbackTimeDate()
    {
        return m_fbTime_Date;
    }

    /**
     *  This method formats the flashback DATE option to format yyyy-MM-dd
     */
    public String getFlashbackTimeDateUS()
    {
        String dateUS = "";
        try
        {
            Date date = m_dfLocale.parse(getFlashbackTimeDate());

            // format into string accordingly
            dateUS = m_dfUS.format(date);
        }
        catch (ParseException e)
        {
            dateUS = "";
        }

        return dateUS;
    }

    /**
     * This method sets the flashback TIME HOUR option
     * @param hour the TIME HOUR
     */
    public void setFlashbackTimeHour(String hour)
    {
        m_fbTime_Hour = hour;
    }

    /**
     * This method gets the flashback TIME HOUR option
     * @return the TIME HOUR
     */
    public String getFlashbackTimeHour()
    {
        return m_fbTime_Hour;
    }

    /**
     * This method sets the flashback TIME MINUTE option
     * @param minute the TIME MINUTE
     */
    public void setFlashbackTimeMinute(String minute)
    {
        m_fbTime_Minute = minute;
    }

    /**
     * This method gets the flashback TIME MINUTE option
     * @return the TIME MINUTE
     */
    public String getFlashbackTimeMinute()
    {
        return m_fbTime_Minute;
    }

    /**
     * This method sets the flashback TIME AM/PM  option
     * @param ampm the TIME AM/PM
     */
    public void setFlashbackTimeAmPm(String ampm)
    {
        m_fbTime_AmPm = ampm;
    }

    /**
     * This method gets the flashback TIME AM/PM option
     * @return the TIME AM/PM 
     */
    public String getFlashbackTimeAmPm()
    {
        return m_fbTime_AmPm;
    }

    /**
     * This method sets the export type
     * @param exportType DATABASE,USER,TABLE or TABLESPACES
     */
    public void setExportType(String exportType)
        throws ExportValidateException
    {
        // test if can convert string to right type
        if (exportType.equalsIgnoreCase("DATABASE") == false
            && exportType.equalsIgnoreCase("USER") == false
            && exportType.equalsIgnoreCase("TABLE") == false
            && exportType.equalsIgnoreCase("TABLESPACES") == false)
        {
            // throw an exception and report to the jsp
            String errMsg = m_resourceBundle.getString("INVALID_EXP_EXPORT_TYPE_ERR");
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: setExportType(): " + errMsg);
            }

            throw new ExportValidateException(errMsg);
        }

        // the type has changed from something else, clear out the cache of object names
        if (m_exportAttributes.exportType.equals(exportType) == false)
        {
            AssociatedObjectsTableDS associatedObjectsTableDS = getAssociatedObjectsTableDS();
            if (associatedObjectsTableDS != null)
            {
                associatedObjectsTableDS.reset();
            }

            m_allObjectTypes = null;                   // clear this out so we will do this again
        }

        m_exportAttributes.exportType = exportType;

        m_parameterList.put("EXP_TYPE", exportType);
    }

    /**
     * This method gets the export type
     * @return DATABASE,USER,TABLE or TABLESPACES
     */
    public String getExportType()
    {
        return m_exportAttributes.exportType;
    }

    /**
     * This method returns the export command string
     * @return The export command
     */
    public String getParameterCommand()
        throws ExportValidateException, SQLException
    {
        if (isDB10orHigher() == false)
        {
            m_exportAttributes.parameterCommand = ExportParameterGenerator.generateCommand(this, m_exportAttributes,
                m_parameterList, m_resourceBundle);

            String paraList = m_exportAttributes.parameterCommand;
            StringBuffer nlstr = new StringBuffer();
            paraList = paraList.replace(' ', '\n');

            return paraList;
        }
        else
        {
            return getDatapumpParameters();
        }

    }

    private String getJobID()
    {
        // Get the Job ID from the database sequence
        String idStr = "" + super.getNextID();

        // Size of ViewLet Does not increase , keep the length to the max
        String jobID = "000000";

        jobID = idStr.length() >= 6 ? idStr : jobID.substring(0, 6 - idStr.length()) + idStr;
        return jobID;
    }

    // Check User Parameters (throws exception if)
    public void validateDatapumpParameters()
        throws ExportValidateException
    {
        if (m_paramGen != null)
        {
            // m_paramGen already contains a "validated" set of parameters from the last user interaction
            m_paramGen.validateUserParameters();
        }
        else
        {
            // Need the complete parameters in order to get all the parameters and validate
            submitDatapumpJob(getOrGenerateJobName(), false, false);
        }
    }

    public String getDatapumpParameters()
        throws ExportValidateException
    {
        ExportParameterGenerator paramgen = submitDatapumpJob(null, false, true);
        return paramgen.getParameters();
    }

    public void submitDatapumpJob(String jobName)
        throws ExportValidateException
    {
        submitDatapumpJob(jobName, false, false);
    }

    // Do the datapump job submission
    // Any failure is rethrown as an ExportValidateException
    private ExportParameterGenerator submitDatapumpJob(String jobName, boolean initOnly, boolean printOnly)
        throws ExportValidateException
    {
        try
        {
            showExportAttributes();

            // Pass on the export parameters to the ExportParameterGenerator
            ExportParameterGenerator paramgen = new ExportParameterGenerator();

            paramgen.setPrintOnly(printOnly);

            if (jobName != null)
                paramgen.setJobName(jobName);

            paramgen.init(getTargetConnection(), this, m_parameterList);

            if (!initOnly)
            {
                paramgen.validateUserParameters();
            }

            return paramgen;
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: submitDatapumpJob(): " + "Exception " + e);
            }

            throw new ExportValidateException(e.getMessage());
        }
    }

    private String generateJobName()
    {
        String jobName = "";
        jobName = getJobType() + getJobID();
        return jobName.toUpperCase();
    }

    private String getFileDeleteMessage()
    {
        int count = 0;
        StringBuffer sbDirs = new StringBuffer();
        StringBuffer sbFiles = new StringBuffer();

        MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("DELETE_FILES_CREATED"));
        Vector dirs = getFileDirectoryObjects();
        Vector fileNames = getDumpFileNames();

        for (Enumeration enumeration = dirs.elements(); enumeration.hasMoreElements();)
        {
            sbDirs.append((String) enumeration.nextElement());
            count++;
            //put a comma in between the elements
            if (count != dirs.size())
            {
                sbDirs.append(",");
            }
        }

        count = 0;

        for (Enumeration enumeration = fileNames.elements(); enumeration.hasMoreElements();)
        {
            sbFiles.append((String) enumeration.nextElement());
            count++;
            //put a comma in between the elements
            if (count != fileNames.size())
            {
                sbFiles.append(",");
            }
        }

        Object[] args = { sbFiles.toString(), sbDirs.toString() };

        return msgFmt.format(args);
    }

    // Create a new datapump job but do not print its param file
    // Display the results in a seperate dialog
    public void estimateNow() throws ExportValidateException
    {
        ExportParameterGenerator paramgen = null;

        try
        {
            setEstimateNow(true);       //disable Datapump validations

            if (m_logger.isEnabledFor(Priority.DEBUG))
            {
                m_logger.debug("ExportBean: estimateNow(): jobName: " + getJobName());
            }

            paramgen = new ExportParameterGenerator();

            paramgen.setJobName("ESTIMATE" + getJobID());

            paramgen.init(getTargetConnection(), this, m_parameterList);

            paramgen.validateUserParameters();

            if (m_logger.isEnabledFor(Priority.DEBUG))
            {
                m_logger.debug("ExportBean: estimateNow(): Estimate Validation done");
            }

            // Need to wait for the results to be displayed.
            m_estimateResult = paramgen.getEstimateResult();
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: estimateNow(): " + "Exception " + e);
            }

            throw new ExportValidateException(e.getMessage());
        }
        finally
        {
            setEstimateNow(false);                     //re-enable Datapump validations
        }
    }

    /**
     * This method gets the result of the estimate when invoking datapump
     * @return the result stmt
     */
    public String getEstimateResult()
    {
        return m_estimateResult;
    }

    /**
     * This method retrieves the list of users on the available users tables.
     * @return a list of user names
     */
    public String[] getAvailableUsers()
    {
        Vector users = new Vector();

        PreparedStatement stmt = null;
        ResultSet result = null;

        if (null == m_availableUsers)
        {
            try
            {
                if (m_logger.isEnabledFor(Priority.INFO))
                {
                    m_logger.info("ExportBean: getAvailableUsers(): getting available users");
                }

                if ((!(getTargetConnection().hasAdditionalDbappsPrivs()))&&(!(getTargetConnection().hasOEMMonitorRole())))
                {
                     stmt = getTargetConnection().prepareStatement(
                       "SELECT username FROM sys.dba_users" +
                        " WHERE exists (SELECT DISTINCT owner FROM sys.dba_objects" +
                        " WHERE owner NOT IN ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS'," +
                        " 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')" +
                        " AND username = owner) ORDER BY username");
                }
                else
                {              
                    stmt = getTargetConnection().prepareStatement("select u.name username from sys.user$ u where u.type# = 1 " +
                                                                  "and u.name not in" + 
                                                                   "('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', " +
                                                                    "'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " + 
                                                                    " and exists (select o.owner# from sys.obj$ o where o.owner# = u.user#) " +
                                                                    "order by u.name");               
                }                
                result = stmt.executeQuery();
                StringTokenizer token = new StringTokenizer(m_exportAttributes.owner, ",");
                Vector v = new Vector();
                while (token.hasMoreTokens())
                {
                    String elem = token.nextToken();
                    v.addElement(elem);
                }

                while (result.next())
                {
                    String usr = result.getString(1);
                    if (usr != null)
                    {
                        if (!(v.contains(usr)))
                            users.addElement(usr);
                    }
                }
            }
            catch (Exception e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("ExportBean: getAvailableUsers(): " + e.getMessage());
                }
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }

            // set the available users here;
            m_availableUsers = new String[0];                // clear out any existing data and set up for new set

            m_availableUsers = (String[]) users.toArray(m_availableUsers);
        }

        return m_availableUsers;
    }

    /**
     * This method sets the list of users on the available users tables.
     * This should optionally be called if a manual selection is desired.
     * @param userids array of user name strings
     */
    public void setAvailableUsers(String[] availableusers)
    {
        m_availableUsers = new String[availableusers.length];

        if (m_logger.isEnabledFor(Priority.INFO))
        {
            m_logger.info("ExportBean: setAvailableUsers(): Number of Users: " + m_availableUsers.length);
        }

        for (int i = 0; i < m_availableUsers.length; i++)
        {
            m_availableUsers[i] = availableusers[i];
        }
    }

    /**
     * This method sets the list of users to be exported.
     * The list is validated by comparing against the
     * users in the database.
     * This should only be called if the export type is a list
     * of users, otherwise the behaviour is undefined.
     * @param userids array of user name strings
     */
    public void setSelectedUsers(String[] selectedusers)
        throws ExportValidateException
    {
        // There is no point to validating when no users were set
        if (selectedusers == null)
        {
            return;
        }

        if (m_logger.isEnabledFor(Priority.INFO))
        {
            m_logger.info("ExportBean: setSelectedUsers(): Number of Users: " + selectedusers.length);
        }

        // build a string of all the valid owners to return
        // make sure not to put a comma on the end or begin
        String validOwners = "";

        Vector items = new Vector();
        for (int i = 0; i < selectedusers.length; i++)
        {
            if (selectedusers[i] != null && !selectedusers[i].equals(""))
            {
                String currentUser = selectedusers[i];

                // if this user moves fwd/bck in page and was a quoted name,
                // it will already have been passed thru this routine and
                // have it's quotes on the end, check so we don't put them on twice
                if (currentUser.startsWith("\"") && currentUser.endsWith("\""))
                {
                    // this one starts with a quote so remove the begin and end quotes 
                    int end = currentUser.length() - 1;       // don't want beginning or end quotes

                    selectedusers[i] = currentUser.substring(1, end);
                }

                items.addElement(selectedusers[i]);
            }
        }

        // only validate if this is a privileged user
        if (isPrivilegedUser())
        {
            Hashtable schemas = new Hashtable();
            PreparedStatement stmt = null;
            ResultSet result = null;

            try
            {
                if ((!(getTargetConnection().hasAdditionalDbappsPrivs()))&&(!(getTargetConnection().hasOEMMonitorRole())))
                {
                   stmt = getTargetConnection().prepareStatement(
                          "SELECT username FROM sys.dba_users" +
                          " WHERE exists (SELECT DISTINCT owner FROM sys.dba_objects" +
                          " WHERE owner NOT IN ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS'," +
                          " 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')" +
                          " AND username = owner) ORDER BY username");
                }
               else
                {              
                   stmt = getTargetConnection().prepareStatement("select u.name username from sys.user$ u where u.type# = 1 " +
                                                                  "and u.name not in" + 
                                                                   "('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', " +
                                                                    "'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " + 
                                                                    " and exists (select o.owner# from sys.obj$ o where o.owner# = u.user#) " +
                                                                    "order by u.name");
                } 
                result = stmt.executeQuery();

                // create hash map from database resultset
                while (result.next())
                {
                    schemas.put(result.getString(1), "");
                }

                int j = 0;
                // for each selected value, see if its in the hash, if not, throw exception
                while (j < items.size())
                {
                    String selectedUser = (String) items.elementAt(j);
                    if (schemas.containsKey(selectedUser) == false)
                    {
                        String errMsg = m_resourceBundle.getString("INVALID_EXP_OWNER_ERR");
                        if (m_logger.isEnabledFor(Priority.ERROR))
                        {
                            m_logger.error("ExportBean: setSelectedUsers(): " + errMsg);
                        }

                        throw new ExportValidateException(errMsg);
                    }
                    else
                    {
                        if (j > 0)
                        {
                            if (!validOwners.equals(""))
                            {
                                validOwners = validOwners + ",";
                            }
                        }
                        String upperCaseUser = selectedUser.toUpperCase();

                        // selectedUser will be upper case, except when this is a CaseSensitive Name
                        // save off the Upper case versions but add double quotes for
                        // the CaseSensitive names.
                        if (upperCaseUser != selectedUser)
                        {
                            validOwners = validOwners + "\"" + selectedUser + "\"";
                        }
                        else
                        {
                            validOwners = validOwners + selectedUser;
                        }

                        j++;
                    }
                }
            }
            catch (SQLException e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("ExportBean: setSelectedUsers(): " + e);
                }
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }

            // set validOwners here
            if (validOwners == null)
            {
                return;                                // if owner is null, nothing will happen in cmd gen so just return    
            }
            m_exportAttributes.owner = validOwners;
            m_parameterList.put("EXP_TYPE", "USER");                // update exportType since this has been supplied changed
            m_parameterList.put("EXP_OWNER", validOwners);
        }
        else
        // not privileged user, owner must equal username, this is done in the init automatically
        {
            // for this user at most one user may be selected, add an exception message if not
            if (items.size() > 1)
            {
                String errMsg = m_resourceBundle.getString("INVALID_EXP_OWNER_NONPRIVUSER_ERR");
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("ExportBean: setSelectedUsers(): " + errMsg);
                }

                throw new ExportValidateException(errMsg);
            }
            // check that the 1 user is the schema, if not add an exception message.
            PreparedStatement stmt = null;
            ResultSet result = null;

            try
            {
                stmt = getTargetConnection().prepareStatement("SELECT username FROM dba_users WHERE username=:1");
                stmt.setString(1, items.isEmpty() ? null : (String) items.firstElement());
                result = stmt.executeQuery();

                if (result == null || !result.next())
                {
                    // not the owner
                    String errMsg = m_resourceBundle.getString("INVALID_EXP_OWNER_NONPRIVUSER_SCHEMA_ERR");
                    if (m_logger.isEnabledFor(Priority.ERROR))
                    {
                        m_logger.error("ExportBean: setSelectedUsers(): " + errMsg);
                    }

                    throw new ExportValidateException(errMsg);
                }
                else
                {
                    String user = (String) items.firstElement();
                    if (user != user.toUpperCase())
                    {
                        user = "\"" + user + "\"";
                    }
                    // this is the owner, set the owner here.
                    m_exportAttributes.owner = user;
                    m_parameterList.put("EXP_OWNER", user);
                    m_parameterList.put("EXP_TYPE", "USER");        // update exportType since this has been supplied changed
                }

            }
            catch (SQLException e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("ExportBean: setSelectedUsers(): ", e);
                }
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
        }
    }

    /**
     * This method retrieves the list of users to be exported
     * This should only be called if export type is a list
     * of users, otherwise the behaviour is undefined.
     * @return an array of user names
     */
    public String[] getSelectedUsers()
    {
        // split the string delimiting by commas
        StringTokenizer token = new StringTokenizer(m_exportAttributes.owner, ",");

        // count the number of tokens (to help in creating array)
        int tokenCount = token.countTokens();

        // init a string array to hold the tokens
        String[] owners = new String[tokenCount];

        // fill in the string array
        int count = 0;
        while (token.hasMoreTokens())
        {
            owners[count] = token.nextToken();
            count++;
        }

        return owners;
    }


    /**
     * This method retrieves the list of tables on the available tables tables.
     * @return a list of table names
     */
    public String[] getAvailableTables()
    {
        Vector tableName = new Vector();
        PreparedStatement stmt = null;
        ResultSet result = null;

        if (m_logger.isEnabledFor(Priority.INFO))
        {
            m_logger.info("ExportBean: getAvailableTables(): getting available tables");
        }

        if (null == m_availableTables)
        {
            try
            {
                // get all tables except the ones belonging to system
                stmt = getTargetConnection().prepareStatement(
                    isDB10orHigher() ? "SELECT owner, table_name"
                            + " FROM sys.dba_tables where owner NOT IN "
                            + " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS',"
                            + " 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')"
                            + "   AND dropped = 'NO'" + " ORDER BY owner, table_name" : "SELECT owner, table_name"
                            + " FROM sys.dba_tables where owner NOT IN "
                            + " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS',"
                            + " 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')"
                            + " ORDER BY owner, table_name");

                result = stmt.executeQuery();

                while (result.next())
                {
                    tableName.addElement(result.getString(1) + "." + result.getString(2));
                }
            }
            catch (Exception e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("ExportBean: getAvailableTables(): " + e);
                }
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }

            // set the list of available tables
            // available table will be stored as <owner>.<tablename>

            m_availableTables = new String[0];               // clear out any existing data and set up for new set
            m_availableTables = (String[]) tableName.toArray(m_availableTables);
        }

        return m_availableTables;
    }

    /**
     * This method sets the list of tables on the available tables tables.
     * This should optionally be called if a manual selection is desired.
     * @param tables array of table name strings
     */
    public void setAvailableTables(String[] availabletables)
    {
        m_availableTables = new String[availabletables.length];
        for (int i = 0; i < availabletables.length; i++)
        {
            m_availableTables[i] = availabletables[i];
        }
    }

    /**
     * This method retrieves the list of tables to be exported
     * This should only be called if export type is a list
     * of tables, otherwise the behaviour is undefined.
     * @return an array of table names with both user and table
     * name expressed as <owner.table_name>
     */
    public String[] getSelectedTables()
    {
        // split the string delimiting by commas
        StringTokenizer token = new StringTokenizer(m_exportAttributes.tables, ",");

        // count the number of tokens (to help in creating array)
        int tokenCount = token.countTokens();

        // init a string array to hold the tokens
        String[] tables = new String[tokenCount];

        // fill in the string array
        int count = 0;
        while (token.hasMoreTokens())
        {
            tables[count] = token.nextToken();
            count++;
        }

        return tables;
    }

    /**
     * This method sets the list of tables to be exported.
     * This should only be called if the export type is a list
     * of tables, otherwise the behaviour is undefined.
     * @param userids array of table name strings
     */
    public void setSelectedTables(String[] selectedtables)
    {
        // build a comma separated string list of the selected tables

        StringBuffer selectedTables = new StringBuffer();

        for (int i = 0; i < selectedtables.length; i++)
        {
            // put a comma in between the elements, but not on the end
            if (i == selectedtables.length - 1)
            {
                selectedTables.append(selectedtables[i]);
            }
            else
            {
                selectedTables.append(selectedtables[i] + ",");
            }
        }

        // set the table list on this class
        m_exportAttributes.tables = selectedTables.toString();

        // set the table list for parameter list command string
        m_parameterList.put("EXP_TABLES", selectedTables.toString());
        m_parameterList.put("EXP_TYPE", "TABLE");               // update exportType since this has been supplied changed
    }

    /**
     * This method retrieves the list of tablespaces on the available tablespaces tables.
     * @return a list of table names
     */
    public String[] getAvailableTablespaces()
    {
        Vector tableSpaceName = new Vector();
        PreparedStatement stmt = null;
        ResultSet result = null;

        if (m_logger.isEnabledFor(Priority.INFO))
        {
            m_logger.info("ExportBean: getAvailableTablespaces(): getting available Tablespaces");
        }

        if (null == m_availableTablespaces)
        {
            try
            {
                // get all tablespaces 
                stmt = getTargetConnection().prepareStatement("SELECT tablespace_name FROM sys.dba_tablespaces");

                result = stmt.executeQuery();

                while (result.next())
                {
                    tableSpaceName.addElement(result.getString(1));
                }

            }
            catch (Exception e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("ExportBean: getAvailableTablespaces(): " + e);
                }
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }

            // set the list of available tablespaces
            m_availableTablespaces = new String[0]; // clear out any existing data and set up for new set
            m_availableTablespaces = (String[]) tableSpaceName.toArray(m_availableTablespaces);
        }

        return m_availableTablespaces;
    }

    /**
     * This method sets the available tablespaces list.
     * This should optionally be called if a manual selection is desired.
     * @param tablespaces array of tablespace name strings
     */
    public void setAvailableTablespaces(String[] availabletablespaces)
    {
        m_availableTablespaces = new String[availabletablespaces.length];
        for (int i = 0; i < availabletablespaces.length; i++)
        {
            m_availableTablespaces[i] = availabletablespaces[i];
        }
    }

    /**
     * This method retrieves the list of tablespaces to be exported
     * This should only be called if export type is a list
     * of tablespaces, otherwise the behaviour is undefined.
     * @return an array of tablespace names 
     */
    public String[] getSelectedTablespaces()
    {
        // split the string delimiting by commas
        StringTokenizer token = new StringTokenizer(m_exportAttributes.tablespaces, ",");

        // count the number of tokens (to help in creating array)
        int tokenCount = token.countTokens();

        // init a string array to hold the tokens
        String[] tablespaces = new String[tokenCount];

        // fill in the string array
        int count = 0;
        while (token.hasMoreTokens())
        {
            tablespaces[count] = token.nextToken();
            count++;
        }

        return tablespaces;
    }

    /**
     * This method sets the list of selected tablespaces.
     * This should only be called if a manual selection is desired.
     * @param tablespaces array of tablespace name strings
     */
    public void setSelectedTablespaces(String[] selectedtablespaces)
    {
        // build a comma separated string list of the selected tablespaces

        StringBuffer selectedTablespaces = new StringBuffer();

        for (int i = 0; i < selectedtablespaces.length; i++)
        {
            // put a comma in between the elements, but not on the end
            if (i == selectedtablespaces.length - 1)
            {
                selectedTablespaces.append(selectedtablespaces[i]);
            }
            else
            {
                selectedTablespaces.append(selectedtablespaces[i] + ",");
            }
        }

        // set the tablespaces list on this class
        m_exportAttributes.tablespaces = selectedTablespaces.toString();

        // set the table list for parameter list command string
        m_parameterList.put("EXP_TABLESPACES", selectedTablespaces.toString());
        m_parameterList.put("EXP_TYPE", "TABLESPACES");         // update exportType since this has been supplied changed
    }

    /**
     * This method sets the selected-users table bean.
     * @param bean a ExportSelUsersTableBean object representing the users selected
     */
    public void setUserTableBean(ExportSelUsersTableBean bean)
    {
        m_selUsersTableBean = bean;
    }

    /**
     * This method sets the selected-tables table bean.
     * @param bean a ExportSelTablesTableBean object representing the tables selected
     */
    public void setTableTableBean(ExportSelTablesTableBean bean)
    {
        m_selTablesTableBean = bean;
    }

    /**
     * This method returns the data source of the selected-users table bean.
     * @return the data source of the users selected, or null if no bean was set
     */
    public SelTableUIDataSource getUserTable()
    {
        SelTableUIDataSource usersTable = null;

        // the check here is to ensure that the table
        // bean can be safely referenced
        if (null != m_selUsersTableBean)
        {
            usersTable = m_selUsersTableBean.getUserTable();
        }

        return usersTable;
    }

    /**
     * This method returns the data source of the selected-tables table bean.
     * @return the data source of the tables selected, or null if no bean was set
     */
    public SelTableUIDataSource getTableTable()
    {
        SelTableUIDataSource tablesTable = null;

        // the check here is to ensure that the table
        // bean can be safely referenced
        if (null != m_selTablesTableBean)
        {
            tablesTable = m_selTablesTableBean.getTableTable();
        }

        return tablesTable;
    }

    /**
     * This method sets the available-users table bean.
     * @param bean a ExportAvailUsersTableBean object representing the users available
     */
    public void setAvailUserTableBean(ExportAvailUsersTableBean bean)
    {
        m_availUsersTableBean = bean;
    }

    /**
     * This method sets the available-tables table bean.
     * @param bean a ExportAvailTablesTableBean object representing the tables available
     */
    public void setAvailTableTableBean(ExportAvailTablesTableBean bean)
    {
        m_availTablesTableBean = bean;
    }

    /**
     * This method returns the data source of the available-users table bean.
     * @return the data source of the users available, or null if no bean was set
     */
    public AvailTableUIDataSource getAvailUserTable()
    {
        AvailTableUIDataSource usersTable = null;

        // the check here is to ensure that the table
        // bean can be safely referenced
        if (null != m_availUsersTableBean)
        {
            usersTable = m_availUsersTableBean.getAvailUserTable();
        }

        return usersTable;
    }

    /**
     * This method returns the data source of the available-tables table bean.
     * @return the data source of the tables available, or null if no bean was set
     */
    public AvailTableUIDataSource getAvailTableTable()
    {
        AvailTableUIDataSource usersTable = null;

        // the check here is to ensure that the table
        // bean can be safely referenced
        if (null != m_availTablesTableBean)
        {
            usersTable = m_availTablesTableBean.getAvailTableTable();
        }

        return usersTable;
    }

    /**
     * This method is a flag to set which page to be displayed.
     * TO DO: Is there a way to get this information from the navigation treebean?
     * @param navValue the page to be displayed
     */
    public void setNavValue(int navValue)
    {
        m_navValue = navValue;
    }

    /**
     * This method is a flag to determine which page to be displayed.
     * TO DO: Is there a way to get this information from the navigation treebean?
     * @return the navvalue
     */
    public int getNavValue()
    {
        return m_navValue;
    }

    /**
     * This method is a flag to set the maximum page to be displayed, i.e. the end.
     * TO DO: Is there a way to get this information from the navigation treebean?
     * @param navValue the maxmimum value of the page (basically this is the end)
     */
    public void setNavMaxValue(int navMaxValue)
    {
        m_navMaxValue = navMaxValue;
    }

    /**
     * This method is a flag to determine what is the maximum page to be displayed.
     * TO DO: Is there a way to get this information from the navigation treebean?
     * @return navmaxvalue, i.e. the end
     */
    public int getNavMaxValue()
    {
        return m_navMaxValue;
    }

    public void setSelectedIndex(int selectedIndex)
    {
        // handled by javascript on jsp page
    }

    public int getSelectedIndex()
    {
        // getNavValue only returns zero based index when used as index
        // pages start at one
        return getNavValue() - 1;
    }

    /**
     * This method is a flag to set whether the type, i.e. export type of user, table or tablespace is to be displayed.
     * TO DO: Is there a way to get this information from the navigation tree?
     * @param navValue specifies whether the export type is to be displayed
     */
    public void setDisplayType(boolean displayType)
    {
        m_displayType = displayType;
    }

    /**
     * This method is a flag to determine whether type, i.e. export type of user, table or tablespace is to be displayed.
     * TO DO: Is there a way to get this information from the navigation tree?
     * @return true if the type, i.e export type is to be displayed
     */
    public boolean isDisplayType()
    {
        return m_displayType;
    }

    /**
     * This method is a flag to set whether items selected in the type page, i.e. export users, tables or both are to be displayed.
     * TO DO: Is there a way to get this information from the navigation tree?
     * @param navValue specifies whether the selected items are to be displayed
     */
    public void setDisplaySelect(boolean displaySelect)
    {
        m_displaySelect = displaySelect;
    }

    /**
     * This method is a flag to determine whether the selected items in the type page, i.e. export users, tables or both are to be displayed.
     * TO DO: Is there a way to get this information from the navigation tree?
     * @return true if the selected items in the type page are to be displayed
     */
    public boolean isDisplaySelect()
    {
        return m_displaySelect;
    }

    /**
     * Setter for the train links; the links are computed in getTrainLinks.
     */
    public void setTrainLinks(Link[] links)
    {
    }

    /**
     * This is a method which returns the name of all the links
     * on the page. This is dependent on what has been selected on the type page
     * and so we cannot assume what the steps are before hand.
     */
    public String[] getTrainLinks()
    {
        if (isShowTrain() == false)
        {
            return new String[0];
        }

        Vector vect = new Vector();
        String linkName = null;

        // setup the train bar based on conditional premises.

        if (isDisplayType())
        {
            linkName = m_resourceBundle.getString("EXPORT_TYPE");
            vect.addElement(linkName);
        }
        if (isDisplaySelect())
        {
            String type = getExportType();

            if (type.equalsIgnoreCase("USER"))
            {
                linkName = m_resourceBundle.getString("SELECT_USERS");
                vect.addElement(linkName);
            }
            else if (type.equalsIgnoreCase("TABLE"))
            {
                linkName = m_resourceBundle.getString("SELECT_TABLES");
                vect.addElement(linkName);
            }
            else
            {
                linkName = m_resourceBundle.getString("SELECT_OBJECTS");
                vect.addElement(linkName);
            }
        }

        // add the other pages
        linkName = m_resourceBundle.getString("ADVANCED");
        vect.addElement(linkName);

        linkName = m_resourceBundle.getString("FILES");
        vect.addElement(linkName);

        linkName = m_resourceBundle.getString("SCHEDULE");
        vect.addElement(linkName);

        linkName = m_resourceBundle.getString("REVIEW");
        vect.addElement(linkName);

        // move these to a String []
        String[] links = new String[vect.size()];
        vect.copyInto(links);

        return links;
    }

    /**
     * This method returns the title for a page.
     * @param msgID the resource bundle message id for the title
     * @return the formatted string of the title
     */
    public String getPageTitle(String msgID)
    {
        Object[] args = new Object[1];

        args[0] = m_resourceBundle.getString(msgID);

        String msg = MessageFormat.format(ResourceBundle.getBundle(
            SDKUIMsg.class
                .getName()).getString("TITLE"), args);

        return msg;
    }

    public String getTypePageTitle()
    {
        return getPageTitle("TITLE_EXPORT_TYPE");
    }

    public String getSelectUsersPageTitle()
    {
        return getPageTitle("TITLE_SELECT_USERS");
    }

    public String getSelectTablesPageTitle()
    {
        return getPageTitle("TITLE_SELECT_TABLES");
    }
    public String getSelectTablespacesPageTitle()
    {
        return getPageTitle("TITLE_SELECT_TABLESPACES");
    }
    public String getAvailableUsersPageTitle()
    {
        return getPageTitle("TITLE_AVAILABLE_USERS");
    }

    public String getAvailableTablesPageTitle()
    {
        return getPageTitle("TITLE_AVAILABLE_TABLES");
    }

    public String getAvailableTablespacesPageTitle()
    {
        return getPageTitle("TITLE_AVAILABLE_TABLESPACES");
    }


    public String getOptionsPageTitle()
    {
        return getPageTitle("TITLE_OPTIONS");
    }

    public String getOptionsFilterPageTitle()
    {
        return getPageTitle("TITLE_OPTIONS_FILTER");
    }

    public String getEstimateResultsProgressPageTitle()
    {
        return getPageTitle("TITLE_EXPORT_ESTIMATE_PROCESSING");
    }

    public String getProcessPageTitle()
    {
        return getPageTitle("EXPORT_IN_PROGRESS");
    }

    public String getFilesPageTitle()
    {
        return getPageTitle("TITLE_FILES");
    }

    public String getReorderFilesPageTitle()
    {
        return getPageTitle("TITLE_REORDER_FILES");
    }

    public String getSchedulePageTitle()
    {
        return getPageTitle("TITLE_SCHEDULE");
    }

    public String getSummaryPageTitle()
    {
        return getPageTitle("TITLE_SUMMARY");
    }

    public String getEstimatePageTitle()
    {
        return getPageTitle("TITLE_ESTIMATE");
    }

    public String getDirectoryObjectCreatePageTitle()
    {
        return getPageTitle("TITLE_DIRECTORY_OBJECT_CREATE");
    }

    public String getStatusPageTitle()
    {
        Object[] args = new Object[1];

        args[0] = ResourceBundle.getBundle(DBObjectMsg.class.getName()).getString("STATUS");

        String msg = MessageFormat.format(ResourceBundle.getBundle(
            SDKUIMsg.class
                .getName()).getString("TITLE"), args);

        return msg;
    }

    /**
     * This method returns the header for a page.
     * @param msgID the resource bundle message id for the title
     * @return the formatted string of the title
     */
    public String getPageHeader(String msgID)
    {
        String msg = m_resourceBundle.getString(msgID);
        return msg;
    }

    public String getTypePageHeader()
    {
        return getPageHeader("TITLE_EXPORT_TYPE");
    }

    public String getSelectUsersPageHeader()
    {
        return getPageHeader("TITLE_SELECT_USERS");
    }

    public String getSelectTablesPageHeader()
    {
        return getPageHeader("TITLE_SELECT_TABLES");
    }

    public String getSelectTablespacesPageHeader()
    {
        return getPageHeader("TITLE_SELECT_TABLESPACES");
    }

    public String getAvailableUsersPageHeader()
    {
        return getPageHeader("TITLE_AVAILABLE_USERS");
    }

    public String getAvailableTablesPageHeader()
    {
        return getPageHeader("TITLE_AVAILABLE_TABLES");
    }

    public String getAvailableTablespacesPageHeader()
    {
        return getPageHeader("TITLE_AVAILABLE_TABLESPACES");
    }

    public String getOptionsPageHeader()
    {
        return getPageHeader("TITLE_OPTIONS");
    }

    public String getOptionsFilterPageHeader()
    {
        return getPageHeader("TITLE_OPTIONS_FILTER");
    }

    public String getEstimateResultsProgressPageHeader()
    {
        return getPageHeader("TITLE_EXPORT_ESTIMATE_PROCESSING");
    }

    public String getProcessPageHeader()
    {
        return getPageHeader("EXPORT_IN_PROGRESS");
    }

    public String getFilesPageHeader()
    {
        return getPageHeader("TITLE_FILES");
    }

    public String getReorderFilesPageHeader()
    {
        return getPageHeader("TITLE_REORDER_FILES");
    }

    public String getSchedulePageHeader()
    {
        return getPageHeader("TITLE_SCHEDULE");
    }

    public String getSummaryPageHeader()
    {
        return getPageHeader("TITLE_SUMMARY");
    }

    public boolean isDisableQuery()
    {

        // if version is 10g or later or //if export type is table and version is 8.1.5 or later
        if ((isDB10orHigher()) || 
            ((m_exportAttributes.exportType.equalsIgnoreCase("TABLE")) && isDB815orHigher()))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public boolean isDisableMultipleFilesMode()
    {
        // only for 8.1.3 or above
        if (isDB813orHigher())
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public boolean isNonPrivilegedUser()
    {
        return !isPrivilegedUser();
    }

    public void validate(Hashtable errors)
    {
    };

    /**
     * This is the function for the Error checking on the type page.
     * TO DO: Check for null table/user selection
     * @param errors a reference to the errors hashtable
     */
    public void validateTypePage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class
            .getName(), getLocale());

        boolean validCreds = true;

        //in 10g we do not support export and import while loggedin with SYSDBA role
        if (isDB10orHigher()) 
        {
        String role = getTargetRole();
        if (role.equalsIgnoreCase("sysdba"))
           {
              errors.put(SYSDBA_ROLE_ERROR_TITLE, SYSDBA_ROLE_ERROR);
              return;
           }
        }

        if (getHostUserName() == null || getHostUserName().equals(""))
        {
            String error = rb.getString("HOST_USER_NAME_ERROR");
            errors.put("HostUserName", error);
            validCreds = false;
        }

        if (getHostPassword() == null || getHostPassword().equals(""))
        {
            String error = rb.getString("HOST_PASSWORD_ERROR");
            errors.put("HostPassword", error);
            validCreds = false;
        }

        if (validCreds)
        {
            ArrayList params = null;

            params = DBVerify.verifyCredentials(getRepConnection(), getHostUserName(), getHostPassword(), m_targetName, m_targetType, getLocale());

            String exitVal = (String) params.get(0);
            String severity = (String) params.get(1);
            String errMsg = (String) params.get(2);

            if (errMsg.length() != 0)
            {
                if (errMsg.equals(ResourceBundle.getBundle(
                                                           DBVerifyMsg.class.getName(),
                                                           getLocale()).getString("ERR_BADPASSWORD")))
                {
                    // Handled Password Error ..
                    String error = rb.getString("INCORRECT_PASSWORD_ERROR");
                    errors.put("HostPassword", error);
                }
                else
                {
                    // Generally any other error
                    String error = errMsg;
                    errors.put("Error", error);
                }

                validCreds = false;
            }
        }

        if (validCreds == false)
        {
            return;
        }

        if (!isDB10orHigher())
        {
            ArrayList params = null;

            params = DBVerify.fileExecutePermission(getRepConnection(), m_targetName, m_targetType,
                getHostUserName(), getHostPassword(),
                m_oracleHome + EXPORT_EXEC_PATH + COMMAND_TO_EXEC, m_oracleHome, m_sid, getLocale());

            String exitVal = (String) params.get(0);
            String severity = (String) params.get(1);
            String errMsg = (String) params.get(2);
            String retVal = (String) params.get(3);

            if (errMsg.length() != 0)
            {
                errors.put("HostUserName", errMsg);
            }

            if (retVal != null)
            {
                if (m_logger.isEnabledFor(Priority.DEBUG))
                {
                    m_logger.debug("ExportBean:validateTypePage():retVal: " + retVal);
                }
                if (retVal.equals("NOK"))
                {
                    // We were able to find the exp executable file but we cannot run it
                    String error = rb.getString("NO_EXECUTE_PERMISSION");
                    errors.put("HostUserName", error);
                }
            }
            else
            
                if (m_logger.isEnabledFor(Priority.DEBUG))
                {
                    m_logger.debug("ExportBean:validateTypePage():retVal: NULL");
                }
            
        }
    };

    /**
     * This is the function for the Error checking on the select Users page.
     * TO DO: Check for null table/user selection
     * @param errors a reference to the errors hashtable
     */
    public void validateSelectUsersPage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class
            .getName(), getLocale());

        if (getSelectedUsers().length == 0)
        {
            String error = rb.getString("SELECT_USER_ERROR");
            errors.put("SelectUser", error);
        }
    };

    /**
     * This is the function for the Error checking on the select tables page.
     * TO DO: Check for null table selection and invalid user or table names
     * @param errors a reference to the errors hashtable
     */
    public void validateSelectTablesPage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class
            .getName(), getLocale());

        if (getSelectedTables().length == 0)
        {
            String error = rb.getString("SELECT_TABLE_ERROR");
            errors.put("SelectTable", error);
        }
    };

    public boolean getErrorInAdvancedOptions()
    {
        return m_errorInAdvancedOptions;
    }

    public void setErrorInAdvancedOptions(boolean b)
    {
        m_errorInAdvancedOptions = b;
    }

    /**
     * This is the function for the Error checking on the export page.
     * TO DO: Check for null value for dump file size
     * @param errors a reference to the errors hashtable
     */
    public void validateOptionsPage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class
            .getName(), getLocale());

        boolean logFileValid = isGenerateLogFile();

        // if version is 10g
        if (isDB10orHigher())
        {
            // Check the Parallel Field
            try
            {
                Integer.parseInt(getParallelism());
            }
            catch (NumberFormatException ex)
            {
                String error = rb.getString("PARALLELISM_ERROR");
                errors.put("Parallelism", error);
                setErrorInAdvancedOptions(true);
            }

            // log file is a datapump directory objects. Check that one exists.
            // Do the same "create a directory object" check that is done on the files page.
            if (logFileValid)
            {
                // Validate at least one directory object exists for the initial file
                // Brand new id's who never created a direectory object will need one
                String[] list = getAllDirectoryObjects();
                if (list == null || list.length == 0)
                {
                    // Put the wizard message in the log file field
                    String error = rb.getString("NO_DIRECTORY_OBJECTS");
                    errors.put("LogFile", error);
                    return;
                }
            }

            if (do10iDPValidation() && logFileValid)
            {
                // check the log file name for datapump
                try
                {
                    // For datapump, need to have an instance of the paramgen to test the log file 
                    if (m_paramGen == null)
                    {
                        // we are deferring datapump job submit to after scheduler
                        // we don't have a job name yet, so let's make one and use it for validation.
                        // We will set this job name down in init if we end up executing it. 
                        String jobName = generateJobName();
                        m_paramGen = submitDatapumpJob(jobName, true, false);
                        setJobName(jobName);
                    }
                    m_paramGen.validateLogFile();
                }
                catch (ExportValidateException e)
                {
                    String errMsg = e.getMessage();
                    errors.put("LogFile", errMsg);
                }
            }
        }

        // error checking for VALID ReadConsistent.
        if ( isReadConsistent() && getExportConsistentType().equals( "FLASHBACK_TIME" ))
        {
            if (getFlashbackTimeDate() == null || getFlashbackTimeDate().equals("") )
            {
                String error = rb.getString("FLASHBACK_TIME_ERROR");
                errors.put("FlashbackTime", error);
                setErrorInAdvancedOptions(true);
            }
        }

        if (!do10iDPValidation())
        {
            // if log file is selected, must have a name specified
            // Log file is the only option valid on this page for 10g, so this must be included in all cases in check.
            if (isGenerateLogFile())
            {
                if (getLogFileName() == null || getLogFileName().equals(""))
                {
                    String error = rb.getString("LOG_FILE_ERROR");
                    errors.put("LogFile", error);
                    logFileValid = false;
                }
            }

            if (logFileValid)
            {
                // need to determine if directory has permission for user
                // since this is done in perl, need to validate fully qualified directory

                // do validation using perl
                ArrayList params = new ArrayList();

                String dirName;
                if (isDB10orHigher())
                { 
                    // Datapump log file. Check privs on directory object
                    String dir = getLogDirectoryObject();
                    if (!directoryObjectPrivs(getTargetConnection(), dir, true, true))
                    {
                        // Display an error message if we do not have read and write priviledges for this directory object
                        String error = rb.getString("DIRECTORY_OBJECT_PRIVS_ERROR");
                        errors.put("LogFile", error);
                        return;
                    }

                    dir = getDirectoryPath(dir);
                    dirName = getFullyQualifiedDir(dir); 
                }
                else
                {
                    dirName = getDirFromFullPath(getLogFileName());
                }

                if (dirName.equals(""))
                { // must be fully qualified path, not a file name
                    String error = rb.getString("FULL_PATH_ERROR");
                    errors.put("LogFile", error);
                }
                else if (dirName.equals(getLogFileName()))
                { // null dir name, so user has not entered fully qualified path
                    String error = rb.getString("FILE_NAME_ERROR");
                    errors.put("LogFile", error);
                }
                else
                {
                
                    // directory is OK, test if can write to it
                    params = ValidateExportPage.validateOptionsPage(getRepConnection(), m_targetName, m_targetType, getHostUserName(), getHostPassword(), dirName, getLocale());

                    int parNum = 0;
                    String exitVal = (String) params.get(parNum++);
                    String severity = (String) params.get(parNum++);
                    String errMsg = (String) params.get(parNum);

                    if (errMsg.length() != 0)
                    {
                        errors.put("Error", errMsg);
                    }
                    else if (params.size() > parNum++)
                    {
                        String dirExists = (String) params.get(parNum);
                        if (dirExists.equals("NOK"))
                        { // directory NOT OK
                            String error = rb.getString("DIR_DOES_NOT_EXIST_ERROR");
                            errors.put("LogFile", error);
                        }
                        else
                        {
                            String dirPermission = (String) params.get(parNum + 1);
                            if (dirPermission.equals("NOK"))
                            { // directory not readable & writable
                                String error = rb.getString("DIR_NOT_READABLE_WRITABLE");
                                errors.put("LogFile", error);
                            }

                        }
                    }
                }
            }
        }

        // "query" field is only valid for these cases:
        // if version is 10g or later or
        //'if export type is table and version is 8.1.5 or later
        // These ops are defined in isDisableQuery
        if (isDisableQuery() == false)
        {
            // see if direct is checked
            if (isDirect())
            {
                // if query is set, display an error to user
                String currentQuery = getQuery();
                if (currentQuery != null && !currentQuery.trim().equals(""))
                {
                    String error = rb.getString("QUERY_ERROR");
                    errors.put("Query", error);
                    setErrorInAdvancedOptions(true);
                }
            }
        }
    };

    /**
     * Checks the read and write privileges on a directory object.
     * Returns true when no information is found or the lookup fails.
     */
    public static boolean directoryObjectPrivs(EMConnection conn, String directoryObject, boolean readPriv,
        boolean writePriv)
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        String path = "";

        try
        {
            // Get directory onbject privs

            stmt = conn.prepareStatement("select read, write FROM loader_dir_objs where name = :1");

            stmt.setString(1, directoryObject);
            result = stmt.executeQuery();

            // if a row came back, get the priv information
            if (result != null && result.next())
            {
                // 1st col is read privs
                String priv = result.getString(1);
                if (readPriv && (!priv.equalsIgnoreCase("TRUE")))
                {
                    // don't have read privs
                    return false;
                }
                // 2nd col is write privs
                priv = result.getString(2);
                if (writePriv && (!priv.equalsIgnoreCase("TRUE")))
                {
                    // don't have write privs
                    return false;
                }

                // return value should be true
            }
        }
        catch (SQLException e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: directoryObjectPrivs(): ", e);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        return true;
    }

    public void validateFilesPage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class
            .getName(), getLocale());

        if (isDB10orHigher())
        {
            // Validate at least one directory object exists for the initial file
            // Brand new id's who never created a direectory object will need one
            String[] list = getAllDirectoryObjects();
            if (list == null || list.length == 0)
            {
                // Put the wizard error in the export file field
                String error = rb.getString("NO_DIRECTORY_OBJECTS");
                errors.put("ExportFile", error);
                return;
            }
            else
            {
                if (do10iDPValidation())
                {
                    // For datapump, need to have an instance of the paramgen to test the dump files 
                    try
                    {
                        if (m_paramGen == null)
                        {
                            // we are deferring datapump job submit to after scheduler
                            // we don't have a job name yet, so let's make one and use it for validation.
                            // We will set this job name down in init if we end up executing it. 
                            String jobName = generateJobName();
                            m_paramGen = submitDatapumpJob(jobName, true, false);
                            setJobName(jobName);
                        }
                        m_paramGen.validateDumpFiles();
                    }
                    catch (ExportValidateException e)
                    {
                        String errMsg = e.getMessage();
                        errors.put("ExportFile", errMsg);
                    }
                    return;
                }
            }
        }

        // need to determine if directory has permission for user
        // since this is done in perl, need to validate fully qualified directory, i.e. 
        // colonDumpFile = ":Usersilabc.dmp", backSlashDumpFile = "\\Users\\ilabc.dmp"
        // or slashDumpFile = "/Users/ilabc.dmp"

        Vector dumpFileList = getDumpFileNames();

        // files and directories per row, keyed by row index
        HashMap filesHashMap = new HashMap();
        HashMap dirsHashMap = new HashMap();
        boolean fileValid = false;
        
        int i = 0;
		Vector dirs = null;
		if (isDB10orHigher())
		{
			dirs = getFileDirectoryObjects();
		}

		for (i = 0; i < dumpFileList.size(); i++)
		{
			// get both the current dumpfile & directory.  We need both to determine if they're "valid".
			String file = (String) dumpFileList.elementAt(i);
			if (file == null)
			{
				// put empty string in for null file names.
				file = "";
			}
			
			String dir;
			if (isDB10orHigher())
			{	        
				String dirObject = (String) dirs.get(i);
				
				// verify user privs on this directory object
				if (!directoryObjectPrivs(getTargetConnection(), dirObject, true, true))
				{
					// Display an error message if we do not have read and write priviledges for this directory object
					String error = rb.getString("DIRECTORY_OBJECT_PRIVS_ERROR");
					errors.put("LogFile", error);
					return;
				}

				dir = getDirectoryPath(dirObject);
				//TO DO: Update this routine to support multiple dumpfile names in one row.
				dir = getFullyQualifiedDir(dir);
				file = dir + file;
			}
			else
			{
				dir = getDirFromFullPath(file);		
			}
			
			if (dir.equals(""))
			{
				// must be fully qualified path, not a file name
				MessageFormat msgFmt = new MessageFormat(rb.getString("DIR_AT_ROW_FULL_PATH_ERROR"));
				Object[] args = { String.valueOf(i + 1) };

				String error = msgFmt.format(args);

				errors.put("ExportFile", error);
			}
			else if (dir.equals(file))
			{
				// null dir name, so user has not entered fully qualified path
				MessageFormat msgFmt = new MessageFormat(rb.getString("DIR_AT_ROW_FILE_NAME_ERROR"));
				Object[] args = { String.valueOf(i + 1) };

				String error = msgFmt.format(args);

				errors.put("ExportFile", error);
				file = "";
				dir = "";
			}
			else
			{
				fileValid = true;
			}

			dirsHashMap.put(new Integer(i), dir);
			filesHashMap.put(new Integer(i), file);
		}

        // only ask the host when at least one row is valid
        if (fileValid)
        {
            // directory is OK, test if can write to it
            ArrayList params = new ArrayList();

            params = ValidateExportPage.validateFilesPage(getRepConnection(), m_targetName, m_targetType, getHostUserName(), getHostPassword(), filesHashMap, dirsHashMap,
                    getLocale());

            int parNum = 0;
            String exitVal = (String) params.get(parNum++);
            String severity = (String) params.get(parNum++);
            String errMsg = (String) params.get(parNum);

            if (errMsg.length() != 0)
            {
                errors.put("Error", errMsg);
            }
            else
            {
                if (params.size() > parNum++)
                {
                    int size = dirsHashMap.size();
                    for (int j = 0; j < size; j++)
                    {
                        String dir = (String) dirsHashMap.get(new Integer(j));

                        if (dir == null || dir.equals(""))
                        { // nothing entered on this page/position
                            // do nothing
                        }
                        else
                        {
                            String dirExists = (String) params.get(parNum);
                            if (dirExists.equals("NOK"))
                            { // directory NOT OK
                                MessageFormat msgFmt = new MessageFormat(rb
                                    .getString("DIR_AT_ROW_DOES_NOT_EXIST_ERROR"));
                                Object[] args = { String.valueOf(j + 1) };
                                String error = msgFmt.format(args);
                                errors.put("ExportFile", error);
                            }
                            else
                            {
                                String dirPermission = (String) params.get(parNum + 1);
                                if (dirPermission.equals("NOK"))
                                { // directory not readable & writable
                                    MessageFormat msgFmt = new MessageFormat(rb.getString("DIR_AT_ROW_NOT_READABLE_WRITABLE"));
                                    Object[] args = { String.valueOf(j + 1) };
                                    String error = msgFmt.format(args);
                                    errors.put("ExportFile", error);
                                }
                                else
                                {
                                    String fileExist = (String) params.get(parNum + 2);
                                    if (fileExist.equals("OK"))
                                    { // file already exists
                                        MessageFormat msgFmt = new MessageFormat(rb.getString("FILE_AT_ROW_ALREADY_EXISTS"));
                                        Object[] args = { String.valueOf(j + 1) };
                                        String error = msgFmt.format(args);
                                        errors.put("ExportFile", error);
                                    }
                                }
                            }
                            parNum = parNum + 3;
                        }
                    } //for
                } // if params.size
            }
            // end "directory OK"
        }
        // fileValid
    }

    public void validateFilterEditPage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class
            .getName(), getLocale());
        String query = getFilterQuery();
        if (query == null || query.equals(""))
        {
            String error = rb.getString("FILTER_QUERY_ERROR");
            errors.put("FilterQuery", error);
        }
    }
    
    public void validateSchedulePage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class
            .getName(), getLocale());

        StringBuffer error = new StringBuffer(); 

        String jobName = getJobName(); 

        // Enforce the max job name length
        if( jobName.length() > MAX_JOB_NAME_LENGTH )
        {
            error.append(JOB_NAME_INCORRECT + "\n");
        }

        // make sure there are no spaces in the name
        if( jobName.indexOf(' ') != -1 )
        {
            error.append(JOB_NAME_SPACE_ERROR + "\n");
        }

        try
        {
            // Check if the job name is unique
            if (!DBJobObject.isJobNameUnique(getRepositoryConnection(), jobName) )
            {
                error.append(rb.getString("JOB_NAME_NOT_UNIQUE_ERROR") + "\n");
            }

            // If the database is 10g or higher then also validate DB Job name
            if( isDB10orHigher() )
            {

                // Check if the job name is unique
                if (!isDBJobNameUnique(getTargetConnection(), jobName) )
                {
                    error.append(DATA_PUMP_JOB_NAME_NOT_UNIQUE);
                }
            }

            if (error.length() > 0)
            {
                errors.put("Job Name", error.toString());
            }
        }
        catch( SQLException e )
        {
        }
    }


public static boolean isDBJobNameUnique(EMConnection conn, String jobName)
    throws SQLException
    {
    PreparedStatement stmt = null;
    ResultSet result = null;
    boolean ret = false;
    try
    {
        stmt = conn.prepareStatement("select count(*) from dba_datapump_jobs WHERE " + "upper(job_name) =?");
        stmt.setString(1, jobName.toUpperCase());
        result = stmt.executeQuery();
        while (result.next() != false)
        {
            ret = result.getInt(1) == 0;
            break;
        }
    }
    catch (SQLException e)
    {
        m_logger.error("ExportBean.isDBJobNameUnique():" + e);
        throw e;
    }
    finally
    {
        JDBCUtil.close(stmt, result);
    }
    return ret;
    }



    /**
     * This method gets the directory part of the fully qualified directory and file path of 
     * the export dump file
     * @param path the fully qualified directory and file name 
     * @return the directory part of the file path, including the last slash or backslash
     */
    public static String getDirFromFullPath(String path)
    {
        // get the fully qualified directory part, not really the path part
        int index = path.lastIndexOf("\\");
        if (index == -1)
        {
            index = path.lastIndexOf("/");
        }
        if (index != -1) // directory part of path part found
        {
            path = path.substring(0, index + 1);
        }
        else
        {
            path = "";
        }

        return path;
    }

    public static String getFullyQualifiedDir(String currDir)
    {
        String path = "";

        if (currDir == null || currDir.equals(""))
        {
            return path;
        }

        int index = -1;

        index = currDir.lastIndexOf("\\");

        if (index != -1)
        {
            // see if length = last index of '\' + 1
            int sublen = index + 1;
            if (sublen < currDir.length())
            {
                path = currDir + "\\";
            }
            else
            {
                path = currDir;
            }
            return path;
        }
        else
        {
            index = currDir.lastIndexOf("/");
            if (index != -1)
            {
                // see if length = last index of '/' + 1
                int sublen = index + 1;
                if (sublen < currDir.length())
                {
                    path = currDir + "/";
                }
                else
                {
                    path = currDir;
                }
                return path;
            }
        }

        return path;
    }

    /**
     * Get the specified string from the resource bundle
     * return the requested string
     */
    public String getString(String msgID)
    {
        return (m_resourceBundle.getString(msgID));
    }

    /**
     * This method sets the name of the job.
     * @param jobName the name of the job that corresponds to the job in the oracle job scheduler.
     */
    public void setJobName(String jobName)
    {
        m_exportAttributes.jobName = jobName;

        super.setDBJobName(jobName);

        m_parameterList.put("JOB_NAME", jobName);
    }

    /**
     * This method gets the name of the job.
     * @return the job name
     */
    public String getJobName()
    {
        return m_exportAttributes.jobName;
    }

    /**
     * This method Gets the job name if it exists, else creates one
     *
     * @return the job name
     */
    public String getOrGenerateJobName()
    {
        String jobName = getJobName();
        if ((jobName == null) || (jobName.equals("")))
        {
            jobName = generateJobName();
            setJobName(jobName);
        }
        return jobName;
    }

    /**
     * Set Parallelism
     */
    public void setParallelism(String parallelism)
    {
        m_exportAttributes.parallelism = parallelism;
        m_parameterList.put("PARALLELISM", parallelism);
    }

    /**
     * Get parallelism
     */
    public String getParallelism()
    {
        return m_exportAttributes.parallelism;
    }

    public void setDontEstimateDiskSpace(boolean dontEstimateDiskSpace)
    {
        setEstimateDiskSpace(!dontEstimateDiskSpace);
    }    
    
    public boolean isDontEstimateDiskSpace()
    {
        return !isEstimateDiskSpace();
    }

    public void setEstimateDiskSpace(boolean estimateDiskSpace)
    {
        m_exportAttributes.estimateDiskSpace = estimateDiskSpace;
    }

    public boolean isEstimateDiskSpace()
    {
        return m_exportAttributes.estimateDiskSpace;
    }

    public void setEstimateType(String estimateType)
        throws ExportValidateException
    {
        if (estimateType.equalsIgnoreCase("STATISTICS") == false 
            && estimateType.equalsIgnoreCase("SAMPLING") == false 
            && estimateType.equalsIgnoreCase("BLOCKS") == false)
        {
            String errMsg = m_resourceBundle.getString("INVALID_EXP_STATISTICS_TYPE_ERR");
            
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: setEstimateType(): " + errMsg);
            }

            throw new ExportValidateException(errMsg);
        }

        m_exportAttributes.estimateType = estimateType;
    }

    public String getEstimateType()
    {
        return m_exportAttributes.estimateType;
    }

    public String getEstimateTypeLabel()
    {
        if( m_exportAttributes.estimateType.equalsIgnoreCase("STATISTICS") )
        {
            return m_resourceBundle.getString("ESTIMATE_STATISTICS");
        }
        else if( m_exportAttributes.estimateType.equalsIgnoreCase("SAMPLING") )
        {
            return m_resourceBundle.getString("ESTIMATE_SAMPLING");
        }
        else if( m_exportAttributes.estimateType.equalsIgnoreCase("BLOCKS") )
        {
            return m_resourceBundle.getString("ESTIMATE_BLOCKS");
        }
        else
        {
            return "";
        }
    }

    public void setContentType(String contentType)
        throws ExportValidateException
    {
        if (contentType.equalsIgnoreCase("ALL") == false 
            && contentType.equalsIgnoreCase("DATA_ONLY") == false 
            && contentType.equalsIgnoreCase("METADATA_ONLY") == false)
        {
            String errMsg = m_resourceBundle.getString("INVALID_EXP_STATISTICS_TYPE_ERR");
            
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: setContentType(): " + errMsg);
            }

            throw new ExportValidateException(errMsg);
        }

        m_exportAttributes.contentType = contentType;
    }

    public String getContentType()
    {
        return m_exportAttributes.contentType;
    }

    /**
     * Associated Objects 
     */
    public void setAssociatedObjectsType(String associatedObjectsType)
        throws ExportValidateException
    {
        if (associatedObjectsType.equalsIgnoreCase("ALL") == false 
            && associatedObjectsType.equalsIgnoreCase("INCLUDE") == false 
            && associatedObjectsType.equalsIgnoreCase("EXCLUDE") == false)
        {
            String errMsg = m_resourceBundle.getString("INVALID_EXP_STATISTICS_TYPE_ERR");
            
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: setAssociatedObjectsType(): " + errMsg);
            }

            throw new ExportValidateException(errMsg);
        }

        m_exportAttributes.associatedObjectsType = associatedObjectsType;
    }

    /**
     * Associated Objects 
     */
    public String getAssociatedObjectsType()
    {
        return m_exportAttributes.associatedObjectsType;
    }

    public void setAccessMethodType(String accessMethodType)
        throws ExportValidateException
    {
        if (accessMethodType.equalsIgnoreCase("AUTOMATIC") == false 
            && accessMethodType.equalsIgnoreCase("DIRECT_PATH") == false 
            && accessMethodType.equalsIgnoreCase("EXTERNAL_TABLE") == false)
        {
            String errMsg = m_resourceBundle.getString("INVALID_EXP_STATISTICS_TYPE_ERR");
            
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: setAccessMethodType(): " + errMsg);
            }

            throw new ExportValidateException(errMsg);
        }

        m_exportAttributes.accessMethodType = accessMethodType;
    }

    public String getAccessMethodType()
    {
        return m_exportAttributes.accessMethodType;
    }

    public Vector getObjectTypes()
    {
        return m_exportAttributes.objectType;
    }

    public void setObjectTypes(Vector objectType)
    {
        m_exportAttributes.objectType = objectType;
    }

    public Vector getObjectNames()
    {
        return m_exportAttributes.objectName;
    }

    public void setObjectNames(Vector objectName)
    {
        m_exportAttributes.objectName = objectName;
    }

    public Vector getFilterQuerys()
    {
        return m_exportAttributes.filterQuery;
    }

    public void setFilterQuerys(Vector filterQuery)
    {
        m_exportAttributes.filterQuery = filterQuery;
    }

    public Vector getFilterTables()
    {
        return m_exportAttributes.filterTable;
    }

    public void setFilterTables(Vector filterTable)
    {
        m_exportAttributes.filterTable = filterTable;
    }

    private boolean isAddingFilterDataRow()
    {
    	return m_addingFilterDataRow;
    }
    
    private void setAddingFilterDataRow(boolean flag)
    {
    	m_addingFilterDataRow = flag;
    }

    public void addFilterDataRow(int selectedIndex)
    {
    	FilterDataTableDS tablebean = getFilterDataTableDS();
    	
    	// set the selected row to be displayed on the edit bean page
    	tablebean.setSelectedIndex(selectedIndex);

    	// turn flag on as a cue
    	setAddingFilterDataRow(true);
    }

    public void editFilterDataRow(int selectedIndex)
    {
    	FilterDataTableDS tablebean = getFilterDataTableDS();
    	
    	// set the selected row to be displayed on the edit bean page
    	tablebean.setSelectedIndex(selectedIndex);
    	
    	// turn flag off as a cue
    	setAddingFilterDataRow(false);
    }
    
    public String getFilterQuery()
    {
    	if (isAddingFilterDataRow()) return "";
    	
        FilterDataTableDS tablebean  = getFilterDataTableDS();
        int               selectedIndex   = tablebean.getSelectedIndex();
        String            filterQuery  = (String) tablebean.getDataAt(selectedIndex, 0);
        
		return filterQuery;
    }
        
    public void setFilterQuery(String filterQuery)
    {
    	FilterDataTableDS tablebean  = getFilterDataTableDS();

    	if (isAddingFilterDataRow())
    	{
    		// add the row
    		setAddingFilterDataRow(false);
    		tablebean.addRow();
    	}
    	
        int selectedIndex = tablebean.getSelectedIndex();

        // proactively trim whitespace as users like this
        if (filterQuery == null) { filterQuery = ""; }
        filterQuery = filterQuery.trim();
        
        // also trim the trailing ';' since the parser is not smart enough 
        // to handle this.
        if (!filterQuery.equals(""))
        {
            int length = filterQuery.length();
            char lastChar = filterQuery.charAt(length - 1);
            if (lastChar == ';')
                filterQuery = filterQuery.substring(0, length - 1);
        }
        
        tablebean.setDataAt(selectedIndex, 0, filterQuery);
    }
    
    
    public String getFilterTable()
    {
    	if (isAddingFilterDataRow()) return "";
    	
        FilterDataTableDS tablebean  = getFilterDataTableDS();
        int               selectedIndex   = tablebean.getSelectedIndex();
        String            filterTable  = (String) tablebean.getDataAt(selectedIndex, 1);
        
		return filterTable;
    }

    public void setFilterTable(String filterTable)
    {
    	FilterDataTableDS tablebean  = getFilterDataTableDS();

    	if (isAddingFilterDataRow())
    	{
    		// add the row
    		setAddingFilterDataRow(false);
    		tablebean.addRow();
    	}
    	
    	int selectedIndex = tablebean.getSelectedIndex();
        tablebean.setDataAt(selectedIndex, 1, filterTable);
    }

    public Vector getFileDirectoryObjects()
    {
    	return m_exportAttributes.fileDirectoryObject;
    }
    
    public void setFileDirectoryObjects(Vector fileDirectoryObject)
    {
        m_exportAttributes.fileDirectoryObject = fileDirectoryObject;    	
    }

    public void setFileMaxSizes(Vector fileMaxSize)
    {
        m_exportAttributes.fileMaxSize = fileMaxSize;    	
    }

    public Vector getFileMaxSizes()
    {
		return m_exportAttributes.fileMaxSize;
    }

    protected String getFileMaxSize(int index)
    {
        String fileMaxSize = (String) m_exportAttributes.fileMaxSize.elementAt(index);
        return fileMaxSize;
    }

    
    /**
     * This method sets the directory object of the log file.
     * @param directoryName the directory object name
     */
    public void setLogDirectoryObject(String directoryName)
    {
        m_exportAttributes.logDirectoryObject = directoryName;
    }
    
    /**
     * This method returns the directory object of the log file.
     * @return the directory object name
     */
    public String getLogDirectoryObject()
    {
        return m_exportAttributes.logDirectoryObject;
    }


    public void setKeepMaster(boolean keepmasterTable)
    {
        m_exportAttributes.keepMaster = keepmasterTable;
    }

    public boolean getKeepMaster()
    {
        return m_exportAttributes.keepMaster;
    }        


    /**
     * Get the list of directory objects in the database
     * @return list of directory objects as an array
     */
    public String[] getAllDirectoryObjects()
    {
        return m_allDirectoryObjects;
    }

    
    /**
     * Get the task bean for the Associated Objects table
     * This object is only used for data pump export
     * @return table bean object
     */ 
    public AssociatedObjectsTableUI getAssociatedObjectsTableUI()
    {
        if (m_associatedObjectsTableUI == null)
        {
           AssociatedObjectsTableDS tableDS = new AssociatedObjectsTableDS(this);
           m_associatedObjectsTableUI  = new AssociatedObjectsTableUI(tableDS);   		
        }
        return m_associatedObjectsTableUI;
    }

    /**
     * Covenience method to return AssociatedObjectsTableDS from the TableUI.
     * @return table bean object
     */ 
    public AssociatedObjectsTableDS getAssociatedObjectsTableDS()
    {
        AssociatedObjectsTableUI tableUI = getAssociatedObjectsTableUI();
        return (AssociatedObjectsTableDS) tableUI.getTwoDDataSource();
    }


    /**
     * Get the task bean for the Filter Query/Table table
     * This object is only used for data pump export
     * @return table bean object
     */ 
    public FilterDataTableUI getFilterDataTableUI()
    {
        if (m_filterDataTableUI == null)
        {
           FilterDataTableDS tableDS = new FilterDataTableDS(this);
           m_filterDataTableUI  = new FilterDataTableUI(tableDS);   		
        }
        return m_filterDataTableUI;
    }

    /**
     * Covenience method to return FilterDataTableDS from the TableUI.
     * @return table bean object
     */ 
    public FilterDataTableDS getFilterDataTableDS()
    {
        FilterDataTableUI tableUI = getFilterDataTableUI();
        return (FilterDataTableDS) tableUI.getTwoDDataSource();
    }


    /**
     * Get the task bean for the files table
     * @return table bean object
     */ 
    public FilesTableUI getFilesTableUI() 
    {
        if (m_filesTableUI == null)
        {
            FilesTableDS filesTableDS = new FilesTableDS(this);
            m_filesTableUI = new FilesTableUI(filesTableDS);
        }
        return m_filesTableUI;
    }

    /**
     * Covenience method to return files table datasourc files from the TableUI.
     * @return table bean object
     */
    public FilesTableDS getFilesTableDS()
    {
        FilesTableUI tableUI = getFilesTableUI();
        return (FilesTableDS) tableUI.getTwoDDataSource();
    }

    protected boolean isEstimateNow()
    {
        return m_estimateNow;
    }

    protected void setEstimateNow(boolean estimateNow)
    {
        m_estimateNow = estimateNow;
    }

    public String getSummaryExportType()
    {
        String str = "";
        String type = getExportType();

        if (type.equalsIgnoreCase("DATABASE"))
        {
            str = m_resourceBundle.getString("DATABASE");
        }
        else if (type.equalsIgnoreCase("USER"))
        {
            str = m_resourceBundle.getString("USER");
        }
        else if (type.equalsIgnoreCase("TABLE"))
        {
            str = m_resourceBundle.getString("TABLE");
        }

        return str;
    }

    public String getSummaryStatisticsType()
    {
        String str = "";

        String statisticsType = getStatisticsType();

        if (statisticsType.equalsIgnoreCase("COMPUTE"))
        {
            str = m_resourceBundle.getString("STATISTICS_TYPE_COMPUTE");
        }
        else if (statisticsType.equalsIgnoreCase("ESTIMATE"))
        {
            str = m_resourceBundle.getString("STATISTICS_TYPE_ESTIMATE");
        }
        else if (statisticsType.equalsIgnoreCase("NONE"))
        {
            str = m_resourceBundle.getString("STATISTICS_TYPE_NONE");
        }

        return str;
    }
    
    public String getSummaryDirectPath()
    {
    	String str = "";
    	if (isDirect())
    	{
    		str = ResourceBundle.getBundle(DBObjectMsg.class.getName()).getString("YES");
    	}
    	else
    	{
    		str = ResourceBundle.getBundle(DBObjectMsg.class.getName()).getString("NO");
    	}

    	return str;
    }

    public String getSummaryFailJobs()
    {
        String str = "";
        
        if (getSMPIgnore())
        {
    	    str = ResourceBundle.getBundle(DBObjectMsg.class.getName()).getString("YES");
        }
        else
        {
            str = ResourceBundle.getBundle(DBObjectMsg.class.getName()).getString("NO");
    	}
    	return str;
    }
    
    public String getSummaryKeepMaster()
    {
    	String str = "";
    	
        if (getKeepMaster())
        {
    	    str = ResourceBundle.getBundle(DBObjectMsg.class.getName()).getString("YES");
        }
        else
        {
            str = ResourceBundle.getBundle(DBObjectMsg.class.getName()).getString("NO");
    	}
    	return str;    	
    }
           
    public String getSummaryExportFiles()
    {
    	String str = "";
        String[] dumpFiles = getDumpFileNamesArray();

        if (dumpFiles.length >= 1)
        {
        	str = dumpFiles[0];
        	
        	if (isDB10orHigher())
        	{
                String[]       fileDirectoryObject          = new String[0];
                fileDirectoryObject          = (String[]) m_exportAttributes.fileDirectoryObject.toArray(fileDirectoryObject);
                
            	String directory = fileDirectoryObject[0];
            	MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("SUMMARY_DIRECTORY_AND_FILE"));
				Object[] args = {directory, str};
				str = msgFmt.format(args);
        	}
        	
            if (dumpFiles.length > 1)
            {
            	MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("SUMMARY_DUMP_FILES"));
				Object[] args = {str};
				str = msgFmt.format(args);
            }
        }

        return str;
    }
    
    public String getSummaryLogFile()
    {
    	String str = "";

        if (isGenerateLogFile())
        {
        	str = getLogFileName();
        	
        	if (isDB10orHigher())
        	{
            	String directory = getLogDirectoryObject();
            	MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("SUMMARY_DIRECTORY_AND_FILE"));
				Object[] args = {directory, str};
				str = msgFmt.format(args);
        	}
        }
        else
        {
        	str = m_resourceBundle.getString("SUMMARY_UNUSED");
        }

        return str;
    }

    public String getSummaryMaxFileSize()
    {
        long size = getDumpFileSize();
        return Long.toString(size);
    }
    
    public String getSummaryAdvanced()
    {
    	String str = "NYI";

        return str;
    }


    public boolean getAreTablesSelected()
    {
    	if ((getSelectedTables() == null) || getSelectedTables().length <= 0)
    	{
    		return false;
    	}
    	else
    	{
    		return true;
    	}
    }
    
    // Returns the schema part of the first selected table
    public String getSchemaOfSelectedTables()
    {    	
    String str = "";
    String [] tables = getSelectedTables();
    if( tables == null || tables.length == 0 )
    {
        return str;
    }
    String table = tables[ 0 ];
    int index = table.indexOf( "." );
    str = table.substring( 0, index );
    return str;
    }

    public String getTablesSearchHelpText()
    {
        if (getAreTablesSelected() == true)
        {
            MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("TABLES_FROM_THIS_SCHEMA"));
            Object[] args = {getSchemaOfSelectedTables()};
            return msgFmt.format(args);                    
        }
        else
        {
            return m_resourceBundle.getString("TABLES_FROM_SAME_SCHEMA");
        }    	
    }

    // PAGE GETTERS        
    /*
     * Get the Name of the target DB
     */ 
    public String getTargetDBName()
    {
        return m_targetName;
    }
    
    /**
     * This returns the process bean
     * @return The Bean that runs the JOB and waits for its status
     */
    public ProcessBean getProcessBean()
    {
        if( m_processBean == null )
        {
            m_processBean = new ProcessBean( this );
        }
        return m_processBean;
    }
    
    /**
     * This returns the process bean for estimate page
     * @return The Bean that runs the JOB and waits for its status
     */
    public EstimateResultsProcessBean getEstimateResultsProcessBean()
    {
        if(m_estimateResultsProcessBean == null )
        {
            m_estimateResultsProcessBean = new EstimateResultsProcessBean( this );
        }
        return m_estimateResultsProcessBean;
    }

public static boolean hasPrivs(OracleConnection connection, String operation)
    {
    if(m_logger.isEnabledFor(Priority.DEBUG))
    {
        m_logger.debug("ExportBean.hasPrivs(): " + operation);
    }

    OracleCallableStatementDP stmt = null;
	boolean privsPresent =  false;

    try
    {
        if(operation != null &&  !operation.equals(""))
        {
            if(m_logger.isEnabledFor(Priority.DEBUG))
            {
                m_logger.debug("ExportBean.hasPrivs(): " + "HAS_PRIVS");
            }

            stmt =  DatapumpPLSQLGenerator.hasPrivsStmt(connection, operation);
        }
        if(stmt !=  null)
        {
            stmt.execute();
			int privUser = stmt.getInt(2);
			if(privUser ==  1)
			{
				privsPresent =  true;
			}
		}
    }
	catch(SQLException e)
	{
		if(m_logger.isEnabledFor(Priority.ERROR))
		{
			m_logger.error("ExportBean: hasPrivs(): ", e);
		}
	}
	finally
	{
		try
		{
			if(stmt != null)
			{
				stmt.close();
			}
		}
		catch(SQLException e){}
	}
	return privsPresent;
}

    protected String getOperation()
    {
        return "EXPORT";
    }

    /**
     * Checks if the user has "any dictionary" system privilege
     * @param conn EMConnection to the database 
     * @return true or false based if the user has the "any dictionary" system privilege
     * @throws SQLException
     */
    public static boolean hasSelectAnyDictionaryPriv(EMConnection conn) throws SQLException
    {
        if (conn == null) return false;

        // Check For Select ANY DICTIONARY      
        List rows = conn.executeQuery("select 1 from session_privs where privilege='SELECT ANY DICTIONARY'", 1);

        if (rows == null) return false;

        if (rows.size() > 0)
        {
            return true;
        }
        return false;
    }

    // Directory Object Name to create, when called from directory object cannot find page.
    public void setDirObjectName( String dirObjectName )
    {
        m_dirObjectName = dirObjectName;
    }
    
    /**
     *  Get Directory Object Name to create
     */
    public String getDirObjectName()
    {
        return m_dirObjectName;
    }

    // OS Location of directory Object to create, when called from directory object cannot find page.
    public void setDirObjectOS( String dirObjectOS )
    {
        m_dirObjectOS = dirObjectOS; 
    }
    
    /**
     *  OS Locatin of Dir Object to create
     */
    public String getDirObjectOS()
    {
        return m_dirObjectOS;
    }
    
    
    /**
     * Create a new directory Object with the supplied name and location 
     * in the DB
     */
    public void createDirectoryObject() throws SQLException
    {
        // the name goes into the DDL as is, so only plain or double-quoted identifiers are accepted
        if (m_dirObjectName == null || !m_dirObjectName.matches("[A-Za-z][A-Za-z0-9_$#]*|\"[^\"]+\""))
        {
            throw new SQLException("Invalid directory object name: " + m_dirObjectName);
        }

        PreparedStatement stmt = null;
        String sql = "create directory " + m_dirObjectName + " as '" + replace(m_dirObjectOS, "'", "''") + "'";
        
        try
        {
            stmt = getTargetConnection().prepareStatement(sql);
            stmt.execute();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
        
        // Refresh the objects since we created a new one.
        m_allDirectoryObjects = initDirectoryObject();
        
        // reset the global 
        setDirObjectName("");
        setDirObjectOS("");        
    }
    
    public void setShowTrain( boolean showTrain )
    {
        m_showTrain = showTrain;
    }
    
    public boolean isShowTrain()
    {
        return m_showTrain;
    }
    
    
    /**
     * This method retrieves the `DBHostCredsBean`. It keeps track of the host 
     * credentials during the entire flow.
     * @param pageInfo information about the page
     * @return DBHostCredsBean for the entire flow
     */
    public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
    {
    	 if (m_dbHostCredsBean == null)
    		
    		 m_dbHostCredsBean = new DBHostCredsBean(pageInfo, m_targetName, m_targetType);
    		 
       return m_dbHostCredsBean;		 
    }

    /**
     * The main function uses parameters to submit a running JOB with name, owner, job type and script name
     */
    public static void main(String[] args)
    {

        int n = 0;
        int argc = args.length;

        if( argc < 13)
        {
            _printMesg("Usage: $SRCHOME/emdw/bin/runclass em oracle.sysman.emo.util.data.ExportBean " +
                " <Repository host:port:sid> <Target host:port:sid> " + 
                " <hostUser> <hostPassword> <targetDatabaseName> <targetDatabaseType> <databaseUserName> <databasePassword> " + 
                " <exportType> <dirDatapump> <dumpFileName>  <repUser> <repPassword>  (logFileName) (jobName) (degree) (tableName or UserName)");
            
           return;
        }
           
        // First arg is repository connection string
        String connStr = args[n++];
        String targetConnStr = args[n++];
        String hostUser = args[n++];
        String hostPassword = args[n++];
        String targetDatabaseName = args[n++];
        String targetDatabaseType = args[n++];
        String databaseUserName = args[n++];
        String databasePassword = args[n++];
        String exportType = args[n++];
        String dirDatapump = args[n++];
        String fileName = args[n++];
        String repUser = args[n++];
        String repPassword = args[n++];
        String logFileName = "";
        String jobName = null;
        String smpIgnore = "false";
        String degree = "1";
        String tableOrUserName = "";
        if( n < argc )
        {
            logFileName = args[n++];
        }
        if( n < argc )
        {
            jobName = args[n++];
        }
        if( n < argc )
        {
            degree = args[n++];
        }
        if( n < argc )
        {
            smpIgnore = args[n++];
        }
        _printMesg("connStr:" + connStr);
        _printMesg("targetConnStr:" + targetConnStr);
        _printMesg("hostUser:" + hostUser);
        _printMesg("targetDatabaseName:" + targetDatabaseName);
        _printMesg("targetDatabaseType:" + targetDatabaseType);
        _printMesg("databaseUserName:" + databaseUserName);
        _printMesg("databasePassword:" + "********");
        _printMesg("exportType:" + exportType);
        _printMesg("fileName:" + fileName);
        _printMesg("tableOrUserName:" + tableOrUserName);
        _printMesg("logFileName:" + logFileName);
        _printMesg("smpIgnore:" + smpIgnore);
        
        ExportBean exportBean = new ExportBean();

        OracleConnection repConn = null;
        OracleConnection targetConn = null;
        ConnectionFactory s_connFactory= new ConnectionFactory();
        PreparedStatement stmt = null;
        try 
        {
            repConn = (EMConnection) s_connFactory.createConnection(connStr, repUser, repPassword, null);
            targetConn = (EMConnection) s_connFactory.createConnection(targetConnStr, "system", "<target-password>", null);
        } 
        catch (SQLException e) 
        {
            _printMesg("Connection: SQLException: " + e);
        }
        if(targetConn ==  null || repConn ==  null)
        {
            _printMesg("Null Target or Repository connection");
        }
        exportBean.init((EMConnection) targetConn, (EMConnection) repConn, targetDatabaseName, targetDatabaseType);
        exportBean.setTargetUserName( databaseUserName );
        exportBean.setTargetPassword( databasePassword );
        exportBean.setHostUserName(hostUser);
        _printMesg("HostUser: " + exportBean.getHostUserName());
        exportBean.setHostPassword(hostPassword);

        Vector files = new Vector();
        files.addElement( fileName );
        exportBean.setDumpFileNames( files );
        Vector dumpFile = exportBean.getDumpFileNames();
        for (Enumeration dumpfile = dumpFile.elements(); dumpfile.hasMoreElements();)
        {
            _printMesg("DumpFileName: " + dumpfile.nextElement());
        }
        
        try 
        {
            exportBean.setExportType(exportType);
            _printMesg("ExportType: " + exportBean.getExportType());      
            if (tableOrUserName != "" && tableOrUserName != null)
            {
                // At this point we know the token with which to split is a comma
                StringTokenizer token = new StringTokenizer(tableOrUserName, ",");

                // count the number of tokens (to help in creating array)
                int tokenCount = token.countTokens();
                _printMesg("TokenCount: " + tokenCount);

                // init a string array to hold the tokens
                String[] tablesOrUsers = new String[tokenCount];

                // fill in the string array
                int i = 0;
                while (token.hasMoreTokens())
                {
                    tablesOrUsers[i] = token.nextToken();
                    _printMesg("tablesOrUsers : " + tablesOrUsers[i]);
                    i++;
                }
                if (exportType.equalsIgnoreCase("TABLE"))
                    exportBean.setSelectedTables(tablesOrUsers);
                if (exportType.equalsIgnoreCase("USER"))
                    exportBean.setSelectedUsers(tablesOrUsers);
                String[] selectedTablesOrUsers = new String[tokenCount];
                if (exportType.equalsIgnoreCase("TABLE"))
                    selectedTablesOrUsers = exportBean.getSelectedTables();
                else if (exportType.equalsIgnoreCase("USER"))
                    selectedTablesOrUsers = exportBean.getSelectedUsers();
                for (i = 0; i < tokenCount; i++) 
                    _printMesg("Tables/Users: " + selectedTablesOrUsers[i]);
            }
            if (smpIgnore.equalsIgnoreCase("true"))
                exportBean.setSMPIgnore(true);
            _printMesg("smpIgnore: " + exportBean.getSMPIgnore());
            exportBean.setLogFileName(logFileName);
            _printMesg("logFileName: " + exportBean.getLogFileName());
            if (jobName != "" && jobName != null)
                exportBean.setJobName(jobName);  
            _printMesg ("Degree: " + degree);
            exportBean.setParallelism(degree);
             Vector directories = new Vector();
             directories.addElement( dirDatapump );
            exportBean.setFileDirectoryObjects( directories );
            if (logFileName != null && logFileName != "")
            {
                boolean genLog = true;
                exportBean.setGenerateLogFile(genLog);
                exportBean.setLogDirectoryObject(dirDatapump);
            }
            _printMesg("Validating DP");
            exportBean.validateDatapumpParameters();
            exportBean.submitJob();
        } 
        catch (Exception e) 
        {
            _printMesg("Exception: " + e);
        }
     }                 // main
    



}
