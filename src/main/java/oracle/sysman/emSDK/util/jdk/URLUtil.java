package oracle.sysman.emSDK.util.jdk;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;

/**
 * Builds the console's URLs: a page path followed by its page properties and its event
 * parameters as a query string.
 */
public class URLUtil
{
  public static String encode(String s)
  {
    if (s == null)
      return null;
    try
    {
      return URLEncoder.encode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  public static String decode(String s)
  {
    if (s == null)
      return null;
    try
    {
      return URLDecoder.decode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  public static String getURL(String page, Map properties)
  {
    return getURL(page, properties, null, true);
  }

  public static String getURL(String page, Map properties, Map events)
  {
    return getURL(page, properties, events, true);
  }

  /**
   * The page followed by the properties, then the events, as name=value pairs; the values are
   * URL-encoded when encode is true. A page that already holds a query string is extended.
   */
  public static String getURL(String page, Map properties, Map events, boolean encode)
  {
    StringBuffer url = new StringBuffer(page == null ? "" : page);
    char sep = (url.toString().indexOf('?') < 0) ? '?' : '&';
    Map[] maps = { properties, events };
    for (int m = 0; m < maps.length; m++)
    {
      if (maps[m] == null)
        continue;
      for (Iterator i = maps[m].entrySet().iterator(); i.hasNext(); )
      {
        Map.Entry e = (Map.Entry) i.next();
        if (e.getValue() == null)
          continue;
        String value = String.valueOf(e.getValue());
        url.append(sep).append(e.getKey()).append('=').append(encode ? encode(value) : value);
        sep = '&';
      }
    }
    return url.toString();
  }

  /**
   * The URL of a page of the console, with the session kept in it when cookies are off: the page
   * properties as "$name=value" in the path, the events as its query string.
   */
  public static String getUixURL(HttpServletRequest request, HttpServletResponse response,
                                 ServletContext context, String page, Map properties, Map events)
  {
    // the page properties ride in the path, as in "page$target=db1$type=oracle_database"
    String path = getURL(page, properties, null, true).replaceFirst("\\?", "\\$").replace('&', '$');
    String url = getURL(path, null, events, true);
    return (response == null) ? url : response.encodeURL(url);
  }

  /** The same for a UI context: the page path is below the context path of its request. */
  public static String getUixURL(BajaContext context, String page, Map properties, Map events)
  {
    HttpServletRequest request = context.getServletRequest();
    return getUixURL(request, context.getServletResponse(), context.getServletContext(),
                     request.getContextPath() + page, properties, events);
  }
}
