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
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.SchedulesMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.SchedulesBean;
import oracle.sysman.util.gui.TimeUtil;

public class SchedulesController extends DBController 
{
  private static final String HELP_PREFIX = "oemdba_consens_";
  private static final String HELP_SUFFIX = "_page";

  
  // Interface for storing objects in the PageInfo cache
  // override this method to customize keys use for storing cached objects
  public String getCachedKey(PageInfo pageInfo, String key)
  {
    return key;
  }

  // this method retrieves the controller's model bean from the cache.  If it 
  // doesn't exist a new one is constructed.  It is usually not necessary to 
  // override this 
  protected Object getBean(PageInfo pageInfo)
  {
    // cache the bean in the pageInfo cache using the bean class name
    String name = SchedulesBean.class.getName();
    
    SchedulesBean sBean = (SchedulesBean)getCachedObject(pageInfo, name);
    if (sBean == null)
    {
      // bean does not exist in the cache, construct a new one
      sBean = new SchedulesBean(pageInfo, getEMConnection(pageInfo));
      // add it to the cache
      setCachedObject(pageInfo, name, sBean);
    }
    else
    {
      // verify that we have a connection that we can use
      sBean.checkConnection(getEMConnection(pageInfo), pageInfo);
      sBean.init(pageInfo);
    }
    return sBean;
  }

  protected void removeBean(PageInfo pageInfo)
  {
    // the bean is cached in the pageInfo cache under the bean class name
    String name = SchedulesBean.class.getName();
    
    SchedulesBean sBean = (SchedulesBean)getCachedObject(pageInfo, name);
    if (sBean != null)
      removeCachedObject(pageInfo, name);
  }
  
  private String getJobsURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // build basic url
    String url = new StringBuffer().append(request.getContextPath()).
                                append(request.getServletPath()).
                                append("/").
                                append("database/instance/schr/jobs").toString();

    // finally append the target and type from the original url
    return (ParamUtil.appendParams(url, "target,type", request));      
  }

  // returns the url containing all the components necessary
  // for creating a new schedule
  private String getCreateURL(PageInfo pageInfo)
  {
    HttpServletRequest  request = pageInfo.getServletRequest();

    // build basic url
    String url = new StringBuffer().append(request.getContextPath()).
                                append(request.getServletPath()).
                                append("/").
                                append("database/instance/schr/schedule").
                                append("?").
                                append("event").
                                append("=").
                                append("do_create").toString();
    
    // finally append the target and type from the original url
    return (ParamUtil.appendParams(url, "target,type", request));      
  }
  
  // figure out which index # in the FormTable is currently selected
  private int getSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String key = "schedules:selected";
    String value = request.getParameter(key);
    
    int rowIndex = 0;
    try
    {
      rowIndex = Integer.parseInt(value);
    }
    catch (Exception ex)
    {  }

    return rowIndex;
  }
  
  private String getDefaultURL(PageInfo pageInfo)
  {
    // redirect back to the default page (and event)
    String name = getPageName(pageInfo);
    HashMap props = new HashMap(1);
    props.put("pageName", name);

    String url = URLUtil.getURL("schedules", props, null, true);
    HttpServletRequest  request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(url, "target,type", request);      
  }  
  
  private String getDeleteURL(PageInfo pageInfo)
  {
    final String pageName = getPageName(pageInfo);

    // pass along the information about which subpage, pageName, sname, etc.
    int index = getSelectedIndex(pageInfo);

    SchedulesBean bean = (SchedulesBean) getBean(pageInfo);

    String sname = bean.getSchemaName(pageName, index);
    String oname = bean.getScheduleName(pageName, index);

    HashMap props = new HashMap(4);
    props.put("event", "doDelete");
    props.put("pageName", pageName);
    props.put("sname", sname);
    props.put("oname", oname);

    String url = URLUtil.getURL("schedules", props, null, true);
       
    // append "target" "type" onto the URL
    HttpServletRequest request = pageInfo.getServletRequest();
    return (ParamUtil.appendParams(url, "target,type", request));      
  
  }
  
  private String getDeleteMsg(PageInfo pageInfo)
  {
    final HttpServletRequest request = pageInfo.getServletRequest();
    
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle jrb = NLSUtil.getBundle(SchedulesMsg.class.getName(), request);
    final String pageName = getPageName(pageInfo);

    // pass along the information about which subpage, pageName, sname, etc.
    int index = getSelectedIndex(pageInfo);

    SchedulesBean bean = (SchedulesBean) getBean(pageInfo);

    String sname = bean.getSchemaName(pageName, index);
    String oname = bean.getScheduleName(pageName, index);         
    
    // create message to be rendered by adminPage and jsp
    MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
    Object[] args  = new Object[] {jrb.getString("SCHEDULE"), new StringBuffer().append(sname).append(".").append(oname).toString()};
    
    String msg = msgFmt.format(args);
    
    return msg;
  }
  
  private String getPageName(PageInfo pageInfo)
  {
    return "schedules";
  }
 
  // respond to event in the original request
  protected PageForward handleEvent(PageInfo pageInfo) 
                           throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    // check that the user is logged in, if not, redirect to login page
    PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
    if (loginPage != null)
      return loginPage;
    
    SchedulesBean sBean = null;
    
    // set up variables that are used throughout this method
    String pageName = getPageName(pageInfo);
    boolean useDefaultPath = true;        // navpage uses controller to determine pathName
    boolean overwritePage  = true;        // will jsp create pageName in request scope?
    
    String event = request.getParameter("event");
    if (event == null)
      event="";                            // top page doesn't have an event, everything else does.
    
    if ("refresh".equals(event))
    {
      removeBean(pageInfo);                  // remove and reinitialize schedulesBean.
    }
    else if ("create".equals(event))
    {
      //handle redirection to the page required for creating a new schedule.  
      return (new PageForward(getCreateURL(pageInfo), true));
    }
    else if ("edit".equals(event))
    {
      // handle redirection to the page required for editing this schedule
      sBean = (SchedulesBean) getBean(pageInfo);

      String url = sBean.getEditURL(pageInfo, getSelectedIndex(pageInfo));
      return (new PageForward(url, true));
    }
    else if ("view".equals(event))
    {
      // handle redirection to the page required for viewing this schedule
      sBean = (SchedulesBean) getBean(pageInfo);

      String url = sBean.getViewURL(pageInfo, getSelectedIndex(pageInfo));
      return (new PageForward(url, true));
    }
    else if ("create_ok".equals(event))
    {
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
                
      // treat missing names as empty strings
      if (sname == null)
        sname = "";
      if (oname == null)
        oname = "";

      //set success message to be used by JSP
      ResourceBundle jrb = NLSUtil.getBundle(SchedulesMsg.class.getName(), request);
      ResourceBundle rb =  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS")); 
      Object[] args  = new Object[] {jrb.getString("SCHEDULE"), 
                                     new StringBuffer().append(sname).append(".").append(oname).toString()};
    
      String msg = msgFmt.format(args);
    
      // post success message to jsp
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));          
      info.put("mainText",  msg);

      request.setAttribute("info", info);
      removeBean(pageInfo);                  // remove and reinitialize schedulesBean so that new schedule is shown.
    }
    else if ("goto".equals(event)) 
    {
      sBean = (SchedulesBean) getBean(pageInfo);

      // let the bean handle the navigation
      sBean.handleNavigation(pageInfo);
    }  
    else if ("delete".equals(event))
    {
      // redirection to the "Remove Schedule?" page will provide steps necessary for deleting object.
      
      String msg = getDeleteMsg(pageInfo);

      if (msg != null)
      {
        // confirmation message page for removing the schedule
        ResourceBundle rb =  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable msgTable = new Hashtable();
        msgTable.put("titleText", rb.getString("CONFIRMATION"));          
        msgTable.put("msgText",  msg);

        request.setAttribute("msgTable", msgTable);
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
        request.setAttribute("backURL", getDefaultURL(pageInfo));
                
        int index = getSelectedIndex(pageInfo);
        
        // pass along the information/data being used by the dropForce subpage
        // in case users wants to force.
        SchedulesBean sbean = (SchedulesBean) getBean(pageInfo);
        String oname = sbean.getScheduleName(pageName, index);
        request.setAttribute("oname", oname);
        
        String sname = sbean.getSchemaName(pageName, index);
        request.setAttribute("sname", sname);

        request.setAttribute("forceEvent", "doDelete");
        request.setAttribute("pageName", pageName);

        overwritePage = false;
        pageName = "dropForce";
      }
    }
    else if ("doDelete".equals(event))
    {
      sBean = (SchedulesBean) getBean(pageInfo);

      String sname = request.getParameter("sname"); 
      String oname = request.getParameter("oname");
      sBean.deleteSchedule(pageInfo, sname, oname);
    }
    /*
       Create Like event will redirect to schedule page and prefill
       the result for create Like
    */
    else if ("create_like".equals(event))
    {
      sBean = (SchedulesBean) getBean(pageInfo);

      String url = sBean.getCreateLikeURL(pageInfo, getSelectedIndex(pageInfo));
      return (new PageForward(url, true));
    }
    else if ("sort".equals(event))
    {
      sBean = (SchedulesBean) getBean(pageInfo);
      
      // handle sorting the schedule list
      sBean.handleSort(pageInfo);
    }
      
    if (useDefaultPath)
    {
      // update the help topic
      Help.setHelpTopic(request, new StringBuffer().append(HELP_PREFIX).append(pageName.toLowerCase()).append(HELP_SUFFIX).toString());        
       
      // set the jsp file name for this page
      pageInfo.setFileName(new StringBuffer().append("database/instance/scheduler/").append(pageName).toString());            

      if (overwritePage)
        request.setAttribute("pageName", pageName);
    }
  
    return null;
  }

  // prepare data to be used to generate html
  protected PageForward prepareData(PageInfo pageInfo) 
                                      throws ServletException, IOException
  {
    super.prepareData(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    
    // display loggedin:username text in tabs
    setLoggedInUserNameInRequest(pageInfo);
                
    // update the pageRefresh controls to point to the proper URL
    HashMap props = new HashMap(2);
    props.put("event", "refresh");
    props.put("pageName", getPageName(pageInfo));

    String url = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).
                                          append(request.getServletPath()).
                                          append(request.getPathInfo()).toString(), props, null, true);
                                          
    // append "target" "type" onto the URL
    url = ParamUtil.appendParams(url, "target,type", request);
       
    // set the refresh URL
    SchedulesBean bean = (SchedulesBean) getBean(pageInfo);
    TimeUtil.setRefreshTime(request, bean.getDate(), url);
      
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("defaultBean", bean);
      
    // the schedules messages are loaded as a resource bundle
    BundleDataObject bundle = new BundleDataObject(NLSUtil.getBundle(SchedulesMsg.class.getName(), request));
    request.setAttribute("bundle", bundle);

    request.setAttribute("jobsURL", getJobsURL(pageInfo));
    request.setAttribute("ResourceBundle", bundle);

    return null;
  }
  
   // get path information for the navigator tree
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    Vector links = new Vector();
    ResourceBundle rb =  NLSUtil.getBundle(SchedulesMsg.class.getName(), request);
    
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);

    Link tmpLink = new Link();
      
    tmpLink.setName(rb.getString("SCHEDULES"));
    tmpLink.setText(rb.getString("SCHEDULES"));
    links.addElement(tmpLink);
      
    Link [] path = new Link[links.size()];
    links.copyInto(path);

    return path;    
  }

  // get the title for the page as displayed in the upper left hand corner.
  protected String getPageHeader(PageInfo pageInfo)
  {
    final HttpServletRequest request = pageInfo.getServletRequest();
    final ResourceBundle rb =  NLSUtil.getBundle(SchedulesMsg.class.getName(), request);
    
    return rb.getString("SCHEDULES");
  }

}
