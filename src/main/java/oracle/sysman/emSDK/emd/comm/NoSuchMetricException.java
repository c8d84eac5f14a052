package oracle.sysman.emSDK.emd.comm;

/**
 * Thrown when the agent reports it (see EMDClient).
 */
public class NoSuchMetricException extends Exception
{
  public NoSuchMetricException()
  {
    super();
  }

  public NoSuchMetricException(String msg)
  {
    super(msg);
  }

  /** The agent's message. */
  public String getErrMsg()
  {
    return getMessage();
  }
}
