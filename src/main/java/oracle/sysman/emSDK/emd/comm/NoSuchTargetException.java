package oracle.sysman.emSDK.emd.comm;

/**
 * Thrown when the agent reports it (see EMDClient).
 */
public class NoSuchTargetException extends Exception
{
  public NoSuchTargetException()
  {
    super();
  }

  public NoSuchTargetException(String msg)
  {
    super(msg);
  }

  /** The agent's message. */
  public String getErrMsg()
  {
    return getMessage();
  }
}
