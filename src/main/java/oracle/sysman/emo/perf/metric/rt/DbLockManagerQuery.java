/*
 * Collects a snapshot of database locks and turns it into a flat table of rows marked as lockers,
 * blockers or waiters. getData first fills a per-call cache of background-session names from
 * getBGSQL, then runs the lock query built by getSQL and maps each result row to a ValueRow. It
 * then pairs each requesting row with every holding row on the same id1/id2, counting waiters on
 * holders. For SESSION_LOCKS it narrows the table to one session's rows plus those of the sessions
 * blocking it. All results share the static column header s_header, and getWaitObjectString
 * formats a waited-on row address.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
**  This class overrides the getData() method of
**  MetricCached to collect database lock data
**/
public class DbLockManagerQuery extends MetricCached
{


    /**
     * Delegates with content 0, which is ALL_LOCKS, so the default collection keeps every lock
     * type except MR.
     */
    protected MetricResult getData(Date collectDate, 
        Object clientContext) throws Exception {
        return getData(collectDate, clientContext, 0);
    }

    /**
     * content selects one of the int constants declared below; only SESSION_LOCKS reads
     * clientContext, which must then be an Integer session id.
     */
    protected MetricResult getData(Date collectDate, 
        Object clientContext, int content) throws Exception
    {


		int sidContext = -1;
		String sidContextStr = "";
				
	 	// A null context raises the warning exception; a non-Integer context fails on the cast
	 	// with ClassCastException.
	 	if (content == SESSION_LOCKS) {
		    if (clientContext == null) {
		        throw new MetricCollectorWarningException("DbLockManagerQuery.getData():" 
			    + " Error, expected session id as context, none found.");
            }
		    sidContext = ((Integer)clientContext).intValue();
		    // Kept as a string because the session filter compares it with the string sid values
		    // stored in the rows.
		    sidContextStr = ((Integer)clientContext).toString();
	 	}
	 	

        MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);
        MetricResult blockedResult = null;
        // Holds the extra waiter rows made when one requester matches more than one holder; they
        // stay apart from result until all matching is done.
        blockedResult = new MetricResult();
        blockedResult.setTypeHdr(s_header);

        PreparedStatement statement = null;
        ResultSet resultSet = null;
        PreparedStatement sessionStatement = null;
        ResultSet sessionResultSet = null;
        EMConnection connection=null;
		        
        try
		{		  
		    // Get a connection & Prepare the SQLs to be executed 
			connection = (EMConnection) this.getCollectorThread().getConnection();
		    // Both statements are prepared before either query runs; the lock SQL text depends on
		    // content and on the connection's privileges and version.
		    statement = connection.prepareStatement(getSQL(content,connection));
		    sessionStatement = connection.prepareStatement(getBGSQL());

		    
		    // Create a SID details cache
    		sidHash = new HashMap();
		    
		    sessionResultSet = sessionStatement.executeQuery();
		    
		    while (sessionResultSet.next()) {
		        // Column 1 is the constant 0 from getBGSQL, matching the constant instance id in
		        // the lock query, so the keys built here and the lookups below agree.
		        int instid = sessionResultSet.getInt(1);
    		    int sid = sessionResultSet.getInt(2);
			    
    		    SidDetails sidDetails = new SidDetails(Integer.toString(instid), Integer.toString(sid));
    			// The object is cached before its username is set; the map holds the same object,
    			// so later lookups still see the name.
    			_putSidDetails(instid, sid, sidDetails);
	 		    sidDetails.username = sessionResultSet.getString(3);
		    }
			// SID details cache filled


	 		int rowid = 0;
		    resultSet = statement.executeQuery();
		    
		    while ( resultSet.next() ) {
		        // Result columns come from getSQL: 1 to 3 are object name, type and owner, 4 is
		        // the constant instance id, 5 sid, 9 username, 10 to 13 the row-wait fields, 14
		        // lock type, 15 and 16 the decoded held and requested modes, 17 and 18 id1 and
		        // id2, 19 ctime, 20 the OS process id.
		        String lockType = resultSet.getString(14);

	 		    // For user locks keep only TM, TX and UL locks
    	 	    if (content == USER_LOCKS && lockType.compareTo("TM") != 0 &&
    				lockType.compareTo("TX") != 0 && lockType.compareTo("UL") != 0)
            		continue;

            	// row is OK, include it to result set 
    		    ValueRow row = addValueRow(result);
			    
			    
	 		    // Numbers only rows that pass the USER_LOCKS filter, so skipped locks consume no
	 		    // ids.
	 		    row.setValue("rowId", rowid++);
			    // -1 marks a top-level row; the matching loop overwrites it with the holder's
			    // rowId when this row turns out to be waiting.
			    row.setValue("nestedRowId", (float) -1);
			    row.setValue("iconText", ICON_LOCKER);
    			// Stored as a string and later read back with getNumValue, which lets the matching
    			// loop add one per waiter.
    			row.setValue("numBlocked", Integer.toString(0));

	 		    row.setValue("id1", Integer.toString(resultSet.getInt(17)));
	 		    row.setValue("id2", Integer.toString(resultSet.getInt(18)));
			    
			   	int hasLock = resultSet.getInt(18);
			   	
			    
			    
    			row.setValue("modeHeld", resultSet.getString(15));
    			String request = resultSet.getString(16);
	 		    row.setValue("modeRequested", request);
	 		    row.setValue("ctime", Integer.toString(resultSet.getInt(19)));
				
				// -1 means not blocked; the session filter tests for exactly this string.
				row.setValue("blockingSID", Integer.toString(-1));
				row.setValue("blockingInstid", Integer.toString(-1));

				final int inst_id = resultSet.getInt(4);
				String temp = Integer.toString(inst_id);
				// When getInstNameTable returns a table, the mapped instance name replaces the
				// number, and a missing key leaves null.
				if (this.getInstNameTable() != null)
					temp = (String) this.getInstNameTable().get(new Integer(inst_id));
    			row.setValue("instid", temp);

				final int sid = resultSet.getInt(5);
				row.setValue("sid", Integer.toString(sid));
				
			    // Types longer than two characters are stored as null rather than truncated.
			    if ( lockType.length() > 2 )
	 		    	row.setValue("lockType", (String) null);
	 		   	else
	 		    	row.setValue("lockType", lockType);
			    				
				// Username may be blank; fall back to the cached sid details
		    	String username = resultSet.getString(9);		    	
		        // Background sessions can have a blank username in the lock query, so the name of
		        // their background process from the cache is used instead.
		        if (username == null || username.equals("")) {
		            SidDetails sidDetails = _getSidDetails(inst_id, sid);
					if (sidDetails != null)
		   	            username = sidDetails.username;
		   	        else
		       	        username = "";
		    	}
		    	
			    row.setValue("username", username);
			    row.setValue("serialNumber", Integer.toString(resultSet.getInt(6)));
			    row.setValue("serverPID", Integer.toString(resultSet.getInt(20)));
			    row.setValue("sqlHash", resultSet.getString(7));
			    row.setValue("sqlAddress", resultSet.getString(21));
			    row.setValue("objectName", resultSet.getString(1));
			    row.setValue("objectOwner", resultSet.getString(3));
			    row.setValue("objectType", resultSet.getString(2));
				
                int waitObjectNumber = resultSet.getInt(10);
                // A waited-on row address is only produced for TX locks requested in EXCLUSIVE
                // mode with a positive row_wait_obj#; other rows leave waitRowId unset.
                if ( waitObjectNumber > 0 && "TX".equals(lockType) && "EXCLUSIVE".equals(request) ) {
                	final int waitBlockNum = resultSet.getInt(11);
                	final int waitRowNum = resultSet.getInt(12);
                	final int waitFileNum = resultSet.getInt(13);
                    final String waitRowId = getWaitObjectString(waitBlockNum, waitRowNum, waitFileNum);
                    row.setValue("waitRowId", waitRowId);
                }
            }
            
		    // Now go through and identify blockers and waiters.
	    	if (result.getValueRows() != null)
	    	{
            	// A row may be both waiter and holder, so its iconText ends as whichever role the
            	// loop order assigns last. A row that holds and requests on the same id1/id2 is
            	// never matched against itself, since j is skipped when it equals i.
            	for (int i = 0; i < result.getValueRows().size(); i++)
            	{
					boolean alreadyAdded = false;
   		        	ValueRow row = (ValueRow) result.getValueRows().elementAt(i);
    
	 		    	// A row that requests no mode cannot be waiting on anyone, so it is never
	 		    	// turned into a waiter.
	 		    	if (row.getValue("modeRequested").compareTo("NONE") == 0)
	 		   			// Nothing requested, so nothing else is blocked.
		 		    	continue;

		 	    	double id1 = row.getNumValue("id1");
 		 	    	double id2 = row.getNumValue("id2");

                	// Scans every row as a possible holder, so a requester matching three holders
                	// ends with one edited row and two copies.
                	for (int j = 0; j < result.getValueRows().size(); j++) {
                    	if (j == i)
                    		continue;
                    	ValueRow inr = (ValueRow) result.getValueRows().elementAt(j);
                    	String hold = inr.getValue("modeHeld");
 
	 		        	// Nothing held, so this blocker is not blocking.
		 		    	if (hold.compareTo("NONE") == 0)
							continue;

            	    	// Compare id's, and if they match, Blocker/Waiter found.
						if (id1 != inr.getNumValue("id1") || id2 != inr.getNumValue("id2"))
                       		// No match
	 		        		continue;


						// Second and later holders for the same requester each get a copy of the
						// requester, so every blocker can show its own waiter row.
						if (alreadyAdded)	{
							// If we have already added an waiter row, we need 
							// to add a new row to this blockedResult
							ValueRow newRow = addValueRow(blockedResult);
							// The copy goes into blockedResult, not result, so the size bound of
							// both loops stays fixed while matching.
							newRow.setValue("nestedRowId", inr.getValue("rowId"));
							newRow.setValue("iconText",ICON_WAITER);
							newRow.setValue("blockingSID", inr.getValue("sid"));
							newRow.setValue("blockingInstid", inr.getValue("instid"));
							inr.setValue("iconText", ICON_BLOCKER);
                			// numBlocked counts matches: a holder starting at "0" with two waiting
                			// rows ends at "2".
                			float num = inr.getNumValue("numBlocked");
                			inr.setValue("numBlocked", Integer.toString((int)(num+1)));

							// Duplicate columns to new row
							newRow.setValue("numBlocked", row.getValue("numBlocked"));
							newRow.setValue("username", row.getValue("username"));
							newRow.setValue("sid", row.getValue("sid"));
							newRow.setValue("serialNumber", row.getValue("serialNumber"));
							newRow.setValue("serverPID", row.getValue("serverPID"));
							newRow.setValue("lockType", row.getValue("lockType"));
							newRow.setValue("modeHeld", row.getValue("modeHeld"));
							newRow.setValue("modeRequested", row.getValue("modeRequested"));
							newRow.setValue("objectName", row.getValue("objectName"));
							newRow.setValue("objectOwner", row.getValue("objectOwner"));
							newRow.setValue("objectType", row.getValue("objectType"));
							newRow.setValue("waitRowId", row.getValue("waitRowId"));
							newRow.setValue("id1", row.getValue("id1"));
							newRow.setValue("id2", row.getValue("id2"));
							newRow.setValue("ctime", row.getValue("ctime"));
							newRow.setValue("sqlHash", row.getValue("sqlHash"));
							newRow.setValue("sqlAddress", row.getValue("sqlAddress"));
							
						}
						else	{
							// If we have not yet added an waiter row yet for this row,
							// Then just edit this row.
							alreadyAdded = true;
							// The first match edits the requester in place instead of adding a
							// row.
							row.setValue("nestedRowId", inr.getValue("rowId"));
							row.setValue("iconText",ICON_WAITER);
							row.setValue("blockingSID", inr.getValue("sid"));
							row.setValue("blockingInstid", inr.getValue("instid"));
							inr.setValue("iconText", ICON_BLOCKER);
                    		float num = inr.getNumValue("numBlocked");
                    		inr.setValue("numBlocked", Integer.toString((int)(num+1)));
						}
					}
				}
			}
			
			// Now add all of the waiters to result set
			if (blockedResult.getValueRows() != null)	{
				// Copies are appended only after matching, so they never act as holders and sit
				// after all rows from the query.
				for (int i = 0; i < blockedResult.getValueRows().size(); i++)	{
					ValueRow row = (ValueRow) blockedResult.getValueRows().elementAt(i);
					result.addValueRow(row);
				}			
			}


	 	    // Keeps rows of the context session and rows it blocks, then adds every row of each
	 	    // other session that blocks it; for sid 42 blocked by sid 7, rows of 42, rows blocked
	 	    // by 42 and all rows of 7 are kept.
	 	    if (content == SESSION_LOCKS && result.getValueRows() != null) {            	
				MetricResult sessionResult = new MetricResult();
				sessionResult.setTypeHdr(s_header);
				HashSet blockers = new HashSet();

        		for (int i = 0; i < result.getValueRows().size(); i++) {
            		ValueRow row = (ValueRow) result.getValueRows().elementAt(i);
					if (row.getValue("sid").equals(sidContextStr)
						|| row.getValue("blockingSID").equals(sidContextStr))
					{
						sessionResult.addValueRow(row);
						// Skips -1 and the context session itself, so only other sessions count as
						// its blockers.
						if ( !row.getValue("blockingSID").equals("-1") && !row.getValue("blockingSID").equals(sidContextStr))
							blockers.add(row.getValue("blockingSID"));
					}
				}

        		// Runs over the full unfiltered result, so all locks of a blocker are included,
        		// not just the one blocking the context session.
        		for (int i = 0; i < result.getValueRows().size(); i++) {
            		ValueRow row = (ValueRow) result.getValueRows().elementAt(i);
					if (blockers.contains(row.getValue("sid")))
						sessionResult.addValueRow(row);
				}
			
				result = sessionResult;
            }


			// Hands the finished, possibly session-filtered table to setMetricResult before
			// returning it.
			setMetricResult(result);
		}
		catch( Exception e)
	    {	logger.error(e,e);
	    	// Logs and rethrows the same exception, so callers still see the failure.
	    	throw(e);
        }
        finally
		{
			// Close any open statements, resultSets and the connection
			JDBCUtil.close(statement, resultSet);
			// Runs on success and failure alike; the second call also receives the connection.
			JDBCUtil.close(connection, sessionStatement, sessionResultSet);
		}
		
		return result;
	}
	
	/**
	 * Keys join instance id and sid with a dot, so instance 0 and sid 17 give "0.17"; a repeated
	 * pair replaces the earlier entry.
	 */
	private void _putSidDetails(int instid, int sid, SidDetails sidDetails) {
		sidHash.put(new StringBuffer().append(instid).append(".").append(sid).toString(), sidDetails);
	}

	/**
	 * Returns null when the session was not among the background sessions cached for this call.
	 */
	private SidDetails _getSidDetails(int instid, int sid) {
		return (SidDetails) sidHash.get(new StringBuffer().append(instid).append(".").append(sid).toString());
	}

    // Some small, private classes
	private class SidDetails {
	    SidDetails(String instid, String sid) {
		}
		
		String instid;
		String sid;
		/**
		 * getData reads only username from these objects.
		 */
		String username;
		}
		
		
		/**
		 * Row and file numbers must fit in four hex digits (0 to 65535); a longer hex string makes
		 * substring throw StringIndexOutOfBoundsException. Example: block 300, row 5, file 4 give
		 * "0000012C.0005.0004".
		 */
		public static String getWaitObjectString(
			int waitBlockNum, int waitRowNum, int waitFileNum)
		{
        	// 1) Zeroes to pad the integer, based on each integer's padding type
        	final String zeroes = "00000000000000000000";

        	// 2) waitBlockNum - Convert to Hex and pad to the left.
        	String sWaitBlockNum = Integer.toHexString(waitBlockNum);
        	// Left-pads with as many zeroes as the width exceeds the hex length; hex "12c" gets
        	// five zeroes for width 8.
        	sWaitBlockNum = zeroes.substring(0, 8 - sWaitBlockNum.length()) + sWaitBlockNum;

        	// 3) waitRowNum - Convert to Hex and pad to the left.
        	String sWaitRowNum = Integer.toHexString(waitRowNum);
        	sWaitRowNum = zeroes.substring(0, 4 - sWaitRowNum.length()) + sWaitRowNum;

        	// 4) waitFileNum - Convert to Hex and pad to the left.
        	String sWaitFileNum = Integer.toHexString(waitFileNum);
        	sWaitFileNum = zeroes.substring(0, 4 - sWaitFileNum.length()) + sWaitFileNum;

        	// 5) Combine Block, Row and File with delimiters for final format
        	String waitRowId = sWaitBlockNum + "." + sWaitRowNum + "." + sWaitFileNum;

        	// 6) Uppercase the final string
        	waitRowId = waitRowId.toUpperCase();
			return waitRowId;
		}

    /**
     * Every MetricResult built here uses this one shared header, so callers get the same column
     * layout.
     */
    protected static TypeHeader getTypeHeader() { return s_header; }

    
    /**
     * Builds an outer select that wraps the lock query as inline view L2 and outer-joins object
     * and owner names. On version 10 and above column 7 is sql_id and column 21 sql_hash_value;
     * below that they are sql_hash_value and sql_address.
     */
    protected String getSQL(int content, EMConnection connection)
	{
		String sqlstring = null;

    	// The privileged branch reads sys.obj$ and sys.user$, so objtype is the numeric type#
    	// rather than the object_type text.
    	if ( connection.hasAdditionalDbappsPrivs() == true )
            sqlstring = "select O.name objname, O.type# objtype, U.name objowner, L2.* ";
        else
            sqlstring = "select O.object_name objname, O.object_type objtype, U.username objowner, L2.* ";


        // The first inner column is a constant 0, read back as the instance id
        if (connection.isVersionEqualOrHigher("10"))
			sqlstring += 
"from (select /*+ ordered */ 0, S.sid, S.serial#, nvl(S.sql_id,0) " +
",DECODE(L.type, 'TM', L.id1, 'TX', decode(L.request, 0, NVL(LO.object_id,-1), S.row_wait_obj#), -1) AS object_id " +
",S.username, S.row_wait_obj#, S.row_wait_block# ,S.row_wait_row#, S.row_wait_file#, L.type " +
",decode(L.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') " +
",decode(L.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') " +
",L.id1, L.id2, L.ctime ,P.spid, S.sql_hash_value " +
"from v$lock L, v$session S, v$process P, (select object_id,session_id,xidsqn from v$locked_object where xidsqn >0) LO " +
"where S.sid  = L.sid and  P.addr = S.paddr ";
		else
			// Join with V$PROCESS to get the Operating System Process ID.
			sqlstring += 
"from (select /*+ ordered */ 0, S.sid, S.serial#, S.sql_hash_value " +
",DECODE(L.type, 'TM', L.id1, 'TX', decode(L.request, 0, NVL(LO.object_id,-1), S.row_wait_obj#), -1) AS object_id " +
",S.username, S.row_wait_obj#, S.row_wait_block# ,S.row_wait_row#, S.row_wait_file#, L.type " +
",decode(L.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') " +
",decode(L.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') " +
",L.id1, L.id2, L.ctime ,P.spid, S.sql_address " +
"from v$lock L, v$session S, v$process P, (select object_id,session_id,xidsqn from v$locked_object where xidsqn >0) LO " +
"where S.sid  = L.sid and  P.addr = S.paddr ";

					  
		// Lock information comes from 3 views:
		// V$LOCK  = all the locks
		// V$LOCKED_OBJECT = who has locks on which objects
		// V$SESSION   = information about Oracle "session"s

		// Get more information about the objects to which that session's locks apply,
		// either from SYS.OBJ$ and SYS.USER$ or from ALL_OBJECTS and ALL_USERS.
		// Outer joins keep locks whose object cannot be found.
        
        if (content == ALL_LOCKS) {
            // Appended before the tail below, which closes the L2 view, so this filter lands in
            // the inner WHERE clause.
            sqlstring += "and  L.type != 'MR' ";
        }
        if ( connection.hasAdditionalDbappsPrivs() == true ) 
		{
			// This tail closes the inline view opened in the version branch and must come last;
			// the (+) joins keep locks with no matching locked object or owner.
			sqlstring += 
"and  L.sid = LO.session_id(+) and  L.id2 = LO.xidsqn(+) )           L2 " +
",sys.obj$   O ,sys.user$  U " +
"where O.obj#(+) = L2.object_id and O.owner#  = U.user#(+)";       
		}
		else
		{
       	sqlstring += 
"and  L.sid = LO.session_id(+) and  L.id2 = LO.xidsqn(+) )           L2 " +
",all_objects  O ,all_users    U " +
"where O.object_id(+) = L2.object_id and O.owner  = U.username(+)";       
		}
		
		return sqlstring;

	}

    protected String getBGSQL()
	{
		// Lists sessions owned by background processes, skipping entries whose paddr is
		// HEXTORAW('00'); the leading constant 0 lines up with the instance id used by the lock
		// query.
		return "select /*+ ordered */ 0, s.sid, b.name from v$bgprocess b, v$session s where b.paddr = s.paddr" + " and b.paddr != HEXTORAW('00')";
	}
	    /**
	     * Returns null here, so getData stores instance ids as numbers unless this method is
	     * overridden.
	     */
	    protected Hashtable getInstNameTable() { return null; }

    /**
     * Keyed by "instid.sid" strings built in _putSidDetails and _getSidDetails.
     */
    private HashMap sidHash = null;
	
	/**
	 * getSQL tests only ALL_LOCKS and getData tests only USER_LOCKS and SESSION_LOCKS;
	 * BLOCKING_LOCKS and BLOCKED_LOCKS follow the path with no type filter, which keeps MR locks.
	 */
	public static final int ALL_LOCKS 		= 0;
    public static final int USER_LOCKS 		= 1;
    public static final int BLOCKING_LOCKS 	= 2;
    public static final int BLOCKED_LOCKS 	= 3;
    public static final int SESSION_LOCKS 	= 4;

    /**
     * Filled once by the static block and shared by every result this class builds.
     */
    private static TypeHeader s_header = new TypeHeader();

    public static final String ICON_LOCKER = "images/DbLocker.gif";
    public static final String ICON_BLOCKER = "images/DbLockBlocker.gif";
    public static final String ICON_WAITER = "images/DbLockWaiter.gif";

    

    static {
        // Declares every column name that getData passes to setValue, twenty-three in all, split
        // between the Metric.TYPES[0] and Metric.TYPES[1] column types.
        s_header.addColType(new ColType("rowId", Metric.TYPES[0]));
        s_header.addColType(new ColType("nestedRowId", Metric.TYPES[0]));
        s_header.addColType(new ColType("iconText", Metric.TYPES[1]));

        s_header.addColType(new ColType("username", Metric.TYPES[1]));
        s_header.addColType(new ColType("sid", Metric.TYPES[0]));
        s_header.addColType(new ColType("numBlocked", Metric.TYPES[0]));
        s_header.addColType(new ColType("serialNumber", Metric.TYPES[0]));
        s_header.addColType(new ColType("serverPID", Metric.TYPES[0]));
        s_header.addColType(new ColType("lockType", Metric.TYPES[1]));
        s_header.addColType(new ColType("modeHeld", Metric.TYPES[1]));
        s_header.addColType(new ColType("modeRequested", Metric.TYPES[1]));
        s_header.addColType(new ColType("objectName", Metric.TYPES[1]));
        s_header.addColType(new ColType("waitRowId", Metric.TYPES[1]));
        s_header.addColType(new ColType("objectOwner", Metric.TYPES[1]));
        s_header.addColType(new ColType("objectType", Metric.TYPES[1]));
        s_header.addColType(new ColType("id1", Metric.TYPES[0]));
        s_header.addColType(new ColType("id2", Metric.TYPES[0]));
        s_header.addColType(new ColType("blockingSID", Metric.TYPES[0]));
        s_header.addColType(new ColType("ctime", Metric.TYPES[0]));
        s_header.addColType(new ColType("sqlHash", Metric.TYPES[1]));
        s_header.addColType(new ColType("sqlAddress", Metric.TYPES[1]));

        s_header.addColType(new ColType("instid", Metric.TYPES[0]));
        s_header.addColType(new ColType("blockingInstid", Metric.TYPES[0]));
        
    }

    /**
     * All collection errors are logged under this category before being rethrown.
     */
    private static Category logger = Category.getInstance("em.db.adm.lock");



}
