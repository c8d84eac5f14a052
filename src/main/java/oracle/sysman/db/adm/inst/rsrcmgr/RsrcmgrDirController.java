/*
 * Routes the form events of the resource directive pages to page destinations and keeps the beans
 * behind those pages in a per-page cache through getCachedObject and setCachedObject. The main
 * RsrcdirBean is fetched or built first, and the directive sub-bean is taken from it, so the main
 * bean must be reachable before any directive work. Form posts are copied into the directive bean
 * and validated before any tab or page change. Apply commits the main bean and delete removes it.
 * A cached "sqlError" message and a cached "cancelURL" carry state between requests, and resetBean
 * clears the cached beans so the next lookup rebuilds them.
 */
package oracle.sysman.db.adm.inst.rsrcmgr;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.RsrcDirectiveMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.SelectValueObject;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.instance.rsrcdir.RsrcdirBean;
import oracle.sysman.emo.adm.instance.rsrcdir.RsrcdirDirectiveBean;

public class RsrcmgrDirController extends DBController {
	
	/**
	 * Fully qualified class name of RsrcdirBean, taken from the class itself so it stays correct
	 * if that class is renamed.
	 */
	public static final String RSRCDIR_CLASS = RsrcdirBean.class.getName();
  /**
   * Serves as the event name for the general tab, as a help-map key and as the default help key.
   */
  private final static String GENERAL_TAB = "generalTab";

  /**
   * Keeps whatever the superclass map holds and fills in the two directive help topics only when
   * that map comes back empty.
   */
  protected Map getHelpMap(PageInfo pageInfo)
  {
     Map helpMap = super.getHelpMap(pageInfo);
     if (!helpMap.isEmpty()) 
        return helpMap;
     helpMap.put(GENERAL_TAB, "oemdba_consens_resource_consumer_group_directive_general_page");
     helpMap.put("view", "oemdba_consens_resource_consumer_group_directive_view_page");
     return helpMap;
  }
  
  
  /**
   * Always the general tab, so a page without its own help entry falls back to the general page
   * topic.
   */
  protected String getDefaultHelpKey(PageInfo pageInfo)
  {
     String key = GENERAL_TAB;
     return key;
  }


  /**
   * onEvent, onSubmitForm and getBean compare the posted pageName with this path to decide which
   * handlers and which bean apply.
   */
  protected String getDefaultPage()
  {
    return "/database/instance/rsrcdir/rsrcdirGeneral";
  }

  /**
   * Page that lists groups and subplans to pick from; onEvent sends every event posted from it
   * back through onSelectDirectivePageEvent.
   */
  private String getSelectDirectivePage()
  {
    return "/database/instance/rsrcdir/rsrcdirSelectGroupSubplan";
  }
  
  /**
   * Checks the events in a fixed order. cancel, the two tab events and selectValue are handled
   * whatever page sent them. A missing pageName then means the request came from outside these
   * pages. Only after that is the event routed by the posting page. An event that matches no
   * branch returns a null destination.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
  	RsrcdirBean rsrcdirBean;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String pageName = request.getParameter("pageName");
    String destination = null;
    String dest_dir = "/database/instance/rsrcdir/";
    // The lookup runs even for a null event, so the main bean is cached and its header is
    // refreshed on every request.
    rsrcdirBean = (RsrcdirBean)getRsrcdirBean(pageInfo);

    if(null == event)
    {
        return null;
    }
    else if (event.equals("cancel"))
    {
      destination = onCancel(pageInfo);
    }
    else if (event.equals(GENERAL_TAB))
    {
      String tabDestination = dest_dir + "rsrcdirGeneral";
      destination = handleTab(tabDestination, pageInfo);
    }
    else if (event.equals("sessionTab"))
    {
      String tabDestination = dest_dir + "rsrcdirSession";
      destination = handleTab(tabDestination, pageInfo);
    }
    else if (event.equals("selectValue"))
    {
      // Returns directly, without submitting the form, because the value list opens in a separate
      // window.
      return onSelectValueEvent(pageInfo);
    }
    else if (pageName == null)
    {
      // Entry requests start from empty caches, so create, edit and view never see a bean left
      // over from an earlier visit.
      resetBean(pageInfo);
      destination = onGeneralEvent(event, pageInfo);
    }
    else if (pageName.equals(getDefaultPage()))
    {
      if(event.equals("selectDirective"))
      {
        destination = onSelectDirectiveEvent(pageInfo);
      }
      else if(event.equals("selectButton"))
      {
        destination = handleSelectButton(pageInfo);
      }  
      else if (event.equals("  "))
      {
        destination = onSelectDirectivePageEvent(event, pageInfo);
      }      
    }
    else if (pageName.equals(getSelectDirectivePage()))
    {
      // Every event posted from the selection page submits the form and returns to the general
      // page.
      destination = onSelectDirectivePageEvent(event, pageInfo);
    }
    return destination;
  }

  /**
   * Form fields of the general page are bound straight onto the directive bean; pages other than
   * the general page are bound by the superclass. Binding errors are returned at once, so
   * validation runs only on input that bound cleanly.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    RsrcdirDirectiveBean directiveBean = getRsrcdirDirectiveBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();
    
    if (pageName != null && pageName.equals(getDefaultPage()))
    {
      Vector checkboxNames = directiveBean.getCheckboxNames();
      // The bean's checkbox names are passed along with the request and the error map to the
      // binding helper.
      BeanUtils.setPropertiesFromRequest(directiveBean, request, errors, checkboxNames);
    }
    else
    {
      errors = super.onSubmitForm(pageInfo);
    }
    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }
    validateBean(directiveBean, pageInfo, errors);
    
    return errors;
  }

  /**
   * validate adds its field errors to the shared map. Once the map is non-empty, a title entry and
   * a main-text entry are added for the message box, so one field error leaves three entries.
   */
  private boolean validateBean(Validation bean, PageInfo pageInfo, Hashtable errors)
  {
    boolean result = true;
    if (bean instanceof Validation)
    {
       bean.validate(errors);
       if (errors != null && !errors.isEmpty())
       {
          errors.put("titleText", getString("VALIDATION_ERROR", pageInfo));
          errors.put("mainText", getString("CORRECT_ERROR", pageInfo));
          result = false;
       }
    }
    return result;
  }

  /**
   * Submits the current form before switching tabs. On errors the user stays on the posting page
   * with the errors in the request. Otherwise the tab page is returned, so sessionTab with valid
   * input gives "/database/instance/rsrcdir/rsrcdirSession".
   */
  private String handleTab(String destination, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName  = request.getParameter("pageName");
    Hashtable errors = onSubmitForm(pageInfo);
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      destination = pageName;
    }
    return destination;
  }

  /**
   * Builds the script URL that writes the picked value back into the opener window's
   * directiveForm. For oname "cpu_p1" the URL is
   * "javascript:lovSelect(window.opener.document.directiveForm.cpu_p1)".
   */
  private String onSelectValueEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String oname = request.getParameter("oname");
    
    // the field name goes into a script, so only identifier characters are kept
    String fieldName = oname == null ? null : oname.replaceAll("[^A-Za-z0-9_$]", "");
    StringBuffer lovSelectBuf = new StringBuffer().append("javascript:lovSelect(window.opener.document.directiveForm.");
    lovSelectBuf.append(fieldName).append(")");
    String lovStr = lovSelectBuf.toString();
    
    request.setAttribute("selectValueBean", getSelectValueBean(pageInfo));
    request.setAttribute("selectValueDestination",lovStr);
    return "/database/selectValue";
  }

  /**
   * The value-list bean is created once per cache, with its destination URL and the client locale.
   * Its values are reloaded from the directive bean for the requested field on every call, so each
   * field shows its own choices.
   */
  private SelectValueObject getSelectValueBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    SelectValueObject bean = (SelectValueObject)getCachedObject(pageInfo, "selectValueBean");
    if (bean == null)
    {
      try
      {
          bean = (SelectValueObject)AdminObjectFactory.getObjectForCreate("oracle.sysman.emo.adm.SelectValueObject");
          String dest = "/database/instance/rsrcdir";
          dest = resolveURLPrefix(pageInfo, dest);
          bean.setDestination(dest);
          bean.setLocale(NLSUtil.getClientLocale(request));
      }
      catch(AdminObjectException e)
      {}
    }

    String oname = request.getParameter("oname");
    RsrcdirDirectiveBean directiveBean = getRsrcdirDirectiveBean(pageInfo);
    Vector values = directiveBean.getValues(oname);
    bean.setValues(values);
    setCachedObject(pageInfo, "selectValueBean", bean);
    return bean;
  }

  /**
   * Only the general page works on the directive bean; requests with no page or from any other
   * page get the main bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = null;
    String pageName = request.getParameter("pageName");
    Object bean = null;

    if (null == pageName)
    {
      bean = getRsrcdirBean(pageInfo);
    }
    else
    {
      event = request.getParameter("event");
      if (pageName.equals(getDefaultPage()))
      {
        bean = getRsrcdirDirectiveBean(pageInfo);
      }
      else
      {
        bean = getRsrcdirBean(pageInfo);
      }
    }
    return bean;
  }

  /**
   * A new bean gets the client locale only when one is known. The header is rebuilt from the
   * localized object type and the bean name on every call, and the result is cached again even
   * when it is null.
   */
  protected Object getRsrcdirBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RsrcdirBean rsrcdirBean = null;
    
    rsrcdirBean = (RsrcdirBean)getCachedObject(pageInfo, "rsrcdirBean");
    if (null == rsrcdirBean)
    {
      rsrcdirBean = (RsrcdirBean)super.getBean(pageInfo);
      if(null != NLSUtil.getClientLocale(request) && null != rsrcdirBean)
        rsrcdirBean.setLocale(NLSUtil.getClientLocale(request));
    }
    
    if (null != rsrcdirBean)
    {
      String otype = getString("RESOURCE_DIRECTIVE", pageInfo);
      String oname = rsrcdirBean.getName();
      rsrcdirBean.setHeader(getHeader(pageInfo, otype, oname));
    }
    setCachedObject(pageInfo, "rsrcdirBean", rsrcdirBean);
    return rsrcdirBean;
  }

  /**
   * initialize and the connection setup run only when the cache is empty, so later calls keep the
   * user's edits. If the main bean is missing or the setup throws, null is cached and returned.
   */
  private RsrcdirDirectiveBean getRsrcdirDirectiveBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RsrcdirDirectiveBean rsrcdirDirectiveBean = (RsrcdirDirectiveBean)getCachedObject(pageInfo, "rsrcdirDirectiveBean");
    if (rsrcdirDirectiveBean == null)
    {
      try
      {
         RsrcdirBean rsrcdirBean = (RsrcdirBean)getRsrcdirBean(pageInfo);
         if (rsrcdirBean != null)
         {
            rsrcdirDirectiveBean = rsrcdirBean.getRsrcdirDirectiveBean();
            rsrcdirDirectiveBean.initialize();
            rsrcdirDirectiveBean.setEMConnection(getEMConnection(pageInfo));
         }
      }
      catch (AdminObjectException e) {}
    }
    setCachedObject(pageInfo, "rsrcdirDirectiveBean", rsrcdirDirectiveBean);
    return rsrcdirDirectiveBean;
  }
  

  /**
   * Puts the directive bean in the request before submitting, so the page redrawn on errors can
   * show it. A value of "general" leads to the general page, and any other value returns null.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    
    RsrcdirDirectiveBean rsrcdirDirectiveBean = getRsrcdirDirectiveBean(pageInfo);    
    request.setAttribute("rsrcdirDirectiveBean", rsrcdirDirectiveBean);
    
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
       request.setAttribute("errors", errors);
       return request.getParameter("pageName");  
    }
    
    String value = request.getParameter("value");
    if (value.equals("general"))
    {
       return "/database/instance/rsrcdir/rsrcdirGeneral";
    }
    else return null;
  }
  
  /**
   * The main bean is published under two names, one of them as "mainEmoBean". The message bundles
   * are wrapped in BundleDataObject for the page, while the DBObject bundle is also exposed by its
   * class name.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RsrcdirBean rsrcdirBean = (RsrcdirBean)getRsrcdirBean(pageInfo);
    request.setAttribute("rsrcdirBean", rsrcdirBean);
    request.setAttribute("mainEmoBean", rsrcdirBean);
    request.setAttribute("rsrcdirDirectiveBean", getRsrcdirDirectiveBean(pageInfo));
    request.setAttribute("rsrcDirectiveBundle", new BundleDataObject(NLSUtil.getBundle(RsrcDirectiveMsg.class.getName(), request)));
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
  }

  /**
   * The mode is read before commit and stored as a request attribute so handleApply can branch on
   * it later. After a create, the cached cancel URL gets "&createOK=true" appended, so "list?x=1"
   * becomes "list?x=1&createOK=true". A plain AdminObjectException becomes an error map titled
   * "SQL Error" that carries the exception message.
   */
  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
    RsrcdirBean rsrcdirBean;
    Hashtable errors = null;
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      rsrcdirBean = (RsrcdirBean)getRsrcdirBean(pageInfo);
      String mode = "edit";
      if (rsrcdirBean.isCreating()) mode = "create";
      request.setAttribute("mode", mode);
      rsrcdirBean.commit();
      
      if (mode.equals("create"))
      {
        String cancelURL = (String)getCachedObject(pageInfo, "cancelURL");
        setPageForward(pageInfo, new PageForward(cancelURL + "&" + "createOK" + "=true", true));
      }
    }
    catch (AdminObjectInfoException e)
    {
       errors = catchAdminObjectInfoException(e, pageInfo);
    }
    catch (AdminObjectException e)
    {
       errors = new Hashtable();
       errors.put("titleText", "SQL Error");
       errors.put("mainText", e.getMessage());
    }
    return errors;
  }  

  /**
   * Works from the "errors", "info" and "mode" request attributes left after the superclass apply.
   * An error titled "SQL Error" has its message cached as "sqlError" so it outlives this request.
   * A successful edit shows an update message on the same page. A successful create returns null,
   * since onApply has already set a forward.
   */
  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
    super.handleApply(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String dest = null;

    Hashtable errors = (Hashtable)request.getAttribute("errors");
    if (null != errors && !errors.isEmpty())
    {
      String title = (String)(errors.get("titleText"));
      if (title.equals("SQL Error"))
        setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
      return request.getParameter("pageName");
    }
    Hashtable info = (Hashtable)request.getAttribute("info");
    if (null != info && !info.isEmpty())
    {
      return request.getParameter("pageName");
    }
    // Reached only without errors or info, so a message from an earlier failed apply is dropped.
    setCachedObject(pageInfo, "sqlError", null);

    String mode = (String)request.getAttribute("mode");
    if (!mode.equals("create"))
    {
      info = new Hashtable();
      info.put("titleText", getString("UPDATE_MESSAGE", pageInfo));
      info.put("mainText", getRsrcdirString("DIRECTIVE_MODIFIED_MSG", pageInfo));
      request.setAttribute("info", info);
      dest = request.getParameter("pageName");
    }

    return dest;
  }  
  
  /**
   * Clears the cached SQL error and forwards to the cached cancel URL. The null return lets that
   * forward decide where the browser goes.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    setCachedObject(pageInfo, "sqlError", null);
 
    String cancel_url = (String)getCachedObject(pageInfo, "cancelURL");
    setPageForward(pageInfo, new PageForward(cancel_url, true));
    
    return null;
  }

  /**
   * Undoing edits is left to the main bean's revert.
   */
  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    RsrcdirBean rsrcdirBean = (RsrcdirBean)getRsrcdirBean(pageInfo);
    rsrcdirBean.revert();
  }  
      
  /**
   * The submitted values are bound whatever errors come back, and the general page is always shown
   * again.
   */
  private String handleSelectButton(PageInfo pageInfo)
  {
    String destination = null;
    Hashtable errors = onSubmitForm(pageInfo);
    destination = getDefaultPage();
    return destination;
  }
  
  
  /**
   * Stores a script that closes the value-list window as the selection page's destination, then
   * shows that page.
   */
  private String onSelectDirectiveEvent(PageInfo pageInfo)
  {
  	String destination = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("selectDirectiveDestination", "javascript:lovClose()");
    destination = getSelectDirectivePage();
    return destination;
  }

  
  /**
   * The event is not looked at: the form is submitted and the general page returned in every case.
   */
  private String onSelectDirectivePageEvent(String event, PageInfo pageInfo)
  {
    String destination = null;
    onSubmitForm(pageInfo);
    
      destination = getDefaultPage();
    return destination;
  }
  
  /**
   * Stays on the posting page with the errors when the form fails to bind or validate. Otherwise
   * onAddEvent supplies the general page.
   */
  private String handleAdd(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String dest = request.getParameter("pageName");
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
    else
    {
      dest = onAddEvent(pageInfo);
    }
    return dest;
  }
  
  
  private String onAddEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String dest = getDefaultPage();
    return dest;
  }
  
  /**
   * Clears "sqlError" with a direct session attribute rather than through the page cache, then
   * stays on the current page.
   */
  protected String handleRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    super.handleRevert(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    
    session.setAttribute("sqlError", null);
    return request.getParameter("pageName");
  }
  
  /**
   * Breadcrumbs run from the target links to the search results to this directive, in the order
   * they are added, and the Vector is copied into an array of the same size.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Link[] path;
    RsrcdirBean rsrcdirBean = (RsrcdirBean)getRsrcdirBean(pageInfo);
    Vector links = new Vector();
    String otype = getString("RESOURCE_DIRECTIVE", pageInfo);
    String oname = rsrcdirBean.getName();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
    DBObjectLinkFactory.addRsrcdirLink(pageInfo, links, getHeader(pageInfo, otype, oname));
    path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
  
  /**
   * After the superclass reset, the three cached bean keys are set to null, so the next getter
   * call builds fresh beans.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    setCachedObject(pageInfo, "rsrcdirBean", null);
    setCachedObject(pageInfo, "rsrcdirDirectiveBean", null);
    setCachedObject(pageInfo, "rsrcdirDirectiveTableBean", null);
  }


  /**
   * create, edit and view each clear the caches and any stored SQL error. delete clears only the
   * beans, while doDelete removes the object and returns null when it succeeds. A failed removal
   * returns to the confirmation page with a "SQL Error" map. finishShowSql goes back to the cached
   * "prevPage", and any other event yields null.
   */
  private String onGeneralEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RsrcdirBean rsrcdirBean;
    String dest = null;
    String dest_dir = "/database/instance/rsrcdir/";

    if (event.equals("create"))
    {
      resetBean(pageInfo);
      setCachedObject(pageInfo, "sqlError", null);
      dest = dest_dir + "rsrcdirGeneral";
    }
    else if (event.equals("edit"))
    {
      resetBean(pageInfo);
      setCachedObject(pageInfo, "sqlError", null);
      dest = dest_dir + "rsrcdirGeneral";
    }
    else if (event.equals("view"))
    {
      resetBean(pageInfo);
      setCachedObject(pageInfo, "sqlError", null);
      dest = dest_dir + "rsrcdirView";
    }
    else if (event.equals("delete"))
    {
      resetBean(pageInfo);
      dest = dest_dir + "deleteRsrcdirConfirmation";
    }
    else if (event.equals("doDelete"))
    {
      try
      {
        rsrcdirBean = (RsrcdirBean)getRsrcdirBean(pageInfo);
        rsrcdirBean.remove();
      }
      catch (AdminObjectException e)
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", "SQL Error");
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
        dest = dest_dir + "deleteRsrcdirConfirmation";
      }
    }
    
    else if (event.equals("finishShowSql"))
    {
      dest = (String)getCachedObject(pageInfo, "prevPage");
    }
    return dest;
  }

  private Vector getShuttleItems(HttpServletRequest request, String parameter)
  {
    String list = request.getParameter(parameter + ":items");
    Vector items = new Vector();
    if (null != list)
    {
      StringTokenizer tokenizer = new StringTokenizer(list, ";");
      while (tokenizer.hasMoreTokens())
      {
        items.addElement(tokenizer.nextToken());
      }
    }
    return items;
  }

  
  /**
   * ResourceBundle.getString throws MissingResourceException when MsgID is not in the directive
   * bundle.
   */
  private String getRsrcdirString(String MsgID, PageInfo pageInfo)
  {
    String res = getBundle(pageInfo, RsrcDirectiveMsg.class.getName()).getString(MsgID);
    return res;
  }
  
  /**
   * The bundle comes from NLSUtil for the current request.
   */
  private ResourceBundle getBundle(PageInfo pageInfo, String name)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(name, request);
    return rb;
  }
  
  
}
