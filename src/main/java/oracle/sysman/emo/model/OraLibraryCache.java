package oracle.sysman.emo.model;

import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.KeyedMetricDefinition;
import oracle.sysman.emo.perf.hist.MetadataConstants;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.MetricNotFoundException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.hist.TopSpecification;

/**
 * Oracle8i internal construct used to cache SQL statements, PL/SQL blocks, private
 * SQL areas and control structures such as locks and library cache handles.
 * Once a SQL statement has been parsed, it is stored in the library cache so it
 * can be shared by multiple users. The memory in the library cache is managed on
 * a least recently used (LRU) basis.
 */
public 
class OraLibraryCache extends OraSharedMemoryArea
{

        /** Library cache hit percentage metric name. */
  public final static String  METNAME_LIBCACHEHIT = "SysLibCacheHitMet";



  /**
   * Gets a key to use for instance map.
   * @return empty array
   */
  public String[]  getKey()
  {
    String[] keyComponents = new String[0];
    return keyComponents;
  }



  /**
   * Returns I/O statistics for base layer of SQL.
   * @param interval sampling interval
   * @return I/O statistics for base layer of SQL
   */
  public IntervalDataSeries  getSQLBufferGets(Interval interval)
        throws Exception
  {
    //see interface spec for Observable

    //create empty data series if not available yet
    if (m_SQLBufferGets == null)
    {
      m_SQLBufferGets = new IntervalDataSeries();
    }

    return m_SQLBufferGets;
  }



  /**
   * Returns execution statistics for base layer of SQL.
   * @param interval sampling interval
   * @return execution statistics for base layer of SQL
   */
  public IntervalDataSeries  getSQLExecutions(Interval interval)
        throws Exception
  {
    //see interface spec for Observable

    //create empty data series if not available yet
    if (m_SQLExecutions == null)
    {
      m_SQLExecutions = new IntervalDataSeries();
    }

    return m_SQLExecutions;
  }



  /**
   * Returns I/O statistics for base layer of SQL.
   * @param interval sampling interval
   * @return I/O statistics for base layer of SQL
   */
  public IntervalDataSeries  getSQLDiskReads(Interval interval)
        throws Exception
  {
    //see interface spec for Observable

    //create empty data series if not available yet
    if (m_SQLDiskReads == null)
    {
      m_SQLDiskReads = new IntervalDataSeries();
    }

    return m_SQLDiskReads;
  }



  /**
   * Returns parse calls for base layer of SQL.
   * @param interval sampling interval
   * @return parse calls for base layer of SQL
   */
  public IntervalDataSeries  getSQLParseCalls(Interval interval)
        throws Exception
  {
    //see interface spec for Observable

    //create empty data series if not available yet
    if (m_SQLParseCalls == null)
    {
      m_SQLParseCalls = new IntervalDataSeries();
    }

    return m_SQLParseCalls;
  }



  /**
  * Returns elapsed time for base layer of SQL.
  * @return elapsed time for base layer of SQL as <CODE>IntervalDataSeries</CODE>
  */
  public IntervalDataSeries getSQLElapsedTime(Interval interval) {
    if (m_SQLElapsedTime == null || !m_SQLElapsedTime.getInterval().equals(interval))
      m_SQLElapsedTime = new IntervalDataSeries(interval);
    return m_SQLElapsedTime;
  }   // getSQLElapsedTime



  /**
   * Returns the top SQL for the base layer based on the metrics.
   * A limit of -1 also totals the elapsed time of the returned statements.
   */
  public OraSQL[] getTopSQL(String statistic, int limit, Interval interval)
        throws MetricNotFoundException, InvalidIntervalException, InstanceShutdownException {

    KeyedMetricDefinition sqlMetDef = (KeyedMetricDefinition)
      m_metadata.getMetricDefinition(statistic);
    sqlMetDef.setDataService(getInstance().getHistoricalDataService());

    int sortStatistic = MetadataConstants.TOPSQL_BUFFER_GETS.equals(statistic) ?
                        0 :
                        MetadataConstants.TOPSQL_DISK_READS.equals(statistic) ?
                        1 :
                        MetadataConstants.TOPSQL_EXECUTIONS.equals(statistic) ?
                        2 :
                        MetadataConstants.TOPSQL_PARSE_CALLS.equals(statistic) ?
                        3 :
                        MetadataConstants.TOPSQL_VERSION_COUNT.equals(statistic) ?
                        5 :
                        4
                        ;

        // Obtain the top statements ordered by the requested statistic
    final short sortDirection = 1;
    TopSpecification top =
      new TopSpecification(
        new int[] {sortStatistic}, new short[] {sortDirection}, limit);
    sqlMetDef.setTopSpec(top);

    OraSQL[] topSQLs = OraSQL._LIST_TYPE;
    try
    {
      topSQLs =
        OraSQL.getOrderedSQLFor(getInstance(), sqlMetDef, interval);

        int topSqlCount = topSQLs.length;
        if (limit == -1 && topSqlCount > 0)
        {
          m_SQLElapsedTime =
	           (IntervalDataSeries)topSQLs[0].getElapsedTime(interval).clone();

          for (int sqlI = 1; sqlI < topSqlCount; sqlI++)
          {
            m_SQLElapsedTime =
	             (IntervalDataSeries)m_SQLElapsedTime.add(topSQLs[sqlI].getElapsedTime(interval));
          }
        }
    }
    catch (SQLException sqlx)
    {
      logStackTrace(sqlx);
    }
    catch (NoSuchInstanceException nsix)
    {
      logStackTrace(nsix);
    }

    return topSQLs;
  }   // getTopSQL




  /**
   * Returns parse statistics for area
   * @param interval sampling interval
   * @return parse statistics for area
   */
  public IntervalDataSeries  getParses(Interval interval)
        throws Exception
  {
    //see interface spec for Observable

    //fetch data series if not fetched yet for this interval
    if (m_parses == null || !m_parses.getInterval().equals(interval))
    {
      m_parses =
        m_instance._getDataSeriesForSysstat("parse count (total)", interval);
    }

    return m_parses;
  }



  /**
   * Returns hard parse statistics for area
   * @param interval sampling interval
   * @return hard parse statistics for area
   */
  public IntervalDataSeries  getHardParses(Interval interval)
        throws Exception
  {
    //see interface spec for Observable

    //fetch data series if not fetched yet for this interval
    if (m_hardParses == null || !m_hardParses.getInterval().equals(interval))
    {
      m_hardParses =
        m_instance._getDataSeriesForSysstat("parse count (hard)", interval);
    }

    return m_hardParses;
  }



  /**
   * Returns CPU time spent parsing
   * @param interval sampling interval
   * @return CPU time spent parsing
   */
  public IntervalDataSeries  getParseTimeCPU(Interval interval)
        throws Exception
  {
    //see interface spec for Observable

    //fetch data series if not fetched yet for this interval
    if (m_parseTimeCPU == null || !m_parseTimeCPU.getInterval().equals(interval))
    {
      m_parseTimeCPU =
        m_instance._getDataSeriesForSysstat("parse time cpu", interval);
    }

    return m_parseTimeCPU;
  }



  /**
   * Returns library cache hit percentage
   * @param interval sampling interval
   * @return library cache hit percentage
   */
  public IntervalDataSeries  getLibCacheHitPct(Interval interval)
        throws Exception
  {
    //see interface spec for Observable

    //fetch data series if not fetched yet for this interval
    if (m_libCacheHitPct == null || !m_libCacheHitPct.getInterval().equals(interval))
    {
      m_libCacheHitPct =
        m_instance._getDataSeriesFor(METNAME_LIBCACHEHIT, interval);
    }

    return m_libCacheHitPct;
  }




  /** Top SQL statistics. */
  private IntervalDataSeries        m_SQLBufferGets;

  private IntervalDataSeries        m_SQLExecutions;

  private IntervalDataSeries        m_SQLDiskReads;

  private IntervalDataSeries        m_SQLParseCalls;

  private IntervalDataSeries	m_SQLElapsedTime;



  /** Namespaces whose metrics must be added by sys-wide aggregation methods. */
  private ArrayList                 m_namespaces;


  /** Parse statistics. */
  private IntervalDataSeries        m_parses;

  /** Hard parse statistics. */
  private IntervalDataSeries        m_hardParses;

  /** CPU spent parsing statistics. */
  private IntervalDataSeries        m_parseTimeCPU;

  /** Library cache hit percentage statistics. */
  private IntervalDataSeries        m_libCacheHitPct;



  /**
   * Creates an shared area object with the specified metadata facility.
   * @param metadata metadata facility
   */
  OraLibraryCache(OraInstance instance, MetadataFacility metadata)
  {
    super(OraTypeId.SHAREDMEMORYAREA, instance, OraLatch.NAME_LIBRARYCACHE, metadata);
    m_latches = new OraLatch[1];
    m_latches[0] =
      new OraLatch(instance, OraLatch.NAME_LIBRARYCACHE, this, metadata);
    m_namespaces = new ArrayList(10);
  }



}     // OraLibraryCache
