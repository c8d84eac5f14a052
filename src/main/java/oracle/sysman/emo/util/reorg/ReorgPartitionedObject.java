package oracle.sysman.emo.util.reorg;

import java.util.Vector;

import oracle.sysman.emo.trb.eng.TREngObject;

/**
 *	A partitioned table or index of the selection, with the partitions of
 *	it that are selected; they are handed to the object when the
 *	reorganization vector is built.
 */
public class ReorgPartitionedObject
{
	private TREngObject m_reorgObject;
	private Vector m_partitions = new Vector();

	public ReorgPartitionedObject(TREngObject reorgObject)
	{
		m_reorgObject = reorgObject;
	}

	public TREngObject getReorgObject()
	{
		return m_reorgObject;
	}

	public Vector getPartitions()
	{
		return m_partitions;
	}
}
