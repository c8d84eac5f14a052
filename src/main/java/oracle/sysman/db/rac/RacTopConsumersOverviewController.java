package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.perform.cnsmr.RacOverview;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;

// Controller for the overview page of the Top Consumers page set.
public class RacTopConsumersOverviewController extends BaseController {

	/////////////////////////  data members  ///////////////////////////

    protected static final Category m_log = Category.getInstance("em.rac.db");


    /////////////////////////  class data members  /////////////////////


    /////////////////////////  Abstract Method Implementations ///////////////

    //
    // Return the web app relative path of the RacTopConsumersOverviewController object's associated page
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/rac/perform/consumer/overview";
    }


    //
    // Return the bean class to be associated with this RacTopConsumersOverviewController.
    public Class getBeanClass(PageInfo pageInfo)
    {
        return RacOverview.class;
    }
     
    //
    // Return the default name of the RacOverview bean
    public String getDefaultBeanName(PageInfo pageInfo) 
    {
        return "racOverviewBean";
    }


    /////////////////////////  helper methods  ///////////////////////////


    //
    // Get the bean for the current RacTopConsumersOverviewController object.
    protected Object getBean(PageInfo pageInfo)
    {
        return getRacOverviewBean(pageInfo);
    }



    //
    // Get the bean for the current RacTopConsumersOverviewController object.
    protected RacOverview getRacOverviewBean(PageInfo pageInfo)
    {
        return (RacOverview) super.getBean(pageInfo);
    }


    
    // 
    // Set up the servlet request object before passing control to one of the JSP pages processed
    // by this RacTopConsumersOverviewController
    protected void setRequestAttributes(PageInfo pageInfo) {
        // The base attributes are set first, and everything below adds page-specific ones on top.
        super.setRequestAttributes(pageInfo); 

        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oemdba_consens_top_consumers_overview_page");
        
        // Any exception below is logged and swallowed, so the page still renders with whatever
        // attributes were set before the failure.
        try
        {
            // message bundles used by the page
            request.setAttribute("DBMsgBundle", new BundleDataObject(
                NLSUtil.getBundle(DBMsg.class.getName(), request
                                 )
                                                                    ));
            request.setAttribute("TopConsumersMsgBundle", new BundleDataObject(
                NLSUtil.getBundle(TopConsumersMsg.class.getName(), request
                                 )
                                                                    ));

            RacOverview ovBean = getRacOverviewBean(pageInfo); 
            
            // Use the refreshChoice request parameter if present, otherwise the bean's value.
            String choice = request.getParameter("refreshChoice"); 
            // A refreshChoice parameter overrides the bean's value and is stored on the bean, so
            // later requests without the parameter keep that choice.
            if(choice == null)
            {
                request.setAttribute("refreshChoice", ovBean.getRefreshChoice());
            }
            else {
                request.setAttribute("refreshChoice", choice); 
                ovBean.setRefreshChoice(choice);
            }
            
            // The links below use choice as received from the request. It is null when the request
            // had no refreshChoice parameter, and the bean's value is not used.
            String contextPath = request.getContextPath(); 
            String target      = request.getParameter("target");
            String type        = request.getParameter("type");
           
            // destination action URLs
            request.setAttribute("overviewDest",RacLinkingUtil.getTopConsumersOverviewURL(contextPath,"doLoad",target,type,choice));
            request.setAttribute("topServicesDest",RacLinkingUtil.getTopServicesURL(contextPath,"doLoad",target,type,choice));
            request.setAttribute("topSMDest",RacLinkingUtil.getTopSMURL(contextPath,"doLoad",target,type,choice));
            request.setAttribute("topSMADest",RacLinkingUtil.getTopSMAURL(contextPath,"doLoad",target,type,choice));
            request.setAttribute("topClientsDest",RacLinkingUtil.getTopClientsURL(contextPath,"doLoad",target,type,choice));
            // The Top Sessions link takes no refresh choice.
            request.setAttribute("topSessionsDest", RacLinkingUtil.getTopSessionsURL(contextPath,"doLoad",target,type));
            // The refresh link fires the reload event, which onEvent routes to onReload to requery
            // the bean.
            String refreshDest = RacLinkingUtil.getTopConsumersOverviewURL(contextPath,"reload",target,type,choice);
            request.setAttribute("refreshDest",refreshDest);
            if(ovBean != null)
                TimeUtil.setCollectedFromTarget(request,ovBean.getDateCollected(),refreshDest);
        }
        catch(Exception e)
        {
            if (m_log.isEnabledFor(Priority.ERROR)) 
            {
                m_log.error("RacTopConsumersOverviewController.setRequestAttributes() failed.", e);
            }
        }
    }


    //
    // Dispatch events to their handlers. Returns null if the event is not handled here.
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {
        // event must not be null, since equals is called on it.
        if (event.equals("reload")) {
            return onReload(pageInfo);
        } 
        else  if (event.equals("changeRefreshChoice")) {
            return onChangeRefreshChoice(pageInfo);
        } 

        return null;
    }




    //////////////////////  Event Handler Methods  ///////////////////////////




    //
    // Reload the contents of the page
    protected String onReload(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();


        try
        {
            // A failed refresh is logged and not rethrown, and the default page is returned either
            // way.
            getRacOverviewBean(pageInfo).refresh();
        }
        catch(Exception e)
        {
            // The failure is logged twice: once with the stack trace, and once as a one-line ERROR
            // message.
            RacTargetUtil.logStackTrace(m_log,"RacTopConsumersOverviewController.onReload: exception refreshing RacOverview data source",e);

            if (m_log.isEnabledFor(Priority.ERROR)) 
            {   
                m_log.error("RacTopConsumersController.onReload: exception refreshing RacOverview data source: " + e);
            }
        }


        return getDefaultPage(pageInfo);
    }


    /////////////////////  GUI Helper classes  //////////////////////////


    //
    // Get the breadcrumbs link array that will be used to show the navigation path for this page.
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        HttpServletRequest request          = pageInfo.getServletRequest();
        
        Vector             pathVector       = new Vector();
        RacOverview obj              = (RacOverview) getBean(pageInfo);
        String             targetName       = obj.getTargetName();
        // The cluster name is looked up with the bean's raw target name, before the null check
        // below.
        String             clusterName      = RacTargetUtil.getPropValue(pageInfo, obj.getTargetName(), obj.getTargetType(), "ClusterName");

        // An empty name replaces a missing one, so the link factory always gets a non-null target
        // name.
        if(targetName == null)
        {
            targetName = "";
        }

        // Add the link for the current target node.
        RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), clusterName, targetName, 2, pathVector);
        RacLinkFactory.addRacTopConsumersLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), targetName, null, pathVector);

        // The array is sized from the vector, so it holds exactly the links added above.
        Link [] path   = new Link[pathVector.size()];
        pathVector.copyInto(path);

        return path;
    }

    
    
    //
    // Set the bean properties.
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
    {
        super.setBeanProperties(pageInfo,dbObject);
        RacOverview ovBean = (RacOverview)dbObject;  

        HttpServletRequest request      = pageInfo.getServletRequest();
    }

    
    //
    // Handler method called when the refresh interval is changed from the drop down box   
    protected String onChangeRefreshChoice(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();

        String choice = req.getParameter("refreshChoice");
        RacOverview ovBean = getRacOverviewBean(pageInfo);
        if(choice == null)
        {
            req.setAttribute("refreshChoice",ovBean.getRefreshChoice());
        }
        else {
            req.setAttribute("refreshChoice",choice);
            ovBean.setRefreshChoice(choice);
        }

        // Changing the interval also refreshes the data and returns the default page.
        return onReload(pageInfo);
    }
    
    
    
    //
    // Return the page header provided by the bean.
    protected String getPageHeader(PageInfo pageInfo)
    {
        return getRacOverviewBean(pageInfo).getHeader();
    }

}
