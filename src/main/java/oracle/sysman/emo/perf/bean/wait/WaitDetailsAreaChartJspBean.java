package oracle.sysman.emo.perf.bean.wait;

import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.adm.DBMonitoringObject;

import org.apache.log4j.Category;

/**
 * This is the base (JspBean) class for the charts on the 'wait' detail
 * page.
 */
public abstract class WaitDetailsAreaChartJspBean
{

    /**
     * Constructor.
     */
    protected WaitDetailsAreaChartJspBean( DBMonitoringObject parentBean )
    {
        m_parentBean = parentBean;
        m_isAutoSlide = true; // New chart - slides as data comes in.
        m_isStuckRight = false;
    }


    //-------------------------------------------------------------------------
    // Public Methods:
    //-------------------------------------------------------------------------

    String getTargetType()
    {
        return m_parentBean.getTargetType();
    }


    String getTargetName()
    {
        return m_parentBean.getTargetName();
    }


    Locale getLocale()
    {
        return m_parentBean.getLocale();
    }


    /**
     * Get the number of CPUs on the machine for the database we are
     * monitoring.
     */
    public int getCpuCount()
    {
        return m_cpuCount;
    }


    /**
     * Set the number of CPUs on the machine for the database we are
     * monitoring.
     */
    public void setCpuCount( int count )
    {
        m_cpuCount = count;
    }


    /**
     * Save off the max value for the axis scale.
     */
    public void setActualMaxValue( float value )
    {
        m_actualMaxValue = value;
    }


    /**
     * Get the maximum value for the axis scale.
     */
    public String getActualMaxValue()
    {
        // The axis never drops below the CPU count. With 4 CPUs, a max of 2.5 gives "4", a max of
        // 6.0 gives "6.0", and a tie at 4.0 gives "4.0".
        return m_cpuCount > m_actualMaxValue
                                ? Integer.toString( m_cpuCount )
                                : Float.toString( m_actualMaxValue );
    }


    /**
     * Get a flag indicating whether we will have chart data to display.
     */
    public boolean getShowChart()
    {
        return m_showChart;
    }


    /**
     * Get the wait area chart to draw.
     */
    public WaitEventAreaChart getWaitAreaChart()
    {
        // The chart is created once and reused, so every update draws into the same chart object.
        if ( m_waitAreaChart == null )
            m_waitAreaChart = new WaitEventAreaChart( this );
        return m_waitAreaChart;
    }


    /**
     * Get the 'detail window', i.e. the block of data or "window"
     * shown in the area chart - the block of data as represented
     * by the timescale in ms.
     */
    long getDetailWindowMilli()
    {
        return m_detailWindowMilli;
    }


    /**
     * Set the detail window.
     */
    void setDetailWindowMilli( long detailWindowMilli )
    {
        m_detailWindowMilli = detailWindowMilli;
    }


    /**
     * Set the 'stuck right' flag for the chart and slider.
     */
    public void setStuckRight( boolean isStuckRight )
    {
        m_isStuckRight = isStuckRight;
    }


    //-------------------------------------------------------------------------
    // Abstract methods:
    //-------------------------------------------------------------------------

    /**
     * Update the wait area chart.
     */
    abstract void updateWaitAreaChart( ServletContext context, HttpServletRequest request );


    /**
     * Returns true if this chart represents CPU usage; False otherwise.
     */
    abstract boolean isCpu();


    //-------------------------------------------------------------------------
    // Common Private Methods:
    //-------------------------------------------------------------------------


    public synchronized Long setSlider( boolean isFromController,
                                        Long earliest, Long latest,
                                        Long leftEdge, Long rightEdge )
    {
        // Controller calls judge the requested edges against the stored series bounds; the
        // earliest and latest arguments are ignored.
        if ( isFromController )
        {
            if ( !_isSufficientData( m_earliest, m_latest ) )
            {
                m_rightEdge = null;
                m_leftEdge = null;
            }
            else if ( _isWayOffRight( m_latest, rightEdge ) )
            {
                m_isStuckRight = true;
                _shiftRight();
            }
            else if ( _isWayOffLeft( m_earliest, leftEdge ) )
            {
                // An edge before the first sample snaps to the newest window but does not lock it.
                _shiftRight();
            }
            else
            {
                m_isStuckRight = false;
                m_rightEdge = rightEdge;
                m_leftEdge = leftEdge;
            }
        }
        else
        {
            m_earliest = earliest;
            m_latest = latest;

            if ( !_isSufficientData( m_earliest, m_latest ) )
            {
                m_rightEdge = null;
                m_leftEdge = null;
            }
            else if ( m_isStuckRight )
                _shiftRight();
            else if ( _isWayOffLeft( m_earliest, m_rightEdge ) )
                _shiftRight();
            else if ( m_rightEdge == null )
                _shiftRight();
        }

        getWaitAreaChart().setSliderLeft( m_leftEdge );
        getWaitAreaChart().setSliderRight( m_rightEdge );

        return m_rightEdge;
    }


    /**
     * Move the slider right.
     */
    private void _shiftRight()
    {
        m_rightEdge = m_latest;
        // With latest 100000 and a 60000 ms window, the edges become 40000 and 100000. This is
        // only reached once the series holds a full window, so m_latest is non-null.
        m_leftEdge = new Long( m_latest.longValue() - m_detailWindowMilli );
    }


    /**
     * Sets the slider edges. This "breaks" the autoslide and forces the
     * charts to maintain current positioning in their timescale, rather
     * than scrolling with new data.
     */
    Long updateSlider( Long leftEdge, Long rightEdge )
        throws Exception
    {
        // A manual position stops auto sliding and unlocks the right edge.
        m_isAutoSlide = false;
        m_isStuckRight = false;
        m_leftEdge = leftEdge;
        m_rightEdge = rightEdge;
        return m_rightEdge;
    }


    /**
     * Returns whether at least one detail window's worth of data is
     * available to the series.
     */
    private boolean _isSufficientData( Long earliest, Long latest )
    {
        // This check also stores m_isSufficientData, which the subclass's isStuckRight reads, so
        // calling it has a side effect.
        if ( latest != null && earliest != null &&
             latest.longValue() - earliest.longValue() >= m_detailWindowMilli )
            m_isSufficientData = true;
        else
            m_isSufficientData = false;

        return m_isSufficientData;
    }


    /**
     * Returns whether we are past the last date in the series.
     */
    private static boolean _isWayOffRight( Long latest, Long rightEdge )
    {
        // latest must be non-null; both callers only reach this after the sufficiency check has
        // passed.
        return rightEdge != null && rightEdge.longValue() >= latest.longValue();
    }


    /**
     * Returns whether the given edge is off to the left of the first
     * element in the series.
     */
    private static boolean _isWayOffLeft( Long earliest, Long edge )
    {
        return edge != null && edge.longValue() < earliest.longValue();
    }


    //-------------------------------------------------------------------------
    // Instance Members:
    //-------------------------------------------------------------------------
    private static Category s_log = Category.getInstance( "em.db.perf.wait" );
    protected DBMonitoringObject m_parentBean;
    protected WaitEventAreaChart m_waitAreaChart; // The graph
    protected boolean m_isAutoSlide; // Whether the slider should auto-move to the
                                     //  current time.
    protected boolean m_isStuckRight; // See. isStuckRight().
    protected boolean m_isSufficientData; // Whether there we have sufficient data in the series
                                          // (i.e. >= 1 detail window's worth) to display a chart.
    protected Long m_leftEdge = null; // Data between the left & right edge
                                      // is visible in the chart window.
    protected Long m_rightEdge = null;
    protected Long m_earliest; // First data point in the series.
    protected Long m_latest; // Last data point in the series.
    protected long m_detailWindowMilli; // See getDetailWindowMilli().
    protected int m_cpuCount = 1; // Number of CPUs on this machine.
    protected float m_actualMaxValue = -1.0f;
    protected boolean m_showChart = true;  // whether to show chart
}
