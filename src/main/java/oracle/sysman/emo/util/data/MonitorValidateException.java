package oracle.sysman.emo.util.data;

/**
 * Thrown when a job to monitor can not be found or read; the message says why.
 */
public class MonitorValidateException extends Exception
{
  public MonitorValidateException(String message)
  {
    super(message);
  }
}
