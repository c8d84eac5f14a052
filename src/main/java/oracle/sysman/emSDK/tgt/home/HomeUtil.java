package oracle.sysman.emSDK.tgt.home;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * Links of the target home pages, and the names under which a home page's alert tables hold
 * their (up to five) key columns.
 */
public class HomeUtil
{
  public static final String[] SHOW_KEY_COLUMN_KEY =
    { "showKeyColumn1", "showKeyColumn2", "showKeyColumn3", "showKeyColumn4", "showKeyColumn5" };
  public static final String[] KEY_HEADER_KEY =
    { "keyHeader1", "keyHeader2", "keyHeader3", "keyHeader4", "keyHeader5" };
  public static final String[] KEY_TEXT_KEY =
    { "keyText1", "keyText2", "keyText3", "keyText4", "keyText5" };
  public static final String[] KEY_STYLE_KEY =
    { "keyStyle1", "keyStyle2", "keyStyle3", "keyStyle4", "keyStyle5" };

  /** A page of the console for the request's target. */
  public static String getPageLink(String page, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return getPageLink(page, pageInfo, request.getParameter("target"), request.getParameter("type"));
  }

  private static String getPageLink(String page, PageInfo pageInfo, String target, String type)
  {
    HashMap params = new HashMap();
    params.put("target", target);
    params.put("type", type);
    return URLUtil.getURL(ServletUtil.getServletContextPath(pageInfo.getServletRequest(), page),
                          params);
  }

  /** The home page (the page "home" beside the one shown) of the request's target. */
  public static String getHomePageLink(PageInfo pageInfo)
  {
    return getPageLink(page(pageInfo), pageInfo);
  }

  /**
   * The home page of another target: the one the integrations registered for its type, or else
   * the same home page as the one shown.
   */
  public static String getHomePageLink(PageInfo pageInfo, String target, String type)
  {
    HashMap params = new HashMap();
    params.put("target", target);
    params.put("type", type);
    String url = IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(),
                                                         pageInfo.getServletRequest(), type,
                                                         params);
    return (url != null) ? url : getPageLink(page(pageInfo), pageInfo, target, type);
  }

  private static String page(PageInfo pageInfo)
  {
    String path = pageInfo.getPath();
    int slash = path.lastIndexOf('/');
    return path.substring(path.startsWith("/") ? 1 : 0, slash + 1) + "home";
  }
}
