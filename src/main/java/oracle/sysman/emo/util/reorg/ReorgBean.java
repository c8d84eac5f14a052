/*
 * Holds the state of a multi-page wizard that reorganizes schema objects or tablespaces on a
 * target database, and drives script generation for it. initializeAll must run first, after
 * setPageInfo and setTargetDBName. It takes a job sequence from the repository, derives the job
 * and script names, reads the current session parameters and creates the extent-management helper
 * that later accessors use. The pages then fill search criteria, the selected objects or
 * tablespace, the options and the schedule through the setters. generate() builds an engine object
 * for the chosen reorg type, copies the options onto it with setCommonReorgProperties, and starts
 * asynchronous script generation with this bean as listener. generationComplete later stores the
 * impact report, script summary and severity, and clears the in-progress flag. Option setters drop
 * the cached impact report table when a value really changes, so getImpactReportTable rebuilds it
 * from the current engine.
 */
package oracle.sysman.emo.util.reorg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.db.util.reorg.ReorgController;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngLOBColumn;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngObjectReorg;
import oracle.sysman.emo.trb.eng.TREngPartition;
import oracle.sysman.emo.trb.eng.TREngSessionParameter;
import oracle.sysman.emo.trb.eng.TREngSubpartition;
import oracle.sysman.emo.trb.eng.TREngTablespaceReorg;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ReorgBean extends DBObject implements TREngGenerationListener
{

    /**
     * Reorg type codes kept in m_reorgType. generate() treats s and c explicitly and handles any
     * other value as a tablespace reorganization. saveScript(String) acts only on s, t and c and
     * does nothing for another code.
     */
    public static final String REORG_TYPE_SCHEMA_OBJ     = "s";

    public static final String REORG_TYPE_TABLESPACE     = "t";

    public static final String REORG_TYPE_CONVRT_TABLESPACE   = "c";

    public static final int TABLE_BLOCKSIZE  = 10;

    /**
     * Category shared by every instance. getRepositoryConnection logs at error level; saveScript
     * and initFullScript log at debug level and check isEnabledFor first, so no message string is
     * built when that level is off.
     */
    public static final Category s_log       = Category.getInstance("util.reorg");

    private String         m_launchType      = null;

    /**
     * Defaults to schema objects. setReorgType also resets m_scratchTablespaceOption whenever the
     * type is set, so the two fields stay consistent only when the type goes through that setter.
     */
    private String         m_reorgType       = REORG_TYPE_SCHEMA_OBJ;

    /**
     * Search criteria for the object search page. The name, schema, tablespace, size and partition
     * setters trim their input, so a null argument throws NullPointerException; setSearchType
     * stores the value as given. initializeSearchAttributes restores these defaults.
     */
    private String         m_searchType      = "";

    private String         m_searchSchema    = "";

    private String         m_searchObjectName = "";

    private String         m_searchTablespace = "";

    private String         m_searchSize      = "";

    private String         m_searchPartitionObjectName = "";

    private boolean        m_searchExact     = false;

    /**
     * Header text above the search results; initializeAll and initializeSearchAttributes both set
     * it to the localized MSG_AVAIL_OBJ text.
     */
    private String         m_resultsHeader   = "";

    /**
     * Needed by getThickConnectionDescriptor, which looks up the meta connection manager for this
     * session, so setSession must be called before any generate variant runs.
     */
    private HttpSession    m_session         = null;

    /**
     * Engine from the latest schema-object generation. saveScript(String) uses it for type s, and
     * cancelScriptGeneration forwards to it when set.
     */
    private TREngTurboReorg   m_reorgSchemaObj     = null;

    /**
     * Engine from the latest tablespace or tablespace-conversion generation; both of those types
     * share this one field.
     */
    private TREngTurboReorg   m_reorgTablespace    = null;

    /**
     * Whichever engine was created last, whatever the type. generationComplete reads the report
     * from it, the two-argument saveScript writes through it, getImpactReportTable builds on it,
     * and cleanup and generate release it.
     */
    private TREngTurboReorg   m_reorgObject        = null;

    /**
     * Tablespace option codes. setCommonReorgProperties passes a scratch tablespace to the engine,
     * and validateOptions checks the scratch name, only when the option is n.
     */
    public static final String TABLESPACE_OPT_CURR   = "c";

    public static final String TABLESPACE_OPT_NEW    = "n";

    // Tablespace options for a set of reorganization objects.
    protected String       m_globalTablesTablespaceOption = TABLESPACE_OPT_CURR;

    protected String       m_globalIndexesTablespaceOption = TABLESPACE_OPT_CURR;

    /**
     * Global destination names, stored with any "(...)" suffix removed by setTablesTablespace and
     * setIndexesTablespace. moveSelectionToSelected hands them with both options to the selected
     * table.
     */
    protected String       m_globalTablesTablespace  = "";

    protected String       m_globalIndexesTablespace = "";

    /**
     * setReorgType sets this to c for schema objects and for tablespace types on version 10 or
     * later, and to n on older versions. The tablespace generate variants use rename-tablespace
     * only when it is c on 10 or later.
     */
    private String         m_scratchTablespaceOption = TABLESPACE_OPT_CURR;

    private String         m_scratchTablespace         = "";

    /**
     * Created in initializeAll. Every extent-management accessor below calls it without a null
     * check, so calling them before initializeAll throws NullPointerException.
     */
    private TSConvertExtMgmt m_TSExtMgmt       = null;   // Tablespace Being Converted's

                                                         // Extent Management Info.

    public static final String SCHEDULING_OPT_IMMED  = "i";

    public static final String SCHEDULING_OPT_LATER  = "l";

    private String         m_schedulingOption = SCHEDULING_OPT_IMMED;

    /**
     * Method codes. Only n turns on online reorganization and passes the rowid setting to the
     * engine; any other value is handled as offline.
     */
    public static final String REORG_METHOD_OFFLINE    = "f";

    public static final String REORG_METHOD_ONLINE   = "n";

    private String m_reorgMethod        = REORG_METHOD_OFFLINE;

    /**
     * Degree codes. With d the engine receives no degree call. With v the engine receives
     * m_parallelDegreeValue parsed as an int, which validateOptions requires to lie in 0–100.
     */
    public static final String PARALLEL_DEGREE_DEFAULT = "d";

    public static final String PARALLEL_DEGREE_VALUE = "v";

    private String         m_parallelDegreeOption = PARALLEL_DEGREE_DEFAULT;

    private String         m_parallelDegreeValue     = "";

    /**
     * Statistics codes. In setCommonReorgProperties, c becomes sample size -2. Any other value is
     * treated as estimate: -1 for the default sample size, or the 1–99 percentage otherwise.
     */
    public static final String CBO_STATS_COMPUTE     = "c";

    public static final String CBO_STATS_ESTIMATE    = "e";
    private String m_cboStatsOption     = CBO_STATS_COMPUTE;

    public static final String SAMPLE_SIZE_DEFAULT     = "d";

    public static final String SAMPLE_SIZE_PERCENT  = "p";

    private String          m_sampleSizeOption = SAMPLE_SIZE_DEFAULT;

    private String          m_sampleSizeValue  = "";

    /**
     * Where the script is saved; this bean only stores the code through setSaveScriptOption and
     * reads nothing from it.
     */
    public static final String SAVE_SCRIPT_OMS     = "o";

    public static final String SAVE_SCRIPT_DB      = "d";

    private String          m_saveScriptOption = SAVE_SCRIPT_OMS;

    /**
     * Commit interval in rows, "100" by default. It is parsed and sent only when m_numCommitRows
     * is true; otherwise the engine gets 0.
     */
    private String          m_numCommitRowsValue  = Integer.toString(100);

    /**
     * View codes for the script page: s for the summary, f for the full script built by
     * initFullScript.
     */
    public static final String SCRIPT_SUMMARY_OPTION     = "s";

    public static final String FULL_SCRIPT_OPTION      = "f";
    private String          m_viewScriptOption = SCRIPT_SUMMARY_OPTION;

    /**
     * Boolean option switches read by setCommonReorgProperties. Each setter drops the cached
     * impact report table when the flag actually flips.
     */
    private boolean         m_rowidMethod      = false;

    private boolean         m_parallel         = false;

    private boolean         m_noLogging        = false;

    /**
     * Statistics regeneration starts on, so setCommonReorgProperties sends a sample size unless
     * the page turns it off.
     */
    private boolean         m_updateCBOStats   = true;

    private boolean         m_numCommitRows    = false;

    /**
     * Schedule codes. validateSchedule demands a start date only for l.
     */
    public static final String SCHEDULE_TYPE_IMMEDIATELY = "i";

    public static final String SCHEDULE_TYPE_LATER = "l";

    private String            m_scheduleType     = SCHEDULE_TYPE_IMMEDIATELY;

    /**
     * Target database name. It becomes part of the job name, is the key for the property lookup in
     * initializeAll and for the meta connection lookup, and is passed to every engine.
     */
    private String            m_targetDBName     = "";

    private String            m_targetType       = "";

    /**
     * Credentials are trimmed by their setters and passed to each engine constructor. The Secret
     * getters expose only a mask of them.
     */
    private String            m_DBUsername       = "";

    private String            m_DBPassword       = "";

    /**
     * Filled from the property row in initializeAll. The home also prefixes m_scriptName and is
     * passed to the engine. The SID is used when the connection descriptor comes from the parent
     * cluster target.
     */
    private String            m_oracleHome       = "";

    private String            m_oracleSid        = "";

    private String            m_hostUsername     = "";

    private String            m_hostPassword     = "";

    /**
     * Kept without a .sql suffix. getScriptName adds .sql and getSpoolName adds .log to the same
     * base, so both files share one stem.
     */
    private String            m_scriptName       = "";

    private String            m_reportType       = "";

    /**
     * Source of the repository connection and of the cached-bean lookup; setPageInfo must come
     * before initializeAll.
     */
    private PageInfo             m_pageInfo      = null;

    /**
     * Job sequence string from the repository. It feeds the job name, the script name, the engine
     * script id and the default OMS script file name.
     */
    private String            m_nextSeq          = "";

    private String            m_jobName       = "";

    private String         m_jobURL = "";

    private String         m_jobDescription  = "";

    /**
     * The start time begins as a zero time string, but initializeAll resets it to empty.
     */
    private Calendar          m_startDate        = null;

    private String            m_startTime        = "00:00:00.000000000";

    /**
     * Set true when generate starts. It is cleared by generationComplete and by the four exception
     * handlers in generate.
     */
    private boolean           m_inProgress      = false;

    /**
     * Reset to null at each generate; no code in this bean assigns any other value.
     */
    private Exception         m_processException = null;

    /**
     * generate resets status to 0 and severity to 1; generationComplete stores the engine values.
     * Severities 1–5 mean no error, information, warning, resource warning and error, as
     * getGenerationSeverityText maps them.
     */
    private int               m_generationStatus   = 0;

    private int               m_generationSeverity = 1;

    /**
     * Stays null unless generationComplete produced non-empty text, since generate nulls it at the
     * start of each run.
     */
    private String            m_generationMessage  = null;

    /**
     * Stamped when generate starts and when generationComplete runs; the string getters format
     * them or return a placeholder while null.
     */
    private Date              m_generationStartTime    = null;

    private Date              m_generationCompleteTime = null;

    /**
     * Built lazily by getImpactReportTable over the current engine. Option setters null it when a
     * value really changes, so the next read rebuilds it.
     */
    private ReorgImpactReportTable m_impactReportTable  = null;

    /**
     * Role and TNS codes default to "0". The role is passed to every engine constructor, and
     * initializeAll resets TNS to "0".
     */
    private String          m_role  = "0";

    private String       m_TNS   = "0";

    /**
     * Created lazily by getTablespacesTable. The name, type, extent-management and selected-index
     * getters read its fields directly, so that getter must already have run.
     */
    private ReorgTablespacesTable m_tablespacesTable    = null;

    private int          m_tablespacesTableIndex = 0;

    /**
     * Created lazily by getSelectedTable. The plain selected-item getters and setters and
     * generateForSchemaObjects dereference it directly, so getSelectedTable must have run first.
     */
    private ReorgSelectedTable m_selectedTable = null;

    // Reorganization script and impact report.
    private String        m_impactReport  = "";

    /**
     * Script summary lines joined by generationComplete, each preceded by a newline; it is empty
     * until a generation succeeds.
     */
    private String        m_scriptSummary  = "";

    /**
     * Created lazily by getSelectionTable. getSelection and moveSelectionToSelected read this
     * field without creating it.
     */
    private ReorgSelectionTable m_selectionTable = null;

    private int          m_tableBlocksize  = TABLE_BLOCKSIZE;

    /**
     * Tablespace and management chosen on a selection page, set together by setSelectedTbspcInfo
     * and only read back by the getters.
     */
    String             m_selectedTbspcName;

    String             m_selectedTbspcMgmt;

    String             m_selectedSchema;

    // Dependent objects.
    private ReorgOverflowSegmentTable m_depOverflowSegmentTable = null;

    /**
     * Dependent-object source tables. Each is created lazily by its getDep getter and nulled by
     * initializeDependentObjects; getDepSubPartitionsTable's result also controls whether the
     * storage tab is shown.
     */
    private ReorgLOBColumnsTable m_depLOBColumnsTable   = null;

    private ReorgSubPartitionsTable m_depSubPartitionsTable   = null;

    /**
     * Disclosure state of the four dependent-object sections on the page, held only for the UI.
     */
    private boolean              m_overflowSegmentDisclosed   = false;

    private boolean              m_tablePartitionsDisclosed   = false;

    private boolean              m_lobColumnsDisclosed        = false;

    private boolean              m_indexPartitionsDisclosed   = false;

    /**
     * Each attribute table has an Orig twin created in the same lazy getter and filled row for row
     * from the same query. The twin keeps the dictionary values while the main table takes merged
     * engine storage and user edits.
     */
    private ReorgObjectAttrTable m_overflowSegmentTable         = null;

    private ReorgObjectAttrTable m_overflowSegmentTableOrig     = null;

    private ReorgObjectAttrTable m_tablePartitionsTable         = null;

    private ReorgObjectAttrTable m_tablePartitionsTableOrig     = null;

    private ReorgObjectAttrTable m_lobColumnsTable         = null;

    private ReorgObjectAttrTable m_lobColumnsTableOrig     = null;

    private ReorgObjectAttrTable m_indexPartitionsTable         = null;

    private ReorgObjectAttrTable m_indexPartitionsTableOrig     = null;

    /**
     * Orig values hold what initSessionParameters read. setCommonReorgProperties compares the
     * editable copies with them and sends only parameters that differ.
     */
    private String m_sharedServersOrig = "";        // 9.0 or later only.

    private String m_pgaAggrTargetOrig = "";        // 9.0 or later only.

    private String m_sortAreaSizeOrig         = "";

    private String m_workAreaSizePolicyOrig   = "";        // 9.0 or later only.

    private String m_multiblockReadCountOrig  = "";

    private String m_sharedServers = "";        // 9.0 or later only.

    private String m_pgaAggrTarget = "";        // 9.0 or later only.

    private String m_sortAreaSize         = "";        // In KB

    private String m_workAreaSizePolicy   = "";        // 9.0 or later only.

    private String m_multiblockReadCount  = "";

    /**
     * Read in KB, since initSessionParameters divides db_block_size by 1024. validateOptions
     * requires the sort area size, also in KB, to be at least six times this value.
     */
    private String m_dbBlockSize       = "";

    /**
     * IOT compression and prefix length, package-visible and only stored; the setter trims the
     * prefix.
     */
    boolean      m_iotCompress      = false;

    String       m_iotPrefixLength  = "";

    /**
     * Stays null until getScriptNameOMS builds a default or setScriptNameOMS sets one; an empty
     * string set by the setter is kept as is.
     */
    private String       m_scriptNameOMS  = null;

    /**
     * Whole script text loaded by initFullScript. getSqlList wraps it as a single element.
     */
    private StringBuffer m_fullScript     = new StringBuffer();

    /**
     * getImagePath returns the context path alone, and getURLPath returns it joined with the
     * servlet path.
     */
    private String m_contextPath = "";

    private String m_servletPath = "";

    /**
     * Installs fresh ReorgAttributes as both the current and the original attributes of the
     * DBObject base. Everything else comes from the field initializers and initializeAll.
     */
    public ReorgBean()
    {
        setCurrentAttributes(new ReorgAttributes());
        setOriginalAttributes(new ReorgAttributes());
    }

    /**
     * Returns null: this bean supplies no initializer object.
     */
    public EMObjectInitializer getInitializer()
    {
        return null;
    }

    /**
     * Returns null: this bean supplies no SQL generator object.
     */
    public EMObjectSQLGenerator getSQLGenerator()
    {
        return null;
    }

    /**
     * Resets the job and host fields, fetches a new sequence, reads host, home and SID for the
     * target, and derives the script path. It then loads session parameters, creates the
     * extent-management helper and resets the search labels. It needs m_pageInfo and
     * m_targetDBName already set.
     */
    public void initializeAll() throws AdminObjectException
    {
        // Default values

        Connection repConnection = getRepConnection();
        // Each call takes a new sequence number, so calling initializeAll again gives a new job
        // name, script name and script id.
        m_nextSeq   = ReorgUtil.getNextJobSequence(repConnection);
        // Upper-cased with the bean's locale. For example, target "orcl" with sequence "42" gives
        // REORGANIZE_ORCL_42.
        m_jobName   = "REORGANIZE_" + m_targetDBName.toUpperCase(getLocale()) + "_" + m_nextSeq;
        m_jobDescription = "";
        m_startDate = null;
        m_startTime = "";
        m_hostUsername = "";
        m_hostPassword = "";

        // Row layout as read below: index 0 host, 1 home, 2 SID.
        String[] row  = ReorgUtil.getDBProperty(repConnection, m_targetDBName, this);

        String hostName = row[0];
        m_oracleHome = row[1];
        m_oracleSid = row[2];
        m_TNS = "0";
        // Path from ReorgUtil.getDBPath for the home, followed by "reorg" and the sequence, with
        // no extension; for sequence 42 the stem ends in reorg42.
        m_scriptName = ReorgUtil.getDBPath(m_oracleHome) + "reorg" + m_nextSeq;

        // Session Parameters

        initSessionParameters();

        // Created after the session parameters, holding a reference back to this bean.
        m_TSExtMgmt = new TSConvertExtMgmt(this);

        // Both labels come from the ReorgMsg bundle through getMessage, in the bean's locale.
        m_resultsHeader = getMessage("MSG_AVAIL_OBJ");

        m_searchType = getMessage("ALL_TYPES");

    }

    /**
     * Created on first use with this bean as owner; later calls return the same instance until the
     * bean is dropped.
     */
    public ReorgTablespacesTable  getTablespacesTable()
    {
        if (m_tablespacesTable == null)
        {
            m_tablespacesTable = new ReorgTablespacesTable(this);
        }

        return m_tablespacesTable;
    }

    public int getTablespacesTableIndex()
    {
        return m_tablespacesTableIndex;
    }

    public void setTablespacesTableIndex(int index)
    {
        m_tablespacesTableIndex = index;
    }

    /**
     * Reads m_tablespacesTable without creating it, so it throws NullPointerException unless
     * getTablespacesTable ran before.
     */
    public int getTablespacesTableSelectedIndex()
    {
        return m_tablespacesTable.m_selectedIndexUI;
    }

    /**
     * Like the two getters below, it reads fields kept on the tablespaces table, which must
     * already exist.
     */
    public String  getTablespaceName()
    {
        return m_tablespacesTable.m_tablespaceName;
    }

    public String  getTablespaceType()
    {
        return m_tablespacesTable.m_tablespaceType;
    }

    public String  getTablespaceExtMgmt()
    {
        return m_tablespacesTable.m_tablespaceMgmt;
    }

    /**
     * Created on first use; moveSelectionToSelected, getIncludeIOTAttributes and the
     * dependent-object code reach it through this getter.
     */
    public ReorgSelectedTable getSelectedTable()
    {
        if (m_selectedTable == null)
        {
            m_selectedTable = new ReorgSelectedTable(this);
        }

        return m_selectedTable;
    }

    /**
     * These plain getters and setters go straight to m_selectedTable, so getSelectedTable must
     * have created it.
     */
    public String  getSelectedName()
    {
        return m_selectedTable.m_selectedName;
    }

    public String  getSelectedType()
    {
        return m_selectedTable.m_selectedType;
    }

    public String  getSelectedCurr()
    {
        return m_selectedTable.m_selectedCurr;
    }

    public String  getSelectedDest()
    {
        return m_selectedTable.m_selectedDest;
    }

    /**
     * Keeps only the name before a "(" suffix. For example, "USERS (LOCAL/AUTO)" becomes "USERS".
     * Because the test is index > 0, a string that starts with "(" is only trimmed.
     */
    public void  setSelectedDest(String tablespace)
    {
        int index = tablespace.indexOf("(");

        if (index > 0) // TABLESPACE(DICT/MANUAL)
        {
            m_selectedTable.m_selectedDest = tablespace.substring(
                                                0, index).trim();
        }
        else
        {
            m_selectedTable.m_selectedDest = tablespace.trim();
        }

    }

    public String getSelectedTbspcOption()
    {
        return m_selectedTable.m_selectedTbspcOption;
    }

    public void setSelectedTbspcOption(String  option)
    {
        m_selectedTable.m_selectedTbspcOption = option;
    }

    /**
     * Delegates to the selected table, creating it if needed, and passes the selection table with
     * the global tablespace options and names. m_selectionTable is passed as is, so
     * getSelectionTable must have run.
     */
    public boolean moveSelectionToSelected() throws SQLException
    {
        return ( getSelectedTable().moveSelectionToSelected(
                    m_selectionTable,
                    m_globalTablesTablespaceOption,
                    m_globalIndexesTablespaceOption,
                    m_globalTablesTablespace,
                    m_globalIndexesTablespace
                ) );
    }

    /**
     * Clears the previous results, releases the previous engine and starts generation for the
     * current type. The engine works asynchronously, so this returns once the request is made and
     * the results arrive through generationComplete.
     */
    public void generate() throws CMUtilAssertionException,
                        CMUtilClientInputException,
                        TRDBAccessException,
                        SQLException
    {
	    // Stamped before any work, so getGenerationStartTime shows it even when setup below
	    // throws.
	    m_generationStartTime = new java.util.Date();
        setProcessInProgress(true);

        m_impactReport = "";
        m_scriptSummary = "";
        m_impactReportTable   = null;
        m_processException    = null;
        m_generationStatus = 0;
        m_generationSeverity = 1;
        m_generationMessage = null;

        // The old engine is released before the dispatch below replaces m_reorgObject.
        if (m_reorgObject != null)
        {
            m_reorgObject.cleanup();
        }

        try
        {
            // Schema objects and conversions are matched explicitly; any other type code goes to
            // the plain tablespace branch.
            if (m_reorgType .equals(REORG_TYPE_SCHEMA_OBJ) )
            {
                generateForSchemaObjects();
            }
            else if (m_reorgType.equals(REORG_TYPE_CONVRT_TABLESPACE))
            {
                generateForTablespaceConversion();
            }
            else
            {
                generateForTablespace();
            }
        }
        catch (CMUtilAssertionException e)
        {
            // Each handler clears the in-progress flag so the page does not keep showing progress,
            // then rethrows the same exception to the caller.
            setProcessInProgress(false);

            throw e;
        }
        catch (CMUtilClientInputException e)
        {
            setProcessInProgress(false);

            throw e;
        }
        catch (TRDBAccessException e)
        {
            setProcessInProgress(false);

            throw e;
        }
        catch (SQLException e)
        {
            setProcessInProgress(false);

            throw e;
        }

    }

    /**
     * Builds an object-reorg engine over the bean's EM connection and credentials, gives it the
     * selected objects and the shared options, then starts generation. The engine is stored in
     * both fields first so the callback and cancel can reach it.
     */
    private void generateForSchemaObjects()
    throws CMUtilAssertionException,
        CMUtilClientInputException,
        TRDBAccessException,
        SQLException
    {
        // The objects come from m_selectedTable, which must already exist.
        Vector  reorgVec = m_selectedTable.getReorgVector();

        TREngObjectReorg reorgObj = new TREngObjectReorg(new TRDBAccess(getEMConnection()), getLocale(),
                            getTargetDBName(), getDbUsername(),
                            getDbPassword(), getRole() );

        setCommonReorgProperties(reorgObj);

        reorgObj.setReorgObjects(reorgVec);

        // Integer.decode turns the sequence string into the script id, for example "42" into 42. A
        // sequence left empty because initializeAll never ran throws NumberFormatException here.
        int scriptId = Integer.decode(getNextSeq()).intValue();
        reorgObj.setScriptId(scriptId);

        // Generate the reorg script

        reorgObj.setConnectionDescriptor(getThickConnectionDescriptor());
        // The descriptor may throw CMUtilClientInputException when no meta connection is found;
        // generate's handler then clears the in-progress flag.
        reorgObj.setOracleHome(getOracleHome());

        // save reorg object.

        m_reorgSchemaObj = reorgObj;
        // Both fields are set before generateScript because the asynchronous callback reads
        // m_reorgObject, and saveScript(String) and cancel read m_reorgSchemaObj.
        m_reorgObject = reorgObj;

        // This bean is the listener; generationComplete(int, int, Exception) receives the final
        // status.
        reorgObj.generateScript(this); // async
    }

    /**
     * Same pattern as the schema-object variant, but the tablespace table supplies the objects
     * through setTbspcReorgProperties, and rename-tablespace may replace the scratch tablespace.
     */
    public void generateForTablespace()
    throws CMUtilAssertionException,
        TRDBAccessException,
        CMUtilClientInputException
    {

        TREngTablespaceReorg reorgTbspc = new TREngTablespaceReorg(
				new TRDBAccess(getEMConnection()),
                getLocale(),
                getTargetDBName(),
                getDbUsername(),
                getDbPassword(),
                getRole()
            );

        setCommonReorgProperties(reorgTbspc);

        // Rename applies on version 10 or later when the scratch option is c.
        // setCommonReorgProperties passes a scratch tablespace only when the option is n.
        if (getVersion10OrLater() && m_scratchTablespaceOption.equals(TABLESPACE_OPT_CURR))
        {
            reorgTbspc.setUseRenameTablespace(true);
        }

        // get the reorg objects
        // for  tablespace reorg, reorg objects are
        // maintained in the ReorgTablespacesTable

        getTablespacesTable().setTbspcReorgProperties( reorgTbspc);

        // Decoded the same way as in generateForSchemaObjects.
        int scriptId = Integer.decode(getNextSeq()).intValue();
        reorgTbspc.setScriptId(scriptId);

        reorgTbspc.setConnectionDescriptor(getThickConnectionDescriptor());
        reorgTbspc.setOracleHome(getOracleHome());


        // save reorg object.

        m_reorgTablespace = reorgTbspc;
        // Stored in both fields before the asynchronous start, for the same reason as the
        // schema-object path.
        m_reorgObject = reorgTbspc;

        reorgTbspc.generateScript( this ); // Async request

    }

    /**
     * Like generateForTablespace, but it also sets the new extent and segment management taken
     * from m_TSExtMgmt, and names the tablespace selected in the tablespaces table as the target.
     */
    public void generateForTablespaceConversion()
    throws CMUtilAssertionException,
                        TRDBAccessException,
                        CMUtilClientInputException

    {

        TREngTablespaceReorg reorgTbspc = new TREngTablespaceReorg(
				new TRDBAccess(getEMConnection()),
                getLocale(),
                getTargetDBName(),
                getDbUsername(),
                getDbPassword(),
                getRole() );

        setCommonReorgProperties( reorgTbspc);

        if (getVersion10OrLater() && m_scratchTablespaceOption.equals(TABLESPACE_OPT_CURR))
        {
            reorgTbspc.setUseRenameTablespace(true);
        }

        // Set the new tablespace attributes.

        int extentMgmtType = m_TSExtMgmt.getExtentMgmtType();

        // The type comes from the helper, which the page sets through setLocalExtentMgmtType or
        // setSelectedTbspcAttr.
        reorgTbspc.setLocalExtentManagementType(extentMgmtType);


        reorgTbspc.setLocalExtentManagement();

        // Uniform extent allocation
        if (2 == extentMgmtType)
        {
            // Size and unit are sent only for the uniform case; for other extent types the engine
            // gets no size or unit call.
            int size  = m_TSExtMgmt.getUniformExtentSize();
            reorgTbspc.setUniformExtentSize(size);

            int unit  = m_TSExtMgmt.getUniAllocSizeUnit();
            reorgTbspc.setUniformExtentUnit(unit);
        }

        // Segment type also comes from the helper, set through setAutoSegmentSpaceMgmt.
        int segmentMgmtType = m_TSExtMgmt.getSegmentSpaceMgmtType();

        reorgTbspc.setSegmentManagementType(segmentMgmtType);

        // The target is the tablespace currently selected in the tablespaces table, which must
        // already exist.
        reorgTbspc.setTargetTablespace(getTablespaceName());

        int scriptId = Integer.decode(getNextSeq()).intValue();
        reorgTbspc.setScriptId(scriptId);

        reorgTbspc.setConnectionDescriptor(getThickConnectionDescriptor());
        reorgTbspc.setOracleHome(getOracleHome());


        // save reorg object.

        m_reorgTablespace = reorgTbspc;
        m_reorgObject = reorgTbspc;

        reorgTbspc.generateScript(this); // Async request

    }



    /**
     * Listener callback at the end of asynchronous generation. It records time, status and
     * severity. On success it pulls the report and summary from m_reorgObject and picks a warning
     * by severity; on failure or an unknown status it formats an error. Non-empty text becomes
     * m_generationMessage, and the progress flag is cleared at the end.
     */
    public void generationComplete(
        int status,
        int mostSevere,
        Exception exception
    )
    {
        m_generationCompleteTime = new java.util.Date();

        m_generationStatus = status;

        m_generationSeverity = mostSevere;

        // Without an engine, the method sets the message and returns here, before the flag is
        // cleared at the end.
        if (m_reorgObject == null)
        {
            m_generationMessage = getMessage("MSG_REORG_OBJ_NOT_AVAIL");

            return;
        }

        // Stays empty for success at severity 1 or 2 and for cancel, so m_generationMessage keeps
        // the null set by generate.
        String error = "";

        // 1: successful, 2: failure, 3: cancelled
        if (status == 1 )
        {
            try
            {
                // If getImpactReport throws, both texts stay empty as generate left them. If
                // getScriptSummary throws, the report already read is kept.
                m_impactReport = m_reorgObject.getImpactReport();
                Vector vec = m_reorgObject.getScriptSummary();

                StringBuffer scriptSummary = new StringBuffer(1000);

                // Each line is preceded by a newline, so the vector ["A", "B"] gives "\nA\nB",
                // starting with a newline.
                for (int i=0; i < vec.size(); i++)
                {
                    scriptSummary.append("\n" + vec.get(i));
                }

                m_scriptSummary = scriptSummary.toString();

                // Severities 3 and 5 share the general warning text, 4 gets the resource warning,
                // and 1 or 2 add no message.
                if (mostSevere == 3)
                {
                    error = getMessage("MSG_SCRIPT_GEN_WARNING");
                }
                else if (mostSevere == 4)
                {
                    error = getMessage("MSG_SCRIPT_GEN_RSRC_WARNING");
                }
                else if (mostSevere == 5)
                {
                    error = getMessage("MSG_SCRIPT_GEN_WARNING");
                }

            }
            catch (TRDBAccessException ex)
            {
                // The exception text is inserted as argument {0} of the localized pattern.
                MessageFormat  mf = new MessageFormat(
                        getMessage("MSG_EXC_GETTING_IMPACT_RPT")
                    );

                Object[] args = { ex.getMessage() };

                error = mf.format(args);
            }
        }
        else if ( status == 3 )
        {

        }
        else if ( status == 2 )
        {
            // Without an exception the generic failure text is used; otherwise the exception
            // itself is argument {0}, which MessageFormat renders through its toString.
            if (exception == null)
            {
                error = getMessage("MSG_SCRIPT_GEN_FAILED");
            }
            else
            {
                MessageFormat  mf = new MessageFormat(
                        getMessage("MSG_SCRIPT_GEN_FAILED_EXC")
                    );

                 Object[] args = { exception };

                 error = mf.format(args);
            }
        }
        else
        {
            // The unknown status is argument {0}. MessageFormat formats it as a number for the
            // default locale, so 1234 would show as 1,234 in an English locale.
            MessageFormat  mf = new MessageFormat(
                    getMessage("MSG_SCRIPT_GEN_UNKNOWN_STATUS")
                );

            Object[] args = { new Integer(status) };

            error = mf.format(args);

        }

        // Only non-empty text replaces the message, so cancel and clean successes leave it null.
        if (error.length() > 0)
        {
            m_generationMessage = error;
        }

        // Set Process In Progress complete

        setProcessInProgress(false);
    }

    /**
     * Empty: this bean acts only on the three-argument generationComplete.
     */
    public void generationException( Exception e )
    {
    }

    /**
     * Empty as well; the three-argument overload is the one that records results.
     */
    public void generationComplete( int status )
    {
    }

    /**
     * Forwards to every engine field that is set, whatever the current type, so both may be asked
     * to cancel.
     */
    public void cancelScriptGeneration()
    {
        if (null != m_reorgSchemaObj)
        {
            m_reorgSchemaObj.cancelScriptGeneration();
        }
        if (null != m_reorgTablespace)
        {
            m_reorgTablespace.cancelScriptGeneration();
        }
    }


    /**
     * Plain setter. generate and generationComplete are the ones that change the flag during a
     * run.
     */
    public void setProcessInProgress(boolean inProgress)
    {
        m_inProgress = inProgress;
    }

    public boolean getProcessInProgress()
    {
        // Looks up the bean cached for the reorg controller; the flag
        // returned is the one of this instance.

        ReorgBean reorgBean = (ReorgBean)RootController.getCachedObject(
                        m_pageInfo,
                        ReorgController.class.getName(),
                        "reorgBean"
                    );

        return m_inProgress;
    }

    public int getGenerationStatus()
    {
        return m_generationStatus;
    }

    public int getGenerationSeverity()
    {
        return m_generationSeverity;
    }

    /**
     * Maps 1–5 to localized labels. Any other code gets the unknown label with the number
     * appended, so 7 gives that label followed by "7".
     */
    public String getGenerationSeverityText()
    {
        if (m_generationSeverity == 1)
         {
            return getMessage("ERR_LVL_NO_ERROR");
        }
        else
        {
            if (m_generationSeverity == 2)
            {
                return getMessage("ERR_LVL_INFORMATION");
            }
            else
            {
                if (m_generationSeverity == 3)
                {
                    return getMessage("ERR_LVL_WARNING");
                }
                else
                {
                    if (m_generationSeverity == 4)
                    {
                        return getMessage("ERR_LVL_RESOURCE_WARNING");
                    }
                    else
                    {
                        if (m_generationSeverity == 5)
                        {
                            return getMessage("ERR_LVL_ERROR");
                        }
                        else
                        {
                            return getMessage("ERR_LVL_UNKNOWN") + m_generationSeverity;
                        }
                    }
                }
            }
        }
    }

    public String getGenerationMessage()
    {
        return m_generationMessage;
    }

    public Exception getProcessException()
    {
        return m_processException;
    }

    /**
     * True for every code except 1 and 2, including unknown codes.
     */
    public boolean getShowGenerationSeverityInfo()
    {
        if (   m_generationSeverity == 1
            || m_generationSeverity == 2 )
         {
            return false;
        }
        else
        {
            return true;
        }

    }

    /**
     * Fixed English texts rather than bundle entries: 1–2 no problems, 3–4 warnings, 5 errors, and
     * the empty string for any other code.
     */
    public String getGenerationSeverityMsg()
    {
        if (   m_generationSeverity == 1
            || m_generationSeverity == 2 )
         {
            return "The Impact Report identified no warnings or errors during script generation.";
        }
        else
        {
            if (   m_generationSeverity == 3
                || m_generationSeverity == 4  )
            {
                return "The Impact Report identified that warnings occurred during script generation. " +
                        "Resolve the reported problems before submitting the job.";
            }
            else
            {
                if (m_generationSeverity == 5)
                {
                    return "The Impact Report identified that errors occurred during script generation. " +
                        "Resolve the reported problems before submitting the job.";
                }
                else
                {
                    return "";
                }
            }
        }

    }

    /**
     * Icon per severity; unknown codes fall back to the same info icon as 1 and 2.
     */
    public String getGenerationSeverityIcon()
    {
        if (   m_generationSeverity == 1
            || m_generationSeverity == 2 )
         {
            return "/em/images/infoicon_active.gif";
        }
        else
        {
            if (   m_generationSeverity == 3
                || m_generationSeverity == 4  )
            {
                return "/em/images/warning.gif";
            }
            else
            {
                if (m_generationSeverity == 5)
                {
                    return "/em/images/critical.gif";
                }
                else
                {
                    return "/em/images/infoicon_active.gif";
                }
            }
        }
    }

    /**
     * Delegates to m_TSExtMgmt, which must have been created by initializeAll.
     */
    public void setLocalExtentMgmtType(String type)
    {
        m_TSExtMgmt.setExtentMgmtType(type);
    }

    public String getLocalExtentMgmtType()
    {
        String type = m_TSExtMgmt.getExtentMgmtTypeText();
        return type;
    }

    /**
     * Turns the helper's boolean into the strings "true" or "false" for the page.
     */
    public String getAutoSegmentSpaceMgmt()
    {
        String autoSegSpcMgmt = "true";

        if (!m_TSExtMgmt.getAutoSegmentSpaceMgmt())
        {
            autoSegSpcMgmt = "false";
        }

        return autoSegSpcMgmt;
    }

    public void setAutoSegmentSpaceMgmt( String autoSegSpcMgmt )
    {
        // Only the exact, case-sensitive string "true" enables automatic management; any other
        // non-null text disables it.
        m_TSExtMgmt.setAutoSegmentSpaceMgmt (
            (autoSegSpcMgmt.equals("true")));
    }

    /**
     * Trims the text before passing it to the helper; a null argument throws NullPointerException
     * here.
     */
    public void setUniAllocSize(String Size)
        throws NumberFormatException
    {
        m_TSExtMgmt.setUniformExtentSize(Size.trim());
    }

    public String getUniAllocSize()
    {
        int size = m_TSExtMgmt.getUniformExtentSize();
        String sizeText = "";

        // Sizes of zero or below are shown as an empty field, so an unset size shows as blank
        // rather than 0.
        if (size > 0)
        {
            sizeText = Integer.toString(size);
        }
        return sizeText;
    }

    public void setUniAllocSizeUnit(String unit)
    {
        m_TSExtMgmt.setUniAllocSizeUnit(unit);
    }

    public String getUniAllocSizeUnit()
    {
        return m_TSExtMgmt.getUniAllocSizeUnitText();
    }

    public String[] getSizeUnitChoices()
    {
        return m_TSExtMgmt.getSizeUnitChoices();
    }

    /**
     * Copies the options held in this bean onto the engine object. Numeric strings are read as
     * decimal, as validateOptions checks them, so "010" gives 10. A non-numeric value throws
     * NumberFormatException out of this method.
     */
    private void setCommonReorgProperties(TREngTurboReorg tr)
        throws NumberFormatException
    {

        // The scratch name goes through BeanUtils.prepForSQL and is sent only for option n; with c
        // no scratch tablespace is set.
        if (m_scratchTablespaceOption.equals(TABLESPACE_OPT_NEW))
        {
            tr.setScratchTablespace(BeanUtils.prepForSQL(m_scratchTablespace));
        }

        // Online Reorganization

        if (m_reorgMethod.equals(REORG_METHOD_ONLINE))
        {
            // The rowid choice matters only with online reorganization, so it is not sent
            // otherwise.
            tr.setOnlineReorganization(true);

            tr.setOnlineRowidMethod(m_rowidMethod);
        }
        else
        {
            tr.setOnlineReorganization(false);
        }

        // Parallel Execution

        if (m_parallel)
        {
            tr.setParallelExecution(true);

            // With option d only parallel execution is enabled and no degree is set. With v, text
            // such as "8" becomes degree 8.
            if (m_parallelDegreeOption.equals(PARALLEL_DEGREE_VALUE))
            {
                tr.setParallelDegree( Integer.parseInt(m_parallelDegreeValue));
            }
        }
        else
        {
            tr.setParallelExecution(false);
        }

        // No Logging

        tr.setNologging(m_noLogging);

        // Regenerate Oracle Optimizer Statistics

        if (m_updateCBOStats)
        {
            tr.setRegenerateCBOStats(true);

            if (m_cboStatsOption.equals(CBO_STATS_COMPUTE))
            {
                // Compute is sent as -2, default estimate as -1, and a chosen percentage as
                // itself, so "25" becomes 25.
                tr.setCBOStatsSampleSize( -2 );
            }
            else // CBO_STATS_ESTIMATE
            {
                if (m_sampleSizeOption.equals(SAMPLE_SIZE_DEFAULT))
                {
                    tr.setCBOStatsSampleSize( -1 );
                }
                else
                {
                    tr.setCBOStatsSampleSize(Integer.parseInt(m_sampleSizeValue));
                }
            }
        }
        else
        {
            tr.setRegenerateCBOStats(false);
        }

        // Commit Interval

        if (m_numCommitRows)
        {
            // Text "100" gives an interval of 100 rows; a disabled interval is sent as 0.
            tr.setCommitInterval(Integer.parseInt(m_numCommitRowsValue));
        }
        else
        {
            tr.setCommitInterval(0);
        }

        // Session Parameters

        Vector vec = new Vector();
        // Reused for each parameter object added to the vector below.
        TREngSessionParameter param  = null;

        // With the policy unchanged, a changed sort size is sent twice: as sort_area_size and as
        // sort_area_retained_size, with the same integer parsed from the text, so "128" gives 128
        // for both.
        if (m_workAreaSizePolicy.equals(m_workAreaSizePolicyOrig))
        {
            // Then the work_area_size policy value is not changing.

            if (!m_sortAreaSize.equals(m_sortAreaSizeOrig))
            {
                int val = Integer.parseInt(m_sortAreaSize);

                param = new TREngSessionParameter("sort_area_size",val);

                vec.add(param);

                param = new TREngSessionParameter("sort_area_retained_size",val);

                vec.add(param);
            }
        }
        else
        {
            // Then the work_area_size policy value has changed.

            param = new TREngSessionParameter("workarea_size_policy",m_workAreaSizePolicy);

            // With the policy changed, the new policy is always sent. Sort sizes follow only when
            // the new policy is MANUAL and the size was edited.
            vec.add(param);

            if ( m_workAreaSizePolicy.equals("MANUAL") )
            {
                if (!m_sortAreaSize.equals(m_sortAreaSizeOrig))
                {
                    int val = Integer.parseInt(m_sortAreaSize);

                    param = new TREngSessionParameter("sort_area_size",val);

                    vec.add(param);

                    param = new TREngSessionParameter("sort_area_retained_size",val);

                    vec.add(param);
                }
            }
        }

        // Sent only when edited. The value is "" when initSessionParameters found no row, and then
        // matches its Orig unless the user typed one.
        if (!m_multiblockReadCount.equals(m_multiblockReadCountOrig))
        {
            int val = Integer.parseInt(m_multiblockReadCount);

            param = new TREngSessionParameter("db_file_multiblock_read_count",val);

            vec.add(param);
        }

        // With nothing changed, setSessionParameters is not called at all.
        if (vec.size() > 0)
        {
            tr.setSessionParameters(vec);
        }
    }

    public String getImpactReport()
    {
        return m_impactReport;
    }

    /**
     * An empty string means no report: generate resets it, and only a successful callback fills
     * it.
     */
    public boolean getImpactReportAvailable()
    {
        if ( m_impactReport.equals("") )
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public String getScriptSummary()
    {
        return m_scriptSummary;
    }

    public boolean getScriptSummaryAvailable()
    {
        if ( m_scriptSummary.equals("") )
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public void setReportType( String reportType )
    {
        m_reportType = reportType;
    }

    public String getReportType()
    {
        return m_reportType;
    }

    /**
     * The storage tab is hidden only when the subpartitions table exists and has rows; an
     * uncreated table counts as none.
     */
    public boolean getIncludeStorageTab()
    {
        // if it has subpartitions, do not display storage tab

        if ( (m_depSubPartitionsTable != null)
             && (m_depSubPartitionsTable.getRowCount() > 0)
           )
            {
                return false;
            }
        else
            {
                return true;
            }
    }

    public boolean getIncludeIOTAttributes()
    {
        // getSelectedTable creates the selected table when needed before the IOT check.
        if ( (getSelectedTable().isSelectedIOTTable() ))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Created on first use with this bean as owner; getSelection relies on this having run.
     */
    public ReorgSelectionTable  getSelectionTable()
    {
        if (m_selectionTable == null)
        {
            m_selectionTable = new ReorgSelectionTable( this );

        }

        return m_selectionTable;
    }

    /**
     * Reads m_selectionTable without creating it.
     */
    public ListDataObjectList getSelection()
    {
        return m_selectionTable.getSelection();

    }

    public String getSearchType()
    {
        return m_searchType;
    }

    public void setSearchType(String  searchType)
    {
          m_searchType = searchType;
    }

    public String getSearchSchema()
    {
        return m_searchSchema;
    }

    public void setSearchSchema(String  searchSchema)
    {
          m_searchSchema = searchSchema.trim();
    }

    public String getSearchObjectName()
    {
        return m_searchObjectName;
    }

    public void setSearchObjectName(String  searchObjectName)
    {
          m_searchObjectName = searchObjectName.trim();
    }

    public String getSearchTablespace()
    {
        return m_searchTablespace;
    }

    public void setSearchTablespace(String  searchTablespace)
    {
          m_searchTablespace = searchTablespace.trim();
    }

    public String getSearchSize()
    {
        return m_searchSize;
    }

    public void setSearchSize(String  searchSize)
    {
          m_searchSize = searchSize.trim();
    }

    public String getSearchPartitionObjectName()
    {
        return m_searchPartitionObjectName;
    }

    public void setSearchPartitionObjectName(String name)
    {
          m_searchPartitionObjectName = name.trim();
    }

    public boolean isSearchExact()
    {
        return m_searchExact;
    }

    public void setSearchExact(boolean value)
    {
          m_searchExact = value;
    }

    public String getResultsHeader()
    {
        return m_resultsHeader;
    }

    public void setResultsHeader(String header)
    {
          m_resultsHeader = header;
    }

    /**
     * Restores the same search type and header that initializeAll sets, and clears every other
     * criterion.
     */
    public void initializeSearchAttributes()
    {
        m_searchType  = getMessage("ALL_TYPES");
        m_searchSchema = "";
        m_searchObjectName = "";
        m_searchTablespace = "";
        m_searchSize = "";
        m_searchPartitionObjectName = "";
        m_searchExact = false;
        m_resultsHeader = getMessage("MSG_AVAIL_OBJ");
    }

    public String  getLaunchType()
    {
        return m_launchType;
    }

    public void  setLaunchType(String  type)
    {
        m_launchType = type;
    }

    public String getReorgType()
    {
        return m_reorgType;
    }

    /**
     * A real type change drops the cached impact report table and both texts. The scratch option
     * is then reset for the new type, so on a pre-10 database type t selects n, and
     * validateOptions then requires a scratch name.
     */
    public void setReorgType(String reorgType)
    {
        if ((null != m_impactReportTable) && !m_reorgType.equals(reorgType))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
            m_impactReport = "";
            m_scriptSummary = "";
        }

        m_reorgType = reorgType;

        if (m_reorgType.equals(REORG_TYPE_SCHEMA_OBJ))
        {
            m_scratchTablespaceOption = TABLESPACE_OPT_CURR;
        }
        else // tablespace or tablespace conversion
        {
            if (getVersion10OrLater())
            {
                m_scratchTablespaceOption = TABLESPACE_OPT_CURR;
            }
            else
            {
                m_scratchTablespaceOption = TABLESPACE_OPT_NEW;
            }
        }
    }

    public String getTablesTablespaceOption()
    {
        return m_globalTablesTablespaceOption;
    }

    public void setTablesTablespaceOption(String  option)
    {
        m_globalTablesTablespaceOption = option;
    }

    public String getIndexesTablespaceOption()
    {
        return m_globalIndexesTablespaceOption;
    }

    public void setIndexesTablespaceOption(String  option)
    {
        m_globalIndexesTablespaceOption = option;
    }

    public String getScratchTablespaceOption()
    {
        return m_scratchTablespaceOption;
    }

    /**
     * Drops the cached report table only on a real change of option.
     */
    public void setScratchTablespaceOption(String  option)
    {
        if ((null != m_impactReportTable) && !m_scratchTablespaceOption.equals(option))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_scratchTablespaceOption = option;
    }

    public String getTablesTablespace()
    {
        return m_globalTablesTablespace;
    }

    public void setTablesTablespace(String tablespace)
    {
        // Same suffix stripping as setSelectedDest, for example "TOOLS (DICT/MANUAL)" becomes
        // "TOOLS".
        int index = tablespace.indexOf("(");

        if (index > 0) //TABLESPACE(DICT/MANUAL)
        {
            m_globalTablesTablespace = tablespace.substring(0, index).trim();
        }
        else
        {
            m_globalTablesTablespace = tablespace.trim();
        }
    }

    public String getIndexesTablespace()
    {
        return m_globalIndexesTablespace;
    }

    public void setIndexesTablespace(String tablespace)
    {
        int index = tablespace.indexOf("(");

        if (index > 0) // TABLESPACE(DICT/MANUAL)
        {
            m_globalIndexesTablespace = tablespace.substring(0, index).trim();
        }
        else
        {
            m_globalIndexesTablespace = tablespace.trim();
        }
    }

    public String getScratchTablespace()
    {
        return m_scratchTablespace;
    }

    public void setScratchTablespace(String tablespace)
    {
        if ((null != m_impactReportTable) && !m_scratchTablespace.equals(tablespace.trim()))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        // Extract tablespace name from a string like:
        //   TABLESPACE (MANUAL/AUTO)

        int index = tablespace.indexOf("(");

        // A leading "(" (index 0) is not treated as a suffix, so such text is only trimmed.
        if (index > 0)
        {
            m_scratchTablespace = tablespace.substring(0, index).trim();
        }
        else
        {
            m_scratchTablespace = tablespace.trim();
        }
    }

    public int getTableBlocksize()
    {
        return m_tableBlocksize;
    }

    public void setTableBlocksize(int size)
    {
        m_tableBlocksize = size;
    }

    public void setSelectedTbspcInfo(String  name, String  mgmt)
    {
        m_selectedTbspcName = name;
        m_selectedTbspcMgmt = mgmt;
    }

    public String getSelectedTbspcName()
    {
        return m_selectedTbspcName;
    }

    public String getSelectedTbspcMgmt()
    {
        return m_selectedTbspcMgmt;
    }

    public void setSelectedSchema(String schema)
    {
        m_selectedSchema = schema;
    }

    public String getSelectedSchema()
    {
        return m_selectedSchema;
    }

    /**
     * Must be set before generation, since getThickConnectionDescriptor reads the meta connection
     * manager from it.
     */
    public void setSession(HttpSession session)
    {
        m_session = session;
    }

    public HttpSession getSession()
    {
        return m_session;
    }

    public String getreorgMethod()
    {
        return m_reorgMethod;
    }

    public void setReorgMethod(String reorgMethod)
    {
        // Like every option setter here, it drops the cached impact report table only when the
        // value really changes, so resubmitting the same values keeps the table.
        if ((null != m_impactReportTable) && !m_reorgMethod.equals(reorgMethod))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_reorgMethod = reorgMethod;
    }

    public boolean getRowidMethod()
    {
        return m_rowidMethod;
    }

    public void setRowidMethod(boolean value)
    {
        if ((null != m_impactReportTable) && (m_rowidMethod != value))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_rowidMethod = value;
    }

    public boolean getParallel()
    {
        return m_parallel;
    }

    public void setParallel(boolean value)
    {
        if ((null != m_impactReportTable) && (m_parallel != value))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_parallel = value;
    }

    public boolean getNoLogging()
    {
        return m_noLogging;
    }

    public void setNoLogging(boolean value)
    {
        if ((null != m_impactReportTable) && (m_noLogging != value))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_noLogging = value;
    }

    public boolean getNumCommitRows()
    {
        return m_numCommitRows;
    }

    public void setNumCommitRows(boolean value)
    {
        if ((null != m_impactReportTable) && (m_numCommitRows != value))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_numCommitRows = value;
    }

    public String getNumCommitRowsValue()
    {
        return m_numCommitRowsValue;
    }

    public void setNumCommitRowsValue(String value)
    {
        // The comparison and the stored value both use the trimmed text, so " 100 " matches "100"
        // and keeps the table.
        if ((null != m_impactReportTable) && !m_numCommitRowsValue.equals(value.trim()))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_numCommitRowsValue = value.trim();
    }

    public boolean getUpdateCBOStats()
    {
        return m_updateCBOStats;
    }

    public void setUpdateCBOStats(boolean value)
    {
        if ((null != m_impactReportTable) && (m_updateCBOStats != value))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_updateCBOStats = value;
    }

    public String getParallelDegreeOption()
    {
        return m_parallelDegreeOption;
    }

    public void setParallelDegreeOption(String value)
    {
        if ((null != m_impactReportTable) && !m_parallelDegreeOption.equals(value.trim()))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_parallelDegreeOption = value;
    }

    public String getParallelDegreeValue()
    {
        return m_parallelDegreeValue;
    }

    public void setParallelDegreeValue(String value)
    {
        if ((null != m_impactReportTable) && !m_parallelDegreeValue.equals(value.trim()))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_parallelDegreeValue = value.trim();
    }

    public String getCboStatsOption()
    {
        return m_cboStatsOption;
    }

    public void setCboStatsOption(String value)
    {
        if ((null != m_impactReportTable) && !m_cboStatsOption.equals(value))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_cboStatsOption = value;
    }

    public String getSampleSizeOption()
    {
        return m_sampleSizeOption;
    }

    public void setSampleSizeOption(String value)
    {
        if ((null != m_impactReportTable) && !m_sampleSizeOption.equals(value))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_sampleSizeOption = value;
    }

    public String getSampleSizeValue()
    {
        return m_sampleSizeValue;
    }

    public void setSampleSizeValue(String value)
    {
        if ((null != m_impactReportTable) && !m_sampleSizeValue.equals(value.trim()))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_sampleSizeValue = value.trim();
    }

    public String getScheduleType()
    {
        return m_scheduleType;
    }

    public void setScheduleType(String  scheduleType)
    {
        m_scheduleType = scheduleType;
    }

    public void setTargetDBName(String  DBName)
    {
        m_targetDBName = DBName;
    }

    public String getTargetDBName()
    {
        return m_targetDBName;
    }

    public void setTargetType(String type)
    {
        m_targetType = type;
    }

    public String getTargetType()
    {
        return m_targetType;
    }

    public void setDbUsername(String username)
    {
        m_DBUsername = username.trim();
    }

    public String getDbUsername()
    {
        return m_DBUsername;
    }

    public void setDbPassword(String password)
    {
        m_DBPassword = password.trim();
    }

    public String getDbPassword()
    {
        return m_DBPassword;
    }

    public void setOracleHome(String  oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public void setOracleSid(String  oracleSid)
    {
        m_oracleSid = oracleSid;
    }

    public String getOracleSid()
    {
        return m_oracleSid;
    }

    public void setHostUsername(String username)
    {
        m_hostUsername = username.trim();
    }

    public String getHostUsername()
    {
        return m_hostUsername;
    }

    public void setHostPassword(String password)
    {
        m_hostPassword = password.trim();
    }

    public String getHostPassword()
    {
        return m_hostPassword;
    }

    /**
     * Returns ten asterisks when a password is held and "" otherwise, so a page bound to this
     * property shows a mask instead of the value.
     */
    public String getSecretHostPassword()
    {
        if ( m_hostPassword.equals("") )
        {
            return "";
        }
        else
        {
            return "**********";
        }
    }

    public void setSecretHostPassword(String password)
    {
        // A null or the unchanged mask keeps the stored password, so a form that posts the mask
        // back does not overwrite it; any other text replaces it, trimmed.
        if ( (password == null)
             || password.trim().equals("**********") )
        {
            return;
        }
        else
        {
            setHostPassword( password.trim() );
        }

    }

    public String getSecretDbPassword()
    {
        if ( m_DBPassword.equals("") )
        {
            return "";
        }
        else
        {
            return "**********";
        }
    }

    public void setSecretDbPassword(String password)
    {
        if ( (password == null)
             || password.trim().equals("**********") )
        {
            return;
        }
        else
        {
            setDbPassword( password.trim() );
        }

    }

    /**
     * Trims the text and removes a trailing .sql in any letter case. For example,
     * "/tmp/Reorg42.SQL" is stored as "/tmp/Reorg42", and getScriptName then returns
     * "/tmp/Reorg42.sql".
     */
    public void setScriptName(String script)
    {
        m_scriptName = script.trim();

        String tmp = m_scriptName.toLowerCase();

        if (tmp.endsWith(".sql"))
        {
            m_scriptName = m_scriptName.substring(0,m_scriptName.length()-4);
        }
    }

    public String getScriptName()
    {
        return  m_scriptName + ".sql";
    }

    /**
     * The spool file shares the script's stem, for example reorg42.log beside reorg42.sql.
     */
    public String getSpoolName()
    {
        return  m_scriptName + ".log";
    }

    public void setPageInfo(PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;
    }

    /**
     * Returns null when the connection service fails, since getRepositoryConnection only logs the
     * SQLException.
     */
    public Connection getRepConnection()
    {
        return getRepositoryConnection(m_pageInfo);
    }

    public String getNextSeq()
    {
        return m_nextSeq;
    }

    /**
     * Trimmed and upper-cased with the bean's locale, like the default job name built in
     * initializeAll.
     */
    public void setJobName(String jobName)
    {
        m_jobName = jobName.trim().toUpperCase(getLocale());
    }

    public String getJobName()
    {
        return m_jobName;
    }

    public void setJobDescription(String desc)
    {
        m_jobDescription = desc.trim();
    }

    public String getJobDescription()
    {
        return m_jobDescription;
    }

    public void setStartDate(Calendar date)
    {
        m_startDate = date;
    }

    public Calendar getStartDate()
    {
        return m_startDate;
    }

    public void setStartTime(String time)
    {
        m_startTime = time;
    }

    public String getStartTime()
    {
        return m_startTime;
    }

    public void setRole(String  role)
    {
        m_role = role;
    }

    public String getRole()
    {
        return m_role;
    }

    public void setTNS(String  tns)
    {
        m_TNS = tns;
    }

    public String getTNS()
    {
        return m_TNS;
    }

    /*
     * Get Repository connection
     */
    private EMConnection getRepositoryConnection(PageInfo pageInfo)
    {
        // The connection service is found through the servlet context of the page info, and the
        // connection is obtained for its request.
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
            pageInfo.getServletContext(),
            ConnectionService.class.getName()
        );

        EMConnection conn = null;
        try
        {
            conn = (EMConnection)
                    connSrv.getConnection(pageInfo.getServletRequest() );
        }
        catch ( SQLException e )
        {
            // The failure is only logged, so callers receive null and must cope with it.
            if (s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error("ReorgBean.getRepositoryConnection(): Exception: " +
                    e.getMessage());
            }
        }

        return conn;
    }

    /**
     * Saves through the engine object that matches the current reorg type: the schema-object
     * engine for schema objects, the tablespace engine for both tablespace types. Failures are
     * logged at debug level and thrown on to the caller.
     */
    public void saveScript( String  filename)
        throws TRDBAccessException, IOException, CMUtilAssertionException
    {
        try
        {
            // The engine field for the current type must have been set by an earlier generation of
            // that type. An unmatched type code saves nothing and throws nothing.
            if (m_reorgType.equals(REORG_TYPE_SCHEMA_OBJ))
            {
                m_reorgSchemaObj.saveScript(filename, getSpoolName());
            }
            else if (m_reorgType.equals(REORG_TYPE_TABLESPACE))
            {
                m_reorgTablespace.saveScript(filename, getSpoolName());
            }
            else if (m_reorgType.equals(REORG_TYPE_CONVRT_TABLESPACE))
            {
                m_reorgTablespace.saveScript(filename, getSpoolName());
            }
        }
        catch (TRDBAccessException e)
        {
            if (s_log.isEnabledFor(Priority.DEBUG))
            {
                s_log.debug("TRDBAccessException in saveScript() -> " + e.getMessage());
            }
            throw e;
        }
        catch (IOException e)
        {
            if (s_log.isEnabledFor(Priority.DEBUG))
            {
                s_log.debug("IOException in saveScript() -> " + e.getMessage());
            }
            throw e;
        }
        catch (CMUtilAssertionException e)
        {
            if (s_log.isEnabledFor(Priority.DEBUG))
            {
                s_log.debug("CMUtilAssertionException in saveScript() -> " + e.getMessage());
            }
            throw e;
        }
    }

    /**
     * Writes through m_reorgObject whatever the type, and reports failures as text instead of
     * throwing. A null result means the save succeeded.
     */
    public String saveScript( String  filename, String  spoolFileName)
    {
        try
        {
            m_reorgObject.saveScript(filename, spoolFileName);
            return null;
        }
        catch (TRDBAccessException e)
        {
            return "TRDBAccessException saving script: " + e.getMessage();
        }
        catch (IOException e)
        {
            return "IOException saving script: " + e.getMessage();
        }
        catch (CMUtilAssertionException e)
        {
            return "CMUtilAssertionException saving script: " + e.getMessage();
        }
    }

    public void setJobURL(String jobURL)
    {
        m_jobURL = jobURL.trim();
    }

    public String getJobURL()
    {
        return m_jobURL;
    }

    public ReorgOverflowSegmentTable getDepOverflowSegmentTable()
    {
        if (m_depOverflowSegmentTable == null)
        {
            m_depOverflowSegmentTable = new ReorgOverflowSegmentTable(this);
        }

        return m_depOverflowSegmentTable;
    }

    /**
     * True only when the table was created and has rows. This check never creates the table.
     */
    public boolean getDepOverflowSegmentAvailable()
    {
        if (    (m_depOverflowSegmentTable != null )
            &&  (m_depOverflowSegmentTable.getRowCount() != 0 ) )
        {
            return true;
        }
        else
        {
            return false;
        }
     }

    public ReorgLOBColumnsTable getDepLOBColumnsTable()
    {
        if (m_depLOBColumnsTable == null)
        {
            m_depLOBColumnsTable = new ReorgLOBColumnsTable(this);
        }

        return m_depLOBColumnsTable;
    }

    public boolean getDepLOBColumnsAvailable()
    {
        if (    (m_depLOBColumnsTable != null )
            &&  (m_depLOBColumnsTable.getRowCount() != 0 ) )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public ReorgSubPartitionsTable getDepSubPartitionsTable()
    {
        if (m_depSubPartitionsTable == null)
        {
            m_depSubPartitionsTable = new ReorgSubPartitionsTable(this);
        }

        return m_depSubPartitionsTable;
    }

    public boolean getDepSubPartitionsAvailable()
    {
        if (    (m_depSubPartitionsTable != null )
            &&  (m_depSubPartitionsTable.getRowCount() != 0 ) )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Nulling the field makes the next getDepSubPartitionsTable build a new table.
     */
    public void initDepSubPartitionsTable()
    {
        m_depSubPartitionsTable = null;
    }

    public String[] getMgmtVector(String tablespace)
    {
        // A name starting with a quote loses its first and last characters, so "\"Users\"" becomes
        // Users before the lookup.
        if (tablespace != null && tablespace.startsWith("\""))
        {
            tablespace = tablespace.substring(1, tablespace.length()-1);
        }

        // Returns { extent_mgmt, segment_mgmt, tbspc_found_name  }

        String[] vec = new String[3];
        vec[0] = "";
        vec[1] = "";
        vec[2] = "";

        // Null or empty input returns three empty strings; otherwise column 0 of the tablespaces
        // table is matched exactly. On a match the result is column 2, column 3 and the name, and
        // a later duplicate row overrides an earlier one.
        if ( tablespace != null && !tablespace.equals("") )
        {
            TableUIDataSource ds = getTablespacesTable();

            // getTablespacesTable creates the table if needed before this scan.
            for (int i=0; i < ds.getRowCount(); i++)
            {
                if ( tablespace.equals(ds.getDataAt(i,0)))
                {
                    vec[0] = (String)ds.getDataAt(i,2);
                    vec[1] = (String)ds.getDataAt(i,3);
                    vec[2] = tablespace;
                }
            }
        }

        return vec;
    }

    /**
     * For each available dependent table, copies the destination typed in column 2 of row i, with
     * its looked-up extent and segment management, into row i of the matching attribute table.
     * Unknown names are recorded in errors and copied anyway.
     */
    public void updateDependentObjects( Hashtable errors)
    {
        //
        // Update Overflow Segment Destination / Tablespace by object.
        //

        if (getDepOverflowSegmentAvailable())
        {
            for (int i=0; i < m_depOverflowSegmentTable.getRowCount(); i++)
            {
                String dest = (String)m_depOverflowSegmentTable.getDataAt(i,2);

                String[]  vec = getMgmtVector(dest);

                // An empty extent value means the name was not found. The destination text is the
                // key, so two rows with the same unknown name leave one entry.
                if (vec[0].equals(""))
                {
                    errors.put(dest, getMessage("MSG_UNKNOWN_TABLESPACE"));
                }

                m_overflowSegmentTable.setDataAt(i,ReorgObjectAttrTable.COL_TABLESPACE,dest);
                m_overflowSegmentTable.setDataAt(i,ReorgObjectAttrTable.COL_EXTENT_MGMT,vec[0]);
                m_overflowSegmentTable.setDataAt(i,ReorgObjectAttrTable.COL_SEGMENT_MGMT,vec[1]);

            }

            m_overflowSegmentTable.setAttributesRWStatus();
        }

        //
        // Update LOB Destination / Tablespace by column.
        //

        if (getDepLOBColumnsAvailable())
        {
            for (int i=0; i < m_depLOBColumnsTable.getRowCount(); i++)
            {
                String dest = (String)m_depLOBColumnsTable.getDataAt(i,2);

                String[]  vec = getMgmtVector(dest);

                if (vec[0].equals(""))
                {
                    errors.put(dest, getMessage("MSG_UNKNOWN_TABLESPACE"));
                }

                m_lobColumnsTable.setDataAt(i,ReorgObjectAttrTable.COL_TABLESPACE,dest);
                m_lobColumnsTable.setDataAt(i,ReorgObjectAttrTable.COL_EXTENT_MGMT,vec[0]);
                m_lobColumnsTable.setDataAt(i,ReorgObjectAttrTable.COL_SEGMENT_MGMT,vec[1]);
            }

            m_lobColumnsTable.setAttributesRWStatus();
        }

        //
        // Update Subpartition Destination / Tablespace by subpartition
        //

        if (getDepSubPartitionsAvailable())
        {
            // Subpartition rows go to the table-partitions or index-partitions attribute table
            // according to the selected type.
            String type = getSelectedTable().getSelectedType();

            ReorgObjectAttrTable tbl = null;

            // For any other type the method returns; since this is the last block, nothing else is
            // skipped.
            if (type.equals("Table Partition"))
            {
                tbl = m_tablePartitionsTable;
            }
            else if (type.equals("Index Partition"))
            {
                tbl = m_indexPartitionsTable;
            }
            else
            {
                // ABORT

                return;
            }

            for (int i=0; i < m_depSubPartitionsTable.getRowCount(); i++)
            {
                String dest = (String)m_depSubPartitionsTable.getDataAt(i,2);

                String[]  vec = getMgmtVector(dest);

                if (vec[0].equals(""))
                {
                    errors.put(dest, getMessage("MSG_UNKNOWN_TABLESPACE"));
                }

                tbl.setDataAt(i,ReorgObjectAttrTable.COL_TABLESPACE,dest);
                tbl.setDataAt(i,ReorgObjectAttrTable.COL_EXTENT_MGMT,vec[0]);
                tbl.setDataAt(i,ReorgObjectAttrTable.COL_SEGMENT_MGMT,vec[1]);
            }

            tbl.setAttributesRWStatus();
        }

    }

    /**
     * Clears every dependent table, then rebuilds the ones for a selected Table, Table Partition
     * or Index Partition. Each section populates the dependent table, creates the attribute pair
     * and fills both from a dictionary query. When the selected object was already edited, the
     * engine's stored settings are merged into the current table.
     */
    public void initializeDependentObjects() throws SQLException
    {
        m_depOverflowSegmentTable = null;
        m_depLOBColumnsTable = null;
        m_depSubPartitionsTable = null;
        m_overflowSegmentTable = null;
        m_overflowSegmentTableOrig = null;
        m_tablePartitionsTable = null;
        m_tablePartitionsTableOrig = null;
        m_lobColumnsTable = null;
        m_lobColumnsTableOrig = null;
        m_indexPartitionsTable = null;
        m_indexPartitionsTableOrig = null;

        // Generate the list of Dependent Objects

        String type = getSelectedTable().getSelectedType();

        // Other object types keep all dependent tables null, so every availability getter returns
        // false.
        if ( !type.equals("Table" )
             && !type.equals("Table Partition")
             && !type.equals("Index Partition") )
        {
            return;
        }

        // Break the name into parts

        String qname = getSelectedTable().getSelectedName();

        // The qualified name must contain a dot; without one, substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        int dot1 = qname.indexOf(".");

        String schema = qname.substring(0, dot1);

        String name = qname.substring(dot1+1);

        String partition = null;

        // A second dot marks a partition. For example, "SCOTT.EMP.P1" gives schema SCOTT, name EMP
        // and partition P1, while "SCOTT.EMP" leaves the partition null.
        int dot2 = name.indexOf(".");

        if (dot2 != -1)
        {
            partition = name.substring(dot2+1);
            name      = name.substring(0,dot2);
        }

        if (type.equals("Table" ))
        {
            // Setup the overflow segment table.

            getDepOverflowSegmentTable().populate();

            // Called for its side effect of creating the overflow attribute pair, which the loop
            // below fills.
            getOverflowSegmentTable();

            String sql = null;
            String[] bindings = null;

            // Both variants select fifteen columns in the same order, with sizes divided by 1024
            // into KB and freelists mapped 0 to 1 and null to -1. The older variant puts the
            // literal 'MANUAL' in the segment-management column.
            if (getVersion90OrLater())
            {
                sql = "select b.table_name, b.tablespace_name, t.extent_management, t.segment_space_management, b.pct_free, b.pct_used, b.ini_trans, b.max_trans, b.initial_extent/1024, b.next_extent/1024, b.pct_increase, b.min_extents, b.max_extents, decode(b.freelists, 0, 1, null, -1, b.freelists), decode(b.freelist_groups, 0, 1, null, -1, b.freelist_groups) "
                          + "from sys.dba_tables b, sys.dba_tablespaces t where b.owner=? and b.iot_name=? and b.iot_type='IOT_OVERFLOW' and b.tablespace_name=t.tablespace_name ";
            }
            else
            {
                sql = "select b.table_name, b.tablespace_name, t.extent_management, 'MANUAL', b.pct_free, b.pct_used, b.ini_trans, b.max_trans, b.initial_extent/1024, b.next_extent/1024, b.pct_increase, b.min_extents, b.max_extents, decode(b.freelists, 0, 1, null, -1, b.freelists), decode(b.freelist_groups, 0, 1, null, -1, b.freelist_groups) "
                          + "from sys.dba_tables b, sys.dba_tablespaces t where b.owner=? and b.iot_name=? and b.iot_type='IOT_OVERFLOW' and b.tablespace_name=t.tablespace_name ";
            }

            bindings = new String[2];
            bindings[0] = schema; // b.owner
            bindings[1] = name;   // b.iot_name

            // The attribute table's column count is passed with the query and bounds the copy
            // loop, so the select list follows that table's column order.
            List rows = getEMConnection().executeQuery( sql,
                                                        bindings,
                                                        m_overflowSegmentTable.getColumnCount() );

            for (int i = 0; i < rows.size(); i++)
            {
                String[] resultRow = (String[])rows.get(i);

                // Both tables grow by one row per result, so row i holds the same dictionary
                // values in each.
                m_overflowSegmentTable.addRows(1);
                m_overflowSegmentTableOrig.addRows(1);

                for (int j = 0; j < m_overflowSegmentTable.getColumnCount(); j++)
                {
                    m_overflowSegmentTable.setDataAt(i, j, resultRow[j]);
                    m_overflowSegmentTableOrig.setDataAt(i, j, resultRow[j]);
                }
            }

            // Only an already edited object has engine settings to merge. They go into row 0 of
            // the current table, while the Orig twin keeps the dictionary values.
            if (getSelectedTable().isSelectedModified())
            {
                TREngObject obj = (TREngObject)getSelectedTable().getSelectedReorgObject();

                if (obj.getReorganizeOverflow())
                {
                    m_depOverflowSegmentTable.mergeStorage(0, obj, m_overflowSegmentTable);
                }
            }

            m_overflowSegmentTable.setAttributesRWStatus();
        }

        // Setup the overflow segment table for table partition.

        if ( type.equals("Table Partition" ))
        {
            getDepOverflowSegmentTable().populate();

            getOverflowSegmentTable();

            // Runs only when the dependent table found an overflow segment. Its first cell, the
            // overflow segment name, is bound as p.table_name together with the partition name.
            if (getDepOverflowSegmentTable().getRowCount() > 0 )
            {
                String overflow = (String) getDepOverflowSegmentTable().getDataAt(0, 0);

                String sql = null;
                String[] bindings = null;

                if (getVersion90OrLater())
                {
                    sql = "select p.table_name, p.tablespace_name, t.extent_management, t.segment_space_management, p.pct_free, p.pct_used, p.ini_trans, p.max_trans, p.initial_extent/1024, p.next_extent/1024, p.pct_increase, p.min_extent, p.max_extent, decode(p.freelists, 0, 1, null, -1, p.freelists), decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) "
                            + "from sys.dba_tab_partitions p, sys.dba_tablespaces t where p.table_owner=? and p.table_name=? and p.partition_name=? and p.tablespace_name=t.tablespace_name ";
                }
                else
                {
                    sql = "select p.table_name, p.tablespace_name, t.extent_management, 'MANUAL', p.pct_free, p.pct_used, p.ini_trans, p.max_trans, p.initial_extent/1024, p.next_extent/1024, p.pct_increase, p.min_extent, p.max_extent, decode(p.freelists, 0, 1, null, -1, p.freelists), decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) "
                        + "from sys.dba_tab_partitions p, sys.dba_tablespaces t where p.table_owner=? and p.table_name=? and p.partition_name=? and p.tablespace_name=t.tablespace_name ";
                }

                // Three placeholders bound in order: owner, overflow segment name, partition.
                bindings = new String[3];
                bindings[0] = schema;     //p.table_owner
                bindings[1] = overflow;   //p.table_name
                bindings[2] = partition;  //p.partition_name

                List rows = getEMConnection().executeQuery(sql, bindings, m_overflowSegmentTable.getColumnCount());

                for (int i = 0; i < rows.size(); i++)
                {
                    String[] resultRow = (String[])rows.get(i);

                    m_overflowSegmentTable.addRows(1);
                    m_overflowSegmentTableOrig.addRows(1);

                    for (int j = 0; j < m_overflowSegmentTable.getColumnCount(); j++)
                    {
                        m_overflowSegmentTable.setDataAt(i, j, resultRow[j]);
                        m_overflowSegmentTableOrig.setDataAt(i, j, resultRow[j]);
                    }
                }

                if (getSelectedTable().isSelectedModified())
                {
                    TREngPartition obj = (TREngPartition)getSelectedTable().getSelectedReorgObject();

                    if (obj.getReorganizeOverflow())
                    {
                        m_depOverflowSegmentTable.mergeStorage(0, obj, m_overflowSegmentTable);
                    }
                }

                m_overflowSegmentTable.setAttributesRWStatus();
            }
        }

        // Set up the LOB Columns table.
        // Includes partitioned objects

        if ((type.equals("Table")) || (type.equals("Table Partition")))
        {
            // LOB columns apply to tables and table partitions alike; the section creates the LOB
            // attribute pair before querying.
            getDepLOBColumnsTable().populate();

            getLobColumnsTable();

            String sql = null;
            String[] bindings = null;

            if (type.equals("Table"))
            {
                // The table query binds owner and table name. Sizes come from block counts times
                // the tablespace block size, divided by 1024 into KB.
                sql = "select lob.column_name, ts.name, decode(ts.bitmapped, 0, 'DICTIONARY', 'LOCAL'), decode(bitand(ts.flags,32), 32, 'AUTO', 'MANUAL'), (seg.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), seg.extsize * ts.blocksize) /1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), seg.extpct), seg.minexts, seg.maxexts, decode(bitand(ts.flags, 32), 32, -1, decode(seg.lists, 0, 1, seg.lists)), decode(bitand(ts.flags, 32), 32, -1, decode(seg.groups, 0, 1, seg.groups)), lob.chunk, lob.pctversion, lob.in_row "
                + "from sys.dba_lobs lob, sys.user$ u, sys.obj$ o, sys.seg$ seg, sys.ts$ ts, sys.lob$ so where lob.owner=? and lob.table_name=? and u.name=lob.owner and u.user#=seg.user# and o.name=lob.segment_name and ts.ts#=seg.ts# and so.ts# = ts.ts# and seg.file# = so.file# and seg.block# = so.block# and seg.ts# = so.ts# and o.obj# = so.lobj# and o.type# = 21";

                // Bind Variables
                bindings = new String[2];
                bindings[0] = schema; //lob.owner
                bindings[1] = name;   //lob.table_name

            }
            else
            {
                sql = "select  decode(bitand(c.property, 1), 1, a.name, c.name) column_name,  ts.name tablespace_name,  decode(ts.bitmapped, 0, 'DICTIONARY', 'LOCAL') extent_management,  decode(bitand(ts.flags,32), 32,'AUTO', 'MANUAL')  segment_space_management,  (s.iniexts * ts.blocksize)/1024,  decode(bitand(ts.flags, 3), 1, to_number(NULL),  s.extsize * ts.blocksize)/1024,  decode(bitand(ts.flags, 3), 1, to_number(NULL),s.extpct),  s.minexts,  s.maxexts,  decode(s.lists, 0, 1, null,-1,s.lists),  decode(s.groups, 0, 1, null,-1,s.groups),  lf.chunk * ts.blocksize,  lf.pctversion$,  decode(lf.fragpro, 0, 'NO', 'YES') from   sys.obj$ o, sys.col$ c,  sys.lob$ l, sys.obj$ lo,  sys.lobfrag$ lf, sys.obj$ lpo,  sys.obj$ po, sys.obj$ lipo,  sys.partobj$ pobj,  sys.ts$ ts, sys.seg$ s, sys.user$ u, sys.attrcol$ a where   u.name = ?  and o.name = ?  and po.subname = ?  and o.owner# = u.user#  and pobj.obj# = o.obj#  and mod(pobj.spare2, 256) = 0  and o.obj# = c.obj#  and c.obj# = l.obj#  and c.intcol# = l.intcol#  and l.lobj# = lo.obj#  and l.lobj# = lf.parentobj#  and lf.tabfragobj# = po.obj#  and lf.fragobj# = lpo.obj#  and lf.indfragobj# = lipo.obj#  and ts.ts# = s.ts#  and lf.file# = s.file#  and lf.block# = s.block#  and lf.ts# = ts.ts#  and bitand(c.property,32768) != 32768           /* not unused column */  and c.obj# = a.obj#(+) and c.intcol# = a.intcol#(+) union all  select   decode(bitand(c.property, 1), 1, a.name, c.name),  ts.name,  decode(ts.bitmapped, 0, 'DICTIONARY', 'LOCAL'),  decode(bitand(ts.flags,32), 32,'AUTO', 'MANUAL'),  decode(lcp.definiexts, NULL, 0, lcp.definiexts)/1024,  decode(lcp.defextsize, NULL, 0, lcp.defextsize)/1024,  decode(lcp.defextpct,  NULL, to_number(NULL), lcp.defextpct),  decode(lcp.defminexts, NULL, to_number(NULL), lcp.defminexts),  decode(lcp.defmaxexts, NULL, to_NUMBER(NULL), lcp.defmaxexts),  decode(decode(lcp.deflists,   NULL, 'DEFAULT',  lcp.deflists),0,1,lcp.deflists),  decode(decode(lcp.defgroups,  NULL, 'DEFAULT',  lcp.defgroups),0,1,lcp.defgroups),  lcp.defchunk,  lcp.defpctver$,  decode(lcp.defpro, 0, 'NO', 'YES') from   sys.obj$ o, sys.col$ c,  sys.lob$ l, sys.obj$ lo,  sys.lobcomppart$ lcp, sys.obj$ lpo,  sys.obj$ po, sys.obj$ lipo,  sys.ts$ ts, sys.partobj$ pobj, sys.user$ u, sys.attrcol$ a where   u.name = ?  and o.name = ?  and po.subname = ?  and o.owner# = u.user#  and pobj.obj# = o.obj#  and mod(pobj.spare2, 256) != 0  and o.obj# = c.obj#  and c.obj# = l.obj#  and c.intcol# = l.intcol#  and l.lobj# = lo.obj#  and l.lobj# = lcp.lobj#  and lcp.tabpartobj# = po.obj#  and lcp.partobj# = lpo.obj#  and lcp.indpartobj# = lipo.obj#  and lcp.defts# = ts.ts# (+)  and bitand(c.property,32768) != 32768           /* not unused column */  and c.obj# = a.obj#(+) and c.intcol# = a.intcol#(+)";

                // The partition query is two selects joined by UNION ALL, each with the same three
                // placeholders, so schema, name and partition are bound twice in that order.
                bindings = new String[6];
                bindings[0] = schema; //u.name
                bindings[1] = name;   //o.name
                bindings[2] = partition;  //po.subname
                bindings[3] = schema;     //u.name
                bindings[4] = name;       //o.name
                bindings[5] = partition;  //po.subname
            }

            // Rows are copied into both LOB tables in the same way as the overflow rows above.
            List rows = getEMConnection().executeQuery(
                                                        sql,
                                                        bindings,
                                                        m_lobColumnsTable.getColumnCount()
                                                    );

            for (int i = 0; i < rows.size(); i++)
            {
                String[] resultRow = (String[])rows.get(i);

                m_lobColumnsTable.addRows(1);
                m_lobColumnsTableOrig.addRows(1);

                for (int j = 0; j < m_lobColumnsTable.getColumnCount(); j++)
                {
                    m_lobColumnsTable.setDataAt(i, j, resultRow[j]);
                    m_lobColumnsTableOrig.setDataAt(i, j, resultRow[j]);
                }
            }

            // Edited objects are merged per LOB column: column 0 of each dependent row is looked
            // up on the engine object, and rows without a match keep their queried values.
            if (getSelectedTable().isSelectedModified())
            {
                if (type.equals("Table"))
                {
                    TREngObject obj = (TREngObject)getSelectedTable().getSelectedReorgObject();

                    for (int i = 0; i < m_depLOBColumnsTable.getRowCount(); i++)
                    {
                        String colname = (String)m_depLOBColumnsTable.getDataAt(i,0);

                        TREngLOBColumn lob = obj.getLOBColumn(colname);

                        if (lob != null)
                        {
                            m_depLOBColumnsTable.mergeStorage(i, lob, m_lobColumnsTable);
                        }
                    }
                }
                else //Table Partition
                {
                    TREngPartition obj = (TREngPartition)getSelectedTable().getSelectedReorgObject();

                    for (int i = 0; i < m_depLOBColumnsTable.getRowCount(); i++)
                    {
                        String colname = (String)m_depLOBColumnsTable.getDataAt(i,0);

                        TREngLOBColumn lob = obj.getLOBColumn(colname);

                        if (lob != null)
                        {
                            m_depLOBColumnsTable.mergeStorage(i, lob, m_lobColumnsTable);
                        }
                    }
                }
            }

            m_lobColumnsTable.setAttributesRWStatus();
        }

        // Setup the table partitions table.

        if ( type.equals("Table Partition" ))
        {
            // Subpartition rows are ordered by subpartition_position, so row i lines up with the
            // position order of the dependent table.
            getDepSubPartitionsTable().populate();

            getTablePartitionsTable();

            String sql = null;

            if (getVersion90OrLater())
            {
                sql = "select p.subpartition_name, p.tablespace_name, t.extent_management, t.segment_space_management, p.pct_free, p.pct_used, p.ini_trans, p.max_trans, p.initial_extent/1024, p.next_extent/1024, p.pct_increase, p.min_extent, p.max_extent, decode(p.freelists, 0, 1, null, -1, p.freelists), decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) "
                + "from sys.dba_tab_subpartitions p, sys.dba_tablespaces t where p.table_owner=? and p.table_name=? and partition_name=? and p.tablespace_name=t.tablespace_name order by subpartition_position";
            }
            else
            {
                sql = "select p.subpartition_name, p.tablespace_name, t.extent_management, 'MANUAL', p.pct_free, p.pct_used, p.ini_trans, p.max_trans, p.initial_extent/1024, p.next_extent/1024, p.pct_increase, p.min_extent, p.max_extent, decode(p.freelists, 0, 1, null, -1, p.freelists), decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) "
                    + "from sys.dba_tab_subpartitions p, sys.dba_tablespaces t where p.table_owner=? and p.table_name=? and partition_name=? and p.tablespace_name=t.tablespace_name order by subpartition_position";
            }

            String[] bindings = new String[3];
            bindings[0] = schema;    //p.table_owner
            bindings[1] = name;      //p.table_name
            bindings[2] = partition; //p.partition_name

            List rows = getEMConnection().executeQuery(sql, bindings, m_tablePartitionsTable.getColumnCount());

            for (int i = 0; i < rows.size(); i++)
            {
                String[] resultRow = (String[])rows.get(i);

                m_tablePartitionsTable.addRows(1);
                m_tablePartitionsTableOrig.addRows(1);

                for (int j = 0; j < m_tablePartitionsTable.getColumnCount(); j++)
                {
                    m_tablePartitionsTable.setDataAt(i, j, resultRow[j]);
                    m_tablePartitionsTableOrig.setDataAt(i, j, resultRow[j]);
                }
            }

            // Merging matches each dependent row by subpartition name, column 0, on the engine
            // partition object.
            if (getSelectedTable().isSelectedModified())
            {
                TREngPartition obj = (TREngPartition)getSelectedTable().getSelectedReorgObject();

                for (int i = 0; i < m_depSubPartitionsTable.getRowCount(); i++)
                {
                    String prtname = (String)m_depSubPartitionsTable.getDataAt(i,0);

                    TREngSubpartition prt = obj.getSubpartition(prtname);

                    if (prt != null)
                    {
                        m_depSubPartitionsTable.mergeStorage(i, prt, m_tablePartitionsTable);
                    }
                }
            }

            m_tablePartitionsTable.setAttributesRWStatus();

        }
        else if ( type.equals("Index Partition" ))
        {
            // Setup the index partitions table.

            getDepSubPartitionsTable().populate();

            getIndexPartitionsTable();

            String sql = null;

            if (getVersion90OrLater())
            {
                // Index subpartitions have no pct_used column, so this select list has fourteen
                // columns against fifteen in the table queries.
                sql = "select p.subpartition_name, p.tablespace_name, t.extent_management, t.segment_space_management, p.pct_free, p.ini_trans, p.max_trans, p.initial_extent/1024, p.next_extent/1024, p.pct_increase, p.min_extent, p.max_extent, decode(p.freelists, 0, 1, null, -1, p.freelists), decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) "
                + "from sys.dba_ind_subpartitions p, sys.dba_tablespaces t where p.index_owner=? and p.index_name=? and partition_name=? and p.tablespace_name=t.tablespace_name order by subpartition_position";
            }
            else
            {
                sql = "select p.subpartition_name, p.tablespace_name, t.extent_management, 'MANUAL', p.pct_free, p.ini_trans, p.max_trans, p.initial_extent/1024, p.next_extent/1024, p.pct_increase, p.min_extent, p.max_extent, decode(p.freelists, 0, 1, null, -1, p.freelists), decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) "
                    + "from sys.dba_ind_subpartitions p, sys.dba_tablespaces t where p.index_owner=? and p.index_name=? and partition_name=? and p.tablespace_name=t.tablespace_name order by subpartition_position";
            }

            String[] bindings = new String[3];
            bindings[0] = schema;    //p.index_owner
            bindings[1] = name;      //p.index_name
            bindings[2] = partition; //p.partition_name

            List rows = getEMConnection().executeQuery(sql, bindings, m_indexPartitionsTable.getColumnCount());

            for (int i = 0; i < rows.size(); i++)
            {
                String[] resultRow = (String[])rows.get(i);

                m_indexPartitionsTable.addRows(1);
                m_indexPartitionsTableOrig.addRows(1);

                for (int j = 0; j < m_indexPartitionsTable.getColumnCount(); j++)
                {
                    m_indexPartitionsTable.setDataAt(i, j, resultRow[j]);
                    m_indexPartitionsTableOrig.setDataAt(i, j, resultRow[j]);
                }
            }

            // Same name-based merge as for table subpartitions, into the index-partitions table.
            if (getSelectedTable().isSelectedModified())
            {
                TREngPartition obj = (TREngPartition)getSelectedTable().getSelectedReorgObject();

                for (int i = 0; i < m_depSubPartitionsTable.getRowCount(); i++)
                {
                    String prtname = (String)m_depSubPartitionsTable.getDataAt(i,0);

                    TREngSubpartition prt = obj.getSubpartition(prtname);

                    if (prt != null)
                    {
                        m_depSubPartitionsTable.mergeStorage(i, prt, m_indexPartitionsTable);
                    }
                }
            }

            m_indexPartitionsTable.setAttributesRWStatus();
        }

    }

    /**
     * True when any of the four attribute tables exists with at least one row.
     */
    public boolean getDependentObjectsAvailable()
    {
        if ( (!getOverflowSegmentAvailable()) &&
             (!getTablePartitionsAvailable()) &&
             (!getLobColumnsAvailable()) &&
             (!getIndexPartitionsAvailable()) )
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public boolean getOverflowSegmentAvailable()
    {
        // Unlike the getter, this check does not create the table; the other three availability
        // checks follow the same rule.
        if (m_overflowSegmentTable != null && m_overflowSegmentTable.getRowCount() != 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean getTablePartitionsAvailable()
    {
        if (m_tablePartitionsTable != null && m_tablePartitionsTable.getRowCount() != 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean getLobColumnsAvailable()
    {
        if (m_lobColumnsTable != null && m_lobColumnsTable.getRowCount() != 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean getIndexPartitionsAvailable()
    {
        if (m_indexPartitionsTable != null && m_indexPartitionsTable.getRowCount() != 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean isOverflowSegmentDisclosed()
    {
        return m_overflowSegmentDisclosed;
    }

    public boolean isTablePartitionsDisclosed()
    {
        return m_tablePartitionsDisclosed;
    }

    public boolean isLobColumnsDisclosed()
    {
        return m_lobColumnsDisclosed;
    }

    public boolean isIndexPartitionsDisclosed()
    {
        return m_indexPartitionsDisclosed;
    }

    public void setOverflowSegmentDisclosed( boolean disclosed )
    {
        m_overflowSegmentDisclosed = disclosed;
    }

    public void setTablePartitionsDisclosed( boolean disclosed )
    {
        m_tablePartitionsDisclosed = disclosed;
    }

    public void setLobColumnsDisclosed( boolean disclosed )
    {
        m_lobColumnsDisclosed = disclosed;
    }

    public void setIndexPartitionsDisclosed( boolean disclosed )
    {
        m_indexPartitionsDisclosed = disclosed;
    }

    public ReorgObjectAttrTable getOverflowSegmentTable()
    {
        if (m_overflowSegmentTable == null)
        {
            // Each getter creates its pair together and passes its own constructor code: 1
            // overflow, 2 LOB, 3 table partitions, 4 index partitions.
            m_overflowSegmentTable = new ReorgObjectAttrTable(
                1, this);

            m_overflowSegmentTableOrig = new ReorgObjectAttrTable(
                1, this);
        }

        return m_overflowSegmentTable;
    }

    /**
     * Returns null until getOverflowSegmentTable has created the pair; the other Orig getters
     * behave the same way.
     */
    public ReorgObjectAttrTable getOverflowSegmentTableOrig()
    {
        return m_overflowSegmentTableOrig;
    }

    public ReorgObjectAttrTable getTablePartitionsTable()
    {
        if (m_tablePartitionsTable == null)
        {
            m_tablePartitionsTable = new ReorgObjectAttrTable(
                3, this);

            m_tablePartitionsTableOrig = new ReorgObjectAttrTable(
                3, this);
        }

        return m_tablePartitionsTable;
    }

    public ReorgObjectAttrTable getTablePartitionsTableOrig()
    {
        return m_tablePartitionsTableOrig;
    }

    public ReorgObjectAttrTable getLobColumnsTable()
    {
        if (m_lobColumnsTable == null)
        {
            m_lobColumnsTable = new ReorgObjectAttrTable(
                2, this);

            m_lobColumnsTableOrig = new ReorgObjectAttrTable(
                2, this);
        }

        return m_lobColumnsTable;
    }

    public ReorgObjectAttrTable getLobColumnsTableOrig()
    {
        return m_lobColumnsTableOrig;
    }

    public ReorgObjectAttrTable getIndexPartitionsTable()
    {
        if (m_indexPartitionsTable == null)
        {
            m_indexPartitionsTable = new ReorgObjectAttrTable(
                4, this);

            m_indexPartitionsTableOrig = new ReorgObjectAttrTable(
                4, this);
        }

        return m_indexPartitionsTable;
    }

    public ReorgObjectAttrTable getIndexPartitionsTableOrig()
    {
        return m_indexPartitionsTableOrig;
    }

    /**
     * Each version check asks the EM connection on every call rather than caching the answer.
     */
    public boolean getVersion10OrLater()
    {
        return getEMConnection().isVersionEqualOrHigher("10.0.0");
    }

    public boolean getVersion92OrLater()
    {
        return getEMConnection().isVersionEqualOrHigher("9.2.0");
    }

    public boolean getVersion90OrLater()
    {
        return getEMConnection().isVersionEqualOrHigher("9.0.0");
    }

    public boolean getVersion817OrLater()
    {
        return getEMConnection().isVersionEqualOrHigher("8.1.7");
    }

    /*
     *  Initialize session parameters.
     *  Called from initializeAll()
     */
    public void initSessionParameters()
    {
        // On 9.0 or later it reads shared_servers, workarea_size_policy and, only when it is 8 or
        // less, db_file_multiblock_read_count. It adds pga_aggregate_target, sort_area_size and
        // db_block_size divided by 1024. Older versions read only the last two.
        String sql;

        if (getVersion90OrLater())
        {
            sql = "select name, value from v$parameter where name='shared_servers' or name='workarea_size_policy' or (name='db_file_multiblock_read_count' and value <= 8) union select name, to_char(value/1024) from v$parameter where name='pga_aggregate_target' or name='sort_area_size' or name='db_block_size'";
        }
        else
        {
            sql = "select name, to_char(value/1024) from v$parameter where name='sort_area_size' or name='db_block_size'";
        }

        List rows  = null;

        try
        {
            // Two columns per row: name and value as text.
            rows = getEMConnection().executeQuery(sql, 2);
        }
        catch (SQLException e)
        {
            // Defaults will be used

            return;
        }

        // Known names set both the editable copy and its Orig. For example, db_block_size 8192
        // becomes "8", and sort_area_size 65536 becomes "64" in both fields. Other names are
        // ignored.
        for (int i=0; i < rows.size(); i++)
        {
            String[] row = (String[])rows.get(i);

            String name  = row[0];
            String val   = row[1];

            if ( name.equals("shared_servers"))
            {
                m_sharedServersOrig = val;
                m_sharedServers = val;
            }
            else if ( name.equals("pga_aggregate_target"))
            {
                m_pgaAggrTargetOrig = val;
                m_pgaAggrTarget = val;
            }
            else if ( name.equals("workarea_size_policy"))
            {
                m_workAreaSizePolicyOrig = val;
                m_workAreaSizePolicy = val;
            }
            else if ( name.equals("sort_area_size"))
            {
                m_sortAreaSizeOrig = val;
                m_sortAreaSize = val;
            }
            else if ( name.equals("db_block_size"))
            {
                m_dbBlockSize = val;
            }
            else if ( name.equals("db_file_multiblock_read_count"))
            {
                m_multiblockReadCountOrig = val;
                m_multiblockReadCount = val;
            }
        }
    }

    /**
     * True when any of the three session-parameter groups should be shown.
     */
    public boolean getIncludeSessionParameters()
    {
        if ( getIncludeSortAreaSize() ||
             getIncludeWorkAreaSizePolicy() ||
             getIncludeMultiblockReadCount() )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * On 9.0 or later, sort size is shown when shared_servers is "1", pga_aggregate_target is "0"
     * (in KB) or the policy is MANUAL; AUTO or an empty policy hides it. Older versions always
     * show it.
     */
    public boolean getIncludeSortAreaSize()
    {
        if (getVersion90OrLater())
        {

            if (m_sharedServers.equals("1"))
            {
                // Display Read only shared_servers=1

                return true;
            }
            else if (  m_pgaAggrTarget.equals("0") )
            {
                // Display Read only pga_aggregate_target=0

                return true;
            }
            else if (   m_workAreaSizePolicy.equals("MANUAL")   )
            {
                // display read/write.

                return true;
            }
            else if (   m_workAreaSizePolicy.equals("AUTO")     )
            {
                return false;
            }
            else //  NULL workarea size policy
            {
                return false;
            }
        }
        else
        {
            return true;
        }
    }

    public String getSortAreaSize()
    {
        return m_sortAreaSize;
    }

    public void setSortAreaSize(String size)
    {
        if ((null != m_impactReportTable) && !m_sortAreaSize.equals(size.trim()))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_sortAreaSize = size.trim();
    }

    public String getDbBlockSize()
    {
        return m_dbBlockSize;
    }

    /**
     * Shown only on 9.0 or later with policy MANUAL, and only when neither shared_servers "1" nor
     * pga "0" applies.
     */
    public boolean getIncludeWorkAreaSizePolicy()
    {

        if (getVersion90OrLater())
        {
            if (m_sharedServers.equals("1"))
            {
                // Do not display Read only shared_servers=1

                return false;
            }
            else if (  m_pgaAggrTarget.equals("0") )
            {
                // Do not display Read only pga_aggregate_target=0

                return false;
            }
            else if (   m_workAreaSizePolicy.equals("MANUAL")   )
            {
                // display read/write.

                return true;
            }
            else if (   m_workAreaSizePolicy.equals("AUTO")     )
            {
                return false;
            }
            else //  NULL workarea size policy
            {
                return false;
            }
        }
        else //  Not 9 or later.
        {
            return false;
        }
    }

    public String getWorkAreaSizePolicy()
    {
        return m_workAreaSizePolicy;
    }

    public void setWorkAreaSizePolicy(String size)
    {
        if ((null != m_impactReportTable) && !m_workAreaSizePolicy.equals(size.trim()))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_workAreaSizePolicy = size.trim();
    }

    /**
     * Shown only when a value was read, which on 9.0 or later happens only for counts of 8 or
     * less.
     */
    public boolean getIncludeMultiblockReadCount()
    {
        if (m_multiblockReadCount.equals(""))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public String getMultiblockReadCount()
    {
        return m_multiblockReadCount;
    }

    public void setMultiblockReadCount(String size)
    {
        if ((null != m_impactReportTable) && !m_multiblockReadCount.equals(size.trim()))
        {
            // Then reset the impact report table to null.
            m_impactReportTable = null;
        }

        m_multiblockReadCount = size.trim();
    }

    public boolean isIotCompress()
    {
        return m_iotCompress;
    }

    public void setIotCompress(boolean value)
    {
        m_iotCompress = value;
    }

    public String getIotPrefixLength()
    {
        return m_iotPrefixLength;
    }

    public void setIotPrefixLength(String value)
    {
        m_iotPrefixLength = value.trim();
    }

    /**
     * Looks up the target's meta connection in the session's manager. Failing that, it asks
     * RacTargetUtil for a parent target and gets a descriptor for this SID from that target's meta
     * connection, looked up as type rac_database. It throws when no descriptor results.
     */
    public String getThickConnectionDescriptor()
        throws CMUtilClientInputException
    {
        DBMetaConnectionMgr metaConnMgr =  DBMetaConnectionMgr.getMetaConnectionMgr(m_session);

        String desc = null;

        DBMetaConnection metaConn = metaConnMgr.getMetaConnection( m_targetDBName, m_targetType );

        if (metaConn == null)
        {
            String racTarget = RacTargetUtil.getParent(
                getRepConnection(),
                m_targetDBName,
                m_targetType
            );

            if ( racTarget != null )
            {
                metaConn = metaConnMgr.getMetaConnection( racTarget, "rac_database" );

                if ( metaConn != null )
                {
                    desc = metaConn.getDescriptor(m_oracleSid, true);
                }
            }
        }
        else
        {
            // A direct meta connection is asked for its descriptor without a SID.
            desc = metaConn.getDescriptor(null, true);
        }

        // The thrown message is localized, and generate's handler clears the in-progress flag when
        // this propagates.
        if (desc == null)
        {
            throw new CMUtilClientInputException (getMessage("ERR_DB_CONN_DESC") );
        }

        return desc;
    }

    /**
     * Collects errors into the table, keyed by localized field labels; a later error for the same
     * key replaces an earlier one. It checks the scratch tablespace, a parallel degree of 0–100, a
     * sample of 1–99 and a commit count of at least 1. It always checks that the sort size is at
     * least six blocks.
     */
    public void validateOptions(Hashtable errors)
    {
        //
        // Validate Scratch Tablespace
        //

        if (getScratchTablespaceOption().equals(ReorgBean.TABLESPACE_OPT_NEW))
        {
            // The missing-name message varies by reorg type; conversion and any unrecognized type
            // share the third text.
            if (getScratchTablespace().equals(""))
            {
                if  (m_reorgType.equals(ReorgBean.REORG_TYPE_SCHEMA_OBJ))
                {
                    errors.put(getMessage("TABLESPACE"), getMessage("MSG_NO_SCRATCH_TBSPC1"));
                }
                else if (m_reorgType.equals(ReorgBean.REORG_TYPE_TABLESPACE))
                {
                    errors.put(getMessage("TABLESPACE"), getMessage("MSG_NO_SCRATCH_TBSPC2"));
                }
                else
                {
                    errors.put(getMessage("TABLESPACE"), getMessage("MSG_NO_SCRATCH_TBSPC3"));
                }
            }
            else
            {
                // Existence is checked by running a tablespace search for the name over the bean's
                // connection. For plain tablespace reorgs the exclude level differs and the
                // tablespace being reorganized is passed as an exclusion.
                ReorgSelectTbspcBean tbspcBean = new ReorgSelectTbspcBean();
                tbspcBean.setEMConnection(getEMConnection());
                tbspcBean.setTablespaceSearchCriteria(getScratchTablespace());
                tbspcBean.setSelectionType("no type");

                if (m_reorgType.equals(ReorgBean.REORG_TYPE_SCHEMA_OBJ))
                {
                    tbspcBean.setExcludeLevel(4);
                }
                else if (m_reorgType.equals(ReorgBean.REORG_TYPE_TABLESPACE))
                {
                    tbspcBean.setExcludeLevel(5);

                    tbspcBean.setExcludeTbspc(getTablespaceName());
                }
                else
                {
                    // CONVERT
                    tbspcBean.setExcludeLevel(4);
                }


                ReorgSelectTbspcUIDS tbspcUIDS = tbspcBean.getTablespaceDataSource();

                // No matching row yields the unknown-tablespace text followed by ": " and the
                // name.
                if (tbspcUIDS.getRowCount() == 0)
                {
                    errors.put(getMessage("TABLESPACE"),
                        getMessage("MSG_UNKNOWN_TABLESPACE")+ ": " + getScratchTablespace());
                }

            }
        }

        //
        // Validate Parallel Degree
        //

        if ((getParallel()) && (getParallelDegreeOption().equals(PARALLEL_DEGREE_VALUE)))
        {
            String err = null;

            try
            {
                // For example, "8" passes, while "150" and "abc" both record the same
                // invalid-degree error.
                int ival = Integer.parseInt(getParallelDegreeValue());

                if (ival < 0 || ival > 100)
                {
                    errors.put(getMessage("OBJ_PARS_PAR_DEGREE"), getMessage("MSG_INV_PARALLEL_DEGREE") );
                }
            }
            catch (NumberFormatException e)
            {
                errors.put(getMessage("OBJ_PARS_PAR_DEGREE"),  getMessage("MSG_INV_PARALLEL_DEGREE"));
            }
        }

        // Validate CBO Stats

        if (getUpdateCBOStats()) {
            if (getCboStatsOption().equals(CBO_STATS_ESTIMATE)) {
                if (getSampleSizeOption().equals(SAMPLE_SIZE_PERCENT)) {
                    String err = null;

                    try
                    {
                        // Bounds are 1–99 inclusive, so "0" and "100" are rejected like
                        // non-numeric text.
                        int ival = Integer.parseInt(getSampleSizeValue());

                        if (ival < 1 || ival > 99)
                        {
                            errors.put(getMessage("OBJ_PARS_ESTIMATE_PERCENTAGE"), getMessage("MSG_INV_CBO_PERCENTAGE") );
                        }
                    }
                    catch (NumberFormatException e)
                    {
                        errors.put(getMessage("OBJ_PARS_ESTIMATE_PERCENTAGE"),  getMessage("MSG_INV_CBO_PERCENTAGE"));
                    }
                }
            }
        }

        // Validate Commit Interval

        if (getNumCommitRows()) {
            String err = null;

            try
            {
                // Any integer below 1, including 0 and negatives, is rejected.
                int ival = Integer.parseInt(getNumCommitRowsValue());

                if (ival < 1 )
                {
                    errors.put(getMessage("OBJ_PARS_NUM_ROWS"), getMessage("MSG_INV_NUM_COMMIT_ROWS") );
                }
            }
            catch (NumberFormatException e)
            {
                errors.put(getMessage("OBJ_PARS_NUM_ROWS"),  getMessage("MSG_INV_NUM_COMMIT_ROWS"));
            }

        }

        // Validate Sort Area Size

        String err = null;

        int ivalDbBlockSize = 0;
        int ivalSortAreaSize = 0;

        // This check always runs. With block "8" and sort "32", 32 < 48 records an error with 48
        // as {0}. An empty block size from a failed initSessionParameters makes parseInt throw, so
        // the error is always recorded.
        try
        {
            ivalDbBlockSize = Integer.parseInt(getDbBlockSize());
            ivalSortAreaSize = Integer.parseInt(getSortAreaSize());

            if (ivalSortAreaSize < (ivalDbBlockSize * 6) )
            {
                MessageFormat  mf = new MessageFormat(
                        getMessage("MSG_INV_SORT_AREA_SIZE")
                    );
                Object[] args = { new Integer(ivalDbBlockSize * 6) };
                errors.put(getMessage("SESS_PARS_SRT_SIZ"),
                    mf.format(args));
            }

        }
        catch (NumberFormatException e)
        {
            // If the block size failed to parse it is still 0 and the message shows 0; if only the
            // sort size failed, it shows six times the block size.
            MessageFormat  mf = new MessageFormat(
                   getMessage("MSG_INV_SORT_AREA_SIZE")
                );
            Object[] args = { new Integer(ivalDbBlockSize * 6) };
            errors.put(getMessage("SESS_PARS_SRT_SIZ"),
                mf.format(args));
        }
    }

    /**
     * Uses fixed English messages under localized labels. A start date is required only for a
     * later schedule.
     */
    public void validateSchedule(Hashtable errors)
    {
        if (m_jobName.equals(""))
        {
            errors.put(getMessage("SCHED_JOB_NAME"), "A job name must be specified.");
        }

        if (m_hostUsername.equals(""))
        {
            errors.put(getMessage("SCHED_USERNAME"), "A host username must be specified.");
        }

        if (m_hostPassword.equals(""))
        {
            errors.put(getMessage("SCHED_PASSWORD"), "A host password must be specified.");
        }

        if (m_scheduleType.equals(SCHEDULE_TYPE_LATER))
        {
            if (m_startDate == null)
            {
                errors.put(getMessage("SCHED_OPT_DATE"), "A start date must be specified.");
            }
        }
    }

    /**
     * Loads the ReorgMsg bundle for the bean's locale on each call; an unknown key throws
     * MissingResourceException.
     */
    public String getMessage (String id)
    {
        ResourceBundle rb = ResourceBundle.getBundle(
                    ReorgMsg.class.getName(),
                    getLocale() );
        return rb.getString(id);
    }

    public void setSelectedTbspcAttr()
    {
        // Copies the selected tablespace's settings into the extent helper: uniform with its size
        // in KB, or automatic with an empty size, then the segment mode.
        if (getTablespacesTable().isSelectedUniformExtentAllocation())
        {
            setLocalExtentMgmtType("UNIFORM");
            setUniAllocSizeUnit("KB");
            setUniAllocSize(getTablespacesTable().getSelectedUniformExtentSize());
        }
        else
        {
            setLocalExtentMgmtType("AUTOMATIC");
            setUniAllocSizeUnit("KB");
            setUniAllocSize("");
        }

        if (getTablespacesTable().isSelectedAutoSegmentSpaceManaged())
        {
            setAutoSegmentSpaceMgmt("true");
        }
        else
        {
            setAutoSegmentSpaceMgmt("false");
        }
    }

    /**
     * Any returned row means the privilege is held. These three checks query the target through
     * the bean's EM connection and pass on SQLException.
     */
    public boolean hasSelectAnyDictionaryPriv() throws SQLException
    {
        String sql = "select 1 from session_privs where privilege='SELECT ANY DICTIONARY'";

        List rows = getEMConnection().executeQuery(sql, 1);

        if ( rows.size() >  0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean hasDBARole() throws SQLException
    {
        String sql = "select 1 from user_role_privs where granted_role='DBA'";

        List rows = getEMConnection().executeQuery(sql, 1);

        if ( rows.size() >  0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean hasSelectCatalogRole() throws SQLException
    {
        String sql = "select 1 from user_role_privs where granted_role='SELECT_CATALOG_ROLE'";

        List rows = getEMConnection().executeQuery(sql, 1);

        if ( rows.size() >  0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public void setScriptNameOMS( String name)
    {
        if (!name.trim().equals(""))
        {
            // A non-blank name is made absolute against the process working directory; a blank one
            // is stored as "", which getScriptNameOMS keeps instead of building a default.
            File file = new File(name.trim());

            // Setting the absolute path not the path relative to the user directory.

            m_scriptNameOMS = file.getAbsolutePath(); // Absolute path
        }
        else
        {
            m_scriptNameOMS = "";
        }
    }

    public String getScriptNameOMS()
    {
        if (m_scriptNameOMS == null)
        {
            try
            {
                // The default is reorg plus the sequence and .sql in the working directory, for
                // example reorg42.sql for sequence 42.
                File file = new File("reorg" + m_nextSeq + ".sql");

                m_scriptNameOMS = file.getAbsolutePath(); // full path
            }
            catch (Exception e)
            {
                m_scriptNameOMS = "";
            }
        }

        return m_scriptNameOMS;
    }

    public String getSpoolNameOMS()
    {
        // The spool file is the script name with a .log extension.

        int idx = m_scriptNameOMS.lastIndexOf(".");

        // The text after the last dot is replaced by .log, so "/x/reorg42.sql" gives
        // "/x/reorg42.log"; a path with no dot just gets .log appended.
        if (idx >= 0)
        {
            return  m_scriptNameOMS.substring(0, idx) + ".log";
        }
        else
        {
            return  m_scriptNameOMS + ".log";
        }
    }

    /**
     * The database-side name is the same stored name as setScriptName and getScriptName use.
     */
    public void setScriptNameDB( String name)
    {
        setScriptName(name);
    }

    public String getScriptNameDB()
    {
        return getScriptName();
    }

    public String getViewScriptOption()
    {
        return m_viewScriptOption;
    }

    public void setViewScriptOption(String  value)
    {
        m_viewScriptOption = value;
    }

    public String getSaveScriptOption()
    {
        return m_saveScriptOption;
    }

    public void setSaveScriptOption(String  value)
    {
        m_saveScriptOption = value;
    }

    public StringBuffer getFullScript()
    {
        return m_fullScript;
    }

    /**
     * A one-element vector holding the whole script as a single string.
     */
    public Vector getSqlList()
    {
        Vector vec = new Vector();
        vec.add(m_fullScript.toString());

        return vec;
    }

    /**
     * Saves the current engine's script to a temporary file through the two-argument saveScript,
     * reads it back line by line into m_fullScript and deletes the file. Failures are logged at
     * debug level and leave the buffer partial or empty.
     */
    public void initFullScript()
    {
        m_fullScript = new StringBuffer(1000);

        // Read the script in from OMS

        File file = null;
        String scriptName = null;
        String spoolName = null;

        try
        {
            // createTempFile places the file in the default temporary directory. The spool name
            // passed with it comes from the database-side script name.
            file = File.createTempFile("reorg", ".sql");

            // full path

            scriptName = file.getAbsolutePath();

            // Save the script locally (on OMS)

            saveScript(scriptName, getSpoolName());
        }
        catch (Exception e)
        {
            if (s_log.isEnabledFor(Priority.DEBUG))
            {
                s_log.debug("Exception saving script in initFullScript(): " + e.getMessage());
            }
        }


        // file is null only when createTempFile itself failed.
        if (file  == null)
        {
            return;
        }

        // scriptName is null when the path lookup failed after the file was created; the file is
        // then deleted before returning.
        if (scriptName == null)
  	{
            if (file.exists())
            {
                file.delete();
            }

            return;
        }

        FileInputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;

        try
        {
           is = new FileInputStream(scriptName);
           isr = new InputStreamReader(is);
           br = new BufferedReader(isr);

           // Reads until readLine returns null and ends each line with '\n', so CRLF becomes LF
           // and a last line without a terminator gains one.
           String line = new String("");

           while (line != null)
           {
               line = br.readLine();

               if (line != null)
               {
                   m_fullScript.append( line + '\n' );
               }
           }

        }
        catch (Exception e)
        {
            if (s_log.isEnabledFor(Priority.DEBUG))
            {
                s_log.debug("Exception reading script in initFullScript(): " + e);
            }
        }
        finally
        {
            try
            {
                if (br != null)
                {
                    is.close();
                    isr.close();
                    br.close();
                }
            }
            catch (Exception fe)
            {
            }
        }

        // The temporary file is deleted whether or not reading succeeded.
        if (file.exists())
        {
            file.delete();
        }

    }

    /**
     * True when the compatible setting is 8.1.0.0.0 or higher.
     */
    public boolean isCompatibleVersionValid()
    {
        if (getEMConnection().isCompatibleVersionEqualOrHigher("8.1.0.0.0"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Rename is valid only when both the release and the compatible setting are 10.0.0 or higher.
     */
    public boolean isTablespaceRenameValid()
    {
        if (getVersion10OrLater())
        {
            if (getEMConnection().isCompatibleVersionEqualOrHigher("10.0.0"))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    public void setContextPath(String path)
    {
        m_contextPath = path;
    }

    public void setServletPath(String path)
    {
        m_servletPath = path;
    }

    public String getImagePath()
    {
        return m_contextPath;
    }

    public String getURLPath()
    {
        return m_contextPath + m_servletPath;
    }

    /**
     * Formats the time with medium date and time styles in the bean's locale, or returns a
     * placeholder when no generation has started.
     */
    public String getGenerationStartTime()
    {
	if ( m_generationStartTime == null )
	{
	    return "<start time not available>";
	}
	else
	{
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
            return df.format(m_generationStartTime);
	}
    }

    public String getGenerationCompleteTime()
    {
	if ( m_generationCompleteTime == null )
	{
	    return "<finish time not available>";
	}
	else
	{
	    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
            return df.format(m_generationCompleteTime);
	}
    }

    /**
     * Built over the current engine on first read and after any setter or initImpactReportTable
     * nulls it.
     */
    public ReorgImpactReportTable getImpactReportTable()
    {
        if (m_impactReportTable == null)
        {
            m_impactReportTable = new ReorgImpactReportTable(this, m_reorgObject);
        }

        return m_impactReportTable;
    }

    /**
     * Returns the cached table or null, without building one.
     */
    public ReorgImpactReportTable getImpactReportTableNoInit()
    {
        return m_impactReportTable;
    }

    public void initImpactReportTable()
    {
        m_impactReportTable = null;
    }

    /**
     * Release TREngTurboReorg
     */
    public void cleanup()
    {
	// Only m_reorgObject is released here; generate also releases it before it starts another
	// generation.
	if ( m_reorgObject != null )
	{
	    m_reorgObject.cleanup();
	}
    }

}
