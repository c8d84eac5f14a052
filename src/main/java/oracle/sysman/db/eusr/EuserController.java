/*
 * Base page handler for the enterprise-user console. prepareData puts the global header links and
 * the breadcrumb path into request attributes, then hands the request pieces to the inherited
 * prepareSDKData. The breadcrumb path comes from getNavigatorPath, which by default returns
 * getBreadCrumbsLinks, and that is null unless a subclass redefines it. getMessagePage and
 * getErrorPage instead point the page at a message or error template and put its title and text
 * into a table under the msgTable attribute.
 */
package oracle.sysman.db.eusr;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.cabo.PageUtil;

import org.apache.log4j.Category;

public class EuserController extends PageHandler implements EuserConstants
{
  int breadCrumbsLinksIndex = 0;

  int globalHeaderLinksIndex = 0;

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
      Link[] navPath = getNavigatorPath(pageInfo);
  HttpServletRequest request = pageInfo.getServletRequest();

    // A new set of header links is built on each request.
    request.setAttribute("oracle_sysman_emSDK_eml_nav_GlobalHeader",
                         getGlobalHeaderLinks());

    /* Set PageBreadCrumbs in request attribute */
    request.setAttribute("oracle_sysman_emSDK_eml_nav_PageBreadCrumbs",
                         navPath);

    prepareSDKData(pageInfo.getPath(), pageInfo.getProperties(),
                   pageInfo.getServletContext(), pageInfo.getServletRequest(),
                   pageInfo.getServletResponse());
    return null;
  }
  /**
   * Fills text, destination and name; other link properties keep their defaults.
   */
  public Link createLink(String text, String destination, String name)
  {
    Link link = new Link();
    link.setText(text);
    link.setDestination(destination);
    link.setName(name);
    return link;
  }
  /**
   * Builds four fresh links on each call; their order here is the order they have in the header
   * array.
   */
  public Link[] getGlobalHeaderLinks()
  {
  return new Link[]
    {createLink("EUS Home", "/console/euser/euserSecurity", "home"),
    createLink("Authorization", "/console/euser/jazn/jaznRealmPolicy", "auth"),
    createLink("Self Service", "/console/euser/serv/login", "self"),
    createLink("Enrollment", "/console/euser/enroll/enrollLogin", "enroll")
    };
  }

  public int getGlobalHeaderLinksIndex()
  {
   return globalHeaderLinksIndex;
}

  public void setGlobalHeaderLinksIndex(int index)
  {
    this.globalHeaderLinksIndex = index;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo) {
    return  getBreadCrumbsLinks();
  }
  /*
   * It gives the Default set of BreadCrumbs links in Navigation bar
   *
   */
  public Link[] getBreadCrumbsLinks() {
    // Sub Classes to redefine it
    return null;
  }
  public int getBreadCrumbsLinksIndex()
  {
   return breadCrumbsLinksIndex;
}

  public void setBreadCrumbsLinksIndex(int index)
  {
    this.breadCrumbsLinksIndex = index;
  }

  public String getDefaultPage()
  {
     return null;
  }
  /**
   * Static, so code without a controller instance can log through this class's category.
   */
  public static void debug(String msg)
  {
    s_log.debug(msg);
  }

  /**
   * Exposes the message three ways: the bean under msgBean, the back link under goBackLink, and
   * the title and text in a Hashtable, so the template can read whichever it uses.
   */
  protected PageForward getMessagePage(String title,String msg,  String backLink, PageInfo pageInfo)
      throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    EuserBean msgBean = new EuserBean();
    msgBean.setPageTitle(title);
    msgBean.setPageHeader(title);
    msgBean.setMessage(msg);
    msgBean.setGoBackDestination(backLink);

    request.setAttribute("msgBean",msgBean);
    request.setAttribute("goBackLink", backLink);

    pageInfo.setFileName("euser/messagePage");
     pageInfo.getProperties();
     Hashtable p = new Hashtable();
     p.put("titleText", title);
     p.put("mainText", msg);

    request.setAttribute("msgTable", p);
    return null;
  }
  /**
   * Unlike getMessagePage it sets no msgBean, so the error template has only goBackLink and
   * msgTable.
   */
  protected PageForward getErrorPage(String title,String msg,  String backLink, PageInfo pageInfo)
      throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PageUtil.getDestination(pageInfo.getFileName(), null, null);

    request.setAttribute("goBackLink", backLink);

    pageInfo.setFileName("euser/errorPage");

     Hashtable p = new Hashtable();
     p.put("titleText", title);
     p.put("mainText", msg);
    request.setAttribute("msgTable", p);

    return null;
  }
  private static final Category s_log =
      Category.getInstance(EuserController.class);
 }
