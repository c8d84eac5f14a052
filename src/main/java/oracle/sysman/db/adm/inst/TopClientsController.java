/*
 * Adapts TopConsumersController to the top clients view by supplying its own page path, bean class
 * TopClients under the name "topClientsBean", help topic, refresh URL and breadcrumb link. It also
 * builds the SQL trace and statistics aggregation admin URLs from the request's target, type and
 * refreshChoice, tagged with the source "topClients". getBean is routed through getTopClientsBean,
 * which delegates to the superclass's getBean and casts the result.
 */
package oracle.sysman.db.adm.inst;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.perf.bean.cnsmr.TopClients;

public class TopClientsController extends TopConsumersController
{
    public TopClientsController()
    {
    }
    
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/consumer/topClients";
    }
    
    public Class getBeanClass(PageInfo pageInfo)
    {
        return TopClients.class;
    }
    
    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "topClientsBean";
    }
    
    
    protected void setRequestAttributes(PageInfo pageInfo) 
    {
    	super.setRequestAttributes(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();
    	// Set 'Top Clients' help topic, 
        // except for event 'enableSQLTrace'
        String event = request.getParameter("event");
        // A null event still sets the topic. Only "enableSQLTrace" skips it, leaving whatever
        // super.setRequestAttributes set.
        if (!((event != null) && event.equals("enableSQLTrace"))) 
       	    Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_clients_page");
    }
    
    protected String getRefreshDest(String context_path, String target, String type, String refreshIntervalString)
    {
        // The refresh URL always uses the "reload" event.
        return LinkingUtil.getTopClientsURL(context_path, "reload", target, type, refreshIntervalString);
    }
    
    protected Object getBean(PageInfo pi)
    {
        return getTopClientsBean(pi);
    }
    
    protected TopClients getTopClientsBean(PageInfo pi)
    {
        // This calls super.getBean directly, because calling getBean would recurse back into the
        // override above.
        return (TopClients)super.getBean(pi);
    }
   
    protected void addTopLink(PageInfo pageInfo, Vector v)
    {
        DBMonitoringLinkFactory.addTopClientsLink(pageInfo, v);
    }
    
    /**
     * Uses the "doLoad" event and passes refreshChoice as the refresh interval. The request
     * parameters are passed as read, even if null.
     */
    protected String getSQLTraceAdminURL(PageInfo pageInfo)
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	String contextPath      = request.getContextPath();
    	String target           = request.getParameter("target");
    	String type             = request.getParameter("type");
    	String refreshInterval  = request.getParameter("refreshChoice");
    	String source           = "topClients"; 
    
    	return LinkingUtil.getSQLTraceAdminClientURL(contextPath, "doLoad", target, type, refreshInterval ,source);
    }  

    protected String getStatAggrAdminURL(PageInfo pageInfo)
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	String contextPath      = request.getContextPath();
    	String target          	= request.getParameter("target");
    	String type             = request.getParameter("type");
    	String refreshInterval  = request.getParameter("refreshChoice");
    	String source           = "topClients"; 
    	
    	// This mirrors getSQLTraceAdminURL, but builds the statistics aggregation admin URL
    	// instead.
    	return LinkingUtil.getAggregationAdminClientURL(contextPath, "doLoad", target, type, refreshInterval ,source);
    }
}
