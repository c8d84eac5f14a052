/*
 * Drives a top-SQL view by combining a wait-rollup area chart, a table of the busiest SQL and a
 * pie chart built from that table. init fetches the latest ASH_ROLLUP metric result and passes the
 * SQL dimension data for all, wait and CPU states to the table. The table returns its top rows,
 * and these feed the pie. When a slider moves, the chart's new right edge is used to fetch the
 * metric at that time, and the table and pie are rebuilt. Sorting also refeeds the pie. init must
 * run before setUseSVG(false), because the chart is first created there.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.bean.wait.WaitRollupAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.util.jdbc.EMConnection;

public class SpotSql extends DBMonitoringObject 
{
/** Duration (in milliseconds) covered by the activity chart/table/pie */

  static long RT_DETAIL_WINDOW_MILLI = 5 * 60 * 1000; // 5 minute window
   
  /**
   * Tolerance passed to getMetricForTimestamp when looking for a result near the slider's right
   * edge.
   */
  private static long SLIDER_GRANULARITY_SHORT_MILLI =  (15 * 1000); // 15 seconds
  private static long SLIDER_GRANULARITY_LONG_MILLI =  (60 * 1000); // 1 minute
  /**
   * Number of top SQL rows the table returns for the pie, both at init and after every sort.
   */
  private static int TOP_COUNT = 5;
                                                                                                                                             
  /**
   * Set from the chart's slider position; 0 or null means no slider position has been chosen, and
   * getStartTime then uses the current time.
   */
  private Long m_rightEdge;
  protected String m_StsDescription;
  protected String m_stsName;   
  
  private boolean m_useSVG = true;
  
  /**
   * Starts at -1 until a caller sets it; the bean only stores it and returns it.
   */
  private int m_refreshChoice;
                                                                                                                                             
  private SpotSqlTableDS m_spotSqlTable;

  private SpotSqlPie m_pieChart;
  private WaitRollupAreaChart m_waitChart;                                                                                                                                                             

  private ResourceBundle m_resBundle = null;

  public SpotSql() {
    super();
  
    // The table is created here, but it gets its connection only in init.
    m_spotSqlTable = new SpotSqlTableDS(this);
    m_rightEdge = new Long(0L);
    m_refreshChoice = -1;
  }
                                                                                                                                          
  /** Initialize bean. */
  
  protected void init(EMConnection conn) throws Exception
  {
    // The pie's locale and the table's connection must be in place before _setUpPieAndTable runs.
    // The pie needs the locale to resolve its labels, and the table needs the connection to store
    // its data.
    m_waitChart = new WaitRollupAreaChart(this);
    m_pieChart = new SpotSqlPie(this);
    m_pieChart.setLocale(getLocale());
    m_spotSqlTable.setConnection(conn);
    _setUpPieAndTable(collectMetricResult());
  }

  /** sets the variable to tell whether you want live refresh or not */
  
  public void setRefreshChoice(int refreshChoice)
  {
    m_refreshChoice = refreshChoice;
  }
                                                                                                                                             
  public void setUseSVG(boolean useSVG)
  {
    m_useSVG = useSVG;
    // m_waitChart is created in init, so this branch needs init to have run first.
    if(useSVG == false)
    {
      m_waitChart.setStuckRight(true);
    }
  }
                                                                                                                                             
  public boolean getUseSVG()
  {
    return m_useSVG;
  }

  public int getRefreshChoice()
  {
    return m_refreshChoice;
  }
                                                                                                                                             
  public MetricResult collectMetricResult() throws Exception
  {
    // Fetches the latest ASH_ROLLUP result for this target, with no timestamp.
    return DBUtil.getMetricResult(getBajaContext(), getTargetName(),getTargetType(), "ASH_ROLLUP");
  }

   /**
    * Set the pie chart and table up using the entire AshProcessedData for wait state, SQL level
    */

  private void _setUpPieAndTable(MetricResult metricResult)
  {
     // A null result leaves the table and pie holding their previous data.
     if (metricResult != null)
     {
       // Dimension 0 is taken as the SQL dimension. For each state (all, wait, CPU), both the
       // level data and its count go to the table. The table returns up to TOP_COUNT rows, which
       // the pie takes with sorting column 2, so the pie header becomes the activity header.
       AshProcessedData procData = (AshProcessedData)metricResult.getDataObject();
       DimensionData sqlData = procData.getDimensionData(0);
       ArrayList tableData = m_spotSqlTable.setData
         (sqlData.getLevelDataForWaitState(0,2,AshSystemLevel.ALL_STATE_INDEX),
          sqlData.getLevelCountForWaitState(0,2,AshSystemLevel.ALL_STATE_INDEX),
          sqlData.getLevelDataForWaitState(0, 2, AshSystemLevel.WAIT_STATE_INDEX),
          sqlData.getLevelCountForWaitState(0, 2,AshSystemLevel.WAIT_STATE_INDEX),
          sqlData.getLevelDataForWaitState(0,2,AshSystemLevel.CPU_STATE_INDEX),
          sqlData.getLevelCountForWaitState(0,2,AshSystemLevel.CPU_STATE_INDEX),
          TOP_COUNT);

       m_pieChart.setData(tableData, 2);
     }

  }    
  /** Returns the UI data source for the Spot Sql table. */
   
  public SpotSqlTableUIDS getTwoDUIDataSource()
  {
    return m_spotSqlTable.getSpotSqlTableUIDS();
  }
                                                                                                                                             
  public SpotSqlTableDS getTableDataSource()
  {
    return m_spotSqlTable;
  }

  public String getStsDescription()
  {
    return m_StsDescription;
  }
                                                                                                                                             
  public void setStsDescription(String str)
  {
    m_StsDescription = str;
  }
                                                                                                                                             
  public String getStsName()
  {
    return m_stsName;
  }
                                                                                                                                             
  public void setStsName(String str)
  {
    m_stsName = str;
  }

  /* Creates a SQL tuning set with the entered name and description */
  public String doCreateSTS()
  {
    // Uses the name and description stored by the setters; validate is what reports a missing
    // name.
    return m_spotSqlTable.doCreateSTS(this.m_stsName, this.m_StsDescription);
  }
                                                                                                                                             
  public void validate(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());
    // A null or empty name adds an error keyed by the localized NAME label.
    if (m_stsName == null || m_stsName.equals(""))
    {
      errors.put(rb.getString("NAME"), rb.getString("ENTER_VALID_NAME"));
    }
  }

  public SpotSqlPie getTopSqlPie()
  {
    return m_pieChart;
  }

  public boolean getShowPieChart()
  {
    return m_spotSqlTable.getShowPieChart();
  }

  public void sort(int columnIndex, boolean state)
  {
    // The sort column also becomes the pie's sorting column and picks its header. A null result
    // leaves the pie unchanged.
    ArrayList sqlValues = m_spotSqlTable.sortAndGetTop(TOP_COUNT,columnIndex,state);
    if (sqlValues != null)
    {
      m_pieChart.setData(sqlValues, columnIndex);
    }
  }

  public String getHeader()
  {
    return getBundle().getString("SPOT_SQL");
  }

  private ResourceBundle getBundle()
  {
    // The bundle is loaded once with the locale current at first use and reused after that.
    if (m_resBundle == null)
    {
      m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());
    }

    return m_resBundle;
  }

  public Date getDate()
  {
    return new Date();
  }
                                                                                                                                             
  public WaitEventAreaChart getWaitAreaChart()
  {
    return m_waitChart.getWaitAreaChart();
  }                                                                                                                                             

   // What to do when the user moves the sliders?
  public void updateSlider(Long left, Long right) throws Exception
  {
    // The right edge returned by setSlider is stored for getStartTime and also used to look up the
    // metric result.
    m_rightEdge = m_waitChart.setSlider(true, null, null, left, right);
    _setUpPieAndTable(_getMetricResult(m_rightEdge));
  }

  public String getStartTime() 
  { 
    long now;
    if (m_rightEdge != null && m_rightEdge.longValue() != 0)
      now = m_rightEdge.longValue();
    else
      now = now().getTime();
    // With no slider set, the start is five minutes before the current time.
    long start = now - RT_DETAIL_WINDOW_MILLI ;
    return NLSUtil.getFormattedDate(getLocale(), new Date(start));
  }

  private MetricResult _getMetricResult(Long rightEdge) throws Exception
  {
    // get the metricResult at the time specified by rightEdge by calling DBUtil
   
    MetricResult metResult = DBUtil.getMetricForTimestamp(getBajaContext(), getTargetName(), getTargetType(), 
                                                          "ASH_ROLLUP", null, rightEdge, SLIDER_GRANULARITY_SHORT_MILLI);

    // If no result lies within 15 seconds of the right edge, it falls back to the result at that
    // time. If that lookup also returns null, the table and pie stay as they were.
    if (metResult == null)
      metResult = DBUtil.getMetricResultAtTime(getBajaContext(), getTargetName(), getTargetType(), 
                                               "ASH_ROLLUP", null, rightEdge);


    return metResult;
  }
}
