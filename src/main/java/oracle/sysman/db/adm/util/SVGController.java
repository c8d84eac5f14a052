/*
 * Renders SVG area charts over HTTP and decides whether a browser needs an HTML notice in place of
 * SVG. handleRequest reads comma-separated session keys from the "dataSrc" parameter and fetches
 * an AreaChartDataSource3 for each key from the session. It populates each source, reads per-chart
 * and chart-wide request parameters, and configures an AreaChartGraphicsSVG. It then draws into an
 * in-memory UTF-8 buffer and sends that buffer gzip-compressed. The static setShowSVGMsg and
 * usingSVG check the plugin and browser, and the LineGraphBean overloads parse lists from a string
 * in place of request parameters.
 */
package oracle.sysman.db.adm.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.zip.GZIPOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.tag.LineGraphBean;
import oracle.sysman.emSDK.chart.EmChartUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.UserAgentUtil;

import org.apache.log4j.Category;

public class SVGController extends PageHandler
{
  /**
   * Shared log category; logStackTrace writes every failure here before it is rethrown as a
   * ServletException.
   */
  private static Category s_log = null;
  static
  {
      s_log = Category.getInstance("em.db.adm.misc");
  }

  public static final void logStackTrace(Throwable t)
  {
    // writes the whole stack trace of the throwable to the log,
    // not just its message
    StringWriter stack= new StringWriter(1000);
    // The trace is printed into a StringWriter so it can be logged as one string.
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

  /**
   * This method determines if the user's system will be able to see
   * an SVG chart properly. If it cannot, then set a request attribute
   * which will cause an HTML message to be displayed.
   * Needs to be called by the PageHandler associated with the JSP
   *  which displays SVG graphs.
   */
   public static void setShowSVGMsg(PageInfo pageInfo)
    {
        HttpServletRequest request=  pageInfo.getServletRequest();

        // what operating system is this?
        String os= UserAgentUtil.getBrowserOS(request);
        // A missing OS string counts as not Windows.
        boolean isWindows= (os != null && os.startsWith("WIN"));

        boolean requestedSVG = usingSVG(pageInfo);

        String browserName = UserAgentUtil.getBrowserName(request);
        String browserVersion = UserAgentUtil.getBrowserVersion(request);

        // Stays 0 when the version string is not a plain float, so such a Mozilla browser is
        // treated as older than 7.
        float version = 0.0f;
        try {
            version = Float.parseFloat(browserVersion);
        } catch (java.lang.NumberFormatException e) {}

        // The attribute is true only when all of these hold: the OS is Windows, usingSVG is false,
        // and the browser is MSIE or a Mozilla older than 7. For example, MSIE on Windows without
        // the plugin gives true, and the same browser on another OS gives false.
        request.setAttribute("showSVGMsg",
            new Boolean(isWindows &&
                        !requestedSVG &&
                        ("MSIE".equals(browserName) ||
                         ("MOZILLA".equals(browserName) && version < 7.0))
                        )
            );
    }
    /**
    * Return false if we detect (a) that we don't have a plugin and attempt
    * later to fetch a page with svg data
    * or (b) we're in HTML mode due to init param
    * This function can be used when user is to be
    * offered svg plugin or not followed by
    * not showing the page with svg data if user doesn't have plugin.
    */
    public static boolean usingSVG(PageInfo pageInfo)
    {
        HttpServletRequest request=  pageInfo.getServletRequest();
        HttpSession session= request.getSession(true);
        String SVG= (String)session.getAttribute("svgVersion");

        // An absent init parameter leaves descriptions off; Boolean.valueOf gives true only for
        // "true" in any case.
        String descEnabledProp=
            pageInfo.getServletContext().getInitParameter("enableChartDescription");

        boolean descEnabled=false;

        if (descEnabledProp != null)
        {
            descEnabled= Boolean.valueOf(descEnabledProp).booleanValue();
        }

        // SVG is used only when the session reports a plugin and chart descriptions are off,
        // because descriptions force HTML mode.
        return (EmChartUtils.hasSvgPlugin(session) && !descEnabled);
    }

    /**
     * Returns null when there is no "dataSrc" parameter. The array has one slot per comma token,
     * and a slot stays null when its key has no session attribute or one of another type. For
     * example, "a,b" with only a stored gives [srcA, null].
     */
    private AreaChartDataSource3[] getDataSources(HttpServletRequest request)
        throws ServletException
    {
        HttpSession session = request.getSession();
        String dataSrcKey= request.getParameter("dataSrc");

        if (dataSrcKey == null)
        {
            return null;
        }

        // multiple data sources will be separated by comma:
        StringTokenizer tokenizer = new StringTokenizer(dataSrcKey, ",");
        int count= tokenizer.countTokens();
        AreaChartDataSource3[] dataSources = new AreaChartDataSource3[count];

        for (int i=0;i< count; i++)
        {
            String key = tokenizer.nextToken();
            Object dataSrc_ = session.getAttribute(key);

            if (dataSrc_ != null && dataSrc_ instanceof AreaChartDataSource3)
            {
                dataSources[i] = (AreaChartDataSource3) dataSrc_;
            }
        }
        return dataSources;
    } // getDataSources()


    /**
     * Always returns exactly expectedCount entries.
     */
    private String[] getStringList(HttpServletRequest request, String parameterName, int expectedCount,
                                   String defaultValue)
    throws ServletException
    {
        // Prefilling with the default means a missing parameter or a short list keeps defaults in
        // the later slots. For example, height="200" with two sources gives ["200", "300"].
        String[] values= new String[expectedCount];
        for (int i=0;i < values.length; i++)
        {
            values[i]= defaultValue;
        }

        String csv= request.getParameter(parameterName);
        if (csv == null)
        {
            return values;
        }
        StringTokenizer tokenizer = new StringTokenizer(csv, ",");

        int count= tokenizer.countTokens();
        // Tokens beyond expectedCount are ignored.
        if (count > expectedCount)
        {
            count= expectedCount;
        }

        for (int i=0;i< count; i++)
        {
            values[i]= tokenizer.nextToken();
        }

        return values;
    } // getStringList


    private int[] getIntegerList(HttpServletRequest request, String parameterName, int expectedCount,
                                   int defaultValue)
    throws ServletException
    {
        // The default is passed as text so defaulted and supplied entries go through the same
        // parse below.
        String[] values_s= getStringList(request, parameterName, expectedCount,
                                   defaultValue+"");

        int values[]= new int[values_s.length];

        for (int i=0;i < values.length; i++)
        {
            try {

                values[i]= Integer.parseInt(values_s[i]);
            } catch (NumberFormatException e)
            {
                logStackTrace(e);
                // A non-numeric entry, such as height=abc, aborts the request with a
                // ServletException.
                throw new ServletException(e.toString(),e);
            }
        }

        return values;
    } // getIntegerList

    /**
     * Probably this should have the same logic as Boolean.parseBoolean
     */
    private boolean[] getBooleanList(HttpServletRequest request, String parameterName,
                                        int expectedCount, boolean defaultValue)
    throws ServletException
    {
        String[] values_s= getStringList(request, parameterName, expectedCount, defaultValue+"");
        boolean values[]= new boolean[values_s.length];
        for (int i=0;i < values.length; i++)
        {
            // Only "true" in any case counts as true; "yes" or "1" give false.
            values[i]= values_s[i].equalsIgnoreCase("true");
        }
        return values;
    } // getBooleanList


    private static int sumIntArray(int[] arr)
    {
        // Adds every element; an empty array sums to 0.
        int sum=0;
        for (int i=0;i < arr.length; i++)
        {
            sum += arr[i];
        }
        return sum;
    }


    private static AreaChartDataSource3[] getDataSources(LineGraphBean bean,HttpServletRequest request)
        throws ServletException
    {
        HttpSession session = request.getSession();
        // Same lookup as the request-based version, but the key list comes from the bean's
        // dataSrcKey field.
        String dataSrcKey= bean.dataSrcKey;

        if (dataSrcKey == null)
        {
            return null;
        }

        // multiple data sources will be separated by comma:
        StringTokenizer tokenizer = new StringTokenizer(dataSrcKey, ",");
        int count= tokenizer.countTokens();
        AreaChartDataSource3[] dataSources = new AreaChartDataSource3[count];

        for (int i=0;i< count; i++)
        {
            String key = tokenizer.nextToken();
            Object dataSrc_ = session.getAttribute(key);

            if (dataSrc_ != null && dataSrc_ instanceof AreaChartDataSource3)
            {
                dataSources[i] = (AreaChartDataSource3) dataSrc_;
            }
        }
        return dataSources;
    } // getDataSources()


    private static String[] getStringList(int expectedCount, String s)
    throws ServletException
    {
        // No defaults here: slots past the last token stay null.
        String[] values= new String[expectedCount];

        StringTokenizer tokenizer = new StringTokenizer(s, ",");

        int count= tokenizer.countTokens();
        for (int i=0;i< count; i++)
        {
            values[i]= tokenizer.nextToken();
        }

        return values;
    } // getStringList


    private static int[] getIntegerList(int expectedCount, String s)
    throws ServletException
    {
        // Each entry must parse as an int, or a ServletException is thrown after logging.
        String[] values_s= getStringList(expectedCount, s);

        int values[]= new int[values_s.length];

        for (int i=0;i < values.length; i++)
        {
            try {

                values[i]= Integer.parseInt(values_s[i]);
            } catch (NumberFormatException e)
            {
                logStackTrace(e);
                throw new ServletException(e.toString(),e);
            }
        }

        return values;
    } // getIntegerList

    /**
     * Probably this should have the same logic as Boolean.parseBoolean
     */
    private static boolean[] getBooleanList(int expectedCount, String s)
    throws ServletException
    {
        // Each entry is compared with "true" ignoring case.
        String[] values_s= getStringList(expectedCount, s);
        boolean values[]= new boolean[values_s.length];
        for (int i=0;i < values.length; i++)
        {
            values[i]= values_s[i].equalsIgnoreCase("true");
        }
        return values;
    } // getBooleanList

    public PageForward handleRequest(String path, Map properties, Map queryParams,
            ServletContext context,
            HttpServletRequest request,
            HttpServletResponse response)
    throws IOException, ServletException
    {
        // Creates a session if none exists, so the session lookups below have one to read.
        request.getSession();
        AreaChartDataSource3[] dataSources= getDataSources(request);
        if (dataSources == null)
        {
            // Without a "dataSrc" parameter nothing is written to the response.
            return null;
        }

        for (int i=0;i<dataSources.length;i++)
        {
            try {
                if (dataSources[i] != null)
                {
                    // Each source is populated before drawing, and m_contextPath is set from this
                    // request; null slots are skipped.
                    dataSources[i].populate(context, request);

                    dataSources[i].m_contextPath = request.getContextPath();
                }

            } catch (Exception e)
            {
                logStackTrace(e);
                // Any failure while populating a source aborts the whole chart.
                throw new ServletException(e.toString(),e);
            }
        }
        // Per-chart settings are sized to the number of sources: height defaults to 300, stacked
        // and hideXLabels to false, and legendColumns to 4.
        int[] chartHeights= getIntegerList(request, "height", dataSources.length,300);
        boolean[] stacked= getBooleanList(request, "stacked", dataSources.length,false);
        boolean[] hideXAxisLabels= getBooleanList(request, "hideXLabels", dataSources.length,false);
        int[] legendColumns= getIntegerList(request, "legendColumns", dataSources.length,4);

        String chartName="";
        int chartWidth=400;
        int updateInterval=-1;
        boolean preserveAspectRatio=true;
        String legendPos=null;
        // Turned off when a "pluginEnabled" parameter is present, whatever its value.
        boolean pluginEnabled = true;

        try
        {
            chartName= request.getParameter("chartName");
            if (chartName==null)
            {
                chartName="";
            }
            String chartWidthStr= request.getParameter("width");
            if (chartWidthStr != null)
            {
                // A non-numeric width or updateInterval reaches the catch below and becomes a
                // ServletException.
                chartWidth= Integer.parseInt(chartWidthStr);
            }
            String updateIntervalStr= request.getParameter("updateInterval");
            if (updateIntervalStr != null)
            {
                updateInterval= Integer.parseInt(updateIntervalStr);
            }
            String preserveAspectRatioStr= request.getParameter("preserveAspectRatio");
            // Only the exact lowercase "false" disables aspect-ratio preservation.
            if (preserveAspectRatioStr != null && preserveAspectRatioStr.equals("false"))
            {
                preserveAspectRatio=false;
            }
            legendPos= request.getParameter("legendPos");
            String enabled = request.getParameter("pluginEnabled");
            if (enabled !=null)
                pluginEnabled = false;
        } catch (Exception e)
        {
            logStackTrace(e);
            throw new ServletException(e.toString(),e);
        }

        String language= request.getParameter("language");
        String country= request.getParameter("country");
        String variant= request.getParameter("variant");
        if (language==null)
        {
            language="";
        }
        if (country==null)
        {
            country="";
        }
        if (variant==null)
        {
            variant="";
        }
        // Missing parts become empty strings, so with none given this is the root locale.
        Locale locale= new Locale(language, country, variant);

        AreaChartGraphicsSVG areaChart = new AreaChartGraphicsSVG(locale);
        areaChart.setChartName(chartName);
        areaChart.setStacked(stacked);
        areaChart.setHideXAxisLabels(hideXAxisLabels);
        areaChart.setPreserveAspectRatio(preserveAspectRatio);
        areaChart.setUpdateIntervalSeconds(updateInterval);
        areaChart.setLegendColumns(legendColumns);
        if (legendPos!=null)
        {
            areaChart.setLegendPosition(legendPos);
        }

        // the chart requests its updates with &update=true, so such
        // requests can be told apart from a fetch of the whole chart.
        String updateUrl= request.getRequestURL()+"?"+request.getQueryString();
        // Adds the update flag only once. For example, "...?dataSrc=a" becomes
        // "...?dataSrc=a&update=true", while a URL already ending in "&update=true" stays as it
        // is.
        if (!updateUrl.endsWith("&update=true"))
        {
            updateUrl=updateUrl+"&update=true";
        }
        areaChart.setUpdateUrl(updateUrl);

        // generate SVG into a buffer; it is gzipped when sent
        ByteArrayOutputStream zout=
            new ByteArrayOutputStream();

        OutputStreamWriter osw = new OutputStreamWriter(zout, "UTF-8");

        PrintWriter svgOut =
        new PrintWriter(osw);

        try
        {
            // When an "update" parameter is present, only the chart contents are drawn; otherwise
            // the full SVG document is drawn.
            if (request.getParameter("update") != null)
            {
                areaChart.drawContents(dataSources,  svgOut, chartWidth, chartHeights);
            }
            else
            {
                areaChart.draw(dataSources, svgOut, chartWidth, chartHeights, false);
            }
        } catch (Exception e)
        {
            logStackTrace(e);
            throw new ServletException(e.toString(),e);
        }
        finally
        {
            // Flushing and closing here pushes the writer's buffered UTF-8 bytes into zout before
            // toByteArray reads them.
            svgOut.flush();
            svgOut.close();
        }

        // Caching is disabled only on non-secure requests; an Expires date of 0 marks the response
        // as already stale.
        if (request.isSecure() == false)
        {
            response.setHeader("Pragma","no-cache");
            response.setDateHeader("Expires", 0);
        }

        response.setLocale(request.getLocale());
        response.setContentType("image/svg+xml; charset=UTF-8");
        // This header must match the GZIPOutputStream below, or the client would read compressed
        // bytes as plain SVG.
        response.setHeader("Content-Encoding", "gzip");

        OutputStream rout = response.getOutputStream();

        // The whole buffered document is compressed in one write, so a drawing failure never
        // leaves a partial chart in the response.
        GZIPOutputStream gout =
        new GZIPOutputStream(rout);
        try
        {
            gout.write(zout.toByteArray());
        } catch (Exception e)
        {
            logStackTrace(e);
            throw new ServletException(e.toString(),e);
        } finally
        {
            // Closing writes the gzip trailer; without it the client gets a truncated stream.
            gout.flush();
            gout.close();
        }
        // Returns null once the body has been written here.
        return null;
    } // handleRequest()
}
