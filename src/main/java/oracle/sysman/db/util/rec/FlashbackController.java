/*
 * Handles the HTTP requests of a page-indexed flashback workflow built on DBJobController. Each
 * request arrives as an event through onEvent, handleNext, handlePrev, handleGoto or handleSort.
 * The handler stores the form input in a session-cached FlashbackBean and validates it there, then
 * picks the next index into DBJobParams.pageNames. It either returns that page name or sets a
 * PageForward and returns null. Per-user state (the FlashbackBean, the data sources and HGrids it
 * hands out, the previous page, the cancel URL) lives in a cache written both to RootController
 * under RecoveryController's class name and to the HTTP session. Building a new FlashbackBean
 * drops every object derived from the old one. setRequestAttributes republishes whatever the
 * current page index needs, and setCheckBoxes copies table selections from the request back into
 * those objects.
 */
package oracle.sysman.db.util.rec;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.db.util.rec.ftb.FlashbackBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.rec.ftb.DependenciesHGrid;
import oracle.sysman.emo.util.rec.ftb.InternalErrorException;
import oracle.sysman.emo.util.rec.ftb.InvalidTableNameException;
import oracle.sysman.emo.util.rec.ftb.MatchedRowsDataSource;
import oracle.sysman.emo.util.rec.ftb.RecycleBinHGrid;
import oracle.sysman.emo.util.rec.ftb.RowChangesDataSource;
import oracle.sysman.emo.util.rec.ftb.RowVersionsDataSource;
import oracle.sysman.emo.util.rec.ftb.SelectColsDataSource;
import oracle.sysman.emo.util.rec.ftb.SelectTablesDataSource;
import oracle.sysman.emo.util.rec.ftb.TabColumn;
import oracle.sysman.emo.util.rec.ftb.TableObj;
import oracle.sysman.emo.util.rec.ftb.TxnInfoDataSource;
import oracle.sysman.emo.util.rec.ftb.UndropRenameDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.RecoveryMsg;

/**
 * Controller for the flashback and recycle-bin pages. It reuses the job-wizard machinery of
 * DBJobController (page index, page sequence, previous-page history) and overrides its event
 * hooks, bean creation and cache access.
 */
public class FlashbackController extends DBJobController {
  private static final Category m_logger = Category.getInstance("em.jobs");

  private static final int MAX_COLUMN_COUNT = 2;

  /**
   * Request attribute name under which the RecoveryMsg bundle is exposed to pages, wrapped as a
   * BundleDataObject by setRequestAttributes.
   */
  private static final String DEFAULT_BUNDLE_NAME = "recoveryBundle";

  /**
   * Request attribute name for the CommonMsg bundle, set next to the recovery bundle on every
   * request.
   */
  private static final String COMMON_BUNDLE_NAME = "commonBundle";

  //------------------------------------------------------------
  // Names of beans cached across HTTP requests
  //------------------------------------------------------------
  public static final String DEFAULT_BEAN_NAME = "defaultBean";

  /**
   * getBean stores the FlashbackBean under this key as well as through setBean. If
   * DEFAULT_BEAN_NAME holds some other bean type, the FlashbackBean is still found here.
   */
  public static final String FLASHBACK_BEAN_NAME = "flashbackBean";

  public static final String DEPENDENCIES_BEAN = "dependBean";

  public static final String MATCHED_ROWS_DATASOURCE_BEAN = "matchedRowsDataSourceBean";

  public static final String ROW_VERSIONS_DATASOURCE_BEAN = "rowVersionsDataSourceBean";

  public static final String TXN_INFO_DATASOURCE_BEAN = "txnInfoDataSourceBean";

  public static final String SELECT_COLS_DATASOURCE_BEAN = "selectColsDataSourceBean";

  public static final String SELECT_TABLES_DATASOURCE_BEAN = "selectTablesDataSourceBean";

  public static final String ROW_CHANGES_DATASOURCE_BEAN = "rowChangesDataSourceBean";

  public static final String UNDROP_RENAME_DATASOURCE_BEAN = "undropRenameDataSourceBean";

  public static final String RECYCLE_BIN_BEAN = "recycleBinBean";

  /**
   * Cache key holding the target name that initializeBean passes to the bean.
   */
  private static final String CONSOLE_TARGET = "ConsoleTarget";

  //------------------------------------------------------------
  // private save method for flashback objects
  //------------------------------------------------------------

  private void saveTableListURL(PageInfo pageInfo)
  {
    // The request's cancelURL parameter becomes the URL that later Cancel and back-to-list actions
    // forward to. It is filtered through localURL, so a missing or non-local value stores null,
    // overwriting any earlier value, and callers then fall back to the database object search
    // page.
    HttpServletRequest request = pageInfo.getServletRequest();
    FlashbackBean bean = ((FlashbackBean)getBean(pageInfo));
    if(bean != null)
      bean.setTableListURL(localURL(request.getParameter("cancelURL")));
  }

  // returns the URL if it is a path on this server, otherwise null
  private static String localURL(String url)
  {
    if (url == null || !url.startsWith("/") ||
        url.startsWith("//") || url.startsWith("/\\"))
      return null;
    return url;
  }

  /**
   * Stores the plural_name request parameter, which may be null, as the label getNavigatorPath
   * uses for the tables-list breadcrumb.
   */
  private void saveTableListPluralName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FlashbackBean bean = ((FlashbackBean)getBean(pageInfo));
    if(bean != null)
      bean.setTableListPluralName(request.getParameter("plural_name"));
  }

  //------------------------------------------------------------
  // protected run-time methods
  //------------------------------------------------------------

  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws IntrospectionException,
           InvocationTargetException,
           IllegalAccessException
  {
    // Maps a table's source name from the request to its TableUIDataSource. Both
    // "selectTableUIDataSource" and "selectTablesUIDataSource" resolve to the same object. Each
    // getter creates and caches its data source on first use, and an unknown name yields null,
    // which handleGoto treats as nothing to scroll.
    Object bean = null;

    if (source.equals("schemaUIDataSource")) {
      bean = ((FlashbackBean)getBean(pageInfo)).getSchemaUIDataSource();
    }
    else if (source.equals("selectTableUIDataSource")) {
      bean = ((SelectTablesDataSource) getSelectTablesDataSourceBean(pageInfo)).getSelectTablesUIDataSource();
    }
    else if (source.equals("selectTablesUIDataSource")) {
      bean = ((SelectTablesDataSource) getSelectTablesDataSourceBean(pageInfo)).getSelectTablesUIDataSource();
    }  
    else if (source.equals("matchedRowsUIDataSource")) {
      bean = ((MatchedRowsDataSource) getMatchedRowsDataSourceBean(pageInfo)).getMatchedRowsUIDataSource();
    }
    else if (source.equals("rowVersionsUIDataSource")) {
      bean = ((RowVersionsDataSource) getRowVersionsDataSourceBean(pageInfo)).getRowVersionsUIDataSource();
    }
    else if (source.equals("txnInfoUIDataSource")) {
      bean = ((TxnInfoDataSource) getTxnInfoDataSourceBean(pageInfo)).getTxnInfoUIDataSource();
    }
    else if (source.equals("selectColsUIDataSource")) {
      bean = ((SelectColsDataSource) getSelectColsDataSourceBean(pageInfo)).getSelectColsUIDataSource();
    }
    else if (source.equals("rowChangesUIDataSource")) {
      bean = ((RowChangesDataSource) getRowChangesDataSourceBean(pageInfo)).getRowChangesUIDataSource();
    }
    else if (source.equals("undropRenameUIDataSource")) {
      bean = ((UndropRenameDataSource) getUndropRenameDataSourceBean(pageInfo)).getUndropRenameUIDataSource();
    }

    return bean;
  }

  // drops all cached flashback beans
  public void resetFlashbackBeans(PageInfo pageInfo)
  {
    // reset server side object
    if(getCachedObject(pageInfo, FLASHBACK_BEAN_NAME) != null) {
      // The page sequence and previous-page history are cleared only when a flashback bean had
      // been cached, so a first visit leaves the base class's wizard state as it is.
      resetPageSequence(pageInfo);
      clearPrevPageIndices(pageInfo);
    }
    // Removes eleven keys, the FlashbackBean under both of its names plus every data source and
    // HGrid derived from it. The next getter call therefore rebuilds each one from whichever
    // FlashbackBean is current.
    removeCachedObject(pageInfo, DEFAULT_BEAN_NAME);
    removeCachedObject(pageInfo, FLASHBACK_BEAN_NAME);
    removeCachedObject(pageInfo, DEPENDENCIES_BEAN);
    removeCachedObject(pageInfo, MATCHED_ROWS_DATASOURCE_BEAN);
    removeCachedObject(pageInfo, ROW_VERSIONS_DATASOURCE_BEAN);
    removeCachedObject(pageInfo, TXN_INFO_DATASOURCE_BEAN);
    removeCachedObject(pageInfo, SELECT_COLS_DATASOURCE_BEAN);
    removeCachedObject(pageInfo, SELECT_TABLES_DATASOURCE_BEAN);
    removeCachedObject(pageInfo, ROW_CHANGES_DATASOURCE_BEAN);
    removeCachedObject(pageInfo, RECYCLE_BIN_BEAN);
    removeCachedObject(pageInfo, UNDROP_RENAME_DATASOURCE_BEAN);
  }

  //------------------------------------------------------------
  // protected run-time methods
  //------------------------------------------------------------
  protected Object getBean(PageInfo pageInfo)
  {
    // The session is created here because getCachedObject falls back to getSession(false), which
    // returns null when no session exists yet.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // DEFAULT_BEAN_NAME may hold a bean of another type set by other code (handleGoto checks it
    // for a RecoveryBean). In that case the FlashbackBean is looked up under its own key instead.
    Object bean = getCachedObject(pageInfo, DEFAULT_BEAN_NAME);
    if (!(bean instanceof FlashbackBean))
      bean = getCachedObject(pageInfo, FLASHBACK_BEAN_NAME);
    // A new bean is built only when neither key yields a FlashbackBean, so one FlashbackBean
    // persists across requests until resetFlashbackBeans or resetBean removes it.
    if (bean == null ||
        !(bean instanceof FlashbackBean)
       )
    {
      FlashbackBean obj;
      obj = new FlashbackBean();
      // the locale is taken from the client request
      obj.setLocale(NLSUtil.getClientLocale(request));
      obj.initMessageBundle();
      // The mere presence of the recoverSpfile parameter, whatever its value, presets the bean to
      // a CLOSED database and the restore_only operation before it is initialized.
      if(request.getParameter("recoverSpfile") != null) {
        obj.setDbStatus("CLOSED");
        obj.setOperationType("restore_only");
      }
      // Connection details and credentials must be set before the bean is published, since every
      // later handler uses it immediately.
      initializeBean(obj, pageInfo, session);
      bean = obj;
      //---------------------------------------------------
      // Ensure that related beans are also reinitialized
      //---------------------------------------------------
      resetFlashbackBeans(pageInfo);
      // The reset above also removes both bean keys, so the new bean has to be stored after it,
      // under DEFAULT_BEAN_NAME through setBean and under FLASHBACK_BEAN_NAME directly. Swapping
      // the order would leave no cached bean and a new one would be built on every call.
      setBean(pageInfo, bean);
      setCachedObject(pageInfo, "flashbackBean", bean);
    }
    return bean;
  }

  /**
   * Copies the connection, the target name and type, and the login credentials from the controller
   * cache into a job bean. The target connection is later opened with these values.
   */
  protected void initializeBean(DBJobObject bean, PageInfo pageInfo, HttpSession session)
  {
    EMConnection con = getEMConnection(pageInfo);
    String targetName = (String) getCachedObject(pageInfo, CONSOLE_TARGET);
    String targetType = (String) getCachedObject(pageInfo, "ConsoleTargetType");
    String dbUserName = (String) getCachedObject(pageInfo, "LoginUserName");
    String dbPassword = (String) getCachedObject(pageInfo, "LoginPassword");
    String role = (String) getCachedObject(pageInfo, "LoginRole");

    // With no cached login role the bean is given "sysdba".
    if(role == null)
      role = "sysdba";

    bean.initialize(con, null, targetName, targetType);
    bean.setTargetUserName(dbUserName);
    bean.setTargetPassword(dbPassword);
    bean.setTargetRole(role);
  }


  //------------------------------------------------------------
  // protected run-time methods
  //------------------------------------------------------------
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base class sets its own attributes first, and the bundles and beans set here are added
    // to them.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // ---------------------------------------------------------
    // Setup UI Bundle & MessageBundle
    // ---------------------------------------------------------
    request.setAttribute(DEFAULT_BUNDLE_NAME,
      new BundleDataObject(NLSUtil.getBundle(
          RecoveryMsg.class.getName(), request)));
    // Pages read message text through these two attributes, and both bundles are resolved for the
    // locale of the current request.
    request.setAttribute(COMMON_BUNDLE_NAME,
      new BundleDataObject(NLSUtil.getBundle(
          CommonMsg.class.getName(), request)));

    // Ensure session is available
    HttpSession session = request.getSession(true);

    // ----------------------------------
    // Setup each bean's request attribute
    // ----------------------------------
    request.setAttribute(DEFAULT_BEAN_NAME, getBean(pageInfo));

    // Only the objects needed by the current page index are created and published, so a page's JSP
    // can read its data source or grid from the request without triggering a database load.
    int pageNameIdx = getPageNameIndex(pageInfo);

    /*--- Setup common bean, dependent on the current page index ---*/
    if (pageNameIdx == 74) {
      // At index 74 two data sources are published, matched rows and the select-tables list.
      getMatchedRowsDataSourceBean(pageInfo);
      getSelectTablesDataSourceBean(pageInfo);
    }
    else if (pageNameIdx == 76) {
      getRowVersionsDataSourceBean(pageInfo);
    }
    else if (pageNameIdx == 77) {
      getTxnInfoDataSourceBean(pageInfo);
    }
    else if (pageNameIdx == 75) {
      getSelectColsDataSourceBean(pageInfo);
    }
    else if (pageNameIdx == 80) {
      getSelectColsDataSourceBean(pageInfo);
    }
    else if (pageNameIdx == 81) {
      getSelectTablesDataSourceBean(pageInfo);
    }
    else if (pageNameIdx == 91) {
      getRowChangesDataSourceBean(pageInfo);
    }
    else if (pageNameIdx == 95) {
      getUndropRenameDataSourceBean(pageInfo);
    }
    else if ((pageNameIdx == 85)||
             (pageNameIdx == 84)||
             (pageNameIdx == 93)||
             (pageNameIdx == 94)
            ) {

        // An existing proxy is kept, so one that onHGridEvent built earlier in this request from
        // the client's expand or focus state is not replaced by an empty one.
        if (request.getAttribute("proxy") == null)
        {
          ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();
          proxy.setBreadCrumbsEnabled(false);
          request.setAttribute("proxy",proxy);
        }


      // At indices 84 and 85 the dependencies grid is published; at 93 and 94 the recycle bin grid
      // is published with its purge option set.
      if (pageNameIdx != 85 &&
          pageNameIdx != 84)
      {
        // The same cached RecycleBinHGrid serves both indices, so the purge flag is set again on
        // every request: enabled at 93, disabled at 94.
        if (pageNameIdx == 93) {
          RecycleBinHGrid grid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
          grid.setPurgeDisabled(false);
        }
        else if (pageNameIdx == 94) {
          RecycleBinHGrid grid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
          grid.setPurgeDisabled(true);
        }
      }
      else
      {
        // Publishes the DependenciesHGrid for indices 84 and 85.
        getDependenciesHGrid(pageInfo);
      }
    }
  }

  /**
   * Runs the job. The bean's submit returns a table of errors, which are shown on the current
   * page; if there are none, a confirmation page is built and the wizard state is reset.
   */
  protected String onSubmit(PageInfo pageInfo)
  {
    // Stores the posted form fields in the bean first so that submit sees the values from this
    // request.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);

    //---------------
    // Explicitly do additional error checks for this page
    //---------------
    Hashtable errors = new Hashtable();

    // submit replaces the empty table. If it throws instead, the exception message becomes a
    // single entry keyed by the localized ERROR_TITLE text; an exception without a message leaves
    // the table empty, so the flow continues as if it had succeeded.
    try {
      errors = obj.submit();
    }
    catch(Exception e) {
      if(e != null && e.getMessage() != null) {
        ResourceBundle recoveryBundle =  NLSUtil.getBundle(
        RecoveryMsg.class.getName(), request);
        errors.put(recoveryBundle.getString("ERROR_TITLE"),
                   e.getMessage());
      }
    }

    // Any error returns the name of the current page, so the user stays on the page that was
    // submitted.
    if((errors != null) && (errors.size() > 0)) {
      ResourceBundle recoveryBundle =  NLSUtil.getBundle(
        RecoveryMsg.class.getName(), request);
      setError(recoveryBundle.getString("BASIC_ERROR_MSG"),
               pageInfo, errors);
      setHelpTopic(pageInfo);
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    }

    // The confirmation page is built before the reset below because it reads the confirmation
    // message and the launch flags from the bean, and resetBean drops that bean.
    String confirmationPage = displayConfirmationPage(pageInfo, DBJobParams.pageNames[getPageNameIndex(pageInfo)]);

    // Reinitialize the job type in case of multiple restores.
    if(!obj.isLaunchFromRecycleBin()) {
      // Launches from the recycle bin keep their bean, so the confirmation's Yes link
      // (redisplayRecycleBin) returns to a live recycle bin page. Other launches clear their
      // flags, the beans and the cached page index so the next visit starts over.
      obj.setLaunchFromTablesListPage(false);
      obj.setLaunchFromRecycleBin(false);
      resetBean(pageInfo);
      removeCachedObject(pageInfo,"pageNameIndex");
    }

    return confirmationPage;
  }

  /**
   * Builds the review page. The bean's confirmation message goes into a msgTable attribute, and
   * Yes and No links are added: No returns to the previous page through the backToPrevPage event,
   * and Yes follows getCancelURL.
   */
  protected String displayConfirmationPage(PageInfo pageInfo, String prevPage)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Hashtable msgTable = new Hashtable();
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);

    ResourceBundle recoveryBundle =  NLSUtil.getBundle(
      RecoveryMsg.class.getName(), request);
    msgTable.put("titleText", recoveryBundle.getString("CONFIRMATION"));
    msgTable.put("mainText", obj.getConfirmationMsg());

    request.setAttribute("msgTable", msgTable);

    // handleBackToPrevPage returns this cached name, which is how the No link comes back to the
    // page that was submitted.
    setCachedObject(pageInfo, "prevPage", prevPage);

    // Yes = cancel/done, No = Back
    String noURL = getBackURL(pageInfo);
    // The target and type request parameters are carried into the back link so the returning
    // request addresses the same target.
    request.setAttribute("noURL", ParamUtil.appendParams(noURL, "target,type", request));

    // Yes goes to wherever Cancel would go, so it depends on the launch flags that getCancelURL
    // reads.
    String yesURL = getCancelURL(pageInfo);
    request.setAttribute("yesURL", yesURL);

    // The help topic depends on the operation type: flashback_table gets the flashback tables
    // review topic, and every other operation gets the dropped tables review topic.
    if("flashback_table".equals(obj.getOperationType())) {
      Help.setHelpTopic(request,"oembkup_cs_recovery_wizard_flashback_tables_review_page");
    }
    else {
      Help.setHelpTopic(request,"oembkup_cs_recovery_wizard_flashback_dropped_tables_review_page");
    }

    return DBJobParams.pageNames[97];
  }

  /**
   * Handles object types other than tables by forwarding the browser to the flashback URL with
   * source tableNav, value 2, event continue and the chosen objectType. handleGoto's tableNav
   * branch handles a source of tableNav. The returned index 71 becomes the page index that
   * onContinue records.
   */
  protected int selectObjectType(PageInfo pageInfo, String objType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    HashMap props = new HashMap();
    props.put("source", "tableNav");
    props.put("value", "2");
    props.put("event", "continue");
    props.put("objectType", objType);
    // URLUtil.getURL turns the map into query parameters, and ParamUtil appends the current target
    // and type. The context path is prepended when the PageForward is built.
    String url = ParamUtil.appendParams(URLUtil.getURL("/console/database/rec/flashback", props),"target,type", request);
    PageForward newPage = new PageForward(request.getContextPath() + url, true);
    setPageForward(pageInfo, newPage);
    return 71;
  }

  // ------------------------------------------------------------------------------------
  // protected methods overridden from DBJobController
  // ------------------------------------------------------------------------------------
  protected String handleNext(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Any ServletException from the base class's next step is turned into an error message, and
    // the user stays on the current page.
    String newPage = null;
    try {
      newPage = super.handleNext(pageInfo);
    }
    catch (ServletException e) {
      // The root cause's message is shown when there is one, because the wrapping exception's
      // message is often just the wrapper's own text.
      if (e.getRootCause() == null) {
        e.printStackTrace();
        setError(e.getMessage(), pageInfo);
      }
      else {
        e.getRootCause().printStackTrace();
        setError(e.getRootCause().getMessage(), pageInfo);
      }
      newPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    }
    // The help topic is set for the page index in force after the step, which is the new page on
    // success.
    setHelpTopic(pageInfo);
    return newPage;
  }

  /*
   * Discards analyzed transaction info, then forwards to the cancel URL.
   */
  protected String onCancel(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);

    // Analysis results are discarded only when both the operation and the advanced operation are
    // flashback_table and the bean reports an analysis. A failed discard is ignored so that Cancel
    // always proceeds.
    if("flashback_table".equals(obj.getOperationType()) &&
       "flashback_table".equals(obj.getAdvanceOperationType())) {
      if (obj.hasAnalyzed()) {
        try {
          obj.discard();
        } catch (InternalErrorException ex) {}
      }
    }

    // The cancel URL is computed before the reset below because getCancelURL reads the launch
    // flags that the reset clears.
    PageForward dbMntPage = new PageForward(getCancelURL(pageInfo), true);
    setPageForward(pageInfo, dbMntPage);

    // As in onSubmit, a recycle bin launch keeps its bean and flags; other launches clear flags,
    // beans and the cached page index.
    if(!obj.isLaunchFromRecycleBin()) {
      obj.setLaunchFromTablesListPage(false);
      obj.setLaunchFromRecycleBin(false);
      resetBean(pageInfo);
      removeCachedObject(pageInfo, "pageNameIndex");
    }

    return null; // has forwarded; no need to JSP
  }

  /**
   * Extends the base reset. Every tablespace, datafile and schedule object is removed both from
   * the current request and from the cache, so neither this response nor later requests see stale
   * data. The flashback beans are then dropped.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Each key is removed from the request and from the cache because setRequestAttributes may
    // already have published it for this response.
    request.removeAttribute("tablespacesDataSourceBean");
    removeCachedObject(pageInfo, "tablespacesDataSourceBean");
    request.removeAttribute("datafilesDataSourceBean");
    removeCachedObject(pageInfo, "datafilesDataSourceBean");
    request.removeAttribute("bmrTablespacesDataSource");
    removeCachedObject(pageInfo, "bmrTablespacesDataSource");
    request.removeAttribute("bmrDatafilesDataSource");
    removeCachedObject(pageInfo, "bmrDatafilesDataSource");

    // remove schedule bean
    request.removeAttribute("scheduleBean");
    // The schedule bean is cached under the name from getScheduleBeanName but published in the
    // request as "scheduleBean", so the two removals use different keys.
    removeCachedObject(pageInfo, getScheduleBeanName());
    
    // remove flashback beans
    resetFlashbackBeans(pageInfo);
  }

  /**
   * Cache key of the schedule bean, used by resetBean when it removes that bean.
   */
  protected String getScheduleBeanName() {
    return "RecoveryscheduleBean";
  }

  /**
   * Leaves the object and operation selection page. The next index depends on what the user chose,
   * and that index is recorded before the page name is returned.
   */
  protected String onContinue(PageInfo pageInfo) {
    onSubmitForm(pageInfo);
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String objectType = obj.getObjectType();
    String operationType = obj.getOperationType();

    int pageIdx;
    // For tables there are three outcomes. flashback_table goes to index 73. Any other operation
    // needs a database compatibility setting of at least "10"; below that an error is shown and
    // the page stays. Otherwise the recycle bin grid is shown at index 94.
    if (objectType.equals("tables")) {
      if (operationType.equals("flashback_table")) {
        pageIdx = 73;
      } else if (!getEMConnection(pageInfo).isCompatibleVersionEqualOrHigher("10")) {
        // The user stays on the current page with the INVALID_COMPATIBLE_ERROR message.
        ResourceBundle recoveryBundle =  NLSUtil.getBundle(
        RecoveryMsg.class.getName(), request);
        setError(recoveryBundle.getString("INVALID_COMPATIBLE_ERROR"), pageInfo);
        pageIdx = getPageNameIndex(pageInfo);
      }
      else {
        // The view option follows the user's privilege: a DBA sees viewDBARecycleBin, anyone else
        // viewUserRecycleBin.
        RecycleBinHGrid hGrid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
        if (obj.isDBA())
          hGrid.setViewOption("viewDBARecycleBin");
        else
          hGrid.setViewOption("viewUserRecycleBin");
        pageIdx = 94;
      }
    } else {
      // Non-table object types leave this controller through a browser forward, and 71 is recorded
      // as the page index.
      pageIdx = selectObjectType(pageInfo, objectType);
    }
    // The chosen index is recorded so that the next request resolves its page name and help topic
    // from it.
    setPageNameIndex(pageInfo, pageIdx);
    return DBJobParams.pageNames[pageIdx];
  }

  /**
   * Stores the objectType request parameter in the bean, which may be null, and redisplays index
   * 41 so the selection page shows the new type.
   */
  protected String onSwitchObject(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // The value is taken from the request as is; onContinue later compares it with "tables".
    String objectType = request.getParameter("objectType");
    obj.setObjectType(objectType);
    return DBJobParams.pageNames[41];
  }

  /**
   * Returns to index 41 while keeping the bean and its selections. Only the page sequence and
   * history are cleared, and only when a flashback bean exists.
   */
  protected String onRestart(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    // reset server side object
    if(getCachedObject(pageInfo, FLASHBACK_BEAN_NAME) != null) {
      resetPageSequence(pageInfo);
      clearPrevPageIndices(pageInfo);
    }

    int firstPageNameIdx = 41;
    setPageNameIndex(pageInfo, firstPageNameIdx);
    return DBJobParams.pageNames[firstPageNameIdx];
  }

  /*
   * Discards analyzed transaction info when leaving the summary page.
   */
  protected String handlePrev(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    int currPageNameIdx = getPageNameIndex(pageInfo);
    
    // Leaving index 87 after an analysis discards the analysis first. If the discard fails, a
    // ServletException is thrown and the back step in super.handlePrev does not run.
    if (currPageNameIdx  == 87 &&
        obj.hasAnalyzed()) {
      try {
        obj.discard();
      } catch (InternalErrorException ex) {
        throw new ServletException(ex.toString());
      }
    }

    // The base class pops the previous page. The help topic is then set for whatever page that
    // turned out to be.
    String prevPage =super.handlePrev(pageInfo);
    setHelpTopic(pageInfo);
    return prevPage;
  }

  /**
   * Validates the current page and returns the index of the next one. Validators add entries to
   * errors; if any entry is present when the chain finishes, the input index is returned instead,
   * so validation failure and exceptions both keep the user in place.
   */
  protected int onNext(PageInfo pageInfo, int pageNameIdx)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    int newPage = pageNameIdx;
    Hashtable errors = new Hashtable();

    try {
      // Validation comes first, then syncSCNAndTimestamp fills in whichever of SCN and time was
      // not entered. With scnStatus "known_scn" the flow goes straight to index 78; otherwise it
      // goes to 74.
      if (pageNameIdx == 73) {
        onSubmitForm(pageInfo);
        obj.validateSCNTimePage(errors);
        if (errors.isEmpty()) {
          obj.syncSCNAndTimestamp();
          String scnStatus = obj.getScnStatus();
          if (scnStatus.equals("known_scn")) {
            // The step counts passed to jumpToNextNStep differ by branch: 2 here and when 78 goes
            // to 87, 3 for the flashback_txn branch below, and 1 when 83 goes to 87.
            jumpToNextNStep(pageInfo,2);
            newPage = 78;
          } else {
            newPage = 74;
          }
        }
      } else if (pageNameIdx == 74) {
        // The row versions data source is filled before moving to index 76, so that page opens
        // with data.
        onSubmitForm(pageInfo);
        obj.validateEvaluateRowsPage(errors);
        if (errors.isEmpty()) {
          populateRowVersionsDataSourceBean(pageInfo);
          newPage = 76;
        }
      } else if (pageNameIdx == 76) {
        onSubmitForm(pageInfo);
        // With advanced operation flashback_txn the flow moves to index 88. Otherwise the table
        // whose rows were evaluated is added to the flashback tables and the flow moves to index
        // 78.
        obj.validateChoosePage(errors);
        if (errors.isEmpty()) {
          obj.syncSCNAndTimestamp();
          String advOp = obj.getAdvanceOperationType();
          if (advOp.equals("flashback_txn")) {
            // Analyze transaction
            jumpToNextNStep(pageInfo,3);
            newPage = 88;
          }
          else { // Flashback. just go to flashback table page
                 // we force the chosen row table to be in the list
            obj.addFlashbackTables(obj.getEvaluateTable());
            // The evaluated table was added just above, so the tables page at index 78 always
            // lists it.
            newPage = 78;
          }
        }
      } else if (pageNameIdx == 78) {
        onSubmitForm(pageInfo);
        obj.validateFlashbackTablesPage(errors);
        boolean hasDependencies = false;

        if (errors.isEmpty()) {
          // hasDependencies runs only on valid input, and it may add its own errors. The second
          // isEmpty check picks these up before a next page is chosen.
          hasDependencies = obj.hasDependencies(errors);
        }

        if(errors.isEmpty()) {
          // If dependencies exist the flow goes to index 83; if not, it skips to 87.
          if (hasDependencies) {
            newPage = 83;
          } else {
            jumpToNextNStep(pageInfo,2);
            newPage = 87;
          }
        }
      }
      else if (pageNameIdx == 83) {
        // In customize mode the dependencies grid is reset to its root and index 85 is shown;
        // otherwise the flow goes straight to 87.
        if (obj.isCustomize()) {
          DependenciesHGrid hGrid = (DependenciesHGrid)getDependenciesHGrid(pageInfo);
          hGrid.resetRootNode();
          newPage = 85;
        }
        else {
          jumpToNextNStep(pageInfo,1);
          newPage = 87;
        }
      }
      else if (pageNameIdx == 85) {
        onSubmitForm(pageInfo);
        newPage = 87;
      }
      else if (pageNameIdx == 94) {
        onSubmitForm(pageInfo);
        // On valid input the undrop and rename data source is filled, and the flow moves from 94
        // to 95.
        obj.validateUndropObjSelectionPage(errors);
        if (errors.isEmpty()) {
          populateUndropRenameDataSourceBean(pageInfo);
          newPage = 95;
        }
      }
      else if (pageNameIdx == 95) {
        onSubmitForm(pageInfo);
        newPage = 96;
      }

    } catch (InternalErrorException e) {
      // Each exception type is reported the same way: its message is stored under the localized
      // ERROR_TITLE key, so the check below returns the input index.
      ResourceBundle recoveryBundle =  NLSUtil.getBundle(
      RecoveryMsg.class.getName(), request);
      errors.put(recoveryBundle.getString("ERROR_TITLE"), e.getMessage());
    } catch (InvalidTableNameException e) {
      ResourceBundle recoveryBundle =  NLSUtil.getBundle(
      RecoveryMsg.class.getName(), request);
      errors.put(recoveryBundle.getString("ERROR_TITLE"), e.getMessage());
    } catch (SQLException e) {
      ResourceBundle recoveryBundle =  NLSUtil.getBundle(
      RecoveryMsg.class.getName(), request);
      errors.put(recoveryBundle.getString("ERROR_TITLE"), e.getMessage());
    } catch (Exception e) {
      ResourceBundle recoveryBundle =  NLSUtil.getBundle(
      RecoveryMsg.class.getName(), request);
      errors.put(recoveryBundle.getString("ERROR_TITLE"), e.getMessage());

    }

    // Example: a validation error at 78 leaves newPage at 78, and the BASIC_ERROR_MSG summary is
    // shown with the entries in the table.
    if (!errors.isEmpty()) {
      ResourceBundle recoveryBundle =  NLSUtil.getBundle(
      RecoveryMsg.class.getName(), request);
      setError(recoveryBundle.getString("BASIC_ERROR_MSG"),
               pageInfo, errors);
      newPage = pageNameIdx;
    }

    return newPage;
  }

  /**
   * Fills the select-tables data source from the FlashbackBean, creating or reusing the cached
   * data source first. Unlike the other populate methods, it receives the bean as an argument.
   */
  protected void populateSelectTablesDataSourceBean(PageInfo pageInfo)
    throws InternalErrorException, InvalidTableNameException,  Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SelectTablesDataSource ds;
    ds = (SelectTablesDataSource)getSelectTablesDataSourceBean(pageInfo);
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    // Whatever populate throws reaches the caller; in onEvent that becomes an error on the current
    // page.
    ds.populate(obj);
  }

  /**
   * Fills the cached undrop and rename data source, creating it from the FlashbackBean if it is
   * not cached yet.
   */
  protected void populateUndropRenameDataSourceBean(PageInfo pageInfo)
    throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    UndropRenameDataSource ds;
    ds = (UndropRenameDataSource)getUndropRenameDataSourceBean(pageInfo);
    ds.populate();
  }

  /**
   * Fills the cached select-columns data source.
   */
  protected void populateSelectColsDataSourceBean(PageInfo pageInfo)
    throws InternalErrorException, InvalidTableNameException,  Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SelectColsDataSource ds;
    ds = (SelectColsDataSource)getSelectColsDataSourceBean(pageInfo);
    ds.populate();
  }

  /**
   * Fills the transaction info data source shown at index 77.
   */
  protected void populateTxnInfoDataSourceBean(PageInfo pageInfo)
    throws InternalErrorException, InvalidTableNameException,  Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TxnInfoDataSource ds;
    ds = (TxnInfoDataSource)getTxnInfoDataSourceBean(pageInfo);
    ds.populate();
  }

  /**
   * Fills the row changes data source used at index 91.
   */
  protected void populateRowChangesDataSourceBean(PageInfo pageInfo)
    throws InternalErrorException, InvalidTableNameException,  Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RowChangesDataSource ds;
    ds = (RowChangesDataSource)getRowChangesDataSourceBean(pageInfo);
    ds.populate();
  }

  /**
   * Fills the row versions data source. onNext calls this before index 76, and so does the
   * getRowVersions event.
   */
  protected void populateRowVersionsDataSourceBean(PageInfo pageInfo)
    throws InternalErrorException, InvalidTableNameException, SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RowVersionsDataSource ds;
    ds = (RowVersionsDataSource)getRowVersionsDataSourceBean(pageInfo);
    ds.populate();
  }

  /**
   * Fills the matched rows data source.
   */
  protected void populateMatchedRowsDataSourceBean(PageInfo pageInfo)
    throws InternalErrorException, InvalidTableNameException, SQLException, Exception
  {
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    MatchedRowsDataSource ds;
    ds = (MatchedRowsDataSource)getMatchedRowsDataSourceBean(pageInfo);
    ds.populate();
  }

  /**
   * Each data-source getter follows the same pattern. A cached instance is reused; otherwise one
   * is obtained from the FlashbackBean and scrolled to its first row. The result is then published
   * as a request attribute and cached again under the same name.
   */
  protected Object getRowVersionsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Object bean = getCachedObject(pageInfo, "rowVersionsDataSourceBean");
    RowVersionsDataSource ds = (RowVersionsDataSource)bean;

    // Only a newly obtained data source is scrolled to row 0, so a reused one keeps the user's
    // current page of rows.
    if (bean == null) {
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      ds = obj.getRowVersionsDataSource();
      ds.getRowVersionsUIDataSource().setIndexOfFirstVisibleRow(0);
    }
    // The request attribute is set on every call so the JSP finds the object even on requests
    // where setRequestAttributes did not publish it.
    request.setAttribute("rowVersionsDataSourceBean", ds);
    setCachedObject(pageInfo, "rowVersionsDataSourceBean", ds);
    return ds;
  }

  /**
   * Returns the cached matched rows data source, or obtains a new one from the FlashbackBean and
   * starts it at its first row.
   */
  protected Object getMatchedRowsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Object bean = getCachedObject(pageInfo, "matchedRowsDataSourceBean");
    MatchedRowsDataSource ds = (MatchedRowsDataSource)bean;

    if (bean == null) {
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      ds = obj.getMatchedRowsDataSource();
      ds.getMatchedRowsUIDataSource().setIndexOfFirstVisibleRow(0);
    }
    request.setAttribute("matchedRowsDataSourceBean", ds);
    setCachedObject(pageInfo, "matchedRowsDataSourceBean", ds);
    return ds;
  }

  /**
   * Returns the cached row changes data source, or obtains a new one from the FlashbackBean and
   * starts it at its first row.
   */
  protected Object getRowChangesDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Object bean = getCachedObject(pageInfo, "rowChangesDataSourceBean");
    RowChangesDataSource ds  = (RowChangesDataSource)bean;

    if (bean == null) {
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      ds = obj.getRowChangesDataSource();
      ds.getRowChangesUIDataSource().setIndexOfFirstVisibleRow(0);
    }
    request.setAttribute("rowChangesDataSourceBean", ds);
    setCachedObject(pageInfo, "rowChangesDataSourceBean", ds);
    return ds;
  }

  /**
   * Returns the cached transaction info data source, or obtains a new one from the FlashbackBean
   * and starts it at its first row.
   */
  protected Object getTxnInfoDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Object bean = getCachedObject(pageInfo, "txnInfoDataSourceBean");
    TxnInfoDataSource ds = (TxnInfoDataSource)bean;

    if (bean == null) {
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      ds = obj.getTxnInfoDataSource();
      ds.getTxnInfoUIDataSource().setIndexOfFirstVisibleRow(0);
    }
    request.setAttribute("txnInfoDataSourceBean", ds);
    setCachedObject(pageInfo, "txnInfoDataSourceBean", ds);
    return ds;
  }

  /**
   * Returns the cached select-columns data source. setCheckBoxes uses it at indices 75 and 80.
   */
  protected Object getSelectColsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Object bean = getCachedObject(pageInfo, "selectColsDataSourceBean");
    SelectColsDataSource ds  = (SelectColsDataSource)bean;

    if (bean == null) {
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      ds = obj.getSelectColsDataSource();
      ds.getSelectColsUIDataSource().setIndexOfFirstVisibleRow(0);
    }
    request.setAttribute("selectColsDataSourceBean", ds);
    setCachedObject(pageInfo, "selectColsDataSourceBean", ds);
    return ds;
  }

  /**
   * Returns the cached undrop and rename data source, whose column 2 setCheckBoxes fills from the
   * request at index 95.
   */
  protected Object getUndropRenameDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Object bean = getCachedObject(pageInfo, "undropRenameDataSourceBean");
    UndropRenameDataSource ds  = (UndropRenameDataSource)bean;

    if (bean == null) {
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      ds = obj.getUndropRenameDataSource();
      ds.getUndropRenameUIDataSource().setIndexOfFirstVisibleRow(0);
    }
    request.setAttribute("undropRenameDataSourceBean", ds);
    setCachedObject(pageInfo, "undropRenameDataSourceBean", ds);
    return ds;
  }

  /**
   * Returns the cached recycle bin grid, or obtains one from the FlashbackBean. A new grid gets a
   * view option that matches the user's privilege.
   */
  protected Object getRecycleBinHGrid(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Object bean = getCachedObject(pageInfo, "recycleBinBean");
    RecycleBinHGrid hGrid  = (RecycleBinHGrid)bean;

    if (bean == null) {
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      hGrid = obj.getRecycleBinHGrid();
      // This privilege-based view option is applied only when the grid is created. Later changes
      // come from the changeViewOption event and from the explicit resets in onContinue and
      // onGoto.
      if (obj.isDBA())
        hGrid.setViewOption("viewDBARecycleBin");
      else
        hGrid.setViewOption("viewUserRecycleBin");
    }

    request.setAttribute("recycleBinBean", hGrid);
    setCachedObject(pageInfo, "recycleBinBean", hGrid);

    return hGrid;
  }

  /**
   * Returns the dependencies grid under DEPENDENCIES_BEAN, taking it from the FlashbackBean when
   * it is not cached. Callers reset its root node themselves when they need a fresh view.
   */
  protected Object getDependenciesHGrid(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Object bean = getCachedObject(pageInfo, DEPENDENCIES_BEAN);
    DependenciesHGrid hGrid  = (DependenciesHGrid)bean;

    if (bean == null) {
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      hGrid = obj.getDependenciesHGrid();
    }

    request.setAttribute(DEPENDENCIES_BEAN, hGrid);
    setCachedObject(pageInfo, DEPENDENCIES_BEAN, hGrid);

    return hGrid;
  }

  /**
   * Returns the select-tables data source, obtaining it from the FlashbackBean and starting it at
   * its first row when it is not cached.
   */
  protected Object getSelectTablesDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Object bean = getCachedObject(pageInfo,"selectTablesDataSourceBean");
    SelectTablesDataSource ds  = (SelectTablesDataSource)bean;

    if (bean == null) {
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      ds = obj.getSelectTablesDataSource();
      ds.getSelectTablesUIDataSource().setIndexOfFirstVisibleRow(0);
    }
    request.setAttribute("selectTablesDataSourceBean", ds);
    setCachedObject(pageInfo,"selectTablesDataSourceBean", ds);
    return ds;
  }

  /**
   * Jumping to index 71 for tables changes only the recorded page index: flashback_table gets 73,
   * and any other operation gets 94. Other indices and object types are left as they are.
   */
  protected void onGoto(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);

    int pageNameIdx = getPageNameIndex(pageInfo);
    if (pageNameIdx == 71) {
      String objectType = obj.getObjectType();
      if (objectType.equals("tables")) {
        String operationType = obj.getOperationType();
        if (operationType.equals("flashback_table")) {
           setPageNameIndex(pageInfo,73);
        }
        else {
          // Before the recycle bin selection page is shown, the bean's temporary values are
          // cleared and the grid is reset to its root and given the privilege-based view option. A
          // revisit therefore starts from a clean view.
          obj.resetTempValues();
          RecycleBinHGrid hGrid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
          hGrid.resetRootNode();
          if (obj.isDBA())
            hGrid.setViewOption("viewDBARecycleBin");
          else
            hGrid.setViewOption("viewUserRecycleBin");
          setPageNameIndex(pageInfo,94);
        }
        setHelpTopic(pageInfo);
      }
    }
  }

  /**
   * Lets the base class perform the sort, then picks the page to redisplay from the source
   * parameter: 82 for the schema list, and 79, 77 and 91 (each with its help topic) for three of
   * the tables. Other sources keep the base class's choice.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // The base class runs first; its result is used only when no source below matches.
    String defaultPage =super.handleSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    if (source.equals("schemaUIDataSource")) {
      return DBJobParams.pageNames[82];
    }
    else if (source.equals("selectTableUIDataSource")) {
      setHelpTopic(pageInfo, DBJobParams.pageNames[79]);
      return DBJobParams.pageNames[79];
    }
    else if (source.equals("txnInfoUIDataSource")) {
      setHelpTopic(pageInfo, DBJobParams.pageNames[77]);
      return DBJobParams.pageNames[77];
    }
    else if (source.equals("rowChangesUIDataSource")) {
      setHelpTopic(pageInfo, DBJobParams.pageNames[91]);
      return DBJobParams.pageNames[91];
    }
    else return defaultPage;
  }

  /**
   * The source parameter separates two cases. With tableNav, navigation is delegated to the base
   * class; otherwise it is treated as a request to scroll one of the tables to a given row.
   */
  protected String handleGoto(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    if (source.equals("tableNav")) {
      // Carry the object and operation type over from a cached recovery bean
      request.getSession(true);
      // A RecoveryBean cached under DEFAULT_BEAN_NAME carries its object and operation type over
      // to the FlashbackBean. getBean then finds or builds a FlashbackBean under
      // FLASHBACK_BEAN_NAME because the default key holds a different type.
      Object oldBean = getCachedObject(pageInfo, DEFAULT_BEAN_NAME);
      if (oldBean != null && (oldBean instanceof RecoveryBean)) {
        FlashbackBean bean = (FlashbackBean)getBean(pageInfo);
        bean.setObjectType(((RecoveryBean)oldBean).getObjectType());
        bean.setOperationType(((RecoveryBean)oldBean).getOperationType());
        // The wizard sequence restarts so the copied selection is evaluated from the beginning.
        resetPageSequence(pageInfo);
        clearPrevPageIndices(pageInfo);
      }
      
      return super.handleGoto(pageInfo);
    }

    /* Only save free form input values for the special pages */
    onSubmitForm(pageInfo);
    Object sourceObject;

    try {
      // Every reflection failure from getSourceObject is wrapped in a ServletException, which
      // aborts the request instead of showing a page error.
      sourceObject = getSourceObject(pageInfo, source);
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new ServletException(ex.toString());
    }
    if (sourceObject == null)
      return null;

    TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;
    // The table first returns to row 0, so a missing or empty value parameter shows the first
    // rows.
    tableUIDataSource.setIndexOfFirstVisibleRow(0);
    String value = request.getParameter("value");
    if (value != null  && !value.equals(""))  {
      // value is a decimal row number starting at 1. Example: value "11" gives row index 10, so
      // the table shows rows from the eleventh on.
      int rowIndex = Integer.parseInt(value) - 1;
      tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
    }
    // The page to show depends on the table's source: schema list 82, select tables 79, row
    // changes 91, and otherwise the current page.
    if (source.equals("schemaUIDataSource")) {
      return DBJobParams.pageNames[82];
    }
    else if (source.equals("selectTableUIDataSource")) {
      setHelpTopic(pageInfo, DBJobParams.pageNames[79]);
      return DBJobParams.pageNames[79];
    }
    else if (source.equals("rowChangesUIDataSource")) {
      setHelpTopic(pageInfo, DBJobParams.pageNames[91]);
      return DBJobParams.pageNames[91];
    }
    else return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
  }

  private boolean selectColumnsNeeded(PageInfo pageInfo)
  throws InternalErrorException
  {
    return false;
  }

  /**
   * Purges the selected recycle bin objects immediately. The operation type is set to purge_objs
   * and the recycle bin launch flag is set, so later cancel and confirmation links return to the
   * recycle bin.
   */
  protected String onPurge(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    obj.setOperationType("purge_objs");
    // getCancelURL and onSubmit read this flag, and with it both go back to the recycle bin.
    obj.setLaunchFromRecycleBin(true);

    Hashtable errors = new Hashtable();

    try {
      errors = obj.submit();
    }
    catch(Exception e) {
      if(e != null && e.getMessage() != null) {
        ResourceBundle recoveryBundle =  NLSUtil.getBundle(
        RecoveryMsg.class.getName(), request);
        errors.put(recoveryBundle.getString("ERROR_TITLE"),
                   e.getMessage());
      }
    }

    // On failure the current page is shown with the errors. On success a confirmation message is
    // set and the recycle bin is shown again with a reset grid.
    if((errors != null) && (errors.size() > 0)) {
      ResourceBundle recoveryBundle =  NLSUtil.getBundle(
      RecoveryMsg.class.getName(), request);
      setError(recoveryBundle.getString("BASIC_ERROR_MSG"),
               pageInfo, errors);
      setHelpTopic(pageInfo);
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    }

    ResourceBundle recoveryBundle =  NLSUtil.getBundle(
    RecoveryMsg.class.getName(), request);

    setConfirmation(recoveryBundle.getString("AFT_PURGE_OBJ_CONFIRM_MSG"), pageInfo);

    return onRedisplayRecycleBin(pageInfo);
  }

  /**
   * Starts the undrop flow at index 95 from the recycle bin. The bean is switched to tables and
   * undrop_table and marked as launched from the recycle bin.
   */
  protected String onUndropFromRecycleBin(PageInfo pageInfo) throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    obj.setObjectType("tables");
    obj.setOperationType("undrop_table");
    obj.setLaunchFromRecycleBin(true);

    // reset server side object
    if(getCachedObject(pageInfo, FLASHBACK_BEAN_NAME) != null) {
      resetPageSequence(pageInfo);
      clearPrevPageIndices(pageInfo);
    }

    // The history is seeded with index 94 at position 1 and the sequence is set to 2. The flow
    // then lands on 95 without visiting the selection page, so the wizard history shows 94 behind
    // 95.
    addPageIntoPrevPageIndices(pageInfo, 1, 94);
    setPageSequence(pageInfo, 2);
    setPageNameIndex(pageInfo, 95);
    setHelpTopic(pageInfo);

    // The rename table is filled last, after the page index is set. If population throws, the
    // exception propagates to onRecycleBinEvent's caller.
    populateUndropRenameDataSourceBean(pageInfo);

    return DBJobParams.pageNames[95];
  }

  //------------------------------------------------------------
  // protected run-time methods
  //------------------------------------------------------------

  protected void onHGridEvent(String event, PageInfo pageInfo)
  {
    // Ensure any free form fields are saved
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String state = request.getParameter("state");
    String root  = request.getParameter("root");
    String node  = request.getParameter("node");

    // Some grid requests send the root as "_root" instead of "root", so that name is the fallback.
    if(root == null)
      root = request.getParameter("_root");

    HGridDataProxy proxy = null;

    ClientStateHGridDataProxy clientProxy;
    // The event name selects the proxy: expand uses state, root and node; focus uses state and
    // root; expandAll and collapseAll pass true and false; any other event gets an empty proxy.
    if("expand".equals(event))
      clientProxy = new ClientStateHGridDataProxy(state, root, node);
    else if("focus".equals(event))
      clientProxy = new ClientStateHGridDataProxy(state, root);
    else if("expandAll".equals(event))
      clientProxy = new ClientStateHGridDataProxy(state, root, true);
    else if("collapseAll".equals(event))
      clientProxy = new ClientStateHGridDataProxy(state, root, false);
    else
      clientProxy = new ClientStateHGridDataProxy();

    // bread crumbs are disabled so that they are not stale
    clientProxy.setBreadCrumbsEnabled(false);
    // setRequestAttributes keeps a proxy that is already present, so the one set here is the one
    // the grid renders.
    request.setAttribute("proxy",clientProxy);
  }

  /**
   * Handles events on the recycle bin selection page (index 94). A table search resets the grid to
   * its root. viewContent events open a table's contents if the user has the flashback privilege.
   * Other events go to the grid proxy.
   */
  protected String onUndropObjectsEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String newPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

    // Resetting the root makes the grid show results from the newly entered search criteria.
    if(event.equals("searchAvailableTables")) {
      onSubmitForm(pageInfo);
      RecycleBinHGrid hGrid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
      hGrid.resetRootNode();
      setHelpTopic(pageInfo, DBJobParams.pageNames[94]);
      newPage = DBJobParams.pageNames[94];
    }
    else if (event.startsWith("viewContent")) {
      onSubmitForm(pageInfo);
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      // Without the flashback privilege an error is shown and the page stays as it is.
      if (!FlashbackBean.hasFlashbackPriv(obj.getTargetConnection())) {
        ResourceBundle recoveryBundle =  NLSUtil.getBundle(
        RecoveryMsg.class.getName(), request);
        setError(recoveryBundle.getString("INSUFFICIENT_PRIVILEGE_VC"), pageInfo);
        setHelpTopic(pageInfo);
      }
      else {
        // The event name carries the row's unique ID after its first "_", which onDisplayContents
        // extracts.
        newPage = onDisplayContents(pageInfo, event, getPageNameIndex(pageInfo));
      }
    }
    else
      onHGridEvent(event, pageInfo);
    return newPage;
  }

  /**
   * Handles events on the recycle bin page (index 93). Validation errors go into the caller's
   * errors table, which onEvent turns into a page error. Every event that returns nothing itself
   * redisplays the current page.
   */
  protected String onRecycleBinEvent(String event, PageInfo pageInfo, Hashtable errors)
                                    throws InternalErrorException, Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);

    if(event.equals("searchAvailableTables")) {
      onSubmitForm(pageInfo);
      RecycleBinHGrid hGrid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
      hGrid.resetRootNode();
    }
    else if (event.startsWith("viewContent")) {
      onSubmitForm(pageInfo);
      if (!FlashbackBean.hasFlashbackPriv(obj.getTargetConnection())) {
        ResourceBundle recoveryBundle =  NLSUtil.getBundle(
        RecoveryMsg.class.getName(), request);
        setError(recoveryBundle.getString("INSUFFICIENT_PRIVILEGE_VC"), pageInfo);
        setHelpTopic(pageInfo);
      }
      else {
        return onDisplayContents(pageInfo, event, getPageNameIndex(pageInfo));
      }
    }
    else if (event.equals("purge")) { // purge event
      // Purge first validates the selection and then shows the confirmation page 98. The actual
      // purge happens through continueFromWarningPage, which calls onPurge.
      onSubmitForm(pageInfo);
      obj.validateRecycleBinPageForPurgeEvent(errors);
      // Invalid input falls through to redisplaying the current page, where onEvent reports the
      // errors.
      if (errors.isEmpty()) {
        obj.setObjectType("tables");
        obj.setOperationType("purge_objs");
        setConfirmation(obj.getConfirmationMsg(), pageInfo);
        setHelpTopic(pageInfo);
        return DBJobParams.pageNames[98];
      }
    }
    else if (event.equals("cancelFromWarningPage")) {
      // Cancelling from the warning page clears both launch flags, so later cancel links use the
      // base class's URL.
      obj.setLaunchFromRecycleBin(false);
      obj.setLaunchFromTablesListPage(false);
    }
    else if (event.equals("continueFromWarningPage")) {
      // The operation type set before the warning page decides the action: undrop_table undrops,
      // and anything else purges.
      if ("undrop_table".equals(obj.getOperationType()))
        return onUndropFromRecycleBin(pageInfo);
      return onPurge(pageInfo);
    }
    else if (event.equals("undrop")) { // undrop event
      onSubmitForm(pageInfo);
      // A valid undrop selection goes straight to the rename page at 95 with no warning page in
      // between.
      obj.validateRecycleBinPageForUndropEvent(errors);
      if (errors.isEmpty()) {
        obj.setObjectType("tables");
        obj.setOperationType("undrop_table");
        return onUndropFromRecycleBin(pageInfo);
      }
    }
    else if (event.equals("changeViewOption")) {
      // The new view option comes from the request, and the grid returns to its root so rows from
      // the old view are not shown.
      onSubmitForm(pageInfo);
      RecycleBinHGrid hGrid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
      hGrid.resetRootNode();
      hGrid.setViewOption(request.getParameter("viewOption"));
    }
    else
      onHGridEvent(event, pageInfo);
    return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
  }

  /**
   * Forwards the browser to the schema display-contents page for one recycle bin row. The owner
   * and name are looked up by the unique ID in the event name, and a cancel URL that returns here
   * is passed along.
   */
  protected String onDisplayContents(PageInfo pageInfo, String eventName, int pageNameIndex)
  {
    // The text after the first "_" is the row's ID: "viewContent_17" gives "17". Without an
    // underscore indexOf returns -1 and the whole event name is used.
    String uniqueID = eventName.substring(eventName.indexOf("_") + 1);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // This is required to construct the page
    HashMap props = new HashMap();
    Hashtable args = new Hashtable();

    RecycleBinHGrid hGrid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
    String sname = hGrid.getOwnerByUniqueID(uniqueID);
    // The order matters: unquoted names are uppercased first, and quotes are then removed. "emp"
    // becomes EMP, while "\"Emp\"" keeps its case as Emp.
    sname = FlashbackBean.toUpperCaseIfNoQuote(sname);
    sname = FlashbackBean.removeQuote(sname);
    props.put("sname", sname);

    String oname = hGrid.getObjectNameByUniqueID(uniqueID);
    oname = FlashbackBean.toUpperCaseIfNoQuote(oname);
    oname = FlashbackBean.removeQuote(oname);
    props.put("oname", oname);
    String cancelUrl = request.getContextPath() +
       "/console/database/rec/flashback?event=";
    // Index 94 returns through redisplayUndropObjPage and 93 through redisplayRecycleBin. Any
    // other index leaves "event=" without a value.
    if (pageNameIndex == 94)
      cancelUrl +="redisplayUndropObjPage";
    else if (pageNameIndex == 93)
      cancelUrl += "redisplayRecycleBin";
    // The cancel URL is stored in three places, the controller cache, the session and a URL
    // parameter, so the contents page can find it in any of them.
    setCachedObject(pageInfo, "cancelURL",
                    ParamUtil.appendParams(cancelUrl, "target,type", request));
    session.setAttribute("cancelURL",
                         ParamUtil.appendParams(cancelUrl, "target,type", request));
    props.put("otype", "TABLE");
    props.put("pageName", "/database/schema/displayContentsPage");
    props.put("event", "displayContents");
    props.put("cancelURL",
              ParamUtil.appendParams(cancelUrl, "target,type", request));
    String url = request.getContextPath() +
                 "/console/database/schema/displayContents";
    String theURL = URLUtil.getURL(url, props);
    PageForward pf = new PageForward(ParamUtil.appendParams(theURL, "target,type", request), true);
    setPageForward(pageInfo, pf);
    // The returned name is not rendered because a PageForward has been set, and 71 is a
    // placeholder index for that.
    return DBJobParams.pageNames[71];
  }

  /**
   * Opens the recycle bin page (index 93) from any page with a recycle bin button. The current
   * bean's temporary values are cleared, then both bean keys and the grid are removed, so getBean
   * builds a new FlashbackBean that is set to tables and undrop_table.
   */
  protected String onShowRecycleBin(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    // This runs on the old bean before it is removed from the cache.
    obj.resetTempValues();

    HttpSession session = request.getSession(true);

    if(getCachedObject(pageInfo, FLASHBACK_BEAN_NAME) != null) {
      resetPageSequence(pageInfo);
      clearPrevPageIndices(pageInfo);
    }

    // Reset the DBJobObject and Flashback Obj
    removeCachedObject(pageInfo, DEFAULT_BEAN_NAME);
    // With the bean keys removed, the getRecycleBinHGrid call below triggers getBean, which builds
    // and caches a new bean along with a new grid.
    removeCachedObject(pageInfo, FLASHBACK_BEAN_NAME);
    removeCachedObject(pageInfo, RECYCLE_BIN_BEAN);

    // Page names are initialized here because this event can arrive before any other wizard
    // request has run.
    DBJobParams.initPageNames();
    setPageNameIndex(pageInfo, 93);
    setHelpTopic(pageInfo);

    RecycleBinHGrid hGrid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
    hGrid.resetRootNode();
    ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();
    // The new bean is fetched again; the obj reference above still points to the discarded bean.
    obj = (FlashbackBean)getBean(pageInfo);
    obj.setObjectType("tables");
    obj.setOperationType("undrop_table");

    // bread crumbs are disabled so that they are not stale
    proxy.setBreadCrumbsEnabled(false);
    request.setAttribute("proxy",proxy);
    return DBJobParams.pageNames[93];
  }

  /**
   * Starts row-level flashback from the tables list at index 74. The bean is set to tables and
   * flashback_table, marked as launched from the tables list, and given the table from the sname
   * and oname parameters.
   */
  protected String onFlashbackTxn(PageInfo pageInfo)
  {
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    obj.resetTempValues();

    DBJobParams.initPageNames();
    HttpServletRequest request = pageInfo.getServletRequest();

    String sname = request.getParameter("sname");
    String oname = request.getParameter("oname");
    obj.setObjectType("tables");
    obj.setOperationType("flashback_table");
    obj.setLaunchFromTablesListPage(true);

    // The qualified name joins schema and table with a dot: sname HR and oname JOBS give HR.JOBS.
    // A missing parameter becomes the text "null".
    String tableName = sname + "." + oname;

    obj.setEvaluateTableName(tableName);
    obj.setFlashbackTablesStr(tableName);

    if(getCachedObject(pageInfo, FLASHBACK_BEAN_NAME) != null) {
      resetPageSequence(pageInfo);
      clearPrevPageIndices(pageInfo);
    }

    // The history is seeded with index 73 at position 1 and the sequence is set to 2, so Back from
    // 74 leads to the SCN and time page that was skipped.
    addPageIntoPrevPageIndices(pageInfo, 1, 73);
    setPageSequence(pageInfo, 2);
    setPageNameIndex(pageInfo, 74);
    setHelpTopic(pageInfo);
    return DBJobParams.pageNames[74];
  }

  /**
   * Starts table flashback from the tables list at index 73 with the given table preset, as
   * onFlashbackTxn does, but without skipping any page.
   */
  protected String onFlashbackTable(PageInfo pageInfo) {
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    obj.resetTempValues();

    DBJobParams.initPageNames();
    HttpServletRequest request = pageInfo.getServletRequest();

    String sname = request.getParameter("sname");
    String oname = request.getParameter("oname");
    obj.setObjectType("tables");
    obj.setOperationType("flashback_table");
    obj.setLaunchFromTablesListPage(true);

    String tableName = sname + "." + oname;

    obj.setEvaluateTableName(tableName);
    obj.setFlashbackTablesStr(tableName);

    // Reset the page sequence
    if(getCachedObject(pageInfo, DEFAULT_BEAN_NAME) != null) {
      // Here the sequence reset depends on DEFAULT_BEAN_NAME being cached, whereas the other entry
      // points check FLASHBACK_BEAN_NAME.
      resetPageSequence(pageInfo);
      clearPrevPageIndices(pageInfo);
    }

    setPageNameIndex(pageInfo, 73);
    setHelpTopic(pageInfo);
    return DBJobParams.pageNames[73];
  }

  /**
   * Shows the recycle bin page (index 93) again with its grid reset to the root and a new proxy
   * with bread crumbs off. The value read into pageNameIndex is not used for the decision.
   */
  protected String onRedisplayRecycleBin(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int pageNameIndex = getPageNameIndex(pageInfo);
    RecycleBinHGrid hGrid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
    hGrid.resetRootNode();
    ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();

    // bread crumbs are disabled so that they are not stale
    proxy.setBreadCrumbsEnabled(false);
    request.setAttribute("proxy",proxy);
    setPageNameIndex(pageInfo, 93);
    setHelpTopic(pageInfo);
    return DBJobParams.pageNames[93];
  }

  /**
   * Shows the undrop selection page (index 94) again with its grid reset to the root and a new
   * proxy. The display-contents page's cancel link returns here.
   */
  protected String onRedisplayUndropObjPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int pageNameIndex = getPageNameIndex(pageInfo);
    RecycleBinHGrid hGrid = (RecycleBinHGrid)getRecycleBinHGrid(pageInfo);
    hGrid.resetRootNode();
    ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();

    // bread crumbs are disabled so that they are not stale
    proxy.setBreadCrumbsEnabled(false);
    request.setAttribute("proxy",proxy);
    setPageNameIndex(pageInfo, 94);
    setHelpTopic(pageInfo);
    return DBJobParams.pageNames[94];
  }
  /**
   * Clears the schema search criteria and shows the schema list at index 82.
   */
  protected String onSelectSchemaEvent(PageInfo pageInfo)
  {
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);

    obj.resetSchemaSearchCriteria();
    return DBJobParams.pageNames[82];
  }

  /**
   * Forwards to the saved tables-list URL, or if none is saved to the database objects search page
   * with event redisplay. All wizard beans are then dropped and null is returned because a forward
   * is set.
   */
  protected String backToTablesListPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, DEFAULT_BEAN_NAME);
    // The cast requires DEFAULT_BEAN_NAME to hold a FlashbackBean, which holds after getBean has
    // run in a request of this controller.
    String url = ((FlashbackBean)bean).getTableListURL();
    if( url == null) {
      url = request.getContextPath() + "/console/database/databaseObjectsSearch?event=redisplay";
      url = ParamUtil.appendParams(url, "target,type", request);
    }
    PageForward tablesPage = new PageForward(url, true);
    setPageForward(pageInfo, tablesPage);
    // The reset comes after the URL has been read, since it removes the bean that holds that URL.
    resetBean(pageInfo);
    removeCachedObject(pageInfo,"pageNameIndex");
    return null;
  }

  /**
   * Central event dispatcher. cancel and submit return directly. Events that can arrive from any
   * page come next. Other events are dispatched by the current page index. Every exception becomes
   * an error on the current page, and each path ends by setting the help topic for the page
   * chosen.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    String newPage = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
    Hashtable errors = new Hashtable();

    // These two returns run outside the try below, so their help topics are set by their own
    // handlers and not by the final setHelpTopic call.
    if(event.equals("cancel"))
      return onCancel(pageInfo);
    if(event.equals("submit"))
      return onSubmit(pageInfo);
    try {
      if(event.equals("showRecycleBin")) // This page could be launched from
                                                     // any page that has recycle
                                                     // bin button
      {
        // Each entry event runs the base class's start handling first and then this controller's
        // setup. The tables-list URL is saved last, on the bean that the setup created or reset.
        super.handleStart(pageInfo);
        newPage = onShowRecycleBin(pageInfo);
        // Only the recycle bin entry also saves the plural name, because only index 93 shows a
        // tables-list breadcrumb in getNavigatorPath.
        saveTableListURL(pageInfo);
        saveTableListPluralName(pageInfo);
      }
      else if(event.equals("flashbackTxn")) {
        super.handleStart(pageInfo);
        newPage = onFlashbackTxn(pageInfo);
        saveTableListURL(pageInfo);
      }
      else if (event.equals("flashbackTable")) {
        super.handleStart(pageInfo);
        newPage = onFlashbackTable(pageInfo);
        saveTableListURL(pageInfo);
      }
      else if(event.equals("backToTablesListPage"))
        return backToTablesListPage(pageInfo);
      else if(event.equals("redisplayRecycleBin")) {
        newPage = onRedisplayRecycleBin(pageInfo);
      }
      else if(event.equals("redisplayUndropObjPage")) {
        newPage = onRedisplayUndropObjPage(pageInfo);
      }
      else if(event.equals("selectSchemaLov")) {
        newPage = onSelectSchemaEvent(pageInfo);
      }
      else if(event.equals("changeSchemaSearchCriteria")) {
        obj.getSchemaUIDataSource().setIndexOfFirstVisibleRow(0);
        onSubmitForm(pageInfo);
        newPage = DBJobParams.pageNames[82];
      }
      else if (event.equals("continue")) {
        newPage = onContinue(pageInfo);
      }
      else if (event.equals("restart")) {
        newPage = onRestart(pageInfo);
      }
      else if (event.equals("switchObject")) {
        newPage = onSwitchObject(pageInfo);
      }
      else if (event.equals("purgeShowSQL")) {
        newPage = handlePurgeShowSql(pageInfo);
      }
      else {
         // Events that are not global are interpreted by the page they came from. The same event
         // name can mean different things at different indices, for example searchAvailableTables
         // at 73, 81, 93 and 94.
         int pageNameIdx = getPageNameIndex(pageInfo);
       
        if (pageNameIdx == 93) {
          newPage = onRecycleBinEvent(event, pageInfo, errors);
        }
        else if (pageNameIdx == 73) {
          // The table picker at 79 is opened with the bean's temporary values cleared. A search
          // there scrolls to row 0 before the data source is filled again.
          if (event.equals("selectTableLov")) {
            obj.resetTempValues();
            populateSelectTablesDataSourceBean(pageInfo);
            newPage = DBJobParams.pageNames[79];
          }
          else if (event.equals("searchAvailableTables")) {
            onSubmitForm(pageInfo);
            ((SelectTablesDataSource)getSelectTablesDataSourceBean(pageInfo)).
                                      getSelectTablesUIDataSource().
                                      setIndexOfFirstVisibleRow(0);
            populateSelectTablesDataSourceBean(pageInfo);
            newPage = DBJobParams.pageNames[79];
          }
        }
        else if (pageNameIdx == 74) {
          // The row history SQL page (92) is shown with a back link that returns to 74.
          if (event.equals("showRowHistorySQL")) {
            onSubmitForm(pageInfo);
            newPage = handleShowRowHistorySql(pageInfo);
          }
          else if (event.equals("backToPrevPage"))
            newPage = handleBackToPrevPage(pageInfo);
          else if (event.equals("cancelFromSelectColsPage")) {
            setPageNameIndex(pageInfo,74);
            newPage = DBJobParams.pageNames[74];
          }
          else if (event.equals("getMatchedRows")) {
            // The form is stored first. A count above 1000 matched rows shows the
            // TOO_MANY_MATCHED_ROWS warning; otherwise index 74 is shown again.
            onSubmitForm(pageInfo);
            if (selectColumnsNeeded(pageInfo)) {
              populateSelectColsDataSourceBean(pageInfo);
              setPageNameIndex(pageInfo,75);
              newPage = DBJobParams.pageNames[75];
            }
            else if (obj.getMatchedRowsCount() > 1000L) {
              ResourceBundle recoveryBundle =  NLSUtil.getBundle(
              RecoveryMsg.class.getName(), request);
              setWarning(recoveryBundle.getString("TOO_MANY_MATCHED_ROWS"), pageInfo);
              newPage = DBJobParams.pageNames[74];
            }
            else
              newPage = DBJobParams.pageNames[74];
          }
        }
        else if (pageNameIdx == 80) {
          // Every event at index 80 returns to 74. Only okFromEnterColNamePage appends the entered
          // column name to the where clause before returning.
          if (event.equals("okFromEnterColNamePage")) {
            onSubmitForm(pageInfo);
            obj.appendWhereClause(obj.getTempColumnName());
          }
          setPageNameIndex(pageInfo,74);
          newPage = DBJobParams.pageNames[74];
        }
        else if (pageNameIdx == 81) {
          if (event.equals("searchAvailableTables")) {
            onSubmitForm(pageInfo);
            ((SelectTablesDataSource)getSelectTablesDataSourceBean(pageInfo)).
                                      getSelectTablesUIDataSource().
                                      setIndexOfFirstVisibleRow(0);
            populateSelectTablesDataSourceBean(pageInfo);
            setPageNameIndex(pageInfo,81);
            newPage = DBJobParams.pageNames[81];
          }
          else if (event.equals("okFromSelectTables")) {
            // The tables chosen in the picker are added to the flashback table list, and the flow
            // returns to index 78.
            onSubmitForm(pageInfo);
            ((SelectTablesDataSource)getSelectTablesDataSourceBean(pageInfo)).
                    addFlashbackTables();
            setPageNameIndex(pageInfo,78);
            newPage = DBJobParams.pageNames[78];
          }
          else if (event.equals("cancelFromSelectTables")) {
            setPageNameIndex(pageInfo,78);
            newPage = DBJobParams.pageNames[78];
          }
        }
        else if( (pageNameIdx == 78)
                  && (event.equals("selectTables"))) {
          // The picker at 81 opens with cleared temporary values and a freshly filled table list.
          onSubmitForm(pageInfo);
          obj.resetTempValues();
          populateSelectTablesDataSourceBean(pageInfo);
          setPageNameIndex(pageInfo,81);
          newPage = DBJobParams.pageNames[81];
        }
        else if( pageNameIdx == 84) {
          // okFromShowDepend returns from index 84 to 83. Any other event at 84 is a grid
          // navigation event and keeps the page.
          if (event.equals("okFromShowDepend")) {
            setPageNameIndex(pageInfo,83);
            newPage = DBJobParams.pageNames[83];
          }
          else {
            onHGridEvent(event, pageInfo);
            newPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
          }
        }
        else if( pageNameIdx == 83) {
          // The dependencies grid is reset to its root before index 84 shows it.
          if (event.equals("showDependencies")) {
            onSubmitForm(pageInfo);
            DependenciesHGrid hGrid = (DependenciesHGrid)getDependenciesHGrid(pageInfo);
            hGrid.resetRootNode();
            setPageNameIndex(pageInfo,84);
            newPage = DBJobParams.pageNames[84];
          }
        }
        else if( pageNameIdx == 85) {
          // Index 85 has only grid events; each one rebuilds the proxy and redisplays the page.
          onHGridEvent(event, pageInfo);
          newPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
        else if( pageNameIdx == 75) {
          // cancelFromSelectColsPage and continueFromSelectColsPage both return to index 74, but
          // only continueFromSelectColsPage stores the form.
          if (event.equals("cancelFromSelectColsPage")) {
            setPageNameIndex(pageInfo,74);
            newPage = DBJobParams.pageNames[74];
          }
          else if (event.equals("continueFromSelectColsPage")) {
            onSubmitForm(pageInfo);
            setPageNameIndex(pageInfo,74);
            newPage = DBJobParams.pageNames[74];
          }
        }
        else if( (pageNameIdx == 76)
                  && (event.equals("getRowVersions"))) {
          // The row versions are reloaded from the stored form, and the page index stays the same.
          onSubmitForm(pageInfo);
          populateRowVersionsDataSourceBean(pageInfo);
          newPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
        else if( ((pageNameIdx == 76) && (event.equals("showTxnInfo")))
                 || ((pageNameIdx == 77) && (event.equals("showTxnInfo")))
                 ) {
          // Transaction details can be opened from index 76 or 77. A compatibility setting below
          // "10" shows INVALID_COMPATIBLE_ERROR on the current page; otherwise the transaction
          // data is loaded and index 77 is shown.
          onSubmitForm(pageInfo);
          if (!getEMConnection(pageInfo).isCompatibleVersionEqualOrHigher("10")) {
            ResourceBundle recoveryBundle =  NLSUtil.getBundle(
            RecoveryMsg.class.getName(), request);
            setError(recoveryBundle.getString("INVALID_COMPATIBLE_ERROR"), pageInfo);
            newPage = DBJobParams.pageNames[pageNameIdx];
          }
          else if (!getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0.2") &&
                 FlashbackBean.hasFlashbackTxnPriv(obj.getTargetConnection())) {
             populateTxnInfoDataSourceBean(pageInfo);
             setPageNameIndex(pageInfo,77);
             newPage = DBJobParams.pageNames[77];
          }
          else {
             populateTxnInfoDataSourceBean(pageInfo);
             setPageNameIndex(pageInfo,77);
             newPage = DBJobParams.pageNames[77];
          }
        }
        else if( (pageNameIdx == 77)
                  && (event.equals("ok"))) {
          // ok on the transaction details page returns to index 76.
          setPageNameIndex(pageInfo,76);
          newPage = DBJobParams.pageNames[76];
        }
        else if( (pageNameIdx != 87)
                  && (pageNameIdx != 91)
                  && (pageNameIdx != 88)
                  && (pageNameIdx != 96)
                 ) {
          // Any other page apart from 87, 88, 91 and 96 redisplays itself, except index 94, whose
          // events go to onUndropObjectsEvent.
          if (pageNameIdx == 94)
            newPage = onUndropObjectsEvent(event, pageInfo);
          else newPage = DBJobParams.pageNames[pageNameIdx];
        }
        else {
          // Indices 87, 88, 91 and 96 share the SQL display and backToPrevPage events. The checks
          // below add events that apply only to 87 and 91, or only to 91.
          if (event.equals("summaryShowSQL")) {
            newPage = handleShowSql(pageInfo);
          }
          else if (event.equals("backToPrevPage"))
            newPage = handleBackToPrevPage(pageInfo);
          if((pageNameIdx == 87)
             ||(pageNameIdx == 91)) {
            if(event.equals("summaryShowRowChanges")) {
              // Row changes are refused with NO_DBA_PRIV_ERROR when isDB10iBeta1 is true and the
              // user is not a DBA. Otherwise they are loaded and shown at index 91 with the
              // TABLES_LOCKED_WARNING message.
              if (obj.isDB10iBeta1() && !obj.isDBA()) {
                ResourceBundle recoveryBundle =  NLSUtil.getBundle(
                RecoveryMsg.class.getName(), request);
                setError(recoveryBundle.getString("NO_DBA_PRIV_ERROR"), pageInfo);
                newPage = DBJobParams.pageNames[pageNameIdx];
              }
              else {
                populateRowChangesDataSourceBean(pageInfo);
                ResourceBundle recoveryBundle =  NLSUtil.getBundle(
                RecoveryMsg.class.getName(), request);
                setWarning(recoveryBundle.getString("TABLES_LOCKED_WARNING"), pageInfo);
                setPageNameIndex(pageInfo,91);
                newPage = DBJobParams.pageNames[91];
            }
            }
            else if(event.equals("cancelFromWarningPage")) {
              setPageNameIndex(pageInfo,87);
              newPage = DBJobParams.pageNames[87];
            }
            else if(event.equals("continueFromWarningPage")) {
              // continueFromWarningPage loads the row changes and shows index 91 without the
              // locked-tables warning.
              populateRowChangesDataSourceBean(pageInfo);
              setPageNameIndex(pageInfo,91);
              newPage = DBJobParams.pageNames[91];
            }
          }
          if(pageNameIdx == 91) {
            // A tab change on index 91 stores the form and reloads the row changes for the newly
            // selected tab.
            if(event.equals("changeAnalyzeTab")) {
              onSubmitForm(pageInfo);
              populateRowChangesDataSourceBean(pageInfo);
              setPageNameIndex(pageInfo,91);
              newPage = DBJobParams.pageNames[91];
            }
            else if(event.equals("ok")) {
              // Leaving the row changes page shows UNLOCK_TABLES_INFO and returns to the review
              // page at 87.
              ResourceBundle recoveryBundle =  NLSUtil.getBundle(
              RecoveryMsg.class.getName(), request);
              setWarning(recoveryBundle.getString("UNLOCK_TABLES_INFO"), pageInfo);
              setPageNameIndex(pageInfo,87);
              newPage = DBJobParams.pageNames[87];
            }
          }
        }
      }
    }
    catch (Exception e) {
      // Any exception in the handlers above, including the populate calls, keeps the user on the
      // current page with the exception's message as the error.
      e.printStackTrace();
      setError(e.getMessage(), pageInfo);
      newPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    }
    // Only onRecycleBinEvent fills errors; validation entries found there become a BASIC_ERROR_MSG
    // error on the current page.
    if (!errors.isEmpty()) {
      ResourceBundle recoveryBundle =  NLSUtil.getBundle(
      RecoveryMsg.class.getName(), request);
      setError(recoveryBundle.getString("BASIC_ERROR_MSG"),
               pageInfo, errors);
      newPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    }
    // The help topic is chosen by page name. A null newPage, such as from an unmatched event at
    // index 73, matches no topic, so none is set.
    setHelpTopic(pageInfo, newPage);
    return newPage;
  }

  /**
   * Records the current page for the back link and shows the row history SQL page at index 92.
   */
  protected String handleShowRowHistorySql(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onShowSql(pageInfo);
    setHelpTopic(pageInfo, DBJobParams.pageNames[92]);
    return DBJobParams.pageNames[92];
  }

  /**
   * Records the current page for the back link and shows the summary SQL page at index 89.
   */
  protected String handleShowSql(PageInfo pageInfo)
      throws ServletException, IOException
  {
    onShowSql(pageInfo);
    setHelpTopic(pageInfo, DBJobParams.pageNames[89]);
    return DBJobParams.pageNames[89];
  }
  
  /**
   * Caches the current page name as prevPage and publishes a backURL attribute. Following that
   * link raises backToPrevPage, which handleBackToPrevPage answers with the cached name.
   */
  protected void onShowSql(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String url;

    int pageNameIdx = getPageNameIndex(pageInfo);
    // The name is cached before the back URL is built, so the round trip returns to exactly this
    // page.
    setCachedObject(pageInfo, "prevPage", DBJobParams.pageNames[pageNameIdx]);
    url = getBackURL(pageInfo);
    request.setAttribute("backURL", ParamUtil.appendParams(url, "target,type", request));
  }
  
  /**
   * Builds the URL that raises backToPrevPage on the current controller path. With context path
   * /em and path database/rec/flashback it gives
   * /em/console/database/rec/flashback?event=backToPrevPage.
   */
  protected String getBackURL(PageInfo pageInfo) {
    return pageInfo.getServletRequest().getContextPath() +
           "/console/"+pageInfo.getPath()+"?event=backToPrevPage";
  }
  
  /**
   * Publishes the purge back link and shows the purge SQL page at index 99.
   */
  protected String handlePurgeShowSql(PageInfo pageInfo)
      throws ServletException, IOException
  {
    onPurgeShowSql(pageInfo);
    return DBJobParams.pageNames[99];
  }
  
  /**
   * Unlike onShowSql, this does not cache prevPage, because the back link raises the purge event
   * again.
   */
  protected void onPurgeShowSql(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String url;

    url = getPurgeBackURL(pageInfo);
    request.setAttribute("backURL", ParamUtil.appendParams(url, "target,type", request));
  }

  /**
   * Same form as getBackURL, but the event is purge, which on the recycle bin page leads back to
   * the purge confirmation.
   */
  protected String getPurgeBackURL(PageInfo pageInfo) {
    return pageInfo.getServletRequest().getContextPath() +
           "/console/"+pageInfo.getPath()+"?event=purge";
  }

  /**
   * Returns the page name cached by onShowSql or displayConfirmationPage. If neither has run, it
   * returns null.
   */
  protected String handleBackToPrevPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    return (String) getCachedObject(pageInfo, "prevPage");
  }

  /**
   * Only index 74 has a column shuttle. Its selected items replace the bean's evaluate columns,
   * each one becoming a column of the table whose rows are evaluated.
   */
  protected void setShuttleSelection(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (pageNameIdx ==  74 ) {
      FlashbackBean obj = (FlashbackBean)getBean(pageInfo);
      // The trailing list of the shuttle arrives as one string of names separated by ";". When the
      // parameter is absent the columns are left unchanged.
      String names = request.getParameter("tableColumns:trailing:items");
      if (names != null) {
        // StringTokenizer drops empty tokens, so "A;;B" yields two columns, A and B, and an empty
        // string yields an empty list that clears the selection.
        StringTokenizer tokenizer = new StringTokenizer(names, ";");
        Vector selectColumns = new Vector();
        TableObj table = obj.getEvaluateTable();
        while (tokenizer.hasMoreTokens()) {
          TabColumn col = new TabColumn(table, tokenizer.nextToken());
          selectColumns.addElement(col);
        }
        obj.setEvaluateColumns(selectColumns);
      }
    }
  }

  /**
   * Copies table selections from the posted form into the objects of the page that was submitted,
   * with the table name given as it appears in the request. The shuttle of index 74 is handled at
   * the end for every page.
   */
  protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Indices 74, 76 and 80 store a single selected index; 75 and 81 store multiple selected rows;
    // the HGrids at 85, 93 and 94 store rows marked with displayedItem.
    if (pageNameIdx == 74) {
      ((MatchedRowsDataSource)getMatchedRowsDataSourceBean(pageInfo)).
	      setSelectedIndex(request, "matchedRowsUIDataSource");
    }
    else if (pageNameIdx == 80) {
      ((SelectColsDataSource)getSelectColsDataSourceBean(pageInfo)).
	      setSelectedIndex(request, "enterColUIDataSource");
    }
    else if (pageNameIdx == 76) {
      ((RowVersionsDataSource)getRowVersionsDataSourceBean(pageInfo)).
	      setSelectedIndex(request, "rowVersionsUIDataSource");
    }
    else if (pageNameIdx == 75) {
      ((SelectColsDataSource)getSelectColsDataSourceBean(pageInfo)).
	      setSelectedRows(request, "selectColsUIDataSource");
    }
    else if (pageNameIdx == 81) {
      ((SelectTablesDataSource)getSelectTablesDataSourceBean(pageInfo)).
              setSelectedRows(request, "selectTablesUIDataSource");
    }
    else if ((pageNameIdx == 93)||
             (pageNameIdx == 94)) {
      ((RecycleBinHGrid)getRecycleBinHGrid(pageInfo)).
              setSelectedRows(request, "recycleBin", "displayedItem");
    }
    else if (pageNameIdx == 85) {
      ((DependenciesHGrid)getDependenciesHGrid(pageInfo)).
         setSelectedRows(request, "dependHGrid", "displayedItem");
    }
    else if (pageNameIdx == 95) {
      UndropRenameDataSource ds = (UndropRenameDataSource)getUndropRenameDataSourceBean(pageInfo);
      String source = "undropRenameUIDataSource";
      // The rename table posts its row count as "<source>:length" and each row's new value in
      // column 2. Length 3 reads ":2:0", ":2:1" and ":2:2". If the count is missing, no rows are
      // read, and a non-numeric count throws NumberFormatException.
      String lengthParam = request.getParameter(source + ":length");
      int length = 0;
      if (lengthParam != null) {
        length = Integer.parseInt(lengthParam);
      }
      String parameterValue;
      for (int i = 0; i < length; i++) {
        // A missing field is stored as null in column 2 of that row.
        parameterValue = request.getParameter(source + ":2" + ":" + Integer.toString(i));
        ds.setDataAt(i, 2, parameterValue);
      }
    }

    // Runs for every page, but setShuttleSelection acts only at index 74.
    setShuttleSelection(pageInfo, pageNameIdx);
  }

  /**
   * Shows a single message as the page error, with no per-field entries.
   */
  public static void setError(String errorMsg, PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    setError(errorMsg, pageInfo, errors);
  }

  /**
   * Adds the title and main text to the caller's table, which may already hold per-field entries,
   * and publishes the table as the errors attribute. A field keyed titleText or mainText is
   * overwritten.
   */
  public static void setError(String errorMsg, PageInfo pageInfo,
			      Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle recoveryBundle =  NLSUtil.getBundle(
    RecoveryMsg.class.getName(), request);
    // The title always comes from ERROR_TITLE in the request's locale.
    errors.put("titleText", recoveryBundle.getString("ERROR_TITLE"));
    errors.put("mainText", errorMsg);
    request.setAttribute("errors", errors);
  }

  /**
   * Publishes a plain string as the info attribute. setConfirmation and setWarning use the same
   * attribute with a Hashtable, so the last of these calls in a request wins.
   */
  public static void setInfo(String infoMsg, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("info", infoMsg);
  }

  /**
   * Publishes a confirmation box (CONFIRMATION title plus message) as the info attribute.
   */
  public static void setConfirmation(String msg, PageInfo pageInfo)
  {
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle =  NLSUtil.getBundle(
    RecoveryMsg.class.getName(), request);

    info.put("titleText", recoveryBundle.getString("CONFIRMATION"));
    info.put("mainText", msg);
    request.setAttribute("info", info);
  }

  /**
   * Publishes a warning box (WARNING_TITLE title plus message) as the info attribute. It replaces
   * any confirmation set earlier in the same request.
   */
  public static void setWarning(String msg, PageInfo pageInfo)
  {
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle =  NLSUtil.getBundle(
    RecoveryMsg.class.getName(), request);
    info.put("titleText", recoveryBundle.getString("WARNING_TITLE"));
    info.put("mainText", msg);
    request.setAttribute("info", info);
  }

  /**
   * Decides where Cancel and the confirmation's Yes link lead, based on the bean's launch flags.
   * The recycle bin flag is checked first.
   */
  protected String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FlashbackBean obj = (FlashbackBean)getBean(pageInfo);

    // A recycle bin launch returns to the recycle bin through the redisplayRecycleBin event, with
    // target and type appended.
    if(obj.isLaunchFromRecycleBin())
      return ParamUtil.appendParams(
        request.getContextPath() +
        "/console/database/rec/flashback?event=redisplayRecycleBin",
        "target,type", request);
    else if(obj.isLaunchFromTablesListPage()) {
      // A tables-list launch returns to the saved list URL, or if none is saved to the database
      // objects search page. Any other launch uses the base class's cancel URL.
      String url = obj.getTableListURL();
      if( url == null) {
        url = request.getContextPath() + "/console/database/databaseObjectsSearch?event=redisplay";
        url = ParamUtil.appendParams(url, "target,type", request);
      }
      return url;
    }
    return super.getCancelURL(pageInfo);
  }

  /**
   * Builds the breadcrumb links. Target links come first; on the recycle bin page (index 93) a
   * tables-list or search-result link follows, then a Recycle Bin entry without a destination,
   * which stands for the current page.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Vector links = new Vector();
    FlashbackBean obj = new FlashbackBean();
    obj.setLocale(NLSUtil.getClientLocale(request));
    obj.initMessageBundle();

    // Off the recycle bin page the target links come from DBJobObjectLinkFactory; on index 93 they
    // come from DBObjectLinkFactory.
    if (!obj.isLaunchFromRecycleBin() && getPageNameIndex(pageInfo)!= 93)
      DBJobObjectLinkFactory.addTargetLinks(pageInfo, links);
    else
      DBObjectLinkFactory.addTargetLinks(pageInfo, links);

    // url and plural name may both be null here

    if(getPageNameIndex(pageInfo)== 93) {
      // The saved URL and label are preferred, with the request parameters as fallback. The
      // cancelURL parameter passes through localURL here too, so a non-local value counts as
      // missing.
      FlashbackBean bean = ((FlashbackBean)getBean(pageInfo));
      String url = bean.getTableListURL();
      if(url == null)
        url = localURL(request.getParameter("cancelURL"));
      String pluralName = bean.getTableListPluralName();
      if(pluralName == null)
        pluralName = request.getParameter("plural_name");
      // If either the URL or the label is missing, a cached object search supplies the link
      // instead. Without one, no tables link is added.
      if(url == null || pluralName == null) {
        DBObjectsDataSource searchBean = (DBObjectsDataSource)getCachedObject(pageInfo, "objectSearchBean");
        if(searchBean != null) {
          DBObjectDescriptor desc = searchBean.getDescriptor();
          String id = desc.getMCWInfo().getDisplayName();
          ResourceBundle rb = ResourceBundle.getBundle(
          DBObjectMsg.class.getName(), request.getLocale());
          // The search descriptor's display name is a key into the DBObjectMsg bundle, so the
          // label is looked up in the request's locale.
          pluralName = rb.getString(id);
          DBJobObjectLinkFactory.addSearchResultLink(pageInfo, links, pluralName);
        }
      }
      else {
        // With both values present, a direct link to the saved list is added, with the plural name
        // as both name and text.
        Link tablesLink = new Link();
        tablesLink.setName(pluralName);
        tablesLink.setText(pluralName);
        tablesLink.setDestination(url);
        links.addElement(tablesLink);
      }

      // Add Recycle Bin name
      Link recycleBinLink = new Link();
      // The Recycle Bin label is localized from RECYCLE_BIN.
      ResourceBundle recoveryBundle =  NLSUtil.getBundle(
      RecoveryMsg.class.getName(), request);
      String recycleBinName = recoveryBundle.getString("RECYCLE_BIN");
      recycleBinLink.setName(recycleBinName);
      recycleBinLink.setText(recycleBinName);
      links.addElement(recycleBinLink);
    }

    // The links are copied into an array in the order they were added.
    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * Writes to the controller cache under RecoveryController's class name and also to the HTTP
   * session, so other controllers sharing that class-name scope, and pages reading session
   * attributes, see the same objects.
   */
  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    RootController.setCachedObject(pageInfo, RecoveryController.class.getName(), key, value);
    // getSession(false) returns null when no session exists, so callers must have created the
    // session first, as the many getSession(true) calls do.
    pageInfo.getServletRequest().getSession(false).setAttribute(key, value);
  }

  /**
   * Removes the key from both stores, so neither lookup in getCachedObject can bring a dropped
   * object back.
   */
  protected void removeCachedObject(PageInfo pageInfo, String key)
  {
    RootController.removeCachedObject(pageInfo, RecoveryController.class.getName(), key);
    pageInfo.getServletRequest().getSession(false).removeAttribute(key);
  }

  /**
   * Looks in the controller cache first and falls back to the session attribute of the same name.
   * A null value counts as missing, so a null in the first store does not hide a session value.
   */
  protected Object getCachedObject(PageInfo pageInfo, String key)
  {
    Object retval = RootController.getCachedObject(pageInfo, RecoveryController.class.getName(), key);
    if(retval != null)
      return retval;
    return pageInfo.getServletRequest().getSession(false).getAttribute(key);
  }

  /**
   * Sets the help topic for the page at the current index.
   */
  private void setHelpTopic(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int pageNameIdx = getPageNameIndex(pageInfo);
    setHelpTopic(pageInfo, DBJobParams.pageNames[pageNameIdx]);
  }

  /**
   * Maps a page name to its help topic by comparing it with pageNames entries in a fixed order, so
   * the first match wins. Names that match none, null included, leave the help topic unchanged.
   */
  private void setHelpTopic(PageInfo pageInfo, String pageName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Each branch compares a page name with the name at one index, so topics follow the configured
    // names and not the numbers themselves.
    if ( DBJobParams.pageNames[73].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_tables_scn_timestamp_options_page");
    else if (DBJobParams.pageNames[74].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_existing_tables_lrow_history_filter_page");
    else if (DBJobParams.pageNames[76].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_tables_choose_scn_page");
    else if (DBJobParams.pageNames[77].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_existing_tables_row_choose_scn_transaction_information_page");
    else if (DBJobParams.pageNames[78].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_tables_flashback_tables_page");
    else if (DBJobParams.pageNames[79].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_existing_tables_scn_timestamp_options_select_table_page");
    else if (DBJobParams.pageNames[81].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_existing_tables_flashback_tables_add_tables_page");
    else if (DBJobParams.pageNames[83].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_existing_tables_dependency_options_page");
    else if (DBJobParams.pageNames[84].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_existing_tables_dependency_options_show_dependencies_page");
    else if (DBJobParams.pageNames[85].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_tables_dependencies_page");
    else if (DBJobParams.pageNames[87].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_tables_review_page");
    else if (DBJobParams.pageNames[91].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_existing_tables_review_show_row_changes_page");
    else if (DBJobParams.pageNames[92].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_existing_tables_row_history_filter_page_row_history_sql_page");
    else if (DBJobParams.pageNames[93].equals(pageName))
      Help.setHelpTopic(request, "oemdba_consens_recycle_bin_page");
    else if (DBJobParams.pageNames[94].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_dropped_tables_dropped_objects_selection_page");
    else if (DBJobParams.pageNames[95].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_dropped_tables_rename_page");
    else if (DBJobParams.pageNames[96].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_dropped_tables_review_page");
    else if (DBJobParams.pageNames[41].equals(pageName))
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_object_page");
    else if (DBJobParams.pageNames[89].equals(pageName))
      Help.setHelpTopic(request, "oemdba_consens_show_sql_wizard_page");
  }
  
    
}
