/*
 * Supplies the database-services tab with a search helper and a UI object. Both are built lazily
 * and cached for the life of the instance, using the data store and locale inherited from
 * Services.
 */
package oracle.sysman.emo.net.config.srvc;

import oracle.net.common.dataStore.DataStoreException;
import oracle.net.common.dataStore.LDAPDataStore;

import org.apache.log4j.Category;

public class DBServices extends Services
{

    private static final Category s_log = Category.getInstance("emo.net.config.srvc");

    private DBServicesUI m_dbServicesUI = null;

    private NetObjectSearch m_netObjectSearch;

    public NetObjectSearch getNetObjectSearch() throws DataStoreException
    {
        // The search is built only for an LDAP data store, using the Oracle contexts found on its
        // first directory server. For any other store null is returned, and once built the search
        // is reused even if m_dataStore later changes.
        if (m_netObjectSearch == null && m_dataStore instanceof LDAPDataStore)
        {
            LDAPDataStore ldapDS = (LDAPDataStore) m_dataStore;
            String[] oracleContexts = ldapDS.getOracleContexts("", ldapDS.getDirectoryServers()[0],
                    ldapDS.getDirectoryType());
            m_netObjectSearch = new NetObjectSearch(4, "",
                    8, oracleContexts, ldapDS.getOracleContext(), "",
                    m_locale);
        }
        return m_netObjectSearch;
    }


    public ServicesUI getServicesUI()
    {
        // Created once and bound to this object, so later calls return the same UI.
        if (m_dbServicesUI == null)
        {
            m_dbServicesUI = new DBServicesUI(this);
        }
        return m_dbServicesUI;
    }

}
