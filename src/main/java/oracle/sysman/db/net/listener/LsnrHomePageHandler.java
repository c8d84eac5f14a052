/*
 * Serves the listener home and serviced-databases pages on top of the generic target home page
 * handler. Each call gets a new LsnrHomePageModel, and help topics are chosen from the current
 * file name. handleEvent intercepts only the "viewDetail" event, saving the chosen listener and a
 * return URL in the session before forwarding to the listener detail controller; every other event
 * goes to the base handler.
 */
package oracle.sysman.db.net.listener;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomePageHandler;
import oracle.sysman.emSDK.tgt.home.HomePageModel;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * This handler handles Listener Home Page and Listener Serviced Databases(Sub) Page
 * 
 * It will get the corresponding HomePageModel based on which page is being asked.
 * It also does all the event handling.
 */

public class LsnrHomePageHandler extends HomePageHandler {

    public static final String LISTENER_HOME_PAGE = "net/lsnr/home";
    public static final String LISTENER_SERVICED_DBS_PAGE = "net/lsnr/databasesSubTab";
    public static final String LISTENER_PERFORMANCE_PAGE = "net/lsnr/performanceSubTab";
    public static final String LISTENER_VIEW_DETAIL_PAGE = "net/lsnr/listener";

    public static final String LISTENER_TARGET_TYPE = "oracle_listener";

    // Logger instance
    private static final Category s_log = 
      Category.getInstance("eml.net");

  protected String getHelpTopic(PageInfo pageInfo)
  {
    // Stays null for any page not matched below, including the view-detail page.
    String helpTopic=null;
    //
    // Get servlet request
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    //
    // Get session
    //

    request.getSession( true );

     //
    // Obtain name of the current page
    //
    String pageName = pageInfo.getFileName();
    
    if (pageName !=null)
    {
      if (pageName.equals(LISTENER_HOME_PAGE)){
        helpTopic = "net_cs_list_home";
      }else if (pageName.equals(LISTENER_SERVICED_DBS_PAGE)){
        helpTopic = "net_cs_list_databasesSubtTab";
      }else if (pageName.equals(LISTENER_PERFORMANCE_PAGE)){
        // The performance sub-tab gets an empty topic rather than null.
        helpTopic = "";
      }
    }

    return helpTopic;
  }  

    /* (non-Javadoc)
     * @see oracle.sysman.emSDK.tgt.home.HomePageHandler#getHomePageModel(oracle.sysman.emSDK.svlt.PageInfo)
     */
    public HomePageModel getHomePageModel(PageInfo pageInfo) {

    if(s_log.isDebugEnabled())
      s_log.debug("in constructor LsnrHomePageHandler");
	// A fresh model is built from pageInfo on every call; nothing is cached here.
	return new LsnrHomePageModel(pageInfo);
    }

    protected PageForward handleEvent( PageInfo pageInfo )
    throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    if(s_log.isDebugEnabled())
  {
      s_log.debug("LsnrHomePageHandler: handleEvent IN "
                      +" event is "+event);

    }
    // A null event, or any event other than viewDetail, falls through to the base handler.
    if ((event != null) && event.equals("viewDetail"))
      {
        String targetName = request.getParameter("lsnTName");
    String targetType = request.getParameter("lsnTType");

    // getSession(true) creates the session if needed, so the plain getSession() calls after it
    // return that same session.
    request.getSession(true).setAttribute("listenerTargetAdmin","yes");
    request.getSession().setAttribute("lsnTName", targetName );
    request.getSession().setAttribute("lsnTType", targetType );

        // pass the return URL in the session
    java.util.Hashtable props = new java.util.Hashtable();
    props.put("target", targetName);
    props.put("type",targetType);
    // The return URL is the listener home page with the chosen target and type as properties, so
    // the detail page can lead back to the same listener.
    request.getSession().setAttribute("viewDetailCancelURL", 
      URLUtil.getURL(ServletUtil.getServletContextPath(pageInfo.getServletRequest(),LISTENER_HOME_PAGE),
      props));

    if(s_log.isDebugEnabled())
  {
      s_log.debug("LsnrHomePageHandler: handleEvent OUT ");

    }
    // The detail page is reached through the net/listener/listener path with event=viewDetail
    // appended as a query string.
    return new PageForward(
     ServletUtil.getServletContextPath(pageInfo.getServletRequest(),"net/listener/listener") + 
      "?event=" + "viewDetail" , true);

    }
        if(s_log.isDebugEnabled())
      {
          s_log.debug("LsnrHomePageHandler: handleEvent OUT ");

      }
    return super.handleEvent(pageInfo);
  }

}
