/*
 * Holds SQL text for the top SQL, instance time and system statistic queries, plus a builder for a
 * user name query with a chosen number of numbered binds.
 */
package oracle.sysman.emo.perf.metric.rt;

public class SqlSQLList
{

    /**
     * Returns the same 21 columns as top_sql_9i but with -1 in place of plan_hash_value, cpu_time
     * and elapsed_time, so one reader can serve both. A row qualifies if it exceeds any one of the
     * five bound thresholds.
     */
    public static final String top_sql_80 = "SELECT hash_value, rawtohex(address), child_number, sql_text, disk_reads, buffer_gets, executions, sharable_mem, parsing_user_id, sorts, parse_calls, module, action, command_type, parsing_schema_id, rows_processed, open_versions, -1 plan_hash_value, -1 cpu_time, -1 elapsed_time, lengthb(sql_text) FROM v$sql WHERE buffer_gets > :1 OR disk_reads > :2 OR parse_calls > :3 OR executions > :4 OR sharable_mem > :5";
    public static final String top_sql_9i = "SELECT hash_value, rawtohex(address), child_number, sql_text, disk_reads, buffer_gets, executions, sharable_mem, parsing_user_id, sorts, parse_calls, module, action, command_type, parsing_schema_id, rows_processed, open_versions, plan_hash_value, cpu_time, elapsed_time, lengthb(sql_text) FROM v$sql WHERE buffer_gets > :1 OR disk_reads > :2 OR parse_calls > :3 OR executions > :4 OR sharable_mem > :5";
    public static final String top_sql_summary = "SELECT null, sysdate FROM v$sql";
    public static final String top_sql_summary2 = "SELECT startup_time, sysdate FROM v$instance";
    /**
     * Returns name and value for each of up to five statistics named by the binds.
     */
    public static final String total_stat_values = "SELECT name, value FROM v$sysstat  WHERE name = :1 OR name = :2 OR name = :3 OR name = :4 OR name = :5";
    static final String sqlCommandIdToName10i = "SELECT action, name FROM audit_actions";

    /**
     * Builds one numbered bind per id. For num 3 the list is "(:1, :2, :3)", and num 0 gives an
     * empty "()".
     */
    public static String getUserNamesQuery(int num)
    {
        StringBuffer query = new StringBuffer("SELECT username, user_id FROM all_users WHERE user_id in (");
        for(int i = 1; i <= num; i++)
        {
            if(i > 1)
                query.append(", ");
            query.append(":").append(i);
        }

        query.append(")");
        return query.toString();
    }
}
