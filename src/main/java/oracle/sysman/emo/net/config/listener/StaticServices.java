package oracle.sysman.emo.net.config.listener;

import oracle.sysman.emo.net.config.ComponentNetworkObject;

import org.apache.log4j.Category;

/**
 * Holds a listener's static services. A single StaticService is reused for editing, and
 * m_objectIndex is the list position it will be saved to, or -1.
 */
public abstract class StaticServices extends ComponentNetworkObject
{

    private static final Category s_log = Category.getInstance("emo.net");
    private StaticService m_service = null;
    protected int m_objectIndex = -1;

    public int getServicesCount()
    {
	StaticServicesAttributes current = (StaticServicesAttributes) getCurrentAttributes();
	return current.m_staticServiceList.size();
    }

    // Return the service object initialized with attributes
    protected StaticService getStaticServiceObject(StaticServiceAttributes curr)
    {
	// Instantiate the service object once
	if (m_service == null)
	    m_service = new StaticService();

	initServiceObject(m_service, curr);
	return m_service;
    }

    protected final static void initServiceObject(StaticService serviceObj, StaticServiceAttributes curr)
    {
	// The original is the list element itself, and the current set is a clone. Edits therefore
	// stay off the list until saveCurrentService, and dropping them acts as a cancel.
	serviceObj.setOriginalAttributes (curr); // Initialize the service with the saved service attributes
	// This is necessary so that updates to the cloned attributes can be preserved in the original list for cancels.
	serviceObj.setCurrentAttributes ((StaticServiceAttributes)curr.clone());
	serviceObj.initializedWithAttributes();

    }

    // Returns a new service object for editing; it is added to the list by saveCurrentService()
    public abstract StaticService getNewService();

    /**
     * A negative index makes Vector throw. An index past the end gives null and leaves
     * m_objectIndex unchanged.
     */
    public StaticService getServiceObjectAt(int index)
    {
	StaticServicesAttributes current = (StaticServicesAttributes) getCurrentAttributes();
	if (index >= current.m_staticServiceList.size())
	    return null;

	StaticServiceAttributes curr = (StaticServiceAttributes) current.m_staticServiceList.elementAt(index);

	m_objectIndex = index;
	m_service = getStaticServiceObject(curr);

	if (s_log.isDebugEnabled())
	    s_log.debug ("Current service at index " + m_objectIndex + " =" + m_service);

	return m_service;
    }


    public StaticServiceAttributes getServiceAt(int index)
    {
	StaticServicesAttributes current = (StaticServicesAttributes)getCurrentAttributes();
	if ( index >= current.m_staticServiceList.size() )
	    return null;
	else
	    return ((StaticServiceAttributes)current.m_staticServiceList.elementAt(index));
    }


    public void saveCurrentService()
    {
	int index = m_objectIndex;
	m_objectIndex = -1;
	if (s_log.isDebugEnabled())
	    s_log.debug ("Save current service at index " + index + " =" + m_service);

	StaticServicesAttributes current = (StaticServicesAttributes)getCurrentAttributes();
	// An index equal to the size appends, for example a list of 3 with index 3 adds a fourth
	// entry. A smaller index replaces that entry.
	if (index > current.m_staticServiceList.size() || m_service == null) // index == current.m_staticServiceList.size will add a new elt
	    return;
	// Just an update.
	if (index == current.m_staticServiceList.size())
	    current.m_staticServiceList.addElement (m_service.getCurrentAttributes());
	else
	    current.m_staticServiceList.setElementAt (m_service.getCurrentAttributes(), index);
    }


    public void removeServiceAt(int index)
    {
	StaticServicesAttributes current = (StaticServicesAttributes)getCurrentAttributes();

	if (s_log.isDebugEnabled()) s_log.debug ("Size of the services list " + current.m_staticServiceList.size());

	// An out-of-range index is ignored. Removal shifts later entries down, so an index held from
	// getServiceObjectAt may then name another entry.
	if ( index >= current.m_staticServiceList.size() )
	    return;

	if (s_log.isDebugEnabled())
	{
            StaticServiceAttributes curr = (StaticServiceAttributes)current.m_staticServiceList.elementAt(index);
	    s_log.debug ("Removing service: " + curr.toString ());
	}
	current.m_staticServiceList.remove(index);
    }


    // The subclass's getCurrentAttributes() must return StaticServicesAttributes.
    public void removeAllElements()
    {
        StaticServicesAttributes current = (StaticServicesAttributes)getCurrentAttributes();
        current.m_staticServiceList.removeAllElements();
    }


    // The subclass's getCurrentAttributes() must return StaticServicesAttributes.
    public void addService(StaticService service)
    {
	StaticServicesAttributes current = (StaticServicesAttributes)getCurrentAttributes();
	// The service's own current attributes object is stored, not a copy, so later edits through
	// that service show in the list.
	current.m_staticServiceList.addElement((StaticServiceAttributes)service.getCurrentAttributes());
    }

}
