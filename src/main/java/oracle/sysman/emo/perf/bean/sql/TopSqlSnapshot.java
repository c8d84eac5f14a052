/*
 * Turns a metric result of top SQL statements into a list of SqlEntity objects, one per value row,
 * and keeps running totals of their buffer gets and disk reads. initSnapshot builds the list
 * through initTopSqls, which calls createSqlObject for each row, then sorts the list with the
 * shared SqlEntity comparator and marks the snapshot real. The timestamp is set on its own through
 * setTimestamp, so the two calls may come in either order. Until initSnapshot runs, the list is
 * null and isRealSnapshot returns false.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlEntityComparator;

/**
 * Container for top SQL snapshot performance data.
 */

public class TopSqlSnapshot
{
	private Timestamp  m_snapshotTimestamp = null ; 
	/**
	 * Sum over every row read by createSqlObject; it is only added to and never reset, so a second
	 * initSnapshot call adds the new rows onto the old sums.
	 */
	private long m_totalBufferGets = 0 ; 
	private long m_totalDiskReads = 0 ; 
	private ArrayList m_sqlObjects = null ;
	/**
	 * Set only after the list is built and sorted; if reading a row throws, it stays false.
	 */
	private boolean m_bRealSnaspht = false ;

	public Timestamp getSnapshotTimestamp() { return m_snapshotTimestamp ; } 
	public long getTotalBufferGets() { return m_totalBufferGets ; } 
	public long getTotalDiskReads() { return m_totalDiskReads ; } 
	public ArrayList getSqlObjects() { return m_sqlObjects ; } 
	public boolean isRealSnapshot() { return m_bRealSnaspht ; } 
  
	public void initSnapshot( MetricResult result ) 
	{	
		// The list must exist before sorting; initTopSqls replaces any earlier list with a fresh
		// one.
		initTopSqls(result) ; 					
		Collections.sort( m_sqlObjects, SqlEntityComparator.getSqlEntityComparator()) ;

		m_bRealSnaspht = true ; 
	}	
  
	public void setTimestamp(String timestampStr) 
	{
		// Timestamp.valueOf accepts only the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...] and
		// throws IllegalArgumentException for anything else, including a date with no time part.
		m_snapshotTimestamp = Timestamp.valueOf(timestampStr) ;
	}
     
	protected void initTopSqls(  MetricResult result )
	{ 
		SqlEntity sqlObj  ; 
		ValueRow row = null ;
		int size = 0 ;

		m_sqlObjects = new ArrayList() ; 

		Vector rows = result.getValueRows() ; 
        
		// Rows keep the metric result's order here, and the sort in initSnapshot reorders them
		// afterwards; an empty result gives an empty list, not null.
		size = rows.size() ; 
        
		for ( int i = 0 ; i < size ; ++i )
		{
			row = (ValueRow) rows.elementAt(i) ; 
  
			sqlObj = createSqlObject( row ) ;
			m_sqlObjects.add( sqlObj ) ; 
		}
	} 
	private void RollUpStatistics()
	{
		//If multiple snapshots from the same cursor fall into the same 
		// snapshot interval, then rollup these statistics....
    
		int size = m_sqlObjects.size() ; 
		SqlEntity preSql = null ; 
		SqlEntity sql = null ; 
		String hashValue, address ; 
   
		for ( int i = size - 1 ; i >= 0 ; --i )
		{
			sql = (SqlEntity) m_sqlObjects.get(i) ; 
			hashValue = sql.getHashValue() ; 
			address = sql.getAddress() ; 

			if ( preSql != null ) 
			{
				if ( hashValue.equals( preSql.getHashValue()) && 
				address.equals(preSql.getAddress()))
				{	
					if ( sql.getSharableMem() < preSql.getSharableMem() )
						sql.setSharableMem( preSql.getSharableMem()) ; 
					sql.setExecutions( sql.getExecutions() + preSql.getExecutions()) ;
					sql.setParseCalls( sql.getParseCalls() + preSql.getParseCalls() ) ; 
					sql.setDiskReads( sql.getDiskReads() + preSql.getDiskReads()) ; 
					sql.setBufferGets( sql.getBufferGets() + preSql.getBufferGets()) ; 
					sql.setRowsProcessed( sql.getRowsProcessed() + preSql.getRowsProcessed()) ; 
					sql.setSorts( sql.getSorts() + preSql.getSorts()) ; 
				
					sql.setCpuTime( sql.getCpuTime() + preSql.getCpuTime()) ; 
					sql.setElapsedTime( sql.getElapsedTime() + preSql.getElapsedTime()) ; 
					
					m_sqlObjects.remove( i + 1) ;
				}
			} 
		}   
	}

	private SqlEntity createSqlObject( ValueRow row )
	{
		// Address, hash value and child number identify the cursor and go into the constructor;
		// every other value is set afterwards.
		String address = row.getValue("sqlAddress")  ; 
		String hashValue = row.getValue("sqlHashValue") ; 
		int childNum = (int) row.getNumValue( "sqlChildNumber") ;     
      
		SqlEntity sql = new SqlEntity( address, hashValue, childNum ) ;
     
		sql.setSqlText( row.getValue("sqlText")) ; 
 		sql.setDiskReads((long) row.getNumValue("sqlDisk")) ; 
		sql.setBufferGets((long) row.getNumValue("sqlBuffer")) ; 
          
		// Totals are taken as each row is read, so they cover every row of the result.
		m_totalBufferGets += sql.getBufferGets() ; 
		m_totalDiskReads += sql.getDiskReads() ; 
     
		sql.setExecutions((long) row.getNumValue("sqlExec")) ; 
		sql.setSharableMem((long) row.getNumValue("sqlShareableMem")) ; 

		sql.setParsingUserId((int) row.getNumValue("sqlParsingUser")) ; 
		sql.setSorts((int) row.getNumValue("sqlSorts")) ;
		sql.setParseCalls((long) row.getNumValue("sqlParses")) ; 
         
		sql.setModule(row.getValue("sqlModule")) ;
		sql.setApplication(row.getValue("sqlApplication")) ;
         
		sql.setCommandType((int)row.getNumValue("sqlCommandType")) ;
		sql.setParsingSchemaId((int) row.getNumValue("sqlParsingSchema")) ;
         
		sql.setRowsProcessed((long) row.getNumValue("sqlRowsProcessed")) ;
		sql.setOpenVersions((int) row.getNumValue("sqlOpenVersions")) ;

		// The plan hash arrives as text: a null value, or one Long.parseLong rejects, leaves -1,
		// so "123" gives 123 while "abc" gives -1.
		String planHashStr = row.getValue("sqlPlanHashValue") ;
		long planHashValue = -1 ;
		try {
			if ( planHashStr != null )
				planHashValue = Long.parseLong( planHashStr ) ;
		} catch ( Exception ex ) {}       
    
		sql.setPlanHashValue( planHashValue ) ;
        
		sql.setCpuTime((long)row.getNumValue("sqlCpuTime") ) ;
		sql.setElapsedTime((long) row.getNumValue("sqlElapsedTime")) ;
	 
		sql.setSqlTextLength((int)row.getNumValue("sqlTextLength")) ; 
		return sql ; 
	}
}
