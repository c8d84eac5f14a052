/*
 * Backs a page that shows one database session's details. init fetches the session-detail metric
 * for the SID, plus the serial number when one is set, and keeps its first value row; most getters
 * format fields of that row for display, so setSid must come before init and init before any
 * getter. The delta flag picks between top-sessions and all-sessions pages for every link built
 * here. Actions either run SQL at once (killSession, updateResumableTimeout, abortSuspendedStmt)
 * or are staged as text that getDefinitionSQLs returns for the mode chosen by setCurrentSQLMode.
 * Wait details and open cursors are child data sources, created on first request and then cached.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.sql.PreparedStatement;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SessionDetails extends DBMonitoringObject {
	/**
	 * Sets the Serial Number of the session whose details
	 * are being retrieved.
	 * 
	 * @param    serialNum	Serial Number of the session
	 *
	 */
	public void setSerialNumber(String serialNum) {
		// Stored as given; init appends it to the metric's client context, and
		// getSessionDetailsURL passes it on, possibly null.
		m_serialNum = serialNum;
	}
	/**
	 * Sets the SID of the session whose details
	 * are being retrieved.
	 * 
	 * @param    sid	SID of the session
	 *
	 */	public void setSid(String sid) {
		m_SID = sid;
	}
	
	/**
	 * Returns the SID of the session whose details
	 * are being retrieved.
	 * 
	 *
	 * @return Integer which is the SID of the session 
	 */	public Integer getSid() {
		// Parses the stored string, so a non-numeric SID throws NumberFormatException here.
		return new Integer(m_SID);
	}
	/**
	  * Gets the session id of this session instance.
	  *
	  * @return String	session id of the session instance
	  */
	public String getSID() {
		return m_SID;
	}

	/**
	  * Constructs a string to be sent to the client.
	  *
	  * @return String	the database credentials of the target, or null on failure
	  */
	public String getTargetCredentials() {
		OurBajaContext bajacontext = getBajaContext();
		String targetName          = getTargetName();
		String targetType          = getTargetType();

		try {
			// Any exception from the credential lookup is caught, so callers only ever see a
			// string or null.
			return DBUtil.getDbCredentialsString(bajacontext, targetName,
					targetType);
		} catch (Exception e) {
			return null;
		}
	}	

	/**
	 * Kills this session.
	 *
	 *
	 */
	public void killSession(String killType) throws Exception {
		OurBajaContext bajacontext = getBajaContext();
		String targetName          = getTargetName();
		String targetType          = getTargetType();
		String sID = m_SID;
		// The serial number comes from the row loaded by init, not from m_serialNum, so init must
		// have run.
		String serial_number = m_row.getValue("sessSerial").trim();
        // Recorded so getKillSessMode reports the mode of the last attempt.
        m_killSessMode = killType;

		// 0 kills immediately, 1 disconnects after the current transaction
		int killWay = 0;
		// Only the exact string "immediate" selects a kill; null or any other value, including
		// different case, selects the post-transaction disconnect.
		if ((killType == null) || !killType.equals("immediate"))
			killWay = 1;

		PreparedStatement ps = null;
		EMConnection conn = null;
		try
		{
			conn = getConnection();
			String killSessionSQL = getKillSessionSQL(sID, serial_number,killWay);
			// The statement is closed in the finally block; the connection is not closed here.
			ps = conn.prepareStatement(killSessionSQL);
			ps.execute();
		}
		finally
		{
			JDBCUtil.close(ps);
		}
	}
	
    /**
	 * Returns kill session sql based on what version the database is.
     */
	public String getKillSessionSQL(String session_id, String serial_number,int killWay){
        // Example: SID " 17", serial "305", killWay 0 on a 10.x database gives ALTER SYSTEM KILL
        // SESSION '17,305' IMMEDIATE; killWay 1 gives the DISCONNECT SESSION form with
        // POST_TRANSACTION.
        String killSessionSQL = null;

		try {
		// Both values go through Long.parseLong before being placed in the SQL text, so
		// non-numeric input throws and no statement is built.
		session_id = toSessionNumber(session_id);
		serial_number = toSessionNumber(serial_number);
		if (killWay == 0)
		{
			// Databases older than 8.1.5 get the kill statement without the IMMEDIATE clause.
			if (!getConnection().isVersionEqualOrHigher("8.1.5"))
			{
				killSessionSQL = "ALTER SYSTEM KILL SESSION '" + session_id + "," + serial_number +
					  "'";
			}
			else
			{
				killSessionSQL = "ALTER SYSTEM KILL SESSION '" + session_id + "," + serial_number +
					  "' IMMEDIATE";
			}
		}
		else
		{
			killSessionSQL = "ALTER SYSTEM DISCONNECT SESSION '" + session_id + "," + serial_number +
				  "' POST_TRANSACTION";
		}
		}catch (Exception e) {
		}
	  // Returns null when parsing or the version check threw, since the catch leaves the variable
	  // unset.
	  return killSessionSQL ;
	}

	// Normalizes a session id or serial number to its decimal form
	private static String toSessionNumber(String value) {
		// Trims, then parses and reprints, so " 0042 " becomes "42"; null or non-numeric text
		// throws.
		return String.valueOf(Long.parseLong(value.trim()));
	}

	// Returns the compute date of the metric result, or the current date if there is none
	public Date getDateCollected() {
		if(m_metricResult!=null){
			return m_metricResult.getComputeDate();
		}
		return new Date();
	}
	
	public String getLastUpdatedTime() {
		// Unlike getDateCollected, there is no fallback: init must have loaded the metric result
		// first.
		return NLSUtil.getFormattedDate(getLocale(), m_metricResult.getComputeDate());
	}

	public SessionWaitDetails getWaitDetails() throws Exception {
		// Created once and cached; later calls return the same object without reloading it.
		if (m_waitDetails == null) {
			m_waitDetails = new SessionWaitDetails();
			m_waitDetails.setSessionId(Integer.parseInt(m_SID));
			m_waitDetails.setBajaContext(getBajaContext());
			m_waitDetails.setTargetName(getTargetName());
			m_waitDetails.setTargetType(getTargetType());
			m_waitDetails.setLocale(getLocale());
			m_waitDetails.setContextPath(getContextPath());
			// Uses the connection stored by init, so this needs init to have run.
			m_waitDetails.initialize(m_conn);
		}
		return m_waitDetails;
	}
	
	public void refreshWaitDetails() {
		try {
			// The first call creates the details, which already initializes them; only later calls
			// refresh. Any exception is dropped and the old data stays.
			if (m_waitDetails==null)
				getWaitDetails();
			else
				m_waitDetails.refresh(m_conn);
		} catch (Exception e) {
		}
	}

	public String getWaitDetailsLastUpdatedTime() {
		// Requires getWaitDetails or refreshWaitDetails to have created the wait details first.
		return m_waitDetails.getLastUpdatedTime();
	}

	public String getWaitDetailsNode() {
        // Returns one of three state keys: errNode when no result is loaded, emptyNode when it has
        // no rows, otherwise okNode.
        MetricResult mres = m_waitDetails.getMetricResult();

		// Not initialized yet
		if (mres==null)
			return "errNode";

		// No rows, dataset has returned null
		if ((mres.getValueRows()==null)||(mres.getValueRows().size()==0))
			return "emptyNode";

		return "okNode";
	}
	
	// Used by DBMonitoringObject
	protected void init(EMConnection conn) throws Exception {
		OurBajaContext bajacontext = getBajaContext();
		String targetName          = getTargetName();
		String targetType          = getTargetType();

		// Client context is "SID" or "SID:serial", e.g. "17" or "17:305", depending on whether a
		// serial number was set.
		String clientContext = m_SID;
		if (m_serialNum!=null)
			clientContext = clientContext + ":" + m_serialNum;

		String metricName = S_SESS_DETAIL_METRIC;
			
		this.m_metricResult = 
			DBUtil.getMetricResult(bajacontext, targetName, targetType, metricName, clientContext);
		this.m_typeHdr = m_metricResult.getTypeHdr();
		// Only the first value row is kept; every row-based getter reads from it.
		this.m_row = (ValueRow)this.m_metricResult.getValueRows().firstElement();
		this.m_conn = conn;
		
		// For resumable statement details
		this.m_resumableTimeoutOrig = m_row.getValue("resumeTimeout");
				
		// Set when the kept row holds at least one value.
		m_hasResult = m_row.getValues().size()>0;		
	}

	public boolean getHasResult() {
		return m_hasResult;
	}

	private ResourceBundle getBundle() {
		// The bundle is looked up on each call, using the current locale.
		ResourceBundle resBundle =
				ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
			return resBundle;
	}

	public String getHeader() {
		// Formats bundle message 2100 with the SID as its only argument.
		return MessageFormat.format(getBundle().getString("2100"),
					new String[] {m_SID});
	}
	public String getSessSerial() {
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessSerial");
	}

	public String getSessStatus() {
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessStatus");
	}

	public String getSessWait() {		
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessWait");
	}

	public String getSessDbOsPid() {
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessDbOsPid");
	}

	public String getSessUser() {
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessUser");
	}
	
	public String getSessConsumerGroup() {
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessConsumerGroup");
	}
	
	public String getSessLogonTime() {
		String logonTime = MetricCached.getFormattedValue(m_typeHdr, m_row, "sessLogonTime");
		// A new SimpleDateFormat per call, since its instances keep mutable parse state. The raw
		// value is parsed with DATE_FORMAT and reformatted for the locale; text that does not
		// parse is returned unchanged.
		SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
		Date logonDate;
		try
		{
			logonDate = df.parse(logonTime);			
		}
		catch(ParseException e)
		{
			return logonTime;
		}		
        return NLSUtil.getFormattedDate(getLocale(), logonDate);
	}

	public String getSessLastActivity() {
		String lastActivity = MetricCached.getFormattedValue(m_typeHdr, m_row, "sessLastActivity");
		// Same parse-and-reformat as getSessLogonTime, with the raw text returned when parsing
		// fails.
		SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
		Date lastActivityDate;
		try
		{
			lastActivityDate = df.parse(lastActivity);
		}
		catch(ParseException e)
		{
			return lastActivity;
		}		
		return NLSUtil.getFormattedDate(getLocale(), lastActivityDate);
	}

	public String getSessConnection(){
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessConnection");
	}

	public String getSessProgram(){
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessProgram");
	}

	public String getSessModule(){
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessModule");
	}

	public String getSessCommand(){
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessCommand");
	}

	public String getSqlHashvalue(){
		// Reads the raw value, not the formatted one, so callers get the hash text without display
		// formatting.
		return m_row.getValue("sessSqlHash").trim();
	}

	public String getSqlExist(){
		String sqlHash = m_row.getValue("sessSqlHash");
		String retVal = "";
		// "true" only when the hash is present, non-empty and, after trimming, not "0"; e.g. " 0 "
		// gives "false".
		if((sqlHash!=null) && (sqlHash.length()>0) && (sqlHash.trim().compareTo("0")!=0))
			retVal = "true";
		else
			retVal = "false";
		return retVal;
	}

	public String getViewSqlLink(){
		String sqlHash = m_row.getValue("sessSqlHash");
		String sqlAddr = m_row.getValue("sessSqlAddr");
		if(sqlHash!=null)
			sqlHash = sqlHash.trim();
		if(sqlAddr!=null)
			sqlAddr = sqlAddr.trim();	
		
		// Version 10.0 or later links by hash and address alone; older versions also pass the
		// session user and fixed extra arguments.
		if(isVersion10iOrHigher()){
		return LinkingUtil.getSQLDetailsURL10i(
				getContextPath(),
				getTargetName(),
				getTargetType(),
				sqlHash,
				sqlAddr);
		}

		return LinkingUtil.getSQLDetailsURL(
				getContextPath(),
				getTargetName(),
				getTargetType(),
				getSessUser(),
				sqlHash,
				sqlAddr,
				"0",
				"",
				"");
		
	}

	public String getSessClientPid() {
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessClientPid");		
	}

	public String getSessOsUser(){
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessOsUser");
	}

	public String getSessTerminal() {
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessTerminal");
	}

	public String getSessMachine() {
		return MetricCached.getFormattedValue(m_typeHdr, m_row, "sessMachine");
	}

	public String getAllSessLink() {
		String contextPath = getContextPath();
		String controller;
		// The delta flag chooses the top-session statistics controller; otherwise the all-sessions
		// controller is used.
		if (m_bDelta)
			controller = "/console/database/instance/sessionStatistics";
		else	
			controller = "/console/database/instance/allSessionStatistics";
		String eventName = "doLoad";
		String target = getTargetName();
		String typeName = getTargetType();
		String sID = m_SID;
		// Serial number is the formatted row value, trimmed.
		String serial_number = getSessSerial().trim();

		return LinkingUtil.getSessionStatisticsURL(contextPath, controller,
		                            eventName, target, typeName, sID,
									serial_number);
	}

	public String getHasLocks() {
		String hasLocks;
		// The lock count is truncated to int; any count above zero yields "true".
		int locksHeld = (int)m_row.getNumValue("sessLockCount");
		if (locksHeld > 0)
			hasLocks = "true";
		else
			hasLocks = "false";
		return hasLocks;
	}

	public String getLocksHeldText() {
		String locksHeld;
		int t_locksHeld = (int)m_row.getNumValue("sessLockCount");
		// Exactly one lock uses the singular message 2101; any other count, including 0, is
		// formatted into message 2102.
		if (t_locksHeld == 1)
			locksHeld = getBundle().getString("2101");
		else
			locksHeld = MessageFormat.format(getBundle().getString("2102"),
					new Object[] {new Integer(t_locksHeld)});
		return locksHeld;
	}

	public String getLocksHeldLink() {
		String lockLink = "";
		int locksHeld = (int)m_row.getNumValue("sessLockCount");

		return lockLink;
	}

	private String getKillSessionURL(String contextPath, 
									 String controller, 
									 String target, 
									 String type,
									 String sessionID,
									 String serialNumber){
		String killSessionURL;
		// Builds contextPath + controller, then the query string with the event set to the
		// KILL_SESSION_SQL value, target, type, SID and serial number, appended as given.
		killSessionURL = new StringBuffer().append(contextPath).append(controller)
					.append("?event="+  KILL_SESSION_SQL).append("&target=").append(target)
					.append("&type=").append(type).append("&SID=").append(sessionID)
					.append("&serialNum=").append(serialNumber).toString();

		return killSessionURL;
	}

	public String getKillSessionURL(){
		String contextPath = getContextPath();
		String controller;
		// The controller follows the same delta choice as the other session links.
		if (m_bDelta){
			controller = "/console/database/instance/sessionDetails";
		}else{
			controller = "/console/database/instance/allSessionDetails";
		}
		String target = getTargetName();
		String type = getTargetType();
		String sID = m_SID;
		String serial_number = getSessSerial().trim();

		String killSessionSQL = getKillSessionURL(contextPath,
										   controller,
										   target,
										   type,
										   sID,
										   serial_number);
		return killSessionSQL;
	}	

    public String getKillSessMode() {
        return m_killSessMode;
    }

	public void setManualRefresh(boolean bManualRefresh) {
		m_manualRefresh = bManualRefresh;
	}

	public boolean getManualRefresh() {
		return m_manualRefresh;
	}

	public void setDelta(boolean bDelta) {
		m_bDelta = bDelta;
	}

	public String getDelta() {
		// Returned as text; the flag defaults to true.
		return m_bDelta?"true":"false";
	}

	public String getSessionsURL() {
		String contextPath = getContextPath();
		String eventName = "doLoad";
		String target = getTargetName();
		String typeName = getTargetType();

		// Delta mode links back to the top-sessions list, otherwise to the browse-sessions list.
		if (m_bDelta)
			return LinkingUtil.getTopSessionsURL(contextPath, eventName, target, typeName);
		else
			return LinkingUtil.getBrowseSessionsURL(contextPath, eventName, target, typeName);
	}

	public void updateKillSessionSQL(String session_id,
                      String serial_number, String killType) {

		try {
			OurBajaContext bajacontext = getBajaContext();
			String targetName = getTargetName();
			String targetType = getTargetType();

            m_killSessMode = killType;

			// 0 kills immediately, 1 disconnects after the current transaction
			int killWay = 0;
			// Same kill-way mapping as killSession, but the SQL is stored for getDefinitionSQLs
			// instead of executed.
			if ((killType == null) || !killType.equals("immediate"))
				killWay = 1;
			
			// Becomes null when the SID or serial number does not parse, since getKillSessionSQL
			// returns null then.
			m_killSessSQL = getKillSessionSQL(session_id, serial_number,killWay);

		} catch (Exception e) {		  
		}
	}
	
	public void setCurrentSQLMode(String mode) {
		  // Must be one of the three public mode constants for getDefinitionSQLs to return a
		  // statement; the default empty mode returns an empty vector.
		  m_currentSQLMode = mode;
	}

	public Vector getDefinitionSQLs() {

		Vector sqlList = new Vector();
		  		  
		// Kill mode returns whatever updateKillSessionSQL last stored.
		if(m_currentSQLMode.equals(KILL_SESSION_SQL)){
	         sqlList.add(m_killSessSQL);
	    }else if(m_currentSQLMode.equals(UPDATE_TIMEOUT_SQL)){
	    	// When the timeout is unchanged, an empty string is added, so the vector still holds
	    	// one entry. Example: SID 17, new timeout 7200 gives "BEGIN\n
	    	// dbms_resumable.set_session_timeout(17,7200);\n END;".
	    	if(!m_resumableTimeout.equals(m_resumableTimeoutOrig)){
	    		String[] dynStr = {m_SID,m_resumableTimeout};
	    		String sqlStr = doSubs("BEGIN\n dbms_resumable.set_session_timeout(%s,%s);\n END;",dynStr);
	    		sqlList.add(sqlStr);
	    	}else{
	    		sqlList.add("");
	    	}
	    }
	    else if(m_currentSQLMode.equals(ABORT_SUSPENDED_SQL)){
	    	String[] dynStr = {m_SID};
	    	String sqlStr = doSubs("BEGIN\n dbms_resumable.abort(%s);\n END;",dynStr);
	    	sqlList.add(sqlStr);
	    }

		return sqlList;

	}

	public String getSessionDetailsURL(String eventName, 
	                                   String pageNum) {
		String contextPath = getContextPath();
		String controller;
		if (m_bDelta)
			controller = "/console/database/instance/sessionDetails";
		else
			controller = "/console/database/instance/allSessionDetails";

		String target = getTargetName();
		String typeName = getTargetType();
		String sID = m_SID;
		String source = (m_bDelta?"topSessions":"allSessions");
				 
		// Passes m_serialNum as set, and tags the source as topSessions or allSessions by the
		// delta flag.
		return LinkingUtil.getSessionDetailsURL(contextPath, controller, eventName, target, typeName, sID, 
									m_serialNum, source,pageNum);
	}
	
	public String getResumableStatus() {
		return m_row.getValue("resumeStatus");

	}
	
	public String getResumableStartTime() {
		return m_row.getValue("resumeStartTime");
    }
	
	public String getResumableSuspendTime() {
		return m_row.getValue("resumeSuspendTime");		
	}
	
	public String getResumableTimeout() {
		
		// Also resets m_resumableTimeout to the row value, so calling this or isResumableInfo
		// after setTimeout discards the value that was set.
		m_resumableTimeout = m_row.getValue("resumeTimeout");		
		return m_resumableTimeout;
	}
	
	public String getResumableSql() {
		return m_row.getValue("resumeSql");
	}
	
	public String getResumableErrorMessage() {
		return m_row.getValue("resumeErrorMessage");		
	}

	public boolean isResumableInfo() {
		
		String resTimeout = getResumableTimeout();
		// Resumable details are present when the row's timeout is non-empty; note this call also
		// resets m_resumableTimeout.
		if ((resTimeout != null) && (!resTimeout.equals("")))
			return true;
				
		return false;
	}
	
	public boolean isResumableDetailsValid() {
		
		String errMsg = getResumableErrorMessage();
		// Returns true when the row carries a non-empty error message.
		if ((errMsg != null) && (!errMsg.equals("")))
			return true;
		
		return false;
	}
	
	public boolean isSuspendedStatement() {
		
		// Case-insensitive match of the row's resumable status.
		return (getResumableStatus().equalsIgnoreCase("SUSPENDED"));
	}
	
	public void setTimeout(String timeout) {
		m_resumableTimeout = timeout;
		return;
	}
	
	public String getTimeout() {
		return m_resumableTimeout;
	}
	
	public boolean validateForResumableTimeout() {
		try {
			// Accepts anything Long.valueOf parses, e.g. "-5" passes and "abc" fails; null also
			// fails, because Long.valueOf throws NumberFormatException for it.
			Long.valueOf(m_resumableTimeout).longValue();			
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}
	
	public boolean updateResumableTimeout(EMConnection conn) throws java.sql.SQLException {
		// Returns false without touching the database when the timeout equals the value read at
		// init.
		if(m_resumableTimeout.equals(m_resumableTimeoutOrig)) 
			return false;
		
		PreparedStatement ps = null;
		try {
				String sqlStmt = "BEGIN\n dbms_resumable.set_session_timeout(?,?);\n END;";
	    		ps = conn.prepareStatement(sqlStmt);
	    		// Both the SID and the timeout are bound as strings.
	    		ps.setString(1, m_SID);
	    		ps.setString(2, m_resumableTimeout);
	    		ps.execute();
		} catch (java.sql.SQLException e) {			
			// Rethrown after the finally block closes the statement.
			throw e;
		} finally {
			JDBCUtil.close(ps);
		}

		return true;
	}
	
	public void abortSuspendedStmt(EMConnection conn) throws java.sql.SQLException {
		
		PreparedStatement ps = null;
		try {
				String sqlStmt = "BEGIN\n dbms_resumable.abort(?);\n END;";
	    		ps = conn.prepareStatement(sqlStmt);
	    		// The SID is bound as a string.
	    		ps.setString(1, m_SID);
	    		ps.execute();
		} catch (java.sql.SQLException e) {			
			throw e;
		} finally {
			JDBCUtil.close(ps);
		}
		// Pause five seconds after the abort before returning
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {			
			// An interrupt during the pause is logged at ERROR level and not rethrown.
			if(m_log.isEnabledFor(Priority.ERROR)) {
		 		 m_log.error("SessionDetails.abortSuspendedStmt() failed.", e);
			}
		}
	}
	
	// Replaces each %s in the statement, in order, with the matching binding
	protected String doSubs(String sqlStatement,String dynStrs[])  
	{  
		// Placeholders with no matching binding are replaced by nothing, extra bindings are
		// ignored, and a null array returns the statement unchanged. Example: "abort(%s)" with
		// {"17"} gives "abort(17)".
		if(dynStrs != null)  
		{  
			StringBuffer newStr = new StringBuffer();  
			String workingStr   = new String("");  
			int startPos = 0;  
			int subPos   = sqlStatement.indexOf("%s", startPos);  
			int whichSub = 0;  
			while(subPos != -1)  
			{  
				newStr.append(sqlStatement.substring(startPos,subPos));  
				if(whichSub < dynStrs.length)  
				{  
					newStr.append(dynStrs[whichSub]);  
				}  
				// Skips the two characters of the placeholder just handled.
				startPos = subPos + 2;  
				subPos = sqlStatement.indexOf("%s",startPos);  
				whichSub++;  
			}  
			// Appends the tail after the last placeholder, or the whole string when there is none.
			newStr.append(sqlStatement.substring(startPos));  
			sqlStatement = newStr.toString();  
		}  
		return sqlStatement;  
	}  	
	
	
	public SessionOpenCursors getOpenCursorDataSource() throws Exception {
		
		// Created once and cached; it gets the version flag and the session user from this
		// session's row, so init must have run.
		if (m_openCursorDS == null) {
			m_openCursorDS = new SessionOpenCursors(isVersion10iOrHigher());
			m_openCursorDS.setBajaContext(getBajaContext());
			m_openCursorDS.setTargetName(getTargetName());
			m_openCursorDS.setTargetType(getTargetType());
			m_openCursorDS.setSID(m_SID);
			m_openCursorDS.setLocale(getLocale());
			m_openCursorDS.setContextPath(getContextPath());
			m_openCursorDS.setTimestamp(getTimestamp());
			m_openCursorDS.setUserName(getSessUser());
			// Initialized with a null connection, unlike the wait details, which get the stored
			// one.
			m_openCursorDS.initialize(null);
			
		}
		return m_openCursorDS;
	}
	
	public String getOpenCursorLastUpdatedTime() {
		// Requires getOpenCursorDataSource to have created the data source first.
		return m_openCursorDS.getLastUpdatedTime();
	}

	public String getOpenCursorNode() {
        // Returns the same three state keys as getWaitDetailsNode.
        MetricResult mres = m_openCursorDS.getMetricResult();
		// Not initialized yet
		if (mres==null)
			return "errNode";

		// No rows, dataset has returned null
		if ((mres.getValueRows()==null)||(mres.getValueRows().size()==0))
			return "emptyNode";

		return "okNode";
	}
	
	
	public void refreshOpenCursors() {
		try {
			// On the first call the data source is created and initialized, then refreshed again;
			// any exception is dropped.
			getOpenCursorDataSource().refresh(null);
		} catch (java.lang.Exception e) {
		}
	}

	public boolean isVersion10iOrHigher() {
		// Uses the connection stored by init, so calling this before init fails.
		return m_conn.isVersionEqualOrHigher("10.0");
	}
	
	private static final Category m_log = Category.getInstance("em.db.perf.session");

	private  MetricResult m_metricResult;
	protected  ValueRow m_row;
	protected  TypeHeader m_typeHdr;
	protected String m_SID;
	protected String m_serialNum = null;	
	private boolean m_hasResult;
	private boolean m_manualRefresh = true;
	/**
	 * Defaults to true, so links go to the top-session pages until setDelta(false).
	 */
	private boolean m_bDelta = true;
	
	private String m_killSessSQL;
	/**
	 * Default mode reported before any kill request.
	 */
	private String m_killSessMode = "immediate";
	
	protected SessionOpenCursors m_openCursorDS = null;
	
	private SessionWaitDetails m_waitDetails = null;
    /**
     * Current timeout value, set by setTimeout or overwritten by getResumableTimeout.
     */
    private String m_resumableTimeout;
    private String m_resumableTimeoutOrig;
    
	private EMConnection m_conn;
    
    /**
     * Selects what getDefinitionSQLs returns; starts empty, so nothing is returned until a mode is
     * set.
     */
    private String m_currentSQLMode = "";
    public static final String KILL_SESSION_SQL = "killSession";
    public static final String UPDATE_TIMEOUT_SQL = "updateTimeout";
    public static final String ABORT_SUSPENDED_SQL = "abortSuspended"; 
    private static final String S_SESS_DETAIL_METRIC = "SESSION_DETAILS";
    private static final String S_SESS_DETAIL_DELTA_METRIC = "SESSION_DETAILS_DELTA";
    
    /**
     * Pattern of the raw logon and last-activity values: day-month-year with a 24-hour clock.
     */
    public static final String DATE_FORMAT = "dd-MM-yyyy HH:mm:ss";
    
}
