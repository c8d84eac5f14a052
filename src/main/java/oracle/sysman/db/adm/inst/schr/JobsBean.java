/*
 * Backs the database scheduler job pages by querying the job, running-job and job-log views and
 * turning each row into a DictionaryData map holding display text, sortable values and link URLs.
 * The rows go into four paged GenDataObjectList tables: scheduled, unscheduled, running and
 * history. The init methods fill these lists lazily and rebuild them only when forced or after
 * resetAttributes clears them. The sort, navigation and row-lookup methods then pick a list by the
 * request's pageName. The job actions (run, stop, drop, purge) call dbms_scheduler on a connection
 * obtained from LoginController, leave an errors or info Hashtable on the request, and refresh the
 * scheduled and unscheduled lists on success.
 */
package oracle.sysman.db.adm.inst.schr;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.DoubleComparator;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.NamedValueComparator;
import oracle.sysman.db.adm.util.TimestampComparator;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.adm.instance.scheduler.JobHist;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * All methods share the instance state below. Each list field stays null until its init method has
 * run, and the block-size, max-value and column-header getters call methods on those lists
 * directly. A caller must therefore run init, initRunning or initHistory before asking for the
 * matching table's data.
 */
public class JobsBean {
  private static final Category m_log =
    Category.getInstance("em.db.adm.scheduler");

  /**
   * Connection used by every list and detail query in this bean. The action methods instead fetch
   * a connection from LoginController on each call. checkConnection replaces this field and clears
   * all cached lists when it is given a different connection object.
   */
  private EMConnection           m_conn         = null;
  /**
   * Message bundle for column titles, error titles and the schedule choice text. It is looked up
   * from the request in the constructor and again in resetAttributes.
   */
  private ResourceBundle         m_bundle       = null;

  /**
   * A non-null list makes the matching non-forced init call return at once. This is what lets
   * query results be reused across requests until a forced reload or a reset.
   */
  private GenDataObjectList      m_scheduleList = null;
  private GenDataObjectList      m_runningList  = null;
  private GenDataObjectList      m_disableList  = null;
  private GenDataObjectList      m_histList     = null;

  /**
   * 1-based position of the first row shown in each table. handleNavigation stores the requested
   * value here, and the init methods pass value minus 1 to setStart. For example, a stored 26
   * becomes offset 25, which is the second block of 25 rows, and that position survives a rebuild.
   */
  private int m_scheduleVal       = 1;       // Current starting value
  private int m_runningVal        = 1;       // Current starting value
  private int m_disableVal        = 1;       // Current starting value
  private int m_histVal           = 1;       // Current starting value

  /**
   * Built on first use by getScheduleChoiceList and never rebuilt, not even by resetAttributes.
   */
  private GenDataObjectList      m_scheduleChoiceList = null;
  /**
   * Preselected choice returned by getScheduleAction; it equals the jval of the single entry in
   * the schedule choice list.
   */
  private String    m_scheduleAction                  = "create_like";

  /**
   * Times at which the scheduled/unscheduled lists, the running list and the history list were
   * last rebuilt. Each is set before its query runs, so it is set even when the query fails.
   */
  private Date  m_date     = null;
  private Date  m_runDate  = null;
  private Date  m_histDate = null;

  /**
   * Detail holder for one log entry. initHistDetail creates it once and then overwrites its fields
   * on every later load.
   */
  private JobHist                m_jobHist      = null;
  /**
   * When true, initHistory lists every logged operation instead of only RUN entries joined to
   * their run details. The change takes effect only when the history list is next rebuilt.
   */
  private boolean                m_showOps      = false;
  /**
   * Tab name that appendFromPage(url) adds as a fromPage parameter. An empty value makes that
   * method return the URL unchanged.
   */
  private String                 m_fromPage     = "";
  /**
   * Name sets for scheduler windows and window groups. Only the keys matter: values are null and
   * membership is tested with containsKey. initWindow fills them, and only for connections below
   * 10.1.0.2.
   */
  private HashMap                m_winMap       = null;
  private HashMap                m_winGrpMap    = null;

  //=========================================================================
  //      Constructors
  //=========================================================================
  
  public JobsBean(PageInfo pageInfo, EMConnection conn)
  { HttpServletRequest  request = pageInfo.getServletRequest();
  
    // No query runs here, so every list stays null until an init method is called. The connection
    // is kept until checkConnection swaps it.
    m_conn   = conn;

    // The bundle is resolved through the request so that column headers and messages follow that
    // request.
    m_bundle =
      NLSUtil.getBundle(JobsMsg.class.getName(),
        request);
  }

  //=========================================================================
  //      Additional methods
  //=========================================================================

  public String getEditURL(PageInfo pageInfo, int index)
  { HttpServletRequest  request  = pageInfo.getServletRequest();

    // Get the appropriate list based on the request parameter "pageName"
    String pageName   = request.getParameter("pageName");
    // Any pageName other than running or unscheduled, including a missing one, falls back to the
    // scheduled list. The index is a row position in the chosen list, as shown in the table.
    GenDataObjectList list = m_scheduleList;
    if ("running".equals(pageName) == true)
      list = m_runningList;
    else if ("unscheduled".equals(pageName) == true)
      list = m_disableList;  

    // item is a map of fields to look up
    DictionaryData item =
      (DictionaryData) list.getItem(index);

    // jobDest was stored by init or initRunning as the edit link with the row's tab name appended
    // as fromPage, so the returned URL already carries it.
    String destURL =
       (String) item.selectValue(null, "jobDest");
    
    return destURL;
  }

  /**
   * Builds a job-page URL with event create_like for the owner and name found at a row of the list
   * picked by pageName. It then copies over the request's target and type values and the bean's
   * fromPage value.
   */
  public String getCreateLikeURL(PageInfo pageInfo, int index)
  { HttpServletRequest  request  = pageInfo.getServletRequest();

    // Get the appropriate list based on the request parameter "pageName"
    String pageName   = request.getParameter("pageName");
    GenDataObjectList list = m_scheduleList;
    if ("running".equals(pageName) == true)
      list = m_runningList;
    else if ("unscheduled".equals(pageName) == true)
      list = m_disableList;  

    // item is a map of fields to look up
    DictionaryData item =
      (DictionaryData) list.getItem(index);

    String sname =
       (String) item.selectValue(null, "owner");
    String oname =
       (String) item.selectValue(null, "name");
    HashMap params = new HashMap(3);
    params.put("event", "create_like");
    params.put("sname", sname);
    params.put("oname", oname);

    // The address is the request's context path, then the servlet path, then the fixed job page.
    // For example, context /ctx and servlet /svl give /ctx/svl/database/instance/schr/job,
    // followed by the encoded event, sname and oname parameters.
    String destURL = URLUtil.getURL(request.getContextPath() +
                                    request.getServletPath() + "/" +
                                    "database/instance/schr/job", params,
                                    null, true);
    // Copies the request's target and type parameters into the URL, so the next page receives the
    // same values the current one did.
    destURL = ParamUtil.appendParams(destURL, "target,type", request);
    destURL = appendFromPage(destURL);
    return destURL;
  }

  /**
   * If either the target or the type parameter is missing, both are blanked, so the link never
   * carries only one of the pair. The owner is passed to LinkingUtil.getObjectURL with the view
   * action and the USER object type, and cancelURL is passed through unchanged.
   */
  public String getUserViewURL(String user, String cancelURL, HttpServletRequest request)
  {
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target == null || type == null) {
      target = "";
      type = "";
    }
    return LinkingUtil.getObjectURL("view", "", user, "USER", "", cancelURL, target, type);
  }

  /**
   * Unlike getEditURL, this lookup also accepts history, so view links work from all four tabs.
   * Unknown names still fall back to the scheduled list.
   */
  public String getViewURL(PageInfo pageInfo, int index)
  { HttpServletRequest  request  = pageInfo.getServletRequest();

    // Get the appropriate list based on the request parameter "pageName"
    String pageName   = request.getParameter("pageName");
    GenDataObjectList list = m_scheduleList;
    if ("running".equals(pageName) == true)
      list = m_runningList;
    else if ("unscheduled".equals(pageName) == true) 
      list = m_disableList;
    else if ("history".equals(pageName) == true) 
      list = m_histList;  

    // item is a map of fields to look up
    DictionaryData item =
      (DictionaryData) list.getItem(index);

    String sname =
       (String) item.selectValue(null, "owner");
    String oname =
       (String) item.selectValue(null, "name");

    // Delegates to the owner/name form, which appends the bean's own fromPage value rather than a
    // per-tab one.
    return getViewURL(pageInfo, sname, oname);
  }

  /**
   * Builds the read-only job view URL from an explicit owner and job name. It adds target and type
   * from the request and then the bean's m_fromPage when that value is non-empty.
   */
  public String getViewURL(PageInfo pageInfo, String sname, String oname) 
  {
    HttpServletRequest  request = pageInfo.getServletRequest();

    HashMap params = new HashMap(3);
    params.put("event", "view");
    params.put("sname", sname);
    params.put("oname", oname);

    String destURL = URLUtil.getURL(request.getContextPath() +
                                    request.getServletPath() + "/" +
                                    "database/instance/schr/job", params,
                                    null, true);
    destURL = ParamUtil.appendParams(destURL, "target,type", request);
    destURL = appendFromPage(destURL);
    return destURL;
  }

  /**
   * Same as the three-argument form, except that the given page is appended as fromPage instead of
   * m_fromPage. initHistory calls it with history, so each history row's link records the history
   * tab whatever m_fromPage holds.
   */
  public String getViewURL(PageInfo pageInfo, String sname,
                           String oname, String page) 
  {
    HttpServletRequest  request = pageInfo.getServletRequest();

    HashMap params = new HashMap(3);
    params.put("event", "view");
    params.put("sname", sname);
    params.put("oname", oname);

    String destURL = URLUtil.getURL(request.getContextPath() +
                                    request.getServletPath() + "/" +
                                    "database/instance/schr/job", params,
                                    null, true);
    destURL = ParamUtil.appendParams(destURL, "target,type", request);
    destURL = appendFromPage(destURL, page);
    return destURL;
  }

  /**
   * Returns the edit URL without any fromPage parameter. init and initRunning append the tab name
   * afterwards through appendFromPage(url, page), so one base link serves each tab.
   */
  public String getEditLink(PageInfo pageInfo, String sname, String oname)
  { 
    HttpServletRequest  request = pageInfo.getServletRequest();

    HashMap params = new HashMap(4);
    params.put("event", "edit");
    params.put("state", "edit");
    params.put("sname", sname);
    params.put("oname", oname);

    String destURL = URLUtil.getURL(request.getContextPath() +
                                    request.getServletPath() + "/" +
                                    "database/instance/schr/job", params,
                                    null, true); 
    destURL = ParamUtil.appendParams(destURL, "target,type", request);
    return destURL;
  }

  /**
   * Class edit links carry only the class name; no owner is sent. init calls this only for rows
   * whose class name is non-empty.
   */
  public String getEditClassLink(PageInfo pageInfo, String oname)
  { 
    HttpServletRequest  request = pageInfo.getServletRequest();

    HashMap params = new HashMap(4);
    params.put("event", "edit");
    params.put("state", "edit");
    params.put("oname", oname);

    String destURL = URLUtil.getURL(request.getContextPath() +
                                    request.getServletPath() + "/" +
                                    "database/instance/schr/class", params,
                                    null, true);
    destURL = ParamUtil.appendParams(destURL, "target,type", request);
    return destURL;
  }

  /**
   * Points back to the jobs page with event viewHist and the log ID as decimal text; for example,
   * 42 becomes "42". initHistDetail later reads this log_id parameter back and parses it.
   */
  public String getEditHistLink(PageInfo pageInfo, int logID)
  { 
    HttpServletRequest  request = pageInfo.getServletRequest();

    HashMap params = new HashMap(3);
    params.put("event", "viewHist");
    params.put("log_id", logID+"");

    String destURL = URLUtil.getURL(request.getContextPath() +
                                    request.getServletPath() + "/" +
                                    "database/instance/schr/jobs", params,
                                    null, true); 
    destURL = ParamUtil.appendParams(destURL, "target,type", request);
    return destURL;
  }

  /**
   * Jobs page link that selects a tab through pageName. The list builders pass it as the cancel
   * URL of each owner link, so that link refers back to the tab the row came from.
   */
  public String getJobsLink(PageInfo pageInfo, String page)
  { 
    HttpServletRequest  request = pageInfo.getServletRequest();

    HashMap params = new HashMap(1);
    params.put("pageName", page);

    String destURL = URLUtil.getURL(request.getContextPath() +
                                    request.getServletPath() + "/" +
                                    "database/instance/schr/jobs", params,
                                    null, true); 
    destURL = ParamUtil.appendParams(destURL, "target,type", request);
    return destURL;
  }

  /**
   * Session detail link for a running job's session. It always starts on page 1 and carries the
   * session ID as SID.
   */
  public String getSessionLink(PageInfo pageInfo, String id)
  { 
    HttpServletRequest  request = pageInfo.getServletRequest();

    HashMap params = new HashMap(4);
    params.put("event", "doLoad");
    params.put("SID", id);
    params.put("pageNum", "1");

    String destURL = URLUtil.getURL(request.getContextPath() +
                                    request.getServletPath() + "/" +
                                    "database/instance/sessionDetails", params,
                                    null, true);
    destURL = ParamUtil.appendParams(destURL, "target,type", request);
    return destURL;
  }
   

  /**
   * A convenience method.
   *
   * @param pageInfo attains config information of the application
   */
  // get Info for main page
  public void init(PageInfo pageInfo)
  {
    // A non-forced load: once m_scheduleList exists, repeated calls reuse the cached scheduled and
    // unscheduled lists.
    init(pageInfo, false);
  }

  /**
   *  get windows and window group list
   *
   * @param pageInfo attains config information of the application
   */
  public void initWindow(PageInfo pageInfo) {
    // Loads the names of all windows and window groups that init uses to label window-based
    // schedules on older databases.
    PreparedStatement stmt = (PreparedStatement)null;
    OracleResultSet rs = null;
    // The maps are recreated on every call, so names from an earlier database or an earlier load
    // do not linger.
    m_winMap = new HashMap();
    m_winGrpMap = new HashMap();

    try {
      ServletContext context = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();

      // The UNION tags each name with 1 for a window and 2 for a window group. That tag alone
      // decides which map the name goes into.
      String strsql =
            "SELECT window_name, 1 FROM all_scheduler_windows" +
            " UNION " +
            " SELECT window_group_name, 2 FROM " +
            "all_scheduler_window_groups";

      stmt = m_conn.prepareStatement(strsql);
      rs = (OracleResultSet) stmt.executeQuery();

      while (rs != null && rs.next()) {
        int i;

        i = 1;

        String winName     = rs.getString(i++);
        int    type      = rs.getInt(i++);
        if (type == 1)
          m_winMap.put(winName, null);
        else
          m_winGrpMap.put(winName, null);
      }
    }

    catch (SQLException e) {
      // On a query error the method returns quietly with the maps allocated but possibly
      // incomplete. Lookups in init then find nothing further, and those jobs keep an empty
      // next-run text.
      return;
    }
    finally {
      // Runs on the normal path and after the early return alike, so the statement and result set
      // are closed in both cases.
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Gets the database job information.
   *
   * @param pageInfo attains config information of the application
   * @param force process the information regardless of whether the
   *        information has been retrieved previously
   */
  public void init(PageInfo pageInfo, boolean force)
  {  //10gbeta version
    boolean isGT10beta = m_conn.isVersionEqualOrHigher("10.1.0.2"); 
    boolean is10beta = !isGT10beta;
    // Only m_scheduleList is tested, but m_disableList is built in the same pass, so the two lists
    // are always rebuilt together.
    if (m_scheduleList != null && force == false)
      return;

    m_date = new Date();

    // init windows and window group for beta version
    if (is10beta)
      initWindow(pageInfo);

    PreparedStatement stmt = (PreparedStatement)null;
    OracleResultSet rs     = null;

    // Both lists start empty on every rebuild; the running list is left alone. Running jobs are
    // filtered out below, and initRunning loads them from its own query.
    m_scheduleList = new GenDataObjectList(); 
    m_disableList = new GenDataObjectList(); 
    try
    {
      ServletContext context = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();

      // Each date is selected three ways: cast to TIMESTAMP for display, its TZH:TZM offset as
      // text, and its UTC value for sorting. The DECODE maps the masked flags column to a schedule
      // type name, and only WINDOW and WINDOW_GROUP are checked below. The column order must match
      // the i++ reads in the loop.
      String strsql =
            "SELECT state, job_name, owner, " +
            " CAST(start_date AS TIMESTAMP), to_char(start_date, 'TZH:TZM'), sys_extract_utc(start_date), " +
            "CAST(last_start_date AS TIMESTAMP), to_char(last_start_date, 'TZH:TZM'), sys_extract_utc(last_start_date), " +
            "CAST(next_run_date AS TIMESTAMP), to_char(next_run_date, 'TZH:TZM'), sys_extract_utc(next_run_date), " +
            "job_class, run_count, schedule_owner, schedule_name, " +
            "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), " +
            "       512, 'PLSQL_EXPR', " +
            " 1024, 'NAMED', " +
            "1024+1, 'NON_EXIST', " + 
            "       2048, 'CALENDAR_STRING', " +
            "4096, 'WINDOW', " +
            "4096+2, 'WINDOW_GROUP', " +
            "       8192, 'ONCE', " +
            "16384, 'NOW', '') schedule_type " +
            "FROM all_scheduler_jobs";
      stmt = m_conn.prepareStatement(strsql);
      rs = (OracleResultSet) stmt.executeQuery();

      while (rs != null && rs.next())
      { int i;

        // i is the 1-based JDBC column index, and each read advances it by one. A column added to
        // the SELECT therefore needs a read at the same position, or every later value shifts.
        i = 1;

        String state       = rs.getString(i++);
        String name        = rs.getString(i++);
        String owner       = rs.getString(i++);
        // fix possible null values
        state = state == null ? "" : state;
        name = name == null ? "" : name;
        owner = owner == null ? "" : owner;
        Timestamp sDate    = rs.getTimestamp(i++);
        String    stimezone = rs.getString(i++);
        stimezone = stimezone == null ? "" : stimezone;

        // construct start date expression
        String sexpr = "";
        if (sDate != null) {
          // The display text is the locale-formatted local time, a space and the offset; for
          // example, a date in a +02:00 zone ends in " +02:00". A null date leaves the text empty.
          sexpr = NLSUtil.getFormattedDate(context, request, sDate) + " " + stimezone;
        }

        // for generating startDate value for sorting
        Timestamp startDate    = rs.getTimestamp(i++);

        // last_start_date
        Timestamp lDate       = rs.getTimestamp(i++);
        String    ltimezone   = rs.getString(i++);
        ltimezone = ltimezone == null ? "" : ltimezone;

        // construct last date expression
        String lexpr = "n/a";
        if (lDate != null) {
          lexpr = NLSUtil.getFormattedDate(context, request, lDate) + " " + ltimezone;
        }
        // for generating lastDate value for sorting
        Timestamp lastDate    = rs.getTimestamp(i++);

        // next_run_date
        Timestamp nDate        = rs.getTimestamp(i++);
        String    ntimezone    = rs.getString(i++);
        ntimezone = ntimezone == null ? "" : ntimezone;

        // construct next run date expression
        String nexpr = "";
        if (nDate != null) {
          nexpr = NLSUtil.getFormattedDate(context, request, nDate) + " " + ntimezone;
        }
        // for generating nextDate value for sorting
        Timestamp nextRunDate    = rs.getTimestamp(i++);

        String className    = rs.getString(i++);
        className = className == null ? "" : className;

        int    runCount  = rs.getInt(i++);
        String sowner    = rs.getString(i++);
        String sname     = rs.getString(i++);
        String schtype   = rs.getString(i++);

        DictionaryData oneRow = new DictionaryData();
        oneRow.put("completion_status", state);
        oneRow.put("name",     name);
        oneRow.put("owner",    owner);
        // The edit link is built once per row; each tab's fromPage value is added below, depending
        // on the list the row joins.
        String editUrl = getEditLink(pageInfo, owner, name);
        oneRow.put("start_date", sexpr);
        // Missing dates still get an entry under their sort key, as " " or "n/a" text, so every
        // row holds the keys that the comparators look up.
        if (startDate == null) {
          oneRow.put("start_date_ts", " ");
        }
        else {
          oneRow.put("start_date_ts", startDate);
        }

        oneRow.put("last_run_date", lexpr);
        if (lastDate == null) {
          oneRow.put("last_run_date_ts", "n/a");
        }
        else
          oneRow.put("last_run_date_ts", lastDate);
        
        if (nextRunDate == null)
          oneRow.put("next_run_date_ts", " ");
        else
          oneRow.put("next_run_date_ts", nextRunDate);

        // Stays empty unless the schedule resolves to a window or a window group. The page can use
        // an empty window_link to show plain text instead of a link.
        String wlink = "";
        if (is10beta) {
          // Older databases: only a job with no next-run date and a schedule owned by SYS is
          // checked. If that schedule name is a window it becomes the next-run text with an edit
          // link to the window page, and if it is a window group it gets a link to the group page.
          // For example, a SYS schedule named in m_winGrpMap yields an edit link to windowGroup.
          if ("".equals(nexpr))
            if ("SYS".equals(sowner)) {
              if (m_winMap != null && m_winMap.containsKey(sname)) {
                nexpr = sname;
                HashMap params = new HashMap();
                params.put("event", "edit");
                params.put("oname", sname);

                // The page name is passed without a path, so URLUtil.getURL receives only window
                // plus the parameters.
                String destURL = URLUtil.getURL("window", params, null, true);
                wlink = ParamUtil.appendParams(destURL, "target,type", request);
              }
              else if (m_winGrpMap != null && m_winGrpMap.containsKey(sname)) {
                nexpr = sname;
                HashMap params = new HashMap();
                params.put("event", "edit");
                params.put("oname", sname);

                String destURL = URLUtil.getURL("windowGroup", params, null, true);
                wlink = ParamUtil.appendParams(destURL, "target,type", request);
              }
            }
        }
        else {
          // Newer databases: the derived schedule_type decides. A WINDOW or WINDOW_GROUP schedule
          // replaces any formatted next-run date with the schedule name.
          if ("WINDOW".equals(schtype))
          {
            nexpr = sname;
            HashMap params = new HashMap();
            params.put("event", "edit");
            params.put("oname", sname);

            String destURL = URLUtil.getURL("window", params, null, true);
            wlink = ParamUtil.appendParams(destURL, "target,type", request);
          }
          else if ("WINDOW_GROUP".equals(schtype))
          {
            nexpr = sname;
            HashMap params = new HashMap();
            params.put("event", "edit");
            params.put("oname", sname);

            String destURL = URLUtil.getURL("windowGroup", params, null, true);
            wlink = ParamUtil.appendParams(destURL, "target,type", request);
          }
        }
        // Holds either the formatted next-run date or a window or group name. It is only display
        // text, because sorting uses next_run_date_ts.
        oneRow.put("next_run_date",  nexpr);
        oneRow.put("window_link",   wlink);  

        oneRow.put("class_name",  className);
        // className was already turned into "" when null, so only the empty check matters. Rows
        // without a class get no classDest entry.
        if (className != null && !className.equals("")) {
          oneRow.put("classDest", getEditClassLink(pageInfo, className));
        }
        // Stored as an Integer so that NamedValueComparator compares counts numerically, not as
        // text.
        oneRow.put("run_count",    new Integer(runCount));  

        // Filter the jobs by status
        if ("SCHEDULED".equals(state) == true ||
             "RETRY SCHEDULED".equals(state) == true ||
              "REMOTE".equals(state) == true) {
          oneRow.put("jobDest", appendFromPage(editUrl,"scheduled"));
          String uview = getUserViewURL(owner,
                                        getJobsLink(pageInfo, "scheduled"),
                                        request);
          uview = uview == null ? "" : uview;
          oneRow.put("ownerDest", uview);
          m_scheduleList.addItem(oneRow);         
        }
        else if ("RUNNING".equals(state) == false) {
          oneRow.put("jobDest", appendFromPage(editUrl, "unscheduled"));
          String uview = getUserViewURL(owner,
                                        getJobsLink(pageInfo, "unscheduled"),
                                        request);
          uview = uview == null ? "" : uview;
          oneRow.put("ownerDest", uview);
          m_disableList.addItem(oneRow);   
        }
      }
    } 
    catch (SQLException e) {
      // Rows read before the failure stay in the lists, and column setup below still runs, so the
      // page can show a partial table together with the error text.
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
    finally { 
      JDBCUtil.close(stmt, rs);
    }

    // The order of these entries is the table's column order. It must line up with
    // getScheduleColFormats, and each comparator key must match a key put into the row maps above.
    ColumnInfo[] columnInfo = new ColumnInfo[6];
    columnInfo[0] =
      new ColumnInfo(m_bundle.getString("NAME"),
                     new NamedStringComparator("name"), true);
    columnInfo[1] =
      new ColumnInfo(m_bundle.getString("OWNER"),
                     new NamedStringComparator("owner"), true);
    // The execution-date column shows the next_run_date text but sorts on next_run_date_ts, the
    // UTC timestamp or its " " placeholder.
    columnInfo[2] =
      new ColumnInfo(m_bundle.getString("EXEC_DATE"),
                     new TimestampComparator("next_run_date_ts"), true);
    columnInfo[3] =
      new ColumnInfo(m_bundle.getString("LAST_RUN_DATE"),
                     new TimestampComparator("last_run_date_ts"), true);
    columnInfo[4] =
      new ColumnInfo(m_bundle.getString("CLASS_NAME"),
                     new NamedStringComparator("class_name"), true);
    columnInfo[5] =
      new ColumnInfo(m_bundle.getString("EXECUTES"),
                     new NamedValueComparator("run_count"), true);

    // Create a DataObjectList to define columns and sorting
    m_scheduleList.setColumnInfo(columnInfo);

    // Display only 25 objects at a time
    m_scheduleList.setBlockSize(25);

    // Specify the starting offset (default to 0 page).
    // Be mindful while getting the current value from the HTML.
    m_scheduleList.setStart(m_scheduleVal - 1);

    //for disable list
    columnInfo = new ColumnInfo[6];
    // The unscheduled table swaps the next-run column for the state text under the LAST_RUN_STATUS
    // title. The other five columns match the scheduled table.
    columnInfo[0] =
      new ColumnInfo(m_bundle.getString("NAME"),
                     new NamedStringComparator("name"), true);
    columnInfo[1] =
      new ColumnInfo(m_bundle.getString("OWNER"),
                     new NamedStringComparator("owner"), true);
    columnInfo[2] =
      new ColumnInfo(m_bundle.getString("LAST_RUN_STATUS"),
                     new NamedStringComparator("completion_status"), true);
    columnInfo[3] =
      new ColumnInfo(m_bundle.getString("LAST_RUN_DATE"),
                     new TimestampComparator("last_run_date_ts"), true);
    columnInfo[4] =
      new ColumnInfo(m_bundle.getString("CLASS_NAME"),
                     new NamedStringComparator("class_name"), true);
    columnInfo[5] =
      new ColumnInfo(m_bundle.getString("EXECUTES"),
                     new NamedValueComparator("run_count"), true); 

    m_disableList.setColumnInfo(columnInfo);
    m_disableList.setBlockSize(25);
    // Restores the page position chosen earlier through handleNavigation, or the first row when
    // the value is the default 1.
    m_disableList.setStart(m_disableVal  - 1);
  }   

  /**
   * Gets the running database job information.
   *
   * @param pageInfo attains config information of the application
   * @param force process the information regardless of whether the
   *        information has been retrieved previously
   */
  public void initRunning(PageInfo pageInfo, boolean force)
  {
    // Only running jobs are loaded here. The scheduled and unscheduled lists are untouched, and
    // the actions do not refresh this list.
    if (m_runningList != null && force == false)
      return;

    // Rebuild time for the running tab, set even if the query below fails.
    m_runDate = new Date();

    PreparedStatement stmt = (PreparedStatement)null;
    OracleResultSet  rs = null;

    m_runningList = new GenDataObjectList();
    
    try
    { 
      ServletContext context = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();

      // The (+) outer join keeps a RUNNING job even when it has no matching running-jobs row; its
      // elapsed time, CPU, session and group then come back null. Elapsed time is converted to
      // seconds: 1 day 2 h 3 min 4 s gives 86400+7200+180+4 = 93784. cpu_used is divided by 100.
      String strsql =
        "SELECT j.job_name, j.owner, " +
        " CAST(j.last_start_date AS TIMESTAMP), to_char(last_start_date, 'TZH:TZM'), sys_extract_utc(j.last_start_date), " +
        "j.run_count, EXTRACT(DAY FROM r.elapsed_time)*24*60*60+EXTRACT(HOUR FROM r.elapsed_time)*60*60 " +
        "+EXTRACT(MINUTE FROM r.elapsed_time)*60+EXTRACT(SECOND FROM r.elapsed_time) etime, " +
        "r.cpu_used/100, r.session_id, r.resource_consumer_group " +
        "FROM all_scheduler_jobs j, all_scheduler_running_jobs r " +
        "WHERE j.state = 'RUNNING' AND j.job_name = r.job_name(+) " +
        "AND j.owner = r.owner(+)";
      stmt = m_conn.prepareStatement(strsql);
      rs = (OracleResultSet) stmt.executeQuery();

      while (rs != null && rs.next())
      { int i;

        i = 1;

        String name        = rs.getString(i++);
        String owner       = rs.getString(i++);
        // fix possible null values
        name = name == null ? "" : name;
        owner = owner == null ? "" : owner;
        Timestamp sDate    = rs.getTimestamp(i++);
        String timezone = rs.getString(i++);
        timezone = timezone == null ? "" : timezone;

        // construct start date expression
        String sexpr = "";
        if (sDate != null) {
          sexpr = NLSUtil.getFormattedDate(context, request, sDate) + " " + timezone;
        }

        // for sorting only
        Timestamp startDate    = rs.getTimestamp(i++);
        int    rcount  = rs.getInt(i++);
        // Read as text, with null turned into "". DoubleComparator later sorts on this
        // string-valued key.
        String etime =  rs.getString(i++);   //running time
        etime = etime == null ? "" : etime;
        String cputime =  rs.getString(i++);
        cputime = cputime == null ? "" : cputime;
        // Left as read, without the null-to-"" step, because the check below treats null and empty
        // alike.
        String sid =  rs.getString(i++);
        String cgroup     =  rs.getString(i++);
        cgroup = cgroup == null ? "" : cgroup;

        DictionaryData oneRow = new DictionaryData();

        oneRow.put("name", name);
        oneRow.put("owner",    owner);
        String editUrl = getEditLink(pageInfo, owner, name);
        oneRow.put("jobDest", appendFromPage(editUrl, "running"));
        oneRow.put("start_date", sexpr);
        if (startDate == null) {
           oneRow.put("start_date_ts", " ");
         }
         else {
           oneRow.put("start_date_ts", startDate);
         }
        oneRow.put("run_count",    new Integer(rcount));
        oneRow.put("elapsed_time", etime);
        oneRow.put("cpu_time", cputime);
        // The session ID is parsed into an Integer for numeric sorting, and a session link is
        // built only when an ID is present. Rows without one get empty strings for both keys.
        if (sid != null && !sid.equals("")) {
          oneRow.put("session_id",  new Integer(sid));
          oneRow.put("sessionDest", getSessionLink(pageInfo, sid));
        } else {
          oneRow.put("session_id",  "");
          oneRow.put("sessionDest", "");
        }
        oneRow.put("rsc_grp",     cgroup);
        String uview = getUserViewURL(owner,
                                      getJobsLink(pageInfo, "running"),
                                      request);
        uview = uview == null ? "" : uview;
        oneRow.put("ownerDest", uview);
        m_runningList.addItem(oneRow);         
      } 

    } catch (SQLException e) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
    finally { 
      JDBCUtil.close(stmt, rs);
    }
   
    // There are eight columns, in the same order as the eight entries of getRunningColFormats.
    ColumnInfo[] columnInfo = new ColumnInfo[8];

    columnInfo[0] =
      new ColumnInfo(m_bundle.getString("NAME"),
                     new NamedStringComparator("name"), true);
    columnInfo[1] =
      new ColumnInfo(m_bundle.getString("OWNER"),
                     new NamedStringComparator("owner"), true);
    columnInfo[2] =
      new ColumnInfo(m_bundle.getString("START_DATE"),
                     new TimestampComparator("start_date_ts"), true);
    columnInfo[3] =
      new ColumnInfo(m_bundle.getString("ELAPSED_TIME"),
                     new DoubleComparator("elapsed_time"), true);
    columnInfo[4] =
      new ColumnInfo(m_bundle.getString("CPU_TIME"),
                     new DoubleComparator("cpu_time"), true);
    columnInfo[5] =
      new ColumnInfo(m_bundle.getString("SESSION_ID"),
                     new NamedValueComparator("session_id"), true);
    columnInfo[6] =
      new ColumnInfo(m_bundle.getString("RSC_GRP"),
                     new NamedStringComparator("rsc_grp"), true);  
    columnInfo[7] =
      new ColumnInfo(m_bundle.getString("EXECUTES"),
                     new NamedValueComparator("run_count"), true);

    // Create a DataObjectList to define columns and sorting
    m_runningList.setColumnInfo(columnInfo);

    // Display only 25 objects at a time
    m_runningList.setBlockSize(25);

    // Specify the starting offset (default to 0 page).
    // Be mindful while getting the current value from the HTML.
    m_runningList.setStart(m_runningVal - 1);
  }

  /**
   * A convenience method to get the database job execution history information.
   *
   * @param pageInfo attains config information of the application
   */
  public void initHistory(PageInfo pageInfo)
  {
    // A non-forced load: an existing history list is reused, including the one built under the
    // previous m_showOps setting.
    initHistory(pageInfo, false);
  }

  /**
   * Gets the database job execution history information.
   *
   * @param pageInfo attains config information of the application
   * @param force process the information regardless of whether the
   *        information has been retrieved previously
   */
  public void initHistory(PageInfo pageInfo, boolean force)
  {
    // Only a forced call or resetAttributes makes a change to m_showOps visible.
    if (m_histList != null && force == false) 
      return;

    m_histDate = new Date(); 

    PreparedStatement stmt = (PreparedStatement)null;
    OracleResultSet  rs = null;

    m_histList = new GenDataObjectList();

    // The default view keeps only RUN entries that have run details, newest first. Duration is in
    // minutes, truncated to two decimals: 1 h 30 min 45 s gives 60+30+45/60 = 90.75.
    String strsql =
           "SELECT l.log_id, l.job_name, l.owner, l.status, " +
           "CAST(l.log_date AS TIMESTAMP), to_char(l.log_date, 'TZH:TZM'), sys_extract_utc(l.log_date), " +
           "l.operation, " +
           "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) " + 
           "FROM all_scheduler_job_log l, all_scheduler_job_run_details r " +
           "WHERE operation='RUN' AND l.log_id = r.log_id " +
           "ORDER by l.log_date desc";

    // The operations view lists every logged operation with no join and no duration column, so
    // jobs without run details appear too.
    if (m_showOps) 
      strsql =
           "SELECT log_id, job_name, owner, status, " +
           "CAST(log_date AS TIMESTAMP), to_char(log_date, 'TZH:TZM'), sys_extract_utc(log_date), " +
           "operation " +
           "FROM all_scheduler_job_log ORDER by log_date desc";
    
    try
    {
      ServletContext context = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();

      stmt = m_conn.prepareStatement(strsql);
      rs = (OracleResultSet) stmt.executeQuery();

      while (rs != null && rs.next())
      { int i;

        i = 1;

        // Kept as an int and stored as an Integer, which getLogID casts back when a row is chosen.
        int logID  = rs.getInt(i++);

        String name  = rs.getString(i++);
        name = name == null ? "" : name;
        String owner = rs.getString(i++);
        owner = owner == null ? "" : owner;
        String status = rs.getString(i++);
        status = status == null ? "" : status;

        Timestamp sDate = rs.getTimestamp(i++);
        String timezone = rs.getString(i++);
        timezone = timezone == null ? "" : timezone; 
        // construct log date expression to display
        String sexpr = ""; 
        if (sDate != null) {
          sexpr = NLSUtil.getFormattedDate(context, request, sDate) + " " + timezone;
        }
        Timestamp startDate = rs.getTimestamp(i++);

        String op =  rs.getString(i++);
        op = op == null ? "" : op;
        // the operations query has no run duration column
        double runDur = 0;
        // Only the default query has the ninth column; in the operations view runDur stays 0 and
        // the row shows "0.0".
        if (!m_showOps)
          runDur = rs.getDouble(i++); //running time

        DictionaryData oneRow = new DictionaryData();

        oneRow.put("log_id", new Integer(logID));
        oneRow.put("name", name);
        oneRow.put("owner", owner);
        oneRow.put("completion_status", status);
        oneRow.put("operation", op);
        // Stored as the text of the double, for example "90.75", under the key that
        // DoubleComparator sorts on.
        oneRow.put("run_duration", runDur+"");
        oneRow.put("log_date", sexpr);
        if (startDate == null) {
          oneRow.put("log_date_ts", " ");
         }
         else {
          oneRow.put("log_date_ts", startDate);
         }
        // Uses the four-argument getViewURL, so the view link records history as fromPage whatever
        // m_fromPage holds.
        oneRow.put("histDest", getViewURL(pageInfo, owner, name, "history"));
        String uview = getUserViewURL(owner,
                                      getJobsLink(pageInfo, "history"),
                                      request);
        uview = uview == null ? "" : uview;
        oneRow.put("ownerDest", uview);
        m_histList.addItem(oneRow);
      }
    } catch (SQLException e) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    } finally {
      JDBCUtil.close(stmt, rs);
    }

    // Create column header info
    ColumnInfo[] columnInfo = new ColumnInfo[5];

    columnInfo[0] =
      new ColumnInfo(m_bundle.getString("NAME"),
                     new NamedStringComparator("name"),
                     true);
    columnInfo[1] =
      new ColumnInfo(m_bundle.getString("OWNER"),
                     new NamedStringComparator("owner"),
                     true);
    columnInfo[2] =
      new ColumnInfo(m_bundle.getString("STATUS"),
                     new NamedStringComparator("completion_status"),
                     true);
    columnInfo[3] =
      new ColumnInfo(m_bundle.getString("COMPLETE_DATE"),
                     new TimestampComparator("log_date_ts"), true);
    columnInfo[4] =
      new ColumnInfo(m_bundle.getString("RUN_DURATION"),
                     new DoubleComparator("run_duration"), true);
   
    // Create a GenDataObjectList to define columns and sorting 
    m_histList.setColumnInfo(columnInfo);

    // Sort by completion date
    m_histList.setSortState(3, false);

    // Display only 25 at a time in a table
    m_histList.setBlockSize(25);

    // Restores the history position chosen earlier through handleNavigation.
    m_histList.setStart(m_histVal - 1);
  }

  /**
   * Maps a tab name to its list. null or unknown names return the scheduled list, and the result
   * is null for a tab whose init has not run yet.
   */
  public GenDataObjectList  getList(String name)
  {
     // determine the list from the page
    GenDataObjectList list = m_scheduleList;  // default
    if ("scheduled".equals(name)) {
       list = m_scheduleList;
     }
     else if ("running".equals(name)) {
        list = m_runningList;
     }
     else if ("unscheduled".equals(name)) {
        list = m_disableList;
     }
     else if ("history".equals(name)) {
      list = m_histList;
     }

    return list;
  } 

  /**
   * Reads the owner of the row at the given position in the tab named by the first argument.
   */
  public String getSchemaName(String name, int row)
  { 
    GenDataObjectList list = getList(name);
     //get from list at row
    DictionaryData item =
       (DictionaryData) list.getItem(row);
    String owner =
      (String) item.selectValue(null, "owner");

    return owner; 
  }

  public String getJobName(String name, int row) 
  {
     GenDataObjectList list = getList(name);
     //get from list at row
    DictionaryData item = (DictionaryData) list.getItem(row);
    String job = (String) item.selectValue(null, "name");

    return job; 
  }

  /**
   * Always reads the history list, whatever tab the request came from. The Integer cast relies on
   * initHistory having stored log_id as an Integer.
   */
  public int getLogID(int row) 
  {
     GenDataObjectList list = m_histList;
     //get from list at row
    DictionaryData item = 
       (DictionaryData) list.getItem(row);
    Integer id = (Integer) item.selectValue(null,
                                            "log_id");

    return id.intValue(); 
  }

  //======== schedule list handlers =========================
  public int  getScheduleBlockSize()
  { return m_scheduleList.getBlockSize(); }

  /**
   * The current 1-based start position, not a page number; with a block size of 25 the second
   * block starts at 26.
   */
  public int  getScheduleValue()
  { return m_scheduleVal; }

  public int  getScheduleMinValue()
  { return 1; }

  /**
   * The largest position comes from the list's own row count, so it is valid only after init has
   * built the scheduled list.
   */
  public int  getScheduleMaxValue()
  { return m_scheduleList.getMax(); }

  public DataObjectList getScheduleList()
  { return m_scheduleList; }

  /**
   * One format entry per column, in the same order as the six ColumnInfo entries that init sets
   * for the scheduled list. Reordering one without the other mismatches widths and formats.
   */
  public DataObjectList getScheduleColFormats()
  { GenDataObjectList list = new GenDataObjectList(false);  // not have sorting columns
    DictionaryData column  = null;

    // Name
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);
    // Owner
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);
    // Schedule
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    list.addItem(column);
    // Last Run
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    list.addItem(column);
    // Class
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);
    // Executes
    column = new DictionaryData();
    // The run count is the only numeric column here, so only this entry uses numberFormat.
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "15%");
    list.addItem(column);

    return list;
  }

  /**
   * The headers come from the ColumnInfo array that init gave the list, including its current sort
   * state.
   */
  public DataObjectList getScheduleColHeader()
  { return m_scheduleList.getColumnData(); }
  
  // ======= running list handlers ===============
  public int  getRunningBlockSize()
  { return m_runningList.getBlockSize(); }

  public int  getRunningValue()
  { return m_runningVal; }

  public int  getRunningMinValue()
  { return 1; }

  public int  getRunningMaxValue()
  { return m_runningList.getMax(); }
  
  public DataObjectList getRunningList()
  { return m_runningList; }

  /**
   * Eight entries, matching the eight ColumnInfo entries of initRunning in order.
   */
  public DataObjectList getRunningColFormats()
  { GenDataObjectList list = new GenDataObjectList(false);  // not have sorting columns
    DictionaryData column  = null;

    // Name
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);
    // Owner
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);
    // Start Date
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    list.addItem(column);
    // Elapsed Time
    column = new DictionaryData();
    // Elapsed time and CPU time are numeric text, so both use numberFormat.
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);
    // CPU Time
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);
    // Session
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    list.addItem(column);
    // Resource Group
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);
    // Executes
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "5%");
    list.addItem(column);

    return list;
  }

  public DataObjectList getRunningColHeader()
  { return m_runningList.getColumnData(); }

  // ======= disable list handlers =================== 
  public int  getDisableBlockSize()
  { return m_disableList.getBlockSize(); }

  public int  getDisableValue()
  { return m_disableVal; }

  public int  getDisableMinValue()
  { return 1; }

  public int  getDisableMaxValue()
  { return m_disableList.getMax(); }

  public DataObjectList getDisableList()
  { return m_disableList;}

  /**
   * Six entries, matching the unscheduled ColumnInfo order in init, where the third column is the
   * state text.
   */
  public DataObjectList getDisableColFormats()
  { GenDataObjectList list = new GenDataObjectList(false);  // not have sorting columns
    DictionaryData column  = null;

    // Name
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);
    // Owner
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column); 
    // Last Run Status
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);
    // Last Run Date
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    list.addItem(column);
    // Class
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    list.addItem(column);
    // Executes
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);

    return list;  
  }

  public DataObjectList getDisableColHeader()
  { return m_disableList.getColumnData(); }

  // ======= Jobs history list handlers ===============
  public int  getHistBlockSize()
  { return m_histList.getBlockSize(); }

  public int  getHistValue()
  { return m_histVal; }

  public int  getHistMinValue()
  { return 1; }

  public int  getHistMaxValue()
  { return m_histList.getMax(); }

  public DataObjectList getHistList()
  { return m_histList; }

  /**
   * Five entries, matching the history ColumnInfo order. Run duration uses textFormat here even
   * though its sort compares values as doubles.
   */
  public DataObjectList getHistColFormats()
  { GenDataObjectList list = new GenDataObjectList(false);  // not have sorting columns
    DictionaryData column  = null;

    // Name
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    list.addItem(column);
    // Owner
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    list.addItem(column);
    // Status
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    list.addItem(column);
    // Log Date
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    list.addItem(column);
    // Run Duration (elapsed time)
    column = new DictionaryData();
    // Shown as stored, for example "90.75" minutes from the default history query.
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    list.addItem(column);

    return list;
  }

  public DataObjectList getHistColHeader()
  { return m_histList.getColumnData(); }
  
  // ======= Other list handlers ===================
  public String getScheduleAction()
  { return m_scheduleAction; } 

  /**
   * Built once on first call and then reused. Its single create_like option matches the default
   * m_scheduleAction.
   */
  public DataObjectList getScheduleChoiceList()
  { if (m_scheduleChoiceList == null)
    { DictionaryData  oneRow;

      m_scheduleChoiceList = new GenDataObjectList(false);

      oneRow       = new DictionaryData();
      oneRow.put("jtext", m_bundle.getString("CREATE_LIKE"));
      oneRow.put("jval",  "create_like");
      m_scheduleChoiceList.addItem(oneRow); 

    }

    return m_scheduleChoiceList;
  }

  /**
   * Handles sorting when user clicks on a column in a table.  Uses default
   * values if null parameters are passed in.
   *
   * @param pageInfo contains the request with the form parameters
   */
  public void handleSort(PageInfo pageInfo)
  {
    // Reads the tab from pageName and sorts that tab's list; null or unknown names sort the
    // scheduled list.
    HttpServletRequest  request  = pageInfo.getServletRequest();

    // get the page from which the select event came from
    // should have the values of "scheduled", "running", "unscheduled", "history"
    String pageName   = request.getParameter("pageName");

    handleSort(pageInfo, pageName);
  }

  /**
   * Sorts the chosen list in place, and the table keeps that order until the list is rebuilt.
   */
  public void handleSort(PageInfo pageInfo, String pageName) 
  {
    HttpServletRequest  request  = pageInfo.getServletRequest();

    String  sortVal = "0";
    String  sortSt  = null;
  
    GenDataObjectList list = null;
 
    if ("running".equals(pageName) == true)
      list = m_runningList;
    else if ("unscheduled".equals(pageName) == true)
      list = m_disableList;
    else if ("history".equals(pageName) == true) {
      list = m_histList;
    }
    else
      list = m_scheduleList;

    String  sortValue = request.getParameter("value");  // column#
    String  sortState = request.getParameter("state");

    // With no column given, the state is dropped as well, so a bare request sorts column 0 (name)
    // through the no-state branch below.
    if (sortValue == null)
    {
      sortValue = sortVal;
      sortState = sortSt;
    }

    int columnIndex = 0;
    // A non-numeric value leaves columnIndex at 0, so the name column is sorted.
    if (sortValue != null)
      try
      {
        columnIndex = Integer.parseInt(sortValue);
      }
      catch (NumberFormatException e)
      { }

    // A missing or blank state sorts with the single-argument call and marks the column with true.
    if (sortState == null || sortState.trim().equals( ""))
    {
      list.sort(columnIndex);
      list.setSortState(columnIndex, true);

      sortState = "ascending";
    }
    else
    {
      boolean ascending = false;

      // The text "ascending" passes false to both sort and setSortState, and any other text passes
      // true. Giving both calls the same flag keeps the header indicator and the row order in
      // agreement.
      if (sortState.equals("ascending"))
      {
        ascending = true;

        sortState = "ascending";
      }
      else
      { sortState = "descending"; }

      list.sort(columnIndex, !ascending);
      list.setSortState(columnIndex, !ascending);
    }
  }

  /**
   * Handles pagination actions when a user clicks on the table's paging
   * component.
   *
   */
  public void handleNavigation(PageInfo pageInfo)
  {
    //use a default value of 1 if the value parameter
    //can't be found or is not a number
    int start = 1;

    // Moves the table for pageName to the requested start row and remembers that position, so a
    // later rebuild of the same list keeps it.
    HttpServletRequest  request  = pageInfo.getServletRequest();

    // get the page from which the select event came from
    // should have the values of "scheduled", "running", "unscheduled", "history"
    String pageName   = request.getParameter("pageName");

    GenDataObjectList list = m_scheduleList;
 
    if ("running".equals(pageName) == true)
      list = m_runningList;
    else if ("unscheduled".equals(pageName) == true)
      list = m_disableList;
    else if ("history".equals(pageName) == true) {
      list = m_histList;
    }

    String  value =  request.getParameter("value");
    // A missing value means the first row.
    if (value == null)
      value = "1";
 
    int blocksize = list.getBlockSize();
    int max = list.getMax();

    //invoke this method only if max is > blocksize
    if (max > blocksize)
    {
      if (value != null)
        try
        {
          // A non-numeric value leaves start at 1, so the table goes back to its first block.
          start = Integer.parseInt(value);
        }
        catch (NumberFormatException e)
        { }

      list.setStart(start - 1);

      // The list is matched by identity to find its position field. That field is what the init
      // methods pass to setStart when they rebuild the list.
      if (list == m_scheduleList)
        m_scheduleVal = start;
      else if (list == m_runningList)
        m_runningVal = start;
      else if (list == m_disableList)
        m_disableVal = start;
      else if (list == m_histList)
        m_histVal = start;
    }
  }

  //=========================================================================
  //                         Methods
  //=========================================================================

  public String getDropForce() {
    // Default for the drop dialog's force choice; deleteJob and stopJob act on a dropForce request
    // parameter equal to TRUE.
    return "FALSE";
  }

  /**
   * Removes the cached Job bean for one job from the session cache. The key is the Job class name,
   * an underscore and owner.name; owner HR and job NIGHTLY give ...scheduler.Job_HR.NIGHTLY.
   */
  private void removeBean(PageInfo  pageInfo, String sname, String oname) 
  {
    String wndName =  Job.class.getName();
    wndName = wndName + "_" + sname + "." + oname;
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    // Remove job object from cache
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
    // The object is removed only when the cache returns one for this key; a missing entry leaves
    // the cache as it is.
    Object curBean = cacheMgr.getCachedObject(session, wndName);
    if (curBean != null) {
      cacheMgr.removeCachedObject(session, wndName);
    }
  }
  
  public void deleteJob(PageInfo pageInfo, String sname, String oname) 
  {
    HttpServletRequest  request = pageInfo.getServletRequest();

    // get the page from which the select event came from
    // should have the values of "scheduled", "running", "unscheduled"
    String pageName   = request.getParameter("pageName");

    String sql;
    // The default drops the job with force FALSE. dropForce TRUE switches to force TRUE.
    sql = "BEGIN \n" +
          "  dbms_scheduler.drop_job( job_name => ?, force => FALSE); \n" +
          "END;\n";

    boolean hasException = false;
    GenDataObjectList list = m_scheduleList; 

    String dropForceStr = request.getParameter("dropForce");
    if ("TRUE".equals(dropForceStr) == true)
      sql = "BEGIN \n" +
          "  dbms_scheduler.drop_job( job_name => ?, force => TRUE); \n" +
          "END;\n";


    // A running job is first stopped with force TRUE and committed, and only then dropped.
    // dropForce then decides only the drop's force flag.
    if ("running".equals(pageName) == true)
    {
      list = m_runningList;
      sql = "BEGIN \n" +
            "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n" +
            "  commit;\n" +
            "  dbms_scheduler.drop_job( job_name => ?, force => FALSE ); \n" +
            "END;\n";

      if ("TRUE".equals(dropForceStr) == true) 
        sql = "BEGIN \n" +
            "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n" +
            "  commit;\n" +
            "  dbms_scheduler.drop_job( job_name => ?, force => TRUE ); \n" +
            "END;\n";
    } 
    else if ("unscheduled".equals(pageName) == true) {
      list = m_disableList;
    }

    // Each part goes through BeanUtils.addQuotes before being joined with a dot. The name is bound
    // as a parameter rather than concatenated into the PL/SQL.
    String jobName = BeanUtils.addQuotes(sname) + "." + BeanUtils.addQuotes(oname);

    PreparedStatement stmt  = null;
    try {
      // The statement runs on the connection that LoginController returns for this request, not on
      // m_conn.
      EMConnection conn = LoginController.getEMConnection(request);

      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();
      stmt.setString(1, jobName);
      // Only the running-page block has a second placeholder, for the drop call, and it is bound
      // to the same job name.
      if ("running".equals(pageName) == true) {
        stmt.setString(2, jobName);
      }
      stmt.execute();

      conn.commit();
    }  catch (SQLException e) {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);  
    }
    finally { 
      JDBCUtil.close(stmt);
    }

    // On success the scheduled and unscheduled lists are reloaded, a confirmation is built, and
    // the job's cached bean is removed. On failure only the errors entry is set.
    if (!hasException) {
      init(pageInfo, true);
 
      ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class.getName(),
               request);
      ResourceBundle rb  = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

      // The format gets two arguments: the localized JOB word and the owner.name shown to the
      // user.
      MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_DEL_OBJ_WITH_ARGS"));

      Object [] args = new Object[2];
      args[0] = jrb.getString("JOB");
      args[1] = sname + "." + oname;
 
      String msg = msgFmt.format(args);

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText",  msg);
      request.setAttribute("info", info);
      removeBean(pageInfo, sname, oname); 
    }
  }


  /**
   * Runs the job found at the given row of the scheduled list. The row is always looked up there,
   * whatever the request's pageName.
   */
  public void runJob(PageInfo pageInfo, int index) 
  {
    HttpServletRequest  request = pageInfo.getServletRequest();

    String pageName   = request.getParameter("pageName");
    GenDataObjectList list = m_scheduleList;

    DictionaryData item =
      (DictionaryData) list.getItem(index);

    String sname =
       (String) item.selectValue(null, "owner");
    String oname =
       (String) item.selectValue(null, "name");

    String jobName = BeanUtils.addQuotes(sname) + "." +
                     BeanUtils.addQuotes(oname);

    boolean hasException = false;
    PreparedStatement stmt  = null;
    boolean is10Beta = false;

    try {
      EMConnection conn = LoginController.getEMConnection(request);
      String sql = "BEGIN \n" +
                   "  dbms_scheduler.run_job( job_name => ?, use_current_session => FALSE ); \n" +
                   "END;\n";
      is10Beta = !conn.isVersionEqualOrHigher("10.1.0.2"); 
      if (is10Beta) 
        sql = "BEGIN \n" + "  dbms_scheduler.run_job( job_name => ?); \n" +
              "END;\n";

      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();
      stmt.setString(1, jobName);
      stmt.execute();
      conn.commit();
    }
    catch (SQLException e) {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
    }
    finally {
      JDBCUtil.close(stmt);
    }

    if (!hasException) {
      // The lists are reloaded so the job's new state appears. The running list is not refreshed
      // here.
      init(pageInfo, true);

      ResourceBundle jrb = 
          NLSUtil.getBundle(JobsMsg.class.getName(),
                               request);
      ResourceBundle rb  = 
           NLSUtil.getBundle(DBObjectMsg.class.getName(),
                               request);

      MessageFormat msgFmt = new MessageFormat(jrb.getString("JOB_RUNNING"));
      if (is10Beta)
        msgFmt = new MessageFormat(jrb.getString("JOB_COMPLETE"));

      Object [] args = new Object[1];
      args[0] = sname + "." + oname;

      String msg = msgFmt.format(args);

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText",  msg);
      request.setAttribute("info", info);
    }
  } 

  /**
   * Stops the named job, adding force TRUE only when the request's dropForce is TRUE, then commits
   * on the per-request connection.
   */
  public void stopJob(PageInfo pageInfo, String sname, String oname) 
  {
    HttpServletRequest  request = pageInfo.getServletRequest();

    String jobName = BeanUtils.addQuotes(sname) + "." +
                     BeanUtils.addQuotes(oname);
    String sql =
      "BEGIN \n" +
      "  dbms_scheduler.stop_job( job_name => ? ); \n" +
      "END;\n";

    String dropForceStr = request.getParameter("dropForce");
    if ("TRUE".equals(dropForceStr) == true)
      sql =
      "BEGIN \n" +
      "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n" +
      "END;\n";

    boolean hasException = false;

    PreparedStatement stmt = null;

    try {
      EMConnection conn = LoginController.getEMConnection(request);
      stmt = conn.prepareStatement(sql); 
      stmt.clearParameters();
      stmt.setString(1, jobName);
      stmt.execute();

      conn.commit();       
    } catch (SQLException e) {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors); 
    }
    finally {
      JDBCUtil.close(stmt);
    }

    if (!hasException) {
      // After a successful stop the scheduled and unscheduled lists are reloaded with force, so
      // the stopped job can show up on the unscheduled tab.
      init(pageInfo, true);

      ResourceBundle jrb = 
           NLSUtil.getBundle(JobsMsg.class.getName(),
                               request);
      ResourceBundle rb  = 
           NLSUtil.getBundle(DBObjectMsg.class.getName(),
                             request);

      MessageFormat msgFmt = new MessageFormat(jrb.getString("JOB_STOP"));
      Object [] args = new Object[1];
      args[0] = sname + "." + oname; 
      String msg = msgFmt.format(args);
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText",  msg);
      request.setAttribute("info", info);
    }
  }
  
  /**
   * Default for the purge dialog: purgeJob keeps the all-entries call unless the purgeAll
   * parameter is FALSE.
   */
  public String getPurgeAll() 
  {
    return "TRUE";
  }

  /**
   * Default number of days offered in the purge dialog; purgeJob reads the submitted value from
   * purgeDays.
   */
  public String getPurgeDays()
  {
    return "30";
  } 

  public void purgeJob(PageInfo pageInfo, String sname, String oname) 
  {
    HttpServletRequest  request = pageInfo.getServletRequest();

    String jobName = BeanUtils.addQuotes(sname) + "." +
                     BeanUtils.addQuotes(oname);
    
    boolean purgeDay = false;
    String pday = "";

    String sql =
      "BEGIN \n" +
      "  dbms_scheduler.purge_log( job_name => ?, which_log => 'JOB_LOG'); \n" +
      "END;\n";

    // Only a purgeAll value of exactly FALSE switches to the log_history form; a missing value
    // purges the whole job log for this job.
    String pstr = request.getParameter("purgeAll");
    if ("FALSE".equals(pstr) == true) {
      sql =
      "BEGIN \n" +
      "  dbms_scheduler.purge_log( job_name => ?, log_history => ?, which_log => 'JOB_LOG'); \n" +
      "END;\n";
      purgeDay = true;
      pday = request.getParameter("purgeDays");
    }

    boolean hasException = false;

    PreparedStatement stmt = null;

    try {
      EMConnection conn = LoginController.getEMConnection(request);
      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();
      stmt.setString(1, jobName); 
      if (purgeDay)
        stmt.setInt(2, Integer.parseInt(pday));
      stmt.execute();

      conn.commit();
    }
    catch (SQLException e) {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
    }  catch (Exception e) {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      if (e != null)
        errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
    }
    finally {
      JDBCUtil.close(stmt);
    }

    if (!hasException) {
      init(pageInfo, true);

      ResourceBundle jrb = 
        NLSUtil.getBundle(JobsMsg.class.getName(),
                             request);
      ResourceBundle rb  = 
           NLSUtil.getBundle(DBObjectMsg.class.getName(),
                           request);

      MessageFormat msgFmt = new MessageFormat(jrb.getString("JOB_PURGE"));
      Object [] args = new Object[1];
      args[0] = sname + "." + oname; 
      String msg = msgFmt.format(args);
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText",  msg);
      request.setAttribute("info", info);
    }
  }

  /**
   * Calls purge_log with no arguments, so no job name or day count is bound.
   */
  public void purgeAllLogs(PageInfo pageInfo) 
  {
    HttpServletRequest  request = pageInfo.getServletRequest();

    //delete all log
    String sql =
      "BEGIN \n" +
      "  dbms_scheduler.purge_log(); \n" +
      "END;\n";
 
    boolean hasException = false;
    PreparedStatement stmt = null;
    try {
      EMConnection conn = LoginController.getEMConnection(request); 
      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();
      stmt.execute();

      conn.commit();
    }
    catch (SQLException e) {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
    }
    finally { 
      JDBCUtil.close(stmt);
    }

    if (!hasException) {   
      // The confirmation is a fixed JOB_PURGE_ALL message with no arguments.
      init(pageInfo, true);

      ResourceBundle jrb = 
           NLSUtil.getBundle(JobsMsg.class.getName(),
                               request);
      ResourceBundle rb  = 
           NLSUtil.getBundle(DBObjectMsg.class.getName(),
                             request);

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText",  jrb.getString("JOB_PURGE_ALL"));
      request.setAttribute("info", info);
    }
  }

  /**
   * Each date is null until its list has been built once, and again after resetAttributes.
   */
  public Date getDate() { return m_date; }
  public Date getRunDate() { return m_runDate ; }
  public Date getHistDate() { return m_histDate; }

  public JobHist getJobHist() { return m_jobHist; }

  /**
   * Fills m_jobHist with one log entry and, when present, its run details. The log ID comes from
   * the request or, failing that, from a history row.
   */
  public void initHistDetail(PageInfo pageInfo, int index)
  {
    HttpServletRequest  request  = pageInfo.getServletRequest();    
    String id = request.getParameter("log_id");
    int logID = -1;

    // A non-numeric log_id leaves logID at -1; only a missing parameter falls back to the row
    // index.
    try {
      logID = Integer.parseInt(id);
    }
    catch (NumberFormatException e) {}

    // With no log_id parameter, the ID comes from the given row of the history list, which must
    // already be built.
    if (id == null)
      logID = getLogID(index);

    // The holder is created once and reused, so a lookup that finds no log row leaves the previous
    // entry's fields in place apart from the log ID.
    if (m_jobHist == null)
      m_jobHist = new JobHist(m_bundle);
    m_jobHist.setLogID(logID+""); 

    ServletContext context = pageInfo.getServletContext();

    PreparedStatement stmt = (PreparedStatement)null;
    OracleResultSet rs = null;

    try
    {  int i ;
       String val;

       boolean is10b2 = (m_conn.isVersionEqualOrHigher("10.1.0.1"));

       String strsql = 
         "SELECT job_name, owner, CAST(log_date AS TIMESTAMP), to_char(log_date, 'TZH:TZM'), operation, status, " +
         "user_name, additional_info " +
         "FROM all_scheduler_job_log WHERE log_id = ?";

       stmt = m_conn.prepareStatement(strsql);
       stmt.setInt(1, logID);
       //Cannot use getString() when you are sure the resulting string is going to be more
       //that 32k in size. To work around this, use getClob() which returns as lob locator.
       // then use getSubString() from the resulting Clob. (see comments below)
       rs = (OracleResultSet)stmt.executeQuery();

       if (rs != null && rs.next())
       { i = 1; 
         val = rs.getString(i++);
         val = val == null ?"" : val;
         m_jobHist.setName(val);
         val = rs.getString(i++);
         val = val == null ?"" : val;
         m_jobHist.setOwner(val);

         Timestamp ldate    = rs.getTimestamp(i++);
         String timezone = rs.getString(i++);
         timezone = timezone == null ? "" : timezone;
         // construct log date expression
         String lexpr = "";
         if (ldate != null) {
           lexpr = NLSUtil.getFormattedDate(context, request, ldate) + " " + timezone;
         }

         m_jobHist.setLogDate(lexpr);
         val = rs.getString(i++);
         val = val == null ? "" : val;
         m_jobHist.setOperation(val);
         val = rs.getString(i++);
         val = val == null ? "" : val;
         m_jobHist.setStatus(val);
         val = rs.getString(i++);
         val = val == null ? "" : val;
         m_jobHist.setUserName(val);

         val = null;

         if (is10b2) {
           //For additional_info (in CLOB), it can be greater than 32K, so
           //we can't do rs.getString, instead, get the CLOB and get the SubString with
           //length equal to max length of string to read (32k)
           Clob data = rs.getClob(i++);
           if (data != null)   {
             // Reads at most 32768 characters. A 1000-character LOB gives length 1000, and a
             // 100000-character one is cut to 32768. getSubString starts at position 1.
             long lobLength = data.length(); // returns length of the lob
             int length = 32 * 1024;
 
             // we only really want the characters that have string in the lob (because we
             // are going to put them in varchar)
             if(length > lobLength)
               length = (int) lobLength;
 
             //getSubString returns upto max len characters from start pos in String
             val = data.getSubString(1,length);
           }
         } else
           val = rs.getString(i++);

         val = val ==null ? "" : val;
         m_jobHist.setLogInfo(val);

         // The first statement and result set are closed before these variables are reused. The
         // finally block then closes only the second pair.
         JDBCUtil.close(stmt, rs);

         // Run details for the same log ID. Duration is in minutes, truncated to two decimals as
         // in the history list, and cpu_used is divided by 100. The column order must match the
         // reads below.
         strsql =
           "SELECT error#, CAST(req_start_date AS TIMESTAMP), to_char(req_start_date, 'TZH:TZM'), " +
           "CAST(actual_start_date AS TIMESTAMP), to_char(actual_start_date, 'TZH:TZM'), " +
           " TRUNC(EXTRACT(DAY FROM run_duration)*24*60+EXTRACT(HOUR FROM run_duration)*60+" +
           "EXTRACT(MINUTE FROM run_duration)+EXTRACT(SECOND FROM run_duration)/60,2), " + 
           " instance_id, session_id, slave_pid, cpu_used/100, additional_info " +
           "FROM all_scheduler_job_run_details WHERE log_id = ?";

         stmt = m_conn.prepareStatement(strsql);
         stmt.setInt(1, logID);
         rs = (OracleResultSet)stmt.executeQuery();

         // showDetails tells the page whether run details exist; operations such as non-RUN
         // entries may have none, and then only the log fields are shown.
         if (rs != null && rs.next())
         { i = 1;  // fields should return in the same order as in the sql select
 
           m_jobHist.setShowDetails(true);

           m_jobHist.setErrorNo((rs.getInt(i++))+"");
           Timestamp tdate    = rs.getTimestamp(i++);
           String ttimezone = rs.getString(i++);
           ttimezone = ttimezone == null ? "" : ttimezone;
           // construct requested start date expression
           String expr = "";
           if (tdate != null) {
             expr = NLSUtil.getFormattedDate(context, request, tdate) + " " + ttimezone;
           }
           m_jobHist.setReqStartDate(expr);
           tdate    = rs.getTimestamp(i++);
           ttimezone = rs.getString(i++);
           ttimezone = ttimezone == null ? "" : ttimezone;
           // construct actual start date expression
           expr = "";
           if (tdate != null) {
             expr = NLSUtil.getFormattedDate(context, request, tdate) + " " + ttimezone;
           }
           m_jobHist.setActualStartDate(expr);
           // Numbers are stored as text, for example 90.75 minutes becomes "90.75".
           m_jobHist.setRunDuration(rs.getDouble(i++)+"");
           m_jobHist.setInstID((rs.getInt(i++))+"");
           m_jobHist.setSessionID(rs.getString(i++));
           m_jobHist.setProcessID(rs.getString(i++));
           m_jobHist.setCpuUsed((rs.getDouble(i++))+"");
           String detail = rs.getString(i++);
           detail = detail == null ? "" : detail;
           m_jobHist.setDetails(detail);
         }
         else     // no details
           m_jobHist.setShowDetails(false);    
       }
    } 
    catch (SQLException e) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
      // On failure the method sets the errors entry and returns; the finally block still closes
      // whichever statement is open.
      return;
    }
    finally { 
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The new setting takes effect when the history list is next rebuilt by a forced initHistory or
   * after resetAttributes.
   */
  public void setShowOps(boolean val)
  { m_showOps = val; }

  public boolean getShowOps()
  { return m_showOps; }

  /**
   * Clears every list, start position, load time and the history detail, so the next init calls
   * query again. m_showOps, m_fromPage, the window maps and the choice list are kept.
   */
  public void resetAttributes(PageInfo pageInfo)
  {
    //Reset all members
    m_scheduleList = null;   
    m_runningList  = null;   
    m_disableList  = null;   
    m_histList     = null;   

    m_scheduleVal       = 1;   
    m_runningVal        = 1;   
    m_disableVal        = 1;   
    m_histVal           = 1;  

    m_date     = null;
    m_runDate  = null;
    m_histDate = null;

    m_jobHist  = null;

    HttpServletRequest  request  = pageInfo.getServletRequest();

    // The bundle is looked up again from the current request.
    m_bundle =
      NLSUtil.getBundle(JobsMsg.class.getName(),
         request);
 
  }

  public void setFromPage(String page) {
    m_fromPage = page;
  }

  public String getFromPage() {
    return m_fromPage;
  }

  /**
   * Adds fromPage from m_fromPage when it is non-empty; otherwise the URL is returned as given.
   */
  public String appendFromPage(String url) {
    if (m_fromPage == null || m_fromPage.equals(""))
      return url;

    HashMap fromPage = null;
    fromPage = new HashMap(1);
    fromPage.put("fromPage", m_fromPage);

    String tmpStr = ParamUtil.appendParams(url, fromPage);
    return tmpStr;
  }

  /**
   * Same as the one-argument form, but uses the given page instead of m_fromPage. A null or empty
   * page returns the URL unchanged.
   */
  public String appendFromPage(String url, String page) {
    if (page == null || page.equals(""))
      return url;

    HashMap fromPage = null;
    fromPage = new HashMap(1);
    fromPage.put("fromPage", page);

    String tmpStr = ParamUtil.appendParams(url, fromPage);
    return tmpStr;
  }

  //check if database has been switched
  public void checkConnection(EMConnection conn, PageInfo pageInfo)
  {  
    // Compares object identity, not database identity. Any different connection object replaces
    // m_conn and resets all cached state, and the first call after construction with the same
    // object changes nothing.
    if (m_conn == null || conn != m_conn)
    { m_conn = conn;
      resetAttributes(pageInfo);
    }
  }

}
