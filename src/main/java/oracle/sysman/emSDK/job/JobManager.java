package oracle.sysman.emSDK.job;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.UUID;

import oracle.sql.CLOB;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;

/**
 * Keeps the jobs that the console submits, with their schedules, in the repository (MGMT_JOB,
 * MGMT_JOB_TARGET,
 * MGMT_JOB_PARAMETER, MGMT_JOB_EXEC_SUMMARY, MGMT_JOB_HISTORY, MGMT_JOB_OUTPUT), each with one
 * execution. Running the executions is the job system's work. Ids are RAW(16); the methods take
 * and answer them as hex text. The caller commits.
 */
public class JobManager
{
  /** Execution status: waiting for its time. */
  public static final int STATUS_SCHEDULED = 1;
  /** Execution status: running. */
  public static final int STATUS_RUNNING = 2;
  /** Execution status: stopped by a user. */
  public static final int STATUS_STOPPED = 3;

  private static final JobManager s_instance = new JobManager();

  public static JobManager instance()
  {
    return s_instance;
  }

  private static String newId()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }

  static byte[] raw(String hex)
  {
    byte[] b = new byte[hex.length() / 2];
    for (int i = 0; i < b.length; i++)
      b[i] = (byte)Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    return b;
  }

  private static void update(Connection conn, String sql, Object[] binds) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      stmt.executeUpdate();
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * Submits a job that runs now; answers its job id and execution id.
   */
  public String[] submitJob(Connection conn, String jobName, String jobType, String description,
                            Target[] targets, Parameter[] params)
    throws SQLException
  {
    return scheduleJob(conn, jobName, jobType, description, targets, params, null, null);
  }

  public String[] scheduleJob(Connection conn, String jobName, String jobType,
                              String description, Target[] targets, Parameter[] params,
                              Schedule schedule)
    throws SQLException
  {
    return scheduleJob(conn, jobName, jobType, description, targets, params, schedule, null);
  }

  /**
   * Submits a job that runs at the schedule's start (now if schedule is null), and repeats as it
   * says, against targets;
   * credentials, if given, are kept as parameters of the execution. Answers the job id and the
   * execution id.
   */
  public String[] scheduleJob(Connection conn, String jobName, String jobType,
                              String description, Target[] targets, Parameter[] params,
                              Schedule schedule, JobCredRecord[] credentials)
    throws SQLException
  {
    String jobId = newId();
    String execId = newId();
    Timestamp start = schedule == null ? new Timestamp(System.currentTimeMillis())
                                       : schedule.getStartTime();
    update(conn, "INSERT INTO mgmt_job (job_id, job_name, job_owner, job_description, job_type,"
           + " repeat_type, repeat_interval, end_time, timezone_region)"
           + " VALUES (?, ?, USER, ?, ?, ?, ?, ?, ?)",
           new Object[] { raw(jobId), jobName, description, jobType,
                          schedule == null ? null : schedule.getRepeatType(),
                          Integer.valueOf(schedule == null ? 0 : schedule.getRepeatInterval()),
                          schedule == null ? null : schedule.getEndTime(),
                          schedule == null ? null : schedule.getTimeZone().getTimeZone().getID() });
    update(conn, "INSERT INTO mgmt_job_exec_summary (execution_id, job_id, status, scheduled_time)"
           + " VALUES (?, ?, ?, ?)",
           new Object[] { raw(execId), raw(jobId), Integer.valueOf(STATUS_SCHEDULED), start });
    for (int i = 0; targets != null && i < targets.length; i++)
      update(conn, "INSERT INTO mgmt_job_target (job_id, execution_id, target_guid, target_name,"
             + " target_type, target_list_index) VALUES (?, ?, (SELECT MAX(target_guid) FROM"
             + " mgmt_targets WHERE target_name = ? AND target_type = ?), ?, ?, ?)",
             new Object[] { raw(jobId), raw(execId), targets[i].getName(), targets[i].getType(),
                            targets[i].getName(), targets[i].getType(), Integer.valueOf(i + 1) });
    insertParameters(conn, jobId, execId, params);
    for (int i = 0; credentials != null && i < credentials.length; i++)
      for (int j = 0; credentials[i].m_values != null && j < credentials[i].m_values.length; j++)
        update(conn, "INSERT INTO mgmt_job_parameter (job_id, execution_id, parameter_name,"
               + " scalar_value) VALUES (?, ?, ?, ?)",
               new Object[] { raw(jobId), raw(execId),
                              credentials[i].m_credentialSet + "."
                              + credentials[i].m_values[j].m_credentialSetColumn,
                              credentials[i].m_values[j].m_credentialValue });
    return new String[] { jobId, execId };
  }

  /**
   * Adds params to the execution; a vector value is kept as its values, one per line.
   */
  void insertParameters(Connection conn, String jobId, String execId, Parameter[] params)
    throws SQLException
  {
    for (int i = 0; params != null && i < params.length; i++)
    {
      String[] vector = params[i].getVectorValue();
      String value = params[i].getScalarValue();
      if (vector != null)
        value = String.join("\n", vector);
      update(conn, "INSERT INTO mgmt_job_parameter (job_id, execution_id, parameter_name,"
             + " parameter_type, scalar_value, large_value) VALUES (?, ?, ?, ?, ?, ?)",
             new Object[] { raw(jobId), raw(execId), params[i].getName(),
                            Integer.valueOf(vector == null ? 0 : 1), value, "" });
    }
  }

  /**
   * Adds output to the execution's history.
   */
  void writeOutput(Connection conn, String execId, String output) throws SQLException
  {
    String outputId = newId();
    update(conn, "INSERT INTO mgmt_job_output (output_id, output) VALUES (?, ?)",
           new Object[] { raw(outputId), output });
    update(conn, "INSERT INTO mgmt_job_history (execution_id, job_id, step_name, output_id)"
           + " SELECT execution_id, job_id, 'Command', ? FROM mgmt_job_exec_summary"
           + " WHERE execution_id = ?",
           new Object[] { raw(outputId), raw(execId) });
  }

  /**
   * The large value of the parameter name of the execution; what is written to it is kept in
   * the repository. Null if the execution has no such parameter.
   */
  public CLOB getLargeParameter(final Connection conn, String jobId, final String execId,
                                final String name)
    throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(
      "SELECT large_value FROM mgmt_job_parameter WHERE execution_id = ? AND parameter_name = ?");
    final Clob current;
    try
    {
      stmt.setBytes(1, raw(execId));
      stmt.setString(2, name);
      ResultSet rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      current = conn.createClob();
      String value = rs.getString(1);
      if (value != null && value.length() > 0)
        current.setString(1, value);
    }
    finally
    {
      stmt.close();
    }
    Clob written = (Clob)Proxy.newProxyInstance(Clob.class.getClassLoader(),
                                                new Class[] { Clob.class },
                                                new InvocationHandler()
    {
      public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
      {
        Object result = m.invoke(current, args);
        if (m.getName().equals("setString") || m.getName().equals("truncate"))
          update(conn, "UPDATE mgmt_job_parameter SET large_value = ?, parameter_type = 2"
                 + " WHERE execution_id = ? AND parameter_name = ?",
                 new Object[] { current.getSubString(1, (int)current.length()), raw(execId),
                                name });
        return result;
      }
    });
    return new CLOB(written);
  }

  /**
   * Stops the job's executions that wait or run.
   */
  public void stopJob(Connection conn, String jobName, String jobOwner) throws SQLException
  {
    update(conn, "UPDATE mgmt_job_exec_summary SET status = ?, end_time = ? WHERE status IN (?, ?)"
           + " AND job_id IN (SELECT job_id FROM mgmt_job WHERE job_name = ? AND job_owner = ?)",
           new Object[] { Integer.valueOf(STATUS_STOPPED), new Timestamp(System.currentTimeMillis()),
                          Integer.valueOf(STATUS_SCHEDULED), Integer.valueOf(STATUS_RUNNING),
                          jobName, jobOwner });
  }

  /**
   * Removes the execution with its targets, parameters and history.
   */
  public void deleteJobExecution(Connection conn, String execId) throws SQLException
  {
    Object[] id = { raw(execId) };
    update(conn, "DELETE FROM mgmt_job_output WHERE output_id IN"
           + " (SELECT output_id FROM mgmt_job_history WHERE execution_id = ?)", id);
    update(conn, "DELETE FROM mgmt_job_history WHERE execution_id = ?", id);
    update(conn, "DELETE FROM mgmt_job_parameter WHERE execution_id = ?", id);
    update(conn, "DELETE FROM mgmt_job_target WHERE execution_id = ?", id);
    update(conn, "DELETE FROM mgmt_job_exec_summary WHERE execution_id = ?", id);
  }

  /**
   * Runs the execution again as a new execution of the same job, with the same targets and
   * parameters; answers the new execution id.
   */
  public String restartJobExecution(Connection conn, String execId) throws SQLException
  {
    String newExecId = newId();
    Object[] ids = { raw(newExecId), raw(execId) };
    update(conn, "INSERT INTO mgmt_job_exec_summary (execution_id, job_id, status, scheduled_time)"
           + " SELECT ?, job_id, " + STATUS_SCHEDULED + ", CURRENT_TIMESTAMP"
           + " FROM mgmt_job_exec_summary WHERE execution_id = ?", ids);
    update(conn, "INSERT INTO mgmt_job_target (job_id, execution_id, target_name, target_type,"
           + " target_list_index, target_guid) SELECT job_id, ?, target_name, target_type,"
           + " target_list_index, target_guid"
           + " FROM mgmt_job_target WHERE execution_id = ?", ids);
    update(conn, "INSERT INTO mgmt_job_parameter (job_id, execution_id, parameter_name,"
           + " parameter_type, scalar_value, large_value) SELECT job_id, ?, parameter_name,"
           + " parameter_type, scalar_value, large_value FROM mgmt_job_parameter"
           + " WHERE execution_id = ?", ids);
    return newExecId;
  }
}
