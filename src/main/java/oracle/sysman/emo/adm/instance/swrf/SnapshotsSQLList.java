/*
 * Holds the SQL text and result-column positions that SnapshotsInitializer uses to list, take,
 * baseline and delete repository snapshots and to build a tuning set. Column constants are JDBC
 * 1-based positions in the select list of getSnapshots, and the matching initializer method binds
 * each statement's parameters by position.
 */
package oracle.sysman.emo.adm.instance.swrf;

/**
 * This is a class representing snapshot constants and SQL statements.
 *
 *
 * @see oracle.sysman.emo.adm.instance.swrf.SnapshotsBean
 */
public class SnapshotsSQLList {

  /**
   * Positions follow the select list order of getSnapshots, so reordering one without the other
   * misreads every row.
   */
  public static final int COLUMN_SNAP_ID          =  1;
  public static final int COLUMN_INSTANCE_NUM     =  2;
  public static final int COLUMN_CAPTURE_TIME     =  3;
  public static final int COLUMN_SNAP_LEVEL       =  4;
  /**
   * Points at within_baseline_range, which is 1 when the snapshot id lies inside some baseline's
   * start and end ids and null otherwise.
   */
  public static final int COLUMN_IS_BASELINE      =  5;
  public static final int COLUMN_STARTUP_TIME     =  6;
  /**
   * Because positions start at 1, the last position doubles as the row width, here 6; a new
   * trailing column must move this too.
   */
  public static final int COLUMN_SIZE             =  COLUMN_STARTUP_TIME;

  /**
   * Both :1 and :2 receive the database id and :3 the instance number.
   */
  protected  static final String getSnapshots = "select sn.snap_id, sn.instance_number, " +
                                                "sn.end_interval_time, sn.snap_level, " +
                                                "(select unique 1 from dba_hist_baseline b " +
                                                "where (sn.snap_id >= b.start_snap_id) and " +
                                                "b.dbid = :1 and " +
                                                "(sn.snap_id <= b.end_snap_id)) within_baseline_range, " +
                                                "startup_time " +
                                                "from dba_hist_snapshot sn " +
                                                "where sn.dbid = :2 " +
                                                "and sn.instance_number = :3";

  protected final static String takeSnapshot = " begin DBMS_WORKLOAD_REPOSITORY.CREATE_SNAPSHOT(); end;";

  protected final static String createBaseline = " begin DBMS_WORKLOAD_REPOSITORY.CREATE_BASELINE(?,?,?); end;";

  protected final static String deleteSnapshots = " begin DBMS_WORKLOAD_REPOSITORY.DROP_SNAPSHOT_RANGE(?,?); end;";

  /**
   * The baseline name binds at positions 1 and 5, so the set created is the same set loaded.
   */
  protected final static String createSTS = "DECLARE " +
      "sqlset_cur  dbms_sqltune.sqlset_cursor; " +
      "BEGIN " +
      "dbms_sqltune.create_sqlset(?, ?);  " +
      "OPEN sqlset_cur FOR " +
      "SELECT VALUE(P) " +
      "FROM TABLE( dbms_sqltune.select_workload_repository(?, ?, " +
      "NULL, NULL, NULL, NULL, NULL, 1, NULL) ) P; " +
      " dbms_sqltune.load_sqlset(?, sqlset_cur);  END; ";

  protected final static String getSwrfReportBeta2 = "select output from table(dbms_workload_repository.swrf_report(?, ?, ?, ?))";

  protected final static String getHtmlSwrfReport = "select output from table(dbms_workload_repository.awr_report_html(?, ?, ?, ?))";

}
