package oracle.sysman.emSDK.emd.rt;

/**
 * Thrown when a metric can't be collected while its target stays reachable (no such metric).
 */
public class MetricCollectorWarningException extends Exception
{
  public MetricCollectorWarningException()
  {
    super();
  }

  public MetricCollectorWarningException(String msg)
  {
    super(msg);
  }
}
