package oracle.sysman.emo.perf.metric.rt;

/**
 * Each query binds the sid once, and its column order matches the reads in DbSessOpenCursors.
 */
public class DbSessOpenCursorsSQLList {

	// Get the open cursors (before 10g)
    public final static String GetSessOpenCur = "SELECT TO_CHAR(hash_value,'9999999999'),RAWTOHEX(address),sql_text FROM v$open_cursor WHERE sid = ?";
    
    //get the open cursors in 10i
    public final static String GetSessOpenCur10i = "SELECT sql_id,sql_text FROM v$open_cursor WHERE sid = ?";

}
