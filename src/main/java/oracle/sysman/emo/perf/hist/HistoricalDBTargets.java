package oracle.sysman.emo.perf.hist;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This class serves as the main cache for various metadata associated
 * with historical targets.
 */

public class HistoricalDBTargets
{

	/**
	 * This class serves as a struct to aggregate information about a
	 * single database instance that is available in historical metrics.
	 * Each object of this class is usually contained in an object of the
	 *  HistoricalDBTargets class.
	 */
	class HistoricalDBTarget
	{
		/** The dbid for the part of the database being tracked here */
		protected long m_dbId;
		/** The instance number for the part of the database being tracked here */
		protected int m_instNum;

		/** The host name on which the instance or database was running */
		protected String m_hostName;
		/** The database name for the part of the database being tracked here */
		protected String m_dbName;
		/** The instance name for the part of the database being tracked here */
		protected String m_instName;

		/** A cache for the snapshot information available for this database instance */
		protected SnapshotCache m_snapshots;

		/** Previous StartupTimes for this database instance */
		protected ArrayList m_restarts;

		/**
		 * The first row seen for a dbid/instance pair fixes its names. Later rows for the pair
		 * only add restarts through addRow. The restart list must exist before the first
		 * addRestart call.
		 */
		protected HistoricalDBTarget(HistoricalDataService svc, long dbId, int instNum, Timestamp startTime, String hostName, String dbName, int startSnapId, String instName)
		{
			m_dbId = dbId;
			m_instNum = instNum;
			m_hostName = hostName;
			m_dbName = dbName;
			m_instName = instName;
			m_restarts = new ArrayList( 5 );
			addRestart( startTime, startSnapId );
			m_snapshots = new SnapshotCache( svc, dbId, instNum );
			// The resolver map belongs to the enclosing object and is keyed by dbid only. Only the
			// first target of each dbid creates a resolver, with that target's svc.
			_seedValueResolver( dbId, svc );
		}

		/**
		 * Passes a null service on to the snapshot cache and to any value resolver seeded here.
		 */
		protected HistoricalDBTarget(long dbId, int instNum, Timestamp startTime, String hostName, String dbName, int startSnapId, String instName)
		{
			this( null, dbId, instNum, startTime, hostName, dbName, startSnapId, instName );
		}

		/**
		 * Restarts are appended in arrival order. The interval lookup below relies on them being
		 * ascending by timestamp.
		 */
		protected void addRestart(Timestamp startTime, int startSnapId)
		{
			m_restarts.add( new TimestampAndSnapIDSet( startTime, startSnapId ) );
		}
	}

	private ArrayList m_dbTargets = new ArrayList();
	private HashMap m_valueResolverByDb = new HashMap( 3 );

	/** Only this package creates instances of the class */
	protected HistoricalDBTargets()
	{}

	/**
	 * Add a row corresponding to metadata for one historical database instance.
	 * If the instance is already known, only the restart is recorded.
	 * @param svc The DataService that is requesting this operation to be performed.
	 * @param dbId	The database ID for the database; this is defined by the database
	 * @param instNum The instance number, as recorded in the database; looked up typically
	 * against historical instance names.
	 * @param startTime The time when the database was started.
	 * @param hostName The host on top of which the database was running at the time.
	 * @param dbName The database name associated with the database request.
	 * @param startSnapId  The snapshot ID as recorded at the beginning of this instance
	 * startup session.
	 * @param instName The instance name associated with the database and instance number.
	*/
	protected void addRow(HistoricalDataService svc, long dbId, int instNum, Timestamp startTime, String hostName, String dbName, int startSnapId, String instName)
	{
		// A known instance only gains a restart. The lookup's exception is the normal path for an
		// instance seen for the first time. Its host, database and instance names from later rows
		// are discarded.
		try
		{
			_lookupInstance( dbId, instNum ).addRestart( startTime, startSnapId );
		}
		catch (NoSuchInstanceException nsie)
		{
			m_dbTargets.add( new HistoricalDBTarget( svc, dbId, instNum, startTime, hostName, dbName, startSnapId, instName ) );
		}
	}

	/**
	 * Look up the dbid associated with the 'lone instance' of this database.
	 * @return The dbid
	 * @throws NoSuchInstanceException Thrown if there are either zero instances in
	 * this cache object, or if there is more than one.
	 */
	public long getLoneDbId() throws NoSuchInstanceException
	{
		// "Lone" means exactly one dbid/instance pair is cached. Both an empty cache and several
		// instances throw.
		if (m_dbTargets.size() != 1)
		{
			throw new NoSuchInstanceException();
		}
		else
		{
			return ((HistoricalDBTarget) m_dbTargets.get( 0 )).m_dbId;
		}
	}

	/**
	 * Look up the instance number associated with the 'lone instance' of this database.
	 * @return The integer corresponding to the instance number
	 * @throws NoSuchInstanceException Thrown if there are either zero instances in
	 * this cache object, or if there is more than one.
	 */
	public int getLoneInstanceNumber() throws NoSuchInstanceException
	{
		if (m_dbTargets.size() != 1)
		{
			throw new NoSuchInstanceException();
		}
		else
		{
			return ((HistoricalDBTarget) m_dbTargets.get( 0 )).m_instNum;
		}
	}

	/**
	 * Resolve the list of snapshot IDs for the single or lone instance in this
	 * historical targets cache.
	 * @param interval The bounds that enclose the snapshot IDs of interest.
	 * @return An array of integers, each one of them corresponding to a snapshot
	 * ID in the requested interval.
	 * @throws NoSuchInstanceException Thrown if there are either zero instances in
	 * this cache object, or if there is more than one.
	*/
	public int[] getSnapIdsIn(Interval interval) throws SQLException, NoSuchInstanceException
	{
		// Throws before any snapshot lookup unless exactly one instance is cached.
		return getSnapIdsIn( getLoneDbId(), getLoneInstanceNumber(), interval );
	}

	/**
	 * Resolve the list of snapshot IDs for a specific database instance and the
	 * given time interval.
	 * @param dbId The database ID of interest
	 * @param instanceNum The instance number of interest
	 * @param interval The bounds that enclose the snapshot IDs of interest.
	 * @return An array of integers, each one of them corresponding to a snapshot
	 * ID in the requested interval.
	 * @throws NoSuchInstanceException Thrown if there is no such instance in
	 * this cache object.
	*/
	public int[] getSnapIdsIn(long dbId, int instanceNum, Interval interval) throws SQLException, NoSuchInstanceException
	{
		// The IDs keep the order the snapshot cache returns them in. An interval with no snapshots
		// gives an empty array.
		TimestampAndSnapIDSet[] times = _lookupInstance( dbId, instanceNum ).m_snapshots.getSnapshotsIn( interval );
		int[] snapIds = new int[times.length];
		for (int timeI = 0; timeI < times.length; timeI++)
		{ snapIds[timeI] = times[timeI].getSnapID(); }
		return snapIds;
	}

	/**
	 * Resolve the DB id corresponding to a database instance, provided its DB name.
	 * @param dbName The DB name
	 * @return The corresponding DBID in the metadata cache served up by this class, or -1 if none.
	 */
	public long getDbId(String dbName)
	{
		// Returns the first match in insertion order. A null dbName never matches, because only
		// non-null stored names are compared.
		HistoricalDBTarget dbTarget = null;
		for (Iterator iter = m_dbTargets.iterator(); iter.hasNext(); )
		{
			dbTarget = ((HistoricalDBTarget) iter.next());

			if (dbTarget.m_dbName != null && dbTarget.m_dbName.equals( dbName ))
			{
				return dbTarget.m_dbId;
			}
		}

		return -1;
	}

	/**
	 * Resolve the DB id corresponding to a database instance, provided its host name and the
	 * instance name.
	 * @param hostName The database instance host name
	 * @param instName The database instance name
	 * @return The corresponding DBID in the metadata cache served up by this class, or -1 if none.
	 */
	public long getDbId(String hostName, String instName)
	{
		// Both the instance name and the host name must match. The first such target wins, and -1
		// means no match.
		HistoricalDBTarget dbTarget = null;
		for (Iterator iter = m_dbTargets.iterator(); iter.hasNext(); )
		{
			dbTarget = ((HistoricalDBTarget) iter.next());
			if (dbTarget.m_instName != null && dbTarget.m_instName.equals( instName ))
			{
				if (dbTarget.m_hostName != null && dbTarget.m_hostName.equals( hostName ))
				{
					return dbTarget.m_dbId;
				}
			}
		}

		return -1;
	}

	/**
	 * Resolve the list of instance numbers for each of the database instances
	 * for a single database, provided its dbid.
	 * @param dbId The database ID for the database, as defined by the database
	 * @return The instance numbers, or null if there are none.
	 */
	public int[] getInstNum(long dbId)
	{
		// The set removes duplicate instance numbers, so the array order is unspecified. No match
		// gives null rather than an empty array.
		int[] instNums = null;
		HashSet instNumSet = new HashSet();

		HistoricalDBTarget dbTarget = null;
		for (Iterator iter = m_dbTargets.iterator(); iter.hasNext(); )
		{
			dbTarget = ((HistoricalDBTarget) iter.next());
			if (dbTarget.m_dbId == dbId)
			{
				instNumSet.add( new Integer( dbTarget.m_instNum ) );
			}
		}

		if (instNumSet.size() > 0)
		{
			instNums = new int[instNumSet.size()];
			int i = 0;
			for (Iterator iter = instNumSet.iterator(); iter.hasNext(); )
			{ instNums[i++] = ((Integer) iter.next()).intValue(); }
		}

		return instNums;
	}

	/**
	 * Provide a list of host names on which database instances were started
	 * at one time (within the retention policy of the repository) that were
	 * subsequently collected into the Statspack historical repository.
	 * @return An array of strings, with the host names.
	 */
	public String[] getHostNames()
	{
		// Host names are distinct, in no particular order. Null names are skipped, and null is
		// returned when none remain.
		String[] hostNames = null;

		HashSet hostNameSet = new HashSet();

		HistoricalDBTarget dbTarget = null;
		for (Iterator iter = m_dbTargets.iterator(); iter.hasNext(); )
		{
			dbTarget = ((HistoricalDBTarget) iter.next());
			if (dbTarget.m_hostName != null)
			{
				hostNameSet.add( dbTarget.m_hostName );
			}
		}

		if (hostNameSet.size() > 0)
		{
			hostNames = (String[]) hostNameSet.toArray( new String[hostNameSet.size()] );
		}

		return hostNames;
	}

	/**
	 * Provide a list of instance names for database instances that were started
	 * at one time (within the retention policy of the repository) that were
	 * subsequently collected into the Statspack historical repository.
	 * @return An array of strings, with the instance names.
	 */
	public String[] getInstNames()
	{
		// Instance names are distinct and unordered. Null is returned rather than an empty array.
		String[] instNames = null;

		HashSet instNameSet = new HashSet();

		HistoricalDBTarget dbTarget = null;
		for (Iterator iter = m_dbTargets.iterator(); iter.hasNext(); )
		{
			dbTarget = ((HistoricalDBTarget) iter.next());
			if (dbTarget.m_instName != null)
			{
				instNameSet.add( dbTarget.m_instName );
			}
		}

		if (instNameSet.size() > 0)
		{
			instNames = (String[]) instNameSet.toArray( new String[instNameSet.size()] );
		}

		return instNames;
	}

	/**
	 * Provide a list of instance names for database instances on a given host that were started
	 * at one time (within the retention policy of the repository) that were
	 * subsequently collected into the Statspack historical repository.
	 * @return An array of strings, with the instance names.
	 */
	public String[] getInstNames(String hostName)
	{
		// A null hostName matches nothing, because only non-null stored host names are compared.
		String[] instNames = null;

		HashSet instNameSet = new HashSet();

		HistoricalDBTarget dbTarget = null;
		for (Iterator iter = m_dbTargets.iterator(); iter.hasNext(); )
		{
			dbTarget = ((HistoricalDBTarget) iter.next());
			if (dbTarget.m_hostName != null && dbTarget.m_hostName.equals( hostName ))
			{
				if (dbTarget.m_instName != null)
				{
					instNameSet.add( dbTarget.m_instName );
				}
			}
		}

		if (instNameSet.size() > 0)
		{
			instNames = (String[]) instNameSet.toArray( new String[instNameSet.size()] );
		}

		return instNames;
	}

	/**
	 * Provide a list of database names for databases associated with database
	 * instances that were started
	 * at one time (within the retention policy of the repository) and that were
	 * subsequently collected into the Statspack historical repository.
	 * @return An array of strings, with the database names.
	 */
	public String[] getDBNames()
	{
		// Database names are distinct and unordered. Null is returned when there are none.
		String[] dbNames = null;

		HashSet dbNameSet = new HashSet();

		HistoricalDBTarget dbTarget = null;
		for (Iterator iter = m_dbTargets.iterator(); iter.hasNext(); )
		{
			dbTarget = ((HistoricalDBTarget) iter.next());
			if (dbTarget.m_dbName != null)
			{
				dbNameSet.add( dbTarget.m_dbName );
			}
		}

		if (dbNameSet.size() > 0)
		{
			dbNames = (String[]) dbNameSet.toArray( new String[dbNameSet.size()] );
		}

		return dbNames;
	}

	/**
	 * Provide a list of database names for databases associated with database
	 * instances that were started
	 * at one time (within the retention policy of the repository) and that were
	 * subsequently collected into the Statspack historical repository and that
	 * were on a given host.
	 * @return An array of strings, with the database names.
	 */
	public String[] getDBNames(String hostName)
	{
		// Only targets whose stored host equals hostName contribute. Null is returned when nothing
		// matches.
		String[] dbNames = null;

		HashSet dbNameSet = new HashSet();

		HistoricalDBTarget dbTarget = null;
		for (Iterator iter = m_dbTargets.iterator(); iter.hasNext(); )
		{
			dbTarget = ((HistoricalDBTarget) iter.next());
			if (dbTarget.m_hostName != null && dbTarget.m_hostName.equals( hostName ))
			{
				if (dbTarget.m_dbName != null)
				{
					dbNameSet.add( dbTarget.m_dbName );
				}
			}
		}

		if (dbNameSet.size() > 0)
		{
			dbNames = (String[]) dbNameSet.toArray( new String[dbNameSet.size()] );
		}

		return dbNames;
	}

	/**
	 * Get the known restart times for a database instance.
	 * @param dbId The database ID, as recorded in the database being monitored
	 * @param instNum The instance number, as recorded in the database
	 * @return An array of TimestampAndSnapIDSet objects containing the startup times.
	 * @throws NoSuchInstanceException Thrown if there is no such instance.
	 */
	public TimestampAndSnapIDSet[] getStartupTimesAndSnapId(long dbId, int instNum) throws NoSuchInstanceException
	{
		// Copies the list into a new array in insertion order, so callers cannot grow the list.
		ArrayList restarts = _lookupInstance( dbId, instNum ).m_restarts;
		TimestampAndSnapIDSet[] tsSet = new TimestampAndSnapIDSet[restarts.size()];
		tsSet = (TimestampAndSnapIDSet[]) restarts.toArray( tsSet );
		return tsSet;
	}

	public DBValueResolver getValueResolver(long dbid)
	{
		// Returns null when no target with this dbid was added.
		DBValueResolver resolver = null;
		Object resolverObj = m_valueResolverByDb.get( new Long( dbid ) );
		if (resolverObj instanceof DBValueResolver)
		{ resolver = (DBValueResolver) resolverObj; }
		return resolver;
	}

	/**
	 * Resolve the restarts of a specific database instance that happened after the
	 * startup in effect at the first snapshot of the interval, up to the last snapshot
	 * of the interval.
	 * @param dbId The database ID, as recorded in the database being monitored
	 * @param instNum The instance number of interest
	 * @param interval The bounds that enclose the snapshots of interest.
	 * @return An array of TimestampAndSnapIDSet objects containing the startup times, or
	 * null if the instance was not restarted within the interval.
	 * @throws NoSuchInstanceException Thrown if there is no such instance, or if it
	 * was not started before the first snapshot of the interval.
	*/
	protected TimestampAndSnapIDSet[] getStartupTimesAndSnapId(long dbId, int instNum, Interval interval) throws SQLException, NoSuchInstanceException
	{
		// The interval must contain at least one snapshot, because times[0] is read directly.
		// validate calls this only after seeing two or more.
		TimestampAndSnapIDSet[] times = _lookupInstance( dbId, instNum ).m_snapshots.getSnapshotsIn( interval );
		TimestampAndSnapIDSet begin = times[0];
		TimestampAndSnapIDSet end = times[times.length - 1];
		ArrayList restarts = _lookupInstance( dbId, instNum ).m_restarts;
		TimestampAndSnapIDSet currObj = null;
		int currObjIdx = 0;
		int restartBeginIdx = -1;
		// Finds the last restart at or before the first snapshot, which is the startup in effect
		// when the interval begins. For example, with restarts at t1, t5 and t9 and a begin time
		// of t6, t9 is the first later restart, so the index becomes 1 (t5).
		for (; currObjIdx < restarts.size(); currObjIdx++)
		{
			currObj = (TimestampAndSnapIDSet) restarts.get( currObjIdx );
			if (currObj.getTimestamp().compareTo( begin.getTimestamp() ) > 0)
			{
				restartBeginIdx = currObjIdx - 1;
				break;
			}

			if (currObjIdx == restarts.size() - 1)
			{ restartBeginIdx = currObjIdx; }
		}

		// The earliest restart is already later than the interval start, so no startup covers it.
		if (restartBeginIdx == -1)
		{
			throw new NoSuchInstanceException();
		}

		int restartEndIdx = restartBeginIdx;

		// Continues from where the first scan stopped, looking for the last restart at or before
		// the end. Continuing the example with an end time of t10, t9 is reached as the last
		// element, so the end index becomes 2. If the first scan ran off the end, this loop does
		// not run and the end index equals the begin index.
		for (; currObjIdx < restarts.size(); currObjIdx++)
		{
			currObj = (TimestampAndSnapIDSet) restarts.get( currObjIdx );
			if (currObj.getTimestamp().compareTo( end.getTimestamp() ) > 0)
			{
				restartEndIdx = currObjIdx - 1;
				break;
			}

			if (currObjIdx == restarts.size() - 1)
			{ restartEndIdx = currObjIdx; }

		}

		// No restart falls after the starting one within the interval. Null is returned here,
		// never an empty array.
		if (restartBeginIdx == restartEndIdx)
		{
			return null;
		}
		else
		{
			//Now make your way over to the arrayList to pick up all the timestamps
			TimestampAndSnapIDSet[] tsSet = new TimestampAndSnapIDSet[restartEndIdx - restartBeginIdx];
			// Skips the restart at restartBeginIdx, which began before the interval. In the
			// example this yields only t9, and the array length is 2 - 1 = 1.
			for (int i = 0; i < tsSet.length; i++)
			{
				tsSet[i] = (TimestampAndSnapIDSet) restarts.get( restartBeginIdx + i + 1 );
			}
			return tsSet;
		}
	}

	/**
	 * Obtain a cached list of snapshot times for a specific database instance
	 * @param dbId The dbid for the database being monitored
	 * @param instanceNum The instance number for the database being monitored
	 * @return A SnapshotCache object with the snapshot values associated with the dbid and
	 * instanceNum.
	*/
	public SnapshotCache getInstanceSnapshots(long dbId, int instanceNum) throws SQLException, NoSuchInstanceException
	{
		return _lookupInstance( dbId, instanceNum ).m_snapshots;
	}

	/**
	 * Define the <i>set</i> of snapshot times for a specific database instance
	 * @param dbId The dbid for the database being monitored
	 * @param instanceNum The instance number for the database being monitored
	 * @param snapshots A SnapshotCache object with the snapshot values associated with the dbid and
	 * instanceNum.
	*/
	public void setInstanceSnapshots(long dbId, int instanceNum, SnapshotCache snapshots) throws NoSuchInstanceException
	{
		// Replaces the cache the constructor created for this instance.
		_lookupInstance( dbId, instanceNum ).m_snapshots = snapshots;
	}

	/**
	 * A linear scan in insertion order. Each dbid/instance pair appears at most once, because
	 * addRow only adds unknown pairs.
	 */
	private HistoricalDBTarget _lookupInstance(long dbId, int instanceNum) throws NoSuchInstanceException
	{
		HistoricalDBTarget sought = null;
		for (Iterator iter = m_dbTargets.iterator(); iter.hasNext(); )
		{
			Object target = iter.next();
			if (target instanceof HistoricalDBTarget &&
					((HistoricalDBTarget) target).m_dbId == dbId &&
					((HistoricalDBTarget) target).m_instNum == instanceNum)
			{
				sought = ((HistoricalDBTarget) target);
				break;
			}
		}

		if (sought == null)
		{
			throw new NoSuchInstanceException( dbId, instanceNum );
		}
		else
		{
			return sought;
		}
	}

	/**
	 * Only the first call for a dbid creates a resolver. Later calls keep the existing one,
	 * including its service.
	 */
	private void _seedValueResolver(long dbid, HistoricalDataService svc)
	{
		Long dbKey = new Long( dbid );
		if (!m_valueResolverByDb.containsKey( dbKey ))
		{ m_valueResolverByDb.put( dbKey, new DBValueResolver( svc, dbid ) ); }
	}
}
