package oracle.sysman.db.adm.util;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Base data source for area charts: subclasses must supply point counts and coordinates, and every
 * other getter has an overridable default.
 */
public abstract class AreaChartDataSource3
{
    // constructor not needed
    // use default constructor provided by Java

    static public String ICON_SNAPSHOT = "/images/snapshot.gif";
    static public String ICON_HDM_RUN  = "/images/task.gif";

    protected String m_contextPath = null;
    
    /**
     * Populates the chart data source with the content.
     * This method should be over-ridden to derive the
     * content of the chart from passed parameters and session objects.
     */

    public void populate(ServletContext context, HttpServletRequest request)
            throws Exception
    {
        // by default do nothing

        return;
    }

    public String getChartHeader()
    {
        return (null);
    }

    public int getCurveCount()
    {
        return (1);
    }

    public Color getCurveColor(int curveIndex)
    {
        // Each curve gets a distinct default hue based on its index among getCurveCount() curves.
        return (getDefaultColor(curveIndex, getCurveCount()));
    }

    public String getCurveURL(int curveIndex)
    {
		return (null);
    }
    
    public String getCurveTooltip(int curveIndex)
    {
		return (null);
    }
    
    public String getCurveLegend(int curveIndex)
    {
        return (null);
    }
    
    public String getCurveLegendURL(int curveIndex)
    {
        return (null);
    }

    public Format getYAxisLabelFormat()
    {
        // Labels use at least one integer digit and exactly three decimals, e.g. 2.5 becomes
        // "2.500".
        return (new DecimalFormat("#0.000"));
    }
    
    public Format getXAxisLabelFormat()
    {
        return (new DecimalFormat("#0.000"));
    }

    public String getXAxisTitle()
    {
        return (null);
    }
    
    public String getYAxisTitle()
    {
        return (null);
    }

    public int getLeftMargin()
    {
        return (-1);
    }
    
    public int getRightMargin()
    {
        return (-1);
    }

    public Object[]  getIconPositions() {
        return ( null );
    }
    public String [] getIconURLs()
    {
    	return ( null );
    }
    public String [] getIconTypes()
    {
    	return ( null );
    }
    public int       getIndexOfSelectedIcon()
    {
    	return ( -1 );
    }

    /**
     * For each curve, subclasses give the number of points and the X and Y value of each point.
     */
    abstract public int getPointCount(int curveIndex);
    abstract public Object getCurvePointX(int curveIndex, int pointIndex);
    abstract public Object getCurvePointY(int curveIndex, int pointIndex);

    /**
     * Provides the value of the left selection slider.
     * @return a non-null value for left slider,
     *         or <b>null</b> for no slider.
     */
    public Object getSliderLeft() 
    {
	    return ( null );
    }

    /**
     * Provides the value of the right selection slider.
     * @return a non-null value for right slider,
     *         or <b>null</b> for no slider.
     */
    public Object getSliderRight() 
    {
	    return ( null );
    }

    public boolean scrollButtonsAvailable()
    {
		return ( false );
        }
    
    /**
     * Provides the value of the max value indicator line.
     * @return a non-null value for maximum indicator line,
     *         or <b>null</b> for no maximum indicator line.
     */
    public Object getMaxLevelValue() 
    {
	    return ( null );
    }
    
    /**
     * Provides the value of the max level indicator value label.
     * <p>
     * The default return value of null indicates to use the default label.
     * </p>
     * @return label for maximum indicator line,
     *         or <b>null</b> for the default label.
     */
    public String getMaxLevelLabel() 
    {
	    return ( null );
    }    

    /**
     * Provides the color of the max level indicator value line.
     * <p>
     * The default return is blue.
     * </p>
     * @return color for maximum indicator line.
     */
    public Color getMaxLevelColor()
    {
        return(Color.blue);
    }
    
    /** 
     * Returns <code>true</code> if the max value line is not to be displayed.
     */
    public boolean hideMaxLevel() 
    {
	    return ( false );
    }
    
    /**
     * Returns whether the legend is shown.
     */
    
    public boolean showLegend()
    {
    	return(true);
    }

	// returns appropriate default color, based on index/total

	protected static Color getDefaultColor(int colorIndex, int totalColors)
	{
        // Saturation and brightness are fixed, so default colors differ only in hue.
        final float SATURATION = 0.6f;
        final float BRIGHTNESS = 0.8f;
		// Hue is index over total, e.g. 4 curves give 0, 0.25, 0.5, 0.75. Index equal to total
		// wraps to index 0's color, and a total of zero gives a non-finite hue.
		float hue = ((float) colorIndex / totalColors);
		return (new Color(Color.HSBtoRGB(hue, SATURATION, BRIGHTNESS)));
	}
}
