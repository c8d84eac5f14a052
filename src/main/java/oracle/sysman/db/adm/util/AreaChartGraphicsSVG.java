/*
 * Renders one or more time-series charts, stacked areas or plain lines, as a single SVG document
 * written as text to a PrintWriter. The document carries embedded CSS and ECMAScript for hover
 * highlighting, periodic refresh, scrolling, icon clicks and a draggable time slider. draw writes
 * the head, then drawContents loops over the data sources. For each one it sets the shared fields
 * chartIndex, ds and dataRange before drawChart computes margins and emits header, axes, grid,
 * legend, curves, icons, level line and slider. Text is measured with AWT TextLayout under one
 * fixed FontRenderContext rather than a display. Per-chart state lives in instance fields, and the
 * per-chart arrays stacked, hideXAxisLabels and legendColumns are indexed by chartIndex.
 */
package oracle.sysman.db.adm.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Category;

public class AreaChartGraphicsSVG
{
  /**
   * Two-digit strings for the values 0 to 9, so ff can pad a hundredths part such as 7 to "07"
   * without a format call.
   */
  private static final String[] s_NUMBERS = { "00", "01", "02", "03", "04", "05", "06", "07", "08", "09" };

  /**
   * Legend placements; only south and east get margins and layout, and drawLegend throws on any
   * other value.
   */
  protected static final String LEGEND_POS_EAST = "east";
  protected static final String LEGEND_POS_WEST = "west";
  protected static final String LEGEND_POS_NORTH = "north";
  protected static final String LEGEND_POS_SOUTH = "south";

  /**
   * Millisecond units for the time axis; x values in this class are millisecond timestamps or
   * offsets from startTimestamp.
   */
  protected static final long SECOND_MS = 1000;
  protected static final long MINUTE_MS = 60 * SECOND_MS;
  protected static final long HOUR_MS   = 60 * MINUTE_MS;
  protected static final long DAY_MS    = 24 * HOUR_MS;

  /**
   * Pixel gaps and sizes in SVG user units, added into bottomMargin and iconTop or used when
   * placing axis ticks and legend entries.
   */
  protected static final int DATE_ROW_GAP = 2;
  protected static final int LEGEND_GAP   = 2;
  protected static final int Y_AXIS_TICK_WIDTH = 4;

  protected static final int DEFAULT_TOP_MARGIN   = 5;
  protected static final int DEFAULT_RIGHT_MARGIN = 5;
  protected static final int DEFAULT_LEFT_MARGIN  = 5;
 
  protected static final int DEFAULT_LEGEND_COLUMNS = 4;
  protected static final int DEFAULT_CURVE_WIDTH    = 2;

  /**
   * Legend rows are LEGEND_LEADING pixels apart; each entry is a LEGEND_SQUARE_SIZE colour swatch,
   * a gap, then the label, and horizontal legend columns add LEGEND_GAP_BETWEEN of spacing.
   */
  protected static final int LEGEND_LEADING = 16;
  protected static final int LEGEND_MARGIN  = 5;
  protected static final int LEGEND_SQUARE_SIZE      = 10;
  protected static final int LEGEND_SQUARE_GAP_AFTER  = 5;
  protected static final int LEGEND_GAP_BETWEEN       = 25;

  /**
   * Height of one icon slot; icons sharing a position stack downward in slots of this size, and
   * the bottom margin grows by it per slot.
   */
  protected static final int ICON_HEIGHT = 16;

  protected static final int SCROLL_BUTTON_HEIGHT = 14;

  /**
   * Vertical space reserved above the plot when a chart header exists; the header text uses
   * CHART_TITLE_FONTSIZE as its baseline y.
   */
  protected static final int CHART_TITLE_HEIGHT = 25;
  protected static final int CHART_TITLE_FONTSIZE = 17;
  protected static final int X_AXIS_LABEL_FONTSIZE = 13;

  protected static final String CHART_TITLE_FONTCOLOR_HEX = "#336699";

  protected static final String TITLE_UNDERLINE_COLOR_HEX = "#CECF9C";

  /**
   * Fill colour of legend text, written into the .leg CSS class by outputHead.
   */
  protected static final Color linkColor  = new Color(0x66, 0x33, 0x00);
  protected static final Color vlinkColor = new Color(0x99, 0x66, 0x33);

  /**
   * Fonts used both to measure text here and, by size, to write the CSS classes; the y-axis title,
   * y-axis labels and legend all share the 13-point x-axis font.
   */
  protected static final String faceName = "Arial";

  protected static final Font chartTitleFont  = new Font(faceName, Font.BOLD, CHART_TITLE_FONTSIZE);
  protected static final Font xAxisLabelFont  = new Font(faceName, Font.PLAIN, X_AXIS_LABEL_FONTSIZE);
  protected static final Font yAxisTitleFont  = xAxisLabelFont;
  protected static final Font yAxisLabelFont  = yAxisTitleFont;
  protected static final Font legendFont      = yAxisTitleFont;
  protected static final Font tooltipFont     = new Font(faceName, Font.BOLD, 14);

  /**
   * Render context with no transform and with antialiasing and fractional metrics on, shared by
   * every TextLayout measurement so widths agree across calls.
   */
  protected static final FontRenderContext frc = new FontRenderContext(null, true, true);

  /**
   * Highlight colour applied to a hovered curve and to the hidden rectangle behind a hovered
   * legend entry.
   */
  protected static final String accentColorHex = "#FFFF66";

  /**
   * Pasted into the script function names init_, update_ and refresh_, so it must form a valid
   * script identifier once prefixed.
   */
  protected String chartName = "";
  /**
   * One flag per chart; a stacked chart sums curve values and fills closed areas, otherwise curves
   * are stroked 2-pixel lines.
   */
  protected boolean stacked[];

  /**
   * Refresh period written into the script as milliseconds; the default -1 yields -1000, so the
   * script never schedules a refresh.
   */
  protected int updateIntervalSeconds = -1;
  /**
   * URL the script's refresh function passes to getURL on each refresh.
   */
  protected String updateUrl = "http://invalid";
  /**
   * When false, outputHead adds preserveAspectRatio="none" so the drawing stretches to the
   * viewport in both directions.
   */
  protected boolean preserveAspectRatio = true;

  protected String legendPosition = LEGEND_POS_SOUTH;
  
  /**
   * Data source of the chart being drawn; drawContents reassigns it per chart and the drawing
   * methods read it.
   */
  protected AreaChartDataSource3 ds;

  // computed from the curve data being displayed.
  protected DataRangeSVG dataRange;

  // computed from the dataRange, the window size, and the extra features
  // currently in use (e.g. legends).

  protected int chartIndex;
  /**
   * Height of the south legend block, set by setupMarginsAndOffsets and reused by
   * drawLegend_horizontal to place the first legend row.
   */
  protected int legendAreaHeight;

  /**
   * The plot spans leftMargin to windowWidth - rightMargin horizontally and topMargin to
   * windowHeight - bottomMargin vertically, with the x axis on its bottom edge.
   */
  protected int leftMargin;
  protected int bottomMargin;
  protected int topMargin = DEFAULT_TOP_MARGIN;
  protected int rightMargin = DEFAULT_RIGHT_MARGIN;

  /**
   * Pixel y of the first icon slot, below the x-axis label rows and scroll buttons; set only when
   * the data source has icon positions.
   */
  protected int iconTop;

  /**
   * Legend columns per chart, indexed by chartIndex; south legends divide by the entry, so it must
   * be positive there.
   */
  protected int[] legendColumns;    

  /**
   * Target pixel spacing between horizontal grid lines; the data-unit step derived from it is
   * rounded by roundSpacing, so actual spacing varies.
   */
  protected int idealGridSpacingY = 25;  // pixels between grid lines

  /**
   * Target pixel spacing per x-axis label, turned into a time step by getXAxisLabelConfig.
   */
  protected int idealGridSpacingX = 100;  // pixels between grid lines

  /**
   * Pixel span drawXAxisTicks converts into seconds to choose a sub-minute tick step.
   */
  protected int idealTickSpacingX = 50;  // pixels between ticks for 1-minute interval

  /**
   * Heights of the time-label row and the date row below the plot.
   */
  protected int hourLabelRowHeight = 16;
  protected int dateLabelRowHeight = 16;

  /**
   * Subtracted from every x value before it goes through a transform; drawChart sets it to the
   * chart's dataRange.minX.
   */
  protected long startTimestamp = 0;
  /**
   * One flag per chart; when set, x-axis text, ticks and label rows are omitted, but vertical grid
   * lines are still drawn.
   */
  protected boolean[] hideXAxisLabels;

  protected DecimalFormat coordinateFormat = new DecimalFormat("#.##");

  /**
   * Locale for time and date label formats and for choosing the CSS font family.
   */
  protected Locale m_locale;

  protected java.util.ArrayList coordStorage = new java.util.ArrayList();
  protected boolean    storeCoords = false;

  /**
   * Vertical offset of the chart being drawn inside the combined document; drawContents advances
   * it by each chart's height.
   */
  protected int translate_y = 0;

  /**
   * Parts joined by getFullPathPrefix; they stay empty with the one-argument constructor.
   */
  protected String m_scheme = "";
  protected String m_host = "";
  protected String m_port = "";

  public String ONCLICK = "ONCLICK";

  public AreaChartGraphicsSVG(Locale locale)
  {
    m_locale = locale;
  }

  public AreaChartGraphicsSVG(Locale locale, String scheme, String host, int port)
  {
    m_locale = locale;
    // toLowerCase means scheme must not be null; the port is kept as its decimal string.
    m_scheme = scheme.toLowerCase();
    m_host   = host;
    m_port   = Integer.toString(port);
  }

  /**
   * Joins scheme, "://", host, ":" and port with no trailing slash; with the one-argument
   * constructor every part is empty.
   */
  public String getFullPathPrefix()
  {
    return new StringBuffer().append(m_scheme).append("://")
                             .append(m_host).append(":")
                             .append(m_port).toString();
  }

  public void setChartName(String chartName)
  {
    this.chartName = chartName;
  }

  public void setLegendPosition(String legendPosition)
  {
    this.legendPosition = legendPosition;
  }

  /**
   * The array reference itself is kept; it needs an entry for every chart index drawContents
   * reaches.
   */
  public void setStacked(boolean[] stacked)
  {
    this.stacked = stacked;
  }

  /**
   * Kept by reference and indexed by chartIndex, like stacked.
   */
  public void setHideXAxisLabels(boolean[] hideXAxisLabels)
  {
    this.hideXAxisLabels = hideXAxisLabels;
  }

  public void setUpdateIntervalSeconds(int updateIntervalSeconds)
  {
    this.updateIntervalSeconds = updateIntervalSeconds;
  }

  public void setUpdateUrl(String updateUrl)
  {
    this.updateUrl = updateUrl;
  }

  /**
   * Kept by reference; read only for south legends.
   */
  public void setLegendColumns(int[] legendColumns)
  {
    this.legendColumns = legendColumns;
  }

  public void setPreserveAspectRatio(boolean preserveAspectRatio)
  {
    this.preserveAspectRatio = preserveAspectRatio;
  }

  /**
   * Unboxes a data-source value; anything other than a Number throws ClassCastException.
   */
  protected long longValue(Object o)
  {
    return ((Number)o).longValue();
  }

  protected double doubleValue(Object o)
  {
    return ((Number)o).doubleValue();
  }

  /**
   * Formats a value with exactly two decimals, rounding half up on the magnitude and adding the
   * sign afterwards. Example: -1.074 has magnitude 1.074, 107.4 + 0.5 truncates to 107, giving
   * "-1.07"; a tiny negative such as -0.001 gives "-0.00".
   */
  protected String ff(double f)
  {
    boolean isNegative = (f < 0.0);

    if (isNegative) {
      f *= -1.0;
    }

    // The int cast truncates, so adding 0.5 first rounds to the nearest hundredth; magnitudes of
    // about 21.4 million or more do not fit in an int.
    int i = (int)((f * 100.0) + 0.5);
    int beforeDecimal = i / 100;
    int afterDecimal  = i % 100;

    String afterDecimalStr;

    // Hundredths below 10 need a leading zero, so 3.05 prints as "3.05" and not "3.5".
    if (afterDecimal < 10) {
      afterDecimalStr = s_NUMBERS[afterDecimal];
    }
    else {
      afterDecimalStr = String.valueOf(afterDecimal);
    }

    return (
      isNegative? 
        new StringBuffer().append("-")
                          .append(beforeDecimal).append(".")
                          .append(afterDecimalStr).toString()
      : 
        new StringBuffer().append(beforeDecimal).append(".")
                          .append(afterDecimalStr).toString()
    );
  }
  
  /**
   * Returns the colour with HSB brightness scaled to 80 percent, hue and saturation unchanged; a
   * brightness of 1.0 becomes 0.8.
   */
  protected Color dark(Color c)
  {
    float[] hsb = java.awt.Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);

    hsb[2] *= 0.80f;

    if (hsb[2] > 1.0f) {
      hsb[2] = 1.0f;
    }

    return Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
  }

  /**
   * Width reserved at the left for the rotated y-axis title: the 13-point font size plus 10, so 23
   * pixels.
   */
  public static int getYAxisTitleWidth()
  {
    return yAxisTitleFont.getSize() + 10;
  }

  /**
   * Steps the size down one point at a time until the rotated title's length is at most maxSize.
   * Each step builds a plain Arial font, so any bold or italic style of the passed font is lost
   * after the first shrink.
   */
  public static Font getYAxisTitleFont(Font font, String yAxisTitle, float maxSize)
  {
    // shrink the font until the title fits into the available height

    int size = font.getSize();

    while (getYAxisTitleHeight(font, yAxisTitle) > maxSize) {
      font = new Font(faceName, Font.PLAIN, --size);
    }

    return font;
  }

  public static float getYAxisTitleHeight(Font font, String yAxisTitle)
  {
    return getStringWidth(font, yAxisTitle); // the title is rotated, so its width is its height
  }

  /**
   * Returns the horizontal advance of s in font f under frc; TextLayout rejects an empty string,
   * so callers pass at least one character.
   */
  protected static float getStringWidth(Font f, String s)
  {
    TextLayout tl = new TextLayout(s, f, frc);
    return tl.getAdvance();
  }

  /**
   * Width of a y-axis label as drawn; getMaxYAxisLabelWidth uses it to size the left margin.
   */
  public static float getYAxisLabelWidth(String label)
  {
    return getStringWidth(yAxisLabelFont, label);
  }

  public static float getLegendLabelWidth(String label)
  {
    return getStringWidth(legendFont, label);
  }

  /**
   * Reserves one ICON_HEIGHT slot per icon at the most crowded position; positions {t1, t1, t2}
   * give 2 slots, 32 pixels, and no positions give 0.
   */
  protected int getIconHeight()
  {
    Object[] positions = ds.getIconPositions();

    if (positions == null) {
      return 0;
    }

    // need to find places where more than 1 icon is sub-positioned
    // so that the icons are displayed vertically, instead of horizontally.
    
    return getMaxIconCountPerPosition(positions) * ICON_HEIGHT;
  }

  /**
   * For each position, counts how many entries equal it and keeps the largest count; the work
   * grows with the square of the number of positions.
   */
  protected int getMaxIconCountPerPosition(Object[] positions)
  {
    int maxCount = 0;

    for (int i=0; i<positions.length; i++) {
      int count = getIconCountOnPosition(positions[i], positions);

      if (count > maxCount) {
        maxCount = count;
      }
    }

    return maxCount;
  }

  /**
   * Compares by double value, so 5 and 5.0 count as the same position; a null position counts 0.
   */
  protected int getIconCountOnPosition(Object position, Object[] positions)
  {
    if (position == null) {
      return 0;
    }

    int count = 0;

    for (int i=0; i<positions.length; i++) {
      if (doubleValue(positions[i]) == doubleValue(position)) {
        count++;
      }
    }

    return count;
  }

  /**
   * Computes all margins and iconTop for the current chart from the header, y-axis label width,
   * legend, x-axis label rows, scroll buttons and icons. dataRange must be set first, since the
   * left margin and the x-axis label configuration read it, and this must run before anything
   * builds the graph transform.
   */
  protected void setupMarginsAndOffsets(int windowWidth, int windowHeight)
  {
    // to make room for tooltips and legends

    topMargin = DEFAULT_TOP_MARGIN + tooltipFont.getSize();

    // set up the margin to accommodate the title/underline

    if (ds.getChartHeader() != null) {
      // The header adds 25 to the base top margin of 5 + 14, giving 44 in all.
      topMargin += CHART_TITLE_HEIGHT;
    }

    // Computed only while still 0, so the first chart's value carries over to every later chart
    // drawn by this instance; a data-source value of -1 requests an automatic width, other values
    // are used as given.
    if (leftMargin == 0) {
      int tempLeftMargin = ds.getLeftMargin();

      if (tempLeftMargin == -1) {
        // Automatic width: 5 pixels, the formatted maxY label, and the 4-pixel tick, plus 23 with
        // a y-axis title; a 30-pixel label with a title gives 5 + 30 + 4 + 23 = 62.
        leftMargin = (int)(DEFAULT_LEFT_MARGIN + getMaxYAxisLabelWidth() + Y_AXIS_TICK_WIDTH);

        if (ds.getYAxisTitle() != null) {
          leftMargin += getYAxisTitleWidth();
        }
      }
      else {
        leftMargin = tempLeftMargin;
      }
    }

    // Only an east legend changes the right margin, and only while it still holds the default, so
    // the first chart reaching here fixes it.
    if (legendPosition.equals(LEGEND_POS_EAST)) {
      if (rightMargin == DEFAULT_RIGHT_MARGIN) {
        int tempRightMargin = ds.getRightMargin();

        if (tempRightMargin == -1) {
          if (ds.showLegend()) {
            // Room for the legend column: an 80-pixel widest label gives getLegendAreaWidth 85,
            // plus 10 and 25, so 120.
            rightMargin = getLegendAreaWidth() + LEGEND_SQUARE_SIZE + LEGEND_GAP_BETWEEN;
          }
          else {
            rightMargin = LEGEND_GAP_BETWEEN;
          }
        }
        else {
          rightMargin = tempRightMargin;
        }
      }
    }

    // Unlike the left and right margins, bottomMargin is rebuilt from scratch on every call.
    bottomMargin = LEGEND_GAP;
    
    if (legendPosition.equals(LEGEND_POS_SOUTH)) {
      legendAreaHeight = getLegendAreaHeight();
      bottomMargin += legendAreaHeight;
    }

    // The label configuration depends on the plot width, so it is computed only after the left and
    // right margins are final.
    TimeAxisLabelConfigSVG xAxisLabelConfig = getXAxisLabelConfig(windowWidth, leftMargin, rightMargin);

    // Hidden x-axis labels add no rows, letting the plot reach lower.
    if (!hideXAxisLabels[chartIndex]) {
      if (xAxisLabelConfig.hourLabelsVisible || xAxisLabelConfig.minuteLabelsVisible) {
        bottomMargin += hourLabelRowHeight;
      }

      if (xAxisLabelConfig.dateLabelsVisible) {
        bottomMargin += dateLabelRowHeight;
        bottomMargin += DATE_ROW_GAP;
      }
    }

    // The scroll-button row sits under the label rows.
    if (ds.scrollButtonsAvailable()) {
      bottomMargin += SCROLL_BUTTON_HEIGHT;
    }

    // Icon slots go below everything else in the bottom margin.
    if (ds.getIconPositions() != null) {
      bottomMargin += getIconHeight();

      // Starts at the x axis (bottomMargin already includes the icon slots) and then steps past
      // the label rows and scroll row so icons sit beneath them.
      iconTop = windowHeight - bottomMargin;

      if (xAxisLabelConfig.hourLabelsVisible || xAxisLabelConfig.minuteLabelsVisible) {
        iconTop += hourLabelRowHeight;
      }

      if (xAxisLabelConfig.dateLabelsVisible) {
        iconTop += dateLabelRowHeight;
        iconTop += DATE_ROW_GAP;
      }

      if (ds.scrollButtonsAvailable()) {
        iconTop += SCROLL_BUTTON_HEIGHT;
      }
    }
  }

  /**
   * Base-10 logarithm through natural logarithms.
   */
  protected double log10(double x)
  {
    return Math.log(x) / Math.log(10);
  }

  /**
   * Rounds a positive step to 1, 2, 5 or 10 times a power of ten. Example: 37 gives a = 1, b = 10,
   * 3.7 rounds to 4, which maps to 5, so 50; 0.18 gives b = 0.1, 1.8 rounds to 2, so 0.2. Negative
   * input is returned unchanged.
   */
  protected double roundSpacing(double k)
  {
    if (k < 0) {
      return k;
    }

    long a = (long)Math.floor(log10(k));
    double b = Math.pow(10, a);
    double c = Math.round(k / b);

    // After Math.round c is a whole number from 1 to 10, so the shared bounds never tie: 1 stays
    // 1, 2 stays 2, 3 to 7 become 5, and 8 to 10 become 10.
    if (c >= 1 && c <= 1.5) {
      c = 1;
    }
    else if (c >= 1.5 && c <= 2.5) {
      c = 2;
    }
    else if (c >= 2.5 && c <= 7.5) {
      c = 5;
    }
    else if (c >= 7.5 && c <= 10) {
      c = 10;
    }

    double z = c * b;

    return z;
  }

  protected double getCurvePointY(int curveIndex, int pointIndex)
  {
    // In a stacked chart curve i's y is the sum of curves 0 to i at that point, so each area sits
    // on the ones before it; values 2, 3, 4 give 2, 5, 9.
    if (stacked[chartIndex]) {
      double y = 0;

      for (int i=0; i<=curveIndex; i++) {
        y += doubleValue(ds.getCurvePointY(i, pointIndex));
      }

      return y;
    }
    else {
      return doubleValue(ds.getCurvePointY(curveIndex, pointIndex));
    }
  }

  protected double getCurvePointX(int curveIndex, int pointIndex)
  {
    // x-axis (time) is made relative to the start timestamp so
    // we don't run into precision issues.

    return longValue(ds.getCurvePointX(curveIndex, pointIndex)) - startTimestamp;
  }

  /**
   * Placeholder range of one hour from now and 0 to 10 on y, so axes can be laid out when there is
   * nothing to measure.
   */
  protected DataRangeSVG getDummyRange()
  {
    DataRangeSVG range = new DataRangeSVG();
    range.minX = System.currentTimeMillis();
    range.maxX = range.minX + HOUR_MS;
    range.minY = 0;
    range.maxY = 10;
    return range;
  }

  /**
   * Scans every point of every curve for x and y extremes, using stacked sums for a stacked chart.
   * Only curve 0's point count is read, so each curve is read for that many points.
   */
  protected DataRangeSVG getDataRange()
  {
    DataRangeSVG range = new DataRangeSVG();

    int curveCount = ds.getCurveCount();

    if (curveCount == 0) {
      return getDummyRange();
    }

    int pointCount = ds.getPointCount(0);

    if (pointCount == 0) {
      return getDummyRange();
    }

    // Seeds the extremes from the first point so no sentinel values are needed.
    range.minX = range.maxX = longValue(ds.getCurvePointX(0, 0));
    range.minY = range.maxY = getCurvePointY(0, 0);

    for (int curveIndex=0; curveIndex<curveCount; curveIndex++) {
      for (int pointIndex=0; pointIndex<pointCount; pointIndex++) {    
        long x = longValue(ds.getCurvePointX(curveIndex, pointIndex));
        double y = getCurvePointY(curveIndex, pointIndex);

        if (x < range.minX) {
          range.minX = x;
        }

        if (x > range.maxX) {
          range.maxX = x;
        }

        if (y < range.minY) {
          range.minY = y;
        }

        if (y > range.maxY) {
          range.maxY = y;
        }
      }  
    }

    // A single timestamp would give a zero x span and a division by zero in getScaleX, so the span
    // is widened to one hour.
    if (range.minX == range.maxX) {
      range.maxX = range.minX + HOUR_MS;
    }

    // A flat y range is opened to (minY + 1) * 2; values all equal to 3 give maxY 8.
    if (Math.abs(range.maxY - range.minY) < 1E-8) {
      range.maxY = (range.minY + 1) * 2;
    }

    // The level line must fall inside the plot, so maxY is raised to the level when higher.
    Object valObj = ds.getMaxLevelValue();

    if (valObj != null) {
      double level = doubleValue(valObj);

      if (level > range.maxY) {
        range.maxY = level;
      }
    }

    return range;
  }

  /**
   * Builds the curve in data units with x relative to startTimestamp, using curve 0's point count;
   * returns null below two points, so such curves are not drawn.
   */
  protected Vector getCurve(int curveIndex)
  {
    Vector curve = new Vector();
    int pointCount = ds.getPointCount(0);

    if (pointCount < 2) {
      return null;
    }

    // Stacked curves get extra points at y = 0 under the first and last x, closing the line into
    // an area; 3 data points yield 5 vertices.
    if (stacked[chartIndex]) {
      // add first point y 0    
      double x0 = getCurvePointX(curveIndex, 0);
      curve.addElement(new Point2D.Double(x0, 0));
    }

    for (int pointIndex=0; pointIndex<pointCount; pointIndex++) {
      double x = getCurvePointX(curveIndex, pointIndex);
      double y = getCurvePointY(curveIndex, pointIndex);
      curve.addElement(new Point2D.Double(x, y));
    }

    if (stacked[chartIndex]) {
      // add last point y=0
      double xn = getCurvePointX(curveIndex, pointCount-1);
      curve.addElement(new Point2D.Double(xn, 0));
    }

    return curve;
  }

  /**
   * Maps each point through at into a new Vector; the input Vector is left unchanged.
   */
  protected Vector transformCurve(AffineTransform at, Vector curve)
  {
    Vector newCurve = new Vector();
    int count = curve.size();

    for (int i=0; i<count; i++) {
      newCurve.addElement(at.transform((Point2D)(curve.elementAt(i)), null));
    }

    return newCurve;
  }

  /**
   * Pixels per millisecond across the plot; 400 wide with margins 60 and 5 over one hour gives 335
   * / 3,600,000.
   */
  protected double getScaleX(int windowWidth, int windowHeight)
  {
    return (double)(windowWidth - leftMargin - rightMargin) / (double)(dataRange.maxX - dataRange.minX);
  }

  /**
   * Pixels per y unit; the y axis starts at 0 whatever minY is, so negative values land below the
   * axis.
   */
  protected double getScaleY(int windowWidth, int windowHeight)
  {
    return (double)(windowHeight - topMargin - bottomMargin) / (dataRange.maxY - 0);
  }

  /**
   * Maps (relative ms, y) to pixels: the later calls apply first, so points are scaled, flipped
   * because SVG y grows downward, then moved to the plot's bottom-left corner. With the scale
   * above, x = 1,800,000 ms lands at 60 + 167.5 = 227.5.
   */
  protected AffineTransform getGraphTransform(int windowWidth, int windowHeight)
  {
    AffineTransform at = new AffineTransform();
    at.translate(leftMargin, windowHeight - bottomMargin);
    at.scale(1, -1);
    at.scale(getScaleX(windowWidth, windowHeight), getScaleY(windowWidth, windowHeight));
    return at;
  }

  /**
   * Rows are the curve count over the columns, rounded up; 6 curves in 4 columns give 2 rows, 2 ×
   * 16 + 5 = 37 pixels.
   */
  protected int getLegendAreaHeight()
  {
    if (ds.showLegend()) {
      int curveCount = ds.getCurveCount();
      int rows = curveCount / legendColumns[chartIndex];
      if ((curveCount % legendColumns[chartIndex]) != 0) {
        rows++;
      }
      return (rows * LEGEND_LEADING) + LEGEND_MARGIN;
    }
    else {
      return 0;
    }
  }

  /**
   * Widest label rounded to the nearest pixel plus the 5-pixel margin.
   */
  protected int getLegendAreaWidth()
  {
    if (ds.showLegend()) {
      float w = getMaxLegendLabelWidth();
      return (int)(w + 0.5) + LEGEND_MARGIN;
    }
    else {
      return 0;
    }
  }

  /**
   * Returns s if it fits; otherwise drops two characters at a time until the remainder plus "..."
   * fits, stopping at one or two characters even if that still overflows. Each step re-measures
   * the whole remainder.
   */
  protected String getTruncatedString(Font f, String s, float maxWidth)
  {
    TextLayout tl = new TextLayout(s, f, frc);

    // A strict comparison, so a string exactly maxWidth wide is still truncated.
    if (tl.getAdvance() < maxWidth) {
      return s;
    }

    TextLayout tle = new TextLayout("...", f, frc);
    float ellipsisWidth = tle.getAdvance();

    String ts = s;

    while (true) {
      TextLayout l = new TextLayout(ts, f, frc);

      if ((l.getAdvance() + ellipsisWidth) < maxWidth) {
        return new StringBuffer().append(ts).append("...").toString();
      }

      int len = ts.length();

      // the string shrinks by two characters per step; stop before it gets empty
      if (len <= 2) {
        return new StringBuffer().append(ts).append("...").toString();
      }

      ts = ts.substring(0, len-2);
    }
  }

  /**
   * Widest legend label in the legend font, or 0 when no legend is shown.
   */
  protected float getMaxLegendLabelWidth()
  {
    if (ds.showLegend()) {
      float maxWidth = 0.0f;
      int curveCount = ds.getCurveCount();

      for (int curveIndex=0; curveIndex<curveCount; curveIndex++) {
        String legend = ds.getCurveLegend(curveIndex);

        // Empty legends are skipped because TextLayout rejects an empty string and drawLegendItem
        // draws nothing for them.
        if (legend == null || legend.length() == 0) {
          continue;
        }

        float w = getStringWidth(legendFont, legend);

        if (w > maxWidth) {
          maxWidth = w;
        }
      }
      return maxWidth;
    }
    else {
      return 0.0f;
    }
  }

  /**
   * Writes the header text at (25, 17) with a 1-pixel underline 3 pixels below its baseline,
   * running from x = 25 to the window's right edge.
   */
  protected void drawChartHeader(PrintWriter svgOut, float windowWidth, float windowHeight)
  {
    String header = ds.getChartHeader();

    if (header == null) {
      return;
    }

    int y = CHART_TITLE_FONTSIZE;
    int x = 25;

    int x1 = x;
    int y1 = y + 3;
    int x2 = (int)windowWidth;
    int y2 = y1;

    svgOut.println("<path style=\"stroke:"+TITLE_UNDERLINE_COLOR_HEX+";stroke-width:1;shape-rendering:crispEdges\" ");
    svgOut.println(new StringBuffer()
         .append("d=\"M").append(x1).append(" ").append(y1)
         .append(" L").append(x2).append(" ").append(y2)
         .append("\"/>")
         .toString()
         );

    svgOut.print(new StringBuffer()
                   .append("<text class=\"hdr\" x=\"").append(x).append("\"")
                   .append(" y=\"").append(y).append("\">")
                   .toString()
                );
    svgOut.print(header);
    svgOut.println("</text>");
  }

  /**
   * Emits one legend entry: a hidden highlight rectangle, an optional link, the colour swatch and
   * the label. Its handlers look up curve<c>_<chart>, highlight<c>_<chart> and
   * dropShadow<c>_<chart>, ids written by drawGraph and outputFilter, so those naming patterns
   * must stay in step.
   */
  protected void drawLegendItem(PrintWriter svgOut, int curveIndex, float x, float y, float allowedLegendLabelWidth)
  {
    // draw the legend entry

    String legend = ds.getCurveLegend(curveIndex);

    if (legend == null || legend.length() == 0) {
      return;
    }

    // The truncated label is what gets measured and drawn, so the highlight fits the visible text.
    String legend_ = getTruncatedString(legendFont, legend, allowedLegendLabelWidth);

    TextLayout tl = new TextLayout(legend_, legendFont, frc);
    Rectangle2D bounds = tl.getBounds();
    final int EXTRA = 2;
    float width  = (LEGEND_SQUARE_SIZE + LEGEND_SQUARE_GAP_AFTER + (float)(bounds.getWidth()));
    float height = (float)(bounds.getHeight());

    // Written before the swatch and text so it paints beneath them; it starts 2 pixels above y and
    // spans swatch, gap and label plus 10 pixels.
    svgOut.println("<rect id=\"highlight"+curveIndex+"_"+chartIndex+"\" ");
    svgOut.println("style=\"visibility:hidden;stroke:none;fill:" + accentColorHex + "\" ");
    svgOut.println("x=\"" + ff(x)+ "\"" + " y=\"" + ff((y - EXTRA)) + "\"" + " width=\"" + ff((width + (2*LEGEND_MARGIN))) + "\"" + " height=\"" + ff((height + (4))) + "\"" + "/>");

    String legendURL   = ds.getCurveLegendURL(curveIndex);
    Color  curveColor  = ds.getCurveColor(curveIndex);

    // The link wraps swatch and label; encodeURL escapes '&' for the attribute.
    if (legendURL != null) {
      svgOut.println(new StringBuffer().append("<a xlink:href=\"").append(encodeURL(legendURL)).append("\">").toString());
    }

    // draw the colored rectangle in front of the curve name (to display the color)

    svgOut.println("<g style=\"shape-rendering:crispEdges\">");

    // Swatch top is 2 pixels below y, beside the text.
    svgOut.print(new StringBuffer().append("<rect ")
             .append("style=\"stroke:none;fill:").append(hexColor(curveColor)).append("\"")           
             .append(" x=\"").append(ff(x)).append("\"")
             .append(" y=\"").append(ff(y + EXTRA)).append("\"")
             .append(" width=\"").append(LEGEND_SQUARE_SIZE).append("\"")
             .append(" height=\"").append(LEGEND_SQUARE_SIZE).append("\"/>")
             .toString()
            );

    svgOut.println("</g>");

    // The text baseline is y plus the ascent, so the glyph tops line up with y.
    float text_x = x + LEGEND_SQUARE_SIZE + LEGEND_SQUARE_GAP_AFTER;
    float text_y = y + tl.getAscent();

    svgOut.print(new StringBuffer().append("<text id='label").append(curveIndex).append("_").append(chartIndex).append("' ").toString());

    String filterName = new StringBuffer().append("dropShadow").append(curveIndex).append("_").append(chartIndex).toString();

    // On hover: accent colour, show the highlight, apply the drop shadow. For stacked charts the
    // _stacked functions set fill instead of stroke and the filter call does nothing, as defined
    // in outputHead.
    svgOut.print("onmouseover=\"");
    svgOut.print(
       new StringBuffer()
        .append("setCurveColor").append((stacked[chartIndex])? "_stacked" : "").append("('curve").append(curveIndex).append("_").append(chartIndex).append("', '").append(accentColorHex).append("');")
        .toString()
    );
    svgOut.print(
         new StringBuffer()
           .append("setVisibility('highlight").append(curveIndex).append("_").append(chartIndex).append("','visible');")           
           .toString()
      );
    svgOut.print(
         new StringBuffer()
           .append("setCurveFilter").append((stacked[chartIndex])? "_stacked" : "").append("('curve").append(curveIndex).append("_").append(chartIndex).append("', 'url(#").append(filterName).append(")');")
           .toString()
      );
    svgOut.println("\"");

    // Restores the curve's own colour, hides the highlight and clears the filter.
    svgOut.print("onmouseout=\"");
    svgOut.print(
      new StringBuffer()
        .append("setCurveColor").append((stacked[chartIndex])? "_stacked" : "").append("('curve").append(curveIndex).append("_").append(chartIndex).append("', '").append(hexColor(curveColor)).append("');")
        .toString()
      );
    svgOut.print(
         new StringBuffer()
           .append("setVisibility('highlight").append(curveIndex).append("_").append(chartIndex).append("','hidden');")
           .toString()
      );
    svgOut.print(
         new StringBuffer()
           .append("setCurveFilter").append((stacked[chartIndex])? "_stacked" : "").append("('curve").append(curveIndex).append("_").append(chartIndex).append("', 'none');")
           .toString()
      );
    svgOut.println("\"");

    svgOut.println(new StringBuffer()
                     .append("><tspan class=\"leg\" x=\"").append(ff(text_x)).append("\"")
                     .append(" y=\"").append(ff(text_y)).append("\">")
                     .append(legend_)
                     .append("</tspan></text>")
                     .toString()
                   );

    if (legendURL != null) {
      svgOut.println("</a>");
    }

  }

  /**
   * Lays entries out row by row in legendColumns columns, centred across the window in the legend
   * block. Example: 600 wide, 4 columns, 80-pixel widest label: allowed width (600 - 10) / 4 =
   * 147.5, column 80 + 10 + 5 + 25 = 120, first x (600 - 480) / 2 = 60.
   */
  protected void drawLegend_horizontal(PrintWriter svgOut, float windowWidth, float windowHeight)
  {
    float allowedColumnWidth = (windowWidth - (2 * LEGEND_MARGIN)) / legendColumns[chartIndex];

    float columnWidth = getMaxLegendLabelWidth() + LEGEND_SQUARE_SIZE + LEGEND_SQUARE_GAP_AFTER + LEGEND_GAP_BETWEEN;

    if (columnWidth > allowedColumnWidth) {
      columnWidth = allowedColumnWidth;
    }

    int curveCount = ds.getCurveCount();
    float first_y = windowHeight - legendAreaHeight;
    float first_x = (windowWidth - (columnWidth * legendColumns[chartIndex])) / 2;

    // The label budget is the column minus swatch, gap and column gap, plus a third of the gap
    // back: 120 - 40 + 8.33 = 88.33 in the example.
    float allowedLegendLabelWidth = columnWidth - (LEGEND_SQUARE_SIZE + LEGEND_SQUARE_GAP_AFTER + LEGEND_GAP_BETWEEN);

    allowedLegendLabelWidth = (float)(allowedLegendLabelWidth + LEGEND_GAP_BETWEEN / 3.0);

    for (int curveIndex=0; curveIndex<curveCount; curveIndex++) {  
      // Row-major placement: with 4 columns, curve 5 goes to row 1, column 1.
      int row = curveIndex / legendColumns[chartIndex];
      int col = curveIndex % legendColumns[chartIndex];
      float y = first_y + (row * LEGEND_LEADING);
      float x = first_x + (col * columnWidth);
      drawLegendItem(svgOut, curveIndex, x, y, allowedLegendLabelWidth);
    }
  }
  
  /**
   * Stacks entries in one column right of the plot, bottom-aligned with the x axis and curve 0 on
   * the lowest row. The top row is clamped to y = 16 when there are too many curves. Labels are
   * only cut beyond 1000 pixels.
   */
  protected void drawLegend_vertical(PrintWriter svgOut, float windowWidth, float windowHeight)
  {
    int curveCount = ds.getCurveCount();
    float start_y = windowHeight - bottomMargin - (curveCount * LEGEND_LEADING);

    if (start_y < LEGEND_LEADING) {
      start_y = LEGEND_LEADING;
    }

    for (int curveIndex=0; curveIndex<curveCount; curveIndex++) {
      // Rows count upward from the bottom: with 3 curves, curve 2 is at start_y and curve 0 two
      // rows below.
      float y = start_y + ((curveCount - 1 - curveIndex) * LEGEND_LEADING);
      float x = windowWidth - rightMargin + LEGEND_MARGIN;
      drawLegendItem(svgOut, curveIndex, x, y, 1000);
    }
  }

  /**
   * Picks the layout from legendPosition; any value other than south or east throws a
   * RuntimeException while drawing.
   */
  protected void drawLegend(PrintWriter svgOut, float windowWidth, float windowHeight)
  {
    int curveCount = ds.getCurveCount();

    if (legendPosition.equals(LEGEND_POS_SOUTH)) {
      drawLegend_horizontal(svgOut, windowWidth, windowHeight);
    }
    else if (legendPosition.equals(LEGEND_POS_EAST)) {
      drawLegend_vertical(svgOut, windowWidth, windowHeight);
    }
    else {
      throw new RuntimeException("unsupported legend position: " + legendPosition);
    }
  }

  /**
   * Measures only the label for maxY in the data source's format; setupMarginsAndOffsets uses it
   * as the widest label when sizing the left margin.
   */
  protected float getMaxYAxisLabelWidth()
  {
    Format fmt = ds.getYAxisLabelFormat();
    float maxWidth = 0.0f;

    {
      double y = dataRange.maxY;
      String label = fmt.format(new Float((float)y));
      float labelWidth = getYAxisLabelWidth(label);

      if (labelWidth > maxWidth) {
        maxWidth = labelWidth;
      }
    }

    return maxWidth;
  }

  /**
   * Draws y labels and dashed horizontal grid lines at a rounded step from 0 to maxY, then the
   * rotated title. Example: maxY 100 over a 200-pixel plot gives roundSpacing(25 × 100 / 200 =
   * 12.5) = 10, so labels 0, 10, ..., 100.
   */
  protected void drawYAxisLabels(PrintWriter svgOut, int windowWidth, int windowHeight)
  {
    Format fmt = ds.getYAxisLabelFormat();
    AffineTransform at = getGraphTransform(windowWidth, windowHeight);
    float graphHeight = windowHeight - topMargin - bottomMargin;
    double yRange = dataRange.maxY - 0.0;
    double labelSpacingY = roundSpacing(idealGridSpacingY * yRange / graphHeight);

    // The step is added repeatedly in double precision, and the loop stops once y passes maxY.
    for (double y=0; y<=dataRange.maxY; y+=labelSpacingY) {
      float x = 0;
      Point2D p = at.transform(new Point2D.Double(x, y), null);
      String label = fmt.format(new Float(y));     

      // No grid line at 0, where the x axis is drawn.
      if (y > 0) {
        float x1 = leftMargin;
        float y1 = (float)p.getY();
        float x2 = windowWidth - rightMargin;
        float y2 = y1;

        svgOut.print("<path class=\"hgr\" d=\"");
        svgOut.println(
          new StringBuffer().append("M").append(ff(x1)).append(" ").append(ff(y1))
          .append(" L").append(ff(x2)).append(" ").append(ff(y2)).append("\"/>").toString()
        );
      }

      TextLayout tl = new TextLayout(label, yAxisLabelFont, frc);
      float labelWidth = tl.getAdvance();

      float ascent = tl.getAscent();

      float labelY = (float)p.getY();

      // Labels above 0 move down by half the ascent minus 2 so they centre on their grid line; the
      // 0 label keeps its baseline on the axis and sits just above it.
      if (y > 0) {
        labelY += ascent / 2 - 2;
      }

      // Labels whose glyphs would pass the bottom of the window are skipped.
      if ((labelY + ascent) < windowHeight) {
        // Right-aligned so the text ends 5 pixels left of the plot.
        float labelX = (leftMargin - labelWidth - DEFAULT_LEFT_MARGIN);

        svgOut.println(
          new StringBuffer()
              .append("<text><tspan class=\"yax\" x=\"").append(ff(labelX)).append("\"")
              .append(" y=\"").append(ff(labelY)).append("\">")
              .append(label)
              .append("</tspan></text>")
              .toString()
        );
      }
    }

    String yAxisTitle = ds.getYAxisTitle();

    // The title is rotated -90 degrees about (x, y) so it reads bottom to top; y puts the middle
    // of its length at the window's middle, or halfway between topMargin and the bottom with a
    // header. The font shrinks until the title fits windowHeight.
    if (yAxisTitle != null) {
      Font font = getYAxisTitleFont(yAxisTitleFont, yAxisTitle, windowHeight);
      TextLayout tl = new TextLayout(yAxisTitle, font, frc);
      float titleWidth = tl.getAdvance();
      float x = DEFAULT_LEFT_MARGIN + font.getSize();
      float y = (windowHeight + titleWidth) / 2;

      if (ds.getChartHeader() != null) {
        y = (windowHeight + topMargin + titleWidth) / 2;
      }

      AffineTransform rat = new AffineTransform();
      rat.translate(x, y);
      rat.rotate(-Math.PI/2);
      rat.translate(-x, -y);

      // The six coefficients come out in the same order SVG matrix(a b c d e f) expects.
      double m[] = new double[6];
      rat.getMatrix(m);

      svgOut.print( 
        new StringBuffer()
            .append("<text style=\"text-rendering:auto;fill:#000000;")
            .append(_getFontFamily())
            .append("font-size:").append(font.getSize()).append("\" ")
            .append("transform=\"matrix(").append(m[0]).append(" ").append(m[1]).append(" ")
                                          .append(m[2]).append(" ").append(m[3]).append(" ")
                                          .append(m[4]).append(" ").append(m[5]).append(")\">")
            .toString()
      );

      svgOut.print(
        new StringBuffer()
          .append("<tspan x=\"").append(x).append("\" y=\"").append(y).append("\">")
          .toString()
      );

      svgOut.print(yAxisTitle);

      svgOut.println("</tspan></text>");
    }
  }

  /**
   * Chooses which time rows appear and their steps from the time one 100-pixel span covers. Minute
   * labels are used up to 30 minutes, otherwise hour labels up to 12 hours; the date row steps in
   * whole days. Example: one hour over 400 pixels gives 100 × 3,600,000 / 400 = 900,000 ms, 15
   * minutes.
   */
  protected TimeAxisLabelConfigSVG getXAxisLabelConfig(int windowWidth, int leftMargin, int rightMargin)
  {
    TimeAxisLabelConfigSVG config = new TimeAxisLabelConfigSVG();
    int graphWidth = windowWidth - leftMargin - rightMargin;
    long xRange = dataRange.maxX - dataRange.minX;
    // Long integer arithmetic; graphWidth must be positive.
    long labelSpacingX = idealGridSpacingX * xRange / graphWidth;

    int minutes = Math.round((float)labelSpacingX / MINUTE_MS);

    if (minutes > 30) {
      config.minuteLabelsVisible = false;
    } 
    else {
      // Snaps to 1, 2, 5, 10, 15 or 30 minutes; 7 becomes 10, 16 becomes 30.
      if (minutes <= 1) {
        minutes = 1;
      }
      else if (1<minutes && minutes<=2) {
        minutes = 2;
      }
      else if (2<minutes && minutes<=5) {
        minutes = 5;
      }
      else if (5<minutes && minutes<=10) {
        minutes = 10;
      }
      else if (10<minutes && minutes<=15) {
        minutes = 15;
      }
      else if (15<minutes && minutes<=30) {
        minutes = 30;
      }

      config.minuteLabelsVisible = true;
      config.minuteLabelStep = minutes;
    }

    if (config.minuteLabelsVisible) {
      config.hourLabelsVisible = false;
    } 
    else {
      // Example: 24 hours over 400 pixels gives 21,600,000 ms, 360 minutes, so minute labels are
      // off and hours round to 6. Values from 1 to 4 hours are kept as computed.
      int hours = Math.round((float)labelSpacingX / (float)HOUR_MS);

      if (hours > 12) {
        config.hourLabelsVisible = false;
      } 
      else {
        if (hours == 0) {
          hours = 1;
        }
        else if (4 < hours) {
          if (4 < hours && hours <= 6) {
            hours = 6;
          }
          else if (6 < hours && hours <= 12) {
            hours = 12;
          }
        }

        config.hourLabelsVisible = true;
        config.hourLabelStep = hours;
      }
    }

    // Days are rounded and then raised to at least 1, so the date row is marked visible for every
    // range.
    int days = Math.round((float)labelSpacingX / DAY_MS);

    if (days < 1) {
      days = 1;
    }

    if (days > 0) {
      config.dateLabelsVisible = true;
      config.dateLabelStep = days;
    } 
    else {
      config.dateLabelsVisible = false;
    }

    return config;
  }

  /**
   * Draws short ticks along the x axis, only when minute labels are shown. With a step above one
   * minute ticks fall every label step; with a one-minute step the seconds that 50 pixels cover
   * choose the spacing: over 30 gives 30 seconds, over 15 gives 15, otherwise 5.
   */
  protected void drawXAxisTicks(PrintWriter svgOut, int windowWidth, int windowHeight)
  {
    TimeAxisLabelConfigSVG xAxisLabelConfig = getXAxisLabelConfig(windowWidth, leftMargin, rightMargin);

    if (xAxisLabelConfig.minuteLabelsVisible) {
      AffineTransform  matrix = getGraphTransform(windowWidth, windowHeight);
      AffineTransform inverse = null;

      try {        
        // The inverse converts the pixel span into milliseconds; if it cannot be built the error
        // is logged and sec keeps the label step.
        inverse = matrix.createInverse();
      }      
      catch (Exception e) {
        logStackTrace(e);
      }

      int m = xAxisLabelConfig.minuteLabelStep;
      int sec = m * 60;

      if (m == 1 && inverse != null) {
        Point2D pi = inverse.deltaTransform(new Point2D.Double(idealTickSpacingX, 0), null);
        int t = (int)(pi.getX() / SECOND_MS);

        if (t > 30) {
          sec = 30;
        }
        else if (t > 15) {
          sec = 15;
        }
        else {
          sec = 5;
        }
      }

      // Rounds minX up to a whole second, then up to a multiple of sec; 12,345,678 ms gives 12,346
      // s, and with sec 15, (12,346 + 14) / 15 × 15 = 12,360 s.
      long firstSecond = (dataRange.minX + SECOND_MS - 1) / SECOND_MS;

      firstSecond += (sec-1);
      firstSecond /= sec;
      firstSecond *= sec;

      long firstSecondMS = firstSecond * SECOND_MS;

      // Tick positions are absolute timestamps, so startTimestamp is subtracted before the
      // transform.
      for (long x=firstSecondMS; x<dataRange.maxX; x+=sec*SECOND_MS) {
        Point2D p = matrix.transform(new Point2D.Double(x - startTimestamp, 0), null);

        float x1 = (float)p.getX();
        float x2 = x1;
        // Each tick rises 2 pixels from 1 pixel above the axis.
        float y1 = windowHeight - bottomMargin - 1;
        float y2 = y1 - 2;

        svgOut.print("<path class=\"tik\" d=\"");
        svgOut.println(
          new StringBuffer().append("M").append(ff(x1)).append(" ").append(ff(y1))
          .append(" L").append(ff(x2)).append(" ").append(ff(y2)).append("\"/>").toString()
        );
      }
    }
  }

  /**
   * Draws vertical dashed grid lines and, unless gridLinesOnly, x-axis text, in up to three
   * passes: minute, hour and date, as chosen by getXAxisLabelConfig. The time row sits just under
   * the plot and the date row under it.
   */
  protected void drawXAxisLabels(PrintWriter svgOut, int windowWidth, int windowHeight, boolean gridLinesOnly)
  {
    AffineTransform matrix = getGraphTransform(windowWidth, windowHeight);

    TimeAxisLabelConfigSVG xAxisLabelConfig = getXAxisLabelConfig(windowWidth, leftMargin, rightMargin);

    int hourRowYPos, dateRowYPos;

    // Without a time row the date row moves up to just below the axis.
    if (xAxisLabelConfig.hourLabelsVisible || xAxisLabelConfig.minuteLabelsVisible) {
      hourRowYPos = windowHeight - bottomMargin;
      dateRowYPos = DATE_ROW_GAP + (hourRowYPos + hourLabelRowHeight);
    } 
    else {
      hourRowYPos = 0;
      dateRowYPos = DATE_ROW_GAP + (windowHeight - bottomMargin);
    }

    // A fixed ascent sets label baselines rather than a measured one.
    int ascent = 12;

    // Draw 1-minute labels

    if (xAxisLabelConfig.minuteLabelsVisible) {
      int m = xAxisLabelConfig.minuteLabelStep;
      SimpleDateFormat fmt = new SimpleDateFormat("h:mma", m_locale);
      long startX = dataRange.minX;

      // Rounds minX up to a whole minute and then to a multiple of m; 605,000 ms is 11 minutes,
      // and with m = 5 becomes 15, so the first line is at 900,000 ms.
      long firstMinute = (startX + MINUTE_MS - 1) / MINUTE_MS;

      firstMinute += (m-1);
      firstMinute /= m;
      firstMinute *= m;

      long firstMinuteMS = firstMinute * MINUTE_MS;

      for (long x=firstMinuteMS; x<dataRange.maxX; x+=m*MINUTE_MS) {
        float y = 0;
        Point2D p = matrix.transform(new Point2D.Double(x - startTimestamp, y), null);

        String label = fmt.format(new Date(x)).toLowerCase();
        TextLayout tl = new TextLayout(label, xAxisLabelFont, frc);
        float labelWidth = tl.getAdvance();

        float x1 = (float)p.getX();
        float x2 = x1;
        float y1 = hourRowYPos;
        // Grid lines run from the top of the time row up to the plot's top.
        float y2 = topMargin;

        svgOut.print("<path class=\"vgr\" d=\"");

        svgOut.println(
          new StringBuffer().append("M").append(ff(x1)).append(" ").append(ff(y1))
          .append(" L").append(ff(x2)).append(" ").append(ff(y2)).append("\"/>").toString()
        );

        if (!gridLinesOnly) {
          float labelX = (float)p.getX() - labelWidth/2;

          // Labels are centred on their line and skipped when they would cross either window edge.
          if (labelX > 0 && (labelX + labelWidth) < windowWidth) {
            float labelY = hourRowYPos + ascent + 1;

            svgOut.println(
              new StringBuffer().append("<text><tspan class=\"xax\" x=\"").append(ff(labelX)).append("\"")
                                .append(" y=\"").append(ff(labelY)).append("\">")
                                .append(label)
                                .append("</tspan></text>").toString()
            );
          }
        }
      }
    }

    // Draw 1-hour labels

    if (xAxisLabelConfig.hourLabelsVisible) {

      int h = xAxisLabelConfig.hourLabelStep;
      SimpleDateFormat fmt = new SimpleDateFormat("ha", m_locale);

      long startX = dataRange.minX;

      // Starts at the first whole hour at or after minX and steps by h hours, without aligning the
      // start to a multiple of h.
      long firstHour = (startX + HOUR_MS - 1) / HOUR_MS;

      long firstHourMS = firstHour * HOUR_MS;

      for (long x=firstHourMS; x<dataRange.maxX; x+=h*HOUR_MS) {
        float y = 0;
        Point2D p = matrix.transform(new Point2D.Double(x - startTimestamp, y), null);

        String label = fmt.format(new Date(x)).toLowerCase();
        TextLayout tl = new TextLayout(label, xAxisLabelFont, frc);
        float labelWidth = tl.getAdvance();

        float x1 = (float)p.getX();
        float x2 = x1;
        float y1 = hourRowYPos;
        float y2 = topMargin;

        svgOut.print("<path class=\"vgr\" d=\"");

        svgOut.println(
          new StringBuffer().append("M").append(x1).append(" ").append(y1)
          .append(" L").append(x2).append(" ").append(y2).append("\"/>").toString()
        );

        if (!gridLinesOnly) {
          float labelX = (float)p.getX() - labelWidth/2;

          if (labelX > 0 && (labelX + labelWidth) < windowWidth) {
            float labelY = hourRowYPos + ascent + 1;

            svgOut.println(
              new StringBuffer().append("<text><tspan class=\"xax\" x=\"").append(labelX).append("\"")
                                .append(" y=\"").append(labelY).append("\">")
                                .append(label)
                                .append("</tspan></text>").toString()
            );
          }
        }
      }
    }

    // Draw 1-day (date) labels

    if (xAxisLabelConfig.dateLabelsVisible) {
      int d = xAxisLabelConfig.dateLabelStep;

      // Start at the next day midnight time value

      long firstDayMS = clearTimePartOfDate(dataRange.minX) + DAY_MS;

      // A range inside one calendar day gets one long-format date centred under the plot and no
      // date grid line.
      if (isSameDay(dataRange.minX, dataRange.maxX)) {
        // Date the same day - do not have to iterate through the date range as date
        // label in centered. That's why only one call instead of a loop

        if (!gridLinesOnly) {
          Format fmt = DateFormat.getDateInstance(DateFormat.LONG, m_locale);
          String label = fmt.format(new Date(clearTimePartOfDate(dataRange.minX)));

          TextLayout tl = new TextLayout(label, xAxisLabelFont, frc);
          float labelWidth = tl.getAdvance();

          // Horizontal centre of the plot area.
          float centerX = leftMargin + (windowWidth - leftMargin - rightMargin) / 2;
          float labelX = centerX - labelWidth/2;

          float labelY = (dateRowYPos - DATE_ROW_GAP) + ascent;

          svgOut.println(
            new StringBuffer().append("<text><tspan class=\"xax\" x=\"").append(labelX).append("\"")
                              .append(" y=\"").append(labelY).append("\">")
                              .append(label)
                              .append("</tspan></text>").toString()
          );
        }
      }
      else {
        // Otherwise one label per midnight after minX, stepping by d days. With a time row present
        // the label starts at the midnight position with no grid line, in "MMM d" form for spans
        // of two days or more and long form otherwise; without a time row each midnight gets a
        // grid line and a centred "MMM d" label.
        for (long x=firstDayMS; x<dataRange.maxX; x+=d*DAY_MS) {
          float y = 0;
          Point2D p = matrix.transform(new Point2D.Double(x - startTimestamp, y), null);
          SimpleDateFormat fmt;

          if (xAxisLabelConfig.minuteLabelsVisible || xAxisLabelConfig.hourLabelsVisible) {
            Format fmt_;

            // Whole days in the span, by integer division; 47 hours counts as 1.
            if (((dataRange.maxX - dataRange.minX) / DAY_MS) >= 2) {
              fmt_ = new SimpleDateFormat("MMM d", m_locale);
            }
            else {
              fmt_ = DateFormat.getDateInstance(DateFormat.LONG, m_locale);
            }

            if (!gridLinesOnly) {
              String label = fmt_.format(new Date(x));
              TextLayout tl = new TextLayout(label, xAxisLabelFont, frc);
              float labelWidth = tl.getAdvance();
              float labelX = (float)p.getX();
              float labelY = dateRowYPos + ascent;

              svgOut.println(
                new StringBuffer().append("<text><tspan class=\"xax\" x=\"").append(labelX).append("\"")
                                  .append(" y=\"").append(labelY).append("\">")
                                  .append(label)
                                  .append("</tspan></text>").toString()
              );
            }
          } 
          else {
            fmt = new SimpleDateFormat("MMM d", m_locale);
            String label = fmt.format(new Date(x));
            TextLayout tl = new TextLayout(label, xAxisLabelFont, frc);
            float labelWidth = tl.getAdvance();

            float x1 = (float)p.getX();
            float x2 = x1;
            float y1 = windowHeight - bottomMargin;
            float y2 = topMargin;

            svgOut.print("<path class=\"vgr\" d=\"");

            svgOut.println(
              new StringBuffer().append("M").append(x1).append(" ").append(y1)
              .append(" L").append(x2).append(" ").append(y2).append("\"/>").toString()
            );

            if (!gridLinesOnly) {
              float labelX = (float)p.getX() - labelWidth/2;
              float labelY = dateRowYPos + ascent;

              svgOut.println(
                new StringBuffer().append("<text><tspan class=\"xax\" x=\"").append(labelX).append("\"")
                                  .append(" y=\"").append(labelY).append("\">")
                                  .append(label)
                                  .append("</tspan></text>").toString()
              );
            }
          }
        }
      }
    }
  }

  /**
   * Draws left and right scroll images at the ends of the x axis under the label rows, 14 pixels
   * square. A click calls scrollChart(1) or (2), which forwards to the parent window's
   * svgScrollChart when present. Image paths are ds.m_contextPath plus a fixed path.
   */
  protected void drawScrollButtons(PrintWriter svgOut, int windowWidth, int windowHeight)
  {
    final int SIZE = SCROLL_BUTTON_HEIGHT;

    TimeAxisLabelConfigSVG xAxisLabelConfig = getXAxisLabelConfig(windowWidth, leftMargin, rightMargin);
    // The centre sits 7 below the label rows, so the image top, at y - 7, lines up with the bottom
    // of those rows.
    int y = windowHeight - bottomMargin + 7;

    if (xAxisLabelConfig.hourLabelsVisible || xAxisLabelConfig.minuteLabelsVisible) {
      y += hourLabelRowHeight;
    }

    if (xAxisLabelConfig.dateLabelsVisible) {
      y += dateLabelRowHeight;
    }

    int x1 = leftMargin;
    int x2 = windowWidth - rightMargin;
    int x = x1;

    // Each image sits inside an anchor with an empty href; the action is in onclick.
    svgOut.println("<a xlink:href=\"\">");
    svgOut.println(
         new StringBuffer()
           .append("<image id=\"scroll_l\" onclick=\"scrollChart(1)\" x=\"").append((x-7)).append("\"")
           .append(" y=\"").append((y-7)).append("\"")
           .append(" width=\"").append(SIZE).append("px\" height=\"").append(SIZE).append("px\"")
           .append(" xlink:href=\"").append(ds.m_contextPath).append("/images/chart_prev.gif\" />")
           .toString());                 
    svgOut.println("</a>");

    x = x2;

    svgOut.println("<a xlink:href=\"\">");
    svgOut.println(
         new StringBuffer()
           .append("<image id=\"scroll_r\" onclick=\"scrollChart(2)\" x=\"").append((x-7)).append("\"")
           .append(" y=\"").append((y-7)).append("\"")
           .append(" width=\"").append(SIZE).append("px\" height=\"").append(SIZE).append("px\"")
           .append(" xlink:href=\"").append(ds.m_contextPath).append("/images/chart_next.gif\" />")
           .toString());                 
    svgOut.println("</a>");
  }

  /**
   * Two lowercase hex digits for 0 to 255; 10 gives "0a".
   */
  protected String hex(int n)
  {
    String s = Integer.toHexString(n);

    if (s.length() < 2) {
      return new StringBuffer().append("0").append(s).toString();
    }
    else {
      return s;
    }
  }

  /**
   * (255, 128, 0) gives "#ff8000".
   */
  protected String hexColor(Color c)
  {
    return new StringBuffer().append("#")
                             .append(hex(c.getRed())).append(hex(c.getGreen())).append(hex(c.getBlue()))
                             .toString();
  }

  /**
   * Only '&' is escaped, for use inside an XML attribute. StringTokenizer drops empty tokens, so
   * "a&&b" becomes "a&amp;b" and a leading or trailing '&' disappears.
   */
  protected String encodeURL(String url)
  {
    StringBuffer out = new StringBuffer();
    StringTokenizer tokenizer = new StringTokenizer(url, "&");

    while (tokenizer.hasMoreTokens()) {
      if (out.length() > 0) {
        out.append("&amp;");
      }

      out.append(tokenizer.nextToken());
    }

    return out.toString();
  }

  /**
   * Emits a drop-shadow filter over the curve's pixel bounding box, in user-space units so the
   * region matches the drawn path: the alpha is blurred with deviation 3, moved 3 right and down,
   * and merged beneath the original.
   */
  protected void outputFilter(PrintWriter svgOut, String filterName, Vector curve)
  {
    int count = curve.size();
    Point2D p = (Point2D)curve.elementAt(0);

    float x = (float)p.getX();
    float y = (float)p.getY();

    float minX = x;
    float maxX = x;
    float minY = y;
    float maxY = y;

    // Starts from the first point, so one point per coordinate can only move one bound.
    for (int i=1; i<count; i++) {
      p = (Point2D)curve.elementAt(i);
      x = (float)p.getX();
      y = (float)p.getY();

      if (x < minX) {
        minX = x;
      }
      else if (x > maxX) {
        maxX = x;
      }

      if (y < minY) {
        minY = y;
      }
      else if (y > maxY) {
        maxY = y;
      }
    }

    float width = maxX - minX;
    float height = maxY - minY;

    minY -= 5; // to make room for the tooltip

    height += 15; // extra room for the tooltip

    width += 5;

    svgOut.print(new StringBuffer().append("<filter id=\"").append(filterName)
                   .append("\" filterUnits=\"userSpaceOnUse\" ").toString()
                );

    svgOut.print(new StringBuffer()
                   .append("x=\"").append(minX).append("\"").append(" y=\"").append(minY).append("\" ")
                   .toString()
                );

    svgOut.println(new StringBuffer()
                     .append("width=\"").append(width).append("\" height=\"").append(height).append("\">")
                     .toString()
                   );

    svgOut.println(" <feGaussianBlur stdDeviation=\"3\" in=\"SourceAlpha\" result=\"blur\"/>");
    svgOut.println(" <feOffset dx=\"3\" dy=\"3\" in=\"blur\" result=\"shadow\"/>");
    svgOut.println(" <feMerge>"); 
    svgOut.println("  <feMergeNode in=\"shadow\"/>"); 
    svgOut.println("  <feMergeNode in=\"SourceGraphic\"/>"); 
    svgOut.println(" </feMerge>"); 
    svgOut.println("</filter>");
  }

  /**
   * Draws curves from last to first, so lower indices paint over higher ones. In stacked mode each
   * curve's area includes every lower curve, so the tallest is drawn first and every band stays
   * visible. The two axes are drawn last.
   */
  protected void drawGraph(PrintWriter svgOut, int windowWidth, int windowHeight)
  {
    int curveCount, pointCount;

    AffineTransform at = getGraphTransform(windowWidth, windowHeight);

    pointCount = ds.getPointCount(0);

    new ArrayList();

    if (pointCount > 0) {
      curveCount = ds.getCurveCount();

      for (int curveIndex=curveCount-1; curveIndex>=0; curveIndex--) {
        Vector curve = getCurve(curveIndex);

        if (curve != null) {
          Vector curve_ = transformCurve(at, curve);
          int count = curve_.size();
          Color curveColor = ds.getCurveColor(curveIndex);
          String curveURL = null;

          // Stacked curves are filled without stroke and may link to ds.getCurveURL; line curves
          // are stroked 2 pixels with no fill and no link.
          if (stacked[chartIndex]) {
            curveURL = ds.getCurveURL(curveIndex);

            if (curveURL != null) {
              svgOut.println(new StringBuffer().append("<a xlink:href=\"").append(encodeURL(curveURL)).append("\">").toString());
            }
            svgOut.println(new StringBuffer().append("<path style=\"stroke:none;fill:").append(hexColor(curveColor)).append("\"").toString());                             
          }
          else {
            svgOut.println(new StringBuffer().append("<path style=\"stroke:").append(hexColor(curveColor)).append(";stroke-width:").append(2).append(";fill:none\"").toString());
          }

          // This id is what the hover scripts and legend handlers look up.
          svgOut.println(new StringBuffer().append("id=\"curve").append(curveIndex).append("_").append(chartIndex).append("\"").toString());

          String filterName = new StringBuffer().append("dropShadow").append(curveIndex).append("_").append(chartIndex).toString();

          svgOut.print("onmouseover=\"");
          svgOut.print(
             new StringBuffer().append("setCurveColor").append((stacked[chartIndex])? "_stacked" : "").append("('curve").append(curveIndex).append("_").append(chartIndex).append("', '").append(accentColorHex).append("');")
                               .append(new StringBuffer()
                                 .append("setVisibility('highlight").append(curveIndex).append("_").append(chartIndex).append("','visible');")
                                 .toString())
                               .append(new StringBuffer()
                                 .append("setCurveFilter").append((stacked[chartIndex])? "_stacked" : "").append("('curve").append(curveIndex).append("_").append(chartIndex).append("', 'url(#").append(filterName).append(")');")
                                 .toString())               
                               .toString()
           );
          svgOut.println("\"");

          svgOut.print("onmouseout=\"");
          svgOut.print(
             new StringBuffer().append("setCurveColor").append((stacked[chartIndex])? "_stacked" : "").append("('curve").append(curveIndex).append("_").append(chartIndex).append("', '").append(hexColor(curveColor)).append("');")
                               .append(new StringBuffer()
                                 .append("setVisibility('highlight").append(curveIndex).append("_").append(chartIndex).append("','hidden');")
                                 .toString())
                               .append(new StringBuffer()
                                 .append("setCurveFilter").append((stacked[chartIndex])? "_stacked" : "").append("('curve").append(curveIndex).append("_").append(chartIndex).append("', 'none');")
                                 .toString())               
                               .toString()
          );
          svgOut.println("\"");                

          // The path starts with an absolute M and continues with relative l segments, each the
          // pixel difference from the previous point.
          Point2D p = (Point2D)curve_.elementAt(0);
          float x = (float)p.getX();
          float y = (float)p.getY();

          svgOut.println(new StringBuffer().append("d=\"M").append(ff(x)).append(" ").append(ff(y)).toString());

          String[] coords = null;

          int j = 3;

          for (int i=1; i<count; i++) {
            p = (Point2D)curve_.elementAt(i);
            float newX = (float)p.getX();
            float newY = (float)p.getY();

            svgOut.println(new StringBuffer().append("l").append(ff(newX - x)).append(" ").append(ff(newY - y)).toString());

            x = newX;
            y = newY;
          }

          // In stacked mode z closes the area back to the first baseline point added by getCurve.
          if (stacked[chartIndex]) {
            svgOut.println(" z\"/>");

            if (curveURL != null) {
              svgOut.println("</a>");
            }
          }
          else {
            svgOut.println("\"/>");
          }

          // The filter follows its path and is applied on hover through url(#dropShadow...).
          outputFilter(svgOut, filterName, curve_);
        }
      }
    }

    // draw the axes

    svgOut.println("<g style=\"shape-rendering:crispEdges\">");
    // One path down the left edge from topMargin to the x axis, then right along the bottom of the
    // plot.
    svgOut.println("<path style=\"stroke:#000000;stroke-width:1;fill:none\" d=\"");

    svgOut.println(
      new StringBuffer().append("M").append(leftMargin).append(" ").append(topMargin)
      .append(" L").append(leftMargin).append(" ").append(windowHeight - bottomMargin)
      .append(" L").append(windowWidth - rightMargin).append(" ").append(windowHeight - bottomMargin)
      .append("\"/>").toString()
    );

    svgOut.println("</g>");
  }

  /**
   * Draws one marker per icon position under the x axis: an upward triangle by default, or an
   * image from ds.getIconTypes() when that array exists. An icon at an already drawn position goes
   * one slot lower; positions before startTimestamp are skipped.
   */
  protected void drawIcons(PrintWriter svgOut, int windowWidth, int windowHeight)
  {
    Object[] positions = ds.getIconPositions();

    if (positions == null) {
      return;
    }

    int selectedIcon = ds.getIndexOfSelectedIcon();
    String[] urls = ds.getIconURLs();
    AffineTransform at = getGraphTransform(windowWidth, windowHeight);
    ArrayList drewPositions = new ArrayList();

    for (int i=0; i<positions.length; i++) { 
      Object obj = positions[i];
 
      // Counts only icons already drawn at this position, so the first takes slot 0, the second
      // slot 1.
      int count = getIconCountOnPosition(obj, drewPositions.toArray(new Object[0]));

      double x = doubleValue(obj) - startTimestamp;

      if (x < 0) {
        continue;
      }

      // icons sharing a position are stacked vertically
      double y = iconTop + (count * ICON_HEIGHT);      

      // Only the transformed x is used; y1 keeps the untransformed pixel y.
      Point2D pt = new Point2D.Double(x, y);
      at.transform(pt, pt);
      final int W = ICON_HEIGHT / 2;

      // Triangle apex at (x1, y1) with a 16-pixel base at y1 + 16.
      double  x1 = pt.getX();
      double  y1 = y;
      double  x2 = x1 + W;
      double  y2 = y1 + ICON_HEIGHT;
      double  x3 = x1 - W;
      double  y3 = y2;

      String iconURL = null;

      // URLs are optional per icon, and the array may be shorter than the positions.
      if (urls != null && i < urls.length) {
        iconURL = urls[i];
      }

      if (iconURL != null) {
        svgOut.println(new StringBuffer().append("<a xlink:href=\"").append(encodeURL(iconURL)).append("\">").toString());
      }
      else {
        svgOut.println(new StringBuffer().append("<a xlink:href=\"\">").toString());
      }

      if (ds.getIconTypes() == null) {
        svgOut.println("<path class=\"ico\" ");

        // Without a URL the click calls iconClick(i), which forwards to the parent window's
        // svgIconClicked when present.
        if (iconURL == null) {
          svgOut.println(new StringBuffer().append("onclick=\"iconClick(").append(i).append(")\" ").toString());
        }

        svgOut.println(
          new StringBuffer()
              .append("d=\"M").append(ff(x1)).append(" ").append(ff(y1))
              .append(" L").append(ff(x2)).append(" ").append(ff(y2))
              .append(" ").append(ff(x3)).append(" ").append(ff(y3))
              .append("z\"/>")
              .toString()
        );
      }
      else {
        svgOut.println("<image ");

        if (iconURL == null) {
          svgOut.println(new StringBuffer().append("onclick=\"iconClick(").append(i).append(")\" ").toString());
        }

        svgOut.println(
                new StringBuffer()
                  .append("x=\"").append((pt.getX()-W)).append("\"")
                  .append(" y=\"").append(y).append("\"")
                  .append(" width=\"").append(ICON_HEIGHT).append("px\" height=\"").append(ICON_HEIGHT).append("px\" ")
                  .append("xlink:href=\"").append(ds.m_contextPath).append(ds.getIconTypes()[i]).append("\" />")
                  .toString()
        );
      }

      svgOut.println("</a>");
          
      // A 12-pixel circle centred 9 below the icon top marks the selected icon.
      if (i == selectedIcon) {
        svgOut.println(new StringBuffer()
           .append("<circle cx=\"").append(x1).append("\" cy=\"").append((y1 + 8 + 1)).append("\" ")
           .append("r=\"").append(12).append("\" ")
           .append("style=\"fill:none;stroke:#000000;stroke-width:1\"/>")
           .toString()
        );
      }

      // Recorded only after drawing, so skipped icons do not take a slot.
      drewPositions.add(obj);
    }
  }

  /**
   * Draws the level as a dashed horizontal line across the plot, with its label 30 pixels in and 2
   * pixels above. getDataRange already raised maxY to the level, so the line lies in the plot.
   */
  protected void drawMaxLevelLine(PrintWriter svgOut, int windowWidth, int windowHeight)
  {
    if (ds.hideMaxLevel()) {
      return;
    }

    Object valObj = ds.getMaxLevelValue();

    if (valObj == null) {
      return;
    }

    Color color = ds.getMaxLevelColor();
    AffineTransform at = getGraphTransform(windowWidth, windowHeight);
    double level = doubleValue(valObj);
    Point2D pt = new Point2D.Double(0, level);
    at.transform(pt, pt);

    int x1 = leftMargin;
    int x2 = (windowWidth - rightMargin);
    double y = pt.getY();

    svgOut.println("<g style=\"shape-rendering:crispEdges\">");

    svgOut.println(
       new StringBuffer()
         .append("<path style=\"stroke:").append(hexColor(color)).append(";stroke-width:1;fill:none;stroke-dasharray:3 2;\" d=\"")
         .toString()
    );

    svgOut.println(
       new StringBuffer()
         .append("M").append(x1).append(" ").append(y)
         .append(" L").append(x2).append(" ").append(y)
         .append("\"/>")
         .toString()
    );

    svgOut.println("</g>");

    String label = ds.getMaxLevelLabel();

    if (label == null) {
      return;
    }

    svgOut.println(new StringBuffer().append("<text><tspan class=\"leg\" style=\"fill:").append(hexColor(color)).append("\" ")
                                     .append("x=\"").append((x1+30)).append("\"")
                                     .append(" y=\"").append((y-2)).append("\">")
                                     .append(label)
                                     .append("</tspan></text>").toString()
              );
  }

  /**
   * Draws a translucent slider between two timestamps plus a transparent full-window curtain. The
   * curtain stays hidden until a drag starts, then catches moves and the release outside the
   * slider. Nothing is drawn if either bound is missing or left is after right.
   */
  protected void drawSlider(PrintWriter svgOut, int windowWidth, int windowHeight)
  {
    Object sliderLeft  = ds.getSliderLeft();
    Object sliderRight = ds.getSliderRight();

    if (sliderLeft == null || sliderRight == null) {
      return;
    }

    long x1 = longValue(sliderLeft) - startTimestamp;
    long x2 = longValue(sliderRight) - startTimestamp;

    if (x1 > x2) {
      return;
    }

    AffineTransform at = getGraphTransform(windowWidth, windowHeight);

    Point2D p1 = new Point2D.Double(x1, 0);
    at.transform(p1, p1);
    Point2D p2 = new Point2D.Double(x2, 0);
    at.transform(p2, p2);

    int sliderY = (5);

    if (ds.getChartHeader() != null) {
      sliderY += CHART_TITLE_HEIGHT;
    }

    // The slider runs from sliderY to 15 pixels below the x axis.
    int sliderHeight = windowHeight - sliderY - bottomMargin + 13 + 2;

    svgOut.println(
       new StringBuffer().append("<rect id=\"curtain\" x=\"0\" y =\"0\" width=\"").append(windowWidth).append("\" height=\"").append(windowHeight).append("\" ")
                         .append("onmousemove=\"sliderMouseMove(evt)\" onmouseup=\"sliderMouseUp(evt)\" ")
                         .append("style=\"fill:#ffffff;fill-opacity:0;visibility:hidden\"/>")
                         .toString()
       );
    svgOut.println(
       new StringBuffer().append("<rect id=\"slider\" x=\"").append(ff(p1.getX())).append("\" y=\"").append(sliderY).append("\" ")
                         .append("width=\"").append(ff(p2.getX() - p1.getX())).append("\" height=\"").append(sliderHeight).append("\" ")
                         .append("onmousedown=\"sliderMouseDown(evt)\" ")
                         .append("onmousemove=\"sliderMouseMove(evt)\" onmouseup=\"sliderMouseUp(evt)\" ")
                         .append("style=\"fill:#333366;fill-opacity:0.1;stroke:#000000;")
                         .append("shape-rendering:crispEdges\"/>")
                         .toString()
       );
  }

  /**
   * Stores values the slider script needs in a hidden rectangle: x is leftMargin, y the plot's
   * right edge, width pixels per millisecond, height startTimestamp. sliderMouseUp turns a pixel
   * into a timestamp as height + (px - x) / width; with x 60, width 0.0001 and an edge at 160,
   * that is startTimestamp + 1,000,000 ms.
   */
  protected void drawXform(PrintWriter svgOut, int windowWidth, int windowHeight)
  {
    double originX = leftMargin;
    double scaleX = getScaleX(windowWidth, windowHeight);

    svgOut.println(
       new StringBuffer().append("<rect id=\"xform\" x=\"").append(originX).append("\" y=\"").append((windowWidth - rightMargin)).append("\" width=\"").append(scaleX).append("\" height=\"").append(startTimestamp).append("\" ")
                         .append("style=\"visibility:hidden\"/>")
                         .toString()
    );
  }

  /**
   * Margins come first because every transform reads them; then header, y labels with horizontal
   * grid, x labels with vertical grid, scroll buttons, legend, curves, ticks, icons, level line,
   * slider and xform. Later elements paint over earlier ones, so curves cover the grid and the
   * slider covers the curves.
   */
  private void drawChart(PrintWriter svgOut, int windowWidth, int windowHeight)
  {
    // Must be set before any transform is built, since x values are taken relative to it.
    startTimestamp = dataRange.minX;

    setupMarginsAndOffsets(windowWidth, windowHeight);

    // draw the chart title

    drawChartHeader(svgOut, windowWidth, windowHeight);

    // draw the y-axis labels

    drawYAxisLabels(svgOut, windowWidth, windowHeight);

    boolean gridLinesOnly = hideXAxisLabels[chartIndex];

    drawXAxisLabels(svgOut, windowWidth, windowHeight, gridLinesOnly);

    if (ds.scrollButtonsAvailable()) {
      drawScrollButtons(svgOut, windowWidth, windowHeight);
    }

    // draw the legend

    if (ds.showLegend()) {
      drawLegend(svgOut, windowWidth, windowHeight);
    }

    // draw the graph/curves

    drawGraph(svgOut, windowWidth, windowHeight);

    // Ticks are drawn only for stacked charts whose x labels are shown.
    if (stacked[chartIndex]) {
      if (!hideXAxisLabels[chartIndex]) {
        drawXAxisTicks(svgOut, windowWidth, windowHeight);
      }
    }

    // draw the icons

    drawIcons(svgOut, windowWidth, windowHeight);

    // draw the max level

    drawMaxLevelLine(svgOut, windowWidth, windowHeight);

    // draw the slider

    drawSlider(svgOut, windowWidth, windowHeight);

    // draw xform

    drawXform(svgOut, windowWidth, windowHeight);
  }

  /**
   * Writes every chart into one group with id chart, each shifted down by the heights of the
   * charts before it; heights {200, 150} put the second at translate(0,200). The script's update
   * function removes the element with id chart and appends the parsed response to contents.
   * dataSources and windowHeights are indexed together.
   */
  public void drawContents(AreaChartDataSource3[] dataSources, PrintWriter svgOut, int windowWidth, int[] windowHeights)
  {
    svgOut.println("<g id=\"chart\" style=\"text-rendering:optimizeLegibility\">");

    translate_y = 0;

    for (int i=0; i<dataSources.length; i++) {
      chartIndex = i;
      ds = dataSources[i];

      // A null data source is skipped without taking vertical space.
      if (ds == null) {
        continue;
      }

      // Computed before drawChart because margins and transforms read it.
      dataRange = getDataRange();

      svgOut.println(new StringBuffer().append("<g transform=\"translate(0,").append(translate_y).append(")\">").toString());

      drawChart(svgOut, windowWidth, windowHeights[i]);

      svgOut.println("</g>");

      translate_y += windowHeights[i];
    }

    svgOut.println("</g>");
  }

  /**
   * Writes the drag script. sliderMouseDown records pointer and target and shows the curtain;
   * sliderMouseMove shifts the slider by the pointer delta, clamped between the plot edges read
   * from xform, applying it only while the pointer stays inside the new span; sliderMouseUp
   * converts both edges to timestamps for parent.sliderCallback.
   */
  public void outputSliderFuncs(PrintWriter svgOut)
  {
    svgOut.println("draggedObj = null;");
    svgOut.println("prevX = 0;");
    svgOut.println("prevY = 0;");

    svgOut.println("function sliderMouseDown(evt) {");
    svgOut.println(" prevX = evt.getClientX();");
    svgOut.println(" prevY = evt.getClientY();");
    svgOut.println(" draggedObj = evt.getTarget();");
    svgOut.println(" setVisibility('curtain', 'visible');");
    svgOut.println("}");

    svgOut.println("function sliderMouseMove(evt) {");
    svgOut.println(" if (draggedObj != null) {");
    svgOut.println("  var dx = evt.getClientX() - prevX;");
    svgOut.println("  var dy = evt.getClientY() - prevY;");

    svgOut.println("  var x = dx + parseInt(draggedObj.getAttribute(\"x\"));");

    svgOut.println("  var obj = svgDoc.getElementById('xform');");    

    svgOut.println("  var lm = 0;");    
    svgOut.println("  var rm = 0;");    
    svgOut.println("  var sw = 0;");

    svgOut.println("  if (obj) {");
    svgOut.println("   lm = parseInt(obj.getAttribute(\"x\"));");
    svgOut.println("   rm = parseInt(obj.getAttribute(\"y\"));");
    svgOut.println("   sw = parseFloat(draggedObj.getAttribute(\"width\"));");

    svgOut.println("  }");

    // With lm 60, rm 395 and a 50-wide slider, x stays between 60 and 345.
    svgOut.println("  if (x < lm) {");
    svgOut.println("   x = lm;");
    svgOut.println("  }");
    svgOut.println("  if (x + sw > rm) {");
    svgOut.println("   x = rm - sw;");
    svgOut.println("  }");

    svgOut.println("  if (evt.getClientX() >= x && ");
    svgOut.println("      evt.getClientX() <= x + sw) {");
    svgOut.println("   draggedObj.setAttribute(\"x\", x);");
    svgOut.println("  }");
    svgOut.println("  prevX = evt.getClientX();");
    svgOut.println("  prevY = evt.getClientY();");
    svgOut.println(" }");
    svgOut.println("}");
    svgOut.println("function sliderMouseUp(evt) {");
    svgOut.println(" setVisibility('curtain', 'hidden');");

    svgOut.println(" var lm = 0;");
    svgOut.println(" var sx = 1;");
    svgOut.println(" var t0 = 0;");
    svgOut.println(" var obj = svgDoc.getElementById('xform');");

    svgOut.println(" if (obj) {");
    svgOut.println("  lm = parseInt(obj.getAttribute(\"x\"));");
    svgOut.println("  sx = parseFloat(obj.getAttribute(\"width\"));");
    svgOut.println("  t0 = parseFloat(obj.getAttribute(\"height\"));");
    svgOut.println(" }");

    // The callback runs only when a drag was in progress and the parent window defines
    // sliderCallback.
    svgOut.println(" if (draggedObj != null && parent && parent.sliderCallback) {");
    svgOut.println("  var x1 = parseFloat(draggedObj.getAttribute(\"x\")) - lm;");
    svgOut.println("  var x2 = x1 + parseFloat(draggedObj.getAttribute(\"width\"));");
    svgOut.println("  parent.sliderCallback(t0+x1/sx, t0+x2/sx);");
    svgOut.println(" }");
    svgOut.println(" draggedObj = null;");
    svgOut.println("}");
    svgOut.println("function sliderMouseOut(evt) {");
    svgOut.println(" draggedObj = null;");
    svgOut.println(" setVisibility('curtain', 'hidden');");
    svgOut.println("}");
  }

  /**
   * Writes the XML prolog, an svg root whose viewBox is the total size, CSS classes used by the
   * drawn elements, and the script. init_<chartName> runs on load, keeps the document and, with a
   * positive interval, schedules refresh_, which fetches updateUrl through getURL and hands the
   * result to update_, which swaps the chart group and schedules again.
   */
  public void outputHead(PrintWriter svgOut, int windowWidth, int windowHeight)
  {
    svgOut.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>");
    svgOut.println("<!DOCTYPE svg PUBLIC \"-//W3C//DTD SVG 1.0//EN\"");
    svgOut.println("\"http://www.w3.org/TR/2001/REC-SVG-20010904/DTD/svg10.dtd\">");

    svgOut.print("<svg xml:space=\"preserve\" width=\"100%\" height=\"100%\" ");
    svgOut.print(new StringBuffer().append("viewBox=\"0 0 ").append(windowWidth).append(" ").append(windowHeight).append("\" ").toString());
    svgOut.print("zoomAndPan=\"disable\" ");

    if (!preserveAspectRatio) {
      svgOut.println("preserveAspectRatio=\"none\" ");
    }

    // The onload handler name must match the init_ function written below.
    svgOut.println(new StringBuffer().append("onload=\"init_").append(chartName).append("(evt);\">").toString());

    svgOut.println("<defs>");    

    svgOut.println(" <style type=\"text/css\"><![CDATA[");
 
    // _getFontFamily is placed right before font-size because it ends with a semicolon or is
    // empty.
    svgOut.println(new StringBuffer().append("  .leg { fill:").append(hexColor(linkColor)).append(";").append(_getFontFamily()).append("font-size:").append(legendFont.getSize()).append(" }").toString());
    svgOut.println(new StringBuffer().append("  .tip { fill:#000000;").append(_getFontFamily()).append("font-size:").append(tooltipFont.getSize()).append(";").append("font-weight:bold }").toString());
    svgOut.println(new StringBuffer().append("  .yt  { fill:#000000;").append(_getFontFamily()).append("font-size:").append(yAxisTitleFont.getSize()).append(" }").toString());
    svgOut.println(new StringBuffer().append("  .yax { fill:#000000;").append(_getFontFamily()).append("font-size:").append(yAxisLabelFont.getSize()).append(" }").toString());
    svgOut.println(new StringBuffer().append("  .xax { fill:#000000;").append(_getFontFamily()).append("font-size:").append(xAxisLabelFont.getSize()).append(" }").toString());
    svgOut.println(new StringBuffer().append("  .hdr { fill:").append(CHART_TITLE_FONTCOLOR_HEX).append(";").append(_getFontFamily()).append("font-size:").append(chartTitleFont.getSize()).append(";").append("font-weight:bold }").toString());

    svgOut.println("  .vgr { stroke:#C0C080;stroke-dasharray:1 2;stroke-width:1;fill:none }");
    svgOut.println("  .tik { stroke:#C0C080;shape-rendering:crispEdges;stroke-width:1;fill:none }");
    svgOut.println("  .hgr { stroke:#C0C080;stroke-dasharray:1 2;stroke-width:1;fill:none }");
    svgOut.println("  .ico { stroke:none;fill:#66CCFF }");
    svgOut.println(" ]]></style>");
    svgOut.println("</defs>");

    svgOut.println("<script type=\"text/ecmascript\"><![CDATA[");
    svgOut.println(" svgDoc = null;");
    // Seconds become milliseconds; the default -1 becomes -1000, which the interval checks treat
    // as off.
    svgOut.println(" interval = " + (updateIntervalSeconds * 1000) + ";");

    svgOut.println(new StringBuffer().append(" function init_").append(chartName).append("(evt) {").toString());
    svgOut.println("  svgDoc = evt.getTarget().getOwnerDocument();");
    svgOut.println("  if (interval > 0) {");
    svgOut.println(new StringBuffer().append("   setTimeout('refresh_").append(chartName).append("()', interval);").toString());
    svgOut.println("  }");
    svgOut.println(" }");
    
    svgOut.println(new StringBuffer().append(" function update_").append(chartName).append("(obj) {").toString());
    svgOut.println("  var contents = svgDoc.getElementById('contents');");
    svgOut.println("");
    svgOut.println("  var oldChart = svgDoc.getElementById('chart');");
    svgOut.println("  if (oldChart) {");
    svgOut.println("   contents.removeChild(oldChart);");
    svgOut.println("  }");
    // The response text is parsed into nodes of this document and appended to the contents group.
    svgOut.println("  var newNode = parseXML(obj.content, svgDoc);");
    svgOut.println("  contents.appendChild(newNode);");
    svgOut.println("");
    svgOut.println("  if (interval > 0) {");
    svgOut.println(new StringBuffer().append("   setTimeout('refresh_").append(chartName).append("()', interval);").toString());
    svgOut.println("  }");
    svgOut.println(" }");
    svgOut.println(new StringBuffer().append(" function refresh_").append(chartName).append("() {").toString());
    svgOut.println(new StringBuffer().append("  getURL('").append(updateUrl).append("',update_").append(chartName).append(")").toString());
    svgOut.println(" }");
    svgOut.println(" function setFillColor(id, color) {");
    svgOut.println("  var obj = svgDoc.getElementById(id);");
    svgOut.println("  if (obj) {");
    svgOut.println("    var style = obj.getStyle();");
    svgOut.println("    style.setProperty('fill', color);");
    svgOut.println("  }");
    svgOut.println(" }");
    svgOut.println(" function setCurveColor_stacked(id, color) {");
    svgOut.println("  var obj = svgDoc.getElementById(id);");
    svgOut.println("  if (obj) {");
    svgOut.println("    var style = obj.getStyle();");
    svgOut.println("    style.setProperty('fill', color);");
    svgOut.println("  }");
    svgOut.println(" }");
    // Empty, so stacked areas get no shadow on hover.
    svgOut.println(" function setCurveFilter_stacked(id, filter) {");
    svgOut.println(" }");
    svgOut.println(" function setCurveColor(id, color) {");
    svgOut.println("  var obj = svgDoc.getElementById(id);");
    svgOut.println("  if (obj) {");
    svgOut.println("    var style = obj.getStyle();");
    svgOut.println("    style.setProperty('stroke', color);");
    svgOut.println("  }");
    svgOut.println(" }");
    svgOut.println(" function setCurveFilter(id, filter) {");
    svgOut.println("  var obj = svgDoc.getElementById(id);");
    svgOut.println("  if (obj) {");
    svgOut.println("    var style = obj.getStyle();");
    svgOut.println("    style.setProperty('filter', filter);");
    svgOut.println("  }");
    svgOut.println(" }");
    svgOut.println(" function setTextDecoration(id, decoration) {");
    svgOut.println("  var obj = svgDoc.getElementById(id);");
    svgOut.println("  if (obj) {");
    svgOut.println("    var style = obj.getStyle();");
    svgOut.println("    style.setProperty('text-decoration', decoration);");
    svgOut.println("  }");
    svgOut.println(" }");
    svgOut.println(" function setVisibility(id, visibility) {");
    svgOut.println("  var obj = svgDoc.getElementById(id);");
    svgOut.println("  if (obj) {");
    svgOut.println("    var style = obj.getStyle();");
    svgOut.println("    style.setProperty('visibility', visibility);");
    svgOut.println("  }");
    svgOut.println(" }");
 
    // Forwards scroll clicks to the parent window only when it defines svgScrollChart.
    svgOut.println(" function scrollChart(direction) {");
    svgOut.println("  if (parent && parent.svgScrollChart) {");
    svgOut.println("   parent.svgScrollChart(direction);");
    svgOut.println("  }");
    svgOut.println(" }");
    
    svgOut.println(" function iconClick(iconIndex) {");
    svgOut.println("  if (parent && parent.svgIconClicked) {");
    svgOut.println("   parent.svgIconClicked(iconIndex);");
    svgOut.println("  }");
    svgOut.println(" }");

    outputSliderFuncs(svgOut);

    svgOut.println("]]></script>");
  }

  public void outputTail(PrintWriter svgOut)
  {
    svgOut.println("</svg>");
  }

  /**
   * Writes a complete document: head sized to the sum of all heights, a contents group holding the
   * charts, then the closing tag. windowHeights needs one entry per data source, including null
   * ones, since drawContents indexes it by position.
   */
  public void draw(AreaChartDataSource3[] dataSources, PrintWriter svgOut, 
			  int windowWidth, int[] windowHeights, boolean keepCoords)
  {
    storeCoords = keepCoords;

    int totalHeight = 0;

    // Every entry is summed, even for charts drawContents skips.
    for (int i=0; i<windowHeights.length; i++) {
      totalHeight += windowHeights[i];
    }

    outputHead(svgOut, windowWidth, totalHeight);
    svgOut.println("<g id=\"contents\">");
    drawContents(dataSources, svgOut, windowWidth, windowHeights);
    svgOut.println("</g>");
    outputTail(svgOut);
  }

  /**
   * Compares day, month and year in the default time zone, so two instants can differ by under a
   * day and still fail if midnight falls between them.
   */
  protected boolean isSameDay(long date1MS, long date2MS)
  {
    Calendar cal1 = Calendar.getInstance();
    cal1.setTime(new Date(date1MS));

    Calendar cal2 = Calendar.getInstance();
    cal2.setTime(new Date(date2MS));

    return cal1.get(Calendar.DATE)  == cal2.get(Calendar.DATE) &&
           cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)&&
           cal1.get(Calendar.YEAR)  == cal2.get(Calendar.YEAR);
  }

  /**
   * Returns the start of the local day in the default time zone; a timestamp at 2:30 pm maps to
   * 00:00:00.000 of the same day.
   */
  protected long clearTimePartOfDate(final long dateInMilliseconds)
  {
    Calendar cal = Calendar.getInstance();

    cal.setTime(new Date(dateInMilliseconds));

    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);

    return cal.getTime().getTime();
  }

  /**
   * For Japanese, Chinese and Korean locales no font family is written, leaving the choice to the
   * viewer; other locales get Arial. The fragment ends in a semicolon so it can precede font-size.
   */
  private String _getFontFamily()
  {
    if (m_locale != null)
    {
      if (Locale.JAPANESE.getLanguage().equals(m_locale.getLanguage()) ||
          Locale.CHINESE.getLanguage().equals(m_locale.getLanguage()) ||
          Locale.KOREAN.getLanguage().equals(m_locale.getLanguage()))
      {
        return "";
      }
    }

    // default font family

    return "font-family:'Arial';";
  }

  /**
   * log4j category used by logStackTrace.
   */
  private static Category s_log = Category.getInstance("em.db.adm.misc");

  /**
   * Renders the full stack trace into a string and logs it as one error-level message.
   */
  protected static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));

    s_log.error(stack.toString());
  }
}
