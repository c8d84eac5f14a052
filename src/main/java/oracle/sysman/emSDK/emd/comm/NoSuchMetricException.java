package oracle.sysman.emSDK.emd.comm;

public class NoSuchMetricException extends Exception
{
  public NoSuchMetricException()
  {
    super();
  }

  public NoSuchMetricException(String msg)
  {
    super(msg);
  }
}
