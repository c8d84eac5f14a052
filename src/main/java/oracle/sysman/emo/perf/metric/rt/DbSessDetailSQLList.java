/*
 * Holds the SQL text that DbSessDetail runs: one detail query per version range, plus a resumable
 * check and a resumable detail query for 9i and later. The two detail queries for 8.1 and later
 * share a 20-column layout whose positions match DbSessDetail's row indexes 1 to 20. They bind
 * s.sid and w.sid first, and DbSessDetail may append a serial# filter as a third placeholder.
 */
package oracle.sysman.emo.perf.metric.rt;

public class DbSessDetailSQLList {

	 // Get the details of a session; for pre 810
	 public final static String GetSessDetailPre81 = "select TO_CHAR(s.sid,'999999'),TO_CHAR(s.serial#,'999999'),NVL(s.username,bg.name),TO_CHAR(s.logon_time,'DD-MM-YYYY HH24:MI:SS'),s.server, TO_CHAR(p.SPID,'999999'),null,TO_CHAR(s.audsid,'999999'), s.process,s.machine, s.terminal,s.osuser,TO_CHAR(s.sql_hash_value, '9999999999'),RAWTOHEX(s.sql_address),s.module,s.action,s.program,s.client_info,a.name,s.status,TO_CHAR(w.wait_time,'999999'),w.event,TO_CHAR(w.seconds_in_wait,'999999'),TO_CHAR( vv.cnt,'99999'),  TO_CHAR(sysdate - s.last_call_et / 86400,'DD-MM-YYYY HH24:MI:SS') from  v$session s, audit_actions a ,  v$process p, v$session_wait w, v$bgprocess bg, (SELECT count(*) cnt from v$lock where sid = ?) vv where  s.sid = ? and w.sid = ? and w.wait_time = 0 and s.paddr = p.addr and s.command = a.action and bg.paddr(+) = s.paddr";
	 
	 // Get the details of a session
     public final static String GetSessDetail = "SELECT TO_CHAR(s.serial#,'999999'),NVL(s.username,bg.name),TO_CHAR(s.logon_time,'DD-MM-YYYY HH24:MI:SS'),s.server,TO_CHAR(p.SPID,'999999'),s.resource_consumer_group,s.process,s.machine, s.terminal,s.osuser,TO_CHAR(DECODE(sql_hash_value,0,prev_hash_value,sql_hash_value),'9999999999'),RAWTOHEX(DECODE(sql_address,'00',prev_sql_addr,sql_address)),s.module,s.action,s.program,a.name,s.status,TO_CHAR(w.wait_time,'999999'),w.event,TO_CHAR(sysdate - s.last_call_et / 86400,'DD-MM-YYYY HH24:MI:SS') FROM v$session s, audit_actions a, v$process p, v$session_wait w, v$bgprocess bg WHERE s.sid = ? AND w.sid = ? AND s.paddr = p.addr AND s.command = a.action AND bg.paddr(+) = s.paddr"; 
     
     /**
      * Differs from GetSessDetail only in columns 11 and 12, which here hold sql_id and the plan
      * hash from an outer join to v$sql; a session with no matching cursor still returns its row,
      * with those two columns null.
      */
     public final static String GetSessDetail10i = "SELECT TO_CHAR(s.serial#,'999999'),NVL(s.username,bg.name),TO_CHAR(s.logon_time,'DD-MM-YYYY HH24:MI:SS'),s.server,TO_CHAR(p.SPID,'999999'),s.resource_consumer_group,s.process,s.machine, s.terminal,s.osuser,s.sql_id, q.plan_hash_value,s.module,s.action,s.program,a.name,s.status,TO_CHAR(w.wait_time,'999999'),w.event,TO_CHAR(sysdate - s.last_call_et / 86400,'DD-MM-YYYY HH24:MI:SS') FROM v$session s, v$sql q, audit_actions a, v$process p, v$session_wait w, v$bgprocess bg WHERE s.sid = ? AND w.sid = ? AND s.sql_id = q.sql_id (+) AND s.sql_child_number = q.child_number (+) AND s.paddr = p.addr AND s.command = a.action AND bg.paddr(+) = s.paddr"; 

     
     /**
      * Returns seven columns for the session; DbSessDetail reads only the first six.
      */
     public final static String ResumableSql = "select status, start_time, suspend_time, timeout, sql_text,error_msg, error_number from dba_resumable where session_id =?"; 
     
     /**
      * Used only as an existence check on the sid.
      */
     public final static String CheckResumable = "select sid from v$resumable where sid = ?";

}
