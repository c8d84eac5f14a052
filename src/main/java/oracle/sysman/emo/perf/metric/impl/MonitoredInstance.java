package oracle.sysman.emo.perf.metric.impl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emo.perf.ds.DataSource;
import oracle.sysman.emo.perf.ds.QuerySignature;
import oracle.sysman.emo.perf.ds.hist.SnapshotSQLDataSource;
import oracle.sysman.emo.perf.ds.hist.SnapshotSQLList;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.HashedTarget;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.Timestamped;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.MeasuredTarget;
import oracle.sysman.emo.perf.metric.MetricComputation;
import oracle.sysman.emo.perf.metric.MetricGrouping;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * @class MonitoredInstance
 * 
 * Base class of monitoring a given target.  Currently the
 * operation 'indexes' the correct 
 * <a href="../../../../oracle/sysman/emo/perf/ds/DataSource.html">DataSource</a>
 * to operate against.
 *
 *     public MonitoredInstance(EMConnection cxn, String schemaName, long dbId, int instanceNum)
 * @ctor Class Constructor.
 *
 *     public ExceptionLogger getLogger()
 * @method getLogger
 * @brief Obtain the logger
 *
 *     public MetricComputation computeMetric(Measurable measurable, 
 *                                            Timestamp targetTime, 
 *       String segmentorOrDimensionKeyValues[])
 * @method computeMetric
 * @brief Compute the specified measurable at the specified target time.  If
 * the specified measurable is dimensioned or segmented, the optional 
 * dimension or segment values can be supplied to restrict the result.
 *
 *     public DeltaMetricComputation computeMetric(Measurable measurable,
 *                                                 Interval targetInterval,
 *       String segmentorOrDimensionKeyValues[])
 * @method computeMetric
 * @brief Compute the specified measurable over the specified target interval.  If
 * the specified measurable is dimensioned or segmented, the optional
 * dimension or segment values can be supplied to restrict the result.
 *
 *     public String toFileName(long absFileNumber, Timestamped timeRef)
 * @method toFileName
 * @brief  Maps a file number to its name, using the data source
 * corresponding to the time reference supplied.
 *
 *     public Map toFileNames(ArrayList fileNumbers, Timestamped timeRef)
 * @method toFileNames
 * @brief  Returns a map consisting of the file numbers to mapped file
 * names given a list of file numbers.
 *
 *     public String toUserName(long userNumber, Timestamped timeRef)
 * @method toUserName
 * @brief  Maps a user number to its name, using the data source
 * corresponding to the time reference supplied.
 *
 *     public Map classifyWaits()
 * @method classifyWaits
 * @brief  Classify the set of wait events present in the target instance.
 *
 *     public Iterator supportedMetricGroupingsIterator(Interval interval)
 * @method supportedMetricGroupingsIterator
 * @brief Returns an iterator containing a MetricGrouping for each Metric Grouping
 * supported. Null may be supplied if no particular interval is specified.
 *
 *     public MetricGrouping getMetricGrouping(String name)
 * @method getMetricGrouping
 * @brief Returns the instance of the specified metric grouping by name.
 */

public class MonitoredInstance
  implements HashedTarget, MeasuredTarget
{
   protected long                  m_dbId;
   protected int                   m_instanceNum;
   protected String                m_version;
   
   protected DataSource            m_historicalDataSource;
   protected DataSource            m_realTimeDataSource;
   
   protected HashSet               m_groupings;
   protected Map                   m_waitClassification;
   protected ExceptionLogger       m_logger;
   
   public MonitoredInstance(EMConnection cxn, String schemaName, long dbId, int instanceNum)
   {
      m_dbId =  dbId;
      // if instance number is not set move it to 1
      m_instanceNum = (instanceNum == 0)? 1 : instanceNum;
      m_logger = new ExceptionLogger("em.Database." + m_dbId + "." + m_instanceNum);
      m_version = cxn.getDBVersion();
      try
      {
          m_historicalDataSource = new SnapshotSQLDataSource(this, cxn, schemaName);
      }
      catch (Exception x)
      {
          if(m_logger.isErrorEnabled())
              m_logger.logStackTrace(x);
      }
      
   }
   
   public MonitoredInstance(EMConnection cxn, String schemaName) throws Exception
   {
      this(cxn,  schemaName, cxn.getDBID(), cxn.getDatabaseParameterInt("instance_number").intValue());
   }
   
   public MonitoredInstance(EMConnection cxn) throws Exception
   {
      this(cxn, "PERFSTAT");
   }
   
   public long getId()
   {
      return m_dbId;
   }
   
   public int getNumber()
   {
      return m_instanceNum;
   }
   
   public String getVersion()
   {
      return m_version;
   }
   
   //+---------------------------------------------------------------------------
   // Start HashedTarget Method
   //+---------------------------------------------------------------------------
   
   public DataSource supplyDataSource(Timestamp target)
   {
      return m_historicalDataSource;
   }
   
   public DataSource supplyDataSource(Interval target)
   {
      return m_historicalDataSource;
   }
   
   public ExceptionLogger getLogger()
   {
      return m_logger;
   }   
   
   //+---------------------------------------------------------------------------
   // Start MeasuredTarget Method
   //+---------------------------------------------------------------------------
   
   public boolean supportsMetric(Measurable metric, Interval target)
   {
      return _identifyMetricGrouping(metric, target) != null;
   }
   
   public MetricComputation computeMetric(Measurable metric, Timestamp target, 
                                          String[] segmentorOrDimensionKeyValues)
     throws Exception
   {
      MetricComputation computation = null;
      
      SimpleMetricGrouping mg = _identifyMetricGrouping(metric, target);
      
      computation = mg.computeMetrics(m_historicalDataSource, target, segmentorOrDimensionKeyValues);
      
      return computation;
   }
   
   public DeltaMetricComputation computeMetric(Measurable metric, Interval target, 
                                               String[] segmentorOrDimensionKeyValues)
     throws Exception
   {
      DeltaMetricComputation computation = null;
      
      SimpleMetricGrouping mg = _identifyMetricGrouping(metric, target);
      
      computation = mg.computeMetrics(m_historicalDataSource, target, segmentorOrDimensionKeyValues);
      
      return computation;
   }
   
   public String toFileName(long absFileNumber, Timestamped timeRef)
     throws Exception
   {
      String fileName = null;
      
      Timestamp timeRefValue = timeRef.getTime();
	  
      DataSource localDs = supplyDataSource(timeRefValue);
      if (localDs instanceof SnapshotSQLDataSource)
      {
         fileName = ((SnapshotSQLDataSource)localDs)
           .toFileName(absFileNumber, timeRefValue);
      }
      return fileName;
   }
   
   public Map toFileNames(ArrayList absFileNumbers, Timestamped timeRef)
   {
      Map fileNames = Collections.EMPTY_MAP;
      Timestamp timeRefValue = timeRef.getTime();
	  
      DataSource localDs = supplyDataSource(timeRefValue);
      if (localDs instanceof SnapshotSQLDataSource)
      {
         fileNames = ((SnapshotSQLDataSource)localDs)
           .lookupFileNames(absFileNumbers, timeRefValue);
      }
      return fileNames;
   }
   
   public String[] toObjectName(long absObjectNumber, Timestamped timeRef)
     throws Exception
   {
      String[] objectName = new String[0];
      
      Timestamp timeRefValue = timeRef.getTime();
	  
      DataSource localDs = supplyDataSource(timeRefValue);
      if (localDs instanceof SnapshotSQLDataSource)
      {
         objectName = ((SnapshotSQLDataSource)localDs)
           .toObjectName(absObjectNumber, timeRefValue);
      }
      return objectName;
   }
   
   public Map toObjectNames(ArrayList absObjectNumbers, Timestamped timeRef)
   {
      Map objectNames = Collections.EMPTY_MAP;
      
      Timestamp timeRefValue = timeRef.getTime();
	  
      DataSource localDs = supplyDataSource(timeRefValue);
      if (localDs instanceof SnapshotSQLDataSource)
      {
         objectNames = ((SnapshotSQLDataSource)localDs)
           .lookupObjectNames(absObjectNumbers, timeRefValue);
      }
      return objectNames;
   }
   
   public String toUserName(long userNumber, Timestamped timeRef)
     throws Exception
   {
      String userName = null;
      
      Timestamp timeRefValue = timeRef.getTime();
	  
      DataSource localDs = supplyDataSource(timeRefValue);
      if (localDs instanceof SnapshotSQLDataSource)
      {
         userName = ((SnapshotSQLDataSource)localDs)
           .toUserName(userNumber, timeRefValue);
      }
      return userName;
   }
   
   public Map classifyWaits() throws Exception
   {
      if (null == m_waitClassification)
	  {
	     m_waitClassification = OraWaitMeasurables.classifyWaits(this);
	  }
      return m_waitClassification;
   }
   
   //+---------------------------------------------------------------------------
   // Start Metric Grouping Support
   //+---------------------------------------------------------------------------
   
   public MetricGrouping getMetricGrouping(String metricGroupingName)
   {
      MetricGrouping grouping = null;
	  
      if (metricGroupingName != null)
	  {
	     for (Iterator mgIter = supportedMetricGroupingsIterator(null);
		      mgIter.hasNext() && grouping == null;
			  )
		 {
		    grouping = (MetricGrouping)mgIter.next();
			
			if (!metricGroupingName.equals(grouping.getName()))
			   grouping = null;
		 }
	  }
	  
	  return grouping;
   }
   
   public Iterator supportedMetricGroupingsIterator(Interval target)
   {
      if (null == m_groupings)
	  {
         m_groupings = new HashSet();
		 
		 if (m_historicalDataSource instanceof SnapshotSQLDataSource)
		 {
		    Map supportedQueries = SnapshotSQLList.getSupportedQueries(m_version);
			
		    for (Iterator queryNameIter = supportedQueries.keySet().iterator();
			       queryNameIter.hasNext();
			    )
		    {
		       Object queryName = queryNameIter.next();
		       QuerySignature query = (QuerySignature)supportedQueries.get(queryName);
		       
			   String metricGroupingName = queryName.toString();
			   
			   // One Metric Grouping per Query signature
			   
		       m_groupings.add(new SimpleMetricGrouping(metricGroupingName,
				               SimpleMetricGrouping._getMeasurablesFor(metricGroupingName, m_version)));
		    }
         }
      }
      return m_groupings.iterator();
   }
   
   //+---------------------------------------------------------------------------
   // Start Support
   //+---------------------------------------------------------------------------
   
   protected SimpleMetricGrouping _identifyMetricGrouping(Measurable metric, Timestamp target)
   {
      return null;
   }
   
   protected SimpleMetricGrouping _identifyMetricGrouping(Measurable metric, Interval target)
   {
      SimpleMetricGrouping targetMetricGrouping = null;
	  
	  for (Iterator mgIter = supportedMetricGroupingsIterator(target);
	       mgIter.hasNext() && targetMetricGrouping == null;
		   )
	  {
	     SimpleMetricGrouping metricGrouping = (SimpleMetricGrouping)mgIter.next();
		 
		 for (Iterator metricIter = metricGrouping.getMeasurables().iterator();
		      metricIter.hasNext() && targetMetricGrouping == null;
			  )
		 {
			if (metricIter.next().equals(metric))
			   targetMetricGrouping = metricGrouping;
		 }
	  }
	  
	  return targetMetricGrouping;
   }
}
