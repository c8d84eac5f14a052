/*
 * Adapts the init parameter history page to RAC: it supplies a RAC history bean, seeds it with the
 * sid to expand, and adds tree-grid state for the page. Every event just redisplays the default
 * page. Expand, focus and expand-all or collapse-all requests take effect through the grid proxy
 * that setRequestAttributes rebuilds from request parameters. The breadcrumb runs from the RAC
 * target links, through a link back to the init parameters page, to a plain-text entry holding the
 * history bean's header.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.inst.InitParameterHistoryController;
import oracle.sysman.db.rsc.inst.InitParametersMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.instance.initparam.InitParamHistoryBean;
import oracle.sysman.emo.rac.initparam.RACInitParamHistoryBean;

public class RacInitParameterHistoryController extends InitParameterHistoryController
{
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/rac/initparam/racInitParamHis";
    }

    protected String onEvent(String event,
                             PageInfo pageInfo)
        throws ServletException, IOException
    {
        // Events are not dispatched here; the grid state comes from the request parameters read in
        // setHGridProxy.
        return getDefaultPage(pageInfo);
    }

    protected String getDefaultBeanName(PageInfo pageInfo)
    {
        return "RacInitHistoryBean";
    }

    protected InitParamHistoryBean createInitParamHistoryBean(PageInfo pageInfo)
        throws InstantiationException, IllegalAccessException
    {
        // preInitHistoryBean casts its bean to RACInitParamHistoryBean, so it depends on this
        // factory supplying that type.
        return new RACInitParamHistoryBean();
    }

    protected void preInitHistoryBean(InitParamHistoryBean bean,
                                      PageInfo pageInfo)
    {
        RACInitParamHistoryBean racBean =
            (RACInitParamHistoryBean)bean;
        HttpServletRequest req = pageInfo.getServletRequest();
        String sid =
            req.getParameter("paramSid");

        // Default to "*" when no sid is given.
        if (null == sid)
        {
            sid = "*";
        }

        // The sid comes from the paramSid request parameter, or "*" when it is absent.
        racBean.setExpandSid(sid);
    }

    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        // Runs after the base attributes are set and adds the grid proxy under the "proxy" request
        // attribute.
        setHGridProxy(pageInfo);
    }

    private void setHGridProxy(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();

        String event = req.getParameter("event");
        String clientState = req.getParameter("state");
        // may also be passed as _root
        String root = req.getParameter("root");
        String node = req.getParameter("node");

        // When both parameters are present, "root" takes precedence over "_root".
        if(root == null)
          root = req.getParameter("_root");

        ClientStateHGridDataProxy proxy = null;

        // Each tree event picks a proxy constructor: expand needs root and node, focus needs only
        // root, and the two "all" events pass true or false. Any other or missing event gets a
        // proxy with default state.
        if("expand".equals(event))
            proxy = new ClientStateHGridDataProxy(clientState, root, node);
        else if("focus".equals(event))
            proxy = new ClientStateHGridDataProxy(clientState, root);
        else if("expandAll".equals(event))
            proxy = new ClientStateHGridDataProxy(clientState, root, true);
        else if("collapseAll".equals(event))
            proxy = new ClientStateHGridDataProxy(clientState, root, false);
        else
            proxy = new ClientStateHGridDataProxy();

        // Breadcrumbs inside the grid are turned off.
        proxy.setBreadCrumbsEnabled(false);
        req.setAttribute("proxy", proxy);
    }

    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector links = new Vector();
        
        RacLinkFactory.addRACTargetLinks(pageInfo, links, 3);

        InitParamHistoryBean decbean = getHistoryBean(pageInfo);

        Link tmplink = new Link();
        tmplink.setName("InitialParameters");
        // The link redisplays the init parameters page and adds the current request's target and
        // type parameters.
        tmplink.setDestination(ParamUtil.appendParams("racInitParameters?event=redisplay",
                                                      "target,type",
                                                      pageInfo.getServletRequest()));
        // The link text is read from the init parameters message bundle for the request's locale.
        ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(), pageInfo.getServletRequest().getLocale());
        tmplink.setText(msgBundle.getString("INITPARAMETERSTITLE"));
        links.addElement(tmplink);

        DBMonitoringLinkFactory.addPlainTextLink(pageInfo,
                                                 links,
                                                 decbean.getHeader());
        Link[] path = new Link[links.size()];
        links.copyInto(path);

        return path;
    }
}
