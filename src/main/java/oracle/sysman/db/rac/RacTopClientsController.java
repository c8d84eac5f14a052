/*
 * Runs the Top Clients page of the cluster database consumer views, reusing the top consumers
 * controller with a RacTopClients bean. It supplies the page path, bean type and name, a reload
 * URL and links to the SQL trace and statistics aggregation admin pages, each carrying target,
 * type and refresh choice from the current request plus the page name "racTopClients". No
 * breadcrumb link is added.
 */
package oracle.sysman.db.rac;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.rac.perform.cnsmr.RacTopClients;

/**
 * The controller class for the Top Clients page.
 */
public class RacTopClientsController extends RacTopConsumersController {

    protected String getDefaultPage(PageInfo pageInfo) {

        // The help topic is set as a side effect whenever the default page is resolved.
        HttpServletRequest aReq = pageInfo.getServletRequest();
        // set help topic id
        Help.setHelpTopic(aReq, "oemdba_consens_top_consumers_top_clients_page");

        return "/rac/perform/consumer/topClients";
    }

    protected Class getBeanClass(PageInfo pageInfo) {

        return RacTopClients.class;
    }

    public String getDefaultBeanName(PageInfo pageInfo) {

        return "racTopClientsBean";
    }

    protected Object getBean(PageInfo pageInfo) {
        // Typed access through the parent's getBean; the cast fails if that bean is not a
        // RacTopClients.
        return getRacTopClientsBean(pageInfo);
    }

    protected RacTopClients getRacTopClientsBean(PageInfo pageInfo) {

        return (RacTopClients) super.getBean(pageInfo);
    }

    protected String getRefreshDest(String aCtx, String aTarget, String aType,
                                    String aRefreshChoice) {
        // Builds the "reload" URL for this page from the values passed in, keeping the current
        // refresh choice.
        return RacLinkingUtil.getTopClientsURL(aCtx, "reload", aTarget, aType, aRefreshChoice);
    }

    /**
     * Left empty, so this page adds nothing to the breadcrumb list.
     */
    protected void addTopLink(PageInfo pageInfo, Vector toplinks) {
    }

    protected String getSQLTraceAdminURL(PageInfo pageInfo) {

        HttpServletRequest aReq = pageInfo.getServletRequest();

        String aCtx = aReq.getContextPath();
        String aTarget = aReq.getParameter("target");
        String aType = aReq.getParameter("type");
        String aRefreshChoice = aReq.getParameter("refreshChoice");
        String aFrom = "racTopClients"; // called from racTopClients logical pagename.

        // The "doLoad" event opens the client SQL trace admin page, and aFrom tells it which page
        // it came from.
        return RacLinkingUtil.getSQLTraceAdminClientURL(aCtx, "doLoad", aTarget, aType,
                aRefreshChoice, aFrom);
    }

    protected String getStatAggrAdminURL(PageInfo pageInfo) {

        HttpServletRequest aReq = pageInfo.getServletRequest();

        String aCtx = aReq.getContextPath();
        String aTarget = aReq.getParameter("target");
        String aType = aReq.getParameter("type");
        String aRefreshChoice = aReq.getParameter("refreshChoice");
        String aFrom = "racTopClients"; // called from racTopClients logical pagename.

        // Built from the same four request values as getSQLTraceAdminURL but points to the client
        // statistics aggregation admin page.
        return RacLinkingUtil.getAggregationAdminClientURL(aCtx, "doLoad", aTarget, aType,
                aRefreshChoice, aFrom);
    }

}
