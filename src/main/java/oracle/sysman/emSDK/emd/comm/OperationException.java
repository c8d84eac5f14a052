package oracle.sysman.emSDK.emd.comm;

public class OperationException extends Exception
{
  public OperationException()
  {
    super();
  }

  public OperationException(String msg)
  {
    super(msg);
  }
}
