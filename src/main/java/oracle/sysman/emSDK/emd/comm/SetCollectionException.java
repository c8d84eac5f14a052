package oracle.sysman.emSDK.emd.comm;

public class SetCollectionException extends Exception
{
  public SetCollectionException()
  {
    super();
  }

  public SetCollectionException(String msg)
  {
    super(msg);
  }
}
