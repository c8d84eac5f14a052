/*
 * Stand-in for the network library's NetServiceDataStorer: a naming store that holds NetService entries.
 */
package oracle.net.common.dataStore;

public interface NetServiceDataStorer
{
    NetServiceHandler getNetServiceHandler() throws DataStoreException;
}
