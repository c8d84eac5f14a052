/*
 * Translates the three raw parameters of a sampled database wait into readable values and writes
 * them back onto a ValueRow. getWaitParamTranslator hands out one instance per EMConnection and
 * registers it as a listener, so closing the connection drops it from the shared map.
 * translateParams routes each row by the event's wait class to a handler. The handler marks each
 * of the p1–p3 columns as raw, as translated with a type, or as redundant. Handlers resolve ids
 * with WaitSQLList queries and cache data file, temp file, db_files and latch names on the
 * instance; the file caches refresh on a timer or after a miss.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.util.jdbc.ConnectionEvent;
import oracle.sysman.util.jdbc.ConnectionListener;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Provides method that translates wait event parameters into human readable forms.
 *
 */
public class WaitParamTranslator implements ConnectionListener
{

	/**
	 * Looks up or creates the translator for conn while holding the map's lock, so two threads
	 * asking for the same connection get one instance. A new instance is also registered as a
	 * listener on conn so connectionClosing can later evict it.
	 */
	public static WaitParamTranslator getWaitParamTranslator(EMConnection conn)
	{
		synchronized(s_translators)
		{
			WaitParamTranslator waitTrans = (WaitParamTranslator)s_translators.get(conn);
			if (waitTrans == null)
			{
				waitTrans = new WaitParamTranslator();
				s_translators.put(conn,waitTrans);
				conn.addConnectionListener(waitTrans);
			}
			return waitTrans;
		}
	}
	
	/**
	 * Private so that instances come only from getWaitParamTranslator, which registers each one in
	 * the map and on its connection.
	 */
	private WaitParamTranslator()
	{
	}
	
	public void connectionOpened(ConnectionEvent event)
	{
		// No action to take when connection is opened
	}
	
	/**
	 * Drops the translator, and with it its file and latch name caches, when its connection starts
	 * closing; a later getWaitParamTranslator call for a connection builds a fresh instance.
	 */
	public void connectionClosing(ConnectionEvent event)
	{
		synchronized(s_translators)
		{
			s_translators.remove(event.getConnection());
		}
	}
	
	/**
	 * Translates the raw event parameters for a wait. The translated parameters values and
	 * their types are put on the input row. If a particular param is not translated then
	 * the raw numerical value is set and is not marked for further processing. If a
	 * param value is redundant then "" is set for the value and the type is marked as 
	 * such.
	 * @param conn The database connection on which the params being translated were
	 * sampled. 
	 * @param row The row that contains the wait get event wait params, as well as the wait
	 * event name.
	 * @param p1 The value of the first wait parameter
	 * @param p2 the value of the second wait parameter
	 * @param p3 thevalue of the third wait parameter
	 * @throws Exception
	 */
	public void translateParams(EMConnection conn, ValueRow row, long p1, long p2, long p3) 
		throws Exception
	{
		// The row must already hold "waitEvent". Any wait class other than the four below,
		// including a null class, leaves all three parameters raw.
		String waitEvent = row.getValue("waitEvent");
		String waitClass = WaitsList.getWaitClass(waitEvent,conn);

		if ( "Application".equals(waitClass) )
		{
			processApplicationEvent(conn, row, p1, p2, p3);
		}
		else if ( "User I/O".equals(waitClass) )
		{
			processUserIOEvent(conn, row, p1, p2, p3);
		}
		else if ("Concurrency".equals(waitClass) )
		{
			processConcurrencyEvent(conn, row, p1, p2, p3);
		}
		else if ( "Configuration".equals(waitClass) )
		{
			processConfigurationEvent(conn, row, p1, p2, p3);
		}
		else
		{
			setRawParams(row, p1, p2, p3);
		}
	}
	
	private void setRawParams(ValueRow row, long p1, long p2, long p3)
	{
		setRawParam(row, p1, 1);
		setRawParam(row, p2, 2);
		setRawParam(row, p3, 3);
	}
	
	/**
	 * Writes the decimal value and marks the column untranslated; the matching type column is left
	 * as it was. Positions other than 1 to 3 fall through the empty default and write nothing.
	 */
	private void setRawParam(ValueRow row, long pVal, int pos)
	{
		switch(pos)
		{
			case 1:
				row.setValue(P1, Long.toString(pVal));
				row.setValue(IS_P1_TRANS, TRANS_FALSE);
				break;
			case 2:
				row.setValue(P2, Long.toString(pVal));
				row.setValue(IS_P2_TRANS, TRANS_FALSE);
				break;
			case 3:
				row.setValue(P3, Long.toString(pVal));
				row.setValue(IS_P3_TRANS, TRANS_FALSE);
				break;
			default:
		}
	}
	
	/**
	 * Writes the value, flags it translated and records its type, one of the type constants such
	 * as DATA_FILE_NAME, which tells consumers how to read the value.
	 */
	private void setTranslatedParam(ValueRow row, String translatedVal, String translatedType,
											  int pos)
	{
		switch(pos)
		{
			case 1:
				row.setValue(P1, translatedVal);
				row.setValue(IS_P1_TRANS, TRANS_TRUE);
				row.setValue(P1_TYPE, translatedType);
				break;
			case 2:
				row.setValue(P2, translatedVal);
				row.setValue(IS_P2_TRANS, TRANS_TRUE);
				row.setValue(P2_TYPE, translatedType);
				break;
			case 3:
				row.setValue(P3, translatedVal);
				row.setValue(IS_P3_TRANS, TRANS_TRUE);
				row.setValue(P3_TYPE, translatedType);
				break;
			default:
		}
	}
	
	/**
	 * Used for a parameter whose meaning is already carried by another translated column: the
	 * value is "", the translated flag is true and the type is REDUNDANT.
	 */
	private void setRedundantParam(ValueRow row, int pos)
	{
		switch(pos)
		{
			case 1:
				row.setValue(P1, "");
				row.setValue(IS_P1_TRANS, TRANS_TRUE);
				row.setValue(P1_TYPE, REDUNDANT);
				break;
			case 2:
				row.setValue(P2, "");
				row.setValue(IS_P2_TRANS, TRANS_TRUE);
				row.setValue(P2_TYPE, REDUNDANT);
				break;
			case 3:
				row.setValue(P3, "");
				row.setValue(IS_P3_TRANS, TRANS_TRUE);
				row.setValue(P3_TYPE, REDUNDANT);
				break;
			default:
		}
	}
	
	private void processApplicationEvent(EMConnection conn, ValueRow row, long p1, long p2, long p3)
		throws Exception
	{
		// Only these enqueue events get object resolution. p1 is always decoded to a two-character
		// lock type first; then p2, or for TX locks the session and p3, are used to find the
		// locked object.
		String waitEvent = row.getValue("waitEvent");

		if ("enqueue".equals(waitEvent)
			 || "enqueue: DML - contention".equals(waitEvent)
			 || "enqueue: Transaction - row lock contention".equals(waitEvent)
			 || "enqueue: User-defined - contention".equals(waitEvent) )
		{
			char[] lockChar = new char[2];
			
			/* shift unused/object id bit off */
			lockChar[0] = (char)((p1 & S_LOCK_AND_VAL1)/S_LOCK_DIV_VAL1);
			// Each of the two masked bytes of p1 is scaled down by its divisor and cast to a char,
			// giving the two characters of the lock type.
			lockChar[1] = (char)((p1 & S_LOCK_AND_VAL2)/S_LOCK_DIV_VAL2);
			String lockType = new String(lockChar);
			setTranslatedParam(row, lockType, LOCK_TYPE,1);
			// -1 marks an object id not yet found. objType -1 likewise marks a missing lookup
			// result, so the finally block can tell success from failure.
			long waitObjId = -1;
			
			String objName = null;
			String objOwner = null;
			int objType = -1;
			
			PreparedStatement objFromOidStmt = null;
			PreparedStatement waitOidForSessStmt = null;
			PreparedStatement oidForTXStmt = null;
			ResultSet objFromOidRes = null;
			ResultSet waitOidForSessRes = null;
			ResultSet oidForTXRes = null;
			
			try
			{
				String sessId = row.getValue("sessId");
				// For TX locks the object comes from the waiting session's row_wait_obj#. sessId
				// must parse as an int, or parseInt throws; the finally block still fills the row
				// before the exception propagates.
				if ("TX".equals(lockType) && sessId != null)
				{
					waitOidForSessStmt = 
						conn.prepareStatement(WaitSQLList.waitOidForSessSql);
					waitOidForSessStmt.setInt(1,Integer.parseInt(sessId));
					waitOidForSessRes = waitOidForSessStmt.executeQuery();
					if (waitOidForSessRes.next())
					{
						waitObjId = waitOidForSessRes.getLong(1);
					}
					// A value below 1 means the session gave no usable object, so the id is taken
					// from v$locked_object with p3 bound as the transaction sequence number. If
					// neither query returns a row, the -1 id is still passed to the object lookup
					// below.
					if (waitObjId < 1)
					{
						oidForTXStmt =
							conn.prepareStatement(WaitSQLList.oidForTXSql);
						oidForTXStmt.setLong(1,p3);
						oidForTXRes = oidForTXStmt.executeQuery();
						if (oidForTXRes.next())
						{
							waitObjId = oidForTXRes.getLong(1);
						}
					}
				}
				else
				{
					// For every other lock type, p2 is used directly as the object id.
					waitObjId = p2;
				}
				objFromOidStmt = conn.prepareStatement(WaitSQLList.objFromOidSql);
				objFromOidStmt.setLong(1, waitObjId);
				objFromOidRes = objFromOidStmt.executeQuery();
				if (objFromOidRes.next())
				{
					objName = objFromOidRes.getString(1);
					objOwner = objFromOidRes.getString(2);
					objType = objFromOidRes.getInt(3);
				}
			}
			finally
			{
				// Closing in finally releases all three statements even when a query throws; the
				// row is still written below before any exception propagates.
				JDBCUtil.close(objFromOidStmt, objFromOidRes);
				JDBCUtil.close(waitOidForSessStmt, waitOidForSessRes);
				JDBCUtil.close(oidForTXStmt, oidForTXRes);
				
				// All three lookup values must be present. The object is then written to p2 as
				// type number, owner and name joined by dots, for example type 2, owner APP and
				// name ORDERS give "2.APP.ORDERS", and p3 is marked redundant. Otherwise p2 and p3
				// stay raw.
				if (objName != null && objOwner != null && objType != -1)
				{
					setTranslatedParam(row, 
						new StringBuffer()
							.append(objType).append(".").append(objOwner)
							.append(".").append(objName).toString(),
						SCHEMA_OBJECT, 
						2);
					if (s_log.isDebugEnabled())
					{
						s_log.debug(new StringBuffer()
							.append("- WaitParamTranslator: object is ")
							.append(objType).append(".").append(objOwner)
							.append(".").append(objName)
							.toString());
					}
					setRedundantParam(row, 3);
				}
				else
				{
					setRawParam(row, p2, 2);
					setRawParam(row, p3, 3);
				}
			}
		}
		else
		{
			// can't resolve enqueue event names to individual meaning
			setRawParams(row, p1, p2, p3);
		}
	}
	
	/**
	 * p2 and p3 are written raw before the lookup, so they are set even if resolving p1 throws. p1
	 * is treated as a data or temp file number.
	 */
	private void processUserIOEvent(EMConnection conn, ValueRow row, long p1, long p2, long p3)
		throws Exception
	{
		// set second and third params to raw values
		setRawParam(row, p2, 2);
		setRawParam(row, p3, 3);
		
		String fileName = null;
			
		try
		{
			fileName = translateIdToFileName(conn, p1);
		}
		finally
		{
			if (fileName != null)
			{
				setTranslatedParam(row, fileName, DATA_FILE_NAME, 1);
			}
			else
			{
				setRawParam(row, p1, 1);
			}
		}
	}
	
	private void processConcurrencyEvent(EMConnection conn, ValueRow row, long p1, long p2, long p3)
		throws Exception
	{
		String waitEvent = row.getValue("waitEvent");
		// For latch free, p2 is used as an index into the cached latch names, which are ordered by
		// latch#; p1 and p3 stay raw.
		if ("latch free".equals(waitEvent))
		{
			setRawParam(row, p1, 1);
			setRawParam(row, p3, 3);
			
			String latchName = null;
			
			
			try
			{
				ensureLatchNames(conn);
				// A p2 outside the array throws ArrayIndexOutOfBoundsException, and the finally
				// block still writes p2 raw before that exception propagates.
				latchName = m_latchNames[(int)p2];
			}
			finally
			{
				if (latchName != null)
				{
					setTranslatedParam(row, latchName, LATCH_NAME, 2);
					if (s_log.isDebugEnabled())
					{
						s_log.debug(
							new StringBuffer()
								.append("- WaitParamTranslator: latchName resolved ")
								.append(latchName).toString());
					}
				}
				else
				{
					setRawParam(row, p2, 2);
					if (s_log.isDebugEnabled())
					{
						s_log.debug(
							new StringBuffer()
								.append("- WaitParamTranslator: latchName not resolved ")
								.append(p2).toString());
					}
				}
			}
		}
		else if ( "buffer busy waits".equals(waitEvent) )
		{
			// buffer busy waits resolves p1 as a file number in the same way as User I/O events.
			setRawParam(row, p2, 2);
			setRawParam(row, p3, 3);
				
			String fileName = null;
			
				
			try
			{
				fileName = translateIdToFileName(conn, p1);
			}
			finally
			{
				if (fileName != null)
				{
					setTranslatedParam(row, fileName, DATA_FILE_NAME, 1);
				}
				else
				{
					setRawParam(row, p1, 1);
				}
			}
		}
		else
		{
			setRawParams(row, p1, p2, p3);
		}
	}

	/**
	 * Loads every latch name once per translator, so position i holds the name whose latch# sorts
	 * i-th. It is synchronized so that concurrent callers issue one query. If the query throws,
	 * m_latchNames stays null and the next call tries again.
	 */
	private synchronized void ensureLatchNames(EMConnection conn)
		throws SQLException
	{
		if (m_latchNames == null)
		{
			PreparedStatement latchNameStmt = null;
			ResultSet latchNameRes = null;
			
			try
			{
				ArrayList latches = new ArrayList();
				
				latchNameStmt = conn.prepareStatement(WaitSQLList.latchNameSql);
				latchNameRes = latchNameStmt.executeQuery();
				
				while (latchNameRes.next())
				{
					latches.add(latchNameRes.getString(1));
				}
				
				m_latchNames = new String[latches.size()];
				latches.toArray(m_latchNames);
			}
			finally
			{
				JDBCUtil.close(latchNameStmt, latchNameRes);
			}
		}
	}
	
	private void processConfigurationEvent(EMConnection conn, ValueRow row, long p1, long p2, long p3)
		throws Exception
	{
		String waitEvent = row.getValue("waitEvent");
		
		// In the Configuration class only free buffer wait is resolved, with p1 as a file number.
		if ( "free buffer wait".equals(waitEvent) )
		{
			setRawParam(row, p2, 2);
			setRawParam(row, p3, 3);
				
			String fileName = null;
			
				
			try
			{
				fileName = translateIdToFileName(conn, p1);
			}
			finally
			{
				if (fileName != null)
				{
					setTranslatedParam(row, fileName, DATA_FILE_NAME, 1);
				}
				else
				{
					setRawParam(row, p1, 1);
				}
			}
		}
		else
		{
			setRawParams(row, p1, p2, p3);
		}
	}
	
	/**
	 * Lookup order is data files by file#, then temp files at file# minus db_files, then both
	 * again after a refresh request. Example: with db_files 200, a p1 of 203 that is not a data
	 * file gives temp file 3. A difference of 0 or less skips the temp lookup. Returns null when
	 * nothing matches.
	 */
	private String translateIdToFileName(EMConnection conn, long fileId)
		throws Exception
	{
		String fileName = null;
			
		ensureFileNames(conn, false);
		fileName = (String)m_fileNames.get(new Long(fileId));
			
		if (fileName == null)
		{
			ensureDbFileParam(conn);
			ensureTempFileNames(conn, false);
			long fileIdx = fileId - m_dbFile;
			if (fileIdx > 0)
			{
				fileName = (String)m_tempFileNames.get(new Long(fileIdx));
			}
		}
			
		if (fileName == null)
		{
			if (s_log.isDebugEnabled())
			{
				s_log.debug(new StringBuffer()
					.append("- WaitParamTranslator: file ")
					.append(fileId)
					.append(" *** name not resolved on first pass *** db file ")
					.append(m_dbFile).toString());
			}
			// A miss after the first pass asks both caches to reload, which they only do if their
			// last load is older than CACHE_MIN_REFRESH_TIME.
			ensureFileNames(conn, true);
			fileName = (String)m_fileNames.get(new Long(fileId));
			if (fileName == null)
			{
				ensureTempFileNames(conn, true);
				long fileIdx = fileId - m_dbFile;
				if (fileIdx > 0)
				{
					fileName = (String)m_tempFileNames.get(new Long(fileIdx));
				}
			}
		}
			
		if (s_log.isDebugEnabled())
		{
			s_log.debug(new StringBuffer()
				.append("- WaitParamTranslator: file ")
				.append(fileName).toString());
		}
		
		return fileName;
	}

	/**
	 * Reloads v$datafile names into m_fileNames, keyed by file#, on first use, once 24 hours have
	 * passed, or on a refresh request if the last load is over 15 minutes old. Example: a refresh
	 * request 10 minutes after the last load does nothing. The map is cleared before the query,
	 * and the timestamp advances only after all rows are read.
	 */
	private synchronized void ensureFileNames(EMConnection conn, 
										  boolean isRefreshRequested)
		throws SQLException
	{
		long now = System.currentTimeMillis();
		if (m_fileNames == null 
			 || ((now - m_lastFileNameQueryTime) > CACHE_TIMEOUT_LIMIT)
			 || (isRefreshRequested 
			 && ((now - m_lastFileNameQueryTime) > CACHE_MIN_REFRESH_TIME)) )
		{
			if (s_log.isDebugEnabled())
			{
				s_log.debug(
					new StringBuffer()
						.append("- WaitParamTranslator: ensureFileNames issue query ")
						.append(m_fileNames).toString());
			}
			
			if (m_fileNames == null)
			{
				m_fileNames = new HashMap();
			}
			else
			{
				m_fileNames.clear();
			}
			PreparedStatement fileNameStmt = null;
			ResultSet fileNameRes = null;
			
			try
			{
				fileNameStmt = conn.prepareStatement(WaitSQLList.fileNameSql);
				fileNameRes = fileNameStmt.executeQuery();
				
				while (fileNameRes.next())
				{
					m_fileNames.put(new Long(fileNameRes.getLong(2)),fileNameRes.getString(1));
				}
				
				m_lastFileNameQueryTime = System.currentTimeMillis();
			}
			finally
			{
				JDBCUtil.close(fileNameStmt, fileNameRes);
			}
		}
	}
				
	/**
	 * Follows the same reload rules as ensureFileNames, for v$tempfile names keyed by file#, with
	 * its own timestamp.
	 */
	private synchronized void ensureTempFileNames(EMConnection conn, boolean isRefreshRequested)
		throws SQLException
	{
		long now = System.currentTimeMillis();
		if (m_tempFileNames == null 
			 || ((now - m_lastTempFileNameQueryTime) > CACHE_TIMEOUT_LIMIT)
			 || (isRefreshRequested 
			 	 && ((now - m_lastTempFileNameQueryTime) > CACHE_MIN_REFRESH_TIME)) )
		{
			if (m_tempFileNames == null)
			{
				m_tempFileNames = new HashMap();
			}
			else
			{
				m_tempFileNames.clear();
			}
			PreparedStatement tempFileNameStmt = null;
			ResultSet tempFileNameRes = null;
			
			try
			{
				tempFileNameStmt = conn.prepareStatement(WaitSQLList.tempFileNameSql);
				tempFileNameRes = tempFileNameStmt.executeQuery();
				
				while (tempFileNameRes.next())
				{
					m_tempFileNames.put(new Long(tempFileNameRes.getLong(2)), 
								 tempFileNameRes.getString(1));
				}
				
				m_lastTempFileNameQueryTime = System.currentTimeMillis();
			}
			finally
			{
				JDBCUtil.close(tempFileNameStmt, tempFileNameRes);
			}
		}
	}

	/**
	 * Reads the db_files parameter once. 0 marks it as not loaded, so if the query returns no row,
	 * it is queried again on the next miss.
	 */
	private synchronized void ensureDbFileParam(EMConnection conn)
		throws SQLException
	{
		if (m_dbFile == 0)
		{
			PreparedStatement dbFileParamStmt = null;
			ResultSet dbFileParamRes = null;
			
			try
			{
				dbFileParamStmt = conn.prepareStatement(WaitSQLList.dbFileParamSql);
				dbFileParamRes = dbFileParamStmt.executeQuery();
				
				if (dbFileParamRes.next())
				{
					m_dbFile = dbFileParamRes.getLong(1);
				}	
			}
			finally
			{
				JDBCUtil.close(dbFileParamStmt, dbFileParamRes);
			}
		}
	}

	/**
	 * Maps each EMConnection to its translator; all access synchronizes on the map itself.
	 */
	private static HashMap s_translators;
	
	/**
	 * Row column keys holding, for each parameter, whether it was translated, its translation type
	 * and its value.
	 */
	public static final String IS_P1_TRANS = "isP1Trans";
	public static final String IS_P2_TRANS = "isP2Trans";
	public static final String IS_P3_TRANS = "isP3Trans";
	
	public static final String P1_TYPE = "p1Type";
	public static final String P2_TYPE = "p2Type";
	public static final String P3_TYPE = "p3Type";
	
	public static final String P1 = "p1";
	public static final String P2 = "p2";
	public static final String P3 = "p3";
	
	public static final String TRANS_TRUE = "true";
	public static final String TRANS_FALSE = "false";
	
	/**
	 * Type values written into the pN type columns.
	 */
	public static final String DATA_FILE_NAME = "dataFileName";
	public static final String LATCH_NAME = "latchName";
	public static final String LOCK_TYPE = "lockType";
	public static final String SCHEMA_OBJECT = "schemaObject";
	public static final String REDUNDANT = "redundant";
	
	/**
	 * Per-instance caches mapping file# to data file name and temp file# to temp file name.
	 * m_dbFile holds the db_files setting and is 0 until loaded.
	 */
	private HashMap  m_fileNames = null;
	private HashMap  m_tempFileNames = null;
	private long m_dbFile = 0;
	
	private long m_lastFileNameQueryTime = 0;
	private long m_lastTempFileNameQueryTime = 0;
	
	/**
	 * Caches are fully reloaded after CACHE_TIMEOUT_LIMIT; a reload triggered by a miss is allowed
	 * only once CACHE_MIN_REFRESH_TIME has passed since the last load.
	 */
	private static final long CACHE_TIMEOUT_LIMIT = 24*60*60*1000; // 24 hours in milliseconds
	private static final long CACHE_MIN_REFRESH_TIME = 15*60*1000; // 15 mins in milliseconds
	
	private String[] m_latchNames = null;
		
	private static Category s_log;
	
	/**
	 * Mask and divisor pairs applied to p1 for the first and second lock type characters.
	 */
	private static final long S_LOCK_AND_VAL1 =                0xFF000000;
	private static final long S_LOCK_DIV_VAL1 =                0x00FFFFFF;
	private static final long S_LOCK_AND_VAL2 =                0x00FF0000;
	private static final long S_LOCK_DIV_VAL2 =                0x0000FFFF;
	
	static
	{
		s_log = Category.getInstance("em.db.perf.waits");
		s_translators = new HashMap();
	}
}
