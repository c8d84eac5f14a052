/*
 * Builds the SQL text that reads performance history from StatsPack tables (the stats$ tables) and
 * from AWR views (the dba_hist views), and pairs each text with a QuerySignature describing its
 * binds and result columns. Most builders return a plain SELECT with ? binds. Some are turned into
 * anonymous PL/SQL blocks by _wrapStatementsInPLSQL: they declare one variable per bind and open a
 * ref cursor bound through a trailing ? whose position is given with setCursorParamPos.
 * getSupportedQueries picks one of four signature maps by database version. It builds each map on
 * first use and keeps it in a static field, so later callers get the same map.
 */
package oracle.sysman.emo.perf.ds.hist;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.ds.QueryCriteria;
import oracle.sysman.emo.perf.ds.QuerySignature;
import oracle.sysman.emo.perf.hist.Condition;

/*
    Holds the SQL text and query signatures used for StatsPack and
    AWR snapshot repositories.

    The text "$$snapshots" marks the position where a snapshot list
    argument appears, and "$$schema" marks where the owning schema
    prefix of the StatsPack tables appears.
 */
public class SnapshotSQLList
{

//**********************************************
// constants
//**********************************************

protected static final int COLUMN_HISTDBTARGETS_DBID      = 1;
/**
 * Together with COLUMN_HISTDBTARGETS_DBID = 1, these number the seven columns 1 to 7 in exactly
 * the order getHistDBTargetsQuery selects them, so reordering that select list means renumbering
 * these.
 */
protected static final int COLUMN_HISTDBTARGETS_INST_NUM  = 2;
protected static final int COLUMN_HISTDBTARGETS_START_TIME      = 3;
protected static final int COLUMN_HISTDBTARGETS_HOST_NAME   = 4;
protected static final int COLUMN_HISTDBTARGETS_DB_NAME   = 5;
protected static final int COLUMN_HISTDBTARGETS_SNAP_ID    = 6;
protected static final int COLUMN_HISTDBTARGETS_INST_NAME = 7;

/**
 * Positions 1 to 4 follow the select list shared by getAllSnapsOf9iTargetQuery,
 * getSnapsOfTargetAfterQuery and getAllSnapsOf10iTargetQuery: snap_id, the snapshot time,
 * snap_level, startup_time.
 */
final static int COLUMN_SNAPSOFTARGET_SNAPID  = 1;
final static int COLUMN_SNAPSOFTARGET_TIMESTAMP = 2;
final static int COLUMN_SNAPSOFTARGET_SNAPLEVEL = 3;
/**
 * RESTART refers to the fourth selected column, startup_time.
 */
final static int COLUMN_SNAPSOFTARGET_RESTART  = 4;

/**
 * Bind positions of the three ? marks in getSnapsOfTargetAfterQuery, in order: dbid,
 * instance_number, then the snap_time lower bound. getAllSnapsOf9iTargetQuery uses only the first
 * two.
 */
final static int PARAM_SNAPSOFTARGET_DBID = 1;
final static int PARAM_SNAPSOFTARGET_INSTNUM = 2;
final static int PARAM_SNAPSOFTARGETAFTER_TIME = 3;

/**
 * Owner, name and subname are numbered 1 to 3 in the order getObjectMappingCommand selects them
 * after object_id.
 */
final static int OBJECTMAPPING_COLUMN_OWNER = 1;
final static int OBJECTMAPPING_COLUMN_NAME = 2;
final static int OBJECTMAPPING_COLUMN_SUBNAME = 3;

final static int OBJECTMAPPING_PARAM_NUMBER = 1;

//**********************************************
// Query Definitions
//**********************************************

    //************************************
    // Reference Queries
    //************************************
// Query:  SnapTimeQuery
// Description:  Selects the times of all snapshots
    protected static String getSnapTimeQuery(String schema)
    {
        // Applies no filter, so one row comes back for every snapshot in the table. The schema is
        // joined to the table name with a dot and no check, so these reference queries need a
        // non-empty schema name. The snapshot mapping queries below are different: they drop the
        // prefix when the schema is null or empty.
        StringBuffer sb = new StringBuffer();

        sb.append("select snap_time from ");
        sb.append(schema);
        sb.append(".stats$snapshot");

        return sb.toString();
    }

// Query:  SnapCountQuery
// Description:  Determine the # of snapshots in a time range
// Returns:  Number of snapshots
    protected static String getSnapCountQuery(String schema)
    {
        StringBuffer sb = new StringBuffer();

        // Returns a single count row.
        sb.append("select count(snap_id) from ");
        sb.append(schema);
        sb.append(".stats$snapshot ");
        // The two ? marks are strings in the 'YYYY-MM-DD HH24:MI:SS' format, start first and end
        // second. Both comparisons are strict, so a snapshot taken exactly at either bound is not
        // counted.
        sb.append("where snap_time > TO_DATE(?,'YYYY-MM-DD HH24:MI:SS') ");
        sb.append("and snap_time < TO_DATE(?,'YYYY-MM-DD HH24:MI:SS')");

        return sb.toString();
    }

// Query:  SnapIDQuery
// Description:  Determine the ids of snapshots within a time range
// Returns:  Snapshot ids
    protected static String getSnapIDQuery(String schema)
    {
        StringBuffer sb = new StringBuffer();

        // Same table, binds and strict time bounds as getSnapCountQuery, but returns one snap_id
        // row per matching snapshot instead of a count.
        sb.append("select snap_id from ");
        sb.append(schema);
        sb.append(".stats$snapshot ");
        sb.append("where snap_time > TO_DATE(?,'YYYY-MM-DD HH24:MI:SS') ");
        sb.append("and snap_time < TO_DATE(?,'YYYY-MM-DD HH24:MI:SS')");

        return sb.toString();
    }

// Query:  TimeStampAndSnapIDQuery
// Description:  Determine the times and ids of snapshots within a time range
    protected static String getTimeStampAndSnapIDQuery(String schema)
    {
        StringBuffer sb = new StringBuffer();

        // Time comes before id in each row, the reverse of the method name. Binds and strict
        // bounds are the same as getSnapIDQuery.
        sb.append("select snap_time, snap_id from ");
        sb.append(schema);
        sb.append(".stats$snapshot ");
        sb.append("where snap_time > TO_DATE(?,'YYYY-MM-DD HH24:MI:SS') ");
        sb.append("and snap_time < TO_DATE(?,'YYYY-MM-DD HH24:MI:SS')");

        return sb.toString();
    }

//**********************************************
// Collection Targets
//**********************************************

/*
    Query:  HistDBTargetsQuery

    Description:
        This query finds all database instances that have collected
        statistics, returning the dbid, instance number, and hostname for
        each database instance.

    Binding:
        No binds.

    Returns:
    dbid            integer DatabaseCollector Unique ID
    instance_number Database Instance within the current database
    startup_time    Timestamp for startup
    host_name       Hostname for human identification
    db_name         external name of database known to users
    snap_id         snapshot ID for the database instance
    instance_name   Oracle Instance Name
 */

    protected static String getHistDBTargetsQuery(String schema)
    {
        StringBuffer sb = new StringBuffer();

        // Column order must stay in step with the COLUMN_HISTDBTARGETS_* constants at the top of
        // the class.
        sb.append("select dbid, instance_number, startup_time, host_name, db_name, snap_id, instance_name ");
        sb.append("from ");
        sb.append(schema);
        sb.append(".stats$database_instance ");
        // Sorting by dbid, then instance, then startup_time groups all rows of one instance
        // together, oldest startup first.
        sb.append("order by dbid, instance_number, startup_time");
        return sb.toString();
    }

    //************************************
    // Snapshot Mapping Queries
    //
    // These queries are used to find available
    // snapshots for a collection target
    //************************************

/*
    StatsPack-specific query that returns snapshots for a given dbid and inst_num,
    along with the startup time of the instance that took each snapshot.
*/

    static String getAllSnapsOf9iTargetQuery(String schema)
    {
        // With schema "abc" the table becomes abc.stats$snapshot. With null or an empty string no
        // prefix is written, leaving the table name unqualified.
        String schemaPart = (schema != null && schema.length() > 0) ? schema+"." : "";
        StringBuffer sb = new StringBuffer("SELECT snap_id, snap_time, snap_level, startup_time ");
        sb.append("FROM ");
        sb.append(schemaPart);
        sb.append("stats$snapshot ");
        sb.append("WHERE dbid = ? AND instance_number = ? ");
        // Ascending time order lets a reader see snapshots in the order they were taken. A change
        // in the fourth column (startup_time) between neighbouring rows shows a restart.
        sb.append("ORDER BY snap_time ASC");
        return sb.toString();
    }


/*
    StatsPack-specific query that returns snapshots for a given dbid and inst_num
    after a given reference time.
*/

    static String getSnapsOfTargetAfterQuery(String schema)
    {
        String schemaPart = (schema != null && schema.length() > 0) ? schema+"." : "";
        StringBuffer sb = new StringBuffer("SELECT snap_id, snap_time, snap_level, startup_time FROM ");
        sb.append(schemaPart);
        sb.append("stats$snapshot WHERE dbid = ? AND instance_number = ? ");
        // The third bind is compared with snap_time as bound, with no TO_DATE applied, unlike the
        // reference queries above. Only snapshots strictly later than that value are returned.
        sb.append("AND snap_time > ? ");
        sb.append("ORDER BY snap_time ASC");
        return sb.toString();
    }

/*
    AWR query that returns snapshots for a given dbid and inst_num,
    along with the startup time of the instance that took each snapshot.
*/

    static String getAllSnapsOf10iTargetQuery()
    {
        // AWR has no schema argument and uses end_interval_time where StatsPack has snap_time.
        // Column positions still match the COLUMN_SNAPSOFTARGET_* constants.
        StringBuffer sb = new StringBuffer("SELECT snap_id, end_interval_time, snap_level, startup_time ");
        sb.append("FROM dba_hist_snapshot ");
        sb.append("WHERE dbid = ? AND instance_number = ? ");
        sb.append("ORDER BY end_interval_time ASC");
        return sb.toString();
    }

    //************************************
    // Metadata Queries
    //
    // These queries map file and object ids
    // to their names
    //************************************

    // the caller supplies the bind clause for the file ids
    static String getFileMappingCommand(String bindClause)
    {

        // Data files and temp files are merged with UNION ALL so a single lookup covers both
        // kinds. dbid is bound first, and the binds inside bindClause follow it. bindClause is
        // appended right after "IN ", so it must carry its own parentheses: "(?,?)" yields "...
        // AND file# IN (?,?)".
        StringBuffer sb = new StringBuffer("SELECT file#, filename ");
        sb.append("FROM (SELECT dbid, file#, filename ");
        sb.append("FROM dba_hist_datafile ");
        sb.append("UNION ALL ");
        sb.append("SELECT dbid, file#, filename ");
        sb.append("FROM dba_hist_tempfile) ");
        sb.append("WHERE dbid = ? ");
        sb.append("AND file# IN ");
        sb.append(bindClause);
        return sb.toString();
    }

    /**
     * dba_objects is not filtered by dbid, so every bind in this command comes from bindClause.
     * object_id is returned first so each row can be matched back to the id it answers.
     */
    static String getObjectMappingCommand(String bindClause)
    {
        // version without dbid column
        StringBuffer sb = new StringBuffer("SELECT object_id, owner, object_name, subobject_name ");
        sb.append("FROM dba_objects ");
        sb.append("WHERE object_id IN ");
        sb.append(bindClause);
        return sb.toString();
    }

    /**
     * Quoted statistic names pasted inside the IN (...) of getSPSysstatCommand. StatsPack rows are
     * matched by name.
     */
    private static String _STATISTIC_LIST = "'CPU used when call started', 'redo size', 'db block changes', 'consistent changes', 'session logical reads', 'physical reads', 'physical writes', 'user calls', 'parse count (total)', 'parse count (hard)', 'parse time elapsed', 'parse time cpu', 'user commits', 'user rollbacks', 'execute count', 'sql execute elapsed time', 'sql execute cpu time', 'sorts (memory)', 'sorts (disk)', 'logons cumulative', 'opened cursors cumulative', 'DB time', 'DB cpu', 'workarea executions - optimal', 'workarea executions - onepass', 'workarea executions - multipass', 'session cursor cache hits', 'global cache cr blocks received', 'global cache cr block receive time', 'global cache current blocks received', 'global cache current block receive time', 'global cache gets', 'global cache get time'";
    /**
     * Numeric ids pasted into the IN filters of getWRSysstatCommand (on stat_id) and
     * getBeta2SysstatCommand (on statistic_hash). AWR rows are matched by these numbers rather
     * than by name.
     */
    private static String _STATISTICS_HASH_LIST = "1236385760, 1013732586, 927549105, 1569155087, 2121639239, 1414624505, 3331047212, 3678609077, 3211650785, 798730793, 3804491469, 206905303, 1431595225, 63887964, 143509059, 2453370665, 2091983730, 2533123502, 1431595225, 2821698184, 3649082374, 2666645286, 85052502, 582481098, 3671147913, 2882015696, 3143187968,  572264820, 3649082374, 2263124246, 916801489, 3876379665, 1190468109";
    /**
     * Expressions passed as secondsWaited to getSPTimeSelectorCommand. A time_waited of 250 gives
     * 2.5 seconds, and a time_waited_micro of 2500000 also gives 2.5 seconds.
     */
    private static final String SECONDS_WAITED_CENTI = "time_waited/100";
    private static final String SECONDS_WAITED_MICRO = "time_waited_micro/1000000";

    //************************************
    // StatsPack-specific Queries
    //************************************

//****************************************************************
//
// System Statistics
//
//****************************************************************

    public static String getSPSysstatCommand()
    {
        // Binds in order: dbid, instance_number, first snap_id, last snap_id. BETWEEN includes
        // both end snapshots.
        StringBuffer sb = new StringBuffer("SELECT snap_id, name, value ");
        sb.append("FROM stats$sysstat ");
        sb.append("WHERE dbid = ? AND instance_number = ? ");
        sb.append("AND snap_id BETWEEN ? AND ? ");
        sb.append("AND name IN (");
        sb.append(_STATISTIC_LIST);
        // Closes the IN list opened above. The table name has no $$schema marker, unlike the wait
        // event commands.
        sb.append(')');

        return sb.toString();
    }

    public static QuerySignature getSPSysstatSignature()
    {
        // The first short array has four entries, one per bind in the command. The second array
        // and the names array each have three, one per selected column.
        return new DbidQuerySignature(getSPSysstatCommand(),
			    _DBID_PARAM,
				_INSTANCE_NUM_PARAM,
            new short[] {0, 0, 12, 12},
            new short[] {12, 33, 9},
            new String[] {"snap_id", "statistic_name", "value"});
    }

//****************************************************************
//
// Wait Events
//
//****************************************************************

    public static String getSPWaitEventsCommand()
    {
        // time waited is converted from microseconds to seconds
        StringBuffer sb = new StringBuffer("SELECT snap_id, event, ");
        // A time_waited_micro of 3000000 comes back as 3 seconds. The column is named time_waited
        // in the signature below.
        sb.append("total_waits, total_timeouts, time_waited_micro/1000000 ");
        sb.append("FROM ");
        // The marker sits directly before the table name with no dot, so whatever replaces it must
        // supply its own trailing separator, or be empty for an unqualified table.
        sb.append("$$schema");
        sb.append("stats$system_event ");
        sb.append("WHERE dbid = ? AND instance_number = ? ");
        sb.append("AND snap_id BETWEEN ? AND ?");

        return sb.toString();
    }

    public static QuerySignature getSPWaitEventsSignature()
    {
        // Five result columns, each with a type entry and a name. The four binds are the same as
        // for the sysstat signature.
        return new DbidQuerySignature(getSPWaitEventsCommand(),
			    _DBID_PARAM,
				_INSTANCE_NUM_PARAM,
            new short[] {0, 0, 12, 12},
            new short[] {12, 34, 9, 9, 9},
            new String[] {"snap_id", "wait event", "total_waits",
                "total_timeouts", "time_waited"});
    }

    public static String getSP817WaitEventsCommand()
    {
        // for Statspack 8.1.7, time waited is converted from centiseconds to seconds
        StringBuffer sb = new StringBuffer("SELECT snap_id, event, ");
        // A time_waited of 300 comes back as 3 seconds, so callers receive seconds from both wait
        // event commands.
        sb.append("total_waits, total_timeouts, time_waited/100 ");
        sb.append("FROM ");
        sb.append("$$schema");
        sb.append("stats$system_event ");
        sb.append("WHERE dbid = ? AND instance_number = ? ");
        sb.append("AND snap_id BETWEEN ? AND ?");
        return sb.toString();
    }

    public static QuerySignature getSP817WaitEventsSignature()
    {
        // Identical in shape to getSPWaitEventsSignature; only the command text differs.
        return new DbidQuerySignature(getSP817WaitEventsCommand(),
			_DBID_PARAM,
			_INSTANCE_NUM_PARAM,
            new short[] {0, 0, 12, 12},
            new short[] {12, 34, 9, 9, 9},
            new String[] {"snap_id", "wait event", "total_waits",
                "total_timeouts", "time_waited"});
    }

    public static String getWRThroughputStatisticsCommand(String statId)
    {
        // "OPEN ? FOR" makes the result a ref cursor bound as an output parameter. It comes after
        // all declaration binds once wrapped, which is why the signatures built from it set the
        // cursor position.
        StringBuffer text = new StringBuffer("OPEN ? FOR ");
        text.append("SELECT snap_id, ");
        // Each SUM(DECODE(...)) turns one statistic id into its own column and adds 0 for rows of
        // any other id. A snapshot missing a statistic therefore shows 0 in that column rather
        // than being dropped. statId is a column name pasted into the text, such as stat_id or
        // statistic_hash.
        text.append("SUM(DECODE(").append(statId).append(",  572264820, value, 0)) cpu_when_call_started, ");
        text.append("SUM(DECODE(").append(statId).append(",  582481098, value, 0)) user_commits, ");
        text.append("SUM(DECODE(").append(statId).append(", 3671147913, value, 0)) user_rollbacks, ");
        text.append("SUM(DECODE(").append(statId).append(", 2666645286, value, 0)) logons_cumulative, ");
        text.append("SUM(DECODE(").append(statId).append(", 2263124246, value, 0)) physical_reads, ");
        text.append("SUM(DECODE(").append(statId).append(", 1236385760, value, 0)) redo_size ");
        text.append("FROM sys.dba_hist_sysstat ");
        text.append("WHERE dbid = v_dbid AND instance_number = v_instance_number ");
        // The range uses the first and last of the 50 snapshot variables. It spans the whole list
        // only when v_0 holds the smallest id and v_49 the largest.
        text.append("AND snap_id BETWEEN v_0 AND v_49 ");
        text.append("AND ").append(statId).append(" IN ");
        // The same six ids as the DECODE columns, so rows of other statistics are discarded before
        // grouping.
        text.append("(572264820, 582481098, 3671147913, 2666645286, 2263124246, 1236385760) ");
        text.append("GROUP BY snap_id ");
        // After grouping per snapshot, only the snapshots named in the 50 variables are kept; the
        // BETWEEN range alone may admit others.
        text.append("HAVING snap_id IN ");
        text.append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,");
        text.append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,");
        text.append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,");
        text.append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,");
        text.append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ");
        text.append("ORDER BY snap_id; ");

        // Binds of the wrapped block: 1 dbid, 2 instance_number, 3 to 52 for v_0 to v_49, and 53
        // for the cursor, matching _CURSOR_PARAM.
        return SnapshotSQLList._wrapStatementsInPLSQL(_DBID_SNAPLIST_DECLARATIONS, text.toString());
    }

    public static String getWRSysstatCommand()
    {
        StringBuffer sb = new StringBuffer();
        // The inner select filters dba_hist_sysstat, and the join with dba_hist_stat_name replaces
        // each id with its statistic name.
        sb.append("SELECT b.snap_id, a.stat_name, b.value ");
        sb.append("FROM dba_hist_stat_name a, ");
        sb.append("(SELECT snap_id, stat_id, value FROM dba_hist_sysstat ");
        // Binds are dbid then instance_number, so the ids that replace $$snapshots begin at bind
        // position 3.
        sb.append("WHERE dbid = ? AND instance_number = ? AND snap_id IN( $$snapshots ) ");
        sb.append("AND stat_id IN ( ");
        sb.append(SnapshotSQLList._STATISTICS_HASH_LIST).append(" )) b ");
        sb.append("WHERE a.stat_id = b.stat_id ");
        sb.append("ORDER BY snap_id");

        return sb.toString();
    }

    public static String getBeta2SysstatCommand()
    {
        // Beta 2 form of getWRSysstatCommand. It reads sys.wrh$_sysstat and keys on statistic_hash
        // instead of stat_id, but the column shape and bind layout are the same.
        StringBuffer sb = new StringBuffer("SELECT b.snap_id, a.statistic_name, b.value ");
        sb.append("FROM dba_hist_stat_name a, ");
        sb.append("(SELECT snap_id, statistic_hash, value FROM sys.wrh$_sysstat ");
        sb.append("WHERE dbid = ? AND instance_number = ? AND snap_id IN( $$snapshots ) ");
        sb.append("AND statistic_hash IN ( ");
        sb.append(SnapshotSQLList._STATISTICS_HASH_LIST).append(" )) b ");
        sb.append("WHERE a.statistic_hash = b.statistic_hash ");
        sb.append("ORDER BY snap_id");

        return sb.toString();
    }

    // used for Beta2
    public static QuerySignature getBeta2SysstatSignature()
    {
        // 3 is the bind position at which the snapshot list begins in this command, after dbid and
        // instance_number.
        return new DbidQuerySignature(getBeta2SysstatCommand(),
			_DBID_PARAM,
			_INSTANCE_NUM_PARAM,
			_SNAP_ID_START_PARAM,
            new short[] {0, 0, 12, 12},
            new short[] {12, 33, 9},
            new String[] {"snap_id", "statistic_name", "value"});
    }

    // used for R2
    public static QuerySignature getWRSysstatSignature()
    {
        // Same binds and columns as the Beta 2 signature; only the command differs.
        return new DbidQuerySignature(getWRSysstatCommand(),
			_DBID_PARAM,
			_INSTANCE_NUM_PARAM,
			_SNAP_ID_START_PARAM,
            new short[] {0, 0, 12, 12},
            new short[] {12, 33, 9},
            new String[] {"snap_id", "statistic_name", "value"});
    }

// waitClass names the wait class column:
// "class" on Beta 2 and "wait_class" on later versions
	public static String getWRWaitClassSummaryCommand(String waitClass)
	{
        // Produces one row per snapshot and wait class, summing all events of that class.
        StringBuffer text = new StringBuffer("OPEN ? FOR ");
        text.append("SELECT snap_id, ").append(waitClass).append(", ");
        // Microseconds are summed before dividing. Two events of one class with 2000000 and 500000
        // give 2.5 seconds.
        text.append("SUM(total_waits), SUM(total_timeouts), SUM(time_waited_micro)/1000000 ");
        text.append("FROM sys.dba_hist_system_event ");
        text.append("WHERE dbid = v_dbid AND instance_number = v_instance_number ");
        text.append("AND snap_id IN ");
        text.append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,");
        text.append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,");
        text.append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,");
        text.append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,");
        text.append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ");
        // The wait class column is pasted in unquoted, so the caller passes a column name, not a
        // value.
        text.append("GROUP BY snap_id, ").append(waitClass).append(' ');
        text.append("ORDER BY snap_id; ");

        return SnapshotSQLList._wrapStatementsInPLSQL(_DBID_SNAPLIST_DECLARATIONS, text.toString());
	}

    /*
    The wait class is bound through v_wait_class, declared
    between the dbid and the snapshot list declarations.
    */

	public static String getWRWaitEventsByClassCommand(String waitClass)
	{
        // Returns one row per event, limited to a single wait class supplied at run time through
        // v_wait_class.
        StringBuffer text = new StringBuffer("OPEN ? FOR ");
        text.append("SELECT snap_id, event_name, ");
        text.append("total_waits, total_timeouts, time_waited_micro/1000000 ");
        text.append("FROM sys.dba_hist_system_event ");
        text.append("WHERE dbid = v_dbid AND instance_number = v_instance_number ");
        // Here waitClass is the column name, while the value it is compared with arrives through
        // the v_wait_class bind.
        text.append("AND ").append(waitClass).append(" = v_wait_class ");
        text.append("AND snap_id IN ");
        text.append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,");
        text.append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,");
        text.append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,");
        text.append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,");
        text.append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ");
        text.append("ORDER BY snap_id; ");

        // These declarations add v_wait_class between the instance number and v_0. The wait class
        // becomes bind 3, the snapshot list 4 to 53, and the cursor 54.
        return SnapshotSQLList._wrapStatementsInPLSQL(_DBID_WAITCLASS_SNAPLIST_DECLARATIONS, text.toString());
	}

    /*
    The wait class bind is matched with LIKE.
    */

    public static String getBeta2WaitEventsByClassCommand()
    {
        // Plain SELECT used on Beta 2 in place of the PL/SQL block. Binds are dbid,
        // instance_number, wait class, then the ids that replace $$snapshots.
        StringBuffer sb = new StringBuffer("SELECT snap_id, event_name, ");
        sb.append("total_waits, total_timeouts, time_waited_micro/1000000 ");
        sb.append("FROM dba_hist_system_event ");
        sb.append("WHERE dbid = ? AND instance_number = ? ");
        // With no wildcard in the bound value LIKE acts as equality, while a value such as '%'
        // matches every class.
        sb.append("AND class LIKE ? ");
        sb.append("AND snap_id IN (");
        sb.append("$$snapshots");
        sb.append(") ");
        sb.append("ORDER BY snap_id");

        return sb.toString();
    }

    public static QuerySignature getBeta2WaitEventsByClassSignature()
    {
        // 4 is where the snapshot list starts in this command, after dbid, instance_number and the
        // class pattern. The first short array has five entries.
        return new DbidQuerySignature(getBeta2WaitEventsByClassCommand(),
			_DBID_PARAM,
			_INSTANCE_NUM_PARAM,
			4,
            new short[] {0, 0, 33, 12, 12},
            new short[] {12, 34, 9, 9, 9},
            new String[] {"snap_id", "wait event", "total_waits",
                "total_timeouts", "time_waited"});
    }

    // used for R2
    public static QuerySignature getWRWaitEventsByClassSignature()
    {
        // The wrapped block has 2 dbid binds, 1 wait class bind and 50 snapshot binds, so the
        // cursor ? is bind 2 + 1 + 50 + 1 = 54, one past _CURSOR_PARAM. The 4 passed here is the
        // position of v_0.
        DbidQuerySignature wrwcQSig = new DbidQuerySignature(getWRWaitEventsByClassCommand("wait_class"),
			_DBID_PARAM,
			_INSTANCE_NUM_PARAM,
			4,
            new short[] {0, 0, 33, 12, 12},
            new short[] {12, 34, 9, 9, 9},
            new String[] {"snap_id", "wait event", "total_waits",
                "total_timeouts", "time_waited"});

        // the wait class declaration adds one bind before the cursor
        wrwcQSig.setCursorParamPos(54);

        return wrwcQSig;
    }

/*
   Columns returned:
    0 sample time
    1 event name
    2 session id
    3 session serial#
    4 client id
    5 sql id
    6 service hash
    7 module
    8 action
    9 p1
   10 p2
   11 p3
   12 current object
   13 current file
   14 user id
   15 program
   16 samples        Count(*)
   17 time waited    sum(time_waited)/1000000
*/
    public static String getWRWaitFreqByClassCommand()
    {
        // K2 Syntax
        // sum(ASH.time_waited) NUMBER column
        // ASH.time_waited in Microseconds

        StringBuffer sb = new StringBuffer("SELECT dat.sample_time, evt.name, ");
        sb.append("dat.session_id, dat.session_serial#, ");
        sb.append("dat.client_id, ");
        sb.append("dat.sql_id, ");
        sb.append("dat.service_hash, dat.module, dat.action, ");
        sb.append("dat.p1, dat.p2, dat.p3, ");
        sb.append("dat.current_obj#, dat.current_file#, ");
        sb.append("dat.user_id, ");
        sb.append("dat.program, ");
        // Each output row is one group of ASH samples. time_waited is summed per group and divided
        // by 1000000, so 1500000 gives 1.5.
        sb.append("dat.samples, dat.time_waited/1000000 ");
        sb.append("FROM v$event_name evt, ");
        sb.append("(SELECT event_id, sample_time, ");
        sb.append("session_id, session_serial#, ");
        sb.append("client_id, ");
        sb.append("sql_id, ");
        sb.append("service_hash, module, action, ");
        sb.append("p1, p2, p3, ");
        sb.append("current_obj#, current_file#, ");
        // user_id and program are not in the GROUP BY, so MAX picks one value per group to make
        // them selectable.
        sb.append("MAX(user_id) user_id, ");
        sb.append("MAX(program) program, ");
        // The number of ASH rows that fell into the group.
        sb.append("COUNT(*) samples, ");
        sb.append("SUM(time_waited) time_waited ");
        sb.append("FROM dba_hist_active_sess_history ");
        // Binds in order: dbid, instance_number, first snap_id, last snap_id (inclusive), then the
        // wait class compared below, five in all.
        sb.append("WHERE dbid = ? AND instance_number = ? ");
        sb.append("AND snap_id BETWEEN ? AND ? ");
        // Only samples with wait_time = 0 are counted here. getWRWaitFreqByCPUCommand takes the
        // complementary wait_time <> 0 rows.
        sb.append("AND wait_time = 0 ");
        sb.append("GROUP BY event_id, sample_time, ");
        sb.append("session_id, session_serial#, ");
        sb.append("client_id, ");
        sb.append("sql_id, ");
        sb.append("service_hash, module, action, ");
        sb.append("p1, p2, p3, ");
        sb.append("current_obj#, current_file#) dat ");
        sb.append("WHERE dat.event_id = evt.event_id ");
        // The fifth bind picks the wait class by its name in v$event_name.
        sb.append("AND evt.wait_class = ? ");
        sb.append("ORDER BY dat.sample_time");

        return sb.toString();
    }

    public static String getWRWaitFreqByCPUCommand()
    {
        // K2 Syntax
        // sum(ASH.time_waited) NUMBER column
        // ASH.time_waited in Microseconds
        // the wait class bind is compared with 'CPU Used'

        StringBuffer sb = new StringBuffer("SELECT dat.sample_time, dat.name, ");
        sb.append("dat.session_id, dat.session_serial#, ");
        sb.append("dat.client_id, ");
        sb.append("dat.sql_id, ");
        sb.append("dat.service_hash, dat.module, dat.action, ");
        sb.append("dat.p1, dat.p2, dat.p3, ");
        sb.append("dat.current_obj#, dat.current_file#, ");
        sb.append("dat.user_id, ");
        sb.append("dat.program, ");
        sb.append("dat.samples, dat.time_waited/1000000 ");
        // There is no event to join, so every row is labelled with the fixed text 'CPU Used' as
        // its event name, keeping the 18-column layout of the class command.
        sb.append("FROM (SELECT 'CPU Used' name, sample_time, ");
        sb.append("session_id, session_serial#, ");
        sb.append("client_id, ");
        sb.append("sql_id, ");
        sb.append("service_hash, module, action, ");
        sb.append("p1, p2, p3, ");
        sb.append("current_obj#, current_file#, ");
        sb.append("MAX(user_id) user_id, ");
        sb.append("MAX(program) program, ");
        sb.append("COUNT(*) samples, ");
        sb.append("SUM(time_waited) time_waited ");
        sb.append("FROM dba_hist_active_sess_history ");
        sb.append("WHERE dbid = ? AND instance_number = ? ");
        sb.append("AND snap_id BETWEEN ? AND ? ");
        // Takes the samples with a nonzero wait_time, the ones the class command leaves out.
        sb.append("AND wait_time <> 0 ");
        // Consumes the fifth bind so this text needs the same five binds as the class command. It
        // returns rows only when that bind equals 'CPU Used' and nothing for any other value.
        sb.append("AND 'CPU Used' = ? ");
        sb.append("GROUP BY sample_time, ");
        sb.append("session_id, session_serial#, ");
        sb.append("client_id, ");
        sb.append("sql_id, ");
        sb.append("service_hash, module, action, ");
        sb.append("p1, p2, p3, ");
        sb.append("current_obj#, current_file#) dat ");
        sb.append("ORDER BY dat.sample_time");

        return sb.toString();
    }


/*
    Beta 2 syntax: events are joined by event_hash and filtered by class.
    Columns are the same as for getWRWaitFreqByClassCommand.
 */
    public static String getBeta2WaitFreqByClassCommand()
    {
        // Beta 2 form of getWRWaitFreqByClassCommand. ASH rows are grouped and joined by
        // event_hash, and the class filter uses evt.class. Binds and columns are unchanged.
        StringBuffer sb = new StringBuffer("SELECT dat.sample_time, evt.name, ");
        sb.append("dat.session_id, dat.session_serial#, ");
        sb.append("dat.client_id, ");
        sb.append("dat.sql_id, ");
        sb.append("dat.service_hash, dat.module, dat.action, ");
        sb.append("dat.p1, dat.p2, dat.p3, ");
        sb.append("dat.current_obj#, dat.current_file#, ");
        sb.append("dat.user_id, ");
        sb.append("dat.program, ");
        sb.append("dat.samples, dat.time_waited/1000000 ");
        sb.append("FROM v$event_name evt, ");
        sb.append("(SELECT event_hash, sample_time, ");
        sb.append("session_id, session_serial#, ");
        sb.append("client_id, ");
        sb.append("sql_id, ");
        sb.append("service_hash, module, action, ");
        sb.append("p1, p2, p3, ");
        sb.append("current_obj#, current_file#, ");
        sb.append("MAX(user_id) user_id, ");
        sb.append("MAX(program) program, ");
        sb.append("COUNT(*) samples, ");
        sb.append("SUM(time_waited) time_waited ");
        sb.append("FROM dba_hist_active_sess_history ");
        sb.append("WHERE dbid = ? AND instance_number = ? ");
        sb.append("AND snap_id BETWEEN ? AND ? ");
        sb.append("AND wait_time = 0 ");
        sb.append("GROUP BY event_hash, sample_time, ");
        sb.append("session_id, session_serial#, ");
        sb.append("client_id, ");
        sb.append("sql_id, ");
        sb.append("service_hash, module, action, ");
        sb.append("p1, p2, p3, ");
        sb.append("current_obj#, current_file#) dat ");
        sb.append("WHERE dat.event_hash = evt.event_hash ");
        sb.append("AND evt.class = ? ");
        sb.append("ORDER BY dat.sample_time");

        return sb.toString();
    }

    public static QuerySignature getBeta2WaitFreqByClassSignature()
    {
        // Five bind type entries for dbid, instance, two snapshot bounds and the wait class. The
        // 18 column entries and 18 names follow the select list of the command, from sample_time
        // to the summed wait time.
        DbidQuerySignature wrwfQSig = new DbidQuerySignature(getBeta2WaitFreqByClassCommand(),
			_DBID_PARAM,
			_INSTANCE_NUM_PARAM,
            new short[] {0, 0, 12, 12, 33},
            new short[] {
                68, 33,
                33, 33,
                33, 33,
                33, 33,
                33, 33,
                33, 33,
                33, 33,
                33, 33,
                9,
                17},
            new String[] {
                "sample_time",
                "wait event",
                "session id",
                "session serial#",
                "client",
                "sql_id",
                "service",
                "module",
                "action", "p1", "p2", "p3", "current_obj#",
                "current_file#", "user_id", "program", "samples",
                "wait_time"});

        // CPU usage is queried separately from the wait classes
        wrwfQSig.addOverride(new Condition()
            {
                // Holds only when the criteria are a QueryCriteria whose string at index 0 is
                // exactly "CPU Used". Anything else, including null criteria, yields false.
                public boolean holds(Object circumstances)
                {
                    boolean holds = false;
                    if (circumstances instanceof QueryCriteria)
                    {
                        String waitEvent = ((QueryCriteria)circumstances).getString(0);
                        // Comparing from the literal side gives false rather than an exception
                        // when getString returns null.
                        holds = "CPU Used".equals(waitEvent);
                    }

                    return holds;
                }
            }, SnapshotSQLList.getWRWaitFreqByCPUCommand());

        return wrwfQSig;
    }

    /**
     * Same layout and CPU override as getBeta2WaitFreqByClassSignature, built on the AWR command
     * that joins by event_id and filters on wait_class.
     */
    public static QuerySignature getWRWaitFreqByClassSignature()
    {
        // K2 syntax
        // sum(ASH.time_waited) NUMBER column
        // ASH.time_waited in Microseconds
        DbidQuerySignature wrwfQSig = new DbidQuerySignature(getWRWaitFreqByClassCommand(),
			_DBID_PARAM,
			_INSTANCE_NUM_PARAM,
            new short[] {0, 0, 12, 12, 33},
            new short[] {
                68, 33,
                33, 33,
                33, 33,
                33, 33,
                33, 33,
                33, 33,
                33, 33,
                33, 33,
                9,
                17},
            new String[] {
                "sample_time",
                "wait event",
                "session id",
                "session serial#",
                "client",
                "sql_id",
                "service",
                "module",
                "action", "p1", "p2", "p3", "current_obj#",
                "current_file#", "user_id", "program", "samples",
                "wait_time"});

        // CPU usage is queried separately from the wait classes
        wrwfQSig.addOverride(new Condition()
            {
                // Same test as the Beta 2 override: true only for QueryCriteria whose first string
                // is "CPU Used".
                public boolean holds(Object circumstances)
                {
                    boolean holds = false;
                    if (circumstances instanceof QueryCriteria)
                    {
                        String waitEvent = ((QueryCriteria)circumstances).getString(0);
                        holds = "CPU Used".equals(waitEvent);
                    }

                    return holds;
                }
            }, SnapshotSQLList.getWRWaitFreqByCPUCommand());

        return wrwfQSig;
    }

    public static String getWRSystemMetricsCommand()
    {
        // Reads averages already computed per metric and interval. Binds are dbid, instance_number
        // and the inclusive snapshot range; rows are ordered by interval end time.
        StringBuffer sb = new StringBuffer("SELECT end_time, metric_name, average ");
        sb.append("FROM dba_hist_sysmetric_summary ");
        sb.append("WHERE dbid = ? AND instance_number = ? ");
        sb.append("AND snap_id BETWEEN ? AND ? ");
        sb.append("ORDER BY end_time");

        return sb.toString();
    }

    public static QuerySignature getWRSystemMetricsSignature()
    {
        // Three columns: the interval end time, the metric name and its average.
        return new DbidQuerySignature(getWRSystemMetricsCommand(),
			_DBID_PARAM,
			_INSTANCE_NUM_PARAM,
            new short[] {0, 0, 12, 12},
            new short[] {68, 33, 17},
            new String[] { "time", "metric_name",
                "value"});
    }

    /**
     * Used for the StatsPack time selector text, a plain SELECT with $$snapshots, so no cursor
     * position is set. Bind 3 is where the snapshot ids begin.
     */
    public static QuerySignature getTimeSelectorSignature(String versionedCommand)
    {

        return new DbidQuerySignature(versionedCommand,
			_DBID_PARAM,
			_INSTANCE_NUM_PARAM,
			_SNAP_ID_START_PARAM,
            new short[] {0, 0, 12, 12},
            new short[] {12, 17, 17, 17},
            new String[] { "snap_id", "User I/O",
                "DB Time", "CPU Time"});
    }

    public static String getWRTimeSelectorCommand(String waitClass)
    {
        // Each output row joins, per snapshot, the summed User I/O wait time with two time model
        // values, all in seconds.
        StringBuffer text = new StringBuffer("OPEN ? FOR ");
        text.append("SELECT io_time.snap_id, io_time.seconds, db.seconds, cpu.seconds ");
        text.append("FROM (SELECT snap_id, dbid, instance_number, ");
        text.append("SUM(time_waited_micro)/1000000 seconds ");
        text.append("FROM sys.dba_hist_system_event ");
        text.append("WHERE dbid = v_dbid ");
        text.append("AND instance_number = v_instance_number ");
        text.append("AND snap_id IN ");
        text.append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,");
        text.append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,");
        text.append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,");
        text.append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,");
        text.append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ");
        // Only events of the 'User I/O' class are summed, with waitClass naming the column that
        // holds the class. A snapshot with no such events has no io_time row and so drops out of
        // the join.
        text.append("AND ").append(waitClass).append(" = 'User I/O' ");
        text.append("GROUP BY snap_id, dbid, instance_number) io_time, ");
        text.append("(SELECT snap_id, dbid, instance_number, ");
        // The db and cpu subqueries each take the time model rows of one stat_id, divided from
        // microseconds to seconds. They are not filtered by dbid or snapshot here; the join below
        // narrows them.
        text.append("value/1000000 seconds ");
        text.append("FROM sys.dba_hist_sys_time_model ");
        text.append("WHERE stat_id = 3649082374) db, ");
        text.append("(SELECT snap_id, dbid, instance_number, ");
        text.append("value/1000000 seconds ");
        text.append("FROM sys.dba_hist_sys_time_model ");
        text.append("WHERE stat_id = 2748282437) cpu ");
        // Rows must agree on snap_id, dbid and instance_number across all three subqueries. A
        // snapshot missing from any of them is left out of the result.
        text.append("WHERE io_time.snap_id = db.snap_id ");
        text.append("AND io_time.dbid = db.dbid ");
        text.append("AND io_time.instance_number = db.instance_number ");
        text.append("AND db.snap_id = cpu.snap_id ");
        text.append("AND db.dbid = cpu.dbid ");
        text.append("AND db.instance_number = cpu.instance_number ");
        text.append("ORDER BY io_time.snap_id; ");

        // Wrapped with the dbid and snapshot declarations, so the cursor is bind 53, set via
        // _CURSOR_PARAM by the callers in getSupportedQueries.
        return SnapshotSQLList._wrapStatementsInPLSQL(_DBID_SNAPLIST_DECLARATIONS, text.toString());
    }

    public static String getSPTimeSelectorCommand(String secondsWaited)
    {   // Splits the time waited per snapshot into user I/O and other waits,
        // leaving out the listed idle events, and joins the CPU time.
        // secondsWaited converts the time waited column to seconds.

        StringBuffer sb = new StringBuffer("SELECT b.snap_id, b.userio, b.nonuserio, c.cpu ");
        sb.append("FROM (SELECT a.snap_id, ");
        // Pivots the tagged rows into two sums per snapshot. A snapshot with 4 seconds of 'db file
        // sequential read' and 1 second of some other listed-out-of-DECODE event gives userio 4
        // and nonuserio 1.
        sb.append("SUM(DECODE(a.iocol, 'USER', a.waitedtime, 0)) userio, ");
        sb.append("SUM(DECODE(a.iocol, 'NON_USER', a.waitedtime, 0)) nonuserio, ");
        sb.append("a.dbid, a.instance_number ");
        sb.append("FROM (SELECT ");
        // The expression passed by the caller, such as time_waited/100 or
        // time_waited_micro/1000000, is pasted in as-is and aliased waitedtime.
        sb.append(secondsWaited);
        sb.append(" waitedtime, ");
        sb.append("snap_id, dbid, instance_number, ");
        // Events named in this DECODE are tagged USER; every other event falls through to the
        // final default and is tagged NON_USER.
        sb.append("DECODE(event, 'BFILE read', 'USER', ");
        sb.append("'buffer read retry', 'USER', ");
        sb.append("'db file parallel read', 'USER', ");
        sb.append("'db file scattered read', 'USER', ");
        sb.append("'db file sequential read', 'USER', ");
        sb.append("'db file single write', 'USER', ");
        sb.append("'direct path read', 'USER', ");
        sb.append("'direct path read (lob)', 'USER', ");
        sb.append("'direct path write', 'USER', ");
        sb.append("'direct path write (lob)', 'USER', 'NON_USER') iocol ");
        sb.append("FROM ");
        sb.append("$$schema");
        sb.append("stats$system_event ");
        // Events in this list are removed before tagging, so they count toward neither sum.
        sb.append("WHERE event NOT IN ( ");
        sb.append("'PL/SQL lock timer', ");
        sb.append("'PX Deq Credit: need buffer', ");
        sb.append("'PX Deq: Execute Reply', ");
        sb.append("'PX Deq: Execution Msg', ");
        sb.append("'PX Deq: Index Merge Close', ");
        sb.append("'PX Deq: Index Merge Reply', ");
        sb.append("'PX Deq: Join ACK', ");
        sb.append("'PX Deq: Msg Fragment', ");
        sb.append("'PX Deq: Par Recov Change Vector', ");
        sb.append("'PX Deq: Par Recov Execute', ");
        sb.append("'PX Deq: Par Recov Reply', ");
        sb.append("'PX Deq: Parse Reply', ");
        sb.append("'PX Deq: Table Q Normal', ");
        sb.append("'PX Deq: Table Q Sample', ");
        sb.append("'PX Deq: Txn Recovery Reply', ");
        sb.append("'PX Deq: Txn Recovery Start', ");
        sb.append("'PX Deque wait', ");
        sb.append("'PX Idle Wait', ");
        sb.append("'SQL*Net message from client', ");
        sb.append("'SQL*Net message from dblink', ");
        sb.append("'STREAMS apply coord waiting for slave message', ");
        sb.append("'STREAMS apply slave waiting for coord message', ");
        sb.append("'STREAMS capture process filter callback wait for ruleset', ");
        sb.append("'STREAMS fetch slave waiting for txns', ");
        sb.append("'dispatcher timer', ");
        sb.append("'gcs remote message', ");
        sb.append("'ges reconfiguration to start', ");
        sb.append("'ges remote message', ");
        sb.append("'jobq slave wait', ");
        sb.append("'parallel recovery coordinator waits for cleanup of slaves', ");
        sb.append("'pipe get', ");
        sb.append("'pmon timer', ");
        sb.append("'rdbms ipc message', ");
        sb.append("'single-task message', ");
        sb.append("'smon timer', ");
        sb.append("'virtual circuit status', ");
        sb.append("'wait for activate message', ");
        sb.append("'wait for transaction', ");
        sb.append("'wait for unread message on broadcast channel', ");
        sb.append("'wait for unread message on multiple broadcast channels', ");
        sb.append("'wakeup event for builder', ");
        sb.append("'wakeup event for preparer', ");
        sb.append("'wakeup event for reader', ");
        sb.append("'wakeup time manager') ");
        // The only ? binds are dbid then instance_number, so the ids that replace $$snapshots
        // start at bind position 3.
        sb.append("AND dbid = ? AND instance_number = ? ");
        sb.append("AND snap_id IN (");
        sb.append("$$snapshots");
        sb.append(")) a ");
        sb.append("GROUP BY a.snap_id, a.dbid, a.instance_number) b, ");
        // CPU comes from stats$sysstat and is divided by 100 to give seconds.
        sb.append("(SELECT snap_id, value/100 cpu, ");
        sb.append("dbid, instance_number ");
        sb.append("FROM ");
        sb.append("$$schema");
        sb.append("stats$sysstat ");
        // This subquery is not filtered by dbid or snapshot; the join below limits it to the
        // snapshots of b.
        sb.append("WHERE name = 'CPU used when call started') c ");
        // Inner join: a snapshot with no 'CPU used when call started' row is dropped from the
        // result.
        sb.append("WHERE b.snap_id = c.snap_id ");
        sb.append("AND b.dbid = c.dbid ");
        sb.append("AND b.instance_number = c.instance_number");

        return sb.toString();
    }

//****************************************************************
// Supported queries per database version
//****************************************************************

    private static Map s_SPQueries = null;
    /**
     * One cached map per version branch in getSupportedQueries, each null until that branch first
     * runs.
     */
    private static Map s_SP817Queries = null;
    private static Map s_WRQueries = null;
    private static Map s_Beta2Queries = null;

    /**
     * Returns the map of query keys to QuerySignature for a database version. Both StatsPack maps
     * hold three keys; the Beta 2 and AWR maps hold seven. The same map object is returned on
     * every call for a given branch, so callers share it.
     */
    public static Map getSupportedQueries(String version)
    {

    Map queries = null;

    // A negative compareVersion result against "9.0.0" selects the 8.1.7 StatsPack set, whose wait
    // times are in centiseconds.
    if (oracle.sysman.util.jdk.VersionUtil.compareVersion(version, "9.0.0") < 0)
    {

        // Built only on the first call for this branch; later calls reuse the stored map.
        if (s_SP817Queries == null)
        {
            s_SP817Queries = new HashMap();
            s_SP817Queries.put("OraInstance.system_statistics", SnapshotSQLList.getSPSysstatSignature());
            s_SP817Queries.put("OraWait.system_event", SnapshotSQLList.getSP817WaitEventsSignature());
            // SECONDS_WAITED_CENTI makes the time selector divide time_waited by 100 for this
            // older StatsPack.
            s_SP817Queries.put("OraInstance.time_selector",
                SnapshotSQLList.getTimeSelectorSignature(SnapshotSQLList.getSPTimeSelectorCommand(SECONDS_WAITED_CENTI)));
        }

        queries = s_SP817Queries;
    }
    else if (oracle.sysman.util.jdk.VersionUtil.compareVersion(version, "10.1.0") < 0)
    {

        if (s_SPQueries == null)
        {
            s_SPQueries = new HashMap();
            s_SPQueries.put("OraInstance.system_statistics", SnapshotSQLList.getSPSysstatSignature());
            s_SPQueries.put("OraWait.system_event", SnapshotSQLList.getSPWaitEventsSignature());
            // Below 10.1.0 but not below 9.0.0: StatsPack with microsecond wait times, hence
            // SECONDS_WAITED_MICRO.
            s_SPQueries.put("OraInstance.time_selector",
                SnapshotSQLList.getTimeSelectorSignature(SnapshotSQLList.getSPTimeSelectorCommand(SECONDS_WAITED_MICRO)));
        }

        queries = s_SPQueries;
    }
        // Beta 2 repository
        else if ( oracle.sysman.util.jdk.VersionUtil.compareVersion(version, "10.1.0.2") < 0)
        {
            // Reached for versions from 10.1.0 up to but not including 10.1.0.2. These commands
            // use the statistic_hash and class column names.
            if (s_Beta2Queries == null)
            {

                s_Beta2Queries = new HashMap();

                s_Beta2Queries.put("OraWait.active_session_history(rollup)", SnapshotSQLList.getBeta2WaitFreqByClassSignature());
                s_Beta2Queries.put("OraWait.system_event", SnapshotSQLList.getBeta2WaitEventsByClassSignature());
                s_Beta2Queries.put("OraInstance.system_metrics", SnapshotSQLList.getWRSystemMetricsSignature());
                // The throughput command pivots on statistic_hash. Four bind type entries, and
                // seven columns: snap_id plus six statistics.
                DbidQuerySignature wrtmQSig = new DbidQuerySignature(
                    SnapshotSQLList.getWRThroughputStatisticsCommand("statistic_hash"),
                    _DBID_PARAM,
                    _INSTANCE_NUM_PARAM,
                    _SNAP_ID_START_PARAM,
                    new short[] {0, 0, 12, 12},
                    new short[] {12, 17, 17, 17, 17, 17, 17},
                    new String[] { "snap_id", "cpu_when_call_started",
                        "user_commits", "user_rollbacks", "logons_cumulative",
                    "physical_reads", "redo_size"});
                // The cursor follows 2 dbid and 50 snapshot declaration binds, so it is bind 53.
                wrtmQSig.setCursorParamPos(_CURSOR_PARAM);
                s_Beta2Queries.put("OraInstance.throughput_statistics", wrtmQSig);
                s_Beta2Queries.put("OraInstance.system_statistics", SnapshotSQLList.getBeta2SysstatSignature());
                // "class" is the Beta 2 name of the wait class column in dba_hist_system_event.
                DbidQuerySignature wrtsQSig = new DbidQuerySignature(SnapshotSQLList.getWRTimeSelectorCommand("class"),
                    _DBID_PARAM,
                    _INSTANCE_NUM_PARAM,
                    _SNAP_ID_START_PARAM,
                    new short[] {0, 0, 12, 12},
                    new short[] {12, 17, 17, 17},
                    new String[] { "snap_id", "User I/O",
                        "DB Time", "CPU Time"});
                wrtsQSig.setCursorParamPos(_CURSOR_PARAM);
                s_Beta2Queries.put("OraInstance.time_selector", wrtsQSig);
                // Summary per wait class and snapshot, again with the cursor at bind 53.
                DbidQuerySignature wrceQSig = new DbidQuerySignature(SnapshotSQLList.getWRWaitClassSummaryCommand("class"),
                    _DBID_PARAM,
                    _INSTANCE_NUM_PARAM,
                    _SNAP_ID_START_PARAM,
                    new short[] {0, 0, 12, 12},
                    new short[] {12, 34, 9, 9, 9},
                    new String[] {"snap_id", "wait_class", "total_waits",
                        "total_timeouts", "time_waited"});
                wrceQSig.setCursorParamPos(_CURSOR_PARAM);
                s_Beta2Queries.put("OraWait.class_event", wrceQSig);
            }

            queries = s_Beta2Queries;
        }
        else
        {
            if (s_WRQueries == null)
            {

                s_WRQueries = new HashMap();

                s_WRQueries.put("OraWait.active_session_history(rollup)", SnapshotSQLList.getWRWaitFreqByClassSignature());
                s_WRQueries.put("OraWait.system_event", SnapshotSQLList.getWRWaitEventsByClassSignature());
                s_WRQueries.put("OraInstance.system_metrics", SnapshotSQLList.getWRSystemMetricsSignature());
                // Same signature shape as the Beta 2 throughput entry, but the pivot runs on
                // stat_id.
                DbidQuerySignature wrtmQSig = new DbidQuerySignature(
                    SnapshotSQLList.getWRThroughputStatisticsCommand("stat_id"),
                    _DBID_PARAM,
                    _INSTANCE_NUM_PARAM,
                    _SNAP_ID_START_PARAM,
                    new short[] {0, 0, 12, 12},
                    new short[] {12, 17, 17, 17, 17, 17, 17},
                    new String[] { "snap_id", "cpu_when_call_started",
                        "user_commits", "user_rollbacks", "logons_cumulative",
                    "physical_reads", "redo_size"});
                wrtmQSig.setCursorParamPos(_CURSOR_PARAM);
                s_WRQueries.put("OraInstance.throughput_statistics", wrtmQSig);
                s_WRQueries.put("OraInstance.system_statistics", SnapshotSQLList.getWRSysstatSignature());
                // "wait_class" is the column name used by the time selector and wait class summary
                // in this branch.
                DbidQuerySignature wrtsQSig = new DbidQuerySignature(SnapshotSQLList.getWRTimeSelectorCommand("wait_class"),
                    _DBID_PARAM,
                    _INSTANCE_NUM_PARAM,
                    _SNAP_ID_START_PARAM,
                    new short[] {0, 0, 12, 12},
                    new short[] {12, 17, 17, 17},
                    new String[] { "snap_id", "User I/O",
                        "DB Time", "CPU Time"});
                wrtsQSig.setCursorParamPos(_CURSOR_PARAM);
                s_WRQueries.put("OraInstance.time_selector", wrtsQSig);
                DbidQuerySignature wrceQSig = new DbidQuerySignature(SnapshotSQLList.getWRWaitClassSummaryCommand("wait_class"),
                    _DBID_PARAM,
                    _INSTANCE_NUM_PARAM,
                    _SNAP_ID_START_PARAM,
                    new short[] {0, 0, 12, 12},
                    new short[] {12, 34, 9, 9, 9},
                    new String[] {"snap_id", "wait_class", "total_waits",
                        "total_timeouts", "time_waited"});
                wrceQSig.setCursorParamPos(_CURSOR_PARAM);
                s_WRQueries.put("OraWait.class_event", wrceQSig);
            }

            queries = s_WRQueries;
        }

        // Every branch assigns queries, so the result is never null.
        return queries;
    }

    /* Static members only; not instantiable
 */
    private SnapshotSQLList()
    {
        super();
    }

    /**
     * Produces "DECLARE <declarations>BEGIN <statements>END;". With null declarations the DECLARE
     * part is left out. Statements that end in "ORDER BY snap_id; " become "... ORDER BY snap_id;
     * END;". No separator is added, so each piece must carry its own trailing space or semicolon.
     */
    private static String _wrapStatementsInPLSQL(String declarations, String statements)
    {
        StringBuffer block = (declarations == null) ?
            new StringBuffer() :
            new StringBuffer("DECLARE ").append(declarations);

        block.append("BEGIN ").append(statements).append("END;");
        return block.toString();
    }

    /**
     * Binds 1 and 2 of every wrapped block.
     */
    private static String _DBID_DECLARATIONS = new StringBuffer("v_dbid NUMBER := ?; ").append(
        "v_instance_number NUMBER := ?; ").toString();
    /**
     * Holds at most 32 characters; it is inserted between the dbid declarations and the snapshot
     * list.
     */
    private static String _WAITCLASS_DECLARATION = "v_wait_class VARCHAR2(32) := ?; ";
    /**
     * Fifty declarations, v_0 to v_49, so every wrapped snapshot query needs exactly 50 snapshot
     * binds.
     */
    private static String _SNAPLIST_DECLARATIONS =
        new StringBuffer("v_0 NUMBER := ?; ").append("v_1 NUMBER := ?; ").append("v_2 NUMBER := ?; ").append(
            "v_3 NUMBER := ?; ").append("v_4 NUMBER := ?; ").append("v_5 NUMBER := ?; ").append(
            "v_6 NUMBER := ?; ").append("v_7 NUMBER := ?; ").append("v_8 NUMBER := ?; ").append(
            "v_9 NUMBER := ?; ").append("v_10 NUMBER := ?; ").append("v_11 NUMBER := ?; ").append(
            "v_12 NUMBER := ?; ").append("v_13 NUMBER := ?; ").append("v_14 NUMBER := ?; ").append(
            "v_15 NUMBER := ?; ").append("v_16 NUMBER := ?; ").append("v_17 NUMBER := ?; ").append(
            "v_18 NUMBER := ?; ").append("v_19 NUMBER := ?; ").append("v_20 NUMBER := ?; ").append(
            "v_21 NUMBER := ?; ").append("v_22 NUMBER := ?; ").append("v_23 NUMBER := ?; ").append(
            "v_24 NUMBER := ?; ").append("v_25 NUMBER := ?; ").append("v_26 NUMBER := ?; ").append(
            "v_27 NUMBER := ?; ").append("v_28 NUMBER := ?; ").append("v_29 NUMBER := ?; ").append(
            "v_30 NUMBER := ?; ").append("v_31 NUMBER := ?; ").append("v_32 NUMBER := ?; ").append(
            "v_33 NUMBER := ?; ").append("v_34 NUMBER := ?; ").append("v_35 NUMBER := ?; ").append(
            "v_36 NUMBER := ?; ").append("v_37 NUMBER := ?; ").append("v_38 NUMBER := ?; ").append(
            "v_39 NUMBER := ?; ").append("v_40 NUMBER := ?; ").append("v_41 NUMBER := ?; ").append(
            "v_42 NUMBER := ?; ").append("v_43 NUMBER := ?; ").append("v_44 NUMBER := ?; ").append(
            "v_45 NUMBER := ?; ").append("v_46 NUMBER := ?; ").append("v_47 NUMBER := ?; ").append(
            "v_48 NUMBER := ?; ").append("v_49 NUMBER := ?; ").toString();
    /**
     * Static fields initialize in textual order, so these two must stay below _DBID_DECLARATIONS,
     * _WAITCLASS_DECLARATION and _SNAPLIST_DECLARATIONS. Placed above them, new StringBuffer would
     * receive a null String and throw during class initialization.
     */
    private final static String _DBID_SNAPLIST_DECLARATIONS = new StringBuffer(_DBID_DECLARATIONS).append(
        _SNAPLIST_DECLARATIONS).toString();
    private final static String _DBID_WAITCLASS_SNAPLIST_DECLARATIONS = new StringBuffer(_DBID_DECLARATIONS).append(
        _WAITCLASS_DECLARATION).append(_SNAPLIST_DECLARATIONS).toString();
    /**
     * These are compile-time constants, so their place at the end of the class does not affect the
     * methods above that use them.
     */
    private final static int _DBID_PARAM = 1;
    private final static int _INSTANCE_NUM_PARAM = 2;
    private final static int _SNAP_ID_START_PARAM = 3;
    /**
     * Used for blocks without a wait class declaration; getWRWaitEventsByClassSignature uses 54
     * because of its extra bind.
     */
    private final static int _CURSOR_PARAM = 53; /* cursor bind follows the 52 dbid and snapshot declaration binds */
}
