package oracle.sysman.util.jdk;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

/**
 * URL helpers of the plain JDK kind.
 */
public class URLUtil
{
  public static URL getURL(String url) throws MalformedURLException
  {
    return new URL(url);
  }

  /** Decodes a form-encoded (UTF-8) string; null stays null. */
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
}
