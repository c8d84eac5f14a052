package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.rt.DbFilterConstants;
import oracle.sysman.emo.perf.metric.rt.DbTopSessDelta;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Extends DbTopSessDelta to provide RAC Top Session support.
 * 
 * @see DbTopSessDelta
 */
public class RacTopSess extends DbTopSessDelta implements DbFilterConstants {
	/**
	 * Shared per-instance statistics for the current collection date. getInstName returns an empty
	 * name while this is null.
	 */
	private RacGVStatsData sc;

	private static Category s_log = Category.getInstance("db.rac");

	/**
	 * This is the main method in the real-time framework.
	 * 
	 * @param collectDate
	 *            the collection date
	 * @param clientContext
	 *            passed on to the follow-up collection
	 */
	protected MetricResult getData(Date collectDate, Object clientContext)
			throws Exception {
		MetricResult result = new MetricResult();

		PreparedStatement stmt = null;
		ResultSet rs = null;

		// get the connections
		Connection connection = null;

		// dbVersion selects between the 8i and older session info queries.
		dbVersion = getCollectorThread().getTarget().getVersion();

		long startTime = System.currentTimeMillis();
		s_log.info("#### start retrieving TOP Session info!");

		try {
			connection = (Connection) getCollectorThread()
					.getDedicatedConnection();

			result.setTypeHdr(_getTypeHeader(connection));

			// save current collection time
			m_cur_sample_time = collectDate.getTime();

			sc = (RacGVStatsData) getCollectorThread().getThreadState(
					RacGVStatsData.class, collectDate);

			double logical_reads = 0;
			double physical_reads = 0;

			// The first pass uses the unfiltered query that lists every session.
			stmt = _getStatement(connection, !m_done_first_sample);

			logical_reads = sc.getDeltaValueByName("session logical reads");
			physical_reads = sc.getDeltaValueByName("physical reads");

			// negative deltas are reset to zero
			if (logical_reads < 0) {
				logical_reads = 0;
				physical_reads = 0;
			}

			// Physical reads come before logical reads in the _getSessions argument order.
			_getSessions(connection, stmt, physical_reads, logical_reads);

			// After the first sample, update and publish the result.
			if (m_done_first_sample && !m_optionChanged) {
				logical_reads = sc.getDeltaValueByName("session logical reads");
				physical_reads = sc.getDeltaValueByName("physical reads");

				// negative deltas are reset to zero
				if (logical_reads < 0) {
					logical_reads = 0;
					physical_reads = 0;
				}

				get_resumable_info(connection);
				_updateResult(connection, result);

				setMetricResult(result);
			}
			// First sample (or changed options): take a second sample so
			// that deltas can be computed.
			else {
				// Both flags are set before the nested call, so that call takes the publish branch
				// and the recursion is one level deep.
				m_done_first_sample = true;
				m_optionChanged = false;

				// Before getting the next sample we sleep for 1 second.
				try {
					Thread.sleep(1000);

					// Waiters on m_optionEvaulated are woken only after the nested call has
					// published its result, or has failed.
					result = getData(new Date(), clientContext);
				} finally {
					synchronized (m_optionEvaulated) {
						m_optionEvaluatedCount++;
						m_optionEvaulated.notifyAll();
					}
				}
				return result;
			}
		} catch (Exception e) {
			throw e;
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		// Timing is logged only on the publish path, because the first-sample path returns
		// earlier.
		s_log.info("#### Top Sessions takes:"
				+ (System.currentTimeMillis() - startTime));
		return result;
	}

	protected String getSessionStatsSql(boolean isFirstTime) {
		String sql = "";
		if (isFirstTime)
			// the first sample retrieves all sessions
			sql = RacTopSessSql.firstSessionStatsSql;
		else
			sql = RacTopSessSql.sessionStatsSql;
		return sql;
	}

	/**
	 * The id has the form "inst_id.sid", e.g. "2.135". index[0] = 3 points the caller at the
	 * column after inst_id and sid.
	 */
	protected String getSessionID(int[] index, ResultSet resultSet)
			throws SQLException {
		// session id is "inst_id.sid"
		String id = (new StringBuffer()).append(resultSet.getString(1))
				.append(".").append(resultSet.getString(2)).toString();
		index[0] = 3;
		return id;
	}

	// always binds 0 so that every session passes the sequence filter
	protected void bindFixedTableSeq(PreparedStatement stmt, Long fixedTableSeq)
			throws SQLException {
		stmt.setLong(1, 0);
	}

	/**
	 * Returns the sql listing the statistic names. Returns the same result
	 * for all database versions.
	 * 
	 * @return sql string
	 */
	protected String getStatNameSql() {

		return RacTopSessSql.getStatName;

	}

	/**
	 * Returns the sql for non statistics information for sessions when
	 * session id is specified, depending on the db version.
	 * 
	 * @return sql string
	 */
	protected String getSessNonStatObjSql(int dbVersion) {
		String sql = "";
		// Versions 810 and higher use the 8i query variant.
		if (dbVersion >= 810)
			sql = RacTopSessSql.session_info_sql_8i;
		else
			sql = RacTopSessSql.session_info_sql;
		return sql;

	}

	/**
	 * Returns the sql for non statistics information for sessions when
	 * no session id is specified, depending on the db version.
	 * 
	 * @return sql string
	 */
	protected String getSessNonStatMapSql(int dbVersion) {
		String sql = "";
		if (dbVersion >= 810)
			sql = RacTopSessSql.all_session_info_sql_8i;
		else
			sql = RacTopSessSql.all_session_info_sql;
		return sql;

	}

	/**
	 * Sets the values in the prepared stmt for returning non-stat information
	 * for the selected session. This same method sets the values for all
	 * db versions.
	 * 
	 * @param stmt
	 *            the prepared stmt whose values are to set
	 * @param instsid
	 *            the session key, "inst_id.sid"
	 */
	protected void setSessNonStatObj(PreparedStatement stmt, String instsid)
			throws SQLException {
		// A key with no dot is taken as a sid on instance 1. Bind order is sid then inst_id,
		// matching the placeholders.
		int ind = instsid.indexOf(".");
		String inst_id = "1";
		String sid = instsid;
		if (ind != -1) {
			inst_id = instsid.substring(0, ind);
			sid = instsid.substring(ind + 1, instsid.length());
		}
		stmt.setString(1, sid);
		stmt.setString(2, inst_id);
	}

	/**
	 * Returns the instance name or the sid. The name is null when the inst_id is missing from the
	 * table, and a non-numeric inst_id throws in new Integer.
	 */
	public String getInstName(String instsid, boolean isInstName) {
		int ind = instsid.indexOf(".");
		String inst_id = "1";
		String sid = instsid;
		if (ind != -1) {
			inst_id = instsid.substring(0, ind);
			sid = instsid.substring(ind + 1, instsid.length());
		}
		String instName = "";
		if (sc != null) {
			Hashtable ht = sc.getInstsNameTable();
			instName = (String) ht.get(new Integer(inst_id));

		}
		if (isInstName)
			return instName;
		else
			return sid;

	}

	protected boolean showInstName() {
		return true;
	}
}
