package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;

/**
 * The buffer cache of an instance, synchronized by its cache buffers chains and lru chain latches.
 */
public class OraBufferCache extends OraSharedMemoryArea
{
	OraBufferCache(OraInstance instance, MetadataFacility metadata)
	{
		super(OraTypeId.SHAREDMEMORYAREA, instance, "buffer cache", metadata);
		m_latches = new OraLatch[] {
			new OraLatch(instance, OraLatch.NAME_CACHEBUFFERSCHAINS, this, metadata),
			new OraLatch(instance, OraLatch.NAME_CACHEBUFFERSLRUCHAIN, this, metadata) };
	}

	/** The session logical reads of the instance. */
	public IntervalDataSeries getLogicalReads(Interval interval) throws Exception
	{
		return m_instance.getStatistic("session logical reads", interval);
	}

	/** The physical reads of the instance. */
	public IntervalDataSeries getPhysicalReads(Interval interval) throws Exception
	{
		return m_instance.getStatistic("physical reads", interval);
	}
}
