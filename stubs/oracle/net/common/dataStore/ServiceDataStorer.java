/*
 * Stand-in for the network library's ServiceDataStorer: a naming store that holds Service entries.
 */
package oracle.net.common.dataStore;

public interface ServiceDataStorer
{
    ServiceHandler getServiceHandler() throws DataStoreException;
}
