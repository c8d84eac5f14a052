/*
 * Specializes the consumer details controller for one client's statistics page and its
 * ClientDetails bean. getBean caches the bean under its default name: it builds the bean from the
 * request's event on first use, and on later requests refreshes credentials on the bean and its
 * statistics data source. setRequestAttributes adds a reload URL and the statistics data source.
 * onDoLoad refreshes statistics before the inherited load, and setBeanProperties copies the client
 * request parameter into the bean.
 */
package oracle.sysman.db.adm.inst;

import java.beans.IntrospectionException;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.ClientDetails;
import oracle.sysman.util.gui.TimeUtil;

/**
 * The controller that handles user events on the Client Details page and coordinates
 * between it and the ClientDetails bean.  Overload the base class
 * controller to do things specific to the ClientDetails page.
 */
public class ClientDetailsController 
        extends ConsumerDetailsController
{
    
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/consumer/clientStatistics";
    }
    
    public Class getBeanClass(PageInfo pageInfo)
    {
		return ClientDetails.class;
    }	    
    
    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "ClientDetailsBean";
    }
    
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_clients_detail_statistics_page");
        String contextPath = request.getContextPath();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String client = request.getParameter("client");
        String refreshChoice = request.getParameter("refreshChoice");
        // The URL carries the "reload" event with the same target, type, client and refreshChoice
        // parameters. ConsumerDetailsController.onEvent maps that event to onReload and then
        // onDoLoad.
        String refreshDest = LinkingUtil.getClientDetailsURL (contextPath, "reload", target, type, client, refreshChoice);
        request.setAttribute("refreshDest", refreshDest);
        ClientDetails clientDetails = getClientDetailsBean(pageInfo);
        // Passes the bean's collection time together with the refresh URL.
        TimeUtil.setCollectedFromTarget(request, clientDetails.getDateCollected(), refreshDest);
        try {
            // If the data source cannot be obtained, the exception is swallowed and dataSourceBean
            // is simply not set.
            request.setAttribute("dataSourceBean", clientDetails.getStatisticsDataSource());
        } catch(Exception e) {
        }
    }
    
    protected Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // getSession(true) creates a session if none exists, before the cached-object lookup.
        request.getSession(true);
        Object object = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        if(object == null)
        {
            String event = request.getParameter("event");
            // If getNewBean returns null, nothing is cached and null is returned.
            object = getNewBean(pageInfo, event);
            if(object != null)
                setCachedObject(pageInfo, getDefaultBeanName(pageInfo), object);
        } else
        if(object instanceof ClientDetails)
        {
            // Credentials are refreshed on each request that finds a cached bean. A cached object
            // of another type is returned untouched.
            ClientDetails clientDetails = (ClientDetails)object;
            setCredentials(pageInfo, clientDetails);
            try
            {
                // The data source needs its own credentials; failures here are ignored.
                setCredentials(pageInfo, clientDetails.getStatisticsDataSource());
            }
            catch(Exception e) { }
        }
        return object;
    }
    
    protected ClientDetails getClientDetailsBean(PageInfo pageInfo)
    {
        // Calls the inherited getBean rather than the caching override above, then casts the
        // result to ClientDetails.
        return(ClientDetails)super.getBean(pageInfo);
    }
    
    protected void addTopLink(PageInfo pageInfo, Vector links)
    {
        DBMonitoringLinkFactory.addTopClientsLink(pageInfo, links);
    }
    
    protected String onDoLoad(PageInfo pageInfo)
    {
        // Statistics are refreshed first, so the inherited load works with current data.
        getClientDetailsBean(pageInfo).refreshStatistics();
        return super.onDoLoad(pageInfo);
    }
    
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
    {
        super.setBeanProperties(pageInfo, dbObject);
        ClientDetails clientDetails = (ClientDetails)dbObject;
        HttpServletRequest request = pageInfo.getServletRequest();
        // The value is null when the request has no client parameter.
        clientDetails.setClient(request.getParameter("client"));
    }
    
    protected Object getSourceObject(PageInfo pageInfo, String source)
        throws IntrospectionException, InvocationTargetException, IllegalAccessException
    {
        try
        {
            // The same data source is returned for every source name, and null on any exception.
            return getClientDetailsBean(pageInfo).getStatisticsDataSource();
        }
        catch(Exception e)
        {
            return null;
        }
    }

    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector links = new Vector();
        DBMonitoringLinkFactory.addServiceTargetLinks(pageInfo, links, 2);
        addTopLink(pageInfo, links);
        Link tmpLink = new Link();
        // The last breadcrumb has an empty destination and shows the bean's header as its text.
        tmpLink.setName("Client Details");
        tmpLink.setDestination("");
        tmpLink.setText(getClientDetailsBean(pageInfo).getHeader());
        links.addElement(tmpLink);
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;
    }
    
}
