package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;

/**
 * The output of a command or file read on the agent's host, to be read, and its exit value.
 */
public class RemoteOperationInputStream extends FilterInputStream
{
  private int m_exitVal;

  public RemoteOperationInputStream(byte[] output, int exitVal)
  {
    super(new ByteArrayInputStream(output));
    m_exitVal = exitVal;
  }

  public int getExitVal()
  {
    return m_exitVal;
  }
}
