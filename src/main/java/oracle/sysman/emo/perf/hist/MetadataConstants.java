/*
 * Holds the string names under which historical performance metrics are requested, each made by
 * joining a category prefix such as "TOPSQL_" or "WAITEVENT_" to a statistic suffix.
 * MetadataFacility matches these names: names beginning with "SYSSTAT_" or "PARAMETER_" pick a
 * metric class by prefix, and the TOPSQL names are keys in its table mapped to SQLMet. A new
 * prefix therefore must not start with either of those two, or its names would be routed to the
 * wrong class.
 */
package oracle.sysman.emo.perf.hist;

public class MetadataConstants
{

    /**
     * The private constructor keeps the class from being instantiated, so its static fields are
     * the only way to use it.
     */
    private MetadataConstants() {}

    /**
     * These TOPSQL fields are not final, so they are set when the class initializes rather than
     * folded in at compile time, and the derived names below depend on this prefix being declared
     * first.
     */
    protected static String TOPSQL_PREFIX        = "TOPSQL_";
    /**
     * Sub-prefixes built on TOPSQL_PREFIX, giving "TOPSQL_PER_EXEC_" and "TOPSQL_PERCENT_".
     */
    public static String TOPSQL_PER_EXEC_PREFIX = TOPSQL_PREFIX + "PER_EXEC_";
    public static String TOPSQL_PERCENT_PREFIX = TOPSQL_PREFIX + "PERCENT_";



    /**
     * Cumulative SQL statistics: for example, TOPSQL_PREFIX + "GETS" gives "TOPSQL_GETS".
     */
    public static String TOPSQL_BUFFER_GETS = TOPSQL_PREFIX + "GETS";
    public static String TOPSQL_CPU_TIME    = TOPSQL_PREFIX + "CPU_TIME";
    public static String TOPSQL_DISK_READS  = TOPSQL_PREFIX + "READS";
    public static String TOPSQL_ELAPSED_TIME = TOPSQL_PREFIX + "ELAPSED_TIME";
    public static String TOPSQL_EXECUTIONS  = TOPSQL_PREFIX + "EXECS";
    public static String TOPSQL_PARSE_CALLS = TOPSQL_PREFIX + "PARSE_CALLS";
    public static String TOPSQL_SHARABLE_MEM = TOPSQL_PREFIX + "SHARABLE_MEM";
    public static String TOPSQL_ROWS_PROCESSED = TOPSQL_PREFIX + "ROWS_PROCESSED";
    public static String TOPSQL_VERSION_COUNT = TOPSQL_PREFIX + "VERSION_COUNT";
    public static String TOPSQL_SORTS = TOPSQL_PREFIX + "SORTS";
    public static String TOPSQL_IOWAIT = TOPSQL_PREFIX + "IOWAIT";
    public static String TOPSQL_APWAIT = TOPSQL_PREFIX + "APWAIT";
    public static String TOPSQL_CCWAIT = TOPSQL_PREFIX + "CCWAIT";

    /**
     * Per-execution variants: for example, TOPSQL_PER_EXEC_GETS is "TOPSQL_" + "PER_EXEC_" +
     * "GETS", which gives "TOPSQL_PER_EXEC_GETS".
     */
    public static String TOPSQL_PER_EXEC_GETS = TOPSQL_PER_EXEC_PREFIX + "GETS";
    public static String TOPSQL_PER_EXEC_READS = TOPSQL_PER_EXEC_PREFIX + "READS";
    public static String TOPSQL_PER_EXEC_ROWS  = TOPSQL_PER_EXEC_PREFIX + "ROWS_PROCESSED";
    public static String TOPSQL_PER_EXEC_CPU   = TOPSQL_PER_EXEC_PREFIX + "CPU_TIME";
    public static String TOPSQL_PER_EXEC_ELAPSED = TOPSQL_PER_EXEC_PREFIX + "ELAPSED_TIME";

    /**
     * Percentage variants: for example, TOPSQL_PERCENT_OF_ELAPSED gives "TOPSQL_PERCENT_ELAPSED".
     */
    public static String TOPSQL_PERCENT_OF_GETS  = TOPSQL_PERCENT_PREFIX + "GETS";
    public static String TOPSQL_PERCENT_OF_READS  = TOPSQL_PERCENT_PREFIX + "READS";
    public static String TOPSQL_PERCENT_OF_ELAPSED  = TOPSQL_PERCENT_PREFIX + "ELAPSED";

    /**
     * Unlike the names above, these three are not placed in MetadataFacility's table.
     */
    public static String TOPSQL_MODULE = TOPSQL_PREFIX + "MODLUE";
    public static String TOPSQL_FULL_TEXT = TOPSQL_PREFIX + "FULL_TEXT";
    public static String TOPSQL_EXPLAIN_PLAN = TOPSQL_PREFIX + "EXPLAIN_PLAN";


    // Metric names prefixes for the sysstat category
    public final static String SYSSTAT_PREFIX = "SYSSTAT_";

    // Metric names prefixes for the parameter category
    public final static String PARAMETER_PREFIX = "PARAMETER_";


    // Metric names prefixes for the systemevent category
    protected final static String SYSTEMEVENT_PREFIX = "SYSTEMEVENT_";

    // Metric names prefixes for the topevent category
    protected final static String TOPEVENT_PREFIX = "TOPEVENT_";

    // Metric names prefixes for the bgevent category
    protected final static String BGEVENT_PREFIX = "BGEVENT_";

    // Metric names prefixes for the sessionevent category
    protected final static String SESSIONEVENT_PREFIX = "SESSIONEVENT_";

    // Metric names prefixes for the waitevent category
    protected final static String WAITEVENT_PREFIX = "WAITEVENT_";

    // Metric names for common raw metadata
    protected final static String TOTALWAITS = "TOTALWAITS";
    /**
     * The shared suffixes are final literals, so they and every name built only from them are
     * compile-time constants that Java copies into each class using them; changing one requires
     * recompiling those classes.
     */
    protected final static String TOTALTIMEOUTS = "TOTALTIMEOUTS";
    protected final static String TIMEWAITEDMICRO = "TIMEWAITEDMICRO";
    protected final static String MAXWAIT = "MAXWAIT";
    protected final static String TOTALELATIMEPERCENT = "TOTALELATIMEPERCENT";
    protected final static String AVGWAITMICRO = "AVGWAITMICRO";

    /**
     * Each event category gets only some of the suffixes: for example, SYSTEMEVENT_PREFIX +
     * TOTALWAITS gives "SYSTEMEVENT_TOTALWAITS", but there is no SYSTEMEVENT name for
     * TOTALTIMEOUTS.
     */
    protected final static String SYSTEMEVENT_TOTALWAITS = SYSTEMEVENT_PREFIX + TOTALWAITS;
    protected final static String SYSTEMEVENT_TIMEWAITEDMICRO = SYSTEMEVENT_PREFIX + TIMEWAITEDMICRO;
    protected final static String SYSTEMEVENT_TOTALELATIMEPERCENT = SYSTEMEVENT_PREFIX + TOTALELATIMEPERCENT;
    protected final static String SYSTEMEVENT_AVGWAITMICRO = SYSTEMEVENT_PREFIX + AVGWAITMICRO;

    public static final String WAITEVENT_TOTALWAITS = WAITEVENT_PREFIX + TOTALWAITS;
    public static final String WAITEVENT_TOTALTIMEOUTS = WAITEVENT_PREFIX + TOTALTIMEOUTS;
    public static final String WAITEVENT_TIMEWAITEDMICRO = WAITEVENT_PREFIX + TIMEWAITEDMICRO;
    public static final String WAITEVENT_AVGWAITMICRO = WAITEVENT_PREFIX + AVGWAITMICRO;

    public static final String BGEVENT_TOTALWAITS = BGEVENT_PREFIX + TOTALWAITS;
    public static final String BGEVENT_TOTALTIMEOUTS = BGEVENT_PREFIX + TOTALTIMEOUTS;
    public static final String BGEVENT_TIMEWAITEDMICRO = BGEVENT_PREFIX + TIMEWAITEDMICRO;
    public static final String BGEVENT_AVGWAITMICRO = BGEVENT_PREFIX + AVGWAITMICRO;

    public static final String SESSIONEVENT_TOTALWAITS = SESSIONEVENT_PREFIX + TOTALWAITS;
    public static final String SESSIONEVENT_TOTALTIMEOUTS = SESSIONEVENT_PREFIX + TOTALTIMEOUTS;
    public static final String SESSIONEVENT_TIMEWAITEDMICRO = SESSIONEVENT_PREFIX + TIMEWAITEDMICRO;
    public static final String SESSIONEVENT_AVGWAITMICRO = SESSIONEVENT_PREFIX + AVGWAITMICRO;
    /**
     * MAXWAIT is joined only to the session-event prefix.
     */
    public static final String SESSIONEVENT_MAXWAIT = SESSIONEVENT_PREFIX + MAXWAIT;

    public static final String TOPEVENT_TOTALWAITS = TOPEVENT_PREFIX + TOTALWAITS;
    public static final String TOPEVENT_TOTALTIMEOUTS = TOPEVENT_PREFIX + TOTALTIMEOUTS;
    public static final String TOPEVENT_TIMEWAITEDMICRO = TOPEVENT_PREFIX + TIMEWAITEDMICRO;
    /**
     * TOTALELATIMEPERCENT is joined only to the system-event and top-event prefixes.
     */
    public static final String TOPEVENT_TOTALELATIMEPERCENT = TOPEVENT_PREFIX + TOTALELATIMEPERCENT;

}
