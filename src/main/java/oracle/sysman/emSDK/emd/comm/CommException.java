package oracle.sysman.emSDK.emd.comm;

/**
 * Thrown when the agent reports it (see EMDClient).
 */
public class CommException extends Exception
{
  public CommException()
  {
    super();
  }

  public CommException(String msg)
  {
    super(msg);
  }

  /** The agent's message. */
  public String getErrMsg()
  {
    return getMessage();
  }
}
