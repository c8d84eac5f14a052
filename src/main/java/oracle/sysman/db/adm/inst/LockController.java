/*
 * Drives the database lock page: it builds or reuses a cached TopLock bean, fills the request
 * attributes the page renders, and turns grid events into forwards to session, object, SQL or
 * kill-session pages. getBean creates a bean only on the doLoad event and caches it under
 * "lockBean"; later requests reuse it, and a "switch" event changes its view. A selected row is
 * found through the request parameters "locks:selected" and "locks:uniqueID:<n>", and the session
 * ID is the part of the unique ID before the first underscore. A kill-session result arrives in
 * session attributes that checkAndShowKillSessionStatus shows once and then clears.
 */
package oracle.sysman.db.adm.inst;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.lock.TopLock;
import oracle.sysman.util.gui.TimeUtil;

public class LockController extends BaseController {

    //------------------------------------------------------------------------
    protected String getDefaultPage(PageInfo pageInfo) {
        // Every event handler in this controller returns this page.
        return "/database/instance/lock/topLocks";
    }

    //------------------------------------------------------------------------
    protected Class getBeanClass(PageInfo pageInfo) {
        // getBean instantiates this class with newInstance, so it needs an accessible no-argument
        // constructor.
        return TopLock.class;
    }

    //------------------------------------------------------------------------
    protected String getDefaultBeanName(PageInfo pageInfo) {
        // Cache key shared by getLocksBean, getBean and setCachedObject.
        return "lockBean";
    }
    
    //------------------------------------------------------------------------
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject) {
        super.setBeanProperties(pageInfo, dbObject);
    }    

    //------------------------------------------------------------------------
    protected void setRequestAttributes(PageInfo pageInfo) {
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request  = pageInfo.getServletRequest();
        // Makes sure a session exists before the bean is looked up.
        request.getSession(true);

        Help.setHelpTopic(request, "oemdba_consens_database_locks_page");       
        request.setAttribute("destURI", request.getRequestURI());
        
        request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

        // Uses the cached bean, or asks getBean for one when none is cached.
        TopLock topLock = getLocksBean(pageInfo);
                        
        // Set DateCollected here.
        String baseDest = new StringBuffer().
            append(request.getContextPath()).
            append("/console/database/instance/lock?event=doLoad").
            append(getTargetInfoForLink(pageInfo)).
            append("&viewBy=").
            toString();
        TimeUtil.setCollectedFromTarget(request, topLock.getDateCollected(), baseDest + topLock.getViewByChoice());

        // These flags tell the page which view is chosen; for "blockingLocks" both are false.
        request.setAttribute("userLocksSelected",  new Boolean("userLocks".equals(topLock.getViewByChoice())));
        request.setAttribute("allLocksSelected",   new Boolean("allLocks".equals(topLock.getViewByChoice())));
        
        // The blocking-sessions link is offered only when the bean reports 10i or higher.
        if (topLock.getIs10iOrHigher())
            request.setAttribute("blockingSessDest", 
                LinkingUtil.getBlockingSessionsURL(topLock.getContextPath(), topLock.getTargetName(), topLock.getTargetType()));
                
        request.setAttribute("tipImage",  new StringBuffer().append(request.getContextPath()).append("/images/tipicon_status.gif"). toString());
        request.setAttribute("showInstName", new Boolean(false));
    }

    //------------------------------------------------------------------------    
    protected String getPageHeader(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle     rb      = NLSUtil.getBundle(DBMsg.class.getName(), request);
        
        // The same bundle key gives the last navigator crumb outside RAC.
        return rb.getString("database/instance/lock");
    }

    //------------------------------------------------------------------------
    protected TopLock getLocksBean(PageInfo pageInfo) {
       HttpServletRequest request = pageInfo.getServletRequest();
       request.getSession(true);

       // Looks in the cache first; getBean checks the cache again and returns null when there is
       // no bean and the event is not doLoad.
       TopLock object = (TopLock) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

       if (object == null)
          object =(TopLock)getBean(pageInfo);

       return object;
    }

    //------------------------------------------------------------------------
    protected String onDoLoad(PageInfo pageInfo) {
       HttpServletRequest request = pageInfo.getServletRequest();

       // Each load starts the grid with a fresh proxy in its default state.
       ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();
       proxy.setBreadCrumbsEnabled(false);
       request.setAttribute("proxy",proxy);
       // Shows any kill-session result left in the session, then clears it.
       checkAndShowKillSessionStatus(request);
       return getDefaultPage(pageInfo);
    }

    //------------------------------------------------------------------------
    /*
    * Check if there is a session attribute to hold kill session successful message
    * If it exists, show success message. And null the session attribute. Otherwise
    * show error message.
    */
    public static void checkAndShowKillSessionStatus(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        String killSessionStatus = (String)session.getAttribute("killSessionStatus");
        
        // No attribute means there is no kill-session outcome to report.
        if (killSessionStatus == null)
            return;
        
        if (killSessionStatus.equals("SUCCEED")) {
            Hashtable info = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            info.put("titleText", rb.getString("INFORMATION"));
            ResourceBundle dbMsgRb = NLSUtil.getBundle(DBMsg.class.getName(), request);
            // The KS_SUCCEED template receives the killed session's SID as {0}.
            MessageFormat msgFmt = new MessageFormat(dbMsgRb.getString("KS_SUCCEED"));
            String sid = (String)session.getAttribute("killSessionSID");
            Object[] args = {sid};
            String msg = msgFmt.format(args);
            info.put("mainText", msg);
            request.setAttribute("info",info);
        } else {
            // Any value other than "SUCCEED" is shown verbatim as the error text under the
            // SQL_ERROR title.
            Hashtable error = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            error.put("titleText", rb.getString("SQL_ERROR"));
            error.put("mainText", killSessionStatus);
            request.setAttribute("errors", error);
        }
        
        // Cleared after showing, so the message appears only once.
        session.setAttribute("killSessionStatus", null);
        session.setAttribute("killSessionSID", null);       
    }
    
    //------------------------------------------------------------------------
    protected Object getBean(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        TopLock object;
        object = (TopLock) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        
        // Mapped to a view code by getViewByChoice, where 1 is user locks, 2 is blocking locks and
        // 3 is all locks.
        String viewBy=request.getParameter("viewBy");
        // A bean is created only on the doLoad event. With another event, no event at all, or a
        // failed creation, null is returned and nothing is cached.
        if (object == null)
        {
            String event = request.getParameter("event");

            try
            {
                if (event.equals("doLoad"))	
                {    
                    // The bean is fully initialised before it is cached, so if init throws, object
                    // becomes null and nothing is stored.
                    object =(TopLock)getBeanClass(pageInfo).newInstance();
                        setBeanProperties(pageInfo, object);
                    object.init(getEMConnection(pageInfo),getViewByChoice(viewBy));
                }
            } catch (Exception e) { object = null; }    

            if (object != null)
                setCachedObject(pageInfo, getDefaultBeanName(pageInfo), object);
        } 
        else
        {
            try
            {
                String event = request.getParameter("event");
                // Credentials are reapplied to the cached bean on each request, before any view
                // switch.
                setCredentials(pageInfo, object);
                if((event != null) && (event.equals("switch")))
                {
                    int vb =getViewByChoice(viewBy);
                    object.switchType(vb);
                    // don't need to re-init if we already have all locks
                    if(vb == 3)
                    {
                        if(!object.getHasAllLocks())
                        {
                            object.init(getEMConnection(pageInfo),vb);
                        }
                    }
                }
            } catch (Exception e) { }

        }
        return object;
    }
    
    //------------------------------------------------------------------------
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Vector links = new Vector();
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        // The lock target links come first, and one plain-text crumb for this page is added last.
        DBMonitoringLinkFactory.addLockTargetLinks(pageInfo, links, 2);

        // In RAC the final crumb names the instance through the INST_TOP_LOCK_HEADER template.
        if (RacTargetUtil.isRac(pageInfo))
        {
            String target   = request.getParameter("target");
            String type     = request.getParameter("type");
            String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
            MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_LOCK_HEADER"));
            String[] args =
            {
              instName
            };
            String textMsg = mf.format(args);
            DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, textMsg);
        } 
        else
            DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("database/instance/lock"));

        Link[] path = new Link[links.size()];

        // Copies the links into the array in the order they were added.
        links.copyInto(path);

        return path;    
    }

    //------------------------------------------------------------------------        
    protected String onEvent(String event, PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ClientStateHGridDataProxy proxy=null;
        // state, root and node feed the grid proxy for the tree events below.
        String state = request.getParameter("state");
        String root  = request.getParameter("root");
        // Falls back to the "_root" parameter when "root" is absent.
        if(root == null)
          root = request.getParameter("_root");
         String node  = request.getParameter("node"); 
        // Action events run their handler, which may set a page forward, and reset the grid.
        // expand, focus, expandAll and collapseAll rebuild the grid from client state, and any
        // other event gets a default proxy.
        if("vsession".equals(event)) 
        {
            onViewSession(pageInfo);
            proxy = new ClientStateHGridDataProxy();
        } 
        else if("viewObject".equals(event)) 
        {
            onViewObject(pageInfo);
            proxy = new ClientStateHGridDataProxy();
        } 
        else if("killSession".equals(event)) 
        {
            onKillSession(pageInfo);
            proxy = new ClientStateHGridDataProxy();            
        }
        else if("viewSqlDetail".equals(event))
        {
            onViewSqlDetail(pageInfo);
            proxy = new ClientStateHGridDataProxy();
        }
         else if("expand".equals(event))
             proxy = new ClientStateHGridDataProxy(state, root, node);
         else if("focus".equals(event))
             proxy = new ClientStateHGridDataProxy(state, root);
        else if("expandAll".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, true);
        else if("collapseAll".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, false);
        else
            proxy = new ClientStateHGridDataProxy();

        // Breadcrumbs are turned off for every event, as they are in onDoLoad.
        proxy.setBreadCrumbsEnabled(false);
        request.setAttribute("proxy",proxy); 
        return getDefaultPage(pageInfo);
    }          

    //------------------------------------------------------------------------    
    protected String getSelectedUniqueID(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        // get the uniqueID for the selected node.
        // For the hierarchy grid control, these are passed as
        // request parameters "locks:uniqueID:"+<index>
        String selectedNum = request.getParameter("locks:selected");
        
        // For example, "locks:selected" = 2 reads "locks:uniqueID:2"; with no selection the name
        // becomes "locks:uniqueID:null".
        return request.getParameter("locks:uniqueID:" + selectedNum);
    }

    //------------------------------------------------------------------------    
    protected void onViewSession(PageInfo pageInfo) {
        HttpServletRequest request    = pageInfo.getServletRequest();
        TopLock            tl     = getLocksBean(pageInfo);
        
        // only forward when a session is selected
        if( getSelectedSID(pageInfo) != null)
        {
            // getSid strips the RAC instance prefix before the session-details URL is built.
            String sid    = getSid(getSelectedSID(pageInfo));
            setPageForward(pageInfo, new PageForward(LinkingUtil.getSessionDetailsURL(request.getContextPath(), sid, tl.getTargetName(), tl.getTargetType()),true));        
        }
    }
    //------------------------------------------------------------------------    
    protected void onViewObject(PageInfo pageInfo) 
    {
        TopLock tl = getLocksBean(pageInfo);
        String url = tl.getObjectURLAt(getSelectedUniqueID(pageInfo));
        // A null URL from the bean means no forward, so the lock page is shown again.
        if(url != null)
          setPageForward(pageInfo, new PageForward(url,true));
    }

    //------------------------------------------------------------------------    
    protected void onViewSqlDetail(PageInfo pageInfo)
    {
        TopLock tl = getLocksBean(pageInfo);
        String url = tl.getSqlURLAt(getSelectedUniqueID(pageInfo));
        if(url != null)
          setPageForward(pageInfo, new PageForward(url,true));
    }
    
    //------------------------------------------------------------------------    
    protected void onKillSession(PageInfo pageInfo) 
    {
        HttpServletRequest request    = pageInfo.getServletRequest();
        TopLock            tl     = getLocksBean(pageInfo);
        String contextPath            = request.getContextPath();      
        
        // Takes the SID of the selected row and removes any "<inst>." prefix.
        String sid                    = getSelectedSID(pageInfo);      
        sid                           = getSid(sid);
        String target                 = tl.getTargetName();
        String type                   = tl.getTargetType();
        String viewBy                 = request.getParameter("viewBy");    
        // The separators inside the cancel URL are written as %26, so target, type and viewBy stay
        // inside the cancelURL value rather than becoming parameters of the kill-session URL.
        String url                    = new StringBuffer().
                                                        append(LinkingUtil.getKillSessionURL(contextPath, sid, target, type)).
                                                        append("&cancelURL=").
                                                        append(contextPath).
                                                        append("/console/database/instance/lock?event=doLoad").
                                                        append("%26viewBy=").
                                                        append(viewBy).
                                                        append("%26target=").
                                                        append(target).
                                                        append("%26type=").
                                                        append(type).
                                                        toString(); 

        // With no row selected the URL is still built, but nothing is forwarded.
        if(sid != null)
          setPageForward(pageInfo, new PageForward(url,true));
    } 
       
    //------------------------------------------------------------------------
    protected String getSid(String sid) {
      //in RAC, session id will have the format of <inst>.<sid>
      if(sid != null)
      {
        // Splits at the first dot only, e.g. "2.145" gives "145"; a SID with no dot is returned
        // unchanged.
        int ind = sid.indexOf(".");
        if(ind != -1)
          sid = sid.substring(ind+1, sid.length());
      }
      return sid;
    }

    //------------------------------------------------------------------------
    protected String getSelectedSID(PageInfo pageInfo)
    {
      String uid = getSelectedUniqueID(pageInfo);

      if(uid != null)
      {
        int i = 0;
        // Finds the first underscore; everything before it is the session ID.
        while(uid.charAt(i) != '_')
            ++i;
        return uid.substring(0,i);        
      }
      return null;
    }    

    //------------------------------------------------------------------------
    protected int getViewByChoice(String viewBy) 
    {
        // Null or any other value, including "allLocks", maps to 3.
        if ("userLocks".equals(viewBy))     return 1;
        if ("blockingLocks".equals(viewBy)) return 2;
                                            return 3;
    }

    //------------------------------------------------------------------------
    protected String getTargetInfoForLink(PageInfo pageInfo) {
        TopLock s = getLocksBean(pageInfo);
        // Produces "&target=<name>&type=<type>" for appending after an existing query string.
        return new StringBuffer().
                   append("&target=").append(s.getTargetName()).
                   append("&type=").append(s.getTargetType()).
                   toString();
    }

}
