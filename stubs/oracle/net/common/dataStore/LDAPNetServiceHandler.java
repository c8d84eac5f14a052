/*
 * Stand-in for the network library's LDAPNetServiceHandler: the net services (objectclass
 * orclNetService) of a directory's Oracle context; see LDAPDataStore.
 */
package oracle.net.common.dataStore;

import java.util.Enumeration;
import java.util.Vector;

import oracle.net.common.netObject.NetObject;

public class LDAPNetServiceHandler extends NetServiceHandler
{
    private LDAPDataStore m_store;
    private LDAPDataStore.LDAPEntries m_entries;

    LDAPNetServiceHandler(LDAPDataStore store)
    {
        m_store = store;
        m_entries = new LDAPDataStore.LDAPEntries(store, "orclNetService");
    }

    /** The DNs of the net services in the given Oracle context. */
    public String[] enum_(String oracleContext) throws DataStoreException
    {
        Vector dns = m_entries.dns(oracleContext);
        String[] array = new String[dns.size()];
        dns.copyInto(array);
        return array;
    }

    public Enumeration enum_() throws DataStoreException { return m_entries.names(m_store.getOracleContext()); }
    public boolean exists(String name) throws DataStoreException { return m_entries.get(name) != null; }
    public NetObject getElement(String name) throws DataStoreException { return m_entries.getElement(name); }
    public void addElement(NetObject o) throws DataStoreException { m_entries.add(o); }
    public void removeElement(String name) throws DataStoreException { m_entries.remove(name); }
    /** Each change is written to the directory at once. */
    public void save() { }
}
