package oracle.sysman.emo.adm.schema.partitions;

import java.util.ArrayList;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;

/**
 * Builds the hash-partitioning fragment of CREATE SQL, plus the REBUILD and ADD partition clauses.
 * One shared instance serves all callers.
 */
public class DataHPartitionsSQLGenerator extends DataPartitionsSQLGenerator
{
	//
	// Constants
	//
	private static final String PARTITION_BY_HASH_CLAUSE = " PARTITION BY HASH ";
	private static final String GLOBAL_PARTITION_BY_HASH_CLAUSE = " GLOBAL PARTITION BY HASH ";
	private static final String PARTITION_CLAUSE = "PARTITION ";
	
	//
	// Static data members
	//
	private static DataHPartitionsSQLGenerator s_instance = null;
	
	//
	// Construction & finalization
	//
	private DataHPartitionsSQLGenerator()
	{
	}
	
	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static DataPartitionsSQLGenerator getInstance()
	{
		if (s_instance == null)
			s_instance = new  DataHPartitionsSQLGenerator();
		
		return (s_instance);
	}
	
	//
	// Public methods
	//
	
	// Creation SQL consist of the following fragments:
	// 1. partitioning clause (table, local or global)
	// 2. list of partition columns
	// 3. list of partitions (optional)
	public String getCreateSQL(BaseAdminObject obj)
	{   
		// Stays empty when the current attributes are not valid, so callers get "" rather than a
		// partial clause.
		String retValue = "";
		DataPartitionsAttributes currentAttrs = (DataPartitionsAttributes)((DataPartitions)obj).getCurrentAttributes();
		 
		if (currentAttrs.isValid())
		{
			StringBuffer sqlClause = new StringBuffer();
	Loop:   	switch ( ((DataPartitions)obj).getObjectType() )
	        	{
	        		// Object type 1 takes the plain table clause, then goes on to the column and
	        		// partition lists below.
	        		case 1:
	        			sqlClause.append(PARTITION_BY_HASH_CLAUSE);
	        			break Loop;
	        			
	        		default:
	        			// Any partition type other than 7 is handled here and returns early, so
	        			// the column list is never appended for it. Type 7 goes on to the global
	        			// clause.
	        			if ( currentAttrs.getPartitionType() != 7 )
	        			{
	        				// the local view can have one of the following values
	        				//   1. 0 - Local view
	        				//   2. 1 - Global view
	        				// Only the first value indicates the Local View
	        					
	        				// for local partitions the column list is not appended,
	        				// only the clause and the partition values clause
	        				if ( !((DataPartitions)obj).getLocalView().equals("0") ) {
	        					// Only the bare keyword, with no partition list.
	        					return " LOCAL ";
	        				}
	        				else {
	        					sqlClause.append(" LOCAL ");
	        					sqlClause.append(getPartitionValuesClause(currentAttrs.getPartitions(), ((DataPartitions)obj).isParentIOT() ));
	        					return sqlClause.toString();
	        				}
	        			}
	        			
	        			sqlClause.append(GLOBAL_PARTITION_BY_HASH_CLAUSE);
	        			break Loop;
	        	}
			
			// append the partition columns
			sqlClause.append(getColumnList(currentAttrs.getPartitionColumns()));
			// get the partition values if they exist
			sqlClause.append(getPartitionValuesClause(currentAttrs.getPartitions(), ((DataPartitions)obj).isParentIOT() ));
			
			retValue = sqlClause.toString();
		}
	    return retValue;
	}
	
	private String getPartitionValuesClause(ArrayList partList, boolean isIOT)
	{
		String retValue = "";
        if(partList == null)
        	return retValue;
        
		// An empty list also yields "", so no empty parentheses are emitted. For example, three
		// partitions give " (PARTITION a..., PARTITION b..., PARTITION c...)".
		if (partList.size() != 0)
		{
			StringBuffer valuesClause = new StringBuffer(" (");
			OneDataPartitionAttributes oneAttr = null;
			int i=0;
			// Stops one short of the end so that ", " goes only between entries. This leaves i at
			// size-1 for the last entry.
			for ( i=0; i<partList.size()-1; i++)
			{
				oneAttr = (OneDataPartitionAttributes)partList.get(i);
				valuesClause.append(onePartitionValuesClause(oneAttr, isIOT));
				valuesClause.append(", ");
			}
			// append last component without ','
			oneAttr = (OneDataPartitionAttributes)partList.get(i);
			valuesClause.append(onePartitionValuesClause(oneAttr, isIOT));
			valuesClause.append(")");
			
			retValue = valuesClause.toString();
		}
		return retValue;
	}
	
    protected String onePartitionValuesClause(OneDataPartitionAttributes oneAttr, boolean isIOT)
    {
        StringBuffer oneClause = new StringBuffer(PARTITION_CLAUSE);
        oneClause.append(BeanUtils.addQuotes(oneAttr.getPartitionName()));
     
        // The order is name, storage, LOB storage, then the IOT clause when the parent is an IOT.
        oneClause.append(getStorageClause(oneAttr,false,false));
		//For LOB columns the partition storage clause must be appended
        oneClause.append(getLOBStorageClause(oneAttr));
		//For IOT the mapping table must be specified when creating a partition
		if (isIOT)
       		oneClause.append(getIOTClause(oneAttr));
        return oneClause.toString();
    }
	
    // the sql for rebuilding a local partition
    protected String getRebuildPartitionSQL(OnePMOP pmop)
    {
        // The clause order is name, storage, online, statistics, then parallel.
        StringBuffer oneClause = new StringBuffer("REBUILD PARTITION ");
        oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
        oneClause.append(getStorageClause(pmop.getPart1(),false,false));	
    	oneClause.append(getOnlineClause(pmop));
    	oneClause.append(getComputeStatsClause(pmop));
    	oneClause.append(getParallelClause(pmop));
        return oneClause.toString(); 
    }
    
    protected String getAddSQL(BaseAdminObject obj, OnePMOP pmop)
    {
        // The added partition is rendered exactly like one entry of the create list, followed by
        // the update-indexes and parallel clauses.
        StringBuffer oneClause = new StringBuffer("ADD ");
        oneClause.append(onePartitionValuesClause(pmop.getPart1(), ((DataPartitions)obj).isParentIOT()));
        oneClause.append(getUpdateIndexesClause(obj, pmop));
        oneClause.append(getParallelClause(pmop));
        return oneClause.toString(); 
    }   
}
