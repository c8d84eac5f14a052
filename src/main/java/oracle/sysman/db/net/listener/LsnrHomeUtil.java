/*
 * Builds the alert tables for listener home pages from the management repository. Both public
 * prepareAlertData entry points call prepareAlertDataForSingleTarget for each target: the
 * related-targets version loops over every related target, and the single-target version calls it
 * once. That method first calls getErrorCount, then runs SINGLE_TARGET_ALERTS_SQL and turns each
 * result row into a display map with a localized name, a formatted value, timestamps and
 * drill-down links. It returns the rows and their counts in a TargetAlert. The caller passes each
 * row to an LsnrAlertsUIDataSource, applies sort and goto request parameters to that source, and
 * lets setAlertRenderedFlags set the section and error-count flags in the shared page map.
 */
package oracle.sysman.db.net.listener;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomeAlertKeyInfo;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.emSDK.tgt.home.RelatedTargets;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.net.config.listener.LsnrAlertsUIDataSource;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

public class LsnrHomeUtil extends HomeUtil
{
  private static final Category s_log          = Category.getInstance("eml.net");

  /**
   * Counts current collection errors that have a message for one target, found by name and type.
   * The target name binds to parameter 1 and the type to parameter 2.
   */
  private static final String   ERROR_COUNT_SQL =
    " SELECT count(metric_guid) "
    + " FROM   mgmt_current_metric_errors err, mgmt_targets tgt "
    + " WHERE  tgt.target_guid = err.target_guid AND "
    + "        tgt.target_name = ? AND "
    + "        tgt.target_type = ? AND "
    + "        err.metric_error_message IS NOT NULL";

  /**
   * Columns are read by position in prepareAlertDataForSingleTarget (1 severity, 2 message, 3
   * open-since time, 4 value, 5 last-checked time, 6 metric, 7 column, 8 key, 9 metric label, 10
   * column label), so reordering the select list changes what each getter returns. The (+) outer
   * joins keep an alert even when it has no current metric row; its value and last-checked columns
   * then come back null. A metric's category properties must equal the target's or be blank. Rows
   * sort by severity code descending, so code 25 comes before code 20.
   */
  public static final String    SINGLE_TARGET_ALERTS_SQL =
  "select severity_code, message,"
  + " b.collection_timestamp, d.value, d.collection_timestamp,"
  + " metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params"
  + " from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d"
  + " where a.target_guid = b.target_guid"
  + " and b.metric_guid = c.metric_guid"
  + " and b.metric_guid = d.metric_guid(+)"
  + " and b.target_guid = d.target_guid(+)"
  + " and b.key_value = d.key_value(+)"
  + " and a.target_name = ? and a.target_type = ?"
  + " and c.type_meta_ver = a.type_meta_ver"
  + " AND (c.category_prop_1 = a.category_prop_1 OR "
  + "          c.category_prop_1 = ' ') "
  + "     AND (c.category_prop_2 = a.category_prop_2 OR "
  + "           c.category_prop_2 = ' ') "
  + "     AND (c.category_prop_3 = a.category_prop_3 OR "
  + "           c.category_prop_3 = ' ') "
  + "     AND (c.category_prop_4 = a.category_prop_4 OR "
  + "           c.category_prop_4 = ' ') "
  + "     AND (c.category_prop_5 = a.category_prop_5 OR "
  + "           c.category_prop_5 = ' ') ORDER BY 1 desc";

  /**
   * Row keys for the message text and its link; populateAlertUIRow reads these same keys back out
   * of each row.
   */
  public static final String METRIC_MESSAGE_PAGE_PROPERTY = "message";
  public static final String METRIC_MESSAGE_LINK_PROPERTY  = "messageDest";
 
  /**
   * Row keys for the metric and column labels. prepareAlertDataForSingleTarget fills "columnLabel"
   * from column 10, and populateAlertUIRow reads both keys.
   */
  public static final String METRIC_LABEL_PAGE_PROPERTY    = "metricLabel";
  public static final String METRIC_COLUMN_PAGE_PROPERTY   = "columnLabel";

  /**
   * Returns the number of current collection errors for the target, or -1 when the query returns
   * no row or throws. setAlertRenderedFlags treats -1 like 0, so the error summary stays hidden.
   */
  private static int getErrorCount(OracleConnection connection, String name, String type)
    {
        OraclePreparedStatement stmt = null;
        ResultSet results = null;
        // -1 marks "not counted" and is what the method returns on failure.
        int errorCount = -1;
        try
        {
            stmt = (OraclePreparedStatement)connection.prepareStatement(ERROR_COUNT_SQL);

            // Clear parameters before setting values in the prepared statement.
            stmt.clearParameters();
            stmt.setString(1, name);
            stmt.setString(2, type);
            results = stmt.executeQuery();
            if (results.next())
            {
                errorCount = results.getInt(1);
            }
        }
        catch (SQLException sqlEx)
        {
            s_log.error("ERROR getting collection error count for " + name + " " + type + " : ",
                        sqlEx);
            // The finally block still runs before this return, so the statement and result set are
            // closed on the error path too.
            return errorCount;
        }
        finally
        {
            // Runs on both the success path and the error path.
            JDBCUtil.close(stmt, results);
        }  
   
       return errorCount;
    }

    /**
     * Builds the page map for the related-alerts table covering every related target. Alerts for
     * each target are fetched through prepareAlertDataForSingleTarget, passed to the
     * related-alerts data source, and collected into one "alertList". Every call to
     * setAlertRenderedFlags writes into the same topMap, so the flags and error fields left at the
     * end are those of the last target. The one exception is showAlertsSection, which is forced to
     * TRUE afterwards when any alert rows exist.
     */
    public static Map prepareAlertData(LsnrHomePageModel homePageModel,
                                   PageInfo pageInfo,
                                   OracleConnection conn,
                                   RelatedTargets relatedTargets,
                                   Locale locale)
    {

    ServletContext      context         = pageInfo.getServletContext();
    HttpServletRequest  request         = pageInfo.getServletRequest();
    IntegrationManager.getInstance(context);

    // Get the unified UI data source
    LsnrAlertsUIDataSource      lsnrRelAlertUI     = homePageModel.getLsnrRelatedAlertsUIDataSource();
    // This receives the caller's locale before the null fallback below. getColumnNames on the
    // next lines uses the JVM default when the locale is null.
    lsnrRelAlertUI.populate(locale);
    
    Map                         topMap          = new TreeMap();
        List                        topList         = new ArrayList();
        // The false flag selects the nine-column header list, which has target name and type after
        // severity.
        topMap.put("alertsTableTargetColumnNames", getColumnNames(locale == null ? Locale.getDefault() : locale, false)); // false: include target name and type columns
        topMap.put("showTargetColumn", Boolean.TRUE); //to show the target name, type column in alerts table (Related Alerts)

        if (locale == null)
    {
      // From here on, a null locale is replaced, so date and number formatting for every target
      // use the JVM default.
      locale = Locale.getDefault();
    }  
        
        int numWarning = 0;
        int numCritical = 0;
        int collectionErrorCount = 0;
        
        // Each related-target entry is a map whose "name" and "type" values identify one target.
        Iterator                    it              = relatedTargets.getRelatedTargets().iterator();
        while (it.hasNext())
        {
            Map     entry       = (Map)it.next();
            String  name        = (String)entry.get("name");
            String  type        = (String)entry.get("type");

            if (s_log.isEnabledFor(Priority.DEBUG))
                s_log.debug("In prepareAlertData for target= " + name);                

            //Get alerts for current target (name+type)
            TargetAlert targetAlert = prepareAlertDataForSingleTarget(homePageModel, pageInfo, conn, name, type, locale, false, topMap);

            //fill rows in customized Alerts UI  
            Iterator  rowIt       = targetAlert.rows.iterator();
            while(rowIt.hasNext())
            {
              Map     row     = (Map)rowIt.next();                    
              populateAlertUIRow(row, name, type, lsnrRelAlertUI, pageInfo);
              topList.add(row);
            }
            //check request param for changes in customized Alerts UI (sort/goto)
            String    source = request.getParameter("source");
            String    event  = request.getParameter("event");
            String    value  = request.getParameter("value");
            if ((source != null) && source.equals("relatedAlertsTable"))
            {
              if ((event != null) && event.equals("sort"))
              {
                if ((value != null) && !value.equals(""))           
                {
                  int column = Integer.parseInt(value);                
                  String state  = request.getParameter("state");
                  // The sort is descending unless state is exactly "ascending"; a missing state
                  // also sorts descending.
                  lsnrRelAlertUI.sort(column, ((state == null) || !state.equals("ascending")));
                  // When the first visible row is anything other than -1, it is reset to 0 so the
                  // re-sorted list is shown from its top.
                  if (lsnrRelAlertUI.getIndexOfFirstVisibleRow() != -1)
                    lsnrRelAlertUI.setIndexOfFirstVisibleRow(0);              
                }
              }
              else if ((event != null) && event.equals("goto"))
              {
                  // The goto value is 1-based. For example, "11" sets the first visible row to
                  // index 10.
                  int rowIndex = Integer.parseInt(value)-1;
                  lsnrRelAlertUI.setIndexOfFirstVisibleRow(rowIndex);          
              }
            }
            // These counts are overwritten on each pass, so they only hold the current target's
            // totals.
            numWarning = targetAlert.numWarning;
            numCritical = targetAlert.numCritical;
            collectionErrorCount = targetAlert.collectionErrorCount;
            
            // Rewrites showAlertsSection, showErrorCount and, when errors exist, errorCount and
            // errorDest in the shared map for this target.
            setAlertRenderedFlags(pageInfo, topMap, collectionErrorCount, numWarning, numCritical, name, type);
        }
        //finally set the alerts table to customized UI
        topMap.put("alertList", topList);

        // When no target produced rows, showAlertsSection keeps whatever the last
        // setAlertRenderedFlags call wrote. If there were no related targets at all, it is never
        // set.
        if (!topList.isEmpty())
        {
            if (s_log.isEnabledFor(Priority.DEBUG))
                s_log.debug("showAlertsSection= true");
            topMap.put("showAlertsSection", Boolean.TRUE);
            topMap.put("showAlertsTable", Boolean.TRUE);         
        }
        else
        {
            if (s_log.isEnabledFor(Priority.DEBUG))
                s_log.debug("showAlertsSection= false");
            topMap.put("showAlertsTable", Boolean.FALSE);         
        }        
        return topMap;
    }

    /**
     * Prepares the alert data of a single target.
     */
    
    public static Map prepareAlertData(LsnrHomePageModel homePageModel, PageInfo pageInfo,  OracleConnection conn, String name, String type,
      Locale locale)
    {
        // Works like the related-targets version but covers one target with the plain alerts data
        // source. The flags are set after the table is built, so here setAlertRenderedFlags has
        // the last word on showAlertsSection.
        ServletContext      context         = pageInfo.getServletContext();
        HttpServletRequest  request         = pageInfo.getServletRequest();
        IntegrationManager.getInstance(context);

        // Get the unified UI data source
        LsnrAlertsUIDataSource lsnrAlertUI     = homePageModel.getLsnrAlertsUIDataSource();
        // Populated with the locale as received, before the null fallback below.
        lsnrAlertUI.populate(locale);
        
        // This one will contain all information relating to one specific target
            Map                         topMap          = new TreeMap();
            List                        topList         = new ArrayList();
            
            if (locale == null)
            {
              locale = Locale.getDefault();
            }     
            // true selects the seven-column header list without target name and type.
            topMap.put("alertsTableTargetColumnNames", getColumnNames(locale, true)); // single target flag indicates that the target& type aren't displayed
            topMap.put("showTargetColumn", Boolean.FALSE); //for single target alerts only, hide target name,type column 
            
            //Get alerts for current target (name+type)
            TargetAlert targetAlert = prepareAlertDataForSingleTarget(homePageModel, pageInfo, conn, name, type, locale, true, topMap);
            Iterator  rowIt       = targetAlert.rows.iterator();
            while(rowIt.hasNext())
            {
              Map     row     = (Map)rowIt.next();                    
              populateAlertUIRow(row, name, type, lsnrAlertUI, pageInfo);
              topList.add(row);
            }
            //check request param for changes in customized Alerts UI (sort/goto)
            String    source = request.getParameter("source");
            String    event  = request.getParameter("event");
            String    value  = request.getParameter("value");
            // Only events from "alertsTable" apply here; the related version listens for
            // "relatedAlertsTable".
            if ((source != null) && source.equals("alertsTable"))
            {
              if ((event != null) && event.equals("sort"))
              {
                if ((value != null) && !value.equals(""))           
                {
                  int column = Integer.parseInt(value);                
                  String state  = request.getParameter("state");
                  lsnrAlertUI.sort(column, ((state == null) || !state.equals("ascending")));
                  if (lsnrAlertUI.getIndexOfFirstVisibleRow() != -1)
                    lsnrAlertUI.setIndexOfFirstVisibleRow(0);              
                }
              }
              else if ((event != null) && event.equals("goto"))
              {
                  // Converts the 1-based goto value to a 0-based row index.
                  int rowIndex = Integer.parseInt(value)-1;
                  lsnrAlertUI.setIndexOfFirstVisibleRow(rowIndex);          
              }
            }
            
            //finally set the alerts table to customized UI
            topMap.put("alertList", topList);

            if (!topList.isEmpty())
            {
                if (s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("showAlertsSection= true");
                topMap.put("showAlertsSection", Boolean.TRUE);
                topMap.put("showAlertsTable", Boolean.TRUE);         
            }
            else
            {
                if (s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("showAlertsSection= false");
                topMap.put("showAlertsTable", Boolean.FALSE);         
            }
            
            // Runs after showAlertsSection was set to TRUE above and replaces it with a value
            // based on the counts. For example, rows whose severity is neither 20 nor 25, with no
            // collection errors, end with showAlertsTable TRUE and showAlertsSection FALSE.
            setAlertRenderedFlags(pageInfo, topMap, targetAlert.collectionErrorCount, targetAlert.numWarning,
                                  targetAlert.numCritical, name, type);
        
        return topMap;  
    }


    /**
     * Fetches one target's collection-error count and its current alerts, and builds one map per
     * alert row. When targetAlert is false, the rows also carry target columns and a home-page
     * link. topMap receives the show-key-column flags and, when key info exists, key headers.
     * Warnings are counted as severity 20 and criticals as 25. On a SQLException the rows and
     * counts gathered so far are returned, and nothing is thrown.
     */
    public static TargetAlert prepareAlertDataForSingleTarget(
                                LsnrHomePageModel homePageModel,
                                PageInfo pageInfo,
                                OracleConnection conn,
                                String name,
                                String type,
                                Locale locale,
                                boolean targetAlert,
                                Map topMap
        )
    {
        ServletContext      context         = pageInfo.getServletContext();
        HttpServletRequest  request         = pageInfo.getServletRequest();
        IntegrationManager.getInstance(context);

        List  rows = new ArrayList();
        
        if (s_log.isEnabledFor(Priority.DEBUG))
        {
            s_log.debug("In prepareAlertDataForSingleTarget for target= "+ name);
        }
        
        int numWarning = 0;
        int numCritical = 0;
        int collectionErrorCount = 0;

        // Now get the alert information of this target
        OraclePreparedStatement     stmt            = null;
        ResultSet                   cursor          = null;
        
        try
        {
            // Get collection errors for current target (name+type)
            collectionErrorCount = getErrorCount(conn, name, type);
            if (s_log.isEnabledFor(Priority.DEBUG))
                s_log.debug("collectionErrorCount= " + collectionErrorCount);
            
            // Prepare the query
            stmt = (OraclePreparedStatement)conn.prepareStatement(SINGLE_TARGET_ALERTS_SQL);
            if (s_log.isDebugEnabled())
            {
                s_log.debug("The alerts generation query is " + SINGLE_TARGET_ALERTS_SQL);
            }
            
            // Clear parameters before setting values in the prepared statement.
            stmt.clearParameters();
            stmt.setString(1, name);
            stmt.setString(2, type);
            cursor = stmt.executeQuery();
            
            // Five show-key-column flags, all set to false. The loop below writes them into topMap
            // for every row.
            boolean                     showKeyCol[]    = new boolean[5];
            
            for (int i = 0; i < 5; i++)
            {
                showKeyCol[i] = false;
            }
            
            while (cursor.next())
            {
                // Create output map for each alert row.
                Map                         row             = new TreeMap();
                
                //add each alert row
                rows.add(row);                
                
                // Column 10 is the column label. It names the alert, and it is also stored under
                // "columnLabel" further down.
                String                      label           = cursor.getString(10);
                if (!targetAlert)
                {
                  row.put("targetName", name);
                  row.put("targetType", TargetMetricUtil.getLocalizedTargetTypeLabel(request, type));
                  row.put("targetNameDest", getHomePageLink(pageInfo, name, type));
                }
                
                // Need to get key index for alert to construct name of key
                String                      rawKey          = cursor.getString(8);
                
                if (s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("key index = "+ rawKey);
                
                // The key is trimmed, so a key of only spaces becomes empty. The name then uses
                // the label alone, but props and msgEventMap still get keyValue as "".
                rawKey = (null == rawKey) ? null : rawKey.trim();
                
                String                      key             = rawKey;
                ArrayList keyCols = null ;
                
                if (s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("label = "+ label);
                // With no key, the name is just the label. For example, label "Response Time" with
                // a null key gives "Response Time".
                if (null == key || key.length() < 1)
                {
                    if (s_log.isEnabledFor(Priority.DEBUG))
                        s_log.debug("name = "+ label);
                    row.put("name", label);
                    if (s_log.isEnabledFor(Priority.DEBUG))
                        s_log.debug("name = "+ label);
                }
                else
                {
                    if (s_log.isEnabledFor(Priority.DEBUG))
                        s_log.debug("name = "+ 19);
                    // With a key, the name comes from SDKUIMsg entry "19", with the label as
                    // argument 0 and the key as argument 1.
                    row.put("name", MessageFormat.format(NLSUtil.getBundle(SDKUIMsg.class.getName(), pageInfo.getServletRequest() ).getString("19"), new String[]{label,key}));

                }

                for (int i = 0; i < 5; i++)
                {
                    // The flag and key array names come from HomeUtil, indexed 0 to 4.
                    topMap.put(SHOW_KEY_COLUMN_KEY[i],
                               new Boolean(showKeyCol[i]));
                }
                // keyCols is never assigned in this method, so the key header, text and style
                // entries are written only if that changes.
                if (keyCols != null) {
                  for (int i = 0; i < keyCols.size(); i++) {
                    HomeAlertKeyInfo haki = (HomeAlertKeyInfo) keyCols.get(i);
                    topMap.put(KEY_HEADER_KEY[i], haki.getHeader());
                    row.put(KEY_TEXT_KEY[i], haki.getText());
                    row.put(KEY_STYLE_KEY[i], haki.getStyle());
                  }
                }
                
                // Only codes 20 and 25 are counted; other codes still produce a row but do not
                // affect numWarning or numCritical.
                int                         severity        = cursor.getInt(1);
                if (severity == 20)
                    numWarning++;
                else if (severity == 25)
                    numCritical++;
                // The severity image path is prefixed with the web-app context path so it resolves
                // as an absolute URL.
                row.put("severity", request.getContextPath() + "/" + DBInstance.getSeverityImage(severity));
                // Column 3 is the time the severity was collected, shown as the time the alert has
                // been open.
                row.put("openSince", LsnrHomePageModel.getDateTimeDisplay(cursor.getTimestamp(3), locale));

                if (s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("severity = "+ severity);
                
                // Uses locale-specific separators and at most two fraction digits. In Locale.US,
                // 1234.567 shows as "1,234.57". A SQL NULL shows as unknown, and a non-numeric
                // value is shown as read.
                DecimalFormat numFormatter = (DecimalFormat)DecimalFormat.getInstance(locale);
                numFormatter.setMaximumFractionDigits(2);
                String                      value           = cursor.getString(4);
                if (value != null)
                {
                    try
                    {
                        value = numFormatter.format(Double.parseDouble(value.trim()));
                    }
                    catch (NumberFormatException nfe)
                    {
                        // Keep the text as read.
                    }
                }

                if (s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("value = "+ value);
                
                // A null value here means SQL NULL, often an alert with no matching current-metric
                // row from the outer join.
                if (value == null)
                {
                    value = NLSUtil.getBundle(SDKUIMsg.class.getName(), pageInfo.getServletRequest()).getString("UNKNOWN");
                }
                else if (value.length() > 132)
                {
                    value = MessageFormat.format(NLSUtil.getBundle(SDKUIMsg.class.getName(), pageInfo.getServletRequest()).getString("28"),
                        new String[]{value.substring(0, 132)});
                }
                row.put("value", value);

                // Column 5 is the current metric's collection time. It is null when the outer join
                // found no row, and that null is stored as is.
                Timestamp   lastChecked = cursor.getTimestamp(5);
                if ( lastChecked == null )
                {
                    row.put("lastChecked", lastChecked);
                }
                else
                {
                    row.put("lastChecked", LsnrHomePageModel.getDateTimeDisplay(lastChecked, locale));
                }

                if (s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("value = "+ value);
                
                // Column 6 is the metric name, 9 the metric label, 7 the metric column, 2 the
                // alert message, and 10 the column label.
                row.put("metric", cursor.getString(6));
                row.put("metricLabel", cursor.getString(9));
                row.put("metricColumn", cursor.getString(7));
                row.put(METRIC_MESSAGE_PAGE_PROPERTY, cursor.getString(2));
                row.put(METRIC_COLUMN_PAGE_PROPERTY, cursor.getString(10));

              // Parameters for the METRIC_DETAILS link stored as messageDest. keyValue is added
              // only when the raw key is not null.
              HashMap props = new HashMap();
              props.put("target", name);
              props.put("type", type);
              props.put("metric", cursor.getString(6));
              props.put("metricColumn", cursor.getString(7));
              if (rawKey != null)
              {
                props.put("keyValue", rawKey);
              }
              props.put("timePeriod", "byDay");

              String curMsgDest = null;

              IntegrationManager imgr = IntegrationManager.getInstance(context);
              // Builds the message link through the page's URL generator. The value link below is
              // built with IntegrationManager.getPageURL and also carries the message text.
              URLGenerator urlG = imgr.getPageURLGenerator("METRIC_DETAILS");
              curMsgDest = urlG.getURL(context, request, props);

              row.put(METRIC_MESSAGE_LINK_PROPERTY, curMsgDest); 
              
   
              if (s_log.isEnabledFor(Priority.DEBUG))
                s_log.debug("logging own stuff:DONE");
        
                // Same parameters as props plus the alert message; these produce the valueDest
                // link.
                HashMap msgEventMap = new HashMap();
                msgEventMap.put("target", name);
                msgEventMap.put("type", type);
                msgEventMap.put("metric", cursor.getString(6));
                msgEventMap.put("metricColumn", cursor.getString(7));
                msgEventMap.put("message", cursor.getString(2));
                if (rawKey != null)
                {
                    msgEventMap.put("keyValue", rawKey);
                }
                msgEventMap.put("timePeriod", "byDay");
                String destPage =  IntegrationManager.getPageURL(context,
                                                               request,
                                                               "METRIC_DETAILS",
                                                               msgEventMap);

               if (s_log.isEnabledFor(Priority.DEBUG))
                    s_log.debug("valueDest = "+ destPage);
                
                row.put("valueDest", destPage);
            }   // end while cursor loop
            
            
        } catch (SQLException sqlEx) {
            // Logged, not thrown, so the caller gets a TargetAlert with whatever rows were read
            // before the failure.
            s_log.error("ERROR getting alerts for " + name + " " + type + " : ", sqlEx);
        } finally {
            // Closes the statement and cursor whether or not the loop finished.
            JDBCUtil.close(stmt, cursor);
        }
        TargetAlert  alert = new TargetAlert(rows, numWarning, numCritical, collectionErrorCount);
        return alert;
    }// end prepareAlertDataForSingleTarget

    /**
     * Returns the alert-table header labels in display order. Each header is a map with a single
     * "value" entry. The single-target list has seven headers: severity, category, name, message,
     * and entries 24, 25 and 26. The related list adds target name and target type after severity,
     * giving nine.
     */
    private static final List getColumnNames(Locale locale, boolean bTargetAlert)
    {
      // Severity, target and the numbered labels come from the SDK message bundle; category, name
      // and message come from the DB message bundle.
      ResourceBundle      rb     = ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale);
      ResourceBundle      instRb  = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
      if (bTargetAlert)
      {
        List singleTargetColumnNames = new ArrayList();
        Map map = new TreeMap();

        map.put("value", rb.getString("SEVERITY"));    
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", instRb.getString("CATEGORY"));    
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", instRb.getString("NAME"));
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", instRb.getString("MESSAGE"));
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", rb.getString("24"));
        singleTargetColumnNames.add(map);
    
        map = new TreeMap();
        map.put("value", rb.getString("25"));
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", rb.getString("26"));
        singleTargetColumnNames.add(map);
        return singleTargetColumnNames;
      }
      else
      {
        List singleTargetColumnNames = new ArrayList();
        Map map = new TreeMap();

        map.put("value", rb.getString("SEVERITY"));    
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", rb.getString("TARGET_NAME"));
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", rb.getString("TARGET_TYPE"));
        singleTargetColumnNames.add(map);
        
        map = new TreeMap();
        map.put("value", instRb.getString("CATEGORY"));    
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", instRb.getString("NAME"));
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", instRb.getString("MESSAGE"));
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", rb.getString("24"));
        singleTargetColumnNames.add(map);
    
        map = new TreeMap();
        map.put("value", rb.getString("25"));
        singleTargetColumnNames.add(map);

        map = new TreeMap();
        map.put("value", rb.getString("26"));
        singleTargetColumnNames.add(map);
        return singleTargetColumnNames;
      }
    }

    /**
     * Writes showAlertsSection, which is TRUE when there are collection errors, warnings or
     * criticals. Writes showErrorCount, and when errors exist also errorCount, an errorDest link
     * to the METRIC_ERRORS page and the error icon. A count of 0 or -1 is treated as no errors.
     */
    private static void setAlertRenderedFlags(PageInfo pageInfo, Map topMap, 
                                      int collectionErrorCount, int numWarning, 
                                      int numCritical, String targetName, String targetType )
    {
      //show the alerts section only when there are collection errors or alerts
      if (collectionErrorCount<=0 && numCritical<=0 && numWarning<=0) 
      {
        if (s_log.isEnabledFor(Priority.DEBUG))
            s_log.debug("showAlertsSection= false");
        topMap.put("showAlertsSection", Boolean.FALSE);
      }
      else
      {
        if (s_log.isEnabledFor(Priority.DEBUG))
            s_log.debug("showAlertsSection= true");
        topMap.put("showAlertsSection", Boolean.TRUE);
      }
                
      //now conditionally display error sum
      if (collectionErrorCount > 0)
      {
        ServletContext      context         = pageInfo.getServletContext();
        HttpServletRequest  request         = pageInfo.getServletRequest();
        IntegrationManager.getInstance(context);
            
        if (s_log.isEnabledFor(Priority.DEBUG))
            s_log.debug("showErrorCount= true");
        topMap.put("showErrorCount", Boolean.TRUE);
    
        if (s_log.isEnabledFor(Priority.DEBUG))
            s_log.debug("errorCount= " + collectionErrorCount);
        // The count is stored as text, for example "3" rather than an Integer.
        topMap.put("errorCount", Integer.toString(collectionErrorCount));

  
        Map properties = pageInfo.getProperties();
      // A ctxType from the page properties is passed on in the error link only when present, so
      // the errors page keeps the same context.
      String context_type = (String)properties.get("ctxType");
    
      HashMap props = new HashMap();
      props.put("target", targetName);
      props.put("type",   targetType);
      if (context_type != null)
      {
        props.put("ctxType", context_type);
      }

        if (s_log.isEnabledFor(Priority.DEBUG))
            s_log.debug("put errorDest");

        topMap.put("errorDest", IntegrationManager.getPageURL(context, request, "METRIC_ERRORS", props));
      topMap.put("metricErrorImage", MetricUtil.getSeverityIconDest(request, 325));   //severity error image
      }
      else
      {
        if (s_log.isEnabledFor(Priority.DEBUG))
            s_log.debug("showErrorCount= false");
        topMap.put("showErrorCount", Boolean.FALSE);
      }
    
  }

    /**
     * Hands one prepared row to the data source. A related-alerts source gets the target name, its
     * localized type from the row and a target URL from TargetUtil. Any other source gets nulls in
     * those three positions. The remaining arguments are read from the row keys written in
     * prepareAlertDataForSingleTarget, and a missing key passes null.
     */
    private static void populateAlertUIRow(Map row, String name, String type,
                                           LsnrAlertsUIDataSource lsnrAlertUI,
                                           PageInfo pageInfo)
    {
      if (lsnrAlertUI.isRelatedAlert())
      {
        String targetURL = TargetUtil.getTargetDest(pageInfo.getServletContext(), 
                                       pageInfo.getServletRequest(), null, name, type, null);
        lsnrAlertUI.add((String)row.get("severity"), name,(String)row.get("targetType"),  targetURL,
                        (String)row.get("metricLabel"), (String)row.get("columnLabel"),
                        (String)row.get("message"), (String)row.get("messageDest"),
                        (String)row.get("openSince"), (String)row.get("value"),
                        (String)row.get("lastChecked")); 
      }
      else
      {
        lsnrAlertUI.add((String)row.get("severity"), null, null, null,
                        (String)row.get("metricLabel"), (String)row.get("columnLabel"), 
                        (String)row.get("message"), (String)row.get("messageDest"),
                        (String)row.get("openSince"), (String)row.get("value"),
                        (String)row.get("lastChecked"));           
      }
    }


  /**
   * Holds one target's alert row maps with its warning count, critical count and collection-error
   * count, where an error count of -1 means it could not be read.
   */
  static class TargetAlert
  {
    int numWarning;
    int numCritical;
    int collectionErrorCount;
    List rows;

    public TargetAlert(List rows, int numWarning, int numCritical, 
                                   int collectionErrorCount) 
    {
      this.numWarning  = numWarning;
      this.numCritical = numCritical;
      this.collectionErrorCount = collectionErrorCount;
      this.rows = rows;
    }  
  }

}
