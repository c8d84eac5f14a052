/*
 * Keeps every import setting in one ImportAttributes object, which reinit replaces, and mirrors
 * the job name, file list and log file into m_parameterList, the table handed on to
 * ImportParameterGenerator. init must run first: the constructor only loads the message bundles,
 * and most getters and setters read the attributes that reinit creates. Database reads go through
 * queryList, or through readList, which turns a SQLException into an empty list. performImportRead
 * takes one of three paths: the host import utility's log, a query over a database link, or the
 * master table of a listing Data Pump job. Each validate*Page method adds field-keyed messages to
 * the caller's Hashtable.
 */
package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The import wizard's bean: holds the import settings in ImportAttributes, reads the users and
 * tables of the export files, checks each wizard page and gives the job its parameters. Before
 * 10g the job runs the import utility with the command of ImportParameterGenerator.generateCommand;
 * from 10g a Data Pump job is defined through ImportParameterGenerator.
 */
public class ImportBean
    extends DBJobObject
    implements ImportConstants, Validation
{
    /**
     * A single logger shared by all instances; errors are written only when the ERROR priority is
     * enabled for this category.
     */
    private final static Category m_logger = Category.getInstance("em.jobs.datapump");

    /**
     * getJobType returns this value, and getOrGenerateJobName uppercases it with a six-digit id,
     * so a generated name looks like IMPORT000042.
     */
    private final String      IMPORT_JOB_TYPE  = "Import";
    /**
     * The name of the job parameter that carries the text built by getJobScript.
     */
    private final String      IMPORT_SCRIPT    = "import_script";
    // Appended to the Oracle home to check that the import utility can run.
    private final String      IMPORT_EXEC_PATH = "/bin/imp";
    /**
     * Added after the utility path, so the permission check on the files page is given the command
     * <oracle home>/bin/imp -help.
     */
    private final String      COMMAND_TO_EXEC  = " -help";

    /**
     * Left null until reinit, so calling the setters or getters before init fails. reinit replaces
     * the whole object, so a reference to it taken before a reinit no longer reflects later
     * changes.
     */
    private ImportAttributes  m_importAttributes;
    /**
     * The JOB_NAME, IMP_FILE and IMP_LOGFILE entries are put here by setJobName, setImportFile and
     * setLogFileName. reinit starts an empty table and then refills the file and log entries.
     */
    private Hashtable         m_parameterList  = new Hashtable();
    private ResourceBundle    m_resourceBundle;
    /**
     * Holds the messages shared with the export wizard, read through getExportString.
     */
    private ResourceBundle    m_exportBundle;

    /**
     * Kept outside ImportAttributes, so reinit does not reset it.
     */
    private boolean           m_networkMode     = false;
    /**
     * True only while performImportRead defines its listing job, and cleared in a finally block;
     * getReadImportFile exposes it.
     */
    private boolean           m_readImportFile  = false;
    /**
     * True only while estimateNow defines its estimate job, and cleared in a finally block even
     * when the estimate fails; isEstimateNow exposes it.
     */
    private boolean           m_estimateNow     = false;
    private String            m_estimateResult  = "";
    private String            m_progressDescription = "";

    // users and tables read from the export files, tables as <schema>.<table>
    private String[]          m_availableFromUsers = new String[0];
    /**
     * Available tables as <schema>.<table>. This and the selected list are never null, because
     * their setters turn null into an empty array.
     */
    private String[]          m_availableTables    = new String[0];
    /**
     * A subset of the available tables; setSelectedTables also splits it into the from-users and
     * tables strings.
     */
    private String[]          m_selectedTables     = new String[0];
    // users of the target database, the destinations of a user mapping
    private String[]          m_availableUsers     = null;
    /**
     * Filled by reinit on 10g and again after createDirectoryObject. The pages test its length to
     * see whether any directory object exists.
     */
    private String[]          m_allDirectoryObjects = new String[0];
    /**
     * Null means not yet read. getAllObjectTypes fills it, and setImportType clears it when the
     * type changes.
     */
    private String[]          m_allObjectTypes     = null;

    /**
     * The selected-users and selected-tables beans are registered by their setters; while
     * registered, the refresh methods hand the kept names to them rather than writing the
     * attributes directly.
     */
    private ImportSelUsersTableBean    m_selUsersTableBean    = null;
    private ImportSelTablesTableBean   m_selTablesTableBean   = null;
    private ImportAvailUsersTableBean  m_availUsersTableBean  = null;
    private ImportAvailTablesTableBean m_availTablesTableBean = null;

    /**
     * Each table UI is built on first access with a data source bound to this bean; the DS getters
     * reach the data source through its UI, so both getters share one instance.
     */
    private FilesTableUI               m_filesTableUI             = null;
    private AssociatedObjectsTableUI   m_associatedObjectsTableUI = null;
    private FilterDataTableUI          m_filterDataTableUI        = null;
    private UserMappingTableUI         m_userMappingTableUI       = null;
    private TablespaceMappingTableUI   m_tablespaceMappingTableUI = null;
    private DatafileMappingTableUI     m_datafileMappingTableUI   = null;
    /**
     * True from addFilterDataRow until the first of setFilterQuery or setFilterTable, which adds
     * the row once and clears the flag.
     */
    private boolean                    m_addingFilterDataRow      = false;

    /**
     * Created once on first access, so every poll of a bean reads the same flags.
     */
    private ProcessBean                m_processBean = null;
    private EstimateResultsProcessBean m_estimateResultsProcessBean = null;

    private int      m_navValue    = 0;
    private int      m_navMaxValue = 0;
    private boolean  m_displayType    = false;
    private boolean  m_displaySelect  = false;
    private boolean  m_displayFile    = false;
    private boolean  m_displayMapping = false;
    private boolean  m_showTrain      = true;
    /**
     * validateOptionsPage only ever sets this to true, so clearing it is left to
     * setErrorInAdvancedOptions(false).
     */
    private boolean  m_errorInAdvancedOptions = false;

    /**
     * Form values for createDirectoryObject, cleared after the directory is created.
     */
    private String   m_dirObjectName = "";
    private String   m_dirObjectOS   = "";
    /**
     * Built on the first getDBHostCredsBean call; the pageInfo of later calls is not used.
     */
    private DBHostCredsBean m_dbHostCredsBean = null;

    /**
     * The flashback date is entered in the locale's LONG date form and read back by
     * getFlashbackTimeDateUS; the time defaults to 00:00 AM.
     */
    private String   m_fbTime_Date   = "";
    private String   m_fbTime_Hour   = "00";
    private String   m_fbTime_Minute = "00";
    private String   m_fbTime_AmPm   = "AM";

    /**
     * Loads the bundles with the locale known at construction; init loads both again with
     * getLocale at that time.
     */
    public ImportBean()
    {
        m_resourceBundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.impexp.ImportMsg", getLocale());
        m_exportBundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.impexp.ExportMsg", getLocale());
    }

    public void init(EMConnection targetConnection, EMConnection repConnection, String targetName,
        String targetType)
    {
        m_resourceBundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.impexp.ImportMsg", getLocale());
        m_exportBundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.impexp.ExportMsg", getLocale());
        try
        {
            // An exception from initialize skips reinit, and any exception here is only logged, so
            // the caller of init never sees a failure.
            super.initialize(targetConnection, repConnection, targetName, targetType);
            reinit();
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: init(): " + e);
        }
    }

    /**
     * Sets every import setting back to the defaults for the database's version.
     */
    public void reinit()
    {
        // Starts from the defaults for the database version given by isDB10orHigher.
        m_importAttributes = new ImportAttributes(isDB10orHigher());
        m_parameterList = new Hashtable();
        // The database login kept as user/password.
        m_importAttributes.userid = getTargetUserName() + "/" + getTargetPassword();
        // An empty version when there is no target connection.
        m_importAttributes.version = (getTargetConnection() == null) ? "" : getTargetConnection().getDBVersion();
        m_importAttributes.v813orHigher = isDB813orHigher();
        m_importAttributes.privilegedUser = initUserPrivilege();

        // A one-element list holding the default file; setImportFile also writes the comma-joined
        // file string and the IMP_FILE entry into the table just replaced.
        Vector files = new Vector();
        files.addElement(m_importAttributes.file);
        setImportFile(files);
        setLogFileName(m_importAttributes.logFileName);
        // Only 10g and later has directory objects and a flashback SCN.
        if (isDB10orHigher())
        {
            m_allDirectoryObjects = readList("SELECT directory_name FROM all_directories ORDER BY directory_name", null);
            // The first directory name in alphabetical order is preselected for the files and the
            // log; with none the value is "", which validateFilesPage reports outside network
            // mode.
            String dir = (m_allDirectoryObjects.length > 0) ? m_allDirectoryObjects[0] : "";
            m_importAttributes.fileDirectoryObject = new Vector();
            m_importAttributes.fileDirectoryObject.addElement(dir);
            m_importAttributes.logDirectoryObject = dir;
            // The current SCN becomes the default flashback SCN.
            m_importAttributes.fbScn = ExportBean.initCurrentSCN(getTargetConnection());
        }
        // Today's date, written in the same LONG format that getFlashbackTimeDateUS parses.
        m_fbTime_Date = DateFormat.getDateInstance(DateFormat.LONG, getLocale()).format(new Date());
    }

    /**
     * A user holding DBA or IMP_FULL_DATABASE may import other users' objects; from 10g the
     * Data Pump privilege check decides.
     */
    private boolean initUserPrivilege()
    {
        // Without a target connection the user counts as unprivileged.
        if (getTargetConnection() == null)
            return false;
        if (isDB10orHigher())
            return ExportBean.hasPrivs(getTargetConnection(), getOperation());
        // Any row returned by the privilege query counts as privileged.
        return readList(ImportSQLList.GetImportPrivilege, null).length > 0;
    }

    /**
     * The first column of the rows of a query on the target, with one optional bind value; none
     * where the query fails.
     */
    private String[] readList(String sql, String value)
    {
        try
        {
            // Only SQLException is turned into an empty list; any other exception reaches the
            // caller.
            return queryList(sql, value);
        }
        catch (SQLException e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: readList(): ", e);
            return new String[0];
        }
    }

    /**
     * The first column of the rows of a query on the target, with one optional bind value.
     */
    private String[] queryList(String sql, String value) throws SQLException
    {
        Vector list = new Vector();
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            stmt = getTargetConnection().prepareStatement(sql);
            // The single bind value goes to position 1; a null value means the query has no bind.
            if (value != null)
                stmt.setString(1, value);
            result = stmt.executeQuery();
            // Keeps the first column of each row, in the order the query returns them.
            while (result.next())
                list.addElement(result.getString(1));
        }
        finally
        {
            // Runs whether or not the query fails, so the statement and result set are closed
            // before the list is copied out or the exception leaves.
            JDBCUtil.close(stmt, result);
        }
        return (String[]) list.toArray(new String[0]);
    }

    public boolean isPrivilegedUser()
    {
        return m_importAttributes.privilegedUser;
    }

    protected String getOperation()
    {
        // A SQL file is generated only outside network mode; network mode with generateSqlFile set
        // still reports IMPORT.
        return (isGenerateSqlFile() && !isNetworkMode()) ? "SQL_FILE" : "IMPORT";
    }

    // Job

    public String getJobType()
    {
        return IMPORT_JOB_TYPE;
    }

    public Parameter[] getJobParameters()
        throws Exception
    {
        // The array size must equal the count of assignments below, which is nine.
        Parameter[] params = new Parameter[9];
        int i = 0;
        params[i++] = new Parameter(IMPORT_SCRIPT, getJobScript());
        params[i++] = new Parameter("host_username", getHostUserName());
        params[i++] = new Parameter("host_password", getHostPassword());
        String dbUserName = getTargetUserName();
        // A quoted name keeps its case and is passed to ExportBean.replace with backslash-quote as
        // the replacement for each quote; an unquoted name is uppercased, so scott becomes SCOTT.
        if (dbUserName.startsWith("\"") && dbUserName.endsWith("\""))
            dbUserName = ExportBean.replace(dbUserName, "\"", "\\\"");
        else
            dbUserName = dbUserName.toUpperCase();
        params[i++] = new Parameter("db_username", dbUserName);
        params[i++] = new Parameter("db_password", getTargetPassword());
        params[i++] = new Parameter("is_rac", "false");
        params[i++] = new Parameter("db_role_suffix", getTargetRole());
        params[i++] = new Parameter("db_10_or_higher", isDB10orHigher() ? "true" : "false");
        // Generates and stores a job name if none is set, so building the parameters also fixes
        // the name.
        params[i++] = new Parameter("job_name", getOrGenerateJobName());
        return params;
    }

    /**
     * The part of the job's script that names the Oracle home and, before 10g, the import command.
     */
    public String getJobScript() throws ImportValidateException
    {
        ArrayList platform = DBVerify.checkIfWinPlatform(getRepConnection(), m_targetName, m_targetType,
                                                         getHostUserName(), getHostPassword(), getLocale());
        // Windows is assumed only when element 2 of the platform list, its error text, is empty
        // and element 3 reads OK; for example ["..", "..", "", "OK"] gives true.
        boolean isWin = ((String) platform.get(2)).length() == 0 && platform.size() > 3
            && ((String) platform.get(3)).trim().equalsIgnoreCase("OK");

        StringBuffer script = new StringBuffer();
        // Each line is a Perl assignment whose value sits in double quotes.
        script.append("$oracle_home = \"" + ExportBean.getOSSpecificOracleHome(m_oracleHome, isWin) + "\";\n");
        script.append("$oracle_sid = \"" + m_sid + "\";\n");
        // On 10g the job is defined through Data Pump, so the script holds only the home and the
        // SID.
        if (!isDB10orHigher())
        {
            String parameters = ImportParameterGenerator.generateCommand(this, m_importAttributes,
                m_parameterList, m_resourceBundle);
            // The generated command is escaped to sit inside a Perl double-quoted string.
            script.append("$script = \"" + ExportBean.getEscapedOutputForPerl(parameters) + "\";\n");
            script.append("$generate_log = \"" + m_importAttributes.generateLogFile + "\";\n");
            script.append("$parse_errors = \"true\";\n");
            if (m_importAttributes.generateLogFile)
                script.append("$log_file_name = \"" + getLogFileName().replace('\\', '/') + "\";\n");
        }
        return script.toString();
    }

    public void validateDatapumpParameters()
        throws ImportValidateException
    {
        // Validates by defining the Data Pump job under the job's own name, generating one if none
        // is set; the generator that comes back is not kept.
        submitDatapumpJob(getOrGenerateJobName());
    }

    /**
     * Defines the Data Pump job; any failure comes back as an ImportValidateException.
     */
    private ImportParameterGenerator submitDatapumpJob(String jobName)
        throws ImportValidateException
    {
        try
        {
            ImportParameterGenerator paramgen = new ImportParameterGenerator();
            // The name is set before init, and init gets the shared parameter list, so both are in
            // place when validateUserParameters runs.
            paramgen.setJobName(jobName);
            paramgen.init(getTargetConnection(), this, m_parameterList);
            paramgen.validateUserParameters();
            return paramgen;
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: submitDatapumpJob(): Exception " + e);
            // Any exception, runtime ones included, is rewrapped with only its message, which may
            // be null.
            throw new ImportValidateException(e.getMessage());
        }
    }

    /**
     * Runs a Data Pump estimate of the import; the result is kept for getEstimateResult.
     */
    public void estimateNow() throws ImportValidateException
    {
        m_estimateNow = true;
        try
        {
            // The job is named ESTIMATE plus six digits. submitDatapumpJob already wraps its own
            // failures, so the SQLException caught here can come only from getEstimateResult.
            m_estimateResult = submitDatapumpJob("ESTIMATE" + getJobID()).getEstimateResult();
        }
        catch (SQLException e)
        {
            throw new ImportValidateException(e.getMessage());
        }
        finally
        {
            m_estimateNow = false;
        }
    }

    public String getEstimateResult()
    {
        return m_estimateResult;
    }

    boolean isEstimateNow()
    {
        return m_estimateNow;
    }

    public boolean getReadImportFile()
    {
        return m_readImportFile;
    }

    private String getJobID()
    {
        String id = "" + getNextID();
        // Left-pads the id to six digits: 42 gives "0000" + "42" = "000042". An id of seven or
        // more digits gets no padding, because Math.max turns the negative length into 0.
        return "000000".substring(0, Math.max(0, 6 - id.length())) + id;
    }

    public void setJobName(String jobName)
    {
        // The name is kept in three places, the attributes, DBJobObject and the JOB_NAME entry,
        // and they change together.
        m_importAttributes.jobName = jobName;
        super.setDBJobName(jobName);
        m_parameterList.put("JOB_NAME", jobName);
    }

    public String getJobName()
    {
        return m_importAttributes.jobName;
    }

    public String getOrGenerateJobName()
    {
        String jobName = getJobName();
        // Generates a name only when none is set and stores it through setJobName, so later calls
        // return the same name.
        if (jobName == null || jobName.equals(""))
        {
            jobName = (getJobType() + getJobID()).toUpperCase();
            setJobName(jobName);
        }
        return jobName;
    }

    // Reading the export files

    public String[] performImportRead(String targetName) throws Exception
    {
        // Reads with the import type currently set.
        return performImportRead(targetName, getImportType());
    }

    /**
     * Reads the users (type USER or FULL) or the <schema>.<table> names (other types) that the
     * export files hold, or in network mode the source database.
     */
    public String[] performImportRead(String targetName, String importType) throws Exception
    {
        // USER and FULL, in any case, list users; every other type lists <schema>.<table> names.
        boolean users = importType.equalsIgnoreCase("USER") || importType.equalsIgnoreCase("FULL");
        if (!isDB10orHigher())
        {
            // Before 10g the host runs the import utility in read mode through ImportRead, and its
            // log is parsed; null output means the read failed.
            ImportRead reader = new ImportRead();
            reader.init(getRepConnection(), targetName, m_targetType, getHostUserName(), getHostPassword());
            reader.doImport(getTargetUserName(), getTargetPassword(), m_importAttributes.file, m_oracleHome, m_sid,
                            getTargetRole());
            Vector output = reader.readImportLogFile(importType);
            if (output == null)
                throw new ImportValidateException(m_resourceBundle.getString("ERROR_READ_FAILED_TITLE"));
            StringBuffer errors = new StringBuffer();
            for (int i = 0; i < output.size(); i++)
            {
                String line = (String) output.elementAt(i);
                // Keeps the text after the first ." of each error line: "@ORA_ERROR@"."ORA-1"
                // becomes ORA-1" with its closing quote.
                if (line.startsWith("\"@ORA_ERROR@\".\"") || line.startsWith("\"@IMP_ERROR@\".\""))
                    errors.append(line.substring(line.indexOf(".\"") + 2)).append("\n");
            }
            // Any error line fails the whole read, and all of them are reported together, one per
            // line.
            if (errors.length() > 0)
                throw new ImportValidateException(errors.toString());
            // Without errors every log line is returned as it stands.
            return (String[]) output.toArray(new String[0]);
        }
        if (isNetworkMode())
        {
            String link = getDatabaseLink();
            // a link name is part of the query text, so only a plain name is taken
            if (link == null || !link.matches("[A-Za-z][A-Za-z0-9_$#.]*"))
                throw new ImportValidateException("Invalid database link: " + link);
            // Tables come back as owner.table, the same <schema>.<table> form that
            // setSelectedTables splits at the first dot.
            return queryList(users ? "SELECT username FROM all_users@" + link + " ORDER BY username"
                : "SELECT owner || '.' || table_name FROM all_tables@" + link + " ORDER BY 1", null);
        }
        // the master table of a MASTER_ONLY job lists the contents of the files
        m_readImportFile = true;
        // The job name is also the name of the master table that the queries below read.
        String jobName = ("READ" + getJobID()).toUpperCase();
        try
        {
            // The flag is set only around the job's definition, and the finally block clears it
            // even when the definition throws.
            submitDatapumpJob(jobName);
        }
        finally
        {
            m_readImportFile = false;
        }
        // Users are the distinct non-null schemas; tables are the distinct schema.name pairs whose
        // object type, bound as TABLE, matches.
        String[] list = users
            ? readList("SELECT DISTINCT object_schema FROM " + jobName + " WHERE object_schema IS NOT NULL ORDER BY 1", null)
            : readList("SELECT DISTINCT object_schema || '.' || object_name FROM " + jobName + " WHERE object_type = ? ORDER BY 1", "TABLE");
        // Dropped once the list is read, even when readList gave an empty list; if the definition
        // threw, neither the query nor the drop is reached.
        getTargetConnection().executeDDL("DROP TABLE " + jobName);
        return list;
    }

    // Users and tables

    public String[] getAvailableFromUsers()
    {
        return m_availableFromUsers;
    }

    public void setAvailableFromUsers(String[] users)
    {
        // Null becomes an empty array, so length checks never meet null.
        m_availableFromUsers = (users == null) ? new String[0] : users;
    }

    public String[] getSelectedFromUsers()
    {
        // The selection is kept as a comma string: "SCOTT,HR" gives [SCOTT, HR], and null or ""
        // gives an empty array.
        return split(m_importAttributes.fromUser);
    }

    public void setSelectedFromUsers(String[] users)
    {
        m_importAttributes.fromUser = join(users);
    }

    /**
     * Drops the selected users that the export files no longer hold.
     */
    public void refreshSelectedFromUsers()
    {
        // Keeps the selected users, in their order, that the files still hold.
        Vector kept = retain(getSelectedFromUsers(), m_availableFromUsers);
        // With a registered selected-users bean the list goes to it; otherwise it is written
        // straight into the attributes.
        if (m_selUsersTableBean != null)
            m_selUsersTableBean.setSelObjects(kept);
        else
            setSelectedFromUsers((String[]) kept.toArray(new String[0]));
    }

    public String[] getAvailableTables()
    {
        return m_availableTables;
    }

    public void setAvailableTables(String[] tables)
    {
        m_availableTables = (tables == null) ? new String[0] : tables;
    }

    public String[] getSelectedTables()
    {
        return m_selectedTables;
    }

    /**
     * Keeps the <schema>.<table> names; the import command takes the schemas as its from-users
     * and the table names as its tables.
     */
    public void setSelectedTables(String[] tables)
    {
        // For [SCOTT.EMP, HR.JOBS, SCOTT.DEPT] the from-users become "SCOTT,HR" and the tables
        // "EMP,JOBS,DEPT". A name with no dot adds no schema and goes whole into the tables, while
        // .X adds no schema and the table X.
        m_selectedTables = (tables == null) ? new String[0] : tables;
        Vector schemas = new Vector();
        Vector names = new Vector();
        for (int i = 0; i < m_selectedTables.length; i++)
        {
            int index = m_selectedTables[i].indexOf(".");
            String schema = (index > 0) ? m_selectedTables[i].substring(0, index) : "";
            if (index > 0 && !schemas.contains(schema))
                schemas.addElement(schema);
            names.addElement(m_selectedTables[i].substring(index + 1));
        }
        m_importAttributes.fromTableUser = join((String[]) schemas.toArray(new String[0]));
        m_importAttributes.tables = join((String[]) names.toArray(new String[0]));
    }

    public void refreshSelectedTables()
    {
        // Same pattern as refreshSelectedFromUsers, for the selected tables.
        Vector kept = retain(m_selectedTables, m_availableTables);
        if (m_selTablesTableBean != null)
            m_selTablesTableBean.setSelObjects(kept);
        else
            setSelectedTables((String[]) kept.toArray(new String[0]));
    }

    /**
     * The schemas of the tables read, each once.
     */
    public String[] getSchemasOfAvailableTables()
    {
        // Schemas are listed in the order they are first seen, each once; names with no dot, or a
        // leading dot, add none.
        Vector schemas = new Vector();
        for (int i = 0; i < m_availableTables.length; i++)
        {
            int index = m_availableTables[i].indexOf(".");
            if (index > 0 && !schemas.contains(m_availableTables[i].substring(0, index)))
                schemas.addElement(m_availableTables[i].substring(0, index));
        }
        return (String[]) schemas.toArray(new String[0]);
    }

    public boolean getAreTablesSelected()
    {
        return m_selectedTables.length > 0;
    }

    public String getSchemaOfSelectedTables()
    {
        // Only the first selected table is looked at, so tables from other schemas are not
        // reflected.
        if (m_selectedTables.length == 0)
            return "";
        int index = m_selectedTables[0].indexOf(".");
        return (index > 0) ? m_selectedTables[0].substring(0, index) : "";
    }

    /**
     * The users whose objects are imported: the selected users of a USER import, the schemas of
     * a TABLE import and every user in the files for a FULL import; null for other types.
     */
    public static String[] getFromUserList(ImportBean importBean)
    {
        // The type test ignores case; the TABLE case uses the schemas that setSelectedTables
        // wrote.
        String type = importBean.getImportType();
        if (type.equalsIgnoreCase("USER"))
            return importBean.getSelectedFromUsers();
        if (type.equalsIgnoreCase("TABLE"))
            return split(importBean.m_importAttributes.fromTableUser);
        if (type.equalsIgnoreCase("FULL"))
            return importBean.getAvailableFromUsers();
        return null;
    }

    /**
     * The users of the target database, that a user mapping may import into.
     */
    public String[] getAvailableUsers()
    {
        // Read once and cached; an empty result from a failed query is cached too, because it is
        // not null.
        if (m_availableUsers == null)
            m_availableUsers = readList("SELECT username FROM dba_users ORDER BY username", null);
        return m_availableUsers;
    }

    private static String[] split(String list)
    {
        // The tokenizer skips empty entries, so "A,,B" gives [A, B].
        StringTokenizer token = new StringTokenizer((list == null) ? "" : list, ",");
        String[] items = new String[token.countTokens()];
        for (int i = 0; i < items.length; i++)
            items[i] = token.nextToken();
        return items;
    }

    private static String join(String[] items)
    {
        StringBuffer sb = new StringBuffer();
        // A null array gives ""; [A, B] gives "A,B".
        for (int i = 0; items != null && i < items.length; i++)
            sb.append((i > 0) ? "," : "").append(items[i]);
        return sb.toString();
    }

    private static Vector retain(String[] items, String[] allowed)
    {
        Vector kept = new Vector();
        // Compares with exact, case-sensitive equality and keeps the order of items.
        for (int i = 0; i < items.length; i++)
            if (Arrays.asList(allowed).contains(items[i]))
                kept.addElement(items[i]);
        return kept;
    }

    public void setUserTableBean(ImportSelUsersTableBean bean)
    {
        m_selUsersTableBean = bean;
    }

    public void setTableTableBean(ImportSelTablesTableBean bean)
    {
        m_selTablesTableBean = bean;
    }

    public void setAvailUserTableBean(ImportAvailUsersTableBean bean)
    {
        m_availUsersTableBean = bean;
    }

    public void setAvailTableTableBean(ImportAvailTablesTableBean bean)
    {
        m_availTablesTableBean = bean;
    }

    public AvailTableUIDataSource getAvailUserTable()
    {
        // Null until an available-users table bean is registered.
        return (m_availUsersTableBean == null) ? null : m_availUsersTableBean.getAvailUserTable();
    }

    // Settings

    public String getImportType()
    {
        return m_importAttributes.importType;
    }

    /**
     * A new type has other filterable object types, so the chosen ones are dropped.
     */
    public void setImportType(String importType)
    {
        // A change of type clears the chosen associated objects and the cached object types;
        // setting the same type again keeps both.
        if (!importType.equals(m_importAttributes.importType))
        {
            getAssociatedObjectsTableDS().reset();
            m_allObjectTypes = null;
        }
        m_importAttributes.importType = importType;
    }

    public String getManualEditingMode()
    {
        return m_importAttributes.manualEditingMode;
    }

    public void setManualEditingMode(String mode)
    {
        m_importAttributes.manualEditingMode = mode;
    }

    public boolean isNetworkMode()
    {
        return m_networkMode;
    }

    public void setNetworkMode(boolean networkMode)
    {
        m_networkMode = networkMode;
    }

    public String getDatabaseLink()
    {
        return m_importAttributes.databaseLink;
    }

    public void setDatabaseLink(String databaseLink)
    {
        m_importAttributes.databaseLink = databaseLink;
    }

    public Vector getImportFile()
    {
        return m_importAttributes.importFileList;
    }

    public void setImportFile(Vector files)
    {
        // The list is also kept as a comma string and as IMP_FILE: [a.dmp, b.dmp] gives
        // "a.dmp,b.dmp".
        m_importAttributes.importFileList = files;
        m_importAttributes.file = join((String[]) files.toArray(new String[0]));
        m_parameterList.put("IMP_FILE", m_importAttributes.file);
    }

    public void setImportFileArray(String[] files)
    {
        // The given array is copied into a new Vector before it is stored.
        setImportFile(new Vector(Arrays.asList(files)));
    }

    public Vector getFileDirectoryObjects()
    {
        return m_importAttributes.fileDirectoryObject;
    }

    public Vector getFileMaxSizes()
    {
        return m_importAttributes.fileMaxSize;
    }

    public String[] getAllDirectoryObjects()
    {
        return m_allDirectoryObjects;
    }

    public String getLogFileName()
    {
        return m_importAttributes.logFileName;
    }

    public void setLogFileName(String logFileName)
    {
        m_importAttributes.logFileName = logFileName;
        // Also put as IMP_LOGFILE, so the parameter table follows the attribute.
        m_parameterList.put("IMP_LOGFILE", logFileName);
    }

    public boolean isGenerateLogFile()
    {
        return m_importAttributes.generateLogFile;
    }

    public void setGenerateLogFile(boolean generateLogFile)
    {
        m_importAttributes.generateLogFile = generateLogFile;
    }

    public String getLogDirectoryObject()
    {
        return m_importAttributes.logDirectoryObject;
    }

    public void setLogDirectoryObject(String directoryObject)
    {
        m_importAttributes.logDirectoryObject = directoryObject;
    }

    public boolean isShowAdvancedOptions()
    {
        return m_importAttributes.showAdvancedOptions;
    }

    public void setShowAdvancedOptions(boolean showAdvancedOptions)
    {
        m_importAttributes.showAdvancedOptions = showAdvancedOptions;
    }

    public void setDestroy(boolean destroy)
    {
        m_importAttributes.destroy = destroy;
    }

    public void setIgnore(boolean ignore)
    {
        m_importAttributes.ignore = ignore;
    }

    public boolean isSkipUnusableIndexes()
    {
        return m_importAttributes.skipUnusableIndexes;
    }

    public void setSkipUnusableIndexes(boolean skip)
    {
        m_importAttributes.skipUnusableIndexes = skip;
    }

    public void setGrants(boolean grants)
    {
        m_importAttributes.grants = grants;
    }

    public void setIndexes(boolean indexes)
    {
        m_importAttributes.indexes = indexes;
    }

    public void setRows(boolean rows)
    {
        m_importAttributes.rows = rows;
    }

    public void setConstraints(boolean constraints)
    {
        m_importAttributes.constraints = constraints;
    }

    public void setCommit(boolean commit)
    {
        m_importAttributes.commit = commit;
    }

    public void setWriteIndexFile(boolean writeIndexFile)
    {
        m_importAttributes.writeIndexFile = writeIndexFile;
    }

    public void setIndexFile(String indexFile)
    {
        m_importAttributes.indexFile = indexFile;
    }

    public void setPerformValidation(boolean performValidation)
    {
        m_importAttributes.performTOIDValidation = performValidation;
    }

    public void setToid(String toid)
    {
        m_importAttributes.toid = toid;
    }

    public void setOverwriteDefaultRecordLength(boolean overwrite)
    {
        m_importAttributes.overwriteDefaultRecordLength = overwrite;
    }

    public void setRecordLength(long recordLength)
    {
        m_importAttributes.recordLength = recordLength;
    }

    public void setOverwriteDefaultBufferSize(boolean overwrite)
    {
        m_importAttributes.overwriteDefaultBufferSize = overwrite;
    }

    public void setBuffer(long buffer)
    {
        m_importAttributes.buffer = buffer;
    }

    public void setAnalyze(boolean analyze)
    {
        m_importAttributes.analyze = analyze;
    }

    public void setRecalculateStatistics(boolean recalculate)
    {
        m_importAttributes.recalStatistics = recalculate;
    }

    public boolean isOverwriteDataFiles()
    {
        return m_importAttributes.dataFiles;
    }

    public boolean isTableExistsActionCheck()
    {
        return m_importAttributes.tableExistsActionCheck;
    }

    public void setTableExistsActionCheck(boolean check)
    {
        m_importAttributes.tableExistsActionCheck = check;
    }

    public String getTableExistsAction()
    {
        return m_importAttributes.tableExistsAction;
    }

    public void setTableExistsAction(String action)
    {
        m_importAttributes.tableExistsAction = action;
    }

    public String getParallelism()
    {
        return m_importAttributes.parallelism;
    }

    public void setParallelism(String parallelism)
    {
        m_importAttributes.parallelism = parallelism;
    }

    public boolean getKeepMaster()
    {
        return m_importAttributes.keepMaster;
    }

    public boolean isGenerateSqlFile()
    {
        return m_importAttributes.generateSqlFile;
    }

    public void setGenerateSqlFile(boolean generateSqlFile)
    {
        m_importAttributes.generateSqlFile = generateSqlFile;
    }

    public String getSqlFileName()
    {
        return m_importAttributes.sqlFileName;
    }

    public String getSqlDirectoryObject()
    {
        return m_importAttributes.sqlDirectoryObject;
    }

    public boolean isEstimateDiskSpace()
    {
        return m_importAttributes.estimateDiskSpace;
    }

    public String getEstimateType()
    {
        return m_importAttributes.estimateType;
    }

    public boolean isReadConsistent()
    {
        return m_importAttributes.readConsistent;
    }

    public void setReadConsistent(boolean readConsistent)
    {
        m_importAttributes.readConsistent = readConsistent;
    }

    public String getExportConsistentType()
    {
        return m_importAttributes.exportConsistentType;
    }

    public void setExportConsistentType(String type)
    {
        m_importAttributes.exportConsistentType = type;
    }

    public long getFlashbackScn()
    {
        return m_importAttributes.fbScn;
    }

    public void setFlashbackTimeDate(String date)
    {
        m_fbTime_Date = date;
    }

    /**
     * The flashback date, entered in the locale's long form, as yyyy-MM-dd; "" if it can't be read.
     */
    public String getFlashbackTimeDateUS()
    {
        // Parses the date in the locale's LONG form and rewrites it as four-digit year, month and
        // day, joined by hyphens.
        try
        {
            return new SimpleDateFormat("yyyy-MM-dd").format(
                DateFormat.getDateInstance(DateFormat.LONG, getLocale()).parse(m_fbTime_Date));
        }
        catch (java.text.ParseException e)
        {
            // The empty string is what validateOptionsPage tests for an unreadable date.
            return "";
        }
    }

    public String getFlashbackTimeHour()
    {
        return m_fbTime_Hour;
    }

    public void setFlashbackTimeHour(String hour)
    {
        m_fbTime_Hour = hour;
    }

    public String getFlashbackTimeMinute()
    {
        return m_fbTime_Minute;
    }

    public void setFlashbackTimeMinute(String minute)
    {
        m_fbTime_Minute = minute;
    }

    public String getFlashbackTimeAmPm()
    {
        return m_fbTime_AmPm;
    }

    public void setFlashbackTimeAmPm(String ampm)
    {
        m_fbTime_AmPm = ampm;
    }

    public String getContentType()
    {
        return m_importAttributes.contentType;
    }

    public void setContentType(String contentType)
    {
        m_importAttributes.contentType = contentType;
    }

    public String getAccessMethodType()
    {
        return m_importAttributes.accessMethodType;
    }

    public String getAssociatedObjectsType()
    {
        return m_importAttributes.associatedObjectsType;
    }

    public void setAssociatedObjectsType(String type)
    {
        m_importAttributes.associatedObjectsType = type;
    }

    public Vector getObjectTypes()
    {
        return m_importAttributes.objectType;
    }

    public void setObjectTypes(Vector objectType)
    {
        m_importAttributes.objectType = objectType;
    }

    public Vector getObjectNames()
    {
        return m_importAttributes.objectName;
    }

    public void setObjectNames(Vector objectName)
    {
        m_importAttributes.objectName = objectName;
    }

    public Vector getFilterQuerys()
    {
        return m_importAttributes.filterQuery;
    }

    public Vector getFilterTables()
    {
        return m_importAttributes.filterTable;
    }

    public Vector getSourceSchemaName()
    {
        return m_importAttributes.sourceSchemaName;
    }

    public void setSourceSchemaName(Vector names)
    {
        m_importAttributes.sourceSchemaName = names;
    }

    public Vector getDestinationSchemaName()
    {
        return m_importAttributes.destinationSchemaName;
    }

    public void setDestinationSchemaName(Vector names)
    {
        m_importAttributes.destinationSchemaName = names;
    }

    public Vector getSourceTablespaceName()
    {
        return m_importAttributes.sourceTablespaceName;
    }

    public Vector getDestinationTablespaceName()
    {
        return m_importAttributes.destinationTablespaceName;
    }

    public Vector getSourceDatafileName()
    {
        return m_importAttributes.sourceDatafileName;
    }

    public Vector getDestinationDatafileName()
    {
        return m_importAttributes.destinationDatafileName;
    }

    /**
     * The named filterable object paths for the import's type.
     */
    String[] getAllObjectTypes()
    {
        if (m_allObjectTypes == null)
        {
            // FULL reads database_export_objects, USER reads schema_export_objects, and any other
            // type reads table_export_objects.
            String view = getImportType().equalsIgnoreCase("FULL") ? "database_export_objects"
                : getImportType().equalsIgnoreCase("USER") ? "schema_export_objects" : "table_export_objects";
            // Only named paths are read, with Y bound; the result stays cached until setImportType
            // changes the type.
            m_allObjectTypes = readList("SELECT object_path FROM " + view + " WHERE named = ? ORDER BY object_path", "Y");
        }
        return m_allObjectTypes;
    }

    // Filter rows: the filter edit page adds a row, or edits the selected one

    public void addFilterDataRow(int selectedIndex)
    {
        getFilterDataTableDS().setSelectedIndex(selectedIndex);
        // Only marks the add; the row itself is created by the first setter call, so leaving the
        // page without saving adds nothing.
        m_addingFilterDataRow = true;
    }

    public void editFilterDataRow(int selectedIndex)
    {
        getFilterDataTableDS().setSelectedIndex(selectedIndex);
        m_addingFilterDataRow = false;
    }

    public String getFilterQuery()
    {
        FilterDataTableDS table = getFilterDataTableDS();
        // While adding, the form starts empty instead of showing the selected row.
        return m_addingFilterDataRow ? "" : (String) table.getDataAt(table.getSelectedIndex(), 0);
    }

    public void setFilterQuery(String filterQuery)
    {
        FilterDataTableDS table = getFilterDataTableDS();
        // The first of the two setters adds the row and clears the flag, so the other setter does
        // not add a second row.
        if (m_addingFilterDataRow)
        {
            m_addingFilterDataRow = false;
            table.addRow();
        }
        // Null becomes ""; the text is trimmed and one trailing semicolon dropped: "dept_id = 10;"
        // is stored as "dept_id = 10".
        filterQuery = (filterQuery == null) ? "" : filterQuery.trim();
        if (filterQuery.endsWith(";"))
            filterQuery = filterQuery.substring(0, filterQuery.length() - 1);
        // Column 0 holds the query and column 1 the table.
        table.setDataAt(table.getSelectedIndex(), 0, filterQuery);
    }

    public void setFilterTable(String filterTable)
    {
        FilterDataTableDS table = getFilterDataTableDS();
        if (m_addingFilterDataRow)
        {
            m_addingFilterDataRow = false;
            table.addRow();
        }
        table.setDataAt(table.getSelectedIndex(), 1, filterTable);
    }

    // Tables of the wizard pages

    public FilesTableUI getFilesTableUI()
    {
        // Built on first access, passing this bean to the data source.
        if (m_filesTableUI == null)
            m_filesTableUI = new FilesTableUI(new FilesTableDS(this));
        return m_filesTableUI;
    }

    public FilesTableDS getFilesTableDS()
    {
        return (FilesTableDS) getFilesTableUI().getTwoDDataSource();
    }

    public AssociatedObjectsTableUI getAssociatedObjectsTableUI()
    {
        if (m_associatedObjectsTableUI == null)
            m_associatedObjectsTableUI = new AssociatedObjectsTableUI(new AssociatedObjectsTableDS(this));
        return m_associatedObjectsTableUI;
    }

    public AssociatedObjectsTableDS getAssociatedObjectsTableDS()
    {
        return (AssociatedObjectsTableDS) getAssociatedObjectsTableUI().getTwoDDataSource();
    }

    public FilterDataTableUI getFilterDataTableUI()
    {
        if (m_filterDataTableUI == null)
            m_filterDataTableUI = new FilterDataTableUI(new FilterDataTableDS(this));
        return m_filterDataTableUI;
    }

    public FilterDataTableDS getFilterDataTableDS()
    {
        return (FilterDataTableDS) getFilterDataTableUI().getTwoDDataSource();
    }

    public UserMappingTableUI getUserMappingTableUI()
    {
        if (m_userMappingTableUI == null)
            m_userMappingTableUI = new UserMappingTableUI(new UserMappingTableDS(this));
        return m_userMappingTableUI;
    }

    public UserMappingTableDS getUserMappingTableDS()
    {
        return (UserMappingTableDS) getUserMappingTableUI().getTwoDDataSource();
    }

    public TablespaceMappingTableUI getTablespaceMappingTableUI()
    {
        if (m_tablespaceMappingTableUI == null)
            m_tablespaceMappingTableUI = new TablespaceMappingTableUI(new TablespaceMappingTableDS(this));
        return m_tablespaceMappingTableUI;
    }

    public TablespaceMappingTableDS getTablespaceMappingTableDS()
    {
        return (TablespaceMappingTableDS) getTablespaceMappingTableUI().getTwoDDataSource();
    }

    public DatafileMappingTableUI getDatafileMappingTableUI()
    {
        if (m_datafileMappingTableUI == null)
            m_datafileMappingTableUI = new DatafileMappingTableUI(new DatafileMappingTableDS(this));
        return m_datafileMappingTableUI;
    }

    public DatafileMappingTableDS getDatafileMappingTableDS()
    {
        return (DatafileMappingTableDS) getDatafileMappingTableUI().getTwoDDataSource();
    }

    public ProcessBean getProcessBean()
    {
        if (m_processBean == null)
            m_processBean = new ProcessBean(this);
        return m_processBean;
    }

    public EstimateResultsProcessBean getEstimateResultsProcessBean()
    {
        // One instance per bean, so polls after startProcessing read the flags of the run that was
        // started.
        if (m_estimateResultsProcessBean == null)
            m_estimateResultsProcessBean = new EstimateResultsProcessBean(this);
        return m_estimateResultsProcessBean;
    }

    // Wizard navigation

    public int getNavValue()
    {
        return m_navValue;
    }

    public void setNavValue(int navValue)
    {
        m_navValue = navValue;
    }

    public void setNavMaxValue(int navMaxValue)
    {
        m_navMaxValue = navMaxValue;
    }

    public void setDisplayType(boolean displayType)
    {
        m_displayType = displayType;
    }

    public void setDisplaySelect(boolean displaySelect)
    {
        m_displaySelect = displaySelect;
    }

    public void setDisplayFile(boolean displayFile)
    {
        m_displayFile = displayFile;
    }

    public void setDisplayMapping(boolean displayMapping)
    {
        m_displayMapping = displayMapping;
    }

    public void setShowTrain(boolean showTrain)
    {
        m_showTrain = showTrain;
    }

    public boolean getErrorInAdvancedOptions()
    {
        return m_errorInAdvancedOptions;
    }

    public void setErrorInAdvancedOptions(boolean b)
    {
        m_errorInAdvancedOptions = b;
    }

    public void setProgressDescription(String progressDescription)
    {
        m_progressDescription = progressDescription;
    }

    public String getExportString(String msgID)
    {
        // ResourceBundle.getString throws MissingResourceException for a key that is not in the
        // bundle.
        return m_exportBundle.getString(msgID);
    }

    // Directory objects

    public String getDirObjectName()
    {
        return m_dirObjectName;
    }

    public void setDirObjectName(String dirObjectName)
    {
        m_dirObjectName = dirObjectName;
    }

    public String getDirObjectOS()
    {
        return m_dirObjectOS;
    }

    public void setDirObjectOS(String dirObjectOS)
    {
        m_dirObjectOS = dirObjectOS;
    }

    public void createDirectoryObject() throws SQLException
    {
        // the name goes into the DDL as is, so only plain or double-quoted identifiers are accepted
        if (m_dirObjectName == null || !m_dirObjectName.matches("[A-Za-z][A-Za-z0-9_$#]*|\"[^\"]+\""))
            throw new SQLException("Invalid directory object name: " + m_dirObjectName);
        // Single quotes in the OS path are doubled for the SQL literal: it's becomes it''s inside
        // the quotes.
        getTargetConnection().executeDDL("create directory " + m_dirObjectName + " as '"
                                         + ExportBean.replace(m_dirObjectOS, "'", "''") + "'");
        // Re-read so the new directory can be chosen; the form fields are cleared only when the
        // DDL succeeded, since an exception skips these lines.
        m_allDirectoryObjects = readList("SELECT directory_name FROM all_directories ORDER BY directory_name", null);
        setDirObjectName("");
        setDirObjectOS("");
    }

    public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
    {
        if (m_dbHostCredsBean == null)
            m_dbHostCredsBean = new DBHostCredsBean(pageInfo, m_targetName, m_targetType);
        return m_dbHostCredsBean;
    }

    // Checks of the wizard pages

    public void validate(Hashtable errors)
    {
    }

    /**
     * The files page: a 10g import needs a role other than SYSDBA and a directory object; before
     * 10g the host credentials must log in and may run the import utility.
     */
    public void validateFilesPage(Hashtable errors)
    {
        // On 10g and later only these checks run, and the method returns before the host checks.
        if (isDB10orHigher())
        {
            // The SYSDBA error takes precedence; the directory check is skipped in network mode,
            // which reads no files.
            if (getTargetRole().equalsIgnoreCase("sysdba"))
                errors.put(ExportBean.SYSDBA_ROLE_ERROR_TITLE, ExportBean.SYSDBA_ROLE_ERROR);
            else if (!isNetworkMode() && m_allDirectoryObjects.length == 0)
                errors.put("ImportFile", m_resourceBundle.getString("NO_DIRECTORY_OBJECTS"));
            return;
        }
        // A missing host user and a missing host password are both reported before returning.
        if (getHostUserName() == null || getHostUserName().equals(""))
            errors.put("HostUserName", getExportString("HOST_USER_NAME_ERROR"));
        if (getHostPassword() == null || getHostPassword().equals(""))
            errors.put("HostPassword", getExportString("HOST_PASSWORD_ERROR"));
        // Any entry already in the table, including one added by the caller before this call, also
        // stops the checks before the host is contacted.
        if (!errors.isEmpty())
            return;
        ArrayList params = DBVerify.verifyCredentials(getRepConnection(), getHostUserName(), getHostPassword(),
                                                      m_targetName, m_targetType, getLocale());
        // Element 2 of the verify result holds the error text, empty on success.
        String errMsg = (String) params.get(2);
        if (errMsg.length() != 0)
        {
            errors.put("Error", errMsg);
            return;
        }
        // Checks that the host user can run the import utility under this Oracle home and SID.
        params = DBVerify.fileExecutePermission(getRepConnection(), m_targetName, m_targetType, getHostUserName(),
            getHostPassword(), m_oracleHome + IMPORT_EXEC_PATH + COMMAND_TO_EXEC, m_oracleHome, m_sid, getLocale());
        errMsg = (String) params.get(2);
        // An error text wins; otherwise NOK in element 3 means the utility may not be run.
        if (errMsg.length() != 0)
            errors.put("HostUserName", errMsg);
        else if ("NOK".equals(params.get(3)))
            errors.put("HostUserName", m_resourceBundle.getString("NO_EXECUTE_PERMISSION"));
    }

    /**
     * The type page of a manual import: a user import names its users, a table import its tables.
     */
    public void validateTypeManualPage(Hashtable errors)
    {
        // The types are compared here with case, unlike getFromUserList; a table import is checked
        // by its tables string.
        if (getImportType().equals("USER") && getSelectedFromUsers().length == 0)
            errors.put("SelectUser", m_resourceBundle.getString("SELECT_USER_ERROR"));
        else if (getImportType().equals("TABLE") && split(m_importAttributes.tables).length == 0)
            errors.put("SelectTable", m_resourceBundle.getString("SELECT_TABLE_ERROR"));
    }

    public void validateSelectUsersPage(Hashtable errors)
    {
        if (getSelectedFromUsers().length == 0)
            errors.put("SelectUser", m_resourceBundle.getString("SELECT_USER_ERROR"));
    }

    public void validateSelectTablesPage(Hashtable errors)
    {
        if (m_selectedTables.length == 0)
            errors.put("SelectTable", m_resourceBundle.getString("SELECT_TABLE_ERROR"));
    }

    public void validateOptionsPage(Hashtable errors)
    {
        if (isDB10orHigher())
        {
            try
            {
                // Only parsing is checked: "4" passes, while "4 " and "four" fail.
                Integer.parseInt(getParallelism());
            }
            catch (NumberFormatException e)
            {
                errors.put("Parallelism", getExportString("PARALLELISM_ERROR"));
                setErrorInAdvancedOptions(true);
            }
            // A log file on 10g needs some directory object to write to.
            if (isGenerateLogFile() && m_allDirectoryObjects.length == 0)
                errors.put("LogFile", m_resourceBundle.getString("NO_DIRECTORY_OBJECTS"));
            // The flashback date is checked only for a read-consistent import of type
            // FLASHBACK_TIME.
            if (isReadConsistent() && "FLASHBACK_TIME".equals(getExportConsistentType())
                && getFlashbackTimeDateUS().equals(""))
            {
                errors.put("FlashbackTime", getExportString("FLASHBACK_TIME_ERROR"));
                setErrorInAdvancedOptions(true);
            }
        }
        else if (isGenerateLogFile() && (getLogFileName() == null || getLogFileName().trim().equals("")))
            errors.put("LogFile", getExportString("LOG_FILE_ERROR"));
    }

    public void validateFilterEditPage(Hashtable errors)
    {
        // While a new row is being added and before its setter runs, this is "", which is reported
        // as missing.
        String query = getFilterQuery();
        if (query == null || query.equals(""))
            errors.put("FilterQuery", getExportString("FILTER_QUERY_ERROR"));
    }

    /**
     * The job name: at most 30 characters, no spaces, and not used by another job.
     */
    public void validateSchedulePage(Hashtable errors)
    {
        // Generates the name first, so the checks see the name the job will use.
        String jobName = getOrGenerateJobName();
        StringBuffer error = new StringBuffer();
        // The length, space and uniqueness problems are gathered into one message, one per line.
        if (jobName.length() > ExportBean.MAX_JOB_NAME_LENGTH)
            error.append(ExportBean.JOB_NAME_INCORRECT + "\n");
        if (jobName.indexOf(' ') != -1)
            error.append(ExportBean.JOB_NAME_SPACE_ERROR + "\n");
        try
        {
            // The name must be unique among jobs in the repository, and on 10g also among Data
            // Pump jobs on the target.
            if (!DBJobObject.isJobNameUnique(getRepositoryConnection(), jobName))
                error.append(ResourceBundle.getBundle("oracle.sysman.db.rsc.DBObjectMsg", getLocale())
                                 .getString("JOB_NAME_NOT_UNIQUE_ERROR") + "\n");
            if (isDB10orHigher() && !ExportBean.isDBJobNameUnique(getTargetConnection(), jobName))
                error.append(ExportBean.DATA_PUMP_JOB_NAME_NOT_UNIQUE);
        }
        catch (SQLException e)
        {
            // A failed lookup is reported as a job name error instead of being thrown.
            error.append(e.getMessage());
        }
        // All job name problems are stored under the single Job Name key.
        if (error.length() > 0)
            errors.put("Job Name", error.toString());
    }
}
