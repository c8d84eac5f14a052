package oracle.sysman.db.adm.inst;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sesn.BlockingSessions;

import org.apache.log4j.Category;

/**
 * Controller for the Blocking Sessions editor. A HGrid table is used to show
 * blocking and waiting session that are modelled to look like a hierarchy tree.
 */
public class BlockingSessionsController extends BaseController
{
    private static Category s_log =
        Category.getInstance("em.db.perf.waits");


    /**
     * Return name of the jsp to forward to.
     *
     * @param pageInfo
     * @return String
     */
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/session/blockingSessions";
    }


    /**
     * Return the class for the data bean
     *
     * @param pageInfo
     * @return Class
     */
    public Class getBeanClass(PageInfo pageInfo)
    {
        return BlockingSessions.class;
    }


    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "blockingSessionsBean";
    }


    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        // Creates the session if there is none; the returned session is not used here.
        request.getSession(true);

        request.setAttribute("destURI",
                             request.getRequestURI());

        /**
         * Initialize the global attributes
         */
        request.setAttribute("DBMsgBundle",
                             new BundleDataObject(
                                 NLSUtil.getBundle(
                                     DBMsg.class.getName(),
                                                   request)));

        // always build the destination so that the url carries the target
        // parameters.
        String baseDest = request.getContextPath() +
                          "/console/database/instance/blockingSessions?event=doLoad" +
                          getTargetInfoForLink(pageInfo);

        // Example: context /em, target orcl and type oracle_database give
        // "/em/console/database/instance/blockingSessions?event=doLoad&target=orcl&type=oracle_database".
        request.setAttribute("refreshDest",
                             baseDest);

        BlockingSessions blockingSess = (BlockingSessions)getBean(pageInfo);
        String waitingSessDest =
            LinkingUtil.getWaitDetailsURL(request.getContextPath(),
                                          blockingSess.getTargetName(),
                                          blockingSess.getTargetType(), "Application");

        request.setAttribute("waitingSessDest",
                             waitingSessDest);

        String blockLocksDest =
            LinkingUtil.getBlockingLocksURL(request.getContextPath(),
                                            blockingSess.getTargetName(),
                                            blockingSess.getTargetType());

        request.setAttribute("blockLocksDest",
                             blockLocksDest);
    }


    /**
     * getPageHeader return the header of the page
     * @param pageInfo Page Information object
     * @return String
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        return ((BlockingSessions)getBean(pageInfo)).getHeader();
    }


    /**
     * Event handler for the load event
     *
     * @param pageInfo
     * @return String
     */
    protected String onDoLoad(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // A new proxy shows the tree in its default state, so every load starts at the root with
        // all nodes collapsed.
        ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();

        proxy.setBreadCrumbsEnabled(false);
        request.setAttribute("proxy",
                             proxy);

        /* Show the result of a kill session request that returned to this
           page. */
        LockController.checkAndShowKillSessionStatus(request);

        return getDefaultPage(pageInfo);
    }


    /**
     * Return the navigation path for the page
     *
     * @param pageInfo
     * @return Link[]
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        Vector links = new Vector();

        DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);
        DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, getPageHeader(pageInfo));
        Link[] path = new Link[links.size()];

        links.copyInto(path);
        return path;
    }


    /**
     * Event handler for all other events
     *
     * @param event
     * @param pageInfo
     * @return String
     */
    protected String onEvent(String event, PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String state = request.getParameter("state");
        String root = request.getParameter("root");
        String node = request.getParameter("node");

        // The root node id is read from root or, failing that, from _root.
        if (root == null)
        {
            root = request.getParameter("_root");
        }

        /***
         * initialize the return proxy object
         */
        ClientStateHGridDataProxy proxy = null;

        if ("viewSessionDetail".equals(event))
        {
            /***
             * By ignoring the previous proxy object, this enforces the refresh
             * to automatically return to the root and to collapse all nodes
             * back to the default state.
             */
            BlockingSessions blockingSess = (BlockingSessions)getBean(pageInfo);

            // With no selected row, no forward is set and the page re-renders with the tree reset.
            if (getSelectedSID(pageInfo) != null)
            {
                // getSelectedSID is evaluated twice; both calls parse the same request parameters
                // and return the same value.
                setPageForward(pageInfo,
                               new PageForward(LinkingUtil.getSessionDetailsURL(
                                   request.getContextPath(),
                                   getSelectedSID(pageInfo),
                                   blockingSess.getTargetName(),
                                   blockingSess.getTargetType()),
                                               true));
            }

            proxy = new ClientStateHGridDataProxy();
        }
        else if ("viewSQLDetail".equals(event))
        {
            /***
             * By ignoring the previous proxy object, this enforces the refresh
             * to automatically return to the root and to collapse all nodes
             * back to the default state.
             */
            BlockingSessions blockingSess = (BlockingSessions)getBean(pageInfo);

            if (getSelectedSID(pageInfo) != null)
            {
                // Hash value and address are the second and third underscore-separated fields of
                // the selected row's unique ID. Either is null if the ID has too few fields.
                String url = LinkingUtil.getSQLDetailsURL(
                    request.getContextPath(),
                    blockingSess.getTargetName(),
                    blockingSess.getTargetType(),
                    "",
                    getSelectedSqlHashValue(pageInfo),
                    getSelectedSqlAddress(pageInfo),
                    "0",
                    null,
                    null);
                setPageForward(pageInfo,
                               new PageForward(url,
                                               true));
            }

            proxy = new ClientStateHGridDataProxy();
        }
        else if ("killSession".equals(event))
        {
            /***
             * By ignoring the previous proxy object, this enforces the refresh
             * to automatically return to the root and to collapse all nodes
             * back to the default state.
             */
            BlockingSessions blockingSess = (BlockingSessions)getBean(pageInfo);
            String sid = getSelectedSID(pageInfo);

            if (sid != null)
            {
                String contextPath = request.getContextPath();
                String target = blockingSess.getTargetName();
                String type = blockingSess.getTargetType();
                // The return URL is nested inside cancelURL, so its own separators are written as
                // %26. A plain & would end cancelURL and turn target and type into parameters of
                // the kill URL. Example:
                // "...&cancelURL=/em/console/database/instance/blockingSessions?event=doLoad%26target=orcl%26type=oracle_database".
                String url = LinkingUtil.getKillSessionURL(contextPath,
                                                           sid,
                                                           target,
                                                           type) +
                             "&cancelURL=" + contextPath +
                             "/console/database/instance/blockingSessions?event=doLoad" +
                             "%26target=" + target +
                             "%26type=" + type;

                setPageForward(pageInfo,
                               new PageForward(url,
                                               true));
            }

            proxy = new ClientStateHGridDataProxy();
        }
        else if ("expand".equals(event))
        {
            /*** Toggle Expand */
            proxy = new ClientStateHGridDataProxy(state,
                                                      root,
                                                      node);
        }
        else if ("focus".equals(event))
        {
            /*** Refresh Table */
            proxy = new ClientStateHGridDataProxy(state,
                                                      root);
        }
        else if ("expandAll".equals(event))
        {
            /*** Expand All */
            proxy = new ClientStateHGridDataProxy(state,
                                                      root,
                                                      true);
        }
        else if ("collapseAll".equals(event))
        {
            /*** Collapse All */
            proxy = new ClientStateHGridDataProxy(state,
                                                      root,
                                                      false);
        }
        else
        {
            /**
             * In case the event is not defined as above then we ignore the
             * previous proxy object and return to the default unexpanded state
             */
            proxy = new ClientStateHGridDataProxy();
        }

        // Every branch above assigns proxy, so it is never null here. Breadcrumbs are turned off,
        // as in onDoLoad.
        proxy.setBreadCrumbsEnabled(false);
        request.setAttribute("proxy",
                             proxy);
        return getDefaultPage(pageInfo);
    }


    /**
     * The selected index names which blockSess:uniqueID:N parameter to read. With no selection the
     * name ends in "null". The SID is the text before the first '_'; for example,
     * "123_4567_ABCD_0" gives "123". An ID with no underscore gives null.
     */
    private String getSelectedSID(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String selectedNum = request.getParameter("blockSess:selected");
        String uid =
            request.getParameter("blockSess:uniqueID:" + selectedNum);
        String sid = null;

        if (uid != null)
        {
            int i = uid.indexOf('_');

            if (i > -1)
                sid = uid.substring(0,
                                    i);
        }

        return sid;
    }

    /**
     * Text between the first and second '_', so "4567" for "123_4567_ABCD_0". The result is null
     * unless the ID has at least two underscores.
     */
    private String getSelectedSqlHashValue(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String selectedNum = request.getParameter("blockSess:selected");
        String uid =
            request.getParameter("blockSess:uniqueID:" + selectedNum);
        String sqlHashValue = null;

        if (uid != null)
        {
            int first = uid.indexOf('_');

            if (first > -1)
            {
                int second = uid.indexOf('_',
                                         first + 1);

                if (second > -1)
                {
                    sqlHashValue = uid.substring(first + 1,
                                                 second);
                }
            }
        }

        return sqlHashValue;
    }

    /**
     * Text between the second and third '_', so "ABCD" for "123_4567_ABCD_0". A third underscore
     * is required, so "123_4567_ABCD" gives null even though text follows the second one.
     */
    private String getSelectedSqlAddress(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String selectedNum = request.getParameter("blockSess:selected");
        String uid =
            request.getParameter("blockSess:uniqueID:" + selectedNum);
        String sqlAddress = null;

        if (uid != null)
        {
            int first = uid.indexOf('_');

            if (first > -1)
            {
                int second = uid.indexOf('_',
                                         first + 1);

                if (second > -1)
                {
                    int third = uid.indexOf('_',
                                            second + 1);

                    if (third > -1)
                    {
                        sqlAddress = uid.substring(second + 1,
                                                   third);
                    }
                }
            }
        }

        return sqlAddress;
    }

    /**
     * Name and type are appended as given, for example "&target=orcl&type=oracle_database". The
     * caller supplies the leading query string.
     */
    private String getTargetInfoForLink(PageInfo pageInfo)
    {
        BlockingSessions s = (BlockingSessions)getBean(pageInfo);
        return "&target=" + s.getTargetName() + "&type=" +
               s.getTargetType();
    }

    /**
     * Writes the full stack trace to the log at error level; 1000 is only the initial buffer size.
     */
    private static final void logStackTrace(Throwable t)
    {
        StringWriter stack = new StringWriter(1000);

        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());
    }


}
