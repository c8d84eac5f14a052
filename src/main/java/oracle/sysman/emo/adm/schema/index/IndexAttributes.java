/*
 * Holds one index's settings, which Index and its helpers read and write directly through public
 * fields. The constructor sets defaults: a normal, usable, uncompressed, non-parallel index on a
 * table, with default degree and instance count both marked UNINITIALIZED. clone copies the
 * parent's state and then sets its own clones of the column and segment attributes, and partition
 * attributes from revert.
 */
package oracle.sysman.emo.adm.schema.index;

import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsAttributes;

public class IndexAttributes extends SchemaAttributes
{
	public boolean m_bBitmap;
	public String m_status;
	public boolean m_bOnTable;
	public String m_onSchemaName;
	public String m_onObjectName;
	private boolean m_onPartitioned;
	public boolean m_bUnique;
	public boolean m_bNosort;
	public boolean m_bPartitioned;
	public boolean m_bReverse;
	public boolean m_bBitmapJoin;
	public boolean m_bFunctionalIndex;
	public boolean m_bFunctionalIndexEnabled;
	public boolean m_bSpatialIndex;
	public boolean m_bOnline;
	public boolean m_bComputeStatistics;
	public boolean m_bUsable;
	/**
	 * Toggled through Index.setHidePartitions and read back by Index.hidePartitions.
	 */
	private boolean m_bHidePartitions = false;
	private DataPartitionsAttributes m_idxPartAttr = null;
	private boolean m_bInitializeAll = false;

	public boolean m_bCompress;
	public int m_prefixLength;

	public boolean m_bParallel;
	public boolean m_bDefaultDegree;
	public int m_degree;

	public boolean m_bDefaultInstancesNumber;
	public int m_instancesNumber;

	public IndexColumnsAttributes m_indColAttr = null;
 
	/**
	 * Marker value -1 for m_degree and m_instancesNumber before real values are set.
	 */
	public final static int UNINITIALIZED = -1;
	
	 
	public IndexAttributes()
	{
		m_bBitmap = false;
		m_bBitmapJoin = false;
		m_bOnTable = true;
		m_bNosort = false;		
		m_bUsable = true;
		m_bCompress = false;
		m_prefixLength = 0;
		m_bParallel = false;
		m_bDefaultDegree = true;
		m_degree = UNINITIALIZED;
		m_bDefaultInstancesNumber = true;
		m_instancesNumber = UNINITIALIZED;
		m_bFunctionalIndex = false;
 		m_bFunctionalIndexEnabled = false;
 		m_onPartitioned = false;
 	}
	


	public String getName()
	{
		return name;
	}

	/**
	 * Returns the schema of the indexed table or cluster, not the index's own schema.
	 */
	public String getObjectSchema()
	{
		return m_onSchemaName;
	}

	public String getObjectName()
	{
		return m_onObjectName;
	}
	
	public boolean getOnPartitioned()
	{
		return m_onPartitioned;
	}
	
	public void setOnPartitioned(boolean value)
	{
		m_onPartitioned = value;
	}	

	/**
	 * Reads the flag from the column attributes, so m_indColAttr must be set before this is
	 * called.
	 */
	public boolean isFunctionalIndex()
	{
		return m_indColAttr.m_bFuncIdx;
	}

	public Object clone() 
	{
		IndexAttributes clone = null;

			// Clone super class attributes
			clone = (IndexAttributes)super.clone();

			// Clone index column attributes
			if ( m_indColAttr != null )
				clone.m_indColAttr = (IndexColumnsAttributes) m_indColAttr.clone();

			// Clone segment attributes
			if ( getSegmentAttributes() != null )
				clone.setSegmentAttributes((SchemaObjectSegmentAttributes) getSegmentAttributes().clone());

			// Only when the copy carries partition attributes are they replaced by the result of
			// revert on this object's partition attributes.
			if ( clone.m_idxPartAttr != null )
			{
				clone.m_idxPartAttr = (DataPartitionsAttributes) m_idxPartAttr.revert();
			}

		return clone;
	}


	public DataPartitionsAttributes getDataPartitionsAttr()
	{
		return m_idxPartAttr;
	}

	public void setDataPartitionsAttr(DataPartitionsAttributes attrs)
	{
		m_idxPartAttr = attrs;
	}

	public boolean isPartitioned()
	{
		return m_bPartitioned;
	}

	public void setHidePartitions( boolean value)
	{
		m_bHidePartitions = value;
	}

	public boolean getHidePartitions()
	{
		return m_bHidePartitions;
	}
	
	public void setInitializeAll(boolean value)
	{
		m_bInitializeAll = value;
	}

	public boolean getInitializeAll()
	{
		return m_bInitializeAll;
	}	

}
