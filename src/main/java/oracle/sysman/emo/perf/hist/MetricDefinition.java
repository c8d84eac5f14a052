package oracle.sysman.emo.perf.hist;

import java.sql.SQLException;

/**
 * Base class for the metric classes that MetadataFacility creates by reflection. Subclasses need a
 * public no-argument constructor, and the metric name is set right after construction.
 */
public abstract class MetricDefinition {


   protected String m_metricName;
   /**
    * MetadataFacility never sets this, so it stays null until setDataService is called.
    */
   protected DataService m_dataService;

   public String toString()
   {
		String output = "MetricDefinition :";
		output += " metricName = " + m_metricName;

		return output;
   }

   public void setDataService(DataService dataService)
   {
   	m_dataService = dataService;
   }

   public DataService getDataService()
   {
   	return m_dataService;
   }

   public void setMetricName(String metric)
   {
    m_metricName = metric;
   }

   public String getMetricName()
   {
	return m_metricName;
   }

   /**
   Set of metric values per interval.

   <p>
   Returns the IntervalDataSeries for the metric at the regular collection step (a step of 1).
   <p>

   @param interval Interval for which the metric values are needed
   @param dbId Database to be monitored
   @param instanceNum Database instance to be monitored

   @return the IntervalDataSeries for the interval

   @exception StatisticNameNotFoundException
   @exception SQLException
   @exception NotEnoughSnapshotsException
   @exception NoSuchInstanceException
   **/
   public IntervalDataSeries getIntervalData(Interval interval, long dbId, int instanceNum)
   throws StatisticNameNotFoundException, SQLException, NotEnoughSnapshotsException, NoSuchInstanceException
   {
      // Step 1 is the regular collection step, so this equals the four-argument form called with
      // (short) 1.
      return getIntervalData(interval, dbId, instanceNum, (short) 1);
   }


   /**
   Set of metric values per interval.

   <p>
   The step represents the multiplying factor (ie. the returned IntervalDataSeries represents values at collection steps N times the regular collection step).

   IntervalDataSeries for step N = 2 =>
   s1                   s2                   s3            s4
   |....|....|....|....|....|....|....|....|....|....|....|
        s1               s2                   s3
        |....|....|....|....|....|....|....|....|....|....|
   A step of 1 represents the regular/default collection step.
   <p>

   @param interval Interval for which the metric values are needed
   @param dbId Database to be monitored
   @param instanceNum Database instance to be monitored
   @param step The step at which the returned series has to be produced.

   @return the IntervalDataSeries for the interval

   @exception StatisticNameNotFoundException
   @exception SQLException
   @exception NotEnoughSnapshotsException
   @exception NoSuchInstanceException
   **/
  public abstract IntervalDataSeries getIntervalData(Interval interval, long dbId, int instanceNum, short step) throws StatisticNameNotFoundException, SQLException, NotEnoughSnapshotsException, NoSuchInstanceException;
}
