/*
 * Fetches the statistics of one service, module and action triple from gv$serv_mod_act_stats and
 * turns them into a metric result through constructStatResult. The context string names the
 * triple; a null context is rejected with a warning exception.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/*
 * Statistics for a service, module and action.
 */
public class RacSMAStats extends RacConsumerStats
{

    protected MetricResult getData( Date collectDate, Object clientContext )
	throws Exception
    {
	if ( m_log.isDebugEnabled() ) m_log.debug( "RacSMAStats.getData() in Thread: " + getCollectorThread().getName() );

	MetricResult result     = new MetricResult();
	String       smaKey     = (String) clientContext;

	if ( clientContext != null )
	{
	    // StringTokenizer skips empty tokens, so a key with an empty part yields too few tokens.
	    // nextToken then throws NoSuchElementException outside the try, and it reaches the caller.
	    StringTokenizer st = new StringTokenizer( smaKey, "\b" ); // smaKey is <srvcName>\b<sm>\b<sma>
	    String service     = st.nextToken();
	    String module      = st.nextToken();
	    String action      = st.nextToken();
	    if ( m_log.isDebugEnabled() )
	    {
		m_log.debug( "RacSMAStats.getData: service = "+service+", module = "+module+", action = "+action );
	    }
	    PreparedStatement stmt = null;
	    ResultSet         rs   = null;
	    EMConnection connection = null;
	    try
	    {
		connection = (EMConnection) getCollectorThread().getConnection();
		// Both queries return a name column and a value column; only the spelling of the name
		// column depends on the version.
		if ( connection.isVersionEqualOrHigher( "10.1.0.2" ) )
		{
		    stmt = connection.prepareStatement(
"SELECT stat_name, value FROM gv$serv_mod_act_stats WHERE aggregation_type = 'SERVICE_MODULE_ACTION'"+
" AND service_name = ? AND module = ? AND action = ?"
					       );
		}
		else
		{
		    stmt = connection.prepareStatement(
"SELECT statistic_name, value FROM gv$serv_mod_act_stats WHERE aggregation_type = 'SERVICE_MODULE_ACTION'"+
" AND service_name = ? AND module = ? AND action = ?"
					       );
		}
		stmt.setString( 1, service );
		stmt.setString( 2, module );
		stmt.setString( 3, action );
		rs = stmt.executeQuery();
		result = constructStatResult( rs, "SMA_STATISTICS:" + smaKey);
		// On the first call the query runs twice, and the recursive call's result is the one
		// cached and returned.
		if ( !m_done_first_sample ) { m_done_first_sample = true; return getData(collectDate, clientContext); }
		setMetricResult( result );
	    }
	    catch( Exception e )
	    {
		// The error is logged and not rethrown; the result built above, or the one
		// constructStatResult produced, is returned.
		RacTargetUtil.logStackTrace( m_log, "RacSMAStats.getData(): exception getting stat data", e );
		if ( m_log.isEnabledFor( Priority.ERROR ) ) m_log.error( "RacSMAStats.getData(): exception getting stat data: " + e );
	    }
	    finally
	    {
		JDBCUtil.close( stmt, rs );
	    }
	}
	else
	    throw new MetricCollectorWarningException(
		 "RacSMAStats.getData(): Error, expected service name context, none provided.");
	return result;
    }
}
