package oracle.sysman.emo.perf.bean.sqlt;

/**
 * Thrown when the SQL tuning task asked for does not exist or can not be used.
 */
public class InvalidTaskException extends SQLTuningException
{
  public InvalidTaskException(String message)
  {
    super(message);
  }
}
