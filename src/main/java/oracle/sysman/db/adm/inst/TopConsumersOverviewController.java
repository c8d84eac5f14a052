package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.cnsmr.Overview;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class TopConsumersOverviewController extends BaseController
{
// logger
    protected static final Category m_log = Category.getInstance("em.db.perf.cnsmr");


   /*
   Name: getDefaultPage
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
           the path of the top consumers overview page
   */
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/consumer/overview";
    }

   /*
   Name: getBeanClass
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
           the class of the overview bean
   */
    public Class getBeanClass(PageInfo pageInfo)
    {
        return Overview.class;
    }

   /*
   Name: getDefaultBeanName
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
           the name of the overview bean
   */
    public String getDefaultBeanName(PageInfo pageInfo)
    {
        return "overviewBean";
    }

   /*
   Name: setRequestAttributes
   Description: set request attributes before jsp page dispatch
   Parameters:
           pageInfo - contains information about the page
   Return:
   */
    protected void setRequestAttributes(PageInfo pageInfo){
        super.setRequestAttributes(pageInfo);
        final HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oemdba_consens_top_consumers_overview_page");
        try
        {
            request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
            request.setAttribute("TopConsumersMsgBundle", new BundleDataObject(NLSUtil.getBundle(TopConsumersMsg.class.getName(), request)));

            final Overview overviewBean = getOverviewBean(pageInfo);

            String refreshChoice = request.getParameter("refreshChoice");
            if(refreshChoice==null){
               request.setAttribute("refreshChoice", overviewBean.getRefreshChoice());
            }
            else{
               request.setAttribute("refreshChoice", refreshChoice);
               overviewBean.setRefreshChoice(refreshChoice);
            }
            String contextPath = request.getContextPath();
            String target = request.getParameter("target");
            String type = request.getParameter("type");
            request.setAttribute("overviewDest",
                                 LinkingUtil.getTopConsumersOverviewURL(contextPath, "doLoad",
                                                                        target, type, refreshChoice));
            request.setAttribute("topServicesDest",
                                 LinkingUtil.getTopServicesURL(contextPath, "doLoad", target, type, refreshChoice));
            request.setAttribute("topSMDest",
                                 LinkingUtil.getTopSMURL(contextPath, "doLoad", target, type, refreshChoice));
            request.setAttribute("topSMADest",
                                 LinkingUtil.getTopSMAURL(contextPath, "doLoad", target, type, refreshChoice));
            request.setAttribute("topClientsDest",
                                 LinkingUtil.getTopClientsURL(contextPath, "doLoad", target, type, refreshChoice));
            request.setAttribute("topSessionsDest",
                                 LinkingUtil.getTopSessionsURL(contextPath, target, type));
            String refreshDest = LinkingUtil.getTopConsumersOverviewURL(contextPath, "reload", target, type, refreshChoice);
            request.setAttribute("refreshDest", refreshDest);
            if (overviewBean!=null)
               TimeUtil.setCollectedFromTarget(request, overviewBean.getDateCollected(), refreshDest);
        }
        catch (Exception e)
        {
            if (m_log.isEnabledFor(Priority.ERROR))
            m_log.error("TopConsumersOverviewControlloer.setRequestAttributes() failed.", e);
        }
    }

   /*
   Name: getBean
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
          Bean object
   */
    protected Object getBean(PageInfo pageInfo)
    {
        return getOverviewBean(pageInfo);
    }

   /*
   Name: getOverviewBean
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
          Bean object
   */
    protected Overview getOverviewBean(PageInfo pageInfo)
    {
        return (oracle.sysman.emo.perf.bean.cnsmr.Overview)super.getBean(pageInfo);
    }

   /*
   Name: onEvent
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
          String result of onEvent
   */
    protected String onEvent(String eventName, PageInfo pageInfo) throws ServletException,
                                                                         java.io.IOException
    {
        if (eventName.equals("reload"))
        {

            return onReload(pageInfo);
        }
        if (eventName.equals("changeRefreshChoice"))
        {
            return onChangeRefreshChoice(pageInfo);
        }
        return null;
    }

   /*
   Name: onReload
   Description: reload data onto current page
   Parameters:
           pageInfo - contains information about the page
   Return:
           result of getDefaultPage
   */
    protected String onReload(PageInfo pageInfo)
    {
        final HttpServletRequest request = pageInfo.getServletRequest();
        try
        {
            getOverviewBean(pageInfo).refresh();
        }
        catch (Exception e) {}
        return getDefaultPage(pageInfo);
    }

   /*
   Name: getNavigatorPath
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
          links
   */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        final HttpServletRequest request = pageInfo.getServletRequest();
        Vector links = new Vector();
        DBMonitoringLinkFactory.addServiceTargetLinks(pageInfo, links, 2);
        //Add top consumers overview link
        DBMonitoringLinkFactory.addTopConsumersOverviewLink(pageInfo, links);
        Link ret[] = new Link[links.size()];
        links.copyInto(ret);
        return ret;
    }

   /*
   Name: onChangeRefreshChoice
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
          result of onReload(pageInfo)
   */
    protected String onChangeRefreshChoice(PageInfo pageInfo)
    {
        final HttpServletRequest request = pageInfo.getServletRequest();
        String refreshChoice = request.getParameter("refreshChoice");
        if(refreshChoice==null){
           request.setAttribute("refreshChoice", getOverviewBean(pageInfo).getRefreshChoice());
        }
        else{
           request.setAttribute("refreshChoice", refreshChoice);
           getOverviewBean(pageInfo).setRefreshChoice(refreshChoice);
        }
        return onReload(pageInfo);
    }

   /*
   Name: getPageHeader
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
          result of getHeader()
   */
    protected String getPageHeader(PageInfo pageInfo)
    {
        return getOverviewBean(pageInfo).getHeader();
    }

}
