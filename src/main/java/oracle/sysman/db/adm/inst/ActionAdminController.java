/*
 * Serves the page for adding an action to a consumer by supplying its page path, ActionAdmin bean
 * class and bean name to the parent controller. It adds a help topic and a self-targeting URI to
 * each request, and fills the bean's service and module from request parameters after the parent
 * sets its own properties.
 */
package oracle.sysman.db.adm.inst;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.ActionAdmin;

public class ActionAdminController extends GeneralAdminController
{

  // PageController implementation
  public String getDefaultPage(PageInfo info)
  {
    return "/database/instance/consumer/actionAdmin";
  }

  // ValueHolder implementation
  public Class getBeanClass(PageInfo info)
  {
    return ActionAdmin.class;
  }

  public String getDefaultBeanName(PageInfo info)
  {
    return "ActionAdminBean";
  }

  // BaseController
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest req = pageInfo.getServletRequest();
    // Help topic
    Help.setHelpTopic(req, "oemdba_consens_top_consumers_add_action_page");
  
    // getRequestURI drops the query string, so actionDest holds only the path of this request.
    req.setAttribute("actionDest", req.getRequestURI());
  }

  protected Object getBean(PageInfo pageInfo){
    return getActionAdminBean( pageInfo );
  }
  
  protected ActionAdmin getActionAdminBean(PageInfo pageInfo){
    // The cast relies on the parent's bean being an ActionAdmin, matching getBeanClass; any other
    // type throws ClassCastException.
    return (ActionAdmin)super.getBean(pageInfo);
  }

  /*
   * Override where I add another link
   */
  protected void addTopLink(PageInfo info, Vector navLinks)
  {
    // Top.SM
    DBMonitoringLinkFactory.addTopSMLink(info, navLinks);
      
    // Service Details
    DBMonitoringLinkFactory.addServiceDetailsLink(info, navLinks);
  
    // SM Details
    DBMonitoringLinkFactory.addSMDetailsLink(info, navLinks);
  }
  
  protected void setBeanProperties(PageInfo pageInfo,
                                   DBMonitoringObject dbObject)
  {
    // The parent runs first, so service and module come from the request last; an absent parameter
    // passes null.
    super.setBeanProperties(pageInfo, dbObject);
    
    HttpServletRequest req = pageInfo.getServletRequest();
    
    // Update service
    ((ActionAdmin) dbObject).setService(req.getParameter("service"));
    
    // Update module
    ((ActionAdmin) dbObject).setModule(req.getParameter("module"));
  }

  
}
