package oracle.sysman.db.adm.inst;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.perf.bean.cnsmr.TopSMA;

public class TopSMAController extends TopConsumersController
{

    /**
     * Returns the default page.
     *
     * @param pageInfo Pageinfo object (holds request and response details)
     * @return String Name of the default page
     */
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/consumer/topSMA";
    }

    /**
     * Returns the class of the bean specific to this controller.
     *
     * @param pageInfo Pageinfo object (holds request and response details)
     * @return Class class of the bean for this controller
     */
    public Class getBeanClass(PageInfo pageInfo)
    {
        return  TopSMA.class;
    }

    /**
     * Returns the default bean name specific to this controller.
     *
     * @param pageInfo Pageinfo object (holds request and response details)
     * @return String Bean name for this controller
     */
    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "topSMABean";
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
        if(eventName==null||!eventName.equals("enableSQLTrace")) Help.setHelpTopic(request, "oemdba_consens_top_consumers_top_actions_page");
    }

    protected String getRefreshDest(String ctxPath, String target, String type, String refreshChoice)
    {
        return LinkingUtil.getTopSMAURL(ctxPath, "reload", target, type, refreshChoice);
    }

   protected Object getBean(PageInfo pageInfo)
   {
      return getTopSMABean(pageInfo);
   }

   protected TopSMA getTopSMABean(PageInfo pageInfo)
   {
      return (TopSMA)super.getBean(pageInfo);
   }

    protected void addTopLink(PageInfo pageInfo, Vector links)
   {
      DBMonitoringLinkFactory.addTopSMALink(pageInfo, links);
   }

    protected String getSQLTraceAdminURL(PageInfo pageInfo)
    {
       HttpServletRequest req = pageInfo.getServletRequest();
       String ctxPath = req.getContextPath();
       String target = req.getParameter("target");
       String targetType = req.getParameter("type");
       String refreshChoice =  req.getParameter("refreshChoice");
       String mySource = "topSMA";
       return LinkingUtil.getSQLTraceAdminSMAURL(ctxPath,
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
        String mySource = "topSMA";
        return LinkingUtil.getAggregationAdminSMAURL(ctxPath,
                                           "doLoad",
                                           target, targetType, refreshChoice, mySource);

     }

}
