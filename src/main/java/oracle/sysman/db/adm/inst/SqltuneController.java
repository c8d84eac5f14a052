/*
 * Servlet controller for the SQL tuning advisor pages. onEvent maps the request's event parameter
 * to a handler, and each handler returns the page to show, or null after setting a page forward;
 * setRequestAttributes then binds the beans that page needs, and getNavigatorPath builds its
 * breadcrumbs from the same "newPage" request attribute. The handlers share a set of beans (tuning
 * task, statement, tuning set, task results, per-statement results, schedule and table models)
 * that are built from request parameters on first use and kept in the controller cache.
 * getEncodedKey prefixes every cache key with sql_id/planHashValue, sts, or task_id/objectId, so
 * each statement, set or task gets its own entries, while the process table and stored messages go
 * straight to the base cache. Running a tuning now starts a SqlTuningProcessBean whose progress
 * page is polled through the refresh event until it finishes, fails or is cancelled.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sqlt.HintsetRecommendation;
import oracle.sysman.emo.perf.bean.sqlt.InvalidSTSException;
import oracle.sysman.emo.perf.bean.sqlt.InvalidTaskException;
import oracle.sysman.emo.perf.bean.sqlt.OverviewMatrix;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningSet;
import oracle.sysman.emo.perf.bean.sqlt.SqlTuningProcessBean;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningTask;

import org.apache.log4j.Category;

/**
 * Controller for SQL Tuning.
 */
public class SqltuneController extends BaseController
{
  // Locations of pages with respect to the application root directory.

  private static String PROCESS_JSP           = "/database/instance/sqltune/process.jsp";

  private static String PROCESS_CANCEL_JSP    = "/database/instance/sqltune/process_cancelled.jsp";

  /**
   * Returned by cancelProcess, and by onRefresh when the polling request names the progress page
   * itself as its pageName.
   */
  private static String REDIRECT_JSP          = "/database/instance/sqltune/redirect.jsp";


  /**
   * Shown for the start event; getNavigatorPath gives this page target links for the requested
   * dbPageNum plus an advisor central crumb when a valid advisoryCentralURL is supplied.
   */
  private static String LINKS_JSP             = "/database/instance/sqltune/advisorLinks.jsp";

  private static String TEXT_REPORT_JSP       = "/database/instance/sqltune/textreport.jsp";

  /**
   * Default page, and also the landing page after an index or statistics job is created or a SQL
   * profile is implemented without a back URL.
   */
  private static String RESULTS_OVERVIEW_JSP  = "/database/instance/sqltune/result.jsp";

  /**
   * setRequestAttributes reads the cached isSTS flag to decide whether this page gets the tuning
   * set bean or the single statement bean.
   */
  private static String STS_TUNING_OPTIONS_JSP =
    "/database/instance/sqltune/options.jsp";   // Options pages for STS/SQL stmt

  /**
   * getNavigatorPath matches this with startsWith, so a page value that carries a query string, as
   * built by getStmtResultsPage, still gets the statement crumbs.
   */
  private static String STMT_RESULTS_JSP      = "/database/instance/sqltune/stmtresult.jsp";

  /**
   * Both this page and the statistics page get the cached schedule bean bound, so the
   * implementation job can be scheduled from them.
   */
  private static String INDEX_RECOM_JSP       = "/database/instance/sqltune/indexRecomm.jsp";

  private static String STATISTICS_RECOM_JSP  = "/database/instance/sqltune/statRecomm.jsp";

  /**
   * Path of this controller under the context root; appended to the context path to build self
   * links such as "?event=view&task_id=42".
   */
  private static String SQL_TUNE_CONTROLLER   = "/console/database/instance/sqltune";

  /**
   * Explain plan page; also forced as the result of the HGrid expand, focus, expandAll and
   * collapseAll events in onEvent.
   */
  private static String SQL_PLAN_JSP = "/database/instance/sqltune/sqlPlan.jsp";

  private static final String STMT_KEY        = "sql_tuning_stmt";

  /**
   * Cache key of the recommendation table model that getRecommendationTableUIBean builds and
   * onImplement and setRequestAttributes read.
   */
  private static final String RECOMM_TBL_KEY  = "RecomTableUI";

  private static String STMT_RESULTS_KEY      = "sql_tuning_stmt_results";

  /**
   * Package-visible target of onShowSql, reached after the current implementation's actions load
   * without error.
   */
  static final String  SHOW_SQL_PAGE          = "/database/showSQL";

  /**
   * Generic confirmation page; gotoConfirmationPage fills its msgTable, deleteURL and backURL
   * request attributes before returning it.
   */
  private static final String CONFIRMATION_PAGE = "/database/confirmation.jsp";

  //
  // Log
  //
  static final Category s_log =
    Category.getInstance("em.db.perf.sql");

  //
  //
  protected Class getBeanClass(PageInfo pageInfo)
    {
      // Reports TuningTask as the main bean type, matching what getBean hands back.
      return TuningTask.class;
    }

  //
  // Return the current tuning task bean.
  //
  protected Object getBean(PageInfo pageInfo)
    {
      // Delegates so the base controller sees the same cached, connection-checked task that the
      // handlers use.
      return getTuningTaskBean(pageInfo);
    }

  //
  private ScheduleBean getScheduleBean(PageInfo pageInfo)
    {
      // The cached schedule is reused only while its connection is the very same object as the
      // current EM connection (an identity comparison); a different connection forces a fresh
      // bean.
      ScheduleBean schedule = (ScheduleBean)getCachedObject(pageInfo, "scheduleBean");

      if (schedule != null &&
          schedule.getConnection() != getEMConnection(pageInfo))
      {
        schedule = null;
      }

      // Already cached
      if (schedule != null)
        return schedule;

     // Get the HttpServletRequest object
     //
     HttpServletRequest request = pageInfo.getServletRequest();

     // Create a new schedule bean
     //
     schedule = new ScheduleBean();

     // Init the schedule bean
     //
     schedule.setLocale(NLSUtil.getClientLocale(request));
     // Dates are rendered in the client's locale format, set before init so the initial values use
     // it.
     schedule.setUseLocaleDateFormat(true);
     // Starts as a run-now, one-time schedule with no end, both calendars at the current time;
     // acceptScheduleOptions and the show* methods re-apply exactly these values.
     schedule.init("now", "oneTimeOnly", "indefinite",
                   -1, new GregorianCalendar(), new GregorianCalendar(),
                   -1, -1, true);


     // Side effect. Initialize Schedule bean.
     schedule.setConnection(getEMConnection(pageInfo));

     // now caching....
     //
     setCachedObject(pageInfo, "scheduleBean", schedule);

     // Cached under the encoded key, so each statement, set or task has its own schedule.
     return schedule;
    }

 //
 //
 protected SQLStmt getSQLStmtBean(PageInfo pageInfo)
    {
      // Get the HttpServletRequest object
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      //
      SQLStmt sqlStmt = (SQLStmt)getCachedObject(pageInfo, STMT_KEY);

      // A cached statement is returned as is; unlike the other bean getters there is no connection
      // check here.
      if (sqlStmt != null)
         return sqlStmt;

     //try to get the parameters needed for a SQL statement
     //
     String sqlId = request.getParameter("sql_id");

     // Only sql_id is required by the constructor call below; the other three parameters are
     // optional numbers.
     String planHashValueStr = request.getParameter("planHashValue");

     String beginSnapIdStr = request.getParameter("beginSnapId");

     String endSnapIdStr = request.getParameter("endSnapId");

     //
     //
     long planHashValue = -1;

     // -1 marks "not supplied". A value that fails to parse is silently dropped by the empty catch
     // blocks below, so beginSnapId=abc behaves exactly like a missing parameter.
     int beginSnapId = -1;

     int endSnapId = -1;

     try
     {
       // planHashValue is parsed as a long; e.g. "1234567890123" would overflow an int but fits
       // here.
       if (planHashValueStr != null)
         {
           planHashValue = Long.parseLong(planHashValueStr);
         }
     }
     catch (Exception e) {}

     try
     {
       if (beginSnapIdStr != null)
       {
         beginSnapId = Integer.parseInt(beginSnapIdStr);
       }
     }
     catch (Exception e) {}

     try
     {
       if (endSnapIdStr != null)
      {
        endSnapId = Integer.parseInt(endSnapIdStr);
      }
     }
     catch (Exception e) {}


      // Create a new SQL bean
      //

      sqlStmt = new SQLStmt(sqlId, null, planHashValue);

      try
      {
        // Snapshot ids are set only when a value was supplied and parsed; whether an end snapshot
        // is set later decides, in createTaskForOneStmt, which task creation method is used.
        if (beginSnapId != -1)
          sqlStmt.setBeginSnapId(beginSnapId);
        if (endSnapId != -1)
          sqlStmt.setEndSnapId(endSnapId);

        // On an SQLException the message becomes the page's DB error and null is returned with
        // nothing cached, so the next call retries the load.
        sqlStmt.init(getEMConnection(pageInfo));
      }
      catch (SQLException e)
      {
        setDBError(e.getMessage(), pageInfo);
        return null;
      }

      // now caching....
      //

      setCachedObject(pageInfo, STMT_KEY, sqlStmt);

      // A one-element vector lets the options page list a single statement through the same table
      // model as a tuning set's statements.
      Vector stmts = new Vector(1);
      stmts.add(sqlStmt);

      //
      StatementTableUI stmtTableUI = new StatementTableUI(stmts);
      stmtTableUI.setLocale(NLSUtil.getClientLocale(request));

      setCachedObject(pageInfo, "stmtTableUI", stmtTableUI);
      // The rendered flag tells the options page to show the table; failure paths in
      // getSQLTuningSetBean set it to FALSE instead.
      setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.TRUE);

      return sqlStmt;

    }


  //
  //
  protected SQLTuningSet getSQLTuningSetBean(PageInfo pageInfo)
  {

      // Get the HttpServletRequest object
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      // The cached tuning set is discarded when its connection is not the same object as the
      // current one.
      SQLTuningSet sts = (SQLTuningSet)getCachedObject(pageInfo, "stsObj");

      // reset all known beans if the passed connection bean is different
      //
      if (sts != null &&
          sts.getEMConnection() != getEMConnection(pageInfo))
      {
        sts = null;
      }

      // Create and load the tuning set if not cached
      //
      if (sts == null)
      {

        // The set's name comes straight from the "sts" parameter and may be null; initialize must
        // succeed before getStatements is called.
        sts = new SQLTuningSet();

        String stsName = request.getParameter("sts");
        sts.setName(stsName);

        Vector stsStatements;

        try
        {
          sts.initialize(getEMConnection(pageInfo));
          // Any failure of initialize is reported as a DB error and returns null without caching.
          stsStatements = null;
        }
        catch(Exception e)
        {
          setDBError(e.getMessage(), pageInfo);
          return null;
        }


        // Each failure of getStatements caches stmtTableUIRendered as FALSE so the options page
        // hides the table, and stores its error with toCache true.
        try
        {
          stsStatements = sts.getStatements();

          StatementTableUI stmtTableUI =
            new StatementTableUI(stsStatements);
          stmtTableUI.setLocale(NLSUtil.getClientLocale(request));

          setCachedObject(pageInfo, "stmtTableUI", stmtTableUI);
          setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.TRUE);
        }
        catch(InvalidSTSException e)
        {
          //validation error here: sts doesn't exist
          //
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          // InvalidSTSException maps to the localized STS_NOT_EXIST text rather than the
          // exception's own message.
          setValidationError(rb.getString("STS_NOT_EXIST"), pageInfo, true);

          setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);
          return null;

        }
        catch(SQLTuningException e)
        {
          //generate validation error here
          //
          setValidationError(e.getMessage(), pageInfo, true);
          setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);
          return null;
        }
        catch(SQLException e)
        {
          //generate db error here
          //
          setDBError(e.getMessage(), pageInfo, true);
          setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);
          return null;
        }
      }

      // Request values are copied onto the set on every call, cached or fresh, so the latest
      // submit always wins.
      if (sts != null)
      {
        setBeanProperties(pageInfo, sts);
        setCachedObject(pageInfo, "stsObj", sts);
      }

      return sts;

  }


  //
  //
  protected TuningTask getTuningTaskBean(PageInfo pageInfo)
    {
      // Get the HttpServletRequest object
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      // get the default bean
      //
      Object defaultBean = getCachedObject(pageInfo, "defaultBean");

      // defaultBean may hold some other type under the same key; only a TuningTask is accepted,
      // anything else is treated as absent.
      TuningTask bean = null;

      if (defaultBean != null && defaultBean instanceof TuningTask)
        bean = (TuningTask)defaultBean;

      // reset all known beans if the passed connection bean is different
      //
      if (bean != null &&
          bean.getEMConnection() != getEMConnection(pageInfo))
      {
        // A task bound to a different connection object is dropped and rebuilt below.
        bean = null;
      }


      if (bean == null)
      {
        // The event parameter is handed to getNewBean; a null result is not cached, so the next
        // call tries again.
        String event = request.getParameter("event");

        // Create a new TuningTask bean
        //
        bean = (TuningTask) getNewBean(pageInfo, event);

        if (bean != null)
          setCachedObject(pageInfo, "defaultBean", bean);

      }

      // Update Sql tuning with the objects parameters
      //
      if (bean != null)
      {
        // Request parameters are pushed onto the task each time it is fetched, not only on
        // creation.
        setBeanProperties(pageInfo, bean);
      }

      return bean;
    }

  //
  //
  protected OverviewTableUI getOverviewTableUIBean(PageInfo pageInfo)
    {
      // Get the HttpServletRequest object
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      // A cached table model is returned without touching the task results again.
      OverviewTableUI bean = (OverviewTableUI)getCachedObject(pageInfo, "actionOverview");

      if (bean != null)
        return bean;

      //
      String trueGif = new StringBuffer().
        append(pageInfo.getServletRequest().getContextPath()).
        append("/images/true.gif").toString();

      // Get current tunning results
      //
      TuningResults result = getTuningResultsBean(pageInfo);

      // Without task results nothing can be shown, so the request is forwarded to backURL or
      // advisor central and callers get null.
      if(result == null)
      {
        redirectBack(pageInfo);
        return null;
      }

      //Create OverviewTableUI from the action overview matrix
      //
      try
      {
        // The action overview matrix is localized before it is wrapped, so its rendered values use
        // the client's locale; trueGif is context-relative, e.g. "/ctx/images/true.gif" for
        // context path "/ctx".
        OverviewMatrix actionOverview =
            result.getActionOverviewMatrix();
        actionOverview.setLocale(NLSUtil.getClientLocale(request));
        bean = new OverviewTableUI(actionOverview, trueGif);
        if (bean != null)
        {
          setCachedObject(pageInfo, "actionOverview", bean);
        }
        // setRequestAttributes copies this flag into actionOverviewRendered for the results page;
        // every failure path below sets it to FALSE.
        setCachedObject(pageInfo, "actionOverviewRendered", Boolean.TRUE);
      }
      catch(SQLException e)
      {
        setDBError(e.getMessage(), pageInfo, true);
        setCachedObject(pageInfo, "actionOverviewRendered", Boolean.FALSE);
        return null;
      }
      catch(InvalidTaskException e)
      {
        // InvalidTaskException maps to the localized TASK_NOT_EXIST text.
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

        setValidationError(rb.getString("TASK_NOT_EXIST"), pageInfo, true);
        setCachedObject(pageInfo, "actionOverviewRendered", Boolean.FALSE);
        return null;
      }
      catch (SQLTuningException e)
      {
        // Other tuning errors show their own message as a cached validation error.
        setValidationError(e.getMessage(), pageInfo, true);
        setCachedObject(pageInfo, "actionOverviewRendered", Boolean.FALSE);
        return null;

      }

      // now cache the current bean
      //
      if (bean != null)
      {
        setCachedObject(pageInfo, "actionOverview", bean);
      }

      return bean;

    }


  //
  //
  protected StatementResults getStatementResultsBean(PageInfo pageInfo)
    {
      // Get the HttpServletRequest object
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      // get the default bean
      //
      StatementResults sresult =
         (StatementResults)getCachedObject(pageInfo, "sresultObj");

      // reset all known beans if the passed connection bean is different
      //
      if (sresult != null &&
          sresult.getEMConnection() != getEMConnection(pageInfo))
      {
        // A results bean built on another connection object is discarded and rebuilt.
        sresult = null;
      }


      if (sresult == null  )
      {
        // getObjectId has already recorded a validation error when it returns null.
        String objectIdStr = getObjectId(pageInfo);

        if (objectIdStr == null)
          return null;

        //
        //
        String taskIdStr = request.getParameter("task_id");

        // task_id is required here; the PARAM_MISSING pattern is filled with the name, so its {0}
        // becomes "task_id".
        if (taskIdStr == null)
        {
          //missing parameter
          //
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          String paramKey = "task_id";
          Object[] args   = {paramKey};

          String msg = MessageFormat.format(
                         rb.getString("PARAM_MISSING"), args);

          setValidationError(msg, pageInfo);
          return null;
        }

        //
        int taskId = -1;

        int objectId = -1;

        try
        {
          // task_id is parsed before objectId, so when both are non-numeric only the task_id error
          // is shown.
          taskId = Integer.parseInt(taskIdStr);
        }
        catch (NumberFormatException e)
        {
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          String paramKey = "task_id";
          Object[] args   = {paramKey};
          String msg = MessageFormat.format(
                       rb.getString("PARAM_MUST_BE_NUM"), args);

          setValidationError(msg, pageInfo);
          return null;
        }

        try
        {
          objectId = Integer.parseInt(objectIdStr);
        }
        catch (NumberFormatException e)
        {
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          String paramKey = "objectId";
          Object[] args   = {paramKey};
          String msg = MessageFormat.format(
                       rb.getString("PARAM_MUST_BE_NUM"), args);

          setValidationError(msg, pageInfo);
          return null;
        }

        // Create a new SQL bean
        //
        sresult = new StatementResults();
        // The locale is set before initialize so values formatted by the bean follow the client
        // locale.
        sresult.setLocale(NLSUtil.getClientLocale(request));

        try
        {
          // Initialization failure returns null without caching, so the next request retries.
          sresult.initialize(getEMConnection(pageInfo));
        }
        catch(Exception e)
        {
          setDBError(e.getMessage(), pageInfo);
          return null;
        }

        // Both ids must be set before reload below, which loads the results for this task and
        // object.
        sresult.setTaskId(taskId);
        sresult.setAdvisorObjectId(objectId);

        //
        //retrieve plan hash value, time task was completed
        //
        try
        {
          // Tuning results supply the plan hash value and completion time; a failure here only
          // records a DB error, and the bean still loads and is cached.
          TuningResults tuningResults = getTuningResultsBean(pageInfo);
          if (tuningResults != null)
          {
            sresult.setTuningResults(tuningResults);
            SQLStmt stmt = tuningResults.findStmtByAdvisorObjectId(objectId);
            // The plan hash is stored as text; getSqlDetailsURL and the index page append it to
            // the SQL details link.
            sresult.setPlanHashValue(String.valueOf(stmt.getPlanHashValue()));
            //
            DateFormat dateFormat =
                 DateFormat.getDateTimeInstance(
                      DateFormat.MEDIUM,
                      DateFormat.MEDIUM,
                      NLSUtil.getClientLocale(request));

            // A task that has not finished has no end date, shown as an empty completion time.
            Date endDate = tuningResults.getExecutionEndDate();

            if (endDate == null)
            {
                sresult.setTaskCompletedTime("");
            }
            else
            {
                sresult.setTaskCompletedTime(dateFormat.format(endDate));
            }
          }
        }
        catch(SQLException e)
        {
          setDBError(e.getMessage(), pageInfo);
        }
        catch (SQLTuningException e)
        {
          setDBError(e.getMessage(), pageInfo);
        }

        //
        //call reload() to load the statement results
        //
        try
        {
          // reload fills the per-statement results; its errors are reported but do not stop
          // caching.
          sresult.reload();
        }
        catch(SQLException e)
        {
          setDBError(e.getMessage(), pageInfo);
        }
        catch (SQLTuningException e)
        {
          setDBError(e.getMessage(), pageInfo);
        }
      }

      // Update bean with the objects parameters
      //
      if (sresult != null)
      {
        // The bean is cached even when loading reported errors, and request values are copied onto
        // it each call.
        setBeanProperties(pageInfo, sresult);
        setCachedObject(pageInfo, "sresultObj", sresult);
      }

      return sresult;
    }


  //
  //
  protected TuningResults getTuningResultsBean(PageInfo pageInfo)
    {
      // Get the HttpServletRequest object
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      // get the default bean
      //
      TuningResults result =
         (TuningResults)getCachedObject(pageInfo, "resultObj");

      // A results bean from a different connection object is dropped so it is rebuilt against the
      // current one.
      if (result != null &&
          getEMConnection(pageInfo) != result.getEMConnection())
      {
        result = null;
      }


      if (result == null)
      {
        // check if user has not picked a sql tuning task
        String taskName   = request.getParameter("task");
        String taskIdStr  = request.getParameter("task_id");

        // Either a task name or a task id must be supplied; with neither the NO_PICKED_TASK error
        // is shown and nothing is created.
        if (taskName == null && taskIdStr == null)
        {
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          setValidationError(rb.getString("NO_PICKED_TASK"), pageInfo);
          return null;
        }

        // Create a new SQL bean
        //
        result = new TuningResults();
        result.setLocale(NLSUtil.getClientLocale(request));

        try
        {
          // A failed initialize stores a cached DB error and returns null.
          result.initialize(getEMConnection(pageInfo));
        }
        catch(Exception e)
        {
          setDBError(e.getMessage(), pageInfo, true);



          return null;
        }

        String taskStatus = null;

        // Do we have a task name or a task id
        if (taskIdStr != null)
        {
          // task_id takes precedence: when both task and task_id are supplied, the name is
          // ignored.
          int taskId = -1;
          try
          {
            taskId = Integer.parseInt(taskIdStr);
          }
          catch (NumberFormatException e)
          {
            ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

            String paramKey = "task_id";
            Object[] args   = {paramKey};
            String msg = MessageFormat.format(
                         rb.getString("PARAM_MUST_BE_NUM"), args);

            setValidationError(msg, pageInfo, true);
            return null;
          }
          result.setTaskId(taskId);
        }
        else
          result.setTaskName(taskName);

        // reload errors are recorded as DB errors, but the bean is still cached and returned.
        try
        {
          //
          //call reload() to load the task results
          result.reload();
        }
        catch(SQLException e)
        {
          setDBError(e.getMessage(), pageInfo);
        }
        catch (SQLTuningException e)
        {
          setDBError(e.getMessage(), pageInfo);
        }

      }

      // Update bean with the objects parameters
      //
      if (result != null)
      {
        // Request values are applied to the results bean on every call.
        setBeanProperties(pageInfo, result);
        setCachedObject(pageInfo, "resultObj", result);
      }

      return result;
    }


  //
  // Return the default page
  //
  protected String getDefaultPage(PageInfo pageInfo)
  {
    // Used by handleGoto for every source other than the statement table.
    return RESULTS_OVERVIEW_JSP;
  }

  //
  //
  private void redirectBack(PageInfo pageInfo)
  {
    // If defined, redirect to back URL
    HttpServletRequest request = pageInfo.getServletRequest();

    // backURL passes getRedirectParameter first; an invalid or missing value falls through to
    // advisor central.
    String backUrl = getRedirectParameter(request, "backURL");

    if(backUrl != null)
    {
      setPageForward(pageInfo, new PageForward(backUrl,true));
      return ;
    }

    redirectToAdvisoryCentral(pageInfo);
  }

  //
  //
  private void redirectToAdvisoryCentral(PageInfo pageInfo)
  {
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    // A valid advisoryCentralURL is used as given; otherwise the advisor tasks page is built from
    // the context path.
    String url = getRedirectParameter(request, "advisoryCentralURL");

    //
    if (url == null)
    {
      url = new StringBuffer().
         append(request.getContextPath()).
         append("/console/database/instance/advisorTasks?event=reload").
         toString();

       // target, type and dbPageNum are copied from the current request so the advisor tasks page
       // keeps its context.
       url = ParamUtil.appendParams(url, "target,type,dbPageNum", request);
    }

    // Callers return null after this so the forward, not a page, decides the response.
    setPageForward(pageInfo, new PageForward(url,true));

  }

  //
  // Returns the URL given by the request parameter if it points to
  // this server (a path, or an http(s) URL of this host), else null.
  //
  private static String getRedirectParameter(HttpServletRequest request,
                                             String name)
  {
    String url = request.getParameter(name);
    if (url == null)
      return null;

    // Checks run on a trimmed copy, but the untrimmed value is what gets returned.
    String u = url.trim();
    // Any character below space, such as CR or LF, rejects the whole value.
    for (int i = 0; i < u.length(); i++)
    {
      if (u.charAt(i) < ' ')
        return null;
    }

    // A leading backslash is rejected outright.
    if (u.startsWith("\\"))
      return null;

    // "//" starts a network-path reference (RFC 3986) that names another host; "/\" is rejected
    // alongside it.
    if (u.startsWith("/"))
      return (u.startsWith("//") || u.startsWith("/\\")) ? null : url;

    int colon = u.indexOf(':');
    int end = u.length();
    int[] stops = {u.indexOf('/'), u.indexOf('?'), u.indexOf('#')};
    for (int i = 0; i < stops.length; i++)
    {
      if (stops[i] >= 0 && stops[i] < end)
        end = stops[i];
    }
    // No colon before the first stop means a relative reference, which stays on this server.
    if (colon < 0 || colon > end)
      return url;

    try
    {
      // Scheme-qualified values must parse as a java.net.URL, use http or https and name the
      // request's server; the port is not compared, and unparsable values end in null.
      URL parsed = new URL(u);
      String protocol = parsed.getProtocol();
      String host = parsed.getHost();
      if (("http".equalsIgnoreCase(protocol) ||
           "https".equalsIgnoreCase(protocol)) &&
          host != null &&
          host.equalsIgnoreCase(request.getServerName()))
        return url;
    }
    catch (MalformedURLException e)
    {
    }
    return null;
  }

  /**
  * Use this method to retrieve params for
  * scheduling an advisor. See {@link ScheduleBean}
  */
  protected ScheduleBean acceptScheduleOptions(PageInfo pageInfo, Hashtable errors)
  {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    // Create the Schedule Bean
    //
    ScheduleBean schedule = getScheduleBean(pageInfo);
    // Resets the schedule to the same run-now defaults used at creation, then overlays whatever
    // the request supplies; conversion problems are collected into errors.
    schedule.init("now", "oneTimeOnly", "indefinite",
                  -1, new GregorianCalendar(), new GregorianCalendar(),
                  -1, -1, true);

    // Save the schedule parameters in the bean
    //
    BeanUtil.setPropertiesFromRequest(schedule, request, errors);

    // The cached bean is returned, so later getScheduleBean calls see the submitted values.
    return schedule;
  }

  /**
  * Runs the advisor now, or schedules it as an advisor task
  */
  protected String acceptOptions(PageInfo pageInfo)
  {
      //
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      //
      Hashtable errors = new Hashtable();

      // The schedule is read first because both the start date check and the now/later choice
      // depend on it.
      ScheduleBean schedule = acceptScheduleOptions(pageInfo, errors);

      // The past-start-date check runs before the conversion errors are examined.
      if(!validateStartDate(schedule, pageInfo))
        return STS_TUNING_OPTIONS_JSP;

      // Conversion errors go to the request's "errors" attribute and the options page is shown
      // again.
      if (!errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return STS_TUNING_OPTIONS_JSP;
      }

       // Only the "now" schedule type runs in this request's process bean; any other type creates
       // a scheduled task through runAdvisorLater.
       if (schedule.getScheduleTypeSB().equals("now"))
       {
          //
          SqlTuningProcessBean processBean =
             new SqlTuningProcessBean(NLSUtil.getClientLocale(request));

          // The process bean needs the connection, the schedule and the current task before
          // startProcessing.
          processBean.setEMConnection(getEMConnection(pageInfo));

          processBean.setScheduleBean(schedule);
          //
          //
          TuningTask task = getTuningTaskBean(pageInfo);
          processBean.setTask(task);

          // Only the exact string "true" selects tuning set mode; a missing or other value tunes a
          // single statement.
          String isSTS = request.getParameter("isSTS");
          if ("true".equals(isSTS))
          {
            // tuning a SQL tuning set
            processBean.setMode(3);
            //
            //could come from command params or from page using sts
            //
            String stsName = request.getParameter("sts");
            SQLTuningSet sqlset = null;

            // An empty or missing sts parameter falls back to the cached or freshly loaded tuning
            // set bean's name.
            if (stsName == null  || stsName.length()==0)
            {
              sqlset = getSQLTuningSetBean(pageInfo);
              if (sqlset == null)
                return STS_TUNING_OPTIONS_JSP;

              stsName = sqlset.getName();

            }

            //
            //we should have a stsName by now
            //
            if(stsName == null || stsName.length() == 0)
            {
                // Reached when neither the parameter nor the loaded set supplies a name.
                ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

                setValidationError(rb.getString("NO_PICKED_STS"), pageInfo);
                return STS_TUNING_OPTIONS_JSP;
            }

            //
            if (stsName != null)
            {
              processBean.setSTSName(stsName);
            }
          }
          else
          {
            // tuning one statement
            processBean.setMode(2);
            //
            //could come from command params or from page using sql stmt
            //
            SQLStmt sqlStmt = getSQLStmtBean(pageInfo);

            // getSQLStmtBean has already recorded the reason when it returns null.
            if (sqlStmt == null)
            {
              return STS_TUNING_OPTIONS_JSP;
            }

            processBean.setSqlStmt(sqlStmt);

          }

          //
          //start processing
          processBean.startProcessing();

          //
          Hashtable processTable = getProcessTable(pageInfo);
          // The bean is registered under its process id so later refresh and cancelProcess
          // requests can find it by the processId parameter.
          processTable.put(processBean.getProcessId(), processBean);

          // The progress page reads both attributes on this first rendering.
          request.setAttribute("processId", processBean.getProcessId());
          request.setAttribute("processBean", processBean);

          return PROCESS_JSP;

        }
        else
          //go to the background job
          return runAdvisorLater(pageInfo, schedule);
    }


  /**
  * Called when the advisor is scheduled for later.
  *
  * Creates the task; if that fails, returns the options page,
  * otherwise redirects back to the input url
  */
  protected String runAdvisorLater(PageInfo pageInfo, ScheduleBean schedule)
  {
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    //
    boolean success = false;

    // Which create method runs depends on the isSTS parameter, exactly as in acceptOptions.
    try
    {
      //
      //
      String isSTS = request.getParameter("isSTS");
      if ("true".equals(isSTS))
        success = createTaskForSTS(pageInfo, schedule);
      else
        success = createTaskForOneStmt(pageInfo, schedule);
    }
    catch(SQLException e)
    {
      //generate error here
      //
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      // The localized CREATE_TASK_ERROR text is prefixed to the database message.
      setDBError(rb.getString("CREATE_TASK_ERROR")+e.getMessage(),pageInfo);

      success = false;
    }

    // On success the create method has already set a forward through redirectBack, so no page is
    // returned.
    if (success)
    {
      return null;
    }
    else
      return STS_TUNING_OPTIONS_JSP;

  }


  /**
  * Starts tuning the statement given by the request parameters
  * immediately and shows the progress page.
  *
  * @return the progress page
  *
  */
  protected String doOneStepTune(PageInfo pageInfo)
  {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    // The task comes from the cache, but the statement is built fresh from the request by
    // createSQLStmt and is not cached.
    TuningTask task = getTuningTaskBean(pageInfo);

    //
    SqlTuningProcessBean processBean =
      new SqlTuningProcessBean(NLSUtil.getClientLocale(request));

    processBean.setEMConnection(getEMConnection(pageInfo));

    //  create SQLStmt from the request attributes
    //
    SQLStmt stmt = createSQLStmt(pageInfo);
    processBean.setSqlStmt(stmt);

    processBean.setTask(task);

    //now start processing here
    //
    processBean.startProcessing();
    //
    Hashtable processTable = getProcessTable(pageInfo);
    // Registered like in acceptOptions so refresh and cancel requests can look it up.
    processTable.put(processBean.getProcessId(), processBean);

    request.setAttribute("processId", processBean.getProcessId());
    request.setAttribute("processBean", processBean);

    return PROCESS_JSP;

  }

  /**
   * Stored through the base cache with an unencoded key, so one table is shared no matter which
   * sql_id, sts or task_id a later refresh or cancel request carries.
   */
  protected Hashtable getProcessTable(PageInfo pageInfo)
  {
    Hashtable processTable =
        (Hashtable)super.getCachedObject(pageInfo, "processTable");

    if (processTable == null)
    {
      processTable = new Hashtable();
      super.setCachedObject(pageInfo, "processTable", processTable);
    }

    return processTable;
  }


  public String cancelProcess(PageInfo pageInfo)
  {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    // Looks up the running tuning by the processId parameter.
    String processId = request.getParameter("processId");

    SqlTuningProcessBean processBean = null;

    Hashtable processTable = getProcessTable(pageInfo);

    if (processId != null)
      processBean =
        (SqlTuningProcessBean)processTable.get(processId);

    // A known process is cancelled and REDIRECT_JSP is returned; an unknown or missing id stays on
    // the progress page.
    if (processBean != null)
    {
      processBean.cancelProcessing();
      return REDIRECT_JSP;
    }
    else
      return PROCESS_JSP;
  }


  public String onRefresh(PageInfo pageInfo)
  {
      //
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      // processBackURL is preferred; backURL is the fallback, and both must pass
      // getRedirectParameter.
      String pBackUrl = getRedirectParameter(request, "processBackURL");
      if(pBackUrl == null)
        pBackUrl = getRedirectParameter(request, "backURL");

      String processId = request.getParameter("processId");

      SqlTuningProcessBean processBean = null;

      Hashtable processTable = getProcessTable(pageInfo);

      // A missing processId or one not in the table leaves processBean null.
      if (processId != null)
        processBean =
          (SqlTuningProcessBean)processTable.get(processId);

      //if incomplete and no error and not canceled, stay on the progress page
      if(processBean != null &&
         processBean.processingDone() == false &&
         processBean.processingCancelled() == false &&
         processBean.encounterErrors() == false )
      {
        // Still running with no error and not cancelled, so the progress page is shown again.
        return PROCESS_JSP;
      }

      // A refresh coming from the progress page itself answers with REDIRECT_JSP, whatever the
      // process state.
      String pageName = request.getParameter("pageName");
      //goto redirect.jsp to refresh the parent frame
      if(PROCESS_JSP.equals(pageName))
        return REDIRECT_JSP;

      if(processBean != null )
      {
       //if done or have error, redirect to the right page
       if(processBean.processingDone() || processBean.encounterErrors())
       {
            //remove process from table
            //
            processTable.remove(processId);

            // attrs holds one value, the task id, or two, task id then object id. With {42} the
            // forward goes to "?event=view_result&task_id=42"; with {42, 7} to
            // "?event=viewstmt&task_id=42&objectId=7".
            int[] attrs = processBean.getAttrs();

            String error = processBean.getError();

            // An error message, even with processing done, takes precedence over showing results;
            // it is cached as a DB error.
            if(error != null)
            {
              ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

              setDBError(error, pageInfo, true);

              // With no valid back URL the options page is shown again with the error.
              if(pBackUrl == null)
                return STS_TUNING_OPTIONS_JSP;
              else
              {
                setPageForward(pageInfo, new PageForward(pBackUrl,true));
              }
            }
            else
            {
              if(attrs.length == 1)
              {
                String viewTaskResURL =
                   new StringBuffer().
                     append(request.getContextPath()).
                     append("/console/database/instance/sqltune?event=view_result&task_id=").
                     append(attrs[0]).toString();


                // Context parameters from the current request are copied so the results page keeps
                // target, plan hash and back links.
                viewTaskResURL = ParamUtil.appendParams(viewTaskResURL,
                                            "target,type,planHashValue,processBackURL,advisoryCentralURL,dbPageNum",
                                            request);
                setPageForward(pageInfo, new PageForward(viewTaskResURL,true));
              }
              else
              {
                  String viewStmtResURL =
                     new StringBuffer().
                       append(request.getContextPath()).
                       append("/console/database/instance/sqltune?event=viewstmt&task_id=").
                       append(attrs[0]).
                       append("&objectId=").
                       append(attrs[1]).toString();

                  viewStmtResURL = ParamUtil.appendParams(viewStmtResURL,
                                        "target,type,planHashValue,processBackURL,advisoryCentralURL,dbPageNum",
                                        request);

                  setPageForward(pageInfo, new PageForward(viewStmtResURL,true));
              }
            }

       }
       // A cancelled process is removed from the table and any error it recorded is shown.
       if(processBean.processingCancelled())
       {
          //remove process from table
          //
          processTable.remove(processId);


          String error = processBean.getError();

          if(error != null)
          {
            ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

            setDBError(error, pageInfo, true);
          }

          if(pBackUrl == null)
            return STS_TUNING_OPTIONS_JSP;
          else
          {
            setPageForward(pageInfo, new PageForward(pBackUrl,true));
            // Returning null leaves the forward to decide the response.
            return null;
          }
       }
     }



    //
    return null;
  }


  //
  //
  protected boolean validateStartDate(ScheduleBean schedule, PageInfo pageInfo)
  {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    //
    //don't validate now
    if(schedule.getScheduleTypeSB().equals("now"))
      return true;

    //
    Calendar startDate = schedule.getStartDate();

    // Check if the start date is in the past
    //
    Calendar now = Calendar.getInstance();

    //
    if(startDate.before(now))
    {
      // A start date before the current time is rejected; a "now" schedule never reaches this
      // check.
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      setValidationError(rb.getString("INVALID_START_DATE"), pageInfo);
      // acceptOptions returns the options page when this is false.
      return false;
    }
    else
      return true;

  }


  /**
  * Create a new task from an STS, schedule it and
  * redirect back.
  */
  protected boolean createTaskForSTS(PageInfo pageInfo, ScheduleBean schedule)
                                                             throws SQLException
  {
          //
          HttpServletRequest request = pageInfo.getServletRequest();

          // The tuning set name comes from the request, or from the tuning set bean when the
          // parameter is empty.
          String stsName = request.getParameter("sts");

          if (stsName == null || stsName.length()==0)
          {
            SQLTuningSet sqlset = getSQLTuningSetBean(pageInfo);
            // getSQLTuningSetBean has already recorded the reason when it returns null.
            if (sqlset == null)
              return false;

            stsName = sqlset.getName();

          }


          //here we should have picked a sql tuning set
          if(stsName == null || stsName.length() == 0)
          {
              // Shown when neither source gave a name.
              ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

              setValidationError(rb.getString("NO_PICKED_STS"), pageInfo);
              return false;
          }
          else
          {
            //
            TuningTask task = getTuningTaskBean(pageInfo);
            //
            //
            Hashtable info = new Hashtable();

            try
            {
              // createFromSTS returns the new task's name, which the confirmation message shows;
              // the task is then executed with the submitted schedule.
              String taskName = task.createFromSTS(stsName);

              task.execute(schedule);

              //Set a confirmation
              ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

              Object[] args = {taskName};
              String msg = MessageFormat.format(
                           rb.getString("TASK_CREATED_MSG"), args);

              //
              setConfirmation(msg, pageInfo, true);
              //
              redirectBack(pageInfo);


              // Any SQLException is rethrown to runAdvisorLater, which prefixes CREATE_TASK_ERROR.
              return true;
            } catch(SQLException e)
            {
              throw e;
            }
          }

  }

   /**
   * Create a new task from one SQL stmt, schedule it and redirect back.
   */
  protected boolean createTaskForOneStmt(PageInfo pageInfo, ScheduleBean schedule)
                                                               throws SQLException
   {
          //
          HttpServletRequest request = pageInfo.getServletRequest();

          // Task and statement both come from the cache under the current request's encoded keys.
          TuningTask task = getTuningTaskBean(pageInfo);

          SQLStmt sqlStmt = getSQLStmtBean(pageInfo);

          // The reason was already recorded by getSQLStmtBean.
          if (sqlStmt == null)
          {
            return false;
          }

          //
          Hashtable info = new Hashtable();

          // getEndSnapId() < 0 means no end snapshot was set, so the task is created from the
          // cursor cache; otherwise from SWRF.
          try
          {
            //
            String taskName = null;
            // from the cursor cache if no end snapshot, otherwise from SWRF
            if(sqlStmt.getEndSnapId() < 0)
              taskName =task.createFromCacheForOneSQL(sqlStmt);
            else
              taskName = task.createFromSWRFForOneSQL(sqlStmt);

            // The task runs with the submitted schedule, which may be a later start.
            task.execute(schedule);

            //Set a confirmation
            ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

            Object[] args = {taskName};
            String msg = MessageFormat.format(
                         rb.getString("TASK_CREATED_MSG"), args);

            // Cached confirmation because redirectBack follows.
            setConfirmation(msg, pageInfo, true);
            //
            redirectBack(pageInfo);

            return true;
          }
          catch(SQLException e)
          {
            throw e;
          }
   }

   //
   //Goto STS Options page
   //
   protected String showStsTuningOptions(PageInfo pageInfo)
   {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    //
    setCachedObject(pageInfo, "isSTS", Boolean.TRUE);

    //
    SQLTuningSet sts = getSQLTuningSetBean(pageInfo);

    // isSTS is cached as TRUE first so the options page binds the tuning set; a set that cannot be
    // loaded sends the user back instead.
    if(sts == null)
    {
      //redirect back here
      //
      redirectBack(pageInfo);
      return null;
    }

    //
    //
    ScheduleBean schedule = getScheduleBean(pageInfo);
    // The schedule is reset to run-now defaults for a fresh options page.
    schedule.init("now", "oneTimeOnly", "indefinite",
                  -1, new GregorianCalendar(), new GregorianCalendar(),
                  -1, -1, true);

    //
    return STS_TUNING_OPTIONS_JSP;

   }

   //
   //Goto SQL statement Options page
   //
   protected String showSqlTuningOptions(PageInfo pageInfo)
   {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();
    // FALSE makes setRequestAttributes bind the statement bean instead of a tuning set.
    setCachedObject(pageInfo, "isSTS", Boolean.FALSE);

    //
    SQLStmt sqlStmt = getSQLStmtBean(pageInfo);

    // A statement that cannot be loaded sends the user back to backURL or advisor central.
    if(sqlStmt == null)
    {
      //redirect back here
      //
      redirectBack(pageInfo);
      return null;
    }

    // The options page is shared with tuning sets.
    return STS_TUNING_OPTIONS_JSP;

   }


 /**
  * Returns the number of seconds between the two dates,
  * or an empty string if either is missing
  */
  protected String getRunningTime(Date d1, Date d2)
  {
    // Whole seconds from d1 to d2, truncated. Example: 10:00:00.000 to 10:01:30.500 is 90500 ms,
    // giving "90"; a d2 before d1 gives a negative count.
    String result = "";

    if (d1 == null || d2 == null)
    {
      return result;
    }

    long ms1 = d1.getTime();
    long ms2 = d2.getTime();

    long diff_ms = ms2 - ms1;
    long diff_sec = diff_ms / 1000;          //s
    long diff_min = diff_sec / 60;           //min
    long diff_hour = diff_min / 60;          //hours

    // Only the seconds figure is used for the result.
    result = new StringBuffer().append("").append(diff_sec).toString();

    return result;
  }

  /**
   * Reloads the cached task results so the overview shows the latest state; errors are shown on
   * the same page.
   */
  protected String reloadResultsSummary(
                PageInfo pageInfo)
  {
    //get the curent task results
    TuningResults result = getTuningResultsBean(pageInfo);
    try
    {
      result.reload();
    }catch(SQLException e)
    {
      //
      setDBError(e.getMessage(), pageInfo);
    }
    catch (SQLTuningException e)
    {
      setDBError(e.getMessage(), pageInfo);
    }

    return RESULTS_OVERVIEW_JSP;

  }

  /**
   * resetBeans first drops the cached results, so the task named in the request is loaded fresh.
   */
  protected String viewResultsSummary(
                PageInfo pageInfo)
  {
    //
    resetBeans(pageInfo);

    //get the curent task results
    TuningResults result = getTuningResultsBean(pageInfo);

    // Without results the user is sent back rather than shown an empty overview.
    if(result == null)
    {
      //redirect back here
      //
      redirectBack(pageInfo);
      return null;
    }

    return RESULTS_OVERVIEW_JSP;

  }

  /**
   * Only the results bean is removed, under the current request's encoded key; other cached beans
   * stay.
   */
  protected void resetBeans(PageInfo pageInfo)
  {
    //force refreshing
    //
    removeCachedObject(pageInfo, "resultObj");

  }

  //
  //
  protected String reloadStatementResults(PageInfo pageInfo)
  {
    //
    StatementResults stmtResult = getStatementResultsBean(pageInfo);

    try
    {
      // Reloads the statement results in place; errors are shown on the same page.
      stmtResult.reload();
    }catch(SQLException e)
    {
      //
      setDBError(e.getMessage(), pageInfo);
    }
    catch (SQLTuningException e)
    {
      setDBError(e.getMessage(), pageInfo);
    }



    return STMT_RESULTS_JSP;

  }

  /**
   * processBackURL, when valid, wins; otherwise the user returns to the task's results overview.
   */
  protected String onCancelStmtResult(PageInfo pageInfo)
  {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    String backUrl = getRedirectParameter(request, "processBackURL");


    if(backUrl != null)
    {
      setPageForward(pageInfo, new PageForward(backUrl,true));
      return null;
    }

    //
    try
    {
      //
      StatementResults stmtResults = getStatementResultsBean(pageInfo);

      String taskName = stmtResults.getTaskName();

      int taskId = stmtResults.getTaskId();

      //redirect back here
      //
      String viewTaskURL =
       new StringBuffer().
         append(request.getContextPath()).
         append(SQL_TUNE_CONTROLLER+"?event=view&task_id=").
         append(taskId).
         toString();

      // Context parameters are copied so the overview keeps its target and advisor central link.
      viewTaskURL = ParamUtil.appendParams(viewTaskURL,
                            "target,type,advisoryCentralURL,dbPageNum",
                            request);

      //
      setPageForward(pageInfo, new PageForward(viewTaskURL,true));

      return null;
    }
    catch(SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
    }
    catch (SQLTuningException e)
    {
      setDBError(e.getMessage(), pageInfo);
    }

    return STMT_RESULTS_JSP;

  }


  //
  //
  protected String viewStatementResults(PageInfo pageInfo)
  {
    // A statement that cannot be loaded falls back to the task's results overview.
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    if(stmtResults == null)
    {
      //go back to the results overview
      //
      return RESULTS_OVERVIEW_JSP;
    }

    return STMT_RESULTS_JSP;

  }

  //
  //
  protected String onImplement(PageInfo pageInfo)
  {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    // The recommendation table posts its selected row index under this name.
    String selectedIndexStr =
       request.getParameter("recomTable:selected");

    if(selectedIndexStr == null)
    {
      //set error here
      //
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      String paramKey = "recomTable:selected";
      Object[] args   = {paramKey};
      String msg = MessageFormat.format(rb.getString("PARAM_MISSING"), args);

      setValidationError(msg, pageInfo);
      return STMT_RESULTS_JSP;
    }

    int type ;

    try
    {
      int selectedIndex = Integer.parseInt(selectedIndexStr);

      // The table model must exist to map the selected row to a recommendation type; its loader
      // has recorded any error.
      RecommendationTableUI rTblUI = getRecommendationTableUIBean(pageInfo);

      if(rTblUI == null)
        return STMT_RESULTS_JSP;

      //
      //
      type = rTblUI.getRecommendationType(selectedIndex);

    }
    catch(NumberFormatException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      String paramKey = "recomTable:selected";
      Object[] args   = {paramKey};
      String msg = MessageFormat.format(
                    rb.getString("PARAM_MUST_BE_NUM"), args);

      setValidationError(msg, pageInfo);

      return STMT_RESULTS_JSP;
    }


    // dispatch on the recommendation type
    //
    if (type == 4)
    {
      // Type 4 goes to the hintset path, types 2 and 3 to the index page, type 1 to the statistics
      // page; any other type gets the IMPLEMENT_NOT_SUPPORTED message.
      return onImplementHintsetRecommendation(pageInfo);
    }
    //
    else if (type == 2 ||
             type == 3)
    {
      return showIndexRecommendations(pageInfo);
    }
    else if (type == 1)
    {
      return showStatisticsRecommendations(pageInfo);
    }
    else
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      // Shown as an update message, not an error.
      setUpdateMsg(rb.getString("IMPLEMENT_NOT_SUPPORTED"), pageInfo);
      return STMT_RESULTS_JSP;
    }

  }

  //
  protected String onConfirmedImplementHintset(PageInfo pageInfo)
  {
    //
    //
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    // Reached from the okay link of the overwrite confirmation built in
    // onImplementHintsetRecommendation: the existing profile is dropped first, then the hintset is
    // created.
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      stmtResults.dropSqlProfile();
    }
    catch(SQLException e)
    {
      //
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      // A failed drop stops there with the CREATE_SQL_PROFILE_ERROR prefix, and nothing is
      // created.
      setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR")+e.getMessage(), pageInfo);

      return STMT_RESULTS_JSP;
    }

    return doImplementHintsetRecommendation(pageInfo);
  }


  //
  //forward to the generic confirmation page
  //
  protected String gotoConfirmationPage(PageInfo pageInfo,
                                        String msg,
                                        String okayURL,
                                        String cancelURL)
  {
     //
     HttpServletRequest request = pageInfo.getServletRequest();

     // Set up the hash table for the messages for a confirmation page
     //
        Hashtable info = new Hashtable();
     // Confirmation texts come from the DBObjectMsg bundle; the page reads titleText and msgText
     // from msgTable.
     ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      //
        info.put("titleText", dbrb.getString("CONFIRMATION"));
     info.put("msgText", msg);

      // save data in request
      //
      request.setAttribute("msgTable", info);

     //pass URL to okay action
     request.setAttribute("deleteURL", okayURL);
     // okayURL is bound as deleteURL and cancelURL as backURL, the names the generic page reads.
     request.setAttribute("backURL", cancelURL);

     // now forward to the confirmation page
     //
     return CONFIRMATION_PAGE;
  }

  //
  //
  protected String onImplementHintsetRecommendation(PageInfo pageInfo)
  {
    //
    //
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    // Two confirmation steps may come before creation: an enabled outline and an existing SQL
    // profile.
    HttpServletRequest request = pageInfo.getServletRequest();

    //
    try
    {
      //Do we have outline exists for this sql?
      if(request.getParameter("checkOutline") == null)
      {
        // The outline check runs only when checkOutline is absent; the okay URL below adds
        // checkOutline=false so the second pass skips it.
        String outlineName =
             stmtResults.getEnabledOutlineName();

        if(outlineName != null)
        {
          ResourceBundle sqlrb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          Object[] args = {outlineName};
          String msg = MessageFormat.format(
             sqlrb.getString("OUTLINE_EXISTS"), args);

             //go to confirmation page,
             // set the okayURL
            String okayURL =
            new StringBuffer().
              append(request.getContextPath()).
              append(SQL_TUNE_CONTROLLER+"?checkOutline=false&event=implement&task_id=").
              append(stmtResults.getTaskId()).
              append("&objectId=").
              append(stmtResults.getObjectId()).toString();

            // The okay URL repeats event=implement together with the table selection, so
            // onImplement dispatches back into this method.
            okayURL = ParamUtil.appendParams(okayURL,
                                  "target,type,objectId,advisoryCentralURL,dbPageNum,recomTable:selected,recomTable:length",
                                  request);


            //
            String cancelURL =
              new StringBuffer().
                append(request.getContextPath()).
                append(SQL_TUNE_CONTROLLER+"?event=viewstmt&task_id=").
                append(stmtResults.getTaskId()).
                append("&objectId=").
                append(stmtResults.getObjectId()).toString();
            // Cancel returns to the statement's recommendations.
            cancelURL = ParamUtil.appendParams(cancelURL,
                                  "target,type,objectId,advisoryCentralURL,dbPageNum",
                                  request);

            //use generic confirmation page
            Help.setHelpTopic(request,
                         "oemdba_consens_recommendations_for_sql_id_page");

            return gotoConfirmationPage(pageInfo, msg, okayURL, cancelURL);
        }
      }

      //
      String profileName = null;
      if(getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0.2"))
        profileName =
           stmtResults.getSqlProfileName();

      //
      if(profileName == null)
        return doImplementHintsetRecommendation(pageInfo);

      //
      // We need to goto Confirmation Page here to
      // indicate that the corresponding SQL Profile can be
      // overwritten,do you want to continue?
      ResourceBundle sqlrb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      // An existing profile makes the user confirm overwriting it; the okay link goes to
      // confirmedImplementHintset, which drops the profile first.
      String msg = sqlrb.getString("OVERWRITE_SQL_PROFILE");
      //go to confirmation page,
      // set the okayURL
      String okayURL =
        new StringBuffer().
          append(request.getContextPath()).
          append(SQL_TUNE_CONTROLLER+"?event=confirmedImplementHintset&task_id=").
          append(stmtResults.getTaskId()).
          append("&objectId=").
          append(stmtResults.getObjectId()).toString();

      okayURL = ParamUtil.appendParams(okayURL,
                            "target,type,objectId,advisoryCentralURL,dbPageNum",
                            request);


      //
      String cancelURL =
        new StringBuffer().
          append(request.getContextPath()).
          append(SQL_TUNE_CONTROLLER+"?event=viewstmt&task_id=").
          append(stmtResults.getTaskId()).
          append("&objectId=").
          append(stmtResults.getObjectId()).toString();
      cancelURL = ParamUtil.appendParams(cancelURL,
                            "target,type,objectId,advisoryCentralURL,dbPageNum",
                            request);

      //use generic confirmation page
      Help.setHelpTopic(request,
                       "oemdba_consens_recommendations_for_sql_id_page");

      return gotoConfirmationPage(pageInfo, msg, okayURL, cancelURL);

   }
   catch(SQLException e)
   {
      //
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      // Database errors get the CREATE_SQL_PROFILE_ERROR prefix and stay on the recommendations
      // page.
      setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR")+e.getMessage(), pageInfo);

      return STMT_RESULTS_JSP;
   }
   catch(SQLTuningException e)
   {
      //
      setValidationError(e.getMessage(), pageInfo);

      // Tuning errors are shown as validation errors.
      return STMT_RESULTS_JSP;
   }

  }

  //
  //
  protected String doImplementHintsetRecommendation(PageInfo pageInfo)
  {
    //
    //
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    // createHintset reports failure by returning error text instead of throwing; null means
    // success.
    HttpServletRequest request = pageInfo.getServletRequest();

    //
    String error = stmtResults.createHintset();

    if(error != null)
    {
      //
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      // The error text is appended to the localized CREATE_SQL_PROFILE_ERROR prefix.
      setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR")+error, pageInfo);

      return STMT_RESULTS_JSP;
    }
    else
    {
      //set the confirmation message,
      //
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      // The same confirmation text is used whichever page follows.
      String msg = rb.getString("SQL_PROFILE_CREATED_MSG");

      //redirect to backurl
      //
      String backUrl = getRedirectParameter(request, "backURL");

      // With a valid backURL the confirmation is cached and the user forwarded; otherwise it is
      // shown on the results overview in this request.
      if(backUrl !=null)
      {
        setConfirmation(msg, pageInfo, true);
        setPageForward(pageInfo, new PageForward(backUrl,true));
        return null;
      }
      else
      {
        setConfirmation(msg, pageInfo);
        return RESULTS_OVERVIEW_JSP;
      }

    }

  }


  /**
   * Unlike the other handlers, failures here throw ServletException instead of setting page
   * errors.
   */
  protected String displayTextReport(PageInfo pageInfo) throws ServletException
  {
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the sql tuning task
    //
    String taskName = request.getParameter("task");

    // A request without the task parameter cannot produce a report.
    if (taskName == null)
    {
      // Can't do much if an incorrect
      // URL was invoked.
      //
      throw new ServletException("Invalid URL: task parameter not supplied");
    }

    // Create a new tuning result instance from
    // the specified task
    //
    TuningResults result = new TuningResults();

    //
    String report = "";

    try
    {
      // A fresh results object, not the cached one, is used for the report.
      result.initialize(getEMConnection(pageInfo));
    }
    catch(Exception e)
    {
      throw new ServletException(e.toString());
    }


    try
    {
      // The task name must be set after initialize and before the report is fetched.
      result.setTaskName(taskName);
      report = result.getReportAsText();
    }
    catch(SQLException e)
    {

      // The full stack trace of the SQLException becomes the ServletException message.
      StringWriter stack = new StringWriter();
      e.printStackTrace(new PrintWriter(stack));

      throw new ServletException(stack.toString());
    }
    catch (SQLTuningException e)
    {
      throw new ServletException(e.toString());
    }

    // The report page reads the text from this attribute.
    request.setAttribute("report", report);

    return TEXT_REPORT_JSP;
  }


  protected Object getSourceObject(PageInfo pageInfo, String source)
  {
    // "stmts" selects the statement table model, "ovw" the action overview; any other source gives
    // null.
    if (source.equals("stmts"))
      return getCachedObject(pageInfo, "stmtTableUI");
    else if (source.equals("ovw"))
      return getCachedObject(pageInfo, "actionOverview");
    else
      return null;
  }

  /**
   * Handles the goto action, also updating the first visible row
   * of the requested source table.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {

    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    // The source parameter names which table the goto applies to.
    String source = request.getParameter("source");

    // Update the default submit information
    //
    onSubmitForm(pageInfo);


    // Process the default goto action
    //
    onGoto(pageInfo);

    // Now go and check if we should update the requested source bean
    //
    Object sourceObject = getSourceObject(pageInfo, source);
    // Only the table models reached through getSourceObject are expected here.
    TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;

    // Check if we need to update bean
    //
    String value = request.getParameter("value");

    // The value is 1-based and the table index 0-based, so "11" makes row 10 the first visible
    // row; an empty value leaves the table as is.
    if (tableUIDataSource != null && value != null && !value.equals(""))
    {
      int rowIndex = Integer.parseInt(value) - 1;

      tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
    }

     // The statement table lives on the options page; every other source returns to the default
     // page.
     if (source.equals("stmts"))
       return STS_TUNING_OPTIONS_JSP;
     else
       return getDefaultPage(pageInfo);
  }

  //
  //
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    //
    // The page to go to; null if none is specified
    //
    String newPage = null;

    // Default implementation handles just following events:
    //
    if (event.equals("tunests"))
    {
      // Reset cached beans
      //
      resetCachedObject(pageInfo);

      // Do initalization
      //
      newPage = showStsTuningOptions(pageInfo);
    }
    else if (event.equals("tunesql"))
    {
      // Reset cached beans
      //
      resetCachedObject(pageInfo);

      // Do initalization
      //
      newPage = showSqlTuningOptions(pageInfo);
    }
    else if (event.equals("view"))
    {
      // Do initalization
      //
      newPage = viewResultsSummary(pageInfo);
    }
    else if (event.equals("view_result"))
    {
      // Do initalization
      //
      newPage = viewResultsSummary(pageInfo);
    }
    else if (event.equals("reloadResults"))
    {
      // Do initalization
      //
      newPage = reloadResultsSummary(pageInfo);
    }
    else if (event.equals("reloadStmtResult"))
    {
      // Do initalization
      //
      newPage = reloadStatementResults(pageInfo);
    }
    else if (event.equals("txtrprt"))
    {
      // Do initalization
      //
      newPage = displayTextReport(pageInfo);
    }
    else if (event.equals("acceptOptions"))
    {
      // Submit form
      //
      onSubmitForm(pageInfo);

      // Handle the accept options
      //
      newPage = acceptOptions(pageInfo);
    }
    else if (event.equals("viewstmt"))
    {
      // Do initalization
      //
      newPage = viewStatementResults(pageInfo);
    }
    else if (event.equals("cancelStmtResult"))
    {
      // Returns to the task overview or to processBackURL.
      newPage = onCancelStmtResult(pageInfo);
    }
    else if (event.equals("implement"))
    {
      // Do initalization
      //
      newPage = onImplement(pageInfo);
    }
    else if (event.equals("confirmedImplementHintset"))
    {
      // Entered from the overwrite confirmation's okay link.
      newPage = onConfirmedImplementHintset(pageInfo);
    }
    else if (event.equals("viewStatRecom"))
    {
      //goto gather stats page
      //
      newPage = showStatisticsRecommendations(pageInfo);
    }
    else if (event.equals("cancelGatherStats"))
    {
      //cancel gathering statistics
      //
      newPage = onCancelGatherStats(pageInfo);
    }
    else if (event.equals("gatherStats"))
    {
      //gather statistics
      //
      //submit form
      onSubmitForm(pageInfo);

      // onSubmitForm runs first so the submitted values reach the cached results and schedule
      // beans before the job is created.
      newPage = doGatherStatistics(pageInfo);
    }
    else if (event.equals("viewIndexRecom"))
    {
      //goto create index page
      //
      newPage = showIndexRecommendations(pageInfo);
    }
    else if (event.equals("createIndex"))
    {
      //create the indexes
      //
      //submit form
      onSubmitForm(pageInfo);

      // Same order as for statistics: submitted values are applied before createIndexes.
      newPage = doCreateIndexes(pageInfo);
    }
    else if (event.equals("cancelIndexCreate"))
    {
      //
      //
      newPage = onCancelIndexCreate(pageInfo);
    }
    else if (event.equals("cancelOptions"))
    {
      //
      //
      newPage = onCancelOptions(pageInfo);
    }
    else if (event.equals("showSQL"))
    {
      //
      //submit form
      onSubmitForm(pageInfo);

      // Form values are applied before the SQL for the current implementation is shown.
      newPage = onShowSql(pageInfo);
    }
    else if (event.equals("oneStepTune"))
    {
      //
      //do one-step tune now
      //
      newPage = doOneStepTune(pageInfo);
      //
    }
    else if (event.equals("start"))
    {
      //
      //goto links page
      //
      newPage = showLinksPage(pageInfo);
    }
    else if (event.equals("cancelLinksPage"))
    {
      //
      newPage = onCancelLinksPage(pageInfo);
    }
    else if (event.equals("refresh"))
    {
      //
      newPage = onRefresh(pageInfo);
    }
    else if (event.equals("cancelProcess"))
    {
      //
      //cancel existing task
      //
      newPage = cancelProcess(pageInfo);
    }
    else if (event.equals("origPlan"))
    {
      //
      //show original plan
      //
      newPage = onShowOriginalPlan(pageInfo);
    }
    else if (event.equals("newIndexPlan"))
    {
      //
      //show new plan with indexes
      //
      newPage = onShowNewIndexPlan(pageInfo);
    }
    else if (event.equals("newHintsetPlan"))
    {
      //
      //show new plan with the SQL profile
      //
      newPage = onShowNewHintsetPlan(pageInfo);
    }

    // HGrid state parameters for the plan tree; root falls back to the "_root" parameter.
    String state = request.getParameter("state"); //NOI18N
    String root = request.getParameter("root"); //NOI18N
    String node = request.getParameter("node"); //NOI18N
    if (root == null)
    {
      root = request.getParameter("_root");
    }

    HGridDataProxy proxy = null;
    // HGrid proxy for the plan tree events, default proxy otherwise
    if ("expand".equals(event))  //NOI18N
    {
      // Expand uses the node, focus the root alone, expandAll and collapseAll pass true or false;
      // each of these events forces the plan page.
      proxy = new ClientStateHGridDataProxy(state, root, node);
      newPage = SQL_PLAN_JSP;
    }
    else if ("focus".equals(event)) //NOI18N
    {
      proxy = new ClientStateHGridDataProxy(state, root);
      newPage = SQL_PLAN_JSP;
    }
    else if ("expandAll".equals(event)) //NOI18N
    {
      proxy = new ClientStateHGridDataProxy(state, root, true);
      newPage = SQL_PLAN_JSP;
    }
    else if ("collapseAll".equals(event)) //NOI18N
    {
      proxy = new ClientStateHGridDataProxy(state, root, false);
      newPage = SQL_PLAN_JSP;
    }
    else
    {
      // All other events get a default proxy so the plan page always has one.
      proxy = new ClientStateHGridDataProxy();
    }
    ((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
    // setRequestAttributes and getNavigatorPath read newPage from the request, so it must be set
    // even when null.
    request.setAttribute("proxy", proxy);
    request.setAttribute("newPage", newPage);
    return newPage;
  }
  //
  // Builds the breadcrumbs for the current page
  //

  public Link[] getNavigatorPath (PageInfo pageInfo)
  {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    // Crumb texts come from two bundles: the advisor tasks bundle for the advisor central crumb
    // and the SQL bundle for page headers.
    ResourceBundle advRb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

    //
    String newPage = (String)request.getAttribute("newPage");

    Vector links = new Vector();

    //
    // Progress Page
    //
    if( PROCESS_JSP.equals(newPage))
    {
      // The progress page gets no breadcrumbs at all.
      return null;
    }
    else if (LINKS_JSP.equals(newPage))
    {
      //
      //need to get back urls to the links page
      //
      String pageNum = request.getParameter("dbPageNum");
      // dbPageNum defaults to 1, and values outside 1 to 4 fall back to 1, e.g. 7 becomes 1.
      int dbPageNum = 1;

      if(pageNum != null )
        dbPageNum = Integer.parseInt(pageNum);

      if(dbPageNum < 1 || dbPageNum > 4)
        dbPageNum = 1;

      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, dbPageNum);

      // The advisor central crumb is added only when the request supplies a valid URL for it.
      String advisorCentralURL = getRedirectParameter(request, "advisoryCentralURL");
      if (advisorCentralURL != null)
      {
        Link tmplink = new Link();
        tmplink.setName("advisoryCentral");
        tmplink.setDestination(advisorCentralURL);
        tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink);
      }

    }
    else // Show targets hierarchy
    {
      // Every other page starts from the first target links page.
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    }


    //
    // Now add the rest of links
    //
    if (RESULTS_OVERVIEW_JSP.equals(newPage))
    {
      // Results overview crumbs: advisor central, then the task with RST_PAGE_HEADER followed by
      // its name.
      try
      {
        Link tmplink = new Link();
        tmplink.setName("advisoryCentral");
        String advCentralUrl =
          new StringBuffer().
            append(request.getContextPath()).
            append("/console/database/instance/advisorTasks?event=reload").
            toString();
        advCentralUrl = ParamUtil.appendParams(advCentralUrl,
                                               "target,type,dbPageNum", request);
        tmplink.setDestination(advCentralUrl);
        tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink);

        //
        // add the name of task
        //
        TuningResults result = getTuningResultsBean(pageInfo);
        // The task name and id come from the cached task results.
        String taskName = result.getTaskName();

        int taskId = result.getTaskId();

        String viewTaskURL =
              new StringBuffer().
                append(request.getContextPath()).
                append(SQL_TUNE_CONTROLLER+"?event=view&task_id=").
                append(taskId).toString();

        // The task link keeps target, type, objectId and the advisor central link.
        viewTaskURL = ParamUtil.appendParams(viewTaskURL,
                                "target,type,objectId,advisoryCentralURL,dbPageNum",
                                request);

        //
        Link tmpLink = new Link();
        tmpLink.setName(taskName);
        tmpLink.setDestination(viewTaskURL);
        tmpLink.setText(new StringBuffer().
                   append(rb.getString("RST_PAGE_HEADER")).
                   append(taskName).toString());

        links.addElement(tmpLink);

      }
      catch (SQLException se)
      {
      }
      catch (SQLTuningException ste)
      {
      }
    }
    else if (newPage != null && newPage.startsWith(STMT_RESULTS_JSP))
    {
      // Statement results crumbs: advisor central, the task, then the statement as a last crumb
      // without a destination.
      try
      {
        Link tmplink = new Link();
        tmplink.setName("advisoryCentral");
        String advCentralUrl =
          new StringBuffer().
            append(request.getContextPath()).
            append("/console/database/instance/advisorTasks?event=reload").
            toString();
        advCentralUrl = ParamUtil.appendParams(advCentralUrl,
                                               "target,type,dbPageNum", request);
        tmplink.setDestination(advCentralUrl);
        tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink);

        //
        // add the name of task
        //
        StatementResults stmtResults = getStatementResultsBean(pageInfo);
        String taskName = stmtResults.getTaskName();

        int taskId = stmtResults.getTaskId();

        String viewTaskURL =
              new StringBuffer().
                append(request.getContextPath()).
                append(SQL_TUNE_CONTROLLER+"?event=view&task_id=").
                append(taskId).toString();

        viewTaskURL = ParamUtil.appendParams(viewTaskURL,
                                "target,type,advisoryCentralURL,dbPageNum",
                                request);

        //
        Link tmpLink = new Link();
        tmpLink.setName(taskName);
        tmpLink.setDestination(viewTaskURL);
        tmpLink.setText(new StringBuffer().
                   append(rb.getString("RST_PAGE_HEADER")).
                   append(taskName).toString());

        links.addElement(tmpLink);

        //
        //add the name of statement
        //
        tmpLink = new Link();
        // The statement crumb's text is SRT_PAGE_HEADER followed by the statement's signature.
        String linkName = "Recommendations";
        tmpLink.setName(linkName);

        //
        tmpLink.setText(new StringBuffer().
               append(rb.getString("SRT_PAGE_HEADER")).
               append(stmtResults.getSignature()).toString());

        links.addElement(tmpLink);

      }
      catch (SQLException se)
      {
      }
      catch (SQLTuningException ste)
      {
      }
    }
    //
    else if (newPage != null &&
      (newPage.startsWith(INDEX_RECOM_JSP)
      || newPage.startsWith(STATISTICS_RECOM_JSP)
      || newPage.startsWith(SQL_PLAN_JSP)))
    {
      // Index, statistics and plan pages also link the statement crumb and add a last crumb for
      // the page; an SQL error ends the list early, keeping crumbs already added.
      try
      {
        Link tmplink = new Link();
        tmplink.setName("advisoryCentral");
        String advCentralUrl =
          new StringBuffer().
            append(request.getContextPath()).
            append("/console/database/instance/advisorTasks?event=reload").
            toString();
        advCentralUrl = ParamUtil.appendParams(advCentralUrl,
                                               "target,type,dbPageNum", request);
        tmplink.setDestination(advCentralUrl);
        tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink);

        //
        // add the name of task
        //
        StatementResults stmtResults = getStatementResultsBean(pageInfo);
        String taskName = stmtResults.getTaskName();

        int taskId = stmtResults.getTaskId();

        String viewTaskURL =
              new StringBuffer().
                append(request.getContextPath()).
                append(SQL_TUNE_CONTROLLER+"?event=view&task_id=").
                append(taskId).toString();

        viewTaskURL = ParamUtil.appendParams(viewTaskURL,
                                "target,type,advisoryCentralURL,dbPageNum",
                                request);

        //
        Link tmpLink = new Link();
        tmpLink.setName(taskName);
        tmpLink.setDestination(viewTaskURL);
        tmpLink.setText(new StringBuffer().
                   append(rb.getString("RST_PAGE_HEADER")).
                   append(taskName).toString());

        links.addElement(tmpLink);

        //
        //add the name of statement
        //
        tmpLink = new Link();
        String linkName = "Recommendations";
        tmpLink.setName(linkName);

        //
        String viewStmtResURL =
           new StringBuffer().
              append(request.getContextPath()).
              append(SQL_TUNE_CONTROLLER+"?event=viewstmt&task_id=").
              append(stmtResults.getTaskId()).
              append("&objectId=").
              append(stmtResults.getObjectId()).toString();

        viewStmtResURL = ParamUtil.appendParams(viewStmtResURL,
                                "target,type,objectId,advisoryCentralURL,dbPageNum",
                                request);

        tmpLink.setDestination(viewStmtResURL);

        tmpLink.setText(new StringBuffer().
               append(rb.getString("SRT_PAGE_HEADER")).
               append(stmtResults.getSignature()).toString());

        links.addElement(tmpLink);

        //
        //add the current page
        //
        tmpLink = new Link();
        // The same crumb name is used for all three pages; its text comes from the request's
        // header attribute and is left without text when none is set.
        linkName = "createIndex";
        tmpLink.setName(linkName);

        //
        String header = (String)request.getAttribute("header");

        if(header != null)
          tmpLink.setText(header);

        links.addElement(tmpLink);

      }
      catch (SQLException se)
      {
      }
      catch (SQLTuningException ste)
      {
      }
    }
    else if (STS_TUNING_OPTIONS_JSP.equals(newPage))
    {
      //
       // Add last crumb pointing to current page
       //
       DBMonitoringLinkFactory.addPlainTextLink(pageInfo,  links,
                    rb.getString("OPT_PAGE_HEADER"));
    }
    else if (LINKS_JSP.equals(newPage))
    {
      //
       // Add last crumb pointing to current page
       //
       DBMonitoringLinkFactory.addPlainTextLink(pageInfo,  links,
                    rb.getString("SQL_TUNING_ADVISOR_LINKS_PG"));
    }

    // Convert the result to the array
    //
    Link path[] = new Link[links.size()];
    // An empty vector gives an empty array.
    links.copyInto(path);

    // Done!
    //
    return path;
  }

    /**
     * Page-relative URL, e.g. task 42, object 7 gives
     * ".../stmtresult.jsp?event=viewstmt&task_id=42&objectId=7".
     */
    protected String getStmtResultsPage(StatementResults statementResults)
    {
       String url =
         new StringBuffer().
            append(STMT_RESULTS_JSP).
            append("?event=viewstmt&task_id=").
            append(statementResults.getTaskId()).
            append("&objectId=").
            append(statementResults.getObjectId()).toString();

       return url;
    }

    /**
     * If loading the statement results fails, only "?event=viewstmt" is returned and no header is
     * set.
     */
    protected String getStmtResultsPage(PageInfo pageInfo)
    {
      String url =
        new StringBuffer().
           append(STMT_RESULTS_JSP).
           append("?event=viewstmt").toString();

      try
      {
         StatementResults stmtResults =
           getStatementResultsBean(pageInfo);
         //
         //

         url =
            new StringBuffer().
               append(url).
               append("&task_id=").
               append(stmtResults.getTaskId()).
               append("&objectId=").
               append(stmtResults.getObjectId()).toString();

         //
         //fix panel title
         //
         HttpServletRequest request = pageInfo.getServletRequest();

         ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);


         String header = new StringBuffer().
                      append(rb.getString("SRT_PAGE_HEADER")).
                      append(stmtResults.getSignature()).toString();

         // The header also feeds the last breadcrumb of the plan and recommendation pages.
         request.setAttribute("header", header);

      }
      catch(Exception e)
      {
      }



      return url;

    }


 protected void setRequestAttributes(PageInfo pageInfo)
 {
      // Set help topic
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      // Get the new page name
      //
      String newPage = (String)request.getAttribute("newPage");

      // Any exception below is swallowed, so a failing bean leaves the page partly bound, but
      // super.setRequestAttributes still runs.
      try
      {
        // The plan page, whether reached by a plan event or an HGrid event, is bound by
        // setRequestAttributesForPlan.
        if(SQL_PLAN_JSP.equals(newPage))
        {
          //If planType is not specified, default will be original
          setRequestAttributesForPlan(pageInfo);
        }
        else if(newPage.equals(STMT_RESULTS_JSP))
        {
          // first retrieve the StatementResults bean
          //

          Help.setHelpTopic(request,
                  "oemdba_consens_recommendations_for_sql_id_page");
          //
          StatementResults stmtResults = getStatementResultsBean(pageInfo);

          //
          request.setAttribute("sresultObj", stmtResults);

          int taskId = stmtResults.getTaskId();

          String signature = stmtResults.getSignature();

          Vector recommendations = stmtResults.getRecommendations();

          //
          //bind the header
          //
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);


          // Header is SRT_PAGE_HEADER followed by the statement signature.
          String header = new StringBuffer().
                            append(rb.getString("SRT_PAGE_HEADER")).
                            append(stmtResults.getSignature()).toString();

          request.setAttribute("header", header);

          //link to the execution details page
          //
          String sqlUrl = new StringBuffer().
                            append(request.getContextPath()).
                            append("/console/database/instance/historicalSqlObject?event=doLoad").toString();

          //pass context
          //
          String target = request.getParameter("target");
          // target and type are appended only when both are present, and are appended as given.
          String type = request.getParameter("type");

          if(target != null && type != null)
          {
            String targetInfo = new StringBuffer().
               append("&target=").
               append(target).
               append("&type=").
               append(type).toString();

            sqlUrl = new StringBuffer().
                            append(sqlUrl).
                            append(targetInfo).toString();
          }

          // The signature is passed to the SQL details page as sql_id.
          if(signature != null)
          {
            String sql_id = new StringBuffer().
               append("&sql_id=").
               append(signature).toString();

            sqlUrl = new StringBuffer().
                            append(sqlUrl).
                            append(sql_id).toString();
          }

          // On this page the plan hash comes from the request; the index page takes it from the
          // results bean instead.
          String planHashValue = request.getParameter("planHashValue");

          if(planHashValue != null)
          {
            String planHashValueInfo = new StringBuffer().
               append("&planHashValue=").
               append(planHashValue).toString();

            sqlUrl = new StringBuffer().
                            append(sqlUrl).
                            append(planHashValueInfo).toString();
          }

          // Link to the historical SQL details page for this statement.
          request.setAttribute("sqlUrl", sqlUrl);

         //bind the tableUI
         //
         RecommendationTableUI recomTable = getRecommendationTableUIBean(pageInfo);

         // The same cached table model is used by onImplement to map a selected row to its type.
         request.setAttribute("recomTable", recomTable);

         // Set the "couldImplement" flag
         //
         request.setAttribute("couldImplement", new Boolean(recomTable.couldImplement()));

         // An empty table shows the NO_RECOMMENDATION update message, and showDescription below is
         // set false.
         if (recomTable.getRowCount() == 0)
         {
           setUpdateMsg(rb.getString("NO_RECOMMENDATION"), pageInfo);
         }


         //
         if(recomTable.getRowCount() > 0)
           request.setAttribute("showDescription",
                      new Boolean(true));
         else
           request.setAttribute("showDescription",
                      new Boolean(false));

         //
         request.setAttribute("objectId",
           String.valueOf(stmtResults.getObjectId()));

        }
        else if(newPage.equals(RESULTS_OVERVIEW_JSP))
        {
            // first retrieve the TaskResult bean
            //
            Help.setHelpTopic(request,
                   "oemdba_consens_sql_tuning_results_page");


            // The cached or freshly loaded task results feed every value bound on the overview.
            TuningResults result = getTuningResultsBean(pageInfo);

            //need to set task name here
            request.setAttribute("resultObj", result);

            int tunedObjectType = result.getTunedObjectType();

            Date executionStartDate = result.getExecutionStartDate();
            Date executionEndDate = result.getExecutionEndDate();

            //now fill up other related fields
            //
            String runningTime = getRunningTime(executionStartDate, executionEndDate);
            //
            String stsName = null;

            // Type 8 is handled as a tuning set task and shows its set name; any other type shows
            // the sql id of the first statement in the action overview.
            if(tunedObjectType == 8)
            {
                //
                //sts tuning task
                //
                stsName = result.getTunedStsName();
                //
                ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

                request.setAttribute("stsNameOrSqlIdLabel", rb.getString("RST_TUNING_SET_NAME"));
                request.setAttribute("stsNameOrSqlId", stsName);

            }
            else
            {
              //sql tuning task
              Vector stmts = result.getStmtActionOverview();
              // Only the first statement is used for the label.
              SQLStmt stmt = (SQLStmt)stmts.elementAt(0);
              //
              ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

              request.setAttribute("stsNameOrSqlIdLabel", rb.getString("RST_SQL_ID"));
              request.setAttribute("stsNameOrSqlId", stmt.getSqlId());

            }

            // Medium date and time style in the client locale.
            DateFormat dateFormat =
                  DateFormat.getDateTimeInstance(
                    DateFormat.MEDIUM,
                    DateFormat.MEDIUM,
                    NLSUtil.getClientLocale(request));

            //
            //
            //
            request.setAttribute("stsName", stsName);

            // Missing dates are bound as empty strings.
            if(executionStartDate == null)
                request.setAttribute("startDate", "");
            else
                request.setAttribute("startDate",
                   dateFormat.format(executionStartDate));

            //
            if(executionEndDate == null)
                request.setAttribute("endDate", "");
            else
                request.setAttribute("endDate", dateFormat.format(executionEndDate));

            // Seconds between start and end, or empty when either is missing.
            request.setAttribute("runningTime", runningTime);

            //
            request.setAttribute("actionOverview", getOverviewTableUIBean(pageInfo));
            // The rendered flag is read after getOverviewTableUIBean has set it.
            request.setAttribute("actionOverviewRendered", getCachedObject(pageInfo, "actionOverviewRendered"));

            //Need to check if task completed here, so we can display the well done message
            //
            String taskStatus = result.getTaskStatus();

            // A completed task with no overview rows shows NO_RECOMMENDATION; an unfinished one
            // shows TASK_INCOMPLETED unless an error is already present.
            if(taskStatus != null && taskStatus.equals("COMPLETED"))
            {
                //if no recommendation was found, display a message
                //
                if (getOverviewTableUIBean(pageInfo).getRowCount() == 0)
                {
                  ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

                  setUpdateMsg(rb.getString("NO_RECOMMENDATION"), pageInfo);
                }
            }
            else
            {
                if (request.getAttribute("errors") == null)
                {
                  ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

                  setUpdateMsg(rb.getString("TASK_INCOMPLETED"), pageInfo);
                }
            }

            //
            Hashtable props = new Hashtable();
            props.put("event","reloadResults");

            // The refresh link re-enters this controller's URI with event=reloadResults and the
            // copied context parameters.
            String refreshDest = URLUtil.getURL(request.getRequestURI(), props);
             refreshDest = ParamUtil.appendParams(refreshDest, "target,type,task_id,advisoryCentralURL,dbPageNum", request);

            request.setAttribute("refreshD", refreshDest);

            // Image path for the refresh button.
            request.setAttribute("refreshImage", getImagePath(pageInfo, "images/refresh.gif"));

        }
        else if(newPage.equals(STS_TUNING_OPTIONS_JSP))
        {
            // Options page for both tuning sets and statements.
            Help.setHelpTopic(request,
                        "oemdba_consens_schedule_advisor_page");
            //Bind stmtTableUI to the Ui
            //
            Boolean isSTS = (Boolean)getCachedObject(pageInfo, "isSTS");

            request.setAttribute("isSTS", isSTS);

            // The cached isSTS flag picks the bean; a null flag binds the statement.
            if(isSTS != null && isSTS.equals(Boolean.TRUE))
              request.setAttribute("stsObj", getSQLTuningSetBean(pageInfo));
            else
              request.setAttribute("sqlStmt", getSQLStmtBean(pageInfo));

            // Table model and its rendered flag were cached by the bean loaders.
            request.setAttribute("stmtTableUI", getCachedObject(pageInfo, "stmtTableUI"));
            request.setAttribute("stmtTableUIRendered", getCachedObject(pageInfo, "stmtTableUIRendered"));

            //put schedule bean into the request
            //
            request.setAttribute("scheduleBean", getScheduleBean(pageInfo));


        }
        else if(INDEX_RECOM_JSP.equals(newPage))
        {
            // Index implementation page.
            Help.setHelpTopic(request,
              "oemdba_consens_create_recommended_indexes_page");
            //1.bind the statement results
            StatementResults stmtResults = getStatementResultsBean(pageInfo);

            // index creation
            stmtResults.setCurrentImplementationType(2);

            //
            request.setAttribute("sresultObj", stmtResults);

              //
            Vector actions =
                stmtResults.getActionsForIndexRecommendations();

            stmtResults.getSQLText();

            //
            HintsetRecommendation hintsetRecom =
                stmtResults.getHintsetRecommendation();

            // When a hintset recommendation also exists, a combined header is used and a hintset
            // column is turned on.
            String header, hintsetRecomRendered;

            //
            if(hintsetRecom != null)
            {
              //need to use a different title here
              //
              ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

              header = rb.getString("IDX_SQL_PROFILE_PAGE_HEADER");
              hintsetRecomRendered = "true"; //add an hintsetRecommendation column
            }
            else
            {
                ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

                header = rb.getString("IDX_PAGE_HEADER");
                hintsetRecomRendered = "false";
            }

            //bind the header
            request.setAttribute("header", header);

            //
            request.setAttribute("hintsetRecomRendered", hintsetRecomRendered);

            // Column texts come from the DBMsg bundle.
            request.setAttribute("ResourceBundle",
               new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

             //link to the execution details page
          //
             String sqlUrl = new StringBuffer().
                                append(request.getContextPath()).
                                append("/console/database/instance/historicalSqlObject?event=doLoad").toString();

            //pass context
            //
            String target = request.getParameter("target");
            String type = request.getParameter("type");

            if(target != null && type != null)
            {
              String targetInfo = new StringBuffer().
                    append("&target=").
                    append(target).
                    append("&type=").
                    append(type).toString();

              sqlUrl = new StringBuffer().
                            append(sqlUrl).
                            append(targetInfo).toString();
            }

             String signature = stmtResults.getSignature();

            if(signature != null)
            {
              String sql_id = new StringBuffer().
                 append("&sql_id=").
                 append(signature).toString();

              sqlUrl = new StringBuffer().
                              append(sqlUrl).
                              append(sql_id).toString();
            }

            // Plan hash comes from the results bean, where getStatementResultsBean stored it.
            String planHashValue = stmtResults.getPlanHashValue();

            if(planHashValue != null)
            {
              String planHashValueInfo = new StringBuffer().
                 append("&planHashValue=").
                 append(planHashValue).toString();

              sqlUrl = new StringBuffer().
                              append(sqlUrl).
                              append(planHashValueInfo).toString();
            }

            request.setAttribute("sqlUrl", sqlUrl);

            //

            IndexRecomTableUI recomTable =
                new IndexRecomTableUI(actions);

            //
            recomTable.setLocale(NLSUtil.getClientLocale(request));


            // A new index table model is built on each rendering from the current actions.
            request.setAttribute("recomTable", recomTable);

            //put schedule bean into the request
            //
            request.setAttribute("scheduleBean", getScheduleBean(pageInfo));

            //
            request.setAttribute("objectId",
               String.valueOf(stmtResults.getObjectId()));

        }
        else if(STATISTICS_RECOM_JSP.equals(newPage))
        {
            // Statistics implementation page; implementation type 0 is what getBackURL and
            // onShowSql use to return here.
            Help.setHelpTopic(request,
                "oemdba_consens_implement_recommendations_page");

            //1.bind the statement results
            StatementResults stmtResults = getStatementResultsBean(pageInfo);

            // statistics gathering
            stmtResults.setCurrentImplementationType(0);

            //get statistics actions
            //
            Vector actions = stmtResults.getActionsForStatisticsRecommendations();

            //
            request.setAttribute("sresultObj", stmtResults);

            // getSqlDetailsURL builds the same SQL details link as above from the results bean.
            request.setAttribute("sqlUrl", getSqlDetailsURL(pageInfo));
            ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
            String header = rb.getString("STATISTICS_PAGE_HEADER");
            request.setAttribute("header", header);


            // A new statistics table model is built on each rendering.
            StatRecomTableUI statTable = new StatRecomTableUI(actions);


            //
            statTable.setLocale(NLSUtil.getClientLocale(request));


            request.setAttribute("statTable", statTable);

            //put schedule bean into the request
            //
            request.setAttribute("scheduleBean", getScheduleBean(pageInfo));

            //
            request.setAttribute("objectId",
               String.valueOf(stmtResults.getObjectId()));


        }
        else if(PROCESS_JSP.equals(newPage))
        {
          // The progress page binds the process bean found by processId, when there is one.
          Help.setHelpTopic(request, "oemdba_consens_sql_tuning_advisor_progress_page");
          //
          String processId = request.getParameter("processId");

          SqlTuningProcessBean processBean = null;

          Hashtable processTable = getProcessTable(pageInfo);

          if (processId != null)
            processBean =
              (SqlTuningProcessBean)processTable.get(processId);

          // An unknown id leaves the attribute unset.
          if(processBean != null )
            request.setAttribute("processBean", processBean);

        }
        else if(CONFIRMATION_PAGE.equals(newPage))
        {
          //
          request.setAttribute("uixDBObjectBundle",
             new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
        }
      }
      catch(Exception e)
      {
      }

      //
      super.setRequestAttributes(pageInfo);
  }


  /**
   * Loads the statement results so the object id is checked and cached before the index page
   * renders.
   */
  protected String showIndexRecommendations(PageInfo pageInfo)
  {
    //show the index recommendations
    //
    HttpServletRequest request = pageInfo.getServletRequest();
    //
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    //reset the schedule bean
    //
    ScheduleBean schedule = getScheduleBean(pageInfo);
    // Resets to run-now defaults before showing the page.
    schedule.init("now", "oneTimeOnly", "indefinite",
                   -1, new GregorianCalendar(), new GregorianCalendar(),
                   -1, -1, true);

    //
    return INDEX_RECOM_JSP;

  }

  /**
   * Same preparation as for the index page.
   */
  protected String showStatisticsRecommendations(PageInfo pageInfo)
  {
    //show the statistics recommendations
    //
    HttpServletRequest request = pageInfo.getServletRequest();
    //
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    //reset the schedule bean
    //
    ScheduleBean schedule = getScheduleBean(pageInfo);
    // Resets to run-now defaults.
    schedule.init("now", "oneTimeOnly", "indefinite",
                   -1, new GregorianCalendar(), new GregorianCalendar(),
                   -1, -1, true);

    //
    return STATISTICS_RECOM_JSP;

  }

  /**
   * Page-relative URL with event=viewIndexRecom, task id and object id.
   */
  protected String getIndexRecommendationsPage(StatementResults statementResults)
  {
     String url =
        new StringBuffer().
           append(INDEX_RECOM_JSP).
           append("?event=viewIndexRecom&task_id=").
           append(statementResults.getTaskId()).
           append("&objectId=").
           append(statementResults.getObjectId()).toString();

     return url;
  }


  /**
   * Runs after onSubmitForm has applied the form, so the cached schedule holds the submitted
   * values.
   */
  protected String doCreateIndexes(PageInfo pageInfo)
  {
    //create the job
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();
    //
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    //get the table UI bean
    //
    ServletRequestDataSet ds =
      new ServletRequestDataSet(request, "recomTable");

    // Retrieve the parameters for scheduling
    //
    String jobName = null;
    String error = null;

    try
    {
      // The index actions are loaded before createIndexes runs.
      Vector actions =
        stmtResults.getActionsForIndexRecommendations();
      //
      ScheduleBean schedule = getScheduleBean(pageInfo);

      //
      jobName = stmtResults.createIndexes(schedule);

    }
    catch (SQLException e)
    {
      // Errors are logged and their message kept for the page.
      s_log.error(e, e);
      error = e.getMessage();
    }
    catch (SQLTuningException e)
    {
      s_log.error(e, e);
      error = e.getMessage();
    }


    //
    if (error != null)
    {
      //go back to the INDEX_RECOM_JSP
      //
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      // Localized CREATE_INDEXES_ERROR prefix, then back to the index page.
      setDBError(rb.getString("CREATE_INDEXES_ERROR")+error, pageInfo);

      return INDEX_RECOM_JSP;
    }

    //
    HintsetRecommendation hintset = null;

    try
    {
      // A failure here is ignored and treated as no hintset recommendation.
      hintset =
         stmtResults.getHintsetRecommendation();
    }
    catch(Exception e)
    {
      //just ignore here
    }

    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

    Object[] args = {jobName};
    String msg;

    // The message chosen depends on whether a hintset recommendation exists; either way it shows
    // the job name.
    if(hintset == null)
    {
       msg =  MessageFormat.format(
           rb.getString("JOB_CREATED_FOR_INDEXES_MSG"), args);
    }
    else
    {
       msg =  MessageFormat.format(
           rb.getString("JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG"), args);
    }

    //set the confirmation message, and goto
    // the results overview page
    setConfirmation(msg, pageInfo);

    // Confirmation is shown on the results overview.
    return RESULTS_OVERVIEW_JSP;
  }


  /**
   * Same flow as doCreateIndexes, for statistics gathering.
   */
  protected String doGatherStatistics(PageInfo pageInfo)
  {
    //create the job
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();
    //
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    // Retrieve the parameters for scheduling
    //
    String jobName = null;
    String error = null;

    try
    {
       Vector actions =
         stmtResults.getActionsForStatisticsRecommendations();
      //
      ScheduleBean schedule = getScheduleBean(pageInfo);

      //
      jobName = stmtResults.gatherStatistics(schedule);
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
      error = e.getMessage();
    }
    catch (SQLTuningException e)
    {
      s_log.error(e, e);
      error = e.getMessage();
    }
    //
    if (error != null)
    {
      //
      //go back
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

      // Unlike the index case, the error text is shown without a localized prefix.
      setDBError(error, pageInfo);



      return STATISTICS_RECOM_JSP;
    }

    //
    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

    Object[] args = {jobName};

    // The message shows the new job's name.
    String msg =  MessageFormat.format(
      rb.getString("JOB_CREATED_FOR_GATHER_STATS"), args);

    //set the confirmation message, and goto
    // the results overview page
    setConfirmation(msg, pageInfo);

    return RESULTS_OVERVIEW_JSP;
  }

  /**
   * Returns to the recommendations without doing anything.
   */
  protected String onCancelIndexCreate(PageInfo pageInfo)
  {
    return STMT_RESULTS_JSP;

  }

  protected String onCancelGatherStats(PageInfo pageInfo)
  {
    return STMT_RESULTS_JSP;

  }

  /**
   * Forwards to a valid backURL, otherwise to advisor central.
   */
  protected String onCancelOptions(PageInfo pageInfo)
  {
    //
    HttpServletRequest request = pageInfo.getServletRequest();
    //
    String backUrl =
      getRedirectParameter(request, "backURL");

    if (backUrl == null)
    {
      redirectToAdvisoryCentral(pageInfo);
      return null;
    }

    setPageForward(pageInfo, new PageForward(backUrl,true));

    return null;

  }

  /**
   * Shows the advisor links page with its help topic.
   */
  protected String showLinksPage(PageInfo pageInfo)
  {
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request,
            "oemdba_consens_sql_tuning_advisor_links_page");

    String advisoryCentralURL = request.getParameter("advisoryCentralURL");

    return LINKS_JSP;
  }

  /**
   * Forwards to a valid advisoryCentralURL, otherwise to the built advisor tasks URL.
   */
  protected String onCancelLinksPage(PageInfo pageInfo)
  {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();
    //
    //
    String url = getRedirectParameter(request, "advisoryCentralURL");

    if (url == null)
    {
      redirectToAdvisoryCentral(pageInfo);
      return null;
    }

    setPageForward(pageInfo, new PageForward(url,true));

    return null;
  }

  /**
   * Shows the SQL of the current implementation (index creation
   * or statistics gathering), or returns to the recommendation
   * page on error.
  */
  protected String onShowSql(PageInfo pageInfo)
    throws ServletException, IOException
  {
    //
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    //
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    Hashtable errors = null;
    //

    String error = null;
    // -1 stays when the implementation type cannot be read.
    int recomType = -1;
    try
    {
      //
      recomType =
        stmtResults.getCurrentImplementationType();

      // Type 2 reloads index actions, type 0 statistics actions; any other type loads nothing.
      if(recomType == 2)
        stmtResults.getActionsForIndexRecommendations();
      else if(recomType == 0)
        stmtResults.getActionsForStatisticsRecommendations();
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
      error = e.getMessage();
    }
    catch (SQLTuningException e)
    {
      s_log.error(e, e);
      error = e.getMessage();
    }


    // Only the error string from the load above can take this branch.
    if((errors != null) && (!errors.isEmpty())
       || error !=null)
    {
      //
        //
       if (errors == null || errors.isEmpty())
        {
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          // Localized UNKNOWN_ERROR text is prefixed to the message.
          setDBError(rb.getString("UNKNOWN_ERROR")+error, pageInfo);
        }

        // Re-forward to the original page
        request.setAttribute("errors", errors);


        //goto back
        String url = null;

        //
        if(recomType == 2)
        {
          //goto back to; INDEX_RECOM page
          //
          url = INDEX_RECOM_JSP;
        }
        else if(recomType == 0)
        {
          //goto STATISTICS_RECOM_JSP
          url = STATISTICS_RECOM_JSP;
        }

        // Type 2 returns to the index page, type 0 to the statistics page; any other type returns
        // null.
        return url;
    }

    // If everything is fine in the form ()
    // then get the statement results bean and save it
    // in the request
    //
    request.setAttribute("mainEmoBean", stmtResults);

    // getSession(true) creates an HTTP session if the request has none.
    request.getSession(true);

    //
    String backUrl = getBackURL(pageInfo);

    //
    //Bind the backurl
    //
    request.setAttribute("backURL", backUrl);
    //
    request.setAttribute("uixDBObjectBundle",
           new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    // Otherwise forward unconditionally to SHOW_SQL_PAGE
    //
    return SHOW_SQL_PAGE;
  }

  /**
   * The back URL is stored in the results bean before the plan is built.
   */
  protected String onShowOriginalPlan(PageInfo pageInfo)
  {
    //
    //get the stmtResult
    //
    HttpServletRequest request  = pageInfo.getServletRequest();

    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    String backUrl = getBackURL(pageInfo);

    //set a back url
    //
    stmtResults.setCurrentUrl(backUrl);

    try
    {
      // Loading the tree here checks that the plan can be built; setRequestAttributesForPlan
      // fetches it again for display.
      stmtResults.getTreeDataForOrigPlan();

      ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();

      proxy.setBreadCrumbsEnabled(false);

      //
      request.setAttribute("proxy", proxy);
    }
    catch(Exception e)
    {
      //
      //set error and redisplay the statement results
      //
      setDBError(e.getMessage(), pageInfo);


      // Any failure shows the error on the recommendations page.
      return STMT_RESULTS_JSP;
    }


    //
    return SQL_PLAN_JSP;
  }

  /**
   * Same flow as onShowOriginalPlan, for the plan with the recommended indexes.
   */
  protected String onShowNewIndexPlan(PageInfo pageInfo)
  {
    //
    //get the stmtResult
    //
    HttpServletRequest request  = pageInfo.getServletRequest();

    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    String backUrl = getBackURL(pageInfo);

    //set a back url
    //
    stmtResults.setCurrentUrl(backUrl);

    try
    {
      stmtResults.getTreeDataForNewIndexPlan();

      ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();

      proxy.setBreadCrumbsEnabled(false);

      //
      request.setAttribute("proxy", proxy);
    }
    catch(Exception e)
    {
      //
      //set error and redisplay the statement results
      //
      setDBError(e.getMessage(), pageInfo);

      // Any failure shows the error on the recommendations page.
      return STMT_RESULTS_JSP;
    }


    //
    return SQL_PLAN_JSP;
  }


  /**
   * Same flow as onShowOriginalPlan, for the plan with the SQL profile.
   */
  protected String onShowNewHintsetPlan(PageInfo pageInfo)
  {
    //
    //get the stmtResult
    //
    HttpServletRequest request  = pageInfo.getServletRequest();

    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    String backUrl = getBackURL(pageInfo);

    //set a back url
    //
    stmtResults.setCurrentUrl(backUrl);

    try
    {
      stmtResults.getTreeDataForNewHintsetPlan();

      ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();

      proxy.setBreadCrumbsEnabled(false);

      //
      request.setAttribute("proxy", proxy);
    }
    catch(Exception e)
    {
      //
      //set error and redisplay the statement results
      //
      setDBError(e.getMessage(), pageInfo);
      return STMT_RESULTS_JSP;
    }

    //
    return SQL_PLAN_JSP;
  }


  /**
   * Builds a link back to the current recommendation page from the implementation type set when
   * that page was shown.
   */
  protected String getBackURL(PageInfo pageInfo)
  {
      //back to the current recommendation page
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      Hashtable props = new Hashtable();

      //
      StatementResults stmtResults = getStatementResultsBean(pageInfo);

      // Type 2 returns to the index page and type 0 to the statistics page; any other type adds no
      // event.
      int recomType = stmtResults.getCurrentImplementationType();

      if(recomType == 2)
        props.put("event","viewIndexRecom");
      else if(recomType == 0)
        props.put("event","viewStatRecom");

      // The link re-enters this controller's URI with the chosen event.
      String backURL = URLUtil.getURL(request.getRequestURI(), props);

        backURL = ParamUtil.appendParams(backURL,
             "target,type,objectId, task_id, advisorCentralURL,dbPageNum", request);

      return backURL;
    }


 /**
  * Pushes the submitted form onto every cached bean that exists and gathers all conversion errors
  * into one table.
  */
 protected Hashtable onSubmitForm(PageInfo pageInfo)
 {
      // Entering values in the HTML form
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      //
      Hashtable errors = super.onSubmitForm(pageInfo);


      // Set bean properties
      //
      StatementResults stmtResult = (StatementResults)getCachedObject(pageInfo, "sresultObj");

            //
      if (stmtResult != null)
      {
        // The errors table is created lazily, only when the base returned none and a bean needs
        // one.
        if (errors == null)
          errors = new Hashtable();

          BeanUtil.setPropertiesFromRequest(stmtResult, request, errors);
      }

      //
      // Save the schedule parameters in the bean
      //
      acceptScheduleOptions(pageInfo, errors);

      // The statement and tuning set beans are updated only if already cached under the current
      // encoded key.
      SQLStmt stmt = (SQLStmt)getCachedObject(pageInfo, STMT_KEY);

      //
      if (stmt != null)
      {
        if (errors == null)
          errors = new Hashtable();

          BeanUtil.setPropertiesFromRequest(stmt, request, errors);
      }


      SQLTuningSet sts = (SQLTuningSet)getCachedObject(pageInfo, "stsObj");

      //
      if (sts != null)
      {
        if (errors == null)
          errors = new Hashtable();

          BeanUtil.setPropertiesFromRequest(sts, request, errors);
      }


      // Errors are exposed to the page only when there are some.
      if ((errors != null) && (!errors.isEmpty()))
      {
        request.setAttribute("errors", errors);
      }

      // Return hash table containing errors
      //
      return errors;
    }

    // private method to get the cached tableUI
    private RecommendationTableUI getRecommendationTableUIBean(
      PageInfo pageInfo)
    {
      //
      RecommendationTableUI recomTabUI =
        (RecommendationTableUI)getCachedObject(pageInfo, RECOMM_TBL_KEY);

      //
      if(recomTabUI == null)
      {
        // Built from the statement results bean and initialized before caching.
        try
        {
           //
           StatementResults stmtResults = getStatementResultsBean(pageInfo);
           //
           HttpServletRequest request = pageInfo.getServletRequest();

           recomTabUI = new RecommendationTableUI(stmtResults, request);

           recomTabUI.initialize();
         }
         catch(SQLException e)
         {
           //set error
           //
           setDBError(e.getMessage(), pageInfo);
           // A DB failure returns null with the error set; nothing is cached.
           return null;
         }
         catch (SQLTuningException e)
         {
           setValidationError(e.getMessage(), pageInfo);
           return null;
         }
      }

      //cache it
      if(recomTabUI != null)
       setCachedObject(pageInfo, RECOMM_TBL_KEY, recomTabUI);

      // The cached model is re-stored on every call.
      return recomTabUI;

    }


    //
    //
    private String getObjectId(PageInfo pageInfo)
    {
      //
      //
      HttpServletRequest request = pageInfo.getServletRequest();

      // The object id is looked up in the objectId parameter, then the request attribute, then the
      // overview table's selection.
      String objectIdStr = request.getParameter("objectId");

      if(objectIdStr == null)
        objectIdStr = (String)request.getAttribute("objectId");

      if(objectIdStr == null)
      {

        String selectedIndexStr =
        request.getParameter("ovw:selected");

        if(selectedIndexStr == null)
        {
          //set error here
          //
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          String paramKey = "ovw:selected";
          Object[] args   = {paramKey};

          String msg = MessageFormat.format(
                         rb.getString("PARAM_MISSING"), args);

          setValidationError(msg, pageInfo);
          return null;
        }

        int selectedIndex = -1;

        try
        {
          selectedIndex = Integer.parseInt(selectedIndexStr);
        }
        catch(NumberFormatException e)
        {
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          String paramKey = "ovw:selected";
          Object[] args   = {paramKey};
          String msg = MessageFormat.format(
                       rb.getString("PARAM_MUST_BE_NUM"), args);

          setValidationError(msg, pageInfo);
          return null;
        }

        // The selected row index picks the hidden oid field: "ovw:selected=2" reads "ovw:oid:2".
        String paramName = new StringBuffer().
          append("ovw:oid:").
          append(selectedIndex).toString();

        objectIdStr = request.getParameter(paramName);

        //
        if(objectIdStr == null)
        {
          //
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          // The missing field name, e.g. "ovw:oid:2", is shown in the message.
          Object[] args = {paramName};

          String msg = MessageFormat.format(
                       rb.getString("PARAM_MISSING"), args);

          //now set error
          setValidationError(msg, pageInfo);
          return null;
        }
      }

      //part of the request
      //
      request.setAttribute("objectId", objectIdStr);

      // Storing it as an attribute lets getEncodedKey, which reads the attribute first, key the
      // cache by this object.
      return objectIdStr;
    }

    /**
   * Builds a SQL statement bean from the request parameters
   */
  protected SQLStmt createSQLStmt(PageInfo pageInfo)
  {
     // Get the HttpServletRequest object
     //
     HttpServletRequest request = pageInfo.getServletRequest();

     //try to get the parameters needed for a SQL statement
     //
     String sqlId = request.getParameter("sql_id");

     // Same parsing as getSQLStmtBean, plus the childNum parameter, which is passed to the
     // constructor as text.
     String planHashValueStr = request.getParameter("planHashValue");

     String childNumber = request.getParameter("childNum");

     String beginSnapIdStr = request.getParameter("beginSnapId");

     String endSnapIdStr = request.getParameter("endSnapId");

     //
     //
     long planHashValue = -1;

     // -1 means not supplied; unparsable values also stay -1.
     int beginSnapId = -1;

     int endSnapId = -1;

     try
     {
       if (planHashValueStr != null)
       {
         planHashValue = Long.parseLong(planHashValueStr);
       }
     }
     catch (Exception e) {}

     try
     {
       if (beginSnapIdStr != null)
       {
         beginSnapId = Integer.parseInt(beginSnapIdStr);
       }
     }
     catch (Exception e) {}

     try
     {
       if (endSnapIdStr != null)
      {
        endSnapId = Integer.parseInt(endSnapIdStr);
      }
     }
     catch (Exception e) {}


      // Create a new SQL bean
      //

      SQLStmt result = new SQLStmt(sqlId, childNumber, planHashValue);

      // Snapshot ids are set only when supplied; no init and no caching are done here.
      if (beginSnapId != -1)
	{
          result.setBeginSnapId(beginSnapId);
	}
      if (endSnapId != -1)
	{
          result.setEndSnapId(endSnapId);
	}
      // The caller is responsible for any loading of the returned statement.
      return result;
  }


  /**
   * Sets the request attributes for the explain plan page.
   */
  protected void setRequestAttributesForPlan(PageInfo pageInfo) throws ServletException
  {
    // first retrieve the StatementResults bean
    //
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    // Plan type is read from the planType parameter.
    HttpServletRequest request = pageInfo.getServletRequest();;
    DataObjectList columnHD;

    //
    try
    {
      // A missing planType or "original" selects the original plan, "newIndexPlan" the index plan,
      // and any other value the hintset plan.
      boolean isOriginalPlan = false;
      boolean isNewIndexPlan = false;
      String header;
      //
      isOriginalPlan = request.getParameter("planType") == null
            || request.getParameter("planType").equals("original");// If attribute planType is not specified, default will be original
      isNewIndexPlan = request.getParameter("planType") != null
            && request.getParameter("planType").equals("newIndexPlan");
      if (isOriginalPlan)
      {

        Help.setHelpTopic(request, "oemdba_consens_original_explain_plan_page");
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
        header = rb.getString("ORIGINAL_EXPLAIN_PLAN");
        request.setAttribute("treeData", stmtResults.getTreeDataForOrigPlan());
         request.setAttribute("planType", "original");
      }
      else if (isNewIndexPlan)
      {
        Help.setHelpTopic(request, "oemdba_consens_new_explain_plan_page");
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
        header = rb.getString("SRT_NEW_EXPLAIN_PLAN");
        request.setAttribute("treeData", stmtResults.getTreeDataForNewIndexPlan());
        request.setAttribute("planType", "newIndexPlan");
      }
      else
      {   // new hintset plan
          Help.setHelpTopic(request, "oemdba_consens_new_explain_plan_page");
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
          header = rb.getString("SRT_NEW_EXPLAIN_PLAN");
          request.setAttribute("treeData", stmtResults.getTreeDataForNewHintsetPlan());
          request.setAttribute("planType", "newHintsetPlan");
      }
      // The header also feeds the plan page's last breadcrumb.
      request.setAttribute("header", header);

      //bind the column header
      //
      columnHD = stmtResults.getColumnHeaderData();
      // Column headers for the plan tree come from the results bean.
      request.setAttribute("columnHeaderData", columnHD);

      request.setAttribute("DBMsgBundle",
              new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      // Object id is bound as text for the page's links.
      request.setAttribute("objectId", String.valueOf(stmtResults.getObjectId()));
    }
    catch(Exception e)
    {
    }



  }

  /**
  * Sets a confirmation hash table in the request
  */
  public void setConfirmation(String msg, PageInfo pageInfo)
  {
    // Request-only confirmation, not cached.
    setConfirmation(msg, pageInfo, false);
  }

  /**
  * Sets a confirmation hash table in the request
  */
  public void setConfirmation(String msg, PageInfo pageInfo, boolean toCache)
  {

    // Confirmation texts come from the DBObjectMsg bundle.
    Hashtable info = new Hashtable();

    //
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    info.put("titleText", rb.getString("CONFIRMATION"));
    info.put("mainText", msg);

    // Callers pass true when they forward elsewhere; the copy goes to the base cache under an
    // unencoded key.
    if(toCache)
      super.setCachedObject(pageInfo, "sqlTuningTask_info", info);

    request.setAttribute("info", info);
  }

  /**
   * Request-only update message.
   */
  public void setUpdateMsg(String msg, PageInfo pageInfo)
  {
    setUpdateMsg(msg, pageInfo, false);
  }

  /**
  * Sets an update message hash table in the request
  */
  public void setUpdateMsg(String msg, PageInfo pageInfo, boolean toCache)
  {
    // Update texts come from the DBMsg bundle.
    Hashtable info = new Hashtable();

    //
    HttpServletRequest request = pageInfo.getServletRequest();


    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    info.put("titleText", rb.getString("UPDATE"));
    info.put("mainText", msg);

    // Shares the info cache key with setConfirmation, so the last one cached replaces the other.
    if(toCache)
      super.setCachedObject(pageInfo, "sqlTuningTask_info", info);

    request.setAttribute("info", info);

  }

  /**
   * Request-only validation error.
   */
  public void setValidationError(String msg, PageInfo pageInfo)
  {
    setValidationError(msg, pageInfo, false);
  }
  /**
  * Sets  Validation error in the request
  */
  public void setValidationError(String msg, PageInfo pageInfo, boolean toCache)
  {
    // Validation and DB errors both go to the "errors" attribute, so the last one set wins for
    // this request.
    Hashtable info = new Hashtable();

    //
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    info.put("titleText", rb.getString("VALIDATION_ERROR"));
    info.put("mainText", msg);

    // Cached under the unencoded error key shared with setDBError.
    if(toCache)
      super.setCachedObject(pageInfo, "sqlTuningTask_error", info);

    request.setAttribute("errors", info);

  }

  /**
   * Request-only DB error.
   */
  public void setDBError(String msg, PageInfo pageInfo)
  {
    setDBError(msg, pageInfo, false);
  }

  /**
  * Sets  DB error in the request
  */
  public void setDBError(String msg, PageInfo pageInfo, boolean toCache)
  {
    // A null message leaves mainText out, because a Hashtable rejects null values.
    Hashtable info = new Hashtable();

    //
    HttpServletRequest request = pageInfo.getServletRequest();


    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    info.put("titleText", rb.getString("DB_ERROR"));
    if(msg != null)
      info.put("mainText", msg);

    // Shares the error cache key with setValidationError.
    if(toCache)
      super.setCachedObject(pageInfo, "sqlTuningTask_error", info);

    request.setAttribute("errors", info);

  }




 /**
 * Reset the cached objects, so we retrieve
 * the params from the request
 */
 protected void resetCachedObject(PageInfo pageInfo)
 {
    //Cached objects needed here
    setCachedObject(pageInfo, "scheduleBean", null);
    // Setting null under the encoded keys of the current request clears only the entries for this
    // statement, set or task.
    setCachedObject(pageInfo, STMT_KEY, null);
    setCachedObject(pageInfo, "stmtTableUI", null);
    setCachedObject(pageInfo, "stmtTableUIRendered", null);
    setCachedObject(pageInfo, "stsObj", null);
    setCachedObject(pageInfo, "defaultBean", null);
    setCachedObject(pageInfo, "isSTS", null);
 }

 /**
  * Use the request params to build the new encoded key;
  * this will ensure that each sql statement, tuning set or task
  * uses different cached objects
  *
  */
 protected String getEncodedKey(PageInfo pageInfo, String origKey)
 {
    //
    String key;

    // Prefix precedence is sql_id, then sts, then task_id; with none of these the original key is
    // used.
    HttpServletRequest request = pageInfo.getServletRequest();

    //first, try the sql details
    //
    String sqlId = request.getParameter("sql_id");

    if(sqlId != null)
    {
      //So use sqlid and plan hash value for key....
      //
      String planHashValueStr = request.getParameter("planHashValue");

      if(planHashValueStr != null)
      {
        // Example: sql_id=abc, planHashValue=123 and key "defaultBean" give
        // "abc@@123@@defaultBean".
        key = new StringBuffer().
               append(sqlId).
               append("@@").
               append(planHashValueStr).
               append("@@").
               append(origKey).toString();

      }
      else
        key = new StringBuffer().
               append(sqlId).
               append("@@").
               append(origKey).toString();

      // Any request with sql_id is keyed by it, even if sts or task_id are also present.
      return key;
    }

    //then, try the sql tuning set
    //
    String stsName = request.getParameter("sts");

    if(stsName != null)
    {
      //So use the sts name for key....
      //

      key = new StringBuffer().
             append(stsName).
             append("@@").
             append(origKey).toString();

      // Example: sts=S1 gives "S1@@stsObj".
      return key;
    }


    String taskId = request.getParameter("task_id");

    if(taskId != null)
    {
      // The attribute set by getObjectId is checked before the parameter; task_id=42 with
      // objectId=7 gives "42@@7@@sresultObj".
      String objectIdStr = (String)request.getAttribute("objectId");
      if(objectIdStr == null)
        objectIdStr = request.getParameter("objectId");

      if(objectIdStr != null)
      {
        key = new StringBuffer().
             append(taskId).
             append("@@").
             append(objectIdStr).
             append("@@").
             append(origKey).toString();
      }
      else
      {
         key = new StringBuffer().
             append(taskId).
             append("@@").
             append(origKey).toString();

      }

      return key;
    }


    //
    return origKey;


 }

  /**
   * All cache writes through this class are namespaced; only super calls bypass it.
   */
  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    //
    super.setCachedObject(pageInfo, getEncodedKey(pageInfo, key), value);
  }


  /**
   * Reads use the same encoding, so a value is found only by a request with the same identifying
   * parameters.
   */
  protected Object getCachedObject(PageInfo pageInfo, String key)
  {
    //
    return super.getCachedObject(pageInfo, getEncodedKey(pageInfo, key));
  }

  /**
   * Removal is namespaced the same way.
   */
  protected void removeCachedObject(PageInfo pageInfo, String key)
  {
    //
    super.removeCachedObject(pageInfo, getEncodedKey(pageInfo, key));
  }

  /**
   * Same SQL details link as on the statement results page, but the plan hash comes from the
   * results bean.
   */
  private String getSqlDetailsURL(PageInfo pageInfo) throws Exception
  {
    //build the URL of the sql details page
    //
    HttpServletRequest request = pageInfo.getServletRequest();
    //
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    //link to the execution details page
    //
    String sqlUrl = new StringBuffer().
                      append(request.getContextPath()).
                      append("/console/database/instance/historicalSqlObject?event=doLoad").toString();;

    //pass context
    //
    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // target and type are added only when both are present.
    if(target != null && type != null)
    {
      String targetInfo = new StringBuffer().
         append("&target=").
         append(target).
         append("&type=").
         append(type).toString();

      sqlUrl = new StringBuffer().
                      append(sqlUrl).
                      append(targetInfo).toString();
    }

       String signature = stmtResults.getSignature();

      if(signature != null)
      {
        String sql_id = new StringBuffer().
           append("&sql_id=").
           append(signature).toString();

        sqlUrl = new StringBuffer().
                        append(sqlUrl).
                        append(sql_id).toString();
      }

      String planHashValue = stmtResults.getPlanHashValue();

      if(planHashValue != null)
      {
        String planHashValueInfo = new StringBuffer().
           append("&planHashValue=").
           append(planHashValue).toString();

        sqlUrl = new StringBuffer().
                        append(sqlUrl).
                        append(planHashValueInfo).toString();
      }

      // Returns the link even when neither signature nor plan hash was added.
      return sqlUrl;

  } //End:getSqlDetailsURL


}
