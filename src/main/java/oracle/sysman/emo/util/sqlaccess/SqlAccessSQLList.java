/*
 * Holds the SQL queries and PL/SQL blocks the access advisor pages run against the advisor
 * dictionary views, the EM job tables and the scheduler views. Callers prepare them on a JDBC
 * connection and bind values by position. Each occurrence of a :n marker takes its own slot:
 * AccessWorkloadDataSource sets parameters 1, 2 and 3 for the three :1 markers in WORKLOAD_STMTS.
 * The percentage columns come back as text from to_char with mask '90.99', so callers parse them,
 * as that class does with new Double.
 */
package oracle.sysman.emo.util.sqlaccess;

public class SqlAccessSQLList
{

   //use to display fixed stmts vs original workload
   //task_id is required to produce rows per recommended statement
   public static final String WORKLOAD_STMTS =
         "SELECT \n" +
         " sa.sql_id \n" +
         " ,sa.sql_text \n" +
         " ,sa.rec_id \n" +
         " , to_char(decode(sa.precost,0,0,((sa.precost-sa.postcost)/st.totprecost )*100),'90.99') \n" +
         " ,sa.precost \n" +
         " ,sa.postcost \n" +
         " ,to_char(decode(sa.precost,0,0,((sa.precost-sa.postcost)/sa.precost)*100),'90.99') \n" +
         " ,sa.executions \n" +
         " , a.annotation_status \n" +
         "FROM \n" +
         " dba_advisor_sqla_wk_stmts sa \n" +
         " , dba_advisor_recommendations a \n" +
         " , (SELECT sum(precost) totprecost from dba_advisor_sqla_wk_stmts where task_id = :1) st \n" +
         "WHERE \n" +
         "    sa.task_id = :1 \n" +
         "  AND a.task_id = sa.task_id \n" +
         "  AND a.rec_id = sa.rec_id \n" +
         "  AND (SELECT COUNT(*) FROM dba_advisor_actions WHERE " +
         "task_id = :1 AND rec_id = sa.rec_id and command_id not in (20,21,22)) > 0 \n" +
         "  ORDER BY 4 DESC \n";

   //use to display total size of all actions and list of each action per rec_id
   public static final String RECOMMENDATION_ACTIONS =
         "SELECT \n" +
         " TO_CHAR(NVL(num_attr1 / 1024 / 1024, 0),'99,999,990.900'),command,action_id \n" +
         " FROM \n " +
         "dba_advisor_actions  WHERE \n " +
         "rec_id = :1 and task_id = :2 " +
         "order by action_id asc";

   //use to display recommendations with count of actions
   //task_id is required in subquery
   public static final String RECOMMENDATION_LIST =
         "SELECT \n  " +
         "t.rec_id \n  " +
         ",t.a_cnt \n  " +
         ",to_char(decode(r.total_precost,0,0,(a.benefit/st.totprecost)*100),'90.99') \n  " +
         ",TO_CHAR(NVL(t.a_size / 1024 / 1024, 0),'99,999,990.900') \n  " +
         ", NVL(r.total_stmts,0) \n  " +
         ",a.annotation_status \n" +
         "FROM \n  " +
         "dba_advisor_sqla_rec_sum r \n  " +
         ", dba_advisor_recommendations a \n  " +
         ",( SELECT \n     " +
         "task_id,rec_id \n     " +
         ",count(*) a_cnt,sum(num_attr1) a_size \n     " +
         "FROM \n      " +
         "dba_advisor_actions \n     " +
         "WHERE \n      " +
         "task_id=:1 and command_id not in (20,21,22) \n     " +
         "GROUP BY task_id,rec_id ) t \n   " +
         ",( SELECT sum(precost) totprecost from dba_advisor_sqla_wk_stmts where task_id = :2 ) st \n " +
         "WHERE \n   " +
         "a.task_id = :3 \n   " +
         "AND a.task_id = t.task_id \n   " +
         "AND a.rec_id = t.rec_id \n   " +
         "AND t.task_id = r.task_id(+) \n   " +
         "AND t.rec_id = r.rec_id(+) \n   " +
         "AND t.a_cnt > 0 \n " +
         "ORDER BY 3 DESC";

   /**
    * Binds the task id for the cost total (:1), the task id (:2) and the rec id (:3), and returns
    * seven columns without rec_id or annotation status. Column 3 is the statement's saving as a
    * share of the whole workload, and the rows sort on it descending. Example: precost 200,
    * postcost 50 and a task total of 1000 give (150/1000)*100 = 15 in column 3 and (150/200)*100 =
    * 75 in column 6. decode returns 0 for a statement whose precost is 0.
    */
   public static final String SQL_STATEMENTS_PER_REC =
         " SELECT \n  " +
         "sa.sql_id \n  " +
         ",sql_text \n  " +
         ",to_char(decode(sa.precost,0,0,((sa.precost-sa.postcost)/st.totprecost )*100),'90.99') \n  " +
         ",sa.precost \n  " +
         ",sa.postcost \n  " +
         ",to_char(decode(sa.precost,0,0,((sa.precost-sa.postcost)/sa.precost )*100),'90.99') \n  " +
         ",sa.executions \n " +
         "FROM dba_advisor_sqla_wk_stmts sa  \n   " +
         ", (SELECT sum(precost) totprecost from dba_advisor_sqla_wk_stmts where task_id = :1) st \n " +
         "WHERE \n  " +
         "sa.task_id = :2 AND sa.rec_id = :3 order by 3 DESC";

   /**
    * Anonymous PL/SQL block with five bind slots passed straight to
    * DBMS_ADVISOR.GET_REC_ATTRIBUTES, so it is run as a callable statement and returns no result
    * set.
    */
   public static final String GET_REC_ATTR =
         " BEGIN \n " +
         " DBMS_ADVISOR.GET_REC_ATTRIBUTES(:1,:2,:3,:4,:5); \n" +
         " END;";
   /**
    * Same call as GET_REC_ATTR with one more bind slot, so the caller must set six parameters.
    */
   public static final String GET_REC_ATTR_NOT_OWNER = " BEGIN \n " +
         " DBMS_ADVISOR.GET_REC_ATTRIBUTES(:1,:2,:3,:4,:5,:6); \n" +
         " END;";

   /**
    * Returns the single task_name column for one task id, or no row when that id is unknown.
    */
   public static final String GET_TASK_NAME =
         "SELECT task_name " +
         "from " +
         "dba_advisor_tasks " +
         "where " +
         "task_id = :1";

   /**
    * Passes five binds to DBMS_ADVISOR.UPDATE_REC_ATTRIBUTES; the block changes advisor data and
    * yields no rows.
    */
   public static final String SET_REC_ATTR =
         " BEGIN \n DBMS_ADVISOR.UPDATE_REC_ATTRIBUTES" +
         "(:1,:2,:3,:4,:5); \n END;";

   /**
    * Returns the whole sql_text value with no cut, unlike the workload table, which keeps only the
    * first 300 characters.
    */
   public static final String SQL_STMT_TEXT =
         " SELECT \n  sql_text \n " +
         "FROM \n  " +
         "dba_advisor_sqla_wk_stmts \n " +
         "WHERE \n  sql_id = :1 AND rec_id = :3 AND task_id = :3";

   //return task_script with the implementation steps for a task
   public static final String GET_IMPLEMENT_SCRIPT =
         " BEGIN \n :1 := DBMS_ADVISOR.GET_TASK_SCRIPT(:2,'IMPLEMENTATION" +
         "'); \n END;";

   /**
    * :1 receives the script returned by GET_TASK_SCRIPT. The two literal nulls fill its third and
    * fourth arguments, so :3 lands in the fifth position.
    */
   public static final String GET_IMPLEMENT_SCRIPT_NOT_OWNER =
         " BEGIN \n :1 := DBMS_ADVISOR.GET_TASK_SCRIPT(:2,'IMPLEMENTATION" +
         "',null,null,:3); \n END;";

   //mark rec_id as accepted or rejected 
   public static final String MARK_RECOMMENDATION =
         " BEGIN \n DBMS_ADVISOR.MARK_RECOMMENDATION(:1,:2,:3); \n END;";

   /**
    * Binds the rec id first and the task id second, the reverse of the order
    * RECOMMENDATION_ACTIONS uses.
    */
   public static final String GET_ANNO_STATUS =
         " SELECT \n  annotation_status \n FROM \n " +
         " dba_advisor_recommendations \n  " +
         "WHERE \n   rec_id = :1 \n   AND task_id = :2 \n";

   //return task_script with the sql statements for an action
   public static final String GET_ACTION_SQL =
         " BEGIN \n :1 := DBMS_ADVISOR.GET_TASK_SCRIPT(:2" +
         ",'IMPLEMENTATION',:3,:4); \n END;";

   /**
    * :1 receives the returned script, :3 and :4 fill the same slots as in GET_ACTION_SQL, and :5
    * adds a fifth argument, so the caller binds five values.
    */
   public static final String GET_ACTION_SQL_NOT_OWNER =
         " BEGIN \n :1 := DBMS_ADVISOR.GET_TASK_SCRIPT(:2,'" +
         "IMPLEMENTATION',:3,:4,:5); \n END;";

   //return details of job
   public static final String GetJobParameters =
         " select parameter_name, scalar_value from " +
         "mgmt_job_parameter where " +
         "execution_id= HEXTORAW(?) " +
         "and " +
         "(parameter_name='advisor_task_name'" +
         " or parameter_name='workload_name')";

   //return target of job
   public static final String GetJobTargets =
         "SELECT t.display_name, t.target_name, t.target_type, " +
         "  JobExec.start_time , JobExec.end_time, " +
         "  JobExec.STATUS " +
         " FROM MGMT_TARGETS t, MGMT_JOB_TARGET jt, MGMT_JOB_EXEC_SUMMARY JobExec " +
         "  WHERE JobExec.execution_id = HEXTORAW(?) " +
         "    AND jt.target_name = t.target_name " +
         "    AND jt.job_id = JobExec.job_id " +
         "     AND jt.TARGET_LIST_INDEX = 1 ";

   //return output of job for error details
   public static final String GetJobOutput =
         "SELECT jo.output " +
         " FROM MGMT_JOB_OUTPUT jo, mgmt_job_history jh " +
         " WHERE jh.execution_id = HEXTORAW(?) and " +
         "       jh.step_name = 'Command' AND " +
         "       jo.output_id = jh.output_id";

   /**
    * Returns nine columns in this order: task name, description, start time, end time, status,
    * MODE value, TIME_LIMIT value, recommendation count and owner. The casts let the two times be
    * read as JDBC timestamps. The p and tl inline views are joined with no condition, so when the
    * task lacks a MODE or a TIME_LIMIT parameter the query returns no row at all.
    */
   public static final String INITIALIZE_FROM_TASK_ID =
         "SELECT t.task_name, t.description, cast(l.execution_start as TIMESTAMP), " +
         " cast(l.execution_end as TIMESTAMP), l.status, p.scope, " +
         "tl.time_limit, l.recommendation_count,t.owner " +
         "FROM dba_advisor_tasks t, dba_advisor_log l, " +
         "(select parameter_value scope from dba_advisor_parameters " +
         "where task_id = :1 and Parameter_name = 'MODE') p, " +
         "(select parameter_value time_limit from dba_advisor_parameters " +
         "where task_id = :1 and Parameter_name = 'TIME_LIMIT') tl " +
         "WHERE t.task_id = :1 AND l.task_id = :1";

   /**
    * Returns name and value rows for six workload filter parameters of every workload mapped to
    * the task. A task mapped to two workloads gives each name twice.
    */
   public static final String INIT_WORKLOAD_PARAMS_FROM_TASK =
         "SELECT w.parameter_name, w.parameter_value " +
         "FROM dba_advisor_sqlw_parameters w, dba_advisor_sqla_wk_map m " +
         "WHERE m.task_id = :1 AND m.workload_id = w.workload_id AND " +
         "w.parameter_name IN ('ACTION_LIST', 'MODULE_LIST', 'SQL_LIMIT', " +
         "'ORDER_LIST', 'USERNAME_LIST', 'VALID_TABLE_LIST')";

   /**
    * Returns name and value rows for ten named task parameters. A parameter that is absent for the
    * task gives no row, not a null.
    */
   public static final String INIT_TASK_PARAMS_FROM_TASK =
         "SELECT parameter_name, parameter_value " +
         "FROM dba_advisor_parameters " +
         "WHERE task_id = :1 AND " +
         "parameter_name IN ('EXECUTION_TYPE', 'MODE', 'STORAGE_CHANGE', " +
         "'DML_VOLATILITY', 'ORDER_LIST', 'WORKLOAD_SCOPE', " +
         "'DEF_INDEX_TABLESPACE', 'DEF_INDEX_OWNER', " +
         "'DEF_MVIEW_TABLESPACE', 'DEF_MVIEW_OWNER')";

   /**
    * Returns task name, description, owner and status, one row for each log row that matches the
    * task.
    */
   public static final String GET_INFO_FROM_TASK_ID =
         "SELECT t.task_name, t.description, t.owner, l.status " +
         "FROM dba_advisor_tasks t, dba_advisor_log l " +
         "WHERE t.task_id = :1 AND t.task_id = l.task_id";


   /**
    * Returns one data_source value for each workload mapped to the task.
    */
   public static final String GET_DATA_SOURCE_FROM_TASK =
         "SELECT s.data_source " +
         "FROM dba_advisor_sqlw_sum s, dba_advisor_sqla_wk_map m " +
         "WHERE m.task_id = :1 AND m.workload_id = s.workload_id";

   /**
    * Returns the EM_DATA parameter value, or no row when the task has none.
    */
   public static final String GET_EM_DATA_FROM_TASK =
         "SELECT parameter_value " +
         "FROM dba_advisor_parameters " +
         "WHERE task_id = :1 AND parameter_name = 'EM_DATA'";


   /**
    * Keys on both workload id and workload name, and adds DEF_DATA_SOURCE to the six names read
    * for a task, giving seven.
    */
   public static final String INIT_WORKLOAD_PARAMS_FROM_TEMPLATE =
         "SELECT parameter_name, parameter_value " +
         "FROM dba_advisor_sqlw_parameters " +
         "WHERE workload_id = :1 AND workload_name = :2 AND " +
         "parameter_name IN ('DEF_DATA_SOURCE', 'ACTION_LIST', 'MODULE_LIST', 'SQL_LIMIT', " +
         "'ORDER_LIST', 'USERNAME_LIST', 'VALID_TABLE_LIST')";

   /**
    * Same ten parameter names as INIT_TASK_PARAMS_FROM_TASK, matched on both task id and task
    * name.
    */
   public static final String INIT_TASK_PARAMS_FROM_TEMPLATE =
         "SELECT parameter_name, parameter_value " +
         "FROM dba_advisor_parameters " +
         "WHERE task_id = :1 AND task_name = :2 AND " +
         "parameter_name IN ('EXECUTION_TYPE', 'MODE', 'STORAGE_CHANGE', " +
         "'DML_VOLATILITY', 'ORDER_LIST', 'WORKLOAD_SCOPE', " +
         "'DEF_INDEX_TABLESPACE', 'DEF_INDEX_OWNER', " +
         "'DEF_MVIEW_TABLESPACE', 'DEF_MVIEW_OWNER')";

   /**
    * Returns additional_info for every run recorded under the job name, so a job that ran more
    * than once gives several rows.
    */
   public static final String JOB_ERROR_DETAIL =
         "SELECT additional_info " +
         "FROM dba_scheduler_job_run_details " +
         "WHERE job_name = :1";

   //count the tasks with the given name and owner
   public static final String TASK_EXISTS =
         "SELECT count(*) from dba_advisor_tasks " +
         " where task_name = :1 and owner = :2 ";

   /**
    * Binds the job name, then the owner. A count of 0 means no such job exists; = compares
    * exactly, including case.
    */
   public static final String JOB_EXISTS =
         "SELECT count(*) from dba_scheduler_jobs " +
         " where job_name = :1 and owner = :2 ";

   /**
    * Passes four binds to DBMS_ADVISOR.GET_ACCESS_ADVISOR_DEFAULTS; it is run as a callable
    * statement and returns no result set.
    */
   public static final String GET_ADVISOR_DEFAULTS =
         " BEGIN   DBMS_ADVISOR.GET_ACCESS_ADVISOR_DEFAULTS(:1,:2,:3,:4); " +
         " END;";

   /**
    * The named argument force => TRUE makes dbms_scheduler drop the job even while it is running.
    */
   public static final String DROP_JOB =
         "BEGIN   sys.dbms_scheduler.drop_job(:1, force => TRUE); end; ";

   /**
    * Uses JDBC ? markers and returns one count. 0 means the owner has no such table; the
    * dictionary stores unquoted names in upper case, so mixed-case input gives 0.
    */
   public static final String SQL_SCHEMA_TABLE = "SELECT count (*) " +
         "FROM dba_tables WHERE owner = ? AND table_name = ?";

   /**
    * Returns 1 when the user exists and 0 when it does not.
    */
   public static final String SQL_USER = "SELECT count (*) FROM dba_users " +
         "where username = ?";

   /**
    * Returns 1 when the tablespace exists and 0 when it does not.
    */
   public static final String SQL_TABLESPACE = "SELECT count (*) " +
         "FROM sys.dba_tablespaces where tablespace_name = ?";

   /**
    * Counts SQL tuning set definitions with that name, so the result can exceed 1 when sets owned
    * by different users share the name.
    */
   public static final String SQL_STS = "SELECT count (*) " +
         "FROM dba_sqlset_definitions where name = ?";

   /**
    * Counts how many of the USERNAME and SQL_TEXT columns the table has, so 2 means both are
    * present and 1 means only one.
    */
   public static final String SQL_USER_COLUMNS = "SELECT count (*) " +
         "FROM dba_tab_columns WHERE owner = ? " +
         "AND table_name = ? AND column_name IN ('USERNAME','SQL_TEXT')";
}
