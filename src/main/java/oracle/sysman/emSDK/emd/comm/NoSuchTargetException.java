package oracle.sysman.emSDK.emd.comm;

public class NoSuchTargetException extends Exception
{
  public NoSuchTargetException()
  {
    super();
  }

  public NoSuchTargetException(String msg)
  {
    super(msg);
  }
}
