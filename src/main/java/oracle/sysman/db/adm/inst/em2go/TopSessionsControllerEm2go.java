/*
 * Drives a mobile Top Sessions page on top of TopSessionsController and reads the parent's bean as
 * TopSessionsEm2go through _getTopSessionsBean. setRequestAttributes publishes the bean, message
 * bundles, refresh choice and the URLs the page links to. Those URLs are built from helpers that
 * produce the "&target=..&type=.." suffix and the comma-separated SID list. onEvent handles detail
 * viewing and the jump to active SQL by setting a page forward, and leaves other events to the
 * parent. setBeanProperties copies view, top-N and row-count choices from request parameters onto
 * the bean.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.TopSessionsController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sesn.em2go.TopSessionsEm2go;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class TopSessionsControllerEm2go extends TopSessionsController
{

  private static final Category m_log = Category.getInstance( "em.db.perf.session.em2go" );
  

  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/em2go/instance/session/topSessions";
  }

  /**
   * Casts the parent's bean; a bean of another type raises ClassCastException here.
   */
  private TopSessionsEm2go _getTopSessionsBean( PageInfo pi )
  {
    return (TopSessionsEm2go) super.getTopSessionsBean( pi );
  }

  public Class getBeanClass(PageInfo pageInfo)
   {
    return TopSessionsEm2go.class;

   }

  /**
   * Breadcrumbs are added in order: target links first, then the Top Sessions link.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
    {
       HttpServletRequest request = pageInfo.getServletRequest();
       HttpSession session = request.getSession( true );
       Vector paths = new Vector();

       DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, paths);
       String target = (String)session.getAttribute("target");
       String targetType = (String)session.getAttribute("type");
       DBMonitoringLinkFactory.addTopSessionsLinkEm2go(pageInfo, paths);

       Link[] pathArray = new Link[paths.size()];
       paths.copyInto(pathArray);

       return pathArray;
   }

  protected void setRequestAttributes(PageInfo pageInfo)
   {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();


    try
    {
      request.setAttribute("node","okNode");
      request.setAttribute("ResourceBundle",   new BundleDataObject(NLSUtil.getBundle(
	          DBMsg.class.getName(),request)));
      request.setAttribute("uixDBObjectBundle",new BundleDataObject(NLSUtil.getBundle(
	          DBObjectMsg.class.getName(),request)));


      request.setAttribute("dataSourceBeanEm2go",_getTopSessionsBean( pageInfo ));


      ////// Prepare Refresh parameter for the request. ///////////////////
      String refreshChoice = request.getParameter("refreshChoice");

      // With no explicit choice, the bean's manual-refresh flag decides: manual gives "-1" and
      // automatic gives "5". An explicit choice is echoed back and written to the bean, where "-1"
      // turns manual refresh on and any other value turns it off.
      if (refreshChoice == null)
       {
         refreshChoice = _getTopSessionsBean( pageInfo ).getManualRefresh()? "-1":"5";
	 request.setAttribute("refreshChoice",refreshChoice);
       }
      else
       {
        request.setAttribute("refreshChoice",refreshChoice);
	_getTopSessionsBean( pageInfo ).setManualRefresh(refreshChoice.equals("-1")?true:false);
       }


    }
    catch (Exception e)
    {
      // Failures while preparing these attributes are only logged at ERROR; the URL attributes
      // below are still set.
      if( m_log.isEnabledFor( Priority.ERROR ) )
            m_log.error( "TopSessionsControlloer.setRequestAttributes() failed.", e );

    }


    ////////////////  Urls /////////////////////
    request.setAttribute("topSessionDest", request.getRequestURI());

    // Example: target "A", type "B" and SIDs 12 and 34 give
    // "activeSqls?event=doLoad&target=A&type=B&source=topSessions&lastUpdatedTime=...&sids=12,34".
    request.setAttribute("activeSqlsDest",
	"activeSqls"+"?event=doLoad" +
	getTargetInfoForLink(pageInfo)+"&"+
	      	    "source"+"="+"topSessions"+"&"+
	      	    "lastUpdatedTime"+"="+_getTopSessionsBean( pageInfo ).getLastUpdatedTime()+"&"+
	      	    "sids"+"="+getSidList(pageInfo));

    String refreshDest = "/em/console/database/instance/topSessions?event=reload"+getTargetInfoForLink(pageInfo);
    request.setAttribute("defaultDest", "/em/console/database/instance/topSessions");
    request.setAttribute("refreshDest", refreshDest);
    request.setAttribute("showSql", "true");

    // The collected-from/to times are set only when a bean exists.
    TopSessionsEm2go temp = _getTopSessionsBean( pageInfo );
    if (temp != null)
      TimeUtil.setCollectedFromTo(request,temp.getStartDate(),temp.getEndDate(),refreshDest);
      
    String consoleRootUrl = EMServletUtil.getConsoleServletPath( pageInfo.getServletContext() );
    // Breadcrumb back to page 1 of the site map for this database target.
    request.setAttribute( "bc1Str","Database: "+temp.getTargetName() );
    request.setAttribute( "bc1Dest", consoleRootUrl
                          + "/database/em2go/instance/sitemap?event=doLoad"
                          + "&target="+temp.getTargetName()
                          + "&type="+temp.getTargetType()
                          + "&pageNum=1");

  }


  /**
   * Example: SIDs {"12","34","56"} give "12,34,56"; an empty array gives "".
   */
  protected String getSidList(PageInfo pageInfo)
  {
   TopSessionsEm2go topSessions = _getTopSessionsBean( pageInfo );
   String sids[] = topSessions.getSids();

   StringBuffer strbuf = new StringBuffer();


   for(int i=0; i<sids.length; i++)
   {
     if (i!=0)
      strbuf.append(",");

     strbuf.append(sids[i]);

   }

   return strbuf.toString();

  }

  /**
   * The result starts with '&' so it can be appended after an existing "?event=..." query string.
   */
  protected String getTargetInfoForLink(PageInfo pageInfo)
  {
   TopSessionsEm2go topSessions = _getTopSessionsBean( pageInfo );
   String linkStr = "&target="+topSessions.getTargetName()+
	      	    "&type="+topSessions.getTargetType();
  return linkStr;
  }

 protected String getPageHeader(PageInfo pageInfo)
  {
  TopSessionsEm2go topSessions = _getTopSessionsBean( pageInfo );
  return topSessions.getHeader();

  }


  protected String onEvent(String event, PageInfo pageInfo) throws ServletException,   IOException
  {
   if (event.equals("viewDetail"))
   {
	   return _onViewDetail( pageInfo );
   }
   // Builds the same URL as activeSqlsDest, but forwards to it under the console root's em2go
   // instance path. The forward carries the destination, so "" is returned instead of a page path.
   if (event.equals("showActiveSql"))
   {
	 String topSessionUrl = "activeSqls"+"?event=doLoad" +
	getTargetInfoForLink(pageInfo)+"&"+
     	    "source"+"="+"topSessions"+"&"+
      	    "lastUpdatedTime"+"="+_getTopSessionsBean( pageInfo ).getLastUpdatedTime()+"&"+
      	    "sids"+"="+getSidList(pageInfo);

    String consoleRootUrl = EMServletUtil.getConsoleServletPath( pageInfo.getServletContext() );
    setPageForward(pageInfo,  new PageForward(consoleRootUrl + "/database/em2go/instance/"+topSessionUrl, true));

   	return "";
   }
   else
   {
   	   return super.onEvent(event,pageInfo);
    }
  }

  private String _onViewDetail( PageInfo pageInfo )
  {
       // The selected index counts from the first visible row, so the offset is added to reach the
       // absolute row. For example, selected index 2 with first visible row 20 reads the URL at
       // row 22, column 0.
       updateSelectedIndex( pageInfo );

       TopSessionsEm2go topSessions = _getTopSessionsBean( pageInfo );
       setPageForward( pageInfo,
                     new PageForward( topSessions.getUrlAt(
                                        topSessions.getSelectedIndex() +
                                        topSessions.getIndexOfFirstVisibleRow(),
                                        0 ),
                                    true ) );
       return null;
  }


  /**
   * Publishes the selected session's SID, serial number, user and program. It also publishes a
   * confirm URL that sends event=killSession back to the Top Sessions page for that SID and serial
   * number.
   */
  protected void setKillSessAttributes(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    TopSessionsEm2go topSessions = _getTopSessionsBean( pageInfo );

    request.setAttribute("killSessDest", "/em/console/database/instance/topSessions"+"?event=killSession"+getTargetInfoForLink(pageInfo)+"&"+
					 "SID"+"="+topSessions.getSelectedSID()+"&"+
					 "serialNum"+"="+topSessions.getSelectedSerialNumber() );

    request.setAttribute("target",topSessions.getTargetName());
    request.setAttribute("type", topSessions.getTargetType());
    request.setAttribute("killSessionCancelURL", topSessions.getKillSessionCancelURL());

    request.setAttribute("killSessSID",     topSessions.getSelectedSID());
    request.setAttribute("killSessSerialNum", topSessions.getSelectedSerialNumber());
    request.setAttribute("killSessDBUser"   , topSessions.getSelectedDBUser());
    request.setAttribute("killSessProgram"   , topSessions.getSelectedProgram());
    request.setAttribute("confirmationIcon", getImagePath( pageInfo,
	                                                              "images/confirmation.gif" ));
    request.setAttribute("killSessMode", topSessions.getKillSessMode());


  }

  /**
   * The parent's properties are applied first. A parameter that is absent leaves the bean's
   * earlier setting unchanged. "rows" must parse as an integer, or NumberFormatException is
   * thrown.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
  super.setBeanProperties(pageInfo,dbObject);
   HttpServletRequest request = pageInfo.getServletRequest();
   TopSessionsEm2go topSessions = (TopSessionsEm2go) dbObject;

    String requestTsvb   = request.getParameter("tsvb");
    if ( requestTsvb != null )
    {
      topSessions.setSelectedView(requestTsvb);

    }
    String topNCh   = request.getParameter("topNChoice");
    String topRows  = request.getParameter("rows");

    if ( topNCh != null)
     topSessions.setTopNChoice(topNCh);

    if ( topRows != null)
     topSessions.setRows(Integer.parseInt(topRows));

  }

}
