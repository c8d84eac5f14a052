/*
 * Stand-in for the network library's NetObjectHandler: the entries of one kind in a naming
 * store, looked up, added and removed by name, and saved back to the store.
 */
package oracle.net.common.dataStore;

import java.util.Enumeration;

import oracle.net.common.netObject.NetObject;

public abstract class NetObjectHandler
{
    /** The names of the entries. */
    public abstract Enumeration enum_() throws DataStoreException;

    public abstract boolean exists(String name) throws DataStoreException;

    /** The entry of that name, or null. */
    public abstract NetObject getElement(String name) throws DataStoreException;

    /** Adds the entry, replacing one of the same name. */
    public abstract void addElement(NetObject netObject) throws DataStoreException;

    public abstract void removeElement(String name) throws DataStoreException;

    public abstract void save() throws DataStoreException;
}
