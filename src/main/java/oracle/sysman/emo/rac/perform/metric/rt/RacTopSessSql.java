/*
 * Holds the SQL text for RAC top sessions, each query spanning all cluster instances by joining
 * gv$ views on inst_id as well as sid. RacTopSess picks among these strings: the first-sample or
 * later-sample statistics query, and the 8i or older session-info query by version. The two
 * statistics queries keep a {0} placeholder for the statistic number list and doubled quotes, so
 * they must be formatted before they can run.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

class RacTopSessSql {

	/**
	 * Ordered by statistic# so the name list comes back in statistic number order.
	 */
	static final String getStatName = "SELECT name, statistic# FROM v$statname ORDER BY statistic#";

	/**
	 * Used on the first sample; it has no status or sequence filter and no bind parameter, and
	 * only nonzero values are returned.
	 */
	static final String firstSessionStatsSql = "SELECT sess.inst_id, sess.sid, sess.serial#, sess.fixed_table_sequence,"
			+ "        stat.statistic#, stat.value, sess.status"
			+ " FROM gv$sesstat stat, gv$session sess"
			+ " WHERE stat.sid = sess.sid"
			+ " AND stat.value > 0"
			+ " AND  stat.inst_id = sess.inst_id AND"
			+ "       stat.statistic# IN ({0})";

	/**
	 * Its single bind is a fixed_table_sequence threshold; RacTopSess binds 0, so the sequence
	 * test does not narrow the rows beyond what the ACTIVE and KILLED tests already admit.
	 */
	static final String sessionStatsSql = "SELECT sess.inst_id, sess.sid, sess.serial#, sess.fixed_table_sequence,"
			+ "        stat.statistic#, stat.value, sess.status"
			+ " FROM gv$sesstat stat, gv$session sess"
			+ " WHERE (sess.status=''ACTIVE'' OR sess.fixed_table_sequence >= ? OR sess.status=''KILLED'')"
			+ "       AND stat.sid = sess.sid"
			+ " AND stat.value > 0"
			+ " AND  stat.inst_id = sess.inst_id AND"
			+ "       stat.statistic# IN ({0})";

	/**
	 * The (+) outer joins keep sessions that have no background process row; bg.name then stands
	 * in for a null username.
	 */
	static final String all_session_info_sql = "SELECT /*+ FIRST_ROW */ s.inst_id,s.sid,s.serial#,s.status,"
			+ "NVL(s.username,bg.name),"
			+ "       RTRIM(s.osuser),p.spid,s.machine,s.program"
			+ " FROM gv$session s, gv$bgprocess bg, gv$process p"
			+ " WHERE p.addr = s.paddr AND bg.paddr(+) = s.paddr"
			+ " AND s.inst_id=p.inst_id"
			+ " AND bg.inst_id(+) =s.inst_id";

	/**
	 * Same joins as the older form, but a null username is replaced by a substring of the process
	 * program instead of bg.name.
	 */
	static final String all_session_info_sql_8i = "SELECT /*+ FIRST_ROW */ s.inst_id,s.sid,s.serial#,s.status,"
			+ "        NVL(s.username,SUBSTR(p.program,-5,4)),RTRIM(s.osuser),"
			+ "       p.spid,s.machine,s.program"
			+ " FROM gv$session s, gv$bgprocess bg, gv$process p"
			+ " WHERE p.addr = s.paddr AND bg.paddr(+) = s.paddr"
			+ " AND s.inst_id=p.inst_id"
			+ " AND bg.inst_id(+)=s.inst_id";

	/**
	 * Binds sid first and then inst_id, the order setSessNonStatObj sets them when it splits an
	 * "inst_id.sid" key.
	 */
	static final String session_info_sql = "SELECT /*+ ALL_ROWS */ s.serial#,s.status,NVL(s.username,bg.name),RTRIM(s.osuser),"
			+ "       p.spid,s.machine,s.program"
			+ " FROM gv$session s, gv$bgprocess bg, gv$process p"
			+ " WHERE s.sid = ? "
			+ "AND s.inst_id=? "
			+ "AND  s.inst_id=p.inst_id "
			+ "AND bg.inst_id(+)=s.inst_id "
			+ "AND p.addr = s.paddr "
			+ "AND bg.paddr(+) = s.paddr";

	static final String session_info_sql_8i = "SELECT /*+ ALL_ROWS */ s.serial#,s.status,NVL(s.username,SUBSTR(p.program,-5,4)),"
			+ "       RTRIM(s.osuser),p.spid,s.machine,s.program"
			+ " FROM gv$session s, gv$bgprocess bg, gv$process p"
			+ " WHERE s.sid = ? "
			+ "AND s.inst_id=? "
			+ "AND s.inst_id=p.inst_id "
			+ "AND bg.inst_id(+)=s.inst_id "
			+ "AND p.addr = s.paddr "
			+ "AND bg.paddr(+) = s.paddr";
}
