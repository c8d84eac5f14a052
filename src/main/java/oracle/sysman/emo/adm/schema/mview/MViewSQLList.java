/*
 * Holds the SQL text that the materialized view code runs against the data dictionary, the dynamic
 * parameter view and the explain-capabilities table. The constants hold only text and no state,
 * and they are used in any order. Most queries take the owner bind first and the object name
 * second. SnapshotInfo8i reverses that order, GlobalQueryRewrite takes no binds, and CompileMView
 * is filled by string formatting instead of by binds.
 */
package oracle.sysman.emo.adm.schema.mview;

import oracle.sysman.emo.adm.schema.SchemaSQLList;

public class MViewSQLList extends SchemaSQLList
{
    /**
     * Binds the snapshot name first and the owner second. The outer join (+) keeps snapshots that
     * belong to no refresh group. For those the concatenation yields just ".", and the decode
     * turns that into a single space. A null last refresh time also becomes a space, and the dates
     * use the MM-dd-yyyy hh24:mi:ss pattern.
     */
    public static final String SnapshotInfo8i =
            "select NVL(to_char(s.last_refresh, 'MM-dd-yyyy hh24:mi:ss'), ' ')," +
            "s.type," +
            " NVL(s.next, '')," +
            "NVL(to_char(s.start_with, 'MM-dd-yyyy hh24:mi:ss'), '')," +
            " decode(r.rowner || '.' || r.rname," +
            " '.', ' '," +
            " r.rowner || '.' || r.rname)," +
            " s.update_log, s.table_name, s.query," +
            " s.refresh_method, s.master_rollback_seg," +
            " r.rollback_seg, s.refresh_mode, s.prebuilt, s.updatable," +
            " s.master_owner, s.master, s.master_link" +
            " from sys.dba_snapshots s, sys.dba_refresh r" +
            " where name = ?" +
            " and owner = ?" +
            " and r.refgroup (+) = s.refresh_group";


    public static final String GetIndexName =
            "select index_name from sys.dba_indexes " +
            " where owner = ?" +
            " and table_name = ?";


    public static final String TableSpace8 = "select tablespace_name from sys.dba_tables" +
                                             " where owner = ?" +
                                             " and table_name = ?";

    public static final String QueryRewrite =
            "select rewrite_enabled from sys.dba_mview_analysis" +
            " where owner = ?" +
            " and mview_name = ? ";

    /**
     * Takes no bind parameters and reads the instance-wide rewrite setting. QueryRewrite reads the
     * setting for a single view.
     */
    public static final String GlobalQueryRewrite =
            "select value from v$parameter"+
            " where name = 'query_rewrite_enabled' ";

    public static final String LastRefreshDate8i =
            "select NVL(to_char(last_refresh_date, 'MM-dd-yyyy hh24:mi:ss'), ' ') from sys.dba_mview_analysis"+
            " where owner = ?" +
            " and mview_name = ? ";

    public static final String LastRefreshState =
            "select staleness from sys.dba_mviews"+
            " where owner = ?" +
            " and mview_name = ? ";

    public static final String LastAnalyzeDate =
            "select NVL(to_char(last_analyzed, 'MM-dd-yyyy hh24:mi:ss'), ' ') from sys.dba_tables"+
            " where owner = ?" +
            " and table_name = ? ";

    /**
     * The two %s slots take the schema and then the view name, pasted into the text because DDL
     * identifiers cannot be bind parameters.
     */
    public static final String CompileMView =
            "ALTER MATERIALIZED VIEW %s.%s COMPILE";

    public static final String CompileState816 =
            "select compile_state from sys.dba_mviews"+
            " where owner = ?" +
            " and mview_name = ? ";

    /**
     * The two binds are passed to EXPLAIN_MVIEW, which writes its findings to
     * mv_capabilities_table for GetExplainMVResult to read back.
     */
    public static final String ExplainMV =
            "BEGIN DBMS_MVIEW.EXPLAIN_MVIEW(?, ?); END;";

    /**
     * Null numbers come back as -1 so the reader can tell a missing value from zero. The rows are
     * sorted by seq to keep the capability order.
     */
    public static final String GetExplainMVResult =
            "SELECT capability_name, enabled, related_name, nvl(related_num,-1), nvl(msgno,-1),"+
            " msgtxt, nvl(seq,-1)"+
            " FROM mv_capabilities_table"+
            " WHERE mvowner = ? AND mvname = ? order by seq";

    /**
     * A null logging value is reported as 'UNKNOWN' instead of null.
     */
    public static final String GetMVOptionInfo =
            "select degree, NVL(logging, 'UNKNOWN'), cache from sys.dba_tables"+
            " where owner= ?" +
            " and table_name = ?";

    public static final String GetMasterTableInfo =
            "select detail_owner, detail_relation, detail_type, detail_alias from sys.dba_summary_detail_tables " +
            "where owner=? and summary_name= ?";

}// End of Class
