package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The DataService class for statspack based services.
 * This class encapsulates the DB specific aspects of gathering performance
 * data from Statspack. It performs the following operations:
 *   - Collect Database (and instance) info from statspack.
 *   - Return timestamps for database and instance that have statspack data.
 *   - Call corresponding DataGatherer class for data collection.
 *
 */

public class HistoricalDataService extends DataService
{
	// Static Data Members
	public static final String DEFAULT_STATSPACK_SCHEMA = "PERFSTAT";
	/**
	 * Shared logger for the historical data classes.
	 */
	static final Category s_log =
			Category.getInstance( "em.db.perf.hist" );

	// Data Members
	private EMConnection m_conn;
	private String m_statspackSchemaName = DEFAULT_STATSPACK_SCHEMA;
	private HistoricalDBTargets m_dbTargets = null;
	private HashMap m_gatherers = new HashMap( 3 );

	/*--------------------------------------- Constructors ---------------------------------------*/
	private HistoricalDataService(EMConnection conn, String statspackSchemaName)
	{
		m_conn = conn;
		m_statspackSchemaName = statspackSchemaName;
	}

	private HistoricalDataService(EMConnection conn)
	{
		this( conn, DEFAULT_STATSPACK_SCHEMA );
	}

	/**
	 * Get instance of class given the connection and schema name
	 * @param conn Connection object to use for database communication
	 * @param schema schema name
	 * @return DataService object
	 */
	public static DataService getDataService(EMConnection conn, String schema)
	{
		// Every call builds a new service with its own empty target and gatherer caches.
		return new HistoricalDataService( conn, schema );
	}

	/**
	 * Get instance of class given the connection and using default schema name
	 * @param conn Connection object to use for database communication
	 * @return DataService object
	 */
	public static DataService getDataService(EMConnection conn)
	{
		return getDataService( conn, DEFAULT_STATSPACK_SCHEMA );
	}

	/**
	 * Return the schema name to be used in queries.
	 * @return The schema name string
	 */
	public String getStatspackSchemaName()
	{
		return m_statspackSchemaName;
	}

	/**
	 * Check if there is a connection and it is still open.
	 * @return true if connected, else false
	 */
	public boolean isConnected()
	{
		// Does a sanity check only.
		boolean connected = (m_conn != null);
		// A failure while checking the connection is reported as not connected.
		if (connected)
		{
			try
			{
				connected = !m_conn.isClosed();
			}
			catch (SQLException e)
			{
				connected = false;
			}
		}
		return connected;
	}

	/**
	 * Return the specific DataGatherer class that gets data for a particular scope.
	 * And cache the resulting gatherer object for later re-use. This avoids creating
	 * a new gatherer every time and is helpful for collecting data sequences.
	 * @param dataGathererClass Class object of the specific DataGather that has
	 * to be returned.
	 * @return The DataGatherer for the class, or null if none could be created.
	 */
	DataGatherer getDataGatherer(Class dataGathererClass)
	{
		// Gatherers are cached per class for the life of this service. Only DataGatherer subtypes
		// are instantiated, through their no-argument constructor. A failed creation is logged,
		// returns null and is not cached, so the next call tries again.
		DataGatherer dataGatherer = null;
		Object dataGathererObj = m_gatherers.get( dataGathererClass );
		if (dataGathererObj instanceof DataGatherer)
		{
			dataGatherer = ((DataGatherer) dataGathererObj);
		}
		else if (DataGatherer.class.isAssignableFrom( dataGathererClass ))
		{
			try
			{
				dataGatherer = (DataGatherer) dataGathererClass.newInstance( );
				dataGatherer.setDataService( this );
				m_gatherers.put( dataGathererClass, dataGatherer );
			}
			catch (Exception x)
			{
				new ExceptionLogger( s_log ).logStackTrace( x );
				dataGatherer = null;
			}
		}
		return dataGatherer;
	}

	protected InstanceDataGatherer getInstanceDataGatherer()
	{ return InstanceDataGatherer.getDataGatherer( this ); }
	protected SQLDataGatherer getSQLDataGatherer()
	{ return SQLDataGatherer.getDataGatherer( this ); }
	/**
	 * Any failure while loading targets is logged and turned into null.
	 */
	protected DBValueResolver getDBValueResolver(long dbid)
	{
		try
		{
			_ensureInstances( );
			return m_dbTargets.getValueResolver( dbid );
		}
		catch (Exception x)
		{
			new ExceptionLogger( s_log ).logStackTrace( x );
			return null;
		}
	}

	/**
	 * Get the value of a statistic at the end of the interval.
	 * Only Top SQL columns are served; for other columns null is returned.
	 * @param keyValue The key values identifying the row of interest
	 * @param nonKeyCol The name of the statistic column
	 * @param dbId The database ID associated with the target being looked at
	 * @param instanceNumber The instance number of interest
	 * @param interval The Timestamp bounds that delineate the time period of interest
	 * @return The value of the statistic, or null
	 */
	public Object getValueAtEnd(String[] keyValue, String nonKeyCol, long dbId, int instanceNumber, Interval interval) throws StatisticNameNotFoundException, SQLException, NoSuchInstanceException
	{
		// Only column names with the Top SQL prefix are served.
		if (nonKeyCol.startsWith( MetadataConstants.TOPSQL_PREFIX ))
		{
			return (getSQLDataGatherer( ).getValueAtEnd( keyValue, nonKeyCol, dbId, instanceNumber, interval ));
		}
		else
		{
			return null;
		}
	}

	EMConnection _getConnection( )
	{ return m_conn; }

	/**
	 * Swapping the connection leaves the already loaded targets and gatherers in place.
	 */
	public void refreshConnection(EMConnection cxn)
	{ m_conn = cxn; }

	/**
	 * Get the array of snapshot Timestamp in the connected database.
	 * The array returned by this method represents all of the Timestamps that are associated with the lone instance of
	 * the database that's associated with the connection
	 * @return The array of snapshot Timestamps in the connected database.
	 */
	public Timestamp[] getTimestamps() throws SQLException,
			NoSuchInstanceException
	{
		// Throws NoSuchInstanceException unless the repository holds exactly one instance.
		_ensureInstances( );
		return (getTimestamps( m_dbTargets.getLoneDbId( ), m_dbTargets.getLoneInstanceNumber( ) ));
	}

	/**
	 * Get the array of snapshot Timestamp in the database.
	 * The array returned by this method represents all of the Timestamps that are associated with the specified instance of
	 * the database.
	 * @param dbId The database ID, as recorded in perfstat
	 * @param instanceNum The instance number, as recorded in perfstat
	 * @return The array of snapshot Timestamps in the DB instance.
	 */
	public Timestamp[] getTimestamps(long dbId, int instanceNum) throws SQLException, NoSuchInstanceException
	{
		_ensureInstances( );
		return (m_dbTargets.getInstanceSnapshots( dbId, instanceNum ).getTimestamps( ));
	}

	/**
	 * Get the array of snapshot Timestamp in the database.
	 * The array returned by this method represents all of the Timestamps that are associated with the specified instance of
	 * the database.
	 * @param dbId The database ID, as recorded in perfstat
	 * @param instanceNum The instance number, as recorded in perfstat
	 * @param fromCache Ignored.
	 * @return The array of snapshot Timestamps in the DB instance.
	 */
	public Timestamp[] getTimestamps(long dbId, int instanceNum, boolean fromCache) throws SQLException, NoSuchInstanceException
	{
		return getTimestamps( dbId, instanceNum );
	}

	/**
	 * This check gets to see if the <code>Interval</code> passed to the method represents a time period
	 * during which the database (on which this data service is running) was actually running.
	 * @param interval The bounds (beginning and ending time) to check for having proper Timestamp cuts
	 * @return true if the <code>Interval</code> passed to it is a valid time frame in this database instance
	 */
	public boolean validate(Interval interval)
			throws java.sql.SQLException, NoSuchInstanceException,
			InstanceShutdownException
	{
		_ensureInstances( );
		return (validate( m_dbTargets.getLoneDbId( ), m_dbTargets.getLoneInstanceNumber( ), interval, false ));
	}

	/**
	 * This check gets to see if the <code>Interval</code> passed to the method represents a time period
	 * during which the database (on which this data service is running) was actually running.
	 * The interval is invalid if it holds fewer than two snapshots.
	 * @param dbId The database ID, as recorded in perfstat
	 * @param instNum The instance number, as recorded in perfstat
	 * @param interval The bounds (beginning and ending time) to check for having proper Timestamp cuts
	 * @param fromCache Ignored.
	 * @return true if the <code>Interval</code> passed to it is a valid time frame in this DB instance description.
	 */
	public boolean validate(long dbId,
							int instNum,
							Interval interval,
							boolean fromCache)
			throws java.sql.SQLException, NoSuchInstanceException,
			InstanceShutdownException
	{
		// Fewer than two snapshots cannot bound an interval.
		int count = _getSnapshotCount( dbId, instNum, interval );
		if (count < 2)
		{
			return false;
		}

		// Called only for its exception when no startup precedes the interval; the result is
		// discarded. This must follow the count check, because that method indexes the first
		// snapshot directly.
		m_dbTargets.getStartupTimesAndSnapId( dbId, instNum, interval );

		//It passed the check
		return true;
	}

	/**
	 * Get the snapshot count within a given interval
	 * @param interval The bounds of the interval to be checked
	 * @return The number of snapshots taken within this time frame.
	 */
	private int _getSnapshotCount(long dbId, int instanceNum, Interval interval)
			throws java.sql.SQLException, NoSuchInstanceException,
			InstanceShutdownException
	{
		_ensureInstances( );
		return m_dbTargets.getSnapIdsIn( dbId, instanceNum, interval ).length;
	}

	/**
	 * Get the array of snapshot IDs for the lone instance for the requested time bounds.
	 * @param interval The bounds of the time frame to be checked
	 * @return The array of snapshot IDs corresponding to the instance and time bounds
	 */
	protected int[] getSnapshotIDs(Interval interval)
			throws java.sql.SQLException, NoSuchInstanceException
	{
		_ensureInstances( );
		return (getSnapshotIDs( m_dbTargets.getLoneDbId( ), m_dbTargets.getLoneInstanceNumber( ), interval, false ));
	}

	/**
	 * Get the array of snapshot IDs for the requested instance for the requested time bounds.
	 * @param dbId The database ID, as recorded in perfstat
	 * @param instNum The instance number, as recorded in perfstat
	 * @param interval The bounds of the time frame to be checked
	 * @param fromCache Ignored.
	 * @return The array of snapshot IDs corresponding to the requested instance and time bounds
	 */
	protected int[] getSnapshotIDs(long dbId,
								   int instNum,
								   Interval interval,
								   boolean fromCache)
			throws SQLException, NoSuchInstanceException
	{
		_ensureInstances( );
		return (m_dbTargets.getSnapIdsIn( dbId, instNum, interval ));
	}

	/**
	 * Get the array of snapshot IDSets (TimestampAndSnapIDSet) for the lone instance for the requested time bounds.
	 * @param interval The bounds of the time frame to be checked
	 * @return The array of snapshot IDSets corresponding to the instance and time bounds
	 */
	protected TimestampAndSnapIDSet[] getTimestampAndSnapIDSets(Interval interval)
			throws java.sql.SQLException, NoSuchInstanceException
	{
		_ensureInstances( );
		return (getTimestampAndSnapIDSets( m_dbTargets.getLoneDbId( ), m_dbTargets.getLoneInstanceNumber( ), interval, false ));
	}

	/**
	 * Get the array of snapshot IDSets for the requested instance for the requested time bounds.
	 * @param dbId The database ID, as recorded in perfstat
	 * @param instNum The instance number, as recorded in perfstat
	 * @param interval The bounds of the time frame to be checked
	 * @param fromCache Ignored.
	 * @return The array of snapshot IDSets corresponding to the requested instance and time bounds
	 */
	protected TimestampAndSnapIDSet[] getTimestampAndSnapIDSets(long dbId,
																int instNum,
																Interval interval,
																boolean fromCache)
			throws SQLException, NoSuchInstanceException
	{
		_ensureInstances( );
		return (m_dbTargets.getInstanceSnapshots( dbId, instNum ).getSnapshotsIn( interval ));
	}

	/**
	 * Get the historical DB targets. Unless <code>fromCache</code> is set, they are
	 * loaded first if not yet loaded; otherwise the result may be null.
	 * @return The instance of the class HistoricalDBTargets that represents the connected DB
	 */
	public synchronized HistoricalDBTargets getHistoricalDBTargets(boolean fromCache)
			throws SQLException
	{
		// With fromCache set, nothing is loaded, and null is returned if no load has happened yet.
		if (!fromCache)
		{ _ensureInstances( ); }

		return m_dbTargets;
	}

	private void _ensureInstances( ) throws SQLException
	{
		// Targets are loaded once per service, and later calls reuse them.
		if (m_dbTargets == null)
		{
			PreparedStatement stmt = null;
			ResultSet result = null;

			try
			{
				String sql;
				if (_getConnection( ).isFeatureEnabled( 0 ))
				{
					// Use the AWR views when the connection supports them
					sql = DataServiceSQLList.histDBTargetsQuery10i;
				}
				else
				{
					sql = DataServiceSQLList.getHistDBTargetsQuery( m_statspackSchemaName );
				}
				stmt = _getConnection( ).prepareStatement( sql );
				result = stmt.executeQuery( );
				m_dbTargets = new HistoricalDBTargets( );
				while (result.next( ))
				{
					// The positions 1 to 7 follow the COLUMN_HISTDBTARGETS_* order, which both
					// queries share.
					m_dbTargets.addRow( this, result.getLong( 1 ), result.getInt( 2 ),
										result.getTimestamp( 3 ), result.getString( 4 ),
										result.getString( 5 ), result.getInt( 6 ),
										result.getString( 7 ) );
				}

			}
			finally
			{
				// Runs on success and on failure, so the statement and result set are always
				// released.
				JDBCUtil.close( stmt, result );
			}
		}




	}

	/**
	 * Builds the connection URL, a colon and the schema, for example "<url>:PERFSTAT". If the
	 * metadata call fails, the connection's toString stands in for the URL.
	 */
	private static String _generateSchemaUID(EMConnection conn, String schema)
	{
		StringBuffer buf;
		try
		{
			buf = new StringBuffer( conn.getMetaData( ).getURL( ) );
		}
		catch (SQLException sqle)
		{
			buf = new StringBuffer( conn.toString( ) );
		}
		return (buf.append( ':' ).append( schema ).toString( ));
	}

	String getSchemaUID( )
	{
		return _generateSchemaUID( m_conn, m_statspackSchemaName );
	}
}
