package oracle.sysman.emSDK.emd.comm;

/**
 * Thrown when the agent reports it (see EMDClient).
 */
public class OperationException extends Exception
{
  public OperationException()
  {
    super();
  }

  public OperationException(String msg)
  {
    super(msg);
  }

  /** The agent's message. */
  public String getErrMsg()
  {
    return getMessage();
  }
}
