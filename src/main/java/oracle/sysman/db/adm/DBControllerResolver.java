package oracle.sysman.db.adm;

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

public class DBControllerResolver extends PageHandler
{

    // key: Path, value: PageHandler
    private static Hashtable controllers = new Hashtable();

    /**
     * Constructs a class name to map to an URL.  The class name is based
     * on the URL and resolved relative to this package.
     *
     * @param path path of the URL
     */
    protected String constructClassNameFromPath(String path)
    {
        // The first token is the context root and is dropped. Middle tokens become package names,
        // some of them shortened. The last token becomes a capitalised class name ending in
        // "Controller". For example, "/database/instance/home" gives
        // "oracle.sysman.db.adm.inst.HomeController".
        StringTokenizer  pathTokenizer = new StringTokenizer(path, "/", false);
        StringBuffer     className     = new StringBuffer("oracle.sysman.db.adm");

        // Ignore the first portion as it is the context root
        // swallow /database

        int count = pathTokenizer.countTokens();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                // Get the context root on the assumption
                // that nothing has transitioned to
                // oracle.sysman.db.adm package yet

                pathTokenizer.nextToken();
            } else {
                className.append(".");
                String comp = pathTokenizer.nextToken();

                // StringTokenizer never returns empty tokens, so the last component has at least
                // one character and substring(0, 1) cannot fail.
                if (i == count - 1) {
                    String first = comp.substring(0, 1);
                    String other = "";
                    if (comp.length() > 1) {
                        other = comp.substring(1);
                    }
                    comp = (new StringBuffer()).append(first.toUpperCase()).append
                        (other).append
                        ("Controller").toString();
                } else {
                    if (comp.equals("instance"))
                        comp = "inst";
                    else if (comp.equals("schema"))
                        comp = "schm";
                    else if (comp.equals("security"))
                        comp = "sec";
                    else if (comp.equals("showdep"))
                        comp = "dep";
                    else if (comp.equals("storage"))
                        comp = "stg";
                    else if (comp.equals("editor"))
                        comp = "edit";
                }
                className.append(comp);
            }
        }

        // A path with only one token yields just the base package name.
        return className.toString();
    }

    private PageHandler getController(String path) throws ServletException
    {
        // Controllers are cached per path in a static table shared by all requests, so one
        // instance serves every request for that path. Two first requests for the same path may
        // each build an instance; the later put replaces the earlier one.
        PageHandler controller = (PageHandler) controllers.get(path);
        if (controller != null)
            return controller;

        String className = constructClassNameFromPath(path);
        Class  controllerClass = null;
        Object controllerInstance = null;

        try {
            controllerClass = Class.forName(className);
            // This needs an accessible no-argument constructor. Lookup and creation failures are
            // all reported as ServletException.
            controllerInstance = controllerClass.newInstance();
        } catch (ClassNotFoundException e) {
            throw new ServletException("Invalid URL: No controller " +
                                       "\"" + className + "\"" +
                                       " exists corresponding to " +
                                       "path " + "\"" + path + "\"");
        } catch (IllegalAccessException e) {
            throw new ServletException("IllegalAccessException when " +
                                       "instantiating " + className);
        } catch (InstantiationException e) {
            throw new ServletException("InstantiationException when " +
                                       "instantiating " + className);
        }

        // A class that loads but is not a PageHandler is rejected before anything is cached.
        if (!(controllerInstance instanceof PageHandler))
            throw new ServletException("" + className +
                                       " is not an instance " +
                                       "of PageHandler" );
        controller = (PageHandler)controllerInstance;
        controllers.put(path, controller);
        return controller;
    }

    /**
     * Handles the request and forwards to an appropriate view.
     *
     * @param path   URL path excluding the context root.
     * @param properties map of properties passed on to the controller.
     * @param queryParams map of query parameters passed on to the controller.
     * @param context ServletContext from which this PageHandler was invoked.
     * @param request HttpServletRequest instance that contains the request
     *                      the client has made of the servlet
     * @param response HttpServletResponse instance that contains the response
     *                      the servlet sends to the client
     * @returns PageForward indicating where next to go.
     * @throws IOException if an input or output error is detected when
     *                     the controller handles the GET
     * @throws ServletException if the request for the GET could not be handled
     */
    public PageForward handleRequest(String path, Map properties, Map queryParams,
                                     ServletContext context,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
      throws IOException, ServletException
    {
        // The resolved controller receives the same arguments unchanged.
        PageHandler handler = getController(path);
        return handler.handleRequest(path, properties, queryParams,
                                     context, request, response);
    }
}
