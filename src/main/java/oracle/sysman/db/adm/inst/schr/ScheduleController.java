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
import oracle.sysman.db.rsc.inst.SchedulesMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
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
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;

/**
 * 
 * The ScheduleController class supports the UI flows for creating and
 * editing schedules
 */
public class ScheduleController extends DBController 
{
  private static final String HELP_PREFIX = "oemdba_consens_";
  private static final String HELP_SUFFIX = "_page";
  
  public ScheduleController ()
  {
  }

  /**
   * cache key for the Bean.
   *
   * @param pageInfo The request parameter pageInfo.
   * @param key The cache key
   * @return The given key, unchanged.
   */
  public String getCachedKey(
    PageInfo pageInfo,
    String key)
  {
    return key;
  }

  /**
   * Return the page name.
   *
   * @param pageInfo The request parameter pageInfo.
   */
  private String getPageName(
    PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");

    // if the page name has not been specified, use the first page
    if (pageName == null)
    {
      pageName = "schedGeneral";
    }

    return pageName;
  }

  /**
   * Return the Form mode(create, edit or view).
   *
   * @param pageInfo The request parameter pageInfo.
   */
  private String getMode(
    PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String mode = null;

    // an "edit" event always means edit mode
    String event = request.getParameter("event");
    if ("edit".equals(event) == true)
    {
      mode = "edit";
    }

    // determine the mode from the state. if no state exists yet, use the next
    // event to determine the form mode.
    if (mode == null)
    {
      mode = request.getParameter("state");
      if (mode == null)
      {
        mode = "create";

        if (event != null)
        {
          if ("edit".equals(event) == true)
          {
            mode = "edit";
          }
          else if ("view".equals(event) == true)
          {
            mode = "view";
          }
        }
      }
    }

    return mode;
  }

  /**
   * Return the schema name for this schedule.
   *
   * @param pageInfo The request parameter pageInfo.
   */
  private String getSchemaName(
    PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String sname = request.getParameter("sname");

    if (sname == null)
    {
      sname = "";
    }

    return sname;
  }

  /**
   * Return the schedule name for this schedule.
   *
   * @param pageInfo The request parameter pageInfo.
   */
  private String getObjectName(
    PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String oname = request.getParameter("oname");

    if (oname == null)
    {
      oname = "";
    }

    return oname;
  }
  private String getBeanName(
    PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    String mode = getMode(pageInfo);
    String name = Schedule.class.getName();
    
    if ("edit".equals(mode) == true ||
         "view".equals(mode) == true)
    {
      name = name.concat("_").concat(getSchemaName(pageInfo)).concat(".").concat(getObjectName(pageInfo));
    }
    return name;
  }
  /**
   * Create a new BEAN for the CreateLike mode 
   *
   * @param pageInfo The request parameter pageInfo.
   */
   private void setCreateLikeBean(
     PageInfo pageInfo)
   {
    HttpServletRequest request = pageInfo.getServletRequest();
    Schedule bean = null;

     try
     {
         AdminObjectContext context = new AdminObjectContext();
         bean = (Schedule)AdminObjectFactory.getExistingObject(Schedule.class.getName(), getObjectName(pageInfo), context, false);
         bean.setEMConnection(getEMConnection(pageInfo));
         bean.setSchemaName(getSchemaName(pageInfo));
         bean.initializeAll();

         Schedule  nbean = (Schedule)AdminObjectFactory.getObjectForCreateLike(Schedule.class.getName(),context, bean);
         nbean.setEMConnection(getEMConnection(pageInfo));
         nbean.setLocale(NLSUtil.getClientLocale(request));
         nbean.setName("");
         bean = nbean;
     }
     catch (AdminObjectException e)
     {
       ResourceBundle bundle = NLSUtil.getBundle(SchedulesMsg.class.getName(), request);
       Hashtable errors = new Hashtable();
       errors.put("titleText", bundle.getString("ERROR"));
       errors.put("mainText", e.toString());
       request.setAttribute("errors", errors);
     }
     // cache the bean, replacing any previous one
     if (bean != null)
     {
   
       String name = getBeanName(pageInfo);
       
       Object schedule = getCachedObject(pageInfo, name);
       if (schedule != null)
       {
         removeCachedObject(pageInfo, name);
       }
   
       setCachedObject(pageInfo, name, bean);
     }
  }
  
  /**
   * Create a new BEAN for the create mode 
   *
   * @param pageInfo The request parameter pageInfo.
   */
   private void setCreateBean(
     PageInfo pageInfo)
   {
     Object bean = createScheduleBean(pageInfo);

     // cache the bean, replacing any previous one
     if (bean != null)
     {
   
       String name = getBeanName(pageInfo);
       
       Object schedule = getCachedObject(pageInfo, name);
       if (schedule != null)
       {
         removeCachedObject(pageInfo, name);
       }
   
       setCachedObject(pageInfo, name, bean);
     }
  }
  
  /**
   * Removes the cached schedule bean.
   *
   * @param pageInfo The request parameter pageInfo.
   */
   private void removeScheduleBean(
     PageInfo pageInfo)
   {
       String name = getBeanName(pageInfo);
       
       Object bean = getCachedObject(pageInfo, name);
       if (bean != null)
       {
         removeCachedObject(pageInfo, name);
       }
  }
  
  /**
   * Create a Schedule object and initialize it based on the form mode.
   * On failure the errors are put into the request and null is returned.
   *
   * @param pageInfo The request parameter pageInfo.
   */
  private Object createScheduleBean(
    PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Schedule bean = null;

    // create the bean and object according to the mode
    String mode = getMode(pageInfo);
    try
    {
      if ("edit".equals(mode) == true ||
               "view".equals(mode) == true)
      {
        AdminObjectContext context = new AdminObjectContext();
        bean = (Schedule)AdminObjectFactory.getExistingObject(Schedule.class.getName(), getObjectName(pageInfo), context, false);
        bean.setEMConnection(getEMConnection(pageInfo));
        bean.setSchemaName(getSchemaName(pageInfo));
        bean.setLocale(NLSUtil.getClientLocale(request));
        bean.initializeAll();
      }
      else
      {
          bean = (Schedule)AdminObjectFactory.getObjectForCreate(Schedule.class.getName());
          bean.setEMConnection(getEMConnection(pageInfo));
          bean.setLocale(NLSUtil.getClientLocale(request));
          bean.initializeAll();
      }
    }
    catch (AdminObjectException e)
    {
      ResourceBundle bundle = NLSUtil.getBundle(SchedulesMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
    }
    return bean;
  }

  
  private Object getScheduleBean(
    PageInfo pageInfo)
  {
    Schedule schedule = (Schedule) getBean(pageInfo);
    if (schedule == null)
    {
      return null;
    }

    return schedule.getScheduleBean();
  }
  protected Object getBean(
    PageInfo pageInfo)
  {
    pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();

    String name = getBeanName(pageInfo);
    Schedule schedule = (Schedule) getCachedObject(pageInfo, name);
    if (schedule == null)
    {
      schedule = (Schedule) createScheduleBean(pageInfo);
      setCachedObject(pageInfo, name, schedule);
    }

    // on a new edit event, recreate the cached bean from scratch if it
    // needs to be initialized again
    else
    {
      String event = request.getParameter("event");
      if ("edit".equals(event) == true)
      {
        // Use another bean if this one has already been initialized once
        if (schedule.getNeedInit() == true)
        {
          removeCachedObject(pageInfo, name);
          schedule = (Schedule) createScheduleBean(pageInfo);
          setCachedObject(pageInfo, name, schedule);
          schedule.setNeedInit(false);  
        }
      }
    }
    
    
    return schedule;
  }
  /**
   * Returns the main Bean that the PageController handles validation for.
   *
   * @param pageInfo The request parameter pageInfo.
   * @return Object     
   */
  protected Object getMainBean(
    PageInfo pageInfo)
  {
    pageInfo.getServletRequest();

    return getBean(pageInfo);
  }

  /**
   * Builds the URL that leads back to the current page, keeping the mode,
   * the page name and, in edit mode, the schedule. The target and type
   * parameters are appended.
   *
   * @param pageInfo The request parameter pageInfo.
   * @return String     
   */
   protected String getBackURL(PageInfo pageInfo)
   {                          
     String mode = getMode(pageInfo);
    String url = pageInfo.getServletRequest().getContextPath() +
       "/console/" +
       pageInfo.getPath() +
       "?" +
       "event" + "=" + mode + "&" + 
       "state" + "=" + mode + "&" +
       "pageName" + "=" + getPageName(pageInfo); 
    
    if ("edit".equals(mode) == true)
    {
       url = url +
       "&sname=" + getSchemaName(pageInfo) + "&" + "oname=" + getObjectName(pageInfo);
    }
    
    
    HttpServletRequest request = pageInfo.getServletRequest();


    url = ParamUtil.appendParams(url, 
           "target" + "," + "type", 
           request);

    return url ;
    
      
  } 
   /**
    * Get Cancel URL from Request
    * @param pageInfo
    * @return URL
    */
    private String getCancelURL1(PageInfo pageInfo)
    {
        HttpServletRequest request 
           = pageInfo.getServletRequest();

        String cancelUrl = request.getParameter("cancelURL");
    
        // if the cancel URL has not been specified or does not lead to a page
        // of this application, then add the default cancel URL
        if (cancelUrl == null || cancelUrl.equals("") == true ||
            isLocalURL(cancelUrl) == false)
        {
            cancelUrl = request.getContextPath() + request.getServletPath() +
                        "/" + "database/instance/schr/schedules"; 
        }
        
           return cancelUrl;    
    }
  /**
  * Determines the cancel URL. If the cancelURL parameter is passed in the request,
  * that's the URL that will be used.  Or else, the URL bean method is used to obtain 
  * a cancel URL. The target and type parameters are specially handled by conditionally adding
  * it to the URL if it's not already present.
  *
  * @param pageInfo The request parameter pageInfo.
  * @return String     
  */
  private String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String cancelUrl = request.getParameter("cancelURL");
    
    // if the cancel URL has not been specified, take it from the bean
    if (cancelUrl == null || cancelUrl.equals("") == true)
    {
      Schedule s = (Schedule)getBean(pageInfo);
      cancelUrl = s.getCancelURL();
    }

    // only URLs leading to a page of this application are followed
    if (cancelUrl != null && isLocalURL(cancelUrl) == false)
    {
      cancelUrl = request.getContextPath() + request.getServletPath() +
                  "/" + "database/instance/schr/schedules";
    }

    if (cancelUrl != null && cancelUrl.indexOf("target=") == -1)
    {
      cancelUrl = ParamUtil.appendParams(cancelUrl, "target", request);
    }

    if (cancelUrl != null && cancelUrl.indexOf("type=") == -1)
    {
      cancelUrl = ParamUtil.appendParams(cancelUrl, "type", request);
    }

    return cancelUrl;
  }

  /**
   * Tells whether the URL is a relative URL without scheme or host.
   */
  private static boolean isLocalURL(String url)
  {
    String u = url.trim();
    if (u.startsWith("//") || u.startsWith("/\\") || u.startsWith("\\"))
      return false;
    for (int i = 0; i < u.length(); i++)
    {
      if (u.charAt(i) < 0x20 || u.charAt(i) == 0x7f)
        return false;
    }
    for (int i = 0; i < u.length(); i++)
    {
      char c = u.charAt(i);
      if (c == ':')
        return false;
      if (c == '/' || c == '?' || c == '#')
        break;
    }
    return true;
  }
  
  /**
   * Commits the main bean if it is an AdminObject.
   *  
   * @param pageInfo - The request parameter pageInfo.
   * @return Hashtable - the commit errors, or null if there were none
   */
  protected Hashtable onOK(
    PageInfo pageInfo) 
 throws ServletException, 
                                      java.io.IOException
  {
  HttpServletRequest request = pageInfo.getServletRequest();
  
  Hashtable errors = null;
    
  try
  {
    Object bean = getMainBean(pageInfo);
      if (!(bean instanceof AdminObject))
          return errors;
    AdminObject object = (AdminObject)bean;
    object.commit();
  }
  catch (AdminObjectException e)
  { 
      errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      
      errors.put("titleText",rb.getString("SQL_ERROR")); 
      errors.put("mainText",e.getMessage());
      request.setAttribute("errors", errors);
    }
    return   errors;
  }
  /**
   * Handles the apply event.
   * The form data is first put into the Schedule, which is then committed.
   * After a create, the user is sent to the cancel URL; after an edit,
   * a confirmation message is shown.
   * @param pageInfo 
   * @return 
   */
  protected PageForward handleOK( 
    PageInfo pageInfo) 
 throws ServletException, 
                                                  java.io.IOException 
  {
    onSubmitForm(pageInfo);
    Hashtable commitErrors;
    commitErrors = onOK(pageInfo);
    String mode = getMode(pageInfo);
    HttpServletRequest request = 
           pageInfo.getServletRequest();
 
 
    if ((commitErrors != null) && !commitErrors.isEmpty())
    {
    	// display the validation errors 
    }
    else
    {
        
        Schedule job = (Schedule)getBean(pageInfo);
    
        String sname = job.getSchemaName();
        String oname = job.getName();
    
        // this is used to track if we do a create_ok or not
        if ("create".equals(mode) == true)
        {
      
          HashMap props = new HashMap(); 
          props.put("event", "create" + "_ok");
        
          props.put("sname",  sname);
          props.put("oname",    oname);

          Schedule s = (Schedule)getBean(pageInfo);
          String cancelUrl = s.getCancelURL ();
          
          if (cancelUrl != null && !cancelUrl.equals(""))
          {
            cancelUrl = getCancelURL(pageInfo);

          }
          else
          {
            cancelUrl = URLUtil.getURL(getCancelURL1(pageInfo), props);

 
            cancelUrl = ParamUtil.appendParams(cancelUrl, 
                 "target" + "," +   "type", request);
          } 

          removeScheduleBean(pageInfo);
          return (new PageForward(cancelUrl, true)); 
        }
        else
        {
          ResourceBundle jrb = NLSUtil.getBundle(SchedulesMsg.class.getName(), request);
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          MessageFormat msgFmt = new MessageFormat (getModifyMessage(pageInfo));

          Object[] args = { 
            jrb.getString("SCHEDULE"), sname + "." + oname};
          String msg = msgFmt.format(args);
          Hashtable info = new Hashtable ();
          info.put("titleText", rb.getString("CONFIRMATION"));
          info.put("mainText", msg);
          request.setAttribute("info", info);
          
          job.setNeedInit(true);
        }
    }
    return null; 
  }
  /**
   * Overrides PageController.onSubmitForm method
   * @param pageInfo 
   * @return 
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();


    request.getParameter("pageName");

  	Hashtable errors = super.onSubmitForm(pageInfo);

    Object b = getScheduleBean(pageInfo);

    BeanUtils.setPropertiesFromRequest(b, request, errors);
    ScheduleBean sbean = (ScheduleBean)b;  
    sbean.bindData (pageInfo);
    

    return errors;
  }

  /**
   * Event handlers
   * @param pageInfo The request parameter pageInfo.
   */
   protected PageForward handleEvent(
    PageInfo pageInfo)
      throws ServletException, 
                                                   java.io.IOException
  {
  HttpServletRequest request = pageInfo.getServletRequest();

	PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
	if (loginPage != null)
		return loginPage;
	
    String event = request.getParameter("event");

    if ("create_like".equals(event) == false &&
        "do_create".equals(event) == false &&
        "view".equals(event) == false)
    {
    onSubmitForm(pageInfo);
    }
	  
	String pageName =
          request.getParameter("pageName");
    boolean useDefaultPath = true;
    // if the page name has not been specified, use the first page
    if (pageName == null)
    {
      pageName = "schedGeneral";
    }

    if ("showSql".equals(event) == true)
    {
      onShowSql(pageInfo);
      pageName = "/database/showSQL";
     
      useDefaultPath = false;
      pageInfo.setFileName(pageName);  
    }

    else if ("revert".equals(event) == true)
    {
      onRevert(pageInfo);
    }

      // Cancel operation. Display the appropriate page and return.
    else if ("cancel".equals(event) == true)
    {
      Schedule s = (Schedule)getBean(pageInfo);
      String cancelUrl = s.getCancelURL ();
      
      if (cancelUrl != null && !cancelUrl.equals(""))
      {
        cancelUrl = getCancelURL(pageInfo);

      }
      else
      {
        cancelUrl = ParamUtil.appendParams(getCancelURL1(pageInfo),
                      "target" + "," +   "type", request);
      } 
      
      return new PageForward(cancelUrl, true);
    }
  
    else if ("apply".equals(event) == true)
    {
      PageForward pf = handleOK(pageInfo);
      if (pf != null)
      {
        return pf;
      }
    }
    
        else if("create_like".equals(event) == true)
    {
      setCreateLikeBean(pageInfo);
    }
    
        else if("do_create".equals(event) == true)
    {
      setCreateBean(pageInfo);
    }
    
    else if("view".equals(event) == true)
    {
      pageName = "schedView";
    }
    
    else if("edit".equals(event) == true)
    {
      pageName = "schedGeneral";
    }

    else if ("selectSchemaName".equals(event) == true)
          {
            request.setAttribute("selectSchemaDestination","javascript:lovSelect(window.opener.document.generalForm." + "schemaName" + ")");
            pageName = "database/schema/selectSchemaPage";
            useDefaultPath = false;
            pageInfo.setFileName(pageName);
            

          }
          else if ("changeSchemaSearchCriteria".equals(event) == true)
          {
            Schedule job = (Schedule)getBean(pageInfo);
            job.resetSchemaDataSource();
            request.setAttribute("selectSchemaDestination","javascript:lovSelect(window.opener.document.generalForm." + "schemaName" + ")");
            pageName = "database/schema/selectSchemaPage";
            
            pageInfo.setFileName(pageName);
            useDefaultPath = false;

          }
      
      else if("goto".equals(event) == true)
      {
      	 
         String source = request.getParameter("source");
		
         if ("tzTab".equals(source) == true ||
             "tzoTab".equals(source) == true)
         {
   
           Schedule sch = (Schedule)getBean(pageInfo);

           DBScheduleBean dbsch = (DBScheduleBean)(sch.getScheduleBean ());

           dbsch.handleNavigation(pageInfo);
           request.setAttribute("tzFormDest", "schedule");
		   request.setAttribute ("selectTimeZoneDest","javascript:lovSelectReload(window.opener, " +
              		   "window.opener.document.generalForm." + "startTimeZoneSB" + ", 'generalForm')");                
           useDefaultPath = false;
           pageName = 
             "database/instance/scheduler/schedule/selectTimeZone";
           pageInfo.setFileName(pageName); 
          }
          else
          {
          pageName = handleGoto(pageInfo);
          
            request.setAttribute("selectSchemaDestination","javascript:lovSelect(window.opener.document.generalForm." + "schemaName" + ")");
            
          useDefaultPath = false;
          pageInfo.setFileName(pageName); 
          
         }
          
      }
      else if("selectTimeZone".equals(event) == true)
       {
         request.setAttribute("tzFormDest", "schedule");
 	     request.setAttribute ("selectTimeZoneDest","javascript:lovSelectReload(window.opener, " +
         	   "window.opener.document.generalForm." + "startTimeZoneSB" + ", 'generalForm')");  
 	        
         pageName = 
           "database/instance/scheduler/schedule/selectTimeZone";
         useDefaultPath = false;
         pageInfo.setFileName(pageName); 
       } 
      else if("changeTZSearch".equals(event) == true)
       {
         Schedule sch = (Schedule)getBean(pageInfo);
         
        
         DBScheduleBean dbsch = (DBScheduleBean)(sch.getScheduleBean ());
         dbsch.setTimeZoneSearch(true);

         request.setAttribute("tzFormDest", "schedule");
 	     request.setAttribute ("selectTimeZoneDest","javascript:lovSelectReload(window.opener, " +
         	   "window.opener.document.generalForm." + "startTimeZoneSB" + ", 'generalForm')");  
 	        
         useDefaultPath = false;
         pageName = 
           "database/instance/scheduler/schedule/selectTimeZone";
         pageInfo.setFileName(pageName); 
       } 
    if (useDefaultPath == true)
    {
      Help.setHelpTopic(request, HELP_PREFIX+pageName.toLowerCase()+HELP_SUFFIX);
      pageInfo.setFileName("database/instance/scheduler/" + pageName);  
    }
    request.setAttribute("pageName", pageName);
    return null;
  }
  /**
   * Put any servlet request attributes here
   * @param pageInfo 
   */
  protected void setRequestAttributes(
    PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String mode = getMode(pageInfo);
    request.setAttribute("state", mode);

    if ("edit".equals(mode) == true ||
          "view".equals(mode) == true)
    {
      request.setAttribute("sname", getSchemaName (pageInfo));
      request.setAttribute("oname", getObjectName (pageInfo));
    }
    
    String cancelUrl = request.getParameter("cancelURL");

    if (cancelUrl != null && !cancelUrl.equals("") && isLocalURL(cancelUrl))
    {
      Schedule s = (Schedule)getBean(pageInfo);
      s.setCancelURL (cancelUrl);

    }

  }

  /**
   * Puts the schedule, its beans and the resource bundles the pages need
   * into the request.
   * @param pageInfo 
   * @return
   */
  protected PageForward prepareData(
    PageInfo pageInfo)
      throws ServletException, 
                                    java.io.IOException
  {
    super.prepareData(pageInfo);

    HttpServletRequest request = 
      pageInfo.getServletRequest();
    setRequestAttributes(pageInfo);

    Schedule schedule = (Schedule) getBean(pageInfo);
    if (schedule != null)
    {
      schedule.setLocale(NLSUtil.getClientLocale(request));  

      request.setAttribute("viewSchedBean", schedule);
      request.setAttribute("selectTimeZoneURL",
          schedule.getSelectTimeZoneURL(pageInfo));
      request.setAttribute ("schemaURL",
         schedule.getSchemaURL (pageInfo));  
    }

   
    request.setAttribute("bundle",
      new BundleDataObject (
       NLSUtil.getBundle(SchedulesMsg.class.getName(), request)));

    request.setAttribute("scheduleBundle",
      new BundleDataObject(
        NLSUtil.getBundle(SDKUIMsg.class.getName(), request)));
    
    request.setAttribute("uixDBObjectBundle",
      new BundleDataObject(
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    request.setAttribute("scheduleBean", getScheduleBean(pageInfo));

    return null;
  }

  /**
   * Creates the link for the current schedule. Its text is the view header
   * in view mode and the header otherwise.
   * @param pageInfo
   * @param v
   */
  public void 
    addScheduleLink( 
      PageInfo pageInfo, Vector v)
  {
    String text = "";
    String mode = getMode(pageInfo);

    Schedule schedule = (Schedule)getBean(pageInfo);

    if ("view".equals(mode) == true)
    {
      text = schedule.getViewHeader();

    }
    else
    {
      text = schedule.getHeader ();
    }

    Link tmpLink = new Link();
    tmpLink.setName(text);
    tmpLink.setDestination("");
    tmpLink.setText(text);
    v.addElement(tmpLink);
  }

  /**
   * Create a link to get back to the Schedules page.  
   * @param pageInfo
   * @param v
   */
  private static void 
    addSchedulesLink( 
      PageInfo pageInfo, Vector v)
  {
    HttpServletRequest request = 
      pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(SchedulesMsg.class.getName(), request);

    Link tmpLink = new Link();
    tmpLink.setName(rb.getString("SCHEDULES"));
    String url = request.getContextPath() + request.getServletPath() +
      "/" + "database/instance/schr/schedules";
    tmpLink.setDestination(ParamUtil.appendParams(url, 
                      "target" + "," +   "type", request));
    tmpLink.setText(rb.getString("SCHEDULES"));
    v.addElement(tmpLink);
  }

  /**
   * This method is used to return the navigator path links.
   */
  public Link[] getNavigatorPath(
    PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    getMode(pageInfo);

    Vector links = new Vector();
    NLSUtil.getBundle(SchedulesMsg.class.getName(), request);
    // add the standard links at the beginning
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    
    // add a link for going back to the Schedules page
    addSchedulesLink(pageInfo, links);

    addScheduleLink(pageInfo, links);

    
    // create the array and load it
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Returns the tab that should be active when the form returns to the
   * client, as given by the value parameter; 1 by default.
   * @param pageInfo
   * @return the number of the active tab
   *
   */
  public int handleNavigation(
    PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String value = request.getParameter("value");
    if (value == null)
    {
      value = "1";
    }

    int start = 1;
    try
    {
      if (value != null)
      {
        start = Integer.parseInt(value);
      }
    } catch (NumberFormatException e)
    {
    }
        
    return start;
  }

  protected String getPageHeader(
    PageInfo pageInfo)
  {
    String text = "";
    String mode = getMode(pageInfo);

    Schedule schedule = (Schedule)getBean(pageInfo);

    if ("view".equals(mode) == true)
    {
      text = schedule.getViewHeader();
    }
    else
    {
      text = schedule.getHeader ();
    }

    return text;
  }
  
}
