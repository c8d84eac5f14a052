/*
 * Dispatches each request to a controller whose class name is built from the request path. The
 * first path segment is dropped in favour of the package prefix, and the last segment is
 * capitalised and suffixed with "Controller". For example, "/util/login" becomes
 * "oracle.sysman.db.util.LoginController". The class is loaded and instantiated once, then reused
 * from a static cache keyed by class name. handleRequest passes every argument to that controller
 * unchanged.
 */
package oracle.sysman.db.util;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;


/*
 * Resolves a request path to a page controller. The controller class name
 * is derived from the path, the controller is created dynamically and then
 * cached per controller class for later requests.
 */
public class UtilControllerResolver extends  PageHandler
{
 
  /**
   * Static, so one cache, and one controller instance per class name, is shared by all resolver
   * instances and all requests.
   */
  private static Hashtable controllers = new Hashtable();

  /**
   * A path with only one segment never reaches the capitalising branch, because index 0 always
   * continues. It yields the bare package name, which then fails to load as a class, and an empty
   * path does the same.
   */
  private String constructClassNameFromPath(String path)
  {
    StringTokenizer pathTokenizer = new StringTokenizer(path, "/", false);
    StringBuffer className = new StringBuffer();
    className.append("oracle.sysman.db.util");
    int count = pathTokenizer.countTokens();
    for (int i = 0; i < count; i++)
    {
      if (i == 0)
      {
        // the first path segment is already covered by the package prefix
        pathTokenizer.nextToken();
        continue;
      }
      else
      {
        className.append(".");
      }
      String token = pathTokenizer.nextToken();

      // For the last segment "login", "l" becomes "L" and "Controller" is appended, giving
      // "LoginController".
      if (i == (count - 1))
      {
        // so the last one should be a special controller name
        String first = token.substring(0, 1);
        String remaining = "";
        if (token.length() > 1)
          remaining = token.substring(1);

        token = first.toUpperCase() + remaining; // upper case first character
        token += "Controller";
      }
      className.append(token);
    }
    return className.toString();
  }

  private PageHandler getController(String path) throws ServletException
  {

    String className = constructClassNameFromPath(path);

    PageHandler controller = (PageHandler) controllers.get(className);
    if (controller != null)
    {
      return controller;
    }


    Class controllerClass = null;
    Object controllerInstance = null;
    try
    {
      // The class is loaded without being initialised. The PageHandler check below runs before any
      // constructor does, so a class of the wrong type is never instantiated.
      controllerClass = Class.forName(className, false,
        UtilControllerResolver.class.getClassLoader());
      if (!PageHandler.class.isAssignableFrom(controllerClass))
      {
        throw new ServletException(""+
          className+
          " is not an instance of PageHandler");
      }
      // Requires an accessible no-argument constructor. Any failure here, or in loading, is
      // rethrown as a ServletException naming the class.
      controllerInstance = controllerClass.newInstance();
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new ServletException("Invalid URL: No controller \""+
      className +
      "\" exists corresponding to path \""+
      path+
        "\"");
    }
    catch (IllegalAccessException c)
    {
      throw new ServletException("IllegalAccessException when instantiating "+
        className);
    }
    catch (InstantiationException i)
    {
      throw new ServletException("InstantiationException when instantiating "+
        className);
    }

    if (!(controllerInstance instanceof PageHandler))
    {
      throw new ServletException(""+
        className+
        " is not an instance of PageHandler");
    }
    controller = (PageHandler) controllerInstance;
    // Only a successfully created controller is cached, so a failed lookup is retried on the next
    // request for that path.
    controllers.put(className, controller);

    return controller;
  }

  public PageForward handleRequest(String path , Map postParams , Map getParams , ServletContext servContext , HttpServletRequest servlReq , HttpServletResponse servletResp ) throws IOException , ServletException
  {
    PageHandler controller = getController(path);
    return controller.handleRequest(path,  postParams, getParams, servContext, servlReq, servletResp);
  }

}
