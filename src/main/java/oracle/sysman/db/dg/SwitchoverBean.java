/*
 * Runs a switchover in which a chosen standby database takes over the primary role, and supplies
 * the text, step labels and links for the pages that confirm and track it. preChecks checks the
 * primary and the named standby first and fills stbyInfo and prmyInfo. execute uses those values
 * to clean up the environment, restart both databases when required, wait for the new primary and
 * report the outcome. initSteps and execute both branch on isPhysicalRC, so there is always one
 * more step label than nextStep calls. Site, credential and page state are inherited from
 * RoleChangeBean.
 */
package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class SwitchoverBean extends RoleChangeBean
{
	/** 
	 * Construct a new SwitchoverBean. Just calls the Superclass constructor.
	 * 
	 * @param m_DGBundle a pointer to the resource bundle containing
	 * 			the NLS message text.
	 * @param pageInfo bridging object to be passed to the superclass constructor.
	 * @param prmySite  information about the <code>DBInfo</code>, which is the current primary
	 *                 database.
	 * @param stbySite  information about the <code>DBInfo</code>, which is the standby to be 
	 * 			promoted to be the new primary database.
	 * @param currSess Connection the the current primary database.
	 * @param bean {@link ConfigBean} information about the configuration.
	 */
	public SwitchoverBean(ResourceBundle m_DGBundle, PageInfo pageInfo, DBInfo prmySite, DBInfo stbySite,
		EMConnection currSess, ConfigBean bean)
	{
		super(m_DGBundle, pageInfo, prmySite, stbySite, currSess, bean);
		setRefreshType(RoleChangeBean.SLOW);
		mEvent = "switchover";
	}

	protected void execute()
	{
		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("SwitchoverBean::execute(): starting switching...");

		try
		{
			// Events stay enabled for the whole run; the finally block turns them off whether the
			// switchover succeeds or fails.
			setEvents(true, currSess);

			//clean out DR environment prior to switchover 
			handleDoMove(false,StandbyUtil.isPhysical(stbySite));

			// bounce primary & stby unless 10i
			if (!prmySite.is10i()
				&& (isPhysicalRC())
			) 
			{
				// Both databases are restarted only when the primary is not 10i and the role
				// change is physical; otherwise this block is skipped entirely.
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("SwitchoverBean::execute(): bouncing primary");
				// bounce primary
				String[] oscreds = hostCredMgr.getCredentialsException(prmySite.getHostName());
				// check for db creds in global store and if not there,  proxy
				String[] dbcreds = dbCredMgr.getCredentials(prmySite.getName());
				// Credentials stored for the site name take precedence; the fallback uses
				// prmyInfo, which only preChecks assigns, so preChecks must run before execute.
				if (dbcreds == null)
					dbcreds = dbCredMgr.getCredentialsException(prmyInfo.getTargetName());
				// The lock namespace comes from the primary SID and is passed only for the primary
				// restart; the standby restart below passes an empty string.
				String lns = StandbyUtil.generateLockNameSpace(prmySite.getSid());
				RemoteCtrl.bounceDB(repSess, prmySite.is10i(),
					prmySite.getDBTargetInfo(m_pageInfo),
					oscreds, dbcreds, lns, m_DGBundle);
				// bounce standby
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("SwitchoverBean::execute(): bouncing standby");
				oscreds = hostCredMgr.getCredentialsException(stbySite.getHostName());
				// check for db creds in global store and if not there,  proxy
				dbcreds = dbCredMgr.getCredentials(stbySite.getName());
				if (dbcreds == null)
					dbcreds = dbCredMgr.getCredentialsException(stbyInfo.getTargetName());
				RemoteCtrl.bounceDB(repSess, stbySite.is10i(),
					stbySite.getDBTargetInfo(m_pageInfo),
					oscreds, dbcreds, "", m_DGBundle);
			} // bounce

			// For a physical change the restart step is shown, and the new primary must accept a
			// session; a logical change goes straight to waiting for the standby connection.
			if (isPhysicalRC()) 
			{
				nextStep();
				//wait for primary creating login to primary
				handleWaitForPrimary();
			}
			//wait for DR  connect standby -> primary
			handleWaitForDR();
			nextStep();
			roleChangeCompleted(StandbyUtil.getMessage(
				"SO_SUCCESS", m_DGBundle));
		}
		catch (SQLException sqle)
		{
			// Expected failures pass their message to the page under "mainText" and to the
			// completion message without logging a stack trace.
			errors.put("mainText", sqle.getMessage());
			roleChangeCompletedMsg(sqle.getMessage());
		}
		catch (VxxStandbyException fble)
		{
			errors.put("mainText", fble.getMessage());
			roleChangeCompletedMsg(fble.getMessage());
		}
		catch (Throwable t)
		{
			// Throwable.toString falls back to the class name, so the reported text is never null
			// even when getMessage is.
			String msg = t.getMessage();
			if (msg == null)
				msg = t.toString();
			errors.put("mainText", msg);
			java.io.StringWriter sw = new java.io.StringWriter( 1000 );
			t.printStackTrace( new java.io.PrintWriter( sw ) );
			StandbyUtil.logger.error(sw.toString());
			roleChangeCompletedMsg(msg);
		}
		finally
		{
			try
			{
				// A failure while disabling events is ignored so that it cannot replace the result
				// already reported.
				setEvents(false, currSess);
			}
			catch (SQLException sqle)
			{
			}
		}
	}

	/**
	 * Makes up to 20 connection attempts to stbySite, the new primary, sleeping before each one.
	 * On success it waits with StandbyUtil.waitForDR and then closes the session. If every attempt
	 * fails it only logs and returns, so execute still continues to handleWaitForDR. The logged
	 * retry count is the zero-based index of the successful attempt, for example 0 when the first
	 * attempt connects, and 20 after all attempts fail.
	 */
	private void handleWaitForPrimary()
	{
		EMConnection primarySess = null;
		final int MAX_RETRIES = 20;
		int retries;
		for (retries = 0; retries < MAX_RETRIES; retries++) {
			sleep(1);
			//See if you can create a session to the new primary
			primarySess = ConnectionUtil.getDBConnection(m_pageInfo, configBean, stbySite);
			if (primarySess != null) {
				break;			
			}
		}
		if (primarySess != null) {
			try {
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("SwitchoverBean.handleWaitForPrimary:" +
							" starting waiting for DR on new primary " +
							stbySite.getName() + " : Attempts: " + retries);	
				// The wait value rises from 1 to 3353 when either site is RAC or the target is a
				// logical standby.
				int wait = 1;
				if (stbySite.isRAC()
					|| prmySite.isRAC()
					|| stbySite.isLogicalStandby()
				) {//wait on rac and logby
					wait = 3353;
				}
				StandbyUtil.waitForDR(primarySess, wait);
				primarySess.close();
			}//handle wait for DR					
			catch (SQLException e) {
				StandbyUtil.logger.error("SwitchoverBean.handleWaitForPrimary:" +
						" exception " + e);	
			}
			
		}//sess
		else {
			if (StandbyUtil.logger.isInfoEnabled())
				StandbyUtil.logger.info("SwitchoverBean.handleWaitForPrimary:" +
						" NO SESSION TO new primary " +
						stbySite.getName() + " : after max retries: " + retries);	
		}

	}

	public String getHeader()
	{
		return m_DGBundle.getString("SO_PROCESSING");
	}
	
	public String getTitle()
	{
		// The formatted title is built once from the current request and cached in m_title for
		// later calls.
		if (m_title == null)
		{
			HttpServletRequest request = m_pageInfo.getServletRequest();
			m_title = StandbyUtil.formatOEMTitle(request,
				getHeader());
		}
		return m_title;
	}

	public String getDescription()
	{
		Object[] args = new Object[1];
		// The standby target name fills the {0} placeholder of the description text.
		args[0] = standbyTarget;
		String msg = MessageFormat.format(
			m_DGBundle.getString("SO_DESCRIPTION"), args);
		return msg;
	}

	public String getLongDescription()
	{
		return (m_DGBundle.getString("SO_LONG_DESCRIPTION"));
	}

	protected String[] initSteps()
	{
		// A physical change gives three labels (switch, restart, waiting) and a logical one gives
		// two. curStep ends on the last index, so the final assignment always fits the array.
		int numSteps = (isPhysicalRC()) ? 3 : 2;
		String[] steps = new String[numSteps];
        int curStep = 0;

		steps[curStep++] = m_DGBundle.getString("SO_STEP_SO");
		if (isPhysicalRC() ) //don't show steps for logical
		{
			steps[curStep++] = m_DGBundle.getString("SO_STEP_RESTART");
		}
		steps[curStep] = m_DGBundle.getString("SO_STEP_WAITING");

		return steps;
	}

	public String getDestination()
	{
		return ("/console/database/dataguard");
	}

	public String getPageName()
	{
		return ("switchoverProcPage");
	}

	/**
	 * Checks run in a fixed order: inherited checks, configuration verification, primary state,
	 * target discovery (which sets stbyInfo and prmyInfo for later use), then the scan of
	 * configuration members. The first failure throws with a bundle message.
	 */
	public void preChecks(EMConnection conn)
		throws VxxStandbyException
	{
		super.preChecks(conn);
		ConfigImpl impl = new ConfigImpl(conn, m_DGBundle);
		impl.verifyObject(conn);

		if (prmySite == null)
			throw new VxxStandbyException(m_DGBundle.getString("NO_SITE_ERROR"));

		if (!prmySite.isDBEnabled())
			throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_CONFIG_PRIMARY_ENABLED"));

		if ((!prmySite.isDBOnline()))
			throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_CONFIG_PRIMARY_ONLINE"));

		stbyInfo = stbySite.getDBTargetInfo(m_pageInfo);
        prmyInfo = prmySite.getDBTargetInfo(m_pageInfo);
		if ((stbyInfo == null) || (prmyInfo == null))
			throw new VxxStandbyException(m_DGBundle.getString("SWITCHOVER_NOT_DISCOVERED"));

		int viablephysical = 0;
		
		// Every non-primary member that is a physical standby is counted before the name filter,
		// so a physical target counts toward viablephysical too.
		Enumeration dblist = configBean.getConfig().getDBList().elements();
		while (dblist.hasMoreElements())
		{
		    DBInfo dbinfo = (DBInfo)dblist.nextElement();
			if (StandbyUtil.logger.isInfoEnabled())
				StandbyUtil.logger.info("\texamining site " + dbinfo.getName());
		    if (dbinfo.isPrimary())
			{
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("\tskipping site " + dbinfo.getName());
				continue;
			}
			if (dbinfo.isPhysicalStandby())
				viablephysical++;
			// Null-safe name match: a member with no name matches only when standbyTarget is also
			// null.
			if (dbinfo.getName() == null ? standbyTarget != null : !dbinfo.getName().equals(standbyTarget)) 
			{
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("\tskipping site " + dbinfo.getName());
				continue;
			}
			// The chosen target must be enabled, online and have status SUCCESS or WARNING,
			// ignoring case; anything else aborts the switchover.
			if ((!dbinfo.isDBEnabled()) || (!dbinfo.isDBOnline())
				|| (!dbinfo.getStatus().equalsIgnoreCase("SUCCESS")
					&& !dbinfo.getStatus().equalsIgnoreCase("WARNING")))
			   throw new VxxStandbyException(m_DGBundle.
				getString("SWITCHOVER_BAD_TARGET"));
		}
		// A warning, not an error, is set when at least one physical standby exists and the target
		// is not physical. For example, one physical standby plus a logical target yields the
		// warning.
		if (viablephysical > 0)
		{
			// have other valid standbys
			// target is logical, give "will not switch" warning
			if (!stbySite.isPhysicalStandby())
			{
				// target of switchover is logical
				setWarning(m_DGBundle.getString("SWITCHOVER_LOGICAL_WARNING"));
			}
		}
	}

	public String getConfirmMsg()
	{
		Object[] dbArg = { standbyTarget };
		return (StandbyUtil.getMessage("SWITCHOVER_CONFIRM", dbArg, m_DGBundle));
	}
	
	public String getIntroMsg()
	{
		Object[] dbArg = { standbyTarget };
		// The intro text depends on whether the target is a physical or a logical standby.
		if (stbySite.isPhysicalStandby())
			return (StandbyUtil.getMessage("SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO", dbArg, m_DGBundle));
		else
			return (StandbyUtil.getMessage("SWITCHOVER_INTRO_SWITCH_LOGICAL_INFO", dbArg, m_DGBundle));
	}
	
	public String getSessionsMsg()
	{
		if (stbySite.isPhysicalStandby())
			return (StandbyUtil.getMessage("SWITCHOVER_INTRO_SESSIONS", m_DGBundle));
		else
			return (StandbyUtil.getMessage("SWITCHOVER_INTRO_SESSIONS_LOGICAL", m_DGBundle));
	}

	public String getConfirmHeader()
	{
		Object[] dbArg = { standbyTarget };
		return (StandbyUtil.getMessage("SWITCHOVER_TITLE", dbArg, m_DGBundle));
	}
	
	public String getConfirmTitle()
	{
		HttpServletRequest request = m_pageInfo.getServletRequest();
		return StandbyUtil.formatOEMTitle(request, getConfirmHeader());
	}

	
	public String getPage()
	{
		return "database/dataguard/switchover";
	}

	public String getSessionsLink()
	{
        String slink = null;
	// A RAC primary links to the cluster-wide sessions page with the fixed type rac_database;
	// otherwise the instance page uses the primary's own target type.
	if (prmySite.isRAC()) {
           slink = "/em/console/rac/racTopSessions?event=doLoad" +
              "&type=" + "rac_database" + 
              "&target=" + prmySite.getName();
	}
        else { 
           slink = "/em/console/database/instance/topSessions?event=doLoad" +
              "&type=" + prmySite.getTargetType() + 
              "&target=" + prmySite.getName();
        }
		return (slink);
	}

    public boolean needPrmyLogin()
        throws SQLException
    {
        // Relies on prmyInfo, which is set during preChecks.
        return(ConnectionUtil.needDBLogin(m_pageInfo, configBean, primaryTarget, prmyInfo.targetType,true));
    }
		
	public String setupBounceDBLogin()
		throws SQLException, VxxStandbyException
	{
		// Java evaluates arguments left to right, so the standby login check runs before the
		// primary one.
		return(setupDBLogin(needStbyLogin(), needPrmyLogin()));	    
	}

    public boolean needPrmyNodeCreds() 
    {
        // True when the host credential manager holds no credentials for the primary site.
        return(configBean.getHostCredMgr().getCredentials(prmySite, configBean)==null);
    }

    public String getHostLoginMsg(DBInfo info)
    {
        Object[] args = {info.getHostName(), info.getName()};
        // The host name fills {0} and the database name fills {1}; RAC databases get their own
        // message variant.
        if (info.isRAC())
            return(StandbyUtil.getMessage("RAC_FAILOVER_HOST_LOGIN_MSG", args, m_DGBundle));
        else
            return(StandbyUtil.getMessage("FAILOVER_HOST_LOGIN_MSG", args, m_DGBundle));
    }
	
}
