package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emo.perf.metric.ash.AshFileDimension;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSessionDimension;
import oracle.sysman.emo.perf.metric.ash.AshSqlDimension;
import oracle.sysman.emo.perf.metric.ash.FileData;
import oracle.sysman.emo.perf.metric.ash.SessionData;
import oracle.sysman.emo.perf.metric.ash.SqlData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Each call takes one snapshot of the current session waits and feeds every snapshot from the last
 * 5 minutes to the SQL, session and file dimensions.
 */
public class DbWaitRollup extends MetricCached
{
	static
	{
		s_header = new TypeHeader();
		DbWaitRollup.s_header.addColType(new MetricColType( "dbObj",       Metric.TYPES[1], 0));
	}

	protected MetricResult getData(Date collectDate,Object clientContext) throws Exception
	{
		MetricResult metResult = null;
		try
		{
			EMConnection conn = (EMConnection)getCollectorThread().getConnection();

			// Returns null without setting a metric result when feature 0 is enabled.
			if (conn.isFeatureEnabled(0))
				return metResult;

			metResult = new MetricResult();
			metResult.setTypeHdr(s_header);

			AshRawData rawData[] = _fetchAshRawData(conn);
			// From here on, rawData holds all buffered snapshots within 5 minutes, this call's
			// included, not just the new one.
			rawData = _addToBuffer(rawData);

			// TO DO: per dimension fetch one or more sets of SQL and process them into the
			//        dimension
			m_sqlDim.processHierarchies(rawData);
			m_sessionDim.processHierarchies(rawData);
			m_fileDim.processHierarchies(rawData);

			// Four dimension slots; only 0 to 2 are filled here.
			AshProcessedData finalData = new AshProcessedData(4);

			SqlData sqlData=(SqlData)m_sqlDim.getData(0);
			finalData.setDimensionData(0, sqlData);

			SessionData sessionData = (SessionData)m_sessionDim.getData(0);
			finalData.setDimensionData(1, sessionData);

			FileData fileData = (FileData)m_fileDim.getData(0);
			finalData.setDimensionData(2, fileData);

			metResult.setDataObject(finalData);
			setMetricResult(metResult);
		}
		catch(Exception e)
		{
			if(s_log.isEnabledFor( Priority.ERROR ) )
				s_log.error( e, e );
			throw e;
		}
		return metResult;
	}

	private AshRawData[] _addToBuffer(AshRawData[] rawData)
	{
		// Once the buffer has wrapped, this slot holds the oldest snapshot, which is reused and
		// overwritten.
		BufferedAshData bild = m_buffer[m_bufferIdx];

		if (bild == null)
		{
			bild = new BufferedAshData();
			m_buffer[m_bufferIdx] = bild;
		}
		bild.sampleTime = System.currentTimeMillis();
		bild.rawData = rawData;

		// With 20 slots, a snapshot lasts at most 20 calls. If calls are more than 15 seconds
		// apart (300 s / 20), fewer than 5 minutes of data remain.
		m_bufferIdx = ( m_bufferIdx + 1 ) % BUFFER_SIZE;

		// fetch the buffer and get all the data except for the ones over 5 minutes old
		long sampleTime = bild.sampleTime;
		bild = null;
		long diff = -1L;
		ArrayList bild2 = new ArrayList();

		for(int i=0;i<BUFFER_SIZE;i++)
		{
			bild = m_buffer[i];

			if (bild == null)
				continue;

			// Snapshots exactly 300000 ms old are still kept; a negative difference also passes.
			diff = (sampleTime - bild.sampleTime);
			if (diff > 5 * 60 * 1000)
				continue;

			for(int j=0;j<bild.rawData.length;j++)
				bild2.add(bild.rawData[j]);
		}

		AshRawData[] ret = new AshRawData[bild2.size()];
		ret = (AshRawData[])bild2.toArray(ret);
		return ret;
	}

	private static AshRawData[] _fetchAshRawData(EMConnection conn) throws Exception
	{
		AshRawData[] ret = null;
		ResultSet    rs  = null;
		PreparedStatement ps  = null;

		try
		{
			String query = "SELECT s.sid, s.sql_address, s.sql_hash_value, sw.event, sw.p1, "+
						"DECODE(sw.wait_time, 0, 'W', 'C'), s.serial#, s.user#, s.program "+
						"FROM v$session s, v$session_wait sw "+
						"WHERE s.sid = sw.sid";

			ps = conn.prepareStatement(query);
			rs = ps.executeQuery();

			ArrayList bild = new ArrayList();
			while(rs.next())
			{
				AshRawData ard = new AshRawData();
				// Each session row counts as one sample.
				ard.setCount(1);
				ard.setSqlId(rs.getString(2));
				ard.setSqlPlanHash(rs.getLong(3));
				ard.setSqlOpcode(0);
				ard.setSessionId(rs.getLong(1));
				// The wait's p1 value is stored as the file number.
				ard.setFileNum(rs.getBigDecimal(5).intValue());
				String event = rs.getString(4);
				int eventNum = WaitsList.getEventNumFromName(event,conn);
				ard.setWaitEvent(eventNum);

				// The DECODE yields C when wait_time is nonzero, and those sessions get wait state
				// 0; all others take the event's state.
				if (rs.getString(6).equals("C"))
					ard.setWaitStateIdx(0);
				else
					ard.setWaitStateIdx(AshHelper.getWaitStateIndexForEvent(eventNum, conn));

				ard.setSessionSerialNumber(rs.getLong(7));
				ard.setUserId(rs.getLong(8));

				ard.setProgram(rs.getString(9));

				// Rows with wait state 12 are dropped only after every field is filled.
				if (ard.getWaitStateIdx() == 12)
					continue;

				bild.add(ard);
			}

			ret = new AshRawData[bild.size()];
			ret = (AshRawData[])bild.toArray(ret);
		}
		finally
		{
			JDBCUtil.close(ps, rs);
		}

		return ret;
	}

	private AshSqlDimension     m_sqlDim      = new AshSqlDimension();
	private AshSessionDimension m_sessionDim  = new AshSessionDimension();
	private AshFileDimension    m_fileDim     = new AshFileDimension();

	// buffer stuff
	// We roll over 5 minutes worth of data and if rawData sets are older
	// than 5 minutes we don't return them.
/* A circular buffer keeps the last 20 collected sets of
	Ash raw data, each stored with the time it was collected.
	- For each call of getData():
		o make space for the new raw data set
		o add the new raw data set to the buffer
		o sum up the data from all the buffer entries that are less than
		  5 minutes old
*/
	private static int BUFFER_SIZE = 20;
	private BufferedAshData[] m_buffer = new BufferedAshData[BUFFER_SIZE];
	int                       m_bufferIdx = 0;

	private static class BufferedAshData
	{
		long        sampleTime;
		AshRawData[] rawData;
	}

	private static TypeHeader  s_header;
	private static Category       s_log          = Category.getInstance( "em.db.perf.sitemap" );
}
