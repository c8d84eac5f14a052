package oracle.sysman.emo.perf.bean.wait;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.AreaChartDataSource3;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.smap.GenericChart;

/**
 * JavaBean class used by several of the "wait detail" charts, which are area
 * charts that contain multiple curves to represent wait activities.
 * 
 */
public class WaitEventAreaChart extends AreaChartDataSource3
{

  // Array of Long objects, each set to the X-axis position, which is really a
  // time.
  private ArrayList m_times = new ArrayList();

  // Array of Float objects, each set to a y-axis position, which represents
  // the desired wait level for a given time.
  private ArrayList m_values = new ArrayList();

  // Array of String objects, each set to a wait class name.
  private ArrayList m_names = new ArrayList();

  // Counter specifying the number of curves in the chart.
  private int m_curveCount = 0;

  // String containing name of this chart (waitEventAreaChart, waitActivity,
  // etc).
  private String m_chartName = "waitEventAreaChart";

  // The WaitDetailsAreaChartJspBean object that constructed this object.
  private WaitDetailsAreaChartJspBean m_chartBean = null;

  // ResourceBundle object used for looking up messages.
  private ResourceBundle m_rb;

  // Slider ranges and position info
  private Object m_sliderRight;

  private Object m_sliderLeft;

  // boolean that determines whether we are viewing historical or "now" data
  private boolean m_historical = false;

  // default color table that holds colors for the event curves on the chart
  private static ArrayList defaultTable = new ArrayList();
  
  // ArrayList of colors used for the curve legend
  private ArrayList m_waitColorsTable;

  // Slider colors
  private static Color sliderColor = new Color(51, 51, 102, 40);

  private static Color sliderEdgeColor = Color.black;

  
  static {
    // Static table shared by all instances: 31 colors, indexes 0 to 30. getCurveColor() takes
    // colors from here only for curve indexes 3 and above. getWaitColorsTable() returns the whole
    // table for the legend.
    defaultTable.add(new Color(102,153,204) );
    defaultTable.add(new Color(204,204,51) );
    defaultTable.add(new Color(102,102,153) );
    defaultTable.add(new Color(204,153,51) );
    defaultTable.add(new Color(0,102,102) );
    defaultTable.add(new Color(204,204,204) );
    defaultTable.add(new Color(153,153,255) );
    defaultTable.add(new Color(255,204,102) );
    defaultTable.add(new Color(153,51,0) );
    defaultTable.add(new Color(204,204,153) );
    defaultTable.add(new Color(102,102,102) );
    defaultTable.add(new Color(0,102,204) );
    defaultTable.add(new Color(153,204,204) );
    defaultTable.add(new Color(153,153,51) );
    defaultTable.add(new Color(51,153,255) );
    defaultTable.add(new Color(102,51,102) );
    defaultTable.add(new Color(153,153,204) );
    defaultTable.add(new Color(204,204,102) );
    defaultTable.add(new Color(102,153,153) );
    defaultTable.add(new Color(51,102,204) );
    defaultTable.add(new Color(153,204,255) );
    defaultTable.add(new Color(204,102,0) );
    defaultTable.add(new Color(153,153,153) );
    defaultTable.add(new Color(153,204,51) );
    defaultTable.add(new Color(255,204,0) );
    defaultTable.add(new Color(0,153,153) );
    defaultTable.add(new Color(255,153,0) );
    defaultTable.add(new Color(153,153,102) );
    defaultTable.add(new Color(102,204,204) );
    defaultTable.add(new Color(51,153,102) );
    defaultTable.add(new Color(255,153,255) );
  }

  /**
   * <p>
   * Constructor that must be used to specify the JavaBean object that
   * constructed this object.
   * </p>
   * 
   * @param chartBean
   */
  public WaitEventAreaChart(WaitDetailsAreaChartJspBean chartBean)
  {

    // Remember the JavaBean object that constructed this object.
    m_chartBean = chartBean;

    // Retrieve the appropriate resource bundle for locale-specific messages.
    m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), chartBean
        .getLocale());

  }

  /**
   * <p>
   * Method to retrieve the name used to cache this object in the HTTP request
   * object.
   * </p>
   * 
   * @return String containing the desired value.
   */
  public String getKey()
  {
    // Key joins target name, target type and chart name with "@@". For example, target "db1", type
    // "oracle_instance" and chart "waitActivity" give "db1@@oracle_instance@@waitActivity". Each
    // chart of each target gets its own key.
    return new StringBuffer().append(m_chartBean.getTargetName())
        .append("@@").append(m_chartBean.getTargetType()).append("@@")
        .append(getChartName()).toString();
  }

  /**
   * <p>
   * Method called by the JavaBean JSP file to specify the ArrayList of times
   * used to represent a point on the X-axis.
   * </p>
   * 
   * @param times ArrayList containing the desired information.
   */
  public void setTimes(ArrayList times)
  {
    // Stores the caller's list itself, so later changes to it show in the chart. Entries must be
    // Long millisecond times in ascending order, since the first and last entries give the axis
    // bounds.
    m_times = times;
  }

  /**
   * <p>
   * Method called by the JavaBean JSP file to specify the ArrayList of values
   * used to specify the Y-axis value that's a function of wait level.
   * </p>
   * 
   * @param values ArrayList containing the desired information.
   */
  public void setValues(ArrayList values)
  {
    // Stores the caller's list. Entries must be Float, because calculateMaxValue() casts them, and
    // their layout depends on m_historical (see getCurvePointY()).
    m_values = values;
  }

  /**
   * <p>
   * Method called by the JavaBean JSP file to specify the ArrayList of names
   * for all of the curves on this chart.
   * </p>
   * 
   * @param names ArrayList containing the desired information.
   */
  public void setNames(ArrayList names)
  {
    m_names = names;
  }

  /**
   * <p>
   * Method called by the JavaBean JSP file to specify the number of curves
   * on this chart.
   * </p>
   * 
   * @param curveCount integer containing the desired value.
   */
  public void setCurveCount(int curveCount)
  {
    // Should equal the size of the names list. getCurvePointY() uses this count as its stride in
    // the non-historical layout, while calculateMaxValue() and getChartTagDataSource() use
    // m_names.size().
    m_curveCount = curveCount;
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the number of
   * curves on the chart.
   * </p>
   * 
   * @return integer containing the desired information.
   */
  public int getCurveCount()
  {
    return m_curveCount;
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the color of a
   * desired curve.
   * </p>
   * 
   * @param curveIndex integer that's the index of the curve whose color is
   *          desired.
   * @return Color object containing the desired information.
   */
  public Color getCurveColor(int curveIndex)
  {
    
    // The first three curves use colors from the wait colors table
    if (curveIndex == 0) {
        // The first three curves take fixed entries 2, 22 and 10 of the shared table, so that
        // table needs at least 23 entries.
        return (Color) GenericChart.m_waitsColorsTable.get(2);
    } else if (curveIndex == 1) {
        return (Color) GenericChart.m_waitsColorsTable.get(22);
   } else if (curveIndex == 2) {
       return (Color) GenericChart.m_waitsColorsTable.get(10);
   } else {
       // For curves from index 3 up, the index is used directly, so only indexes up to 30 have a
       // color.
       return (Color) defaultTable.get(curveIndex);
   }
   
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the label of a
   * desired curve.
   * </p>
   * 
   * @param curveIndex integer that's the index of the curve whose label is
   *          desired.
   * @return String containing the desired information.
   */
  public String getCurveLegend(int curveIndex)
  {
    // curveIndex must be below the size of the names list.
    return (String) m_names.get(curveIndex);
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the number of
   * points on desired curve.
   * </p>
   * 
   * @param curveIndex integer that's the index of the curve whose point count
   *          is desired.
   * @return integer containing the desired information.
   */
  public int getPointCount(int curveIndex)
  {
    // Every curve has one point per time entry, so the count is the same whatever curveIndex is.
    return m_times.size();
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the label for a
   * desired curve.
   * </p>
   * 
   * @return List containing the desired information.
   */
  public ArrayList getChartLegend()
  {
    return m_names;
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the X position for
   * a desired point on a desired curve.
   * </p>
   * 
   * @param curveIndex integer that's the index of the desired curve.
   * @param pointIndex integer that's the index of the desired point along
   *          that curve.
   * @return Object containing the desired information.
   */
  public Object getCurvePointX(int curveIndex, int pointIndex)
  {
    // All curves share the same X values; only the point index matters.
    return m_times.get(pointIndex);
  }

  /**
   * <p>
   * Method called by the JavaBean JSP file to set the name of this chart.
   * </p>
   * 
   * @param chartName String containing the desired information.
   */
  public void setChartName(String chartName)
  {
    m_chartName = chartName;
  }

  /**
   * <p>
   * Method intended to retrieve the chart header that appears above the
   * desired chart but does not appear in the chart itself.
   * </p>
   * 
   * @return String containing the desired information - currently not used.
   */
  public String getChartHeader()
  {
    return null;
  }

  /**
   * <p>
   * This method is called by the JavaBean JSP file to store the key of this
   * chart in the request under the chart name, and then lets the
   * WaitDetailsAreaChartJspBean object update the chart data.
   * </p>
   * 
   * @param context - ServletContext object
   * @param request
   * @throws Exception
   */
  public void populate(ServletContext context, HttpServletRequest request)
      throws Exception
  {

    // Put the key of this object into the request under the chart name.
    request.setAttribute(getChartName(), getKey());

    // Tell the JavaBean object that did the query to build the data arrays
    // and set them in this object.
    m_chartBean.updateWaitAreaChart(context, request);

  }

  /**
   * <p>
   * Method used to convert the data used to draw the graph into a Vector
   * object. To be used for export functionality
   * </p>
   * 
   * @return Vector of Object arrays containing the data.
   */
  public Vector getChartTagDataSource()
  {

    // Create an empty vector for storage.
    Vector results = new Vector();

    // Cache the number of values in the class.
    int numValues = m_values.size();


    // Process all of the values in the class.
    for (int valueIdx = 0; valueIdx < numValues; valueIdx++)
    {

      // Create an object array to store the three arguments we need to place
      // in the object array (if the "row" in the dataset).
      Object[] row = new Object[3];

      // Populate the curve legend, the timeframe (position on the X-axis;
      // remember, value is actually a time rather than a number) and the
      // y-value.
      if (m_historical)
      {

        // Historical values are curve-major: index = curve * times + time. With 3 times, valueIdx
        // 7 gives curve 2 and time 1.
        row[0] = this.getCurveLegend(valueIdx / m_times.size());
        // count the times vector from its beginning
        row[1] = new Date(((Long) m_times.get(valueIdx % m_times.size()))
            .longValue());
        row[2] = m_values.get(valueIdx);
      } else
      {

        // Current values are time-major: index = time * curves + curve. With 2 curves, valueIdx 5
        // gives curve 1 and time 2.
        row[0] = this.getCurveLegend(valueIdx % m_names.size());
        // one time entry per group of curve values
        row[1] = new Date(((Long) m_times.get(valueIdx / m_names.size()))
            .longValue());
        row[2] = m_values.get(valueIdx);
      }

      // Add the array to the vector and repeat the process for the next
      // iteration (into the loop).
      results.add(row);

    } // loop processing each X-axis value

    // When done building the array, return it.
    return results;
  }

  /**
   * <p>
   * This method is used by AreaDataSource3 to retrieve the lowest possible
   * value on the X axis. We use the first value in the m_time vector as the
   * start time for this chart.
   * </p>
   * 
   * @return Object containing the desired information.
   */
  public Date getBeginDate()
  {
    // With no times, the axis starts at the current time instead of failing on get(0).
    if (m_times.size() == 0) return new Date();

    return new Date(((Long) m_times.get(0)).longValue());
  }

  /**
   * <p>
   * This method is used by AreaDataSource3 to retrieve the highest possible
   * value on the X axis. We use the last value in the m_time vector as the
   * end time for this chart.
   * </p>
   * 
   * @return Object containing the desired information.
   */
  public Date getEndDate()
  {
    // With no times, the axis ends at the current time, the same as the begin date, so an empty
    // chart still has defined bounds.
    if (m_times.size() == 0) return new Date();

    return new Date(((Long) m_times.get(m_times.size() - 1)).longValue());
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the format used to
   * display the values on the Y-axis. The output shows one decimal point.
   * </p>
   * 
   * @return Format desired information.
   */
  public Format getYAxisLabelFormat()
  {
    // One decimal place with at least one integer digit. For example, 2.36 shows as "2.4" and 0.04
    // as "0.0".
    return new DecimalFormat("#0.0");
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the text of the
   * Y-axis label.
   * </p>
   * 
   * @return String containing the desired information.
   */
  public String getYAxisTitle()
  {
    return m_rb.getString("ACTIVE_SESSIONS");
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the name of this
   * chart, such as waitEventAreaChart.
   * </p>
   * 
   * @return String containing the desired value.
   */
  public String getChartName()
  {
    return m_chartName;
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the tooltip that
   * appears over a desired curve.
   * </p>
   * 
   * @param curveIndex integer that's the index of the desired curve.
   * @return String containing the desired information -- currently a single
   *         space.
   */
  public String getCurveTooltip(int curveIndex)
  {
    return " ";
  }

  /**
   * <p>
   * Method used by AreaDataSource3 base class to retrieve the y-axis point
   * for a desired point on a desired curve. The value returned represents
   * data for a specific time.
   * </p>
   * 
   * @param curveIndex integer containing the index of the curve whose data is
   *          desired.
   * @param pointIndex integer containing the specific time whose data is
   *          desired.
   * @return Object containing the desired information.
   */
  public Object getCurvePointY(int curveIndex, int pointIndex)
  {
	  if ( m_historical ){
		  // Historical layout is curve-major. With 10 points per curve, curve 1 at point 4 reads
		  // index 14.
		  return m_values.get((curveIndex * this.getPointCount(0))+pointIndex);
	  }
	 // Current layout is time-major with stride m_curveCount. With 3 curves, point 4 of curve 1
	 // reads index 13.
	 return m_values.get((pointIndex * m_curveCount)+curveIndex);
  }

  /**
   * Method called by the JSP file to set the boolean indicating if we are
   * viewing historical data.
   * 
   * @param historical - boolean
   */
  public void setHistorical(boolean historical)
  {
    m_historical = historical;
  }

  /**
   * Method called by the JSP file to set the right slider position.
   * 
   * @param sliderRight - Object
   */
  void setSliderRight(Object sliderRight)
  {
    m_sliderRight = sliderRight;
  }

  /**
   * Method called by the JSP file to set the left slider position.
   * 
   * @param sliderLeft - Object
   */
  void setSliderLeft(Object sliderLeft)
  {
    m_sliderLeft = sliderLeft;
  }

  /**
   * Method called by the JSP file to get the right slider position.
   * 
   * @return Object containing the desired information.
   */
  public Object getSliderRight()
  {
    return m_sliderRight;
  }

  /**
   * Method called by the JSP file to get the left slider position.
   * 
   * @return Object containing the desired information.
   */
  public Object getSliderLeft()
  {
    return m_sliderLeft;
  }

  /**
   * Method called by the base class to determine if scroll buttons are
   * available. We only do this if we are looking at historical data.
   * 
   * @return boolean - our answer
   */
  public boolean scrollButtonsAvailable()
  {
    return m_historical;
  }

  /*
   * Method to determine whether the scroll buttons are available and should
   * be shown on the HTML page that displays the chart. This method just
   * wraps the boolean value returned by scrollButtonsAvailable() as a String.
   * 
   * @return String containing the desired value - "true" or "false".
   */
  public String getScrollButtonsAvailable()
  {
    // Always returns "true" or "false", following m_historical.
    return new Boolean(scrollButtonsAvailable()).toString();
  }

  /**
   * <p>
   * Method called by WaitDetailsAreaChartJspBean object to retrieve the
   * maximum number of CPUs. This is used to draw a horizontal line at the
   * correct level on the chart.
   * </p>
   * 
   * @return Object containing the desired information.
   */
  public Object getMaxLevelValue()
  {
    // The CPU count is read from the chart bean on each call; it is not cached here.
    return new Integer(m_chartBean.getCpuCount());
  }

  /*
   * Method to calculate the maximum average active sessions of the all the
   * curves in the bar. This value is built by taking the sum of average
   * active sessions for each wait-class curve value in a single bar in the
   * chart.
   * 
   * @return calculated max value of the chart.
   */
  public String getActualMaxValue()
  {
    // calculate the actualMaxValue only once
    if (m_chartBean.m_actualMaxValue == -1.0f)
    {
      // -1.0f marks "not yet computed" on the chart bean. calculateMaxValue() never returns a
      // negative number, so the marker cannot clash with a real result. The value is kept until
      // the bean resets it.
      m_chartBean.m_actualMaxValue = calculateMaxValue();
    }
    return m_chartBean.getActualMaxValue();
  }

  /**
   * Calculates the maximum average active sessions of the all the curves in
   * the bar. This value is built by taking the sum of average active sessions
   * for each wait-class curve value in a single bar in the chart.
   */
  public float calculateMaxValue()
  {
    // Starting at 0 means an empty chart yields 0. The result is the largest stack height at any
    // single time. For example, per-time sums of 1.5 and 2.0 give 2.0.
    float max = 0.0f;

    for (int time = 0; time < m_times.size(); time++)
    {
      float curveSum = 0.0f;

      for (int curve = 0; curve < m_names.size(); curve++)
      {
        // Each value must be a Float, or the cast throws ClassCastException.
        curveSum += ((Float) getCurvePointY(curve, time)).floatValue();
      }
      if (curveSum > max)
      {
        max = curveSum;
      }
    }
    return max;
  }

  /**
   * Method that determines whether we should hide the Max Device Level line
   * or not.
   * 
   * @return boolean
   */
  public boolean hideMaxLevel()
  {
    // for now, always hide...
    return true;
  }

  /**
   * Method to retrieve an ArrayList of colors to be used by the color picker
   * in the chart.
   * 
   * @return ArrayList containing the desired information.
   */
  public ArrayList getPickerColors()
  {

    return GenericChart.getPickerColors();
  }

  /**
   * Method to retrieve the color table to be used for the curve legend
   * colors.
   * 
   * @return ArrayList containing the desired information.
   */
  public ArrayList getWaitColorsTable()
  {

    // If the color table is not yet initialized, do so.
    if (m_waitColorsTable == null)
    {

      // If the chart bean is a WaitDetailsAreaChartJspBean object running
      // against a CPU chart, then use this as the single-entry color table.
      if ((m_chartBean instanceof WaitDetailsAreaChartJspBean)
          && (m_chartBean.isCpu()))
      {

        // Initialize a new ArrayList object and add a single color to it
        // that's to be used for the legend.
        m_waitColorsTable = new ArrayList();
        // CPU charts use a legend with one fixed color. Every other chart gets the shared static
        // table itself, not a copy, so changes to it affect all instances.
        m_waitColorsTable.add(new Color(0, 204, 0));
      }

      // Else use the standard color table (which is contained within this
      // class).
      else
        m_waitColorsTable = defaultTable;
    }

    return m_waitColorsTable;
  }

  /*
   * Method to retrieve the color that is to be used for the slider. Simple
   * wrapper method to return appropriate color. getter for Chart Tag.
   * 
   * @return Color object containing the slider color.
   */
  public Color getSliderColor()
  {
    // Static and shared. The slider color has an alpha of 40 out of 255, so it is drawn
    // translucent over the curves.
    return sliderColor;
  }

  /*
   * Method to retrieve the color that is to be used as the edge color for the
   * slider. Simple wrapper method to return appropriate color.
   * 
   * @return Color object containing the slider edge color.
   */
  public Color getSliderEdgeColor()
  {
    return sliderEdgeColor;
  }

} // End class declaration
