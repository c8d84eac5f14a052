/*
 * Collects the SQL queries and PL/SQL blocks the scheduler pages run, as static String constants
 * with ? bind markers. The queries read the all_scheduler_* views and return each date as a plain
 * TIMESTAMP and as its TZH:TZM offset text, and most also return it as UTC through
 * sys_extract_utc. The blocks call DBMS_SCHEDULER to run, stop, drop, disable and purge jobs and
 * to read default settings. Binds are positional, so callers set them in the order the ? marks
 * appear, repeating the job name where a block uses it twice.
 */
package oracle.sysman.db.adm.inst.schr;

public class JobsSQLList
{
    /**
     * DECODE masks flags with 512+1024+2048+4096+8192+16384+2+1 = 32259 and matches the whole
     * result, not single bits. For example, 1024+1 = 1025 gives NON_EXIST and 4096+2 = 4098 gives
     * WINDOW_GROUP, while 512+1024 = 1536 matches no entry and gives the empty label.
     */
    public static final String allJobs =
    /*1,2,3*/ "SELECT state, job_name, owner, "+
    /* 4 (dt) */
    " CAST(start_date AS TIMESTAMP), "+
    /* 5 */    "to_char(start_date, 'TZH:TZM'), "+
    /* 6(dt) */ "sys_extract_utc(start_date), " +
    /* 7(dt) */ "CAST(last_start_date AS TIMESTAMP), "+
    /* 8*/      "to_char(last_start_date, 'TZH:TZM'), "+
    /* 9(dt)*/ "sys_extract_utc(last_start_date), "+
    /*10 (dt) */"CAST(next_run_date AS TIMESTAMP), "+
   /* 11*/  "to_char(next_run_date, 'TZH:TZM'), "+
   /* 12(dt) */ "sys_extract_utc(next_run_date), " +
   /*13, 14, 15,16 */
   "job_class, run_count, schedule_owner, schedule_name, " +
   "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1)," +
   /* 17 */
   "        512, 'PLSQL_EXPR', " +
   " 1024, 'NAMED', 1024+1, 'NON_EXIST'," +
   "        2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP'," +
   "        8192, 'ONCE', 16384, 'NOW', '') schedule_type "+
   "FROM all_scheduler_jobs";

    /**
     * The (+) outer join keeps RUNNING jobs that have no row in all_scheduler_running_jobs, with
     * null r columns. etime is total seconds, so 1 day 2 h 3 min 4.5 s gives 86400+7200+180+4.5 =
     * 93784.5.
     */
    public static final String runningJobs =
   /*1, 2*/"SELECT j.job_name, j.owner, " +
   /* 3 (dt) */
   " CAST(j.last_start_date AS TIMESTAMP), " +
   /*4*/ "to_char(last_start_date, 'TZH:TZM'), " +
   /*5 (dt) */ "sys_extract_utc(j.last_start_date), " +
   /* 6 */ "j.run_count, " +
   /*7*/ "EXTRACT(DAY FROM r.elapsed_time)*24*60*60+EXTRACT(HOUR FROM r.elapsed_time)*60*60 " +
   "+EXTRACT(MINUTE FROM r.elapsed_time)*60+EXTRACT(SECOND FROM r.elapsed_time) etime, " +
   /* 8 */ "r.cpu_used/100, " +
   "r.session_id, r.resource_consumer_group " +
   "FROM all_scheduler_jobs j, all_scheduler_running_jobs r " +
   "WHERE j.state = 'RUNNING' AND j.job_name = r.job_name(+) AND j.owner = r.owner(+)";

    /**
     * No binds; rows come newest first. Inserting a column shifts every later position marked in
     * the inline comments.
     */
    public static final String jobsHistory =
  /*  1, 2, 3, 4 */
  "SELECT log_id, job_name, owner, status, " +
  /* 5 (dt) */
  "CAST(log_date AS TIMESTAMP), " +
  /* 6, */  "to_char(log_date, 'TZH:TZM'), "+
  /* 7(dt) */ "sys_extract_utc(log_date), " +
  /* 8 */ "operation FROM all_scheduler_job_log ORDER by log_date desc";

 /**
  * The inner join on log_id leaves out RUN entries that have no run details. Duration is in
  * minutes, truncated to two decimals, so 1 h 5 min 20 s gives 60+5+0.333 = 65.33.
  */
 public static final String jobsRunHistory =
  "SELECT l.log_id, l.job_name, l.owner, l.status, " +
  /* 5 (dt) */ "CAST(l.log_date AS TIMESTAMP), " +
  /* 6 */ "to_char(l.log_date, 'TZH:TZM'), "+
  /* 7(dt) */ "sys_extract_utc(l.log_date), " +
  "l.operation, " +
  /*9*/ "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60" +
  "+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) " +
  "FROM all_scheduler_job_log l, all_scheduler_job_run_details r WHERE operation='RUN' AND l.log_id = r.log_id " +
  "ORDER by l.log_date desc";

    /**
     * One bind, the log_id, and no UTC column.
     */
    public static final String jobHistLog =
  /* 1, 2 */
  "SELECT job_name, owner, " +
  /* 3 (dt) */ "CAST(log_date AS TIMESTAMP), " +
  /* 4 */ "to_char(log_date, 'TZH:TZM'), "+
  /* 5, 6, 7, 8 */
  "operation, status, user_name, additional_info " +
  "FROM all_scheduler_job_log " +
  "WHERE log_id = ?";

 /**
  * One bind, the log_id. Duration uses the same minutes formula as jobsRunHistory, and cpu_used is
  * divided by 100.
  */
 public static final String jobHistDetails =
  /* 1 */ "SELECT error#, " +
  /* 2 (dt) */ "CAST(req_start_date AS TIMESTAMP), " +
  /* 3 */ "to_char(req_start_date, 'TZH:TZM'), "+
  /* 4 (dt) */ "CAST(actual_start_date AS TIMESTAMP), " +
  /* 5 */ "to_char(actual_start_date, 'TZH:TZM'), "+
  " TRUNC(EXTRACT(DAY FROM run_duration)*24*60+EXTRACT(HOUR FROM run_duration)*60" +
  "+EXTRACT(MINUTE FROM run_duration)+EXTRACT(SECOND FROM run_duration)/60,2), " +
  " instance_id, session_id, slave_pid, cpu_used/100, additional_info " +
  "FROM all_scheduler_job_run_details WHERE log_id = ?";

 // run_job signature without use_current_session
 public static final String runJobBeta =
  "BEGIN \n" +
  "  dbms_scheduler.run_job( job_name => ?); \n" +
  "END;\n";

 /**
  * use_current_session => FALSE makes run_job start the job in a separate job process instead of
  * the caller's session.
  */
 public static final String runJob =
  "BEGIN \n" +
  "  dbms_scheduler.run_job( job_name => ?, use_current_session => FALSE ); \n" +
  "END;\n";

 public static final String stopJob =
  "BEGIN \n"+
  "  dbms_scheduler.stop_job( job_name => ? ); \n"+
  "END;\n";

  public static final String stopJobTrue =
   "BEGIN \n"+
   "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n"+
   "END;\n";

  /**
   * dropJob and dropJobTrue differ only in force => FALSE versus TRUE.
   */
  public static final String dropJob =
   "BEGIN \n"+
   "  dbms_scheduler.drop_job( job_name => ?, force => FALSE); \n"+
   "END;\n";

   public static final String dropJobTrue =
    "BEGIN \n"+
    "  dbms_scheduler.drop_job( job_name => ?, force => TRUE); \n"+
    "END;\n";

 /**
  * Takes two binds, both the job name. It disables the job, commits so the disable stays even if
  * the drop then raises, and drops it.
  */
 public static final String disableAndStopJob =
   "BEGIN \n"+
   "  dbms_scheduler.disable( name => ? ); \n"+
   "  commit;\n"+
   "  dbms_scheduler.drop_job( job_name => ? ); \n"+
   "END;\n";

 /**
  * Takes two job-name binds. It stops the job with force, commits, then drops it without force,
  * whereas stopAndDropJobTrue drops with force too.
  */
 public static final String stopAndDropJob =
  "BEGIN \n"+
  "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n"+
  "  commit;\n"+
  "  dbms_scheduler.drop_job( job_name => ?, force => FALSE ); \n"+
  "END;\n";

 public static final String stopAndDropJobTrue =
  "BEGIN \n"+
  "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n"+
  "  commit;\n"+
  "  dbms_scheduler.drop_job( job_name => ?, force => TRUE ); \n"+
  "END;\n";

 public static final String purgeLog =
   "BEGIN \n"+
   "  dbms_scheduler.purge_log( job_name => ?, which_log => 'JOB_LOG'); \n"+
   "END;\n";

  /**
   * Binds the job name first, then log_history; which_log limits the purge to the job log.
   */
  public static final String purgeDayLog =
  "BEGIN \n"+
     "  dbms_scheduler.purge_log( job_name => ?, log_history => ?, which_log => 'JOB_LOG'); \n"+
  "END;\n";

  /**
   * No binds; purge_log runs with all its default arguments.
   */
  public static final String purgeAllLog =
  "BEGIN \n"+
     "  dbms_scheduler.purge_log(); \n"+
  "END;\n";

  /**
   * Binds owner first, then job name.
   */
  public static final String getJobState = "SELECT j.state FROM all_scheduler_jobs j " +
  "WHERE j.owner = ? AND j.job_name = ?";

  /**
   * The tag 1 or 2 marks a window or a window group. Because the tag differs, UNION keeps a window
   * and a group that share a name as two rows.
   */
  public static final String getWindow =
  "SELECT window_name, 1 FROM all_scheduler_windows UNION " +
  " SELECT window_group_name, 2 FROM all_scheduler_window_groups";

  /**
   * Four OUT binds, in order: logging level text, instance stickiness, job priority and
   * restartable. The numeric level is compared with the logging_* constants, and if none match,
   * log_lev stays '', which Oracle treats as NULL.
   */
  public static final String getDefaultValue =
  "DECLARE \n" +
  "  log_lev VARCHAR2(100); \n" + "  logging NUMBER; \n" +
  "BEGIN \n" +
  "  logging := to_number(dbms_scheduler.get_default_value('LOGGING_LEVEL')); \n" +
  "  log_lev := ''; \n" +
  "  if (logging = dbms_scheduler.logging_runs) THEN \n" +
  "     log_lev :='" + JobsConstants.DB_LOG_RUNS + "'; \n" +
  "  ELSIF (logging = dbms_scheduler.logging_off) THEN \n" +
  "     log_lev := '" + JobsConstants.DB_LOG_OFF + "'; \n" +
  "  ELSIF (logging = dbms_scheduler.logging_full) THEN \n" +
  "     log_lev := '" + JobsConstants.DB_LOG_FULL + "'; \n" +
  "  END IF; \n" +
  "  ? := log_lev; \n" +
  "  ? := dbms_scheduler.get_default_value('INSTANCE_STICKINESS'); \n" +
  "  ? := dbms_scheduler.get_default_value('JOB_PRIORITY'); \n" +
  "  ? := dbms_scheduler.get_default_value('RESTARTABLE'); \n" +
  "END;";
}
