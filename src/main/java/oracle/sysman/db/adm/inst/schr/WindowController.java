/*
 * Serves the create, create-like, edit, view, delete, open and close pages for a scheduler window,
 * driven by the request's "event" parameter. onEvent dispatches each event to a page path, or sets
 * a forward and returns null. Every handler reaches the Window bean through getWindowBean, which
 * caches it under "scheduleBean" and builds it with getNewBean when the cache is empty. resetBean
 * empties that cache, so handlers that start a new task call it before anything reads the bean.
 * onSubmitForm copies posted form fields into the Window and its schedule bean before most page
 * changes.
 */
package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.WindowMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.DBScheduleBean;
import oracle.sysman.emo.adm.instance.scheduler.Schedule;
import oracle.sysman.emo.adm.instance.scheduler.Window;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;

public class WindowController extends DBController 
{
  /**
   * Help topics are built as prefix + page key + suffix, for example
   * "oemdba_consens_windowpage_page".
   */
  private final static String HELP_PREFIX = "oemdba_consens_";
  private final static String HELP_SUFFIX = "_page";
  /**
   * Client-side script string used as the time zone page's selection destination; it names the
   * opener window's winForm form and its startTimeZoneSB field.
   */
  private final static String SEL_TZ_DEST = "javascript:lovSelectReload(window.opener, window.opener.document.winForm.startTimeZoneSB, 'winForm')";

  

  protected String getDefaultPage()
  {
    return "/database/instance/scheduler/windowPage";
  }

  private String getViewPage()
  {
    return "/database/instance/scheduler/windowView";
  }

  /**
   * Publishes message bundles, the current URI and schedule beans as request attributes for the
   * page templates. getWindowBean runs here too, so the request's event also updates the bean's
   * mode. A null bean skips the schedule, time zone and named-schedule attributes.
   */
  protected void setRequestAttributes(PageInfo pageInfo) 
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("ResourceBundle", new BundleDataObject(NLSUtil.getBundle(WindowMsg.class.getName(),request)));

    request.setAttribute("DBObjectMsgBundle",  new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    request.setAttribute("defaultDest", request.getRequestURI());

    request.setAttribute("scheduleBundle", new BundleDataObject(NLSUtil.getBundle(SDKUIMsg.class.getName(), request)));
    Window win = getWindowBean(pageInfo);
    if (win != null)
      request.setAttribute("scheduleBean", getScheduleBean(pageInfo));

    String pageName = request.getParameter("pageName");
    if (pageName != null && 
        pageName.equals("/database/schema/selectSchemaObjectPage")) 
    {
      request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
    }
    // Only a NAMED schedule type loads the named schedule. On failure, getNamedScheduleBean stores
    // an errors attribute and returns null.
    if (win != null && win.getScheduleType().equals("NAMED"))
      request.setAttribute("viewSchedBean", getNamedScheduleBean(pageInfo));

    // Cancelling from the schedule picker returns here with event=reload, carrying the target,
    // type and oname parameters.
    request.setAttribute("selectScheduleCancelURL", ParamUtil.appendParams("/em/console/database/instance/schr/window?event=reload", "target,type,oname", request));

    if (win != null) 
    { 
      request.setAttribute("selectTimeZoneURL",win.getSelectTimeZoneURL(pageInfo));
    }
  }

   /**
    * Returns the cached Window, or builds one with getNewBean when none is cached. It returns null
    * without caching when building fails. Events map to modes as follows: create and createLike to
    * 0, edit to 1, view to 2, delete to 3, open to 4, close to 5. Any other event keeps the mode
    * the bean already had.
    */
   private Window getWindowBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Window window = (Window)getCachedObject(pageInfo, "scheduleBean");
    if(window == null)
    {
      window = getNewBean(pageInfo);
      if (window == null)
        return null;
    }
    setCachedObject(pageInfo,"scheduleBean",window);
    
    String event = request.getParameter("event");
    if("create".equals(event))
      window.setMode(0);
    else  if("createLike".equals(event))
      window.setMode(0);
    else if("view".equals(event))
      window.setMode(2);
    else if("edit".equals(event))
      window.setMode(1);
    else if("delete".equals(event))
      window.setMode(3);
    else if("open".equals(event))
      window.setMode(4);
    else if("close".equals(event))
      window.setMode(5); 

    return window;
  }

  /* get a new Window instance, based on the current
   * mode.
   *
   */
  private Window getNewBean(PageInfo pageInfo)
  {
    Window window = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    try 
    { 
      if (event.equals("create")) 
      { 
        // The connection and locale are set before initialize(), which runs last in this branch.
        window= (Window)AdminObjectFactory.getObjectForCreate(Window.class.getName());
        window.setEMConnection(getEMConnection(pageInfo));
        window.setLocale(NLSUtil.getClientLocale(request)); 
        window.initialize();
      }
      else if(event.equals("createLike")) 
      {
        AdminObjectContext context = new AdminObjectContext();
        String origName = request.getParameter("oname");
        Window origWindow = 
          (Window)AdminObjectFactory.getExistingObject(Window.class.getName(), origName,
              context,false);
 
	// The original is initialized before the copy is made, presumably so the copy starts from
	// loaded values.
	origWindow.setEMConnection(getEMConnection(pageInfo));
	origWindow.initialize();
        
	window = (Window)AdminObjectFactory.getObjectForCreateLike(Window.class.getName(), context, 
	    origWindow);
	window.setEMConnection(getEMConnection(pageInfo));
	window.setLocale(NLSUtil.getClientLocale(request));
        window.setName("");
      }
      else if (event.equals("edit") || event.equals("view"))
      {
  
        AdminObjectContext context = new AdminObjectContext();
        String name = request.getParameter("oname");
        window = (Window)AdminObjectFactory.getExistingObject(Window.class.getName(), name,
            context,false);
        window.setEMConnection(getEMConnection(pageInfo));
 	window.setLocale(NLSUtil.getClientLocale(request));
	window.initialize();
      }
      else
      {
  
        AdminObjectContext context = new AdminObjectContext();
        String name = request.getParameter("oname");
        window = (Window)AdminObjectFactory.getExistingObject(Window.class.getName(), name, context,false); 
	window.setEMConnection(getEMConnection(pageInfo));
 	window.setLocale(NLSUtil.getClientLocale(request));
      }
    }
    catch (AdminObjectException e) 
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      String errorString = rb.getString("FAILED_TO_INITIALIZE")+e.getMessage();
      errors.put("mainText",errorString);
      request.setAttribute("errors",errors);
    }
 
    // Runs on success and on failure. A cancelURL that getLocalURL rejects is cached as null.
    setCachedObject(pageInfo, "cancelURL", getLocalURL(request.getParameter("cancelURL")));
 
    return window;
 }
   

  private static String getLocalURL(String url)
  {
    if (url == null || !url.startsWith("/") || url.startsWith("//") || url.startsWith("/\\"))
      return null;
    return url;
  }

  protected Object getMainBean(PageInfo pageInfo) 
  {
    return getWindowBean(pageInfo);
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return getWindowBean(pageInfo);
  }
   
  /**
   * Handles back and next buttons pressed in schedule selection window.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException 
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    Window win = getWindowBean(pageInfo);

    DBScheduleBean dbsch = win.getScheduleBean();
    dbsch.handleNavigation(pageInfo);

    /* Display Time Zone page */
    request.setAttribute("tzFormDest", "window");
    request.setAttribute("selectTimeZoneDest", SEL_TZ_DEST);
    return "database/instance/scheduler/schedule/selectTimeZone";
  }                        

    

  /**
   *
   * Override event handling
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException 
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable err = null;

    if(event.equals("cancel"))
    {
      resetBean(pageInfo);
      return onCancel(pageInfo);
    }
    else if(event.equals("create") || event.equals("createLike"))
    {
      resetBean(pageInfo);
      Help.setHelpTopic(request, HELP_PREFIX + "windowpage" + HELP_SUFFIX);
      return getDefaultPage();
    }
    else if(event.equals("edit"))
    {
      resetBean(pageInfo);
      Help.setHelpTopic(request, HELP_PREFIX + "windowpage" + HELP_SUFFIX);
      return getDefaultPage();
    }
    else if(event.equals("view"))
    {
      // resetBean must run before getWindowBean so that the view page gets a freshly loaded,
      // initialized bean in mode 2.
      resetBean(pageInfo);
      request.setAttribute("viewBean",getWindowBean(pageInfo));
      Help.setHelpTopic(request, HELP_PREFIX + "windowview" + HELP_SUFFIX);
      return getViewPage();
    }
    else if(event.equals("delete"))
    {
      resetBean(pageInfo);
      return onDelete(pageInfo);
    }
    else if(event.equals("doDelete"))
    {
      // doDelete does not reset, because it removes the bean cached when the confirmation page was
      // shown.
      return onDoDelete(pageInfo);
    }
    else if(
      event.equals("changeRepeatType") ||
      event.equals("changeMonthInYear") ||
      event.equals("removeDateInYear") ||
      event.equals("addRows"))
    {
      // These events only change the form layout, so the posted values are saved and the same edit
      // page is shown again.
      onSubmitForm(pageInfo);
      Help.setHelpTopic(request, HELP_PREFIX + "windowpage" + HELP_SUFFIX);
      return getDefaultPage();
    }
    else if(event.equals("changeScheduleType"))
    {
      onSubmitForm(pageInfo);
      // onSubmitForm runs first, and then onChangeScheduleType stores the newly chosen type and
      // rebinds the named schedule.
      onChangeScheduleType(pageInfo);
      Help.setHelpTopic(request, HELP_PREFIX + "windowpage" + HELP_SUFFIX);
      return getDefaultPage();
    }
    else if(event.equals("createResourcePlan"))
    {
      onSubmitForm(pageInfo);
      // The current form is saved before leaving, so a reload from the resource plan page's cancel
      // link finds the cached bean with the user's edits.
      String url = request.getContextPath() + "/console/database/instance/schr/window";
      HashMap cancelProps = new HashMap();
      cancelProps.put("event","reload"); 
      String cancelURL = ParamUtil.appendParams(URLUtil.getURL(url, cancelProps),"target,type,oname",request);

      url = request.getContextPath() + "/console/database/instance/rsrcpln";
      HashMap props = new HashMap();
      props.put("otype","RESOURCE_PLAN");
      props.put("event","create");
      props.put("cancelURL", cancelURL);

      String destination = ParamUtil.appendParams(URLUtil.getURL(url, props),"target,type",request);
      setPageForward(pageInfo, new PageForward(destination, true));

      return null;

    }
    else if(event.equals("viewResourcePlan"))
    {
      onSubmitForm(pageInfo);
      // The plan name comes from the request, not the bean, and is passed to the resource plan
      // page as oname.
      String resourcePlan = request.getParameter("resourcePlan");

      String url = request.getContextPath() + "/console/database/instance/schr/window";
      HashMap cancelProps = new HashMap();
      cancelProps.put("event","reload");
      String cancelURL = ParamUtil.appendParams(URLUtil.getURL(url,cancelProps),"target,type,oname",request);

      url = request.getContextPath() + "/console/database/instance/rsrcpln";
      HashMap props = new HashMap();
      props.put("oname",resourcePlan);
      props.put("otype","RESOURCE_PLAN");
      props.put("event","view");
      props.put("cancelURL", cancelURL);

      String destination = ParamUtil.appendParams(URLUtil.getURL(url,props),"target,type",request);
      setPageForward(pageInfo, new PageForward(destination, true));

      return null;
    }
    else if(event.equals("reload"))
    {
      // After a trip to another page, the cancel target becomes the windows list. The bean's mode
      // chooses the page: 2 (set by a view event) gives the view page, and any other mode gives
      // the edit page.
      setCachedObject(pageInfo,"cancelURL",ParamUtil.appendParams("/em/console/database/instance/schr/windows?event=doLoad", "target,type", request));
      if(getWindowBean(pageInfo).getMode() == 2)
      {
        Help.setHelpTopic(request, HELP_PREFIX + "windowview" + HELP_SUFFIX);
        return getViewPage();
      }
      Help.setHelpTopic(request, HELP_PREFIX + "windowpage" + HELP_SUFFIX);
      return getDefaultPage();
    }
    else if(event.equals("open"))
    {
      resetBean(pageInfo);
      return onOpen(pageInfo);
    }
    else if(event.equals("close"))
    {
      resetBean(pageInfo);
      return onClose(pageInfo);
    }
    else if(event.equals("doOpen"))
    {
      // Calls the base form handler directly, so no schedule fields are bound. Any validation
      // errors show the open page again instead of opening the window.
      Hashtable errors = super.onSubmitForm(pageInfo);
      if ((errors != null) && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        Help.setHelpTopic(request, HELP_PREFIX + "openwindow" + HELP_SUFFIX);
        return OPEN_WINDOW_PAGE;
      }
      else
        return onDoOpen(pageInfo);
    }
    else if(event.equals("doClose"))
    {
      return onDoClose(pageInfo);
    }
    else if(event.equals("selectSchemaAndObject"))
    {
      onSubmitForm(pageInfo);
      return onSelectSchemaAndObjectName(pageInfo);
    }
    else if(event.equals("searchSchemaObject"))
    {
      return onSelectSchemaObject(pageInfo);
    }
    else if(event.equals("setSchedule"))
    {
      // The selected index counts from the first visible row of the data source. For example,
      // first visible row 10 plus posted selection 2 gives row 12. The schedule name is column 0
      // and column 1 joined by a dot.
      SchemaObjectUIDataSource schemaObjDS = 
         getWindowBean(pageInfo).getSchemaObjectUIDataSource();
      int selectedIndex = schemaObjDS.getIndexOfFirstVisibleRow()+
         Integer.parseInt(request.getParameter("schemaObjectUIDataSource:selected"));
      String scheduleName = schemaObjDS.getDataAt(selectedIndex, 0)+
            "."+schemaObjDS.getDataAt(selectedIndex, 1);
      // The cached named schedule is dropped only when a different schedule is picked, so picking
      // the same one again keeps it.
      if (!scheduleName.equals(getWindowBean(pageInfo).getScheduleName())) {
         getWindowBean(pageInfo).resetNamedSchedule();
      }
      getWindowBean(pageInfo).setScheduleName(scheduleName);
    }
    else if (event.equals("createSchedule"))
    {
      onSubmitForm(pageInfo);
      // The schema object search results are cleared before leaving for the schedule create page.
      getWindowBean(pageInfo).resetSchemaObjectDS();     
      String url = request.getContextPath() + "/console/database/instance/schr/window";
      HashMap cancelProps = new HashMap();
      cancelProps.put("event","reload"); 
      String cancelURL = ParamUtil.appendParams(URLUtil.getURL(url, cancelProps),"target,type,oname",request);

      url = request.getContextPath() + "/console/database/instance/schr/schedule";
      HashMap props = new HashMap();
      props.put("event","do_create");
      props.put("cancelURL",cancelURL);

      String destination = ParamUtil.appendParams(URLUtil.getURL(url, props),"target,type",request);
      setPageForward(pageInfo, new PageForward(destination, true));

      return null;

    }
    else if ("doSubmit".equals(event))
    {
      onSubmitForm(pageInfo);
    }
    else if ("changeTZSearch".equals(event))
    {
      onSubmitForm(pageInfo);
 
      Window win = getWindowBean(pageInfo);

      DBScheduleBean dbsch = win.getScheduleBean();      
      dbsch.setTimeZoneSearch(true);

      /* Display Time Zone page */
      request.setAttribute("tzFormDest", "window");
      request.setAttribute("selectTimeZoneDest", SEL_TZ_DEST);
      return "database/instance/scheduler/schedule/selectTimeZone";
    }
    else if ("selectTimeZone".equals(event))
    {
       /* Display Time Zone page */
       request.setAttribute("tzFormDest", "window");
       request.setAttribute("selectTimeZoneDest", SEL_TZ_DEST);
       return "database/instance/scheduler/schedule/selectTimeZone";
    }
    return null;
  }

  /**
   * Switches the schedule type of the window and, for a named schedule,
   * rebinds the schedule bean from the request.
   */
  private void onChangeScheduleType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();


    String scheduleType = request.getParameter("scheduleType");
    getWindowBean(pageInfo).setScheduleType(scheduleType);

    Hashtable errors = super.onSubmitForm(pageInfo);

    if (scheduleType != null && scheduleType.equals("NAMED"))
    {
      DBScheduleBean schBean = getScheduleBean(pageInfo);
      BeanUtils.setPropertiesFromRequest(schBean,request,errors);      
      schBean.bindData(pageInfo);
    }
  }


  /**
   * Builds the breadcrumb from the target links, then a "Windows" link to the list, then the
   * current window, whose link has an empty destination and the page header as its text. A delete
   * event gets no breadcrumb (null).
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Vector links = new Vector();
    String event = request.getParameter("event");

    if (event != null && event.equals("delete"))
    {
      return null;
    }

    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    Link tmpLink;
    tmpLink = new Link();
    tmpLink.setName("Windows");
    tmpLink.setDestination(ParamUtil.appendParams("/em/console/database/instance/schr/windows?event=doLoad","target,type",request));

    ResourceBundle rb = NLSUtil.getBundle(WindowMsg.class.getName(),request);
    tmpLink.setText(rb.getString("WINDOWS"));
    links.addElement(tmpLink);
    tmpLink = new Link();
    tmpLink.setName("Window");
    tmpLink.setDestination("");
    tmpLink.setText(getPageHeader(pageInfo));
    links.addElement(tmpLink);

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }
  
  protected String getPageHeader(PageInfo pageInfo)
  {
    return getWindowBean(pageInfo).getHeader();
  }

  /**
   * Clears the cached Window along with the base class state, so the next getWindowBean call runs
   * getNewBean.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    setCachedObject(pageInfo,"scheduleBean",null);
  }

  /**
   * onDelete handle delete.    
   */
  protected String onDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle windowRB = NLSUtil.getBundle(WindowMsg.class.getName(),request);
    
    String otype = windowRB.getString("WINDOW");
    String oname = getWindowBean(pageInfo).getName();
    
    MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
    Object args[] = new Object[]{otype, oname};
    String msg = msgFmt.format(args);
    Hashtable msgTable = new Hashtable();

    msgTable.put("titleText", rb.getString("CONFIRMATION"));
    msgTable.put("msgText", msg);
    request.setAttribute("msgTable", msgTable);

    String deleteURL = ParamUtil.appendParams(request.getContextPath()+"/console/database/instance/schr/window?event=doDelete&oname=" +oname, "target,type", request);
    request.setAttribute("deleteURL", deleteURL);
    // The back link is taken from the incoming cancelURL and filtered by getLocalURL, so it is
    // null for anything but a single-slash path.
    String backURL = getLocalURL(request.getParameter("cancelURL"));
    request.setAttribute("backURL", backURL);           

    return "/database/instance/scheduler/drop";
  }
  
  /**
   * onDoDelete handles deletion after the user has confirmed
   *
   * @return null after forwarding to the window list, or the drop page on error
   * @exception ServletException
   * @exception IOException
   */  
  protected String onDoDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      getWindowBean(pageInfo).remove();
    }
    catch (Exception e)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors",errors);
      String backURL = getLocalURL(request.getParameter("backURL"));
      request.setAttribute("backURL", backURL);           
      return "/database/instance/scheduler/drop";
    }

    setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(request.getContextPath()+"/console/database/instance/schr/windows?event=doLoad", "target,type", request), true));
    return null;

  }

  /**
   * Casts getBean's result. This assumes a cached or buildable Window exists, because a null bean
   * here would throw.
   */
  private DBScheduleBean getScheduleBean(PageInfo pageInfo) 
  {
    Window window = (Window)getBean(pageInfo);
    return window.getScheduleBean();
  }

  /**
   * Returns null after storing an errors attribute with FAILED_TO_LOAD_SCH_DETAIL when the named
   * schedule cannot be loaded.
   */
  private Schedule getNamedScheduleBean(PageInfo pageInfo) 
  {
    Window window = (Window)getBean(pageInfo);

    try { 
      return window.getNamedSchedule();
    }
    catch (AdminObjectException e) {
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      ResourceBundle winRB = NLSUtil.getBundle(WindowMsg.class.getName(),request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      String errorString = winRB.getString("FAILED_TO_LOAD_SCH_DETAIL")+e.getMessage();
      errors.put("mainText",errorString);
      request.setAttribute("errors",errors);
    }
    return null;
  }

  /**
   * Read the values to put in the form
   * setProperties on the Bean
   *
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = super.onSubmitForm(pageInfo);
    String scheduleType=request.getParameter("scheduleType");

    // Pages that do not post scheduleType fall back to the type already stored on the bean.
    if (scheduleType == null) 
    { 
      scheduleType=getWindowBean(pageInfo).getScheduleType();
    }    
    
    // CALENDAR_STRING is an inline schedule, so every schedule field is copied from the request
    // and bound.
    if (scheduleType.equals("CALENDAR_STRING"))
    {
      /* Inline Schedule */
      DBScheduleBean schBean = getScheduleBean(pageInfo);
      BeanUtils.setPropertiesFromRequest(schBean,request,errors);      
      schBean.bindData(pageInfo);
    }
    else
    {
      /* Named Schedule */
      DBScheduleBean schBean = getScheduleBean(pageInfo);
      // With a named schedule only the duration is window-specific, so only these two fields are
      // read. For example, durationHourSB="2" sets 2 hours, and an absent parameter leaves the old
      // value.
      String durationHour = request.getParameter("durationHourSB");
      if (durationHour != null)
        schBean.setDurationHourSB(Integer.parseInt(durationHour));
      String durationMinute = request.getParameter("durationMinuteSB");
      if (durationMinute != null)
        schBean.setDurationMinuteSB(Integer.parseInt(durationMinute));
    }
    return errors;
  }

  /**
   * onOpen
   *
   * @return open window page
   * @exception ServletException
   * @exception IOException
   */
  private final static String OPEN_WINDOW_PAGE = "/database/instance/scheduler/openWindow";
  /**
   * Only shows the open confirmation page. The actual open happens on doOpen, which reaches
   * onDoOpen.
   */
  protected String onOpen(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String backURL = getLocalURL(request.getParameter("cancelURL"));
    request.setAttribute("backURL", backURL);
    Help.setHelpTopic(request, HELP_PREFIX + "openWindow" + HELP_SUFFIX);
    return OPEN_WINDOW_PAGE;
  }

  /**
   * onDoOpen
   *
   * @return null for real URL
   * @exception IOException when a serious error  is encountered
   */
  protected String onDoOpen(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try 
    { 
      getWindowBean(pageInfo).open();
    }
    catch (Exception e) 
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors",errors);
      String backURL = getLocalURL(request.getParameter("backURL"));
      request.setAttribute("backURL", backURL);           
      return OPEN_WINDOW_PAGE;
    }


    setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(request.getContextPath()+"/console/database/instance/schr/windows?event=doLoad", "target,type", request), true));
    return null;
  }

  /**
   * onClose
   *
   * @return close window page
   * @exception ServletException
   * @exception IOException
   */
  private final static String CLOSE_WINDOW_PAGE = "/database/instance/scheduler/closeWindow";
  /**
   * Only shows the close confirmation page. The actual close happens on doClose.
   */
  protected String onClose(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String backURL = getLocalURL(request.getParameter("cancelURL"));
    request.setAttribute("backURL", backURL);
    Help.setHelpTopic(request, HELP_PREFIX + "closewindow" + HELP_SUFFIX);
    return CLOSE_WINDOW_PAGE;
  }

  /**
   * onDoClose
   *
   * @return null for real URL
   * @exception IOException when a serious error  is encountered
   */
  protected String onDoClose(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      getWindowBean(pageInfo).close();
    }
    catch (Exception e) 
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors",errors);
      String backURL = getLocalURL(request.getParameter("backURL"));
      request.setAttribute("backURL", backURL);           
      return CLOSE_WINDOW_PAGE;
    }      
      
      setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(request.getContextPath()+"/console/database/instance/schr/windows?event=doLoad", "target,type", request), true));
      return null;

  }

  /**
   * onSelectSchemaAndObjectName -- forwards to select schedule page
   * @param  pageInfo the current PageInfo
   * @return the URL of selectSchedule page
   * @exception IOException if error occurs
   */ 
  private final static String SELECT_SCHEDULE_PAGE = "/database/instance/scheduler/selectSchedule";
  protected String onSelectSchemaAndObjectName(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The call ensures the Window is built and cached before the schedule picker opens. The result
    // is not used.
    getWindowBean(pageInfo);
    request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
    // The destination is also cached so that later requests from the picker can find it without
    // this event.
    setCachedObject(pageInfo, "selectSchemaObjectDestination", getDestSchemaObjectDestination());
    Help.setHelpTopic(request, HELP_PREFIX + "selectschedule" + HELP_SUFFIX);

    return SELECT_SCHEDULE_PAGE;
  }

  /**
   * Client-side script that writes the chosen schedule into the opener window's
   * winForm.scheduleName field.
   */
  protected String getDestSchemaObjectDestination() 
  {
    return "javascript:lovSelect(window.opener.document.winForm.scheduleName)";
  }


  /**
   * onSelectSchemaObjectName based on the schema and object, perform a search
   * to retrieve the datasource ..will be used later.
   *
   * @return the selectSchedule page
   */
  protected String onSelectSchemaObject(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();    
    request.setAttribute("selectSchemaObjectDestination",getDestSchemaObjectDestination());
    String schema = request.getParameter("searchSchemaName");
    String object = request.getParameter("searchObjectName");
    Window bean = getWindowBean(pageInfo);
    bean.setSearchSchemaName(schema);
    bean.setSearchObjectName(object);
    bean.resetSchemaObjectDS();
    bean.setShowSearchResults(true);
    
    Help.setHelpTopic(request, HELP_PREFIX + "selectSchedule" + HELP_SUFFIX);
    return SELECT_SCHEDULE_PAGE;
  }

}
