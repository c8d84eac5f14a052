/*
 * Serves the alert log entries and alert log content pages. Event handlers change a per-session
 * table cache, a DictionaryData kept by CacheManager under a key made from page name, target, type
 * and time interval. The rendering accessors read that cache and refill it from a SQL query
 * whenever its cacheInitialized flag is false. Clearing or purging takes two requests:
 * doValidateClearSelection stores the chosen indices and the purge flag in page state, then
 * doClearSelected reads them, erases them, runs the database calls and commits. getLogContent
 * works apart from the cache and fetches raw log text through a metric query sized by a
 * per-session view size.
 */
package oracle.sysman.db.uix.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.state.MutableState;
import oracle.cabo.servlet.state.State;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.util.DoubleComparator;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.TimestampComparator;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.EMDLocator;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.DateTimeParser;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.cabo.BajaUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Every member is static, so the class holds no instance state; all shared state lives in the
 * session cache, page state and request attributes. It extends AlertLogMntrSql to reach the entry
 * query texts and implements AlertLogConstants for ALERT_ENTRIES_BLOCKSIZE and
 * ALERT_ENTRIES_MINVALUE, which drive paging.
 */
public class AlertLogData
extends AlertLogMntrSql
implements AlertLogConstants
{

  // Alert Log Viewer Image Flags
  public static final String CRITICAL_FLAG = "images/critical.gif";
  /**
   * _setSeverity resolves these paths through BajaUtil.getContextPath: 25 maps to CRITICAL_FLAG,
   * 20 to WARNING_FLAG, and every other severity code, 15 included, maps to OK_FLAG.
   */
  public static final String OK_FLAG = "images/ok.gif";
  public static final String WARNING_FLAG = "images/warning.gif";
  public static final String UNKNOWN_FLAG = "images/unknown.gif";

  /**
   * doValidateClearSelection derives two flags from these names: purge and purgeAll set andPurge,
   * clearAll and purgeAll set onAll, so clear sets neither. doFilterAlerts treats only
   * showAllAlerts as show-all; any other event name it gets means open entries only.
   */
  public static final String EVENT_CLEAR = "clear";
  public static final String EVENT_PURGE = "purge";
  public static final String EVENT_CLEARALL = "clearAll";
  public static final String EVENT_PURGEALL = "purgeAll";
  public static final String EVENT_SHOWALL = "showAllAlerts";
  public static final String EVENT_SHOWOPEN = "showOpenAlerts";

  /**
   * Keys of the confirmation DictionaryData. ISCONFIRMING_KEY and ISWARNING_KEY hold Boolean
   * objects, while GETCONFIRMING_KEY holds the string form, both in doValidateClearSelection and
   * in the default that getConfirmation builds.
   */
  public static final String ISCONFIRMING_KEY = "isConfirming";
  public static final String GETCONFIRMING_KEY = "getConfirming";
  public static final String CONFIRMTYPE_KEY = "confirmType";
  public static final String CONFIRMMESSAGE_KEY = "confirmMessage";
  public static final String ISWARNING_KEY = "isWarning";

  /**
   * Result keys in the table page cache. _inAnyEvent resets them to "false", "" and "", and
   * handlers then fill them with a status of "confirmation", "info" or "error" and a localized
   * message.
   */
  public static final String SHOWRESULT_KEY = "showResult";
  public static final String RESULTSTATUS_KEY = "resultStatus";
  public static final String RESULTMESSAGE_KEY = "resultMessage";
  public static final String SHOWALL_KEY = "isShowAllAlerts";
  public static final String STYLECLASS_KEY = "styleClass";

  /**
   * The confirmation data lives only as a BajaContext property for the current request, so it
   * shows up just in the response that follows validation. The two page state keys carry the
   * selection across to the doClearSelected request, and both readers null them after use.
   */
  public static final String CONFIRMATIONDATA_CONTEXTPROP = "confirmationData";
  public static final String PURGEFLAG_PAGESTATE = "andPurge";
  public static final String SELECTEDINDICES_PAGESTATE = "selectedIndices";

  /**
   * Set per entry and per error stack line by composeItem; an entry whose key value matches the
   * page's keyValue property gets the strong class.
   */
  public static final String DEFAULT_STYLE_CLASS = "OraInstructionText";
  public static final String HIGHLIGHT_STYLE_CLASS = "OraInstructionTextStrong";

  // Static Strings
  private static final String PARTIALLY_DISPLAY_NOTE =
      "Note: The table only shows the first {0,number,integer} of {1,number,integer} entries found.  The {0,number,integer} entries are sorted by severity.";
  private static final String TABLE_HEADER = "Alert Log Entries";
  private static final String VIEW_ALERT_LOG = "Alert Log";
  // Alert_log_content
  private static final String ALERT_LOG_CONTENT = "Alert Log Content";
  /**
   * getLogContent prepends each of these texts to the back-end text that follows a 25-character
   * error prefix; ERR02 and ERR03 hold the same text.
   */
  private static final String ALERT_LOG_CONTENT_ERR01 =
      "Error: Failed to open the following alert log file.";
  private static final String ALERT_LOG_CONTENT_ERR02 =
      "Error occurred while reading the following alert log.";
  private static final String ALERT_LOG_CONTENT_ERR03 =
      "Error occurred while reading the following alert log.";
  private static final String ALERT_LOG_CONTENT_ERR04 =
      "Error: Null handle to the log content.";
  /**
   * ERR04 is shown when the value is null and ERR05 when it is empty after trimming.
   */
  private static final String ALERT_LOG_CONTENT_ERR05 =
      "Error: Empty alert log content retrieved.";
  // Exception error messages
  private static final String METRIC_COLUMN_NOT_FOUND =
      "All required columns not found in metric result.";
  /**
   * Session attribute holding the row count used to size that session's em2go alert log view. It
   * starts at 45 and moves in steps of 25.
   */
  private static final String VIEWSIZE_SESSION_KEY = "alertLogViewSize";
  /**
   * Used only when neither the request attribute nor the cached SHOWALL_KEY value supplies a
   * show-all choice, so a fresh cache lists all entries, not only open ones.
   */
  private static final boolean SHOW_ALL_DEFAULT = true;
  /**
   * Index into the array from getColumnInfo, where slot 2 is the time column sorted on
   * timestamp_date; it is passed to setSortState when no sort value was given.
   */
  private static final int TIME_COLUMN = 2;
  /**
   * Log4j category shared by every method here; each error path checks isEnabledFor(ERROR) before
   * building a message.
   */
  private static Category s_log = Category.getInstance("emo.log.alertlog");
  public static final String TARGET_TYPE_VALUE = "oracle_database";
  /**
   * Cache flag key: false makes _populateTablePageCache requery the database, and true lets later
   * renders reuse the cached list.
   */
  public static final String CACHE_INITIALIZED = "cacheInitialized";

  /*
   * Private method to log the stack trace of a particular exception/error
   * at error level.
   */
  private static final void logStackTrace(Throwable th) {
    // The stack trace is written into a buffer only when ERROR logging is on, so nothing is
    // formatted when the message would be dropped.
    if (s_log.isEnabledFor(Priority.ERROR)) {
      StringWriter sw = new StringWriter(1000);
      PrintWriter pw = new PrintWriter(sw);
      th.printStackTrace(pw);
      s_log.error(sw.toString());
    }
  }

  /**
   * Implementation of the doShowMore event handler
   */
  public static EventResult doShowMore(
                                       BajaContext bctx,
                                       Page page,
                                       PageEvent event) throws Throwable {
    EventResult result = null;

    // Page properties are decoded first so that target and type can be read by checkParams.
    PageUtil.decodePageProperties(page);
    String[] neededProps = { "target", "type" };
    MessageData msgData = new MessageData();

    // A true result from checkParams sends the user to the error page filled from msgData; only a
    // false result lets the view size change.
    if(!PageUtil.checkParams(page, neededProps, msgData)) {
       // Each Show More adds 25 rows with no upper bound, to this session's view alone.
       HttpSession sess = bctx.getServletRequest().getSession();
       sess.setAttribute(VIEWSIZE_SESSION_KEY, new Integer(_getViewSize(sess) + 25));
      
   // The same page is re-rendered, and getLogContent then reads the enlarged size: 45 becomes 70,
   // and 70 becomes 95.
   result = new EventResult(page);
    }
    else {
      Page appPage1 = new Page("error");
      UIEventResult errResult = new UIEventResult(appPage1);
      errResult.setDataProvider(msgData.toDataProvider());
      result = errResult;
    }
    
    return result;
  }

  /**
   * Implementation of the doShowLess event handler
   */
  public static EventResult doShowLess(
                                       BajaContext bctx,
                                       Page page,
                                       PageEvent event) throws Throwable {
    EventResult result = null;

    PageUtil.decodePageProperties(page);
    String[] neededProps = { "target", "type" };
    MessageData msgData = new MessageData();

    // Same parameter check as doShowMore; failures go to the error page with the collected
    // messages.
    if(!PageUtil.checkParams(page, neededProps, msgData)) {
       HttpSession sess = bctx.getServletRequest().getSession();
       int viewSize = _getViewSize(sess);
       // 45 is the floor: 70 drops to 45, while 45 stays 45, so starting from the default the size
       // stays on 45 plus a multiple of 25.
       if(viewSize > 45)
          sess.setAttribute(VIEWSIZE_SESSION_KEY, new Integer(viewSize - 25));
      
   result = new EventResult(page);
    }
    else {
      Page appPage1 = new Page("error");
      UIEventResult errResult = new UIEventResult(appPage1);
      errResult.setDataProvider(msgData.toDataProvider());
      result = errResult;
    }
    
    return result;
  }

  
  /**
   * Implementation of the doLoad event handler
   */
  public static EventResult doLoad(
                                   BajaContext bctxt,
                                   Page page,
                                   PageEvent event) throws Throwable {
    // Only the entries page gets the cache and selection handling; any other page name, such as
    // the content page, just renders and gets a different help topic.
    boolean isEntriesPage =
        "database/monitoring/alertLogEntries".equals(page.getName());
    HttpServletRequest httpReq = bctxt.getServletRequest();
    EventResult result = null;

    PageUtil.decodePageProperties(page);
    String[] neededProps = { "target", "type" };
    MessageData msgData = new MessageData();

    if(!PageUtil.checkParams(page, neededProps, msgData)) {
      if(isEntriesPage) {
        // See if there's any Selected Indexes information in the Page State
        State pageState = page.getState();
        int[] selectedIndices = null;
        Boolean andPurge = Boolean.FALSE;
        // Values left by doValidateClearSelection are read here; a page without state leaves
        // selectedIndices null and skips the message branch.
        if(pageState != null) {
          selectedIndices =
              (int[])pageState.getValue(SELECTEDINDICES_PAGESTATE);
          andPurge =
              (Boolean)pageState.getValue(PURGEFLAG_PAGESTATE);
          // Both values are erased once read so that a later load does not see the same selection
          // again; a state that is not mutable keeps them.
          if(pageState instanceof MutableState) {
            ((MutableState)pageState).putValue(SELECTEDINDICES_PAGESTATE,
                                             null);
            ((MutableState)pageState).putValue(PURGEFLAG_PAGESTATE,
                                             null);
          }
        }

        // Clean-up table cache for subsequent loading
        DictionaryData pageCache = _getTablePageCache(bctxt, page);
        // Clears any result message left in the cache by the previous event.
        _inAnyEvent(pageCache);
        // Check for posting sequence information
        if((selectedIndices != null) && (andPurge != null)) {
          // Both values still present means doClearSelected did not consume them after validation,
          // so the page reports the clear or purge no-op message instead of resetting.
          pageCache.put(SHOWRESULT_KEY,
                        Boolean.TRUE.toString());
          pageCache.put(RESULTSTATUS_KEY,
                        "confirmation");
          pageCache.put(RESULTMESSAGE_KEY,
                        NLSUtil.getBundle(DBMsg.class.getName(),httpReq).getString((andPurge.booleanValue()
                            ? "ALERTLOG_ENTRIES_PURGENOOP"
                            : "ALERTLOG_ENTRIES_CLEARNOOP")));
        }
        else {
          // No posting sequnce; reset timer default and cache
          _getCachedRefreshChoice(bctxt,page).
              setSelectedInterval("all");
          // A plain load resets the shared time choice to "all" and forces the entries to be
          // queried again on render.
          _resetCachedEntries(bctxt,page);
        }
      }

      result = new EventResult(page);
    }
    else {
      Page appPage1 = new Page("error");
      UIEventResult errResult = new UIEventResult(appPage1);
      errResult.setDataProvider(msgData.toDataProvider());
      result = errResult;
    }

    // Chosen for both success and error results, based only on the page name.
    Help.setHelpTopic(bctxt,isEntriesPage ? "oemdba_consens_alert_log_errors_page"
                                          : "oemdba_consens_alert_log_contents_page");
    return(result);
  }

  /**
   * Implementation of the doGoto event handler
   */
  public static EventResult doGoto(
                                   BajaContext context,
                                   Page page,
                                   PageEvent event) throws Throwable {

    EventResult result = null;
    PageUtil.decodePageProperties(page);
    DictionaryData pageCache = _getTablePageCache(context,page);
    _inAnyEvent(pageCache);

    // Paging applies only to a populated cache; otherwise the page just re-renders.
    if(_isCacheInitialized(pageCache)) {
      event.getParameter("source");

      // change the value of the data object list start
      int start = Integer.parseInt(event.getParameter("value"));
      ((GenDataObjectList)pageCache.selectValue(null,"row")).setStart(start - 1);
      // The value parameter is 1-based and must parse as an integer, while the list start is
      // 0-based: a value of "26" sets start 25 and is cached back as "26" for the navigation bar.
      pageCache.put("value",event.getParameter("value"));
    }

    result = new EventResult(page);
    return(result);
  }

  /**
   * Implementation of the doRefresh event handler
   */
  public static EventResult doRefresh(
                                      BajaContext context,
                                      Page page,
                                      PageEvent event) throws Throwable {

    EventResult result = null;

    PageUtil.decodePageProperties(page);
    DictionaryData pageCache = _getTablePageCache(context,page);
    // Retrieve the select value for isShowAll Alert and put in request
    Object isShowAll = pageCache.selectValue(null,AlertLogData.SHOWALL_KEY);
    if(isShowAll != null){
       HttpServletRequest httpReq = context.getServletRequest();
       httpReq.setAttribute("isShowAllAlerts", isShowAll);
    }
    // After retrieving put the action to take place like the others
    _inAnyEvent(pageCache);

    // The timeInterval parameter must be present, since equals is called on it.
    String interval = event.getParameter("timeInterval");
    AlertLogTimeContextChoice choice = _getCachedRefreshChoice(context,page);

    // Check if this is a new time interval option selection
    if(!interval.equals(choice.getSelectedInterval())) {
      // If a new selection update Page and Cached Choice, as well as
      // clear the cached entries
      choice.setSelectedInterval(interval);
      // Changing this property changes _getPageCacheKey, so each interval has its own cache entry;
      // pageCache above was resolved under the old key.
      page.setProperty("timeInterval",interval);
      _inAnyEvent(pageCache);
      // The reset looks up the cache under the new interval key and marks it uninitialized, so the
      // entries for the new interval are queried on render.
      _resetCachedEntries(context,page);
    }

    // Launch for rendering
    result = new EventResult(page);
    return(result);
  }

  /**
   * Implementation of the doFilterAlerts event handler
   */
  public static EventResult doFilterAlerts(
                                      BajaContext context,
                                      Page page,
                                      PageEvent event) throws Throwable {

    EventResult result = null;
    PageUtil.decodePageProperties(page);
    String eventName = event.getName();
    // Any event name other than showAllAlerts counts as the open-only filter.
    boolean showAll = EVENT_SHOWALL.equals(eventName);

     HttpServletRequest httpReq = context.getServletRequest();
     // _populateTablePageCache reads this attribute first, before the cached value, when it
     // repopulates during this request.
     httpReq.setAttribute("isShowAllAlerts", new Boolean(showAll));

     // Forces a requery so the new filter takes effect on render.
     _resetCachedEntries(context,page);

    // Update cached isShowAllAlert data for embedded radio group
    DictionaryData data = _getTablePageCache(context,page);
    // Keeping the choice in the cache lets doRefresh and getShowAllAlertsData restore it on later
    // requests.
    data.put(SHOWALL_KEY, new Boolean(showAll));

    result = new EventResult(page);
    return(result);
  }


  /**
   * Implementation of the doValidateClearSelection event handler
   */
  public static EventResult doValidateClearSelection(
                                                     BajaContext context,
                                                     Page page,
                                                     PageEvent event) throws Throwable {

    EventResult result = null;

    PageUtil.decodePageProperties(page);
    HttpServletRequest httpReq = context.getServletRequest();
    String eventName = event.getName();
    // With onAll, every cached entry is targeted; otherwise only the rows checked in the visible
    // block.
    boolean andPurge = EVENT_PURGE.equals(eventName) ||
        EVENT_PURGEALL.equals(eventName);
    boolean onAll = EVENT_CLEARALL.equals(eventName) ||
                    EVENT_PURGEALL.equals(eventName);

    // Retreive cached table and selected values
    DictionaryData pageCache = _getTablePageCache(context,page);
    _inAnyEvent(pageCache);
    // Populates the cache if needed, so the indices below refer to the freshly loaded list.
    GenDataObjectList allEntries = _getEntriesViaCache(context,page);

    // Process table selection array or all entries for indices
    int[] selectedIndices = null;
    // For example, a list of 3 entries gives the indices {0, 1, 2}.
    if(onAll) {
      int entryC = allEntries.getMax();
      selectedIndices = new int[entryC];
      for(int entryI = 0; entryI < entryC; entryI++) {
        selectedIndices[entryI] = entryI;
      }
    }
    else {
      selectedIndices =
          SelectionUtils.getSelectedIndices(new ServletRequestDataSet(context.getServletRequest(),
                                                                      "alertLogEntries"));
      int selectedEntryC = selectedIndices.length;
      // Table selection indices are relative to the visible block, so the list start is added:
      // with start 25, the checked rows {0, 3} become the list indices {25, 28}.
      int firstVisibleC = allEntries.getStart();
      for(int selectedEntryI = 0; selectedEntryI < selectedEntryC;
          selectedEntryI++) {
        selectedIndices[selectedEntryI] += firstVisibleC;
      }
    }

    // Exclude already closed (severity 15) entries if command does Clear, not Purge
    if(!andPurge) {
      ArrayList nonClearIndices = new ArrayList();
      // Keeps the original order; for example, {25, 28} with entry 28 at severity 15 becomes {25}.
      // Entries without a severityCode also count as 15 and are dropped.
      for(int selectedI = 0; selectedI < selectedIndices.length; selectedI++) {
        if(_getSeverityValue(allEntries.getActualItem(selectedIndices[
                                                      selectedI])) !=
           15) {
          nonClearIndices.add(new Integer(selectedIndices[selectedI]));
        }
      }
      // Copies the kept Integer values back into a plain int array, which is the form stored in
      // page state.
      selectedIndices = new int[nonClearIndices.size()];
      for(int nonClearI = 0; nonClearI < selectedIndices.length; nonClearI++) {
        selectedIndices[nonClearI] =
            ((Integer)nonClearIndices.get(nonClearI)).intValue();
      }
    }

    // Establish cashed data for table sub-editor fragment
    if(selectedIndices.length > 0) {
      // Establish confirmation dialogue for table sub-editor fragment
      DictionaryData confirmationData =
          new DictionaryData(AlertLogData.ISCONFIRMING_KEY,Boolean.TRUE);
      // With at least one index, the fragment is told to ask for confirmation, and a purge is
      // flagged as a warning.
      confirmationData.put(AlertLogData.GETCONFIRMING_KEY,
                           Boolean.TRUE.toString());
      confirmationData.put(AlertLogData.CONFIRMTYPE_KEY,
                           andPurge ? "warning" : "confirmation");

      // Construct message from applicable base message and index array length
      String baseMsg = NLSUtil.getBundle(DBMsg.class.getName(),httpReq).getString((onAll
                                              ? (andPurge
                                                 ? "ALERTLOG_ENTRIES_PURGEWARNINGALL"
                                                 : "ALERTLOG_ENTRIES_CLEARCONFIRMALL")
                                              : (andPurge
                                                 ? "ALERTLOG_ENTRIES_PURGEWARNINGSOME"
                                                 : "ALERTLOG_ENTRIES_CLEARCONFIRMSOME")));
      // The number of indices fills placeholder {0}, for example 4 when four open entries were
      // chosen.
      String msg = MessageFormat.format(baseMsg,
                                        new Integer(selectedIndices.length));
      confirmationData.put(AlertLogData.CONFIRMMESSAGE_KEY,
                           msg);
      confirmationData.put(AlertLogData.ISWARNING_KEY,
                           new Boolean(andPurge));

      // Extablish selection data and confirmation data for posting, and save
      // them in
      // the Page State for doClearSelected event handler
      context.setProperty(null,
                          AlertLogData.CONFIRMATIONDATA_CONTEXTPROP,
                          confirmationData);
      // An existing mutable state is reused; otherwise a new state is created and attached to the
      // page so the values travel with it to doClearSelected.
      State pageState = page.getState();
      MutableState state;
      if(pageState instanceof MutableState) {
        state = (MutableState)pageState;
      }
      else {
        state = context.getStateManager(true).getNewState();
        page.setState(state);
      }
      // The flag and the absolute indices are exactly what doClearSelected and doLoad read back
      // and then erase.
      state.putValue(PURGEFLAG_PAGESTATE,
                     new Boolean(andPurge));
      state.putValue(SELECTEDINDICES_PAGESTATE, selectedIndices);
      result = new EventResult(page);
    }
    else {
      // Nothing is selected; establish info message
      pageCache.put(SHOWRESULT_KEY,
                    Boolean.TRUE.toString());
      // With nothing left to act on, for example only closed entries chosen for a Clear, an info
      // message is shown and result stays null.
      pageCache.put(RESULTSTATUS_KEY,
                    "info");
      pageCache.put(RESULTMESSAGE_KEY,
                    NLSUtil.getBundle(DBMsg.class.getName(),httpReq).
                    getString((andPurge
                                  ? "ALERTLOG_ENTRIES_PURGENOOP"
                                  : "ALERTLOG_ENTRIES_CLEARNOOP")));
    }

    return(result);
  }

  /**
   * Implementation of the doClearSelected event handler
   */
  public static EventResult doClearSelected(
                                            BajaContext context,
                                            Page page,
                                            PageEvent event) throws Throwable {

    EventResult result = null;
    PageUtil.decodePageProperties(page);
    HttpServletRequest httpReq = context.getServletRequest();

    // Extract the selected indices array and the clear or purge selection
    // from the Page State
    State pageState = page.getState();
    // Both values must be present, as doValidateClearSelection stored them; the Boolean is unboxed
    // directly.
    int[] selectedIndices =
        (int[])pageState.getValue(SELECTEDINDICES_PAGESTATE);
    boolean andPurge = ((Boolean)pageState.getValue(PURGEFLAG_PAGESTATE)).booleanValue();
    // Erased before processing so that a following doLoad does not report a no-op for this
    // selection.
    if(pageState instanceof MutableState) {
      ((MutableState)pageState).putValue(SELECTEDINDICES_PAGESTATE,
                                       null);
      ((MutableState)pageState).putValue(PURGEFLAG_PAGESTATE,
                                       null);
    }
    // Retreive cached table and selected values
    DictionaryData pageCache = _getTablePageCache(context,page);
    _inAnyEvent(pageCache);
    GenDataObjectList allEntries = _getEntriesViaCache(context,page);
    allEntries.getMax();

    // Setup "at least one" indicator
    pageCache.put(SHOWRESULT_KEY,
                  Boolean.TRUE.toString());
    // Set before any database work so that a result message is shown whether the work succeeds or
    // fails.
    int processed = 0;

    int toProcess = selectedIndices.length;
    // An empty selection skips the database and leaves the status and message as cleared by
    // _inAnyEvent.
    if(toProcess > 0) {

      // Establish connection and table entry data variables
      Connection cxn = null;
      CallableStatement clearStmt = null;
      PreparedStatement purgeStmt = null;
      ResultSet resultSet = null;
      ConnectionService connDataSrv =
          (ConnectionService)ServiceUtil.getService(context,
                                                    ConnectionService.class.
                                                    getName());

      try {
        // Fetch connection and prepare statements
        cxn = connDataSrv.getConnection(context.getServletRequest());
        // One callable statement is reused for every entry; the DELETE is prepared only when
        // purging, and the finally block closes it only in that case.
        clearStmt =
            cxn.prepareCall("CALL emd_schema.add_severity_clear(:1, :2, :3, :4, :5, :6, :7, :8)");
        if(andPurge) {
          purgeStmt =
              cxn.prepareStatement("DELETE FROM mgmt_string_metric_history h WHERE (h.target_guid, h.metric_guid, h.key_value, h.collection_timestamp) IN (SELECT t.target_guid, m.metric_guid, :1, TO_DATE(:2, 'DD-MON-YYYY HH24:MI:SS') FROM mgmt_targets t, mgmt_metrics m WHERE t.target_name = :3 AND t.target_type = :4 AND m.target_type = t.target_type AND m.metric_name = :5 AND m.type_meta_ver = t.type_meta_ver AND (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') AND (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') AND (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') AND (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') AND (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' '))");
        }

        // Clear or purge each selected entry and remove from cached table if
        // purging or non show all
        for(int entryI = 0; entryI < toProcess; entryI++) {
          // The indices are absolute positions in the full list, not in the visible block.
          DataObject entryObj = allEntries.getActualItem(selectedIndices[entryI]);
          if(entryObj instanceof DictionaryData) {
            String targetName = page.getProperty("target");
            String targetType = page.getProperty("type");
            DictionaryData entry = (DictionaryData)entryObj;
            String keyValue = entry.selectValue(null,
                                                "key_value").toString();
            String collectionTimestamp = entry.selectValue(null,
                                                           "collection_timestamp").toString();
            String metricColumn = entry.selectValue(null,
                                                    "metric_column").toString();

            // The clear procedure runs only for entries not at severity 15. In Clear mode the
            // cached entry is then marked 15 and counted; in Purge mode counting is left to the
            // delete below.
            if((_getSeverityValue(entry) != 15) &&
               _clearSeverity(clearStmt,
                              targetName,
                              targetType,keyValue,metricColumn)) {
              if(!andPurge) {
                _setSeverity(context, entry,
                             15);
                processed++;
              }
            }
            // A purge deletes the history row for every chosen entry, whatever its severity, and
            // counts it only when at least one row was deleted.
            if(andPurge) {
              if(_purgeMetricData(purgeStmt,
                                  targetName,
                                  targetType,keyValue,collectionTimestamp)) {
                  processed++;
              }
            }
            // If the highlighted key value belongs to a processed entry, it is blanked so it is
            // not located again.
            _clearKeyValueInCache(pageCache, keyValue);
          }
        }

        // Commit both stored procedure clears and immediate table entry view
        // purges
        cxn.commit();

        // For purging or if newly closed entries in not show all mode, remove
        // from cached table and adjust maximum value
        int selectedC = selectedIndices.length;
        // The show-all choice decides whether cleared entries stay visible; it is read as a
        // Boolean from the cache.
        Boolean isShowAll = (Boolean) pageCache.selectValue(null,AlertLogData.SHOWALL_KEY);
        // Entries are removed from the cached list when purging, or when clearing in the open-only
        // view where closed entries no longer belong.
        if ((andPurge || !isShowAll)
            && (selectedC > 0)) {
          // Removal runs from the last index to the first, so with ascending indices, for example
          // {2, 5}, taking out 5 first leaves 2 in place.
          for(int indexI = selectedC - 1; indexI >= 0; indexI--) {
            allEntries.removeActualItem(selectedIndices[indexI]);
          }
          // An empty list flips hasLogEntries to "false"; otherwise maxValue drops to the
          // remaining count so paging stays within the list.
          int remaining = allEntries.getMax();
          if (remaining == 0) {
            pageCache.put("hasLogEntries", "false");
          }
          else {
            pageCache.put("maxValue", new Integer(remaining).toString());
          }
        }

        // Establish Succes message for as many and all processed
        pageCache.put(RESULTSTATUS_KEY, "confirmation");
        // The success text gets the processed count in {0}: cleared entries in Clear mode, entries
        // with deleted rows in Purge mode.
        String NLSSuffix = NLSUtil.getBundle(DBMsg.class.getName(),httpReq).getString(andPurge ?
                        "ALERTLOG_ENTRIES_PURGESUCCESS"
                        : "ALERTLOG_ENTRIES_CLEARSUCCESS");
        pageCache.put(RESULTMESSAGE_KEY, MessageFormat.format(NLSSuffix, new Integer(processed)));

      } catch(SQLException e) {
        // Error occurred, so rollback and establish error message
        if(cxn != null) {
          // Any SQLException before the commit rolls back both the procedure calls and the
          // deletes; a failing rollback is ignored, and the error message and log entry are
          // written anyway.
          try {
            cxn.rollback();
          } catch(SQLException ex) {
          }
        }
        pageCache.put(RESULTSTATUS_KEY,
                      "error");
        pageCache.put(RESULTMESSAGE_KEY, 
                      NLSUtil.getBundle(DBMsg.class.getName(),httpReq).getString((andPurge
                                       ? "ALERTLOG_ENTRIES_PURGEFAILURE"
                                       : "ALERTLOG_ENTRIES_CLEARFAILURE")));
        if(s_log.isEnabledFor(Priority.ERROR))
          s_log.error(e + ": " + e.getMessage());
      }
    finally { // Always close (purge) statement, and then statement &
              // connection
        if(andPurge) {
          // The purge statement exists only in purge mode, so it is closed only then.
          JDBCUtil.close(purgeStmt);
        }
        // The connection and clear statement are closed on every path through the try.
        JDBCUtil.close(cxn, clearStmt);
      }

    }

    // Redisplay table
    result = new EventResult(page);
    return(result);
  }

  // -------------------------------------------------------------------------------------

  /*
   * ------------------------------------------------------------- Public
   * Accessor Methods: These methods get invoked by the view during the
   * rendering process. They are, in effect, the "glue" that links the Model with
   * the View.
   * -------------------------------------------------------------
   */

  public static DataObject getShowAllAlertsData(
                                                RenderingContext ctx,
                                                String namespaceURI,
                                                String name) {
    BajaContext bctx = BajaRenderingContext.getBajaContext(ctx);
    Page page = BajaRenderingContext.getPage(ctx);
    DictionaryData data = _getTablePageCache(bctx,page);
    // A cache with no choice falls back to SHOW_ALL_DEFAULT.
    Boolean isShowAll = (Boolean) data.selectValue(null,SHOWALL_KEY);
    if(isShowAll==null) isShowAll = new Boolean(SHOW_ALL_DEFAULT);
    // A new DictionaryData holding the string "true" or "false" is returned, so the cached Boolean
    // is not exposed or changed.
    data = new DictionaryData(AlertLogData.SHOWALL_KEY,isShowAll.toString());
    return(data);
  }


  public static DataObject getConfirmation(
                                           RenderingContext ctx,
                                           String namespaceURI,
                                           String name) {
    // Retrieve the data object set in doValidateClearSelection if available
    // Otherwise create a blank one
    DataObject confirmationData = null;
    Object confirmationDataObj =
        BajaRenderingContext.getBajaContext(ctx).getProperty(null,
                                                             CONFIRMATIONDATA_CONTEXTPROP);
    // Only the response right after a successful validation carries the context property; every
    // other render gets a non-confirming default.
    if(confirmationDataObj instanceof DataObject) {
      confirmationData = (DataObject)confirmationDataObj;
    }
    else {
      // The default keeps the same value types as the data built during validation: a Boolean for
      // ISCONFIRMING_KEY and a string for GETCONFIRMING_KEY.
      DictionaryData data = new DictionaryData(ISCONFIRMING_KEY,Boolean.FALSE);
      data.put(GETCONFIRMING_KEY,Boolean.FALSE.toString());
      confirmationData = data;
    }
    return(confirmationData);
  }


  public static DataObject getTimeContext(
                                          RenderingContext ctx,
                                          String namespaceURI,
                                          String name) {
    // Retreive cached time interval choices
    return(_getCachedRefreshChoice(BajaRenderingContext.getBajaContext(ctx),
                                   BajaRenderingContext.getPage(ctx)));
  }


  public static DataObject getEntries(
                                      RenderingContext ctx,
                                      String namespaceURI,
                                      String name) {
    // Retrieve the table object list from cache
    BajaContext bctx = BajaRenderingContext.getBajaContext(ctx);
    Page page = BajaRenderingContext.getPage(ctx);


    // Retreive cached table and selected values
    DictionaryData pageCache = (DictionaryData)_populateTablePageCache(ctx);
    // Update timestamp
    pageCache.put("timestamp", DateTimeParser.getCurrentTime());

    // The timestamp is put on the cache for each render, and the whole cache is handed to the
    // view.
    return(pageCache);
  }


  /*
   * Access method to get alert log content
   */

  public static DataObject getLogContent(
                                         RenderingContext context,
                                         String namespaceURI,
                                         String name) {

    BajaContext bctxt = null;
    Page page = null;
    DictionaryData data = null;
    // Only the success path sets lineCount; any error leaves -1, and the line-count field then
    // shows the ALERTLOGCONTENT_ERROR text.
    long lineCount = -1; // -1 means no success. >= 0 means successful

    data = new DictionaryData();
    data.put("header", ALERT_LOG_CONTENT);

    bctxt = BajaRenderingContext.getBajaContext(context);
    data.put("timestamp",NLSUtil.getFormattedDate(bctxt,new Date()));
    page = BajaRenderingContext.getPage(context);

    String targetNamePage = page.getProperty("target");
    String typeName = page.getProperty("type");
  

    String emd = null;
    Exception ex = null;

    // Copies the page's properties into a HashMap for building the target home page return URL.
    HashMap newProps = new HashMap();
    Dictionary origProps = page.getProperties();
    Enumeration origPropKeys = origProps.keys();
    while(origPropKeys.hasMoreElements()){
      Object propKey = origPropKeys.nextElement();
      newProps.put(propKey,origProps.get(propKey));
    }

    HttpServletRequest httpReq = bctxt.getServletRequest();
    // The session view size sets the amount of content requested and described below.
    int viewSize = _getViewSize(httpReq.getSession());

    data.put("returnURL",IntegrationManager.getTargetHomepageURL(
        ServletRenderingContext.getServletContext(context),httpReq,typeName,newProps));

    Locale locale = httpReq.getLocale();
    ResourceBundle msgs =
      ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    NumberFormat numFmt = NumberFormat.getInstance(locale);
    
    // When isEm2goApp is true, the size is viewSize times 55 with a floor of 2475, the value for
    // 45: a size of 70 gives 3850. Other clients always use 100000.
    if(EMServletUtil.isEm2goApp(httpReq)){
    data.put("logContentDesc",MessageFormat.format(msgs.getString("ALERTLOGCONTENT_DESC"),
             numFmt.format(viewSize >= 45 ? viewSize *55:2475L)));
    }
    else{
          data.put("logContentDesc",MessageFormat.format(msgs.getString("ALERTLOGCONTENT_DESC"),
               numFmt.format(100000L)));
    }

    // A failure to locate the endpoint is logged and kept in ex, which skips the metric query.
    try {
      emd = EMDLocator.locateEMD(bctxt,targetNamePage,typeName);
    } catch(Exception e) {
      logStackTrace(e);
      ex = e;
    }

    // The client is created even when the lookup failed; it is only used when ex is still null.
    EMDClient rc = EMDClient.createRemoteEMDClient(emd);


    if(ex == null) {
      try {
        MetricQuery mq =
            new MetricQuery(typeName,targetNamePage,"alertLogContent");
       // Sends the same size that the description above reports, so the two stay in step.
       if(EMServletUtil.isEm2goApp(httpReq)){   
        if(viewSize >= 45)
        mq.addNVProperty(new NVProperty("sizeToView",String.valueOf(viewSize *55)));
        else
        mq.addNVProperty(new NVProperty("sizeToView","2475"));
       }
       else{
         mq.addNVProperty(new NVProperty("sizeToView","100000"));
       }



        // Any exception from here down to the content checks is caught below, logged, and leaves
        // lineCount at -1.
        MetricResult rs = rc.getMetric(mq,false);
        TypeHeader th = rs.getTypeHdr();
        Vector colH = th.getColTypes();

        // Find the column that contains the alert log content
        int colSize = (colH != null) ? colH.size() : 0;
        int[] numCols = new int[1];
        numCols[0] = -1;

        int alertLog_col = -1;
        // The loop does not stop at a match, so if several columns share the name, the last one is
        // used.
        for(int i = 0; i < colSize; i++) {
          ColType ctype = (ColType)colH.elementAt(i);
          if("alertLogContent".equals(ctype.getName())) {
            alertLog_col = i;
            numCols[0] = i;
          }
        }


        // to see if the columns needed are available
        if(alertLog_col == -1) {
          throw new RuntimeException(METRIC_COLUMN_NOT_FOUND);
        }

        else {
          // Get the values corresponding to the selected column type
          Vector rows = rs.getValueRows();
          String theLogContent = null;
          ValueRow row = null;

          // set the first row to look
          row = (ValueRow)rows.elementAt(0);
          // Only the first value row is read; an empty rows vector makes elementAt throw, which
          // the catch below handles.
          if(row != null) {
            theLogContent = row.getValue(numCols[0]);
            
            // if no data is returned to this step
            if (theLogContent == null) {
                // A null cell gets the ERR04 text, and lineCount stays at -1.
                data.put("logContent", ALERT_LOG_CONTENT_ERR04);
            } else { 
            // only when data is correctly returned on this step;
            // avoid null pointer exception AND, if the returned log content is empty.
                // trim off the blank spaces
                theLogContent = theLogContent.trim();
                // Content made only of whitespace counts as empty.
                if(theLogContent.trim().equals("")) {
                    // if the back-end returns empty alert log content
            		data.put("logContent",ALERT_LOG_CONTENT_ERR05);
          		} else { 
                    // the returned log content is not empty
            		boolean errorFound = false;
            		// 1) see if it is a error returned by the back end
            		if (theLogContent.length() > "em_alertLogViewerError01:".length()) {
            	
		                // The prefix is the first 25 characters, the length of
		                // "em_alertLogViewerError01:". Text of exactly that length fails the test
		                // above and is shown as plain content.
		                String errorStr = theLogContent.substring(0, 25);
		                if ("em_alertLogViewerError01:".equals(errorStr)) {
		                    // The back-end text after the prefix is appended to the local message,
		                    // so "em_alertLogViewerError01:x" shows ERR01 followed by "x".
		                    data.put("logContent", ALERT_LOG_CONTENT_ERR01 + theLogContent.substring(25));
		                    errorFound = true;
		                } else if ("em_alertLogViewerError02:".equals(errorStr)) {
		                    data.put("logContent", ALERT_LOG_CONTENT_ERR02 + theLogContent.substring(25));
		                    errorFound = true;
		                } else if ("em_alertLogViewerError03:".equals(errorStr)) {
		                    data.put("logContent", ALERT_LOG_CONTENT_ERR03 + theLogContent.substring(25));
		                    errorFound = true;
		                }
            		} 
            		// 2) Returned log content is good. count the number of lines & display log content here.
            		if (!errorFound) {
			            // Only content with no error prefix is counted and displayed as log text.
			            lineCount = _countLines(theLogContent);
			            data.put("logContent", theLogContent);
		            }
            	}
            }
          }



        }
      } catch(Exception e) {
        logStackTrace(e);
        ex = e;
      }
    }

    // The count is formatted with the request locale's number format, for example 12345 becomes
    // 12,345 in an English locale.
    String logContentLines = (lineCount < 0 ? msgs.getString("ALERTLOGCONTENT_ERROR") : numFmt.format(lineCount));
    data.put("logContentLines",logContentLines);
    return(data);
  }

  // -------------------------------------------------------------------------------------

  /*
   * ------------------------------------------------------------- Private
   * Helper Methods: These "helper" methods are used by the public accessor
   * methods above. They assist in preparation of the View's data.
   * -------------------------------------------------------------
   */

  /**
   * Row count of this session's em2go alert log view: 45 until Show More or Show Less changes it.
   */
  private static int _getViewSize(HttpSession sess) {
    // A session without the attribute gets 45; only doShowMore and doShowLess store the value.
    Integer size = (Integer)sess.getAttribute(VIEWSIZE_SESSION_KEY);
    return(size == null ? 45 : size.intValue());
  }

  /**
   * Determines whether the table cache is initialized.
   */
  private static boolean _isCacheInitialized(DataObject pageCache) {
    Boolean initialized = Boolean.FALSE;
    Object initializedObj =
        pageCache.selectValue(null,
                              "cacheInitialized");
    // A missing or non-Boolean flag counts as not initialized.
    if(initializedObj instanceof Boolean) {
      initialized = (Boolean)initializedObj;
    }
    return(initialized);
  }

  /**
   * Clear previously displayed key value in cache
   */
  private static void _clearKeyValueInCache(DictionaryData pageCache,
                                            String keyValue) {

    String selectedKeyValue =
        (String)pageCache.selectValue(null,
                            "keyValue");
    // Only an exact match with the cached keyValue is blanked; other values are kept.
    if((selectedKeyValue != null) &&
       (selectedKeyValue.length() > 0) &&
       selectedKeyValue.equals(keyValue)) {
      pageCache.put("keyValue","");
    }
  }

  /**
   * Searches for previously selected entry and move to the appropriate block
   */
  private static void _locateSelectedEntry(DictionaryData pageCache,
                                           String keyValue) {

    // A null or empty key value does nothing, so the list start stays unchanged.
    if((keyValue != null) && (keyValue.length() != 0)) {
      Object entriesObj = pageCache.selectValue(null,
                                                "row");
      if(entriesObj instanceof GenDataObjectList) {
        GenDataObjectList list = (GenDataObjectList)entriesObj;
        // Search cached list for matching key value data
        int size = list.getMax();

        // Items are scanned in list order until the first one whose keyValue matches.
        for(int i = 0; i < size; i++) {
          DictionaryData item = (DictionaryData)list.getItem(i);
          if(item != null) {
            String selectedKeyValue =
                (String)item.selectValue(null,"keyValue");
            if(keyValue.equals(selectedKeyValue)) {
              // The start snaps to the first entry of the block holding the match: with a block
              // size of 25 and a minimum of 1, index 30 is in block 1, giving start 26,
              // setStart(25) and value "26".
              int blockSize = ALERT_ENTRIES_BLOCKSIZE.intValue();
              int numBlocks = i / blockSize;
              int start =
                  ALERT_ENTRIES_MINVALUE.intValue() + numBlocks * blockSize;
              list.setStart(start - 1);
              pageCache.put("value",
                            start + "");
              // Only the first match is used.
              break;
            }
          }
        }
      }
    }
  }

  /**
   * Get cached table entries for other non-population manipulation
   */
  private static GenDataObjectList _getEntriesViaCache(
                                                       BajaContext bajaCtxt,
                                                       Page page) {
    GenDataObjectList entries = null;
    // Populates the cache if needed. The result is null when the cache is still not initialized or
    // its row value is not a GenDataObjectList.
    DataObject pageCache = _populateTablePageCache(bajaCtxt, page);
    if(_isCacheInitialized(pageCache)) {
      Object entriesObj = pageCache.selectValue(null,
                                                "row");
      if(entriesObj instanceof GenDataObjectList) {
        entries = (GenDataObjectList)entriesObj;
      }
    }

    return(entries);
  }

  /**
   * Private method to count the number of lines in the alert log content
   */
  private static long _countLines(String alertLogContent) {
    // Lines are counted as tokens between newlines, so blank lines and a trailing newline add
    // nothing: "a\n\nb\n" counts 2.
    StringTokenizer st = new StringTokenizer(alertLogContent, "\n");
    long numTokens = st.countTokens();
    return numTokens;
  }

  // --------------------------------------------------
  // Cached Data Elements
  // --------------------------------------------------

  /**
   * Resolve the main page data from cache or else create the cached page data.
   */
  private static DataObject _populateTablePageCache(
                                                    BajaContext bajaContext,
                                                    Page page) {

    DictionaryData data = _getTablePageCache(bajaContext,page);

    boolean bLocateEntry = false;
    String selectedKeyValue = null;
    String oldKeyValue = null;

    // A non-empty keyValue page property forces a requery on every call and highlights and locates
    // that entry.
    selectedKeyValue = page.getProperty("keyValue");
    HttpServletRequest httpReq = bajaContext.getServletRequest();
    // The request attribute set by doFilterAlerts or doRefresh takes precedence over the cached
    // choice.
    Boolean showAll = (Boolean)httpReq.getAttribute("isShowAllAlerts");
    // Populate the table cache if not initialized, or if keyValue is not
    // empty, so that the selected entry gets located.

    if(!(Boolean) data.selectValue(null,CACHE_INITIALIZED) ||
           (selectedKeyValue != null) && (selectedKeyValue.length() > 0)) { 

      // This block runs when the cache is uninitialized or a keyValue is given; _getTablePageCache
      // always stores a Boolean flag, so the unboxed check has a value.
      String targetName = page.getProperty("target");
      String targetType = page.getProperty("type");
      boolean isShowAll = SHOW_ALL_DEFAULT;

      bLocateEntry = true;
      // The choice comes from the request attribute, then from the cached SHOWALL_KEY value, then
      // from SHOW_ALL_DEFAULT, and the chosen value is written back under the same key.
      if(showAll!=null){
            isShowAll = showAll.booleanValue();
            data.put("isShowAllAlerts",showAll);
      }
      else{
        // If the cache has no choice either, the default is both cached and used.
        showAll=(Boolean) data.selectValue(null,AlertLogData.SHOWALL_KEY);
        if(showAll==null) 
            data.put("isShowAllAlerts",new Boolean(SHOW_ALL_DEFAULT));
        else
        isShowAll=showAll.booleanValue();
      }

      // The list pages in blocks of ALERT_ENTRIES_BLOCKSIZE and starts at the 0-based position of
      // ALERT_ENTRIES_MINVALUE.
      GenDataObjectList list =
          new GenDataObjectList(true,AlertLogConstants.ALERT_ENTRIES_BLOCKSIZE.intValue());
      // Initialize sub-set start and current value to first block
      list.setStart(ALERT_ENTRIES_MINVALUE.intValue() - 1);

      // Open connection service and retrieve the alert log entries of the
      // given target
      Connection cxn = null;
      PreparedStatement sqlStmt = null;
      ResultSet resultSet = null;
      ConnectionService connDataSrv =
          (ConnectionService)ServiceUtil.getService(bajaContext,
                                                    ConnectionService.class.
                                                    getName());

      // Execute query and create table entries from results
      try {
        cxn = connDataSrv.getConnection(bajaContext.getServletRequest());
        // Select statement based on concurrent or all occurances, and open or
        // all entries
        AlertLogTimeContextChoice choice = _getCachedRefreshChoice(bajaContext, page);
        String interval = choice.getSelectedInterval();
        // Four query variants: all or recent entries, each for all alerts or open alerts only.
        // Every variant binds target name and type.
        if ("all".equals(interval)) {
          String stmt = null;
            if (!isShowAll) {
              stmt = AlertLogMntrSql.getAllOpenAlertLogEntries();
            } else {
              stmt = AlertLogMntrSql.getAllAlertLogEntries();
            }
          // Parameters 1 and 2 are the target name and type.
          sqlStmt = cxn.prepareStatement(stmt);
          sqlStmt.setString(1, targetName);
          sqlStmt.setString(2, targetType);
        } else {
            String stmt = null;
            if (!isShowAll) {
              stmt = AlertLogMntrSql.getRecentOpenAlertLogEntries();
            } else {
              stmt = AlertLogMntrSql.getRecentAlertLogEntries();
            }
            sqlStmt = cxn.prepareStatement(stmt);
            sqlStmt.setString(1, targetName);
            sqlStmt.setString(2, targetType);
            // Only the recent queries take the selected interval as a third parameter.
            sqlStmt.setString(3, interval);
          }
        // Execute statement and retrieve each item from result set
        resultSet = sqlStmt.executeQuery();
        while(resultSet.next()) {
          // A row that fails to convert is logged and skipped, and the loop goes on with the next
          // row.
          try {
            // Compose table entry data object, highlighted if it matches the
            // selected key value
            String currentKeyValue = resultSet.getString(9);
            boolean bHighlight = false;
            if((selectedKeyValue != null) && (selectedKeyValue.length() > 0)) {
              bHighlight = selectedKeyValue.equals(currentKeyValue);
            }
            // Result columns map to: 1 time, 2 line, 3 metric column, 4 error stack, 6 severity, 5
            // trace file, 7 collection timestamp, 8 triggered time, 9 key value; severity and
            // trace file are taken out of column order.
            list.addItem(composeItem(resultSet.getTimestamp(1),
                                        resultSet.getString(2),
                                        resultSet.getString(3),
                                        resultSet.getString(4),
                                        resultSet.getInt(6),
                                        resultSet.getString(5),
                                        resultSet.getString(7),
                                        resultSet.getTimestamp(8),
                                        currentKeyValue,
                                        bHighlight,
                                        bajaContext));
          } catch(Throwable t) {
            if(s_log.isEnabledFor(Priority.ERROR))
              s_log.error(t.getMessage());
          }
        }
      } catch(SQLException e) {
        // A query failure is logged, and the finally block still publishes whatever list was
        // built, possibly empty.
        if(s_log.isEnabledFor(Priority.ERROR))
          s_log.error(e.getMessage());
      } finally {
        JDBCUtil.close(cxn,sqlStmt,resultSet);
        // hasLogEntries is stored as the string "true" or "false" for the view.
        if(list.getLength() == 0) {
          data.put("hasLogEntries",
                       "false");
        }
        else {
          data.put("hasLogEntries",
                       "true");
        }

        // Publish entries list and maximum entries
        data.put("row", list);
        // maxValue is the list's entry count, used as the upper bound for paging.
        int msgCount = list.getMax();
        data.put("maxValue",
                     new Integer(msgCount).toString());

        data.put("note","");
      }

      // Cache navigation destination URLs
      ArrayMap pagePropMap = new ArrayMap(5,5);
      // Both links carry target and type and fire doLoad, so the destination page starts with a
      // fresh load.
      pagePropMap.put("target",
                          targetName);
      pagePropMap.put("type",
                          targetType);
      ArrayMap eventPropMap = new ArrayMap(1);
      eventPropMap.put("event",
                           "doLoad");
      data.put("alertLogContentDest",
                   PageUtil.getDestination(BajaUtil.getServletContextPath(bajaContext,
                                                                          "database/monitoring/alertLogContent"),
                                           pagePropMap,
                                           eventPropMap));
      data.put("editMetricThresholdsDest",
                   PageUtil.getDestination(BajaUtil.getServletContextPath(bajaContext,
                                                            				"monitoring/editMetricThresholds"),
                     							pagePropMap,
                     							eventPropMap));

      // Initialize column data if not already
      Object colObj = data.selectValue(null,
                                       "column");
      // Column data and the initial sort are set up only when the cache holds no column data yet;
      // later repopulations keep the cached column data.
      if(colObj == null) {
        ColumnInfo[] columnInfoArray = getColumnInfo(httpReq);
        list.setColumnInfo(columnInfoArray);
        data.put("column",list.getColumnData());

        // Sort parameters come from page properties; a non-numeric value gives column index -1
        // through getSortColumn.
        String sortValue = page.getProperty("value");
        String sortState = page.getProperty("state");
        if(sortValue != null) {
          int columnIndex = getSortColumn(sortValue);
          // getAscending is true only for "ascending", and the negated flag is what sort receives,
          // so "ascending" passes false; an empty state uses the one-argument sort.
          boolean ascending = !getAscending(sortState);
          if((sortState != null) && !"".equals(sortState.trim()))
            list.sort(columnIndex,ascending);
          else
            list.sort(columnIndex);

        }
        else {
          // default sort state on the time column
          list.setSortState(TIME_COLUMN,false);
        }
      }

      // After locating the highlighted entry's block, the cache is marked initialized so later
      // renders reuse the list until a reset.
      if(bLocateEntry && (selectedKeyValue != null) &&
         (selectedKeyValue.length() > 0)) {
        _locateSelectedEntry(data, selectedKeyValue);
      }

      // Mark as already cached
      data.put(CACHE_INITIALIZED, Boolean.TRUE);
    }

    return(data);
  }

  /**
   * Resolve the main page data from cache or else create the cached page data.
   */
  private static DataObject _populateTablePageCache(RenderingContext ctxt) {
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(ctxt);
    Page page = BajaRenderingContext.getPage(ctxt);
    DictionaryData data = (DictionaryData)_populateTablePageCache(bajaContext, page);
    // Each render adds the alert log settings link, with target, type and the doLoad event.
    HashMap eventProps = new HashMap();
    eventProps.put("target", page.getProperty("target"));
    eventProps.put("type", page.getProperty("type"));
    eventProps.put("event","doLoad");

    // The URL is rebuilt on each call, so it reflects the current request and servlet context.
    data.put("alertLogConfigDest",
                 URLGenerator.create("database/instance/alertlog").getURL(ServletRenderingContext.
                                                            getServletContext(
        ctxt),
        bajaContext.getServletRequest(),
        eventProps));
    return(data);
  }

  /**
   * Resolve the main page data from cache or else create the cached page file
   * data.
   *
   */
  private static DictionaryData _getTablePageCache(
                                                   BajaContext ctxt,
                                                   Page page) {
    DictionaryData pageCache = null;
    CacheManager cacheMgr = null;
    HttpSession sess = null;

    // Any failure to reach the cache service or the cached object is swallowed, and the finally
    // block supplies a fresh cache.
    try {
      cacheMgr = (CacheManager)ServiceUtil.getService(ctxt,"oracle.sysman.emSDK.svc.cache.CacheManager");
      sess = ctxt.getServletRequest().getSession();

      pageCache =
          (DictionaryData)cacheMgr.getCachedObject(sess,_getPageCacheKey(page));
    }

    catch(Exception e) {}

    finally {
      // A new cache starts at the first block, with blockSize, minValue and value taken from the
      // constants, and cacheInitialized false so the first render queries the database.
      if(pageCache == null) {
        pageCache = new DictionaryData();
        pageCache.put("blockSize",
                      ALERT_ENTRIES_BLOCKSIZE.toString());
        pageCache.put("minValue",
                      ALERT_ENTRIES_MINVALUE.toString());
        pageCache.put("value",
                      ALERT_ENTRIES_MINVALUE.toString());
        pageCache.put(CACHE_INITIALIZED,
                      Boolean.FALSE);
        // Without a cache manager, the new object is returned but not stored, so changes to it are
        // lost after the call.
        if(cacheMgr != null) {
          cacheMgr.setCachedObject(sess,_getPageCacheKey(page),pageCache);
        }
      }
    }

    return(pageCache);
  }

  /**
   * Reset cached entries
   */
  private static void _resetCachedEntries(
                                          BajaContext ctxt,
                                          Page page) {
    DictionaryData pageCache = _getTablePageCache(ctxt,page);
    // Only the flag is reset; the old list stays in the cache until the next populate replaces it.
    pageCache.put(CACHE_INITIALIZED,
                      Boolean.FALSE);
  }


  // --------------------------------------------------

  /**
   * Gets the key to be used for caching the application page data
   *
   */
  private static String _getPageCacheKey(Page page) {
    // Provide default time interval selection
    String interval = page.getProperty("timeInterval");
    // As a side effect, a page without an interval gets "all" set on it, so later calls use the
    // same key.
    if( (interval==null) || (interval.length()==0)) {
      interval = "all";
      page.setProperty("timeInterval", interval);
    }

    // For example, page name n, target mydb, type t and interval all give the key "n?mydb?t?all".
    return(page.getName() + "?" +
           page.getProperty("target") + "?" +
           page.getProperty("type") + "?" +
           interval);
  }


  /**
   * Gets the key to be used for caching the time refresh coices for the page
   */
  private static String _getChoiceCacheKey(Page page) {
    // The key has no interval and no type, so one time choice is shared by every interval's cache
    // for the same page and target.
    return(page.getName() + "?" +
           "timeContexts" + "?" +
           page.getProperty("target"));
  }

  /**
   * Builds one table row as a DictionaryData. The raw timestamps feed the comparators from
   * getColumnInfo, the formatted ones are displayed, and the key value is stored under two names.
   */
  public static DataObject composeItem(
                                       Timestamp timestamp,
                                       String line,
                                       String metricColumn,
                                       String errStackContent,
                                       int severity,
                                       String traceFileName,
                                       String collectionTimestamp,
                                       Timestamp triggeredTimestamp,
                                       String keyValue,
                                       boolean bHighlight,
                                       BajaContext bajaContext) {
    // Construct item data object for list
    DictionaryData item= new DictionaryData();
    ListDataObjectList list = new ListDataObjectList();

    // Break the error stack into displayable lines and put them on item's
    // list
    StringTokenizer tokenizer = new StringTokenizer(errStackContent, "~");
    while(tokenizer.hasMoreTokens()) {
      String errStackLine = tokenizer.nextToken();
      if((errStackLine != null) && (errStackLine.length() > 0)) {
        DictionaryData itemData = new DictionaryData("lineContent",
                                                  errStackLine);
        // Each stack line carries its own style class, so a highlighted entry shows every line in
        // the strong style.
        if(bHighlight)
          itemData.put(AlertLogData.STYLECLASS_KEY,
                      HIGHLIGHT_STYLE_CLASS);
        else
          itemData.put(AlertLogData.STYLECLASS_KEY,
                      DEFAULT_STYLE_CLASS);
        list.addItem(itemData);
      }
    }
    item.put("alertLogEntry",
                 list);

    // Place line number on item
    item.put("lineNumber",
                 line);

    // Place annotated timestamps on item data
    if(timestamp != null) {
      // The Timestamp object is kept for sorting by TimestampComparator, and the formatted string
      // is what the table shows; a null timestamp shows as an empty string.
      item.put("timestamp_date",
                   timestamp);
      item.put("timestamp",
                   NLSUtil.getFormattedDate(bajaContext,
                                               timestamp));
    }
    else {
      item.put("timestamp",
                   "");
    }

    // Determine category text for the metric column, and place on item
    String categoryNLSId;
    // Three metric column names map to their own category message; any other name, including
    // "genericErrStack", gets the generic category.
    if("archiveHungErrStack".equals(metricColumn)) {
      categoryNLSId = "ALERTLOG_ENTRIES_ARCHIVEHUNGCATEGORY";
    }
    else if("blockCorruptErrStack".equals(metricColumn)) {
      categoryNLSId = "ALERTLOG_ENTRIES_BLOCKCORRUPTCATEGORY";
    }
    else if("sessTerminateErrStack".equals(metricColumn)) {
      categoryNLSId = "ALERTLOG_ENTRIES_SESSTERMINATECATEGORY";
    }
    else {
      categoryNLSId = "ALERTLOG_ENTRIES_GENERICCATEGORY";
    }
    HttpServletRequest httpReq = bajaContext.getServletRequest();
    item.put("category",
              NLSUtil.getBundle(DBMsg.class.getName(),httpReq)
              .getString(categoryNLSId));

    // Sets the numeric code that clear and purge check, its string form sorted by
    // DoubleComparator, and the flag image.
    _setSeverity(bajaContext, item,
                 severity);

    // If present place trace file name on item data
    if((traceFileName != null) && (traceFileName.length() > 1)) {
      // Only names longer than one character count as a trace file; null, empty or one-character
      // names set hasTraceFile to "false".
      item.put("hasTraceFile",
                   Boolean.TRUE.toString());
      item.put("traceFileName",
                   traceFileName);
    }
    else {
      item.put("hasTraceFile",
                   "false");
    }

    // key_value is read by doClearSelected when clearing or purging; keyValue is used for
    // highlighting and for locating the selected entry.
    item.put("key_value",
                 keyValue);

    item.put("collection_timestamp",
                 collectionTimestamp);

    // Place annotated timestamps on item data
    if(triggeredTimestamp != null) {
      item.put("triggered_timestamp_date",
                   triggeredTimestamp);
      item.put("triggered_timestamp",
                   NLSUtil.getFormattedDate(bajaContext,
                                               triggeredTimestamp));
    }
    else {
      item.put("triggered_timestamp",
                   "");
    }


    // Place the key value for this entry on item
    item.put("keyValue",
                 keyValue);

    // Place applicable style class on item
    if(bHighlight)
      item.put(AlertLogData.STYLECLASS_KEY,
                   HIGHLIGHT_STYLE_CLASS);
    else
      item.put(AlertLogData.STYLECLASS_KEY,
                   DEFAULT_STYLE_CLASS);

    // Place the metric column name
    item.put("metric_column",
                 metricColumn);

    // Return item
    return(item);
  }

  /**
   * Delegates with the metric column "genericErrStack", so the entry falls in the generic
   * category.
   */
  public static DataObject composeItem(
                                       Timestamp timestamp,
                                       String line,
                                       String errStackContent,
                                       int severity,
                                       String traceFileName,
                                       String collectionTimestamp,
                                       Timestamp triggeredTimestamp,
                                       String keyValue,
                                       boolean bHighlight,
                                       BajaContext bajaContext) {

    return(AlertLogData.composeItem(timestamp,
                                    line,
                                    "genericErrStack",
                                    errStackContent,
                                    severity,
                                    traceFileName,
                                    collectionTimestamp,
                                    triggeredTimestamp,
                                    keyValue,
                                    bHighlight,
                                    bajaContext));
  }

  /**
   * Delegates with no trace file, an empty collection timestamp, an empty key value and no
   * highlight.
   */
  public static DataObject composeItem(
                                       Timestamp timestamp,
                                       String line,
                                       String errStackContent,
                                       int severity,
                                       BajaContext bajaContext) {

    return(AlertLogData.composeItem(timestamp,
                                    line,
                                    errStackContent,
                                    severity,
                                    null,
                                    "",
                                    null,
                                    "",
                                    false,
                                    bajaContext));
  }

  /**
   * Resolve the time refresh general choices
   */
  private static AlertLogTimeContextChoice _getCachedRefreshChoice(
                                            BajaContext bajaCtxt,
                                            Page page) {
    AlertLogTimeContextChoice choice = null;
    Object choiceObj = null;
    CacheManager cacheMgr = null;
    HttpSession sess = null;
    HttpServletRequest request = null;

    try {
      cacheMgr =
          (CacheManager)ServiceUtil.getService(bajaCtxt,"oracle.sysman.emSDK.svc.cache.CacheManager");

      request = bajaCtxt.getServletRequest();

      sess = request.getSession();

      choiceObj = cacheMgr.getCachedObject(sess,_getChoiceCacheKey(page));

    }

    catch(Exception e) {
    }

    finally {

     // A missing or wrong-typed cached object is replaced by a new choice built for the client
     // locale and stored under the choice key.
     if(choiceObj instanceof AlertLogTimeContextChoice) {
        choice = (AlertLogTimeContextChoice)choiceObj;
      }
      else {
        // The default interval of a new choice comes from AlertLogTimeContextChoice; doLoad sets
        // it to "all" on each plain load.
        choice = new AlertLogTimeContextChoice(NLSUtil.getClientLocale(request));

        cacheMgr.setCachedObject(sess,_getChoiceCacheKey(page),choice);
      }

    }

    return(choice);
  }

  // --------------------------------------------------

  /**
   * Set a task to close/clear the severity of an entry if it is new in this
   * session
   */
  private static boolean _clearSeverity(
                                        CallableStatement stmt,
                                        String targetName,
                                        String targetType,
                                        String keyValue,
                                        String metricColumn) throws
      SQLException {
    // The note is read from the bundle for the default locale, not the request locale.
    final String note =
        ResourceBundle.getBundle(DBMsg.class.getName())
            .
            getString("ALERTLOG_ENTRIES_CLEARNOTE");

    // Parameters are cleared first because the same statement is reused for every selected entry.
    stmt.clearParameters();
    stmt.setString(1,targetName);
    stmt.setString(2,targetType);
    stmt.setString(3,"alertLog");
    stmt.setString(4,metricColumn);
    stmt.setString(5,keyValue);
    // Bind order: target name, target type, the metric name "alertLog", metric column, key value,
    // then 2, the localized note and an empty string.
    stmt.setInt(6,
                2);
    stmt.setString(7,
                   note);
    stmt.setString(8,
                   "");
    stmt.execute();

    // Returns true once execute completes; a failure throws SQLException, so the caller's check
    // can only see true.
    return(true);
  }

  /**
   * Set a task to delete an entry if it is new in this
   * session
   */
  private static boolean _purgeMetricData(
                                        PreparedStatement stmt,
                                        String targetName,
                                        String targetType,
                                        String keyValue,
                                        String collectionTimestamp) throws
      SQLException {
    // The statement is reused across entries, so parameters are cleared and all five are rebound
    // each time.
    int purgeCount = 0;

    stmt.clearParameters();
    // Positions follow the DELETE text: 1 key value, 2 collection timestamp parsed as 'DD-MON-YYYY
    // HH24:MI:SS', 3 target name, 4 target type, 5 metric name.
    stmt.setString(3,targetName);
    stmt.setString(4,targetType);
    stmt.setString(5,"alertLog");
    stmt.setString(1,keyValue);
    stmt.setString(2,collectionTimestamp);

    purgeCount = stmt.executeUpdate();
    // True only when at least one history row was deleted; zero rows counts as not purged.
    return(purgeCount > 0);
  }

  /**
   * Return the severity of an entry (15 if none is set)
   */
  private static int _getSeverityValue(DataObject entry) {
    // A missing or non-Integer severityCode reads as 15, so such entries are treated as already
    // closed.
    int severity = 15;
    Object severityObj = entry.selectValue(null,
                                           "severityCode");
    if(severityObj instanceof Integer) {
      severity = ((Integer)severityObj).intValue();
    }

    return(severity);
  }

  /**
   * Add severity text and severity flag to entry
   */
  private static void _setSeverity(BajaContext bajaCtxt, DictionaryData entry,
                                   int severity) {
    // The code is stored as an Integer for checks and as a string for sorting and display.
    entry.put("severityCode",
                  new Integer(severity));
    entry.put("severityValue",
                  severity + "");
    // 25 and 20 get the critical and warning images; everything else, including 15 after a clear,
    // gets the OK image.
    if(severity == 25) {
      entry.put("severityFlag",
                    BajaUtil.getContextPath(
                        bajaCtxt,
                        CRITICAL_FLAG));
    }
    else if(severity == 20) {
      entry.put("severityFlag",
                    BajaUtil.getContextPath(
                        bajaCtxt,
                        WARNING_FLAG));
    }
    else {
      entry.put("severityFlag",
                    BajaUtil.getContextPath(
                        bajaCtxt,
                        OK_FLAG));
    }
  }

  /**
   * Clear return status and message from previous result
   */
  private static void _inAnyEvent(DictionaryData pageCache) {
    // Called at the start of most handlers so a result message is shown only by the event that
    // produced it.
    pageCache.put(AlertLogData.SHOWRESULT_KEY,
                  Boolean.FALSE.toString());
    pageCache.put(AlertLogData.RESULTSTATUS_KEY,
                  "");
    pageCache.put(AlertLogData.RESULTMESSAGE_KEY,
                  "");
  }

  /*
   * Several Utilities for column values to process the column sorting
   */
  private static int getSortColumn(String sortValue) {
    // A null or non-numeric value yields -1.
    int columnIndex = -1;
    try {
      columnIndex = Integer.parseInt(sortValue);
    } catch(NumberFormatException e) {
    }

    return(columnIndex);
  }

  /**
   * Only the exact string "ascending" yields true; null or any other value yields false.
   */
  private static boolean getAscending(String sortState) {
    boolean ascending = false;

    if("ascending".equals(sortState))
      ascending = true;

    return(ascending);
  }

  /**
   * Implementation of the doSort event handler
   */
  public static EventResult doSort(
                                   BajaContext context,
                                   Page page,
                                   PageEvent event) throws Throwable {
    EventResult result = null;
    PageUtil.decodePageProperties(page);
    HttpServletRequest httpReq = context.getServletRequest();

    String eventName = event.getName();
    // Populates the cache if needed before sorting.
    GenDataObjectList allEntries = _getEntriesViaCache(context,page);
    DictionaryData pageCache = _getTablePageCache(context,page);
    _inAnyEvent(pageCache);

    // Sorting applies only to an initialized cache; otherwise the page just re-renders.
    if(_isCacheInitialized(pageCache)) {
      String sortValue = event.getParameter("value");
      String sortState = event.getParameter("state");

      // Now sort the list in answer to the sort request
      // and put the new list in the cache
      if(pageCache != null) {
        // The ascending flag is negated as in _populateTablePageCache, and an empty state uses the
        // one-argument sort.
        int columnIndex = getSortColumn(sortValue);
        boolean ascending = !getAscending(sortState);

        GenDataObjectList list =
                (GenDataObjectList)pageCache.selectValue(null,
                                        "row");

        if((sortState != null) && !"".equals(sortState.trim()))
          list.sort(columnIndex,ascending);
        else
          list.sort(columnIndex);

        // After a sort the view returns to the first block.
        list.setStart(0);

        // If the table is larger than a block, update maximum offset and
        // total
        // entries, as well as minimum, current values and block size
        if(list.getMax() > list.getBlockSize()) {
          // Paging values are refreshed only when the list holds more than one block, with value
          // set to "1" to match start 0.
          pageCache.put("blockSize",
                        ALERT_ENTRIES_BLOCKSIZE.toString());
          pageCache.put("minValue",
                        "1");
          pageCache.put("maxValue",
                        list.getMax() + "");
          pageCache.put("value",
                        (list.getStart() + 1) + "");
        }

        // Initialize column data if not already
        if(list.getColumnData() == null) {
          // Column info is attached when the list has none, so the column data put below is never
          // built from an empty list.
          ColumnInfo[] columnInfoArray = getColumnInfo(httpReq);
          list.setColumnInfo(columnInfoArray);
        }

        // The column data is cached on each sort so the header shows the new sort state.
        pageCache.put("column",list.getColumnData());
      }
      else {
        page.setProperty("value",sortValue);
        page.setProperty("state",sortState);
      }
    }

    result = new EventResult(page);
    return(result);
  }

  /**
   * Defines the six table columns in display order; the index used for sorting, such as
   * TIME_COLUMN, points into this array.
   */
  private static ColumnInfo[] getColumnInfo(HttpServletRequest httpReq) {
ResourceBundle dbBundle = NLSUtil.getBundle(DBMsg.class.getName(),httpReq);
ResourceBundle sdkBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(),httpReq);

    // Severity, category, time and triggered time have comparators on severityValue, category,
    // timestamp_date and triggered_timestamp_date; the stack and line number columns have none.
    ColumnInfo[] columnInfoArray = new ColumnInfo[6];
    columnInfoArray[0] =
        new ColumnInfo(
                       sdkBundle.
                       getString("SEVERITY"),
                       new DoubleComparator("severityValue"),
                       false);

    columnInfoArray[1] =
            new ColumnInfo(dbBundle.
                    getString("ALERTLOG_ENTRIES_CATEGORY"),
                    new NamedStringComparator("category"),
                    true);

    columnInfoArray[2] =
            new ColumnInfo(sdkBundle.getString("TIME"),
                    new TimestampComparator("timestamp_date"),
                    true);

    // The stack column has a null comparator, like the line number column below.
    columnInfoArray[3] =
            new ColumnInfo(dbBundle.
                    getString("ALERTLOGENTRIES_STACK"), null, true);

    columnInfoArray[4] = new ColumnInfo(
            dbBundle.
                    getString("ALERT_TRIGGERED"),
                    new TimestampComparator("triggered_timestamp_date"),
                    true);

    columnInfoArray[5] =
            new ColumnInfo(dbBundle.
                    getString("ALERTLOGENTRIES_LINENUM"),
                    null,
                    true);

    return columnInfoArray;
  }

}
