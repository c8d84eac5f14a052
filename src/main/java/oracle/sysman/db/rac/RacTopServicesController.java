package oracle.sysman.db.rac;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.rac.perform.cnsmr.RacTopServices;

//
// Controller for the Top Services page of the Top Consumers page set.
public class RacTopServicesController extends RacTopConsumersController {


  
    /////////////////////////  class data members  /////////////////////


    /////////////////////////  Abstract Method Implementations ///////////////
    //
    // Return the web app relative path of the RacTopServicesController object's associated page
    protected String getDefaultPage(PageInfo pageInfo)
    {
        // Resolving the page also sets the help topic on the request as a side effect.
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_services_page");
       
        return "/rac/perform/consumer/topServices";
    }


    //
    // Return the bean class to be associated with this RacTopServicesController.
    protected Class getBeanClass(PageInfo pageInfo)
    {
        return RacTopServices.class;
    }
    

    //
    // Return the default name of the RacTopServices bean
    public String getDefaultBeanName(PageInfo pageInfo) 
    {
        return "racTopServicesBean";
    }

    protected Object getBean(PageInfo pageInfo)
    {
        return getRacTopServicesBean(pageInfo);
    }    


    protected RacTopServices getRacTopServicesBean(PageInfo pageInfo)
    {
        return (RacTopServices) super.getBean(pageInfo);
    }

    /////////////////////  Other protected methods  //////////////////////////

    // Return destination action URL
    protected String getRefreshDest(String contextPath, String target, String type, String refreshChoice)
    {
        // The refresh link fires the reload event for the Top Services page.
        return RacLinkingUtil.getTopServicesURL(contextPath,"reload",target,type,refreshChoice);
    }

    //
    // Add the Top link for this tab to the breadcrumbs; nothing is added here
    protected void addTopLink(PageInfo pageInfo, Vector pathVector)
    {
    }

    // SQL trace administration link for the master page
    protected String getSQLTraceAdminURL(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        String contextPath = req.getContextPath();
        String target = req.getParameter("target");
        String type = req.getParameter("type");
        String refreshChoice = req.getParameter("refreshChoice");
        // refreshChoice is the raw request parameter and is null when absent. The source tag is
        // racTopServices.
        String source = "racTopServices";

        // Unlike RacTopSMController, this page uses the service trace admin URL builder.
        return RacLinkingUtil.getSQLTraceAdminServiceURL(contextPath,"doLoad",target,type,refreshChoice,source);
    }
  
    // No statistics aggregation administration link for this page
    protected String getStatAggrAdminURL(PageInfo pageInfo)
    {
	// Always null, unlike in RacTopSMController and RacTopSMAController.
	return null;
    }
   
}
