package oracle.sysman.emo.perf.metric.rt;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 *
 * DbWaitingSessDetails presents information about those database sessions
 * suffering from a specific wait class.  It's meant to provide data for
 * an addtional level of detail to the waits wait classes metric DbWaits.
 *
 */

public class DbWaitingSessDetails extends MetricCached
{

	/**
	 *
	 * DbWaitingSessDetails presents information about those database sessions
	 * suffering from a specific wait class.  It's meant to provide data for
	 * an addtional level of detail to the waits wait classes metric DbWaits.
	 *
	 * @param theDate   Date for which data is being gathered.
	 * @param uparg     User-provided wait class context (String)
	 */

	protected MetricResult getData (Date theDate, Object uparg) throws Exception
	{
		// A non-String context fails the cast with a ClassCastException rather than a collector
		// warning.
		String oWaitClass  = null;


		// cast the input arg back to a String, which contains the name of the
		//  relevant wait class as returned by the DbWaits metric.

		if (uparg != null)
			oWaitClass = (String)uparg;
		else
			throw new MetricCollectorWarningException("DbWaitingSessDetails.getData(): Error, expected wait class context, none provided.");


		EMConnection con = null;
		MetricResult mr = new MetricResult();
		mr.setTypeHdr(s_header);
		PreparedStatement pStmt = null;
		ResultSet rs = null;

		try
		{
			// get a connection for going after the good stuff

			con = (EMConnection)getCollectorThread().getConnection();

			// grab the information for the wait classes in the list
			//
			//  The wait_class column of V$session only exists from 10g
			//  on, so older databases need the wait events of the
			//  class looked up separately.

			if( VersionUtil.compareVersion (con.getDBVersion(),  "10") == -1)
			{

				// look up the wait events belonging to the passed-in class

				String [] waitList = WaitsList.getWaitEvents(oWaitClass, con);

				// An empty event list would give an empty IN clause, so this reports a warning
				// instead of running the query.
				if (waitList == null || waitList.length == 0)
				{
					throw new MetricCollectorWarningException("DbWaitingSessDetails.getData(): Error, no wait events found for this class.");
				}

				// generate an IN clause for the query from the collection

				String inClause = createInClauseString (waitList);
				// The returned query must select the same fourteen columns in the same order as
				// the 10g query below, since both are read by position.
				pStmt = con.prepareStatement (WaitSQLList.getWaitDetailsQuery (inClause));

			}
			else
			{
				// The outer join on v$bgprocess keeps sessions that have no background process
				// row. For those with a null username, NVL falls back to the background process
				// name.
				pStmt = con.prepareStatement (
							"SELECT s.sid, s.event, s.p1, " +
							"s.p2, s.p3, s.status, NVL(s.username, bg.name), RTRIM(s.osuser), p.spid, " +
							"s.machine, s.program, s.module, " +
							"s.sql_hash_value, s.sql_address  " +
							"FROM v$session s, v$process p, v$bgprocess bg " +
							"WHERE s.wait_class = ?  " +
							"AND p.addr = s.paddr " +
							"AND bg.paddr(+) = s.paddr ");

				// The wait class is bound as a parameter, so it needs none of the quoting done in
				// createInClauseString.
				pStmt.setString(1, oWaitClass);

			}
			rs = pStmt.executeQuery();

			ValueRow vr = null;

			// No matching sessions gives a result with the header and no rows.
			while (rs.next())
			{
				// add row to mr, and assign values

				vr = addValueRow(mr);

				vr.setValue ("sessId",        rs.getString(1));
				vr.setValue ("waitEvent",     rs.getString(2));

				// sess status, user, osuser, osuser's pid

				vr.setValue ("sessStatus",    rs.getString(6));
				vr.setValue ("sessUser",      rs.getString(7));
				vr.setValue ("sessOsUser",    rs.getString(8));
				vr.setValue ("sessDbOsPid",   rs.getString(9));
				vr.setValue ("sessMachine",   rs.getString(10));

				// program and module, plus sql_hash_value

				vr.setValue ("sessProgram",   rs.getString(11));
				vr.setValue ("sessModule",    rs.getString(12));
				vr.setValue ("sqlHashValue",  rs.getString(13));
				vr.setValue ("sqlAddress",    rs.getString(14));


				// translate the parameters for the current row

				WaitParamTranslator pt = WaitParamTranslator.getWaitParamTranslator(con);
				// Columns 3 to 5 hold p1, p2 and p3. The translator fills the p1..p3, isPnTrans
				// and pnType columns of this row, so those header columns get no direct setValue
				// here.
				pt.translateParams (con, vr, rs.getLong(3), rs.getLong(4), rs.getLong(5));

			}
			setMetricResult (mr);
		}
		catch (Exception e)
		{
			logStackTrace(e);
			// The exception is rethrown after logging, so the collector still sees the failure.
			throw e;
		}
		finally
		{
			// This runs on every path, including failures, and releases the connection together
			// with the statement and result set.
			JDBCUtil.close(con, pStmt, rs);
		}

		return mr;

	}

	/**
	 * Generate an SQL IN clause string for particular list of elements.
	 *
	 * @param     inElements  Array containing the elements in the IN clause.
	 *
	 * @return    String containing the comma-separated, quoted elements.
	 */

	private static String createInClauseString(String [] inElements)
	{
		StringBuffer buf = new StringBuffer();

		for(int i = 0; i < inElements.length; i++)
		{
			if(i != 0)
				  buf.append(",");
			// double embedded quotes so each element stays a single literal
			String element = inElements[i] == null ? null : inElements[i].replace("'", "''");
			// Each element is wrapped in spaces and quotes. For example, {"a", "b'c"} gives " 'a'
			// , 'b''c' ".
			buf.append(new StringBuffer().append(" '").append(element).append("' ").toString());
		}

		return buf.toString();
	}



	/**
	 * Column names here must match those set in getData and by the translator. s_header is created
	 * before the static block adds to it.
	 */
	private static TypeHeader s_header = new TypeHeader();
	private static Category s_log;

	/* initialize static metric type header */

	static
	{

		// initialize type header

		s_header.addColType(new ColType("sessId",       Metric.TYPES[0]));
		s_header.addColType(new ColType("waitEvent",    Metric.TYPES[1]));

		s_header.addColType(new ColType("p1",           Metric.TYPES[0]));
		s_header.addColType(new ColType("isP1Trans",    Metric.TYPES[1]));
		s_header.addColType(new ColType("p1Type",       Metric.TYPES[1]));

		s_header.addColType(new ColType("p2",           Metric.TYPES[0]));
		s_header.addColType(new ColType("isP2Trans",    Metric.TYPES[1]));
		s_header.addColType(new ColType("p2Type",       Metric.TYPES[1]));

		s_header.addColType(new ColType("p3",           Metric.TYPES[0]));
		s_header.addColType(new ColType("isP3Trans",    Metric.TYPES[1]));
		s_header.addColType(new ColType("p3Type",       Metric.TYPES[1]));

		s_header.addColType(new ColType("sessStatus",   Metric.TYPES[1]));
		s_header.addColType(new ColType("sessUser",     Metric.TYPES[1]));
		s_header.addColType(new ColType("sessOsUser",   Metric.TYPES[1]));
		s_header.addColType(new ColType("sessDbOsPid",  Metric.TYPES[1]));
		s_header.addColType(new ColType("sessMachine",  Metric.TYPES[1]));

		s_header.addColType(new ColType("sessProgram",  Metric.TYPES[1]));
		s_header.addColType(new ColType("sessModule",   Metric.TYPES[1]));
		s_header.addColType(new ColType("sqlHashValue", Metric.TYPES[0]));
		s_header.addColType(new ColType("sqlAddress", Metric.TYPES[0]));

		s_log = Category.getInstance("em.db.perf.waits");
	}

	private static final void logStackTrace(Throwable t)
	{
		StringWriter s = new StringWriter(1000);
		PrintWriter out = new PrintWriter(s);
		t.printStackTrace(out);
		s_log.error(s.toString());
	}

}
