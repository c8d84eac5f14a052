package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.util.AreaChartDataSource3;
import oracle.sysman.db.adm.util.AreaChartGraphicsSVG;
import oracle.sysman.emo.smap.GenericChart;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Defines an area chart data source.
 */
public class RacGenericChart extends AreaChartDataSource3
{
  protected   Hashtable  m_xTimes;
  protected   ArrayList  m_cNames;
  protected   Hashtable  m_yValues;
  protected   String     m_yAxisTitle;
  protected   RacChartDataSource         m_chartDS;

  protected   String m_type;
  protected   String m_chartName;
  protected   String m_chartHeader;
  /** the maximum value shown on the y axis */
  protected   double m_maxValue = -1;

  /**
   * Only this constructor sets the header to null and the y-axis title to a single space. The
   * data-source constructor leaves both at their defaults.
   */
  public RacGenericChart()
  { 
    this.setChartHeader(null);
    this.setYAxisTitle(" ");
  }

  public RacGenericChart(RacChartDataSource chartDS)
  {
    m_chartDS = chartDS;
  }

  public void setChartDataSource(RacChartDataSource chartDS)
  {
    m_chartDS = chartDS;
  }

  public void setCNames(ArrayList cNames) { m_cNames = cNames;}

  /**
   * Sets x values.
   *
   * @param xTimes  Contains time information
   */
  public void setXTimes(Hashtable xTimes) { m_xTimes = xTimes;}

  /**
   * Sets y values.
   *
   * @param yValues  Contains the y values
   */
  public void setYValues(Hashtable yValues) { m_yValues = yValues;}

  /**
   * Gets the format for values shown on the <i>y</i>-axis. 
   *
   * @return the format for values on the y axis
   */
  public Format getYAxisLabelFormat() { return new DecimalFormat("#0.00");}

  /**
   * To bind other data sources/subclasses to the chart and session. Since
   * we will be creating other data objects at runtime, we need to bind those 
   * to chart names
   */
  public void populate(ServletContext context,
                       HttpServletRequest request) throws Exception
  {
    // Creates the session if there is none.
    HttpSession session = request.getSession(true);
    // The base getChart always returns null, so a chart is stored in the session only when a
    // subclass overrides it.
    RacGenericChart chart = getChart(context, request) ;
    if (chart != null)
    {
      chart.setChartName(m_chartName);
      chart.setChartHeader( chart.getChartHeader());
      chart.setYAxisTitle(m_yAxisTitle); 
      session.setAttribute(m_chartName, chart);
    }
    // Need to line up the two time curve: number of points, number of names
    lineUp();
  }

  /**
   * Get the number of data series to be plotted.
   *
   * @return the amount of data series/curves to be plotted.
   */
  public int getCurveCount() { return m_cNames.size(); }

  /**
   * Determines the number of points in a series.
   *
   *
   * @param the index of the series to inspect
   * @returns the number of samples in the series
   **/
  public int getPointCount(int series)
  { 
    // Returns 0 when there are no curves or when the series has no value list.
    if(m_cNames.size() == 0 || m_cNames.size() < series ) return 0;

    String s_name = (String) m_cNames.get(series);
    int count = 0;
    if(m_yValues != null)
    {
      ArrayList s_values = (ArrayList) m_yValues.get(s_name);
      if (s_values != null) 
         count = s_values.size(); 
    }
    return count;
  }

  /**
   * This is a generalized work-around method use to line up the curves.
   * Curves with fewer points than the longest one get the missing time
   * values inserted, each with the preceding value or 0.
   *
   */
  public void lineUp()
  {
    String theName="";
    for (int i = 0; i<getCurveCount(); i++)
    {
      // The first curve holding the maximum point count becomes the reference timeline for the
      // others.
      if (getPointCount(i)==getPointCount())
      {
        theName = getCurveLegend(i);
        break;
      }
    }
    for(int i=0; i<getCurveCount();i++)
    {
      if (getPointCount(i)<getPointCount())
      {
        String name = getCurveLegend(i);
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.info("## RacGenericChart: "+name+" needs to line up with:"+theName);

        ArrayList theTimes = (ArrayList)m_xTimes.get(theName);
        ArrayList times    = (ArrayList)m_xTimes.get(name);
        ArrayList values   = (ArrayList)m_yValues.get(name);

        if (times == null)
          times = new ArrayList();
        if (values == null)
          values = new ArrayList();     

        // Each reference time missing from this curve is inserted at the same index, together with
        // the preceding value, or Float 0 at index 0. Example: reference [t1,t2,t3], curve times
        // [t1,t3] with values [a,c] become [t1,t2,t3] with [a,a,c]. This relies on times and
        // values having equal length.
        for (int j=0; j<theTimes.size(); j++)
        {
          Long time =(Long) theTimes.get(j);
          if (!times.contains(time))
          {
            Object value = new Float(0);
            if (j>=1 && j <= times.size()) 
              value = values.get(j-1);
            times.add(j, time);
            values.add(j, value);
          }
        } 
      }
    }
  }

  /**
   * Determines the MAXIMUM number of points in a series.
   *
   * @returns the maximum number of points in a series
   */
  int totalCount = -1; 
  /**
   * totalCount is a running maximum kept in the field. It only grows across calls and is -1 while
   * there are no curves.
   */
  public int getPointCount()
  {
    for(int i=0; i<getCurveCount();i++)
    {
      if(totalCount<getPointCount(i)) totalCount = getPointCount(i);
    }
    return totalCount;

  }
  public String getCurveURL(int index)
  {
     String curveURL = "";

     return curveURL;
  }



  /**
   * Gets the legend corresponding to one data series/curve.
   *
   * @param series  The data series whose legend is to be returned
   *                
   * @return the component name
   */
  public String getCurveLegend(int series)
  {
    if(m_cNames.size() == 0 ) return "";
    return (String)m_cNames.get(series); 
  }

  /**
   * Get the x coordinate for a given point in a given series.
   *
   * @param series the data series being inspected
   * @param point  the point being inspected
   *
   * @return the x coordinate for a given point in a given series
   */
  public Object getCurvePointX(int series, int point)
  {
    // A point past the end of the time list reads as Long 0.
    Object obj = new Long(0);
    if(m_cNames.size() == 0 ) return obj;

    String s_name = (String) m_cNames.get(series);
    ArrayList times   = (ArrayList)m_xTimes.get(s_name); 

    if (point < times.size())
      obj = times.get(point);
    return obj;

  }
 
  /**
   * Gets the y coordinate for a given point in a series, or 0 if the
   * point doesn't exist.
   *
   * @param series the data series being inspected
   * @param point  the point being inspected
   *
   * @return the y coordinate for a given point in a series
   */ 
  public Object getCurvePointY(int series, int point)
  {
    // A missing point reads as Float 0.0, but with no curves at all a Long 0 is returned.
    Object obj  = new Long(0);
    if(m_cNames.size() == 0 ) return obj;

    String s_name = (String) m_cNames.get(series);
    ArrayList values  = (ArrayList)m_yValues.get(s_name);

    if (values != null && point < values.size())
      obj = values.get(point);
    else
    {
      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.info("## RacGenericChart:247  "+s_name+" needs to fill with 0 at "+point);
        obj= (Object)new Float(0.0);
    }
    return obj;
  }

  /**
   * Get the message displayed for a curve when the mouse
   * hovers over the graph.
   *
   * @param pointNumber  The curve index.
   *
   * @return the message displayed for this curve
   */ 
  public String getCurveTooltip(int pointNumber)
  {
    return " ";
  }

  /**
   * Sets <i>y</i>-axis title.
   *
   * @param yAxisTitle  The <i>y</i>-axis title
   */
  public void setYAxisTitle(String yAxisTitle) {m_yAxisTitle = yAxisTitle;}

  /**
   * Gets <i>y</i>-axis title.
   *
   * @return The <i>y</i>-axis title.
   */
  public String getYAxisTitle() { return m_yAxisTitle;}

  /** 
   * Get the Color to use when rendering this series
   *
   * @param series the index of the series
   *
   * @return the color for this series
   */
  public Color getCurveColor(int series) 
  { 
    // Colours come from the shared GenericChart table, indexed by series position.
    return (Color)GenericChart.defaultTable.get(series); 
  }

  /**
   * Sets chart name.
   *
   * @param name  The name of the chart
   *
   **/
  public void setChartName(String name){ m_chartName= name;}

  /**
   * Gets chart name.
   *
   * @return the name of the chart
   **/
  public String getChartName(){return m_chartName;}

  public String getChartHeader() 
  { 
    return m_chartHeader; 
  }

  /**
   * Sets chart Header.
   *
   * @param chartHeader  The header of the chart
   *
   **/
  public void setChartHeader(String chartHeader) 
  { 
    m_chartHeader = chartHeader; 
  }

  /**
   * Get the distance between the beginning of the plot area and
   * the left edge of the image
   *
   * @return how much blank space to show on the left side of the plot area
   */
  public int getLeftMargin()
  {
    // Returns -1 when no data source is set. Otherwise the data source supplies the margin.
    if (m_chartDS != null)
      return m_chartDS.getMaxLeftMargin();
    else 
      return -1;
  }

  public int getMaxLeftMargin()
  {
    // The cast relies on getYAxisLabelFormat returning a NumberFormat, so overrides must keep
    // that. The margin is the width of "A" plus the formatted maximum value, e.g. "-1.00" while
    // unset.
    int lMargin = (int)AreaChartGraphicsSVG.getYAxisLabelWidth("A")+
                  (int)AreaChartGraphicsSVG.getYAxisLabelWidth( 
                       ((NumberFormat)getYAxisLabelFormat()).format(getMaxValue()));

    // Add extra space for Y axis tick marks
    lMargin += 20;
    return lMargin;
  }

  /**
   * Get the distance between the end of the plot area and
   * the right edge of the image
   *
   * @return the right margin
   */
  public int getRightMargin() 
  { 
    if (m_chartDS != null) 
      return m_chartDS.getMaxRightMargin();
    else
      return -1;
  }

  public int getMaxRightMargin()
  {
    // Calculate the Right Margin on the same time.
    int rMargin = -1;
    // Takes the widest legend label. With no curves the result is -1 + 25 = 24.
    for (int i=0; i < m_cNames.size(); i++)
    {
      String name = (String)m_cNames.get(i);
      int width = (int)AreaChartGraphicsSVG.getLegendLabelWidth(name);
      if ( rMargin < width)
        rMargin = width;
    }
    // Add the width of a data point symbol plus some extra
    rMargin += 25;
    return rMargin;
  }
 
  public RacGenericChart getChart(ServletContext context,
                                  HttpServletRequest request
                                 ) throws Exception {
    return null;
  }

  public void setMaxValue(double maxValue)
  { m_maxValue = maxValue;}

  public double getMaxValue()
  { return m_maxValue; }

  public static Category s_log = Category.getInstance("db.rac");

  private  Object[] m_iconTimes ;
  public Object[] getIconPositions()
  {
    return m_iconTimes ;
  }

  public void setIconPositions(Object[] iconTimes)
  {
     m_iconTimes = iconTimes ;
  }


}
