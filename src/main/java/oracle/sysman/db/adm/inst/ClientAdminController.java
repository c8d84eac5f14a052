/*
 * Binds the client admin page to the ClientAdmin bean by naming its page path, bean class and bean
 * name. It also adds a help topic and the request URI as clientDest to each request, and puts the
 * top-clients link in the navigation path.
 */
package oracle.sysman.db.adm.inst;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.perf.bean.cnsmr.ClientAdmin;

/**
 * The controller that handles user events on the Client Admin page and coordinates
 * between it and the ClientAdmin bean.
 */
public class ClientAdminController 
        extends GeneralAdminController
{

    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/consumer/clientAdmin";
    }
    
    public Class getBeanClass(PageInfo pageInfo)
    {
		return ClientAdmin.class;
    }
    
    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "clientAdminBean";
    }
    
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_top_consumers_add_client_page");
        request.setAttribute("clientDest", request.getRequestURI());
    }
    
    protected Object getBean(PageInfo pageInfo)
    {
        // Routes the override through getClientAdminBean, so callers get the inherited bean lookup
        // cast to ClientAdmin.
        return getClientAdminBean(pageInfo);
    }
    
    protected ClientAdmin getClientAdminBean(PageInfo pageInfo)
    {
        return(ClientAdmin)super.getBean(pageInfo);
    }
    
    protected void addTopLink(PageInfo pageInfo, Vector links)
    {
        DBMonitoringLinkFactory.addTopClientsLink(pageInfo, links);
    }
    
}
