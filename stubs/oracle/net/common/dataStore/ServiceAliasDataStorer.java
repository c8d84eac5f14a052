/*
 * Stand-in for the network library's ServiceAliasDataStorer: a naming store that holds ServiceAlias entries.
 */
package oracle.net.common.dataStore;

public interface ServiceAliasDataStorer
{
    ServiceAliasHandler getServiceAliasHandler() throws DataStoreException;
}
