/*
 * Drives the RAC client detail statistics page for one client, layered on the consumer-details
 * controller. getBean keeps one RacClientDetails bean per session under racClientDetailsBean,
 * building it on first use and otherwise refreshing the credentials on the bean and on its
 * statistics data source. The request parameters client, target, type and refreshChoice feed the
 * bean, the reload URL and the navigation trail. A load event refreshes the bean's statistics
 * before the parent's load runs, and failures to reach the statistics data source are logged
 * rather than thrown.
 */
package oracle.sysman.db.rac;

import java.beans.IntrospectionException;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.perform.cnsmr.RacClientDetails;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;

/**
 *  Controller class for the RAC Client Details Page
 */
public class RacClientDetailsController extends RacConsumerDetailsController
{
    /**
     * Each failure below is written twice: as a stack trace through RacTargetUtil and, when ERROR
     * is enabled, as a one-line message.
     */
    protected static final Category m_log = Category.getInstance("db.rac");


    // getDefaultPage -------------------------------------------------------------------------------------------------
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/rac/perform/consumer/clientDetailStats";
    }

    // getBeanClass -------------------------------------------------------------------------------------------------
    public Class getBeanClass(PageInfo pageInfo)
    {
        return RacClientDetails.class;
    }

    // getDefaultBeanName ------------------------------------------------------------------------------------------------
    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "racClientDetailsBean";
    }

    // setRequestAttributes --------------------------------------------------------------------------------------------------
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_clients_detail_statistics_page");

        String contextPath = request.getContextPath();
        String target = request.getParameter("target");
        String type   = request.getParameter("type");
        String client = request.getParameter("client");
        String refreshChoice = request.getParameter("refreshChoice");
        // The reload URL carries the same target, type, refreshChoice and client as the current
        // request, so a refresh reopens the same client's statistics.
        String refreshDest = RacLinkingUtil.getClientDetailsURL(contextPath, "reload", target, type, refreshChoice, client);
        request.setAttribute("refreshDest", refreshDest);

        RacClientDetails racClientDetails = getRacClientDetailsBean(pageInfo);
        // The collection time shown on the page comes from the bean, and refreshDest is passed
        // along as the refresh target.
        TimeUtil.setCollectedFromTarget(request, racClientDetails.getDateCollected(), refreshDest);
        try
        {
            request.setAttribute("dataSourceBean", racClientDetails.getRacStatisticsDataSource());
        }
        catch (Exception e)
        {
        	RacTargetUtil.logStackTrace(m_log, "RacClientDetailsController.setRequestAttributes: exception retrieving RacConsumersStatistics data source", e);
            if (m_log.isEnabledFor(Priority.ERROR))
                m_log.error("RacClientDetailsController.setRequestAttributes: exception retrieving RacConsumersStatistics data source: " + e);
        }

    }

    // getBean ------------------------------------------------------------------------------------------------------
    protected Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Creates the session if none exists, so the cached-object calls below have one to use.
        request.getSession(true);

        Object obj = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        // No cached bean: a new one is built for the current event and is cached only when
        // getNewBean returns non-null, so a null result is retried on the next request.
        if (obj == null)
        {
            String event = request.getParameter("event");
            obj = getNewBean(pageInfo, event);
            if (obj != null)
                setCachedObject(pageInfo, getDefaultBeanName(pageInfo), obj);
        }
        else if (obj instanceof RacClientDetails)
        {
            RacClientDetails bean = (RacClientDetails)obj;
            setCredentials(pageInfo, bean);
            try
            {
            	setCredentials(pageInfo, bean.getRacStatisticsDataSource());
            }
            catch (Exception e)
            {
            	RacTargetUtil.logStackTrace(m_log, "RacSMDetailsController.getBean: exception retrieving RacConsumersStatistics data source", e);
            	if (m_log.isEnabledFor(Priority.ERROR))
            		m_log.error("RacSMDetailsController.getBean: exception retrieving RacConsumersStatistics data source: " + e);
            }
        }

        return obj;
    }

    // getRacClientDetailsBean -----------------------------------------------------------------------------------
    protected RacClientDetails getRacClientDetailsBean(PageInfo pageInfo)
    {
        // Calls the parent's getBean, not the override above.
        return (RacClientDetails)super.getBean(pageInfo);
    }

    // onDoLoad ------------------------------------------------------------------------------------------------------
    protected String onDoLoad(PageInfo pageInfo)
    {
        RacClientDetails bean = getRacClientDetailsBean(pageInfo);
        // Statistics are refreshed before the parent's load handling, so that handling sees the
        // current figures.
        bean.refreshStatistics();
        return super.onDoLoad(pageInfo);
    }

    // setBeanProperties -------------------------------------------------------------------------------------------
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject obj)
    {
        super.setBeanProperties(pageInfo, obj);
        RacClientDetails bean = (RacClientDetails)obj;
        HttpServletRequest request = pageInfo.getServletRequest();
        String param = request.getParameter("client");
        // Without a client parameter the bean keeps the client it already holds; an empty string
        // is still applied.
        if (param != null)
        {
            bean.setClient(param);
        }
    }

    // getSourceObject ------------------------------------------------------------------------------------------------------------
    protected Object getSourceObject(PageInfo pageInfo, String selRows) throws IntrospectionException, InvocationTargetException, IllegalAccessException
    {
        // selRows is not used; the whole statistics data source is returned, or null when it
        // cannot be obtained.
        try
        {
            return getRacClientDetailsBean(pageInfo).getRacStatisticsDataSource();
        }
        catch (Exception e)
        {
        	RacTargetUtil.logStackTrace(m_log, "RacSMDetailsController.getSourceObject: exception retrieving RacConsumersStatistics data source", e);
        	if (m_log.isEnabledFor(Priority.ERROR))
        		m_log.error("RacSMDetailsController.getSourceObject: exception retrieving RacConsumersStatistics data source: " + e);
            return null;
        }
    }

    // addTopLink ----------------------------------------------------------------------------------------------------
    public void addTopLink(PageInfo pageInfo, String dbName, Vector links)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        RacClientDetails racClientDetails = getRacClientDetailsBean(pageInfo);

        RacLinkFactory.addRacTopClientsLink(request, links);

        ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
        String UNNAMED_STR = topCnsmrRB.getString("UNNAMED");
        String client = request.getParameter("client");
        // The trail label comes from the request parameter, falls back to the bean's client when
        // the parameter is absent, and becomes the localized UNNAMED string when it is blank. For
        // example, client="  " trims to "" and is shown as UNNAMED.
        if (client == null)
            client = racClientDetails.getClient();
        else if (client.trim().equals(""))
        	client = UNNAMED_STR;
        RacLinkFactory.addRacClientDetailsLink(request, links, client);
    }


}
