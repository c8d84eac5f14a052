/*
 * Serves the RAC service/module details screen, which has two tabs: pageNum "1" for actions and
 * "2" for statistics. A RacSMDetails bean is cached per session under the name "racSMDetailsBean"
 * and holds the service, the module, the refresh choice and the two tab data sources. onEvent
 * routes each event name to a handler. Most handlers first copy the hgrid selection into the
 * actions data source, then act on it. Each handler either returns a JSP path or sets a
 * redirecting PageForward and returns null. The SQL trace enable and disable flows take three
 * requests each (open the page, execute and redirect, then read the status), and the
 * isEnablePage/isDisablePage flags carry across requests so handleSort and addTopLink know which
 * trace page is open.
 */
package oracle.sysman.db.rac;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSource;
import oracle.sysman.emo.rac.perform.cnsmr.RacActions;
import oracle.sysman.emo.rac.perform.cnsmr.RacSMDetails;
import oracle.sysman.emo.rac.perform.cnsmr.RacTopConsumers;
import oracle.sysman.emo.rac.perform.cnsmr.SQLTraceDisableDataSource;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;

/**
 * Controller for the RAC service/module details pages
 * (actions and statistics tabs, SQL trace and statistics aggregation).
 */
public class RacSMDetailsController extends RacConsumerDetailsController
{
    /**
     * One "db.rac" log category is shared by every controller instance; each debug and error call
     * below is guarded by a level check, so messages are only concatenated when that level is
     * enabled.
     */
    protected static final Category m_log = Category.getInstance("db.rac");

    /**
     * Passed as the source argument when onSQLTraceAdmin and onStatAggrAdmin build their admin
     * URLs.
     */
    public static final String MODULE_DETAILS_SOURCE = "racModuleDetails";

    /**
     * The actions tab is the default, and many handlers return this as their fallback page after
     * an error, a cancel or an empty selection.
     */
    public String getDefaultPage(PageInfo pageInfo)
    {
        return getGeneralPage(pageInfo);
    }

    /**
     * Sets the help topic on the request before returning the JSP path, so the help link matches
     * the actions tab that is shown.
     */
    private String getGeneralPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();        

        Help.setHelpTopic(request, 
                          "oemdba_consens_top_consumers_top_modules_detail_actions_page");

        return "/rac/perform/consumer/smDetailGeneral";
    }

    /**
     * Statistics-tab counterpart of getGeneralPage; returned for pageNum "2" by onDoLoad,
     * handleGoto and statistics-table sorts.
     */
    private String getStatisticsPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();        

        Help.setHelpTopic(request,
                          "oemdba_consens_top_consumers_top_modules_detail_statistics_page");

        return "/rac/perform/consumer/smDetailStats";
    }

    public Class getBeanClass(PageInfo pageInfo)
    {
        return RacSMDetails.class;
    }

    /**
     * This name is also the session cache key that getBean uses with getCachedObject and
     * setCachedObject.
     */
    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "racSMDetailsBean";
    }

    /**
     * Delegates to the superclass getBean rather than the override further down; the cast assumes
     * the object it returns is a RacSMDetails and throws ClassCastException otherwise.
     */
    protected RacSMDetails getRacSMDetailsBean(PageInfo pageInfo)
    {
        return (RacSMDetails)super.getBean(pageInfo);
    }


    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // The superclass attributes are set first, so the attributes set below replace any of
        // theirs that share a name.
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String contextPath = request.getContextPath();
        String target = request.getParameter("target");
        String type = request.getParameter("type");

        String pageNum = request.getParameter("pageNum");
        // The literal text "null" is treated like an absent value, because URLs built by string
        // concatenation carry that text when a value was null.
        if (pageNum == null || pageNum.equals("null"))
        {
            pageNum = "1";
        }
        
        //get the Service and Module from the request, falling back to the bean
        RacSMDetails racSMDetails = getRacSMDetailsBean(pageInfo);
        String service = request.getParameter("service");
        String module = request.getParameter("module");
        // Request parameters win over the bean, and the bean fills in when a request omits them,
        // for example the finishDisableSQLTrace redirect, whose URL carries no service or module.
        if(service == null)
        {
            service = racSMDetails.getService();
        }

        if(module == null)
        {
            module = racSMDetails.getModule();
        }

        if(m_log.isDebugEnabled())
        {
            m_log.debug(
                "RacSMDetailController.setRequestAttributes: service = " + service +
                ", module = " + module);
        }


        //get time interval choice
        String refreshChoice = request.getParameter("refreshChoice");
        // Without a refreshChoice parameter the attribute comes from the bean's stored choice, but
        // the local variable stays null, so the URLs built below receive null. With the parameter,
        // it is both exposed and saved in the bean for later requests.
        if (refreshChoice == null)
        {
            request.setAttribute("refreshChoice", racSMDetails.getRefreshChoice());
        }
        else 
        {
            request.setAttribute("refreshChoice", refreshChoice);
            racSMDetails.setRefreshChoice(refreshChoice);
        }

        //setup request attributes
        String refreshDest =
            RacLinkingUtil.getSMDetailsURL(contextPath,
                                    "reload",
                                    target,
                                    type,
                                    pageNum,
                                    refreshChoice,
                                    service,
                                    module);
        // refreshDest keeps the current tab with event "reload", while genDest and statDest are
        // the tab links: event "doLoad" with pageNum forced to "1" and "2".
        request.setAttribute("refreshDest", refreshDest);
        request.setAttribute("genDest", 
                RacLinkingUtil.getSMDetailsURL(contextPath,
                                        "doLoad",
                                        target,
                                        type, 
                                        "1",
                                        refreshChoice,
                                        service,
                                        module));
        request.setAttribute("statDest", 
                RacLinkingUtil.getSMDetailsURL(contextPath,
                                        "doLoad",
                                        target,
                                        type, 
                                        "2",
                                        refreshChoice,
                                        service,
                                        module));
        request.setAttribute("isRac", "true");

        // Gives the collection date from the bean and the reload URL to TimeUtil, which uses them
        // for the page's collection-time display.
        TimeUtil.setCollectedFromTarget(request,
                    racSMDetails.getDateCollected(),
                    refreshDest);

        try
        {
            // pageNum was already defaulted to "1" above; any value other than "1" selects the
            // statistics source, so "2" and also "3" both land in the else branch.
            if (pageNum == null || pageNum.equals("1") || pageNum.equals("null"))
            {
                request.setAttribute("dataSourceBean", 
                        racSMDetails.getRacActionsDataSource());
            }
            else
            {
                request.setAttribute("dataSourceBean", 
                        racSMDetails.getRacStatisticsDataSource());
            }
        }
        catch (Exception e)
        {
            // Failures are logged and swallowed, which leaves the "dataSourceBean" attribute unset
            // for the page.
            RacTargetUtil.logStackTrace(m_log,
                "RacSMDetailsController.setRequestAttributes: exception retrieving " +
                "RacActions data source", e);
            if (m_log.isEnabledFor(Priority.ERROR))
            {
                m_log.error(
                "RacSMDetailsController.setRequestAttributes: exception retrieving " +
                "RacActions data source: " + e);
            }
        }    
    }


    /*
     * OnEvent
     * 
     * Handle Action Events.
     */ 
    protected String onEvent(String event, PageInfo pageInfo)
                             throws ServletException, IOException
    {
        // This general page is returned only when the actions data source cannot be fetched.
        HttpServletRequest request = pageInfo.getServletRequest();
        String newPage = getDefaultPage(pageInfo);
        // instantiate the details bean if it's not yet instantiated.
        RacSMDetails detailBean = getRacSMDetailsBean(pageInfo);
        RacActions actionDS;
        try 
        {
            // Every event needs the actions data source, so a failure here ends the request on the
            // general page before any dispatch; event must be non-null because equals is called on
            // it below.
            actionDS = detailBean.getRacActionsDataSource();
        }
        catch (Exception e)
        {
            RacTargetUtil.logStackTrace(m_log,
                "RacSMDetailsController.onEvent: exception retrieving RacActions data source", e);
            if (m_log.isEnabledFor(Priority.ERROR))
            {
                m_log.error("RacSMDetailsController.onEvent: exception retrieving " +
                        "RacActions data source: " + e);
            }
            return newPage;
        }

        // These four event names are handled before the proxy and selection work of the final
        // branch; "" behaves like "doLoad".
        if (event.equals("doLoad"))
        {
            return onDoLoad(pageInfo);
        }
        else if (event.equals("reload"))
        {
            return (onReload(pageInfo));
        }
        else if (event.equals("changeRefreshChoice"))
        {
            try
            {
                // The selection update may fail, for example when the form has no tophgrid:length;
                // the error is logged and the refresh-choice change still proceeds.
                updateSelection(pageInfo);
            }
            catch (Exception e)
            {
                RacTargetUtil.logStackTrace(m_log,
                    "RacServiceDetailsController.onEvent: exception on changeRefreshChoice: ", e);
            }
            return (onChangeRefreshChoice(pageInfo));
        }
        else if (event.equals(""))
        {
            //empty event: load the top page
            return (onDoLoad(pageInfo));
        }
        else
        {
            //regular action event case
            //Set data source to the page proxy
            request.setAttribute("proxy", actionDS.getProxy());

            try
            {
                // NumberFormatException comes from a missing or non-numeric tophgrid:length and is
                // ignored, so handlers still run. Other exceptions jump to the outer catch and
                // skip every handler below.
                try
                {
                    updateSelection(pageInfo);
                }
                catch(NumberFormatException nfe){}

                // Each handler returns a JSP path, or null after setting a PageForward; an event
                // that matches none of these falls through to the proxy handling below.
                if (event.equals("enableSQLTrace"))
                {
                    return (onEnableSQLTrace(pageInfo));
                }
                else if (event.equals("disableSQLTrace"))
                {
                    return (onDisableSQLTrace(pageInfo));
                }
                else if (event.equals("doDisableSQLTrace"))
                {
                    return (doDisableSQLTrace(pageInfo));
                }
                else if (event.equals("finishDisableSQLTrace"))
                {
                    return (onFinishDisableSQLTrace(pageInfo));
                }
                else if (event.equals("cancelDisableSQLTrace"))
                {
                    return (onCancelDisableSQLTrace(pageInfo));
                }
                else if (event.equals("enableStatAggr"))
                {
                    return (onEnableStatAggr(pageInfo));
                }
                else if (event.equals("disableStatAggr"))
                {
                    return (onDisableStatAggr(pageInfo));
                }
                else if (event.equals("viewSQLTraceFile"))
                {
                    return (onViewSQLTraceFile(pageInfo));
                }
                else if (event.equals("SQLTraceAdmin"))
                {
                    return (onSQLTraceAdmin(pageInfo));
                }
                else if (event.equals("statAggrAdmin"))
                {
                    return (onStatAggrAdmin(pageInfo));
                }
                else if (event.equals("doEnableSQLTrace"))
                {
                    return (onDoEnableSQLTrace(pageInfo));
                }
                else if (event.equals("cancelEnableSQLTrace"))
                {
                    return (onCancelEnableSQLTrace(pageInfo));
                }
                else if (event.equals("displayEnableSQLTraceStatus"))
                {
                    return (onDisplayEnableSQLTraceStatus(pageInfo));
                }
            }
            catch (Exception e)
            {
                RacTargetUtil.logStackTrace(m_log,
                    "RacSMDetailsController.onEvent: exception in action handler", e);
                if (m_log.isEnabledFor(Priority.ERROR))
                {
                    m_log.error("RacSMDetailsController.onEvent: " +
                            "exception in action handler: " + e);
                }
            }

            // Don't save breadcrumbs
            ClientStateHGridDataProxy new_proxy = new ClientStateHGridDataProxy();
            new_proxy.setBreadCrumbsEnabled(false);

            // Changing the view installs the fresh proxy, which discards the current
            // expand/collapse state before the view choice is applied and the data reloaded.
            if (event.equals("changeViewChoice"))
            {
                try
                {
                    updateSelection(pageInfo);
                }
                catch (Exception e)
                {
                    RacTargetUtil.logStackTrace(m_log,
                        "RacServiceDetailsController.onEvent: exception on changeRefreshChoice: ", e);
                }
                actionDS.setProxy(new_proxy);
                request.setAttribute("proxy", new_proxy);
                return (onChangeViewChoice(pageInfo));
            }       

            String state = request.getParameter("state");
            String root = request.getParameter("root");
            String node = request.getParameter("node");
            // A root arriving as "_root" is accepted when "root" is absent.
            if (root == null)
                root = request.getParameter("_root");

            // Expand uses state, root and node to open one node; expandAll and collapseAll pass
            // true and false to open or close everything under root.
            if (event.equals("expand"))
            {
                new_proxy = new ClientStateHGridDataProxy(state, root, node);
            }
            else if (event.equals("expandAll"))
            {
                new_proxy = new ClientStateHGridDataProxy(state, root, true);
            }
            else if (event.equals("collapseAll"))
            {
                new_proxy = new ClientStateHGridDataProxy(state, root, false);
            }
            else
            {
                // other actions
                if (actionDS.getProxy() != null)
                    request.setAttribute("proxy", actionDS.getProxy());
                else
                {
                    new_proxy.setBreadCrumbsEnabled(false);
                    actionDS.setProxy(new_proxy);
                    request.setAttribute("proxy", new_proxy);
                }
                return super.onEvent(event, pageInfo);
            }
            // Repeated because the constructors above replaced new_proxy with an object whose
            // breadcrumb setting was never changed.
            new_proxy.setBreadCrumbsEnabled(false);
            actionDS.setProxy(new_proxy);
            request.setAttribute("proxy", new_proxy);
            // Tree expansion only changes the proxy, so the general page is returned without
            // refreshing the actions data.
            if (event.equals("expand") || event.equals("expandAll") ||
                event.equals("collapseAll"))
            {
                return getDefaultPage(pageInfo);
            }   
            return (onDoLoad(pageInfo));
        }

    }

    /**
     * Opens the SQL trace enable page for the selected rows. The optional reload runs onDoLoad,
     * which clears both page flags, so isEnablePage must be set after it.
     */
    protected String onEnableSQLTrace(PageInfo pageInfo)
        throws Exception
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String refreshChoice = request.getParameter("refreshChoice");
        // Any refreshChoice other than "-1" triggers a reload first.
        if (refreshChoice != null && (!refreshChoice.equals("-1")))
        {
            onReload(pageInfo);
        }
        int selectionNum = updateSelection(pageInfo);
        // With nothing selected the general page is returned without any message.
        if (selectionNum == 0)
        {
            return getDefaultPage(pageInfo);
        }
        request.setAttribute("SQLTraceDataSourceBean", getRacSMDetailsBean(pageInfo).
                                                                getRacActionsDataSource().
                                                                getSQLTraceEnableDataSource());
        // topDest is the URI of the current request, used by the enable page.
        request.setAttribute("topDest",request.getRequestURI());
        // Lets later sort requests (handleSort) and breadcrumbs (addTopLink) keep showing the
        // enable page.
        isEnablePage = true;
        Help.setHelpTopic(request,"oemdba_consens_top_consumers_enable_sql_trace_page");
        return "/database/instance/consumer/SQLTraceEnable";
    }

    /**
     * Second step of enabling SQL trace: apply the submitted form, run the enable, then redirect
     * to displayEnableSQLTraceStatus.
     */
    protected String onDoEnableSQLTrace(PageInfo pageInfo)
        throws Exception
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SQLTraceEnableDataSource sqlTraceEnableDataSource = getRacSMDetailsBean(pageInfo).
                                                                getRacActionsDataSource().
                                                                getSQLTraceEnableDataSource();
        // onSubmitForm runs before execute, so whatever it applies from the submitted form is in
        // place when execute runs.
        onSubmitForm(pageInfo);
        sqlTraceEnableDataSource.execute();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String refreshChoice = request.getParameter("refreshChoice");
        // Service and module go through URLUtil.encode and come from the bean, not the request;
        // target, type and refreshChoice are appended as received.
        String displayEnableSQLTraceStatusURL = request.getRequestURI() +
                                                "?event=displayEnableSQLTraceStatus" +
                                                "&target=" + target +
                                                "&type=" + type +
                                                "&refreshChoice="+refreshChoice +
                                                "&pageNum=1" +
                                                "&service=" + URLUtil.encode(getRacSMDetailsBean(pageInfo).getService()) +
                                                "&module=" + URLUtil.encode(getRacSMDetailsBean(pageInfo).getModule());
        isEnablePage = false;
        // Returns null because the response is the redirect set here; the redirect makes a browser
        // refresh repeat only the status display, not the execute.
        setPageForward(pageInfo, new PageForward(displayEnableSQLTraceStatusURL, true));
        return null;
    }

    /**
     * Final step of enabling SQL trace: status 1 shows a success message and reloads, 2 shows an
     * error and returns the general page, and any other value redirects to the reload URL.
     */
    protected String onDisplayEnableSQLTraceStatus(PageInfo pageInfo)
        throws Exception
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SQLTraceEnableDataSource sqlTraceEnableDataSource = getRacSMDetailsBean(pageInfo).
                                                                getRacActionsDataSource().
                                                                getSQLTraceEnableDataSource();
        int status = sqlTraceEnableDataSource.getStatus();
        // The status is reset before it is acted on, so a repeated display request no longer sees
        // the 1 or 2 it read here.
        sqlTraceEnableDataSource.resetStatus();
        if (status == 1)
        {
            Hashtable info = new Hashtable();
            // Message bundles are found by class name.
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
               
            info.put( "titleText", rb.getString("INFORMATION"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String msg = topCnsmrRB.getString("SUCCEED_TO_ENABLE_SQL_TRACE");
            info.put("mainText", msg);			
            request.setAttribute("info", info);
            return onReload(pageInfo);
        }
        if (status == 2)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
               
            errors.put( "titleText", rb.getString("SQL_ERROR"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            // For status 2 the text is FAILED_TO_ENABLE_SQL_TRACE with the data source's error
            // message appended directly, with no separator.
            String errorString = topCnsmrRB.getString("FAILED_TO_ENABLE_SQL_TRACE") +
                                 sqlTraceEnableDataSource.getErrorMessage();
            errors.put("mainText", errorString);			
            request.setAttribute("errors", errors);
            return getDefaultPage(pageInfo);
        }
        String contextPath = request.getContextPath();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String pageNum = request.getParameter("pageNum");
        String service = request.getParameter("service");
        String module = request.getParameter("module");
        String refreshChoice = request.getParameter("refreshChoice");
        // For any other status, the reload URL is built from the parameters of this request, which
        // the redirect in onDoEnableSQLTrace supplies with pageNum "1".
        String refreshDest =
            RacLinkingUtil.getSMDetailsURL(contextPath,
                                    "reload",
                                    target,
                                    type,
                                    pageNum,
                                    refreshChoice,
                                    service,
                                    module);
        setPageForward(pageInfo, new PageForward(refreshDest, true));
        return null;

    }

    /**
     * Clears the flag so sorts and breadcrumbs stop treating the enable page as open, and returns
     * to the general page.
     */
    protected String onCancelEnableSQLTrace(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        isEnablePage = false;
        return getDefaultPage(pageInfo);
    }

    /**
     * Disable-page counterpart of onCancelEnableSQLTrace.
     */
    protected String onCancelDisableSQLTrace(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        isDisablePage = false;
        return getDefaultPage(pageInfo);
    }

    /**
     * Mirrors onEnableSQLTrace for disabling: same reload and empty-selection rules, but it uses
     * the disable data source, the isDisablePage flag, a RAC-specific JSP and its own help topic.
     */
    protected String onDisableSQLTrace(PageInfo pageInfo)
        throws Exception
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String refreshChoice = request.getParameter("refreshChoice");
        if (refreshChoice != null && (!refreshChoice.equals("-1")))
        {
            onReload(pageInfo);
        }
        int selectionNum = updateSelection(pageInfo);
        if (selectionNum == 0)
        {
            return getDefaultPage(pageInfo);
        }
        request.setAttribute("SQLTraceDataSourceBean", getRacSMDetailsBean(pageInfo).
                                                                getRacActionsDataSource().
                                                                getSQLTraceDisableDataSource());
        request.setAttribute("topDest",request.getRequestURI());
        isDisablePage = true;
        Help.setHelpTopic(request,"rac_cs_top_consumers_disable_sql_trace_page");
        return "/rac/perform/consumer/SQLTraceDisable";
    }
    
    /**
     * Second step of disabling SQL trace: apply the form, execute, then redirect to
     * finishDisableSQLTrace.
     */
    protected String doDisableSQLTrace(PageInfo pageInfo)
        throws Exception
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SQLTraceDisableDataSource sqlTraceDisableDataSource = getRacSMDetailsBean(pageInfo).
                                                                getRacActionsDataSource().
                                                                getSQLTraceDisableDataSource();
        onSubmitForm(pageInfo);
        sqlTraceDisableDataSource.execute();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String refreshChoice = request.getParameter("refreshChoice");
        // This redirect carries only target, type and refreshChoice, so the next request has no
        // pageNum, service or module parameters and setRequestAttributes takes service and module
        // from the bean.
        String displayDisableSQLTraceStatusURL = request.getRequestURI() +
                                                "?event=finishDisableSQLTrace" +
                                                "&target=" + target +
                                                "&type=" + type +
                                                "&refreshChoice="+refreshChoice;
        isDisablePage = false;
        setPageForward(pageInfo, new PageForward(displayDisableSQLTraceStatusURL, true));
        return null;   
    }

    /**
     * Final step of disabling SQL trace, with the same status handling as
     * onDisplayEnableSQLTraceStatus: 1 succeeds, 2 fails, any other value redirects.
     */
    protected String onFinishDisableSQLTrace(PageInfo pageInfo)
        throws Exception
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SQLTraceDisableDataSource sqlTraceDisableDataSource = getRacSMDetailsBean(pageInfo).
                                                                getRacActionsDataSource().
                                                                getSQLTraceDisableDataSource();
        int status = sqlTraceDisableDataSource.getStatus();
        sqlTraceDisableDataSource.resetStatus();
        if (status == 1)
        {
            Hashtable info = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
               
            info.put( "titleText", rb.getString("INFORMATION"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String msg = topCnsmrRB.getString("SUCCEED_TO_DISABLE_SQL_TRACE");
            info.put("mainText", msg);			
            request.setAttribute("info", info);
            return onReload(pageInfo);
        }
        if (status == 2)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
               
            errors.put( "titleText", rb.getString("SQL_ERROR"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String errorString = topCnsmrRB.getString("FAILED_TO_DISABLE_SQL_TRACE") +
                                 sqlTraceDisableDataSource.getErrorMessage();
            errors.put("mainText", errorString);			
            request.setAttribute("errors", errors);
            return getDefaultPage(pageInfo);
        }
        // For any other status the redirect goes to the service details URL; it takes service but
        // no module, and reads pageNum and service from this request.
        String contextPath = request.getContextPath();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String pageNum = request.getParameter("pageNum");
        String service = request.getParameter("service");
        String refreshChoice = request.getParameter("refreshChoice");
        String refreshDest =
            RacLinkingUtil.getServiceDetailsURL(contextPath, "reload", target, type, pageNum,
                                    refreshChoice, service);
        setPageForward(pageInfo, new PageForward(refreshDest, true));
        return null;   
    }

    /**
     * Enables statistics aggregation for the selected rows and always returns the general page,
     * adding an info or error box first.
     */
    protected String onEnableStatAggr(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String refreshChoice = request.getParameter("refreshChoice");
        if (refreshChoice != null && (!refreshChoice.equals("-1")))
        {
            onReload(pageInfo);
        }
        try
        {
            // An exception from updateSelection is caught by the same catch below as one from
            // enableStatAggr, so a missing tophgrid:length is shown as an aggregation failure.
            updateSelection(pageInfo);
            int status = getRacSMDetailsBean(pageInfo).getRacActionsDataSource().enableStatAggr();
            // Only status 0 produces a message; any other status returns silently.
            if (status == 0) // succeed
            {
                Hashtable info = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                   
                info.put( "titleText", rb.getString("INFORMATION"));
                ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
                String msg = topCnsmrRB.getString("SUCCEED_TO_ENABLE_STAT_AGGR");
                info.put("mainText", msg);			
                request.setAttribute("info", info);
            }
        }
        catch (Exception e)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
               
            errors.put( "titleText", rb.getString("SQL_ERROR"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            // The error text is FAILED_TO_ENABLE_STAT_AGGR followed directly by the exception
            // message.
            String errorString = topCnsmrRB.getString("FAILED_TO_ENABLE_STAT_AGGR") +
                                 e.getMessage();
            errors.put("mainText", errorString);			
            request.setAttribute("errors", errors);
        }
        return getDefaultPage(pageInfo);
    }

    /**
     * Mirrors onEnableStatAggr: it calls disableStatAggr and uses the disable message keys.
     */
    protected String onDisableStatAggr(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String refreshChoice = request.getParameter("refreshChoice");
        if (refreshChoice != null && (!refreshChoice.equals("-1")))
        {
            onReload(pageInfo);
        }
        try
        {
            updateSelection(pageInfo);
            int status = getRacSMDetailsBean(pageInfo).getRacActionsDataSource().disableStatAggr();
            if (status == 0) // succeed
            {
                Hashtable info = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                   
                info.put( "titleText", rb.getString("INFORMATION"));
                ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
                String msg = topCnsmrRB.getString("SUCCEED_TO_DISABLE_STAT_AGGR");
                info.put("mainText", msg);			
                request.setAttribute("info", info);
            }
        }
        catch (Exception e)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
               
            errors.put( "titleText", rb.getString("SQL_ERROR"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String errorString = topCnsmrRB.getString("FAILED_TO_DISABLE_STAT_AGGR") +
                                 e.getMessage();
            errors.put("mainText", errorString);			
            request.setAttribute("errors", errors);
        }
        return getDefaultPage(pageInfo);
    }


    /**
     * Opens the trace-file view only when exactly one row is selected; two or more give a warning,
     * and zero returns the general page with no message.
     */
    protected String onViewSQLTraceFile(PageInfo pageInfo)
        throws Exception
    {
        int selectionNum = updateSelection(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        //if only one item is selected, go to the view SQLTrace File page
        if (selectionNum == 1)
        {
            RacTopConsumers topConsumers = getRacSMDetailsBean(pageInfo).getRacActionsDataSource();

            // The instruction and command come from the actions data source after updateSelection
            // has stored the single selected ID in it.
            request.setAttribute("viewSQLTraceInst", topConsumers.getViewSQLTraceInstruction());
            request.setAttribute("command", topConsumers.getViewSQLTraceCommand());
            return getViewSQLTraceFilePage(pageInfo);
        }
        if (selectionNum > 1)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
               
            errors.put( "titleText", rb.getString("WARNING"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String errorString = topCnsmrRB.getString("MULTI_SEL_FOR_VIEW_SQL_TRACE");
            errors.put("mainText", errorString);			
            request.setAttribute("errors", errors);
        }
        return getDefaultPage(pageInfo);
    }

    /**
     * Redirects to the SQL trace admin page, passing MODULE_DETAILS_SOURCE as source. Service and
     * module are taken from the request only, with no fallback to the bean.
     */
    protected String onSQLTraceAdmin(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String contextPath = request.getContextPath();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String refreshChoice = request.getParameter("refreshChoice");
        String source = MODULE_DETAILS_SOURCE;
        String service = request.getParameter("service");
        String module = request.getParameter("module");

        String SQLTraceAdminURL =
            RacLinkingUtil.getActionSQLTraceAdminURL(contextPath,
                                         "doLoad",
                                         target,
                                         type,
                                         refreshChoice,
                                         source,
                                         service,
                                         module);
        setPageForward(pageInfo, new PageForward(SQLTraceAdminURL, true));

        return null;
    }

    /**
     * Same as onSQLTraceAdmin, but for the statistics aggregation admin page.
     */
    protected String onStatAggrAdmin(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String contextPath = request.getContextPath();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String refreshChoice = request.getParameter("refreshChoice");
        String source = MODULE_DETAILS_SOURCE;
        String service = request.getParameter("service");
        String module = request.getParameter("module");
                
        String statAggrAdminURL =
                RacLinkingUtil.getActionAggregationAdminURL(contextPath,
                                    "doLoad",
                                    target,
                                    type,
                                    refreshChoice,
                                    source,
                                    service,
                                    module);
        setPageForward(pageInfo, new PageForward(statAggrAdminURL, true));

        return null;
    }

    /**
     * onChangeViewChoice is called when the user changes the 
     * view type drop box and clicks Go.
     * This refresh the page with the additional view criteria.
     */
    protected String onChangeViewChoice(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        try
        {
            RacActions actionDS = getRacSMDetailsBean(pageInfo).getRacActionsDataSource();

            // A missing or non-numeric viewChoice throws NumberFormatException, which the catch
            // logs; the view choice stays as it was and the page still reloads.
            actionDS.setViewChoice(Integer.parseInt(request.getParameter("viewChoice")));
        }
        catch (Exception e)
        {
            RacTargetUtil.logStackTrace(m_log,
                "RacSMDetailsController.onChangeViewChoice: exception retrieving " +
                "RacActions data source", e);
            if (m_log.isEnabledFor(Priority.ERROR))
            {
                m_log.error(
                "RacSMDetailsController.onChangeViewChoice: exception retrieving " +
                "RacActions data source: " + e);
            }
        }
        return onReload(pageInfo);
    }

    /**
     * Populate the selection property of the data source object
     * with the unique IDs of the selected objects.
     * Returns the number of selected objects.
     */
    protected int updateSelection(PageInfo pageInfo)
        throws Exception
    {
        int selectedItemNum = 0;
        HttpServletRequest request = pageInfo.getServletRequest();

        // Throws NumberFormatException when the length parameter is missing or not an integer;
        // onEvent relies on that exception type to ignore the missing case.
        int length = Integer.parseInt(request.getParameter("tophgrid:length"));

        Vector selUniqueIDs = new Vector();
           
        for (int i = 0; i < length; i++)
        {
            String  sSelectedIndex =
                        request.getParameter("tophgrid:selected:" + i);

            String  selUniqueID =
                        request.getParameter("tophgrid:uniqueID:" + sSelectedIndex);

            // Absent IDs are skipped, and the same index selected twice is added and counted
            // twice.
            if (selUniqueID != null)
            {
                selUniqueIDs.add(selUniqueID);
                selectedItemNum++;
            }
        }
        // The whole selection is replaced, even with an empty Vector, so earlier selections never
        // carry over.
        getRacSMDetailsBean(pageInfo).getRacActionsDataSource().setSelection(selUniqueIDs);
        return selectedItemNum;
    }

    /**
     * Returns the session-cached bean, creating and caching it on first use. A cached bean has its
     * credentials refreshed on each call, together with the data source of the tab named by
     * pageNum.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        
        // Make sure session object is created
        request.getSession(true);
    
        Object object = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        if (object == null)
        {
            // Get new object
            String event = request.getParameter("event");
            // The request's event is passed to getNewBean; a null result is returned uncached, so
            // the next call tries to create the bean again.
            object = getNewBean(pageInfo, event);
        
            // Cache the object
            if (object != null)
            {
                setCachedObject(pageInfo, getDefaultBeanName(pageInfo), object);
            }
        }
        else
        {
           if (object instanceof RacSMDetails)
           {
               // Set refresh credentials on returned object 
               RacSMDetails smDetails = (RacSMDetails)object;
               setCredentials(pageInfo, smDetails);

               String pageNum = request.getParameter("pageNum");

               if (pageNum != null)
               {
                   try
                   {
                      // pageNum "1" or "null" refreshes the actions source and "2" the statistics
                      // source; an absent or other value refreshes only the bean.
                      if (pageNum.equals("1") || pageNum.equals("null"))
                      {
                         setCredentials(pageInfo, smDetails.getRacActionsDataSource());
                      }
                      else if (pageNum.equals("2"))
                      {
                         setCredentials(pageInfo, smDetails.getRacStatisticsDataSource());
                      }
                   }
                   catch (Exception e)
                   {
                       RacTargetUtil.logStackTrace(m_log,
                           "RacSMDetailsController.getBean: exception retrieving " +
                           "RacActions data source", e);
                       if (m_log.isEnabledFor(Priority.ERROR))
                       {
                           m_log.error(
                           "RacSMDetailsController.getBean: exception retrieving " +
                           "RacActions data source: " + e);
                       }
                   }
               }
           }
        }
    
        return object;
    }


    /**
     * Loads a tab: it leaves any trace page by clearing both flags and resets the actions tree
     * with a fresh breadcrumb-less proxy. It then refreshes one data source and returns its page.
     */
    protected String onDoLoad(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pagenum = request.getParameter("pageNum");
        isEnablePage = false;
        isDisablePage = false;

        RacSMDetails detailBean = getRacSMDetailsBean(pageInfo);

        try
        {
            RacActions actionDS = detailBean.getRacActionsDataSource();
            ClientStateHGridDataProxy new_proxy = new ClientStateHGridDataProxy();
            new_proxy.setBreadCrumbsEnabled(false);
            // The new proxy goes into both the request and the data source, so the page and later
            // events use the same tree state.
            request.setAttribute("proxy", new_proxy);
            actionDS.setProxy(new_proxy);
        }
        catch (Exception e)
        {
            RacTargetUtil.logStackTrace(m_log,
                "RacSMDetailsController.onDoLoad: exception retrieving " +
                "RacActions data source", e);
            if (m_log.isEnabledFor(Priority.ERROR))
            {
                m_log.error(
                "RacSMDetailsController.onDoLoad: exception retrieving " +
                "RacActions data source: " + e);
            }
        }

        // A null pageNum, "1" and any unrecognized value all refresh actions and show the general
        // page; only "2" refreshes statistics.
        if (pagenum == null)
        {
            getRacSMDetailsBean(pageInfo).refreshActions();
            return getGeneralPage(pageInfo);
        }
        else    
        {
            if (pagenum.equals("1"))
            {
                getRacSMDetailsBean(pageInfo).refreshActions();
                return getGeneralPage(pageInfo);
            }
            if (pagenum.equals("2"))
            {
                getRacSMDetailsBean(pageInfo).refreshStatistics();
                return getStatisticsPage(pageInfo);
            }
        }
        getRacSMDetailsBean(pageInfo).refreshActions();
        return getGeneralPage(pageInfo);
    }

    /**
     * Reload is the same as doLoad, so callers such as onEnableSQLTrace also clear both page flags
     * and reset the tree.
     */
    protected String onReload(PageInfo pageInfo)
    {
       return onDoLoad(pageInfo);
    }

   
    /**
     * Routes a sort to whichever table is showing: the enable page, the disable page, the actions
     * tab or the statistics tab, in that order of checks. onSubmitForm runs first for all of them.
     */
    protected String handleSort(PageInfo pageInfo)
        throws ServletException, IOException
    {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();       
        String value = request.getParameter("value");
        String state = request.getParameter("state");        
        String pageNum = request.getParameter("pageNum");
        // On the trace pages the source name set here lets getSourceObject find the same data
        // source again. Exceptions are discarded, and the page and its flag are restored
        // regardless.
        if (isEnablePage)
        {
            try
            {
                // The enable source is fetched with argument false, which getSourceObject also
                // uses for this source.
                request.setAttribute("SQLTraceDataSourceBean", getRacSMDetailsBean(pageInfo).
                                                                    getRacActionsDataSource().
                                                                    getSQLTraceEnableDataSource(false));
                request.setAttribute("topDest",request.getRequestURI());
                request.setAttribute("source", "SQLTraceEnableDataSource");
                super.handleSort(pageInfo);
            }
            catch (Exception e) {};
            Help.setHelpTopic(request,"oemdba_consens_top_consumers_enable_sql_trace_page");
            isEnablePage = true;
            return "/database/instance/consumer/SQLTraceEnable";
        }
        else if (isDisablePage)
        {
            try
            {
                // The disable source is fetched here without an argument, while getSourceObject
                // calls it with false.
                request.setAttribute("SQLTraceDataSourceBean", getRacSMDetailsBean(pageInfo).
                                                                    getRacActionsDataSource().
                                                                    getSQLTraceDisableDataSource());
                request.setAttribute("topDest",request.getRequestURI());
                request.setAttribute("source", "SQLTraceDisableDataSource");
                super.handleSort(pageInfo);
            }
            catch (Exception e) {};
            Help.setHelpTopic(request,"rac_cs_top_consumers_disable_sql_trace_page");
            isDisablePage = true;
            return "/rac/perform/consumer/SQLTraceDisable";
        }
        else if(pageNum == null || pageNum.equals("1"))
        {
            RacActions actionDS;
            try
            {
                actionDS = getRacSMDetailsBean(pageInfo).getRacActionsDataSource();
                request.setAttribute("proxy", actionDS.getProxy());
            }
            catch (Exception e)
            {
                RacTargetUtil.logStackTrace(m_log,
                    "RacSMDetailsController.handleSort: exception retrieving RacActions data source", e);
                if (m_log.isEnabledFor(Priority.ERROR))
                {
                    m_log.error("RacSMDetailsController.handleSort: exception retrieving RacActions data source: " + e);
                }
                return onDoLoad(pageInfo);
            }
            if(actionDS != null)
            {
                // state must be non-null here. "descending" sets a descending sort on column
                // value, and any other state sets ascending.
                if(state.equals("descending"))
                {
                    actionDS.setSortState(value, true);
                }
                else
                { 
                    actionDS.setSortState(value, false);
                }
            }
            // The reload applies the new sort, but it also installs a fresh proxy, so expanded
            // rows collapse after a sort.
            return onDoLoad(pageInfo);
        }
        else
        {
            // Any other pageNum is treated as the statistics tab; getSourceObject maps
            // "statisticsTable" to the statistics data source for the superclass sort.
            request.setAttribute("source", "statisticsTable");
            super.onSort(pageInfo);
            return getStatisticsPage(pageInfo);
        }
    }

    /**
     * Fills a new or reused bean from the request after the superclass has set its own properties.
     */
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
    {
        super.setBeanProperties(pageInfo, dbObject);

        RacSMDetails smDetails = (RacSMDetails) dbObject;

        HttpServletRequest request = pageInfo.getServletRequest();

        String service = request.getParameter("service");
        // Service is only overwritten when present, but module is always set, so a request without
        // a module parameter clears it to null.
        if (service != null)
        {
            smDetails.setService(service);
        }
        String module = request.getParameter("module");
        smDetails.setModule(module);
        smDetails.setPageInfo(pageInfo);
        smDetails.setEMConnection(getEMConnection(pageInfo));
    }

    /**
     * Maps the source names that handleSort puts on the request back to data sources. source must
     * be non-null; an unknown name or any exception gives null.
     */
    protected Object getSourceObject(PageInfo pageInfo, String source)
        throws IntrospectionException, InvocationTargetException, IllegalAccessException
    {
        try 
        {
            if (source.equals("statisticsTable"))
            {
                return getRacSMDetailsBean(pageInfo).getRacStatisticsDataSource();
            }
            else if (source.equals("SQLTraceEnableDataSource"))
            {
                return getRacSMDetailsBean(pageInfo).getRacActionsDataSource().getSQLTraceEnableDataSource(false);
            }
            else if (source.equals("SQLTraceDisableDataSource"))
            {
                return getRacSMDetailsBean(pageInfo).getRacActionsDataSource().getSQLTraceDisableDataSource(false);
            }
             
            // Unknown source
            return null;
        }
        catch (Exception e)
        {
            if (m_log.isEnabledFor(Priority.ERROR))
            {
                m_log.error("RacSMDetailsController.getSourceObject: exception retrieving RacConsumerStatistics " +
                            "data source: " + e);
            }
            return null;
        }
     }

    /**
     * This method is for handling events queued by the paginator for
     * page forward or page back. It applies only to the statistics page.
     */
    protected String handleGoto(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageNum = request.getParameter("pageNum");

        if(pageNum.equals("2"))
        {
            onGoto(pageInfo);
            return getStatisticsPage(pageInfo);
        }
        else 
        {
            // Not on the statistics page: return the general page.
             return getDefaultPage(pageInfo);
        }
    }

    /**
     * Appends the breadcrumb trail: top service/module list, service details, and this module's
     * details, then the enable or disable trace page when its flag is set.
     */
    public void addTopLink(PageInfo pageInfo, String dbName, Vector links)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        RacSMDetails racSMDetails = getRacSMDetailsBean(pageInfo);

        ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
               
        String UNNAMED_STR = topCnsmrRB.getString("UNNAMED");

        String service = request.getParameter("service");
        String module = request.getParameter("module");
        // A null parameter falls back to the bean, while a blank one such as "  " is shown as the
        // localized UNNAMED text; a blank value taken from the bean is not replaced.
        if(service == null)
        {
            service = racSMDetails.getService();
        }
        else if(service.trim().equals(""))
        {
            service = UNNAMED_STR;
        }

        if(module == null)
        {
            module = racSMDetails.getModule();
        }
        else if(module.trim().equals(""))
        {
            module = UNNAMED_STR;
        }

        RacLinkFactory.addRacTopSMLink(request, links);
        RacLinkFactory.addRacServiceDetailsLink(request, links, service);
        RacLinkFactory.addRacSMDetailsLink(request, links, service, module);
        // Only one trace-page link is added, and isEnablePage is checked first.
        if(isEnablePage)
        {
            RacLinkFactory.addRacEnableSQLTraceLink(request, links);
        }
        else if (isDisablePage)
        {
            RacLinkFactory.addRacDisableSQLTraceLink(request, links);
        }
    }
    

}
