/*
 * Abstract base for consumer details pages, whose subclasses supply the bean and addTopLink.
 * setRequestAttributes publishes three message bundles, the request URI, the refresh choice and a
 * RAC flag. A refreshChoice parameter in the request is shown and also stored into the bean;
 * without one, the bean's stored choice is shown. Both "reload" and "changeRefreshChoice" events
 * end in onDoLoad, and the navigation path ends with a link showing the bean's header.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerDetails;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Base controller for consumer details pages; coordinates between them and
 * their corresponding bean classes.
 */
public abstract class ConsumerDetailsController 
        extends BaseController
{
	
    /**
     * Protected so that subclasses log to the same category.
     */
    protected static final Category m_log = Category.getInstance("em.db.perf.cnsmr");

    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // Every subclass's bean must be a ConsumerDetails, or this cast fails.
        ConsumerDetails consumerDetails = (ConsumerDetails)getBean(pageInfo);
        try
        {
            request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
            request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
            request.setAttribute("TopConsumersMsgBundle", new BundleDataObject(NLSUtil.getBundle(TopConsumersMsg.class.getName(), request)));
            request.setAttribute("consumerDetailsDest", request.getRequestURI());
            String choice = request.getParameter("refreshChoice");
            // Storing the choice in the bean lets later requests without the parameter keep it.
            if(choice == null)
                request.setAttribute("refreshChoice", consumerDetails.getRefreshChoice());
            else
            {
                request.setAttribute("refreshChoice", choice);
                consumerDetails.setRefreshChoice(choice);
            }
            // The flag is published as the string "true" or "false", not as a Boolean.
            if(RacTargetUtil.isRac(pageInfo))
                request.setAttribute("isRac", "true");
            else
                request.setAttribute("isRac", "false");
        }
        catch(Exception e)
        {
            // Any exception skips the remaining attributes and is only logged, so the page still
            // renders.
            if(m_log.isEnabledFor(Priority.ERROR))
                m_log.error("ConsumerStatisticsController.setRequestAttributes() failed.", e);
        }
    }
    
    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
        // event must be non-null here.
        if(event.equals("reload"))
            return onReload(pageInfo);
        // Unrecognized events return null.
        if(event.equals("changeRefreshChoice"))
            return onChangeRefreshChoice(pageInfo);
        else
            return null;
    }
    
    protected String onReload(PageInfo pageInfo)
    {
        // A reload only reruns onDoLoad.
        return onDoLoad(pageInfo);
    }
    
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector links = new Vector();
        // The path order is service target links, then the subclass's top link, then the header
        // link.
        DBMonitoringLinkFactory.addServiceTargetLinks(pageInfo, links, 2);
        addTopLink(pageInfo, links);
        Link tmpLink = new Link();
        tmpLink.setName("Consumer Details");
        tmpLink.setDestination("");
        tmpLink.setText(((ConsumerDetails)getBean(pageInfo)).getHeader());
        links.addElement(tmpLink);
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;
    }
    
    /**
     * Lets each subclass insert the list page that leads to its details page.
     */
    protected abstract void addTopLink(PageInfo pageInfo, Vector vector);
    
    private String onChangeRefreshChoice(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Uses the same precedence as setRequestAttributes: the request value wins and is stored
        // in the bean.
        String choice = request.getParameter("refreshChoice");
        if(choice == null)
            request.setAttribute("refreshChoice", ((ConsumerDetails)getBean(pageInfo)).getRefreshChoice());
        else
        {
            request.setAttribute("refreshChoice", choice);
            ((ConsumerDetails)getBean(pageInfo)).setRefreshChoice(choice);
        }
        return onDoLoad(pageInfo);
    }
    
    protected String getPageHeader(PageInfo pageInfo)
    {
        return((ConsumerDetails)getBean(pageInfo)).getHeader();
    }
    
}
