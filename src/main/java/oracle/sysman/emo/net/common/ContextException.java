package oracle.sysman.emo.net.common;

/**
 * Thrown when the network configuration of a host can not be read or saved.
 */
public class ContextException extends Exception
{
  public ContextException(String message)
  {
    super(message);
  }
}
