/*
 * Collects the top statements from v$sql, ranked by the sort column of the caller's DbFilter and
 * cut to its limit. getData picks a query by database version and reads each row into a ValueRow
 * in SELECT-list order. It shortens the text and looks up an application name for each module. It
 * then calls getUserNames, which resolves the parsing user and schema ids of all rows in one
 * all_users query and writes the names back. The connection's row prefetch is lowered for the
 * query and restored in the finally block.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emo.perf.comm.sql.coll.SqlCollectionUtils;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DbTopSql extends MetricCached implements DbFilterConstants
{
	// fields
	private static TypeHeader s_header = null;
	private Integer    m_state         = null;
	private int        m_dbVersion;
	private static final int VERSION_90 = 900;
	

	// static initializer
	static
	{
		// These column names are the keys later passed to setValue and getNumValue;
		// sqlApplication, sqlFullText and the two name columns are filled from derived values, not
		// from a SELECT column of that name.
		s_header = new TypeHeader();
		s_header.addColType(new ColType      ("sqlHashValue",  Metric.TYPES[1]));
		s_header.addColType(new ColType      ("sqlAddress",    Metric.TYPES[1]));
		s_header.addColType(new MetricColType("sqlText",       Metric.TYPES[1]));
		s_header.addColType(new MetricColType("sqlDiskPerExec",Metric.TYPES[0], 1));
		s_header.addColType(new MetricColType("sqlDisk",       Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlBufferPerExec",Metric.TYPES[0], 1));
		s_header.addColType(new MetricColType("sqlBuffer",     Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlExec",       Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlShareableMem",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlParsingUser",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlPercDisk",   Metric.TYPES[0], 2));
		s_header.addColType(new MetricColType("sqlPercBuffer", Metric.TYPES[0], 2));
		s_header.addColType(new MetricColType("sqlSorts",      Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlParses",     Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlModule",     Metric.TYPES[1], 0));
		s_header.addColType(new MetricColType("sqlApplication", Metric.TYPES[1], 0));
		s_header.addColType(new MetricColType("sqlProblemStatus",     Metric.TYPES[1], 0));
		s_header.addColType(new MetricColType("severity",     Metric.TYPES[1], 0));
		s_header.addColType(new MetricColType("sqlLength",     Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlCommandType",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlPlanHashValue",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlChildNumber",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlRowsProcessed",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlParsingSchema",   Metric.TYPES[0], 0));
		s_header.addColType(new ColType      ("sqlParsingSchemaName",   Metric.TYPES[1]));
		s_header.addColType(new ColType      ("sqlParsingUserName",   Metric.TYPES[1]));
		s_header.addColType(new MetricColType("sqlFullText",   Metric.TYPES[1]));
	}

	/**
	 * Collect data for this metric
	 */
	protected MetricResult getData(Date collectTime, Object clientContext) throws Exception
	{
		DbFilter filter = null;

		// Any other context, null included, falls back to a default filter, so a sort column and a
		// limit are always available.
		if (clientContext != null && clientContext instanceof DbFilter)
		{
			filter = (DbFilter)clientContext;
		}
		else
		{
			// create a default filter
			filter = new DbFilter(4, 20);
		}

		final int       FETCH_SIZE_DEFAULT = 250;
		// Holds the connection's prefetch for the finally block to put back; it stays 250 if
		// reading the prefetch fails.
		int             qbSize             = FETCH_SIZE_DEFAULT;
		 
		Connection      cmConn  = null;   // connection from the collector thread
		MetricResult    result  = new MetricResult();   // result set to return
		result.setTypeHdr(s_header);

		PreparedStatement stmt = null;
		ResultSet         rs   = null;
	
		m_dbVersion = getCollectorThread().getTarget().getVersion();

		try
		{
			// The prefetch is saved before it is lowered, e.g. a limit of 20 sets it to 20 and a
			// limit of 1000 sets it to 250.
			cmConn = ((Connection) getCollectorThread().getConnection());

			// fetch size follows the query limit, capped at 250
			qbSize = ((OracleConnection)cmConn).getDefaultRowPrefetch();
			((OracleConnection)cmConn).setDefaultRowPrefetch(Math.min(FETCH_SIZE_DEFAULT, filter.getLimit()));

			String str = null;
			// Both query texts return the same 21 columns in the same order, so one reading loop
			// fits both; the inline view a sums disk reads and buffer gets over all of v$sql, and
			// greatest(...,1) keeps the divisions off zero, e.g. 500 of 2000 total disk reads give
			// 25, and 300 reads with 0 executions give 300 per execution.
			if (m_dbVersion >= VERSION_90) {
				str = "SELECT  /*+ first_rows */" +
											"to_char(hash_value), " +
											"rawtohex(address), " +
											"sql_text, " + 

											" disk_reads/greatest(executions,1), " +
											"disk_reads, " + 

											" buffer_gets/greatest(executions,1), " + 
											" buffer_gets, " +
											" executions, " + 
											" sharable_mem, " +

											" parsing_user_id, " +

											"(disk_reads/greatest(a.tot_dr,1)) * 100, " + 
											"(buffer_gets/greatest(a.tot_bg,1)) * 100, " +

											"sorts, " + 
											"parse_calls, " +
											
											"NVL(module, ' '), " +
											"length(sql_text), " +
											

											" command_type, " +

										    "plan_hash_value, " +

											"child_number, " +

											"parsing_schema_id, " +

											" rows_processed " +
											
											"FROM v$sql, " +
											" (SELECT sum(disk_reads) tot_dr, sum(buffer_gets) tot_bg " + 
											"  FROM  v$sql ) a "+  
											" ORDER BY ";
			}
				
			else {
				// Below VERSION_90 the literal 0 takes the plan hash position, so later columns
				// keep their indexes and sqlPlanHashValue reads 0.
				str = "SELECT  /*+ first_rows */" +
											"to_char(hash_value), " +
											"rawtohex(address), " +
											"sql_text,  " + 

											" disk_reads/greatest(executions,1), " +
											"disk_reads, " + 

											" buffer_gets/greatest(executions,1), " + 
											" buffer_gets, " +
											" executions, " + 
											" sharable_mem, " +

											" parsing_user_id, " +

											"(disk_reads/greatest(a.tot_dr,1)) * 100, " + 
											"(buffer_gets/greatest(a.tot_bg,1)) * 100, " +

											"sorts, " + 
											"parse_calls, " +
											
											"NVL(module, ' '), " +
											"length(sql_text), " +
											

											" command_type, " +

										    "0, " +  // plan_hash_value is not selected for older versions
										    
										    
											"child_number, " +

											"parsing_schema_id, " +

											" rows_processed " +
											
											"FROM v$sql, " +
											" (SELECT sum(disk_reads) tot_dr, sum(buffer_gets) tot_bg " + 
											"  FROM  v$sql ) a "+  
											" ORDER BY ";
			}
				
			// desc puts the largest values of the chosen column first, so the limit in the loop
			// keeps the top rows.
			str += filter.getSortBy() + " desc";
			
			stmt = cmConn.prepareStatement(str);
			rs = stmt.executeQuery();

			// stop at the filter limit
			int rows_returned = 0;
			// The SQL has no row limit, so this counter stops at the filter limit and a limit of 0
			// adds no rows; rs.next() runs before the check, so the cursor moves one row past the
			// last row kept.
			while (rs.next() && rows_returned < filter.getLimit())
			{
				// set up a row with metric names and values
				ValueRow vr = addValueRow(result);

				// i walks the SELECT positions from 1, so a column added to the query must be read
				// here at the same position.
				int i = 1;
				// add included columns
				vr.setValue("sqlHashValue",    rs.getString(i++));
				vr.setValue("sqlAddress",      rs.getString(i++));
				// sqlFullText keeps the whole text while sqlText keeps at most 50 characters, e.g.
				// 120 characters become 50; null text passes through unchanged.
				String sqlText  = rs.getString(i++);
				vr.setValue("sqlFullText",     sqlText);
				if (sqlText != null && sqlText.length() > 50) {
					sqlText = sqlText.substring(0,50);
				}
				vr.setValue("sqlText",         sqlText);
				vr.setValue("sqlDiskPerExec",  rs.getFloat(i++));
				vr.setValue("sqlDisk",         rs.getFloat(i++));
				vr.setValue("sqlBufferPerExec",rs.getFloat(i++));
				vr.setValue("sqlBuffer",       rs.getFloat(i++));
				vr.setValue("sqlExec",         rs.getFloat(i++));
				vr.setValue("sqlShareableMem", rs.getFloat(i++));
				
				int  parsingUserId = rs.getInt(i++);
				vr.setValue("sqlParsingUser", parsingUserId);
				vr.setValue("sqlPercDisk",     rs.getFloat(i++));
				vr.setValue("sqlPercBuffer",   rs.getFloat(i++));
				vr.setValue("sqlSorts",        rs.getFloat(i++));
				vr.setValue("sqlParses",       rs.getFloat(i++));
				String moduleName = rs.getString(i++);
				vr.setValue("sqlModule",       moduleName);
				// A null module already became a single space through NVL, and a failed or empty
				// lookup also yields a single space.
				String appName = getApplicationName(cmConn, moduleName);
				vr.setValue("sqlApplication",       appName);
				vr.setValue("sqlLength",       rs.getFloat(i++));
				vr.setValue("sqlCommandType",  rs.getFloat(i++));
				vr.setValue("sqlPlanHashValue",rs.getFloat(i++));
				vr.setValue("sqlChildNumber",  rs.getFloat(i++));
				
				int parsingSchemaId = rs.getInt(i++);
				vr.setValue("sqlParsingSchema", parsingSchemaId);
				
				vr.setValue("sqlRowsProcessed",       rs.getFloat(i++));
			
				rows_returned++;
			}
			
			// fill the names 
			getUserNames(result, cmConn);
			
			// save the result
			setMetricResult(result);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			// cmConn is null only when getting the connection failed, and then there is no
			// prefetch to restore.
			if (cmConn!=null)
			{
				((OracleConnection)cmConn).setDefaultRowPrefetch(qbSize);   // Restore the connection's default row prefetch
			}
			JDBCUtil.close(cmConn, stmt, rs);
		}
		
		return result;
	}
	
	/**
	 * A SQLException from the lookup is swallowed so one module cannot fail the whole collection.
	 */
	private String getApplicationName(Connection conn,String module)
	{
		String appName=null;
		try{
			appName=SqlCollectionUtils.getApplicationName(conn, module, true);
		}catch(SQLException e){
			// ignored; falls back to a blank name below
		}
		
		if(appName== null || appName.length()==0)
			appName=" ";
		return appName;
			
	}
	/**
	 * populate the sqlParsingUserName and sqlParsingSchema Names
	 * by querying the database
	 */
	public static HashMap getUserNames(MetricResult result, Connection connection) throws Exception
	{
		// get the user ids and put them into hashmap,
		// then process them
		HashMap userIDMap = new HashMap();
		// Each id is stored as a string key mapped to itself, so duplicates collapse, e.g. rows
		// with schema 5 and user 5, and schema 5 and user 12, give the keys 5 and 12.
		Vector rows = result.getValueRows();
		int size = rows.size();
	
		for (int i=0; i<size; ++i)
		{
			ValueRow row = (ValueRow)rows.elementAt(i);
			int sqlParsingSchemaId = (int)row.getNumValue("sqlParsingSchema"); 
			String schemaID        = ""+sqlParsingSchemaId;
			userIDMap.put(schemaID, schemaID);
			
			int sqlParsingUserId = (int)row.getNumValue("sqlParsingUser"); 
			String userID        = ""+sqlParsingUserId;
			userIDMap.put(userID, userID);
		}

		// The keys are joined into an IN list such as "5, 12", in map iteration order.
		String ids = "";
		boolean empty = true;
		Iterator i = userIDMap.keySet().iterator(); 
		while (i.hasNext())
		{
			String key = (String)i.next();
			if (empty)
			{
				ids = key;
				empty = false;
			} else {
				ids = ids + ", " + key;
			}
		}
		
		// With no rows there are no ids, so it returns null without querying and the name columns
		// stay unset.
		if (empty)
		{
			return null;
		}

		PreparedStatement stmt = null;
		ResultSet         rs   = null;

		try
		{
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT username, user_id ").append("FROM all_users ").append("WHERE user_id in (").append(ids).append(")");
			String str = sb.toString();
			stmt = connection.prepareStatement(str);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				String userName = rs.getString(1);
				String userId   = rs.getString(2);

				// A found user id overwrites the placeholder for the same key with the user name;
				// ids not found keep their own id text.
				userIDMap.put(userId, userName);
			}
			// one more iteration over the rows to fill in the names
			for (int i1=0; i1<size; ++i1)
			{
				ValueRow row = (ValueRow)rows.elementAt(i1);
				
				String parsingSchemaId = "" + ((int)row.getNumValue("sqlParsingSchema"));
				String schemaName = (String)userIDMap.get(parsingSchemaId);
				row.setValue("sqlParsingSchemaName", schemaName);
				
				String sqlParsingUser = "" + ((int)row.getNumValue("sqlParsingUser"));
				String userName = (String)userIDMap.get(sqlParsingUser);
				row.setValue("sqlParsingUserName", userName);
			}
		}
		// throw up the exception
		finally
		{
			// Only the statement and result set are closed here, because getData closes the
			// connection itself afterwards.
			JDBCUtil.close(stmt, rs);
		}
		return userIDMap;
	}
}
