package oracle.sysman.util.cabo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Dictionary;
import java.util.Enumeration;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.data.MessageData;

/**
 * Page helpers of the page-flow handlers: links to pages with their properties, and the
 * properties that arrive URL-encoded.
 */
public class PageUtil
{
  /**
   * The page's URL with the page properties, then the event parameters, as an encoded query,
   * e.g. "/em/console/x?target=db1&type=oracle_database&event=doLoad".
   */
  public static String getDestination(String page, Dictionary pageProps, Dictionary eventParams)
  {
    StringBuffer url = new StringBuffer(page);
    char sep = (page.indexOf('?') < 0) ? '?' : '&';
    Dictionary[] parts = { pageProps, eventParams };
    for (int p = 0; p < parts.length; p++)
    {
      if (parts[p] == null)
        continue;
      for (Enumeration keys = parts[p].keys(); keys.hasMoreElements(); )
      {
        Object key = keys.nextElement();
        url.append(sep).append(encode(key.toString())).append('=')
           .append(encode(String.valueOf(parts[p].get(key))));
        sep = '&';
      }
    }
    return url.toString();
  }

  /**
   * Replaces each property of the page by its URL-decoded value.
   */
  public static void decodePageProperties(Page page)
  {
    Dictionary props = page.getProperties();
    Object[] keys = new Object[props.size()];
    int i = 0;
    for (Enumeration e = props.keys(); e.hasMoreElements(); )
      keys[i++] = e.nextElement();
    for (i = 0; i < keys.length; i++)
      page.setProperty(keys[i].toString(), decode(page.getProperty(keys[i].toString())));
  }

  public static String getDecodedProperty(Page page, String name)
  {
    String value = page.getProperty(name);
    return (value == null) ? null : decode(value);
  }

  /**
   * Adds an error to the messages for each needed property that the page lacks or has empty,
   * and says whether there was one.
   */
  public static boolean checkParams(Page page, String[] needed, MessageData messages)
  {
    boolean error = false;
    for (int i = 0; i < needed.length; i++)
    {
      String value = page.getProperty(needed[i]);
      if (value == null || value.length() == 0)
      {
        error = true;
        messages.addError(needed[i], "Missing page property: " + needed[i], null);
      }
    }
    return error;
  }

  /**
   * Copies the event's parameters, but the event name, onto the page's properties.
   */
  public static void eventToPage(PageEvent event, Page page)
  {
    for (Enumeration e = event.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (!"event".equals(name))
        page.setProperty(name, event.getParameter(name));
    }
  }

  private static String encode(String s)
  {
    try
    {
      return URLEncoder.encode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  private static String decode(String s)
  {
    try
    {
      return URLDecoder.decode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
