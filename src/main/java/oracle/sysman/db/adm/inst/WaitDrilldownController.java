package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sesn.WaitingSessions;
import oracle.sysman.emo.perf.bean.wait.TopWaitEventsByClass;
import oracle.sysman.emo.perf.bean.wait.WaitDrilldown;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;

/**
 * Controller for the wait drilldown page. It builds the links to related pages and sends row-level
 * drill events to the single-session and single-SQL pages. All of this works from the
 * WaitDrilldown bean bound for the request.
 */
public class WaitDrilldownController extends BaseController
{      


  // Logger instance
  private static Category s_log = Category.getInstance("em.db.perf.waits");

  /**
   * Returns the name of a JSP that displayes the page
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/waitevent/waitDrilldown";
  }

  /**
   * Returns a default class of a DataObject that acts as a data model for this page
   */
  public Class getBeanClass (PageInfo pageInfo)
  {
    return WaitDrilldown.class;
  }

  /**
   * Returns a default binding name
   */
  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return "waitDrilldownBean";
  }
  
   
    
  /*
     Event Handlers
  */
  
    //Pass control to the appropriate event handler based on the eventName.

protected String onEvent(String eventName, PageInfo pageInfo) throws ServletException, IOException
{


    // Only these two event names are handled here. Any other name returns null.
    if ("viewSessionDetail".equals(eventName))
      return onViewSessionDetail(pageInfo);  
    else if ("viewSQLDetail".equals(eventName))
      return onViewSQLDetail(pageInfo);
      
   return null;    
}   


  /**
    View Session Detail event Handler - Responds to the user clicking on a View Session Detail link.
  **/
  private String onViewSessionDetail(PageInfo pageInfo)  
  {
   
    // updateSelectedIndex runs first so that the row picked in this request, not an earlier one,
    // decides the forward. Any failure, including a non-numeric index, is only logged, no forward
    // is set, and null is returned either way.
    try {
      
      //Update the session attributes with the userselections.
       updateSelectedIndex(pageInfo);
    
       //Get a reference to the bean that backs the page.
       WaitDrilldown waitDrilldown = (WaitDrilldown) getBean(pageInfo);
       // The selected index counts from the first visible row, so the first visible row's index is
       // added to get the absolute row. For example, selection 2 on a page starting at row 20
       // gives row 22. The second argument to getUrlAt picks which of the row's URLs is used.
       WaitingSessions waitingSess = waitDrilldown.getWaitingSessions();    
             
       //Set the page forward for the Single Session page.
       PageForward newForward = new PageForward(waitingSess.getUrlAt(waitingSess.getSelectedIndex() + waitingSess.getIndexOfFirstVisibleRow(),1),true);
       setPageForward(pageInfo, newForward);
    
     } 
     catch(Exception e) 
     {
       logStackTrace(e);
     }
  
   return null;    
}


  /**
    View SQL Detail event handler - Responds to the user clicking on a View SQL Detail link.
  **/  
  private String onViewSQLDetail (PageInfo pageInfo)
  {
       
     // Same steps as onViewSessionDetail, but passes a different second argument to getUrlAt.
     try
     {
     
        //Update the session attributes with the userselections.
         updateSelectedIndex(pageInfo);
        
          //Get a reference to the bean that backs the page.
         WaitDrilldown waitDrilldown = (WaitDrilldown) getBean(pageInfo);
         WaitingSessions waitingSess = waitDrilldown.getWaitingSessions();
        
        //Set the page forward for the Single Sql page.
         PageForward newForward = new PageForward(waitingSess.getUrlAt(waitingSess.getSelectedIndex() + waitingSess.getIndexOfFirstVisibleRow(), 5),true);
         setPageForward(pageInfo, newForward);

      } 
     catch(Exception e) 
    {
        logStackTrace(e);
    } 
      
    return null;
  }



  /**
    Updates the Selected index property on the BaseDataBean model for the wait Drilldown page 
  **/
   private void updateSelectedIndex(PageInfo pageInfo) throws Exception 
   {
   
     HttpServletRequest request = pageInfo.getServletRequest();
      
     // Get the selected integer index from the request object
     String sSelectedIndex = request.getParameter("twoDUIDataSource:selected");
    
     // Without the parameter the bean keeps its previous selected index. A non-numeric value makes
     // parseInt throw NumberFormatException, which the calling handler catches.
     if (sSelectedIndex != null)
     {
       int selectedIndex = Integer.parseInt(sSelectedIndex);
     
       //Get a reference to the bean that backs the page
       WaitDrilldown waitDrilldown = (WaitDrilldown) getBean(pageInfo);
       WaitingSessions waitingSess = waitDrilldown.getWaitingSessions();
     
       waitingSess.setSelectedIndex(selectedIndex); 
       
     }
        
     return;
   }
   
   
  /**
    Updates the request attributes needed by the wait drilldown JSP.
  **/
  
  protected void setRequestAttributes(PageInfo pageInfo) 
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
  
    // A failure here is logged and stops the attributes that follow from being set. No exception
    // leaves this method.
    try 
    {
      WaitDrilldown waitDrilldown = (WaitDrilldown) getBean(pageInfo);

      //Set DBMsg resource bundle
      request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request))); 
      
      //Set the destination URI for the help (Help button).
      request.setAttribute("destURI",request.getRequestURI());
           
      //Set the strings for the Available option link.
      String waitDrilldownDest = LinkingUtil.getWaitingSessionsURL(request.getContextPath(),
         waitDrilldown.getTargetName(), 
         waitDrilldown.getTargetType(), 
         waitDrilldown.getWaitClass()); 
         
      // The same URL also serves as the link for the collected from/to text below.
      request.setAttribute("waitDrilldownDest",waitDrilldownDest);

      // Set the strings for the collected from.
      TimeUtil.setCollectedFromTo(request,
                                  waitDrilldown.getStartDate(), 
                                  waitDrilldown.getEndDate(),
                                  waitDrilldownDest);
      
      //Set the HTML for the Information page link
      StringBuffer sbuf = new StringBuffer();
      // Built from the context path so the image resolves under whatever context the application
      // runs in.
      sbuf.append(request.getContextPath());
      sbuf.append("/images/tipicon_status.gif");
      request.setAttribute("tipImage", sbuf.toString());
      
      //Set the Top Sessions Href Link
      String topSessDest = LinkingUtil.getTopSessionsURL(request.getContextPath(),
         waitDrilldown.getTargetName(), 
         waitDrilldown.getTargetType());
      request.setAttribute("topSessDest", topSessDest);
      
      //Set the Top Sql Href Link
      String topSqlDest = LinkingUtil.getTopSqlURL(request.getContextPath(),
         waitDrilldown.getTargetName(),
         waitDrilldown.getTargetType(), "doLoad");
      request.setAttribute("topSqlDest", topSqlDest);   
       
      //Set the Blocking Sessions (10g) Href Link only if the target DB version is 10gR1 or Higher
      if (waitDrilldown.getIs10iOrHigher())
      {
        String blockingSessDest = LinkingUtil.getBlockingSessionsURL(request.getContextPath(),
          waitDrilldown.getTargetName(),
          waitDrilldown.getTargetType());
      
        request.setAttribute("blockingSessDest", blockingSessDest);
      } 
      
      //Set the DBLocks Href Link only if the wait events for the targeted DB SYstem has an enqueue event.
      WaitingSessions waitingSess = waitDrilldown.getWaitingSessions();
      // dbLocksDest, instActDest and latchAnalysisDest are each set only when the matching event
      // flag is true. Otherwise the attribute is absent.
      if (waitingSess.getHasEnqueueEvent())
      {
       String dbLocksDest = LinkingUtil.getBlockingLocksURL(request.getContextPath(),
          waitDrilldown.getTargetName(), 
          waitDrilldown.getTargetType());
      
        request.setAttribute("dbLocksDest",dbLocksDest);
      } 
      
      // Set the Instance Activtiy Href Link only if the wait events for the targeted DB System has a 'log file sync' event.
      if (waitingSess.getHasLogFileSynchEvent())
      {
         // Unlike the other links, this one is relative, with no context path. Target name and
         // type are URL-encoded so spaces or ampersands do not break the query string: "db 1"
         // becomes "db+1".
         String instActDest = new StringBuffer()
              .append("instanceActivity?event=doLoad&pageNum=1&target=")
              .append(encodeParam(waitDrilldown.getTargetName()))
              .append("&type=")
              .append(encodeParam(waitDrilldown.getTargetType()))
              .toString();

         request.setAttribute("instActDest", instActDest);
      }    
      
      //Set the Latch Analysis Href Link only if the wait events for the targeted DB System has a 'latch%' event.
      
      if (waitingSess.getHasLatchEvent())
      {
       String latchAnalysisDest = LinkingUtil.getLatchAnalysisURL(request.getContextPath(),
          waitDrilldown.getTargetName(),
          waitDrilldown.getTargetType()); 
      
        request.setAttribute("latchAnalysisDest", latchAnalysisDest);
      }   
      
    }

    catch (Exception e)
    {
       logStackTrace(e);
    }
        
  }

  /**
   * Invoked by <code>onEvent()</code> when handling a sort event.
   */
  protected void onSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    try
    { 
      String source = request.getParameter("source");

      // Sorting happens only when both source and value are non-empty. An unknown source is
      // ignored.
      if ((source != null) && !source.equals(""))
      {
        String value = request.getParameter("value");

        WaitDrilldown waitDrilldown = (WaitDrilldown)getBean(pageInfo);

        if ((value != null) && !value.equals(""))
        {
          int columnIndex = Integer.parseInt(value);
          String state = request.getParameter("state");
          
          if (source.equals("waitingSessions"))
          {
            WaitingSessions waitingSessions = waitDrilldown.getWaitingSessions();
            // Sorts descending unless state is exactly "ascending". A missing state also gives
            // descending.
            waitingSessions.sort(columnIndex, 
              (null == state) || !state.equals("ascending")        
            );
          }
          else if (source.equals("topWaitEvents"))
          {
            TopWaitEventsByClass topWaitEvents = waitDrilldown.getTopWaitEvents();
            topWaitEvents.sort(columnIndex, 
              (null == state) || !state.equals("ascending")        
            );
          }
        }
      }
    }
    catch(Exception e)
    {
       // Unlike the other handlers, a sort failure is rethrown as a ServletException that carries
       // only the original exception's text.
       logException(e);
      throw new ServletException(e.toString());
    }
  }
  
  /** Returns a Navigation Path for this Access page. */
  public Link[] getNavigatorPath(PageInfo pageInfo) 
  {
    
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
        
    Vector links = new Vector();
    
    // The path is the target links followed by one entry for this page, with an empty destination.
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);
       
          
    Link link = new Link();
    link.setName(getPageHeader(pageInfo));
    link.setDestination("");
    link.setText(getPageHeader(pageInfo));
    links.add(link);
    
    Link [] path = new Link[links.size()];
    links.copyInto(path);
            
    return path;
  }
  
 /**
	* Returns the page header
	* 
	* @return a page header associated with the wait drilldown bean
	*/
  protected String getPageHeader(PageInfo pageInfo)
  {
    	
    WaitDrilldown waitDrilldown = (WaitDrilldown) getBean(pageInfo);
    return waitDrilldown.getHeader();
  }

  /**
   * Sets bean properties based on the request parameters.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
   {
    super.setBeanProperties(pageInfo, dbObject);

    HttpServletRequest request = pageInfo.getServletRequest();

    try {

      // waitClass takes precedence. When both parameters are present, waitEvent is ignored and the
      // event-specific mode is not turned on. A failed cast or setter is ignored silently.
      WaitDrilldown waitDrilldown = (WaitDrilldown) dbObject;

      /* If request contains waitClass, set target accordingly. */
      String waitClass = request.getParameter("waitClass");
      if( waitClass != null )
      {
        waitDrilldown.setWaitClass(waitClass);
      }
      /* If request contains waitEvent, set target accordingly,
       * and set a marker so we can throw WaitDrilldown into
       * a wait event-specific mode that doesn't look at parent
       * wait class */
      else
      {
        String waitEvent = request.getParameter("waitEvent");
        if( waitEvent != null )
        {
          waitDrilldown.setWaitEvent( waitEvent );
          waitDrilldown.setWaitEventSpecified(true);
        }
      }

    }
    catch(Exception e)
    {
    }
    return;
  }

  // end of setBeanProperties()

  /**
   * Writes the stack trace of the given throwable to the error log.
   */
  private static final void logStackTrace(Throwable throwable)
  {
    // 1000 is only the initial capacity; the buffer grows for longer traces.
    StringWriter stringWriter=new StringWriter(1000);
    throwable.printStackTrace(new PrintWriter(stringWriter));
    s_log.error(stringWriter.toString());
  }

  /**
   * URL-encodes a query parameter value.
   */
  private static String encodeParam(String value)
  {
    try
    {
      // String.valueOf turns null into the text "null" instead of throwing. UTF-8 is always
      // supported, so the catch is not expected to run.
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

}
