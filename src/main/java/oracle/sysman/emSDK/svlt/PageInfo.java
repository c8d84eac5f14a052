/*
 * Carries one request through a page handler: PageHandler.handleRequest builds it from the page
 * properties and query parameters, then the event and data steps read the servlet objects from it
 * and set the view name that render shows.
 */
package oracle.sysman.emSDK.svlt;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * What a page handler knows of one request: the console path, the page properties, the query
 * parameters, the servlet objects, and the name of the view chosen for the answer.
 */
public class PageInfo
{
  private String path;
  private Map properties;
  private Map queryParams;
  private ServletContext context;
  private HttpServletRequest request;
  private HttpServletResponse response;
  /**
   * The view name starts as null; handleRequest sets it to the path before the event runs, and a
   * null left after the event step ends the request unrendered.
   */
  private String fileName;

  public PageInfo(String path, Map properties, Map queryParams, ServletContext context,
                  HttpServletRequest request, HttpServletResponse response)
  {
    this.path = path;
    // A null map becomes an empty one, so the getters never return null.
    this.properties = (properties == null) ? new HashMap() : properties;
    this.queryParams = (queryParams == null) ? new HashMap() : queryParams;
    this.context = context;
    this.request = request;
    this.response = response;
  }

  public String getPath()
  {
    return path;
  }

  public Map getProperties()
  {
    return properties;
  }

  public Map getQueryParams()
  {
    return queryParams;
  }

  public ServletContext getServletContext()
  {
    return context;
  }

  public HttpServletRequest getServletRequest()
  {
    return request;
  }

  public HttpServletResponse getServletResponse()
  {
    return response;
  }

  public String getFileName()
  {
    return fileName;
  }

  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  public String getEvent()
  {
    // The event is read from the request's parameters, so it can be a posted field.
    return (request == null) ? null : request.getParameter("event");
  }
}
