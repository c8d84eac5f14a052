package oracle.sysman.util.jdbc;

/**
 * Is told when a connection of the console's ConnectionFactory opens and before it closes.
 */
public interface ConnectionListener
{
  void connectionOpened(ConnectionEvent event);

  void connectionClosing(ConnectionEvent event);
}
