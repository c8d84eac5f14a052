package oracle.sysman.emo.perf.bean.hdm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.AreaChartDataSource3;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraWait;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Implements the logic necessary to support a time interval for HDM. This
 * includes rolling the time interval and building the waits chart.
 */
public class HistWaitsBean extends DBHistoricalObject
{
    /*------------------------------------------------------------------------
     * Constants.
     *-----------------------------------------------------------------------*/
   
    /** Wait class index of CPU time. */
    private static int IDS_CPU = 0;
    
    /** Wait class index of User I/O wait class. */
    private static int IDS_USER_IO = 1;
    
    /** Wait class index of all other wait classes. */
    private static int IDS_OTHER = 2;
       
    /* 1 day expressed in miliseconds */
    private static long MILLI_1_DAY = 24*60*60*1000;
    
    /*-------------------------------------------------------------------------------
     * Class members.
     *-----------------------------------------------------------------------------*/

    // chart bean HistWaitsAreaChart
    protected HistWaitsAreaChart m_waitsChart = new HistWaitsAreaChart(getLocale());
   
    // snapshots time list
    protected SnapshotInfo[] m_snapshots = null;
    
    // chart datasource
    protected SimpleChartDataSource m_chartDataSource = null;
    
    // the first snapshot time
    protected Date m_beginDate = null;
    
    // the last snapshot time
    protected Date m_endDate = null;
    
    // max value of the chart. Initially invalid.
    protected double m_actualMaxValue = -1;
    
    // CPU count
    protected int m_cpuCount = 1;
    
    /**
     * A hash table that maps the wait class, e.g. "Concurrency" to index ints
     */    
    private HashMap m_waitIndexHash;
      
    
    // Hold the log
    private static Category s_log =  Category.getInstance(HDMConstants.LOG_CATEGORY_NAME);

    // Get the title
    public String getHeader() { return null; }
    
    /**
     * Refresh.
     */
    public void refresh()
    {
        // The interval is dropped when it ends less than one interval length before now. For
        // example, a 30-minute interval that ended 10 minutes ago is cleared and marked invalid.
        long endTimeInMilliSec = 
            m_timeInterval.getInterval().getEndTime().getTime(); 
        long currTimeInMilliSec = now().getTime();

        if ((currTimeInMilliSec - endTimeInMilliSec) <
            getIntervalLengthInMilliSec(m_timeInterval))
        {
            m_timeInterval = null;
            m_isIntervalValid = false;
        }
    }

  /**
   * Return the waits chart.
   */    
    public HistWaitsAreaChart getWaitsChart()
    {
        return m_waitsChart;
    }
    
    /**
     * Get data and populate the chartviewer for displaying.
     * @throws Exception if the data cannot be read
     */
    public void doGetData() throws Exception
    {
        // Does nothing until the bean is initialized and holds a valid interval.
        if ( m_isInitialized && m_isIntervalValid )
        {
            setupWaitsData();
        }
    }

    /**
     * Roll <code>oldDate</code> by <code>amount</code> interval (minutes,
     * hours or days) according to <code>unit</code>. Roll forward if amount is positive
     * otherwise roll backward.
     */
    public static Date roll( Date oldDate, int unit, int amount )
    {
        // An unrecognized unit leaves this at 0, so the date comes back unchanged.
        int unitInMilliSec = 0;
        
        switch ( unit )
        {
        case Calendar.MINUTE:
            unitInMilliSec = 1000*60;
            break;
        case Calendar.HOUR:
            unitInMilliSec = 1000*60*60;
            break;
        case Calendar.DATE:
            // Days are fixed 86,400,000 ms spans, so daylight-saving changes do not shift the
            // result.
            unitInMilliSec = 1000*60*60*24;
            break;
        }

        // The cast to long comes before the multiply, so large amounts don't overflow int. For
        // example, 100 days is 8,640,000,000 ms, which exceeds the int range.
        long totalAmountInMilliSec = (long) unitInMilliSec*amount;

        return roll(oldDate, totalAmountInMilliSec);
    }

    /**
     * Roll <code>oldDate</code> by <code>milliSec</code> milli seconds.
     * Roll forward if milliSec is positive otherwise roll backward.
     */
    public static Date roll( Date oldDate, long milliSec )
    {
        return new Date(oldDate.getTime() + milliSec);
    }


    /**
     * Return the timestamp with given snapshotID.
     */
    public Timestamp getTimestamp( int snapshotID )
    {
        try
        {
            // The timestamp and ID arrays are read as parallel arrays, where index i of one
            // matches index i of the other.
            Timestamp[] timestamps = m_oraInstance.getSnapshotTimestamps();
            int[] snapshotIDs = m_oraInstance.getSnapshotIDs();

            for ( int i = 0; i < timestamps.length; i++ )
            {
                if ( snapshotIDs[i] == snapshotID )
                    return timestamps[i];
            }
    
            // Returns null when no snapshot has this ID, and also when reading the snapshots
            // throws.
            return null;
        }
        catch ( Exception ignore)
        {
            // any exception, return null;
        }

        return null;
    }


    /**
     * Get whether the interval length is below 1 day
     */
    public boolean getIntervalLessThan1Day()
    {
        // Reports true until both dates have been set by a chart build.
        if ( m_beginDate == null ||
             m_endDate == null )
            return true;
            
        return getIntervalLengthInMilliSec(m_beginDate, m_endDate) < MILLI_1_DAY;
    }
    
    /**
     * Return time interval length in milliseconds.
     */
    static public long getIntervalLengthInMilliSec( TimeInterval timeInterval )
    {
        return getIntervalLengthInMilliSec(timeInterval.getInterval().getStartTime(),
                                           timeInterval.getInterval().getEndTime());
    }
    
    /**
     * Return time interval length in milliseconds.
     */
    static public long getIntervalLengthInMilliSec( Date date1, Date date2 )
    {
        long date1InMilliSec = date1.getTime();
        long date2InMilliSec = date2.getTime();

        // Returns the absolute difference, so the order of the arguments does not matter.
        return date1InMilliSec > date2InMilliSec ?
               date1InMilliSec - date2InMilliSec : date2InMilliSec - date1InMilliSec;
    }

    /**
     * Roll. percent parameter indicates the percentage of interval length
     * that should be rolled and moved.
     * For example, if the current time interval is:
     * start time: 12:00
     * end time:   12:30
     * the interval length = 30 minutes = 30 * 60 * 1000 ms.
     *
     * if you have movePercentage of 0.1, then
     * the new interval will be:
     * start time: 12:03
     * end time:   12:33
     *
     * and movePercentage of -0.1 will give:
     * start time:  11:57
     * end time:    12:27
     *
     */
    private boolean roll( double percent )
    {
        Locale locale = getLocale();
        DateFormat df =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);

        DateFormat datedf =
            DateFormat.getDateInstance(DateFormat.SHORT, locale);
        
        DateFormat timedf =
            DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        
        // The formatters use the instance's time zone, so the strings passed to TimeInterval are
        // in that zone.
        df.setTimeZone(getInstance().getInstanceTimeZone());
        datedf.setTimeZone(getInstance().getInstanceTimeZone());
        timedf.setTimeZone(getInstance().getInstanceTimeZone());
        
        Date startDate = m_timeInterval.getInterval().getStartTime();
        Date endDate = m_timeInterval.getInterval().getEndTime();

        long intervalLength = getIntervalLengthInMilliSec(startDate, endDate);

        // The shift is truncated toward zero. For example, 30 min times 0.1 is 180,000 ms, which
        // is 3 min.
        Double lengthInDouble = new Double (intervalLength * percent);


        Date newStartDate = roll(startDate, lengthInDouble.longValue());
        Date newEndDate = roll(endDate, lengthInDouble.longValue());

        // if newEndDate is larger than now, move the interval backward.
        Date currentDate = now();    

        // The end is clamped to now and the length is kept, so the start moves back by the same
        // amount.
        if (newEndDate.getTime() > currentDate.getTime())
        {
            newEndDate = currentDate;
            newStartDate = roll(newEndDate, -1 * intervalLength);
        }

        // if newStartDate is smaller than first time stamp, then move the interval
        // forward.

        // get the beginDate
        Date firstTimestamp = now();      
        try
        {
            // If the first snapshot timestamp cannot be read, the error is logged and now() is
            // used as the lower bound.
            firstTimestamp = new Date(m_oraInstance.getSnapshotTimestamps()[0].getTime());
        }
        catch (Exception e)
        {
            s_log.error(e,e);
        }    

        // This check runs after the clamp to now. When the interval is longer than the snapshot
        // history, this clamp wins and the end may fall after now.
        if (newStartDate.getTime() < firstTimestamp.getTime())
        {
            newStartDate = firstTimestamp;
            newEndDate = roll(newStartDate, intervalLength);
        }    
        
        TimeInterval newTimeInterval = new TimeInterval(locale);

        // The dates are stored as SHORT-style strings, so the new interval keeps only that
        // precision.
        newTimeInterval.setStartDate(datedf.format(newStartDate));
        newTimeInterval.setStartTime(timedf.format(newStartDate));        
        newTimeInterval.setEndDate(datedf.format(newEndDate));
        newTimeInterval.setEndTime(timedf.format(newEndDate));

        // The old interval is kept so it can be restored if the new one fails validation.
        TimeInterval oldTimeInterval = m_timeInterval;

        m_timeInterval = newTimeInterval;
        // The interval counts as invalid until validateTimeInterval accepts it.
        m_isIntervalValid = false;

        try
        {        
            // A shut-down instance keeps the new interval and the method returns true. An invalid
            // interval or a missing instance restores the old interval, marks it valid again and
            // returns false.
            validateTimeInterval();
        }
        catch ( InstanceShutdownException ise )
        {
        }
        catch ( InvalidIntervalException iie )
        {
            logStackTrace(iie);
            m_timeInterval = oldTimeInterval;
            m_isIntervalValid = true;    // Restore valid interval
            return false;
        }
        catch ( NoSuchInstanceException nsie)
        {
            logStackTrace(nsie);
            m_timeInterval = oldTimeInterval;            
            m_isIntervalValid = true;    // Restore valid interval
            return false;            
        }

        return true;
    }


    /**
     * Roll. amount parameter indicates the amount of unit.
     * For example, if the current time interval is:
     * start time: 12:00
     * end time:   12:30
     * the interval length = 30 minutes = 30 * 60 * 1000 ms.
     *
     * if you have unit of Calendar.MINUTE and
     * amount of 5, then the new interval will be:
     * start time: 12:05
     * end time:   12:35
     *
     * and amount -5 will give:
     * start time:  11:55
     * end time:    12:25
     *
     */
    private boolean roll( int unit, int amount )
    {
        Locale locale = getLocale();
        DateFormat df =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);

        DateFormat datedf =
            DateFormat.getDateInstance(DateFormat.SHORT, locale);
        
        DateFormat timedf =
            DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        
        df.setTimeZone(getInstance().getInstanceTimeZone());
        datedf.setTimeZone(getInstance().getInstanceTimeZone());
        timedf.setTimeZone(getInstance().getInstanceTimeZone());
        
        Date startDate = m_timeInterval.getInterval().getStartTime();
        Date endDate = m_timeInterval.getInterval().getEndTime();

        long intervalLength = getIntervalLengthInMilliSec(startDate, endDate);

        // The shift is exactly unit times amount. Unlike the percentage roll, there is no clamp to
        // the first snapshot, only to now.
        Date newStartDate = roll(startDate,unit, amount);
        Date newEndDate = roll(endDate,unit, amount);

        // if newEndDate is larger than now, move the interval backward.
        Date currentDate = now();    

        if (newEndDate.getTime() > currentDate.getTime())
        {
            newEndDate = currentDate;
            newStartDate = roll(newEndDate, -1 * intervalLength);
        }

        
        TimeInterval newTimeInterval = new TimeInterval(locale);

        newTimeInterval.setStartDate(datedf.format(newStartDate));
        newTimeInterval.setStartTime(timedf.format(newStartDate));        
        newTimeInterval.setEndDate(datedf.format(newEndDate));
        newTimeInterval.setEndTime(timedf.format(newEndDate));

        TimeInterval oldTimeInterval = m_timeInterval;

        m_timeInterval = newTimeInterval;
        m_isIntervalValid = false;

        try
        {        
            validateTimeInterval();
        }
        catch ( InstanceShutdownException ise )
        {
        }
        catch ( InvalidIntervalException iie )
        {
            logStackTrace(iie);
            m_timeInterval = oldTimeInterval;
            m_isIntervalValid = true;    // Restore valid interval
            return false;
        }
        catch ( NoSuchInstanceException nsie)
        {
            logStackTrace(nsie);
            m_timeInterval = oldTimeInterval;
            m_isIntervalValid = true;    // Restore valid interval            
            return false;            
        }

        return true;
    }
    
    /**
     * Scoll right percent.
     */
    public void scrollRight( double percent )
    {
        // The result of roll is discarded. A rejected roll leaves the previous interval in place.
        roll(percent);
    }


    /**
     * Scoll right amount of unit.
     */
    public void scrollRight( int unit, int amount )
    {
        roll(unit, amount);
    }
    
    /**
     * Scoll right amount of unit.
     */
    public void scrollRight( int unit )
    {
        scrollRight(unit, 1);
    }    
    
    
    /**
     * Scoll left percent.
     */
    public void scrollLeft( double percent )
    {
        // Negating the value turns a right roll into a left roll of the same size.
        percent = -1*percent;
        roll(percent);
    }


    /**
     * Scoll left amount of unit.
     */
    public void scrollLeft( int unit, int amount )
    {
        amount = -1*amount;
        roll(unit, amount);
    }
    
    /**
     * Scoll left amount of unit.
     */
    public void scrollLeft( int unit )
    {
        scrollLeft(unit, 1);
    }

    /**
     * Get the waits data for the time selected and set the values in the waits
     * chart.
     *
     * @throws SQLException Exception thrown if a database query failed.
     */
    protected void setupWaitsData()
                           throws SQLException,
                                  ParseException
    {
        IntervalDataSeries[] waitClassesSeries = new IntervalDataSeries[3];

        IntervalDataSeries cpuIDS = null;
        IntervalDataSeries dbTimeIDS = null;
        IntervalDataSeries userIDS = null;
        IntervalDataSeries otherIDS = null;
             
        OraWait[] topWaits = null;
        
        try
        {
            // The selector's array replaces the placeholder. Its order is CPU, DB time, User I/O
            // at indexes 0, 1, 2.
            waitClassesSeries = m_oraInstance.getTimeSelector(
                                m_timeInterval.getInterval());
       
            // All three series are captured before slots 1 and 2 of the same array are overwritten
            // to give the chart order CPU, User I/O, Other.
            cpuIDS = waitClassesSeries[0];
            userIDS = waitClassesSeries[2];
            dbTimeIDS = waitClassesSeries[1];
        
            waitClassesSeries[IDS_CPU] = cpuIDS;
            waitClassesSeries[IDS_USER_IO] = userIDS;

            // From 10.1 on, the other waits are the DB time less the User I/O
            // wait time and the CPU time; before that the DB time is used as is.
            if(m_connection.isVersionEqualOrHigher("10.1"))
            { 
                // Other is DB time minus User I/O minus CPU. For example, 5.0 − 1.5 − 2.0 gives
                // 1.5.
                otherIDS = IntervalDataSeries.substractValues(dbTimeIDS, userIDS);            
                waitClassesSeries[IDS_OTHER] =
                   IntervalDataSeries.substractValues(otherIDS, cpuIDS);  
            }
            else
            {
                otherIDS = dbTimeIDS;
                waitClassesSeries[IDS_OTHER] = otherIDS;
            }
             
            // cpu_count sets the lower bound that getMaxValue reports.
            m_cpuCount = m_connection.getDatabaseParameterInt("cpu_count");
        } 
        catch (Exception e) 
        {
           logStackTrace(e);
           return;
        }

        // Build the list of snapshots, skipping the first one
        if ( cpuIDS != null)
        {
            Timestamp[] snapshotsArray = cpuIDS.getTimestamps();
            ArrayList snapshots = new ArrayList();

            // Index 0 is the preceding snapshot and serves only as a baseline, so the snapshot
            // list starts at index 1. When there is no CPU series, m_snapshots keeps its previous
            // value.
            for (int i = 1; i < snapshotsArray.length; i++)
                snapshots.add(new SnapshotInfo(snapshotsArray[i], null));

            m_snapshots = (SnapshotInfo[])snapshots.toArray(new SnapshotInfo[0]);
        }
        
        setupWaitsChart(waitClassesSeries);
    }

  
    /**
     * Fills the area chart with names, x-times and flattened values for the three series, then
     * builds the table data.
     */
    private void setupWaitsChart(IntervalDataSeries[] waitClassesSeries)
		throws SQLException, ParseException
    {
        ArrayList times = new ArrayList();
        ArrayList value = new ArrayList();
        ArrayList values = new ArrayList();
        ArrayList names = new ArrayList();

        HistWaitsAreaChart wahc = m_waitsChart;

        // The curve count must match the number of series for the flattened values to be split
        // correctly.
        wahc.setCurveCount(waitClassesSeries.length); // one curve per series: cpu, user I/O and other

        // Set the names 
        ResourceBundle rb =   ResourceBundle.getBundle( DBMsg.class.getName(), getLocale());

        // The header order must match the series order CPU, User I/O, Other.
        names.add(rb.getString("CPU_HDR"));
        // show only these columns
        names.add(rb.getString("IO_HDR"));
        names.add(rb.getString("WAIT_HDR"));
        wahc.setNames(names);

        // Collect one of the time values as the time X-values 
        // Ignore the first value since it is for the previous snapshot
        Timestamp[] timestamps = waitClassesSeries[0].getTimestamps();

        // With n+1 timestamps this yields n times, one per rate.
        for (int i = 1; i < timestamps.length; i++)
            times.add(new Long(timestamps[i].getTime()));

        wahc.setTimes(times);

        // At least two timestamps are required here.
        m_beginDate = new Date(timestamps[1].getTime());
        m_endDate = new Date(timestamps[timestamps.length -1].getTime());
        
        // Collect all the values, one series after the other
        for (int j = 0; j < waitClassesSeries.length; j++)
        {
           // Values are stored series after series. With n points, series j, point i sits at index
           // j*n+i.
           double[] rates = _replaceNaNs(waitClassesSeries[j].getRates());
            
           for(int i = 0; i < rates.length; i++)
               values.add(new Double (rates[i]));   
           
        } // rates
        
        wahc.setValues(values);

        // The largest value of the first series is used as the max value of the graph.
       
        double summation = 0.f;
       
        double maxValue = -1.f;
           
        // Only the first n entries, the CPU series, are scanned. With no points the max stays at
        // −1.
        for (int i = 0; i < times.size(); i++)         
        {
            summation = ((Double)values.get(i)).doubleValue(); 
            if (summation > maxValue)
                maxValue = summation;             
        }    
      
        wahc.setMaxValue(maxValue);

        m_waitsChart = wahc;

        // build the table data
        setupChartDataSource(waitClassesSeries);
    }
    
    /**
     * Builds a table of [name, timestamp, value] rows, 3 series times n rates, grouped by series.
     */
    protected void setupChartDataSource(IntervalDataSeries[] serviceTimeArray)
    {
        // Every series is assumed to have as many rates as the first one.
        Object[][] dataRows = new Object[serviceTimeArray[0].getRates().length * 3][3];
        double[] sumRows = null;
        
        for (int i=0; i<3; i++)
        {
            IntervalDataSeries serviceTime = serviceTimeArray[i];
            double[] rates = _replaceNaNs(serviceTime.getRates());
            Timestamp[] timestamps = serviceTime.getTimestamps();
            ResourceBundle rb =   ResourceBundle.getBundle( DBMsg.class.getName(), getLocale());

            String name = "";
            
            if ( i == 0 )
            {
                name = rb.getString("CPU_HDR");
            }
            else if( i ==1 )
            {
                name = rb.getString("IO_HDR");
            }
            else
            {
                name = rb.getString("WAIT_HDR");
            }


            
            // These are recomputed for each series, so the last series sets the final begin and
            // end dates.
            m_beginDate = new Date(timestamps[1].getTime());
            m_endDate = new Date(timestamps[timestamps.length -1].getTime());
            
            // create the rows which is a time stamp and a value.
            if ( sumRows == null )
            {
                // ignore the first one because it is for previous snapshot
                sumRows = new double[timestamps.length-1];                

                for ( int counter = 0; counter < timestamps.length-1; counter++)
                {
                    sumRows[counter] = 0.0d;
                }                
            }
            
            // ignore the first one because it is for previous snapshot        
            for ( int j=0; j<rates.length; j++ )
            {
                dataRows[j+i*rates.length][0] = name;            
                // Rate j is paired with timestamp j+1 because timestamp 0 is the baseline.
                dataRows[j+i*rates.length][1] = timestamps[j+1];

                // a negative value marks a value that is not available.
                if ( rates[j] < 0.0 )
                {
                    dataRows[j+i*rates.length][2] = new Double(0.0);
                }
                else
                {
                    dataRows[j+i*rates.length][2] = new Double(rates[j]);            
                }

                // sumRows[j] accumulates the stacked total of the three series at point j.
                sumRows[j] += rates[j];
            }            
        }

        // calculate the actual max value
        m_actualMaxValue = -1;
        for ( int counter = 0; counter < sumRows.length; counter++)
        {
            // This is a running maximum that starts from -1 rather than from 0.
            if ( sumRows[counter] >= m_actualMaxValue )
                m_actualMaxValue = sumRows[counter];
        }        
        

        m_chartDataSource = new SimpleChartDataSource (dataRows);
    }    


    /**
     * Return the max value of the chart
     */
    public String getMaxValue()
    {
        // The reported maximum is never below cpu_count. For example, 2.5 with 4 CPUs gives "4",
        // and 6.2 gives "6.2".
        if ( m_actualMaxValue > m_cpuCount )
            return Double.toString(m_actualMaxValue);
        else
            return Integer.toString(m_cpuCount);
    }

    /**
     * Return the first snapshot time
     *
     * @return Date
     *
     */
    public Date getBeginDate()
    {
        return m_beginDate;
    }

    /**
     * Return the last snapshot time
     *
     * @return Date
     *
     */
    public Date getEndDate()
    {
        return m_endDate;
    }

    public SimpleChartDataSource getChartDataSource()
    {
        return m_chartDataSource;
    }
   
    
   /**
    * Returns −1 for a wait class that is not in the map. The map is built on the first call and
    * reused on later calls, whatever connection they pass.
    */
   private int _getWaitIndex(String waitEvent, EMConnection conn)
   {
      String waitClass = WaitsList.getWaitClass( waitEvent, conn);
      if (m_waitIndexHash == null)
      {
         _initWaitIndexHash( conn);
      }
         
      Integer waitIndex = 
         (Integer) m_waitIndexHash.get(waitClass);
         
      return (waitIndex == null)? 
         -1 : waitIndex.intValue();
   }
   
   private String  _getWaitClass(String waitEvent, EMConnection conn)
   {
      return WaitsList.getWaitClass( waitEvent, conn);
   }
   
   
   private void _initWaitIndexHash(EMConnection conn)
   {
      
      String[] waitClasses = 
         WaitsList.getNonDiscardedWaitClasses( conn);
         
      // The map is 1-to-1
      m_waitIndexHash = new HashMap(waitClasses.length);
      // Each class maps to its position in the non-discarded list. A duplicate name keeps its last
      // position.
      for(int i = 0; i < waitClasses.length ; i++)
      {
         m_waitIndexHash.put(waitClasses[i],
                             new Integer(i));
      }
   }   
   
    /**
     * Return the time of the snapshot at the given index, in milliseconds.
     */
    public long getSnapshotTime(int index)
    {
        // Fails until setupWaitsData has filled m_snapshots. Index 0 is the second timestamp of
        // the series.
        return m_snapshots[index].time.longValue();
    }
  
    
    /**
     * Get the snapshot with the snapshot index 
     */
    protected SnapshotInfo getSnapshot(int index)
    {
        return m_snapshots[index];
    }
    

    /**
     * Return the snapshots of the current interval.
     */
    protected SnapshotInfo[] getSnapshots()
    {        
        return m_snapshots;
    }
    

    /** Hook for setting up the snapshot icon URLs; does nothing here. */
    public void setupSnapshotsIconsURL()
    {
     
    }
    
    
    /**
     * This method is used to set the snapshot icons on the chart.
     *
     */
    public void setupSnapshotsIcons()
    {
        if ( m_snapshots == null)
        {
            return;
        }

        try 
        {            
            ArrayList snapshots = new ArrayList();
            ArrayList iconTypes = new ArrayList();

            // Icons are placed at each snapshot's exact time, not at its rounded icon time.
            for (int i=0; i<m_snapshots.length; i++)
            {
                snapshots.add(m_snapshots[i].time);
                iconTypes.add(AreaChartDataSource3.ICON_SNAPSHOT);
            }

            m_waitsChart.setIcons(snapshots);
            m_waitsChart.setIconTypes(iconTypes);

        }
        catch (Exception e)
        {
             logStackTrace(e);
        }
        
        // The hook runs even if setting the icons failed.
        setupSnapshotsIconsURL();
    }    


    /**
     * Get the snapshot that the user double-clicked. In case a snapshot
     * (or another area) was not clicked then this method should just return
     * an appropiate value else ignored (e.g. -1 indicates the background or
     * an icon that was not a snapshot).
     */
    public int getIndexOfSelectedIcon()
    {
        return m_waitsChart.getIndexOfSelectedIcon();
    }

    /**
     * Set the snapshot that the user has selected.
     *
     */
    public void setIndexOfSelectedIcon(int index)
    { 
        m_waitsChart.setIndexOfSelectedIcon(index);
    }

    // dump stack trace to the log
    private static final void logStackTrace(Throwable t)
    {
        // The whole stack trace is written as one log entry.
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());    
    }    
}
