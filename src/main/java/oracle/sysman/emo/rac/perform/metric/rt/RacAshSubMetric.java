package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbAshSubMetric;
import oracle.sysman.emo.perf.metric.rt.RTValueResolver;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class is a RAC ASH implementation of the Db ASH subMetric class.  It
 * reads the gv$active_session_history.
 *
 */
public class RacAshSubMetric extends DbAshSubMetric
{
    /**
     * RacAshSubMetric obtains and stores ASH raw data from GV$ASH on database level
     *
     * @param   mct The MetricCollectorThread
     * @throws  Exception
     *
     */
    public RacAshSubMetric(MetricCollectorThread mct)
            throws Exception
    {
        super(mct);
    }    

    /**
     * Get a data sample - read the new data from the database
     *
     * @param   collectDate Date of collection
     * @throws  Exception
     */
    protected  void getSample(final Date collectDate) throws Exception
    {
        EMConnection conn = null;

        try
        {
            // Get and set up the connection for use
            conn = (EMConnection)getCollectorThread().getConnection();

            // Use last interval period and base this time's intervals on last time's query times
            final Timestamp currentTime = new Timestamp((new Date()).getTime());
            // The first sample reads the window end from the database. Later samples advance it by
            // the OMS wall-clock time since the last query, e.g. end 1,000,000 ms, last query
            // 5,000,000, now 5,015,000 gives end 1,015,000.
            if (m_dbIntervalEnd == null)
            {
                m_dbIntervalEnd = _initializeIntervalEndTime(conn);
            }
            else
            {
                m_dbIntervalEnd = new Timestamp(m_dbIntervalEnd.getTime() + currentTime.getTime() - m_omsLastQueryTime.getTime());
            }
            final Timestamp dbIntervalStart = new Timestamp(m_dbIntervalEnd.getTime() - WINDOW_WIDTH_MILLI);
            // This runs only after the end was computed from the old value. It runs before the
            // fetch, so a failed fetch still advances the window while the cached rows stay as
            // they were.
            m_omsLastQueryTime = currentTime;

            // Fetch the ASH raw data from GV$
            m_rawRacData = _fetchAshRawData(conn, dbIntervalStart, m_dbIntervalEnd);
        }
        catch (Exception ex)
        {
            // Logged and rethrown; m_rawRacData keeps the rows from the last successful sample.
            RacTargetUtil.logStackTrace(s_log, "RacAshSubMetric.getSample exception ", ex);
            if( s_log.isEnabledFor( Priority.ERROR ) )
                s_log.error( "RacAshSubMetric.getSample exception: " + ex );
            throw ex;
        }
        finally
        {
            // Clean up and close connection
            JDBCUtil.close(conn);
        }
    }

    /**
     * Run on-demand to extract past ASH summary data
     *
     * @param   desiredOmsTime requested OMS time
     * @return  array of ASH data for the window ending at the requested time
     * @throws  Exception
     */
    public RacAshRawData[] getRacAshRawDataForTime(long desiredOmsTime) throws Exception
    {
        RacAshRawData[] rawData = null;
        EMConnection conn = null;
        try
        {
            // Get and set up the connection for use
            conn = (EMConnection)getCollectorThread().getConnection();

            // Set up a timestamp for the values
            final Timestamp intervalEnd = new Timestamp(desiredOmsTime - conn.getDeltaTime());
            final Timestamp intervalStart = new Timestamp(desiredOmsTime - conn.getDeltaTime() - WINDOW_WIDTH_MILLI);

            // Fetch the ASH raw data from GV$
            rawData = _fetchAshRawData(conn, intervalStart, intervalEnd);
        }
        finally
        {
            // Clean up and close connection
            JDBCUtil.close(conn);
        }
        return  rawData;
    }

    /**
     * Cache the last fetched ASH raw data, used by parent class thread.
     *
     * @return   The cached raw data
     */
    public RacAshRawData[] getRacAshRawData()
    {
        // Null until the first successful getSample.
        return  m_rawRacData;
    }

    /**
     * Pull the ASH raw data from the DB for a given time window
     *
     * @param   conn Database connection
     * @param   intervalStart start time of the time window
     * @param   intervalEnd end time of the time window
     * @return  array of ASH data for a given time window
     */
    private static RacAshRawData[] _fetchAshRawData(EMConnection conn, Timestamp intervalStart, Timestamp intervalEnd) 
        throws Exception
    {
        RacAshRawData[] rawData = null;
        ResultSet resultSet = null;
        PreparedStatement statement = null;

        // Rows are read by column position 1 to 15 below, so the select list order must not
        // change. Plan hash and opcode use max because they are not grouped; each row is one key
        // combination with its sample count and summed time_waited.
        try
        {
            // Fetch the data from the gv$ash
            String sqlText =    "SELECT event#, " +
                                "inst_id, " +
                                "sql_id, " +
                                "max(sql_plan_hash_value), " +
                                "max(sql_opcode), " +
                                "session_id, " +
                                "p1, " +
                                "current_obj#, " +
                                "module, " +
                                "action, " +
                                "client_id, " +
                                "DECODE(wait_time, 0, 'W', 'C'), " +
                                "COUNT(*), " +
                                "SUM(time_waited), " +
                                "service_hash " +
                                "FROM gv$active_session_history " +
                                "WHERE sample_time > ? AND " +
                                "sample_time <= ? " +
                                "GROUP BY event#, " +
                                "inst_id, " +
                                "sql_id, " +
                                "session_id, " +
                                "p1, " +
                                "current_obj#, " +
                                "module, " +
                                "action, " +
                                "client_id, " +
                                "DECODE(wait_time, 0, 'W', 'C'), " +
                                "service_hash";

            statement = conn.prepareStatement(sqlText);

            // Fill in the parameters and execute the query
            statement.setTimestamp(2, intervalEnd);
            // The lower bound is exclusive and the upper inclusive, so adjacent windows sharing a
            // boundary never count a sample twice.
            statement.setTimestamp(1, intervalStart);
            resultSet = statement.executeQuery();
            ArrayList dataArray = new ArrayList();
            while (resultSet.next())
            {
                // Create a fact row
                RacAshRawData dataRow = new RacAshRawData();

                // The fact is a function of the key fields below
                dataRow.setCount(resultSet.getInt(13));
                String instid = resultSet.getString(2);
                dataRow.setInstID(instid);
                dataRow.setSqlId(resultSet.getString(3));
                dataRow.setSqlPlanHash(resultSet.getLong(4));
                dataRow.setSqlOpcode(resultSet.getInt(5));
                dataRow.setSessionId(resultSet.getLong(6));
                dataRow.setWaitEvent(resultSet.getInt(1));

                // Check for CPU time
                if (resultSet.getString(12).equals("C"))
                {
                    // CPU samples ('C', non-zero wait_time) take wait-state index 0; waiting
                    // samples get theirs from the event number.
                    dataRow.setWaitStateIdx(0);
                }
                else
                {
                    dataRow.setWaitStateIdx(AshHelper.getWaitStateIndexForEvent(resultSet.getInt(1), conn));
                }

                // The time is a SUM aggregate function
                dataRow.setTime(resultSet.getLong(14));

                // The dim data is provided by these foreign keys
                dataRow.setFileNum(resultSet.getBigDecimal(7).intValue());
                // p1 is read as a BigDecimal and truncated to int, and getBigDecimal yields null
                // for SQL NULL, so p1 must be present. current_obj# via getLong becomes 0 when
                // NULL.
                dataRow.setObjNum(resultSet.getLong(8));

                // Resolve the service hash
                String serviceHash = resultSet.getString(15);
                // A null or "0" hash means no service and is stored as an empty string. A failed
                // lookup (SQLException only) also falls back to empty, so one hash does not abort
                // the fetch.
                if( serviceHash == null || serviceHash.equals("0") )
                {
                	 dataRow.setService("");
                }
                else
                {
        	        try
        	        {
                        dataRow.setService(RTValueResolver.getValueResolver(conn).getServiceName(serviceHash, conn));
                    }
                    catch(SQLException ex)
                    {
                	    dataRow.setService("");
                    }
                }

                // Module, action and client are foreign keys and can be null
                String curMod = resultSet.getString(9);
                // Null, empty and a single blank all collapse to "", so the dimensions see one
                // empty key.
                if (curMod == null || curMod.equals("") || curMod.equals(" "))
                {
                    curMod = "";
                }
                dataRow.setModule(curMod);
                String curAct = resultSet.getString(10);
                if (curAct == null || curAct.equals("") || curAct.equals(" "))
                {
                    curAct = "";
                }
                dataRow.setAction(curAct);
                String curClient = resultSet.getString(11);
                if (curClient == null || curClient.equals("") || curClient.equals(" "))
                {
                    curClient = "";
                }
                dataRow.setClientID(curClient);

                // Add it to the ArrayList
                dataArray.add(dataRow);
            }
            
            // Transfer from the arraylist to the array
            rawData = new RacAshRawData[dataArray.size()];
            // A presized array is filled in place; no rows gives a zero-length array, not null.
            rawData = (RacAshRawData[])dataArray.toArray(rawData);
        }
        finally
        {
    		// Only the statement and result set are closed here; the callers close the connection.
    		JDBCUtil.close(statement, resultSet);
        }

        // Return the array of fact rows
        return  rawData;
    }

    /* -------------------------------------------------------------------- */
    /* ---           Attributes Declaration                               --- */
    /* -------------------------------------------------------------------- */
    /**
    * Logger
    */
    private static Category s_log = Category.getInstance("em.rac.perf.metric");

    // The last fetched set of raw ASH data
    private RacAshRawData[]    m_rawRacData = null;
}
