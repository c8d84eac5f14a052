/*
 * Specializes the inherited Top Consumers controller for the topSMA page. It supplies the page
 * path, help topic, bean class and bean name, and builds the reload and administration URLs from
 * the target, type and refreshChoice request parameters. getBean narrows the inherited bean to
 * RacTopSMA so callers get that type directly.
 */
package oracle.sysman.db.rac;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.rac.perform.cnsmr.RacTopSMA;

public class RacTopSMAController extends RacTopConsumersController {

    protected String getDefaultPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Setting the help topic here means every call to getDefaultPage sets it again on the
        // current request.
        Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_actions_page");
        
        return "/rac/perform/consumer/topSMA";
    }


    protected Class getBeanClass(PageInfo pageInfo)
    {
        return RacTopSMA.class;
    }
    

    public String getDefaultBeanName(PageInfo pageInfo) 
    {
        return "racTopSMABean";
    }

    protected Object getBean(PageInfo pageInfo)
    {
        return getRacTopSMABean(pageInfo);
    }    


    protected RacTopSMA getRacTopSMABean(PageInfo pageInfo)
    {
        // The cast matches the class that getBeanClass returns.
        return (RacTopSMA) super.getBean(pageInfo);
    }
    
    protected String getRefreshDest(String contextPath, String target, String type, String refreshChoice)
    {
        return RacLinkingUtil.getTopSMAURL(contextPath,"reload",target,type,refreshChoice);
    }

    /**
     * Left empty, so no extra breadcrumb link is added for this page.
     */
    protected void addTopLink(PageInfo pageInfo, Vector pathVector)
    {
    }

    protected String getSQLTraceAdminURL(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        String contextPath = req.getContextPath();
        String target = req.getParameter("target");
        String type = req.getParameter("type");
        // When the parameter is absent, refreshChoice is null and is passed through unchanged.
        String refreshChoice = req.getParameter("refreshChoice");
        // Both admin URLs carry this same source value, which identifies this page.
        String source = "racTopSMA";
        return RacLinkingUtil.getSQLTraceAdminSMAURL(contextPath,"doLoad",target,type,refreshChoice,source);
    }
    
    protected String getStatAggrAdminURL(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        String contextPath = req.getContextPath();
        String target = req.getParameter("target");
        String type = req.getParameter("type");
        String refreshChoice = req.getParameter("refreshChoice");
        String source = "racTopSMA";
        return RacLinkingUtil.getAggregationAdminSMAURL(contextPath,"doLoad",target,type,refreshChoice,source);
    }
    

}
