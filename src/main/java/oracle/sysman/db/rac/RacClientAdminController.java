/*
 * Configures the RAC client administration page on top of the general admin controller. It
 * supplies the page path, the ClientAdmin bean class and the bean's name, sets the help topic and
 * a clientDest attribute on each request, and puts the top-clients link into the navigation trail.
 */
package oracle.sysman.db.rac;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.perf.bean.cnsmr.ClientAdmin;

/**
 *  Controller class for the RAC Client Administration Page
 */
public class RacClientAdminController  extends RacGeneralAdminController
{

    // getDefaultPage -------------------------------------------------------------------------------------------------
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/consumer/clientAdmin";
    }

    // getBeanClass -------------------------------------------------------------------------------------------------
    public Class getBeanClass(PageInfo pageInfo)
    {
        return ClientAdmin.class;
    }

    // getDefaultBeanName ------------------------------------------------------------------------------------------------
    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "clientAdminBean";
    }

    // setRequestAttributes --------------------------------------------------------------------------------------------------
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_add_client_page");
        // clientDest is the URI of the request being served, read fresh on every call.
        request.setAttribute("clientDest", request.getRequestURI());
    }
    
    protected Object getBean(PageInfo pageInfo)
    {
    	// The override goes through getClientAdminBean, which calls the parent's getBean directly,
    	// so it does not recurse and callers get the parent's bean.
    	return getClientAdminBean(pageInfo);
    }

    // getClientAdminBean -------------------------------------------------------------------------------------------------
    protected ClientAdmin getClientAdminBean(PageInfo pageInfo)
    {
        // The cast throws ClassCastException if the parent's bean is not a ClientAdmin;
        // getBeanClass names ClientAdmin as the class to use.
        return (ClientAdmin)super.getBean(pageInfo);
    }
    
    // addTopLink ----------------------------------------------------------------------------------------------------
    protected void addTopLink(PageInfo pageInfo, Vector links)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Only the shared top-clients link is added; this page puts no entry of its own in the
        // trail.
        RacLinkFactory.addRacTopClientsLink(request, links);
    }


}
