package oracle.sysman.emo.perf.hist;

/**
 * Thrown when a metric of that name is not known.
 */
public class MetricNotFoundException extends Exception
{
  public MetricNotFoundException(String metricName)
  {
    super(metricName);
  }
}
