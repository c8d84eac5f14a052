/*
 * Handles the events posted by the workload repository snapshot pages and turns each into either a
 * page path to render or a page forward, in which case the handler returns null. Every handler
 * works on one SnapshotsBean fetched through getSnapshotsBean. Request parameters are copied onto
 * it, and it records a begin snapshot, an end snapshot and the state of the table view. A typical
 * flow is chooseAction, which fixes the begin snapshot and narrows the rows left to choose from. A
 * later event such as CREATE_BASELINE, CREATE_STS, CREATE_ADDM_TASK, DELETE_SNAPSHOTS or
 * VIEW_REPORT then calls saveEndSnapshot to take the end snapshot from the selected row. Longer
 * database work (taking a snapshot, creating and running an ADDM task) goes to a SimpleProcessBean
 * driven by the inner thread classes, whose doRun returns null on success or an error string.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.swrf.SnapshotsBean;
import oracle.sysman.emo.adm.instance.swrf.SnapshotsInitializer;
import oracle.sysman.emo.perf.bean.hdm.HDMProperties;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;

/**
 *  This the controller class for SWRF_SNAPSHOTS page, found here:
 *  /database/instance/swrf/beginSnapshot.jsp
 *  This controller handles all of the events for this page
 *  such as take snapshot, create baseline, view reports... etc for this page
 */
public class SwrfSnapshotsController extends BaseController
{


  /**
   * Shared logger; getNewBean wraps it in an ExceptionLogger, and onCreateADDMTask writes to it
   * when setting up the HDM bean fails.
   */
  private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");

  /**
   * Begin-snapshot view: returned on a plain load, after doDelete, after the first jumpToTime
   * variant and for any event name that onEvent does not recognise.
   */
  protected String getDefaultPage(PageInfo i_pageInfo)
  {
    return "/database/instance/swrf/beginSnapshot";
  }
  /**
   * Besides being a render target, this path is compared with the "pageName" request parameter to
   * decide whether onSubmitForm validates and which page goto and sort return to.
   */
  protected String getEndingSnapshotPage()
  {
    return "/database/instance/swrf/endSnapshot";
  }
  /**
   * Returned after DELETE_SNAPSHOTS has fixed the end snapshot and prepared the range to delete;
   * the deletion itself waits for doDelete.
   */
  protected String getDeleteSnapshotsPage()
  {
    return "/database/instance/swrf/deleteSnapshot";
  }
   /**
    * Returned when onDoLoad receives an "action" parameter and after the jumpToTime3 event.
    */
   protected String getBeginSnapshotWithActionPage()
  {
    return "/database/instance/swrf/beginSnapshotWithAction";
  }

  /**
   * Shown for the "takeSnapshot" event; the snapshot is taken only when the page later posts
   * "doTakeSnapshot".
   */
  protected String getCreateConfirmationPage(){
    return "/database/instance/swrf/createSnapConfirm";
  }

  protected Class getBeanClass(PageInfo i_pageInfo)
  {
    return SnapshotsBean.class;
  }

  /**
   * The same name is the key getSnapshotsBean uses for its cached-object lookup, so changing it
   * changes which stored bean is found.
   */
  protected String getDefaultBeanName(PageInfo i_pageInfo)
  {
    return "snapshotsBean";
  }

  /**
   * Adds two message bundles wrapped for the UI layer, the refresh time and a back link, both
   * pointing at the snapshots page, and the help topic, on top of what the base class sets.
   */
  protected void setRequestAttributes(PageInfo i_pageInfo) {
    super.setRequestAttributes(i_pageInfo) ;
    HttpServletRequest request = i_pageInfo.getServletRequest();  
    HttpSession session       = request.getSession(true) ;

    request.setAttribute("DBMsgBundle",
           new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
    request.setAttribute("uixDBObjectBundle",
           new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    TimeUtil.setRefreshTime(request, new Date(), getSwrfSnapshotsURL(i_pageInfo));
    request.setAttribute("backLink", getSwrfSnapshotsURL(i_pageInfo));
    Help.setHelpTopic(request, "oemdba_consens_snapshots_page");
  
  }

  /**
   * Builds the snapshots page URL from the target and type parameters; it is used as back link,
   * refresh target and process-page return URL.
   */
  private String getSwrfSnapshotsURL(PageInfo i_pageInfo)
  {
    HttpServletRequest request = i_pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type   = request.getParameter("type");
    // Both values are blanked when either one is missing, so LinkingUtil never gets one real value
    // paired with a null.
    if((target==null)||(type==null)){
      target = "";
      type = "";
    }

    return LinkingUtil.getSwrfSnapshotsURL(request.getContextPath(), target, type);
  }


  protected String getPageHeader(PageInfo i_pageInfo) {
    HttpServletRequest request = i_pageInfo.getServletRequest();
    // get resource bundle
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
   return rb.getString("SNAPSHOTS");
  }

  /**
   * Every handler goes through this method, so they all read and change the same bean state.
   */
  protected SnapshotsBean getSnapshotsBean(PageInfo i_pageInfo) { 
   HttpServletRequest request = i_pageInfo.getServletRequest();
    // get session first
    HttpSession session = request.getSession(true);

    // The bean stored under the default name is preferred; getBean is used only when that lookup
    // yields null.
    SnapshotsBean bean = (SnapshotsBean)getCachedObject(i_pageInfo, getDefaultBeanName(i_pageInfo));
    if (null == bean){
      bean = (SnapshotsBean)getBean(i_pageInfo);
    }
    return bean;
  } 

  /**
   * Copies request parameters onto the bean and validates only when the posting page is the
   * end-snapshot page. Returns null when no bean is found, otherwise the error table, which is
   * empty when all is valid. The CREATE_BASELINE and CREATE_STS branches treat an empty table as
   * permission to go on.
   */
  protected Hashtable onSubmitForm(PageInfo i_pageInfo){
    SnapshotsBean bean = getSnapshotsBean(i_pageInfo); 
    if (null == bean) return null;
    HttpServletRequest request = i_pageInfo.getServletRequest();
    Hashtable ignoreErrors = new Hashtable();
    Hashtable errors = new Hashtable();

    String pageName = request.getParameter("pageName");
    // Errors raised while copying properties go into a separate table that is never read, so only
    // validate() can produce errors here.
    BeanUtils.setPropertiesFromRequest(bean, request, ignoreErrors);  
    if(getEndingSnapshotPage().equals(pageName))
    {
      bean.validate(errors);
    }

    // Title and main text are added so the page can show the table straight from the "errors"
    // request attribute.
    if(null != errors && !errors.isEmpty())
    {
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      errors.put("titleText",rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
      request.setAttribute("errors",errors);
      // keep last selected row unchanged after an error
      bean.getSnapshotsUIDataSource().setSelectedIndex(findSelectedIndexForError(i_pageInfo));
    } 
    return errors;
  }

 /**
  * Runs when the snapshots link is followed. An "action" parameter, e.g. "X", is stored as the
  * bean's selected action and leads to the begin-with-action page. Without one, the plain begin
  * page is shown.
  */
 protected String onDoLoad(PageInfo i_pageInfo){
   HttpServletRequest request = i_pageInfo.getServletRequest();
   String action = request.getParameter("action");
  
  SnapshotsBean bean = getSnapshotsBean(i_pageInfo);
  //everytime user clicks on snapshots link... we don't know how old snaps in cache
  bean.getSnapshotsUIDataSource().showLastPage();

  if (action == null)
    return getDefaultPage(i_pageInfo);
  bean.setSelectedAction(action);
  return getBeginSnapshotWithActionPage();
 }


 /**
  * Starts the take-snapshot process. Error, success and cancel all lead back to the snapshots
  * page, and the value from startProcessing becomes this handler's result.
  */
 protected String onTakeSnapshot(PageInfo i_pageInfo) throws javax.servlet.ServletException
  {
    HttpServletRequest request = i_pageInfo.getServletRequest();    
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    SimpleProcessBean pm = new SimpleProcessBean(NLSUtil.getClientLocale(request), new TakeSnapshotThread());
    pm.setEMConnection(getEMConnection(i_pageInfo));
    pm.setErrorURL(getSwrfSnapshotsURL(i_pageInfo));
    pm.setSuccessURL(getSwrfSnapshotsURL(i_pageInfo));
    pm.setCancelURL(getSwrfSnapshotsURL(i_pageInfo));
    pm.setSuccessMsg(rb.getString("SUCCESS_SNAP_CREATE"));
    pm.setTitle(rb.getString("CREATE_SNAPSHOT"));
    pm.setInstructionText(rb.getString("SNAPSHOT_BEING_TAKEN"));
    pm.setControllerDest("/console/database/instance/swrfSnapshots");
    // A single step is registered because TakeSnapshotThread.doRun never advances the step count.
    pm.addStep(rb.getString("TAKING_SNAPSHOT"));
    return startProcessing(i_pageInfo, pm);
  }

  /**
   * Takes the snapshot id of the selected table row and stores the matching data-source object as
   * the end snapshot. When no valid id is posted (-1), the bean keeps whatever end snapshot it
   * already had. Handlers that need the end snapshot call this first.
   */
  protected void saveEndSnapshot(PageInfo i_pageInfo) {
    int snapid = findSelectedSnapId(i_pageInfo);
    if (snapid != -1){
      SnapshotsBean bean = getSnapshotsBean(i_pageInfo);
      bean.setEndSnapshot(bean.getSnapshotsDataSource().getObjectForSnapID(snapid));
    }
  }

  /**
   * On success the returned table is empty and a confirmation table goes into the session under
   * "pageForwardInfo". On failure the returned table also carries the error, under the "errors"
   * request attribute.
   */
  protected Hashtable onCreateBaseline(PageInfo i_pageInfo){
    HttpServletRequest request = i_pageInfo.getServletRequest();
    HttpSession session        = request.getSession(true); 
    Hashtable errors           = new Hashtable();
    Hashtable info             = new Hashtable();

    // get resource bundle
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    saveEndSnapshot(i_pageInfo); 
    String result = SnapshotsInitializer.createBaseline(getSnapshotsBean(i_pageInfo),
                                         getEMConnection(i_pageInfo));
    // createBaseline reports failure as a non-empty message string, which becomes the main text as
    // is.
    if (result.length() > 0)
    {
      // there has been error creating baseline so go to error page
      errors.put("titleText",rb.getString("SQL_ERROR"));
      errors.put("mainText",result);
      request.setAttribute("errors",errors);
    }
    else
    {
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", rb.getString("SUCCESS_BASELINE_CREATE"));
      session.setAttribute("pageForwardInfo", info);
    }
    return errors;
  }

  /**
   * Same pattern as onCreateBaseline for a SQL tuning set, except that the error text gets the
   * STS_CREATE_ERROR prefix and the confirmation is stored under "STSCreateInfo".
   */
  protected Hashtable onCreateSTS(PageInfo i_pageInfo){
   HttpServletRequest request = i_pageInfo.getServletRequest();
   HttpSession session        = request.getSession(true); 
   Hashtable errors           = new Hashtable();

   // get resource bundle
   ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
   saveEndSnapshot(i_pageInfo); 
   String result = SnapshotsInitializer.createSTS(getSnapshotsBean(i_pageInfo),
                                         getEMConnection(i_pageInfo));
   if (result.length() > 0)
   {
     // there has been error creating the sql tuning set so go to error page
     errors.put("titleText",rb.getString("SQL_ERROR"));
     // The failure string from createSTS is appended directly after the localized prefix, with no
     // separator added here.
     errors.put("mainText", rb.getString("STS_CREATE_ERROR") + result);
     request.setAttribute("errors",errors);
   }
   else
   {
     Hashtable info = new Hashtable();
     info.put("titleText",rb.getString("CONFIRMATION"));
     info.put("mainText",rb.getString("SUCCESS_STS_CREATE"));
     session.setAttribute("STSCreateInfo", info);
   }
   return errors;
  }

  /**
   * Starts an ADDM task for the range from the bean's begin snapshot to the selected end snapshot.
   * No success URL is set here because CreateADDMTaskThread sets one after the task runs. Two
   * steps are registered to match the thread's single increaseStepNumber between creating and
   * executing.
   */
  protected String onCreateADDMTask(PageInfo i_pageInfo)
    throws javax.servlet.ServletException
  {
    HttpServletRequest request = i_pageInfo.getServletRequest();
    // get resource bundle
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    saveEndSnapshot(i_pageInfo); 

    SimpleProcessBean pm = new SimpleProcessBean(NLSUtil.getClientLocale(request),
                                                   new CreateADDMTaskThread());
    pm.setEMConnection(getEMConnection(i_pageInfo));
    pm.setErrorURL(getSwrfSnapshotsURL(i_pageInfo));
    pm.setCancelURL(getSwrfSnapshotsURL(i_pageInfo));
    pm.setControllerDest("/console/database/instance/swrfSnapshots");
    pm.setTitle(rb.getString("CREATE_ADDM_TASK"));

    SnapshotsBean snapshotsBean = getSnapshotsBean(i_pageInfo);

    // setBeanProperties fills the HDM bean from the request before init, which needs the EM
    // connection.
    HDMProperties hdmBean = new HDMProperties();
    setBeanProperties(i_pageInfo, hdmBean);
    try
    {
      // Any exception from init or from reading the snapshot timestamps is only logged, and the
      // process still starts with the HDM bean as it stands.
      hdmBean.init(getEMConnection(i_pageInfo));

      // Set up starting time and ending time with snapshots begin and end timestamp
      Calendar cal = Calendar.getInstance();

      cal.setTime(snapshotsBean.getBeginTimestamp());
      hdmBean.setStartTime(cal);

      // Calling setTime on the first Calendar again would alter the object already handed to
      // setStartTime, so a fresh instance is taken for the end time.
      cal = Calendar.getInstance();
      cal.setTime(snapshotsBean.getEndTimestamp());
      hdmBean.setEndTime(cal);
  
    }
    catch(Exception e)
    {
      s_log.error(e, e);
    }

    // The thread later reads this same HDMProperties back through getBean().
    pm.setBean(hdmBean);
    
    pm.setInstructionText(rb.getString("ADDM_TASK_BEING_CREATED"));
    pm.addStep(rb.getString("CREATING_TASK"));
    pm.addStep(rb.getString("EXECUTING_TASK"));
    return startProcessing(i_pageInfo, pm);

  }

  /**
   * Prepares the deletion of one snapshot and shows a generic confirmation page; nothing is
   * deleted until that page's link posts doDelete back to this controller.
   */
  protected String onDeleteSingleSnapshot(PageInfo i_pageInfo)
    throws javax.servlet.ServletException, java.io.IOException
  {
    HttpServletRequest request = i_pageInfo.getServletRequest();  
    SnapshotsBean bean = getSnapshotsBean(i_pageInfo);
    // get resource bundle    
    ResourceBundle dbOBjectRsc = NLSUtil.getBundle( DBObjectMsg.class.getName(), request);
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    // Unlike the range flow, no chooseAction happened first, so the selected row supplies both
    // ends of the range.
    int snapid = findSelectedSnapId(i_pageInfo); 

    //just delete this snapshot. Restore removed rows and set
    //begin and end snapshots.
    bean.getSnapshotsDataSource().restoreRemovedRows();
    // With begin and end set to the same object, the range handed later to deleteSnapshots is that
    // single snapshot.
    bean.setBeginSnapshot(bean.getSnapshotsDataSource().getObjectForSnapID(snapid)); 
    bean.setEndSnapshot(bean.getSnapshotsDataSource().getObjectForSnapID(snapid));     
   
    //confirmation page
    String deleteURL;
    String backURL;
    // Both links go back to this controller: deleteURL with event doDelete and backURL with
    // doLoad.
    String rawUrl = request.getContextPath() + "/console/database/instance/swrfSnapshots";
    String qs;
    {
      HashMap params = new HashMap();
      params.put("event", "doDelete");
      deleteURL = URLUtil.getURL(rawUrl, params);
        
      // Comma-separated names of the request parameters appended to both URLs, so the target
      // context survives the confirmation round trip.
      qs = "target,type";
      deleteURL = ParamUtil.appendParams(deleteURL, qs, request);
     
      params = new HashMap();
      params.put("event", "doLoad");
      backURL = URLUtil.getURL(rawUrl, params);
        
      backURL = ParamUtil.appendParams(backURL, qs, request);
    }

    // Argument 0 is the localized SNAPSHOT text and argument 1 the begin snapshot id, which was
    // just set to the selected snapshot.
    MessageFormat mf = new MessageFormat(dbOBjectRsc.getString("SURE_DELETE"));
    Object args[] = { rb.getString("SNAPSHOT"), (bean.getBeginSnapshotID()) };
    String sure_delete = mf.format(args);  
    Hashtable h = new Hashtable();
    h.put("titleText",  dbOBjectRsc.getString("CONFIRMATION"));
    h.put("msgText", sure_delete);
    request.setAttribute("msgTable", h);
    request.setAttribute("deleteURL", deleteURL);
    request.setAttribute("backURL", backURL);

    // The confirmation page reads "msgTable", "deleteURL" and "backURL" from the request.
    return "/database/confirmation"; 
  
  }

  /**
   * First step of a range delete: the end snapshot comes from the selected row, and the bean
   * builds its list of snapshots to delete. onEvent then returns the delete page.
   */
  protected void onDeleteSnapshots(PageInfo i_pageInfo)
  {
    HttpServletRequest request = i_pageInfo.getServletRequest();  
    Hashtable errors = new Hashtable();
    // get resource bundle
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    SnapshotsBean bean = getSnapshotsBean(i_pageInfo);
    saveEndSnapshot(i_pageInfo); 
    // The begin snapshot was fixed earlier by chooseAction, so the list covers the range from that
    // begin snapshot to the end snapshot chosen here.
    bean.initSnapshotsToDelete();
  }

  /**
   * Deletes the bean's prepared range. A result of 1 counts as failure and any other value as
   * success. One table carries either message and is stored as "errors" or "info".
   */
  protected void onDoDelete(PageInfo i_pageInfo)
  {
    HttpServletRequest request = i_pageInfo.getServletRequest();  
    Hashtable errors = new Hashtable();
    // get resource bundle
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    SnapshotsBean bean =  getSnapshotsBean(i_pageInfo);
    short result = SnapshotsInitializer.deleteSnapshots(bean, getEMConnection(i_pageInfo));
    if (result == 1)
    {
      errors.put("titleText",rb.getString("SQL_ERROR"));
      errors.put("mainText",rb.getString("SNAP_DELETE_ERROR"));
      request.setAttribute("errors",errors);
    }
    else
    {
      errors.put("titleText",rb.getString("CONFIRMATION"));
      errors.put("mainText",rb.getString("SUCCESS_SNAP_DELETE"));
      request.setAttribute("info",errors);
    }
    // reset bean
    resetBean(i_pageInfo);
    // resetBean runs before this call, so the page returned next is built from a bean obtained
    // after the reset.
    getBean(i_pageInfo);
  }

  /**
   * Moves the table view to the submitted jump timestamp; each jumpToTime branch in onEvent calls
   * onSubmitForm first so that the timestamp is on the bean.
   */
  protected void onJumpToTime(PageInfo i_pageInfo)
  {
    HttpServletRequest request =  i_pageInfo.getServletRequest();
    SnapshotsBean bean = getSnapshotsBean(i_pageInfo);
    bean.getSnapshotsUIDataSource().jumpToTime(bean.getJumpToTimestamp());
  }

  /**
   * Fixes the begin snapshot from the selected row and narrows the rows offered as end snapshots.
   * Nothing happens when no valid id is posted.
   */
  protected void onChooseAction(PageInfo i_pageInfo)
  {
    HttpServletRequest request =  i_pageInfo.getServletRequest();    
    int snapid = findSelectedSnapId(i_pageInfo);    
    if (snapid != -1){
      SnapshotsBean bean = getSnapshotsBean(i_pageInfo);
     
      // Rows hidden by an earlier selection are restored before narrowing again, so a new begin
      // choice starts from the full list.
      bean.getSnapshotsDataSource().restoreRemovedRows();
      bean.setBeginSnapshot(bean.getSnapshotsDataSource().getObjectForSnapID(snapid));
        
      //narrow down choices for end snaphots by removing rows less than selected number
      bean.getSnapshotsDataSource().removeRowsBefore(snapid);
      // The shutdown filter is skipped only for DELETE_SNAPSHOTS; e.g. action COMPARE gets both
      // removals, while DELETE_SNAPSHOTS gets only removeRowsBefore.
      if (!bean.getActionEventName().equals("DELETE_SNAPSHOTS")) 
        bean.getSnapshotsDataSource().removeAfterInstanceShutdown(bean.getBeginSnapshot());

      //make sure first row is shown on the next page and first row selected
      bean.getSnapshotsUIDataSource().setIndexOfFirstVisibleRow(0);
      // The view is rewound to row 0 and row 0 selected, so the end-snapshot page opens on the
      // first remaining row.
      bean.getSnapshotsUIDataSource().setSelectedIndex(0);

      //check if we've run out of options for the end snapshot
      if (bean.getSnapshotsDataSource().getRowCount() == 0){
        // No rows left means no end snapshot can be chosen. The bean is reset and the "errors"
        // attribute is set, and onEvent checks that attribute to return the default page.
        Hashtable errors = new Hashtable();
        // get resource bundle
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),
                                              request);        
        errors.put("titleText",rb.getString("VALIDATION_ERROR"));
        errors.put("mainText", rb.getString("SNAP_SELECTION_ERROR"));

        //remove selections and reset bean
        resetBean(i_pageInfo); 
        getBean(i_pageInfo);

        // set error atts
        request.setAttribute("errors",errors);  
      }
    }
    
  }

  /**
   * Applies the form, lets the base class page the table, then redisplays the posting page: the
   * end-snapshot page when pageName matches, otherwise the default page for any other or missing
   * pageName. handleSort follows the same pattern.
   */
  protected String handleGoto(PageInfo i_pageInfo) 
    throws  javax.servlet.ServletException, java.io.IOException
  {
    onSubmitForm(i_pageInfo);
    onGoto(i_pageInfo);
    HttpServletRequest request = i_pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (getEndingSnapshotPage().equals(pageName))
    {
      return getEndingSnapshotPage();
    }
    return getDefaultPage(i_pageInfo);
  }

  protected String handleSort(PageInfo i_pageInfo) 
    throws javax.servlet.ServletException, java.io.IOException
  {
    onSubmitForm(i_pageInfo);
    onSort(i_pageInfo);
    HttpServletRequest request = i_pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (getEndingSnapshotPage().equals(pageName))
    {
      return getEndingSnapshotPage();
    }
    return getDefaultPage(i_pageInfo);
  }

  /**
   * Lookup in two steps: the selected row index, then the snapid parameter for that index. E.g.
   * selected=3 and snapshotsUIDataSource:snapid:3=1520 give 1520.
   */
  protected int findSelectedSnapId(PageInfo i_pageInfo) {
    HttpServletRequest request = i_pageInfo.getServletRequest();  
    String selectedNum = request.getParameter("snapshotsUIDataSource:selected");
    String id = request.getParameter("snapshotsUIDataSource:snapid:" + selectedNum); 
    try{     
      // A missing or non-numeric id makes parseInt throw, and the catch turns that into -1, which
      // callers read as "nothing selected".
      int intID = Integer.parseInt(id);
      return intID;
    }
    catch(Exception e){
      return -1;
    }
  }

  /**
   * Returns the raw selected row index, used to keep the selection after a validation error; -1
   * when the parameter is absent.
   */
  protected int findSelectedIndexForError(PageInfo i_pageInfo) {
    HttpServletRequest request = i_pageInfo.getServletRequest();
    String sSelectedIndex = request.getParameter("snapshotsUIDataSource:selected");
    if (null != sSelectedIndex)
    {
      int selectedIndex = Integer.parseInt(sSelectedIndex);
      return selectedIndex;
    }
    return -1;
  }

  /**
   * Hands the begin snapshot to the compare page and returns null, as every branch that sets a
   * page forward does.
   */
  protected String handleCompare(PageInfo i_pageInfo)
  {
    HttpServletRequest request = i_pageInfo.getServletRequest();
    HttpSession session        = request.getSession(true);
    PageForward pf = new PageForward(request.getContextPath() + "/console/database/instance/swrfCompare"
                         + "?event=snapshotPreselected"
                         + getTargetInfoForLink(i_pageInfo), true);

    // The compare controller receives event snapshotPreselected and finds the snapshot in the
    // session under this key.
    session.setAttribute("snapshotPreselected", getSnapshotsBean(i_pageInfo).getBeginSnapshot());
    setPageForward(i_pageInfo, pf);
    return null;
  }

  /**
   * Maps each event name to its handler. Branches that set a page forward return null, the process
   * branches return startProcessing's value, and unknown names get the default page. The event
   * must be non-null, since equals is called on it directly.
   */
  protected String onEvent(String event, PageInfo i_pageInfo)
    throws javax.servlet.ServletException, java.io.IOException
  {
    HttpServletRequest request = i_pageInfo.getServletRequest();    
    HttpSession session = request.getSession(true);
    // The three jumpToTime variants differ only in the page they return: default, end-snapshot or
    // begin-with-action.
    if (event.equals("jumpToTime"))
    {
      onSubmitForm(i_pageInfo);
      onJumpToTime(i_pageInfo);
      return getDefaultPage(i_pageInfo);
    }

    else if (event.equals("jumpToTime2"))
    {
      onSubmitForm(i_pageInfo);
      onJumpToTime(i_pageInfo);
      return getEndingSnapshotPage();
    }

    else if (event.equals("jumpToTime3"))
    {
      onSubmitForm(i_pageInfo);
      onJumpToTime(i_pageInfo);
      return getBeginSnapshotWithActionPage();
    }


    else if (event.equals("chooseAction"))
    {
      // The form must be applied first so that the bean's action event name is current before
      // onChooseAction and the COMPARE test read it.
      onSubmitForm(i_pageInfo);
      onChooseAction(i_pageInfo);
      // onChooseAction reports the no-rows case only through this request attribute.
      if (request.getAttribute("errors") != null)
         return getDefaultPage(i_pageInfo);

      // COMPARE skips the end-snapshot page and forwards with only the begin snapshot.
      if (getSnapshotsBean(i_pageInfo).getActionEventName().equals("COMPARE")){
        return handleCompare(i_pageInfo);
      } 
      else{
         return getEndingSnapshotPage();
      }
          
    }

    else if (event.equals("takeSnapshot")) 
       return getCreateConfirmationPage();



    else if (event.equals("doTakeSnapshot"))
    {
      return onTakeSnapshot(i_pageInfo);
    }

    else if (event.equals("CREATE_BASELINE"))
    {

     // Two gates: form validation, then baseline creation. Failing either one shows the
     // end-snapshot page again with its errors, and passing both forwards to the baselines page
     // for the same target and type.
     if (onSubmitForm(i_pageInfo).isEmpty())
     {
       if (onCreateBaseline(i_pageInfo).isEmpty())
       {
         PageForward pf = new PageForward(LinkingUtil.getSwrfBaselinesURL(request.getContextPath(), request.getParameter("target"),
                       request.getParameter("type")), true);
         setPageForward(i_pageInfo, pf);
         return null;
       }
       else
       {
         return getEndingSnapshotPage();
       }
    }
    else
    {
      return getEndingSnapshotPage();
    }
    }
    else if (event.equals("CREATE_STS"))
    {
     // Same two gates as CREATE_BASELINE, forwarding to the SQL tuning sets page on success.
     if (onSubmitForm(i_pageInfo).isEmpty())
     {
      if (onCreateSTS(i_pageInfo).isEmpty())
      {
       PageForward pf = new PageForward(LinkingUtil.getSqlTuningSetsURL(request.getContextPath(), request.getParameter("target"),
                       request.getParameter("type")), true);
       setPageForward(i_pageInfo, pf);
       return null;
      }
      else
      {
       return getEndingSnapshotPage();
      }
    }
    else
    {
      return getEndingSnapshotPage();
    }
   }

   else if (event.equals("DELETE_SNAPSHOTS"))
   {
      // No onSubmitForm here; the end snapshot comes straight from the selected row in the
      // request.
      onDeleteSnapshots(i_pageInfo);
      return getDeleteSnapshotsPage();
   }

   else if (event.equals("doDelete"))
   {
      onDoDelete(i_pageInfo);
      return getDefaultPage(i_pageInfo);
   }

   else if (event.equals("CREATE_ADDM_TASK"))
   {
     return onCreateADDMTask(i_pageInfo);
   }

   else if (event.equals("deleteSingle"))
   {
      return onDeleteSingleSnapshot(i_pageInfo);
   }

   else if (event.equals("refresh"))
   {
    // The refresh event is passed on unchanged to onProcessRefresh.
    return onProcessRefresh(i_pageInfo);
   }
   else if (event.equals("VIEW_REPORT"))
   {
      // The report covers the begin snapshot from chooseAction and the end snapshot from the
      // selected row; both ids, plus target and type, go as query parameters to the details
      // controller.
      saveEndSnapshot(i_pageInfo); 
      SnapshotsBean bean = getSnapshotsBean(i_pageInfo);

   
      // If no row was selected, saveEndSnapshot left the end snapshot unchanged, so its earlier
      // value is used as endID.
      PageForward pf = new PageForward(request.getContextPath() + "/console/database/instance/swrfSnapshotDetails" 
                                        + "?event=createReport"
                                        + "&target=" + request.getParameter("target")
                                        + "&type=" + request.getParameter("type")
                                        + "&startID=" + bean.getBeginSnapshotID()
                                        + "&endID=" + bean.getEndSnapshotID(), true);
      setPageForward(i_pageInfo, pf);
      return null;
   }
   else
       return getDefaultPage(i_pageInfo);
  }

//-------------------------------------------------------------------------
// Function : getNavigator Path
// Description : Don't show the navigation tree for the
//               Simple Process Page
//-------------------------------------------------------------------------

  public  oracle.sysman.emSDK.nav.Link[] getNavigatorPath(PageInfo i_pageInfo)
  {
    // The newPage request attribute decides the trail: null on the simple process page, otherwise
    // fixed crumbs plus an optional plain-text last crumb.
    HttpServletRequest request = i_pageInfo.getServletRequest();
    String newPage = (String)request.getAttribute("newPage");
    Vector links;
    { 
      if (SIMPLE_PROCESS_JSP.equals(newPage))
        return null;
      else
      {
        links = new Vector();
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        DBMonitoringLinkFactory.addTargetLinks(i_pageInfo, links, 3);
        DBMonitoringLinkFactory.addWorkloadRepositoryPage(i_pageInfo, links);
        DBMonitoringLinkFactory.addSwrfSnapshotsPage(i_pageInfo, links);
        // The extra crumb is the selected action on the end-snapshot page and the
        // DELETE_SNAP_RANGE_REV text on the delete page; any other page gets none.
        if (newPage != null)
        {
          SnapshotsBean bean = getSnapshotsBean(i_pageInfo);
          if (newPage.equals(getEndingSnapshotPage()))
          {
	    DBMonitoringLinkFactory.addPlainTextLink(i_pageInfo, links, bean.getSelectedAction());
          }
          else if (newPage.equals(getDeleteSnapshotsPage()))
          {
  	    DBMonitoringLinkFactory.addPlainTextLink(i_pageInfo, links, rb.getString("DELETE_SNAP_RANGE_REV")); 
	  }
        }
      }
    }
    // The Vector is copied into a typed array because the method must return Link[].
    Link[] linksArray = new Link[links.size()];
    links.copyInto(linksArray);

    return linksArray;
  }

  /**
   * Builds a query suffix only when both target and type are present; e.g. target "mydb" and type
   * "mytype" give "&target=mydb&type=mytype", and otherwise "" is returned.
   */
  private String getTargetInfoForLink(PageInfo i_pageInfo)
  {
    HttpServletRequest request = i_pageInfo.getServletRequest();
    String targetInfo = "";
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if(target != null && type != null)
    {
      targetInfo = "&" + "target"
                       + "=" + target
                       + "&" + "type"
                       + "=" + type;
    }
    return targetInfo;
  }

  /**
   * Takes the new bean from the superclass and then has the controller instance from
   * BaseController.getInstance invalidate its snapshots.
   */
  protected Object getNewBean(PageInfo i_pageInfo, String event)
  {
    Object obj = super.getNewBean(i_pageInfo, event);
    try
    {
      // Any Throwable here is logged with its stack trace when error logging is enabled and then
      // swallowed, so the new bean is returned whatever happens.
      BaseController.getInstance(i_pageInfo).invalidateSnapshots();
    }
    catch(Throwable e){
      // Catch all exception and errors - Full Exception logging 
      ExceptionLogger em4jExceptionLogger = new ExceptionLogger(s_log);
      if (em4jExceptionLogger.isErrorEnabled()) {
        em4jExceptionLogger.error(e + ": " + e.getMessage());
        em4jExceptionLogger.logStackTrace(e);
      }
    }
    return obj;
  }

  /**
   * Background work for the take-snapshot process; doRun's result is whatever takeSnapshot returns
   * on the thread's connection.
   */
  private class TakeSnapshotThread extends SimpleProcessThread
  {
    protected String doRun()
    {
      return SnapshotsInitializer.takeSnapshot(getEMConnection());
    }
  }
  
  /**
   * Creates the ADDM task, advances to the second registered step, then executes the task.
   */
  private class CreateADDMTaskThread extends SimpleProcessThread
  {
    protected String doRun()
    {
      // This is the HDMProperties that onCreateADDMTask passed to the process bean with setBean.
      HDMProperties hdmBean = (HDMProperties)getBean();
      try
      {
        hdmBean.createHDMTask();
      }
      catch (SQLException e)
      {
        return e.getMessage();
      }

      // Reached only when creation succeeded, which moves progress to the EXECUTING_TASK step.
      increaseStepNumber();

      try
      {
        hdmBean.executeHDMTask();
      }
      catch (NoSuchInstanceException e)
      {
        // NoSuchInstanceException during execution is reported with the fixed NO_STATSPACK_FOUND
        // text instead of the exception message.
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), hdmBean.getLocale());
        return rb.getString("NO_STATSPACK_FOUND");
      }
      catch (SQLException e)
      {
        // The task already exists at this point, so the message names the task as well as the SQL
        // error.
        ResourceBundle rb2 = ResourceBundle.getBundle(HDMMsg.class.getName(), hdmBean.getLocale());
        MessageFormat mf = new MessageFormat(rb2.getString("HDM_CREATED_WITH_EXECUTION_ERROR"));
        String s[] = { hdmBean.getHDMTaskName(), e.getMessage() };
        return mf.format(s);
      }     
      ResourceBundle rb2 = ResourceBundle.getBundle(HDMMsg.class.getName(), hdmBean.getLocale());
     
      MessageFormat mf = new MessageFormat(rb2.getString("HDM_RUN_SUCCESS_MSG"));
      String s[] = {hdmBean.getHDMTaskName()};
      setSuccessMsg(mf.format(s));
      // Points success at the HDM view of the new task, carrying its id and the target name and
      // type from the HDM bean.
      setSuccessURL(hdmBean.getContextPath()
                + "/console/database/instance/hdm?event=view&dbPageNum="
                + 3
                + "&task_id="
                + hdmBean.getHDMTaskID()
                + "&target=" + hdmBean.getTargetName()
                + "&type=" + hdmBean.getTargetType());
      // Returning null marks success; each failure path above returns its message instead.
      return null;


    }

  }
}
