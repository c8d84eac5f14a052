package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.MetricNotFoundException;
import oracle.sysman.emo.perf.hist.OraTypeId;

/**
 * The shared pool of an instance, holding the library cache of SQL statements.
 */
public class OraSharedPool extends OraSharedMemoryArea
{
	OraSharedPool(OraInstance instance, MetadataFacility metadata)
	{
		super(OraTypeId.SHAREDMEMORYAREA, instance, OraLatch.NAME_SHAREDPOOL, metadata);
		m_latches = new OraLatch[] { new OraLatch(instance, OraLatch.NAME_SHAREDPOOL, this, metadata) };
	}

	public OraLibraryCache getLibraryCache()
	{
		if (m_libraryCache == null)
			m_libraryCache = new OraLibraryCache(m_instance, m_metadata);
		return m_libraryCache;
	}

	/**
	 * Returns the top SQL of the library cache by the statistic.
	 */
	public OraSQL[] getTopSQL(String statistic, int limit, Interval interval)
		throws MetricNotFoundException, InvalidIntervalException, InstanceShutdownException
	{
		return getLibraryCache().getTopSQL(statistic, limit, interval);
	}

	private OraLibraryCache m_libraryCache;
}
