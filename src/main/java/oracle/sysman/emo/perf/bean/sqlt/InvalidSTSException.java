package oracle.sysman.emo.perf.bean.sqlt;

/**
 * Thrown when the SQL tuning set asked for does not exist or can not be used.
 */
public class InvalidSTSException extends SQLTuningException
{
  public InvalidSTSException(String message)
  {
    super(message);
  }
}
