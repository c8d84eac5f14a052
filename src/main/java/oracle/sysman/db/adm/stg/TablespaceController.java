/*
 * Drives the tablespace administration pages: the general, storage, thresholds and occupants tabs,
 * the read-only view, datafile add and edit, the move-occupant wizard with its destination list of
 * values, delete, and the online and offline actions. Each request enters onEvent, which usually
 * binds form fields into beans through onSubmitForm and then dispatches on the event name to a
 * handler that returns the next page path or sets a PageForward. setRequestAttributes then
 * publishes the beans that page needs under the attribute names the pages read. Every helper bean
 * is built lazily from the Tablespace bean and kept under a string key through
 * getCachedObject/setCachedObject, and resetBean clears all of these keys. The datafile being
 * edited is kept in the session under "datafileBean" and "defaultBean", and getTablespaceBean must
 * find a target and type before any derived getter can work.
 */
package oracle.sysman.db.adm.stg;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.DatafileMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.StorageClauseNLS;
import oracle.sysman.emo.adm.StorageClauseUINLS;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileAttributes;
import oracle.sysman.emo.adm.storage.tablespace.OneTSDatafileAttributes;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafiles;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafilesUIBean;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafilesUIDataSource;
import oracle.sysman.emo.adm.storage.tablespace.TSExtentMgmt;
import oracle.sysman.emo.adm.storage.tablespace.TSExtentMgmtUI;
import oracle.sysman.emo.adm.storage.tablespace.TSOccupantMoveBean;
import oracle.sysman.emo.adm.storage.tablespace.TSOccupants;
import oracle.sysman.emo.adm.storage.tablespace.TSOccupantsUIBean;
import oracle.sysman.emo.adm.storage.tablespace.TSOccupantsUIDataSource;
import oracle.sysman.emo.adm.storage.tablespace.TSSelectTbspcBean;
import oracle.sysman.emo.adm.storage.tablespace.TSSelectTbspcUIDS;
import oracle.sysman.emo.adm.storage.tablespace.TSStorage;
import oracle.sysman.emo.adm.storage.tablespace.TSStorageUI;
import oracle.sysman.emo.adm.storage.tablespace.TSThresholds;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceUI;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Adds tablespace-specific beans, events, headers and breadcrumbs to DBController; the overridden
 * hooks are called from the base class, and the helpers below feed them.
 */
public class TablespaceController extends DBController
{

  // Populate this with String values of the JSP pages under this folder
  // Note: the String value of the JSP page is the same as the filePath
  // value in the definition.xml file.  This String is used to track the
  // JSP page as stored in the pageInfo.
  public static final String TABLESPACE_CLASS =
          Tablespace.class.getName();
  /**
   * Returned for the confirmUndoAssignment event, which onApply triggers through a forward when
   * checkUndoTableSpaceAssignment returns a message.
   */
  protected static String ASSIGN_UNDOTBS_CONFIRM_PAGE = "/database/storage/tablespace/undoAssignConfirm.jsp";
  /**
   * Compared with pageInfo.getFileName() in setRequestAttributes and getHeader, so the show-SQL
   * page can keep the datafile bean as its main bean in the add-from-search flow.
   */
  protected static String SHOWSQL_PAGE = "/database/showSQL";
  /**
   * Only getNavigatorPath tests this value, as one of the pages that get a shortened breadcrumb
   * trail.
   */
  protected static String CONFIRM_PAGE = "database/storage/tablespace/tablespaceConfirm";
  /**
   * These page paths serve as the return values of onEvent and as keys in getHelpTopic,
   * setRequestAttributes, getHeader and getNavigatorPath, so a change to one value has to hold
   * across all of them.
   */
  protected static String GENERAL_PAGE = "/database/storage/tablespace/generalPage";
  protected static String STORAGE_PAGE = "/database/storage/tablespace/storagePage";
  protected static String THRESHOLDS_PAGE = "/database/storage/tablespace/thresholdsPage";
  protected static String THRESHOLDS_DEFAULTS_PAGE = "/database/storage/tablespace/thresholdsDefaultsPage";
  protected static String OCCUPANTS_PAGE = "/database/storage/tablespace/occupantsPage";
  protected static String VIEW_PAGE = "/database/storage/tablespace/viewPage";
  protected static String OFFLINE_PAGE = "/database/storage/tablespace/offlineOptions";
  protected static String DELETE_PAGE = "/database/storage/tablespace/deleteConfirmation";
  protected static String EDIT_DATAFILE_PAGE = "/database/storage/tablespace/inlineDatafilePage";
  protected static String MOVE_OCCUPANT_DESTINATION_PAGE =
          "/database/storage/tablespace/moveOccupantDestinationPage";
  protected static String MOVE_OCCUPANT_SCHEDULE_PAGE =
          "/database/storage/tablespace/moveOccupantSchedulePage";
  protected static String MOVE_OCCUPANT_STATUS_FAILURE_PAGE =
          "/database/storage/tablespace/moveOccupantFailurePage";
  protected static String MOVE_OCCUPANT_STATUS_SUCCESS_PAGE =
          "/database/storage/tablespace/moveOccupantSuccessPage";
  protected static String DEST_TABLESPACE_LOV_PAGE =
          "/database/storage/tablespace/destTablespaceLOVPage";
  /**
   * Each value equals an event name that onEvent handles as a tab switch, although onEvent
   * compares against string literals rather than these constants.
   */
  protected final static String GENERAL_TAB = "generalTab";
  protected final static String STORAGE_TAB = "storageTab";
  protected final static String THRESHOLDS_TAB = "thresholdsTab";
  protected final static String OCCUPANTS_TAB = "occupantsTab";
  /**
   * Only handleFinishShowSql writes this field; it is held on the controller instance and not in
   * the session.
   */
  protected String m_prevPageNameForShowSQL = "";


  /**
   * Reads the page from the session attribute "pageName", not from the request parameter of the
   * same name, and maps each known page path to a help topic id. Any other page, including the
   * delete, offline and LOV pages, gets null.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String pageName = (String) session.getAttribute("pageName");

    // A session without a recorded page has no help topic.
    if (pageName == null)
      return null;

    if (pageName.equals(GENERAL_PAGE))
      helpTopic = "oemdba_consens_tablespace_general_page";
    else if (pageName.equals(STORAGE_PAGE))
      helpTopic = "oemdba_consens_tablespace_storage_page";
    else if (pageName.equals(THRESHOLDS_PAGE))
      helpTopic = "oemdba_consens_tablespace_thresholds_page";
    else if (pageName.equals(THRESHOLDS_DEFAULTS_PAGE))
      helpTopic = "oemdba_consens_tablespace_modify_default_space_used_thresholds_page";
    else if (pageName.equals(OCCUPANTS_PAGE))
      helpTopic = "oemdba_consens_tablespace_occupants_page";
    else if (pageName.equals(MOVE_OCCUPANT_DESTINATION_PAGE))
      helpTopic = "oemdba_consens_change_tablespace_choose_destination_page";
    else if (pageName.equals(MOVE_OCCUPANT_SCHEDULE_PAGE))
      helpTopic = "oemdba_consens_change_tablespace_schedule_job_page";
    else if (pageName.equals(VIEW_PAGE))
      helpTopic = "oemdba_consens_tablespaces_view_page";
    else if (pageName.equals(EDIT_DATAFILE_PAGE))
      helpTopic = "oemdba_consens_datafile_page";
    return helpTopic;
  }

  protected String getDefaultPage()
  {
    return GENERAL_PAGE;
  }

  /**
   * Chooses the beans to publish from the file name of the page being rendered. The bundle
   * attributes at the end are set on every request, whatever the page.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base call runs first, so any attribute it sets under one of the names used below is
    // replaced by this method's value.
    super.setRequestAttributes(pageInfo);
    
    // Add the bean to the request so the EMOTag handler can find it
	   
    HttpServletRequest request = pageInfo.getServletRequest();
    // The tablespace bean is the default main bean; the show-SQL branch below can swap in the
    // datafile bean.
    request.setAttribute("mainEmoBean", getTablespaceBean(pageInfo));

    String eventName = Em2goUtil.getParameterFromRequest(request, "event");

    // A missing event becomes the empty string so the equals tests below can run without a null
    // check.
    if (eventName == null)
      eventName = "";
    // This is the file name of the page being rendered, which can differ from the "pageName"
    // request parameter that onSubmitForm reads for the page being submitted.
    String pageName = pageInfo.getFileName();
    
    // A request with no file name is treated as the general page.
    if (pageName == null || pageName.equals(GENERAL_PAGE))
    {
      // getTablespaceBean runs before the derived getters, and each of them calls it again; all of
      // them share one cached Tablespace instance.
      request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
      request.setAttribute("datafilesBean", getDatafilesBean(pageInfo));
      request.setAttribute("generalPageUIBean", getGeneralPageUIBean(pageInfo));
      // false builds the datafiles table in edit mode; the view page passes true. The flag only
      // counts when the cached UI bean is first created.
      request.setAttribute("datafilesUIBean", getTSDatafilesUIBean(pageInfo, false));
      request.setAttribute("extentMgmtBean", getExtentMgmtBean(pageInfo));
      request.setAttribute("extentMgmtUIBean", getExtentMgmtUIBean(pageInfo));
    }
    else if (pageName.equals(STORAGE_PAGE))
    {
      request.setAttribute("extentMgmtBean", getExtentMgmtBean(pageInfo));
      request.setAttribute("extentMgmtUIBean", getExtentMgmtUIBean(pageInfo));
      request.setAttribute("storageClauseBean", getStorageClauseBean(pageInfo));
      request.setAttribute("storageClauseUIBean", getStorageClauseUIBean(pageInfo));
      request.setAttribute("tsStorageUIBean", getTSStorageUIBean(pageInfo));
      // On the storage page, defaultBean is the TSStorage bean rather than the Tablespace, so
      // generic form tags on that page bind to storage properties.
      request.setAttribute("defaultBean", getTSStorageBean(pageInfo));
      request.setAttribute("tsStorageBean", getTSStorageBean(pageInfo));
    }
    else if (pageName.equals(THRESHOLDS_PAGE) || pageName.equals(THRESHOLDS_DEFAULTS_PAGE))
    {
      request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
      request.setAttribute("thresholdsBean", getTSThresholdsBean(pageInfo));
    }
    else if (pageName.equals(OCCUPANTS_PAGE))
    {
      request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
      request.setAttribute("occupantsUIBean", getTSOccupantsUIBean(pageInfo, false));
    }
    else if (pageName.equals(VIEW_PAGE))
    {
      request.setAttribute("datafilesBean", getDatafilesBean(pageInfo));
      request.setAttribute("generalPageUIBean", getGeneralPageUIBean(pageInfo));
      request.setAttribute("datafilesUIBean", getTSDatafilesUIBean(pageInfo, true));
      request.setAttribute("extentMgmtBean", getExtentMgmtBean(pageInfo));
      request.setAttribute("extentMgmtUIBean", getExtentMgmtUIBean(pageInfo));
      request.setAttribute("storageClauseBean", getStorageClauseBean(pageInfo));
      request.setAttribute("storageClauseUIBean", getStorageClauseUIBean(pageInfo));
      request.setAttribute("tsStorageBean", getTSStorageBean(pageInfo));
      request.setAttribute("tsStorageUIBean", getTSStorageUIBean(pageInfo));
      request.setAttribute("thresholdsBean", getTSThresholdsBean(pageInfo));
    }
    else if (pageName.equals(EDIT_DATAFILE_PAGE))
    {
      String option = request.getParameter("optionChoice");
      // The "go" event with ADD_DATAFILE comes from the object search page. In that case a new
      // Datafile is built for the current tablespace instead of taking a row of the TSDatafiles
      // list.
      if (  (eventName.equals("go")) && (option.equals("ADD_DATAFILE")  ) )
      {
    	Datafile dbfBean = new Datafile();
        dbfBean.setDatafileFromTbs(true);
        // The connection and locale are set before initializeUnits, and the create-mode flags
        // before initialize, which runs last.
        dbfBean.setEMConnection(getEMConnection(pageInfo));
        dbfBean.setLocale(NLSUtil.getClientLocale(request));
        dbfBean.initializeUnits();
        dbfBean.setStorageType("FILESYSTEM");
        dbfBean.setDatafileCreating(true);
        dbfBean.setDatafileCreatingFromTbs(true);
        dbfBean.setCreateMode();
        dbfBean.setAddDatafileFromTablespaceSearch(true); // set to true so we can mimic object search type of workflow
        // The tablespace name comes from the cached Tablespace bean. onGoEvent has already reset
        // the cache for this request, so getTablespaceBean builds that bean again from the
        // request.
        dbfBean.setTablespace(getTablespaceBean(pageInfo).getName()); // forward from the general page. so get current Tbspc bean
        // An AdminObjectException from initialize is ignored, so the page still renders with the
        // bean as far as it was set up.
        try	{
        	dbfBean.initialize();
        }
        catch (AdminObjectException ex) {
   	    }

        request.setAttribute("defaultBean", dbfBean);
        request.setAttribute("datafileBean", dbfBean);
        request.setAttribute("DatafileBundle",  new BundleDataObject(
            NLSUtil.getBundle(
               DatafileMsg.class.getName(), request)));
        // above is done too because the mainEmoBean in ApplicationBuilderController
        // runs getString when setting up request attributes.

        request.getSession().setAttribute("datafileBean", dbfBean);
        // setting in session here too because the object is lost when we switch back/forth
        // between pages in this wizard.  fix eventually.
        request.getSession().setAttribute("defaultBean", dbfBean);
        // above is done too because getBean in JSPWizardController checks if defaultBean
        // is set in session and if it is, then it resets the defaultBean and the mainEmoBean
        // (on each page transition.
      }
      else {
        // Otherwise the bean comes from getDatafileBean. That method takes the row from
        // datafilesTable:selected when the parameter is present, or else the session copy, and it
        // runs its setup again on each call when a row index is present.
        request.setAttribute("defaultBean", getDatafileBean(pageInfo));
        request.setAttribute("datafileBean", getDatafileBean(pageInfo));
        request.setAttribute("DatafileBundle",  new BundleDataObject(
            NLSUtil.getBundle(
               DatafileMsg.class.getName(), request)));

      }
      // An empty tablespaceLink makes the datafile page render no tablespace link.
      request.setAttribute("tablespaceLink", ""); // to make tabspace link generate "".

    }
    else if (pageName.equals(SHOWSQL_PAGE))
    {
      // The datafile bean replaces the main bean on the show-SQL page only in the add-from-search
      // flow. In every other case the tablespace bean set earlier stays the main bean.
      Datafile dbfBean = getDatafileBean(pageInfo);
      if (dbfBean != null && dbfBean.isAddDatafileFromTablespaceSearch() )
      {
        request.setAttribute("defaultBean", dbfBean);
        request.setAttribute("mainEmoBean", dbfBean);
        request.setAttribute("datafileBean", dbfBean);
        request.setAttribute("DatafileBundle",  new BundleDataObject(
           NLSUtil.getBundle(
              DatafileMsg.class.getName(), request)));
        // above is done too because the mainEmoBean in ApplicationBuilderController
        // runs getString when setting up request attributes.
        request.getSession().setAttribute("datafileBean", dbfBean);
        // setting in session here too because the object is lost when we switch back/forth
        // between pages in this wizard.  fix eventually.
        request.getSession().setAttribute("defaultBean", dbfBean);
        // above is done too because getBean in JSPWizardController checks if defaultBean
        // is set in session and if it is, then it resets the defaultBean and the mainEmoBean
        // (on each page transition.

      }
    }
    else if (pageName.equals(DELETE_PAGE))
    {
      request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
    }
    else if (pageName.equals(MOVE_OCCUPANT_DESTINATION_PAGE) || pageName.equals(MOVE_OCCUPANT_SCHEDULE_PAGE) || pageName.equals(MOVE_OCCUPANT_STATUS_SUCCESS_PAGE))
    {
      request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
      request.setAttribute("occupantMoveBean", getOccupantMoveBean(pageInfo));

      setLOVDestOnRequest(pageInfo);

      // Only the schedule page needs the job schedule bean, the credentials bean and a cancel
      // link.
      if (pageName.equals(MOVE_OCCUPANT_SCHEDULE_PAGE))
      {
        request.setAttribute("scheduleBean", getScheduleBean(pageInfo));
        // set the creds bean so that we can cache host credentials
        request.setAttribute("credsBean", getOccupantMoveBean(pageInfo).getDBComboCredsBean(pageInfo));
        // make the cancel page go back to the occupants page
        String oname = request.getParameter("oname");
        // With event=cancelMoveOccupant, onEvent drops the cached move bean and returns to the
        // occupants page.
        String str = "/database/storage/tablespace?otype=TABLESPACE&event=cancelMoveOccupant&oname="+oname;
        request.setAttribute("cancelURL", ParamUtil.appendParams(getTablespaceBean(pageInfo).resolveURLPrefix(str), "target,type", request));
      }
    }
    else if (pageName.equals(DEST_TABLESPACE_LOV_PAGE))
    {
      request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
      request.setAttribute("occupantMoveBean", getOccupantMoveBean(pageInfo));
      request.setAttribute("tsTbspcLOVBean", getTbspcLOVBean(pageInfo));
      String oname = request.getParameter("oname");
      request.setAttribute("oname", oname);
    }
    String source = request.getParameter("source");

    // Table navigation inside the list of values sends source=tablespaceLovDataSource from
    // whatever page it is on, so the LOV bean and oname are published whatever page is rendering.
    if (source != null && source.equals("tablespaceLovDataSource"))
    {
      request.setAttribute("tsTbspcLOVBean", getTbspcLOVBean(pageInfo));
      String oname = request.getParameter("oname");
      request.setAttribute("oname", oname);
    }

    // tablespaceBundle, uixDBObjectBundle, unitsBundle and SDKBundle hold ResourceBundles wrapped
    // in BundleDataObject, while DBObjectBundle and tbsBundle hold only the bundle class names.
    pageInfo.getServletRequest().setAttribute("tablespaceBundle", new BundleDataObject(
    												NLSUtil.getBundle(
                                                    TablespaceMsg.class.getName(),
                                                        request)));
    pageInfo.getServletRequest().setAttribute("uixDBObjectBundle", new BundleDataObject(
			NLSUtil.getBundle(
            DBObjectMsg.class.getName(),
                request)));

    pageInfo.getServletRequest().setAttribute("DBObjectBundle",
    								DBObjectMsg.class.getName());
    pageInfo.getServletRequest().setAttribute("tbsBundle",
                                    TablespaceMsg.class.getName());
    pageInfo.getServletRequest().setAttribute("unitsBundle", new BundleDataObject(
                                                NLSUtil.getBundle(
                                                UnitsMsg.class.getName(),
                                                    request)));
    pageInfo.getServletRequest().setAttribute("SDKBundle", new BundleDataObject(
                                                NLSUtil.getBundle(
                                                 SDKUIMsg.class.getName(),
                                                    request)));

    

  }

  /**
   * Builds the URL that the list-of-values popup returns to. For example, context "/app", target
   * "db1" and type "t1" give "/app/console/database/storage/tablespace?target=db1&type=t1", and
   * "&oname=X" is added when oname is present. StringBuffer.append turns a missing target or type
   * into the text null.
   */
  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StringBuffer lovDest = new StringBuffer("");
    lovDest = lovDest.append(request.getContextPath())
                     .append("/console")
                     .append("/database/storage/tablespace")
                     .append("?target=")
                     .append(request.getParameter("target"))
                     .append("&type=")
                     .append(request.getParameter("type"));

    String oname = request.getParameter("oname");
    if (oname != null)
      lovDest = lovDest.append("&oname=").append(oname);

    request.setAttribute("moveOccupantTbspcLov", lovDest.toString());
  }

  /**
   * Follows the same pattern as every bean getter below: look up the key, and on a miss derive the
   * bean from the cached Tablespace and store it. The key must also be cleared in resetBean, or
   * the stale bean outlives a reset.
   */
  protected TSDatafiles getDatafilesBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSDatafiles tsDatafiles = (TSDatafiles) getCachedObject(pageInfo, "tsDatafiles");

    if (tsDatafiles == null)
    {
      tsDatafiles = getTablespaceBean(pageInfo).getTSDatafiles();
      setCachedObject(pageInfo, "tsDatafiles", tsDatafiles);
      String eventName = request.getParameter("event");
    }
    return tsDatafiles;
  }

  protected TSStorage getTSStorageBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSStorage tsStorage = (TSStorage) getCachedObject(pageInfo, "tsStorage");

    if (tsStorage == null)
    {
      tsStorage = getTablespaceBean(pageInfo).getTSStorage();
      setCachedObject(pageInfo, "tsStorage", tsStorage);
    }
    return tsStorage;
  }

  /**
   * Reads the extent settings from the Tablespace's own TSStorage, not from the "tsStorage" cache
   * entry, and caches them under a separate key.
   */
  protected TSExtentMgmt getExtentMgmtBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSExtentMgmt extentMgmt = (TSExtentMgmt) getCachedObject(pageInfo, "extentMgmt");
    if (extentMgmt == null)
    {
      extentMgmt = getTablespaceBean(pageInfo).getTSStorage().getExtentMgmt();
      setCachedObject(pageInfo, "extentMgmt", extentMgmt);
    }
    return extentMgmt;
  }

  /**
   * The client locale is applied only when the storage clause is first cached; later requests
   * reuse that locale.
   */
  protected StorageClauseNLS getStorageClauseBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StorageClauseNLS storageClause = (StorageClauseNLS) getCachedObject(pageInfo, "storageClause");
    if (storageClause == null)
    {
      storageClause = getTablespaceBean(pageInfo).getTSStorage().getStorageClause();
      storageClause.setLocale(NLSUtil.getClientLocale(request));
      setCachedObject(pageInfo, "storageClause", storageClause);
    }
    return storageClause;
  }

  protected TablespaceUI getGeneralPageUIBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TablespaceUI generalPageUI = (TablespaceUI) getCachedObject(pageInfo, "generalPageUI");
    if (generalPageUI == null)
    {
      generalPageUI = getTablespaceBean(pageInfo).getTablespaceUI(); // create it
      setCachedObject(pageInfo, "generalPageUI", generalPageUI); // store it
    }
    return generalPageUI;
  }

  /**
   * The UI bean comes from the cached extent-management bean, so the two stay paired until
   * resetBean clears both.
   */
  protected TSExtentMgmtUI getExtentMgmtUIBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSExtentMgmtUI tsExtentMgmtUI = (TSExtentMgmtUI) getCachedObject(pageInfo, "tsExtentMgmtUI");
    if (tsExtentMgmtUI == null)
    {
      TSExtentMgmt extentMgmtBean = getExtentMgmtBean(pageInfo);
      tsExtentMgmtUI = extentMgmtBean.getTSExtentMgmtUI(); // create it
      setCachedObject(pageInfo, "tsExtentMgmtUI", tsExtentMgmtUI); // store it
    }

    return tsExtentMgmtUI;
  }

  protected StorageClauseUINLS getStorageClauseUIBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StorageClauseUINLS storageClauseUI = (StorageClauseUINLS) getCachedObject(pageInfo, "storageClauseUI");
    if (storageClauseUI == null)
    {
      StorageClauseNLS storageClauseBean = getStorageClauseBean(pageInfo);
      storageClauseUI = storageClauseBean.getStorageClauseUI(); // create it
      setCachedObject(pageInfo, "storageClauseUI", storageClauseUI); // store it
    }

    return storageClauseUI;
  }

  protected TSStorageUI getTSStorageUIBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSStorageUI tsStorageUI = (TSStorageUI) getCachedObject(pageInfo, "tsStorageUI");
    if (tsStorageUI == null)
    {
      TSStorage tsStorageBean = getTSStorageBean(pageInfo);
      tsStorageUI = tsStorageBean.getTSStorageUI();
      setCachedObject(pageInfo, "tsStorageUI", tsStorageUI);
    }
    return tsStorageUI;
  }

  /**
   * Wraps the datafiles data source with the view and create flags. Both flags are fixed when the
   * bean is first built, so a later call with a different viewMode gets back the cached bean
   * unchanged, apart from its request.
   */
  protected TSDatafilesUIBean getTSDatafilesUIBean(PageInfo pageInfo, boolean viewMode)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSDatafilesUIBean tsDatafilesUIBean = (TSDatafilesUIBean) getCachedObject(pageInfo, "tsDatafilesUI");

    /*
     * we need to get current coordinating wizard bean to figure out if we are
     * creating tbspc or editing it.
     */

    
    if (tsDatafilesUIBean == null)
    {
      // The create flag comes from the Tablespace bean. It decides whether the table behaves as
      // part of creating a new tablespace or editing an existing one.
      boolean createMode = getTablespaceBean(pageInfo).isCreating();
      TSDatafilesUIDataSource tsDatafilesUIDataSource =
        new TSDatafilesUIDataSource(getDatafilesBean(pageInfo).getDatafilesUIDataSource(), viewMode, createMode);
      tsDatafilesUIDataSource.setRequest(request);
      tsDatafilesUIBean = new TSDatafilesUIBean(tsDatafilesUIDataSource);
      setCachedObject(pageInfo, "tsDatafilesUI", tsDatafilesUIBean);
    }
    else
    {
      // The cached table is reused across requests, so each call hands it the current request.
      tsDatafilesUIBean.getDatafilesTable().setRequest(request);
    }
    return tsDatafilesUIBean;
  }

  /**
   * Returns a blank move bean that carries only the target name and type. The moveOccupant event
   * replaces it with a bean built from the selected occupant, and cancelMoveOccupant clears it.
   */
  protected TSOccupantMoveBean getOccupantMoveBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSOccupantMoveBean occupantMoveBean = (TSOccupantMoveBean) getCachedObject(pageInfo, "occupantMoveBean");
    if (occupantMoveBean == null)
    {
      occupantMoveBean = new TSOccupantMoveBean();
      occupantMoveBean.setTargetName(getTablespaceBean(pageInfo).getTargetName());
      occupantMoveBean.setTargetType(getTablespaceBean(pageInfo).getTargetType());
      setCachedObject(pageInfo, "occupantMoveBean", occupantMoveBean);
    }
    return occupantMoveBean;
  }

  protected TSOccupants getOccupantsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSOccupants tsOccupants = (TSOccupants) getCachedObject(pageInfo, "tsOccupants");

    if (tsOccupants == null)
    {
      tsOccupants = getTablespaceBean(pageInfo).getTSOccupants();
      setCachedObject(pageInfo, "tsOccupants", tsOccupants);
      String eventName = request.getParameter("event");
    }
    return tsOccupants;
  }

  /**
   * The viewMode argument is not read; the occupants table is built the same way either way and is
   * cached under "tsOccupantsUI".
   */
  protected TSOccupantsUIBean getTSOccupantsUIBean(PageInfo pageInfo, boolean viewMode)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSOccupantsUIBean tsOccupantsUIBean = (TSOccupantsUIBean) getCachedObject(pageInfo, "tsOccupantsUI");
    if (tsOccupantsUIBean == null)
    {
      TSOccupantsUIDataSource tsOccupantsUIDataSource =
        new TSOccupantsUIDataSource(getOccupantsBean(pageInfo).getOccupantsUIDataSource());
      tsOccupantsUIBean = new TSOccupantsUIBean(tsOccupantsUIDataSource);
      setCachedObject(pageInfo, "tsOccupantsUI", tsOccupantsUIBean);

    }
    return tsOccupantsUIBean;
  }

  /**
   * The job schedule bean belongs to the current move bean, so it changes whenever moveOccupant
   * caches a new move bean.
   */
  protected Object getScheduleBean(PageInfo pageInfo)
  {
    Object bean = getOccupantMoveBean(pageInfo).getJobScheduleBean();
    return bean;
  }

  /**
   * The LOV bean gets its connection and return destination once, on creation. The request is
   * refreshed on every call because the cached bean outlives the request.
   */
  protected TSSelectTbspcBean getTbspcLOVBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSSelectTbspcBean tsLovBean = (TSSelectTbspcBean) getCachedObject(pageInfo, "tsTbspcLOVBean");
    if (tsLovBean == null)
    {
      tsLovBean = new TSSelectTbspcBean(request);
      setCachedObject(pageInfo, "tsTbspcLOVBean", tsLovBean);
      tsLovBean.setEMConnection(getEMConnection(pageInfo));
      tsLovBean.setDestination(resolveURLPrefix(pageInfo, "/database/storage/tablespace"));
    }
    tsLovBean.setRequest(request);
    return tsLovBean;
  }


  /**
   * Builds the central Tablespace bean through the base getBean. It sets enterprise mode and the
   * DB-admin-only flag, then takes target and type from request parameters, falling back to
   * session attributes. The header is recomputed and the bean re-cached on every call.
   */
  protected Tablespace getTablespaceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    Tablespace tablespace = (Tablespace) getCachedObject(pageInfo, "tablespace");
    if (tablespace == null)
    {
      tablespace = (Tablespace) super.getBean(pageInfo);
      // Nothing is cached when the base class supplies no bean, so the next call tries again.
      if (tablespace == null)
        return null;

      tablespace.setEnterpriseMode(EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()));
      tablespace.setDBAdminOnly(LoginUtil.isDBAdminOnly(pageInfo));

      String target = null;
      if (request.getParameter("target") != null)
        target = request.getParameter("target");
      else
        target = (String) session.getAttribute("target");

      String type = null;
      if (request.getParameter("type") != null)
        type = request.getParameter("type");
      else
        type = (String) session.getAttribute("type");

      // Without both target and type the method returns null before caching, and every caller that
      // goes through it then gets no tablespace bean.
      if (target == null || type == null)
        return null;

      tablespace.setTargetName(target);
      tablespace.setTargetType(type);
     

    }
    // we are not on the search page so we need to set the header for every
    // page that is not the search page
    String otype = getString("TABLESPACE", pageInfo);
    String oname = tablespace.getTablespaceName();
    tablespace.setHeader(getHeader(pageInfo,otype,oname));
    setCachedObject(pageInfo, "tablespace", tablespace);
    return tablespace;
  }
  
  /**
   * Reads the submitted page from the "pageName" parameter. When that page is the datafile editor
   * in the add-from-search flow, the Datafile becomes the main bean. Otherwise the tablespace bean
   * is returned and also stored in the session as mainEmoBean.
   */
  protected Object getMainBean(PageInfo pageInfo)
  {
	    HttpServletRequest request = pageInfo.getServletRequest();
	    HttpSession session = request.getSession(true);
	    
	    String pageName = request.getParameter("pageName");
	    if(pageName!=null && pageName.equals(EDIT_DATAFILE_PAGE)) {
		    Datafile df  = getDatafileBean(pageInfo);
		    if(df!=null && df.isAddDatafileFromTablespaceSearch() ) {
		    	return df;
		    }
	    }
	   
	    Tablespace tbsBean = getTablespaceBean(pageInfo);
	    session.setAttribute("mainEmoBean", tbsBean);
	    return tbsBean;
	    
  }

  /** 
   * Returns the Tablespace bean.
   * 
   * @see DBController#getBean(PageInfo) 
   */
  protected Object getBean(PageInfo pageInfo)
  {

	  // Tablespace code in the base class that asks getBean receives the cached bean.
	  // getTablespaceBean itself calls super.getBean, which keeps the two methods from calling
	  // each other in a loop.
	  Tablespace tbsBean = getTablespaceBean(pageInfo);
    
    return tbsBean;
  }


  /*
   * This is called from onEvent so that every action taken by the
   * users signals a page change and hence form submission from the user.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // Binds the submitted form to the bean for the page named in the "pageName" parameter, then
    // binds the page's extra beans and runs its validation. It returns the error table, which may
    // be empty. It returns null when there is no pageName, on the view page, or when a required
    // bean is missing.
    HttpServletRequest request = pageInfo.getServletRequest();

    // name of the current page
    String pageName = request.getParameter("pageName");

    // get the current session
    HttpSession session = request.getSession(true);

    String eventName = Em2goUtil.getParameterFromRequest(request, "event");

    Object bean = null;

    // incase there is no page param in the query
    if (pageName == null)
      return null;

    // The view page has no editable fields, so nothing is bound.
    if (pageName.equals(VIEW_PAGE))
      return null;

    // The offline and delete pages post into the Tablespace bean itself. The datafile editor posts
    // into the session copy that getDatafileBean stored.
    if (pageName.equals(GENERAL_PAGE) || pageName.equals(OFFLINE_PAGE) || pageName.equals(DELETE_PAGE))
    {
      bean = getTablespaceBean(pageInfo);
    }
    else if (pageName.equals(EDIT_DATAFILE_PAGE))
    {
      bean = session.getAttribute("datafileBean");
    }
    else if (pageName.equals(THRESHOLDS_PAGE) || pageName.equals(THRESHOLDS_DEFAULTS_PAGE))
    {
      bean = getTSThresholdsBean(pageInfo);
    }
    else
    {
      // Every other page lands here, including the storage, occupants and move-wizard pages, so
      // their plain fields bind into the TSStorage bean.
      bean = getTSStorageBean(pageInfo);
    }

    Hashtable errors = new Hashtable();
    // This first pass binds every parameter the bean has a property for. The per-page passes below
    // repeat the call with checkbox names, because an unchecked HTML checkbox sends no parameter
    // at all.
    BeanUtils.setPropertiesFromRequest(bean, request, errors);

    if (pageName.equals(GENERAL_PAGE)) // submit from the general page
    {
      Vector checkboxNames = new Vector();

      if (bean == null)
        return null;

      checkboxNames.addElement("defaultTemp");
      checkboxNames.addElement("defaultPermanent");

      // The single-datafile checkbox only appears while a tablespace is being created.
      if (((Tablespace) bean).isCreating())
      {
        checkboxNames.addElement("singleDatafile");
      }

      BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
      // The result is assigned back because the validator returns the table that later steps keep
      // using.
      errors = ((Tablespace) bean).validateSingledatafileinformsubmission(errors);

      // if we come with offline error then dont show, it annoys-as per the spec.
      if (errors.get("offlineMode") != null)
      {
        errors.remove("offlineMode");
      }

      // The datafiles table, general UI and extent UI beans are bound before validate, so validate
      // sees every field on the general page.
      BeanUtils.setPropertiesFromRequest(getTSDatafilesUIBean(pageInfo, false), request, errors);
      BeanUtils.setPropertiesFromRequest(getGeneralPageUIBean(pageInfo), request, errors);
      BeanUtils.setPropertiesFromRequest(getExtentMgmtUIBean(pageInfo), request, errors);

      // since all the properties in General Page have been set in the object
      // by this time, we can do the following validation.
      ((Tablespace) bean).validate(errors);


      // if we are processing an event from Datafiles table, remove the earlier
      // set error because we dont want to prevent users from using the Datafiles
      // table because of earlier error on the same table (which might have been
      // already taken care by now in the current event)
      if (errors.get("datafilesTable") != null
          && (eventName.equals("deleteDatafile") || eventName.equals("addDatafile") || eventName.equals("editDatafile")))
      {
        errors.remove("datafilesTable");
      }
    }

    if (pageName.equals(EDIT_DATAFILE_PAGE))
    {
      Vector checkboxNames = new Vector();

      if (bean == null)
        return null;
      checkboxNames.addElement("datafileAutoExtend");
      checkboxNames.addElement("datafileReuse");
      // The two datafile checkboxes get the same second pass as the general page's checkboxes.
      BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);


      // validate the datafile info
      // no validation when switching storage type, reselecting the disk group or on "go"

      if (! ( ("changeType".equals(eventName)) || ("reselectDiskGroup".equals(eventName)) 
    		  || ((eventName.equals("go") )) )
    	 )
      {
        ((Datafile) bean).validate(errors);
      }
    }

    // The cascadeDelete flag bound here is what doCascadeDelete later reads through
    // isCascadeDelete.
    if (pageName.equals(DELETE_PAGE))
    {
      Vector checkboxNames = new Vector();

      if (bean == null)
        return null;
      checkboxNames.addElement("cascadeDelete");
      BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
    }

    // The storage page spreads its fields over five beans. The TSStorage bean itself was bound at
    // the start, so the helper call only covers a blank minimum extent size. The whole tablespace
    // is validated afterwards.
    if (pageName.equals(STORAGE_PAGE)) // submit from the storage page
    {
      BeanUtils.setPropertiesFromRequest(getExtentMgmtBean(pageInfo), request, errors);
      BeanUtils.setPropertiesFromRequest(getExtentMgmtUIBean(pageInfo), request, errors);
      BeanUtils.setPropertiesFromRequest(getStorageClauseBean(pageInfo), request, errors);
      BeanUtils.setPropertiesFromRequest(getStorageClauseUIBean(pageInfo), request, errors);
      BeanUtils.setPropertiesFromRequest(getTSStorageUIBean(pageInfo), request, errors);
      setTSStoragePropertiesFromRequest(getTSStorageBean(pageInfo), request, errors);
      getTablespaceBean(pageInfo).validate(errors);
    }
    else if (pageName.equals(THRESHOLDS_PAGE))
    {
      ((TSThresholds) bean).validate(errors);
    }
    else if (pageName.equals(THRESHOLDS_DEFAULTS_PAGE))
    {
      ((TSThresholds) bean).validateDefaults(errors);
    }
    else if (pageName.equals(MOVE_OCCUPANT_DESTINATION_PAGE) && !eventName.equals("lovUpdate"))
    {
      BeanUtils.setPropertiesFromRequest(getOccupantMoveBean(pageInfo), request, errors);
    }
    else if (pageName.equals(MOVE_OCCUPANT_SCHEDULE_PAGE))
    {
      TSOccupantMoveBean moveBean = getOccupantMoveBean(pageInfo);
      BeanUtils.setPropertiesFromRequest(moveBean, request, errors);
      BeanUtils.setPropertiesFromRequest(moveBean.getJobScheduleBean(), request, errors);

      // Host credentials are bound only when the move bean supplies a credentials bean.
      DBComboCredsBean dbComboCredsBean = moveBean.getDBComboCredsBean(pageInfo);
      if (dbComboCredsBean != null)
        BeanUtils.setPropertiesFromRequest(dbComboCredsBean, request, errors);
    }


    // errors is never null at this point. setAttribute stores the same Hashtable object, so the
    // title and text put into it afterwards still reach the page.
    if (errors != null && !errors.isEmpty())
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(
          TablespaceMsg.class.getName(),
          NLSUtil.getClientLocale(request));
      request.setAttribute("errors", errors);
      errors.put("titleText", rb.getString("VALIDATION_ERROR")); // validation error
      // Please correct errors highlighted below.
      errors.put("mainText", rb.getString("PLEASE_CORRECT_ERROR"));
    }
    return errors;

  }

  /**
   * Clears the session datafile bean and all fifteen cache keys used by the getters, so each bean
   * is rebuilt from the database on its next use. A new cached key must be added here too.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession().setAttribute("datafileBean", null);

    setCachedObject(pageInfo, "tablespace", null);
    setCachedObject(pageInfo, "tsDatafiles", null);
    setCachedObject(pageInfo, "tsStorage", null);
    setCachedObject(pageInfo, "extentMgmt", null);
    setCachedObject(pageInfo, "storageClause", null);
    setCachedObject(pageInfo, "generalPageUI", null);
    setCachedObject(pageInfo, "tsExtentMgmtUI", null);
    setCachedObject(pageInfo, "storageClauseUI", null);
    setCachedObject(pageInfo, "tsStorageUI", null);
    setCachedObject(pageInfo, "tsDatafilesUI", null);
    setCachedObject(pageInfo, "thresholdsBean", null);
    setCachedObject(pageInfo, "tsOccupantsUI", null);
    setCachedObject(pageInfo, "occupantMoveBean", null);
    setCachedObject(pageInfo, "tsOccupants", null);
    setCachedObject(pageInfo, "tsTbspcLOVBean", null);
  }

  /**
   * Dispatches on the event name. Most branches return a page path; a null return means either a
   * PageForward was set or the base class decides the page. A failed tab switch stays on the page
   * named in the "pageName" parameter.
   */
  protected String onEvent(String eventName, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String option = request.getParameter("optionChoice");
    Hashtable err = null;


    // A request with no event goes to onNullEvent, which only reacts on the list-of-values page.
    if (eventName == null || eventName.equals(""))
      return onNullEvent(pageInfo);
      
    //do form submission here

    if ( !(  eventName.equals("lovFilter") ||
             eventName.equals("lovSelect") ||
             eventName.equals("lovUpdate") ||
             (eventName.equals("go")) && (option.equals("TAKE_OFFLINE") || option.equals("ADD_DATAFILE") )
          )
       )
     err = onSubmitForm(pageInfo);


    // Cancel discards every cached bean before the base class handles the cancel.
    if (eventName.equals("cancel"))
    {
      resetBean(pageInfo);
      return onCancel(pageInfo);
    }

    if (!eventName.equals("editDatafile"))
    {
      // Only editDatafile keeps the session's selected-datafile marker; every other event clears
      // it.
      session.setAttribute("tsDatafileBeanSelected", null);
    }


    // Starting a create or edit clears all cached state. No branch returns for these events, so
    // the method reaches its final return null.
    if (eventName.equals("create") || eventName.equals("edit"))
    {
      resetBean(pageInfo);
    }
    else if (eventName.equals("delete"))
    {
      return onDelete(pageInfo);
    }
    else if (eventName.equals("cascadeDeleteDatafiles"))
    {
      return doCascadeDelete(pageInfo);
    }
    else if (eventName.equals("thresholdsTab"))
    {
      // The form is submitted again before switching tabs. On errors the user stays on the page
      // that was submitted; otherwise the thresholds tab opens.
      Hashtable errors = onSubmitForm(pageInfo);

      if (errors != null && !errors.isEmpty())
      {
        // there are errors on the page. throw errors on the page
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      return THRESHOLDS_PAGE;
    }
    else if (eventName.equals("modifyDefaultThresholds"))
    {
      Hashtable errors = onSubmitForm(pageInfo);

      if (errors != null && !errors.isEmpty())
      {
        // there are errors on the page. throw errors on the page
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      return THRESHOLDS_DEFAULTS_PAGE;
    }
    else if (eventName.equals("defaultThresholdsCancel"))
    {
      TSThresholds tsThresholds = getTSThresholdsBean(pageInfo);
      // Cancelling the defaults page reverts the thresholds bean before showing the thresholds tab
      // again.
      tsThresholds.revertSpaceThresholdsDb(); // revert to pg for correctness!
      return THRESHOLDS_PAGE;
    }
    else if (eventName.equals("defaultThresholdsOK"))
    {
      return onDefaultThresholdsOK(pageInfo);
    }
    else if (eventName.equals("storageTab"))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        // there are errors on the page. throw errors on the page
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      return STORAGE_PAGE;
    }
    else if (eventName.equals("generalTab"))
    {
      Hashtable errors = onSubmitForm(pageInfo);

      if (errors != null && !errors.isEmpty())
      {
        // there are errors on the page. throw errors on the page
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      return GENERAL_PAGE;
    }
    else if (eventName.equals("occupantsTab"))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        // there are errors on the page. throw errors on the page
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      // we need this when our initialize is called for moveOccupant SQL statement to work
      Tablespace bean = getTablespaceBean(pageInfo);
      try
      {
        // The occupants page needs this initialisation before the move-occupant statements can
        // work; a failure keeps the user on the current page with the exception message.
        bean.initializeOccupantsPage();
      }
      catch (AdminObjectException e)
      {
        ResourceBundle resourceBundle =
          ResourceBundle.getBundle(
            TablespaceMsg.class.getName(),
            NLSUtil.getClientLocale(request)); // localizable

        errors.put("titleText", "Error"); // localizable
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      // The sysdba flag depends on the session attribute LoginRole matching "sysdba" exactly.
      String dbRole = (String) session.getAttribute("LoginRole");

      if (dbRole.equals("sysdba"))
        bean.setSysdbaUser(true);
      else
        bean.setSysdbaUser(false);

      return OCCUPANTS_PAGE;
    }

    else if (eventName.equals("addDatafile"))
    {
      // addDatafile relies on the binding done at the top of onEvent rather than submitting the
      // form a second time.
      if (err != null && !err.isEmpty())
      {
        return request.getParameter("pageName");
      }
      // check whether a datafile may be added to this tablespace
      boolean bAdd = true;
      Tablespace bean = getTablespaceBean(pageInfo);
      Hashtable errors = new Hashtable();
      // The tablespace's single-datafile check can refuse the new row, and the refusal is shown on
      // the current page.
      errors = bean.validateSingledatafile(errors);
      if (errors != null && !errors.isEmpty())
      {
        bAdd = false;
        request.setAttribute("errors", errors);
		return request.getParameter("pageName");
      }

      TSDatafiles datafiles = getDatafilesBean(pageInfo);
      // The new row is appended last; getDatafileBean then treats the addDatafile event as
      // selecting index count-1, so with three rows after the add it edits row 2.
      datafiles.addDatafile();
      return EDIT_DATAFILE_PAGE;
    }
    else if (eventName.equals("changeType"))
    {
      // onSubmitForm skips validation for changeType. The attributes of the storage type not
      // chosen are then reset, so the form starts clean after the switch.
      onSubmitForm(pageInfo);
      Datafile datafile = getDatafileBean(pageInfo);

      if (datafile.isOsmType())
      {
        datafile.resetFileSystemAttributes();
      }
      else
      {
        datafile.resetOsmAttributes();
      }

      return EDIT_DATAFILE_PAGE;
    }
    else if (eventName.equals("reselectDiskGroup"))
    {
      onSubmitForm(pageInfo);
      Datafile datafile = getDatafileBean(pageInfo);

      if (datafile.isOsmType())
      {
        // The templates are reloaded for the newly chosen disk group, and the alias path is
        // reconciled with that group.
        datafile.repopulateTemplates();

        // if we came in with an empty aliasPath, fill in a default here
        datafile.aliasPathMustMatchDiskGroup();
      }

      return EDIT_DATAFILE_PAGE;
    }
    else if (eventName.equals("deleteDatafile"))
    {
      // Integer.parseInt throws NumberFormatException when no row was selected.
      int selectedIndex = Integer.parseInt(request.getParameter("datafilesTable:selected"));
      Hashtable errors = new Hashtable();
      // Removal problems are reported into errors with a localized title, and the general page is
      // shown either way.
      getDatafilesBean(pageInfo).removeDatafileAt(selectedIndex, errors);
      if (errors != null && !errors.isEmpty())
      {
        ResourceBundle rb =
          ResourceBundle.getBundle(
            TablespaceMsg.class.getName(),
            NLSUtil.getClientLocale(request));
        request.setAttribute("errors", errors);
        errors.put("titleText", rb.getString("DELETE_ERROR")); // delete error
      }

      return GENERAL_PAGE;
    }
    else if (eventName.equals("changeExtentMgmt"))
    {
      // The form has already been bound at the top of onEvent; only the extent-management type is
      // switched here before the storage page redraws.
      getExtentMgmtUIBean(pageInfo).setExtentMgmtType(request.getParameter("extentMgmtType"));
      return STORAGE_PAGE;
    }
    else if (eventName.equals("editDatafile"))
    {
      // make sure we get the correct selection, everytime we edit a datafile
      int selectedIndex = Integer.parseInt(request.getParameter("datafilesTable:selected"));

      // get coordinating bean
      // unlike other places, our datafileattributes dont know our tbs, we need
      // to defer this until a particular beans sets it.  UI bean must set OneTSDatafilAttr
      //  beans tbs.  this occurs here.
      getDatafilesBean(pageInfo).initializeStatusforDatafileAt(selectedIndex, getTablespaceBean(pageInfo));
      OneTSDatafileAttributes curr = getDatafilesBean(pageInfo).getDatafileAt(selectedIndex);
      // The row's attributes do not know their tablespace, so the name is copied from the
      // Tablespace bean before the form is bound.
      curr.m_tablespace = getTablespaceBean(pageInfo).getName();

      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      return EDIT_DATAFILE_PAGE;
    }
    else if (eventName.equals("applyEditDatafile"))
    {
      if (err != null && !err.isEmpty())
      {
        // Binding or validation errors from the initial submission keep the datafile editor open.
        return EDIT_DATAFILE_PAGE;
      }
      return onApplyEditDatafile(pageInfo);
    }
    else if (eventName.equals("cancelEditDatafile"))
    {
    	Datafile bean = (Datafile) session.getAttribute("datafileBean");
        // In the add-from-search flow, cancelling forwards to the object search page with
        // event=redisplay instead of returning to the general tab.
        if (bean.isAddDatafileFromTablespaceSearch())
        {
    		/* 
    		 * Redisplays the database objects search page on cancel.
    		 */
    		HashMap hmForwardUrl = new HashMap();
            hmForwardUrl.put("event","redisplay");
            String forwardUrl = URLUtil.getURL(getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch")
                                               , hmForwardUrl);
            PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl,
                                                                           "target,type",
                                                                           request),
                                                                           true);
              
            setPageForward(pageInfo, pageFwd);
            return null;
        }

        /*
         * if we came up with the datafile as currently being created
         * and we decide to cancel, then we need to delete the datafile here
         */
        int index      = ((Integer) session.getAttribute("selectedDatafileBeanIndex")).intValue();
        if (bean.isDatafileCreating())
        {
          Hashtable errors = new Hashtable();
          getDatafilesBean(pageInfo).removeDatafileAt(index, errors);
        }
        // Errors are cleared so the general page does not show messages left over from the editor.
        request.setAttribute("errors", (Hashtable) null);
        return GENERAL_PAGE;
    }
    else if (eventName.equals("view"))
    {
      return VIEW_PAGE;
    }
    else if (eventName.equals("go"))
    {
      return onGoEvent(pageInfo);
    }
    else if (eventName.equals("onlineEvent"))
    {
      return doOnlineTBSEvent(pageInfo);
    }
    else if (eventName.equals("offlineEvent"))
    {
      return doOfflineTBSEvent(pageInfo);
    }
    else if (eventName.equals("confirmUndoAssignment"))
    {
      // onApply placed the undo-assignment message in the session before forwarding here; it is
      // copied to the request for the confirmation page.
      request.setAttribute("confirmMsg", session.getAttribute("confirmMsg"));
      return ASSIGN_UNDOTBS_CONFIRM_PAGE;
    }
    else if (eventName.equals("moveOccupant"))
    {
      /*
       ********************* MOVE OCCUPANT PAGES ************************
       */
      int selectedIndex = Integer.parseInt(request.getParameter("occupantsTable:selected"));

      TSOccupantMoveBean occupantMoveBean =
        new TSOccupantMoveBean(getOccupantsBean(pageInfo).getOccupantAt(selectedIndex));
      occupantMoveBean.setSourceTablespace(getTablespaceBean(pageInfo).getName());
      occupantMoveBean.setTargetName(getTablespaceBean(pageInfo).getTargetName());
      occupantMoveBean.setTargetType(getTablespaceBean(pageInfo).getTargetType());
      Hashtable errors = new Hashtable();
      ResourceBundle rbTablespace =
        NLSUtil.getBundle(
          TablespaceMsg.class.getName(),
          request);
      if (occupantMoveBean.getIsMovable() == false)
      {
        errors.put("titleText", rbTablespace.getString("MOVE_OCCUPANT_ERROR_TITLE"));
        errors.put("mainText", rbTablespace.getString("MOVE_OCCUPANT_ERROR_CANNOT_TEXT"));
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      setCachedObject(pageInfo, "occupantMoveBean", occupantMoveBean);

      return MOVE_OCCUPANT_DESTINATION_PAGE;
    }
    else if (eventName.equals("continueMoveOccupant"))
    {
      // The destination check uses the LOV data source and the target connection, and it fills in
      // the destination the move will use.
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      TSOccupantMoveBean occupantMoveBean =
        (TSOccupantMoveBean) getCachedObject(pageInfo, "occupantMoveBean");
      TSSelectTbspcBean beanTbspc = getTbspcLOVBean(pageInfo);
      TSSelectTbspcUIDS ds = beanTbspc.getTablespaceLovDataSource();
      EMConnection targetConnection = getEMConnection(pageInfo);
      occupantMoveBean.validateDestinationPage(errors, pageInfo, ds, targetConnection); // this will fill in the destination for the moveOccupant op.
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      // pass the repository conn
      EMConnection repConn = getRepositoryConnection(pageInfo);
      // Credential data
      String dbUser = (String) session.getAttribute("LoginUserName");
      String dbPwd = (String) session.getAttribute("LoginPassword");
      String dbRole = (String) session.getAttribute("LoginRole");

      // Only a sysdba login passes its session user name and password to the schedule page; every
      // other role passes empty strings.
      if (!dbRole.equals("sysdba"))
      {
        dbUser = "";
        dbPwd = "";
      }
      occupantMoveBean.initializeSchedulePage(pageInfo, repConn, dbUser, dbPwd); // repository DBConnection
      return MOVE_OCCUPANT_SCHEDULE_PAGE;
    }
    else if (eventName.equals("backMoveOccupant"))
    {
      // Going back binds the schedule form but ignores its errors.
      Hashtable errors = onSubmitForm(pageInfo);
      return MOVE_OCCUPANT_DESTINATION_PAGE;
    }
    else if (eventName.equals("cancelMoveOccupant"))
    {
      // With the cached move bean gone, the next getOccupantMoveBean returns a blank bean that
      // carries only the target name and type.
      setCachedObject(pageInfo, "occupantMoveBean", null);
      return OCCUPANTS_PAGE;
    }
    else if (eventName.equals("submitMoveOccupant"))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      TSOccupantMoveBean occupantMoveBean =
        (TSOccupantMoveBean) getCachedObject(pageInfo, "occupantMoveBean");

      // get host credentials
      String targetName = (String) session.getAttribute("ConsoleTarget");
      String targetType = (String) session.getAttribute("ConsoleTargetType");
      EMConnection repConn = getRepositoryConnection(pageInfo); // repository DBConnection

      DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
      DBMetaConnection metaConn = mgr.getMetaConnection(targetName, targetType);
      occupantMoveBean.validateSchedulePage(errors, pageInfo, repConn, metaConn);
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      Exception saveException = null;
      EMConnection targetConnection = getEMConnection(pageInfo);
      try
      {
        if (occupantMoveBean != null)
        {
          // Any exception from submitJob sends the user to the failure page with the exception
          // message.
          occupantMoveBean.submitJob(pageInfo, repConn); // repository DBConnection
        }
      }
      catch (Exception e)
      {
        saveException = e;
      }

      errors = new Hashtable();
      if (saveException != null)
      {
        ResourceBundle resourceBundle =
          ResourceBundle.getBundle(
            TablespaceMsg.class.getName(),
            NLSUtil.getClientLocale(request)); // localizable
        errors.put("titleText", resourceBundle.getString("ERROR_SUBMIT_FAILURE_TITLE"));
        errors.put("mainText", saveException.getMessage());
        request.setAttribute("errors", errors);
        return MOVE_OCCUPANT_STATUS_FAILURE_PAGE;
      }
      else
      {
        ResourceBundle resourceBundle =
          ResourceBundle.getBundle(
            TablespaceMsg.class.getName(),
            NLSUtil.getClientLocale(request)); // localizable

        // On success the occupant description fills placeholder {0} of the success text, and the
        // table is published as "info" instead of "errors".
        Object[] args = { occupantMoveBean.getOccupantDescription() };
        MessageFormat fmt = new MessageFormat(resourceBundle.getString("ERROR_SUBMIT_SUCCESS_TEXT"));
        String msg = fmt.format(args);

        errors.put("titleText", resourceBundle.getString("ERROR_SUBMIT_SUCCESS_TITLE"));
        errors.put("mainText", msg);
        request.setAttribute("info", errors);
        return MOVE_OCCUPANT_STATUS_SUCCESS_PAGE;
      }
    }
    // The LOV events are tested after the main chain. An event that matches nothing ends at return
    // null.
    if (eventName.equals("lovFilter"))
    {
      return onLOVFilter(pageInfo);
    }
    if (eventName.equals("lovSelect"))
    {
      return onLOVSelect(pageInfo);
    }
    else if (eventName.equals("lovUpdate"))
    {
      return onLOVUpdate(pageInfo);
    }

    return null;
  }


  /**
   * A request with no event reloads the list only on the list-of-values page; on every other page
   * it returns null.
   */
  private String onNullEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");

    if (page != null && page.equals(DEST_TABLESPACE_LOV_PAGE))
    {
      return onLOVFilter(pageInfo);
    }

    return null;
  }


  /**
   * The search text is read only when no "source" parameter is present. Table navigation, which
   * sends a source, searches with the empty string. A SQLException leaves the previous results,
   * and the list page is returned either way.
   */
  protected String onLOVFilter(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String pageName = request.getParameter("pageName");
    String searchText = "";
    if (source == null || source.equals(""))
    {
      searchText = request.getParameter("searchText");
    }
    TSSelectTbspcBean beanTbspc = getTbspcLOVBean(pageInfo);

    try
    {
      beanTbspc.setTablespaceSearchCriteria(searchText); // filterText
      beanTbspc.search(); // filterText
    }
    catch (SQLException e)
    {

    }

    return DEST_TABLESPACE_LOV_PAGE;
  }


  protected String onLOVSelect(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The selection index counts from the first visible row, so it is shifted by that offset. For
    // example, first visible row 10 and selection 2 read row 12. Column 0 holds the tablespace
    // name, which goes to the move bean's destination.
    int relativeIndex = Integer.parseInt(request.getParameter("tablespaceLovDataSource:selected"));

    TSSelectTbspcBean beanTbspc = getTbspcLOVBean(pageInfo);
    TSSelectTbspcUIDS ds = beanTbspc.getTablespaceLovDataSource();
    int index = relativeIndex + ds.getIndexOfFirstVisibleRow();

    TSOccupantMoveBean occupantMoveBean = getOccupantMoveBean(pageInfo);
    String name = (String) ds.getDataAt(index, 0);
    occupantMoveBean.setDestinationTablespace(BeanUtils.prepForDisplay(name));
    return DEST_TABLESPACE_LOV_PAGE;
  }

  protected String onLOVUpdate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    TSOccupantMoveBean occupantMoveBean = getOccupantMoveBean(pageInfo);
    // Only an update from the destinationTablespace field returns to the destination page; any
    // other source returns null.
    if (source.equals("destinationTablespace"))
    {
      return MOVE_OCCUPANT_DESTINATION_PAGE;
    }

    return null;
  }

  /**
   * Handles two flows. In the add-from-search flow the datafile is committed immediately and the
   * user is forwarded to the search page with a success message, or stays on the editor after an
   * AdminObjectException. Otherwise the edited attributes are copied back into the row at the
   * saved session index and nothing is committed here.
   */
  protected String onApplyEditDatafile(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Datafile bean = (Datafile) session.getAttribute("datafileBean");
    int index;
    
    if (bean.isAddDatafileFromTablespaceSearch())
    {

        ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);

        ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    	HashMap hmForwardUrl = new HashMap();
        try
        {
          bean.commit();
          MessageFormat fmt = null;
          String msg = null;
          String datafilename = "";
          // Disk-group files have no plain name, so the name is assembled by
          // generateASMDatafileName for the success message.
          if (bean.isOsmType())
        	{
           	  String dgName = bean.getDiskGroup();
           	  String aliasPath = bean.getAliasPath();
           	  String aliasName = bean.getAliasName();
           	  datafilename = generateASMDatafileName(pageInfo, dgName, aliasPath, aliasName);
           	}
           	else
           	{
           	  datafilename = bean.getName();
           	}
        	// The file name fills {0} and the tablespace name fills {1} in ADD_DATAFILE_SUCCESS.
        	Object[] args = {datafilename, bean.getTablespace()};
            fmt = new MessageFormat(rbTablespace.getString("ADD_DATAFILE_SUCCESS"));
            msg = fmt.format(args);
          hmForwardUrl.put("operation_successful", msg);
          hmForwardUrl.put("event","redisplay");
          String forwardUrl = URLUtil.getURL(getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch")
                                             , hmForwardUrl);
          PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl,
                                                                     "target,type",
                                                                     request),
                                                                     true);
            
          setPageForward(pageInfo, pageFwd);
          return null;
        }
        catch (AdminObjectException e)
        {
          Hashtable errors = new Hashtable();
          errors.put("titleText", dbrb.getString("SQL_ERROR"));
          errors.put("mainText", e.getMessage());
          request.setAttribute("errors", errors);
        }
        return request.getParameter("pageName"); // reenter the datafile page
    }

    // Clearing the creating flag keeps a later cancelEditDatafile from deleting a row that was
    // just applied.
    bean.setDatafileCreating(false);

    index = ((Integer) session.getAttribute("selectedDatafileBeanIndex")).intValue();

    OneTSDatafileAttributes attr = getDatafilesBean(pageInfo).getDatafileAt(index);
    attr.copy((DatafileAttributes) (bean.getCurrentAttributes()));

    return GENERAL_PAGE;
  }

  /**
   * Builds "+group[/path][/alias]". A path that starts with "+" keeps only the part from its first
   * "/", or nothing when it has no "/". For example, group "DATA", path "+DATA/dir" and alias "f1"
   * give "+DATA/dir/f1". With path "dir" and a blank alias the result is "+DATA/dir/" followed by
   * the OSM_GENERATED text.
   */
  private String generateASMDatafileName(PageInfo pageInfo, String dgName, String aliasPath, String aliasName)
  {
	  HttpServletRequest request = pageInfo.getServletRequest();
	  StringBuffer clause = new StringBuffer("+");
	  clause.append(dgName);
	  if(aliasPath != null && !(aliasPath.trim().equals("")))
	  {
	    if (aliasPath.startsWith("+")) // check for the case the path was copied
        {
       	  int index = aliasPath.indexOf("/");
       	  aliasPath = index > 0 ? aliasPath.substring(index) : "";
       	}
       	else if (!aliasPath.startsWith("/"))
       	{
       	  clause.append("/");
       	}
        clause.append(aliasPath);
	  }
	  if(aliasName != null && !(aliasName.trim().equals("")))
	  {
        // A separating "/" is added only when neither the text so far nor the alias already
        // supplies one.
        if((!clause.toString().endsWith("/")) && !aliasName.startsWith("/"))
        {
            clause.append("/");
        }
        clause.append(aliasName);
	  }
	  else
	  {
	    //If the alias name is blank, then the Template name will be used
	    ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
	    String osmGenerated = rbTablespace.getString("OSM_GENERATED");
        if(!clause.toString().endsWith("/"))
        {
            clause.append("/");
        }
        clause.append(osmGenerated);
	  }
      return clause.toString();
  }

  /**
   * In the add-from-search flow the datafile becomes the main bean with a back URL and the base
   * show-SQL handling is skipped; every other case uses the base handling.
   */
  protected void onShowSql(PageInfo pageInfo) throws ServletException, IOException
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      Datafile bean = (Datafile) session.getAttribute("datafileBean");
      if (bean != null && bean.isAddDatafileFromTablespaceSearch() )
      {
        request.setAttribute("mainEmoBean", bean);

        request.setAttribute("backURL", getBackURL(pageInfo));
        return;
      }
      super.onShowSql(pageInfo);
      return ;
  }

  /**
   * Uses the cascade-delete page for 10.0 and later, or for 9.x when
   * conn.isOptionSupported((short)2) is false. For example, 9.2 with that option supported falls
   * to the base delete. When the base returns its generic "/database/confirmation" page, the
   * tablespace delete page is shown instead.
   */
  protected String onDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    Tablespace tbsBean  = getTablespaceBean(pageInfo);
    EMConnection conn = getEMConnection(pageInfo);
    if ((conn.isVersionEqualOrHigher("9.0") && !conn.isOptionSupported((short)2))||conn.isVersionEqualOrHigher("10.0"))
    {
      tbsBean.setCascadeDelete(true);
      String confirmPage = super.onDelete(pageInfo);
      if (confirmPage != null && confirmPage.equals("/database/confirmation"))
      {
        return DELETE_PAGE;
      }
      return confirmPage;
    }
    else
    {
      return super.onDelete(pageInfo);
    }
  }

  /**
   * When the delete page's cascade checkbox was set, issues the "cascadeDelete" command through
   * the tablespace descriptor's handler. It then forwards to the search page with a success
   * message or the exception text. Otherwise it forwards to the search page with event=doDelete
   * plus oname and otype, and leaves the delete to that page.
   */
  protected String doCascadeDelete(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Tablespace tbsBean = getTablespaceBean(pageInfo);
    String oname = DBController.getMainBeanName(tbsBean);
    String otype = "TABLESPACE";
    if (tbsBean.isCascadeDelete())
    {
      AdminObjectContext context = new AdminObjectContext();
      // set the input object name and type in Admin context
      context.setContextAttribute("oname", oname);
      context.setContextAttribute("otype", otype);

      // get the descriptor for the database object that we need to perform the delete
      DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype);

      // get the command handler for the specified database object
      DBObjectCommandHandler cmdHandler = desc.getCommandHandler();
      ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
      HashMap hmForwardUrl = new HashMap();
      try
      {
        // delete the object now
        cmdHandler.commandIssued("cascadeDelete", getEMConnection(pageInfo), context);
        MessageFormat fmt = null;
        String msg = null;
        Object[] args = {oname};
        fmt = new MessageFormat(rbTablespace.getString("DROP_SUCCESS"));
        msg = fmt.format(args);
        hmForwardUrl.put("operation_successful", msg);
      }
      catch (Exception e) 
      {
        hmForwardUrl.put("operation_failed", e.getMessage());
      }
      hmForwardUrl.put("event","redisplay");
      String forwardUrl = URLUtil.getURL(getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch")
                                         , hmForwardUrl);
      PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl,
                                                                 "target,type",
                                                                 request),
                                                                 true);
        
      setPageForward(pageInfo, pageFwd);
    }
    else
    {
       HashMap hmForwardUrl = new HashMap();
       hmForwardUrl.put("event", "doDelete");
       hmForwardUrl.put("oname", oname);
       hmForwardUrl.put("otype", otype);
       String forwardUrl = URLUtil.getURL(getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch")
                                        , (HashMap)null, hmForwardUrl);

       PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl,
                                                                   "target,type",
                                                                   request),
                                                                   true);
       setPageForward(pageInfo, pageFwd);
    }
    return null;
  }

  /**
   * Picks the datafile row to edit. The addDatafile event selects the last row, a
   * datafilesTable:selected parameter selects that row, and with neither present the session copy
   * is reused. A selected row is configured from its attributes, its index is saved for
   * onApplyEditDatafile and cancel, and the bean is stored in the session as datafileBean and
   * defaultBean.
   */
  protected Datafile getDatafileBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Datafile dbfBean = (Datafile) null;

    String selected = request.getParameter("datafilesTable:selected");
    String eventName = Em2goUtil.getParameterFromRequest(request, "event");

    if ("addDatafile".equals(eventName))
    {
      selected = String.valueOf(getDatafilesBean(pageInfo).getDatafileCount() - 1); // last row
    }

    if (selected != null)
    {
      int selectedIndex = Integer.parseInt(selected);
      OneTSDatafileAttributes attr = getDatafilesBean(pageInfo).getDatafileAt(selectedIndex);

      // we prepare the same bean that is used to add a datafile here.
      dbfBean = getDatafilesBean(pageInfo).getDatafileObjectAt(selectedIndex);

      dbfBean.setDatafileFromTbs(true);

      dbfBean.setEMConnection(getEMConnection(pageInfo));
      dbfBean.setLocale(NLSUtil.getClientLocale(request));
      dbfBean.initializeUnits();
      // Status and online state are copied from the row, since the Datafile object does not carry
      // them itself.
      dbfBean.setDatafileStatus(attr.m_status);
      dbfBean.setDatafileOnline(attr.m_bOnline);
      EMConnection conn = getEMConnection(pageInfo);
      // Databases at 10.0 or later get disk-group detection from the file name; older ones are
      // always treated as file-system storage.
      if (conn != null && conn.isVersionEqualOrHigher("10.0"))
      {
        dbfBean.fixDiskGroupNameForOsm(getEMConnection(pageInfo), dbfBean.getName()); 
      }
      else
      {
        dbfBean.setStorageType("FILESYSTEM");
      }
      // The creating flag is true only on the addDatafile request itself. Create mode, however,
      // follows whether the row is new, so reselecting a new row later still edits it in create
      // mode.
      dbfBean.setDatafileCreating("addDatafile".equals(eventName)); // true or false
      dbfBean.setDatafileCreatingFromTbs(getDatafilesBean(pageInfo).isNewDatafile(selectedIndex));
      if (getDatafilesBean(pageInfo).isNewDatafile(selectedIndex))
        dbfBean.setCreateMode();
      // save the selected index for subsequent computation.
      session.setAttribute("selectedDatafileBeanIndex", new Integer(selectedIndex));

    }
    else
    {
      dbfBean = (Datafile) session.getAttribute("datafileBean");
    }

    session.setAttribute("datafileBean", dbfBean);
    session.setAttribute("defaultBean", dbfBean);
    // getBean (main bean) uses session now and we need this for bundles,

    return dbfBean;
  }


  /**
   * Binds the offline options and asks the bean to take the tablespace offline. On errors the
   * offline page is redisplayed with a formatted title, and the SQL message is put in the session
   * for a popup. On success that message is cleared and the user is forwarded to the search page
   * with a success message.
   */
  protected String doOfflineTBSEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    Tablespace bean = getTablespaceBean(pageInfo);

    String oname = DBController.getMainBeanName(bean);
    HashMap hmForwardUrl = new HashMap();
    MessageFormat fmt = null;
    String msg = null;
    Object[] args = {oname};

    BeanUtils.setPropertiesFromRequest(bean, request, new Hashtable());
    Hashtable errors = new Hashtable();

    bean.takeOffline(errors);

    ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
    if (errors != null && !errors.isEmpty())
    {
      fmt = new MessageFormat(rbTablespace.getString("ERR_TAKE_OFFLINE"));
      msg = fmt.format(args);
      errors.put("titleText", msg);
      request.setAttribute("errors", errors);

      //store the sql error message in session to pop-up a dialog
      session.setAttribute("sqlError", errors.get("mainText"));
      return OFFLINE_PAGE;
    }
    else
    {
      session.setAttribute("sqlError", null);
    }


    ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);


    
    fmt = new MessageFormat(rbTablespace.getString("TXT_TAKEN_OFFLINE"));
    msg = fmt.format(args);
    hmForwardUrl.put("operation_successful", msg);
    hmForwardUrl.put("event","redisplay");
    String forwardUrl = URLUtil.getURL(getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch")
                                       , (HashMap)null, hmForwardUrl);
    PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl, "target,type", request),
                            true);
    setPageForward(pageInfo, pageFwd);
    return null;

  }

  /**
   * Starts an action chosen from the object search page, so every cached bean is reset first.
   * TAKE_OFFLINE and ADD_DATAFILE go straight to their pages. PLACE_ONLINE and any other option
   * show the generic confirmation page, where an unknown option gets an empty message.
   */
  protected String onGoEvent(PageInfo pageInfo)
  {
      resetBean(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      String option   = request.getParameter("optionChoice");
      String oname  	= request.getParameter("oname");
      Hashtable htMessages = new Hashtable();

      ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);

      MessageFormat fmt = null;
      String msg = null;
      Object[] args = {oname};

        if (option.equals("TAKE_OFFLINE"))
      {
        return OFFLINE_PAGE; // we are returning the OfflinePage here ..Note.
      }
      else if (option.equals("PLACE_ONLINE"))
      {
        fmt = new MessageFormat(rbTablespace.getString("TXT_PLACE_ONLINE"));
        msg = fmt.format(args);
      }
      else if (option.equals("ADD_DATAFILE"))
      {
        return EDIT_DATAFILE_PAGE;
      }
      else  // currently there is no option
      {
        msg = "";
      }

      ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);



      htMessages.put("titleText", rbDBObject.getString("CONFIRMATION")); // confirmation
      htMessages.put("msgText", msg);
      request.setAttribute("msgTable", htMessages);
      // Confirming posts event=onlineEvent with the same optionChoice and oname back to this
      // controller, so doOnlineTBSEvent runs the command. The page receives this URL as deleteURL.
      HashMap hmConfirmUrl = new HashMap();
      hmConfirmUrl.put("event", "onlineEvent");
      hmConfirmUrl.put("optionChoice", option);
      hmConfirmUrl.put("otype", "tablespace");
      hmConfirmUrl.put("oname", oname);
      hmConfirmUrl.put("pageName","/database/confirmation");
      hmConfirmUrl.put("backURL",
						ParamUtil.appendParams
						(getTablespaceBean(pageInfo).resolveURLPrefix
						("/database/databaseObjectsSearch?event=redisplay")
						, "target,type", request));

      String resolvedUrl = getTablespaceBean(pageInfo).resolveURLPrefix("/database/storage/tablespace");
      String confirmUrl = URLUtil.getURL(resolvedUrl, hmConfirmUrl);
      request.setAttribute("deleteURL", ParamUtil.appendParams(confirmUrl, "target,type", request));

      request.setAttribute("backURL",
                           ParamUtil.appendParams(getTablespaceBean(pageInfo).resolveURLPrefix(
                           "/database/databaseObjectsSearch?event=redisplay"), "target,type", request));


      return "/database/confirmation";
    }


  /**
   * Runs the confirmed option as a command on the tablespace and forwards to the search page
   * either way. Only PLACE_ONLINE produces a message: on failure the tablespace name fills {0} and
   * the exception text fills {1}, and other options report an empty string.
   */
  protected String doOnlineTBSEvent(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String option   = request.getParameter("optionChoice");
    String oname  	= request.getParameter("oname");
    String otype 		= "TABLESPACE";
    AdminObjectContext context 	= new AdminObjectContext();
    context.setContextAttribute("oname", oname);
    context.setContextAttribute("otype", otype);
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype);
    DBObjectCommandHandler cmdHandler = desc.getCommandHandler();
    ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
    HashMap hmForwardUrl = new HashMap();
    try
    {
      cmdHandler.commandIssued(option, getEMConnection(pageInfo),context);
      MessageFormat fmt = null;
      String msg = null;
      Object[] args = {oname};
      if (option.equals("PLACE_ONLINE"))
      {
        fmt = new MessageFormat(rbTablespace.getString("TXT_PLACED_ONLINE"));
        msg = fmt.format(args);
      }
      else
      {
          msg = "";
      }
      hmForwardUrl.put("operation_successful", msg);
    }
    catch (Exception e)
    {
      MessageFormat fmt = null;
      String msg = null;
      Object[] args = {oname,e.getMessage()};
      if (option.equals("PLACE_ONLINE"))
      {
        fmt = new MessageFormat(rbTablespace.getString("ERR_PLACE_ONLINE"));
        msg = fmt.format(args);
      }
      else
      {
          msg = "";
      }
      hmForwardUrl.put("operation_failed", msg);
    }
    hmForwardUrl.put("event","redisplay");
    String forwardUrl = URLUtil.getURL(getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch")
                                       , hmForwardUrl);
    PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl,
                                                                   "target,type",
                                                                   request),
                                                                   true);
      
    setPageForward(pageInfo, pageFwd);
    return null;
  }


  /**
   * On the storage page the TSStorage bean is already bound from the request. This only stores
   * "-1" as the minimum extent size when that field is missing or blank.
   */
  public static void setTSStoragePropertiesFromRequest(TSStorage bean, ServletRequest request, Hashtable errors)
  {
	String paramValue = request.getParameter("minExtentSize");
    if(paramValue==null || paramValue.equals("")) {
    	bean.setMinExtentSize(String.valueOf(-1));
    }
  }

   /**
    * Builds the breadcrumb trail. Arriving from an object search for TABLESPACE gives target,
    * search-result and tablespace links, with special trails for the status, confirmation, move,
    * delete and default-thresholds pages. Any other arrival gets target, search-objects and
    * tablespace links.
    */
   public Link[] getNavigatorPath(PageInfo pageInfo)
   {
	   String tmp = "";

     ResourceBundle rb = ResourceBundle.getBundle(
     TablespaceMsg.class.getName(), getTablespaceBean(pageInfo).getLocale());

     getTablespaceBean(pageInfo);
     String otype = getString("TABLESPACE", pageInfo);
     String oname = getTablespaceBean(pageInfo).getTablespaceName();
     String linkLabel = getString("TABLESPACES", pageInfo);
     
     HttpServletRequest request = pageInfo.getServletRequest();
     // When the request has no "id" parameter, the tablespace name is published as the "id"
     // attribute.
     String name = request.getParameter("id");

     if(name == null || name.equals("")) {
       request.setAttribute("id", getTablespaceBean(pageInfo).getTablespaceName());
     }
     Vector links = new Vector();
     String typeSearch = null;
	 DBObjectsDataSource beanSearch = (DBObjectsDataSource) request.getSession().getAttribute("objectSearchBean");

     if(beanSearch != null) {
       typeSearch = beanSearch.getObjectType();
     }
     if(typeSearch != null && typeSearch.equals("TABLESPACE"))
     {

       if (pageInfo.getFileName().equals(MOVE_OCCUPANT_STATUS_SUCCESS_PAGE)
            || pageInfo.getFileName().equals(MOVE_OCCUPANT_STATUS_FAILURE_PAGE)) {
         DBObjectLinkFactory.addTabsInfo(pageInfo, links);
       }
       else if (pageInfo.getFileName().equals(CONFIRM_PAGE)
        || pageInfo.getFileName().equals(ASSIGN_UNDOTBS_CONFIRM_PAGE)
        || pageInfo.getFileName().equals(MOVE_OCCUPANT_DESTINATION_PAGE)
        || pageInfo.getFileName().equals(MOVE_OCCUPANT_SCHEDULE_PAGE)
        || pageInfo.getFileName().equals(DELETE_PAGE)
        || pageInfo.getFileName().equals(THRESHOLDS_DEFAULTS_PAGE))
       {
         if (pageInfo.getFileName().equals(ASSIGN_UNDOTBS_CONFIRM_PAGE))
         {

           DBObjectLinkFactory.addTargetLinks(pageInfo, links);
           DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

           Link tmpLink = new Link();
           tmpLink.setText(getHeader(pageInfo, otype, oname));
           // The tablespace crumb on the undo confirmation page points at the general tab, with
           // target and type appended.
           tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()+"/console/database/storage/tablespace?event=generalTab", "target,type", pageInfo.getServletRequest()));
           links.addElement(tmpLink);

           tmpLink = new Link();
           
           ResourceBundle dbrb = ResourceBundle.getBundle(
                                 DBObjectMsg.class.getName(),
                                 NLSUtil.getClientLocale(request));
           tmpLink.setText(dbrb.getString("CONFIRMATION"));  //add localizable Confirmation
           links.addElement(tmpLink);
         }
         else if (pageInfo.getFileName().equals(MOVE_OCCUPANT_DESTINATION_PAGE)
                  || pageInfo.getFileName().equals(MOVE_OCCUPANT_SCHEDULE_PAGE))
         {

           DBObjectLinkFactory.addTargetLinks(pageInfo, links);
           DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

           MessageFormat fmt = new MessageFormat(rb.getString("EDIT_TABLESPACE"));
           Object[] args = {oname};
           String editString = fmt.format(args);
           DBObjectLinkFactory.addEditTablespaceLink(request, links, editString);
           DBObjectLinkFactory.addTablespaceLink(pageInfo, links, getHeader(pageInfo, otype, oname));
         }
         else if (pageInfo.getFileName().equals(DELETE_PAGE))
         {
           DBObjectLinkFactory.addTargetLinks(pageInfo, links);
           DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
           MessageFormat fmt = new MessageFormat(rb.getString("DELETE_TABLESPACE"));
           Object[] args = {oname};
           String msg = fmt.format(args);
           Link tmplink = new Link();
           tmplink.setText(msg );
           links.addElement(tmplink);
         }
         else if (pageInfo.getFileName().equals(THRESHOLDS_DEFAULTS_PAGE))
         {
           DBObjectLinkFactory.addTargetLinks(pageInfo, links);
           DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
           Link tmplink = new Link();
           tmplink.setText(rb.getString("MOD_DEF_SPACE_USED_THRESHOLDS"));
           links.addElement(tmplink);
         }
       }
       else {
         DBObjectLinkFactory.addTargetLinks(pageInfo, links);
         DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
         DBObjectLinkFactory.addTablespaceLink(pageInfo, links, getHeader(pageInfo, otype, oname));
       }
     }
     else
     {
       DBObjectLinkFactory.addTargetLinks(pageInfo, links);
       DBObjectLinkFactory.addSearchObjectsLink(pageInfo, "tablespace", linkLabel, links);
       DBObjectLinkFactory.addTablespaceLink(pageInfo, links, getHeader(pageInfo, otype, oname));
     }
     Link[] path = new Link[links.size()];
     links.copyInto(path);
     return path;
   }


  /**
   * Chooses the page header in a fixed order: the datafile editor, then show SQL, then a "go"
   * event's option, then the submitted page. The go and move-wizard headers stand alone, while the
   * datafile headers append an add or edit suffix to the base header. getTablespaceBean calls this
   * on every request.
   */
  public String getHeader(PageInfo pageInfo, String otype, String oname)
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 
	String pageName = request.getParameter("pageName");
    String fileName = pageInfo.getFileName();
    String eventName = Em2goUtil.getParameterFromRequest(request, "event");
    String header = "";
    ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
    if (fileName != null && fileName.equals(EDIT_DATAFILE_PAGE))
    {
    	header = super.getHeader(pageInfo, otype, oname);
	    // On the datafile page this calls getDatafileBean, which also refreshes the session
	    // datafile attributes.
	    Datafile df  = getDatafileBean(pageInfo);
	    if (df == null) {
	    	return "";
	    }
	    if (df != null && df.isAddDatafileFromTablespaceSearch() ) 
	    {
    		return rbTablespace.getString("ADD_DATAFILE_HDR");
	    }
        if (df.isDatafileCreating())
        {
          header = header + rbTablespace.getString("ADD_DATAFILE");
        }
        else
        {
          header = header +  rbTablespace.getString("EDIT_DATAFILE");
        }
        return header;
    }
    else if (fileName != null && fileName.equals(SHOWSQL_PAGE))
    {
      if (pageName != null && pageName.equals(EDIT_DATAFILE_PAGE))
      {
      	return rbTablespace.getString("ADD_DATAFILE_HDR");
      } 
      else
      {
        return super.getHeader(pageInfo, otype, oname);
      }
    }
    else if ( (eventName != null) && (eventName.equals("go")) )
    {
      String option   = request.getParameter("optionChoice");
      if (option != null && option.equals("TAKE_OFFLINE"))
      {
        MessageFormat fmt = new MessageFormat(rbTablespace.getString("HDR_TAKE_OFFLINE"));
        Object[] args = {oname};
        String msg = fmt.format(args);
        return msg;
      }
      else if (option != null && option.equals("PLACE_ONLINE"))
      {
        MessageFormat fmt = new MessageFormat(rbTablespace.getString("HDR_PLACE_ONLINE"));
        Object[] args = {oname};
        String msg = fmt.format(args);
        return msg;
      }
      else if (option != null && option.equals("ADD_DATAFILE"))
      {
        MessageFormat fmt = new MessageFormat(rbTablespace.getString("ADD_DATAFILE_HDR"));
        Object[] args = {oname};
        String msg = fmt.format(args);
        return msg;
      }
    }

    if (pageName == null) {
      return super.getHeader(pageInfo, otype, oname);
    }

    // Datafile headers from the general page depend on the event, so that page's editDatafile and
    // addDatafile requests get the matching suffix.
    if (pageName.equals(GENERAL_PAGE) && eventName.equals("editDatafile"))
    {
        header = super.getHeader(pageInfo, otype, oname);
        
        header = header + rbTablespace.getString("EDIT_DATAFILE");
        return header;
    }
    else if (pageName.equals(GENERAL_PAGE) && eventName.equals("addDatafile"))
    {
        header = super.getHeader(pageInfo, otype, oname);
        header = header + rbTablespace.getString("ADD_DATAFILE");
        return header;
    }
    else if (pageInfo.getFileName().equals(MOVE_OCCUPANT_DESTINATION_PAGE))
    {
        header = rbTablespace.getString("MOVE_OCC_DEST_HEADER");
        return header;
    }
    else if (pageInfo.getFileName().equals(MOVE_OCCUPANT_SCHEDULE_PAGE))
    {
        header = rbTablespace.getString("MOVE_OCC_SCHEDULE_HEADER");
        return header;
    }
    return super.getHeader(pageInfo, otype, oname);
  }

  /**
   * Keeps a copy of the page the base class returns after show SQL, then returns that same page.
   */
  protected String handleFinishShowSql(PageInfo pageInfo)
  {
    m_prevPageNameForShowSQL = super.handleFinishShowSql(pageInfo);
    return m_prevPageNameForShowSQL;
  }

  
  /**
   * Refreshes the target name from the request or session, then applies. Without confirmed=yes,
   * checkUndoTableSpaceAssignment runs first, and a non-null message stops the apply and forwards
   * to the undo confirmation. After a successful edit, but not a create, the datafile list is
   * reinitialized, and a failure there returns an "Error" table.
   */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    Tablespace tablespace = (Tablespace) super.getBean(pageInfo);

    // errors is the Hashtable of errors that is returned from the bean's checks
    Hashtable returnValue = (Hashtable) null;

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Tablespace tableSpace = getTablespaceBean(pageInfo);
    boolean isCreating = tableSpace.isCreating();

    if(request.getParameter("target")!=null){
    	tableSpace.setTargetName(request.getParameter("target"));
    }else{
    	tableSpace.setTargetName((String)session.getAttribute("target"));
    }
    String confirmed = request.getParameter("confirmed");
    // The confirmation page sends confirmed=yes, so the undo check is skipped on the second pass.
    if (confirmed != null && confirmed.equals("yes"))
    {
      // continue on and do everything initially planned
      returnValue = super.onApply(pageInfo);
      if (!isCreating && returnValue == null)
      {
        try
        {
          getDatafilesBean(pageInfo).reinitialize();
        }
        catch (AdminObjectException e)
        {
          returnValue = new Hashtable();
          returnValue.put("titleText", "Error");
          returnValue.put("mainText", e.getMessage());
        }
      }
      return returnValue;
    }
    
    String msg = null;
    try
    {
      msg = tableSpace.checkUndoTableSpaceAssignment();
      if (msg == null)
      {
        returnValue = super.onApply(pageInfo);
        if (!isCreating && returnValue == null)
        {
          try
          {
            getDatafilesBean(pageInfo).reinitialize();
          }
          catch (AdminObjectException e)
          {
            returnValue = new Hashtable();
            returnValue.put("titleText", "Error");
            returnValue.put("mainText", e.getMessage());
          }
        }
        return returnValue;
      }
    }
    catch (SQLException e)
    {
       // The SQLException is rethrown as a ServletException that carries only its message.
       throw new ServletException(e.getMessage());
    }
    session.setAttribute("confirmMsg", msg);
    // The forward keeps target, type, oname and otype, and the message waits in the session for
    // the confirmUndoAssignment event.
    setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(request.getContextPath()+
                "/console/database/storage/tablespace?event=confirmUndoAssignment",
                "target,type,oname,otype", pageInfo.getServletRequest()), true));

    return (Hashtable) null;
  }


  /**
   * Pages through the list-of-values table. "value" is a 1-based row number, so "11" makes row
   * index 10 the first visible row. Any exception returns null, and every other source also
   * returns null.
   */
  protected String handleGoto(PageInfo pageInfo)
  throws ServletException, IOException {
	HttpServletRequest request = pageInfo.getServletRequest();
	String page = request.getParameter("pageName");
	String value = request.getParameter("value");
	String source = request.getParameter("source");
	if(source.equals("tablespaceLovDataSource"))
	{
		try {
		   TSSelectTbspcBean beanTbspc = getTbspcLOVBean(pageInfo);
		   TSSelectTbspcUIDS ds = beanTbspc.getTablespaceLovDataSource();
		   int firstRow = Integer.parseInt(value) - 1;
		   ds.setIndexOfFirstVisibleRow(firstRow);
		   return page;
		}
		catch(Exception e) {
		    return null;
		 }
	}
	return null;
  }

  /**
   * The LOV table and the occupants table are read as same-named properties of their cached beans;
   * every other source is resolved by the base class.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source)
          throws IntrospectionException, InvocationTargetException,
          IllegalAccessException
  {
  	if (source.equals("tablespaceLovDataSource"))
  	{
	    Object bean = getTbspcLOVBean(pageInfo);
    	if (bean == null) return null;
    	return BeanUtils.readBeanProperty(bean, source);
  	}
  	else if (source.equals("occupantsTable"))
  	{
		Object bean = getTSOccupantsUIBean(pageInfo, false);
    	if (bean == null) return null;
    	return BeanUtils.readBeanProperty(bean, source);
  	}
    return super.getSourceObject(pageInfo, source);
  }

  /**
   * Only the undo confirmation page gets a page header, taken from the request's own locale rather
   * than the client locale used elsewhere; every other page gets "".
   */
  protected String getPageHeader(PageInfo pageInfo)
  {

    String pageName = pageInfo.getFileName();
    if (pageName != null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      if (pageName.equals(ASSIGN_UNDOTBS_CONFIRM_PAGE))
      {
    	ResourceBundle rb = ResourceBundle.getBundle(
        DBObjectMsg.class.getName(), request.getLocale());
        
        return rb.getString("CONFIRMATION"); 

      }

    }
    return "";
  }

  /**
   * The "thresholdsBean" key is shared with onDefaultThresholdsOK, which reads it directly.
   */
  protected TSThresholds getTSThresholdsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    TSThresholds tsThresholds = (TSThresholds) getCachedObject(pageInfo, "thresholdsBean");

    if (tsThresholds == null)
    {
      tsThresholds = getTablespaceBean(pageInfo).getTSThresholds();
      setCachedObject(pageInfo, "thresholdsBean", tsThresholds);
    }
    return tsThresholds;
  }
  
  /**
   * Gets the repository connection from the ConnectionService. A SQLException yields null, which
   * the move-occupant steps then receive as their connection.
   */
  protected EMConnection getRepositoryConnection(PageInfo pageInfo)
  {

    ConnectionService connSrv =
      (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
      ConnectionService.class.getName());

    EMConnection conn = null;
    try
    {
      conn = (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e)
    {}
    return conn;
  }
  
  /**
   * Submits the defaults page, where onSubmitForm runs validateDefaults. It then saves the
   * defaults, staying on the page with SQL_ERROR if that fails. On success it shows an information
   * message on the thresholds tab.
   */
  private String onDefaultThresholdsOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onSubmitForm(pageInfo);

    if (errors != null && !errors.isEmpty())
    {
      // there are errors on the page. throw errors on the page
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }

    TSThresholds tsThresholds = (TSThresholds) getCachedObject(pageInfo, "thresholdsBean");
    if (tsThresholds == null)
    {
      tsThresholds = getTablespaceBean(pageInfo).getTSThresholds(); // create it
      setCachedObject(pageInfo, "thresholdsBean", tsThresholds); // store it
    }

    try
    {
      tsThresholds.modifyDefaultThresholds();
    }
    catch (SQLException e)
    {
      errors = new Hashtable();
      ResourceBundle rb =
        ResourceBundle.getBundle(
          DBObjectMsg.class.getName(),
          NLSUtil.getClientLocale(request));
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }

    Hashtable info = new Hashtable();
    ResourceBundle rbDBObj =
      ResourceBundle.getBundle(
        DBObjectMsg.class.getName(),
        NLSUtil.getClientLocale(request));
    ResourceBundle rbTbspc =
      ResourceBundle.getBundle(
        TablespaceMsg.class.getName(),
        NLSUtil.getClientLocale(request));
    info.put("titleText", rbDBObj.getString("INFORMATION")); // Information
    info.put("mainText", rbTbspc.getString("CHANGE_DEFAULTS_SUCCESS")); // SUCCESS
    request.setAttribute("info", info);

    return THRESHOLDS_PAGE;
  }

}
