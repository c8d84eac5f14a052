package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.scheduler.GlobalAttributes;

/**
 * A Controller for the custom attributes of DBMS_SCHEDULER
 */
public class AttributesController extends DBController 
{	
	private static final String HELP_PREFIX = "oemdba_consens_";
  private static final String HELP_SUFFIX = "_page";

  /**
   * Returns the cache key for a resource; the original key is used unchanged.
   *
   * @param pageInfo PageInfo for the current page.
   * @param key Original key attribute.
   * @return String Cached key for this resource.
   */
  public String getCachedKey(PageInfo pageInfo, String key)
  {
    return key;
  }

  /**
   * Returns the classname of the GlobalAttributes bean.
   *
   * @param pageInfo PageInfo for the current page.
   * @return String The classname of the global attributes bean.
   */
  private String getBeanName(PageInfo pageInfo) 
  {
  	HttpServletRequest req = pageInfo.getServletRequest();
    return GlobalAttributes.class.getName();
  }

  /**
   * Create the GlobalAttributes bean.
   *
   * @param pageInfo PageInfo for current page.
   * @return Object The GlobalAttributes bean or null
   */
  private Object createAttributesBean(PageInfo pageInfo)
  {
    GlobalAttributes gab = null;
    HttpServletRequest req = pageInfo.getServletRequest();
    
    try 
    {
      // create bean
      AdminObjectContext context = new AdminObjectContext();
      // The flag false is passed through unchanged; if this throws, the catch leaves gab null and
      // the method returns null.
      gab = (GlobalAttributes)AdminObjectFactory.getExistingObject(
      		GlobalAttributes.class.getName(), "GlobalAttributes", context, false);
      // The connection and client locale are set before initializeAll so that the load runs
      // against them.
      gab.setEMConnection(getEMConnection(pageInfo));

      gab.setLocale(NLSUtil.getClientLocale(req));
      gab.initializeAll();
    } 
    catch (AdminObjectException aoe) 
    {
      // On failure the error table goes on the request for the page to show, and null is returned
      // to the caller.
      ResourceBundle bundle = NLSUtil.getBundle(JobsMsg.class.getName(), req);
      
      Hashtable errors = new Hashtable();
      errors.put("titleText", bundle.getString("ERROR"));
      errors.put("mainText", aoe.toString());
      req.setAttribute("errors", errors);
      gab = null;
    }
    return gab;
  }
  
  /**
   * Returns the bean from the cache, creating and caching it if absent.
   *
   * @param pageInfo
   * @return Object The bean obtained from the cache
   */
  protected Object getBean(PageInfo pageInfo) 
  {
  	ServletContext servletContext = pageInfo.getServletContext();
    HttpServletRequest req = pageInfo.getServletRequest();
    // The class name is the cache key, so getBean and the doLoad branch of handleEvent read and
    // replace the same entry.
    String beanName = getBeanName(pageInfo);
    GlobalAttributes gab = (GlobalAttributes)getCachedObject(pageInfo, beanName);
    
    if (gab == null) 
    {
      // A failed creation yields null, and that null is what gets stored and returned.
      gab = (GlobalAttributes)createAttributesBean(pageInfo);
      setCachedObject(pageInfo, beanName, gab);
    }
    
    return gab;
  }
  
  /**
   * Get the properties bean.
   * 
   * @param pageInfo
   * @return Object
   */
  protected Object getMainBean(PageInfo pageInfo) 
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    
    return getBean(pageInfo);
  }

  /**
   * Handle the Attributes.
   * 
   * @param pageInfo
   * @return void
   */
  private void handleAttributes(PageInfo pageInfo) 
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    // The table posts its row count as "aTab:length" and row i as "aTab:attr:i". A count that is
    // not a number throws NumberFormatException here.
    String cntStr = req.getParameter("aTab:length");
    if (cntStr != null) 
    {
      int cnt = Integer.parseInt(cntStr);
      GlobalAttributes gab = (GlobalAttributes)getBean(pageInfo);
      if (gab == null)
      {
        return;
      }
      GenDataObjectList aList = (GenDataObjectList)gab.getAttributesList();

      for (int i = 0; i < cnt; i++) 
      {
        String key = "aTab:attr:" + i;
        String val = req.getParameter(key);
        if (val == null)
        {
          // A missing row value is stored as an empty string, so the previous value is still
          // overwritten.
          val = "";
        }
        
        // Row i updates list item i, so the posted rows must keep the order of the attributes
        // list.
        DictionaryData clist = (DictionaryData)aList.getItem(i);
        
        clist.put("val", val);
      }
    }
  }
  
  /**
   * Called upon OK of property detail page.
   * 
   * @param pageInfo
   * @return Hashtable
   */
  protected Hashtable onOK(PageInfo pageInfo) throws ServletException, IOException 
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    Hashtable errors = null;
    // save the change to the DB
    try 
    {
      Object obj = getMainBean(pageInfo);
      // A null or non-AdminObject bean has nothing to commit; the null return is read as success
      // by handleOK.
      if (!(obj instanceof AdminObject)) 
      {
        return errors;
      }
      
      AdminObject ao = (AdminObject)obj;
      ao.commit();
    } 
    catch (AdminObjectException aoe) 
    {
      errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), req);
      
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", aoe.getMessage());
      req.setAttribute("errors", errors);
    }

    return errors;
  }

  /**
   * Called upon OK click event.
   * 
   * @param pageInfo
   * @return PageForward
   */
  protected PageForward handleOK(PageInfo pageInfo) throws ServletException, IOException 
  {
    Hashtable errors = onOK(pageInfo);
    HttpServletRequest req = pageInfo.getServletRequest();

    // create a page forward
    if ((errors == null) || (errors.isEmpty())) 
    {
      GlobalAttributes gab = (GlobalAttributes)getBean(pageInfo);
      ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class.getName(), req);
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), req);
      
      MessageFormat msgFmt = new MessageFormat(getModifyMessage(pageInfo));
      // Argument 0 is the localized "ATTRIBUTE" label and argument 1 is left empty.
      Object[] args = {jrb.getString("ATTRIBUTE"), ""};
      String msg = msgFmt.format(args);

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", msg);
      req.setAttribute("info", info);
    }

    // Always null, so handleEvent goes on to render the attributes page.
    return null;
  }

  /**
   * Handles the event submitted from a URL.
   *
   * @param pageInfo PageInfo for current page.
   * @return PageForward Forward specification for this request.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {  
    HttpServletRequest req = pageInfo.getServletRequest();
    PageForward pf = redirectIfNotLoggedIn(pageInfo);
    if (pf != null) 
    {
      return pf;
    }

    // default to the prop page
    String strName = "attributes";
    boolean bDef = true;
    pf = null;

    String event = req.getParameter("event");
    
    // Call onSubmitForm to get form data
    if ("doLoad".equals(event) == false) 
    {
      onSubmitForm(pageInfo);
      handleAttributes(pageInfo);
    }

    if ("showSql".equals(event)) 
    {
      // show the SQL for property change
      onShowSql(pageInfo);
      // This path is absolute and bDef is cleared, so the help topic and scheduler page below do
      // not overwrite it.
      strName = "/database/showSQL";
      bDef = false;
      pageInfo.setFileName(strName);
    } 
    else if ("revert".equals(event)) 
    {
      // revert back on the properties page
      onRevert(pageInfo);
    } 
    else if ("apply".equals(event)) 
    {
      // handle OK
      pf = handleOK(pageInfo);
      if (pf != null) 
      {
        return pf;
      }
    } 
    else if ("doLoad".equals(event)) 
    {
      // reload the bean
      Object obj = createAttributesBean(pageInfo);
      // The cached bean is replaced only when a fresh one was built; if creation failed, the old
      // bean stays.
      if (obj != null) 
      {
        String strBeanName = getBeanName(pageInfo);
        Object o = getCachedObject(pageInfo, strBeanName);
        if (o != null) 
        {
          removeCachedObject(pageInfo, strBeanName);
        }
        
        setCachedObject(pageInfo, strBeanName, obj);
      }
    }
    
    // dynamically set help url
    if (bDef) 
    {
    	Help.setHelpTopic(req, HELP_PREFIX + strName.toLowerCase() + HELP_SUFFIX);
      pageInfo.setFileName("database/instance/scheduler/" + strName);
    }
    
    return pf;
  }

  /**
   * Prepare the data for display.
   *
   * @param pageInfo PageInfo for current page.
   * @return PageForward Forward specification for this request.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException 
  {
    super.prepareData(pageInfo);
    HttpServletRequest req = pageInfo.getServletRequest();
    
    // In case the client's Locale was updated, get the bean again and update Locale cached in bean:
    GlobalAttributes gab = (GlobalAttributes)getBean(pageInfo);
    if (gab != null) 
    {
      // The locale is refreshed on every display, because the bean stays cached across requests
      // while the client locale can change.
      gab.setLocale(NLSUtil.getClientLocale(req));
    }
    
    setRequestAttributes(pageInfo);

    // Add the bundle to use in the JSP
    req.setAttribute("bundle", new BundleDataObject(NLSUtil.getBundle(JobsMsg.class.getName(), req)));
    return null;
  }

  /**
   * Add a link for this page.
   * 
   * @param pageInfo
   * @param vLinks
   * @return void
   */
  public void addAttributesLink(PageInfo pageInfo, Vector vLinks)
  {
    GlobalAttributes gab = (GlobalAttributes)getBean(pageInfo);
    if (gab == null)
    {
      return;
    }
    String lName = gab.getHeader();
    
    Link l = new Link();
    l.setName(lName);
    // The empty destination marks this entry as the current page, which is added last in the path
    // after the target links.
    l.setDestination("");
    l.setText(lName);
    vLinks.addElement(l);
  }
  
  /**
   * Returns an array of Link objects which are used to display the 
   * navigator path for this controller.
   *
   * @param pageInfo PageInfo for current page.
   * @return Link[] List of Link objects.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) 
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    Vector vLinks = new Vector();
    
    // get resource bundle for use in strings
    ResourceBundle resBundle = NLSUtil.getBundle(JobsMsg.class.getName(), req);

    // add links to get to this page
    DBObjectLinkFactory.addTargetLinks(pageInfo, vLinks);
    addAttributesLink(pageInfo, vLinks);

    Link[] path = new Link[vLinks.size()];
    // Copy path from our vector to the array
    vLinks.copyInto(path);

    return path;
  }

  /**
   * Returns the header on the page.
   *
   * @param pageInfo
   * @return String
   */
  protected String getPageHeader(PageInfo pageInfo) 
  {
    GlobalAttributes gab = (GlobalAttributes)getBean(pageInfo);
    return (gab != null) ? gab.getHeader() : null;
  }
}
