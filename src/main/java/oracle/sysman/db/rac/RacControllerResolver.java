package oracle.sysman.db.rac;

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

/**
 * Forwards each request to the backend controller derived from the
 * page path.
 * <p>
 * The first path segment is dropped and the remaining segments are
 * appended to the package "oracle.sysman.db.rac". The last segment gets
 * its first letter capitalized and the suffix "Controller". For example
 *
 *      /console/rac/perform/racPerformance
 *
 * is translated to
 *
 *      oracle.sysman.db.rac.rac.perform.RacPerformanceController
 *
 * Controller instances are cached per path.
 */
public class RacControllerResolver extends PageHandler
{
   /**
    * Static, so one controller instance per path is shared by all resolvers and all concurrent
    * requests for that path.
    */
   private static Hashtable controllers = new Hashtable();

   public RacControllerResolver() {}

   private String constructClassNameFromPath(String htmlPagePath)
   {
      // split the path into tokens
      StringTokenizer st = new StringTokenizer(htmlPagePath, "/", false);
      StringBuffer sb = new StringBuffer("oracle.sysman.db.rac");
      // The token count is taken before any token is consumed, and the loop depends on it. "" or
      // "/" gives zero tokens and just "oracle.sysman.db.rac"; "/x" gives the same. Neither names
      // a class, so the lookup fails with a ServletException.
      int max = st.countTokens();

      for (int i = 0; i < max; i++)
      {
         if (i == 0)
         {
            // don't use the first token
            st.nextToken();
         }
         else
         {
            // append the token to the string buffer, inserting a period
            // character between tokens
            sb.append(".");

            // append the token to the string buffer
            String token = st.nextToken();

            // if this is the final token, capitalize it and append "Controller"
            if (i == max-1)
            {
               // The token is never empty because StringTokenizer skips empty tokens between
               // delimiters. Only the first character is uppercased: "racTopServices" becomes
               // "RacTopServicesController".
               String first = token.substring(0, 1);
               String rest = "";
               if (token.length() > 1)
                  rest = token.substring(1);

               token = first.toUpperCase() + rest + "Controller";
            }
            else if ("cluster".equals(token))
            {
               token = "cluster";
            }
            else if ("conf".equals(token))
            {
	       token = "conf";
            }
            
            // Tokens before the last are appended exactly as given, with their case kept.
            sb.append(token);
         }
      }

      return sb.toString();
   }

   private PageHandler getController(String htmlPagePath) throws ServletException
   {
      // The check and the later put are separate Hashtable calls. Two concurrent first requests
      // may each build a controller, and the second put replaces the first.
      PageHandler pageHandler = (PageHandler) this.controllers.get(htmlPagePath);
      if (pageHandler != null)
         return pageHandler;

      String controllerClassPath = constructClassNameFromPath(htmlPagePath);

      Class pageHandlerClass = null;
      Object pageHandlerObject = null;

      try
      {
         // retrieve the controller class from the path
         pageHandlerClass = Class.forName(controllerClassPath);
         // Requires a public no-argument constructor. Any exception thrown by that constructor
         // propagates unwrapped through Class.newInstance.
         pageHandlerObject = pageHandlerClass.newInstance();
      }
      catch(ClassNotFoundException e)
      {
        // Failed lookups are not cached, so every request for a bad path repeats the class search.
        throw new ServletException("Invalid URL: No controller \"" + controllerClassPath + "\" exists corresponding to path \"" + htmlPagePath + "\"");
      }
      catch(IllegalAccessException e)
      {
         throw new ServletException("IllegalAccessException when instantiating " + controllerClassPath);
      }
      catch(InstantiationException e)
      {
         throw new ServletException("InstantiationException when instantiating " + controllerClassPath);
      }

      // make sure it is a PageHandler
      if (!(pageHandlerObject instanceof PageHandler))
      {
         // The object is already constructed when it is rejected here, and it is not cached.
         throw new ServletException(controllerClassPath + " is not an instance of PageHandler");
      }

      pageHandler = (PageHandler)pageHandlerObject;

      // cache the object for later reuse
      this.controllers.put(htmlPagePath, pageHandler);

      return pageHandler;
   }

   public PageForward handleRequest(String pagePath,
                                    Map properties,
                                    Map extractedParams,
                                    ServletContext context,
                                    HttpServletRequest req,
                                    HttpServletResponse resp)
      throws IOException, ServletException
   {
      // The path is the cache key exactly as given. "/console/rac/racHealth" and
      // "/console/rac/racHealth/" resolve to the same class but get separate cached instances.
      PageHandler controller = getController(pagePath);
      return controller.handleRequest(pagePath, properties, extractedParams, context, req, resp);
   }
}
