/*
 * Holds the SQL for baselines. It has the query that lists the baselines of one database, 1-based
 * column positions in that query's result, and PL/SQL blocks that drop a baseline, with or without
 * its snapshots, and that build a SQL tuning set from a snapshot range.
 */
package oracle.sysman.emo.adm.instance.swrf;

public class BaselinesSQLList
{
   /**
    * Column Constants for the resultSets of all the private SQL_QUERIES
    */
   public static final int COLUMN_BASELINE_ID      = 1;
   public static final int COLUMN_BASELINE_NAME    = 2;
   public static final int COLUMN_BEGIN_SNAP_ID    = 3;
   public static final int COLUMN_BEGIN_SNAP_TIME  = 4;
   public static final int COLUMN_END_SNAP_ID      = 5;
   public static final int COLUMN_END_SNAP_TIME    = 6;

   /**
    * Number of columns per result row, matching the Object[6] rows built by BaselinesInitializer.
    */
   public static final int COLUMN_SIZE             = 6;

   /**
    *  SQL Strings
    */
   
   // <SQL_LIST>
   protected static final String getBaselines = "SELECT b.baseline_id, b.baseline_name, b.start_snap_id, b.start_snap_time, b.end_snap_id, b.end_snap_time " +
                                                "FROM dba_hist_baseline b " +
                                                "WHERE dbid = ?";
   
   /**
    * Takes one bind value, the baseline name.
    */
   protected static final String deleteBaseline = " begin DBMS_WORKLOAD_REPOSITORY.DROP_BASELINE(?); end;";
   protected static final String deleteBaselineAndSnapshots = " begin DBMS_WORKLOAD_REPOSITORY.DROP_BASELINE(?, true); end;";
   /**
    * The binds in order are set name, description, begin snapshot ID, end snapshot ID and set name
    * again. The block creates the set, opens a cursor over the workload repository statements in
    * that range, and loads them into the set.
    */
   protected static final String createSTS =
         "DECLARE sqlset_cur  dbms_sqltune.sqlset_cursor; BEGIN dbms_sqltune.create_sqlset(?, ?); "+
         " OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( dbms_sqltune.select_workload_repository(?, ?, NULL, NULL, NULL, NULL, NULL, 1, NULL) ) P; "+
         " dbms_sqltune.load_sqlset(?, sqlset_cur); "+
         " END; ";
   // </SQL_LIST>
}
