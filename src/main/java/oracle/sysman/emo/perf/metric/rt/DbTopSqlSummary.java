/*
 * Reports a current database timestamp and, optionally, an instance startup timestamp as a single
 * row. A Boolean client context picks between the two queries, and only the first returned row is
 * used.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DbTopSqlSummary extends MetricCached implements DbFilterConstants
{
	// fields
	private static TypeHeader s_header = null;

	// static initializer
	static
	{
		s_header = new TypeHeader();
		s_header.addColType(new MetricColType("startupTimestamp",  Metric.TYPES[1], 0));
		s_header.addColType(new MetricColType("currentTimestamp",  Metric.TYPES[1], 0));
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
	
		// Defaults to true, so a null or non-Boolean context takes the v$sql query.
		boolean bDeltaBased = true;
		
		if (clientContext != null && clientContext instanceof Boolean)
		{
			bDeltaBased = ((Boolean)clientContext).booleanValue();
		}

		try
		{
			cmConn = ((Connection) getCollectorThread().getConnection());

			String str = null;
			if (bDeltaBased)
			{
				// This query's first column is always null, so startupTimestamp stays unset; it
				// also returns no row at all when v$sql is empty, which leaves the result without
				// rows.
				str = "SELECT null, sysdate FROM v$sql";
			}
			else
			{
				str = "SELECT startup_time, sysdate FROM v$instance";
			}

			stmt = cmConn.prepareStatement(str);
			rs = stmt.executeQuery();
			if (rs.next())
			{
				// set up a row with metric names and values
				ValueRow vr = addValueRow(result);

				// The startup value is set only when present, while the current time is converted
				// to text without a null check.
				Timestamp startupTimestamp = rs.getTimestamp(1);
				if (startupTimestamp!=null)
					vr.setValue("startupTimestamp",  startupTimestamp.toString());
				
				vr.setValue("currentTimestamp", rs.getTimestamp(2).toString());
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
