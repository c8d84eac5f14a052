/*
 * Stand-in for the network library's DataStore: a naming store that holds net services,
 * tnsnames.ora (FileDataStore) or a directory (LDAPDataStore).
 */
package oracle.net.common.dataStore;

public abstract class DataStore
{
    /** Reads the store again where it can be; entries are otherwise kept as loaded. */
    public abstract void refresh() throws DataStoreException;
}
