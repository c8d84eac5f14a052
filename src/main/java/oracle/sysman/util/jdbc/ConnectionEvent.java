package oracle.sysman.util.jdbc;

import java.util.EventObject;

/**
 * A connection that opened or is closing.
 */
public class ConnectionEvent extends EventObject
{
  public ConnectionEvent(EMConnection connection)
  {
    super(connection);
  }

  public EMConnection getConnection()
  {
    return (EMConnection) getSource();
  }
}
