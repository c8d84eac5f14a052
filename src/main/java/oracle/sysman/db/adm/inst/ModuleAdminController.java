package oracle.sysman.db.adm.inst;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.ModuleAdmin;

public class ModuleAdminController extends GeneralAdminController
{
  public String getDefaultPage(PageInfo pageInfo)
//========================================
  {
    return  "/database/instance/consumer/moduleAdmin";
  }

  /**
   * <p>Returns the Java class of a JavaBean that the controller will use
   *
   */
  public Class getBeanClass(PageInfo pageInfo)
//========================================
  {
    return  ModuleAdmin.class;
  }

  /**
   * <p>Returns a String to be used to create a name for the JavaBean that represents this page
   *
   */
  public String getDefaultBeanName(PageInfo pageInfo)
//========================================
  {
    return  "ModuleAdminBean";
  }

  /**
   * <p>Set any request attributes needed by the JSP, except those set by the JavaBean
   *
   */
  protected void setRequestAttributes(PageInfo pageInfo)
//========================================
  {
    // The superclass attributes are set first. This override only adds the help topic and the page
    // destination.
    super.setRequestAttributes(pageInfo);

    HttpServletRequest req = pageInfo.getServletRequest();

    Help.setHelpTopic(req, "oemdba_consens_top_consumers_add_module_page");

    // Retrieve page destination.
    req.setAttribute("moduleDest", req.getRequestURI());
  }

  /**
   * <p>Returns the JavaBean that the controller uses
   *
   */
  protected Object getBean(PageInfo pageInfo)
//========================================
  {
    return  getModuleAdminBean(pageInfo);
  }

  /**
   * <p>Returns the JavaBean that the controller uses
   *
   */
  protected ModuleAdmin getModuleAdminBean(PageInfo pageInfo)
//========================================
  {
    // The cast assumes the superclass built the bean from getBeanClass, a ModuleAdmin. Any other
    // bean type throws ClassCastException.
    return  (ModuleAdmin) super.getBean(pageInfo);
  }

  /**
   * <p>Add the top services and service details links to the link vector.
   *
   */
  protected void addTopLink(PageInfo pageInfo, Vector linkVector)
//========================================
  {
    // The call order sets the link order: top services comes before service details.
    DBMonitoringLinkFactory.addTopServicesLink(pageInfo, linkVector);
    DBMonitoringLinkFactory.addServiceDetailsLink(pageInfo, linkVector);
  }

  /**
   * <p>Set all the information in the DBMonitoringObject
   *
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbmo)
//========================================
  {
    // The superclass properties are filled first. If the request has no service parameter,
    // getParameter returns null and null is passed to setService.
    super.setBeanProperties(pageInfo, dbmo);

    HttpServletRequest req = pageInfo.getServletRequest();

    ((ModuleAdmin) dbmo).setService(req.getParameter("service"));
  }
}
