package oracle.sysman.emo.util.data;

/**
 * Thrown when the values of an export do not pass its checks; the message says why.
 */
public class ExportValidateException extends Exception
{
  public ExportValidateException(String message)
  {
    super(message);
  }
}
