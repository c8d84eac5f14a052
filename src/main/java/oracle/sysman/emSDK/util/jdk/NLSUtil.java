package oracle.sysman.emSDK.util.jdk;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;

/**
 * National language support for the console: the client's locale, the message bundles in that
 * locale and dates formatted for it.
 */
public class NLSUtil
{
  /** The locale of the client that sent the request, or the default locale without a request. */
  public static Locale getClientLocale(HttpServletRequest request)
  {
    Locale locale = (request == null) ? null : request.getLocale();
    return (locale == null) ? Locale.getDefault() : locale;
  }

  /** The message bundle of that class name in the client's locale. */
  public static ResourceBundle getBundle(String bundleName, HttpServletRequest request)
  {
    return ResourceBundle.getBundle(bundleName, getClientLocale(request));
  }

  /** The date and time in the locale's medium format; "" for no date. */
  public static String getFormattedDate(Locale locale, Date date)
  {
    return getFormattedDate(locale, date, DateFormat.MEDIUM);
  }

  /** The date and time in the locale's format of that DateFormat style. */
  public static String getFormattedDate(Locale locale, Date date, int style)
  {
    if (date == null)
      return "";
    if (locale == null)
      locale = Locale.getDefault();
    return DateFormat.getDateTimeInstance(style, style, locale).format(date);
  }

  /** The date and time in the medium format of the locale of the page's client. */
  public static String getFormattedDate(BajaContext context, Date date)
  {
    return getFormattedDate(getClientLocale(context.getServletRequest()), date);
  }

  public static String getFormattedDate(ServletContext context, HttpServletRequest request,
                                        Date date)
  {
    return getFormattedDate(getClientLocale(request), date);
  }
}
