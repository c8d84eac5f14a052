package oracle.sysman.emSDK.emd.rt;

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
