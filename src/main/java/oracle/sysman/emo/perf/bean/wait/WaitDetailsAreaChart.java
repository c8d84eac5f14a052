/*
 * Builds the time series for the stacked area chart on the wait detail page. It picks one of four
 * loaders from two flags: whether the connection reports feature 0 enabled (ASH_WAIT_EVENTS
 * history) or not (WAIT_EVENTS_BY_CLASS or DB_WAIT_CLASS history), and whether the selected wait
 * class maps to wait state index 0, the CPU case. Callers set the wait class and the EMConnection
 * before calling updateWaitAreaChart, because the loaders read m_waitStateIdx, m_isSvrMan and
 * m_conn. Each loader collects sample times, per-curve values and curve names, and pushes them
 * into the chart object created by the base class. It then records the tallest stacked total as
 * the axis maximum and hands the first and last sample times to setSlider, so the base class can
 * place the visible window. Any exception inside a loader is logged with its stack trace, and the
 * remaining steps of that refresh are skipped.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.perf.metric.rt.DbWaitEventsByClass;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This is the area chart for the 'wait' detail page.
 */
public class WaitDetailsAreaChart
    extends WaitDetailsAreaChartJspBean
{

    /**
     * Construct the chart.
     */
    public WaitDetailsAreaChart( DBMonitoringObject parentBean )
    {
        super( parentBean );
        // The detail window length drives two things in setSlider: the sufficiency test, which
        // needs at least one window between the first and last sample, and the width of the
        // visible window after a shift to the right.
        m_detailWindowMilli = WaitDetails.RT_DETAIL_WINDOW_MILLI;
    }


    /**
     * Set the wait class type this chart is interested in.
     */
    public void setWaitClass( String waitClass )
    {
        m_waitClass = waitClass;
        // The index is recomputed whenever the class changes. Index 0 makes isCpu true and routes
        // updates to the single-curve CPU loaders, and any other index selects that state's events
        // in the stacked loaders.
        m_waitStateIdx = AshHelper.getWaitStateIndexForClass( m_waitClass );
    }


    /**
     * A null connection throws at the feature check, which sits outside the try block, so nothing
     * is stored in that case.
     */
    public void setEMConnection( EMConnection conn )
    {
        m_conn = conn;
        // Feature 0 decides which loaders updateWaitAreaChart and isStuckRight use. Until this
        // setter runs the flag stays false, so the pre-10i paths are taken.
        m_isSvrMan = conn.isFeatureEnabled( 0 );
        try
        {
            // A null cpu_count leaves the CPU count unchanged, 1 by default. getActualMaxValue
            // uses that count as a floor for the axis, so with 4 CPUs and a stacked maximum of 2.5
            // the axis top is "4".
            Integer cpuCount = conn.getDatabaseParameterInt( "cpu_count" );
            if ( cpuCount != null )
                setCpuCount( cpuCount.intValue() );
        }
        catch ( Exception e )
        {
            // A failed lookup is only logged; the connection and feature flag are already stored,
            // so the chart still loads with the previous CPU count.
            s_log.error( e, e );
        }
    }


    /**
     * Returns whether the chart and slider are to be locked from
     * scrolling to the left.
     */
    boolean isStuckRight()
    {
        // With feature 0 the chart locks right only when the base class has set the flag.
        // Otherwise a series shorter than one detail window also locks it, and m_isSufficientData
        // is refreshed by each setSlider call.
        if ( m_isSvrMan )
            return m_isStuckRight;
        else
            return !m_isSufficientData || m_isStuckRight;
    }


    /**
     * Returns whether this chart is used for CPU display.
     */
    boolean isCpu()
    {
        // Every wait class that AshHelper maps to index 0 is charted as a single CPU curve rather
        // than a stack of events.
        return m_waitStateIdx == 0;
    }


    /**
     * Update the area chart.
     */
    void updateWaitAreaChart( ServletContext context, HttpServletRequest request )
    {
        // Both flags must be set beforehand: m_isSvrMan by setEMConnection and m_waitStateIdx by
        // setWaitClass.
        if ( m_isSvrMan )
        {
            if ( isCpu() )
                _updateCpuAreaChart10i( context, request );
            else
                _updateWaitAreaChart10i( context, request );
        }
        else
        {
            if ( isCpu() )
                _updateCpuAreaChartPre10i( context, request );
            else
                _updateWaitAreaChartPre10i( context, request );
        }
    }


    //---------------------------------------------------------------------------
    // Private methods
    //---------------------------------------------------------------------------


    /**
     * Update the wait area chart for older than 10i.
     */
    void _updateWaitAreaChartPre10i( ServletContext context, HttpServletRequest request )
    {
        float maxValue = -1;
        Vector metricHist  = null;
        MetricResult metricRes = null;
        DbWaitEventsByClass.EventsByClass eventsByClass = null;
        HashMap eventHash = new HashMap();
        try
        {
            ArrayList times = new ArrayList();
            ArrayList values = new ArrayList();
            ArrayList names = new ArrayList();
            String eventName = null;
            Long earliest = null;
            Long latest = null;
            float maxVal = 0;  // max value depends on the stacking of the wait events
            // get the metric chart object that stores the graph info.
            getWaitAreaChart();
            // The chart object was just created lazily by getWaitAreaChart, since the code below
            // uses m_waitAreaChart directly. The servlet context and request are set as
            // credentials on the parent bean before its Baja context is used to read the history.
            Object[] creds = { context, request, null };
            m_parentBean.setCredentials( creds );

            // A null history leaves all three lists empty, so names stays empty and the chart is
            // hidden.
            metricHist = DBUtil.getMetricHistory( m_parentBean.getBajaContext(),
                                                  m_parentBean.getTargetName(),
                                                  m_parentBean.getTargetType(),
                                                  "WAIT_EVENTS_BY_CLASS" );
            if ( metricHist !=  null )
            {
                int numDataPoints = metricHist.size();
                EventNameObj eventNameObj = null;
                String waitIdxStr = null;
                for ( int i = 0; i < metricHist.size(); i++ )
                {
                    metricRes = (MetricResult)metricHist.elementAt( i );
                    times.add( new Long(metricRes.getComputeTime()) );
                    // The first sample gives earliest and the last gives latest. With a single
                    // sample latest stays null, which setSlider treats as insufficient data,
                    // clearing the slider edges.
                    if(  i == 0 )
                    {
                        earliest = new Long( metricRes.getComputeTime() );
                    }
                    else if( i == (numDataPoints - 1) )
                    {
                        latest = new Long( metricRes.getComputeTime() );
                    }
                    eventsByClass = (DbWaitEventsByClass.EventsByClass)metricRes.getDataObject();
                    ArrayList eventsArray = null;
                    if ( eventsByClass != null )
                        eventsArray = eventsByClass.getEventsForWaitState( m_waitStateIdx );

                    if ( eventsArray != null )
                    {
                        for( int j = 0; j < eventsArray.size(); ++j )
                        {
                            eventName = ((DbWaitEventsByClass.EventAndWaitTime)eventsArray.get( j )).getEventName();
                            // Events are merged by name across samples, so an event seen in only
                            // some samples still gets one curve, with zeros elsewhere. A name
                            // repeated within one sample overwrites the earlier wait time for that
                            // slot.
                            eventNameObj = (EventNameObj)eventHash.get( eventName );
                            if( eventNameObj == null )
                            {
                                 eventNameObj = new EventNameObj( eventName, numDataPoints );
                                 // key is the wait event name
                                 eventHash.put( eventName, eventNameObj );
                            }
                            eventNameObj.m_countArr[i] = ((DbWaitEventsByClass.EventAndWaitTime)eventsArray.get( j )).getWaitTime();
                        }
                    }
                }

                // Now populate the lists.
                Iterator iter = eventHash.values().iterator();
                // Curve order is the HashMap's iteration order. Names and matrix rows are filled
                // in the same loop, so name k always labels row k.
                int totalEventCount = eventHash.size();
                m_waitAreaChart.setCurveCount( totalEventCount );
                float[][] valuesMatrix = new float[totalEventCount][numDataPoints];
                EventNameObj currObj = null;
                int currObjNum = 0;

                while( iter.hasNext() )
                {
                    currObj = (EventNameObj)iter.next();
                    names.add( currObj.m_eventName );
                    // The preallocated row is replaced by the event's own count array rather than
                    // copied into it.
                    valuesMatrix[currObjNum] = currObj.m_countArr;
                    ++currObjNum;
                }

                // Now populate the values.  Need to populate one full
                // column at a time.
                for( int colIndex = 0; colIndex < numDataPoints; ++colIndex )
                {
                    // Values are laid out column by column. For events A=[1,0,2] and B=[3,1,0]
                    // iterated in that order, the list becomes 1,3,0,1,2,0, and the slice totals
                    // 4,1,2 give a maximum of 4, the height of the tallest stack.
                    float possibleMax = 0;  // grand total of wait count for this time slice

                    for( int rowIndex = 0; rowIndex < totalEventCount; ++rowIndex )
                    {
                        float currentVal = valuesMatrix[rowIndex][colIndex];
                        values.add( new Float( currentVal ) );
                        possibleMax += currentVal;
                    }
                    if( possibleMax > maxVal )
                    {
                        maxVal = possibleMax;
                    }
                }
            }

            m_waitAreaChart.setNames( names );
            m_waitAreaChart.setTimes( times );
            m_waitAreaChart.setValues( values );
            m_waitAreaChart.setHistorical( false );
            // This variant also needs more than one sample before the chart is shown.
            m_showChart = names.size() == 0 ? false : times.size() > 1;
            setActualMaxValue( maxVal );
            // Passing false marks a data refresh. The base class stores the new range, then moves
            // the window to the latest data when it is stuck right, off to the left, or not yet
            // placed.
            setSlider( false, earliest, latest, null, null );
        }
        catch (Exception e)
        {
            // A failure anywhere above, including a data object of an unexpected type, skips every
            // remaining step, setSlider included.
            logStackTrace( e );
        }
    }


    /**
     * Update the wait area chart.
     */
    void _updateWaitAreaChart10i( ServletContext context, HttpServletRequest request )
    {
        float maxValue = -1;
        Vector metricHist  = null;
        MetricResult metricRes = null;
        DbAshWaitEvents.WaitStateCount waitStateCount = null;
        HashMap eventHash = new HashMap();
        try
        {
            ArrayList times = new ArrayList();
            ArrayList values = new ArrayList();
            ArrayList names = new ArrayList();
            String eventNum = null;
            Long earliest = null;
            Long latest = null;
            float maxVal = 0;  // max value depends on the stacking of the wait events
            // get the metric chart object that stores the graph info.
            getWaitAreaChart();
            Object[] creds = { context, request, null };
            m_parentBean.setCredentials( creds );

            // ASH_WAIT_EVENTS samples carry counts per event number rather than wait times per
            // event name.
            metricHist = DBUtil.getMetricHistory( m_parentBean.getBajaContext(),
                                                  m_parentBean.getTargetName(),
                                                  m_parentBean.getTargetType(),
                                                  "ASH_WAIT_EVENTS" );
            if ( metricHist != null )
            {
                int numDataPoints = metricHist.size();
                EventNumObj eventNumObj = null;
                String waitIdxStr = null;
                for ( int i = 0; i < metricHist.size(); i++ )
                {
                    metricRes = (MetricResult)metricHist.elementAt( i );
                    times.add( new Long(metricRes.getComputeTime()) );
                    if(  i == 0 )
                    {
                        earliest = new Long( metricRes.getComputeTime() );
                    }
                    else if( i == (numDataPoints - 1) )
                    {
                        latest = new Long( metricRes.getComputeTime() );
                    }
                    waitStateCount = (DbAshWaitEvents.WaitStateCount)metricRes.getDataObject();
                    ArrayList eventsArray = null;
                    if ( waitStateCount != null )
                        eventsArray = waitStateCount.getEventsForWaitState( m_waitStateIdx );

                    if ( eventsArray != null )
                    {
                        for( int j = 0; j < eventsArray.size(); ++j )
                        {
                            // Event numbers are turned into strings to key the map, so counts from
                            // several samples with the same number land in one curve.
                            eventNum = String.valueOf( ((DbAshWaitEvents.EventCount)eventsArray.get( j ))
                                                       .getEventNum() );
                            eventNumObj = (EventNumObj)eventHash.get( eventNum );
                            if ( eventNumObj == null )
                            {
                                 eventNumObj = new EventNumObj( eventNum, numDataPoints );
                                 // key is the wait event number
                                 eventHash.put( eventNum, eventNumObj );
                            }
                            eventNumObj.m_countArr[i] = ((DbAshWaitEvents.EventCount)eventsArray.get( j )).getCount();
                        }
                    }
                }

                // Now populate the lists.
                Iterator iter = eventHash.values().iterator();
                int totalEventCount = eventHash.size();
                m_waitAreaChart.setCurveCount( totalEventCount );
                float[][] valuesMatrix = new float[totalEventCount][numDataPoints];
                EventNumObj currObj = null;
                int currObjNum = 0;

                while( iter.hasNext() )
                {
                    currObj = (EventNumObj)iter.next();
                    // Names are resolved per curve through the connection stored by
                    // setEMConnection. The key is parsed as a double and truncated to int, so the
                    // key "12" yields event 12.
                    String eventName = WaitsList.getEventNameFromNum( new Double(currObj.m_eventNum).intValue(), m_conn );
                    names.add( eventName );
                    valuesMatrix[currObjNum] = currObj.m_countArr;
                    ++currObjNum;
                }

                // Now populate the values.  Need to populate one full
                // column at a time.
                for( int colIndex = 0; colIndex < numDataPoints; ++colIndex )
                {
                    float possibleMax = 0;  // grand total of wait count for this time slice
                    for( int rowIndex = 0; rowIndex < totalEventCount; ++rowIndex )
                    {
                        float currentVal = valuesMatrix[rowIndex][colIndex];
                        values.add( new Float( currentVal ) );
                        possibleMax += currentVal;
                    }
                    if( possibleMax > maxVal )
                    {
                        maxVal = possibleMax;
                    }
                }
            }
            m_waitAreaChart.setNames( names );
            m_waitAreaChart.setTimes( times );
            m_waitAreaChart.setValues( values );
            m_waitAreaChart.setHistorical( false );
            // Unlike the pre-10i variant, a single sample is enough to show the chart.
            m_showChart = names.size() == 0 ? false : true;
            setActualMaxValue( maxVal );
            setSlider( false, earliest, latest, null, null );
        }
        catch (Exception e)
        {
            logStackTrace( e );
        }
    }


    /**
     * Update the CPU area chart.
     */
    void _updateCpuAreaChart10i( ServletContext context, HttpServletRequest request )
    {
        float maxValue = -1;
        Vector metricHist  = null;
        MetricResult metricRes = null;
        DbAshWaitEvents.WaitStateCount waitStateCount = null;
        try
        {
            ArrayList times = new ArrayList();
            ArrayList values = new ArrayList();
            ArrayList names = new ArrayList();
            Long earliest = null;
            Long latest = null;
            float maxVal = 0;
            // get the metric chart object that stores the graph info.
            getWaitAreaChart();
            Object[] creds = { context, request, null };
            m_parentBean.setCredentials( creds );

            // The CPU loaders produce one curve, so each sample adds exactly one value and the
            // maximum is simply the largest sample.
            metricHist = DBUtil.getMetricHistory( m_parentBean.getBajaContext(),
                                                  m_parentBean.getTargetName(),
                                                  m_parentBean.getTargetType(),
                                                  "ASH_WAIT_EVENTS" );
            if ( metricHist != null )
            {
                int numDataPoints = metricHist.size();

                for( int i = 0; i < metricHist.size(); i++ )
                {
                    metricRes = (MetricResult)metricHist.elementAt( i );
                    times.add( new Long(metricRes.getComputeTime()) );
                    if(  i == 0 )
                    {
                        earliest = new Long( metricRes.getComputeTime() );
                    }
                    else if( i == (numDataPoints - 1) )
                    {
                        latest = new Long( metricRes.getComputeTime() );
                    }
                    waitStateCount = (DbAshWaitEvents.WaitStateCount)metricRes.getDataObject();
                    // As in the wait variant, a sample with no data object plots as zero.
                    float cpuCount = 0f;
                    if ( waitStateCount != null )
                        cpuCount = waitStateCount.getCountForCpu();
                    values.add( new Float ( cpuCount ) );
                    if ( cpuCount > maxVal )
                    {
                        maxVal = cpuCount;
                    }
                }
                // The curve is named after the wait class. Names is filled whenever a history
                // exists, even one with no samples, so the chart is shown in that case too.
                m_waitAreaChart.setCurveCount( 1 ); // only 1 curve
                names.add( m_waitClass );
            }

            m_waitAreaChart.setNames( names );
            m_waitAreaChart.setTimes( times );
            m_waitAreaChart.setValues( values );
            m_waitAreaChart.setHistorical( false );
            m_showChart = names.size() == 0 ? false : true;
            setActualMaxValue( maxVal );
            setSlider( false, earliest, latest, null, null );
        }
        catch (Exception e)
        {
            logStackTrace( e );
        }
    }


    /**
     * Update the CPU area chart for older than 10i.
     */
    void _updateCpuAreaChartPre10i( ServletContext context, HttpServletRequest request )
    {
        float maxValue = -1;
        Vector metricHist  = null;
        MetricResult metricRes = null;
        DbAshWaitEvents.WaitStateCount waitStateCount = null;
        try
        {
            ArrayList times = new ArrayList();
            ArrayList values = new ArrayList();
            ArrayList names = new ArrayList();
            Long earliest = null;
            Long latest = null;
            float maxVal = 0;
            // get the metric chart object that stores the graph info.
            getWaitAreaChart();
            Object[] creds = { context, request, null };
            m_parentBean.setCredentials( creds );

            // This path reads the raw value rows of DB_WAIT_CLASS instead of a data object.
            metricHist = DBUtil.getMetricHistory( m_parentBean.getBajaContext(),
                                                  m_parentBean.getTargetName(),
                                                  m_parentBean.getTargetType(),
                                                  "DB_WAIT_CLASS" );
            if ( metricHist != null )
            {
                int numDataPoints = metricHist.size();

                for( int i = 0; i < metricHist.size(); i++ )
                {
                    metricRes = (MetricResult)metricHist.elementAt( i );
                    times.add( new Long(metricRes.getComputeTime()) );
                    if(  i == 0 )
                    {
                        earliest = new Long( metricRes.getComputeTime() );
                    }
                    else if( i == (numDataPoints - 1) )
                    {
                        latest = new Long( metricRes.getComputeTime() );
                    }
                    // Only the first value row's waitTime column is read. A history entry with no
                    // rows, or a value Float cannot parse, throws, and the catch below abandons
                    // the refresh.
                    String sCpu = ((ValueRow)metricRes.getValueRows().elementAt( 0 )).getValue( "waitTime" );
                    // The raw figure is divided by 100, so a waitTime of "250" plots as 2.5.
                    float cpuCount = Float.valueOf( sCpu ).floatValue() / 100f;
                    values.add( new Float ( cpuCount ) );
                    if ( cpuCount > maxVal )
                    {
                        maxVal = cpuCount;
                    }
                }
                m_waitAreaChart.setCurveCount( 1 ); // only 1 curve
                names.add( m_waitClass );
            }

            m_waitAreaChart.setNames( names );
            m_waitAreaChart.setTimes( times );
            m_waitAreaChart.setValues( values );
            m_waitAreaChart.setHistorical( false );
            m_showChart = names.size() == 0 ? false : true;
            setActualMaxValue( maxVal );
            setSlider( false, earliest, latest, null, null );
        }
        catch (Exception e)
        {
            logStackTrace( e );
        }
    }


    /**
     * Internal class for storing data for stacked area chart.
     */
    private class EventNumObj
    {
        /**
         * Holds the event number as text, the same string used as the map key, and parsed back to
         * an int when the name is looked up.
         */
        private String m_eventNum;
        /**
         * Has one slot per history sample, index-aligned with the times list; slots for samples
         * that lack the event stay 0.
         */
        private float[] m_countArr;

        private EventNumObj( String eventNum, int numValues )
        {
            m_eventNum = eventNum;
            m_countArr = new float[numValues];
            for( int i = 0; i < numValues; ++i )
                m_countArr[i] = 0f;
        }
    }

    /**
     * Internal class for storing data for stacked area chart.
     */
    private class EventNameObj
    {
        /**
         * Holds the event name as reported by the metric, used directly as the curve label.
         */
        private String m_eventName;
        private float[] m_countArr;

        private EventNameObj( String eventName, int numValues )
        {
            m_eventName = eventName;
            m_countArr = new float[numValues];
            for( int i = 0; i < numValues; ++i )
                m_countArr[i] = 0f;
        }
    }


    /**
    * A private static method here to print stack trace in log file. Only be
    * called if exceptions happen in this jsp.
    */
    private final static void logStackTrace(Throwable t)
    {
        // The whole stack trace goes out as one error-level message; 1000 is only the initial
        // buffer size.
        StringWriter stack = new StringWriter( 1000 );
        t.printStackTrace( new PrintWriter( stack) );
        s_log.error( stack.toString() );
    }


    //-------------------------------------------------------------------------
    // Private members:
    //-------------------------------------------------------------------------
    private boolean m_isSvrMan = false;
    /**
     * Logger for this class's errors, shared by all instances.
     */
    private static Category s_log = Category.getInstance( "em.db.perf.waits" );

    /**
     * Set only by setEMConnection; the 10i wait loader needs it to turn event numbers into names.
     */
    private EMConnection m_conn;
    private String m_waitClass; // The wait class this bean is for - i.e. "All Wait States".
    /**
     * Index 0 is the CPU state; see isCpu.
     */
    private int m_waitStateIdx; // The align wait state index for the wait class in m_waitClass.

}
