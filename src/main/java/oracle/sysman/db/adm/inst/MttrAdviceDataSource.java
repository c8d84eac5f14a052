/*
 * Supplies a single-curve line graph of MTTR target advice. populate runs one query against
 * v$mttr_target_advice and keeps the rows, and the graph callbacks read them back with the MTTR
 * target estimate as x and the estimated total I/O factor as y. The highlighted point comes from
 * values set through setDesiredMttr or setHighlightPoint, not from the query. Chart, axis and
 * legend texts come from the MemoryMsg bundle for the constructor's locale. Call populate before
 * any curve accessor, because those read the stored rows directly.
 */
package oracle.sysman.db.adm.inst;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraphDataSource;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**************************************************************************
 * A LineGraphDataSource that understands MTTR target advice
 * 
 * 
 */
class MttrAdviceDataSource extends LineGraphDataSource
{
  /**
   * Rows from the last successful populate, each a String array in query column order; it stays
   * null until then, and getRowCount reports that as zero rows.
   */
  private List  result = null;
  private int desiredMttr;
  /**
   * Starts at 1, so with desiredMttr at 0 the highlight is (0, 1) until a setter runs.
   */
  private float totalIOFactor = 1;
  private ResourceBundle msgBundle;

  
  // Indexes.
  // TARGET_FOR_ESTIMATE is an index (pointer) into result list: a list (vector)
  // of String arrays.  The value is the index of string in a row that serves
  // as mttr_target_for_estimate.
  static private final int  TARGET_FOR_ESTIMATE = 0;
  /**
   * Matches estd_total_io_factor, the eighth of the eight selected columns.
   */
  static private final int TOTAL_IO_FACTOR = 7;

  // The Category to use when logging
  private static Category s_log = Category.getInstance("em.db.perf.sga");

  /**
   * <p>Construct a MttrAdviceDataSource</p>
   */
  MttrAdviceDataSource(Locale locale)
//============================
  {
    msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), locale);
  }

  /**
   * <p>Ask the database for MTTR Advice data.</p>
   */
  void populate(EMConnection conn)
//==============================
  {
    // Ordering by target makes point indexes follow ascending x values.
    String sqlQuery = "SELECT "
                    + "mttr_target_for_estimate, "
                    + "dirty_limit, "
                    + "estd_cache_writes, "
                    + "estd_cache_write_factor, "
                    + "estd_total_writes, "
                    + "estd_total_write_factor, "
                    + " estd_total_ios, "
                    + "estd_total_io_factor "
                    + "FROM v$mttr_target_advice "
                    + " ORDER BY mttr_target_for_estimate";
    try
    {
      // The 8 matches the eight selected columns, which TARGET_FOR_ESTIMATE and TOTAL_IO_FACTOR
      // index into.
      result = conn.executeQuery(sqlQuery, 8);
    }
    catch (SQLException e)
    {
      // On failure the error is only logged and result keeps its earlier value, so callers learn
      // of it through isAdviceAvailable rather than an exception.
      logStackTrace(e);
    }
  }

  /**
   * Writes the same two fields as setHighlightPoint, so whichever runs last decides the highlight.
   */
  public void setDesiredMttr(int desiredMttrValue, float totalIOFactorValue)
  {
    desiredMttr = desiredMttrValue;
    totalIOFactor = totalIOFactorValue;
  }
  

  public boolean isAdviceAvailable()
  //===============================
  {
    int numRows = getRowCount();

    // A curve needs at least two points, so a single row or none counts as no advice.
    if (numRows < 2)
    {
      return  false;
    }
    for (int i = 0; i < numRows; i++)
    {
      String[] row = (String[]) result.get(i);
      String s = row[TOTAL_IO_FACTOR];

      // One row with a null or empty I/O factor disqualifies the whole set, since getCurveY would
      // otherwise plot it as 0.
      if (s == null || s.equals(""))
      {
        return  false;
      }
    }
    return  true;
  }

  // =============================================
  // LineGraphDataSource abstract method overrides
  // =============================================

  public int getRowCount()
  //======================
  {
    return  (result == null ? 0 : result.size());
  }

  public int getCurveCount()
  //========================
  {
    return  1;
  }

  public int getPointCount(int curveIndex)
  //======================================
  {
    return  getRowCount();
  }

  public float getCurveX(int curveIndex, int pointIndex)
  //====================================================
  {
    String[] row = (String[]) result.get(pointIndex);
    String s = row[TARGET_FOR_ESTIMATE];
    float x = 0;

    try
    {
      // A value that does not parse becomes x = 0 instead of failing the chart.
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
    String s = row[TOTAL_IO_FACTOR];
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

  public java.awt.Color getCurveColor(int curveIndex)
  //===================================
  {
    return  Color.blue;
  }

  public java.awt.geom.Point2D getHighlightPoint()
  //===================================
  {
     // desiredMttr widens to float, e.g. 30 and 1.2 give the point (30.0, 1.2).
     return new Point2D.Float(desiredMttr, totalIOFactor);
  }

  public void setHighlightPoint(float x, float y)
  {
     // Rounds half up to a whole target for non-negative x, e.g. 12.6 becomes (int) 13.1 = 13 and
     // 12.4 becomes 12.
     desiredMttr = (int)(x+0.5);
     totalIOFactor = y;
  }

  public java.awt.Color getHighlightColor()
  //===================================
  {
     return Color.magenta;
  }

  public Format getXAxisFormat()
  //==================================================
  {
    // Up to one decimal place with no trailing zero, e.g. 30.0 prints as 30 and 12.25 as 12.2.
    return  new DecimalFormat("####.#");
  }

  public Format getYAxisFormat()
  //==================================================
  {
    // Always two decimals, e.g. 1.5 prints as 1.50.
    return  new DecimalFormat("#0.00");
  }

  /**
   * Texts are looked up in the bundle at call time; a missing key throws MissingResourceException.
   */
  public String getChartTitle()
  //===========================
  {
    return  msgBundle.getString("MTTRADVICE_CHART_TITLE");
  }

  public String getXAxisTitle()
  //===========================
  {
    return  msgBundle.getString("MTTRADVICE_XAXIS_TITLE");
  }

  public String getYAxisTitle()
  //===========================
  {
    return  msgBundle.getString("MTTRADVICE_YAXIS_TITLE");
  }

  // For the graph legend
  public String getCurveLegend(int j)
  //=================================
  {
    return  msgBundle.getString("MTTRADVICE_CURVE_LEGEND");
  }
  // For the graph legend
  public String getHighlightPointLegend()
  //=================================
  {
    return  msgBundle.getString("MTTRADVICE_HIGHLTPT_LEGEND");
  }




  // Used for logging errors.
  protected static final void logStackTrace(Throwable e)
  {
    // Renders the full stack trace into one string so it is logged as a single error entry under
    // em.db.perf.sga.
    StringWriter sw = new StringWriter(1000);
    PrintWriter pw = new PrintWriter(sw);

    e.printStackTrace(pw);
    s_log.error(sw.toString());
  }


}
