package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.ViewRenderer;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.DynamicLink;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Base of every console page controller. The console servlet calls handleRequest for the
 * request's path; the handler dispatches the request's "event" parameter, prepares the data of
 * the page chosen and either answers with a PageForward (such as a redirect) or renders the view
 * that shows the request attributes it set.
 */
public abstract class PageHandler
{
  public PageForward handleRequest(String path, Map properties, Map queryParams,
                                   ServletContext context,
                                   HttpServletRequest request,
                                   HttpServletResponse response)
    throws IOException, ServletException
  {
    PageInfo pageInfo = new PageInfo(path, filterPageProperties(path, properties), queryParams,
                                     context, request, response);
    pageInfo.setFileName(path);
    // the event runs first: it chooses the page, and may change the properties, that the page's
    // data is prepared for
    PageForward pf = handleEvent(pageInfo);
    if (pf != null || pageInfo.getFileName() == null)
      return pf;
    pf = prepareData(pageInfo);
    if (pf != null)
      return pf;
    render(pageInfo);
    return null;
  }

  /**
   * Shows the page's view: a console path (such as "/em/console/database/home") is forwarded to,
   * any other view name is rendered from the request attributes.
   */
  protected void render(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String view = pageInfo.getFileName();
    String console = request.getContextPath() + request.getServletPath();
    if (view.startsWith(console + "/"))
      request.getRequestDispatcher(view.substring(request.getContextPath().length()))
             .forward(request, pageInfo.getServletResponse());
    else
      ViewRenderer.render(view, request, pageInfo.getServletResponse());
  }

  public Map filterPageProperties(String path, Map candidates)
  {
    return candidates;
  }

  /** Prepares the data of the page chosen, and hands its breadcrumbs to the view. */
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    Link[] navigatorPath = getNavigatorPath(pageInfo);
    if (navigatorPath != null)
      pageInfo.getServletRequest().setAttribute(BREADCRUMBS_ATTR, navigatorPath);
    return null;
  }

  /**
   * Runs the handler of the request's event; when it chooses no page, a view that the subclass
   * set before stands, else the default page is shown.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    String event = pageInfo.getEvent();
    String newPage = onEvent(event == null ? "" : event, pageInfo);
    if (newPage == null && !pageInfo.getPath().equals(pageInfo.getFileName()))
      newPage = pageInfo.getFileName();
    if (newPage == null)
      newPage = getDefaultPage(pageInfo);
    pageInfo.setFileName(newPage);
    setRequestAttributes(pageInfo);
    return null;
  }

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    return null;
  }

  protected String getDefaultPage()
  {
    return null;
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return null;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    Class c = getBeanClass(pageInfo);
    return (c == null) ? null : c.getName();
  }

  /**
   * The page's bean: kept in the session under the default bean name, made from the bean class
   * the first time the page asks for it.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    String name = getDefaultBeanName(pageInfo);
    if (name == null)
      return null;
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    Object bean = session.getAttribute(name);
    if (bean == null)
    {
      Class c = getBeanClass(pageInfo);
      if (c == null)
        return null;
      try
      {
        bean = c.getDeclaredConstructor().newInstance();
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot create the page bean " + c.getName() + ": " + e);
      }
      session.setAttribute(name, bean);
    }
    return bean;
  }

  /**
   * Hands the page's bean to the view under its bean name.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    String name = getDefaultBeanName(pageInfo);
    Object bean = getBean(pageInfo);
    if (name != null && bean != null)
      pageInfo.getServletRequest().setAttribute(name, bean);
  }

  /** The page's breadcrumbs, from the console's home to the page; a page names its own. */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    return null;
  }

  /** The request attribute that holds the page's breadcrumbs (a Link[]). */
  public static final String BREADCRUMBS_ATTR = "oracle_sysman_emSDK_eml_nav_PageBreadCrumbs";

  /** The request attribute that holds the page's related links (a List of Link). */
  public static final String RELATED_LINKS_ATTR = "relatedLinks";

  /** Adds a link to the page's related links, after those added before. */
  protected void addRelatedLink(PageInfo pageInfo, Link link)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    List links = (List) request.getAttribute(RELATED_LINKS_ATTR);
    if (links == null)
    {
      links = new ArrayList();
      request.setAttribute(RELATED_LINKS_ATTR, links);
    }
    links.add(link);
  }

  protected void addIntegratedRelatedLinks(PageInfo pageInfo, String pageType)
  {
    addIntegratedRelatedLinks(pageInfo, pageType, false, null);
  }

  /**
   * Adds the related links that the integrations registered for the page type and whose
   * conditions hold for the request's target; when leaveOut is true, the links of the given
   * names are left out (the page adds its own). A link's text is the "textKey" of its
   * "bundleClass", and a DynamicLink's destination is made by its URL generator.
   */
  protected void addIntegratedRelatedLinks(PageInfo pageInfo, String pageType, boolean leaveOut,
                                           String[] names)
  {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    Map props = new HashMap();
    if (request.getParameter("target") != null)
      props.put("target", request.getParameter("target"));
    if (request.getParameter("type") != null)
      props.put("type", request.getParameter("type"));
    List links = IntegrationManager.getInstance(context).getRelatedLinks(context, request,
                                                                          pageType, props);
    List skipped = (leaveOut && names != null) ? Arrays.asList(names) : new ArrayList();
    for (int i = 0; i < links.size(); i++)
    {
      Link link = (Link) links.get(i);
      if (skipped.contains(link.getName()))
        continue;
      Link shown = (Link) link.clone();
      String bundle = link.getProperty("bundleClass");
      String key = link.getProperty("textKey");
      if (bundle != null && key != null)
        shown.setText(NLSUtil.getBundle(bundle, request).getString(key));
      if (link instanceof DynamicLink)
        shown.setDestination(((DynamicLink) link).getURLGenerator().getURL(context, request,
                                                                           props));
      addRelatedLink(pageInfo, shown);
    }
  }

  /**
   * The URL of a page relative to the page shown (such as "group", a page beside it) with the
   * properties as its query.
   */
  protected String buildURL(String relativePath, Map properties)
  {
    return URLUtil.getURL(relativePath, properties);
  }

  /** Prepares what every page of the console shows beside its own data: the global buttons. */
  protected void prepareSDKData(String path, Map properties, ServletContext context,
                                HttpServletRequest request, HttpServletResponse response)
  {
    LinkUtil.getGlobalButtons(context, request, response);
  }
}
