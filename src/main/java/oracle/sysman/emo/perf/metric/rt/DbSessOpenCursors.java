/*
 * Lists the open cursors of one session, whose sid arrives as a String client context. getData
 * asks the connection whether the database is version 10 or later and picks the matching query and
 * header from that one flag. It binds the sid and adds one row per returned cursor, setting each
 * value by column name. The layout for 10 and later carries sql id and text; the older one carries
 * hash value, address and text.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DbSessOpenCursors extends MetricCached
{
    /**
     * Pre-10 layout: hashValue, addr and sqlText, all of type Metric.TYPES[1].
     */
    private static TypeHeader s_header;
    /**
     * Layout for version 10 and later, where each cursor is identified by sqlId.
     */
    private static TypeHeader s_header_10i;
    
    static
    {
        DbSessOpenCursors.s_header = new TypeHeader();
        DbSessOpenCursors.s_header.addColType(new ColType("hashValue", Metric.TYPES[1]));
        DbSessOpenCursors.s_header.addColType(new ColType("addr", Metric.TYPES[1]));
        DbSessOpenCursors.s_header.addColType(new ColType("sqlText", Metric.TYPES[1]));
        
        DbSessOpenCursors.s_header_10i = new TypeHeader();
        DbSessOpenCursors.s_header_10i.addColType(new ColType("sqlId", Metric.TYPES[1]));
        DbSessOpenCursors.s_header_10i.addColType(new ColType("sqlText", Metric.TYPES[1]));
    }
    
    private static final Category m_log;
    
    protected MetricResult getData( Date collectDate, Object clientContext)
            throws Exception
    {	
        if (DbSessOpenCursors.m_log.isDebugEnabled()) {
            DbSessOpenCursors.m_log.debug("DbSessOpenCursors.getData() in Thread: " + this.getCollectorThread().getName());
        }
        
        MetricResult result = new MetricResult();
        PreparedStatement stmt_last = null;
        ResultSet rs = null;
        Connection connection = null;
        try
        {
            connection = (Connection) this.getCollectorThread().getConnection();
            // The cast needs the collector's connection to be an EMConnection; any other type
            // throws ClassCastException, which is logged and rethrown.
            boolean is_10i = ((EMConnection)connection).isVersionEqualOrHigher("10");

            String sessSid = (String)clientContext;
            
            if(is_10i)
            {
            	stmt_last = connection.prepareStatement(DbSessOpenCursorsSQLList.GetSessOpenCur10i);
                result.setTypeHdr( DbSessOpenCursors.s_header_10i );
            }
            else
            {
                stmt_last = connection.prepareStatement(DbSessOpenCursorsSQLList.GetSessOpenCur);
                result.setTypeHdr( DbSessOpenCursors.s_header );
            }
            
            // Run the query
            stmt_last.setString(1,sessSid);
            // The sid is bound as a string; a session with no open cursors gives a result with a
            // header and no rows.
            rs = stmt_last.executeQuery();
            
            
            
            // Add a row for each open cursor of this session
            ValueRow row;
            while(rs.next())
            {
            	row = addValueRow(result);
            	if(is_10i)
            	{
            		// These names must match the header chosen above, which holds because the same
            		// is_10i flag picked both.
            		row.setValue("sqlId", rs.getString(1));
            		row.setValue("sqlText", rs.getString(2));
            	}
            	else
            	{
                    row.setValue("hashValue", rs.getString(1));
                    row.setValue("addr", rs.getString(2));
                    row.setValue("sqlText", rs.getString(3));
                }
            }
            
       
            this.setMetricResult( result );
            
        }
        catch( Exception e )
        {
            if (DbSessOpenCursors.m_log.isEnabledFor(Priority.ERROR))
            {
                m_log.error("ERROR in DbSessOpenCursors.getData(): " + e.toString(), e);
            }
            throw e;
        }

        finally
        {
            // Runs on both the success and the error path and also closes the connection obtained
            // at the start.
            JDBCUtil.close(connection, stmt_last, rs);
        }

        return result;
    }
    
    /**
     * Uses the same log category as DbSessDetail.
     */
    static
    {
        m_log = Category.getInstance("em.db.perf.session");
    }
}
