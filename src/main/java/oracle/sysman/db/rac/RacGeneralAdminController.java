/*
 * Builds the back URL and the breadcrumb trail for RAC general-administration pages from a
 * GeneralAdmin bean. Both methods read that bean through getBean, so it must already hold the
 * target name, type, title and source page. The back URL is picked from the page recorded as the
 * bean's source. In the breadcrumb, subclasses add their own step through addTopLink, which runs
 * after the target links and before the last entry, the current page's title with no link.
 */
package oracle.sysman.db.rac;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.inst.GeneralAdminController;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.bean.cnsmr.GeneralAdmin;

/**
 * This is a class extending GeneralAdminController - this class should be extended by the sub-classes.
 * This class implements some common rac related methods which are overridden from the base class.
 */

public abstract class RacGeneralAdminController extends GeneralAdminController
{

  /** 
   * Override method from GeneralAdminController. Returns the back URL for the source page.
   *
   */
  protected String getBackURL(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    
    // The bean records which RAC top-activity or detail page opened this one, and its source value
    // selects the URL rebuilt below.
    GeneralAdmin racGenAdminBean = (GeneralAdmin) getBean(pageInfo);
    String targetName = null;
    String targetType = null;
    String contextPath = req.getContextPath();
    String nextAction = "doLoad";
    targetName = racGenAdminBean.getTargetName();
    targetType = racGenAdminBean.getTargetType();
    String refreshChoice = racGenAdminBean.getRefreshChoice();
    
    if(racGenAdminBean.getSource().equals("racTopServices"))
    {
      // The top-activity pages are reopened with the doLoad event and the bean's target, type and
      // refresh choice.
      return RacLinkingUtil.getTopServicesURL(contextPath, nextAction,
                                              targetName, targetType, refreshChoice);
    }
    else if(racGenAdminBean.getSource().equals("racTopSM"))
    {
       return RacLinkingUtil.getTopSMURL(contextPath, nextAction,
                                               targetName, targetType, refreshChoice);
    }
    else if(racGenAdminBean.getSource().equals("racTopSMA"))
    {
      return RacLinkingUtil.getTopSMAURL(contextPath, nextAction,
                                          targetName, targetType, refreshChoice);
    }
    else if(racGenAdminBean.getSource().equals("racTopClients"))
    {
      return RacLinkingUtil.getTopClientsURL(contextPath, nextAction,
                                                    targetName, targetType, refreshChoice);
    }
    else if(racGenAdminBean.getSource().equals("racServiceDetails"))
    {
    
       // Detail pages are reopened with the reload event and a fixed "1" argument instead of
       // doLoad. They take the service name from the current request rather than from the bean.
       String serviceName = req.getParameter("service");
       return RacLinkingUtil.getServiceDetailsURL(contextPath, "reload",
                                                targetName, targetType,
                                                "1", refreshChoice,serviceName);
    }
    else if(racGenAdminBean.getSource().equals("racModuleDetails"))
    {
       // Module details need both the service and the module name, both read from the request
       // parameters.
       String serviceName = req.getParameter("service");
       String moduleName = req.getParameter("module");
       return RacLinkingUtil.getSMDetailsURL(contextPath, "reload",
                                                    targetName, targetType,
                                                    "1", refreshChoice, serviceName, 
                                                    moduleName);
    }
    // Any other source value yields no back URL.
    return null;
  }
  
  /**
   * getNavigatorPath calls this after the target links and before the title entry, so each
   * subclass puts its own middle step into the shared vector.
   */
  protected abstract void addTopLink(PageInfo pageInfo, Vector links);

  /** 
   * Implementation of getNavigatorPath.
   */ 
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String targetName = null;
    Vector links = new Vector();
    GeneralAdmin obj = (GeneralAdmin)getBean(pageInfo);
    targetName = obj.getTargetName();
    // The ClusterName property is looked up with the bean's own target name, before the null check
    // below replaces it.
    String clusterName = 
      RacTargetUtil.getPropValue(pageInfo, obj.getTargetName(), obj.getTargetType(), "ClusterName");
   
    // Only the name passed to addTargetLinks is defaulted to an empty string.
    if(targetName == null)
      targetName = "";
    RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                   clusterName, targetName, 2, links);
     addTopLink(pageInfo, links);

    /* This add a link with no page getting invoked*/
    Link tmpLink = null;
    // The final crumb is the current page itself, so it gets an empty destination and the bean
    // title as its text.
    tmpLink = new Link();
    tmpLink.setName("enable");
    tmpLink.setDestination("");
    tmpLink.setText(getPageHeader(pageInfo));
    links.addElement(tmpLink);
    
   
    // The array keeps insertion order: target links, then the subclass link, then the current
    // page.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  
  protected String getPageHeader(PageInfo pageInfo)
  {
    GeneralAdmin bean = (GeneralAdmin)getBean(pageInfo);
    String title = bean.getTitle();
    return title;
 
  }
}
