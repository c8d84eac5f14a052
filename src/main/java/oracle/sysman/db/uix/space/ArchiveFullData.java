/*
 * Builds the data behind the archive area usage table for one monitored target and handles the
 * page's load event. doLoad checks that the request carries target and type, then copies the event
 * parameters into page properties, decoding each one; getArchiveFullData later reads them back
 * through the rendering context. getArchiveFullData first asks the repository whether the archFull
 * metric reports NOARCHIVELOG. If it does, the result holds only a flag and a timestamp. Otherwise
 * a second query runs, and each archUsedPercent row becomes a table item with a severity icon, a
 * percentage and a link built by getMetricDetailDest. SQL errors are logged through logStackTrace
 * rather than thrown.
 */
package oracle.sysman.db.uix.space;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import oracle.sysman.util.cabo.BajaUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class ArchiveFullData
                      implements Constants,
                                 SqlConstants,
                                 MntrSql
{
  /**
   * Shared log category for SQL failures; logStackTrace writes to it at error level.
   */
  private static Category s_log = Category.getInstance("em.db.perf.space");

  /**
   * Load handler. When checkParams reports a problem with target or type, the response is a
   * UIEventResult on the "error" page, and its data provider carries the collected messages.
   * Otherwise the same page is returned with its properties filled from the event.
   */
  public static EventResult doLoad(BajaContext context, Page page,
                                   PageEvent event)throws Throwable {
    EventResult result = null;
    
    String params[] = { "target", "type" };
    MessageData msgData = new MessageData();
    boolean error = PageUtil.checkParams(page, params, msgData);
    Object response;
    if (error){
      // returns ErrorPage
      Page errorPage = new Page("error");
      UIEventResult errResult = new UIEventResult(errorPage);
      errResult.setDataProvider(msgData.toDataProvider());
      response = errResult;
    } else { 
      // Event parameters are copied first so that the decoding loop below covers them too; every
      // page property, not only target and type, is replaced by its URLUtil.decode form before the
      // queries bind it.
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
   * Builds the link to the monitoring/metricDetail page for one metric column. Target, type,
   * metric and metricColumn are always sent, and keyValue only when it is non-null. pageType is
   * fixed at byDay and hasInfo at false, and the event doLoad goes in a separate parameter map.
   */
  protected static String getMetricDetailDest(BajaContext bajaContext, 
                                      String target,
                                      String type,
                                      String key_value,   
                                      String metricName,
                                      String metricColumn)  {
    
        ArrayMap keyEventMap = new ArrayMap(10);
        String pageName = STRING_EMPTY;
  
        pageName    = BajaUtil.getServletContextPath(bajaContext, 
                                                     "monitoring/metricDetail");
  
        keyEventMap.put("target", target);
        keyEventMap.put("type", type);
        keyEventMap.put("metric", metricName);
        keyEventMap.put("metricColumn", metricColumn);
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
   * Fetch the values to be rendered in table
   * @param ctxt the rendering context
   * @param namespaceURI namespace of the name
   * @param name unqualified id
   * @returns DataObject holding the table rows
   */

  public static DataObject getArchiveFullData(RenderingContext ctxt, 
                                              String namespaceURI, 
                                              String name)
  {
      
    // The context paths of the three severity icons are resolved once per call and reused for
    // every row.
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(ctxt);
    String clearFlag = BajaUtil.getContextPath(bajaContext,
                                               "images/ok.gif");

    String warningFlag = BajaUtil.getContextPath(bajaContext,
                                                 "images/warning.gif");
    String criticalFlag = BajaUtil.getContextPath(bajaContext,
                                                  "images/critical.gif");


    // Target name and type come from the page properties that doLoad stored and decoded.
    Page page = BajaRenderingContext.getPage( ctxt);
    String targetName = page.getProperty("target");
    String targetType = page.getProperty("type");

    ConnectionService connDataSrc = (ConnectionService)
                                    ServiceUtil.getService(bajaContext,
                                        ConnectionService.class.getName());
    Connection cxn = null;
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    DictionaryData data = new DictionaryData();

    try
    {         
      // The connection is taken for the current servlet request. It is closed, together with the
      // statement and result set, in the finally block on every exit path, including the early
      // NOARCHIVELOG return.
      cxn = connDataSrc.getConnection(bajaContext.getServletRequest());

      data.put("header", "Archive Area");

      // First query: the key_value of the target's current archFull metric rows, with the
      // collection time as text. A metric row matches when its type_meta_ver equals the target's
      // and each of its five category properties either equals the target's or is a single blank.
      sqlStmt = cxn.prepareStatement(
                    "select distinct key_value," +
                    "        TO_CHAR(collection_timestamp) collection_timestamp from " +
                    "mgmt_targets t, mgmt_metrics m, mgmt_current_metrics a " +
                    "where t.target_name = :1 and t.target_type = :2 and " +
                    "      t.target_guid = a.target_guid and " +
                    "      m.metric_name = 'archFull' and " +
                    "      m.metric_guid = a.metric_guid " +
                    "     AND m.type_meta_ver = t.type_meta_ver " +
                    "      AND  (m.category_prop_1 = t.category_prop_1 OR " +
                    "          m.category_prop_1 = ' ') " +
                    "      AND (m.category_prop_2 = t.category_prop_2 OR " +
                    "           m.category_prop_2 = ' ') " +
                    "      AND (m.category_prop_3 = t.category_prop_3 OR " +
                    "           m.category_prop_3 = ' ') " + 
                    "      AND (m.category_prop_4 = t.category_prop_4 OR " +
                    "           m.category_prop_4 = ' ') " +
                    "      AND (m.category_prop_5 = t.category_prop_5 OR " +
                    "           m.category_prop_5 = ' ') "
                    );
      
      // With escape processing off, the driver sends the SQL text as written, without translating
      // JDBC escape syntax.
      sqlStmt.setEscapeProcessing(false);
      sqlStmt.setString(1, targetName);
      sqlStmt.setString(2, targetType);

      resultSet = sqlStmt.executeQuery();

      String logMode = STRING_EMPTY;

      String timeStamp = STRING_EMPTY;


      // Only the first row is read; its key_value alone decides whether the target is treated as
      // being in archive log mode.
      resultSet.next();

      logMode = resultSet.getString(1);

      timeStamp     = resultSet.getString(2);

      // In NOARCHIVELOG mode the result holds only header, inArchiveLogMode false and the
      // timestamp; no row list is added.
      if (logMode.equals("NOARCHIVELOG"))
      {
        data.put("inArchiveLogMode", "false");
        data.put("timestamp", timeStamp); 
        return data;
      }

      // release the log mode query before preparing the metric query
      resultSet.close();
      sqlStmt.close();
       
      // Second query: every current row of the named metric for the target, with its value and
      // string value. It also returns the current severity code for the same target, metric and
      // key (15 when none exists) and the collection time as text. Rows are ordered by key_value,
      // and within a key by severity code from highest down.
      sqlStmt = cxn.prepareStatement(
                     "select d.key_value, m.metric_column, d.value, d.string_value, " +
                     "    NVL((select severity_code " + 
                                "         from mgmt_current_severity cs " + 
                                "         where d.target_guid = cs.target_guid and " +
                                       "               d.metric_guid = cs.metric_guid and " +
                                       "               d.key_value = cs.key_value), 15) severity, " +
                     "    TO_CHAR (d.collection_timestamp) collection_timestamp from " +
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

                     "      order by d.key_value, severity desc"

                  );

      sqlStmt.setEscapeProcessing(false);
      sqlStmt.setString(1, targetName);
      sqlStmt.setString(2, targetType);
      // The metric name is bound as archFull, the same metric the first query checked.
      sqlStmt.setString(3, "archFull");    

      resultSet = sqlStmt.executeQuery();
            String severity = STRING_EMPTY;
            String keyValue = STRING_EMPTY;
            String metricColumn = STRING_EMPTY;
            String stringValue = STRING_EMPTY;

      // From here on the result is marked as in archive log mode, even if no row qualifies.
      data.put("inArchiveLogMode", "true");

      ListDataObjectList list = new ListDataObjectList();

      while (resultSet.next()) 
      {
        int value = 0;
        keyValue = resultSet.getString(1);
        metricColumn = resultSet.getString(2);
      
        // getInt reads the numeric value and gives 0 when it is SQL NULL.
        value = resultSet.getInt(3);
        stringValue = resultSet.getString(4);
        // timeStamp is taken before the filter below, so the result's timestamp belongs to the
        // last row read, whether or not it qualifies. With no rows it keeps the value from the
        // first query.
        timeStamp = resultSet.getString(6);


        // Only archUsedPercent rows become items, and a row whose key is NOARCHIVELOG is skipped
        // as well.
        if ((keyValue.equals("NOARCHIVELOG")) || 
            (!metricColumn.equals("archUsedPercent")))
        {
          continue;
        }

       
        int inSeverity = 0;
        inSeverity = resultSet.getInt(5);
        // Severity codes map to icon paths. A code matching none of the three constants leaves
        // severity at the previous row's path, or at its initial value for the first row.
        switch (inSeverity)
        {
          case EM_SEVERITY_CODES_CLEAR:
            severity = clearFlag;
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
            DictionaryData item = new DictionaryData();
            item.put("severity", severity);
            item.put("directoryName", keyValue);
            
            // The integer value becomes the displayed percentage, e.g. 87 gives "87". The detail
            // link points at the archFull metric's archUsedPercent column for this directory key.
            String pctUsedStr = new Integer(value).toString();
            item.put("percentUsed", pctUsedStr);
            Cigar.getCigarData(bajaContext, item, pctUsedStr, "100");
            item.put("pctUsedDest", getMetricDetailDest(bajaContext,
                                                        targetName,
                                                        targetType,
                                                        keyValue,
                                                        "archFull",
                                                        "archUsedPercent"));
            list.addItem(item);


      }  
      // row and timestamp are set only after the loop completes. A SQLException therefore leaves
      // the result with header, and possibly inArchiveLogMode, but no rows.
      data.put("row",list);
      data.put("timestamp", timeStamp);
    }
    catch (SQLException e)
    {
        // SQL failures are logged, not rethrown, and the partly filled data is still returned.
        logStackTrace(e);
    }
    finally
    {
      JDBCUtil.close(cxn, sqlStmt, resultSet);
    }

    return data;
  }

  /**
   * Captures the full stack trace of t into a string and writes it to s_log as one error entry;
   * the buffer grows past its initial 1000 characters as needed.
   */
  private final static void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

}
