/*
 * Holds the shared string and integer constants for the RAC console pages: start and stop mode
 * keywords, request attribute and event names, chart identifiers, srvctl operation and error
 * codes, and page keys. The class has no methods or state. Every field is a compile-time constant,
 * so classes that use one may have its value inlined, and a changed value reaches them only when
 * they are recompiled.
 */
package oracle.sysman.db.rac;

public class RacConstants
{
    /**
     * Mode keywords are all lowercase, and String.equals is case-sensitive, so any input compared
     * against them must already be lowercase.
     */
    public static final String NORMAL        = "normal";
    public static final String IMMEDIATE     = "immediate";
    public static final String TRANSACTIONAL = "transactional";
    public static final String ABORT         = "abort";
    public static final String OPEN          = "open";
    public static final String MOUNT         = "mount";
    public static final String NOMOUNT       = "nomount";
    /**
     * STARTUP and SHUTDOWN hold the same strings as STARTUP_EVENT and SHUTDOWN_EVENT, so a string
     * value alone cannot show which of the two constants it came from.
     */
    public static final String STARTUP       = "startup";
    public static final String SHUTDOWN      = "shutdown";
    
    public static final String VIEWSTATE     = "view";
    
    public static final String THRUPUT_PERF  = "thruput";
    /**
     * WAIT_PERF has the same value as WAIT_ATTR, "wait", so the two cannot be told apart once they
     * are reduced to a string.
     */
    public static final String WAIT_PERF     = "wait";
    
    public static final String CUSTOMIZE_LIST = "customize";
    
    /**
     * The five MSG_* names form one group of attribute keys, each covering one part of a message
     * box: type, box, destinations, title and main text.
     */
    public static final String MSG_TYPE_ATTR = "messageType";
    public static final String MSG_BOX_ATTR  = "msgBox";
    public static final String MSG_DEST_ATTR = "msgUrls";
    public static final String MSG_TITLE_ATTR= "titleText";
    public static final String MSG_TEXT_ATTR = "mainText";
    
    public static final String DRILLDOWN ="drillDown";
    
    public static final String OPERATION_ATTR        = "operation";    
    public static final String VIEWSTATE_ATTR        = "viewState";
    public static final String STATE_CHANGED_ATTR    = "changed";
    public static final String THRUPUT_ATTR          = "throughPut";
    public static final String WAIT_ATTR             = "wait";
    public static final String RATE_TYPE_ATTR        = "rateType";

    /**
     * "doLoad" is also the literal event value that RacDrillDownsController puts into the URLs it
     * builds for the health and drill-down pages.
     */
    public static final String REFRESH_EVENT         = "doLoad";
    public static final String VALIDATE_EVENT        = "validate";
    public static final String SHOW_OPTIONS_EVENT    = "showOptions";
    
    public static final String STARTUP_EVENT         = "startup";
    public static final String SHUTDOWN_EVENT        = "shutdown";
    
    public static final String COHERENCY_CHART        = "coherencyChart";
    public static final String THROUGHPUT_CHART       = "throughPutChart";
    public static final String THROUGHPUT_DETAIL_CHART= "throughPutDetailChart";
    public static final String SERVICETIME_CHART      = "serviceTimeChart";
    public static final String SERVICETIME_DETAIL_CHART = "serviceTimeDetailChart";
    public static final String RUNQUEUE_CHART          = "runQueueChart";
    public static final String PAGING_CHART            = "pagingChart";
    
    public static final String PERFORM_CHARTS         = "performCharts";
    public static final String CLUSTER_PERFORM_CHARTS = "clusterPerformCharts";

    public static final String MEMORY_CHART          = "memoryChart";
    public static final String CPU_CHART             = "cpuChart";
    public static final String IO_CHART              = "ioChart";
    
    public static final String BLOCK                 = "block";
    public static final String COUNT                 = "count";
    
    public static final String THROUGHPUT_IMAGEMAP   = "throughputImageMap";
    public static final String ALL_INSTANCES = "All Instances";
    
    /**
     * srvctl operation codes run consecutively from -1 for VERSION to 9 for DB_RESTART, eleven
     * values in all.
     */
    public final static int SRVCTL_VERSION    = -1;
    public final static int SRVCTL_CONFIG     = 0;
    public final static int SRVCTL_STATUS     = 1;
    public final static int SRVCTL_START      = 2;
    public final static int SRVCTL_STOP       = 3;
    public final static int SRVCTL_ENABLE     = 4;
    public final static int SRVCTL_DISABLE    = 5;
    public final static int SRVCTL_RELOCATE   = 6;
    public final static int SRVCTL_DB_START   = 7;
    public final static int SRVCTL_DB_SHUT    = 8;
    public final static int SRVCTL_DB_RESTART = 9;

    /**
     * Error codes 1 to 4 reuse the numbers of SRVCTL_STATUS through SRVCTL_ENABLE, so an int alone
     * cannot show whether it is an operation or an error; keep the two in separate variables.
     */
    public static final int SRVCTL_PARSE_ERROR   = 1;
    public static final int SRVCTL_GENERAL_ERROR = 2;
    public static final int INVALID_CRED_ERROR   = 3;
    public static final int UNKNOWN_ERROR        = 4;

    /**
     * These page keys use the same lowercase underscore form as the help topic that
     * RacDrillDownsController passes to Help.setHelpTopic.
     */
    public static final String RAC_CS_INITIALIZATION_PARAMETERS_PAGE = "rac_cs_initialization_parameters_page";
    public static final String RAC_CS_RESOURCE_PLANS_PAGE = "rac_cs_resource_plans_page";
    public static final String RAC_CS_RESOURCE_PLAN_ACTIVATE_DEACTIVATE_PAGE = "rac_cs_resource_plan_activate_deactivate_page";
    public static final String RAC_CS_RESOURCE_PLAN_EDIT_INSTANCES_PAGE = "rac_cs_resource_plan_edit_instances_page";
    public static final String RAC_CS_INSTANCE_MAINTENANCE_RECOVERY_SETTINGS_PAGE = "rac_cs_instance_maintenance_recovery_settings_page";
    public static final String RAC_CS_ADD_DATABASE_SPECIFY_SOURCE_PAGE = "rac_cs_add_database_specify_source_page";
    public static final String RAC_CS_CONFIGURE_DATABASE_PROPERTIES_ADD_EDIT_INSTANCE_PAGE = "rac_cs_configure_database_properties_add_edit_instance_page";
}
