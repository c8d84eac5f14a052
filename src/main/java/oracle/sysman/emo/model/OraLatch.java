package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;

/**
 * Latch resource obtained and held by database sessions for accessing the System Global Area (SGA).
 * Objects of this type are created by the {@link OraInstance OraInstance}
 * for observed latches.
 */
public 
class OraLatch extends OraResource
{

  public static final String  NAME_SHAREDPOOL  = "shared pool";
  
  public static final String  NAME_LIBRARYCACHE  = "library cache";

  public static final String  NAME_CACHEBUFFERSCHAINS  = "cache buffers chains";

  public static final String  NAME_CACHEBUFFERSLRUCHAIN  = "cache buffers lru chain";


  /**
   * Reports the fully-qualified name of this particular resource.
   * For a latch, this is its simple name.
   * @return fully-qualified name of this particular resource
   */
  public String  getFullName()
  {
    return m_name;
  }



  /**
   * Gets the key to use for the instance map.
   * The components are: name.
   */
  public String[]  getKey()
  {
    String[] keyComponents = new String[1];
    keyComponents[0] = m_name;
    return keyComponents;
  }



  /**
   * Gets the SGA component that "owns" (synchronizes) this latch.
   * Examples are the shared pool, the library cache and the buffer cache.
   * @return SGA component that "owns" (synchronizes) this latch
   */
  public OraResource  getSynched()
  {
    return m_synched;
  }



  /**
   * Returns statistics on gets that retrieved the latch without waiting
   * @param interval sampling interval
   * @return statistics on gets that retrieved the latch without waiting
   */
  public IntervalDataSeries  getImmediateGets(Interval interval)
  {
    //see interface spec for Observable

    //create empty data series if not available yet
    if (m_immediateGets == null)
    {
      m_immediateGets = new IntervalDataSeries();
    }

    return m_immediateGets;
  }



  /**
   * Returns statistics on misses for requests on latch
   * @param interval sampling interval
   * @return statistics on misses for requests on latch
   */
  public IntervalDataSeries  getMisses(Interval interval)
  {
    //see interface spec for Observable

    //create empty data series if not available yet
    if (m_misses == null)
    {
      m_misses = new IntervalDataSeries();
    }

    return m_misses;
  }



  /**
   * Returns statistics on sleeps for latch
   * @param interval sampling interval
   * @return statistics on sleeps for latch
   */
  public IntervalDataSeries  getSleeps(Interval interval)
  {
    //see interface spec for Observable

    //create empty data series if not available yet
    if (m_sleeps == null)
    {
      m_sleeps = new IntervalDataSeries();
    }

    return m_sleeps;
  }



  /**
   * Returns statistics on wait times for latch
   * @param interval sampling interval
   * @return statistics on wait times for latch
   */
  public IntervalDataSeries  getLatchWaitTime(Interval interval)
  {
    //see interface spec for Observable

    //create empty data series if not available yet
    if (m_waitTime == null)
    {
      m_waitTime = new IntervalDataSeries();
    }

    return m_waitTime;
  }



  /** Name of latch (its statistic name). */
  private String            m_name;

  /** SGA component that "owns" (synchronizes) this latch. */
  private OraResource       m_synched;

  /** Retrieval statistics. */
  private IntervalDataSeries        m_immediateGets;

  /** Miss statistics. */
  private IntervalDataSeries        m_misses;

  /** Sleep statistics. */
  private IntervalDataSeries        m_sleeps;

  /** Wait time statistics. */
  private IntervalDataSeries        m_waitTime;



  /**
   * Creates a latch object with the specified latch name, SGA component synch reference
   * and metadata facility.
   * @param latchName name of the latch (its statistic name)
   * @param sharedpool SGA component that "owns" (synchronizes) this latch
   * @param metadata metadata facility
   */
  OraLatch(OraInstance instance, String latchName, OraResource sharedpool, MetadataFacility metadata)
  {
    super(OraTypeId.LATCH, instance, metadata);
    m_name = latchName;
    m_synched = sharedpool;
  }



  /**
   * Creates a latch object with the specified latch name and metadata facility.
   * @param latchName name of the latch (its statistic name)
   * @param metadata metadata facility
   */
  OraLatch(OraInstance instance, String latchName, MetadataFacility metadata)
  {
    this(instance, latchName, null, metadata);
  }



  /**
  * Updates data series buffers when display interval changes.
  */
  void  updateInterval(Interval interval)
    throws InvalidIntervalException
  {
    m_immediateGets = null;
    m_misses = null;
    m_sleeps = null;
    m_waitTime = null;
  }



  /**
   * Sets SGA component that synchronizes this latch (e.g., shared pool, library cache).
   * @param synched SGA component that synchronizes this latch
   */
  void  setSynched(OraResource synched)
  {
    m_synched = synched;
  }


}     // OraLatch
