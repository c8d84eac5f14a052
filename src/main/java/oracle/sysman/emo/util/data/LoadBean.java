/*
 * Collects the settings for a bulk data load job through a multi-page wizard, checks each page,
 * and turns the settings into a job script and a parameter array for submission. Each setter
 * writes into the shared LoadAttributes object. Options that become loader parameters are also
 * written into parameterList under a LOAD_* key. LoadParameterGenerator later reads both to build
 * the parameter string. init must run first: it sets up the inherited connections, then
 * initParameters fills in the user id, the privilege flag, the database version and default
 * control and log paths from the target database. The page validators fill a caller-supplied
 * Hashtable with messages keyed by field name, several by reading a positional result list from
 * host-side checks.
 */
package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.db.rsc.impexp.LoadMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * LoadBean
 *  This class contains information to call the sqlloader operation.
 */

public class LoadBean extends DBJobObject
 implements LoadConstants, Validation

{

	/**
	 * Static, so one logger is shared by every LoadBean instance; messages are built only after an
	 * isEnabledFor check in most places.
	 */
	private static final Category   m_logger      = Category.getInstance("em.jobs.datapump");

	/**
	 * Returned by getJobType to identify the kind of job being submitted.
	 */
	private final String LOAD_JOB_TYPE = "Load";
	/**
	 * Serves both as the script name from getScriptName and as the key of the first entry in
	 * getJobParameters, so the two must stay in step.
	 */
	private final String LOAD_SCRIPT   = "load_script";
	/**
	 * Appended to m_oracleHome in validateControlFilePage to form the loader executable path whose
	 * execute permission the host check reports.
	 */
	private final String LOAD_EXEC_PATH = "/bin/sqlldr";

    /**
     * Every getter reads from this object, so it is what the pages and summary show; parameterList
     * only gains keys for options whose setter has run.
     */
    private LoadAttributes loadAttributes;
	/**
	 * Raw table keyed by LOAD_* names; key presence matters, since getJobScript passes the log
	 * file only when LOAD_LOGFILE is present.
	 */
	private Hashtable parameterList;

	/**
	 * Load message bundle for the bean's locale; used for error texts, page titles and the first
	 * three train links.
	 */
	private ResourceBundle resourceBundle = null;

	/**
	 * Becomes true only in setLogFileName; once set, setControlFile stops moving the log file into
	 * the control file's directory.
	 */
	private boolean logModified = false;
	/**
	 * Directory of the first SYSTEM tablespace datafile, with its trailing separator, for example
	 * "/data/db/" from "/data/db/system01.dbf"; stays empty unless the user holds the DBA role and
	 * the query succeeds.
	 */
	private String defaultFilePath = "";

	/**
	 * Filled from the target connection in initParameters and mirrored into
	 * loadAttributes.version.
	 */
	private String dbVersion = null;
	
	// m_navValue is used by the Navigation Train component as the current TrainStop
	private int m_navValue = 0;
	private int m_navMaxValue = 0;

	/**
	 * Returned by reference from getNavPageStack, so pages push and pop entries on this same
	 * Vector for forward and back navigation.
	 */
	private Vector m_navPageStack = new Vector();
	/**
	 * Advanced options flag
	 */

	private boolean m_bshowAdvancedOptions = false;
	/**
	 * Read and written only through the accessors below; nothing in this class sets it on its own.
	 */
	private boolean m_bDataFilePageInitialized = false;
	/**
	 * validateOptionsPage only ever sets this to true; clearing it is left to callers through
	 * setErrorInAdvancedOptions.
	 */
	private boolean errorInAdvancedOptions = false;

	// Host credentials bean - instantiated only when host creds are required.
	private DBHostCredsBean m_dbHostCredsBean = null;

	 /**
	 * LoadBean Constructor
	 * This uses default load attributes.
	 */

    public LoadBean()
    {
        // Starts from LoadAttributes defaults; the target-specific values come later from
        // initParameters.
        loadAttributes = new LoadAttributes();
		parameterList = new Hashtable();
        // getLocale comes from the base class, so the bundle follows whatever locale it reports at
        // construction.
        resourceBundle = ResourceBundle.getBundle(LoadMsg.class.getName(), getLocale());
    }

 	/**
 	 * Must be called before the job methods, since initParameters needs the target connection that
 	 * initialize sets up.
 	 */
 	public void init(EMConnection aConn,
						EMConnection rConn,
						String targetName,
						String targetType)
		throws SQLException
	{
		// Create test message:
		String mesg = "";
		if (m_logger.isEnabledFor(Priority.INFO))
		{
			mesg = "LoadBean: init method called";
			m_logger.info(mesg);
		}
        // Reloaded here so the bundle follows getLocale() as it stands when init runs rather than
        // at construction.
        resourceBundle = ResourceBundle.getBundle(LoadMsg.class.getName(), getLocale());

		// Any exception from initialize or initParameters is logged and swallowed, so init returns
		// normally even if the connections or defaults were not set up.
		try
		{
			super.initialize(aConn, rConn, targetName, targetType);
			initParameters();
		}
		catch ( Exception e )
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("LoadBean: init(): " + e);
			}
		}
	}

	/**
	 * Order matters: the privilege check must come before the default path lookup, and the path
	 * must be known before the control and log defaults are built from it.
	 */
	public void initParameters()
	{
		try
		{

			// Connect string in user/password form, for example user LOADER with password pw gives
			// "LOADER/pw"; setUserID can later replace it.
			loadAttributes.userid = getTargetUserName() + "/" + getTargetPassword();
			parameterList.put("LOAD_USERID", loadAttributes.userid);

			initUserPrivilege();
			// Only privileged users get a directory prefix; for others defaultFilePath stays empty
			// and the defaults become the bare names LOAD.CTL and LOAD.LOG.
			if(isPrivilegedUser())
			{
				initDefaultFilePath();
			}
			dbVersion = getTargetConnection().getDBVersion();
			loadAttributes.version= dbVersion;
			loadAttributes.v813orHigher = isDB813orHigher();

			// With defaultFilePath "/data/db/" this gives "/data/db/LOAD.CTL"; it is stored in
			// loadAttributes only, with no LOAD_CONTROL key until setControlFile runs.
			String dFile = defaultFilePath + "LOAD.CTL";
			loadAttributes.controlFile = dFile;
			// Replaces any earlier list with a single entry holding the default control file path.
			loadAttributes.dumpFileList = new Vector();
			loadAttributes.dumpFileList.addElement(dFile);

			// Get default log.
			String defaultLogPath = defaultFilePath;
			String defaultLog = defaultLogPath + "LOAD.LOG";

			loadAttributes.logFileName = defaultLog;
			// Putting the key here lets getJobScript emit the log name even if the user never
			// changes it.
			parameterList.put("LOAD_LOGFILE", loadAttributes.logFileName);

			if(m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("LoadBean: initParameters(): Database Version: " + dbVersion);
				m_logger.debug("LoadBean: initParameters(): DefaultFile: " + dFile);
				m_logger.debug("LoadBean: initParameters(): Default Log File: " + defaultLog);
			}

		}
		catch(Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("LoadBean: initParameters(): ", e);
			}
        }
	}

	/**
	 * Sets loadAttributes.privilegedUser to true when at least one user_role_privs row grants the
	 * DBA role; any exception leaves it false.
	 */
	private void initUserPrivilege()
	{
		boolean privilegedUser = false;
        PreparedStatement stmt = null;
		ResultSet result = null;
        try
        {
            stmt = getTargetConnection().prepareStatement("SELECT * FROM user_role_privs WHERE granted_role='DBA'");
            result = stmt.executeQuery();
            // A single row is enough; the column values are never read.
            if (result != null)
            {
            	if(result.next())
            	{
            		privilegedUser = true;
            	}
     		}
       		stmt.close();
   		}
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("LoadBean: initUserPrivilege(): Caught SQLException: ", e);
            }
        }
        finally
        {
        	JDBCUtil.close(stmt, result);
		}
		// Guards against an unset loadAttributes so a failed lookup cannot raise a second
		// exception here.
		if (loadAttributes != null)
		{
			loadAttributes.privilegedUser = privilegedUser;
		}
	}

	public boolean isPrivilegedUser()
	{
		return loadAttributes.privilegedUser;
	}

	/**
	 * Derives defaultFilePath from the first row only, keeping the directory part with its
	 * trailing separator.
	 */
	private void initDefaultFilePath()
	{
        PreparedStatement stmt = null;
		ResultSet result = null;
		String path = "";

        try
        {
            // Joins datafiles to tablespaces on ts# and keeps only the SYSTEM tablespace; row
            // order is not fixed, so which file is first depends on the database.
            stmt = getTargetConnection().prepareStatement
                    ("select d.name FROM v$datafile d, v$tablespace t WHERE t.name = 'SYSTEM'"
                    + "  and t.ts# = d.ts#");

            result = stmt.executeQuery();
			int index;
            if (result != null)
            {
                if(result.next())
                {
					path = result.getString(1);
					if(path != null && !path.equals(""))
					{
						// Backslash is tried first, then slash. For example "C:\db\SYSTEM01.DBF"
						// gives "C:\db\" and "/u/db/system01.dbf" gives "/u/db/"; a name with
						// neither separator gives "".
						index = path.lastIndexOf("\\");
						if ( index == -1)
						{
							index = path.lastIndexOf("/");
						}
						if ( index != -1 )
						{
							path = path.substring(0, index+1);
						}
						else
							path = "";
					}
				}
			}
			stmt.close();
			// Assigned only after a successful query; when no row comes back this sets "", but on
			// an exception the early return keeps the previous value.
			defaultFilePath = path;
		}
        catch (Exception e)
        {
			if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("Loadean: initDefaultFileFath: ", e);
            }
            return;
        }
        finally
        {
        	JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Builds exactly eight parameters in a fixed order, matching the array size; adding one means
	 * raising numParams too, or the next i++ runs past the array.
	 */
	public Parameter[] getJobParameters()
		throws Exception
	{

		int numParams = 8;
		String role = getTargetRole();

		Parameter[] params = new Parameter[numParams];
		int i = 0;

		// Calls getJobScript, which runs the parameter generator and a remote platform check, so
		// it can throw LoadValidateException.
		params[i++] = new Parameter(LOAD_SCRIPT, getJobScript());
		params[i++] = new Parameter("host_username", getHostUserName());
		params[i++] = new Parameter("host_password", getHostPassword());

		String dbUserName = getTargetUserName();
		// Escapes a quoted user name for the script. For the input "Mixed" with its quotes, the
		// closing quote is cut off, a backslash is put in front, and backslash-quote is appended,
		// giving \"Mixed\".
		if (dbUserName.startsWith("\"") && dbUserName.endsWith("\""))
		{
			dbUserName = "\\" + dbUserName.substring(0, dbUserName.length()-1) + "\\\"";
		}
		params[i++] = new Parameter("db_username", dbUserName);
		params[i++] = new Parameter("db_password", getTargetPassword());
		params[i++] = new Parameter("is_rac",            "false");
		params[i++] = new Parameter("db_role_suffix",     role);
		// isDB10orHigher comes from the base class; the flag is passed as the text "true" or
		// "false".
		if (isDB10orHigher())
			params[i++] = new Parameter("db_10_or_higher",  "true");
		else
			params[i++] = new Parameter("db_10_or_higher",  "false");
		return params;

	}

	public String getScriptName()
	{
		return LOAD_SCRIPT;
	}

	public String getJobType()
	{
		return LOAD_JOB_TYPE;
    }

	public void setJobName(String jobName)
	{
		loadAttributes .jobName = jobName;
		super.setDBJobName(jobName);
		parameterList.put("JOB_NAME", jobName);

	}

	public String getJobName()
	{
		return loadAttributes .jobName;
    }

	/**
	 * Runs a host-side check through DBVerify and reads a positional list: 0 exit value, 1
	 * severity, 2 error message, 3 platform flag.
	 */
	private boolean isWinPlatform()
	{
    		boolean isWinPlatform = false;
    		ArrayList params= new ArrayList();
    		params = DBVerify.checkIfWinPlatform(getRepConnection(),m_targetName,m_targetType,getHostUserName(),getHostPassword(), getLocale());
    		int parNum = 0;
            String exitVal = (String)params.get(parNum++);
            String severity = (String)params.get(parNum++);
            String errMsg = (String)params.get(parNum);
            // Any error message is only logged, and the method then reports a non-Windows host.
            if (errMsg.length() != 0)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("LoadBean: isWinPlatform(): " + errMsg);
                }
            }
            else
            {
                    // The post-increment moves parNum from 2 to 3 after the size test, so the flag
                    // is read from position 3.
                    if(params.size() > parNum++)
                    {
                    	String pf= (String)params.get(parNum);
                    		// "OK" means Windows and "NOK" means not; any other text leaves the
                    		// default false, which the log calls Solaris.
                    		if(pf.trim().equalsIgnoreCase("OK"))
                    			isWinPlatform=true;
                    		else if(pf.trim().equalsIgnoreCase("NOK"))
                    			isWinPlatform=false;
                    		else
                    		{
                    			if (m_logger.isEnabledFor(Priority.DEBUG))
                    				m_logger.debug("LoadBean: isWinPlatform(): Unknown Platform : Setting to Solaris");

                    		}
                    }
			}
			if (m_logger.isEnabledFor(Priority.DEBUG))
                    m_logger.debug("LoadBean: isWinPlatform(): isWinPlatform: " + isWinPlatform);
            return isWinPlatform;
	}

	/**
	 * Emits Perl-style variable assignments, each value in double quotes; the generated parameter
	 * string and log name pass through the Perl escaping helper first.
	 */
	public String getJobScript()
		throws LoadValidateException
	{

		// Rebuilt on every call from loadAttributes and parameterList, so it always reflects the
		// latest setter values.
		String parameters = LoadParameterGenerator.generateParameterCommand(this, loadAttributes, parameterList, resourceBundle);
		StringBuffer script = new StringBuffer();

		String role = loadAttributes.role;
        boolean smp_ignore = loadAttributes.SMPIgnore;

		String logFileName = null;
		logFileName = loadAttributes.logFileName;
		// With logging on, a log name is passed only when LOAD_LOGFILE was ever put and the
		// current name is non-empty; otherwise the script gets an empty name.
		if (loadAttributes.generateLog)
		{
			if (parameterList.containsKey("LOAD_LOGFILE") && logFileName != null && !logFileName.equals(""))
			{
				// Backslashes become forward slashes, for example "C:\logs\LOAD.LOG" turns into
				// "C:/logs/LOAD.LOG".
				logFileName = logFileName.replace('\\', '/');
			}
			else
				logFileName = "";
		}

		// isWinPlatform runs a remote host check on each call, and its result decides how the home
		// path is formatted.
		script.append("$oracle_home = \"" + ExportBean.getOSSpecificOracleHome(m_oracleHome, isWinPlatform()) + "\";" + "\n");
		script.append("$oracle_sid = \"" + m_sid + "\";" + "\n");
		script.append("$script = \"" + ExportBean.getEscapedOutputForPerl(parameters) + "\";" + "\n");
		script.append("$smp_ignore = \"" + loadAttributes.SMPIgnore + "\";" + "\n");
		script.append("$generate_log = \"" +  loadAttributes.generateLog  + "\";" + "\n");
		// Always set to true; it is not tied to any bean setting.
		script.append("$parse_errors = \"true\";" + "\n");

		// $log_file_name is written only when logging is on, matching the generateLog value
		// written just above.
		if (loadAttributes.generateLog)
		{
			script.append("$log_file_name = \"" + ExportBean.getEscapedOutputForPerl(logFileName) + "\";" + "\n");
		}
		if (m_logger.isEnabledFor(Priority.DEBUG))
			m_logger.debug("LoadBean: getJobScript(): " + script.toString());
		return script.toString();
	}

	/**
	 * Returns the directory of the first name in a comma-separated list, separator included; for
	 * example "/a/x.ctl,/b/y.ctl" gives "/a/", and null, empty or a bare name gives "".
	 */
	private String getFilePath(String filename)
	{
		String path = "";
		String file = filename;
		int commaIndex;
		int index;

		if (file != null && !file.equals(""))
		{
			commaIndex = file.indexOf(",");
			if (commaIndex != -1)
			{
				file = file.substring(0, commaIndex);
				file.trim();
			}
			index = file.lastIndexOf("\\");
			if ( index == -1)
				index = file.lastIndexOf("/");
			if ( index != -1 )
			{
				path = file.substring(0, index+1);
			}
		}
		return path;
	}

	public void setGenerateBadFile(boolean g)
	{
		loadAttributes.generateBadFile = g;
	}

	public boolean isGenerateBadFile()
	{
		return loadAttributes.generateBadFile;
	}

	public void setBadFile(String badFile)
	{
		loadAttributes.badFile = badFile;
        parameterList.put("LOAD_BAD", badFile);

	}

	public String getBadFile()
	{
		return loadAttributes.badFile;
	}

	/**
	 * Takes kilobytes and stores bytes. A negative value throws before anything is stored, while
	 * zero is accepted. For example 256 is stored as 262144.
	 */
	public void setBindSize(long bindSize)
		throws LoadValidateException
	{
		if (bindSize < 0)
		{
			String errMsg = resourceBundle.getString("INVALID_LOAD_BINDSIZE_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("LoadBean: setBindSize(): " + errMsg);
			}
			throw new LoadValidateException(errMsg);
		}

		long bindSizeBytes = bindSize * 1024;
		loadAttributes.bindSize = bindSizeBytes;
        parameterList.put("LOAD_BINDSIZE", new Long(bindSizeBytes));

	}

	/**
	 * Integer division back to kilobytes; a byte value set elsewhere that is not a multiple of
	 * 1024 is rounded down.
	 */
	public long getBindSize()
	{
		long bindSizeKB = loadAttributes.bindSize/1024;
		return bindSizeKB;
	}

	/**
	 * Unless the user has set a log name, the log file follows the control file's directory. For
	 * example "/data/in/emp.ctl" makes the log "/data/in/LOAD.LOG".
	 */
	public void setControlFile(String controlFile)
	{
		loadAttributes.controlFile = controlFile;
        parameterList.put("LOAD_CONTROL", controlFile);

		// An empty log name is left empty. Only loadAttributes changes here; the LOAD_LOGFILE
		// entry in parameterList keeps its earlier value.
		if (!logModified && !(loadAttributes.logFileName.equals("")))
		{
			String defaultPath = getFilePath(loadAttributes.controlFile);
			loadAttributes.logFileName = defaultPath + "LOAD.LOG";
		}
	}

	public String getControlFile()
	{
		return loadAttributes.controlFile;
	}

	/**
	 * Compared exactly with "YES" in validateDataFilePage and getSummaryDataFile; any other value
	 * means the data file is named inside the control file.
	 */
	public void setSpecifyDataFile(String s)
	{
		loadAttributes.specifyDataFile = s;
	}

	public String getSpecifyDataFile()
	{
		return loadAttributes.specifyDataFile;
	}

	/**
	 * Puts the LOAD_DATA key; whether it is used depends on the generator, since specifyDataFile
	 * is stored separately.
	 */
	public void setDataFile(String dataFile)
	{
		loadAttributes.dataFile = dataFile;
        parameterList.put("LOAD_DATA", dataFile);

	}

	public String getDataFile()
	{
		return loadAttributes.dataFile;
	}

	/**
	 * Kept both as a plain flag and as a Boolean under LOAD_DIRECT.
	 */
	public void setDirect(boolean direct)
	{
		loadAttributes.direct = direct;
		parameterList.put("LOAD_DIRECT", new Boolean(direct));
	}

	public boolean isDirect()
	{
		return loadAttributes.direct;
	}

	/**
	 * Flag only, with no parameterList key; validateOptionsPage uses it to decide whether a
	 * discard file name is required.
	 */
	public void setGenerateDiscardFile(boolean g)
	{
		loadAttributes.generateDiscardFile = g;
	}

	public boolean isGenerateDiscardFile()
	{
		return loadAttributes.generateDiscardFile;
	}

	public void setDiscardFile(String discardFile)
	{
		loadAttributes.discardFile = discardFile;
		parameterList.put("LOAD_DISCARD", discardFile);
	}

	public String getDiscardFile()
	{
		return loadAttributes.discardFile;
	}

	public void setLimitDiscardRecords(boolean l)
	{
		loadAttributes.limitDiscardRecords = l;
	}

	public boolean isLimitDiscardRecords()
	{
		return loadAttributes.limitDiscardRecords;
	}

	/**
	 * No range check here, unlike the size and rows setters.
	 */
	public void setDiscardMax(long discardMax)
	{
		loadAttributes.discardMax = discardMax;
		parameterList.put("LOAD_DISCARDMAX", new Long(discardMax));
	}

	public long getDiscardMax()
	{
		return loadAttributes.discardMax;
	}

	/**
	 * Stored as given, with no range check, under LOAD_ERRORS.
	 */
	public void setErrors(long maxErrorsSize)
	{
		loadAttributes.maxErrorsSize = maxErrorsSize;
		parameterList.put("LOAD_ERRORS", new Long(maxErrorsSize));
	}

	public long getErrors()
	{
		return loadAttributes.maxErrorsSize;
	}


	/**
	 * When true, validateOptionsPage requires a non-empty dump file name.
	 */
	public void setOverwriteDataFile(boolean g)
	{
		loadAttributes.overwriteDataFile = g;
	}

	public boolean isOverwriteDataFile()
	{
		return loadAttributes.overwriteDataFile;
	}

	public void setDumpFileName(String file)
	{
		loadAttributes.file = file;
		parameterList.put("LOAD_FILE", file);

	}

	public String getDumpFileName()
	{
		return loadAttributes.file;
	}

	public void setLimitRecords(boolean limitRecords)
	{
		loadAttributes.limitRecords = limitRecords;
	}

	public boolean isLimitRecords()
	{
		return loadAttributes.limitRecords;
	}

	public void setSkipRecords(boolean skipRecords)
	{
		loadAttributes.skipRecords = skipRecords;
	}

	public boolean isSkipRecords()
	{
		return loadAttributes.skipRecords;
	}

	/**
	 * Maximum number of records to load, stored under LOAD_LOAD; the limitRecords flag is kept
	 * separately.
	 */
	public void setLoad(long maxLoadRecords)
	{
		loadAttributes.maxLoadRecords = maxLoadRecords;
		parameterList.put("LOAD_LOAD", new Long(maxLoadRecords));
	}

	public long getLoad()
	{
		return loadAttributes.maxLoadRecords;
	}

	/**
	 * Controls whether getJobScript writes $log_file_name and what getSummaryLogFile returns.
	 */
	public void setGenerateLogFile(boolean g)
	{
		loadAttributes.generateLog = g;
	}

	public boolean isGenerateLogFile()
	{
		return loadAttributes.generateLog;
	}

	/**
	 * Setting the name by hand stops setControlFile from overriding it later in the session.
	 */
	public void setLogFileName(String logFileName)
	{
		loadAttributes.logFileName = logFileName;
		parameterList.put("LOAD_LOGFILE", logFileName);
		logModified = true;
	}

	public String getLogFileName()
	{
		return loadAttributes.logFileName;
	}

	/**
	 * Falls back to the SUMMARY_UNUSED text from the export bundle when logging is off.
	 */
	public String getSummaryLogFile()
	{
		if (isGenerateLogFile())
		{
			return loadAttributes.logFileName;
		}
        ResourceBundle exportRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
        String unused = exportRb.getString("SUMMARY_UNUSED");
		return unused;
	}

	public void setParameterFile(String parameterFile)
	{
		loadAttributes.parfile = parameterFile;
		parameterList.put("LOAD_PARFILE", parameterFile);
	}

	public String getParameterFile()
	{
		return loadAttributes.parfile;
	}

	public void setParallel(boolean parallel)
	{
		loadAttributes.parallel = parallel;
		parameterList.put("LOAD_PARALLEL", new Boolean(parallel));
	}

	public boolean isParallel()
	{
		return loadAttributes.parallel;
	}

	/**
	 * Same kilobyte-to-byte scaling and negative check as setBindSize.
	 */
	public void setReadSize(long readSize)
		throws LoadValidateException
	{
		if (readSize < 0)
		{
			String errMsg = resourceBundle.getString("INVALID_LOAD_READSIZE_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("LoadBean: setReadSize(): " + errMsg);
			}
			throw new LoadValidateException(errMsg);
		}

		long readSizeBytes = readSize * 1024;
		loadAttributes.readSize = readSizeBytes;
		parameterList.put("LOAD_READSIZE", new Long(readSizeBytes));
	}

	public long getReadSize()
	{
		long readSizeKB = loadAttributes.readSize/1024;
		return readSizeKB;
	}

	/**
	 * Row count is stored unscaled; only negative values are rejected.
	 */
	public void setRows(long rows)
		throws LoadValidateException
	{
		if (rows < 0)
		{
			String errMsg = resourceBundle.getString("INVALID_LOAD_ROWS_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("LoadBean: setRows(): " + errMsg);
			}
			throw new LoadValidateException(errMsg);
		}

		loadAttributes.rows = rows;
		parameterList.put("LOAD_ROWS", new Long(rows));
	}

	public long getRows()
	{
		return loadAttributes.rows;
	}

	public void setSkip(long skipRecords)
	{
		loadAttributes.skip = skipRecords;
		parameterList.put("LOAD_SKIP", new Long(skipRecords));
	}

	public long getSkip()
	{
		return loadAttributes.skip;
	}

	public void setSkipUnusableIndexes(boolean skipUnusableIndexes)
	{
		loadAttributes.skipUnusableIndexes = skipUnusableIndexes;
		parameterList.put("LOAD_SKIP_UNUSABLE_INDEXES", new Boolean(skipUnusableIndexes));
	}

	public boolean isSkipUnusableIndexes()
	{
		return loadAttributes.skipUnusableIndexes;
	}

	public void setSkipIndexMaintenance(boolean skipIndexMaintenance)
	{
		loadAttributes.skipIndexMaintenance = skipIndexMaintenance;
		parameterList.put("LOAD_SKIP_INDEX_MAINTENANCE", new Boolean(skipIndexMaintenance));
	}

	public boolean isSkipIndexMaintenance()
	{
		return loadAttributes.skipIndexMaintenance;
	}

	/**
	 * Replaces the user/password string that initParameters built.
	 */
	public void setUserID(String userid)
	{
		loadAttributes.userid = userid;
		parameterList.put("LOAD_USERID", userid);
	}

	public String getUserID()
	{
		return loadAttributes.userid;
	}

	/**
	 * Stored only in loadAttributes; initParameters sets it from the target connection.
	 */
	public void setVersion(String dbversion)
	{
		loadAttributes.version = dbversion;
	}

	public String getVersion()
	{
		return loadAttributes.version;
	}

	/**
	 * Accepts CONVENTIONAL, DIRECT or PARALLEL_DIRECT in any case and stores it as given; any
	 * other value throws and keeps the previous type.
	 */
	public void setLoadType(String loadType)
		throws LoadValidateException
	{
    	if ((loadType.equalsIgnoreCase("CONVENTIONAL")) || (loadType.equalsIgnoreCase("DIRECT")) || (loadType.equalsIgnoreCase("PARALLEL_DIRECT")))
		{
			loadAttributes.loadType = loadType;
            parameterList.put("LOAD_TYPE", loadType);
		}
		else
		{
			String errMsg = resourceBundle.getString("INVALID_LOAD_LOAD_TYPE_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("LoadBean: setLoadType(): " + errMsg);
			}
			throw new LoadValidateException(errMsg);
		}
	}

	public String getLoadType()
	{
		return loadAttributes.loadType;
	}

	/**
	 * Written to the script as $smp_ignore and shown on the summary as a yes or no text.
	 */
	public void setSMPIgnore(boolean SMPIgnore)
	{
		loadAttributes.SMPIgnore = SMPIgnore;
	}

	public boolean getSMPIgnore()
	{
		return loadAttributes.SMPIgnore;
	}

	public void setAdvancedMode(boolean advanced)
	{
		loadAttributes.advancedMode = advanced;
	}

    public boolean isAdvancedMode()
    {
		return loadAttributes.advancedMode;
	}

	public void setOther(String other)
	{
		loadAttributes.other = other;
	}

    public String getOther()
    {
        return loadAttributes.other;
    }

	/**
	 * Regenerates the parameter string, caches it in loadAttributes.parameterCommand, and puts one
	 * parameter per line for display.
	 */
	public String getParameterCommand()
		throws LoadValidateException
	{
		loadAttributes.parameterCommand = LoadParameterGenerator.generateParameterCommand(this, loadAttributes, parameterList, resourceBundle);
		String paraList = loadAttributes.parameterCommand;
		StringBuffer para = new StringBuffer();
		// Every space becomes a newline, so "control=/a.ctl direct=true" shows as two lines, and
		// any value with an embedded space is split too.
		paraList = paraList.replace(' ', '\n');
		return paraList;
	}

   /**
     * Retrieves the files for the database
     * @return String[]
     */
	public String[] getAvailableDatabaseFiles()
	{
		Vector files = new Vector();
		String[] items = null;
		boolean isDBAUser = false;
		PreparedStatement stmt = null;
		ResultSet result = null;

		try
        {

            stmt = getTargetConnection()
                    .prepareStatement("SELECT * FROM user_role_privs WHERE granted_role='DBA'");
			result = stmt.executeQuery();
            if (result != null)
            {
              	if(result.next())
              	{
					isDBAUser = true;
				}
			}
			stmt.close();

			if (!isDBAUser)
			{
				// The finally block still closes the statement before null is returned.
				return items;
			}

			// Same SYSTEM tablespace query as initDefaultFilePath, but all rows are collected
			// here, not just the first.
			stmt = getTargetConnection()
                        .prepareStatement
                        ("select d.name FROM v$datafile d, v$tablespace t WHERE t.name = 'SYSTEM'"
                            + "  and t.ts# = d.ts#");
       		result = stmt.executeQuery();
			while ( result.next() )
			{
				files.addElement(result.getString(1));
			}
			stmt.close();
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
				m_logger.error("LoadBean: getAvailableDatabaseFiles(): " + e);
            }
        }
        finally
        {
        	JDBCUtil.close(stmt, result);
        }


		items = new String[files.size()];
		for (int i = 0; i < files.size(); i++)
			items[i] = (String)files.elementAt(i);
		return items;

	}

	public  void setShowAdvancedOptions(boolean advancedOptions)
    {
          	m_bshowAdvancedOptions = advancedOptions;
	}

    public boolean isShowAdvancedOptions()
	{
		return m_bshowAdvancedOptions;
	}

	/**
	 *  This is the index of the current TrainStop
	 *  The index starts at 1 instead of 0
	 * @param navValue
	 */
	public  void setNavValue(int navValue)
	{
            m_navValue = navValue;
	}

	public  int getNavValue()
	{
		return m_navValue;
	}

    /**
     * This is the index of the current selected TrainStop
     * The index starts at 1 instead of 0
     * @param navMaxValue
     */
	public  void setNavMaxValue(int navMaxValue)
	{
		m_navMaxValue = navMaxValue;
	}

	public  int getNavMaxValue()
	{
		return m_navMaxValue;
	}

	/**
	 * Ignores its argument; the selected index is derived from the nav value.
	 */
	public void setSelectedIndex(int selectedIndex)
	{
	}

	public int getSelectedIndex()
	{
		// Converts the 1-based nav value to a 0-based index, for example nav value 3 gives 2.
		return getNavValue() -1;
	}

	//	Added to provide Forward and Back Navigation Support.
	public Vector getNavPageStack()
	{
		return m_navPageStack;
	}

	/*
	*  Used to indicate whether or not the Data File Page has been initialized
	*/
	public void setDataFilePageInitialized(boolean b)
	{
		m_bDataFilePageInitialized = b;
	}

    /*
	*  Read the state of the dataFilePageInitialized flag
	*/
	public boolean isDataFilePageInitialized()
	{
		return m_bDataFilePageInitialized;
	}

	/**
	 * Ignores its argument; getTrainLinks rebuilds the labels on each call.
	 */
	public void setTrainLinks(String[] links)
	{
	}

	/**
	 * Returns six labels in a fixed order: control file, data file and load method from the load
	 * bundle, then advanced, schedule and review from the export bundle.
	 */
	public String[] getTrainLinks()
	{
		Vector vect = new Vector();

        ResourceBundle exportRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
		String linkName = null;

        // Control File
        linkName = resourceBundle.getString("CONTROL_FILE");
        vect.addElement(linkName);

        // Data File
        linkName= resourceBundle.getString("DATA_FILE");
        vect.addElement(linkName);

        // Load Method
        linkName = resourceBundle.getString("LOAD_METHOD");
        vect.addElement(linkName);

		linkName = exportRb.getString("ADVANCED");
        vect.addElement(linkName);

		// Schedule
        linkName = exportRb.getString("SCHEDULE");
        vect.addElement(linkName);

		// Review
        linkName = exportRb.getString("REVIEW");
        vect.addElement(linkName);

		String[] links = new String[vect.size()];
        vect.copyInto(links);
        return links;
    }

    /**
     * Looks up msgID in the load bundle and places it as argument {0} in the shared TITLE pattern;
     * the SDK bundle is loaded without a locale, so it uses the JVM default.
     */
    public String getPageTitle(String msgID)
    {
    	  Object[] args = new Object[1];
    	  args[0] = resourceBundle.getString(msgID);

 		  String msg = MessageFormat.format(   ResourceBundle.getBundle(
 				SDKUIMsg.class
 						.getName()).getString("TITLE"), args);

    	  return msg;
    }

	public String getControlFilePageTitle()
    {
       return getPageTitle("TITLE_CONTROL_FILE");
    }

    public String getDataFilePageTitle(){
       return getPageTitle("TITLE_DATA_FILE");
    }

    public String getLoadMethodPageTitle()
    {
       	return getPageTitle("TITLE_LOAD_METHOD");
    }

    public String getOptionsPageTitle()
    {
        return getPageTitle("TITLE_OPTIONS");
    }

    public String getSchedulePageTitle()
    {
       	return getPageTitle("TITLE_SCHEDULE");
    }

    public String getSummaryPageTitle()
    {
       	return getPageTitle("TITLE_SUMMARY");
    }

	/**
	 * Same title pattern as getPageTitle, but the argument is the STATUS text from the DBObject
	 * bundle.
	 */
	public String getStatusPageTitle()
    {
    	  Object[] args = new Object[1];

    	  ResourceBundle dbObjectMsg =
    		  ResourceBundle.getBundle(DBObjectMsg.class.getName());

    	  args[0] = dbObjectMsg.getString("STATUS");

    	  String msg = MessageFormat.format(ResourceBundle.getBundle(
    			  SDKUIMsg.class
    			  .getName()).getString("TITLE"), args);

    	  return msg;

    }

	/**
	 * Does nothing; checking is done by the per-page validators below.
	 */
	public void validate(Hashtable errors)
    {
	}



	// Validation Methods go here!!!!!!

	 	public void validateControlFilePage(Hashtable errors)
    	{
        	ResourceBundle loadRb = ResourceBundle.getBundle(LoadMsg.class.getName(), getLocale());
            ResourceBundle expRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
            ResourceBundle impRb = ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());

        	ArrayList params = new ArrayList();
        	boolean validCreds = true;
        	if( getHostUserName() == null || getHostUserName().equals("") )
        	{
            	String error = expRb.getString("HOST_USER_NAME_ERROR");
	            errors.put("HostUserName", error);
	            validCreds = false;
        	}
        	if( getHostPassword() == null || getHostPassword().equals("") )
        	{
        		String error = expRb.getString("HOST_PASSWORD_ERROR");
            	errors.put("HostPassword", error);
            	validCreds = false;
        	}
        	boolean controlFileValid = true;
        	if((getControlFile() == null) || (getControlFile().equals("")) )
        	{
        		String error = loadRb.getString("CONTROL_FILE_ERROR");
           	 	errors.put("ControlFile", error);
            	controlFileValid = false;
        	}
        	if ( validCreds && controlFileValid )
        	{
            	// Result positions: 0 exit value, 1 severity, 2 error message, 3 control file
            	// exists, 4 control file readable, 5 loader executable by the host user.
            	params = ValidateLoadPage.validateControlFilePage(getRepConnection(), m_targetName, m_targetType, getHostUserName(), getHostPassword(),
                                    	getControlFile(), m_oracleHome + LOAD_EXEC_PATH, m_oracleHome, m_sid, getLocale());
            	int parNum = 0;
            	String exitVal = (String)params.get(parNum++);
            	String severity = (String)params.get(parNum++);
            	String errMsg = (String)params.get(parNum);
            	if (errMsg.length() != 0)
            	{
            		// An error equal to the bad-password text is shown against the password field;
            		// any other error goes under the generic Error key.
            		if(errMsg.equals(	
                		(ResourceBundle.getBundle(DBVerifyMsg.class
                				.getName(), getLocale()).getString("ERR_BADPASSWORD")))
            		)
            		{
            			String error = expRb.getString("INCORRECT_PASSWORD_ERROR");
            			errors.put("HostPassword", error);
            		}
            		else	
            		{
            			errors.put("Error", errMsg);
            		}
            		validCreds = false;
            	}
            	// The post-increment moves parNum to 3, so the existence flag is read from
            	// position 3 and the read flag from position 4.
            	if (validCreds && params.size() > parNum++)
            	{
            		for (int i = 3; i < params.size(); i++)
	   	 	 	 	{
                			m_logger.debug("###ControlFile: param["+i+"] = "+params.get(i));
	   	 	 	 	}
            		String fileExists = (String)params.get(parNum);
                    if (fileExists.equals("NOK"))
                    {
                    	String error = loadRb.getString("FILE_DOES_NOT_EXIST_ERROR");
                        errors.put("ControlFile", error);
                        controlFileValid = false;
                    }
                    else
                    {
                    	String filePermission = (String)params.get(parNum + 1);
                        if (filePermission.equals("NOK"))
                        {
                        	String error = impRb.getString("FILE_HAS_NO_READ_PERMISSIONS");
                            errors.put("ControlFile", error);
                        }
                    }

                    // Check execute permission of sqlldr
                    String fileExePermission = (String)params.get(5);
                    if (fileExePermission.equals("NOK"))
                    {
                    	String error = loadRb.getString("NO_EXECUTE_PERMISSION");
                        errors.put("HostUserName", error);
                    }

            	}
        	}
	}

	/**
	 * Runs the host check only when a data file is specified and its name is non-empty; host
	 * credentials are not rechecked on this page.
	 */
	public void validateDataFilePage(Hashtable errors)
    {
    	ResourceBundle loadRb = ResourceBundle.getBundle(LoadMsg.class.getName(), getLocale());
        ResourceBundle impRb = ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());

        ArrayList params = new ArrayList();
        boolean dataFileValid = getSpecifyDataFile().equals("YES");

        if (getSpecifyDataFile().equals("YES") &&   ((getDataFile() == null) || (getDataFile().equals(""))) )
        {
            String error = loadRb.getString("DATA_FILE_ERROR");
            errors.put("DataFile", error);
            dataFileValid = false;
        }
        if ( dataFileValid)
        {
            // Result positions: 0 exit value, 1 severity, 2 error message, 3 data file exists, 4
            // data file readable.
            params = ValidateLoadPage.validateDataFilePage(getRepConnection(), m_targetName, m_targetType, getHostUserName(), getHostPassword(),
                                    getDataFile(), getLocale());
            int parNum = 0;
            String exitVal = (String)params.get(parNum++);
            String severity = (String)params.get(parNum++);
            String errMsg = (String)params.get(parNum);
            if (errMsg.length() != 0)
            {
                errors.put("DataFile", errMsg);
            }
            else if (params.size() > parNum++)
            {
				String fileExists = (String)params.get(parNum);
                if (fileExists.equals("NOK"))
	   	 	 	{
					String error = loadRb.getString("FILE_DOES_NOT_EXIST_ERROR");
            		errors.put("DataFile", error);
            	}
                else
                {
                	String filePermission = (String)params.get(parNum + 1);
                    if (filePermission.equals("NOK"))
	   	 	 	 	{
						String error = impRb.getString("FILE_HAS_NO_READ_PERMISSIONS");
                    	errors.put("DataFile", error);
					}
                }
            }
        }
	}

	public boolean getErrorInAdvancedOptions(){
		return errorInAdvancedOptions;
	}

	public void setErrorInAdvancedOptions(boolean b){
		errorInAdvancedOptions = b;
	}

	/**
	 * For each enabled bad, discard and log file, the name must be a full path ending in a file
	 * name. One host call then checks every directory that passed.
	 */
	public void validateOptionsPage(Hashtable errors)
    {
    	ResourceBundle loadRb = ResourceBundle.getBundle(LoadMsg.class.getName(), getLocale());
		ResourceBundle expRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
		String badDirName = "";
        String discardDirName = "";
        String logDirName = "";

        boolean badFileValid = isGenerateBadFile();
        if( isGenerateBadFile() && ((getBadFile() == null) || (getBadFile().equals("")) ))
        {
        	String error = loadRb.getString("BAD_FILE_ERROR");
    		errors.put("BadFile", error);
    		setErrorInAdvancedOptions(true);
        	badFileValid = false;
        }
        if ( badFileValid)
        {
        	ArrayList params = null;

			// getDirFromFullPath: "/tmp/bad.txt" passes; "bad.txt" gives "" and a full-path error;
			// "/tmp/" gives itself and a file-name error.
			badDirName = getDirFromFullPath(getBadFile());
            if ( badDirName.equals("") )
            {
           		String error = expRb.getString("FULL_PATH_ERROR");
        		errors.put("BadFile", error);
        		setErrorInAdvancedOptions(true);
            	badFileValid = false;
            }
            else if ( badDirName.equals(getBadFile()) )
            {
           		String error = expRb.getString("FILE_NAME_ERROR");
        		errors.put("BadFile", error);
        		setErrorInAdvancedOptions(true);
            	badFileValid = false;
            }

        }
        boolean discardFileValid = isGenerateDiscardFile();
        if( isGenerateDiscardFile() && ((getDiscardFile() == null) || (getDiscardFile().equals("")) ))
        {
        	String error = loadRb.getString("DISCARD_FILE_ERROR");
    		errors.put("DiscardFile", error);
    		setErrorInAdvancedOptions(true);
        	discardFileValid = false;
        }
        if ( discardFileValid)
        {
        	ArrayList params = null;

			discardDirName = getDirFromFullPath(getDiscardFile());
            if ( discardDirName.equals("") )
            {
           		String error = expRb.getString("FULL_PATH_ERROR");
        		errors.put("DiscardFile", error);
        		setErrorInAdvancedOptions(true);
            	discardFileValid = false;
            }
            else if ( discardDirName.equals(getDiscardFile()) )
            {
           		String error = expRb.getString("FILE_NAME_ERROR");
        		errors.put("DiscardFile", error);
        		setErrorInAdvancedOptions(true);
            	discardFileValid = false;
            }
        }

        boolean logFileValid = isGenerateLogFile();
        if( isGenerateLogFile() && ((getLogFileName() == null) || (getLogFileName().equals("")) ))
        {
        	String error = expRb.getString("LOG_FILE_ERROR");
    		errors.put("LogFile", error);
    		setErrorInAdvancedOptions(true);
            logFileValid = false;
        }
        if ( logFileValid)
        {
        	ArrayList params = null;

			logDirName = getDirFromFullPath(getLogFileName());
            if ( logDirName.equals("") )
            {
           		String error = expRb.getString("FULL_PATH_ERROR");
        		errors.put("LogFile", error);
        		setErrorInAdvancedOptions(true);
            	logFileValid = false;
            }
            else if ( logDirName.equals(getLogFileName()) )
            {
           		String error = expRb.getString("FILE_NAME_ERROR");
        		errors.put("LogFile", error);
        		setErrorInAdvancedOptions(true);
            	logFileValid = false;
            }
        }
       	// This error does not change which directories are sent to the host check below.
       	if (isOverwriteDataFile() && ((getDumpFileName() == null) || (getDumpFileName().equals(""))))
       	{
			String error = loadRb.getString("DATABASE_FILE_ERROR");
			errors.put("DatabaseFile", error);
            setErrorInAdvancedOptions(true);
       	}
       	ArrayList params = new ArrayList();
       	// Directories that failed the local checks are sent as empty strings, so only valid ones
       	// are tested; if all three failed, no host call is made.
       	if ( badFileValid || discardFileValid || logFileValid)
       	{
         	if (!badFileValid)
           	{
           		badDirName = "";
           	}
        	if (!discardFileValid)
        	{
            	discardDirName = "";
        	}
        	if (!logFileValid)
        	{
            	logDirName = "";
        	}
        	params =ValidateLoadPage.validateOptionsPage(getRepConnection(), m_targetName, m_targetType,getHostUserName(), getHostPassword(),
                	 badDirName, discardDirName, logDirName, getLocale());
        	int parNum = 0;
            String exitVal = (String)params.get(parNum++);
            String severity = (String)params.get(parNum++);
            String errMsg = (String)params.get(parNum);
            if (errMsg.length() != 0)
            {
                errors.put("Error", errMsg);
                setErrorInAdvancedOptions(true);
			}
            else if (params.size() > parNum++)
            {
				for (int i = parNum; i < params.size(); i++)
	   	 	 	{
					if (m_logger.isEnabledFor(Priority.DEBUG))
					{
						m_logger.debug("LoadBean:validateOptionsPage:param["+i+"] = "+params.get(i));
					}
				}
                // Each directory reports an exists/permission pair at fixed positions
                if (badFileValid)
                {
					String dirExists = (String)params.get(parNum);
                    if (dirExists.equals("NOK"))
	   	 	 	 	{
						String error = expRb.getString("DIR_DOES_NOT_EXIST_ERROR");
                    	errors.put("BadFile", error);
                    	setErrorInAdvancedOptions(true);
                    	badFileValid = false;
                    }
                    else
                    {
                    	String dirPermission = (String)params.get(parNum + 1);
                        if (dirPermission.equals("NOK"))
	   	 	 	 	 	{
							String error = expRb.getString("DIR_NOT_READABLE_WRITABLE");
                        	errors.put("BadFile", error);
	                    	setErrorInAdvancedOptions(true);
                    		badFileValid = false;
						 }
                    }
				}
                if (discardFileValid)
                {
					String dirExists = (String)params.get(parNum + 2);
					if (dirExists.equals("NOK"))
	   	 	 	 	{
						String error = expRb.getString("DIR_DOES_NOT_EXIST_ERROR");
						errors.put("DiscardFile", error);
						setErrorInAdvancedOptions(true);
						discardFileValid = false;
                 	}
                 	else
                 	{
                     	String dirPermission = (String)params.get(parNum + 3);
                        if (dirPermission.equals("NOK"))
	   	 	 	 	 	{
							String error = expRb.getString("DIR_NOT_READABLE_WRITABLE");
                 			errors.put("DiscardFile", error);
                    		setErrorInAdvancedOptions(true);
                      		discardFileValid = false;
                		}
                 	}
				}
                if (logFileValid)
                {
					String dirExists = (String)params.get(parNum + 4);
					if (dirExists.equals("NOK"))
	   	 	 	 	{
						String error = expRb.getString("DIR_DOES_NOT_EXIST_ERROR");
						errors.put("LogFile", error);
						setErrorInAdvancedOptions(true);
						logFileValid = false;
                 	}
                 	else
                 	{
                     	String dirPermission = (String)params.get(parNum + 5);
                            if (dirPermission.equals("NOK"))
	   	 	 	 	 	{
								String error = expRb.getString("DIR_NOT_READABLE_WRITABLE");
                         		errors.put("LogFile", error);
                        		setErrorInAdvancedOptions(true);
                          		logFileValid = false;
                    		}
                 	}
                 }
             }
        }
	}


    /**
     * Gathers length, space and uniqueness problems into one newline-separated message under the
     * "Job Name" key.
     */
    public void validateSchedulePage(Hashtable errors)
    {
    	ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

		StringBuffer error = new StringBuffer();
		String jobName = getJobName();

       	// Check length.
		if (jobName.length() > 30)
       	{
			error.append("The job name specified exceeds 30 characters. Please specify a shorter job name." + "\n");
		}

        // Check for White Space
		if (jobName.indexOf(' ') != -1)
		{
			error.append("The job name specified contains a space character. Please specify a job name with no space characters." + "\n");
		}
       	// Check for existence of job name.
		try
		{
			// Uniqueness is checked against the repository connection, not the target database.
			if (!(DBJobObject.isJobNameUnique(getRepositoryConnection(), jobName)))
			{
				error.append(rb.getString("JOB_NAME_NOT_UNIQUE_ERROR") + "\n");
			}
			if (error.length() > 0)
			{
				errors.put("Job Name", error.toString());
			}
		}
		catch(SQLException e)
		{
		}
	}

    /**
     * Returns the directory part with its trailing separator, trying backslash before slash; a
     * path with neither gives "".
     */
    private String getDirFromFullPath(String path)
    {
    	int index = path.lastIndexOf("\\");
		if ( index == -1)
		{
			index = path.lastIndexOf("/");
		}
		if ( index != -1 )
		{
			return path.substring(0, index+1);
		}
        return "";
 	}

	/**
	 * True only for conventional loads, where the skip-index-maintenance option is disabled.
	 */
	public boolean isDisableSkipIndexMaintenance()
	{
		if(getLoadType().equalsIgnoreCase("CONVENTIONAL"))
			return true;
		return false;
	}

	/**
	 * The overwrite option is enabled only for PARALLEL_DIRECT loads, in any case.
	 */
	public boolean isDisableOverwriteDataFile()
	{
		if(getLoadType().equalsIgnoreCase("PARALLEL_DIRECT") ) {
			return false;
		}
		return true;
	}

	/**
	 * Same rule as isDisableOverwriteDataFile, so the dump file name and the overwrite option are
	 * enabled together.
	 */
	public boolean isDisableDumpFileName()
	{
		if(getLoadType().equalsIgnoreCase("PARALLEL_DIRECT") ) {
			return false;
		}
		return true;
	}

	// common.impexp get strings for summary page

    public String getSummaryDataFile()
    {
    	String str = "";
    	if(getSpecifyDataFile().equals("YES"))
    	{
    		str = getDataFile();
    	}
    	else
    	{
    	    str = resourceBundle.getString("DATA_FILE_IN_CONTROL_FILE");
    	}
	return str;
    }

        /**
         * Maps each of the three load types to its display text; any other value gives an empty
         * string.
         */
        public String getSummaryLoadType(){

				String str = "";
				String type = getLoadType();
				if(type.equalsIgnoreCase("CONVENTIONAL"))
				     str = resourceBundle.getString("CONVENTIONAL_PATH");
				else if(type.equalsIgnoreCase("DIRECT"))
				     str = resourceBundle.getString("DIRECT_PATH");
				else if(type.equalsIgnoreCase("PARALLEL_DIRECT"))
				     str = resourceBundle.getString("PARALLEL_DIRECT_PATH");
				return str;
	}

	/**
	 * Yes or no text from the DBObject bundle, loaded with the default locale, not getLocale.
	 */
	public String getSummaryFailJobs()
	{
    	String str = "";
    	if(getSMPIgnore())
    	{
    		str =	(ResourceBundle.getBundle(DBObjectMsg.class
    				.getName())).getString("YES");
    	}
    	else
    	{
    		str = (ResourceBundle.getBundle(DBObjectMsg.class
    				.getName())).getString("NO");
    	}
	return str;
	}

	/**
	 * Returns a fixed string whatever the settings are.
	 */
	public String getSummaryAdvanced()
	{
		String str = "NYI";
	return str;
	}

    public String getTargetDBName()
	{
		return m_targetName;
	}

    /**
     * Get the DBHostCredsBean object instance
     * @param pageInfo page info
     * @return DBHostCredsBean object
     */
     public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
    {
            if (m_dbHostCredsBean == null)
                    m_dbHostCredsBean = new DBHostCredsBean(pageInfo, m_targetName, m_targetType);
            return m_dbHostCredsBean;
    }

	/**
	 * Command-line harness that configures a bean from eleven positional arguments and submits a
	 * job; init is never called, so the defaults from initParameters are not filled in.
	 */
	public static void main(String[] args)
    {
        if (args.length < 11)
        {
			DBJobObject._printMesg("Usage: oracle.sysman.emo.util.data.LoadBean"
				+ " <Repository host:port:sid> <hostUser> <hostPassword> "
				+ "<targetDatabaseName> <databaseUser> <databasePassword>"
				+ " <dumpFileName> <loadType> <controlFileName> <repUser> <repPassword>");
			return;
		}
		// n walks through args in the order of the usage string above.
		int n = 0;
		String connStr = args[n++];
		String hostUser = args[n++];
		String hostPassword = args[n++];
		String targetDatabaseName = args[n++];
		String databaseUserName = args[n++];
		String databasePassword = args[n++];
		String fileName = args[n++];
		String loadType = args[n++];
		String controlFileName = args[n++];
		String repUser = args[n++];
		String repPassword = args[n++];

		LoadBean loadBean =  new LoadBean();
		OracleConnection repConn = null;
		ConnectionFactory s_connFactory = new ConnectionFactory();

		PreparedStatement stmt = null;
		try
		{
			// A failed connection is only printed, so a null repository connection is passed on to
			// the bean.
			repConn = (OracleConnection)s_connFactory.createConnection(
				  connStr, repUser, repPassword,null);
		}
		catch(SQLException e)
		{
			DBJobObject._printMesg("Repository SQLException: "+ e);
		}
		loadBean.setRepConnection(repConn);
		loadBean.setTargetUserName(databaseUserName);
		loadBean.setTargetPassword(databasePassword);
		loadBean.setHostUserName(hostUser);
		DBJobObject._printMesg("HostUser: "+loadBean.getHostUserName());
		loadBean.setHostPassword(hostPassword);
		loadBean.setDumpFileName(fileName);
		DBJobObject._printMesg("DumpFileName: "+loadBean.getDumpFileName());
		try
		{
			// An invalid load type throws here, which skips the control file, description and
			// submission steps.
			loadBean.setLoadType(loadType);
			DBJobObject._printMesg("LoadType: "+loadBean.getLoadType());
			loadBean.setControlFile(controlFileName);
			DBJobObject._printMesg("ControlFileName: "+loadBean.getControlFile());
            loadBean.setJobDescription("Load Job: ");
			loadBean.submitJob();
        }
		catch(Exception e)
		{
			DBJobObject._printMesg("Exception: "+e);
		}
	}

}
