package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;
import org.apache.log4j.Category;

/**
 * Root of the database concepts (instance, waits, sessions, SQL, resources): each belongs to an
 * instance, has a type and a key, and reads its metric definitions from the metadata facility.
 */
public abstract class OraConcept
{
	/** Shared logger of the model classes. */
	static final Category s_log = Category.getInstance("em.Database.model");

	protected OraConcept(OraTypeId typeId, MetadataFacility metadata)
	{
		m_typeId = typeId;
		m_metadata = metadata;
		m_instance = (this instanceof OraInstance) ? (OraInstance) this : null;
	}

	protected OraConcept(OraTypeId typeId, OraInstance instance, MetadataFacility metadata)
	{
		m_typeId = typeId;
		m_instance = instance;
		// the instance's facility serves concepts created without one
		m_metadata = (metadata == null && instance != null) ? instance.m_metadata : metadata;
	}

	/**
	 * The components of the key, identifying this concept within its instance.
	 */
	public abstract String[] getKey();

	public OraTypeId getTypeId()
	{
		return m_typeId;
	}

	public OraInstance getInstance()
	{
		return m_instance;
	}

	static void logStackTrace(Throwable t)
	{
		new ExceptionLogger(s_log).logStackTrace(t);
	}

	/**
	 * Marks each startup of the instance within the series' interval as a discontinuity at the
	 * first time of the series at or after it, where the counters start again.
	 */
	IntervalDataSeries _encodeStartups(IntervalDataSeries series)
	{
		if (series == null || series.isEmpty() || m_instance == null)
			return series;
		try
		{
			Timestamp[] startups = m_instance.getStartupTimestamps(series.getInterval());
			Timestamp[] times = series.getTimestamps();
			for (int startI = 0; startI < startups.length; startI++)
			{
				Timestamp startup = startups[startI];
				if (startup == null || !series.getInterval().includes(startup))
					continue;
				for (int timeI = 0; timeI < times.length; timeI++)
					if (!times[timeI].before(startup))
					{
						series.addDiscontinuity(times[timeI]);
						break;
					}
			}
		}
		catch (Exception x)
		{
			logStackTrace(x);
		}
		return series;
	}

	protected OraTypeId m_typeId;
	protected OraInstance m_instance;
	protected MetadataFacility m_metadata;
}
