package oracle.sysman.db.uix.space;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.db.uix.Constants;
import oracle.sysman.db.util.EMDLocator;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.cabo.BajaUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Backs the problem tablespace detail page. It loads tablespace metrics from the agent and caches
 * them per page, target, type and tablespace in the session, and it pages the two segment tables.
 */
public class ProblemTbspDetail implements Constants, SqlConstants, MntrSql {

  private static Category s_log = Category.getInstance("em.db.perf.space");

  public static EventResult doGoto(BajaContext context, Page page, PageEvent event) throws Throwable {
    EventResult result = null;

    //decode the properties
    PageUtil.decodePageProperties(page);
    DictionaryData pageCache = getPageCache(context, page);
    if (pageCache != null) {
      // Retrieve the requested start value to reset the table start accordingly
      // -------------------------------------
      int start = Integer.parseInt(event.getParameter("value"));
      new EventResult(page);

      String source = event.getParameter("source");
      if (source.equals("chunkSmlTable")) {
        // The list object stored in the cache is mutated directly, so the new offset applies on
        // the next render without rebuilding the data.
        GenDataObjectList chunkSmlData = (GenDataObjectList) pageCache.selectValue(null, "chunkSmlTableData");
        // again we need to subtract 1 here because this
        // this equates to an 'offset'
        chunkSmlData.setStart(start - 1);
        pageCache.put("chunkSmlValue", event.getParameter("value"));
      }
      else if (source.equals("maxExtsTable")) {
        GenDataObjectList maxExtData = (GenDataObjectList) pageCache.selectValue(null, "maxExtsTableData");
        maxExtData.setStart(start - 1);
        pageCache.put("maxExtsValue", event.getParameter("value"));
      }
    }
    result = new EventResult(page);
    return result;
  }

  /**
   * The initial load event for this page. The page data is populated and
   * stored in the session cache, replacing any cache already present.
   *
   * @param context The BajaContext for the page
   * @param page The page object that onLoad is invoked on
   * @param event The PageEvent object corresponding to page load.
   *
   * @return result if any
   */
  public static EventResult doLoad(BajaContext context, Page page, PageEvent event) throws Throwable {
    EventResult result = null;
    String params[] = { "target", "type" };

    // check if all required parameters are present
    MessageData msgData = new MessageData();
    boolean error = PageUtil.checkParams(page, params, msgData);

    // A missing target or type sends the error page with the messages, and nothing is cached.
    if (error) {
      // pass messageData to error page
      Page errorPage = new Page("error");
      UIEventResult errResult = new UIEventResult(errorPage);
      errResult.setDataProvider(msgData.toDataProvider());
      result = errResult;
    }
    else {
      // Properties are copied from the event before the cache key is built, so the key reflects
      // this request's target, type and keyValue.
      PageUtil.eventToPage(event, page);

      //decode the properties
      PageUtil.decodePageProperties(page);

      // get the CacheManager, and pass it the servlet Request object
      CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(context, CacheManager.class.getName() );
      String pageCacheKey = getPageCacheKey(page);
      HttpSession sess = context.getServletRequest().getSession();

      // populate current metric value for the page
      cacheMgr.setCachedObject(sess, pageCacheKey, populatePageCache(context, page));

      result = new EventResult(page);
    }
    return result;
  }


  /**
   * Returns the pages data cache, populating it if necessary.
   *
   * @param ctxt The BajaContext for the page
   * @param page The page object that onLoad is invoked on
   *
   * @return DictionaryData object with the data.
   */
  private static DictionaryData getPageCache(BajaContext ctxt, Page page) {
    DictionaryData pageCache = null;

    // get the CacheManager, and pass it the servlet Request object and target name
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(ctxt, CacheManager.class.getName() );
    String pageCacheKey = getPageCacheKey(page);
    HttpSession sess = ctxt.getServletRequest().getSession();

    // look up the cached data for the page - null if nothing cached yet
    Object obj = cacheMgr.getCachedObject(sess, pageCacheKey);
    // The show flags are set only when the cache is built here; doLoad replaces the cache without
    // them.
    if (obj == null) {
      pageCache = (DictionaryData) populatePageCache(ctxt, page);
      // Set pageCache variables after populating it
      pageCache.put("showChunkSml", "false");
      pageCache.put("showMaxExts", "false");

      // store this pageCache object in cache for next time around
      cacheMgr.setCachedObject(sess, pageCacheKey, pageCache);
    }
    else
    {
      pageCache = (DictionaryData) obj;
    }
    return pageCache;
  }


  /**
   * Returns the key value by which this page's data cache is saved in
   * the session cache.
   *
   * @param page  The page object.  This value is used to construct the key.
   *
   * @return A string containing the page name joined to the target, type,
   *         and keyValue properties.
   */
  private static String getPageCacheKey(Page page) {
    // The key combines the page name with the target, type and tablespace values
    return new StringBuffer().append(page.getName()).append("?")
      .append(page.getProperty("target")).append("?")
      .append(page.getProperty("type")).append("?")
      .append(page.getProperty("keyValue")).toString();
  }

  public static DataObject getProblemData(RenderingContext ctxt, String namespaceURI, String name ) {
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(ctxt);
    Page page = BajaRenderingContext.getPage(ctxt);
    // If the object was in the cache, it will already contain a reference to whatever this property is
    // supposed to return
    //------------------
    DictionaryData pageCache = getPageCache(bajaContext,page);
    // getPageCache populates and stores the cache itself when none exists.
    if (pageCache == null) {
      // if there isn't a cache object yet, then one must be created.. 
      pageCache = (DictionaryData)populatePageCache(bajaContext, page);
    }
    return pageCache;
  }

  /**
   * Populates the pageCache and supplies the actual data for the
   * problemTbspDetail report.
   *
   * @param bajaContext The BajaContext for the page
   * @param page The page object that onLoad is invoked on
   *
   * @return DataObject containing the current metric data
   */
  private static DataObject populatePageCache(BajaContext bajaContext, Page page) {
    // property names and keys
    String clearFlag = BajaUtil.getContextPath(bajaContext, "images/ok.gif");
    String warningFlag = BajaUtil.getContextPath(bajaContext, "images/warning.gif");
    String criticalFlag = BajaUtil.getContextPath(bajaContext, "images/critical.gif");

    // data passed in
    String targetName = page.getProperty("target");
    String targetType = page.getProperty("type");
    String keyValue = PageUtil.getDecodedProperty(page, "keyValue");

    // declare remaining objects and variables
    DictionaryData data = new DictionaryData();
    Exception ex = null;
    String errMsg = "";
    String emd = null;
    try {
      // get emd for specific target
      emd = EMDLocator.locateEMD(bajaContext, targetName, targetType);
    }
    catch (Exception e) {
      logStackTrace(e);
      ex = e;
      errMsg = "Unable to obtain the EMD URL for target: " + targetName;
    }

    // get remote oracle.sysman.emSDK.emd client to use for agent connection
    EMDClient remoteClient = EMDClient.createRemoteEMDClient(emd);

    String currentMetricValue = "";

    if (ex == null) {
      try {
        // First get basic Tablespace information
        // --------------------------------------
        MetricQuery metQuery = new MetricQuery(targetType, targetName, "tbspFull");
           // Set query qualifier for tbsp (name)
        NVProperty nvProperty = new NVProperty("targetTbspName", keyValue);
        metQuery.addNVProperty(nvProperty);
        MetricResult metResultSet = remoteClient.getMetric(metQuery, false);
        TypeHeader typeHeader = metResultSet.getTypeHdr();
        Vector colTypes = typeHeader.getColTypes();
        int colSize = colTypes != null ? colTypes.size() : 0;
        Vector rows = metResultSet.getValueRows();  

        // Tablespace variables
        String tbspname = "";
        String curSize= "";
        String maxSize = ""; 
        String usedSize = ""; 
        String usedPct = ""; 
        String maxFreeChunk = ""; 
        String status = ""; 
        String contents = ""; 
        String extMgmt = "";
        boolean isLocalTemp = false;     // used in setting "showSegList"
        boolean isUndo = false;     // used in setting "showSegList"
        String showSegList = "true";
        boolean isLocal = false;
        boolean isTemp = false;
        // Only the first row is read, with columns 0 to 8 in this order: name, current size, max
        // size, used size, %used, largest free chunk, status, contents, extent management. An
        // empty row list throws here, and the outer catch handles it.
        if (rows != null) {
          ValueRow row = (ValueRow) rows.elementAt(0);
          // A null row leaves contents and extMgmt as "", so every flag below stays false.
          if (row != null) {
              tbspname = row.getValue(0);
              curSize = row.getValue(1);
              maxSize = row.getValue(2); 
              usedSize = row.getValue(3); 
              usedPct = row.getValue(4);
              maxFreeChunk = row.getValue(5); 
              status = row.getValue(6); 
              contents = row.getValue(7); 
              extMgmt = row.getValue(8);
          }
          if (contents.equals("TEMPORARY") && extMgmt.equals("LOCAL")) {     // use for showSegList
              isLocalTemp = true;
          }
          if (contents.equals("UNDO") && extMgmt.equals("LOCAL")) {     // use for showSegList
              isUndo = true;
          }
          // The segment list link is hidden for locally managed TEMPORARY and UNDO tablespaces.
          showSegList = (!isLocalTemp && !isUndo) ? "true" : "false";
          isLocal = (extMgmt.equals("LOCAL")) ? true : false;
          isTemp = (contents.equals("TEMPORARY")) ? true : false;
          data.put("headerText", new StringBuffer().append("Tablespace Detail for: ").append(tbspname).toString());
          data.put("curSize", curSize); 
          data.put("maxSize", maxSize); 
          data.put("usedSize", usedSize); 
          data.put("usedPct", usedPct);
          data.put("usedPctDest", getMetricDetailUrl(bajaContext, "problemTbsp", "pctUsed", "byDay", targetName, targetType, keyValue));
          data.put("pctUsedSeverity", getPctUsedSeverity(bajaContext, page, usedPct));
          data.put("maxFreeChunk", maxFreeChunk); 
          data.put("status", status); 
          data.put("contents", contents); 
          data.put("extMgmt", extMgmt);
          data.put("showSegList", showSegList);
          data.put("boldStyle", getBoldStyle());
        }

        // Built even when no tablespace row came back, in which case extent is "".
        data.put("segListDest", BajaUtil.getContextPath(bajaContext, new StringBuffer().append("console/database/tablespaceDetails$tablespaceName=").append(keyValue)
            .append("$extent=").append(extMgmt).append("$type=").append(targetType)
            .append("$viewBy=tablespaceName$target=").append(targetName).append("?event=doLoad").toString()));

        

        // day and time for report
        // -----------------------
        long curMillis = System.currentTimeMillis();
        // The time is taken when the cache is filled, so a cached page shows when the data was
        // fetched, not when it was rendered.
        data.put("timestamp", NLSUtil.getFormattedDate(bajaContext, new Date(curMillis)) );

        // Only for not LOCAL or Temp tablespace
        // -------------------------------------
        if (!isLocal && !isTemp) {
          // get chunkSml metric data
          // ------------------------
          metQuery = new MetricQuery(targetType, targetName, "chunkSml");
             // Set query qualifier for tbsp (name)
          nvProperty = new NVProperty("targetTbspName", keyValue);
          metQuery.addNVProperty(nvProperty);
          metResultSet = remoteClient.getMetric(metQuery, false);
          typeHeader = metResultSet.getTypeHdr();
          colTypes = typeHeader.getColTypes();
          colSize = colTypes != null ? colTypes.size() : 0;
          rows = metResultSet.getValueRows();

          // chunkSmlTable Variables
          // -----------------------
          String canExtent = ""; 
          String segName = ""; 
          String type = ""; 
          String reqSpc = ""; 
          String freeSpc = "";
          String assessment = "";
          boolean bHasValue = true;

          GenDataObjectList chunkSmlTableData = new GenDataObjectList(true, SqlConstants.PROBLEM_TABLESPACE_BLOCKSIZE.intValue());
          // Offsets are 0-based while the stored start values are 1-based, matching the conversion
          // in doGoto.
          chunkSmlTableData.setStart(SqlConstants.PROBLEM_TABLESPACE_MINVALUE.intValue() - 1);
          GenDataObjectList maxExtTableData = new GenDataObjectList(true, SqlConstants.PROBLEM_TABLESPACE_BLOCKSIZE.intValue());
          maxExtTableData.setStart(SqlConstants.PROBLEM_TABLESPACE_MINVALUE.intValue() - 1);

          data.put("blockSize", SqlConstants.PROBLEM_TABLESPACE_BLOCKSIZE.toString());
          data.put("chunkSmlValue", SqlConstants.PROBLEM_TABLESPACE_MINVALUE.toString());
          data.put("maxExtsValue", SqlConstants.PROBLEM_TABLESPACE_MINVALUE.toString());


          if (rows != null) {
            int size = rows.size();
            for (int i = 0; i < size; i++) {
              ValueRow row = (ValueRow) rows.elementAt(i);  
              if (row != null) {
                canExtent = row.getValue(6);
                // A column 6 value of "1" stops the loop at once and marks the whole table as
                // having no value; any rows already added are not shown.
                if (canExtent.equals("1")) {
                  bHasValue = false;
                  break;
                }
                segName = row.getValue(0);
                type = row.getValue(1);
                reqSpc = row.getValue(2);
                freeSpc = row.getValue(4);
                // For chunkSml, required space is val1 and free space is val2. Required "64" and
                // free "32" give "Available (Kb): 32.  Required (Kb): 64.".
                assessment = getAssessmentText(reqSpc, freeSpc, "chunkSml");
              }

              DictionaryData item = new DictionaryData();

              item.put("status", criticalFlag);
              item.put("name", segName);
              item.put("type", type);
              item.put("assessment", assessment);
              chunkSmlTableData.addItem(item);
            } // for
            // A non-null but empty result leaves bHasValue true, so hasChunkSmlValue is "true"
            // with an empty list.
            if (bHasValue) {
              data.put("hasChunkSmlValue", "true");
              data.put("chunkSmlTableData", chunkSmlTableData);
              data.put("chunkSmlMaxValue", new Integer(chunkSmlTableData.getMax()).toString());
            }
            else {
              data.put("hasChunkSmlValue", "false");
            }
          } // If rows != null
          // get segsMaxExtents metric data
          metQuery = new MetricQuery(targetType, targetName, "segs_maxExts");
             // Set query qualifier for tbsp (name)
          nvProperty = new NVProperty("targetTbspName", keyValue);
          metQuery.addNVProperty(nvProperty);
          metResultSet = remoteClient.getMetric(metQuery, false);
          typeHeader = metResultSet.getTypeHdr();
          colTypes = typeHeader.getColTypes();
          colSize = colTypes != null ? colTypes.size() : 0;
          rows = metResultSet.getValueRows();

          // maxExtents variables
          // --------------------
          String extentsAlloc = "";
          String maxExtents = ""; 
          boolean bHasMaxExts = false;

          if (rows != null) {
            int size = rows.size();
            for (int i = 0; i < size; i++) {
              ValueRow row = (ValueRow) rows.elementAt(i);  
              if (row != null) {
                segName = row.getValue(0);
                type = row.getValue(1);
                // Column 3 holds allocated extents and column 4 the maximum; they are passed to
                // getAssessmentText as maximum first.
                extentsAlloc = row.getValue(3);
                maxExtents = row.getValue(4);
                assessment = getAssessmentText(maxExtents, extentsAlloc, "segs_maxExts");

                DictionaryData item = new DictionaryData();

                item.put("status", criticalFlag);
                item.put("name", segName);
                item.put("type", type);
                item.put("assessment", assessment);
                maxExtTableData.addItem(item);
                // Set only when a non-null row is added, so an empty or all-null result hides the
                // table.
                bHasMaxExts = true;
              }
            } // for
          } // If rows != null
          if (bHasMaxExts) {
            data.put("hasMaxExtsValue", "true");
            data.put("maxExtsTableData", maxExtTableData);
            data.put("maxExtsMaxValue", new Integer(maxExtTableData.getMax()).toString());
          }
          else {
            data.put("hasMaxExtsValue", "false");
          }
        }
        else {     // LOCAL or Temp Tablespace
          data.put("hasChunkSmlValue", "false");
          data.put("hasMaxExtsValue", "false");
        }

      }
      catch (Exception e) {
        logStackTrace(e);
        ex = e;
        errMsg = "Error getting current data for target: " + targetName;
      }
    }

    return data;
  }


  /**
   * Returns a CSSStyle style specifying bold font
   *
   * @return a CSS style object set for bold font
   */
  private static CSSStyle getBoldStyle() {
    CSSStyle style = new CSSStyle();
    style.setProperty("font-weight", "bold");
    return style;
  }

  /**
   * Returns the severity image path, if any, for the %Used value
   * based on current threshold values.
   *
   * @param bajaContext  The BajaContext for the page
   * @param page The page holding the target name and type properties
   * @param usedPctStr The %Used value as a string
   *
   * @return The appropriate clear or status string.
   */
  private static String getPctUsedSeverity(BajaContext bajaContext, Page page, String usedPctStr) {
    String clearFlag = BajaUtil.getContextPath(bajaContext, "images/ok.gif");
    String warningFlag = BajaUtil.getContextPath(bajaContext, "images/warning.gif");
    String criticalFlag = BajaUtil.getContextPath(bajaContext, "images/critical.gif");
    String targetName = page.getProperty("target");
    String targetType = page.getProperty("type");

    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(bajaContext, ConnectionService.class.getName());
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;

    String severity = "";

    try {
      conn = connSrv.getConnection(bajaContext.getServletRequest());
      String sqlThresholds = 
        "select mt.warning_threshold, mt.critical_threshold " +
        " from mgmt_targets t, mgmt_metrics m, mgmt_metric_thresholds mt " +
        " where t.target_name = :1 and t.target_type = :2 and" +
        "        m.metric_name = :3 and m.metric_column = :4 and" +
        "        t.target_guid = mt.target_guid and" +
        "        mt.metric_guid = m.metric_guid" +
        "      AND m.type_meta_ver = t.type_meta_ver " +
        "      AND  (m.category_prop_1 = t.category_prop_1 OR" +
        "           m.category_prop_1 = ' ')" +
        "       AND (m.category_prop_2 = t.category_prop_2 OR" +
        "            m.category_prop_2 = ' ')" + 
        "       AND (m.category_prop_3 = t.category_prop_3 OR" + 
        "            m.category_prop_3 = ' ')" + 
        "       AND (m.category_prop_4 = t.category_prop_4 OR" + 
        "            m.category_prop_4 = ' ')" + 
        "       AND (m.category_prop_5 = t.category_prop_5 OR" + 
        "            m.category_prop_5 = ' ') " ;
      // Bind variables :1 to :4 are set by position, in the order target name, target type,
      // metric, column.
      stmt = conn.prepareStatement(sqlThresholds);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, "problemTbsp");
      stmt.setString(4, "pctUsed");
      result = stmt.executeQuery();
      
      // Columns are looked up by name, so the select list order does not matter.
      int wIndex = result.findColumn("warning_threshold");
      int cIndex = result.findColumn("critical_threshold");
      String warning = "";
      String critical = "";
      boolean hasCondition = true;
      // Every threshold row is evaluated and the last one sets severity. Once a row has neither
      // threshold set, hasCondition stays false for all later rows.
      while (result.next()) {
        // Unset thresholds may come back as the replacement character,
        // so it is treated as empty here as well.
        warning = result.getString(wIndex);
        critical = result.getString(cIndex);

       // A threshold counts as unset when it is null, blank or the replacement character.
       if (warning == null || warning.equals("\uFFFD") || 
                warning.trim().length() == 0) {
          if (critical == null || critical.equals("\uFFFD") ||
                critical.trim().length() == 0) {
         hasCondition = false;
          }
        }

        if (hasCondition) {
          if ((warning != null) && (critical != null)) {
            // Worked example: with warning "85", critical "97" and usedPct "90", 90 is at or above
            // 85 and below 97, so the warning image is returned.
            if ((compareValues(usedPctStr, warning)) < 0) {
              severity = clearFlag;
            }
            else
              if (((compareValues(usedPctStr, warning)) >= 0) && ((compareValues(usedPctStr, critical)) < 0)) {
                severity = warningFlag;
              }
              else
                if ((compareValues(usedPctStr, critical)) >= 0) {
                  severity = criticalFlag;
                }
          }
        }
      } // while
    }
    catch (Exception e) {
      logStackTrace(e);
    }
    finally {
      // Runs on every path, including when the query throws.
      JDBCUtil.close(conn, stmt, result);
    }
    // Stays "" when no threshold row matches, when both thresholds are unset or either is null, or
    // when the query fails.
    return severity;
  }

  /**
   * Compares two values numerically when both are numbers, otherwise as strings.
   */
  private static int compareValues(String value, String threshold) {
    try {
      // Numeric comparison is used when both parse, so "9" sorts below "10". Otherwise the strings
      // are compared as text, where "9" sorts above "10".
      return Double.compare(Double.parseDouble(value.trim()), Double.parseDouble(threshold.trim()));
    }
    catch (NumberFormatException e) {
      return value.compareTo(threshold);
    }
  }


  /**
   * Creates and returns the url needed to go to the metricDetail page.
   *
   * @param metName The name of a particular metric
   * @param metColName The name of the metric column
   * @param pageType The page type - "byTime" or "byDay"
   * @return the metric detail url
   **/
  protected static String getMetricDetailUrl(BajaContext context, String metName,
                                             String metColName, String pageType,
                                             String targetName, String typeName, String keyValue) {
    ArrayMap eventParams = new ArrayMap(1);
    eventParams.put("event", "doLoad");

    // The target and metric values become page properties; the doLoad event is passed separately
    // as an event parameter.
    ArrayMap mdMap = new ArrayMap(8);
    mdMap.put("metricColumn", metColName);
    mdMap.put("metric", metName);
    mdMap.put("type", typeName);
    mdMap.put("target", targetName);
    mdMap.put("pageType", pageType);
    mdMap.put("hasInfo", "true");
    mdMap.put("keyValue", keyValue);

    String pageName = BajaUtil.getServletContextPath(context, "monitoring/metricDetail");
    String statusDest = PageUtil.getDestination(pageName, mdMap, eventParams);
    return statusDest;
  }


  /**
   * Returns the assessment text for a chunkSml or segs_maxExts metric row.
   *
   * @param val1 required space (chunkSml) or max extents (segs_maxExts)
   * @param val2 available space (chunkSml) or allocated extents (segs_maxExts)
   * @param metricName either "chunkSml" or "segs_maxExts"
   *
   * @return The appropriate return string.
   */
  private static String getAssessmentText(String val1, String val2, String metricName) {
    String retText = "";
    // Any other metric name yields "".
    if (metricName.equals("chunkSml")) {
        retText = new StringBuffer().append("Available (Kb): ").append(val2)
        .append(".  Required (Kb): ").append(val1).append(".").toString();
    }
    if (metricName.equals("segs_maxExts")) {
        retText = new StringBuffer().append("MaxExtents: ").append(val1)
        .append(".  Extents Allocated: ").append(val2).append(".").toString();
    }
    return retText;
  }

  /**
    * logStackTrace -- logs a stackTrace to the log category of this class
    * <p>
    * @param t the caught throwable
    * <p>
    **/
  private static final void logStackTrace(Throwable t) {
    // The whole stack trace goes out as one error entry; 1000 is only the starting buffer size.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }
  
}
