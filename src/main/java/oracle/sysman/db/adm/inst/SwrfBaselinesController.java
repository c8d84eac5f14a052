/*
 * Handles the events of the baselines page. onEvent sends each event to a handler, and that
 * handler either returns a page path or sets a PageForward and returns null. All handlers share
 * one BaselinesBean: it is taken from the cache first and fetched through getBean otherwise. For
 * "chooseAction", onSubmitForm must run before the action name is read, because it copies request
 * parameters into the bean. Data for pages reached by a forward is passed through session
 * attributes: baselinePreselected, ADDMCreateInfo and STSCreateInfo.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.swrf.BaselinesBean;
import oracle.sysman.emo.adm.instance.swrf.BaselinesInitializer;
import oracle.sysman.emo.perf.bean.hdm.HDMProperties;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.gui.TimeUtil;

public class SwrfBaselinesController extends BaseController
{
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/swrf/baselines";
  }

  protected String getDeleteBaselinePage(PageInfo pageInfo)
  {
    return "/database/instance/swrf/deleteBaseline";
  }

  protected String getBaselineNameSTSPage()
  {
    return "/database/instance/swrf/baselineNameSTS";
  }
  protected Class getBeanClass(PageInfo pageInfo)
  {
    return BaselinesBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "baselinesBean";
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(
      DBMsg.class.getName(), request)));

    // If either target or type is missing, both are blanked, so the cancel URL never holds half of
    // the pair.
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target == null || type == null) {
      target = "";
      type = "";
    }
    
    String cancelURL = oracle.sysman.db.adm.LinkingUtil.getSwrfBaselinesURL(request.getContextPath(), target, type);
    request.setAttribute("cancelURL",cancelURL);

    // Stamps the current time as the page refresh time, linked to the cancel URL.
    TimeUtil.setRefreshTime(request, new Date(), cancelURL);
    // set help topic
    Help.setHelpTopic(request, "oemdba_consens_baselines_page");
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(
      DBMsg.class.getName(), request);
    return rb.getString("BASELINES");
  }

  protected BaselinesBean getBaselinesBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // Reuses the cached bean so that selections and form values carry across requests; getBean is
    // only called when nothing is cached.
    BaselinesBean object = (BaselinesBean)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    if(object == null)
    {
      return (BaselinesBean)getBean(pageInfo);      
    }
    return object;
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    BaselinesBean bean = getBaselinesBean(pageInfo);
    // A null return tells the caller there is no bean. Otherwise the result is an error table that
    // is empty on success.
    if (bean == null) {
      return null;
    }

    //Now update the bean with the values passed in request
    HttpServletRequest request = pageInfo.getServletRequest();
    
    Hashtable errors = new Hashtable();

    // set deleteAssocSnapshots
    bean.setDeleteAssocSnapshots(request.getParameter("deleteAssocSnapshots")!=null);
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    // Errors from copying request values return at once, without title text and without being set
    // on the request. Only validation errors get the localized title and main text and are
    // published as the "errors" attribute.
    if(errors != null && !errors.isEmpty()){ return errors; }

    bean.validate(errors);
    if(errors != null && !errors.isEmpty())
    {
      ResourceBundle rb = NLSUtil.getBundle(
        DBMsg.class.getName(), request);
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
      request.setAttribute("errors", errors);
    }

    return errors;
  }

  protected void onChooseAction(PageInfo pageInfo)
  {
    int selectedIndex = findSelectedIndex(pageInfo);
    // When nothing is selected, the chosen baseline from an earlier request stays in place.
    if (selectedIndex != -1) 
    {
      BaselinesBean bean = getBaselinesBean(pageInfo);
      bean.setChosenBaseline(
        bean.getBaselinesDataSource().getObjectAt(selectedIndex));
    }
  }

  protected int findSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String sSelectedIndex = request.getParameter("baselinesUIDataSource:selected");
    if (sSelectedIndex != null) 
    {
      BaselinesBean bean = getBaselinesBean(pageInfo);
      int selectedIndex = Integer.parseInt(sSelectedIndex);
      // The posted index counts from the first visible row of the current page, so the visible
      // offset is added to get the row's absolute position. For example, row 2 with a first
      // visible row of 10 gives 12.
      return selectedIndex + bean.getBaselinesUIDataSource().getIndexOfFirstVisibleRow();    
    }
    // -1 means no row was selected.
    return -1;
  }

  protected void onDoDeleteBaseline(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // delete the baseline
    Hashtable errors = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(
      DBMsg.class.getName(), request);
    BaselinesBean bean = getBaselinesBean(pageInfo);
    String result = BaselinesInitializer.deleteBaseline(bean, 
      this.getEMConnection(pageInfo));
    // A non-null result is database error text, which is appended to the localized failure
    // message. A null result means the delete worked, and the confirmation goes to the "info"
    // attribute instead.
    if(result != null)
    {
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", rb.getString("BASELINE_DELETE_ERROR") + result);
      request.setAttribute("errors", errors);
    }
    else
    {
      errors.put("titleText", rb.getString("CONFIRMATION"));
      errors.put("mainText", rb.getString("SUCCESS_BASELINE_DELETE"));
      request.setAttribute("info", errors);
    }
    // The bean is reset and fetched again in both outcomes, so the next render does not reuse the
    // cached bean state.
    this.resetBean(pageInfo);
    getBean(pageInfo);
  }

  protected String handleCompare(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    
    PageForward pf = new PageForward(
      new StringBuffer().append(request.getContextPath())
        .append("/console/database/instance/swrfCompare?event=baselinePreselected")
        .append(getTargetInfoForLink(pageInfo)).toString(), true);
    //Add the chosen baseline as session attribute
    session.setAttribute("baselinePreselected", getBaselinesBean(pageInfo).getChosenBaseline());
    setPageForward(pageInfo, pf);
    // Returning null means the PageForward decides where the response goes.
    return null;
  }

  protected String handleCreateADDMTask(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Hashtable errors = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(
      DBMsg.class.getName(), request);
    BaselinesBean bean = getBaselinesBean(pageInfo);
    HDMProperties hdm = new HDMProperties();
    setBeanProperties(pageInfo, hdm);
    // This runs in two phases. A SQLException while initializing or creating the task shows the
    // plain error on this page. Failures after the task exists are reported with the task name.
    try 
    {
      hdm.init(getEMConnection(pageInfo));
      // set startTime and endTime
      Calendar c = Calendar.getInstance();
      c.setTime(bean.getBeginTimestamp());
      hdm.setStartTime(c);
      // A new Calendar is taken for the end time instead of resetting the first one, so the object
      // passed to setStartTime is not changed afterwards.
      c = Calendar.getInstance();
      c.setTime(bean.getEndTimestamp());
      hdm.setEndTime(c);
      // create HDM task
      hdm.createHDMTask();
    } 
    catch (SQLException e) 
    {
       errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }
    try {
      // run it
      hdm.executeHDMTask();
    } catch (NoSuchInstanceException e) {
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", rb.getString("NO_STATSPACK_FOUND"));
      request.setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    } catch (SQLException e) {
      ResourceBundle rb2 = NLSUtil.getBundle(
        HDMMsg.class.getName(), request);
      MessageFormat mf = new MessageFormat(rb2.getString("HDM_CREATED_WITH_EXECUTION_ERROR"));
      // The first placeholder is the task name and the second is the database message.
      String s[] = {hdm.getHDMTaskName(), e.getMessage()};
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", mf.format(s));
      request.setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }
    // success
    Hashtable info = new Hashtable();
    ResourceBundle rb2 = NLSUtil.getBundle(
      HDMMsg.class.getName(), request);
    MessageFormat mf = new MessageFormat(rb2.getString("HDM_RUN_SUCCESS_MSG"));
    String s[] = {hdm.getHDMTaskName()};
    info.put("titleText", rb.getString("CONFIRMATION"));
    info.put("mainText", mf.format(s));
    // The confirmation is put in the session, not the request, so the hdm page reached through the
    // forward can show it.
    session.setAttribute("ADDMCreateInfo", info);
    PageForward pf = new PageForward(
      new StringBuffer()
        .append(request.getContextPath())
        .append("/console/database/instance/hdm?event=view&dbPageNum=3&task_id=")
        .append(hdm.getHDMTaskID())
        .append("&target=")
        .append(request.getParameter("target"))
        .append("&type=")
        .append(request.getParameter("type")).toString(),
      true);
    setPageForward(pageInfo, pf);
    return null;
  }

  protected String handleViewReport(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    BaselinesBean bean = getBaselinesBean(pageInfo);
    // The report page gets the baseline's snapshot range, id and name as query parameters, after
    // the target and type.
    PageForward pf = new PageForward(
      new StringBuffer()
        .append(request.getContextPath())
        .append("/console/database/instance/swrfSnapshotDetails?event=createReport")
        .append(getTargetInfoForLink(pageInfo))
        .append("&startID=")
        .append(bean.getBeginSnapshotID())
        .append("&endID=")
        .append(bean.getEndSnapshotID())
        .append("&baselineID=")
        .append(bean.getBaselineID())
        .append("&baselineName=")
        .append(bean.getBaselineName()).toString(),
      true);
    setPageForward(pageInfo, pf);
    return null;
  }

  protected Hashtable onCreateSTS(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // create the STS
    Hashtable errors = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(
      DBMsg.class.getName(), request);
    String result = BaselinesInitializer.createSTS(getBaselinesBean(pageInfo), 
      this.getEMConnection(pageInfo));
    // createSTS signals success with an empty string; any other text is the error, which is
    // appended to the localized message.
    if(result.length() > 0)
    {
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", rb.getString("STS_CREATE_ERROR") + result);
      request.setAttribute("errors", errors);
      // Only the failure path resets and fetches the bean again. On success the bean is left as it
      // is, and the confirmation is saved in the session for the tuning-set page.
      this.resetBean(pageInfo);
      getBean(pageInfo);
    }
    else
    {
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", rb.getString("SUCCESS_STS_CREATE"));
      session.setAttribute("STSCreateInfo", info);
    }
    return errors;
  }

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
        
    // Each action branch reads the action name from the bean after onSubmitForm has filled it in.
    // The result of onSubmitForm is ignored here, and an action name that matches none of the
    // branches falls back to the default page.
    if (event.equals("chooseAction"))
    {
      onSubmitForm(pageInfo);
      onChooseAction(pageInfo);    
      if (getBaselinesBean(pageInfo).getActionEventName().equals("DELETE_BASELINE"))
      {
        return getDeleteBaselinePage(pageInfo);
      }
      else if (getBaselinesBean(pageInfo).getActionEventName().equals("CREATE_STS"))
      {
        return getBaselineNameSTSPage();
      }
      else if (getBaselinesBean(pageInfo).getActionEventName().equals("COMPARE"))
      {
        return handleCompare(pageInfo);
      }
      else if (getBaselinesBean(pageInfo).getActionEventName().equals("CREATE_ADDM_TASK"))
      {
        return handleCreateADDMTask(pageInfo); 
      }
      else if (getBaselinesBean(pageInfo).getActionEventName().equals("VIEW_REPORT"))
      {
        return handleViewReport(pageInfo);
      }
      return getDefaultPage(pageInfo);
    }
    else if(event.equals("doDeleteBaseline"))
    {
      // Form values are copied into the bean before the delete, so the delete works on the
      // baseline chosen earlier and on the current deleteAssocSnapshots setting.
      onSubmitForm(pageInfo);    
      onDoDeleteBaseline(pageInfo);    
      return getDefaultPage(pageInfo);
    }
    else if (event.equals("createBaseline"))
    {
      // Sends the user to the snapshots page with CREATE_BASELINE as its action.
      PageForward pf = new PageForward(
        oracle.sysman.db.adm.LinkingUtil.getSwrfSnapshotsURL(request.getContextPath(),
        request.getParameter("target"), 
        request.getParameter("type"),
        "CREATE_BASELINE"),
        true);
      this.setPageForward(pageInfo, pf);
      return null;
    }
    else if (event.equals("doCreateSTS"))
    {
      //Now update the bean with the values passed in request
      if (onSubmitForm(pageInfo).isEmpty()) {
        if (onCreateSTS(pageInfo).isEmpty()) {
          PageForward pf = new PageForward(
            oracle.sysman.db.adm.LinkingUtil.getSqlTuningSetsURL(request.getContextPath(),
                                          request.getParameter("target"), 
                                          request.getParameter("type")),
            true);
          this.setPageForward(pageInfo,pf);
          return null;
        }
        else {   // error in onCreateSTS 
          return getDefaultPage(pageInfo);
        }
      }
      else {  // error in onSubmitForm
       return getBaselineNameSTSPage();
      }
    }
    // Unknown events fall back to the default page.
    return getDefaultPage(pageInfo);
  }

  /**
   * Method getNavigatorPath.
   * @param pageInfo
   * @return Link[]
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();

    // Add other navigation links.
    ResourceBundle rb = ResourceBundle.getBundle(
      DBMsg.class.getName(), request.getLocale()); 
    // The crumbs are added in order: the target links, then the workload repository page, then a
    // plain "Baselines" label as the last crumb.
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 3);
    DBMonitoringLinkFactory.addWorkloadRepositoryPage(pageInfo, links);
    DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links,
      rb.getString("BASELINES"));
    Link path[] = new Link[links.size()];
    links.copyInto(path);

    return path;
  }
  
  private String getTargetInfoForLink(PageInfo pageInfo) {
    String targetInfo = "";
    // Add this needed target and type to the link.
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    // The suffix is added only when both target and type are present. For example, db1 and a type
    // T give "&target=db1&type=T"; otherwise the result is an empty string.
    if (target != null && type != null) {
      targetInfo = new StringBuffer().append("&target=").append(target)
      .append("&type=").append(type).toString();
    }
    return targetInfo;
  }

  protected Object getNewBean(PageInfo pageInfo, String event) {
    Object newBean = super.getNewBean(pageInfo, event);
    // Each new bean also invalidates snapshots on the controller instance. Any Throwable from that
    // step is logged instead of thrown, so the new bean is still returned.
    try {
      BaseController.getInstance(pageInfo).invalidateSnapshots();
    } catch (Throwable t) {
      ExceptionLogger log = new ExceptionLogger("em.db.adm.inst.swrf");
      if (log.isErrorEnabled()) {
        log.error(t + ": " + t.getMessage());
        log.logStackTrace(t);
      }
    }
    return newBean;
  }

}
