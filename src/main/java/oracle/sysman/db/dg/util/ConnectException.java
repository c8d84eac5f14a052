package oracle.sysman.db.dg.util;

/**
 * Thrown when a database or host of a Data Guard configuration can't be reached or logged in
 * to; the message says why.
 */
public class ConnectException extends Exception
{
  public ConnectException(String msg)
  {
    super(msg);
  }
}
