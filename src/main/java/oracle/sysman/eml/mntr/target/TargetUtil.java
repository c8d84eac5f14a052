package oracle.sysman.eml.mntr.target;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;

/**
 * Makes the URLs of a target's monitoring pages (its home page, its alerts, its metrics' details)
 * and the links of the current target.
 */
public class TargetUtil
{
  private static void param(StringBuffer url, String name, Object value)
  {
    if (value == null)
      return;
    try
    {
      url.append(url.indexOf("?") < 0 ? '?' : '&').append(name).append('=')
         .append(URLEncoder.encode(value.toString(), "UTF-8"));
    }
    catch (UnsupportedEncodingException e)
    {
      throw new InternalError(e.getMessage());
    }
  }

  private static StringBuffer page(HttpServletRequest request, String destPage, String page,
                                   String target, String type, Map props)
  {
    StringBuffer url = new StringBuffer();
    if (request != null)
      url.append(request.getContextPath()).append("/console/").append(page);
    else
      url.append(destPage == null ? "" : destPage).append(page);
    param(url, "target", target);
    param(url, "type", type);
    for (Iterator i = props == null ? null : props.entrySet().iterator(); i != null && i.hasNext(); )
    {
      Map.Entry e = (Map.Entry)i.next();
      if (!"target".equals(e.getKey()) && !"type".equals(e.getKey()) && e.getValue() instanceof String)
        param(url, String.valueOf(e.getKey()), e.getValue());
    }
    return url;
  }

  /** The URL of the monitoring page page of the target over timePeriod (null: none). */
  public static String getDestination(HttpServletRequest request, ServletContext context,
                                      String target, String type, Map props, String page,
                                      String timePeriod)
  {
    return getDestination(request, context, target, type, props, page, timePeriod, null, true,
                          null);
  }

  /** As above, for the alerts of alertType (warning, critical; null: all). */
  public static String getDestination(HttpServletRequest request, ServletContext context,
                                      String target, String type, Map props, String page,
                                      String timePeriod, String alertType)
  {
    return getDestination(request, context, target, type, props, page, timePeriod, alertType,
                          true, null);
  }

  /**
   * As above; without a request the URL starts with destPage (the console's URL up to and with
   * "/console/").
   */
  public static String getDestination(HttpServletRequest request, ServletContext context,
                                      String target, String type, Map props, String page,
                                      String timePeriod, String alertType, boolean encode,
                                      String destPage)
  {
    StringBuffer url = page(request, destPage, page, target, type, props);
    param(url, "timePeriod", timePeriod);
    param(url, "alertType", alertType);
    return url.toString();
  }

  /** The URL of the details page of a metric column of the target over timePeriod. */
  public static String getMetricDetailDest(HttpServletRequest request, ServletContext context,
                                           String target, String type, Map props, String metric,
                                           String metricColumn, String timePeriod)
  {
    return metricDetail(request, null, target, type, props, metric, metricColumn, timePeriod, null);
  }

  /** As above, starting with destPage, for the row of keyValue (null: the metric's only row). */
  public static String getMetricDetailDest(String destPage, ServletContext context, String target,
                                           String type, Map props, String metric,
                                           String metricColumn, String timePeriod,
                                           String keyValue, boolean encode, boolean em2go)
  {
    return metricDetail(null, destPage, target, type, props, metric, metricColumn, timePeriod,
                        keyValue);
  }

  private static String metricDetail(HttpServletRequest request, String destPage, String target,
                                     String type, Map props, String metric, String metricColumn,
                                     String timePeriod, String keyValue)
  {
    StringBuffer url = page(request, destPage, "monitoring/metricDetail", target, type, props);
    param(url, "metric", metric);
    param(url, "metricColumn", metricColumn);
    param(url, "timePeriod", timePeriod);
    param(url, "keyValue", keyValue);
    return url.toString();
  }

  /** The URL of the target's home page. */
  public static String getTargetDest(ServletContext context, HttpServletRequest request,
                                     String destPage, String target, String type, Map props)
  {
    return getTargetDest(context, request, destPage, target, type, props, null);
  }

  public static String getTargetDest(ServletContext context, HttpServletRequest request,
                                     String destPage, String target, String type, Map props,
                                     String pageName)
  {
    Map p = props == null ? new HashMap() : new HashMap(props);
    p.put("target", target);
    p.put("type", type);
    String url = IntegrationManager.getTargetHomepageURL(context, request, type, p);
    return url != null ? url : page(request, destPage, "monitoring/targetHome", target, type, null)
                                 .toString();
  }

  public static void addTargetLinks(ServletContext context, HttpServletRequest request,
                                    Link selected, Vector links)
  {
    addTargetLinks(context, request, selected, links, false);
  }

  /**
   * Adds to links the link of the request's target (its parameters target and type): its home
   * page. Nothing is added for a request without a target.
   */
  public static void addTargetLinks(ServletContext context, HttpServletRequest request,
                                    Link selected, Vector links, boolean fromAddTargetLinks)
  {
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target == null || type == null)
      return;
    Link link = new Link();
    link.setName("target");
    link.setText(target);
    link.setDestination(getTargetDest(context, request, null, target, type, null));
    links.addElement(link);
  }
}
