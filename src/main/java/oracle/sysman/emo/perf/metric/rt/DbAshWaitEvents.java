package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * DbAshWaitEvents metric :
 *   Uses ASH to determine the share of server wait / CPU time.
 *
 *   Wait events are read from v$active_session_history and summarized per wait state.
 *   Each result holds the CPU count, the wait events grouped by wait state, and
 *   summary counts for all waits, user i/o waits and other waits.
 */

public class DbAshWaitEvents extends MetricCached
{
  /**
   * One header is shared by every result of this metric. Its single column carries the
   * WaitStateCount, which is attached as each result's data object.
   */
  private static TypeHeader s_header = new TypeHeader();
  static
  {
    s_header.addColType(new MetricColType("dbObj", Metric.TYPES[1], 0));
  }

  /**
   * Cache the server-side (database) timestamp of the last sample that we requested.
   * Set during pre-population and advanced on every collection.
   */
  private Timestamp m_dbLastSampleTimestamp = null;

  /**
   * Cache the oms-side time at which we issued the last request for data.
   * We assume that the client and server clocks are in sync, so the elapsed oms time
   * is added to the last database timestamp to get the end of the next query window.
   */
  private Date m_omsLastQueryDate = null;

  // Length in seconds of one ASH sample bucket
  private static int PRE_POPULATE_TIME_INTERVAL_SEC = 15;


  /**
   * Prepopulate
   *   Pre-populate data, filling the last hour's history.
   */
  protected boolean prePopulate()
  {
    EMConnection conn       = null;
    PreparedStatement stmt  = null;
    ResultSet     resultSet = null;

    try
    {
      conn = (EMConnection)getCollectorThread().getConnection();

      // When this check fails, no history is built, and prePopulate reports failure by returning
      // false.
      if (!conn.isFeatureEnabled(0))
      {
        return false;
      }

      // Each row is one event and state within a bucket of 15 consecutive sample ids. Ordering by
      // end_time lets the loop below see bucket numbers in rising order.
      String sqlStr = "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
                      " ,MAX(sample_time) end_time, trunc(sample_id/" + PRE_POPULATE_TIME_INTERVAL_SEC + ")" +
                      " FROM v$active_session_history " +
                      " WHERE sample_time > sysdate - 1/24" +
                      // NOTE:  I don't expect date arithmetic to be expensive, as view doesn't
                      // retain too much data.
                      " GROUP BY trunc(sample_id/" + PRE_POPULATE_TIME_INTERVAL_SEC + "), event#, DECODE(wait_time, 0, 'W', 'C') " +
                      " ORDER BY end_time";
      stmt = conn.prepareStatement(sqlStr);



      // Before we query - make sure that we can accurately note the time on the oms
      // We will use this client date to help us note the correct correspondence
      // of client/oms timestamps
      m_omsLastQueryDate = new Date();

      // The oms time is recorded just before the query runs. It pairs with the last database
      // timestamp read below to anchor later getData windows.
      resultSet = stmt.executeQuery();


      // Cache this value
      Timestamp prevTimestamp = null;
      Timestamp currTimestamp = null;
      // -1 marks that no row has been read yet. The first row starts the first result.
      long prevSample = -1;
      long currSample = -1;
      Vector history = new Vector();

      // Below vars are used to store results we will eventually
      // add to Vector 'history'
      MetricResult  metResult = null;
      ValueRow      row       = null;
      WaitStateCount waitStateCount = null;
      EventCount    eCount      = null;

      while (resultSet.next())
      {
        currTimestamp = resultSet.getTimestamp(4);
        currSample = resultSet.getLong(5);


        if (prevSample == -1)
        {
          // the first iteration of while loop
          metResult = new MetricResult();
          metResult.setTypeHdr(s_header);
          metResult.setComputeTime(currTimestamp.getTime());
          waitStateCount = new WaitStateCount();
          metResult.setDataObject(waitStateCount);
          history.addElement(metResult);

          prevTimestamp = currTimestamp;
          prevSample = currSample;
        }

        // When we change timestamps, vend a new metricresult into
        // the vector 'history'
        else if (currSample > prevSample)
        {
          // If we jumped a sample, note empty metric-result(s) to retain the history for
          // the missing interval(s).
          for(long smplNum = prevSample+1; smplNum <= currSample; smplNum++)
          {
            // Every bucket number from prevSample+1 to currSample gets its own result. For
            // example, going from bucket 5 to bucket 8 adds empty results for 6 and 7 and then one
            // for 8. Only the last of these receives the current row's counts.
            metResult = new MetricResult();
            metResult.setTypeHdr(s_header);
            if (smplNum == currSample)
            {
              metResult.setComputeTime(currTimestamp.getTime());
            }
            else
            {
              // We can compute an aproximate timestamp for any missing samples as:
              metResult.setComputeTime(prevTimestamp.getTime() + (PRE_POPULATE_TIME_INTERVAL_SEC*1000)*(smplNum-prevSample));
            }

            waitStateCount = new WaitStateCount();
            metResult.setDataObject(waitStateCount);
            history.addElement(metResult);
          }

          prevSample = currSample;
          prevTimestamp= currTimestamp;
        }

        // Note that we store the ratio as samples over agent sample interval,
        // since that is the way that we are consuming data
        float count = (1.0f * resultSet.getShort(3)) / PRE_POPULATE_TIME_INTERVAL_SEC;

        // Note the specific waits, and cpu counts
        if (resultSet.getString(2).equals("C"))
        {
          // 'C' rows (non-zero wait_time) only raise the CPU and all-activity counts. They never
          // enter the per-state lists.
          waitStateCount.incrCpuCount(count);
        }
        else
        {
          int eventNum = resultSet.getShort(1);
          eCount = new EventCount(eventNum, count);
          // WaitStateCount holds lists 0 to 11 only, so index 12 must be filtered out before add.
          int waitStateIdx = AshHelper.getWaitStateIndexForEvent(eventNum, conn);
          // Index 12 lies outside the tracked wait states and is skipped
          if (waitStateIdx != 12)
          {
            waitStateCount.add(waitStateIdx, eCount);
          }
        }
      }

      // The last row's end time becomes the exclusive lower bound of the first getData window.
      m_dbLastSampleTimestamp = currTimestamp;

      // Handle the case where we did not retrieve any records in the query (database
      // components may be down, etc).
      if (m_dbLastSampleTimestamp == null)
      {
        // With no rows, the oms query time is used instead, so getData still has a start point.
        // The history set below is then empty.
        m_dbLastSampleTimestamp = new Timestamp(m_omsLastQueryDate.getTime());
      }

      // Set the history
      setMetricHistory(history);
    }

    /**
     * Handle exceptions from database
     */
    catch(Exception e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error(" Pre-populate ", e);
      }
      return false;
    }

    /**
     * Cleanup
     */
    finally
    {
      // The connection is released here along with the statement and result set.
      JDBCUtil.close(conn, stmt, resultSet);
    }

    return true;
  }



  /** Retrieve ASH Data.
   *
   *  Get count of all current wait events.
   *
   *  Note that the query we use to retrieve ASH wait events already correlates
   *  a list of wait events and their frequency.
   *
   *  Once we obtain this information, we can perform a summarization of each relevant
   *  wait event in the ASH data that we retrieve (sum the counts over a specific event)
   *  when we categorize it by wait-state.
   *
   *  To retrieve data in the time period since our last query, we use a sample_time
   *  range rather than the ASH sample_id.
   */
  protected MetricResult getData(Date collectDate, Object clientContext)
                          throws Exception
  {
    MetricResult metResult    = new MetricResult();
    metResult.setTypeHdr(s_header);
    EMConnection conn         = null;
    PreparedStatement stmt    = null;
    ResultSet     resultSet   = null;

    try
    {
      conn = (EMConnection) getCollectorThread().getConnection();

      // When the check fails, no result is produced and the window markers are left unchanged.
      if (!conn.isFeatureEnabled(0))
      {
        return null;
      }

      StringBuffer sb = new StringBuffer("SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) ");

      sb.append("FROM v$active_session_history ");
      // The window is (previous end, new end], so a sample that lands exactly on a boundary is
      // counted once.
      sb.append("WHERE sample_time <= ? and sample_time > ? ");
      // If we had a sample_id sequence to observe wraparound of, we could use that,
      // as the equivalent constraint would be
      // WHERE sample_id > ? and sample_id < ?
      // We could get more accurate with sample_id, as we don't have to rely on client/server synchronization (note
      // cached value m_omsLastQueryDate).

      sb.append("GROUP BY event#, DECODE(wait_time, 0, 'W', 'C')");

      String sqlStr = sb.toString();
      stmt = conn.prepareStatement(sqlStr);

      // Use the oms-time that we cached last time to compute the elapsed time since the last query.
      Date now = new Date();
      // Both window markers must already be set by prePopulate; a null here throws.
      long timeDelta = now.getTime()-m_omsLastQueryDate.getTime();
      // Now, synchronize the timestamps :
      Timestamp endTimestamp = new Timestamp(m_dbLastSampleTimestamp.getTime()+timeDelta);
      stmt.setTimestamp(1, endTimestamp);
      stmt.setTimestamp(2, m_dbLastSampleTimestamp);

      resultSet = stmt.executeQuery();

      WaitStateCount waitStateCount = new WaitStateCount();
      EventCount    eCount      = null;
      while (resultSet.next())
      {
        float       count = (1.0f * resultSet.getShort(3))/PRE_POPULATE_TIME_INTERVAL_SEC;
        if (resultSet.getString(2).equals("C"))
        {
          waitStateCount.incrCpuCount(count);
        }
        else
        {
          int eventNum = resultSet.getShort(1);
          eCount = new EventCount(eventNum, count);
          int waitStateIdx = AshHelper.getWaitStateIndexForEvent(eventNum, conn);
          // Index 12 lies outside the tracked wait states and is skipped
          if (waitStateIdx != 12)
          {
            waitStateCount.add(waitStateIdx, eCount);
          }
        }
      }

      // Record the last timestamp from which we need to sample from and also the oms query date
      m_dbLastSampleTimestamp = endTimestamp;
      // Both markers move forward only after the rows were read. If an exception occurs, the same
      // window is queried again on the next call.
      m_omsLastQueryDate = now;
      // The compute time is the end of the window that was just read.
      metResult.setComputeTime(m_dbLastSampleTimestamp.getTime());
      metResult.setDataObject(waitStateCount);

      setMetricResult(metResult);
    }
    catch(Exception e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error(" Pre-populate ", e);
      }
      // Logged, then rethrown to the caller.
      throw e;
    }
    finally
    {
      // Cleanup the connection, statement, resultset
      JDBCUtil.close(conn, stmt, resultSet);
    }

    return metResult;
  }


  /** There will be one instance of this class per sample interval.
   *  It will contain ALL relevant wait events,
   *  held in lists indexed by wait state id.
   */
  public class WaitStateCount
  {
    /**
     * Twelve lists, for indices 0 to 11. Any other index passed to add throws.
     */
    private WaitStateCount()
    {
      m_eventsPerWaitState = new ArrayList[12];
      for(int i = 0; i<12; i++)
      {
        m_eventsPerWaitState[i] = new ArrayList();
      }
    }

    /**
     * Every event adds to all-activity. Index 0 counts only there, index 11 counts as user i/o,
     * and all others count as other waits. As a result, all-waits always equals user i/o plus
     * other.
     */
    private void add(int waitStateIdx, EventCount eCount)
    {
      m_eventsPerWaitState[waitStateIdx].add(eCount);
      m_allActivityCount += eCount.getCount();
      // Every state except index 0 counts as a wait; index 11 is user i/o
      if (waitStateIdx != 0)
      {
        m_allWaitsCount += eCount.getCount();
        if (waitStateIdx == 11)
        {
          m_userIoWaitsCount += eCount.getCount();
        }
        else
        {
          m_otherWaitsCount += eCount.getCount();
        }
      }
    }

    /**
     * All-activity is therefore CPU plus every event added through add, including those at index
     * 0.
     */
    private void incrCpuCount(float count)
    {
      m_cpuCount += count;
      m_allActivityCount += count;
    }



    /**
     * Returns the held list itself, so changes made by the caller alter this result.
     */
    public ArrayList getEventsForWaitState(int waitStateIdx)
    {
      return m_eventsPerWaitState[waitStateIdx];
    }


    public float getCountForAllWaits()
    {
      return m_allWaitsCount;
    }
    public float getCountForUserIoWaits()
    {
      return m_userIoWaitsCount;
    }
    public float getCountForOtherWaits()
    {
      return m_otherWaitsCount;
    }
    public float getCountForAllActivity()
    {
      return m_allActivityCount;
    }
    public float getCountForCpu()
    {
      return m_cpuCount;
    }

    // A convenience array of arrays, holding weighted events per wait state
    private ArrayList[] m_eventsPerWaitState;
    private float m_allWaitsCount    = 0.0f;
    private float m_userIoWaitsCount = 0.0f;
    private float m_otherWaitsCount  = 0.0f;
    private float m_allActivityCount = 0.0f;
    private float m_cpuCount         = 0.0f;
  }

  /** Instantiate one of these for each non-CPU event row, to be passed to WaitStateCount#add
   */
  public class EventCount
  {
    /**
     * The count has already been divided by the bucket length by the caller.
     */
    EventCount(int eventNum, float count)
    {
      m_eventNum = eventNum;
      m_count = count;
    }
    public int getEventNum()
    {
      return m_eventNum;
    }
    public float getCount()
    {
      return m_count;
    }
    int m_eventNum;
    float m_count;
  }


  private static Category s_log = Category.getInstance(
                                 "em.db.perf.sitemap");

}
