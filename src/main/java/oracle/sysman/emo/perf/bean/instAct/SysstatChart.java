/*
 * Supplies an area chart with system-statistic curves plotted over time, drawing on a
 * DBMonitoringObject that is either an InstanceActivity or an InstanceActivityHist. populate first
 * hands the servlet context and request to that object as credentials, then calls its
 * initSysstatChart. The setters hold the times, names, values and counts, and the chart getters
 * read them back. All curves share one list of x-values and one point count.
 */
package oracle.sysman.emo.perf.bean.instAct;

import java.awt.Color;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.AreaChartDataSource3;
import oracle.sysman.emo.adm.DBMonitoringObject;

public class SysstatChart extends AreaChartDataSource3
{
    /**
     * This is the shared x-axis: every curve reads its point pointIndex from this same list.
     */
    protected ArrayList m_times;
    /**
     * This is a flat list of every curve's y-values, stored curve after curve, with each run
     * m_pointCount long.
     */
    protected ArrayList m_values;
    protected ArrayList m_names;
    protected int m_pointCount;
    protected int m_curveCount;
    protected DBMonitoringObject m_instance;

    public SysstatChart( DBMonitoringObject instance )
    {
        m_times = new ArrayList();
        m_values = new ArrayList();
        m_names = new ArrayList();
        m_pointCount = 0;
        m_curveCount = 0;
        m_instance = instance;
    }

    public void setTimes( ArrayList times )
    {
        m_times = times;
    }

    public void setValues( ArrayList values )
    {
        m_values = values;
    }

    public void setNames( ArrayList names )
    {
        m_names = names;
    }

    public void setPointCount( int pointCount )
    {
        m_pointCount = pointCount;
    }

    public void setCurveCount( int curveCount )
    {
        m_curveCount = curveCount;
    }

    public int getCurveCount()
    {
        return m_curveCount;
    }

    public Color getCurveColor( int curveIndex )
    {
        final float SATURATION = 0.6F;
        final float BRIGHTNESS = 0.8F;
        // Hues are spaced evenly by curve index. With 4 curves, curve 1 gets hue 0.25 and curve 3
        // gets hue 0.75.
        float hue = curveIndex / (float)m_curveCount;
        return new Color( Color.HSBtoRGB( hue, SATURATION, BRIGHTNESS ) );
    }

    public String getCurveLegend( int curveIndex )
    {
        return (String)m_names.get( curveIndex );
    }

    public Format getYAxisLabelFormat()
    {
        return NumberFormat.getNumberInstance();
    }

    /**
     * Every curve reports the same count, because the values list holds runs of equal length.
     */
    public int getPointCount( int curveIndex )
    {
        return m_pointCount;
    }

    protected void setCredentials( ServletContext context, HttpServletRequest request )
    {
        // Only the context and request are passed; the third credential slot stays null.
        Object[] creds =
        {   context, request, null};
        m_instance.setCredentials( creds );
    }

    public Object getCurvePointX( int curveIndex, int pointIndex )
    {
        return m_times.get( pointIndex );
    }

    public String getCurveLegendURL( int curveIndex )
    {
        return getCurveURL( curveIndex );
    }

    public String getCurveURL( int curveIndex )
    {
        // Any object that is not an InstanceActivity is cast to InstanceActivityHist, so
        // m_instance must be one of the two.
        if ( m_instance instanceof InstanceActivity )
        {
            return ( (InstanceActivity)m_instance ).getCurveURL( curveIndex );
        }
        else
        {
            return ( (InstanceActivityHist)m_instance ).getCurveURL( curveIndex );
        }
    }

    public void populate( ServletContext context, HttpServletRequest request ) throws Exception
    {
        // The instance receives the credentials before it is asked to build the chart.
        this.setCredentials( context , request );

        if ( m_instance instanceof InstanceActivity )
        {
            ( (InstanceActivity)m_instance ).initSysstatChart();
        }
        else
        {
            ( (InstanceActivityHist)m_instance ).initSysstatChart();
        }
    }

    /**
     * Shows the curve's last point, at index pointCount - 1. The stored value must be a Float for
     * the cast to succeed.
     */
    public String getCurveTooltip( int curve )
    {
        // Get the number format
        NumberFormat nf = (NumberFormat)getYAxisLabelFormat();

        // Format the most recent value of the curve
        String value = nf.format( ( (Float)getCurvePointY( curve,
        getPointCount( curve ) - 1 ) ).floatValue() );

        // Create the tooltip string
        return new StringBuffer().append( "Current Value: " ).append( value ).toString();

    }

    public Object getCurvePointY( int curveIndex, int pointIndex )
    {
        // Indexing is curve-major. With 10 points per curve, curve 2 point 3 reads element 2*10+3
        // = 23.
        return m_values.get( curveIndex * m_pointCount + pointIndex );
    }
}
