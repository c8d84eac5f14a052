package oracle.sysman.db.rac;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.rac.perform.cnsmr.RacTopSM;

//
// Controller for the Top Modules page of the Top Consumers page set.
public class RacTopSMController extends RacTopConsumersController {


    
    /////////////////////////  class data members  /////////////////////


    /////////////////////////  Abstract Method Implementations ///////////////
    //
    // Return the web app relative path of the RacTopSMController object's associated page
    protected String getDefaultPage(PageInfo pageInfo)
    {
        // Resolving the page also sets the help topic on the request as a side effect.
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_modules_page");
       
        return "/rac/perform/consumer/topSM";
    }


    //
    // Return the bean class to be associated with this RacTopSMController.
    protected Class getBeanClass(PageInfo pageInfo)
    {
        return RacTopSM.class;
    }
    

    //
    // Return the default name of the RacTopSM bean
    public String getDefaultBeanName(PageInfo pageInfo) 
    {
        return "racTopSMBean";
    }

    protected Object getBean(PageInfo pageInfo)
    {
        return getRacTopSMBean(pageInfo);
    }    


    protected RacTopSM getRacTopSMBean(PageInfo pageInfo)
    {
        return (RacTopSM) super.getBean(pageInfo);
    }

    /////////////////////  Other protected methods  //////////////////////////

    protected String getRefreshDest(String contextPath, String target, String type,String refreshChoice)
    {
        // The refresh link fires the reload event for this page.
        return RacLinkingUtil.getTopSMURL(contextPath,"reload",target,type,refreshChoice);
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
        // refreshChoice is the raw request parameter and is null when absent.
        String refreshChoice = req.getParameter("refreshChoice");
        // The source tag names this page: racTopSM.
        String source = "racTopSM";

        // Uses the same trace admin builder as RacTopSMAController, with a different source tag.
        return RacLinkingUtil.getSQLTraceAdminSMURL(contextPath,"doLoad",target,type,refreshChoice,source);
    }
  
    // Statistics aggregation administration link for the master page
    protected String getStatAggrAdminURL(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        String contextPath = req.getContextPath();
        String target = req.getParameter("target");
        String type = req.getParameter("type");
        String refreshChoice = req.getParameter("refreshChoice");
        String source = "racTopSM";

        // Uses the same aggregation admin builder as RacTopSMAController, differing only in the
        // source tag.
        return RacLinkingUtil.getAggregationAdminSMURL(contextPath,"doLoad",target,type,refreshChoice, source);
    }

}
