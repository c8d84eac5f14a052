/*
 * Supplies the English text for a top-consumers view: labels for services, modules, actions and
 * clients, and column headings for delta and cumulative elapsed time, CPU time and physical I/O.
 * It also holds the prompts, help text and success and failure messages for turning SQL tracing
 * and statistics aggregation on or off. TopConsumersMsgID defines each key as a String constant,
 * and TopConsumersMsg pairs each key with its text in one static table that ListResourceBundle
 * reads through getContents. Callers fetch text by key through the standard ResourceBundle
 * methods, so a lookup depends only on the key string and never on where the row sits in the
 * table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, this is the base bundle that ResourceBundle.getBundle loads
 * for the name oracle.sysman.db.rsc.inst.TopConsumersMsg. A class named with a locale suffix, such
 * as TopConsumersMsg_fr, would be chosen first for that locale and fall back to this one for any
 * key it lacks. A key found in none of the bundles in that chain makes getString or getObject
 * throw MissingResourceException rather than return null, so every key a caller uses needs a row
 * here.
 */
public class TopConsumersMsg extends ListResourceBundle 
{



	/**
	 * This is the only method the class has to supply, because the base class implements
	 * handleGetObject and getKeys on top of it. The base class calls it once, the first time any
	 * key or the key set is requested, and builds a key-to-text map from the returned pairs. Later
	 * lookups go to that map, so changes made to the array after that point are not seen by the
	 * same bundle instance. The static initializer fills the array when the class loads, before
	 * any instance can call this method.
	 */
	public Object[][] getContents() 
    { 
        
		// Returns the static table itself rather than a fresh array, so every instance shares one
		// set of pairs. The base class walks the pairs in array order and puts each one into its
		// map, so when a key occurs in two rows, the later row's text is the one returned. Each
		// key must be a non-null String and each value must be non-null, otherwise building the
		// map throws and no key of this bundle can be looked up.
		return contents; 
    }


    /**
     * Each row is a {key, text} pair whose key is a TopConsumersMsgID constant. Different keys may
     * share text: ACTIONS and ACTION_BREAKDOWN both read "Actions", and ACTIVE_SM and
     * ACTIVE_MODULE both read "Active Modules", so editing one leaves the other unchanged. Texts
     * holding {0}, {1} or {2} come back with those markers intact for the caller to fill. Run
     * through java.text.MessageFormat, MODULE_MISSING with 3 gives "Module name is missing from
     * row:3.", and with 1200 gives "row:1,200." under an English locale. The VIEW_SQL_TRACE_INST
     * texts end in a newline, so appended text starts on a new line.
     */
    static final Object[][] contents = 
	{

	    {TopConsumersMsgID.SERVICE,"Service"},
	    {TopConsumersMsgID.MODULE,"Module"},
	    {TopConsumersMsgID.ACTION,"Action"},
	    {TopConsumersMsgID.CLIENT_ID,"Client ID"},
	    {TopConsumersMsgID.ELAPSED_TIME_DELTA,"Delta Elapsed Time (seconds)"},
	    {TopConsumersMsgID.CPU_TIME_DELTA,"Delta CPU Time (seconds)"},
	    {TopConsumersMsgID.PHYSICAL_IO_DELTA,"Delta Physical I/O (blocks)"},
	    {TopConsumersMsgID.ELAPSED_TIME_CUMUL,"Cumulative Elapsed Time (seconds)"},
 	    {TopConsumersMsgID.CPU_TIME_CUMUL,"Cumulative CPU Time (seconds)"},
	    {TopConsumersMsgID.PHYSICAL_IO_CUMUL,"Cumulative Physical I/O (blocks)"},
	    {TopConsumersMsgID.ENABLE_SQL_TRACE,"Enable SQL Trace"},
	    {TopConsumersMsgID.DISABLE_SQL_TRACE,"Disable SQL Trace"},
	    {TopConsumersMsgID.ENABLE_STAT_AGGR,"Enable Aggregation"},
	    {TopConsumersMsgID.DISABLE_STAT_AGGR,"Disable Aggregation"},
	    {TopConsumersMsgID.VIEW_SQL_TRACE_FILE,"View SQL Trace File"},
	    {TopConsumersMsgID.SQL_TRACE_ADMIN,"Enable/Disable SQL Trace"},
	    {TopConsumersMsgID.STAT_AGGR_ADMIN,"Enable/Disable Aggregation"},
	    {TopConsumersMsgID.FAILED_TO_ENABLE_SQL_TRACE,"Failed to enable SQL trace."},
	    {TopConsumersMsgID.FAILED_TO_DISABLE_SQL_TRACE,"Failed to disable SQL trace."},
	    {TopConsumersMsgID.FAILED_TO_ENABLE_STAT_AGGR,"Failed to enable statistics aggregation."},
	    {TopConsumersMsgID.FAILED_TO_DISABLE_STAT_AGGR,"Failed to disable statistics aggregation."},
	    {TopConsumersMsgID.SQL_TRACE_ENABLED,"SQL Trace Enabled"},
	    {TopConsumersMsgID.ENABLE_SQL_TRACE_INST,"Enable SQL trace across all cluster database instances or specify an instance on which to enable sql tracing."},
	    {TopConsumersMsgID.DISABLE_SQL_TRACE_INST,"Disable SQL trace across all cluster database instances or specify an instance on which to disable sql tracing.  If tracing was enabled on all instances, it must be disabled for all instances.  If tracing was enabled on specific instances, it must be disabled separately for each instance."},
	    {TopConsumersMsgID.SWITCH_CONSUMER_GROUP,"Switch Consumer Group"},
	    {TopConsumersMsgID.ACTIONS,"Actions"},
	    {TopConsumersMsgID.SERVICE_DETAILS,"Service: {0}"},
	    {TopConsumersMsgID.SM_DETAILS,"Module: {0}"},
	    {TopConsumersMsgID.SMA_DETAILS,"Action: {0}"},
	    {TopConsumersMsgID.CLIENT_DETAILS,"Client: {0}"},
	    {TopConsumersMsgID.NAME,"Name"}, 
	    {TopConsumersMsgID.DELTA_VAL,"Delta Value"}, 
	    {TopConsumersMsgID.CUMUL_VAL,"Cumulative Value"},
	    {TopConsumersMsgID.MODULE_BREAKDOWN,"Modules"},
	    {TopConsumersMsgID.ACTION_BREAKDOWN,"Actions"},
	    {TopConsumersMsgID.AGGR_ENABLED,"Aggregation Enabled"},
	    {TopConsumersMsgID.WAITS,"Waits"},
	    {TopConsumersMsgID.BINDS,"Binds"},
	    {TopConsumersMsgID.INSTANCE_NAME,"Instance"}, 
	    {TopConsumersMsgID.MULTI_SEL_FOR_VIEW_SQL_TRACE,"You can view only one SQL Trace file at a time. Select a single item and try it again."},
	    {TopConsumersMsgID.VIEW_SQL_TRACE_INST_SERV,"Oracle provides a tool called Trace Analyzer to collect trace data for a given identifier and produce a single output file. The command to generate the trace output file for service {0} is as below:\n"},
	    {TopConsumersMsgID.VIEW_SQL_TRACE_INST_SM,"Oracle provides a tool called Trace Analyzer to collect trace data for a given identifier and produce a single output file. The command to generate the trace output file for service {0}, module {1} is as below:\n"},
	    {TopConsumersMsgID.VIEW_SQL_TRACE_INST_SMA,"Oracle provides a tool called Trace Analyzer to collect trace data for a given identifier and produce a single output file. The command to generate the trace output file for service {0}, module {1}, action {2} is as below:\n"},
	    {TopConsumersMsgID.VIEW_SQL_TRACE_INST_CLIENT,"Oracle provides a tool called Trace Analyzer to collect trace data for a given identifier and produce a single output file. The command to generate the trace output file for client {0} is as below:\n"},
	    {TopConsumersMsgID.TKPROF_INST,"The output file produced by Trace Analyzer may be difficult to interpret. You can use TKPROF to format the data. TKPROF provides tabulated statistics for each SQL statement. It can also show the explain plan for each statement."},
	    {TopConsumersMsgID.SUCCEED_TO_ENABLE_SQL_TRACE,"SQL Trace has been successfully enabled for the selected items."},
	    {TopConsumersMsgID.SUCCEED_TO_DISABLE_SQL_TRACE,"SQL Trace has been successfully disabled for the selected items."},
	    {TopConsumersMsgID.SUCCEED_TO_ENABLE_STAT_AGGR,"Statistics aggregation has been successfully enabled for the selected items."},
	    {TopConsumersMsgID.SUCCEED_TO_DISABLE_STAT_AGGR,"Statistics aggregation has been successfully disabled for the selected items."},
 	    {TopConsumersMsgID.SUCCEED_TO_DISABLE_STAT_AGGR,"Statistics aggregation has been successfully disabled for the selected items."},
	    {TopConsumersMsgID.SQL_TRACE_ENABLE_SM,"Enable SQL Trace for Service/Modules"},
	    {TopConsumersMsgID.SQL_TRACE_ADMIN_INST_SM,"Below is a list of service/module that are currently enabled for SQL Trace. To enable SQL Trace for a service/module that is not included in this list, click Add button to add that service/module at the bottom. To disable SQL Trace for a service/module that is currently enabled, select that service/module and click Delete button."},
	    {TopConsumersMsgID.MODULE_MISSING,"Module name is missing from row:{0}."},
	    {TopConsumersMsgID.DUPLICATE_SM,"Row:{0} has duplicate names as a previous row."},
	    {TopConsumersMsgID.SM,"Service/Module"},
	    {TopConsumersMsgID.SMA,"Service/Module/Action"},
	    {TopConsumersMsgID.CLIENT,"Client"},
	    {TopConsumersMsgID.SQL_TRACE_ENABLE_SMA,"Enable SQL Trace for Service/Module/Actions"},
	    {TopConsumersMsgID.SQL_TRACE_ADMIN_INST_SMA,"Below is a list of service/module/action that are currently enabled for SQL Trace. To enable SQL Trace for a service/module/action that is not included in this list, click Add button to add that service/module/action at the bottom. To disable SQL Trace for a service/module/action that is currently enabled, select that service/module/action and click Delete button."},
	    {TopConsumersMsgID.ACTION_MISSING,"Action name is missing from row:{0}."},
	    {TopConsumersMsgID.DUPLICATE_SMA,"Row:{0} has duplicate names as a previous row."},
	    {TopConsumersMsgID.SQL_TRACE_ENABLE_CLIENT,"Enable SQL Trace for Clients"},
	    {TopConsumersMsgID.SQL_TRACE_ADMIN_INST_CLIENT,"Below is a list of client that are currently enabled for SQL Trace. To enable SQL Trace for a client that is not included in this list, click Add button to add that client at the bottom. To disable SQL Trace for a client that is currently enabled, select that client and click Delete button."},
	    {TopConsumersMsgID.CLIENT_MISSING,"Client ID is missing from row:{0}."},
	    {TopConsumersMsgID.DUPLICATE_CLIENT,"Row:{0} has duplicate name as a previous row."},
	    {TopConsumersMsgID.STAT_AGGR_ENABLE_SM,"Enable Statistics Aggregation for Service/Modules"},
	    {TopConsumersMsgID.STAT_AGGR_ADMIN_INST_SM,"Below is a list of service/module that are currently enabled for statistics aggregation. To enable statistics aggregation for a service/module that is not included in this list, click Add button to add that service/module at the bottom. To disable statistics aggregation for a service/module that is currently enabled, select that service/module and click Delete button."},
	    {TopConsumersMsgID.STAT_AGGR_ENABLE_SMA,"Enable Statistics Aggregation for Service/Module/Actions"},
	    {TopConsumersMsgID.STAT_AGGR_ADMIN_INST_SMA,"Below is a list of service/module/action that are currently enabled for statistics aggregation. To enable statistics aggregation for a service/module/action that is not included in this list, click Add button to add that service/module/action at the bottom. To disable statistics aggregation for a service/module/action that is currently enabled, select that service/module/action and click Delete button."},
	    {TopConsumersMsgID.STAT_AGGR_ENABLE_CLIENT,"Enable Statistics Aggregation for Clients"},
	    {TopConsumersMsgID.STAT_AGGR_ADMIN_INST_CLIENT,"Below is a list of client that are currently enabled for statistics aggregation. To enable statistics aggregation for a client that is not included in this list, click Add button to add that client at the bottom. To disable statistics aggregation for a client that is currently enabled, select that client and click Delete button."},
	    {TopConsumersMsgID.ACT_PCT_5_MIN,"Activity (% for the last 5 minutes)"},
	    {TopConsumersMsgID.ACTIVE_SMA,"Active Actions"},
	    {TopConsumersMsgID.ENABLED_SMA,"Actions with Aggregation Enabled"},
	    {TopConsumersMsgID.ACTIVE_SM,"Active Modules"},
	    {TopConsumersMsgID.ENABLED_SM,"Modules with Aggregation Enabled"},
	    {TopConsumersMsgID.ACTIVE_SERVICE,"Active Services"},
	    {TopConsumersMsgID.ENABLED_SERVICE,"Services with Aggregation Enabled"},
	    {TopConsumersMsgID.ACTIVE_CLIENT,"Active Clients"},
	    {TopConsumersMsgID.ENABLED_CLIENT,"Clients with Aggregation Enabled"},
	    {TopConsumersMsgID.STAT_UNAVAILABLE_SERVICE,"Statistics data is not available because statistics aggregation is not enabled for the selected service"},
	    {TopConsumersMsgID.STAT_UNAVAILABLE_SM,"Statistics data is not available because statistics aggregation is not enabled for the selected module"},
	    {TopConsumersMsgID.STAT_UNAVAILABLE_SMA,"Statistics data is not available because statistics aggregation is not enabled for the selected action"},
	    {TopConsumersMsgID.STAT_UNAVAILABLE_CLIENT,"Statistics data is not available because statistics aggregation is not enabled for the selected client"},
	    {TopConsumersMsgID.TOP_MODULES,"Top Modules"},
	    {TopConsumersMsgID.TOP_ACTIONS,"Top Actions"},
	    {TopConsumersMsgID.TOP_MODULES_BY_SERVICE,"Top Modules (by Service)"},
	    {TopConsumersMsgID.TOP_ACTIONS_BY_MODULE_BY_SERVICE,"Top Actions (by Module) (by Service)"},
	    {TopConsumersMsgID.ADD_MODULE,"Add Module"},
	    {TopConsumersMsgID.ADD_ACTION,"Add Action"},
	    {TopConsumersMsgID.ADD_CLIENT,"Add Client"},
	    {TopConsumersMsgID.ADD_ANOTHER_ROW,"Add Another Row"},
	    {TopConsumersMsgID.ADD_MODULE_TEXT,"Adding a module to the list below will cause the module enabled for aggregation."},
	    {TopConsumersMsgID.ADD_ACTION_TEXT,"Adding an action to the list below will cause the action enabled for aggregation."},
	    {TopConsumersMsgID.ADD_CLIENT_TEXT,"Adding a client to the list below will cause the client enabled for aggregation."},
	    {TopConsumersMsgID.UNNAMED,"Unnamed"},
	    {TopConsumersMsgID.ENABLED_MODULE,"Enabled Modules"},
	    {TopConsumersMsgID.ENABLED_ACTION,"Enabled Actions"},
	    {TopConsumersMsgID.TRACE_WITH_WAIT,"Trace with Wait Information"},
	    {TopConsumersMsgID.TRACE_WITH_BIND,"Trace with Bind Information"},
	    {TopConsumersMsgID.RAC_TOP_CONSUMERS,"Cluster Database Top Consumers"},
	    {TopConsumersMsgID.ACTIVE_MODULE,"Active Modules"},
	    {TopConsumersMsgID.ACTIVE_ACTION,"Active Actions"},
	    {TopConsumersMsgID.NO_SERVICES_FOUND,"No Services Found"},
	    {TopConsumersMsgID.NO_MODULES_FOUND,"No Modules Found"},
	    {TopConsumersMsgID.NO_ACTIONS_FOUND,"No Actions Found"},
	    {TopConsumersMsgID.NO_CLIENTS_FOUND,"No Clients Found"},
	    {TopConsumersMsgID.RAC_RUNNING_INSTANCE_LIST_SERVICE,"Running Instances Serving this Service"},
	    {TopConsumersMsgID.RAC_RUNNING_INSTANCE_LIST_MODULE,"Running Instances Serving this Module"}

       };
}
