/*
 * Wraps a page request in a context whose servlet context is held here, because the parent
 * receives null. getService answers only ServletContext and HttpSession lookups and returns null
 * for any other class.
 */
package oracle.sysman.emo.adm;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BaseBajaContext;
import oracle.cabo.servlet.PageBroker;

public class OurBajaContext extends BaseBajaContext
{
  private ServletContext _servletContext;

  public OurBajaContext(ServletContext servlet,
      PageBroker broker,
      HttpServletRequest request,
      HttpServletResponse response)
  {
    super(null, broker, request, response);
    _servletContext = servlet;
  }

  public ServletContext getServletContext()
  {
    return _servletContext;
  }

  public Object getService(Class serviceClass, Object serviceSelector)
  {
    if (serviceClass == ServletContext.class)
    {
      return _servletContext;
    }
    else if (serviceClass == HttpSession.class)
    {
      // Creates the session when the request has none.
      return getServletRequest().getSession(true);
    }
    else
    {
      return null;
    }
  }
}
