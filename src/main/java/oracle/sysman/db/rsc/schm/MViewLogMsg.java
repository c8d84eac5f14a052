/*
 * English, locale-neutral text for the materialized view log pages. With no locale suffix it is
 * the base bundle of the MViewLogMsg family, the last parent that every localized MViewLogMsg
 * bundle falls back to for a key it lacks.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg extends ListResourceBundle
{
    /**
     * Keys are the string constants of MViewLogMsgID, one row per constant. A key added there
     * needs a row here, or lookups in locales without their own row throw
     * MissingResourceException.
     */
    static final Object[][] contents =
    {
         {"SCHEMA_TABLE_LABEL", "Schema.Table"},
         {"LOG_TABLE", "Log Table"},
         {"MASTER_TABLE", "Master Table"},
         {"REFRESH_TYPES", "Refresh Types"},
         {"VALUE_OPTIONS", "Value Options"},

         {"SELECT_COLUMN_INST", "Select columns from the source table column list that need to be filtered"},
         {"SELECT_TABLE_INST", "Use the flash light to select the master table, then hit Go button to setup the proper state"},

         {"ROW_ID", "Row ID"},
         {"PRIMARY_KEY", "Primary Key"},
         {"INCLUDE_NEW_VALUES", "Include New Values"},
         {"WITH_SEQUENCE_VALUES", "With Sequence Values"},
         {"FILTER_COLUMNS", "Filter Columns"},

         {"DEFAULT", "default"},

         {"CREATE_HEADER", "Create Materialized View Log"},
         {"EDIT_HEADER", "Edit Materialized View Log:"},
         {"VIEW_HEADER", "View Materialized View Log:"},

          {"PARALLEL_OPTION", "Parellel - Allow you to create a materialized view log and load it in parallel."},
          {"LOGGING_OPTION", "Logging - Generate redo logs.  Updates are slower, but recoverable."},
          {"CACHE_OPTION", "Cache - Place frequently accessed data to the top of the buffer cache."}
    };


    /**
        * Return the contents
        */
	public Object[][] getContents()
	{
         // No copy is made; ListResourceBundle caches what it reads on first lookup.
         return contents;
	}
}
