package oracle.sysman.emSDK.admObj;

/**
 * Thrown when an administered object can't be loaded, changed or saved.
 */
public class AdminObjectException extends Exception
{
  public AdminObjectException()
  {
    super();
  }

  public AdminObjectException(String msg)
  {
    super(msg);
  }

  public AdminObjectException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
