package oracle.sysman.emSDK.emd.comm;

/**
 * Thrown when the agent refuses the collections that EMDClient.saveTargetCollection hands it;
 * callers may leave it undeclared.
 */
public class SetCollectionException extends RuntimeException
{
  public SetCollectionException()
  {
    super();
  }

  public SetCollectionException(String msg)
  {
    super(msg);
  }

  /** The agent's message. */
  public String getErrMsg()
  {
    return getMessage();
  }
}
