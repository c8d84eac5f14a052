/*
 * Serves the top SQL pages of a database instance in real-time and historical form, and chooses
 * each page, bean class and code path from two flags. One flag is whether the refreshChoice
 * request parameter equals HIST_CUSTOMIZED (historical); the other is whether the EM connection
 * reports feature 0 as enabled (SWRF). Real-time beans come from the base controller, while
 * historical pages use a TopSqlHist cached under HIST_BEAN_KEY and a HistWaitsBean cached under
 * "waitsBean", whose chart slider sets the detail interval. onEvent sends each event to a handler
 * that updates these beans, then setRequestAttributes publishes the beans, refresh links, slider
 * attributes and messages for the page. Creating a SQL tuning set copies the selected rows into a
 * separate bean cached as "stsBean".
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.chart.EmChartConstants;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.hdm.HistWaitsAreaChart;
import oracle.sysman.emo.perf.bean.hdm.HistWaitsBean;
import oracle.sysman.emo.perf.bean.sql.SpotSql;
import oracle.sysman.emo.perf.bean.sql.TopSqlDeltaUIBean;
import oracle.sysman.emo.perf.bean.sql.TopSqlHist;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Controller for the top SQL pages. Real-time versus historical mode is not stored; each method
 * works it out again from the refreshChoice parameter of the current request, so every helper
 * called during one request sees the same mode. The SWRF check queries the connection each time it
 * is needed.
 */
public class TopSqlsController extends BaseController
{

  /////////////////////////////////////////////////////////////
  // Constants
  /////////////////////////////////////////////////////////////

  private static final Category s_log =
    Category.getInstance("em.db.perf.sql");

  /**
   * Refresh choice for manual refresh of real-time data.
   */
  public static final        int           MANUAL_REFRESH           = 0;

  /**
   * Refresh choice for historical data.
   */
  public static final    int           HIST_CUSTOMIZED        = 1;

  /**
   * Refresh choice for real-time data every 15 seconds.
   */
  private static final 	   int           REAL_TIME_15           = 2;

  /**
   * Refresh choice for real-time data every 60 seconds.
   */
  private static final     int           REAL_TIME_60           = 3;

  public static final      String PROP_IS_HIST           = "isHist";

  /**
   * The key to the TopSqlHist bean in the cache.
   */
  private static final String HIST_BEAN_KEY = "topSqlHistBean";

  /**
   * The property name for refresh choice
   */
  private static final String PROP_REFRESH_CHOICE = "refreshChoice";

  /**
   * The attribute name for the time interval of historical info
   */
  private static final String ATTR_TIME_INTERVAL = "tib";

  /**
   * Event names matched in onEvent. CHANGE_TAB_EVENT is also built into the spot and period SQL
   * tab links in setRequestAttributes, so renaming it changes both ends.
   */
  private static final String CHANGE_TAB_EVENT = "changeTab";
  private static final String UPDATE_REF_CHOICE_EVENT = "updateRefreshChoice";

  /**
   * Request attribute names that setRequestAttributes and _setSpotSqlAttributes write for the
   * page's refresh and tab controls.
   */
  private static final String SVG_UPDATE_RATE_PARAM="svgUpdateRate";
  private static final String IS_PERIOD_SQL_PARAM="isPeriodSql";
  private static final String AUTO_REFRESH_PARAM="autoRefresh";

  /**
   * The number of milliseconds  in a day.
   */
  private static final long MILLI_1_DAY = 1000L * 60L * 60L * 24L;

  /////////////////////////////////////////////////////////////
  // Interface Implementation
  /////////////////////////////////////////////////////////////

  public String getDefaultPage (PageInfo pageInfo)
  {
    // The SWRF check queries the connection on each call, so every handler that ends by returning
    // the default page picks between the consolidated SWRF page and the classic page at that
    // moment.
    if ( _isSWRF(pageInfo) )
    {
      // SWRF database : Top Sql Consolidated page
      return "/database/instance/sql/topSqlSwrf";
    }
    else // Non-SWRF
    {
      return "/database/instance/sql/topSqls";
    }
  }


  public String getCreateSTSPage()
  {
    return "/database/instance/sql/createSTS";
  }

  public Class getBeanClass (PageInfo pageInfo)
  {
    // Three cases: real-time SWRF gives SpotSql, real-time non-SWRF gives TopSqlDeltaUIBean, and
    // historical gives TopSqlHist whatever the SWRF flag. The casts in the event handlers assume
    // this same mapping.
    if (_isRealTime(pageInfo))
    {
      if (_isSWRF(pageInfo))
      {
        return SpotSql.class;
      }
      else
      {
        return TopSqlDeltaUIBean.class;
      }
    }
    else
    {
      return TopSqlHist.class;
    }
  }

  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return "topSqlsBean";
  }

  public Link[] getNavigatorPath (PageInfo pageInfo)
  {
    Vector vpaths = new Vector();

    HttpServletRequest request = pageInfo.getServletRequest();
    Link[] links = null;

    // Real-time pages only add the target links; historical pages also pass their time context so
    // the breadcrumb keeps the chosen period.
    if (_isRealTime(pageInfo))
    {
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, vpaths, 2);
    }
    else
    {
      TopSqlHist bean = (TopSqlHist)getTopSqlsBean(pageInfo);
      TimeInterval ti = bean.getTimeInterval();
      HistWaitsBean wb = getWaitsBean(pageInfo);
      HistWaitsAreaChart wc = wb.getWaitsChart();
      // When both slider ends are set on the waits chart, the Interval taken from the bean's
      // TimeInterval is passed; otherwise the TimeInterval itself is passed.
      if (wc.getSliderLeft() != null && wc.getSliderRight() != null)
      {
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, vpaths, 2, ti.getInterval());
      }
      else
      {
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, vpaths, 2, ti);
      }
    }
    DBMonitoringLinkFactory.addTopSqlPage(pageInfo, vpaths);

    // When the request attribute newPage holds the create-STS page path, a plain-text crumb with
    // the localized CREATE_STS text is added after the top SQL link. A missing attribute compares
    // unequal, so no crumb is added.
    if (getCreateSTSPage().equals(request.getAttribute("newPage") ))
    {
      ResourceBundle rscBundle =
        ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

      DBMonitoringLinkFactory.addPlainTextLink(pageInfo, vpaths,
                                               rscBundle.getString("CREATE_STS"));
    }

    // Construction of the path
    links = new Link[vpaths.size()];
    // copyInto keeps the Vector's order, so crumbs appear in the order they were added.
    vpaths.copyInto(links);

    return links;
  }

  ///////////////////////////////////////////////////////////
  // Overrides
  ///////////////////////////////////////////////////////////

  /**
   * Called by the controller when the form on the auto-generated page is
   * submitted.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    // Only the SWRF variants copy the table selection and form fields back into their bean. For
    // non-SWRF pages nothing is copied, and an empty Hashtable is returned.
    if (!_isRealTime(pageInfo))
    {
      TopSqlHist bean = (TopSqlHist)getTopSqlsBean(pageInfo);

      // getTopSqlsBean returns null when building the historical bean fails; then null is returned
      // instead of an error table.
      if (bean == null)
      {
        return null;
      }

      boolean bSWRF = _isSWRF(pageInfo);

      if (bSWRF)
      {

        // Skipped on the create-STS page, whose table belongs to stsBean, so the main bean's saved
        // selection is not replaced by that page's post.
        if (!getCreateSTSPage().equals(request.getParameter("pageName")) )
        {
          // Reads the row indices selected in the table posted under the "twoDUIDataSource" name.
          ServletRequestDataSet request2Tab = new ServletRequestDataSet(request, "twoDUIDataSource");
          int[] rows = SelectionUtils.getSelectedIndices(
                                                 request2Tab);
          bean.saveSelection(rows);
        }
        // Copies matching request parameters into bean properties; any problems are added to
        // errors.
        BeanUtils.setPropertiesFromRequest(bean, request, errors);

      }
    }
    else // Real time data
    {
      boolean bSWRF = _isSWRF(pageInfo);
      if (bSWRF)
      {
        SpotSql bean = (SpotSql)getTopSqlsBean(pageInfo);

        if (bean == null)
        {
          return null;
        }

        if (!getCreateSTSPage().equals(request.getParameter("pageName")))
        {
          ServletRequestDataSet request2Tab = new ServletRequestDataSet(request,"twoDUIDataSource");
          int[] rows = SelectionUtils.getSelectedIndices(request2Tab);
          // For SpotSql the selection lives in its table data source rather than on the bean
          // itself.
          bean.getTableDataSource().saveSelection(rows);
        }
        BeanUtils.setPropertiesFromRequest(bean, request,errors);
      }
    }

    // errors is created above and so is never null here. When it has entries, the title and main
    // text keys are added and the whole table goes on the request so the page can show every
    // message at once.
    if (errors != null && !errors.isEmpty() )
    {
      ResourceBundle resBundle = NLSUtil.getBundle(DBMsg.class.getName(), request);
      // add the error messages to errors
      errors.put ("titleText", resBundle.getString("VALIDATION_ERROR") );
      errors.put ("mainText",  resBundle.getString("CORRECT_ERROR") );

      // Remember the errors so all can be displayed
      request.setAttribute ("errors", errors);
    }

    return errors;
  }

  /**
   * Sets the request attributes used by this page after the data
   * object(s) are restored into the pageInfo.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The request object will be used frequently. Set a temporary
    // variable for convenience
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      // Check whether the database is SWRF
      boolean bSWRF = _isSWRF(pageInfo);

      String strSWRF = bSWRF ? "true" : "false";
      // Stored as the strings "true" or "false" for the page to read.
      request.setAttribute("isSWRF", strSWRF);

      DBMonitoringObject bean = null;
      // For the Em2go application no bean is fetched, so the method returns after setting only
      // isSWRF.
      if (!EMServletUtil.isEm2goApp(request))
      {
        // Set the bean property for this page
        bean = (DBMonitoringObject) getBean(pageInfo);
      }

      // Also reached when getTopSqlsBean failed in historical mode and returned null.
      if (bean == null)
      {
        return;
      }

      request.setAttribute(getDefaultBeanName(pageInfo), bean);

      if (!bSWRF)
      {
        Help.setHelpTopic(request, "oemdba_consens_top_sql_page");

        if (_isRealTime(pageInfo))
        {

          // Builds a link that re-enters this controller with the refresh event and
          // refreshChoice=0 (MANUAL_REFRESH), so the refresh stays in real-time mode. For target
          // db1 and type t1 it ends with "?event=refresh&target=db1&type=t1&refreshChoice=0". The
          // TopSqlDeltaUIBean casts that follow rely on getBeanClass for non-SWRF real-time pages.
          String refreshDest = request.getContextPath() +
                               "/console" +
                               request.getPathInfo() +
                               "?" +
                               "event=refresh&" +
                               "target=" + bean.getTargetName() + "&" +
                               "type=" + bean.getTargetType() +
                               "&" + PROP_REFRESH_CHOICE + "=" + String.valueOf(0);


          // set the collection from and to dates
          TimeUtil.setCollectedFromTo(request,
                                      ((TopSqlDeltaUIBean)bean).getStartDate(),
                                      ((TopSqlDeltaUIBean)bean).getEndDate(),
                                      refreshDest);
          request.setAttribute("refreshImage", getImagePath(pageInfo,
                                                            "images/refresh.gif"));
          // The time shown is the server's current time, formatted as a MEDIUM date and LONG time
          // in the request locale.
          request.setAttribute("refreshTime",
                               DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG,
                                                              request.getLocale()).format(new java.util.Date()));
          request.setAttribute("refreshDest", refreshDest);
          // 0 is MANUAL_REFRESH. Historical pages report 1 (HIST_CUSTOMIZED), the same value
          // _isRealTime reads back from the parameter.
          request.setAttribute(PROP_REFRESH_CHOICE, new Integer(0) );
        }
        else
        {
          request.setAttribute(PROP_REFRESH_CHOICE, new Integer(1) );
        }
      }
      else if (bSWRF)
      {
        // Both tab links send the changeTab event to the same URL. The period tab adds
        // refreshChoice=1, so _isRealTime sees historical mode; the spot tab omits it, so the
        // real-time default applies.
        String path2Top = request.getContextPath() +
                            "/console" + "/database/instance/topSqls" + "?" +
                            "event=" + CHANGE_TAB_EVENT + "&" +
                            "target=" + bean.getTargetName() + "&" +
                            "type=" + bean.getTargetType();

        request.setAttribute("spotSqlDest", path2Top);
        request.setAttribute("periodSqlDest",
                             path2Top + "&" +
                             PROP_REFRESH_CHOICE + "=" + String.valueOf(1));

        if (_isRealTime(pageInfo))
        {
          Help.setHelpTopic(request, "oemdba_consens_top_sql_spot_sql_page");
          // Sets refreshChoice, the update rate and autoRefresh for the spot SQL page.
          _setSpotSqlAttributes(pageInfo);
          request.setAttribute(IS_PERIOD_SQL_PARAM, new Integer(0) );
        }
        else
        {
          Help.setHelpTopic(request, "oemdba_consens_top_sql_period_sql_page");
          request.setAttribute(IS_PERIOD_SQL_PARAM, new Integer(1) );
          request.setAttribute(PROP_REFRESH_CHOICE, new Integer(1) );
        }
      }

      // Historical pages need the waits bean for the time chart; getWaitsBean creates and caches
      // it if it is absent.
      if (!_isRealTime(pageInfo))
      {
        request.setAttribute(getWaitsBeanName(), getWaitsBean(pageInfo));
      }

      // This is set so the "DBMsg.properties" resource bundle
      // will be used. The name used must match that in your
      // *.jspx page.
      request.setAttribute("DBMsgBundle",
                           new BundleDataObject(
                               NLSUtil.getBundle(DBMsg.class.getName(), request)));

      // The same DBMsg bundle is published under a second name so pages using either name resolve
      // their text.
      request.setAttribute("ResourceBundle",
                           new BundleDataObject(
                               NLSUtil.getBundle(DBMsg.class.getName(), request)));

      request.setAttribute("dataSourceBean",bean);
      // Copied from the cache under these keys; each is null when nothing has been cached under
      // that key.
      request.setAttribute("stsBean", getCachedObject(pageInfo, "stsBean"));
      request.setAttribute("tib", getCachedObject(pageInfo, ATTR_TIME_INTERVAL) );

      // Messages left in SqltuneController's cache namespace are shown once and then removed, so a
      // later render does not repeat them. Setting "errors" here replaces any error table
      // onSubmitForm put on the request earlier.
      Hashtable errorsSqlTuning =
        (Hashtable)getCachedObject(pageInfo, SqltuneController.class.getName(), "sqlTuningTask_error");

      // If 'errors' is not null, pass 'error' to the page
      if ( (errorsSqlTuning != null) && (errorsSqlTuning.size() > 0 ) )
      {
        request.setAttribute("errors", errorsSqlTuning);
        removeCachedObject(pageInfo, SqltuneController.class.getName(), "sqlTuningTask_error");
      }

      Hashtable infoSqlTuning =
              (Hashtable)getCachedObject(pageInfo, SqltuneController.class.getName(), "sqlTuningTask_info");

      // If 'info' is not null, pass 'info' to the page
      if ( (infoSqlTuning != null) && (infoSqlTuning.size() > 0))
      {
        request.setAttribute(("info"), infoSqlTuning);
        removeCachedObject(pageInfo, SqltuneController.class.getName(), "sqlTuningTask_info");
      }
      // Slider attributes are set for SWRF real-time pages and for all historical pages; non-SWRF
      // real-time pages get none.
      if (bSWRF || !_isRealTime(pageInfo))
      {
        if (!_isRealTime(pageInfo))
        {
          HistWaitsBean wb = getWaitsBean(pageInfo);
          HistWaitsAreaChart wc = wb.getWaitsChart();
          // With both slider ends set, a fixed 10800-second band width and 8 selected bands are
          // used. Otherwise the whole chart range counts as one band: begin 10:00 and end 12:00
          // give 7,200,000 ms, which becomes "7200".
          if (wc.getSliderLeft() != null && wc.getSliderRight() != null)
          {
            request.setAttribute("intervalTimeSec", "10800");
            request.setAttribute("numBandsSelected", "8");
            request.setAttribute("selectedMinDate", new java.util.Date(((Long)wc.getSliderLeft()).longValue()));
            request.setAttribute("selectedMaxDate", new java.util.Date(((Long)wc.getSliderRight()).longValue()));
          }
          else
          {
            java.util.Date startDate = wb.getBeginDate();
            java.util.Date endDate = wb.getEndDate();

            request.setAttribute("selectedMinDate", startDate);
            request.setAttribute("selectedMaxDate", endDate);
            if (endDate != null && startDate != null)
            {
              long lTime = (endDate.getTime() - startDate.getTime());

              // A zero or negative span, or a missing date, leaves intervalTimeSec unset.
              if (lTime > 0)
              {
                request.setAttribute("intervalTimeSec", Integer.toString((int)lTime / 1000));
              }
            }
            request.setAttribute("numBandsSelected", "1");
          }
        }
        else
        {
          // Real-time SWRF pages use 60-second bands, with 5 selected when the slider is set. This
          // matches the values updateChartData sends, so a full render and a dynamic update show
          // the same selection.
          SpotSql sqlsBean = (SpotSql) getTopSqlsBean(pageInfo);
          WaitEventAreaChart ch = sqlsBean.getWaitAreaChart();
          if (ch.getSliderLeft() != null && ch.getSliderRight() != null)
          {
            request.setAttribute("intervalTimeSec", "60");
            request.setAttribute("numBandsSelected", "5");
            request.setAttribute("selectedMinDate", new java.util.Date(((Long)ch.getSliderLeft()).longValue()));
            request.setAttribute("selectedMaxDate", new java.util.Date(((Long)ch.getSliderRight()).longValue()));
          }
          else
          {
            long lTime = (ch.getEndDate().getTime() - ch.getBeginDate().getTime());

            request.setAttribute("selectedMinDate", ch.getBeginDate());
            request.setAttribute("selectedMaxDate", ch.getEndDate());
            request.setAttribute("intervalTimeSec", Integer.toString((int)lTime / 1000));
            request.setAttribute("numBandsSelected", "1");
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure is logged, and the page renders with whatever attributes were set before the
      // failure.
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error("Can't set request attributes : ",e);
      }
    }
  }

  /**
   * Checks whether this database is SWRF or not
   */
  protected boolean _isSWRF(PageInfo pageInfo)
  {
    EMConnection conn = getEMConnection(pageInfo);
    // The SWRF flag is whether the EM connection reports feature 0 as enabled. The connection is
    // queried on every call.
    boolean result = conn.isFeatureEnabled(0);
    return result;
  }

  /**
   * Returns data for a dynamic update of the real-time wait chart. It finds the cached SpotSql,
   * repopulates its WaitEventAreaChart, returns that chart's tag data, and sets axis and slider
   * properties on chartBean.
   */
  public static Vector updateChartData(RenderingContext ctx, EmChartBean chartBean)
  {
    // With no page info, the empty Vector is returned unchanged.
    PageInfo pageInfo = getPageInfo(ctx, chartBean);
    Vector vectChartData = new Vector();

    // If this is the request from the console
    if (pageInfo != null)
    {
      try
      {
        SpotSql sqlsBean = null;
        // Without a rendering context, the cache lookup also uses the chart's dynamic-update query
        // parameters. Both lookups use this controller's namespace and the default bean name
        // "topSqlsBean".
        if (ctx == null)
        {
          sqlsBean = (SpotSql)getCachedObject(pageInfo, chartBean.getDynamicUpdateCtxQueryParams(),
          TopSqlsController.class.getName(), "topSqlsBean");
        }
        else
        {
          sqlsBean = (SpotSql)getCachedObject(pageInfo,
          TopSqlsController.class.getName(), "topSqlsBean");
        }

        WaitEventAreaChart wsBean = sqlsBean.getWaitAreaChart();
        // Repopulating from the request before reading the tag data makes the returned data and
        // the dates used below come from the same load.
        wsBean.populate(null,pageInfo.getServletRequest());
        vectChartData = wsBean.getChartTagDataSource();

        // Registers a script function that passes sliderOffLeft to the parent frame, along with
        // the real-time top SQL doLoad URL for this target.
        chartBean.setDynamicUpdateMethod(
                 "function sliderOffLeft(loc){ \n" +
                 "  parent.sliderOffLeft(loc); }", "sliderOffLeft",
                 LinkingUtil.getTopSqlURL(
                         pageInfo.getServletRequest().getContextPath(),
                         sqlsBean.getTargetName(), sqlsBean.getTargetType(), "doLoad"));

        // The script is called only when a left slider exists and the chart's begin date has moved
        // past it. Example: begin at 10:05 with the slider at 10:02 calls sliderOffLeft; a slider
        // at 10:07 only updates the x-axis range and the y-axis maximum.
        if (wsBean.getSliderLeft() == null ||
                !(wsBean.getBeginDate().getTime() > ((Long)wsBean.getSliderLeft()).longValue()))
        {
          chartBean.setCallDynamicUpdateMethod(false);
          //x-axis min and max
          chartBean.setDynamicUpdateProperty(EmChartConstants.XAXISMIN_ATTR,
                                           wsBean.getBeginDate());
          chartBean.setDynamicUpdateProperty(EmChartConstants.
                                             XAXISMAX_ATTR, wsBean.getEndDate());

          chartBean.setDynamicUpdateProperty(EmChartConstants.AXISMAX_ATTR,
                                             wsBean.getActualMaxValue());
        }
        else
        {
          // The begin date is past the left slider, so invoke the
          // javascript function sliderOffLeft.
          chartBean.setCallDynamicUpdateMethod(true);
        }

        // Set the 4 atrributes for the sliders only if
        // both the sliders are available, else default attr
        // values wd be used
        if (wsBean.getSliderLeft() != null && wsBean.getSliderRight() != null)
        {
          chartBean.setDynamicUpdateProperty(EmChartConstants.INTERVALTIMESEC_ATTR, "60");
          chartBean.setDynamicUpdateProperty(EmChartConstants.
                                             NUMBANDSSELECTED_ATTR,
                                             "5");
          chartBean.setDynamicUpdateProperty(EmChartConstants.
                                             SELECTEDMINDATE_ATTR,
                                             new java.util.Date(
                       ( (Long) wsBean.getSliderLeft()).longValue()));
          chartBean.setDynamicUpdateProperty(EmChartConstants.
                                             SELECTEDMAXDATE_ATTR,
                                             new java.util.Date(
                                             ( (Long) wsBean.
                      getSliderRight()).longValue()));
        }
        else
        {
          // Without both sliders, the full chart range is sent as one band: a 5-minute range gives
          // 300,000 ms, sent as "300".
          long lTime = (wsBean.getEndDate().getTime() - wsBean.getBeginDate().getTime());
          chartBean.setDynamicUpdateProperty(EmChartConstants.SELECTEDMINDATE_ATTR, wsBean.getBeginDate());
          chartBean.setDynamicUpdateProperty(EmChartConstants.SELECTEDMAXDATE_ATTR, wsBean.getEndDate());
          chartBean.setDynamicUpdateProperty(EmChartConstants.INTERVALTIMESEC_ATTR, Integer.toString(((int)lTime / 1000)));
          chartBean.setDynamicUpdateProperty(EmChartConstants.NUMBANDSSELECTED_ATTR, "1");
        }
      }
      catch (Exception e)
      {
        // Failures are logged. The method returns whatever vectChartData held at that point, which
        // is the empty Vector if the failure came before the chart data was read.
        s_log.error(e, e);
      }
    }
    return vectChartData;
  }

  protected static boolean _isRealTime(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean bRt = true;
    // A missing parameter means real-time. Any number other than 1 (HIST_CUSTOMIZED), such as 0, 2
    // or 3, also means real-time. A non-numeric value makes Integer.parseInt throw
    // NumberFormatException to the caller.
    String choice = request.getParameter(PROP_REFRESH_CHOICE);
    if (choice == null)
      bRt = true;
    else
    {
      int refreshChoice = Integer.parseInt(choice);
      bRt = refreshChoice != HIST_CUSTOMIZED;
    }
    return bRt;
  }
  /**
   * Sets the refresh-related request attributes for the spot SQL page.
   */
  protected void _setSpotSqlAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String refreshChoice = request.getParameter(PROP_REFRESH_CHOICE);

    int choice = -1;

    // With no choice in the request, accessibility mode starts on manual refresh and other users
    // start on the 15-second choice.
    if (refreshChoice == null)
    {
      if (isAccessibilityOn(pageInfo))
      {
        choice = MANUAL_REFRESH;
      }
      else
      {
        choice = REAL_TIME_15;
      }
    }
    else
    {
      choice = Integer.parseInt(refreshChoice);
    }

    String oemchoice;
    // Maps the choice to an update rate: 2 gives "15", 3 gives "60", and 0, 1 or any other value
    // gives "-1".
    if (choice == REAL_TIME_15)
    {
      oemchoice = "15";
    }
    else if (choice == REAL_TIME_60)
    {
      oemchoice = "60";
    }
    else
    {
      oemchoice = "-1";
    }

    request.setAttribute("refreshChoiceGIF", oemchoice);
    request.setAttribute(SVG_UPDATE_RATE_PARAM, oemchoice);
    request.setAttribute(PROP_REFRESH_CHOICE, new Integer(choice) );
    // Auto-refresh is off for manual refresh or when SVG is used. Example: refreshChoice=3 without
    // SVG sets the rate to "60" and autoRefresh to "true".
    request.setAttribute(
        AUTO_REFRESH_PARAM,
        (choice == MANUAL_REFRESH || getUseSVG(pageInfo)) ? "false" : "true");
  }

  /**
   * Returns the top SQL bean for this page.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // Sends the base controller's bean lookup through getTopSqlsBean, so historical pages get the
    // cached TopSqlHist rather than a base-class bean.
    return getTopSqlsBean(pageInfo);
  }

  protected Object getTopSqlsBean(PageInfo pageInfo)
  {
    Object topSqlBean = null;

    // Real-time beans come from the base controller. Historical beans are built here and cached
    // under HIST_BEAN_KEY.
    if (_isRealTime(pageInfo))
    {
      topSqlBean = super.getBean(pageInfo);
    }
    else
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Creates the session if needed, because the waits chart is stored there below.
      HttpSession session = request.getSession(true);
      Locale loc = NLSUtil.getClientLocale(pageInfo.getServletRequest());
      try
      {
        TopSqlHist topSqlHist = (TopSqlHist)getCachedObject(pageInfo, HIST_BEAN_KEY);

        // On first use the bean gets its locale and connection, and the waits bean is set up,
        // which validates its interval and loads its data. The top SQL interval is then the slider
        // range when both ends exist, else the waits bean's whole interval.
        if (topSqlHist == null)
        {
          topSqlHist = new TopSqlHist();
          topSqlHist.setLocale(loc);
          topSqlHist.initialize(getEMConnection(pageInfo));
          setBeanProperties(pageInfo, topSqlHist);
          topSqlHist.setUseSVG(usingSVG(pageInfo));
          HistWaitsBean hwb = getWaitsBean(pageInfo);
          setupHistWaitsBean(hwb, pageInfo);
          HistWaitsAreaChart chartBean = hwb.getWaitsChart();
          // The slider is enabled before the chart is stored in the session under "waitsChart",
          // where it is read when the page renders.
          chartBean.setSliderAvailable(true);
          session.setAttribute(getWaitsChartBeanName(), chartBean);
          request.setAttribute(getWaitsBeanName(), hwb);
          if (chartBean.getSliderLeft() != null && chartBean.getSliderRight() != null)
          {
            topSqlHist.setTimeInterval(new TimeInterval(loc,
                                                new Timestamp(((Long)chartBean.getSliderLeft()).longValue()),
                                                new Timestamp(((Long)chartBean.getSliderRight()).longValue())));
          }
          else
          {
          topSqlHist.setTimeInterval(hwb.getTimeInterval());
          }
        }

        // The bean is re-stored and its credentials are set again on every call, not only when it
        // is created.
        setCachedObject(pageInfo, HIST_BEAN_KEY, topSqlHist);

        // set credentials
        setCredentials(pageInfo, topSqlHist);
        topSqlBean = topSqlHist;

      }
      catch (SQLException s)
      {
        // On any exception the error is logged and null is returned, since topSqlBean was never
        // assigned.
        if (s_log.isEnabledFor(Priority.ERROR))
        {
          s_log.error("getTopSqlsBean() throws SQLException : ", s);
        }
      }
      catch (Exception e)
      {
        if (s_log.isEnabledFor(Priority.ERROR))
        {
          s_log.error("getTopSqlsBean() throws Exception : ",e);
        }
      }
    }
    return topSqlBean;
  }

  // event processing
  protected String onEvent (String event, PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Each handler returns the page to render, or null after setting a page forward. A null or
    // unknown event also returns null. cancelSTS returns the default page without touching any
    // bean.
    if (event == null)
    {
      return null;
    }

    else if (event.equals("updateView"))
    {
      return onUpdateView(pageInfo);
    }

    else if (event.equals("scrollChart"))
    {
      return onScrollchart(pageInfo);
    }

    else if (event.equals("sliderChanged"))
    {
      return onMovingSlider(pageInfo);
    }
    else if (event.equals("refresh"))
    {
      return onRefresh(pageInfo);
    }
    else if (event.equals("sqlAssessment"))
    {
      return onAssessSqls(pageInfo);
    }

    else if (event.equals("viewDetail"))
    {
      return onViewDetail(pageInfo);
    }
    else if (event.equals("createSTS"))
    {
      return onCreateSTS(pageInfo);
    }

    else if (event.equals("doCreateSTS"))
    {
      return onDoCreateSTS(pageInfo);
    }
    else if (event.equals("cancelSTS"))
    {
      return getDefaultPage(pageInfo);
    }

    //SQL Tuning
    else if (event.equals("sqlTuning"))
    {
      return onSqlTuning(pageInfo);
    }

    //SWRF
    else if (CHANGE_TAB_EVENT.equals(event))
    {
      return onChangeTab(pageInfo);
    }
    else if (UPDATE_REF_CHOICE_EVENT.equals(event))
    {
      return onUpdateRefChoice(pageInfo);
    }

    else
    {
      return null;
    }
  }

  private String onChangeTab(PageInfo pageInfo)
  {
    // Historical tabs validate the interval and reload top SQL data; real-time SWRF tabs
    // repopulate the wait chart. Non-SWRF real-time tabs do no bean work.
    if (!_isRealTime(pageInfo))
    {
      TopSqlHist topSqlHist = (TopSqlHist)getTopSqlsBean(pageInfo);
      setupHistBean(topSqlHist, pageInfo);
    }
    else if (_isSWRF(pageInfo))
    {
      // Obtain SpotSql bean
      try
      {
        SpotSql topSqlsBean = (SpotSql) getTopSqlsBean(pageInfo);
        WaitEventAreaChart wec = topSqlsBean.getWaitAreaChart();
        wec.populate(null, pageInfo.getServletRequest());
      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }

    }
    return getDefaultPage(pageInfo);
  }

  private String onUpdateRefChoice(PageInfo pageInfo)
  {
    // No bean work is needed: the new refreshChoice in the request alone decides the mode for the
    // page that follows.
    return getDefaultPage(pageInfo);
  }

  ///////////////////////////////////////////////////////////
  // Event Implementation
  ///////////////////////////////////////////////////////////

  protected void onSort(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    // SWRF real-time tables need both source and value; if either is missing or empty, the sort is
    // silently skipped.
    if (_isSWRF(pageInfo) && _isRealTime(pageInfo))
    {
      // Get the source name
      String source = request.getParameter("source");
      if ((source == null) || (source.equals("")))
      {
        return;
      }
      // Get table sorting params

      String value = request.getParameter("value");

      if ((value == null) || (value.equals("")))
      {
        return;
      }

      int columnIndex = Integer.parseInt(value);
      String state = request.getParameter("state");

      // Get the bean associated with this page and call the 'sort' method
      SpotSql bean = null;
      // On the create-STS page the cached stsBean is sorted, which onCreateSTS stored as a SpotSql
      // in real-time mode. The second sort argument is true unless state is exactly "ascending",
      // so a missing state sorts the same as "descending".
      if (getCreateSTSPage().equals(pageName))
      {
        bean = (SpotSql)getCachedObject(pageInfo, "stsBean");
      }
      else
      {
        bean = (SpotSql)getTopSqlsBean(pageInfo);
      }
      bean.sort(columnIndex, (state == null || !state.equals("ascending")));
    }
    else
    {
      // The historical create-STS page sorts its own cached stsBean. Every other page uses the
      // base controller's sort.
      if (getCreateSTSPage().equals(pageName))
      {
        // Get table sorting params
        String value = request.getParameter("value");
        String state = request.getParameter("state");

        int columnIndex = Integer.parseInt(value);

        // Get the bean associated with this page and call the 'sort' method
        TopSqlHist bean = (TopSqlHist)getCachedObject(pageInfo, "stsBean");
        bean.sort(columnIndex, (state == null || !state.equals("ascending")));
      }
      else
      {
        super.onSort(pageInfo);
      }
    }

  }

  protected void onGoto(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (_isSWRF(pageInfo) && _isRealTime(pageInfo))
    {
      // Get the source name
      String source = request.getParameter("source");
      if ((source == null) || (source.equals("")))
      {
        return;
      }
      // Get value

      String value = request.getParameter("value");
      if ((value == null) || (value.equals("")))
      {
        return;
      }
      // Get the bean associated with this page and call the 'goto' method
      SpotSql bean = null;
      if (getCreateSTSPage().equals(pageName))
      {
        bean = (SpotSql)getCachedObject(pageInfo, "stsBean");
      }
      else
      {
        bean = (SpotSql)getTopSqlsBean(pageInfo);
      }

      // value is a 1-based row number and is turned into a 0-based first visible row: "11" shows
      // rows starting at index 10.
      int rowIndex = Integer.parseInt(value) -1 ;
      bean.getTwoDUIDataSource().setIndexOfFirstVisibleRow(rowIndex);
    }
    else
    {
      if (getCreateSTSPage().equals(pageName))
      {
          // Get the row param
          String value = request.getParameter("value");

          int rowIndex = Integer.parseInt(value) -1 ;

          // Get the bean associated with this page and call the 'goto' method
          TopSqlHist bean = (TopSqlHist)getCachedObject(pageInfo, "stsBean");
          bean.setIndexOfFirstVisibleRow(rowIndex);
      }
      else
      {
          super.onGoto(pageInfo);
      }
    }
  }

  protected String handleSort(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // The form is submitted first, so the selection and fields posted with the sort are saved
    // before rows are reordered. The page name then decides whether to return to the create-STS
    // page or the default page.
    onSubmitForm(pageInfo);
    onSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (getCreateSTSPage().equals(pageName))
    {
        return getCreateSTSPage();
    }
    else
    {
        return getDefaultPage(pageInfo);
    }
  }

  protected String handleGoto(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Same order as handleSort: save the posted form, move the visible rows, then return to the
    // page the request came from.
    onSubmitForm(pageInfo);
    onGoto(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (getCreateSTSPage().equals(pageName))
    {
        return getCreateSTSPage();
    }
    else
    {
        return getDefaultPage(pageInfo);
    }
  }


  ////////////Wait Time Bar
  private String onScrollchart(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String direction = request.getParameter("direction");
    HistWaitsBean wb = getWaitsBean(pageInfo);
    // "1" scrolls left and "2" scrolls right, each by 0.6. Any other value scrolls nothing but
    // still reloads the chart data below.
    if(direction.equals("1")){
      //scroll left
      wb.scrollLeft(0.6);
    }else if(direction.equals("2")){
      //scroll right
      wb.scrollRight(0.6);
    }
    // Reloads wait data for the scrolled interval, then clears the slider start and end times so
    // the earlier selection does not carry over.
    setupHistWaitsBean(wb, pageInfo);
    HistWaitsAreaChart chartBean = getWaitsBean(pageInfo).getWaitsChart();
    chartBean.setSliderStartTime(null);
    chartBean.setSliderEndTime(null);
    session.setAttribute(getWaitsChartBeanName(), chartBean);
    request.setAttribute(getWaitsBeanName(), wb);

    TopSqlHist topSqlBean = (TopSqlHist)getTopSqlsBean(pageInfo);
    Locale loc = NLSUtil.getClientLocale(request);

    // The top SQL interval follows the slider if the chart still reports both ends; otherwise it
    // follows the waits bean's full interval.
    if (chartBean.getSliderLeft() != null && chartBean.getSliderRight() != null)
    {
      topSqlBean.setTimeInterval(new TimeInterval(loc,
                                          new Timestamp(((Long)chartBean.getSliderLeft()).longValue()),
                                          new Timestamp(((Long)chartBean.getSliderRight()).longValue())));
    }
    else
    {
      topSqlBean.setTimeInterval(wb.getTimeInterval());
    }

    // Validates the new interval and reloads top SQL data, putting any interval message on the
    // request.
    setupHistBean(topSqlBean, pageInfo);

    return getDefaultPage(pageInfo);
  }
   ////////////End Wait Time Bar

  // Bar Selection
  private String onMovingSlider(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    //Slider bar left
    String t1 = request.getParameter("t1");
    // t1 and t2 are millisecond times that may arrive in floating-point form; they are truncated,
    // so "12345.9" becomes 12345.
    Long timeLeft = new Long(Double.valueOf(t1).longValue());
    //Slider bar right
    String t2 = request.getParameter("t2");
    Long timeRight = new Long(Double.valueOf(t2).longValue());


    if (_isRealTime(pageInfo))
    {
      // In real time the chart is repopulated before the slider is moved, so the new positions
      // apply to current data. Failures are only logged.
      SpotSql topSqlsBean = (SpotSql) getTopSqlsBean(pageInfo);
      try
      {
        WaitEventAreaChart wec = topSqlsBean.getWaitAreaChart();
        wec.populate(null, request);
        topSqlsBean.updateSlider(timeLeft, timeRight);
      }
      catch (Exception e)
      {
        if (s_log.isEnabledFor(Priority.ERROR))
        {
          s_log.error("Could'nt update slider : ", e);
        }
      }
    }
    else
    {

      // In historical mode the slider times are set on the waits chart, handed to
      // _setDetailIntervalFromSlider with the top SQL bean, and the bean is then validated and
      // reloaded.
      HistWaitsAreaChart chartBean = getWaitsBean(pageInfo).getWaitsChart();
      chartBean.setSliderStartTime(timeLeft);
      chartBean.setSliderEndTime(timeRight);

      TopSqlHist topSqlBean = (TopSqlHist)getTopSqlsBean(pageInfo);

      _setDetailIntervalFromSlider(chartBean, topSqlBean);
      setupHistBean(topSqlBean, pageInfo);
    }

    return getDefaultPage(pageInfo);
  }
  // End Bar Selection

  private String onAssessSqls(PageInfo pageInfo)
  {
    // Real-time assessment is given the connection. Historical assessment is given the request's
    // context path first. Exceptions from either path are discarded, and the default page is
    // returned.
    if (_isRealTime(pageInfo))
    {
      TopSqlDeltaUIBean bean = (TopSqlDeltaUIBean)this.getTopSqlsBean(pageInfo);
      try
      {
        bean.doSqlAssessment(this.getEMConnection(pageInfo));
      }
      catch (Exception e)
      {}
    }
    else
    {
      TopSqlHist topSqlHist = (TopSqlHist)this.getTopSqlsBean(pageInfo);
      try
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        String contextPath = request.getContextPath();
        topSqlHist.setContextPath(contextPath);
        topSqlHist.doSqlAssessment();
      }
      catch (Exception e)
      {}
    }

    return getDefaultPage(pageInfo);
  }

  private String onDoCreateSTS(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    String error = null;

    // On the create-STS page, onSubmitForm copies the form fields into the main top SQL bean
    // without replacing its selection. That bean is then validated and asked to create the set.
    onSubmitForm(pageInfo);

    //Get the HttpRequest
    HttpServletRequest request = pageInfo.getServletRequest();

    //Get the ResourceBundle for dbMsg
    ResourceBundle dbMsgRb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    if (!_isRealTime(pageInfo))
    {
      TopSqlHist bean = (TopSqlHist)this.getTopSqlsBean(pageInfo);
      bean.validate(errors);

      // A failed validation returns to the create-STS page with the errors and the standard title
      // and main text.
      if (!errors.isEmpty())
      {
        errors.put("titleText", dbMsgRb.getString("VALIDATION_ERROR") );
        errors.put("mainText", dbMsgRb.getString("CORRECT_ERROR") );
        request.setAttribute("errors", errors);
        return getCreateSTSPage();
      }
      error = bean.doCreateSTS();
    }
    else
    {
      SpotSql bean = (SpotSql)this.getTopSqlsBean(pageInfo);
      bean.validate(errors);

      if (!errors.isEmpty())
      {
        errors.put("titleText", dbMsgRb.getString("VALIDATION_ERROR") );
        errors.put("mainText", dbMsgRb.getString("CORRECT_ERROR") );
        request.setAttribute("errors", errors);
        return getCreateSTSPage();
      }

      error = bean.doCreateSTS();
    }

    // doCreateSTS returns null on success or an error text, which is appended to the
    // STS_CREATE_ERROR message.
    if (error!=null)
    {
      errors.put("titleText", dbMsgRb.getString("SQL_ERROR") );
      errors.put("mainText", dbMsgRb.getString("STS_CREATE_ERROR") + error);

      request.setAttribute("errors",errors);
      return getCreateSTSPage();
    }
    else
    {
      Hashtable info = new Hashtable();
      HttpSession session = request.getSession(true);

      info.put("titleText", dbMsgRb.getString("UPDATE_MESSAGE") );
      info.put("mainText", dbMsgRb.getString("SUCCESS_STS_CREATE"));
      // The success message is put in the session rather than the request so it is still there
      // after the page forward.
      session.setAttribute("STSCreateInfo",info);
    }


    // Sends the user to the tuning sets page for the target and type from the request; null is
    // returned because the forward replaces a page name.
    PageForward pF = new PageForward(LinkingUtil.getSqlTuningSetsURL(request.getContextPath(),request.getParameter("target"),request.getParameter("type")),true);
    setPageForward(pageInfo,pF);

    return null;
  }

  //SQL Tuning
  private String onSqlTuning(PageInfo pageInfo)
  {
    // Saves the posted selection, then requires at least one selected statement. Without one, the
    // default page shows NO_STATEMENTS_SELECTED_ERROR.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle dbMsgRb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    boolean somethingSelected = false;
    if (!_isRealTime(pageInfo))
    {
      TopSqlHist bean = (TopSqlHist)this.getTopSqlsBean(pageInfo);
      somethingSelected = bean.somethingSelected();
    }
    else
    {
        SpotSql bean = (SpotSql)this.getTopSqlsBean(pageInfo);
        somethingSelected = bean.getTableDataSource().somethingSelected();
    }
    if(!somethingSelected)
    {
        Hashtable errors = new Hashtable();
        ResourceBundle messageRb  = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);

        errors.put("titleText", messageRb.getString("ERROR"));
        errors.put("mainText", dbMsgRb.getString("NO_STATEMENTS_SELECTED_ERROR"));
        request.setAttribute("errors", errors);
        return getDefaultPage(pageInfo);
    }

    // The tuning set is named from the current time in milliseconds, for example
    // "TOP_SQL_1234567890123", and is created at once without the create-STS form.
    String stsName = "TOP_SQL_"+ (new Date().getTime());
    String error = null;
    if (!_isRealTime(pageInfo))
    {
      TopSqlHist bean = (TopSqlHist)this.getTopSqlsBean(pageInfo);

      bean.setStsName(stsName);
      bean.setStsDescription(dbMsgRb.getString("STS_DESC_BY_TOP_SQL"));

      error = bean.doCreateSTS();
    }
    else
    {
      SpotSql bean = (SpotSql)this.getTopSqlsBean(pageInfo);

      bean.setStsName(stsName);
      bean.setStsDescription(dbMsgRb.getString("STS_DESC_BY_TOP_SQL"));

      error = bean.doCreateSTS();
    }
    if (error!=null)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", dbMsgRb.getString("SQL_ERROR") );
      errors.put("mainText", dbMsgRb.getString("STS_CREATE_ERROR") + error);
      request.setAttribute("errors",errors);
      return getDefaultPage(pageInfo);
    }

    // The backURL passed to the tuning page returns to the same mode: the historical top SQL page,
    // or the real-time page with the doLoad event.
    String backURL = null;	 //for adding &backURL= to pageForwardStr
    if (!_isRealTime(pageInfo))
    {
      backURL = LinkingUtil.getTopSqlHistoricalURL(request.getContextPath(),
                                                   request.getParameter("target"),
                                                   request.getParameter("type"));
    }
    else
    {
      backURL = LinkingUtil.getTopSqlURL(request.getContextPath(),
                                         request.getParameter("target"),
                                         request.getParameter("type"),
                                         "doLoad");
    }
    HashMap stsParams = new HashMap();

    stsParams.put("backURL",backURL);
    String pageForwardStr = LinkingUtil.getSqlTuningURL(request.getContextPath(),
                                                        request.getParameter("target"),
                                                        request.getParameter("type"),
                                                        stsName);
    pageForwardStr = ParamUtil.appendParams(pageForwardStr, stsParams);
    PageForward pF = new PageForward(pageForwardStr, true);
    setPageForward(pageInfo, pF);

    return null;
  }
  //SQL Tuning

  private String onCreateSTS(PageInfo pageInfo)
  {
    // Saves the posted selection first, so somethingSelected reflects the rows just ticked.
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    if (!_isRealTime(pageInfo))
    {
      TopSqlHist bean = (TopSqlHist)this.getTopSqlsBean(pageInfo);

      // The main bean gets an empty description and a generated name. A new bean holding only the
      // selected rows and the same start and end timestamps is cached as stsBean, and the
      // create-STS page is returned.
      if (bean.somethingSelected())
      {
        bean.setStsDescription("");
        bean.setStsName("TOP_SQL_"+ (new Date().getTime()));

        TopSqlHist newBean = new TopSqlHist();
        newBean.setLocale(request.getLocale());
        newBean.setStartTimestamp(bean.getStartTimestamp());
        newBean.setEndTimestamp(bean.getEndTimestamp());
        setBeanProperties(pageInfo, newBean);

        // set credentials
        setCredentials(pageInfo, newBean);
        newBean.setSqlData(bean.getSelectedRows());

        setCachedObject(pageInfo, "stsBean", newBean);
        request.setAttribute("stsBean",newBean);
        return getCreateSTSPage();
      }
      else
      {
        Hashtable errors = new Hashtable();
        ResourceBundle messageRb  = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
        ResourceBundle dbMsgRb = NLSUtil.getBundle(DBMsg.class.getName(), request);

        errors.put("titleText", messageRb.getString("ERROR"));
        errors.put("mainText", dbMsgRb.getString("NO_STATEMENTS_SELECTED_ERROR"));
        request.setAttribute("errors", errors);
        return getDefaultPage(pageInfo);
      }
    }
    else
    {
      SpotSql bean = (SpotSql)this.getTopSqlsBean(pageInfo);

      if (bean.getTableDataSource().somethingSelected())
      {
        bean.setStsDescription("");
        bean.setStsName("TOP_SQL_"+ (new Date().getTime()));

        // The real-time copy receives the selected rows together with the samples list from the
        // original table data source.
        SpotSql newBean = new SpotSql();
        newBean.setLocale(request.getLocale());

        setBeanProperties(pageInfo,newBean);

        // set credentials
        setCredentials(pageInfo, newBean);
        newBean.getTableDataSource().setTableData(bean.getTableDataSource().getSelectedRows(), bean.getTableDataSource().getSamplesList());

        setCachedObject(pageInfo, "stsBean", newBean);
        request.setAttribute("stsBean",newBean);
        return getCreateSTSPage();
      }
      else
      {
        Hashtable errors = new Hashtable();
        ResourceBundle messageRb  = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
        ResourceBundle dbMsgRb = NLSUtil.getBundle(DBMsg.class.getName(), request);

        errors.put("titleText", messageRb.getString("ERROR"));
        errors.put("mainText", dbMsgRb.getString("NO_STATEMENTS_SELECTED_ERROR"));
        request.setAttribute("errors", errors);
        return getDefaultPage(pageInfo);
      }
    }
  }

  ///////////////////////////////////////////////////////////////
  // Event functions
  ///////////////////////////////////////////////////////////////

  private String onRefresh (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    //SWRF
    if (_isRealTime(pageInfo))
    {
      String isRealTimeSqlLastTime =
          (String)getCachedObject(pageInfo, "realTimeTopSql");

      // Refresh only if the page has been loaded before
      if (isRealTimeSqlLastTime != null)
      {
        TopSqlDeltaUIBean bean = (TopSqlDeltaUIBean)getTopSqlsBean(pageInfo);

        try
        {
          bean.refresh(getEMConnection(pageInfo));
        }
        catch (Exception e)
        {
          if (s_log.isEnabledFor(Priority.ERROR))
          {
            s_log.error("onUpdateView() throws an Exception : ", e);
          }
        }
      }
      setCachedObject(pageInfo, "realTimeTopSql", "yes");
    }

    return getDefaultPage(pageInfo);
  }


  private String onUpdateView (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    //SWRF
    if (_isRealTime(pageInfo))
    {
      // In real-time mode the "yes" marker is recorded for onRefresh to check.
      String isRealTimeSqlLastTime =
          (String)getCachedObject(pageInfo, "realTimeTopSql");

      if ((isRealTimeSqlLastTime != null)
          && ((isRealTimeSqlLastTime == null)
          || !isRealTimeSqlLastTime.equals("yes")))
      {
        TopSqlDeltaUIBean bean = (TopSqlDeltaUIBean)getTopSqlsBean(pageInfo);
      }

      setCachedObject(pageInfo, "realTimeTopSql", "yes");
    }
    else //SWRF
    {
      // Historical view updates validate the interval and reload data, then record "false".
      TopSqlHist topSqlHist = (TopSqlHist)getTopSqlsBean(pageInfo);
      setupHistBean(topSqlHist, pageInfo);

      setCachedObject(pageInfo, "realTimeTopSql", "false");
    }

    return getDefaultPage(pageInfo);
  }


  /**
   * Loads the top SQL page for real-time or historical data.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    // Initial load. Real-time SWRF pages populate the wait chart except in the Em2go application,
    // where setRequestAttributes also skips the bean. Historical pages validate and load their
    // data.
    if (_isRealTime(pageInfo))
    {
      // Populate the Slider Bar for Real Time Top Sqls
      if (_isSWRF(pageInfo))
      {
        try
        {
          if (!EMServletUtil.isEm2goApp(request))
          {
            SpotSql topSqlsBean = (SpotSql) getTopSqlsBean(pageInfo);
            WaitEventAreaChart wec = topSqlsBean.getWaitAreaChart();
            wec.populate(null, request);
          }
        }
        catch (Exception e)
        {
          s_log.error(e, e);
        }

      }

      // Marks that a real-time page has loaded, so a later refresh event actually refreshes the
      // bean.
      setCachedObject(pageInfo, "realTimeTopSql", "yes");
    }
    else
    {
      TopSqlHist topSqlHist = (TopSqlHist)getTopSqlsBean(pageInfo);
      setupHistBean(topSqlHist, pageInfo);
      setCachedObject(pageInfo, "realTimeTopSql", "false");
    }

    return getDefaultPage(pageInfo);
  }

  private String onViewDetail(PageInfo pageInfo)
  {
    // Forwards to the link of the selected row: column 1 for real-time beans, the SQL text column
    // for historical beans. null is returned because a forward is set.
    if (_isRealTime(pageInfo))
    {
      TopSqlDeltaUIBean bean = (TopSqlDeltaUIBean)this.getTopSqlsBean(pageInfo);
      setPageForward(pageInfo,
                     new PageForward(bean.getUrlAt(bean.getSelectedIndex(),
                                                   1),
                                     true));
    }
    else
    {
      TopSqlHist topSqlHist = (TopSqlHist)this.getTopSqlsBean(pageInfo);
      setPageForward(pageInfo,
                     new PageForward(topSqlHist.getUrlAt(topSqlHist.
          getSelectedIndex(),
          topSqlHist.getSqlTextColumnIndex()),
          true));
    }

    return null;
  }

  ///////////////////////////////////////////////////////////
  // Internal methods
  ///////////////////////////////////////////////////////////

  public static String getTopSqlHistCacheKey()
  {
    // Exposes the cache key under which getTopSqlsBean stores the historical bean.
    return HIST_BEAN_KEY;
  }

  /**
   * Overrides the BaseController, for handling TopSqlDeltaUIBean
   * such that the current URL and the SWRF flag are set.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject bean)
  {
    // Only TopSqlDeltaUIBean gets the current URL and the SWRF flag; every bean, including the
    // waits and historical beans built in this class, then gets the base controller's properties.
    if (bean instanceof TopSqlDeltaUIBean)
    {

      
      TopSqlDeltaUIBean m_bean = (TopSqlDeltaUIBean)bean;
      HttpServletRequest request = pageInfo.getServletRequest();
      String currentUrl = request.getRequestURI();
      String query = request.getQueryString();

      // The query string is appended when present: "/em/console/x" with query "target=db1" becomes
      // "/em/console/x?target=db1".
      if (query != null)
      {
        currentUrl += ("?" + query);
      }

      m_bean.setCurrentUrl(currentUrl);
      m_bean.setSWRF  (_isSWRF(pageInfo));

    }
    // Call the super-class's method (sets some props)
    super.setBeanProperties(pageInfo, bean);
  }

  /**
   * Initializes the top sql hist bean
   */
  private void setupHistBean(TopSqlHist topSqlHist, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    Locale loc = NLSUtil.getClientLocale(request);
    String exText = null;
    String exType = null;
    ResourceBundle dbMsgRb = ResourceBundle.getBundle(DBMsg.class.getName(), loc);
    try
    {
      // The interval is checked before any data is fetched. With fewer than 3 snapshots, for
      // example 2, the bean is marked invalid and a warning with INTERVAL_INVALID_SNAP_NUM is
      // shown. Failures in doGetData itself are ignored.
      topSqlHist.validateTimeInterval();

      // Throw InvalidIntervalException if there are less than 3 snapshots in the interval
      if (topSqlHist.getInstance().getSnapshotTimestamps(
          topSqlHist.getTimeInterval().getInterval()).length < 3)
      {
        topSqlHist.setIntervalValid(false);
        throw new InvalidIntervalException(null);
      }
      try
      {
        //Populate topSqlHist to atleast have some data (which will cause info messages)
        topSqlHist.doGetData();
      }
      catch (Exception e)
      {
      }

    }
    catch (InvalidIntervalException ie)
    {
      exText = dbMsgRb.getString("INTERVAL_INVALID_SNAP_NUM");
      exType = "warning";
    }
    catch (SQLException e)
    {
      // If we get the SQL Exception, assume too few snapshots and throw Warning
      exText = dbMsgRb.getString("INTERVAL_INVALID_SNAP_NUM");
      exType = "warning";
    }
    catch  (NoSuchInstanceException ni)
    {
      // A missing instance is reported as an error rather than a warning.
      exText = dbMsgRb.getString("NO_STATSPACK_FOUND");
      exType = "error";
    }
    catch  (InstanceShutdownException is)
    {
      exType = "warning";
      MessageFormat mf = new MessageFormat(dbMsgRb.getString("INTERVAL_INVALID_RESTARTS"));
      StringBuffer restarts = new StringBuffer();
      // Restart times are formatted as MEDIUM date and LONG time in the client locale and joined
      // with ", ", then filled into the message's first argument. With no restarts, the argument
      // is an empty string.
      TimestampAndSnapIDSet[] rest = is.getRestarts();

      if (rest != null && rest.length > 0)
      {
        for (int i=0; i<rest.length; i++)
        {
          if (i>0)
            restarts.append(", ");
          restarts.append(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, loc).format(rest[i].getTimestamp()));
        }
      }
      String[] obj = new String[1];
      obj[0] = restarts.toString();
      exText = mf.format(obj);
    }
    // No exception means no attribute is set. A warning goes to "intervalWarning" and an error to
    // "intervalError", each as a table holding "exceptionText".
    if (exType != null)
    {
      Hashtable errors = new Hashtable();
      errors.put("exceptionText",exText);
      if (exType.equals("warning"))
      {
        request.setAttribute("intervalWarning", errors);
      }
      else
      {
        request.setAttribute("intervalError",errors);
      }

    }
  }

  ////////////
  // Wait Time
  ////////////
  protected String getWaitsBeanName()
  {
    // Serves as both the cache key and the request attribute name for the HistWaitsBean; resetBean
    // clears the same key.
    return "waitsBean";
  }
  /**
   * Session attribute name under which the waits chart is stored for rendering.
   */
  protected String getWaitsChartBeanName()
  {
    return "waitsChart";
  }

  protected HistWaitsBean getWaitsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Created lazily and cached per controller. If newInstance fails, object stays null and
    // nothing is cached; if a later setup step throws, the partly set up instance is still cached
    // and returned.
    HistWaitsBean object = (HistWaitsBean) getCachedObject(pageInfo, getWaitsBeanName());
    if (object == null)
    {
      try
      {
        Locale loc = NLSUtil.getClientLocale(request);
        object = HistWaitsBean.class.newInstance();
        object.setLocale(loc);
        setBeanProperties(pageInfo, object);
        object.init(getEMConnection(pageInfo));
      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }
      if (object != null)
        setCachedObject(pageInfo, getWaitsBeanName(), object);
    }
    return object;
  }

  // Overrides the BaseController (needed so we
  // can be sure to get rid of the cached beans).
  ///////////////////////////////////////////////////////////
  protected void resetBean(PageInfo pageInfo)
  {
    // Delegate to the superclass
    super.resetBean(pageInfo);

    // Remove the cache entries
    setCachedObject(pageInfo,HIST_BEAN_KEY,null);
    // Both historical cache entries are cleared along with the base bean, so the next historical
    // request builds TopSqlHist and HistWaitsBean again.
    setCachedObject(pageInfo,getWaitsBeanName(),null);
  }
  ///////////////////////////////////////////////////////////

  /**
   * Initializes the hist waits bean
   */
  private void setupHistWaitsBean(HistWaitsBean wb, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale loc = NLSUtil.getClientLocale(request);

    TimeInterval ti = wb.getTimeInterval();
    // A waits bean without an interval gets a default TimeInterval in the instance's time zone.
    if(ti == null){
      ti = new TimeInterval(wb.getInstance().getInstanceTimeZone(), loc, 2);

      Interval detailedTimeInterval = getIntervalFromRequest(pageInfo) ;

      // When getIntervalFromRequest yields an interval, the slider is set to its start and end,
      // and the chart window is moved if the default does not cover it.
      if ( detailedTimeInterval != null )
      {
        // For a requested start S, the window becomes S minus 86,400,000 ms to S plus 518,400,000
        // ms, seven days in all.
        if (!ti.getInterval().includes( detailedTimeInterval ))
        {
          // From one day before to six days after the requested start
          ti = new TimeInterval(loc,
                                new Timestamp(detailedTimeInterval.getStartTime().getTime() - MILLI_1_DAY),
                                new Timestamp(detailedTimeInterval.getStartTime().getTime() + 6 * MILLI_1_DAY));
        }
        HistWaitsAreaChart chartBean = wb.getWaitsChart();
        chartBean.setSliderStartTime(new Long(detailedTimeInterval.getStartTime().getTime()));
        chartBean.setSliderEndTime(new Long(detailedTimeInterval.getEndTime().getTime()));
      }
      wb.setTimeInterval(ti);
    }

    String exText = null;
    String exType = null;
    ResourceBundle dbMsgRb = ResourceBundle.getBundle(DBMsg.class.getName(), loc);
    try
    {
      // Same snapshot check as setupHistBean: fewer than 3 snapshots marks the interval invalid
      // and gives a warning.
      wb.validateTimeInterval();

      // Throw InvalidIntervalException if there are less than 3 snapshots in the interval
      if (wb.getInstance().getSnapshotTimestamps(
          wb.getTimeInterval().getInterval()).length < 3)
      {
        wb.setIntervalValid(false);
        throw new InvalidIntervalException(null);
      }
    }
    catch (InvalidIntervalException ie)
    {
      exText = dbMsgRb.getString("INTERVAL_INVALID_SNAP_NUM");
      exType = "warning";
    }
    catch (SQLException e)
    {
      exText = dbMsgRb.getString("INTERVAL_INVALID_SNAP_NUM");
      exType = "warning";
    }
    catch  (NoSuchInstanceException ni)
    {
      exText = dbMsgRb.getString("NO_STATSPACK_FOUND");
      exType = "error";
    }
    catch  (InstanceShutdownException is)
    {
      // On an instance restart, the start moves to one minute after the timestamp of the snapshot
      // following the last restart's snapshot. For last-restart snapshot 41, that is the time of
      // snapshot 42 plus one minute, or the current time if that timestamp is missing.
      TimestampAndSnapIDSet[] rest = is.getRestarts();
      Date t = null;

      if (rest != null && rest.length > 0){
        Timestamp endStamp = wb.getTimestamp(rest[rest.length -1].getSnapID() + 1);
        if (endStamp != null)
          // Start one minute after the last restart
          t = HistWaitsBean.roll(endStamp, Calendar.MINUTE, 1);
        else t = new Date();
      }
      DateFormat datedf = DateFormat.getDateInstance(DateFormat.SHORT, loc);
      DateFormat timedf = DateFormat.getTimeInstance(DateFormat.SHORT, loc);
      // The start is written back in SHORT date and time formats in the client locale and
      // revalidated. This branch leaves exType null, so data is loaded for the adjusted interval
      // and no interval message is shown.
      ti.setStartDate(datedf.format(t));
      ti.setStartTime(timedf.format(t));
      wb.setTimeInterval(ti);
      try
      {
        //TimeInterval validate can handle this calc much easier
        wb.validateTimeInterval();
      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }
    }
    if (exType == null) // No need to get the data if the interval is invalid
    {
      try
      {
        // Load failures are only logged; the page renders with whatever data the bean holds.
        wb.doGetData();
      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }
    }
    // Uses the same attribute names as setupHistBean. When both run during one request, the later
    // message replaces the earlier one.
    if (exType != null)
    {
      Hashtable errors = new Hashtable();
      errors.put("exceptionText",exText);
      if (exType.equals("warning"))
        request.setAttribute("intervalWarning", errors);
      else
        request.setAttribute("intervalError",errors);
    }
  }

}
