/*
 * Serves an instance activity page that shows database system statistics for one target, either as
 * a chart over time or as a table. collectMetricResult picks the path from three settings: the
 * chosen stat group (m_throughputChart), chart or table format (m_formatChoice), and SVG or GIF
 * output (m_useSVG). Chart paths read each stat's metric history and fill either the shared
 * SysstatChart or m_sysstatData. Table paths return a MetricResult built from each stat's latest
 * value, or the whole SYSTATS_ALL metric. Both chart builders also leave m_metricResult and
 * m_startDate set, and the date, interval and cell accessors read them later.
 */
package oracle.sysman.emo.perf.bean.instAct;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.metric.rt.DbSystatAll;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Rows come from a MetricResult whose value rows carry the columns statName, statCurrent,
 * statDelta, statPerSec and statPerTran.
 */
public class InstanceActivity extends DBMonitoringTwoDDataSource {
    /**
     * All failures in this class are logged through this single category.
     */
    private final static Category m_log =
            Category.getInstance("em.db.perf.instAct");
    /**
     * Read and written only by its own accessor pair in this class.
     */
    private boolean m_manualRefresh = true;

    /**
     * Renders the full stack trace into a string and logs it as one error entry, so the trace
     * lands in the log rather than on standard error.
     */
    public static final void logStackTrace(final Throwable e) {
        StringWriter stack = new StringWriter(1000);
        e.printStackTrace(new PrintWriter(stack));
        m_log.error(stack.toString());
    }

  /**
   * Values 1 to 7 each pick one stat group; getSystatLegendItems switches on these same numbers as
   * literals.
   */
  public static final int THROUGHPUT_CHART_CURSORS        = 1;
  public static final int THROUGHPUT_CHART_TRANSACTION    = 2;
  public static final int THROUGHPUT_CHART_SESSION        = 3;
  public static final int THROUGHPUT_CHART_LOGICAL_IO     = 4;
  public static final int THROUGHPUT_CHART_PHYSICAL_IO    = 5;
  public static final int THROUGHPUT_CHART_NET_IO         = 6;
  public static final int THROUGHPUT_CHART_TABLE          = 7;
  /**
   * Selects the tabular SYSTATS_ALL view instead of a single group, and makes refresh sort the
   * rows.
   */
  public static final int THROUGHPUT_CHART_ALL            = 8;

  /**
   * Chooses which column feeds chart values: statPerSec for RATE_PER_SEC, statPerTran for any
   * other value.
   */
  public static final int RATE_PER_SEC    = 0;
  public static final int RATE_PER_TRANS  = 1;

  /**
   * String values compared with equals against m_formatChoice; they are also the "val" entries
   * offered by getFormatChoices.
   */
  public static final String CHART_FORMAT = "0";
  public static final String TABLE_FORMAT = "1";

  /**
   * Metric names carry a 7-character "SYSTAT_" prefix that getCurveURL strips, and each array
   * lines up index by index with its _NAMES partner.
   */
  static String[] SYSTAT_CURSORS = {
    "SYSTAT_opened cursors cumulative",
    "SYSTAT_opened cursors current",
    "SYSTAT_session cursor cache hits",
    "SYSTAT_session cursor cache count",
    "SYSTAT_cursor authentications",
    "SYSTAT_parse count (total)",
    "SYSTAT_parse count (hard)"
  };

  public static String[] SYSTAT_CURSORS_NAMES = {
    "opened cursors cumulative",
    "opened cursors current",
    "session cursor cache hits",
    "session cursor cache count",
    "cursor authentications",
    "parse count (total)",
    "parse count (hard)"
  };

  static String[] SYSTAT_TRANSACTION = {
    "SYSTAT_user commits",
    "SYSTAT_user rollbacks",
    "SYSTAT_user calls",
    "SYSTAT_recursive calls",
    "SYSTAT_execute count"
  };

  public static String[] SYSTAT_TRANSACTION_NAMES = {
    "user commits",
    "user rollbacks",
    "user calls",
    "recursive calls",
    "execute count"
  };

  static String[] SYSTAT_SESSION = {
    "SYSTAT_logons cumulative",
    "SYSTAT_logons current"
  };
  /**
   * Index 0 pairs "logons rate" with the cumulative logons metric, so the display name differs
   * from the stat name here.
   */
  public static String[] SYSTAT_SESSION_NAMES = {
    "logons rate",
    "logons current"
  };

  static String[] SYSTAT_LOGICAL_IO = {
    "SYSTAT_session logical reads",
    "SYSTAT_db block gets",
    "SYSTAT_consistent gets",
    "SYSTAT_db block changes",
    "SYSTAT_consistent changes"
  };

  public static String[] SYSTAT_LOGICAL_IO_NAMES = {
    "session logical reads",
    "db block gets",
    "consistent gets",
    "db block changes",
    "consistent changes"
  };

  static String[] SYSTAT_PHYSICAL_IO = {
    "SYSTAT_physical reads",
    "SYSTAT_physical writes",
    "SYSTAT_physical reads direct",
    "SYSTAT_physical writes direct",
    "SYSTAT_physical writes non checkpoint",
    "SYSTAT_redo size"
  };

  public static String[] SYSTAT_PHYSICAL_IO_NAMES = {
    "physical reads",
    "physical writes",
    "physical reads direct",
    "physical writes direct",
    "physical writes non checkpoint",
    "redo size"
  };

  static String[] SYSTAT_NET_IO = {
    "SYSTAT_bytes sent via SQL*Net to client",
    "SYSTAT_bytes received via SQL*Net from client",
    "SYSTAT_SQL*Net roundtrips to/from client",
    "SYSTAT_bytes sent via SQL*Net to dblink",
    "SYSTAT_bytes received via SQL*Net from dblink",
    "SYSTAT_SQL*Net roundtrips to/from dblink",
    "SYSTAT_messages sent",
    "SYSTAT_messages received"
  };

  public static String[] SYSTAT_NET_IO_NAMES = {
    "bytes sent via SQL*Net to client",
    "bytes received via SQL*Net from client",
    "SQL*Net roundtrips to/from client",
    "bytes sent via SQL*Net to dblink",
    "bytes received via SQL*Net from dblink",
    "SQL*Net roundtrips to/from dblink",
    "messages sent",
    "messages received"
  };

  static String[] SYSTAT_TABLE = {
    "SYSTAT_table scan rows gotten",
    "SYSTAT_table scan blocks gotten",
    "SYSTAT_table fetch by rowid",
    "SYSTAT_table fetch continued row"
  };

  public static String[] SYSTAT_TABLE_NAMES = {
    "table scan rows gotten",
    "table scan blocks gotten",
    "table fetch by rowid",
    "table fetch continued row"
  };

  /**
   * Filled by initSysstatChart and read by getDataAt for its number format, so it must exist
   * before table cells are formatted.
   */
  public SysstatChart       m_sysstatChart = new SysstatChart(this);

  // Throughput stuff
  public int                m_rateType = RATE_PER_SEC;
  public int                m_throughputChart = THROUGHPUT_CHART_ALL;
  /**
   * Defaults to the chart format, so a fresh instance on a single group takes a chart path.
   */
  private String            m_formatChoice = CHART_FORMAT;
  /**
   * Stays null until a chart builder finds history for the group's first stat; getStartDate then
   * falls back to 15 seconds before the compute date.
   */
  private Date              m_startDate;
  private boolean           m_useSVG = true;
  /**
   * Holds one Object[3] row per history sample (display name, sample Date, Float value), replaced
   * as a whole by initSysstatChartGIF.
   */
  private ArrayList         m_sysstatData = new ArrayList();

  public InstanceActivity() {
    // Starts the table view at its first row.
    setIndexOfFirstVisibleRow(0);
  }

  /**
   * This method collects metric results from repository.<br>
   */

    public MetricResult collectMetricResult() throws Exception {

      // Chart paths return m_metricResult, which the chart builders set as a side effect; table
      // paths return a freshly built result.
      if (m_throughputChart != THROUGHPUT_CHART_ALL)
      {
          if (m_formatChoice.equals(CHART_FORMAT))
          {
            if (m_useSVG)
              initSysstatChart();
            else
              initSysstatChartGIF();

            return m_metricResult;
          }
          else
            return initSysstatTable();
      }
      else
          return initAllSysstatTable();
    }

  /**
   * This method collects all sysstats from the SYSTATS_ALL metric
   */
  public MetricResult initAllSysstatTable() throws Exception
  {
    OurBajaContext baja = getBajaContext();
    String targetName = getTargetName();
    String targetType = getTargetType();
    String metric = "SYSTATS_ALL";

    MetricResult rs = DBUtil.getMetricResult(baja, targetName, targetType, metric, null);

    // Poll once a second, for at most one 15 second collection interval, until the first set of
    // data is available
    int polls = 0;
    // The initial fetch plus at most 15 retries one second apart, so a target with no data blocks
    // the request for about 15 seconds before the exception.
    while(rs == null && polls++ < 15)
    {
      Thread.sleep(1000);
       rs = DBUtil.getMetricResult(baja, targetName, targetType, metric, null);
    }

    if (rs == null)
      throw new Exception("No data available for metric " + metric);

    return rs;
  }

  /**
   * Builds one row per stat in the chosen group by copying the five columns from the first value
   * row of each stat's latest metric result.
   */
  public MetricResult initSysstatTable() throws Exception
  {
    OurBajaContext baja = getBajaContext();
    String targetName = getTargetName();
    String targetType = getTargetType();

    MetricResult rs = new MetricResult();
    rs.setTypeHdr( DbSystatAll.getHeader() );

    // Any group number outside 1 to 7 falls back to the session stats.
    String [] sysstats = SYSTAT_SESSION;

    switch (m_throughputChart)
    {
      case THROUGHPUT_CHART_CURSORS:
        sysstats = SYSTAT_CURSORS;
        break;
      case THROUGHPUT_CHART_TRANSACTION:
        sysstats = SYSTAT_TRANSACTION;
        break;
      case THROUGHPUT_CHART_SESSION:
        sysstats = SYSTAT_SESSION;
        break;
      case THROUGHPUT_CHART_LOGICAL_IO:
        sysstats = SYSTAT_LOGICAL_IO;
        break;
      case THROUGHPUT_CHART_PHYSICAL_IO:
        sysstats = SYSTAT_PHYSICAL_IO;
        break;
      case THROUGHPUT_CHART_NET_IO:
        sysstats = SYSTAT_NET_IO;
        break;
      case THROUGHPUT_CHART_TABLE:
        sysstats = SYSTAT_TABLE;
        break;
      default:
        sysstats = SYSTAT_SESSION;
        break;
    }
    
    MetricResult oneRow = null;

    for (int i = 0; i < sysstats.length; i++)
    {
      String metric = sysstats[i];
      oneRow = DBUtil.getMetricResult(baja, targetName, targetType, metric);

      // Only the first value row is used; each single-stat metric is read as one row.
      ValueRow one_oneRow = (ValueRow)(oneRow.getValueRows().elementAt(0));
      ValueRow vr = new ValueRow(5);
      vr.setResult(rs);
      vr.setValue("statName", one_oneRow.getValue("statName"));
      vr.setValue("statCurrent", one_oneRow.getValue("statCurrent"));
      vr.setValue("statDelta", one_oneRow.getValue("statDelta"));
      vr.setValue("statPerSec", one_oneRow.getValue("statPerSec"));
      vr.setValue("statPerTran", one_oneRow.getValue("statPerTran"));
      rs.addValueRow(vr);

    }
    // The compute date comes from the last stat fetched, so it reflects the end of the loop, not
    // the first stat.
    if (oneRow != null)
      rs.setComputeDate(oneRow.getComputeDate());

    return rs;
  }

    public String getHeader() {
        return getBundle().getString("INSTANCE_ACTIVITY");
    }

    /**
     * Each entry pairs a value-row column key with a localized header; the key order fixes column
     * indexes 0 to 4 used by getDataAt.
     */
    protected String[][] getColumns() {
        String[][] cols = (String[][])null;

        int i = 0;
        cols = new String[5][2];
        cols[i][0] = "statName";
        cols[i++][1] = getBundle().getString("2301");
        cols[i][0] = "statCurrent";
        cols[i++][1] = getBundle().getString("2304");
        cols[i][0] = "statDelta";
        cols[i++][1] = getBundle().getString("2302");
        cols[i][0] = "statPerSec";
        cols[i++][1] = getBundle().getString("SP_PER_SECOND");
        cols[i][0] = "statPerTran";
        cols[i++][1] = getBundle().getString("SP_PER_TRANSACTION");

        return cols;
    }

    private ResourceBundle getBundle() {

        // The bundle is looked up on every call, for the current locale.
        ResourceBundle rb = ResourceBundle.getBundle(
                                DBMsg.class.getName(),
                                getLocale());

        return rb;
    }

    public MetricResult getMetricResult() {
        return m_metricResult;
    }

    public String getLastUpdatedTime() {
        // Requires m_metricResult to be set; getShowTime checks that first.
        return NLSUtil.getFormattedDate(getLocale(), m_metricResult.getComputeDate());
    }

    public String getShowTime() {
    
        // The null check comes first, so getLastUpdatedTime is never reached without a result; the
        // answer is the string "true" or "false".
        if (getMetricResult() != null && getLastUpdatedTime().trim().length() != 0)
          return "true";
        else return "false";
    }

 
    

    public void setManualRefresh(boolean bManualRefresh) { m_manualRefresh = bManualRefresh; }

    public boolean getManualRefresh() { return m_manualRefresh; }

    /**
     * Column 0, the stat name, gets the fixed type code 100; other columns keep the superclass
     * type.
     */
    public int getColumnType(int index) {
        if (index == 0)
            return 100;
        else
            return super.getColumnType(index);
    }

  /**
   * Returns the actual start date, as opposed to 15 seconds before the
   * end date as returned by a call to getMetricResult().getComputeDate()
   */
  public Date getStartDate()
  {
    // Example: with no chart start date and a compute time of 60000 ms, the start is 45000 ms;
    // with no result at all, the current time is used.
    if (m_startDate == null)
    {
      if (m_metricResult != null)
      {
        return new Date(m_metricResult.getComputeDate().getTime() - 15000);
      }
      else
        return new Date();
    }
    else
      return m_startDate;
  }

  /**
   * Returns the end date, we can safely call getMetricResult().getComputeDate()
   * here since this date does represent the end date
   */
  public Date getEndDate()
  {
    if (m_metricResult != null)
    {
      return m_metricResult.getComputeDate();
    }
    else
      return new Date();
  }

  public String getCollectionInterval() {

    // Table format keeps this computed 15-second window; chart format replaces the start with the
    // first history sample's date.
    Date startDate = new Date(m_metricResult.getComputeDate().getTime() - 15000);

    if ( m_formatChoice.equals(CHART_FORMAT) )
      startDate = m_startDate;

    Date endDate = m_metricResult.getComputeDate();

    // Format the dates, with both of them made up of date, time and stuff.
    String startTime = NLSUtil.getFormattedDate(getLocale(), startDate);
    String endTime = NLSUtil.getFormattedDate(getLocale(), endDate);

    // Format the dates into the pattern (which contains the labels)
    MessageFormat mf = new MessageFormat(getBundle().getString("TIME_INTERVAL_DESC"));

    // {0} is the start time, {1} the end time
    String [] msgArgs = new String[2];
    msgArgs[0] = startTime;
    msgArgs[1] = endTime;
    return mf.format(msgArgs);
  }

  /**
   * Pulls the chart data from the repository via baja and builds the chart
   * object.
   *
   */
  public void initSysstatChart() throws SQLException
  {
    Exception exp = null;
    OurBajaContext ctx = getBajaContext();
    MetricResult res = null;
    String targetName = getTargetName();
    String targetType = getTargetType();
    String [] sysstats;
    String [] sysstatNames;

    Vector v = new Vector();

    // timeArray gets one entry per sample of the first stat only, while valuesArray gets every
    // sample of every stat appended in stat order, so values for stat i follow those of stat i-1.
    ArrayList timeArray             = new ArrayList();
    ArrayList valuesArray           = new ArrayList();
    ArrayList namesArray            = new ArrayList();

    /* Select the stats and their display names for the chosen throughput
     * chart.
     */
    switch(m_throughputChart)
    {
      case THROUGHPUT_CHART_CURSORS:
        sysstats = SYSTAT_CURSORS;
        sysstatNames = SYSTAT_CURSORS_NAMES;
        break;
      case THROUGHPUT_CHART_TRANSACTION:
        sysstats = SYSTAT_TRANSACTION;
        sysstatNames = SYSTAT_TRANSACTION_NAMES;
        break;
      case THROUGHPUT_CHART_SESSION:
        sysstats = SYSTAT_SESSION;
        sysstatNames = SYSTAT_SESSION_NAMES;
        break;
      case THROUGHPUT_CHART_LOGICAL_IO:
        sysstats = SYSTAT_LOGICAL_IO;
        sysstatNames = SYSTAT_LOGICAL_IO_NAMES;
        break;
      case THROUGHPUT_CHART_PHYSICAL_IO:
        sysstats = SYSTAT_PHYSICAL_IO;
        sysstatNames = SYSTAT_PHYSICAL_IO_NAMES;
        break;
      case THROUGHPUT_CHART_NET_IO:
        sysstats = SYSTAT_NET_IO;
        sysstatNames = SYSTAT_NET_IO_NAMES;
        break;
      case THROUGHPUT_CHART_TABLE:
        sysstats = SYSTAT_TABLE;
        sysstatNames = SYSTAT_TABLE_NAMES;
        break;
      default:
        sysstats = SYSTAT_SESSION;
        sysstatNames = SYSTAT_SESSION_NAMES;
    }

    ArrayList valuesTime = new ArrayList();

    // Curve count starts at the group size and drops to 0 when the first stat has no history,
    // leaving the chart empty.
    m_sysstatChart.setCurveCount(sysstats.length);

    for (int i = 0; i < sysstats.length; i++)
    {
      // get a bunch of metric results
      try
      {
        // Once exp is set by any stat, it is never cleared, so every later stat in the loop skips
        // its value reading.
        v = DBUtil.getMetricHistory(ctx, targetName, targetType, sysstats[i]);
        // The display name is added before values are read, so a stat whose values fail still
        // contributes a name.
        namesArray.add(sysstatNames[i]);

        if (i == 0)
        {
          if (v.size() > 0 )
            m_startDate = ((MetricResult)v.elementAt(0)).getComputeDate();
          else
            m_sysstatChart.setCurveCount(0);
        }
      }
      catch (Exception e)
      {
        logStackTrace(e);
        exp = e;
        if (m_log.isDebugEnabled()) m_log.debug("can't get EMD data");
      }
      if (exp == null)
      {
        try
        {
          // set size of the columns as needed
          m_sysstatChart.setPointCount(v.size());

          String per_sec = "statPerSec";

          if (m_rateType != RATE_PER_SEC)
            per_sec = "statPerTran";

          // For current sessions, don't properly return the per_sec value
          if (sysstats[i].equals("SYSTAT_logons current"))
            per_sec = "statCurrent";

          for (int j = 0; j < v.size(); j++)
          {
            res = (MetricResult)v.elementAt(j);

            // Each stat overwrites m_metricResult with its newest sample, so afterwards it holds
            // the last stat's latest sample, which the date accessors and table cells then use.
            if (j == (v.size() - 1))
              m_metricResult = res;
              
            if (i == 0)
              timeArray.add(new Long(res.getComputeTime()));

            TypeHeader th = res.getTypeHdr();
            Vector colH = th.getColTypes();

            int colSize = 0;
            if (colH != null)
              colSize = colH.size();

            // Get the first value row, there should only be one row for this metric

            ValueRow vr = (ValueRow)res.getValueRows().firstElement();
            float value = 0;

            // Scans the column headers for the chosen column name; if none matches or the read
            // fails, the value stays 0 and a 0 point is still plotted.
            for (int col = 0; col < colSize; col++)
            {
              ColType ctype = (ColType)colH.elementAt(col);
              String colName = ctype.getName();

              if (per_sec.equals(colName))
              {
                try
                {
                  value = vr.getNumValue(col);
                }
                catch (Exception e)
                {
                  logStackTrace(e);
                }
              }
            }

            valuesArray.add(new Float(value));

          } // end (for j)

        } // end (try)
        catch (Exception e)
        {
          logStackTrace(e);
          exp = e;
        }
      } // end (if exp == null)
    } // end (for i < sysstats)

    // Lists are handed over even after a failure, so the chart shows whatever was gathered.
    m_sysstatChart.setNames(namesArray);
    m_sysstatChart.setTimes(timeArray);
    m_sysstatChart.setValues(valuesArray);
  }

  public void setThroughputChart(int type)
  {
      m_throughputChart = type;
  }

  public int getRateType()
  {
      return m_rateType;
  }

  public void setRateType(int type)
  {
      m_rateType = type;
  }

  public SysstatChart getSysstatChart()
  {
      return m_sysstatChart;
  }

  /**
   * Offers two choices whose "val" strings match CHART_FORMAT and TABLE_FORMAT, so a posted choice
   * can be stored straight through setFormatChoice.
   */
  public DataObjectList getFormatChoices()
  {
    GenDataObjectList dol = new GenDataObjectList(false);
    DictionaryData dd = new DictionaryData();
    dd.put("text", getBundle().getString("GRAPHIC"));
    dd.put("val", CHART_FORMAT);
    dol.addItem(dd);

    dd = new DictionaryData();
    dd.put("text", getBundle().getString("TABULAR"));
    dd.put("val", TABLE_FORMAT);
    dol.addItem(dd);
    return dol;
  }

  public String getFormatChoice()
  {
    return m_formatChoice;
  }

  public void setFormatChoice(String formatChoice)
  {
    m_formatChoice = formatChoice;
  }

  public void refresh(EMConnection emCon) throws Exception {
    super.refresh(emCon);
    // Only the all-stats table is sorted on column 0; group tables keep the order of their stat
    // array.
    if (m_throughputChart == THROUGHPUT_CHART_ALL)
      sort(0, true);
  }
  
  public Object getDataAt(int rowIndex, int columnIndex) {
    // Columns 0 to 2 (name, current, delta) come from the superclass; columns 3 and 4, the
    // per-second and per-transaction rates, are formatted with the chart's y-axis NumberFormat.
    if (columnIndex < 3)
    {
      return super.getDataAt(rowIndex, columnIndex);
    }
    else
    {
      // Reads the same row index of m_metricResult, so table rows and result rows must stay
      // aligned.
      ValueRow vr = (ValueRow)(m_metricResult.getValueRows().elementAt(rowIndex));
      vr.getValue(m_cols[columnIndex][0]);
      NumberFormat nf = (NumberFormat)m_sysstatChart.getYAxisLabelFormat();
      return nf.format(vr.getNumValue(m_cols[columnIndex][0]));
    }
  }

  /**
   * Return the URL that will show the sessions applicable to the chart
   * pointed to by the user, or null when no single chart is selected.
   */

  public String getCurveURL(int curveIndex)
  {
      String contextPath = getContextPath();
      String targetName = getTargetName();
      String targetType = getTargetType();
      String [] sysstats = null;

      switch(m_throughputChart)
      {
        case THROUGHPUT_CHART_CURSORS:
          sysstats = SYSTAT_CURSORS;
          break;
        case THROUGHPUT_CHART_TRANSACTION:
          sysstats = SYSTAT_TRANSACTION;
          break;
        case THROUGHPUT_CHART_SESSION:
          sysstats = SYSTAT_SESSION;
          break;
        case THROUGHPUT_CHART_LOGICAL_IO:
          sysstats = SYSTAT_LOGICAL_IO;
          break;
        case THROUGHPUT_CHART_PHYSICAL_IO:
          sysstats = SYSTAT_PHYSICAL_IO;
          break;
        case THROUGHPUT_CHART_NET_IO:
          sysstats = SYSTAT_NET_IO;
          break;
        case THROUGHPUT_CHART_TABLE:
          sysstats = SYSTAT_TABLE;
          break;
        default:
          // The all-stats mode and any unknown group produce no link.
          return null;
      }

      // strip the "SYSTAT_" prefix
      return LinkingUtil.getTopSessionsViewBy(contextPath, targetName, targetType,
                                        sysstats[curveIndex].substring(7));
  }
  

  /**
   * Return the URL that will show the sessions applicable to the "stat name"
   * pointed to by the user in the table.
   */

  public String getUrlAt(int row, int col)
  {
      String contextPath = getContextPath();
      String targetName = getTargetName();
      String targetType = getTargetType();

      // Passes whatever getDataAt returns for that cell as the stat name of the sessions view.
      String statName = (String)getDataAt(row, col);
      return LinkingUtil.getTopSessionsViewBy(contextPath, targetName, targetType, statName);
  }
  
  public void setUseSVG(boolean useSVG)
  {
      m_useSVG = useSVG;
  }

  public boolean getUseSVG()
  {
      return m_useSVG;
  }

  /**
   * Pulls the chart data from the repository via baja and builds the data
   * rows for the GIF chart.
   *
   */
  protected void initSysstatChartGIF()
  {
    Exception exp = null;
    OurBajaContext ctx = getBajaContext();
    MetricResult res = null;
    String targetName = getTargetName();
    String targetType = getTargetType();
    String [] sysstats;
    String [] sysstatNames;

    Vector v = new Vector();

    /* Select the stats and their display names for the chosen throughput
     * chart.
     */
    switch(m_throughputChart)
    {
      case THROUGHPUT_CHART_CURSORS:
        sysstats = SYSTAT_CURSORS;
        sysstatNames = SYSTAT_CURSORS_NAMES;
        break;
      case THROUGHPUT_CHART_TRANSACTION:
        sysstats = SYSTAT_TRANSACTION;
        sysstatNames = SYSTAT_TRANSACTION_NAMES;
        break;
      case THROUGHPUT_CHART_SESSION:
        sysstats = SYSTAT_SESSION;
        sysstatNames = SYSTAT_SESSION_NAMES;
        break;
      case THROUGHPUT_CHART_LOGICAL_IO:
        sysstats = SYSTAT_LOGICAL_IO;
        sysstatNames = SYSTAT_LOGICAL_IO_NAMES;
        break;
      case THROUGHPUT_CHART_PHYSICAL_IO:
        sysstats = SYSTAT_PHYSICAL_IO;
        sysstatNames = SYSTAT_PHYSICAL_IO_NAMES;
        break;
      case THROUGHPUT_CHART_NET_IO:
        sysstats = SYSTAT_NET_IO;
        sysstatNames = SYSTAT_NET_IO_NAMES;
        break;
      case THROUGHPUT_CHART_TABLE:
        sysstats = SYSTAT_TABLE;
        sysstatNames = SYSTAT_TABLE_NAMES;
        break;
      default:
        sysstats = SYSTAT_SESSION;
        sysstatNames = SYSTAT_SESSION_NAMES;
     }

    ArrayList results = new ArrayList();

    for (int i = 0; i < sysstats.length; i++)
    {
      // get a bunch of metric results
      try
      {
        v = DBUtil.getMetricHistory(ctx, targetName, targetType, sysstats[i]);

        // m_startDate comes only from the first stat's earliest sample; an empty first history
        // leaves the previous value in place.
        if (i == 0 && v.size() > 0 )
            m_startDate = ((MetricResult)v.elementAt(0)).getComputeDate();

      }
      catch (Exception e)
      {
        logStackTrace(e);
        // As in the SVG builder, once exp is set every later stat is skipped.
        exp = e;
        if (m_log.isDebugEnabled()) m_log.debug("can't get EMD data");
      }
      if (exp == null)
      {
        try
        {
          String per_sec = "statPerSec";

          if (m_rateType != RATE_PER_SEC)
            per_sec = "statPerTran";

          // For current sessions, don't properly return the per_sec value
          if (sysstats[i].equals("SYSTAT_logons current"))
            per_sec = "statCurrent";

          Object[] results_n_rows;

          for (int j = 0; j < v.size(); j++)
          {
            res = (MetricResult)v.elementAt(j);

            if (j == (v.size() - 1))
              m_metricResult = res;

            // Get the first value row, there should only be one row for this metric

            ValueRow vr = (ValueRow)res.getValueRows().firstElement();
            // Reading by name throws if the column is missing; the catch then sets exp and the
            // stat's remaining samples are dropped.
            float value = vr.getNumValue(per_sec);

            results_n_rows = new Object[3];
            results_n_rows[0] = sysstatNames[i];
            results_n_rows[1] = new Date(res.getComputeTime());
            results_n_rows[2] = new Float(value);

            // Example: session group with 4 samples per stat yields 8 rows, the 4 "logons rate"
            // rows first.
            results.add(results_n_rows);
          }

        }
        catch (Exception e)
        {
          logStackTrace(e);
          exp = e;
        }
      } // end (if exp == null)
    } // end (for i < sysstats)

    // Replaced even when empty, so a failed load clears old GIF data.
    m_sysstatData = results;
  }

  public SimpleChartDataSource getSysstatChartGIF()
  {
      // Copies the stored rows into the array form SimpleChartDataSource takes; with no prior
      // initSysstatChartGIF call the array is empty.
      Object[][] rows = new Object[m_sysstatData.size()][3];

      for (int i = 0; i < m_sysstatData.size(); i++)
      {
          rows[i] = (Object[])m_sysstatData.get(i);
      }

      return new SimpleChartDataSource(rows);
  }

  public EmChartImageMapItem[] getSystatLegendItems()
  {
    String[] legendLabel = null;

    // Cases 1 to 7 match the THROUGHPUT_CHART constants; any other value, including 8, uses the
    // two session labels.
    switch (m_throughputChart) {
    case 1:
        legendLabel = SYSTAT_CURSORS_NAMES;
        break;
    case 2:
       legendLabel = SYSTAT_TRANSACTION_NAMES;
       break;
    case 3:
       legendLabel = SYSTAT_SESSION_NAMES;
       break;
    case 4:
       legendLabel = SYSTAT_LOGICAL_IO_NAMES;
       break;
    case 5:
       legendLabel = SYSTAT_PHYSICAL_IO_NAMES;
       break;
    case 6:
       legendLabel = SYSTAT_NET_IO_NAMES;
       break;
    case 7:
       legendLabel = SYSTAT_TABLE_NAMES;
       break;
    default:
       legendLabel = SYSTAT_SESSION_NAMES;
       break;
    }
    
    int len = legendLabel.length;
    EmChartImageMapItem[] RESULT = new EmChartImageMapItem[len];
    for (int i = 0; i < len; i++)
    {
        // In the all-stats mode getCurveURL returns null, so both legend items get a null URL;
        // labels are left empty.
        String url = getCurveURL(i);
        String label = "";
        RESULT[i] = new EmChartImageMapItem(label, url);
    }

    return RESULT;
  }  

}
