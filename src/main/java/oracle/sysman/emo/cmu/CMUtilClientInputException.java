package oracle.sysman.emo.cmu;

/**
 * Thrown when the input given by a client can not be read.
 */
public class CMUtilClientInputException extends Exception
{
  public CMUtilClientInputException(String message)
  {
    super(message);
  }
}
