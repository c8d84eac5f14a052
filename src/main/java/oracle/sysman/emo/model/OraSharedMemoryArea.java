package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;

/**
 * An area of the System Global Area, such as the shared pool or the buffer cache, synchronized by
 * its latches.
 */
public abstract class OraSharedMemoryArea extends OraResource
{
	protected OraSharedMemoryArea(OraTypeId typeId, OraInstance instance, String name, MetadataFacility metadata)
	{
		super(typeId, instance, metadata);
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	public String getFullName()
	{
		return m_name;
	}

	public String[] getKey()
	{
		return new String[] { m_name };
	}

	public OraLatch[] getLatches()
	{
		return (m_latches == null) ? new OraLatch[0] : m_latches;
	}

	/** Name of the area. */
	protected String m_name;

	/** Latches that synchronize the area. */
	protected OraLatch[] m_latches;
}
