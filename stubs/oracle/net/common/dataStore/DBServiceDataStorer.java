/*
 * Stand-in for the network library's DBServiceDataStorer: a naming store that holds DBService entries.
 */
package oracle.net.common.dataStore;

public interface DBServiceDataStorer
{
    DBServiceHandler getDBServiceHandler() throws DataStoreException;
}
