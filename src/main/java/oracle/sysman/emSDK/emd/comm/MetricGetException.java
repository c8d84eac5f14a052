package oracle.sysman.emSDK.emd.comm;

/**
 * Thrown when the agent reports it (see EMDClient).
 */
public class MetricGetException extends Exception
{
  public MetricGetException()
  {
    super();
  }

  public MetricGetException(String msg)
  {
    super(msg);
  }

  /** The agent's message. */
  public String getErrMsg()
  {
    return getMessage();
  }
}
