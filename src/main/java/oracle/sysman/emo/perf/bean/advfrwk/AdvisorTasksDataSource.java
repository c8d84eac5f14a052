/*
 * Loads the advisor task list for one database target into an in-memory, sortable two-dimensional
 * table and serves its cells by row and column index. populate picks one of several SQL texts by
 * the runs filter, the target's version and whether the target type is rac_database. It binds the
 * name filters and instance values in the order that text expects, then turns each result row into
 * an AdvisorTaskProperty, whose getData derives the displayed status and start time. After a load,
 * rows are sorted with per-column comparators chosen from a column-type table, start time
 * descending by default, and the paging helper's first visible row and the selection are reset.
 * Filter labels and column headers come from a locale resource bundle, which setLocale reloads.
 * populate must run before sort, because it creates the comparators and the sort status array.
 */
package oracle.sysman.emo.perf.bean.advfrwk;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Extends the SDK two-dimensional data source. rows holds AdvisorTaskProperty objects, and column
 * positions are the *_IDX constants, which equal the 1-based select-list position minus one in
 * every query text below.
 */
public class AdvisorTasksDataSource extends AbstractTwoDDataSource
{
    /**
     * Selected row relative to the first visible row of the UI helper, not an absolute row index;
     * populate resets it to 0, and getSelectedIndex adds the helper's offset.
     */
    private int m_selectedIndex = 0;

    /**
     * Header labels, one per column. Its length, 16 after init, is what getColumnCount returns, so
     * it sets how many result columns populate reads per row and how many comparators and
     * sort-status slots are created.
     */
    private String[] columnNames;

    /**
     * Text of the query chosen by the latest populate call; populate overwrites it through setSql
     * before preparing the statement.
     */
    protected String sql;

    /**
     * Loaded rows as AdvisorTaskProperty objects in the current sort order; populate replaces the
     * whole list, while sorting reorders it in place.
     */
    protected List rows = new ArrayList();

    // per column: 1 = not sorted, 2 = ascending, 3 = descending
    protected int[] sortingStatus = null;

    /**
     * One comparator per column, built once by setColumnComparators and reused. Each holds its own
     * ascending flag, which sort sets before every sort.
     */
    protected BaseComparator[] columnComparator = null;

    /**
     * Column that the reverse shortcut in sort compares against; -1 matches no column index, so
     * while it holds -1 sort takes the comparator path.
     */
    protected int sortedColumnIndex = -1;

    protected boolean sortedColumnAscending = true;

    // per column: 0 = text, 1 = numeric, 2 = date
    private int[] columnTypes = { 0, 0, 0, 0, 0, 0, 2, 2, 1, 0, 1, 0, 0, 2, 2, 1 };

    /**
     * Size of the header array built in init; the index constants below run from 0 to 15.
     */
    public static final int COLUMN_NUM = 16;

    /**
     * Column positions shared by init, getData, columnTypes and the SQL select lists; JDBC counts
     * columns from 1, so populate reads each one at its constant plus one.
     */
    public static final int ADVISORY_TYPE_IDX = 0;

    public static final int NAME_IDX = 1;

    public static final int INST_IDX = 2;

    public static final int DESC_IDX = 3;

    public static final int USER_IDX = 4;

    public static final int STATUS_IDX = 5;

    /**
     * Default sort column: the first load sorts by it descending, and getData shows the job start
     * date here when the task's own start time is blank.
     */
    public static final int START_TIME_IDX = 6;

    public static final int END_TIME_IDX = 7;

    /**
     * Numeric column computed in SQL as trunc(created) + DAYS_TO_EXPIRE - trunc(sysdate); a task
     * created three days ago with 30 days to expire shows 27.
     */
    public static final int EXPIRES_IN_IDX = 8;

    public static final int TASK_ID_IDX = 9;

    public static final int RECOMM_COUNT_IDX = 10;

    /**
     * Holds the scheduler job's state; a SCHEDULED state changes how an INITIAL task status is
     * shown.
     */
    public static final int JOB_STATE_IDX = 11;

    /**
     * Status of the job's latest RUN log entry. getData has no case for this index and returns
     * null for it, so the value only affects the shown task status.
     */
    public static final int JOB_STATUS_IDX = 12;

    public static final int JOB_START_DATE_IDX = 13;

    /**
     * The only column read with getDate and kept as a Date object; DateComparator compares it
     * directly instead of parsing text.
     */
    public static final int TASK_CREATED = 14;

    /**
     * Whole days since creation, computed as trunc(sysdate) - trunc(created); a task created late
     * yesterday evening shows 1.
     */
    public static final int DAYS_CREATED = 15;


    /**
     * Task and job status strings compared in AdvisorTaskProperty.getData, which rewrites an
     * INITIAL or EXECUTING task status using the job's state or last run status.
     */
    public static final String INITIAL = "INITIAL";

    public static final String SCHEDULED = "SCHEDULED";

    public static final String FAILURE = "FAILURE";

    public static final String FAILED = "FAILED";

    /**
     * Display value getData substitutes for an INITIAL task whose latest job run logged FAILURE or
     * FAILED.
     */
    public static final String JOB_FAILURE = "JOB FAILURE";

    public static final String STOPPED = "STOPPED";

    /**
     * Display value getData substitutes for an EXECUTING task whose latest job run logged STOPPED.
     */
    public static final String JOB_STOPPED = "JOB STOPPED";

    public static final String EXECUTING = "EXECUTING";

    public static final String INTERRUPTED = "INTERRUPTED";

    public static final String CANCELLED = "CANCELLED";

    public static final String COMPLETED = "COMPLETED";

    public static final String FATAL_ERROR = "FATAL ERROR";

    public static final String RUNNING = "RUNNING";

    public static final String HDM = "ADDM";

    public static final String SQL_Tuning_Advisor = "SQL Tuning Advisor";

    public static final String SQL_Access_Advisor = "SQL Access Advisor";

    public static final String Object_Space_Create_Table = "Object Space Create Table";

    public static final String Object_Space_Create_Index = "Object Space Create Index";

    public static final String Object_Space_Growth_Trend = "Segment Advisor";

    public static final String Undo_Advisor = "Undo Advisor";

    /**
     * Paging helper created lazily by getAdvisorTasksUIDS with this data source as its argument;
     * populate resets its first visible row to 0.
     */
    private AdvisorTasksUIDataSource m_uiDataSource = null;

    /**
     * Advisor name matched with LIKE. The localized all-types label stands for every advisor and
     * is bound as %; init replaces this empty default with that label.
     */
    private String m_advisoryNameFilter = new String();

    /**
     * Localized label for every advisor type; it is both the default advisory filter and the first
     * entry of ALL_ADVISORY_TYPES.
     */
    private String ALL_TYPES = null;

    /**
     * Choices for the advisor type filter: null until the first populate, then the all-types label
     * followed by advisor names from dba_advisor_definitions in sorted order.
     */
    private String[] ALL_ADVISORY_TYPES = null;

    /**
     * Refreshed from the connection on each populate and returned by showInst; false before the
     * first load.
     */
    private boolean m_showInst = false;

    /**
     * Raw task name filter. Its empty default becomes % in populate, so every task matches, and
     * unquoted input is written back in upper case.
     */
    private String m_taskNameFilter = new String();

    /**
     * Current run-window choice; populate compares it by equals against the localized labels
     * below, and the literal "All", to choose both the query text and its bind values.
     */
    private String m_advisorRunsFilter = new String();

    /**
     * Localized labels for the run-window choices, loaded in init; they are the values the runs
     * filter is compared with, and populate falls back to the last-run query for text that matches
     * none of them.
     */
    private String LAST_RUN_CHOICE = null;

    private String LAST_24_HOURS_CHOICE = null;

    private String LAST_7_DAYS_CHOICE = null;

    private String ALL_CHOICE = null;

    /**
     * The four run-window labels in menu order: last run, last 24 hours, last 7 days, all.
     */
    private String ALL_ADVISOR_RUNS_TYPES[] = null;

    private static Category s_log = Category.getInstance("em.db.perf.advfrwk");

    private String m_targetName;

    private String m_targetType;

    private Hashtable m_instNamesMap;

    /**
     * Loads the labels for whatever locale the base class reports right after construction; a
     * later setLocale loads them again.
     */
    public AdvisorTasksDataSource ()
    {
        super();
        init(getLocale());
    }

    /**
     * Stores the locale in the base class first, so getLocale agrees with the labels init loads.
     * Reloading also resets the advisory filter to all types and the runs filter to last run,
     * while the task name filter keeps its value.
     */
    public void setLocale(Locale l)
    {
        super.setLocale(l);
        init(l);
    }
    /**
     * Reads every label from the AdvisorTasksMsg bundle for the given locale; ResourceBundle
     * throws MissingResourceException if the bundle or a key is absent.
     */
    private void init(Locale l)
    {
        ResourceBundle rb = ResourceBundle.getBundle(
                oracle.sysman.db.rsc.inst.AdvisorTasksMsg.class.getName(), l);

        ALL_TYPES = rb.getString("ALL_TYPES");
        // The default advisory filter is the all-types label, which populate binds as %.
        m_advisoryNameFilter = ALL_TYPES;

        LAST_RUN_CHOICE = rb.getString("LAST_RUN");
        m_advisorRunsFilter = LAST_RUN_CHOICE; // default to the last run

        LAST_24_HOURS_CHOICE = rb.getString("LAST_24_HOURS");
        LAST_7_DAYS_CHOICE = rb.getString("LAST_7_DAYS");
        ALL_CHOICE = rb.getString("ALL");

        ALL_ADVISOR_RUNS_TYPES = new String[4];
        ALL_ADVISOR_RUNS_TYPES[0] = LAST_RUN_CHOICE;
        ALL_ADVISOR_RUNS_TYPES[1] = LAST_24_HOURS_CHOICE;
        ALL_ADVISOR_RUNS_TYPES[2] = LAST_7_DAYS_CHOICE;
        ALL_ADVISOR_RUNS_TYPES[3] = ALL_CHOICE;

        // This local array shadows the field and reaches it only through setColumnNames at the
        // end.
        String[] columnNames = new String[COLUMN_NUM];
        columnNames[ADVISORY_TYPE_IDX] = rb.getString("ADVISORY_TYPE");
        columnNames[NAME_IDX] = rb.getString("NAME");
        columnNames[INST_IDX] = rb.getString("INST_NUM");
        columnNames[DESC_IDX] = rb.getString("DESCRIPTION");
        columnNames[USER_IDX] = rb.getString("USER");
        columnNames[STATUS_IDX] = rb.getString("STATUS");
        columnNames[START_TIME_IDX] = rb.getString("START_TIME");
        columnNames[END_TIME_IDX] = rb.getString("END_TIME");
        columnNames[EXPIRES_IN_IDX] = rb.getString("EXPIRES_IN");    
        // Columns after EXPIRES_IN get fixed internal labels instead of bundle text.
        columnNames[TASK_ID_IDX] = "task id";
        columnNames[RECOMM_COUNT_IDX] = "recomm count";
        columnNames[JOB_STATE_IDX] = "job state";      
        columnNames[JOB_STATUS_IDX]= "job status";
        columnNames[JOB_START_DATE_IDX]= "job start date";
        columnNames[TASK_CREATED]= "task created";
        columnNames[DAYS_CREATED]= "days created";
        setColumnNames(columnNames);
    }

    /**
     * Looks the bundle up again for the current locale on each call instead of keeping the one
     * init used.
     */
    public ResourceBundle getResourceBundle()
    {
        return ResourceBundle
                .getBundle(
                        oracle.sysman.db.rsc.inst.AdvisorTasksMsg.class.getName(),
                        getLocale());
    }


    public String getSql()
    {
        return sql;
    }

    public void setSql(String sql)
    {
        this.sql = sql;
    }

    /**
     * Runs after each load. The first time, it marks every column unsorted and sorts by start
     * time, newest first; later, it reapplies the column still marked 2 or 3, so a reload keeps
     * the user's chosen order.
     */
    protected void initializeColumnSortStatus()
    {
        if (sortingStatus != null)
        {
            // sort resets every other entry to 1, so at most one column is marked at a time, and
            // this loop re-sorts just that one.
            for (int i = 0; i < columnNames.length; i++)
            {
                if (sortingStatus[i] != 1)
                {
                    boolean ascending = (sortingStatus[i] == 2);
                    sort(i, ascending);
                }
            }
            return;
        }

        sortingStatus = new int[columnNames.length];
        for (int i = 0; i < columnNames.length; i++)
        {
            sortingStatus[i] = 1;
        }

        // Default order is start time descending, compared as parsed dates.
        sort(START_TIME_IDX, false);
    }


    /**
     * Returns 1, meaning unsorted, for every column until the first populate creates the status
     * array.
     */
    public int getColumnSortingStatus(int columnIndex)
    {
        if (sortingStatus == null)
        {
            return 1;
        }
        return sortingStatus[columnIndex];
    }

    /**
     * Looks the type up in columnTypes; an index outside 0 to 15 throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    public String[] getColumnNames()
    {
        return columnNames;
    }

    public void setColumnNames(String[] colNames)
    {
        columnNames = colNames;
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    /**
     * Zero when rows is null; otherwise the number of rows from the last successful populate.
     */
    public int getRowCount()
    {
        if (rows == null)
            return 0;
        return rows.size();
    }


    /**
     * Reloads every row: builds the query text and bind values from the filters, reads 16 columns
     * per row, then swaps in the new list, re-sorts it, and resets paging and selection.
     * emConnection must be non-null, because the SQL builders call it before the null check below.
     * If the query fails, the exception propagates after the statement is closed, and the previous
     * rows stay in place.
     */
    public void populate(EMConnection emConnection) throws SQLException
    {
        ArrayList myrows = new ArrayList();
        PreparedStatement stmt = null;
        OracleResultSet result = null;
        // Loads the advisor type choices on the first call only; once the array is set, later
        // calls return at once.
        initializeAllAdvisoryTypes(emConnection);

        // Picks the query text. The literal "All" is accepted alongside the localized label, and
        // an unrecognized filter uses the last-run query.
        if (getAdvisorRunsFilter().equals(LAST_RUN_CHOICE))
            setSql(getLastRunChoiceSql(emConnection));
        else if (getAdvisorRunsFilter().equals(ALL_CHOICE)
                || getAdvisorRunsFilter().equals("All"))
            setSql(getAllChoiceSql(emConnection));
        else if (getAdvisorRunsFilter().equals(LAST_24_HOURS_CHOICE)
                || getAdvisorRunsFilter().equals(LAST_7_DAYS_CHOICE))
            setSql(getLastTimeIntervalSql(emConnection));
        else
            setSql(getLastRunChoiceSql(emConnection));
        try
        {
            if (emConnection != null)
                m_showInst = emConnection
                        .isOptionSupported((short) 2);

            stmt = emConnection.prepareStatement(sql);
            // The localized all-types label becomes the LIKE pattern %, which matches every
            // advisor; any other value is used as the pattern as given.
            String advisoryNameFilter = getAdvisoryNameFilter().equals(
                    ALL_TYPES) ? "%" : getAdvisoryNameFilter();
            String taskNameFilter = getTaskNameFilter().trim();
            // handle the case where the task name filter is a quoted string
            if (taskNameFilter.trim().startsWith("\"")
                    && taskNameFilter.trim().endsWith("\""))
            {
                // Strips the surrounding quotes, keeps the case and appends no %, so a filter of
                // MyTask in quotes is bound as MyTask and matches that whole name; % or _ inside
                // it still act as LIKE wildcards.
                taskNameFilter = taskNameFilter.substring(1,
                        taskNameFilter.length() - 1);
            }

            // otherwise, append a % to allow for prefix search
            else
            {
                // Task names are matched in upper case. For example, " adv " trims to adv, becomes
                // ADV, is saved back as the filter, and is bound as ADV% to match names starting
                // with ADV. An empty filter is bound as %.
                taskNameFilter = taskNameFilter.toUpperCase();
                setTaskNameFilter(taskNameFilter);
                if (!taskNameFilter.endsWith("%"))
                    taskNameFilter += "%";
            }

            // JDBC bind positions start at 1, and each set call advances index, so the calls below
            // must follow the order of the ? markers in whichever query text was chosen.
            int index = 1;

            // Takes the same version branch as the SQL builders, whose marker order the set calls
            // below follow.
            if (emConnection.isVersionEqualOrHigher("10.1.0.2"))
            {
                // The last-run query filters on task name inside its grouping subquery and on
                // advisor name afterwards, so here the task pattern is bound first, unlike every
                // other branch.
                if (getAdvisorRunsFilter().equals(LAST_RUN_CHOICE))
                {
                    stmt.setString(index++, taskNameFilter);
                    // For non-RAC targets, the query also restricts by instance number and DB id,
                    // which are bound as numbers and compared through to_char with the stored
                    // parameter values. RAC targets skip both, so tasks are not limited to one
                    // instance.
                    if ((getTargetType() == null)
                            || (!getTargetType().equals("rac_database")))
                    {
                        stmt.setInt(index++, emConnection.getInstanceNumber());
                        stmt.setLong(index++, emConnection.getDBID());
                    }
                    stmt.setString(index++, advisoryNameFilter);

                } else if (getAdvisorRunsFilter()
                        .equals(LAST_24_HOURS_CHOICE)
                        || getAdvisorRunsFilter().equals(LAST_7_DAYS_CHOICE))
                {

                    stmt.setString(index++, advisoryNameFilter);
                    stmt.setString(index++, taskNameFilter);

                    // Day count for sysdate - ?. Oracle date arithmetic counts in days, so 1 means
                    // the last 24 hours and 7 the last week.
                    if (getAdvisorRunsFilter().equals(LAST_24_HOURS_CHOICE))
                    {
                        stmt.setInt(index++, 1);
                    } else if (getAdvisorRunsFilter().equals(
                            LAST_7_DAYS_CHOICE))
                    {
                        stmt.setInt(index++, 7);
                    }

                    if ((getTargetType() == null)
                            || (!getTargetType().equals("rac_database")))
                    {
                        stmt.setInt(index++, emConnection.getInstanceNumber());
                        stmt.setLong(index++, emConnection.getDBID());
                    }
                }

                // If its all then get all the values
                else if (getAdvisorRunsFilter().equals(ALL_CHOICE)
                        || getAdvisorRunsFilter().equals("All"))
                {
                    // Same marker order as the time-window branch, without the day count.
                    stmt.setString(index++, advisoryNameFilter);
                    stmt.setString(index++, taskNameFilter);
                    if ((getTargetType() == null)
                            || (!getTargetType().equals("rac_database")))
                    {
                        stmt.setInt(index++, emConnection.getInstanceNumber());
                        stmt.setLong(index++, emConnection.getDBID());
                    }
                }
            } else
            // for targets older than 10.1.0.2
            {
                // Older targets: every query text starts with the advisor name and task name,
                // followed by the day count for the time-window choices, the instance number
                // (skipped for rac_database) and then the DB id.
                stmt.setString(index++, advisoryNameFilter);
                stmt.setString(index++, taskNameFilter);

                if (getAdvisorRunsFilter().equals(LAST_24_HOURS_CHOICE))
                {
                    stmt.setInt(index++, 1);
                } else if (getAdvisorRunsFilter().equals(LAST_7_DAYS_CHOICE))
                {
                    stmt.setInt(index++, 7);
                }

                if ((getTargetType() == null)
                        || (!getTargetType().equals("rac_database")))
                {
                    stmt.setInt(index++, emConnection.getInstanceNumber());
                }
                stmt.setLong(index++, emConnection.getDBID());

            }
            // Result columns arrive in the select-list order shared by all query texts, which
            // matches the *_IDX constants.
            result = (OracleResultSet)stmt.executeQuery();
            int count = getColumnCount();
            myrows.clear();
            while (result.next())
            {
                AdvisorTaskProperty s = new AdvisorTaskProperty();

                // Column i of the row goes into the field for index i; JDBC reads are 1-based,
                // hence i + 1.
                for (int i = 0; i < count; i++)
                {
                    // INITIALIZE ROW DATA
                    Locale locale = getLocale();
                    // The locale is fetched for each cell but used only by the timestamp columns.
                    switch (i)
                    {
                    case 0:
                        s.advisoryType = result.getString(i + 1);
                        break;
                    case 1:
                        s.name = result.getString(i + 1);
                        break;
                    case 2:
                        s.instId = result.getString(i + 1);
                        break;
                    case 3:
                        s.desc = result.getString(i + 1);
                        break;
                    case 4:
                        s.user = result.getString(i + 1);
                        break;
                    case 5:
                        s.status = result.getString(i + 1);
                        break;
                    case 6:
                        // Start and end times are stored as locale-formatted strings, not Date
                        // objects, so DateComparator has to parse them back when sorting.
                        s.startDate = NLSUtil.getFormattedDate(locale, result
                                .getTimestamp(i + 1));
                        break;
                    case 7:
                        s.endDate = NLSUtil.getFormattedDate(locale, result
                                .getTimestamp(i + 1));
                        break;
                    case 8:
                        // Expiry is computed in SQL and stored as text; NumericComparator parses
                        // it back to BigDecimal for sorting.
                        s.expiresIn = result.getString(i + 1);
                        break;
					case 9:
				        s.taskID = result.getString(i + 1);
				        break;
					case 10:
				        s.recommCount = result.getString(i + 1);
				        break;
					case 11:
				        s.jobState = result.getString(i + 1);
				        break;
					case 12:
				        s.jobStatus = result.getString(i + 1);
				        break;
					case 13:
						// Scheduler start date, or last start date when the former is null, cast
						// to TIMESTAMP in SQL; getData shows it as the start time when the task's
						// own start is blank.
						Timestamp time = result.getTimestamp(i + 1);

						s.jobStartDate = NLSUtil.getFormattedDate(locale, time);
						break;
					case 14:
				        // getDate keeps a Date object instead of formatted text, unlike the other
				        // time columns.
				        s.taskCreated  = result.getDate(i + 1);
				        break;
					case 15:
				        s.daysCreated = result.getString(i + 1);
				        break;
                    default:
                        break;
                    }
                }
                myrows.add(s);
            }
        } finally
        {
            // Closes the statement and result set whether or not the query succeeded. On failure,
            // the exception skips the lines below, so rows, sort state and paging keep their old
            // values.
            JDBCUtil.close(stmt, result);
        }
        // The new list replaces the old one only after every row has been read.
        rows = myrows;
        // The comparators must exist before initializeColumnSortStatus runs, because its call to
        // sort uses them.
        setColumnComparators();
        initializeColumnSortStatus();
        // Paging restarts at the first row and the selection at the first visible row, because old
        // positions refer to the previous row order.
        getAdvisorTasksUIDS().setIndexOfFirstVisibleRow(0);
        m_selectedIndex = 0;

    }

    /**
     * Fills the advisor type choices from dba_advisor_definitions; a non-null array, even an empty
     * one, skips the query.
     */
    private void initializeAllAdvisoryTypes(EMConnection emConnection)
            throws SQLException
    {
        if (ALL_ADVISORY_TYPES != null)
            return;
        else
        {
            PreparedStatement stmt = null;
            ResultSet result = null;

            ArrayList advisoryTypes = new ArrayList();
            try
            {
                stmt = emConnection
                        .prepareStatement("select advisor_name from dba_advisor_definitions");
                ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
                result = stmt.executeQuery();
                while (result.next())
                {
                    advisoryTypes.add(result.getString(1));
                }
            } finally
            {
                // Assigned in finally, so the field is non-null once this method has run, whether
                // or not the query succeeded.
                ALL_ADVISORY_TYPES = new String[0];
                JDBCUtil.close(stmt, result);
            }
            // Sorts the names before the all-types label is inserted at the front, so the label
            // stays first whatever the sort order.
            reorderTypes(advisoryTypes);
            advisoryTypes.add(0, ALL_TYPES);
            ALL_ADVISORY_TYPES = (String[])advisoryTypes
                    .toArray(new String[0]);
        }
    }

    /**
     * Sorts in place with String.compareTo, which is case-sensitive and compares UTF-16 code
     * units, so for example B sorts before a.
     */
    private void reorderTypes(ArrayList advisoryTypes)
    {

        Collections.sort(advisoryTypes, new AdvisoryTypeComparator());

    }

    private int getFirstIndexOfType(ArrayList list, String type)
    {
        for (int i = 0; i < list.size(); i++)
        {
            String curr = (String)list.get(i);
            if (curr.equals(type))
                return i;
        }

        return -1;
    }

    /**
     * Builds the comparators once, choosing by columnTypes: 1 gives numeric, 2 gives date, and any
     * other value gives text; later calls keep the existing array.
     */
    protected void setColumnComparators()
    {
        if (columnComparator != null)
        {
            return;
        }
        columnComparator = new BaseComparator[columnNames.length];
        for (int columnIndex = 0; columnIndex < columnNames.length; columnIndex++)
        {
            if (getColumnType(columnIndex) == 1)
            {
                columnComparator[columnIndex] = new NumericComparator(
                        columnIndex);
            } else if (getColumnType(columnIndex) == 2)
            {
                columnComparator[columnIndex] = new DateComparator(columnIndex);
            } else
            {
                columnComparator[columnIndex] = new StringComparator(
                        columnIndex);
            }
        }
    }

    /**
     * Creates the helper on first use and returns the same instance afterwards; populate calls
     * this, so the helper exists after any load.
     */
    public AdvisorTasksUIDataSource getAdvisorTasksUIDS()
    {
        if (m_uiDataSource == null)
            m_uiDataSource = new AdvisorTasksUIDataSource(this);
        return m_uiDataSource;
    }

    /**
     * Returns the row's derived value, not always the raw column, since getData may substitute the
     * status and the start time. A rowIndex outside 0 to getRowCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {

        AdvisorTaskProperty s = (AdvisorTaskProperty)rows.get(rowIndex);
        return s.getData(columnIndex);
    }

    public String getAdvisoryType(int rowIndex)
    {
        return (String)getDataAt(rowIndex, ADVISORY_TYPE_IDX);
    }

    public String getTaskName(int rowIndex)
    {
        return (String)getDataAt(rowIndex, NAME_IDX);
    }

    public String getTaskUser(int rowIndex)
    {
        return (String)getDataAt(rowIndex, USER_IDX);
    }

    /**
     * Returns the displayed status, so an INITIAL task with a scheduled job comes back as
     * SCHEDULED.
     */
    public String getTaskStatus(int rowIndex)
    {
        return (String)getDataAt(rowIndex, STATUS_IDX);
    }
    
    public String getTaskID(int rowIndex)
    {
    	return(String)getDataAt(rowIndex, TASK_ID_IDX);
    }

    public String getJobState(int rowIndex)
    {
    	return(String)getDataAt(rowIndex, JOB_STATE_IDX);
    }
    
    public String getExpiresIn(int rowIndex)
    {
    	return(String)getDataAt(rowIndex, EXPIRES_IN_IDX);
    }
    
    /**
     * Returns the days-since-creation text as read from the query, not a number.
     */
    public String getDaysCreated(int rowIndex)
    {
    	return(String)getDataAt(rowIndex, DAYS_CREATED);
    }

    /**
     * Reorders rows by one column and records the result in sortingStatus. A prior populate is
     * required, because it creates the comparators and the status array.
     */
    public void sort(int columnIndex, boolean ascending)
    {
        // When the column equals sortedColumnIndex, the same direction returns at once with
        // sortingStatus unchanged, and the opposite direction reverses the list instead of sorting
        // it again.
        if (columnIndex == sortedColumnIndex)
        {
            if (sortedColumnAscending == ascending)
            {
                return;
            }
            Collections.reverse(rows);
        } else
        {
            // Comparators are shared across calls, so the direction is set on the instance before
            // each sort. Collections.sort is stable, so rows that compare equal keep their
            // previous relative order.
            columnComparator[columnIndex].setAscending(ascending);
            Collections.sort(rows, columnComparator[columnIndex]);
        }
        // Only one column is marked at a time: every entry returns to 1 before this column gets 2
        // (ascending) or 3 (descending).
        for (int i = 0; i < sortingStatus.length; i++)
        {
            sortingStatus[i] = 1;
        }
        sortingStatus[columnIndex]
                = ((ascending) ? 2 : 3);
    }


    /**
     * Inner base class for the column comparators. Each compares two AdvisorTaskProperty rows by
     * the value getData returns for columnIndex, and sort changes the ascending flag in place.
     */
    abstract class BaseComparator implements Comparator
    {
        protected int columnIndex;

        protected boolean ascending;

        public BaseComparator (int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }

        /**
         * Defaults to ascending; setColumnComparators uses this constructor, and sort sets the
         * real direction later.
         */
        public BaseComparator (int columnIndex)
        {
            this(columnIndex, true);
        }

        public void setAscending(boolean value)
        {
            ascending = value;
        }

        public abstract int compare(Object o1, Object o2);
    }

    /**
     * One loaded task row. populate fills the fields directly from the result set, and getData
     * maps a column index to a field, deriving the status and start-time values that are shown.
     */
    class AdvisorTaskProperty
    {

        String advisoryType = null;

        String name = null;

        /**
         * populate replaces this empty default with whatever the result set returns, which may be
         * null.
         */
        String instId = "";

        String desc = null;

        String user = null;

        String status = null;

        String startDate = null;

        String endDate = null;

        String expiresIn = null;
        
        String taskID = null;
        
        String recommCount = null;
        
        String jobState = null;
        
        String jobStatus = null;
        
        String jobStartDate = null;
        
        Date taskCreated = null;
        
        String daysCreated = null;

        /**
         * Returns the field for the index; an index with no case, such as JOB_STATUS_IDX or any
         * out-of-range value, returns null.
         */
        public Object getData(int columnIndex)
        {
            Object value = null;
            switch (columnIndex)
            {
            case ADVISORY_TYPE_IDX:
                value = advisoryType;
                break;
            case NAME_IDX:
                value = name;
                break;
            case INST_IDX:
                value = instId;
                break;
            case DESC_IDX:
                value = desc;
                break;
            case USER_IDX:
                value = user;
                break;
            case STATUS_IDX:

                value = status;
                
                // An INITIAL task whose scheduler job is in state SCHEDULED shows the job state,
                // that is SCHEDULED.
                if (INITIAL.equals(value) && (SCHEDULED.equals(jobState)))
                {
                	value = jobState;
                }
                else if (INITIAL.equals(value) && ((FAILURE.equals(jobStatus)) || (FAILED.equals(jobStatus))) )
                {
                	value = JOB_FAILURE;
                }
                else if (EXECUTING.equals(value) && (STOPPED.equals(jobStatus)) )
                {
                	value = JOB_STOPPED;
                }
                break;

            case START_TIME_IDX:

            	value = startDate;
                // A null or blank formatted start time is replaced by the job start time when one
                // exists, so a task that has not run yet but whose job has started shows the job's
                // start.
                if (((value == null) || (((String)value).trim().length() == 0)) &&
                	(jobStartDate != null))
                {
                	value = jobStartDate;
                }
                break;
            case END_TIME_IDX:
                value = endDate;
                break;
            case EXPIRES_IN_IDX:
                value = expiresIn;
                break;
            case TASK_ID_IDX:
                value = taskID;
                break;
            case RECOMM_COUNT_IDX:
                value = recommCount;
                break;
            case JOB_STATE_IDX:
            	value = jobState;
            	break;
            case JOB_START_DATE_IDX:
            	value = jobStartDate;
            	break;
            case TASK_CREATED:
            	value = taskCreated;
            	break;
            case DAYS_CREATED:
            	value = daysCreated;
            	break;
            }
            return value;
        }
    }

    /**
     * Compares columns of numeric text by parsing the values into BigDecimal, so "12" sorts after
     * "5", unlike plain text order.
     */
    class NumericComparator extends BaseComparator
    {
        public NumericComparator (int columnIndex, boolean ascending)
        {
            super(columnIndex, ascending);
        }

        public NumericComparator (int columnIndex)
        {
            super(columnIndex);
        }

        public int compare(Object o1, Object o2)
        {
            AdvisorTaskProperty row1 = (AdvisorTaskProperty)o1;
            AdvisorTaskProperty row2 = (AdvisorTaskProperty)o2;
            // The cast relies on getData returning String for this column, which holds for the
            // three numeric columns listed in columnTypes.
            String value1 = (String)(row1.getData(columnIndex));
            String value2 = (String)(row2.getData(columnIndex));
            BigDecimal n1 = null;
            BigDecimal n2 = null;
            try
            {
                if (value1 != null)
                {
                    // Surrounding spaces are trimmed before parsing; text that still fails to
                    // parse is treated like a missing value.
                    n1 = new BigDecimal(value1.trim());
                }
            } catch (NumberFormatException e)
            {} // Empty block intentional
            try
            {
                if (value2 != null)
                {
                    n2 = new BigDecimal(value2.trim());
                }
            } catch (NumberFormatException e)
            {} // Empty block intentional
            // Missing or unparsable values tie with each other. Against a number, they go first
            // when ascending and last when descending; for example, ascending 12, none, 5 gives
            // none, 5, 12.
            if (n1 == null && n2 == null)
            {
                return 0;
            }
            if (ascending)
            {
                if (n1 == null || n2 == null)
                {
                    return (n1 == null) ? -1 : 1;
                }
                return n1.compareTo(n2);
            }
            if (n2 == null || n1 == null)
            {
                return (n2 == null) ? -1 : 1;
            }
            // Descending swaps the operands instead of negating the result, which keeps the same
            // ties.
            return n2.compareTo(n1);
        }
    }

    /**
     * Compares column text with String.compareTo after turning null into the empty string, so
     * missing values sort first when ascending and last when descending; the order is
     * case-sensitive, with upper-case letters before lower-case.
     */
    class StringComparator extends BaseComparator
    {
        public StringComparator (int columnIndex, boolean ascending)
        {
            super(columnIndex, ascending);
        }

        public StringComparator (int columnIndex)
        {
            super(columnIndex);
        }

        public int compare(Object o1, Object o2)
        {
            AdvisorTaskProperty row1 = (AdvisorTaskProperty)o1;
            AdvisorTaskProperty row2 = (AdvisorTaskProperty)o2;
            String value1 = (String)(row1.getData(columnIndex));
            String value2 = (String)(row2.getData(columnIndex));
            if (value1 == null)
            {
                value1 = "";
            }
            if (value2 == null)
            {
                value2 = "";
            }
            if (ascending)
            {
                return value1.compareTo(value2);
            }
            return value2.compareTo(value1);
        }
    }

    /**
     * Used for the four date columns that columnTypes marks with 2.
     */
    class DateComparator extends BaseComparator
    {
        public DateComparator (int columnIndex, boolean ascending)
        {
            super(columnIndex, ascending);
        }

        public DateComparator (int columnIndex)
        {
            super(columnIndex);
        }

        /**
         * Date values are Date objects or locale strings; strings are parsed back here in MEDIUM
         * date-time style. A value that fails to parse counts like a missing date. Missing dates
         * come first when ascending and last when descending, and two missing dates compare equal.
         */
        public int compare(Object o1, Object o2)
        {
            // Parsing uses the data source's locale as it is when the comparison runs.
            Locale locale = getLocale();
            AdvisorTaskProperty row1 = (AdvisorTaskProperty)o1;
            AdvisorTaskProperty row2 = (AdvisorTaskProperty)o2;
            Object value1 = row1.getData(columnIndex);
            Object value2 = row2.getData(columnIndex);
            // TASK_CREATED holds a Date and is compared directly; the other date columns hold text
            // and go through parseDate, and a null value fails the instanceof test and parses to
            // null.
            java.util.Date date1 = (value1 instanceof Date) ? (Date)value1
                    : parseDate(locale, (String)value1);
            java.util.Date date2 = (value2 instanceof Date) ? (Date)value2
                    : parseDate(locale, (String)value2);
            if (date1 == null && date2 == null)
            {
                return 0;
            }
            if (ascending)
            {
                if (date1 == null)
                {
                    return -1;
                }
                if (date2 == null)
                {
                    return 1;
                }
                return date1.compareTo(date2);
            }
            if (date1 == null)
            {
                return 1;
            }
            if (date2 == null)
            {
                return -1;
            }
            return date2.compareTo(date1);
        }
    }

    /**
     * Returns the array built by init itself, not a copy.
     */
    public String[] getAllAdvisorRunsTypes()
    {
        return ALL_ADVISOR_RUNS_TYPES;
    }

    /**
     * Null until the first populate has loaded the advisor types.
     */
    public String[] getAllAdvisoryTypes()
    {
        return ALL_ADVISORY_TYPES;
    }

    public String getAdvisorRunsFilter()
    {
        return m_advisorRunsFilter;
    }

    /**
     * Takes effect on the next populate, which recognizes the labels from getAllAdvisorRunsTypes
     * and the literal "All".
     */
    public void setAdvisorRunsFilter(String filter)
    {
        m_advisorRunsFilter = filter;
    }

    public String getAdvisoryNameFilter()
    {
        return m_advisoryNameFilter;
    }

    /**
     * The all-types label means every advisor; any other text is used directly as a LIKE pattern
     * on the advisor name.
     */
    public void setAdvisoryNameFilter(String advisoryNameFilter)
    {
        m_advisoryNameFilter = advisoryNameFilter;
    }

    public String getTaskNameFilter()
    {
        return m_taskNameFilter;
    }

    /**
     * populate also calls this to store the upper-cased form of an unquoted filter.
     */
    public void setTaskNameFilter(String taskNameFilter)
    {
        m_taskNameFilter = taskNameFilter;
    }

    public boolean showInst()
    {
        return m_showInst;
    }

    public String getTargetName()
    {
        return m_targetName;
    }

    public void setTargetName(String targetName)
    {
        m_targetName = targetName;
    }

    public String getTargetType()
    {
        return m_targetType;
    }

    public void setTargetType(String targetType)
    {
        m_targetType = targetType;
    }

    /**
     * Index relative to the first visible row, the same value getVisibleSelectedIndex returns.
     */
    public void setSelectedIndex(int selectedIndex)
    {
        m_selectedIndex = selectedIndex;
    }
    /**
     * Absolute row index: the helper's first visible row plus the relative selection, for example
     * 20 + 3 = 23.
     */
    public int getSelectedIndex()
    {
        return getAdvisorTasksUIDS().getIndexOfFirstVisibleRow()
                + m_selectedIndex;
    }
    /**
     * Selection relative to the first visible row, without the paging offset.
     */
    public int getVisibleSelectedIndex()
    {
        return m_selectedIndex;
    }

    /**
     * Uses the MEDIUM date and time style, which is the style DateComparator parses with.
     */
    public static final Date parseDate(Locale locale, String dateStr)
    {
        return parseDate(locale, dateStr, DateFormat.MEDIUM);
    }
    /**
     * Null or empty input returns null. A style other than SHORT, MEDIUM or LONG, such as FULL, is
     * replaced by MEDIUM. A new formatter is created for each call, and any parse error returns
     * null instead of throwing, so callers treat unreadable dates as missing.
     */
    public static final Date parseDate(Locale locale, String dateStr, int style)
    {
        if (dateStr == null || dateStr.length() == 0)
            return null;

        if (style != DateFormat.SHORT && style != DateFormat.LONG
                && style != DateFormat.MEDIUM)
        {
            style = DateFormat.MEDIUM;
        }
        try
        {
            DateFormat formatter = DateFormat.getDateTimeInstance(style, style,
                    locale);
            return formatter.parse(dateStr);
        } catch (Exception e)
        {
            return null;
        }
    }

    private String getLastRunChoiceSql(EMConnection emConnection)
    {
        String sql = "";

        if (emConnection.isVersionEqualOrHigher("10.1.0.2"))
        {
            if ((getTargetType() != null)
                    && (getTargetType().equals("rac_database")))
            {
                // Groups tasks by their INSTANCE parameter and advisor, then keeps rows whose
                // execution_start equals each group's maximum; ties on start time give several
                // rows. There is no instance or DB id condition, so each instance contributes its
                // own latest run per advisor. The hints keep the grouping view unmerged and join
                // in FROM order. Binds: task name pattern, then advisor name pattern.
                sql = "SELECT a.advisor_name, a.task_name, a.inst_id, a.description, a.owner, a.status, "
                        + "a.execution_start, a.execution_end, "
                        + "trunc(a.created)+a.days_to_expire-trunc(sysdate), a.task_id, "
                        + "a.recommendation_count, a.state, jl.status, cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP), "
                        + "a.created, trunc(sysdate)-trunc(a.created) "
                        + "FROM   (SELECT b.*, j.state as state, j.start_date as start_date, "
                        + "j.last_start_date as last_start_date "
                        + "FROM (SELECT /*+ NO_MERGE(mt) ORDERED */ t.advisor_name as advisor_name, "
                        + "t.task_name as task_name, "
                        + "t.description as description, "
                        + "t.owner as owner, t.created as created, "
                        + "t.status as status, "
                        + "t.execution_start as execution_start, "
                        + "t.execution_end as execution_end, "
                        + "t.task_id as task_id, "
                        + "t.recommendation_count as recommendation_count, "
                        + "mt.exec_time as max_execution_time, "
                        + "p1.parameter_value as days_to_expire, "
                        + "p2.parameter_value as inst_id "
                        + "FROM  (SELECT /*+ ORDERED */ p1.parameter_value as inst_id, t.advisor_id, "
                        + "max(t.execution_start) as exec_time "
                        + "FROM   dba_advisor_tasks t,  (SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE   parameter_name = 'INSTANCE') p1, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE   parameter_name = 'DB_ID') p2 "
                        + "WHERE  task_name like ? "
                        + "AND t.task_id=p1.task_id AND t.task_id=p2.task_id(+) "
                        + "GROUP BY p1.parameter_value, t.advisor_id "
                        + ") mt, "
                        + "dba_advisor_tasks t, "
                        + "dba_advisor_parameters_proj p1, "
                        + "dba_advisor_parameters_proj p2 "
                        + "WHERE t.advisor_id = mt.advisor_id "
                        + "AND t.execution_start = mt.exec_time "
                        + "AND mt.inst_id = p2.parameter_value "
                        + "AND t.advisor_name like ? "
                        + "AND p1.task_id=t.task_id AND p1.parameter_name='DAYS_TO_EXPIRE' "
                        + "AND p2.task_id=t.task_id AND p2.parameter_name='INSTANCE' "
                        + ") b, dba_scheduler_jobs j WHERE "
                        + "CONCAT('ADV_', b.task_name)=j.job_name (+) "
                        + "AND b.owner=j.owner (+) "
                        + ") a, "
                        + "(SELECT job_name, operation, status, owner "
                        + "FROM   dba_scheduler_job_log "
                        + "WHERE  operation='RUN' AND  log_id "
                        + "IN (SELECT UNIQUE MAX(log_id) OVER (PARTITION BY job_name) "
                        + "FROM   dba_scheduler_job_log WHERE  operation='RUN') "
                        + ") jl "
                        + "WHERE  CONCAT('ADV_', a.task_name)=jl.job_name(+) AND  "
                        + "a.owner=jl.owner (+)";
            } else
            {
                // Same as the RAC form, except that the grouping subquery keeps only tasks whose
                // INSTANCE parameter is UNUSED, or equals the bound instance with a matching
                // DB_ID. Binds in order: task name, instance number, DB id, advisor name.
                sql = "SELECT a.advisor_name, a.task_name, a.inst_id, a.description, a.owner, a.status, "
                        + "a.execution_start, a.execution_end, "
                        + "trunc(a.created)+a.days_to_expire-trunc(sysdate), a.task_id, "
                        + "a.recommendation_count, a.state, jl.status, cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP), "
                        + "a.created, trunc(sysdate)-trunc(a.created) "
                        + "FROM   (SELECT b.*, j.state as state, j.start_date as start_date, "
                        + "j.last_start_date as last_start_date "
                        + "FROM (SELECT /*+ NO_MERGE(mt) ORDERED */ t.advisor_name as advisor_name, "
                        + "t.task_name as task_name, "
                        + "t.description as description, "
                        + "t.owner as owner, t.created as created, "
                        + "t.status as status, "
                        + "t.execution_start as execution_start, "
                        + "t.execution_end as execution_end, "
                        + "t.task_id as task_id, "
                        + "t.recommendation_count as recommendation_count, "
                        + "mt.exec_time as max_execution_time, "
                        + "p1.parameter_value as days_to_expire, "
                        + "p2.parameter_value as inst_id "
                        + "FROM  (SELECT /*+ ORDERED */ p1.parameter_value as inst_id, t.advisor_id, "
                        + "max(t.execution_start) as exec_time "
                        + "FROM   dba_advisor_tasks t,  (SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE   parameter_name = 'INSTANCE') p1, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE   parameter_name = 'DB_ID') p2 "
                        + "WHERE  task_name like ? "
                        + "AND t.task_id=p1.task_id AND t.task_id=p2.task_id(+) "
                        + "AND (p1.parameter_value='UNUSED' or (p1.parameter_value=to_char(?) "
                        + "AND p2.parameter_value = to_char(?))) "
                        + "GROUP BY p1.parameter_value, t.advisor_id "
                        + ") mt, "
                        + "dba_advisor_tasks t, "
                        + "dba_advisor_parameters_proj p1, "
                        + "dba_advisor_parameters_proj p2 "
                        + "WHERE t.advisor_id = mt.advisor_id "
                        + "AND t.execution_start = mt.exec_time "
                        + "AND mt.inst_id = p2.parameter_value "
                        + "AND t.advisor_name like ? "
                        + "AND p1.task_id=t.task_id AND p1.parameter_name='DAYS_TO_EXPIRE' "
                        + "AND p2.task_id=t.task_id AND p2.parameter_name='INSTANCE' "
                        + ") b, dba_scheduler_jobs j WHERE "
                        + "CONCAT('ADV_', b.task_name)=j.job_name (+) "
                        + "AND b.owner=j.owner (+) "
                        + ") a, "
                        + "(SELECT job_name, operation, status, owner "
                        + "FROM   dba_scheduler_job_log "
                        + "WHERE  operation='RUN' AND  log_id "
                        + "IN (SELECT UNIQUE MAX(log_id) OVER (PARTITION BY job_name) "
                        + "FROM   dba_scheduler_job_log WHERE  operation='RUN') "
                        + ") jl "
                        + "WHERE  CONCAT('ADV_', a.task_name)=jl.job_name(+) AND  "
                        + "a.owner=jl.owner (+)";
            }
        } else
        {
            // Older targets: status, times and recommendation count come from dba_advisor_log. The
            // latest start is taken per advisor name across all tasks that match the name filters,
            // and INSTANCE and DB_ID must equal the bound values. Binds: advisor name, task name,
            // instance number, DB id.
            sql = "select       a.advisor_name, a.task_name, a.inst_id,"
                  + "       a.description, a.owner, a.status,"
                  + "       a.execution_start, a.execution_end,"
                  + "       trunc(a.created)+a.days_to_expire-trunc(sysdate), a.task_id,"
                  + "       a.recommendation_count, a.state, jl.status,"
                  + "       cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP),"
                  + "       a.created, trunc(sysdate)-trunc(a.created)"
                  + " from       (select b.*, j.state as state, j.start_date as start_date,"
                  + "        j.last_start_date as last_start_date"
                  + "        from             (select c.*, p1.parameter_value as days_to_expire, p2.parameter_value as inst_id"
                  + "              from                   (select /*+ all_rows ordered no_merge(t)*/"
                  + "                         t.advisor_name as advisor_name,"
                  + "                         t.task_name as task_name,"
                  + "                         t.description as description,"
                  + "                         t.owner as owner, t.created as created,"
                  + "                         l.status as status,"
                  + "                         l.execution_start"
                  + "                              as execution_start,"
                  + "                         l.execution_end as execution_end,"
                  + "                         t.task_id as task_id,"
                  + "                         l.recommendation_count as recommendation_count,"
                  + "                         max(l.execution_start) over"
                  + "                               (partition by t.advisor_name) as max_execution_start"
                  + "                    from                         dba_advisor_log l, dba_advisor_tasks t"
                  + "                    where                         t.task_id=l.task_id"
                  + "                         and t.advisor_name like ? and t.task_name like ?"
                  + "                   ) c,"
                  + "                   (select task_id, parameter_value"
                  + "                   from dba_advisor_parameters"
                  + "                   where parameter_name='DAYS_TO_EXPIRE') p1,"
                  + "                   (select task_id, parameter_value"
                  + "                    from dba_advisor_parameters"
                  + "                    where parameter_name='INSTANCE') p2,"
                  + "                   (select task_id, parameter_value"
                  + "                    from dba_advisor_parameters"
                  + "                    where parameter_name='DB_ID') p3"
                  + "             where                   p1.task_id=c.task_id and p2.task_id=c.task_id"
                  + "                   and p3.task_id=c.task_id"
                  + "                   and p2.parameter_value=to_char(?)"
                  + "                   and p3.parameter_value=to_char(?)"
                  + "                   and c.execution_start=c.max_execution_start"
                  + "             ) b,"
                  + "            dba_scheduler_jobs j"
                  + "       where             concat('ADV_', b.task_name)=j.job_name (+)"
                  + "             and b.owner=j.owner (+)) a,"
                  + "       (select job_name, operation, status, owner"
                  + "        from dba_scheduler_job_log"
                  + "        where operation='RUN' and log_id in"
                  + "             (select unique max(log_id) over (partition by job_name)"
                  + "              from dba_scheduler_job_log"
                  + "              where operation='RUN')"
                  + "       ) jl where"
                  + "       concat('ADV_', a.task_name)=jl.job_name(+)"
                  + "       and a.owner=jl.owner (+)";
        }

        return sql;
    }

    /**
     * Builds the query for every task that matches the name filters, with no latest-run reduction.
     * It has the same three version and RAC variants, select list and job joins as the last-run
     * query.
     */
    private String getAllChoiceSql(EMConnection emConnection)
    {

        String sql = "";

        if (emConnection.isVersionEqualOrHigher("10.1.0.2"))
        {
            if ((getTargetType() != null)
                    && (getTargetType().equals("rac_database")))
            {
                // RAC form: no instance or DB id condition, and DB_ID is outer-joined so tasks
                // without that parameter still appear. Binds: advisor name, task name.
                sql = "SELECT a.advisor_name, a.task_name, a.inst_id, a.description, "
                        + "a.owner, a.status, a.execution_start, a.execution_end, "
                        + "trunc(a.created) + a.days_to_expire - trunc(sysdate), a.task_id, "
                        + "a.recommendation_count, a.state, jl.status, cast(nvl(a.start_date, a.last_start_date) as TIMESTAMP), "
                        + "a.created, trunc(sysdate) - trunc(a.created) "
                        + "FROM   (SELECT b.*, j.state as state, j.start_date as start_date, "
                        + "j.last_start_date as last_start_date "
                        + "FROM   (SELECT c.*, p1.parameter_value as days_to_expire, "
                        + "p2.parameter_value as inst_id "
                        + "FROM   (SELECT /*+ all_rows ordered no_merge(t)*/ "
                        + "t.advisor_name as advisor_name, "
                        + "t.task_name as task_name, "
                        + "t.description as description, "
                        + "t.owner as owner, t.created as created, "
                        + "t.status as status, "
                        + "t.execution_start as execution_start, "
                        + "t.execution_end as execution_end, "
                        + "t.task_id as task_id, "
                        + "t.recommendation_count as recommendation_count "
                        + "FROM   dba_advisor_tasks t "
                        + "WHERE  t.advisor_name like ? "
                        + "AND  t.task_name like ? "
                        + ") c, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'DAYS_TO_EXPIRE') p1, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'INSTANCE') p2, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'DB_ID') p3 "
                        + "WHERE  p1.task_id = c.task_id "
                        + "AND  p2.task_id = c.task_id "
                        + "AND  p3.task_id(+) = c.task_id "
                        + ") b, "
                        + "dba_scheduler_jobs j WHERE  "
                        + "concat('ADV_', b.task_name) = j.job_name (+) "
                        + "AND  b.owner = j.owner (+) "
                        + ") a, "
                        + "(SELECT job_name, operation, status, owner "
                        + "FROM   dba_scheduler_job_log "
                        + "WHERE  operation = 'RUN' AND  log_id "
                        + "in (SELECT unique max(log_id) over (partition by job_name) "
                        + "FROM   dba_scheduler_job_log "
                        + "WHERE  operation = 'RUN') "
                        + ") jl "
                        + "WHERE  concat('ADV_', a.task_name) = jl.job_name(+) "
                        + "AND  a.owner=jl.owner(+)";
            } else
            {

                // Adds the test that INSTANCE is UNUSED or matches the bound instance and DB id.
                // Binds: advisor name, task name, instance number, DB id.
                sql = "SELECT a.advisor_name, a.task_name, a.inst_id, a.description, "
                        + "a.owner, a.status, a.execution_start, a.execution_end, "
                        + "trunc(a.created) + a.days_to_expire - trunc(sysdate), a.task_id, "
                        + "a.recommendation_count, a.state, jl.status, cast(nvl(a.start_date, a.last_start_date) as TIMESTAMP), "
                        + "a.created, trunc(sysdate) - trunc(a.created) "
                        + "FROM   (SELECT b.*, j.state as state, j.start_date as start_date, "
                        + "j.last_start_date as last_start_date "
                        + "FROM   (SELECT c.*, p1.parameter_value as days_to_expire, "
                        + "p2.parameter_value as inst_id "
                        + "FROM   (SELECT /*+ all_rows ordered no_merge(t)*/ "
                        + "t.advisor_name as advisor_name, "
                        + "t.task_name as task_name, "
                        + "t.description as description, "
                        + "t.owner as owner, t.created as created, "
                        + "t.status as status, "
                        + "t.execution_start as execution_start, "
                        + "t.execution_end as execution_end, "
                        + "t.task_id as task_id, "
                        + "t.recommendation_count as recommendation_count "
                        + "FROM   dba_advisor_tasks t "
                        + "WHERE  t.advisor_name like ? "
                        + "AND  t.task_name like ? "
                        + ") c, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'DAYS_TO_EXPIRE') p1, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'INSTANCE') p2, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'DB_ID') p3 "
                        + "WHERE  p1.task_id = c.task_id "
                        + "AND  p2.task_id = c.task_id "
                        + "AND  p3.task_id(+) = c.task_id "
                        + "AND ( p2.parameter_value='UNUSED' or "
                        + "(p2.parameter_value = to_char(?) and p3.parameter_value = to_char(?) )) "
                        + ") b, "
                        + "dba_scheduler_jobs j WHERE  "
                        + "concat('ADV_', b.task_name) = j.job_name (+) "
                        + "AND  b.owner = j.owner (+) "
                        + ") a, "
                        + "(SELECT job_name, operation, status, owner "
                        + "FROM   dba_scheduler_job_log "
                        + "WHERE  operation = 'RUN' AND  log_id "
                        + "in (SELECT unique max(log_id) over (partition by job_name) "
                        + "FROM   dba_scheduler_job_log "
                        + "WHERE  operation = 'RUN') "
                        + ") jl "
                        + "WHERE  concat('ADV_', a.task_name) = jl.job_name(+) "
                        + "AND  a.owner=jl.owner(+)";
            }
        }

        else
        {

            // Older targets: one row per dba_advisor_log entry of a matching task whose INSTANCE
            // and DB_ID equal the bound values. Binds: advisor name, task name, instance number,
            // DB id.
            sql = "select       a.advisor_name, a.task_name, a.inst_id,"
                  + "       a.description, a.owner, a.status,"
                  + "       a.execution_start, a.execution_end,"
                  + "       trunc(a.created)+a.days_to_expire-trunc(sysdate), a.task_id,"
                  + "       a.recommendation_count, a.state, jl.status,"
                  + "       cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP),"
                  + "       a.created, trunc(sysdate)-trunc(a.created)"
                  + " from       (select b.*, j.state as state, j.start_date as start_date,"
                  + "        j.last_start_date as last_start_date"
                  + "        from             (select c.*, p1.parameter_value as days_to_expire, p2.parameter_value as inst_id"
                  + "              from                   (select /*+ all_rows ordered no_merge(t)*/"
                  + "                         t.advisor_name as advisor_name,"
                  + "                         t.task_name as task_name,"
                  + "                         t.description as description,"
                  + "                         t.owner as owner, t.created as created,"
                  + "                         l.status as status,"
                  + "                         l.execution_start"
                  + "                               as execution_start,"
                  + "                         l.execution_end as execution_end,"
                  + "                         t.task_id as task_id,"
                  + "                         l.recommendation_count as recommendation_count"
                  + "                   from"
                  + "                        dba_advisor_log l, dba_advisor_tasks t"
                  + "                   where"
                  + "                        t.task_id=l.task_id"
                  + "                        and t.advisor_name like ? and t.task_name like ?"
                  + "                  ) c,"
                  + "                  (select task_id, parameter_value"
                  + "                   from dba_advisor_parameters"
                  + "                   where parameter_name='DAYS_TO_EXPIRE') p1,"
                  + "                  (select task_id, parameter_value"
                  + "                   from dba_advisor_parameters"
                  + "                   where parameter_name='INSTANCE') p2,"
                  + "                  (select task_id, parameter_value"
                  + "                   from dba_advisor_parameters"
                  + "                   where parameter_name='DB_ID') p3"
                  + "             where"
                  + "                  p1.task_id=c.task_id and p2.task_id=c.task_id"
                  + "                   and p3.task_id=c.task_id"
                  + "                   and p2.parameter_value=to_char(?)"
                  + "                   and p3.parameter_value=to_char(?)"
                  + "             ) b,"
                  + "             dba_scheduler_jobs j"
                  + "       where"
                  + "             concat('ADV_', b.task_name)=j.job_name (+)"
                  + "             and b.owner=j.owner (+)) a,"
                  + "       (select job_name, operation, status, owner"
                  + "        from dba_scheduler_job_log"
                  + "        where operation='RUN' and log_id in"
                  + "             (select unique max(log_id) over (partition by job_name)"
                  + "              from dba_scheduler_job_log"
                  + "              where operation='RUN')"
                  + "       ) jl where"
                  + "       concat('ADV_', a.task_name)=jl.job_name(+)"
                  + "       and a.owner=jl.owner(+)";
        }

        return sql;
    }

    /**
     * Builds the query for tasks started within the last N days, where populate binds N as 1 or 7.
     * It is the all-tasks query plus an execution_start > sysdate - ? filter, and it also
     * restricts the job log join to RUN entries.
     */
    private String getLastTimeIntervalSql(EMConnection emConnection)
    {
        String sql = "";
        if (emConnection.isVersionEqualOrHigher("10.1.0.2"))
        {
            if ((getTargetType() != null)
                    && (getTargetType().equals("rac_database")))
            {
                // RAC form, with no instance or DB id condition. Binds: advisor name, task name,
                // day count.
                sql = "SELECT a.advisor_name, a.task_name, a.inst_id, a.description, "
                        + "a.owner, a.status, a.execution_start, a.execution_end, "
                        + "trunc(a.created) + a.days_to_expire - trunc(sysdate), a.task_id, "
                        + "a.recommendation_count, a.state, jl.status, cast(nvl(a.start_date, a.last_start_date) as TIMESTAMP), "
                        + "a.created, trunc(sysdate)-trunc(a.created) "
                        + "FROM   (SELECT b.*, j.state as state, j.start_date as start_date, "
                        + "j.last_start_date as last_start_date "
                        + "FROM   (SELECT c.*, p1.parameter_value as days_to_expire, "
                        + "p2.parameter_value as inst_id "
                        + "FROM   (SELECT /*+ all_rows ordered no_merge(t)*/ "
                        + "t.advisor_name as advisor_name, "
                        + "t.task_name as task_name, "
                        + "t.description as description, "
                        + "t.owner as owner, t.created as created, "
                        + "t.status as status, "
                        + "t.execution_start as execution_start, "
                        + "t.execution_end as execution_end, "
                        + "t.task_id as task_id, "
                        + "t.recommendation_count as recommendation_count "
                        + "FROM   dba_advisor_tasks t "
                        + "WHERE  t.advisor_name like ? "
                        + "AND  t.task_name like ? "
                        + "AND  t.execution_start > sysdate - ? "
                        + ") c, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'DAYS_TO_EXPIRE') p1, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'INSTANCE') p2, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'DB_ID') p3 "
                        + "WHERE  p1.task_id = c.task_id "
                        + "AND  p2.task_id = c.task_id "
                        + "AND  p3.task_id(+) = c.task_id "
                        + ") b, "
                        + "dba_scheduler_jobs j WHERE  "
                        + "concat('ADV_', b.task_name) = j.job_name (+) "
                        + "AND  b.owner = j.owner (+) "
                        + ") a, "
                        + "(SELECT job_name, operation, status, owner "
                        + "FROM   dba_scheduler_job_log "
                        + "WHERE  operation = 'RUN' AND  log_id "
                        + "in (SELECT unique max(log_id) over (partition by job_name) "
                        + "FROM   dba_scheduler_job_log "
                        + "WHERE  operation = 'RUN') "
                        + ") jl "
                        + "WHERE   concat('ADV_', a.task_name) = jl.job_name (+) "
                        + "AND   jl.operation(+)='RUN' "
                        + "AND   a.owner=jl.owner (+)";
            } else
            {
                // Non-RAC form, which adds the UNUSED-or-matching instance test. Binds: advisor
                // name, task name, day count, instance number, DB id.
                sql = "SELECT a.advisor_name, a.task_name, a.inst_id, a.description, "
                        + "a.owner, a.status, a.execution_start, a.execution_end, "
                        + "trunc(a.created) + a.days_to_expire - trunc(sysdate), a.task_id, "
                        + "a.recommendation_count, a.state, jl.status, cast(nvl(a.start_date, a.last_start_date) as TIMESTAMP), "
                        + "a.created, trunc(sysdate)-trunc(a.created) "
                        + "FROM   (SELECT b.*, j.state as state, j.start_date as start_date, "
                        + "j.last_start_date as last_start_date "
                        + "FROM   (SELECT c.*, p1.parameter_value as days_to_expire, "
                        + "p2.parameter_value as inst_id "
                        + "FROM   (SELECT /*+ all_rows ordered no_merge(t)*/ "
                        + "t.advisor_name as advisor_name, "
                        + "t.task_name as task_name, "
                        + "t.description as description, "
                        + "t.owner as owner, t.created as created, "
                        + "t.status as status, "
                        + "t.execution_start as execution_start, "
                        + "t.execution_end as execution_end, "
                        + "t.task_id as task_id, "
                        + "t.recommendation_count as recommendation_count "
                        + "FROM   dba_advisor_tasks t "
                        + "WHERE  t.advisor_name like ? "
                        + "AND  t.task_name like ? "
                        + "AND  t.execution_start > sysdate - ? "
                        + ") c, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'DAYS_TO_EXPIRE') p1, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'INSTANCE') p2, "
                        + "(SELECT task_id, parameter_value "
                        + "FROM   dba_advisor_parameters_proj "
                        + "WHERE  parameter_name = 'DB_ID') p3 "
                        + "WHERE  p1.task_id = c.task_id "
                        + "AND  p2.task_id = c.task_id "
                        + "AND  p3.task_id(+) = c.task_id "
                        + "AND ( p2.parameter_value='UNUSED' or "
                        + "(p2.parameter_value = to_char(?) and p3.parameter_value = to_char(?) )) "
                        + ") b, "
                        + "dba_scheduler_jobs j WHERE  "
                        + "concat('ADV_', b.task_name) = j.job_name (+) "
                        + "AND  b.owner = j.owner (+) "
                        + ") a, "
                        + "(SELECT job_name, operation, status, owner "
                        + "FROM   dba_scheduler_job_log "
                        + "WHERE  operation = 'RUN' AND  log_id "
                        + "in (SELECT unique max(log_id) over (partition by job_name) "
                        + "FROM   dba_scheduler_job_log "
                        + "WHERE  operation = 'RUN') "
                        + ") jl "
                        + "WHERE   concat('ADV_', a.task_name) = jl.job_name (+) "
                        + "AND   jl.operation(+)='RUN' "
                        + "AND   a.owner=jl.owner (+)";
            }

        }

        else
        {
            // Older targets filter log entries by the entry's own execution_start. Binds: advisor
            // name, task name, day count, instance number, DB id.
            sql = "select       a.advisor_name, a.task_name, a.inst_id,"
                  + "       a.description, a.owner, a.status,"
                  + "       a.execution_start, a.execution_end,"
                  + "       trunc(a.created)+a.days_to_expire-trunc(sysdate), a.task_id,"
                  + "       a.recommendation_count, a.state, jl.status,"
                  + "       cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP),"
                  + "       a.created, trunc(sysdate)-trunc(a.created)"
                  + " from       (select b.*, j.state as state, j.start_date as start_date,"
                  + "        j.last_start_date as last_start_date"
                  + "        from             (select c.*, p1.parameter_value as days_to_expire, p2.parameter_value as inst_id"
                  + "              from                   (select /*+ all_rows ordered no_merge(t)*/"
                  + "                         t.advisor_name as advisor_name,"
                  + "                         t.task_name as task_name,"
                  + "                         t.description as description,"
                  + "                         t.owner as owner, t.created as created,"
                  + "                         l.status as status,"
                  + "                         l.execution_start"
                  + "                               as execution_start,"
                  + "                         l.execution_end as execution_end,"
                  + "                         t.task_id as task_id,"
                  + "                         l.recommendation_count as recommendation_count"
                  + "                   from"
                  + "                        dba_advisor_log l, dba_advisor_tasks t"
                  + "                   where"
                  + "                        t.task_id=l.task_id"
                  + "                        and t.advisor_name like ? and t.task_name like ?"
                  + "                        and l.execution_start > sysdate - ?"
                  + "                  ) c,"
                  + "                  (select task_id, parameter_value"
                  + "                   from dba_advisor_parameters"
                  + "                   where parameter_name='DAYS_TO_EXPIRE') p1,"
                  + "                  (select task_id, parameter_value"
                  + "                   from dba_advisor_parameters"
                  + "                   where parameter_name='INSTANCE') p2,"
                  + "                  (select task_id, parameter_value"
                  + "                    from dba_advisor_parameters"
                  + "                    where parameter_name='DB_ID') p3"
                  + "             where"
                  + "                 p1.task_id=c.task_id and p2.task_id=c.task_id"
                  + "                   and p3.task_id=c.task_id"
                  + "                   and p2.parameter_value=to_char(?)"
                  + "                   and p3.parameter_value=to_char(?)"
                  + "             ) b,"
                  + "             dba_scheduler_jobs j"
                  + "       where"
                  + "             concat('ADV_', b.task_name)=j.job_name (+)"
                  + "             and b.owner=j.owner (+)) a,"
                  + "       (select job_name, operation, status, owner"
                  + "        from dba_scheduler_job_log"
                  + "        where operation='RUN' and log_id in"
                  + "             (select unique max(log_id) over (partition by job_name)"
                  + "              from dba_scheduler_job_log"
                  + "              where operation='RUN')"
                  + "       ) jl where"
                  + "       concat('ADV_', a.task_name)=jl.job_name (+)"
                  + "       and jl.operation(+)='RUN'"
                  + "       and a.owner=jl.owner (+)";
        }

        return sql;
    }


    /**
     * Natural String order, used by reorderTypes for the advisor type list.
     */
    private class AdvisoryTypeComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            return ((String)o1).compareTo((String)o2);
        }
    }

    /**
     * Stores the caller's map as given; getInstNames returns the same object.
     */
    public void setInstNames(Hashtable instNamesMap)
    {
        m_instNamesMap = instNamesMap;
    }

    public Hashtable getInstNames()
    {
        return m_instNamesMap;
    }
}
