/*
 * Runs the details page for one service, module and action combination of a cluster database's
 * consumer statistics, holding its RacSMADetails bean in a per-session cache. getBean returns the
 * cached bean and reapplies credentials to it and its statistics data source, or builds a new bean
 * from the request's event parameter and caches it. setBeanProperties copies the service, module
 * and action parameters into a bean, and onDoLoad refreshes its statistics before the parent load
 * runs. setRequestAttributes and addTopLink both take those three names from the request, falling
 * back to the bean, to build the reload URL and the breadcrumb links.
 */
package oracle.sysman.db.rac;

import java.beans.IntrospectionException;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.perform.cnsmr.RacSMADetails;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The controller class for the Consumer Details (details of Actions) page.
 */
public class RacSMADetailsController extends RacConsumerDetailsController {

    /**
     * Used only on failure paths; each error message string is built only when ERROR logging is
     * enabled.
     */
    protected static final Category m_log =
            Category.getInstance("db.rac");

    @Override
    public String getDefaultPage(PageInfo pageInfo) {

        return "/rac/perform/consumer/smaDetailStats";
    }

    @Override
    public Class getBeanClass(PageInfo pageInfo) {

        return RacSMADetails.class;
    }

    @Override
    public String getDefaultBeanName(PageInfo pageInfo) {

        return "racSMADetailsBean";
    }

    @Override
    protected void setRequestAttributes(PageInfo pageInfo) {

        super.setRequestAttributes(pageInfo);
        HttpServletRequest aReq = pageInfo.getServletRequest();
        // set help topic id
        Help.setHelpTopic(aReq, "oemdba_consens_top_consumers_top_actions_detail_statistics_page");

        // Context path, target and type pass unchanged into the reload URL below.
        String aCtx = aReq.getContextPath();
        String aTarget = aReq.getParameter("target");
        String aType = aReq.getParameter("type");
        RacSMADetails aBean = getRacSMADetailsBean(pageInfo);

        String aService = aReq.getParameter("service");
        String aModule = aReq.getParameter("module");
        String aAction = aReq.getParameter("action");

        // Request parameters win and the bean's stored values fill in only when a parameter is
        // absent; an empty string is kept as is here, unlike in addTopLink.
        if (aService == null) {
            aService = aBean.getService();
        }
        if (aModule == null) {
            aModule = aBean.getModule();
        }
        if (aAction == null) {
            aAction = aBean.getAction();
        }

        String aRefreshChoice = aReq.getParameter("refreshChoice");

        // The "reload" event means that following refreshDest reloads this same page with the same
        // service, module, action and refresh choice.
        String aRefreshDest = RacLinkingUtil.getSMADetailsURL(aCtx, "reload", aTarget, aType,
                aRefreshChoice, aService, aModule, aAction);
        aReq.setAttribute("refreshDest", aRefreshDest);

        TimeUtil.setCollectedFromTarget(aReq, aBean.getDateCollected(), aRefreshDest);

        // Set the data source of the bean as a request attribute.
        try {
            // On failure both a stack trace and a one-line message are logged, dataSourceBean
            // stays unset, and the method returns normally so the page still renders.
            aReq.setAttribute("dataSourceBean", aBean.getRacStatisticsDataSource());
        } catch (Exception e) {
            RacTargetUtil.logStackTrace(m_log, "RacSMADetailsController.setRequestAttributes: " +
                    "exception retrieving RacConsumerStatistics data source", e);
            if (m_log.isEnabledFor(Priority.ERROR)) {
                m_log.error(
                        "RacSMADetailsController.setRequestAttributes: exception retrieving RacConsumerStatistics data source: " +
                                e);
            }
        }
    }

    protected Object getBean(PageInfo pageInfo) {

        Object abean = null;
        HttpServletRequest aReq = pageInfo.getServletRequest();
        // Passing true creates a session when there is none, so the cached-object lookup below has
        // a session to use.
        aReq.getSession(true);

        abean = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

        // Cache miss: a new bean is built for the request's event, and only a non-null result is
        // cached under the default bean name.
        if (abean == null) {
            String event = aReq.getParameter("event");
            abean = getNewBean(pageInfo, event);
            if (abean != null) {
                setCachedObject(pageInfo, getDefaultBeanName(pageInfo), abean);
            }
        } else {
            // On a cache hit, credentials are set again on every request, first on the bean and
            // then on its data source; an object of another type under the same name is returned
            // without this step.
            if (abean instanceof oracle.sysman.emo.rac.perform.cnsmr.RacSMADetails) {
                RacSMADetails aDetailsBean = (RacSMADetails) abean;
                setCredentials(pageInfo, aDetailsBean);
                // Set credentials for the bean's data source.
                try {
                    setCredentials(pageInfo, aDetailsBean.getRacStatisticsDataSource());
                } catch (Exception e) {
                    RacTargetUtil.logStackTrace(m_log, "RacSMADetailsController.getBean: " +
                            "exception retrieving RacConsumerStatistics data source", e);
                    if (m_log.isEnabledFor(Priority.ERROR)) {
                        m_log.error(
                                "RacSMADetailsController.getBean: exception retrieving RacConsumerStatistics data source: " +
                                        e);
                    }
                }
            }
        }

        return abean;
    }

    protected RacSMADetails getRacSMADetailsBean(PageInfo pageInfo) {

        // Goes to the parent's getBean, not the caching override above, and the cast throws
        // ClassCastException if that bean is not a RacSMADetails.
        return (RacSMADetails) super.getBean(pageInfo);
    }

    @Override
    protected String onDoLoad(PageInfo pageInfo) {

        RacSMADetails aBean = getRacSMADetailsBean(pageInfo);
        // Statistics are refreshed before the parent's load runs.
        aBean.refreshStatistics();

        return super.onDoLoad(pageInfo);
    }

    @Override
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject target) {

        super.setBeanProperties(pageInfo, target);
        RacSMADetails tgt = (RacSMADetails) target;
        HttpServletRequest aReq = pageInfo.getServletRequest();
        // A missing parameter sets the property to null.
        tgt.setService(aReq.getParameter("service"));
        tgt.setModule(aReq.getParameter("module"));
        tgt.setAction(aReq.getParameter("action"));
    }

    protected Object getSourceObject(PageInfo pageInfo, String source)
            throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // The source argument is ignored; the statistics data source is always the answer, or null
        // after logging if it cannot be retrieved.
        try {
            return getRacSMADetailsBean(pageInfo).getRacStatisticsDataSource();
        } catch (Exception e) {
            if (m_log.isEnabledFor(Priority.ERROR)) {
                m_log.error(
                        "RacSMADetailsController.getSourceObject: exception retrieving RacConsumerStatistics data source: " +
                                e);
            }
            return null;
        }
    }

    public void addTopLink(PageInfo pageInfo, String dbName, Vector toplinks) {

        HttpServletRequest aReq = pageInfo.getServletRequest();
        RacSMADetails aBean = getRacSMADetailsBean(pageInfo);

        // Look up the localized text used for empty service, module or action names.
        ResourceBundle bundle = NLSUtil.getBundle(TopConsumersMsg.class.getName(), aReq);
        // Whitespace-only names below are shown as this localized text; for example action="  "
        // becomes the UNNAMED entry, while a value taken from the bean is never replaced.
        String unnamedText = bundle.getString("UNNAMED");

        String aService = aReq.getParameter("service");
        String aModule = aReq.getParameter("module");
        String aAction = aReq.getParameter("action");
        if (aService == null) {
            aService = aBean.getService();
        } else if (aService.trim().equals("")) {
            aService = unnamedText;
        }
        if (aModule == null) {
            aModule = aBean.getModule();
        } else if (aModule.trim().equals("")) {
            aModule = unnamedText;
        }
        if (aAction == null) {
            aAction = aBean.getAction();
        } else if (aAction.trim().equals("")) {
            aAction = unnamedText;
        }

        // Links go from broadest to narrowest: top actions, then service, then service and module,
        // then service, module and action.
        RacLinkFactory.addRacTopSMALink(aReq, toplinks);
        RacLinkFactory.addRacServiceDetailsLink(aReq, toplinks, aService);
        RacLinkFactory.addRacSMDetailsLink(aReq, toplinks, aService, aModule);
        RacLinkFactory.addRacSMADetailsLink(aReq, toplinks, aService, aModule, aAction);
    }

}
