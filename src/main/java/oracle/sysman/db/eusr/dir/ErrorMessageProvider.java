package oracle.sysman.db.eusr.dir;

/**
 * Turns the error codes of directory operations into messages for the user.
 */
public interface ErrorMessageProvider
{
  /** The message for the given error code. */
  public String getErrorMessage(int error);

  /** The message for a failure that has no code of its own. */
  public String getGeneralErrorMessage();
}
