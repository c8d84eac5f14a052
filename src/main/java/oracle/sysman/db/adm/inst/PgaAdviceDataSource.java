package oracle.sysman.db.adm.inst;

import java.awt.Color;
import java.awt.geom.Point2D;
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
import java.util.Vector;

import oracle.sysman.db.adm.util.LineGraphDataSource;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**************************************************************************
 * A LineGraphDataSource that understands PGA target advice
 *
 *
 */
class PgaAdviceDataSource extends LineGraphDataSource
{
  private List  result = null;
  private int  db_block_size = 0;
  private long pgaSizeMB = 0;
  /**
   * This keeps the size read from the database, while setHighlightPoint moves pgaSizeMB.
   */
  private long originalPgaSizeMB = 0;
  // Highlighted point on chart.
  private float percentCached = 0;
  /**
   * Index of the last plotted row. getPointCount returns this plus one.
   */
  private int lastRowForGraph;
  private Vector overflowRows, regularRows;
  private ResourceBundle msgBundle;

  // Indices into result list: a list (vector) of String arrays.
  static final int  SIZE_FOR_ESTIMATE = 0;
  static final int  ESTD_PERCENT_CACHE_SIZE = 1;
  static final int  ESTD_OVERFLOW_COUNT = 2;
  static final int  TARGET_FACTOR = 3;

  // The Category to use when logging
  private static Category s_log = Category.getInstance("em.db.perf.sga");

  /**
   * <p>Construct a PgaAdviceDataSource</p>
   */
  PgaAdviceDataSource(Locale locale)
//============================
  {
    msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), locale);
  }

  /**
   * <p>Ask the database for the current cache size</p>
   */
  private void initCacheSize(EMConnection conn)
  //===========================================
  {
    // Reset first, so a failed read leaves both this and originalPgaSizeMB at 0.
    pgaSizeMB = 0;
    try
    {
      // Get the current cache size.
      String sizeStr = conn.getDatabaseParameter("pga_aggregate_target");
      // A non-numeric parameter throws NumberFormatException, which this method does not catch.
      // Integer division truncates to whole MB: 209715200 bytes becomes 200 MB, and 209715201 also
      // becomes 200.
      long size = Long.parseLong(sizeStr);

      // Convert to MB to match the rows in v$pga_target_advice.
      pgaSizeMB = size/1024/1024;
    }
    catch (SQLException e)
    {
      logStackTrace(e);
    }
    originalPgaSizeMB = pgaSizeMB;
  }

  long getOriginalPgaSizeMB()
  {
    return originalPgaSizeMB;
  }

  /**
   * <p>Ask the database for PGA Advice data.</p>
   */
  void populate(EMConnection conn)
  //==============================
  {
    // The first column is rounded to whole MB so that Long.parseLong can read it. ORDER BY 1 sorts
    // rows by size ascending, and getHighlightPoint relies on that order.
    String sqlQuery = "SELECT "
                    + "round(pga_target_for_estimate/1024/1024) estim_target_mb, "  // Rounded to whole MB
                    + "estd_pga_cache_hit_percentage, "
                    + "estd_overalloc_count, "
                    + "pga_target_factor "
                    + "FROM v$pga_target_advice "
                    + "ORDER BY 1";
    try
    {
      // DATABASE_BLOCK_SIZE
      String s = conn.getDatabaseParameter("db_block_size");
      // The block size is read before the query. A non-numeric value throws NumberFormatException
      // out of populate.
      db_block_size = Integer.valueOf(s).intValue();

      // Populate.
      result = conn.executeQuery(sqlQuery, 4);

      // These vectors are created only when the query succeeds.
      overflowRows = new Vector();
      regularRows = new Vector();
    }
    catch (SQLException e)
    {
      logStackTrace(e);
    }
    // Just show all rows.  Don't remove last row.
    lastRowForGraph = getRowCount() - 1;
    // With no rows, lastRowForGraph above is -1, giving zero points. The cache size is read even
    // if the query failed.
    initCacheSize(conn);
  }

  /**
   * Return true iff it is possible (and worthwhile) to draw graph
   * and fill in tables.
   *
   */
  public boolean isAdviceAvailable()
  //===============================
  {
    int numRows = getRowCount();

    // Unlike the MTTR advice, one row is enough. Any row without a hit percentage disables the
    // advice.
    if (numRows == 0)
    {
      return  false;
    }
    for (int i = 0; i < numRows; i++)
    {
      String[] row = (String[]) result.get(i);
      String s = row[ESTD_PERCENT_CACHE_SIZE];

      if (s == null || s.equals(""))
      {
        return  false;
      }
    }
    return  true;
  }

  // =============================================
  // Methods not related to LineGraphDataSource
  // =============================================

  public int getRowCount()
  //======================
  {
    return  (result == null ? 0 : result.size());
  }

  /**
   * <p>Get the target cache size, in MB.
   *
   * @param  rowIndex  the desired row of the result set
   */
  public long getTargetSize(int rowIndex)
  //=====================================
  {
    String[] row = (String[]) result.get(rowIndex);
    String s  = row[SIZE_FOR_ESTIMATE];
    long   sizeMb = 0;

    try
    {
      // An unparsable size is logged and returned as 0.
      sizeMb = Long.parseLong(s);
    }
    catch (NumberFormatException e)
    {
      logStackTrace(e);
    }

    return(sizeMb);
  }

  /**
   * <p>Get the percent  cache size.
   *
   * @param  rowIndex  the desired row of the result set
   */
  public float getEstPercentCacheSize(int rowIndex)
  //======================
  {
    String[] row  = (String[]) result.get(rowIndex);
    String s      = row[ESTD_PERCENT_CACHE_SIZE];

    // Unlike getCurveY, unparsable text here throws NumberFormatException.
    return  Float.valueOf(s);
  }
  /**
   * <p>Get the PGA Target Factor for the pgaFactor axis.
   *
   * @param  rowIndex  the desired row of the result set
   */
  public String getPgaTargetFactorAt(int rowIndex)
  //======================
  {
    String[] row  = (String[]) result.get(rowIndex);

    return row[TARGET_FACTOR];
  }
  /**
   * <p>Get the overflow count.
   *
   * @param  rowIndex  the desired row of the result set
   */
  public long getOverflowCountAt(int rowIndex)
  //======================
  {
    String[] row  = (String[]) result.get(rowIndex);
    String s      = row[ESTD_OVERFLOW_COUNT];

    return  Long.parseLong(s);
  }
  /**
   * <p>Get the pga target size as a long.
   *
   * @param  rowIndex  the desired row of the result set
   */
  public long getPgaSizeMbAt(int rowIndex)
  //======================
  {
    String[] row  = (String[]) result.get(rowIndex);
    String s      = row[SIZE_FOR_ESTIMATE];

    return  Long.parseLong(s);
  }

  // =============================================
  // LineGraphDataSource abstract method overrides
  // =============================================

  public int getCurveCount()
  //========================
  {
    return  1;
  }

  public int getPointCount(int curveIndex)
  //======================================
  {
    // setLastRowForGraph must stay below getRowCount, otherwise result.get throws
    // IndexOutOfBoundsException when the points are read.
    return  lastRowForGraph + 1;
  }

  public float getCurveX(int curveIndex, int pointIndex)
  //====================================================
  {
    String[] row = (String[]) result.get(pointIndex);
    String s = row[SIZE_FOR_ESTIMATE];
    float x = 0;

    try
    {
      x = Float.valueOf(s).floatValue();
    }
    catch (NumberFormatException e)
    {
    }
    return  x;
  }

  public float getCurveY(int curveIndex, int pointIndex)
  //====================================================
  {
    String[] row = (String[]) result.get(pointIndex);
    String s = row[ESTD_PERCENT_CACHE_SIZE];
    float y = 0;

    try
    {
      y = Float.valueOf(s).floatValue();
    }
    catch (NumberFormatException e)
    {
    }
    return  y;
  }

  /**
   * <p>Get target PGA sizes (in MB) used for the larger table.
   * Use this method after populate().
   *
   * @return an array of integers of size = row count
   */
  public int[] getTargetCacheSizes()
  //================================
  {
    int target[] = new int[getRowCount()];

    try
    {
      for (int i = 0; i < target.length; i++)
      {
        String[] row = (String[]) result.get(i);
        String   s = row[SIZE_FOR_ESTIMATE];
        // Parsing stops at the first unparsable size, leaving that entry and all later entries 0.
        int      j = Integer.parseInt(s);

        target[i] = j;
      }
    }
    catch (NumberFormatException e)
    {
      logStackTrace(e);
    }

    return  target;
  }

  /**
   * Method to change lastRowForGraph, in response to graph slider.
   *
   */
  public void setLastRowForGraph(int newLast)
  //=========================================
  {
    lastRowForGraph = newLast;
  }

  public java.awt.Color getCurveColor(int curveIndex)
  //===================================
  {
    return  Color.blue;
  }

  public Point2D getHighlightPoint()
  //===================================
  {
    // If current pgaSize is not within range of the graph, return null.
    float firstPgaSize = getCurveX(0, 0);
    // Because rows are sorted ascending, the first and last points bound the plotted x range. With
    // a range of 100–800, a current size of 50 MB gives no highlight.
    float lastPgaSize = getCurveX(0, getPointCount(0)-1);

    if (pgaSizeMB < firstPgaSize || pgaSizeMB > lastPgaSize)
    {
      return  null;
    }
    else
    {
      // percentCached stays 0 until setHighlightPoint is called.
      return  new Point2D.Float((float) pgaSizeMB, percentCached);
    }
  }

  public long getPgaSizeMB()
  {
    return pgaSizeMB;
  }

  public void setHighlightPoint(float x, float y)
  //===================================
  {
    // The cast truncates toward zero: 255.9 becomes 255 MB.
    pgaSizeMB = (long) x;
    percentCached = y;
  }

  public java.awt.Color getHighlightColor()
  //===================================
  {
     return Color.magenta;
  }

  public Format getXAxisFormat()
  //==================================================
  {
    return  new DecimalFormat("####.#");
  }

  public Format getYAxisFormat()
  //==================================================
  {
    return  new PercentageFormat();
  }

  public String getChartTitle()
  //===========================
  {
    // This chart has no title, unlike the MTTR chart.
    return null;
  }

  public String getXAxisTitle()
  //===========================
  {
    return  msgBundle.getString("PGA_ADVICE_XAXIS_TITLE");
  }

  public String getYAxisTitle()
  //===========================
  {
    return  msgBundle.getString("PGA_ADVICE_YAXIS_TITLE");
  }

  // For the graph legend
  public String getCurveLegend(int j)
  //=================================
  {
    return  msgBundle.getString("PGA_ADVICE_CURVE_LEGEND");
  }
  // For the graph legend
  public String getHighlightPointLegend()
  //=================================
  {
    return  msgBundle.getString("PGA_ADVICE_HIGHLTPT_LEGEND");
  }

  static class PercentageFormat extends Format
  {
    DecimalFormat f;
    PercentageFormat()
    {
      f = new DecimalFormat("#0");
    }
    public StringBuffer format(Object value,
                               StringBuffer toAppendTo,
                               FieldPosition location)
    {
      // The value must be a Double, otherwise a ClassCastException is thrown. Values above 100
      // yield null instead of text.
      if ((Double) value > 100.0)
      {
        return null;
      }
      // 87.6 prints as "88%". The returned buffer is new: it holds toAppendTo's prior contents,
      // the number and "%", while toAppendTo itself gets only the number.
      return new StringBuffer(f.format(value, toAppendTo, location) + "%");
    }
    /**
     * Parsing is not supported and always yields null.
     */
    public Object parseObject(String source, ParsePosition pp) { return null; }
  };

  // Used for logging errors.
  protected static final void logStackTrace(Throwable e)
  {
    StringWriter sw = new StringWriter(1000);
    PrintWriter pw = new PrintWriter(sw);

    e.printStackTrace(pw);
    s_log.error(sw.toString());
  }


}
