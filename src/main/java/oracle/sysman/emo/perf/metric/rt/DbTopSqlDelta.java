/*
 * Collects raw cumulative counters for each cursor in v$sql: disk reads, buffer gets, executions,
 * memory, CPU and elapsed time, and more. Only statements over at least one fixed threshold are
 * returned. getData binds the threshold constants into a version-dependent query and copies every
 * returned row into the result, with no limit or sorting.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DbTopSqlDelta extends MetricCached implements DbFilterConstants
{
	// fields
	private static TypeHeader s_header = null;
	private Integer    m_state         = null;
	private int        m_dbVersion;
    private static final int VERSION_90 = 900;
	
	/**
	 * Bound in this order to :1 through :5; a statement is kept when any one of these is exceeded,
	 * e.g. 50 executions with 20000 buffer gets qualifies on buffer gets alone.
	 */
	public static final int BUFFER_GETS_THRESHOLD     = 10000;
	public static final int DISK_READS_THRESHOLD      = 1000;
	public static final int PARSE_CALLS_THRESHOLD     = 1000;
	public static final int EXECUTIONS_THRESHOLD      = 100;
	public static final int SHARABLE_MEM_THRESHOLD    = 1048576;       //1M
	public static final int VERSION_COUNT_THRESHOLD   = 20;
	
	// static initializer
	static
	{
		s_header = new TypeHeader();
		s_header.addColType(new ColType      ("sqlHashValue",  Metric.TYPES[1]));
		s_header.addColType(new ColType      ("sqlAddress",    Metric.TYPES[1]));
		s_header.addColType(new MetricColType("sqlChildNumber", Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlText",       Metric.TYPES[1]));
		s_header.addColType(new MetricColType("sqlDisk",       Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlBuffer",     Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlExec",       Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlShareableMem",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlParsingUser",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlSorts",      Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlParses",     Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlModule",     Metric.TYPES[1], 0));
		s_header.addColType(new MetricColType("sqlApplication", Metric.TYPES[1], 0));
		s_header.addColType(new MetricColType("sqlCommandType",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlParsingSchema",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlRowsProcessed",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlOpenVersions",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlPlanHashValue",Metric.TYPES[1], 0));
		s_header.addColType(new MetricColType("sqlCpuTime",    Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlElapsedTime",Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType("sqlTextLength", Metric.TYPES[0], 0));
	}

	/**
	 * Collect data for this metric
	 */
	protected MetricResult getData(Date collectTime, Object clientContext) throws Exception
	{
		 
		Connection      cmConn  = null;   // connection from the collector thread
		MetricResult    result  = new MetricResult();   // result set to return
		result.setTypeHdr(s_header);

		PreparedStatement stmt = null;
		ResultSet         rs   = null;
	
		m_dbVersion = getCollectorThread().getTarget().getVersion();

		try
		{
			cmConn = ((Connection) getCollectorThread().getConnection());

			String str = null;

			// Both query texts return the same 21 columns in the same order, so one reading loop
			// with a running index fits both.
			if (m_dbVersion >= VERSION_90) {
			   
				str = "SELECT " + 
					// key
					"hash_value, " +
				    "rawtohex(address), " + 
					"child_number, " +
					
					// metric
					"sql_text, " +
					"disk_reads, " +
					"buffer_gets, " +
					"executions, " +
					"sharable_mem, " +
					
					"parsing_user_id, " +
					"sorts, " + 
					"parse_calls, " +
					
					"module, " +
					"action, " +
					"command_type, " +
					
					"parsing_schema_id, " +
					"rows_processed, " +
					"open_versions, " +
					
					"plan_hash_value, " +
					
					"cpu_time, " +
					"elapsed_time, " +
									
					"lengthb(sql_text) " +
									
					"FROM v$sql " +
										
					"WHERE " +
					"buffer_gets" + " > :1 OR " + 
					"disk_reads" + " > :2 OR " + 
					"parse_calls" + " > :3 OR " + 
					"executions" + " > :4 OR " + 
					"sharable_mem" + " > :5";
			} else {
				// Below VERSION_90, -1 takes the plan hash, CPU time and elapsed time positions,
				// so those columns read -1 and later indexes do not shift.
				str = "SELECT " + 
				// key
				"hash_value, " +
			    "rawtohex(address), " + 
				"child_number, " +
				
				// metric
				"sql_text, " +
				"disk_reads, " +
				"buffer_gets, " +
				"executions, " +
				"sharable_mem, " +
				
				"parsing_user_id, " +
				"sorts, " + 
				"parse_calls, " +
				
				"module, " +
				"action, " +
				"command_type, " +
				
				"parsing_schema_id, " +
				"rows_processed, " +
				"open_versions, " +
				
				"-1 plan_hash_value, " +				// not selected for older versions
				"-1 cpu_time, " +
				"-1 elapsed_time, " +
								
				"lengthb(sql_text) " +
								
				"FROM v$sql " +
									
				"WHERE " +
				"buffer_gets" + " > :1 OR " + 
				"disk_reads" + " > :2 OR " + 
				"parse_calls" + " > :3 OR " + 
				"executions" + " > :4 OR " + 
				"sharable_mem" + " > :5";
			}
								
			stmt = cmConn.prepareStatement(str);
			stmt.setInt(1, BUFFER_GETS_THRESHOLD);
			stmt.setInt(2, DISK_READS_THRESHOLD);
			stmt.setInt(3, PARSE_CALLS_THRESHOLD);
			stmt.setInt(4, EXECUTIONS_THRESHOLD);
			stmt.setInt(5, SHARABLE_MEM_THRESHOLD);

			rs = stmt.executeQuery();

			// Every row that meets the thresholds is added; the result is empty when no statement
			// exceeds any of them.
			while (rs.next())
			{
				// set up a row with metric names and values
				ValueRow vr = addValueRow(result);

				int i = 1;
				// add included columns
				vr.setValue("sqlHashValue",    rs.getString(i++));			
				vr.setValue("sqlAddress",      rs.getString(i++));
				vr.setValue("sqlChildNumber",  rs.getFloat(i++));
				vr.setValue("sqlText",         rs.getString(i++));
				vr.setValue("sqlDisk",         rs.getFloat(i++));
				vr.setValue("sqlBuffer",       rs.getFloat(i++));
				vr.setValue("sqlExec",         rs.getFloat(i++));
				vr.setValue("sqlShareableMem", rs.getFloat(i++));
				vr.setValue("sqlParsingUser",  rs.getInt(i++));

				vr.setValue("sqlSorts",        rs.getFloat(i++));
				vr.setValue("sqlParses",       rs.getFloat(i++));
				vr.setValue("sqlModule",       rs.getString(i++));
				// sqlApplication takes the action column, the one selected right after module.
				vr.setValue("sqlApplication",  rs.getString(i++));
				vr.setValue("sqlCommandType",  rs.getFloat(i++));
				vr.setValue("sqlParsingSchema",rs.getInt(i++));
				vr.setValue("sqlRowsProcessed",rs.getLong(i++));
				vr.setValue("sqlOpenVersions",rs.getInt(i++));
				// The plan hash is read as a string, matching the header's type for this column,
				// and the -1 literal comes through as text.
				vr.setValue("sqlPlanHashValue",rs.getString(i++));

				vr.setValue("sqlCpuTime",      rs.getLong(i++));
				vr.setValue("sqlElapsedTime",  rs.getLong(i++));
				vr.setValue("sqlTextLength",   rs.getInt(i++));
			}
				
			// save the result
			setMetricResult(result);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			JDBCUtil.close(cmConn, stmt, rs);
		}
		
		return result;
	}
	
}
