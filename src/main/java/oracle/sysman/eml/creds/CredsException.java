package oracle.sysman.eml.creds;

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
