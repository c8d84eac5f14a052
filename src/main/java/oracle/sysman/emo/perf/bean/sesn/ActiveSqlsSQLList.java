package oracle.sysman.emo.perf.bean.sesn;

/**
 * SQL text of the active SQL page: the current and the previous statement of each of the chosen
 * sessions, with their cursor statistics and the users that execute and parsed them.
 */
public class ActiveSqlsSQLList
{
    /**
     * Builds the query for sidCount sessions. The session ids are bound twice: :1 to :n choose the
     * sessions for their current statements, :n+1 to :2n for their previous ones. Columns, in
     * order: signature (the SQL id with the workload repository, else the hash value), plan hash
     * value, hash value, address, text, disk reads, buffer gets, executions, sharable memory,
     * loads, sorts, parse calls, command type, child number, invalidations, rows processed,
     * executing user, parsing user, session id, module, action, open versions. The parsing user is
     * read from dba_users with the extra dictionary privileges, else from all_users. Returns null
     * for no sessions.
     */
    public static String getActiveSqlsQuery(int sidCount, boolean bSWRF, boolean b9i, boolean sysPriv)
    {
        if (sidCount <= 0)
            return null;
        StringBuffer query = new StringBuffer();
        query.append(_getPart(1, sidCount, bSWRF, b9i, sysPriv, "sql_address", "sql_hash_value"));
        query.append(" UNION ");
        query.append(_getPart(sidCount + 1, sidCount, bSWRF, b9i, sysPriv, "prev_sql_addr", "prev_hash_value"));
        return query.toString();
    }

    private static String _getPart(int firstBind, int sidCount, boolean bSWRF, boolean b9i,
                                   boolean sysPriv, String addressColumn, String hashColumn)
    {
        StringBuffer part = new StringBuffer("SELECT ");
        part.append(bSWRF ? "q.sql_id" : "TO_CHAR(q.hash_value)").append(", ");
        part.append(b9i ? "q.plan_hash_value" : "0").append(", ");
        part.append("q.hash_value, rawtohex(q.address), q.sql_text, q.disk_reads, q.buffer_gets, ");
        part.append("q.executions, q.sharable_mem, q.loads, q.sorts, q.parse_calls, q.command_type, ");
        part.append("q.child_number, q.invalidations, q.rows_processed, s.username, pu.username, s.sid, ");
        part.append("q.module, q.action, q.open_versions ");
        part.append("FROM v$session s, v$sql q, ").append(sysPriv ? "dba_users" : "all_users").append(" pu ");
        part.append("WHERE s.sid IN (");
        for (int i = 0; i < sidCount; i++)
            part.append(i == 0 ? "" : ", ").append(':').append(firstBind + i);
        part.append(") AND q.address = s.").append(addressColumn);
        part.append(" AND q.hash_value = s.").append(hashColumn);
        part.append(" AND pu.user_id = q.parsing_user_id");
        return part.toString();
    }

    private ActiveSqlsSQLList()
    {
    }
}
