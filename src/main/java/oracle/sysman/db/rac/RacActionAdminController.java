/*
 * Configures the action-administration page for a cluster database. It names the JSP, the
 * ActionAdmin bean class and its bean name, and adds a help topic and a post-back URI to each
 * request. It builds a three-level link trail from the service and module parameters, and copies
 * those same two parameters into the bean after the superclass has set its own properties.
 */
package oracle.sysman.db.rac;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.ActionAdmin;

public class RacActionAdminController extends RacGeneralAdminController {

  public RacActionAdminController() {
  }
  
  
  public String getDefaultPage(PageInfo pageInfo) {
    return "/database/instance/consumer/actionAdmin";
  }
  
  public Class getBeanClass(PageInfo pageInfo) {
    return ActionAdmin.class;
  }

  public String getDefaultBeanName(PageInfo pageInfo) {
    return "ActionAdminBean";
  }
  
  protected void setRequestAttributes(PageInfo pageInfo) {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
	
	Help.setHelpTopic(request, "oemdba_consens_sql_trace_enable_sma_page");
    // The page's form posts back to the URI that served it; the query string is not part of this
    // value.
    request.setAttribute("actionDest", request.getRequestURI());
  } 
  
  protected Object getBean(PageInfo pageInfo) {
    return getActionAdminBean(pageInfo);
  }
  
  /**
   * getBean routes through this cast, so a cached bean of another class would fail here with
   * ClassCastException.
   */
  protected ActionAdmin getActionAdminBean(PageInfo pageInfo) {
    return (ActionAdmin)super.getBean(pageInfo);
  }
  
  protected void addTopLink(PageInfo pageInfo,Vector links) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String service = request.getParameter("service");
    String module = request.getParameter("module");
    // Links are appended top, service details, then details for the service and module, so the
    // trail narrows step by step; either parameter is null when missing from the request.
    RacLinkFactory.addRacTopSMLink(request,links);
    RacLinkFactory.addRacServiceDetailsLink(request,links,service);
    RacLinkFactory.addRacSMDetailsLink(request,links,service,module);
  }
  
  protected void setBeanProperties(PageInfo pageInfo,
                                    DBMonitoringObject dbObject) {
     // Superclass properties are set first; service and module then come straight from the
     // request, so a missing parameter sets null on the bean.
     super.setBeanProperties(pageInfo,dbObject);
     HttpServletRequest request = pageInfo.getServletRequest();
     ((ActionAdmin)dbObject).setService(request.getParameter("service"));

     ((ActionAdmin)dbObject).setModule(request.getParameter("module"));


  }


}
