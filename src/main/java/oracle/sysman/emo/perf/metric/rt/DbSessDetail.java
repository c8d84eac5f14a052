/*
 * Collects a one-row snapshot of a single database session, keyed by the session id passed as the
 * client context, optionally as "sid:serial". getData picks one of three detail queries from the
 * target's integer version and binds the sid twice, plus the serial when one is given and the
 * version is above 806. It then copies the result columns into a row shaped by the static
 * 27-column header. For version 900 and up it checks whether the session is resumable and, if so,
 * fills the six resume columns from a second query. Wait events are reported as IDLE by looking
 * them up in a static set built lazily from a fixed list of names.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DbSessDetail extends MetricCached
{
    /**
     * Column layout shared by every result: row index n holds the header column added n-th in the
     * block below, starting at 0 with sessId.
     */
    private static TypeHeader s_header;
    /**
     * Incremented once per added column, so it ends at 27 once the block has run.
     */
    private static int s_numColumns;
    
    static
    {
        DbSessDetail.s_header = new TypeHeader();
        DbSessDetail.s_numColumns = 0;
        // sessId, sessSerial and sessDbOsPid use Metric.TYPES[0]; every other column uses
        // Metric.TYPES[1].
        DbSessDetail.s_header.addColType(new ColType("sessId", Metric.TYPES[0]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessSerial", Metric.TYPES[0]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessUser", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessLogonTime", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessConnection", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessDbOsPid", Metric.TYPES[0]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessConsumerGroup", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessClientPid", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessMachine", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessTerminal", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessOsUser", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessSqlHash", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessSqlAddr", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessModule", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessAction", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessProgram", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessCommand", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessStatus", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessWaitTime", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessWait", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("sessLastActivity", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        // The six resume columns take indexes 21 to 26 and are only filled when the session shows
        // up as resumable.
        DbSessDetail.s_header.addColType(new ColType("resumeStatus", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("resumeStartTime", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("resumeSuspendTime", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("resumeTimeout", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("resumeSql", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
        DbSessDetail.s_header.addColType(new ColType("resumeErrorMessage", Metric.TYPES[1]));
        ++DbSessDetail.s_numColumns;
    }
    
    /**
     * Built on the first isIdleEvent call from m_idleEventNames and kept for the life of the
     * class; only its keys matter, since every value is null.
     */
    private static HashMap m_idleEventsMap;
    
    private static final Category m_log;
    
    /**
     * Returns a MetricResult with exactly one row; if no session row is returned, the row is added
     * with no values set. Any exception is logged and rethrown after the finally block closes the
     * connection, statement and result set.
     */
    protected MetricResult getData( Date collectDate, Object clientContext)
            throws Exception
    {	
        if (DbSessDetail.m_log.isDebugEnabled()) {
            DbSessDetail.m_log.debug("DbSessDetail.getData() in Thread: " + this.getCollectorThread().getName());
        }
        MetricResult result = new MetricResult();
     
        result.setTypeHdr( DbSessDetail.s_header);
        PreparedStatement stmt_last = null;
        ResultSet rs = null;
        Connection connection = null;
        int colIdx = 0;
        ValueRow row = new ValueRow();
        int i = 0; 
        try
        {
            connection = (Connection) this.getCollectorThread().getConnection();
            // The context must be a String such as "123:456" (sid 123, serial 456) or "123" (sid
            // 123, serial stays -1); text that is not an integer on either side of the colon makes
            // parseInt throw NumberFormatException.
            String sessIdSerial = (String)clientContext;      
            int sessId;
            int sessSerial = -1;
            int separator = sessIdSerial.indexOf(":");
            boolean hasSerialNum = (separator >= 0);
            if(hasSerialNum) {
            	sessId = Integer.parseInt(sessIdSerial.substring(0,separator));
            	sessSerial = Integer.parseInt(sessIdSerial.substring(separator+1));
            	 
            } else { // equals to -1
            	sessId = Integer.parseInt(sessIdSerial);
            }
             
            int col = 1;           
            // Versions are compared as integers: 806 and below use the pre-8.1 query, 807 to 999
            // (for example 920) use GetSessDetail, and 1000 and above use the 10i query with
            // sql_id and plan hash.
            int l_dbVersion = this.getCollectorThread().getTarget().getVersion();
            if( l_dbVersion <= 806 ){
            	stmt_last = connection.prepareStatement(DbSessDetailSQLList.GetSessDetailPre81);
	            // The pre-8.1 query has three sid placeholders, so this first bind plus the two
	            // below fill positions 1, 2 and 3.
	            stmt_last.setInt(col++,sessId) ;
            }
            else{
            	if( l_dbVersion < 1000){
            		if(hasSerialNum){
            			// The serial filter is appended as the last placeholder, so it is bound
            			// after the two sid values.
            			stmt_last = connection.prepareStatement(DbSessDetailSQLList.GetSessDetail + " AND s.serial# = ?");
            		}
            		else {
            			stmt_last = connection.prepareStatement(DbSessDetailSQLList.GetSessDetail);
            		}
            	} else{
            		if(hasSerialNum){
            			stmt_last = connection.prepareStatement(DbSessDetailSQLList.GetSessDetail10i + " AND s.serial# = ?");
            		}
            		else{
            			stmt_last = connection.prepareStatement(DbSessDetailSQLList.GetSessDetail10i);
            		}
            	}
            }
            // Binds s.sid and w.sid: positions 2 and 3 in the pre-8.1 query, 1 and 2 otherwise.
            stmt_last.setInt(col++,sessId);
            stmt_last.setInt(col++,sessId);
            // The version check keeps the serial off the pre-8.1 statement, which never gets the
            // extra placeholder.
            if(hasSerialNum && l_dbVersion > 806){stmt_last.setInt(col++,sessSerial);}
            rs = stmt_last.executeQuery();
                        
            // Only the first row is read. Because row index 0 is the sessId taken from the
            // context, result column n lands in row index n, which is why the same i serves both
            // sides.
            if(rs.next())
            {
            	i=0;
                row.setValue(i++,String.valueOf(sessId));        

            	// Copies result columns 1 through 17 (serial through status for the 8.1 and 10i
            	// queries) into row indexes 1 through 17; after the last copy i is 18.
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	row.setValue(i, rs.getString(i));
            	i++;
            	// Column 18 is wait_time passed through TO_CHAR; the number format keeps a leading
            	// sign position, hence the trim before comparing with "0".
            	String waitTime = rs.getString(i);
            	row.setValue(i++, waitTime);
            	
            	// use idle event name if wait time = 0 and wait event is idle
            	if (waitTime.trim().equals("0")) {
                    // Column 19 is the wait event name; a name found in the idle set is replaced
                    // by IDLE, and any other name is kept as returned.
                    String waitEvent = rs.getString(i);
                    if (this.isIdleEvent(waitEvent))
                    {
                        waitEvent = "IDLE";
                    }
                    row.setValue(i++, waitEvent);
            	}
            	else {
            		// For any wait time other than 0 the event column is left unread and index 19
            		// gets NONE.
            		row.setValue(i++, "NONE");
            	}
             	
                // Column 20 is the last-activity time computed from last_call_et; i ends at 21,
                // the first resume column.
                row.setValue(i, rs.getString(i));
                i++;
                //need extra round-trip to DB to get resumable info for 9i and later.
                if(l_dbVersion >=900)
                {
                	// The detail statement and result set are closed before stmt_last and rs are
                	// reused, so the finally block only has to close the last pair.
                	JDBCUtil.close(stmt_last,rs);
                	stmt_last = connection.prepareStatement(DbSessDetailSQLList.CheckResumable);
                	stmt_last.setInt(1, sessId);
                	rs = stmt_last.executeQuery();
                	boolean isResumable = false;
                	// Any row for the sid in v$resumable counts; its content is not read.
                	if(rs.next())
                	{
                		isResumable = true;
                	}
                	if(isResumable)
                	{
                		JDBCUtil.close(stmt_last,rs);
                		stmt_last = connection.prepareStatement(DbSessDetailSQLList.ResumableSql);
                		colIdx = 1;
                		int resumableIndex = 0;
                		stmt_last.setInt(colIdx++, sessId);
                		
                		rs = stmt_last.executeQuery();      
                		if(rs.next())
                		{

                			// Copies the first six of the seven selected columns (status through
                			// error_msg) into row indexes 21 to 26; error_number is not copied. If
                			// dba_resumable has no row, the resume columns stay unset.
                			row.setValue(i + resumableIndex, rs.getString(resumableIndex+1));
                			resumableIndex++;
                			row.setValue(i + resumableIndex, rs.getString(resumableIndex+1));
                			resumableIndex++;
                			row.setValue(i + resumableIndex, rs.getString(resumableIndex+1));
                			resumableIndex++;
                			row.setValue(i + resumableIndex, rs.getString(resumableIndex+1));
                			resumableIndex++;        	
                			row.setValue(i + resumableIndex, rs.getString(resumableIndex+1));
                			resumableIndex++;
                			row.setValue(i + resumableIndex, rs.getString(resumableIndex+1));
                			resumableIndex++;
                		}
                   }
                }
            }
            // Added even when the detail query found nothing, so callers always see one row.
            result.addValueRow( row );

            // The result is passed to the inherited setMetricResult as well as being returned.
            this.setMetricResult( result );
            
        }
        catch( Exception e )
        {
            if (DbSessDetail.m_log.isEnabledFor(Priority.ERROR)) {
                DbSessDetail.m_log.error("ERROR in DbTestQuery.getData(): " + e.toString(), e);
            }
            throw e;
        }

        finally
        {
            // Closes whichever statement and result set stmt_last and rs point to last, together
            // with the connection, on both the success and the error path.
            JDBCUtil.close(connection, stmt_last, rs);
        }

        return result;
    }
    
    /**
     * Exact, case-sensitive membership test against the idle-event names; a null event returns
     * false because the map never holds a null key.
     */
    private boolean isIdleEvent(String wait_event)
    {

        // The set is created on first use; later calls reuse the static map.
        if (DbSessDetail.m_idleEventsMap == null)
        {
            int len = DbSessDetail.m_idleEventNames.length;

            DbSessDetail.m_idleEventsMap = new HashMap(len);

            for (int i = 0; i < len; i++)
            {
                DbSessDetail.m_idleEventsMap.put(DbSessDetail.m_idleEventNames[i], null);
            }
        }

        return DbSessDetail.m_idleEventsMap.containsKey(wait_event);
    }

    static
    {
        // This second static block runs after the column block, so m_log and the idle name array
        // are set before any instance can exist.
        DbSessDetail.m_idleEventsMap = null;
        m_log = Category.getInstance("em.db.perf.session");
        ArrayList idleEventNameList = new ArrayList();

        // Both the single-quote and the comma character act as delimiters and empty tokens are
        // skipped, so the stored names carry no quotes.
        StringTokenizer st = new StringTokenizer("'ARCH random i/o','ARCH sequential i/o','KXFX: execution message dequeue - Slaves','LGWR random i/o','LGWR sequential i/o','LGWR wait for redo copy','Null event','PL/SQL lock timer','PX Deq Credit: need buffer','PX Deq: Execute Reply','PX Deq: Execution Msg','PX Deq: Index Merge Close','PX Deq: Index Merge Execute','PX Deq: Index Merge Reply','PX Deq: Join ACK','PX Deq: Msg Fragment','PX Deq: Par Recov Change Vector','PX Deq: Par Recov Execute','PX Deq: Par Recov Reply','PX Deq: Parse Reply','PX Deq: Table Q Normal','PX Deq: Table Q Sample','PX Deq: Txn Recovery Reply','PX Deq: Txn Recovery Start','PX Deque wait','PX Idle Wait','Queue Monitor Shutdown Wait','Queue Monitor Slave Wait','Queue Monitor Wait','RFS random i/o','RFS sequential i/o','RFS write','SQL*Net message from client','SQL*Net message from dblink','STREAMS apply coord waiting for slave message','STREAMS apply coord waiting for some work to finish','STREAMS apply slave idle wait','STREAMS capture process filter callback wait for ruleset','STREAMS fetch slave waiting for txns','WMON goes to sleep','async disk IO','client message','control file parallel write','control file sequential read','control file single write','db file single write','db file parallel write','dispatcher timer','gcs log flush sync','gcs remote message','ges reconfiguration to start','ges remote message','io done','jobq slave wait','lock manager wait for remote message','log file parallel write','log file sequential read','log file single write','parallel dequeue wait','parallel recovery coordinator waits for cleanup of slaves','parallel query dequeue','parallel query idle wait - Slaves','pipe get','pmon timer','queue messages','rdbms ipc message','recovery read','single-task message','slave wait','smon timer','statement suspended, wait error to be cleared','unread message','virtual circuit','virtual circuit status','wait for activate message','wait for transaction','wait for unread message on broadcast channel','wait for unread message on multiple broadcast channels','wakeup event for builder','wakeup event for preparer','wakeup event for reader','wakeup time manager'", "',");

        while (st.hasMoreTokens())
        {
            idleEventNameList.add(st.nextToken());
        }

        // The array feeds the lazy map in isIdleEvent; toArray with a zero-length String array
        // yields a String[] sized to the list.
        m_idleEventNames = (String[]) idleEventNameList.toArray(new String[0]);
    }
    private static final String[] m_idleEventNames;
}
