package oracle.sysman.emo.util.reorg;

/**
 * Thrown when a reorganization can not be set up.
 */
public class ReorgGeneralException extends Exception
{
  public ReorgGeneralException(String message)
  {
    super(message);
  }
}
