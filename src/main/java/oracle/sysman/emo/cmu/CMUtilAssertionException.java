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
}
