/*
 * Reads pool advice rows over a database connection into a list of string arrays and serves them
 * to a line-graph renderer as one curve, with the size estimate on x and the time-saved factor on
 * y. populate must run before any curve accessor: it runs the query, then reads <pool>_pool_size
 * to seed the highlight point in MB. setHighlightPoint can move the highlight, while
 * originaljavapoolMB keeps the configured size from the last populate. Tooltips turn a factor into
 * a percentage change and pick one of three message templates by its sign.
 */
package oracle.sysman.db.adm.inst;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraphDataSource;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Line-graph source for the java pool advice (or that of the pool a subclass names, as in
 * v$<pool>_pool_advice): one curve with the size estimate in MB on x and the time-saved factor on
 * y. The highlight point starts at the configured <pool>_pool_size.
 */
class JavaPoolAdviceDataSource extends LineGraphDataSource
{
  /**
   * Rows from the advice query, each a String[] of four columns in query order; it stays null
   * until a query succeeds, and getRowCount reports that as zero rows.
   */
  private List result = null;
  /**
   * Current highlight x in MB; it starts at the configured pool size and setHighlightPoint moves
   * it.
   */
  private float javapoolMB = 0.0f;
  /**
   * Configured pool size in MB from the last populate, kept apart from the movable highlight x.
   */
  private float originaljavapoolMB = 0.0f;
  /**
   * Highlight y; getToolTip reads a factor of 1 as no change.
   */
  private float timeSavedFactor = 1;

  private ResourceBundle msgBundle;

  // column indices of the rows returned by the advice query
  private static final int SIZE_FOR_ESTIMATE = 0;
  private static final int SIZE_FACTOR = 1;
  private static final int ESTD_LC_TIME_SAVED = 2;
  private static final int ESTD_LC_TIME_SAVED_FACTOR = 3;

  private static Category s_log = Category.getInstance("em.db.perf.sga");

  /** The pool whose advice is read: "java" or "shared". */
  private String pool;

  JavaPoolAdviceDataSource(Locale locale)
  {
    // Delegates with "java", so populate queries v$java_pool_advice and java_pool_size.
    this(locale, "java");
  }

  JavaPoolAdviceDataSource(Locale locale, String pool)
  {
    this.pool = pool;
    // Supplies the axis titles, legends and tooltip templates in the given locale.
    msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), locale);
  }

  private void initCacheSize(EMConnection connection)
  {
    // Reset first, so a failed parameter read leaves 0 MB rather than a size from an earlier
    // populate.
    javapoolMB = 0.0f;
    try
    {
      String temp = connection.getDatabaseParameter(pool + "_pool_size");
      long javapool = Long.parseLong(temp);
      // Converts bytes to MB, e.g. 16777216 bytes gives 16.0.
      javapoolMB =(float) javapool / 1024 / 1024;
    }
    catch (SQLException sqle)
    {
      logStackTrace(sqle);
    }

    // Set after the try, so the original size always equals the starting highlight x, including 0
    // after a failure.
    originaljavapoolMB = javapoolMB;
  }

  public float getOriginaljavapoolMB()
  {
    return originaljavapoolMB;
  }

  void populate(EMConnection connection)
  {
    // The column order must match the index constants above; ordering by size keeps x ascending
    // along the curve, so the first point is the smallest size.
    final String sql = "SELECT " + pool + "_pool_size_for_estimate, " + pool + "_pool_size_factor, " +
              "estd_lc_time_saved, estd_lc_time_saved_factor FROM v$" + pool + "_pool_advice ORDER BY " +
              pool + "_pool_size_for_estimate";

    try
    {
      // On SQLException, result keeps its earlier value (null on the first call) and the error is
      // only logged.
      result = connection.executeQuery(sql,4);
    }
    catch (SQLException e)
    {
      logStackTrace(e);
    }

    // Runs after the query, so every populate resets the highlight to the configured size.
    initCacheSize(connection);
  }

  public boolean isAdviceAvailable()
  {
    int rowCount = getRowCount();
    if (rowCount == 0)
      return false;

    // One null or empty time-saved factor in any row makes the whole advice unavailable.
    for (int i = 0; i < rowCount; i++)
    {
      String[] row = (String[]) result.get(i);

      String value = row[ESTD_LC_TIME_SAVED_FACTOR];

      if (value == null || value.equals(""))
        return false;
    }

    return true;
  }

  // number of rows returned by the sql query
  public int getRowCount()
  {
    return (result == null) ? 0 : result.size();
  }

  // number of curves in this dataset
  public int getCurveCount()
  {
    return 1;
  }

  // number of points in a given curve
  public int getPointCount(int curveIndex)
  {
    return getRowCount();
  }

  // x value for the i'th cordinate point of a given curve
  public float getCurveX(int curveIndex, int pointIndex)
  {
    String[] row = (String[]) result.get(pointIndex);
    String value = row[SIZE_FOR_ESTIMATE];

    float x = 0;
    try
    {
      // An unparsable size plots at x = 0 and is not logged.
      x = Float.valueOf(value).floatValue();
    }
    catch(NumberFormatException e)
    {
    }

    return x;
  }

  // y value for the i'th cordinat point of a given curve
  public float getCurveY(int curveIndex, int pointIndex)
  {
    // This local shadows the highlight field; a parse failure is logged and gives y = 0.
    float timeSavedFactor = 0;
    String[] row = (String[]) result.get(pointIndex);
    String value = row[ESTD_LC_TIME_SAVED_FACTOR];


    try
    {
      timeSavedFactor = Float.valueOf(value).floatValue();
    }
    catch(NumberFormatException e)
    {
      logStackTrace(e);
    }

    return timeSavedFactor;
  }

  public Color getCurveColor(int curveIndex)
  {
    return Color.blue;
  }

  public Point2D getHighlightPoint()
  {
    return new Point2D.Float(javapoolMB, timeSavedFactor);
  }

  public void setHighlightPoint(float x, float y)
  {
    javapoolMB = x;
    timeSavedFactor = y;
  }

  public Color getHighlightColor()
  {
    return Color.magenta;
  }

  public Format getXAxisFormat()
  {
    return new DecimalFormat("####.#");
  }

  public Format getYAxisFormat()
  {
    // Precision depends on the smallest size's factor, e.g. 1.005 gives four decimals, 1.05 three
    // and 1.2 two.
    float firstY = getCurveY(0, 0);

    if(firstY < 1.01)
      return new DecimalFormat("#0.0000");
    else if (firstY < 1.1)
      return new DecimalFormat("#0.000");
    else
      return new DecimalFormat("#0.00");
  }

  public String getChartTitle()
  {
    return null;
  }

  public String getXAxisTitle()
  {
    return msgBundle.getString("CACHEADVICE_XAXIS_TITLE");
  }

  public String getYAxisTitle()
  {
    return msgBundle.getString("CACHEADVICE_YAXIS_TITLE");
  }

  public String getCurveLegend(int curveIndex)
  {
    return msgBundle.getString("CACHEADVICE_CURVE_LEGEND");
  }

  public String getHighlightPointLegend()
  {
    return msgBundle.getString("CACHEADVICE_HIGHLTPT_LEGEND");
  }

  public String getToolTip(int curveIndex, float x, float y)
  {
    // turn the factor into a percentage change relative to 1
    y = (y-1) * 100;

    StringBuffer strx = new StringBuffer();
    Format formatX = getXAxisFormat();
    formatX.format(new Double(x), strx, new FieldPosition(0));

    StringBuffer stry = new StringBuffer();
    Format formatY = getYAxisFormat();
    // Only the magnitude is formatted; the chosen template carries the direction of change.
    formatY.format(new Double(Math.abs(y)), stry, new FieldPosition(0));

    String tooltipFmt;
    // The small threshold lets float rounding near a factor of 1 count as unchanged.
    if(Math.abs(y) < 0.00001)
    {
      tooltipFmt = msgBundle.getString("CACHEADVICE_TOOLTIP_UNCHANGED");
    }
    else if (y > 0)
    {
      tooltipFmt = msgBundle.getString("CACHEADVICE_TOOLTIP_INCREASE");
    }
    else
    {
      tooltipFmt = msgBundle.getString("CACHEADVICE_TOOLTIP_DECREASE");
    }

    // {0} receives the formatted size and {1} the formatted percentage.
    return MessageFormat.format(tooltipFmt, new Object[] {strx, stry});
  }

  protected final static void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

}
