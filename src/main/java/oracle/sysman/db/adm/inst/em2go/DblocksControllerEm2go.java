/*
 * Serves the lock listing page for em2go, keeping a LocksEm2goDataSource bean in a cache under the
 * name "lockBeanEm2go". onEvent stores the event name as a request attribute and then calls
 * setRequestAttributes, which gets the bean through getLockBean and getBean. getBean reads that
 * attribute when the "event" parameter is missing or empty. A new bean is built and cached only on
 * a doLoad event, and a "switch" event changes the view of the cached bean. The session attributes
 * "target" and "type" feed the bean properties.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.inst.LockController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.lock.TopLock;
import oracle.sysman.emo.perf.bean.lock.em2go.LocksEm2goDataSource;

public class DblocksControllerEm2go extends LockController
{

    /**
     * onEvent returns this page path for every event, including the session, object, kill and SQL
     * actions.
     */
    public static final String 		DEFAULT_EM2GO_LOCKS_PAGE     = "/database/em2go/instance/lock/topLocks";

    protected String getDefaultPage(PageInfo info)
    {
           return DEFAULT_EM2GO_LOCKS_PAGE;
    }

    protected Class getBeanClass(PageInfo info)
    {
        return LocksEm2goDataSource.class;
    }

    protected String getDefaultBeanName(PageInfo pageInfo)
    {
        return "lockBeanEm2go";
    }

    /**
     * Publishes the message bundle, the lock bean, view-by flags and link URLs as request
     * attributes; onEvent calls it after setting the "event" attribute, which getBean may depend
     * on.
     */
    protected void setRequestAttributes(PageInfo info)
    {
        HttpServletRequest request = info.getServletRequest();
        HttpSession        session = request.getSession(true);
        request.setAttribute("destURI", request.getRequestURI());
        // Images For Em2Go
        request.setAttribute("oraclelogo", request.getContextPath() + "/images/em2go/pdaOracle.gif");
        // Bundle
        ResourceBundle bundle   = NLSUtil.getBundle(DBMsg.class.getName(), request);
        BundleDataObject bundleDO = new BundleDataObject(bundle);
        request.setAttribute("DBMsgBundle", bundleDO);
        // Bean
        LocksEm2goDataSource bean = getLockBean(info);
        // The attribute is set even when the bean is null, so the page sees a null value under
        // "lockBeanEm2go" rather than a stale one.
        request.setAttribute(getDefaultBeanName(info), bean);
        // Without a bean (no load yet, or a failed one) nothing more can be shown.
        if (bean == null)
            return;

        String baseContextPath = request.getContextPath() + "/console/database/em2go/instance/lock";

        String commonURI = baseContextPath + "?event=doLoad" + getTargetInfoForLink(info) + "&viewBy=";
        // View-by selection flags
        request.setAttribute("userLocksSelected"  , new Boolean("userLocks".equals(bean.getViewByChoice())));
        request.setAttribute("allLocksSelected"   , new Boolean("allLocks".equals(bean.getViewByChoice())));
        // The blocking-sessions link is published only when the bean reports a 10i or higher
        // database; otherwise "blockingSessDest" stays unset.
        if (bean.getIs10iOrHigher())
        {
            request.setAttribute("blockingSessDest"   , LinkingUtil.getBlockingSessionsURL(bean.getContextPath(), bean.getTargetName(), bean.getTargetType()));
        }

        // Additional Images
        request.setAttribute("tipImage", request.getContextPath() + "/images/tipicon_status.gif");

        request.setAttribute("showInstName"   , new Boolean(false));

    }

    /**
     * Checks the cache first, so getBean, and with it any load, runs only when no bean has been
     * cached under the default name.
     */
    protected LocksEm2goDataSource getLockBean(PageInfo info)
    {
        HttpServletRequest request = info.getServletRequest();
        HttpSession        session = request.getSession(true);

        LocksEm2goDataSource bean = (LocksEm2goDataSource)getCachedObject(info, getDefaultBeanName(info));
        if (bean == null)
        {
             return (LocksEm2goDataSource)getBean(info);
        }
        else
           return bean;
    }

    /**
     * Has two paths: with no cached bean it may build, initialise and cache one; with a cached
     * bean it refreshes the bean's properties and may switch its view. It returns the bean, which
     * can be null.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        super.getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession        session = request.getSession(true);
        LocksEm2goDataSource bean  = (LocksEm2goDataSource)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        String viewBy              =  request.getParameter("viewBy");

       if (bean == null)
        {
            // The parameter wins; when it is absent or empty, the "event" attribute set by onEvent
            // is used instead.
            String event = request.getParameter("event");
            if (event == null)
                event = (String)request.getAttribute("event");
            else
            if (event.equals(""))
                event = (String)request.getAttribute("event");

            try
            {
                // Only doLoad builds a bean. Any exception here, including one from a null event,
                // leaves bean null, so nothing is cached.
                if (event.equals("doLoad"))
                {
                    // The class comes from getBeanClass and is created reflectively, which needs
                    // an accessible no-argument constructor.
                    bean = (LocksEm2goDataSource)getBeanClass(pageInfo).newInstance();
                    // Properties are set before init, so locale, target, timestamp and credentials
                    // are already on the bean when init runs.
                    setBeanProperties(pageInfo, bean);

                    // viewBy may be null here; getViewByChoice(null) gives 3.
                    bean.init(getEMConnection(pageInfo), getViewByChoice(viewBy));
                }
            }
            catch(Exception e)
            {
                bean = null;
            }

            if (bean != null)
            {
                // Caching only on success means a failed load is tried again on the next request.
                setCachedObject(pageInfo, getDefaultBeanName(pageInfo), bean);
            }

        }
        else
        {
            try
            {
                String event = request.getParameter("event");
                if (event == null)
                    event = (String)request.getAttribute("event");
                else
                if (event.equals(""))
                {
                    event = (String)request.getAttribute("event");
                }

                // This runs on every request that has a cached bean, so the target, locale and
                // credentials follow the current session and the timestamp becomes the current
                // time.
                setBeanProperties(pageInfo, bean);

                if (event != null && event.equals("switch"))
                {
                    // For example, "userLocks" gives 1, "blockingLocks" gives 2, and "allLocks" or
                    // any other text gives 3. An exception here, such as one from a missing
                    // viewBy, is swallowed, and the cached bean is returned unchanged.
                    int vb = getViewByChoice(viewBy.trim());
                    bean.switchType(vb);

                    // Only view 3 reruns init with a connection; views 1 and 2 rely on switchType
                    // alone.
                    if (vb == 3)
                        bean.init(getEMConnection(pageInfo), vb);
                }
            }
            catch (Exception e)
            {

            }

        }

        return bean;
    }

    /**
     * Builds the breadcrumb path: the em2go target links first, then the locks link, copied into
     * an array in that order.
     */
    public Link[] getNavigatorPath(PageInfo info)
    {
        HttpServletRequest request = info.getServletRequest();
        HttpSession        session = request.getSession(true);
        Vector v = new Vector();

        DBObjectLinkFactory.addEm2GoTargetLinks(info, v);


        String target = (String)session.getAttribute("target");
        String type   = (String)session.getAttribute("type");
        DBMonitoringLinkFactory.addLocksLinkEm2go(info, v);
        Link[] path   = new Link[v.size()];
        v.copyInto(path);
        return path;
    }

    /**
     * The event is stored as a request attribute before setRequestAttributes, so getBean can see a
     * doLoad or switch event even when the request parameter is empty.
     */
    protected String onEvent(String event, PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("event", event);
        request.setAttribute("ENAME", event);
        setRequestAttributes(pageInfo);

        String state = request.getParameter("state");
        String root = request.getParameter("root");
        String node = request.getParameter("node");
        // The HGrid root falls back to the "_root" parameter when "root" is absent.
        if (root == null)
            root = request.getParameter("_root");

        ClientStateHGridDataProxy proxy = null;
        HGridDataProxy gridProxy = null;

        // The four action events run their handler and then reset the grid with a plain proxy.
        // Expand, focus, expandAll and collapseAll rebuild the proxy from the client state, root
        // and node parameters, and any other event also gets a plain proxy.
        if ("vsession".equals(event))
        {
            onViewSession(pageInfo);

            proxy = new ClientStateHGridDataProxy();
        }
        else
        if ("viewObject".equals(event))
        {
            onViewObject(pageInfo);
            proxy = new ClientStateHGridDataProxy();
        }
        else
        if ("killSession".equals(event))
        {
            onKillSession(pageInfo);
            proxy = new ClientStateHGridDataProxy();
        }
        else
        if ("viewSqlDetail".equals(event))
        {
            onViewSqlDetail(pageInfo);
            proxy = new ClientStateHGridDataProxy();
        }
        else
        if ("expand".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, node);
        else
        if ("focus".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root);
        else
        if ("expandAll".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, true);
        else
        if ("collapseAll".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, false);
        else
            proxy = new ClientStateHGridDataProxy();

        // Whichever proxy was chosen, breadcrumbs are turned off before it is published as
        // "proxy".
        proxy.setBreadCrumbsEnabled(false);
        request.setAttribute("proxy", proxy);

        return getDefaultPage(pageInfo);
    }

    // DBMonitoring object stuff
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject bean)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession        session = request.getSession(true);

        // The target name and type come from session attributes, so both are null when the session
        // has no target.
        bean.setLocale(NLSUtil.getClientLocale(request));
        bean.setTargetName((String)session.getAttribute("target"));
        bean.setTargetType((String)session.getAttribute("type"));
        bean.setTimestamp(new java.sql.Timestamp((new java.util.Date()).getTime()));
        bean.setPageProperties(pageInfo.getProperties());
        bean.setContextPath(request.getContextPath());
        setCredentials(pageInfo, bean);
    }

    /**
     * Hands the bean an array that always holds the servlet context, the request and the response,
     * in that order.
     */
    protected void setCredentials(PageInfo pageInfo, DBMonitoringObject bean)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
           javax.servlet.ServletContext srvcontext = pageInfo.getServletContext();
           javax.servlet.http.HttpServletResponse response = pageInfo.getServletResponse();

           Object o[] = new Object[3];
           o[0] = srvcontext;
           o[1] = request;
           o[2] = response;
           bean.setCredentials(o);
    }


    /**
     * Maps "userLocks" to 1 and "blockingLocks" to 2; null and any other string give 3.
     */
    protected int getViewByChoice(String viewByStr)
    {
        int viewBy = 3;

        if ("userLocks".equals(viewByStr))
            viewBy = 1;
        else
        if ("blockingLocks".equals(viewByStr))
            viewBy = 2;

        return viewBy;
    }

    /**
     * Builds a query fragment from the locks bean. For example, target "db1" and type
     * "oracle_database" give "&target=db1&type=oracle_database".
     */
    protected String getTargetInfoForEm2goLink(PageInfo pageInfo)
    {
        TopLock s       = getLocksBean(pageInfo);

        return "&target=" + s.getTargetName() + "&type=" + s.getTargetType() ;
    }

}
