/*
 * Base controller for the top-consumers pages: it fills each request with message bundles, the
 * TopConsumers bean, the resolved refresh choice, cross-link URLs and RAC flags, then turns named
 * events into bean actions. Handlers return a page path, or set a PageForward and return null.
 * Most action handlers first reload the bean when a refreshChoice parameter other than "-1" is
 * present, then copy the table's checkbox state into the bean through updateSelection. Enabling
 * SQL trace takes three requests: show the enable page, execute and redirect, then display the
 * status the data source recorded. Subclasses supply the refresh destination, the top breadcrumb
 * and the two admin URLs.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSource;
import oracle.sysman.emo.perf.bean.cnsmr.TopConsumers;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public abstract class TopConsumersController extends BaseController
{
    /**
     * Shared by all instances; in this class it is used only to log a failure in
     * setRequestAttributes.
     */
    protected final static Category m_log = Category.getInstance("em.db.perf.cnsmr");

    public static final String TOP_SERVICES_SOURCE = "topServices";
    public static final String TOP_SM_SOURCE = "topSM";
    public static final String TOP_SMA_SOURCE = "topSMA";
    public static final String TOP_CLIENTS_SOURCE = "topClients";
    /**
     * Set to true when onEnableSQLTrace returns the enable page, and cleared by onDoEnableSQLTrace
     * and onCancelEnableSQLTrace; it lives on the controller instance, not on the request.
     */
    protected boolean isEnablePage = false;
    /**
     * Runs the base class setup, then publishes everything the page templates read; all steps
     * share one try block, so the first exception stops the remaining attributes from being set.
     */
    protected void setRequestAttributes(PageInfo         pageInfo)
    {
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        try
        {
            request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
            request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
            request.setAttribute("TopConsumersMsgBundle", new BundleDataObject(NLSUtil.getBundle(TopConsumersMsg.class.getName(), request)));

            TopConsumers topConsumers = (TopConsumers)getBean(pageInfo);
            request.setAttribute("dataSourceBean", topConsumers);

            // A refreshChoice parameter on the request wins over the value stored in the bean, and
            // is saved back so later requests without the parameter keep using it.
            String choice = request.getParameter("refreshChoice");
            if (choice == null)
                request.setAttribute("refreshChoice", topConsumers.getRefreshChoice());
            else
            {
                request.setAttribute("refreshChoice", choice);
                topConsumers.setRefreshChoice(choice);
            }

            // Read back from the attribute so both branches above feed the same parsing below.
            String refreshChoice = (String)request.getAttribute("refreshChoice");
            // A missing or non-numeric choice makes Integer.valueOf throw NumberFormatException,
            // which leaves -1; for example "60" gives 60 and showRefreshMeta TRUE, while "-1" or
            // "0" gives FALSE.
            int refreshPeriod = -1;
            try
            {
                refreshPeriod = Integer.valueOf(refreshChoice);
            }
            catch (NumberFormatException e) {}
            if (refreshPeriod > 0)
                request.setAttribute("showRefreshMeta", Boolean.TRUE);
            else
                request.setAttribute("showRefreshMeta", Boolean.FALSE);

            String contextPath = request.getContextPath();
            String target = request.getParameter("target");
            String type = request.getParameter("type");

            // set the source url for the cross links on top page
            request.setAttribute("overviewDest", LinkingUtil.getTopConsumersOverviewURL(contextPath, "doLoad", target, type, choice));
            request.setAttribute("topServicesDest", LinkingUtil.getTopServicesURL(contextPath, "doLoad", target, type, choice));
            request.setAttribute("topSMDest", LinkingUtil.getTopSMURL(contextPath, "doLoad", target, type, choice));
            request.setAttribute("topSMADest", LinkingUtil.getTopSMAURL(contextPath, "doLoad", target, type, choice));
            request.setAttribute("topClientsDest", LinkingUtil.getTopClientsURL(contextPath, "doLoad", target, type, choice));
            // The sessions link takes neither an event nor the refresh choice.
            request.setAttribute("topSessionsDest", LinkingUtil.getTopSessionsURL(contextPath, target, type));

            String refreshDest = getRefreshDest(contextPath, target, type, choice);
            request.setAttribute("refreshDest", refreshDest);
            // The collection time is shown together with refreshDest, the URL built by the
            // subclass.
            if (topConsumers != null)
                TimeUtil.setCollectedFromTarget(request, topConsumers.getDateCollected(), refreshDest);

            // The same RAC test is published twice, as the strings "true"/"false" under isRac and
            // as the opposite Boolean under isNonRac.
            if (RacTargetUtil.isRac(pageInfo))
            {
                request.setAttribute("isRac", "true");
                request.setAttribute("isNonRac", Boolean.FALSE);
            }
            else
            {
                request.setAttribute("isRac", "false");
                request.setAttribute("isNonRac", Boolean.TRUE);
            }
        }
        catch (Exception e)
        {
            if (m_log.isEnabledFor(Priority.ERROR))
                m_log.error("TopConsumersControlloer.setRequestAttributes() failed.", e);
        }
    }

    /**
     * Subclasses build the URL that reloads their own page; it is published as refreshDest and is
     * also the forward target when the enable-trace status is still pending.
     */
    protected abstract String getRefreshDest(String contextPath,
                                             String target,
                                             String type,
                                             String choice);

    /**
     * Matches event names exactly and case-sensitively; an unknown event returns null and reaches
     * no handler.
     */
    protected String onEvent(String        event,
                             PageInfo pageInfo)
    throws ServletException, IOException
    {
        if (event.equals("reload"))
            return onReload(pageInfo);
        else if (event.equals("changeRefreshChoice"))
            return onChangeRefreshChoice(pageInfo);
        else if (event.equals("enableSQLTrace"))
            return onEnableSQLTrace(pageInfo);
        else if (event.equals("disableSQLTrace"))
            return onDisableSQLTrace(pageInfo);
        else if (event.equals("enableStatAggr"))
            return onEnableStatAggr(pageInfo);
        else if (event.equals("disableStatAggr"))
            return onDisableStatAggr(pageInfo);
        else if (event.equals("viewSQLTraceFile"))
            return onViewSQLTraceFile(pageInfo);
        else if (event.equals("SQLTraceAdmin"))
            return onSQLTraceAdmin(pageInfo);
        else if (event.equals("statAggrAdmin"))
            return onStatAggrAdmin(pageInfo);
        else if (event.equals("doEnableSQLTrace"))
            return onDoEnableSQLTrace(pageInfo);
        else if (event.equals("cancelEnableSQLTrace"))
            return onCancelEnableSQLTrace(pageInfo);
        else if(event.equals("displayEnableSQLTraceStatus"))
            return onDisplayEnableSQLTraceStatus(pageInfo);
        else if(event.equals("changeViewChoice"))
            return onChangeViewChoice(pageInfo);

        return null;
    }

    /**
     * Reloads first when auto-refresh is chosen, records the chosen action on the bean, then runs
     * only the five actions listed; any other value returns null.
     */
    protected String onChangeAction(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String refreshChoice = request.getParameter("refreshChoice");
        // "-1" skips the reload; setRequestAttributes also treats it as no periodic refresh, so a
        // page without auto-refresh keeps its current data.
        if (refreshChoice != null && !refreshChoice.equals("-1"))
            onReload(pageInfo);

        String action = request.getParameter("actionChoice");
        ((TopConsumers)getBean(pageInfo)).setActionChoice(action);
        if (action.equals("enableSQLTrace"))
            return onEnableSQLTrace(pageInfo);
        else if (action.equals("disableSQLTrace"))
            return onDisableSQLTrace(pageInfo);
        else if (action.equals("enableStatAggr"))
            return onEnableStatAggr(pageInfo);
        else if (action.equals("disableStatAggr"))
            return onDisableStatAggr(pageInfo);
        else if (action.equals("viewSQLTraceFile"))
            return onViewSQLTraceFile(pageInfo);
        else
            return null;
    }

    /**
     * Rebuilds the bean's selection from the table's request parameters and returns how many rows
     * are checked. The presence of a selected parameter marks a row, whatever its value. Example:
     * length 3 with only selected:0 and selected:2 present gives [true, false, true] and returns
     * 2. A missing length parameter makes parseInt throw NumberFormatException.
     */
    protected int updateSelection(PageInfo pageInfo)
    {
        int selectedItemNum = 0;
        HttpServletRequest request = pageInfo.getServletRequest();

        int length  = Integer.parseInt(request.getParameter("twoDUIDataSource:length"));
        ArrayList selection = new ArrayList();
        for (int i = 0; i < length; i++)
        {
            String sSelectedIndex = request.getParameter("twoDUIDataSource:selected:" + i);
            HashMap hm = new HashMap();
            if (sSelectedIndex != null)
            {
                hm.put("selected", new Boolean(true));
                selectedItemNum++;
            }
            else
                hm.put("selected", new Boolean(false));
            selection.add(hm);
        }

        ((TopConsumers)getBean(pageInfo)).setSelection(selection);
        return selectedItemNum;
    }

    /**
     * Errors from refresh are ignored, so the default page is returned even when the data could
     * not be refreshed.
     */
    protected String onReload(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        try
        {
            ((TopConsumers)getBean(pageInfo)).refresh();
        }
        catch (Exception e) {}

        return getDefaultPage(pageInfo);
    }

    /**
     * Refreshes the data before the base class sorts it, so the sorted rows are current under
     * auto-refresh.
     */
    protected void onSort(PageInfo pageInfo)
    throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String refreshChoice = request.getParameter("refreshChoice");
        if (refreshChoice != null && !refreshChoice.equals("-1"))
            onReload(pageInfo);

        super.onSort(pageInfo);
    }

    /**
     * With no rows selected, it returns to the default page without any message; otherwise it
     * shows the enable page for the selected rows.
     */
    protected String onEnableSQLTrace(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String refreshChoice = request.getParameter("refreshChoice");
        if (refreshChoice != null && !refreshChoice.equals("-1"))
            onReload(pageInfo);

        int selectionNum = updateSelection(pageInfo);
        if (selectionNum == 0)
            return getDefaultPage(pageInfo);

        request.setAttribute("SQLTraceDataSourceBean", ((TopConsumers)getBean(pageInfo)).getSQLTraceEnableDataSource());
        // The current request URI is recorded as topDest for the enable page.
        request.setAttribute("topDest", request.getRequestURI());

        Help.setHelpTopic(request, "oemdba_consens_top_consumers_enable_sql_trace_page");

        // the current page is now the enable page
        isEnablePage = true;
        return "/database/instance/consumer/SQLTraceEnable";
    }

    /**
     * Second step of enabling: onSubmitForm runs before the data source executes, then the browser
     * is redirected to the status event, and null is returned because the forward replaces the
     * page.
     */
    protected String onDoEnableSQLTrace(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        SQLTraceEnableDataSource sqlTraceDataSource = ((TopConsumers)getBean(pageInfo)).getSQLTraceEnableDataSource();
        onSubmitForm(pageInfo);
        sqlTraceDataSource.execute();

        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String refreshChoice = request.getParameter("refreshChoice");
        // Values are concatenated without URL encoding, and a missing parameter is appended as the
        // text null.
        String displayEnableSQLTraceStatusURL =
            request.getRequestURI()+"?event=displayEnableSQLTraceStatus"
            +"&target="+target
            +"&type="+type
            +"&refreshChoice="+refreshChoice;
        // the current page is no longer the enable page
        isEnablePage = false;
        setPageForward(pageInfo, new PageForward(displayEnableSQLTraceStatusURL, true));
        return null;
    }

    /**
     * Third step: status 1 shows a success message and reloads, status 2 shows the data source's
     * error on the unrefreshed default page, and any other value forwards to refreshDest. The
     * status is reset before it is tested, so the message appears only once.
     */
    protected String onDisplayEnableSQLTraceStatus(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        SQLTraceEnableDataSource sqlTraceDataSource = ((TopConsumers)getBean(pageInfo)).getSQLTraceEnableDataSource();
        int status = sqlTraceDataSource.getStatus();
        sqlTraceDataSource.resetStatus();

        if (status == 1)
        {
            Hashtable info = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            info.put("titleText", rb.getString("INFORMATION"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String msg = topCnsmrRB.getString("SUCCEED_TO_ENABLE_SQL_TRACE");
            info.put("mainText", msg);
            request.setAttribute("info", info);

            return onReload(pageInfo);
        }
        else if (status == 2)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String errorString = topCnsmrRB.getString("FAILED_TO_ENABLE_SQL_TRACE")
                               + sqlTraceDataSource.getErrorMessage();
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);

            return getDefaultPage(pageInfo);
        }
        else
        {
            // no result yet: forward to the refresh destination
            String contextPath = request.getContextPath();
            String target = request.getParameter("target");
            String type = request.getParameter("type");
            String refreshChoice = request.getParameter("refreshChoice");
            String refreshDest = getRefreshDest(contextPath, target, type, refreshChoice);
            setPageForward(pageInfo, new PageForward(refreshDest, true));
            return null;
        }
    }

    /**
     * Leaves the enable page without running anything and returns to the default page.
     */
    protected String onCancelEnableSQLTrace(PageInfo pageInfo)
    {
        isEnablePage = false;

        return getDefaultPage(pageInfo);
    }

    /**
     * A zero status from disableSQLTrace adds a success message; any other status reloads
     * silently. An exception shows its message and skips the reload.
     */
    protected String onDisableSQLTrace(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String refreshChoice = request.getParameter("refreshChoice");
        if (refreshChoice != null && !refreshChoice.equals("-1"))
            onReload(pageInfo);

        updateSelection(pageInfo);
        try
        {
            int status = ((TopConsumers)getBean(pageInfo)).disableSQLTrace();
            if (status == 0)
            {
                Hashtable info = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                info.put("titleText", rb.getString("INFORMATION"));
                ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
                String msg = topCnsmrRB.getString("SUCCEED_TO_DISABLE_SQL_TRACE");
                info.put("mainText", msg);
                request.setAttribute("info", info);
            }

            return onReload(pageInfo);
        }
        catch (Exception e)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String errorString = topCnsmrRB.getString("FAILED_TO_DISABLE_SQL_TRACE")
                               + e.getMessage();
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);

            return getDefaultPage(pageInfo);
        }
    }

    /**
     * Unlike onDisableSQLTrace, both the success and failure paths return the default page without
     * refreshing the bean afterwards.
     */
    protected String onEnableStatAggr(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String refreshChoice = request.getParameter("refreshChoice");
        if (refreshChoice != null && !refreshChoice.equals("-1"))
            onReload(pageInfo);

        updateSelection(pageInfo);
        try
        {
            int status = ((TopConsumers)getBean(pageInfo)).enableStatAggr();
            if (status == 0)
            {
                Hashtable info = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                info.put("titleText", rb.getString("INFORMATION"));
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
            errors.put("titleText", rb.getString("SQL_ERROR"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String errorString = topCnsmrRB.getString("FAILED_TO_ENABLE_STAT_AGGR")
                               + e.getMessage();
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);
        }
        return getDefaultPage(pageInfo);
    }

    /**
     * Same flow as onEnableStatAggr, but it calls disableStatAggr and uses the matching messages.
     */
    protected String onDisableStatAggr(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String refreshChoice = request.getParameter("refreshChoice");
        if (refreshChoice != null && !refreshChoice.equals("-1"))
            onReload(pageInfo);

        updateSelection(pageInfo);
        try
        {
            int status = ((TopConsumers)getBean(pageInfo)).disableStatAggr();
            if (status == 0)
            {
                Hashtable info = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                info.put("titleText", rb.getString("INFORMATION"));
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
            errors.put("titleText", rb.getString("SQL_ERROR"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String errorString = topCnsmrRB.getString("FAILED_TO_DISABLE_STAT_AGGR")
                               + e.getMessage();
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);
        }
        return getDefaultPage(pageInfo);
    }

    /**
     * Exactly one selected row shows that row's trace instruction and command; two or more add a
     * warning; none returns to the default page with no message. This handler never reloads,
     * unlike the other actions.
     */
    protected String onViewSQLTraceFile(PageInfo pageInfo)
    {
        int selectionNum = updateSelection(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        if (selectionNum == 1)
        {
            TopConsumers topConsumers = (TopConsumers)getBean(pageInfo);
            request.setAttribute("viewSQLTraceInst", topConsumers.getViewSQLTraceInstruction());
            request.setAttribute("command", topConsumers.getViewSQLTraceCommand());

            return getViewSQLTraceFilePage(pageInfo);
        }

        // only a single selection can be viewed; warn when several are selected
        if (selectionNum > 1)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("WARNING"));
            ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
            String errorString = topCnsmrRB.getString("MULTI_SEL_FOR_VIEW_SQL_TRACE");
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);
        }

        return getDefaultPage(pageInfo);
    }

    /**
     * A missing or non-numeric viewChoice makes parseInt throw NumberFormatException before the
     * view is stored or the data reloaded.
     */
    protected String onChangeViewChoice(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        ((TopConsumers)getBean(pageInfo)).setViewChoice(Integer.parseInt(request.getParameter("viewChoice")));
        return onReload(pageInfo);
    }

    /**
     * Builds the breadcrumb from the service target links and the subclass's top link. When
     * getPageHeader differs from the bean's header, as on the enable-trace or view-trace pages
     * with a selection, it appends a text-only crumb with an empty name and destination.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        Vector links = new Vector();
        DBMonitoringLinkFactory.addServiceTargetLinks(pageInfo, links, 2);
        addTopLink(pageInfo, links);

        String beanHeader = ((TopConsumers)getBean(pageInfo)).getHeader();
        String pageHeader = getPageHeader(pageInfo);
        if (!beanHeader.equals(pageHeader))
        {
            Link tmpLink = new Link();
            tmpLink.setName("");
            tmpLink.setDestination("");
            tmpLink.setText(pageHeader);
            links.addElement(tmpLink);
        }

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    /**
     * Subclasses append the link for their own top page to the breadcrumb vector.
     */
    protected abstract void addTopLink(PageInfo pageInfo, Vector links);

    /**
     * Resolves the refresh choice the same way setRequestAttributes does, storing a supplied value
     * on the bean, then reloads.
     */
    protected String onChangeRefreshChoice(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String choice = request.getParameter("refreshChoice");

        if (choice == null)
            request.setAttribute("refreshChoice", ((TopConsumers)getBean(pageInfo)).getRefreshChoice());
        else
        {
            request.setAttribute("refreshChoice", choice);
            ((TopConsumers)getBean(pageInfo)).setRefreshChoice(choice);
        }

        return onReload(pageInfo);
    }

    /**
     * Uses the event parameter to choose a localized title. For enableSQLTrace or
     * viewSQLTraceFile, it uses the matching action title only when the bean has a non-empty list
     * of selected items; every other case falls back to the bean's header.
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        if (event != null){
	        if(event.equals("enableSQLTrace"))
	        {
	            TopConsumers topConsumers = (TopConsumers)getBean(pageInfo);
	            if ((topConsumers.getSelectedItems() != null) && !topConsumers.getSelectedItems().isEmpty())
	            {
	                ResourceBundle rb = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
	                return rb.getString("ENABLE_SQL_TRACE");
	            }
	        }
	        else if(event.equals("viewSQLTraceFile"))
	        {
	            TopConsumers topConsumers = (TopConsumers)getBean(pageInfo);
	            if ((topConsumers.getSelectedItems() != null) && !topConsumers.getSelectedItems().isEmpty())
	            {
	                ResourceBundle rb = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
	                return rb.getString("VIEW_SQL_TRACE_FILE");
	            }
	        }
	    }
        TopConsumers topConsumers = (TopConsumers)getBean(pageInfo);
        return topConsumers.getHeader();
    }

    /**
     * Subclasses can override this to use their own view-trace page path.
     */
    protected String getViewSQLTraceFilePage(PageInfo pageInfo){
        return "/database/instance/consumer/viewSQLTrace";
    }

    /**
     * Both admin handlers forward to a URL supplied by the subclass and return null, since the
     * forward replaces the page.
     */
    protected String onSQLTraceAdmin(PageInfo pageInfo)
    {
        String SQLTraceAdminURL = getSQLTraceAdminURL(pageInfo);
        setPageForward(pageInfo, new PageForward(SQLTraceAdminURL, true) );
        return null;
    }
    protected String onStatAggrAdmin(PageInfo pageInfo)
    {
        String statAggrAdminURL = getStatAggrAdminURL(pageInfo);
        setPageForward(pageInfo, new PageForward(statAggrAdminURL, true) );
        return null;
    }

    /**
     * Subclasses supply the admin page URLs used by onSQLTraceAdmin and onStatAggrAdmin.
     */
    protected abstract String getSQLTraceAdminURL(PageInfo pageInfo);
    protected abstract String getStatAggrAdminURL(PageInfo pageInfo);

    /**
     * After the base class sorts, a sort from the enable-trace table re-renders the enable page
     * with the bean's data source fetched with false; a sort from any other table returns the
     * default page.
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
        super.handleSort(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");

        if (source.equals("SQLTraceEnableDataSource"))
        {
            request.setAttribute("SQLTraceDataSourceBean", ((TopConsumers)getBean(pageInfo)).getSQLTraceEnableDataSource(false));
            request.setAttribute("topDest", request.getRequestURI());

            return "/database/instance/consumer/SQLTraceEnable";
        }

        return getDefaultPage(pageInfo);
    }

}
