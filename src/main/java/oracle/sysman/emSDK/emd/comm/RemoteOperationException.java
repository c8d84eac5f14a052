package oracle.sysman.emSDK.emd.comm;

public class RemoteOperationException extends Exception
{
  public RemoteOperationException()
  {
    super();
  }

  public RemoteOperationException(String msg)
  {
    super(msg);
  }
}
