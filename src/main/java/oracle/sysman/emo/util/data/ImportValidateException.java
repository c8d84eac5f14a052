package oracle.sysman.emo.util.data;

/**
 * Thrown when the values of an import do not pass its checks; the message says why.
 */
public class ImportValidateException extends Exception
{
  public ImportValidateException(String message)
  {
    super(message);
  }
}
