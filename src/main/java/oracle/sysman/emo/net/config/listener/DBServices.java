package oracle.sysman.emo.net.config.listener;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.net.config.NetObjectInitializer;

import org.apache.log4j.Category;

/**
 * Static database services of a listener. Its attributes are stored in the parent ListenerBean's
 * m_dbServices, both current and original, and it serves as its own initializer.
 */
public class DBServices extends StaticServices
	implements NetObjectInitializer {

    private static final Category s_log = Category.getInstance("emo.net");

    // Reference to CommonDataSource for form operation
    private DBServicesUI m_dbServicesUIDS = null;

    // make sure current and original listener attributes have a service list
    protected void setCurrentAndOriginal() {

        if (s_log.isDebugEnabled()) {
            s_log.debug("In DBServicesCurrent: setCurrentAndOriginal");
        }

        // The parent must be a ListenerAdminObject whose attributes are ListenerBeans. After this,
        // neither attribute set has a null service list.
        ListenerAdminObject listener = (ListenerAdminObject)getParentAdminObject();
        ListenerBean curListenerAttr = (ListenerBean)listener.getCurrentAttributes();

        if (curListenerAttr.m_dbServices == null) {
            curListenerAttr.m_dbServices = new StaticServicesAttributes();
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("curr m_dbServices=" + curListenerAttr.m_dbServices);
        }

        ListenerBean oriListenerAttr = (ListenerBean)listener.getOriginalAttributes();
        if (oriListenerAttr.m_dbServices == null) {
            oriListenerAttr.m_dbServices = new StaticServicesAttributes();
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("Orig m_dbServices=" + oriListenerAttr.m_dbServices);
        }

    }

    // Casts the Attributes to ListenerBean,
	// then return our current values
    public ComponentAttributes getCurrentAttributes() {
       // May return null until setCurrentAndOriginal has run.
       ListenerAdminObject listener = (ListenerAdminObject)getParentAdminObject();

       return ((ListenerBean)listener.getCurrentAttributes()).m_dbServices;
    }

    // Casts the Attributes to ListenerBean,
	// then return our original values
    public ComponentAttributes getOriginalAttributes() {
       ListenerAdminObject listener = (ListenerAdminObject)getParentAdminObject();

       return ((ListenerBean)listener.getOriginalAttributes()).m_dbServices;
    }

    // Casts the Attributes to ListenerBean,
	// then set our current values
    public void setCurrentAttributes(ComponentAttributes obj) {
        // Any ComponentAttributes other than StaticServicesAttributes throws ClassCastException.
        ListenerAdminObject listener = (ListenerAdminObject)getParentAdminObject();

        ((ListenerBean)listener.getCurrentAttributes()).m_dbServices =
            (StaticServicesAttributes)obj;
    }


    // Casts the Attributes to ListenerBean,
	// then set our original values
    public void setOriginalAttributes(ComponentAttributes obj) {
        ListenerAdminObject listener = (ListenerAdminObject)getParentAdminObject();

        ((ListenerBean)listener.getOriginalAttributes()).m_dbServices =
            (StaticServicesAttributes)obj;
    }

	/**
	 * Built and populated on first use only. Later edits reach it through saveCurrentService and
	 * the remove methods.
	 */
	public DBServicesUI getDBServicesUI() {

        // lazy initialization, we only populate the services UI if we get a request
        if (m_dbServicesUIDS == null) {
            m_dbServicesUIDS = new DBServicesUI(this);
            m_dbServicesUIDS.populate();
        }

        return m_dbServicesUIDS;
	}

	/**
	 * Reading the selection creates the table if it does not exist yet.
	 */
	public int getSelectedIndex() {
		DBServicesUI ds = getDBServicesUI();
		return ds.getSelectedIndex();
	}

    public void setSelectedIndex(int index) {
        DBServicesUI ds = getDBServicesUI();
        ds.setSelectedIndex(index);
    }

	public NetObjectInitializer getInitializer() {
        return this;
    }

    /**
	 * from config
    */
	public void initialize(Attributes attribute)
    	throws AdminObjectException
    {

        if (s_log.isDebugEnabled()) {
            s_log.debug("In DBServicesCurrent: initialize");
        }

        // The bean's m_dbServices must already exist. Its service list is replaced with the bean's
        // configured services.
        ListenerBean attrListenerBean = (ListenerBean)attribute;
        attrListenerBean.m_dbServices.m_staticServiceList =
            attrListenerBean.getDBServices();
    }

	/**
	* This just calls the parent class with our specific initilization data
	*/
	public StaticService getNewService() {

		// Initialize with common defaults to specialize for global service
		StaticServiceAttributes serviceAttr = new StaticServiceAttributes();
		serviceAttr.init(true);

		StaticService service = getStaticServiceObject(serviceAttr);

        // Points one past the last existing service. For example, with 3 services the index is 3.
        m_objectIndex = getServicesCount();

        return service;

	}

	public void saveCurrentService() {

		super.saveCurrentService();
		// Repopulated in full because the saved service may be new or edited.
		if (m_dbServicesUIDS != null)
        	m_dbServicesUIDS.populate();
	}

    public void removeServiceAt(int i) {

        // Remove the service
        super.removeServiceAt(i);

        // Remove the item from the data table
		if (m_dbServicesUIDS != null) {
        	// The service is removed first, then the row at the same index, which keeps row and
        	// service indices aligned.
        	m_dbServicesUIDS.removeItemAt(i);
        }
    }

	public void removeAllElements() {
        // Remove the service list
        super.removeAllElements();


        // Remove the data table
		if (m_dbServicesUIDS != null)
        	m_dbServicesUIDS.removeAllElements();

	}

}
