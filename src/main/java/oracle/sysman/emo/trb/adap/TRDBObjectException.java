package oracle.sysman.emo.trb.adap;

/**
 * Thrown when a database object that a reorganization works on can not be read.
 */
public class TRDBObjectException extends Exception
{
  public TRDBObjectException()
  {
  }
}
