/*
 * Stand-in for the UI framework's page event (the maker's library, not fetched): an event read from a
 * request; its name is the request's "event" parameter unless one is given.
 */
package oracle.cabo.servlet.event;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.Page;

public class PageEventImpl implements PageEvent
{
  private HttpServletRequest m_request;
  private String m_name;

  public PageEventImpl(Page page, HttpServletRequest request, String name)
  {
    m_request = request;
    m_name = (name != null) ? name : request.getParameter("event");
  }

  public String getName()
  {
    return m_name;
  }

  public String getParameter(String name)
  {
    return m_request.getParameter(name);
  }

  public java.util.Enumeration getParameterNames()
  {
    return m_request.getParameterNames();
  }
}
