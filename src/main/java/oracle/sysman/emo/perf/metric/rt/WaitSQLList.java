/*
 * Holds, as package-visible constants, the SQL text that the wait performance code runs against
 * dynamic performance and dictionary views, plus one builder for an event-filtered session query.
 * Several queries come in pre-10i, 10i and beta 2 forms, which differ in which wait class columns
 * they read. WaitParamTranslator uses the object, lock, file, db_files and latch queries. The
 * column order of each select must match the indexes its callers read.
 */
package oracle.sysman.emo.perf.metric.rt;

public class WaitSQLList
{
	private WaitSQLList()
	{
		/* Prevent instantiation */
	}
	
	/* Query used to return session details for the sessions waiting in a wait class */
	protected static final String waitDetailsQuery10i =
	    "SELECT s.sid, s.event, s.p1, s.p2, s.p3, s.status, NVL(s.username, bg.name), RTRIM(s.osuser), p.spid, s.machine, s.program, s.module, s.sql_hash_value, s.sql_address  FROM v$session s, v$process p, v$bgprocess bg"
	  + " WHERE s.wait_class = ? "
	  + " AND p.addr = s.paddr"
	  + " AND bg.paddr(+) = s.paddr ";

	/**
	 * Selects the same columns as waitDetailsQuery10i but takes event and p1 to p3 from
	 * v$session_wait and filters by event name. waitEventList goes into the IN list verbatim, so
	 * it must already be a comma-separated list of quoted names such as 'latch free','buffer busy
	 * waits'.
	 */
	protected static final String getWaitDetailsQuery(String waitEventList)
	{
		
		return new StringBuffer()
			.append("SELECT s.sid, sw.event, sw.p1, sw.p2, sw.p3, s.status, NVL(s.username, bg.name), RTRIM(s.osuser), p.spid, s.machine, s.program, s.module, s.sql_hash_value, s.sql_address ")
			.append(
			" FROM v$session_wait sw, v$session s, v$process p, v$bgprocess bg")
			.append(" WHERE sw.event in (").append(waitEventList).append(")")
			.append(" AND sw.sid = s.sid")
			.append(" AND p.addr = s.paddr")
			.append(
			" AND bg.paddr(+) = s.paddr ").toString();
	}

	/**
	 * Returns object name, owner name and numeric type, in the order WaitParamTranslator reads
	 * them with getString(1), getString(2) and getInt(3).
	 */
	protected static final String objFromOidSql = "select o.name, u.name, o.type# from sys.obj$ o, sys.user$ u where o.obj#  = ? and o.owner# = u.user# ";

	/**
	 * Bound with a transaction sequence number; rows with locked_mode 0 are excluded.
	 */
	protected static final String oidForTXSql = "select object_id from v$locked_object where xidsqn = ? and locked_mode <> 0 ";
	protected static final String waitOidForSessSql = "select row_wait_obj# from v$session where sid = ?";
	/**
	 * Name comes first and file# second, matching how the file caches store column 1 under the key
	 * from column 2.
	 */
	protected static final String fileNameSql = "select name, file# from v$datafile";
	protected static final String tempFileNameSql = "select name, file# from v$tempfile";
	/**
	 * Returns db_files as a single value; the translator subtracts it from a file number to get a
	 * temp file number.
	 */
	protected static final String dbFileParamSql = "select value from v$parameter where name = 'db_files'";

	/**
	 * Ordered by latch# so that an array built from the rows, in row order, can be indexed by
	 * latch number.
	 */
	protected static final String latchNameSql = "select name from v$latchname order by latch#";
	
	/**
	 * Returns sessions with a valid blocker plus the sessions that block them, so both ends of
	 * each blocking pair appear.
	 */
	protected static final String blockingSessionsSql = "select sid, username, serial#, process, nvl(sql_id,0), sql_address, blocking_session, " +
			" wait_class, event, p1, p2, p3, seconds_in_wait from v$session where blocking_session_status = 'VALID' OR sid IN " +
			"(select blocking_session from v$session where blocking_session_status = 'VALID') "; 

	protected static final String waitHistogramSql = "select wait_count, wait_time_milli from v$event_histogram where event = ?";

	/**
	 * The 10i form reads wait history and adds seq#; the pre-10i form returns the same first eight
	 * columns, for the current wait only.
	 */
	protected static final String sessionWaitDetails10i = "select event, p1text, p2text, p3text, wait_time, p1, p2, p3, seq# from v$session_wait_history where sid = ?";
	protected static final String sessionWaitDetailsPre10i = "select event, p1text, p2text, p3text, wait_time, p1, p2, p3 from v$session_wait where sid = ?";

	protected static final String totalWaitTime10i = "select wait_class, time_waited from v$system_wait_class";
	protected static final String totalWaitTimePre10i = "select event, total_waits, total_timeouts, time_waited, average_wait from v$system_event";
	
	// retrieve total cpu time
	protected static final String totalCpuTime = "select value from v$sysstat where name='CPU used when call started'";
	
	/**
	 * Top waits from v$system_event, sorted by event name, excluding a fixed list of event names.
	 */
	static final String topWaitsSql = "select  event,time_waited,total_waits, " +
			"total_timeouts from v$system_event " +
			"where event not in ('ARCH random i/o','ARCH sequential i/o','KXFX: execution message dequeue - Slaves','LGWR random i/o','LGWR sequential i/o','LGWR wait for redo copy','Null event','PL/SQL lock timer','PX Deq Credit: need buffer','PX Deq: Execute Reply','PX Deq: Execution Msg','PX Deq: Index Merge Close','PX Deq: Index Merge Execute','PX Deq: Index Merge Reply','PX Deq: Join ACK','PX Deq: Msg Fragment','PX Deq: Par Recov Change Vector','PX Deq: Par Recov Execute','PX Deq: Par Recov Reply','PX Deq: Parse Reply','PX Deq: Table Q Normal','PX Deq: Table Q Sample','PX Deq: Txn Recovery Reply','PX Deq: Txn Recovery Start','PX Deque wait','PX Idle Wait','Queue Monitor Shutdown Wait','Queue Monitor Slave Wait','Queue Monitor Wait','RFS random i/o','RFS sequential i/o','RFS write','SQL*Net message from client','SQL*Net message from dblink','STREAMS apply coord waiting for slave message','STREAMS apply coord waiting for some work to finish','STREAMS apply slave idle wait','STREAMS capture process filter callback wait for ruleset','STREAMS fetch slave waiting for txns','WMON goes to sleep','async disk IO','client message','control file parallel write','control file sequential read','control file single write','db file single write','db file parallel write','dispatcher timer','gcs log flush sync','gcs remote message','ges reconfiguration to start','ges remote message','io done','jobq slave wait','lock manager wait for remote message','log file parallel write','log file sequential read','log file single write','parallel dequeue wait','parallel recovery coordinator waits for cleanup of slaves','parallel query dequeue','parallel query idle wait - Slaves','pipe get','pmon timer','queue messages','rdbms ipc message','recovery read','single-task message','slave wait','smon timer','statement suspended, wait error to be cleared','unread message','virtual circuit','virtual circuit status','wait for activate message','wait for transaction','wait for unread message on broadcast channel','wait for unread message on multiple broadcast channels','wakeup event for builder','wakeup event for preparer','wakeup event for reader','wakeup time manager') " +
			"order by event";

	/**
	 * Each class's time_waited is divided by the interval length in seconds (intsize_csec/100
	 * turns centiseconds into seconds). Example: 300 waited over an intsize_csec of 6000 gives
	 * 300/60 = 5. CPU usage is unioned in with class -1, which keeps it apart from the numbered
	 * classes. This form reads the history views; populateWaitClass reads only the current
	 * interval.
	 */
	static final String prePopulateWaitClass = 
			"select begin_time, wait_class#, " +
	       "       (time_waited)/(intsize_csec/100) " +
	    "from v$waitclassmetric_history " +
	    "union all " +
	    "select begin_time, -1, value " +
	    "from v$sysmetric_history " +
	    "where metric_name = 'CPU Usage Per Sec' " +
	    "and group_id = 2 " +   
	    "order by begin_time, wait_class#";

	static final String populateWaitClass = 
			"select begin_time, wait_class#, " +
	       "       (time_waited)/(intsize_csec/100) " +
	    "from v$waitclassmetric " +
	    "union all " +
	    "select begin_time, -1, value " +
	    "from v$sysmetric " +
	    "where metric_name = 'CPU Usage Per Sec' " +
	    "and group_id = 2 " +   
	    "order by begin_time, wait_class#";

	// begin beta 2 specific queries
	static final String prePopulateWaitClassBeta2 = 
			"select begin_time, class_id, " +
	       "       (time_waited)/(intsize_csec/100) " +
	    "from v$waitclassmetric_history " +
	    "union all " +
	    "select begin_time, -1, value " +
	    "from v$sysmetric_history " +
	    "where metric_name = 'CPU Usage Per Sec' " +
	    "and group_id = 2 " +   
	    "order by begin_time, class_id";

	/**
	 * Same as populateWaitClass, except that the class column is class_id.
	 */
	static final String populateWaitClassBeta2 = 
			"select begin_time, class_id, " +
	       "       (time_waited)/(intsize_csec/100) " +
	    "from v$waitclassmetric " +
	    "union all " +
	    "select begin_time, -1, value " +
	    "from v$sysmetric " +
	    "where metric_name = 'CPU Usage Per Sec' " +
	    "and group_id = 2 " +   
	    "order by begin_time, class_id";
	
	/**
	 * Returns one row per wait class with its number; the Beta2 form reads the older class and
	 * class# columns.
	 */
	static final String getWaitClass = 
		"SELECT UNIQUE(wait_class), wait_class# FROM v$event_name";	

	static final String getWaitClassBeta2 = 
		"SELECT UNIQUE(class), class# FROM v$event_name";	

	/**
	 * Maps event# to event name and wait class; the 92 form has no class column.
	 */
	static final String waitClassInfo = 	"select event#, name, wait_class from v$event_name";
	static final String waitClassInfoBeta2 = "select event#, name, class from v$event_name";
	static final String waitClassInfo92 = "select event#, name from v$event_name";

	/* Column indices for pre10i case */
	static final int	COLUMN_PRE10I_SESSIONID = 1;
	static final int	COLUMN_PRE10I_SQLADDRESS = 2;
	static final int	COLUMN_PRE10I_SQLHASH = 3;
	static final int	COLUMN_PRE10I_EVENT_NAME = 4;
	static final int	COLUMN_PRE10I_FILE_NUM = 5;
	static final int	COLUMN_PRE10I_CPU_INDICATOR = 6;
	static final int COLUMN_PRE10I_SERIAL_NUMBER = 7;
	static final int COLUMN_PRE10I_USERID = 8;
	static final int COLUMN_PRE10I_PROGRAM = 9;

	/**
	 * Column positions match the COLUMN_PRE10I_ constants. p1 is read as the file number, and the
	 * DECODE gives 'W' when wait_time is 0 and 'C' otherwise, which is read as the CPU indicator.
	 */
	static final String waitEventsPre10i =
		"SELECT s.sid, s.sql_address, s.sql_hash_value, sw.event, sw.p1, DECODE(sw.wait_time, 0, 'W', 'C'), s.serial#, s.user#, s.program " +
		"FROM v$session s, v$session_wait sw WHERE s.sid = sw.sid";
}
