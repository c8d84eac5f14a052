/*
 * Caches a database target's snapshot descriptors and restart times, loaded by SQL through the
 * data source's connection. Every accessor is synchronized and reloads through _freshen when the
 * cache is flagged invalid; the public accessors also treat it as stale five minutes after the
 * last load. The lookups by id or time also reload when asked for something newer than the last
 * loaded snapshot, then search circularly from the previous hit. The array constructors preload
 * data without querying.
 */
package oracle.sysman.emo.perf.ds.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SnapshotDescriptorCache
{
  SnapshotDescriptorCache( SnapshotSQLDataSource src )
  {
    m_src = src;
    m_snapshots = new ArrayList( 100 );
    // A TreeSet keeps restart times sorted and drops duplicates, so restart entries are not
    // index-aligned with snapshots.
    m_restarts = new TreeSet();
    m_valid = false;
    m_recentHit = 0;
    m_snapCount = 0;
    m_lastSnap = null;
  }

  SnapshotDescriptorCache( SnapshotSQLDataSource src,
                           long[]                snapIds,
                           Timestamp[]           snapTimes,
                           Timestamp[]           restartTimes )
  {
    this( src );

    if ( snapIds == null || snapTimes == null )
    {
    }
    else
    {
      // Pairs are read only up to the shorter array, and entries with a null time are skipped, so
      // list indexes can differ from array indexes.
      final int SNAP_COUNT = Math.min( snapIds.length, snapTimes.length );
      final Timestamp[] SNAP_TIMES = snapTimes;
      final long[] SNAP_IDS = snapIds;

      for( int snapI = 0; snapI < SNAP_COUNT; snapI++ )
      {
        final Timestamp TIME = SNAP_TIMES[snapI];

        if ( TIME == null )
        {
        }
        else
        {
          m_snapshots.add( new SnapshotDescriptor( TIME, SNAP_IDS[snapI] ) );
        }
      }
    }

    if ( restartTimes != null )
    {
      final int _RESTART_COUNT = restartTimes.length;
      final Timestamp[] RESTART_TIMES = restartTimes;

      for( int restartI = 0; restartI < _RESTART_COUNT; restartI++ )
      {
        final Timestamp TIME = RESTART_TIMES[restartI];

        if ( TIME == null )
        {

          continue;
        }
        else
        { m_restarts.add( TIME ); }
      }
    }

    // m_lastQueryTime and m_snapCount stay zero here, so the package getters return the preloaded
    // data, while isValid() reports stale on its first call and the public getters reload from the
    // database.
    m_valid = true;
  }

  SnapshotDescriptorCache(
    SnapshotSQLDataSource src,
    long[]                snapIds,
    Timestamp[]           snapTimes,
    Timestamp[]           restartTimes,
    int[]                 snapLevels )
  {
    this( src );

    if ( snapIds == null || snapTimes == null )
    {
    }
    else
    {
      final int SNAP_COUNT = Math.min( snapIds.length, snapTimes.length );
      final Timestamp[] SNAP_TIMES = snapTimes;
      final long[] SNAP_IDS = snapIds;
      // snapLevels is read at the same indexes as the other arrays, so it must be non-null and
      // long enough for every index with a non-null time, or an exception is thrown.
      final int[] SNAP_LEVELS = snapLevels;

      for( int snapI = 0; snapI < SNAP_COUNT; snapI++ )
      {
        final Timestamp TIME = SNAP_TIMES[snapI];

        if ( TIME == null )
        {
        }
        else
        {
          m_snapshots.add( new SnapshotDescriptor(
            TIME,
            SNAP_IDS[snapI],
            SNAP_LEVELS[snapI] ) );
        }
      }
    }

    if ( restartTimes != null )
    {
      final int _RESTART_COUNT = restartTimes.length;
      final Timestamp[] RESTART_TIMES = restartTimes;

      for( int restartI = 0; restartI < _RESTART_COUNT; restartI++ )
      {
        final Timestamp TIME = RESTART_TIMES[restartI];

        if ( TIME == null )
        {

          continue;
        }
        else
        { m_restarts.add( TIME ); }
      }
    }

    m_valid = true;
  }

  synchronized SnapshotDescriptor[] _getAllSnapshots()
    throws SQLException
  {
    // Checks only the flag, not the five-minute age that the public getters apply.
    if ( m_valid )
    {
    }
    else
    { _freshen(); }

    return (SnapshotDescriptor[]) m_snapshots.toArray(
      new SnapshotDescriptor[0] );
  }

  synchronized Timestamp[] _getAllRestarts()
    throws SQLException
  {
    if ( m_valid )
    {
    }
    else
    { _freshen(); }

    // Copying from the TreeSet yields restart times in ascending order.
    return (Timestamp[]) new ArrayList( m_restarts ).toArray(
      new Timestamp[m_restarts.size()] );
  }

  public synchronized Timestamp[] getTimestamps()
    throws SQLException
  {
    if ( !isValid() )
    { _freshen(); }

    final int SNAP_COUNT = m_snapshots.size();
    final Timestamp[] TIMES = new Timestamp[SNAP_COUNT];

    for( int snapI = 0; snapI < SNAP_COUNT; snapI++ )
    {
      TIMES[snapI] = ((SnapshotDescriptor) m_snapshots.get( snapI )).getTime();
    }

    return TIMES;
  }

  public synchronized int[] getSnapIds()
    throws SQLException
  {
    if ( !isValid() )
    { _freshen(); }

    final int SNAP_COUNT = m_snapshots.size();
    final int[] SNAP_IDS = new int[SNAP_COUNT];

    for( int snapI = 0; snapI < SNAP_COUNT; snapI++ )
    {
      SNAP_IDS[snapI] = ((SnapshotDescriptor) m_snapshots.get( snapI ))
        .getSnapId();
    }

    return SNAP_IDS;
  }

  public synchronized SnapshotDescriptor[] getSnapshotsIn( Interval interval )
    throws SQLException
  {
    if ( !isValid() )
    { _freshen(); }

    int startI = 0;
    int endI = m_snapshots.size() - 1;
    Timestamp boundTime;
    Timestamp innerBoundTime;
    final Timestamp startTime = interval.getStartTime();
    final Timestamp endTime = interval.getEndTime();
    SnapshotDescriptor[] times;

    // Relies on m_snapshots being in ascending time order. Returns an empty array for an empty
    // cache, a null or non-increasing interval, or an interval wholly before the first or after
    // the last snapshot.
    if ( m_snapshots.isEmpty() ||
      startTime == null ||
      endTime == null ||
      !startTime.before( endTime ) ||
      startTime.after( ((SnapshotDescriptor) m_snapshots.get( endI ))
        .getTime() ) ||
      endTime.before( ((SnapshotDescriptor) m_snapshots.get( startI ))
        .getTime() ) )
    {
      times = new SnapshotDescriptor[0];
    }
    else
    {
      // Walks endI back to the earliest snapshot at or after endTime. E.g. times 10,20,30,40 with
      // interval 15..25: 40 and 30 are after 25 but 20 is not, so endI stops at index 2 (time 30)
      // and boundTime keeps that time.
      for( boundTime = ((SnapshotDescriptor) m_snapshots.get( endI ))
                         .getTime(); endTime.before( boundTime );
        boundTime = innerBoundTime )
      {
        innerBoundTime = ((SnapshotDescriptor) m_snapshots.get( endI - 1 ))
          .getTime();

        if ( endTime.after( innerBoundTime ) )
        { break; }

        endI--;
      }

      // Walks startI back while startTime is before the time at startI, ending at the latest
      // snapshot at or before startTime; in the example it moves 30, 20, 10 and stops at index 0,
      // giving 10,20,30, which brackets the interval.
      for( startI = endI; startTime.before( boundTime ) && startI > 0; startI--,
        boundTime = ((SnapshotDescriptor) m_snapshots.get( startI )).getTime() )
      {
      }

      times = new SnapshotDescriptor[endI - startI + 1];

      for( int timeI = 0; timeI < endI - startI + 1; timeI++ )
      {
        times[timeI] = (SnapshotDescriptor) m_snapshots.get( timeI + startI );
      }
    }

    return times;
  }

  public synchronized SnapshotDescriptor getSnapshot( int snapId )
    throws SQLException
  {
    // An id above the last loaded one may belong to a snapshot taken since the last load, so the
    // cache reloads first.
    if ( !isValid() )
    { _freshen(); }
    else if ( m_lastSnap == null || snapId > m_lastSnap.getSnapId() )
    { _freshen(); }

    SnapshotDescriptor snap;

    // This guard also keeps the modulo below from dividing by zero.
    if ( m_snapCount > 0 )
    {
      snap = (SnapshotDescriptor) m_snapshots.get( m_recentHit );

      if ( snap.getSnapId() == snapId )
      {
      }
      else
      {
        snap = null;
        final int stopTarget = m_recentHit;

        // Searches circularly from the slot after the last hit, wrapping round and stopping before
        // it again; with four snapshots and m_recentHit 2 the order is 2, 3, 0, 1. A match moves
        // m_recentHit there so repeated lookups hit at once; no match leaves null.
        for( int snapI = ( m_recentHit + 1 ) % m_snapCount;
             snapI != stopTarget && snap == null;
             snapI = ( snapI + 1 ) % m_snapCount )
        {
          snap = (SnapshotDescriptor) m_snapshots.get( snapI );

          if ( snap.getSnapId() == snapId )
          { m_recentHit = snapI; }
          else
          {
            snap = null;
          }
        }
      }
    }
    else
    {
      snap = null;
    }

    return snap;
  }

  public synchronized SnapshotDescriptor getSnapshot( Timestamp time )
    throws SQLException
  {
    SnapshotDescriptor snap;

    // A null time returns null without checking or reloading the cache.
    if ( time == null )
    {
      snap = null;
    }
    else
    {
      // Also reloads when the time is after the last loaded snapshot's time.
      if ( !isValid() )
      { _freshen(); }
      else if ( m_lastSnap == null || time.after( m_lastSnap.getTime() ) )
      { _freshen(); }

      if ( m_snapCount > 0 )
      {
        snap = (SnapshotDescriptor) m_snapshots.get( m_recentHit );

        // Only an exact timestamp match counts, using the same circular search as the id lookup.
        if ( time.equals( snap.getTime() ) )
        {
        }
        else
        {
          snap = null;
          final int stopTarget = m_recentHit;

          for( int snapI = ( m_recentHit + 1 ) % m_snapCount;
               snapI != stopTarget && snap == null;
               snapI = ( snapI + 1 ) % m_snapCount )
          {
            snap = (SnapshotDescriptor) m_snapshots.get( snapI );

            if ( time.equals( snap.getTime() ) )
            { m_recentHit = snapI; }
            else
            {
              snap = null;
            }
          }
        }
      }
      else
      {
        snap = null;
      }
    }

    return snap;
  }

  public synchronized boolean isValid()
  {
    if ( m_valid )
    {
      final long NOW = System.currentTimeMillis();

      // CACHE_TIMEOUT_LIMIT is 300000 ms; while m_lastQueryTime is still zero this test passes at
      // once.
      if ( NOW - m_lastQueryTime > CACHE_TIMEOUT_LIMIT )
      {
        final ExceptionLogger LOGGER = new ExceptionLogger(
          "em.database.snapshots" );

        if ( LOGGER.isDebugEnabled() )
        { LOGGER.debug( "Snapshot cache has become stale." ); }

        // Clearing the flag here means the caller's next step, and any later accessor, reloads.
        m_valid = false;
      }
    }

    return m_valid;
  }

  public synchronized void invalidate()
  {
    final ExceptionLogger LOGGER = new ExceptionLogger(
      "em.database.snapshots" );

    if ( LOGGER.isDebugEnabled() )
    { LOGGER.debug( "Caller explicitly invalidated the snapshot cache." ); }

    // Only the flag is cleared; the data stays until the next accessor reloads it, including the
    // package getters.
    m_valid = false;
  }

  // Reloads all snapshots and restart times of the target from the database.
  private void _freshen()
    throws SQLException
  {
    // Declared outside the try so the finally block can close them whichever step fails.
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      final EMConnection cxn = (EMConnection) m_src._getConnection();
      final String sql;

      // Targets at version 10.1.0 or higher use one query; older ones use a query built from the
      // data source's schema.
      if ( cxn.isVersionEqualOrHigher( "10.1.0" ) )
      { sql = SnapshotSQLList.getAllSnapsOf10iTargetQuery(); }
      else
      { sql = SnapshotSQLList.getAllSnapsOf9iTargetQuery( m_src.getSchema() ); }

      stmt = cxn.prepareStatement( sql );
      // Binds the target's database id and instance number as the query's two parameters.
      stmt.setLong( 1, m_src.getDbId() );
      stmt.setInt( 2, m_src.getInstanceNum() );
      result = stmt.executeQuery();

// --- We can't be sure any of the previously cached snapshots
// --- are still valid.
      m_snapshots.clear();
      // If anything above throws, the old data stays; the flag and query time are set only after
      // every row is read.
      m_restarts.clear();
      m_snapCount = 0;
      m_recentHit = 0;

      while ( result.next() )
      {
        // Columns are 1 id, 2 time, 3 level, 4 restart time; m_lastSnap ends as the last row read,
        // which the lookups compare against to detect newer requests.
        m_lastSnap = new SnapshotDescriptor(
          result.getTimestamp( 2 ),
          result.getLong( 1 ),
          result.getInt( 3 ) );
        m_snapshots.add( m_lastSnap );
        m_snapCount++;
        m_restarts.add( result.getTimestamp( 4 ) );
      }

      m_lastQueryTime = System.currentTimeMillis();
      m_valid = true;
    }
    finally
    { JDBCUtil.close( stmt, result ); }
  }

  private SnapshotSQLDataSource m_src;
  private ArrayList m_snapshots;
  private Set m_restarts;
  /**
   * Index of the last successful lookup and the start of the next circular search; reset to 0 on
   * each reload.
   */
  private int m_recentHit;
  /**
   * Counts the rows loaded by _freshen; the array constructors leave it at 0.
   */
  private int m_snapCount;
  private SnapshotDescriptor m_lastSnap;
  /**
   * Time of the last reload in milliseconds; zero until the first reload.
   */
  private long m_lastQueryTime;
  private boolean m_valid;

  private static final long CACHE_TIMEOUT_LIMIT = 1000 * 60 * 5;
}
