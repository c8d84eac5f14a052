package oracle.sysman.emo.cmu;

/**
 * Thrown when an internal rule of the reorganization engine is broken.
 */
public class CMUtilAssertionException extends Exception
{
  public CMUtilAssertionException(String message)
  {
    super(message);
  }

  /**
   * Throws the exception with the message when the condition does not hold.
   */
  public static void assertException(boolean condition, String message) throws CMUtilAssertionException
  {
    if (!condition)
      throw new CMUtilAssertionException(message);
  }
}
