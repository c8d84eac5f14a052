/*
 * Backs a detail view for one wait class: an area chart of the class over time plus pie charts and
 * tables that break its activity down by SQL and by session, and, for User I/O, by file and by
 * object. init reads connection feature flag 0, which selects the ASH_ROLLUP or WAIT_ROLLUP
 * metric, fetches the latest result and feeds its AshProcessedData dimensions into the pies and
 * tables through _setUpPieAndTable. updateSlider repeats that feed for the time the chart's slider
 * settles on. setWaitClass must run before init or updateSlider, because the wait index, the CPU
 * flag and the User I/O branches all derive from it.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.ash.FileData;
import oracle.sysman.util.jdbc.EMConnection;

public class WaitDetails extends DBMonitoringObject implements WaitDetailsJspBean
{
  private boolean m_useSVG = true;
  private String  m_waitClass;
  private String  m_refreshChoice;
  private boolean m_isSvrMan = false;
  private ResourceBundle m_resBundle = null;
  /**
   * Created in the constructor, so it exists before any connection; the pies and tables appear
   * only on the first setup.
   */
  private WaitDetailsAreaChart m_waitAreaChart;
  private String               m_waitKey;

  private WaitDetailsSqlPie     m_sqlPie;
  private WaitDetailsSqlTable   m_sqlTable;
  private boolean               m_isSqlInit = false;

  private WaitDetailsSessionPie   m_sessionPie;
  private WaitDetailsSessionTable m_sessionTable;
  private boolean                 m_isSessionInit = false;

  private WaitDetailsFileBar      m_fileBar;

  private WaitDetailsObjPie     m_objPie;
  private WaitDetailsObjTable   m_objTable;

  /**
   * Set by setWaitClass; switches the tables' level argument and the header text.
   */
  private boolean  m_isCpu;

  /**
   * Five minutes in milliseconds, the detail window used when the slider has no left edge.
   */
  static long RT_DETAIL_WINDOW_MILLI = 300000L;
  /**
   * 0x3a98 is 15000 ms, the granularity passed to the timestamp lookups in _getMetricResult.
   */
  private static long SLIDER_GRANULARITY_SHORT_MILLI = 0x3a98L;
  private static long SLIDER_GRANULARITY_LONG_MILLI = 0xea60L;

  public WaitDetails()
  {
    super();
    m_waitAreaChart = new WaitDetailsAreaChart(this);
  }


  /**
   * The pies and tables are set up empty before the exception is rethrown, so the session, SQL and
   * object getters return objects rather than null even when collection fails.
   */
  protected void init(EMConnection conn) throws Exception
  {
    // This flag picks the metric read here and in _getMetricResult, and gates the top-object
    // breakdown.
    m_isSvrMan = conn.isFeatureEnabled(0);
    m_waitAreaChart.setEMConnection(conn);
    MetricResult result = null;
    try
    {
        result = collectMetricResult();
    }
    catch(Exception e)
    {
      _setUpPieAndTable(null);
      throw e;
    }
    _setUpPieAndTable(result);
  }

  /**
   * The key only feeds the chart name: "User I/O" yields "current.waitEventAreaChartuserio", while
   * any other class name is appended unchanged, spaces included.
   */
  public void setWaitClass(String waitClass)
  {
    m_isCpu = "CPU Used".equals(waitClass);
    m_waitClass = waitClass;
    m_waitAreaChart.setWaitClass(waitClass);
    if ("User I/O".equals(m_waitClass))
      m_waitKey = "userio";
    else if ("System I/O".equals(m_waitClass))
      m_waitKey = "systemio";
    else
      m_waitKey = m_waitClass;
  }

  public void setRefreshChoice(String refreshChoice)
  {
    m_refreshChoice = refreshChoice;
  }

  public String getRefreshChoice()
  {
    return m_refreshChoice;
  }

  public MetricResult collectMetricResult() throws Exception
  {
    if(m_isSvrMan)
    {
      return DBUtil.getMetricResult(getBajaContext(),
                                    getTargetName(),
                                    getTargetType(),
                                    "ASH_ROLLUP");
    }
    else
    {
      return DBUtil.getMetricResult(getBajaContext(),
                                    getTargetName(),
                                    getTargetType(),
                                    "WAIT_ROLLUP");
    }
  }

  /**
   * A null result resets every part to empty; otherwise the result's data object must be an
   * AshProcessedData. Dimension 1 feeds the session charts, 0 the SQL charts, 2 the file bar and 3
   * the object charts. The object pie and table are created for every class, but the file bar only
   * for User I/O, so getFileBar stays null until a User I/O setup has run.
   */
  private void _setUpPieAndTable(MetricResult metricResult)
  {
    if(metricResult != null)
    {
      // Session and SQL data below are filtered by the wait state index of the current class.
      final int waitIdx = AshHelper.getWaitStateIndexForClass(m_waitClass);

      AshProcessedData procData = (AshProcessedData)metricResult.getDataObject();

      _setSessionDimension(procData, waitIdx);
      _setSqlDimension(procData, waitIdx);
      _initObjDimension();
      if(getIsUserIOWaitClass())
      {
        _setFileDimension(procData);
        _setObjDimension(procData);
      }
    }
    else
    {
      _resetSessionDimension();
      _resetSqlDimension();
      _initObjDimension();
      if(getIsUserIOWaitClass())
      {
        _resetFileDimension();
        _resetObjDimension();
      }
    }
  }

  /**
   * Creates the session pie and table at most once; later setups only replace their data, so
   * references handed out by the getters stay current.
   */
  private void _initSessionDimension()
  {
    if(! m_isSessionInit)
    {
      m_sessionPie   = new WaitDetailsSessionPie(this);
      m_sessionTable = new WaitDetailsSessionTable(this);
      m_isSessionInit = true;
    }
  }

  private void _setSessionDimension(AshProcessedData procData, int waitIdx)
  {
    _initSessionDimension();

    final DimensionData sessData = procData.getDimensionData(1);

    // The pie takes level 1 data with the top count; the table takes level 0, or level 1 for CPU,
    // and both share the same total count.
    m_sessionPie.setData(
      sessData.getLevelDataForWaitState(0, 1, waitIdx),
      sessData.getCount(0, waitIdx),
      sessData.getTopCount(0, 1));

    m_sessionTable.setData(
      sessData.getLevelDataForWaitState(
        0,
        m_isCpu?1:0,
        waitIdx),
      sessData.getCount(0, waitIdx));
  }

  private void _resetSessionDimension()
  {
    _initSessionDimension();
    m_sessionPie.reset();
    m_sessionTable.reset();
  }

  private void _initSqlDimension()
  {
    if(! m_isSqlInit)
    {
      m_sqlPie   = new WaitDetailsSqlPie(this);
      m_sqlTable = new WaitDetailsSqlTable(this);
      m_isSqlInit = true;
    }
  }

  private void _initObjDimension()
  {
    if(m_objPie == null)
    {
      m_objPie   = new WaitDetailsObjPie(this);
      // The table is constructed with a reference to the pie.
      m_objTable = new WaitDetailsObjTable(this, m_objPie);
    }
  }

  private void _initFileDimension()
  {
    if(m_fileBar == null)
    {
      m_fileBar = new WaitDetailsFileBar(this);
      m_fileBar.setWaitDetails(this);
    }
  }

  private void _setSqlDimension(AshProcessedData procData, int waitIdx)
  {
    _initSqlDimension();

    final DimensionData sqlData = procData.getDimensionData(0);

    m_sqlPie.setData(
      sqlData.getLevelDataForWaitState(0, 1, waitIdx),
      sqlData.getCount(0, waitIdx),
      sqlData.getTopCount(0, 1));

    m_sqlTable.setData(
      sqlData.getLevelDataForWaitState(0, m_isCpu?1:0, waitIdx),
      sqlData.getCount(0, waitIdx));
  }

  /**
   * Returns without touching the object charts unless the class is User I/O and feature flag 0 is
   * on; they then keep whatever data they held.
   */
  private void _setObjDimension(AshProcessedData procData)
  {
    if(! getShowTopObj())
      return;

    _initObjDimension();

    final DimensionData objData =
        procData.getDimensionData(3);

    // Unlike the session and SQL charts, the object charts use the fixed wait state 11 instead of
    // the class index.
    m_objPie.setData(
      objData.getLevelDataForWaitState(0, 1, 11),
      objData.getCount(0, 11),
      objData.getTopCount(0, 1));

    m_objTable.setData(
      objData.getLevelDataForWaitState(0, 0, 11),
      objData.getCount(0, 11));
  }

  private void _setFileDimension(AshProcessedData procData)
  {
    _initFileDimension();

    // Dimension 2 must be a FileData, which adds per-file time to the counts; the file bar reads
    // wait state 0.
    final FileData fileData = (FileData)procData.getDimensionData(2);

    m_fileBar.setData(
      fileData.getLevelDataForWaitState(0, 1, 0),
      fileData.getCount(0, 0),
      fileData.getTime(0, 0),
      fileData.getTopCount(0, 1));
  }

  private void _resetSqlDimension()
  {
    _initSqlDimension();
    m_sqlPie.reset();
    m_sqlTable.reset();
  }

  private void _resetObjDimension()
  {
    _initObjDimension();
    m_objPie.reset();
    m_objTable.reset();
  }

  private void _resetFileDimension()
  {
    _initFileDimension();
    m_fileBar.reset();
  }

  public WaitDetailsPieJspBean getSqlPie()
  {
    return m_sqlPie;
  }

  public WaitDetailsTableJspBean getSqlTable()
  {
    return m_sqlTable;
  }

  public WaitDetailsPieJspBean getObjPie()
  {
    return m_objPie;
  }

  public WaitDetailsTableJspBean getObjTable()
  {
    return m_objTable;
  }

  public WaitDetailsPieJspBean getSessionPie()
  {
    return m_sessionPie;
  }


  public WaitDetailsTableJspBean getSessionTable()
  {
    return m_sessionTable;
  }

  public WaitDetailsFileBarJspBean getFileBar()
  {
    return m_fileBar;
  }

  // We get the total count from the session pie chart.
  public String getSampleCountMessage()
  {
    // Throws if no setup has run yet, since the session pie is created only by init or
    // updateSlider.
    final String sampleCountStr = String.valueOf(m_sessionPie.getSampleCount());
    final String[] args = {sampleCountStr};
    return MessageFormat.format(getBundle().getString("TOTAL_SAMPLE_COUNT"), args);
  }

  public String getSqlSampleCountMessage()
  {
    // Same count message, taken from the SQL pie, with the same need for a prior setup.
    final String sampleCountStr = String.valueOf(m_sqlPie.getSampleCount());
    final String[] args = {sampleCountStr};
    return MessageFormat.format(getBundle().getString("TOTAL_SAMPLE_COUNT"), args);
  }

  public String getHeader()
  {
    String[] args=new String[1];
    args[0]=m_waitClass;

    // For CPU a fixed message is returned; otherwise the class name is the only format argument of
    // the waiting message.
    if (isCpu())
      return getBundle().getString("ACTIVE_SESSIONS_WORKING_CPU");
    else
      return MessageFormat.format(getBundle().getString("ACTIVE_SESSIONS_WAITING"),args);
  }

  public boolean getIsUserIOWaitClass()
  {
    return "User I/O".equals(getWaitClass());
  }

  public boolean getShowTopObj()
  {
    // Top objects appear only for User I/O with feature flag 0 on.
    return getIsUserIOWaitClass() && m_isSvrMan;
  }

  private ResourceBundle getBundle()
  {
    if (m_resBundle == null)
    {
      m_resBundle = ResourceBundle.getBundle(
        DBMsg.class.getName(), getLocale());
    }
    return m_resBundle;
  }


  public java.util.Date getDate()
  {
    // Current time on every call; it anchors the default detail window in getDetailStartTime.
    return new java.util.Date();
  }


  public String getWaitClass()
  {
    return m_waitClass;
  }

  public WaitEventAreaChart getWaitAreaChart()
  {
    // Renames the shared chart on every call, so its name follows the latest wait class.
    final WaitEventAreaChart chart = m_waitAreaChart.getWaitAreaChart();
    chart.setChartName("current.waitEventAreaChart" + m_waitKey);
    return chart;
  }


  public boolean isStuckRight()
  {
    return m_waitAreaChart.isStuckRight();
  }

  public void updateSlider(Long leftEdge, Long rightEdge) throws Exception
  {
    // The chart may adjust the right edge it is given; the returned value, possibly null, selects
    // the sample that rebuilds the pies and tables, and a missing sample resets them to empty.
    rightEdge = m_waitAreaChart.setSlider(true, null, null, leftEdge, rightEdge);
    _setUpPieAndTable(_getMetricResult(rightEdge));
  }


  /**
   * Flag on: ASH_ROLLUP is looked up for rightEdge with 15000 ms granularity, falling back to the
   * result at that time. Flag off: the newest WAIT_ROLLUP result when rightEdge is null, else the
   * granular lookup with no fallback, so null can come back.
   */
  private MetricResult _getMetricResult(Long rightEdge) throws Exception
  {
    MetricResult metResult = null;
    if(m_isSvrMan)
    {
      metResult = DBUtil.getMetricForTimestamp(getBajaContext(),
                                               getTargetName(),
                                               getTargetType(),
                                               "ASH_ROLLUP",
                                               null,
                                               rightEdge,
                                               SLIDER_GRANULARITY_SHORT_MILLI);

      if(metResult == null)
      {
        metResult = DBUtil.getMetricResultAtTime(getBajaContext(),
                                                 getTargetName(),
                                                 getTargetType(),
                                                 "ASH_ROLLUP",
                                                 null,
                                                 rightEdge);
      }
    }
    else
    {
      if(rightEdge != null)
      {
        metResult = DBUtil.getMetricForTimestamp(getBajaContext(),
                                                 getTargetName(),
                                                 getTargetType(),
                                                 "WAIT_ROLLUP",
                                                 null,
                                                 rightEdge,
                                                 SLIDER_GRANULARITY_SHORT_MILLI);
      }
      else
      {
        metResult = DBUtil.getMetricResult(getBajaContext(),
                                           getTargetName(),
                                           getTargetType(),
                                           "WAIT_ROLLUP");
      }
    }

    return metResult;
  }

  public boolean isSvrMan()
  {
    return m_isSvrMan;
  }

  public String getDetailIntervalHeader()
  {
    return getBundle().getString("SPOT_SQL_DETAIL_HEADER");
  }

  public String getDetailStartTime()
  {
    final DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                                DateFormat.MEDIUM,
                                                                getLocale());

    // Without a slider left edge the window starts five minutes before now: at t ms the start
    // shown is t - 300000 ms; otherwise the slider's left edge is formatted.
    if(getWaitAreaChart().getSliderLeft() == null)
      return formatter.format(new java.util.Date(getDate().getTime() - RT_DETAIL_WINDOW_MILLI));
    else
      return formatter.format(new java.util.Date(((Long)getWaitAreaChart().getSliderLeft()).longValue()));
  }


  // for svg
  public boolean getUseSVG()
  {
    return m_useSVG;
  }

  public void setUseSVG(boolean b)
  {
    m_useSVG = b;
  }

  public boolean getNotUseSVG()
  {
    return !m_useSVG;
  }

  public boolean getShowChart()
  {
    return m_waitAreaChart.getShowChart();
  }


  public boolean isCpu()
  {
    return m_isCpu;
  }
}
