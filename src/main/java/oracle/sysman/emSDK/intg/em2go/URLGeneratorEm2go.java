package oracle.sysman.emSDK.intg.em2go;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.URLGenerator;

/**
 * Makes the URL of a page that has an em2go (small device) form: the em2go page for a request
 * from an em2go page (or always, if so made), else the full page.
 */
public class URLGeneratorEm2go extends URLGenerator
{
  private String m_em2goPageName;
  private boolean m_alwaysEm2go;

  public static URLGeneratorEm2go getInstance(String pageName, String em2goPageName,
                                              String encodeType, boolean alwaysEm2go)
  {
    URLGeneratorEm2go g = new URLGeneratorEm2go();
    g.setPageName(pageName);
    g.setEncodeType(encodeType);
    g.m_em2goPageName = em2goPageName;
    g.m_alwaysEm2go = alwaysEm2go;
    return g;
  }

  public String getURL(ServletContext context, ServletRequest request, Map properties)
  {
    String path = request instanceof HttpServletRequest
      ? ((HttpServletRequest)request).getPathInfo() : null;
    boolean em2go = m_alwaysEm2go || (path != null && path.indexOf("/em2go/") >= 0);
    return getURL(request, em2go ? m_em2goPageName : getPageName(), properties);
  }
}
