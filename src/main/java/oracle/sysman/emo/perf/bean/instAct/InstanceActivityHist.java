/*
 * The order of calls matters here. init binds the connection's database and instance and ensures a
 * time interval exists. doGetData then runs initSysstatChart, which reads each statistic of the
 * group selected by setThroughputChart, converts it to points, and fills both the SysstatChart and
 * the fields m_names, m_times and m_values. initSysstatChartGIF reads those fields back into rows,
 * and getSysstatChartGIF wraps the rows. Each step therefore must run after the one before it.
 */
package oracle.sysman.emo.perf.bean.instAct;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The instance activity page over a past time interval: the chosen group of system statistics
 * (the groups of InstanceActivity) charted from the snapshots of the instance, per second or per
 * transaction between each two snapshots ("logons current" as its value at each snapshot).
 */
public class InstanceActivityHist extends DBHistoricalObject
{
  /**
   * Created with this object and filled by initSysstatChart.
   */
  public SysstatChart m_sysstatChart = new SysstatChart(this);

  public InstanceActivityHist()
  {
  }

  /**
   * Binds the instance of the connection and, unless one was set, the last 24 hours.
   */
  public void init(EMConnection conn) throws SQLException
  {
    super.init(conn);
    setInstance(conn.getDBID(), conn.getInstanceNumber());
    // An interval the page set earlier is kept; only a missing one gets the locale-based default.
    if (getTimeInterval() == null)
      setTimeInterval(new TimeInterval(getLocale()));
  }

  public String getHeader()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("INSTANCE_ACTIVITY");
  }

  public void doGetData() throws Exception
  {
    initSysstatChart();
  }

  /**
   * The value picks the statistic group in _getSysstats and _getSysstatNames; a value not listed
   * there falls to the session group.
   */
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

  public String getFormatChoice()
  {
    return m_formatChoice;
  }

  public void setFormatChoice(String formatChoice)
  {
    m_formatChoice = formatChoice;
  }

  public boolean getUseSVG()
  {
    return m_useSVG;
  }

  public void setUseSVG(boolean useSVG)
  {
    m_useSVG = useSVG;
  }

  public SysstatChart getSysstatChart()
  {
    return m_sysstatChart;
  }

  public Date getStartDate()
  {
    // Null until an interval exists, that is, before init or setTimeInterval.
    return (getTimeInterval() == null) ? null : getTimeInterval().getInterval().getStartTime();
  }

  public Date getEndDate()
  {
    return (getTimeInterval() == null) ? null : getTimeInterval().getInterval().getEndTime();
  }

  /**
   * Fills the chart with one curve for each statistic of the chosen group, over the snapshots of
   * the time interval; a statistic that can't be read gives a curve of zeros.
   */
  public void initSysstatChart() throws SQLException
  {
    // Both arrays come from the same switch on m_throughputChart, so sysstats[i] pairs with
    // sysstatNames[i].
    String[] sysstats = _getSysstats();
    String[] sysstatNames = _getSysstatNames();
    Interval interval = getTimeInterval().getInterval();
    ArrayList times = new ArrayList();
    ArrayList values = new ArrayList();
    ArrayList names = new ArrayList();
    IntervalDataSeries transactions = null;
    ArrayList curvePoints = new ArrayList();
    for (int i = 0; i < sysstats.length; i++)
    {
      // Strips the "SYSTAT_" prefix; for example, "SYSTAT_logons current" becomes "logons
      // current".
      String statName = sysstats[i].substring(_SYSTAT_PREFIX.length());
      // If the read fails, the curve stays empty and is padded with zeros below.
      double[] points = new double[0];
      try
      {
        IntervalDataSeries series = m_oraInstance.getStatistic(statName, interval);
        // This statistic is charted as raw values, not rates. The first value is dropped so that
        // the points line up with times that start at the second snapshot. For example, 4
        // snapshots with values v0 to v3 give points v1, v2, v3. With an empty series, max and min
        // make a zero-length copy.
        if ("logons current".equals(statName))
        {
          double[] current = series.getValues();
          points = new double[Math.max(current.length - 1, 0)];
          System.arraycopy(current, Math.min(1, current.length), points, 0, points.length);
        }
        else if (m_rateType == InstanceActivity.RATE_PER_SEC)
          points = series.getRates();
        else
        {
          // The transaction series is read once, on the first per-transaction curve, and shared by
          // the rest of the loop.
          if (transactions == null)
            transactions = m_oraInstance.getTransactions(interval);
          points = series.getRates(transactions);
        }
        // Times come from the first statistic read without failure, skipping its first snapshot.
        // If every read fails, times stays empty and the chart gets no points.
        if (times.isEmpty())
        {
          Timestamp[] seriesTimes = series.getTimestamps();
          for (int t = 1; t < seriesTimes.length; t++)
            times.add(new Long(seriesTimes[t].getTime()));
        }
      }
      catch (Exception x)
      {
        // The failure is only logged, so the loop goes on and the name is still added below, which
        // keeps curves and names at matching indexes.
        InstanceActivity.logStackTrace(x);
      }
      names.add(sysstatNames[i]);
      curvePoints.add(points);
    }
    // Values are stored flat, curve by curve: curve c at point p is at index c * times.size() + p.
    // For example, with 3 curves and 5 times there are 15 values, and curve 1 at point 2 is at
    // index 7.
    for (int c = 0; c < curvePoints.size(); c++)
    {
      double[] points = (double[]) curvePoints.get(c);
      for (int p = 0; p < times.size(); p++)
      {
        // A short curve is padded with 0, points beyond the time count are dropped, and NaN or
        // infinite values become 0.
        double value = (p < points.length) ? points[p] : 0;
        values.add(new Float(Double.isNaN(value) || Double.isInfinite(value) ? 0 : value));
      }
    }
    // sysstats.length equals names.size(), because every statistic adds a name even when its read
    // fails.
    m_sysstatChart.setCurveCount(sysstats.length);
    m_sysstatChart.setPointCount(times.size());
    m_sysstatChart.setNames(names);
    m_sysstatChart.setTimes(times);
    m_sysstatChart.setValues(values);
    // Kept for initSysstatChartGIF, which reads the same flat layout.
    m_names = names;
    m_times = times;
    m_values = values;
  }

  /**
   * Turns the chart's curves into the rows of the GIF chart: name, time, value.
   */
  public void initSysstatChartGIF()
  {
    // Rows come curve by curve, each curve in time order, using the index formula of
    // initSysstatChart.
    ArrayList rows = new ArrayList();
    for (int curve = 0; curve < m_names.size(); curve++)
      for (int point = 0; point < m_times.size(); point++)
        rows.add(new Object[] { m_names.get(curve), new Date(((Long) m_times.get(point)).longValue()),
                                m_values.get(curve * m_times.size() + point) });
    m_sysstatData = rows;
  }

  public SimpleChartDataSource getSysstatChartGIF()
  {
    // Before initSysstatChartGIF runs, m_sysstatData is still empty, so the data source has no
    // rows.
    return new SimpleChartDataSource((Object[][]) m_sysstatData.toArray(new Object[m_sysstatData.size()][]));
  }

  /** The history has no per-statistic page to link to. */
  public String getCurveURL(int curveIndex)
  {
    return null;
  }

  public EmChartImageMapItem[] getSystatLegendItems()
  {
    String[] names = _getSysstatNames();
    EmChartImageMapItem[] items = new EmChartImageMapItem[names.length];
    // One item is built for each name of the chosen group, each with the null URL of getCurveURL.
    for (int i = 0; i < names.length; i++)
      items[i] = new EmChartImageMapItem("", getCurveURL(i));
    return items;
  }

  private String[] _getSysstats()
  {
    switch (m_throughputChart)
    {
      case InstanceActivity.THROUGHPUT_CHART_CURSORS: return InstanceActivity.SYSTAT_CURSORS;
      case InstanceActivity.THROUGHPUT_CHART_TRANSACTION: return InstanceActivity.SYSTAT_TRANSACTION;
      case InstanceActivity.THROUGHPUT_CHART_LOGICAL_IO: return InstanceActivity.SYSTAT_LOGICAL_IO;
      case InstanceActivity.THROUGHPUT_CHART_PHYSICAL_IO: return InstanceActivity.SYSTAT_PHYSICAL_IO;
      case InstanceActivity.THROUGHPUT_CHART_NET_IO: return InstanceActivity.SYSTAT_NET_IO;
      case InstanceActivity.THROUGHPUT_CHART_TABLE: return InstanceActivity.SYSTAT_TABLE;
      // Covers THROUGHPUT_CHART_SESSION, which is the initial value of m_throughputChart, and any
      // value not listed above.
      default: return InstanceActivity.SYSTAT_SESSION;
    }
  }

  private String[] _getSysstatNames()
  {
    switch (m_throughputChart)
    {
      case InstanceActivity.THROUGHPUT_CHART_CURSORS: return InstanceActivity.SYSTAT_CURSORS_NAMES;
      case InstanceActivity.THROUGHPUT_CHART_TRANSACTION: return InstanceActivity.SYSTAT_TRANSACTION_NAMES;
      case InstanceActivity.THROUGHPUT_CHART_LOGICAL_IO: return InstanceActivity.SYSTAT_LOGICAL_IO_NAMES;
      case InstanceActivity.THROUGHPUT_CHART_PHYSICAL_IO: return InstanceActivity.SYSTAT_PHYSICAL_IO_NAMES;
      case InstanceActivity.THROUGHPUT_CHART_NET_IO: return InstanceActivity.SYSTAT_NET_IO_NAMES;
      case InstanceActivity.THROUGHPUT_CHART_TABLE: return InstanceActivity.SYSTAT_TABLE_NAMES;
      // The cases must stay the same as in _getSysstats so that names keep pairing with statistics
      // by index.
      default: return InstanceActivity.SYSTAT_SESSION_NAMES;
    }
  }

  private static final String _SYSTAT_PREFIX = "SYSTAT_";

  private int m_throughputChart = InstanceActivity.THROUGHPUT_CHART_SESSION;
  /**
   * Any value other than RATE_PER_SEC charts per transaction, except for "logons current".
   */
  private int m_rateType = InstanceActivity.RATE_PER_SEC;
  private String m_formatChoice = InstanceActivity.CHART_FORMAT;
  private boolean m_useSVG;
  private ArrayList m_names = new ArrayList();
  private ArrayList m_times = new ArrayList();
  private ArrayList m_values = new ArrayList();
  private ArrayList m_sysstatData = new ArrayList();
}
