/*
 * Wraps a structured query result together with the metric grouping and timeframe it was computed
 * for, and answers each metric lookup by routing it to the StructuredResult accessor that fits the
 * measurable's kind: Dimensioned, Segmented, Selected or plain. The grouping supplies the
 * measurable set, while keys, values and deltas all come from the one stored result. Delta lookups
 * act only when the stored timeframe is an Interval. Some lookup failures are logged rather than
 * thrown.
 */
package oracle.sysman.emo.perf.metric.impl;

import java.util.HashSet;
import java.util.Set;

import oracle.sysman.emo.perf.ds.Dimensioned;
import oracle.sysman.emo.perf.ds.Segmented;
import oracle.sysman.emo.perf.ds.Selected;
import oracle.sysman.emo.perf.ds.StructuredResult;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalAttributeSeries;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.TimestampedData;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.MetricGrouping;

public class OpaqueComputation
  implements DeltaMetricComputation
{
   private MetricGrouping          m_grouping;
   private StructuredResult        m_result;
   /**
    * Held as Object; getMetricDeltaValue checks for an Interval, but getAttributeDelta casts it
    * without checking.
    */
   private Object                  m_timeframe;
   
   /**
    * Package-private; only the three references are kept, so later changes to the result show
    * through.
    */
   OpaqueComputation(MetricGrouping targetGrouping, StructuredResult targetResult, 
                     Object targetTimeframe)
   {
      m_grouping = targetGrouping;
      m_result = targetResult;
      m_timeframe = targetTimeframe;
   }
   
   //+---------------------------------------------------------------------------
   // Start MetricComputation Method
   //+---------------------------------------------------------------------------
   
   public Set getMeasurables()
   {
      // Reports the grouping's measurables as returned by it, without checking which of them the
      // stored result holds.
      return m_grouping.getMeasurables();
   }
   
   public Set getKeys(Measurable metric)
   {
      // A new set on each call, so a caller may change it without touching the stored result.
      Set keys = new HashSet();
	  	  
	  // Dimensioned metrics ask only for keys over their key components; any other measurable gets
	  // every key of the result.
	  if (metric instanceof Dimensioned)
	  {
	     try 
		 {
		    keys.addAll(m_result.getKeys(((Dimensioned)metric).getKeyComponents()));
		 }
		 catch(UnsupportedOperationException uox)
		 {
		    // When the result rejects the key components, the exception is logged at info level
		    // only, and an empty set is returned.
		    ExceptionLogger log = new ExceptionLogger("em.Database." + metric.getName());
			
            if (log.isInfoEnabled())
		       log.info("key components have not been specified");
		 }
	  }
	  else
	  {
         keys.addAll(m_result.getKeys());
	  }
      return keys;
   }
   
   public TimestampedData getMetricValue(Measurable metric, String[] dimensionKeyValues)
   {
      TimestampedData data = null;
      
      // Only Dimensioned metrics yield a value here; any other measurable returns null.
      if (metric instanceof Dimensioned)
	  {
	     try 
		 {
		    data = m_result.getDataSeries(null, ((Dimensioned)metric).getKeyComponents(), dimensionKeyValues,
		                                  metric.getName());
		 }
		 catch(UnsupportedOperationException uox)
		 {
		    // Falls back to passing only the key values. An exception from this second call
		    // reaches the caller.
		    ExceptionLogger log = new ExceptionLogger("em.Database." + metric.getName());
			
            if (log.isInfoEnabled())
		       log.info("key components have not been specified");
			
		    // Supply the key values to the result to sort out
			
            data = m_result.getDataSeries(null, dimensionKeyValues, metric.getName());
		 }
	  }
      return data;
   }
   
   public TimestampedData getMetricValue(Measurable metric)
   {
      // Passes an empty array, not null, so the lookup gets zero key values.
      return getMetricValue(metric, new String[] { });
   }
   
   //+---------------------------------------------------------------------------
   // Start DeltaMetricComputation Method
   //+---------------------------------------------------------------------------
   
   public IntervalData getMetricDeltaValue(Measurable metric, String segmentorOrDimensionKeyValues[])
   {
      IntervalData data = null;
      
      // Any timeframe other than an Interval returns null.
      if (m_timeframe instanceof Interval)
	  {
	     try 
		 {
		    // The first matching interface wins: Segmented, then Dimensioned, then Selected.
		    // Segmented metrics ignore the key values.
		    if (metric instanceof Segmented)
			{
	           data = m_result.getDataSeries((Interval)m_timeframe, 
	                                         (Segmented)metric);
            }
			else if (metric instanceof Dimensioned)
			{
	           data = m_result.getDataSeries((Interval)m_timeframe, (Dimensioned)metric,
			                                 segmentorOrDimensionKeyValues);
			}
            else if (metric instanceof Selected)
			{
               data = m_result.getDataSeries((Interval)m_timeframe, (Selected)metric,
			                                 segmentorOrDimensionKeyValues);
			}
            else
			{
               data = m_result.getDataSeries((Interval)m_timeframe, segmentorOrDimensionKeyValues, 
			                                 metric.getName());
            }
		 }
		 catch (Exception x)
		 {
		    // Any exception is logged with its stack trace, and null is returned.
		    ExceptionLogger log = new ExceptionLogger("em.Database." + metric.getName());
			
		    // log the exception
	        if (log.isErrorEnabled()) 
			    log.logStackTrace(x);
		 }
      }
      return data;
   }
   
   public IntervalData getMetricDeltaValue(Measurable metric)
   {
      return getMetricDeltaValue(metric, new String[] { });
   }
   
   public IntervalAttributeSeries getAttributeDelta(String attribute, 
                                                    String[] keyComponents, String[] key)
   {
      // Passes the key components and key straight to the result.
      return m_result.getAttributeSeries((Interval)m_timeframe, keyComponents, key, attribute);
   }
}
