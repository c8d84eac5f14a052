package oracle.sysman.emo.trb.adap;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.index.IndexAttributes;
import oracle.sysman.emo.adm.schema.index.IndexColumnsAttributes;
import oracle.sysman.emo.adm.schema.index.IndexJoiningColumnsInfo;
import oracle.sysman.emo.adm.schema.index.OneIndexColumnAttributes;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;

/**
 * TRAdapter interface to a database Index.
 */
public class TRIndexAdapter extends TRPartStorageAdapter
{
	/**
	 * Filled by the first getColumns call and never cleared. Later column changes on the Index are
	 * not seen.
	 */
	private String[] 		m_columns = null;
	
	/**
	 * Create a new underlying EMO object for this adapter.
	 *
	 * @return a new Index.
	 */
	protected DBObject getNewEmoObj()
	{
		return new Index();
	}
	
	/**
	 * View underlying EMO object as Index.
	 * @return Index
	 */
	private Index getIndexImpl()
	{
		// The cast relies on the EMO object being an Index, which is what getNewEmoObj creates.
		return (Index)getEmoObj();
	}
	
	/**
	 * getDataPartitions()
	 * Returns the DataPartitions object for this index.
	 */
	public DataPartitions getDataPartitions()
	{
		return getIndexImpl().getDataPartitions();
	}
	
	/**
	 * Get the number of data partitions or the number of orphaned 1st level
	 * subpartitions in an index. Do not consider 2nd level subpartitions.
	 */
	public int getNumberPartitions()
	{
		return getDataPartitions().getNumberPartitions();
	}
	
	/**
	 * getPartitionNames()
	 * Returns a Vector of the database names of the partitions
	 * in the data partitions of this index.  
	 */
	public Vector getPartitionNames()
		throws TRDBObjectException
	{
		Vector names = null;
		OneDataPartitionAttributes partAttr = null;
		// The count is read once, before the loop. Zero partitions gives an empty Vector, never
		// null.
		int numPartitions = getDataPartitions().getNumberPartitions();
	
		names = new Vector();
		for (int i = 0; i < numPartitions; i++)
		{
			partAttr = getDataPartitions().getPartitionAt(i);
			names.addElement(partAttr.getPartitionName());
		}
	
		return names;
	} // END getPartitionNames
	
	/**
	 * getPartitionAt() 
	 * Returns the index'th element in this list of partitions.
	 */
	public TROnePartitionAdapter getPartitionAt(int index)
		throws TRDBObjectException
	{
		TROnePartitionAdapter opa = null;
		OneDataPartitionAttributes partAttr = 
			getDataPartitions().getPartitionAt(index);
		// Index bounds are checked only by DataPartitions.getPartitionAt.
		opa = new TROnePartitionAdapter(partAttr);
		return opa;
	}  
	
	/**
	 * Sets whether this index is partitioned or not.
	 *
	 * @param partitioned boolean specifying partitioned/not partitioned.
	 */
	public void setPartitioned(boolean partitioned) throws TRDBObjectException
	{
		// The underlying flag has the opposite sense: partitioned true sets hidePartitions to
		// false.
		getIndexImpl().setHidePartitions(!partitioned);
	}
	
	/**
	 * is data partitioned
	 * Returns a boolean indicating whether this index is partitioned.
	 */
	public boolean getPartitioned() throws TRDBObjectException
	{
		return getIndexImpl().isPartitioned();
	}
	
	
	/**
	 * getSubpartition()
	 * Returns a TROnePartitionAdapter for the subpartition with the
	 * given name inside the given owning partition.
	 *
	 * @param subpartName a String naming the target subpartition
	 * @param owningPartName a String naming the OWNING partition
	 * @return a TROnePartitionAdapter for the target
	 */
	public TROnePartitionAdapter getSubpartition(String subpartName, 
												 String owningPartName)
		throws TRDBObjectException
	{
		TROnePartitionAdapter opa = null;
	 	
		OneDataPartitionAttributes partAttr = 
			getIndexImpl().getSubpartition(subpartName,
			                               owningPartName);
		opa = new TROnePartitionAdapter(partAttr);
		return opa;
	} // END getSubpartition
	

	/**
	 * setTablespace()
	 * Sets the tablespace to use for this index.
	 *
	 * @param tablespace - the target tablespace name
	 */
	public void setTablespace( String tablespace )	throws TRDBObjectException 
	{
		try
		{
			getIndexImpl().setTablespace(tablespace);
		}
		catch (AdminObjectException e)
		{
			throwDBObjectException(e, "TRIndexAdapter.setTablespace");
		}
	}

	/*
	 * getTablespace
	 * Returns the tablespace name associated with this index.
	 * <p>
	 *
	 * @ return String - the tablespace name of this index.
	 * @ exception TRDBObjectException a reorganization framework exception.
	 */
	public String getTablespace() throws TRDBObjectException
	{
		return getIndexImpl().getTablespace();
	}
	
	/**
	 * Get the column names associated with this index.
	 * The names are fetched once and then cached.
	 *
	 * @return String[] column names.
	 */
	public String[] getColumns() throws TRDBObjectException
	{
		// Only a non-null result is cached. If the lookup returns null, it is repeated on the next
		// call.
		if (m_columns == null)
		{
			m_columns = getIndexImpl().getIndexColumnDS().getIndexColumnNames();
		}
		return m_columns;
	}

	/**
	 * Get the name of the table or cluster associated with this index.
	 *
	 * @return String target of this index
	 */
	public String getOnObject() throws TRDBObjectException
	{
		return getIndexImpl().getOnObjectName();
	}

	/**
	 * Set the name of the table or cluster associated with this index.
	 *
	 * @param onObjName base object of this index
	 */
	public void setOnObject(String onObjName)
	{
		getIndexImpl().setOnObjectName(onObjName);
	}
	
	/**
	 * Set the index online or offline
	 * 
	 * @param onlineEnabled - true or false
	 */
	public void setOnlineEnabled(boolean onlineEnabled)
	{
		getIndexImpl().setOnline(onlineEnabled);
	}
	
	/**
	 * substitute a new name for old table name for purposes of rebuilding 
	 * index on renamed tables.  Handles the table name in the actual column
	 * spec (columns part of object joined columns part) and in the
	 * FROM clause of outer join statement, if any.
	 *
	 * Column specs are only matched in the fully qualified form
	 * 'owner.table-name.column-name'; FROM clause entries are only
	 * matched in the form 'owner.table-name'.
	 * 
	 * @param owner - schema of the table used in this index
	 * @param origName - original table name
	 * @param newName  - new table name
	 *
	 */
	public void setOuterJoinTableName(String owner, String origName, String newName)
	{
		// Edits the index's current attributes in place. Nothing is copied, and nothing is undone
		// if a later step fails.
		IndexAttributes currIndexAtts = 
			(IndexAttributes )getIndexImpl().getCurrentAttributes();	
		IndexColumnsAttributes colAttrs = currIndexAtts.m_indColAttr;
			
		// This is the tedious part where we have to look thru all 
		// the possible places in the index description.
		
		// First the columns
		Vector colList = colAttrs.m_columnList;
		
		for ( int i = 0; i < colList.size(); i++ )
		{
			OneIndexColumnAttributes col = 
				(OneIndexColumnAttributes)colList.elementAt(i);
			String substName = null;
			// to handle part of a bit map join columns
			if (( substName = colIsForTable( col.m_name , owner, origName, newName ))
				 != null )
			{
				col.m_name = substName;
			}
		}
	
		// now the table name in the outer join FROM clause:
		Vector fromTables = colAttrs.getBitmapJoinDependTables();
		// Example: with owner SCOTT, origName EMP and newName EMP2, the entry SCOTT.EMP becomes
		// SCOTT.EMP2. EMP alone and SCOTT.EMP.X are left unchanged. Comparison is exact and
		// case-sensitive.
		for ( int i = 0; i < fromTables.size(); i++ )
		{
			String fromTable = (String) fromTables.elementAt(i);
			int dotPos = fromTable.indexOf('.');
			// only names of the form owner.table-name are
			// considered, otherwise ignore
			if ( dotPos > 0 )
			{
				if ( ( fromTable.substring(0, dotPos ).equals( owner ))
					&&
					   ( fromTable.substring(dotPos+1).equals(origName )))
					{
						fromTables.setElementAt( owner + "." + newName, i );	
						// Only the first matching FROM entry is replaced.
						break;
					}
			}
		}

		// now the joining columns for the object
		// if the outer column has the 'owner.tname.cname' form
		// swap out tname with newName
		Vector joinCols = colAttrs.getBitmapJoinJoiningColumns();
		// Unlike the FROM loop above, there is no break here, so every joining column for the
		// table is renamed.
		for ( int i = 0; i < joinCols.size(); i++ )
		{
			String outerCol = 
				((IndexJoiningColumnsInfo)joinCols.elementAt(i)).m_outerColumn;
			String newOuterCol = null;
			if ((newOuterCol = colIsForTable( outerCol, owner, origName, newName ))
				 != null )
			{
				((IndexJoiningColumnsInfo)joinCols.elementAt(i)).m_outerColumn
					= newOuterCol;
			}
		}

	} // END setOuterJoinTableName


	// if string is of the form  <owner>.<table>.<column name>
	// and <owner> and <table> match arguments owner and origName, return
	// owner.newName.column, otherwise null. 
	// owner and origName must both be in same case w/o quotes
	private String colIsForTable( String colName, String owner,
					String origName, String newName )
	{
		// Example: SCOTT.EMP.ENAME with owner SCOTT, origName EMP and newName EMP2 gives
		// SCOTT.EMP2.ENAME. A two-part name gives null. In A.B.C.D, everything after the second
		// dot (C.D) is kept as the column part. A null colName throws NullPointerException.
		String retColName = null;
		int dotPos = colName.indexOf('.');
		
		if (dotPos > 0)
		{
			// find the end of table part
			int firstDot = dotPos;
			dotPos = colName.indexOf('.', dotPos + 1);
			// Any second dot found is past firstDot, so this test only means a second dot exists.
			// A.. has an empty table part, which is compared to origName.
			if (dotPos > firstDot ) 
			{
				if ( colName.substring(0,firstDot).equals(owner)
				  && colName.substring(firstDot+1,dotPos).equals(origName))
				{
					retColName = owner + '.' + newName + '.' +
						colName.substring(dotPos+1);
				}
			}
		}
		
		return retColName;
	}

} // END class TRIndexAdapter
