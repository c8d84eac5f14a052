package oracle.sysman.db.net.srvc;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.net.common.dataStore.DataStoreException;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.config.srvc.NetServices;
import oracle.sysman.emo.net.config.srvc.Services;

import org.apache.log4j.Category;

/**
 *  LocalServicesController is the page flow controller for listing and performing tasks on local net services
 */
public class LocalServicesController extends ServicesController
{
  private static final Category s_log =
    Category.getInstance("eml.net.srvc");
  private static final String SERVICES_PAGE =
    "/net/netService/localServicesList";
      
   

  /**
   * The method returns the help topic key based on the page the user is currently on
   * @param pageInfo, the PageInfo object for the current page
   * @return - the Help Topic key
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    // Creates a session if none exists yet; the returned session is not kept here.
    request.getSession(true);

    String pageName = pageInfo.getFileName();

    if( (pageName != null) &&
        pageName.equals(SERVICES_PAGE) )
    {
      helpTopic = "net_cs_nets_localServicesList";
    }

    return helpTopic;


  }


  /**
   * Event handling function for the current controller
   * @param event, the current event
   * @param pageInfo, the PageInfo object for the current page
   * @return - the page where the user will be directed to after the event
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();  
    ResourceBundle.getBundle(netMsgClass.getName(),
      NLSUtil.getClientLocale(request));  
    if(event != null) 
    {
      if(s_log.isDebugEnabled())
        s_log.debug("LocalServicesController:onEvent IN");
       
      // A redisplay does not render the list directly. It shows the wait page, which then calls
      // back with event completeAction so that getBean reloads the services.
      if(event.equals("redisplay"))
      {
        // handling redisplay
        if(s_log.isDebugEnabled()) {
          s_log.debug("The event is redisplay");		
        }
        String previousEvent = "redisplay";

        Hashtable props = new Hashtable();
        // These two parameters become the query string of actionCompleteURL. handleCompleteAction
        // reads previousEvent from it to recognise that a redisplay has finished.
        props.put("previousEvent",previousEvent);
        props.put("event", "completeAction");
        
        ////////////////////////////////////////////////////////////////////////////////////////
        // Before going to the progress page store what URL should be called
        // after the completeAction is called.
        request.setAttribute("actionCompleteURL", URLUtil.getURL(getServletContextPath(request, pageInfo.getFileName()),props));
        // Must run before handleWait so that the header and progress texts are already on the
        // request when the wait page renders.
        setProgressPageRequestAttributes(pageInfo, previousEvent);
        return handleWait(pageInfo);
      }
    }

    // default event processing
    return (super.onEvent(event,pageInfo));
  } // onEvent
  


  /**
   * The method handles the completeAction event. The user is redirected to the next page and this gives the current controller
   * the chance to clear or initialize resources 
   * @param pageInfo, the PageInfo object for the current page
   */
  protected String handleCompleteAction(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String previousEvent= request.getParameter("previousEvent");
    if(s_log.isDebugEnabled())  //For debugging
      s_log.debug("The previous event is "+previousEvent);

    // The session key is the prefix plus the event name, e.g. "completeActionDetailHashredisplay".
    // Any other previous event, including none, falls through to the parent handler.
    if( (previousEvent != null) 
       && (previousEvent.equals("redisplay")))
      {
      // handles situation after redisplay
      request.getSession().removeAttribute("completeActionDetailHash"+previousEvent);
      return SERVICES_PAGE;
    } 
    return (super.handleCompleteAction(pageInfo));
  }

  /**
   * Fills the header, progressDescription and progressingDescription request attributes for the
   * wait page. The header comes from the session's Services object when one exists. Otherwise it
   * is built from the local naming label and the TNS admin location.
   */
  protected void setProgressPageRequestAttributes(PageInfo pageInfo, String event)
  {
    if(s_log.isDebugEnabled())
      s_log.debug("LocalServicesController:setProgressPageRequestAttributes IN");

    HttpServletRequest request = pageInfo.getServletRequest();  
    Services netservice = 
      (Services)request.getSession().getAttribute("netServices");

    String header = null; 
    if(netservice != null)
      header = netservice.getHeader();
    else
    {
      String naming = null;
      String headerID = null;
        
      naming = ResourceBundle.getBundle(netMsgClass.getName(),
        NLSUtil.getClientLocale(request)).getString("LOCAL_NAMING");
      headerID = "TNSNAMES_SERVICES_HDR";
        
      String[] args = new String[2];
        
      args[0] = naming;
      String tnsAdmin = null;
      WebConfigContext webContext = (WebConfigContext) request.getSession().getAttribute(CONTEXT_ATTR);
        
      if (webContext != null) 
      {
        tnsAdmin = webContext.getTNSAdmin();
      }
        
        
      // A missing context or TNS admin value gives an empty string, so the header format always
      // receives two arguments.
      if( tnsAdmin != null )
        args[1] = tnsAdmin;      
      else
        args[1] = "";
      // args[0] fills the first placeholder of TNSNAMES_SERVICES_HDR and args[1] fills the second.
      header = MessageFormat.format(ResourceBundle.getBundle(serviceMsgClass.getName(),
        NLSUtil.getClientLocale(request)).getString(headerID),args);
    }

    request.setAttribute("header",header);
    
    ResourceBundle localServicesListProgressRB = ResourceBundle.getBundle(exportMsgClass.getName(),
      NLSUtil.getClientLocale(request));  
    String progressDescription = localServicesListProgressRB.getString("IN_PROGRESS");
    // The same text serves both attributes.
    request.setAttribute("progressDescription", progressDescription);
    request.setAttribute("progressingDescription", progressDescription);

    if(s_log.isDebugEnabled() )
      s_log.debug("LocalServicesController:setProgressPageRequestAttributes OUT");

  }

  /**
   * The method returns the NetServices object
   * @param pageInfo, the PageInfo object for the current page
   * @param pageName -the current page name
   * @return - the NetServices object for the controller
   */
  protected Object getBean(PageInfo pageInfo, String pageName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    if(s_log.isDebugEnabled()) 
      s_log.debug("LocalServicesController.getBean: IN");
    String previousEvent= request.getParameter("previousEvent");
    if(s_log.isDebugEnabled())  //For debugging
      s_log.debug("The previous event is "+previousEvent);

    // Only the local services list page gets the session NetServices object; every other page uses
    // the parent's bean.
    if(pageName == null ||
       !pageName.equals(SERVICES_PAGE))
    {
      // use the parent class's method
      return super.getBean(pageInfo, pageName);
    }
    else
    {
      NetServices netService = 
        (NetServices) session.getAttribute("netServices");

      // redisplay the NetServices
      if((netService == null) ||
        ( (previousEvent != null) && (previousEvent.equals("redisplay")) )
        )
      {
        if(netService == null)
        {
          // create the services object and keep it in the session
          netService = new NetServices();

          // The object is stored before reinitialize, so it stays in the session even if loading
          // fails.
          session.setAttribute("netServices", netService);
        }
	


        if(s_log.isDebugEnabled())
          s_log.debug("Redisplay the NetServices");       
                
        WebConfigContext context =
          (WebConfigContext) session.getAttribute(CONTEXT_ATTR);
        if(s_log.isDebugEnabled())
          s_log.debug("LocalServicesController.getBean: context = " + context);

        // A DataStoreException is only logged at debug level. The caller still gets the object in
        // whatever state reinitialize left it, and setDefaultControllerURL is skipped.
        try
        {
          netService.reinitialize(context,
            NLSUtil.getClientLocale(request));

          netService.getServicesUI().setDefaultControllerURL(
            getServletContextPath(request, getDefaultControllerPath()));
        }
        catch(DataStoreException exc)
        {
          if(s_log.isDebugEnabled())
            s_log.debug("Exception thrown = "+exc.getMessage());
        }
      }

      if(s_log.isDebugEnabled())
        s_log.debug("LocalServicesController.getBean: NetServices = " + netService);
            
      return netService;
    }
  }

  /**
   * This method gets the path for the services page
   * @param pageInfo, the PageInfo object for the current page
   * @return - the services page (list page) for the local services controller
   */
  protected String getNewPage(PageInfo pageInfo)
  {
    return SERVICES_PAGE;
  }
 
  protected String getServicesPage()
  {
    return SERVICES_PAGE;
  }


  /**
   * This method returns the services for the local controller
   * @param pageInfo, the PageInfo object for the current page
   * @return - NetServices object
   */
  protected Services getServices(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    // Returns null until getBean has created the object for this session.
    NetServices netServices = (NetServices)
      session.getAttribute("netServices");
      
    return netServices;
  }
  
  /**
   * This method returns the NetService Controller for the local controller
   * @param pageInfo
   * @return the NetService controller
   */
  protected String getServiceController(PageInfo pageInfo)
  {
    return "net/srvc/netService";
  }

  /**
   * This method returns the default controller path
   * @return - the default controller path
   */
  public String getDefaultControllerPath()
  {
    return "net/srvc/localServices";
  }
  
  /**
   * This method returns the delete message for a delete confirmation
   * @param pageInfo, the PageInfo object for the current page
   * @return - the delete message
   */
  protected String getDeleteMsg(PageInfo pageInfo)
  {
    HttpServletRequest request =pageInfo.getServletRequest();
    request.getSession();
    ResourceBundle.getBundle(serviceMsgClass.getName(),
      NLSUtil.getClientLocale(request));
    String objectType = getObjectType(request); 
    String srvcName = getSelectedServiceName(pageInfo);
        
    ResourceBundle lnrb = NLSUtil.getBundle(netMsgClass.getName(),
      request);
    // The service name is wrapped in double quotes, e.g. orcl becomes "orcl". A null name becomes
    // "null" in quotes through string concatenation.
    MessageFormat mf = new MessageFormat(lnrb.getString("SURE_DELETE"));
    Object[] args = 
      {objectType, "\"" + srvcName + "\""};
    String msg = mf.format(args);

    return msg;
  }  
  
  // message bundle classes
  static Class netMsgClass = NetMsg.class, serviceMsgClass = ServiceMsg.class, exportMsgClass = ExportMsg.class;

}
