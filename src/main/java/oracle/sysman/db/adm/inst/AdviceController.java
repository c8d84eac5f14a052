/*
 * Serves the memory advisor pages for buffer cache, Java pool, shared pool and PGA, each as a line
 * graph whose points can be clicked. handleEvent is the entry point. A query string that starts
 * with "event=graphClick" goes to a click handler, and any other request goes to a deliver method
 * chosen by the "id" parameter. Each deliver method answers twice per page: first with a frameset,
 * then, when the frame asks again with noframe set, it builds a graph from the database and stores
 * it in the session. Click handlers depend on that stored graph: they hit-test the clicked pixel
 * against it, mark the point and forward to the advisor's code JSP.
 */
package oracle.sysman.db.adm.inst;

import java.awt.Dimension;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Routing is done by setting a JSP file name on the PageInfo rather than by returning a forward;
 * handleEvent always returns null.
 */
public class AdviceController extends DBController
{
  /**
   * Appended to the request's context path by getControllerURI to build the URL the UI frame uses
   * to call back into this controller.
   */
  static final String ADVICE_CONTROLLER = "/console/database/instance/advice";

  static final String ADVICE_FRAMESET = "/database/instance/memory/adviceFrameset.jsp";

  /**
   * Advisor ids are compared as decimal strings. The click path reads only one character after
   * "id=", so an id must be a single digit to be reachable from a graph click.
   */
  static final int ID_BUFFER_CACHE_ADVICE = 1;

  static final int BUFFER_CACHE_CHART_WIDTH = 400;

  static final int BUFFER_CACHE_CHART_HEIGHT = 300;

  /**
   * Session attribute under which the buffer cache graph built by deliverBufferCachePage is kept
   * for later click handling; each advisor has its own key, so their graphs do not overwrite each
   * other.
   */
  static final String BUFFER_CACHE_GRAPH_KEY = "bufferCacheGraph";

  static final String BUFFER_CACHE_ADVICE_UI = "/database/instance/memory/bufferCacheAdvice.jsp";

  static final String BUFFER_CACHE_ADVICE_CODE = "/database/instance/memory/bufferCacheAdviceCode.jsp";

  /**
   * Still a single digit, so the one-character id parse in handleEvent reaches it.
   */
  static final int ID_JAVAPOOL_ADVICE = 8;

  static final int JAVAPOOL_CHART_WIDTH = 400;

  static final int JAVAPOOL_CHART_HEIGHT = 300;

  static final String JAVAPOOL_GRAPH_KEY = "javaPoolGraph";

  static final String JAVAPOOL_ADVICE_UI = "/database/instance/memory/javaPoolAdvice.jsp";

  static final String JAVAPOOL_ADVICE_CODE = "/database/instance/memory/javaPoolAdviceCode.jsp";

  static final int ID_PGA_ADVICE = 2;

  static final int PGA_CHART_WIDTH = 400;

  static final int PGA_CHART_HEIGHT = 300;

  static final String PGA_ADVICE_GRAPH_KEY = "pgaAdviceGraph";

  static final String PGA_ADVICE_UI = "/database/instance/memory/pgaAdvice.jsp";

  static final String PGA_ADVICE_CODE = "/database/instance/memory/pgaAdviceCode.jsp";

  static final int ID_SHARED_POOL_ADVICE = 3;

  static final int SHARED_POOL_CHART_WIDTH = 400;

  static final int SHARED_POOL_CHART_HEIGHT = 300;

  static final String SHARED_POOL_GRAPH_KEY = "sharedPoolGraph";

  static final String SHARED_POOL_ADVICE_UI = "/database/instance/memory/sharedPoolAdvice.jsp";

  static final String SHARED_POOL_ADVICE_CODE = "/database/instance/memory/sharedPoolAdviceCode.jsp";

  static final int ID_MTTR_ADVICE = 4;

  static final int ID_PGA_DETAILS = 5;

  /**
   * The click coordinates arrive after a '?' inside the query string itself. For
   * "event=graphClick&id=1?120,45", qindex points at the '?', clickPos is "120,45", and x=120,
   * y=45 are passed to hitDetect.
   */
  protected void handleBufferCacheGraphClick(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Passing true creates a session if none exists; a new session holds no graph, so the method
    // then returns early.
    HttpSession session = request.getSession(true);
    String queryString = request.getQueryString();

    // See if graph is still in session
    LineGraph graph = (LineGraph) session.getAttribute(BUFFER_CACHE_GRAPH_KEY);
    // Without a stored graph (page never delivered in this session, or the session was replaced),
    // no file name is set and nothing is highlighted.
    if (graph == null)
      return;

    BufferCacheAdviceDataSource ds = (BufferCacheAdviceDataSource) graph.getDataSource();
    // Get graph point clicked, given as "x,y" after the '?'
    int qindex = queryString.indexOf('?');
    // Requires at least one character after the '?'; a query string ending in '?' or lacking one
    // skips hit-testing but still forwards to the code page.
    if (qindex != -1 && qindex < queryString.length() - 1)
    {
      String clickPos = queryString.substring(qindex + 1);
      if (clickPos != null)
      {
        StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
        // Input without a comma makes the second nextToken throw NoSuchElementException, and
        // non-numeric parts make parseInt throw NumberFormatException; neither is caught here.
        String strX = tokenizer.nextToken();
        String strY = tokenizer.nextToken();
        int x = Integer.parseInt(strX), y = Integer.parseInt(strY);
        // hitDetect maps the pixel position to a graph point, or returns null when the click lands
        // on no point, in which case no size attribute is set.
        LineGraph.HitData hitData = graph.hitDetect(x, y);
        if (hitData != null)
        {
          // The highlight is stored on the data source owned by the session graph, so it persists
          // for the next rendering of that same graph.
          ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());
          // The hit's X value is the cache size; rounding turns 127.6 into 128, which is passed to
          // the JSP as a string.
          int bufferCacheSizeMB = Math.round(hitData.getHitX());
          request.setAttribute("bufferCacheSizeMB", "" + bufferCacheSizeMB);
        }
      }
    }
    // Set whether or not a point was hit, so the code page always receives the raw query string.
    request.setAttribute("queryString", queryString);
    pageInfo.setFileName(BUFFER_CACHE_ADVICE_CODE);
  }

  /**
   * Same flow as the buffer cache click handler, using the Java pool graph key and data source
   * type.
   */
  protected void handleJavaPoolGraphClick(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String queryString = request.getQueryString();

    LineGraph graph = (LineGraph) session.getAttribute(JAVAPOOL_GRAPH_KEY);

    if (graph == null)
      return;

    JavaPoolAdviceDataSource ds = (JavaPoolAdviceDataSource) graph.getDataSource();

    int qindex = queryString.indexOf('?');
    if (qindex != -1 && qindex < queryString.length() - 1)
    {
      String clickPos = queryString.substring(qindex + 1);

      if (clickPos != null)
      {
        StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
        String strX = tokenizer.nextToken();
        String strY = tokenizer.nextToken();
        int x = Integer.parseInt(strX), y = Integer.parseInt(strY);
        LineGraph.HitData hitData = graph.hitDetect(x, y);
        if (hitData != null)
        {
          ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());
          int javaPoolSizeMB = Math.round(hitData.getHitX());
          // Uses the same attribute name, "javaPoolSize", that deliverJavaPoolPage sets for the
          // current size.
          request.setAttribute("javaPoolSize", "" + javaPoolSizeMB);
        }
      }
    }
    request.setAttribute("queryString", queryString);
    pageInfo.setFileName(JAVAPOOL_ADVICE_CODE);
  }

  /**
   * Same flow as the buffer cache click handler, using the shared pool graph key and data source
   * type.
   */
  protected void handleSharedPoolGraphClick(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String queryString = request.getQueryString();
    // See if graph is still in session
    LineGraph graph = (LineGraph) session.getAttribute(SHARED_POOL_GRAPH_KEY);
    if (graph == null)
      return;
    SharedPoolAdviceDataSource ds = (SharedPoolAdviceDataSource) graph.getDataSource();
    // Get graph point clicked, given as "x,y" after the '?'
    int qindex = queryString.indexOf('?');
    if (qindex != -1 && qindex < queryString.length() - 1)
    {
      String clickPos = queryString.substring(qindex + 1);
      if (clickPos != null)
      {
        StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
        String strX = tokenizer.nextToken();
        String strY = tokenizer.nextToken();
        int x = Integer.parseInt(strX), y = Integer.parseInt(strY);
        LineGraph.HitData hitData = graph.hitDetect(x, y);
        if (hitData != null)
        {
          ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());
          int sharedPoolSizeMB = Math.round(hitData.getHitX());
          // Named "sharedPoolSizeMB", unlike the "sharedPoolSize" attribute set by
          // deliverSharedPoolPage.
          request.setAttribute("sharedPoolSizeMB", "" + sharedPoolSizeMB);
        }
      }
    }
    request.setAttribute("queryString", queryString);
    pageInfo.setFileName(SHARED_POOL_ADVICE_CODE);
  }

  /**
   * Same flow as the buffer cache click handler, using the PGA graph key and data source type.
   */
  protected void handlePgaGraphClick(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String queryString = request.getQueryString();
    // See if graph is still in session
    LineGraph graph = (LineGraph) session.getAttribute(PGA_ADVICE_GRAPH_KEY);
    if (graph == null)
      return;
    PgaAdviceDataSource ds = (PgaAdviceDataSource) graph.getDataSource();
    // Get graph point clicked, given as "x,y" after the '?'
    int qindex = queryString.indexOf('?');
    if (qindex != -1 && qindex < queryString.length() - 1)
    {
      String clickPos = queryString.substring(qindex + 1);
      if (clickPos != null)
      {
        StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
        String strX = tokenizer.nextToken();
        String strY = tokenizer.nextToken();
        int x = Integer.parseInt(strX), y = Integer.parseInt(strY);
        LineGraph.HitData hitData = graph.hitDetect(x, y);
        if (hitData != null)
        {
          ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());
          int pgaSizeMB = Math.round(hitData.getHitX());
          // The rounded X value of the hit is published as "pgaTarget", the same attribute
          // deliverPgaPage uses for the current target.
          request.setAttribute("pgaTarget", "" + pgaSizeMB);
        }
      }
    }
    request.setAttribute("queryString", queryString);
    pageInfo.setFileName(PGA_ADVICE_CODE);
  }

  protected void handleMttrGraphClick(PageInfo pageInfo) throws ServletException, IOException
  {
  }

  /**
   * Runs in two passes. Without noframe it sends the frameset. The frameset's UI frame then
   * requests this controller again with noframe=true, and that pass builds the graph and the UI
   * page.
   */
  protected void deliverBufferCachePage(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // If "noframe" parameter is not set, set up page for user
    // to deliver page in frames
    String noframe = request.getParameter("noframe");
    // Only absence matters: any value of noframe, even an empty one, takes the UI branch.
    if (noframe == null)
    {
      // Get Title
      ResourceBundle msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), request
          .getLocale());

      // The two bundle strings are joined with no separator, so any spacing must come from the
      // bundle text.
      request.setAttribute("adviceTitle", (msgBundle.getString("OEMTITLE"))
          + msgBundle.getString("BUFFERCACHEADVICETITLE"));
      request.setAttribute("codeFrameUrl", BUFFER_CACHE_ADVICE_CODE);
      // With context path "/em", this yields
      // "/em/console/database/instance/advice?id=1&noframe=true", which brings the frame back to
      // handleEvent and into the else branch below.
      request.setAttribute("uiFrameUrl", getControllerURI(pageInfo) + "?id="
          + ID_BUFFER_CACHE_ADVICE + "&noframe=true");
      pageInfo.setFileName(ADVICE_FRAMESET);
    }
    else
    {
      // Put resource bundle in request for all JSP pages to use
      request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(
          MemoryMsg.class.getName(), request)));
      // When no connection is available, no graph is built or stored and no size attribute is set,
      // but the UI page is still forwarded; any graph stored earlier in the session stays in
      // place.
      EMConnection connection = this.getEMConnection(pageInfo);
      if (connection != null)
      {
        // Building the graph queries the database through populate, so each UI-frame request
        // reloads the advisor data.
        LineGraph bufferCacheAdviceGraph = createBufferCacheAdviceGraph(connection, request
            .getLocale());
        // Get dbcache size MB and set it request attribute for JSP page to use
        BufferCacheAdviceDataSource bufferCacheDS = (BufferCacheAdviceDataSource) bufferCacheAdviceGraph
            .getDataSource();
        // The data source's original cache size is rounded to whole megabytes; for example, 63.5
        // becomes "64".
        float dbCacheSizeMB = bufferCacheDS.getOriginalDBCacheSizeMB();
        request.setAttribute("bufferCacheSize", "" + Math.round(dbCacheSizeMB));
        // Place graph in session
        session.setAttribute(BUFFER_CACHE_GRAPH_KEY, bufferCacheAdviceGraph);
      }
      // Set in both connection cases, so the UI page is rendered even when no graph was stored.
      pageInfo.setFileName(BUFFER_CACHE_ADVICE_UI);
    }
  }

  /**
   * Same two-pass frameset and UI flow as deliverBufferCachePage, for the Java pool advisor with
   * id 8.
   */
  protected void deliverJavaPoolPage(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // If "noframe" parameter is not set, set up page for user
    // to deliver page in frames
    String noframe = request.getParameter("noframe");
    if (noframe == null)
    {
      // Get Title
      ResourceBundle msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), request
          .getLocale());
      request.setAttribute("adviceTitle", (msgBundle.getString("OEMTITLE"))
          + msgBundle.getString("JAVAPOOLADVICETITLE"));
      request.setAttribute("codeFrameUrl", JAVAPOOL_ADVICE_CODE);
      request.setAttribute("uiFrameUrl", getControllerURI(pageInfo) + "?id="
          + ID_JAVAPOOL_ADVICE + "&noframe=true");
      pageInfo.setFileName(ADVICE_FRAMESET);
    }
    else
    {
      // Put resource bundle in request for all JSP pages to use
      request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(
          MemoryMsg.class.getName(), request)));
      EMConnection connection = this.getEMConnection(pageInfo);
      if (connection != null)
      {
        // The stored graph replaces any earlier Java pool graph in the session, so later clicks
        // hit-test against this freshly populated data.
        LineGraph javapoolAdviceGraph = createJavaPoolAdviceGraph(connection, request.getLocale());
        // Get java pool size MB and set it request attribute for JSP page
        // to use
        JavaPoolAdviceDataSource javapoolDS = (JavaPoolAdviceDataSource) javapoolAdviceGraph
            .getDataSource();
        float javapoolMB = javapoolDS.getOriginaljavapoolMB();
        request.setAttribute("javaPoolSize", "" + Math.round(javapoolMB));
        // Place graph in session
        session.setAttribute(JAVAPOOL_GRAPH_KEY, javapoolAdviceGraph);
      }
      pageInfo.setFileName(JAVAPOOL_ADVICE_UI);
    }
  }

  /**
   * Same two-pass frameset and UI flow as deliverBufferCachePage, for the shared pool advisor with
   * id 3.
   */
  protected void deliverSharedPoolPage(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // If "noframe" parameter is not set, set up page for user
    // to deliver page in frames
    String noframe = request.getParameter("noframe");
    if (noframe == null)
    {
      // Get Title
      ResourceBundle msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), request
          .getLocale());
      request.setAttribute("adviceTitle", (msgBundle.getString("OEMTITLE"))
          + msgBundle.getString("SHAREPOOLADVICETITLE"));
      request.setAttribute("codeFrameUrl", SHARED_POOL_ADVICE_CODE);
      request.setAttribute("uiFrameUrl", getControllerURI(pageInfo) + "?id="
          + ID_SHARED_POOL_ADVICE + "&noframe=true");
      pageInfo.setFileName(ADVICE_FRAMESET);
    }
    else
    {
      // Put resource bundle in request for all JSP pages to use
      request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(
          MemoryMsg.class.getName(), request)));
      EMConnection connection = this.getEMConnection(pageInfo);
      if (connection != null)
      {
        LineGraph sharedPoolAdviceGraph = createSharedPoolAdviceGraph(connection,
            request.getLocale());
        // Get sharedPool size MB and set it request attribute for JSP page
        // to use
        SharedPoolAdviceDataSource sharedPoolDS = (SharedPoolAdviceDataSource) sharedPoolAdviceGraph
            .getDataSource();
        float sharedPoolSizeMB = sharedPoolDS.getOriginalSharedPoolSizeMB();
        // The rounded original shared pool size goes to the JSP as "sharedPoolSize".
        request.setAttribute("sharedPoolSize", "" + Math.round(sharedPoolSizeMB));
        // Place graph in session
        session.setAttribute(SHARED_POOL_GRAPH_KEY, sharedPoolAdviceGraph);
      }
      pageInfo.setFileName(SHARED_POOL_ADVICE_UI);
    }
  }

  /**
   * Same two-pass frameset and UI flow as deliverBufferCachePage, for the PGA advisor with id 2,
   * but its graph comes from createPgaAdviceGraph.
   */
  protected void deliverPgaPage(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // If "noframe" parameter is not set, set up page for user
    // to deliver page in frames
    String noframe = request.getParameter("noframe");
    if (noframe == null)
    {
      // Get Title
      ResourceBundle msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), request
          .getLocale());
      request.setAttribute("adviceTitle", (msgBundle.getString("OEMTITLE"))
          + msgBundle.getString("PGATARGETADVICETITLE"));
      request.setAttribute("codeFrameUrl", PGA_ADVICE_CODE);
      request.setAttribute("uiFrameUrl", getControllerURI(pageInfo) + "?id=" + ID_PGA_ADVICE
          + "&noframe=true");
      pageInfo.setFileName(ADVICE_FRAMESET);
    }
    else
    {
      // Put resource bundle in request for all JSP pages to use
      request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(
          MemoryMsg.class.getName(), request)));
      EMConnection connection = this.getEMConnection(pageInfo);
      if (connection != null)
      {
        LineGraph pgaAdviceGraph = createPgaAdviceGraph(connection, request.getLocale());
        // Get Pga size MB and set it request attribute for JSP page to use
        PgaAdviceDataSource pgaDS = (PgaAdviceDataSource) pgaAdviceGraph.getDataSource();
        float pgaTargetMB = pgaDS.getOriginalPgaSizeMB();
        // The original PGA size is rounded and published as "pgaTarget", the name the click
        // handler also uses for the selected target.
        request.setAttribute("pgaTarget", "" + Math.round(pgaTargetMB));
        // Place graph in session
        session.setAttribute(PGA_ADVICE_GRAPH_KEY, pgaAdviceGraph);
      }
      pageInfo.setFileName(PGA_ADVICE_UI);
    }
  }

  protected void deliverMttrPage(PageInfo pageInfo) throws ServletException, IOException
  {
  }

  /**
   * Dispatches either a graph click or a page delivery, never both. The deliver flag is cleared
   * after any handled click, so a click request sets at most the code page and never builds a new
   * graph.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Ensures a session exists before any handler reads or stores a graph in it.
    request.getSession(true);
    String queryString = request.getQueryString();
    // Stays true unless the query string is recognised as a graph click, which selects the
    // page-delivery branch below.
    boolean deliver = true;
    // If this is a graph click event, handle the click here
    if (queryString != null && queryString.startsWith("event=graphClick"))
    {
      String id = null;
      // The id of the graph is the single character following "id="
      int idIndex = "event=graphClick&id=".length();
      // A query string of exactly "event=graphClick&id=" (or shorter) leaves id null and is
      // rejected just below.
      if (idIndex < queryString.length())
        id = "" + queryString.charAt(idIndex);
      if (id == null)
        throw new ServletException("invalid url: missing id parameter");
      // Determine who handles the click event
      if (id.equals("" + ID_BUFFER_CACHE_ADVICE))
        handleBufferCacheGraphClick(pageInfo);
      else if (id.equals("" + ID_JAVAPOOL_ADVICE))
        handleJavaPoolGraphClick(pageInfo);
      else if (id.equals("" + ID_SHARED_POOL_ADVICE))
        handleSharedPoolGraphClick(pageInfo);
      else if (id.equals("" + ID_PGA_ADVICE))
        handlePgaGraphClick(pageInfo);
      else if (id.equals("" + ID_MTTR_ADVICE))
        handleMttrGraphClick(pageInfo);
      else
        throw new ServletException("invalid id \"" + id + "\"");
      // Prevents the delivery branch from also running and overwriting the file name set by the
      // click handler.
      deliver = false;
    }
    // Here the id is read with getParameter, so parameter order and id length do not matter as
    // they do in the click path.
    if (deliver)
    {
      // No event, deliver proper page
      String id = request.getParameter("id");
      if (id == null)
        throw new ServletException("invalid url: missing id parameter");
      // Determine what page to deliver
      if (id.equals("" + ID_BUFFER_CACHE_ADVICE))
        deliverBufferCachePage(pageInfo);
      else if (id.equals("" + ID_JAVAPOOL_ADVICE))
        deliverJavaPoolPage(pageInfo);
      else if (id.equals("" + ID_SHARED_POOL_ADVICE))
        deliverSharedPoolPage(pageInfo);
      else if (id.equals("" + ID_PGA_ADVICE))
        deliverPgaPage(pageInfo);
      else if (id.equals("" + ID_MTTR_ADVICE))
        deliverMttrPage(pageInfo);
      else
        throw new ServletException("invalid id \"" + id + "\"");
    }
    // Callers are expected to use the file name set on pageInfo rather than a returned forward.
    return null;
  }

  /**
   * Creates LineGraph for graph rendering
   */
  private LineGraph createBufferCacheAdviceGraph(EMConnection connection, Locale locale)
  {
    // Populate data source
    BufferCacheAdviceDataSource bufferCacheDS = new BufferCacheAdviceDataSource(locale);
    // The data source must be populated from the database before the graph is built on it, because
    // the graph reads its points through that data source.
    bufferCacheDS.populate(connection);
    LineGraph graph = new LineGraph(bufferCacheDS);
    // Borders reserve space around the plot area, with the larger left and bottom borders leaving
    // room for axis labels.
    graph.setTopBorder(5);
    graph.setLeftBorder(75);
    graph.setRightBorder(20);
    graph.setBottomBorder(85);
    graph.setIdealGridSpacingX(40);
    graph.setIdealGridSpacingY(30);
    // Markers are off, so points are shown only as the line, and a click is resolved to a point by
    // hitDetect.
    graph.setDrawMarkers(false);
    // The chart is 400 by 300, the same size used by every advisor graph here.
    Dimension dimension = new Dimension(BUFFER_CACHE_CHART_WIDTH, BUFFER_CACHE_CHART_HEIGHT);

    graph.setDimension(dimension);
    return graph;
  }

  /**
   * Creates LineGraph for graph rendering
   */
  private LineGraph createJavaPoolAdviceGraph(EMConnection connection, Locale locale)
  {
    // Populate data source
    JavaPoolAdviceDataSource javapoolDS = new JavaPoolAdviceDataSource(locale);
    // Same construction as the buffer cache graph, with the same borders, grid spacing and size.
    javapoolDS.populate(connection);
    LineGraph graph = new LineGraph(javapoolDS);
    graph.setTopBorder(5);
    graph.setLeftBorder(75);
    graph.setRightBorder(20);
    graph.setBottomBorder(85);
    graph.setIdealGridSpacingX(40);
    graph.setIdealGridSpacingY(30);
    graph.setDrawMarkers(false);
    Dimension dimension = new Dimension(JAVAPOOL_CHART_WIDTH, JAVAPOOL_CHART_HEIGHT);
    graph.setDimension(dimension);
    return graph;
  }

  private LineGraph createSharedPoolAdviceGraph(EMConnection connection, Locale locale)
  {
    // Populate data source
    SharedPoolAdviceDataSource sharedPoolDS = new SharedPoolAdviceDataSource(locale);
    // Same construction as the buffer cache graph, with the same borders, grid spacing and size.
    sharedPoolDS.populate(connection);
    LineGraph graph = new LineGraph(sharedPoolDS);
    graph.setTopBorder(5);
    graph.setLeftBorder(75);
    graph.setRightBorder(20);
    graph.setBottomBorder(85);
    graph.setIdealGridSpacingX(40);
    graph.setIdealGridSpacingY(30);
    graph.setDrawMarkers(false);
    Dimension dimension = new Dimension(SHARED_POOL_CHART_WIDTH, SHARED_POOL_CHART_HEIGHT);
    graph.setDimension(dimension);
    return graph;
  }

  private LineGraph createPgaAdviceGraph(EMConnection connection, Locale locale)
  {
    // Populate data source
    PgaAdviceDataSource pgaAdviceDS = new PgaAdviceDataSource(locale);
    pgaAdviceDS.populate(connection);
    // Uses the locale-aware PgaLineGraph subtype. It has a wider left border (80) and bottom
    // border (105) than the other advisors, and both axes start at zero.
    LineGraph graph = new PgaLineGraph(pgaAdviceDS, locale);
    graph.setTopBorder(5);
    graph.setLeftBorder(80);
    graph.setRightBorder(20);
    graph.setBottomBorder(105);
    graph.setIdealGridSpacingX(40);
    graph.setIdealGridSpacingY(30);
    // Forces both axes to begin at zero instead of at the data minimum, so sizes and values are
    // shown relative to the origin.
    graph.setXAxisMustStartAtZero(true);
    graph.setYAxisMustStartAtZero(true);
    graph.setDrawMarkers(false);
    Dimension dimension = new Dimension(PGA_CHART_WIDTH, PGA_CHART_HEIGHT);
    graph.setDimension(dimension);
    return graph;
  }

  /**
   * Prefixing the context path keeps the callback URL correct wherever the web application is
   * deployed.
   */
  private String getControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return contextPath + ADVICE_CONTROLLER;
  }

}
