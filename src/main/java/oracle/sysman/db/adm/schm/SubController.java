package oracle.sysman.db.adm.schm;

import java.util.Hashtable;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * This is a template for any sub-controller that is designed to be called from
 * the main controller
 */
public abstract class SubController 
{
  /**
   * May be null; every cache call then does nothing and every cache read returns null.
   */
  private DBController m_mainController  = null;

  /**
   * Constructor for the <code>SubController</code> object
   * 
   * @param  mainController  <code>DBController</code> object
   */
  SubController(DBController mainController) 
  {
    m_mainController = mainController;
  }
  
  public DBController getMainController()
  {
    return m_mainController;
  }
  
  /**
   * All sub-controller's must return the page name that
   * they are designed for.
   */
  public abstract String getPageName();


  /**
   * Handle the click of a button that triggers a push event
   * 
   * @param  event name of the event
   * @param  pageInfo page information of the current request
   * @return page name of result
   */
  protected abstract String onEvent(String event, PageInfo pageInfo);
  
  /**
   * Handle default event from submitting a form (e.g. 'default button' clicked)
   * If any validation errors occured, error hashtable should be filled by this
   * method.
   */
  protected abstract void onSubmitForm( PageInfo pageInfo, Hashtable errors );

  public abstract void setRequestAttributes(PageInfo pageInfo);
    
  public abstract void resetBean(PageInfo pageInfo);
  
  /**
   * Return the page name supplied in the current request.
   */
  protected String handleGoto(PageInfo pageInfo) 
  {
    // Returns null when the request carries no pageName parameter.
    return pageInfo.getServletRequest().getParameter("pageName");         
  }
  
  /**
   * Get a cached object from the main controller using a key
   */
  public Object getCachedObject(PageInfo pageInfo, String key)
  {
    Object obj = null;
    if( m_mainController != null )
    {
      // Returns null when there is no main controller or nothing is stored under the key.
      obj = m_mainController.getCachedObject(pageInfo, key);
    }
    return obj;
  }

  public void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    if( m_mainController != null )
    {
      // Without a main controller nothing is stored, so a later getCachedObject for this key
      // returns null.
      m_mainController.setCachedObject(pageInfo, key, value);
    }
  }

  public void removeCachedObject(PageInfo pageInfo, String key)
  {
    if( m_mainController != null )
    {
      // No-op when there is no main controller.
      m_mainController.removeCachedObject(pageInfo, key);
    }
  }

}
