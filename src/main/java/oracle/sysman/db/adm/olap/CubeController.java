/*
 * Drives the cube create and edit wizard pages. One cube bean and three child UI beans (dimension,
 * measure, aggregation) are kept in the session cache. Each request event is routed to the bean
 * for the page family it belongs to, and the method returns the next page to forward to. The cube
 * bean is always obtained first, and each child bean is built lazily from the cube bean's
 * connection, schema and name and linked to it in both directions. Apply saves the current page,
 * checks that at least one dimension and one measure exist, runs the generated DDL and then
 * onApply. Revert and reset drop cached beans so the next access rebuilds them.
 */
package oracle.sysman.db.adm.olap;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.CubeMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.cube.CubeAggregationUIBean;
import oracle.sysman.emo.adm.olap.cube.CubeAttributes;
import oracle.sysman.emo.adm.olap.cube.CubeBean;
import oracle.sysman.emo.adm.olap.cube.CubeDimensionUIBean;
import oracle.sysman.emo.adm.olap.cube.CubeMeasureUIBean;
import oracle.sysman.emo.adm.olap.cube.CubeSQLGenerator;
import oracle.sysman.emo.adm.olap.cube.Event;
import oracle.sysman.emo.adm.olap.util;

import org.apache.log4j.Category;

/**
 * <p>Title: CubeController</p>
 * <p>Description: DBO Controller for Cube objects </p>
 */
public class CubeController extends DBController
{
  private static final String classname = CubeController.class.getName();

  private static final Category s_log = Category.getInstance(classname);

  /**
   * Session cache keys for the four beans; setRequestAttributes also uses the same strings as
   * request attribute names, so pages find the beans under these names.
   */
  private static final String SESSION_ATTR_CUBE_BEAN = "cubeBean";
  private static final String SESSION_ATTR_CUBE_DIM_BEAN = "cubeDimBean";
  private static final String SESSION_ATTR_CUBE_MEASURE_BEAN = "cubeMeasureBean";
  private static final String SESSION_ATTR_CUBE_AGGREGATION_BEAN = "cubeAggregationBean";
  /**
   * Page returned by onEvent when no branch picks another, and the key getHelpTopic matches for
   * the general page.
   */
  private static final String DEFAULT_PAGE = "/database/olap/cube/cubeGeneral";
  /**
   * Breadcrumb keys handed to CubeBean.setBreadcrumb to title the add, edit and delete sub-pages.
   */
  private static final String Add_Dimension = "SEC_HEADER_ADD_DIMENSION";
  private static final String Delete_Dimension = "SEC_HEADER_DELETE_DIMENSION";
  private static final String Edit_Dimension = "SEC_HEADER_EDIT_DIMENSION";
  private static final String Add_Measure = "SEC_HEADER_ADD_MEASURE";
  private static final String Delete_Measure = "SEC_HEADER_DELETE_MEASURE";
  private static final String Edit_Measure = "SEC_HEADER_EDIT_MEASURE";
  private static final String Delete_Aggregation = "SEC_HEADER_DELETE_AGGREGATION";

  /**
   * Picks the bean that backs the page: a valid dimension, measure or aggregation property event
   * yields that child bean, and anything else yields the cube bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    CubeBean cubeBean = getCubeBean(pageInfo);
    if (cubeBean != null && Event.isValidEvent(event))
    {
      if (Event.DIMENSION_PROPERTY.equals(event))
      {
        return getCubeDimBean(pageInfo);
      }
      else if (Event.MEASURE_PROPERTY.equals(event))
      {
        return getCubeMeasureBean(pageInfo);
      }
      else if (Event.AGGREGATION_PROPERTY.equals(event))
      {
        return getCubeAggregationBean(pageInfo);
      }
    }

    // a cached cube bean is put back into the creating state when a new cube is created
    if (event != null && event.equals("create"))
    {
      // State -1 is the same value the createLike branch of onEvent sets; handleApply sets 0 after
      // a successful apply.
      cubeBean.setState(-1);
      cubeBean.initCubeFactObject();
    }

    return cubeBean;
  }

  /**
   * Looks in the session cache first; on a miss, takes the base controller's bean and attaches the
   * cube message bundle for the request's locale.
   */
  private CubeBean getCubeBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    CubeBean cubeBean = (CubeBean)getCachedObject(pageInfo, SESSION_ATTR_CUBE_BEAN);
    if (cubeBean == null)
    {
      cubeBean = (CubeBean)super.getBean(pageInfo);
      cubeBean.setResourceBundle(NLSUtil.getBundle( CubeMsg.class.getName(), request));
    }
    // Runs on a hit as well, so the cache entry is rewritten on every call.
    setCachedObject(pageInfo, SESSION_ATTR_CUBE_BEAN, cubeBean);
    return cubeBean;
  }

  /**
   * Built at most once per cache lifetime: it loads dimension data over the cube's connection for
   * its schema and name, then links the two beans so the cube bean can reach it. The result stays
   * null if getCubeBean gives null.
   */
  private CubeDimensionUIBean getCubeDimBean(PageInfo pageInfo)
  {
    CubeDimensionUIBean cubeDimBean = (CubeDimensionUIBean)getCachedObject(pageInfo, SESSION_ATTR_CUBE_DIM_BEAN);
    if (cubeDimBean == null)
    {
      CubeBean cubeBean = getCubeBean(pageInfo);
      if (cubeBean != null)
      {
        cubeDimBean = new CubeDimensionUIBean();
        cubeDimBean.updateCubeDimData(cubeBean.getEMConnection(), cubeBean.getSchemaName(), cubeBean.getName());
        cubeDimBean.setCubeBean(cubeBean);
        cubeBean.setCubeDimensionUIBean(cubeDimBean);
        setCachedObject(pageInfo,SESSION_ATTR_CUBE_DIM_BEAN,cubeDimBean);
      }
    }
    return cubeDimBean;
  }

  /**
   * Same lazy pattern as getCubeDimBean, loading through the measure bean's updateCubeDimData with
   * the cube's connection, schema and name.
   */
  private CubeMeasureUIBean getCubeMeasureBean(PageInfo pageInfo)
  {
    CubeMeasureUIBean cubeMeasureBean = (CubeMeasureUIBean)getCachedObject(pageInfo, SESSION_ATTR_CUBE_MEASURE_BEAN);
    if (cubeMeasureBean == null)
    {
      CubeBean cubeBean = getCubeBean(pageInfo);
      if (cubeBean != null)
      {
        cubeMeasureBean = new CubeMeasureUIBean();
        cubeMeasureBean.updateCubeDimData(cubeBean.getEMConnection(), cubeBean.getSchemaName(), cubeBean.getName());
        cubeMeasureBean.setCubeBean(cubeBean);
        cubeBean.setCubeMeasureUIBean(cubeMeasureBean);
        setCachedObject(pageInfo,SESSION_ATTR_CUBE_MEASURE_BEAN,cubeMeasureBean);
      }
    }
    return cubeMeasureBean;
  }

  /**
   * Same lazy pattern for the aggregation bean, loading aggregation data for the cube and linking
   * it back to the cube bean.
   */
  private CubeAggregationUIBean getCubeAggregationBean(PageInfo pageInfo)
  {
    CubeAggregationUIBean cubeAggregationUIBean = (CubeAggregationUIBean)getCachedObject(pageInfo, SESSION_ATTR_CUBE_AGGREGATION_BEAN);
    if (cubeAggregationUIBean == null)
    {
      CubeBean cubeBean = getCubeBean(pageInfo);
      cubeAggregationUIBean = new CubeAggregationUIBean();
      cubeAggregationUIBean.updateAggregationData(cubeBean.getEMConnection(), cubeBean.getSchemaName(), cubeBean.getName());
      cubeAggregationUIBean.setCubeBean(cubeBean);
      cubeBean.setCubeAggregationUIBean(cubeAggregationUIBean);
      setCachedObject(pageInfo,SESSION_ATTR_CUBE_AGGREGATION_BEAN,cubeAggregationUIBean);
    }
    return cubeAggregationUIBean;
  }

  /**
   * Runs before rendering: it pushes the posted form into the child bean of the current page
   * family, then publishes every bean as a request attribute.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String event = request.getParameter("event");
    // Revert and apply only reload the page, so the flag stops posted rows from being saved into a
    // child bean.
    boolean bRevert = event != null && (event.equalsIgnoreCase("revert") || event.equalsIgnoreCase("apply"));
    Event cubeEvent = Event.getEvent(event);
    String value = request.getParameter("value");
    // The "value" parameter falls back to 1, so a missing value selects or starts at the first
    // row.
    int iValue = util.stringToInt(value,1);

    CubeBean cubeBean = getCubeBean(pageInfo);

    // After the show-SQL screen closes, the page to update is the one the user came from, posted
    // as prevPage.
    if (util.isValidString(event) && event.equals("finishShowSql"))
    {
      pageName = request.getParameter("prevPage");
    }
    // Only events or pages outside the general page family need child-bean work here.
    if ((cubeEvent != null && !Event.GENERAL_PROPERTY.isSameParentPage(cubeEvent)) || (pageName != null && !pageName.equals(Event.GENERAL_PROPERTY.getPageName())))
    {
      if (isSameParent(Event.DIMENSION_PROPERTY, cubeEvent, pageName))
      {
        CubeDimensionUIBean bean = getCubeDimBean(pageInfo);
        // Only a plain post with no wizard event saves rows and moves the selection; wizard events
        // are handled in onEvent instead.
        if (!bRevert && cubeEvent == null)
        {
          bean.saveData(pageInfo);
          bean.makeSelectIndex(iValue);
        }
      }
      else if (isSameParent(Event.MEASURE_PROPERTY, cubeEvent, pageName))
      {
        CubeMeasureUIBean bean = getCubeMeasureBean(pageInfo);
        if (!bRevert && cubeEvent == null)
        {
          bean.makeSelectIndex(iValue);
        }
      }
      else if (isSameParent(Event.AGGREGATION_PROPERTY, cubeEvent, pageName))
      {
        CubeAggregationUIBean bean = getCubeAggregationBean(pageInfo);
        // The operator function is copied from the cube bean on every request before the
        // aggregation page renders.
        bean.setOperatorFunction(cubeBean.getOperatorFunction());
        if (!bRevert && cubeEvent == null)
        {
          bean.saveData(pageInfo);
          bean.makeSelectIndex(iValue);
        }
        request.setAttribute(SESSION_ATTR_CUBE_AGGREGATION_BEAN, bean);
      }
      else if (isSameParent(Event.SEARCH_SELECT_SCHEMA, cubeEvent, pageName))
      {
        cubeBean.setStartIndex(iValue);
      }
    }
    // Every bean is published on every request, so the getters below build any child bean that is
    // not yet cached.
    request.setAttribute(SESSION_ATTR_CUBE_BEAN, cubeBean);
    request.setAttribute("mainEmoBean", cubeBean);
    request.setAttribute(SESSION_ATTR_CUBE_DIM_BEAN, getCubeDimBean(pageInfo));
    request.setAttribute(SESSION_ATTR_CUBE_MEASURE_BEAN, getCubeMeasureBean(pageInfo));
    request.setAttribute(SESSION_ATTR_CUBE_AGGREGATION_BEAN, getCubeAggregationBean(pageInfo));

    Message.sendMessage(pageInfo);
  }

  /**
   * Drops all four cached beans and any pending messages, so the next request rebuilds everything
   * through getCubeBean and the lazy getters.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, SESSION_ATTR_CUBE_BEAN);
    removeCachedObject(pageInfo, SESSION_ATTR_CUBE_DIM_BEAN);
    removeCachedObject(pageInfo, SESSION_ATTR_CUBE_MEASURE_BEAN);
    removeCachedObject(pageInfo, SESSION_ATTR_CUBE_AGGREGATION_BEAN);

    Message.resetMessage(pageInfo);

  }

  /**
   * Dispatches wizard events to the bean of their page family and returns the page to forward to.
   * An unknown event falls through to the general page.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    int selectedIndex = 0;

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String execPageName = DEFAULT_PAGE;
    String value = request.getParameter("value");
    // "Add" means an item is being added, which selects the add breadcrumb rather than the edit
    // one below.
    String sState = util.stringToString(request.getParameter("currentState"));
    Event cubeEvent = Event.getEvent(event);

    CubeBean cubeBean = getCubeBean(pageInfo);

    if (Event.isValidEvent(event) && cubeEvent != null)
    {
      // saveData returns true when saving the general page had a problem, so the user stays on the
      // submitted page.
      if (saveData(pageInfo))
      {
        return pageName;
      }
      execPageName = Event.getEvent(event).getPageName();
      value = request.getParameter("UITable:selected");
      // Absolute row index = row picked on the visible table page + page start - 1; for example,
      // selected 2 with startIndex 11 gives 12, and missing parameters give 0 + 1 - 1 = 0.
      selectedIndex = util.stringToInt(value, 0) + util.stringToInt(request.getParameter("startIndex"), 1) - 1;

      if (Event.DIMENSION_PROPERTY.isSameParentPage(cubeEvent))
      {
        CubeDimensionUIBean bean = getCubeDimBean(pageInfo);
        if (Event.DIMENSION_DELETE.equals(event) || Event.DIMENSION_DELETE_EXEC.equals(event))
        {
          bean.getItem(selectedIndex);
          // New unsaved items and confirmed deletes are removed at once; an existing item instead
          // gets a confirmation page with the delete breadcrumb.
          if (Event.DIMENSION_DELETE_EXEC.equals(event) || bean.isNewItem())
          {
            if (Event.DIMENSION_DELETE_EXEC.equals(event))
            {
              // The confirmation page posts the row to delete in selectedIndex rather than through
              // the table selection.
              selectedIndex = util.stringToInt(request.getParameter("selectedIndex"));
            }
            CubeAggregationUIBean aggrBean = getCubeAggregationBean(pageInfo);
            // The dimension name is read by index before deleteItem runs, so aggregation entries
            // that use it are removed first.
            aggrBean.deleteAllDimensionItem(bean.getDimensionName(selectedIndex));
            bean.deleteItem(selectedIndex);
            bean.showSelectIndex(selectedIndex);
            execPageName = Event.DIMENSION_PROPERTY.getPageName();
          }
          else
          {
            bean.setSelectedIndex(selectedIndex);
            cubeBean.setBreadcrumb(Delete_Dimension);
          }
        }
        else if (Event.DIMENSION_EDIT.equals(event))
        {
          bean.getItem(selectedIndex);
          bean.setStartIndex(1);
          bean.setSelectedIndex(selectedIndex);
          cubeBean.setBreadcrumb(Edit_Dimension);
        }
        else if (Event.DIMENSION_EDIT_ON_CHANGE.equals(event) || Event.DIMENSION_POPULATE.equals(event))
        {
          bean.renderData(pageInfo, event);
          cubeBean.setBreadcrumb("Add".equals(sState) ? Add_Dimension : Edit_Dimension);
        }
        else if (Event.DIMENSION_ADD.equals(event))
        {
          // Makes sure the measure and aggregation beans are cached and linked before a dimension
          // is added.
          getCubeMeasureBean(pageInfo);
          getCubeAggregationBean(pageInfo);
          bean.addItem();
          cubeBean.setBreadcrumb(Add_Dimension);
        }
        else if (Event.DIMENSION_EDIT_OK.equals(event))
        {
          // When saveDimension returns true, the submitted page is shown again with the matching
          // breadcrumb instead of the event's page.
          if (bean.saveDimension(pageInfo))
          {
            execPageName = pageName;
            cubeBean.setBreadcrumb("Add".equals(sState) ? Add_Dimension : Edit_Dimension);
          }
        }
        else if (Event.DIMENSION_CANCEL.equals(event))
        {
          bean.showSelectIndex(util.stringToInt(request.getParameter("selectedIndex"),0));
        }
      }
      else if (Event.MEASURE_PROPERTY.isSameParentPage(cubeEvent))
      {
        CubeMeasureUIBean bean = getCubeMeasureBean(pageInfo);
        if (Event.MEASURE_DELETE.equals(event) || Event.MEASURE_DELETE_EXEC.equals(event))
        {
          bean.getItem(selectedIndex);
          // Same immediate-or-confirm delete rule as for dimensions, with the measure's
          // aggregation entries removed before the measure.
          if (Event.MEASURE_DELETE_EXEC.equals(event) || bean.isNewItem())
          {
            if (Event.MEASURE_DELETE_EXEC.equals(event))
            {
              selectedIndex = util.stringToInt(request.getParameter("selectedIndex"));
            }
            CubeAggregationUIBean aggrBean = getCubeAggregationBean(pageInfo);
            aggrBean.deleteAllMeasureItem(bean.getMeasureName(selectedIndex));
            bean.deleteItem(selectedIndex);
            bean.showSelectIndex(selectedIndex);
            execPageName = Event.MEASURE_PROPERTY.getPageName();
          }
          else
          {
            bean.setSelectedIndex(selectedIndex);
            cubeBean.setBreadcrumb(Delete_Measure);
          }
        }
        else if (Event.MEASURE_EDIT.equals(event))
        {
          bean.getItem(selectedIndex);
          bean.setSelectedIndex(selectedIndex);
          cubeBean.setBreadcrumb(Edit_Measure);
        }
        else if (Event.MEASURE_EDIT_OK.equals(event))
        {
          if (bean.saveData(pageInfo))
          {
            execPageName = pageName;
            cubeBean.setBreadcrumb("Add".equals(sState) ? Add_Measure : Edit_Measure);
          }
        }
        else if (Event.MEASURE_EDIT_ON_CHANGE.equals(event))
        {
          bean.renderData(pageInfo);
          cubeBean.setBreadcrumb("Add".equals(sState) ? Add_Measure : Edit_Measure);
        }
        else if (Event.MEASURE_ADD.equals(event))
        {
          getCubeDimBean(pageInfo);
          getCubeAggregationBean(pageInfo);
          bean.addItem();
          cubeBean.setBreadcrumb(Add_Measure);
        }
        else if (Event.MEASURE_CANCEL.equals(event))
        {
          bean.showSelectIndex(util.stringToInt(request.getParameter("selectedIndex")));
        }
      }
      else if (Event.AGGREGATION_PROPERTY.isSameParentPage(cubeEvent))
      {
        CubeAggregationUIBean bean = getCubeAggregationBean(pageInfo);
        // Dimension and measure beans are built first, so aggregation editing can rely on both
        // being cached.
        getCubeDimBean(pageInfo);
        getCubeMeasureBean(pageInfo);
        if (Event.AGGREGATION_ADD.equals(event))
        {
          bean.addAggregation();
        }
        else if (Event.AGGREGATION_DELETE.equals(event) || Event.AGGREGATION_DELETE_EXEC.equals(event))
        {
          bean.getItem(selectedIndex);
          // Same immediate-or-confirm delete rule; aggregations have no dependent entries to
          // clear.
          if (Event.AGGREGATION_DELETE_EXEC.equals(event) || bean.isNewItem())
          {
            if (Event.AGGREGATION_DELETE_EXEC.equals(event))
            {
              selectedIndex = util.stringToInt(request.getParameter("selectedIndex"));
            }
            bean.deleteItem(selectedIndex);
            bean.showSelectIndex(selectedIndex);
            execPageName = Event.AGGREGATION_PROPERTY.getPageName();
          }
          else
          {
            bean.setSelectedIndex(selectedIndex);
            cubeBean.setBreadcrumb(Delete_Aggregation);
          }
        }
        else if (Event.AGGREGATION_ON_CHANGE.equals(event))
        {
          bean.showSelectIndex(selectedIndex);
        }
      }
      else if (Event.SEARCH_SELECT_SCHEMA.isSameParentPage(cubeEvent))
      {
        cubeBean = getCubeBean(pageInfo);
        cubeBean.searchSelect(pageInfo, cubeEvent);
      }
    }
    else if (util.isValidString(event)  && event.equals("createLike"))
    {
      cubeBean.initCreateLike(request.getParameter("oname"));
      cubeBean.getGeneralProperty();
      CubeDimensionUIBean dimBean = getCubeDimBean(pageInfo);
      dimBean.setCubeBean(cubeBean);
      dimBean.initCreateLike();
      CubeMeasureUIBean meaBean = getCubeMeasureBean(pageInfo);
      meaBean.initCreateLike();
      CubeAggregationUIBean aggrBean = getCubeAggregationBean(pageInfo);
      aggrBean.setCubeBean(cubeBean);
      aggrBean.initCreateLike();
      cubeBean.setCubeName("");
      cubeBean.setState(-1);
    }
    else if (util.isValidString(event) && event.equals("view"))
    {
      execPageName = "/database/olap/cube/cubeView";
    }

    return execPageName;
  }

  /**
   * Lets the base controller sort, then stays on the page that posted the sort.
   */
  protected String handleSort (PageInfo pageInfo) throws ServletException, IOException
  {
    super.handleSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("pageName");
  }

  /**
   * Order matters: the current page is saved, validation runs, then DDL is executed before
   * onApply, and each failure sends the user to the page that needs fixing.
   */
  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    CubeBean cubeBean = getCubeBean(pageInfo);
    CubeDimensionUIBean cubeDimensionbean = getCubeDimBean(pageInfo);
    CubeMeasureUIBean cubeMeasurebean = getCubeMeasureBean(pageInfo);
    if (saveData(pageInfo))
    {
      //saving the general page failed, go back to it.
      pageName = Event.GENERAL_PROPERTY.getPageName();
    }
    else if (cubeDimensionbean.isEmpty())
    {
        //perform EM validations first...  
        Message.setValidationErrorMessage(pageInfo, cubeBean.getString("ERROR_MSG_SQL_CUBE_NO_DIMENSION"));
        //Also, go to the dimension page
        pageName = Event.DIMENSION_PROPERTY.getPageName();
    } 
    else if (cubeMeasurebean.isEmpty())
    {
        //perform EM validations first...  
        Message.setValidationErrorMessage(pageInfo, cubeBean.getString("ERROR_MSG_SQL_CUBE_NO_MEASURE"));
        //Also, go to the measure page
        pageName = Event.MEASURE_PROPERTY.getPageName();
    } 
    else // save data is ok,time to call apply.
    {
      CubeSQLGenerator SQLGenerator = (CubeSQLGenerator)cubeBean.getSQLGenerator();
      //first generate the ddl and execute it.
      try
      {
        // DDL built from the dimension bean and the fact table is executed one statement at a
        // time, in list order, before the cube itself is applied.
        ArrayList alDDL = SQLGenerator.generateDDL(cubeBean.getEMConnection(), cubeDimensionbean, cubeBean.getFactSchema(), cubeBean.getFactTableName());
        if (!alDDL.isEmpty())
        {
          for (int i = 0; i < alDDL.size(); i++)
          {
            cubeBean.executeDDL((String)alDDL.get(i));
          }
        }
        // The generator runs in apply mode only for the onApply call; it is switched back to
        // showSql afterward, whether the apply succeeds or throws.
        SQLGenerator.setEvent("apply");
        errors = onApply(pageInfo);
        if (errors != null && !errors.isEmpty())
        {
          Message.setMessage(pageInfo, errors, "error");
        }
        else 
        {
          cubeBean.setState(0);
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_MOD_OBJ_WITH_ARGS"));
          // The confirmation names the object as schema.name, for example SALES.CUBE1.
          Object[] args = { rb.getString("CUBE"),cubeBean.getSchemaName()+"."+cubeBean.getName()};
          Message.setConfirmationMessage(pageInfo, msgFmt.format(args));
          // Drops the child beans so they reload with the applied definitions on the next request.
          onRevert(pageInfo);
        }
      }
      catch (Exception e)
      {
        // Any exception from DDL or apply is reported as a SQL error, and the user stays on the
        // submitted page.
        Message.setSQLErrorMessage(pageInfo, e.toString());
      }
      SQLGenerator.setEvent("showSql");
    }
    return pageName;
  }

  /**
   * Table paging: "value" (default 0) becomes the start row of the table that the "source"
   * parameter names, and the same page is returned.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String source = request.getParameter("source");

    super.handleGoto(pageInfo);

    if (source != null)
    {
      int selectedIndex = util.stringToInt(request.getParameter("value"), 0);
      if (source.equals("ViewDimension"))
      {
        CubeDimensionUIBean bean = getCubeDimBean(pageInfo);
        bean.setStartIndex(selectedIndex);
      }
      else if (source.equals("ViewMeasure"))
      {
        CubeMeasureUIBean bean = getCubeMeasureBean(pageInfo);
        bean.setStartIndex(selectedIndex);
      }
      else if (source.equals("ViewAggregation"))
      {
        CubeAggregationUIBean bean = getCubeAggregationBean(pageInfo);
        bean.setStartIndex(selectedIndex);
      }
      else if (source.equals("ViewInvalidityCause"))
      {
        CubeBean bean = getCubeBean(pageInfo);
        bean.setStartIndex(selectedIndex);
      }
    }

    return pageName;
  }


  /**
   * For events outside the wizard set, the current page is saved and the event is recorded on the
   * SQL generator. The returned table is always empty, so no errors are reported from here.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    if (!Event.isValidEvent(event))
    {
      saveData(pageInfo);
      CubeBean cubeBean = getCubeBean(pageInfo);
      ((CubeSQLGenerator)cubeBean.getSQLGenerator()).setEvent(event);
    }
    return new Hashtable();
  }

  /**
   * Clears the general property held in the current attributes and drops the child beans; the cube
   * bean itself stays cached.
   */
  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    CubeBean cubeBean = getCubeBean(pageInfo);
    ((CubeAttributes)cubeBean.getCurrentAttributes()).setGeneralProperty(null);
    removeCachedObject(pageInfo, SESSION_ATTR_CUBE_DIM_BEAN);
    removeCachedObject(pageInfo, SESSION_ATTR_CUBE_MEASURE_BEAN);
    removeCachedObject(pageInfo, SESSION_ATTR_CUBE_AGGREGATION_BEAN);
  }

  protected String onDoDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("event");
    return super.onDoDelete(pageInfo);
  }

  /**
   * Builds the navigator path from the localized "CUBE" type label and the cube's name.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    CubeBean bean = getCubeBean(pageInfo);
    String otype = getString("CUBE", pageInfo);
    return bean.getNavigatorPath(pageInfo, getHeader(pageInfo, otype, bean.getName()));
  }

  /**
  * Determine whether the event is in the parentEvent. 
  * @param parentEvent the <b>Event</b> the check parent page
  * @param event the specific <b>Event</b> 
  * @param pageName the current existing page name.
  */
  private boolean isSameParent(Event parentEvent, Event event, String pageName)
  {
    // With no event, the match is made by page name, so pageName must then be non-null; otherwise
    // the event's page family decides.
    return ((event == null && pageName.equals(parentEvent.getPageName())) || (event != null && parentEvent.isSameParentPage(event)));
  }

  /**
  * save the property page data.
  * @param pageInfo
  */
  private boolean saveData(PageInfo pageInfo)
  {
    // Returns true only when the general page save reports a problem; dimension and aggregation
    // save results are not checked, and the measure page is not saved here.
    boolean bResultHasProblem = false;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (util.isValidString(pageName))
    {
      if (pageName.equals(Event.GENERAL_PROPERTY.getPageName()))
      {
        CubeBean cubeBean = getCubeBean(pageInfo);
        bResultHasProblem = cubeBean.saveData(pageInfo);
        // A changed fact object removes the measure and aggregation beans from the cache, so they
        // are rebuilt on their next access.
        if (cubeBean.isChangeFactObject())
        {
          removeCachedObject(pageInfo, SESSION_ATTR_CUBE_MEASURE_BEAN);
          removeCachedObject(pageInfo, SESSION_ATTR_CUBE_AGGREGATION_BEAN);
        }
      }
      else if (pageName.equals(Event.DIMENSION_PROPERTY.getPageName()))
      {
        getCubeDimBean(pageInfo).saveData(pageInfo);
      }
      else if (pageName.equals(Event.AGGREGATION_PROPERTY.getPageName()))
      {
        getCubeAggregationBean(pageInfo).saveData(pageInfo);
      }
    }
    return bResultHasProblem;
  }

  /**
   * Reads the page name from the session cache. Main pages choose the create or edit topic by
   * isCreating, the edit sub-pages choose by whether the item is new, and an unknown or missing
   * page gives null.
   */
  protected String getHelpTopic(PageInfo pageInfo)
	{
		String helpTopic = null;
		String pageName = (String)getCachedObject(pageInfo, "pageName");
		boolean bIsCreating = getCubeBean(pageInfo).isCreating();

		if (pageName == null)
		{
			helpTopic = null;
		}
		else if (DEFAULT_PAGE.equals(pageName))
		{
			helpTopic = bIsCreating ? "oracle_olap_cs_cubecr_general" : "oracle_olap_cs_cubed_general";
		}
		else if ("/database/olap/cube/cubeDimension".equals(pageName))
		{
			helpTopic = bIsCreating ? "oracle_olap_cs_cubecr_dimensions" : "oracle_olap_cs_cubed_dimensions";
		}
		else if ("/database/olap/cube/cubeMeasure".equals(pageName))
		{
			helpTopic = bIsCreating ? "oracle_olap_cs_cubecr_measures" : "oracle_olap_cs_cubed_measures";
		}
		else if ("/database/olap/cube/cubeAggregation".equals(pageName))
		{
			helpTopic = bIsCreating ? "oracle_olap_cs_cubecr_aggregation" : "oracle_olap_cs_cubed_aggregation";
		}
		else if ("/database/olap/cube/cubeDimensionEdit".equals(pageName))
		{
			helpTopic = getCubeDimBean(pageInfo).isNewItem() ? "oracle_olap_cs_cube_add_dimension" : "oracle_olap_cs_cube_edit_dimension";
		}
		else if ("/database/olap/cube/cubeMeasureEdit".equals(pageName))
		{
			helpTopic =  getCubeMeasureBean(pageInfo).isNewItem() ? "oracle_olap_cs_cube_add_measure" : "oracle_olap_cs_cube_edit_measure";
		}
		else if ("/database/olap/cube/cubeView".equals(pageName))
		{
			helpTopic =  "oracle_olap_cs_cubeview";
		}
		return helpTopic;
	}
 }
