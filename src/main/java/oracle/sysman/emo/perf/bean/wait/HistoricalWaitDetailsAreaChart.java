package oracle.sysman.emo.perf.bean.wait;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.model.OraWaitProfile;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;

/**
 * The area chart of the historical wait details page: one curve for each wait event of the wait
 * class (or the CPU class alone), giving the average active sessions waiting, i.e. the time waited
 * per second, between each two snapshots of the master interval.
 */
public class HistoricalWaitDetailsAreaChart extends WaitDetailsAreaChartJspBean
{
    public HistoricalWaitDetailsAreaChart( HistoricalWaitDetails parentBean )
    {
        super( parentBean );
        m_details = parentBean;
    }

    public Interval getInterval()
    {
        return m_interval;
    }

    public void setInterval( Interval interval )
    {
        m_interval = interval;
    }

    /**
     * Sets the waits to plot and computes the curves over the interval.
     */
    public void setClassifiedWaits( OraWaitProfile[] waits )
    {
        m_waits = (waits == null) ? new OraWaitProfile[0] : waits;
        _computeCurves();
    }

    /**
     * The interval from the first to the last plotted time; the interval itself when nothing is
     * plotted.
     */
    public Interval getPlottedInterval()
    {
        if ( m_times.size() < 2 )
            return m_interval;
        return new Interval( new Timestamp( ((Long) m_times.get( 0 )).longValue() ),
                             new Timestamp( ((Long) m_times.get( m_times.size() - 1 )).longValue() ) );
    }

    boolean isCpu()
    {
        return m_details.isCpu();
    }

    void updateWaitAreaChart( ServletContext context, HttpServletRequest request )
    {
        WaitEventAreaChart chart = getWaitAreaChart();
        chart.setCurveCount( m_names.size() );
        chart.setNames( m_names );
        chart.setTimes( m_times );
        chart.setValues( m_values );
        chart.setHistorical( true );
        m_showChart = m_names.size() > 0;
    }

    /**
     * Each point is plotted at the end of its snapshot span; the curves are curve-major. Waits with
     * no time in the interval get no curve.
     */
    private void _computeCurves()
    {
        m_names = new ArrayList();
        m_times = new ArrayList();
        m_values = new ArrayList();
        if ( m_interval == null )
            return;
        float maxValue = 0;
        float[] totals = null;
        for ( int waitI = 0; waitI < m_waits.length; waitI++ )
        {
            IntervalDataSeries series = m_waits[waitI].getTotalTime( m_interval );
            double[] rates = series.getRates();
            if ( rates.length == 0 || series.getDiff() <= 0 )
                continue;
            if ( m_times.isEmpty() )
            {
                Timestamp[] times = series.getTimestamps();
                for ( int timeI = 1; timeI < times.length; timeI++ )
                    m_times.add( new Long( times[timeI].getTime() ) );
                totals = new float[rates.length];
            }
            else if ( rates.length != m_times.size() )
                continue;
            m_names.add( m_waits[waitI].getName() );
            for ( int rateI = 0; rateI < rates.length; rateI++ )
            {
                float value = (float) Math.max( rates[rateI], 0 );
                m_values.add( new Float( value ) );
                totals[rateI] += value;
                maxValue = Math.max( maxValue, totals[rateI] );
            }
        }
        setActualMaxValue( maxValue );
        if ( !m_times.isEmpty() )
        {
            m_earliest = (Long) m_times.get( 0 );
            m_latest = (Long) m_times.get( m_times.size() - 1 );
        }
        updateWaitAreaChart( null, null );
    }

    private HistoricalWaitDetails m_details;
    private Interval m_interval;
    private OraWaitProfile[] m_waits = new OraWaitProfile[0];
    private ArrayList m_names = new ArrayList();
    private ArrayList m_times = new ArrayList();
    private ArrayList m_values = new ArrayList();
}
