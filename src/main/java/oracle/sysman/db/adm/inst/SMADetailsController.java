/*
 * Serves the statistics page for one service, module and action combination on top of the consumer
 * details controller. An SMADetails bean is kept in the cache under "SMADetailsBean"; a new one is
 * built from the request's event, and a reused one gets credentials reapplied. setBeanProperties
 * copies the service, module and action request parameters into the bean, and onDoLoad refreshes
 * its statistics before the parent's load. setRequestAttributes publishes a reload URL and the
 * statistics data source, and the breadcrumb runs from service links through service, module and
 * action crumbs.
 */
package oracle.sysman.db.adm.inst;

import java.beans.IntrospectionException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.SMADetails;
import oracle.sysman.util.gui.TimeUtil;

public class SMADetailsController extends ConsumerDetailsController
{
    public SMADetailsController()
    {
		super();
    }

	public String getDefaultPage(PageInfo pageInfo)
	{
		return "/database/instance/consumer/SMAStatistics";
	}

	public Class getBeanClass(PageInfo pageInfo)
	{
		return SMADetails.class;
	}

	public String getDefaultBeanName(PageInfo pageInfo)
	{
        return "SMADetailsBean";
	}

    protected void setRequestAttributes(PageInfo pageInfo)
    {
		// Parent attributes are set first, then this page's help topic and reload links.
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request  = pageInfo.getServletRequest();
		Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_actions_detail_statistics_page");

		//Get the current URL to set back when done
		String contextPath = request.getContextPath();
		String targetType = request.getParameter("target");
		String connectType = request.getParameter("type");
		String service = request.getParameter("service");
		String module = request.getParameter("module");
		String action = request.getParameter("action");
		String refreshChoice = request.getParameter("refreshChoice");
		String today = "reload";
		// Rebuilds this page's own URL from the request's target, type, service, module, action
		// and refreshChoice parameters, with "reload" in the slot named today, so a refresh
		// returns to the same combination.
		String refreshDest = LinkingUtil.getSMADetailsURL(contextPath,
			today, targetType, connectType, service, module,action,refreshChoice);

		request.setAttribute("refreshDest",refreshDest);

		SMADetails tsBean = getSMADetailsBean(pageInfo);
		TimeUtil.setCollectedFromTarget(request, tsBean.getDateCollected(), refreshDest);

		// If the statistics data source cannot be obtained, "dataSourceBean" is simply not set and
		// the rest of the page still renders.
		try
		{
			request.setAttribute("dataSourceBean", tsBean.getStatisticsDataSource());
		}
		catch(Exception e)
		{}
	}

	protected Object getBean(PageInfo pageInfo)
	{
		HttpServletRequest httpServletRequest = pageInfo.getServletRequest();
		// Creates the session first so the cache lookup has one to use.
		httpServletRequest.getSession(true/*create*/);

		Object bean = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
		if(bean == null)
		{
			String event = httpServletRequest.getParameter("event");
			bean = getNewBean(pageInfo, event);
			// A null bean is not cached, so the next request tries to build one again.
			if(bean != null)
			{
				setCachedObject(pageInfo, getDefaultBeanName(pageInfo), bean);
			}
		}
		else
		{
			// A reused bean and its statistics data source get credentials from this request; if
			// the data source cannot be fetched only the bean is updated.
			if(bean instanceof SMADetails)
			{
				SMADetails smaBean = (SMADetails)bean;
				setCredentials(pageInfo, smaBean);
				try
				{
					setCredentials(pageInfo, smaBean.getStatisticsDataSource());
				}
				catch(Exception e)
				{}
			}
		}
		return bean;
	}

    protected SMADetails getSMADetailsBean(PageInfo pageInfo)
    {
        // Calls the parent's getBean directly rather than the override above.
        return (SMADetails)super.getBean(pageInfo);
    }

   	protected void addTopLink(PageInfo pageInfo, Vector navLinks)
    {
		DBMonitoringLinkFactory.addTopSMALink(pageInfo, navLinks);
    }

	protected String onDoLoad(PageInfo pageInfo)
	{
		// Statistics are refreshed before the parent's load, so the load works on current data.
		getSMADetailsBean(pageInfo).refreshStatistics();
		return super.onDoLoad(pageInfo);
	}

	protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject bean)
	{
		super.setBeanProperties(pageInfo,bean);
		SMADetails smaBean = (SMADetails)bean;
		HttpServletRequest request = pageInfo.getServletRequest();
		// Missing request parameters reach the bean as null.
		smaBean.setService(request.getParameter("service"));
		smaBean.setModule(request.getParameter("module"));
		smaBean.setAction(request.getParameter("action"));
    }



	/**
	 * Ignores sourceName and always answers with the statistics data source, or null when it
	 * cannot be obtained.
	 */
	protected Object getSourceObject(PageInfo pageInfo, String sourceName)throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		try
		{
			return getSMADetailsBean(pageInfo).getStatisticsDataSource();
		}
		catch(Exception e)
		{
			return null;
		}

	}
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		Vector navLinks = new Vector();
		DBMonitoringLinkFactory.addServiceTargetLinks(pageInfo, navLinks, 2);
		addTopLink(pageInfo, navLinks);

		// Service crumb links back to the first page of the service details, keeping the current
		// target, type and refreshChoice.
		Link tmpLink = new Link();
		tmpLink.setName("Service Details");
        HttpServletRequest request  = pageInfo.getServletRequest();
        String contextPath = request.getContextPath();
        String typeOfTarget = request.getParameter("target");
        String connectionType = request.getParameter("type");
		String pageNumber = "1";
        String service = request.getParameter("service");
        String refreshChoice = request.getParameter("refreshChoice");
        String today = "reload";
        String serviceDetailsDest = LinkingUtil.getServiceDetailsURL(contextPath,
        	today, typeOfTarget, connectionType, service,pageNumber,refreshChoice);
		tmpLink.setDestination(serviceDetailsDest);
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),request.getLocale());
		MessageFormat mf = new MessageFormat(rb.getString("SERVICE_DETAILS"));
		String serviceLabel = service;
		// A missing or blank service name is shown as the UNNAMED label; for example service "  "
		// trims to "" and gets UNNAMED.
		if (serviceLabel == null || serviceLabel.trim().equals(""))
		{
			ResourceBundle topConsumerRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
			serviceLabel = topConsumerRB.getString("UNNAMED");
		}
		String [] s = {serviceLabel};
		String serviceDetails = mf.format(s);
		tmpLink.setText(serviceDetails);
		navLinks.addElement(tmpLink);

		String module = request.getParameter("module");

        // Module crumb links to the first page of the service-module details for the same service
        // and module.
        String moduleDetailsDest = LinkingUtil.getSMDetailsURL(contextPath,
        	today, typeOfTarget, connectionType, service, module, pageNumber,refreshChoice);

		tmpLink = new Link();
		tmpLink.setName("Module Details");
		tmpLink.setDestination(moduleDetailsDest);
		mf = new MessageFormat(rb.getString("SM_DETAILS"));
		String moduleLabel = module;
		// Same blank-name rule as for the service crumb.
		if (moduleLabel == null || moduleLabel.trim().equals(""))
		{
			ResourceBundle topConsumerRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
			moduleLabel = topConsumerRB.getString("UNNAMED");
		}
		String [] m = {moduleLabel};
		String moduleDetails = mf.format(m);
		tmpLink.setText(moduleDetails);
		navLinks.addElement(tmpLink);

		// The last crumb is the current page, so it has an empty destination and takes its text
		// from the bean's header.
		tmpLink = new Link();
		tmpLink.setName("Action Details");
		tmpLink.setDestination("");
		tmpLink.setText(getSMADetailsBean(pageInfo).getHeader());
		navLinks.addElement(tmpLink);

		Link[] links = new Link[navLinks.size()];
        navLinks.copyInto(links);
		return links;
	}

}
