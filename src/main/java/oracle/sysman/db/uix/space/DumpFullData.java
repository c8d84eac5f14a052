/*
 * Builds the data behind the dump area usage table for one monitored target and handles the page's
 * load event, using one query held in getDumpMetricSql. doLoad validates target and type and
 * copies the decoded event parameters into page properties, which getDumpFullData reads back to
 * bind the query. Each dump key reports its usage percentage and its directory in separate rows.
 * The loop therefore holds whichever value arrives first and emits one table item, with a severity
 * icon and a getMetricDetailDest link, once both are known. SQL errors are logged and the partly
 * filled result is still returned.
 */
package oracle.sysman.db.uix.space;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.db.uix.Constants;
import oracle.sysman.db.util.Cigar;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.cabo.BajaUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * Supplies the dump area usage rows for the space monitoring table.
 */
public class DumpFullData
                     implements Constants,
                                SqlConstants,
                                MntrSql
{
  private static Category s_log = Category.getInstance("em.db.perf.space");

  /**
   * Load handler. If target or type fails checkParams, the response is a UIEventResult on the
   * "error" page carrying the collected messages. Otherwise every page property, including those
   * just copied from the event, is replaced by its URLUtil.decode form and the page is returned.
   */
  public static EventResult doLoad(BajaContext context, Page page,
                                   PageEvent event)throws Throwable {
    EventResult result = null;

    String params[] = {"target", "type"};
    MessageData msgData = new MessageData();
    boolean error = PageUtil.checkParams(page, params, msgData);
    Object response;
    if (error) {
      // return ErrorPage
      Page errorPage = new Page("error");
      UIEventResult errResult = new UIEventResult(errorPage);
      errResult.setDataProvider(msgData.toDataProvider());
      response = errResult;
    } else {
      PageUtil.eventToPage(event, page);
      Enumeration pagePropKeys = page.getProperties().keys();
      while(pagePropKeys.hasMoreElements()) {
        Object propKey = pagePropKeys.nextElement();
        page.setProperty(propKey.toString(),
            URLUtil.decode(page.getProperty(propKey.toString())));
      }
      response = new EventResult(page);
    }
    return (EventResult)response;
    }

  /**
   * Builds the monitoring/metricDetail link for one metric column. keyValue is included only when
   * non-null, pageType is fixed at byDay and hasInfo at false, and the event doLoad is sent in a
   * separate parameter map.
   */
  protected static String getMetricDetailDest(BajaContext bajaContext,
                                              String target,
                                              String type,
                                              String key_value,
                                              String metricName,
                                              String metricCol)  {

      ArrayMap keyEventMap = new ArrayMap(10);
      String pageName = STRING_EMPTY;

      pageName    = BajaUtil.getServletContextPath(bajaContext,
                                                   "monitoring/metricDetail");

      keyEventMap.put("target", target);
      keyEventMap.put("type", type);
      keyEventMap.put("metric", metricName);
      keyEventMap.put("metricColumn", metricCol);
      if (key_value != null) {
        keyEventMap.put("keyValue", key_value);
      }
      keyEventMap.put("pageType", "byDay");
      keyEventMap.put("hasInfo", "false");
      ArrayMap eventParams = new ArrayMap(1);
      eventParams.put("event", "doLoad");
      return PageUtil.getDestination(pageName, keyEventMap, eventParams);
  }

  /**
   * Fetch the values to be rendered in Table
   * @param ctxt the rendering context
   * @param namespaceURI namespace of the name
   * @param name unqualified id
   * @returns DataObject holding the table rows
   */
  public static DataObject getDumpFullData(RenderingContext ctxt,
                                           String namespaceURI,
                                           String name)
  {

    BajaContext bajaContext = BajaRenderingContext.getBajaContext(ctxt);

    // Icon paths are resolved once and shared by the severity of every row.
    String clearFlag = BajaUtil.getContextPath(bajaContext,
                                               "images/ok.gif");

    String warningFlag = BajaUtil.getContextPath(bajaContext,
                                                 "images/warning.gif");
    String criticalFlag = BajaUtil.getContextPath(bajaContext,
                                                  "images/critical.gif");

    Page page = BajaRenderingContext.getPage(ctxt);
    String targetName = page.getProperty("target");
    String targetType = page.getProperty("type");


    ConnectionService connDataSrc = (ConnectionService)
                                    ServiceUtil.getService(bajaContext,
                                        ConnectionService.class.getName());

    Connection cxn = null;
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    DictionaryData data = new DictionaryData();

    // header is set before the try, so it is present even when the connection or the query fails.
    data.put("header", "Dump Area");
    try
    {
      // The connection, statement and result set are closed in the finally block whichever way the
      // method exits.
      cxn = connDataSrc.getConnection(bajaContext.getServletRequest());


      // The three binds are target name, target type and the metric name dumpFull.
      sqlStmt = cxn.prepareStatement(getDumpMetricSql);
      sqlStmt.setEscapeProcessing(false);
      sqlStmt.setString(1, targetName);
      sqlStmt.setString(2, targetType);
      sqlStmt.setString(3, "dumpFull");

      resultSet = sqlStmt.executeQuery();
      String timeStamp = STRING_EMPTY;
      String metricColumn = STRING_EMPTY;
      String directory = STRING_EMPTY;
      String keyValue = STRING_EMPTY;
      // -1 marks that no usage percentage has been read yet for the pair being assembled. pctUsed
      // and directory are reset after each emitted item.
      int pctUsed = -1;
      String severity = STRING_EMPTY;
      int inSeverity = 0;
      Timestamp lastUpdatedTime = null;

      ListDataObjectList list = new ListDataObjectList();
      while (resultSet.next())
      {
        keyValue = resultSet.getString(1);
        metricColumn = resultSet.getString(2);
        // The collection time comes back as a raw Timestamp, because the query does not TO_CHAR
        // it. It is formatted for the request's locale with style 1 on every row, so the result's
        // timestamp belongs to the last row, or keeps its initial value when there are no rows.
        lastUpdatedTime     = resultSet.getTimestamp(6);

        // process severity first
        inSeverity = resultSet.getInt(5);

        timeStamp = NLSUtil.getFormattedDate(bajaContext.getServletRequest().getLocale(),
                                     lastUpdatedTime, 1);

        // A code matching none of the three constants keeps the previous row's icon path.
        switch (inSeverity)
        {
          case EM_SEVERITY_CODES_CLEAR:
            severity =  clearFlag;
            break;
          case EM_SEVERITY_CODES_WARNING:
            severity = warningFlag;
            break;
          case EM_SEVERITY_CODES_CRITICAL:
            severity = criticalFlag;
            break;
          default:
            break;
        }
        // Only dumpUsedPercent and dumpDir rows feed the pair. getInt gives 0 for a NULL
        // percentage, while a NULL or blank directory never completes a pair.
        if (metricColumn.equals("dumpUsedPercent"))
          pctUsed = resultSet.getInt(3);
        else if (metricColumn.equals("dumpDir"))
          directory = resultSet.getString(4);
        else
          continue;

        // An item is emitted as soon as both halves are held. Example: for key K, a dumpDir row
        // "/u01/dump" sets directory while pctUsed is still -1, so nothing is emitted. The next
        // dumpUsedPercent row with 42 completes the pair and yields percentUsed "42". Row order
        // within a key follows severity, so either column may come first, and the item's parameter
        // and severity come from the row that completes the pair.
        if ((pctUsed != -1) && (directory != null) &&
            (directory.trim().length() > 0))
        {
          DictionaryData item = new DictionaryData();
          item.put("severity", severity);
          item.put("parameter", keyValue);
          item.put("directoryName", directory);

          String pctUsedStr = new Integer(pctUsed).toString();
          item.put("percentUsed", pctUsedStr);
          Cigar.getCigarData(bajaContext, item, pctUsedStr, "100");
          item.put("pctUsedDest", getMetricDetailDest(bajaContext,
                                                      targetName,
                                                      targetType,
                                                      keyValue,
                                                      "dumpFull",
                                                      "dumpUsedPercent"));
          list.addItem(item);
          pctUsed = -1;
          directory = STRING_EMPTY;
        }
      }
      // row and timestamp are set only when the loop finishes, so a SQLException leaves only
      // header in the result.
      data.put("row", list);
      data.put("timestamp",timeStamp);
    }

    catch (SQLException e)
    {
        logStackTrace(e);
    }
    finally
    {
      JDBCUtil.close(cxn, sqlStmt, resultSet);
    }

    return data;
  }

  /**
   * Writes the full stack trace of t to s_log as one error entry.
   */
  private final static void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }


    /**
     * Every current row of the named metric on the target, with numeric and string value, the
     * current severity code for the same target, metric and key (15 when none), and the raw
     * collection timestamp. Metric rows must match the target's type_meta_ver and, for each
     * category property, either equal the target's or be a single blank. Rows are ordered by
     * key_value, then by severity code from highest down.
     */
    private static String getDumpMetricSql =

                     "select d.key_value, m.metric_column, d.value, d.string_value, " +
                     "    NVL((select severity_code " + 
                                "         from mgmt_current_severity cs " + 
                                "         where d.target_guid = cs.target_guid and " +
                                       "               d.metric_guid = cs.metric_guid and " +
                                       "               d.key_value = cs.key_value), 15) severity, " +
                     "    d.collection_timestamp collection_timestamp from " +
                     "mgmt_targets t, mgmt_metrics m, mgmt_current_metrics d " +
                     "where t.target_name = :1 and t.target_type = :2 and " +
                     "      m.metric_name = :3 and " +
                     "      t.target_guid = d.target_guid and " +
                     "      m.metric_guid = d.metric_guid " +
                     "      AND m.type_meta_ver = t.type_meta_ver " +
                     "      AND  (m.category_prop_1 = t.category_prop_1 OR " +
                     "          m.category_prop_1 = ' ') " +
                     "      AND (m.category_prop_2 = t.category_prop_2 OR " +
                     "           m.category_prop_2 = ' ') " +
                     "      AND (m.category_prop_3 = t.category_prop_3 OR " +
                     "           m.category_prop_3 = ' ') " + 
                     "      AND (m.category_prop_4 = t.category_prop_4 OR " +
                     "           m.category_prop_4 = ' ') " +
                     "      AND (m.category_prop_5 = t.category_prop_5 OR " +
                     "           m.category_prop_5 = ' ') " +

                     "      order by d.key_value, severity desc";
}
