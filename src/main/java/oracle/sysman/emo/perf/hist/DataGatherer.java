package oracle.sysman.emo.perf.hist;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Helper class that provides access to the aggregate
 * data for target(s) with a common data source. Subclasses
 * provide methods that return data
 * for a given metric (i.e. "response time", "session count"), and
 * a given metric category (i.e. "other partition" = top metric,
 * "sql statement" = sub metric). The data returned by all instances
 * of this class are relevent to all targets that use the data
 * de data source. 
 *
 */
public class DataGatherer
{

    //
    // Methods for subclasses to override
    //

    /**
      * 
      * Given a statistic name, an interval, a dbid, and an
      * instance number, return a series of time-value
      * pair data for the end interval. Time values
      * within the interval for statistics that aren't related
      * to snapshots will be -1. Other times will be relative times
      * relative to the beginning of the interval. Return null if no
      * data is available for the statistic.
      * @param statisticName the statistic to return
      * @param timeInterval the time range for the data
      * @param dbid the the id of the target db
      * @param instanceNum the instanceNum for the target db
      * @param beginendOrAll truncate data points until at 
      * most just past the beginning, end, and the data 
      * is of the form beginning or ending snapshot or snapshots
      * @exception StatisticNameNotFoundException if the statistic
      * name cannot be found
      * @exception SQLException for jdbc errors
      * @exception NoSuchInstanceException if the instance number
      * does not exist in the repository for the target db
      */
    public IntervalDataSeries getIntervalData( String statisticName,
                                                 Interval timeInterval,
                                                 long dbid,
                                                 int instanceNum,
                                                 short beginendOrAll)
        throws StatisticNameNotFoundException, SQLException, NoSuchInstanceException
    {
      // The base class supports no statistic, so every call throws until a subclass overrides this
      // method.
      throw new StatisticNameNotFoundException( statisticName);
    }


    /**
      * 
     * Return the key(s) and value(s) for a given metric
     * Key columns are those that uniquely ID the "thing" returned
     * i.e for top SQL, the value would be the hash_value.
     * Note, the easiest way to format this data is a pivot
     * of what is returned. So, let's say 2 OSs have an id
     * of 6 and 2, and the columns returned are 'ID', and 'COUNT', then
     * return a 2D array consisting of two 1D arrays: {"COUNT"} and
     * {"6", "2"}.
     * 
     * @param metricName name of the metric to get values for
     * @param interval interval for the values
     * @param dbid the the id of the target db
     * @param instanceNum the instanceNum for the instance
     * @param beginendOrAll beginOrEnd, all data points if boolean, 
     * the top or most recent
     * @exception MetricNotFoundException the metric name isn't supported
     * @exception SQLException for jdbc errors
     * @exception InstanceShutdownException if the instance is shutdown during the interval
     * @exception NotEnoughSnapshotsException if there aren't enough snapshots to compute
     * deltas from for summary style metrics (even if beginOnly != beginEnd)
    */
    public String[][] getKeyValues( String metricName, Interval interval,
                                      long dbid, int instanceNum,
                                      short beginendOrAll)
        throws MetricNotFoundException, SQLException, InstanceShutdownException,
        NotEnoughSnapshotsException, NoSuchInstanceException
    {
      // The base class supports no metric. Subclasses must override this to return the pivoted
      // key/value arrays.
      throw new MetricNotFoundException( metricName);
    }                                        


    /**
     * 
     * Keys are returned from blocker request. 
     * 
     * @param interval
     * @param tSpec TopSpecification in which userRequest is for waitTimeTotalStr and userLimitStr
     *                       for excludedEvents(array) and instanceNum
     */
    public String[][] getKeyValues(Interval interval, TopSpecification tSpec)
        throws SQLException, NoSuchInstanceException
    {
      // The base implementation always throws, so callers that reach it get
      // NoSuchInstanceException rather than an empty result.
      throw(new NoSuchInstanceException());
    }


    /**
      * 
      * This method is the same as the getIntervalData(String, Interval, long, int, short) 
      * method, but returns data relevant to the key value provided. If keyValue is null
      * get the aggregated data for the metric. If there is no data for the interval
      * return null;
      * @param keyValue the id of the last matched element in getKeyValues with
      * a ':' or an aggregate event identifier for a metric summary
      * data may be gotten for. An aggregate identifier can be:
      * "$CPU$CPU$#", "$FG_TOTAL$FG$%", "$BG_TOTAL$BG$%"
      * @param metricName the metric to return
      * @param interval the time range for the data
      * @param dbid the the id of the target db
      * @param instanceNum the instanceNum for the target db
      * @param beginendOrAll truncate data points until at 
      * most just past the beginning, end, and the data 
      * is of the form beginning or ending snapshot or snapshots
      * @exception MetricNotFoundException if the metric
      * name cannot be found
      * @exception SQLException for jdbc errors
      * @exception NoSuchInstanceException if the instance number
      * does not exist in the repository for the target db
      */
    public IntervalDataSeries getIntervalData( String[] keyValue,
                                                 String metricName,
                                                 Interval interval,
                                                 long dbid, int instanceNum,
                                                 short beginendOrAll)
        throws MetricNotFoundException, SQLException, NotEnoughSnapshotsException,
        NoSuchInstanceException
    {
      // The base class supports no keyed metric, so every call throws until a subclass overrides
      // this method.
      throw new MetricNotFoundException( metricName);
    }

    //
    // Interface methods - pass these to either a 
    // concreted data service - or service subclass
    //

    /**
     * Set the data service that this helper will use.
     * @param service the service 
     */
    public void setDataService( DataService service)
    {
      // Only a HistoricalDataService gives this gatherer a connection and a schema name. Any other
      // service, or none, leaves _getConnection returning null.
      m_dataService = service;
    }
    /**
     * Get the data service that this helper is using.
     * @return the data source of this helper, null if not set.
     */
    public DataService getDataService()
    {
      return m_dataService;
    }
    
    //
    // Static methods
    //

    /**
      * Static method that instantiates a DataGatherer.
      <br><br>
      For a service that is a subclass of HistoricalDataService, this method 
      returns the registered Data Gatherers.
      <br><br>
      For a service that is not a subclass of HistoricalDataService: 
      dataService is not a subclass of HistoricalDataService, then just a 
      default DataGatherer should be returned by this method.
      <br><br>
      * Returns null if the givin DataGatherer class and Data Service
      * don't match. 
      * @param dataGathererClass gathering helper class
      * @param dataService the dataService we want to get data from
      * @return the specific DataGatherer class requested depending on 
      * the class of the passed in DataService.
      */
    public static DataGatherer getDataGatherer( Class dataGathererClass, DataService dataService)
    {
      // Stays null, and is returned as null, when neither branch can produce a gatherer.
      DataGatherer dataGatherer = null;
  
      // Check if subclass of HistoricalDataService
      if ( dataService instanceof HistoricalDataService)
      {
        // This call only returns a DataGatherer, if it can be done
        // given the data gatherer class and the data source
        dataGatherer = ((HistoricalDataService) dataService).getDataGatherer( dataGathererClass);
      }
      else if (DataGatherer.class.isAssignableFrom( dataGathererClass))
      {
        // We don't know anything about this data service - construct
        // a new of the data gatherer with no Data Service
        try
        {
          // A gatherer built here never has a data service set, so _getConnection returns null
          // until setDataService is called.
          dataGatherer = (DataGatherer) dataGathererClass.newInstance();
        }
        catch ( Exception e)
        {
          // Log the error
          new ExceptionLogger(HistoricalDataService.s_log).logStackTrace (e);
          // Any failure to instantiate (no usable no-arg constructor, abstract class, and so on)
          // is logged and turned into a null result instead of being thrown.
          dataGatherer = null;
        }
      }
      return dataGatherer;
    }

    protected static void logStackTrace( Category c,
                                        Exception e, Priority p)
    {
      // The priority is checked first so the stack trace is only rendered into a string when it
      // will actually be logged.
      if ( c.isEnabledFor( p))
      {
        // 1000 is only the initial buffer size in characters. The writer grows for longer traces.
        StringWriter stack = new StringWriter( 1000);
        e.printStackTrace( new PrintWriter( stack));
        c.log( p, stack.toString());
      }
    }
    protected static void logStackTrace( Category c,
                                        Exception e)
    {
      logStackTrace( c, e, Priority.ERROR);
    }
    
    //
    // Protected constructor - so no external actor
    // can construct on his/her own.
    //
    protected DataGatherer()
    {
    }

    //
    // Attributes
    //
    protected DataService m_dataService = null;
    protected String _getStatspackSchemaName()
    {
      // This is valid only when the service is a HistoricalDataService. Any other service makes
      // the cast throw ClassCastException, and an unset service causes a NullPointerException.
      return ((HistoricalDataService) m_dataService).getStatspackSchemaName();
    }
    protected EMConnection _getConnection()
    {
      EMConnection cxn = null;
      // Returns null rather than throwing when the service is unset or not historical, so callers
      // must check the result.
      if ( m_dataService instanceof HistoricalDataService)
        cxn = ((HistoricalDataService) m_dataService)._getConnection();
      return cxn;
    }
}
