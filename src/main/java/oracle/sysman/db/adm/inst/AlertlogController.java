/*
 * Backs the alert log monitoring customize page for one database target. The page keeps one
 * AlertLog bean per session and target in the CacheManager. The bean is built on first use from
 * the page's target properties, and its display names and EMD URL are looked up in mgmt_targets. A
 * first page load is routed as a reload, which reverts the bean's properties. The setProperties
 * event copies the thresholds and ignore pattern from the form into the bean, applies them, and
 * then reloads in every case. onEvent turns success or failure into showResult, resultStatus and
 * resultMessage request attributes, and setRequestAttributes adds the bean and a Cancel
 * destination that points at the alert log entries page.
 */
package oracle.sysman.db.adm.inst;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.SetCollectionException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.log.AlertLog;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.xml.sax.SAXException;

public class AlertlogController
    extends BaseController
{
    /**
     * Event names compared in onEvent. doLoad is also sent as the event query parameter of the
     * Cancel and breadcrumb links to the entries page.
     */
    public static final String   DOLOAD_EVENT = "doLoad";
    public static final String   RELOAD_EVENT = "reload";
    public static final String   APPLYPROPERTIES_EVENT = "setProperties";
    public static final String   EVENT_QPARAM = "event";
    /**
     * Form parameter names read by _onApplyProperties when the setProperties event is handled.
     */
    public static final String   CRITICALTHRESHOLD_QPARAM = "criticalThreshold";
    public static final String   WARNINGTHRESHOLD_QPARAM = "warningThreshold";
    public static final String   IGNOREPATTERN_QPARAM = "ignorePattern";
    /**
     * Request attribute keys for the page. onEvent resets them on every request and then sets them
     * again whenever a result has to be shown.
     */
    private static final String  SHOWRESULT_KEY = "showResult";
    private static final String  RESULTSTATUS_KEY = "resultStatus";
    private static final String  RESULTMESSAGE_KEY = "resultMessage";
    private static final String  CANCELDEST_KEY = "cancelDest";
    private static final String  QUERYFAILED_KEY = "queryFailed";

    /**
     * Logger shared by all instances. Info and debug output is guarded, so building the messages
     * costs nothing when those levels are off.
     */
    private static final Category s_log =
        Category.getInstance("emo.log.alertlog");


    /**
     *  Return the name of the default jsp page for this controller
     *
     *  @param  pageInfo   Page info object
     *
     *  @return the name of the default jsp page for this controller
     */
    public String getDefaultPage(PageInfo pageInfo)
    {
        // Also the fallback page that onEvent returns when no handler produced a page.
        return "/database/instance/alertlog/customize";
    }


    /**
     *  Return the class of the default data bean for this controller
     *
     * @param  pageInfo
     * @return Class
     */
    public Class getBeanClass(PageInfo pageInfo)
    {
        return AlertLog.class;
    }


    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "alertLogBean";
    }


    /**
     * isLoginRequired, returns if the page requires user to login
     * @param  pageInfo Page Information object
     * @return  boolean
     */
    public boolean isLoginRequired(PageInfo pageInfo)
    {
        return false;
    }


    /**
     *  Return the navigation path for this controller
     *
     *  @param  pageInfo   Page info object
     *
     *  @return the navigation path
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // Builds the breadcrumb trail: the target links, then the entries page, then the current
        // customize page. When no bean is found, only an empty array is returned.
        Vector links = new Vector();
        HttpServletRequest request = pageInfo.getServletRequest();
        AlertLog alertLogBean = _getAlertLogBean(pageInfo);

        if (alertLogBean != null)
        {
            DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);

            Link alertlogLink;
            String alertlogLinkText = alertLogBean.getEntriesHeader();
            alertlogLink = new Link();
            alertlogLink.setName(alertlogLinkText);
            // The entries crumb links back to the alert log entries page with the same target and
            // type and event=doLoad.
            alertlogLink.setDestination(_buildAlertLogEntriesDestination(
                    request,
                    alertLogBean));
            alertlogLink.setText(alertlogLinkText);
            links.addElement(alertlogLink);

            // Add the Customize link (to indicate that we're on the Customize Alertlog page)
            alertlogLinkText = alertLogBean.getCustomizeHeader();
            alertlogLink = new Link();
            alertlogLink.setName(alertlogLinkText);
            // Empty destination because this crumb stands for the page being shown.
            alertlogLink.setDestination("");
            alertlogLink.setText(alertlogLinkText);
            links.addElement(alertlogLink);
        }

        Link[] path = new Link[links.size()];
        links.copyInto(path);

        return path;
    }


    /**
     * getPageHeader return the page header
     * @param pageInfo Page Information object
     * @return page header
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        return _getAlertLogBean(pageInfo).getCustomizeHeader();
    }


    /**
     * Hook to allow the screen controller to process arguments on a doLoad
     * before the page is displayed. Translates an initial page load to a
     * reload event.
     * @param pageInfo PageInfo object
     * @return newPage
     */
    protected String onDoLoad(PageInfo pageInfo)
    {
        if (s_log.isInfoEnabled())
            s_log.info("Translating 'doLoad' event to '" + RELOAD_EVENT + "'.");

        // Routing the first load through onEvent gives it the same status reset, bean revert and
        // error messages as an explicit reload.
        return onEvent(RELOAD_EVENT, pageInfo);
    }


    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        // Help topic is set before the bean lookup, so it stays in place even if the try block
        // below fails.
        Help.setHelpTopic(request, "oemdba_consens_alert_log_monitoring_configuration_page");

        // Any failure here is only logged, so the page renders without the bean and cancelDest
        // attributes instead of failing.
        try
        {
            AlertLog alertLogBean = _getAlertLogBean(pageInfo);

            request.setAttribute(this.getDefaultBeanName(pageInfo),
                                 alertLogBean);

            // compute the destination for the "Cancel" button
            request.setAttribute(CANCELDEST_KEY,
                                 _buildAlertLogEntriesDestination(
                                     request,
                                     alertLogBean));
        }
        catch (Exception e)
        {
            if (s_log.isEnabledFor(Priority.ERROR))
                s_log.error(e.getMessage() +
                            " setting request attributes");
        }
    }


    protected Object getBean(PageInfo pageInfo)
    {
        return _getAlertLogBean(pageInfo);
    }


    /**
     * Returns the session's cached bean for this target, or builds one: target and type come from
     * page properties, the locale from the client request, and external names and EMD URL from
     * _locateEMD. The new bean is then cached with a Long.MAX_VALUE lifetime, so later calls in
     * the same session and for the same target get the same instance.
     */
    protected AlertLog _getAlertLogBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // getSession(true) creates a session when none exists, because the cache entry is stored
        // per session.
        HttpSession session = request.getSession(true);
        CacheManager cacheMgr = (CacheManager)
                                 ServiceUtil.getService(
                                                pageInfo.getServletContext(),
                                                "oracle.sysman.emSDK.svc.cache.CacheManager");
        Object bean = cacheMgr.getCachedObject(session,
                                               _getBeanCacheKey(pageInfo));
        AlertLog alertLogBean = null;

        // A missing entry, or one that is not an AlertLog, both lead to building a new bean.
        if (bean instanceof AlertLog)
            alertLogBean = (AlertLog)bean;
        else
        {
            alertLogBean = new AlertLog();

            alertLogBean.setTargetName((String)pageInfo.getProperties().get(
                    "target"));
            alertLogBean.setTargetType((String)pageInfo.getProperties().get(
                    "type"));
            alertLogBean.setLocale((NLSUtil.getClientLocale(request)));
            // _locateEMD swallows its own errors, so a bean whose lookup failed is still cached,
            // with its external names and EMD URL left unset.
            _locateEMD(pageInfo, alertLogBean);
            cacheMgr.setCachedObject(session,
                                     _getBeanCacheKey(pageInfo),
                                     alertLogBean,
                                     Long.MAX_VALUE);
        }

        return alertLogBean;
    }


    /**
     * Runs the handler for the event and returns the page to forward to. When a result has to be
     * shown, it also leaves the status and message in request attributes.
     */
    protected String onEvent(String event, PageInfo pageInfo)
    {
        if (s_log.isInfoEnabled())
        {
            s_log.info("Handling event " + event);
            s_log.info(  "Page properties: "
                       + pageInfo.getProperties());
            s_log.info(  "Query parameters: "
                       + pageInfo.getQueryParams());
        }

        String page = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb =
            NLSUtil.getBundle(DBMsg.class.getName(),
                    request);

        /* Reset status attributes at the beginning of every request */
        try
        {
            s_log.debug(SHOWRESULT_KEY + " = " + Boolean.FALSE.toString());
            // queryFailed is set to FALSE here and is not set again in this method.
            request.setAttribute(QUERYFAILED_KEY, Boolean.FALSE);
            request.setAttribute(SHOWRESULT_KEY, Boolean.FALSE.toString());
            request.removeAttribute(RESULTMESSAGE_KEY);
            request.removeAttribute(RESULTSTATUS_KEY);
        }
        catch (Exception e)
        {
            if (s_log.isEnabledFor(Priority.ERROR))
                s_log.error("Unable to re-initialize status attributes");
        }

        boolean showResult = false;
        String resultStatus = null;
        String resultMessage = null;

        // Inner catches choose a specific message and rethrow. The outer catch then marks the
        // result as an error and keeps that message. For example, a CommException gives status
        // error with message 2701, and any other exception gets the generic message 0001.
        try
        {
            /* specific failures pick their message and fall through to the
               generic error handling below */
            try
            {
                // Events other than reload and setProperties leave page null, so the default page
                // is shown with no status message.
                if (RELOAD_EVENT.equals(event))
                    page = _onReload(pageInfo);
                else if (APPLYPROPERTIES_EVENT.equals(event))
                {
                    page = _onApplyProperties(pageInfo);
                    // Reached only if _onApplyProperties returned normally, so the info message
                    // 2700 means the properties were applied.
                    showResult = true;
                    resultStatus = "info";
                    resultMessage = rb.getString("2700");
                }
            }
            catch (CommException ce)
            {
                resultMessage = rb.getString("2701");
                throw ce;
            }
            catch (SAXException saxe)
            {
                resultMessage = rb.getString("2703");
                throw saxe;
            }
            catch (NoSuchTargetException nste)
            {
                // The message is filled with the bean's external target type as argument 0 and its
                // external target name as argument 1.
                AlertLog alertLogBean = _getAlertLogBean(pageInfo);
                String msg = rb.getString("2702");
                resultMessage = MessageFormat.format(msg,
                                                     new Object[]
                                                     { alertLogBean.getExtTargetType(),
                                                       alertLogBean.getExtTargetName() });
                throw nste;
            }
            catch (SetCollectionException sce)
            {
                AlertLog alertLogBean = _getAlertLogBean(pageInfo);
                String msg = rb.getString("2704");
                resultMessage = MessageFormat.format(msg,
                                                     new Object[]
                                                     {
                                                     alertLogBean.getExtTargetType(),
                                                     alertLogBean.getExtTargetName() });
                throw sce;
            }
        }
        catch (Exception e)
        {
            showResult = true;
            resultStatus = "error";

            // The null check keeps the message already chosen by an inner catch.
            if (resultMessage == null)
                resultMessage = rb.getString("0001");
        }
        finally
        {
            // Runs on success, on handled failure and on events without a handler. Status
            // attributes are overwritten only when showResult is true; otherwise the reset values
            // from the top stay in place.
            if (showResult)
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(SHOWRESULT_KEY + " = " + Boolean.TRUE.toString() );
                    s_log.debug(RESULTSTATUS_KEY + " = " + resultStatus);
                    s_log.debug(RESULTMESSAGE_KEY + " = " + resultMessage);
                }

                request.setAttribute(SHOWRESULT_KEY, Boolean.TRUE.toString());
                request.setAttribute(RESULTSTATUS_KEY, resultStatus);
                request.setAttribute(RESULTMESSAGE_KEY, resultMessage);
            }

            if (page == null)
                page = getDefaultPage(pageInfo);
        }

        return page;
    }


    protected String _getBeanCacheKey(PageInfo pageInfo)
    {
        // Key is the bean name, an at sign, then the target property. For example, target db1
        // gives alertLogBean@db1, and a missing target gives alertLogBean@null. Target type is not
        // part of the key.
        StringBuffer key = new StringBuffer(this.getDefaultBeanName(pageInfo));

        // Append the target name.  At the moment, assume that there can be
        // more than one target open in the browser at the same time.
        key.append('@').append(pageInfo.getProperties().get("target"));

        return key.toString();
    }


    /**
     *  Query for external display strings for the target type and target
     *  name, as well as the service URL of the DB target (the EMD_URL in
     *  the EM schema)
     *
     *  @param pageInfo  The servlet's pageInfo
     */
    private void _locateEMD(PageInfo    pageInfo,
                            AlertLog    alertLogBean)
    {
        // Open a connection
        ConnectionService cxnSvc =
            (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
              ConnectionService.class.getName());
        // Binds the bean's target name and type, then copies display name, type display name and
        // EMD URL from the first matching row. No row leaves those fields unset.
        Connection cxn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;

        try
        {
            cxn = cxnSvc.getConnection(pageInfo.getServletRequest());
            stmt =
                cxn.prepareStatement("SELECT display_name, " +
                                     "type_display_name, " +
                                     "emd_url " +
                                     "FROM mgmt_targets " +
                                     "WHERE target_name = :1 " +
                                     "AND target_type = :2");
            stmt.setString(1, alertLogBean.getTargetName());
            stmt.setString(2, alertLogBean.getTargetType());
            rset = stmt.executeQuery();

            if (rset.next())
            {
                alertLogBean.setExtTargetName(rset.getString(1));
                alertLogBean.setExtTargetType(rset.getString(2));
                alertLogBean.setEmdURL(rset.getString(3));
            }
        }
        catch (Exception e)
        {
            // Errors are logged and not rethrown, so a failed lookup never stops the bean from
            // being built.
            s_log.error(e);
        }
        finally
        {
            // Closes connection, statement and result set on every path, including when one of
            // them is still null.
            JDBCUtil.close(cxn,
                           stmt,
                           rset);
        }
    }


    /**
     * Drops unapplied edits by reverting the bean's properties. It then calls the base class
     * onDoLoad, because this class's onDoLoad routes back through onEvent and would loop.
     */
    private String _onReload(PageInfo pageInfo)
            throws CommException, NoSuchTargetException
    {
        _getAlertLogBean(pageInfo).revertProperties();
        return super.onDoLoad(pageInfo);
    }


    /**
     * Copies the form values into the cached bean and applies them. The reload in finally runs
     * even when applying fails, so the bean goes back to its stored properties. An exception
     * thrown by that reload would replace the original one.
     */
    private String _onApplyProperties(PageInfo pageInfo)
            throws CommException,
                   SAXException,
                   NoSuchTargetException,
                   SetCollectionException
    {
        String page = null;

        try
        {
            AlertLog alertLogBean = _getAlertLogBean(pageInfo);
            Map formParams = pageInfo.getQueryParams();
            Object tmp;
            String threshold = null;

            tmp = formParams.get(CRITICALTHRESHOLD_QPARAM);

            // Only a String value is used. A missing or non-String parameter sets the threshold to
            // null.
            if (tmp instanceof String)
                threshold = (String)tmp;

            alertLogBean.setCriticalThreshold(threshold);

            threshold = null;
            tmp = formParams.get(WARNINGTHRESHOLD_QPARAM);

            if (tmp instanceof String)
                threshold = (String)tmp;

            alertLogBean.setWarningThreshold(threshold);
            // A missing ignorePattern parameter makes toString throw a NullPointerException, which
            // onEvent reports with the generic message.
            alertLogBean.setIgnorePattern(formParams.get(
                    IGNOREPATTERN_QPARAM).
                                          toString());
            /* Exception gets handled by caller */
            alertLogBean.applyProperties();
        }
        finally
        {
            /* reload properties */
            page = _onReload(pageInfo);
        }

        return page;
    }


    private String _buildAlertLogEntriesDestination(HttpServletRequest request,
                                                    AlertLog           alertLogBean)
    {
        // Builds the URL of the alert log entries page with target and type as page properties and
        // event=doLoad as a query parameter.
        String pageName = ServletUtil.getServletContextPath(request,
                                                            "database/monitoring/alertLogEntries");
        Hashtable props = new Hashtable();
        props.put("target",
                  alertLogBean.getTargetName());
        props.put("type",
                  alertLogBean.getTargetType());

        Hashtable qParams = new Hashtable();
        qParams.put(EVENT_QPARAM, DOLOAD_EVENT);

        return PageUtil.getDestination(pageName, props, qParams);
    }
    
}
