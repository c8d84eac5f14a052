/*
 * Shows a confirmation page for deleting a cluster, RAC database or database instance target, and
 * then carries out or cancels the deletion. handleEvent reads target, type and event from the
 * request. With no event or event "refresh" it builds the message, component list and down-agent
 * list as request attributes and remembers returnUrl in the session. A later "continue" request
 * deletes the target and forwards back, and "cancel" forwards back without deleting. The session's
 * "returnUrl" links those requests, so a continue or cancel that lacks returnUrl relies on the
 * refresh having run first.
 */
package oracle.sysman.db.rac.conf;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.BulletedListBean;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacEmdLocator;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;

public class RacTargetDeleteController extends PageHandler
{

  /**
   * Page shown on the first, refresh, pass of handleEvent.
   */
  protected String getDefaultPage()
  {
    return "/rac/conf/delete";
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    pageInfo.getServletContext();
    HttpServletRequest httpServletRequest = pageInfo.getServletRequest();
    HttpSession session                   = httpServletRequest.getSession();


    String target                         = httpServletRequest.getParameter("target");
    String type                           = httpServletRequest.getParameter("type");

    // Both message bundles are exposed to the page as data objects; the RAC bundle is loaded again
    // below as a plain ResourceBundle for building messages here.
    httpServletRequest.setAttribute("DBMsgBundle",
            new BundleDataObject(NLSUtil.getBundle(
                    DBMsg.class.getName(),
                    httpServletRequest)));

    httpServletRequest.setAttribute("racMsgBundle",
            new BundleDataObject(NLSUtil.getBundle(
                    RacCommonMsg.class.getName(),
                    httpServletRequest)));

    // A request without an event parameter is treated as the first display of the page.
    String next = httpServletRequest.getParameter("event");
    if (next == null)
     next = "refresh";
    // Set only in the rac_database branch, when at least one agent fails its ping.
    boolean agentdown = false;
    boolean draftError = false;
    DictionaryData dict = new DictionaryData();
    ResourceBundle racMsgBundle = NLSUtil.getBundle(RacCommonMsg.class.getName(), httpServletRequest);
    String uiMsg = "";
    // The type parameter must be present; types other than the three handled here leave uiMsg
    // empty.
    if (type.equals("cluster"))
    {
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    String cacheKey = target + type + "Components";
    // The cached entry, keyed by target plus type plus "Components" (for target "c1",
    // "c1clusterComponents"), is removed before getComps runs.
    cacheMgr.removeCachedObject(cacheKey);
      Vector comps = RacTargetUtil.getComps(pageInfo, target, type);
      // A cluster with no components is marked removable ("false") and gets the ready message;
      // otherwise it is marked not removable and its components are listed.
      if ((comps == null) || (comps.size() == 0))
      {
        httpServletRequest.setAttribute("notRemoveable", "false");
        uiMsg = racMsgBundle.getString("CLUSTER_READY_DELETE");
	// The target name fills placeholder {0} of the bundle pattern.
	uiMsg = MessageFormat.format(uiMsg, new Object[]{ target});
      }
      else
      {
        httpServletRequest.setAttribute("notRemoveable", "true");
        uiMsg = racMsgBundle.getString("CLUSTER_DELETE");
	uiMsg = MessageFormat.format(uiMsg, new Object[]{ target});
        BulletedListBean instList = getBulletedList(comps);
        httpServletRequest.setAttribute("instList", instList);
           }
    }
    else if (type.equals("oracle_database"))
    {
       // For an instance, the parent name fills placeholder {1} of the message, and the instance
       // is always marked not removable.
       String parent = RacTargetUtil.getParent(pageInfo, target, type);
       uiMsg = racMsgBundle.getString("RAC_INSTANCE_DELETE");
       uiMsg = MessageFormat.format(uiMsg, new Object[]{ target, parent});
       httpServletRequest.setAttribute("notRemoveable", "true");

    }
    else if (type.equals("rac_database"))
    {
       httpServletRequest.setAttribute("notRemoveable", "false");
       // This may be null when the database has no components, since getBulletedList returns null
       // for an empty list.
       BulletedListBean instList = getCompsList(pageInfo, target, type);
      uiMsg = racMsgBundle.getString("RAC_DATABASE_DELETE");
      uiMsg = MessageFormat.format(uiMsg, new Object[] { target });
      httpServletRequest.setAttribute("instList", instList);


     // A null result means no agent is down; a non-null list has one row per down agent URL.
     BulletedListBean emdsListData = getDownEmdsList(pageInfo, target, type);
      if (emdsListData != null) {
       if (emdsListData.getRows() != 0) {
        agentdown = true;
        httpServletRequest.setAttribute("downEmdList", emdsListData);
        httpServletRequest.setAttribute("agentDown", "true");
    	// The forced flag starts false whenever down agents are shown.
    	httpServletRequest.setAttribute("forced", new Boolean(false));

       }
      }
    }

    // agentMsg is set on every path, as an empty string when no agent is down, so the page always
    // finds the attribute.
    if (agentdown)
    {
    	  String agentMsg = racMsgBundle.getString("RAC_COMP_DELETE_AGENT_ERROR_MSG");
	  httpServletRequest.setAttribute("agentMsg",agentMsg);
    }
    else
    {
          String agentMsg = "";
	  httpServletRequest.setAttribute("agentMsg", agentMsg);
    }

    httpServletRequest.setAttribute("deleteMsg", uiMsg);

    String returnUrl = httpServletRequest.getParameter("returnUrl");

    String fileName = null;

    // Only the refresh pass stores returnUrl in the session, for use by the later continue or
    // cancel request.
    if (next.equals("refresh"))
    {
      fileName = getDefaultPage();
      session.setAttribute("returnUrl", returnUrl);
    }
    else
    {
      if (next.equals("continue"))
      {
	// The forced checkbox counts only when its value is exactly "on".
	String forced = httpServletRequest.getParameter("forced");
        // For oracle_database no delete call is made; continue only forwards back to the return
        // page.
        if (!type.equals("oracle_database"))
        {
          if (type.equals("rac_database"))
          {
	     // A forced delete uses the three-argument deleteRacTarget with true; otherwise the
	     // two-argument form is used.
	     if (forced != null && forced.equals("on") )
             {
               RacTargetUtil.deleteRacTarget(pageInfo,target,true);
	     }
             else
 	       RacTargetUtil.deleteRacTarget(pageInfo,target);

	  }
          else if (type.equals("cluster"))
            RacTargetUtil.deleteClusterTarget(pageInfo, target);
         }


        // Take user to refering page

        if (returnUrl == null)
          returnUrl = (String)session.getAttribute("returnUrl");
        // The returnUrl from the request wins over the one saved in the session, and is appended
        // after the servlet path.
        return new PageForward(URLUtil.getURL(httpServletRequest.getContextPath() + httpServletRequest.getServletPath() + "/" + returnUrl, null), true);
      } else if (next.equals("cancel"))
      {
        if (returnUrl == null)
          returnUrl = (String)session.getAttribute("returnUrl");
        return new PageForward(URLUtil.getURL(httpServletRequest.getContextPath() + httpServletRequest.getServletPath() + "/" + returnUrl, null), true);
      }
    }

    // An event other than refresh, continue or cancel leaves fileName null, so no page file is set
    // before returning null.
    if (fileName != null)
      pageInfo.setFileName(fileName);
    else
      return null;

    return (null);
  }

  /**
   * The navigator path holds whatever tab links RacLinkFactory adds, copied from the Vector into
   * an array of the same size.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    RacLinkFactory.addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), null, links);
    Link[] navigator = new Link[links.size()];
    links.copyInto(navigator);
    return navigator;
  }


  public BulletedListBean getCompsList(PageInfo pageInfo, String target, String type)
  {
      Vector componentList = RacTargetUtil.getComps(pageInfo, target, type);

      return getBulletedList(componentList);
  }


 public BulletedListBean getDownEmdsList(PageInfo pageInfo, String target, String type)
 {
     Vector emdurls = getDownEmds(pageInfo, target, type);
     return getBulletedList(emdurls);
  }

  /**
   * Returns null for a null or empty vector instead of an empty list, so callers check for null.
   * Each element must be a String and becomes one row styled as "OraDataText".
   */
  private BulletedListBean getBulletedList(Vector cv)
  {
   if((cv == null) || (cv.size() == 0))
      return null;
      BulletedListBean uinode = new BulletedListBean();
     uinode.setRows(cv.size());
      for( int i=0; (i < cv.size()); i++)
     {
         StyledTextBean bean = new StyledTextBean();
         bean.setText((String)cv.elementAt(i));
         bean.setStyleClass("OraDataText");
         uinode.addIndexedChild(bean);
      }
      return uinode;

 }


  /**
   * Collects the agent URLs located for the target whose ping returns a negative status; a status
   * of zero or more counts as reachable. The located list must not be null.
   */
  private Vector getDownEmds(PageInfo pageInfo, String target, String type)
  {
   Vector emdurls = new Vector();
    // agents of the target that do not answer a ping
    Vector emds = RacEmdLocator.locateRacEMDs(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);

    for(int i=0; i<emds.size();i++)
    {
        String emdurl = (String) emds.elementAt(i);
	int status = RacEmdLocator.pingEMDURL(emdurl);
         if (status < 0)
        {
          emdurls.addElement(emdurl);
        }
    }
    return emdurls;
  }


}
