/*
 * Runs the page flow for starting, stopping and viewing the instances of a cluster database. Named
 * events go to handlers, and each handler returns a page path, or null after setting a forward.
 * One RacState bean, stored with getCachedObject under "racStateBean", carries the shared state
 * between requests: target, credentials, operation type, selection mask, pending message and the
 * restart and forward flags. A status load or an operation starts a RacStateProcessBean and files
 * it in the process table by id. The processing page polls it through "refresh", and "endProcess"
 * removes it, copies its result into the bean and forwards to "noLoadStatus". The page-title code
 * stored in the request drives both the header text and the navigator path.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacEmdLocator;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.rac.state.RacState;
import oracle.sysman.emo.rac.state.RacStateProcessBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.RecoveryMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.rac.RacServicesMsg;

public class RacStateController extends RacBaseController
{
	/**
	 * Set from the request locale in setRequestAttributes. m_servMsgBundle supplies the error text
	 * in onLoadStatus, handleRestartAll and getAndCheckSelectedInsts, so those handlers depend on
	 * setRequestAttributes having run on this instance first.
	 */
	private ResourceBundle m_comMsgBundle;
	private ResourceBundle m_servMsgBundle;

	public static final String RacStateControllerPath = "/console/rac/racState";
	protected static final String PAGE_TITLE_KEY = "RacState.Title";
	/**
	 * Page-title codes kept in the request under PAGE_TITLE_KEY. getPageHeader and
	 * getNavigatorPath switch on them, and both the processing page and the web bounce warning
	 * page use PROGRESS_PAGE.
	 */
	protected static final short LOGIN_PAGE = 0;
	protected static final short STATUS_PAGE = 1;
	protected static final short STARTUP_PAGE = 2;
	protected static final short SHUTDOWN_PAGE = 3;
	protected static final short CONFIRM_PAGE = 4;
	protected static final short PROGRESS_PAGE = 5;

	// output to log4j
	private static Category s_log =
			Category.getInstance("db.rac");

	/**
	 * Credentials page. onEvent returns it for any unmatched event, and several credential and
	 * agent failure paths fall back to it.
	 */
	public String getDefaultPage(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		Help.setHelpTopic(l_request,
				"rac_cs_change_status_credentials_page");

		setPageTitle(a_pageInfo,LOGIN_PAGE);

		return "/rac/state/credentials";		
	}

	/**
	 * Clears the bean's message box so a message stored earlier is not shown again. Callers that
	 * need to show an error put it in request attributes before calling this.
	 */
	public String getDefaultWithErrors(PageInfo a_pageInfo)
	{
		Object l_obj = this.getStateBean(a_pageInfo);
		RacState l_racStateBean = (RacState)l_obj;
		if (l_racStateBean != null)
			l_racStateBean.resetMsgBox();
		return getDefaultPage(a_pageInfo);
	}

	public String getShutdownAdvancedPage(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		Help.setHelpTopic(l_request,
				"rac_cs_change_status_shutdown_page");

		setPageTitle(a_pageInfo,SHUTDOWN_PAGE);

		return "/rac/state/shutdown";
	}

	public String getStartupAdvancedPage(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		Help.setHelpTopic(l_request,
				"rac_cs_change_status_startup_page");

		setPageTitle(a_pageInfo,STARTUP_PAGE);

		return "/rac/state/startup";
	}

	public String getStatusPage(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		Help.setHelpTopic(l_request,
				"rac_cs_change_status_status_page");

		setPageTitle(a_pageInfo,STATUS_PAGE);

		return "/rac/state/status";
	}

	public String getConfirmPage(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		Help.setHelpTopic(l_request,
							"rac_cs_change_status_confirmation_page");

		setPageTitle(a_pageInfo,CONFIRM_PAGE);

		return "/rac/state/confirm";
	}

	public String getProcessingPage(PageInfo a_pageInfo)
	{
		setPageTitle(a_pageInfo,PROGRESS_PAGE);

		return "/rac/state/processingPage";
	}

	/**
	 * Reuses the PROGRESS_PAGE title, so the header comes from the bean's process page header and
	 * getNavigatorPath returns no path.
	 */
	public String getWebBounceWarningPage(PageInfo a_pageInfo)
	{
		setPageTitle(a_pageInfo,PROGRESS_PAGE);

		return "/database/instance/changeState/webBounceWarningPage";
	}

	/**
	 * Builds a redirect back to this controller's own URI that shows the status without reloading
	 * it. Example: URI "/em/console/rac/racState", target "db1", type "t1" gives
	 * "/em/console/rac/racState?event=noLoadStatus&target=db1&type=t1".
	 */
	public String getMainForwardURL(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		Object l_obj = this.getStateBean(a_pageInfo);
		RacState l_racStateBean = (RacState)l_obj;

		return
			l_request.getRequestURI() +
			"?event=noLoadStatus" +
			"&target=" +
			l_racStateBean.getTargetName() +
			"&type=" + l_racStateBean.getTargetType();

	}


	public Class getBeanClass(PageInfo a_pageInfo)
	{
		return  RacState.class;
	}

	protected String getDefaultBeanName(PageInfo a_pageInfo)
	{ return "racStateBean"; }

	/**
	 * Goes through getBean and then rebinds the current PageInfo, because a cached bean would
	 * otherwise still refer to the request in which it was created.
	 */
	protected Object getStateBean(PageInfo a_pageInfo)
	{
		HttpServletRequest a_request = a_pageInfo.getServletRequest();
		a_request.getSession(true);
		Object a_obj = null;

		a_obj = this.getBean(a_pageInfo);
		RacState l_bean = (RacState)a_obj;


		l_bean.setPageInfo(a_pageInfo);

		return a_obj;

    	}

	/**
	 * Builds the bean lazily. When nothing is cached it creates an instance of getBeanClass,
	 * copies bean properties from the request, then fills in the database name, Oracle home and
	 * cluster name from target properties if a repository connection exists. In embedded DB
	 * Console mode without one, it reads them from ConfigManager instead. If an exception occurs,
	 * it is logged and nothing is cached, so the next call tries again; null comes back only if
	 * instantiation itself failed.
	 */
	protected Object getBean(PageInfo a_pageInfo)
	{
		HttpServletRequest a_request = a_pageInfo.getServletRequest();
		a_request.getSession(true);
 		RacState l_bean =
			(RacState)getCachedObject(a_pageInfo, getDefaultBeanName(a_pageInfo));

		if(l_bean == null)
		{

			try
			{
				l_bean = (RacState)getBeanClass(a_pageInfo).newInstance();

				setBeanProperties(a_pageInfo, l_bean);

				l_bean.setPageInfo(a_pageInfo);

				EMConnection l_conn = getRepConnection(a_pageInfo);
				// Starts as "" so the debug line prints an empty home when neither branch below
				// runs.
				String l_oracleHome = "";

				if(l_conn != null)
				{
					String l_dbName = RacTargetUtil.getDynPropValue(a_pageInfo,
							l_bean.getTargetName(),
							l_bean.getTargetType(),
							"DBName");
					l_bean.setDbName(l_dbName);

					l_oracleHome = RacTargetUtil.getPropValue(
						a_pageInfo, l_bean.getTargetName(),
						l_bean.getTargetType(),
						"OracleHome");
					l_bean.setOracleHome(l_oracleHome);

					String l_clusterName = RacTargetUtil.getPropValue(
						a_pageInfo, l_bean.getTargetName(),
						l_bean.getTargetType(),
						"ClusterName");
					l_bean.setClusterName(l_clusterName);

				}
				else if((l_conn == null) && EMServletUtil.isEmbeddedDBConsoleMode(a_pageInfo.getServletContext()))
				{

					ServletContext sCtx = a_pageInfo.getServletContext();
					ConfigManager sCfg = ConfigManager.getInstance(sCtx);

					String l_dbName = sCfg.getProperty(
					"oracle.sysman.eml.mntr.emdRepDBName");

					l_bean.setDbName(l_dbName);
					l_oracleHome = sCfg.getProperty(
									"oracle.sysman.eml.mntr.repRacOH");
					// Falls back to the ORACLE_HOME system property when the configuration has no
					// repRacOH entry.
					if(l_oracleHome == null)
					{
						l_oracleHome = System.getProperty("ORACLE_HOME");
					}

					l_bean.setOracleHome(l_oracleHome);

					// setEmdUrl returns this stored URL in DB Console mode instead of locating an
					// agent.
					String emdURL = sCfg.getProperty("EMD_URL");
					l_bean.setEmdUrl(emdURL);
				}

				if(s_log.isDebugEnabled())
				{
					s_log.debug(
						"RacStateController:getBean: oracleHome = "
											+ l_oracleHome);
				}

				// set repDB flag if reposDB is down.

				String l_isRepDown = a_request.getParameter("isRepDown");
				if(l_isRepDown != null &&
							l_isRepDown.equalsIgnoreCase("true"))
				{
					l_bean.setIsRepDown(true);
				}

				// The bean is cached only after every step above has succeeded.
				setCachedObject(a_pageInfo, getDefaultBeanName(a_pageInfo), l_bean);
			}
			catch(Exception e)
			{
				RacTargetUtil.logStackTrace( s_log,
						"ERROR in RacStateController.getBean(): "+e.toString(), e );
			}
		}

		return l_bean;

	}

	/**
	 * Publishes the bean under its default name and as "credsBean", puts message bundle wrappers
	 * in the request for the pages, and builds the sessions and refresh links from the target and
	 * type parameters. It also sets up host credentials for the target and, in embedded DB Console
	 * mode, adds a link to the single-instance change-state page for the repository database.
	 */
	protected void setRequestAttributes(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		HttpSession l_session = l_request.getSession(true);

		String l_operation = l_request.getParameter("operation");
		l_request.setAttribute(getDefaultBeanName(a_pageInfo), getStateBean(a_pageInfo));

		l_request.setAttribute("DBMsgBundle",
			new BundleDataObject(NLSUtil.getBundle(
				ChangeStateMsg.class.getName()
				, l_request)));
		l_request.setAttribute("DBMsgCommonBundle",
			new BundleDataObject(NLSUtil.getBundle(
				DBMsg.class.getName()
				, l_request)));
		l_request.setAttribute("ChangeStateMsgBundle",
			new BundleDataObject(NLSUtil.getBundle(
				ChangeStateMsg.class.getName()
				, l_request)));
		l_request.setAttribute("racMsgBundle",
			new BundleDataObject(NLSUtil.getBundle(
				RacCommonMsg.class.getName()
				, l_request)));

		// Stored in fields so that later handlers can build error messages without going back to
		// the request.
		m_comMsgBundle = NLSUtil.getBundle(
			RacCommonMsg.class.getName()
			, l_request);

		m_servMsgBundle = NLSUtil.getBundle(
			RacServicesMsg.class.getName()
			, l_request);

		String l_target = l_request.getParameter("target");
		String l_targetType = l_request.getParameter("type");
		String l_racTopSessionsURL = RacLinkingUtil.getTopSessionsURL(l_request.getContextPath(), "doLoad", l_target, l_targetType);
		l_request.setAttribute("browseSessionsUrl", l_racTopSessionsURL);
		l_request.setAttribute("refreshDest",
			RacLinkingUtil.getStateURL(l_request.getContextPath(), "loadStatus", l_target, l_targetType));


		Object rsb = getStateBean(a_pageInfo);
		l_request.setAttribute("credsBean", rsb);
		RacState l_bean = (RacState)rsb;
		l_bean.setPageInfo(a_pageInfo);
		l_bean.initHostCreds(l_target);
		if(EMServletUtil.isEmbeddedDBConsoleMode(a_pageInfo.getServletContext()))
		{
			ConfigManager sCfg = ConfigManager.getInstance(a_pageInfo.getServletContext());
			String repDBName = sCfg.getProperty("oracle.sysman.eml.mntr.emdRepDBName");

			// Example: context "/em" and repository database name "orcl" give
			// "/em/console/database/instance/changeState?event=changeState&target=orcl&type=oracle_database&isRepDown=true".
			String singleInstURL = l_request.getContextPath() +
					"/console/database/instance/changeState"+
					"?event=changeState&target="+
					repDBName+
					"&type=oracle_database&isRepDown=true";

			l_request.setAttribute("singleInstURL", singleInstURL);
			l_request.setAttribute("showSingleInstURL","true");
		}
		else
		{
			l_request.setAttribute("showSingleInstURL","false");
		}
	}

	public boolean isLoginRequired(PageInfo a_pageInfo)
	{ return false; }

    	/**
    	 * Event names are matched exactly, with case counting. Unmatched names return the
    	 * credentials page, and a null result means the handler has set a page forward instead.
    	 */
    	protected String onEvent(
		String  a_strEventName
		, PageInfo a_pageInfo
	) throws ServletException, IOException
	{
		String l_state = getDefaultPage(a_pageInfo);

		if(a_strEventName.equals("cancel"))
		{
 			l_state = onCancel(a_pageInfo);
		}
		else if(a_strEventName.equals("loadStatus"))
		{
			Object l_obj = getStateBean(a_pageInfo);
			RacState l_bean = (RacState)l_obj;
			// doRestartAllNoConfirm sets the restart flag. When it is set, the credentials
			// submitted now start a restart-all instead of a plain status load.
			if (!l_bean.getDoRestart())
				l_state = onLoadStatus(a_pageInfo);
			else
				l_state = handleRestartAll(a_pageInfo);
		}
		else if(a_strEventName.equals("noLoadStatus"))
        		l_state = getStatusNoLoad(a_pageInfo);

		// op type 7: startup, 8: shutdown
		else if(a_strEventName.equals("confirmStartup"))
			l_state = onConfirmOperation(a_pageInfo, 7);
		else if(a_strEventName.equals("confirmShutdown"))
			l_state = onConfirmOperation(a_pageInfo, 8);
		else if(a_strEventName.equals("confirmStartupAll"))
			l_state = onConfirmOperationAll(a_pageInfo, 7);
		else if(a_strEventName.equals("confirmShutdownAll"))
			l_state = onConfirmOperationAll(a_pageInfo, 8);
		else if(a_strEventName.equals("doOperation"))
			l_state = handleOperation(a_pageInfo);
		else if(a_strEventName.equals("doRestartAllNoConfirm"))
		{
			// Only marks the restart and shows the credentials page. The restart itself begins on
			// the next loadStatus, after credentials are entered.
			Object l_obj = getStateBean(a_pageInfo);
			RacState l_bean = (RacState)l_obj;
			l_bean.setDoRestart(true);
			l_state = getDefaultPage(a_pageInfo);
		}
		else if(a_strEventName.equals("advOptions"))
			l_state = onGetAdvancedOptions(a_pageInfo);
		else if(a_strEventName.equals("setAdvOptions"))
			l_state = onSetAdvancedOptions(a_pageInfo);
		else if(a_strEventName.equals("cancelAdvanced"))
			l_state = onCancelAdvanced(a_pageInfo);
		else if(a_strEventName.equals("noConfirm"))
			l_state = onNoConfirm(a_pageInfo);
		else if(a_strEventName.equals("refresh"))
			l_state = onProcessPageRefresh(a_pageInfo);
		else if(a_strEventName.equals("endProcess"))
			l_state = onEndProcess(a_pageInfo);

		return l_state;
    	}

	/*
		Get the single, all, or selected status and do
		no credentials handling.
	*/
	protected String getStatusNoLoad(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		HttpSession l_session = l_request.getSession(true);

		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;

		boolean l_useForward = l_bean.getUseForwardURL();

		// We set the use forward flag so that other events won't use
		// the forward URL
		l_bean.setUseForwardURL(false);
		l_bean.setDoRestart(false);

		if(!l_useForward)
		{
			if (l_bean.getMsgTitle() != null && l_bean.getMsg() != null){
				setMessage(l_request, l_bean.getMsgType(), l_bean.getMsgTitle(), l_bean.getMsg());
			}

			l_bean.resetMsgBox();

			return getStatusPage(a_pageInfo);
		}
		else
		{
			if (l_bean.getMsgTitle() != null && l_bean.getMsg() != null)
				setMessage(l_session, l_bean.getMsgType(), l_bean.getMsgTitle(), l_bean.getMsg());

			// we get the forward from a session attribute
			String l_cancelURL =
				(String)l_session.getAttribute("cancelURL");

			// forward if cancel URL valid
			if(l_cancelURL != null)
				setPageForward(a_pageInfo, new PageForward(l_cancelURL, true));

			//refresh the connection
			refreshDBConnection(a_pageInfo);


			// Stop processing with null return string
			return null;
		}
	}


	/**
	 * Copies matching request parameters onto the bean's host credentials bean, when the bean has
	 * one.
	 */
	protected void setCredsBeanInRequest(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;
		DBHostCredsBean l_cb = l_bean.getDBHostCredsBean();
		if (l_cb != null)
		{
 			Hashtable l_errTable = new Hashtable();
        		BeanUtils.setPropertiesFromRequest(l_cb, l_request, l_errTable);
		}
	}

	/**
	 * The order matters. The form is bound first, then the credentials bean, and then
	 * haveLoginCredentials saves and checks the OS credentials. Next an agent URL must be found.
	 * Only then does a page-load process start, with operation type 0.
	 */
	protected String onLoadStatus(PageInfo a_pageInfo)
	{
		String l_state = null;

		onSubmitForm(a_pageInfo);

		setCredsBeanInRequest(a_pageInfo);

		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		if(!haveLoginCredentials(a_pageInfo))
		{
			Hashtable l_msgBox = getLoginErrors(a_pageInfo);
			l_request.setAttribute("msgBox", l_msgBox);
			l_request.setAttribute("messageType", "error");
			return getDefaultWithErrors(a_pageInfo);
		}

		// an EMD URL is required
		if (setEmdUrl(a_pageInfo).equals(""))
		{
			setMessage(l_request, "error", m_servMsgBundle.getString("CONNECTION_ERROR"), m_servMsgBundle.getString("NO_EMDS_FOUND"));
			return getDefaultWithErrors(a_pageInfo);
		}


		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;

		if (l_bean != null)
		{
			l_bean.setRefreshTime();
			l_state = processPageLaunch(a_pageInfo, l_bean, false, 0);
		}
		else
			l_state = getDefaultPage(a_pageInfo);

		return l_state;
	}

	/**
	 * Records the operation and resets default options before checking the selection. When nothing
	 * is selected, or isOpAllowed refuses the operation, the message goes into the bean and a
	 * forward to the status URL is set. The confirm page path is returned in every case.
	 */
	public String onConfirmOperation(PageInfo a_pageInfo, int a_op)
	{
		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;
		l_bean.setOpType(a_op);
		l_bean.resetDefaultOptions();

		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		l_request.setAttribute("showStartInfo", "false");

		getAndCheckSelectedInsts(a_pageInfo , l_bean , a_op);
		return getConfirmPage(a_pageInfo);
	}

	/**
	 * Same as onConfirmOperation, except that every row is selected instead of only the checked
	 * ones.
	 */
	public String onConfirmOperationAll(PageInfo a_pageInfo, int a_op)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;
		l_bean.resetDefaultOptions();

		getAndCheckAllInsts(a_pageInfo , l_bean , a_op);
		l_bean.setOpType(a_op);
		l_request.setAttribute("showStartInfo", "false");

		return getConfirmPage(a_pageInfo);
	}

	public void getAndCheckSelectedInsts(PageInfo a_pageInfo , RacState a_bean , int a_op)
	{
		// set the list of selected instances
		// in the racState bean for
		// startup and shutdown
                int l_numSel = getSelectedInsts(a_pageInfo);
                if (l_numSel < 1)
                {
                        String l_errTitle = a_bean.getErrorTitle(a_op);

                        a_bean.setMsg(m_servMsgBundle.getString("SELECT_INSTANCE"));
                        a_bean.setMsgTitle(l_errTitle);
                        a_bean.setMsgType("error");
			setPageForward(a_pageInfo, new PageForward(getMainForwardURL(a_pageInfo), true));
                }
                else
                {
			// Check to see if the operation is allowed
			if(!a_bean.isOpAllowed(a_op))
			{
				String l_notAllowedMsg = a_bean.getNotAllowedMsg(a_op);
				String l_notAllowedTitle = a_bean.getErrorTitle(a_op);

				a_bean.setMsg(l_notAllowedMsg);
				a_bean.setMsgTitle(l_notAllowedTitle);
				a_bean.setMsgType("warning");

				setPageForward(a_pageInfo, new PageForward(getMainForwardURL(a_pageInfo), true));
			}
                }
		return;
	}

	public void getAndCheckAllInsts(PageInfo a_pageInfo , RacState a_bean , int a_op)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		// select every instance
       		int l_length = Integer.parseInt(l_request.getParameter("stateDataSource:length"));
		boolean[] l_selectArray = new boolean[l_length];
		for (int j = 0; j < l_length; j++)
                	l_selectArray[j] = true;
		a_bean.setSelectionMask(l_selectArray);

		if(!a_bean.isOpAllowed(a_op))
		{
			String l_notAllowedMsg = a_bean.getNotAllowedMsg(a_op);
			String l_notAllowedTitle = a_bean.getErrorTitle(a_op);

			a_bean.setMsg(l_notAllowedMsg);
			a_bean.setMsgTitle(l_notAllowedTitle);
			a_bean.setMsgType("warning");

			setPageForward(a_pageInfo, new PageForward(getMainForwardURL(a_pageInfo), true));
		}
		return;
	}

	/**
	 * Op 7 gives the startup options page and op 8 the shutdown options page. Any other type, such
	 * as 0 after a status load or 9 for restart all, gives the status page.
	 */
	public String onGetAdvancedOptions(PageInfo a_pageInfo)
	{
		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;

		int l_op = l_bean.getOpType();

		switch (l_op)
		{
			case 7: // startup
				return getStartupAdvancedPage(a_pageInfo);
			case 8: // shutdown
				return getShutdownAdvancedPage(a_pageInfo);
			default:
				return getStatusPage(a_pageInfo);
		}
	}

	/**
	 * For startup, the names of the "forced" and "restricted" checkboxes are passed along when the
	 * form is bound, and the start information is shown on the confirm page. Shutdown binds the
	 * form without that list.
	 */
	public String onSetAdvancedOptions(PageInfo a_pageInfo)
	{
		// save the options
		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;

		int l_op = l_bean.getOpType();

		switch (l_op)
		{
			case 7: // startup
			{
				Vector l_cboxVector = new Vector();
				l_cboxVector.addElement("forced");
				l_cboxVector.addElement("restricted");

				onSubmitForm(a_pageInfo, l_cboxVector);
				l_request.setAttribute("showStartInfo", "true");
				return getConfirmPage(a_pageInfo);
			}
			case 8: // shutdown
			{
				onSubmitForm(a_pageInfo);
				l_request.setAttribute("showStartInfo", "false");
				return getConfirmPage(a_pageInfo);
			}
			default:
				return getConfirmPage(a_pageInfo);
		}
	}

	/**
	 * Discards nothing already bound and returns to the confirm page. The start information is
	 * shown again only for startup.
	 */
	public String onCancelAdvanced(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;

		int l_op = l_bean.getOpType();

		// startup
		if(l_op == 7)
			l_request.setAttribute("showStartInfo", "true");

		return getConfirmPage(a_pageInfo);
	}

	/**
	 * Empties the message and sets its type to "nobox", so the status page that the forward leads
	 * to shows no message box.
	 */
	public String onNoConfirm(PageInfo a_pageInfo)
	{
		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;
		l_bean.setMsg("");
		l_bean.setMsgTitle("");
		l_bean.setMsgType("nobox");
		setPageForward(a_pageInfo, new PageForward(getMainForwardURL(a_pageInfo), true));
		return null;
	}

	public String handleOperation(PageInfo a_pageInfo)
	{

		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;
		int l_op = l_bean.getOpType();

		String l_state = doOperation(a_pageInfo, l_op);

		return l_state;

	}

	/**
	 * Follows the same credential and agent checks as onLoadStatus, but failures return the
	 * credentials page directly. It sets op 9 and the forward flag, so that when the operation
	 * ends, getStatusNoLoad redirects to the session's cancelURL.
	 */
	public String handleRestartAll(PageInfo a_pageInfo)
	{

		onSubmitForm(a_pageInfo);

		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		if(!haveLoginCredentials(a_pageInfo))
			return getDefaultPage(a_pageInfo);

		// must get EMD URL to do an operation
		if (setEmdUrl(a_pageInfo).equals(""))
		{
			setMessage(l_request, "error", m_servMsgBundle.getString("CONNECTION_ERROR"), m_servMsgBundle.getString("NO_EMDS_FOUND"));
			return getDefaultPage(a_pageInfo);
		}

		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;

		// op type 9: restart all
		l_bean.setOpType(9);
		l_bean.resetDefaultOptions();
		l_bean.setUseForwardURL(true);
		return doOperation(a_pageInfo, 9);
	}

	/**
	 * A SQLException from refresh is logged and not passed on.
	 */
	private void refreshDBConnection(PageInfo a_pageInfo)
	{
		EMConnection l_conn = getEMConnection(a_pageInfo);

		try
		{
			if(l_conn != null)
				l_conn.refresh();
		}
		catch(SQLException e)
		{
			s_log.error(e,e);
		}
	}

	public String doOperation(PageInfo a_pageInfo, int a_op)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		Object l_obj = getStateBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;

		return processPageLaunch(a_pageInfo, l_bean, true, a_op);
	}

	/**
	 * The op type is set on both beans before processing starts. The process bean is then filed
	 * under its id, and the id is exposed as the request attribute "processId" so that refresh and
	 * endProcess can find it. In embedded DB Console mode, a full database shutdown (8) or a
	 * restart all (9) returns the warning page instead of the processing page, with "refreshUrl"
	 * set to the context root.
	 */
	public String processPageLaunch(PageInfo a_pageInfo, RacState a_bean, boolean a_isOp, int a_opType)
	{
		String l_state = null;

		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		RacStateProcessBean l_procBean = new RacStateProcessBean(a_bean, a_isOp);
		a_bean.setIsOp(a_isOp);
		if (!a_isOp)
			l_procBean.startPageLoadProcessing();
		else
		{
			a_bean.setOpType(a_opType);
			l_procBean.setOpType(a_opType);
			l_procBean.startOperationProcessing();
		}
		if(s_log.isDebugEnabled()) s_log.debug("RacStateController:processPageLoad: started progress page process....");
		Hashtable l_chaTable = getProcessTable(a_pageInfo);

		l_chaTable.put(l_procBean.getProcessId(), l_procBean);
		l_request.setAttribute("processId", l_procBean.getProcessId());

		/* embedded DB Console: a full database shutdown (8) or a restart all (9) shows the warning page */

		if(EMServletUtil.isEmbeddedDBConsoleMode(a_pageInfo.getServletContext()) && a_isOp && ((a_opType == 8 && a_bean.isFullDBShutdown()) || a_opType == 9))
		{

			ResourceBundle l_messages = ResourceBundle.getBundle(ChangeStateMsg.class.getName(),
					NLSUtil.getClientLocale(l_request));

			String l_opMsg = "";
			if(a_opType == 8)
				l_opMsg = l_messages.getString("DB_CONSOLE_SHUTDOWN_DB_LABEL");
			else
				l_opMsg = l_messages.getString("DB_CONSOLE_RESTART_DB_LABEL");

			l_request.setAttribute("webBounceWarningMsg",l_opMsg);
			l_request.setAttribute("currentOperationHeader",a_bean.getProcessPageHeader());

			// redirect to the top of the context path
			l_request.setAttribute("refreshUrl",l_request.getContextPath());

			l_state = getWebBounceWarningPage(a_pageInfo);
		}
		else
		{
			l_state = getProcessingPage(a_pageInfo);
		}

		return l_state;
	}

	/**
	 * While the process is still in the table and not done, returns the processing page again. A
	 * missing or unknown id is treated as finished. Once finished, a "pageName" equal to the
	 * processing page path returns the redirect page; any other value is logged and gives the
	 * status page.
	 */
	public String onProcessPageRefresh(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		String l_procId = l_request.getParameter("processId");
		RacStateProcessBean l_procObj = null;
		Hashtable l_chaTable = getProcessTable(a_pageInfo);

		if (l_procId != null)
			l_procObj = (RacStateProcessBean)l_chaTable.get(l_procId);
		// call the processObj to see if it is finished processing
		if ((l_procObj != null) && (!l_procObj.processingDone()))
			return getProcessingPage(a_pageInfo);

		// if we have got to here, then the processing is done

		String l_pname = l_request.getParameter("pageName");

		Object l_obj = getBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;

		// getProcessingPage also sets the PROGRESS_PAGE title attribute as a side effect.
		if (getProcessingPage(a_pageInfo).equals(l_pname))
			return "/rac/state/redirect";
		else
		{
			if(s_log.isEnabledFor(org.apache.log4j.Priority.ERROR)) s_log.error("RacStateController.onProcessPageRefresh: process is done but redirect page name is not recognized.  No redirect done.");
			return getStatusPage(a_pageInfo);
		}
	}

	/**
	 * Removes the process from the table, so ending happens once: a repeated call with the same id
	 * finds nothing and shows the status page. On success, an operation gets its success message,
	 * and a status update unless a restart is running; both cases forward to the status URL. On
	 * error, the message is stored in the bean, and operations forward to the status URL.
	 */
	public String onEndProcess(PageInfo a_pageInfo)
	{
		String l_state = null;

		HttpServletRequest l_request = a_pageInfo.getServletRequest();


		Object l_obj = getBean(a_pageInfo);
		RacState l_bean = (RacState)l_obj;


		// get the processId
		String l_procId = l_request.getParameter("processId");
		RacStateProcessBean l_procObj = null;
		int l_op = 0;

		Hashtable l_chaTable = getProcessTable(a_pageInfo);

		if (l_procId != null)
			l_procObj = (RacStateProcessBean)l_chaTable.get(l_procId);

		if (l_procObj != null)
		{
			// remove the process from the processTable
			l_chaTable.remove(l_procId);

			boolean l_hasErr = false;
			l_hasErr = l_procObj.hasError();
			int l_errType = l_procObj.getErrorType();
			String l_parErrs = l_procObj.getErrorMsg();

			if(l_procObj.isOpProcess())
				l_op = l_procObj.getOpType();

			// Logged at ERROR priority for every ended process, successful or not, whenever that
			// priority is enabled.
			if(s_log.isEnabledFor(org.apache.log4j.Priority.ERROR)) s_log.error("RacStateController.onEndProcess: hasErr = " +
				l_hasErr + ", errType = " +
				l_errType + ", errMsg= " +
				l_parErrs);

			if (!l_hasErr)
			{
				if (l_procObj.isOpProcess())
				{
					String l_msgBoxMsg = l_bean.getSuccessMsg(l_op);

					String l_msgBoxTitle = l_bean.getSuccessTitle(l_op);
					l_bean.setMsg(l_msgBoxMsg);
					l_bean.setMsgTitle(l_msgBoxTitle);
					l_bean.setMsgType("info");
					// Update status if you are not restarting
					if(!l_bean.getDoRestart())
						l_bean.updateStatus(l_op);

					setPageForward(a_pageInfo,
						new PageForward(getMainForwardURL(a_pageInfo),
						true));

					return null;
				}
				else
				{
					setPageForward(a_pageInfo,
						new PageForward(getMainForwardURL(a_pageInfo),
						true));

					return null;
				}
			}
			else
			{
				String l_msgBoxMsg = "";

				if (l_procObj.isOpProcess())
					l_msgBoxMsg = l_bean.getErrorMsgForType(l_errType, l_parErrs, true);
				else
					l_msgBoxMsg = l_bean.getErrorMsgForType(l_errType, l_parErrs, false);

				String l_msgBoxTitle = l_bean.getErrorTitleForType(l_errType);
                l_bean.setMsg(l_msgBoxMsg);
                l_bean.setMsgTitle(l_msgBoxTitle);
                l_bean.setMsgType("error");
				if (l_procObj.isOpProcess())
				{
					setPageForward(a_pageInfo,
						new PageForward(getMainForwardURL(a_pageInfo),
						true));

					return null;
				}
				else
				{
					// getDefaultWithErrors then resets the bean's box, so a page-load error
					// appears only through this request message.
					setMessage(l_request, "error", l_msgBoxTitle, l_msgBoxMsg);
					l_state = getDefaultWithErrors(a_pageInfo);
				}
			}
		}
		else
		{
			if(s_log.isEnabledFor(org.apache.log4j.Priority.ERROR)) s_log.error("RacStateController.onEndProcess: processBean is null and not starting from repDown state.");
			l_state = getStatusPage(a_pageInfo);
		}

		return l_state;
	}

	/* Gets count of selected instances and stores the selection mask in the bean */
	private int getSelectedInsts(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();
       		int l_length =
			Integer.parseInt(
			l_request.getParameter(
				"stateDataSource:length"));

		int l_selCount = 0;

		boolean[] l_selectArray = new boolean[l_length];
		for (int j = 0; j < l_length; j++)
		{
			String l_selectedIdx = l_request.getParameter(
						"stateDataSource:selected:" + j);

        		if (l_selectedIdx != null)
			{
                		l_selectArray[j] = true;
				l_selCount++;
			}
			else
				l_selectArray[j] = false;
		}
		RacState l_bean = (RacState)getStateBean(a_pageInfo);
		l_bean.setSelectionMask(l_selectArray);
		return l_selCount;
	}

	/**
	 * Forwards to the target's home page with event doLoad, built from the request's target and
	 * type, and returns null.
	 */
	protected String onCancel(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		HttpSession l_session = l_request.getSession(true);

        String l_targetName = l_request.getParameter("target");
		String l_targetType = l_request.getParameter("type");

		String l_cancelURL = RacLinkingUtil.getHomepageURL(l_request.getContextPath(), "doLoad", l_targetName, l_targetType, "1");

		// forward to the home page
		setPageForward(a_pageInfo, new PageForward(l_cancelURL, true));

		return null;
	}


	/**
	 * Returns "" when there is no bean or no ConnectionService, and stores nothing in those cases.
	 * In DB Console mode without a repository connection, it returns the URL cached when the bean
	 * was created. Otherwise it locates the agent, turns a null result into "", and stores that in
	 * the bean.
	 */
	private String setEmdUrl(PageInfo a_pageInfo)
	{
		String l_emdUrl = "";
		RacState l_bean = (RacState)getStateBean(a_pageInfo);
		if(l_bean == null)
			return l_emdUrl;

		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		HttpSession l_session = l_request.getSession(true);

		ConnectionService l_databaseSrv =
			(ConnectionService)
			ServiceUtil.getService(l_session.getServletContext(),
			ConnectionService.class.getName());

		if(l_databaseSrv != null)
		{
			// no repository connection in DB Console mode: use the configured EMD URL
			EMConnection l_conn = getRepConnection(a_pageInfo);
			if(l_conn == null &&
			          EMServletUtil.isEmbeddedDBConsoleMode(a_pageInfo.getServletContext()))
				return l_bean.getEmdUrl();

			l_emdUrl = RacEmdLocator.locateRacEMD(a_pageInfo, l_bean.getTargetName(), l_bean.getTargetType());
			if (l_emdUrl  == null)
				l_emdUrl = "";
			l_bean.setEmdUrl(l_emdUrl);
		}

		if (s_log.isDebugEnabled())
			s_log.debug("RacStateController.setEmdUrl, Emd URL = " + l_emdUrl);

		return l_emdUrl;
	}

	/**
	 * Turns the shuttle lists into comma-separated form. Example: trailing "i1;i2;" and leading
	 * "i3;" give the SID list "i1,i2". When the leading list is empty, the SID list is set to "".
	 */
	private void setShuttle(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		String l_selInsts = l_request.getParameter("instances:trailing:items");
		if(l_selInsts != null && l_selInsts.endsWith(";"))
			l_selInsts = l_selInsts.substring(0, l_selInsts.length()-1);
		l_selInsts = l_selInsts.replace(';',',');

		String l_availInsts = l_request.getParameter("instances:leading:items");
		if(l_availInsts != null && l_availInsts.endsWith(";"))
			l_availInsts = l_availInsts.substring(0, l_availInsts.length()-1);
		l_availInsts = l_availInsts.replace(';',',');

		RacState l_bean = (RacState)getStateBean(a_pageInfo);
		if(l_bean != null)
		{
			if (l_availInsts.equals(""))
				l_bean.setSidList("");
			else if ((l_bean != null) && !l_availInsts.equals(""))
				l_bean.setSidList(l_selInsts);
		}
		return;
	}

	/**
	 * saveCreds runs first so that the values typed on this request are the ones checked. The
	 * result is true only when both user name and password are non-null and non-empty.
	 */
	private boolean haveLoginCredentials(PageInfo a_pageInfo)
	{
		boolean l_hasCreds = false;
		RacState l_bean = (RacState)getStateBean(a_pageInfo);

		l_bean.saveCreds();

		if(l_bean.getOsUserName() != null)
		{
			if(l_bean.getOsUserPassword() != null)
			{
				if(!l_bean.getOsUserName().equals("") &&
					!l_bean.getOsUserPassword().equals(""))
					l_hasCreds = true;
			}
		}

		return l_hasCreds;
	}


	/**
	 * Adds an entry only for a field that is present but empty. A null field adds nothing, so the
	 * map may be empty.
	 */
	public Hashtable getLoginErrors(PageInfo a_pageInfo)
	{
		RacState l_bean = (RacState)getStateBean(a_pageInfo);
		Hashtable l_ht = new Hashtable();
		HttpServletRequest l_request = a_pageInfo.getServletRequest();

		ResourceBundle l_messages = ResourceBundle.getBundle(RecoveryMsg.class.getName(),
				l_request.getLocale());

		String l_emptyErr = l_messages.getString("ERROR_EMPTY");

		if((l_bean.getOsUserName() != null) &&
			l_bean.getOsUserName().equals(""))
		{
			l_ht.put("OS user name", l_emptyErr);
		}

		if((l_bean.getOsUserPassword() != null) &&
			l_bean.getOsUserPassword().equals(""))
		{
			l_ht.put("OS user password", l_emptyErr);
		}

		return l_ht;
	}


	protected void setPageTitle(PageInfo a_pageInfo, short a_title)
	{
		 HttpServletRequest l_request = a_pageInfo.getServletRequest();

		 l_request.setAttribute(PAGE_TITLE_KEY, new Short(a_title));
	}


	/**
	 * With no attribute set, the code is LOGIN_PAGE. The initial STATUS_PAGE value is overwritten
	 * on both branches.
	 */
	protected short getPageTitle(PageInfo a_pageInfo)
	{
		 HttpServletRequest l_request = a_pageInfo.getServletRequest();

		 Short l_titleObj = (Short)l_request.getAttribute(PAGE_TITLE_KEY);

		 short l_title = STATUS_PAGE;

		 if(l_titleObj == null)
				l_title = LOGIN_PAGE; // no title set: login page
		 else
			l_title = l_titleObj.shortValue();

		 return l_title;
	}

    	/**
    	 * Fixed headers come from the bundle, while the progress header comes from the bean. A
    	 * code not listed in the switch leaves the header null.
    	 */
    	public String getPageHeader(PageInfo a_pageInfo)
	{


		ResourceBundle l_messages = ResourceBundle.getBundle(RacCommonMsg.class.getName()
				, a_pageInfo.getServletRequest().getLocale());

		Object l_obj = getStateBean(a_pageInfo);
		short l_title = getPageTitle(a_pageInfo);
		RacState l_bean = (RacState)l_obj;

		String l_head = null;

		switch(l_title)
		{
			case LOGIN_PAGE:
				l_head = l_messages.getString("SPECIFY_CREDENTIALS_HEADER");
				break;
			case STATUS_PAGE:
				l_head = l_messages.getString("RAC_INST_STATUS_HEADER");
				break;
			case STARTUP_PAGE:
				l_head = l_messages.getString("STARTUP_DATABASE_HEADER");
				break;
			case SHUTDOWN_PAGE:
				l_head = l_messages.getString("SHUTDOWN_DATABASE_HEADER");
				break;
			case CONFIRM_PAGE:
				l_head = l_messages.getString("CONFIRM_STARTSHUT_HEADER");
				break;
			case PROGRESS_PAGE:
				l_head = l_bean.getProcessPageHeader();
				break;
		}

		return l_head;
	}

	/**
	 * Returns null when the repository is down or on progress pages. Otherwise it adds the target
	 * links for the cluster and database, then a "State" link: to the credentials page (event
	 * doLoad) on the login page, or to the status page (event loadStatus) elsewhere. On the
	 * startup, shutdown and confirm pages it adds a final entry with no destination that carries
	 * the current page header.
	 */
	public Link[] getNavigatorPath(PageInfo a_pageInfo)
	{
		HttpServletRequest l_request = a_pageInfo.getServletRequest();
		Vector l_linksList = new Vector();


		ResourceBundle l_messages = ResourceBundle.getBundle(RacCommonMsg.class.getName()
					, NLSUtil.getClientLocale(l_request));

		RacState obj = (RacState)getStateBean(a_pageInfo);
		String l_clusterName = obj.getClusterName();
		String l_dbName = obj.getTargetName();

		if(obj.getIsRepDown())
			return null;

		// The cluster name is fetched from the target properties when the bean was created without
		// one.
		if(l_clusterName == null)
		{
			l_clusterName = RacTargetUtil.getPropValue(
				a_pageInfo,
				obj.getTargetName(),
				obj.getTargetType(),
				"ClusterName");
		}

		if(l_dbName == null)
			l_dbName = "";

		RacLinkFactory.addTargetLinks(
			a_pageInfo.getServletContext(), a_pageInfo.getServletRequest(), l_clusterName, l_dbName,
			1, l_linksList);

		short l_titleKey = getPageTitle(a_pageInfo);

		if(l_titleKey == PROGRESS_PAGE)
			return null;
		Link l_link;
		if(l_titleKey == LOGIN_PAGE)
		{
			l_link = new Link();
			l_link.setName("State");
			l_link.setDestination(RacLinkingUtil.getStateURL(obj.getContextPath(), "doLoad", obj.getTargetName(), obj.getTargetType()));
			l_link.setText(l_messages.getString("SPECIFY_CREDENTIALS_HEADER"));
			l_linksList.addElement(l_link);
		}
		else
		{
			l_link = new Link();
			l_link.setName("State");
			l_link.setDestination(RacLinkingUtil.getStateURL(obj.getContextPath(), "loadStatus", obj.getTargetName(), obj.getTargetType()));
			l_link.setText(l_messages.getString("RAC_INST_STATUS_HEADER"));
			l_linksList.addElement(l_link);
		}


		if(l_titleKey == STARTUP_PAGE ||
					l_titleKey == SHUTDOWN_PAGE ||
					l_titleKey == CONFIRM_PAGE)
		{
			l_link = new Link();
			l_link.setName("next_level");
			l_link.setText(getPageHeader(a_pageInfo));
			l_linksList.addElement(l_link);
		}

		Link l_pathReturn[] = new Link[l_linksList.size()];
		l_linksList.copyInto(l_pathReturn);

		return l_pathReturn;
	}

	/**
	 * Example: context "/em" gives "/em/console/rac/racState".
	 */
	protected String getControllerURI(PageInfo a_pageInfo)
	{
		String l_contextPath =
			a_pageInfo.getServletRequest().getContextPath();
		return l_contextPath + RacStateControllerPath;
	}


}
