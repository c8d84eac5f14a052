/*
 * Abstract base for the RAC top-consumer detail pages, whose request paths are kept in the
 * constants below. On each request setRequestAttributes puts three message bundles on the request,
 * along with the request URI as the page's own destination and the refresh choice. The refresh
 * choice is also stored in the ConsumerDetails bean returned by getBean, so a later request
 * without the parameter keeps the previous choice. getNavigatorPath builds the cluster and target
 * breadcrumb and then calls the abstract addTopLink, through which each subclass appends its own
 * link. Subclasses can set isEnablePage or isDisablePage to replace the bean's header with a SQL
 * trace title.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerDetails;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;

public abstract class RacConsumerDetailsController extends RacBaseController
{
  /**
   * Static logger in the "db.rac" category, shared by every subclass.
   */
  protected static final Category m_log     = Category.getInstance("db.rac");

  /**
   * Protected so that subclasses can build their addTopLink entries from these paths.
   */
  protected static final String TOP_SERVICES_PATH = "/console/rac/racTopServices";
  protected static final String TOP_SM_PATH       = "/console/rac/racTopSM";
  protected static final String TOP_SMA_PATH      = "/console/rac/racTopSMA";
  protected static final String TOP_CLIENT_PATH   = "/console/rac/racTopClients";
  
  /**
   * Read only by getPageHeader; when both flags are true, the enable title wins because it is
   * tested first.
   */
  protected boolean isEnablePage  = false;
  protected boolean isDisablePage = false;
  
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // This cast runs before the try block, so a bean of another class throws a ClassCastException
    // that the catch below never sees.
    ConsumerDetails consumerBean = (ConsumerDetails)getBean(pageInfo);

    try
    {
      request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
      request.setAttribute("TopConsumersMsgBundle", new BundleDataObject(NLSUtil.getBundle(TopConsumersMsg.class.getName(), request)));

      // getRequestURI returns the path without the query string, so the stored destination points
      // back to this page without its parameters.
      String consumerDetailsURL = request.getRequestURI();
      request.setAttribute("consumerDetailsDest", consumerDetailsURL);
      
      // A refreshChoice parameter overrides the bean and is saved into it; without the parameter,
      // the value the bean kept from an earlier request is shown again.
      String refresh = request.getParameter("refreshChoice");
      if(refresh == null)
          request.setAttribute("refreshChoice", consumerBean.getRefreshChoice());
      else
      {
          request.setAttribute("refreshChoice", refresh);
          consumerBean.setRefreshChoice(refresh);
      }
    }
    catch(Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacConsumerDetailsController.setRequestAttributes() failed.", e);
    }
  }
     
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // The request returned here is discarded; the event goes to the base class unchanged.
    pageInfo.getServletRequest();
    
    return super.onEvent(event, pageInfo);
  }

  /**
   * Private and identical to onDoLoad.
   */
  private String onReload(PageInfo pageInfo)
  {
     return onDoLoad(pageInfo);
  }
  
  /**
   * Uses the same parameter-or-bean rule as setRequestAttributes, then rebuilds the page through
   * onDoLoad so the new choice takes effect.
   */
  protected String onChangeRefreshChoice(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      String refresh = request.getParameter("refreshChoice");
      if(refresh == null)
         request.setAttribute("refreshChoice", ((ConsumerDetails)getBean(pageInfo)).getRefreshChoice());
      else
      {
         request.setAttribute("refreshChoice", refresh);  
         ((ConsumerDetails)getBean(pageInfo)).setRefreshChoice(refresh);
      }
      
      return onDoLoad(pageInfo);
  }

  protected ConsumerDetails getConsumerDetailsBean(PageInfo pageInfo)
  {
      return (ConsumerDetails)super.getBean(pageInfo);
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The bundle is loaded with ResourceBundle.getBundle and the request locale, not with NLSUtil
    // as in setRequestAttributes.
    ResourceBundle bundle = ResourceBundle.getBundle(TopConsumersMsg.class.getName(), request.getLocale());
  
    if(this.isEnablePage == true)
       return bundle.getString("ENABLE_SQL_TRACE");  
    else if(this.isDisablePage == true)
       return bundle.getString("DISABLE_SQL_TRACE");
    else
      return ((ConsumerDetails)getBean(pageInfo)).getHeader();
  }
                     
  /**
   * Builds the breadcrumb from the cluster name, which is read from the target's "ClusterName"
   * property, and from the target name, with depth 2, and then lets the subclass add its top link.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    Vector             vector          = new Vector();
    ConsumerDetails consumerDetailsBean;
    String             targetName;
    String             clusterName;

    consumerDetailsBean = (ConsumerDetails)getBean(pageInfo);
    targetName          = consumerDetailsBean.getTargetName();
    clusterName         = RacTargetUtil.getPropValue(pageInfo, 
                                                     consumerDetailsBean.getTargetName(), 
                                                     consumerDetailsBean.getTargetType(),
                                                     "ClusterName");
     // A null target name becomes "" before the link factory and addTopLink receive it.
     if(targetName==null)
	     targetName="";

     RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), 
                                   pageInfo.getServletRequest(),
                                   clusterName,
                                   targetName, 
                                   2,
                                   vector);

    addTopLink(pageInfo, targetName, vector);

    // The array keeps the order in which the links were added: target links first, then the
    // subclass's link.
    Link links[] = new Link[vector.size()];
    vector.copyInto(links);

    return links;
  }

  /**
   * Each subclass must append its own page link to vector; getNavigatorPath calls this after the
   * target links are in place.
   */
  public abstract void addTopLink(PageInfo pageInfo, String targetName, Vector vector); 

  /**
   * Fixed path of the SQL trace viewer page; subclasses may override it.
   */
  protected String getViewSQLTraceFilePage(PageInfo pageInfo)
  {
    return "/database/instance/consumer/viewSQLTrace";
  }
}
