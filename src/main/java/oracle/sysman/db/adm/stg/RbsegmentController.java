/*
 * Drives the rollback segment pages by mapping the request's "event" parameter to a page path to
 * render, or to a redirect set with setPageForward, in which case null is returned. Most handlers
 * reach their data through one RbsegmentComponent cached under "rbsegmentComponent", built lazily
 * from the Rbsegment bean that the superclass's getBean returns; the tablespace picker object
 * hangs off that same bean. Taking a segment offline or online takes two requests: "go" builds a
 * confirmation page whose confirm URL carries event=rbsegmentEvent, and that event then runs the
 * command and redirects to the search results. The "shrink" event binds the form, runs the shrink
 * and either shows the shrink page with errors or redirects to the search results.
 */
package oracle.sysman.db.adm.stg;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.RbsegmentMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.SelectTablespaceObject;
import oracle.sysman.emo.adm.storage.rbsegment.Rbsegment;
import oracle.sysman.emo.adm.storage.rbsegment.RbsegmentComponent;

/**
 * Description of the Class RbsegmentController:
 * This class controls the flow of Rollback Segments related pages.
 */
public class RbsegmentController extends DBController
{
  protected static final String RBSEGMENT_CLASS     = Rbsegment.class.getName();
  protected static final String SELTBSPC_CLASS      = SelectTablespaceObject.class.getName();

  /**
   * Page paths handed back to the framework; DEFAULT_PAGE is also the fallback when no pageName is
   * posted and the page whose submitted form gets validated.
   */
  protected static final String DEFAULT_PAGE             = "/database/storage/rbsegment/pageRbsegment";
  protected static final String SHRINK_PAGE              = "/database/storage/rbsegment/pageShrink";
  protected static final String VIEW_PAGE                = "/database/storage/rbsegment/pageView";
  protected static final String CONFIRMATION_PAGE        = "/database/confirmation";
  protected static final String SELECT_TABLESPACE_PAGE   = "/database/selectTablespace";
  /**
   * Controller paths that are passed through the bean's resolveURLPrefix to build the confirmation
   * URL and the redirect targets after shrink and online/offline actions.
   */
  protected static final String RBSEGMENT_CONTROLLER     = "/database/storage/rbsegment";
  protected static final String SEARCH_CONTROLLER        =  "/database/databaseObjectsSearch";
  protected static final String DEFAULT_EVENT            =  "defaultEvent";

  /**
   * Used by onSubmitForm to recognise the main rollback segment form.
   */
  protected String getDefaultPage(){
    return DEFAULT_PAGE;
  }

  /**
   * A non-null topic from the superclass wins; otherwise the pageName parameter picks a topic,
   * e.g. pageName equal to VIEW_PAGE gives the view-page topic, while an unlisted page gives null
   * because helpTopic is still null from the super call.
   */
  protected String getHelpTopic(PageInfo pageInfo){
    // try the controller first
    String helpTopic = super.getHelpTopic(pageInfo);

    if (helpTopic != null){
      return helpTopic;
    }

    HttpServletRequest request   = pageInfo.getServletRequest();
    String        event     = request.getParameter("event");
    String        pageName  = request.getParameter("pageName");

    if (pageName == null){
      pageName = DEFAULT_PAGE;
    }

    if (pageName.equals(DEFAULT_PAGE)){
      helpTopic = "oemdba_consens_rollback_segment_page";
    }
    else if (pageName.equals(VIEW_PAGE)){
      helpTopic =  "oemdba_consens_rollback_segment_view_page";
    }
    else if (pageName.equals(SHRINK_PAGE)){
      helpTopic = "oemdba_consens_shrink_segments_page";
    }

    return helpTopic;
  }

  /**
   * Returns a page path to render, or null for a null or unknown event and for handlers that set a
   * page forward instead of naming a page.
   */
  protected String onEvent(String event, PageInfo pageInfo)
  throws ServletException, IOException{
    if (event == null)
      return null;

    if (event.equals("selectTablespace")){
      return onSelectTablespaceEvent(pageInfo);
    }
    else if (event.equals("changeTablespaceSearchCriteria")){
      // Resetting the first visible row to 0 makes a new tablespace search start its results at
      // the top; the submitted criteria are then bound by onSubmitForm before the picker is shown
      // again.
      Rbsegment rbsegment = ((Rbsegment)getRbsegmentComponentBean(pageInfo).getParentAdminObject());
      rbsegment.setSelectTablespacePageFirstVisibleRow(0);
      onSubmitForm(pageInfo);
      return onSelectTablespaceEvent(pageInfo);
    }
    else if (event.equals("go")){
      return onGoEvent(pageInfo);
    }
    else if (event.equals("shrink")){
      return doShrink(pageInfo);
    }
    else if (event.equals("rbsegmentEvent")){
      return doRbsegmentEvent(pageInfo);
    }
    else if (event.equals("view")){
      return VIEW_PAGE;
    }
    else if (event.equals("create")){

      // In auto undo mode rollback segments can't be created: show an error and cancel
      HttpServletRequest request = pageInfo.getServletRequest();
      RbsegmentComponent rbsComp = getRbsegmentComponentBean(pageInfo);
      Rbsegment rbsegBean = (Rbsegment)(rbsComp.getParentAdminObject());
      // When the bean reports auto undo mode, the error title and text are cached as "messageType"
      // and "errors" and onCancel decides where to go instead of the create page.
      if (rbsegBean.isAutoUndoMode()) {

        ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        ResourceBundle rbRbsegment = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request);
        Hashtable errors = new Hashtable();

        errors.put("titleText", rbDBObject.getString("DB_ERROR"));
        errors.put("mainText" , rbRbsegment.getString("AUTO_UNDO_MGMT_DB"));
        setCachedObject(pageInfo, "messageType", "error");
        setCachedObject(pageInfo, "errors", errors);
        return onCancel(pageInfo);
      }
      else{
        return DEFAULT_PAGE;
      }
    }
    else return null;
  }

  /**
   * For a "goto" to the tablespace picker the bound bean is the picker object owned by the
   * rollback segment bean; every other request uses the superclass's bean.
   */
  protected Object getBean(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    String        event   = request.getParameter("event");

    if (event != null &&
    (event.equals("goto"))){
      String page = request.getParameter("pageName");
      if (page != null &&
      page.equals(SELECT_TABLESPACE_PAGE)){
        return ((Rbsegment)getRbsegmentComponentBean(pageInfo).getParentAdminObject()).getSelectTablespaceObject();
      }
    }
    return super.getBean(pageInfo);
  }

  /**
   * Exposes the message bundle name, the cached component and a UIX wrapper of the bundle to every
   * page of this controller.
   */
  protected void setRequestAttributes(PageInfo pageInfo){
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("rbsegmentBundle", RbsegmentMsg.class.getName());
    request.setAttribute("rbsegmentComponent", getRbsegmentComponentBean(pageInfo));

    request.setAttribute("uixRbsegmentBundle", new BundleDataObject(
                         NLSUtil.getBundle(RbsegmentMsg.class.getName(), request)));

    String event    = request.getParameter("event");
    // Paging ("goto") and sorting ("sort") on the tablespace picker need the same two attributes
    // that onSelectTablespaceEvent sets, or the redisplayed picker would have no data or
    // destination.
    if (event != null &&
    (event.equals("goto") ||event.equals("sort"))){
      String page = request.getParameter("pageName");
      if (page != null &&
      page.equals(SELECT_TABLESPACE_PAGE)){
        request.setAttribute("selectTablespaceBean", ((Rbsegment)getRbsegmentComponentBean(pageInfo).getParentAdminObject()).getSelectTablespaceObject());
        // The destination script sends the chosen value to the "tablespace" field of form "foo" in
        // the window that opened the picker.
        request.setAttribute("selectTablespaceDestination", "javascript:lovSelect(window.opener.document.foo.tablespace)");
      }
    }
  }

  /**
   * Clears the cached component, picker bean and page name so the next getRbsegmentComponentBean
   * call rebuilds the component from the current bean.
   */
  protected void resetBean(PageInfo pageInfo){
    super.resetBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // Creates the session if absent; the returned session is not used here.
    request.getSession(true);

    setCachedObject(pageInfo, "rbsegmentComponent", null);
    setCachedObject(pageInfo, "selectTablespaceBean", null);
    setCachedObject(pageInfo, "pageName", null);
  }


  /**
   * Binds request parameters onto the bean that matches pageName and returns the error table,
   * which is empty on success, or null when the superclass has no bean.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    String  pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();
    Object rbsegBean = super.getBean(pageInfo);
    if (rbsegBean == null) return null;

    if (pageName != null){
      if (pageName.equals(getDefaultPage())){
        // On the main page both the bean and its component are bound; "rbsegmentType" is passed to
        // BeanUtils in its list of checkbox names, and validate then adds any rule violations to
        // the same table.
        BeanUtils.setPropertiesFromRequest(rbsegBean, request, errors);

        RbsegmentComponent rbsegComp = getRbsegmentComponentBean(pageInfo);
        Vector checkBoxNames = new Vector();
        checkBoxNames.addElement("rbsegmentType");
        BeanUtils.setPropertiesFromRequest(rbsegComp, request, errors, checkBoxNames);
        ((Rbsegment)rbsegBean).validate(errors);
      }
      else if ( pageName.equals(SELECT_TABLESPACE_PAGE)){
        SelectTablespaceObject selectTablespaceBean = ((Rbsegment)getRbsegmentComponentBean(pageInfo).getParentAdminObject()).getSelectTablespaceObject();
        BeanUtils.setPropertiesFromRequest(selectTablespaceBean, request, errors);
      }
      else{
        BeanUtils.setPropertiesFromRequest(rbsegBean, request, errors);
      }
    }
    else{
      BeanUtils.setPropertiesFromRequest(rbsegBean, request, errors);
    }
    // The title and main text are added only when binding or validation produced errors, so
    // callers can treat an empty table as success.
    if (errors != null && !errors.isEmpty()){
      ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      ResourceBundle rbRbsegment = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request);

      errors.put("titleText", rbDBObject.getString("VALIDATION_ERROR"));
      errors.put("mainText",  rbRbsegment.getString("TXT_EXAMINE_ERRORS"));

    }
    return errors;
  }


  /**
   * Builds the breadcrumb as target links, then the search result link, then a rollback segment
   * link headed with the type label and the bean's name; the cast requires the superclass bean to
   * be an Rbsegment.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    String otype = getString("RB_SEGMENT", pageInfo);
    String oname = ((Rbsegment)super.getBean(pageInfo)).getName();

    Vector links = new Vector();

    DBObjectLinkFactory.addTargetLinks(pageInfo,links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
    DBObjectLinkFactory.addRbsegmentLink(pageInfo, links, getHeader(pageInfo,otype,oname));

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Reuses the cached component when present; otherwise takes it from the bean and calls
   * initialize(), which may throw AdminObjectException.
   */
  protected RbsegmentComponent getRbsegmentComponentBean(PageInfo pageInfo){

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RbsegmentComponent rbsegComp = (RbsegmentComponent)getCachedObject(pageInfo, "rbsegmentComponent");

    if (rbsegComp == null){
      try{
        Rbsegment rbsegBean = (Rbsegment)(super.getBean(pageInfo));
        if (rbsegBean != null){
          rbsegComp = rbsegBean.getRbsegmentComponent();
          rbsegComp.initialize();
        }
      }
      catch (AdminObjectException aoe) {
        // On failure the error table goes into the request as "errors" and its text into the
        // session as "sqlError", and the component stays null.
        Hashtable errors = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));

        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText" , aoe.getMessage());
        request.setAttribute("errors", errors);
        session.setAttribute("sqlError", errors.get("mainText"));
      }
    }

    // The header is recomputed from the type label and segment name on every call, for a cached
    // component as well as a new one.
    if (rbsegComp != null){
      String otype = getString("RB_SEGMENT", pageInfo);
      String oname = rbsegComp.getRbsegmentName();
      Rbsegment rbsegBean = (Rbsegment)(rbsegComp.getParentAdminObject());
      rbsegBean.setHeader(getHeader(pageInfo,otype,oname));
    }

    // A null result is cached too, so the next call tries to build the component again.
    setCachedObject(pageInfo, "rbsegmentComponent", rbsegComp);

    return rbsegComp;
  }


  /**
   * Puts the picker bean and its destination script into the request and names the picker page.
   */
  protected String onSelectTablespaceEvent(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    SelectTablespaceObject selTbspcBean = ((Rbsegment)getRbsegmentComponentBean(pageInfo).getParentAdminObject()).getSelectTablespaceObject();

    request.setAttribute("selectTablespaceBean", selTbspcBean);
    request.setAttribute("selectTablespaceDestination","javascript:lovSelect(window.opener.document.foo.tablespace)");

    return SELECT_TABLESPACE_PAGE;
  }

  protected String onGoEvent(PageInfo pageInfo){

    // Clearing the cache first keeps a component from an earlier segment from being used for this
    // action.
    resetBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String optionChoice = request.getParameter("optionChoice");
    String oname = request.getParameter("oname");

    if (optionChoice == null)
      return null;

    // SHRINK needs no confirmation and goes straight to the shrink page; a missing optionChoice
    // returns null.
    if (optionChoice.equals("SHRINK"))
      return SHRINK_PAGE;


    Hashtable htMessages = new Hashtable();
    ResourceBundle rbRbsegment = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request);

    String msg = null;
    MessageFormat fmt = null;
    // The segment name fills placeholder {0} of the bundle message, e.g. optionChoice TAKE_OFFLINE
    // with oname RBS1 formats TXT_TAKE_OFFLINE with RBS1; any other option gets an empty message.
    Object[] msgArgs = { oname };

    if (optionChoice.equals("TAKE_OFFLINE")) {
      fmt = new MessageFormat(rbRbsegment.getString("TXT_TAKE_OFFLINE"));
      msg = fmt.format(msgArgs);
    }
    else if (optionChoice.equals("PLACE_ONLINE")) {
      fmt = new MessageFormat(rbRbsegment.getString("TXT_PLACE_ONLINE"));
      msg = fmt.format(msgArgs);
    }
    else {
      msg = "";
    }

    ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    htMessages.put("titleText", rbDBObject.getString("CONFIRMATION"));
    htMessages.put("msgText", msg);
    request.setAttribute("msgTable", htMessages);

    // Confirming requests this controller with event=rbsegmentEvent plus the same optionChoice and
    // oname, which routes through onEvent to doRbsegmentEvent.
    HashMap hmConfirmUrl = new HashMap();
    hmConfirmUrl.put("event", "rbsegmentEvent");
    hmConfirmUrl.put("optionChoice", optionChoice);
    hmConfirmUrl.put("otype", "rbsegment");
    hmConfirmUrl.put("oname", oname);
    hmConfirmUrl.put("pageName", CONFIRMATION_PAGE);

    Rbsegment bean = (Rbsegment)super.getBean(pageInfo);

    hmConfirmUrl.put("backURL", bean.resolveURLPrefix(SEARCH_CONTROLLER+"?event=redisplay"));
    String resolvedUrl = bean.resolveURLPrefix(RBSEGMENT_CONTROLLER);
    String confirmUrl = URLUtil.getURL(resolvedUrl, hmConfirmUrl);
    // The confirm URL is published as "deleteURL", the attribute name under which the confirmation
    // page receives it; both back links redisplay the search results.
    request.setAttribute("deleteURL", confirmUrl);
    request.setAttribute("backURL", bean.resolveURLPrefix(SEARCH_CONTROLLER+"?event=redisplay"));
    return CONFIRMATION_PAGE;

  }

  /**
   * Binding errors from the request are collected in a table that is then dropped; only errors
   * from shrinkRbsegment decide the outcome.
   */
  protected String doShrink(PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    Rbsegment rbsegBean = (Rbsegment)super.getBean(pageInfo);
    BeanUtils.setPropertiesFromRequest(rbsegBean, request, new Hashtable());

    Hashtable errors = new Hashtable();
    rbsegBean.shrinkRbsegment(errors);

    ResourceBundle rb = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request);

    // On failure the shrink page is shown again with the errors in the request and their main text
    // in the session as "sqlError".
    if (errors != null && !errors.isEmpty()) {

      errors.put("titleText", rb.getString("TXT_SHRINK_ERROR"));

      request.setAttribute("errors", errors);
      session.setAttribute("sqlError", errors.get("mainText"));
      return SHRINK_PAGE;

    }
    else {

      // On success "sqlError" is cleared and the browser is sent to the search results with
      // event=redisplay and the success text; null is returned because the forward is already set.
      session.setAttribute("sqlError", null);

      Hashtable props = new Hashtable();
      props.put("event", "redisplay");
      props.put("operation_successful", rb.getString("TXT_SHRINK_SUCCESSFUL"));
      String url = URLUtil.getURL(rbsegBean.resolveURLPrefix(SEARCH_CONTROLLER), null, props);

      PageForward pageFwd = new PageForward(url, true);
      setPageForward(pageInfo, pageFwd);

      return null;
    }

  }

  /**
   * Runs the confirmed option through the command handler of the RB_SEGMENT descriptor, using a
   * context that holds oname and otype and the page's EM connection.
   */
  protected String doRbsegmentEvent(PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();
    String optionChoice = request.getParameter("optionChoice");
    String oname = request.getParameter("oname");
    String otype = "RB_SEGMENT";

    AdminObjectContext rbsegContext = new AdminObjectContext();
    rbsegContext.setContextAttribute("oname", oname);
    rbsegContext.setContextAttribute("otype", otype);

    DBObjectDescriptor rbsegDesc = DBObjectDescriptors.getDescriptor("RB_SEGMENT");
    DBObjectCommandHandler commandHandler = rbsegDesc.getCommandHandler();

    ResourceBundle rbRbsegment = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request);

    HashMap hmForwardUrl = new HashMap();

    try {
      commandHandler.commandIssued(optionChoice, getEMConnection(pageInfo), rbsegContext);

      MessageFormat fmt = null;
      String msg = null;
      Object[] msgArgs = { oname };

      if (optionChoice.equals("TAKE_OFFLINE")) {
        fmt = new MessageFormat(rbRbsegment.getString("TXT_TAKEN_OFFLINE"));
        msg = fmt.format(msgArgs);
      }
      else if (optionChoice.equals("PLACE_ONLINE")) {
        fmt = new MessageFormat(rbRbsegment.getString("TXT_PLACED_ONLINE"));
        msg = fmt.format(msgArgs);
      }
      else {
        msg = "";
      }

      hmForwardUrl.put("operation_successful", msg);

    }
    catch(Exception ex) {

      MessageFormat fmt = null;
      String msg = null;
      Object[] msgArgs = { oname, ex.getMessage() };

      if (optionChoice.equals("TAKE_OFFLINE")) {
        fmt = new MessageFormat(rbRbsegment.getString("ERR_TAKE_OFFLINE"));
        msg = fmt.format(msgArgs);
      }
      else if (optionChoice.equals("PLACE_ONLINE")) {
        fmt = new MessageFormat(rbRbsegment.getString("ERR_PLACE_ONLINE"));
        msg = fmt.format(msgArgs);
      }
      else {
        msg = "";
      }

      hmForwardUrl.put("operation_failed", msg);

    }

    // Success and failure both redirect to the search results with event=redisplay, carrying
    // either "operation_successful" or "operation_failed".
    hmForwardUrl.put("event", "redisplay");

    Rbsegment bean = (Rbsegment)super.getBean(pageInfo);
    String url = URLUtil.getURL(bean.resolveURLPrefix(SEARCH_CONTROLLER), hmForwardUrl);

    PageForward pageFwd = new PageForward(url , true);
    setPageForward(pageInfo, pageFwd);

    return null;

  }

  /**
   * Looks up oname in the session's search results, where column 0 holds the name and column 1 the
   * status; the first matching row decides.
   */
  protected boolean validateDelete(PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String oname = request.getParameter("oname");

    DBObjectsDataSource objectSearchBean = (DBObjectsDataSource)session.getAttribute("objectSearchBean");

    if (oname != null && objectSearchBean != null) {

      for (int i = 0; i < objectSearchBean.getRowCount(); i++) {
        String tempoName = (String)objectSearchBean.getDataAt(i, 0);
        if (oname.equals(tempoName)) {
          String status = (String)objectSearchBean.getDataAt(i, 1);
          // An ONLINE segment may not be deleted: the validation error is put in the session as
          // "errors" and false is returned; any other status returns true.
          if (status.equals("ONLINE")) {

            Hashtable errors = new Hashtable();
            ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            ResourceBundle rbRbsegment = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request);

            errors.put("titleText", rbDBObject.getString("VALIDATION_ERROR"));
            errors.put("mainText", rbRbsegment.getString("TXT_DELETE_ONLINE_ERROR"));
            session.setAttribute("errors", errors);

            return false;

          }
          else return true;
        }
      }

      // A name not found in the search results passes, while a missing oname or search bean fails.
      return true;

    }

    return false;

  }
}
