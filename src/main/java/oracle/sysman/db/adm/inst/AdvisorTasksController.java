/*
 * Runs the advisor task list page. It sends each named event to a handler that views, edits,
 * copies, deletes, interrupts, cancels, resets or reschedules an advisor task, changes its expiry,
 * or opens an advisor. State shared across requests lives in the controller cache: an
 * AdvisorTasksObject bean bound to the current EMConnection, the AdvisorTasksDataSource that holds
 * the task rows and the selected row index, and a ScheduleBean. Operations that change a task take
 * two requests. A first handler checks ownership and task state and shows a confirmation page
 * whose continue URL carries a "do..." event, and a second handler runs the database call,
 * refreshes the rows and posts a confirmation message. Links to other pages carry an
 * advisoryCentralURL parameter that leads back here with a reload event, and messages reach the
 * JSP as Hashtables in the request attributes "info", "errors" and "msgTable".
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksDataSource;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksObject;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksUIDataSource;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisoryTypes;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * setCachedObject and removeCachedObject key their entries by the runtime class name, so a
 * subclass stores its bean, data source and schedule under its own name rather than sharing
 * entries with this class.
 */
public class AdvisorTasksController extends DBController
{

  private final static Category s_log = Category.getInstance("em.db.perf.advfrwk");

  // Links to other pages.

  public static final String HDM_DEST = "/console/database/instance/hdm?event=launchHDM";
  /**
   * Together with HDM_DEST above, these paths are relative to the context path; getAdvisoryDest
   * turns each one into a full link that also carries the return URL and the target parameters.
   */
  public static final String MEMORY_DEST = "/console/database/instance/memory";
  public static final String SHRINK_DEST = "/console/database/shrinkAdv/shrinkAdv?event=start";
  public static final String TUNING_DEST = "/console/database/instance/sqltune?event=start";
  public static final String MTTR_DEST = "/console/database/instance/recovery";
  public static final String UNDO_DEST_2 = "/console/database/instance/undoAdvisory?event=reset&id=2";
  public static final String UNDO_DEST_1 = "/console/database/instance/undo?id=1";
  public static final String ACCESS_DEST = "/console/database/sqlaccess/sqlAccess?event=load";

  public static final String[] DatabaseWizards = {ACCESS_DEST, SHRINK_DEST};

  // JSP pages

  protected static final String ADVISORTASKS_PAGE = "/database/instance/advfrwk/advisorTasks.jsp";

  /**
   * Handlers return these JSP paths. RESCHEDULE_PAGE serves both the confirmed-reschedule step and
   * the retry after a failed reschedule.
   */
  private static final String RESCHEDULE_PAGE = "/database/instance/advfrwk/reschedule.jsp";
  private static final String CHANGE_EXPIRATION_PAGE = "/database/instance/advfrwk/changeExpiration.jsp";
  private static final String CHANGE_DEFAULT_EXPIRATION_PAGE = "/database/instance/advfrwk/changeDefaultExpiration.jsp";
  /**
   * The confirmation page shows the warning stored in the "msgTable" attribute, and its continue
   * link is the "deleteURL" attribute, which every operation fills, not only delete.
   */
  private static final String CONFIRMATION_PAGE = "/database/confirmation.jsp";

  // Control variables.

  protected static final String ADVISOR_BEAN = "advisorCentralBean";
  /**
   * This name serves two purposes: getSourceObject uses it to find the UI data source, and
   * together with SELECTED it forms the request parameter "advisorTasksUIDS:selected" that carries
   * the clicked row.
   */
  private static final String ADVISORTASKS_UIDS = "advisorTasksUIDS";
  /**
   * Cache key for the AdvisorTasksDataSource. The data source keeps the selected index between the
   * warning step and the "do..." step of an operation.
   */
  private static final String ADVISORTASKS_DS = "advisorTasksDS";
  private static final String ADVISOR = "ADVISOR";
  protected static final String SELECTED = "selected";
  private static final String ADVISORY_CENTRAL_URL = "advisoryCentralURL";
  /**
   * Query parameter name under which the task id is passed to the edit, view, view-result and
   * create-like pages.
   */
  private static final String TASK_ID_PARAM = "task_id";
  private static final String VIEW_RESULT = "view_result";

  /**
   * Prefix for scheduler job names. getJobName joins it to the task name, so task "T1" maps to job
   * "ADV_T1".
   */
  private static final String PREVJOBNAME = "ADV_";

  /*------------------------------------------------------------------------------
   * Methods used by the controller.
   *----------------------------------------------------------------------------*/

  protected String getDefaultPage()
  { return ADVISORTASKS_PAGE;
  }

  /**
   * All bean lookups in this class go through here and always yield the AdvisorTasksObject from
   * getAdvisorTasksObject, or null if none could be built.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    return getAdvisorTasksObject(pageInfo);
  }

  /**
   * Looks up a cached bean, drops it if it was made for a different connection, and otherwise
   * builds and caches a new one.
   */
  protected AdvisorTasksObject getAdvisorTasksObject(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // We use getCachedObject(pageInfo, "defaultBean") to cache the new bean.
    // so, if the entry exists, its the new bean.
    Object defaultBean = getCachedObject(pageInfo, "defaultBean");
    AdvisorTasksObject bean = null;
    // The "defaultBean" entry takes priority. The ADVISOR_BEAN entry is read only when
    // "defaultBean" is missing or holds some other type.
    if ((defaultBean == null) || !(defaultBean instanceof AdvisorTasksObject))
      defaultBean = getCachedObject(pageInfo, ADVISOR_BEAN);

    if ((defaultBean != null) && (defaultBean instanceof AdvisorTasksObject))
    {
      bean = (AdvisorTasksObject) defaultBean;
      EMConnection c_bean = bean.getEMConnection();
      EMConnection c_this = getEMConnection(pageInfo);
      // The two connections are compared by reference, so any new EMConnection instance forces a
      // new bean, even one to the same database.
      if (c_bean != c_this)
      { // The connection has changed, so a new bean is needed
        bean = null;
      }
    }
    // The bean is rebuilt here on a first visit and after a connection change; in both cases it
    // starts with no rows or selection of its own.
    if (bean == null)
    {
      String event = request.getParameter("event");
      bean = getNewBean(pageInfo, event);
      //Store the new bean and override jspBean
      if (bean != null)
      {
        // The bean is written under both keys, so both lookup paths in this method find the same
        // instance on the next request.
        setCachedObject(pageInfo, "defaultBean", bean);
        setCachedObject(pageInfo, ADVISOR_BEAN, bean);
      }
    }
    return bean;
  }

  /**
   * Builds a bean on the current connection and sets the client locale taken from the request.
   */
  private AdvisorTasksObject getNewBean(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksObject bean = null;
    bean = new AdvisorTasksObject(getEMConnection(pageInfo));
    bean.setLocale(NLSUtil.getClientLocale(request));
    return bean;
  }

  /**
   * Sets the help topic and returns the list page. The task rows are loaded lazily by
   * getAdvisorTasksDataSource when the page first asks for them.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");

    return getDefaultPage();
  }

  /**
   * Formats DELETE_WARNING_MSG with the selected row's task name as {0}. For task "T1" the pattern
   * gets {0} = "T1". The next three builders differ only in their bundle key.
   */
  private String getDeleteWarningMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    // The name comes from the cached data source row at the selected index, so updateSelectedIndex
    // must already have run for this request.
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        taskName};
    return MessageFormat.format(rb.getString("DELETE_WARNING_MSG"), args);
  }

  private String getInterruptWarningMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        taskName};
    return MessageFormat.format(rb.getString("INTERRUPT_WARNING_MSG"), args);
  }

  private String getResetWarningMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        taskName};
    return MessageFormat.format(rb.getString("RESET_WARNING_MSG"), args);
  }

  private String getCancelWarningMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        taskName};
    return MessageFormat.format(rb.getString("CANCEL_WARNING_MSG"), args);
  }

  private String getRescheduleWarningMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    // The task name is passed twice, so RESCHEDULE_WARNING_MSG may use both {0} and {1}.
    Object[] args = {
        taskName, taskName};
    return MessageFormat.format(rb.getString("RESCHEDULE_WARNING_MSG"), args);
  }

  /**
   * The confirm builders take the name from the caller, which reads it before the operation and
   * the refresh. After a delete, the selected index may point at a different row or at none.
   */
  private String getDeleteConfirmMsg(PageInfo pageInfo, String taskName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        taskName};
    return MessageFormat.format(rb.getString("DELETE_CONFIRM_MSG"), args);
  }

  private String getInterruptConfirmMsg(PageInfo pageInfo, String taskName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        taskName};
    return MessageFormat.format(rb.getString("INTERRUPT_CONFIRM_MSG"), args);
  }

  private String getCancelConfirmMsg(PageInfo pageInfo, String taskName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        taskName};
    return MessageFormat.format(rb.getString("CANCEL_CONFIRM_MSG"), args);
  }

  private String getResetConfirmMsg(PageInfo pageInfo, String taskName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        taskName};
    return MessageFormat.format(rb.getString("RESET_CONFIRM_MSG"), args);
  }

  /**
   * {1} is the expiry the user entered, read from the bean. onDoChangeExpiration clears that value
   * only after this message is built, so the order matters.
   */
  private String getChangeExpirationConfirmMsg(PageInfo pageInfo, String taskName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    String value = bean.getSelectedExpiresIn();
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        taskName, value};
    return MessageFormat.format(rb.getString("CHANGE_EXPIRATION_CONFIRM_MSG"), args);
  }

  private String getRescheduleConfirmMsg(PageInfo pageInfo, String taskName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        taskName};
    return MessageFormat.format(rb.getString("RESCHEDULE_CONFIRM_MSG"), args);
  }

  /**
   * Continue URL for the delete confirmation. The doDeleteTask event it carries is handled in
   * onEvent without onSubmitForm or updateSelectedIndex, so the row chosen in the warning step is
   * the one deleted.
   */
  private String getDeleteURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    props.put("event", "doDeleteTask");
    // The parameter names "target,type,dbPageNum" and the request are handed to
    // ParamUtil.appendParams along with the event URL; the other URL builders below do the same.
    String deleteURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props), "target,type,dbPageNum",
        request);
    return deleteURL;
  }

  private String getInterruptURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    props.put("event", "doInterruptTask");
    String interruptURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props),
        "target,type,dbPageNum", request);
    return interruptURL;
  }

  private String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    props.put("event", "doCancelTask");
    String cancelURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props), "target,type,dbPageNum",
        request);
    return cancelURL;
  }

  private String getResetURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    props.put("event", "doResetTask");
    String resetURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props), "target,type,dbPageNum",
        request);
    return resetURL;
  }

  private String getRescheduleURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    // The reschedule confirmation leads to confirmedReschedule, not a "do..." event, because a
    // schedule still has to be entered after confirming.
    props.put("event", "confirmedReschedule");
    String rescheduleURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props),
        "target,type,dbPageNum", request);
    return rescheduleURL;
  }

  protected String getBackURL(PageInfo pageInfo)
  {
    return getBackURL(pageInfo, false);
  }

  /**
   * With reload true the event is "reload", which onEvent answers by querying the task rows again.
   * Otherwise it is "redisplay", which only shows the cached rows.
   */
  protected String getBackURL(PageInfo pageInfo, boolean reload)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    // getBackURL(pageInfo) uses the false branch; onConfirmedReschedule asks for reload because it
    // may already have reset the task.
    if (reload)
      props.put("event", "reload");
    else
      props.put("event", "redisplay");
    String backURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props), "target,type,dbPageNum",
        request);
    return backURL;
  }

  /**
   * A task counts as running only when the selected row's status equals "EXECUTING" exactly.
   */
  private boolean isSelectedTaskRunning(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String taskStatus = ds.getTaskStatus(ds.getSelectedIndex());
    return taskStatus.equals("EXECUTING");
  }

  /**
   * Compares the selected row's task owner with the login user of the current connection, ignoring
   * case, so "scott" and "SCOTT" match.
   */
  private boolean isSelectedTaskOwner(PageInfo pageInfo) throws SQLException
  {
    pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String taskUser = ds.getTaskUser(ds.getSelectedIndex());
    String loginUser = getEMConnection(pageInfo).getUserName();
    // getUserName may throw SQLException, so every caller wraps this check and turns the failure
    // into a DB error.
    return taskUser.equalsIgnoreCase(loginUser);
  }

  // Confirmation page
  protected String onDeleteTask(PageInfo pageInfo) throws ServletException, IOException
  {
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      // Only the task owner may delete. A non-owner gets NOT_OWNER_ERROR filled with the localized
      // operation name and stays on the current page.
      if (!isSelectedTaskOwner(pageInfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String op = rb.getString("DELETE_OP");
        Object[] args = {
            op};
        msg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);
        setValidationError(msg, pageInfo);
        //Set the online help
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch (SQLException e)
    {
      // If fetching the user name fails, the handler stops here with the database message in the
      // "errors" attribute.
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    String deleteMsg = getDeleteWarningMsg(pageInfo);
    if (deleteMsg != null)
    {
      // The warning is stored under "msgText" in "msgTable", the slot the confirmation page reads,
      // instead of the "mainText"/"info" slot used for ordinary messages.
      setConfirmation(deleteMsg, pageInfo, "msgText", "msgTable");
      String deleteURL = getDeleteURL(pageInfo);
      // The confirmation page reads its continue link from "deleteURL"; backURL returns with
      // event=redisplay and leaves the rows as they are.
      request.setAttribute("deleteURL", deleteURL);
      String backURL = getBackURL(pageInfo);
      request.setAttribute("backURL", backURL);
      return CONFIRMATION_PAGE;
    }
    else
    {
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
  }

  /**
   * Second step of a delete: reads the selected row again, removes its job and task, and refreshes
   * the list.
   */
  protected String onDoDeleteTask(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    // Name, job state and advisory type are all read from the same selected row before anything is
    // changed, since the refresh at the end replaces the rows.
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    String jobState = ds.getJobState(ds.getSelectedIndex());
    String jobName = getJobName(taskName);
    String advisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    try
    {
      // The job is dropped only if the scheduler still has it under the login user and the row
      // shows a non-empty job state (see dropJob). It is dropped before the task is deleted.
      if (bean.doesJobExist(getEMConnection(pageInfo).getUserName(), jobName))
        dropJob(pageInfo, jobName, jobState);
      bean.deleteTask(taskName);
      // SQL Access Advisor tasks also own a workload named after the task plus "_wkld". Deleting
      // task "ACC1" also deletes workload "ACC1_wkld".
      if (advisoryType.equals("SQL Access Advisor"))
      {
        bean.deleteWorkload(taskName + "_wkld");
      }
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // The success message is posted only when the refresh works. A failed refresh has already put
    // a DB error on the request instead.
    if (rePopulateAdvisorTasksDS(pageInfo))
    {
      String deleteMsg = getDeleteConfirmMsg(pageInfo, taskName);
      if (deleteMsg != null)
        setConfirmation(deleteMsg, pageInfo);
    }
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Dispatches the operation chosen in the drop-down. The selected value is compared with bundle
   * labels formatted for the client's locale, so the form must submit those labels as they are.
   */
  protected String onDoOperation(PageInfo pageInfo) throws ServletException, IOException
  {
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // The operation comes from the bean, which onSubmitForm fills from the request before this
    // handler runs.
    String operation = bean.getSelectedAdvOperation();

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);

    // Delete, view and view-result are not listed here; they arrive as their own events in
    // onEvent.
    if ((rb.getString("RESCHEDULE")).equals(operation))
    {
      return onRescheduleTask(pageInfo);
    }
    else if ((rb.getString("INTERRUPT")).equals(operation))
    {
      return onInterruptTask(pageInfo);
    }
    else if ((rb.getString("CANCEL")).equals(operation))
    {
      return onCancelTask(pageInfo);
    }
    else if ((rb.getString("RESET")).equals(operation))
    {
      return onResetTask(pageInfo);
    }
    else if ((rb.getString("CHANGE_EXPIRATION")).equals(operation))
    {
      return onChangeExpiration(pageInfo);
    }
    else if ((rb.getString("CREATE_LIKE")).equals(operation))
    {
      return onCreateLikeTask(pageInfo);
    }
    else if ((rb.getString("EDIT_BTN")).equals(operation))
    {
      return onEditTask(pageInfo);
    }
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    // An operation that matches no label falls through to the list page with no message.
    return getDefaultPage();
  }

  /**
   * Checks run in this order: owner, advisory type, then running state. A non-owner therefore sees
   * the ownership error even for a type that cannot be interrupted.
   */
  protected String onInterruptTask(PageInfo pageInfo) throws ServletException, IOException
  {
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      if (!isSelectedTaskOwner(pageInfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String op = rb.getString("INTERRUPT_OP");
        Object[] args = {
            op};
        msg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);
        setValidationError(msg, pageInfo);
        //Set the online help
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String advisoryType = ds.getAdvisoryType(ds.getSelectedIndex());

    // Interrupt is refused outright for SQL Access Advisor and Segment Advisor tasks, with
    // NOT_SUPPORTED_OP.
    if (advisoryType.equals("SQL Access Advisor") || advisoryType.equals("Segment Advisor"))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      Object[] args = {
          rb.getString("INTERRUPT_OP")};
      msg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // Only a task whose status is "EXECUTING" can be interrupted; any other status gets
    // TASK_NOT_RUNNING_ERROR.
    if (!isSelectedTaskRunning(pageInfo))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String op = rb.getString("INTERRUPT_OP");
      Object[] args = {
          op};
      msg = MessageFormat.format(rb.getString("TASK_NOT_RUNNING_ERROR"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    else
    {
      String interruptMsg = getInterruptWarningMsg(pageInfo);
      if (interruptMsg != null)
      {
        setConfirmation(interruptMsg, pageInfo, "msgText", "msgTable");
        String interruptURL = getInterruptURL(pageInfo);
        // The interrupt URL is stored under "deleteURL" because that is the attribute the shared
        // confirmation page reads.
        request.setAttribute("deleteURL", interruptURL);
        String backURL = getBackURL(pageInfo);
        request.setAttribute("backURL", backURL);
        return CONFIRMATION_PAGE;
      }
      else
      {
        //Set the online help
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
  }

  /**
   * Second step of an interrupt: interrupts the task first, then stops its job.
   */
  protected String onDoInterruptTask(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    String jobState = ds.getJobState(ds.getSelectedIndex());
    String jobName = getJobName(taskName);
    try
    {
      bean.interruptTask(taskName);
      // stopJob acts only when the row's job state is "RUNNING". A SQLException from the interrupt
      // skips this call, and it also skips the refresh.
      stopJob(pageInfo, jobName, jobState);
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // Refreshes the rows first, so the list shows the new status before the confirmation message
    // is added.
    if (rePopulateAdvisorTasksDS(pageInfo))
    {
      String interruptMsg = getInterruptConfirmMsg(pageInfo, taskName);
      if (interruptMsg != null)
        setConfirmation(interruptMsg, pageInfo);
    }
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Checks run in this order: owner, running state, then type, which is the reverse of interrupt's
   * order. Segment Advisor tasks are rejected only after they are found to be running.
   */
  protected String onCancelTask(PageInfo pageInfo) throws ServletException, IOException
  {
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      if (!isSelectedTaskOwner(pageInfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String op = rb.getString("CANCEL_OP");
        Object[] args = {
            op};
        msg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);
        setValidationError(msg, pageInfo);
        //Set the online help
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // Cancel, like interrupt, needs status "EXECUTING".
    if (!isSelectedTaskRunning(pageInfo))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String op = rb.getString("CANCEL_OP");
      Object[] args = {
          op};
      msg = MessageFormat.format(rb.getString("TASK_NOT_RUNNING_ERROR"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String advisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    // Only Segment Advisor is excluded here; SQL Access Advisor tasks can be cancelled, unlike for
    // interrupt.
    if (advisoryType.equals("Segment Advisor"))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      Object[] args = {
          rb.getString("CANCEL_OP")};
      msg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    String cancelMsg = getCancelWarningMsg(pageInfo);
    if (cancelMsg != null)
    {
      setConfirmation(cancelMsg, pageInfo, "msgText", "msgTable");
      String cancelURL = getCancelURL(pageInfo);
      // The "deleteURL" attribute carries the cancel link for the shared confirmation page.
      request.setAttribute("deleteURL", cancelURL);
      String backURL = getBackURL(pageInfo);
      request.setAttribute("backURL", backURL);
      return CONFIRMATION_PAGE;
    }
    else
    {
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
  }

  /**
   * Second step of a cancel: cancels the task, stops its job when the job state is "RUNNING", then
   * refreshes.
   */
  protected String onDoCancelTask(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    String jobName = getJobName(taskName);
    String jobState = ds.getJobState(ds.getSelectedIndex());
    try
    {
      // A SQLException here skips stopJob and the refresh; the list keeps its old rows and shows
      // the DB error.
      bean.cancelTask(taskName);
      stopJob(pageInfo, jobName, jobState);
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    if (rePopulateAdvisorTasksDS(pageInfo))
    {
      String cancelMsg = getCancelConfirmMsg(pageInfo, taskName);
      if (cancelMsg != null)
        setConfirmation(cancelMsg, pageInfo);
    }
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Reset checks only ownership, with no type or status check, before asking for confirmation.
   */
  protected String onResetTask(PageInfo pageInfo) throws ServletException, IOException
  {
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      if (!isSelectedTaskOwner(pageInfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String op = rb.getString("RESET_OP");
        Object[] args = {
            op};
        msg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);
        setValidationError(msg, pageInfo);
        //Set the online help
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // The reset link is held in a variable named cancelURL, but it carries event doResetTask.
    String warningMsg = getResetWarningMsg(pageInfo);
    if (warningMsg != null)
    {
      setConfirmation(warningMsg, pageInfo, "msgText", "msgTable");
      String cancelURL = getResetURL(pageInfo);
      request.setAttribute("deleteURL", cancelURL);
      String backURL = getBackURL(pageInfo);
      request.setAttribute("backURL", backURL);
      return CONFIRMATION_PAGE;
    }
    else
    {
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
  }

  /**
   * Second step of a reset: resets the task, then drops its job if the row has any job state.
   */
  protected String onDoResetTask(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    String jobState = ds.getJobState(ds.getSelectedIndex());
    String jobName = getJobName(taskName);
    try
    {
      bean.resetTask(taskName);
      // Unlike delete, this does not ask doesJobExist first. A drop failure reaches the catch
      // block below, and the task stays reset.
      dropJob(pageInfo, jobName, jobState);
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    if (rePopulateAdvisorTasksDS(pageInfo))
    {
      String confirmMsg = getResetConfirmMsg(pageInfo, taskName);
      if (confirmMsg != null)
        setConfirmation(confirmMsg, pageInfo);
    }
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Only the owner may reschedule. ADDM tasks and executing tasks are refused. Finished tasks need
   * a confirmation because they will be reset, and any other status goes straight to the schedule
   * form.
   */
  protected String onRescheduleTask(PageInfo pageInfo)
  {
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      if (!isSelectedTaskOwner(pageInfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String op = rb.getString("RESCHEDULE_OP");
        Object[] args = {
            op};
        msg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);
        setValidationError(msg, pageInfo);
        //Set the online help
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String advisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    // The advisory type is compared with the exact string "ADDM".
    if (advisoryType.equals("ADDM"))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      Object[] args = {
          rb.getString("RESCHEDULE_OP")};
      msg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    String taskStatus = ds.getTaskStatus(ds.getSelectedIndex());
    // An executing task is refused, and RESCHEDULE_INVALID is filled with the status text itself.
    if (taskStatus.equals("EXECUTING"))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      Object[] args = {
          taskStatus};
      msg = MessageFormat.format(rb.getString("RESCHEDULE_INVALID"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // These four statuses mark a task that has already run. Rescheduling it resets it, so the user
    // confirms first, and the continue link leads to onConfirmedReschedule.
    if(taskStatus.equals("COMPLETED")||taskStatus.equals("FATAL ERROR")||taskStatus.equals("INTERRUPTED")||taskStatus.equals("CANCELLED"))
    {
    	String warningMsg = getRescheduleWarningMsg(pageInfo);
        if (warningMsg != null)
        {
          setConfirmation(warningMsg, pageInfo, "msgText", "msgTable");
          String deleteURL = getRescheduleURL(pageInfo);
          request.setAttribute("deleteURL", deleteURL);
          String backURL = getBackURL(pageInfo);
          request.setAttribute("backURL", backURL);
          return CONFIRMATION_PAGE;
        }
    }
    // This path is reached for statuses outside the four above; those tasks are not reset, and the
    // form opens at once. A null schedule means getScheduleBean has already posted a DB error.
    ScheduleBean schedule = getScheduleBean(pageInfo);
    if (schedule == null)
    {
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    else
    {
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_reschedule_page");
      // The reschedule page reads the cached ScheduleBean, which setRequestAttributes exposes as
      // "scheduleBean".
      return RESCHEDULE_PAGE;
    }
  }

  /**
   * Looks up the edit page for the task's advisory type. Types without one are refused before any
   * database call. Owners are then sent to that page with the task id and a return URL.
   */
  protected String onEditTask(PageInfo pageInfo) throws ServletException, IOException
  {
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String advisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    String taskID = ds.getTaskID(ds.getSelectedIndex());
    // 0 selects the edit task URI
    String uri = AdvisoryTypes.getTaskURI(advisoryType, 0);
    // A null URI means this advisory type has no edit page, and NOT_SUPPORTED_OP is shown with the
    // localized edit label.
    if (uri == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String op = rb.getString("EDIT_OP");
      Object[] args = {
          op};
      msg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // The ownership check follows the type check, so unsupported types never need the connection's
    // user name.
    try
    {
      if (!isSelectedTaskOwner(pageInfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String op = rb.getString("EDIT_OP");
        Object[] args = {
            op};
        msg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);
        setValidationError(msg, pageInfo);
        //Set the online help
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // The target page receives event=edit plus task_id, for example "?event=edit&task_id=42" for
    // task id "42".
    Hashtable props = new Hashtable();
    props.put("event", "edit");
    props.put(TASK_ID_PARAM, taskID);

    // Order of assembly: the query string, then the advisoryCentralURL return link, then the
    // context path prefix, then the target parameters from this request.
    String forwardURL = URLUtil.getURL(uri, props);
    forwardURL = appendAdvisoryCentralToURL(pageInfo, forwardURL);
    forwardURL = new StringBuffer(request.getContextPath()).append(forwardURL).toString();
    forwardURL = ParamUtil.appendParams(forwardURL, "target,type,dbPageNum", request);
    // The handler returns null; the PageForward that was set carries the browser to the advisor's
    // page.
    setPageForward(pageInfo, new PageForward(forwardURL, true));
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Opens the view page for a task. It takes the type and id from request parameters when present,
   * which lets links bypass the table selection, and otherwise takes them from the selected row.
   * No ownership check is made.
   */
  protected String onViewTask(PageInfo pageInfo) throws ServletException, IOException
  {
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();

    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);

    // A request parameter takes priority over the selected row, so a link can name any task and
    // its type directly.
    String advisoryType = request.getParameter("advisoryType");
    if (advisoryType == null)
      advisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    String taskID = request.getParameter("taskID");
    // taskID is still null here only if there was neither a parameter nor a selected row value.
    // The user then gets NO_SELECTION_ERROR on the list page.
    if (taskID == null)
      taskID = ds.getTaskID(ds.getSelectedIndex());
    // taskID should not be null. If it is null, just redirect to default page.
    if (taskID == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      msg = rb.getString("NO_SELECTION_ERROR");
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return getDefaultPage();
    }

    // 1 selects the view task URI
    String uri = AdvisoryTypes.getTaskURI(advisoryType, 1);
    // Types without a view page are refused with the localized view label.
    if (uri == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String op = rb.getString("VIEW_OP");
      Object[] args = {
          op};
      msg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    Hashtable props = new Hashtable();
    props.put("event", "view");
    props.put(TASK_ID_PARAM, taskID);

    String forwardURL = URLUtil.getURL(uri, props);
    forwardURL = appendAdvisoryCentralToURL(pageInfo, forwardURL);
    forwardURL = new StringBuffer(request.getContextPath()).append(forwardURL).toString();

    // getViewTaskUrl adds target and type, and for a "rac_database" target it may swap in one
    // instance. A null return means it has already posted an error and no forward is made.
    forwardURL = getViewTaskUrl(forwardURL, pageInfo);

    // forwardURL is null in Rac if the instance of the task is not available. 
    // In this case, show an error page but not forward
    if (forwardURL != null)
      setPageForward(pageInfo, new PageForward(forwardURL, true));
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Same flow as onViewTask, but with URI slot 3 and event "view_result".
   */
  protected String onViewResultTask(PageInfo pageInfo) throws ServletException, IOException
  {
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();

    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);

    // As in onViewTask, the request parameters "advisoryType" and "taskID" override the selected
    // row.
    String advisoryType = request.getParameter("advisoryType");
    if (advisoryType == null)
      advisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    String taskID = request.getParameter("taskID");
    if (taskID == null)
      taskID = ds.getTaskID(ds.getSelectedIndex());
    // taskID should not be null. If it is null, just redirect to default page.
    if (taskID == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      msg = rb.getString("NO_SELECTION_ERROR");
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return getDefaultPage();
    }

    // 3 selects the view result task URI
    String uri = AdvisoryTypes.getTaskURI(advisoryType, 3);
    if (uri == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String op = rb.getString("VIEW_RESULT_OP");
      Object[] args = {
          op};
      msg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    Hashtable props = new Hashtable();
    props.put("event", VIEW_RESULT);
    props.put(TASK_ID_PARAM, taskID);

    String forwardURL = URLUtil.getURL(uri, props);
    forwardURL = appendAdvisoryCentralToURL(pageInfo, forwardURL);
    forwardURL = new StringBuffer(request.getContextPath()).append(forwardURL).toString();

    // Same per-instance target swap as in onViewTask, through getViewTaskUrl.
    forwardURL = getViewTaskUrl(forwardURL, pageInfo);

    // forwardURL is null if the instance of the task is not available. 
    // In this case, show an error page but not forward
    if (forwardURL != null)
      setPageForward(pageInfo, new PageForward(forwardURL, true));
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Sends the user to the type's create-like page seeded with the selected task id. It makes no
   * ownership check, since the source task is not changed.
   */
  protected String onCreateLikeTask(PageInfo pageInfo) throws ServletException, IOException
  {
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();

    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);

    // Type and id come only from the selected row here, never from request parameters.
    String advisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    String taskID = ds.getTaskID(ds.getSelectedIndex());

    // 2 selects the create-like task URI
    String uri = AdvisoryTypes.getTaskURI(advisoryType, 2);
    if (uri == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String op = rb.getString("CREATE_LIKE_OP");
      Object[] args = {
          op};
      msg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    Hashtable props = new Hashtable();
    props.put("event", "createLike");
    props.put(TASK_ID_PARAM, taskID);

    String forwardURL = URLUtil.getURL(uri, props);
    forwardURL = appendAdvisoryCentralToURL(pageInfo, forwardURL);
    forwardURL = new StringBuffer(request.getContextPath()).append(forwardURL).toString();
    // The forward URL is built in the same order as in onEditTask, ending with the target
    // parameters.
    forwardURL = ParamUtil.appendParams(forwardURL, "target,type,dbPageNum", request);
    setPageForward(pageInfo, new PageForward(forwardURL, true));
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Joins PREVJOBNAME to the task name exactly as given, so "MyTask" gives "ADV_MyTask". Delete,
   * interrupt, cancel, reset and reschedule all derive the job name here, so they agree on it.
   */
  private String getJobName(String taskName)
  {

    String jobName = PREVJOBNAME + taskName;
    if (taskName.toUpperCase().equals(taskName))
    {
      return jobName;
    }
    else
    {
      return jobName;
    }
  }

  /**
   * Runs after the user accepts the reschedule warning. It resets a finished task, then opens the
   * schedule form.
   */
  protected String onConfirmedReschedule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    String taskStatus = ds.getTaskStatus(ds.getSelectedIndex());

    try
    {
    	// The status comes from the cached row, which the warning step saw as one of the four
    	// finished states.
    	if(taskStatus.equals("COMPLETED")||taskStatus.equals("FATAL ERROR")||taskStatus.equals("INTERRUPTED")||taskStatus.equals("CANCELLED"))
    	 {
           bean.resetTask(taskName);
    	 }
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // If the schedule cannot be loaded, the DB error is already posted and the user stays on the
    // list page.
    ScheduleBean schedule = getScheduleBean(pageInfo);
    if (schedule == null)
    {
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    else
    {
      // Because the task may have just been reset, the back link from the form uses event=reload,
      // so the list shows the new state rather than cached rows.
      String backURL = getBackURL(pageInfo, true);
      request.setAttribute("backURL", backURL);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_reschedule_page");
      return RESCHEDULE_PAGE;
    }
  }

  /**
   * Final reschedule step: resets a finished task, then moves the existing job to the new schedule
   * or creates one, and finally clears the cached schedule and refreshes the list.
   */
  protected String onDoReschedule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    String taskStatus = ds.getTaskStatus(ds.getSelectedIndex());
    ds.getJobState(ds.getSelectedIndex());

    // Reads the cached ScheduleBean, which onSubmitForm has just filled with the schedule fields
    // the user submitted.
    ScheduleBean schedule = getScheduleBean(pageInfo);

    try
    {
    	// This reset repeats the one in onConfirmedReschedule whenever the cached row still shows
    	// a finished status.
    	if(taskStatus.equals("COMPLETED")||taskStatus.equals("FATAL ERROR")||taskStatus.equals("INTERRUPTED")||taskStatus.equals("CANCELLED"))
    	{
    	    bean.resetTask(taskName);
    	}
    	
      String jobName = getJobName(taskName);
      // If the job already exists under the login user it is moved to the new schedule type and
      // start time; otherwise a new job named "ADV_" plus the task name is created for the task.
      if (bean.doesJobExist(getEMConnection(pageInfo).getUserName(), jobName))
        bean.rescheduleJob(jobName, schedule.getScheduleTypeSB(), schedule.getStartTIMESTAMPTZStr());
      else
    	  bean.createJob(getJobName(taskName), taskName, schedule.getScheduleTypeSB(), schedule.getStartTIMESTAMPTZStr());
    }
    catch (SQLException e)
    {
      // On failure the user returns to the schedule form with the DB error. The cached
      // ScheduleBean is not reset, so the values entered remain.
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_reschedule_page");
      return RESCHEDULE_PAGE;
    }
    // The cached schedule is cleared only after success, so the next reschedule starts from a
    // fresh bean.getScheduleBean().
    resetScheduleBean(pageInfo);
    if (rePopulateAdvisorTasksDS(pageInfo))
    {
      String confirmMsg = getRescheduleConfirmMsg(pageInfo, taskName);
      if (confirmMsg != null)
        setConfirmation(confirmMsg, pageInfo);
    }
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Only the owner may change expiry, and only while the task is not executing. The expiry form
   * opens after both checks pass.
   */
  protected String onChangeExpiration(PageInfo pageInfo)
  {
    String msg;
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      if (!isSelectedTaskOwner(pageInfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String op = rb.getString("CHANGE_EXPIRATION_OP");
        Object[] args = {
            op};
        msg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);
        setValidationError(msg, pageInfo);
        //Set the online help
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // Here an executing task is the case refused, with RUNNING_TASK_INVALID_OP, the reverse of
    // interrupt and cancel.
    if (isSelectedTaskRunning(pageInfo))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String op = rb.getString("CHANGE_EXPIRATION_OP");
      Object[] args = {
          op};
      msg = MessageFormat.format(rb.getString("RUNNING_TASK_INVALID_OP"), args);
      setValidationError(msg, pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    else
    {
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_change_expiration_page");
      return CHANGE_EXPIRATION_PAGE;
    }
  }

  /**
   * Applies the entered expiry to the selected task, passing the row's days-created value along,
   * then refreshes the list.
   */
  protected String onDoChangeExpiration(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    String taskName = ds.getTaskName(ds.getSelectedIndex());
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    try
    {
      // A value that the bean cannot parse surfaces as NumberFormatException and is caught below.
      bean.changeExpiration(taskName, bean.getSelectedExpiresIn(), ds.getDaysCreated(ds.getSelectedIndex()));
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_change_expiration_page");
      return CHANGE_EXPIRATION_PAGE;
    }
    catch (NumberFormatException e)
    {
      // Bad input keeps the user on the expiry form with INVALID_VALUE, and the entered value is
      // not cleared.
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      setValidationError(rb.getString("INVALID_VALUE"), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_change_expiration_page");
      return CHANGE_EXPIRATION_PAGE;
    }

    // The confirmation reads the entered value from the bean, so it must be built before the clear
    // below.
    if (rePopulateAdvisorTasksDS(pageInfo))
    {
      String confirmMsg = getChangeExpirationConfirmMsg(pageInfo, taskName);
      if (confirmMsg != null)
        setConfirmation(confirmMsg, pageInfo);
    }
    // Clearing the value means the next expiry form starts empty.
    bean.setSelectedExpiresIn(null);
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Only opens the form; onDoChangeDefaultExpiration applies the value.
   */
  protected String onChangeDefaultExpiration(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_change_default_expiration_page");
    return CHANGE_DEFAULT_EXPIRATION_PAGE;
  }

  /**
   * Applies the default expiry the user entered and confirms it. Failures return to the form with
   * the DB error or INVALID_VALUE.
   */
  protected String onDoChangeDefaultExpiration(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    String defaultExpiresIn = null;

    try
    {
      // The value is copied before the change so that the confirmation can quote it after the bean
      // field is cleared below.
      defaultExpiresIn = bean.getDefaultExpiresIn();
      bean.changeDefaultExpiration(bean.getDefaultExpiresIn());
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_change_expiration_page");
      return CHANGE_DEFAULT_EXPIRATION_PAGE;
    }
    catch (NumberFormatException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      setValidationError(rb.getString("INVALID_VALUE"), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_change_expiration_page");
      return CHANGE_DEFAULT_EXPIRATION_PAGE;
    }

    // The confirmation is built with the copied value; CHANGE_DEFAULT_EXPIRATION_CONFIRM gets it
    // as {0}.
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = {
        defaultExpiresIn};
    String confirmMsg = MessageFormat.format(rb.getString("CHANGE_DEFAULT_EXPIRATION_CONFIRM"), args);
    if (confirmMsg != null)
      setConfirmation(confirmMsg, pageInfo);
    // Cleared only on success, so a failed attempt shows the entered value again.
    bean.setDefaultExpiresIn(null);
    return null;
  }

  /**
   * Queries the rows again even if the refresh fails; in that case the list page shows the DB
   * error.
   */
  protected String onReload(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    rePopulateAdvisorTasksDS(pageInfo);
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return getDefaultPage();
  }

  /**
   * Adds an advisoryCentralURL parameter so that the target page can link back here with
   * event=reload and the same target, type and dbPageNum.
   */
  protected String appendAdvisoryCentralToURL(PageInfo pageInfo, String originalForwardURL)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // event=reload makes the return visit query the task rows again, so the list shows changes the
    // other page made.
    Hashtable props = new Hashtable();
    props.put("event", "reload");
    String target = request.getParameter("target");
    if (target != null)
      props.put("target", target);
    String type = request.getParameter("type");
    if (type != null)
      props.put("type", type);
    String dbPageNum = request.getParameter("dbPageNum");
    if (dbPageNum != null)
      props.put("dbPageNum", dbPageNum);

    // Any of target, type or dbPageNum missing from this request is left out of the return link.
    String advisoryCentralURL = URLUtil.getURL(request.getRequestURI(), props, null, true);

    // For RAC databases, return to the RAC advisor tasks servlet URL.
    if (type != null && type.equals("rac_database"))
      advisoryCentralURL = (URLUtil.getURL("/em/console/rac/racAdvisorTasks", props, null, true));

    // For type "rac_database" the return link points to the "/em/console/rac/racAdvisorTasks" path
    // instead of this request's URI; the query parameters stay the same.
    HashMap props2 = new HashMap();
    props2.put(ADVISORY_CENTRAL_URL, advisoryCentralURL);
    return ParamUtil.appendParams(originalForwardURL, props2);
  }

  private static String appendPropsToURL(String originalURL, Map queryParameters)
  {
    if (queryParameters.size() == 0)
      return originalURL;
    
    StringBuffer url = new StringBuffer(originalURL);

    if (originalURL.indexOf('?') < 0)
      url.append('?');
    else
      url.append('&');
    boolean firstValue = true;
    Iterator iter = queryParameters.entrySet().iterator();
    while (iter.hasNext())
    {
      if (firstValue)
        firstValue = false;
      else
        url.append('&');
      Map.Entry entry = (Map.Entry) iter.next();
      String key = (String) entry.getKey();
      Object value = entry.getValue();

      if (value instanceof String)
      {
        url.append(key);
        url.append('=');
        url.append((String) value);
      }
      else if (value instanceof String[])
      {
        String[] values = (String[]) value;
        for (int i = 0; i < values.length; i++)
        {
          if (i > 0)
            url.append('&');
          url.append(key);
          url.append('=');
          url.append(values[i]);
        }
      }
    }
    return url.toString();
  }

  /**
   * Forwards to an advisor page named by the "advisorURL" request parameter, but only when
   * isLocalPath accepts it.
   */
  protected String onLaunchAdvisor(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Advisors reached through the advisor central are opened with a redirect.
    String advisorURL = request.getParameter("advisorURL");
    // A missing or rejected path returns the list page with no message.
    if (!isLocalPath(advisorURL))
    {
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return getDefaultPage();
    }
    // The context path is prefixed only after the check, so the forward stays within this web
    // application's paths.
    String forwardURL = new StringBuffer(request.getContextPath()).append(advisorURL).toString();
    forwardURL = appendAdvisoryCentralToURL(pageInfo, forwardURL);
    forwardURL = ParamUtil.appendParams(forwardURL, "target,type,dbPageNum", request);
    setPageForward(pageInfo, new PageForward(forwardURL, true));
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  /**
   * Accepts only paths that start with a single "/" not followed by "/" or "\", because browsers
   * treat "//host/x" and "/\host/x" as a different host. It also rejects any control character
   * such as CR, LF or tab.
   */
  private static boolean isLocalPath(String path)
  {
    // A null path fails the first test and is rejected.
    if (path == null || !path.startsWith("/") || path.startsWith("//") || path.startsWith("/\\"))
      return false;
    for (int i = 0; i < path.length(); i++)
    {
      if (Character.isISOControl(path.charAt(i)))
        return false;
    }
    return true;
  }

  /**
   * Used by setRequestAttributes for each *_DEST. With context "/ctx" and MEMORY_DEST the link
   * begins "/ctx/console/database/instance/memory", followed by the advisoryCentralURL parameter
   * and the target parameters.
   */
  protected String getAdvisoryDest(PageInfo pageInfo, String advisorLinks)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = new StringBuffer(request.getContextPath()).append(advisorLinks).toString();
    url = appendAdvisoryCentralToURL(pageInfo, url);
    url = ParamUtil.appendParams(url, "target,type,dbPageNum", request);
    return url;
  }

  /**
   * Maps each event name to its handler and returns the page path, or null for an unknown event or
   * when the handler chose null. Events posted from the table first copy the form into the cached
   * beans, and those that act on a row first record the selected row.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    String newPage = null;

    // doLoad clears the "defaultBean" entry and the cached data source. getAdvisorTasksObject can
    // still find a bean through the ADVISOR_BEAN entry.
    if (event.equals("doLoad"))
    {
      resetBean(pageInfo);
      newPage = onDoLoad(pageInfo);
    }
    else if (event.equals("reload"))
    {
      // The form is copied into the cached beans before the rows are queried again.
      onSubmitForm(pageInfo);
      newPage = onReload(pageInfo);
    }
    else if (event.equals("redisplay"))
    {
      newPage = onDoLoad(pageInfo);
    }
    else if (event.equals("launchAdvisor"))
    {
      onSubmitForm(pageInfo);
      newPage = onLaunchAdvisor(pageInfo);
    }
    else if (event.equals("deleteTask"))
    {
      onSubmitForm(pageInfo);
      // The selected row must be recorded before the handler reads the data source; otherwise the
      // index left from an earlier request is used.
      updateSelectedIndex(pageInfo);
      newPage = onDeleteTask(pageInfo);
    }
    else if (event.equals("viewTask"))
    {
      onSubmitForm(pageInfo);
      updateSelectedIndex(pageInfo);
      newPage = onViewTask(pageInfo);
    }
    else if (event.equals("viewResultTask"))
    {
      onSubmitForm(pageInfo);
      updateSelectedIndex(pageInfo);
      newPage = onViewResultTask(pageInfo);
    }
    else if (event.equals("editTask"))
    {
      onSubmitForm(pageInfo);
      updateSelectedIndex(pageInfo);
      newPage = onEditTask(pageInfo);
    }
    else if (event.equals("doOperation"))
    {
      onSubmitForm(pageInfo);
      updateSelectedIndex(pageInfo);
      newPage = onDoOperation(pageInfo);
    }
    else if (event.equals("doDeleteTask"))
    {
      // The "do..." events from the confirmation page carry no form, so they skip onSubmitForm and
      // updateSelectedIndex and act on the row chosen in the warning step.
      newPage = onDoDeleteTask(pageInfo);
    }
    else if (event.equals("doInterruptTask"))
    {
      newPage = onDoInterruptTask(pageInfo);
    }
    else if (event.equals("doCancelTask"))
    {
      newPage = onDoCancelTask(pageInfo);
    }
    else if (event.equals("doResetTask"))
    {
      newPage = onDoResetTask(pageInfo);
    }
    else if (event.equals("confirmedReschedule"))
    {
      newPage = onConfirmedReschedule(pageInfo);
    }
    else if (event.equals("doReschedule"))
    {
      onSubmitForm(pageInfo);
      newPage = onDoReschedule(pageInfo);
    }
    else if (event.equals("doChangeExpiration"))
    {
      onSubmitForm(pageInfo);
      newPage = onDoChangeExpiration(pageInfo);
    }
    else if (event.equals("changeDefaultExpiration"))
    {
      onSubmitForm(pageInfo);
      newPage = onChangeDefaultExpiration(pageInfo);
    }
    else if (event.equals("doChangeDefaultExpiration"))
    {
      onSubmitForm(pageInfo);
      newPage = onDoChangeDefaultExpiration(pageInfo);
    }
    // Null is returned for any event name not listed above.
    return newPage;
  }

  // ***********************************************************
  //  Custom JSP methods
  // ***********************************************************
  protected boolean isVersion10iOrHigher(PageInfo pageInfo)
  {
    boolean version10iOrHigher = false;
    EMConnection conn = getEMConnection(pageInfo);
    version10iOrHigher = conn.isVersionEqualOrHigher("10.1.0.0");
    return version10iOrHigher;
  }

  /**
   * Fills the request attributes the list JSP reads: the data source, back, refresh and form
   * links, the advisor links, the schedule, the version flag and any pending message.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base class fills its attributes first, so values set here take precedence.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("advisorTasksDS", getAdvisorTasksDataSource(pageInfo));

    // A backURL already set by a handler is kept. The reload-type back link from
    // onConfirmedReschedule survives this way.
    if (request.getAttribute("backURL") == null)
    {
      String backURL = getBackURL(pageInfo);
      request.setAttribute("backURL", backURL);
    }
    // May be null when no reschedule is in progress.
    request.setAttribute("scheduleBean", getCachedObject(pageInfo, "ADVISORscheduleBean"));
    Hashtable props = new Hashtable();
    props.put("event", "reload");
    String refreshDest = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props), "target,type,dbPageNum",
        request);
    request.setAttribute("refreshDest", refreshDest);
    // The flag is set as the string "true" or "false", not a Boolean.
    if (isVersion10iOrHigher(pageInfo))
      request.setAttribute("version10iOrHigher", "true");
    else
      request.setAttribute("version10iOrHigher", "false");

    AdvisorTasksObject bean = ((AdvisorTasksObject) getBean(pageInfo));
    String target = request.getParameter("target");

    // The target name is copied into the bean only when the request carries a target; the same
    // test guards the type below.
    if (bean != null && target != null)
    {
      bean.setTargetName(target);
    }
    String type = request.getParameter("type");
    if (bean != null && target != null)
    {
      bean.setTargetType(type);
    }
    // Forms on the page post back to the URI of this request.
    request.setAttribute("formDest", request.getRequestURI());
    request.setAttribute("hdmDest", getAdvisoryDest(pageInfo, HDM_DEST));
    request.setAttribute("memDest", getAdvisoryDest(pageInfo, MEMORY_DEST));
    request.setAttribute("shrinkDest", getAdvisoryDest(pageInfo, SHRINK_DEST));
    request.setAttribute("tuningDest", getAdvisoryDest(pageInfo, TUNING_DEST));
    request.setAttribute("mttrDest", getAdvisoryDest(pageInfo, MTTR_DEST));
    // The version is checked a second time here to choose between the two undo destinations.
    if (isVersion10iOrHigher(pageInfo))
      request.setAttribute("undoDest", getAdvisoryDest(pageInfo, UNDO_DEST_2));
    else
      request.setAttribute("undoDest", getAdvisoryDest(pageInfo, UNDO_DEST_1));
    request.setAttribute("accessDest", getAdvisoryDest(pageInfo, ACCESS_DEST));
    // Move a pending SQL tuning "info" message into the request and clear it from the cache.
    Hashtable tuningInfo = (Hashtable) getCachedObject(pageInfo,
        SqltuneController.class.getName(), "sqlTuningTask_info");
    // A cached SQL tuning message takes priority. It is copied to the request and removed from the
    // cache, so it appears only once.
    if (tuningInfo != null)
    {
      request.setAttribute("info", tuningInfo);
      // Removed under the SqltuneController class name and key, which is where it was read from.
      RootController.removeCachedObject(pageInfo, SqltuneController.class.getName(),
          "sqlTuningTask_info");
    }
    else if (getCachedObject(pageInfo, "info") != null)
    {
      request.setAttribute("info", getCachedObject(pageInfo, "info"));
      // The generic "info" entry is cleared by storing null after copying. When either cached
      // message exists it replaces any "info" attribute a handler set earlier on this request.
      super.setCachedObject(pageInfo, "info", null);
    }
  }

  // ***********************************************************
  //  Marshalling methods
  // ***********************************************************

  public Object getCachedObject(PageInfo pageInfo, String key)
  {
    // The controller cache is searched first; when it holds nothing, a session attribute with the
    // same key is used.
    Object obj = super.getCachedObject(pageInfo, key);
    // The fallback checks only for null, so a session attribute is used only when the cache lookup
    // returns nothing.
    if (obj == null)
      obj = pageInfo.getServletRequest().getSession().getAttribute(key);
    return obj;
  }

  public void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    // Writes under this runtime class name and the key returned by getCachedKey, so entries stay
    // apart from other controllers' entries with the same key.
    RootController.setCachedObject(pageInfo, this.getClass().getName(), getCachedKey(pageInfo, key), value);
  }

  /**
   * Removes under the same class name and derived key that setCachedObject writes to.
   */
  public void removeCachedObject(PageInfo pageInfo, String key)
  {
    RootController.removeCachedObject(pageInfo, this.getClass().getName(), getCachedKey(pageInfo, key));
  }

  // ***********************************************************
  //  Convenience methods used by custom JSP tags
  // ***********************************************************

  // Get the full path for the given named image
  protected String getImagePath(PageInfo pageInfo, String image)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Joins the context path, "/" and the image name: context "/ctx" and image "img/a.gif" give
    // "/ctx/img/a.gif".
    return new StringBuffer(request.getContextPath()).append("/").append(image).toString();
  }

  // ***********************************************************
  //  Methods used to retrieve data sources
  // ***********************************************************
  protected AdvisorTasksUIDataSource getAdvisorTasksUIDataSource(PageInfo pageInfo)
  {
    // The UI data source is taken from the cached data source, so calling this may trigger the
    // first row query.
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
    return ds.getAdvisorTasksUIDS();
  }

  // Retrieves the Advisor Tasks Data Source from the cache,
  //  creating and caching it if it is missing

  private AdvisorTasksDataSource getAdvisorTasksDataSource(PageInfo pageInfo)
  {
    // On a cache miss the data source is taken from the bean and set to the client locale. The
    // bean is then told to requery before the data source is cached for later requests.
    AdvisorTasksDataSource ds = (AdvisorTasksDataSource) getCachedObject(pageInfo, ADVISORTASKS_DS);
    HttpServletRequest request = pageInfo.getServletRequest();

    // A null entry here also follows resetBean, which makes the next request build the data source
    // again.
    if (ds == null)
    {
      AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
      ds = bean.getAdvisorTasksDataSource();
      ds.setLocale(NLSUtil.getClientLocale(request));
      // If this requery fails, the DB error is posted but the data source is still cached, so the
      // page renders with whatever rows it holds.
      rePopulateAdvisorTasksDS(pageInfo);
      setCachedObject(pageInfo, ADVISORTASKS_DS, ds);
    }
    return ds;
  }

  // Returns the UI data source object.

  protected Object getSourceObject(PageInfo pageInfo, String source)
  {
    // Any other source name gives null, and the key comparison is case-sensitive.
    if (source.equals(ADVISORTASKS_UIDS))
      return getAdvisorTasksUIDataSource(pageInfo);
    else
      return null;
  }

  // ***********************************************************
  //  Methods related to Table functionality
  // ***********************************************************

  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The submitted form is copied into the cached data source before sorting, so the sort acts on
    // the table state the user just posted.
    onSubmitForm(pageInfo);
    onSort(pageInfo);
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return getDefaultPage();
  }

  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The form is copied first for the same reason before moving to another table page.
    onSubmitForm(pageInfo);
    onGoto(pageInfo);
    //Set the online help
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return getDefaultPage();
  }

  // ***********************************************************
  // Utility Methods
  // ***********************************************************
  protected void resetBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    // Only the "defaultBean" and data source entries are cleared; the ADVISOR_BEAN entry and the
    // schedule entry are left in the cache.
    setCachedObject(pageInfo, "defaultBean", null);
    setCachedObject(pageInfo, ADVISORTASKS_DS, null);
  }

  /**
   * Returns true when the bean's requery succeeds. On SQLException it posts the error and returns
   * false, and callers then skip their success messages.
   */
  protected boolean rePopulateAdvisorTasksDS(PageInfo pageInfo)
  {
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    try
    {
      // The bean gets the current connection, which may differ from the one it was built with if
      // the cache was not refreshed.
      bean.rePopulateAdvisorTasksDS(getEMConnection(pageInfo));
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      return false;
    }
    return true;
  }

  // Called when there is a selected row in the table
  protected void updateSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The row index comes from the table's radio parameter; when that parameter is absent the data
    // source keeps its previous selection.
    String sSelectedIndex = request.getParameter(ADVISORTASKS_UIDS + ":" + SELECTED);
    if (sSelectedIndex != null)
    {
      // A non-numeric value throws NumberFormatException, which is not caught here and leaves
      // onEvent.
      int selectedIndex = Integer.parseInt(sSelectedIndex);
      getAdvisorTasksDataSource(pageInfo).setSelectedIndex(selectedIndex);
    }
  }

  // Information messages to display in dialog

  public static void setInfo(String infoMsg, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Stores a plain String under "info", while setValidationError and the two-argument
    // setConfirmation store a Hashtable under the same attribute name.
    request.setAttribute("info", infoMsg);
  }

  /**
   * Builds a Hashtable with the localized "CONFIRMATION" title under "titleText" and the message
   * under textID, then stores it as the textTableID attribute.
   */
  public static void setConfirmation(String msg, PageInfo pageInfo, String textID, String textTableID)
  {
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put("titleText", rb.getString("CONFIRMATION"));
    info.put(textID, msg);
    request.setAttribute(textTableID, info);
  }

  public static void setConfirmation(String msg, PageInfo pageInfo)
  {
    // The short form writes "mainText" into "info", the same slot setValidationError uses, so
    // whichever call runs later replaces the other.
    setConfirmation(msg, pageInfo, "mainText", "info");
  }

  // Validation errors to display in dialog
  public static void setValidationError(String msg, PageInfo pageInfo)
  {
    // Uses the localized INFORMATION title and the "info" attribute; a later validation error or
    // confirmation in the same request replaces it.
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put("titleText", rb.getString("INFORMATION"));
    info.put("mainText", msg);
    request.setAttribute("info", info);
  }

  // Database error to display in error dialog
  public static void setDBError(String msg, PageInfo pageInfo)
  {
    // Stored under "errors", apart from "info", so a database error and an information message can
    // appear together.
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put("titleText", rb.getString("DB_ERROR"));
    info.put("mainText", msg);
    request.setAttribute("errors", info);
  }

  private ScheduleBean getScheduleBean(PageInfo pageInfo)
  {
    // A cached schedule is reused, so the values a user entered persist across a failed reschedule
    // until resetScheduleBean clears them.
    ScheduleBean schedule = (ScheduleBean) getCachedObject(pageInfo, "ADVISORscheduleBean");
    if (schedule != null)
    {
      return schedule;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    try
    {
      // On a cache miss the schedule comes from the bean and gets the client locale, with locale
      // date formats turned on.
      schedule = bean.getScheduleBean();
      schedule.setLocale(NLSUtil.getClientLocale(request));
      //Set default format.
      schedule.setUseLocaleDateFormat(true);
    }
    catch (SQLException e)
    {
      // On failure nothing is cached and null is returned, so the next call tries the database
      // again.
      setDBError(e.getMessage(), pageInfo);
      //Set the online help
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // Cached under "ADVISORscheduleBean", the key that onSubmitForm and setRequestAttributes also
    // read.
    setCachedObject(pageInfo, "ADVISORscheduleBean", schedule);
    return schedule;
  }

  private void resetScheduleBean(PageInfo pageInfo)
  {
    setCachedObject(pageInfo, "ADVISORscheduleBean", null);
  }

  /**
   * Runs the base form handling, then copies request values into the cached schedule and data
   * source. Conversion problems go into the same errors table, which is returned.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The base class creates the errors table; both property copies below add to it.
    Hashtable errors = super.onSubmitForm(pageInfo);

    // Only beans already in the cache are filled; nothing is created here.
    ScheduleBean b = (ScheduleBean) getCachedObject(pageInfo, "ADVISORscheduleBean");
    if (b != null)
    {
      BeanUtils.setPropertiesFromRequest(b, request, errors);
    }
    // The data source is read directly from the cache instead of through
    // getAdvisorTasksDataSource, so a missing one is not built or queried.
    AdvisorTasksDataSource ds = (AdvisorTasksDataSource) getCachedObject(pageInfo, ADVISORTASKS_DS);
    if (ds != null)
    {
      BeanUtils.setPropertiesFromRequest(ds, request, errors);
    }
    return errors;
  }

  /**
   * Drops the job only when the row has any non-empty job state; a null or empty state means there
   * is no job to drop.
   */
  private void dropJob(PageInfo pageInfo, String jobName, String jobState) throws SQLException
  {
    if ((jobState != null) && (jobState.length() > 0))
    {
      pageInfo.getServletRequest();

      AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);

      bean.dropJob(jobName);
    }
  }

  /**
   * Stops the job only when the row's job state is exactly "RUNNING"; in any other state the job
   * is left alone.
   */
  private void stopJob(PageInfo pageInfo, String jobName, String jobState) throws SQLException
  {
    if ((jobState != null) && (jobState.equals("RUNNING")))
    {
      pageInfo.getServletRequest();
      AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
      bean.stopJob(jobName);
    }
  }

  /**
   * Reads the page number from "dbPageNum" and keeps it only when it parses and lies in 1 to 4.
   * "3" gives 3, while "7", "0", "abc" and a missing or empty value all give 1.
   */
  protected int getDBPageNum(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String dbPageNumStr = request.getParameter("dbPageNum");
    int dbPageNum = 1;
    if ((dbPageNumStr != null) && !dbPageNumStr.equals(""))
    {
      try
      {
        // A parse failure leaves the default of 1 in place.
        dbPageNum = Integer.parseInt(dbPageNumStr);
      }
      catch (NumberFormatException e)
      {
      }
    }

    // makes sure dbPageNum is valid
    if (dbPageNum < 1 || dbPageNum > 4)
      dbPageNum = 1;
    // Always a value from 1 to 4.
    return dbPageNum;
  }

  /**
   * Builds the breadcrumb only for the list page: the target links for the current page number,
   * followed by an Advisor Central entry. Other pages get null.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Link[] path;
    Link tmpLink;

    HttpServletRequest request = pageInfo.getServletRequest();
    if (ADVISORTASKS_PAGE.equals(pageInfo.getFileName()))
    {
      Vector links = new Vector();
      // The page number from getDBPageNum is passed on so the target links match the database page
      // the user came from.
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, getDBPageNum(pageInfo));

      tmpLink = new Link();
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      tmpLink.setName("advisoryCentral");
      // The empty destination marks this entry as the current page.
      tmpLink.setDestination("");
      tmpLink.setText(rb.getString("ADVISORY_CENTRAL"));
      links.addElement(tmpLink);
      path = new Link[links.size()];
      links.copyInto(path);

      return path;
    }
    else
    {
      return null;
    }
  }

  /* Retrieve the requested url according to the forwardURL, and information obtained from PageInfo.
   * Consider the Rac Database Instance case.
   */
  private String getViewTaskUrl(String forwardURL, PageInfo pageInfo)
  {
    // Adds target, type and dbPageNum to a view URL. For a "rac_database" target whose task
    // instance name can be resolved, it switches to that instance as an "oracle_database" target.
    HttpServletRequest request = pageInfo.getServletRequest();

    // target name and type can be obtained from attributes or request paramters
    String target = (String) request.getAttribute("target");
    // A request attribute takes priority over the request parameter, for both target and type.
    if (target == null)
      target = request.getParameter("target");

    String type = (String) request.getAttribute("type");
    if (type == null)
      type = request.getParameter("type");

    // check if there was an instName from the request. If non-null, use the instName to
    // replace the Rac database type and target name for the forwardURL
    String instName = request.getParameter("instName");
    // instNum stays null when "instName" arrives as a request parameter; only the first branch
    // below can then apply.
    String instNum = null;
    // Column 2 of the selected row holds the task's instance number as text. For SQL Tuning
    // Advisor tasks it is replaced by the instance number of the current connection.
    if (instName == null)
    {
      // get the instance name from the datasource
      AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageInfo);
      if (ds != null)
      {
        // get the instance number of the selected task
        instNum = (String) (ds.getDataAt(ds.getSelectedIndex(), 2));

        // For a "SQL Tuning Advisor" task the row's instance number is not used; the connection's
        // instance number replaces it.
        String advisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
        
        try
        {
          // for Rac sql tuning task, set the instNum to be the sqlTuningTask instance number, which is the
          // currently logged in connection's instance number
          if (advisoryType != null && advisoryType.equals("SQL Tuning Advisor"))
          {
            EMConnection conn = getEMConnection(pageInfo);
            instNum = String.valueOf(conn.getInstanceNumber());
          }

          // get the instance name
          if (ds.getInstNames() != null)
            instName = (String) ds.getInstNames().get(new Integer(instNum));
        }
        catch (Exception e)
        {
          // Any failure in the lookup leaves instName null. A value such as "UNUSED" makes new
          // Integer throw, and so does a number missing from the map's keys when the map returns a
          // non-String.
          instName = null;
        }

      }
    }

    // if both instName and type are non-null, this is the rac case
    if (instName != null && type != null && type.equals("rac_database"))
    {
      // Example: type "rac_database", instNum "2" and a map entry 2 to "db2" give target "db2" and
      // type "oracle_database".
      target = instName;
      type = "oracle_database";
    }
    // otherwise a usable instNum on a rac database means the task's instance is unavailable
    else if (instNum != null && !instNum.equals("UNUSED")
        && type != null && type.equals("rac_database"))
    {
      // This is reached for a "rac_database" target when a real instance number was found but no
      // name: the error is posted and null makes the caller skip the forward. With "UNUSED" the
      // URL keeps the original target and type.
      setValidationError("The instance of the selected task is not available.", pageInfo);
      return null;
    }

    // target and type may still be null here if neither attribute nor parameter supplied them.
    HashMap tprops = new HashMap();
    tprops.put("target", target);
    tprops.put("type", type);
    // dbPageNum is added only when the request carried one.
    String dbPageNum = request.getParameter("dbPageNum");
    if (dbPageNum != null)
      tprops.put("dbPageNum", dbPageNum);

    // append to the URL, with proper "?" or "&" of course
    forwardURL = ParamUtil.appendParams(forwardURL, tprops);

    return forwardURL;
  }
}
