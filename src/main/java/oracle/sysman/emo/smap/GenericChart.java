/*
 * Holds the data behind a time-series area chart and answers the per-curve, per-point queries of
 * its AreaChartDataSource3 parent from three lists: x values shared by all curves in m_times,
 * legend names in m_names, and y values in m_values stored flat with m_curveCount values per
 * point. Callers fill the lists through the setters and set the chart name. populate then hands
 * the servlet context and request to the DBInstance and publishes the chart key on the request
 * under the chart name. m_instance is not assigned here, so subclasses must set it before
 * populate, getKey or the margin getters run. Curve colors come from shared static tables indexed
 * by curve.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.AreaChartDataSource3;

import org.apache.log4j.Category;

public class GenericChart extends AreaChartDataSource3
{
    /*
     * string of the following form:
     * "hostname:1332@@database_instance@@SessionCount"
     *   host name:port number@@ target type @@ chartname
     */
    public String
    getKey()
    {
        // Joins target name, target type and chart name with "@@"; e.g. target "a", type "b" and
        // chart "c" give "a@@b@@c". populate stores this string under the chart name.
        return new StringBuffer()
        .append(m_instance.getTargetName())
        .append("@@")
        .append(m_instance.getTargetType())
        .append("@@")
        .append(getChartName())
        .toString();
    }



    public void
    setTimes(ArrayList times)
    {
        // Keeps the caller's list itself, not a copy; getBeginTime and getEndTime read its entries
        // back as Long, and one list serves every curve.
        m_times = times;
    }

    public void
    setValues(ArrayList values)
    {
        // Values are expected point by point, m_curveCount entries per point, so the size should
        // be point count times curve count; see getCurvePointY.
        m_values = values;
    }

    public void
    setNames(ArrayList names)
    {
        // One legend name per curve, read by getCurveLegend and returned unchanged by
        // getChartLegend.
        m_names = names;
    }

    public void
    setCurveCount(int iCount)
    {
        // Must match the number of values stored per point, or getCurvePointY reads entries
        // belonging to other curves.
        m_curveCount = iCount;
    }

    public
    int getCurveCount()
    {
        return m_curveCount;
    }

    public Color
    getCurveColor(int curveIndex)
    {
        // Picks the color by position in defaultTable, which has 31 entries; an index of 31 or
        // more throws IndexOutOfBoundsException.
        return (Color)defaultTable.get(curveIndex);
    }

    public String
    getCurveLegend(int curveIndex)
    {

        // An index past the end of the name list logs the index and the chart's list sizes and
        // returns null instead of throwing; a negative index still throws from get.
        if (curveIndex >= m_names.size())
        {
			s_log.error("curveindex "+curveIndex);
			logChartDetails();
            return null;
        }
        else
        {
            return (String)m_names.get(curveIndex);
        }
    }

    public Format
    getYAxisLabelFormat()
    {
        // Whole numbers only, e.g. 12.6 prints as "13"; getMaxValueString relies on this being a
        // NumberFormat.
        return new DecimalFormat("#0");
    }


    public int
    getPointCount(int curveIndex)
    {
        // All curves have one point per time, so curveIndex is ignored.
        return m_times.size();
    }


    public ArrayList getChartLegend()
    {
        // Returns the stored list itself, so changes made by the caller affect later legend
        // lookups.
        return m_names;
    }


    protected void setCredentials(ServletContext sc, HttpServletRequest request)
    {
        /* Set the credentials so the Monitoring chart data source classes can retrieve them */
        Object[] creds = new Object[3];
        // Slot order is context, request, then an empty third slot; the whole array goes to the
        // DBInstance as one object.
        creds[0] = sc;
        creds[1] = request;
        creds[2] = null;
        m_instance.setCredentials(creds);
    }

    public Object
    getCurvePointX(int curveIndex, int pointIndex)
    {

        // X values are shared by all curves, so only pointIndex matters.
        return m_times.get(pointIndex);
    }


    public long
    getBeginTime()
    {
      // First time on the chart; throws if m_times is empty or its first entry is not a Long.
      return ((Long)getCurvePointX(0,0)).longValue();
    }

    public long
    getEndTime()
    {
      // Last time, at index point count minus one; an empty m_times makes that -1, and get throws.
      return ((Long)getCurvePointX(0,getPointCount(0)-1)).longValue();
    }

    public String getCurveLegendURL(int curveIndex) {
         // Legend entries link to the same URL as the curve itself, as supplied by getCurveURL.
         return getCurveURL(curveIndex);
    }

    public void
    setMaxValue(double maxValue)
    {
        // Stays at -1 until set, so an unset chart's getMaxValueString gives "-1".
        m_maxValue = maxValue;
    }

	public String
    getMaxValueString()
    {
        // Formats with the Y-axis format, so a subclass using "#0.0" shows 7.25 as "7.2" under
        // HALF_EVEN rounding; an override returning a non-NumberFormat would throw
        // ClassCastException.
        return ((NumberFormat) getYAxisLabelFormat()).format(m_maxValue);
    }

	public
    int getLeftMargin()
    {
        // Margin is the chart width reported for the instance plus 5.
        return (DBInstanceInitializer.getChartWidthRT(m_instance) + 5);
    }

    public
    int getRightMargin()
    {
        return DBInstanceInitializer.getChartRightMarginRT(m_instance);
    }



    public
    void
    setChartName(String chartName)
    {
      // The name is used as the request attribute in populate, as the last part of the key, and by
      // subclasses to recognise the run-queue chart.
      m_chartName = chartName;

    }

    public
    String
    getChartName()
    {
      return m_chartName;
    }

    public String getCurveTooltip(int curveIndex)
    {
        // A single space rather than an empty tooltip.
        return " ";
    }

    public void populate(ServletContext sc, HttpServletRequest request) throws Exception
    {
        // Credentials go onto the instance first; then the key is stored as a request attribute
        // named by the chart, e.g. attribute "c" holding "a@@b@@c".
        setCredentials(sc, request);
        request.setAttribute(getChartName(), getKey());
    }

    public Object
    getCurvePointY(int curveIndex, int pointIndex)
    {
        // Flat index is pointIndex times m_curveCount plus curveIndex; with 3 curves, point 2 of
        // curve 1 is entry 7.
        return m_values.get(pointIndex*m_curveCount+curveIndex);
    }


    public GenericChart() {}

    /**
     * Empty until the setters run, so an unfilled chart has zero points and no legend names.
     */
    protected ArrayList              m_times        = new ArrayList();
    protected ArrayList              m_values       = new ArrayList();
    protected ArrayList              m_names        = new ArrayList();
    protected int                    m_curveCount   = 0;
    protected double                 m_maxValue     = -1;
    /**
     * Placeholder used until setChartName is called.
     */
    protected String                 m_chartName    = "defaultName";
    /**
     * Left null here; subclass constructors assign it.
     */
    protected DBInstance             m_instance;

    public static ArrayList getPickerColors()
    {
        // Returns the same shared static list as getNonStaticPickerColors, so a change made
        // through either is seen by every chart.
        return m_pickerColors;
    }

    public ArrayList getNonStaticPickerColors()
    {
        return m_pickerColors;
    }

    public ArrayList getWaitsColorTable()
    {
        return m_waitsColorsTable;
    }

    /**
     * An alpha of 40 out of 255 makes the slider fill mostly transparent.
     */
    private static Color m_sliderColor = new Color(51,51,102,40);
    private static Color m_sliderEdgeColor = Color.black;
    /**
     * 31 colors in fixed order; getCurveColor uses entry i for curve i.
     */
    public static ArrayList defaultTable = new ArrayList();
    static
    {
        defaultTable.add( new Color(102, 153, 204));
        defaultTable.add( new Color(204, 204, 51));
        defaultTable.add( new Color(102, 102, 153));
        defaultTable.add( new Color(204, 153, 51));
        defaultTable.add( new Color(0, 102, 102));
        defaultTable.add( new Color(204, 204, 204));
        defaultTable.add( new Color(153, 153, 255));
        defaultTable.add( new Color(255, 204, 102));
        defaultTable.add( new Color(153, 51, 0));
        defaultTable.add( new Color(204, 204, 153));
        defaultTable.add( new Color(102, 102, 102));
        defaultTable.add( new Color(0, 102, 204));
        defaultTable.add( new Color(153, 204, 204));
        defaultTable.add( new Color(153, 153, 51));
        defaultTable.add( new Color(51, 153, 255));
        defaultTable.add( new Color(102, 51, 102));
        defaultTable.add( new Color(153, 153, 204));
        defaultTable.add( new Color(204, 204, 102));
        defaultTable.add( new Color(102, 153, 153));
        defaultTable.add( new Color(51, 102, 204));
        defaultTable.add( new Color(153, 204, 255));
        defaultTable.add( new Color(204, 102, 0));
        defaultTable.add( new Color(153, 153, 153));
        defaultTable.add( new Color(153, 204, 51));
        defaultTable.add( new Color(255, 204, 0));
        defaultTable.add( new Color(0, 153, 153));
        defaultTable.add( new Color(255, 153, 0));
        defaultTable.add( new Color(153, 153, 102));
        defaultTable.add( new Color(102, 204, 204));
        defaultTable.add( new Color(51, 153, 102));
        defaultTable.add( new Color(255, 153, 255));
    }
    /**
     * 30 colors, handed out by getWaitsColorTable.
     */
    public static ArrayList m_waitsColorsTable = new ArrayList();
    static
    {
        m_waitsColorsTable.add( new Color(0, 204, 0));
        m_waitsColorsTable.add( new Color(0, 0, 102));
        m_waitsColorsTable.add( new Color(0, 102, 153));
        m_waitsColorsTable.add( new Color(0, 153, 204));
        m_waitsColorsTable.add( new Color(0, 204, 255));
        m_waitsColorsTable.add( new Color(204, 255, 255));
        m_waitsColorsTable.add( new Color(255, 204, 204));
        m_waitsColorsTable.add( new Color(255, 153, 255));
        m_waitsColorsTable.add( new Color(204, 102, 204));
        m_waitsColorsTable.add( new Color(153, 51, 153));
        m_waitsColorsTable.add( new Color(102, 0, 102));
        m_waitsColorsTable.add( new Color(255, 153, 51));
        m_waitsColorsTable.add( new Color(0, 204, 204));
        m_waitsColorsTable.add( new Color(0, 153, 153));
        m_waitsColorsTable.add( new Color(153, 255, 255));
        m_waitsColorsTable.add( new Color(255, 255, 153));
        m_waitsColorsTable.add( new Color(255, 153, 153));
        m_waitsColorsTable.add( new Color(153, 255, 153));
        m_waitsColorsTable.add( new Color(204, 204, 153));
        m_waitsColorsTable.add( new Color(153, 153, 0));
        m_waitsColorsTable.add( new Color(51, 51, 153));
        m_waitsColorsTable.add( new Color(0, 153, 0));
        m_waitsColorsTable.add( new Color(255, 255, 102));
        m_waitsColorsTable.add( new Color(0, 102, 102));
        m_waitsColorsTable.add( new Color(102, 102, 0));
        m_waitsColorsTable.add( new Color(204, 102, 102));
        m_waitsColorsTable.add( new Color(102, 0, 0));
        m_waitsColorsTable.add( new Color(204, 102, 51));
        m_waitsColorsTable.add( new Color(0, 102, 0) );
        m_waitsColorsTable.add( new Color(153, 153, 255));
    }
    /**
     * Three colors with the same RGB values PerfChart uses for its CPU, I/O and wait slices.
     */
    public static ArrayList m_pickerColors = new ArrayList();
    static
    {
        m_pickerColors.add( new Color(0, 204, 0));
        m_pickerColors.add( new Color(102, 0, 102));
        m_pickerColors.add( new Color(153, 153, 0));
    }
    /**
     * One logger shared by all charts; getCurveLegend and logChartDetails write to it.
     */
    private static  Category s_log = Category.getInstance("em.db.perf.svgChart");

    protected void logChartDetails()
    {
		// Logs the object and every list size at error level so a mismatch between names, times,
		// values and curve count can be spotted.
		s_log.error(this);
		s_log.error("chart name "+m_chartName);
		s_log.error("number of names "+m_names.size());
		s_log.error("number of times "+m_times.size());
		s_log.error("number of values "+m_values.size());
		s_log.error("curve count "+m_curveCount);
	}

    public Color
    getSliderColor()
    {
        return m_sliderColor;
    }

    public Color getSliderEdgeColor()
    {
        return m_sliderEdgeColor;
    }

}
