package oracle.sysman.emSDK.job;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.job.dtd.Parameter;

/**
 * What a CommandExecutor may do for the job execution it runs in: read the repository, write the
 * step's output, and add parameters to the execution.
 */
public class CommandManager
{
  private Connection m_conn;
  private String m_jobId;
  private String m_executionId;

  public CommandManager(Connection conn, String jobId, String executionId)
  {
    m_conn = conn;
    m_jobId = jobId;
    m_executionId = executionId;
  }

  /** The repository. */
  public Connection getConnection()
  {
    return m_conn;
  }

  public void writeOutput(String output) throws SQLException
  {
    JobManager.instance().writeOutput(m_conn, m_executionId, output);
  }

  public void addJobParams(Parameter[] params) throws SQLException
  {
    JobManager.instance().insertParameters(m_conn, m_jobId, m_executionId, params);
  }
}
