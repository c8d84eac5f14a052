package oracle.sysman.emo.net.config.listener;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.net.config.NetObjectInitializer;

import org.apache.log4j.Category;

/**
 * This class contains the other services information of a listener.
 */

public class OtherServices extends StaticServices
implements NetObjectInitializer
{  
  private static final Category s_log = Category.getInstance("emo.net");
  private OtherServicesUI m_otherServicesUIDS = null;
  
  /**
   * Sets both current and original pointer to listener attributes object.
   */
  protected void setCurrentAndOriginal()
  {      
    if (s_log.isDebugEnabled())
    {
      s_log.debug("In OtherServicesCurrent: setCurrentAndOriginal");
    }
    ListenerAdminObject listener = (ListenerAdminObject)getParentAdminObject();
    ListenerBean curListenerAttr = (ListenerBean)listener.getCurrentAttributes();
    // Both the current and original listener attributes get an empty holder if they have none, so
    // the getters below do not return null afterwards.
    if (curListenerAttr.m_otherServices == null)
    {
      curListenerAttr.m_otherServices = new StaticServicesAttributes();
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("Curr m_otherServices="+curListenerAttr.m_otherServices);
    }

    ListenerBean oriListenerAttr = (ListenerBean)listener.getOriginalAttributes();
    if (oriListenerAttr.m_otherServices == null)
    {
      oriListenerAttr.m_otherServices = new StaticServicesAttributes();
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Orig m_otherServices="+oriListenerAttr.m_otherServices);
    }
  } 

  /**
   * Gets the current other services attributes of the listener.
   * @return Current other services attributes;
   */

  public ComponentAttributes getCurrentAttributes()
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("In OtherServicesCurrent: getCurrentAttributes");
    }
    ListenerAdminObject listener = (ListenerAdminObject)getParentAdminObject(); 
    return ((ListenerBean)listener.getCurrentAttributes()).m_otherServices;
  }

  /**
   * Gets the original other services attributes of the listener.
   * @return Original other services attributes;
   */
  public ComponentAttributes getOriginalAttributes()
  {	
    ListenerAdminObject listener = (ListenerAdminObject)getParentAdminObject(); 
    return ((ListenerBean)listener.getOriginalAttributes()).m_otherServices;
  }

  /**
   * Sets current pointer to listener attributes object.
   * @param obj Pointer to ListenerAttr object;
   */
  public void setCurrentAttributes(ComponentAttributes obj)
  {    
    ListenerAdminObject listener = (ListenerAdminObject)getParentAdminObject();
    (((ListenerBean)listener.getCurrentAttributes()).m_otherServices) = (StaticServicesAttributes) obj;
  }

  /**
   * Sets original pointer to listener attributes object.
   * @param obj Pointer to ListenerAttr object;
   */
  public void setOriginalAttributes(ComponentAttributes obj)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("In OtherServicesCurrent: setOriginalAttributes");
    }
    ListenerAdminObject listener = (ListenerAdminObject)getParentAdminObject();
    (((ListenerBean)listener.getOriginalAttributes()).m_otherServices) = (StaticServicesAttributes) obj;
  }

  public OtherServicesUI getOtherServicesUI()
  {
    // Built and populated only on first use; later changes reach it through saveCurrentService,
    // removeServiceAt and removeAllElements.
    if (m_otherServicesUIDS == null)
    {
      m_otherServicesUIDS = new OtherServicesUI(this);
      m_otherServicesUIDS.populate();
    } // end of if ()
    return m_otherServicesUIDS;
  } // end of getOtherServicesUI  

  public int getSelectedIndex()
  {
    // The selection is kept by the table data source, so reading or setting it creates that source
    // if needed.
    OtherServicesUI ds = getOtherServicesUI();
    return ds.getSelectedIndex();    
  } // end of getSelectedIndex

  public void setSelectedIndex(int index)
  {
    OtherServicesUI ds = getOtherServicesUI();
    ds.setSelectedIndex(index);
  } // end of setSelectedIndex

  public NetObjectInitializer getInitializer()
  {
    return this;
  }

  public void initialize(Attributes attribute)
  throws AdminObjectException
  {
  	if (s_log.isDebugEnabled())
    {
      s_log.debug("In OtherServicesCurrent: initialize");
    }
    ListenerBean attrListenerBean = (ListenerBean)attribute;
    // Expects m_otherServices on the bean to be non-null already; it receives the bean's own list
    // of other services.
    attrListenerBean.m_otherServices.m_staticServiceList = attrListenerBean.getOtherServices();
  }  

  public StaticService getNewService()
  {
    StaticServiceAttributes serviceAttr = new StaticServiceAttributes();
    // The new service is built from fresh attributes, and the index is set one past the last
    // existing service, e.g. 3 when three exist.
    serviceAttr.init(false);
    StaticService service = getStaticServiceObject(serviceAttr);
    m_objectIndex = getServicesCount();        
    return service;
  }

  /**
   * @see StaticServices#saveCurrentService
   */
  public void saveCurrentService()
  {
    // The superclass saves first so that populate() rebuilds the rows from the updated list.
    super.saveCurrentService();
    if (m_otherServicesUIDS != null)
    {
      m_otherServicesUIDS.populate();
    }

  }

  /**
   * @see StaticServices#removeServiceAt
   */
  public void removeServiceAt(int index)
  {
    super.removeServiceAt(index);
    if (m_otherServicesUIDS != null)
    {
      // Removing the same index keeps table row i matching service i; nothing happens if the table
      // was never built.
      m_otherServicesUIDS.removeItemAt(index);
    }
  }

  public void removeAllElements()
  {
    super.removeAllElements();
    if (m_otherServicesUIDS != null)
    {
      m_otherServicesUIDS.removeAllElements();
    }
  }
} // end of class OtherServices
