package oracle.sysman.emo.util.rec.ftb;

/**
 * Thrown when a flashback operation fails for a reason the user can not mend.
 */
public class InternalErrorException extends Exception
{
  public InternalErrorException(String message)
  {
    super(message);
  }
}
