package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * Base of the adapters for objects that have segment storage: tables, indexes, clusters,
 * partitions and LOB columns. Storage settings go to the segment attributes that the adapter
 * was made with, where it has any.
 */
public abstract class TRStorageAdapter extends TRDBObjAdapter
{
	private SchemaObjectSegment m_segment = null;
	private SchemaObjectSegmentAttributes m_segAttrs = null;
	private boolean m_forOverflowSegment = false;

	public TRStorageAdapter()
	{
	}

	/**
	 * For a segment of the owning object, given by its attributes.
	 */
	protected TRStorageAdapter(DBObject owner, SchemaObjectSegmentAttributes segAttrs)
	{
		setEmoObj(owner);
		m_segAttrs = segAttrs;
	}

	/**
	 * For a segment of a partition or subpartition.
	 */
	protected TRStorageAdapter(SchemaObjectSegment segment)
	{
		m_segment = segment;
	}

	public abstract void setTablespace(String tablespace) throws TRDBObjectException;

	public abstract String getTablespace() throws TRDBObjectException;

	void setForOverflowSegment(boolean forOverflow)
	{
		m_forOverflowSegment = forOverflow;
	}

	protected boolean getForOverflowSegment()
	{
		return m_forOverflowSegment;
	}

	private SchemaObjectSegmentAttributes getSegmentAttributes()
	{
		if (m_segAttrs == null && m_segment != null)
			return (SchemaObjectSegmentAttributes)m_segment.getCurrentAttributes();
		return m_segAttrs;
	}

	public void setPctFree(int pctFree) throws TRDBObjectException
	{
		if (getSegmentAttributes() != null)
			getSegmentAttributes().setPctFree(pctFree);
	}

	public void setPctUsed(int pctUsed) throws TRDBObjectException
	{
		if (getSegmentAttributes() != null)
			getSegmentAttributes().setPctUsed(pctUsed);
	}

	public void setIniTrans(int iniTrans) throws TRDBObjectException
	{
		if (getSegmentAttributes() != null)
			getSegmentAttributes().setInitTrans(iniTrans);
	}

	public void setMaxTrans(int maxTrans) throws TRDBObjectException
	{
		if (getSegmentAttributes() != null)
			getSegmentAttributes().setMaxTrans(maxTrans);
	}

	public void setPctIncrease(int pctIncrease) throws TRDBObjectException
	{
		if (getSegmentAttributes() != null)
			getSegmentAttributes().setPctIncrease(pctIncrease);
	}

	public void setMinExtents(int minExtents) throws TRDBObjectException
	{
		if (getSegmentAttributes() != null)
			getSegmentAttributes().setMinExtents(minExtents);
	}
}
