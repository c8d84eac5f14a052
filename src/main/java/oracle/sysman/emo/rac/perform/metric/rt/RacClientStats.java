package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 * This class collects statistics for a client identifier from
 * gv$client_stats, reusing the result construction of RacConsumerStats.
 */
public class RacClientStats extends RacConsumerStats
{
    /**
     * Collects the statistics of the client identifier given in the
     * clientContext, which is used as a bind value for the query on
     * gv$client_stats. On the first call a second sample is taken right
     * away so that deltas can be computed.
     *
     * @return  The result of the collection
     * @throws  Exception  if no client context is provided
     */
    protected MetricResult getData(Date collectDate, Object clientContext) throws Exception 
    {
        if (m_log.isDebugEnabled())
        {
            m_log.debug(
                    "RacClientStats.getData" + "() in Thread: " + 
                    getCollectorThread().getName()
                );
        }
        MetricResult result  = new MetricResult();

        String client = null;
        if (clientContext != null)
        {
            client = (String) clientContext;
            if (m_log.isDebugEnabled())
			{
				m_log.debug(
						"RacClientStats.getData" + "(): client = " + 
						client 
						);
			}
			PreparedStatement stmt = null;
			ResultSet  rs   = null;
			EMConnection connection = null;
			try
			{
				// Get the database connection from collector thread
				connection = (EMConnection)getCollectorThread().getConnection();
				if (connection.isVersionEqualOrHigher("10.1.0.2"))
				{
					stmt = connection.prepareStatement("SELECT stat_name, value " +
							"FROM gv$client_stats " +
							"WHERE client_identifier = ?");

				}
				else
				{
					stmt = connection.prepareStatement("SELECT statistic_name, value " +
							"FROM gv$client_stats " +
							"WHERE client_identifier = ?");
				}
				stmt.setString(1, client);
				rs = stmt.executeQuery();

				// Results are keyed "CLIENT_STATISTICS:<client>".
				result =
						 constructStatResult(
								 rs,
								 "CLIENT_STATISTICS" + ":" + client 
								);

				// The flag is set before recursing, so the nested call stores its result and the
				// first sample is discarded. This statement closes only after the nested call
				// returns.
				if (!m_done_first_sample)
				{
					m_done_first_sample = true;
					return getData(collectDate, clientContext);
				}
				setMetricResult(result);
			}
			catch (Exception e)// on error, return whatever we have
			{
				// Errors are logged and not rethrown. The result returned may be empty and is not
				// stored with setMetricResult.
				RacTargetUtil.logStackTrace(m_log, "RacClientStats.getData" + "(): exception getting stat data", e);
				if( m_log.isEnabledFor( Priority.ERROR ) )
						m_log.error( "RacClientStats.getData" + "(): exception getting stat data: " + e );

			}
			finally
			{
				JDBCUtil.close(stmt, rs);
			}
			return result;
		}
    	else
    	{
    		// A null context raises a warning; a non-String context fails the cast above, outside
    		// the try.
    		throw new MetricCollectorWarningException("RacClientStats.getData(): Error, expected service name context, none provided.");
    	}
    }

}
