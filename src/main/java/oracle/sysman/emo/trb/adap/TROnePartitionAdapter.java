package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.emo.adm.schema.partitions.OneDataRPartitionAttributes;

/** TROnePartitionAdapter
  * Adapts a OneDataPartitionAttributes.
  * Through this object, we get access to actual partitions
  * and subpartitions of tables and indexes and
  * also (to a lesser degree) their segments.
 */
 
public class TROnePartitionAdapter extends TRStorageAdapter
{
	private OneDataPartitionAttributes m_partObj;
	/**
	 * Package access. It is set only by the two-argument constructor, so subpartition adapters
	 * always have it false.
	 */
	boolean m_overflow = false; 	// if true dealing with an overflow segment
	
	
	public TROnePartitionAdapter(OneDataPartitionAttributes partObj)
	{
		super(partObj.getSegment(false));
		m_partObj = partObj;
	}

	public TROnePartitionAdapter(OneDataPartitionAttributes partObj, 
								 boolean overflow )
	{
		// The superclass always receives the overflow segment here, whatever the flag says. The
		// flag only decides which tablespace setTablespace and getTablespace use.
		super(partObj.getOverflowSegment(false));
		m_partObj = partObj;
		m_overflow = overflow;
	}
	
	/**
	 * Get the underlying EMO object.  May return null if there is 
	 * no underlying EMO or if the EMO was not created by the 
	 * reorg framework.
	 */
	protected DBObject getNewEmoObj()
	{
		return null;
	}

	/**
	 * get the number of subpartitions for this partition
	 */
	public int getNumberSubpartitions()
	{
		int numSubpartitions = 0;
		
		// Only OneDataRPartitionAttributes has subpartitions; any other partition reports 0.
		if (m_partObj instanceof OneDataRPartitionAttributes)
		{
			numSubpartitions = 
				((OneDataRPartitionAttributes)m_partObj).getNumberSubpartitions();
		}
	
		return numSubpartitions;
	}
	
	/**
	 * get the subpartition at a given position in this object's
	 * list of subpartitions
	 *
	 * @param index - position of the subpartition
	 * @return TROnePartitionAdapter target subpartition, or null
	 * if this partition has no subpartitions
	 */
	public TROnePartitionAdapter getSubpartitionAt(int index)
	{
		TROnePartitionAdapter opa = null;
	
		// For a partition without subpartitions this returns null, not an exception. Callers must
		// check for null.
		if (m_partObj instanceof OneDataRPartitionAttributes)
		{
			OneDataPartitionAttributes partAttr = 
				((OneDataRPartitionAttributes)m_partObj).
					getSubpartitionAt(index);
			// The one-argument constructor is used, so a subpartition adapter never targets an
			// overflow segment.
			opa = new TROnePartitionAdapter(partAttr);
		}
	
		return opa;
	}   
	
	/**
	 * Sets the tablespace to use for this partition, or for its
	 * overflow segment if this adapter is for an overflow segment.
	 *
	 * @param tablespace - the target tablespace name
	 */
	public void setTablespace( String tablespace )
	throws TRDBObjectException 
	{
		// The flag is fixed at construction, so a given adapter always reads and writes the same
		// tablespace property.
		if ( m_overflow )
		{
			m_partObj.setOverflowTablespace(tablespace);
		}
		else
		{
			m_partObj.setTablespace(tablespace);
		}
	}
	
	/*
	 * getTablespace
	 * Returns the tablespace name associated with this partition
	 */
	public String getTablespace() throws TRDBObjectException
	{
		String ts = null;
		if ( m_overflow )
		{
			ts = m_partObj.getOverflowTablespace();
		} 
		else
		{
			ts = m_partObj.getTablespace();
		}

		return ts;
	}
	
	/**
	 * Returns the partition name associated with this partition.
	 */
	public String getPartitionName()
	throws TRDBObjectException
	{
		return m_partObj.getPartitionName();
	}

} // END TROnePartitionAdapter
