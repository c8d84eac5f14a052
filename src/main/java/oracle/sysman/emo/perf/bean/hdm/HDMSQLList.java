/*
 * Holds, as public static final strings, the SQL queries and PL/SQL blocks used to read ADDM
 * advisor tasks, findings, recommendations and parameters from Oracle dictionary views or
 * mgmt_db_* repository tables, and to create, reset, configure and run ADDM tasks through
 * sys.dbms_advisor. Each string uses JDBC positional ? markers, so callers bind values in the
 * order the markers appear in the text. Several constants come in pairs whose _BETA form reads
 * other dictionary views, selects the advisor by name instead of id, or takes fewer bind values.
 * The class keeps no state.
 */
package oracle.sysman.emo.perf.bean.hdm;

/**
 * <p/>
 * Set of SQL Statements used by the HDM framework
 *
 */

public class HDMSQLList
{

  /**
   * Binds task_id, then finding_id. Lists every action of the finding's recommendations, highest
   * benefit first. Rationale rows are outer-joined and collapsed by MIN(rat.task_id) with GROUP
   * BY, so an action with several rationales gives one row, and one with none still appears with
   * null in that column.
   */
  public static final String REC_DETAILS_FOR_FINDING_SQL = "SELECT a.action_id, " +
          "r.rec_id, a.message, r.benefit, r.type," +
          "MIN(rat.task_id), a.command, a.command_id," +
          " a.object_id, a.attr1, a.attr2, a.attr3 " +
          " FROM dba_advisor_recommendations r, " +
          " dba_advisor_actions a, dba_advisor_rationale rat " +
          " WHERE r.task_id=? AND r.rec_id=a.rec_id AND " +
          "r.task_id=a.task_id AND rat.task_id (+) =r.task_id AND " +
          "r.finding_id=? AND rat.rec_id (+)=r.rec_id GROUP BY " +
          "a.action_id,r.rec_id, a.message, r.benefit, " +
          "r.type, a.command,a.command_id, a.object_id," +
          "a.attr1, a.attr2, a.attr3 ORDER BY r.benefit DESC";

  /**
   * Binds task_id three times, then finding_id. Returns the advisor objects referenced by actions
   * with command_id 1, 34 or 0 that belong to the given finding's recommendations.
   */
  public static final String SQL_TEXT_FOR_ACTION = "SELECT object_id, attr1,attr2,"+
          " attr4 FROM dba_advisor_objects WHERE task_id=? AND object_id IN " +
          "(SELECT object_id FROM dba_advisor_actions WHERE task_id=? AND " +
          "command_id IN(1, 34,0) AND rec_id IN " +
          "(SELECT rec_id FROM dba_advisor_recommendations " +
          "WHERE task_id=? AND finding_id=?))";

  /**
   * Binds snap_id first, because it sits in the inline view, then task_id three times and
   * finding_id. Only command_id 1 counts here; attr1 is inner-joined to the snapshot's sql_id, so
   * objects with no dba_hist_sqlstat row in that snapshot drop out, and the largest plan hash per
   * sql_id is returned.
   */
  public static final String TEMP_SQL_TEXT_FOR_ACTION = "SELECT object_id, attr1,sqlhist.plan_hash ,"+
          " attr4 FROM dba_advisor_objects o," +
          "(SELECT sql_id, MAX(PLAN_HASH_VALUE) plan_hash FROM "+
          "dba_hist_sqlstat WHERE snap_id=? GROUP BY sql_id) sqlhist "+
          "WHERE task_id=? AND object_id IN " +
          "(SELECT object_id FROM dba_advisor_actions WHERE task_id=? AND " +
          "command_id=1 AND rec_id IN " +
          "(SELECT rec_id FROM dba_advisor_recommendations " +
          "WHERE task_id=? AND finding_id=?))" +
          "AND o.attr1=sqlhist.sql_id";

    /**
     * Binds task_id twice, first for the recommendation subquery, then for the findings. Only
     * top-level (parent=0), non-INFORMATION findings appear; the outer join keeps findings without
     * recommendations, with null type and count. A finding whose recommendations have two types
     * gives one row per type, e.g. two of type A and one of type B give rows with counts 2 and 1.
     */
    public static final String FINDINGS_LIST_SQL= "SELECT f.finding_id,f.message,  " +
    "f.impact,  recInfo.type, recInfo.recCount "+
    "FROM dba_advisor_findings f," +
    "(SELECT finding_id, count(r.rec_id) recCount,r.type "+
    "FROM dba_advisor_recommendations r WHERE task_id=? " +
    "GROUP BY r.finding_id, r.type) recInfo " +
    "WHERE f.task_id=? AND f.type<>'INFORMATION' AND f.parent=0 " +
    "AND  f.finding_id=recInfo.finding_id (+) "+
    " ORDER BY f.finding_id";
  /**
   * Reads precomputed findings for one target_guid from the repository in place of the task views.
   */
  public static final String REP_FINDINGS_LIST_SQL = "SELECT finding_id,message,  " +
          "impact_pct, rec_type,rec_count FROM  "+
          "mgmt_db_latest_hdm_findings WHERE target_guid=? " + 
          " ORDER BY finding_id";
  /**
   * One row per matching parameter, sorted by name, so the order is DB_ELAPSED_TIME, END_SNAPSHOT,
   * END_TIME, START_SNAPSHOT, START_TIME when all are present.
   */
  public static final String PARAM_INFO_SQL = "SELECT parameter_value,parameter_name" +
          " FROM dba_advisor_parameters_proj WHERE task_id=? AND (parameter_name='START_SNAPSHOT'" +
          " OR parameter_name='END_SNAPSHOT' OR parameter_name='DB_ELAPSED_TIME' OR " +
          "parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name";
  /**
   * Same filter and order as PARAM_INFO_SQL, read from dba_advisor_parameters.
   */
  public static final String PARAM_INFO_SQL_BETA = "SELECT parameter_value,parameter_name" +
          " FROM dba_advisor_parameters WHERE task_id=? AND (parameter_name='START_SNAPSHOT'" +
          " OR parameter_name='END_SNAPSHOT' OR parameter_name='DB_ELAPSED_TIME' OR " +
          "parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name";

  /**
   * Binds task_id; returns the owner, name, status and any error message of that task.
   */
  public static final String STATUS_SQL = "SELECT owner, task_name, " +
          "status,error_message FROM dba_advisor_tasks WHERE task_id=?";

  /**
   * Same columns as STATUS_SQL, read from dba_advisor_log.
   */
  public static final String STATUS_SQL_BETA = "SELECT owner, task_name, " +
          "status,error_message FROM dba_advisor_log WHERE task_id=?";

  /**
   * Returns the task's INFORMATION findings, the type that FINDINGS_LIST_SQL leaves out.
   */
  public static final String NON_PROBLEM_SQL = "SELECT message FROM " +
          "dba_advisor_findings WHERE task_id=? AND type= 'INFORMATION'";
  public static final String FINDING_ADDITIONAL_INFO_SQL = "SELECT more_info " +
          "FROM dba_advisor_findings WHERE task_id=? AND finding_id=?";

  public static final String RATIONALE_SQL = "SELECT message FROM dba_advisor_rationale " +
          "WHERE task_id=? and rec_id=?";

  /**
   * Binds task_id, then the root finding_id. CONNECT BY walks from that finding to every
   * descendant whose parent equals the prior finding_id; LEVEL is 1 for the root, 2 for its
   * children, and so on. Filtering by task in the inline view keeps the walk inside one task.
   */
  public static final String FINDING_TREE_SQL = "SELECT " +
          " finding_id,parent,message, " +
          "impact,level,more_info " +
          "FROM (SELECT finding_id,parent,message, " +
          "impact,more_info FROM " +
          "dba_advisor_findings WHERE task_id=?)X START WITH "+
          "finding_id=?  " +
          "CONNECT BY parent=PRIOR finding_id";

  /**
   * For one target_guid, one row per task and time window with the count of distinct findings.
   */
  public static final String TASK_INFO_FROM_REPOSITORY = "SELECT distinct task_id, start_time, " +
          "end_time, count(distinct finding_id) " +
          "FROM mgmt_db_latest_hdm_findings WHERE target_guid=? " +
          "GROUP BY task_id, start_time, end_time";

  /**
   * Rows whose task_available is -1 are excluded, so an empty result means the target has no row
   * with any other value.
   */
  public static final String HDMRUN_EXISTS_FROM_REPOSITORY = "SELECT task_available" +
          " FROM mgmt_db_hdm_metric_helper" +
          " WHERE target_guid=? AND task_available!=-1";

  public static final String GET_TASK_NAME="SELECT task_name FROM dba_advisor_tasks WHERE task_id=?";
  public static final String GET_TASK_TIME_PERIOD="SELECT parameter_value,parameter_name FROM dba_advisor_parameters_proj " +
          "WHERE task_id=? AND (parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name";
  public static final String GET_TASK_TIME_PERIOD_BETA="SELECT parameter_value,parameter_name FROM dba_advisor_parameters " +
          "WHERE task_id=? AND (parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name";
  /**
   * Skips parameters set to UNUSED and sorts names descending, so END_TIME comes before
   * END_SNAPSHOT; the first row holds the end time if set, otherwise the end snapshot.
   */
  public static final String GET_TASK_END_TIME = "SELECT parameter_value,parameter_name FROM dba_advisor_parameters_proj " +
          "WHERE task_id=? AND parameter_name in ('END_TIME', 'END_SNAPSHOT') " +
          "AND parameter_value!='UNUSED' order by parameter_name desc";
  public static final String GET_TASK_END_TIME_BETA = "SELECT parameter_value,parameter_name FROM dba_advisor_parameters " +
          "WHERE task_id=? AND parameter_name in ('END_TIME', 'END_SNAPSHOT') " +
          "AND parameter_value!='UNUSED' order by parameter_name desc";

  /**
   * In dbms_advisor.create_task the two markers are the task id and task name, which the procedure
   * writes back, so reading them requires registering them as output parameters.
   */
  public static final String CREATE_HDM_TASK = "begin " +
          "  sys.dbms_advisor.create_task('ADDM', ?, ?, NULL, NULL); end; ";

  public static final String RESET_TASK = "begin " +
          "  sys.dbms_advisor.reset_task(?); end; ";

  /**
   * Binds task name, parameter name and parameter value, in that order.
   */
  public static final String SET_TASK_PARAMETER = "begin " +
          "  sys.dbms_advisor.set_task_parameter(?, ?, ?); end; ";

  public static final String EXECUTE_TASK = "begin " +
          "  sys.dbms_advisor.execute_task(?); end; ";
  /**
   * Binds four values: lower and upper end-time bounds, then instance number and database id,
   * which to_char turns into strings to match the text parameter values. END_TIME is parsed as
   * MM-DD-YYYY HH24:MI:SS; an UNUSED value counts as sysdate+1000, so such a task passes any lower
   * bound but fails an upper bound before that date. The hint makes the ADDM task list (advisor_id
   * 1) drive nested-loop joins.
   */
  public static final String GET_RUNS_TIME = 
    "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */" +
    "        t.task_id, t.task_name, " +
    "       to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
    "FROM " +
    "  (SELECT task_id, task_name " +
    "        FROM   dba_advisor_tasks " +
    "        WHERE  advisor_id = 1        ) t, " +
    "       dba_advisor_parameters_proj p, " +
    "       dba_advisor_parameters_proj p1, " +
    "       dba_advisor_parameters_proj p2 " +
    "WHERE " +
    " p.task_id = t.task_id " +
    "  AND  p.parameter_name = 'END_TIME' " +
    "  AND  decode(p.parameter_value, 'UNUSED', sysdate+1000, " +
    "              to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
    "             ) >=" +
    " ? " +
    "  AND  decode(p.parameter_value, 'UNUSED', sysdate+1000, " +
    "              to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
    "             ) <=" +
    " ? " +
    "  AND  p1.task_id = t.task_id " +
    "  AND  p1.parameter_name = 'INSTANCE' " +
    "  AND  p1.parameter_value = to_char(?) " +
    "  AND  p2.task_id = t.task_id " +
    "  AND  p2.parameter_name = 'DB_ID' " +
    "  AND  p2.parameter_value = to_char(?)";
  
  /**
   * Same binds and filters as GET_RUNS_TIME, choosing ADDM tasks by advisor_name and reading
   * dba_advisor_parameters.
   */
  public static final String GET_RUNS_TIME_BETA = 
      "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */" +
      "        t.task_id, t.task_name, " +
      "       to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
      "FROM " +
      "  (SELECT task_id, task_name " +
      "        FROM   dba_advisor_tasks " +
      "        WHERE  advisor_name = 'ADDM'        ) t, " +
      "       dba_advisor_parameters p, " +
      "       dba_advisor_parameters p1, " +
      "       dba_advisor_parameters p2 " +
      "WHERE " +
      " p.task_id = t.task_id " +
      "  AND  p.parameter_name = 'END_TIME' " +
      "  AND  decode(p.parameter_value, 'UNUSED', sysdate+1000, " +
      "              to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
      "             ) >=" +
      " ? " +
      "  AND  decode(p.parameter_value, 'UNUSED', sysdate+1000, " +
      "              to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
      "             ) <=" +
      " ? " +
      "  AND  p1.task_id = t.task_id " +
      "  AND  p1.parameter_name = 'INSTANCE' " +
      "  AND  p1.parameter_value = to_char(?) " +
      "  AND  p2.task_id = t.task_id " +
      "  AND  p2.parameter_name = 'DB_ID' " +
      "  AND  p2.parameter_value = to_char(?)";
  
  /**
   * Binds database id, then instance number, the reverse of GET_RUNS_TIME. Returns each ADDM task
   * in FATAL ERROR status with its END_SNAPSHOT value.
   */
  public static final String GET_ERROR_RUNS = "SELECT t.task_id, t.task_name, p1.parameter_value "+
          "FROM dba_advisor_tasks t, dba_advisor_parameters_proj p1, dba_advisor_parameters_proj p2, dba_advisor_parameters_proj p3 "+
          "WHERE t.task_id=p1.task_id and t.task_id=p2.task_id and t.task_id=p3.task_id "+ 
          "and t.advisor_id=1 and t.status='FATAL ERROR' and "+
          "p1.parameter_name='END_SNAPSHOT' and p2.parameter_name='DB_ID' and " +
          "p2.parameter_value=to_char(?) and p3.parameter_name='INSTANCE' and " +
          "p3.parameter_value=to_char(?)";
 /**
  * Takes the FATAL ERROR status from dba_advisor_log instead of dba_advisor_tasks; bind order is
  * unchanged.
  */
 public static final String GET_ERROR_RUNS_BETA = "SELECT t.task_id, t.task_name, p1.parameter_value "+
          "FROM dba_advisor_tasks t, dba_advisor_log l,dba_advisor_parameters p1, dba_advisor_parameters p2, dba_advisor_parameters p3 "+
          "WHERE t.task_id=l.task_id and t.task_id=p1.task_id and t.task_id=p2.task_id and t.task_id=p3.task_id "+
          "and t.advisor_name='ADDM' and l.status='FATAL ERROR' and "+
          "p1.parameter_name='END_SNAPSHOT' and p2.parameter_name='DB_ID' and " +
          "p2.parameter_value=to_char(?) and p3.parameter_name='INSTANCE' and " +
          "p3.parameter_value=to_char(?)";
  /**
   * Binds dbid, instance_number and snap_id, in that order.
   */
  public static final String GET_SNAPSHOT_TIME = "SELECT end_interval_time" +
        " from dba_hist_snapshot where dbid=? and instance_number=? and snap_id=?";


  /**
   * A task matches only when all four parameters agree; more than one task can match the same
   * snapshot pair.
   */
  public static final String TASKID_FROM_ENDSNAPSHOT_SQL = "SELECT pend.task_id FROM " +
          "  dba_advisor_parameters_proj pend, " +
          "       dba_advisor_parameters_proj pstart, " +
          "       dba_advisor_parameters_proj p1, " +
          "       dba_advisor_parameters_proj p2 " +
          "WHERE  pend.task_id = pstart.task_id " +
          "  AND  pend.task_id = p1.task_id " +
          "  AND  pend.task_id = p2.task_id " +
          "  AND  pend.parameter_name = 'END_SNAPSHOT' " +
          "  AND  pend.parameter_value = ? " + // end snapshot id
          "  AND  pstart.parameter_name = 'START_SNAPSHOT' " +
          "  AND  pstart.parameter_value = ? " + // begin snapshot id
          "  AND  p1.parameter_name = 'INSTANCE' " +
          "  AND  p1.parameter_value = to_char(?) " + // target instance number 
          "  AND  p2.parameter_name = 'DB_ID' " +
          "  AND  p2.parameter_value = to_char(?)"; // target DBID

  /**
   * Same binds and matching as TASKID_FROM_ENDSNAPSHOT_SQL, against dba_advisor_parameters.
   */
  public static final String TASKID_FROM_ENDSNAPSHOT_SQL_BETA = "SELECT pend.task_id FROM " +
          "  dba_advisor_parameters pend, " +
          "       dba_advisor_parameters pstart, " +
          "       dba_advisor_parameters p1, " +
          "       dba_advisor_parameters p2 " +
          "WHERE  pend.task_id = pstart.task_id " +
          "  AND  pend.task_id = p1.task_id " +
          "  AND  pend.task_id = p2.task_id " +
          "  AND  pend.parameter_name = 'END_SNAPSHOT' " +
          "  AND  pend.parameter_value = ? " + // end snapshot id
          "  AND  pstart.parameter_name = 'START_SNAPSHOT' " +
          "  AND  pstart.parameter_value = ? " + // begin snapshot id
          "  AND  p1.parameter_name = 'INSTANCE' " +
          "  AND  p1.parameter_value = to_char(?) " + // target instance number 
          "  AND  p2.parameter_name = 'DB_ID' " +
          "  AND  p2.parameter_value = to_char(?)"; // target DBID

  // most recent completed ADDM task of the current instance
  public static final String LATEST_TASK_ID_SQL = "SELECT task_list.task_id FROM " +
   "(SELECT  t.task_id, t.created FROM"+
   " dba_advisor_tasks t, dba_advisor_parameters p,"+
   " dba_advisor_log l"+
   " WHERE t.advisor_name='ADDM'" +
   " AND t.task_id = p.task_id"+
   " AND t.task_id = l.task_id"+
   " AND t.owner = p.owner" +
   " AND t.owner = l.owner" +
   " AND l.status = 'COMPLETED'" +
   " AND p.parameter_name = 'INSTANCE'" +
   " AND p.parameter_value = sys_context('USERENV','INSTANCE')" +
   " ORDER BY t.created DESC) " +
   " task_list where rownum = 1 ";

  /**
   * Binds an object_id; returns no row if no such object exists.
   */
  public static final String OBJECT_DETAILS_SQL = "SELECT owner, object_name, object_type" +
          " from dba_objects  WHERE object_id=?";

  /**
   * The first marker receives the returned report, the second is the task name; the report is
   * plain text at TYPICAL level.
   */
  public static final String HDM_REPORT_SQL_BETA = "begin ? := dbms_advisor.get_task_report(?,'TEXT','TYPICAL');  end;";

  /**
   * Adds the ALL section argument and a third marker, which get_task_report takes as the task
   * owner.
   */
  public static final String HDM_REPORT_SQL = "begin ? := dbms_advisor.get_task_report(?,'TEXT','TYPICAL','ALL',?);  "+
                                                "end;";
  /**
   * Binds a parameter name and returns its value from v$parameter.
   */
  public static final String GET_CURRENT_PARAM_VALUE = "SELECT value FROM v$parameter WHERE name=?";
}
