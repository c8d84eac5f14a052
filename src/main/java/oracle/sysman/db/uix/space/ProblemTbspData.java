/*
 * Serves the rows of a paged table of problem tablespaces for one database target, held in the
 * HTTP session through the cache manager. getProblemTbspData returns the cached DictionaryData or,
 * when the lookup yields null, builds one in populateTablePageCache from the current severity and
 * current metric tables, one row per tablespace key. doLoad puts an empty string under the key, so
 * the next lookup fails its cast, returns null and forces a rebuild. doSort and doGoto change the
 * cached row list in place: order and start offset. All four find the entry by the same key of
 * page name, target and type, so these page properties must be decoded before any lookup.
 */
package oracle.sysman.db.uix.space;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.Constants;
import oracle.sysman.db.uix.DBStr;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.util.cabo.BajaUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The block size and minimum value constants used for paging are not declared here and so come
 * from the implemented interfaces.
 */
public class ProblemTbspData implements Constants, SqlConstants, MntrSql
{
  // Logging category.
  private static Category s_log =
    Category.getInstance("em.db.perf.space");


  /**
   * Moves the cached table to the page the user picked. The "value" parameter is a 1-based row
   * position, so "11" becomes start offset 10. A missing or non-numeric value throws
   * NumberFormatException out of the method. When no cache entry exists, the page is returned
   * unchanged.
   */
  public static EventResult
  doGoto( BajaContext context, Page page, PageEvent event )
    throws Throwable
  {
    EventResult result = null;

    // The cache key is built from the target and type properties, so they must be decoded before
    // getTablePageCache runs.
    PageUtil.decodePageProperties(page);
    DictionaryData tablePageCache = getTablePageCache(context, page);
    String source = (String)event.getParameter("source");
    if (tablePageCache != null)
    {
      int value = Integer.parseInt((String)event.getParameter("value")) - 1;

      GenDataObjectList pgList = (GenDataObjectList)
        tablePageCache.selectValue(null, "row");
      pgList.setStart(value);

      // The raw 1-based value is stored, not the offset, so the page shows the position the user
      // chose.
      tablePageCache.put("value", (String)event.getParameter("value"));
    }
    result = new EventResult(page);
    return result;
  }
                                


  /***************************************************************************
   * Handle a sort event on a table.
   * @param  context  The servlet/portlet context
   * @param  page     The page in which this dataProvider is used in
   * @param  event    The event that occurred
   * @return the event result to chain decision flow
   * @exception Throwable if an unexpected error occurred
   */
  public static EventResult
  doSort( BajaContext context, Page page, PageEvent event )
    throws Throwable
  {
    EventResult result = null;
    PageUtil.decodePageProperties(page);

    CacheManager cMgr =
      (CacheManager)ServiceUtil.getService(context,"oracle.sysman.emSDK.svc.cache.CacheManager");
    HttpSession session = context.getServletRequest().getSession();
    DictionaryData tablePageCache =
      (DictionaryData)cMgr.getCachedObject(session, getPageCacheKey(page));
    String nodeName = (String)event.getParameter("value");
    String sortState = (String)event.getParameter("state");
    if (tablePageCache != null)
    {
      // do the sorting
      boolean bAscending = !_getAscending(sortState);
      GenDataObjectList pgList = (GenDataObjectList)
        tablePageCache.selectValue(null, "row");
      // A non-numeric or missing column value gives -1 here, which is passed to the list's sort
      // unchanged.
      int col = _getSortColumn(nodeName);
      if (sortState != null && !"".equals(sortState.trim()))
      {
        // The column was previously sorted and there was some visual indicator
        // of that column being sorted.  Sort the column in the reverse
        // order.
        pgList.sort(col, bAscending);
      } else
      {
        // The column was not previously sorted.  Sort that column in its
        // default order.
        pgList.sort(col);
      }
      // Any sort goes back to the first row, so "value" becomes "1" (offset 0 plus 1).
      pgList.setStart(0);
      tablePageCache.put("value", ""+(pgList.getStart() + 1));
      // Column data is refreshed so the headers show the new sort indicator.
      tablePageCache.put("column", pgList.getColumnData());

    } else
    {
      // With no cached table, the sort request is kept only as page properties.
      page.setProperty( "value", nodeName );
      page.setProperty( "state", sortState );
    }
    result = new EventResult( page );
    return result;
  }


  /***************************************************************************
   * Handles the initial load of the page: checks the required parameters
   * and resets the cached table data.
   * @param  context  The servlet/portlet context
   * @param  page     The page in which this dataProvider is used in
   * @param  event    The event that occurred
   * @return the event result to chain decision flow
   * @exception Throwable if an unexpected error occurred
   */
  public static EventResult
  doLoad( BajaContext context, Page page, PageEvent event )
    throws Throwable
  {
    Object outcome = null;
    String[] params = new String[] { "target", "type" };
    MessageData msgData = new MessageData();
    // checkParams reports true when "target" or "type" is missing; its messages are collected in
    // msgData and shown on the "error" page instead.
    boolean badParams =
      PageUtil.checkParams(page, params, msgData);
    if (badParams)
    {
      Page errPage = new Page("error");
      UIEventResult result = new UIEventResult(errPage);
      result.setDataProvider(msgData.toDataProvider());
      return result;
    }
    // Event parameters are copied onto the page before decoding, so the cache key below uses the
    // newly requested target and type.
    PageUtil.eventToPage(event,page);
    PageUtil.decodePageProperties(page);
    CacheManager cMgr =
      (CacheManager)ServiceUtil.getService(context,"oracle.sysman.emSDK.svc.cache.CacheManager");
    HttpSession session = context.getServletRequest().getSession();
    // An empty string, not a DictionaryData, goes under the key. getTablePageCache's cast then
    // throws, the exception is caught and null comes back, so the next getProblemTbspData call
    // runs every query again.
    cMgr.setCachedObject(session, getPageCacheKey(page), "");
    outcome = new EventResult(page);
    return (EventResult)outcome;
  }



  /**
   * Returns -1 for null or non-numeric input, because Integer.parseInt throws
   * NumberFormatException for both and the exception is swallowed.
   */
  private static int
  _getSortColumn( String name )
  {

    int column = -1;
    try
    {
      column = Integer.parseInt(name);
    }
    catch (NumberFormatException e)
    {
    }
    return column;
  }


  /**
   * Only the exact string "ascending" gives true; null, any other case or any other word gives
   * false.
   */
  private static boolean
  _getAscending( String state )
  {

    boolean bAscending = false;
    if ("ascending".equals(state))
    {
      bAscending = true;
    }
    return bAscending;
  }


  /**
   * Returns null both when nothing is cached and when the lookup or the cast to DictionaryData
   * throws. That includes the empty string left by doLoad, and callers treat it as "rebuild".
   */
  private static DictionaryData
  getTablePageCache( BajaContext ctxt, Page page )
  {
    DictionaryData tablePageCache = null;
    try
    {
      CacheManager cMgr =
        (CacheManager)ServiceUtil.getService(ctxt,
                "oracle.sysman.emSDK.svc.cache.CacheManager");
      HttpSession session = ctxt.getServletRequest().getSession();
      tablePageCache = (DictionaryData)cMgr.getCachedObject(session, getPageCacheKey(page));
    }
    catch (Exception e)
    {
    }
    return tablePageCache;
  }

  /**
   * Builds the link for one tablespace name: the tablespace edit page with the object type and
   * name. Its cancelURL returns to the database objects search with a "redisplay" event for the
   * same target and type.
   */
  protected static String getProblemTablespaceDest(BajaContext bajaContext,String target, String type, String key_value)
  {    
    //Setup request properties
    HashMap querycancelprops = new HashMap();
    querycancelprops.put("target",target);
    querycancelprops.put("type", type);
    querycancelprops.put("event","redisplay");

    //Setup query properties for tablespace link
    HashMap queryprops = new HashMap();
    queryprops.put("event","edit");
    queryprops.put("otype","TABLESPACE");
    queryprops.put("oname",key_value);
    queryprops.put("cancelURL",URLUtil.getUixURL(bajaContext, "/console/database/databaseObjectsSearch", null, querycancelprops));
    queryprops.put("target",target);
    queryprops.put("type", type);

    // Both URLs are also written to standard output, so each table row built adds two lines there.
    System.out.println("DBSITEMAP PROBLEMTBSP DEST:::"+URLUtil.getUixURL(bajaContext, "/console/database/storage/tablespace", null, queryprops));

    System.out.println("DBSITEMAP PROBLEMTBSP CANCELURL:::"+URLUtil.getUixURL(bajaContext, "/console/database/databaseObjectsSearch", null, querycancelprops));

    return URLUtil.getUixURL(bajaContext, "/console/database/storage/tablespace", null, queryprops);
    
  }

  /**
   * Data-provider entry point; namespaceURI and name are ignored. Each call for the same page,
   * target and type returns the same cached dictionary until doLoad clears it.
   */
  public static DataObject
  getProblemTbspData(RenderingContext ctxt, String namespaceURI, String name)
  {
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(ctxt);
    Page page = BajaRenderingContext.getPage(ctxt);
    DictionaryData tablePageCache = getTablePageCache(bajaContext, page);
    if (tablePageCache == null)
    {
      tablePageCache = (DictionaryData)
        populateTablePageCache(bajaContext, page);
    }

    return tablePageCache;
  }


  /**
   * For a page "p", target "db1" and type "t" the key is "p?db1?t". A missing property appears as
   * "null" in the key.
   */
  private static String
  getPageCacheKey( Page page )
  {
    String name = page.getName() + "?" +
                  page.getProperty("target") + "?" +
                  page.getProperty("type");
    return name;
  }


  /**
   * Runs five queries on one connection and returns the dictionary the page renders: paging
   * values, header text, the last-collection timestamp, column info, the row list and a hasProblem
   * flag.
   */
  private static DataObject
  populateTablePageCache(BajaContext bajaContext, Page page)
  {
    HttpServletRequest request = bajaContext.getServletRequest();
    ResourceBundle msg = NLSUtil.getBundle(
        DBMsg.class.getName(),request);

    // Context-relative image paths used as the severity column value of each row.
    String clearFlag = BajaUtil.getContextPath(bajaContext, "images/ok.gif");
    String warningFlag = BajaUtil.getContextPath(bajaContext, "images/warning.gif");
    String criticalFlag = BajaUtil.getContextPath(bajaContext, "images/critical.gif");

    String targetName = (String) page.getProperty("target");
    String targetType = (String) page.getProperty("type");

    ConnectionService connDataSrc =
             (ConnectionService) ServiceUtil.getService(bajaContext, ConnectionService.class.getName());

    Connection cxn = null;
    PreparedStatement problemTbspSql = null;
    ResultSet problemTbspResultSet = null;
    PreparedStatement problemDetailsSql = null;
    ResultSet problemDetailsResultSet = null;
    PreparedStatement messageSql = null;
    ResultSet messageResultSet = null;
    PreparedStatement stringValueSql = null;
    ResultSet stringValueResultSet = null;
    PreparedStatement timeStampSql = null;
    ResultSet timeStampResultSet = null;

    DictionaryData data = new DictionaryData();
    CacheManager cMgr =
      (CacheManager)ServiceUtil.getService(bajaContext,"oracle.sysman.emSDK.svc.cache.CacheManager");
    HttpSession session = bajaContext.getServletRequest().getSession();
    

    // The list pages by the block size. Its start is the minimum value minus 1 because the list is
    // 0-based while the page values are 1-based.
    GenDataObjectList pgList = new GenDataObjectList(true, PROBLEM_TABLESPACE_BLOCKSIZE.intValue());
    pgList.setStart(PROBLEM_TABLESPACE_MINVALUE.intValue()-1);
    data.put("blockSize", PROBLEM_TABLESPACE_BLOCKSIZE.toString());
    data.put("minValue", PROBLEM_TABLESPACE_MINVALUE.toString());
    data.put("value", PROBLEM_TABLESPACE_MINVALUE.toString());
    data.put("header", msg.getString("PROBLEM_TABLESPACES"));
    // The dictionary is cached before any query runs; the later puts change this same object. If a
    // query fails, the partly filled entry stays cached and is not rebuilt.
    cMgr.setCachedObject(session, getPageCacheKey(page), data);


    try
    {
	// create a connection object using the datasource specified
      cxn = connDataSrc.getConnection(bajaContext.getServletRequest());
      // One row per tablespace key and metric name among the three bound metrics, with the highest
      // current severity, ordered by severity descending then key. Because metric name is in the
      // GROUP BY, a key flagged by two metrics at different severities yields two rows. The
      // category_prop tests accept a metric row that either matches the target's property or holds
      // a single space.
      problemTbspSql = cxn.prepareStatement(
        "select distinct(cs.key_value), max(cs.severity_code) severity from mgmt_targets t, mgmt_metrics m, mgmt_current_severity cs where t.target_name = :1 and t.target_type = :2 and       t.target_guid = cs.target_guid and       (m.metric_name = :3 or m.metric_name = :4 or m.metric_name = :5) and       m.metric_guid = cs.metric_guid       AND m.type_meta_ver = t.type_meta_ver       AND  (m.category_prop_1 = t.category_prop_1 OR           m.category_prop_1 = ' ')       AND (m.category_prop_2 = t.category_prop_2 OR            m.category_prop_2 = ' ')       AND (m.category_prop_3 = t.category_prop_3 OR            m.category_prop_3 = ' ')       AND (m.category_prop_4 = t.category_prop_4 OR            m.category_prop_4 = ' ')       AND (m.category_prop_5 = t.category_prop_5 OR            m.category_prop_5 = ' ') group by cs.target_guid, m.metric_name, cs.key_value order by severity desc, cs.key_value asc");
  
      // Reads every current metric column and value of one metric for one key; it is run once per
      // tablespace row.
      problemDetailsSql = cxn.prepareStatement(
        "select m.metric_column, cm.value from mgmt_targets t, mgmt_metrics m, mgmt_current_severity cs, mgmt_current_metrics cm where t.target_name = :1 and t.target_type = :2 and       cm.target_guid = t.target_guid and       (m.metric_name = :3) and       m.metric_guid = cm.metric_guid and       cm.key_value   = :4 and       cs.target_guid = cm.target_guid and       cs.metric_guid = cm.metric_guid and       cs.key_value = cm.key_value      AND m.type_meta_ver = t.type_meta_ver       AND  (m.category_prop_1 = t.category_prop_1 OR           m.category_prop_1 = ' ')       AND (m.category_prop_2 = t.category_prop_2 OR            m.category_prop_2 = ' ')       AND (m.category_prop_3 = t.category_prop_3 OR            m.category_prop_3 = ' ')       AND (m.category_prop_4 = t.category_prop_4 OR            m.category_prop_4 = ' ')       AND (m.category_prop_5 = t.category_prop_5 OR            m.category_prop_5 = ' ') ");

      // Fetches the string value of one named metric column for one key; it is reused for both
      // segment messages below.
      stringValueSql = cxn.prepareStatement(
        "select cm.string_value from mgmt_targets t, mgmt_metrics m, mgmt_current_metrics cm where t.target_name = :1 and t.target_type = :2 and       cm.key_value = :3 and m.metric_name = :4 and m.metric_column = :5 and       cm.target_guid = t.target_guid and       m.metric_guid = cm.metric_guid      AND m.type_meta_ver = t.type_meta_ver       AND  (m.category_prop_1 = t.category_prop_1 OR           m.category_prop_1 = ' ')       AND (m.category_prop_2 = t.category_prop_2 OR            m.category_prop_2 = ' ')       AND (m.category_prop_3 = t.category_prop_3 OR            m.category_prop_3 = ' ')       AND (m.category_prop_4 = t.category_prop_4 OR            m.category_prop_4 = ' ')       AND (m.category_prop_5 = t.category_prop_5 OR            m.category_prop_5 = ' ') ");

      // Fetches the stored severity message, with its NLS id and parameters, of one column under
      // either tablespace-usage metric.
      messageSql = cxn.prepareStatement(
        "select cs.message, cs.message_nlsid, cs.message_params from mgmt_targets t, mgmt_metrics m, mgmt_current_severity cs where t.target_name = :1 and t.target_type = :2 and       cs.key_value = :3 and (m.metric_name = :4 or m.metric_name = :5) and m.metric_column = :6 and       cs.target_guid = t.target_guid and       m.metric_guid = cs.metric_guid      AND m.type_meta_ver = t.type_meta_ver       AND  (m.category_prop_1 = t.category_prop_1 OR           m.category_prop_1 = ' ')       AND (m.category_prop_2 = t.category_prop_2 OR            m.category_prop_2 = ' ')       AND (m.category_prop_3 = t.category_prop_3 OR            m.category_prop_3 = ' ')       AND (m.category_prop_4 = t.category_prop_4 OR            m.category_prop_4 = ' ')       AND (m.category_prop_5 = t.category_prop_5 OR            m.category_prop_5 = ' ') ");

      problemTbspSql.setString(1, targetName);
      problemTbspSql.setString(2, targetType);
      problemTbspSql.setString(3, "problemTbsp");
      problemTbspSql.setString(4, "problemTbsp10iDct");
      problemTbspSql.setString(5, "problemSegTbsp");
      problemTbspResultSet = problemTbspSql.executeQuery();
      while (problemTbspResultSet.next())
      {
        String keyValue = problemTbspResultSet.getString(1);
        int intSeverity = problemTbspResultSet.getInt(2);
        String severity;
        // severity codes: 20 warning, 25 critical, anything else clear
        switch (intSeverity)
        {
        case 20:
          severity = warningFlag;
          break;

        case 25:
          severity = criticalFlag;
          break;

        // Code 15 is listed apart but gives the same clear image as the default case.
        case 15:
          severity = clearFlag;
          break;

        default:
          severity = clearFlag;
          break;
        }

        String pctUsedMessage = null;
        // The statement is reused for every tablespace row, so old bindings are cleared before
        // rebinding.
        messageSql.clearParameters();
        messageSql.setString(1, targetName);
        messageSql.setString(2, targetType);
        messageSql.setString(3, keyValue);
        messageSql.setString(4, "problemTbsp");
        messageSql.setString(5, "problemTbsp10iDct");
        messageSql.setString(6, "pctUsed");
        messageResultSet = messageSql.executeQuery();
        // Only the first message row is used. If localizing throws, the unlocalized message is
        // kept and the error is logged.
        if (messageResultSet.next())
        {
          pctUsedMessage = messageResultSet.getString(1);
          try
          {
	        pctUsedMessage = TargetMetricUtil.getLocalizedSeverityMessage(
	          request,
	          targetType,
	          pctUsedMessage,
	          messageResultSet.getString(2),
	          messageResultSet.getString(3));
          }
          catch (Throwable t)
          {
            if (s_log.isEnabledFor(Priority.ERROR))
            {
              s_log.error(t + ": " + t.getMessage());
              logStackTrace(t);
            }
          }
        }
        JDBCUtil.close(messageResultSet);

        problemDetailsSql.clearParameters();
        problemDetailsSql.setString(1, targetName);
        problemDetailsSql.setString(2, targetType);
        problemDetailsSql.setString(3, "problemSegTbsp");
        problemDetailsSql.setString(4, keyValue);
        // -1 marks "not reported". The later tests are "> 0", so a missing column and a value of 0
        // both add no text; getInt also returns 0 for SQL NULL.
        int segsChunkSmlCnt = -1;
        int segsMaxExtsCnt = -1;
        problemDetailsResultSet = problemDetailsSql.executeQuery();
        while (problemDetailsResultSet.next())
        {
          String metricColumn = problemDetailsResultSet.getString(1);
          int intValue = problemDetailsResultSet.getInt(2);
          // Columns other than these two are read and ignored.
          if (metricColumn.equals("segsChunkSmlCnt"))
          {
            segsChunkSmlCnt = intValue;
          } else if (metricColumn.equals("segsMaxExtsCnt"))
          {
            segsMaxExtsCnt = intValue;
          }
        }
        JDBCUtil.close(problemDetailsResultSet);

        // The problem text starts with the usage message plus ". ". Each segment part below is
        // added only for a positive count. For example, a count of 3 for unable-to-extend adds
        // that pattern with "3" and its stored message as arguments.
        String problemText = "";
        if (pctUsedMessage != null)
        {
          problemText = pctUsedMessage + ". ";
        }
        if (segsChunkSmlCnt > 0)
        {
          String segsChunkSmlMsg = "";
          stringValueSql.clearParameters();
          stringValueSql.setString(1, targetName);
          stringValueSql.setString(2, targetType);
          stringValueSql.setString(3, keyValue);
          stringValueSql.setString(4, "problemSegTbsp");
          stringValueSql.setString(5, "segsChunkSmlMessage");
          stringValueResultSet = stringValueSql.executeQuery();
          if (stringValueResultSet.next())
          {
            segsChunkSmlMsg = stringValueResultSet.getString(1);
          }
          JDBCUtil.close(stringValueResultSet);
          // Cleared after closing, so the finally block does not close the same result set again.
          stringValueResultSet = null;
          String[] args =
            { (new Integer(segsChunkSmlCnt)).toString(), segsChunkSmlMsg };
          problemText += DBStr.getMessage("Segments Unable to Extend: {0} ({1}). ", args);
        }
        if (segsMaxExtsCnt > 0)
        {
          String segsMaxExtsMsg = "";
          stringValueSql.clearParameters();
          stringValueSql.setString(1, targetName);
          stringValueSql.setString(2, targetType);
          stringValueSql.setString(3, keyValue);
          stringValueSql.setString(4, "problemSegTbsp");
          stringValueSql.setString(5, "segsMaxExtsMessage");
          stringValueResultSet = stringValueSql.executeQuery();
          if (stringValueResultSet.next())
          {
            segsMaxExtsMsg = stringValueResultSet.getString(1);
          }
          String[] args =
            { (new Integer(segsMaxExtsCnt)).toString(), segsMaxExtsMsg };
          problemText += DBStr.getMessage("Segments Approaching MaxExtents: {0} ({1}). ", args);
        }

        DictionaryData item = new DictionaryData();
        item.put("severity", severity);
        item.put("name", keyValue);
        item.put("problem", problemText);
        // Each row carries its own link to the tablespace edit page, built from the same target
        // and type.
        item.put("tbspNameDest", getProblemTablespaceDest(bajaContext, targetName, targetType, keyValue));
        pgList.addItem(item);
      }

      // Stays "uninitialized" when no collection timestamp exists for the three metrics. Only the
      // first of the distinct timestamps is shown.
      String timestamp = "uninitialized";
      timeStampSql = null;
      timeStampResultSet = null;
      timeStampSql = cxn.prepareStatement(
        "select distinct TO_CHAR(cm.collection_timestamp) from mgmt_targets t, mgmt_metrics m, mgmt_current_metrics cm where       t.target_name = :1 and t.target_type = :2 and       t.target_guid = cm.target_guid and       (m.metric_name = :3 or m.metric_name = :4 or m.metric_name = :5) and       m.metric_guid = cm.metric_guid      AND m.type_meta_ver = t.type_meta_ver       AND  (m.category_prop_1 = t.category_prop_1 OR           m.category_prop_1 = ' ')       AND (m.category_prop_2 = t.category_prop_2 OR            m.category_prop_2 = ' ')       AND (m.category_prop_3 = t.category_prop_3 OR            m.category_prop_3 = ' ')       AND (m.category_prop_4 = t.category_prop_4 OR            m.category_prop_4 = ' ')       AND (m.category_prop_5 = t.category_prop_5 OR            m.category_prop_5 = ' ') ");
      timeStampSql.setString(1, targetName);
      timeStampSql.setString(2, targetType);
      timeStampSql.setString(3, "problemTbsp");
      timeStampSql.setString(4, "problemTbsp10iDct");
      timeStampSql.setString(5, "problemSegTbsp");
      timeStampResultSet = timeStampSql.executeQuery();
      if (timeStampResultSet.next())
      {
        timestamp = timeStampResultSet.getString(1);
      }
     
      data.put("lastUpdated",msg.getString("LAST_UPDATED_TIME"));
      data.put("timestamp",timestamp);
      // maxValue is the list's max after all rows are added, giving the page its upper bound for
      // paging.
      data.put("maxValue", (new Integer(pgList.getMax())).toString());
    }
    catch (SQLException e)
    {
      // SQL errors are only logged. The page then gets any rows added so far, but no timestamp,
      // lastUpdated or maxValue entries.
      logStackTrace(e);
    }
    finally
    {
      // clean up the resultset and Statement
      JDBCUtil.close(timeStampSql, timeStampResultSet);
      JDBCUtil.close(stringValueSql, stringValueResultSet);
      JDBCUtil.close(messageSql, messageResultSet);
      JDBCUtil.close(problemDetailsSql, problemDetailsResultSet);
      JDBCUtil.close(cxn, problemTbspSql, problemTbspResultSet);
    }
    // Column headers run in table order: status image, tablespace name, problem text.
    ColumnInfo colInfo[] = new ColumnInfo[3];
    colInfo[0] = new ColumnInfo(msg.getString("DB_STATUS"),null,false);
    colInfo[1] = new ColumnInfo(msg.getString("TBLUSE_TABLESPACE"),null,true);
    colInfo[2] = new ColumnInfo(msg.getString("PROBLEM"),null,false);
    pgList.setColumnInfo(colInfo);
    pgList.setSortState(0, false);
    data.put("column", pgList.getColumnData());
    data.put ("row", pgList);
    // The flag is set from the row count, so a failed query with no rows reads the same as a
    // target with no problem tablespaces.
    if (pgList.getLength() == 0)
    {
      data.put("hasProblem", "false");
    }
    else
    {
      data.put("hasProblem", "true");
    }

    return data;
  }


  /**
   * Writes the whole stack trace as one error entry, whatever the logging level. The
   * 1000-character buffer only sets the starting size and grows as needed.
   */
  private static final void logStackTrace(Throwable t)
  {
    StringWriter out = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(out));
    s_log.error(out.toString());
  }

}
