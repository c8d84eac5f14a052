package oracle.sysman.db.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Builds page URLs that carry request parameters on to the next page, such as the target
 * and type of the database that a controller works on.
 */
public class ParamUtil
{
  /**
   * Appends to the URL each parameter named in the comma-separated list, with its value in
   * the request. Names that the request doesn't carry, and a null request, add nothing.
   */
  public static String appendParams(String url, String params, HttpServletRequest request)
  {
    if (url == null || params == null || request == null)
      return url;

    StringBuffer buf = new StringBuffer(url);
    StringTokenizer st = new StringTokenizer(params, ",");
    while (st.hasMoreTokens())
    {
      String name = st.nextToken().trim();
      if (name.length() == 0)
        continue;
      String value = request.getParameter(name);
      if (value != null)
        append(buf, name, value);
    }
    return buf.toString();
  }

  public static String appendParams(String url, String params, PageInfo pageInfo)
  {
    return appendParams(url, params,
                        (pageInfo == null) ? null : pageInfo.getServletRequest());
  }

  /**
   * Appends each name and value of the map to the URL; an empty map leaves it unchanged.
   */
  public static String appendParams(String url, Map params)
  {
    if (url == null || params == null)
      return url;

    StringBuffer buf = new StringBuffer(url);
    for (Iterator it = params.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry) it.next();
      if (entry.getKey() != null && entry.getValue() != null)
        append(buf, entry.getKey().toString(), entry.getValue().toString());
    }
    return buf.toString();
  }

  private static void append(StringBuffer buf, String name, String value)
  {
    char last = (buf.length() == 0) ? ' ' : buf.charAt(buf.length() - 1);
    if (buf.indexOf("?") < 0)
      buf.append('?');
    else if (last != '?' && last != '&')
      buf.append('&');
    buf.append(encode(name)).append('=').append(encode(value));
  }

  private static String encode(String s)
  {
    try
    {
      return URLEncoder.encode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      return s;
    }
  }
}
