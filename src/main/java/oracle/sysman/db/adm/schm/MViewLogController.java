/*
 * Drives the materialized view log create, edit and view pages. One MViewLog bean and its segment
 * bean are cached through getCachedObject under "objectBean" and "segmentBean". Submitted form
 * fields are copied into them page by page, then validated, and the bean is committed on apply.
 * Events go through onEvent and handleGoto, and tab navigation picks the general, storage, options
 * or space usage page. Opening the space usage tab creates a SpaceUsageController, and later
 * refresh, sort and goto requests from the related segments table are passed to it. Errors are
 * returned as Hashtables keyed by "titleText" and "mainText".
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
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.MViewLogMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.mvlog.MViewLog;
import oracle.sysman.emo.adm.schema.mvlog.MViewLogSegment;

public class MViewLogController
  extends SchemaObjectController
{
  private static final String MVIEWLOG_CLASS = MViewLog.class.getName();
  private static final String FILTER_COLUMNS_BEAN = "filterColumnsBean";
  private static final String SEGMENT_BEAN = "segmentBean";
  /**
   * Null until the user first opens tab "4" in handleGoto, which is why every delegation checks it
   * for null first.
   */
  private SpaceUsageController m_spaceUsageController = null;
  
  protected Object getBean(PageInfo pageInfo)
  {
    return getMViewLogBean(pageInfo);
  }
  
  /**
   * Publishes the two message bundles as UIX data objects and calls initialize on the segment bean
   * each request. The first getSegmentBean call creates and caches the segment if needed, so the
   * second call returns the same object.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    setLOVDestOnRequest(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    
    ResourceBundle bundle = NLSUtil.getBundle(MViewLogMsg.class.getName(), request);
    request.setAttribute("uixMViewLogBundle", new BundleDataObject(bundle));
    
    bundle = NLSUtil.getBundle(SchemaMsg.class.getName(), request);
    request.setAttribute("uixSchemaBundle", new BundleDataObject(bundle));
    
    // Space usage attributes are added only for a present, non-create event, and only once that
    // controller exists.
    if ((m_spaceUsageController != null) && (event != null) && (!event.equals("create"))) {
      m_spaceUsageController.setRequestAttributes(pageInfo);
    }
    if (getSegmentBean(pageInfo) != null) {
      try
      {
        getSegmentBean(pageInfo).initialize();
      }
      catch (AdminObjectException e) {}
    }
  }
  
  /**
   * Only requests for the general page register the schema/object and tablespace list-of-values
   * destinations; other pages leave them unset.
   */
  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    
    if ("/database/schema/mvlog/generalPage".equals(pageName))
    {
      setNonModalLOVDest(pageInfo, "schemaobjlovdest", "/database/schema/mViewLog", "selectSchemaAndObject", "/database/schema/mvlog/generalPage", null);
      
      setNonModalLOVDest(pageInfo, "tablespacelovdest", "/database/schema/mViewLog", "selectTablespace", "/database/schema/mvlog/generalPage", null);
      
      return;
    }
  }
  
  /**
   * Returns the page to show, or null when there is no event or no bean. Any event that leaves
   * pageName null falls through to the superclass. This includes populateColumns when the request
   * carries no pageName parameter.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    pageInfo.getServletRequest();
    MViewLog bean = getMViewLogBean(pageInfo);
    if ((event == null) || (bean == null)) {
      return null;
    }
    String pageName = null;
    // Before the space usage tab has been opened, refreshTrend falls through to the superclass
    // handler.
    if ((m_spaceUsageController != null) && (event.equals("refreshTrend"))) {
      return m_spaceUsageController.onEvent(event, pageInfo);
    }
    if (event.equals("view")) {
      pageName = "/database/schema/mvlog/viewPage";
    }
    if (event.equals("populateColumns")) {
      pageName = onPopulateColumns(pageInfo);
    }
    if (pageName == null) {
      pageName = super.onEvent(event, pageInfo);
    }
    return pageName;
  }
  
  /**
   * Copies the submitted form into the bean before the bean populates its column lists, so the
   * latest entered values are used. The user returns to the page named by the request's pageName
   * parameter.
   */
  protected String onPopulateColumns(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);
    
    getMViewLogBean(pageInfo).onPopulateColumns();
    
    String pageName = request.getParameter("pageName");
    
    return pageName;
  }
  
  /**
   * Returns null on success, otherwise an error table for the page. The "mode" attribute is set
   * before commit, so it is on the request whether commit succeeds or throws. SQL failures get a
   * fixed "SQL Error" title with the exception message as the body.
   */
  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = null;
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      MViewLog bean = getMViewLogBean(pageInfo);
      bean.setMViewLogObjectName();
      if (bean.isCreating()) {
        request.setAttribute("mode", "create");
      } else {
        request.setAttribute("mode", "edit");
      }
      bean.commit();
    }
    catch (AdminObjectInfoException e)
    {
      errors = catchAdminObjectInfoException(e, pageInfo);
    }
    catch (AdminObjectException e)
    {
      errors = new Hashtable();
      errors.put("titleText", "SQL Error");
      errors.put("mainText", e.getMessage());
    }
    return errors;
  }
  
  /**
   * Builds the name used in update messages. Schema "HR" and name "MLOG$_EMP" give "HR.MLOG$_EMP",
   * while a null or empty schema gives just "MLOG$_EMP".
   */
  protected String getUpdateMsgObjName(SchemaObject obj)
  {
    MViewLog bean = (MViewLog)obj;
    
    bean.getDBObjectType();
    
    String schemaName = bean.getSchemaName();
    
    String objectName = bean.getName();
    String fullName = "";
    if ((schemaName != null) && (!schemaName.equals(""))) {
      fullName = new StringBuffer().append(schemaName).append(".").append(objectName).toString();
    } else {
      fullName = objectName;
    }
    return fullName;
  }
  
  /**
   * Besides the superclass reset, this removes the cached segment so the next lookup rebuilds it
   * from the current MViewLog bean. The space usage controller is reset too if it was created.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, "segmentBean");
    if (m_spaceUsageController != null) {
      m_spaceUsageController.resetBean(pageInfo);
    }
  }
  
  /**
   * Returns the cached MViewLog, or falls back to the superclass bean when none is cached. The
   * mode is reset from the "event" parameter on every call: create and createLike give 0, edit
   * gives 1, view gives 2, and any other event keeps the current mode. The bean is re-cached so
   * later calls in the request share it.
   */
  public MViewLog getMViewLogBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("event");
    MViewLog bean = (MViewLog)getCachedObject(pageInfo, "objectBean");
    
    if (bean == null) {
      bean = (MViewLog)super.getBean(pageInfo);
    }
    if (bean != null)
    {
      String mode = request.getParameter("event");
      if (("create".equals(mode)) || ("createLike".equals(mode))) {
        bean.setMode(0);
      } else if ("view".equals(mode)) {
        bean.setMode(2);
      } else if ("edit".equals(mode)) {
        bean.setMode(1);
      }
      setCachedObject(pageInfo, "objectBean", bean);
    }
    return bean;
  }
  
  protected SchemaObjectSegment getSegmentBean(PageInfo pageInfo)
  {
    return getMViewLogSegmentBean(pageInfo);
  }
  
  /**
   * Lazily takes the segment from the MViewLog bean, initializes it once and caches it. Later
   * calls reuse it until resetBean removes it. When nothing is cached, this needs a non-null
   * MViewLog bean.
   */
  protected SchemaObjectSegment getMViewLogSegmentBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    MViewLogSegment segment = (MViewLogSegment)getCachedObject(pageInfo, "segmentBean");
    
    if (segment == null)
    {
      MViewLog mvLog = getMViewLogBean(pageInfo);
      segment = mvLog.getMViewLogSegment();
      try
      {
        segment.initialize();
      }
      catch (AdminObjectException e) {}
      setCachedObject(pageInfo, "segmentBean", segment);
    }
    return segment;
  }
  
  protected String getDestSchemaObjectDestination()
  {
    // The list-of-values popup writes its selection back into the opener's mvLogForm
    // onSchemaAndObject field.
    return "javascript:lovSelect(window.opener.document.mvLogForm.onSchemaAndObject)";
  }
  
  protected String getSelectTablespaceDestination()
  {
    return "javascript:lovSelect(window.opener.document.mvLogForm.tablespace)";
  }
  
  /**
   * Copies request parameters onto the bean, then the fields specific to the page named by
   * "pageName". Returns null without a bean and an empty table when everything passes. Copy errors
   * are returned without validating. Validation errors get a localized title and main text added.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String event = request.getParameter("event");
    MViewLog bean = getMViewLogBean(pageInfo);
    if (bean == null) {
      return null;
    }
    Hashtable errors = new Hashtable();
    
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    
    bean.setEventType(event);
    Vector names = null;
    if ("/database/schema/mvlog/generalPage".equals(pageName))
    {
      StringTokenizer tokenizer = null;
      // The shuttle posts each list as semicolon-separated names: leading holds the remaining
      // available columns, trailing the chosen filter columns. "A;B;;C" yields [A, B, C] because
      // StringTokenizer skips empty tokens. A missing parameter leaves that list on the bean
      // unchanged.
      String colNames = request.getParameter("tableColumns:leading:items");
      if (colNames != null)
      {
        tokenizer = new StringTokenizer(colNames, ";");
        names = new Vector();
        while (tokenizer.hasMoreTokens()) {
          names.addElement(tokenizer.nextToken());
        }
        bean.setAvailRemainingColumns(names);
      }
      colNames = request.getParameter("tableColumns:trailing:items");
      if (colNames != null)
      {
        tokenizer = new StringTokenizer(colNames, ";");
        names = new Vector();
        while (tokenizer.hasMoreTokens()) {
          names.addElement(tokenizer.nextToken());
        }
        bean.setFilterColumns(names);
      }
      // This restricted copy touches only the listed properties. useRowID and usePrimaryKey are
      // included only while the bean does not disable them, so a disabled option keeps its bean
      // value.
      names = new Vector();
      if (!bean.getDisableRowID()) {
        names.addElement("useRowID");
      }
      if (!bean.getDisablePrimaryKey()) {
        names.addElement("usePrimaryKey");
      }
      names.addElement("useNewValue");
      
      names.addElement("useSequenceValue");
      
      BeanUtils.setPropertiesFromRequest(bean, request, errors, names);
    }
    else if ("/database/schema/mvlog/storagePage".equals(pageName))
    {
      // The storage page fills the segment, its storage clause and that clause's UI object from
      // the same request, in that order.
      BeanUtils.setPropertiesFromRequest(getMvLogSegmentBean(pageInfo), request, errors);
      
      BeanUtils.setPropertiesFromRequest(getMvLogSegmentBean(pageInfo).getStorageClause(), request, errors);
      
      BeanUtils.setPropertiesFromRequest(getMvLogSegmentBean(pageInfo).getStorageClause().getStorageClauseUI(), request, errors);
    }
    else if ("/database/schema/mvlog/optionsPage".equals(pageName))
    {
      // On the options page, parallel, degree and cache go to the log bean, while logging goes to
      // the segment bean.
      names = new Vector();
      names.addElement("parallel");
      names.addElement("degree");
      names.addElement("cache");
      BeanUtils.setPropertiesFromRequest(bean, request, errors, names);
      
      names = new Vector();
      names.addElement("logging");
      BeanUtils.setPropertiesFromRequest(getSegmentBean(pageInfo), request, errors, names);
    }
    // Copy errors stop processing here, before validate runs on partly set values.
    if ((errors != null) && (!errors.isEmpty())) {
      return errors;
    }
    bean.validate(errors);
    if ((errors != null) && (!errors.isEmpty()))
    {
      ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      
      errors.put("titleText", bundle.getString("VALIDATION_ERROR"));
      errors.put("mainText", bundle.getString("CORRECT_ERROR"));
    }
    return errors;
  }
  
  private MViewLogSegment getMvLogSegmentBean(PageInfo pageInfo)
  {
    MViewLogSegment segment = (MViewLogSegment)getCachedObject(pageInfo, "segmentBean");
    
    if (segment == null)
    {
      MViewLog mvLog = getMViewLogBean(pageInfo);
      segment = mvLog.getMViewLogSegment();
      try
      {
        segment.initialize();
      }
      catch (AdminObjectException e) {}
      setCachedObject(pageInfo, "segmentBean", segment);
    }
    return segment;
  }
  
  /**
   * Returns the next page in this order. No bean gives null, and no source gives the general page.
   * The related segments table goes to space usage once that controller exists. Otherwise the form
   * is submitted first, and errors keep the user on the current page.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    MViewLog bean = getMViewLogBean(pageInfo);
    if (bean == null) {
      return null;
    }
    if (source == null) {
      return getDefaultPage();
    }
    if ((source.equals("relatedSegsTable")) && (m_spaceUsageController != null))
    {
      String pageName = m_spaceUsageController.handleGoto(pageInfo);
      return pageName;
    }
    Hashtable errors = onSubmitForm(pageInfo);
    if ((errors != null) && (!errors.isEmpty()))
    {
      request.setAttribute("errors", errors);
      String pageName = request.getParameter("pageName");
      return pageName;
    }
    if (source.equals("mvLogNav"))
    {
      // A SQL error cached earlier is shown on whichever tab is opened next.
      if (getCachedObject(pageInfo, "sqlError") != null)
      {
        Hashtable sqlErrors = new Hashtable();
        sqlErrors.put("titleText", "SQL Error");
        sqlErrors.put("mainText", getCachedObject(pageInfo, "sqlError"));
        request.setAttribute("errors", sqlErrors);
      }
      String pageName = "";
      // Values 1 to 4 select the general, storage, options and space usage tabs, with tab indexes
      // 0 to 3. Any other value returns an empty page name.
      String value = request.getParameter("value");
      if (value.equals("1"))
      {
        bean.setSelectedTab(0);
        pageName = "/database/schema/mvlog/generalPage";
      }
      else if (value.equals("2"))
      {
        bean.setSelectedTab(1);
        pageName = "/database/schema/mvlog/storagePage";
      }
      else if (value.equals("3"))
      {
        bean.setSelectedTab(2);
        pageName = "/database/schema/mvlog/optionsPage";
      }
      else if (value.equals("4"))
      {
        // The controller is created on the first visit and reused afterwards, but its chart data
        // is prepared on every visit to this tab.
        if (m_spaceUsageController == null) {
          m_spaceUsageController = new SpaceUsageController(this);
        }
        m_spaceUsageController.initChartData(pageInfo);
        bean.setSelectedTab(3);
        pageName = "/database/schema/utilities/spaceUsagePage";
      }
      return pageName;
    }
    return super.handleGoto(pageInfo);
  }
  
  /**
   * Sorting the related segments table is delegated only after the space usage tab has created its
   * controller; all other sorts go to the superclass.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String source = request.getParameter("source");
    if ((source != null) && (source.equals("relatedSegsTable")) && (m_spaceUsageController != null)) {
      return m_spaceUsageController.handleSort(pageInfo);
    }
    return super.handleSort(pageInfo);
  }
  
  protected String getDefaultPage()
  {
    return "/database/schema/mvlog/generalPage";
  }
  
  /**
   * Breadcrumb: target links, then search results, then the object link labelled with the
   * localized type name. The create variant is used while the bean is creating. A non-null bean is
   * required.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    if (!getMViewLogBean(pageInfo).isCreating()) {
      DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, bundle.getString("MATERIALIZED_VIEW_LOG"));
    } else {
      DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, bundle.getString("MATERIALIZED_VIEW_LOG"));
    }
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
  
  /**
   * Chosen from the page name cached under "pageName", not from the request. Returns null when
   * none is cached or the page is not one of the four listed.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    String pageName = (String)getCachedObject(pageInfo, "pageName");
    if (pageName == null) {
      return null;
    }
    if (pageName.equals("/database/schema/mvlog/generalPage")) {
      helpTopic = "oemdba_consens_materialized_view_log_general_page";
    } else if (pageName.equals("/database/schema/mvlog/storagePage")) {
      helpTopic = "oemdba_consens_materialized_view_log_storage_page";
    } else if (pageName.equals("/database/schema/mvlog/optionsPage")) {
      helpTopic = "oemdba_consens_materialized_view_log_options_page";
    } else if (pageName.equals("/database/schema/mvlog/viewPage")) {
      helpTopic = "oemdba_consens_view_materialized_view_log_page";
    }
    return helpTopic;
  }
  
}
