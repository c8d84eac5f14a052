package oracle.sysman.emo.trb.adap;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsAttributes;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.emo.adm.schema.partitions.OneDataRPartitionAttributes;

/**
 * This is an abstract superclass for adapter classes of DBObjects which can
 * be partitioned (tables and indices). The TRAdapters for the objects which 
 * are actually partitioned implement this interface in order to satisfy 
 * requests which framework makes with regards to their data partitions. 
 *
 */


public abstract class TRPartStorageAdapter extends TRStorageAdapter 
{

	/**
	 * Get names for all partitions of this object.
	 */
	public abstract Vector getPartitionNames() throws TRDBObjectException;
	
	/**
	 * Get the number of data partitions or the number of orphaned 1st level
	 * subpartitions in a partitioned object. Do not consider 2nd level 
	 * subpartitions.
	 */
	public abstract int getNumberPartitions() throws TRDBObjectException;

	/**
	 * getPartitionAt() 
	 * Returns the index'th element in this list of partitions.
	 *
	 * @param index:  the position of the target 
	 * @return TROnePartitionAdapter object for the partition/subpartition
	 */
	public abstract TROnePartitionAdapter getPartitionAt(int index)
		throws TRDBObjectException;

	/**
	 * getOverflowPartitionAt()
	 * Returns the index'th element in this list of overflow
	 * segments.  The default implementation returns null.
	 *
	 * @param index:  the position of the target partition
	 * @return TROnePartitionAdapter object for the overflow segment.
	 *
	 */
	public TROnePartitionAdapter getOverflowPartitionAt(int index)
		throws TRDBObjectException
	{
		// Overridden only where overflow segments exist. Callers must accept null.
		return null;
	}

	/**
	 * getSubpartition()
	 * Returns the TROnePartitionAdapter for the subpartition with the
	 * given name, looked up inside the given owning partition.
	 *
	 * @param subpartName given name of target subpartition
	 * @param owningPartName a String naming the owning partition
	 * @return a TROnePartitionAdapter for the subpartition.
	 * 
	 */
	public abstract TROnePartitionAdapter getSubpartition(String subpartName, 
														  String owningPartName)
		throws TRDBObjectException;
	
	
	/**
	 * getSubpartitionOwner()
	 * For a composite-partitioned object, gets the name of the partition
	 * which owns a given subpartition.  If this object is not composite
	 * partitioned, returns null.
	 *
	 * @param spName - the name of the target subpartition
	 * @return String - the name of the owning partition, or null
	 */
	public String getSubpartitionOwner( String spName )
	{
		
		// The partition type is read from the current attributes on every call, not cached.
		int pType =
			((DataPartitionsAttributes)getDataPartitions().getCurrentAttributes()).getPartitionType();
			
		// partition types 3 and 4 are the composite partitionings
		if (pType == 3 ||
			pType == 4 )
		{
			String ownerName = null;
			// get the array of PartitionsAttributes
			ArrayList dataPtns = getDataPartitions().getPartitionList();

			// Within the composite branch every entry is cast to OneDataRPartitionAttributes. An
			// entry of another class throws ClassCastException.
			for (int i = 0; i < dataPtns.size(); i++)
			{
				OneDataRPartitionAttributes partAttr =
					(OneDataRPartitionAttributes)dataPtns.get(i);
				int numSubs = partAttr.getNumberSubpartitions();
			
				for ( int j = 0; j < numSubs; j++ )
				{
					OneDataPartitionAttributes subAttr =
						partAttr.getSubpartitionAt(j);
					if ( subAttr.getPartitionName().equals(spName))
					{
						ownerName = partAttr.getPartitionName();
						// This leaves only the inner loop. If the same subpartition name appears
						// under several partitions, the last one scanned wins.
						break;
					}
				}
			}
			// Null means no partition holds spName. A non-composite object also gives null, from
			// the line below.
			return ownerName;
		}
		
		return null;
	
	} // END getSubpartitionOwner()
	
// =============================================================
// Methods required to be implemented by subclasses 
// which own actual tables or index settings.
// =============================================================
	
	/** 
	 * Returns a DataPartitions object.
	 * @return DataPartitions for the underlying table or index
	 */
	protected abstract DataPartitions getDataPartitions();
	
	/**
	 * setPartitioned()
	 * Sets a boolean that this table or index is partitioned.
	 *
	 * @param partitioned - true if this object will be partitioned
	 * exception TRDBObjectException - TRAdapter -specific problem
	 */
	public abstract void setPartitioned(boolean partitioned) 
		throws TRDBObjectException;
	
	/**
	 * is data partitioned
	 * Returns a boolean indicating whether this table or index is partitioned.
	 */
	public abstract boolean getPartitioned() throws TRDBObjectException;

} // END class TRPartStorageAdapter
