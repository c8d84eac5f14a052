/*
 * Collects per-session database statistics for a top-sessions metric, reporting each sample as
 * changes against the previous one kept in collector-thread state. getData takes the collector's
 * dedicated connection, builds the column header from v$statname, queries v$sesstat joined to
 * v$session for the fixed stats plus any options requested through setOption, and folds the rows
 * into the SESSION_LIST entries. _updateResult then turns those entries into value rows with user,
 * process and resumable details added. The first sample, and any sample after an option change, is
 * followed one second later by a second sample so deltas exist. setOption blocks its caller until
 * such a re-sample finishes, coordinated through m_optionChanged, m_optionEvaluatedCount and the
 * m_optionEvaulated monitor.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpSession;

import oracle.cabo.share.util.FastMessageFormat;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Subclasses can change the session key columns, the instance name display and the SQL text
 * through the protected hooks getSessionID, showInstName, getInstName, bindFixedTableSeq and the
 * get...Sql methods.
 */
public class DbTopSessDelta extends MetricCached implements DbFilterConstants
{
	/**
	 * Suspended resumable operations keyed by session id string. get_resumable_info replaces the
	 * whole table on each call, so a session missing from the latest query shows empty resumable
	 * columns.
	 */
	private Hashtable m_resumableTable = new Hashtable();

	/**
	 * Versions at or above this value select the SQL that names a session without a user from its
	 * process program rather than from the background process name.
	 */
	protected static final int VERSION_8i = 810;
	protected int dbVersion;
	/**
	 * False until the first sample is taken; while false the session query reads every session and
	 * skips the fixed_table_sequence bind.
	 */
	protected boolean m_done_first_sample = false;

	/**
	 * Time in milliseconds of the sample being processed, passed to the sort entries to stamp new
	 * and updated values.
	 */
	protected long m_cur_sample_time = 0L;

	private TypeHeader m_header = null;
	/**
	 * Stat names in statistic# order and a name-to-statistic# map, both filled by _getStatNames;
	 * _getStatId needs the map to be loaded.
	 */
	private String[] m_statNames = null;
	private HashMap	m_statMap = null;

	private HashMap m_sessNonStatMap = null;
	/**
	 * When m_sessNonStatMap was last rebuilt; with the interval below, the map is reloaded at most
	 * once every 300000 ms, that is five minutes.
	 */
	private long m_sessNonStatMapLastUpdateTime = 0L;
	private final static long s_SESSNONSTATMAP_UPDATE_INTERVAL = 5 * 60 * 1000;
	
	/**
	 * <p>Optional metrics requested by HTTP sessions, keyed by session id.</p>
	 * <p>Each value holds the requested option and the session's last access time;
	 * entries older than s_OPTION_TIMEOUT_INTERVAL are dropped when options are read.</p>
	 */
	protected HashMap m_options = new HashMap();
	/**
	 * Monitor guarding m_optionEvaluatedCount; setOption waits on it and getData notifies all
	 * waiters after a re-sample.
	 */
	protected Object m_optionEvaulated = new Object();
	/**
	 * Options used by the latest statement, set by _getOptions; setOption skips the wait when its
	 * option is already in here.
	 */
	private Map m_lastCollectedStatMap = null;
	/**
	 * Set by setOption and cleared by getData when it starts the extra sample.
	 */
	protected boolean m_optionChanged = false;
	protected long m_optionEvaluatedCount = 0L;
	private Object m_optionChangedLock = new Object();
	/**
	 * Option entries whose session was last accessed more than 300000 ms before _getOptions runs
	 * are removed.
	 */
	private final static long s_OPTION_TIMEOUT_INTERVAL = 300000L;

	private static HashMap s_nonoptionalMetricsMap = null;
	/**
	 * Always collected and placed first in the bind order; setOption ignores requests for these
	 * names.
	 */
	private final static String[] s_NONOPTIONAL_METRICS = new String[] {
		"CPU used by this session",
		"parse count (hard)",
		"parse count (total)",
		"physical reads",
		"session logical reads",
		"session pga memory",
		"sorts (disk)"
	};

	private static HashMap s_cumulativeStatMap = null;
	/**
	 * statistics reported as current values instead of deltas
	 */
	private final static String[] s_cumulativeStat = new String[] {
		"session pga memory",
		"session pga memory max",
		"session uga memory",
		"session uga memory max",
		"logons current",
		"opened cursors current",
		"process last non-idle time",
		"session cursor cache count",
		"OS Process heap size",
		"OS Process stack size"
	};

    private static final Category m_log = Category.getInstance("em.db.perf.session");

	/**
	 * Registers a stat name that an HTTP session wants collected. When that name is not already
	 * collected, it blocks until the collector thread has run a new sample. The wait compares
	 * m_optionEvaluatedCount with the value read before the flag is set, so an increment from any
	 * completed re-sample releases the caller; an interrupt ends the wait silently.
	 */
	public void setOption(HttpSession session, Object option)
    {
        Map nonOptionalMetricMap = s_getNonOptionalMetricsMap();
        if (nonOptionalMetricMap.containsKey(option))
        {
            return;
        }

        // record the metric option with the session's last access time
        synchronized (m_options)
        {
            // A later call from the same session replaces its earlier option, so each HTTP session
            // holds at most one option.
            m_options.put(session.getId(), new OptionEntry(option, session.getLastAccessedTime()));
        }
        /*
            nothing more to do if this option is already being collected
         */
        if (m_lastCollectedStatMap != null && m_lastCollectedStatMap.containsKey(option))
        {
            return;
        }

        // The counter is read before the flag is raised, so a re-sample that completes after this
        // point counts as a change.
        long seenCount;
        synchronized (m_optionEvaulated)
        {
            seenCount = m_optionEvaluatedCount;
        }
        m_optionChanged = true;
        // Waking the collector thread lets it sample now instead of after its normal wait; notify
        // requires holding its monitor.
        MetricCollectorThread collectorThread = getCollectorThread();
        synchronized (collectorThread)
        {
            collectorThread.notify();
        }
        synchronized (m_optionEvaulated)
        {
            try
            {
                while (m_optionEvaluatedCount == seenCount)
                    m_optionEvaulated.wait();
            }
            catch (InterruptedException ie)
            {
            }
        }
    }

	/**
	 * Takes one sample and returns the result. On the first call or after an option change, it
	 * calls itself after one second so the returned rows carry deltas between two close samples.
	 * Exceptions from the queries propagate to the caller after the statement is closed.
	 */
	protected MetricResult getData(Date collectDate, Object obj) throws Exception
	{
		MetricResult result = new MetricResult();

        PreparedStatement stmt = null;
        ResultSet rs = null;
		Connection connection = null;
        dbVersion = getCollectorThread().getTarget().getVersion();
        try
		{

			// warning: don't close this connection,
            // because it is actually a dedicated
            // connection in the collector thread.
			connection = (Connection) getCollectorThread().getDedicatedConnection();
			// The header may be rebuilt on each call until stat names load; see _getTypeHeader.
			result.setTypeHdr(_getTypeHeader(connection));

            m_cur_sample_time = collectDate.getTime();
			// Shared collector state that supplies instance-wide deltas; the values read by stat
			// numbers 6 and 14 become the totals for the per-session percentages.
			DbMetricStatsCollector sc = (DbMetricStatsCollector) getCollectorThread().getThreadState(
				DbMetricStatsCollector.class, collectDate);

			double logical_reads = 0;
			double physical_reads = 0;
			if (m_log.isDebugEnabled())
				m_log.debug("collectDate = " + collectDate.toString());

			// On the first sample the statement reads every session; afterwards it reads only
			// active, killed or newly created ones.
			stmt = _getStatement(connection, !m_done_first_sample);
			logical_reads = sc.getDeltaValueByStatNum(6);
			physical_reads = sc.getDeltaValueByStatNum(14);
            // A negative instance delta zeroes both totals, which makes _updateComputedValues
            // report 0 percent for every session.
            if(logical_reads < 0) // a safety check
			{
				logical_reads = 0;
				physical_reads = 0;
			}
			_getSessions(connection, stmt, physical_reads, logical_reads);


			// The nested call sees m_done_first_sample true and m_optionChanged false, so it takes
			// the else branch unless another option change arrives during the sleep; its result
			// replaces this one.
			if (!m_done_first_sample || m_optionChanged)
			{
				m_done_first_sample = true;
				m_optionChanged = false;

				try
				{
					Thread.sleep(1000L);
					result = getData(new Date(), obj);
				}
				finally
				{
					// The counter is bumped even when the nested sample throws, so setOption
					// callers are not left waiting.
					synchronized (m_optionEvaulated)
					{
						m_optionEvaluatedCount++;
						m_optionEvaulated.notifyAll();
					}
				}
			}
			else
			{
				logical_reads = sc.getDeltaValueByStatNum(6);
				physical_reads = sc.getDeltaValueByStatNum(14);
				if (logical_reads < 0)
				{
					logical_reads = 0;
					physical_reads = 0;
				}
				// Resumable info is refreshed before rows are built because _updateResult reads
				// m_resumableTable.
				get_resumable_info(connection);				
				_updateResult(connection, result);
				setMetricResult(result);
			}
		}
		catch (Exception ex)
		{
			throw ex;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}

        return result;
	}

	/**
	 * Returns the session stat query with {0} left for the placeholder list. The later query keeps
	 * ACTIVE and KILLED sessions plus those whose fixed_table_sequence is at or above the highest
	 * value seen so far, which is bound as parameter 1. The quotes around the status literals are
	 * doubled for the format pass in _getStatement.
	 */
	protected String getSessionStatsSql(boolean isFirstTime)
	{
		String sql = "";
		if (isFirstTime)
		{
			sql = "SELECT /*+ ALL_ROWS */ sess.sid, sess.serial#, sess.fixed_table_sequence," +
				"        stat.statistic#, stat.value, sess.status " +
				"FROM v$sesstat stat, v$session sess " +
				"WHERE stat.sid = sess.sid AND stat.value > 0 AND " +
				"      stat.statistic# IN ({0})";
		}
		else
		{
			sql = "SELECT /*+ ALL_ROWS */ sess.sid, sess.serial#, sess.fixed_table_sequence," +
				"        stat.statistic#, stat.value, sess.status " +
				"FROM v$sesstat stat, v$session sess " +
				"WHERE (sess.status=''ACTIVE'' OR sess.fixed_table_sequence >= ? OR sess.status=''KILLED'') " +
				"      AND stat.sid = sess.sid AND stat.value > 0 AND " +
				"      stat.statistic# IN ({0})";
		}
		return sql;
	}
	/**
	 * Expands {0} into one placeholder per collected statistic# and binds the ids in order.
	 * Example: the seven fixed stats plus one option give eight ids and eight placeholders. On the
	 * first sample they are bound at positions 1 to 8; later they are bound at 2 to 9, because
	 * position 1 then holds the fixed_table_sequence.
	 */
	protected PreparedStatement _getStatement(Connection conn, boolean isFirstTime) throws SQLException
	{
		String sql = getSessionStatsSql(isFirstTime);
		int[] ids = _getCollectedStatIds();
		StringBuffer idBuffer = new StringBuffer();
		for (int i = 0; i < ids.length; i++)
		{
			idBuffer.append("?");
			if (i != ids.length - 1)
				idBuffer.append(", ");
		}

		FastMessageFormat format = new FastMessageFormat(sql);
		Object[] input = new Object[1];
		input[0] = idBuffer;
		sql = format.format(input);
		if (m_log.isDebugEnabled())
			m_log.debug("collection sql = " + sql);

		PreparedStatement stmt = conn.prepareStatement(sql);
		int offset = isFirstTime ? 1 : 2;
		for (int i = 0; i < ids.length; i++)
		{
			stmt.setInt(i + offset, ids[i]);
		}

		if (m_log.isDebugEnabled())
		{
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < ids.length; i++)
			{
				buf.append(ids[i]);
				if (i != ids.length - 1)
					buf.append(", ");
			}
			m_log.debug("ids = " + buf);
		}

		return stmt;
	}

	/**
	 * Fixed stats come first, then the unexpired options in sorted order; every name must be
	 * present in m_statMap.
	 */
	private int[] _getCollectedStatIds()
	{
		String[] options = _getOptions();
		int[] ids = new int[options.length + s_NONOPTIONAL_METRICS.length];
		int i = 0;
		for (i = 0; i < s_NONOPTIONAL_METRICS.length; i++)
		{
			ids[i] = _getStatId(s_NONOPTIONAL_METRICS[i]);
		}
		for (; i < options.length + s_NONOPTIONAL_METRICS.length; i++)
		{
			ids[i] = _getStatId(options[i - s_NONOPTIONAL_METRICS.length]);
		}
		return ids;
	}

	/**
	 * Merges one query result into the SESSION_LIST sort entries kept in collector-thread state.
	 * It stores the highest fixed_table_sequence seen as LONG_SEQUENCE for the next query's
	 * filter. Existing entries are first reset as inactive and not killed, with reset deltas, so a
	 * session absent from this result keeps its entry but shows as inactive. Entries are never
	 * removed here.
	 */
	protected void _getSessions(Connection conn, PreparedStatement stmt, double physical_reads, double logical_reads) throws Exception
	{
		ArrayList sessionList = (ArrayList) getCollectorThread().getThreadState("SESSION_LIST");
		if (sessionList == null)
			sessionList = new ArrayList();
		else
		{
			for (int i = 0; i < sessionList.size(); i++)
			{
				DbTopSessSortEntry sessionEntry = (DbTopSessSortEntry) sessionList.get(i);
				sessionEntry.resetDeltas();
				sessionEntry.setActive(false);
				sessionEntry.setKilled(false);
			}
		}
		Long fixedTableSeq = (Long) getCollectorThread().getThreadState("LONG_SEQUENCE");
		if (fixedTableSeq == null)
			fixedTableSeq = new Long(0);

		// bind the fixed_table_sequence column in the where condition
        // and fixed_table_sequence will not be used in first delta sample.
		if (m_done_first_sample)
		{
			bindFixedTableSeq(stmt, fixedTableSeq);
		}
		if (m_log.isDebugEnabled())
		{
			m_log.debug("fixed_table_sequence = " + fixedTableSeq.longValue());
		}

		// the number of stat names sizes the per-session value arrays
		String[] statNames = _getStatNames(conn);

		ResultSet resultSet = null;
		try
		{
			resultSet = stmt.executeQuery();
			// Rows arrive one per session and statistic, so they are grouped by session id first;
			// 97 is only the initial capacity.
			HashMap resultMap = new HashMap(97);
			while (resultSet.next())
			{
				int[] j = new int[] { 1 };
				// Get the session id; subclasses may read more columns
				// and advance the column index.
				String sessionId = getSessionID(j, resultSet);
                int i = j[0];

				String serialNumber = resultSet.getString(i++);
				long currFixedTableSeq = resultSet.getLong(i++);
				int statId = resultSet.getInt(i++);
				long statVal = resultSet.getLong(i++);
				String status = resultSet.getString(i++);
				// Tracks the highest sequence over all rows; it only grows, starting from the
				// value stored by the previous sample.
				if (currFixedTableSeq > fixedTableSeq.longValue())
				{
					fixedTableSeq = new Long(currFixedTableSeq);
				}

				SessionStatEntry entry = (SessionStatEntry) resultMap.get(sessionId);
				if (entry == null)
				{
					// Two slots beyond the stat count hold the physical and logical read
					// percentages that _updateComputedValues writes at the last two positions.
					entry = new SessionStatEntry(serialNumber, statNames.length + 2, status);
					resultMap.put(sessionId, entry);
				}

				// The value is stored at the index given by its statistic#; _updateResult reads
				// the arrays by stat name position, which follows statistic# order from
				// _getStatNames.
				entry.statValue[statId] = statVal;
			}

			for (Iterator iter = resultMap.entrySet().iterator(); iter.hasNext(); )
			{
				Map.Entry entry = (Map.Entry) iter.next();
				String sessionId = (String) entry.getKey();
				SessionStatEntry statEntry = (SessionStatEntry) entry.getValue();

				DbTopSessSortEntry curSessionEntry = new DbTopSessSortEntry(sessionId);
				// A probe entry holding only the session id is used to find the existing entry for
				// this sid.
				int session_index = sessionList.indexOf(curSessionEntry);
				if (session_index == -1)
				{
					// A new session has no prior sample, so its percentage slots are not computed
					// this round.
					curSessionEntry = new DbTopSessSortEntry(sessionId, statEntry.statValue, statEntry.statValue.length, m_cur_sample_time);
					curSessionEntry.m_secondary_name = statEntry.serialNum;
					curSessionEntry.setActive(true);
					sessionList.add(curSessionEntry);
				}
				else
				{
					curSessionEntry = (DbTopSessSortEntry) sessionList.get(session_index);
					// Killed takes precedence. Otherwise activity comes from the row status only
					// when instance names are shown, and any other session returned by the query
					// counts as active.
					if (statEntry.status.equals("KILLED"))
					{
						curSessionEntry.setKilled(true);
					}
					else if (showInstName() && statEntry != null)
					{
						curSessionEntry.setActive(statEntry.status.equals("ACTIVE"));
					}
					else
					{
						curSessionEntry.setActive(true);
					}
					// A matching serial number means the same session as before, so its new values
					// update the stored entry.
					if (curSessionEntry.m_secondary_name.equals(statEntry.serialNum))
					{
						curSessionEntry.updateSortEntry(statEntry.statValue, statEntry.statValue.length, m_cur_sample_time);
					}
					else
					{
						// same sid, but different serial number,
						// this indicate the old session has been dead
                        // and new session has been using this
                        // old session's id
						curSessionEntry.m_secondary_name = statEntry.serialNum;
						curSessionEntry.resetValues(statEntry.statValue, statEntry.statValue.length, 0);
					}
					_updateComputedValues(curSessionEntry, physical_reads, logical_reads);
				}
			}
		}
		catch (Exception ex)
		{
			if (m_log.isEnabledFor(Priority.ERROR))
				m_log.error("Failed to get statistics for active sessions.", ex);
			throw ex;
		}
		finally
		{
			JDBCUtil.close(resultSet);
		}
		// Both values are written back only when the query succeeds.
		getCollectorThread().setThreadState("SESSION_LIST", sessionList);
		getCollectorThread().setThreadState("LONG_SEQUENCE", fixedTableSeq);
	}

	/**
	 * Reads the session id at index[0] and advances it, so the caller continues with the next
	 * column; subclasses can read extra key columns the same way.
	 */
	protected String getSessionID(int[] index, ResultSet resultSet) throws SQLException
	{
		return resultSet.getString(index[0]++);
	}

	/**
	 * Binds the lower bound for fixed_table_sequence at position 1, the slot _getStatement leaves
	 * free after the first sample.
	 */
	protected void bindFixedTableSeq(PreparedStatement stmt, Long fixedTableSeq) throws SQLException
	{
		stmt.setLong(1, fixedTableSeq.longValue());
	}

	/**
	 * Turns every entry in SESSION_LIST into a value row in header column order. A row is added to
	 * the result only when user and process details were found for the session, so sessions gone
	 * from v$session are left out.
	 */
	protected void _updateResult(Connection connection, MetricResult result)
	{
		ArrayList sessionList = (ArrayList) getCollectorThread().getThreadState("SESSION_LIST");

		for (int i = 0; i < sessionList.size(); i++)
		{
			DbTopSessSortEntry curSessionEntry = (DbTopSessSortEntry) sessionList.get(i);
			ValueRow row = new ValueRow(m_header.getColTypes().size());
			row.setResult(result);

			if (showInstName())
				row.setValue("instName", getInstName(curSessionEntry.m_name, true));
			row.setValue("sessId", getInstName(curSessionEntry.m_name, false));
			row.setValue("sessSerial", curSessionEntry.m_secondary_name);


			// get the number of statName, for some stat values, We will show the normal
			// values, while other stat values, we will show the delta values.
			String[] statNames = _getStatNames();

			int k;
			for (k = 0; k < statNames.length; k++)
			{
				// Cumulative stats report the latest value; all others report the change since the
				// previous sample.
				if(s_isCumulativeStat(statNames[k]))
				   row.setValue(statNames[k], curSessionEntry.m_values[k]);
			    else
				{
				    row.setValue(statNames[k], curSessionEntry.m_delta_values[k]);
				}
			}
			// After the loop k equals the stat name count, which addresses the two percentage
			// slots.
			row.setValue("sessPercPhysReads", curSessionEntry.m_delta_values[k++]);
			row.setValue("sessPercLogReads", curSessionEntry.m_delta_values[k++]);

			SessNonStatObj sess_non_stat_obj = _getSessNonStatObj(connection, curSessionEntry.m_name,
                curSessionEntry.m_secondary_name);

			row.setValue("sessStatus", curSessionEntry.isKilled() ? "KILLED"
				: curSessionEntry.isActive() ? "ACTIVE" : "INACTIVE");

			if (sess_non_stat_obj != null)
			{
				row.setValue("sessUser", sess_non_stat_obj.m_DBUser);
				row.setValue("sessOsUser", sess_non_stat_obj.m_OSUser);
				row.setValue("sessDbOsPid", sess_non_stat_obj.m_PID);
				row.setValue("sessMachine", sess_non_stat_obj.m_machine);
				row.setValue("sessProgram", sess_non_stat_obj.m_program);
				result.addValueRow(row);
			}

			// The table is keyed by the sid string from the resumable query and looked up by the
			// entry name.
			ResumableDS resumableDS = (ResumableDS) m_resumableTable.get(curSessionEntry.m_name);
			if (resumableDS != null)
			{
				row.setValue("sessState", resumableDS.m_state);
				row.setValue("resumableTimeout", resumableDS.m_timeout);
			}
			else
			{
				row.setValue("sessState", "");
				row.setValue("resumableTimeout", "");
			}
		}
	}

	/**
	 * Returns the name unchanged for both the instance and the session id columns; the flag lets
	 * subclasses tell the two requests apart.
	 */
	protected String getInstName(String name, boolean isInstName)
	{
		return name;
	}

	/**
	 * Writes the session's share of instance-wide physical and logical reads into the last two
	 * delta slots, as a percentage capped at 100. Example: a session delta of 50 physical reads
	 * against an instance delta of 200 gives 25.0; 300 against 200 gives 150, which is stored as
	 * 100. A zero or negative total gives 0.
	 */
	protected void _updateComputedValues(DbSortEntry entry, double phys_reads, double log_reads)
	{
		float[] deltas = entry.getDeltaValues();

		int deltaPhysReadIndex = deltas.length - 2;
		if (phys_reads > 0.0)
		{
			deltas[deltaPhysReadIndex] =
				(float) (deltas[_getStatId("physical reads")] / phys_reads) * 100.0F;
			if (deltas[deltaPhysReadIndex] > 100.0F)
				deltas[deltaPhysReadIndex] = 100.0F;
		}
		else
		{
			deltas[deltaPhysReadIndex] = 0.0F;
		}
	
		int deltaLogReadIndex = deltas.length - 1;
		if (log_reads > 0.0)
		{
			deltas[deltaLogReadIndex] =
				(float) (deltas[_getStatId("session logical reads")] / log_reads) * 100.0F;
			if (deltas[deltaLogReadIndex] > 100.0F)
				deltas[deltaLogReadIndex] = 100.0F;
		}
		else
		{
			deltas[deltaLogReadIndex] = 0.0F;
		}
		entry.setDeltaValues(deltas);
	}

	/**
	 * Rebuilds the table of suspended resumable operations; databases with a version below 901
	 * skip the query and keep the previous table.
	 */
	protected void get_resumable_info(Connection conn) throws Exception
	{
		if (dbVersion < 901)
		{
			return;
		}
		PreparedStatement resumable_stmt = null;
		ResultSet resumable_rs = null;
		try
		{
			resumable_stmt = conn.prepareStatement("SELECT status, sid, timeout " +
				"FROM v$resumable WHERE status= 'SUSPENDED'");

			resumable_rs = resumable_stmt.executeQuery();
			m_resumableTable = new Hashtable();
			while (resumable_rs.next())
			{
				m_resumableTable.put(resumable_rs.getString(2),
									 new ResumableDS(resumable_rs.getString(1), resumable_rs.getString(3)));
			}
		}
		catch (Exception ex)
		{
			throw ex;
		}
		finally
		{
			JDBCUtil.close(resumable_stmt, resumable_rs);
		}
	}

	/**
	 * Subclasses return true to add the instName column and to take session activity from the row
	 * status.
	 */
	protected boolean showInstName()
	{
		return false;
	}

	/**
	 * Builds the column header in this order: optional instName, session id and serial, one
	 * numeric column per stat name, status, user and process details, the two percentages with two
	 * decimals, and the resumable columns.
	 */
	protected TypeHeader _getTypeHeader(Connection conn)
	{
        // The header is kept once the stat names have loaded, so the stat name columns follow the
        // order of statistic# from the first successful load.
        if (m_header == null)
		{
			TypeHeader header = new TypeHeader();
			if (showInstName())
				header.addColType(new ColType("instName", Metric.TYPES[1]));
			header.addColType(new ColType("sessId", Metric.TYPES[0]));
			header.addColType(new ColType("sessSerial", Metric.TYPES[1]));
			// get the name of the stats, we ask for
			String[] statNames = _getStatNames(conn);

			for (int i = 0; i < statNames.length; i++)
			{
				header.addColType(new MetricColType(statNames[i], Metric.TYPES[0], 0));
			}

			header.addColType(new ColType("sessStatus", Metric.TYPES[1]));
			header.addColType(new ColType("sessUser", Metric.TYPES[1]));
			header.addColType(new ColType("sessOsUser", Metric.TYPES[1]));
			header.addColType(new ColType("sessDbOsPid", Metric.TYPES[1]));
			header.addColType(new ColType("sessMachine", Metric.TYPES[1]));
			header.addColType(new ColType("sessProgram", Metric.TYPES[1]));
			header.addColType(new MetricColType("sessPercPhysReads", Metric.TYPES[0], 2));
			header.addColType(new MetricColType("sessPercLogReads", Metric.TYPES[0], 2));
			header.addColType(new MetricColType("sessState", Metric.TYPES[1]));
			header.addColType(new MetricColType("resumableTimeout", Metric.TYPES[1]));

			// If stat names failed to load, the header is returned without caching, so the next
			// sample tries again.
			if (m_statNames == null)
				return header;
			m_header = header;
		}
		return m_header;
	}

	/**
	 * Unboxes the statistic# for a name; a name missing from m_statMap makes this throw
	 * NullPointerException.
	 */
	private int _getStatId(String name)
	{
		Integer id = (Integer) m_statMap.get(name);
		return id.intValue();
	}
	/**
	 * Passes no connection, so it returns names only after an earlier call with a connection has
	 * loaded them.
	 */
	private String[] _getStatNames()
	{
		return _getStatNames(null);
	}

	/**
	 * Ordering by statistic# makes each name's position in m_statNames follow statistic#.
	 */
	protected String getStatNameSql()
	{
		return "SELECT name, statistic# FROM v$statname ORDER BY statistic#";
	}
	/**
	 * Loads the stat names and the name-to-statistic# map once, then returns the cached array on
	 * later calls.
	 */
	protected String[] _getStatNames(Connection conn)
	{
		if (m_statNames == null)
		{
            	// Empty results are set before querying. If the query fails, the error is logged,
            	// an empty list is returned and the query is tried again on the next call.
            	m_statNames = new String[0];
            	m_statMap = new HashMap();
            	PreparedStatement statistic_stmt = null;
            	ResultSet statistic_rs = null;
            	try
            	{
				statistic_stmt = conn.prepareStatement(getStatNameSql());
				statistic_rs = statistic_stmt.executeQuery();
				ArrayList statNames = new ArrayList();
				while (statistic_rs.next())
				{
					String name = statistic_rs.getString(1);
					int id = statistic_rs.getInt(2);
					statNames.add(name);
					m_statMap.put(name, new Integer(id));
				}
                        m_statNames = new String[statNames.size()];
					for (int i = 0; i < m_statNames.length; i++)
					{
						m_statNames[i] = (String) statNames.get(i);
					}
            	}
            	catch (SQLException e)
            	{
                	logStackTrace(e);
                	m_statNames = null;
                	return new String[0];
            	}
            	finally
            	{
                	JDBCUtil.close(statistic_stmt, statistic_rs);
            	}
        	}
		return m_statNames;
	}

	private class ResumableDS
	{
		public String m_state;
		public String m_timeout;

		public ResumableDS(String state, String timeout)
		{
			m_state = state;
			m_timeout = timeout;
		}
	}

	/**
	 * Both queries fetch serial, status, a user name, trimmed OS user, server process id, machine
	 * and program for one sid. From VERSION_8i on, a session without a user takes four characters
	 * of the process program starting five from its end; earlier versions use the background
	 * process name from the outer join.
	 */
	protected String getSessNonStatObjSql(int dbVersion)
	{
		String sql = "";
		if (dbVersion >= VERSION_8i)
		{
			sql = "SELECT s.serial#,s.status,NVL(s.username,SUBSTR(p.program,-5,4)), " +
				"      RTRIM(s.osuser),p.spid,s.machine,s.program " +
				"FROM v$session s, v$bgprocess bg, v$process p " +
				"WHERE s.sid = ? AND p.addr = s.paddr AND bg.paddr(+) = s.paddr";
		}
		else
		{
			sql = "SELECT s.serial#,s.status,NVL(s.username,bg.name),RTRIM(s.osuser), " +
				"      p.spid,s.machine,s.program " +
				"FROM v$session s, v$bgprocess bg, v$process p " +
				"WHERE s.sid = ? AND p.addr = s.paddr AND bg.paddr(+) = s.paddr";
		}
		return sql;
	}
	/**
	 * Binds the sid as the only parameter; subclasses with longer keys can bind more.
	 */
	protected void setSessNonStatObj(PreparedStatement stmt, String sid) throws SQLException
	{
		stmt.setString(1, sid);
	}
	/**
	 * get the session non-stat object: DB user, OS user, PID, machine and program
	 */
	protected SessNonStatObj _getSessNonStatObj(Connection conn, String sid, String serialNumber)
    {
		HashMap map = _getSessNonStatMap(conn);

		SessNonStatObj obj = (SessNonStatObj) map.get(sid);
		if (obj == null || !obj.m_serialNum.equals(serialNumber))
		{
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try
			{
				stmt = conn.prepareStatement(getSessNonStatObjSql(dbVersion));
				setSessNonStatObj(stmt, sid);
				rs = stmt.executeQuery();

				if (rs.next())
				{
					String serialNum = rs.getString(1);
					String status = rs.getString(2);
					String DBUser = rs.getString(3);
					String OSUser = rs.getString(4);
					// The server process id is read as an int and turned back into a string.
					String PID = String.valueOf(rs.getInt(5));
					String machine = rs.getString(6);
					String program = rs.getString(7);
					obj = new SessNonStatObj(serialNum, status, DBUser, OSUser, PID, machine, program);
					map.put(sid, obj);
				}
			}
			catch (SQLException e)
			{
				logStackTrace(e);
			}
			finally
			{
				JDBCUtil.close(stmt, rs);
			}
		}

		return obj;
	}


	protected String getSessNonStatMapSql(int dbVersion)
    {
        String sql = "";
        if (dbVersion >= VERSION_8i)
        {
            sql = "SELECT s.sid,s.serial#,s.status," +
                "        NVL(s.username,SUBSTR(p.program,-5,4))," +
				"RTRIM(s.osuser)," +
                "       p.spid,s.machine,s.program " +
                "FROM v$session s, v$bgprocess bg, v$process p " +
                "WHERE p.addr = s.paddr AND bg.paddr(+) = s.paddr";
        }
        else
        {
            sql = "SELECT s.sid,s.serial#,s.status,NVL(s.username,bg.name)," +
                "       RTRIM(s.osuser),p.spid,s.machine,s.program " +
                "FROM v$session s, v$bgprocess bg, v$process p " +
                "WHERE p.addr = s.paddr AND bg.paddr(+) = s.paddr";
        }
        return sql;
    }
	/**
	 * Rebuilds the sid map of user and process details when it is absent or older than five
	 * minutes. On a query failure the rows read so far are kept and the timestamp still advances,
	 * so no retry happens until the interval passes.
	 */
	protected HashMap _getSessNonStatMap(Connection conn)
	{
		if (m_sessNonStatMap == null ||
			System.currentTimeMillis() - m_sessNonStatMapLastUpdateTime > s_SESSNONSTATMAP_UPDATE_INTERVAL)
		{
			HashMap map = new HashMap();

			PreparedStatement stmt = null;
			ResultSet rs = null;
			try
			{
				stmt = conn.prepareStatement(getSessNonStatMapSql(dbVersion));
				rs = stmt.executeQuery();

				while (rs.next())
				{
					int[] j = new int[] { 1 };
					String sid = getSessionID(j, rs);
					int i = j[0];

					String serialNum = rs.getString(i++);
					String status = rs.getString(i++);
					String DBUser = rs.getString(i++);
					String OSUser = rs.getString(i++);
					String PID = String.valueOf(rs.getInt(i++));
					String machine = rs.getString(i++);
					String program = rs.getString(i++);

					SessNonStatObj sess_non_stat_obj = new SessNonStatObj(serialNum, status, DBUser, OSUser, PID, machine, program);
					map.put(sid, sess_non_stat_obj);
				}
			}
			catch (Exception e)
			{
				logStackTrace(e);
			}
			finally
			{
				JDBCUtil.close(stmt, rs);
			}
			m_sessNonStatMap = map;
			m_sessNonStatMapLastUpdateTime = System.currentTimeMillis();
		}

		return m_sessNonStatMap;
	}

	private class SessNonStatObj
	{
		public String m_serialNum;
		public String m_status;
		public String m_DBUser;
		public String m_OSUser;
		public String m_PID;
		public String m_machine;
		public String m_program;

		public SessNonStatObj(String serialNum, String status, String DBUser, String OSUser, String PID, String machine, String program)
		{
			m_serialNum = serialNum;
			m_status = status;
			m_DBUser = DBUser;
			m_OSUser = OSUser;
			m_PID = PID;
			m_machine = machine;
			m_program = program;
		}
	}

	/**
	 * Builds the lookup set on first use; only membership matters, so the values are null.
	 */
	private static boolean s_isCumulativeStat(String statName)
	{
		if (s_cumulativeStatMap == null)
		{
			HashMap map = new HashMap(13);
			for (int i = 0; i < s_cumulativeStat.length; i++)
			{
				map.put(s_cumulativeStat[i], null);
			}
			s_cumulativeStatMap = map;
		}
		return s_cumulativeStatMap.containsKey(statName);
	}

	/**
	 * remove the expired options and return the remaining ones, sorted
	 */
	private String[] _getOptions()
	{
		long currTime = System.currentTimeMillis();
		TreeMap tempMap = new TreeMap();

        synchronized (m_options)
        {
            for (Iterator iter = m_options.entrySet().iterator(); iter.hasNext(); )
            {
                Map.Entry entry = (Map.Entry) iter.next();
                OptionEntry optionEntry = (OptionEntry) entry.getValue();
                if (currTime - optionEntry.lastAccessedTime > s_OPTION_TIMEOUT_INTERVAL)
                {
                    if (m_log.isDebugEnabled())
                        m_log.debug(optionEntry.option + " is timed out");
                    iter.remove();
                }
                else
                {
                    // The TreeMap drops duplicates and sorts, so sessions asking for the same stat
                    // share one id and the bind order is stable.
                    tempMap.put(optionEntry.option, null);
                }
            }
        }
        // Published before the statement is built, so setOption sees exactly the options in the
        // current query.
        m_lastCollectedStatMap = tempMap;

		String[] options = new String[tempMap.size()];
        Iterator keysIter = tempMap.keySet().iterator();
        int i = 0;
		while (keysIter.hasNext())
		{
			options[i++] = (String) keysIter.next();
		}

		return options;
	}


	/**
	 * Builds the set of fixed stat names on first use, for membership tests only.
	 */
	private static Map s_getNonOptionalMetricsMap()
	{
		if (s_nonoptionalMetricsMap == null)
		{
			HashMap map = new HashMap();
			for (int i = 0; i < s_NONOPTIONAL_METRICS.length; i++)
			{
				map.put(s_NONOPTIONAL_METRICS[i], null);
			}
			s_nonoptionalMetricsMap = map;
		}
		return s_nonoptionalMetricsMap;
	}


	/**
	 * Logs the full stack trace as one error message.
	 */
	private static final void logStackTrace(Throwable t)
	{
		StringWriter stack = new StringWriter(1000);
		t.printStackTrace(new PrintWriter(stack));
		m_log.error(stack.toString());
	}

	/**
	 * The time is the session's last access when setOption ran; it is refreshed only when
	 * setOption is called again.
	 */
	private static class OptionEntry
    {
        Object option;
        long lastAccessedTime;

        OptionEntry(Object o, long t)
        {
            option = o;
            lastAccessedTime = t;
        }
    }

	/**
	 * Holds one session's values from a single query, indexed by statistic#, with its serial
	 * number and status from the first row seen.
	 */
	private static class SessionStatEntry
	{
		String serialNum;
		long[] statValue;
		String status;

		SessionStatEntry(String sn, int statCount, String status)
		{
			this.serialNum = sn;
			this.statValue = new long[statCount];
			this.status = status;
		}
	}
}
