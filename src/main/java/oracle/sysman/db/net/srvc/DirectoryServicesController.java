/*
 * Serves the directory-services pages of a network configuration console. It routes tab and import
 * events, supplies each page's bean and request attributes, and copies selected net service
 * entries from a local tnsnames file into a directory server. State lives in the session:
 * "directoryServices" holds the tabbed service lists, while "localServices", "ldapServices",
 * "selSrvcsImportUI" and "srvcsToImportUI" hold one import run and are removed whenever the
 * services list page is prepared. An import runs in order: IMPORT_NET_SERVICES builds the local
 * and directory services and an import table. The add page merges picked rows into that table, and
 * applying the import page forwards to DO_IMPORT's progress page, after which COMPLETE_IMPORT
 * copies each row and builds a summary.
 */
package oracle.sysman.db.net.srvc;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.net.common.dataStore.DataStore;
import oracle.net.common.dataStore.DataStoreException;
import oracle.net.common.dataStore.LDAPDataStore;
import oracle.net.common.dataStore.NetServiceDataStorer;
import oracle.net.common.dataStore.NetServiceHandler;
import oracle.net.common.netObject.NetObject;
import oracle.sysman.db.net.AdministrationController;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.config.srvc.DirectoryServices;
import oracle.sysman.emo.net.config.srvc.ImportToDSBean;
import oracle.sysman.emo.net.config.srvc.NetObjectSearch;
import oracle.sysman.emo.net.config.srvc.NetServices;
import oracle.sysman.emo.net.config.srvc.NetServicesImportUI;
import oracle.sysman.emo.net.config.srvc.Services;
import oracle.sysman.emo.net.manager.ActionResult;
import oracle.sysman.emo.net.util.NetUtil;
import oracle.sysman.emo.net.util.ServiceNameFeature;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;

/**
 * Extends ServicesController and overrides its page hooks (events, beans, request attributes, form
 * handling, navigation) for the services list page plus the import, add-for-import and import
 * progress pages defined below.
 */
public class DirectoryServicesController extends ServicesController
{
  /**
   * Every use of this logger is guarded by isDebugEnabled, so the concatenated debug strings are
   * only built when debug logging is on.
   */
  private static final Category s_log = Category.getInstance("eml.net.srvc");
  // Event constants
  public static final String NET_SERVICE_TAB = "netServiceTab";
  /**
   * Tab events: onEvent maps NET_SERVICE_TAB, DB_SERVICE_TAB and ALIAS_TAB to selected service
   * indexes 0, 1 and 2 on the session DirectoryServices.
   */
  public static final String DB_SERVICE_TAB = "dbServiceTab";
  public static final String ALIAS_TAB = "aliasTab";

  // Actions
  public static final String IMPORT_NET_SERVICES = "importNetSrvcs";
  /**
   * CHANGE_DIR_USER sends the user to directory authentication; the other action names drive the
   * import flow in the order import, add, do-import, complete.
   */
  public static final String CHANGE_DIR_USER = "changeDirectoryUser";
  public static final String ADD_IMPORT_NET_SERVICE = "addImprtNetSrvc";
  public static final String REM_IMPORT_NET_SERVICE = "remImprtNetSrvc";
  public static final String DO_IMPORT = "doImport";
  public static final String COMPLETE_IMPORT = "completeImport";

  // Pages
  private static final String SERVICES_PAGE = "/net/netService/servicesList";
  /**
   * Page paths are compared against pageInfo.getFileName() or the posted "pageName" parameter to
   * pick per-page behaviour throughout this class.
   */
  private static final String IMPORT_PROGRESS_PAGE = "/net/netService/importProgress";
  private static final String IMPORT_NET_SRVCS_PAGE = "/net/netService/importSrvcs";
  private static final String ADD_IMPORT_NET_SERVICE_PAGE = "/net/netService/addImportNetService";




  /**
   * Return help topic id. To be overwritten.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    // Each of the four page paths above maps to its own help topic id; a null page name or any
    // other page yields null.
    String helpTopic = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String pageName = pageInfo.getFileName();
    if (pageName != null)
    {
      if (pageName.equals(SERVICES_PAGE))
      {
        helpTopic = "net_cs_nets_servicesList";
      }
      else if (pageName.equals(IMPORT_PROGRESS_PAGE))
      {
        helpTopic = "net_cs_nets_importProgress";
      }
      else if (pageName.equals(IMPORT_NET_SRVCS_PAGE))
      {
        helpTopic = "net_cs_nets_importSrvcs";
      }
      else if (pageName.equals(ADD_IMPORT_NET_SERVICE_PAGE))
      {
        helpTopic = "net_cs_nets_addImportNetService";
      }
    }
    return helpTopic;
  }


  /**
   * Branches are checked in sequence; any branch that does not return, such as removal with no
   * selected row or CHANGE_DIR_USER, ends up in super.onEvent with the same event.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException,
                                                                   IOException
  {
    String destination = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

   /***************************************************************************
    * initialize the ResourceBundle for error and action messages
    ***************************************************************************/
    ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), NLSUtil.getClientLocale(request));

    // Each tab branch first runs onSubmitForm so edits on the current page are validated before
    // switching; on errors the page named by "pageName" is redisplayed and the selected tab is
    // left unchanged.
    if (event.equals(ALIAS_TAB))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
        return request.getParameter("pageName");
      }

      DirectoryServices directoryServices = (DirectoryServices) session.getAttribute("directoryServices");
      if (directoryServices != null)
      {
        // Index 2 is the value getServiceController maps to the alias controller.
        directoryServices.setSelectedServiceIndex(2);
      }
      return request.getParameter("pageName");
    }
    else if (event.equals(DB_SERVICE_TAB))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
        return request.getParameter("pageName");
      }

      DirectoryServices directoryServices = (DirectoryServices) session.getAttribute("directoryServices");
      if (directoryServices != null)
      {
        // Index 1 falls to the default case in getServiceController, giving the same net service
        // controller as index 0.
        directoryServices.setSelectedServiceIndex(1);
      }
      return request.getParameter("pageName");
    }
    if (event.equals(NET_SERVICE_TAB))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
        return request.getParameter("pageName");
      }

      DirectoryServices directoryServices = (DirectoryServices) session.getAttribute("directoryServices");
      if (directoryServices != null)
      {
        directoryServices.setSelectedServiceIndex(0);
      }
      return request.getParameter("pageName");
    }

    else if (event.equals(REM_IMPORT_NET_SERVICE))
    {
      // index is the selected row index
      int index = getSelectedIndex(pageInfo, "netServicesImportUI");
      // A return value of -1 from getSelectedIndex skips removal, so control continues through the
      // later checks.
      if (index != -1)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("index = " +  index);

        NetServicesImportUI selServicesImportUI = getSelSrvcsImportUI(pageInfo);
        if (selServicesImportUI != null)
        {
          // Removes the row from the import table kept in the session; returning the same page
          // redisplays the shortened list.
          selServicesImportUI.removeNetService(index);

          return request.getParameter("pageName");
        }
      }
    }

    // The props passed to addCancelURL carry the IMPORT_NET_SERVICES event, so cancelling the add
    // page leads back to the import page.
    if (event.equals(ADD_IMPORT_NET_SERVICE))
    {
      if (s_log.isDebugEnabled()) s_log.debug("ADD_IMPORT_NET_SERVICE ");
      HashMap props = new HashMap();
      props.put("event", IMPORT_NET_SERVICES);
      addCancelURL(pageInfo, props);

      // onApply for the add page reads "netCreateOK" once and forwards to it, e.g. "<controller
      // URL>?event=importNetSrvcs", which rebuilds nothing because the import state is still in
      // the session.
      session.setAttribute("netCreateOK", getDefaultControllerURL(pageInfo.getServletRequest()) + "?event=" + IMPORT_NET_SERVICES);
      return getAddNetServicePage(pageInfo);
    }

    if (event.equals(IMPORT_NET_SERVICES))
    {
      if (s_log.isDebugEnabled()) s_log.debug("IMPORT_NET_SERVICES ");
      // Requires a DirectoryServices object in the session; without one control falls through to
      // the superclass.
      Services services = getServices(pageInfo);
      if (services != null)
      {
        addCancelURL(pageInfo,null);
        return getImportNetServicesPage(pageInfo);
      }
    }

    if (event.equals(CHANGE_DIR_USER))
    {
      String currURL = getDefaultControllerURL(pageInfo.getServletRequest());
      // After login the user returns to this controller with the "redisplay" event, which makes
      // getBean refresh the services list.
      session.setAttribute(LOGIN_REFERER_ATTR,
                           currURL + "?event=" + "redisplay");
      Services services = getServices(pageInfo);
      // Only services backed by a directory server have a server to authenticate against; the
      // forward and cancel destination are set only then.
      if (services != null && services.isDirectoryServerServices())
      {
        PageForward pageFwd =
          AdministrationController.getPageForLdapAuthd(pageInfo,
                                                       currURL +
                                                       "?event=" + "redisplay",
                                                       services.getDirectoryServer());
        setPageForward(pageInfo, pageFwd);
        addCancelDestination(pageInfo, currURL);
      }
    }


   /***************************************************************************
    * go to the import progress page
    ***************************************************************************/
    if (event.equals(DO_IMPORT))
    {
      // The header is read by the progress page; the progress page's bean is the ImportToDSBean
      // built in getBean from the same LDAP and local services.
      Services ldapServices = getLDAPServices(pageInfo);
      if (ldapServices != null)
      {
        ldapServices.setHeader(ResourceBundle.getBundle(NetMsg.class.getName(), (NLSUtil.getClientLocale(request))).getString("ACTION_ACTIVITY_HEADER"));
      }
      return IMPORT_PROGRESS_PAGE;
    }

    if (event.equals(COMPLETE_IMPORT))
    {
      // The import itself runs here; results reach the page through request and session attributes
      // rather than the returned value.
      return handleCompleteImport(pageInfo);
    }

    return super.onEvent(event, pageInfo);
  }

  protected void setProgressPageRequestAttributes(PageInfo pageInfo,
                                                  String event)
  {
    // Fills the request attributes the progress page reads: for the "search" event it adds a
    // formatted search message and a long-running notice, for any other event only the generic
    // in-progress text.
    Services services = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    if (s_log.isDebugEnabled())
      s_log.debug("DirectoryServicesController:setProgressPageRequestAttributes IN Event is " +
                 event);

    // Retrieve the string descriptions from the Net bundle
    ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(), request);

   /***************************************************************************
    *  Select the type of Progress Bar Page
    *  whether search . otherwise loading
    ***************************************************************************/
    if (event.equals("search"))
    {

      // Retrieve the DirectoryServices object from the session attribute
      // Get the service object from the DirectoryServices object
      // Retrieve the header from Services object
      // Set the attribute "header".
      // The jsp retrieve the header text from the attribute "header"

      DirectoryServices directoryServices =
        (DirectoryServices)request.getSession().getAttribute("directoryServices");
      if (directoryServices != null)
      {
        services = directoryServices.getSelectedServicesObject();
      }
      String header = null;
      // The "header" attribute is set only when a selected services object exists; otherwise the
      // page gets no header attribute.
      if (services != null)
      {
        header = services.getHeader();
        request.setAttribute("header", header);
      }

      // PROGRESSING_MSG receives one argument, the localized SEARCH word, producing the
      // "progressDescription" text.
      MessageFormat msgFmt = new MessageFormat(rb.getString("PROGRESSING_MSG"));
      String[] args = new String[1];
      args[0] = rb.getString("SEARCH");
      String progressDesc = msgFmt.format(args);
      request.setAttribute("progressDescription", progressDesc);
      ResourceBundle dbRb = ResourceBundle.getBundle(DBConfigMsg.class.getName(), (NLSUtil.getClientLocale(request)));
      String progressDetail = dbRb.getString("MAY_TAKE_SEVERAL_MIN");
      request.setAttribute("progressDetail", progressDetail);

      ResourceBundle exportRb = ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
      String progressDescription = exportRb.getString("IN_PROGRESS");
      request.setAttribute("progressingDescription", progressDescription);
    }

    else
    {
      DirectoryServices directoryServices =
        (DirectoryServices)request.getSession().getAttribute("directoryServices");
      if (directoryServices != null)
      {
        services = directoryServices.getSelectedServicesObject();
      }
      String header = null;
      if (services != null)
      {
        header = services.getHeader();
        request.setAttribute("header", header);
      }

      // For non-search events the same IN_PROGRESS text is stored under both description keys the
      // page may read.
      ResourceBundle exportRb = ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
      String progressDescription = exportRb.getString("IN_PROGRESS");
      request.setAttribute("progressDescription", progressDescription);
      request.setAttribute("progressingDescription", progressDescription);
    }
    if (s_log.isDebugEnabled())
      s_log.debug("DirectoryServicesController:setProgressPageRequestAttributes OUT");
  }

  /**
   * Handle completing of the Import process
   * @param pageInfo pageInfo
   **/
  private String handleCompleteImport(PageInfo pageInfo)
  {
    // bSucc turns false on handler setup failure or on any failed row; nFailedImportCount counts
    // only failed rows.
    boolean bSucc = true;
    int nFailedImportCount = 0;

    // resultMsg becomes non-empty only on setup failure, which suppresses the composed summary
    // below; detailMsg collects one line per row for the detail view.
    StringBuffer resultMsg = new StringBuffer();
    StringBuffer detailMsg = new StringBuffer();

    HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession();

    ResourceBundle srvcRB = ResourceBundle.getBundle(ServiceMsg.class.getName(), NLSUtil.getClientLocale(request));
    ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), NLSUtil.getClientLocale(request));

    try
    {
      NetServiceHandler fileNSHandler = null;
      NetServiceHandler ldapNSHandler = null;

      // The inner try turns a DataStoreException during setup into the DS_INIT_FAILED summary with
      // the exception text as detail, instead of aborting the whole method.
      try
      {
        Services ldapServices = getLDAPServices(pageInfo);
        Services localServices = getLocalServices(pageInfo);

        if (ldapServices != null && localServices != null)
        {
          DataStore ds = ldapServices.getDataStore();
          // Only data stores implementing NetServiceDataStorer expose a handler; any other store
          // leaves the handler null and fails the check below.
          if (ds instanceof NetServiceDataStorer)
            ldapNSHandler = ((NetServiceDataStorer)ds).getNetServiceHandler();

          ds = localServices.getDataStore();
          if (ds instanceof NetServiceDataStorer)
            fileNSHandler = ((NetServiceDataStorer)ds).getNetServiceHandler();
        }
      }
      catch(DataStoreException e)
      {
        resultMsg.append(srvcRB.getString("DS_INIT_FAILED"));
        detailMsg.append(e.getMessage());
        bSucc = false;
      }

      NetServicesImportUI importSrvcs = getSelSrvcsImportUI(pageInfo);
      // Missing handlers or a missing import table count as setup failure, so the copy loop below
      // is skipped entirely.
      if (fileNSHandler == null || ldapNSHandler == null || importSrvcs == null)
      {
        resultMsg.append(srvcRB.getString("DS_INIT_FAILED"));
        bSucc = false;
      }

      // import
      if (bSucc)
      {
        String[] args = new String[2];
        // Column 0 is the name in the local file and column 1 the name to use in the directory: a
        // row ("sales", "sales_dir") reads "sales" from the file handler, renames it to
        // "sales_dir" and adds it through the LDAP handler.
        int total = importSrvcs.getRowCount();
        for (int i = 0; i < total; i++)
        {
          args[0] = (String)importSrvcs.getDataAt(i, 0);
          args[1] = (String)importSrvcs.getDataAt(i, 1);

          // import the net service object
          try
          {
            // add to the LDAP server in default context
            NetObject ns = fileNSHandler.getElement(args[0]);
            ns.setName(args[1]);
            ldapNSHandler.addElement(ns);
            detailMsg.append(MessageFormat.format(srvcRB.getString("NSN_IMPORTED"), args)).append("\n");
          }
          catch(Exception e)
          {
            // A failing row does not stop the loop; args[1] is replaced by the error text so
            // NSN_IMPORT_FAILED reports (local name, reason), and both slots are overwritten on
            // the next row.
            args[1] = e.getMessage();
            detailMsg.append(MessageFormat.format(srvcRB.getString("NSN_IMPORT_FAILED"), args)).append("\n");
            bSucc = false;
            nFailedImportCount++;
          }
        }
      }

      // The completion line is appended whether or not setup succeeded, so the detail view always
      // ends with it.
      detailMsg.append("\n").append(srvcRB.getString("IMPORTING_DONE"));

      // set error page and return
      Hashtable errors = new Hashtable();
      Hashtable errUrls = new Hashtable();

      // compose the message
      if (resultMsg.length() == 0)
      {
        String[] detailArgs = new String[1];

        String resMsgID;
        if (bSucc)
          resMsgID = "ACTION_SUCC";
        else
          resMsgID = "ACTION_FAIL";

        detailArgs[0] = srvcRB.getString("VIEW_DETAIL");
        String[] failArgs = new String[1];
        failArgs[0] = "" + nFailedImportCount;
        Object [] args = {srvcRB.getString("IMPORT_ACTION"),                                               rb.getString(resMsgID),
          bSucc ? "" : MessageFormat.format(srvcRB.getString("IMPORT_FAILED_DETAIL"), detailArgs),
          MessageFormat.format(rb.getString("SEE_DETAILS_MSG"), detailArgs)};
        resultMsg.append(MessageFormat.format(rb.getString("ACTION_UPDATE"), args));

      }

      // The errors table doubles as a message container; "messageType" set to "info" below makes
      // the page show it as information rather than an error.
      errors.put("mainText", resultMsg.toString());
      errors.put("titleText",  srvcRB.getString("UPDATE_TITLE"));

      // store the import detail message in the session and display
      if (detailMsg.length() > 0)
      {
        // The ActionResult in the session is what the "viewDetail" event displays; the VIEW_DETAIL
        // key and its URL in "msgUrls" let the message link to that view.
        session.setAttribute("actionResult",
                             new ActionResult(detailMsg.toString(), bSucc));
        errUrls.put("VIEW_DETAIL", "directoryServices?event="+"viewDetail");

        request.setAttribute("msgUrls", errUrls);
        errors.put("VIEW_DETAIL", "");
      }
      request.setAttribute("messageType", "info");
      request.setAttribute("errors", errors);
    }
    catch(Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Exception in handleCompleteAction");
        s_log.debug(e);
      }
      // Any unexpected exception during the import or message building is reported through the
      // standard error message with the exception text.
      setErrorMessage(pageInfo.getServletRequest(), rb.getString("ERROR_TITLE"),
                      e.getMessage());
    }

    // Always returns null; the outcome is carried only by the request and session attributes set
    // above.
    return null;
  }

  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    super.prepareData(pageInfo);
    if (s_log.isDebugEnabled()) s_log.debug("In DirectoryServicesController: prepareData");

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    // Compared with getServicesPage() below, so a null file name would throw here.
    String pageName = pageInfo.getFileName();

    if (s_log.isDebugEnabled()) s_log.debug("page for prepareData = " + pageName);

    // when getServicesPage is reached, remove local and ldap
    // services object - they will be used by add and import actions
    if (pageName.equals(getServicesPage()))
    {

      // Clearing the import state here matters because getImportNetServicesPage reuses it whenever
      // all three core attributes exist; removing them makes the next import start from a fresh
      // read of the file.
      session.removeAttribute("localServices");
      session.removeAttribute("ldapServices");
      session.removeAttribute("selSrvcsImportUI");
      session.removeAttribute("srvcsToImportUI");
    }

    return super.prepareData(pageInfo);
  }

  /**
   * These four accessors read import state from the session and return null when the import flow
   * has not built it yet or prepareData has cleared it.
   */
  private NetServicesImportUI getSelSrvcsImportUI (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    return (NetServicesImportUI)session.getAttribute("selSrvcsImportUI");
  }

  private NetServicesImportUI getSrvcsToImportUI (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    return (NetServicesImportUI)session.getAttribute("srvcsToImportUI");
  }

  private Services getLocalServices (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    return (Services)session.getAttribute("localServices");
  }

  private Services getLDAPServices (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    return (Services)session.getAttribute("ldapServices");
  }

  protected String getAddNetServicePage(PageInfo pageInfo)
  {
    // Builds the picker table of local net services for the add page, titled with the local TNS
    // admin location, and stores it as "srvcsToImportUI".
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    try
    {
      Services localSrvcs = (Services)session.getAttribute("localServices");
      if (localSrvcs == null)
      {
        // Without local services from an earlier import step there is nothing to pick from; null
        // is returned without an error message.
        return null;
      }

      NetServicesImportUI localSrvcsImportUI = new NetServicesImportUI(localSrvcs);
      localSrvcsImportUI.populate(NLSUtil.getClientLocale(request));

      ResourceBundle srvcRB = ResourceBundle.getBundle(ServiceMsg.class.getName(), NLSUtil.getClientLocale(request));
      String[] args = new String[1];
      args[0] = localSrvcs.getTNSAdmin();
      localSrvcsImportUI.setDescription(MessageFormat.format(srvcRB.getString("SEL_NET_SERVICES_TO_ADD_DESC"), args));
      localSrvcsImportUI.setHeader(srvcRB.getString("SEL_NET_SERVICES_TO_ADD_HDR"));

      session.setAttribute("srvcsToImportUI", localSrvcsImportUI);

      return ADD_IMPORT_NET_SERVICE_PAGE;

    }
    catch(Exception e)
    {
      // Failures while populating the table are shown as an error and null is returned.
      setErrorMessage(request, ResourceBundle.getBundle(NetMsg.class.getName(), NLSUtil.getClientLocale(request)).getString("ERROR_TITLE"),
                      e.getMessage());
    }
    return null;
  }

  protected String getImportNetServicesPage(PageInfo pageInfo)
  {
    // Prepares the import page: it reads the local tnsnames file into a searchable NetServices,
    // creates the import table and builds an LDAP-backed NetServices matching the directory net
    // services tab.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    try
    {
      Object localSrvcsObj = session.getAttribute("localServices");
      Object selSrvcsImportUIObj = session.getAttribute("selSrvcsImportUI");
      Object ldapServicesObj = session.getAttribute("ldapServices");

      // All three attributes present means an import is already under way, for example when
      // returning from the add page; reusing them keeps the rows selected so far.
      if (localSrvcsObj != null && selSrvcsImportUIObj != null && ldapServicesObj != null)
      {
        return IMPORT_NET_SRVCS_PAGE;
      }

      WebConfigContext webContext = (WebConfigContext)session.getAttribute(CONTEXT_ATTR);

      // The IO handler is obtained for the context's host and the current servlet context, and
      // supplies the admin stream below.
      WebIOHandler ioHandler =
        IOHandlerFactory.getWebIOHandler(webContext.getHost(), pageInfo.getServletContext(), request);

      // admin stream of the tnsnames file
      InputStream tnsnameStream =
        webContext.getAdminStream(ioHandler, 2);

      // get the service name object from server
      if (tnsnameStream != null)
      {
        // The file data store is taken from the service name feature after it has been initialised
        // over the tnsnames stream.
        ServiceNameFeatureInterface serviceNameObj = NetUtil.getServiceNameFeatureInterface();
        serviceNameObj.initFileDataSource(new InputStreamReader(tnsnameStream));

        DataStore fileDataStore = null;
        // fileDataStore stays null unless the feature is a ServiceNameFeature.
        if (serviceNameObj instanceof ServiceNameFeature)
        {
          fileDataStore = ((ServiceNameFeature)serviceNameObj).getDataStore();
        }

        Services localNetSrvcServices = new NetServices();
        localNetSrvcServices.reinitialize(webContext, fileDataStore,
                                          NLSUtil.getClientLocale(request), false);

        // set the output format type of the search
        NetObjectSearch searchBean =
          localNetSrvcServices.getSearchObject();
        searchBean.setFormatType(8);

        // Stored before searching, so it remains in the session even if the search throws; the
        // reuse check still fails then because the other two attributes are not yet set.
        session.setAttribute("localServices", localNetSrvcServices);

        // search all local services
        localNetSrvcServices.search();

        // The import table is built from the locale only, not from the local services; its rows
        // come from the add page through addSelectedSrvcs in onApply.
        NetServicesImportUI selSrvcsImportUI = new NetServicesImportUI(NLSUtil.getClientLocale(request));
        selSrvcsImportUI.populate(NLSUtil.getClientLocale(request));

        String[] args = new String[1];
        args[0] = localNetSrvcServices.getTNSAdmin();
        selSrvcsImportUI.setDescription(MessageFormat.format(
                                          ResourceBundle.getBundle(ServiceMsg.class.getName(),
                                                                   NLSUtil.getClientLocale(request)).getString("IMPORT_DESC"), args));

        session.setAttribute("selSrvcsImportUI", selSrvcsImportUI);


        // create a ldap server object and initialize it with default
        // context; then set it to the session
        DirectoryServices directoryServices =
          (DirectoryServices)session.getAttribute("directoryServices");
        // The session DirectoryServices is used as is; its net services tab decides whether a
        // directory target exists.
        Services netServices = directoryServices.getNetServices();
        // Only a directory-server-backed net services tab leads to the import page; otherwise
        // control falls to the NO_FILE_FOR_IMPORT message even though the file was read.
        if (netServices.isDirectoryServerServices())
        {
          if (s_log.isDebugEnabled())
            s_log.debug("DirectoryServer =" + netServices.getDirectoryServers() +
                       " getDirectoryType= " + netServices.getDirectoryType() +
                       " netServices.getSearchObject().getContext()= " +  netServices.getSearchObject().getContext());

          // The new LDAP store copies the servers, directory type and authentication of the net
          // services tab, with its search context passed through convertDefaultContext.
          LDAPDataStore ldapStore =
            new LDAPDataStore(netServices.getDirectoryServers(),
                              netServices.getDirectoryType(),
                              Services.convertDefaultContext(netServices.getSearchObject().getContext()));
          ldapStore.setAuthInfo(netServices.getDirectoryAuthType(),
                                netServices.getDirectoryCredentials());

          Services ldapServices = new NetServices();
          // reinitialize the ldap object - leave the search flag alone
          ldapServices.reinitialize(webContext, ldapStore, NLSUtil.getClientLocale(request), false);

          ldapServices.setHeader(ResourceBundle.getBundle(ServiceMsg.class.getName(), NLSUtil.getClientLocale(request)).getString("IMPORT_SRVCS"));


          session.setAttribute("ldapServices", ldapServices);


          return IMPORT_NET_SRVCS_PAGE;
        }

      }
      // error message - either no file or no LDAP server
      String[] args = new String[2];
      // The message arguments are the file name and the TNS admin location of the configuration
      // context.
      args[0] = "tnsnames.ora";
      args[1] = webContext.getTNSAdmin();
      setErrorMessage(request, ResourceBundle.getBundle(NetMsg.class.getName(), NLSUtil.getClientLocale(request)).getString("ERROR_TITLE"),
                      MessageFormat.format(
                        ResourceBundle.getBundle(ServiceMsg.class.getName(), NLSUtil.getClientLocale(request)).getString("NO_FILE_FOR_IMPORT"), args));
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Exception in getImportNetServicesPage", e);
      }
      // Any exception, including a failed search or LDAP store construction, is reported as an
      // error and null is returned.
      setErrorMessage(request, ResourceBundle.getBundle(NetMsg.class.getName(), NLSUtil.getClientLocale(request)).getString("ERROR_TITLE"),
                      e.getMessage());
    }
    return null;
  }


  protected Object getBean(PageInfo pageInfo, String pageName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    if (s_log.isDebugEnabled())
      s_log.debug("DirectoryServicesController.getBean: IN");

    String event = request.getParameter("event");
    if (s_log.isDebugEnabled())
      s_log.debug("page in passed = [" + pageName + "] Event=" + event);

    if (pageName != null)
    {
      // For the list page the returned bean is the selected tab's services object; the block below
      // decides whether to create, refresh or simply return it.
      if (pageName.equals(SERVICES_PAGE))
      {
        /**
          The services list page is refreshed if
          1. the directory services object is not in the session yet, or
          2. event is equal to "redisplay".
          If the object is not in the session, it is created, added to the
          session and reinitialized. Otherwise the selected services are
          searched again when their context equals the ldap services context.
        */

          DirectoryServices directoryServices =
          (DirectoryServices)session.getAttribute("directoryServices");
        // No DirectoryServices yet: create, store and reinitialize it. Existing object with
        // "redisplay": only a re-search, done when LDAP import state exists and contexts match.
        // Existing object without "redisplay": returned unchanged.
        if (directoryServices == null || (event != null && event.equals("redisplay")))
        {
          if (directoryServices != null)
          {
            Services ldapServices = getLDAPServices(pageInfo);
            if (ldapServices != null)
            {
              // if they are equal, do the default search
              // otherwise, do nothing
              NetObjectSearch searchObj =
                directoryServices.getSelectedServicesObject().getSearchObject();
              // Matching contexts mean the list shows the context entries were just imported into,
              // so searching again shows them.
              if (searchObj.getContext().equals(ldapServices.getSearchObject().getContext()))
              {
                try
                {
                  // A failed search is only logged; the page then shows the earlier results.
                  directoryServices.getSelectedServicesObject().search();
                } catch (DataStoreException e)
                {
                  if (s_log.isDebugEnabled())
                    s_log.debug("Exception thrown = " + e.getMessage());
                }
              }
            }
          }
          else
          {
            if (directoryServices == null)
            {
              directoryServices = new DirectoryServices();
              session.setAttribute("directoryServices",
                                   directoryServices);
            }
            if (s_log.isDebugEnabled())
              s_log.debug("Redisplay the directoryServices");
            WebConfigContext webContext =
              (WebConfigContext)session.getAttribute(CONTEXT_ATTR);
            if (s_log.isDebugEnabled())
              s_log.debug("DirectoryServicesController.getBean: context = " + webContext);

            try
            {
              // A failed reinitialize is only logged; the new object stays in the session and is
              // still returned.
              directoryServices.reinitialize(webContext,
                                             NLSUtil.getClientLocale(request),
                                             getServletContextPath(request, getDefaultControllerPath()));
            } catch (DataStoreException e)
            {
              if (s_log.isDebugEnabled())
                s_log.debug("Exception thrown = " + e.getMessage());
            }
          }


        }
        if (s_log.isDebugEnabled())
        {
          s_log.debug("DirectoryServicesController.getBean: directoryServices = " + directoryServices);
        }
        // directoryServices is non-null here on every path, since the null case created one above.
        return directoryServices.getSelectedServicesObject();
      }
      if (pageName.equals(IMPORT_NET_SRVCS_PAGE))
      {
        return getSelSrvcsImportUI(pageInfo);
      }
      if (pageName.equals(ADD_IMPORT_NET_SERVICE_PAGE))
      {
        return getSrvcsToImportUI(pageInfo);
      }
      if (pageName.equals(IMPORT_PROGRESS_PAGE))
      {
        // The progress page gets an ImportToDSBean describing source location, target context and
        // server; if either services object is missing the superclass supplies the bean.
        Services ldapServices = getLDAPServices(pageInfo);
        Services localServices = getLocalServices(pageInfo);
        if (ldapServices != null && localServices != null)
        {
          return new ImportToDSBean(NLSUtil.getClientLocale(request),
                                    localServices.getTNSAdmin(),
                                    ldapServices.getSearchObject().getContext(),
                                    ldapServices.getDirectoryServer());
        }
      }
    } // page not null

    return (super.getBean(pageInfo, pageName));
  }


  /** This method returns the default ControllerPath which is net/srvc/directoryServices for this class.
   * @return String default ControllerPath
   */
  public String getDefaultControllerPath()
  {
    // Used by getServices-related URLs and by getServletContextPath in getBean to build this
    // controller's path.
    return "net/srvc/directoryServices";
  }



  /**
   * Get the object type of the selected service.
   *
   * @param request
   * @return object type
   */
  protected String getObjectType(HttpServletRequest request)
  {
    // Returns null when no DirectoryServices is in the session; otherwise the selected tab's type,
    // localized for the client.
    HttpSession session = request.getSession();
    String objectType = null;

    DirectoryServices directoryServices =
      (DirectoryServices)session.getAttribute("directoryServices");
    if (directoryServices != null)
    {
      objectType =
        directoryServices.getSelectedServiceType(NLSUtil.getClientLocale(request));
    }
    return objectType;
  }


  /**
   * Confirmation message for deleting the selected service.
   */
  protected String getDeleteMsg(PageInfo pageInfo)
  {
    // Formats SURE_DELETE with the object type and the service name in double quotes, e.g. name
    // sales gives the second argument "\"sales\"".
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    String objectType = getObjectType(request);
    String srvcName = getSelectedServiceName(pageInfo);

    ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(), request);

    MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
    Object[] args = {objectType, "\"" + srvcName + "\""};
    String msg = msgFmt.format(args);

    return msg;
  }

  /**
   * Get the services object.
   *
   * @param pageInfo
   * @return services object
   */
  protected Services getServices(PageInfo pageInfo)
  {
    // Returns null when no DirectoryServices is in the session, which makes the
    // IMPORT_NET_SERVICES and CHANGE_DIR_USER branches of onEvent fall through.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    // Get the search services object from DirectoryServices object using index.
    DirectoryServices directoryServices =
      (DirectoryServices)session.getAttribute("directoryServices");
    Services services = null;
    if (directoryServices != null)
    {
      services = directoryServices.getSelectedServicesObject();
    }
    return services;
  }


  /**
   * Return the controller of the selected service tab.
   *
   * @param pageInfo
   * @return String controller path of the selected service tab
   */
  protected String getServiceController(PageInfo pageInfo)
  {
    // Returns null without a DirectoryServices; index 2 selects the alias controller and 0, 1 or
    // any other index the net service controller.
    String servicePage = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    DirectoryServices directoryServices =
      (DirectoryServices)session.getAttribute("directoryServices");
    if (directoryServices != null)
    {
      int selectedServiceIndex = directoryServices.getSelectedServiceIndex();
      switch (selectedServiceIndex)
      {
      case 2:  // alias
        servicePage = "net/srvc/alias";
        break;
      case 1:  // db service
      default:
        servicePage = "net/srvc/netService";
        break;
      }
    }
    return servicePage;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("DirectoryServicesController.setRequestAttributes: IN");

    // The superclass attributes are set first, then the page-specific ones are added.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    String pageName = pageInfo.getFileName();

    if (s_log.isDebugEnabled())
      s_log.debug("page in pageInfo = " + pageName);

    if (pageName.equals(getServicesPage()))
    {
      DirectoryServices directoryServices =
        (DirectoryServices)session.getAttribute("directoryServices");
      if (directoryServices != null)
      {
        // Exposes the whole tab container so the list page can render the tabs and the selected
        // tab.
        request.setAttribute("directoryServices", directoryServices);

      }
    }
    else if (pageName.equals(IMPORT_NET_SRVCS_PAGE))
    {
        Services ldapServices = getLDAPServices(pageInfo);
        // Under the servlet API a null value here removes the attribute, so a missing LDAP
        // services object leaves no stale value.
        request.setAttribute("ldapServices", ldapServices);
        // search bean of the ldap services
        if (ldapServices != null)
        {
          NetObjectSearch searchBean = ldapServices.getSearchObject();
          if (s_log.isDebugEnabled())
            s_log.debug("In ServicesController.setRequestAttributes: ldapSearchBean=" + searchBean);
          // "ldapSearchBean" is set only when the LDAP services provide a search object.
          if (searchBean != null)
            request.setAttribute("ldapSearchBean", searchBean);
      }

      Object selSrvcsImportUI = getSelSrvcsImportUI(pageInfo);
      if (selSrvcsImportUI != null)
      {
        request.setAttribute("selSrvcsImportUI", selSrvcsImportUI);
      }
    }


    if (s_log.isDebugEnabled())
      s_log.debug("DirectoryServicesController.setRequestAttributes: OUT");
  }


  /**
   * Return the new services jsp page.
   *
   * @param pageInfo
   * @return page view path. (jsp)
   */
  protected String getNewPage(PageInfo pageInfo)
  {
    // Both the new-service page and the services list resolve to the same list page path.
    return SERVICES_PAGE;
  }

  protected String getServicesPage()
  {
    return SERVICES_PAGE;
  }

  protected Object getSourceObject(PageInfo pageInfo,String source)
    throws IntrospectionException, InvocationTargetException,
           IllegalAccessException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Uses the posted "pageName" parameter rather than pageInfo, so the source object matches the
    // page the form came from; the parameter must be present.
    String pageName = request.getParameter("pageName");

    if (pageName.equals(IMPORT_NET_SRVCS_PAGE))
      return getSelSrvcsImportUI(pageInfo);
    if (pageName.equals(ADD_IMPORT_NET_SERVICE_PAGE))
    {
      return getSrvcsToImportUI(pageInfo);
    }

    return (super.getSourceObject(pageInfo,source));
  }

  /**
   * Form validation per posted page; both import pages validate the "netServicesImportUI" table,
   * and table validation runs only when the superclass found no errors.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = pageInfo.getServletRequest().getSession();

    String pageName = request.getParameter("pageName");
    if (s_log.isDebugEnabled()) s_log.debug("DirectoryServicesController.onSubmitForm page in request = " + pageName);

    if (pageName.equals(ADD_IMPORT_NET_SERVICE_PAGE))
    {
      // validate service table selection is valid
      NetServicesImportUI srvcsToImportUI = getSrvcsToImportUI(pageInfo);
      // The checked rows of the picker table are recorded from the request before any validation,
      // so validate sees the current selection.
      srvcsToImportUI.setSelectedRows(request, "netServicesImportUI");

      errors = super.onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty())
        srvcsToImportUI.validate(request, "netServicesImportUI", errors, NLSUtil.getClientLocale(request));

    }
    else if (pageName.equals(IMPORT_NET_SRVCS_PAGE))
    {
      // validate the selection of net services from the local file
      NetServicesImportUI selSrvcsImportUI = getSelSrvcsImportUI(pageInfo);
      // The import table records no selection here; only its validate step runs.
      errors = super.onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty())
        selSrvcsImportUI.validate(request, "netServicesImportUI", errors, NLSUtil.getClientLocale(request));
    }
    else
    {
      errors = super.onSubmitForm(pageInfo);
    }

    return errors;
  }

  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    String pageName = request.getParameter("pageName");
    if (s_log.isDebugEnabled()) s_log.debug("NetServiceController.onApply page in request = " + pageName);

    Hashtable table = null;
    // A missing "pageName" becomes "" so it falls to the superclass apply.
    if (pageName == null) pageName = "";

    if (pageName.equals(ADD_IMPORT_NET_SERVICE_PAGE))
    {
      if (s_log.isDebugEnabled()) s_log.debug("apply on ADD_IMPORT_NET_SERVICE_PAGE");
      NetServicesImportUI selSrvcsImportUI = getSelSrvcsImportUI(pageInfo);
      NetServicesImportUI srvcsToImportUI = getSrvcsToImportUI(pageInfo);

      // Copies the rows picked on the add page into the import table kept in the session.
      selSrvcsImportUI.addSelectedSrvcs(srvcsToImportUI);

      String page = (String)session.getAttribute("netCreateOK");

      if (s_log.isDebugEnabled()) s_log.debug("CREATE_OK page in session = " + page);

      if (page != null)
      {
        // "netCreateOK" is removed before forwarding so it is used once; it was set by
        // ADD_IMPORT_NET_SERVICE and points back to the import event.
        session.removeAttribute("netCreateOK");
        if (s_log.isDebugEnabled()) s_log.debug("remove CREATE_OK from the session and forward the page to the create_ok destination=" + page);

        setPageForward(pageInfo, new PageForward(page, true));
      }
   }
    else if (pageName.equals(IMPORT_NET_SRVCS_PAGE))
    {
      // Applying the import page starts the copy through onImportApply.
      table = onImportApply(pageInfo);
    }
    else
    {
      if (s_log.isDebugEnabled()) s_log.debug("call super.apply");
      table = super.onApply(pageInfo);
    }

    return table;
  }

  private Hashtable onImportApply(PageInfo pageInfo) throws ServletException,
                                                            IOException
   {
     // Drops the picker table, forwards to the DO_IMPORT event that shows the progress page, and
     // carries the saved cancel URL forward as a cancel destination.
     HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession session = request.getSession();

     if (s_log.isDebugEnabled()) s_log.debug("onImportApply In");

     Hashtable errors = new Hashtable();

     NetServicesImportUI srvcsToImportUI = getSrvcsToImportUI(pageInfo);

     if (errors == null || errors.isEmpty())
     {
       session.removeAttribute("srvcsToImportUI");
       // The forward goes through the controller URL so DO_IMPORT runs as its own event before the
       // progress page is shown.
       setPageForward(pageInfo,
                      new PageForward(getDefaultControllerURL(pageInfo.getServletRequest()) + "?event=" + DO_IMPORT, true));

       // The cancel URL saved by addCancelURL is popped and only re-registered when one was saved.
       String cancelURL = popCancelURL(pageInfo);
       if (cancelURL != null)
         {
           addCancelDestination(pageInfo, cancelURL);
           addCancelDestination(pageInfo, cancelURL);
         }

     }
     return errors;
   }


  /**
   * Override this method to get the navigator path according to the
   * page name.
   *
   * @param pageInfo
   * @return Link[] Array of links
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Builds the breadcrumb trail for the import-related pages; any page that adds no links gets
    // the superclass trail.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    request = pageInfo.getServletRequest();
    if (s_log.isDebugEnabled()) s_log.debug("DirectoryServicesController.getNavigatorPath: IN");

    String pageName = pageInfo.getFileName();

    if (s_log.isDebugEnabled()) s_log.debug("page in pageInfo = " + pageName);

    Vector links = new Vector();
    if (pageName.equals(IMPORT_NET_SRVCS_PAGE))
    {
      SrvcLinkFactory.addTargetLinks(pageInfo, links);
      SrvcLinkFactory.addHostLink(pageInfo,links);
      SrvcLinkFactory.addNetAdminLink(pageInfo,links);
      SrvcLinkFactory.addServicesResultsLink(pageInfo, links,
                                             getDefaultControllerURL(pageInfo.getServletRequest()));

      // The import page trail ends with the import link; the add page below appends the
      // add-for-import link after it.
      SrvcLinkFactory.addNSNImportLink(pageInfo, links);

    }
    else if (pageName.equals(ADD_IMPORT_NET_SERVICE_PAGE))
    {
      SrvcLinkFactory.addTargetLinks(pageInfo, links);
      SrvcLinkFactory.addHostLink(pageInfo,links);
      SrvcLinkFactory.addNetAdminLink(pageInfo,links);
      SrvcLinkFactory.addServicesResultsLink(pageInfo, links,
                                             getDefaultControllerURL(pageInfo.getServletRequest()));

      SrvcLinkFactory.addNSNImportLink(pageInfo, links);
      SrvcLinkFactory.addAddNSNForImportLink(pageInfo, links);

    }
    else if (pageName.equals(VIEW_DETAIL_PAGE))
    {
      SrvcLinkFactory.addTargetLinks(pageInfo, links);
      SrvcLinkFactory.addHostLink(pageInfo,links);
      SrvcLinkFactory.addNetAdminLink(pageInfo,links);
      SrvcLinkFactory.addServicesResultsLink(pageInfo, links,
                                             getDefaultControllerURL(pageInfo.getServletRequest()));
      SrvcLinkFactory.addActionResultLink(pageInfo, links);
    }
    else if (pageName.equals(IMPORT_PROGRESS_PAGE))
    {
      // The progress page shows only the target links.
      SrvcLinkFactory.addTargetLinks(pageInfo, links);
    }

    if (links.size() > 0)
    {
      // The array is sized to the vector, so copyInto fills it exactly in insertion order.
      Link[] path = new Link[links.size()];
      links.copyInto(path);

      if (s_log.isDebugEnabled())
        for (int i =0; i < path.length; i++)
          s_log.debug("link dest=[" + path[i].getDestination() + "] name=" + path[i].getText());
      // Return the array of links
      if (s_log.isDebugEnabled()) s_log.debug("DirectoryServicesController.getNavigatorPath: OUT");
      return path;
    }

    return super.getNavigatorPath(pageInfo);
  }
}
