/*
 * Serves the table create, edit and view pages. onEvent turns each request event into a
 * destination page in one of four ways: a fixed branch, the sub-tab table m_tableTabs, the
 * SubController cached under CURRENT_CONTROLLER, or the superclass. The Table bean and its
 * constraint, segment, IOT and estimate beans are cached per PageInfo and built on first use by
 * the get...Bean helpers. onSubmitForm copies posted fields into these beans before navigation,
 * validation or commit. setCurrentPageController(String, PageInfo) picks the general, partitions,
 * partition-wizard or space-usage controller from the page name, and once onEvent settles on a
 * destination it rebuilds the breadcrumb links for it.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.TopologyController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.rsc.schm.TableMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.partitions.DataPartSPartDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsUIDataSource;
import oracle.sysman.emo.adm.schema.table.OneTableConstraintAttributes;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableColumnDataSource;
import oracle.sysman.emo.adm.schema.table.TableConst;
import oracle.sysman.emo.adm.schema.table.TableConstraintDataSource;
import oracle.sysman.emo.adm.schema.table.TableConstraints;
import oracle.sysman.emo.adm.schema.table.TableIOT;
import oracle.sysman.emo.adm.schema.table.TableSegment;
import oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI;
import oracle.sysman.emo.adm.schema.utilities.IOTSegment;

/**
 * The sub-controllers live in instance fields and are built on first request by the
 * get...Controller methods with this object as their parent. The beans they work on are stored
 * with setCachedObject and read back per PageInfo.
 */
public class TableController extends TopologyController implements TableConst
{
  public final static String TABLE_CLASS = Table.class.getName();

  /**
   * Key under which the partition column UI bean is cached; onTableViewPage and the
   * showPartDetails branch copy it from the cache onto the request under the same name.
   */
  private static final String PART_COLS_UI_BEAN = "partitionColsBean";
  /**
   * Cache key of the active SubController; setCurrentPageController overwrites it and resetBean
   * removes it before choosing again.
   */
  private static final String CURRENT_CONTROLLER = "tblCurrController";
  /**
   * JavaScript destination handed to the tablespace selection page when it is used for the IOT
   * overflow tablespace; it writes into the overflowTablespace field of the opener's tblForm.
   */
  public static final String IOT_TABLESPACE_LOV = "javascript:lovSelect(window.opener.document.tblForm.overflowTablespace)";

  /**
   * Built by getGeneralController on first use and reassigned when setCurrentPageController
   * installs the general controller; resetBean calls its resetBean only when it is non-null.
   */
  private TableGeneralController m_generalController = null;
  /**
   * Stays null until getPartitionsController runs. onApply, onRevert, getBean, getHelpTopic and
   * getPageHeader test it and skip their partition work while it is null.
   */
  private DataPartitionsController m_partitionsController = null;
  /**
   * Installed instead of m_partitionsController for the partition pages while the table is being
   * created, and for every wiz page.
   */
  private PartitionsWizardController m_partitionWizController = null;
  /**
   * Also read by handleSort, which passes relatedSegsTable sorting to it only once a space usage
   * page has been entered.
   */
  private SpaceUsageController m_spaceUsageController = null;

  /**
   * Tab positions. Each value is a row index into m_tableTabs and is stored on the Table bean with
   * setSelectedTab, so the order here must match the row order of m_tableTabs.
   */
  public final static byte TBL_GENERAL      = 0;
  public final static byte TBL_CONSTRAINTS  = 1;
  public final static byte TBL_SPACE_USAGE  = 2;
  public final static byte TBL_STORAGE      = 3;
  public final static byte TBL_OPTIONS      = 4;
  public final static byte TBL_PARTITIONS   = 5;
  public final static byte TBL_IOT          = 6;
  public final static byte TBL_STATS        = 7;

  /* tab mapping constants, match input selectedTab.
   *  1st index is tabNumber, ie. positional id check above.
   *  2nd index is one of the following identifiers and the
   *  value at that index is the respective name/destination path */
  public final static byte SUB_TAB_EVENT   = 0;
  /**
   * Column holding the page path that onSubTab returns and caches under pageName.
   */
  public final static byte SUB_TAB_PAGE    = 1;

  /**
   * For example, m_tableTabs[TBL_STORAGE][SUB_TAB_EVENT] is "subTabStorage", and onSubTab answers
   * that event with m_tableTabs[TBL_STORAGE][SUB_TAB_PAGE], "/database/schema/table/storagePage".
   */
  public final static String[][] m_tableTabs =
  {
    {"subTabGeneral", "/database/schema/table/generalPage"},
    {"subTabConstraints", "/database/schema/table/constraintsPage"},
    {"subTabSpaceUsage", "/database/schema/utilities/spaceUsagePage"},
    {"subTabStorage", "/database/schema/table/storagePage"},
    {"subTabOptions", "/database/schema/table/optionsPage"},
    {"subTabPartitions", "/database/schema/partitions/dataPartitions"},
    {"subTabIOT", "/database/schema/table/iotPage"},
    {"subTabStats", "/database/schema/table/statsPage"}
  };

  /**
   * Event carried by the table breadcrumb link built in getPageBreadcrumbs. onEvent answers it
   * with the view page in view mode and with the last selected tab otherwise.
   */
  protected static final String BREADCRUMB_EVENT = "breadcrumbEvent";
  /**
   * Event of the intermediate subpartitions breadcrumb on the PMOP page; onEvent cancels the PMOP
   * operation and returns to the subpartitions page.
   */
  protected static final String BREADCRUMB_EVENT2 = "breadcrumbEvent2";

  /**
   * Delegates prefix resolution to the cached Table bean that getTableBean returns for this
   * request.
   */
  public String resolveURLPrefix(PageInfo pi, String url)
  {
    return getTableBean(pi).resolveURLPrefix(url);
  }

  /**
   * Works in three stages. The table-level events come first: create, edit, view, sub-tabs,
   * breadcrumbs and partition details. If they choose nothing, the schema search, LOV,
   * estimate-size, IOT and constraint events follow, with the current sub-controller as the last
   * local choice. If dest is still null, the superclass decides.
   */
  protected String onEvent(String event, PageInfo pi)
    throws ServletException, IOException
  {
    HttpServletRequest req = pi.getServletRequest();
    String pageName = req.getParameter("pageName");
    String dest = null;
    Hashtable errors = new Hashtable();

    // getTableBean returns null when the request has no event parameter; the request then ends
    // here with no destination and no breadcrumbs built.
    if (this.getTableBean(pi) == null)
      return null;

    // On the first request of a session nothing is cached, so a controller is chosen from the
    // posted pageName. It may still be null when that page belongs to none of the groups in
    // setCurrentPageController.
    SubController controller = getCurrentPageController(pi);

    if (controller == null)
    {
      setCurrentPageController(pageName, pi);
      controller = getCurrentPageController(pi);
    }

    // create opens the table organization page first, while createLike and edit go straight to the
    // general page.
    if (event.equals("create"))
      dest = "/database/schema/table/tblOrgPage";
    else if (event.equals("createLike") || event.equals("edit"))
      dest = "/database/schema/table/generalPage";
    else if (event.equals("view"))
      dest = "/database/schema/table/viewTable";
    else if (event.startsWith("subTab"))
    {
      // With submit set to true, onSubTab submits and validates the form again, and returns the
      // posted page unchanged when any errors result.
      onSubmitForm(pi);
      dest = onSubTab(event, pi, true);
    }
    else if (BREADCRUMB_EVENT.equals(event))
    {
      // The mode stays as the last create, createLike, view or edit event set it, because
      // getTableBean changes it only for those events; 2 is the value set for view.
      Table table = getTableBean(pi);
      if (table.getMode() == 2)
        dest = onTableViewPage(pi);
      else
      {
	// replace the below with cancel handlers!!!
        String fromPage = (String) getCachedObject(pi, "pageName");

        // The cached pageName is the one last stored by onSubTab. When it names the PMOP or
        // subpartitions page, that page's pending work is cancelled before the tab is shown again.
        if ("/database/schema/partitions/dataPMOP".equals(fromPage))
          ((DataPartitionsController)getPartitionsController(pi)).doCancelPMOP(pi, true);
        else if ("/database/schema/partitions/dataSubpartitions".equals(fromPage))
          ((DataPartitionsController)getPartitionsController(pi)).doCancelSubs(pi);

        // Re-enters the tab recorded on the bean without submitting the form. For example, a
        // selected tab of 3 gives the event "subTabStorage" and the page storagePage.
        dest = onSubTab(m_tableTabs[table.getSelectedTab()][SUB_TAB_EVENT], pi, false);
      }
    }
    else if (BREADCRUMB_EVENT2.equals(event))
    {
      ((DataPartitionsController)getPartitionsController(pi)).doCancelPMOP(pi, false);
      // The PMOP operation was cancelled on the line above, so the subpartitions page is shown
      // again without going through onSubTab.
      dest = "/database/schema/partitions/dataSubpartitions";
    }
    else if (event.equals("backToGenViewPage"))
      dest = onTableViewPage(pi);
    else if (event.equals("showPartDetails"))
    {
      // The partition view flag is switched on here and switched back off by onTableViewPage.
      Table bean = getTableBean(pi);
      bean.setViewPartitions(true);

      // The same cached subpartition bean shows its partition count as a link on the table view
      // page and as plain text on the partition details page.
      DataPartSPartDataSource pDS = (DataPartSPartDataSource)getCachedObject(pi, "dataPartitionSubPartitionBean");

      if (pDS != null)
        pDS.setShowNumPartsAsLink(false);

      // reset the first visible row of the partitions table

      DataPartitionsDataSource pBean = (DataPartitionsDataSource) getCachedObject(pi, "dataPartitionsBean");
      // A first visible row of -1 is what both this branch and setRequestAttributes use to reset
      // the paging of the partitions table.
      if (pBean != null)
      {
        DataPartitionsUIDataSource uiDataSource = pBean.getDataPartitionsUI();
        if (uiDataSource != null)
          uiDataSource.setIndexOfFirstVisibleRow(-1);
      }

      // Cached beans are copied onto the request for the partition details page; under the Servlet
      // API a null value removes the attribute instead of setting it.
      req.setAttribute("dataPartitionSubPartitionBean", pDS);
      req.setAttribute("dataPartitionsBean", pBean);
      req.setAttribute(PART_COLS_UI_BEAN, getCachedObject(pi, PART_COLS_UI_BEAN));
      dest = "/database/schema/table/partitionsViewPage";
    }

    // The second stage runs only when none of the table-level events above chose a destination.
    if (dest == null)
    {
      if (event.equals("selectSchemaAndObject"))
        dest = onSelectSchemaAndObject(pi);
      else if (event.equals("searchSchemaObject"))
      {
        onSubmitForm(pi);
        // Search criteria are saved from the form before onSelectSchemaObject reads the search
        // parameters and resets the result data source.
        dest = onSelectSchemaObject(pi);
      }
      else if ("iot".equals(req.getParameter("lovName")) && "changeTablespaceSearchCriteria".equals(event))
      {
        // always start the tablespace list at its first row
        onSubmitForm(pi);
        getTableBean(pi).setSelectTablespacePageFirstVisibleRow(0);
        // The request attribute serves the page about to render, and the cached copy keeps the
        // same destination for later requests.
        req.setAttribute("selectTablespaceDestination", IOT_TABLESPACE_LOV);
        setCachedObject(pi, "selectTablespaceDestination", IOT_TABLESPACE_LOV);
        dest = "/database/schema/selectTablespacePage";
      }
      else if(event.equals("estimateTableSize") && getTableBean(pi).isCreatingAndVersionHigher10())
      {
	// Reached only when isCreatingAndVersionHigher10 holds; otherwise estimateTableSize falls
	// through to the later branches and, at the end, to the current sub-controller.
	onSubmitForm(pi);
	// On failure validateTable also puts the errors on the request with title and main texts, and
	// the general page shows them.
	validateTable(pi, errors);

	if(errors.isEmpty())
	{
	  // Both results are cleared before the estimate page opens. The bean is cached as
	  // tableEstimateSizeUIBean so that setRequestAttributes can put it on the request again when
	  // a sub-tab is refreshed.
	  EstimateSizeUI uiBean = getTableBean(pi).getEstimateSizeUIBean();
	  uiBean.resetEstimateTableSize();
	  uiBean.resetSpaceAllocated();
	  setCachedObject(pi, "tableEstimateSizeUIBean", uiBean);
	  dest = "/database/schema/table/estimateTableSizePage";
	}
	else
	{
	  dest = "/database/schema/table/generalPage";
	}
      }
      else if (event.equals("cancelEstimateTableSize"))
      {
	// The projected row count survives a cancel. For example, "1000" calls
	// setProjectedRowCount(1000), while a missing or empty value leaves the bean as it was.
	String projectedRowCount = req.getParameter("projectedRowCount");
	if(projectedRowCount != null && (!projectedRowCount.equals("")))
	{
	  try
	  {
	    int rowCount = Integer.parseInt(projectedRowCount);
	    getTableBean(pi).getEstimateSizeUIBean().setProjectedRowCount(rowCount);
	  }
	  catch (NumberFormatException nfe){}
	  // don't care if the value that was entered was an invalid number.
	  // simply do not set the bean if this is the case.
	}
	(getGeneralController(pi)).setRequestAttributes(pi);
	// The general controller's request attributes were set just above, because this branch does
	// not pass through onSubTab.
	dest = "/database/schema/table/generalPage";
      }
      else if (event.equals("estimateTableButton"))
      {
	// Saves the posted form and reinitializes the estimate bean. An AdminObjectException from
	// either call is caught, and the estimate page opens anyway.
	try
	{
	  onSubmitForm(pi);
          EstimateSizeUI uiBean = getTableBean(pi).getEstimateSizeUIBean();
          uiBean.reinitialize();
	}
	catch (AdminObjectException e)
	{
	  // do nothing
	}
	// Events from the constraint pages and the schema object selection page are passed to
	// onConstraintPageEvent in the next branch. Its null result for an unknown event leaves dest
	// null, so the superclass handles the event rather than the sub-controller.
	dest = "/database/schema/table/estimateTableSizePage";
      }
      else if ("/database/schema/table/constraintPage".equals(pageName) ||
               "/database/schema/table/constraintsPage".equals(pageName) ||
               "/database/schema/selectSchemaObjectPage".equals(pageName))
        dest = onConstraintPageEvent(event, pi);
      else if ("selectTablespace".equals(event) && "/database/schema/table/iotPage".equals(pageName))
      {
        // Unlike the changeTablespaceSearchCriteria branch, this one sets the destination only on
        // the request and does not cache it.
        req.setAttribute("selectTablespaceDestination", IOT_TABLESPACE_LOV);
        dest = "/database/schema/selectTablespacePage";
      }
      else if ("iotStorageButton".equals(event))
      {
        // The IOT page fields are saved before the overflow storage page opens.
        onSubmitForm(pi);

        try
        {
          // initialize is called on every visit, even though getIOTSegmentBean has already
          // initialized a newly built bean. If it throws, the iotSegment attribute is not set and
          // the storage page still opens.
          getIOTSegmentBean(pi).initialize();
          req.setAttribute("iotSegment", getIOTSegmentBean(pi));
        }
        catch (AdminObjectException ae)
        {
        }

        // finishIotStorage and cancelIotStorage both lead back to the IOT page from here.
        dest = "/database/schema/table/iotStoragePage";
      }
      else if ("cancelIotStorage".equals(event))
        dest = "/database/schema/table/iotPage";
      else if ("finishIotStorage".equals(event))
      {
        // Unlike cancelIotStorage, finish first runs onSubmitForm, which copies the storage page
        // fields into the IOT overflow segment bean.
        onSubmitForm(pi);
        dest = "/database/schema/table/iotPage";
      }
      else if ("overflowClicked".equals(event))
      {
        // Posts the IOT page again so that the changed overflow checkbox is stored before the page
        // is drawn once more.
        onSubmitForm(pi);
        dest = "/database/schema/table/iotPage";
      }
      else if ("addConstraint".equals(event))
      {
        // Starts a new PRIMARY constraint from the IOT page. setFromIOT(true) makes the finish and
        // cancel events of the constraint page return to iotPage rather than constraintsPage.
        pi.getServletRequest().setAttribute("tableConstraintBean", getTableConstraintBean(pi));
        OneTableConstraintAttributes constraint = new OneTableConstraintAttributes();
        constraint.setConstraintType("PRIMARY");
        getTableConstraintBean(pi).setAddMode(true);
        getTableConstraintBean(pi).setFromIOT(true);
        getTableConstraintBean(pi).addRow(constraint);
        dest = "/database/schema/table/constraintPage";
      }
      else if (controller != null)
      {
          // Reached only when no earlier branch matched. The sub-controller's own null result also
          // falls through to the superclass.
          dest = controller.onEvent(event, pi);
      }
    }

    // The superclass handles every event that none of the branches above resolved.
    if (dest == null)
      dest = super.onEvent(event, pi);

    // Builds the breadcrumbs for the chosen destination and stores them on the request, where the
    // public getNavigatorPath reads them back.
    getNavigatorPath(pi, dest);
    return dest;
  }

  /**
   * Reverses what showPartDetails did: the partition view flag goes off, partition counts become
   * links again, and the column and partition beans are put back on the request.
   */
  private String onTableViewPage(PageInfo pi)
  {
    HttpServletRequest req = pi.getServletRequest();

    Table table = getTableBean(pi);
    table.setViewPartitions(false);

    DataPartSPartDataSource pDS = (DataPartSPartDataSource)getCachedObject(pi, "dataPartitionSubPartitionBean");
    if (pDS != null)
      pDS.setShowNumPartsAsLink(true);

    req.setAttribute("dataPartitionSubPartitionBean", pDS);
    // The column bean is republished only here, not in the partition details branch.
    req.setAttribute("tableColumnBean", getCachedObject(pi, "tableColumnBean"));
    req.setAttribute("dataPartitionsBean", getCachedObject(pi, "dataPartitionsBean"));
    req.setAttribute(PART_COLS_UI_BEAN, getCachedObject(pi, PART_COLS_UI_BEAN));

    return "/database/schema/table/viewTable";
  }

  /**
   * When submit is true the form is saved and the table validated, and any error keeps the user on
   * the posted page. An event that matches no tab also leaves the posted page, which is still
   * cached as pageName.
   */
  private String onSubTab(String event, PageInfo pageInfo, boolean submit)
  {
    // This is the default result: it is returned unchanged when validation fails or when the event
    // names no known tab.
    String page = pageInfo.getServletRequest().getParameter("pageName");

    if (submit)
    {
      // Errors from the posted beans and from the table's own validation are gathered in this one
      // Hashtable.
      Hashtable errors = onSubmitForm(pageInfo);
      /*
       * verify errors, if any, stay on current page
       */
      validateTable(pageInfo, errors);

      if (errors != null && !errors.isEmpty())
        return page;
    } // endif, need to submit on page exit

    // Every branch records its tab on the bean, picks the page from m_tableTabs and switches the
    // sub-controller to that page. Some branches also prepare a bean the page needs.
    if (m_tableTabs[TBL_GENERAL][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_GENERAL);
      page = m_tableTabs[TBL_GENERAL][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_CONSTRAINTS][SUB_TAB_EVENT].equals(event))
    {
      // The constraint bean is put on the request, and fromIOT is cleared so that finishing or
      // cancelling a constraint returns to the constraints list.
      pageInfo.getServletRequest().setAttribute("tableConstraintBean", getTableConstraintBean(pageInfo));
      getTableConstraintBean(pageInfo).setFromIOT(false);
      getTableBean(pageInfo).setSelectedTab(TBL_CONSTRAINTS);
      page = m_tableTabs[TBL_CONSTRAINTS][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_SPACE_USAGE][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_SPACE_USAGE);
      page = m_tableTabs[TBL_SPACE_USAGE][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_STORAGE][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_STORAGE);
      page = m_tableTabs[TBL_STORAGE][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);

      try
      {
        // The storage tab initializes the segment bean on every visit. An AdminObjectException
        // leaves the tblSegment attribute unset for this render.
        getTableSegmentBean(pageInfo).initialize();
        pageInfo.getServletRequest().setAttribute("tblSegment", getTableSegmentBean(pageInfo));
      }
      catch (AdminObjectException e)
      {
      }
    }
    else if (m_tableTabs[TBL_OPTIONS][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_OPTIONS);
      page = m_tableTabs[TBL_OPTIONS][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_PARTITIONS][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_PARTITIONS);
      page = m_tableTabs[TBL_PARTITIONS][SUB_TAB_PAGE];
      // Once the partitions controller has been installed, doPartitionSetup prepares the
      // partitions page.
      setCurrentPageController(page, pageInfo);
      ((DataPartitionsController)getCurrentPageController(pageInfo)).doPartitionSetup(pageInfo);
    }
    else if (m_tableTabs[TBL_IOT][SUB_TAB_EVENT].equals(event))
    {
      pageInfo.getServletRequest().setAttribute("tableIOTBean", getTableIOTBean(pageInfo));
      getTableBean(pageInfo).setSelectedTab(TBL_IOT);
      page = m_tableTabs[TBL_IOT][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_STATS][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_STATS);
      page = m_tableTabs[TBL_STATS][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }

    // The cached page name is read by getHelpTopic, by the BREADCRUMB_EVENT branch and by the PMOP
    // breadcrumb in getPageBreadcrumbs.
    setCachedObject(pageInfo, "pageName", page);
    return page;
  }

  /**
   * Switches only when no controller is cached or when the cached controller names a different
   * page; a cached controller whose getPageName is null is kept. A null pageName changes nothing,
   * and a page outside every group below clears the cached controller.
   */
  private void setCurrentPageController(String pageName, PageInfo pageInfo)
  {
    SubController currController = getCurrentPageController(pageInfo);

    // For example, with the partitions controller cached for dataPartitions and pageName equal to
    // generalPage, the general controller replaces it.
    if (currController == null || (currController.getPageName() != null && !currController.getPageName().equals(pageName)))
    {
      if (pageName != null)
      {
        // These general, estimate, view, attribute, LOB, organization and type pages are all
        // handled by one TableGeneralController.
        if (pageName.equals("/database/schema/table/generalPage") ||
            pageName.equals("/database/schema/table/estimateTableSizePage") ||
            pageName.equals("/database/schema/table/viewTable") ||
            pageName.equals("/database/schema/table/attrDefaultPage") ||
            pageName.equals("/database/schema/table/defaultLobStoragePage") ||
            pageName.equals("/database/schema/table/tblOrgPage") ||
            pageName.equals("/database/schema/table/abstTypePage"))
        {
          m_generalController = (TableGeneralController)getGeneralController(pageInfo);
          setCurrentPageController(pageInfo, m_generalController);
        }
        else if (pageName.equals("/database/schema/partitions/dataPartitions") ||
                 pageName.equals("/database/schema/partitions/dataSubpartitions") ||
                 pageName.equals("/database/schema/partitions/dataPartitionsStorage") ||
                 pageName.equals("/database/schema/partitions/dataPartitionsOverflow") ||
                 pageName.equals("/database/schema/partitions/dataPartitionsLOB") ||
                 pageName.equals("/database/schema/partitions/dataPartitionsStats") ||
                 pageName.equals("/database/schema/partitions/addPartitionConfirmation") ||
                 pageName.equals("/database/schema/partitions/deletePartitionConfirmation") ||
                 pageName.equals("/database/schema/partitions/deleteAllConfirmation") ||
                 pageName.equals("/database/schema/partitions/recreateConfirmation") ||
                 pageName.equals("/database/schema/partitions/truncatePartitionConfirmation") ||
                 pageName.equals("/database/schema/partitions/rebuildPartitionConfirmation") ||
                 pageName.equals("/database/schema/partitions/unusableIndexesConfirmation") ||
                 pageName.equals("/database/schema/partitions/coalescePartitionConfirmation") ||
                 pageName.equals("/database/schema/partitions/coalesceIdxConfirmation") ||
                 pageName.equals("/database/schema/partitions/placeLocalIndexes") ||
                 pageName.equals("/database/schema/partitions/placeLocalIndexStorage") ||
                 pageName.equals("/database/schema/partitions/dataPMOP"))
        {
          // During creation the partition pages go to the wizard controller. In edit or view mode,
          // or when there is no table bean, they go to the partitions controller.
          Table table = getTableBean(pageInfo);
          if (table != null && table.isCreating())
          {
            m_partitionWizController = getPartitionWizController(pageInfo);
            setCurrentPageController(pageInfo, m_partitionWizController);

            // Only the main partitions page needs the wizard's main page setup; the confirmation,
            // storage and PMOP pages do not.
            if (pageName.equals("/database/schema/partitions/dataPartitions"))
              m_partitionWizController.showMainPageSetup(pageInfo);
          }
          else
          {
            m_partitionsController = (DataPartitionsController)getPartitionsController(pageInfo);
            setCurrentPageController(pageInfo, m_partitionsController);
          }
        }
        else if (pageName.equals("/database/schema/partitions/wizMethod") ||
                   pageName.equals("/database/schema/partitions/wizMultiCol")     ||
                   pageName.equals("/database/schema/partitions/wizSingleCol")     ||
                   pageName.equals("/database/schema/partitions/wizPartSpec")   ||
                   pageName.equals("/database/schema/partitions/wizPartDesc")   ||
                   pageName.equals("/database/schema/partitions/wizTablespaces")   ||
                   pageName.equals("/database/schema/partitions/wizSubTablespaces")   ||
                   pageName.equals("/database/schema/partitions/wizSubPartMultiCol")     ||
                   pageName.equals("/database/schema/partitions/wizSubPartSingleCol")     ||
                   pageName.equals("/database/schema/partitions/wizSubPartSpec")   ||
                   pageName.equals("/database/schema/partitions/wizSubPartDesc"))
        {
          m_partitionWizController = getPartitionWizController(pageInfo);
          setCurrentPageController(pageInfo, m_partitionWizController);
        }
        else if (pageName.equals("/database/schema/utilities/spaceUsagePage"))
        {
          // Chart data is initialized each time the space usage controller is installed, that is,
          // on each switch to the space usage page from another page.
          m_spaceUsageController = getSpaceUsageController(pageInfo);
          m_spaceUsageController.initChartData(pageInfo);
          setCurrentPageController(pageInfo, m_spaceUsageController);
        }
        else
        {
          // A page that belongs to no group runs with no sub-controller, so onEvent and
          // onSubmitForm skip that step.
          setCurrentPageController(pageInfo, null);
        }
      }
    }
  }

  /**
   * Returns null when no controller has been chosen yet or when resetBean has removed the cached
   * one.
   */
  private SubController getCurrentPageController(PageInfo pageInfo)
  {
    return ((SubController)getCachedObject(pageInfo, CURRENT_CONTROLLER));
  }

  /**
   * Takes an Object so that null can be stored to clear the current controller.
   */
  private void setCurrentPageController(PageInfo pageInfo, Object subController)
  {
    setCachedObject(pageInfo, CURRENT_CONTROLLER, subController);
  }

  /**
   * Drops any pending SQL error and forwards to the cached cancel URL. It returns null because the
   * navigation happens through the page forward.
   */
  public String onCancel(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "sqlError");

    String url = localRedirectURL(pageInfo, (String) getCachedObject(pageInfo, "cancelURL"));
    setPageForward(pageInfo, new PageForward(url, true));

    return null;
  }

  /**
   * Handles the list and detail events of the constraints pages. It returns null for an event it
   * does not know, and onEvent then hands that event to the superclass.
   */
  private String onConstraintPageEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The two bundles supply the error title and the message used when an insert is refused.
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    ResourceBundle tblRb = NLSUtil.getBundle(TableMsg.class.getName(), pageInfo.getServletRequest());

    // addC appends a new row of the posted constraint type and opens the detail page in add mode.
    if (event.equals("addC"))
    {
      OneTableConstraintAttributes constraint = new OneTableConstraintAttributes();
      constraint.setConstraintType(request.getParameter("addConstraintType"));
      getTableConstraintBean(pageInfo).setAddMode(true);
      getTableConstraintBean(pageInfo).addRow(constraint);
      return "/database/schema/table/constraintPage";
    }

    if ("insert".equals(event))
    {
      OneTableConstraintAttributes constraint = new OneTableConstraintAttributes();
      // "insert" expects a numeric "constraintsTableUI:selected"; with no row selected the list
      // is shown again, and parseInt throws NumberFormatException when it is not a number.
      String selected = request.getParameter("constraintsTableUI:selected");
      if (selected == null)
        return "/database/schema/table/constraintsPage";
      int selectedIndex = Integer.parseInt(selected);

      //Error message box should prevent a pending constraint void on edit table
      if ((getTableBean(pageInfo)).isEditing() && ((getTableConstraintBean(pageInfo)).getConstraintAt(selectedIndex).getNew()))
      {
        // This error table goes straight to the request; it does not pass through validateTable or
        // onSubmitForm.
        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("ERRORS"));
        errors.put("mainText", tblRb.getString("CON_INSERT_ERR"));
        request.setAttribute("errors", errors);
        return "/database/schema/table/constraintsPage";
      }

      // The new blank row takes the selected position. For example, a selection of "2" inserts it
      // at index 2, and that index becomes the row the detail page edits.
      getTableConstraintBean(pageInfo).setAddMode(true);
      getTableConstraintBean(pageInfo).setSelectedIndex(selectedIndex);
      getTableConstraintBean(pageInfo).insertRowAt(constraint, selectedIndex);
      return "/database/schema/table/constraintPage";
    }

    if ("deleteC".equals(event))
    {
      // Without a selection the list is simply shown again; otherwise the selected row is removed
      // through the bean's selected index.
      String selectedIndex = request.getParameter("constraintsTableUI:selected");
      if (selectedIndex != null)
      {
        getTableConstraintBean(pageInfo).setSelectedIndex(Integer.parseInt(selectedIndex));
        getTableConstraintBean(pageInfo).removeRowAt(getTableConstraintBean(pageInfo).getSelectedIndex());
      }
      return "/database/schema/table/constraintsPage";
    }

    if ("editC".equals(event))
    {
      String selectedIndex = request.getParameter("constraintsTableUI:selected");
      if (selectedIndex != null)
      {
        // Edits the existing row in place; because add mode is off, cancelEditConstraint returns
        // without removing anything.
        getTableConstraintBean(pageInfo).setAddMode(false);
        getTableConstraintBean(pageInfo).setSelectedIndex(Integer.parseInt(selectedIndex));
        return "/database/schema/table/constraintPage";
      }

      return "/database/schema/table/constraintsPage";
    }

    if ("cancelAddConstraint".equals(event))
    {
      // Removes the row at the bean's current selected index, then returns to the page that
      // started the add, chosen by fromIOT.
      getTableConstraintBean(pageInfo).removeRowAt(getTableConstraintBean(pageInfo).getSelectedIndex());

      if (getTableConstraintBean(pageInfo).isFromIOT())
        return "/database/schema/table/iotPage";
      else
        return "/database/schema/table/constraintsPage";
    }

    if ("cancelEditConstraint".equals(event))
      return "/database/schema/table/constraintsPage";

    if ("finishConstraint".equals(event))
    {
      // When the posted page is constraintPage, onSubmitForm has already run the constraint bean's
      // validate. Failures are shown under constraintErrors instead of errors, and the detail page
      // stays open.
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("constraintErrors", errors);
        return "/database/schema/table/constraintPage";
      }

      if (getTableConstraintBean(pageInfo).isFromIOT())
        return "/database/schema/table/iotPage";
      else
        return "/database/schema/table/constraintsPage";
    }

    if ("changeReferencedSchemaAndTable".equals(event))
    {
      // if the schema has changed or the table has changed, delete all of the pending referenced table columns

      String oldSchema = getTableConstraintBean(pageInfo).getConstraintReferencedSchema();
      // The old referenced schema and table are captured before onSubmitForm overwrites them with
      // the posted values.
      String oldTable = getTableConstraintBean(pageInfo).getConstraintReferencedTable();

      onSubmitForm(pageInfo);

      // For example, if the referenced schema changes from S1 to S2 while the table stays the
      // same, the chosen referenced columns are emptied.
      if (!(getTableConstraintBean(pageInfo).getConstraintReferencedSchema().equals(oldSchema)) ||
          !(getTableConstraintBean(pageInfo).getConstraintReferencedTable().equals(oldTable)))
      {
        getTableConstraintBean(pageInfo).setConstraintReferencedColumns(new Vector());
      }

      return "/database/schema/table/constraintPage";
    }

    if ("selectSchema".equals(event))
    {
      // The LOV copies the chosen schema into the constraintReferencedSchema field of the opener's
      // tblForm, and the schema data source is reset so the list is rebuilt.
      request.setAttribute("selectSchemaDestination", "javascript:lovOK(document.tblForm.schemaName, window.opener.document.tblForm.constraintReferencedSchema)");
      getTableBean(pageInfo).resetSchemaDataSource();
      return "/database/schema/selectSchemaPage";
    }

    if (event.equals("selectTable"))
    {
      // The table LOV writes its choice into the opener's constraintReferencedTable field.
      request.setAttribute("selectTableDestination", "javascript:lovOK(document.tblForm.constraintReferencedTable, window.opener.document.tblForm.constraintReferencedTable)");
      return "/database/schema/table/selectTablePage";
    }

    return null;
  }

  /**
   * Stores the posted search schema and object names on the Table bean, resets its schema object
   * data source and turns on the search results before the selection page is shown again.
   */
  protected String onSelectSchemaObject(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    req.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());

    String schema = req.getParameter("searchSchemaName");
    String object = req.getParameter("searchObjectName");

    req.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());

    Table bean = getTableBean(pageInfo);
    bean.setSearchSchemaName(schema);
    bean.setSearchObjectName(object);
    bean.resetSchemaObjectDS();
    bean.setShowSearchResults(true);

    return "/database/schema/selectSchemaObjectPage";
  }

  /**
   * An empty or missing search schema falls back to the bean's default user before the object data
   * source is reset.
   */
  protected String onSelectSchemaAndObject(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    Table bean = getTableBean(pageInfo);
    String schema = bean.getSearchSchemaName();

    if (schema == null || schema.equals(""))
      schema = bean.getDefaultUser(pageInfo);

    bean.setSearchSchemaName(schema);
    bean.resetSchemaObjectDataSource();
    req.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
    // The destination is also cached so that it is still available after this request.
    setCachedObject(pageInfo, "selectSchemaObjectDestination", getDestSchemaObjectDestination());

    return "/database/schema/selectSchemaObjectPage";
  }

  private String getDestSchemaObjectDestination()
  {
    return "javascript:lovSelect(window.opener.document.tblForm.onSchemaAndObject)";
  }


  /**
   * Process fields on the form from the request.
   * @param pageInfo the page info
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // getBean picks the bean behind the posted page. It is null only when there is no Table bean,
    // and then null is returned in place of an error table.
    Object bean = getBean(pageInfo);
    if (bean == null)
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());

    // Posted fields are copied into the page's bean and then into the Table bean; where both are
    // the same object, the copy simply happens twice.
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    BeanUtils.setPropertiesFromRequest(this.getTableBean(pageInfo), request, errors);

    SubController controller = getCurrentPageController(pageInfo);

    // The current sub-controller reads its own fields and adds its errors to the same table.
    if (controller != null)
      controller.onSubmitForm(pageInfo, errors);

    if (pageName != null)
    {
      // On the constraint detail page the checkbox fields, the column lists and the constraint
      // bean's validate all feed into the shared errors.
      if (pageName.equals("/database/schema/table/constraintPage"))
      {
        // Checkboxes are posted only when checked, so their names are passed separately. Read-only
        // checkboxes are left off the list.
        Vector checkboxNames = new Vector();
        checkboxNames.addElement("constraintDisable");
        if (!getTableConstraintBean(pageInfo).isConstraintDeferrableReadOnly())
          checkboxNames.addElement("constraintDeferrable");
        if (!getTableConstraintBean(pageInfo).isConstraintInitiallyDeferredReadOnly())
          checkboxNames.addElement("constraintInitiallyDeferred");
        if (!getTableConstraintBean(pageInfo).isConstraintValidateReadOnly())
          checkboxNames.addElement("constraintValidate");
        // The RELY checkbox is handled only when isVersionEqualOrHigher81 holds and the checkbox
        // is not read-only.
        if ((getTableBean(pageInfo).isVersionEqualOrHigher81()) && !getTableConstraintBean(pageInfo).isConstraintRELYReadOnly())
          checkboxNames.addElement("constraintRELY");
        if (!getTableConstraintBean(pageInfo).isConstraintCascadeOnDeleteReadOnly())
          checkboxNames.addElement("constraintCascadeOnDelete");

        BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
        // Key columns come from the shuttle's trailing list as one semicolon-separated string. For
        // example, "ID;NAME" becomes [ID, NAME], and StringTokenizer skips empty tokens, so
        // "ID;;NAME" also gives two. When the parameter is absent the columns are left as they
        // were.
        if (!((TableConstraintDataSource)bean).getConstraintType().equals("CHECK"))
        {
          String colNames = request.getParameter("tableColumns:trailing:items");
          if (colNames != null)
          {
            StringTokenizer tokenizer = new StringTokenizer(colNames, ";");
            Vector tableColumns = new Vector();

            while (tokenizer.hasMoreTokens())
              tableColumns.addElement(tokenizer.nextToken());

            ((TableConstraintDataSource)bean).setConstraintTableColumns(tableColumns);
          }

          // A FOREIGN constraint also reads its referenced columns from the second shuttle in the
          // same way.
          if (((TableConstraintDataSource)bean).getConstraintType().equals("FOREIGN"))
          {
            String refColNames = request.getParameter("referencedTableColumns:trailing:items");
            if (refColNames != null)
            {
              StringTokenizer refTokenizer = new StringTokenizer(refColNames, ";");
              Vector refTableColumns = new Vector();

              while (refTokenizer.hasMoreTokens())
                refTableColumns.addElement(refTokenizer.nextToken());

              ((TableConstraintDataSource)bean).setConstraintReferencedColumns(refTableColumns);
            }
          }
        }
        ((TableConstraintDataSource)bean).validate(errors);
      }
      else if (pageName.equals("/database/schema/table/storagePage"))
      {
        // Storage page fields belong to the table segment bean, not to the page bean.
        BeanUtils.setPropertiesFromRequest(getTableSegmentBean(pageInfo), request, errors);
      }
      else if (pageName.equals("/database/schema/table/optionsPage"))
      {
        // The options page checkboxes; monitoring is added only when isVersionEqualOrHigher81
        // holds.
        Vector checkboxNames = new Vector();

        checkboxNames.addElement("parallel");
        checkboxNames.addElement("cache");

        if (getTableBean(pageInfo).isVersionEqualOrHigher81())
          checkboxNames.addElement("monitoring");

        BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
        // The same checkbox list is applied to the segment bean as well, so the parallel and cache
        // fields are set on both beans.
        BeanUtils.setPropertiesFromRequest(getTableSegmentBean(pageInfo), request, errors, checkboxNames);

      }
      else if (pageName.equals("/database/schema/table/iotPage"))
      {
        // Reads the IOT object straight from the Table bean rather than from the cached
        // tableIOTBean entry.
        TableIOT tableIOTBean = getTableBean(pageInfo).getTableIOT();

        BeanUtils.setPropertiesFromRequest(tableIOTBean, request, errors);

        // An unchecked overflow box is absent from the request, so overflow is cleared explicitly.
        if (request.getParameter("overflow") == null)
          tableIOTBean.setOverflow(false);
        String tablespace=request.getParameter("overflowTablespace");
        // The overflow tablespace changes only when the field was posted.
        if(tablespace!=null) tableIOTBean.setOverflowTablespace(tablespace);
        // An absent iotMapping checkbox sets mapping 2, and a present one sets mapping 1.
        if (request.getParameter("iotMapping") == null)
          tableIOTBean.setMapping((byte) 2);
        else
          tableIOTBean.setMapping((byte) 1);
      }
      else if (pageName.equals("/database/schema/table/iotStoragePage"))
      {
        BeanUtils.setPropertiesFromRequest(getIOTSegmentBean(pageInfo), request, errors);
      }
      else if (pageName.equals("/database/schema/table/estimateTableSizePage"))
      {
        // Estimate page fields, such as the projected row count, go into the Table bean's estimate
        // UI bean.
        BeanUtils.setPropertiesFromRequest(getTableBean(pageInfo).getEstimateSizeUIBean(), request, errors);
      }
    }

    // Title and main texts are added only when there are errors, so an empty table means the
    // submit succeeded.
    if (errors != null && !errors.isEmpty())
    {
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));
    }

    return errors;
  }

  /**
   * Lets the superclass handle the goto first, then picks the page from the source parameter
   * naming the paged data source. The default result is the posted page.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String sourcePage = request.getParameter("pageName");
    String source = request.getParameter("source");
    String page = sourcePage;
    // The current controller is read before super.handleGoto runs.
    SubController currCntrl = getCurrentPageController(pageInfo);
    super.handleGoto(pageInfo);

    if (source.equals("tablespaceDataSource"))
    {
      // Paging the tablespace list for the IOT LOV keeps the IOT destination; paging it from the
      // data partitions page is handed to that controller's onSelectTablespace.
      if ("iot".equals(request.getParameter("lovName")))
      {
        request.setAttribute("selectTablespaceDestination", IOT_TABLESPACE_LOV);
        page = "/database/schema/selectTablespacePage";
      }
      else if (currCntrl != null && currCntrl.getPageName().equals("/database/schema/partitions/dataPartitions"))
        page = ((DataPartitionsController) getCurrentPageController(pageInfo)).onSelectTablespace(pageInfo);
    }
    else if (source.equals("schemaObjectUIDataSource"))
    {
      request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
      // Paging the schema object results stays on the selection page with its LOV destination.
      page = "/database/schema/selectSchemaObjectPage";
    }
    else if (source.equals("schemaDataSource"))
    {
      // Schema list paging stays on whichever of the two schema pages posted it.
      if ("/database/schema/table/selectSearchSchemaPage".equals(sourcePage))
        page = "/database/schema/table/selectSearchSchemaPage";
      else
        page = "/database/schema/selectSchemaPage";
    }
    else
    {
      // For any other source the controller is switched to the posted page and chooses the page
      // itself; with no controller the posted page is returned.
      setCurrentPageController(sourcePage, pageInfo);
      SubController controller = getCurrentPageController(pageInfo);

      if (controller != null)
        page = controller.handleGoto(pageInfo);
    }

    return page;
  } //goto event handler

  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String newPage;

    // Sorting of relatedSegsTable goes to the space usage controller only when one exists;
    // everything else goes to the superclass.
    if (source.equals("relatedSegsTable") && m_spaceUsageController != null)
      return m_spaceUsageController.handleSort(pageInfo);

    newPage = super.handleSort(pageInfo);
    request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());

    if (newPage != null)
      return newPage;

    // When the superclass chooses no page, the posted page is shown again after sorting.
    return request.getParameter("pageName");

  }// sort event handler

  protected void onShowSql(PageInfo pageInfo) throws ServletException, IOException
  {
    super.onShowSql(pageInfo);

    // Rebuilds the breadcrumbs for the show SQL page, where getPageBreadcrumbs adds a link back to
    // the table.
    getNavigatorPath(pageInfo, "/database/showSQL");
  }

  /**
   * Saves the form and validates the table, and commits only when there are no errors. It returns
   * the errors, which are empty after a successful commit.
   */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    Table table = getTableBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    // The mode attribute set here is read back after the commit to choose between the create
    // redirect and the edit cleanup.
    if (table != null && table.isCreating())
      request.setAttribute("mode", "create");
    else
      request.setAttribute("mode", "edit");

    if (table != null)
    {
      onSubmitForm(pageInfo);
      validateTable(pageInfo, errors);
      if (errors.isEmpty())
      {
        try
        {
          table.commit();

          if (request.getAttribute("mode").equals("create"))
          {
            // After a create, the user is redirected to the resolved cancel URL with
            // "&createOK=true" appended.
            String url = new StringBuffer().append(localRedirectURL(pageInfo, (String)getCachedObject(pageInfo, "cancelURL"))).append("&").append("createOK").append("=true").toString();
            setPageForward(pageInfo, new PageForward(url, true));
          }
          else if (m_partitionsController != null)
          {
            // After an edit is committed, the partitions controller clears its pending status
            // column.
            m_partitionsController.clearPendingStatusColumn(pageInfo);
          }
        }
        catch (AdminObjectInfoException e)
        {
          // The error table is replaced by the one converted from the info exception.
          errors = catchAdminObjectInfoException(e, pageInfo);
        }
        catch (AdminObjectException e)
        {
          errors.put("titleText", rb.getString("SQL_ERROR"));
          errors.put("mainText", e.getMessage());
        }
      }
    }
    return errors;
  }

  /**
   * The order matters: preRevert runs before the Table bean reverts, and onRevert runs after it,
   * so the partitions controller sees both the state before and the state after.
   */
  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    if (m_partitionsController != null)
      m_partitionsController.preRevert(pageInfo);

    getTableBean(pageInfo).revert();

    if (m_partitionsController != null)
      m_partitionsController.onRevert(pageInfo);
  }

  protected String handleRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    super.handleRevert(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = null;

    // A pending SQL error is dropped so the reverted page does not show it again.
    removeCachedObject(pageInfo, "sqlError");
    page = request.getParameter("pageName");
    return page;
  }

  /**
   * Chooses the bean that the posted page edits: the Table bean, the column UI bean, or the
   * constraint, segment, IOT or partitions bean. The Table bean is the default.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Object bean = null;

    // With no Table bean, null is returned.
    if (this.getTableBean(pageInfo) == null)
      return this.getTableBean(pageInfo);

    if (pageName == null)
    {
      getTableBean(pageInfo).setURLPrefix(request.getContextPath());
      bean = getTableBean(pageInfo);
    }
    else if (pageName.equals("/database/schema/table/generalPage"))
    {
      // On the general page, a source of "columns" means the post targets the column table, so the
      // general controller's column UI bean is used.
      String src = request.getParameter("source");
      if ("columns".equals(src))
        bean = ((TableGeneralController) getGeneralController(pageInfo)).getUIBean(pageInfo);
      else
        bean = getTableBean(pageInfo);
    }
    else if (pageName.equals("/database/schema/table/constraintsPage") ||
             pageName.equals("/database/schema/table/constraintPage"))
    {
      bean = getTableConstraintBean(pageInfo);
    }
    else if (pageName.equals("/database/schema/table/storagePage"))
    {
      bean = getTableSegmentBean(pageInfo);
    }
    else if (pageName.equals("/database/schema/table/optionsPage"))
    {
      bean = getTableBean(pageInfo);
    }
    else if (pageName.equals("/database/schema/table/iotPage"))
    {
      bean = getTableIOTBean(pageInfo);
    }
    // partitioning
    else if (m_partitionsController != null && getTableBean(pageInfo).isEditing() &&
           (pageName.endsWith("dataPartitions") ||
            pageName.endsWith("dataPMOP") ||
            pageName.endsWith("dataSubpartitions")))
    {
      // In edit or view mode the partitions bean of the partitions controller is used, with the
      // client locale set on it. Page names are matched by suffix here, so both the full and the
      // short forms match.
      bean = m_partitionsController.getDataPartitionsBean(pageInfo);
      ((DataPartitionsDataSource) bean).setLocale(NLSUtil.getClientLocale(request));
    }
    else if (m_partitionWizController != null && getTableBean(pageInfo).isCreating() &&
            (pageName.endsWith("dataPartitions") ||
             pageName.endsWith("dataSubpartitions") ||
             pageName.startsWith("wiz") ||
             pageName.startsWith("/database/schema/partitions/wiz")))
    {
      // During creation the wizard's partitions bean is used, for the partition pages and for any
      // page name starting with wiz.
      bean = m_partitionWizController.getDataPartitionsBean(pageInfo);
    }
    else
    {
      getTableBean(pageInfo).setURLPrefix(request.getContextPath());
      bean = getTableBean(pageInfo);
    }

    return bean;
  }

  /**
   * Puts the common bundles and the Table bean on the request under three names, then adds
   * event-specific attributes and cached beans.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("pageName");
    String event = request.getParameter("event");
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    SubController controller = getCurrentPageController(pageInfo);

    setLoggedInUserNameInRequest(pageInfo);
    setLOVDestOnRequest(pageInfo);
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("uixTableBundle", new BundleDataObject(NLSUtil.getBundle(TableMsg.class.getName(), request)));
    request.setAttribute("uixSchemaBundle", new BundleDataObject(NLSUtil.getBundle(SchemaMsg.class.getName(), request)));
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    request.setAttribute("mainEmoBean", getTableBean(pageInfo));
    request.setAttribute("objectBean", getTableBean(pageInfo));
    request.setAttribute("defaultBean", getTableBean(pageInfo));

    // A create request needs only the common attributes, since the organization page comes first.
    if ("create".equals(event))
    {
      return;
    }
    else if ("view".equals(event) || "createLike".equals(event))
    {
      (getGeneralController(pageInfo)).setRequestAttributes(pageInfo);
      ((DataPartitionsController)getPartitionsController(pageInfo)).setRequestAttributes(pageInfo);

      // The view and createLike pages show columns, partitions, IOT data and constraints all at
      // once, so every related controller adds its attributes.
      DataPartitionsDataSource pBean = (DataPartitionsDataSource)getCachedObject(pageInfo, "dataPartitionsBean");

      // when viewing, reset the first visible row of the partitions table

      if (pBean != null && "view".equals(event))
      {
        DataPartitionsUIDataSource uiDataSource = pBean.getDataPartitionsUI();
        if (uiDataSource != null)
          uiDataSource.setIndexOfFirstVisibleRow(-1);
      }

      if (getTableBean(pageInfo).isIOT())
      { request.setAttribute("tableIOTBean", getTableIOTBean(pageInfo)); }

      request.setAttribute("tableConstraintBean", getTableConstraintBean(pageInfo));
      // Column sorting is turned off for the constraints list shown on these pages.
      getTableConstraintBean(pageInfo).disableColumnSorting();

      ((DataPartitionsController)getPartitionsController(pageInfo)).initDataPartSPartitionBean(pageInfo);
    }
    else if ("storageLayoutTab".equals(event) || "switchDisplayMode".equals(event) )
    {
      // The graph bean is added only when the object is not in its default display mode.
      DBObject obj = (DBObject) this.getBean(pageInfo);
      if (!obj.isDefaultDisplayMode())
        request.setAttribute("graphBean", super.getGraphBean(pageInfo));
    }
    else if (controller != null)
      controller.setRequestAttributes(pageInfo);

    // The table segment is always put on the request, and getTableSegmentBean builds it when it is
    // missing. The IOT bean, by contrast, is only copied from the cache, and only for an IOT.
    request.setAttribute("tblSegment", getTableSegmentBean(pageInfo));
    TableIOT tableIOTBean = (TableIOT)getCachedObject(pageInfo, "tableIOTBean");
    if (getTableBean(pageInfo).isIOT() && tableIOTBean != null)
    { request.setAttribute("tableIOTBean", tableIOTBean); }

    TableConstraintDataSource tableConstraintBean = (TableConstraintDataSource)getCachedObject(pageInfo, "tableConstraintBean");

    if (tableConstraintBean != null)
    { request.setAttribute("tableConstraintBean", tableConstraintBean); }

    // A cached sqlError becomes the page's errors attribute; onCancel, handleRevert and resetBean
    // remove it.
    if (getCachedObject(pageInfo, "sqlError") != null)
    {
      Hashtable sqlErrors = new Hashtable();
      sqlErrors.put("titleText", rb.getString("SQL_ERROR"));
      sqlErrors.put("mainText", getCachedObject(pageInfo, "sqlError"));
      request.setAttribute("errors", sqlErrors);
    }
        
    //this is added for sub tab refresh of estimate size
    if(getTableBean(pageInfo).isCreatingAndVersionHigher10())
    {
       // Only a bean cached by the estimateTableSize event is republished.
       EstimateSizeUI estimateSizeUIBean = (EstimateSizeUI)getCachedObject(pageInfo, "tableEstimateSizeUIBean");
       if(estimateSizeUIBean != null)
         request.setAttribute("tableEstimateSizeUIBean", estimateSizeUIBean);
    }
  }

  /**
   * Uses pageInfo.getFileName() rather than the pageName parameter, so the LOV destinations follow
   * the page being rendered.
   */
  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    if ("/database/schema/table/constraintPage".equals(pageName))
      setNonModalLOVDest(pageInfo, "constlovdest", "/database/schema/table", "selectSchemaAndObject",
	                  "/database/schema/table/constraintPage", null);
    else if ("/database/schema/table/iotPage".equals(pageName))
      setModalLOVDest(pageInfo, "iotlovdest", "/database/schema/table", "selectTablespace",
                    "/database/schema/table/iotPage", "&lovName=iot", "callBackLov");

  }

  /**
   * Reset the bean.
   * @param pageInfo the page info
   */
  protected void resetBean(PageInfo pageInfo)
  {
    // Clears the cached Table bean, identifiers, page name and controller, then chooses a
    // controller again for the posted page.
    super.resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    removeCachedObject(pageInfo, "objectBean");
    removeCachedObject(pageInfo, "sname");
    removeCachedObject(pageInfo, "oname");
    removeCachedObject(pageInfo, "otype");
    removeCachedObject(pageInfo, "pageName");
    removeCachedObject(pageInfo, CURRENT_CONTROLLER);
    String pageName = request.getParameter("pageName");
    setCurrentPageController(pageName, pageInfo);

    // Sub-controllers reset their own cached state only when they already exist; the fields
    // themselves are kept.
    if (m_generalController != null)
      m_generalController.resetBean(pageInfo);

    removeCachedObject(pageInfo, "tableConstraintBean");
    removeCachedObject(pageInfo, "tblSegment");
    removeCachedObject(pageInfo, "tableIOTBean");
    removeCachedObject(pageInfo, "iotSegment");

    if (m_partitionsController != null)
      m_partitionsController.resetBean(pageInfo);

    if (m_partitionWizController != null)
      m_partitionWizController.resetBean(pageInfo);

    if (m_spaceUsageController != null)
      m_spaceUsageController.resetBean(pageInfo);

    // The estimate bean and any pending SQL error are cleared last.
    removeCachedObject(pageInfo, "tableEstimateSizeUIBean");
    removeCachedObject(pageInfo, "sqlError");
  }

  /**
   * Returns null when the request has no event. Otherwise the superclass bean is cached under
   * objectBean on first use, and its mode is set from the event: create and createLike give 0,
   * edit gives 1 and view gives 2. Any other event leaves the mode unchanged.
   */
  public Table getTableBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String mode = request.getParameter("event");
    if (mode == null)
      return null;

    if (getCachedObject(pageInfo, "objectBean") == null)
      setCachedObject(pageInfo, "objectBean", (Table) super.getBean(pageInfo));

    Table table = (Table) getCachedObject(pageInfo, "objectBean");
    if (table != null)
    {
      if ("create".equals(mode) || "createLike".equals(mode))
        table.setMode(0);
      else if ("view".equals(mode))
        table.setMode(2);
      else if ("edit".equals(mode))
        table.setMode(1);
    }

    return (Table) getCachedObject(pageInfo, "objectBean");
  }

  private TableColumnDataSource getTableColumnsUIBean(PageInfo pageInfo)
  {
    return ((TableGeneralController)getGeneralController(pageInfo)).getUIBean(pageInfo);
  }

  /**
   * Built on first use from the table's constraints after initialize. With no table, or when an
   * AdminObjectException occurs, null is cached and returned, so the next call tries again.
   */
  TableConstraintDataSource getTableConstraintBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    TableConstraintDataSource tableConstraintBean = (TableConstraintDataSource)getCachedObject(pageInfo, "tableConstraintBean");

    if (tableConstraintBean == null)
    {
      try
      {
        Table table = getTableBean(pageInfo);

        if (table != null)
        {
          TableConstraints constraints = table.getTableConstraints();
          constraints.initialize();
          tableConstraintBean = new TableConstraintDataSource(constraints);
        }
      }
      catch (AdminObjectException e)
      {
        ;
      }
    }
    // The result is written back to the cache on every call, including null.
    setCachedObject(pageInfo, "tableConstraintBean", tableConstraintBean);

    return tableConstraintBean;
  }

  /**
   * An object cached under tblSegment that is not a TableSegment is discarded and rebuilt from the
   * table.
   */
  private TableSegment getTableSegmentBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    SchemaObjectSegment segmentBean = (SchemaObjectSegment)getCachedObject(pageInfo, "tblSegment");

    if (!(segmentBean instanceof TableSegment))
      segmentBean = null;

    if (segmentBean == null)
    {
      try
      {
        Table table = getTableBean(pageInfo);

        if (table != null)
        {
          segmentBean = table.getTableSegment();
          segmentBean.initialize();
        }
      }
      catch (AdminObjectException e)
      {
        ;
      }

    }
    // As with the constraint bean, a null result is cached, and the next call retries the build.
    setCachedObject(pageInfo, "tblSegment", segmentBean);

    return (TableSegment)segmentBean;
  }

  /**
   * Built on first use from the Table bean's IOT object and then initialized; a failure leaves
   * null cached.
   */
  private TableIOT getTableIOTBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    TableIOT tableIOTBean = (TableIOT)getCachedObject(pageInfo, "tableIOTBean");

    if (tableIOTBean == null)
    {
      try
      {
        Table table = getTableBean(pageInfo);

        if (table != null)
        {
          tableIOTBean = table.getTableIOT();
          tableIOTBean.initialize();
        }
      }
      catch (AdminObjectException e)
      {
        ;
      }
    }
    setCachedObject(pageInfo, "tableIOTBean", tableIOTBean);

    return tableIOTBean;
  }

  /**
   * Returns the overflow segment of the table's IOT, initialized on first use and cached under
   * iotSegment.
   */
  private IOTSegment getIOTSegmentBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    SchemaObjectSegment segmentBean = (SchemaObjectSegment)getCachedObject(pageInfo, "iotSegment");

    if (segmentBean == null)
    {
      try
      {
        Table table = getTableBean(pageInfo);
        TableIOT tableIOT = null;

        if (table != null)
          tableIOT = table.getTableIOT();

        if (tableIOT != null)
        {
          segmentBean = tableIOT.getOverflowSegment();
          segmentBean.initialize();
        }
      }
      catch (AdminObjectException e)
      {
        ;
      }
    }

    setCachedObject(pageInfo, "iotSegment", segmentBean);
    return (IOTSegment)segmentBean;
  }

  /**
   * Uses the page name cached by onSubTab. A page without a fixed topic is passed to the
   * partitions controller when one exists, and otherwise the topic is null.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    pageInfo.getServletRequest();
    String pageName = (String)getCachedObject(pageInfo, "pageName");

    if (pageName == null)
      return null;

    if (pageName.equals("/database/schema/table/generalPage"))
      helpTopic = "oemdba_consens_table_general_page";
    else if (pageName.equals("/database/schema/table/viewTable"))
      helpTopic = "oemdba_consens_table_view_page";
    else if (pageName.equals("/database/schema/table/constraintsPage"))
      helpTopic = "oemdba_consens_table_constraints_page";
    else if (pageName.equals("/database/schema/table/storagePage"))
      helpTopic = "oemdba_consens_table_storage_page";
    else if (pageName.equals("/database/schema/table/optionsPage"))
      helpTopic = "oemdba_consens_table_options_page";
    else if (pageName.equals("/database/schema/table/tblOrgPage"))
      helpTopic = "oemdba_consens_table_organization_page";
    else if (pageName.equals("/database/schema/table/estimateTableSizePage"))
      helpTopic = "oemdba_consens_estimate_table_size_page";
    else if (pageName.equals("/database/schema/utilities/spaceUsagePage"))
      helpTopic = "oemdba_consens_table_segments_page";
    else if (pageName.equals("/database/schema/table/statsPage"))
      helpTopic = "oemdba_consens_table_statistics_page";
    else if (m_partitionsController != null)
      helpTopic = m_partitionsController.getHelpTopic(pageInfo);

    return helpTopic;
  }

  protected String getDefaultPage()
  {
    return "/database/schema/table/generalPage";
  }

  /**
   * Reuses the breadcrumbs onEvent stored on the request; otherwise it builds them with no
   * destination page, which gives the target links, the search link and the table link.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Link[] breadcrumbs = (Link[])request.getAttribute("oracle_sysman_emSDK_eml_nav_PageBreadCrumbs");

    if (breadcrumbs == null)
      breadcrumbs = getNavigatorPath(pageInfo, null);

    return breadcrumbs;
  }

  /**
   * Link order is target links, then the search result link, then the page-specific links.
   */
  private Link[] getNavigatorPath(PageInfo pageInfo, String destPage)
  {
    Link[] breadcrumbs = null;
    Vector tableLinks = new Vector();
    HttpServletRequest request = pageInfo.getServletRequest();
    // Called so that the Table bean is cached and its mode updated before the links are built.
    getTableBean(pageInfo);

    DBObjectLinkFactory.addTargetLinks(pageInfo, tableLinks);
    DBObjectLinkFactory.addSearchResultLink(pageInfo, tableLinks);
    getPageBreadcrumbs(pageInfo, destPage, tableLinks);

    breadcrumbs = new Link[tableLinks.size()];
    tableLinks.copyInto(breadcrumbs);
    request.setAttribute("oracle_sysman_emSDK_eml_nav_PageBreadCrumbs", breadcrumbs);

    return breadcrumbs;
  }

  public Vector getPageBreadcrumbs(PageInfo pageInfo, String destPage, Vector pageLinks)
  {
    Table table = getTableBean(pageInfo);

    // The organization page gets one crumb with no destination: the CREATE_TABLE message, a colon
    // and the TABLE_ORGANIZATION message.
    if ("/database/schema/table/tblOrgPage".equals(destPage))
    {
      StringBuffer lText  = new StringBuffer(table.getDbNLSMsg("CREATE_TABLE"));
      lText = lText.append(":").append(table.getDbNLSMsg("TABLE_ORGANIZATION"));
      pageLinks.add(createLink(lText.toString(), ""));
      return pageLinks;
    }

    // Show SQL gets a link back to the table through getBackURL, followed by a SHOWSQL crumb.
    if ("/database/showSQL".equals(destPage))
    {
      pageLinks.add(createLink(getTableLinkMsg(getTableBean(pageInfo)), getBackURL(pageInfo)));
      pageLinks.add(createLink(table.getDbNLSMsg("SHOWSQL")));
      return pageLinks;
    }
    // Every other page starts with the table link carrying BREADCRUMB_EVENT. A destination matched
    // by none of the cases below, such as a tab page, gets only this link.
    pageLinks.add(getTableLink(pageInfo, getTableLinkMsg(getTableBean(pageInfo)), BREADCRUMB_EVENT));
    if ("/database/schema/table/estimateTableSizePage".equals(destPage))
      pageLinks.add(createLink(table.getDbNLSMsg("ESTIMATE_TABLE_SIZE")));
    else if ("/database/schema/table/defaultLobStoragePage".equals(destPage))
      pageLinks.add(createLink(table.getNLSMsg("SET_DEFAULT_LOB_ATTRS")));
    else if ("/database/schema/table/abstTypePage".equals(destPage))
      pageLinks.add(createLink(table.getNLSMsg("ABSTRACT_TYPE")));
    else if ("/database/schema/table/attrDefaultPage".equals(destPage))
      pageLinks.add(createLink(table.getNLSMsg("ADVANCED_ATTRIBUTES")));
    else if ("/database/schema/table/constraintPage".equals(destPage))
      pageLinks.add(createLink(getTableConstraintBean(pageInfo).getConstraintHeader()));
    else if ("/database/schema/partitions/wizMultiCol".equals(destPage) ||
             "/database/schema/partitions/wizMethod".equals(destPage))
      pageLinks.add(createLink(table.getDbNLSMsg("CREATE_PARTITIONS")));
    else if ("/database/schema/table/partitionsViewPage".equals(destPage))
      pageLinks.add(createLink(table.getDbNLSMsg("TABLE_PARTITIONS")));
    else if ("/database/schema/table/iotStoragePage".equals(destPage))
      pageLinks.add(createLink(table.getNLSMsg("IOT_STORAGE")));
    else if ("/database/schema/partitions/dataPMOP".equals(destPage))
    {
      // When the PMOP page was reached from subpartitions, an extra subpartitions crumb carrying
      // BREADCRUMB_EVENT2 comes before the PMOP crumb.
      String fromPage = (String) getCachedObject(pageInfo, "pageName");
      if ("/database/schema/partitions/dataSubpartitions".equals(fromPage))
        pageLinks.add(getTableLink(pageInfo, ((DataPartitionsController)getPartitionsController(pageInfo)).getSubHeader(pageInfo), TableController.BREADCRUMB_EVENT2));

      pageLinks.add(createLink(((DataPartitionsController)getPartitionsController(pageInfo)).getPMOPHeader(pageInfo)));
    }
    else if ("/database/schema/partitions/dataSubpartitions".equals(destPage))
      pageLinks.add(createLink(((DataPartitionsController)getPartitionsController(pageInfo)).getSubHeader(pageInfo)));

    return pageLinks;
  } //method

  /**
   * Builds the text as schema.table, for example "S1.T1", and wraps it in the create header for
   * mode 0, the edit header for mode 1 and the view header for any other mode.
   */
  private String getTableLinkMsg(Table table)
  {
    String displayText = new StringBuffer().append(table.getSchemaName()).append(".").append(table.getTableName()).toString();
    Object[] args      = {table.getDbNLSMsg("TABLE"), displayText};

    if (table.getMode() == 0)
      displayText = table.getDbNLSMsg("CREATE_OBJ_HDR", args);
    else if (table.getMode() == 1)
      displayText = table.getDbNLSMsg("EDIT_OBJ_HDR", args);
    else
      displayText = table.getDbNLSMsg("VIEW_OBJ_HDR", args);

    return displayText;
  }

  /**
   * For example, with context "/em", event breadcrumbEvent and sname S1, the link is
   * "/em/console/database/schema/table?otype=TABLE&event=breadcrumbEvent&sname=S1", and ParamUtil
   * then adds the target and type parameters.
   */
  private Link getTableLink(PageInfo pageInfo, String displayText, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String sname = request.getParameter("sname");
    String oname = request.getParameter("oname");

    StringBuffer destUrl  = new StringBuffer(request.getContextPath());
    destUrl               = destUrl.append("/console/database/schema/table").append("?otype=TABLE").append("&event=").append(event);

    if (sname != null && !sname.equals(""))
      destUrl = destUrl.append("&sname=").append(sname);

    if (oname != null && !oname.equals(""))
      destUrl = destUrl.append("&oname=").append(oname);

    return createLink(displayText, ParamUtil.appendParams(destUrl.toString(), "target,type", request));
  }

  private Link createLink(String displayText)
  {
    return createLink(displayText, "");
  }

  /**
   * Name and text are both set to the display text; an empty destination gives a crumb that is not
   * a link.
   */
  private Link createLink(String displayText, String linkDestination)
  {
    Link tmpLink = new Link();

    tmpLink.setName(displayText);
    tmpLink.setText(displayText);
    tmpLink.setDestination(linkDestination);

    return tmpLink;
  }

  /**
   * Built on first request with this controller as its parent and reused for later calls.
   */
  public SubController getGeneralController(PageInfo pageInfo)
  {
    if (m_generalController == null)
      m_generalController = new TableGeneralController(this);

    return m_generalController;
  }

  public SubController getPartitionsController(PageInfo pageInfo)
  {
    if (m_partitionsController == null)
      m_partitionsController = new DataPartitionsController(this);

    return m_partitionsController;
  }

  public PartitionsWizardController getPartitionWizController(PageInfo pageInfo)
  {
    if (m_partitionWizController == null)
      m_partitionWizController = new PartitionsWizardController(this);

    return m_partitionWizController;
  }

  public SpaceUsageController getSpaceUsageController(PageInfo pageInfo)
  {
    if (m_spaceUsageController == null)
      m_spaceUsageController = new SpaceUsageController(this);

    return m_spaceUsageController;
  }

  /**
   * The storage layout page used when the graph display mode is on.
   */
  protected String getGraphLayoutPage()
  {
    return "/database/schema/table/tableStorageLayout";
  }

  // header comes from the partition controller that owns the current page, if any
  protected String getPageHeader(PageInfo pageInfo)
  {
    String header = null;

    // Controllers are compared by identity, so the header comes only from the partition controller
    // that is currently cached; otherwise it is null.
    if (m_partitionWizController != null && getCurrentPageController(pageInfo) == m_partitionWizController)
      header = m_partitionWizController.getPageHeader(pageInfo);
    else if (m_partitionsController != null && getCurrentPageController(pageInfo) == m_partitionsController)
      header = m_partitionsController.getPageHeader(pageInfo);

    return header;
  }

  /**
   * Adds the Table bean's validation errors to the given table, and on failure puts them on the
   * request with title and main texts. When errors is null a local table is used, so only the
   * request attribute carries the result.
   */
  private void validateTable(PageInfo pageInfo, Hashtable errors)
  {
    if (errors == null)
      errors = new Hashtable();
    getTableBean(pageInfo).validate(errors);
    if (!errors.isEmpty())
    {
      // The same Hashtable is stored on the request before the texts are added, so the page sees
      // the texts as well.
      pageInfo.getServletRequest().setAttribute("errors", errors);
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
      errors.put("titleText", rb.getString("ERRORS"));
      errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));
    }
  }

}
