/*
 * Holds the SQL and PL/SQL text used to list advisor tasks and act on them, as constants with ?
 * bind markers for prepared statements. The last-run, all-tasks and last-X-days listings each come
 * as three fragments (_1, _2, _3) that a caller joins in order. The middle fragment can be left
 * out, since the first and third already form a complete statement. Each BETA variant is a single
 * statement that reads run details from dba_advisor_log instead. The remaining constants each wrap
 * one DBMS_ADVISOR or DBMS_SCHEDULER call or a small scheduler or parameter lookup. No state is
 * shared, so the only ordering rule is the order in which binds are set.
 */
package oracle.sysman.emo.perf.bean.advfrwk;

/**
 * Every member is a public static final String, and there are no methods. Every listing statement
 * below, whether a fragment set or a BETA one, selects the same sixteen columns in the same order:
 * advisor, task name, instance, description, owner, status, execution start and end, days left
 * before expiry, task id, recommendation count, scheduler job state, last RUN log status, job
 * start time, creation time and age in days. The positions matter: the UI data source reads column
 * 2 as the instance and column 5 as the status, and hides columns 9 to 15.
 */
public class AdvisorTasksSQLList 
{


	// Selects the last run, accounting for rac
	public static final String getDBALastRunAdvisorTasks_1=
		"SELECT a.advisor_name, a.task_name, a.inst_id, " +
		"       a.description, a.owner, a.status, " +
		"       a.execution_start, a.execution_end, " +
		"       trunc(a.created)+a.days_to_expire-trunc(sysdate), a.task_id, " +
		"       a.recommendation_count, a.state, jl.status, " +
		"       cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP), " +
		"       a.created, trunc(sysdate)-trunc(a.created) " +
		"FROM   (SELECT b.*, j.state as state, j.start_date as start_date, " +
		"               j.last_start_date as last_start_date " +
		"        FROM " +
		"             (SELECT /*+ NO_MERGE(mt) ORDERED */ t.advisor_name as advisor_name, " +
		"                         t.task_name as task_name, " +
		"                         t.description as description, " +
		"                         t.owner as owner, " +
		"                         t.created as created, " +
		"                         t.status as status, " +
		"                         t.execution_start as execution_start, " +
		"                         t.execution_end as execution_end, " +
		"                         t.task_id as task_id, " +
		"                         t.recommendation_count as recommendation_count, " +
		"                         mt.exec_time as max_execution_time, " +
		"                         p1.parameter_value as days_to_expire, " +
		"                         p2.parameter_value as inst_id " +
		"              FROM " +
		" (SELECT /*+ ORDERED */ p1.parameter_value as inst_id, " +
		"        t.advisor_id, " +
		"        max(t.execution_start) as exec_time " +
		"FROM   dba_advisor_tasks t, " +
		" (SELECT task_id, parameter_value " +
		"  FROM   dba_advisor_parameters_proj " +
		"  WHERE   parameter_name = 'INSTANCE') p1, " +
		" (SELECT task_id, parameter_value " +
		"  FROM   dba_advisor_parameters_proj " +
		"  WHERE   parameter_name = 'DB_ID') p2 " +
		"WHERE  task_name like ? "+
		"    AND t.task_id=p1.task_id "+
		"    AND t.task_id=p2.task_id(+) ";

	

	// Tasks not bound to an instance, or bound to the given instance and database id
	public static final String getDBALastRunAdvisorTasks_2= 
		"AND (p1.parameter_value='UNUSED' or (p1.parameter_value=to_char(?) AND p2.parameter_value = to_char(?))) ";
	

	/**
	 * Closes the last-run query. It ends the grouped subquery that finds the latest
	 * execution_start for each instance value and advisor. It then keeps each task of that advisor
	 * whose start equals that maximum and whose INSTANCE matches the group, so a tie yields
	 * several rows. The binds come in this order: the task-name pattern from the first fragment,
	 * then the instance and database id if the middle fragment is used, then this advisor-name
	 * pattern. Inside the grouped part p1 is INSTANCE and p2 is DB_ID. Out here p1 is
	 * DAYS_TO_EXPIRE and p2 is INSTANCE.
	 */
	public static final String getDBALastRunAdvisorTasks_3=
		"GROUP BY p1.parameter_value, t.advisor_id ) mt, " +
		"         dba_advisor_tasks t, " +
		"         dba_advisor_parameters_proj p1, " +
		"         dba_advisor_parameters_proj p2 " +
		"    WHERE  t.advisor_id = mt.advisor_id " +
		"       AND t.execution_start = mt.exec_time " +
		"       AND mt.inst_id = p2.parameter_value "+
		"       AND t.advisor_name like ? "+
		"       AND p1.task_id=t.task_id "+
		"       AND p1.parameter_name='DAYS_TO_EXPIRE' "+
		"       AND p2.task_id=t.task_id "+
		"       AND p2.parameter_name='INSTANCE' "+
		"             ) b, " +
		"             dba_scheduler_jobs j " +
		"       WHERE CONCAT('ADV_', b.task_name)=j.job_name (+) " +
		"         AND b.owner=j.owner (+) " +
		") a, " +
		"(SELECT job_name, operation, status, owner " +
		" FROM   dba_scheduler_job_log " +
		" WHERE  operation='RUN' AND " +
		"  log_id IN (SELECT UNIQUE MAX(log_id) OVER (PARTITION BY job_name) " +
		"             FROM   dba_scheduler_job_log " +
		"             WHERE  operation='RUN') " +
		") jl " +
		"WHERE  CONCAT('ADV_', a.task_name)=jl.job_name(+) AND " +
		"  a.owner=jl.owner (+)";


	/**
	 * Single-statement last-run variant that takes status, times and recommendation count from the
	 * dba_advisor_log rows of each task, not from the task row. The binds are advisor pattern,
	 * task pattern, instance and database id, which is not the order of the fragment version. The
	 * maximum execution_start per advisor name is computed over every instance before the instance
	 * filter is applied. So if an advisor's latest run belongs to another instance, no row of that
	 * advisor comes back. DAYS_TO_EXPIRE, INSTANCE and DB_ID are all required joins, and there is
	 * no 'UNUSED' branch.
	 */
	public static final String getDBALastRunAdvisorTasksBETA =
		"select \n" +
		"      a.advisor_name, a.task_name, a.inst_id, \n" +
		"      a.description, a.owner, a.status, \n" +
		"      a.execution_start, a.execution_end, \n" +
		"      trunc(a.created)+a.days_to_expire-trunc(sysdate), a.task_id, \n" +
		"      a.recommendation_count, a.state, jl.status, \n" +
		"      cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP), \n" +
		"      a.created, trunc(sysdate)-trunc(a.created) from \n" +
		"      (select b.*, j.state as state, j.start_date as start_date, \n" +
		"       j.last_start_date as last_start_date \n" +
		"       from \n" +
		"            (select c.*, p1.parameter_value as days_to_expire, p2.parameter_value as inst_id \n" +
		"             from \n" +
		"                  (select /*+ all_rows ordered no_merge(t)*/ \n" +
		"                        t.advisor_name as advisor_name, \n" +
		"                        t.task_name as task_name, \n" +
		"                        t.description as description, \n" +
		"                        t.owner as owner, t.created as created, \n" +
		"                        l.status as status, \n" +
		"                        l.execution_start \n" +
		"                             as execution_start, \n" +
		"                        l.execution_end as execution_end, \n" +
		"                        t.task_id as task_id, \n" +
		"                        l.recommendation_count as recommendation_count, \n" +
		"                        max(l.execution_start) over \n" +
		"                              (partition by t.advisor_name) as max_execution_start \n" +
		"                   from \n" +
		"                        dba_advisor_log l, dba_advisor_tasks t \n" +
		"                   where \n" +
		"                        t.task_id=l.task_id \n" +
		"                        and t.advisor_name like ? and t.task_name like ?\n" +
		"                  ) c, \n" +
		"                  (select task_id, parameter_value \n" +
		"                  from dba_advisor_parameters \n" +
		"                  where parameter_name='DAYS_TO_EXPIRE') p1, \n" +
		"                  (select task_id, parameter_value \n" +
		"                   from dba_advisor_parameters \n" +
		"                   where parameter_name='INSTANCE') p2, \n" +
		"                  (select task_id, parameter_value \n" +
		"                   from dba_advisor_parameters \n" +
		"                   where parameter_name='DB_ID') p3 \n" +
		"            where \n" +
		"                  p1.task_id=c.task_id and p2.task_id=c.task_id \n" +
		"                  and p3.task_id=c.task_id \n" +
		"                  and p2.parameter_value=to_char(?) \n" +
		"                  and p3.parameter_value=to_char(?) \n" +
		"                  and c.execution_start=c.max_execution_start \n" +
		"            ) b, \n" +
		"           dba_scheduler_jobs j \n" +
		"      where \n" +
		"            concat('ADV_', b.task_name)=j.job_name (+) \n" +
		"            and b.owner=j.owner (+)) a, \n" +
		"      (select job_name, operation, status, owner \n" +
		"       from dba_scheduler_job_log \n" +
		"       where operation='RUN' and log_id in \n" +
		"            (select unique max(log_id) over (partition by job_name) \n" +
		"             from dba_scheduler_job_log \n" +
		"             where operation='RUN') \n" +
		"      ) jl where \n" +
		"      concat('ADV_', a.task_name)=jl.job_name(+) \n" +
		"      and a.owner=jl.owner (+)";


	/**
	 * Starts the all-tasks query: every task whose advisor and task name match the two LIKE
	 * patterns, bound in that order. DAYS_TO_EXPIRE and INSTANCE are inner joins, so a task
	 * lacking either is dropped, while DB_ID is outer-joined. The text stops inside the WHERE
	 * clause, so the middle fragment can append its AND condition before the third fragment closes
	 * the derived table. Days left is trunc(created)+days_to_expire-trunc(sysdate): a task created
	 * ten days ago with 30 days to expire yields 20.
	 */
	public static final String getDBAAllAdvisorTasks_1=
		"SELECT a.advisor_name, a.task_name, a.inst_id, " +
        "       a.description, a.owner, a.status, " +
        "       a.execution_start, a.execution_end, " +
        "       trunc(a.created) + a.days_to_expire - trunc(sysdate), a.task_id, " +
        "       a.recommendation_count, a.state, jl.status, " +
        "       cast(nvl(a.start_date, a.last_start_date) as TIMESTAMP), " +
        "       a.created, trunc(sysdate) - trunc(a.created) " +
        "FROM   (SELECT b.*, j.state as state, j.start_date as start_date, " +
        "               j.last_start_date as last_start_date " +
        "        FROM   (SELECT c.*, p1.parameter_value as days_to_expire, p2.parameter_value as inst_id " +
        "        FROM   (SELECT /*+ all_rows ordered no_merge(t)*/ " +
		"                        t.advisor_name as advisor_name, " +
		"                        t.task_name as task_name, " +
		"                        t.description as description, " +
		"                        t.owner as owner, " +
		"                        t.created as created, " +
		"                        t.status as status, " +
		"                        t.execution_start as execution_start, " +
		"                        t.execution_end as execution_end, " +
		"                        t.task_id as task_id, " +
		"                        t.recommendation_count as recommendation_count " +
        "                   FROM   dba_advisor_tasks t " +
        "                   WHERE  t.advisor_name like ? AND " +
        "                          t.task_name like ? " +
        "               ) c, " +
        "               (SELECT task_id, parameter_value " +
        "                FROM   dba_advisor_parameters_proj " +
        "                WHERE  parameter_name = 'DAYS_TO_EXPIRE') p1, " +
        "               (SELECT task_id, parameter_value " +
        "                FROM   dba_advisor_parameters_proj " +
        "                WHERE  parameter_name = 'INSTANCE') p2, " +
        "               (SELECT task_id, parameter_value " +
        "                FROM   dba_advisor_parameters_proj " +
        "                WHERE  parameter_name = 'DB_ID') p3 " +
        "          WHERE  p1.task_id = c.task_id AND " +
        "                 p2.task_id = c.task_id AND " +
        "                 p3.task_id(+) = c.task_id ";

   /**
    * Optional filter with two binds, instance then database id. It keeps a task whose INSTANCE is
    * 'UNUSED' whatever its DB_ID. Otherwise both INSTANCE and DB_ID must equal the binds, which
    * to_char turns into text. A task with no DB_ID row fails that second branch, because the
    * outer-joined value is null.
    */
   public static final String getDBAAllAdvisorTasks_2=
		 "AND ( p2.parameter_value='UNUSED' or (p2.parameter_value = to_char(?) and p3.parameter_value = to_char(?) )) ";

	 /**
	  * Closes the all-tasks query and adds the scheduler columns that every listing statement
	  * carries. Each task is outer-joined to the job named 'ADV_' plus its task name under the
	  * same owner, so a task without a job keeps a null state and start time. The jl subquery
	  * keeps, for each job name, the RUN log entry with the highest log_id, and is outer-joined
	  * the same way. The job start column is start_date, or last_start_date when that is null.
	  * This fragment has no binds.
	  */
	 public static final String getDBAAllAdvisorTasks_3=
		") b, dba_scheduler_jobs j " +
        "WHERE  concat('ADV_', b.task_name) = j.job_name (+) AND " +
        "  b.owner = j.owner (+) " +
        ") a, " +
        "(SELECT job_name, operation, status, owner " +
        " FROM   dba_scheduler_job_log " +
        " WHERE  operation = 'RUN' AND " +
        "  log_id in " +
        "           (SELECT unique max(log_id) over (partition by job_name) " +
        "            FROM   dba_scheduler_job_log " +
        "            WHERE  operation = 'RUN') " +
        ") jl " +
        "WHERE  concat('ADV_', a.task_name) = jl.job_name(+) AND " +
        "  a.owner=jl.owner(+)";


		/**
		 * Single-statement all-tasks variant that returns one row per dba_advisor_log entry of a
		 * matching task. The binds are advisor pattern, task pattern, instance and database id.
		 * All three parameters are required joins, and INSTANCE and DB_ID must equal the binds, so
		 * tasks marked 'UNUSED' or lacking DB_ID are not listed here.
		 */
		public static final String getDBAAllAdvisorTasksBETA =
			"select \n" +
			"      a.advisor_name, a.task_name, a.inst_id, \n" +
			"      a.description, a.owner, a.status, \n" +
			"      a.execution_start, a.execution_end, \n" +
			"      trunc(a.created)+a.days_to_expire-trunc(sysdate), a.task_id, \n" +
			"      a.recommendation_count, a.state, jl.status, \n" +
			"      cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP), \n" +
			"      a.created, trunc(sysdate)-trunc(a.created) from \n" +
			"      (select b.*, j.state as state, j.start_date as start_date, \n" +
			"       j.last_start_date as last_start_date \n" +
			"       from \n" +
			"            (select c.*, p1.parameter_value as days_to_expire, p2.parameter_value as inst_id \n" +
			"             from \n" +
			"                  (select /*+ all_rows ordered no_merge(t)*/ \n" +
			"                        t.advisor_name as advisor_name, \n" +
			"                        t.task_name as task_name, \n" +
			"                        t.description as description, \n" +
			"                        t.owner as owner, t.created as created, \n" +
			"                        l.status as status, \n" +
			"                        l.execution_start \n" +
			"                              as execution_start, \n" +
			"                        l.execution_end as execution_end, \n" +
			"                        t.task_id as task_id, \n" +
			"                        l.recommendation_count as recommendation_count \n" +
			"                  from \n" +
			"                       dba_advisor_log l, dba_advisor_tasks t \n" +
			"                  where \n" +
			"                       t.task_id=l.task_id \n" +
			"                       and t.advisor_name like ? and t.task_name like ?\n" +
			"                 ) c, \n" +
			"                 (select task_id, parameter_value \n" +
			"                  from dba_advisor_parameters \n" +
			"                  where parameter_name='DAYS_TO_EXPIRE') p1, \n" +
			"                 (select task_id, parameter_value \n" +
			"                  from dba_advisor_parameters \n" +
			"                  where parameter_name='INSTANCE') p2, \n" +
			"                 (select task_id, parameter_value \n" +
			"                  from dba_advisor_parameters \n" +
			"                  where parameter_name='DB_ID') p3 \n" +
			"            where \n" +
			"                  p1.task_id=c.task_id and p2.task_id=c.task_id \n" +
			"                  and p3.task_id=c.task_id \n" +
			"                  and p2.parameter_value=to_char(?) \n" +
			"                  and p3.parameter_value=to_char(?) \n" +
			"            ) b, \n" +
			"            dba_scheduler_jobs j \n" +
			"      where \n" +
			"            concat('ADV_', b.task_name)=j.job_name (+) \n" +
			"            and b.owner=j.owner (+)) a, \n" +
			"      (select job_name, operation, status, owner \n" +
			"       from dba_scheduler_job_log \n" +
			"       where operation='RUN' and log_id in \n" +
			"            (select unique max(log_id) over (partition by job_name) \n" +
			"             from dba_scheduler_job_log \n" +
			"             where operation='RUN') \n" +
			"      ) jl where \n" +
			"      concat('ADV_', a.task_name)=jl.job_name(+) \n" +
			"      and a.owner=jl.owner(+)";

	//
	// Last X days queries
	//
	
	public static final String getDBALastTimeIntervalAdvisorTasks_1=
		"SELECT a.advisor_name, a.task_name, a.inst_id, " +
		"       a.description, a.owner, a.status, " +
		"       a.execution_start, a.execution_end, " +
		"       trunc(a.created) + a.days_to_expire - trunc(sysdate), a.task_id, " +
		"       a.recommendation_count, a.state, jl.status, " +
		"       cast(nvl(a.start_date, a.last_start_date) as TIMESTAMP), " +
		"       a.created, trunc(sysdate)-trunc(a.created) " +
		"FROM   (SELECT b.*, j.state as state, j.start_date as start_date, " +
		"               j.last_start_date as last_start_date " +
		"        FROM   (SELECT c.*, p1.parameter_value as days_to_expire, p2.parameter_value as inst_id " +
		"                FROM   (SELECT /*+ all_rows ordered no_merge(t)*/ " +
		"                                t.advisor_name as advisor_name, " +
		"                                t.task_name as task_name, " +
		"                                t.description as description, " +
		"                                t.owner as owner, " +
		"                                t.created as created, " +
		"                                t.status as status, " +
		"                                t.execution_start as execution_start, " +
		"                                t.execution_end as execution_end, " +
		"                                t.task_id as task_id, " +
		"                                t.recommendation_count as recommendation_count " +
		"                          FROM   dba_advisor_tasks t " +
		"                          WHERE  t.advisor_name like ? AND " +
		"                                 t.task_name like ? AND " +
		"                                 t.execution_start > sysdate - ? " +
		"                       ) c, " +
		"                       (SELECT task_id, parameter_value " +
		"                        FROM   dba_advisor_parameters_proj " +
		"                        WHERE  parameter_name = 'DAYS_TO_EXPIRE') p1, " +
		"                       (SELECT task_id, parameter_value " +
		"                        FROM   dba_advisor_parameters_proj " +
		"                        WHERE  parameter_name = 'INSTANCE') p2, " +
		"                       (SELECT task_id, parameter_value " +
		"                        FROM   dba_advisor_parameters_proj " +
		"                        WHERE  parameter_name = 'DB_ID') p3 " +
		"             WHERE  p1.task_id = c.task_id AND " +
		"                    p2.task_id = c.task_id AND " +
		"                    p3.task_id(+) = c.task_id ";

	/**
	 * The first fragment of this set is the all-tasks one plus execution_start > sysdate - ?, a
	 * count of days. A bind of 7 keeps tasks started in the last 168 hours, 0.5 keeps the last 12
	 * hours, and tasks with a null start are dropped. The binds are advisor pattern, task pattern,
	 * days, then this fragment's instance and database id if it is inserted. This fragment applies
	 * the same 'UNUSED'-or-both-match rule as the all-tasks filter.
	 */
	public static final String getDBALastTimeIntervalAdvisorTasks_2=
		"AND ( p2.parameter_value='UNUSED' or (p2.parameter_value = to_char(?) and p3.parameter_value = to_char(?) )) ";


		/**
		 * Closes the interval query like the all-tasks closing fragment, plus
		 * jl.operation(+)='RUN'. The (+) keeps that term inside the outer join, so a task with no
		 * RUN log entry still appears with a null job status.
		 */
		public static final String getDBALastTimeIntervalAdvisorTasks_3=
		") b, dba_scheduler_jobs j " +
		"WHERE  concat('ADV_', b.task_name) = j.job_name (+) AND " +
		"  b.owner = j.owner (+) " +
		") a, " +
		"(SELECT job_name, operation, status, owner " +
		" FROM   dba_scheduler_job_log " +
		" WHERE  operation = 'RUN' AND " +
		"  log_id in " +
		"           (SELECT unique max(log_id) over (partition by job_name) " +
		"            FROM   dba_scheduler_job_log " +
		"            WHERE  operation = 'RUN') " +
		") jl " +
		"WHERE   concat('ADV_', a.task_name) = jl.job_name (+) AND " +
		"   jl.operation(+)='RUN' AND " +
		"   a.owner=jl.owner (+)";

	

		/**
		 * Log-based interval variant that applies the days bind to each log entry's
		 * execution_start, so only runs inside the window are listed, one row each. The binds are
		 * advisor pattern, task pattern, days, instance and database id. INSTANCE and DB_ID must
		 * both match, with no 'UNUSED' branch.
		 */
		public static final String getDBALastTimeIntervalAdvisorTasksBETA =
			"select \n" +
			"      a.advisor_name, a.task_name, a.inst_id, \n" +
			"      a.description, a.owner, a.status, \n" +
			"      a.execution_start, a.execution_end, \n" +
			"      trunc(a.created)+a.days_to_expire-trunc(sysdate), a.task_id, \n" +
			"      a.recommendation_count, a.state, jl.status, \n" +
			"      cast(nvl(a.start_date,a.last_start_date) as TIMESTAMP), \n" +
			"      a.created, trunc(sysdate)-trunc(a.created) from \n" +
			"      (select b.*, j.state as state, j.start_date as start_date, \n" +
			"       j.last_start_date as last_start_date \n" +
			"       from \n" +
			"            (select c.*, p1.parameter_value as days_to_expire, p2.parameter_value as inst_id \n" +
			"             from \n" +
			"                  (select /*+ all_rows ordered no_merge(t)*/ \n" +
			"                        t.advisor_name as advisor_name, \n" +
			"                        t.task_name as task_name, \n" +
			"                        t.description as description, \n" +
			"                        t.owner as owner, t.created as created, \n" +
			"                        l.status as status, \n" +
			"                        l.execution_start \n" +
			"                              as execution_start, \n" +
			"                        l.execution_end as execution_end, \n" +
			"                        t.task_id as task_id, \n" +
			"                        l.recommendation_count as recommendation_count \n" +
			"                   from \n" +
			"                        dba_advisor_log l, dba_advisor_tasks t \n" +
			"                   where \n" +
			"                        t.task_id=l.task_id \n" +
			"                        and t.advisor_name like ? and t.task_name like ?\n" +
			"                        and l.execution_start > sysdate - ? " +
			"                 ) c, \n" +
			"                 (select task_id, parameter_value \n" +
			"                  from dba_advisor_parameters \n" +
			"                  where parameter_name='DAYS_TO_EXPIRE') p1, \n" +
			"                 (select task_id, parameter_value \n" +
			"                  from dba_advisor_parameters \n" +
			"                  where parameter_name='INSTANCE') p2, \n" +
			"                 (select task_id, parameter_value \n" +
			"                   from dba_advisor_parameters \n" +
			"                  where parameter_name='DB_ID') p3 \n" +
			"            where \n" +
			"                 p1.task_id=c.task_id and p2.task_id=c.task_id \n" +
			"                  and p3.task_id=c.task_id \n" +
			"                  and p2.parameter_value=to_char(?) \n" +
			"                  and p3.parameter_value=to_char(?) \n" +
			"            ) b, \n" +
			"            dba_scheduler_jobs j \n" +
			"      where \n" +
			"            concat('ADV_', b.task_name)=j.job_name (+) \n" +
			"            and b.owner=j.owner (+)) a, \n" +
			"      (select job_name, operation, status, owner \n" +
			"       from dba_scheduler_job_log \n" +
			"       where operation='RUN' and log_id in \n" +
			"            (select unique max(log_id) over (partition by job_name) \n" +
			"             from dba_scheduler_job_log \n" +
			"             where operation='RUN') \n" +
			"      ) jl where \n" +
			"      concat('ADV_', a.task_name)=jl.job_name (+) \n" +
			"      and jl.operation(+)='RUN' \n" +
			"      and a.owner=jl.owner (+)";

	//
	// Other convenience queries for 2D view
	//
	public static final String deleteTask = 
		"begin " +
		"  sys.dbms_advisor.delete_task(?); "+
		"end; ";

	/**
	 * Anonymous PL/SQL block with one bind, the workload name passed to
	 * DBMS_ADVISOR.DELETE_SQLWKLD. deleteTask above passes a task name to DELETE_TASK in the same
	 * shape.
	 */
	public static final String deleteWorkload = 
		"begin " +
		"  sys.dbms_advisor.delete_sqlwkld(?); "+
		"end; ";

	/**
	 * One bind, the task name. Interrupting ends an executing task but keeps the results produced
	 * so far.
	 */
	public static final String interruptTask =
		"begin " +
		"  sys.dbms_advisor.interrupt_task(?); "+
		"end; ";
	

	/**
	 * One bind, the task name, in the same call shape as interruptTask; cancelling ends execution
	 * without keeping results.
	 */
	public static final String cancelTask = 
		"begin " +
		"  sys.dbms_advisor.cancel_task(?); "+
		"end; ";


	/**
	 * One bind, the task name. RESET_TASK returns the task to its initial state so it can be
	 * executed again.
	 */
	public static final String resetTask = 
		"begin " +
		"  sys.dbms_advisor.reset_task(?); "+
		"end; ";
	
	/**
	 * Binds the owner, then the task name rather than the job name, because the query prepends
	 * 'ADV_' itself, as the listings do. Returns start_date, or last_start_date when that is null,
	 * and no row when the task has no job.
	 */
	public static final String getJobStartDate = 
		"select nvl(start_date, last_start_date) from dba_scheduler_jobs where owner=? and job_name=concat('ADV_', ?)";

	/**
	 * Binds the owner, then the full job name. Unlike getJobStartDate, no 'ADV_' prefix is added,
	 * so a task's job is found only if the bound name already carries it.
	 */
	public static final String doesJobExist = 
		"select job_name from dba_scheduler_jobs where owner=? and job_name=?";

	/**
	 * Binds the task name, then the new DAYS_TO_EXPIRE value, which the listings add to the
	 * creation date to compute days left.
	 */
	public static final String changeExpiration = 
		"begin " +
		"  sys.dbms_advisor.set_task_parameter(?, 'DAYS_TO_EXPIRE', ?); "+
		"end; ";
	
	/**
	 * No binds; returns the default DAYS_TO_EXPIRE parameter_value as text.
	 */
	public static final String getDefaultExpiration = 
		"select parameter_value from dba_advisor_def_parameters where parameter_name = 'DAYS_TO_EXPIRE'";

	// Change to template, not just 'Default Advisor'
	public static final String changeDefaultExpiration = 
		"begin " +
		"  sys.dbms_advisor.set_default_task_parameter( 'Default Advisor', 'DAYS_TO_EXPIRE', ?); "+
		"end; ";
	
	/**
	 * One named bind, job_name. force => TRUE has the scheduler drop the job even while it is
	 * running.
	 */
	public static final String dropJob = 
		"begin " +
		"  sys.dbms_scheduler.drop_job(job_name => ?, force => TRUE); "+
		"end; ";

	/**
	 * One named bind, job_name. No force argument is passed, so the scheduler's default for it
	 * applies.
	 */
	public static final String stopJob = 
		"begin " +
		"  sys.dbms_scheduler.stop_job(job_name => ?); "+
		"end; ";

	/**
	 * No binds; returns one advisor name per row.
	 */
	public static final String getAdvisoryTypes =
		"select advisor_name from dba_advisor_definitions";	
	
}
