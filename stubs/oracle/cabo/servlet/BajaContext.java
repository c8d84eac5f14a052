/*
 * Stand-in for the UI framework's page-flow context (the maker's library, not fetched): the request being
 * served, its services and its named properties.
 */
package oracle.cabo.servlet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.state.StateManager;

public interface BajaContext
{
  public HttpServletRequest getServletRequest();

  public HttpServletResponse getServletResponse();

  public ServletContext getServletContext();

  public Object getService(Class serviceClass, Object serviceSelector);

  public StateManager getStateManager(boolean create);

  public Object getProperty(Object namespace, Object key);

  public void setProperty(Object namespace, Object key, Object value);
}
