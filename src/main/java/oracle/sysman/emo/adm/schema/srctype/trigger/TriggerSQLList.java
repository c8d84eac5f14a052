/*
 * Holds the SQL text for trigger handling. The dictionary queries take the owner and trigger name
 * through JDBC ? markers, and the DDL templates have %s slots that TriggerSQLGenerator fills in
 * order.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

public class TriggerSQLList {

	static public final String InitTriggerInfo =
			"SELECT table_owner, table_name, status, trigger_body, trigger_type, " +
			"triggering_event, referencing_names, when_clause FROM sys.dba_triggers WHERE owner = ? AND " +
			"trigger_name = ?";


		/**
		 * Same as InitTriggerInfo, with base_object_type added as a ninth column.
		 */
		static public final String InitTriggerInfo81 =
			"SELECT table_owner, table_name, status, trigger_body, trigger_type, " +
			"triggering_event, referencing_names, when_clause, " +
			"base_object_type FROM sys.dba_triggers WHERE owner = ? AND " +
			"trigger_name = ?";


    static public final String InitTriggerDDL =
            "SELECT text FROM sys.dba_source WHERE type='TRIGGER' and owner=? and name=?";

    /**
     * Has eleven slots, and several sit side by side because each clause slot carries its own
     * leading space.
     */
    static public final String TriggerCreate =
			"CREATE %sTRIGGER %s.%s %s%s%s ON %s%s%s%s %s";

 	static public final String TriggerDrop =
			"DROP TRIGGER %s.%s";

 	static public final String TriggerAlter =
			"ALTER TRIGGER %s.%s %s%s";

	static public final String ColumnList =
			"SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_name";

    	static public final String OnUpdColumnsList =
	    		"SELECT column_name FROM sys.dba_trigger_cols WHERE " +
			"trigger_owner = ? AND trigger_name = ? AND COLUMN_LIST = 'YES'";


}
