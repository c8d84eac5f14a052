/*
 * Declares the lookup keys for the top-consumers message bundle as String constants whose values
 * equal their own names, so code can refer to a message through a compile-checked constant instead
 * of a literal. TopConsumersMsg uses these same constants as the first element of each pair in its
 * table, which keeps the keys in both files identical. If a constant's value changes, the table
 * still works because it references the constant, but a lookup by the old literal string would
 * then throw MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Fields declared in an interface are implicitly public static final, and as compile-time
 * constants their values are inlined into the classes that use them, so callers pick up a changed
 * value only after they are recompiled.
 */
public interface TopConsumersMsgID {

    public static final String SERVICE = "SERVICE";
    public static final String MODULE = "MODULE";
    public static final String ACTION = "ACTION";
    /**
     * CLIENT_ID maps to "Client ID", while CLIENT further down maps to plain "Client", so the two
     * keys are not interchangeable.
     */
    public static final String CLIENT_ID = "CLIENT_ID";
    /**
     * The _DELTA and _CUMUL keys form three matched pairs, and the bundle texts carry the unit:
     * seconds for the two time pairs and blocks for physical I/O.
     */
    public static final String ELAPSED_TIME_DELTA = "ELAPSED_TIME_DELTA";
    public static final String CPU_TIME_DELTA = "CPU_TIME_DELTA";
    public static final String PHYSICAL_IO_DELTA = "PHYSICAL_IO_DELTA";
    public static final String ELAPSED_TIME_CUMUL = "ELAPSED_TIME_CUMUL";
    public static final String CPU_TIME_CUMUL = "CPU_TIME_CUMUL";
    public static final String PHYSICAL_IO_CUMUL = "PHYSICAL_IO_CUMUL";
    /**
     * Trace and aggregation each have an ENABLE_ and a DISABLE_ key, and each of these four
     * operations has one FAILED_TO_ and one SUCCEED_TO_ key with the same suffix.
     */
    public static final String ENABLE_SQL_TRACE = "ENABLE_SQL_TRACE";
    public static final String DISABLE_SQL_TRACE = "DISABLE_SQL_TRACE";
    public static final String ENABLE_STAT_AGGR = "ENABLE_STAT_AGGR";
    public static final String DISABLE_STAT_AGGR = "DISABLE_STAT_AGGR";
    public static final String VIEW_SQL_TRACE_FILE = "VIEW_SQL_TRACE_FILE";
    public static final String SQL_TRACE_ADMIN = "SQL_TRACE_ADMIN";
    public static final String STAT_AGGR_ADMIN = "STAT_AGGR_ADMIN";
    public static final String FAILED_TO_ENABLE_SQL_TRACE = "FAILED_TO_ENABLE_SQL_TRACE";
    public static final String FAILED_TO_DISABLE_SQL_TRACE = "FAILED_TO_DISABLE_SQL_TRACE";
    public static final String FAILED_TO_ENABLE_STAT_AGGR = "FAILED_TO_ENABLE_STAT_AGGR";
    public static final String FAILED_TO_DISABLE_STAT_AGGR = "FAILED_TO_DISABLE_STAT_AGGR";
    public static final String SQL_TRACE_ENABLED = "SQL_TRACE_ENABLED";
    public static final String SWITCH_CONSUMER_GROUP ="SWITCH_CONSUMER_GROUP";
    public static final String ENABLE_SQL_TRACE_INST = "ENABLE_SQL_TRACE_INST";
    /**
     * The disable help text states that tracing enabled on all instances must be disabled for all
     * of them, and tracing enabled per instance must be disabled per instance.
     */
    public static final String DISABLE_SQL_TRACE_INST = "DISABLE_SQL_TRACE_INST";
    public static final String ACTIONS = "ACTIONS"; 
    /**
     * Each _DETAILS text has a single {0} slot for the selected item's name; for example,
     * "Service: {0}" formatted with "payroll" gives "Service: payroll".
     */
    public static final String SERVICE_DETAILS = "SERVICE_DETAILS"; 
    public static final String SM_DETAILS = "SM_DETAILS"; 
    public static final String SMA_DETAILS = "SMA_DETAILS"; 
    public static final String CLIENT_DETAILS = "CLIENT_DETAILS"; 
    public static final String NAME = "NAME"; 
    public static final String DELTA_VAL = "DELTA_VAL"; 
    public static final String CUMUL_VAL = "CUMUL_VAL";
    public static final String MODULE_BREAKDOWN = "MODULE_BREAKDOWN"; 
    public static final String ACTION_BREAKDOWN = "ACTION_BREAKDOWN"; 
    public static final String AGGR_ENABLED = "AGGR_ENABLED";
    public static final String WAITS = "WAITS";
    public static final String BINDS = "BINDS";
    public static final String INSTANCE_NAME = "INSTANCE_NAME";
    public static final String MULTI_SEL_FOR_VIEW_SQL_TRACE = "MULTI_SEL_FOR_VIEW_SQL_TRACE";
    /**
     * These keys differ in argument count: _SERV and _CLIENT take {0}, _SM takes {0} and {1}, and
     * _SMA takes {0}, {1} and {2}.
     */
    public static final String VIEW_SQL_TRACE_INST_SERV = "VIEW_SQL_TRACE_INST_SERV";
    public static final String VIEW_SQL_TRACE_INST_SM = "VIEW_SQL_TRACE_INST_SM";
    public static final String VIEW_SQL_TRACE_INST_SMA = "VIEW_SQL_TRACE_INST_SMA";
    public static final String VIEW_SQL_TRACE_INST_CLIENT = "VIEW_SQL_TRACE_INST_CLIENT";
    public static final String TKPROF_INST = "TKPROF_INST";
    public static final String SUCCEED_TO_ENABLE_SQL_TRACE = "SUCCEED_TO_ENABLE_SQL_TRACE";
    public static final String SUCCEED_TO_DISABLE_SQL_TRACE = "SUCCEED_TO_DISABLE_SQL_TRACE";
    public static final String SUCCEED_TO_ENABLE_STAT_AGGR = "SUCCEED_TO_ENABLE_STAT_AGGR";
    public static final String SUCCEED_TO_DISABLE_STAT_AGGR = "SUCCEED_TO_DISABLE_STAT_AGGR";
    public static final String SQL_TRACE_ENABLE_SM = "SQL_TRACE_ENABLE_SM";
    public static final String SQL_TRACE_ADMIN_INST_SM = "SQL_TRACE_ADMIN_INST_SM";
    /**
     * The _MISSING and DUPLICATE_ keys carry a row number in {0}; DUPLICATE_SM and DUPLICATE_SMA
     * have identical text.
     */
    public static final String MODULE_MISSING = "MODULE_MISSING";
    public static final String DUPLICATE_SM = "DUPLICATE_SM";
    /**
     * SM, SMA and CLIENT label three parallel sets; the SQL_TRACE_ and STAT_AGGR_ keys below
     * repeat these suffixes, with one ENABLE_ title and one ADMIN_INST_ instruction text for each.
     */
    public static final String SM = "SM";
    public static final String SMA = "SMA";
    public static final String CLIENT = "CLIENT";
    public static final String SQL_TRACE_ENABLE_SMA = "SQL_TRACE_ENABLE_SMA";
    public static final String SQL_TRACE_ADMIN_INST_SMA = "SQL_TRACE_ADMIN_INST_SMA";
    public static final String ACTION_MISSING = "ACTION_MISSING";
    public static final String DUPLICATE_SMA = "DUPLICATE_SMA";
    public static final String SQL_TRACE_ENABLE_CLIENT = "SQL_TRACE_ENABLE_CLIENT";
    public static final String SQL_TRACE_ADMIN_INST_CLIENT = "SQL_TRACE_ADMIN_INST_CLIENT";
    public static final String CLIENT_MISSING = "CLIENT_MISSING";
    public static final String DUPLICATE_CLIENT = "DUPLICATE_CLIENT";
    public static final String STAT_AGGR_ENABLE_SM = "STAT_AGGR_ENABLE_SM";
    public static final String STAT_AGGR_ADMIN_INST_SM = "STAT_AGGR_ADMIN_INST_SM";
    public static final String STAT_AGGR_ENABLE_SMA = "STAT_AGGR_ENABLE_SMA";
    public static final String STAT_AGGR_ADMIN_INST_SMA ="STAT_AGGR_ADMIN_INST_SMA";
    public static final String STAT_AGGR_ENABLE_CLIENT = "STAT_AGGR_ENABLE_CLIENT";
    public static final String STAT_AGGR_ADMIN_INST_CLIENT = "STAT_AGGR_ADMIN_INST_CLIENT";
    /**
     * ACTIVE_SMA and ACTIVE_ACTION are separate keys with the same text, as are ACTIVE_SM and
     * ACTIVE_MODULE.
     */
    public static final String ACT_PCT_5_MIN = "ACT_PCT_5_MIN";
    public static final String ACTIVE_SMA = "ACTIVE_SMA";
    public static final String ENABLED_SMA = "ENABLED_SMA";
    public static final String ACTIVE_SM = "ACTIVE_SM";
    public static final String ENABLED_SM = "ENABLED_SM";
    public static final String ACTIVE_SERVICE = "ACTIVE_SERVICE";
    public static final String ENABLED_SERVICE = "ENABLED_SERVICE";
    public static final String ACTIVE_CLIENT = "ACTIVE_CLIENT";
    public static final String ENABLED_CLIENT = "ENABLED_CLIENT";
    public static final String STAT_UNAVAILABLE_SERVICE = "STAT_UNAVAILABLE_SERVICE";
    public static final String STAT_UNAVAILABLE_SM = "STAT_UNAVAILABLE_SM";
    public static final String STAT_UNAVAILABLE_SMA = "STAT_UNAVAILABLE_SMA";
    public static final String STAT_UNAVAILABLE_CLIENT = "STAT_UNAVAILABLE_CLIENT";
    public static final String TOP_MODULES = "TOP_MODULES";
    public static final String TOP_ACTIONS = "TOP_ACTIONS";
    public static final String TOP_MODULES_BY_SERVICE = "TOP_MODULES_BY_SERVICE";
    public static final String TOP_ACTIONS_BY_MODULE_BY_SERVICE = "TOP_ACTIONS_BY_MODULE_BY_SERVICE";
    public static final String ADD_MODULE = "ADD_MODULE";
    public static final String ADD_ACTION = "ADD_ACTION";
    public static final String ADD_CLIENT = "ADD_CLIENT";
    public static final String ADD_ANOTHER_ROW = "ADD_ANOTHER_ROW";
    public static final String ADD_MODULE_TEXT = "ADD_MODULE_TEXT";
    public static final String ADD_ACTION_TEXT = "ADD_ACTION_TEXT";
    public static final String ADD_CLIENT_TEXT = "ADD_CLIENT_TEXT";
    public static final String UNNAMED ="UNNAMED";
    public static final String ENABLED_MODULE = "ENABLED_MODULE";
    public static final String ENABLED_ACTION = "ENABLED_ACTION";
    public static final String TRACE_WITH_WAIT = "TRACE_WITH_WAIT";
    public static final String TRACE_WITH_BIND = "TRACE_WITH_BIND";
    public static final String RAC_TOP_CONSUMERS = "RAC_TOP_CONSUMERS";
    public static final String ACTIVE_MODULE  = "ACTIVE_MODULE";
    public static final String ACTIVE_ACTION = "ACTIVE_ACTION";
    public static final String NO_SERVICES_FOUND = "NO_SERVICES_FOUND";
    public static final String NO_MODULES_FOUND = "NO_MODULES_FOUND";
    public static final String NO_ACTIONS_FOUND = "NO_ACTIONS_FOUND";
    public static final String NO_CLIENTS_FOUND = "NO_CLIENTS_FOUND";
    /**
     * These running-instance keys exist for services and modules only; there is no action or
     * client variant.
     */
    public static final String RAC_RUNNING_INSTANCE_LIST_SERVICE = "RAC_RUNNING_INSTANCE_LIST_SERVICE";
    public static final String RAC_RUNNING_INSTANCE_LIST_MODULE = "RAC_RUNNING_INSTANCE_LIST_MODULE";


}
