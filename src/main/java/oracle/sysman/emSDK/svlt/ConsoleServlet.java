package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.PageRunner;
import oracle.cabo.servlet.ViewRenderer;
import oracle.sysman.emSDK.conf.ConfigManager;

import org.eclipse.jetty.util.MultiMap;
import org.eclipse.jetty.util.UrlEncoded;

/**
 * The console servlet. It hands each path to the page handler that serves it (a resolver such as
 * DBControllerResolver for "/database/...", or a controller named in the paths settings file),
 * then acts on the PageForward: a redirect, a forward to another console path, or the view. A
 * path mapped to a UI framework page's model runs through the UI framework's page runner.
 */
public class ConsoleServlet extends HttpServlet
{
  /** The request attribute that holds the console servlet. */
  public static final String SERVLET_ATTR = "oracle.sysman.emSDK.svlt.EMServlet";

  private final Properties paths = new Properties();
  private final Map handlers = new HashMap();

  public void init() throws ServletException
  {
    String file = ConfigManager.getInstance(getServletContext()).getProperty("console.paths");
    InputStream in = getClass().getClassLoader().getResourceAsStream(file);
    if (in == null)
      throw new ServletException("No paths settings file " + file);
    try
    {
      paths.load(in);
      in.close();
    }
    catch (IOException e)
    {
      throw new ServletException("Cannot read " + file, e);
    }
    startIntegrations();
  }

  /**
   * Runs the init(ServletContext) of each integration of the "console.integrations" setting,
   * which registers its page handlers, link factories and other parts with the managers of this
   * context. An integration that is not in the build, or fails, is logged and left out.
   */
  private void startIntegrations()
  {
    String names = ConfigManager.getInstance(getServletContext()).getProperty("console.integrations");
    if (names == null)
      return;
    String[] classes = names.split(",");
    for (int i = 0; i < classes.length; i++)
    {
      String name = classes[i].trim();
      if (name.length() == 0)
        continue;
      try
      {
        Object integration = Class.forName(name).getDeclaredConstructor().newInstance();
        integration.getClass().getMethod("init", ServletContext.class)
                   .invoke(integration, getServletContext());
      }
      catch (Exception e)
      {
        log("Integration " + name + " left out: " + e);
      }
      catch (LinkageError e)
      {
        log("Integration " + name + " left out: " + e);
      }
    }
  }

  /** The longest mapped path that is the request's path or a prefix of it at a "/". */
  String findMapping(String path)
  {
    String best = null;
    for (Enumeration e = paths.keys(); e.hasMoreElements(); )
    {
      String key = (String) e.nextElement();
      if ((path.equals(key) || path.startsWith(key + "/"))
          && (best == null || key.length() > best.length()))
        best = key;
    }
    return best;
  }

  /**
   * The page handler of the mapped path, or the model class of a UI framework page (a class of
   * static event handlers and data providers, not a page handler).
   */
  private synchronized Object getHandler(String key) throws ServletException
  {
    Object handler = handlers.get(key);
    if (handler == null)
    {
      String className = paths.getProperty(key).trim();
      try
      {
        Class c = Class.forName(className);
        handler = PageHandler.class.isAssignableFrom(c) ? c.getDeclaredConstructor().newInstance() : c;
      }
      catch (Exception e)
      {
        throw new ServletException("Cannot create the page handler " + className + " for " + key, e);
      }
      catch (LinkageError e)
      {
        throw new ServletException("Cannot create the page handler " + className + " for " + key, e);
      }
      handlers.put(key, handler);
    }
    return handler;
  }

  protected void service(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    String path = request.getPathInfo();
    // the page properties that ride in the path, as in "euserAdmin$target=db1$type=oid"
    Map pathProperties = new HashMap();
    if (path != null && path.indexOf('$') >= 0)
    {
      String[] segments = path.split("\\$");
      path = segments[0];
      for (int i = 1; i < segments.length; i++)
      {
        int eq = segments[i].indexOf('=');
        if (eq > 0)
          pathProperties.put(segments[i].substring(0, eq), segments[i].substring(eq + 1));
      }
    }
    String key = (path == null) ? null : findMapping(path);
    // a path that an integration registered for a longer prefix than the paths file has
    PageHandlerManager phm = PageHandlerManager.getInstance(getServletContext());
    String registered = (path == null) ? null : phm.findPath(path);
    if (registered != null && (key == null || registered.length() + 1 > key.length()))
      key = null;
    if (key == null && registered == null)
    {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "No page handler serves " + path);
      return;
    }
    Object handler = (key != null) ? getHandler(key) : phm.getPageHandler(registered);
    // the console servlet, for the pages that build a rendering context from its configuration
    request.setAttribute(SERVLET_ATTR, this);
    // the parameters, one value a name; a page handler's page properties (target, type, ...) are
    // those of the URL, its query and its path: neither a form's posted fields nor the event
    MultiMap query = new MultiMap();
    if (request.getQueryString() != null)
      UrlEncoded.decodeUtf8To(request.getQueryString(), query);
    Map queryParams = new HashMap();
    Map properties = new HashMap();
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      queryParams.put(name, request.getParameter(name));
      if (query.containsKey(name) && !name.equals("event"))
        properties.put(name, request.getParameter(name));
    }
    properties.putAll(pathProperties);
    // the page's name is its path without the leading "/", such as "net/srvc/localServices"
    if (handler instanceof Class)
    {
      // a UI framework page: the data providers that its view shows and the handlers of its
      // events follow its path in the paths settings; its model reads each of the request's
      // parameters, a posted one too (a sort's value and state), as a property of its page
      Map pageProperties = new HashMap(queryParams);
      pageProperties.putAll(pathProperties);
      PageRunner.run((Class) handler, path.substring(1), pageProperties,
                     paths.getProperty(key + ".data", ""), paths.getProperty(key + ".events", ""),
                     getServletContext(), request, response);
      return;
    }
    PageForward forward = ((PageHandler) handler).handleRequest(path.substring(1), properties,
                                                                queryParams, getServletContext(),
                                                                request, response);
    if (forward == null || forward.getPath() == null || response.isCommitted())
      return;
    String target = forward.getPath();
    String console = request.getContextPath() + request.getServletPath();
    if (forward.isRedirect())
      response.sendRedirect(response.encodeRedirectURL(target));
    else if (target.startsWith(console + "/"))
      request.getRequestDispatcher(target.substring(request.getContextPath().length()))
             .forward(request, response);
    else
      ViewRenderer.render(target, request, response);
  }
}
