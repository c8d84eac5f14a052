/*
 * Keeps a per-event histogram of wait counts for each duration bucket and reports, for each
 * bucket, how much its count grew since the last collection. getData keeps one HistogramStorage in
 * the collector thread's state for each event name, so the previous counts survive between calls.
 * Each call samples the histogram view, merges the rows into the stored items by duration, sorts
 * them ascending and emits one row per bucket. On the very first call every difference is still
 * zero, so getData waits half a second and calls itself once to get a real delta.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DbWaitEventHistogram extends MetricCached
{
	static
	{
		// Two columns, count and duration, both typed by Metric.TYPES[0]; every row fills both.
		s_header = new TypeHeader();
		DbWaitEventHistogram.s_header.addColType(new ColType("count", Metric.TYPES[0]));
		DbWaitEventHistogram.s_header.addColType(new MetricColType("duration", Metric.TYPES[0]));
	}

	protected MetricResult getData(Date collectDate,Object clientContext) throws Exception
	{
		String eventName = (String)clientContext;
		MetricResult metResult = null;
		metResult = new MetricResult();
		metResult.setTypeHdr(s_header);
		HistogramStorage hs=null;
		try
		{
			// The key includes the event name, so each event monitored on the same collector
			// thread keeps a separate history.
			hs = (HistogramStorage)getCollectorThread().getThreadState("WAIT_HISTOGRAM_STORAGE"+eventName);
			if(hs==null)
			{
				hs = new HistogramStorage();
				getCollectorThread().setThreadState("WAIT_HISTOGRAM_STORAGE"+eventName,hs);
			}
			// Sampling must come before sorting, because upsert appends new buckets at the end of
			// the list.
			hs.getSample(getCollectorThread(), eventName);
			hs.sortOnDuration();
			ArrayList items= hs.m_items;

			for(int i=0;i<items.size();i++)
			{
				HistogramItem hitem = (HistogramItem)items.get(i);
				ValueRow row = addValueRow(metResult);
				row.setValue("duration",Long.toString(hitem.m_duration));
				// The reported count is the difference since the previous sample, not the
				// cumulative current count from the view.
				row.setValue("count",Long.toString(hitem.m_diff));
			}
			setMetricResult(metResult);
		}
		catch(Exception e)
		{
			if(s_log.isDebugEnabled())
				s_log.debug("ERROR in DbWaitEventHistogram.getData(): "+e.toString());
			throw e;
		}

		// the first call only has one sample, so wait briefly and take a second one
		if(hs.m_first)
		{
			// The flag is cleared before recursing, so the nested call sees false and returns
			// instead of recursing again.
			hs.m_first=false;
			synchronized (this)
			{
				try {
					// An interrupt or other failure here is only logged and the second sample is
					// taken anyway.
					this.wait(500L);
				} catch (Exception e) {
					if(s_log.isDebugEnabled())
						s_log.debug("ERROR in DbWaitEventHistogram.getData()2 : "+e.toString());
				}
			}
			// The nested call builds a fresh result and calls setMetricResult again, replacing the
			// first result whose counts were all zero.
			return getData(new Date(), clientContext);
		}
		return metResult;
	}

	private class HistogramStorage implements Comparator
	{
		private ArrayList m_items=null;

		private HistogramStorage()
		{
			m_items = new ArrayList();
		}

		private void getSample(MetricCollectorThread thread,String eventName) throws Exception
		{
			ResultSet rs = null;
			PreparedStatement ps = null;
			Connection myConn = null;
			try
			{
				myConn = (Connection)thread.getConnection();
				ps = myConn.prepareStatement("select wait_count, wait_time_milli from v$event_histogram where event = ?");
				ps.setString(1,eventName);
				rs= ps.executeQuery();

				// A bucket missing from this sample keeps its old values, including its last
				// difference.
				while(rs.next())
					this.upsert(rs.getLong(1),rs.getLong(2));
			}
			catch(Exception e)
			{
				if(s_log.isDebugEnabled())
					s_log.debug("ERROR in DbWaitEventHistogram.getSample(): "+e.toString());
				throw e;
			}
			finally
			{
				JDBCUtil.close( ps, rs );
			}
		}
		/**
		 * Items are matched by a linear search on duration. For example, a first sample of 10
		 * gives prev 10, curr 10, diff 0, and a later sample of 14 gives prev 10, curr 14, diff 4.
		 */
		private void upsert(long count,long duration) throws Exception
		{
			// get the item with the same duration
			for(int i=0;i<m_items.size();i++)
			{
				HistogramItem hitem = (HistogramItem)m_items.get(i);
				if(hitem.m_duration==duration)
				{
					// the current is the prev for the next sample
					hitem.m_prevCount = hitem.m_currCount;
					// update current
					hitem.m_currCount = count;
					// the difference
					hitem.m_diff = hitem.m_currCount - hitem.m_prevCount;
					return;
				}
			}
			// we dont have an item for that duration yet - create one
			HistogramItem newItem = new HistogramItem();
			newItem.m_prevCount = count;
			newItem.m_currCount = count;
			newItem.m_diff = 0;
			newItem.m_duration= duration;
			m_items.add(newItem);
		}

		/**
		 * Orders items by ascending duration and treats equal durations as equal.
		 */
		public int compare(Object o1, Object o2)
		{
			HistogramItem hi1 = (HistogramItem)o1;
			HistogramItem hi2 = (HistogramItem)o2;
			if(hi1.m_duration > hi2.m_duration)
				return 1;
			if(hi1.m_duration < hi2.m_duration)
				return -1;
			return 0;
		}

		private void sortOnDuration()
		{
			Collections.sort(m_items,this);
			if ((( m_items != null) && ( m_items.size() >0 )))
			{
				HistogramItem firstItem = (HistogramItem)m_items.get(0);
			}
		}

		/**
		 * Stays true only until the first getData call on this storage has finished sampling.
		 */
		private boolean m_first=true;

	}

	private class HistogramItem
	{
		private long m_currCount=0;
		private long m_prevCount=0;
		private long m_diff=0;
		private long m_duration=0;
	}

  private static TypeHeader  s_header;
  private static Category       s_log          = Category.getInstance( "em.db.perf.waits" );
}
