package oracle.sysman.db.rac;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.ModuleAdmin;

/**
 * This Controller creates RAC Module Admin Bean and forwards request from Service Page
 */
public class RacModuleAdminController extends RacGeneralAdminController
{

  /** Returns default page for Module Admin entries
   *  @param pageInfo  pageinfo object
   */

  public String getDefaultPage (PageInfo pageInfo) {
     return "/database/instance/consumer/moduleAdmin";
  }

   /**
   * Returns the module admin bean class. This method is also
   * called from base class
   */
  public Class getBeanClass(PageInfo pageInfo){
    return ModuleAdmin.class;
  }

   /**
   * This method needs to be overriden. The name the bean object is returned.
   */

  public String getDefaultBeanName(PageInfo pageInfo) {
    return "ModuleAdminBean";
  }

  protected void setRequestAttributes(PageInfo pageInfo) {

    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oemdba_consens_sql_trace_enable_sm_page");
    // moduleDest is the URI of the current request.
    request.setAttribute("moduleDest", request.getRequestURI());
  }

  protected Object getBean(PageInfo pageInfo){
    // Goes through getModuleAdminBean, whose cast matches the class returned by getBeanClass.
    return getModuleAdminBean( pageInfo );
  }

  protected ModuleAdmin  getModuleAdminBean(PageInfo pageInfo){
    return (ModuleAdmin)super.getBean( pageInfo  );
  }

  /**
   * This callback is called from Base class. Adds the top services link and
   * the details link of the requested service to the vector.
   */


  protected void addTopLink(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String service=request.getParameter("service");
    // Top services is added before the details of the requested service, so the path reads from
    // general to specific.
    RacLinkFactory.addRacTopServicesLink(request, links);
    RacLinkFactory.addRacServiceDetailsLink(request, links,service );

  }

  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject) {
    // Parent properties are set first. The service then comes from the request parameter, which is
    // null when missing.
    super.setBeanProperties(pageInfo,dbObject);
    HttpServletRequest request = pageInfo.getServletRequest();
    ((ModuleAdmin)dbObject).setService(request.getParameter("service"));
  }
}
