package oracle.sysman.emo.net.util.agent;

/**
 * Thrown when an operation on a host, run through the agent, fails.
 */
public class OperationException extends Exception
{
  public OperationException(String message)
  {
    super(message);
  }

  public String getErrMsg()
  {
    return getMessage();
  }
}
