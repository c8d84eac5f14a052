/*
 * Serves the index administration pages (General, Storage, Options, Space Usage, Partitions, View
 * and Estimate Size) by turning each request's pageName, source and event parameters into a page
 * path and a set of session-cached beans. The Index bean cached under "objectBean" is the hub, and
 * the column, join-column and segment data sources are derived from it and cached under their own
 * keys until resetBean clears them. onEvent dispatches in a fixed order: space usage, size
 * estimate, the selection pages, partition pages, subtab switches, the General page handler and
 * finally the superclass. onSubmitForm copies posted values into whichever beans the posted page
 * edits and collects errors in a Hashtable. Partition and space-usage work goes to sub-controllers
 * that are created lazily, and a cached partitions-tab flag decides who handles tablespace
 * selection.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.TopologyController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.IndexMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.index.IndexColumnDataSource;
import oracle.sysman.emo.adm.schema.index.IndexSegment;
import oracle.sysman.emo.adm.schema.index.JoinIndexColumnsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartSPartDataSource;
import oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI;

/**
 * Instantiates and manages the Index bean.
 */

public class IndexController
  extends TopologyController
{
  /**
   * Class name of Index.
   */
  public static final String INDEX_CLASS = Index.class.getName();

  /**
   * Created lazily on the "subTabPartitions" and "view" events; until then the null-checked paths
   * skip partition pages, partition help topics, page headers and partition form handling.
   */
  private IndexPartitionsController m_partitionsController = null;
  /**
   * Created lazily on "subTabSpaceUsage"; sort, goto, refreshTrend and reset requests reach it
   * only after that.
   */
  private SpaceUsageController m_spaceUsageController=null;

  /**
   * Cache key of a Boolean that records whether the user is on the Partitions tab;
   * getOnPartitionsTab stores false under it when it is absent.
   */
  private static String ON_PARTITIONS_TAB = "indexOnPartTab";

  /**
   * Serves as both the cache key and the request attribute name for the index column data source.
   */
  private static String INDEX_COLUMN_BEAN = "indexColumnBean";
  private static final String JOIN_INDEX_COLUMNS_BEAN = "joinIndexColumnsBean";
  private static final String JOIN_INDEX_JOIN_COLUMNS_BEAN = "joinIndexJoinColumnsBean";
  private static final String JOIN_INDEX_TABLES_BEAN = "joinIndexTablesBean";

  /** Rhs storage properties ViewBean key.
   */
  private static final String INDEX_SEGMENT_BEAN = "segmentBean";

  /**
   * Picks the bean the framework binds for the current page from a page number. The number comes
   * from the "value" parameter when source is "IndexNav", otherwise from pageName; for example,
   * pageName "/database/schema/index/storagePage" gives "2" and the IndexSegment. Options (3) also
   * binds the segment, because its checkbox properties are posted onto IndexSegment. Page 4,
   * unknown names, and page 5 before a partitions controller exists all fall back to the Index
   * bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String event = request.getParameter("event");
    String pageNum = "";
    // Defaulting to the empty string lets the equals calls below run without null checks.
    if(event==null) event="";

    if(source!=null && source.equals("IndexNav"))
    {
      pageNum=request.getParameter("value");
    }
    else
    {
      String pageName = request.getParameter("pageName");
      // A missing pageName counts as the General page, so a request with no page name binds page
      // 1's bean.
      if(pageName == null || pageName.equals("/database/schema/index/generalPage"))
        pageNum = "1";
      else if(pageName.equals("/database/schema/index/storagePage"))
        pageNum = "2";
      else if(pageName.equals("/database/schema/index/optionsPage"))
        pageNum = "3";
      else if(pageName.equals("/database/schema/utilities/spaceUsagePage"))
        pageNum = "4";
      else if(pageName.equals("/database/schema/partitions/indexPartitions") || pageName.equals("/database/schema/partitions/indexSubpartitions"))
        pageNum = "5";
    }

    if(pageNum.equals("1"))
    {
      // On the General page a "goto" event binds the index column data source instead of the Index
      // itself.
      if(event.equals("goto"))
        return getIndexColumnBean(pageInfo);
      else
        return getIndexBean(pageInfo);
    }
    else if(pageNum.equals("2"))
      return getIndexSegmentBean(pageInfo);
    else if(pageNum.equals("3"))
      return getIndexSegmentBean(pageInfo);
    else if(pageNum.equals("5") && m_partitionsController!=null)
      return m_partitionsController.getDataPartitionsBean(pageInfo);
    else
      return getIndexBean(pageInfo);
  }

  /**
   * Path of the General page, given as this controller's default page.
   */
  protected String getDefaultPage()
  {
    return "/database/schema/index/generalPage";
  }

  /**
   * Publishes the beans and message bundles the pages render from. Each bean getter caches on
   * first use, so repeated calls below return the same instances. The superclass attributes are
   * set first, and LOV destinations are registered before any bean is read.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    setLOVDestOnRequest(pageInfo);

    // One Index instance is exposed under three names, because getIndexBean returns the cached
    // "objectBean" after the first call.
    request.setAttribute("mainEmoBean", getIndexBean(pageInfo));
    request.setAttribute("defaultBean", getIndexBean(pageInfo));

    request.setAttribute("objectBean",getIndexBean(pageInfo));
    // The column and join-column getters dereference the Index bean when nothing is cached, so
    // this relies on getIndexBean returning a bean.
    request.setAttribute(INDEX_COLUMN_BEAN, getIndexColumnBean(pageInfo));
    request.setAttribute(JOIN_INDEX_COLUMNS_BEAN, getJoinIndexColumnsBean(pageInfo));

    // The size-estimate bean is published only in create mode when isCreatingAndVersionHigher10
    // holds, and only after onEvent has cached it for "estimateIndexSize".
    if(getIndexBean(pageInfo).isCreatingAndVersionHigher10())
    {
      EstimateSizeUI estimateSizeUIBean = (EstimateSizeUI)getCachedObject(pageInfo, "indexEstimateSizeUIBean");
      if(estimateSizeUIBean!=null)
        request.setAttribute("indexEstimateSizeUIBean", estimateSizeUIBean);
    }

    request.setAttribute("segmentBean", getIndexSegmentBean(pageInfo));

    // Partition attributes are skipped for both "create" and "edit", while space-usage attributes
    // are skipped only for "create".
    if(m_partitionsController != null && !"create".equals(event)&&!"edit".equals(event))
    {
      m_partitionsController.setRequestAttributes(pageInfo);
    }

    if(m_spaceUsageController != null && !"create".equals(event))
    {
      m_spaceUsageController.setRequestAttributes(pageInfo);
    }

    String source = request.getParameter("source");
    String pageName = request.getParameter("pageName");
    String pageNum = null ;

    // This second page-number derivation is looser than getBean's: pageName is matched by
    // substring, and an IndexNav "value" takes precedence when present.
    if(source!=null && source.equals("IndexNav"))
    {
      pageNum=request.getParameter("value");
    }
    if(pageNum==null)
    {
      if((pageName == null) || (pageName.indexOf("generalPage") >= 0))
        pageNum = "1";
      else if(pageName.indexOf("storagePage") >= 0)
        pageNum = "2";
      else if(pageName.indexOf("optionsPage") >= 0)
        pageNum = "3";
      else if(!getOnPartitionsTab(pageInfo))
      {
        if(pageName.equals("/database/schema/selectTablespacePage"))
          request.setAttribute("selectTablespaceDestination", getTablespaceDestination());
      }
    }
    // Pages 1, 3 or no number re-set the General attributes, and page 2 re-sets the segment;
    // because of caching these are the same objects as above.
    if(pageNum==null || pageNum.equals("1") || pageNum.equals("3"))
    {
      request.setAttribute("defaultBean", getIndexBean(pageInfo));
      request.setAttribute(INDEX_COLUMN_BEAN, getIndexColumnBean(pageInfo));
      request.setAttribute(JOIN_INDEX_COLUMNS_BEAN, getJoinIndexColumnsBean(pageInfo));
    }

    else if(pageNum.equals("2"))
      request.setAttribute("segmentBean", getIndexSegmentBean(pageInfo));

    // Reuses the destination that onSelectSchemaAndObjectName cached, so later requests to the
    // object selection page keep the same target field.
    if((pageName != null) && pageName.equals("/database/schema/selectSchemaObjectPage"))
      request.setAttribute("selectSchemaObjectDestination",
                           getCachedObject(pageInfo, "selectSchemaObjectDestination"));

    if((pageName != null) && pageName.equals("/database/schema/selectSchemaPage"))
      request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());

    // A "view" event creates the partitions controller if needed and prepares partition data for
    // the view page, which showPartDetails later reads from the cache.
    if("view".equals(event))
    {
      if(m_partitionsController==null)
        m_partitionsController = new IndexPartitionsController(this);

      m_partitionsController.setRequestAttributes(pageInfo) ;
      m_partitionsController.initIndexPartSPartitionBean(pageInfo);
    }

    // Plain class names serve pages that load bundles by name; the uix* attributes below wrap
    // bundles already resolved through NLSUtil for this request.
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("IndexBundle", IndexMsg.class.getName());
    request.setAttribute("unitsBundle", UnitsMsg.class.getName());
    request.setAttribute("tablespaceBundle", TablespaceMsg.class.getName());

    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    request.setAttribute("uixSchemaBundle", new BundleDataObject(NLSUtil.getBundle(SchemaMsg.class.getName(), request)));
    request.setAttribute("uixIndexBundle", new BundleDataObject(NLSUtil.getBundle(IndexMsg.class.getName(), request)));
    request.setAttribute("uixUnitsBundle", new BundleDataObject(NLSUtil.getBundle(UnitsMsg.class.getName(), request)));

    request.setAttribute("uixTablespaceBundle",
      new BundleDataObject(NLSUtil.getBundle(TablespaceMsg.class.getName(), request)));
  }

  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    // Registers the non-modal LOV destinations used by the General page.
    String pageName = pageInfo.getFileName();

    // Matches the exact General page file name, so every other page registers no LOV destinations
    // here.
    if("/database/schema/index/generalPage".equals(pageName))
    {
      setNonModalLOVDest(pageInfo, "schemalovdest", "/database/schema/index", "selectSchema", "/database/schema/index/generalPage", null);
      setNonModalLOVDest(pageInfo, "tblspclovdest", "/database/schema/index", "selectTablespace", "/database/schema/index/generalPage", null);
      setNonModalLOVDest(pageInfo, "tablelovdest", "/database/schema/index", "selectSchemaAndObject", "/database/schema/index/generalPage", null);
    }
  }

  /**
   * For "createIndex" builds a new Index in create mode on the object given by the sname and oname
   * parameters; for example, sname SCOTT and oname EMP give the indexed object "SCOTT.EMP". Every
   * other event uses the superclass instantiation.
   */
  protected AdminObject instantiateBean(PageInfo pageInfo, String event) throws AdminObjectException
  {
    Index bean = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    if(event.equals("createIndex"))
    {
      bean = (Index)AdminObjectFactory.getObjectForCreate(INDEX_CLASS);

      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      String indexedObj = new StringBuffer().append(sname).append(".").append(oname).toString();
      // initialize runs last, after the connection, schema and indexed object have been set on the
      // bean.
      bean.setEMConnection(this.getEMConnection(pageInfo));
      bean.setSchemaName(sname);
      bean.setOnSchemaAndObject(indexedObj);
      bean.initialize();

    }
    else
      bean = (Index)super.instantiateBean(pageInfo, event);

    return bean;
  }

  /**
   * Returns the cached "objectBean" when there is one. Otherwise, and only when the request
   * carries an event, obtains a bean from the superclass, stamps it with the event and the client
   * locale, and caches it. It returns null when nothing is cached and no event is present, so
   * callers that dereference the result depend on one of the two.
   */
  public Index getIndexBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Index bean = (Index)getCachedObject(pageInfo, "objectBean");
    if(bean!=null) return bean;

    String event = request.getParameter("event");

    if(event==null) return null;

    // Calls super.getBean rather than this class's getBean, which would return a column or segment
    // bean depending on the page.
    bean = (Index)super.getBean(pageInfo);
    if(bean!=null)
    {
      bean.setEventType(event);
      setCachedObject(pageInfo, "objectBean", bean);
      bean.setLocale(NLSUtil.getClientLocale(request));
    }
    return bean;
  }

  private IndexColumnDataSource getIndexColumnBean(PageInfo pageInfo)
  {
    // Derived once from Index.getIndexColumnDS and cached, so later requests edit the same column
    // rows until resetBean removes the key.
    IndexColumnDataSource dsBean = (IndexColumnDataSource)getCachedObject(pageInfo, INDEX_COLUMN_BEAN);
    if(dsBean==null)
    {
      dsBean = getIndexBean(pageInfo).getIndexColumnDS();
      setCachedObject(pageInfo, INDEX_COLUMN_BEAN, dsBean);
    }
    return dsBean;
  }

  private JoinIndexColumnsDataSource getJoinIndexColumnsBean(PageInfo pageInfo)
  {
    // Same lazy pattern as the column source, using the Index's join-index columns data source.
    JoinIndexColumnsDataSource dsBean = (JoinIndexColumnsDataSource)getCachedObject(pageInfo, JOIN_INDEX_COLUMNS_BEAN);
    if(dsBean==null)
    {
      dsBean = getIndexBean(pageInfo).getJoinIndexColumnsDS();
      setCachedObject(pageInfo, JOIN_INDEX_COLUMNS_BEAN, dsBean);
    }
    return dsBean;
  }

  private IndexSegment getIndexSegmentBean(PageInfo pageInfo)
  {
    // The "segmentBean" key may hold some other SchemaObjectSegment type; anything that is not an
    // IndexSegment is discarded and rebuilt from the Index.
    SchemaObjectSegment bean = (SchemaObjectSegment)getCachedObject(pageInfo, INDEX_SEGMENT_BEAN);
    if(!(bean instanceof IndexSegment))
      bean=null;

    if(bean==null)
    {
      Index indexBean = getIndexBean(pageInfo);
      bean = indexBean.getIndexSegment();

      // An AdminObjectException from initialize is swallowed, and the segment is cached either
      // way.
      try
      {
        bean.initialize();
      }
      catch(AdminObjectException ex) {}

      setCachedObject(pageInfo, INDEX_SEGMENT_BEAN, bean);
    }
    return (IndexSegment)bean;
  }

  /**
   * Sorts on the space-usage "relatedSegsTable" go to SpaceUsageController once it exists; every
   * other table sort goes to the superclass.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    if(source.equals("relatedSegsTable") && m_spaceUsageController != null)
    {
      return m_spaceUsageController.handleSort(pageInfo);
    }
    else
    {
      // super.handleSort() will take care of all the other table sorts
      return super.handleSort(pageInfo);
    }
  }

  /**
   * Routes table paging by source. Column and schema tables page in the superclass and then
   * redisplay the posted page. The schema-object table re-publishes its LOV destination and stays
   * on the object selection page. On the Partitions tab, tablespace paging lets the partitions
   * controller choose the page. Everything else ends in the superclass handler.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    if(source.equals("relatedSegsTable") && m_spaceUsageController != null)
    {
      return m_spaceUsageController.handleGoto(pageInfo);
    }
    else if(source.equals("columnsTableUI") || source.equals("schemaDataSource"))
    {
      super.handleGoto(pageInfo);
      return request.getParameter("pageName");
    }
    else if(source.equals("schemaObjectUIDataSource"))
    {
      super.handleGoto(pageInfo);
      request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
      return "/database/schema/selectSchemaObjectPage";
    }
    else if(getOnPartitionsTab(pageInfo))
    {
      if(source.equals("tablespaceDataSource"))
      {
        super.handleGoto(pageInfo);
        if(m_partitionsController!= null)
          return m_partitionsController.onSelectTablespace(pageInfo);
      }
    }
    return super.handleGoto(pageInfo);
  }

  /**
   * Applies posted values to the beans of the posted page and validates them, returning the errors
   * found. It returns null for "sort" and when no Index bean is available, and otherwise always
   * returns a Hashtable, which may be empty. When there are errors it also stores them as the
   * "errors" request attribute.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    Hashtable errors = new Hashtable();

    String event = request.getParameter("event");
    if(event==null) event="";

    if(event.equals("sort"))
    {
      return null;
    }

    Index bean = getIndexBean(pageInfo);

    if(bean == null)
      return null;

    ///// Comparison check /////
    // Store the current indexed object (may be null).
    String prevIndexedObject = bean.getOnSchemaAndObject();

    // Matching request parameters are copied onto the Index on every page before any page-specific
    // bean is filled.
    BeanUtils.setPropertiesFromRequest(bean, request, errors);

    bean.setEventType(event);

    // Names handed to the four-argument setPropertiesFromRequest, which marks the listed
    // properties as checkbox-backed.
    Vector checkboxNames=null;

    if(pageName !=null)
    {
      if(pageName.equals("/database/schema/index/generalPage"))
      {
        // A null row count, or one cleared below after the indexed object changes, skips copying
        // column rows from the request.
        String sRows = request.getParameter("columnsTableUI:length");
        Index index = getIndexBean(pageInfo);

        if(index.isCreating())
        {
          ///// Comparison check /////
          // Get the current indexed object.
          String indexedObject = index.getOnSchemaAndObject();

          // For example, a previous "SCOTT.EMP" and a posted "SCOTT.DEPT" clear the columns, drop
          // the posted rows and reset partitioning. The comparison ignores case, so "scott.emp"
          // against "SCOTT.EMP" keeps the columns.
          if(prevIndexedObject == null || !prevIndexedObject.equalsIgnoreCase(indexedObject))
          {
            // Reset the index column data source so that it doesn't contain columns from a
            // different table.
            resetIndexColumns(pageInfo);
            sRows = null;

            // Reset partitioning
            if(m_partitionsController!=null)
              m_partitionsController.resetPartitions(pageInfo);
          }

          // The Index properties are copied a second time, now with bitmapJoinIndex named as a
          // checkbox.
          checkboxNames = new Vector();
          checkboxNames.addElement("bitmapJoinIndex");
          BeanUtils.setPropertiesFromRequest(index, request, errors, checkboxNames);
        }

        // Column rows are copied only in create mode; "populate" skips this because
        // populateIndexColumns rebuilds the rows from the table.
        if((sRows != null) && index.isCreating() && !event.equals("populate"))
          BeanUtils.setPropertiesFromRequest(getIndexColumnBean(pageInfo), request, errors);

        // If we are creating the object, and this is a real "apply" then validate:
        IndexColumnDataSource ds = getIndexColumnBean(pageInfo);

        // Column validation runs only on real submissions in create mode; the excluded events are
        // in-page actions such as adding or removing rows, toggling options and paging.
        if(ds != null && index.isCreating() && !event.equals("populate") && !event.equals("insert") && !event.equals("delete") && !event.equals("checkBitmapOption") && !event.equals("toggleJoinIndexOption") && !event.equals("goto"))
          ds.validate(errors);
      }
      else if(pageName.equals("/database/schema/index/storagePage"))
      {
        // The Storage page posts segment properties, so they are bound to the IndexSegment rather
        // than to the Index.
        BeanUtils.setPropertiesFromRequest(getIndexSegmentBean(pageInfo), request, errors);
      }
      else if(pageName.equals("/database/schema/index/optionsPage"))
      {
        // Every Options page checkbox, including unique and reverse, is bound to the IndexSegment.
        checkboxNames = new Vector();
        checkboxNames.addElement("unique");
        checkboxNames.addElement("reverse");
        checkboxNames.addElement("parallel");
        checkboxNames.addElement("indexCompress");
        checkboxNames.addElement("overrideDefaultLogging");
        checkboxNames.addElement("logging");
        checkboxNames.addElement("online");
        checkboxNames.addElement("computeStatistics");
        checkboxNames.addElement("nosort");
        IndexSegment idx_seg = getIndexSegmentBean(pageInfo);

        BeanUtils.setPropertiesFromRequest(idx_seg, request, errors, checkboxNames);

      }
      else if(pageName.equals("/database/schema/partitions/indexPartitions") || pageName.equals("/database/schema/partitions/indexSubpartitions"))
      {
        if(m_partitionsController != null)
        {
          m_partitionsController.onSubmitForm(pageInfo, errors);
        }
      }
      else if(pageName.equals("/database/schema/index/estimateIndexSizePage"))
      {
        // On the estimate page, a failure to obtain the estimate bean records the SQL error title
        // and exception message before the posted values are applied.
        Object estimateBean = null;
        try
        {
          estimateBean = getEstimateSizeUIBean(pageInfo);
        }
        catch(AdminObjectException e)
        {
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          errors.put("titleText",rb.getString("SQL_ERROR"));
          errors.put("mainText",e.getMessage());
        }
        BeanUtils.setPropertiesFromRequest(estimateBean, request, errors);
      }

      // Do not validate if we are just checking the join-index option.
      if(!event.equals("checkBitmapOption") && !event.equals("toggleJoinIndexOption"))
        bean.validate(errors);
    }

    // These keys overwrite any titleText and mainText set by the estimate branch, so any error at
    // all shows the generic validation title and text.
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText",rb.getString("VALIDATION_ERROR"));
      errors.put("mainText",rb.getString("CORRECT_ERROR"));
    }
    return errors;
  }

  /**
   *
   * <p/>Description: This method resets the session bean associated with the object being edited (or copy-created).
   * e.g. this is used when the user does any of the following:
   * <br>  - enter an invalid object and gets a message saying invalid object.
   * <br>  - re-directed to the first wizard page for edit.
   * <p/>This method should remove any cached beans that could interfere with the identification and
   * subsequent reconstruction of the bean associated with the current editing transaction.
   * @param pageInfo
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    // Removes every cache key this controller writes for the Index and its derived beans, then
    // lets the sub-controllers reset their own state. The partitions-tab flag and the cached
    // tableRow and tableCol are left in place.
    removeCachedObject(pageInfo, "index");
    removeCachedObject(pageInfo, "mainEmoBean");
    removeCachedObject(pageInfo, "defaultBean");
    removeCachedObject(pageInfo, "objectBean");
    removeCachedObject(pageInfo, "defaultBean");
    removeCachedObject(pageInfo, INDEX_COLUMN_BEAN);
    removeCachedObject(pageInfo, JOIN_INDEX_COLUMNS_BEAN);
    removeCachedObject(pageInfo, INDEX_SEGMENT_BEAN);
    removeCachedObject(pageInfo, "errors");
    removeCachedObject(pageInfo, "sqlError");
    removeCachedObject(pageInfo, "pageName");
    removeCachedObject(pageInfo, "indexEstimateSizeUIBean");
    if(m_partitionsController!=null)
      m_partitionsController.resetBean(pageInfo);
    if(m_spaceUsageController!=null)
      m_spaceUsageController.resetBean(pageInfo);
  }

  /**
   * Handles the event through the superclass; for the "createLike" event
   * the index columns are populated as well.
   * @param pageInfo pageInfo object
   * @return the page forward of the superclass
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException

  {
    // The superclass forward is always the result. For "createLike" the columns are also
    // populated, but the page name populateIndexColumns returns is ignored, and its errors reach
    // only the request attribute.
    PageForward pgFwd = super.handleEvent(pageInfo);
    if(getIndexBean(pageInfo) == null)
      return pgFwd;
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    if("createLike".equals(event))
      populateIndexColumns(pageInfo);
    return pgFwd;
  }

  protected void resetIndexColumns(PageInfo pageInfo)
  {
    // Empties the cached column data source in place; the same object stays cached.
    IndexColumnDataSource ds = getIndexColumnBean(pageInfo);
    ds.removeColumns();
  }

  /**
   * Re-applies the form, then fills the column data source from the indexed object's table
   * columns. When errors are found, the validation title is added and the columns are not loaded.
   * An SQLException becomes an SQL error entry, and an empty column list becomes an "invalidObj"
   * error. The General page is returned whatever the outcome.
   */
  protected String populateIndexColumns(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = onSubmitForm(pageInfo);
    String event = request.getParameter("event");

    if(errors.size() != 0)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText",rb.getString("VALIDATION_ERROR"));
      errors.put("mainText",rb.getString("CORRECT_ERROR"));
    }
    else
    {
      try
      {
        IndexColumnDataSource ds = getIndexColumnBean(pageInfo);

        // Column expressions are loaded only for "createLike" of a functional index; "populate"
        // and "createIndex" load plain table columns.
        boolean populateColExpr = event.equals("createLike")?getIndexBean(pageInfo).isFunctionalIndex():false;
        if(populateColExpr)
        {
          // For a functional index copied by createLike, the source index's schema and name let
          // the data source read its expressions.
          String oname = request.getParameter("oname");
          String sname = request.getParameter("sname");
          ds.setSchemaName(sname);
          ds.setIndexName(oname);
        }

        ds.populateTableColumns(populateColExpr);
        // An empty result means the named indexed object produced no columns, which is reported
        // with the INVALID_OBJ message.
        if(ds.isTableColumnsEmpty())
        {
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

          ResourceBundle rb_index = NLSUtil.getBundle(IndexMsg.class.getName(), request);

          errors.put("invalidObj",rb_index.getString("INVALID_OBJ"));
        }
      }
      catch(SQLException e)
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText",rb.getString("SQL_ERROR"));
        errors.put("mainText",e.getMessage());
      }
    }


    if(errors.size() != 0)
      request.setAttribute("errors", errors);
    return "/database/schema/index/generalPage";
  }

  /**
   * Dispatches an event in a fixed order, and the order decides precedence. Space-usage refresh
   * and size estimation come first, then the selection pages and partition pages, then generic
   * events such as view, edit, subtabs and option toggles, and last the General page handler and
   * the superclass. A partition page whose controller returns null falls through to the generic
   * events.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    if(pageName==null)
    {
      // A request without pageName clears the partitions-tab flag, so later tablespace selection
      // goes to the Index form again.
      setOnPartitionsTab(pageInfo,false);
    }

    Index index = getIndexBean(pageInfo);

    // With no event or no Index bean, nothing is dispatched and null is returned.
    if(event == null || index == null)
      return null;

    if(m_spaceUsageController!=null && event.equals("refreshTrend"))
    {
      return m_spaceUsageController.onEvent(event,pageInfo);
    }
    else if(event.equals("estimateIndexSize")  && getIndexBean(pageInfo).isCreatingAndVersionHigher10())
    {
      // The estimate works on the submitted form; any error keeps the user on the General page.
      Hashtable errors = onSubmitForm(pageInfo);
      if(errors!=null && (!errors.isEmpty()))
      {
        return "/database/schema/index/generalPage";
      }
      IndexSegment seg = getIndexSegmentBean(pageInfo);

      // The segment is initialized here if needed; an initialization failure is ignored.
      if(!seg.isInitialized())
      {
        try
        {
          seg.initialize();
        }
        catch(AdminObjectException ex)
        {
        }
      }
      Object estimateBean = null;
      try
      {
        estimateBean = getEstimateSizeUIBean(pageInfo);
      }
      catch(AdminObjectException e)
      {
        request.setAttribute("errors", errors);
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText",rb.getString("SQL_ERROR"));
        errors.put("mainText",e.getMessage());
      }
      // The estimate bean is cached even when null after a failure; setRequestAttributes publishes
      // it only when non-null.
      setCachedObject(pageInfo, "indexEstimateSizeUIBean", estimateBean);
      return "/database/schema/index/estimateIndexSizePage";
    }

    else if(event.equals("cancelEstimateIndexSize") || event.equals("redisplayGeneral"))
      return "/database/schema/index/generalPage";

    else if(pageName != null && pageName.equals("/database/schema/selectSchemaPage"))
      return onSelectSchemaPageEvent(event, pageInfo);

    else if(pageName != null && pageName.equals("/database/schema/selectTablespacePage"))
      if(!getOnPartitionsTab(pageInfo))
        return onSelectTablespacePageEvent(event, pageInfo);
      else
        return m_partitionsController.onEvent(event,pageInfo);
    else if(pageName != null && (pageName.equals("/database/schema/partitions/indexPartitions") || pageName.equals("/database/schema/partitions/dataPartitionsStorage")  || pageName.equals("/database/schema/partitions/dataPartitionsStats") || pageName.equals("/database/schema/partitions/indexSubpartitions") || pageName.equals("/database/schema/partitions/deleteIndexPartitionConfirmation") || pageName.equals("/database/schema/partitions/addIndexPartitionConfirmation") || pageName.equals("/database/schema/partitions/coalesceIdxConfirmation") || pageName.equals("/database/schema/partitions/indexPMOP")))
    {
      // Partition-related pages are offered to the partitions controller first; a null result
      // falls through to the generic events below.
      String page = m_partitionsController.onEvent(event,pageInfo);
      if(page!=null)
        return page;
    }
    if(event.equals("view"))
      return onView(pageInfo);
    else if(event.equals("edit"))
      return onEdit(pageInfo);
    else if(event.equals("searchSchemaObject"))
    {
      // When user hits enter in any of the search text fields, apply form data and search:
      onSubmitForm(pageInfo);
      // The search runs with the search fields just applied by onSubmitForm.
      return onSelectSchemaObject(pageInfo);
    }
    // Subtab events:
    else if(event.equals("subTabGeneral") || event.equals("subTabSpaceUsage") || event.equals("subTabStorage") || event.equals("subTabOptions") || event.equals("subTabPartitions"))
    {
      // Switching subtabs leaves the Partitions tab state and submits the current page; on errors
      // the posted page, or General when none was posted, is shown again.
      setOnPartitionsTab(pageInfo,false);
      Hashtable errors = onSubmitForm(pageInfo);

      if(errors != null && !errors.isEmpty())
      {
        pageName = request.getParameter("pageName");
        if(pageName == null)
          pageName = "/database/schema/index/generalPage";
        return pageName;
      }

      if(event.equals("subTabGeneral"))
      {
        // Selected tab indexes run from 0 to 4: General, Storage, Options, Space Usage and
        // Partitions.
        index.setSelectedTab(0);
        return "/database/schema/index/generalPage";
      }
      else if(event.equals("subTabStorage"))
      {
        try
        {
          // The segment is re-initialized on every visit to the Storage tab, and any failure is
          // ignored.
          getIndexSegmentBean(pageInfo).initialize();
        }
        catch(AdminObjectException ex) {}

        index.setSelectedTab(1);

        return "/database/schema/index/storagePage";
      }
      else if(event.equals("subTabOptions"))
      {
        index.setSelectedTab(2);
        return "/database/schema/index/optionsPage";
      }
      else if(event.equals("subTabSpaceUsage"))
      {
        if(m_spaceUsageController==null)
        {
          m_spaceUsageController = new SpaceUsageController(this);
        }

        // Chart data is rebuilt on every visit to the Space Usage tab.
        m_spaceUsageController.initChartData(pageInfo);

        index.setSelectedTab(3);
        return "/database/schema/utilities/spaceUsagePage";
      }
      else if(event.equals("subTabPartitions"))
      {
        // Setting the flag makes later tablespace selection and paging go to the partitions
        // controller.
        setOnPartitionsTab(pageInfo,true);
        if(m_partitionsController==null)
        {
          m_partitionsController = new IndexPartitionsController(this);
        }

        m_partitionsController.doPartitionSetup(pageInfo);
        index.setSelectedTab(4);

        return "/database/schema/partitions/indexPartitions";
      }
    }

    else if(event.equals("showPartDetails"))
    {
      // Switches to the partition detail view, turns off the partition-count links and republishes
      // the cached partition beans for that page.
      index.setViewPartitions(true);
      DataPartSPartDataSource pDS = (DataPartSPartDataSource)getCachedObject(pageInfo, "dataPartitionSubPartitionBean");
      if(pDS!=null)
      {
        pDS.setShowNumPartsAsLink(false);
      }
      request.setAttribute("dataPartitionSubPartitionBean", pDS);
      request.setAttribute("dataPartitionsBean", getCachedObject(pageInfo, "dataPartitionsBean"));
      request.setAttribute("partitionColsBean", getCachedObject(pageInfo, "partitionColsBean"));

      return "/database/schema/index/partitionsViewPage";
    }
    else if(event.equals("backToGenViewPage"))
    {
      // Reverses showPartDetails, restoring the partition-count links and returning to the general
      // view page.
      index.setViewPartitions(false);
      DataPartSPartDataSource pDS = (DataPartSPartDataSource)getCachedObject(pageInfo, "dataPartitionSubPartitionBean");
      if(pDS!=null)
      {
        pDS.setShowNumPartsAsLink(true);
      }
      request.setAttribute("dataPartitionSubPartitionBean", pDS);
      request.setAttribute("dataPartitionsBean", getCachedObject(pageInfo, "dataPartitionsBean"));
      request.setAttribute("partitionColsBean", getCachedObject(pageInfo, "partitionColsBean"));

      return "/database/schema/index/viewPage";
    }
    else if(event.equals("checkBitmapOption"))
    {
      // Apply the form data and redisplay the General page.
      onSubmitForm(pageInfo);
      return "/database/schema/index/generalPage";
    }
    else if(event.equals("toggleJoinIndexOption"))
    {
      // Apply the form data and redisplay the General page.
      onSubmitForm(pageInfo);
      return "/database/schema/index/generalPage";
    }

    String returnPage = null;
    // Remaining events from the General page, or with no page name, go to the General handler; a
    // null or empty result falls back to the superclass.
    if(pageName == null || pageName.equals("/database/schema/index/generalPage"))
    {
      // We get here if the user has clicked on a widget in the General page.
      returnPage = onGeneralPageEvent(event, pageInfo);
    }

    if(returnPage == null || returnPage.length() == 0)
    {
      returnPage = super.onEvent(event, pageInfo);
    }
    return returnPage;
  }

  /**
   * The Go button on the schema list saves the search name through onSubmitForm and resets the
   * schema data source so the list is queried again; other events return null so the caller keeps
   * dispatching.
   */
  protected String onSelectSchemaPageEvent(String event, PageInfo pageInfo)
  {
    if(event.equals("changeSchemaSearchCriteria"))
    {
      // The user clicked on the schema page Go button, search.
      // Call onSubmitForm to save out the searchSchemaName
      onSubmitForm(pageInfo);

      Index bean = getIndexBean(pageInfo);
      if(bean != null)
        bean.resetSchemaDataSource();
      pageInfo.getServletRequest().setAttribute("selectSchemaDestination",
                                                getSelectSchemaDestination());
      return "/database/schema/selectSchemaPage";
    }
    return null;
  }


  /**
   * Delegates to the Index, so a missing Index bean surfaces here as a NullPointerException rather
   * than an AdminObjectException.
   */
  public EstimateSizeUI getEstimateSizeUIBean(PageInfo pageInfo)
    throws AdminObjectException
  {
    Index index = getIndexBean(pageInfo);
    return index.getEstimateSizeUIBean();
  }

  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {

    // After the superclass applies changes, the partitions controller clears its pending-status
    // column.
    Hashtable errors = super.onApply(pageInfo);
    if(m_partitionsController!=null)
      m_partitionsController.clearPendingStatusColumn(pageInfo);

    return errors;
  }

  protected void onRevert(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Call partitionsController before
    if(m_partitionsController!=null)
      m_partitionsController.preRevert(pageInfo);

    // The superclass revert runs between the partitions controller's preRevert and onRevert, so
    // that controller works before and after the bean is restored.
    super.onRevert(pageInfo);

    if(m_partitionsController!=null)
      m_partitionsController.onRevert(pageInfo);
  }

  protected String onView(PageInfo pageInfo)
  {
    // Dropping the cached Index makes getIndexBean build a fresh one for this request, and the
    // form is then applied to it.
    removeCachedObject(pageInfo, "objectBean");
    onSubmitForm(pageInfo);

    return "/database/schema/index/viewPage";
  }

  protected String onEdit(PageInfo pageInfo)
    throws ServletException, IOException
  {
    return "/database/schema/index/generalPage";
  }

  private String onGeneralPageEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    // The form is applied before any General page action, so typed values survive the redisplay.
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    Index bean = getIndexBean(pageInfo);

    if(bean == null)
      return null;

    Hashtable errors = new Hashtable();

    if(event.equals("create") || event.equals("createLike"))
    {
      return "/database/schema/index/generalPage";
    }
    if(event.equals("populate") || event.equals("createIndex"))
    {
      return populateIndexColumns(pageInfo);
    }
    else if(event.equals("selectSchema"))
    {
      request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
      bean.resetSchemaDataSource();
      return "/database/schema/selectSchemaPage";
    }
    else if(event.equals("selectTablespace"))
    {
      request.setAttribute("selectTablespaceDestination",
                           getTablespaceDestination());
      return "/database/schema/selectTablespacePage";
    }
    else if(event.equals("selectOnSchema"))
    {
      // The schema picked here goes to the form's onSchemaName field, not to the index's own
      // schemaName field.
      request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.indexForm.onSchemaName)");
      return "/database/schema/selectSchemaPage";
    }

    else if(event.equals("insert"))
    {
      // call onSubmitForm here so that we will not lose the changed property values like Name, schema
      // onto, unique value etc
      onSubmitForm(pageInfo);
      // Appends an empty column-expression row to the column data source.
      getIndexColumnBean(pageInfo).addColumnExpression();

      return "/database/schema/index/generalPage";
    }

    else if(event.equals("delete"))
    {
      // call onSubmitForm here so that we will not lose the changed property values like Name, schema
      // onto, unique value etc
      onSubmitForm(pageInfo);
      // Row index selected in the columns table.
      int selectedIndex = Integer.parseInt(request.getParameter("columnsTableUI:selected"));
      // Only rows whose datatype is the column-expression marker are removed; table column rows
      // stay.
      if(getIndexColumnBean(pageInfo).getTableColumnAt(selectedIndex).m_datatype.equals("COLUMN EXPRESSION"))
      {
        getIndexColumnBean(pageInfo).removeColumnExpressionAt(selectedIndex);
      }
      return "/database/schema/index/generalPage";
    }

    else if(event.equals("selectSchemaAndObject"))
    {
      // call onSubmitForm here so that we will not lose the changed property values like Name, schema
      // onto, unique value etc
      onSubmitForm(pageInfo);
      // Opens the schema-object selection page for the indexed object, after the current form
      // values are saved.
      return onSelectSchemaAndObjectName(pageInfo);
    }

    // When user clicks the LOV selection from within a table, tableRow and tableCol parameters
    // are included:
    else if(event.equals("selectTable"))
    {
      return onSelectTable(pageInfo);
    }

    return null;
  }

  /**
   * On selecting the select table button or hitting <enter> or clicking on
   * the go button
   *
   * @param pageInfo PageInfo object
   * @return String
   *
   */
  protected String onSelectTable(PageInfo pageInfo)
  {
    // Remembers tableRow and tableCol in the cache, so a later request without them, such as a
    // search on the selection page, reuses the last cell. Both values feed the LOV destination
    // that names the cell to fill.
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String row = request.getParameter("tableRow");
    if(row != null)
      setCachedObject(pageInfo, "tableRow", row);
    else
      row = (String)getCachedObject(pageInfo, "tableRow");

    String col = request.getParameter("tableCol");
    if(col != null)
      setCachedObject(pageInfo, "tableCol", col);
    else
      col = (String)getCachedObject(pageInfo, "tableCol");
    request.setAttribute("selectSchemaObjectDestination",
                         getDestSchemaObjectDestination(event, col, row));

    return "/database/schema/selectSchemaObjectPage";
  }

  protected String onSelectSchemaAndObjectName(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Index bean = getIndexBean(pageInfo);
    String schema = bean.getSearchSchemaName();

    // An empty search schema defaults to the user that getDefaultUser reports, and that default is
    // stored back on the bean.
    if(schema == null || schema.equals(""))
      schema = bean.getDefaultUser(pageInfo);
    bean.setSearchSchemaName(schema);

    request.setAttribute("selectSchemaObjectDestination",
                         getDestSchemaObjectDestination());
    setCachedObject(pageInfo, "selectSchemaObjectDestination", getDestSchemaObjectDestination());
    return "/database/schema/selectSchemaObjectPage";
  }

  protected String getDestSchemaObjectDestination()
  {
    return "javascript:lovSelect(window.opener.document.indexForm.onSchemaAndObject)";
  }

  /**
   * For "selectTable" the destination targets one cell of the join-index columns table; for
   * example, col "2" and row "0" give
   * lovSelect(window.opener.document.indexForm['joinIndexColumnsUIDS:2:0']). Any other event
   * targets onSchemaAndObject.
   */
  private String getDestSchemaObjectDestination(String event, String col, String row)
  {
    if(event.equals("selectTable"))
      return new StringBuffer().append("javascript:lovSelect(window.opener.document.indexForm['joinIndexColumnsUIDS:").append(escapeJsString(col)).append(":").append(escapeJsString(row)).append("'])").toString();

    return "javascript:lovSelect(window.opener.document.indexForm.onSchemaAndObject)";
  }

  // Escapes backslashes and quotes so request values stay inside a quoted JavaScript string.
  private static String escapeJsString(String value)
  {
    // Puts a backslash before each backslash and each single or double quote; for example, a'b
    // becomes a\'b. Null passes through as null.
    if(value == null)
      return null;
    StringBuffer escaped = new StringBuffer();
    for(int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if(c == '\\' || c == '\'' || c == '"')
        escaped.append('\\');
      escaped.append(c);
    }
    return escaped.toString();
  }

  protected String getTablespaceDestination()
  {
    return "javascript:lovSelect(window.opener.document.indexForm.tablespace)";
  }

  protected String onSelectSchemaObject(PageInfo pageInfo)
  {
    // Copies the posted search schema and object name onto the Index, then resets the object data
    // source so the results are queried again and shown.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("selectSchemaObjectDestination",
                         getDestSchemaObjectDestination());
    String schema = request.getParameter("searchSchemaName");
    String object = request.getParameter("searchObjectName");
    request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
    Index bean = getIndexBean(pageInfo);
    bean.setSearchSchemaName(schema);
    bean.setSearchObjectName(object);
    bean.resetSchemaObjectDS();
    bean.setShowSearchResults(true);
    return "/database/schema/selectSchemaObjectPage";
  }


  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Builds the breadcrumb path: target links, the search-result link, and then one final link
    // for create, size estimate, partition details or the index itself.
    Vector links = new Vector();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

    // Creating mode gives a create link, or the estimate link during "estimateIndexSize";
    // otherwise a schema object link, labelled with partitions for "showPartDetails".
    if(getIndexBean(pageInfo).isCreating())
      if("estimateIndexSize".equals(event))
        DBObjectLinkFactory.addCreateSchemaIndexLink(pageInfo, links, rb.getString("ESTIMATE_INDEX_SIZE"));

      else
        DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, rb.getString("INDEX"));
    else
      if("showPartDetails".equals(event))
        DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("INDEX_PARTITIONS"));
      else
        DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("INDEX"));

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  protected String getSelectSchemaDestination()
  {
    return "javascript:lovSelect(window.opener.document.indexForm.schemaName)";
  }


  private String onSelectTablespacePageEvent(String event, PageInfo pageInfo)
  {
    if(event.equals("changeTablespaceSearchCriteria"))
    {
      // Make sure we set the page back to the top; search indicates the user wants to redisplay the page
      getIndexBean(pageInfo).getTablespaceDataSource().setIndexOfFirstVisibleRow(0);
      // Save the search criteria which triggered this event:
      onSubmitForm(pageInfo);

      return "/database/schema/selectTablespacePage";
    }
    return null;
  }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;

    // Uses the page name cached for the session rather than the request parameter, and returns
    // null when none is cached.
    String pageName = (String)getCachedObject(pageInfo, "pageName");

    if(pageName==null)
      return null;

    if(pageName.equals("/database/schema/index/generalPage"))
    {
      helpTopic = "oemdba_consens_index_general_page";
    }
    else if(pageName.equals("/database/schema/index/storagePage"))
    {
      helpTopic = "oemdba_consens_index_storage_page";
    }
    else if(pageName.equals("/database/schema/index/optionsPage"))
    {
      helpTopic = "oemdba_consens_index_options_page";
    }
    else if(pageName.equals("/database/schema/index/viewPage"))
    {
      helpTopic = "oemdba_consens_index_view_page";
    }
    else if(pageName.equals("/database/schema/index/estimateIndexSizePage"))
    {
      helpTopic = "oemdba_consens_estimate_index_size_page";
    }
    else if(pageName.equals("/database/schema/utilities/spaceUsagePage"))
    {
      helpTopic = "oemdba_consens_index_segments_page";
    }
    else if(m_partitionsController!=null)
    {
      helpTopic = m_partitionsController.getHelpTopic(pageInfo);
    }

    return helpTopic;
  }

  protected String getGraphLayoutPage()
  {
    return "/database/schema/index/indexStorageLayout";
  }

  private boolean getOnPartitionsTab(PageInfo pageInfo)
  {
    Boolean onPartTab = (Boolean)getCachedObject(pageInfo, ON_PARTITIONS_TAB);
    // An absent flag is stored as false and read back, so the default is false.
    if(onPartTab==null)
      setCachedObject(pageInfo, ON_PARTITIONS_TAB, new Boolean(false));

    return ((Boolean)getCachedObject(pageInfo, ON_PARTITIONS_TAB)).booleanValue();
  }

  private void setOnPartitionsTab(PageInfo pageInfo, boolean onPartTab)
  {
    setCachedObject(pageInfo, ON_PARTITIONS_TAB, new Boolean(onPartTab));
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    String header=null;
    // The header comes only from the partitions controller, so it stays null until that controller
    // exists.
    if(m_partitionsController != null)
    {
      header = m_partitionsController.getPageHeader(pageInfo);
    }
    return header;
  }
 }
