package oracle.sysman.emSDK.emd.comm;

public class MetricGetException extends Exception
{
  public MetricGetException()
  {
    super();
  }

  public MetricGetException(String msg)
  {
    super(msg);
  }
}
