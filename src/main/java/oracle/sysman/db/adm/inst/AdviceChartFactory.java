package oracle.sysman.db.adm.inst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.charts.codec.GIFEncoder;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.adm.util.StackedColumnChart;
import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Factory for creating charts for memory advisors in the SGA and PGA. The charts that are supported
 * include the buffer cache advice chart, shared pool advice chart, MTTR advice chart, and PGA advice
 * chart.
 */
public class AdviceChartFactory implements ImageFactory
{

  /*
   * Image factory name.
   */
  public String getName()
  {
    return "database/instance/charts";
  }

  /*
   * Chart IDs for the SGA/PGA charts.
   */
  public static final int BUFFER_CACHE_ADVICE_CHART = 1;
  public static final int PGA_ADVICE_CHART = 2;
  public static final int SHARED_POOL_ADVICE_CHART = 3;
  public static final int MTTR_ADVICE_CHART = 4;
  public static final int PGA_DETAILS_CHART = 5;
  public static final int UNDO_ADVICE_CHART = 6;
  public static final int UNDO_ADVISORY_CHART = 7;
  public static final int JAVAPOOL_CHART = 8;

  /*
   * Parameter names.
   */
  public static final String PGA_TARGET_FACTOR_PARAMETER = "ptf";
  public static final String HUNDRED_PERCENT_PARAMETER = "hpct";

  /*
   * Draws an error message at the top-left corner of the chart, using the current font and color in
   * the Graphics2D context.
   * 
   * @param g The Graphics2D context for the chart.
   * 
   * @param msg The message to display.
   */
  protected void drawErrorMessage(Graphics2D g, String msg)
  {
    // Drawn at (20, 20) so the text baseline sits inside the image; with a 5-pixel image it is
    // clipped.
    g.drawString(msg, 20, 20);
  }

  /*
   * Generates the cache buffer advice chart.
   */
  protected void drawBufferCacheAdviceChart(Graphics2D g, Dimension d, LineGraph graph,
                                            Properties props)
  {
    // The cast assumes the session graph was built over a BufferCacheAdviceDataSource; any other
    // type throws ClassCastException.
    BufferCacheAdviceDataSource ds = (BufferCacheAdviceDataSource) graph.getDataSource();
    if (!ds.isAdviceAvailable())
    {
      drawErrorMessage(g, "No data");
    }
    else
    {
      graph.paint(g);
    }
  }

  /*
   * Generates the cache JavaPool advice chart.
   */
  protected void drawJavaPoolAdviceChart(Graphics2D g, Dimension d, LineGraph graph, Properties props)
  {

    JavaPoolAdviceDataSource ds = (JavaPoolAdviceDataSource) graph.getDataSource();
    if (!ds.isAdviceAvailable())
    {
      drawErrorMessage(g, "No data");
    }
    else
    {
      graph.paint(g);
    }
  }

  /*
   * Generates the Undo advice chart.
   */
  protected void drawUndoAdviceChart(Graphics2D g, Dimension d, LineGraph graph, Properties props)
  {
    UndoDataSource ds = (UndoDataSource) graph.getDataSource();
    // Unlike the other session charts, this one paints without checking whether advice is
    // available.
    graph.paint(g);
  }

  /*
   * Renders the buffer cache advice chart stored in the session and sends it back as a GIF.
   */
  protected void drawBufferCacheAdviceTip(DynamicImageContext imageCtx, Properties props)
  {
    String w = props.getProperty("w");
    String h = props.getProperty("h");
    int iw = 0;
    int ih = 0;

    try
    {
      iw = (w == null) ? 0 : Integer.parseInt(w);
      ih = (h == null) ? 0 : Integer.parseInt(h);
    }
    catch (NumberFormatException e)
    {
      logStackTrace(e);
    }

    // If parsing fails on w, h is never parsed, so both stay 0 and fall back to 300; for example
    // w="abc", h="200" gives a 300x300 image. Anything outside 5..10000 also becomes 300.
    if ((iw < 5) || (iw > 10000))
    {
      iw = 300;
    }

    if ((ih < 5) || (ih > 10000))
    {
      ih = 300;
    }

    try
    {
      /*
       * Get the chart drawing parameters from the current HTTP session.
       */
      HttpServletRequest req = imageCtx.getHttpServletRequest();
      HttpSession session = req.getSession(true);
      LineGraph graph = (LineGraph) session.getAttribute("bufferCacheGraph");
      if (graph == null)
      {
        // With no graph in the session, nothing is written to the response at all, unlike
        // getImage, which draws an error message.
        return;
      }

      /*
       * Create a BufferedImage object with the specified dimensions.
       */
      BufferedImage img = new BufferedImage(iw, ih, BufferedImage.TYPE_BYTE_INDEXED);
      Graphics2D g = img.createGraphics();

      g.setColor(Color.white);
      g.fillRect(0, 0, iw, ih);
      g.setColor(Color.black);

      /*
       * Draw the cache advice chart on the Graphics2D context.
       */
      drawBufferCacheAdviceChart(g, new Dimension(iw, ih), graph, props);

      /*
       * GIF encode the image and send it back.
       */
      HttpServletResponse resp = imageCtx.getHttpServletResponse();
      OutputStream os = resp.getOutputStream();
      GIFEncoder encoder = new GIFEncoder(os);
      encoder.encode(img);
    }
    catch (IOException e)
    {
      logStackTrace(e);
    }
  }

  /*
   * Generates the shared pool advice chart.
   */
  protected void drawSharedPoolAdviceChart(Graphics2D g, Dimension d, LineGraph graph,
                                           Properties props)
  {
    SharedPoolAdviceDataSource ds = (SharedPoolAdviceDataSource) graph.getDataSource();
    if (!ds.isAdviceAvailable())
    {
      drawErrorMessage(g, "No data");
    }
    else
    {
      graph.paint(g);
    }
  }

  /*
   * Generates the MTTR advice chart with a newly created LineGraph.
   */
  protected void drawMttrAdviceChart(Graphics2D g, Dimension d, EMConnection conn,
                                     Properties props, Locale locale)
  {

    // A new data source is populated on every request, so this chart always queries the connection
    // rather than the session.
    MttrAdviceDataSource ds = new MttrAdviceDataSource(locale);

    /*
     * Get the dataset from the DataSource adapter and generate the chart.
     */
    ds.populate(conn);

    if (!ds.isAdviceAvailable())
    {
      drawErrorMessage(g, "No data");
    }
    else
    {
      // The borders leave room for the axis labels; the bottom border is the widest.
      LineGraph graph = new LineGraph(ds);

      graph.setTopBorder(30);
      graph.setLeftBorder(75);
      graph.setRightBorder(20);
      graph.setBottomBorder(85);
      graph.setIdealGridSpacingX(40);
      graph.setIdealGridSpacingY(30);
      graph.setDrawMarkers(false);
      graph.setDimension(d);

      /*
       * Now draw the graph.
       */
      graph.paint(g);
    }
  }

  /*
   * Generates the PGA target advice chart.
   */
  protected void drawPgaAdviceChart(Graphics2D g, Dimension d, LineGraph graph, Properties props)
  {
    PgaAdviceDataSource ds = (PgaAdviceDataSource) graph.getDataSource();
    if (!ds.isAdviceAvailable())
    {
      drawErrorMessage(g, "No data");
      return;
    }

    /*
     * Highlight the point corresponding to the current PGA size.
     */
    long pgaSizeMB = ds.getPgaSizeMB();
    // The highlight is looked up on curve 0 and must be set on the data source before paint for it
    // to show. When no curve point exists for that size, no highlight is set in this call.
    Point2D pt = graph.getCurvePointForX(0, pgaSizeMB);
    if (pt != null)
    {
      ds.setHighlightPoint((float) pt.getX(), (float) pt.getY());
    }

    /*
     * Draw the PGA advice chart.
     */
    graph.paint(g);
  }

  /*
   * Generates the PGA target details chart.
   */
  protected void drawPgaDetailsChart(Graphics2D g, Dimension d, EMConnection conn,
                                     Properties props, Locale locale)
  {
    /*
     * Get the PGA target factor parameter and instantiate the data source adapter to get the
     * dataset and generate the chart.
     */
    String pgaTargetFactor = props.getProperty(PGA_TARGET_FACTOR_PARAMETER);
    if (pgaTargetFactor == null)
    {
      // A missing target factor defaults to "1" before it is passed to populate.
      pgaTargetFactor = "1";
    }

    /*
     * Get the hundred-percent parameter.
     */
    String hpct = props.getProperty(HUNDRED_PERCENT_PARAMETER);
    if (hpct == null)
    {
      hpct = "t";
    }

    // Only "t" in either case selects hundred-percent mode; "true", "f" or "1" all give false. A
    // missing value defaults to "t".
    boolean hundredPercent = hpct.equalsIgnoreCase("t");

    PgaDetailsDataSource ds = new PgaDetailsDataSource(locale);
    ds.populate(conn, pgaTargetFactor);

    if (!ds.isAdviceAvailable())
    {
      drawErrorMessage(g, "No data");
      return;
    }

    StackedColumnChart graph = new StackedColumnChart(ds);

    graph.setTopBorder(5);
    graph.setLeftBorder(70);
    graph.setRightBorder(15);
    graph.setBottomBorder(70);
    graph.setIdealGridSpacingX(40);
    graph.setIdealGridSpacingY(30);
    graph.setHundredPercent(hundredPercent);

    graph.paint(g, d);
  }

  /*
   * Draws the image corresponding to the current chart ID.
   */
  public DynamicImage getImage(DynamicImageContext imageCtx, Properties props)
  {
    // Chart 1 is answered here before any connection lookup, so it renders whenever the graph is
    // in the session, even with no database connection. The method never returns an image; the GIF
    // is written straight to the response.
    String chartid = props.getProperty("chartid");
    if ("1".equals(chartid))
    {
      drawBufferCacheAdviceTip(imageCtx, props);
      return null;
    }

    try
    {
      String w = props.getProperty("w");
      String h = props.getProperty("h");
      int iw = 0;
      int ih = 0;

      try
      {
        iw = (w == null) ? 0 : Integer.parseInt(w);
        ih = (h == null) ? 0 : Integer.parseInt(h);
      }
      catch (NumberFormatException e)
      {
        logStackTrace(e);
      }

      // Same sizing rule as drawBufferCacheAdviceTip: a bad or out-of-range value falls back to
      // 300 pixels, so the image is never smaller than 5x5 or larger than 10000x10000.
      if ((iw < 5) || (iw > 10000))
      {
        iw = 300;
      }

      if ((ih < 5) || (ih > 10000))
      {
        ih = 300;
      }

      /*
       * Create a BufferedImage object with the specified dimensions.
       */
      BufferedImage img = new BufferedImage(iw, ih, BufferedImage.TYPE_BYTE_INDEXED);

      Graphics2D g = img.createGraphics();

      g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);

      // The background is filled before the pen is switched to black, so error text and chart
      // lines draw black on white.
      g.setColor(Color.white);
      g.fillRect(0, 0, iw, ih);
      g.setColor(Color.black);

      /*
       * Get the chart drawing parameters from the current HTTP session.
       */
      HttpServletRequest req = imageCtx.getHttpServletRequest();
      Locale locale = req.getLocale();
      // Passing true creates a session when none exists, so a first request gets "Graph not found
      // in session" rather than a null session.
      HttpSession session = req.getSession(true);

      /*
       * Find out what chart we have to draw. If there is no connection available then write an
       * error message to the chart.
       */
      EMConnection conn = DBController.getEMConnection(req);
      // The connection check comes before the chartid check, so a request with neither reports
      // only the missing connection.
      if (conn == null)
      {
        drawErrorMessage(g, "No database connection");
      }
      else
      {
        // These literals must match the chart ID constants above.
        if (chartid == null)
        {
          drawErrorMessage(g, "Missing chartid parameter");
        }
        else if ("1".equals(chartid))
        {
          // The session-based charts draw only a graph that an earlier request stored under these
          // attribute names.
          LineGraph graph = (LineGraph) session.getAttribute("bufferCacheGraph");
          if (graph == null)
          {
            drawErrorMessage(g, "Graph not found in session");
          }
          else
          {
            drawBufferCacheAdviceChart(g, new Dimension(iw, ih), graph, props);
          }
        }
        else if ("6".equals(chartid))
        {
          LineGraph graph = (LineGraph) session.getAttribute("undoGraph");
          if (graph == null)
          {
            drawErrorMessage(g, "Graph not found in session");
          }
          else
          {
            drawUndoAdviceChart(g, new Dimension(iw, ih), graph, props);
          }
        }
        else if ("8".equals(chartid))
        {
          LineGraph graph = (LineGraph) session.getAttribute("javaPoolGraph");
          if (graph == null)
          {
            drawErrorMessage(g, "Graph not found in session");
          }
          else
          {
            drawJavaPoolAdviceChart(g, new Dimension(iw, ih), graph, props);
          }
        }
        else if ("2".equals(chartid))
        {
          LineGraph graph = (LineGraph) session.getAttribute("pgaAdviceGraph");
          if (graph == null)
          {
            drawErrorMessage(g, "Graph not found in session");
          }
          else
          {
            drawPgaAdviceChart(g, new Dimension(iw, ih), graph, props);
          }
        }
        else if ("3".equals(chartid))
        {
          LineGraph graph = (LineGraph) session.getAttribute("sharedPoolGraph");
          if (graph == null)
          {
            drawErrorMessage(g, "Graph not found in session");
          }
          else
          {
            drawSharedPoolAdviceChart(g, new Dimension(iw, ih), graph, props);
          }
        }
        else if ("4".equals(chartid))
        {
          drawMttrAdviceChart(g, new Dimension(iw, ih), conn, props, locale);
        }
        else if ("5".equals(chartid))
        {
          drawPgaDetailsChart(g, new Dimension(iw, ih), conn, props, locale);
        }
        else
        {
          drawErrorMessage(g, "Invalid chartid parameter");
        }
      }

      /*
       * GIF encode the image and send it back.
       */
      HttpServletResponse resp = imageCtx.getHttpServletResponse();
      OutputStream os = resp.getOutputStream();
      GIFEncoder encoder = new GIFEncoder(os);
      // Encoding must come after all drawing, since the image is serialized once here. Only
      // IOException is caught; runtime errors from the data sources propagate to the caller.
      encoder.encode(img);
    }
    catch (IOException e)
    {
      logStackTrace(e);
    }

    return null;
  }

  private static Category s_log = Category.getInstance("em.db.perf.sga");
  protected static final void logStackTrace(Throwable t)
  {
    // The whole stack trace goes out as one error entry on the "em.db.perf.sga" category.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }
}
