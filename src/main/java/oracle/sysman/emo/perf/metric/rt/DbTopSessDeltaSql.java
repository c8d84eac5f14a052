/*
 * Holds, as package-private constants, the SQL text that DbTopSessDelta runs: statistic names,
 * per-session statistic values, session details with 8i forms, and suspended resumable operations.
 */
package oracle.sysman.emo.perf.metric.rt;

/**
 * Keeps all statements used by DbTopSessDelta;
 *
 */
class DbTopSessDeltaSql
{
  /**
   * Ordered by statistic# so that names come back in number order.
   */
  static final
  String getStatName =
  "SELECT name, statistic# FROM v$statname ORDER BY statistic#";

  /**
   * Takes every session's nonzero values for the statistics put in place of {0}; there is no
   * status or sequence filter here, unlike sessionStatsSql.
   */
  static final
  String firstSessionStatsSql =
    "SELECT /*+ ALL_ROWS */ sess.sid, sess.serial#, sess.fixed_table_sequence, " +
    "       stat.statistic#, stat.value, sess.status " +
    "FROM v$sesstat stat, v$session sess " +
    "WHERE stat.sid = sess.sid AND stat.value > 0 AND " +
    "      stat.statistic# IN ({0})";

  /**
   * Keeps sessions that are ACTIVE or KILLED, or whose fixed_table_sequence is at least the bound
   * value. The doubled quotes and the {0} marker are the form MessageFormat expects, so this text
   * must be formatted before it runs.
   */
  static final
  String sessionStatsSql =
    "SELECT /*+ ALL_ROWS */ sess.sid, sess.serial#, sess.fixed_table_sequence, " +
    "       stat.statistic#, stat.value, sess.status " +
    "FROM v$sesstat stat, v$session sess " +
    "WHERE (sess.status=''ACTIVE'' OR sess.fixed_table_sequence >= ? OR sess.status=''KILLED'') " +
    "      AND stat.sid = sess.sid AND stat.value > 0 AND " +
    "      stat.statistic# IN ({0})";

  /**
   * The outer join keeps sessions that have no background-process row, and NVL uses the background
   * process name when username is null. The 8i form instead takes SUBSTR(p.program,-5,4), so a
   * program ending in (PMON) gives PMON.
   */
  static final
  String all_session_info_sql =
  "SELECT s.sid,s.serial#,s.status,NVL(s.username,bg.name)," +
  "       RTRIM(s.osuser),p.spid,s.machine,s.program " +
  "FROM v$session s, v$bgprocess bg, v$process p " +
  "WHERE p.addr = s.paddr AND bg.paddr(+) = s.paddr";


  // In 8i session is not linked to bgprocess row.
  static final
  String all_session_info_sql_8i =
  "SELECT s.sid,s.serial#,s.status," +
  "        NVL(s.username,SUBSTR(p.program,-5,4)),RTRIM(s.osuser)," +
  "       p.spid,s.machine,s.program " +
  "FROM v$session s, v$bgprocess bg, v$process p " +
  "WHERE p.addr = s.paddr AND bg.paddr(+) = s.paddr";

  /**
   * Same columns for one session, bound by sid, with the same 8i variant.
   */
  static final
  String session_info_sql =
    "SELECT s.serial#,s.status,NVL(s.username,bg.name),RTRIM(s.osuser)," +
    "       p.spid,s.machine,s.program " +
    "FROM v$session s, v$bgprocess bg, v$process p " +
    "WHERE s.sid = ? AND p.addr = s.paddr AND bg.paddr(+) = s.paddr";

  // In 8i session is not linked to bgprocess row.
  static final
  String session_info_sql_8i =
    "SELECT s.serial#,s.status,NVL(s.username,SUBSTR(p.program,-5,4))," +
   "       RTRIM(s.osuser),p.spid,s.machine,s.program " +
   "FROM v$session s, v$bgprocess bg, v$process p " +
   "WHERE s.sid = ? AND p.addr = s.paddr AND bg.paddr(+) = s.paddr";

  /**
   * Only operations with status SUSPENDED are returned, with their sid and timeout.
   */
  static final
  String resumableSql =
  "SELECT status, sid, timeout FROM v$resumable WHERE status= 'SUSPENDED'";
} /* DbTopSessDeltaSql */
