/*
 * Reads five named counters from v$sysstat and returns one row per counter found, holding its name
 * and value. The names are fixed constants bound as query parameters, and the rows come back in
 * the query's order.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Collection of selected system statistics from v$sysstat.
 */
public class DbTotalStatsValues extends MetricCached implements DbFilterConstants
{
	// fields
	private static TypeHeader s_header = null;

	// stat names from v$sysstat
	private static final String DISK_READS   = "physical reads";
	/**
	 * These exact strings are matched by equality in the WHERE clause, so a name that does not
	 * match any v$sysstat row produces no row rather than an error.
	 */
	private static final String BUFFER_GETS  = "session logical reads";
	private static final String CPU_TIME     = "CPU used when call started";
	private static final String PARSE_CALLS  = "parse count (total)";
	private static final String EXECUTIONS   = "execute count";


	// static initializer
	static
	{
		s_header = new TypeHeader();
		s_header.addColType(new MetricColType("statsName",      Metric.TYPES[1]));
		s_header.addColType(new MetricColType("statValue",    Metric.TYPES[0], 0));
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

		try
		{
			cmConn = ((Connection) getCollectorThread().getConnection());

			String str = null;

			str = "SELECT name, value FROM v$sysstat " +
				  " WHERE name = :1 OR name = :2 OR name = :3 OR name = :4 OR name = :5";
				  	
			// Each constant is bound to the placeholder at the same position, :1 through :5.
			stmt = cmConn.prepareStatement(str);
			stmt.setString(1, DISK_READS);
			stmt.setString(2, BUFFER_GETS);
			stmt.setString(3, CPU_TIME);
			stmt.setString(4, PARSE_CALLS);
			stmt.setString(5, EXECUTIONS);

			rs = stmt.executeQuery();

			// The number of rows equals the number of names matched, at most five when each name
			// occurs once in v$sysstat; values are read as long.
			while (rs.next())
			{
				ValueRow vr = addValueRow(result);

				vr.setValue("statsName",  rs.getString(1));
				vr.setValue("statValue", rs.getLong(2));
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
