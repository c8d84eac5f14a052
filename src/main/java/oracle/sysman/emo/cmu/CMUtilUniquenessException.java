package oracle.sysman.emo.cmu;

/**
 * Thrown when a key put in a CMUtilBtree is already there.
 */
public class CMUtilUniquenessException extends Exception
{
  public CMUtilUniquenessException(String message)
  {
    super(message);
  }
}
