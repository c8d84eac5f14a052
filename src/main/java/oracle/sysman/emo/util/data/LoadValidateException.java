package oracle.sysman.emo.util.data;

/**
 * Thrown when the values of a load do not pass its checks; the message says why.
 */
public class LoadValidateException extends Exception
{
  public LoadValidateException(String message)
  {
    super(message);
  }
}
