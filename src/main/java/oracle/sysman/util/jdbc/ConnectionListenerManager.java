package oracle.sysman.util.jdbc;

/**
 * Keeps the listeners that are told about the connections it made; a ConnectionWrapper tells it
 * when it closes.
 */
public interface ConnectionListenerManager
{
  void fireConnectionClosing(ConnectionEvent event);
}
