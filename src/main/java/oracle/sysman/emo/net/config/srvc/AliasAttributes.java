package oracle.sysman.emo.net.config.srvc;

import java.util.ArrayList;
import java.util.Hashtable;

import oracle.net.common.dataStore.DataStore;
import oracle.net.common.dataStore.DataStoreException;
import oracle.net.common.dataStore.LDAPDataStore;
import oracle.net.common.dataStore.LDAPNetServiceHandler;
import oracle.net.common.dataStore.NetServiceDataStorer;
import oracle.net.common.netObject.NetObject;
import oracle.net.common.netObject.NetObjectException;
import oracle.net.common.netObject.ServiceAlias;
import oracle.sysman.emSDK.admObj.Attributes;

import org.apache.log4j.Category;

/**
 * AliasAttributes class extends the value object Attributes class 
 * to provide specialized attribute information with respect to a
 * particular service alias.
 */
public class AliasAttributes extends Attributes
{

    private static final Category s_log = Category.getInstance("emo.net.config.srvc");

    private String m_aliasedName;
    private String m_oracleContext;
    private Hashtable m_aliasedNames;

    /**
     * Initializes the Attributes instance for 'create' operation
     * @throws oracle.net.common.netObject.NetObjectException if there is problem with the Net Service Object
     */
    public void initializeCreate() throws NetObjectException
    {
	// Failures are only logged at debug level, so the attributes may be left partly initialized.
	try
	{
                if(s_log.isDebugEnabled()) {
                	s_log.debug("AliasAttributes.initializeCreate: ");
                }

                // The temporary name lets the alias be built and copied in. The name is then
                // cleared, so the user has to enter one.
                ServiceAlias alias = 
                    new ServiceAlias("change_alias_name", "", "");

                initialize(alias);
		alias.setName("");
		name = alias.getName();
		m_aliasedNames = new Hashtable();
        }
        catch (Exception e)
        {
		if(s_log.isDebugEnabled()) {
	                s_log.debug(e);
                	s_log.debug("Exception in AliasAttributes.initializeCreate-->"+ e.getMessage());
		}
        }
    }

    /**
     * Initializes the Attributes instance from the Entity object passed. Basically this gets called
     * to initialize the Attributes Instance from the Entity object under consideration.
     * @param service the NetObject which holds the service alias data.
     * @throws oracle.net.common.netObject.NetObjectException if there is a problem during initialization.
     */
    public void initialize(NetObject service) throws NetObjectException
    {
        if(s_log.isDebugEnabled())
                s_log.debug("AliasAttributes.initialize: = " +
                                    service.getName());

        // For any other NetObject type the fields stay unchanged.
        if(service instanceof ServiceAlias)
        {
                ServiceAlias alias = (ServiceAlias)service;

                if(s_log.isDebugEnabled())
                        s_log.debug("Create new Alias");

                m_aliasedName = alias.getAliasedName();
		m_oracleContext = alias.getOracleContextDN();

		name = alias.getName();
		// The per-context cache is reset, so aliased names are fetched again after each
		// initialize.
		m_aliasedNames = new Hashtable();
        }
	if(s_log.isDebugEnabled())
	{
		s_log.debug("AliasAttributes.initialize: OUT");
	}
    }

    public String getAliasedName()
    {
	return m_aliasedName;
    }

    public void setAliasedName(String value)
    {
	m_aliasedName = value;
    }

    public String getOracleContextDN()
    {
	return m_oracleContext;
    }

    public void setOracleContextDN(String value)
    {
	m_oracleContext = value;
    }

    public ServiceAlias getAlias()
    {
	// Each call returns a new object, so setter calls made later do not reach an alias returned
	// earlier.
	return new ServiceAlias(name,m_aliasedName,m_oracleContext);
    }

    public String[] getAliasedNames(DataStore ds)
    {
	// The cache is keyed by m_oracleContext. Hashtable rejects null keys, so the context must be
	// non-null here.
	String[] names = (String[])m_aliasedNames.get(m_oracleContext);
	if(names == null)
	{
		try
		{
			if(ds instanceof LDAPDataStore)
			{
				LDAPDataStore ldapDS = (LDAPDataStore)ds;
				java.util.ArrayList namesList = new java.util.ArrayList();

				if(ldapDS instanceof NetServiceDataStorer)
				{
					String next = null;
					LDAPNetServiceHandler netServiceHandler = (LDAPNetServiceHandler)ldapDS.getNetServiceHandler();
					String[] services = netServiceHandler.enum_(m_oracleContext);
					for(int i = 0; i < services.length; i++)	
					{
						// Each entry returned for the context is reduced with getCN before it is
						// listed.
						namesList.add(ldapDS.getCN(services[i]));
					}
				}
				names = new String[namesList.size()];
				namesList.toArray(names);
			}	
		}catch(DataStoreException e)
		{
			// An empty result is cached on failure, so the same context is not queried again until
			// the next initialize.
			names = new String[0];
		}
		if(names == null)
			return new String[0];
		m_aliasedNames.put(m_oracleContext, names);
	}

	return names;
    }
}
