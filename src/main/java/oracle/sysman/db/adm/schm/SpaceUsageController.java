/*
 * Builds the space usage page for a schema object from two beans that are created on demand and
 * kept in the main controller's cache. One is a related-segments table (RelatedSegmentsUI) and the
 * other is a SpaceUsage bean for the selected segment. getSpaceUsageBean depends on
 * getRelatedSegsTableBean, and both depend on getSchemaObjectBean, which asks the type-specific
 * main controller for the current object. onEvent copies request values into both beans, then
 * handles "refreshTrend" by validating dates, loading chart data for the selected row and building
 * the trend title. Errors become titleText/mainText hashtables stored as the "info", "chartInfo"
 * or "errors" request attributes, and resetBean drops both cached beans so they are rebuilt on the
 * next call.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.mview.MView;
import oracle.sysman.emo.adm.schema.mvlog.MViewLog;
import oracle.sysman.emo.adm.schema.spaceusage.SpaceUsage;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentAttrs;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegments;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentsUI;

/**
 *  Sub-controller for the space usage page of a schema object.
 */
public class SpaceUsageController extends SubController
{
  /**
   * Used both as the cache key and as the request attribute name, and resetBean removes the cached
   * entry under the same key.
   */
  private static final String SPACE_USAGE_BEAN = "spaceUsageBean";
  
  /** Constructor
   * @param mainController  <code>DBController</code> object.
  */
  SpaceUsageController(DBController mainController)
  {
    // Every cache read, write and removal goes through this main controller, and each becomes a
    // no-op when it is null.
    super(mainController);
  }

  /*
   * Set request attributes needed for the current HTTP request.
   */
  public void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Set the space usage bean as a request attribute
    SpaceUsage spaceBean = getSpaceUsageBean(pageInfo);
    request.setAttribute(SPACE_USAGE_BEAN, spaceBean);
    
    // Set the related segments table bean as a request attribute
    request.setAttribute("relatedSegsBean", getRelatedSegsTableBean(pageInfo));
  }

  /**
   * Return the current space usage bean.
   *
   * @return a <code>SpaceUsage</code> Object
   */
  public SpaceUsage getSpaceUsageBean(PageInfo pageInfo)
  {
    // On a cache hit the bean is returned as is, so the selected segment only affects the bean
    // when it is first created; later selections reach it through initChartData.
    SpaceUsage bean = (SpaceUsage) getCachedObject(pageInfo, SPACE_USAGE_BEAN);
    
    if (bean != null) return bean;
         
    pageInfo.getServletRequest();

    RelatedSegmentsUI uiBean = getRelatedSegsTableBean( pageInfo );
    
    String segSchema = null;
    String segName = null;
    String segDependName = null;
    // Reads the selection stored in the UI bean by saveSingleTableSelection, not the request
    // parameter.
    RelatedSegmentAttrs seg = uiBean.getSegment(uiBean.getSelectedIndex());

    if (seg != null)
    {
      segSchema = seg.getSchemaName();
      segName = seg.getObjectName();
      segDependName = seg.getDependentSegName();
    }

    SchemaObject schemaObjectBean = getSchemaObjectBean(pageInfo);
    uiBean.getBackendBean();
    // The schema object may be null when the cached "objectBean" is none of the four handled
    // types, and segment fields stay null when no segment is selected.
    SpaceUsage suBean = new SpaceUsage(schemaObjectBean, segSchema, segName, RelatedSegments.getFinalSegmentType(seg), segDependName);

    setCachedObject(pageInfo, SPACE_USAGE_BEAN, suBean);
    
    return suBean;
  }

  /**
   * Initialize the chart data for the selected related segment.
   *
   */
  public void initChartData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);
    
    int index = 0;
    // The parameter is a row number in the segments list, and an absent value selects row 0;
    // parsing happens outside the try block, so a non-numeric value is not caught below.
    String selectValue = request.getParameter("relatedSegsTable:selected");
    
    if (selectValue != null)
    {
      index = Integer.parseInt(selectValue);
    }
    
    RelatedSegmentAttrs seg = (RelatedSegmentAttrs) uiBean.getSegmentsList().getItem(index).selectValue(null, "relatedSegment");
    String segSchema = null;
    String segName = null;
    String segDependName = null;

    if (seg != null)
    {
      segSchema = seg.getSchemaName();
      segName = seg.getObjectName();
      segDependName = seg.getDependentSegName();
    }

    // Chart loading failures are not rethrown; they are turned into a "chartInfo" request
    // attribute so the page can still render.
    try
    {
      SpaceUsage spaceUsageBean = getSpaceUsageBean(pageInfo);
      uiBean.getBackendBean();
      
      spaceUsageBean.initChartData(segSchema, segName, RelatedSegments.getFinalSegmentType(seg), segDependName);
    }
    catch (SQLException e)
    {
      setChartInitSQLError(pageInfo, e.getMessage());
    }
    catch (RuntimeException e)
    {
      setChartInitRuntimeError(pageInfo, e.getMessage());
    }
  }

  public RelatedSegmentsUI getRelatedSegsTableBean(PageInfo pageInfo)
  {
    // Returns the cached table bean, creating, configuring and caching it only when the
    // "relatedSegsBean" entry is missing.
    HttpServletRequest request = pageInfo.getServletRequest();
    SchemaObject obj = getSchemaObjectBean(pageInfo);
    RelatedSegmentsUI uiBean = null;
    Class rs = null;
    String bName = null;
    ResourceBundle rb = null;
    rs = DBObjectMsg.class;
    bName = rs.getName();
    rb = NLSUtil.getBundle(bName, pageInfo.getServletRequest());

    if ( getCachedObject(pageInfo, "relatedSegsBean") == null )
    {
      // Prefers the original object name and falls back to the current name when none is recorded.
      String objName =  obj.getOrigObjName();
      if (objName == null)
      {
         objName = obj.getName();
      }
      uiBean = new RelatedSegmentsUI( NLSUtil.getClientLocale(request), obj.getSchemaName(), objName, obj.getDBObjectType(), obj.getEMConnection(), true );

      Hashtable errors = new Hashtable();
      String initErr = uiBean.getInitFailedError();
      if (initErr != null)
      {
        // An init error containing ORA-00942 is treated as a privilege case: the raw text is
        // replaced by a localized message and titled as information rather than as an SQL error.
        if (initErr.indexOf("ORA-00942") != -1)
        {
          ResourceBundle tmpRb = null;
          rs = SchemaTempMsg.class;
          bName = rs.getName();
          tmpRb = NLSUtil.getBundle(bName, request);
          initErr = tmpRb.getString("SPACE_USAGE_INFO_NONE_PRIV_USER");
          errors.put("titleText", rb.getString("INFORMATION"));
        }
        else
          errors.put("titleText", rb.getString("SQL_ERROR"));

        errors.put("mainText", initErr);
      }

      // The "info" attribute is set only when initialization reported an error; the bean is still
      // cached, so initialization is not retried until resetBean clears it.
      if (errors.size() != 0)
      {
        request.setAttribute("info", errors);
      }

      uiBean.setMultiSelectUsed(false);
      uiBean.setSpaceColsUsed(true);
      uiBean.initColumnsInfo();
      
      setCachedObject(pageInfo, "relatedSegsBean", uiBean);
      // A newly built table starts with row 0 selected in the request.
      setSingleTableSelectionToRequest(pageInfo, 0);
    }
    
    // Reading back from the cache means this returns null when there is no main controller, which
    // is why several callers test for null.
    return (RelatedSegmentsUI)getCachedObject(pageInfo, "relatedSegsBean");
  }

  private SchemaObject getSchemaObjectBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();

    // The cached object is used only to choose the controller type; the returned bean comes from
    // that controller. The main controller must be the matching controller class, or the cast
    // fails.
    SchemaObject schemaObject = (SchemaObject) getCachedObject(pageInfo, "objectBean");
    if( schemaObject instanceof Table )
    {
      return ((TableController) getMainController()).getTableBean(pageInfo);
    }
    else if( schemaObject instanceof Index )
    {
      return ((IndexController) getMainController()).getIndexBean(pageInfo);
    }
    else if( schemaObject instanceof MView )
    {
      return ((MViewController) getMainController()).getMViewBean(pageInfo);
    }
    else if( schemaObject instanceof MViewLog )
    {
      return ((MViewLogController) getMainController()).getMViewLogBean(pageInfo);
    }
    else return null;
  }

  // subcontroller must implement getPageName()
  public String getPageName()
  {
    return "/database/schema/utilities/spaceUsageInclude";
  }
  

  /**
   * Sorts the table through the UI bean, then resets the selection to row 0, since row positions
   * change after sorting.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException,
    IOException
  {
    RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);
    uiBean.onSort(pageInfo);

    setSingleTableSelectionToRequest(pageInfo, 0);
    return pageInfo.getServletRequest().getParameter("pageName");
  }
  
  public String handleGoto(PageInfo pageInfo)
  {
    // Overrides the base version, which only returns the page name, so that the table also moves
    // to the requested range with the selection reset to row 0.
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);

    if (uiBean==null) return pageName;

    setSingleTableSelectionToRequest(pageInfo, 0);
    
    uiBean.onGoto(pageInfo);

    return pageName;
  }
  
  protected String onEvent( String event, PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // Collects property-binding errors from onSubmitForm, which runs for every event so request
    // values such as the trend dates reach the beans before any check; they are published only at
    // the end of the refreshTrend branch.
    Hashtable errors = new Hashtable();
    onSubmitForm(pageInfo, errors);

    if (event.equals("refreshTrend"))
    {
      SpaceUsage bean = getSpaceUsageBean(pageInfo);

      if (bean == null) return null;

      // With invalid dates the chart data is cleared and a validation error is shown; the early
      // return skips chart loading, the title and the selection attribute.
      if (bean.isDateInvalid())
      {
        ResourceBundle rb = null;
        Class rs = DBObjectMsg.class;
        String bName = rs.getName();
        rb = ResourceBundle.getBundle(bName, NLSUtil.getClientLocale(request));

        ResourceBundle tmpRb = null;
        rs = SchemaTempMsg.class;
        bName = rs.getName();

        tmpRb = ResourceBundle.getBundle(bName, NLSUtil.getClientLocale(request));
        bean.resetChartData();

        Hashtable error = new Hashtable();
        error.put("titleText", rb.getString("VALIDATION_ERROR"));
        error.put("mainText", tmpRb.getString("SPACE_USAGE_INVALID_DATE"));
        request.setAttribute("chartInfo", error);
        return pageName;
      }

      // The chart flag is set before loading, so it stays set even if loading reports an error
      // into "chartInfo".
      bean.setShowChart(true);
      RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);

      try
      {
        String selectValue = request.getParameter("relatedSegsTable:selected");
    
        // Without a selection the method returns from inside the try, skipping the title and
        // selection steps below.
        if (selectValue == null) 
        {
          return pageName;
        }
    
        int index = Integer.parseInt(selectValue);
        // The request value is used directly as the list position here, unlike
        // saveSingleTableSelection, which offsets it by the start index.
        RelatedSegmentAttrs seg = (RelatedSegmentAttrs) uiBean.getSegmentsList().getItem(index).selectValue(null, "relatedSegment");

        if (seg != null)
        {
          String schemaName = seg.getSchemaName();
          String objectName = seg.getObjectName();
          uiBean.getBackendBean();

          // initialize the data for the selected chart.
          bean.initChartData(schemaName, objectName, RelatedSegments.getFinalSegmentType(seg), seg.getDependentSegName());
        }
      }
      catch (SQLException e)
      {
        setChartInitSQLError(pageInfo, e.getMessage());
      }
      catch (RuntimeException e)
      {
        setChartInitRuntimeError(pageInfo, e.getMessage());
      }

      // A title is built only when the table has rows and a non-blank selection was sent. For
      // example, type "TABLE" passed through initCap, schema "S" and name "T" give the arguments
      // {type, "S.T"} for the SPACE_USAGE_TREND_TITLE pattern.
      if (uiBean != null && uiBean.getSegmentsCount() > 0)
      {
        int row = 0;
        String selectValue = request.getParameter("relatedSegsTable:selected");

        if (selectValue != null && selectValue.trim().length() > 0)
        {
          row = Integer.parseInt(selectValue);
          String schema = uiBean.getSchemaName(row);
          String oname = uiBean.getObjectName(row);
          String otype = uiBean.initCap(uiBean.getObjectType(row));
          String fullName = new StringBuffer().append(schema).append(".").append(oname).toString();
          Class rs = SchemaMsg.class;
          String bName = rs.getName();
          ResourceBundle rb = ResourceBundle.getBundle(bName, NLSUtil.getClientLocale(request));
          MessageFormat msgFmt = new MessageFormat(rb.getString("SPACE_USAGE_TREND_TITLE"));
          Object[] args = { otype, fullName };
          uiBean.setSegmentUsageTrendTitle(msgFmt.format(args));
        }
      }
      
      // Re-publishes the submitted row so the page keeps the user's selection.
      setSingleTableSelectionToRequest(pageInfo);

      if (errors.size() != 0)
      {
        request.setAttribute("errors", errors);
      }
    }

    return pageName;
  }

  /**
   * Uses the same ORA-00942 mapping as table initialization, but with the trend-specific message,
   * and writes to "chartInfo"; a null message sets nothing.
   */
  private void setChartInitSQLError(PageInfo pageInfo, String sqlErr)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Class rs = DBObjectMsg.class;
    String bName = rs.getName();
    ResourceBundle rb = NLSUtil.getBundle(bName, request);

    ResourceBundle tmpRb = null;
    rs = SchemaTempMsg.class;
    bName = rs.getName();
    tmpRb = NLSUtil.getBundle(bName, request);

    Hashtable errors = new Hashtable();
    
    if (sqlErr != null)
    {
      if (sqlErr.indexOf("ORA-00942") != -1)
      {
        sqlErr = tmpRb.getString("SPACE_USAGE_TREND_NONE_PRIV_USER");
        errors.put("titleText", rb.getString("INFORMATION"));
      }
      else
      {
        errors.put("titleText", rb.getString("SQL_ERROR"));
      }

      errors.put("mainText", sqlErr);
    }

    if (errors.size() != 0)
    {
      request.setAttribute("chartInfo", errors);
    }
  }

  /**
   * A runtime failure is shown with an information title and its raw message; a null message
   * leaves the request unchanged.
   */
  private void setChartInitRuntimeError(PageInfo pageInfo, String rtError)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Class rs = DBObjectMsg.class;
    String bName = rs.getName();
    ResourceBundle rb = NLSUtil.getBundle(bName, request);
    Hashtable errors = new Hashtable();
    if (rtError != null)
    {
      errors.put("titleText", rb.getString("INFORMATION"));
      errors.put("mainText", rtError);
      request.setAttribute("chartInfo", errors);
    }
  }

  /**
   * Get the table selection supplied in the current HTTP request
   * and then set the selection as a request attribute.
   *
   * Assumes that there is only one element in the "selected" attribute.
   */
  public void setSingleTableSelectionToRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String selectValue = request.getParameter("relatedSegsTable:selected");
        
    if (selectValue==null || selectValue.trim().equals("")) 
    {
      // A missing or blank selection maps to row 0.
      request.setAttribute("selectedIndex", new Integer(0));
    }
    else 
    {
      request.setAttribute("selectedIndex", new Integer(Integer.parseInt(selectValue)));
    }
  }

  // same method to be called in the controller, but can set index other than 0.
  private void setSingleTableSelectionToRequest(PageInfo pageInfo, int selectedIndex)
  {
    // Unlike the public overload, this ignores the request parameter and forces the given row,
    // which is how creation, sorting and paging reset the selection.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("selectedIndex", new Integer(selectedIndex));
  }

  public void saveSingleTableSelection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RelatedSegmentsUI uiBean =  getRelatedSegsTableBean(pageInfo);
    if (uiBean == null)
    {
      return;
    }
    String key = "relatedSegsTable:selected";
    String selectValue = request.getParameter(key);
    if( (selectValue!=null) && !selectValue.trim().equals("") )
    {
      // Converts the submitted row into a position in the whole list: with value "2" and start
      // index 11 the stored index is 2 + 11 − 1 = 12. getSpaceUsageBean reads this index when it
      // next builds its bean.
      uiBean.setSelectedIndex(Integer.parseInt(selectValue) + uiBean.getStartIndex() - 1);
    }
  }
  
  protected void onSubmitForm( PageInfo pageInfo, Hashtable errors )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("pageName");
    RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);
    if (uiBean == null)
    {
      return;
    }

    // The table bean is bound first; getSpaceUsageBean may then create the space usage bean from
    // that bean's selected index. Errors from both calls accumulate in the same hashtable.
    BeanUtils.setPropertiesFromRequest(uiBean, request, errors);
    BeanUtils.setPropertiesFromRequest(getSpaceUsageBean(pageInfo), request, errors);
  }

  public void resetBean(PageInfo pageInfo)
  {
    // Removing both entries makes the next getter call rebuild each bean from the current object
    // and selection.
    removeCachedObject(pageInfo, SPACE_USAGE_BEAN);
    removeCachedObject(pageInfo, "relatedSegsBean");
  } 
  
}
