package oracle.sysman.emSDK.emd.comm;

/**
 * What a command run on the agent's host wrote, and its exit value.
 */
public class RemoteOperationResult
{
  private String m_output;
  private int m_exitVal;

  public RemoteOperationResult(String output, int exitVal)
  {
    m_output = output;
    m_exitVal = exitVal;
  }

  public String getOutput()
  {
    return m_output;
  }

  public void setExitVal(int exitVal)
  {
    m_exitVal = exitVal;
  }

  public int getExitVal()
  {
    return m_exitVal;
  }

  public String toString()
  {
    return m_exitVal + ": " + m_output;
  }
}
