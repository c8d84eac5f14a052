package oracle.sysman.emo.perf.hist;

/**
 * Thrown when no statistic of that name is kept.
 */
public class StatisticNameNotFoundException extends Exception
{
  public StatisticNameNotFoundException(String message)
  {
    super(message);
  }
}
