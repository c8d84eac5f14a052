/*
 * Stand-in for the UI framework's base page-flow context (the maker's library, not fetched): one
 * request and response, with properties and page state kept for the request.
 */
package oracle.cabo.servlet;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.state.StateManager;

public class BaseBajaContext implements BajaContext
{
  private ServletContext m_servletContext;
  private HttpServletRequest m_request;
  private HttpServletResponse m_response;
  private HashMap m_properties = new HashMap();
  private StateManager m_stateManager;

  public BaseBajaContext(ServletContext servletContext, PageBroker broker,
                         HttpServletRequest request, HttpServletResponse response)
  {
    m_servletContext = servletContext;
    m_request = request;
    m_response = response;
  }

  public HttpServletRequest getServletRequest()
  {
    return m_request;
  }

  public HttpServletResponse getServletResponse()
  {
    return m_response;
  }

  public ServletContext getServletContext()
  {
    return m_servletContext;
  }

  public Object getService(Class serviceClass, Object serviceSelector)
  {
    if (serviceClass == ServletContext.class)
      return getServletContext();
    if (serviceClass == HttpSession.class)
      return m_request.getSession(true);
    return null;
  }

  public StateManager getStateManager(boolean create)
  {
    if (m_stateManager == null && create)
      m_stateManager = new StateManager();
    return m_stateManager;
  }

  public Object getProperty(Object namespace, Object key)
  {
    return m_properties.get(propertyKey(namespace, key));
  }

  public void setProperty(Object namespace, Object key, Object value)
  {
    m_properties.put(propertyKey(namespace, key), value);
  }

  private static String propertyKey(Object namespace, Object key)
  {
    return (namespace == null) ? String.valueOf(key) : namespace + ":" + key;
  }
}
