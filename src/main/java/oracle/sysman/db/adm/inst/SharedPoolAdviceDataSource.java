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
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Line-graph source for the shared pool advice (v$shared_pool_advice): one curve with the size
 * estimate in MB on x and the library cache time-saved factor on y. The highlight point starts at
 * the configured shared_pool_size.
 */
class SharedPoolAdviceDataSource extends LineGraphDataSource
{
  private List result = null;
  private float sharedPoolMB = 0.0f;
  private float originalSharedPoolMB = 0.0f;
  /**
   * Starts at 1 so the highlight point sits at factor 1 (the current size) until setHighlightPoint
   * moves it.
   */
  private float timeSavedFactor = 1;

  private ResourceBundle msgBundle;

  // column indices of the rows returned by the advice query
  private static final int SIZE_FOR_ESTIMATE = 0;
  private static final int SIZE_FACTOR = 1;
  private static final int ESTD_LC_TIME_SAVED = 2;
  private static final int ESTD_LC_TIME_SAVED_FACTOR = 3;

  private static Category s_log = Category.getInstance("em.db.perf.sga");

  SharedPoolAdviceDataSource(Locale locale)
  {
    msgBundle = ResourceBundle.getBundle((memoryMsgClass == null ? (memoryMsgClass = loadClass("oracle.sysman.db.rsc.inst.MemoryMsg")) : memoryMsgClass).getName(), locale);
  }

  private void initCacheSize(EMConnection connection)
  {
    sharedPoolMB = 0.0f;
    try
    {
      String temp = connection.getDatabaseParameter("shared_pool_size");
      long sharedPool = Long.parseLong(temp);
      sharedPoolMB =(float) sharedPool / 1024 / 1024;
    }
    catch (SQLException sqle)
    {
      logStackTrace(sqle);
    }
    originalSharedPoolMB = sharedPoolMB;
  }

  public float getOriginalSharedPoolSizeMB()
  {
    return originalSharedPoolMB;
  }

  void populate(EMConnection connection)
  {
    final String sql = "SELECT shared_pool_size_for_estimate, shared_pool_size_factor, " +
              "estd_lc_time_saved, estd_lc_time_saved_factor FROM v$shared_pool_advice ORDER BY shared_pool_size_for_estimate";

    try
    {
      result = connection.executeQuery(sql,4);
    }
    catch (SQLException e)
    {
      logStackTrace(e);
    }
    initCacheSize(connection);
  }

  public boolean isAdviceAvailable()
  {
    int rowCount = getRowCount();
    if (rowCount == 0)
      return false;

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
    return new Point2D.Float(sharedPoolMB, timeSavedFactor);
  }

  public void setHighlightPoint(float x, float y)
  {
    sharedPoolMB = x;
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
    y = (y-1) * 100;

    StringBuffer strx = new StringBuffer();
    Format formatX = getXAxisFormat();
    formatX.format(new Double(x), strx, new FieldPosition(0));

    StringBuffer stry = new StringBuffer();
    Format formatY = getYAxisFormat();
    formatY.format(new Double(Math.abs(y)), stry, new FieldPosition(0));

    String tooltipFmt;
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
    return MessageFormat.format(tooltipFmt, new Object[] {strx, stry});
  }

  /**
   * Logs the whole stack trace as a single error entry.
   */
  protected final static void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

  static Class memoryMsgClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
