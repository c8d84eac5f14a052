package oracle.sysman.emo.adm;

/**
 * Thrown when a command on a database object cannot be carried out.
 */
public class DBObjectCommandException extends Exception
{
  public DBObjectCommandException(String message)
  {
    super(message);
  }
}
