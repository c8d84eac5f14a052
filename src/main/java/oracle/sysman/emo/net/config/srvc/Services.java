/*
 * Keeps a list of named network service entries found in a data store, either a file store or an
 * LDAP directory, and feeds them to a UI that subclasses supply. reinitialize binds a context,
 * locale and store, then either searches the store or loads an empty list. A search walks the
 * store's DB service, net service and alias handlers and filters them by name and by optional SID,
 * service name and host criteria. It keeps lightweight StoredNetObject entries that fetch the real
 * object only when first asked. Index accessors, case-insensitive name lookups, add, remove and
 * save all work on the shared list m_netServices and report changes to the UI by the same index,
 * so the list must be loaded before any of them is called.
 */
package oracle.sysman.emo.net.config.srvc;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.net.common.dataStore.DBServiceDataStorer;
import oracle.net.common.dataStore.DBServiceHandler;
import oracle.net.common.dataStore.DataStore;
import oracle.net.common.dataStore.DataStoreException;
import oracle.net.common.dataStore.FileDataStore;
import oracle.net.common.dataStore.LDAPDataStore;
import oracle.net.common.dataStore.NetObjectHandler;
import oracle.net.common.dataStore.NetServiceDataStorer;
import oracle.net.common.dataStore.NetServiceHandler;
import oracle.net.common.dataStore.ServiceAliasDataStorer;
import oracle.net.common.dataStore.ServiceAliasHandler;
import oracle.net.common.dataStore.ServiceDataStorer;
import oracle.net.common.dataStore.ServiceHandler;
import oracle.net.common.netObject.AddressList;
import oracle.net.common.netObject.DBService;
import oracle.net.common.netObject.NetObject;
import oracle.net.common.netObject.NetService;
import oracle.net.common.netObject.Service;
import oracle.net.common.netObject.ServiceAlias;
import oracle.net.config.Config;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.net.common.ContextException;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.util.ServiceNameFeature;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

import org.apache.log4j.Category;

public abstract class Services
{

    /**
     * log4j category shared by Services and its inner StoredNetObject; each debug message is built
     * only after isDebugEnabled, so string building costs nothing when debug logging is off.
     */
    private static final Category s_log = Category.getInstance("emo.net.config.srvc");
    public static final int HOST = 0;
    public static final int SID = 1;
    public static final int SERVICE_NAME = 2;
    /**
     * Class codes kept in StoredNetObject.m_class. getSearchResult and setObject write the same
     * values as bare literals (2 for DB services, 1 for net services, 3 for aliases, 0 for plain
     * services), so these constants and those literals must stay in step.
     */
    public static final int SERVICE_CLASS = 0;
    public static final int NETSERVICE_CLASS = 1;
    public static final int DBSERVICE_CLASS = 2;
    public static final int ALIAS_CLASS = 3;
    /**
     * Gives the TNS admin and home paths and writes the file configuration in saveService; the
     * two-argument reinitialize never sets it, so it can stay null.
     */
    private WebConfigContext m_context;
    /**
     * Store that is searched and written. For an LDAP store this is a private copy made in
     * reinitialize, and getSearchResult may swap it for a new store on another context.
     */
    protected DataStore m_dataStore;
    /**
     * Search results in display order: entry i is UI row i, the row that itemChangedAt and
     * removeItemAt receive. It is null until the first loadData, so every accessor that reads it
     * needs a prior reinitialize.
     */
    private ArrayList m_netServices;
    private ArrayList m_existingNames;
    /**
     * Header and description texts, built lazily and cached; the four-argument reinitialize clears
     * both so they are rebuilt for the new store and locale.
     */
    private String m_header;
    private String m_desc;
    /**
     * Locale passed to every resource bundle lookup; set by reinitialize, and filled with the
     * default by getLocale when it is still null.
     */
    protected Locale m_locale;

    /**
     * Protected so that only subclasses, which supply the search object and the UI, create
     * instances; nothing is usable until a reinitialize call.
     */
    protected Services()
    {
        m_context = null;
    }

    /**
     * Takes the store from the context's service-name feature only when that object is a
     * ServiceNameFeature; otherwise the store passed on is null. This variant always runs a full
     * search.
     */
    public void reinitialize(WebConfigContext context, Locale locale)
        throws DataStoreException
    {
        ServiceNameFeatureInterface serviceNameFeatureInterfaceObj = context.getServiceNameFeatureInterface();
        DataStore dataStore = null;
        if (serviceNameFeatureInterfaceObj instanceof ServiceNameFeature)
            dataStore = ((ServiceNameFeature)serviceNameFeatureInterfaceObj).getDataStore();
        reinitialize(context, dataStore, locale, true);
    }

    /**
     * Binds context, locale and store, clears cached texts, then searches or loads an empty list.
     * A null context returns at once and leaves the earlier store, locale and list in place.
     */
    public void reinitialize(WebConfigContext context, DataStore dataStore, Locale locale, boolean bLoad)
        throws DataStoreException
    {
        if (s_log.isDebugEnabled())
            s_log.debug("Services:reinitialize IN");
        m_context = context;
        if (m_context == null)
            return;
        m_locale = locale;
        m_header = null;
        m_desc = null;
        // An LDAP store is rebuilt as a new instance with the same servers, type, context, auth
        // type and credentials, so later changes to m_dataStore replace this copy and never touch
        // the caller's store.
        if (dataStore instanceof LDAPDataStore)
        {
            LDAPDataStore ldapDataStore = (LDAPDataStore)dataStore;
            int authType = ldapDataStore.getAuthType();
            String creds[] = ldapDataStore.getCredentials();
            m_dataStore = new LDAPDataStore(ldapDataStore.getDirectoryServers(), ldapDataStore.getDirectoryType(), ldapDataStore.getOracleContext());
            ((LDAPDataStore)m_dataStore).setAuthInfo(authType, creds);
        } else
        {
            m_dataStore = dataStore;
        }
        m_existingNames = null;
        // With bLoad true the store is queried; with false the UI gets an empty list without
        // touching the store.
        if (bLoad)
            search();
        else
            loadData(null);
        if (s_log.isDebugEnabled())
            s_log.debug("Services:reinitialize OUT");
    }

    /**
     * Asks the store, not the loaded list, whether any handler knows the name: net services first,
     * then DB services, aliases and plain services, stopping at the first hit. A store that
     * implements none of these interfaces gives false. Any exception also gives false, since a
     * handler is only asked while nothing has been found yet.
     */
    public boolean exists(String name)
    {
        boolean bExists = false;
        try
        {
            if (m_dataStore instanceof NetServiceDataStorer)
            {
                NetServiceHandler nsHandler = ((NetServiceDataStorer)m_dataStore).getNetServiceHandler();
                bExists = nsHandler.exists(name);
            }
            if (!bExists && (m_dataStore instanceof DBServiceDataStorer))
            {
                DBServiceHandler dbHandler = ((DBServiceDataStorer)m_dataStore).getDBServiceHandler();
                bExists = dbHandler.exists(name);
            }
            if (!bExists && (m_dataStore instanceof ServiceAliasDataStorer))
            {
                ServiceAliasHandler saHandler = ((ServiceAliasDataStorer)m_dataStore).getServiceAliasHandler();
                bExists = saHandler.exists(name);
            }
            if (!bExists && (m_dataStore instanceof ServiceDataStorer))
            {
                ServiceHandler sHandler = ((ServiceDataStorer)m_dataStore).getServiceHandler();
                bExists = sHandler.exists(name);
            }
        }
        catch (Exception ex) { }
        return bExists;
    }

    /**
     * Same as getNetObjectSearch except that a DataStoreException becomes a null result.
     */
    public NetObjectSearch getSearchObject()
    {
        try
        {
            return getNetObjectSearch();
        }
        catch (DataStoreException e)
        {
            return null;
        }
    }

    /**
     * Subclasses supply the criteria object: naming flags, name pattern and option, context, and
     * the SID, service name and host fields used for a deep search. getSearchResult asks for it on
     * every search.
     */
    protected abstract NetObjectSearch getNetObjectSearch()
        throws DataStoreException;

    /**
     * A null argument becomes an empty list. The list is kept by reference, so later add and
     * remove calls change the caller's list as well. The list is assigned first, then the UI is
     * told to populate and that the search is done.
     */
    public void loadData(ArrayList netServices)
        throws DataStoreException
    {
        if (netServices == null)
            netServices = new ArrayList();
        m_netServices = netServices;
        populateUI();
        getServicesUI().searchDone();
    }

    /**
     * The new results replace the list only after the whole search succeeds; on failure the
     * exception leaves the old list in place.
     */
    public void search()
        throws DataStoreException
    {
        loadData(getSearchResult());
    }

    /**
     * Builds the result list for the current criteria. It checks LDAP authentication, switches the
     * store to the chosen context if needed, refreshes it, and then scans each selected handler.
     * Names pass through matchesSearchCriteria, and DB and net services may also need a deep
     * match.
     */
    private ArrayList getSearchResult()
        throws DataStoreException
    {
        if (s_log.isDebugEnabled())
            s_log.debug("Services:loadNames IN");
        ArrayList netServices = new ArrayList();
        try
        {
            // An unauthenticated LDAP store fails before any query. The exception is caught at the
            // end of this method and wrapped again, so callers only ever see a DataStoreException.
            if ((m_dataStore instanceof LDAPDataStore) && !((LDAPDataStore)m_dataStore).isAuthenticated())
                throw new DataStoreException("NO AUTHENTICATION");
            NetObjectSearch netObjectSearch = getNetObjectSearch();
            int selectedNaming = netObjectSearch.getNamingType();
            int nameOption = netObjectSearch.getNameCriteriaOptionType();
            String nameValue = netObjectSearch.getNameCriteria();
            String selContext = netObjectSearch.getContext();
            // A deep search is needed when any of SID, service name or host is non-blank after
            // trimming. For example SID "", service name "  " and host "db1" turn it on because of
            // the host alone.
            boolean bDeepSearch = false;
            if (netObjectSearch.getSid().trim().length() > 0 || netObjectSearch.getServiceName().trim().length() > 0 || netObjectSearch.getHost().trim().length() > 0)
                bDeepSearch = true;
            if (s_log.isDebugEnabled())
            {
                s_log.debug((new StringBuffer()).append("bDeepSearch=").append(bDeepSearch).toString());
                s_log.debug((new StringBuffer()).append("selectedNaming=").append(selectedNaming).toString());
                s_log.debug((new StringBuffer()).append("nameOption=").append(nameOption).toString());
                s_log.debug((new StringBuffer()).append("nameValue=").append(nameValue).toString());
                s_log.debug((new StringBuffer()).append("selContext=").append(selContext).toString());
            }
            if (m_dataStore instanceof LDAPDataStore)
            {
                LDAPDataStore ldapDataStore = (LDAPDataStore)m_dataStore;
                // Exact, case-sensitive comparison, so a context that differs only in case also
                // rebuilds the store. The new store replaces m_dataStore for every later call, not
                // just this search.
                if (!ldapDataStore.getOracleContext().equals(selContext))
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug((new StringBuffer()).append("New context= ").append(selContext).toString());
                        s_log.debug((new StringBuffer()).append("Old context= ").append(ldapDataStore.getOracleContext()).toString());
                        s_log.debug("Servers:");
                        String servers[] = ldapDataStore.getDirectoryServers();
                        for (int i = 0; i < servers.length; i++)
                            s_log.debug((new StringBuffer()).append("Servers[").append(i).append("] =").append(servers[i]).toString());

                        s_log.debug((new StringBuffer()).append("Type = ").append(ldapDataStore.getDirectoryType()).toString());
                    }
                    // Normalises the spelling of the default context before the new store is built
                    // on it.
                    selContext = convertDefaultContext(selContext);
                    int authType = ldapDataStore.getAuthType();
                    String creds[] = ldapDataStore.getCredentials();
                    m_dataStore = new LDAPDataStore(ldapDataStore.getDirectoryServers(), ldapDataStore.getDirectoryType(), selContext);
                    ((LDAPDataStore)m_dataStore).setAuthInfo(authType, creds);
                }
            }
            // Refreshed before enumerating so that the handlers list the store's current contents.
            m_dataStore.refresh();
            StoredNetObject storedNetObject = null;
            // Naming flag 4 selects the DB service scan. DB services are added first, so they take
            // the lowest indexes in the result list.
            if (NetObjectSearch.isNamingSelected(selectedNaming, 4))
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Adding DB_SERVICE");
                // A store that does not implement DBServiceDataStorer skips this scan without
                // error.
                if (m_dataStore instanceof DBServiceDataStorer)
                {
                    String next = null;
                    DBServiceHandler dbHandler = ((DBServiceDataStorer)m_dataStore).getDBServiceHandler();
                    Enumeration e = dbHandler.enum_();
                    while (e.hasMoreElements()) 
                    {
                        next = e.nextElement().toString();
                        if (NetObjectSearch.matchesSearchCriteria(next, nameValue, nameOption))
                        {
                            storedNetObject = new StoredNetObject(next, 2);
                            // The deep check loads the full object for every name that passed the
                            // name filter, so each candidate costs a fetch; a candidate that
                            // cannot be loaded fails the check and is left out.
                            if (!bDeepSearch || storedNetObject.matchesDeepSearch(netObjectSearch, m_dataStore))
                            {
                                if (s_log.isDebugEnabled())
                                    s_log.debug((new StringBuffer()).append("Add:DBSERVICE_CLASS: ").append(next).toString());
                                netServices.add(storedNetObject);
                            }
                        }
                    }
                }
            }
            // Flag 2 selects net services, which are added after the DB services. A name held by
            // both handlers appears twice, and lookups by name find the DB entry first because it
            // comes earlier.
            if (NetObjectSearch.isNamingSelected(selectedNaming, 2) && (m_dataStore instanceof NetServiceDataStorer))
            {
                String next = null;
                NetServiceHandler nsHandler = ((NetServiceDataStorer)m_dataStore).getNetServiceHandler();
                if (s_log.isDebugEnabled())
                    s_log.debug((new StringBuffer()).append("Adding NET_SERVICE m_dataStore=").append(m_dataStore).append(" nsHandler=").append(nsHandler).toString());
                Enumeration e = nsHandler.enum_();
                while (e.hasMoreElements()) 
                {
                    next = e.nextElement().toString();
                    if (s_log.isDebugEnabled())
                        s_log.debug((new StringBuffer()).append("next=").append(next).toString());
                    if (s_log.isDebugEnabled())
                        s_log.debug((new StringBuffer()).append("Calling matchesSearchCriteria: nameValue=").append(nameValue).append(" nameOption=").append(nameOption).toString());
                    if (NetObjectSearch.matchesSearchCriteria(next, nameValue, nameOption))
                    {
                        storedNetObject = new StoredNetObject(next, 1);
                        if (s_log.isDebugEnabled())
                            s_log.debug("Checking deep search");
                        if (!bDeepSearch || storedNetObject.matchesDeepSearch(netObjectSearch, m_dataStore))
                        {
                            if (s_log.isDebugEnabled())
                                s_log.debug((new StringBuffer()).append("Add:NETSERVICE_CLASS: ").append(next).toString());
                            netServices.add(storedNetObject);
                        }
                    }
                }
            }
            // Flag 1 selects aliases. Only the name filter applies to them; the SID, service name
            // and host criteria are never checked here.
            if (NetObjectSearch.isNamingSelected(selectedNaming, 1) && (m_dataStore instanceof ServiceAliasDataStorer))
            {
                String next = null;
                ServiceAliasHandler saHandler = ((ServiceAliasDataStorer)m_dataStore).getServiceAliasHandler();
                Enumeration e = saHandler.enum_();
                while (e.hasMoreElements()) 
                {
                    next = e.nextElement().toString();
                    if (NetObjectSearch.matchesSearchCriteria(next, nameValue, nameOption))
                    {
                        storedNetObject = new StoredNetObject(next, 3);
                        netServices.add(storedNetObject);
                    }
                }
            }
            if (s_log.isDebugEnabled())
                s_log.debug("Services:loadNames OUT");
            return netServices;
        }
        catch (Exception e)
        {
            if (s_log.isDebugEnabled())
                s_log.debug((new StringBuffer()).append("Exception in search()= ").append(e.getMessage()).toString(), e);
            throw new DataStoreException(e);
        }
    }

    /**
     * Fills m_locale with the default locale on first use when reinitialize left it null, and
     * returns the same value afterwards.
     */
    public Locale getLocale()
    {
        if (m_locale == null)
            m_locale = Locale.getDefault();
        return m_locale;
    }

    /**
     * Overridable hook that asks the UI to fill itself in m_locale; loadData calls it after the
     * new list is assigned.
     */
    protected void populateUI()
        throws DataStoreException
    {
        getServicesUI().populate(m_locale);
    }

    /**
     * Chooses between the directory and local texts in getHeader and getDescription.
     */
    public boolean isDirectoryServerServices()
    {
        return m_dataStore instanceof LDAPDataStore;
    }

    /**
     * First entry of the LDAP server list, or null for a store that is not LDAP.
     */
    public String getDirectoryServer()
    {
        if (m_dataStore instanceof LDAPDataStore)
        {
            LDAPDataStore ldapDS = (LDAPDataStore)m_dataStore;
            return ldapDS.getDirectoryServers()[0];
        } else
        {
            return null;
        }
    }

    public String[] getDirectoryServers()
    {
        if (m_dataStore instanceof LDAPDataStore)
        {
            LDAPDataStore ldapDS = (LDAPDataStore)m_dataStore;
            return ldapDS.getDirectoryServers();
        } else
        {
            return null;
        }
    }

    /**
     * Element 0 of the credentials array set through setAuthInfo; in the test methods below that
     * element is the bind name. Null for a store that is not LDAP.
     */
    public String getDirectoryUser()
    {
        if (m_dataStore instanceof LDAPDataStore)
        {
            LDAPDataStore ldapDS = (LDAPDataStore)m_dataStore;
            return ldapDS.getCredentials()[0];
        } else
        {
            return null;
        }
    }

    public String getDirectoryType()
    {
        if (m_dataStore instanceof LDAPDataStore)
        {
            LDAPDataStore ldapDS = (LDAPDataStore)m_dataStore;
            return ldapDS.getDirectoryType();
        } else
        {
            return null;
        }
    }

    public String[] getDirectoryCredentials()
    {
        if (m_dataStore instanceof LDAPDataStore)
        {
            LDAPDataStore ldapDS = (LDAPDataStore)m_dataStore;
            return ldapDS.getCredentials();
        } else
        {
            return null;
        }
    }

    /**
     * Returns -1 as the marker for a store that is not LDAP.
     */
    public int getDirectoryAuthType()
    {
        if (m_dataStore instanceof LDAPDataStore)
        {
            LDAPDataStore ldapDS = (LDAPDataStore)m_dataStore;
            return ldapDS.getAuthType();
        } else
        {
            return -1;
        }
    }

    public DataStore getDataStore()
    {
        return m_dataStore;
    }

    /**
     * Size of the loaded list; the list must have been set by loadData first.
     */
    public int getServicesCount()
    {
        if (s_log.isDebugEnabled())
            s_log.debug((new StringBuffer()).append("Services:getServicesCount: ").append(m_netServices.size()).toString());
        return m_netServices.size();
    }

    /**
     * Returns the name recorded at search or add time without touching the store; i must lie from
     * 0 to getServicesCount() - 1, or ArrayList throws IndexOutOfBoundsException.
     */
    public String getNameAt(int i)
    {
        if (s_log.isDebugEnabled())
            s_log.debug((new StringBuffer()).append("Services:getNameAt: ").append(i).append(" =").append(m_netServices.get(i)).toString());
        StoredNetObject storedNetObject = (StoredNetObject)m_netServices.get(i);
        return storedNetObject.m_name;
    }

    /**
     * Loads the entry if needed. It returns null when the entry is neither a net service nor a DB
     * service, or when loading fails, because getNetService swallows load errors.
     */
    public String getServiceNameAt(int i)
    {
        StoredNetObject storedNetObject = (StoredNetObject)m_netServices.get(i);
        return storedNetObject.getServiceName(m_dataStore);
    }

    public String getSidAt(int i)
    {
        StoredNetObject storedNetObject = (StoredNetObject)m_netServices.get(i);
        return storedNetObject.getSid(m_dataStore);
    }

    /**
     * Host values of the entry's TCP and TCPS addresses, or null when there are none or when the
     * entry cannot be loaded.
     */
    public String[] getHostsAt(int i)
    {
        StoredNetObject storedNetObject = (StoredNetObject)m_netServices.get(i);
        return storedNetObject.getHosts(m_dataStore);
    }

    /**
     * Unlike the other accessors by index, a load failure here is thrown to the caller as
     * DataStoreException.
     */
    public NetObject getServiceAt(int i)
        throws DataStoreException
    {
        if (s_log.isDebugEnabled())
            s_log.debug((new StringBuffer()).append("Services:getServiceAt: ").append(i).append(" =").append(m_netServices.get(i)).toString());
        StoredNetObject storedNetObject = (StoredNetObject)m_netServices.get(i);
        return storedNetObject.getObject(m_dataStore);
    }

    /**
     * Replaces the cached object of the entry whose name matches case-insensitively, which also
     * resets its class code and name, then tells the UI that row changed. Nothing is written to
     * the store until saveService; an unknown name is ignored.
     */
    public void setServiceObject(NetObject netObj)
        throws Exception
    {
        StoredNetObjectInfo storedNetObjectInfo = getStoredObjectInfo(netObj.getName());
        if (storedNetObjectInfo != null)
        {
            StoredNetObject storedNetObject = storedNetObjectInfo.storedObject;
            if (storedNetObject != null)
                storedNetObject.setObject(netObj);
            getServicesUI().itemChangedAt(storedNetObjectInfo.index);
        }
    }

    /**
     * Looks only in the loaded list, never in the store directly, and returns null when no entry
     * has this name.
     */
    public NetObject getServiceObject(String name)
        throws DataStoreException
    {
        if (s_log.isDebugEnabled())
            s_log.debug((new StringBuffer()).append("Services:getNetObject: ").append(name).toString());
        StoredNetObjectInfo storedNetObjectInfo = getStoredObjectInfo(name);
        if (storedNetObjectInfo != null)
        {
            StoredNetObject storedNetObject = storedNetObjectInfo.storedObject;
            if (storedNetObject != null)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug((new StringBuffer()).append("FOUND =").append(storedNetObject.getObject(m_dataStore)).toString());
                return storedNetObject.getObject(m_dataStore);
            }
        }
        if (s_log.isDebugEnabled())
            s_log.debug("Services:getNetObject: NOT FOUND");
        return null;
    }

    /**
     * Deletes from the store first, then from the list, then from the UI. If the store removal
     * throws, the list and UI stay unchanged. An unknown name is a silent no-op.
     */
    public void remove(String name)
        throws DataStoreException
    {
        if (s_log.isDebugEnabled())
            s_log.debug((new StringBuffer()).append("Services:delete: ").append(name).toString());
        StoredNetObjectInfo storedNetObjectInfo = getStoredObjectInfo(name);
        if (storedNetObjectInfo != null)
        {
            StoredNetObject storedNetObject = storedNetObjectInfo.storedObject;
            if (storedNetObject != null)
            {
                storedNetObject.remove(m_dataStore);
                // StoredNetObject does not override equals, so this removes this exact entry even
                // when another entry has the same name.
                m_netServices.remove(storedNetObject);
                // The index was found before the list shrank, so it is still the row the removed
                // entry held in the UI.
                getServicesUI().removeItemAt(storedNetObjectInfo.index);
            } else
            if (s_log.isDebugEnabled())
                s_log.debug("Services: NOT FOUND");
        }
    }

    /**
     * Linear scan comparing names case-insensitively, returning the first match with its index;
     * for example "SALES" finds an entry named "Sales". Returns null when nothing matches.
     */
    private StoredNetObjectInfo getStoredObjectInfo(String name)
    {
        if (s_log.isDebugEnabled())
            s_log.debug((new StringBuffer()).append("Services:getStoredObjectInfo: ").append(name).toString());
        int size = m_netServices.size();
        for (int i = 0; i < size; i++)
        {
            StoredNetObject storedNetObject = (StoredNetObject)m_netServices.get(i);
            if (storedNetObject.m_name.equalsIgnoreCase(name))
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Services: FOUND ");
                return new StoredNetObjectInfo(storedNetObject, i);
            }
        }

        if (s_log.isDebugEnabled())
            s_log.debug("Services: NOT FOUND");
        return null;
    }

    /**
     * Appends an entry that already holds its object, so no load is needed later, and tells the
     * UI. The store is not written until saveService.
     */
    public void add(NetObject netObject)
        throws Exception
    {
        if (s_log.isDebugEnabled())
            s_log.debug((new StringBuffer()).append("Services:add: ").append(netObject).toString());
        StoredNetObject storedNetObj = new StoredNetObject(netObject);
        m_netServices.add(storedNetObj);
        getServicesUI().itemAdded();
    }

    /**
     * TNS admin path from the context, or null when no context is bound.
     */
    public String getTNSAdmin()
    {
        if (m_context != null)
            return m_context.getTNSAdmin();
        else
            return null;
    }

    public String getOracleHome()
    {
        if (m_context != null)
            return m_context.getOracleHome();
        else
            return null;
    }

    /**
     * Subclasses give the UI that populate, searchDone, itemAdded, itemChangedAt, removeItemAt and
     * the selection calls reach.
     */
    public abstract ServicesUI getServicesUI();

    /**
     * Persists a service by store type; any failure surfaces as ContextException.
     */
    public void saveService(WebIOHandler ioHandler, String name)
        throws ContextException
    {
        try
        {
            if (s_log.isDebugEnabled())
                s_log.debug((new StringBuffer()).append("In Services.saveService:  save service =").append(name).toString());
            if (m_dataStore instanceof FileDataStore)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Saving a file data store");
                // The named object goes to the net service handler whatever its type. saveConfig
                // then writes the configuration through m_context, so this path needs a bound
                // context.
                NetServiceHandler handler = ((FileDataStore)m_dataStore).getNetServiceHandler();
                // A null name skips the add and only rewrites the configuration.
                if (name != null)
                {
                    NetObject netObject = getServiceObject(name);
                    if (netObject != null)
                        handler.addElement(netObject);
                }
                if (s_log.isDebugEnabled())
                    s_log.debug("In Services:  saved service");
                m_context.saveConfig(ioHandler);
            } else
            if (m_dataStore instanceof LDAPDataStore)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Saving a LDAPDataStore");
                NetObject netObject = getServiceObject(name);
                if (netObject != null)
                    writeLDAPEntry(netObject);
            }
        }
        catch (Exception e)
        {
            // Only the message is kept; the original exception and its stack trace do not travel
            // with the ContextException.
            throw new ContextException(e.getMessage());
        }
    }

    /**
     * Picks the LDAP handler by the object's type, checking ServiceAlias, NetService, Service and
     * DBService in that order, with the first match winning. An object of none of these types
     * writes nothing. The cast assumes m_dataStore is an LDAPDataStore, which holds on its only
     * call path.
     */
    private void writeLDAPEntry(NetObject svc)
        throws DataStoreException
    {
        if (s_log.isDebugEnabled())
            s_log.debug((new StringBuffer()).append("Saving NetObject :").append(svc).toString());
        if (svc == null)
            return;
        Object o = null;
        if (svc instanceof ServiceAlias)
        {
            o = ((LDAPDataStore)m_dataStore).getServiceAliasHandler();
            if (s_log.isDebugEnabled())
                s_log.debug("Saving a Alias");
        } else
        if (svc instanceof NetService)
        {
            o = ((LDAPDataStore)m_dataStore).getNetServiceHandler();
            if (s_log.isDebugEnabled())
                s_log.debug((new StringBuffer()).append("Saving a Net Service=").append(((NetService)svc).toFormattedString()).toString());
        } else
        if ((Object)svc instanceof Service)
        {
            o = ((LDAPDataStore)m_dataStore).getServiceHandler();
            if (s_log.isDebugEnabled())
                s_log.debug("Saving a Service");
        } else
        if (svc instanceof DBService)
        {
            o = ((LDAPDataStore)m_dataStore).getDBServiceHandler();
            if (s_log.isDebugEnabled())
                s_log.debug("Saving a DBService");
        }
        if (o != null)
        {
            ((NetObjectHandler)o).addElement(svc);
            ((NetObjectHandler)o).save();
            if (s_log.isDebugEnabled())
                s_log.debug("Saved!!");
        }
    }

    /**
     * Puts the header text into argument 0 of the TITLE pattern from the SDKUIMsg bundle.
     */
    public String getTitle()
    {
        String args[] = new String[1];
        args[0] = getHeader();
        return MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), m_locale).getString("TITLE"), args);
    }

    /**
     * Overrides the computed description; setting null brings back the computed default on the
     * next getDescription.
     */
    public void setDescription(String value)
    {
        m_desc = value;
    }

    /**
     * Built once and cached. Directory stores use a fixed text; local stores format the TNS admin
     * path into argument 0 of the local description pattern.
     */
    public String getDescription()
    {
        if (m_desc == null)
            if (isDirectoryServerServices())
                m_desc = ResourceBundle.getBundle(ServiceMsg.class.getName(), m_locale).getString("LDAP_SERVICES_HDR_DESC");
            else
            {
                String args[] = new String[1];
                args[0] = getTNSAdmin();
                m_desc = MessageFormat.format(ResourceBundle.getBundle(ServiceMsg.class.getName(), m_locale).getString("LOCAL_SERVICES_HDR_DESC"), args);
            }
        return m_desc;
    }

    public void setHeader(String header)
    {
        m_header = header;
    }

    /**
     * Built once and cached. Argument 0 is the localised naming label, directory or local naming,
     * and argument 1 is the TNS admin path. The pattern key follows the store type.
     */
    public String getHeader()
    {
        if (m_header == null)
        {
            String naming = null;
            String headerID = null;
            if (isDirectoryServerServices())
            {
                naming = ResourceBundle.getBundle(NetMsg.class.getName(), m_locale).getString("LDAP");
                headerID = "LDAP_SERVICES_HDR";
            } else
            {
                naming = ResourceBundle.getBundle(NetMsg.class.getName(), m_locale).getString("LOCAL_NAMING");
                headerID = "TNSNAMES_SERVICES_HDR";
            }
            String args[] = new String[2];
            args[0] = naming;
            String tnsAdmin = getTNSAdmin();
            // MessageFormat prints a null argument as the word "null", so a missing TNS admin path
            // is replaced by an empty string.
            if (tnsAdmin != null)
                args[1] = tnsAdmin;
            else
                args[1] = "";
            m_header = MessageFormat.format(ResourceBundle.getBundle(ServiceMsg.class.getName(), m_locale).getString(headerID), args);
        }
        return m_header;
    }

    /**
     * Selection lives in the UI; these two only forward to it.
     */
    public int getSelectedIndex()
    {
        ServicesUI ds = getServicesUI();
        return ds.getSelectedIndex();
    }

    public void setSelectedIndex(int index)
    {
        ServicesUI ds = getServicesUI();
        ds.setSelectedIndex(index);
    }

    /**
     * Lighter rebinding used by the test methods. It uses the store as given, without the LDAP
     * copy, sets the default locale, and leaves the context and the cached header and description
     * as they were.
     */
    public void reinitialize(DataStore dataStore, boolean bLoad)
        throws DataStoreException
    {
        m_dataStore = dataStore;
        m_locale = Locale.getDefault();
        if (bLoad)
            search();
        else
            loadData(null);
    }

    /**
     * Case-insensitive check for the default context name. Any spelling of it, for example all
     * upper case, comes back in the one fixed capitalisation, and every other value is returned
     * unchanged. A null argument throws NullPointerException.
     */
    public static String convertDefaultContext(String selContext)
    {
        if (selContext.equalsIgnoreCase("cn=oraclecontext"))
        {
            if (s_log.isDebugEnabled())
                s_log.debug((new StringBuffer()).append("Updating correct sel context from =[").append(selContext).append("] to =[").toString());
            selContext = "cn=OracleContext";
            if (s_log.isDebugEnabled())
                s_log.debug((new StringBuffer()).append(selContext).append("]").toString());
        }
        return selContext;
    }

    /**
     * Manual test driver. It needs a directory configuration file path in args[0] and a new
     * service name in args[1], then adds and saves that service and lists the net services,
     * aliases and DB services.
     */
    public static void main2(String args[])
    {
        DataStore m_dataStore = null;
        Vector m_localConfig = new Vector();
        boolean ldapEnabled = true;
        try
        {
            InputStream ldapStream = new FileInputStream(args[0]);
            // The directory servers, type and connection timeout come from the configuration file;
            // the store starts on the default context with auth type 1.
            Config netConfig = new Config(null, 1, null, new InputStreamReader(ldapStream));
            m_dataStore = new LDAPDataStore(netConfig.getDirectoryServers(), netConfig.getDirectoryType(), "cn=OracleContext", netConfig.getConnectionTimeout());
            String credentials[] = {
                "cn=orcladmin", "<PASSWORD>"
            };
            ((LDAPDataStore)m_dataStore).setAuthInfo(1, credentials);
            LDAPDataStore ldapDataStore = (LDAPDataStore)m_dataStore;
            String selContext = "cn=oraclecontext";
            // When the store has a context, the directory's contexts are printed, and the store is
            // rebuilt on the normalised default context with the same auth settings.
            if (!ldapDataStore.getOracleContext().equals(""))
            {
                String oracleContexts[] = ldapDataStore.getOracleContexts("", ldapDataStore.getDirectoryServers()[0], ldapDataStore.getDirectoryType());
                System.out.println("Contexts:");
                for (int i = 0; i < oracleContexts.length; i++)
                    System.out.println((new StringBuffer()).append("Contexts[").append(i).append("] =").append(oracleContexts[i]).toString());

                System.out.println((new StringBuffer()).append("New context= ").append(selContext).toString());
                System.out.println((new StringBuffer()).append("Old context= ").append(ldapDataStore.getOracleContext()).toString());
                System.out.println("Servers:");
                String servers[] = ldapDataStore.getDirectoryServers();
                for (int i = 0; i < servers.length; i++)
                    System.out.println((new StringBuffer()).append("Servers[").append(i).append("] =").append(servers[i]).toString());

                System.out.println((new StringBuffer()).append("Type = ").append(ldapDataStore.getDirectoryType()).toString());
                if (selContext.equalsIgnoreCase("cn=oraclecontext"))
                {
                    System.out.print((new StringBuffer()).append("Updating correct sel context from =[").append(selContext).append("] to =[").toString());
                    selContext = "cn=OracleContext";
                    System.out.println((new StringBuffer()).append(selContext).append("]").toString());
                }
                int authType = ldapDataStore.getAuthType();
                String creds[] = ldapDataStore.getCredentials();
                m_dataStore = new LDAPDataStore(ldapDataStore.getDirectoryServers(), ldapDataStore.getDirectoryType(), selContext);
                ((LDAPDataStore)m_dataStore).setAuthInfo(authType, creds);
            }
        }
        catch (Exception e)
        {
            System.out.println(e);
            e.printStackTrace();
            // Any setup failure is printed and the service tests are skipped.
            ldapEnabled = false;
        }
        if (ldapEnabled)
            try
            {
                NetObject newSrvc = null;
                Services services = new NetServices();
                System.out.println("Adding new service");
                NetServiceAttributes netServiceAttr = new NetServiceAttributes();
                netServiceAttr.initialize(new NetService(args[1], "(DESCRIPTION = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost.example)(PORT = 1521)) (LOAD_BALANCE = yes)) (CONNECT_DATA = (SERVICE_NAME = emrel14)) )"));
                // Starts from an empty list without searching, adds the new service, saves it to
                // the directory, then searches again so the saved entry shows up.
                services.reinitialize(m_dataStore, false);
                newSrvc = netServiceAttr.getNetObject();
                services.add(newSrvc);
                System.out.println((new StringBuffer()).append("added ").append(newSrvc.getName()).append("=").append(((NetService)newSrvc).toFormattedString()).toString());
                services.saveService(null, newSrvc.getName());
                System.out.println("Search AGAIN");
                services.reinitialize(m_dataStore, true);
                System.out.println((new StringBuffer()).append("Total NetServices= ").append(services.getServicesCount()).toString());
                NetService netService = null;
                for (int i = 0; i < services.getServicesCount(); i++)
                    try
                    {
                        System.out.println((new StringBuffer()).append("Checking Object NetService at = ").append(i).toString());
                        Object service = services.getServiceAt(i);
                        System.out.println((new StringBuffer()).append("NetService at = [").append(i).append("]=").append(service).toString());
                        if (service instanceof NetService)
                        {
                            netService = (NetService)service;
                            System.out.println((new StringBuffer()).append(netService.getName()).append("=").append(netService.toFormattedString()).toString());
                        }
                    }
                    catch (Exception e)
                    {
                        System.out.println((new StringBuffer()).append("Error loading service=").append(services.getNameAt(i)).toString());
                    }

                // Aliases and DB services are listed by fresh subclass instances on the same
                // store. A failure on one entry is printed and the loop moves on to the next.
                services = new AliasServices();
                services.reinitialize(m_dataStore, true);
                System.out.println((new StringBuffer()).append("Total Aliases = ").append(services.getServicesCount()).toString());
                ServiceAlias alias = null;
                for (int i = 0; i < services.getServicesCount(); i++)
                    try
                    {
                        Object service = services.getServiceAt(i);
                        System.out.println((new StringBuffer()).append("Object ServiceAlias at = [").append(i).append("]=").append(service).toString());
                        if (service instanceof ServiceAlias)
                        {
                            alias = (ServiceAlias)service;
                            System.out.println((new StringBuffer()).append(alias.getName()).append("= getAliasedName() = ").append(alias.getAliasedName()).append("= getOracleContextDN() = ").append(alias.getOracleContextDN()).toString());
                        }
                    }
                    catch (Exception e)
                    {
                        System.out.println((new StringBuffer()).append("Error loading service=").append(services.getNameAt(i)).toString());
                        e.printStackTrace();
                    }

                services = new DBServices();
                services.reinitialize(m_dataStore, true);
                System.out.println((new StringBuffer()).append("Total DBServices = ").append(services.getServicesCount()).toString());
                DBService dbService = null;
                for (int i = 0; i < services.getServicesCount(); i++)
                    try
                    {
                        Object service = services.getServiceAt(i);
                        System.out.println((new StringBuffer()).append("Object DBService at = [").append(i).append("]=").append(service).toString());
                        if (service instanceof DBService)
                        {
                            dbService = (DBService)service;
                            netService = dbService.getNetService();
                            System.out.println((new StringBuffer()).append(netService.getName()).append("=").append(netService.toFormattedString()).toString());
                        }
                    }
                    catch (Exception e)
                    {
                        System.out.println((new StringBuffer()).append("Error loading service=").append(services.getNameAt(i)).toString());
                        e.printStackTrace();
                    }

            }
            catch (Exception e)
            {
                e.printStackTrace();
                System.out.println((new StringBuffer()).append("exception =").append(e.getMessage()).toString());
            }
    }

    public static void main(String args[])
    {
        // Runs unitTest with the command-line arguments.
        unitTest(args);
    }

    /**
     * Needs at least two arguments, both printed before the try block. The store is built from the
     * configuration file in args[0], then testLDAP runs when setup succeeded.
     */
    public static void unitTest(String args[])
    {
        DataStore m_dataStore = null;
        Vector m_localConfig = new Vector();
        boolean ldapEnabled = true;
        System.out.println((new StringBuffer()).append("DEBUG main : arg 0 is ").append(args[0]).toString());
        System.out.println((new StringBuffer()).append("DEBUG main : arg 1 is ").append(args[1]).toString());
        try
        {
            InputStream ldapStream = new FileInputStream(args[0]);
            Config netConfig = new Config(null, 1, null, new InputStreamReader(ldapStream));
            m_dataStore = new LDAPDataStore(netConfig.getDirectoryServers(), netConfig.getDirectoryType(), "cn=OracleContext", netConfig.getConnectionTimeout());
            String credentials[] = {
                "cn=orcladmin", "<PASSWORD>"
            };
            ((LDAPDataStore)m_dataStore).setAuthInfo(1, credentials);
            LDAPDataStore ldapDataStore = (LDAPDataStore)m_dataStore;
            // A non-empty context leads to a rebuilt store on that same context carrying the
            // copied auth type and credentials.
            String selContext = ldapDataStore.getOracleContext();
            if (!ldapDataStore.getOracleContext().equals(""))
            {
                int authType = ldapDataStore.getAuthType();
                String creds[] = ldapDataStore.getCredentials();
                m_dataStore = new LDAPDataStore(ldapDataStore.getDirectoryServers(), ldapDataStore.getDirectoryType(), selContext);
                ((LDAPDataStore)m_dataStore).setAuthInfo(authType, creds);
            }
        }
        catch (Exception e)
        {
            System.out.println(e);
            e.printStackTrace();
            ldapEnabled = false;
        }
        if (ldapEnabled)
            testLDAP(m_dataStore, args);
    }

    /**
     * Exercises the search on a directory store: net services are looked up by name, aliases and
     * DB services by index, and each entry's failure is printed without stopping the loop.
     */
    public static void testLDAP(DataStore m_dataStore, String args[])
    {
        try
        {
            Services services = new NetServices();
            NetServiceAttributes netServiceAttr = new NetServiceAttributes();
            netServiceAttr.initialize(new NetService(args[1], "(DESCRIPTION = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost.example)(PORT = 1521)) (LOAD_BALANCE = yes)) (CONNECT_DATA = (SERVICE_NAME = emrel14)) )"));
            services.reinitialize(m_dataStore, false);
            netServiceAttr.getNetObject();
            System.out.println("Search AGAIN");
            // Runs a search directly on the instance that was initialised with an empty list.
            services.search();
            System.out.println((new StringBuffer()).append("Total NetServices= ").append(services.getServicesCount()).toString());
            NetService netService = null;
            int i = 0;
            // Runs like a for loop over the indexes: the break at the count check ends it.
            do
            {
                if (i >= services.getServicesCount())
                    break;
                try
                {
                    String name = services.getNameAt(i);
                    System.out.println((new StringBuffer()).append("Checking Object NetService  = ").append(name).toString());
                    Object service = services.getServiceObject(name);
                    System.out.println((new StringBuffer()).append("NetService at = [").append(i).append("]=").append(service).toString());
                    if (service instanceof NetService)
                    {
                        netService = (NetService)service;
                        System.out.println((new StringBuffer()).append(netService.getName()).append("=").append(netService.toFormattedString()).toString());
                    }
                }
                catch (Exception e)
                {
                    System.out.println((new StringBuffer()).append("Error loading service=").append(services.getNameAt(i)).append(" exception-->\n").append(e).toString());
                    e.printStackTrace();
                }
                i++;
            } while (true);
            // A fresh subclass instance is searched right away through the two-argument
            // reinitialize.
            services = new AliasServices();
            services.reinitialize(m_dataStore, true);
            System.out.println((new StringBuffer()).append("Total Aliases = ").append(services.getServicesCount()).toString());
            ServiceAlias alias = null;
            for (i = 0; i < services.getServicesCount(); i++)
                try
                {
                    Object service = services.getServiceAt(i);
                    System.out.println((new StringBuffer()).append("Object ServiceAlias at = [").append(i).append("]=").append(service).toString());
                    if (service instanceof ServiceAlias)
                    {
                        alias = (ServiceAlias)service;
                        System.out.println((new StringBuffer()).append(alias.getName()).append("= getAliasedName() = ").append(alias.getAliasedName()).append("= getOracleContextDN() = ").append(alias.getOracleContextDN()).toString());
                    }
                }
                catch (Exception e)
                {
                    System.out.println((new StringBuffer()).append("Error loading service=").append(services.getNameAt(i)).toString());
                    e.printStackTrace();
                }

            services = new DBServices();
            services.reinitialize(m_dataStore, true);
            System.out.println((new StringBuffer()).append("Total DBServices = ").append(services.getServicesCount()).toString());
            DBService dbService = null;
            for (i = 0; i < services.getServicesCount(); i++)
                try
                {
                    Object service = services.getServiceAt(i);
                    System.out.println((new StringBuffer()).append("Object DBService at = [").append(i).append("]=").append(service).toString());
                    if (service instanceof DBService)
                    {
                        dbService = (DBService)service;
                        netService = dbService.getNetService();
                        System.out.println((new StringBuffer()).append(netService.getName()).append("=").append(netService.toFormattedString()).toString());
                    }
                }
                catch (Exception e)
                {
                    System.out.println((new StringBuffer()).append("Error loading service=").append(services.getNameAt(i)).toString());
                    e.printStackTrace();
                }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println((new StringBuffer()).append("exception =").append(e.getMessage()).toString());
        }
    }

	/**
	 * One search or add result. It holds the name and class code at once and fetches the full
	 * object from the matching handler on first use. As an inner class it reaches the enclosing
	 * s_log, and every method that touches the store takes that store as an argument.
	 */
	public class StoredNetObject
	{

	    /**
	     * Name used for every case-insensitive lookup and for handler fetches and removals.
	     */
	    String m_name;
	    /**
	     * Class code (0 to 3) that decides which handler getHandler uses.
	     */
	    int m_class;

	    /**
	     * Built from an object that is already loaded, so getObject never goes to the store for
	     * it.
	     */
	    public StoredNetObject(NetObject netObj)
	    {
	        setObject(netObj);
	    }

	    /**
	     * Built from search results: only the name and class code are known, and the object stays
	     * unloaded until getObject.
	     */
	    public StoredNetObject(String name, int classID)
	    {
	        m_name = name;
	        m_class = classID;
	        m_loadedObject = null;
	    }

	    /**
	     * Loads on first call and caches the result. If the handler returns null the entry stays
	     * unloaded, and the next call asks the store again.
	     */
	    public NetObject getObject(DataStore dataStore)
	        throws DataStoreException
	    {
	        if (!isLoaded())
	            load(dataStore);
	        return m_loadedObject;
	    }

	    /**
	     * Class code follows the first matching type in the order NetService, Service, DBService,
	     * ServiceAlias; an object of none of these keeps the previous code, which is 0 for a new
	     * entry.
	     */
	    public void setObject(NetObject netObj)
	    {
	        if (netObj instanceof NetService)
	            m_class = 1;
	        else
	        if ((Object)netObj instanceof Service)
	            m_class = 0;
	        else
	        if (netObj instanceof DBService)
	            m_class = 2;
	        else
	        if (netObj instanceof ServiceAlias)
	            m_class = 3;
	        m_name = netObj.getName();
	        m_loadedObject = netObj;
	    }

	    boolean isLoaded()
	    {
	        return m_loadedObject != null;
	    }

	    /**
	     * Fetches the object by name from the handler for the class code; a null handler becomes
	     * DataStoreException.
	     */
	    private void load(DataStore dataStore)
	        throws DataStoreException
	    {
	        if (s_log.isDebugEnabled())
	            s_log.debug((new StringBuffer()).append("StoredNetObject:load: ").append(m_name).toString());
	        NetObjectHandler handler = getHandler(dataStore);
	        if (handler != null)
	        {
	            if (s_log.isDebugEnabled())
	                s_log.debug((new StringBuffer()).append("Before get Element: handler = ").append(handler).toString());
	            m_loadedObject = handler.getElement(m_name);
	            if (s_log.isDebugEnabled())
	                s_log.debug("StoredNetObject:loaded");
	        } else
	        {
	            if (s_log.isDebugEnabled())
	                s_log.debug("DB hander null");
	            throw new DataStoreException("DB hander null");
	        }
	    }

	    /**
	     * Casts the store to the interface that the class code needs, so a store lacking it throws
	     * ClassCastException. A code outside 0 to 3 yields null, which load and remove turn into
	     * DataStoreException.
	     */
	    private NetObjectHandler getHandler(DataStore dataStore)
	        throws DataStoreException
	    {
	        Object o = null;
	        if (m_class == 1)
	            o = ((NetServiceDataStorer)dataStore).getNetServiceHandler();
	        else
	        if (m_class == 0)
	            o = ((ServiceDataStorer)dataStore).getServiceHandler();
	        else
	        if (m_class == 2)
	            o = ((DBServiceDataStorer)dataStore).getDBServiceHandler();
	        else
	        if (m_class == 3)
	            o = ((ServiceAliasDataStorer)dataStore).getServiceAliasHandler();
	        return (NetObjectHandler)o;
	    }

	    /**
	     * Deletes by name through the handler and drops the cached object; a null handler throws
	     * instead.
	     */
	    public void remove(DataStore dataStore)
	        throws DataStoreException
	    {
	        NetObjectHandler handler = getHandler(dataStore);
	        if (handler != null)
	        {
	            handler.removeElement(m_name);
	            m_loadedObject = null;
	        } else
	        {
	            throw new DataStoreException("DB hander null");
	        }
	    }

	    /**
	     * Load errors are swallowed here, giving null. A DB service yields its embedded net
	     * service, a net service is returned as is, and any other type gives null.
	     */
	    private NetService getNetService(DataStore dataStore)
	    {
	        NetObject netObj = null;
	        try
	        {
	            netObj = getObject(dataStore);
	        }
	        catch (Exception e) { }
	        NetService netService = null;
	        if (netObj != null)
	            if (netObj instanceof NetService)
	                netService = (NetService)netObj;
	            else
	            if (netObj instanceof DBService)
	                netService = ((DBService)netObj).getNetService();
	        return netService;
	    }

	    public String getSid(DataStore dataStore)
	    {
	        return getSid(getNetService(dataStore));
	    }

	    public String getServiceName(DataStore dataStore)
	    {
	        return getServiceName(getNetService(dataStore));
	    }

	    public String[] getHosts(DataStore dataStore)
	    {
	        return getHosts(getNetService(dataStore));
	    }

	    /**
	     * Reads only the first description's connect data; null when there is no net service.
	     */
	    public String getSid(NetService netService)
	    {
	        if (netService != null)
	            return netService.getFirstDescription().getConnectData().getSID();
	        else
	            return null;
	    }

	    public String getServiceName(NetService netService)
	    {
	        if (netService != null)
	            return netService.getFirstDescription().getConnectData().getSERVICE_NAME();
	        else
	            return null;
	    }

	    /**
	     * Collects the host parameter of each TCP or TCPS address in the first description's
	     * address list.
	     */
	    public String[] getHosts(NetService netService)
	    {
	        if (s_log.isDebugEnabled())
	            s_log.debug((new StringBuffer()).append("StoredNetObject.getHosts, netService=[").append(netService).append("]").toString());
	        if (netService == null)
	            return null;
	        AddressList addresses = netService.getFirstDescription().getAddressList();
	        int size = addresses.getNumAddresses();
	        if (s_log.isDebugEnabled())
	            s_log.debug((new StringBuffer()).append("addresses size=[").append(size).append("]").toString());
	        String prot = null;
	        oracle.net.common.addr.Address addr = null;
	        boolean bOneMatch = false;
	        ArrayList hostList = new ArrayList();
	        for (int i = 0; i < size; i++)
	        {
	            addr = addresses.getAddressAt(i);
	            prot = addr.getProtocol();
	            if (s_log.isDebugEnabled())
	                s_log.debug((new StringBuffer()).append("Analyzing address=[").append(addr.toString()).append("]").toString());
	            // Exact, case-sensitive protocol match. For addresses TCP to hostA, IPC, and TCPS
	            // to hostB, the result is {hostA, hostB}.
	            if (prot.equals("TCP") || prot.equals("TCPS"))
	            {
	                hostList.add(addr._getParameter("HOST"));
	                if (s_log.isDebugEnabled())
	                    s_log.debug((new StringBuffer()).append("Added Host=[").append(addr._getParameter("HOST")).append("]").toString());
	            }
	        }

	        // Returns null rather than an empty array when no address qualifies.
	        if (hostList.size() > 0)
	        {
	            String hosts[] = new String[hostList.size()];
	            hostList.toArray(hosts);
	            return hosts;
	        } else
	        {
	            return null;
	        }
	    }

	    /**
	     * Every non-blank criterion must match: SID, then service name, then host, and the first
	     * one that fails returns false. Blank criteria are skipped.
	     */
	    public boolean matchesDeepSearch(NetObjectSearch netObjectSearch, DataStore dataStore)
	        throws DataStoreException
	    {
	        if (s_log.isDebugEnabled())
	            s_log.debug((new StringBuffer()).append("StoredNetObject:matchesDeepSearch IN=").append(m_name).toString());
	        NetService netService = getNetService(dataStore);
	        // An entry that cannot be loaded, or that has no net service (an alias or plain
	        // service), never matches a deep search.
	        if (netService == null)
	            return false;
	        String name = netObjectSearch.getSid();
	        if (s_log.isDebugEnabled())
	            s_log.debug((new StringBuffer()).append("sid=[").append(name).append("]").toString());
	        String value = null;
	        if (name.trim().length() > 0)
	        {
	            value = getSid(netService);
	            if (s_log.isDebugEnabled())
	            {
	                s_log.debug((new StringBuffer()).append("Service sid =[").append(value).append("]").toString());
	                s_log.debug((new StringBuffer()).append("sid Option=[").append(netObjectSearch.getSidOptionType()).append("]").toString());
	            }
	            if (!NetObjectSearch.matchesSearchCriteria(value, name, netObjectSearch.getSidOptionType()))
	                return false;
	        }
	        name = netObjectSearch.getServiceName();
	        if (s_log.isDebugEnabled())
	            s_log.debug((new StringBuffer()).append("getServiceName=[").append(name).append("]").toString());
	        if (name.trim().length() > 0)
	        {
	            value = getServiceName(netService);
	            if (s_log.isDebugEnabled())
	            {
	                s_log.debug((new StringBuffer()).append("Service ServiceName =[").append(value).append("]").toString());
	                s_log.debug((new StringBuffer()).append("ServiceName Option=[").append(netObjectSearch.getServiceNameOptionType()).append("]").toString());
	            }
	            if (!NetObjectSearch.matchesSearchCriteria(value, name, netObjectSearch.getServiceNameOptionType()))
	                return false;
	        }
	        name = netObjectSearch.getHost();
	        if (s_log.isDebugEnabled())
	            s_log.debug((new StringBuffer()).append("getHost=[").append(name).append("]").toString());
	        // The host criterion passes when any one TCP or TCPS host matches; an entry without
	        // such hosts fails it.
	        if (name.trim().length() > 0)
	        {
	            boolean bOneMatch = false;
	            String hosts[] = getHosts(netService);
	            if (hosts != null)
	            {
	                int size = hosts.length;
	                for (int i = 0; i < size; i++)
	                {
	                    value = hosts[i];
	                    if (s_log.isDebugEnabled())
	                    {
	                        s_log.debug((new StringBuffer()).append("Service Host =[").append(value).append("]").toString());
	                        s_log.debug((new StringBuffer()).append("Host Option=[").append(netObjectSearch.getHostOptionType()).append("]").toString());
	                    }
	                    if (!NetObjectSearch.matchesSearchCriteria(value, name, netObjectSearch.getHostOptionType()))
	                        continue;
	                    bOneMatch = true;
	                    if (s_log.isDebugEnabled())
	                        s_log.debug("One match found");
	                    break;
	                }

	            }
	            if (!bOneMatch)
	                return false;
	        }
	        if (s_log.isDebugEnabled())
	            s_log.debug("StoredNetObject:matchesDeepSearch OUT with TRUE");
	        return true;
	    }

	    /**
	     * Cached object; null until loaded and cleared again by remove.
	     */
	    NetObject m_loadedObject;
	}


	/**
	 * Pairs a found entry with its index in m_netServices at lookup time; the index is valid only
	 * until the list next changes.
	 */
	class StoredNetObjectInfo
	{

	    StoredNetObject storedObject;
	    int index;

	    StoredNetObjectInfo(StoredNetObject object, int index)
	    {
	        storedObject = object;
	        this.index = index;
	    }
	}

}
