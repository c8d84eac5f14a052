package oracle.sysman.db.net;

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

import org.apache.log4j.Category;

/**
 * NetControllerResolver : A PageHandler that given a path resolves a corresponding controller.
 * Paths containing an "em2go" segment are resolved to the em2go variant of the controller.
 */
public class NetControllerResolver extends PageHandler
{
	// ------------------------------------------ Static Variables & Methods ---


	/** Hashtable of controllers ( PageHandlers) corresponding to path.  One controller per page. */
	private static Hashtable controllers = new Hashtable();

	/* private module logger */
	private static final Category s_log = Category.getInstance("eml.net");

	/**
	 * Converts a path to the corresponding controller's class name. The first
	 * segment is skipped, an "em2go" segment selects the em2go package and the
	 * "ControllerEm2go" suffix, the other segments become packages under
	 * oracle.sysman.db.net, and the last one is capitalized and suffixed with "Controller".
	 */
	protected String constructClassNameFromPath(String path)
	{
	        
		if (s_log.isDebugEnabled())
			s_log.debug("NetControllerResolver.NetControllerResolver IN-->path="+path);

		// The delimiters are not returned as tokens, and empty segments are dropped, so "//"
		// counts as one separator.
		StringTokenizer pathTokenizer = new StringTokenizer(path, "/", false);
		// Example: "/net/login" gives "oracle.sysman.db.net.LoginController", and
		// "/net/em2go/login" gives "oracle.sysman.db.net.em2go.LoginControllerEm2go".
		StringBuffer className = new StringBuffer("oracle.sysman.db.net");
		// Kept per call, since one handler instance serves concurrent requests.
		boolean isEm2go = false;

                // The count is taken once up front, because countTokens shrinks as tokens are
                // consumed.
                int len = pathTokenizer.countTokens();
		for (int i = 0; i < len; i++ ) {

                	if (i == 0) {
			  pathTokenizer.nextToken(); // skip the first token
		        }
                        else {
			  String currentToken = pathTokenizer.nextToken();

                          // An "em2go" segment adds nothing by itself. It only changes how the
                          // last segment is turned into a class name.
                          if ("em2go".equals(currentToken)) {
                            isEm2go = true;
                          }
                          else {

                            className.append(".");

                            //for the last element of the path tail add "Controller" and capitalize the rest
                            if (i == len - 1) {

                              // StringTokenizer never returns an empty token, so a first letter
                              // always exists.
                              String firstLetter = currentToken.substring(0,1);
                              String remainingText = "";
                              if (currentToken.length() > 1)
                                remainingText = currentToken.substring(1);
                              if (isEm2go) {
                                // this controller is for em2go. add "em2go" to searchpath and
                                // modify controller name
                                className.append("em2go.");
                                currentToken = firstLetter.toUpperCase()+remainingText + "ControllerEm2go";
                              }
                              else {
                                currentToken =  firstLetter.toUpperCase()
                                              + remainingText
                                              + "Controller";
                              }

                            }

                            className.append(currentToken);
                          } // end else
			}
		}

		if (s_log.isDebugEnabled())
			s_log.debug("Returning class=" + className);

		if (s_log.isDebugEnabled())
			s_log.debug("NetControllerResolver.NetControllerResolver IN");

		return className.toString();
	}


	/** Returns the controller for a specific path or if no such controller exists, creates one (by reflection).
	 *  Throws a ServletException if no class of the resolved name can be found, if the
	 *  controller is not accessible, if it cannot be instantiated, or if it is not a PageHandler.
	 */
	private PageHandler getController(String path) throws ServletException
	{
		if (s_log.isDebugEnabled())
			s_log.debug("NetControllerResolver.getController IN");

		String className = constructClassNameFromPath(path);
		// The cache is keyed by class name, so every path that resolves to the same class shares
		// one controller instance.
		PageHandler controller = (PageHandler) controllers.get(className);
		
                if (s_log.isDebugEnabled())
			s_log.debug("NetControllerResolver.getController controller="+controller);

		// If the controller was found by class name, return it, else try to load it
		if (controller != null) {
			return controller;
		}
		else {
			Class controllerClass = null;
			Object controllerInstance = null;

			// Get the class for the controller, and instantiate it.
			// Error conditions are class not found; not a PageHandler; and illegal access
			try {
				// Passing false loads the class without initializing it. Static initializers run
				// only at instantiation, after the type check.
				controllerClass = Class.forName(className, false, NetControllerResolver.class.getClassLoader());
				// Checked before instantiating, so no constructor runs for a class that is not a
				// PageHandler.
				if (!PageHandler.class.isAssignableFrom(controllerClass)) {
					throw new ServletException("" + className + " is not an instance of PageHandler");
				}
				// Needs an accessible no-argument constructor. Failures are rethrown as
				// ServletException below.
				controllerInstance = controllerClass.newInstance();
			}
			catch (ClassNotFoundException e) {
				throw new ServletException("Invalid URL: No controller \"" + className + "\" exists corresponding to path \"" + path + "\"");
			}
			catch (IllegalAccessException e) {
				throw new ServletException("IllegalAccessException when instantiating " + className);
			}
			catch (InstantiationException e) {
				throw new ServletException("InstantiationException when instantiating " + className);
			}

			if (!(controllerInstance instanceof PageHandler)) {
				throw new ServletException("" + className + " is not an instance of PageHandler");
			}
			else {
				controller = (PageHandler) controllerInstance;

				// cache the controller by class name
				controllers.put(className, controller);

				return controller;
			}
		}
	}


	/**
	 * Handles a request for a specific path.  NetControllerResolver finds the controller corresponding
	 * to the given path and delegates handling the request to that controller.
	 *
	 * @param path The path corresponding to a request, without any query parameters.
	 *
	 * @param properties A mapping of query properties with String keys and String objects.
	 *
	 * @param queryParams A mapping of query parameters with String keys and String objects.
	 *
	 * @param request The servlet request corresponding to this request.
	 *
	 * @return the PageForward the resulting page or null.
	 */
	public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext context,  HttpServletRequest request, HttpServletResponse response)  throws IOException, ServletException
	{
		if (s_log.isDebugEnabled())
			s_log.debug("NetControllerResolver.handleRequest In");

		PageHandler handler = getController(path);

		if (s_log.isDebugEnabled())
			s_log.debug("NetControllerResolver.handleRequest handler="+handler);

		// The original path and all request data are passed to the controller unchanged.
		return handler.handleRequest(path, properties, queryParams, context, request, response);
	}

}
