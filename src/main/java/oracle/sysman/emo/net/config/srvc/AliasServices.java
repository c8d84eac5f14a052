package oracle.sysman.emo.net.config.srvc;

import oracle.net.common.dataStore.DataStoreException;
import oracle.net.common.dataStore.LDAPDataStore;

import org.apache.log4j.Category;

/**
 * AliasServices service orginization class responsible for adding,
 *  updating and getting the services from storage
 * base on the context attribute.
 */
public class AliasServices extends Services
{

    private static final Category s_log = Category.getInstance("emo.net.config.srvc");
    private AliasesUI                     m_aliasesUIDS;
    private NetObjectSearch               m_netObjectSearch;

    /**
     * Gets the NetObjectSearch object which holds and manages the current search query.
     * @return NetObjectSearch the Object represting teh search object
     */
    public NetObjectSearch getNetObjectSearch() throws DataStoreException
    {
	// The search object is built once, and only for an LDAP store; otherwise this returns null. It
	// queries the first directory server, so that list must not be empty.
	if(m_netObjectSearch == null && m_dataStore instanceof LDAPDataStore)
	{
		LDAPDataStore ldapDS = (LDAPDataStore) m_dataStore;
		String[] oracleContexts = ldapDS.getOracleContexts("", ldapDS.getDirectoryServers()[0],ldapDS.getDirectoryType());
		String oracleContext = ldapDS.getOracleContext();
	  	m_netObjectSearch =   new NetObjectSearch(1, "", 16,oracleContexts, oracleContext, "", m_locale);
		// Advanced search is turned off for aliases.
		m_netObjectSearch.setIsAdvPossible(false);
	}
	return m_netObjectSearch;
    }

    public ServicesUI getServicesUI()
    {
    	// A single AliasesUI is created on first use and then reused.
    	if(m_aliasesUIDS == null)
    	{
		m_aliasesUIDS = new AliasesUI(this);
	}
        return m_aliasesUIDS;
    }
}
