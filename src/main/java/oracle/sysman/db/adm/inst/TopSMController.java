package oracle.sysman.db.adm.inst;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.perf.bean.cnsmr.TopSM;

public class TopSMController extends TopConsumersController
{

    /**
     * Returns the default page.
     *
     * @param pageInfo Pageinfo object (holds request and response details)
     * @return String Name of the default page
     */
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/consumer/topSM";
    }

    /**
     * Returns the class of the bean specific to this controller.
     *
     * @param pageInfo Pageinfo object (holds request and response details)
     * @return Class class of the bean for this controller
     */
    public Class getBeanClass(PageInfo pageInfo)
    {
        return  TopSM.class;
    }

    /**
     * Returns the default bean name specific to this controller.
     *
     * @param pageInfo Pageinfo object (holds request and response details)
     * @return String Bean name for this controller
     */
    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "topSMBean";
    }

    /**
     * Method to set request attributes for pages.
     *
     * @param pageInfo Pageinfo object (holds request and response details)
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);

        final HttpServletRequest  request = pageInfo.getServletRequest();
        String eventName = request.getParameter("event");
        if(eventName==null||!eventName.equals("enableSQLTrace")) Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_modules_page");
    }

    protected String getRefreshDest(String ctxPath, String target, String type, String refreshChoice)
    {
        return LinkingUtil.getTopSMURL(ctxPath, "reload", target, type, refreshChoice);
    }

    protected Object getBean(PageInfo pageInfo)
    {
       return getTopSMBean(pageInfo);
    }

    protected TopSM getTopSMBean(PageInfo pageInfo)
    {
       return (TopSM)super.getBean(pageInfo);
    }

    protected void addTopLink(PageInfo pageInfo, Vector links)
    {
       DBMonitoringLinkFactory.addTopSMLink(pageInfo, links);
    }

     protected String getSQLTraceAdminURL(PageInfo pageInfo)
     {
        HttpServletRequest req = pageInfo.getServletRequest();
        String ctxPath = req.getContextPath();
        String target = req.getParameter("target");
        String targetType = req.getParameter("type");
        String refreshChoice =  req.getParameter("refreshChoice");
        String mySource = "topSM";
        return LinkingUtil.getSQLTraceAdminSMURL(ctxPath,
                                           "doLoad",
                                           target, targetType, refreshChoice, mySource);
     }

     protected String getStatAggrAdminURL(PageInfo pageInfo)
     {
        HttpServletRequest req = pageInfo.getServletRequest();
        String ctxPath = req.getContextPath();
        String target = req.getParameter("target");
        String targetType = req.getParameter("type");
        String refreshChoice =  req.getParameter("refreshChoice");
        String mySource = "topSM";
        return LinkingUtil.getAggregationAdminSMURL(ctxPath,
                                           "doLoad",
                                           target, targetType, refreshChoice, mySource);

     }

}
