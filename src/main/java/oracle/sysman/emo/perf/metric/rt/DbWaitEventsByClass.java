/*
 * Groups the wait events tracked by the shared DbWaitSubMetric by wait class and attaches the
 * grouping to the result as its data object. getData reads the per-event rate of wait time, drops
 * events with no wait time, converts the rest to seconds and files each one under the state index
 * AshHelper gives for its class. Callers read the groups back through
 * EventsByClass.getEventsForWaitState.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DbWaitEventsByClass extends MetricCached
{
	public class EventsByClass
	{
		/**
		 * One list per wait state index 0 to 11; an index outside that range makes add or
		 * getEventsForWaitState throw ArrayIndexOutOfBoundsException.
		 */
		private ArrayList [] m_eventsByWaitClass = new ArrayList[12];

		private EventsByClass()
		{
			for (int i=0; i< 12; i++)
			{
				m_eventsByWaitClass[i] = new ArrayList();
			}
		}

		private void add(int state, EventAndWaitTime eTime)
		{
		    m_eventsByWaitClass[state].add(eTime);
		}

		/**
		 * Returns the stored list itself, so changes made by a caller show up in the grouping.
		 */
		public ArrayList getEventsForWaitState(int state)
		{
			return m_eventsByWaitClass[state];
		}
	}

	public class EventAndWaitTime
	{
		String m_eventName;
		float m_waitTime;

		EventAndWaitTime (String event, float waitTime)
		{
			m_eventName = event;
			m_waitTime = waitTime;
		}

		public String getEventName()
		{
			return m_eventName;
		}
		public float getWaitTime()
		{
			return m_waitTime;
		}
	}

	static
	{
		s_header = new TypeHeader();
		// The single column is a placeholder; the real payload travels through setDataObject.
		DbWaitEventsByClass.s_header.addColType(new MetricColType( "dbObj",       Metric.TYPES[1], 0));
	}

	protected MetricResult getData(Date collectDate,Object clientContext) throws Exception
	{
		MetricResult metResult = null;
		EMConnection conn = null;
		try
		{
			conn = (EMConnection)getCollectorThread().getConnection();

			// When isFeatureEnabled(0) is true, null is returned without collecting; the finally
			// block still closes the connection.
			if (conn.isFeatureEnabled(0))
				return metResult;

			metResult = new MetricResult();
			metResult.setTypeHdr(s_header);

			// The sub-metric is fetched for this collectDate, so its rate values belong to the
			// same collection.
			DbWaitSubMetric dwsm = (DbWaitSubMetric)getCollectorThread().getThreadState(DbWaitSubMetric.class, collectDate);
			// get the wait events being sampled
			String waitEventArray[] = dwsm.getWaitEvents();

			EventsByClass eventsByClass =  new EventsByClass();
			EventAndWaitTime eTime = null;
			for (int i=0; i< waitEventArray.length; i++)
			{
			    DbSortEntry dse = dwsm.getSortEntry(waitEventArray[i]);
			    float waitTime = dse.getRateValues()[DbWaitSubMetric.WAIT_TIME_COL];
			    if (waitTime > 0) // do not add events which do not have any wait time.
			    {
				// For example, a rate value of 250 becomes 2.5.
				eTime = new EventAndWaitTime(waitEventArray[i], waitTime/100); // wait time is in centi seconds, convert in sec.
				String eventClass = WaitsList.getWaitClass (waitEventArray[i], conn);
				int eventState = AshHelper.getWaitStateIndexForClass(eventClass);
				eventsByClass.add(eventState,  eTime);
			    }
			}
			metResult.setDataObject(eventsByClass);
			setMetricResult(metResult);
		}
		catch(Exception e)
		{
			throw e;
		}
		finally
		{
			JDBCUtil.close(conn);
		}
		return metResult;
	}

	private static TypeHeader  s_header;
	private static Category       s_log          = Category.getInstance( "em.db.perf.sitemap" );

}
