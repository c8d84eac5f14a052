package oracle.sysman.emSDK.util.http;

import javax.servlet.http.HttpServletRequest;

/**
 * Helpers of the em2go (small device) pages, which live beside the full pages with an "em2go"
 * path segment: "database/instance/sitemap" is "database/em2go/instance/sitemap", and
 * "net/lsnr/home" is "net/lsnr/em2go/home".
 */
public class Em2goUtil
{
  /** The path areas after which the em2go segment stands, longest first. */
  private static final String[] AREAS = { "net/lsnr", "database", "net", "rac" };

  /** The em2go form of a page path or URL; a path that already is em2go stays as it is. */
  public static String getEm2goPathForLink(String path)
  {
    if (path == null)
      return null;
    int query = path.indexOf('?');
    String page = (query < 0) ? path : path.substring(0, query);
    if (("/" + page + "/").indexOf("/em2go/") >= 0)
      return path;
    String slashed = "/" + page + "/";
    int best = -1;
    int end = -1;
    for (int i = 0; i < AREAS.length; i++)
    {
      int at = slashed.indexOf("/" + AREAS[i] + "/");
      if (at >= 0 && (best < 0 || at < best))
      {
        best = at;
        end = at + AREAS[i].length() + 1;
      }
    }
    if (best < 0)
    {
      int slash = page.indexOf('/', page.startsWith("/") ? 1 : 0);
      end = (slash < 0) ? page.length() + 1 : slash + 1;
    }
    // end counts in "/" + page; in path it is one less
    int cut = end - 1;
    if (cut >= page.length())
      return page + "/em2go" + path.substring(page.length());
    return path.substring(0, cut) + "/em2go" + path.substring(cut);
  }

  /** A request parameter of an em2go page. */
  public static String getParameterFromRequest(HttpServletRequest request, String name)
  {
    return request.getParameter(name);
  }
}
