package oracle.sysman.emo.net.common;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Makes the handler that reads and writes the files of a host for a web request.
 */
public class IOHandlerFactory
{
  public static WebIOHandler getWebIOHandler(Host host, ServletContext servletContext, HttpServletRequest request)
  {
    return new WebIOHandler(servletContext, request);
  }
}
