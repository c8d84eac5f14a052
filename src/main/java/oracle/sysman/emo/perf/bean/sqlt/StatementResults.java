/*
 * Reads the results of one tuning task for one statement, picked by a task id and an advisor
 * object id, and serves them to the UI as text, recommendation objects, explain-plan trees and
 * column headers. Most getters load lazily and cache the result in a field. Statement details come
 * from queryStatementDetails, recommendations from four queries that getRecommendations runs in a
 * fixed order, and task facts from a TuningResults built on demand. init must supply the
 * connection, and both ids must be set, before any query runs. Index and statistics actions are
 * cached first by their getActionsFor methods; the command builders then read those caches to form
 * a PL/SQL block, which execute wraps in a DBMS_SCHEDULER job.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.RAW;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.rt.DbExplainPlanContext;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class StatementResults extends DBMonitoringObject {

    /**
     * Connection used by every query in this class; only init sets it, so init must run first.
     */
    private EMConnection connection;
    private TuningResults tuningResults;

    /**
     * -1 means not set; the statement, recommendation and rationale queries throw
     * SQLTuningException while either id is still -1.
     */
    private int taskId = -1;
    private int advisorObjectId = -1;

    /**
     * Kept so that getSqlProfileName and initOutlineSignature can send the full statement text,
     * while sqlText holds at most the first 32K characters.
     */
    private Clob sqlTextClob;
    private String sqlText;
    /**
     * Cached by initOutlineSignature; once non-null it is not computed again.
     */
    private RAW outlineSignature;
    /**
     * Filled by getSqlProfileName and read by dropSqlProfile, so the lookup must come before the
     * drop.
     */
    private String sqlProfileName;
    private String outlineName;

    /**
     * Null until getRecommendations or reload loads it. After that it holds the advisor
     * recommendations plus the reserved entries with id -1 (errors) and -2 (miscellaneous
     * messages).
     */
    private Vector recommendations;

    public EMConnection getEMConnection() {
        return this.connection;
    }

    private int m_tunedObjectType = -1;
    /**
     * Task name, status and completion time are fetched once and then served from these fields;
     * the setters can fill them in advance so that no query is made.
     */
    private String m_taskName = null;
    private String m_taskStatus = null;
    private String m_taskCompletedTime = null;

    /**
     * Filled by queryStatementDetails; it is returned as the signature and used as the suffix of
     * the default job names.
     */
    private String m_sqlId = null;
    /**
     * Caches of flattened actions. The command builders read only these, so they stay null, and
     * build no command, until the matching getActionsFor method has run.
     */
    private Vector m_indexActions = null;
    private Vector m_statsActions = null;

    /**
     * Read directly by execute; the default name is filled in only when getJobName runs while this
     * is null or empty.
     */
    private String m_jobName;
    private String m_jobComment = "";
    private String m_taskOwner = null;

    private Timestamp m_execStart;
    private Timestamp m_execEnd;

    /**
     * "-1" marks a value not yet loaded; getPlanHashValue tries to load it on every call while it
     * still holds "-1".
     */
    private String m_planHashValue = "-1";

    /**
     * Cached plan trees, one per plan type; each is built on first request and reload does not
     * clear it.
     */
    private DataObject m_origPlanRootNode = null;
    private DataObject m_indPlanRootNode = null;
    private DataObject m_hintPlanRootNode = null;
    private String m_currentUrl;
    /**
     * The action kind the job screens work on, compared against STATISTICS_RECOM,
     * SQL_PROFILE_RECOM and INDEX_RECOM; the default 2 equals INDEX_RECOM.
     */
    private int m_implementationType = 2;

    /**
     * Plan type names passed to DbExplainPlanContext to choose which explain plan the metric
     * returns.
     */
    static final String ORIGINAL_XPLAN_TYPE = "Original";
    static final String ORIGINAL_WITH_ADJUSTED_TYPE = "Original with adjusted cost";
    static final String NEW_XPLAN_W_HINT_TYPE = "Using SQL profile";
    static final String NEW_XPLAN_W_IND_TYPE = "Using new indices";

    /**
     * An action command that queryRecommendations renames to RESTRUCTURE_SQL_RECOMM, so rewrite
     * actions are found under the name getRewriteRecommendation looks up.
     */
    static final String RESTRUCTURE_SQL_COMMAND = "REWRITE QUERY";
    static final String RESTRUCTURE_SQL_RECOMM = "RESTRUCTURE SQL";

    /**
     * Values for m_implementationType; they decide the default job name and which command
     * getSqlList previews.
     */
    public static final int STATISTICS_RECOM = 0;
    public static final int SQL_PROFILE_RECOM = 1;
    public static final int INDEX_RECOM = 2;

    static final Category s_log = Category.getInstance("em.db.perf.sql");
    /**
     * Set by reload to the current time in milliseconds; it stays 0 until the first reload.
     */
    private long m_lastUpdatedTime;

    /**
     * Stores the connection that every later query uses; call this before any getter that reaches
     * the database.
     */
    protected void init(EMConnection connection) throws Exception {
        this.connection = connection;
    }

    public void setCurrentUrl(String url) {
        m_currentUrl = url;
    }

    public void setCurrentImplementationType(int type) {
        m_implementationType = type;
    }

    public int getCurrentImplementationType() {
        return m_implementationType;
    }

    public String getHeader() {
        return "";
    }

    public String getJobName() {
        // A default name is built only when none is set. INDEX_RECOM gives "CREATE_INDEXES_" plus
        // the SQL id, STATISTICS_RECOM gives "GATHER_STATS_" plus the SQL id, and
        // SQL_PROFILE_RECOM leaves the name unset. The suffix is whatever m_sqlId holds at that
        // moment, so before statement details are loaded it reads "null".
        if (m_jobName == null || m_jobName.length() == 0) {
            if (m_implementationType == INDEX_RECOM) {
                m_jobName = "CREATE_INDEXES_" + m_sqlId;
            } else if (m_implementationType == STATISTICS_RECOM) {
                m_jobName = "GATHER_STATS_" + m_sqlId;
            }
        }
        return m_jobName;
    }

    public void setJobName(String jobname) {
        m_jobName = jobname;
    }

    public String getJobComment() {
        return m_jobComment;
    }

    public void setJobComment(String comment) {
        m_jobComment = comment;
    }

    private void initTuningResults() throws SQLTuningException {
        // Creates a new TuningResults on this connection and hands it the task id. The task id
        // check comes after init. Every exception, including the missing-task-id one, is rethrown
        // as SQLTuningException carrying only the original message.
        tuningResults = new TuningResults();
        try {
            tuningResults.init(connection);
            if (taskId == -1) {
                ResourceBundle rb =
                        ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
                throw new SQLTuningException(rb.getString("TASKID_NOT_SPECIFIED"));
            }
            tuningResults.setTaskId(taskId);
        } catch (Exception e) {
            throw new SQLTuningException(e.getMessage());
        }
    }

   /**
    * Sets the task id
    *
    * @param    int    the task id
    */
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

   /**
    * retrieves the task id
    *
    * @return    int    the task id
    */
    public int getTaskId() {
        return this.taskId;
    }

   /**
    * Sets the advisor object id
    *
    * @param    int    the advisor object id
    */
    public void setAdvisorObjectId(int advisorObjectId) {
        this.advisorObjectId = advisorObjectId;
    }

    /**
     * Returns the object id
     */
    public int getObjectId() {
        return advisorObjectId;
    }

   /**
    * retrieves the advisor object id
    *
    * @return    int    the advisor object id
    */
    public int getAdvisorObjectId() {
        return this.advisorObjectId;
    }

   /**
    * retrieves the task name
    *
    * @return    String    the task name
    */
    public String getTaskName() throws SQLException,
            SQLTuningException {
        // The name is asked from TuningResults only once; later calls, and calls after
        // setTaskName, return the cached value.
        if (m_taskName == null) {
            if (tuningResults == null) {
                initTuningResults();
            }
            m_taskName = tuningResults.getTaskName();
        }
        return m_taskName;
    }

    public void setTaskName(String name) {
        m_taskName = name;
    }

    public int getTunedObjectType() throws SQLException,
            SQLTuningException {
        // Unlike the name and status, the tuned object type is not cached here, so each call asks
        // TuningResults again.
        if (tuningResults == null) {
            initTuningResults();
        }
        return tuningResults.getTunedObjectType();
    }

   /*
    * retrieves the task status
    *
    * @return    String    the task status
    */
    public String getTaskStatus() throws SQLException,
            SQLTuningException {
        // Cached after the first lookup, in the same way as the task name.
        if (m_taskStatus == null) {
            if (tuningResults == null) {
                initTuningResults();
            }
            m_taskStatus = tuningResults.getTaskStatus();
        }
        return m_taskStatus;
    }


    //
    //====================================================================
    //  Statement details
    //
    //  The SQL statement text.
    //  The SQL id.
    //
    //====================================================================
    //

   /*
    * For one task there could be  multiple Statements
    * Need the tuned object Id
    *
    *
    */

    private void queryStatementDetails() throws SQLException,
            SQLTuningException {
        // Both ids fill the query's two bind parameters, so neither may still be -1.
        if (taskId == -1 || advisorObjectId == -1) {
            ResourceBundle rb =
                    ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());

            throw new SQLTuningException(rb.getString("TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED"));
        }
        // Upper bound on the number of characters copied from the statement CLOB into sqlText.
        final int maxLength = 32 * 1024;

        PreparedStatement stmt = null;
        ResultSet rset = null;

        try {

            String query;
            int tunedObjectType = getTunedObjectType();
            // A tuned object type of 7 selects the single-statement details query; any other type
            // uses the general one. Both queries take the task id and the advisor object id as
            // their two parameters.
            if (tunedObjectType == 7) {
                query = TuningSQL.getSQLDetailsForOneSQL;
            } else {
                query = TuningSQL.getSQLDetails;
            }

            stmt = connection.prepareStatement(query);

            stmt.setInt(1, taskId);
            stmt.setInt(2, advisorObjectId);
            rset = stmt.executeQuery();

            // No statement text found for this task and object
            if (!rset.next()) {
                ResourceBundle rb =
                        ResourceBundle.getBundle(
                        SQLMsg.class.getName(),
                        getLocale());
                throw new SQLTuningException(rb.getString("SQL_STMT_TXT_NOT_FOUND"));
            }

            // Column 1 is the SQL id and column 2 is the statement text CLOB.
            m_sqlId = rset.getString(1);

            sqlTextClob = rset.getClob(2);
            long length_ = sqlTextClob.length();
            // Copies min(32768, CLOB length) characters. A 50,000-character statement keeps its
            // first 32,768 characters; a 1,000-character one is copied whole.
            int length = maxLength;
            if (length > length_) {
                length = (int) length_;
            }

            sqlText = sqlTextClob.getSubString(1, length);

        } finally {
            // Closes the statement and result set whether the query succeeds or throws.
            JDBCUtil.close(stmt, rset);
        }
    }

    public String getSQLText() throws SQLException,
            SQLTuningException {
        // sqlText also marks that statement details are loaded; once it is set, no further query
        // runs.
        if (sqlText == null) {
            queryStatementDetails();
        }
        return sqlText;
    }

    public String getDisplaySQLText() throws SQLException,
            SQLTuningException {
        if (sqlText == null) {
            queryStatementDetails();
        }
        String displayText = sqlText;
        // Example: a 250-character statement becomes its first 200 characters followed by "...",
        // 203 characters in all. Text of 200 characters or fewer is returned unchanged.
        final int maxlen = 200;
        if (sqlText != null && sqlText.length() > maxlen) {
            displayText = sqlText.substring(0, maxlen) + "...";
        }
        return displayText;
    }

    public String getSignature() throws SQLException,
            SQLTuningException {
        // Returns the SQL id, loading statement details first when the id is still null.
        if (m_sqlId == null) {
            queryStatementDetails();
        }

        return m_sqlId;
    }

    //
    //====================================================================
    //  Recommendations
    //
    //  Each recommendation contains one or more actions.
    //  Each action has a command string and a command message.
    //  The action command and message are a short description of
    //  the advice being given.
    //
    //  Action Command Values:
    //      GATHER TABLE STATISTICS
    //      GATHER INDEX STATISTICS
    //      RESTRUCTURE SQL
    //      ACCEPT SQL PROFILE
    //      CREATE INDEX
    //
    //  Action Messages
    //
    //  Each action also has a set of rationales.
    //  Each rationale has a rationale message and an associated object name.
    //  The rationale message is a more detail description of why the
    //  advice was given.
    //
    //====================================================================
    //

   /*
    * Find a recommendation by recommendation ID
    */
    private Recommendation findRecommendation(int recId) {

        // Linear search by recId; the caller must have created the recommendations vector first.
        // Besides advisor ids it also finds the reserved entries -1 and -2.
        int count = recommendations.size();
        for (int i = 0; i < count; i++) {
            Recommendation r = (Recommendation) recommendations.elementAt(i);
            if (r.recId == recId) {
                return r;
            }
        }
        return null;
    }

   /*
    * Retrive all the error messages associated with a SQL statement
    */
    private void queryErrors() throws SQLException,
            SQLTuningException {
        if (taskId == -1 || advisorObjectId == -1) {
            ResourceBundle rb =
                    ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
            throw new SQLTuningException(rb.getString("TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED"));
        }
        // Creates the vector when absent; otherwise error entries are appended to what
        // queryRecommendations loaded.
        if (recommendations == null) {
            recommendations = new Vector();
        }

        PreparedStatement stmt = null;
        ResultSet rset = null;

        try {
            stmt = connection.prepareStatement(TuningSQL.getErrors);
            stmt.setInt(1, taskId);
            stmt.setInt(2, advisorObjectId);
            rset = stmt.executeQuery();

            // The task name is fetched before the loop because every new Recommendation needs it.
            String taskName = getTaskName();
            while (rset.next()) {
                String message = rset.getString(1);

                // Errors are kept in a single recommendation with id -1
                Recommendation r = findRecommendation(-1);

                if (r != null) {
                    r.addFinding(message);
                    continue;
                }

                // The first error row creates the -1 entry, passing -1 where queryRecommendations
                // passes the benefit; later rows only add findings to it. Example: three error
                // rows give one recommendation with three findings.
                r = new Recommendation(taskId, taskName, -1, -1);
                r.addFinding(message);

                recommendations.addElement(r);
            }
        } finally {
            JDBCUtil.close(stmt, rset);
        }
    }

   /*
    * Retrive all the misc messages associated with a SQL statment
    */
    private void queryMiscs() throws SQLException,
            SQLTuningException {
        if (taskId == -1 || advisorObjectId == -1) {
            ResourceBundle rb =
                    ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
            throw new SQLTuningException(rb.getString("TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED"));
        }
        if (recommendations == null) {
            recommendations = new Vector();
        }

        PreparedStatement stmt = null;
        ResultSet rset = null;

        try {
            stmt = connection.prepareStatement(TuningSQL.getMiscs);
            stmt.setInt(1, taskId);
            stmt.setInt(2, advisorObjectId);
            rset = stmt.executeQuery();

            String taskName = getTaskName();
            while (rset.next()) {
                String message = rset.getString(1);

                // Misc messages are kept in a single recommendation with id -2
                Recommendation r = findRecommendation(-2);

                if (r != null) {
                    r.addFinding(message);
                    continue;
                }

                // The first misc row creates the -2 entry, also with -1 in the benefit position;
                // later rows reuse it through findRecommendation.
                r = new Recommendation(taskId, taskName, -2, -1);
                r.addFinding(message);

                recommendations.addElement(r);
            }
        } finally {
            JDBCUtil.close(stmt, rset);
        }
    }

   /*
    * Get the recommendations information for the specific task
    */
    private void queryRecommendations() throws SQLException,
            SQLTuningException {
        if (taskId == -1 || advisorObjectId == -1) {
            ResourceBundle rb =
                    ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
            throw new SQLTuningException(rb.getString("TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED"));
        }
        // Replaces any earlier vector, which also drops the error and misc entries. That is why
        // getRecommendations and reload run this query before queryErrors and queryMiscs.
        recommendations = new Vector();

        PreparedStatement stmt = null;
        ResultSet rset = null;

        try {
            stmt = connection.prepareStatement(TuningSQL.getActions);
            stmt.setInt(1, taskId);
            stmt.setInt(2, advisorObjectId);
            rset = stmt.executeQuery();

            String taskName = getTaskName();

            while (rset.next()) {
                // Columns come in a fixed order: recommendation id, action id, command, attr1 to
                // attr4, attr5 as a CLOB, message, benefit and finding.
                int idx = 1;

                int recId = rset.getInt(idx++);

                int actionId = rset.getInt(idx++);
                String command = rset.getString(idx++);
                String attr1 = rset.getString(idx++);
                String attr2 = rset.getString(idx++);
                String attr3 = rset.getString(idx++);
                String attr4 = rset.getString(idx++);
                Clob attr5Clob = rset.getClob(idx++);
                String attr5 = getStringFromClob(attr5Clob);
                String message = rset.getString(idx++);

                int benefit = rset.getInt(idx++);
                String finding = rset.getString(idx++);

                if (StatementResults.RESTRUCTURE_SQL_COMMAND.equals(command)) {
                    command = StatementResults.RESTRUCTURE_SQL_RECOMM;
                }

                Action a = new Action(actionId, command, attr1, attr2, attr3, attr4, attr5, message);

                // Rows are grouped by recommendation id. The first row of an id creates the
                // Recommendation with that row's benefit, and every row adds its action and its
                // finding. Example: two rows with recId 5 give one recommendation with two actions
                // and two findings.
                Recommendation r = findRecommendation(recId);
                if (r == null) {
                    r = new Recommendation(taskId, taskName, recId, benefit);
                    recommendations.addElement(r);
                }
                r.addAction(a);
                r.addFinding(finding);
            }
        } finally {
            JDBCUtil.close(stmt, rset);
        }
    }

    /**
     * Reads up to 32K characters from a non-null CLOB. An empty CLOB gives null rather than an
     * empty string; a 100-character CLOB returns all 100 characters.
     */
    private String getStringFromClob(Clob value) throws SQLException {

        String strValue = null;
        long length_ = value.length();
        if (length_ > 0) {
            int length = 32 * 1024;
            if (length > length_) {
                length = (int) length_;
            }
            strValue = value.getSubString(1, length);
        }
        return strValue;
    }

   /*
    * Get the rationales for the recommendations
    */
    private void queryRationales() throws SQLException,
            SQLTuningException {
        if (taskId == -1 || advisorObjectId == -1) {
            ResourceBundle rb =
                    ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
            throw new SQLTuningException(rb.getString("TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED"));
        }

        // Must run after queryRecommendations, because rationales are attached only to
        // recommendations already in the vector.
        PreparedStatement stmt = null;
        ResultSet rset = null;

        try {
            stmt = connection.prepareStatement(TuningSQL.getRationale);

            stmt.setInt(1, taskId);
            stmt.setInt(2, advisorObjectId);
            rset = stmt.executeQuery();

            while (rset.next()) {
                int idx = 1;
                int recId = rset.getInt(idx++);

                String message = rset.getString(idx++);
                String attr1 = rset.getString(idx++);

                Rationale rationale = new Rationale(message, attr1);
                Recommendation r = findRecommendation(recId);

                // A rationale whose recommendation id matches no loaded recommendation is dropped.
                if (r == null) {
                    continue;
                }

                r.addRationale(rationale);
            }
        } finally {
            JDBCUtil.close(stmt, rset);
        }
    }

   /*
    * Get the recommendations for a specific task
    */
    public Vector getRecommendationsOfType(String type) throws SQLException,
            SQLTuningException {
        // Builds a fresh vector on every call from the cached recommendations, so callers may
        // change it freely.
        Vector recommendationsOfType = new Vector();
        Vector recommendations = getRecommendations();

        int recCount = recommendations.size();

        for (int i = 0; i < recCount; i++) {
            Recommendation rec = (Recommendation) recommendations.elementAt(i);

            Vector actions = rec.getActions();
            int actionCount = actions.size();

            // Each recommendation is added at most once, because the break stops the scan of its
            // actions at the first match. A recommendation with two CREATE INDEX actions therefore
            // still appears once.
            for (int j = 0; j < actionCount; j++) {
                Action action = (Action) actions.elementAt(j);

                String command = action.getCommand();

                // Exact match, so index and statistics recommendations stay apart
                if (command.equals(type)) {
                    recommendationsOfType.addElement(rec);
                    break;
                }
            }
        }

        return recommendationsOfType;
    }

    /*
     * Get the error recommendation
     *
     * @return Recommendation
     */
    public Recommendation getErrorRecommendation() throws SQLException,
            SQLTuningException {
        Vector recommendations = getRecommendations();

        int recCount = recommendations.size();

        for (int i = 0; i < recCount; i++) {
            Recommendation rec = (Recommendation) recommendations.elementAt(i);

            // Returns the reserved error entry, or null when no error rows were found.
            if (rec.recId == -1) {
                return rec;
            }
        }
        return null;
    }

    public Recommendation getMiscRecommendation() throws SQLException,
            SQLTuningException {
        Vector recommendations = getRecommendations();

        int recCount = recommendations.size();

        for (int i = 0; i < recCount; i++) {
            Recommendation rec = (Recommendation) recommendations.elementAt(i);

            // Returns the reserved misc entry, or null when no misc rows were found.
            if (rec.recId == -2) {
                return rec;
            }
        }
        return null;
    }

   /*
    * Get the recommendation for gathering statistics
    *
    * @return Recommendation
    */
    public StatisticsRecommendation getStatisticsRecommendation() throws SQLException,
            SQLTuningException {
        // Table and index statistics recommendations are joined into one list for
        // StatisticsRecommendation, table ones first. Null is returned only when both lists are
        // empty. Example: two table recommendations and one index recommendation give a list of
        // three.
        Vector rs1 = getRecommendationsOfType("GATHER TABLE STATISTICS");
        Vector rs2 = getRecommendationsOfType("GATHER INDEX STATISTICS");

        Vector rs = null;

        if ((rs1 == null || rs1.size() == 0) && (rs2 == null || rs2.size() == 0)) {
            return null;
        }

        if (rs1 != null && rs1.size() != 0) {
            if (rs2 != null && rs2.size() != 0) {
                rs1.addAll(rs2);
                rs = rs1;
            } else {
                rs = rs1;
            }
        } else {
            rs = rs2;
        }

        StatisticsRecommendation r = new StatisticsRecommendation(rs);
        return r;
    }

   /*
    * Get the recommendation for SQL profile
    *
    * @return Recommendation
    */
    public HintsetRecommendation getHintsetRecommendation() throws SQLException,
            SQLTuningException {
        // Each of these builders returns null when no recommendation carries the given command, so
        // callers can test for presence.
        Vector rs = getRecommendationsOfType("ACCEPT SQL PROFILE");

        if (rs == null || rs.size() == 0) {
            return null;
        }

        HintsetRecommendation r = new HintsetRecommendation(rs);
        return r;
    }

   /*
    * Get the recommendation for rewrite SQL
    *
    * @return Recommendation
    */
    public RewriteRecommendation getRewriteRecommendation() throws SQLException,
            SQLTuningException {
        Vector rs = getRecommendationsOfType("RESTRUCTURE SQL");

        if (rs == null || rs.size() == 0) {
            return null;
        }

        RewriteRecommendation r = new RewriteRecommendation(rs);
        return r;
    }

   /*
    * Get the recommendation for create new Indexes
    *
    * @return Recommendation
    */
    public IndexRecommendation getIndexRecommendation() throws SQLException,
            SQLTuningException {
        Vector rs = getRecommendationsOfType("CREATE INDEX");

        if (rs == null || rs.size() == 0) {
            return null;
        }
        IndexRecommendation r = new IndexRecommendation(rs);
        return r;
    }

    public Vector getActionsForIndexRecommendations() throws SQLException,
            SQLTuningException {
        // Cached after the first call. The list holds every action of each recommendation that has
        // at least one CREATE INDEX action, in recommendation order. setIndexActionsSelection and
        // getCreateIndexCommand index into this same list.
        if (m_indexActions == null) {
            m_indexActions = new Vector();

            Vector rs = getRecommendationsOfType("CREATE INDEX");
            int size = rs.size();

            for (int i = 0; i < size; i++) {
                Recommendation rec = (Recommendation) rs.elementAt(i);
                Vector as = rec.getActions();
                m_indexActions.addAll(as);
            }
        }
        return m_indexActions;
    }

    public Vector getActionsForStatisticsRecommendations() throws SQLException,
            SQLTuningException {
        // Index statistics actions are added before table statistics actions, and the result is
        // cached; getGatherStatisticsCommand reads only this cache.
        if (m_statsActions == null) {
            m_statsActions = new Vector();
            Vector rs = getRecommendationsOfType("GATHER INDEX STATISTICS");
            int size = rs.size();

            for (int i = 0; i < size; i++) {
                Recommendation rec = (Recommendation) rs.elementAt(i);
                Vector as = rec.getActions();
                m_statsActions.addAll(as);
            }

            rs = getRecommendationsOfType("GATHER TABLE STATISTICS");
            size = rs.size();

            for (int i = 0; i < size; i++) {
                Recommendation rec = (Recommendation) rs.elementAt(i);
                Vector as = rec.getActions();
                m_statsActions.addAll(as);
            }

        }
        return m_statsActions;
    }

   /*
    * Get the recommendations for a specific task
    */
    public Vector getRecommendations() throws SQLException,
            SQLTuningException {
        // Runs once per instance. Actions are read first, because queryRecommendations replaces
        // the vector; errors and misc messages follow and are appended; rationales come last and
        // attach to recommendations already present.
        if (recommendations == null) {
            queryRecommendations();
            queryErrors();
            queryMiscs();
            queryRationales();
        }
        return recommendations;
    }

    public String dumpRecommendations(Vector recommendations) throws SQLException,
            SQLTuningException {
        StringBuffer buf = new StringBuffer();

        int rcount = recommendations.size();
        // Produces a plain-text dump: a count line, then for each recommendation its numbered
        // actions (command and message) and numbered rationales.
        buf.append("" + rcount + " recommendations\n");

        for (int i = 0; i < rcount; i++) {

            Recommendation rec = (Recommendation) recommendations.elementAt(i);
            buf.append("Recommendation " + i + "\n");
            buf.append("----------------\n");

            Vector actions = rec.getActions();
            int acount = actions.size();

            for (int j = 0; j < acount; j++) {
                buf.append("Action " + j + "\n");
                buf.append("--------\n");

                Action action = (Action) actions.elementAt(j);
                buf.append("command = " + action.getCommand() + "\n");
                buf.append("message = " + action.getMessage() + "\n");
            }

            Vector rationales = rec.getRationales();
            int tcount = rationales.size();

            for (int j = 0; j < tcount; j++) {
                Rationale rat = (Rationale) rationales.elementAt(j);
                buf.append("Rationale " + j + " = " + rat.getMessage() + "\n");
            }
        }

        return buf.toString();
    }

    //
    //====================================================================
    //  Implement multiple hintset recommendations.
    //====================================================================
    //

    public String createHintset() {
        OracleCallableStatement sqlStmt = null;
        String error = null;
        // Calls the stored procedure with the task name and the advisor object id. It returns null
        // on success; otherwise it logs the error and returns its message, so callers test the
        // result instead of catching an exception.
        String stmt = TuningSQL.implementHintsetRecommendation;
        try {
            sqlStmt = (OracleCallableStatement) connection.prepareCall(stmt);
            sqlStmt.registerOutParameter(1, Types.VARCHAR);
            sqlStmt.setString(2, getTaskName());
            sqlStmt.setInt(3, advisorObjectId);
            sqlStmt.execute();
        } catch (SQLException e) {
            s_log.error(e, e);
            error = e.getMessage();
        } catch (SQLTuningException e) {
            s_log.error(e, e);
            error = e.getMessage();
        } finally {
            JDBCUtil.close(sqlStmt);
        }
        return error;
    }

    public void setIndexActionsSelection(int[] rowNums) throws SQLException,
            SQLTuningException {
        // Loads the index action list if needed, so row numbers refer to the order that
        // getActionsForIndexRecommendations returns.
        if (m_indexActions == null) {
            getActionsForIndexRecommendations();
        }
        int size = m_indexActions.size();
        // Clears every selection first, so each call replaces the previous choice; null or empty
        // rowNums leaves nothing selected. Example: rowNums {0, 2} selects the first and third
        // actions. A row number outside the list makes Vector.get throw.
        for (int i = 0; i < size; i++) {
            Action action = (Action) m_indexActions.get(i);
            action.setSelected(false);
        }

        if (rowNums == null || rowNums.length == 0) {
            return;
        } else {
            for (int i = 0; i < rowNums.length; i++) {
                Action action = (Action) m_indexActions.get(rowNums[i]);
                action.setSelected(true);
            }
        }
    }

    public String createIndexes(ScheduleBean schedule) throws SQLException {
        // Builds the block from the cached index actions, with quotes doubled for embedding, and
        // schedules it as a job. The actions must already be cached by
        // getActionsForIndexRecommendations.
        String command = getCreateIndexCommand();
        return execute(command, schedule);
    }

    public String gatherStatistics(ScheduleBean schedule) throws SQLException {
        // Works the same way for statistics and relies on m_statsActions, which
        // getActionsForStatisticsRecommendations fills.
        String command = getGatherStatisticsCommand();
        return execute(command, schedule);
    }

    public Vector getSqlList() {
        Vector sqllist = new Vector();
        String sql = null;
        // Builds a one-element preview list in the showSQL form, which uses single quotes. For
        // SQL_PROFILE_RECOM, or when there are no actions, the single element is an empty string.
        int recomType = getCurrentImplementationType();
        if (recomType == INDEX_RECOM) {
            sql = getCreateIndexCommand(true);
        } else if (recomType == STATISTICS_RECOM) {
            sql = getGatherStatisticsCommand(true);
        }

        if (sql == null) {
            sql = "";
        }

        sqllist.addElement(sql);
        return sqllist;
    }

    public String getPlanHashValue() {
        // While the value is still "-1", each call looks up the statement in TuningResults by
        // advisor object id. Any failure is swallowed and "-1" is returned, so the lookup is tried
        // again on the next call.
        if (m_planHashValue.equals("-1")) {
            try {
                if (tuningResults == null) {
                    initTuningResults();
                }
                SQLStmt stmt = tuningResults.findStmtByAdvisorObjectId(advisorObjectId);
                m_planHashValue = String.valueOf(stmt.getPlanHashValue());
            } catch (Exception e) {

            }
        }
        return m_planHashValue;
    }

    public void setPlanHashValue(String planHashValue) {
        m_planHashValue = planHashValue;
    }

    public String getTaskOwner() {
        return m_taskOwner;
    }

    public void setTaskOwner(String owner) {
        m_taskOwner = owner;
    }

    /**
     *  Get the completion time of the task
     */
    public String getTaskCompletedTime() throws SQLException,
            SQLTuningException {
        // Formats the end date in the medium date-time style of the current locale; no end date
        // gives an empty string. The result is cached, so a later locale change does not reformat
        // it.
        if (m_taskCompletedTime == null) {
            if (tuningResults == null) {
                initTuningResults();
            }
            DateFormat dateFormat = DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM,
                    getLocale());
            Date endDate = tuningResults.getExecutionEndDate();
            if (endDate == null) {
                m_taskCompletedTime = "";
            } else {
                m_taskCompletedTime = dateFormat.format(endDate);
            }
        }
        return m_taskCompletedTime;
    }

    /**
     *  Set the completion time of the task (this is in a locale specific format)
     */
    public void setTaskCompletedTime(String t) {
        m_taskCompletedTime = t;
    }

    public Timestamp getExecutionStartTimestamp() {
        return m_execStart;
    }

    public void setExecutionStartTimestamp(Timestamp execStart) {
        m_execStart = execStart;
    }

    public Timestamp getExecutionEndTimestamp() {
        return m_execEnd;
    }

    public void setExecutionEndTimestamp(Timestamp execEnd) {
        m_execEnd = execEnd;
    }

    /**
     * Gets the DDL command to create the recommended indexes
     */
    protected String getCreateIndexCommand() {
        // The no-argument form doubles single quotes so the block can sit inside the job_action
        // literal that execute builds.
        return getCreateIndexCommand(false);
    }

    protected String getCreateIndexCommand(boolean showSQL) {
        // Returns null until getActionsForIndexRecommendations has filled the cache, and also when
        // the cache is empty.
        if (m_indexActions == null) {
            return null;
        }

        String command = null;
        int size = m_indexActions.size();

        if (size > 0) {
            // Each action becomes a dynamic statement, "cmd := '<DDL>';", followed by EXECUTE
            // IMMEDIATE. With showSQL false the quotes around the DDL are doubled, so "cmd :=
            // ''<DDL>'';" reads as "cmd := '<DDL>';" once it is inside the job_action string.
            command = "declare\n cmd varchar2(400);\n begin\n";
        }
        for (int i = 0; i < size; i++) {
            Action action = (Action) m_indexActions.get(i);
            command = command + " cmd := '";
            if (!showSQL) {
                command += "'";
            }
            command += TuningSQL.getIndexCreateCommand(action);
            if (!showSQL) {
                command += "'";
            }
            command += "';\n EXECUTE IMMEDIATE cmd;\n";
        }

        if (size > 0) {
            try {
                //Create hintset
                HintsetRecommendation hintsetRecom = getHintsetRecommendation();
                if (hintsetRecom != null) {
                    command = command + TuningSQL.getCreateHintsetCommand(getTaskName(), advisorObjectId, showSQL);
                }
            } catch (Exception e) { // if there is an exception no need to do anything
            }
            command = command + "END;\n";
        }
        return command;
    }

   /**
    * Gets the command to gather the recommended statistics
    */
    protected String getGatherStatisticsCommand() {
        return getGatherStatisticsCommand(false);
    }

    protected String getGatherStatisticsCommand(boolean showSQL) {
        // Returns null when no statistics actions are cached; otherwise it builds one dbms_stats
        // call per action inside begin ... end.
        String command = null;
        int size = 0;

        if (m_statsActions != null) {
            size = m_statsActions.size();
        }

        if (size > 0) {
            StringBuffer cmd = new StringBuffer("begin\n");

            for (int i = 0; i < size; i++) {
                Action action = (Action) m_statsActions.get(i);
                String cmdType = action.getCommand();
                // attr1 fills ownname and attr2 fills tabname or indname; for table actions, attr3
                // equal to "CASCADE" adds cascade=>TRUE. Example with showSQL true: an action with
                // APP, ORDERS and CASCADE yields "dbms_stats.gather_table_stats(ownname => 'APP',
                // tabname => 'ORDERS', estimate_percent => DBMS_STATS.AUTO_SAMPLE_SIZE,
                // cascade=>TRUE);".
                boolean bGatherTabStat = "GATHER TABLE STATISTICS".equals(cmdType);

                if (bGatherTabStat) {
                    cmd.append("dbms_stats.gather_table_stats(ownname => '");
                } else {
                    cmd.append("dbms_stats.gather_index_stats(ownname => '");
                }
                // With showSQL false every literal gets doubled quotes, for example ownname =>
                // ''APP'', so the text survives being placed inside the quoted job_action of
                // execute.
                if (!showSQL) {
                    cmd.append("'");
                }
                cmd.append(action.getAttr1()).append("'");
                if (!showSQL) {
                    cmd.append("'");
                }
                cmd.append(", ");

                if (bGatherTabStat) {
                    cmd.append("tabname ");
                } else {
                    cmd.append("indname ");
                }
                cmd.append("=> '");
                if (!showSQL) {
                    cmd.append("'");
                }
                cmd.append(action.getAttr2());
                cmd.append("'");
                if (!showSQL) {
                    cmd.append("'");
                }
                cmd.append(", estimate_percent => DBMS_STATS.AUTO_SAMPLE_SIZE");
                if (bGatherTabStat) {

                    if ("CASCADE".equals(action.getAttr3())) {
                        cmd.append(", cascade=>TRUE");
                    }
                }
                cmd.append(");\n");
            }

            cmd.append("end;\n");
            command = cmd.toString();
        }

        return command;
    }

    /**
     * Creates a job and schedules it.
     */
    private String execute(String command, ScheduleBean schedule) throws SQLException {
        String startDate;

        // A schedule type of "now" leaves out start_date. Any other type inserts the schedule's
        // TIMESTAMPTZ string as is, without quotes, as the start_date argument.
        if (schedule.getScheduleTypeSB().equals("now")) {
            startDate = "sysdate";
        } else {
            startDate = schedule.getStartTIMESTAMPTZStr();
        }
        StringBuffer sql = new StringBuffer();

        sql.append("begin ");
        sql.append("DBMS_SCHEDULER.CREATE_JOB(");
        sql.append("job_name => '");
        // Quotes in the job name are doubled so it stays one literal. The command is inserted
        // unchanged, which is why the builders double their own quotes when showSQL is false.
        sql.append(m_jobName == null ? null : m_jobName.replace("'", "''"));
        sql.append("', ");
        sql.append("job_type => 'PLSQL_BLOCK', ");
        sql.append("job_action => '").append(command).append("', ");

        if (!startDate.equals("sysdate")) {
            sql.append("start_date => " + startDate + ", ");
        }

        sql.append("enabled => TRUE");
        if (m_jobComment != null && m_jobComment.length() > 0) {
            // Quotes in the comment are doubled so it stays a single literal
            sql.append(", comments => '" + m_jobComment.replace("'", "''") + "'");
        }

        sql.append(");\n");
        sql.append("end;");

        Statement stmt = null;
        try {
            stmt = connection.createStatement();
            stmt.execute(sql.toString());
        } finally {
            JDBCUtil.close(stmt);
        }
        // Returns the field value; it carries the getJobName default only if getJobName ran
        // before.
        return m_jobName;
    }

    //
    //====================================================================
    //  Explain plan information
    //====================================================================
    //

    /**
     * initialize all the children of the node of type xplanType
     * @return The root node in SqlPlanStepEntity representing the given type
     */

    private SqlPlanStepEntity initExplainPlan(String planType) throws Exception {
        // Returns the root step (id 0) of the plan tree built from the EXPLAIN_PLAN metric rows.
        // It returns null when the metric gives no result, no rows, or no row with id 0.
        SqlPlanStepEntity rootStep = null;

        // All steps share one SqlEntity with empty text.
        SqlEntity sql = new SqlEntity("");

        // The context selects the plan for this task, this advisor object and the given plan type.
        DbExplainPlanContext context = new DbExplainPlanContext(taskId, advisorObjectId, planType);

        MetricResult result =
                DBUtil.getMetricResult(getBajaContext(), getTargetName(), getTargetType(), "EXPLAIN_PLAN", context);
        if (result != null) {

            Vector rows = result.getValueRows();
            if (rows != null) {
                SqlPlanStepEntity step = null;
                int numRows = rows.size();
                // This list keeps track of the steps by id, so that each
                // row can find its parent step when building the plan tree

                ArrayList parents = new ArrayList(numRows);

                for (int i = 0; i < numRows; i++) {

                    ValueRow row = (ValueRow) rows.elementAt(i);
                    if (row != null) {
                        int id = (int) row.getNumValue("id");
                        String operation = row.getValue("operation");

                        if (id == 0) {
                            // The root node
                            step = new SqlPlanStepEntity(sql, id, operation);
                            rootStep = step;
                        } else {
                            // A non-root step finds its parent by parentId in the parents list, so
                            // each parent row must arrive before its children. The step is then
                            // created with that parent.
                            int parentId = (int) row.getNumValue("parentId");
                            SqlPlanStepEntity parent = (SqlPlanStepEntity) parents.get(parentId);
                            step = new SqlPlanStepEntity(sql, parent, id, operation);
                        }

                        // Numeric values are narrowed to long or int by a cast, which drops any
                        // fraction.
                        step.setOptions(row.getValue("options"));
                        step.setCost((long) row.getNumValue("cost"));
                        step.setCardinality((long) row.getNumValue("cardinality"));
                        step.setBytes((long) row.getNumValue("bytes"));

                        step.setObjectOwner(row.getValue("objectOwner"));
                        step.setObjectName(row.getValue("objectName"));
                        step.setOptimizer(row.getValue("optimizer"));
                        step.setObjectNode(row.getValue("objectNode"));
                        step.setObjectType(row.getValue("objectType"));

                        step.setCpuCost((long) row.getNumValue("cpuCost"));
                        step.setIoCost((long) row.getNumValue("ioCost"));
                        step.setTime((long) row.getNumValue("time"));

                        // The parents list is indexed by step id and padded with nulls over gaps.
                        // Example: ids 0, 1 and 3 arrive in order; after 0 and 1 the list is [s0,
                        // s1]; for id 3 the loop adds one null for id 2 and then s3, giving [s0,
                        // s1, null, s3]. An id already inside the list replaces its slot.
                        int parentCount = parents.size();
                        if (id >= parentCount) {
                            while (parentCount++ < id) {
                                parents.add(null);
                            }
                            parents.add(step);
                        } else {
                            parents.set(id, step);
                        }
                    }
                }
            }
        }
        return rootStep;
    }

    public DataObject getTreeDataForOrigPlan() throws Exception {
        if (m_origPlanRootNode == null) {
            // Built once and cached; reload does not clear it.
            m_origPlanRootNode = getExplainPlanSteps(ORIGINAL_XPLAN_TYPE);
        }
        return m_origPlanRootNode;
    }

    public DataObject getTreeDataForNewHintsetPlan() throws Exception {
        DataObject planNode = null;
        // A hinted or index plan is built only when the matching recommendation exists; otherwise
        // null is returned and no plan is requested.
        if (getHintsetRecommendation() != null) {
            if (m_hintPlanRootNode == null) {
                m_hintPlanRootNode = getExplainPlanSteps(NEW_XPLAN_W_HINT_TYPE);
            }
            planNode = m_hintPlanRootNode;
        }
        return planNode;
    }

    public DataObject getTreeDataForNewIndexPlan() throws Exception {
        DataObject planNode = null;
        if (getIndexRecommendation() != null) {
            if (m_indPlanRootNode == null) {
                m_indPlanRootNode = getExplainPlanSteps(NEW_XPLAN_W_IND_TYPE);
            }
            planNode = m_indPlanRootNode;
        }
        return planNode;
    }

    private DataObject getExplainPlanSteps(String type) throws Exception {
        SqlPlanStepEntity planStep = initExplainPlan(type);
        DictionaryData rootNode = null;
        if (planStep != null) {
            // The root node is always expanded and marked disabled; addChildToParent creates child
            // nodes with disabled set to false.
            rootNode = createNode(planStep, "expanded", true);

            ArrayList children = planStep.getChildren();

            addChildToParent(rootNode, children);

            // A one-element array lets the recursive setExecutionOrders share and advance a single
            // counter.
            int[] orders = new int[] { 0 };
            setExecutionOrders(rootNode, orders);
        }
        return rootNode;
    }

    private void setExecutionOrders(DictionaryData rootNode, int[] orders) {
        // Numbers nodes in post-order: every child subtree is numbered before its parent, so
        // leaves get the lowest numbers. Example: a root with children A and B, where A has child
        // C, gives C=1, A=2, B=3, root=4.
        GenDataObjectList childList = (GenDataObjectList) rootNode.selectValue(null, "nodes");
        if ((childList == null) || (childList.getMax() == 0)) {
            // This plan operation does not have children, so this operation is executed first
            rootNode.put("xp_order", String.valueOf(++orders[0]));
        } else {
            for (int i = 0; i < childList.getMax(); i++) {
                DictionaryData childNode = (DictionaryData) childList.getItem(i);
                setExecutionOrders(childNode, orders);
            }
            rootNode.put("xp_order", String.valueOf(++orders[0]));
        }
    }

    private DictionaryData createNode(SqlPlanStepEntity planStep, String expandKey, boolean disabled) {
        DictionaryData data = new DictionaryData();

        // Each numeric field is stored as a string, and as an empty string when the step value is
        // negative.
        if (planStep.getId() >= 0) {
            data.put("xp_id", String.valueOf(planStep.getId()));
        } else {
            data.put("xp_id", "");
        }

        if (planStep.getCost() >= 0) {
            data.put("xp_cost", String.valueOf(planStep.getCost()));
        } else {
            data.put("xp_cost", "");
        }

        if (planStep.getTime() >= 0) {
            data.put("xp_time", String.valueOf(planStep.getTime()));
        } else {
            data.put("xp_time", "");
        }

        if (planStep.getCpuCost() >= 0) {
            data.put("xp_cpu_cost", String.valueOf(planStep.getCpuCost()));
        } else {
            data.put("xp_cpu_cost", "");
        }

        if (planStep.getIoCost() >= 0) {
            data.put("xp_io_cost", String.valueOf(planStep.getIoCost()));
        } else {
            data.put("xp_io_cost", "");
        }

        if (planStep.getCardinality() >= 0) {
            // The key is spelled "xp_cadinality"; anything that reads the node must use the same
            // spelling.
            data.put("xp_cadinality", String.valueOf(planStep.getCardinality()));
        } else {
            data.put("xp_cadinality", "");
        }

        if (planStep.getBytes() >= 0) {
            // Bytes are stored in kilobytes through getKBytes.
            data.put("xp_bytes", String.valueOf(getKBytes(planStep.getBytes())));
        } else {
            data.put("xp_bytes", "");
        }

        String objectType = planStep.getObjectType();
        if (objectType == null)
            objectType = "";
        data.put("xp_object_type", objectType);
        
        String objectNode = planStep.getObjectNode();
        if (objectNode == null)
            objectNode = "";
        data.put("xp_object_node", objectNode);

        data.put("xp_object", getObjectName(planStep));
        String op = getOperation(planStep);
        if (op != null) {
            data.put("text", getOperation(planStep));
        } else {
            data.put("text", "");
        }

        // expandKey is "expanded" for nodes with children and "no" for leaves. "nodes" starts as
        // an empty list, which addChildToParent fills.
        data.put("expandable", expandKey);
        data.put("nodes", new GenDataObjectList(false));

        data.put("disabled", new Boolean(disabled));

        String operation = planStep.getOperation();
        // A link is added only when owner, name and operation are all non-null and getObjectURL
        // maps the operation to an object type.
        if (planStep.getObjectOwner() != null && planStep.getObjectName() != null && operation != null) {
            String objURL = getObjectURL(planStep.getObjectOwner(), planStep.getObjectName(), operation, m_currentUrl);
            if (objURL != null) {
                data.put("objURL", objURL);
            }
        }
        return data;
    }

    /**
     * Turns the step's children into nodes, recursing into each child, and appends them to the
     * parent's "nodes" list in the order getChildren returns.
     */
    private void addChildToParent(DictionaryData parentNode, ArrayList children) {

        if ((children == null) || (children.size() == 0)) {
            return;
        }

        // New GenDataObjectList object of node
        GenDataObjectList childList = (GenDataObjectList) parentNode.selectValue(null, "nodes");
        if (childList == null) {
            childList = new GenDataObjectList(false);
        }

        int size = children.size();
        for (int i = 0; i < size; i++) {
            SqlPlanStepEntity step = (SqlPlanStepEntity) children.get(i);
            DictionaryData childNode;
            if (step.getChildren().size() > 0) {
                childNode = createNode(step, "expanded", false);
                addChildToParent(childNode, step.getChildren());
            } else {
                childNode = createNode(step, "no", false);
            }
            childList.addItem(childNode);
        } //for each children
    }

    private String getKBytes(long bytes) {
        // Divides by 1024 and keeps at most three decimals, with the grouping of the default
        // locale. Example in an English locale: 5,000 bytes gives 4.883, and 1,536,000 bytes gives
        // 1,500.
        double kbytes = (double) bytes / 1024;
        DecimalFormat threeDigits = new DecimalFormat();
        threeDigits.setMaximumFractionDigits(3);
        return threeDigits.format(kbytes);
    }

    private String getOperation(SqlPlanStepEntity planStep) {
        String operation = planStep.getOperation();
        String options = planStep.getOptions();

        // Joins operation and options with one space, so "TABLE ACCESS" and "FULL" give "TABLE
        // ACCESS FULL"; empty options leave the operation alone.
        StringBuffer step = new StringBuffer(operation);

        if (options != null && options.length() > 0) {
            step.append(' ');
            step.append(options);
        }
        return step.toString();
    }

    private String getObjectName(SqlPlanStepEntity planStep) {
        // Construct the text for the operation object in the plan,
        // which is of the format: [owner '.'] name

        String value = "";
        String objectName = planStep.getObjectName();
        if (objectName != null && objectName.length() > 0) {
            StringBuffer object = new StringBuffer();

            // Example: owner APP and name ORDERS give "APP.ORDERS"; no owner gives "ORDERS"; no
            // name gives "" even when an owner is set.
            String owner = planStep.getObjectOwner();
            if (owner != null && owner.length() > 0) {
                object.append(owner);
                object.append('.');
            }
            object.append(objectName);

            value = object.toString();
        }
        return value;
    }

    protected String getObjectURL(String owner, String name, String operation, String currentUrl) {
        String oType = null;

        // Only an exact "TABLE ACCESS" links to a table. Any operation containing INDEX links to
        // an index, and any containing VIEW links to a view, except SYS-owned names starting with
        // "VW_NSO_". Other operations get no link.
        if ("TABLE ACCESS".equals(operation)) {
            oType = "TABLE";
        } else if (operation.indexOf("INDEX") != -1) {
            oType = "INDEX";
        } else if (operation.indexOf("VIEW") != -1) {
            if (!("SYS".equals(owner) && name.startsWith("VW_NSO_"))) {
                oType = "VIEW";
            }
        }

        String url = null;
        if (oType != null && owner != null) {
            // LinkingUtil builds the link from the context path and the m_currentUrl field.
            url = LinkingUtil.getObjectURL("view", owner, name, oType, getContextPath(), m_currentUrl);
        }

        return url;
    }

    /**
     * Returns the defined column names and strings used in the
     * data display table.
     */

    public DataObjectList getColumnHeaderData() {

        // Adds eleven header entries in a fixed order, from XP_LINE_ID to XP_OBJECTNODE. Each
        // holds only a "text" string taken from the DBMsg bundle for the current locale.
        GenDataObjectList list = new GenDataObjectList(false);

        ResourceBundle rb_DBMsg =
                ResourceBundle.getBundle(DBMsg.class.getName(),
                getLocale());

        DictionaryData column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_LINE_ID"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_EXE_ORDER"));

        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_CARDINALITY"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_KBYTES"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_COST"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_TIME"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_CPU_COST"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_IO_COST"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_OBJECTNAME"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_OBJECTTYPE"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("XP_OBJECTNODE"));
        list.addItem(column);

        return list;
    }

    public String getLastUpdatedTime() {
        // Formats m_lastUpdatedTime in the locale's medium style; before the first reload the
        // field is 0, which gives the start of the epoch.
        return DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM, getLocale()).format(new Date(m_lastUpdatedTime));
    }

    public void reload() throws SQLException,
            SQLTuningException {

        // Loads statement details only when they are still missing, then runs the recommendation
        // queries again. The cached action lists, plan trees and task fields are not refreshed.
        if (sqlText == null) {
            queryStatementDetails();
        }

        queryRecommendations();
        // Rationales are attached right after the actions, and errors and misc messages are
        // appended afterwards. Because queryRecommendations replaced the vector, none of them are
        // duplicated.
        queryRationales();
        queryErrors();
        queryMiscs();

        m_lastUpdatedTime = System.currentTimeMillis();
    }

    public void setTuningResults(TuningResults tr) {
        // Supplies a TuningResults, so the task getters use it instead of building one through
        // initTuningResults.
        tuningResults = tr;
    }

    //====================== SQL Profile related stuff ======================
    /**
    * Drops the SQL profile whose name was last looked up by getSqlProfileName
    */
    public void dropSqlProfile() throws SQLException {

        // Uses the name stored by the last getSqlProfileName call, so call that first.
        CallableStatement stmt = null;

        try {
            stmt = connection.prepareCall(TuningSQL.dropSqlProfile);
            stmt.setString(1, sqlProfileName);
            stmt.execute();
        } finally {
            JDBCUtil.close(stmt);
        }
    }

    public String getSqlProfileName() throws SQLException,
            SQLTuningException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = connection.prepareStatement(TuningSQL.getSqlProfile);
            // Binds sqlTextClob, which only queryStatementDetails sets, so statement details must
            // be loaded before this call. When no row comes back, the name stored earlier,
            // initially null, is returned.
            stmt.setClob(1, sqlTextClob);
            rset = stmt.executeQuery();
            if (rset.next()) {
                sqlProfileName = rset.getString(1);
            }
        } finally {
            JDBCUtil.close(stmt, rset);
        }

        return sqlProfileName;
    }

    public void initOutlineSignature() throws SQLException,
            SQLTuningException {
        // The early return and the later null check both keep the signature from being computed
        // twice.
        if (outlineSignature != null) {
            return; //no need to reset the signature
        }

        if (sqlText == null) {
            queryStatementDetails();
        }

        if (outlineSignature == null) {
            OracleCallableStatement stmt = null;
            try {
                stmt = (OracleCallableStatement) connection.prepareCall(TuningSQL.getOutlineSignature);
                // Unlike sqlText, the whole CLOB text is passed with no 32K cap; a
                // 40,000-character statement is sent in full. The signature comes back as a BINARY
                // out parameter and is read as RAW.
                Long length = new Long(sqlTextClob.length());
                stmt.setString(1, sqlTextClob.getSubString(Long.parseLong("1"), length.intValue()));
                stmt.registerOutParameter(2, Types.BINARY);
                stmt.execute();
                outlineSignature = stmt.getRAW(2);
            } finally {
                JDBCUtil.close(stmt);
            }
        }
    }

    public String getEnabledOutlineName() throws SQLException,
            SQLTuningException {
        // Makes sure the signature exists before it is bound as RAW.
        if (outlineSignature == null) {
            initOutlineSignature();
        }

        OraclePreparedStatement stmt = null;
        ResultSet rset = null;

        try {
            stmt = (OraclePreparedStatement) connection.prepareStatement(TuningSQL.getEnabledOutline);
            stmt.setRAW(1, outlineSignature);
            rset = stmt.executeQuery();

            // Without a matching row, the previous outlineName, initially null, is returned.
            if (rset.next()) {
                outlineName = rset.getString(1);
            }
        } finally {
            JDBCUtil.close(stmt, rset);
        }

        return outlineName;
    }
}
