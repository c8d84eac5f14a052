/*
 * Holds the state of a multi-page flashback wizard session and runs the database work behind it.
 * The state covers the flashback point, the tables to flash back with their foreign-key parents,
 * row evaluation and row-version queries, transaction details and a schema browser. The point is
 * an SCN or a calendar time; syncSCNAndTimestamp keeps the two in step through
 * sys.scn_to_timestamp and sys.timestamp_to_scn. Setters that change the point clear m_diffValues,
 * the per-table cache of before/after row pairs that analyze fills through
 * sys.dbms_fbt.fbt_analyze and a diff query on sys_temp_fbt. execute passes the table list to
 * fbt_execute, and discard calls fbt_discard and empties that cache. Static helpers normalize
 * quoted and unquoted identifiers for queries against the data dictionary.
 */
package oracle.sysman.emo.util.rec.ftb;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.NUMBER;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.rec.RmanConstants;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class FlashbackObject extends DBJobObject implements FlashbackConstants,
        RmanConstants {
    /**
     * Stays null until initMessageBundle runs, so call that first; every label lookup and every
     * InvalidTableNameException built here reads this bundle.
     */
    protected ResourceBundle m_recoveryBundle;

    // General
    private String m_objectType = "tables";
    /**
     * Starts as null, and getMaxPageSequence calls equals on it, so setObjectType or
     * setOperationType must run before the page count is asked for.
     */
    private String m_operationType = null;
    /**
     * Either "unknown_scn" or "known_scn". Together with m_scnOrTime it decides whether analyze,
     * execute and the diff queries use the SCN or m_flashbackTime, and which way
     * syncSCNAndTimestamp copies.
     */
    private String m_scnStatus = "unknown_scn";
    private String m_scnOrTime = "";
    /**
     * Zero means no SCN has been entered: getFlashbackSCN shows it as an empty string, and
     * syncSCNAndTimestamp does not look it up.
     */
    private long m_flashbackSCN = 0;
    /**
     * Edited one field at a time by the date, hour, minute and AM/PM setters below, so it always
     * carries the most recent combination of those pieces.
     */
    private GregorianCalendar m_flashbackTime = new GregorianCalendar();
    /**
     * Labels "01" to "12" for a 12-hour picker, filled once by the static block below.
     */
    private static final String[] s_flashbackTimeHours = new String[12];
    private String m_flashbackTablesStr = "";
    protected ArrayList m_flashbackTables = null;
    private String m_advanceOperationType = "flashback_table";

    static {
        // The loop runs i from 1 to 12 and stores each label at index i-1. Values below 10 get a
        // leading zero, so 7 becomes "07" and 12 stays "12".
        for (int i = 1; i < 13; i++) {
            s_flashbackTimeHours[i - 1] = new Integer(i).toString();
            if (i < 10) {
                s_flashbackTimeHours[i - 1] = "0"
                        + s_flashbackTimeHours[i - 1];
            }
        }
    }

    /**
     * Minute labels "00" to "59", built by the next static block with the same zero padding.
     */
    private static final String[] s_flashbackTimeMinutes = new String[60];
    static {
        for (int i = 0; i < 60; i++) {
            s_flashbackTimeMinutes[i] = new Integer(i).toString();
            if (i < 10) {
                s_flashbackTimeMinutes[i] = "0" + s_flashbackTimeMinutes[i];
            }
        }
    }

    /**
     * _getAllTables checks for "cascade" and "customize". With any other value no dependent tables
     * are added to the selection.
     */
    protected String m_dependOption = "cascade";
    /**
     * Cache from a table to the list of tables reached through its foreign keys, filled by
     * getDependencies so the dictionary is queried once per table.
     */
    protected HashMap m_dependMappings = new HashMap();
    /**
     * The dependent tables the user kept for each selected table under the "customize" option;
     * each list is stored as a clone.
     */
    protected HashMap m_selectedDependMappings = new HashMap();

    private ArrayList m_schemaNames = null;
    private String m_schemaSearchCriteria = "";

    // Evaluate
    private String m_evaluateTableName = "";
    /**
     * Parsed from m_evaluateTableName. Switching to a different table clears the cached columns
     * and the column selection.
     */
    private TableObj m_evaluateTable = null;
    private Vector m_allColumns = null;
    /**
     * Separates "the user has chosen columns", which may be an empty or null choice, from "not
     * chosen yet". Only in the second case does getEvaluateColumns build a default.
     */
    private boolean m_evaluateColumnsSetted = false;
    private Vector m_evaluateColumns = null;
    private String m_whereClause = "";
    private String m_selectedRowID = null;
    private String m_selectedTxnID = null;
    /**
     * Cached details for m_selectedTxnID. initTxnInfo reloads them only when the stored txnID
     * differs from the selected ID.
     */
    private TxnInfo m_selectedTxnInfo = null;

    // Schema Browser
    private String m_tempSchemaName = null;
    private String m_tempTableName = null;
    private String m_tempColumnName = null;

    // Analyze: cache structure (diff value between current and history
    // version = tableObject and diffValueDataArray)
    private String m_analyzeTableName = null;
    private boolean m_analyzed = false;
    /**
     * Maps a table to its cached diff list: a header row first, then "after" and "before" row
     * pairs. Each setter that changes the flashback point clears it, because the pairs depend on
     * that point.
     */
    private HashMap m_diffValues = new HashMap();
    
    // Row versions query
    private String m_rowVersionsType = "use_min_max";
    /**
     * The start and end SCNs are read only when m_rowVersionsType is "use_SCN"; the start and end
     * calendars below are read only for "use_Timestamp".
     */
    private long m_rowVersionsStartSCN = 0;
    private long m_rowVersionsEndSCN = 0;
    private GregorianCalendar m_rowVersionsStartTime =
        new GregorianCalendar();
    private GregorianCalendar m_rowVersionsEndTime =
        new GregorianCalendar();

    /**
     * Shared by logStackTrace, which writes full stack traces to the "em.jobs" category.
     */
    private static Category s_log = Category.getInstance("em.jobs");

    public void initMessageBundle() {
        // Loads RecoveryMsg in the session locale; run before any method that reads
        // m_recoveryBundle.
        m_recoveryBundle = ResourceBundle.getBundle(RecoveryMsg.class.getName(),
                getLocale());
    }

    public int getMaxPageSequence() {
        // Returns 7 pages for "flashback_table" and 3 for every other operation. A null operation
        // type throws NullPointerException here.
        if (m_operationType.equals("flashback_table")) {
            return 7;
        }

        return 3;
    }

    public String getObjectType() {
        return m_objectType;
    }

    public void setObjectType(String type) {
        m_objectType = type;

        // For tables, "flashback_table" and "undrop_table" are kept and anything else becomes
        // "flashback_table". For other object types: with "bmr" set, any type other than datafiles
        // gets "restore_recover"; archivelogs otherwise gets "restore_only"; every remaining case,
        // including datafiles with "bmr", gets "restore_recover".
        if (m_objectType.equals("tables")) {
            if (m_operationType == null
                    || (!"flashback_table".equals(m_operationType) && !"undrop_table".equals(m_operationType))) {
                m_operationType = "flashback_table";
            }
        } else if (!m_objectType.equals("datafiles") && "bmr".equals(m_operationType)) {
            m_operationType = "restore_recover";
        } else if (m_objectType.equals("archivelogs")) {
            m_operationType = "restore_only";
        } else {
            m_operationType = "restore_recover";
        }
    }

    public String getOperationType() {
        return m_operationType;
    }

    public void setOperationType(String type) {
        m_operationType = type;
    }

    public String getFlashbackType() {
        // Folds the two fields into one of three values: "unknown_scn" ignores m_scnOrTime, and
        // any known status other than "use_SCN" reads as "use_Timestamp".
        if (m_scnStatus.equals("unknown_scn")) {
            return "unknown_scn";
        }

        if (m_scnOrTime.equals("use_SCN")) {
            return "use_SCN";
        }

        return "use_Timestamp";
    }

    public void setFlashbackType(String type) {
        // Inverse of getFlashbackType. For "unknown_scn" only the status changes; m_scnOrTime
        // keeps its old value, which counts again once the status becomes known.
        if (type.equals("unknown_scn")) {
            setScnStatus("unknown_scn");
        } else if (type.equals("use_SCN")) {
            setScnStatus("known_scn");
            setScnOrTime("use_SCN");
        } else {
            setScnStatus("known_scn");
            setScnOrTime("use_Timestamp");
        }
    }

    public String getScnStatus() {
        return m_scnStatus;
    }

    public void setScnStatus(String scnStatus) {
        m_scnStatus = scnStatus;
    }

    public String getScnOrTime() {
        return m_scnOrTime;
    }

    public void setScnOrTime(String scnOrTime) {
        m_scnOrTime = scnOrTime;
    }

    public String getFlashbackSCN() {
        if (m_flashbackSCN == 0) {
            return "";
        } else {
            return Long.toString(m_flashbackSCN);
        }
    }

    public void setFlashbackSCN(String scn) {
        // A blank entry resets the SCN to 0 and returns without clearing the cache or syncing. A
        // non-numeric entry throws NumberFormatException from Long.parseLong.
        if (scn.trim().length() == 0) {
            m_flashbackSCN = 0;
            return;
        }

        long scnLong = Long.parseLong(scn.trim());
        // Only a real change clears the cached diffs, so entering the same SCN again keeps earlier
        // analyze results.
        if (m_flashbackSCN != scnLong) {
            m_diffValues.clear();
        }
        m_flashbackSCN = scnLong;

        syncSCNAndTimestamp();
    }

    public void syncSCNAndTimestamp() {
        // In unknown or SCN mode the SCN is the source and the calendar is overwritten from
        // scn_to_timestamp. In timestamp mode the SCN is recomputed from the calendar, and it
        // becomes 0 if getSCN fails. Any exception is swallowed, so a failed lookup leaves the
        // previous values in place.
        try {
            if (getScnStatus().equals("unknown_scn")
                    || getScnOrTime().equals("use_SCN")) {
                if (m_flashbackSCN == 0) {
                    return;
                }
                Date date = getTimestamp(m_flashbackSCN);
                if (date != null) {
                    m_flashbackTime.setTime(date);
                }
            } else if (getScnOrTime().equals("use_Timestamp")) {
                long scn = getSCN(m_flashbackTime);
                m_flashbackSCN = scn;
            }
        } catch (Exception e) {
        }
    }

    public String getFlashbackDate() {
        // The empty result needs both a null calendar and a zero SCN; in every other case the
        // inherited getDate formats m_flashbackTime.
        if (m_flashbackTime == null && (m_flashbackSCN == 0)) {
            return "";
        } else {
            return getDate(m_flashbackTime);
        }
    }

    public void setFlashbackDate(String date) {
        // Compares against the current formatted date before setDate runs, so only a real change
        // drops the cached diffs.
        if (!getFlashbackDate().equals(date)) {
            m_diffValues.clear();
        }
        setDate(date, m_flashbackTime);
    }

    protected GregorianCalendar getFlashbackTime() {
        return m_flashbackTime;
    }

    public String[] getFlashbackTimeHours() {
        return s_flashbackTimeHours;
    }

    public String getFlashbackTimeHour() {
        if (m_flashbackTime == null && (m_flashbackSCN == 0)) {
            return "01";
        } else {
            // HOUR runs from 0 to 11 and 0 is shown as "12". For example, 14:05 gives HOUR 2 and
            // shows "02", while noon and midnight both show "12".
            String value = Integer.toString(m_flashbackTime
                    .get(GregorianCalendar.HOUR));
            value = (value.equals("0")) ? "12" : value;
            if (value.length() == 1) {
                value = "0" + value;
            }

            return value;
        }
    }

    public void setFlashbackTimeHour(String hour) {
        // reset hour and AM/PM
        m_flashbackTime.clear(GregorianCalendar.HOUR_OF_DAY);

        if (!getFlashbackTimeHour().equals(hour)) {
            m_diffValues.clear();
        }

        // The % 12 maps the picker's "12" to HOUR 0, which getFlashbackTimeHour shows as "12"
        // again. "01" to "11" map to 1 to 11.
        m_flashbackTime.set(GregorianCalendar.HOUR, Integer.parseInt(hour) % 12);
    }

    public String[] getFlashbackTimeMinutes() {
        return s_flashbackTimeMinutes;
    }

    public String getFlashbackTimeMinute() {
        if (m_flashbackTime == null && (m_flashbackSCN == 0)) {
            return "00";
        } else {
            String value = Integer.toString(m_flashbackTime
                    .get(GregorianCalendar.MINUTE));
            if (value.length() == 1) {
                value = "0" + value;
            }

            return value;
        }
    }

    public void setFlashbackTimeMinute(String min) {
        if (!getFlashbackTimeMinute().equals(min)) {
            m_diffValues.clear();
        }

        // The minute is parsed directly; a non-numeric value throws NumberFormatException after
        // the cache has already been cleared.
        m_flashbackTime.set(GregorianCalendar.MINUTE, Integer.parseInt(min));
    }

    public String getFlashbackTimeAmPm() {
        if (m_flashbackTime == null && (m_flashbackSCN == 0)) {
            return "AM";
        } else if (m_flashbackTime.get(GregorianCalendar.AM_PM) == GregorianCalendar.PM) {
            return "PM";
        } else {
            return "AM";
        }
    }

    public void setFlashbackTimeAmPm(String amPm) {
        if (!getFlashbackTimeAmPm().equals(amPm)) {
            m_diffValues.clear();
        }

        // reset time
        m_flashbackTime.clear(GregorianCalendar.HOUR_OF_DAY);
        if (amPm.equals("PM")) {
            m_flashbackTime.set(GregorianCalendar.AM_PM, GregorianCalendar.PM);
        } else {
            m_flashbackTime.set(GregorianCalendar.AM_PM, GregorianCalendar.AM);
        }
    }

    protected TableObj _convertToTableObj(String name)
            throws InvalidTableNameException {
        // Splits on "." and ignores any tokens after the second. For example, " scott . emp "
        // becomes SCOTT and EMP, "\"Scott\".emp" keeps "\"Scott\"" and gives EMP, and a name with
        // no dot throws InvalidTableNameException.
        StringTokenizer st = new StringTokenizer(name, ".");
        String schemaName = "";
        String tableName = "";

        if (st.hasMoreTokens()) {
            schemaName = st.nextToken().trim();
            schemaName = toUpperCaseIfNoQuote(schemaName);
            schemaName = addQuoteIfNecessary(schemaName);

            if (st.hasMoreTokens()) {
                tableName = st.nextToken().trim();
                tableName = toUpperCaseIfNoQuote(tableName);
                tableName = addQuoteIfNecessary(tableName);
            } else {
                throw new InvalidTableNameException(m_recoveryBundle, name);
            }
        } else {
            throw new InvalidTableNameException(m_recoveryBundle, name);
        }

        return new TableObj(schemaName, tableName);
    }

    public void addFlashbackTables(TableObj table) {
        // Wraps a single table in a one-element array so both overloads share the same duplicate
        // check and string update.
        TableObj[] tempTableArray = new TableObj[1];
        tempTableArray[0] = table;
        addFlashbackTables(tempTableArray);
    }

    public void addFlashbackTables(TableObj[] tables) {
        // The list is created here before flashbackTableExists runs, because that method calls
        // contains on the list without a null check.
        if (m_flashbackTables == null) {
            m_flashbackTables = new ArrayList();
        }

        for (int i = 0; i < tables.length; i++) {
            if (flashbackTableExists(tables[i])) {
                continue;
            }

            // Each table is appended as a newline plus its toString, so m_flashbackTablesStr stays
            // in step with the list. The leading newline on the first entry is harmless because
            // StringTokenizer skips empty tokens.
            StringBuffer newTable = new StringBuffer("\n");
            newTable.append(tables[i]);

            m_flashbackTablesStr += newTable;
            m_flashbackTables.add(tables[i]);
        }
    }

    public boolean flashbackTableExists(TableObj table) {
        // Membership is decided by TableObj.equals through ArrayList.contains. m_flashbackTables
        // must not be null here.
        return m_flashbackTables.contains(table);
    }

    public String[] getFlashbackTableNames()
            throws InvalidTableNameException, InternalErrorException {
        // Includes dependent tables, not only the selected ones, because _getAllTables expands the
        // selection according to m_dependOption.
        ArrayList tables = _getAllTables();
        String[] names = new String[tables.size()];

        for (int i = 0; i < names.length; i++) {
            names[i] = ((TableObj) tables.get(i)).toString();
        }

        return names;
    }

    public ArrayList getFlashbackTables() throws InvalidTableNameException {
        // Parses the text form lazily. The result stays null while m_flashbackTablesStr is empty,
        // so callers must handle null.
        if (m_flashbackTables == null) {
            m_flashbackTables = _parseFlashbackTables(m_flashbackTablesStr);
        }
        return m_flashbackTables;
    }

    private ArrayList _parseFlashbackTables(String tablesString)
            throws InvalidTableNameException {
        // An empty string yields null rather than an empty list; hasDependencies and
        // getFlashbackTables rely on that to detect "no tables entered".
        if (tablesString.length() == 0) {
            return null;
        }

        StringTokenizer st = new StringTokenizer(tablesString, "\n");
        ArrayList tableList = new ArrayList();

        while (st.hasMoreTokens()) {
            // Each newline-separated line must be schema.table; the first bad line aborts the
            // whole parse with InvalidTableNameException.
            tableList.add(_convertToTableObj(st.nextToken()));
        }

        return tableList;
    }

    public boolean hasDependencies(Hashtable errors)
            throws InternalErrorException {
        try {
            ArrayList flashbackTables = getFlashbackTables();
            // An empty selection is reported through the same InvalidTableNameException path,
            // using an empty name, so it ends up in errors.
            if (flashbackTables == null) {
                throw new InvalidTableNameException(m_recoveryBundle, "");
            }

            for (int i = 0; i < flashbackTables.size(); i++) {
                // Returns true as soon as any selected table has at least one foreign-key parent;
                // each call may query and cache through getDependencies.
                if (getDependencies((TableObj) flashbackTables.get(i)).size() > 0) {
                    return true;
                }
            }

            return false;
        } catch (InvalidTableNameException e) {
            // Bad names become a form error under the TABLES_LABEL key and the method answers
            // false. SQL failures still propagate as InternalErrorException.
            errors.put(m_recoveryBundle.getString("TABLES_LABEL"),
                    e.getMessage());
            return false;
        }
    }

    public void setSelectedDependencies(TableObj table, ArrayList selectedObjs) {
        m_selectedDependMappings.remove(table);
        // Stores a clone, so later changes to the caller's list do not alter the saved selection.
        m_selectedDependMappings.put(table, selectedObjs.clone());
    }

    public ArrayList getSelectedDependencies(TableObj table)
            throws InternalErrorException {
        ArrayList selectedTabList = (ArrayList) m_selectedDependMappings.get(table);
        // With no saved choice, the selection defaults to every dependency of the table, and a
        // copy of it is saved for later calls.
        if (selectedTabList == null) {
            selectedTabList = getDependencies(table);
            m_selectedDependMappings.put(table, selectedTabList.clone());
        }

        return selectedTabList;
    }

    public ArrayList getDependencies(TableObj table)
            throws InternalErrorException {
        return getDependencies(table, new ArrayList());
    }

    public ArrayList getDependencies(TableObj table, ArrayList tables)
            throws InternalErrorException {
        // Cached lists are returned as is, which skips the visited check and the query.
        ArrayList tableList = (ArrayList) m_dependMappings.get(table);

        if (tableList != null) {
            // The m_dependMappings has already store the complete table
            // dependencies
            return tableList;
        }

        tableList = new ArrayList();

        // If the current dependency object is parsed, it just return to
        // restrain recursion
        if (tables.contains(table)) {
            return tableList;
        }
        tables.add(table);

        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            // Finds, for each foreign-key constraint ('R') on the table, the table that owns the
            // referenced constraint, so the results are the table's parent tables.
            stmt = getTargetConnection().prepareStatement(
                    "select other.owner, other.table_name from sys.all_constraints this, sys.all_constraints other where this.owner = ? and this.table_name = ? and this.r_owner = other.owner and this.r_constraint_name = other.constraint_name and this.constraint_type='R'");

            // Dictionary names are stored without quotes, so a quoted name such as "\"Emp\"" must
            // be passed as Emp to match.
            stmt.setString(1, removeQuote(table.schemaName));
            stmt.setString(2, removeQuote(table.tableName));

            result = stmt.executeQuery();
            while (result.next()) {
                String schemaName = result.getString(1);
                String tableName = result.getString(2);
                TableObj newTable = new TableObj(schemaName, tableName);
                // A self-referencing foreign key returns the table itself; skipping it keeps a
                // table out of its own dependency list.
                if (newTable.equals(table)) {
                    continue;
                }

                // Add the new dependency object and parse the new dependency
                // object's dependencies recursively
                tableList.add(newTable);

                // Recursively find the complete dependencies of new dependency
                // object
                tableList.addAll(getDependencies(newTable, tables));
            }
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }

        // Store into cache
        m_dependMappings.put(table, tableList.clone());

        return tableList;
    }

    public String getFlashbackTablesStr() {
        return m_flashbackTablesStr;
    }

    public void setFlashbackTablesStr(String tables) {
        // Invalid text is still stored, with the list left null, so the next getFlashbackTables
        // call parses it again and raises the error there.
        m_flashbackTablesStr = tables.trim();
        try {
            m_flashbackTables = _parseFlashbackTables(m_flashbackTablesStr);
        } catch (InvalidTableNameException e) {
            m_flashbackTables = null;
        }
    }

    public String getDependOption() {
        return m_dependOption;
    }

    public void setDependOption(String option) {
        m_dependOption = option;
    }

    public boolean isCustomize() {
        // True only for "customize", the option under which _getAllTables reads
        // m_selectedDependMappings instead of querying all dependencies.
        return m_dependOption.equals("customize");
    }

    protected ArrayList _getAllTables() throws InternalErrorException,
            InvalidTableNameException {
        // Builds an ordered list without repeats: each selected table followed by its chosen or
        // cascaded parents. For example, selecting [EMP, DEPT] where EMP references DEPT gives
        // [EMP, DEPT].
        ArrayList allTables = new ArrayList();

        if (m_flashbackTables == null) {
            return allTables;
        }

        for (int i = 0; i < m_flashbackTables.size(); i++) {
            // Handle the selected parent table
            if (!allTables.contains((TableObj) m_flashbackTables.get(i))) {
                // Check for unique
                allTables.add((TableObj) m_flashbackTables.get(i));
            }

            ArrayList depTabList = null;
            if (m_dependOption.equals("cascade")) {
                // Handle the dependency tables of the parent table
                depTabList = getDependencies((TableObj) m_flashbackTables.get(i));
            } else if (m_dependOption.equals("customize")) {
                // Under customize, a table with no saved selection contributes only itself,
                // because get returns null and the null check below skips it.
                depTabList = (ArrayList) m_selectedDependMappings.get((TableObj) m_flashbackTables.get(i));
            }

            if (depTabList != null) {
                for (int j = 0; j < depTabList.size(); j++) {
                    TableObj currTab = (TableObj) depTabList.get(j);
                    if (!allTables.contains(currTab)) {
                        allTables.add(currTab);
                    }
                }
            }
        }

        return allTables;
    }

    public TableObj getEvaluateTable() {
        return m_evaluateTable;
    }

    // evaluate table
    public String getEvaluateTableName() {
        return m_evaluateTableName;
    }

    public void setEvaluateTableName(String tableName) {
        // A blank name and an unparseable name both clear the table, the cached columns and the
        // column selection. A valid name clears the columns only when it differs from an earlier
        // table; the first assignment keeps them.
        try {
            m_evaluateTableName = tableName.trim();
            if (m_evaluateTableName.length() == 0) {
                m_evaluateTable = null;
                m_allColumns = null;
                resetEvaluateColumns();
            } else {
                TableObj oldTable = m_evaluateTable;
                m_evaluateTable = _convertToTableObj(m_evaluateTableName);

                // Reinitialize evaluate columns
                if ((oldTable != null) && !m_evaluateTable.equals(oldTable)) {
                    m_allColumns = null;
                    resetEvaluateColumns();
                }
            }
        } catch (InvalidTableNameException e) {
            m_evaluateTable = null;
            m_allColumns = null;
            resetEvaluateColumns();
        }
    }

    // evaluate where clause
    public String getWhereClause() {
        return m_whereClause;
    }

    public void setWhereClause(String clause) {
        // The clause text is placed after the table name unchanged, so it must carry its own
        // "where" keyword.
        m_whereClause = clause;
    }

    public void appendWhereClause(String columnName) {
        // Appends the column name directly, with no separator, so the caller supplies any spaces
        // or operators.
        m_whereClause += columnName;
    }

    // evaluate matched rows count
    public long getMatchedRowsCount() throws InternalErrorException,
            InvalidTableNameException, SQLException {

        // Counts the rows that m_whereClause matches in the evaluate table. An empty result set
        // gives 0; SQL errors are logged and rethrown as a new SQLException holding only the
        // message.
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            stmt = getTargetConnection().prepareStatement(
                    _getMatchedRowsCountSQL());

            result = stmt.executeQuery();
            if (!result.next()) {
                return 0;
            }

            // The count is read as a string and parsed to a long.
            return Long.parseLong(result.getString(1));

        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new SQLException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    // evaluate matched rows data
    public ArrayList getMatchedRowsData() throws InternalErrorException,
            InvalidTableNameException, SQLException {

        // Parses m_evaluateTableName on every call, so an invalid name throws here even if
        // setEvaluateTableName accepted an earlier one.
        ArrayList dataList = new ArrayList();
        TableObj oldTable = m_evaluateTable;
        m_evaluateTable = _convertToTableObj(m_evaluateTableName.trim());

        // Reinitialize evaluate columns
        if ((oldTable != null) && !m_evaluateTable.equals(oldTable)) {
            m_allColumns = null;
            resetEvaluateColumns();
        }

        // Returns null rather than an empty list when no columns are chosen, because the query
        // needs at least one column before ", rowid".
        if (m_evaluateColumns == null || m_evaluateColumns.size() == 0) {
            return null;
        }

        // One column is for rowid
        int columnCount = m_evaluateColumns.size() + 1;
        // Each row holds the chosen columns in selection order followed by the rowid, so the array
        // length is the column count plus one.
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            stmt = getTargetConnection().prepareStatement(
                    _getMatchedRowsSQL());

            result = stmt.executeQuery();

            while (result.next()) {
                String[] newRow = new String[columnCount];
                for (int i = 0; i < columnCount; i++) {
                    newRow[i] = result.getString(i + 1);
                }

                dataList.add(newRow);
            }
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new SQLException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }

        return dataList;
    }

    private String _getMatchedRowsSQL() {
        // For example, with columns ENAME and SAL, table SCOTT.EMP and clause "where sal > 100",
        // this yields "select ENAME, SAL, rowid from SCOTT.EMP where sal > 100".
        StringBuffer sql = new StringBuffer();

        sql.append("select ");
        for (int i = 0; i < m_evaluateColumns.size(); i++) {
            if (i != 0) {
                sql.append(", ");
            }

            sql.append(((TabColumn) m_evaluateColumns.get(i)).columnName);
        }

        sql.append(", rowid");
        sql.append(" from ").append(m_evaluateTable.schemaName).append(".").append(
                m_evaluateTable.tableName);
        sql.append(" ").append(m_whereClause);

        return sql.toString();
    }

    private String _getMatchedRowsCountSQL() {
        // Same FROM and WHERE text as _getMatchedRowsSQL, so the count matches the rows that
        // method returns.
        StringBuffer sql = new StringBuffer();

        sql.append("select count(*)");
        sql.append(" from ").append(m_evaluateTable.schemaName).append(".").append(
                m_evaluateTable.tableName);
        sql.append(" ").append(m_whereClause);

        return sql.toString();
    }

    // Row versions start operations
    public String[][] getRowVersionsData() throws InternalErrorException,
            InvalidTableNameException, SQLException {
        // Result columns 0 to 3 are start SCN, start time, transaction ID and operation, followed
        // by the chosen columns, which is why four is added to the column count.
        ArrayList dataList = new ArrayList();

        int columnCount = getEvaluateColumns().size() + 4;
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            stmt = getTargetConnection().prepareStatement(
                    getRowVersionsSQL());

            result = stmt.executeQuery();
            int count = 1;

            while (result.next()) {
                String[] newRow = new String[columnCount];
                for (int i = 0; i < columnCount; i++) {
                    if (i == 1) {
                        // The database sends the time as 'YYYY-MM-DD HH24:MI:SS' text; it is
                        // reparsed and shown as a medium date-time in the session locale, and text
                        // that fails to parse is shown raw.
                        String timeStr = result.getString(i + 1);
                        SimpleDateFormat formatter
                            = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            java.util.Date time = formatter.parse(timeStr);
                            DateFormat df =
                                DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                               DateFormat.MEDIUM,
                                                               getLocale());
                            newRow[i] = df.format(time);
                        } catch (ParseException e) {
                            newRow[i] = timeStr;
                        }
                    } else {
                        newRow[i] = result.getString(i + 1);
                    }

                    if (i == 3) {
                        // The operation codes I, U and D are spelled out; any other code is left
                        // unchanged.
                        if (newRow[i].equals("I")) {
                            newRow[i] = "INSERT";
                        } else if (newRow[i].equals("U")) {
                            newRow[i] = "UPDATE";
                        } else if (newRow[i].equals("D")) {
                            newRow[i] = "DELETE";
                        }
                    }
                    
                    // Show the SCN just before the version started
                    if (i == 0) {
                        // For example, a version starting at SCN 5001 is shown as 5000, the last
                        // SCN at which the row still had its earlier content.
                        newRow[i] = Long.toString(Long.parseLong(newRow[i]) - 1);
                    }
                }

                dataList.add(newRow);
            }
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new SQLException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }

        // Copies the list into a two-dimensional array whose rows keep the query's newest-first
        // order.
        String[][] tempArray = new String[dataList.size()][];
        for (int i = 0; i < dataList.size(); i++) {
            tempArray[i] = (String[]) dataList.get(i);
        }

        return tempArray;
    }

    public Vector getRowVersionsSQLList() {
        // Wraps the single query in a Vector for callers that take a list of statements.
        Vector v = new Vector();
        v.add(getRowVersionsSQL());

        return v;
    }

    public String getRowVersionsSQL() {
        // Builds a VERSIONS BETWEEN query. For example, "use_SCN" with 100 and 200 and no clause
        // gives "... from S.T versions between scn 100 and 200  where versions_startscn is not
        // null  order by versions_startscn desc". An unknown type adds no versions clause.
        StringBuffer sql = new StringBuffer();

        sql.append("select versions_startscn, to_char(versions_starttime, 'YYYY-MM-DD HH24:MI:SS'), versions_xid, versions_operation, ");
        for (int i = 0; i < m_evaluateColumns.size(); i++) {
            if (i != 0) {
                sql.append(", ");
            }

            sql.append(((TabColumn) m_evaluateColumns.get(i)).columnName);
        }

        sql.append(" from ").append(m_evaluateTable.schemaName).append(".").append(
                m_evaluateTable.tableName);

        if (m_rowVersionsType.equals("use_min_max")) {
            sql.append(" versions between scn minvalue and maxvalue ");
        } else if (m_rowVersionsType.equals("use_SCN")) {
            sql.append(" versions between scn ").append(m_rowVersionsStartSCN).append(" and ").append(m_rowVersionsEndSCN).append(" ");
        } else if (m_rowVersionsType.equals("use_Timestamp")) {
            sql.append(" versions between timestamp ").append(convertToTimeSqlStr(toTimestamp(m_rowVersionsStartTime))).append(" and ").append(convertToTimeSqlStr(toTimestamp(m_rowVersionsEndTime)));
        }

        if (m_whereClause != null && m_whereClause.trim().length() > 0 ) {
            // A user clause must start with "where", and " and" is appended so the
            // versions_startscn filter can follow; with no clause, " where" is supplied instead.
            sql.append(" ").append(m_whereClause).append(" and");
        } else {
            sql.append(" where");
        }
        sql.append(" versions_startscn is not null ");
        // Newest versions first
        sql.append(" order by versions_startscn desc");

        return sql.toString();
    }

    /**
     * Queries the dictionary on every call, with no caching. The result is an empty Vector when
     * the table has no visible columns or does not exist.
     */
    public Vector getAllColumns(String schemaName, String tableName)
            throws InternalErrorException {

        // Doesn't reuse the cached vector of all columns of evaluate table
        Vector columnList = new Vector();
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            stmt = getTargetConnection().prepareStatement(
                    "select column_name, data_type from sys.all_tab_columns where owner = ? and table_name = ?");

            stmt.setString(1, removeQuote(schemaName));
            stmt.setString(2, removeQuote(tableName));

            result = stmt.executeQuery();
            while (result.next()) {
                String columnName = result.getString(1);
                String dataType = result.getString(2);

                TabColumn newColumn = new TabColumn(m_evaluateTable,
                        columnName, dataType);
                columnList.add(newColumn);
            }
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }

        return columnList;
    }

    public Vector getAllColumns() throws InternalErrorException,
            InvalidTableNameException {

        // Reuse the cached vector of all columns of evaluate table
        if ((m_allColumns == null) && (m_evaluateTable != null)) {
            Vector columnList = getAllColumns(m_evaluateTable.schemaName,
                    m_evaluateTable.tableName);

            if (columnList.size() == 0) {
                throw new InvalidTableNameException(m_recoveryBundle,
                        m_evaluateTableName);
            }

            m_allColumns = columnList;
        }

        return m_allColumns;
    }

    public boolean getEvaluateColumnsSetted() {
        return m_evaluateColumnsSetted;
    }

    public void resetEvaluateColumns() {
        // Clearing both fields lets the next getEvaluateColumns start again from an empty default
        // selection.
        m_evaluateColumnsSetted = false;
        m_evaluateColumns = null;
    }

    public void setEvaluateColumns(Vector columns) {
        // Marks the selection as user-set even when the Vector is null or empty, so
        // getEvaluateColumns returns it as given.
        m_evaluateColumns = columns;
        m_evaluateColumnsSetted = true;
    }

    public Vector getEvaluateColumns() throws InternalErrorException,
            InvalidTableNameException {

        // Initialize evaluate columns
        if (m_evaluateColumns == null && !m_evaluateColumnsSetted) {
            if (getAllColumns() != null) {
                m_evaluateColumns = new Vector();
            }
        }

        return m_evaluateColumns;
    }

    public Vector getNonSelectedEvaluateColumns() throws InternalErrorException,
            InvalidTableNameException {
        Vector allColumns = getAllColumns();
        Vector selectedColumns = getEvaluateColumns();
        Vector nonSelectedColumns = new Vector();

        // Keeps the order of getAllColumns and tests membership with TabColumn.equals through
        // Vector.contains.
        for (int i = 0; i < allColumns.size(); i++) {
            if (!selectedColumns.contains(allColumns.get(i))) {
                nonSelectedColumns.add(allColumns.get(i));
            }
        }

        return nonSelectedColumns;
    }

    public void setSelectedRowID(String id) {
        m_selectedRowID = id;
    }

    public String getSelectedRowID() {
        return m_selectedRowID;
    }

    public void setSelectedTxnID(String id) {
        m_selectedTxnID = id;
    }

    public String getSelectedTxnID() {
        return m_selectedTxnID;
    }

    public ArrayList getSelectedTxnOperations() throws InternalErrorException {
        // Each transaction getter loads the details lazily for the currently selected transaction
        // ID.
        initTxnInfo();
        return m_selectedTxnInfo.operations;
    }

    public String getSelectedTxnUser() throws InternalErrorException {
        initTxnInfo();
        return m_selectedTxnInfo.user;
    }

    public String getSelectedTxnCommitTime() throws InternalErrorException {
        initTxnInfo();
        return m_selectedTxnInfo.commitTime;
    }

    public String getSelectedTxnCommitSCN() throws InternalErrorException {
        initTxnInfo();
        return String.valueOf(m_selectedTxnInfo.commitSCN);
    }

    public String[] getRowVersionsColumnNames()
            throws InternalErrorException, InvalidTableNameException,
            SQLException {

        Vector evaluateColumns = getEvaluateColumns();
        // The four localized headers match the four leading fields that getRowVersionsData
        // returns, followed by the selected column names.
        int columnCount = evaluateColumns.size() + 4;
        int columnIdx = 0;
        String[] columnNames = new String[columnCount];
        columnNames[columnIdx++] = m_recoveryBundle.getString("FLASHBACK_SCN_COL");
        columnNames[columnIdx++] = m_recoveryBundle.getString("FLASHBACK_TIMESTAMP_COL");
        columnNames[columnIdx++] = m_recoveryBundle.getString("TXN_ID_COL");
        columnNames[columnIdx++] = m_recoveryBundle.getString("OPERATION_COL");

        for (int i = 0; i < evaluateColumns.size(); i++) {
            columnNames[columnIdx++] = ((TabColumn) evaluateColumns.get(i)).columnName;
        }

        return columnNames;
    }

    public String getAdvanceOperationType() {
        return m_advanceOperationType;
    }

    public void setAdvanceOperationType(String type) {
        m_advanceOperationType = type;
    }

    public void initTxnInfo() throws InternalErrorException {
        // Reuses the cached details while the selected ID is unchanged; otherwise they are
        // replaced before the query runs.
        if (m_selectedTxnInfo != null
                && m_selectedTxnInfo.txnID.equals(m_selectedTxnID)) {
            return;
        }

        m_selectedTxnInfo = new TxnInfo(m_selectedTxnID);
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            // Connections at or above the given version read flashback_transaction_query; older
            // ones read dba_transaction_query.
            if (getTargetConnection().isVersionEqualOrHigher("10.1.0.2")) {
                stmt = getTargetConnection().prepareStatement(
                        "select logon_user, commit_scn, commit_timestamp, operation, table_owner, table_name, undo_sql from flashback_transaction_query where xid = hextoraw(?)");
            } else {
                stmt = getTargetConnection().prepareStatement(
                        "select logon_user, commit_scn, commit_timestamp, operation, table_owner, table_name, undo_sql from dba_transaction_query where xid = hextoraw(?)");
            }

            ((OraclePreparedStatement) stmt).setDisableStmtCaching(true);
            // The ID is hexadecimal text, converted to RAW by hextoraw to match the xid column.
            stmt.setString(1, m_selectedTxnID);
            result = stmt.executeQuery();
            ArrayList operations = new ArrayList();

            while (result.next()) {
                String undoSQL = result.getString(7);
                // Rows without undo SQL are skipped. User, commit SCN and commit time are
                // overwritten on each kept row, so the last kept row decides them.
                if (undoSQL == null) {
                    continue;
                }

                m_selectedTxnInfo.user = result.getString(1);
                m_selectedTxnInfo.commitSCN = result.getLong(2);

                Date time = result.getDate(3);
                DateFormat df =
                    DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                   DateFormat.MEDIUM,
                                                   getLocale());
                m_selectedTxnInfo.commitTime = df.format(time);

                String operation = result.getString(4);
                String tableOwner = result.getString(5);
                String tableName = result.getString(6);

                operations.add(new TxnOperation(operation, tableOwner,
                        tableName, undoSQL));
            }

            // The operations list is assigned only after every row is read, so a query failure
            // never leaves a half-filled list on the new TxnInfo.
            m_selectedTxnInfo.operations = operations;
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    public TxnInfo getTxnInfo() throws InternalErrorException {
        initTxnInfo();
        return m_selectedTxnInfo;
    }

    // Methods for schema browser
    public void resetTempValues() {
        // Resets the browser filters; the next getTempSchemaName falls back to the connected
        // user's name.
        m_tempSchemaName = null;
        m_tempTableName = null;
    }

    public String getTempSchemaNameForSQL() {
        String schemaName = SearchKeyUtils.convertSearchKey(getTempSchemaName());
        return schemaName;
    }

    public String getTempTableNameForSQL() {
        String tableName = SearchKeyUtils.convertSearchKey(getTempTableName());
        return tableName;
    }

    public String getTempSchemaName() {
        // Defaults to the connected user's name. Each call then upper-cases the stored name unless
        // it is quoted and strips trailing wildcards, so "scott%" becomes "SCOTT".
        if (m_tempSchemaName == null) {
            String schemaName = getTargetUserName().trim();
            schemaName = toUpperCaseIfNoQuote(schemaName);
            schemaName = addQuoteIfNecessary(schemaName);

            m_tempSchemaName = schemaName;
        }

        m_tempSchemaName = removeWildcard(toUpperCaseIfNoQuote(m_tempSchemaName));
        return m_tempSchemaName;
    }

    public void setTempSchemaName(String schemaName) {
        m_tempSchemaName = schemaName;
    }

    public String getTempTableName() {
        // An unset table filter returns an empty string and is not stored, so it stays unset until
        // setTempTableName runs.
        if (m_tempTableName == null) {
            return "";
        }
        m_tempTableName = removeWildcard(toUpperCaseIfNoQuote(m_tempTableName));
        return m_tempTableName;
    }

    public void setTempTableName(String tableName) {
        m_tempTableName = tableName;
    }

    public String getTempColumnName() {
        return m_tempColumnName;
    }

    public void setTempColumnName(String columnName) {
        m_tempColumnName = columnName;
    }

    public ArrayList getTables() throws InternalErrorException {
        ArrayList tableList = new ArrayList();
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            // LIKE patterns come from the normalized schema and table filters; dropped='NO'
            // excludes tables that are in the recycle bin.
            stmt = getTargetConnection().prepareStatement(
                    "select owner, table_name from all_tables where owner like ? and table_name like ? and dropped='NO'");

            stmt.setString(1, getTempSchemaNameForSQL());
            stmt.setString(2, getTempTableNameForSQL());

            result = stmt.executeQuery();
            while (result.next()) {
                String schemaName = result.getString(1);
                String tableName = result.getString(2);
                TableObj newTable = new TableObj(schemaName, tableName);

                tableList.add(newTable);
            }
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }

        return tableList;
    }

    public ArrayList getSchemaNames(boolean bUseCriteria) {
        m_schemaNames = null;
        m_schemaNames = new ArrayList();
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            stmt = getTargetConnection().prepareStatement(
                    "select username from all_users where username like ? order by username");

            // The search criteria count only when bUseCriteria is true and they are non-empty;
            // otherwise "%" lists every user. An SQL error is swallowed and returns the names read
            // so far.
            if (bUseCriteria && m_schemaSearchCriteria != null
                    && !m_schemaSearchCriteria.equals("")) {
                stmt.setString(1, SearchKeyUtils.convertSearchKey(m_schemaSearchCriteria));
            } else {
                stmt.setString(1, "%");
            }

            result = stmt.executeQuery();
            while (result.next()) {
                m_schemaNames.add(result.getString(1));
            }
        } catch (SQLException e) {
        } finally {
            JDBCUtil.close(stmt, result);
        }

        return m_schemaNames;
    }

    public void resetSchemaSearchCriteria() {
        // Clears the search text and the last result; the next getSchemaNames call rebuilds the
        // list.
        m_schemaSearchCriteria = "";
        m_schemaNames = null;
    }

    public String getSchemaSearchCriteria() {
        // Normalizes on read, like the temp names: upper case unless quoted, with trailing
        // wildcards removed.
        m_schemaSearchCriteria = removeWildcard(toUpperCaseIfNoQuote(m_schemaSearchCriteria));
        return m_schemaSearchCriteria;
    }

    public void setSchemaSearchCriteria(String schemaSearchCriteria) {
        m_schemaSearchCriteria = schemaSearchCriteria;
    }

    public String getIsDBA() {
        boolean isDBA = false;

        try {
            // Any SQLException from the privilege check leaves false, so the result is "true" only
            // after a successful check.
            isDBA = getTargetConnection().checkSysPrivs();
        } catch (SQLException e) {
            // return the default value
        }

        return isDBA + "";
    }

    public boolean isDBA() {
        boolean isDBA = false;

        try {
            // Boolean form of getIsDBA; it also answers false on SQL errors.
            isDBA = getTargetConnection().checkSysPrivs();
        } catch (SQLException e) {
            // return the default value
        }

        return isDBA;
    }

    // Cache management section ---- Start
    private Timestamp toTimestamp(GregorianCalendar cal) {
        // Converts through epoch milliseconds, so the Timestamp keeps the calendar's instant,
        // including any fields set one by one.
        java.util.Date date = cal.getTime();
        return new Timestamp(date.getTime());
    }

    public void analyze() throws InternalErrorException,
            InvalidTableNameException {

        // Runs fbt_analyze for each table in the selection, including dependents, and skips tables
        // whose diffs are already cached.
        ArrayList tables = _getAllTables();

        for (int i = 0; i < tables.size(); i++) {
            TableObj table = (TableObj) tables.get(i);
            if (m_diffValues.containsKey(table)) {
                continue;
            }

            // Execute
            analyze(table);
        }
    }

    public String getAnalyzeTableName() throws InvalidTableNameException,
            InternalErrorException {
        if (m_analyzeTableName == null) {
            // Defaults to the first table of _getAllTables. With no tables selected, get(0) throws
            // IndexOutOfBoundsException.
            ArrayList tables = _getAllTables();
            m_analyzeTableName = ((TableObj) tables.get(0)).toString();
        }

        return m_analyzeTableName;
    }

    public void setAnalyzeTableName(String tableName) {
        m_analyzeTableName = tableName;
    }

    public ArrayList getRowChanges() throws InvalidTableNameException,
            InternalErrorException {
        // analyze does nothing for tables that are already cached, so repeat calls cost only the
        // copy.
        TableObj table = _convertToTableObj(getAnalyzeTableName());
        analyze(table);

        // Returns a shallow copy: callers can reorder or trim the list without touching the cache,
        // but the row arrays are shared.
        return (ArrayList) ((ArrayList) m_diffValues.get(table)).clone();
    }

    public boolean hasAnalyzed() {
        return m_analyzed;
    }

    public void setAnalyzed(boolean analyzed) {
        m_analyzed = analyzed;
    }

    public void analyze(TableObj table) throws InternalErrorException {
        // Cached tables return at once; m_diffValues is cleared whenever the flashback point
        // changes, so a change forces a fresh analysis.
        if (m_diffValues.containsKey(table)) {
            return;
        }

        OracleCallableStatement stmt = null;
        ResultSet cursor = null;

        try {
            stmt = (OracleCallableStatement) ((OracleConnection) getTargetConnection()).prepareCall("begin \n"
                    + "  sys.dbms_fbt.fbt_analyze(?,?,?); \n" + "end; \n");
            stmt.clearParameters();
            stmt.setString(1, table.toString());
            // A timestamp is passed only for a known point in timestamp mode; unknown and SCN
            // modes pass m_flashbackSCN.
            if (m_scnStatus.equals("known_scn")
                    && m_scnOrTime.equals("use_Timestamp")) {
                stmt.setTimestamp(2, toTimestamp(m_flashbackTime));
            } else {
                stmt.setLong(2, m_flashbackSCN);
            }
            stmt.registerOutParameter(3, OracleTypes.CURSOR);
            stmt.execute();
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, cursor);
        }

        // Update cache after analyze
        setAnalyzed(true);
        _getDiffValuesIntoCache(table);
    }

    // Only compare the changes to user level table, but not pseudo columns
    private String _getDiffValuesSQLForBeta1(TableObj table, Vector columns) {
        // Builds the same diff query as _getDiffValuesSQL, which isDB10iBeta1 selects between. The
        // difference is that rows in sys_temp_fbt are matched to the table through sys.user$ and
        // sys.obj$ by owner and name, not through schema and object_name columns.
        int columnCount = columns.size();
        StringBuffer sql = new StringBuffer();

        sql.append("select unique tc.rid, tn.rid");

        for (int i = 0; i < columnCount; i++) {
            sql.append(", tc.").append(
                    ((TabColumn) columns.get(i)).columnName);
        }

        for (int i = 0; i < columnCount; i++) {
            sql.append(", tn.").append(
                    ((TabColumn) columns.get(i)).columnName);
        }

        sql.append(" from ");
        sql.append("(select unique rowidtochar(t.rid) as rid");

        for (int i = 0; i < columnCount; i++) {
            sql.append(", c.").append(((TabColumn) columns.get(i)).columnName)
                    .append(" as ").append(
                            ((TabColumn) columns.get(i)).columnName);
        }

        sql.append(" from sys.user$ u, sys.obj$ o, sys_temp_fbt t, ").append(
                table.toString()).append(" c ").append("where ").append(
                "u.name = '").append(table.schemaName).append("' ").append(
                "and o.name = '").append(table.tableName).append("' ").append(
                "and t.rid=c.rowid and t.action='D' ").append(
                "and u.user#=o.owner# and o.obj#=t.obj#").append(") tc ");
        sql.append("full outer join ");
        sql.append("(select unique rowidtochar(t.rid) as rid");

        for (int i = 0; i < columnCount; i++) {
            sql.append(", n.").append(((TabColumn) columns.get(i)).columnName)
                    .append(" as ").append(
                            ((TabColumn) columns.get(i)).columnName);
        }

        sql.append(" from sys.user$ u, sys.obj$ o, sys_temp_fbt t, ").append(
                table.toString());

        // Use user input as of SCN or TIMESTAMP
        if (m_scnStatus.equals("known_scn")
                && m_scnOrTime.equals("use_Timestamp")) {
            sql.append(" as of TIMESTAMP ");
            sql.append(getFlashbackTimeSqlStr());
        } else {
            sql.append(" as of SCN ").append(m_flashbackSCN);
        }

        sql.append(" n ").append("where ").append("u.name = '").append(
                table.schemaName).append("' ").append("and o.name = '").append(
                table.tableName).append("' ").append(
                "and t.rid=n.rowid and t.action='I' ").append(
                "and u.user#=o.owner# and o.obj#=t.obj#").append(") tn ");

        sql.append("on tc.rid=tn.rid ").append(
                "where tc.rid is null or tn.rid is null ");

        for (int i = 0; i < columnCount; i++) {
            sql.append("or").append(" tc.").append(
                    ((TabColumn) columns.get(i)).columnName).append("!=")
                    .append("tn.").append(
                            ((TabColumn) columns.get(i)).columnName)
                    .append(" ");
        }

        return sql.toString();
    }

    // Only compare the changes to user level table, but not pseudo columns
    private String _getDiffValuesSQL(TableObj table, Vector columns) {
        // tc holds current rows whose rowids sys_temp_fbt marks 'D'; tn holds rows as of the
        // flashback point marked 'I'. The full outer join on rowid keeps rows present on one side
        // only, or with any differing column. Output order is tc.rid, tn.rid, the tc columns, then
        // the tn columns.
        int columnCount = columns.size();
        StringBuffer sql = new StringBuffer();

        sql.append("select unique tc.rid, tn.rid");

        for (int i = 0; i < columnCount; i++) {
            sql.append(", tc.").append(
                    ((TabColumn) columns.get(i)).columnName);
        }

        for (int i = 0; i < columnCount; i++) {
            sql.append(", tn.").append(
                    ((TabColumn) columns.get(i)).columnName);
        }

        sql.append(" from ");
        sql.append("(select unique rowidtochar(t.rid) as rid");

        for (int i = 0; i < columnCount; i++) {
            sql.append(", c.").append(((TabColumn) columns.get(i)).columnName)
                    .append(" as ").append(
                            ((TabColumn) columns.get(i)).columnName);
        }

        sql.append(" from sys_temp_fbt t, ").append(table.toString()).append(
                " c ").append("where ").append("t.schema = '").append(
                table.schemaName).append("' ").append("and t.object_name = '")
                .append(table.tableName).append("' ").append(
                        "and t.rid=c.rowid and t.action='D' ").append(") tc ");
        sql.append("full outer join ");
        sql.append("(select unique rowidtochar(t.rid) as rid");

        for (int i = 0; i < columnCount; i++) {
            sql.append(", n.").append(((TabColumn) columns.get(i)).columnName)
                    .append(" as ").append(
                            ((TabColumn) columns.get(i)).columnName);
        }

        sql.append(" from sys_temp_fbt t, ").append(table.toString());

        // Use user input as of SCN or TIMESTAMP
        if (m_scnStatus.equals("known_scn")
                && m_scnOrTime.equals("use_Timestamp")) {
            // The as-of point follows the same rule as analyze and execute, so the diff shows the
            // same version of the data that the flashback would restore.
            sql.append(" as of TIMESTAMP ");
            sql.append(getFlashbackTimeSqlStr());
        } else {
            sql.append(" as of SCN ").append(m_flashbackSCN);
        }

        sql.append(" n ").append("where ").append("t.schema = '").append(
                table.schemaName).append("' ")
                .append("and t.object_name = '").append(table.tableName).append(
                        "' ").append("and t.rid=n.rowid and t.action='I' ")
                .append(") tn ");

        sql.append("on tc.rid=tn.rid ").append(
                "where tc.rid is null or tn.rid is null ");

        for (int i = 0; i < columnCount; i++) {
            sql.append("or").append(" tc.").append(
                    ((TabColumn) columns.get(i)).columnName).append("!=")
                    .append("tn.").append(
                            ((TabColumn) columns.get(i)).columnName)
                    .append(" ");
        }

        return sql.toString();
    }
    
    public boolean isDB10iBeta1() {
        // True when the inherited isDB10orHigher check passes but the connection is below the
        // version given, which selects the dictionary-join form of the diff query.
        return isDB10orHigher() &&
               (!getTargetConnection().isVersionEqualOrHigher("10.1.0.1"));
    }

    private void _getDiffValuesIntoCache(TableObj table)
            throws InternalErrorException {
        // A cached table returns at once, so each table's diff query runs at most once per
        // flashback point.
        ArrayList data = (ArrayList) m_diffValues.get(table);

        if (data != null) {
            return;
        }

        data = new ArrayList();

        String beforeStr = m_recoveryBundle.getString("BEFORE_FLASHBACK");
        String afterStr = m_recoveryBundle.getString("AFTER_FLASHBACK");
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            Vector columns = getAllColumns(table.schemaName, table.tableName);
            int columnCount = columns.size();

            String sql = null;

            if (isDB10iBeta1()) {
                sql = _getDiffValuesSQLForBeta1(table, columns);
            } else {
                sql = _getDiffValuesSQL(table, columns);
            }

            stmt = getTargetConnection().prepareStatement(
                    sql);

            result = stmt.executeQuery();
            int count = 1;

            while (result.next()) {
                // Each row holds a sequence number, a before/after label and the column values, so
                // it is two longer than the column count, matching _getRowChangesColumnNames.
                String[] currentRow = new String[columnCount + 2];
                String[] newRow = new String[columnCount + 2];
                
                currentRow[1] = beforeStr;
                newRow[1] = afterStr;
                
                // Both rows of a pair get the same number and count advances once per pair. For
                // example, the first pair is numbered "1" and "1".
                currentRow[0] = String.valueOf(count);
                newRow[0] = String.valueOf(count++);
                
                // Index 3 skips the two rowid columns. For example, with two columns, indexes 3
                // and 4 hold the current values and indexes 5 and 6 hold the as-of values.
                int index = 3;
                for (int i = 0; i < columnCount; i++) {
                    currentRow[i + 2] = result.getString(index++);
                }

                for (int i = 0; i < columns.size(); i++) {
                    newRow[i + 2] = result.getString(index++);
                }

                // The after flashback row is listed before the before
                // flashback row
                data.add(newRow);
                data.add(currentRow);
            }

            String[] columnNames = _getRowChangesColumnNames(columns);
            // The header is inserted at index 0 after the loop, so consumers read row 0 as column
            // names and the pairs after it.
            data.add(0, columnNames);

            // Store into cache
            m_diffValues.put(table, data);
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    private String[] _getRowChangesColumnNames(Vector columns) {
        int columnCount = columns.size();
        // "#" and the localized time label head the number and label slots of each data row; the
        // table's column names follow in dictionary order.
        String[] columnNames = new String[columnCount + 2];

        columnNames[0] = "#";
        columnNames[1] = m_recoveryBundle.getString("TIME_COL");
        for (int i = 0; i < columnCount; i++) {
            columnNames[i + 2] = ((TabColumn) columns.get(i)).columnName;
        }

        return columnNames;
    }

    private void getCurrentValue(TableObj table) throws InternalErrorException {
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            // Reads the current values of the table's rows that sys_temp_fbt marks 'D', ordered by
            // rid. Index 1 is t.rid, so s.* column i is read at index i+2.
            Vector columns = getAllColumns(table.schemaName, table.tableName);

            StringBuffer sql = new StringBuffer();
            sql.append("select t.rid, s.* ");
            sql
                    .append("from sys.user$ u, sys.obj$ o, sys_temp_fbt t, ")
                    .append(table.toString()).append(" s ");
            sql.append("where u.user# = o.owner# and o.obj# = t.object# ");
            sql.append("and t.action='D' and t.rid=s.rowid ");
            sql.append("and u.name = '").append(table.schemaName).append("' ");
            sql.append("and o.name = '").append(table.tableName).append("' ");
            sql.append("order by t.rid");

            stmt = getTargetConnection().prepareStatement(
                    sql.toString());
            result = stmt.executeQuery();

            int count = 1;
            while (result.next()) {
                String rid = result.getString(1);

                String[] data = new String[columns.size()];
                for (int i = 0; i < columns.size(); i++) {
                    data[i] = result.getString(i + 2);
                }

                StringBuffer line = new StringBuffer();
                line.append("analyze : " + (count++) + " "
                        + "getCurrentValue : " + "rid = ");
                line.append(rid).append(" ");
                for (int i = 0; i < columns.size(); i++) {
                    line.append(((TabColumn) columns.get(i)).columnName)
                            .append(" = ");
                    line.append(data[i]).append(" ");
                }
            }
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    private void getNewValue(TableObj table) throws InternalErrorException {
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            // Mirrors getCurrentValue for rows marked 'I', read as of the flashback point; in
            // timestamp mode the point is written as a to_timestamp literal built from
            // Timestamp.toString.
            Vector columns = getAllColumns(table.schemaName, table.tableName);

            StringBuffer sql = new StringBuffer();
            sql.append("select t.rid, s.* ");
            sql
                    .append("from sys.user$ u, sys.obj$ o, sys_temp_fbt t, ")
                    .append(table.toString());
            if (m_scnStatus.equals("known_scn")
                    && m_scnOrTime.equals("use_Timestamp")) {
                sql.append(" as of TIMESTAMP ");
                sql.append("to_timestamp(");
                sql.append("'").append(toTimestamp(m_flashbackTime).toString())
                        .append("'");
                sql.append(", 'YYYY-MM-DD HH:MI:SS.fff')");
            } else {
                sql.append(" as of SCN ").append(m_flashbackSCN);
            }

            sql.append(" s ");
            sql.append("where u.user# = o.owner# and o.obj# = t.object# ");
            sql.append("and t.action='I' and t.rid=s.rowid ");
            sql.append("and u.name = '").append(table.schemaName).append("' ");
            sql.append("and o.name = '").append(table.tableName).append("' ");
            sql.append("order by t.rid");

            stmt = getTargetConnection().prepareStatement(
                    sql.toString());
            result = stmt.executeQuery();

            int count = 1;
            while (result.next()) {
                String rid = result.getString(1);

                String[] data = new String[columns.size()];
                for (int i = 0; i < columns.size(); i++) {
                    data[i] = result.getString(i + 2);
                }

                StringBuffer line = new StringBuffer();
                line.append("analyze : " + (count++) + " "
                        + "getNewValue : " + "rid = ");
                line.append(rid).append(" ");
                for (int i = 0; i < columns.size(); i++) {
                    line.append(((TabColumn) columns.get(i)).columnName)
                            .append(" = ");
                    line.append(data[i]).append(" ");
                }
            }
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    private void getDataFromTempTable() throws InternalErrorException {
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            // Reads the schema, name, action, object number and rowid of every row currently in
            // SYS_TEMP_FBT.
            String sql = "select schema, object_name, action, object#, rowidtochar(rid) from SYS_TEMP_FBT";

            stmt = getTargetConnection().prepareStatement(
                    sql);
            result = stmt.executeQuery();

            while (result.next()) {
                result.getString(1);
                result.getString(2);
                result.getString(3);
                result.getString(4);
                result.getString(5);
            }

        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    public Date getTimestamp(long scn) throws InternalErrorException {
        Date date = null;
        OracleCallableStatement stmt = null;

        try {
            // Converts an SCN to a date through sys.scn_to_timestamp. Any exception, not only
            // SQLException, is logged and wrapped in InternalErrorException.
            stmt = (OracleCallableStatement) ((OracleConnection) getTargetConnection()).prepareCall("{? = call sys.scn_to_timestamp(?)}");
            stmt.clearParameters();
            stmt.registerOutParameter(1, Types.TIMESTAMP);
            stmt.setNUMBER(2, (new NUMBER(scn)));
            stmt.execute();
            date = stmt.getTimestamp(1);
        } catch (Exception e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt);
        }

        return date;
    }

    public long getSCN(GregorianCalendar cal) {
        long scn = 0;
        OracleCallableStatement stmt = null;

        try {
            // Converts a calendar time to an SCN through sys.timestamp_to_scn. The calendar is
            // passed with the Timestamp so its time zone is used, and any failure returns 0, which
            // the rest of this class treats as unset.
            stmt = (OracleCallableStatement) ((OracleConnection) getTargetConnection()).prepareCall("{? = call sys.timestamp_to_scn(?)}");
            stmt.clearParameters();
            stmt.registerOutParameter(1, Types.NUMERIC);
            stmt.setTimestamp(2, new Timestamp(cal.getTime().getTime()), cal);
            stmt.execute();
            scn = stmt.getNUMBER(1).longValue();
        } catch (Exception e) {
            scn = 0;
        } finally {
            JDBCUtil.close(stmt);
        }

        return scn;
    }

    public long getUndoRetentionTime() throws InternalErrorException {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try {
            // Reads undo_retention from v$parameter and returns milliseconds, for example 900
            // seconds as 900000. No row gives 0, and a non-numeric value throws
            // NumberFormatException.
            stmt = getTargetConnection().prepareStatement("select value from v$parameter where name='undo_retention'");

            result = stmt.executeQuery();
            if (!result.next()) {
                return 0;
            }

            String undoRetention = result.getString(1);

            // UNDO_RETENTION is in seconds
            return Long.parseLong(undoRetention) * 1000;
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    public void initSCNAndTimestamp() {
        // Resets the point to "now" with no SCN, without clearing cached diffs or syncing.
        m_flashbackTime = new GregorianCalendar();
        m_flashbackSCN = 0;
    }

    // Cache management section ---- End
    protected void executeDDL(String cmd) throws SQLException {
        // Drops one trailing semicolon, so "drop table t;" is sent as "drop table t".
        if (cmd.endsWith(";")) {
            cmd = cmd.substring(0, cmd.length() - 1);
        }

        getTargetConnection().executeDDL(cmd);
    }

    protected void executeDDL(Vector cmds) throws SQLException {
        // Null and empty entries are skipped. Commands run in order, and the first failing one
        // stops the rest by throwing.
        if (null == cmds || cmds.isEmpty()) {
            return;
        }

        for (int i = 0; i < cmds.size(); i++) {
            String cmd = (String) cmds.elementAt(i);

            if (null == cmd || 0 == cmd.length()) {
                continue;
            }

            executeDDL(cmd);
        }
    }

    public void execute() throws InternalErrorException {
        OracleCallableStatement stmt = null;
        try {
            // The array descriptor and ARRAY are built on the unwrapped Oracle connection, because
            // SYS.FLASHBACKTBLIST must be resolved there.
            OracleConnection conn = getTargetConnection().getUnWrappedConnection();
            ArrayDescriptor desc = ArrayDescriptor.createDescriptor("SYS.FLASHBACKTBLIST", conn);
            stmt = (OracleCallableStatement) ((OracleConnection) getTargetConnection()).prepareCall("begin \n"
                    + "  sys.dbms_fbt.fbt_execute(?,?); \n" + "end; \n");
            stmt.clearParameters();

            // Only the directly selected tables are sent, not the dependents that _getAllTables
            // would add.
            String[] tnames = new String[m_flashbackTables.size()];
            for (int i = 0; i < m_flashbackTables.size(); i++) {
                tnames[i] = ((TableObj) m_flashbackTables.get(i)).toString();
            }
            ARRAY array = new ARRAY(desc, conn, tnames);
            stmt.setARRAY(1, array);
            // The flashback point follows the same rule as analyze, so execute applies the point
            // that the previewed diffs were built from.
            if (m_scnStatus.equals("known_scn")
                    && m_scnOrTime.equals("use_Timestamp")) {
                stmt.setTimestamp(2, toTimestamp(m_flashbackTime));
            } else {
                stmt.setLong(2, m_flashbackSCN);
            }
            stmt.execute();
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } catch (Exception e) {
            logStackTrace(e);
            // String.valueOf turns a null message into the text "null" rather than passing null
            // on.
            throw new InternalErrorException(String.valueOf(e.getMessage()));
        } finally {
            JDBCUtil.close(stmt);
        }
    }

    public void discard() throws InternalErrorException {
        OracleCallableStatement stmt = null;
        try {
            // Calls fbt_discard on the target connection; if it throws, the cache and the analyzed
            // flag are kept as they were.
            OracleConnection conn = getTargetConnection();
            stmt = (OracleCallableStatement) conn.prepareCall("begin \n"
                    + "  sys.dbms_fbt.fbt_discard; \n" + "end; \n");
            stmt.execute();
        } catch (SQLException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(e.getMessage());
            logStackTrace(e);
            throw new InternalErrorException(msg.toString());
        } finally {
            JDBCUtil.close(stmt);
        }

        // Runs only after fbt_discard succeeds, so the cached diffs are not reused after the
        // database side has been discarded.
        m_diffValues.clear();
        setAnalyzed(false);
    }

    // Check whether value starts/ends with a quote
    public static String toUpperCaseIfNoQuote(String value) {
        // Quoted identifiers keep their case and unquoted ones are upper-cased: "emp" becomes
        // "EMP" while "\"Emp\"" is unchanged.
        value = value.trim();
        if (!(value.startsWith("\"") && value.endsWith("\""))) {
            value = value.toUpperCase();
        }

        return value;
    }

    public static String replaceStarWithWildcard(String value) {
        // Turns '*' into the SQL LIKE wildcard '%' for unquoted values; for example, "EM*" becomes
        // "EM%".
        value = value.trim();
        if (!(value.startsWith("\"") && value.endsWith("\""))) {
            value = value.replace('*', '%');
        }

        return value;
    }

    // remove last wildcard (* or %)
    public static String removeWildcard(String value) {
        // Removes trailing wildcards recursively, so "EMP%*%" becomes "EMP". Quoted values are
        // returned unchanged apart from trimming.
        value = value.trim();

        if (!(value.startsWith("\"") && value.endsWith("\""))) {
            if (value.endsWith("%") || value.endsWith("*")) {
                value = removeWildcard(value.substring(0, value.length() - 1));
            }
        }

        return value;
    }

    public static String addWildcardIfNone(String value) {
        value = value.trim();

        // Only '%' counts as a wildcard here, so "EMP" becomes "EMP%" while "EMP*" becomes
        // "EMP*%".
        if (!(value.startsWith("\"") && value.endsWith("\""))) {
            // Add "%" if no wildcard
            if (!value.endsWith("%")) {
                value = value + "%";
            }
        }

        return value;
    }

    public static String removeQuote(String value) {
        value = value.trim();

        // Strips one pair of surrounding quotes so the name matches dictionary columns: "\"Emp\""
        // becomes "Emp".
        if (value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }

        return value;
    }

    public static String addQuoteIfNecessary(String value) {
        value = value.trim();

        // Quotes a name only when upper-casing would change it and it is not already quoted: "Emp"
        // becomes "\"Emp\"" and "EMP" is unchanged.
        if ((!value.equals(value.toUpperCase())) && 
            !(value.startsWith("\"") && value.endsWith("\""))) {
            value = "\"" + value + "\"";
        }

        return value;
    }

    public static boolean hasFlashbackPriv(EMConnection conn) {
        // Checks the privilege through hasPriv on the given connection, not on this object's
        // target connection.
        return hasPriv(conn, "FLASHBACK ANY TABLE");
    }

    public static boolean hasFlashbackTxnPriv(EMConnection conn) {
        return hasPriv(conn, "FLASHBACK ANY TRANSACTION");
    }

    public static boolean hasPriv(EMConnection conn, String priv) {
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            // Any row in session_privs for the privilege means the current session holds it. No
            // row or an SQL error gives false, and the error is logged.
            stmt = conn.prepareStatement(
                "select privilege from session_privs where privilege=?");

            stmt.setString(1, priv);
            result = stmt.executeQuery();

            if (result.next()) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            logStackTrace(e);
            return false;
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    // Row Versions Start Operations
	public String getRowVersionsType() {
		// getRowVersionsSQL reads "use_min_max", "use_SCN" and "use_Timestamp"; any other value
		// adds no versions clause.
		return m_rowVersionsType;
	}
	
	public void setRowVersionsType(String type) {
		m_rowVersionsType = type;
	}
	
    public void initRowVersionsStartSCNAndTimestamp() {
        // Resets the range start to "now" with no SCN; the end is reset separately by
        // initRowVersionsEndSCNAndTimestamp.
        m_rowVersionsStartTime = new GregorianCalendar();
        m_rowVersionsStartSCN = 0;
    }
    
    public void initRowVersionsEndSCNAndTimestamp() {
        m_rowVersionsEndTime = new GregorianCalendar();
        m_rowVersionsEndSCN = 0;
    }
    
    public String getRowVersionsStartSCN() {
        if (m_rowVersionsStartSCN == 0) {
            return "";
        } else {
            return Long.toString(m_rowVersionsStartSCN);
        }
    }

    public void setRowVersionsStartSCN(String scn) {
        // Like setFlashbackSCN, blank means 0, but here nothing is cached or synced, so the value
        // is only stored.
        if (scn.trim().length() == 0) {
            m_rowVersionsStartSCN = 0;
            return;
        }

        long scnLong = Long.parseLong(scn.trim());
        m_rowVersionsStartSCN = scnLong;
    }

    public String getRowVersionsStartDate() {
        if (m_rowVersionsStartTime == null) {
            return "";
        }
        else {
            // Formatted by the inherited getDate, the same formatter used for the flashback date.
            return getDate(m_rowVersionsStartTime);
        }
    }

    public void setRowVersionsStartDate(String date) {
        setDate(date, m_rowVersionsStartTime);
    }
    
    public String getRowVersionsStartTimeHour() {
        if (m_rowVersionsStartTime == null) {
            return "01";
        } else {
            // Same 12-hour mapping as getFlashbackTimeHour: HOUR 0 is shown as "12" and single
            // digits are zero-padded.
            String value = Integer.toString(m_rowVersionsStartTime.get(GregorianCalendar.HOUR));
            value = (value.equals("0")) ? "12" : value;
            if (value.length() == 1) {
                value = "0" + value;
            }
            return value;
        }
    }
    
    public void setRowVersionsStartTimeHour(String hour) {
        // reset hour and AM/PM
        m_rowVersionsStartTime.clear(GregorianCalendar.HOUR_OF_DAY);
        // As with the flashback hour, clearing HOUR_OF_DAY lets HOUR combine with the stored
        // AM_PM, and "12" maps to HOUR 0.
        m_rowVersionsStartTime.set(GregorianCalendar.HOUR, Integer.parseInt(hour) % 12);
    }
    
    public String getRowVersionsStartTimeMinute() {
        if (m_rowVersionsStartTime == null) {
            return "00";
        } else {
            String value = Integer.toString(m_rowVersionsStartTime.get(GregorianCalendar.MINUTE));
            if (value.length() == 1) {
                value = "0" + value;
            }
            return value;
        }
    }
    
    public void setRowVersionsStartTimeMinute(String min) {
        // Parses the minute directly; a non-numeric value throws NumberFormatException.
        m_rowVersionsStartTime.set(GregorianCalendar.MINUTE, Integer.parseInt(min));
    }
    
    public String getRowVersionsStartTimeAmPm() {
        if (m_rowVersionsStartTime == null) {
            return "AM";
        } else if (m_rowVersionsStartTime.get(GregorianCalendar.AM_PM) == GregorianCalendar.PM) {
            return "PM";
        } else {
            return "AM";
        }
    }

    public void setRowVersionsStartTimeAmPm(String amPm) {
        // reset time
        m_rowVersionsStartTime.clear(GregorianCalendar.HOUR_OF_DAY);
        if (amPm.equals("PM")) {
            m_rowVersionsStartTime.set(GregorianCalendar.AM_PM, GregorianCalendar.PM);
        } else {
            m_rowVersionsStartTime.set(GregorianCalendar.AM_PM, GregorianCalendar.AM);
        }
    }
    
    public String getRowVersionsEndSCN() {
        if (m_rowVersionsEndSCN == 0) {
            return "";
        } else {
            return Long.toString(m_rowVersionsEndSCN);
        }
    }

    public void setRowVersionsEndSCN(String scn) {
        // Blank input means no end SCN (0); otherwise the trimmed text is parsed to a long.
        if (scn.trim().length() == 0) {
            m_rowVersionsEndSCN = 0;
            return;
        }

        long scnLong = Long.parseLong(scn.trim());
        m_rowVersionsEndSCN = scnLong;
    }

    public String getRowVersionsEndDate() {
        if (m_rowVersionsEndTime == null) {
            return "";
        }
        else {
            return getDate(m_rowVersionsEndTime);
        }
    }

    public void setRowVersionsEndDate(String date) {
        setDate(date, m_rowVersionsEndTime);
    }
    
    public String getRowVersionsEndTimeHour() {
        if (m_rowVersionsEndTime == null) {
            return "01";
        } else {
            // Same 12-hour mapping as the start hour, applied to the range end calendar.
            String value = Integer.toString(m_rowVersionsEndTime.get(GregorianCalendar.HOUR));
            value = (value.equals("0")) ? "12" : value;
            if (value.length() == 1) {
                value = "0" + value;
            }
            return value;
        }
    }
    
    public void setRowVersionsEndTimeHour(String hour) {
        // reset hour and AM/PM
        m_rowVersionsEndTime.clear(GregorianCalendar.HOUR_OF_DAY);
        // Same HOUR handling as setRowVersionsStartTimeHour, applied to the range end calendar.
        m_rowVersionsEndTime.set(GregorianCalendar.HOUR, Integer.parseInt(hour) % 12);
    }
    
    public String getRowVersionsEndTimeMinute() {
        if (m_rowVersionsEndTime == null) {
            return "00";
        } else {
            String value = Integer.toString(m_rowVersionsEndTime.get(GregorianCalendar.MINUTE));
            if (value.length() == 1) {
                value = "0" + value;
            }
            return value;
        }
    }
    
    public void setRowVersionsEndTimeMinute(String min) {
        // Sets the range end minute; a non-numeric value throws NumberFormatException.
        m_rowVersionsEndTime.set(GregorianCalendar.MINUTE, Integer.parseInt(min));
    }
    
    public String getRowVersionsEndTimeAmPm() {
        if (m_rowVersionsEndTime == null) {
            return "AM";
        } else if (m_rowVersionsEndTime.get(GregorianCalendar.AM_PM) == GregorianCalendar.PM) {
            return "PM";
        } else {
            return "AM";
        }
    }

    public void setRowVersionsEndTimeAmPm(String amPm) {
        // reset time
        m_rowVersionsEndTime.clear(GregorianCalendar.HOUR_OF_DAY);
        // Sets AM_PM on the range end calendar after clearing HOUR_OF_DAY, so the stored HOUR is
        // kept.
        if (amPm.equals("PM")) {
            m_rowVersionsEndTime.set(GregorianCalendar.AM_PM, GregorianCalendar.PM);
        } else {
            m_rowVersionsEndTime.set(GregorianCalendar.AM_PM, GregorianCalendar.AM);
        }
    }

	public String convertToTimeSqlStr(java.sql.Timestamp t) {
        StringBuffer time = new StringBuffer();

        // Formats with a 24-hour clock and the matching HH24 mask, so both sides agree and
        // fractions of a second are dropped from the literal.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        String dateString = formatter.format(t);

        time.append("to_timestamp('").append(dateString).append(
                "', 'YYYY-MM-DD HH24:MI:SS')");
		
		return time.toString();
	}
	
    public String getFlashbackTimeSqlStr() {
        StringBuffer time = new StringBuffer();

        // Same literal format as convertToTimeSqlStr, built from m_flashbackTime; the diff queries
        // use it for their AS OF TIMESTAMP clause.
        Timestamp t = toTimestamp(m_flashbackTime);

        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        String dateString = formatter.format(t);

        time.append("to_timestamp('").append(dateString).append(
                "', 'YYYY-MM-DD HH24:MI:SS')");

        return time.toString();
    }

    public static final void logStackTrace(Throwable t) {
        // Prints the full stack trace into a buffer and logs it as a single error entry under
        // "em.jobs".
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());
    }
}
