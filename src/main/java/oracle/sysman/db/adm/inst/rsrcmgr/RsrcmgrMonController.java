/*
 * Drives the resource monitor pages by sending each event to a handler. Most handlers first run
 * onSubmitForm, which copies request values into the cached beans and validates them. On errors a
 * handler puts the table on the request as "errors" and returns the current pageName; otherwise it
 * performs its action. State is shared through cached objects: the main bean, the monitor bean
 * taken from it, the cancel URL, the SQL error text, and a statistics baseline with its reset
 * time. resetBean drops both beans, so the next access builds them again.
 */
package oracle.sysman.db.adm.inst.rsrcmgr;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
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
import oracle.sysman.db.rsc.inst.RsrcMonitorMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.instance.rsrcmon.RsrcmonBean;
import oracle.sysman.emo.adm.instance.rsrcmon.RsrcmonMonitorBean;

/**
 * Controller for the resource monitors pages.
 */

public class RsrcmgrMonController extends DBController
{
  /**
   * Class name handed to AdminObjectFactory.getObjectForCreate whenever no main bean is cached.
   */
  public static final String RSRCMON_CLASS = RsrcmonBean.class.getName();
  private static final String GENERAL_TAB  = "generalTab";

  /**
   * Returns the default page.
   *
   */
 protected String getDefaultPage()
 {
   // onSubmitForm, getBean and getRsrcmonMonitorBean compare the pageName request parameter with
   // this exact string. The match decides which bean receives form values and whether the
   // statistics baseline is kept.
   return "/database/instance/rsrcmon/rsrcmonGeneral";
 }

 /**
  * @param pageInfo
  * @return The help topic key for a given page.
  *
  */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    // Every page of this controller shares one help key; pageInfo is not consulted.
    return "oemdba_consens_resource_monitors_page";
  }

  /**
   * Handles the page events.
   *
   * @param event
   * @param pageInfo
   * @return directory path of the next page to be displayed.
   */


  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    String pageName = request.getParameter("pageName");
    // need to keep as null just in case the tab does not satisfy any condition, avoid blank screen
    String destination = null;
    String dest_dir = "/database/instance/rsrcmon/";

    // Fetching the bean here creates and caches it, if it is absent, before any handler runs.
    RsrcmonBean rsrcmonBean = (RsrcmonBean)this.getRsrcmonBean(pageInfo);

    // A request with no event discards both cached beans, so the next access rebuilds them, and
    // returns null.
    if (null == event)
    {
      resetBean (pageInfo);
      destination = null ;
    }

    else
    if (event.equals("activate"))
      destination = handleActivate(pageInfo);
    else
    if (event.equals("showElapsed"))
      destination = handleShowElapsed(pageInfo);
    else
    if (event.equals("reset"))
      destination = handleReset(pageInfo);
    else
    if (event.equals("edit"))
      destination = handleEdit(pageInfo);
    else
    if (pageName == null)
    {
      // Other events arriving without a pageName are handled as general events after the cached
      // beans are dropped; "edit" never gets here because it is matched above. An unmatched event
      // that carries a pageName returns null.
      resetBean (pageInfo);
      destination = onGeneralEvent(event, pageInfo);
    }
    return destination;
  }

  /**
    * Copies the submitted form values into the beans and validates them.
    */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // The monitor bean is taken from the same main bean, so both receive this request's values.
    RsrcmonBean bean  = (RsrcmonBean)getRsrcmonBean(pageInfo);
    RsrcmonMonitorBean monBean = bean.getRsrcmonMonitorBean();
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable() ;

    if (pageName != null)
    {
        // On the default page, request properties go onto both beans, and each adds its conversion
        // errors to the same table. On any other page, or without a pageName, the base
        // controller's table replaces the local one.
        if(pageName.equals(getDefaultPage()))
        {

           BeanUtils.setPropertiesFromRequest(bean, request, errors);
           BeanUtils.setPropertiesFromRequest(monBean, request, errors);

        }
        else
        {
             errors= super.onSubmitForm(pageInfo);
        }
    }
    else
    errors= super.onSubmitForm(pageInfo);

    // Validation runs only when the submission itself raised no errors. An "edit" event adds
    // validateEdit before the general check, and both write into this one table.
    if ((errors == null) || errors.isEmpty()){
      if (event.equals("edit"))    {
        bean.validateEdit(errors);
      }

      // The boolean result is not needed here because the errors table is filled in place.
      validateBean(bean, pageInfo, errors);
    }

    return errors;
  }

    /**
     * Runs the bean's own validate into the caller's table. If anything is present afterwards,
     * localized "titleText" and "mainText" entries are added so the page shows a heading, and
     * false is returned. For example, one field error leaves three entries in the table.
     */
    private boolean validateBean(Validation bean, PageInfo pageInfo, Hashtable errors)
   {
      boolean result = true;
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getParameter("event");

      if(bean instanceof Validation)
      {
         bean.validate(errors);
         if(errors != null && !errors.isEmpty())
         {
            errors.put("titleText", this.getString("VALIDATION_ERROR", pageInfo));
            errors.put("mainText", this.getString("CORRECT_ERROR", pageInfo));
            result = false;
         }
      }

      return result;
   }

  /**
   * Submits the form; on errors the table goes on the request and the current pageName wins,
   * otherwise the given destination is returned unchanged.
   */
  private String handleTab(String destination, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = this.onSubmitForm(pageInfo);
    if ((errors != null) && !errors.isEmpty()) {
            request.setAttribute("errors", errors);
            destination = pageName ;
    }
    return destination;
  }

  /**
   * Picks the object the base controller works with: the monitor bean on the default page, and the
   * main bean on other pages or when no pageName is sent.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    Object bean = null;
    if (null == pageName)
    {
      bean = getRsrcmonBean(pageInfo);
    }
    else
    {
       request.getParameter("event");

       if(pageName.equals(getDefaultPage()))
         bean = getRsrcmonMonitorBean(pageInfo);
       else
         bean = getRsrcmonBean(pageInfo);

   }
   return bean;
  }

  protected Object getRsrcmonBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    // Lazily built: a cached bean is reused across requests until resetBean clears it.
    RsrcmonBean rsrcmonBean = (RsrcmonBean) getCachedObject(pageInfo, "rsrcmonBean");

    if (null == rsrcmonBean)
    {
      AdminObject object = null;
      try
      {
        // The connection and client locale are set before initialize, so initialization runs with
        // both in place.
        object = AdminObjectFactory.getObjectForCreate(RSRCMON_CLASS);

        if (object instanceof DBObject)
        {
          DBObject dbObject = (DBObject) object;
          dbObject.setEMConnection(getEMConnection(pageInfo));
          dbObject.setLocale(NLSUtil.getClientLocale(request));
          dbObject.initialize();
        }
      }
      catch (AdminObjectException aoe)
      {
        // A bean that could not be created or initialized is neither cached nor returned: the
        // error is thrown on unchecked with its cause, and the next call tries again.
        throw new IllegalStateException(aoe.getMessage(), aoe);
      }

      rsrcmonBean = (RsrcmonBean) object;
      // The cancel URL is read only when the bean is first built. It is cached only if isLocalURL
      // accepts it, otherwise null is cached; onCancel and onApply later forward to this value.
      String cancelURL = request.getParameter("cancelURL");
      setCachedObject(pageInfo, "cancelURL", isLocalURL(cancelURL, request) ? cancelURL : null);

      if (null != NLSUtil.getClientLocale(request)) {
        if (null != rsrcmonBean)
          rsrcmonBean.setLocale(NLSUtil.getClientLocale(request));
      }

    }

    // The bean is stored again on every call, including cache hits.
    setCachedObject(pageInfo, "rsrcmonBean", rsrcmonBean);
    return rsrcmonBean;
  }

  private static boolean isLocalURL(String url, HttpServletRequest request)
  {
    if (null == url)
      return false;
    try
    {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      if (null == scheme)
        return null == uri.getRawAuthority() && !url.startsWith("//");
      if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
        return false;
      String host = uri.getHost();
      return null != host && host.equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

 /**
  * The monitor bean is obtained from the main bean. Clearing both caches therefore means the next
  * call returns the monitor bean of a freshly built main bean.
  */
 private RsrcmonMonitorBean getRsrcmonMonitorBean(PageInfo pageInfo)
  {
    HttpServletRequest request       = pageInfo.getServletRequest();
    HttpSession        session       = request.getSession(true);
    RsrcmonMonitorBean monitorBean   = (RsrcmonMonitorBean)getCachedObject(pageInfo, "rsrcmonMonitorBean");

    if (null == monitorBean)
    {
    RsrcmonBean bean=  (RsrcmonBean)getRsrcmonBean(pageInfo);

    if ( null != bean )
      monitorBean=bean.getRsrcmonMonitorBean();

    }

    setCachedObject(pageInfo, "rsrcmonMonitorBean", monitorBean);

    String pageName = request.getParameter("pageName");
    // Only on the default page is the cached baseline, with its reset time, handed to the monitor
    // bean. This happens on each request, so a rebuilt bean still receives the baseline taken at
    // the last reset.
    if ((pageName != null) && pageName.equals(getDefaultPage()))
    {
      if ( null != monitorBean )
      {
       Vector perfStats = (Vector)getCachedObject(pageInfo, "rsrcPlanStatistics");
       if ( null != perfStats )
        {
          Timestamp resetTime = (Timestamp)getCachedObject(pageInfo, "rsrcPlanResetTime");
          monitorBean.setPreviousPlanStatistics(perfStats, resetTime);
        }
      }
    }
    else
    {
      // Requests for any other page drop the baseline session attributes, so a later visit to the
      // default page starts without one.
      session.removeAttribute("rsrcPlanStatistics");
      session.removeAttribute("rsrcPlanResetTime");
     }

    return monitorBean;
  }

  /**
   * Navigates between tabs after submitting the form. With no errors, only the value "general"
   * leads to a page; any other value returns null.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("source");

    RsrcmonMonitorBean rsrcmonMonitorBean = getRsrcmonMonitorBean(pageInfo);

     // The monitor bean is exposed on the request before submission, so an error page can still
     // render it.
     request.setAttribute("rsrcmonMonitorBean", rsrcmonMonitorBean);


    Hashtable errors = this.onSubmitForm(pageInfo);
    if ((errors == null) || errors.isEmpty())
    {
      // get the value of the tab we are travelling to
      String value = request.getParameter("value");
      if (value.equals("general"))
      {
        return "/database/instance/rsrcmon/rsrcmonGeneral";
      }

    }
    else
    {
      // the bean has edits, so now get the pageName the error edits were generated on
      // so The value to this page attribute along with errors
      // will be displayed in the identified page so that the values can be corrected
      // there
      request.setAttribute("errors", errors);
      return  request.getParameter("pageName");
    }
    return null ;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base attributes are set first, then this controller's beans and bundles are added on
    // top.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request        = pageInfo.getServletRequest();
    request.getSession(true);

    RsrcmonBean rsrcmonBean = (RsrcmonBean) this.getRsrcmonBean(pageInfo);

    // The same main bean is published under two names, for page parts that look up either one.
    request.setAttribute("rsrcmonBean", rsrcmonBean);
    request.setAttribute( "mainEmoBean", rsrcmonBean);
    // This call also applies or removes the statistics baseline, depending on pageName.
    request.setAttribute("rsrcmonMonitorBean", getRsrcmonMonitorBean(pageInfo));

    request.setAttribute("rsrcMonitorBundle", new BundleDataObject(NLSUtil.getBundle(RsrcMonitorMsg.class.getName(), request)));
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    setRefreshAttributes(pageInfo);
  }

  /**
   * Auto refresh is honoured only on requests with no event or with "showElapsed"; any other event
   * forces it off. For example, event "reset" with refreshChoice "30000" yields refreshChoice
   * "100000000" and autoSelected false. No event with "30000" yields "30000" and true.
   */
  private void setRefreshAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    request.getSession(true);

    // A sentinel value for "no refresh", compared as a string against the submitted choice.
    final String REFRESH_OFF = "100000000";  // off = no refresh
    boolean autoSelected = false;
    String refreshChoice = REFRESH_OFF;

    String choice = request.getParameter("refreshChoice");
    boolean autoAllowed = true;

    if (null != event && !event.equals("showElapsed"))
    {
      autoAllowed = false;
    }
    if (autoAllowed && null != choice)
    {
      autoSelected = !choice.equals(REFRESH_OFF);
      refreshChoice = choice;
    }

    request.setAttribute("refreshChoice",refreshChoice);
    request.setAttribute("autoSelected",new Boolean(autoSelected) );
  }

  /**
   * Commits the resource monitor bean.
   *
   * @param pageInfo
   * @return A Hashtable containing errors, or null.
   */

  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable htable = null;
    try
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        RsrcmonBean bean = (RsrcmonBean) getRsrcmonBean(pageInfo);
        // The mode is taken from isCreating before commit, so it reflects the state the user
        // started in.
        String mode = "edit";
        if (bean.isCreating()) mode="create";


        request.setAttribute("mode", mode);

        bean.commit();



        // After a successful create, the browser is sent to the cached cancel URL with
        // "createOK=true" appended after "&", and a null table is returned.
        if(mode.equals("create"))
        {
           // Get the saved cancelURL from the cache
           String cancelURL = (String)getCachedObject(pageInfo, "cancelURL");

           setPageForward(pageInfo, new PageForward(cancelURL + "&" + "createOK" + "=true", true));

           return htable;
        }

      }
    catch (AdminObjectInfoException sqle)
    {
       // Info exceptions are converted by the base controller. Other admin failures become a table
       // with the literal title "SQL Error", which handleApply and handleActivate look for.
       htable = this.catchAdminObjectInfoException(sqle, pageInfo);
    }
    catch (AdminObjectException ae)
    {
        htable = new Hashtable();

        htable.put("titleText", "SQL Error");
        htable.put("mainText", ae.getMessage());
    }
    return htable;
  }


  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
     // The base call runs first; its outcome is then read back from the "errors" and "info"
     // request attributes.
     super.handleApply(pageInfo);

     HttpServletRequest request = pageInfo.getServletRequest();
     request.getSession(true);


     String dest = null;
     Hashtable errors = (Hashtable)request.getAttribute("errors");

      // With errors, an "SQL Error" message is cached as sqlError and the user stays on the
      // submitted page. Without errors, sqlError is cleared, and an info message likewise keeps
      // the user on that page.
      if((errors != null && !errors.isEmpty()))
      {
        String title = (String)errors.get("titleText");
        if(title.equals("SQL Error"))
        {
           setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
        }
        dest = request.getParameter("pageName");
        return dest;
      }
      setCachedObject(pageInfo, "sqlError", null);

      Hashtable info = (Hashtable)request.getAttribute("info");
      if(info != null && !info.isEmpty())
      {
         dest = request.getParameter("pageName");
         return dest;
      }

      return dest;
  }


  protected String onCancel(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    // The stale SQL error is cleared before leaving, so it is not shown when the pages are opened
    // again.
    setCachedObject(pageInfo, "sqlError", null);
    // get the cancel url from the cache
    String cancel_url = (String)getCachedObject(pageInfo, "cancelURL");
    // Forwards to the cancel URL captured when the main bean was built; a null is cached there if
    // the URL was not accepted as local.
    setPageForward(pageInfo, new PageForward(cancel_url, true));
    return null;
 }


protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    // Reverts the cached main bean in place; the cache entry is kept.
    RsrcmonBean bean = (RsrcmonBean)getRsrcmonBean(pageInfo);
    bean.revert();


  }

  private String handleSelectButton(PageInfo pageInfo)
  {
    // Submits the form but returns the default page whatever the submission produced.
    this.onSubmitForm(pageInfo);
    return getDefaultPage();

  }

  /**
   * Stays on the submitted page with errors shown, or moves on through onAddEvent when the form is
   * valid.
   */
  private String handleAdd(PageInfo pageInfo) throws ServletException, IOException
  {

      Hashtable errors = this.onSubmitForm(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      String dest = request.getParameter("pageName");

      if ((errors != null) && !errors.isEmpty())
      {
           request.setAttribute("errors", errors);
      }
      else
      {
         dest = onAddEvent(pageInfo);
      }
      return dest;
  }

  /**
   * Handles the add event.
   *
   * @param pageInfo PageInfo object
   * @return next page direction.
   */


 private String onAddEvent(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    // Adding always leads back to the default page.
    String dest =  this.getDefaultPage();
    return dest;
  }

  /**
   * Called when Revert button is pressed. Parent class
   * overridden. Clears the cached SQL error and stays on the current page.
   *
   */
  protected String handleRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    super.handleRevert( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session        = request.getSession(true);

    // Setting a session attribute to null removes it, as the servlet API defines.
    session.setAttribute( "sqlError", null );

    return request.getParameter("pageName");
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Fetching the bean here ensures it is created and cached before the links are built.
    RsrcmonBean rsrcmonBean = (RsrcmonBean)getRsrcmonBean(pageInfo);
    Link[] links = null;

    {
      Vector plinks = new Vector();

      // The breadcrumb holds the target links first, then a localized "Resource Monitors" link.
      DBObjectLinkFactory.addTargetLinks(pageInfo, plinks);
      DBObjectLinkFactory.addRsrcmonLink(pageInfo,plinks, this.getString("RESOURCE_MONITORS", pageInfo)) ;

      links = new Link[plinks.size()];

      // Have to do this because the vector actually contains Link objects
      plinks.copyInto(links);

      return links;

    }
  }


  protected void resetBean(PageInfo pageInfo)
  {
    // The base reset runs first, then both beans are uncached. The next getRsrcmonBean builds a
    // new bean and reads cancelURL again.
    super.resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    setCachedObject(pageInfo, "rsrcmonBean", null);
    setCachedObject(pageInfo, "rsrcmonMonitorBean", null);
  }

  private String handleEdit(PageInfo pageInfo) throws ServletException, IOException
  {

      Hashtable errors = this.onSubmitForm(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      String dest = request.getParameter("pageName");
      String originParam = request.getParameter("originParam");


      if ((errors != null) && !errors.isEmpty())
      {
           request.setAttribute("errors", errors);
      }
      else if ( null != originParam && originParam.equals("fromRsrcMonitorsGroupEdit"))
      {
        // When the edit comes from the group edit screen, no navigation happens; an information
        // message is shown on the same page.
        Hashtable info = new Hashtable();
        String infoTitle = getString("INFORMATION", pageInfo);
        String infoMsg = getRsrcmonString("OTHER_GROUPS_EDIT_MSG", pageInfo);

        info.put("titleText", infoTitle);
        info.put("mainText", infoMsg);

        request.setAttribute("info", info);
      }
      else
      {
          // Otherwise onEdit forwards to the resource plan editor; its return value, possibly
          // null, becomes the destination.
          dest = onEdit(pageInfo);
      }
      return dest;
  }

 private String onEdit(PageInfo pageInfo)
  {
    String url = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    RsrcmonMonitorBean bean = getRsrcmonMonitorBean(pageInfo);

    // Without a monitor bean or an active plan, null is returned and no forward is set.
    if ( null == bean ) return url;

    String activePlan = bean.getActivePlan();
    if ( null == activePlan ) return url;

    // Get to the Resource Plan general page

    url = resolveURLPrefix(pageInfo, "/database/instance/rsrcpln");
    // The parameters open the active plan in edit mode; for an active plan "P1", oname carries
    // "P1" and originParam marks the monitor pages as the caller.
    HashMap params = new HashMap();
    // set the object type as a parameter

    params.put("otype",      "RESOURCE_PLAN");
    params.put("oname", activePlan);
    params.put("event", "edit");
    params.put("originParam", "fromRsrcMonitors");

    url = URLUtil.getURL(url, params);

    // The target and type parameters of the current request are carried over, so the plan editor
    // works on the same target.
    url = ParamUtil.appendParams(url,
                                 "target,type",
                                 request);

    setPageForward(pageInfo, new PageForward(url, true));

    // The monitor bean records the plan being edited after the forward is set.
    bean.setSelectedPlan(activePlan);

    return url;
  }

 private String handleActivate(PageInfo pageInfo) throws ServletException, IOException
 {
    Hashtable errors = this.onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    String dest = request.getParameter("pageName");

    if ((errors != null) && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
    else
    {
      dest = onActivate(pageInfo);
      // After activation, errors are read back from the request attribute, replacing the empty
      // submission table.
      errors = (Hashtable)request.getAttribute("errors");
    }

    if((errors == null) || errors.isEmpty())
    {
        setCachedObject(pageInfo, "sqlError", null);

        // onActivate reset the beans, so this call builds a fresh bean. getHasActivePlan therefore
        // reflects the state after activation and selects the activated or deactivated message.
        RsrcmonBean bean = (RsrcmonBean)getRsrcmonBean(pageInfo);

        String msg = "PLAN_DEACTIVATED_MSG";

        if (null != bean && bean.getHasActivePlan())
          msg = "PLAN_ACTIVATED_MSG";

        Hashtable info = new Hashtable();
        info.put("titleText", this.getString("UPDATE_MESSAGE",pageInfo));
        info.put("mainText", this.getRsrcmonString(msg,pageInfo));
        request.setAttribute("info", info);

        dest =  request.getParameter("pageName");

    }
    else
    {
        String title = (String)errors.get("titleText");

        // An "SQL Error" message is cached so the page can show it; other error titles are not
        // cached.
        if(title.equals("SQL Error"))
            setCachedObject(pageInfo, "sqlError", errors.get("mainText"));

        dest = request.getParameter("pageName");
    }
    return dest;
  }

 private String onActivate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RsrcmonMonitorBean bean = this.getRsrcmonMonitorBean(pageInfo);
    // Activation runs on the monitor bean with the controller's connection. The reset afterwards
    // forces both beans to be rebuilt on next access.
    bean.activatePlan(this.getEMConnection(pageInfo));
    resetBean(pageInfo);
    String dest = request.getParameter("pageName");

    return dest;
  }

  private String handleReset(PageInfo pageInfo) throws ServletException, IOException
  {

      // Resets statistics only when the submitted form is valid; otherwise the errors are shown on
      // the same page.
      Hashtable errors = this.onSubmitForm(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      String dest = request.getParameter("pageName");

      if ((errors != null) && !errors.isEmpty())
      {
           request.setAttribute("errors", errors);
      }
      else
      {
         dest = onReset(pageInfo);
      }
      return dest;
  }

  private String onReset(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // using MVC need to reset the bean object to null so it gets initialized from database

    resetBean(pageInfo);
    // The beans are rebuilt and published before the baseline is taken. The monitor bean reset
    // next is therefore the same cached instance the request attributes point to.
    setRequestAttributes(pageInfo);

    // set the baseline statistics then set the reset time stamp

    RsrcmonMonitorBean bean = getRsrcmonMonitorBean(pageInfo);
    bean.resetPlanStatistics();

    // cache the baseline statistics together with the reset time

    request.getSession(true);
    // One timestamp is used both to fetch the snapshot and as the cached reset time, so the two
    // always match.
    Timestamp rtime = new Timestamp((new Date()).getTime());

    // The snapshot and its time are cached. getRsrcmonMonitorBean feeds them back on later
    // default-page requests and drops them on other pages.
    Vector perfStats = bean.getPreviousPlanStatistics(rtime);
    setCachedObject(pageInfo, "rsrcPlanStatistics",  perfStats);
    setCachedObject(pageInfo, "rsrcPlanResetTime",rtime);
    String dest = request.getParameter("pageName");

    return dest;
  }

  private String handleShowElapsed(PageInfo pageInfo) throws ServletException, IOException
  {
      // The elapsed view is refreshed only for a valid form; otherwise the errors are shown on the
      // same page.
      Hashtable errors = this.onSubmitForm(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      String dest = request.getParameter("pageName");

      if ((errors != null) && !errors.isEmpty())
      {
           request.setAttribute("errors", errors);
      }
      else
      {
         dest = onShowElapsed(pageInfo);
      }
      return dest;
  }

 private String onShowElapsed(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    RsrcmonBean bean = (RsrcmonBean)getRsrcmonBean(pageInfo);

    try
    {
      // Reloads all of the bean's data before the page is drawn again.
      bean.initializeAll();
    }
    catch (AdminObjectException ae) {}

    String dest = request.getParameter("pageName");

    // The refresh attributes are recomputed here. Event "showElapsed" is the one event that keeps
    // auto refresh allowed.
    setRefreshAttributes(pageInfo);

    return dest;
  }

  /**
   * Handles events sent without a pageName. "create" and "edit" reset the beans, clear sqlError
   * and open the general page, and "delete" opens the confirmation page. "finishShowSql" returns
   * the page cached as "prevPage". Any other event yields null.
   */
  private String onGeneralEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    String dest = null;
    String dest_dir = "/database/instance/rsrcmon/";

    if (event.equals("create"))
    {
      resetBean(pageInfo);
      setCachedObject(pageInfo, "sqlError",null);
      dest = "/database/instance/rsrcmon/rsrcmonGeneral";
    }

    else if (event.equals("edit"))
    {
      resetBean(pageInfo);
      setCachedObject(pageInfo, "sqlError",null);
      dest = "/database/instance/rsrcmon/rsrcmonGeneral";
    }

   else if (event.equals("delete"))
      {

         resetBean(pageInfo);
         dest = "/database/instance/rsrcmon/deleteRsrcmonConfirmation";
      }
   else if (event.equals("doDelete"))
      {
         // On success no destination is set for this event; a removal failure is reported on the general page.
         try{
             RsrcmonBean rsrcmonBean = (RsrcmonBean)this.getRsrcmonBean(pageInfo);
            // Removes the object through the main bean, which this call builds if it is not
            // cached.
            rsrcmonBean.remove();
           }
            catch (AdminObjectException aoe)
            {
              Hashtable errors = new Hashtable();
              errors.put("titleText", "SQL Error");
              errors.put("mainText", aoe.getMessage());
              request.setAttribute("errors", errors);
              dest = getDefaultPage();
            }
      }

    else if (event.equals("finishShowSql"))
    {
      // The result is null when nothing is cached under "prevPage".
      dest = (String)this.getCachedObject(pageInfo, "prevPage");
    }
    return dest;
  }

  private Vector getShuttleItems(HttpServletRequest request, String parameter)
  {
    String list = request.getParameter(parameter + ":items");
    Vector items = new Vector();

    if(null != list)
    {
      StringTokenizer tokenizer = new StringTokenizer(list, ";");
      while(tokenizer.hasMoreTokens())
      {
        items.addElement(tokenizer.nextToken());
      }
    }
   return items;
  }

  /**
   * Looks up MsgID in the monitor message bundle for the request's locale.
   * ResourceBundle.getString throws MissingResourceException for an unknown key.
   */
  private String getRsrcmonString(String MsgID, PageInfo pageInfo)
  {

      HttpServletRequest request = pageInfo.getServletRequest();
      String className = RsrcMonitorMsg.class.getName();
    ResourceBundle rb =NLSUtil.getBundle(className, request);
    return rb.getString(MsgID);
  }

}
