/*
 * Stand-in for the UI framework's servlet rendering context (the maker's library, not fetched): renders
 * into a servlet response, and gives the request, the servlet context and the settings.
 */
package oracle.cabo.ui;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.io.OutputMethod;

public class ServletRenderingContext implements RenderingContext
{
  private HttpServletRequest m_request;
  private HttpServletResponse m_response;
  private ServletConfig m_config;
  private ServletContext m_servletContext;
  private OutputMethod m_out;

  public ServletRenderingContext(HttpServletRequest request, HttpServletResponse response,
                                 ServletConfig config)
  {
    this(request, response, config, (config == null) ? null : config.getServletContext());
  }

  protected ServletRenderingContext(HttpServletRequest request, HttpServletResponse response,
                                    ServletConfig config, ServletContext servletContext)
  {
    m_request = request;
    m_response = response;
    m_config = config;
    m_servletContext = servletContext;
  }

  public Configuration getConfiguration()
  {
    return new Configuration(m_config);
  }

  /**
   * Writes to the response's writer, opened on the first call.
   */
  public OutputMethod getOutputMethod()
  {
    if (m_out == null)
    {
      try
      {
        m_out = new OutputMethod(m_response.getWriter());
      }
      catch (IOException e)
      {
        throw new IllegalStateException(e.toString());
      }
    }
    return m_out;
  }

  public static ServletRequest getServletRequest(RenderingContext context)
  {
    return ((ServletRenderingContext) context).m_request;
  }

  public static ServletContext getServletContext(RenderingContext context)
  {
    ServletRenderingContext rc = (ServletRenderingContext) context;
    if (rc.m_servletContext != null)
      return rc.m_servletContext;
    return rc.m_request.getServletContext();
  }
}
