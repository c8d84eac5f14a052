/*
 * Handles events for the disk-group administration pages. onEvent sends each event string to a
 * handler that returns the next page path, and handleFwdEvent turns "create" into a redirect.
 * Every handler shares one OSMAdminDataSource kept in the session cache, which holds the OSM
 * connection, the instance list, the chosen filter instances, the refresh choice and the
 * background OsmProcess. Mount and dismount requests start in onGo, handleMountAll or
 * handleDismountAll and may pass through an instance-selection page and a confirmation page before
 * onDoCommand. onDoCommand either runs the command at once and redirects with "updateOK", or hands
 * per-instance connections to the OsmProcess, which "refresh" events then poll.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.DiskGroupsDataSource;
import oracle.sysman.emo.adm.osm.OSMAdminDataSource;
import oracle.sysman.emo.adm.osm.OperationsDataSource;
import oracle.sysman.emo.adm.osm.OsmObjectCommandHandler;
import oracle.sysman.emo.adm.osm.OsmProcess;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * 
 * this is the menu entry page for OSM Administration menu
 * 
 */

public class OsmAdminController extends OsmController
{

  /**
   * Page paths that handlers return; they are also compared with pg.getFileName() and the
   * "pageName" parameter to choose navigation links and help topics.
   */
  private static String DISKGROUPS_PAGE = "/database/osm/diskGroups";
  private static String OSM_CONFIRMATION_PAGE = "/database/osm/osmConfirmation";
  private static String VIEW_OPERATIONS_PAGE = "/database/osm/viewOperations";
  private static String DROPDG_OPTIONS_PAGE = "/database/osm/dropDG";
  private static String OSM_RACSELECTION_PAGE = "/database/osm/osmRacSelection";
  private static String OSM_PROCESS = "/database/osm/osmProcess";
  /**
   * Prefix of the table's form parameters, as in "diskGroupsTableUI:selected" and
   * "diskGroupsTableUI:NAME:<row>".
   */
  private static String DGTABLE_UI = "diskGroupsTableUI";

  /**
   * INCLUDE is put in the "option" attribute as the preselected choice when the drop options page
   * is shown.
   */
  private static String INCLUDE = "INCLUDE";
  private static String EXCLUDE = "EXCLUDE";

  // ADVANCED OPTIONS related
  final static String OSM_FORCE_OPTIONS_PAGE = "/database/osm/osmForceOptions";
  /**
   * One name serves as both the request parameter and the request attribute that carry NOFORCE or
   * FORCE between the force options page and the confirmation page.
   */
  final static String OPTION_ATTR = "option";
  final static String NOFORCE = "NOFORCE";
  final static String FORCE = "FORCE";
  final static String FORCEOPT_TITLE_ATTR = "forceOptionsTitle";
  final static String FORCEOPT_INSTRUCTION_ATTR = "forceOptionsInstruction";
  final static String NOFORCE_DESC_ATTR = "noforceOptionDesc";
  final static String FORCE_DESC_ATTR = "forceOptionDesc";
  // END: ADVANCED OPTIONS related

  private static Category s_log = Category.getInstance("osm.osmAdmin");




  /**
   * Method to return the cached Bean object for the ASM Admin Page
   */
  protected Object getBean(PageInfo pg) {
    // The session cache hands back the same bean on every event in a session, so state set by one
    // event (process bean, filter instances, RAC header) is still there for the next; the bean is
    // created and stored only on first use.
    HttpServletRequest req = pg.getServletRequest();
    HttpSession session = req.getSession(true);
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pg.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    Object obj = null;
    obj = cacheMgr.getCachedObject(session, "osmAdminBean");
    if (obj == null) {                  
      obj = getNewBean(pg);   
      cacheMgr.setCachedObject(session, "osmAdminBean", obj); 
    }

    return obj;
  }

  /**
   * Builds a fresh data source whose locale comes from the client request, so later bundle text
   * follows the browser's language.
   */
  protected Object getNewBean(PageInfo pg) {
    HttpServletRequest req = pg.getServletRequest();
    OSMAdminDataSource bean = new OSMAdminDataSource();
    bean.setLocale(NLSUtil.getClientLocale(req));
    return bean;
  }

  /**
   * Request parameters win; request attributes are the fallback, because handlers such as onGo and
   * handleMountAll set "oname" as an attribute before calling onDoCommand in the same request.
   * Empty values are never stored, and "option" is checked trimmed but stored as given.
   */
  @SuppressWarnings("unchecked")
  protected AdminObjectContext getContextForOperation(PageInfo pg) {
    HttpServletRequest req = pg.getServletRequest();
    AdminObjectContext context = new AdminObjectContext();
    String oname = req.getParameter("oname");
    String option = req.getParameter("option");
    if (oname == null || oname.equals(""))
      oname = (String)req.getAttribute("oname");
    if (option == null || option.equals(""))
      option = (String)req.getAttribute("option");
    if (oname !=null && !oname.equals(""))
      context.setContextAttribute("oname", oname);
    if (option != null && !option.trim().equals(""))
      context.setContextAttribute("option", option);
    return context;
  }

  /**
   * Only "create" produces a forward here; every other event yields null.
   */
  protected PageForward handleFwdEvent(String event, PageInfo pg) throws ServletException, IOException {
    if (event.equals("create"))
      return onCreate(pg);
    return null;
  }

  /**
   * The branch order matters: "refresh" is split by the "pageName" parameter, so a refresh on the
   * process page polls the background job, while a refresh elsewhere reloads pending operations.
   * The two process-page branches return directly, so they skip the error copying at the end. Any
   * unrecognized event falls through to the disk group listing.
   */
  protected String onEvent(String event, PageInfo pg) throws ServletException, IOException {
    String newPage = null;
    HttpServletRequest req = pg.getServletRequest();
    String pageName = req.getParameter("pageName");
    // Handlers add to this shared table; it is copied to the "errors" attribute only if something
    // was added.
    Hashtable errors = new Hashtable();
    if (event.equals("delete"))
      newPage = onDelete(pg);
    else if (event.equals("go"))
      newPage = onGo(pg, errors);
    else if (event.equals("doCommand"))
      newPage = onDoCommand(pg, errors);
    else if (event.equals("doOkay")) {
      // The submitted form is processed before handleConfirm reads the selected instances from the
      // shuttle parameters.
      onSubmitForm(pg);
      newPage = handleConfirm(pg, errors);
    }
    else if (event.equals("viewOperations"))
      newPage = handleViewOperations(pg, errors);
    else if (event.equals("refresh") && !pageName.equals(OSM_PROCESS))
      newPage = handleRefresh(pg, errors);
    else if (event.equals("mountAll"))
      newPage = handleMountAll(pg, errors);
    else if (event.equals("dismountAll"))
      newPage = handleDismountAll(pg, errors);
    else  if (event.equals("showAdvancedOptions"))
      newPage = handleShowAdvOptions(pg, errors);
    else  if (event.equals("cancelAdvancedOptions"))
      newPage = handleGotoConfirmation(pg, errors);
    else if (event.equals("setAdvancedOptions"))
      newPage = handleSetAdvOptions(pg, errors);
    else if (event.equals("cancelProcess") && pageName.equals(OSM_PROCESS))
    {
      // Cancel is honored only while the process page is shown; it asks the running OsmProcess to
      // stop and shows the same page again to report progress.
      OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);
      OsmProcess op = bean.getProcessBean();      
      op.cancelProcessing();
      return OSM_PROCESS;
    }
    else if (event.equals("refresh") && pageName.equals(OSM_PROCESS))
    {
      OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);
      OsmProcess op = bean.getProcessBean();
      // Polling takes effect in stages: while the job runs, the process page is shown again. The
      // first refresh after completion only sets the final-refresh flag and shows the page once
      // more. The next refresh moves to the disk group list, showing op.getError() as errors if
      // processing failed, or as a confirmation box otherwise.
      if (!op.processingDone())
        return OSM_PROCESS;

      if (op.getFinalRefresh()) {
        if (op.processingError())
          req.setAttribute("errors", op.getError());
        else
        {
          req.setAttribute("msgBox", op.getError());
          req.setAttribute("messageType", "confirmation");
        }
        return handleShowDGs(pg, errors);
      }
      else
      {
        op.setFinalRefresh();
        return OSM_PROCESS;
      }
    }
    else
      newPage = handleShowDGs(pg, errors);
    // Only the branches that fall through get here, so handlers that return early set their own
    // error attributes.
    if (errors != null && !errors.isEmpty())
      pg.getServletRequest().setAttribute("errors", errors);
    return newPage;
  }


  /**
   * Sets "optionChoice" and "oname" as request attributes, because the page that raised this event
   * carries no such parameters and onDoCommand and getContextForOperation fall back to attributes.
   * A missing connection is recorded as an error, but instances are still populated. With RAC ASM
   * the user picks instances first; otherwise the mount runs without a confirmation page.
   */
  private String handleMountAll(PageInfo pg, Hashtable errors) throws ServletException, IOException {
    HttpServletRequest req = pg.getServletRequest();
    req.setAttribute("optionChoice", "MOUNT");
    req.setAttribute("oname", "ALL");

    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);  
    bean.setPageInfo(pg);
    EMConnection osmConnection = getOSMConnection(pg);
    if (osmConnection == null) 
    {
      errors.put("mainText", "OSM_CONNECTION_NOT_AVAILABLE");
    }
    else 
    {
      bean.setOSMConnection(osmConnection);
    }
    bean.populateInstances();

    if (bean.getRacAsm())
    {

      //cancel URL
      String backURL = OsmUtil.getURL(req.getContextPath()+"/console"+"/database/osm/osmAdmin", pg.getProperties(), null);
      // Bundle lookups here need the RAC selection title and the "CAPITALIZED_ALL" label shown in
      // place of a disk group name.
      ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), req);

      bean.setRACSelectionPageHeader(osmrb.getString("MOUNT_SPECIFY_RAC_INSTANCES_TITLE"));
      // Lets the instance selection page cancel back to the administration page.
      req.setAttribute("backURL", backURL);
      req.setAttribute("osmConfirmBean", bean);
      req.setAttribute("diskGroupName", osmrb.getString("CAPITALIZED_ALL"));
      return OSM_RACSELECTION_PAGE;
    }

    return onDoCommand(pg, errors);
  }

  /**
   * Unlike mount-all, dismount-all always asks for confirmation. The message fills SURE_USEROPS
   * with three arguments: the DISMOUNT verb, "ALL" and the DISKGROUPS label. The confirmation
   * attributes are set before the RAC check, so the instance selection page also receives them.
   */
  private String handleDismountAll(PageInfo pg, Hashtable errors) {
    HttpServletRequest req = pg.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), req);
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), req);
    MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_USEROPS"));
    Object[] args = {osmrb.getString("DISMOUNT"), osmrb.getString("ALL"), osmrb.getString("DISKGROUPS")};
    String msg = msgFmt.format(args);
    setRequestAttributesForAdminOps(pg, "ALL", "", "DISMOUNT", msg);  

    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);
    bean.setPageInfo(pg);
    EMConnection osmConnection = getOSMConnection(pg);
    if (osmConnection == null) 
    {
      errors.put("mainText", "OSM_CONNECTION_NOT_AVAILABLE");
    }
    else 
    {
      bean.setOSMConnection(osmConnection);
    }
    bean.populateInstances();
    if (bean.getRacAsm())
    {
      // The header stored here is also read later by getNavigatorPath for the breadcrumb on the
      // selection page.
      bean.setRACSelectionPageHeader(osmrb.getString("DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE"));
      req.setAttribute("osmConfirmBean", bean);
      req.setAttribute("diskGroupName", osmrb.getString("CAPITALIZED_ALL"));
      return OSM_RACSELECTION_PAGE;
    }
    return OSM_CONFIRMATION_PAGE;
  }

  /**
   * Re-sets the shared confirmation attributes with an empty message, then picks the advanced page
   * from "optionChoice". The result is null when the operation has no advanced options.
   */
  private String handleShowAdvOptions(PageInfo pg, Hashtable errors) {

    HttpServletRequest req = pg.getServletRequest();
    String oname = req.getParameter("oname");
    String option = req.getParameter("optionChoice");
    setRequestAttributesForAdminOps(pg, oname, "", option, "");
    return getAdvancedOptionsPage(pg);
  }

  //return the Advanced Options page
  //returns null if OPTIONS is not available for the passed in OPTION
  private static String getAdvancedOptionsPage(PageInfo pg) {

    // Only DISMOUNT and DELETE have an advanced page, matching isAdvancedOptionsAvailable.
    // DISMOUNT opens the force choice with NOFORCE preselected, DELETE opens the drop options with
    // INCLUDE preselected, and null or any other operation gives null.
    HttpServletRequest req = pg.getServletRequest();

    String operation = req.getParameter("optionChoice");
    if (operation == null)
      return null;

    if (operation.equals("DISMOUNT")) 
    {
      setupForceOptionsAttributes(pg);
      return OSM_FORCE_OPTIONS_PAGE;
    }
    if (operation.equals("DELETE")) 
    {

      req.setAttribute(OPTION_ATTR, INCLUDE);
      return DROPDG_OPTIONS_PAGE;
    }

    return null;
  }



  /**
   * The chosen option is copied into an attribute so the confirmation page keeps it selected.
   * handleGotoConfirmation then reaches setRequestAttributesForAdminOps, which appends the force
   * description when this event chose FORCE for a dismount.
   */
  private String handleSetAdvOptions(PageInfo pg, Hashtable errors) {
    HttpServletRequest req = pg.getServletRequest();
    req.setAttribute(OPTION_ATTR, req.getParameter(OPTION_ATTR));
    return handleGotoConfirmation(pg, errors);
  }



  //builds the confirmation message for the selected operation
  private String handleGotoConfirmation(PageInfo pg, Hashtable errors) {

    // Rebuilds the confirmation text from "oname" and "optionChoice" after leaving the advanced or
    // instance pages.
    HttpServletRequest req = pg.getServletRequest();

    String diskGrp = req.getParameter("oname");
    String optionChoice = req.getParameter("optionChoice");

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), req);
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), req);
    MessageFormat msgFmt;
    String msg = "";
    // DELETE uses the two-argument SURE_DELETE text. Any other choice is used directly as a key of
    // the OSM bundle for the verb, so it must be non-null and present there; for example DISMOUNT
    // and disk group DATA fill SURE_USEROPS with the DISMOUNT text, the DISKGROUP label and
    // "DATA".
    if (optionChoice != null && optionChoice.equals("DELETE")) 
    {
      msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
      Object[] args = {osmrb.getString("DISKGROUP"), diskGrp};
      msg = msgFmt.format(args);
    }
    else
    {
      msgFmt = new MessageFormat(rb.getString("SURE_USEROPS"));
      Object[] args = {osmrb.getString(optionChoice), osmrb.getString("DISKGROUP"), diskGrp};
      msg = msgFmt.format(args);
    }
    setRequestAttributesForAdminOps(pg, diskGrp, "", optionChoice, msg);    
    return OSM_CONFIRMATION_PAGE;
  }



  /**
   * Reloads the disk group and client database lists whenever a connection exists, then turns
   * one-shot result parameters into message attributes. A SQLException from either populate call
   * is reported as an error, and the disk group page is still returned.
   */
  @SuppressWarnings("unchecked")
  private String handleShowDGs(PageInfo pg, Hashtable errors) {

    try
    {
      OSMAdminDataSource osmAdminDataSource = (OSMAdminDataSource)getBean(pg);  
      DiskGroupsDataSource diskGroupsDataSource = osmAdminDataSource.getDiskGroupsDataSource();

      EMConnection osmConnection = getOSMConnection(pg);
      if (osmConnection == null) 
      {
        errors.put("mainText", "OSM_CONNECTION_NOT_AVAILABLE");
      }
      else 
      {
        diskGroupsDataSource.setOSMConnection(osmConnection);
        diskGroupsDataSource.populate();
        osmAdminDataSource.getClientDBsDataSource().setOSMConnection(osmConnection);
        osmAdminDataSource.getClientDBsDataSource().populate();
      }

      HttpServletRequest req   = pg.getServletRequest();
      HttpSession          sess= req.getSession (true);
      ResourceBundle       rb = 
        NLSUtil.getBundle(DBObjectMsg.class.getName(), req);
      ResourceBundle osmrb = 
        NLSUtil.getBundle(OsmObjectMsg.class.getName(), req);

      // move cached create results into the request
      if (req.getParameter("createErrors") != null) 
      {        
        String classname = DiskGroupController.class.getName();
        Hashtable info = (Hashtable)RootController.getCachedObject(pg, classname, "createErrors");
        req.setAttribute("errors", info);
        RootController.setCachedObject(pg, classname, "createErrors", null);
        return DISKGROUPS_PAGE;
      }
      if (req.getParameter("createSuccess") != null) 
      {
        String classname = DiskGroupController.class.getName();        
        Hashtable info = (Hashtable)RootController.getCachedObject(pg, classname, "createSuccess");
        req.setAttribute("msgBox", info);
        req.setAttribute("messageType", "confirmation");  
        RootController.setCachedObject(pg, classname, "createSuccess", null);
        return DISKGROUPS_PAGE;
      }
      // Here the success message is built locally from the created disk group name rather than
      // read from the cache.
      if (req.getParameter("createOK") != null) 
      {
        Hashtable info = new Hashtable();
        info.put("titleText", rb.getString("UPDATE_MESSAGE"));
        
        String oname = req.getParameter("oname");
        MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
        Object[] args = {osmrb.getString("DISKGROUP"), oname};
        String msg = msgFmt.format(args);
        info.put("mainText", msg);
        req.setAttribute("msgBox", info);
        req.setAttribute("messageType", "confirmation");
      }

      // "updateOK" carries the operation that onDoCommand redirected with. For oname "ALL", fixed
      // mount or dismount texts are used. Otherwise the key is the operation plus "_SUCC_MSG", for
      // example DISMOUNT with oname DATA formats DISMOUNT_SUCC_MSG with the DISKGROUP label and
      // "DATA". The result goes to the "info" attribute, not "msgBox".
      if (req.getParameter("updateOK") != null)
      {
        String oname = req.getParameter("oname");
        String optionChoice = req.getParameter("updateOK");

        String msg = "";
        if (oname.equals("ALL") && optionChoice.equals("DISMOUNT"))
          msg = osmrb.getString("ALL_DISMOUNT_SUCC_MSG");
        else if (oname.equals("ALL") && optionChoice.equals("MOUNT"))
          msg = osmrb.getString("ALL_MOUNT_SUCC_MSG");
        else 
        {
          MessageFormat msgFmt = new MessageFormat(osmrb.getString(optionChoice + "_SUCC_MSG"));
          Object[] args = {osmrb.getString("DISKGROUP"), oname};
          msg = msgFmt.format(args);
        }

        Hashtable info = new Hashtable();
        info.put("titleText", rb.getString("UPDATE_MESSAGE"));
        info.put("mainText", msg);
        req.setAttribute("info", info);
      }

    }
    catch (java.sql.SQLException e)
    {
      errors.put("titleText", "Error");
      errors.put("mainText", e.getMessage());
    }
    return DISKGROUPS_PAGE;
  }

  /**
   * The disk group comes from the selected table row via getFormValueFromUI. The confirmation is
   * set up as DELETE, with an option about including the disk group contents.
   */
  private String onDelete(PageInfo pg) throws ServletException, IOException {
    HttpServletRequest req   = pg.getServletRequest();
    String diskGrp = getFormValueFromUI(req, DGTABLE_UI, "NAME");

    ResourceBundle rb      = NLSUtil.getBundle(DBObjectMsg.class.getName(), req);
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), req);
    MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
    Object[] args = {osmrb.getString("DISKGROUP"), diskGrp};
    String deleteMsg = msgFmt.format(args);
    if (deleteMsg != null) 
    {
      setRequestAttributesForAdminOps(pg, diskGrp, "", "DELETE", deleteMsg);
      req.setAttribute("cmdOptionText", "Include Contents");
      req.setAttribute("cmdOptionInfo", "Do you want to delete the disk group contents");
      return OSM_CONFIRMATION_PAGE;
    }
    return null;
  }



  /**
   * optionChoice comes from the parameter, or from the attribute set by handleMountAll. The
   * operation name itself must be non-null, because it is compared with equals below.
   */
  @SuppressWarnings("unchecked")
  private String onDoCommand(PageInfo pg, Hashtable errors) throws ServletException, IOException {

    AdminObjectContext context = getContextForOperation(pg);
    HttpServletRequest req = pg.getServletRequest();
    String optionChoice = req.getParameter("optionChoice");
    if (optionChoice == null || optionChoice.equals(""))
      optionChoice = (String)req.getAttribute("optionChoice");
    String oname = (String)context.getContextAttribute("oname");
    OSMAdminDataSource osmAdminDataSource = (OSMAdminDataSource)getBean(pg);  
    Vector instances = osmAdminDataSource.getFilterInstances();
    OsmObjectCommandHandler commHandler = OsmObjectCommandHandler.getInstance();    
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), req);

    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);

    // Only mount and dismount variants on RAC ASM go through the background process page. Every
    // other operation, including DELETE on RAC, runs in this request.
    boolean bNeedsProcessPage = (bean.getRacAsm() && 
        (optionChoice.equals("MOUNT") ||
            optionChoice.equals("DISMOUNT") ||
            optionChoice.equals("MOUNTALL") ||
            optionChoice.equals("DISMOUNTALL")) 
    );

    // On success the browser is redirected to the administration page with "oname" and "updateOK",
    // so a reload does not repeat the command, and handleShowDGs builds the success message. Null
    // is returned because the forward is already set. On failure the disk group list is shown with
    // the SQL error.
    if (!bNeedsProcessPage) {

      try 
      {
        commHandler.commandIssued(optionChoice, getOSMConnection(pg), context);  
      }
      catch(Exception e) 
      {
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        req.setAttribute("errors", errors);
      }

      if (errors != null && !errors.isEmpty())
        return handleShowDGs(pg, errors);

      Hashtable params = new Hashtable();
      params.put("oname", oname);
      params.put("updateOK", optionChoice);
      String fwdURL = OsmUtil.getURL(req.getContextPath()+"/console"+"/database/osm/osmAdmin", pg.getProperties(), params);
      setPageForward(pg, new PageForward(fwdURL, true));
      return null;
    }
    else
    {
      // There is one process bean per session, so a second background operation is refused while
      // the first is still running.
      OsmProcess op = osmAdminDataSource.getProcessBean();
      if (!op.processingDone()) 
      {
        errors.put("titleText", "Error");
        errors.put("mainText", "Operation already in progress");
        req.setAttribute("errors", errors);
        return handleShowDGs(pg, errors);
      }

      NLSUtil.getBundle(OsmObjectMsg.class.getName(), req);
      // Connections are opened one per selected instance, in the same order as the names passed to
      // setInstNames. An instance whose connection fails gets a null entry, so positions in both
      // vectors still match.
      Vector instConnections = new Vector();
      for (int i = 0; i < instances.size(); i++)
      {
        EMConnection conn = null;
        try
        {   
          conn = getInstConnection(pg, (String)instances.elementAt(i));
        }
        catch(Exception e)
        {
          conn = null;
        }
          instConnections.addElement(conn);      
      }

      // The process needs its connections, names, context and operation before startProcessing.
      // Later "refresh" events on the process page poll it.
      op.setInstConnections(instConnections);
      op.setInstNames(instances);
      op.setContext(context);
      op.setOptionChoice(optionChoice);
      op.startProcessing();
      return OSM_PROCESS;
    }
  }


  /**
   * Reads the operation and the selected row's disk group, attaches the connection to the bean and
   * loads the instance list, which tells whether ASM runs as RAC. A missing connection is only
   * recorded in errors.
   */
  private String onGo(PageInfo pg, Hashtable errors) throws ServletException, IOException {
    HttpServletRequest req = pg.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), req);
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), req);

    String optionChoice = req.getParameter("optionChoice");
    String diskGrp = getFormValueFromUI(req, DGTABLE_UI, "NAME");

    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);  
    bean.setPageInfo(pg);
    EMConnection osmConnection = getOSMConnection(pg);
    if (osmConnection == null) 
    {
      errors.put("mainText", "OSM_CONNECTION_NOT_AVAILABLE");
    }
    else 
    {
      bean.setOSMConnection(osmConnection);
    }


    bean.populateInstances();
    // A plain mount outside RAC needs no confirmation. The row's name is placed in the "oname"
    // attribute, because getContextForOperation falls back to it when no parameter is present.
    if ("MOUNT".equals(optionChoice) && (!bean.getRacAsm())) 
    {
      req.setAttribute("oname", diskGrp);
      return onDoCommand(pg, errors);
    }
    else
    {
      MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_USEROPS"));
      Object[] args = {osmrb.getString(optionChoice), osmrb.getString("DISKGROUP"), diskGrp};
      String msg = msgFmt.format(args);
      setRequestAttributesForAdminOps(pg, diskGrp, "", optionChoice, msg);

      // With RAC, every operation goes to instance selection. Mount and dismount get their own
      // header texts, and any other operation gets a generic header.
      if (bean.getRacAsm())
      {
        if (optionChoice.equals("MOUNT"))
          bean.setRACSelectionPageHeader(osmrb.getString("MOUNT_SPECIFY_RAC_INSTANCES_TITLE"));
        else if (optionChoice.equals("DISMOUNT"))
          bean.setRACSelectionPageHeader(osmrb.getString("DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE"));
        else
          bean.setRACSelectionPageHeader("Select ASM Instances");

        req.setAttribute("osmConfirmBean", bean);
        req.setAttribute("diskGroupName", diskGrp);
        return OSM_RACSELECTION_PAGE;
      }

      return OSM_CONFIRMATION_PAGE;
    }
  }


  /**
   * Reads the "<field>:items" parameter and splits it on semicolons, for example "inst1;inst2"
   * gives two entries. StringTokenizer skips empty tokens, and a missing parameter gives an empty
   * vector.
   */
  private Vector getShuttleItems(HttpServletRequest req, String fieldName) {
    String s = req.getParameter(fieldName+":items");
    Vector v = new Vector();
    StringTokenizer st = null;
    if ( null != s ) {
      st = new StringTokenizer(s, ";");
      while (st.hasMoreTokens())
        v.addElement(st.nextToken());
    }
    return v;
  }

  /**
   * The field name makes the parameter "clusterAsmInstances:trailing:items", the instances left on
   * the trailing side of the shuttle. They become the bean's filter instances, which onDoCommand
   * later reads. MOUNT executes right away, and any other operation continues to the confirmation
   * page.
   */
  private String handleConfirm(PageInfo pg, Hashtable errors) throws ServletException, IOException
  {

    HttpServletRequest req = pg.getServletRequest();    
    Vector filterInstances = getShuttleItems(req, "clusterAsmInstances"+":trailing");
    OSMAdminDataSource osmAdminDataSource = (OSMAdminDataSource)getBean(pg);
    osmAdminDataSource.setFilterInstances(filterInstances);    
    String optionChoice = req.getParameter("optionChoice");
    if ("MOUNT".equals(optionChoice))
      return onDoCommand(pg, errors);
    else
      return handleGotoConfirmation(pg, errors);

  }



  /**
   * Redirects to the disk group page with event "create" and a cancel URL pointing back to the
   * administration page.
   */
  private PageForward onCreate(PageInfo pg) throws ServletException, IOException {
    HttpServletRequest req = pg.getServletRequest();
    Hashtable props = new Hashtable();
    props.put("cancelURL", OsmUtil.getURL(req.getContextPath()+"/console"+"/database/osm/osmAdmin",pg.getProperties(), null));
    props.put("event", "create");
    String url = req.getContextPath()+"/console"+"/database/osm/diskGroup";
    String createUrl = OsmUtil.getURL(url, pg.getProperties(), props, true);
    return new PageForward(createUrl, true);
  }





  /**
   * Stores the auto-refresh choice in the session bean so the operations page keeps it between
   * refreshes, then reloads the pending operations.
   */
  private String handleRefresh(PageInfo pg, Hashtable errors) throws ServletException, IOException
  {

    HttpServletRequest req = pg.getServletRequest();
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);
    String autoRefresh = req.getParameter("refreshChoice");
    bean.setRefreshChoice(autoRefresh);
    return handleViewOperations(pg, errors);
  }


  /**
   * Loads pending operations for the disk group named by "oname" and formats the page header with
   * that name. The view operations page is returned even if the connection is missing or the query
   * fails, with the problem recorded in errors.
   */
  private String handleViewOperations(PageInfo pg, Hashtable errors) throws ServletException, IOException
  {

    HttpServletRequest req = pg.getServletRequest();
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);
    String diskGrp = req.getParameter("oname");
    OperationsDataSource operationsDataSource = bean.getOperationsDataSource();

    try
    {
      EMConnection osmConnection = getOSMConnection(pg);
      if (osmConnection == null) 
      {
        errors.put("mainText", "OSM_CONNECTION_NOT_AVAILABLE");
      }
      else 
      {
        operationsDataSource.setOSMConnection(osmConnection);
        operationsDataSource.populate(diskGrp);

        ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), req);
        MessageFormat msgFmt = new MessageFormat(osmrb.getString("PENDING_OPERATIONS_HEADER"));
        Object[] args = {diskGrp};
        String msg = msgFmt.format(args);
        req.setAttribute("operationsHeader", msg);
        req.setAttribute("refreshChoice", bean.getRefreshChoice());
        req.setAttribute("oname", diskGrp);



      }
    }
    catch (java.sql.SQLException e)
    {
      errors.put("titleText", "Error");
      errors.put("mainText", e.getMessage());
    }

    return VIEW_OPERATIONS_PAGE;
  }



  /**
   * The "selected" parameter is relative to the visible page of the table, so the first visible
   * row is added; for example, selection 2 on a page starting at row 10 gives 12. Integer.parseInt
   * throws NumberFormatException if the parameter is missing.
   */
  private int getSelectedIndex(PageInfo pg) {

    HttpServletRequest req   = pg.getServletRequest();
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);
    int relativeIndex = Integer.parseInt(req.getParameter(DGTABLE_UI + ":selected"));
    int index = relativeIndex + bean.getDiskGroupsTableUI().getIndexOfFirstVisibleRow();
    return index;
  }



  /**
   * Runs after the base class attributes are set, and exposes the session bean under two names.
   * The page info is given to the bean only on the disk groups page.
   */
  protected void setRequestAttributes(PageInfo pg) {
    super.setRequestAttributes(pg);
    HttpServletRequest req   = pg.getServletRequest();
    HttpSession          sess= req.getSession();
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);

    if (bean == null) 
    {
      return;
    }
    if (DISKGROUPS_PAGE.equals(pg.getFileName())) 
    {
      bean.setPageInfo(pg);
    }

    req.setAttribute("osmAdminBean", bean);
    req.setAttribute("defaultBean", bean);
    req.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), req)));

    // The site map link carries event "doLoad", and the other tab links point to their pages with
    // the current page properties.
    Hashtable params = new Hashtable();
    params.put("event", "doLoad");
    String sitemapPath = OsmUtil.getURL(req.getContextPath()+"/console"+"/database/osm/osmSitemap", pg.getProperties(), params);
    req.setAttribute("sitemapDest", sitemapPath);
    req.setAttribute("healthDest", OsmUtil.getURL(req.getContextPath()+"/console"+"/database/osm/osmHealth",pg.getProperties(), null));
    req.setAttribute("configDest", OsmUtil.getURL(req.getContextPath()+"/console"+"/database/osm/osmConfig",pg.getProperties(), null));
    req.setAttribute("defaultURL", OsmUtil.getURL(req.getContextPath()+"/console"+"/database/osm/osmAdmin", pg.getProperties(), null));
  }




  /**
   * Collects every attribute the confirmation page reads. The command URL and the back URL are
   * both the administration page. The option text and info are looked up as opt + "_TEXT" and opt
   * + "_INFO" for every operation except DELETE and MOUNT, so those keys must exist; for example
   * DISMOUNT needs DISMOUNT_TEXT and DISMOUNT_INFO.
   */
  private static void setRequestAttributesForAdminOps(PageInfo pg, String oname, String otype, String opt, String msg) {

    HttpServletRequest req = pg.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), req);
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), req);

    String event = req.getParameter("event");

    if (isAdvancedOptionsAvailable(pg, opt, otype))
      req.setAttribute("advancedOptionsAvailable", "true");
    else
      req.setAttribute("advancedsOptionAvailable", "false");

    String backURL = OsmUtil.getURL(req.getContextPath()+"/console"+"/database/osm/osmAdmin", pg.getProperties(), null);
    req.setAttribute("backURL", backURL);
    req.setAttribute("oname", oname);
    req.setAttribute("optionChoice", opt);
    req.setAttribute("commandURL", backURL);
    req.setAttribute("cmdOptionSelected", new Boolean(false));

    if (opt != null && !opt.equals("DELETE") && !opt.equals("MOUNT"))
    {
      req.setAttribute("cmdOptionText", osmrb.getString(opt + "_TEXT"));
      req.setAttribute("cmdOptionInfo", osmrb.getString(opt + "_INFO"));
    }

    req.setAttribute("confirmationIcon", req.getContextPath() + "/images/confirmation.gif");

    String option_attrib = req.getParameter("option");

    // The force description is appended on a new line only when this request is
    // "setAdvancedOptions", the option is FORCE and the operation is DISMOUNT; otherwise msg is
    // shown unchanged.
    if (event != null && event.equals("setAdvancedOptions")) 
    {
      if (option_attrib != null && option_attrib.equals(FORCE))
      {
        if(opt != null && opt.equals("DISMOUNT"))
        {
          msg += "\n";
          msg += osmrb.getString("DISMOUNT_FORCE_DESC");
        }
      }
    }
    req.setAttribute("confirmationText", msg);
    req.setAttribute("showSqlAvailable", "false");
  }


  /**
   * Presets NOFORCE and supplies the title, the instructions and both choice descriptions from the
   * OSM bundle for the force options page.
   */
  private static void setupForceOptionsAttributes(PageInfo pg) {
    HttpServletRequest req = pg.getServletRequest();
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), req);
    req.setAttribute("option", NOFORCE);
    req.setAttribute(FORCEOPT_TITLE_ATTR, osmrb.getString("DISMOUNT_DG_OPTIONS"));
    req.setAttribute(FORCEOPT_INSTRUCTION_ATTR, osmrb.getString("DISMOUNT_DG_OPTIONS_INSTRUCTION"));
    req.setAttribute(NOFORCE_DESC_ATTR, osmrb.getString("DISMOUNT_NOFORCE_DESC"));
    req.setAttribute(FORCE_DESC_ATTR, osmrb.getString("DISMOUNT_FORCE_DESC"));
  }


  /**
   * True only for DISMOUNT and DELETE; a null or blank choice gives false.
   */
  private static boolean isAdvancedOptionsAvailable(PageInfo pg, String optionChoice, String otype) {

    boolean retval = false;
    if (optionChoice == null || optionChoice.trim().equals(""))
      return retval;
    // advanced options exist only for dismount and delete
    return (optionChoice.equals("DISMOUNT")|| optionChoice.equals("DELETE"));
  }  

  /**
   * Two-step lookup: the "<table>:selected" row index picks the column parameter, for example
   * selected "3" reads "diskGroupsTableUI:NAME:3". Null arguments give an empty string, and a
   * missing row parameter gives null.
   */
  private static String getFormValueFromUI(HttpServletRequest request, String tName, String cName) {
    if ((request == null) || (tName == null) || (cName == null))
      return "";
    String selected = request.getParameter(tName + ":" + "selected");
    String sRetVal = request.getParameter(tName + ":" + cName + ":" + selected);
    return sRetVal;

  }


  /**
   * Builds the breadcrumb trail. The operations page adds a link titled with the
   * pending-operations header for "oname", the RAC selection page adds the header stored in the
   * bean by the handlers, and unlisted pages get the tab links instead.
   */
  public Link[] getNavigatorPath(PageInfo pg) {
    Vector links = new Vector();
    if (VIEW_OPERATIONS_PAGE.equals(pg.getFileName())) {
      OsmLinkFactory.addTargetLinks(pg, links, true);
      Link tmpLink = new Link();
      ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), pg.getServletRequest());

      MessageFormat msgFmt = new MessageFormat(osmrb.getString("PENDING_OPERATIONS_HEADER"));
      Object[] args = {pg.getServletRequest().getParameter("oname")};
      String msg = msgFmt.format(args);
      tmpLink.setText(msg);
      links.addElement(tmpLink);
    } 
    else if (OSM_RACSELECTION_PAGE.equals(pg.getFileName())) {
      OsmLinkFactory.addTargetLinks(pg, links, true);
      OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pg);
      Link tmpLink = new Link();
      tmpLink.setText(bean.getRACSelectionPageHeader());
      links.addElement(tmpLink);
    }
    else if (DISKGROUPS_PAGE.equals(pg.getFileName())) {
      OsmLinkFactory.addTargetLinks(pg, links, true);      
    } 
    else {
      OsmLinkFactory.addTabsInfo(pg, links);
    }
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Keeps one meta connection per instance in the session, keyed by type, name and
   * "metaConnection", for example "osm_instance" + "inst1" + "metaConnection". On first creation
   * it copies the username and password from the current OSM connection with role SYSDBA, so a
   * missing OSM connection throws here. onDoCommand catches that and stores a null connection for
   * the instance.
   */
  public EMConnection getInstConnection(PageInfo pg,
                                        String targetName) throws Exception {

    String targetType = "osm_instance";
    HttpServletRequest req = pg.getServletRequest();
    HttpSession sess = req.getSession(true);
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pg.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    DBMetaConnection metaConn = (DBMetaConnection)cacheMgr.getCachedObject(sess, targetType + targetName + 
        "metaConnection");
    if (metaConn == null) {
      metaConn = new DBMetaConnection(targetName, targetType);
      metaConn.setUsername(this.getOSMConnection(pg).getUserName());
      metaConn.setPassword(this.getOSMConnection(pg).getPassword());
      metaConn.setRole("SYSDBA");

      // Enterprise mode needs an explicit address, which is looked up from the target's stored
      // properties.
      if (OsmUtil.isEnterpriseMode(pg)) {
        _setAddress(pg, targetName, targetType, metaConn);
      }

      cacheMgr.setCachedObject(sess, targetType + targetName + 
                               "metaConnection", 
                               metaConn);
    }
    return (EMConnection)metaConn.getDBConnection();
  }

  
  /**
   * Returns the help topic name for the current page.
   *
   * @param pg Internal PageInfo instance
   * @return Help topic name, or <code>null</code> if none is mapped.
   */
  protected String getHelpTopic(PageInfo pg)
  {
    String helpTopic = null;

    HttpServletRequest request = pg.getServletRequest();
    // The "pageName" parameter takes precedence over the current file name. Pages not mapped below
    // give null, and both the administration page and the disk groups page share one topic.
    String pageName = request.getParameter("pageName");
    if (pageName == null)
    {
      pageName = pg.getFileName();
    }

    if (pageName == null)
    {
      return null;
    }
    
    if (pageName.equals("/database/osm/osmAdmin"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_administration_page";
    }
    else if (pageName.equals("/database/osm/osmConfig"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_configuration_page";
    }
    else if (pageName.equals("/database/osm/osmSitemap"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_homepage";
    }
    else if (pageName.equals("/database/osm/osmHealth"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    }
    else if (pageName.equals("/database/osm/osmLogin"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_login_page";
    }
    else if (pageName.equals(DISKGROUPS_PAGE))
    {
      helpTopic = "oemdba_consens_automated_storage_management_administration_page";
    }
    else if (pageName.equals("/database/osm/viewOperations"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_pending_operations_page";
    }

    return helpTopic;
  }
  
  
  
  /**
   * Reads MachineName, Port and SID for the target from the target properties tables and adds an
   * address to the meta connection only if all three were found. A SQLException is logged at info
   * level and leaves the values null, which ends in the debug message. Statement, result set and
   * connection are closed in finally.
   */
  private void _setAddress(PageInfo pg, String target, String type,
                           DBMetaConnection metaConn) {
    
    ConnectionService connSrv = 
      (ConnectionService)ServiceUtil.getService(pg.getServletContext(), ConnectionService.class.getName());

    String host = null;
    String port = null;
    String sid  = null;
    String tnsAddress = null;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;

    // The two bind variables are the target name and type; the IN list limits rows to the three
    // properties used below.
    String sql = "select prop.property_name, prop.property_value " +
      "from mgmt_target_properties prop, mgmt_targets tgt where " +
      " tgt.target_name = ? and tgt.target_type = ? and " +
      " tgt.target_guid = prop.target_guid and " +
      " prop.property_name in ('MachineName','Port','SID') ";
    
    try
    {
      conn = connSrv.getConnection(pg.getServletRequest());
      stmt = conn.prepareStatement( sql );
      stmt.setString(1, target);
      stmt.setString(2, type);
      result = stmt.executeQuery();
      // Rows may come in any order, so each is matched by its property name; if a name repeats,
      // its last value wins.
      while (result.next()) {
        String prop = result.getString(1);
        if (prop.equals("MachineName")) {
          host = result.getString(2);
        }
        else if (prop.equals("Port")) {
          port = result.getString(2);
        }
        else if (prop.equals("SID")) {
          sid = result.getString(2);
        }
      }
    }
    catch (SQLException e) {
      s_log.info(e);
    }
    finally
    {
      JDBCUtil.close(conn, stmt, result);
    }
    
    if (host != null && port != null && sid != null)
      metaConn.addAddressList(host, port, sid);
    else
      if (s_log.isDebugEnabled())
        s_log.debug("OsmLoginController.setAddress: ERROR! unable to get TNS info!"); 
  }
}
