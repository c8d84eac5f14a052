/*
 * Tracks cumulative wait statistics for every non-discarded wait event in a DbSortEntry per event
 * name. The constructor fixes the event set and seeds each entry with four zero values and the
 * current time. Each getSample reads the system event view and passes every known event's counters
 * to its entry, stamped with the collection time. Other metrics, such as DbWaitEventsByClass, then
 * read the entries through getWaitEvents and getSortEntry.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;

import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.emSDK.emd.rt.SubMetric;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DbWaitSubMetric extends SubMetric
{

	/**
	 * Positions of the four counters within every value array handed to DbSortEntry; WAIT_TIME_COL
	 * is also used to read the rate values.
	 */
	static int OCCURENCES_COL = 0;
	static int TIMEOUTS_COL = 1;
	static int WAIT_TIME_COL = 2;
	static int AVGWAIT_COL = 3;

	public DbWaitSubMetric(MetricCollectorThread metthr) throws Exception
	{
		super(metthr);
		EMConnection myConn = (EMConnection)getCollectorThread().getConnection();
		m_waitEvents = WaitsList.getNonDiscardedWaitEvents(myConn);
		// Sized to the event count, which keeps the table's capacity close to the number of
		// entries.
		m_waitEntryMap = new HashMap(m_waitEvents.length);

		long zerovalues[] = new long[4];
		zerovalues[DbWaitSubMetric.OCCURENCES_COL] = 0L;
		zerovalues[DbWaitSubMetric.TIMEOUTS_COL] = 0L;
		zerovalues[ DbWaitSubMetric.WAIT_TIME_COL] = 0L;
		zerovalues[ DbWaitSubMetric.AVGWAIT_COL] = 0L;
		long currentTime = System.currentTimeMillis();
		for(int i=0;i<m_waitEvents.length;i++)
			m_waitEntryMap.put(m_waitEvents[i],new DbSortEntry(m_waitEvents[i],zerovalues,currentTime));
   	}

	public String[] getWaitEvents()
	{
		return m_waitEvents;
	}

	/**
	 * Returns null for an event name outside the constructor's list.
	 */
	public DbSortEntry getSortEntry(String eventName)
	{
		DbSortEntry currEntry=null;
		if(m_waitEntryMap != null)
		{
			currEntry = (DbSortEntry)m_waitEntryMap.get(eventName);
		}
		return currEntry;
	}

	protected void getSample(Date collectDate) throws Exception
	{
		ResultSet rs = null;
		PreparedStatement ps = null;
		EMConnection myConn = null;
		try
		{
			myConn = (EMConnection)getCollectorThread().getConnection();

			String query = "select event, total_waits, total_timeouts, time_waited, average_wait from v$system_event";

			ps= myConn.prepareStatement(query);
			rs= ps.executeQuery();
			long currentTime =0L;
			String eventName = null;
			int	  rowCount = 0;
			// One array is refilled for every row before it is passed to updateSortEntry.
			long sampleValues[] = new long[4];
			while(rs.next())
			{
				eventName = rs.getString(1);
				sampleValues[DbWaitSubMetric.OCCURENCES_COL] = rs.getLong(2);
				sampleValues[DbWaitSubMetric.TIMEOUTS_COL] = rs.getLong(3);
				sampleValues[DbWaitSubMetric.WAIT_TIME_COL] = rs.getLong(4);
				sampleValues[DbWaitSubMetric.AVGWAIT_COL] = rs.getLong(5);
				rowCount++;

				// find that entry in the map
				DbSortEntry currEntry = (DbSortEntry)m_waitEntryMap.get(eventName);

				if(currEntry == null)
				{
					// no entry for this event, probably a discarded wait event
					if(s_log.isDebugEnabled())
						s_log.debug( " - DbWait.getWaitSample internal error - can't find entry for "+eventName+" Discarded?");
					// Events that appear after construction are skipped on every sample, because
					// the map is only filled in the constructor.
					continue;
				}

				// update the sort criteria
				currEntry.updateSortEntry(sampleValues,collectDate.getTime());
			}
		}
		finally
		{
        	// The connection is closed here together with the statement and result set.
        	JDBCUtil.close( myConn, ps, rs );
		}
	}

	private String[] m_waitEvents = null;
	private HashMap m_waitEntryMap = null;
    private static Category s_log = Category.getInstance( "em.db.perf.sitemap" );
}
