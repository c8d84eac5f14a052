package oracle.sysman.emo.perf.bean.hdm;

import java.awt.Color;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.AreaChartGraphicsSVG;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.smap.GenericChart;

import org.apache.log4j.Category;

/**
 *  Base bean class for historical user active sessions and global
 *  wait time charts.  This is a subclass of GenericChart, with specific
 *  methods to obtain chart legend, chart margins and icons.
 *
 * @see GenericChart
 */
public class HistWaitsAreaChart extends GenericChart
{
    // resource bundle of DBMsg
    private ResourceBundle m_rb;

    protected String m_chartHeader = null;

    // icon positions
    protected ArrayList m_icons = new ArrayList();

    protected ArrayList m_iconURLs = new ArrayList();

    protected ArrayList m_iconTypes = new ArrayList();

    protected int m_selectedIconIndex = -1;

    /**
     * Constructs the HistWaitsAreaChart according to the given locale.
     *
     * @param locale the Locale object that helps to extract the corresponding resource bundle
     */
    public HistWaitsAreaChart(Locale locale)
    {
        m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    }

    /**
     * Does nothing; this chart works with data given to it. Subclasses should
     * override this if the chart should be populated from the database.
     *
     * @param context context
     * @param request request
     * @throws Exception when it cant populate the chart
     */
    public void populate(ServletContext context, HttpServletRequest request) throws Exception
    {
    }

    /**
     * Returns the format used for the Y axis labels.
     *
     * @return		the Y axis label format
     */
    public Format getYAxisLabelFormat()
    {
        // Shows one to two decimals, e.g. 3 as "3.0" and 2.456 as "2.46".
        return new DecimalFormat("#0.0#");
    } // getYAxisLabelFormat()

    /**
     * Returns null - no URLs are generated for the chart's curves.
     *
     * @param curveIndex curve index
     * @return		null
     */
    public String getCurveURL(int curveIndex)
    {
        return null;
    }

    /**
     * Returns the chart'S left margin
     *
     * @return 		the left margin - it is the chart's width (+5) to keep a distance
     * 					to scroll buttons on the right
     */

    public int getLeftMargin()
    {
        // For example, a widest label of 40 plus a title width of 15 gives a margin of 60.
        return getChartWidth() + 5;
    } // getLeftMargin()

    /**
     * Returns the chart's right margin.
     *
     * @return 		the chart's right margin
     */
    public int getRightMargin()
    {
        return getChartRightMargin();
    } // getRightMargin()

    /**
     * Returns "Active Sessions" as the title to be displayed on the Y
     * axis. String corresponding to the "active sessions" is loaded from
     * the resource bundle.
     *
     * @return m_rb.getString("ACTIVE_SESSIONS")
     */
    public String getYAxisTitle()
    {
        return m_rb.getString("ACTIVE_SESSIONS");
    }

    /**
     * Returns the Y coordinates for the given curve and point indexes.
     *
     * @param curveIndex
     *            curve index this bean can have 2 curves
     * @param pointIndex
     *            point index
     * @return Y coordinate corresponding to the populated data stored for x =
     *         pointIndex and x = curveIndex.
     */
    public Object getCurvePointY(int curveIndex, int pointIndex)
    {
        // m_values is flat and curve-major, and every curve is assumed to have as many points as
        // curve 0. For example, with 10 points, curve 1 point 3 is element 13.
        return m_values.get(curveIndex * getPointCount(0) + pointIndex);
    }

    /**
     * Sets the chart header
     *
     * @param header        chart header string
     */
    public void setChartHeader(String header)
    {
        m_chartHeader = header;
    }

    /**
     * Retunrs the chart header
     *
     * @return  the chart header string
     */
    public String getChartHeader()
    {
        return m_chartHeader;
    }

    /**
     * Returns the color for the given curve.
     *
     * @param curveIndex
     *            curve index
     * @return Color for the given curve index
     */
    public Color getCurveColor(int curveIndex)
    {
        // fixed color table entries for the first, second and other curves
        if (curveIndex == 0)
            return (Color) m_waitsColorsTable.get(2);
        else if (curveIndex == 1)
            return (Color) m_waitsColorsTable.get(22);
        else
            return (Color) m_waitsColorsTable.get(10);
    }

    /**
     * Returns the chart's right margin, based on the widest legend label
     * @return  the right margin, or -1 if no legend is shown
     */
    protected int getChartRightMargin()
    {
        if (!showLegend())
            return -1;

        ArrayList names = new ArrayList();
        names.addAll(getChartLegend());

        // find out the maximum width of the strings in the legend, and
        // add additional 30 pixels to the width.
        int maxVal = -1;
        int curVal, i;
        for (i = 0; i < names.size(); i++)
        {
            curVal = (int) AreaChartGraphicsSVG.getLegendLabelWidth((String) names.get(i));
            if (curVal > maxVal)
                maxVal = curVal;
        }
        // For example, a widest label of 70 gives 100. An empty legend leaves maxVal at -1 and
        // gives 29.
        return (maxVal + 30);
    }

    /**
     * Returns the chart width. This method is aware of the active sessions
     * curve's maximum value.
     *
     * @return the chart's width - the maximum value's label width plus the Y axis title width
     */
    protected int getChartWidth()
    {
        String[] HistoricStrings = { getMaxValueString() };

        // Pick up the width of the heaviest string and consider it the
        // total width of the strings to be displayed.
        int maxVal = -1;
        int i;
        int curVal;
        for (i = 0; i < HistoricStrings.length; i++)
        {
            // Only the maximum value's label is measured; it is taken to be the widest Y axis
            // label.
            curVal = (int) AreaChartGraphicsSVG.getYAxisLabelWidth(HistoricStrings[i]);
            if (curVal > maxVal)
                maxVal = curVal;
        }

        // The total width of the chart is therefore the widest string
        // plus the width of the Y-title.
        return (maxVal + AreaChartGraphicsSVG.getYAxisTitleWidth());
    }

    private boolean m_sliderAvailable = false;

    private Long m_sliderStartTime = null;

    private Long m_sliderEndTime = null;

    // default value; 24 hours
    private long m_sliderWidth = 86400000;

    public static final long ONE_HOUR_IN_MILLISEC = 3600000;

    public static final long ONE_DAY_IN_MILLISEC = 86400000;

    /**
     * Returns the slider's right position if slider is available, super.getSliderRight otherwise
     *
     * @return 	the slider's right position if slider is available, super.getSliderRight otherwise
     */
    public Object getSliderRight()
    {
        if (isSliderAvailable())
        {
            if (m_sliderEndTime == null)
            {
                if (m_times == null || m_times.size() == 0)
                    return null;
                // The last time is cached on first call, so later changes to m_times do not move
                // it unless setSliderEndTime resets it.
                m_sliderEndTime = (Long) m_times.get(m_times.size() - 1);
            }
            return m_sliderEndTime;
        }
        else
            return super.getSliderRight();
    }

    /**
     * Returns the slider's left position if slider is available, super.getSliderLeft otherwise.
     * If the slider is available but its start time is not set, then it sets it up as
     * the last time subtracted by the slider width
     *
     * @return the slider's left position if slider is available, super.getSliderLeft otherwise
     */
    public Object getSliderLeft()
    {
        if (isSliderAvailable())
        {
            if (m_sliderStartTime == null)
            {
                if (m_times == null || m_times.size() == 0)
                    return null; // if even times is null, we can not find out the slider's start value
                // For example, a last time of 100,000,000 with the default 86,400,000 width gives
                // 13,600,000. A result before the first time returns null and is not cached, so it
                // is recomputed on the next call.
                long time = ((Long) m_times.get(m_times.size() - 1)).longValue() - getSliderWidth();
                if (time < ((Long) m_times.get(0)).longValue())
                    return null; // slider's start value is out of bound
                m_sliderStartTime = new Long(time);
            }
            return m_sliderStartTime;
        }
        else
            return super.getSliderLeft();
    }

    /**
     * set slider width, which is start time subtracted from end time
     *
     * @param width
     *            slider's width
     */
    public void setSliderWidth(long width)
    {
        m_sliderWidth = width;
    }

    /**
     * return slider width, which is start time subtracted from end time
     *
     * @return returns slider's width
     */
    public long getSliderWidth()
    {
        return m_sliderWidth;
    }

    /**
     * tells the caller whether slider is available for this chart
     *
     * @return true or false depending upon the choice of the user
     *         for the given slider.  By default, false
     */
    public boolean isSliderAvailable()
    {
        return m_sliderAvailable;
    }

    /**
     * sets whether the slider should be available or not
     *
     * @param available    slider available
     */
    public void setSliderAvailable(boolean available)
    {
        m_sliderAvailable = available;
    }

    /**
     * sets slider's left value
     *
     * @param startTime    start time
     */
    public void setSliderStartTime(Long startTime)
    {
        m_sliderStartTime = startTime;
    }

    /**
     * sets slider's right value
     *
     * @param endTime    end time
     */
    public void setSliderEndTime(Long endTime)
    {
        m_sliderEndTime = endTime;
    }

    /**
     * tells the caller whether scroll buttons should be available for this chart
     */
    public boolean scrollButtonsAvailable()
    {
        return true;
    }

    /**
     * Returns the positions of the icons.
     *
     * @return the icon positions, or null if there are none
     */
    public Object[] getIconPositions()
    {
        // Entries must be Long, or toArray throws ArrayStoreException.
        if (m_icons != null && m_icons.size() > 0)
            return (Long[]) m_icons.toArray(new Long[0]);
        return null;
    }

    /**
     * Returns the type of the the icons of the property 'IconName'.
     *
     * @return a String[] containing the type of each of the icons on
     *         the charts
     */
    public String[] getIconTypes()
    {
        if (m_iconTypes != null && m_iconTypes.size() > 0)
            return (String[]) m_iconTypes.toArray(new String[0]);
        return null;
    }

    public void setIconTypes(ArrayList iconTypes)
    {
        m_iconTypes = iconTypes;
    }

    /**
     * Sets the array list to be used for array of icons for the chart
     *
     * @param icons        uses the given array list
     */
    public void setIcons(ArrayList icons)
    {
        // Stores the caller's list itself; null is allowed, and getIconPositions then returns
        // null.
        m_icons = icons;
    }

    /**
     * Sets the given arraylist as the array of URLs to get linked to the icons in the chart
     *
     * @param iconURLs        uses the given array list as the icon URLs
     */
    public void setIconURLs(ArrayList iconURLs)
    {
        m_iconURLs = iconURLs;
    }

    /**
     * Gets array of icon URLs
     *
     * @return    array of icon URLs or null if the array list is null or empty
     */
    public String[] getIconURLs()
    {
        if (m_iconURLs == null || m_iconURLs.size() == 0)
            return null;

        return (String[]) m_iconURLs.toArray(new String[0]);
    }

    /**
     * Gets the index of the icon that is currently selected
     *
     * @return    index of the icon that is currently selected
     */
    public int getIndexOfSelectedIcon()
    {
        return m_selectedIconIndex;
    }

    /**
     * Sets the index of the icon that is currently selected
     *
     * @param index    index of the icon that is currently selected
     */
    public void setIndexOfSelectedIcon(int index)
    {
        m_selectedIconIndex = index;
    }

    /**
     * This method should be overwritten.  It should return either 'true'
     * or 'false'.
     *
     * @return true or false depending on whether we want to provide legend for this class or not.
     */
    public boolean showLegend()
    {
        return true;
    }

    /**
     * Logging methods for logging errors to log file
     */
    private static Category s_log = Category.getInstance(HDMConstants.LOG_CATEGORY_NAME);

    /**
    * Prints stack trace to the log file
    * @param t    throwable object with stack information
    */
    public static final void logStackTrace(Throwable t)
    {
        // Log the error and the stack trace.
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());
    }
}
