/*
 * Drives a multi-step web wizard that reorganizes schema objects or tablespaces, or runs the
 * makeLocal type on a dictionary-managed tablespace, and ends by submitting a job or saving a
 * script. Events arrive through onEvent and handleGoto. These read request parameters, update
 * beans cached for the wizard through setCachedObject and getCachedObject, and return the name of
 * the page to render next. A ReorgBean holds the selection, options and generated script, and a
 * ReorgDBJobObjectBean holds the reorg type and page sequence. Other beans back the tablespace and
 * schema pickers and the schema object being edited. Messages are queued in the cache and handed
 * to the request once by setRequestAttributes, and onLaunch builds the beans that the later events
 * expect.
 */
package oracle.sysman.db.util.reorg;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.ui.data.PageEventFlattenedDataSet;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClause;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseUI;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.emo.adm.schema.partitions.PartitionSegment;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableIOT;
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.cmu.CMUtilIntKOrMDiffValue;
import oracle.sysman.emo.cmu.CMUtilIntUnlimDiffValue;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.eng.TREngStorage;
import oracle.sysman.emo.util.reorg.ReorgBean;
import oracle.sysman.emo.util.reorg.ReorgDBJobObjectBean;
import oracle.sysman.emo.util.reorg.ReorgGeneralException;
import oracle.sysman.emo.util.reorg.ReorgJobObject;
import oracle.sysman.emo.util.reorg.ReorgSelectSchemaBean;
import oracle.sysman.emo.util.reorg.ReorgSelectTbspcBean;
import oracle.sysman.emo.util.reorg.ReorgSelectionTable;
import oracle.sysman.emo.util.reorg.ReorgUIDS;
import oracle.sysman.emo.util.stgAdv.DBObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;

/**
 * Wizard controller layered on DBJobController; the base class supplies page indexing, the bean
 * cache, the schedule bean and the generic goto, sort and cancel handling that the methods here
 * override or extend.
 */
public class ReorgController extends DBJobController
{

  /**
   * Logger for the "util.reorg" category, assigned in the static initializer at the end of the
   * class.
   */
  private static final Category s_log;
  private static final String SELECT_SCHEMA_PAGE = "/database/reorg/wizReorgSelectSchema";
  private static final String SELECT_TABLESPACE_PAGE = "/database/reorg/wizReorgSelectTbspc";
  private static final String SELECT_TABLESPACE_PAGE_DB = "/database/reorg/wizReorgSelectTbspcDB";
  private static final String SELECT_TABLESPACE_DEST_DEPLOBCOL = "javascript:lovSelect(window.opener.document.wizSchemaObjGeneralAttr['depLOBColumnsTable:2:";
  private static final String SELECT_TABLESPACE_DEST_DEPSUBPRT = "javascript:lovSelect(window.opener.document.wizSchemaObjGeneralAttr['depSubPartitionsTable:2:";
  private static final String SELECT_TABLESPACE_DEST_DEPOVRFLW = "javascript:lovSelect(window.opener.document.wizSchemaObjGeneralAttr['depOverflowSegmentTable:2:";

  public ReorgController()
  {
  }

  /**
   * Dispatches the event parameter by exact string comparison, testing the names in the order
   * written. The various Cancel events do not touch any bean and simply re-render the current
   * wizard step named by the page index. An event name not listed here returns null.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    // The level check avoids building the log string when INFO is disabled.
    if(s_log.isEnabledFor(Priority.INFO))
      s_log.info((new StringBuffer()).append("event: ").append(event).toString());
    // An absent or empty event is a post from a picker pop-up with no event, such as an Enter key
    // in a search field; onNullEvent sorts these out.
    if(event == null || event.equals(""))
      return onNullEvent(pageInfo);
    if(event.equals("launch"))
      return onLaunch(pageInfo);
    if(event.equals("setTablespaceAttributes"))
      return onSetTablespaceAttributes(pageInfo);
    if(event.equals("attrTablespaceOK"))
      return onAttrTablespaceOK(pageInfo);
    if(event.equals("attrTablespaceCancel"))
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    if(event.equals("refresh"))
      return onRefresh(pageInfo);
    if(event.equals("generateComplete"))
      return onGenerateComplete(pageInfo);
    if(event.equals("cancelGenerate"))
      return onCancelGenerate(pageInfo);
    if(event.equals("scriptSummaryClicked"))
      return onScriptSummaryClicked(pageInfo);
    if(event.equals("fullScriptClicked"))
      return onFullScriptClicked(pageInfo);
    if(event.equals("submitJob"))
      return onSubmitJob(pageInfo);
    if(event.equals("saveScript"))
      return onSaveScript(pageInfo);
    if(event.equals("saveScriptOK"))
      return onSaveScriptOK(pageInfo);
    if(event.equals("saveScriptCancel"))
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    if(event.equals("removeSchemaObject"))
      return onRemoveSchemaObject(pageInfo);
    if(event.equals("addSchemaObjects"))
      return onAddSchemaObjects(pageInfo);
    if(event.equals("addSchemaObjectsSearch"))
      return onAddSchemaObjectsSearch(pageInfo);
    if(event.equals("addSchemaObjectsOK"))
      return onAddSchemaObjectsOK(pageInfo);
    if(event.equals("addSchemaObjectsCancel"))
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    if(event.equals("setAttributesByType"))
      return onSetAttributesByType(pageInfo);
    if(event.equals("setAttributesByTypeOK"))
      return onSetAttributesByTypeOK(pageInfo);
    if(event.equals("setAttributesByTypeCancel"))
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    if(event.equals("setSchemaObjectAttributes"))
      return onSetSchemaObjectAttributes(pageInfo);
    if(event.equals("generalTab"))
      return onGeneralTab(pageInfo);
    if(event.equals("storageTab"))
      return onStorageTab(pageInfo);
    if(event.equals("dependentsTab"))
      return onDependentsTab(pageInfo);
    if(event.equals("attrSchemaObjGeneralOK"))
      return onAttrSchemaObjOK(pageInfo);
    if(event.equals("attrSchemaObjStorageOK"))
      return onAttrSchemaObjOK(pageInfo);
    if(event.equals("attrSchemaObjDependentsOK"))
      return onAttrSchemaObjOK(pageInfo);
    if(event.equals("attrSchemaObjGeneralCancel"))
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    if(event.equals("attrSchemaObjStorageCancel"))
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    if(event.equals("attrSchemaObjDependentsCancel"))
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    if(event.equals("printableImpactReport"))
      return onPrintableImpactReport(pageInfo);
    if(event.equals("lovFilter"))
      return onLOVFilter(pageInfo);
    if(event.equals("lovSelect"))
      return onLOVSelect(pageInfo);
    if(event.equals("lovUpdate"))
      return onLOVUpdate(pageInfo);
    if(event.equals("selectTablespace"))
    {
      // The cached tablespace picker is dropped first because getSelectLOVBean sets the selection
      // type and destination only when it creates a bean; without this, a picker opened for
      // another row would keep its old destination.
      removeCachedObject(pageInfo, "selectTablespaceBean");
      return onSelectTablespaceEvent(pageInfo);
    }
    // The last event name handled; anything else returns null and leaves the page choice to the
    // caller.
    return event.equals("changeTablespaceSearchCriteria") ? onChangeTablespaceSearchCriteria(pageInfo) : null;
  }

  /**
   * Handles "goto" posts, which are either step navigation (source "tableNav", where value is the
   * target step number) or paging of a table (value is a 1-based first row). Step changes are
   * validated before being passed to the base class, and a failed check returns the same page with
   * an error queued. Table paging converts value to a 0-based first visible row and stays on the
   * posted page.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String page = request.getParameter("pageName");
    String value = request.getParameter("value");
    // Without all three parameters the request is not one of this wizard's navigations, so the
    // base class handles it.
    if(source == null || page == null || value == null)
      return super.handleGoto(pageInfo);
    ReorgDBJobObjectBean jobBean = getReorgDBJobObjectBean(pageInfo);
    // A missing job bean means onLaunch never ran for this session or the cache was cleared, so
    // the wizard is abandoned with an error stored on the session.
    if(jobBean == null)
    {
      putErrorOnSession(pageInfo, getMessage(pageInfo, "WIZARD_CANNOT_CONTINUE"));
      return super.onCancel(pageInfo);
    }
    ReorgBean reorgBean = getReorgBean(pageInfo);
    String reorgType = jobBean.getNewReorgType();
    if(source.equals("tableNav"))
    {
      if(page.equals("/database/reorg/wizSelectTablespaceStep"))
      {
        // Step numbers depend on the reorg type: the makeLocal path is one step shorter, so
        // leaving tablespace selection is step 3 for the schemaObj and tablespace types but step 2
        // for makeLocal.
        if(reorgType.equals("schemaObj") || reorgType.equals("tablespace"))
        {
          if(value.equals("3"))
          {
            // Re-reads the selected tablespace from the posted radio button. The impact report is
            // re-initialized only when the name actually changed, so moving forward with the same
            // choice keeps a report already built.
            String prevTbspc = reorgBean.getTablespaceName();
            reorgBean.getTablespacesTable().setSelectedTablespace(getTablespaceIndex(pageInfo));
            String currTbspc = reorgBean.getTablespaceName();
            if(!currTbspc.equals(prevTbspc))
              reorgBean.initImpactReportTable();
            String err = validateTablespace(pageInfo);
            if(err != null)
            {
              putErrorInCache(pageInfo, err);
              return page;
            }
          }
        } else
        if(reorgType.equals("makeLocal") && value.equals("2"))
        {
          String prevTbspc = reorgBean.getTablespaceName();
          reorgBean.getTablespacesTable().setSelectedTablespace(getTablespaceIndex(pageInfo));
          String currTbspc = reorgBean.getTablespaceName();
          if(!currTbspc.equals(prevTbspc))
            reorgBean.initImpactReportTable();
          String err = validateTablespace(pageInfo);
          if(err != null)
          {
            putErrorInCache(pageInfo, err);
            return page;
          }
        }
      }
      if(page.equals("/database/reorg/wizSelectSchemaObjectsStep"))
      {
        // Going to step 3 from object selection requires at least one object in the selected
        // table.
        if(value.equals("3") && reorgBean.getSelectedTable().getRowCount() == 0)
        {
          putErrorInCache(pageInfo, getMessage(pageInfo, "MSG_NO_SCHEMA_OBJ_SEL"));
          return page;
        }
      } else
      if(page.equals("/database/reorg/wizOptionsStep"))
      {
        // Leaving the options step forward (4, or 3 for makeLocal) submits the form, validates the
        // options, and starts script generation through onGenerate when getImpactReportTableNoInit
        // returns null. Otherwise navigation continues normally.
        if((reorgType.equals("schemaObj") || reorgType.equals("tablespace")) && value.equals("4") || reorgType.equals("makeLocal") && value.equals("3"))
        {
          Hashtable errors = onSubmitForm(pageInfo);
          if(errors == null)
            errors = new Hashtable();
          if(reorgBean.getImpactReportTableNoInit() == null)
          {
            reorgBean.validateOptions(errors);
            if(errors != null && !errors.isEmpty())
            {
              putErrorInCache(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);
              return page;
            }
            return onGenerate(pageInfo);
          }
        }
      } else
      if(page.equals("/database/reorg/wizScheduleStep"))
      {
        // Leaving the schedule step forward (6, or 5 for makeLocal) first verifies host
        // credentials, then the output directory, which directoryInvalid may also create.
        // Credentials are saved only when both checks pass.
        if((reorgType.equals("schemaObj") || reorgType.equals("tablespace")) && value.equals("6") || reorgType.equals("makeLocal") && value.equals("5"))
        {
          onSubmitForm(pageInfo);
          ReorgJobObject job = getReorgJobObject(pageInfo);
          if(hostCredentialsInvalid(pageInfo, job) || directoryInvalid(pageInfo, job))
            return page;
          getCredsBean(pageInfo).saveCreds(pageInfo);
        }
      }
      return super.handleGoto(pageInfo);
    } else
    if(source.equals("tablespaceDataSource"))
    {
      // Pages the tablespace picker. For example, value "11" makes row index 10 the first visible
      // row.
      ReorgSelectTbspcBean tbspcBean = (ReorgSelectTbspcBean)getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest");
      ReorgUIDS ds = tbspcBean.getTablespaceDataSource();
      int firstRow = Integer.parseInt(value) - 1;
      ds.setIndexOfFirstVisibleRow(firstRow);
    } else
    if(source.equals("dataSource") && page.equals("/database/reorg/wizReorgSelectSchema"))
    {
      ReorgSelectSchemaBean schemaBean = (ReorgSelectSchemaBean)getSelectLOVBean(pageInfo, "selectSchemaBean", "no type", "no dest");
      ReorgUIDS ds = schemaBean.getDataSource();
      int firstRow = Integer.parseInt(value) - 1;
      ds.setIndexOfFirstVisibleRow(firstRow);
    } else
    if(source.equals("selectionTable"))
    {
      // The check marks on the currently visible rows are captured before the page moves, so
      // selections made on one page of results are kept.
      updateSelectionList(pageInfo);
      TableUIDataSource sourceObj = reorgBean.getSelectionTable();
      int firstRow = Integer.parseInt(value) - 1;
      sourceObj.setIndexOfFirstVisibleRow(firstRow);
    } else
    if(source.equals("depLOBColumnsTable"))
    {
      ReorgUIDS ds = getReorgBean(pageInfo).getDepLOBColumnsTable();
      int firstRow = Integer.parseInt(value) - 1;
      ds.setIndexOfFirstVisibleRow(firstRow);
    } else
    if(source.equals("depSubPartitionsTable"))
    {
      ReorgUIDS ds = getReorgBean(pageInfo).getDepSubPartitionsTable();
      int firstRow = Integer.parseInt(value) - 1;
      ds.setIndexOfFirstVisibleRow(firstRow);
    } else
    if(source.equals("depOverflowSegmentTable"))
    {
      ReorgUIDS ds = getReorgBean(pageInfo).getDepOverflowSegmentTable();
      int firstRow = Integer.parseInt(value) - 1;
      ds.setIndexOfFirstVisibleRow(firstRow);
    } else
    if(source.equals("overflowSegmentTable"))
    {
      ReorgUIDS ds = getReorgBean(pageInfo).getOverflowSegmentTable();
      int firstRow = Integer.parseInt(value) - 1;
      ds.setIndexOfFirstVisibleRow(firstRow);
    } else
    if(source.equals("tablePartitionsTable"))
    {
      ReorgUIDS ds = getReorgBean(pageInfo).getTablePartitionsTable();
      int firstRow = Integer.parseInt(value) - 1;
      ds.setIndexOfFirstVisibleRow(firstRow);
    } else
    if(source.equals("lobColumnsTable"))
    {
      ReorgUIDS ds = getReorgBean(pageInfo).getLobColumnsTable();
      int firstRow = Integer.parseInt(value) - 1;
      ds.setIndexOfFirstVisibleRow(firstRow);
    } else
    if(source.equals("indexPartitionsTable"))
    {
      ReorgUIDS ds = getReorgBean(pageInfo).getIndexPartitionsTable();
      int firstRow = Integer.parseInt(value) - 1;
      ds.setIndexOfFirstVisibleRow(firstRow);
    } else
    {
      return super.handleGoto(pageInfo);
    }
    // For every table-paging source the same page is re-rendered at its new offset.
    return page;
  }

  /**
   * Runs after a goto to adjust state for the page being shown. It fixes the page index when
   * leaving the reorg type step, clears the tablespace choice when its table is paged, hints that
   * Next must be clicked while no impact report exists, and copies the schedule into the ReorgBean
   * when the schedule step is shown.
   */
  protected void onGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String page = request.getParameter("pageName");
    String value = request.getParameter("value");
    if(source == null || page == null || value == null)
      return;
    ReorgDBJobObjectBean reorgDBJobObjectBean = getReorgDBJobObjectBean(pageInfo);
    String reorgType = reorgDBJobObjectBean.getNewReorgType();
    if(source.equals("tableNav") && page.equals("/database/reorg/wizSelectReorgTypeStep") && value.equals("2"))
    {
      // Page indices 141 and 147 are entries of DBJobParams.pageNames that start the object and
      // tablespace paths; they are the same values onLaunch uses.
      if(reorgType.equals("schemaObj"))
        setPageNameIndex(pageInfo, 141); else
      if(reorgType.equals("tablespace"))
        setPageNameIndex(pageInfo, 147);
    } else
    if(source.equals("tablespacesTable"))
    {
      getReorgBean(pageInfo).getTablespacesTable().resetSelected();
    } else
    if(source.equals("tableNav"))
      if(reorgType.equals("schemaObj") && page.equals("/database/reorg/wizSelectSchemaObjectsStep") && value.equals("3") || reorgType.equals("tablespace") && page.equals("/database/reorg/wizSelectTablespaceStep") && value.equals("3") || reorgType.equals("makeLocal") && page.equals("/database/reorg/wizSelectTablespaceStep") && value.equals("2"))
      {
        if(getReorgBean(pageInfo).getImpactReportTableNoInit() == null)
          putInfoInCache(pageInfo, getMessage(pageInfo, "CLICK_NEXT"));
      } else
      if(page.equals("/database/reorg/wizScheduleStep"))
        setScheduleInfo(pageInfo);
  }

  /**
   * Each Next advances by exactly one page name index; for example, from index 141 it goes to 142.
   */
  protected int onNext(PageInfo pageInfo, int currPageNameIdx)
    throws ServletException, IOException
  {
    return currPageNameIdx + 1;
  }

  /**
   * Resolves a post that carried no event. Picker pages without an event are treated as a filter
   * request, and the tablespace picker page opened from the attribute pages re-runs its search.
   * Any other page raises a ServletException.
   */
  private String onNullEvent(PageInfo pageInfo)
    throws ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String name = request.getParameter("pageName");
    if(name != null)
      if(name.equals("/database/reorg/wizReorgSelectSchema") || name.equals("/database/reorg/wizReorgSelectTbspc"))
        return onLOVFilter(pageInfo); else
      if(name.equals("/database/reorg/wizReorgSelectTbspcDB"))
        return onChangeTablespaceSearchCriteria(pageInfo);
    throw new ServletException("The wizard encountered a null event. Try again.");
  }

  /**
   * Starts the wizard from the launch context (lctx) and launch type (ltype) parameters. It
   * rebuilds the cached beans, creates the job bean around the ReorgBean, and then chooses the
   * first page index and reorg type. Some contexts stop at that page, while others pre-select an
   * object or tablespace and move straight to the next step through handleNext. An unknown context
   * or type raises a ServletException.
   */
  private String onLaunch(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // A missing target name aborts before any bean is built; validTargetName has already placed
    // the error on the session.
    if(!validTargetName(pageInfo))
      return super.onCancel(pageInfo);
    ReorgDBJobObjectBean jobBean;
    String launchContext = request.getParameter("lctx");
    String launchType = request.getParameter("ltype");
    if(launchContext == null || launchType == null)
      throw new ServletException("The wizard encountered a null launch context or a null launch type. Try again.");
    // For "schemaObjects" the cached ReorgBean is kept, so objects already placed in it, for
    // example by setSelectedObjects, survive the launch; every other context starts from a fresh
    // ReorgBean.
    if(launchContext.equals("schemaObjects"))
    {
      resetBeanExceptReorg(pageInfo);
    } else
    {
      resetBean(pageInfo);
      try
      {
        initReorgBean(pageInfo);
        // A user without the DBA role may continue, but a warning is queued for the first page.
        if(!getReorgBean(pageInfo).hasDBARole())
          putWarningInCache(pageInfo, getMessage(pageInfo, "NO_DBA_ROLE"));
      }
      catch(AdminObjectException e)
      {
        putErrorOnSession(pageInfo, e.getMessage());
        return super.onCancel(pageInfo);
      }
      catch(SQLException e)
      {
        putErrorOnSession(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "SQLEXC_DBA_ROLE")).append(e.getMessage()).toString());
        return super.onCancel(pageInfo);
      }
    }
    // The job bean wraps the ReorgBean current at this point, so the ReorgBean must be initialized
    // before this line.
    jobBean = new ReorgDBJobObjectBean(getReorgBean(pageInfo));
    initializeBean(jobBean, pageInfo, session);
    setBean(pageInfo, jobBean);
    jobBean.setLocale(NLSUtil.getClientLocale(request));
    // DBJobParams.initPageNames runs before any page index is read from pageNames below.
    DBJobParams.initPageNames();
    setScheduleBean(pageInfo);
    if(launchContext.equals("maintPage"))
    {
      // From the maintenance page the cancel target is taken from getCancelURL rather than from a
      // request parameter.
      session.setAttribute("cancelURL", getCancelURL(pageInfo));
      if(launchType.equals("reorgObjects"))
      {
        setPageNameIndex(pageInfo, 141);
        return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
      }
      if(launchType.equals("makeLocal"))
      {
        setPageNameIndex(pageInfo, 153);
        jobBean.setNewReorgType("makeLocal");
        // The makeLocal path has at most 5 steps, matching the shifted step numbers tested in
        // handleGoto and onGoto.
        jobBean.setMaxPageSequence(5);
        return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
      } else
      {
        throw new ServletException((new StringBuffer()).append("The wizard encountered an unknown launch type (").append(launchType).append("). Try again.").toString());
      }
    }
    if(launchContext.equals("schemaObject"))
    {
      getLaunchContextCancelURL(pageInfo);
      try
      {
        // Launching on a single object adds it as if searched and selected; the trailing nulls
        // mean no segment is marked, so no attribute beans are built for it.
        addSchemaObjectToSelectedTable(pageInfo, request.getParameter("otype"), request.getParameter("sname"), request.getParameter("oname"), request.getParameter("pname"), null, null, null);
      }
      catch(SQLException e)
      {
        putErrorOnSession(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "MSG_OBJ_SEARCH_SQL_EXC")).append(e.getMessage()).toString());
        return onCancel(pageInfo);
      }
      if(launchType.equals("reorgObjects"))
      {
        setPageNameIndex(pageInfo, 141);
        jobBean.setNewReorgType("schemaObj");
        return handleNext(pageInfo);
      } else
      {
        throw new ServletException((new StringBuffer()).append("The wizard encountered an unknown launch type (").append(launchType).append("). Try again.").toString());
      }
    }
    if(launchContext.equals("schemaObjects"))
    {
      getLaunchContextCancelURL(pageInfo);
      if(launchType.equals("reorgObjects"))
      {
        setPageNameIndex(pageInfo, 141);
        jobBean.setNewReorgType("schemaObj");
        return handleNext(pageInfo);
      } else
      {
        throw new ServletException((new StringBuffer()).append("The wizard encountered an unknown launch type (").append(launchType).append("). Try again.").toString());
      }
    }
    if(launchContext.equals("tablespace"))
    {
      getLaunchContextCancelURL(pageInfo);
      String oname = request.getParameter("oname");
      ReorgBean reorgBean = getReorgBean(pageInfo);
      // The tablespace named in oname is found by an exact search, and the first row found is
      // selected. The exact flag is cleared again at once so that later searches from the wizard
      // stay non-exact.
      reorgBean.getTablespacesTable().setSearchCriteria(oname);
      reorgBean.setSearchExact(true);
      reorgBean.getTablespacesTable().populate();
      reorgBean.setSearchExact(false);
      reorgBean.getTablespacesTable().setSelectedTablespace(0);
      if(launchType.equals("reorgObjects"))
      {
        setPageNameIndex(pageInfo, 147);
        jobBean.setNewReorgType("tablespace");
        // The tablespace is validated before the wizard continues; an invalid one cancels the
        // launch and leaves the message on the session, since no wizard page will be rendered.
        String err = validateTablespace(pageInfo);
        if(err != null)
        {
          putErrorOnSession(pageInfo, err);
          return onCancel(pageInfo);
        }
        return handleNext(pageInfo);
      }
      if(launchType.equals("makeLocal"))
      {
        setPageNameIndex(pageInfo, 153);
        jobBean.setNewReorgType("makeLocal");
        String err = validateTablespace(pageInfo);
        if(err != null)
        {
          putErrorOnSession(pageInfo, err);
          return onCancel(pageInfo);
        } else
        {
          jobBean.setMaxPageSequence(5);
          return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
      } else
      {
        throw new ServletException((new StringBuffer()).append("The wizard encountered an unknown launch type (").append(launchType).append("). Try again.").toString());
      }
    } else
    {
      throw new ServletException((new StringBuffer()).append("The wizard encountered an unknown launch context (").append(launchContext).append("). Try again.").toString());
    }
  }

  /**
   * Full reset: drops the ReorgBean and then every other wizard bean.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    resetReorgBean(pageInfo);
    resetBeanExceptReorg(pageInfo);
  }

  private void resetReorgBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "reorgBean");
  }

  /**
   * Drops all cached wizard beans except the ReorgBean, including both picker beans and the beans
   * of the object being edited.
   */
  private void resetBeanExceptReorg(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, "defaultBean");
    removeCachedObject(pageInfo, "pageNameIndex");
    removeCachedObject(pageInfo, getScheduleBeanName());
    removeCachedObject(pageInfo, "credsBean");
    removeCachedObject(pageInfo, "reorgJobObject");
    removeCachedObject(pageInfo, "selectTablespaceBean");
    removeCachedObject(pageInfo, "selectSchemaBean");
    resetSchemaObject(pageInfo);
  }

  /**
   * Clears the beans of the schema object being edited, so the next attribute session rebuilds
   * them for another object.
   */
  private void resetSchemaObject(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "objectBean");
    removeCachedObject(pageInfo, "origObjectBean");
    removeCachedObject(pageInfo, "segmentBean");
    removeCachedObject(pageInfo, "storageClauseBean");
    removeCachedObject(pageInfo, "storageClauseUIBean");
    removeCachedObject(pageInfo, "iotBean");
  }

  /**
   * Chooses the bean whose data source a paging or sorting request addresses: the tablespace
   * picker, the schema picker, or by default the ReorgBean.
   */
  protected Object getDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    if(source != null)
    {
      if(source.equals("tablespaceDataSource"))
        return getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest");
      if(source.equals("dataSource"))
        return getSelectLOVBean(pageInfo, "selectSchemaBean", "no type", "no dest");
    }
    return getReorgBean(pageInfo);
  }

  /**
   * Exposes the beans to the page renderer. A queued message is moved into the request and then
   * removed from the cache, so it appears on exactly one render; a missing message type defaults
   * to "error". The object attribute beans are exposed only when an event is present and the
   * request is on an attribute page or is setSchemaObjectAttributes from the object selection
   * step.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("defaultBean", getBean(pageInfo));
    request.setAttribute("reorgBean", getReorgBean(pageInfo));
    request.setAttribute("credsBean", getCredsBean(pageInfo));
    ((ScheduleBean)getScheduleBean(pageInfo)).setLocale(NLSUtil.getClientLocale(request));
    request.setAttribute("scheduleBean", getScheduleBean(pageInfo));
    request.setAttribute("ReorgBundle", new BundleDataObject(NLSUtil.getBundle(ReorgMsg.class.getName(), request)));
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    request.setAttribute("tablespaceBundle", new BundleDataObject(NLSUtil.getBundle(TablespaceMsg.class.getName(), request)));
    if(getCachedObject(pageInfo, "errors") != null)
    {
      String messageType = (String)getCachedObject(pageInfo, "messageType");
      if(messageType == null)
        messageType = "error";
      request.setAttribute("messageType", messageType);
      request.setAttribute("errors", getCachedObject(pageInfo, "errors"));
      removeCachedObject(pageInfo, "messageType");
      removeCachedObject(pageInfo, "errors");
    }
    request.setAttribute("selectTablespaceBean", getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest"));
    request.setAttribute("selectSchemaBean", getSelectLOVBean(pageInfo, "selectSchemaBean", "no type", "no dest"));
    String page = request.getParameter("pageName");
    String event = request.getParameter("event");
    if(page != null && event != null)
    {
      if(page.equals("/database/reorg/wizSelectSchemaObjectsStep") && event.equals("setSchemaObjectAttributes") || page.equals("/database/reorg/wizSchemaObjGeneralAttr") || page.equals("/database/reorg/wizSchemaObjStorageAttr") || page.equals("/database/reorg/wizSchemaObjDependentsAttr"))
      {
        request.setAttribute("objectBean", getObjectBean(pageInfo));
        request.setAttribute("segmentBean", getSegmentBean(pageInfo));
        request.setAttribute("storageClauseBean", getStorageClauseBean(pageInfo));
        request.setAttribute("storageClauseUIBean", getStorageClauseUIBean(pageInfo));
        request.setAttribute("iotBean", getIOTBean(pageInfo));
      }
      return;
    }
    return;
  }

  /**
   * Builds the navigator path from the tab links that DBJobObjectLinkFactory adds, copied from the
   * Vector into an array of the same size.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBJobObjectLinkFactory.addTabsInfo(pageInfo, links);
    Link path[] = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Form values are submitted before sorting so typed input is not lost; the selection table also
   * records its check marks first. The same page is re-rendered.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    if(source.equals("selectionTable"))
      updateSelectionList(pageInfo);
    onSort(pageInfo);
    return request.getParameter("pageName");
  }

  /**
   * Unlike the cache variants, these store the message as a session attribute named "errors",
   * which is used where the wizard is being left and its cache cleared.
   */
  protected final void putErrorOnSession(PageInfo pageInfo, String msg)
  {
    putErrorOnSession(pageInfo, msg, new Hashtable());
  }

  /**
   * The map always receives the header title under "titleText" and the text under "mainText",
   * added to any field errors the caller passed in.
   */
  protected final void putErrorOnSession(PageInfo pageInfo, String msg, Hashtable errors)
  {
    errors.put("titleText", getMessage(pageInfo, "HDR_ERROR"));
    errors.put("mainText", msg);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    session.setAttribute("errors", errors);
  }

  protected final void putErrorInCache(PageInfo pageInfo, String msg)
  {
    putErrorInCache(pageInfo, msg, new Hashtable());
  }

  /**
   * Queues an error for the next render; setRequestAttributes reads and removes both cached
   * entries.
   */
  protected final void putErrorInCache(PageInfo pageInfo, String msg, Hashtable errors)
  {
    errors.put("titleText", getMessage(pageInfo, "HDR_ERROR"));
    errors.put("mainText", msg);
    setCachedObject(pageInfo, "messageType", "error");
    setCachedObject(pageInfo, "errors", errors);
  }

  /**
   * The confirmation, info and warning variants build a fresh map each time and replace any
   * message already queued.
   */
  protected final void putConfirmationInCache(PageInfo pageInfo, String msg)
  {
    Hashtable ht = new Hashtable();
    ht.put("titleText", getMessage(pageInfo, "HDR_CONFIRMATION"));
    ht.put("mainText", msg);
    setCachedObject(pageInfo, "messageType", "confirmation");
    setCachedObject(pageInfo, "errors", ht);
  }

  protected final void putInfoInCache(PageInfo pageInfo, String msg)
  {
    Hashtable ht = new Hashtable();
    ht.put("titleText", getDBObjectMessage(pageInfo, "INFORMATION"));
    ht.put("mainText", msg);
    setCachedObject(pageInfo, "messageType", "info");
    setCachedObject(pageInfo, "errors", ht);
  }

  protected final void putWarningInCache(PageInfo pageInfo, String msg)
  {
    Hashtable ht = new Hashtable();
    ht.put("titleText", getMessage(pageInfo, "HDR_WARNING"));
    ht.put("mainText", msg);
    setCachedObject(pageInfo, "messageType", "warning");
    setCachedObject(pageInfo, "errors", ht);
  }

  /**
   * Looks the key up in the ReorgMsg bundle for the client's locale; an unknown key makes
   * ResourceBundle.getString throw MissingResourceException.
   */
  protected final String getMessage(PageInfo pageInfo, String id)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(ReorgMsg.class.getName(), NLSUtil.getClientLocale(request));
    return rb.getString(id);
  }

  protected final String getDBObjectMessage(PageInfo pageInfo, String id)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
    return rb.getString(id);
  }

  /**
   * Formats the "result set too large" text with the limit 250 in both placeholders;
   * onAddSchemaObjectsSearch shows it when a search returns exactly 250 rows.
   */
  protected final String getMaxRowsExceededMessage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(), NLSUtil.getClientLocale(request));
    MessageFormat mf = new MessageFormat(rb.getString("RESULTSET_SIZE_EXCEEDED"));
    Object args[] = {
      Integer.toString(250), Integer.toString(250)
    };
    return mf.format(args);
  }

  /**
   * With no job bean, for example when the wizard was never launched, no data is prepared and null
   * is returned; otherwise the help topic is set before the base class prepares the page.
   */
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    if(getReorgDBJobObjectBean(pageInfo) == null)
      return null;
    Help.setHelpTopic(pageInfo.getServletRequest(), getReorgDBJobObjectBean(pageInfo).getOnlineHelpTopicID());
    return super.prepareData(pageInfo);
  }

  /**
   * Builds a console URL under the context path. For example, with context "/em" and url
   * "/database/reorg/reorg" it gives "/em/console/database/reorg/reorg", with the target and type
   * parameters appended.
   */
  protected final String resolveURLPrefix(PageInfo pageInfo, String url)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String urlPrefix = request.getContextPath();
    String newURL = (new StringBuffer()).append(urlPrefix).append("/console").append(url).toString();
    newURL = ParamUtil.appendParams(newURL, "target,type", request);
    return newURL;
  }

  protected static final void printDebugInformation(PageInfo pageInfo, String method)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    System.out.println((new StringBuffer()).append("---------- request.getParameterNames() in ").append(method).append(" ----------").toString());
    Enumeration parameterNames = request.getParameterNames();
    while(parameterNames.hasMoreElements())
    {
      String name = (String)parameterNames.nextElement();
      System.out.println((new StringBuffer()).append("~~ Request parameter -> ").append(name).toString());
      if(name != null)
        System.out.println((new StringBuffer()).append("~~ value -> ").append(request.getParameter(name)).toString());
    }

    System.out.println("---------- ---------- ----------");
  }

  /**
   * Decides which bean the base class fills from the posted form. Picker filter and select events
   * go to the schema picker when the source is "searchSchema" and otherwise to the tablespace
   * picker. Paging or sorting on a picker page goes to that picker, and everything else goes to
   * the base bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String source = request.getParameter("source");
    String page = request.getParameter("pageName");
    if(event != null)
    {
      if((event.equals("lovFilter") || event.equals("lovSelect")) && source != null)
      {
        if(source.equals("searchSchema"))
          return getSelectLOVBean(pageInfo, "selectSchemaBean", "no type", "no dest");
        else
          return getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest");
      }
      if(event.equals("selectTablespace"))
        return getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest");
      if((event.equals("goto") || event.equals("sort")) && page != null)
        if(page.equals("/database/reorg/wizReorgSelectTbspc"))
          return getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest");
        else
        if(page.equals("/database/reorg/wizReorgSelectSchema"))
          return getSelectLOVBean(pageInfo, "selectSchemaBean", "no type", "no dest");
        else
        if(page.equals("/database/reorg/wizReorgSelectTbspcDB"))
          return getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest");
    }
    return super.getBean(pageInfo);
  }

  /**
   * The job bean is stored under "defaultBean", the same key that resetBeanExceptReorg removes.
   */
  private ReorgDBJobObjectBean getReorgDBJobObjectBean(PageInfo pageInfo)
  {
    return (ReorgDBJobObjectBean)getCachedObject(pageInfo, "defaultBean");
  }

  /**
   * Returns the cached ReorgBean after re-binding it to the current request. If none is cached it
   * is created, and when creation fails with AdminObjectException or SQLException this returns
   * null, which is why several callers test for null.
   */
  private ReorgBean getReorgBean(PageInfo pageInfo)
  {
    ReorgBean bean = (ReorgBean)getCachedObject(pageInfo, "reorgBean");
    if(bean != null)
    {
      bean.setPageInfo(pageInfo);
      return bean;
    }
    try
    {
      bean = initReorgBean(pageInfo);
      return bean;
    }
    catch(AdminObjectException e)
    {
      return bean;
    }
    catch(SQLException e)
    {
      return bean;
    }
  }

  /**
   * Creates a ReorgBean for the session's target, connection and login, and caches it only after
   * initializeAll succeeds. It throws AdminObjectException when no connection is available or when
   * isCompatibleVersionValid returns false.
   */
  private ReorgBean initReorgBean(PageInfo pageInfo)
    throws AdminObjectException, SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    ReorgBean bean = (ReorgBean)AdminObjectFactory.getObjectForCreate(ReorgBean.class.getName());
    bean.setSession(session);
    bean.setLocale(NLSUtil.getClientLocale(request));
    EMConnection emconn = getEMConnection(pageInfo);
    if(emconn == null)
      throw new AdminObjectException("Unable to get a connection descriptor for the database target. Try again later.");
    bean.setEMConnection(emconn);
    if(!bean.isCompatibleVersionValid())
      throw new AdminObjectException("ORA-00406: COMPATIBLE parameter needs to be 8.1.0.0.0 or greater");
    String targetName = (String)session.getAttribute("ConsoleTarget");
    String targetType = (String)session.getAttribute("ConsoleTargetType");
    String dbUserName = (String)session.getAttribute("LoginUserName");
    String dbPassword = (String)session.getAttribute("LoginPassword");
    String dbRole = (String)session.getAttribute("LoginRole");
    // A missing, empty or "normal" login role is passed to the bean as "0".
    if(dbRole == null || dbRole.equals("") || dbRole.equalsIgnoreCase("normal"))
      dbRole = "0";
    String type = (String)session.getAttribute("type");
    // For a "rac_database" session the target name and type come from the "target" and "type"
    // attributes instead of the console target attributes.
    if(type != null && type.equals("rac_database"))
    {
      targetType = type;
      targetName = (String)session.getAttribute("target");
    }
    bean.setPageInfo(pageInfo);
    bean.setTargetDBName(targetName);
    bean.setTargetType(targetType);
    bean.setDbUsername(dbUserName);
    bean.setDbPassword(dbPassword);
    bean.setRole(dbRole);
    bean.setHeader(getMessage(pageInfo, "HDR_REORG_TYPE"));
    bean.setContextPath(request.getContextPath());
    bean.setServletPath(request.getServletPath());
    bean.initializeAll();
    setCachedObject(pageInfo, "reorgBean", bean);
    return bean;
  }

  /**
   * Lazily creates the host credentials bean for the same target resolution as initReorgBean and
   * caches it under "credsBean".
   */
  private DBHostCredsBean getCredsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    DBHostCredsBean bean = (DBHostCredsBean)getCachedObject(pageInfo, "credsBean");
    if(bean == null)
    {
      String targetName = (String)session.getAttribute("ConsoleTarget");
      String targetType = (String)session.getAttribute("ConsoleTargetType");
      String type = (String)session.getAttribute("type");
      if(type != null && type.equals("rac_database"))
      {
        targetType = type;
        targetName = (String)session.getAttribute("target");
      }
      bean = new DBHostCredsBean(pageInfo, targetName, targetType);
      setCachedObject(pageInfo, "credsBean", bean);
    }
    return bean;
  }

  /**
   * Lazily creates the job object over the current ReorgBean. Once cached it keeps that ReorgBean
   * even if a new one is created later, until resetBeanExceptReorg removes it.
   */
  private ReorgJobObject getReorgJobObject(PageInfo pageInfo)
  {
    ReorgJobObject job = (ReorgJobObject)getCachedObject(pageInfo, "reorgJobObject");
    if(job == null)
    {
      ReorgBean reorgBean = getReorgBean(pageInfo);
      job = new ReorgJobObject(reorgBean);
      setCachedObject(pageInfo, "reorgJobObject", job);
    }
    return job;
  }

  /**
   * Copies posted form fields into beans and returns the collected field errors, never null. The
   * ReorgBean is always filled, and further beans are filled according to the posted page name.
   * The general attribute page also records storage edits and updates dependent objects, and
   * queues an error message when that update reports problems.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Hashtable errors = super.onSubmitForm(pageInfo);
    if(errors == null)
      errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ReorgBean bean = getReorgBean(pageInfo);
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    String page = request.getParameter("pageName");
    if(page == null)
      return errors;
    if(page.equals("/database/reorg/wizSchemaObjGeneralAttr"))
    {
      ReorgBean reorgBean = getReorgBean(pageInfo);
      BeanUtils.setPropertiesFromRequest(reorgBean, request, errors);
      TableIOT iotBean = getIOTBean(pageInfo);
      if(iotBean != null)
      {
        // Browsers do not post unchecked checkboxes, so the checkbox names are passed to BeanUtils
        // explicitly.
        Vector checkboxNames = new Vector();
        checkboxNames.addElement("iotCompress");
        BeanUtils.setPropertiesFromRequest(iotBean, request, errors, checkboxNames);
        try
        {
          // Storage edits are recorded here as well as on the storage page, so leaving the general
          // tab keeps changes to the IOT options.
          saveStorageAttributes(pageInfo);
        }
        catch(CMUtilAssertionException e)
        {
          errors.put("titleText", "Error");
          errors.put("mainText", (new StringBuffer()).append("CMUtilAssertionException with storage attributes: ").append(e.getMessage()).toString());
        }
      }
      reorgBean.updateDependentObjects(errors);
      if(errors != null && !errors.isEmpty())
      {
        putErrorInCache(pageInfo, getMessage(pageInfo, "MSG_DEP_OBJ_UPD_PROB"), errors);
        return errors;
      } else
      {
        return errors;
      }
    }
    if(page.equals("/database/reorg/wizSchemaObjStorageAttr"))
    {
      BeanUtils.setPropertiesFromRequest(getSegmentBean(pageInfo), request, errors);
      BeanUtils.setPropertiesFromRequest(getStorageClauseBean(pageInfo), request, errors);
      BeanUtils.setPropertiesFromRequest(getStorageClauseUIBean(pageInfo), request, errors);
      try
      {
        saveStorageAttributes(pageInfo);
      }
      catch(CMUtilAssertionException e)
      {
        errors.put("titleText", "Error");
        errors.put("mainText", (new StringBuffer()).append("CMUtilAssertionException with storage attributes: ").append(e.getMessage()).toString());
      }
      return errors;
    }
    if(page.equals("/database/reorg/wizSchemaObjDependentsAttr"))
    {
      // The LOB table's checkbox names are built from its posted row count. For example, length
      // "3" gives lobColumnsTable:13:0, :13:1 and :13:2.
      String length = request.getParameter("lobColumnsTable:length");
      if(length != null)
      {
        int numrows = Integer.parseInt(length);
        Vector checkboxNames = new Vector();
        for(int i = 0; i < numrows; i++)
          checkboxNames.addElement((new StringBuffer()).append("lobColumnsTable:13:").append(i).toString());

        BeanUtils.setPropertiesFromRequest(getReorgBean(pageInfo), request, errors, checkboxNames);
      }
    } else
    if(page.equals("/database/reorg/wizOptionsStep"))
    {
      Vector checkboxNames = new Vector();
      checkboxNames.addElement("rowidMethod");
      checkboxNames.addElement("parallel");
      checkboxNames.addElement("noLogging");
      checkboxNames.addElement("updateCBOStats");
      checkboxNames.addElement("numCommitRows");
      BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
    } else
    if(page.equals("/database/reorg/wizScheduleStep"))
    {
      DBHostCredsBean credsBean = getCredsBean(pageInfo);
      Vector checkboxNames = new Vector();
      checkboxNames.addElement("savePrefCreds");
      BeanUtils.setPropertiesFromRequest(credsBean, request, errors, checkboxNames);
      // The host credentials entered on the schedule page are copied into the ReorgBean.
      bean.setHostUsername(credsBean.getUserName());
      bean.setSecretHostPassword(credsBean.getPassword());
    } else
    if(page.equals("/database/reorg/wizReorgSelectTbspcDB"))
    {
      Object tbspcBean = getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest");
      BeanUtils.setPropertiesFromRequest(tbspcBean, request, errors);
    }
    return errors;
  }

  /**
   * Converts the radio index within the visible page to an absolute row. For example, selected "2"
   * with first visible row 10 gives 12.
   */
  private int getTablespaceIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int relativeIndex = Integer.parseInt(request.getParameter("tablespacesTable:selected"));
    ReorgBean bean = getReorgBean(pageInfo);
    int index = relativeIndex + bean.getTablespacesTable().getIndexOfFirstVisibleRow();
    return index;
  }

  private int getSchemaObjectIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int relativeIndex = Integer.parseInt(request.getParameter("selectedTable:selected"));
    ReorgBean bean = getReorgBean(pageInfo);
    int index = relativeIndex + bean.getSelectedTable().getIndexOfFirstVisibleRow();
    return index;
  }

  /**
   * Opens the tablespace attribute page for the tablespace named in "name", or for the selected
   * radio row when no name is posted. It stays on the current page when validation fails, or when
   * a tablespace reorg targets a dictionary-managed tablespace.
   */
  private String onSetTablespaceAttributes(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ReorgBean bean = getReorgBean(pageInfo);
    String reorgType = ((ReorgDBJobObjectBean)getBean(pageInfo)).getNewReorgType();
    String name = request.getParameter("name");
    if(name == null || name.equals(""))
      bean.getTablespacesTable().setSelectedTablespace(getTablespaceIndex(pageInfo));
    else
      bean.getTablespacesTable().setSelectedTablespace(name);
    String err = validateTablespace(pageInfo);
    if(err != null)
    {
      putErrorInCache(pageInfo, err);
      return request.getParameter("pageName");
    }
    if(reorgType.equals("tablespace") && bean.getTablespacesTable().isSelectedDictionaryManaged())
    {
      putErrorInCache(pageInfo, getMessage(pageInfo, "MSG_NO_CHANGE_TBSPC_ATTR"));
      return request.getParameter("pageName");
    }
    bean.setSelectedTbspcAttr();
    return "/database/reorg/wizTablespaceAttr";
  }

  /**
   * Returns null when the selected tablespace may be used for the current reorg type, otherwise a
   * localized reason. makeLocal requires a dictionary-managed tablespace, and every type requires
   * canReorgTablespace to return true. A SQLException is reported as a message rather than thrown.
   */
  private String validateTablespace(PageInfo pageInfo)
  {
    ReorgBean reorgBean = getReorgBean(pageInfo);
    String reorgType = ((ReorgDBJobObjectBean)getBean(pageInfo)).getNewReorgType();
    boolean canReorg;
    try
    {
      if(reorgType.equals("makeLocal") && !reorgBean.getTablespacesTable().isSelectedDictionaryManaged())
        return getMessage(pageInfo, "NOT_DICTIONARY_MGMT");
      canReorg = reorgBean.getTablespacesTable().canReorgTablespace();
    }
    catch(SQLException e)
    {
      return (new StringBuffer()).append(getMessage(pageInfo, "SQLEXC_TBSPC_INFO")).append(e.getMessage()).toString();
    }
    if(canReorg)
      return null;
    if(reorgType.equals("makeLocal"))
      return getMessage(pageInfo, "CANNOT_CNVRT_TBSPC");
    String msg = getMessage(pageInfo, "CANNOT_REORG_TBSPC");
    // When the localized CANNOT_REORG_TBSPC text contains "10i or later", the fixed English text
    // below is returned instead.
    if(msg.indexOf("10i or later") != -1)
      msg = "The selected tablespace cannot be reorganized. Oracle does not support reorganizing the following tablespaces: SYSTEM, SYSAUX (10g or later), temporary, undo, offline or read only.";
    return msg;
  }

  /**
   * Applies the edited tablespace attributes. On errors the attribute page is shown again;
   * otherwise the impact report is re-initialized and the current wizard step is shown.
   */
  private String onAttrTablespaceOK(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);
    if(errors == null)
      errors = new Hashtable();
    ReorgBean reorgBean = getReorgBean(pageInfo);
    reorgBean.getTablespacesTable().updateSelectedTablespaceAttr(errors);
    if(errors != null && !errors.isEmpty())
    {
      putErrorInCache(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);
      HttpServletRequest request = pageInfo.getServletRequest();
      return request.getParameter("pageName");
    } else
    {
      reorgBean.initImpactReportTable();
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    }
  }

  /**
   * Returns the cached picker bean for beanType, updating its locale, or creates a new one. A
   * cached object of the wrong class is discarded and replaced. The selection type and destination
   * are applied only at creation, and the exclude level depends on the request's source parameter.
   * If creation throws AdminObjectException, null is cached and returned.
   */
  private Object getSelectLOVBean(PageInfo pageInfo, String beanType, String selectionType, String selectionDestination)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if(beanType == null)
      beanType = "selectTablespaceBean";
    Object bean = getCachedObject(pageInfo, beanType);
    if(bean != null)
    {
      if(beanType.equals("selectTablespaceBean") && (bean instanceof ReorgSelectTbspcBean))
      {
        ((ReorgSelectTbspcBean)bean).setLocale(NLSUtil.getClientLocale(request));
        return bean;
      }
      if(beanType.equals("selectSchemaBean") && (bean instanceof ReorgSelectSchemaBean))
      {
        ((ReorgSelectSchemaBean)bean).setLocale(NLSUtil.getClientLocale(request));
        return bean;
      }
      bean = null;
    }
    if(beanType.equals("selectTablespaceBean"))
      try
      {
        bean = AdminObjectFactory.getObjectForCreate(ReorgSelectTbspcBean.class.getName());
        ((ReorgSelectTbspcBean)bean).setEMConnection(getEMConnection(pageInfo));
        ((ReorgSelectTbspcBean)bean).setDestination(resolveURLPrefix(pageInfo, "/database/reorg/reorg"));
        ((ReorgSelectTbspcBean)bean).setSelectionType(selectionType);
        ((ReorgSelectTbspcBean)bean).setSelectionDestination(selectionDestination);
        ((ReorgSelectTbspcBean)bean).setLocale(NLSUtil.getClientLocale(request));
        String source = request.getParameter("source");
        if(source != null && !source.equals(""))
        {
          if(source.equals("searchTablespace"))
            ((ReorgSelectTbspcBean)bean).setExcludeLevel(1);
          else
          if(source.equals("tablesTablespace") || source.equals("indexesTablespace") || source.equals("selectedDest"))
            ((ReorgSelectTbspcBean)bean).setExcludeLevel(2);
          else
          if(source.startsWith("scratchTablespace"))
          {
            // For a scratch tablespace in a schemaObj reorg the exclude level is 2. Otherwise it
            // is 3, and the tablespace being reorganized is excluded by name.
            String reorgType = getReorgDBJobObjectBean(pageInfo).getNewReorgType();
            if(reorgType.equals("schemaObj"))
              ((ReorgSelectTbspcBean)bean).setExcludeLevel(2);
            else
            {
              ((ReorgSelectTbspcBean)bean).setExcludeLevel(3);
              ((ReorgSelectTbspcBean)bean).setExcludeTbspc(getReorgBean(pageInfo).getTablespaceName());
            }
          }
        } else
        {
          if(selectionDestination == "no dest")
            ((ReorgSelectTbspcBean)bean).setExcludeLevel(0);
          else
            ((ReorgSelectTbspcBean)bean).setExcludeLevel(2);
        }
      }
      catch(AdminObjectException e) { }
    else
    if(beanType.equals("selectSchemaBean"))
      try
      {
        bean = AdminObjectFactory.getObjectForCreate(ReorgSelectSchemaBean.class.getName());
        ((ReorgSelectSchemaBean)bean).setEMConnection(getEMConnection(pageInfo));
        ((ReorgSelectSchemaBean)bean).setDestination(resolveURLPrefix(pageInfo, "/database/reorg/reorg"));
        ((ReorgSelectSchemaBean)bean).setSelectionType(selectionType);
        ((ReorgSelectSchemaBean)bean).setSelectionDestination(selectionDestination);
        ((ReorgSelectSchemaBean)bean).setLocale(NLSUtil.getClientLocale(request));
      }
      catch(AdminObjectException e) { }
    setCachedObject(pageInfo, beanType, bean);
    return bean;
  }

  /**
   * Runs a picker search. When no source is posted, the search text comes from "searchText" and
   * the page name picks the picker. When a source is posted, both picker beans are dropped so they
   * are rebuilt with the exclude level for that source, and the search text stays empty. A source
   * or page that matches nothing returns null.
   */
  private String onLOVFilter(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String page = request.getParameter("pageName");
    String searchText = "";
    if(source == null || source.equals(""))
    {
      searchText = request.getParameter("searchText");
    } else
    {
      removeCachedObject(pageInfo, "selectTablespaceBean");
      removeCachedObject(pageInfo, "selectSchemaBean");
      onSubmitForm(pageInfo);
    }
    if(source != null && !source.equals(""))
    {
      if(source.equals("searchTablespace") || source.equals("tablesTablespace") || source.equals("indexesTablespace") || source.equals("selectedDest") || source.startsWith("scratchTablespace"))
        return onLOVFilterTbspc(pageInfo, searchText);
      if(source.equals("searchSchema"))
        return onLOVFilterSchema(pageInfo, searchText);
    } else
    {
      if(page.equals("/database/reorg/wizReorgSelectTbspc"))
        return onLOVFilterTbspc(pageInfo, searchText);
      if(page.equals("/database/reorg/wizReorgSelectSchema"))
        return onLOVFilterSchema(pageInfo, searchText);
    }
    return null;
  }

  private String onLOVFilterTbspc(PageInfo pageInfo, String searchText)
  {
    ReorgSelectTbspcBean bean = (ReorgSelectTbspcBean)getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest");
    bean.setTablespaceSearchCriteria(searchText);
    bean.search();
    return "/database/reorg/wizReorgSelectTbspc";
  }

  private String onLOVFilterSchema(PageInfo pageInfo, String searchText)
  {
    ReorgSelectSchemaBean bean = (ReorgSelectSchemaBean)getSelectLOVBean(pageInfo, "selectSchemaBean", "no type", "no dest");
    try
    {
      bean.setSearchCriteria(searchText);
      bean.search();
    }
    catch(SQLException e) { }
    return "/database/reorg/wizReorgSelectSchema";
  }

  private String onLOVSelect(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");
    if(page.equals("/database/reorg/wizReorgSelectTbspc"))
      return onLOVSelectTbspc(pageInfo);
    return page.equals("/database/reorg/wizReorgSelectSchema") ? onLOVSelectSchema(pageInfo) : null;
  }

  /**
   * Records the clicked tablespace: column 0 of the chosen row is its name and column 1 its
   * management type. The row is the posted radio index plus the first visible row.
   */
  private String onLOVSelectTbspc(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int relativeIndex = Integer.parseInt(request.getParameter("tablespaceDataSource:selected"));
    ReorgSelectTbspcBean beanTbspc = (ReorgSelectTbspcBean)getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest");
    ReorgUIDS ds = beanTbspc.getTablespaceDataSource();
    int index = relativeIndex + ds.getIndexOfFirstVisibleRow();
    ReorgBean reorgBean = getReorgBean(pageInfo);
    String name = (String)ds.getDataAt(index, 0);
    String mgmt = (String)ds.getDataAt(index, 1);
    reorgBean.setSelectedTbspcInfo(BeanUtils.prepForDisplay(name), mgmt);
    return "/database/reorg/wizReorgSelectTbspc";
  }

  private String onLOVSelectSchema(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int offset = Integer.parseInt(request.getParameter("dataSource:selected"));
    ReorgSelectSchemaBean bean = (ReorgSelectSchemaBean)getSelectLOVBean(pageInfo, "selectSchemaBean", "no type", "no dest");
    ReorgUIDS ds = bean.getDataSource();
    int targetIndex = offset + ds.getIndexOfFirstVisibleRow();
    ReorgBean reorgBean = getReorgBean(pageInfo);
    String name = (String)ds.getDataAt(targetIndex, 0);
    reorgBean.setSelectedSchema(BeanUtils.prepForDisplay(name));
    return "/database/reorg/wizReorgSelectSchema";
  }

  /**
   * Copies the picked tablespace or schema into the field named by source and marks that field's
   * option as "n". It proceeds only for "searchSchema" or when a tablespace has been picked, and
   * re-initializes the impact report first. A scratch tablespace returns to the wizard step; the
   * other sources return to the posted page. Anything unmatched returns null.
   */
  private String onLOVUpdate(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    ReorgBean bean = getReorgBean(pageInfo);
    String tbspc = bean.getSelectedTbspcName();
    if(source.equals("searchSchema") || tbspc != null && !tbspc.equals(""))
    {
      bean.initImpactReportTable();
      if(source.equals("tablesTablespace"))
      {
        bean.setTablesTablespace(tbspc);
        bean.setTablesTablespaceOption("n");
        return request.getParameter("pageName");
      }
      if(source.equals("indexesTablespace"))
      {
        bean.setIndexesTablespace(tbspc);
        bean.setIndexesTablespaceOption("n");
        return request.getParameter("pageName");
      }
      if(source.equals("searchTablespace"))
      {
        bean.setSearchTablespace(tbspc);
        return request.getParameter("pageName");
      }
      if(source.equals("searchSchema"))
      {
        bean.setSearchSchema(bean.getSelectedSchema());
        return request.getParameter("pageName");
      }
      if(source.equals("selectedDest"))
      {
        bean.setSelectedDest(tbspc);
        bean.setSelectedTbspcOption("n");
        return request.getParameter("pageName");
      }
      if(source.startsWith("scratchTablespace"))
      {
        bean.setScratchTablespace(tbspc);
        bean.setScratchTablespaceOption("n");
        return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
      }
    }
    return null;
  }

  /**
   * Starts script generation. Any of the four caught exceptions queues an error and keeps the
   * current page, while success shows the progress page that onRefresh polls.
   */
  private String onGenerate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = null;
    try
    {
      getReorgBean(pageInfo).generate();
    }
    catch(CMUtilAssertionException e)
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "SCR_GEN_EXC")).append(e.getMessage()).toString());
      page = request.getParameter("pageName");
    }
    catch(CMUtilClientInputException e)
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "SCR_GEN_INPUT_EXC")).append(e.getMessage()).toString());
      page = request.getParameter("pageName");
    }
    catch(TRDBAccessException e)
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "SCR_GEN_BACKEND_EXC")).append(e.getMessage()).toString());
      page = request.getParameter("pageName");
    }
    catch(SQLException e)
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "SCR_GEN_SQL_EXC")).append(e.getMessage()).toString());
      page = request.getParameter("pageName");
    }
    return page != null ? page : "/database/reorg/wizGenerateScript";
  }

  /**
   * Polling target for the progress page: it stays there while generation is in progress and then
   * completes. Other pages are simply re-rendered.
   */
  private String onRefresh(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");
    if(page != null && page.equals("/database/reorg/wizGenerateScript"))
    {
      ReorgBean reorgBean = getReorgBean(pageInfo);
      if(reorgBean != null)
        if(reorgBean.getProcessInProgress())
          return "/database/reorg/wizGenerateScript";
        else
          return onGenerateComplete(pageInfo);
      else
        return null;
    } else
    {
      return page;
    }
  }

  private String onGenerateComplete(PageInfo pageInfo)
    throws ServletException, IOException
  {
    ReorgBean reorgBean = getReorgBean(pageInfo);
    if(reorgBean != null)
    {
      String genMsg = reorgBean.getGenerationMessage();
      if(genMsg != null)
      {
        // Generation status 1 with severity 5 is shown as an error and with other severities as a
        // warning. A message with any other status is shown as an error.
        if(reorgBean.getGenerationStatus() == 1)
        {
          if(reorgBean.getGenerationSeverity() == 5)
            putErrorInCache(pageInfo, genMsg);
          else
            putWarningInCache(pageInfo, genMsg);
        } else
        {
          putErrorInCache(pageInfo, genMsg);
        }
      }
      // Status 3 keeps the user on the current wizard step; any other status advances with
      // handleNext.
      return reorgBean.getGenerationStatus() == 3 ? DBJobParams.pageNames[getPageNameIndex(pageInfo)] : handleNext(pageInfo);
    } else
    {
      return null;
    }
  }

  /**
   * Stops generation and confirms it on the posted page; without a ReorgBean it returns null.
   */
  private String onCancelGenerate(PageInfo pageInfo)
  {
    ReorgBean reorgBean = getReorgBean(pageInfo);
    if(reorgBean != null)
    {
      reorgBean.cancelScriptGeneration();
      putConfirmationInCache(pageInfo, getMessage(pageInfo, "MSG_SCRIPT_GEN_CANCEL"));
      HttpServletRequest request = pageInfo.getServletRequest();
      return request.getParameter("pageName");
    } else
    {
      return null;
    }
  }

  private String onScriptSummaryClicked(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
  }

  /**
   * initFullScript runs before the form is submitted, then the current step is shown again.
   */
  private String onFullScriptClicked(PageInfo pageInfo)
  {
    getReorgBean(pageInfo).initFullScript();
    onSubmitForm(pageInfo);
    return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
  }

  private String onSaveScript(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    return "/database/reorg/wizSaveScript";
  }

  /**
   * Saves the generated script. Option "o" saves it through ReorgBean.saveScript under the given
   * script and spool names. Option "d" verifies the host credentials and then submits a job with
   * true to write it on the target. Any other option, an empty name or a failure queues an error
   * and stays on the save page; success returns to the wizard step with a confirmation.
   */
  private String onSaveScriptOK(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");
    ReorgBean bean = getReorgBean(pageInfo);
    if(bean == null)
    {
      putErrorInCache(pageInfo, "No reorg bean available.");
      return page;
    }
    ReorgJobObject job = getReorgJobObject(pageInfo);
    Hashtable errors = new Hashtable();
    if(bean.getSaveScriptOption().equals("o"))
    {
      String scriptName = bean.getScriptNameOMS();
      String spoolName = bean.getSpoolNameOMS();
      if(scriptName.equals(""))
      {
        putErrorInCache(pageInfo, getMessage(pageInfo, "NEED_SCRIPT_NAME"));
        return page;
      }
      String err = bean.saveScript(scriptName, spoolName);
      if(err != null)
      {
        putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "ERR_HOST_CREDS1")).append(err).toString());
        return page;
      }
      putConfirmationInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "SCRIPT_SAVED_OMS")).append(scriptName).toString());
    } else
    if(bean.getSaveScriptOption().equals("d"))
    {
      // A name that is empty or exactly ".sql" counts as missing.
      if(bean.getScriptNameDB().equals("") || bean.getScriptNameDB().equals(".sql"))
      {
        putErrorInCache(pageInfo, getMessage(pageInfo, "NEED_SCRIPT_NAME"));
        return page;
      }
      boolean verified = job.hostCredentialVerified(errors);
      if(!verified)
      {
        putErrorInCache(pageInfo, getMessage(pageInfo, "HOST_CRED_ERROR"), errors);
        return page;
      }
      try
      {
        bean.setScriptName(bean.getScriptNameDB());
        job.submitReorgJob(true);
      }
      catch(Exception e)
      {
        putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "ERR_HOST_CREDS1")).append(e.getMessage()).toString());
        return page;
      }
      putConfirmationInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "SCRIPT_SAVED_TARGET")).append(bean.getScriptNameDB()).toString());
    } else
    {
      putErrorInCache(pageInfo, getMessage(pageInfo, "UNKNOWN_SCRIPT_OPTION"));
      return page;
    }
    return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
  }

  /**
   * Configures the job's schedule bean, hiding time zone, one-time repeat and duration controls
   * and using the locale's date format, and caches it under the base class's schedule bean name.
   */
  private void setScheduleBean(PageInfo pageInfo)
  {
    ReorgDBJobObjectBean jobBean = getReorgDBJobObjectBean(pageInfo);
    ScheduleBean scheduleBean = jobBean.getJobScheduleBean();
    scheduleBean.setShowTimeZone(false);
    scheduleBean.setShowOneTimeOnlyRepeatTypeSB(false);
    scheduleBean.setShowDurationSB(false);
    HttpServletRequest request = pageInfo.getServletRequest();
    scheduleBean.setLocale(NLSUtil.getClientLocale(request));
    scheduleBean.setUseLocaleDateFormat(true);
    setCachedObject(pageInfo, getScheduleBeanName(), scheduleBean);
  }

  /**
   * "now" scheduling sets type "i"; any other choice sets type "l" with the schedule's start date.
   */
  private void setScheduleInfo(PageInfo pageInfo)
  {
    ScheduleBean scheduleBean = (ScheduleBean)getScheduleBean(pageInfo);
    ReorgBean reorgBean = getReorgBean(pageInfo);
    if(scheduleBean.getScheduleTypeSB().equals("now"))
    {
      reorgBean.setScheduleType("i");
    } else
    {
      reorgBean.setScheduleType("l");
      Calendar date = scheduleBean.getStartDate();
      reorgBean.setStartDate(date);
    }
  }

  /**
   * Submits the reorg job. A SQLException mentioning ORA-20401 is reported as a duplicate job name
   * and other failures as generic errors, staying on the page. On success a redirect to the jobs
   * table carrying jobName, execId and action=jobCreated is set, the ReorgBean is cleaned up, and
   * null is returned because the PageForward decides the next page.
   */
  private String onSubmitJob(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");
    ReorgJobObject job = getReorgJobObject(pageInfo);
    String execId;
    try
    {
      execId = job.submitReorgJob(false);
    }
    catch(SQLException e)
    {
      String msg = e.getMessage();
      if(msg != null && msg.indexOf("ORA-20401") >= 0)
      {
        putErrorInCache(pageInfo, getMessage(pageInfo, "DUPL_JOB_NAME"));
        return page;
      } else
      {
        putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "SQLEXC_JOB")).append(e.getMessage()).toString());
        return page;
      }
    }
    catch(Exception e)
    {
      putErrorInCache(pageInfo, getMessage(pageInfo, "ERROR_JOB"));
      return page;
    }
    Hashtable props = new Hashtable();
    props.put("jobName", getReorgBean(pageInfo).getJobName());
    props.put("execId", execId);
    props.put("action", "jobCreated");
    String dest = ServletUtil.getServletContextPath(request, "jobs/jobsTable");
    String url = URLUtil.getURL(dest, props, null);
    url = ParamUtil.appendParams(url, "target,type", request);
    PageForward pf = new PageForward(url, true);
    setPageForward(pageInfo, pf);
    getReorgBean(pageInfo).cleanup();
    return null;
  }

  /**
   * Returns true and queues an error when credential verification fails. Errors reported under
   * "VerifyError" take precedence over a plain false result.
   */
  private boolean hostCredentialsInvalid(PageInfo pageInfo, ReorgJobObject job)
  {
    Hashtable errors = new Hashtable();
    boolean verified = job.hostCredentialVerified(errors);
    if(errors != null && !errors.isEmpty())
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "ERR_HOST_CREDS1")).append((String)errors.get("VerifyError")).toString());
      return true;
    }
    if(!verified)
    {
      putErrorInCache(pageInfo, getMessage(pageInfo, "ERR_HOST_CREDS2"));
      return true;
    } else
    {
      return false;
    }
  }

  private boolean fileExists(PageInfo pageInfo, ReorgJobObject job)
  {
    Hashtable errors = new Hashtable();
    boolean fileExists = job.isFileExists(errors);
    if(errors != null && !errors.isEmpty())
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "ERR_FILE_CHECK")).append((String)errors.get("VerifyError")).toString());
      return true;
    }
    if(fileExists)
    {
      putErrorInCache(pageInfo, getMessage(pageInfo, "DUPL_FILE_NAME"));
      return true;
    } else
    {
      return false;
    }
  }

  /**
   * Returns true and queues an error when the directory check fails, or when a missing directory
   * cannot be created. Only when the directory exists, or was created without error, does it
   * return false.
   */
  private boolean directoryInvalid(PageInfo pageInfo, ReorgJobObject job)
  {
    Hashtable errors = new Hashtable();
    boolean directoryExists = job.isDirExists(errors);
    if(errors != null && !errors.isEmpty())
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "ERR_DIR_CHECK")).append((String)errors.get("VerifyError")).toString());
      return true;
    }
    if(!directoryExists)
    {
      boolean created = false;
      errors = new Hashtable();
      created = job.isDirCreated(errors);
      if(errors != null && !errors.isEmpty())
      {
        putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "ERR_DIR_CREATE1")).append((String)errors.get("VerifyError")).toString());
        return true;
      }
      if(!created)
      {
        putErrorInCache(pageInfo, getMessage(pageInfo, "ERR_DIR_CREATE2"));
        return true;
      }
    }
    return false;
  }

  private String onRemoveSchemaObject(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    // The row index is absolute, so removing works on any page of the selected table; the impact
    // report is re-initialized after the change.
    getReorgBean(pageInfo).getSelectedTable().removeRowAt(getSchemaObjectIndex(pageInfo));
    getReorgBean(pageInfo).initImpactReportTable();
    return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
  }

  /**
   * Opens the add-objects page with reset search fields and an empty result table.
   */
  private String onAddSchemaObjects(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ReorgBean reorgBean = getReorgBean(pageInfo);
    reorgBean.initializeSearchAttributes();
    reorgBean.getSelectionTable().removeAllRows();
    return "/database/reorg/wizAddSchemaObjects";
  }

  private String onAddSchemaObjectsSearch(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    try
    {
      getReorgBean(pageInfo).getSelectionTable().search();
      // A result of exactly 250 rows is taken as the row limit being reached and triggers the
      // warning.
      if(getReorgBean(pageInfo).getSelectionTable().getRowCount() == 250)
        putWarningInCache(pageInfo, getMaxRowsExceededMessage(pageInfo));
    }
    catch(SQLException e)
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "MSG_OBJ_SEARCH_SQL_EXC")).append(e.getMessage()).toString());
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("pageName");
  }

  /**
   * Moves the checked search results into the selected table. It stays on the add page with an
   * error when the results are empty, when nothing was checked, or when the move fails.
   */
  private String onAddSchemaObjectsOK(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ReorgBean reorgBean = getReorgBean(pageInfo);
    if(reorgBean.getSelectionTable().getRowCount() == 0)
    {
      putErrorInCache(pageInfo, getMessage(pageInfo, "MSG_NO_SCHEMA_OBJ_TO_ADD"));
      return request.getParameter("pageName");
    }
    updateSelectionList(pageInfo);
    boolean objectSelected = false;
    try
    {
      objectSelected = reorgBean.moveSelectionToSelected();
    }
    catch(SQLException e)
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append(getMessage(pageInfo, "SQLEXC_ADD_SEL")).append(e.getMessage()).toString());
      return request.getParameter("pageName");
    }
    if(!objectSelected)
    {
      putErrorInCache(pageInfo, getMessage(pageInfo, "MSG_NO_SCHEMA_OBJ_TO_ADD"));
      return request.getParameter("pageName");
    } else
    {
      reorgBean.initImpactReportTable();
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    }
  }

  /**
   * Rebuilds check marks for the visible page of the selection table. The visible rows are
   * cleared, then those posted as selected are set again. For example, first row 20, length 10 and
   * selected indices {1, 4} mark rows 21 and 24, and leave rows outside 20 to 29 unchanged.
   */
  private void updateSelectionList(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ReorgBean reorgBean = getReorgBean(pageInfo);
    ReorgUIDS sourceObj = reorgBean.getSelectionTable();
    int firstRow = sourceObj.getIndexOfFirstVisibleRow();
    String value = request.getParameter("selectionTable:length");
    int numVisibleRows = Integer.parseInt(value);
    for(int i = 0; i < numVisibleRows; i++)
      sourceObj.setIsSelected(firstRow + i, false);

    Page page = new Page(request.getParameter("pageName"));
    PageEventImpl event = new PageEventImpl(page, request, null);
    PageEventFlattenedDataSet ds = new PageEventFlattenedDataSet(event, "selectionTable");
    int indexList[] = SelectionUtils.getSelectedIndices(ds);
    for(int i = 0; i < indexList.length; i++)
      sourceObj.setIsSelected(firstRow + indexList[i], true);

  }

  private String onSetAttributesByType(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    return "/database/reorg/wizSetAttributesByType";
  }

  private String onSetAttributesByTypeOK(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    getReorgBean(pageInfo).getSelectedTable().setSelectedByType();
    getReorgBean(pageInfo).initImpactReportTable();
    return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
  }

  /**
   * Opens the attribute editor for one selected object, taken from the rname and rtype parameters
   * or, when either is missing, from the selected radio row. Beans from any earlier edit are
   * cleared, the object and storage beans are rebuilt, and dependents are initialized. Only Table,
   * Index and their partitions are accepted; failures stay on the current page with the exception
   * text.
   */
  private String onSetSchemaObjectAttributes(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ReorgBean reorgBean = getReorgBean(pageInfo);
    if(reorgBean == null)
    {
      putErrorInCache(pageInfo, getMessage(pageInfo, "MSG_REORG_OBJ_NOT_AVAIL"));
      return request.getParameter("pageName");
    }
    String rname = request.getParameter("rname");
    String rtype = request.getParameter("rtype");
    if(rname == null || rname.equals("") || rtype == null || rtype.equals(""))
    {
      reorgBean.getSelectedTable().setSelectedObject(getSchemaObjectIndex(pageInfo));
      rname = reorgBean.getSelectedTable().getSelectedName();
      rtype = reorgBean.getSelectedTable().getSelectedType();
    } else
    {
      reorgBean.getSelectedTable().setSelectedObject(rname, rtype);
    }
    resetSchemaObject(pageInfo);
    // initStorageAttributes reads overrides from getStorageObject, while edits on the attribute
    // pages are recorded in the object returned by getTempStorageObject(true).
    reorgBean.getSelectedTable().getTempStorageObject(true);
    if(rtype.equals("Table") || rtype.equals("Index") || rtype.equals("Table Partition") || rtype.equals("Index Partition"))
    {
      try
      {
        initObjectBean(pageInfo, rname, rtype);
        initStorageAttributes(pageInfo, rtype);
        reorgBean.initializeDependentObjects();
        return "/database/reorg/wizSchemaObjGeneralAttr";
      }
      catch(AdminObjectException e)
      {
        putErrorInCache(pageInfo, (new StringBuffer()).append("Error initializing schema object attributes (AdminObjectException): ").append(e.getMessage()).toString());
        return request.getParameter("pageName");
      }
      catch(SQLException e)
      {
        putErrorInCache(pageInfo, (new StringBuffer()).append("Error initializing schema object attributes (SQLException): ").append(e.getMessage()).toString());
        return request.getParameter("pageName");
      }
      catch(Exception e)
      {
        putErrorInCache(pageInfo, (new StringBuffer()).append("Error initializing schema object attributes (Exception): ").append(e.getMessage()).toString());
        return request.getParameter("pageName");
      }
    } else
    {
      putErrorInCache(pageInfo, getMessage(pageInfo, "MSG_UNKNOWN_OBJ_TYPE"));
      return request.getParameter("pageName");
    }
  }

  private String onGeneralTab(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    return "/database/reorg/wizSchemaObjGeneralAttr";
  }

  /**
   * Before the storage tab is shown, the segment's tablespace is aligned with the one chosen on
   * the general tab: the current one for option "c", otherwise the destination. On a change the
   * segment is switched to default initial values and re-initialized. Errors from the form keep
   * the current tab, and an AdminObjectException still shows the storage tab.
   */
  private String onStorageTab(PageInfo pageInfo)
  {
    String tbspcGeneral;
    Hashtable errors = onSubmitForm(pageInfo);
    if(errors != null && !errors.isEmpty())
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      return request.getParameter("pageName");
    }
    ReorgBean bean = getReorgBean(pageInfo);
    if(bean.getSelectedTbspcOption().equals("c"))
      tbspcGeneral = bean.getSelectedCurr();
    else
      tbspcGeneral = bean.getSelectedDest();

    try
    {
      SchemaObjectSegment segmentBean = getSegmentBean(pageInfo);
      String tbspcStorage = segmentBean.getTablespace();
      if(!tbspcStorage.equals(tbspcGeneral))
      {
        SchemaObjectSegmentAttributes currSegAttr = (SchemaObjectSegmentAttributes)segmentBean.getCurrentAttributes();
        SchemaObjectStorageClause storageBean = getStorageClauseBean(pageInfo);
        currSegAttr.setRealTblspcName(tbspcGeneral);
        currSegAttr.setDefaultInitUsed(true);
        segmentBean.setTablespace(tbspcGeneral);
        segmentBean.storageNeedsInit();
        segmentBean.initialize();
        storageBean.initialize();
      }
    }
    catch(AdminObjectException e) { }
    return "/database/reorg/wizSchemaObjStorageAttr";
  }

  private String onDependentsTab(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);
    if(errors != null && !errors.isEmpty())
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      return request.getParameter("pageName");
    } else
    {
      return "/database/reorg/wizSchemaObjDependentsAttr";
    }
  }

  /**
   * Shared by the three attribute tabs' OK buttons. Field errors keep the tab open; otherwise the
   * edited attributes are applied to the selected object and the impact report is re-initialized
   * before returning to the wizard step.
   */
  private String onAttrSchemaObjOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onSubmitForm(pageInfo);
    if(errors != null && !errors.isEmpty())
      return request.getParameter("pageName");
    try
    {
      getReorgBean(pageInfo).getSelectedTable().updateSchemaObjectAttr();
    }
    catch(ReorgGeneralException e)
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append("ReorgGeneralException in onAttrSchemaObjOK -> ").append(e.getMessage()).toString());
      return request.getParameter("pageName");
    }
    catch(CMUtilAssertionException e)
    {
      putErrorInCache(pageInfo, (new StringBuffer()).append("CMUtilAssertionException in onAttrSchemaObjOK -> ").append(e.getMessage()).toString());
      return request.getParameter("pageName");
    }
    getReorgBean(pageInfo).initImpactReportTable();
    return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
  }

  /**
   * Each of these accessors returns the cached bean only when it has the expected type, otherwise
   * null.
   */
  private SchemaObject getObjectBean(PageInfo pageInfo)
  {
    Object obj = getCachedObject(pageInfo, "objectBean");
    if(obj != null && (obj instanceof SchemaObject))
      return (SchemaObject)obj;
    else
      return null;
  }

  private SchemaObject getOrigObjectBean(PageInfo pageInfo)
  {
    Object obj = getCachedObject(pageInfo, "origObjectBean");
    if(obj != null && (obj instanceof SchemaObject))
      return (SchemaObject)obj;
    else
      return null;
  }

  private SchemaObjectSegment getSegmentBean(PageInfo pageInfo)
  {
    Object obj = getCachedObject(pageInfo, "segmentBean");
    if(obj != null && (obj instanceof SchemaObjectSegment))
      return (SchemaObjectSegment)obj;
    else
      return null;
  }

  private SchemaObjectStorageClause getStorageClauseBean(PageInfo pageInfo)
  {
    Object obj = getCachedObject(pageInfo, "storageClauseBean");
    if(obj != null && (obj instanceof SchemaObjectStorageClause))
      return (SchemaObjectStorageClause)obj;
    else
      return null;
  }

  private SchemaObjectStorageClauseUI getStorageClauseUIBean(PageInfo pageInfo)
  {
    Object obj = getCachedObject(pageInfo, "storageClauseUIBean");
    if(obj != null && (obj instanceof SchemaObjectStorageClauseUI))
      return (SchemaObjectStorageClauseUI)obj;
    else
      return null;
  }

  private TableIOT getIOTBean(PageInfo pageInfo)
  {
    Object obj = getCachedObject(pageInfo, "iotBean");
    if(obj != null && (obj instanceof TableIOT))
      return (TableIOT)obj;
    else
      return null;
  }

  /**
   * Builds the bean pair for editing one object. The original is loaded from the database, and the
   * current is created like it and is what the pages edit. qname must contain a dot:
   * "SCOTT.EMP.P1" gives schema SCOTT, name EMP and partition P1, and "SCOTT.EMP" has no
   * partition. The segment, storage clause and storage UI beans of the current object, or of its
   * partition, are cached, as is its IOT bean when the original is an IOT.
   */
  private void initObjectBean(PageInfo pageInfo, String qname, String otype)
    throws AdminObjectException
  {
    if(qname == null || otype == null)
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    int dot1 = qname.indexOf(".");
    String schema = qname.substring(0, dot1);
    String name = qname.substring(dot1 + 1);
    String partition = null;
    int dot2 = name.indexOf(".");
    if(dot2 != -1)
    {
      partition = name.substring(dot2 + 1);
      name = name.substring(0, dot2);
    }
    AdminObjectContext context = new AdminObjectContext();
    SchemaObject origObj = null;
    SchemaObject currObj = null;
    TableIOT origIOT = null;
    TableIOT currIOT = null;
    if(otype.equals("Table") || otype.equals("Table Partition"))
    {
      origObj = (SchemaObject)AdminObjectFactory.getExistingObject(Table.class.getName(), name, context, false);
    } else
    if(otype.equals("Index") || otype.equals("Index Partition"))
      origObj = (SchemaObject)AdminObjectFactory.getExistingObject(Index.class.getName(), name, context, false);
    else
      return;
    origObj.setEMConnection(getEMConnection(pageInfo));
    origObj.setSchemaName(BeanUtils.prepForDisplay(schema));
    origObj.initializeAll();
    if((origObj instanceof Table) && ((Table)origObj).isIOT())
      origIOT = ((Table)origObj).getTableIOT();
    if(otype.equals("Table") || otype.equals("Table Partition"))
      currObj = (SchemaObject)AdminObjectFactory.getObjectForCreateLike(Table.class.getName(), context, origObj);
    else
    if(otype.equals("Index") || otype.equals("Index Partition"))
      currObj = (SchemaObject)AdminObjectFactory.getObjectForCreateLike(Index.class.getName(), context, origObj);
    else
      return;
    currObj.setEMConnection(getEMConnection(pageInfo));
    currObj.setSchemaName(BeanUtils.prepForDisplay(schema));
    currObj.setLocale(NLSUtil.getClientLocale(request));
    if(otype.equals("Table"))
    {
      SchemaObjectSegment currSeg = ((Table)currObj).getTableSegment();
      currSeg.initialize();
      setCachedObject(pageInfo, "segmentBean", currSeg);
      setCachedObject(pageInfo, "storageClauseBean", currSeg.getStorageClause());
      setCachedObject(pageInfo, "storageClauseUIBean", currSeg.getStorageClause().getStorageClauseUI());
    } else
    if(otype.equals("Index"))
    {
      SchemaObjectSegment currSeg = ((Index)currObj).getIndexSegment();
      currSeg.initialize();
      setCachedObject(pageInfo, "segmentBean", currSeg);
      setCachedObject(pageInfo, "storageClauseBean", currSeg.getStorageClause());
      setCachedObject(pageInfo, "storageClauseUIBean", currSeg.getStorageClause().getStorageClauseUI());
    } else
    if(otype.equals("Table Partition"))
    {
      OneDataPartitionAttributes partAttr = ((Table)currObj).getPartition(partition);
      PartitionSegment partSeg = partAttr.getSegment(true);
      partSeg.setParentAdminObject(currObj);
      partSeg.initialize(currObj, partAttr, true);
      partSeg.getStorageClause().setParentAdminObject(currObj);
      setCachedObject(pageInfo, "segmentBean", partSeg);
      setCachedObject(pageInfo, "storageClauseBean", partSeg.getStorageClause());
      setCachedObject(pageInfo, "storageClauseUIBean", partSeg.getStorageClause().getStorageClauseUI());
    } else
    if(otype.equals("Index Partition"))
    {
      OneDataPartitionAttributes partAttr = ((Index)currObj).getPartition(partition);
      PartitionSegment partSeg = partAttr.getSegment(true);
      partSeg.setParentAdminObject(currObj);
      partSeg.initialize(currObj, partAttr, true);
      partSeg.getStorageClause().setParentAdminObject(currObj);
      setCachedObject(pageInfo, "segmentBean", partSeg);
      setCachedObject(pageInfo, "storageClauseBean", partSeg.getStorageClause());
      setCachedObject(pageInfo, "storageClauseUIBean", partSeg.getStorageClause().getStorageClauseUI());
    }
    setCachedObject(pageInfo, "objectBean", currObj);
    if(origIOT != null)
    {
      currIOT = ((Table)currObj).getTableIOT();
      setCachedObject(pageInfo, "iotBean", currIOT);
    }
    // For partitions the original is loaded again in a fresh context and its partition segment is
    // initialized, so saveStorageAttributes can read the original partition values.
    if(otype.equals("Table Partition"))
    {
      context = new AdminObjectContext();
      origObj = (SchemaObject)AdminObjectFactory.getExistingObject(Table.class.getName(), name, context, false);
      origObj.setEMConnection(getEMConnection(pageInfo));
      origObj.setSchemaName(BeanUtils.prepForDisplay(schema));
      origObj.initializeAll();
      OneDataPartitionAttributes partAttr1 = ((Table)origObj).getPartition(partition);
      PartitionSegment partSeg1 = partAttr1.getSegment(true);
      partSeg1.setParentAdminObject(origObj);
      partSeg1.initialize(origObj, partAttr1, true);
      partSeg1.getStorageClause().setParentAdminObject(origObj);
    } else
    if(otype.equals("Index Partition"))
    {
      context = new AdminObjectContext();
      origObj = (SchemaObject)AdminObjectFactory.getExistingObject(Index.class.getName(), name, context, false);
      origObj.setEMConnection(getEMConnection(pageInfo));
      origObj.setSchemaName(BeanUtils.prepForDisplay(schema));
      origObj.initializeAll();
      OneDataPartitionAttributes partAttr1 = ((Index)origObj).getPartition(partition);
      PartitionSegment partSeg1 = partAttr1.getSegment(true);
      partSeg1.setParentAdminObject(origObj);
      partSeg1.initialize(origObj, partAttr1, true);
      partSeg1.getStorageClause().setParentAdminObject(origObj);
    }
    setCachedObject(pageInfo, "origObjectBean", origObj);
  }

  /**
   * Loads overrides already recorded for the selected object into the current beans. For tables
   * and indexes, iniTrans and maxTrans are first copied from the original segment. Each stored
   * value is applied only when its "Set" flag is on. It returns early when any bean it needs is
   * missing.
   */
  private void initStorageAttributes(PageInfo pageInfo, String type)
    throws AdminObjectException
  {
    ReorgBean reorgBean = getReorgBean(pageInfo);
    if(reorgBean == null)
      return;
    TREngStorage reorgStorage = reorgBean.getSelectedTable().getStorageObject();
    if(reorgStorage == null)
      return;
    SchemaObject origObj = getOrigObjectBean(pageInfo);
    SchemaObject currObj = getObjectBean(pageInfo);
    if(origObj == null || currObj == null)
      return;
    if(type.equals("Table") || type.equals("Index"))
    {
      SchemaObjectSegment currSeg;
      SchemaObjectSegment origSeg;
      if(type.equals("Table"))
      {
        origSeg = ((Table)origObj).getTableSegment();
        currSeg = ((Table)currObj).getTableSegment();
      } else
      {
        origSeg = ((Index)origObj).getIndexSegment();
        currSeg = ((Index)currObj).getIndexSegment();
      }
      currSeg.setIniTrans(origSeg.getIniTrans());
      currSeg.setMaxTrans(origSeg.getMaxTrans());
    }
    SchemaObjectSegment currSeg = getSegmentBean(pageInfo);
    if(currSeg == null)
      return;
    SchemaObjectSegmentAttributes currSegAttr = (SchemaObjectSegmentAttributes)currSeg.getCurrentAttributes();
    if(currSegAttr == null)
      return;
    SchemaObjectStorageClause currSto = getStorageClauseBean(pageInfo);
    if(currSto == null)
      return;
    SchemaObjectStorageClauseAttributes currStoAttr = (SchemaObjectStorageClauseAttributes)currSto.getCurrentAttributes();
    if(currStoAttr == null)
      return;
    TableIOT currIOT = getIOTBean(pageInfo);
    // The tablespace is applied and the segment and storage re-initialized before the individual
    // values below, so the re-initialization runs before them.
    if(reorgStorage.getTablespaceSet())
    {
      currSeg.setTablespace(reorgStorage.getTablespace());
      currSeg.storageNeedsInit();
      currSeg.initialize();
      currSto.initialize();
    }
    if(reorgStorage.getInitialExtentSet())
    {
      CMUtilIntKOrMDiffValue value = reorgStorage.getInitialExtent();
      currStoAttr.setInitExtentSize(value.intValue());
      // The extent size is stored as a number plus a scale, which becomes the size unit.
      currStoAttr.setInitExtentSizeUnit((short)value.getScale());
    }
    if(reorgStorage.getNextExtentSet())
    {
      CMUtilIntKOrMDiffValue value = reorgStorage.getNextExtent();
      currStoAttr.setNextExtentSize(value.intValue());
      currStoAttr.setNextExtentSizeUnit((short)value.getScale());
    }
    if(reorgStorage.getPercentIncreaseSet())
      currStoAttr.setPctIncrease(reorgStorage.getPercentIncrease());
    if(reorgStorage.getMinExtentsSet())
      currStoAttr.setMinExtents(reorgStorage.getMinExtents());
    if(reorgStorage.getMaxExtentsSet())
    {
      CMUtilIntUnlimDiffValue value = reorgStorage.getMaxExtents();
      currStoAttr.setUnlimitedMaxExtents(value.isUnlimited());
      // An unlimited max extents value sets only the unlimited flag; a limited one also sets the
      // count.
      if(!value.isUnlimited())
        currStoAttr.setMaxExtents(value.getInteger().intValue());
    }
    if(reorgStorage.getFreelistsSet())
      currStoAttr.setFreeLists(reorgStorage.getFreelists());
    if(reorgStorage.getFreelistGroupsSet())
      currStoAttr.setFreeListGroups(reorgStorage.getFreelistGroups());
    if(reorgStorage.getPercentFreeSet())
      currSegAttr.setPctFree(reorgStorage.getPercentFree());
    if(reorgStorage.getPercentUsedSet())
      currSegAttr.setPctUsed(reorgStorage.getPercentUsed());
    if(reorgStorage.getIniTransSet())
      currSegAttr.setInitTrans(reorgStorage.getIniTrans());
    if(reorgStorage.getMaxTransSet())
      currSegAttr.setMaxTrans(reorgStorage.getMaxTrans());
    if(reorgStorage.getCompressionEnabledSet() && currIOT != null)
    {
      IOTAttributes currIOTAttr = (IOTAttributes)currIOT.getCurrentAttributes();
      currIOTAttr.setCompress(reorgStorage.getCompressionEnabled());
      reorgBean.setIotCompress(reorgStorage.getCompressionEnabled());
    }
    if(reorgStorage.getCompressionPrefixLengthSet() && currIOT != null)
    {
      IOTAttributes currIOTAttr = (IOTAttributes)currIOT.getCurrentAttributes();
      currIOTAttr.setPrefixLength(reorgStorage.getCompressionPrefixLength());
      reorgBean.setIotPrefixLength(String.valueOf(reorgStorage.getCompressionPrefixLength()));
    }
    if(reorgStorage.getPercentThresholdSet())
      currIOT.setPctThreshold(String.valueOf(reorgStorage.getPercentThreshold()));
    if(reorgStorage.getIncludingColumnSet())
      currIOT.setIncludingCol(reorgStorage.getIncludingColumn());
  }

  /**
   * Records in the temporary storage object each edited attribute whose current value differs from
   * the original. It reads the original segment of the table, index or named partition. Each "Set"
   * flag is only ever turned on here, so an earlier recorded value stays when a field is posted
   * unchanged. It returns quietly when any needed bean is missing.
   */
  private void saveStorageAttributes(PageInfo pageInfo)
    throws CMUtilAssertionException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ReorgBean reorgBean = getReorgBean(pageInfo);
    if(reorgBean == null)
      return;
    TREngStorage reorgStorage = reorgBean.getSelectedTable().getTempStorageObject(true);
    if(reorgStorage == null)
      return;
    String qname = reorgBean.getSelectedTable().getSelectedName();
    String type = reorgBean.getSelectedTable().getSelectedType();
    SchemaObject currObj = getObjectBean(pageInfo);
    if(currObj == null)
      return;
    SchemaObjectSegment currSeg = getSegmentBean(pageInfo);
    if(currSeg == null)
      return;
    SchemaObjectSegmentAttributes currSegAttr = (SchemaObjectSegmentAttributes)currSeg.getCurrentAttributes();
    if(currSegAttr == null)
      return;
    SchemaObjectStorageClause currStorage = getStorageClauseBean(pageInfo);
    if(currStorage == null)
      return;
    SchemaObjectStorageClauseAttributes currStoAttr = (SchemaObjectStorageClauseAttributes)currStorage.getCurrentAttributes();
    if(currStoAttr == null)
      return;
    SchemaObject origObj = getOrigObjectBean(pageInfo);
    if(origObj == null)
      return;
    SchemaObjectSegment origSeg = null;
    if(type.equals("Table"))
    {
      origSeg = ((Table)origObj).getTableSegment();
    } else
    if(type.equals("Index"))
    {
      origSeg = ((Index)origObj).getIndexSegment();
    } else
    {
      String partition;
      if(type.equals("Table Partition"))
      {
        // The partition name is the text after the second dot of the qualified name, as in
        // initObjectBean; the partition segment is fetched with false here, whereas initObjectBean
        // used true.
        int dot1 = qname.indexOf(".");
        String schema = qname.substring(0, dot1);
        String name = qname.substring(dot1 + 1);
        partition = null;
        int dot2 = name.indexOf(".");
        if(dot2 != -1)
        {
          partition = name.substring(dot2 + 1);
          name = name.substring(0, dot2);
        }
        OneDataPartitionAttributes partAttr = ((Table)origObj).getPartition(partition);
        origSeg = partAttr.getSegment(false);
      } else
      if(type.equals("Index Partition"))
      {
        int dot1 = qname.indexOf(".");
        String schema = qname.substring(0, dot1);
        String name = qname.substring(dot1 + 1);
        partition = null;
        int dot2 = name.indexOf(".");
        if(dot2 != -1)
        {
          partition = name.substring(dot2 + 1);
          name = name.substring(0, dot2);
        }
        OneDataPartitionAttributes partAttr = ((Index)origObj).getPartition(partition);
        origSeg = partAttr.getSegment(false);
      } else
      {
        return;
      }
    }
    if(origSeg == null)
      return;
    SchemaObjectSegmentAttributes origSegAttr = (SchemaObjectSegmentAttributes)origSeg.getCurrentAttributes();
    if(origSegAttr == null)
      return;
    SchemaObjectStorageClause origStorage = origSeg.getStorageClause();
    if(origStorage == null)
      return;
    SchemaObjectStorageClauseAttributes origStoAttr = (SchemaObjectStorageClauseAttributes)origStorage.getCurrentAttributes();
    if(origStoAttr == null)
      return;
    TableIOT currIOT = getIOTBean(pageInfo);
    TableIOT origIOT = null;
    IOTAttributes currIOTAttr = null;
    IOTAttributes origIOTAttr = null;
    if(currIOT != null)
    {
      origIOT = ((Table)origObj).getTableIOT();
      currIOTAttr = (IOTAttributes)currIOT.getCurrentAttributes();
      origIOTAttr = (IOTAttributes)origIOT.getCurrentAttributes();
    }
    // Record in the storage object only the attributes posted with the form that differ from the original
    for(Enumeration parameterNames = request.getParameterNames(); parameterNames.hasMoreElements();)
    {
      String paramName = (String)parameterNames.nextElement();
      if(paramName == null)
        continue;
      if(paramName.equals("pctFree"))
      {
        // For example, pctFree posted with current 20 and original 10 records 20 and sets its
        // flag; with equal values nothing is recorded.
        if(currSegAttr.getPctFree() != origSegAttr.getPctFree())
        {
          reorgStorage.setPercentFreeSet(true);
          reorgStorage.setPercentFree(currSegAttr.getPctFree());
        }
        continue;
      }
      if(paramName.equals("pctUsed"))
      {
        if(currSegAttr.getPctUsed() != origSegAttr.getPctUsed())
        {
          reorgStorage.setPercentUsedSet(true);
          reorgStorage.setPercentUsed(currSegAttr.getPctUsed());
        }
        continue;
      }
      if(paramName.equals("iniTrans"))
      {
        if(currSegAttr.getInitTrans() != origSegAttr.getInitTrans())
        {
          reorgStorage.setIniTransSet(true);
          reorgStorage.setIniTrans(currSegAttr.getInitTrans());
        }
        continue;
      }
      if(paramName.equals("maxTrans"))
      {
        if(currSegAttr.getMaxTrans() != origSegAttr.getMaxTrans())
        {
          reorgStorage.setMaxTransSet(true);
          reorgStorage.setMaxTrans(currSegAttr.getMaxTrans());
        }
        continue;
      }
      if(paramName.equals("initExtentSize"))
      {
        if(currStoAttr.getInitExtentSize() != origStoAttr.getInitExtentSize() || currStoAttr.getInitExtentSizeUnit() != origStoAttr.getInitExtentSizeUnit())
        {
          reorgStorage.setInitialExtentSet(true);
          CMUtilIntKOrMDiffValue value = new CMUtilIntKOrMDiffValue(currStoAttr.getInitExtentSize(), currStoAttr.getInitExtentSizeUnit());
          reorgStorage.setInitialExtent(value);
        }
        continue;
      }
      if(paramName.equals("nextExtentSize"))
      {
        if(currStoAttr.getNextExtentSize() != origStoAttr.getNextExtentSize() || currStoAttr.getNextExtentSizeUnit() != origStoAttr.getNextExtentSizeUnit())
        {
          reorgStorage.setNextExtentSet(true);
          CMUtilIntKOrMDiffValue value = new CMUtilIntKOrMDiffValue(currStoAttr.getNextExtentSize(), currStoAttr.getNextExtentSizeUnit());
          reorgStorage.setNextExtent(value);
        }
        continue;
      }
      if(paramName.equals("pctIncrease"))
      {
        if(currStoAttr.getPctIncrease() != origStoAttr.getPctIncrease())
        {
          reorgStorage.setPercentIncreaseSet(true);
          reorgStorage.setPercentIncrease(currStoAttr.getPctIncrease());
        }
        continue;
      }
      if(paramName.equals("minExtents"))
      {
        if(currStoAttr.getMinExtents() != origStoAttr.getMinExtents())
        {
          reorgStorage.setMinExtentsSet(true);
          reorgStorage.setMinExtents(currStoAttr.getMinExtents());
        }
        continue;
      }
      if(paramName.equals("maxExtents"))
      {
        // Max extents counts as changed when the unlimited flag differs, or when both are limited
        // and the counts differ; an unlimited result is stored as a value with no integer.
        if(currStoAttr.getUnlimitedMaxExtents() != origStoAttr.getUnlimitedMaxExtents() || !currStoAttr.getUnlimitedMaxExtents() && currStoAttr.getMaxExtents() != origStoAttr.getMaxExtents())
        {
          CMUtilIntUnlimDiffValue value = new CMUtilIntUnlimDiffValue();
          if(!currStoAttr.getUnlimitedMaxExtents())
            value.setInteger(currStoAttr.getMaxExtents());
          reorgStorage.setMaxExtentsSet(true);
          reorgStorage.setMaxExtents(value);
        }
        continue;
      }
      if(paramName.equals("freeLists"))
      {
        if(currStoAttr.getFreeLists() != origStoAttr.getFreeLists())
        {
          reorgStorage.setFreelistsSet(true);
          reorgStorage.setFreelists(currStoAttr.getFreeLists());
        }
        continue;
      }
      if(paramName.equals("freeListGroups"))
      {
        if(currStoAttr.getFreeListGroups() != origStoAttr.getFreeListGroups())
        {
          reorgStorage.setFreelistGroupsSet(true);
          reorgStorage.setFreelistGroups(currStoAttr.getFreeListGroups());
        }
        continue;
      }
      if(paramName.equals("pctThreshold"))
      {
        // The IOT threshold is held as text and compared as integers after trimming.
        int currPct = Integer.parseInt(currIOT.getPctThreshold().trim());
        int origPct = Integer.parseInt(origIOT.getPctThreshold().trim());
        if(currPct != origPct)
        {
          reorgStorage.setPercentThresholdSet(true);
          reorgStorage.setPercentThreshold(currPct);
        }
        continue;
      }
      if(!paramName.equals("includingCol"))
        continue;
      String currCol = currIOT.getIncludingCol();
      String origCol = origIOT.getIncludingCol();
      if(currCol.equals(origCol))
        continue;
      reorgStorage.setIncludingColumnSet(true);
      reorgStorage.setIncludingColumn(currCol);
    }

  }

  /**
   * Opens the tablespace picker. From the general attribute page it also configures the picker to
   * write the choice back into row (row mod 10) of the dependent LOB column, subpartition or
   * overflow segment table named by rtype and rname. For example, row 23 targets field index 3.
   * Java's remainder keeps -1, meaning not found, as -1, so no destination is set then.
   */
  private String onSelectTablespaceEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");
    if(page.equals("/database/reorg/wizSchemaObjGeneralAttr"))
    {
      ReorgBean reorgBean = getReorgBean(pageInfo);
      String name = request.getParameter("rname");
      String type = request.getParameter("rtype");
      if(type.equals("lobcolumn"))
      {
        int row = reorgBean.getDepLOBColumnsTable().getRowIndex(name);
        row %= 10;
        if(row > -1)
          getSelectLOVBean(pageInfo, "selectTablespaceBean", "selectTablespace", (new StringBuffer()).append("javascript:lovSelect(window.opener.document.wizSchemaObjGeneralAttr['depLOBColumnsTable:2:").append(row).append("'])").toString());
      } else
      if(type.equals("subpartition"))
      {
        int row = reorgBean.getDepSubPartitionsTable().getRowIndex(name);
        row %= 10;
        if(row > -1)
          getSelectLOVBean(pageInfo, "selectTablespaceBean", "selectTablespace", (new StringBuffer()).append("javascript:lovSelect(window.opener.document.wizSchemaObjGeneralAttr['depSubPartitionsTable:2:").append(row).append("'])").toString());
      } else
      if(type.equals("overflowsegment"))
      {
        int row = reorgBean.getDepOverflowSegmentTable().getRowIndex(name);
        row %= 10;
        if(row > -1)
          getSelectLOVBean(pageInfo, "selectTablespaceBean", "selectTablespace", (new StringBuffer()).append("javascript:lovSelect(window.opener.document.wizSchemaObjGeneralAttr['depOverflowSegmentTable:2:").append(row).append("'])").toString());
      }
    }
    return "/database/reorg/wizReorgSelectTbspcDB";
  }

  /**
   * Applies the posted criteria to the picker, searches again and re-renders through
   * onSelectTablespaceEvent.
   */
  private String onChangeTablespaceSearchCriteria(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ReorgSelectTbspcBean bean = (ReorgSelectTbspcBean)getSelectLOVBean(pageInfo, "selectTablespaceBean", "no type", "no dest");
    bean.search();
    return onSelectTablespaceEvent(pageInfo);
  }

  private String onPrintableImpactReport(PageInfo pageInfo)
  {
    ReorgBean reorgBean = getReorgBean(pageInfo);
    if(reorgBean != null)
      reorgBean.setReportType("ImpactReport");
    return "/database/reorg/wizPrintableImpactReport";
  }

  /**
   * Cleans up the ReorgBean and clears all wizard beans before the base class cancels.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    ReorgBean reorgBean = getReorgBean(pageInfo);
    if(reorgBean != null)
      reorgBean.cleanup();
    resetBean(pageInfo);
    return super.onCancel(pageInfo);
  }

  /**
   * Checks the session target, or the "target" attribute for a rac_database session, and stores an
   * error on the session when it is missing or blank.
   */
  private boolean validTargetName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String targetName = (String)session.getAttribute("ConsoleTarget");
    String type = (String)session.getAttribute("type");
    if(type != null && type.equals("rac_database"))
      targetName = (String)session.getAttribute("target");
    if(targetName == null || targetName.trim().equals(""))
    {
      putErrorOnSession(pageInfo, getMessage(pageInfo, "NO_TARGET_NAME"));
      return false;
    } else
    {
      return true;
    }
  }

  /**
   * Replaces the ReorgBean and adds each DBObject in turn. An object that fails is logged at ERROR
   * and skipped, so the rest are still added.
   */
  public void setSelectedObjects(PageInfo pageInfo, ArrayList objList)
  {
    pageInfo.getServletRequest();
    resetReorgBean(pageInfo);
    int numObjects = objList.size();
    for(int i = 0; i < numObjects; i++)
    {
      DBObject obj = (DBObject)objList.get(i);
      try
      {
        addSchemaObjectToSelectedTable(pageInfo, obj.m_objectType, obj.m_owner, obj.m_object, obj.m_partition, obj.m_segmentType, obj.m_lobCol, obj.m_tablespace);
      }
      catch(Exception e)
      {
        if(s_log.isEnabledFor(Priority.ERROR))
          s_log.error((new StringBuffer()).append("Error adding schema object to table: ").append(e.getMessage()).toString());
      }
    }

  }

  /**
   * Adds one table, index or partition to the selected table by running an exact search and moving
   * every row found. When segtype is given it also opens the object's attribute beans, marks the
   * related LOB column or overflow segment, and applies the attributes. An unknown object type or
   * any failure raises a ServletException.
   */
  private void addSchemaObjectToSelectedTable(PageInfo pageInfo, String otype, String sname, String oname, String pname, String segtype, String segname, String segtbspc)
    throws ServletException, SQLException
  {
    ReorgBean reorgBean = getReorgBean(pageInfo);
    String searchType = null;
    String rtype = null;
    String rname = null;
    if(pname == null || pname.equals(""))
    {
      if(otype.equals("TABLE"))
      {
        searchType = getMessage(pageInfo, "TABLES");
        rtype = "Table";
      } else
      if(otype.equals("INDEX"))
      {
        searchType = getMessage(pageInfo, "INDEXES");
        rtype = "Index";
      } else
      {
        throw new ServletException((new StringBuffer()).append("The wizard encountered an unknown object type (").append(otype).append("). Try again.").toString());
      }
      reorgBean.setSearchType(searchType);
      reorgBean.setSearchSchema(sname);
      reorgBean.setSearchObjectName(oname);
      // Without a partition, rname is "sname.oname", for example "SCOTT.EMP". With pname present,
      // oname and pname are used as partition and object search names and rname becomes
      // "sname.oname.pname".
      rname = (new StringBuffer()).append(sname).append(".").append(oname).toString();
    } else
    {
      if(otype.equals("TABLE"))
      {
        searchType = getMessage(pageInfo, "TABLE_PARTS");
        rtype = "Table Partition";
      } else
      if(otype.equals("INDEX"))
      {
        searchType = getMessage(pageInfo, "INDEX_PARTS");
        rtype = "Index Partition";
      } else
      {
        throw new ServletException((new StringBuffer()).append("The wizard encountered an unknown object type (").append(otype).append("). Try again.").toString());
      }
      reorgBean.setSearchType(searchType);
      reorgBean.setSearchSchema(sname);
      reorgBean.setSearchObjectName(pname);
      reorgBean.setSearchPartitionObjectName(oname);
      rname = (new StringBuffer()).append(sname).append(".").append(oname).append(".").append(pname).toString();
    }
    ReorgSelectionTable tbl = reorgBean.getSelectionTable();
    reorgBean.setSearchExact(true);
    tbl.search();
    reorgBean.setSearchExact(false);
    // Every row the exact search returns is checked before moveSelectionToSelected runs.
    for(int row = 0; row < tbl.getRowCount(); row++)
      tbl.setIsSelected(row, true);

    reorgBean.moveSelectionToSelected();
    if(segtype != null)
    {
      reorgBean.getSelectedTable().setSelectedObject(rname, rtype);
      resetSchemaObject(pageInfo);
      reorgBean.getSelectedTable().getTempStorageObject(true);
      if(rtype.equals("Table") || rtype.equals("Index") || rtype.equals("Table Partition") || rtype.equals("Index Partition"))
        try
        {
          initObjectBean(pageInfo, rname, rtype);
          initStorageAttributes(pageInfo, rtype);
          reorgBean.initializeDependentObjects();
        }
        catch(AdminObjectException e)
        {
          throw new ServletException((new StringBuffer()).append("Error initializing schema object attributes (AdminObjectException): ").append(e.getMessage()).toString());
        }
        catch(SQLException e)
        {
          throw new ServletException((new StringBuffer()).append("Error initializing schema object attributes (SQLException): ").append(e.getMessage()).toString());
        }
        catch(Exception e)
        {
          throw new ServletException((new StringBuffer()).append("Error initializing schema object attributes (Exception): ").append(e.getMessage()).toString());
        }
      else
        throw new ServletException(getMessage(pageInfo, "MSG_UNKNOWN_OBJ_TYPE"));
      // LOB and LOB PARTITION segments mark the named LOB column, but only when segname is given;
      // IOT overflow segments mark the overflow segment without a name.
      if((segtype.equals("LOB") || segtype.equals("LOB PARTITION")) && segname != null)
        reorgBean.getSelectedTable().markRelatedSegmentForReorg("lobcolumn", segname);
      else
      if(segtype.equals("IOT_OVERFLOW") || segtype.equals("IOT_OVERFLOW_PART"))
        reorgBean.getSelectedTable().markRelatedSegmentForReorg("overflowsegment", null);
      try
      {
        reorgBean.getSelectedTable().updateSchemaObjectAttr();
      }
      catch(ReorgGeneralException e)
      {
        throw new ServletException((new StringBuffer()).append("Error updating schema object attributes (ReorgGeneralException): ").append(e.getMessage()).toString());
      }
      catch(CMUtilAssertionException e)
      {
        throw new ServletException((new StringBuffer()).append("Error updating schema object attributes (CMUtilAssertionException): ").append(e.getMessage()).toString());
      }
    }
  }

  /**
   * Stores the posted cancelURL on the session only when it is non-empty and isLocalURL accepts
   * it; otherwise the session value is left unchanged.
   */
  private void getLaunchContextCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getParameter("cancelURL");
    if(s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug((new StringBuffer()).append("URL: ").append(url).toString());
    if(url != null && !url.equals("") && isLocalURL(request, url))
    {
      HttpSession session = request.getSession(true);
      session.setAttribute("cancelURL", url);
    }
  }

  /**
   * Accepts a URL only when it contains no backslash, parses as a URI, and is either relative
   * without an authority or an http or https URL whose host equals the request's server name,
   * ignoring case. For example, "/em/console" passes, "//other/x" fails because it has an
   * authority, and a URI parse error fails.
   */
  private static boolean isLocalURL(HttpServletRequest request, String url)
  {
    if(url.indexOf('\\') != -1)
      return false;
    try
    {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      if(scheme == null)
        return uri.getRawAuthority() == null;
      String host = uri.getHost();
      return (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) && host != null && host.equalsIgnoreCase(request.getServerName());
    }
    catch(URISyntaxException e)
    {
      return false;
    }
  }


  /**
   * Sets up the "util.reorg" log category.
   */
  static 
  {
    s_log = Category.getInstance("util.reorg");
  }
}
