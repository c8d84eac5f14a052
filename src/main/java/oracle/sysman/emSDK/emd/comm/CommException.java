package oracle.sysman.emSDK.emd.comm;

public class CommException extends Exception
{
  public CommException()
  {
    super();
  }

  public CommException(String msg)
  {
    super(msg);
  }
}
