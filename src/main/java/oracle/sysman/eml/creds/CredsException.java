package oracle.sysman.eml.creds;

/**
 * Thrown when saved credentials can't be read or written.
 */
public class CredsException extends Exception
{
  public CredsException()
  {
    super();
  }

  public CredsException(String msg)
  {
    super(msg);
  }
}
