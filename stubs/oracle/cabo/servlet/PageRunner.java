/*
 * Stand-in for the UI framework's page flow (the maker's library, not fetched): runs a page whose
 * model is a class of static event handlers and data providers. The request's event goes to its
 * handler; then each data provider of the page runs, and the view shows what they give. The
 * page's state stays in the session from one request of the page to the next.
 */
package oracle.cabo.servlet;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.state.State;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;

public class PageRunner
{
  private static final String STATE_ATTR = PageRunner.class.getName() + ".state:";

  /**
   * Runs the page of the name (such as "database/monitoring/alertLogEntries") with the properties.
   * dataProviders names the model's data providers, apart by spaces ("getEntries getConfirmation"),
   * and events the handlers of events not named for them, as event:handler pairs apart by spaces
   * ("clear:doValidateClearSelection"). The request's "event" runs that handler, else the model's
   * handler of the event's own name ("doLoad"), else "do" and the name ("goto" runs doGoto); an
   * event without a handler only shows the page. Each data provider then gives the view its data
   * as request attributes: under the provider's name without "get" (getEntries gives "entries"),
   * or each value of a dictionary under that name, a dot and its key ("entries.row"). A handler
   * that sends the user to another page (the error page) shows that page with the data it hands on.
   */
  public static void run(Class model, String pageName, Map properties, String dataProviders,
                         String events, ServletContext context, HttpServletRequest request,
                         HttpServletResponse response)
    throws ServletException, IOException
  {
    Page page = new Page(pageName);
    for (Iterator i = properties.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry e = (Map.Entry) i.next();
      if (!"event".equals(e.getKey()))
        page.setProperty((String) e.getKey(), (String) e.getValue());
    }
    HttpSession session = request.getSession(true);
    page.setState((State) session.getAttribute(STATE_ATTR + pageName));
    BajaContext bajaContext = new BaseBajaContext(context, null, request, response);

    PageEvent event = new PageEventImpl(page, request, null);
    Map handlers = new HashMap();
    String[] pairs = events.trim().split("\\s+");
    for (int i = 0; i < pairs.length; i++)
      if (pairs[i].indexOf(':') > 0)
        handlers.put(pairs[i].substring(0, pairs[i].indexOf(':')),
                     pairs[i].substring(pairs[i].indexOf(':') + 1));
    Method handler = findHandler(model, event.getName(), handlers);
    EventResult result = (handler == null) ? null
      : (EventResult) invoke(handler, new Object[] { bajaContext, page, event });
    session.setAttribute(STATE_ATTR + pageName, page.getState());
    RenderingContext renderingContext = new BajaRenderingContext(bajaContext, page);
    if (result instanceof UIEventResult)
    {
      DataObject data = ((UIEventResult) result).getDataProvider();
      if (data instanceof DictionaryData)
        for (Enumeration keys = ((DictionaryData) data).keys(renderingContext); keys.hasMoreElements(); )
        {
          Object key = keys.nextElement();
          request.setAttribute(String.valueOf(key), ((DictionaryData) data).get(key));
        }
      ViewRenderer.render(result.getPage().getName(), request, response);
      return;
    }

    String[] providers = (dataProviders.trim().length() == 0) ? new String[0]
      : dataProviders.trim().split("\\s+");
    for (int i = 0; i < providers.length; i++)
    {
      Method provider = getMethod(model, providers[i], new Class[] { RenderingContext.class,
                                                                     String.class, String.class });
      if (provider == null)
        throw new ServletException("No data provider " + providers[i] + " in " + model.getName());
      String name = Character.toLowerCase(providers[i].charAt(3)) + providers[i].substring(4);
      Object data = invoke(provider, new Object[] { renderingContext, null, name });
      if (!(data instanceof DictionaryData))
        request.setAttribute(name, data);
      else
        for (Enumeration keys = ((DictionaryData) data).keys(renderingContext); keys.hasMoreElements(); )
        {
          Object key = keys.nextElement();
          request.setAttribute(name + "." + key, ((DictionaryData) data).get(key));
        }
    }
    ViewRenderer.render("/" + pageName, request, response);
  }

  private static Method findHandler(Class model, String event, Map events)
  {
    if (event == null || event.length() == 0)
      return null;
    Class[] types = { BajaContext.class, Page.class, PageEvent.class };
    if (events.containsKey(event))
      return getMethod(model, (String) events.get(event), types);
    Method handler = getMethod(model, event, types);
    if (handler == null)
      handler = getMethod(model, "do" + Character.toUpperCase(event.charAt(0)) + event.substring(1),
                          types);
    return handler;
  }

  private static Method getMethod(Class model, String name, Class[] types)
  {
    try
    {
      return model.getMethod(name, types);
    }
    catch (NoSuchMethodException e)
    {
      return null;
    }
  }

  private static Object invoke(Method method, Object[] args) throws ServletException
  {
    try
    {
      return method.invoke(null, args);
    }
    catch (InvocationTargetException e)
    {
      throw new ServletException(method.getName() + " failed", e.getCause());
    }
    catch (IllegalAccessException e)
    {
      throw new ServletException(e);
    }
  }
}
