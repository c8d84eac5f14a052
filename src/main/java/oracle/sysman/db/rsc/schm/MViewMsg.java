/*
 * Supplies the English default texts of the materialized view screens as a
 * java.util.ListResourceBundle, where each pair in the contents table links a key constant from
 * MViewMsgID to its display string. A ResourceBundle lookup goes through getContents, which hands
 * the table to the base class. MViewMsg_de is keyed by the same constants and supplies German
 * texts. Under standard ResourceBundle parent chaining, this class answers any key that a more
 * specific bundle lacks. Keys and texts must stay in step with MViewMsgID, because a key with no
 * pair here and none in the chosen locale bundle makes getString throw MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Because this bundle is named without a locale suffix, it is the last fallback when
 * ResourceBundle.getBundle resolves this base name for any locale, so it needs a pair for every
 * key a caller looks up.
 */
public class MViewMsg extends ListResourceBundle
{
    /**
     * Returns the shared static table itself rather than a copy. The base class reads it to build
     * its key lookup, so the order of pairs does not change which text a key finds, except that a
     * repeated key keeps its later pair.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Each row is {key, text}, and several texts carry {0} and {1} slots in
     * java.text.MessageFormat syntax; for example, formatting the EDIT_HEADER text with the
     * arguments A and B gives "Edit Materialized View: A.B". MVIEW_REFRESH appears twice, both
     * times with the text "Refresh", so whichever pair the lookup keeps, the result is the same. A
     * text meant for MessageFormat must double any single quote it contains, since a lone quote
     * starts quoted text there.
     */
    static final Object[][] contents = {
    	{MViewMsgID.CREATE_HEADER, "Create Materialized View"},
    	{MViewMsgID.EDIT_HEADER, "Edit Materialized View: {0}.{1}"},
    	{MViewMsgID.VIEW_HEADER, "View Materialized View: {0}.{1}"},
    	{MViewMsgID.REFRESH_HEADER, "Refresh Materialized View: {0}.{1}"},
    	{MViewMsgID.EXPLAIN_NEW_MVIEW_HEADER, "Explain Materialized View"},
    	{MViewMsgID.EXPLAIN_EXISTING_MVIEW_HEADER, "Explain Materialized View: {0}.{1}"},
    	{MViewMsgID.MATERIALIZED_VIEW, "Materialized View"},
    	{MViewMsgID.MVIEW_GENERAL_TAB, "General"},
    	{MViewMsgID.MVIEW_REFRESH_TAB, "Refresh"},
    	{MViewMsgID.MVIEW_STORAGE_TAB, "Storage"},
    	{MViewMsgID.MVIEW_INDEX_STORAGE_TAB, "Index Storage"},
    	{MViewMsgID.MVIEW_OTHER_OPTIONS, "Other Options"},
    	{MViewMsgID.MVIEW_OPTIONS_TAB, "Options"},
    	{MViewMsgID.MVIEW_MASTER, "Master"},
    	{MViewMsgID.MVIEW_MASTER_INFO_TAB, "Master Info"},
    	{MViewMsgID.MVIEW_MASTER_INFORMATION, "Master Information"},
    	{MViewMsgID.MATERIALIZED_VIEW_DEFINITION, "Definition"},
    	{MViewMsgID.MVIEW_REFRESH, "Refresh"},
    	{MViewMsgID.MVIEW_ANALYZE, "Analyze"},
    	{MViewMsgID.MVIEW_LAST_ANALYZE_DATE, "Last Analyze Date"},
    	{MViewMsgID.MVIEW_REFRESH_STATE, "Refresh State"},
    	{MViewMsgID.MVIEW_COMPILE_STATE, "Compile State"},
    	{MViewMsgID.MVIEW_BUILT_FROM_TABLE, "Built From Table"},
    	{MViewMsgID.MVIEW_WITH_REDUCED_PRECISION, "with reduced precision"},
    	{MViewMsgID.MVIEW_BUILD_FROM_EXISTING_TABLE,
    	    "Build From Existing Table"},
    	{MViewMsgID.MVIEW_REFRESH, "Refresh"},
    	{MViewMsgID.MVIEW_REFRESH_TYPE, "Refresh Type"},
    	{MViewMsgID.MVIEW_REFRESH_METHOD, "Refresh Method"},
    	{MViewMsgID.MVIEW_REFRESH_INTERVAL, "Refresh Interval"},
    	{MViewMsgID.MVIEW_MASTER_RBS, "Master Rollback Segment"},
    	{MViewMsgID.MVIEW_LOCAL, "Local"},
    	{MViewMsgID.MVIEW_LOCAL_RBS, "Local Rollback Segment"},
    	{MViewMsgID.MVIEW_SEGMENT, "Segment"},
    	{MViewMsgID.MVIEW_RBS, "Rollback Segment"},
    	{MViewMsgID.MVIEW_USE_DEFAULT_RBS, "Use default rollback segment"},
    	{MViewMsgID.MVIEW_LAST_REFRESH_DATE, "Last Refresh Date"},
    	{MViewMsgID.MVIEW_REFRESH_GROUP, "Refresh Group"},
    	{MViewMsgID.MVIEW_REWRITABLE, "Rewritable"},
    	{MViewMsgID.MVIEW_UPDATABLE, "Updatable"},
    	{MViewMsgID.MVIEW_EXPLAIN, "Explain"},
    	{MViewMsgID.MVIEW_STATUS, "Status"},
    	{MViewMsgID.USE_SAME_STORAGE,
    	    "Same as materialized view storage setting"},
    	{MViewMsgID.USE_STORAGE_SETTING,
    	    "Use the following storage setting"},
    	{MViewMsgID.CREATE_DEFAULT_INDEX,
    	    "Create default index with the below settings"},
    	{MViewMsgID.DONT_CREATE_DEFAULT_INDEX,
    	    "Do not create default index on the materialized view"},
    	{MViewMsgID.MVIEW_COMPILE_STATUS, "Compile Status"},
    	{MViewMsgID.MVIEW_ENABLE_QUERY_REWRITE,
    	    "Enable the materialized view for query rewrite (Used in Data Warehousing only)"},
    	{MViewMsgID.MVIEW_MAKE_UPDATABLE,
    	    "Make the materialized view updatable (Used in Advanced Replication only)"},
    	{MViewMsgID.MVIEW_FROM_EXISTING_TABLE,
    	    "A table can be registered as a pre-initialized materialized view with the following restrictions: the table and the materialized view must have the same name, same column definition and belong to the same schema."},
    	{MViewMsgID.MVIEW_ANALYZE_MV_AFTER_CREATE,
    	    "Analyze the materialized view after it is created (Used in Data Warehousing only)"},
    	{MViewMsgID.MVIEW_EXPLAIN_INST,
    	    "The explain feature helps you to determine what is possible with a materialized view.  In particular, it indicates whether a materialized view is fast refreshable, what types of query rewrite you can perform with this materialized view and whether PCT refresh is possible."},
    	{MViewMsgID.MVIEW_MV_QUERY, "Materialized View Query"},
    	{MViewMsgID.INTERVAL_UNIT_OPTIONS_DAYS, "Days"},
    	{MViewMsgID.INTERVAL_UNIT_OPTIONS_HOURS, "Hours"},
    	{MViewMsgID.INTERVAL_UNIT_OPTIONS_MINUTES, "Minutes"},
    	{MViewMsgID.INTERVAL_UNIT_OPTIONS_SECONDS, "Seconds"},
    	{MViewMsgID.DEFAULT, "<Default>"},
    	{MViewMsgID.HOUR_OPTIONS_AM, "AM"},
    	{MViewMsgID.HOUR_OPTIONS_PM, "PM"},
    	{MViewMsgID.MVIEW_FORCE_OPTION,
    	    "FORCE - Incremental refresh if possible or complete refresh if incremental refresh is not possible"},
    	{MViewMsgID.MVIEW_FAST_OPTION, "FAST - Incremental refresh"},
    	{MViewMsgID.MVIEW_COMPLETE_OPTION, "COMPLETE - Complete refresh"},
    	{MViewMsgID.MVIEW_PRIMARY_KEY, "Primary Key"},
    	{MViewMsgID.MVIEW_ROW_ID, "Row ID"},
    	{MViewMsgID.MVIEW_ON_DEMAND, "on demand"},
    	{MViewMsgID.MVIEW_ON_EACH_COMMIT, "on each commit"},
    	{MViewMsgID.MVIEW_AUTO, "automatically on"},
    	{MViewMsgID.MVIEW_REFRESH_EVERY, "then refresh every"},
    	{MViewMsgID.MVIEW_NEVER, "never"},
    	{MViewMsgID.MVIEW_CONSIDER_FRESH, "Consider the materialized view fresh"},
    	{MViewMsgID.MVIEW_REFRESH_FROM_MASTER,
    	    "Refresh the materialized view with data from master tables"},
    	{MViewMsgID.MVIEW_CONTINUE_REFRESH,
    	    "Continue to refresh despite errors"},
    	{MViewMsgID.MVIEW_PUSH_CHANGES,
    	    "Push Changes from materialied view to maser before refresh"},
    	{MViewMsgID.MVIEW_ANALYZE_AFTER_CREATE,
    	    "Analyze the materialized view after it is created (Used in dataware housing only)"},
    	{MViewMsgID.ENABLED, "Enabled"},
    	{MViewMsgID.NAME_OF_CAPABILITY, "Name of Capability"},
    	{MViewMsgID.EXPLANATION, "Explanation"},
    	{MViewMsgID.RELATED_INFORMATION, "Related Information"}
    };
}
