package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayInputStream;

/**
 * The output of a command or file read on the agent's host, to be read, and its exit value.
 */
public class RemoteOperationInputStream extends ByteArrayInputStream
{
  private int m_exitVal;

  public RemoteOperationInputStream(byte[] output, int exitVal)
  {
    super(output);
    m_exitVal = exitVal;
  }

  public int getExitVal()
  {
    return m_exitVal;
  }
}
