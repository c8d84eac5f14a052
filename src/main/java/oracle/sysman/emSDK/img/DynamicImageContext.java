package oracle.sysman.emSDK.img;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The request for an image and the response it is written to.
 */
public class DynamicImageContext
{
  private HttpServletRequest m_request;
  private HttpServletResponse m_response;

  public DynamicImageContext(HttpServletRequest request, HttpServletResponse response)
  {
    m_request = request;
    m_response = response;
  }

  public HttpServletRequest getHttpServletRequest()
  {
    return m_request;
  }

  public HttpServletResponse getHttpServletResponse()
  {
    return m_response;
  }
}
