/*
 * Drives the scheduler job list pages (scheduled, running, unscheduled and history tabs), chosen
 * by the pageName request parameter. A JobsBean is cached under its class name, fetched through
 * getBean almost everywhere, and re-initialized for the current tab on each fetch. handleEvent
 * turns the event parameter into a redirect, a confirmation page whose matching do* event later
 * performs the action, or a plain list view, and events that change jobs drop the cached bean so
 * the next fetch rebuilds it. prepareData then publishes the bean, bundles, auto-refresh URL and
 * subtab links as request attributes, choosing the refresh date from the file name handleEvent
 * set.
 */
package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.JobHist;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class JobsController extends DBController
{
  /**
   * Prefix and suffix of help topic names; handleEvent builds the same text from literals, e.g.
   * "oemdba_consens_" + "history" + "_page".
   */
  private static final String HELP_PREFIX = "oemdba_consens_";

  private static final String HELP_SUFFIX = "_page";

  /**
   * The key is returned unchanged, so a cached object such as the bean is found under the same key
   * whichever tab is showing.
   */
  public String getCachedKey(PageInfo pageInfo, String key)
  {
    return key;
  }

  /**
   * Creates and caches the bean on first use with the page's connection, then on every call
   * re-checks the connection and re-initializes the bean for the current tab. Callers that fetch
   * the bean several times in one request therefore repeat that initialization.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    String beanKey = JobsBean.class.getName();

    JobsBean jobsBean = (JobsBean) getCachedObject(pageInfo, beanKey);
    if (jobsBean == null)
    {
      final EMConnection conn = getEMConnection(pageInfo);
      jobsBean = new JobsBean(pageInfo, conn);
      setCachedObject(pageInfo, beanKey, jobsBean);
    }

    if (jobsBean != null)
    {
      jobsBean.checkConnection(getEMConnection(pageInfo), pageInfo);

      // "running" and "history" get their own loaders; "scheduled", "unscheduled" and any other
      // name fall through to init.
      String pageName = getPageName(pageInfo);
      if ("running".equals(pageName))
      {
        jobsBean.initRunning(pageInfo, false);
      }
      else if ("history".equals(pageName))
      {
        jobsBean.initHistory(pageInfo);
      }
      else
      {
        jobsBean.init(pageInfo);
      }
    }
    return jobsBean;
  }

  /**
   * Drops the cached bean and clears its attributes, so the next getBean builds a fresh one and
   * reloads the job lists.
   */
  protected void removeBean(PageInfo pageInfo)
  {
    String beanKey = JobsBean.class.getName();
    JobsBean jobsBean = (JobsBean) getCachedObject(pageInfo, beanKey);
    if (jobsBean != null)
    {
      removeCachedObject(pageInfo, beanKey);
      jobsBean.resetAttributes(pageInfo);
    }
  }

  /**
   * Builds an absolute URL to the single-job page with event do_create; fromPage records the
   * current tab.
   */
  private String getCreateURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap<String, String> props = new HashMap<String, String>(2);
    props.put("event", "do_create");
    String pageName = getPageName(pageInfo);
    // getPageName can return an empty string when the request sends pageName with no value, and
    // then fromPage is left out.
    if (pageName != null && !"".equals(pageName))
    {
      props.put("fromPage", pageName);
    }
    String url = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(request.getServletPath()).append("/").append("database/instance/schr/job")
        .toString(), props, null, true);
    // The target and type parameters of the current request are appended, as on every URL this
    // controller builds.
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * Reads the selected row from a parameter named after the tab, e.g. "running:selected" = "3"
   * gives 3.
   */
  private int getSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String param = new StringBuffer().append(getPageName(pageInfo)).append(":").append("selected").toString();
    String selectedIndex = request.getParameter(param);
    int rowIndex = 0;
    try
    {
      // A missing or non-numeric value leaves the index at 0, so the first row is used.
      rowIndex = Integer.parseInt(selectedIndex);
    }
    catch (Exception ex)
    {
    }
    return rowIndex;
  }

  /**
   * Relative "jobs" URL back to the current tab; confirmation pages use it as their back link.
   */
  private String getDefaultURL(PageInfo pageInfo)
  {
    String pageName = getPageName(pageInfo);
    HashMap<String, String> props = new HashMap<String, String>(1);
    props.put("pageName", pageName);
    String url = URLUtil.getURL("jobs", props, null, true);
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * URL that fires doDelete for the selected row, carrying its schema name as sname and job name
   * as oname.
   */
  private String getDeleteURL(PageInfo pageInfo)
  {
    String pageName = getPageName(pageInfo);
    int index = getSelectedIndex(pageInfo);
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);

    HashMap<String, String> props = new HashMap<String, String>(4);
    props.put("event", "doDelete");
    props.put("pageName", pageName);
    props.put("sname", sname);
    props.put("oname", oname);
    String url = URLUtil.getURL("jobs", props, null, true);
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * Confirmation text such as "job SCOTT.MYJOB" built from SURE_DELETE, with the job label from
   * JobsMsg and "sname.oname" of the selected row.
   */
  private String getDeleteMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class
        .getName(), request);
    ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class
        .getName(), request);
    String pageName = getPageName(pageInfo);
    int index = getSelectedIndex(pageInfo);
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);
    MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
    Object[] args =
    { jrb.getString("JOB"), new StringBuffer().append(sname).append(".").append(oname).toString() };
    String msg = msgFmt.format(args);
    return msg;
  }

  /**
   * Same shape as getDeleteURL but with event doStop.
   */
  private String getStopURL(PageInfo pageInfo)
  {
    String pageName = getPageName(pageInfo);
    int index = getSelectedIndex(pageInfo);
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);

    HashMap<String, String> props = new HashMap<String, String>(4);
    props.put("event", "doStop");
    props.put("pageName", pageName);
    props.put("sname", sname);
    props.put("oname", oname);
    String url = URLUtil.getURL("jobs", props, null, true);
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * Confirmation text from SURE_STOP with a single argument, "sname.oname" of the selected row.
   */
  private String getStopMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class
        .getName(), request);
    String pageName = getPageName(pageInfo);
    int index = getSelectedIndex(pageInfo);
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);
    MessageFormat msgFmt = new MessageFormat(jrb.getString("SURE_STOP"));
    Object[] args =
    { new StringBuffer().append(sname).append(".").append(oname).toString() };
    String msg = msgFmt.format(args);
    return msg;
  }

  /**
   * Rows are always looked up in the history list, whatever tab the request names.
   */
  private String getPurgeURL(PageInfo pageInfo)
  {
    String pageName = "history";
    int index = getSelectedIndex(pageInfo);
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);
    HashMap<String, String> props = new HashMap<String, String>(4);
    props.put("event", "doPurge");
    props.put("pageName", pageName);
    props.put("sname", sname);
    props.put("oname", oname);
    String url = URLUtil.getURL("jobs", props, null, true);
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * Confirmation text from SURE_PURGE for the selected row of the history list.
   */
  private String getPurgeMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class
        .getName(), request);
    String pageName = "history";
    int index = getSelectedIndex(pageInfo);
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);
    MessageFormat msgFmt = new MessageFormat(jrb.getString("SURE_PURGE"));
    Object[] args =
    { new StringBuffer().append(sname).append(".").append(oname).toString() };
    String msg = msgFmt.format(args);
    return msg;
  }

  /**
   * Same shape as getPurgeURL but with event doPurgeAll.
   */
  private String getPurgeAllURL(PageInfo pageInfo)
  {
    String pageName = "history";
    int index = getSelectedIndex(pageInfo);
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String sname = jobsBean.getSchemaName(pageName, index);
    String oname = jobsBean.getJobName(pageName, index);

    HashMap<String, String> props = new HashMap<String, String>(4);
    props.put("event", "doPurgeAll");
    props.put("pageName", pageName);
    props.put("sname", sname);
    props.put("oname", oname);

    String url = URLUtil.getURL("jobs", props, null, true);
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * The result feeds file paths and help topics; a missing name, or one that fails isWithinFolder,
   * becomes "scheduled".
   */
  private String getPageName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (pageName == null || !isWithinFolder(pageName))
    {
      pageName = "scheduled";
    }
    return pageName;
  }

  /**
   * Rejects names that start with a slash or backslash, or that contain a ".." segment after
   * trimming, e.g. "a/../b" or " .. \x".
   */
  private static boolean isWithinFolder(String name)
  {
    if (name.startsWith("/") || name.startsWith("\\"))
    {
      return false;
    }
    // The regex splits on either '/' or '\'.
    for (String part : name.split("[/\\\\]"))
    {
      if ("..".equals(part.trim()))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Handles one request event, then points the page at "database/instance/scheduler/" plus the
   * chosen page name. Returning a PageForward redirects; returning null renders that file.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();

    // Unauthenticated requests are sent to the login page before any bean or database work.
    PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
    if (loginPage != null)
    {
      return loginPage;
    }

    // The bean is fetched, and so initialized for the tab, before the event is handled.
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    String pageName = getPageName(pageInfo);

    if (jobsBean != null)
    {
      jobsBean.setFromPage(pageName);
    }

    // overwritePage stays true for list views; confirmation branches clear it so the request's
    // pageName attribute keeps the originating tab, not the confirmation page name.
    boolean useDefaultPath = true;
    boolean overwritePage = true;

    // Event handling
    String event = request.getParameter("event");
    if (event == null)
    {
      event = "";
    }

    // Dropping the bean makes prepareData's getBean reload all data.
    if ("refresh".equals(event))
    {
      removeBean(pageInfo);
    }
    else if ("create".equals(event))
    {
      // Redirects to the single-job page to create a new job.
      return new PageForward(getCreateURL(pageInfo), true);
    }
    else if ("edit".equals(event))
    {
      String url = jobsBean.getEditURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);
    }
    else if ("view".equals(event))
    {
      String url = jobsBean.getViewURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);
    }
    else if ("create_ok".equals(event))
    {
      // Shows a success message after a job was created elsewhere; a missing sname or oname yields
      // text like ".MYJOB".
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      // default sname and oname to empty strings when absent
      if (sname == null)
      {
        sname = "";
      }
      if (oname == null)
      {
        oname = "";
      }

      ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class
          .getName(), request);
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class
          .getName(), request);

      MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
      Object[] args =
      { jrb.getString("JOB"), new StringBuffer().append(sname).append(".").append(oname).toString() };
      String msg = msgFmt.format(args);
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", msg);
      request.setAttribute("info", info);

      // The list is rebuilt so the new job appears.
      removeBean(pageInfo);
    }
    else if ("goto".equals(event))
    {
      // Paging within the current list is left to the bean.
      jobsBean.handleNavigation(pageInfo);
    }
    else if ("delete".equals(event))
    {
      // First step of delete: instead of deleting, render the "dropForce" confirmation page with
      // the message, back link, and the selected job's names, so confirming sends doDelete.
      String deleteMsg = getDeleteMsg(pageInfo);
      if (deleteMsg != null)
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable msgTable = new Hashtable();
        msgTable.put("titleText", rb.getString("CONFIRMATION"));
        msgTable.put("msgText", deleteMsg);
        request.setAttribute("msgTable", msgTable);

        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
        request.setAttribute("backURL", getDefaultURL(pageInfo));
        int index = getSelectedIndex(pageInfo);

        JobsBean sbean = (JobsBean) getBean(pageInfo);
        String oname = sbean.getJobName(pageName, index);
        request.setAttribute("oname", oname);

        String sname = sbean.getSchemaName(pageName, index);
        request.setAttribute("sname", sname);

        // The confirmation page reads forceEvent to know which do* event to fire.
        request.setAttribute("forceEvent", "doDelete");
        request.setAttribute("pageName", pageName);
        overwritePage = false;
        pageName = "dropForce";
      }
    }
    else if ("doDelete".equals(event))
    {
      // Second step: the job is named by request parameters, not by the selected row, since the
      // list may have changed since confirmation.
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      jobsBean.deleteJob(pageInfo, sname, oname);
      // The list is rebuilt so the deleted job disappears.
      removeBean(pageInfo);
    }
    else if ("create_like".equals(event))
    {
      String url = jobsBean.getCreateLikeURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);
    }
    else if ("run_now".equals(event))
    {
      // Runs the selected job without dropping the bean, so the list shows data as last loaded.
      jobsBean.runJob(pageInfo, getSelectedIndex(pageInfo));
    }
    else if ("stop".equals(event))
    {
      // First step of stop: render the "stop" confirmation page for the selected job, which fires
      // doStop.
      String stopMsg = getStopMsg(pageInfo);
      if (stopMsg != null)
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable msgTable = new Hashtable();
        msgTable.put("titleText", rb.getString("CONFIRMATION"));
        msgTable.put("msgText", stopMsg);
        request.setAttribute("msgTable", msgTable);

        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
        request.setAttribute("backURL", getDefaultURL(pageInfo));
        int index = getSelectedIndex(pageInfo);

        JobsBean sbean = (JobsBean) getBean(pageInfo);
        String oname = sbean.getJobName(pageName, index);
        request.setAttribute("oname", oname);

        String sname = sbean.getSchemaName(pageName, index);
        request.setAttribute("sname", sname);

        request.setAttribute("forceEvent", "doStop");
        request.setAttribute("pageName", pageName);
        overwritePage = false;
        pageName = "stop";
      }
    }
    else if ("doStop".equals(event))
    {
      // Second step: stops the job named by the request parameters, then reloads the lists.
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      jobsBean.stopJob(pageInfo, sname, oname);
      removeBean(pageInfo);
    }
    else if ("purge".equals(event))
    {
      // First step of purge: render the "purge" confirmation page, which fires doPurge.
      String purgeMsg = getPurgeMsg(pageInfo);
      if (purgeMsg != null)
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable msgTable = new Hashtable();
        msgTable.put("titleText", rb.getString("CONFIRMATION"));
        msgTable.put("msgText", purgeMsg);
        request.setAttribute("msgTable", msgTable);

        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
        request.setAttribute("backURL", getDefaultURL(pageInfo));
        int index = getSelectedIndex(pageInfo);

        JobsBean sbean = (JobsBean) getBean(pageInfo);
        String oname = sbean.getJobName(pageName, index);
        request.setAttribute("oname", oname);

        String sname = sbean.getSchemaName(pageName, index);
        request.setAttribute("sname", sname);

        request.setAttribute("forceEvent", "doPurge");
        request.setAttribute("pageName", pageName);
        overwritePage = false;
        pageName = "purge";
      }
    }
    else if ("doPurge".equals(event))
    {
      // Second step: purges the history of the named job, then reloads the lists.
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      jobsBean.purgeJob(pageInfo, sname, oname);
      removeBean(pageInfo);
    }
    else if ("purgeAll".equals(event))
    {
      // Purge-all needs no selected row, so only the bundle, back link and follow-up event are set
      // before rendering "purgeAll".
      NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
      request.setAttribute("backURL", getDefaultURL(pageInfo));

      request.setAttribute("forceEvent", "doPurgeAll");
      request.setAttribute("pageName", pageName);
      overwritePage = false;
      pageName = "purgeAll";
    }
    else if ("doPurgeAll".equals(event))
    {
      // Clears all job logs, then reloads the lists.
      jobsBean.purgeAllLogs(pageInfo);
      removeBean(pageInfo);
    }
    else if ("sort".equals(event))
    {
      // Sorting is left to the bean, which keeps the cached data.
      jobsBean.handleSort(pageInfo);
    }
    else if ("showOps".equals(event))
    {
      // Any non-empty showOps value turns the option on; missing or empty turns it off; the
      // history list is then reloaded with the new setting.
      String showOps = request.getParameter("showOps");
      if ((showOps != null) && !showOps.equals(""))
      {
        jobsBean.setShowOps(true);
      }
      else
      {
        jobsBean.setShowOps(false);
      }
      jobsBean.initHistory(pageInfo, true);
    }

    if (useDefaultPath)
    {
      // e.g. pageName "dropForce" gives help topic "oemdba_consens_dropforce_page" and file
      // "database/instance/scheduler/dropForce".
      Help.setHelpTopic(request, new StringBuffer().append("oemdba_consens_").append(pageName.toLowerCase()).append("_page").toString());
      pageInfo.setFileName(new StringBuffer().append("database/instance/scheduler/").append(pageName).toString());
      if (overwritePage)
      {
        request.setAttribute("pageName", pageName);
      }
    }

    return null;
  }

  /**
   * Publishes shared page data after the base class has done its own preparation.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    super.prepareData(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    setLoggedInUserNameInRequest(pageInfo);

    HashMap<String, String> props = new HashMap<String, String>(2);
    props.put("event", "refresh");
    props.put("pageName", getPageName(pageInfo));
    // The auto-refresh link re-requests the current path with event refresh and the current tab,
    // which drops and reloads the bean.
    String url = URLUtil.getURL(new StringBuffer().append(request.getContextPath()).append(request.getServletPath()).append(request.getPathInfo()).toString(), props, null, true);
    url = ParamUtil.appendParams(url, "target,type", request);

    JobsBean bean = (JobsBean) getBean(pageInfo);

    String histPage = "database/instance/scheduler/history";
    String runPage = "database/instance/scheduler/running";
    String viewPage = "database/instance/scheduler/jobHistView";
    String fileName = pageInfo.getFileName();
    Date date = null;

    // The refresh timestamp comes from the data behind the rendered file: the running list, the
    // history list, or the default list; the history detail view gets none.
    if (runPage.equals(fileName))
    {
      date = bean.getRunDate();
      if (date != null)
      {
        TimeUtil.setRefreshTime(request, date, url);
      }
    }
    else if (histPage.equals(fileName))
    {
      date = bean.getHistDate();
      if (date != null)
      {
        TimeUtil.setRefreshTime(request, date, url);
      }
    }
    else if (!viewPage.equals(fileName))
    {
      date = bean.getDate();
      if (date != null)
      {
        TimeUtil.setRefreshTime(request, date, url);
      }
    }

    // Only the bundle's class name is stored here, while the JobsMsg bundle below is stored as a
    // data object.
    request.setAttribute("DBObjectBundle", DBObjectMsg.class
        .getName());

    request.setAttribute("defaultBean", bean);

    BundleDataObject bundle = new BundleDataObject(NLSUtil.getBundle(JobsMsg.class.getName(), request));
    request.setAttribute("bundle", bundle);
    // The same bundle object is exposed under two attribute names.
    request.setAttribute("ResourceBundle", bundle);

    setSubtabDest(pageInfo);

    return null;
  }

  /**
   * Sets tab1 to tab4 to relative "jobs" URLs for the scheduled, running, unscheduled and history
   * tabs, each with target and type appended.
   */
  private void setSubtabDest(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();

    HashMap<String, String> paramMap = new HashMap<String, String>();

    paramMap.put("pageName", "scheduled");
    String url = URLUtil.getURL("jobs", paramMap);
    url = ParamUtil.appendParams(url, "target,type", req);
    req.setAttribute("tab1", url);

    paramMap = new HashMap<String, String>();
    paramMap.put("pageName", "running");
    url = URLUtil.getURL("jobs", paramMap);
    url = ParamUtil.appendParams(url, "target,type", req);
    req.setAttribute("tab2", url);

    paramMap = new HashMap<String, String>();
    paramMap.put("pageName", "unscheduled");
    url = URLUtil.getURL("jobs", paramMap);
    url = ParamUtil.appendParams(url, "target,type", req);
    req.setAttribute("tab3", url);

    paramMap = new HashMap<String, String>();
    paramMap.put("pageName", "history");
    url = URLUtil.getURL("jobs", paramMap);
    url = ParamUtil.appendParams(url, "target,type", req);
    req.setAttribute("tab4", url);
  }

  /**
   * Breadcrumbs: the target links, then a Jobs crumb, and on the history detail view a final crumb
   * titled with that view's header.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    ResourceBundle rb = NLSUtil.getBundle(JobsMsg.class.getName(), request);

    // Add the target links.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);

    Link tmpLink = new Link();
    tmpLink.setName(rb.getString("JOBS"));
    tmpLink.setText(rb.getString("JOBS"));
    links.addElement(tmpLink);

    String viewPage = "database/instance/scheduler/jobHistView";
    // Only on the detail view does the Jobs crumb get a destination, the history tab of the jobs
    // page.
    if ((viewPage).equals(pageInfo.getFileName()))
    {
      String url = new StringBuffer().append(request.getContextPath()).append(request.getServletPath()).append("/").append("database/instance/schr/jobs").toString();
      HashMap<String, String> props = new HashMap<String, String>(1);
      props.put("pageName", "history");
      url = URLUtil.getURL(url, props, null, true);
      url = ParamUtil.appendParams(url, "target,type", request);
      tmpLink.setDestination(url);

      JobsBean jobsBean = (JobsBean) getBean(pageInfo);
      JobHist jobHist = jobsBean.getJobHist();
      String text = jobHist.getViewHeader();
      tmpLink = new Link();
      tmpLink.setName(text);
      // The last crumb is the current page, so it has an empty destination.
      tmpLink.setDestination("");
      tmpLink.setText(text);
      links.addElement(tmpLink);
    }

    // Copies the Vector into an array in the order the crumbs were added.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * The title is the history detail view's header on that view and the Jobs label everywhere else.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(JobsMsg.class.getName(), request);

    String viewPage = "database/instance/scheduler/jobHistView";
    if (viewPage.equals(pageInfo.getFileName()))
    {
      JobsBean jobsBean = (JobsBean) getBean(pageInfo);
      JobHist jobHist = jobsBean.getJobHist();
      return jobHist.getViewHeader();
    }
    return rb.getString("JOBS");
  }

  /**
   * Finds which tab shows the given job by its scheduler state, then reloads the running and
   * default lists with their flag set.
   */
  private String getJobPage(PageInfo pageInfo, String sname, String oname)
  {
    String pageName = "";

    // We only need to run these queries if a job was specified.
    if ((sname == null) || (oname == null))
    {
      return pageName;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    PreparedStatement stmt = null;
    OracleResultSet rs = null;
    try
    {
      EMConnection conn = LoginController.getEMConnection(request);
      // Bind variables carry the owner and job name into the scheduler jobs dictionary view.
      String sql = "SELECT j.state FROM all_scheduler_jobs j WHERE j.owner = ? AND j.job_name = ?";
      stmt = conn.prepareStatement(sql);

      stmt.clearParameters();
      stmt.setString(1, sname);
      stmt.setString(2, oname);
      rs = (OracleResultSet) stmt.executeQuery();

      // A matching job was found; map its state to a page.
      if (rs != null && rs.next())
      {
        String state = rs.getString(1);

        // "SCHEDULED" and "RETRY SCHEDULED" map to "scheduled", "RUNNING" to "running", and any
        // other state to "unscheduled"; no matching row leaves "".
        if ("SCHEDULED".equals(state) || "RETRY SCHEDULED".equals(state))
        {
          pageName = "scheduled";
        }
        else if ("RUNNING".equals(state))
        {
          pageName = "running";
        }
        else
        {
          pageName = "unscheduled";
        }
      }
    }
    catch (Exception e)
    {
      // On failure just return an empty pageName.
    }
    finally
    {
      // The statement and result set are closed on every path.
      JDBCUtil.close(stmt, rs);
    }

    // Runs after the query whether it succeeded or not.
    JobsBean jobsBean = (JobsBean) getBean(pageInfo);
    jobsBean.initRunning(pageInfo, true);
    jobsBean.init(pageInfo, true);

    return pageName;
  }

}
