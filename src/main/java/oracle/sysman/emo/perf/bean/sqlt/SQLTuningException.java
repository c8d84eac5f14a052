package oracle.sysman.emo.perf.bean.sqlt;

/**
 * Thrown when a SQL tuning task or SQL tuning set can not be used or made.
 */
public class SQLTuningException extends Exception
{
  public SQLTuningException(String message)
  {
    super(message);
  }
}
