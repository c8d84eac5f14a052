package oracle.sysman.db.adm.inst;

import java.awt.Color;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.StackedColumnDataSource;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/** A specialized datasource class for PgaDetailsPage.
     It is a StackedColumnDataSource supporting 3 series and several categories.
     Each series (activity type) represents the number of executions that
     internal PGA action such as Optimal, One-pass, and Multi-passes. Each
     category represents the execution of various pga ranges. The data is
     retrieved via a simple select of the related V$ views, and a few
     familiar formatting operations are run on the data to format the graph
     the way we want.
 */
class PgaDetailsDataSource extends StackedColumnDataSource
{
  // message bundle associated with this datasource
  private ResourceBundle msgBundle;

  // activity types, or series
  private static final int INDEX_OPTIMAL_EXECUTIONS      = 2;
  private static final int INDEX_ONEPASS_EXECUTIONS      = 3;
  private static final int INDEX_MULTIPASS_EXECUTIONS    = 4;

  static final float SATURATION    = 0.4f;
  static final float BRIGHTNESS    = 0.9f;

  /**
   * Shows at most one fractional digit and no forced integer digit, e.g. 12.34 becomes "12.3".
   */
  private final static DecimalFormat xAxisFormat = new DecimalFormat("####.#");

  // database rows for PGA histogram for a specific PGA target
  private List result = null;

  private float physicalReadFactor = 1.0f;

  public PgaDetailsDataSource(Locale locale)
  {
    msgBundle = ResourceBundle.getBundle(
      MemoryMsg.class.getName(),
    locale);
  }

  void populate(EMConnection emc, String pgaTargetFactor)
  {
    try
    {
      // Each row is a String array indexed like the select list. On SQLException, result keeps its
      // previous value, which is null on a fresh instance, so no advice is reported.
      result = emc.executeQuery(sql, new String[] { pgaTargetFactor }, 5);
    }
    catch (SQLException ex)
    {
      logStackTrace(ex);
    }
  }

  /** The data source is only useful if we have data
   */
  public boolean isAdviceAvailable()
  {
    return getRowCount() > 0;
  }

  /** The number of categories for data
   */
  public int getRowCount()
  {
    // A null result, from no populate call or a failed query, counts as zero categories.
    return result == null ? 0 : result.size();
  }

  /** Number of activity types (executions) in advice data
   */
  public int getSeriesCount()
  {
    // Fixed at three to match the three count columns; getSeriesColor and getSeriesLegend return
    // null for any other index.
    return 3;
  }

  public int getCategoryCount()
  {
    return getRowCount();
  }

  /** Number of executions based on specific type of activity and
      given index range
      @param index    index to the range (category) data
      @param series   index to activity type (series)
      @return  number of executions
   */
  //this method is called by getValue, and in loop by getCategorySum
  public long getExecutions(int index, int series)
  {
    // result has categories, and each category has series.
    // each category has several fields that describe the PGA ranges, and
    // several fields that describe each series of executions
    int i = -1;
    // Series 0, 1 and 2 map to query columns 2, 3 and 4 (optimal, one-pass, multi-pass); columns 0
    // and 1 hold the range labels.
    switch(series)
    {
      case 0:
        i = INDEX_OPTIMAL_EXECUTIONS;
        break;
      case 1:
        i = INDEX_ONEPASS_EXECUTIONS;
        break;
      case 2:
        i = INDEX_MULTIPASS_EXECUTIONS;
      default:
        break;
    }

    String []res = (String[])result.get(index);
    String val = res[i];
    // A count that is not a number, including null, is printed to stderr and counted as 0, so one
    // bad cell does not stop the chart.
    long val2 = 0;
    try
     { val2 = Long.valueOf(val).longValue(); }
    catch (NumberFormatException ne)
     { ne.printStackTrace(); }
    return val2;
   }

  /**
   * Returns the value for a specific category and Y value of a graph
   * @param category index to the range (category) data
   * @param series   index to activity type (series)
   * @return  value
   */
  public float getValue(int category, int series)
  {
    // The long count is widened to float, so counts above 16777216 may lose precision.
    return getExecutions(category, series);
  }

  /**
   * For a given series, get the color for it.
   * @param series   index to activity type (series)
   * @return color
   */
  public Color getSeriesColor(int series)
  {
    Color color;
    switch(series)
    {
      case 0: // Optimal
        color = getCoolColor(2, 9);
        break;
      case 1: // One-pass
        color = getCoolColor(5, 9);
        break;
      case 2: // Multi-passes
        color = getCoolColor(0, 9);
        break;
      default:
        color = null;
    }
    return color;
  }

  /**
   * Returns the color for displaying highlighted categories.
   * @return color
   */

  public Color getHighlightColor()
  {
    return Color.magenta;
  };

  /**
   * For the X axis, get a format for displaying.
   * @return Format
   */
  public Format getXAxisFormat()
  {
    return xAxisFormat;
  }

  /**
   * For the Y axis, get a format for displaying.
   * @return Format
   */
  public Format getYAxisFormat()
  {
    return new YAxisFormat(this);
  }

  /**
   * Get a formatter class for the Y axis.
   */
  static class YAxisFormat extends java.text.Format
  {
    DecimalFormat f;
    private final PgaDetailsDataSource outer;

    YAxisFormat(PgaDetailsDataSource outer)
    {
      this.outer = outer;
      f = new DecimalFormat("#0");
    }

    public StringBuffer format (Object number,
                                StringBuffer toAppendTo,
                                FieldPosition pos)
    {
      double d = ((Double) number).doubleValue();

      // Values above 99999 are shown in rounded thousands, e.g. 123456 becomes "123K"; 99999 is
      // still shown in full.
      if (d > 99999)
      {
        // Truncate to "K" (for thousands).
        StringBuffer s;
        DecimalFormat f2 = new DecimalFormat("######");
        s = f2.format(Math.round(d/1000), toAppendTo, pos);
        return new StringBuffer((s.append("K").toString()));
      }
      else
        return new StringBuffer((f.format(number, toAppendTo, pos).toString()));
    }

    /* only implement for completeness */
    public Object parseObject (String source, ParsePosition status)
    {
      return null;
    }
  }

   /**
    * Get the title of the chart
    * @return chart title.
    */

  public String getChartTitle()
  {
    return msgBundle.getString("PGA_CHART_TITLE");
  }

   /**
    * Returns the title of the x axis.
    * @return x axis title
    */
  public String getXAxisTitle()
  {
    return msgBundle.getString("PGA_XAXIS_TITLE");
  }


   /**
    * Returns the title of the y axis.
    * @return y axis title
    */
  public String getYAxisTitle()
  {
    return msgBundle.getString("PGA_YAXIS_TITLE");
  }

   /**
    * Returns the series legends.
    * @param series   index to a series.
    * @return series legend.
    */
  public String getSeriesLegend(int series)
  {
    switch(series)
    {
      case 0: // Optimal
        return msgBundle.getString("PGA_LEGEND_OPTIMAL");
      case 1: // One-pass
        return msgBundle.getString("PGA_LEGEND_ONEPASS");
      case 2: // Multi-passes
        return msgBundle.getString("PGA_LEGEND_MULTIPASS");
      default:
        return null;
    }
  }

  /**
   * The labels for each cateogry, which correspond to a Memory range.
   * @param index    index to a category
   * @return original PGA size
   */
  public String getCategoryLabelLine1(int index)
  {
    String []res = (String[])result.get(index);
    String ls = res[0];
    // The trailing "-" joins this line to line 2, so a category reads like "0 KB-" over "512 KB ".
    return ls.trim() + "-";
  }

  /**
   * @param index    index to a category
   * @return New PGA size
   */
  public String getCategoryLabelLine2(int index)
  {
    String []res = (String[])result.get(index);
    String ls = res[1];
    return ls.trim() + " ";
  }

  /**
   * @param index    index to a category
   * @return total number of executions of a category
   */
  public long getCategorySum(int index)
  {
    long sum = 0;

    // Adds the three series of one category; a non-numeric cell contributes 0.
    for (int i = 0, len = getSeriesCount(); i < len; i++)
      sum += getExecutions(index, i);
    return sum;
  }

  /**
   * Get cool color for a group of  spread - evenly in color space.
   * @param index the color index
   * @param total the size of the group you want to spread evenly in color space.
   */
  static Color getCoolColor(int index, int total)
  {
    // The hue is the fraction index/total, so with total 9 the indices 2, 5 and 0 give hues of
    // about 0.22, 0.56 and 0. Saturation and brightness are shared, so the series differ only in
    // hue.
    float hue = ((float) index) / (float)total;
    return new Color(Color.HSBtoRGB(hue, SATURATION, BRIGHTNESS));
  }

 /**
  * Given a Java Thowable, dumps the stack trace to the log.
  * @param ex     The exception.
  */
  protected final static void logStackTrace(Throwable ex)
  {
    StringWriter sw = new StringWriter(1000);
    ex.printStackTrace(new PrintWriter(sw));
    s_log.error(sw.toString());
  }



  // category (log4j) for tracking EM errors
  private static Category s_log = Category.getInstance("em.db.perf.sga");

  /**
   * Sizes are in bytes and labelled in the largest unit that keeps them below 1024, rounded, e.g.
   * 1048576 becomes "1 MB". The row numbered 1 gets a lower bound of 0. Adding 1 to
   * high_optimal_size makes each bucket end where the next begins. The filter drops empty buckets
   * below the first one with executions and keeps one empty bucket above the last one; that empty
   * bucket's upper bound is widened to the largest size in the histogram.
   */
  private static String sql = 
    "select case "+
    "         when LOW < 1024*1024 "+
    "         then round(LOW/1024) || ' KB' "+
    "         when LOW < 1024*1024*1024 "+
    "         then round(LOW/1024/1024) || ' MB' "+
    "         when LOW < 1024*1024*1024*1024 "+
    "         then round(LOW/1024/1024/1024) || ' GB' "+
    "         else round(LOW/1024/1024/1024/1024) || ' TB' "+
    "       end size_range_begin, "+
    "      case "+
    "         when HIGH < 1024*1024 "+
    "         then round(HIGH/1024) || ' KB' "+
    "         when HIGH < 1024*1024*1024 "+
    "         then round(HIGH/1024/1024) || ' MB' "+
    "         when HIGH < 1024*1024*1024*1024 "+
    "         then round(HIGH/1024/1024/1024) || ' GB' "+
    "         else round(HIGH/1024/1024/1024/1024) || ' TB' "+
    "       end size_range_end, "+
    "  optimal, "+
    "  onepass, "+
    "  multipasses "+
    "from "+
    "  (select decode(rownum, 1, 0, low_optimal_size) low, "+
    "        decode(sum_forward, 0, max_high_size, high_optimal_size) high, "+
    "        optimal, "+
    "        onepass, "+
    "        multipasses "+
    "   from "+
    "     (select "+
    "           low_optimal_size, "+
    "           high_optimal_size+1 high_optimal_size, "+
    "           estd_optimal_executions optimal, "+
    "           estd_onepass_executions onepass, "+
    "           estd_multipasses_executions multipasses, "+
    "           sum(estd_total_executions) "+
    "             over (order by high_optimal_size desc) sum_forward, "+
    "           sum(estd_total_executions) "+
    "             over (order by high_optimal_size) sum_backward, "+
    "           sum(estd_total_executions) "+
    "             over (order by high_optimal_size rows 1 preceding) sum_with_prev, "+
    "           max(high_optimal_size) over () max_high_size "+
    "      from v$pga_target_advice_histogram "+
    "      where PGA_TARGET_FACTOR = ? "+
    ") "+
    "   where (sum_forward != 0 or "+
    "         (sum_forward = 0 and sum_with_prev != 0)) "+
    "         and sum_backward != 0) "+
    "   order by low";
}
