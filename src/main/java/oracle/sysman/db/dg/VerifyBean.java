/*
 * Runs a ten-step verification of a primary/standby database configuration as a progress-tracked
 * process and reports each finding as progress text for a page. execute records a baseline message
 * number per database and reads the primary's current log sequence, starting a background log
 * switch. It then checks health, repository status, transport modes, standby redo logs, broker
 * status and requests, inconsistent properties and agents, before waiting for the switch and
 * confirming that each standby applied that log. Shared fields connect the steps: the log-switch
 * thread sets flags that execute polls, and getStartMessageNum must fill the baseline map before
 * getMessages reads it. Result tables and flags are kept for the page's getters, and confirmVerify
 * later creates redo logs, fixes properties and renames targets according to the user's request
 * parameters.
 */
package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.InconsistentProps;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.PropertyInfo;
import oracle.sysman.db.dg.util.RACEmdInfo;
import oracle.sysman.db.dg.util.RACServices;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.StatusReport;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

// Handles the input for the Verify page.

public class VerifyBean extends ProcessBean
{

	/**
	 * Login name taken from the request in the constructor and passed to RemoteCtrl.runRemoteDBOp
	 * when checkAgentStatus probes non-RAC databases.
	 */
	private String m_credsUserName = null;
	/**
	 * These four fields are filled only by setBeanInfo from the same ConfigBean, and every
	 * verification step reads them, so setBeanInfo must run before execute.
	 */
	private   ConfigBean		  m_configBean    = null;
	private   ConfigInfo     	  m_configInfo;
	private   ConfigImpl     	  m_configImpl;
	private Thread progressThread = null;
	private Thread monitorThread = null;
	/**
	 * Matches the ten entries built by initSteps and the ten incrStep calls in execute; on an
	 * exception execute sets the completed-step count to this value so the progress display ends.
	 */
	public int NUM_STEPS = 10;
	/**
	 * Looks up a connection by database name; steps that get null back log the name and skip that
	 * database instead of failing.
	 */
	private DGConnectionMgr  m_connectMgr;
	/**
	 * Rebuilt by each getMessages call, and copied into the page output only when at least one
	 * error row was found.
	 */
	private StringBuffer    m_monitorOutput;
	/**
	 * The value "verifyNL" makes getCurrentLog read the current sequence but skip the log switch,
	 * which leaves m_logSwitchValid false so no applied-log check follows.
	 */
	private String          event;

    /**
     * Set to true only by the log-switch thread after the switch statement returns; execute polls
     * it to stop waiting early.
     */
    boolean m_doneLogSwitch;
	/**
	 * True only from the moment getCurrentLog starts the switch thread until that thread fails; it
	 * gates execute's wait loop and the whole of checkApplied.
	 */
	boolean m_logSwitchValid;
	/**
	 * Set by checkDMONState when the masked broker flags are not one of the accepted idle
	 * combinations; checkDMONRequests then prints a heading before listing requests.
	 */
	private boolean m_bDMONResetNeeded;
	private boolean m_bStatusErrors;
	private boolean m_bNeedSRLS;
	private boolean m_bShowSRLTable;
	private boolean m_bMessageErrors;
	private boolean m_bDMONRequests;
	private boolean m_bInconsistentProperties;
	private boolean m_bTargetRenameNeeded;
	private InconsistentProps  m_iPropsTable = null;
	private StandbyRedoLogsTable m_srlTable = null;
	/**
	 * Last whitespace-separated token of the most recent request ID read by checkDMONRequests.
	 */
	private String m_stuckRequestID;

	/**
	 * Highest sequence number of the primary's CURRENT log before the switch; 0 means it could not
	 * be read, and standbys must reach this number to pass checkAppliedLog.
	 */
	private int m_currentLog = 0;
	/**
	 * Shared with the anonymous log-switch thread, which runs the switch statement on this
	 * connection while execute continues on other steps.
	 */
	EMConnection m_primaryConn = null;
	/**
	 * Maps database name to the starting message number, stored as a string because getMessages
	 * appends it directly to the query text.
	 */
	private Hashtable      m_monitorHash;
	public  boolean        m_viewLog = false;

	public String m_title = null;

	/**
	 * A Perl statement handed to the remote operation; the doubled backslash leaves a backslash
	 * before the dollar sign so Perl treats v$instance literally inside its double-quoted string.
	 */
	private static String CHECK_STATUS_SQL = 
		"push(@SQLCMDS, \"select instance_name,status,host_name,version from v\\$instance\");\n";

	private static String currentLogSQL =
		"select max(sequence#) from v$Log where status='CURRENT'";

	/**
	 * Forces the primary to archive its current log, producing a new log that checkAppliedLog then
	 * expects each standby to apply.
	 */
	static String switchsql =
		"ALTER SYSTEM ARCHIVE LOG CURRENT";

	/**
	 * Baseline query; if the view has no rows, max returns NULL and getInt reads it as 0, so every
	 * later message counts.
	 */
	private static String monitorStart =
		"select max(message_num) from v$dataguard_status";

	/**
	 * getMessages appends the baseline number, e.g. "... where message_num > 42", so only messages
	 * logged after verification began are examined.
	 */
	private String monitorInfo =
		"select to_char(timestamp,'MM/DD/YYYY HH24:MI:SS'),message,severity,message_num from v$dataguard_status where message_num > ";

    // DMON flag values.
	public static final int RFMPROCSTRTED = 1;
	/**
	 * Each constant doubles the one before, giving single bits 1, 2, 4, 8 up to 32768 for
	 * RFMP_HC_MASTER_QUEUED, so checkDMONState can test them one at a time with a bitwise AND.
	 */
	public static final int RFMP_FO_SUBMIT = 2;
	public static final int RFMP_SO_SUBMIT = 4;
	public static final int RFMP_FO_IN_PROGRESS = 8;
	public static final int RFMP_SO_IN_PROGRESS = 2 * RFMP_FO_IN_PROGRESS;
	public static final int RFMP_WROP_IN_PROGRESS = 2 * RFMP_SO_IN_PROGRESS;
	public static final int RFMP_OLD_PRIMARY = 2 * RFMP_WROP_IN_PROGRESS;
	public static final int RFMP_HC_IN_PROGRESS = 2 * RFMP_OLD_PRIMARY;
	public static final int RFMP_BOOT_IN_PROGRESS = 2 * RFMP_HC_IN_PROGRESS;
	public static final int RFMP_HC_ENBL = 2 * RFMP_BOOT_IN_PROGRESS;
	public static final int RFMP_RESTART_PENDING = 2 * RFMP_HC_ENBL;
	public static final int RFMP_SBYBOOT_PENDING = 2 * RFMP_RESTART_PENDING;
	public static final int RFMP_DEL_IN_PROGRESS = 2 * RFMP_SBYBOOT_PENDING;
	public static final int RFMP_I_AM_CHIEF = 2 * RFMP_DEL_IN_PROGRESS;
	public static final int RFMP_HC_MASTER = 2 * RFMP_I_AM_CHIEF;
	public static final int RFMP_HC_MASTER_QUEUED = 2 * RFMP_HC_MASTER;

	/**
	 * MAX_RETRIES bounds both polling loops (waiting for the log switch and waiting for a standby
	 * to apply), and each pass sleeps MAX_WAIT units through the base class sleep.
	 */
	public static final int MAX_RETRIES = 6;
	public static final int MAX_WAIT = 10;
    /**
     * Configuration key read in the constructor; when it is absent, maxRetries keeps the default
     * MAX_RETRIES.
     */
    public static String EM_DG_VERIFY_RETRIES = "em.dg.verify.retries";
	/**
	 * Feeds the timed-out message in checkAppliedLog, which reports maxRetries times MAX_WAIT as
	 * the waiting period.
	 */
	public  int maxRetries = MAX_RETRIES;



    /*
      Override the base class method in order to initialize
      local variables.
     */
    public void startProcessing ()
    {
		 // The flags below are reset here so that a rerun on the same bean does not show SRL
		 // tables, property fixes or renames found by an earlier run; the log sequence and broker
		 // reset flag are not reset here.
		 m_doneLogSwitch = false;
		 m_logSwitchValid = false;
		 m_bStatusErrors = false;
		 m_bNeedSRLS = false;
		 m_bShowSRLTable = false;
		 m_bMessageErrors = false;
		 m_bDMONRequests = false;
		 m_bInconsistentProperties = false;
		 m_srlTable = null;
		 m_bTargetRenameNeeded = false;
		 super.startProcessing ();
    }

	// Verify page constructor
	public VerifyBean (ResourceBundle rb, PageInfo pageinfo,
	                   ConfigBean configBean, String event)
	{
		super (rb, pageinfo);
		// Must run before the test-mode branch, because that branch reads the primary from
		// m_configInfo.
		setBeanInfo (configBean);
		this.event = event;
		setRefreshType (PERSTEP);
		
		// In test mode the page also shows alert logs, and the primary's name, type and RAC flag
		// are passed to the base class.
		if (StandbyUtil.getDGMode ("DGTestMode"))
		{
			showAlertLogs (true);
			setPrimaryTarget (m_configInfo.getPrimary ().getName (),
			                  m_configInfo.getPrimary ().getTargetType (),
			                  m_configInfo.getPrimary ().isRAC ());
		}
		// The servlet context's configuration can raise or lower the retry count; when the key is
		// missing the call returns MAX_RETRIES.
		maxRetries = ConfigManager.getInstance (m_pageInfo.getServletContext ())
		                          .getIntProperty (EM_DG_VERIFY_RETRIES, MAX_RETRIES);
		if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyBean: maxRetries: " + maxRetries);
		}
		HttpServletRequest request = pageinfo.getServletRequest ();
		m_credsUserName = LoginUtil.getUserName (request);
	}
	
	
	public String getConfirmVerifyHeader ()
	{
		String title = m_DGBundle.getString ("CV_TITLE");
		return (title);
	}
	
	public String getConfirmVerifyWarningText ()
	{
		// m_bWarnings belongs to the base class; when it is set, the confirmation page shows
		// warning text instead of success text.
		if (m_bWarnings)
		{
			return (m_DGBundle.getString ("CV_WARNING"));
		}
		return (m_DGBundle.getString ("CV_SUCCESS"));
	}

	public String getConfirmVerifyTitle ()
	{
		HttpServletRequest      request = m_pageInfo.getServletRequest ();
		return (StandbyUtil.formatOEMTitle (request, getHeader ()));
	}

	public String getDestination ()
	{
		return ("/console/database/dataguard");
	}

	public String getPageName ()
	{
		return ("verifyPage");
	}
	
	public String getHeader()
	{
		return (m_DGBundle.getString ("VERIFY_TITLE"));
	}
		
	/**
	 *
	 * Returns page title
	 */
	public String getTitle()
	{
		// The formatted title is computed once per bean and cached, so later calls skip the
		// request lookup.
		if (m_title==null)
		{
			HttpServletRequest      request = m_pageInfo.getServletRequest ();
			m_title = StandbyUtil.formatOEMTitle (request, getHeader ());
		}
		return (m_title);
	}

	/**
	 *
	 * Returns page description
	 */
	public String getDescription()
	{
		return (m_DGBundle.getString ("VERIFY_DESC"));
	}
	
	public String getLongDescription()
	{
	   return (m_DGBundle.getString ("VERIFY_LONG_DESC"));
	}
	
	public void setBeanInfo (ConfigBean configBean)
	{
		// Other steps reach these objects through both the cached fields and m_configBean, so all
		// must come from the same ConfigBean.
		m_configBean = configBean;
		m_configInfo = configBean.getConfig ();
		m_configImpl = configBean.getConfigImpl ();
		m_connectMgr = configBean.getConnMgr ();
	}
	
	public void setViewLog (boolean view)
	{
		m_viewLog = view;
	}
	
	//    Override the initSteps method to provide the specific steps required to complete a process.
	protected String[] initSteps ()
	{
		// Order must follow the incrStep calls in execute, so that the label at index n is shown
		// while step n runs; adding a step here requires another incrStep there and a matching
		// NUM_STEPS.
		String steps[] = new String[10];
		steps[0] = m_DGBundle.getString ("VERIFY_INITIALIZING");
		steps[1] = m_DGBundle.getString ("VERIFY_STEP_SW");
		steps[2] = m_DGBundle.getString ("VERIFY_STEP_HC");
		steps[3] = m_DGBundle.getString ("VERIFY_STEP_UPD");
		steps[4] = m_DGBundle.getString ("VERIFY_STEP_VER");
		steps[5] = m_DGBundle.getString ("VERIFY_STEP_SRL");
		steps[6] = m_DGBundle.getString ("VERIFY_STEP_CHK");
		steps[7] = m_DGBundle.getString ("VERIFY_STEP_INC");
		steps[8] = m_DGBundle.getString ("VERIFY_STEP_LOG");
		steps[9] = m_DGBundle.getString ("VERIFY_STEP_DON");
		return (steps);
	}
	
	private void getStartMessageNum ()
	{
		// A fresh map each run; a database whose connection is missing or whose query throws gets
		// no entry, and the error is only logged.
		m_monitorHash = new Hashtable ();
		PreparedStatement stmt = null;
		ResultSet         result = null;
		
		Enumeration dbEnum = m_configInfo.getDBEnum ();

		while (dbEnum.hasMoreElements ())
		{
			DBInfo dbInfo = (DBInfo) dbEnum.nextElement ();
			String dbName = dbInfo.getName ();
			EMConnection conn = m_connectMgr.getConnection (dbName);
			int startNum = 0;
			if (conn == null)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("VerifyBean:getStartMessageNum() skipping "
					                         + dbName + " : connection not found");
				}
				continue;
			}
			try
			{
				stmt = conn.prepareStatement (monitorStart);
				result = stmt.executeQuery ();
				if (result.next ())
				{
					// A NULL max from an empty view comes back as 0, so the baseline becomes 0 and
					// all existing messages will later count as new.
					startNum = result.getInt (1);
				}
				m_monitorHash.put (dbName,
				                   (new Integer (startNum)).toString ());
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("VerifyBean:getStartMessageNum() starting message for  "
					                         + dbName + " : " + startNum);
				}
				JDBCUtil.close (stmt, result);
			}
			catch (Exception e)
			{
				StandbyUtil.logger.error (
				                          "VerifyBean:getStartMessageNum(): SQLException " + e);
			}
			finally
			{
				JDBCUtil.close (stmt, result);
			}
		}
	}
	
	private void getMessages ()
	{
		// Only rows with severity "Error" (case-insensitive) are kept, each formatted as "db :
		// time : message" followed by NL; any such row sets m_bMessageErrors.
		m_monitorOutput = new StringBuffer ("");
		
		PreparedStatement stmt = null;
		ResultSet         result = null;
		
		Enumeration dbEnum = m_configInfo.getDBEnum ();
		while (dbEnum.hasMoreElements ())
		{
			DBInfo dbInfo = (DBInfo) dbEnum.nextElement ();
			String dbName = dbInfo.getName ();
			EMConnection conn = m_connectMgr.getConnection (dbName);
			
			if (conn == null)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("VerifyBean:getMessages() skipping "
					                         + dbName + " : connection not found");
				}
				continue;
			}
			try
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("VerifyBean:getMessages() getting messages for "
					                         + dbName);
				}
				// The baseline recorded by getStartMessageNum for the same name; this method
				// depends on that method having run earlier in execute.
				String start = (String) m_monitorHash.get (dbName);
				String info = monitorInfo + start;
				stmt = conn.prepareStatement (info);
				result = stmt.executeQuery ();
				while (result.next ())
				{
					String time = result.getString (1);
					String mess = result.getString (2);
					String sev = result.getString (3);
					
					if (sev.equalsIgnoreCase ("Error"))
					{
						m_bMessageErrors = true;
						m_monitorOutput.append (dbName + " : " + time + " : " + mess.trim () + NL);
					}
				}
				JDBCUtil.close (stmt, result);
			}
			catch (Exception e)
			{
				StandbyUtil.logger.error (
				                          "VerifyBean:getMessages(): SQLException " + e);
			}
			finally
			{
				JDBCUtil.close (stmt, result);
			}
		}
	}

	public boolean incrStep ()
	{
			// On cancel the base class handleCancel runs and false is returned, and every caller
			// in execute returns at once; otherwise progress advances one step and pauses 3 units
			// so the page can refresh.
			if (processingCancelled ())
			{
				handleCancel ();
				return false;
			}
			super.nextStep ();
			sleep (3);
			return true;
	}
	
	//    Runs the verification steps, advancing the progress after each one.
	protected void execute ()
	{
		try
		{
			// Each step below is followed by incrStep, and a false result ends the run without
			// setProcessingDone being reached from that path.
			writeProgress (m_DGBundle.getString ("VERIFY_INITIALIZING"));
			
			//  For investigation of problems it is useful to display connected user info
			showConnectionInfo ();
			
			writeProgress (m_DGBundle.getString ("VERIFY_STARTING_MON_ALERT"));
			// The baseline must be taken before the log switch and health check, so that broker
			// messages caused by those actions count in the final scan.
			getStartMessageNum ();
			if (! incrStep ())
			{
				return;
			}

			// Returns right after starting the log-switch thread, so the switch runs alongside the
			// health check and the later steps.
			getCurrentLog ();
			if (! incrStep ())
			{
				return;
			}


			// Errors go to the page through StandbyUtil.handleError rather than into the progress
			// text.
			doHealthCheck();
			if (! incrStep ())
			{
				return;
			}

			
			// Runs before checkSRLs because it may set m_bTargetRenameNeeded, which makes
			// checkSRLs report "not checked" when no standby redo logs are listed.
			updateDGStatus ();
			writeProgress("");
			if (! incrStep ())
			{
				return;
			}

			// Also sets m_bNeedSRLS when any database uses SYNC or ASYNC transport, which
			// checkSRLs uses to choose "needed" over "recommended".
			boolean srlsNeeded = checkProtectionModeSettings ();
			if (! incrStep ())
			{
				return;
			}

			checkSRLs (srlsNeeded);
			if (! incrStep ())
			{
				return;
			}

			writeProgress("");
			writeProgress (m_DGBundle.getString ("VERIFY_CHECKING_STATUS"));
			checkStatus ();
			if (! incrStep ())
			{
				return;
			}

			writeProgress(m_DGBundle.getString ("VERIFY_CHECKING_IPROPS"));
			checkInconsistentProps ();
			if (! incrStep ())
			{
				return;
			}

			// Shares the step with the log-switch wait; no incrStep follows it directly.
			checkAgentStatus ();

			// Wait for the log switch thread to finish
			if (m_logSwitchValid)
			{
				Object args[] = new Object[1];
				args[0] = new Integer (m_currentLog);
				writeProgressNONL (StandbyUtil.getMessage ("VERIFY_SWITCHING_LOG", args, m_DGBundle));
				// Waits at most MAX_RETRIES sleeps of MAX_WAIT each; the loop also stops once the
				// thread sets the done flag or clears the valid flag after failing. "Done" is
				// written even when the retries run out.
				int retry = MAX_RETRIES;
				while (! m_doneLogSwitch && m_logSwitchValid && retry > 0)
				{
					retry--;
					writeProgressNONL (".");
					sleep (MAX_WAIT);
					if (processingCancelled ())
					{
						handleCancel ();
						return;
					}
				}
				writeProgressNONL (".");
				writeProgress (m_DGBundle.getString ("VERIFY_DONE"));
			}
			else
			{
				writeProgress ("");
			}

			//  Must be called after log switch
			checkApplied ();
			if (! incrStep ())
			{
				return;
			}
			writeProgress ("");
			
			//  Must be called after log switch
			getMessages ();
			writeProgress(m_DGBundle.getString ("PROCESSING_COMPLETED"));
			// The collected error lines are appended to the page output only after a warning
			// heading, and only if at least one was found.
			if (m_bMessageErrors)
			{
				writeProgressWarn (m_DGBundle.getString ("VERIFY_DGI"));
				m_output.append (m_monitorOutput.toString ());
			}
			writeProgress("");
			//Done
			if (! incrStep ())
			{
				return;
			}
			
			if (StandbyUtil.logger.isInfoEnabled ())
			{
				StandbyUtil.logger.info ("VerifyProgressDialog.doSteps: Completed!");
			}
			sleep (3);
		}
		
		catch (Throwable e)
		{
			// Any failure marks every step complete and logs the message (or toString when it has
			// none), then control falls through to setProcessingDone just like a normal finish.
			m_numberOfStepsCompleted = NUM_STEPS;
			String msg = e.getMessage ();
			if (msg == null)
			{
				msg = e.toString ();
			}
			StandbyUtil.logger.error ("VerifyBean.execute: Exception " + msg);
		}
		
		setProcessingDone ();
	}

	private void checkInconsistentProps ()
	{
        if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyProgressDialog.checkInconsistentProps...");
		}
        // The table is built from the config bean's current state, and a non-zero row count is
        // what later makes confirmVerify call updateInconsistentProps.
        m_iPropsTable = new InconsistentProps(m_configBean);
		if (m_iPropsTable.getRowCount () > 0)
		{
			m_bInconsistentProperties = true;
		}
        if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyProgressDialog.checkInconsistentProps...done");
		}
	}

	private void checkApplied ()
	{
		if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyProgressDialog.checkApplied...");
		}

		// No switch means no target sequence to wait for: on a RAC primary, in "verifyNL" mode,
		// when the sequence read failed, or when the switch thread failed.
		if (!m_logSwitchValid)
		{
			if (StandbyUtil.logger.isInfoEnabled ())
			{
				StandbyUtil.logger.info ("VerifyProgressDialog.checkApplied...log switch was not done.");
			}
			return;
		}

		Enumeration dbEnum = m_configInfo.getDBEnum ();
		while (dbEnum.hasMoreElements ())
		{
			DBInfo dbInfo = (DBInfo) dbEnum.nextElement ();
			checkAppliedLog (dbInfo);
		}

		if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyProgressDialog.checkApplied...Done");
		}
		return;
	}

	/**
	 * Checks one standby: the primary is ignored, and a disabled, offline or FAILURE database gets
	 * a skip warning naming the reason instead of a check. Otherwise it polls the database's last
	 * applied log until it reaches the sequence recorded before the switch.
	 */
	private void checkAppliedLog (DBInfo dbInfo)
	{
		try
		{
			if (dbInfo.isPrimary ())
			{
				return;
			}

			String name = dbInfo.getName ();

			// Skip disabled dbs and errors (not present in monitor)
			if (! dbInfo.isEnabled ())
			{
				Object args[] = new Object[2];
				args[0] = name;
				args[1] = m_DGBundle.getString ("VERIFY_DISABLED");
				writeProgressWarn ("  " + StandbyUtil.getMessage ("VERIFY_SKIP_CHK", args, m_DGBundle));
				return;
			}
			if (! DBInfo.isOnlineState (dbInfo.getState ()))
			{
				Object args[] = new Object[2];
				args[0] = name;
				args[1] = m_DGBundle.getString ("VERIFY_NOT_ONLINE");
				writeProgressWarn ("  " + StandbyUtil.getMessage ("VERIFY_SKIP_CHK", args, m_DGBundle));
				return;
			}
			String status = dbInfo.getStatus ();
			if (status.equalsIgnoreCase ("FAILURE"))
			{
				Object args[] = new Object[2];
				args[0] = name;
				args[1] = m_DGBundle.getString ("VERIFY_ERR_STATUS");
				writeProgressWarn ("  " + StandbyUtil.getMessage ("VERIFY_SKIP_CHK", args, m_DGBundle));
				return;
			}

            dbInfo.getDBObjectID ();
			Object args[] = new Object[1];
			args[0] = name;
			writeProgressNONL ("  " + StandbyUtil.getMessage ("VERIFY_CHECKING_LOG", args, m_DGBundle) + ".");

            int retry = MAX_RETRIES;
			// Reads the cancel field directly without calling handleCancel; the incrStep after
			// checkApplied in execute handles the cancel.
			while (!m_processingCancelled && retry > 0)
			{
				retry--;
				writeProgressNONL(".");

			    // Refreshes the database's log information on every pass, so getLastAppliedLog
			    // reflects progress made during the sleep.
			    m_configImpl.updateLogInfo(dbInfo);

				String log = dbInfo.getLastAppliedLog();
			    try
		        {
		            // Example: m_currentLog 120 and last applied 119 leads to a sleep and a retry;
		            // a later value of 120 writes OK and breaks. A null or non-numeric value
		            // throws NumberFormatException, which ends this database's check with only a
		            // log entry.
		            int lastAppliedLog = (Integer.valueOf(log)).intValue();

				    if( m_currentLog > lastAppliedLog)
					{
					    sleep(MAX_WAIT);
						continue;
			        }
				    writeProgressNONL(".");
					writeProgress(m_DGBundle.getString("VERIFY_OK"));
			    }
		        catch (NumberFormatException nfe)
	            {
		           StandbyUtil.logger.error("VerifyBean.checkAppliedLog: NumberFormatException");
			       return;
		        }
				break;
			}

			// The warning depends only on the counter having reached zero after the loop;
			// maxRetries times MAX_WAIT is shown as the waiting period.
			if (retry == 0)
			{
				Object arg1[] = new Object[1];
				arg1[0] = new Integer (maxRetries*MAX_WAIT);
				writeProgressWarn (NL + StandbyUtil.getMessage ("VERIFY_TIMED_OUT", arg1, m_DGBundle));
			}
			return;
		}
		catch (VxxStandbyException e)
		{
			StandbyUtil.logger.error (
			                          "VerifyBean.checkAppliedLog: VxxStandbyException: " +
												   e.getMessage ());
		}
	}

	// Returns false if there is no database list.
	private boolean checkProtectionModeSettings ()
	{
		// Writes the protection mode, then after initLogXptMode fills in transport modes, one line
		// per database. A SYNC or ASYNC value on any database sets m_bNeedSRLS.
		writeProgress(m_DGBundle.getString ("VERIFY_DATA_PROT"));
		String prot = m_configBean.getProtectionModeString ();
		Object args[] = new Object[1];
		args[0] = prot;
		writeProgress("  " + StandbyUtil.getMessage ("VERIFY_PROT_MODE", args, m_DGBundle));

		Vector allDBList = m_configBean.getConfig().getDBList();
		// With no database list nothing is written past the protection mode, and false is returned
		// to execute.
		if (allDBList == null)
		{
			return false;
		}


		writeProgress("  " + m_DGBundle.getString ("VERIFY_LOG_XPT"));

		m_configBean.getConfigImpl().initLogXptMode(m_configBean.getConfig());

		for (int i = 0; i < allDBList.size(); i++)
		{
			DBInfo dbInfo = (DBInfo) allDBList.elementAt(i);
			String logXpt = dbInfo.getLogXptMode();

			if (logXpt.equalsIgnoreCase("SYNC") ||
			    logXpt.equalsIgnoreCase("ASYNC"))
			{
				m_bNeedSRLS = true;
			}

			writeProgress("    " + dbInfo.getName() + ": " +
			              logXpt);

		}
		return true;
	}

	private void checkSRLs (boolean needSRLs)
	{
		writeProgressNONL("  " + m_DGBundle.getString ("VERIFY_CHK_SRL"));


		// Kept in m_srlTable so confirmVerify can later create the listed logs when the user asks.
		m_srlTable = m_configBean.getStandbyRedoLogsTable();

		DBInfo dbInfo = m_configInfo.getPrimary();
		// The primary-offline message is written, and the table count is not examined, only when
		// the primary is both disabled and not online.
		if (!dbInfo.isEnabled() && !dbInfo.isDBOnline())
		{
			writeProgress(m_DGBundle.getString("SRL_PRMY_OFFLINE_ERR"));
			return;
		}

		// A non-zero row count means the table lists standby redo logs to create; for example, 3
		// rows with m_bNeedSRLS set gives the "needed" message with 3, and without it the
		// "recommended" message.
		int count = m_srlTable.getRowCount();
		if (count > 0)
		{
			m_bShowSRLTable = true;
			writeProgressNONL("..");
			writeProgress(m_DGBundle.getString("VERIFY_DONE"));

			if (m_bNeedSRLS)
			{
				Object args[] = new Object[1];
				args[0] = new Integer(count);
				writeProgress("   " + StandbyUtil.getMessage ("VERIFY_SRLS_NEEDED", args, m_DGBundle));
			}
			else
			{
				Object args[] = new Object[1];
				args[0] = new Integer(count);
				writeProgress("   " + StandbyUtil.getMessage ("VERIFY_SRLS_RECOMMENDED", args, m_DGBundle));
			}
		}
		else
		{
			// No rows while a rename is pending is reported as not checked rather than OK, since
			// updateDGStatus found mismatched target names earlier.
			if (m_bTargetRenameNeeded)
			{
				writeProgressNONL("..");
				writeProgress(m_DGBundle.getString("VERIFY_NOT_CHECKED"));
				return;
			}

			HttpServletRequest request = m_pageInfo.getServletRequest ();

			// An "errors" table left on the request by earlier processing replaces the OK result;
			// its "mainText" entry is shown, or a generic message when that entry is missing.
			Hashtable errors = (Hashtable) request.getAttribute ("errors");
			if (errors != null)
			{
				writeProgressNONL("..");
				String err = (String) errors.get ("mainText");
				if (err != null)
				{
					writeProgress(err);
				}
		        else
				{
					writeProgress(m_DGBundle.getString("UNKNOWN_TYPE"));
				}
				return;
			}

			writeProgressNONL("..");
			writeProgress(m_DGBundle.getString("VERIFY_OK"));
		}
	}


	private void getCurrentLog ()
	{
		// Sets m_primaryConn and m_currentLog for the switch thread and for checkAppliedLog;
		// m_logSwitchValid starts false so that every early return leaves the switch disabled.
		DBInfo dbInfo = m_configInfo.getPrimary ();
		String dbName = dbInfo.getName ();
		m_primaryConn = m_connectMgr.getConnection (dbName);

		PreparedStatement stmt = null;
		ResultSet         result = null;
		m_logSwitchValid = false;

		// Cannot update current log on RAC
		if (dbInfo.isMultiThreadedPrimary ())
		{
			writeProgressWarn (m_DGBundle.getString ("VERIFY_SKIP_RAC"));
			return;
		}

		if (m_primaryConn == null)
		{
			StandbyUtil.logger.error ("VerifyBean.getCurrentLog() primary connection not found");
			return;
		}
		try
		{
			// Get last sequence number for primary
			stmt = m_primaryConn.prepareStatement (currentLogSQL);
			result = stmt.executeQuery ();
			if (result.next ())
			{
				// The query returns at most one row; a NULL max reads as 0, which the check below
				// treats as an unknown sequence.
				m_currentLog = result.getInt (1);
			}
		}
		catch (Exception e)
		{
			StandbyUtil.logger.error (
			                          "VerifyBean.getCurrentLog: SQLException " + e);
			return;
		}
		finally
		{
			JDBCUtil.close (stmt, result);
		}

		// Monitoring only, do not do log switch
		if (event.equals ("verifyNL"))
		{
			if (StandbyUtil.logger.isInfoEnabled ())
			{
				StandbyUtil.logger.info ("VerifyBean.getCurrentLog: SKIPPING switch log file step."
				                         + m_currentLog);
			}
			return;
		}

		// Switch log file

		if (m_currentLog == 0)
		{
			if (StandbyUtil.logger.isInfoEnabled ())
			{
				StandbyUtil.logger.info ("VerifyBean.getCurrentLog: Error: Could not determine current log - skipping log switch");
			}
			return;
		}

		if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyBean.getCurrentLog: Switching log file " + m_currentLog);
		}

		// Only positive sequence numbers reach this point after the zero check, and the valid flag
		// is set before the thread starts, so execute's wait loop sees it at once.
		if (m_currentLog > 0)
		{
			m_logSwitchValid = true;
			// The thread is never joined; execute only polls the two flags for a bounded time. On
			// failure it clears m_logSwitchValid, which ends that wait and makes checkApplied skip
			// every standby.
			Thread workThr = new Thread ()
			{
				public void run ()
				{
					PreparedStatement stmt = null;

					ResultSet         result = null;


					if (StandbyUtil.logger.isInfoEnabled ())
					{
						StandbyUtil.logger.info ("VerifyBean.getCurrentLog: Switching log file start...");
					}
					try
					{
						stmt = m_primaryConn.prepareStatement (switchsql);
						stmt.executeUpdate ();
						m_doneLogSwitch = true;
						if (StandbyUtil.logger.isInfoEnabled ())
						{
							StandbyUtil.logger.info ("VerifyBean.getCurrentLog: Switching log file done...");
						}
					}
					catch (Throwable e)
					{
						String msg = e.getMessage ();
						if (msg == null)
						{
							msg = e.toString ();
						}
						m_logSwitchValid = false;
						StandbyUtil.logger.error ("VerifyBean.getCurrentLog: Exception " + msg);
					}
					finally
					{
						JDBCUtil.close (stmt, result);
					}
				}
			};
			workThr.start ();
		}
	}

	/**
	 * Reads the broker flags from the first row of X$RFMP (0 if no row) and masks them. An
	 * accepted idle combination returns silently; 0 triggers a check of the dg_broker_start
	 * parameter; anything else sets m_bDMONResetNeeded and writes one line for each busy or
	 * pending bit.
	 */
	private void checkDMONState (EMConnection conn)
	{
		//
		// Checks the broker (DMON) process flags and reports any
		// busy or pending state.
		//
		String SQL = "SELECT FLAGS FROM X$RFMP";
		PreparedStatement stmt = null;
		ResultSet         result = null;
		try
		{
			int iValue = 0;
			stmt = conn.prepareStatement(SQL);
			result = stmt.executeQuery ();
			if (result.next())
			{
				iValue = result.getInt(1);
			}
			// Closed early because the same variables are reused for the dg_broker_start query
			// below; the finally block closes whatever is open at the end.
			JDBCUtil.close (stmt, result);

			if (StandbyUtil.logger.isInfoEnabled ())
			{
				StandbyUtil.logger.info ("VerifyProgressDialog:checkDMONState: flags = "
				                         +
										 iValue);
			}

			// Clear the chief and health check master bits. The broker is
			// 'ok' when only the started bit, optionally with the health
			// check bits, remains set.
			iValue = (iValue &
			          ~(RFMP_I_AM_CHIEF | RFMP_HC_MASTER | RFMP_HC_MASTER_QUEUED));

			if (StandbyUtil.logger.isInfoEnabled ())
			{
				StandbyUtil.logger.info ("VerifyProgressDialog:checkDMONState: masked flags = "
				                         +
										 iValue);
			}
			// The accepted masked values are 1, 513, 129 and 641. For example, raw flags 8193
			// (started plus chief) mask to 1 and pass, while 9 (started plus failover in progress)
			// falls through and writes the busy message and the failover line.
			if (iValue == RFMPROCSTRTED ||
			    iValue == (RFMPROCSTRTED | RFMP_HC_ENBL) ||
			    iValue == (RFMPROCSTRTED | RFMP_HC_IN_PROGRESS) || 
			    iValue == (RFMPROCSTRTED  | RFMP_HC_IN_PROGRESS | RFMP_HC_ENBL))
			{
				return;
			}
			// (0 case is not really valid - bit should always be 1
			if (iValue == 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_DMON_NOT_STARTED"));
				// Only a value of FALSE (case-insensitive) adds the broker-off message; no row or
				// any other value leaves only the not-started message.
				stmt = conn.prepareStatement("select value from v$parameter where name='dg_broker_start'");
				result = stmt.executeQuery();
				String started = null;
				if (result.next())
				{
				    started = result.getString(1);
				}
				if (started != null &&
				    started.equalsIgnoreCase("FALSE"))
				{
					writeProgress(m_DGBundle.getString("VERIFY_DG_BROKER_OFF"));
				}
				return;
			}

			m_bDMONResetNeeded = true;
			writeProgress(m_DGBundle.getString("VERIFY_DMON_BUSY"));
			// The started, health-check-in-progress and health-check-enabled bits are only logged;
			// the other bits each write a progress line.
			if ((iValue & RFMPROCSTRTED) != 0)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("DMON is started");
				}
			}
			if ((iValue & RFMP_FO_SUBMIT) != 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_RFMP_FO_SUBMIT"));
			}
			if ((iValue & RFMP_SO_SUBMIT) != 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_RFMP_SO_SUBMIT"));
			}
			if ((iValue & RFMP_FO_IN_PROGRESS) != 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_RFMP_FO_IN_PROGRESS"));
			}
			if ((iValue & RFMP_SO_IN_PROGRESS) != 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_RFMP_SO_IN_PROGRESS"));
			}
			if ((iValue & RFMP_WROP_IN_PROGRESS) != 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_RFMP_WROP_IN_PROGRESS"));
			}
			if ((iValue & RFMP_OLD_PRIMARY) != 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_RFMP_OLD_PRIMARY"));
			}
			if ((iValue & RFMP_HC_IN_PROGRESS) != 0)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info (
					                         m_DGBundle.getString("VERIFY_RFMP_HC_IN_PROGRESS"));
				}
			}
			if ((iValue & RFMP_BOOT_IN_PROGRESS) != 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_RFMP_BOOT_IN_PROGRESS"));
			}
			if ((iValue & RFMP_HC_ENBL) != 0)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("DMON is healthcheck enabled.");
				}
			}
			if ((iValue & RFMP_RESTART_PENDING) != 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_RFMP_RESTART_PENDING"));
			}
			if ((iValue & RFMP_SBYBOOT_PENDING) != 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_RFMP_SBYBOOT_PENDING"));
			}
			if ((iValue & RFMP_DEL_IN_PROGRESS) != 0)
			{
				writeProgress(m_DGBundle.getString("VERIFY_RFMP_DEL_IN_PROGRESS"));
			}
		}
		catch (SQLException e)
		{
			if (StandbyUtil.logger.isInfoEnabled ())
			{
				StandbyUtil.logger.info (
				                         "VerifyProgressDialog.checkDMONState:: SQLException " +
										    e.getMessage());
			}
			// A query failure is shown to the user as the raw SQL message, and this database's
			// flag check ends there.
			writeProgress(e.getMessage());
			return;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Show any RFP (broker) requests which may
	 * be causing problems
	 *
	 */
	private void checkDMONRequests(EMConnection sess, boolean showOutput)
	{
		// Lists every row of X$RFMTE as request ID and opcode, setting m_bDMONRequests whenever at
		// least one row exists. The heading appears once, and only when showOutput is true and
		// checkDMONState has set the reset flag.
		if (sess == null)
		{
			if (StandbyUtil.logger.isInfoEnabled ())
			{
				StandbyUtil.logger.info ("null session in checkDMONRequests");
			}
			return;
		}
		if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyProgressDialog.checkDMONRequests");
		}

		String SQL = "SELECT REQ_ID,OPCODE FROM X$RFMTE";
		PreparedStatement stmt = null;
		ResultSet         result = null;

		try
		{
			stmt = sess.prepareStatement(SQL);
			if (StandbyUtil.logger.isInfoEnabled ())
			{
		         StandbyUtil.logger.info ("VerifyProgressDialog.checkDMONRequests: executing: "
				 	+ SQL);
			}
			result = stmt.executeQuery();
			boolean first = true;
			while(result.next ())
			{
				if (first && showOutput && m_bDMONResetNeeded)
				{
					first = false;
					writeProgress(m_DGBundle.getString("VERIFY_DMON_PROCESS_REQUEST"));
				}
				String rID  = result.getString(1);
				// Keeps the text after the last space; for "a b 17" that is "17", and an ID with
				// no space is kept whole because lastIndexOf returns -1.
				m_stuckRequestID = 
					rID.substring(rID.lastIndexOf(' ') + 1);
				String operation = result.getString(2);
				Object args[] = new Object[2];

				args[0] = rID;
				args[1] = operation;
				String out = StandbyUtil.getMessage ("VERIFY_DMON_REQUEST", args, m_DGBundle);
				writeProgress (out);
				m_bDMONRequests = true;
				if (StandbyUtil.logger.isInfoEnabled ())
				{
		           StandbyUtil.logger.info ("VerifyProgressDialog.checkDMONRequests: results: "
				 	+ out);
				}
			}
		}
		catch(SQLException e)
		{
			if (StandbyUtil.logger.isInfoEnabled ())
			{
				StandbyUtil.logger.info (
				                         "VerifyProgressDialog.checkDMONRequests:: SQLException " +
				                         e.getMessage());
			}
			// Failures are written as the SQL message instead of being thrown, so checkStatus
			// continues with the next database.
			writeProgress(e.getMessage());
		}
		finally
		{
			JDBCUtil.close (stmt, result);
		}
		if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyProgressDialog.checkDMONRequests: done.");
		}
	}

	private void checkStatus ()
	{
		// For each database, writes a status line, adds status-report rows when the error mentions
		// ORA-16778, and then runs both broker checks on that database's connection.
		Enumeration dbEnum = m_configInfo.getDBEnum ();

		while (dbEnum.hasMoreElements ())
		{
			// Check user action
			if (processingCancelled ())
			{
				return;
			}
			DBInfo dbInfo = (DBInfo) dbEnum.nextElement ();

			String dbName = "";
			String status = "";
			String error = "";
			try
			{
				dbName = dbInfo.getName ();
				status = dbInfo.getStatusString ();
				error  = dbInfo.getErrorString();
			}
			catch (Exception e)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("VerifyProgressDialog.checkState: Exception " + e.getMessage());
				}
				writeProgressWarn(StandbyUtil.getMessage("UNKNOWN_TYPE", m_DGBundle));
			}
			if(!status.equalsIgnoreCase("NORMAL"))
			{
				writeProgress("  " + dbName + " : " + error);
				m_bStatusErrors = true;
			}
			else
			{
				writeProgress("  " + dbName + " : " + status);
			}

			//
			// If ORA-16778 capture the status report details
			//
			if (error.indexOf("ORA-16778") != -1)
			{
				StatusReport statusReport = new StatusReport(m_configBean, dbInfo);
				int size = statusReport.getRowCount();

				// Each status-report row is written as column 0 (name) and column 2 (value).
				for (int i = 0; i < size; i++)
				{
					String name;
					String val;

					// Get status (NAME)

					name = (String)statusReport.getDataAt(i, 0);

					// Get status (VALUE)

					val = (String)statusReport.getDataAt(i, 2);

					writeProgress("  " + name + " : " + val);
				}
			}

			EMConnection conn = m_connectMgr.getConnection (dbName);
			if (conn == null)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("VerifyBean:checkStatus() skipping "
					                         + dbName + " : connection not found");
				}
				continue;
			}
			// checkDMONState runs first because it sets m_bDMONResetNeeded, which decides whether
			// checkDMONRequests prints its heading.
			checkDMONState (conn);
			// This will work for all DBs.
			checkDMONRequests(conn, true);

		}
	}

	/**
	 * Returns true if there is information to display
	 * on table.
	 *
	 */
	public boolean getShowData ()
	{
		// Either table being present makes the page show its data section.
		return (m_bShowSRLTable || m_bInconsistentProperties);
	}

	/**
	 * Returns true if there are standby redo logs that can
	 * be created.
	 *
	 */
	public boolean getShowSRLS ()
	{
		return (m_bShowSRLTable);
	}

	/**
	 * Returns true if there are any inconsistent properties
	 * between the broker and the databases.
	 *
	 */
	public boolean getShowInconsistentProps ()
	{
		return (m_bInconsistentProperties);
	}

	public StandbyRedoLogsTable getStandbyRedoLogsTable ()
	{
		return m_srlTable;
	}

	public InconsistentProps getInconsistentPropsTable ()
	{
		return m_iPropsTable;
	}

	public void confirmVerify ()
	{
		try
		{
			// Runs after the user confirms. Standby redo logs are created only if the verification
			// showed the SRL table and the request has createSRLs=true (case-insensitive);
			// properties are fixed and targets renamed only when the verification flagged them,
			// and a health check always runs last.
			HttpServletRequest request = m_pageInfo.getServletRequest ();

			boolean doCreateSRLs = false;
			String doCreateSRLStr = request.getParameter("createSRLs");
			if (doCreateSRLStr != null &&
			    doCreateSRLStr.equalsIgnoreCase("true"))
			{
				doCreateSRLs = true;
			}

			// create any new SRLs.
			if (m_bShowSRLTable && doCreateSRLs)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("VerifyBean.confirmVerify: creating SRLs...");
				}
				// Applies the names edited on the page to the table before the logs are created
				// from it.
				m_srlTable.getUpdatedSRLNames(m_pageInfo);
				m_srlTable.createSRLs();
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("VerifyBean.confirmVerify: done creating SRLs");
				}
			}

			// Update any inconsistent props
			if (m_bInconsistentProperties)
			{
				updateInconsistentProps(request);
			}

			if (m_bTargetRenameNeeded)
			{
				doRename();
			}

			doHealthCheck();
		}
		catch (SQLException ex)
		{
			StandbyUtil.handleError (m_pageInfo, ex, m_DGBundle);
		}
		catch (VxxStandbyException ex)
		{
			StandbyUtil.handleError (m_pageInfo, ex, m_DGBundle);
		}
	}



	public void updateInconsistentProps(HttpServletRequest request)
	{
		// Only the exact value "useDatabase" takes values from column 3; any other value, or none,
		// uses column 2. Column 0 holds the database name and column 1 the property.
		String value = request.getParameter("fixProps");

		boolean useDB = false;
		if (value != null &&
		    value.equals("useDatabase"))
		{			
			useDB = true;
		}

		for (int i = 0; i < m_iPropsTable.getRowCount(); i++)
		{
			String name = (String)m_iPropsTable.getDataAt(i, 0);
			DBInfo dbInfo = m_configInfo.getDB(name);
		    if (dbInfo == null)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("VerifyBean.updateInconsistentProps: null dbInfo " + name);
				}
				// A row whose database is no longer in the configuration is skipped, and the
				// remaining rows are still applied.
				continue;
			}
			String prop = (String)m_iPropsTable.getDataAt(i, 1);
			String newVal = (String)m_iPropsTable.getDataAt(i, 2);
			if (useDB)
			{
				newVal = (String)m_iPropsTable.getDataAt(i, 3);
			}

			String resID = dbInfo.getDBObjectID();
			PropertyInfo newProp = new PropertyInfo(prop, newVal, 0, "");


			try
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info ("VerifyBean.updateInconsistentProps: setting " + prop + " : " + newVal);
				}
				m_configBean.getConfigImpl().setDBProperty(dbInfo, newProp, resID);
			}
			catch (VxxStandbyException ex)
			{
				StandbyUtil.handleError (m_pageInfo, ex, m_DGBundle);
			}
		}
	}

	/**
	 * Invoke health check on all oracle_database objects.
	 * This may fail but if there is an error would like to
	 * see the cause.
	 *
	 */
	public void doHealthCheck()
	{
		// Runs verifyObject on the config implementation's own connection; called both as an
		// execute step and at the end of confirmVerify.
		try
		{
			EMConnection conn = (EMConnection)m_configBean.getConfigImpl().getConnection();
            m_configBean.getConfigImpl().verifyObject(conn);
		}
		catch (VxxStandbyException ex)
		{
			StandbyUtil.handleError (m_pageInfo, ex, m_DGBundle);
		}
	}



	public void updateDGStatus ()
	{
        // Called first so the repository session used below for every lookup is set up before the
        // loop.
        getRepSession ();
		if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyBean.updateDGStatus:");
		}


		writeProgress (m_DGBundle.getString("VERIFY_UPDATE_DGSTATUS"));


		Vector allDBList = m_configBean.getConfig().getDBList();
		if (allDBList == null)
		{
			return;
		}

		DBInfo primary = m_configBean.getConfig().getPrimary();

	    // Each database is handled in its own try block, so an exception only adds a warning for
	    // that database and the loop moves on.
	    for (int i = 0; i < allDBList.size(); i++)
		{


			DBInfo dbInfo = (DBInfo) allDBList.elementAt(i);


			try
			{
				// A false result from DBInfo.updateDGStatus means the database was not found as a
				// target, and only a warning is written.
				if (!dbInfo.updateDGStatus(repSess, primary))
				{
					Object args[] = new Object[1];
                    args[0] = dbInfo.getName();
					writeProgressWarn
						(StandbyUtil.getMessage ("VERIFY_DB_NOTDISCOVERED", args, m_DGBundle));

				}

				// For RAC check case of SOFO appinst
				if (dbInfo.isRAC())
				{
				    Vector instanceList = dbInfo.getInstanceList();
				    // Every RAC instance is looked up as an oracle_database target by host and
				    // SID; each missing one gets a not-discovered warning plus a note on what it
				    // affects.
				    for (int j = 0; j < instanceList.size(); j++)
					{
				        InstanceInfo instInfo = (InstanceInfo)instanceList.elementAt(j);
					    if (instInfo !=null)
					    {
					        StandbyTargetInfo dbTargetInfo =
							    StandbyTargetService.getDBTargetInfo(
									     repSess, instInfo.getHostName(),
									     instInfo.getSid(),
										 "oracle_database");
						    if(dbTargetInfo == null)
							{
					            Object args[] = new Object[1];
                                args[0] = instInfo.getName();
					            writeProgressWarn
						            (StandbyUtil.getMessage ("VERIFY_APPLINST_NOT_DISC", args, m_DGBundle));
								writeProgressWarn(StandbyUtil.getMessage ("VERIFY_AFFECT_SOFO", m_DGBundle));
							}
						}
					}
				}

			    StandbyTargetInfo sinfo = StandbyTargetService.getDBTargetInfo(repSess, dbInfo);

				// For 10i a rename is needed if the names are different
			    if (dbInfo.is10i() && sinfo != null &&
				    !sinfo.getTargetName().equals(dbInfo.getName())) 
				{
					Object argst[] = new Object[2];
		            argst[0] = dbInfo.getName();
					argst[1] = sinfo.getTargetName();
					writeProgressWarn(StandbyUtil.getMessage ("VERIFY_DB_NEED_RENAME", argst, m_DGBundle));
					writeProgressWarn(StandbyUtil.getMessage ("VERIFY_DB_NEED_DORENAME", m_DGBundle));
					m_bTargetRenameNeeded = true;
					// The actual rename is done in doRename.
				}

				// For 10i RAC databases the repository's cluster name wins: when both names are
				// present and differ, the broker property is set to the repository value, and a
				// failure is only logged.
				if (dbInfo.is10i() && dbInfo.isRAC() && sinfo != null &&
				    sinfo.ClusterName != null &&
				    dbInfo.getClusterName() != null &&
				    ! sinfo.ClusterName.equals(dbInfo.getClusterName()))
				{
					try
					{
			            PropertyInfo prop = new PropertyInfo("ClusterName", sinfo.ClusterName, 0, "");
						if (StandbyUtil.logger.isInfoEnabled ())
						{
							StandbyUtil.logger.info ("VerifyBean.setting Clustername: setting clustername to " + sinfo.ClusterName);
						}
			        	m_configBean.getConfigImpl().setDBProperty(dbInfo, prop, dbInfo.getDBObjectID());
					}
			        catch (VxxStandbyException ex)
					{
						if (StandbyUtil.logger.isInfoEnabled ())
						{
							StandbyUtil.logger.info ("VerifyBean: error setting clustername " + ex.getMessage());
						}
					}

				}
			}
			catch(SQLException e)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info (
					                         "VerifyProgressDialog.updateDGStatus: SQLException " +
											 e.getMessage());
				}
				writeProgressWarn(e.getMessage());
			}
			catch(Exception e)
			{
				if (StandbyUtil.logger.isInfoEnabled ())
				{
					StandbyUtil.logger.info (
					                         "VerifyProgressDialog.updateDGStatus: Exception " +
											 e.getMessage());
				}
				Object args[] = new Object[1];
                args[0] = dbInfo.getName();
				writeProgressWarn (StandbyUtil.getMessage ("VERIFY_DB_NOTDISCOVERED", args, m_DGBundle));
			}

		}
		if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyBean.updateDGStatus: done.");
		}
	}

	/**
	 * Sets the broker's dbDisplayName property to the repository target name, reporting failure
	 * through the page error handler.
	 */
	private void setDbDisplayName(DBInfo dbInfo, StandbyTargetInfo sinfo)
	{
		String resID = dbInfo.getDBObjectID();
		PropertyInfo prop = new PropertyInfo("dbDisplayName", sinfo.getTargetName(), 0, "");
		try
		{
			if (StandbyUtil.logger.isInfoEnabled ())
			{
				StandbyUtil.logger.info ("VerifyBean.setDbDisplayName: setting dbDisplayName to " + sinfo.getTargetName());
			}
		    m_configBean.getConfigImpl().setDBProperty(dbInfo, prop, resID);
		}
		catch (VxxStandbyException ex)
		{
			StandbyUtil.handleError (m_pageInfo, ex, m_DGBundle);
		}
	}


	/**
	 * Unlike updateDGStatus, it looks up targets through the page info and does not check for 10i;
	 * every database whose target name differs from its own name gets its display name set.
	 */
	private void doRename()
	{
		Vector allDBList = m_configBean.getConfig().getDBList();
		if (allDBList == null)
		{
			return;
		}

		m_configBean.getConfig().getPrimary();

	    for (int i = 0; i < allDBList.size(); i++)
		{
			DBInfo dbInfo = (DBInfo) allDBList.elementAt(i);

			StandbyTargetInfo sinfo =
			dbInfo.getDBTargetInfo(m_pageInfo);

			if (sinfo != null &&
			    !sinfo.getTargetName().equals(dbInfo.getName()))
			{
				setDbDisplayName(dbInfo, sinfo);
			}
		}
	}

	private void showConnectionInfo()
	{
			// Shows the host and instance behind the config bean's connection at the start of the
			// run; a failure is only logged and never stops verification.
			String sql = "select host_name, instance_name from v$instance";
			OraclePreparedStatement pstmt = null;
			OracleResultSet rset = null;
			try
			{
				pstmt=(OraclePreparedStatement)
				    m_configBean.getEMConnection().prepareStatement(sql);
				rset = (OracleResultSet)pstmt.executeQuery();

				if( rset.next() )
				{
					Object[] args = { rset.getString(1), rset.getString(2) };
					writeProgress(StandbyUtil.getMessage("VERIFY_SHOW_CONN_INFO", args, m_DGBundle));
				}
			}
			catch(Exception e)
			{
				StandbyUtil.logger.error ("VerifyBean:showConnectionInfo(): Exception " + e);
			}
			finally
			{
				JDBCUtil.close (pstmt, rset);
			}
    }

    /**
      Reports whether the agents serving each database can be reached.
    */
    public void checkAgentStatus ()
	{
        // RAC databases list each agent host as OK or SHUTDOWN by ping status, then check the
        // agent on the apply instance and on the currently connected instance. Other databases run
        // CHECK_STATUS_SQL remotely with the user's credentials, and success writes OK.
        getRepSession ();
		if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyBean.checkAgentStatus:");
		}
		writeProgress("");
		writeProgress(m_DGBundle.getString ("VERIFY_AGENT_STATUS"));

		Vector allDBList = m_configBean.getConfig().getDBList();
		if (allDBList == null)
		{
			return;
		}


		m_configBean.getConfig().getPrimary();

	    for (int i = 0; i < allDBList.size(); i++)
		{
			DBInfo dbInfo = (DBInfo) allDBList.elementAt(i);

			if (dbInfo.isRAC())
			{
				Vector emds = RACServices.getRacEMDs(repSess, dbInfo);
				writeProgress("  " + dbInfo.getName());
				for (int j = 0; j < emds.size(); j++)
				{
				    RACEmdInfo emdInfo = (RACEmdInfo) emds.elementAt(j);
				    writeProgressNONL("    " + emdInfo.hostName + " ... ");
				    if (emdInfo.pingStatus)
				    {
					    writeProgress (m_DGBundle.getString("VERIFY_OK"));
				    }
				    else
				    {
					    writeProgress (m_DGBundle.getString("SHUTDOWN"));
				    } 
				}

				// Skip if primary and no APPLY INSTANCE set.
				boolean checkApply = true;
				String apply = dbInfo.getActualApplyInstanceName();
				// Only a primary with no apply instance set skips the apply-instance agent check;
				// a standby without one is still checked.
				if (apply == null || apply.equals(""))
				{
					if (StandbyUtil.logger.isInfoEnabled ())
					{
						StandbyUtil.logger.info ("VerifyBean.checkAgentStatus: no apply instance set...");
					}
					if (dbInfo.isPrimary())
					{
						checkApply = false;
					}
				}

				if (checkApply && !RACServices.isAgentUpOnApplyInstance(emds, dbInfo))
				{
					writeNoAgentMessage(dbInfo.getActualApplyInstanceInfo());
					writeProgressWarn(m_DGBundle.getString ("VERIFY_AFFECT_SOFO"));
				}


	   		    InstanceInfo currentConnected =
				    RACServices.getCurrentConnectedInstance(dbInfo, m_configBean);
				if (!RACServices.isAgentAvailable(repSess, dbInfo, m_configBean,
				                                  currentConnected))
				{
					writeNoAgentMessage(currentConnected);
				}
			}
			else
			{
				try
				{
					writeProgressNONL("  " + dbInfo.getName() + " ... ");
			    	RemoteCtrl.runRemoteDBOp(repSess, dbInfo, m_configBean,
			    					      m_credsUserName, CHECK_STATUS_SQL, m_DGBundle);
					writeProgress (m_DGBundle.getString("VERIFY_OK"));
				}
				catch(Exception e)
				{
					if (StandbyUtil.logger.isInfoEnabled ())
					{
						StandbyUtil.logger.info (
						                         "VerifyProgressDialog.checkAgentStatus: Exception " +
												  e.getMessage());
					}
					// An exception with no message falls back to toString, and its stack trace is
					// logged at info level.
					String msg = e.getMessage();
					if (msg == null)
					{
						msg = e.toString();

						StringWriter stack = new StringWriter(1000);
						e.printStackTrace(new PrintWriter(stack));
						StandbyUtil.logger.info(stack.toString());
					}
					writeProgressWarn(msg);
					if(msg.indexOf("SQLPLUS: No such file or directory") != -1)
					{
				        writeProgress(m_DGBundle.getString("VERIFY_CHECK_OH"));
					}
					// If the failure text does not contain the no-credentials message, the failure
					// is treated as affecting switchover and failover. Otherwise the agent is only
					// pinged through the repository, because missing credentials do not show
					// whether the agent is down.
					if (msg.indexOf(m_DGBundle.getString ("NO_CREDENTIALS_ERROR"))== -1)
					{
						writeProgressWarn(m_DGBundle.getString ("VERIFY_AFFECT_SOFO"));
					}
					else
					{
						writeProgressNONL(m_DGBundle.getString ("AGENT_PING"));
					    RACEmdInfo emdInfo = RACServices.getEMDFromRep(repSess,
							dbInfo.getName(), dbInfo.getTargetType());
				        if (emdInfo.pingStatus)
				        {
					        writeProgress (m_DGBundle.getString("VERIFY_OK"));
				        }
				        else
				        {
					        writeProgress (m_DGBundle.getString("SHUTDOWN"));
				        }
					}
				}
			}
		}
		if (StandbyUtil.logger.isInfoEnabled ())
		{
			StandbyUtil.logger.info ("VerifyBean.checkAgentStatus done.");
		}
		writeProgress("");
	}

	private void writeNoAgentMessage(InstanceInfo instInfo)
	{
		// A null instance, for example when no connected or apply instance is known, writes
		// nothing.
		if (instInfo == null)
		{
			return;
		}

        String msg = m_DGBundle.getString("NO_AGENT");
		Object args[] = new Object[1];
		// The single placeholder receives "host:sid", for example "dbhost1:orcl1", formatted into
		// the NO_AGENT pattern with MessageFormat.
		args[0] = new StringBuffer().append(instInfo.getHostName()).append(":").append(instInfo.getSid()).toString();
		String err = MessageFormat.format(msg, args);
		writeProgressWarn(err);
	}
}
