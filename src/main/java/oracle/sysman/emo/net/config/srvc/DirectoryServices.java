package oracle.sysman.emo.net.config.srvc;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.common.dataStore.DataStore;
import oracle.net.common.dataStore.DataStoreException;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.util.ServiceNameFeature;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

/**
 * Holds one Services object per sub tab, each created on first use.
 */
public class DirectoryServices
{
    private AliasServices m_aliasServices;

    private DBServices m_dbServices;

    private NetServices m_netServices;

    /** The index of the currently selected sub tab. */
    private int m_subTabBarSelectedIndex = 0;

    /** The index for the sub tab for Net Services */
    public static final int NET_SERVICE_TAB_INDEX = 0;

    /** The index for the sub tab for DB Services */
    public static final int DB_SERVICE_TAB_INDEX = 1;

    /** The index for the sub tab for Alias Services */
    public static final int ALIAS_TAB_INDEX = 2;

    
    /**
     * A data store is passed only when the feature object is a ServiceNameFeature; otherwise all
     * three services get null. Each service is reinitialized before its UI receives the controller
     * URL.
     */
    public void reinitialize(WebConfigContext context,Locale locale, String defaultControllerURL) throws DataStoreException
    {
        ServiceNameFeatureInterface serviceNameFeatureInterfaceObj = context.getServiceNameFeatureInterface();
        DataStore dataStore = null;
        if(serviceNameFeatureInterfaceObj instanceof ServiceNameFeature)
        {
            dataStore = ((ServiceNameFeature)serviceNameFeatureInterfaceObj).getDataStore();
        }
        getNetServices().reinitialize(context,dataStore,locale,false);
        getNetServices().getServicesUI().setDefaultControllerURL(defaultControllerURL);
        getDBServices().reinitialize(context,dataStore,locale,false);
        getDBServices().getServicesUI().setDefaultControllerURL(defaultControllerURL);
        
        getAliasServices().reinitialize(context,dataStore,locale,false);
        getAliasServices().getServicesUI().setDefaultControllerURL(defaultControllerURL);
        
        
    }
    
    /**
     * Returns the currently selected service object.
     */
    public Services getSelectedServicesObject()
    {
        // Any index other than the net or DB tab selects the alias services.
        switch (m_subTabBarSelectedIndex)
        {
        case NET_SERVICE_TAB_INDEX:
            return getNetServices();
        case DB_SERVICE_TAB_INDEX:
            return getDBServices();
        case ALIAS_TAB_INDEX:
        default:
            return getAliasServices();
        }

    }

    /**
     * Returns the Net Services object
     */
    public Services getNetServices()
    {
        if (m_netServices == null)
        {
            m_netServices = new NetServices();
        }

        return m_netServices;
    }

    /**
     * Returns the Alias Services object
     */
    public Services getAliasServices()
    {
        if (m_aliasServices == null)
        {
            m_aliasServices = new AliasServices();
        }

        return m_aliasServices;
    }

    /**
     * Returns the DB Services object
     */
    public Services getDBServices()
    {
        if (m_dbServices == null)
        {
            m_dbServices = new DBServices();
        }

        return m_dbServices;
    }

    /**
     * Return the selected index
     */
    public int getSelectedServiceIndex()
    {
        return m_subTabBarSelectedIndex;
    }

    /** 
     * Set the selected index
     * @param selectedIndex
     */
    public void setSelectedServiceIndex(int selectedIndex)
    {
        m_subTabBarSelectedIndex = selectedIndex;
    }

    /**
     * Returns the selected service type (Net, DB or alias)
     */
    public String getSelectedServiceType(Locale locale)
    {
        String typeID;
        // Any index other than the DB or alias tab maps to the NET_SERVICE label.
        switch (m_subTabBarSelectedIndex)
        {
        case NET_SERVICE_TAB_INDEX:
        default:
            typeID = "NET_SERVICE";
            break;
        case DB_SERVICE_TAB_INDEX:
            typeID = "DB_SERVICE";
            break;
        case ALIAS_TAB_INDEX:
            typeID = "ALIAS";
            break;
        }
        ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(), locale);
        return rb.getString(typeID);
    }

}
