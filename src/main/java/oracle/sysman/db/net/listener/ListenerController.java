/*
 * Serves the listener configuration and control pages of a servlet application: the event in a
 * request becomes a page name to render or a forward, and the editing state lives in the HTTP
 * session under string keys such as "listeners", "listener", "mainNetBean", "address",
 * "dbServices", "otherServices" and "listenerActionObject". onEvent and the apply path change that
 * state, getBean hands a page its session object, and setRequestAttributes, getNavigatorPath,
 * prepareData and resetCache add request data, build breadcrumb links and clear stale keys. Start,
 * stop and status actions go through a ListenerActionObject and a ListenerManager built from the
 * session's WebConfigContext, with a login page put in front when the stored listener login fails.
 * Saving runs through onApply, which can detour through an apply-option page that stops or
 * restarts the listener and updates its target before saveListeners writes the configuration.
 */
package oracle.sysman.db.net.listener;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.net.config.ListenerException;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.net.NetController;
import oracle.sysman.db.net.NetLinkFactory;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.common.CommonMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.net.common.ContextException;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.NetProperties;
import oracle.sysman.emo.net.common.TargetInfo;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.common.addr.AddressFactory;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.common.addr.TCPAddress;
import oracle.sysman.emo.net.config.listener.AddressesUI;
import oracle.sysman.emo.net.config.listener.ApplyOptionObject;
import oracle.sysman.emo.net.config.listener.DBServices;
import oracle.sysman.emo.net.config.listener.DBServicesUI;
import oracle.sysman.emo.net.config.listener.ListenerAdminContext;
import oracle.sysman.emo.net.config.listener.ListenerAdminObject;
import oracle.sysman.emo.net.config.listener.ListenerBean;
import oracle.sysman.emo.net.config.listener.ListenerLogin;
import oracle.sysman.emo.net.config.listener.Listeners;
import oracle.sysman.emo.net.config.listener.ListenersTableUI;
import oracle.sysman.emo.net.config.listener.OtherServiceEnvsUI;
import oracle.sysman.emo.net.config.listener.OtherServices;
import oracle.sysman.emo.net.config.listener.OtherServicesUI;
import oracle.sysman.emo.net.config.listener.StaticService;
import oracle.sysman.emo.net.manager.ActionResult;
import oracle.sysman.emo.net.manager.ListenerActionObject;
import oracle.sysman.emo.net.manager.ListenerManager;
import oracle.sysman.emo.net.util.agent.Operation;
import oracle.sysman.emo.net.util.agent.OperationException;

import org.apache.log4j.Category;

/**
 * Overrides the NetController hooks for listener pages: getBean defers to the superclass for page
 * names it does not handle, onCancel when no view-detail URL is pending and onDelete when the
 * listener has no target, while onListenerApply and handleApply wrap the superclass apply steps.
 */
public class ListenerController extends NetController
{
	/**
	 * Debug logger; messages in this class are built inside isDebugEnabled checks, so the string
	 * concatenation costs nothing when debug output is off.
	 */
	private static final Category s_log = Category.getInstance("eml.net");

	/**
	 * Class name handed to AdminObjectFactory to create, load or copy a listener admin object in
	 * getListenerAdminObject.
	 */
	public static final String LISTENER_ADMIN_CLASS = ListenerAdminObject.class.getName();

	/**
	 * Session key for the URL to return to after the listener login page; getPageForListenerAuth
	 * stores it, and onApply reads and removes it once the login succeeds, falling back to "/"
	 * when it is gone. The class-name prefix keeps it apart from keys set by other code sharing
	 * the session.
	 */
	private static final String LSNR_LOGIN_REFERER_ATTR = new StringBuffer().append (ListenerController.class.getName()).append(".loginReferer").toString();

	/**
	 * Event that removes the listener's target and then the listener; getTargetDeleteURL puts it
	 * in the confirmation link and onEvent hands it to onDeleteAndRemoveTarget.
	 */
	public static final String TARGET_DELETE = "targetDelete";

	/**
	 * Event names compared with the "event" request parameter in onEvent; CREATE_ADDRESS commits
	 * the address being edited, APPLY_ADDRESS leaves the address page after a successful submit,
	 * and the ADD, EDIT and DELETE names open or change the address and service lists.
	 */
	public static final String CREATE_ADDRESS = "createAddress";
	public static final String APPLY_ADDRESS = "applyAddress";
	public static final String ADD_ADDRESS = "addAddress";
	public static final String EDIT_ADDRESS = "editAddress";
	public static final String DELETE_ADDRESS = "deleteAddress";
	public static final String ADD_DBSERVICE = "addDBService";
	public static final String EDIT_DBSERVICE = "editDBService";
	public static final String DELETE_DBSERVICE = "deleteDBService";
        public static final String EDIT_OTHER_SERVICES = "editOtherServices";
	public static final String SAVE_OTHER_SERVICES = "saveOtherServices";
	public static final String ADD_OTHER_SERVICE = "addOtherService";
	public static final String EDIT_OTHER_SERVICE = "editOtherService";
	public static final String DELETE_OTHER_SERVICE = "deleteOtherService";
	public static final String ADD_ANOTHER_ENVS_ROW = "addAnotherEnvsRow";
	static final String SAVE_LISTENER_CHANGES = "saveChangesListener";

	/**
	 * Sub-tab events: onEvent submits the current form and, when it has no errors, records the tab
	 * index on the admin object and shows that tab's page.
	 */
	public static final String GENERAL_TAB = "generalTab";
	public static final String AUTHENTICATION_TAB = "authenticationTab";
	public static final String LOG_TRACE_TAB = "logTraceTab";
	public static final String DB_SERVICE_TAB = "dbServiceTab";
	public static final String OTHER_SERVICE_TAB = "otherServiceTab";
	/**
	 * Together these form the delete link for an environment row built in setRequestAttributes; a
	 * link ending in "envRowID=2" makes onEvent parse 2 and call removeRowAt(2).
	 */
	public static final String DELETE_ENV_ROW = "deleteEnvRow";
	public static final String ENV_ROW_ID = "envRowID";

	/**
	 * Values passed to setSubTabBarSelectedIndex when the matching tab event succeeds, so the
	 * admin object records which sub-tab page onEvent is returning.
	 */
	public static final int GENERAL_TAB_INDEX = 0;
	public static final int AUTHENTICATION_TAB_INDEX = 1;
	public static final int LOG_TRACE_TAB_INDEX = 2;
	public static final int DB_SERVICE_TAB_INDEX = 3;
	public static final int OTHER_SERVICE_TAB_INDEX = 4;

	/**
	 * Page names used as return values and matched against pageInfo.getFileName() or the
	 * "pageName" request parameter; getHelpTopic, getBean, setRequestAttributes, getNavigatorPath,
	 * prepareData, resetCache and onApply all branch on them.
	 */
	protected static String APPLY_OPTION_PAGE = "/net/listener/applyOption";
	protected static String ACTION_CONFIRM_PAGE = "/net/listener/actionConfirm";
	protected static String ACTION_PROGRESS_PAGE = "/net/listener/actionProgress";
	protected static String LIST_PAGE = "/net/listener/listenersList";
	private static String GENERAL_PAGE = "/net/listener/generalPage";
	private static String AUTHENTICATION_TAB_PAGE = "/net/listener/authenticationTab";
	private static String LOG_TRACE_PAGE = "/net/listener/traceLogPage";
	private static String PROTOCOL_PAGE = "/net/listener/addressPage";
	private static String OTHER_SERVICE_TAB_PAGE = "/net/listener/otherServiceTab";
	private static String OTHER_SERVICE_PAGE = "/net/listener/otherService";
	protected static String DB_SERVICE_PAGE = "/net/listener/dbService";
	protected static String DB_SERVICE_TAB_PAGE = "/net/listener/dbServiceTab";

	/**
	 * Listener login page; getPageForListenerAuth returns it when the stored login fails, getBean
	 * gives it the "netLsnrLoginBean" object and onApply verifies the posted password against that
	 * bean.
	 */
	protected static String LISTENER_LOGIN_PAGE = "/net/listener/lsnrLogin";

	/**
	 * Returns a help topic key or null. The page name sets APPLY_OPTION_PAGE's topic first; after
	 * that, when a ListenerActionObject is available, its action type alone decides and the rest
	 * of the page-name chain is skipped, so an action type with no branch, such as 10, keeps
	 * whatever the first test set.
	 */
	protected String getHelpTopic(PageInfo pageInfo)
	{
		String helpTopic = null;
		HttpServletRequest request = pageInfo.getServletRequest();

		// Makes sure a session exists before getListenerActionObject, which reads
		// "listenerActionObject" from it or builds one from the selected listener and stores it,
		// so asking for help can create the action object as a side effect.
		request.getSession(true);
		String pageName = pageInfo.getFileName();
		ListenerActionObject listenerActionObject = getListenerActionObject(pageInfo);

		if (pageName != null)
		{
			if (pageName.equals(APPLY_OPTION_PAGE))
				helpTopic = "net_cs_list_applyOption";

			// The tested action types do not overlap (5 or 6, 8 or 9, 7, 0, 3), so at most one of
			// these branches assigns a topic.
			if (listenerActionObject != null) {
				  if (listenerActionObject.getActionType()==5 ||
				      listenerActionObject.getActionType()==6) {
					   helpTopic = "net_cs_start_stop_listener_page";
				  }
				  if (listenerActionObject.getActionType()==8 ||
				      listenerActionObject.getActionType()==9) {
					   helpTopic = "net_cs_change_logging_page";
				  }
				  if (listenerActionObject.getActionType()==7) {
					   helpTopic = "net_cs_change_tracing_page";
				  }
				  if (listenerActionObject.getActionType()==0) {
					   helpTopic = "net_cs_listener_control_status";
				  }
				  if (listenerActionObject.getActionType()==3) {
					   helpTopic = "net_cs_make_em_target";
				  }
			}
			else if (pageName.equals(ACTION_CONFIRM_PAGE))
				helpTopic = "net_cs_list_actionConfirm";
			else if (pageName.equals(ACTION_PROGRESS_PAGE))
				helpTopic = "net_cs_list_actionProgress";
			else if (pageName.equals(LIST_PAGE))
				helpTopic = "net_cs_list_listenersList";
			else if (pageName.equals(GENERAL_PAGE))
				helpTopic = "net_cs_nets_generalPage";
			else if (pageName.equals(AUTHENTICATION_TAB_PAGE))
				helpTopic = "net_cs_list_authenticationTab";
			else if (pageName.equals(LOG_TRACE_PAGE))
				helpTopic = "net_cs_list_traceLogPage";
			else if (pageName.equals(PROTOCOL_PAGE))
				helpTopic = "net_cs_nets_addressPage";
			else if (pageName.equals(OTHER_SERVICE_TAB_PAGE))
				helpTopic = "net_cs_list_otherServiceTab";
			else if (pageName.equals(OTHER_SERVICE_PAGE))
				helpTopic = "net_cs_nets_servicesList";
			else if (pageName.equals(DB_SERVICE_PAGE))
				helpTopic = "net_cs_list_dbService";
			else if (pageName.equals(DB_SERVICE_TAB_PAGE))
				helpTopic = "net_cs_list_dbServiceTab";
			else if (pageName.equals(LISTENER_LOGIN_PAGE))
				helpTopic = "net_cs_list_lsnrLogin";
		}


		return helpTopic;
	}

	/**
	 * Accepts a request without a WebConfigContext in the session only for lsnTAdmin and
	 * lsnTStateChange, the two events that call onNetAdmin with host and home parameters from the
	 * request and re-read the context afterwards; every other event needs the context already
	 * present. With a context present the method returns true for any event.
	 */
	protected boolean validateSessionState(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();

		WebConfigContext webContext =
			(WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);

		// The event parameter may be absent, so it is null-checked before the string comparisons.
		String event=request.getParameter("event");
		if (webContext == null)
		       if (event != null && (event.equals("lsnTStateChange") || (event.equals("lsnTAdmin"))))
			  return true;
		       else
			  return false;

		return true;
	}


	/**
	 * Dispatches on the event name and returns the page to render, or null when a forward or error
	 * has been set instead. The blocks are separate if statements testing the same string, so in
	 * practice one block runs; blocks that return skip the rest, and the others leave their page
	 * in destination for the final return. Session keys written here are read later by getBean,
	 * getListenerAdminObject and setRequestAttributes when the returned page is built.
	 */
	protected String onEvent (String event, PageInfo pageInfo) throws ServletException, IOException
	{
		String destination = null;

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();

		WebConfigContext webContext
			= (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);

		// Bundles are looked up per request for the client's locale; rb supplies generic titles
		// such as ERROR_TITLE and lsnRb the listener messages.
		ResourceBundle rb = ResourceBundle.getBundle (NetMsg.class.getName(),
					NLSUtil.getClientLocale(request));

		ResourceBundle lsnRb = ResourceBundle.getBundle (ListenerMsg.class.getName(),
					NLSUtil.getClientLocale(request));

		// **************[ Navigation from Target Home Page to Listener Home Page ]***************
		if (event.equals("lsnTAdmin"))
		{
			// Entry from a listener target's home page: the parameters come from the request, and
			// targetDest, the target's own page, is both the forward used by each handled failure
			// below and the OK and cancel destination on success.
			String hostName = request.getParameter("lsnTHost");
			String lsnTNS_Admin = request.getParameter("lsnTTNSAdmin");
			String listenerTargetName = request.getParameter("lsnTName");
			String listenerName = request.getParameter("lsnName");
			String targetType = request.getParameter("lsnTType");
			String oracleHome =  request.getParameter("lsnTOHome");
			ServletContext servletContext = pageInfo.getServletContext();
			String targetDest = TargetUtil.getTargetDest(servletContext, request, null, listenerTargetName, targetType,
					null);

			try
			{
				// Stored under "host" before getHost runs for this request; the value is left in
				// the session even when a later step fails.
				session.setAttribute("host", hostName);

				Host host = getHost(pageInfo);

				Hashtable errors = new Hashtable();
				//Do the login
				PageForward pageFwd = onNetAdmin(pageInfo, host, oracleHome, lsnTNS_Admin, errors, targetDest, 0);
				// onNetAdmin has three outcomes, checked in order: a returned forward wins, then a
				// non-empty error table sends the user back to the target page, and only when both
				// are empty does the listener load below run.
				if (pageFwd != null)
				{
					setPageForward(pageInfo, pageFwd);  // need to either login or go to choose files page
				}
				else if (!errors.isEmpty())
				{
					setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
					setPageForward(pageInfo, new PageForward(targetDest,true));

				}
				else
				{
					// The handler returned here is not kept; the calls that need one later ask
					// IOHandlerFactory again with the context's host.
					IOHandlerFactory.getWebIOHandler(host, servletContext, request);
					try
					{
						// Re-read because the copy taken at the top of onEvent predates onNetAdmin
						// and may be null on this event, which validateSessionState lets through
						// without a context.
						webContext = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
						Listeners listeners = (Listeners) session.getAttribute("listeners");
						// The list is created lazily and shared by later requests; its constructor
						// can throw ListenerException, which the catch below turns into an error
						// and a forward to the target page.
						if (listeners == null)
						{
							listeners = new Listeners();
							session.setAttribute("listeners", listeners);
						}
						// Dropping "listener" forces getListenerAdminObject to build a fresh admin
						// object for the "id" set below instead of reusing one from earlier
						// editing in the same session.
						session.removeAttribute("listener");
						// "listenerTargetAdmin" marks target-entry mode: getNavigatorPath then
						// shows the target link instead of the host and network links, resetCache
						// clears the editing keys when a listener page is submitted, and
						// setActionMessage adds a target note.
						session.setAttribute("listenerTargetAdmin", "yes");
						session.setAttribute("lsnTType", targetType);
						session.setAttribute("lsnTName", listenerTargetName);
						listeners.reinitialize(listenerName, webContext, pageInfo.getServletContext(), request);

						//go to the listener home page
						session.setAttribute("id",listenerName);
						addCancelDestination(pageInfo, targetDest);
						// "netCreateOK" holds where onApplyOption forwards after a successful
						// save, with the created or updated flag and the listener name appended;
						// here it returns the user to the target page.
						session.setAttribute("netCreateOK", targetDest);
						return GENERAL_PAGE;
					}
					catch (ListenerException e)
					{
						if (s_log.isDebugEnabled())
						{
							s_log.debug("Error in lsnTAdmin",e);
							s_log.debug("ListenerException thrown = "+e.getMessage());
						}
						setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
						setPageForward(pageInfo, new PageForward(targetDest,true));
					}
				}

			}
			catch (ContextException e)
			{
				if (s_log.isDebugEnabled())
				{
					s_log.debug("Error in lsnTAdmin",e);
					s_log.debug("ContextException thrown = "+e.getMessage());
				}
				setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
				setPageForward(pageInfo, new PageForward(targetDest,true));
			}
			catch (NullPointerException ne)
			{
				String msg = ResourceBundle.getBundle(NetMsg.class.getName(),
							 NLSUtil.getClientLocale(request)).getString("NO_CONFIG_LOC");

				setErrorMessage(request, rb.getString("ERROR_TITLE"), msg);
				setPageForward(pageInfo, new PageForward(targetDest,true));
			}
		}

		// Start, stop or status request from a target page. All seven parameters checked below
		// must be present; a missing one gives a validation error and a forward back to targetDest
		// without touching the listener.
		if (event.equals("lsnTStateChange"))
		{

			if (s_log.isDebugEnabled())
				s_log.debug("In onEVent LSN_TARGET_STATUS_CHANGE");

			String hostName = request.getParameter("lsnTHost");
			String lsnTNS_Admin = request.getParameter("lsnTTNSAdmin");
			String listenerTargetName = request.getParameter("lsnTName");
			String listenerName = request.getParameter("lsnName");
			String oracleHome =  request.getParameter("lsnTOHome");
			request.getParameter("lsnTSecurity");
			String targetType = request.getParameter("lsnTType");
			String targetStatus = request.getParameter("lsnTStatus");
			ServletContext context = pageInfo.getServletContext();
			String targetDest = TargetUtil.getTargetDest(context, request, null, listenerTargetName, targetType, null);

			if (s_log.isDebugEnabled())
			{
				s_log.debug("hostName=" + hostName);
				s_log.debug("lsnTNS_Admin=" + lsnTNS_Admin );
				s_log.debug("listenerTargetName=" + listenerTargetName );
				s_log.debug("targetStatus="+targetStatus);
				s_log.debug("oracleHome="+oracleHome);
				s_log.debug("targetType="+targetType);
				s_log.debug("listenerName="+listenerName);
			}
			if (hostName ==null || lsnTNS_Admin == null ||  listenerTargetName ==null
			    || targetStatus ==null || oracleHome == null  || targetType ==null|| listenerName ==null)
			{
				Hashtable errors = new Hashtable();
				setErrorMessage(request, errors);
				errors.put ("titleText", lsnRb.getString("VALIDATION_ERROR") );
				errors.put ("mainText", lsnRb.getString("PLEASE_CORRECT_ERROR") );

				setPageForward(pageInfo, new PageForward(targetDest, true));
				if (s_log.isDebugEnabled())
					s_log.debug("There is a validation error foward to home page");
			}
			else
			{
				if (s_log.isDebugEnabled())
					s_log.debug("NO validation error");

				try
				{
					session.setAttribute("host", hostName);

					Host host = getHost(pageInfo);
					IOHandlerFactory.getWebIOHandler(host, context, request);
					Hashtable errors = new Hashtable();
					//Do the login
					PageForward pageFwd = onNetAdmin(pageInfo, host, oracleHome, lsnTNS_Admin, errors, targetDest, 0);
					// Same three-way handling as lsnTAdmin: onNetAdmin's forward first, then its
					// error table, then the listener reload and the action.
					if (pageFwd != null)
					{
						if (s_log.isDebugEnabled())
							s_log.debug("forward to login");
						setPageForward(pageInfo, pageFwd);  // need to either login or go to choose files page
					}
					else if (!errors.isEmpty())
					{
						if (s_log.isDebugEnabled())
							s_log.debug("Errors in init, forward to target dest");
						setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
						setPageForward(pageInfo, new PageForward(targetDest,true));
       }
					else
					{
						try
						{
webContext = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
							// Reload the listener
							Listeners listeners = (Listeners) session.getAttribute("listeners");
							if (listeners == null)
							{
								listeners = new Listeners();
								session.setAttribute("listeners", listeners);
							}
							// Dropping "listener" keeps an admin object from an earlier edit out
							// of the pages that follow; setActionTypeID(0) on the list comes
							// before onAction, whose createListenerActionObject reads
							// listeners.getSelectedAction().
							session.removeAttribute("listener");
							listeners.reinitialize(listenerName,webContext, pageInfo.getServletContext(), request);
							listeners.setActionTypeID(0);
							session.setAttribute("listenerTargetAdmin", "yes");
							session.setAttribute("lsnTType", targetType);
							session.setAttribute("lsnTName", listenerTargetName);
							String strRet = null;

							// Maps the target's status text to the page status passed to onAction:
							// "lsnTStatusStarted" gives 6, "lsnTStatusStopped" gives 5 and
							// anything else 14. Only 6 can make onAction check the listener login
							// before the confirm page, so a started listener may first send the
							// user to the login page.
							int currStatus = 14;
							if ("lsnTStatusStarted".equals(targetStatus))
								currStatus = 6;
							else if ("lsnTStatusStopped".equals(targetStatus))
								currStatus = 5;

							// Cancel and OK both return to the target page; the result is the
							// login page, the confirm or progress page, or ERROR_PAGE, and it is
							// returned directly so the later event checks are skipped.
							strRet = onAction(pageInfo, targetDest, targetDest, currStatus, lsnRb.getString("LISTENER_HOME_PAGE"), listenerName);
							return strRet;
						}
						catch(Exception e)
						{
    								if (s_log.isDebugEnabled())
								       s_log.debug("on Action exception",e);

								setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
								setPageForward(pageInfo, new PageForward(targetDest,true));
								return null;
						}
					}
				}
				catch (Exception e)
				{
					// This outer catch records the error without setting a forward; control falls
					// through the remaining checks, none of which match this event, and onEvent
					// returns null.
					setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
				}
			}
		}

		// Reached through the URL onListenerApply builds when a save needs the apply-option page;
		// the flags in that URL become the ApplyOptionObject.
		if (event.equals("lsnApplyOption"))
		{
			return getListenerApplyOptionPage(pageInfo);
		}

		// Comes from the confirmation link made by getTargetDeleteURL; the called method sets its
		// own messages, and destination stays null here.
		if (event.equals(TARGET_DELETE))
		{
			onDeleteAndRemoveTarget(pageInfo);
		}

		if (event.equals(GENERAL_TAB))
		{
			// onSubmitForm copies the posted fields into the session beans; on errors the page
			// named by the "pageName" parameter is shown again with the messages, otherwise the
			// tab index is recorded and the requested tab shown. The same pattern repeats for the
			// other tabs below.
			Hashtable errors = onSubmitForm(pageInfo);
			if (errors != null && !errors.isEmpty())
			{
				setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
				return request.getParameter("pageName");
			}
			else
			{
				ListenerAdminObject listenerAdmin
					= (ListenerAdminObject) session.getAttribute("mainNetBean");
				if (listenerAdmin != null)
				{
					listenerAdmin.setSubTabBarSelectedIndex(GENERAL_TAB_INDEX);
				}
				return GENERAL_PAGE;
			}
		}

		if (event.equals (AUTHENTICATION_TAB))
		{
			Hashtable errors = onSubmitForm(pageInfo);
			if (errors != null && !errors.isEmpty())
			{
				setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
				return request.getParameter("pageName");
			}
			else
			{
				ListenerAdminObject listenerAdmin
					= (ListenerAdminObject) session.getAttribute("mainNetBean");
				if (listenerAdmin != null)
				{
					listenerAdmin.setSubTabBarSelectedIndex(AUTHENTICATION_TAB_INDEX);
				}
				return AUTHENTICATION_TAB_PAGE;
			}
		}

		if (event.equals ("authStatusChanged"))
		{
			// Unlike the tab events, no error table is checked here; the posting page is simply
			// re-rendered with the applied values and no tab change.
			handleSubmitForm(pageInfo, false);
			return request.getParameter("pageName");
		}

		if (event.equals(LOG_TRACE_TAB))
		{
			Hashtable errors = onSubmitForm(pageInfo);
			if (errors != null && !errors.isEmpty())
			{
				setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
				return request.getParameter("pageName");
			}
			else
			{
				ListenerAdminObject listenerAdmin
					= (ListenerAdminObject) session.getAttribute("mainNetBean");
				if (listenerAdmin != null)
				{
					listenerAdmin.setSubTabBarSelectedIndex(LOG_TRACE_TAB_INDEX);
				}
				return LOG_TRACE_PAGE;
			}
		}

		if (event.equals(DB_SERVICE_TAB))
		{
			Hashtable errors = onSubmitForm(pageInfo);
			if (errors != null && !errors.isEmpty())
			{
				setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
				return request.getParameter("pageName");
			}
			else
			{
				ListenerAdminObject listenerAdmin
					= (ListenerAdminObject) session.getAttribute("mainNetBean");
				if (listenerAdmin != null)
				{
					listenerAdmin.setSubTabBarSelectedIndex(DB_SERVICE_TAB_INDEX);
				}
				return DB_SERVICE_TAB_PAGE;
			}
		}

		if (event.equals(OTHER_SERVICE_TAB))
		{
			Hashtable errors = onSubmitForm(pageInfo);
			if (errors != null && !errors.isEmpty())
			{
				setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
				return request.getParameter("pageName");
			}
			else
			{
				ListenerAdminObject listenerAdmin
					= (ListenerAdminObject) session.getAttribute("mainNetBean");
				if (listenerAdmin != null)
				{
					listenerAdmin.setSubTabBarSelectedIndex(OTHER_SERVICE_TAB_INDEX);
				}
			}

			return OTHER_SERVICE_TAB_PAGE;
		}

		// Start or stop request from the list page. The listener is looked up to read its state:
		// true gives page status 6, so onAction checks the login first, and false gives 5. The
		// cancel URL is the controller itself and the OK URL adds "?event=redisplay", so with
		// controller URL C the OK URL is "C?event=redisplay", which getBean treats as a redisplay
		// of the list.
		if (event.equals("action"))
		{
			onSubmitForm(pageInfo);
			String listenerName = getSelectedListenerName(pageInfo);
			if (listenerName != null)
			{
				if (s_log.isDebugEnabled())
					s_log.debug("listener:"+listenerName);

				Listeners listeners = (Listeners) session.getAttribute("listeners");
				ListenerBean listener = null;
				try
				{
					listener = listeners.getListener(listenerName);
				}
				catch (Exception e)
				{
					if (s_log.isDebugEnabled())
						s_log.debug("ListenerController: Error while trying to get listener   "+listenerName);
				}
				destination =  onAction(pageInfo, getDefaultControllerURL(
						   pageInfo.getServletRequest()),
								   getDefaultControllerURL(
						   pageInfo.getServletRequest())+ "?event=" +
								   "redisplay",
								   listener.getState() ? 6 : 5,
								   lsnRb.getString("LISTENERS_PAGE"),
								   listenerName);
			}
		}

		// doAction shows the progress page after popping one cancel URL; completeAction then runs
		// the action stored in the session and forwards to its OK or cancel URL.
		if (event.equals("doAction"))
		{
			destination = handleWait(pageInfo);
		}
		else if (event.equals("completeAction"))
		{
			destination = handleCompleteAction(pageInfo);
		}



		// Clearing "id" and "listener" makes getListenerAdminObject take its create branch when
		// the general page asks for its bean; after saving, onApplyOption forwards to the list URL
		// stored here with "?event=redisplay".
		if (event.equals("add"))
		{
			session.removeAttribute ("id");
			session.removeAttribute("listener");
			addCancelURL(pageInfo, null);
			session.setAttribute("netCreateOK", getDefaultControllerURL(
							     pageInfo.getServletRequest())+"?event="+"redisplay");
			destination = GENERAL_PAGE;
		}

		// Editing keeps the chosen name in "id" so getListenerAdminObject loads that listener;
		// when no listener is selected nothing is stored and destination stays null.
		if (event.equals("edit"))
		{
			String listenerName = getSelectedListenerName(pageInfo);
			if (listenerName != null)
{
				if (s_log.isDebugEnabled())
					s_log.debug("Selected listener = "+listenerName);
				session.setAttribute("id", listenerName);
				addCancelURL(pageInfo, null);

				session.setAttribute("netCreateOK", getDefaultControllerURL(
							     pageInfo.getServletRequest())+"?event="+"redisplay");
				destination = GENERAL_PAGE;
			}
}

		// Removing "dbService" makes getDBServiceObject start a new service from
		// dbServices.getNewService(); the cancel URL carries event=dbServiceTab so cancelling
		// reopens the DB service tab.
		if (event.equals (ADD_DBSERVICE))
		{
			handleSubmitForm(pageInfo, false);
			session.removeAttribute("dbService");
			HashMap props = new HashMap();
			props.put("event", DB_SERVICE_TAB);
			addCancelURL(pageInfo, props);
			destination = DB_SERVICE_PAGE;
		}

		// Same as adding a DB service, and the environment list is dropped too, so
		// setRequestAttributes builds a new one for the blank service.
		if (event.equals (ADD_OTHER_SERVICE))
		{
			handleSubmitForm(pageInfo, false);
			HashMap props = new HashMap();
			props.put("event", OTHER_SERVICE_TAB);
			addCancelURL(pageInfo, props);
			session.removeAttribute("otherService");
		        session.removeAttribute("otherServiceEnvsList");

			destination = OTHER_SERVICE_PAGE;
		}

		// show and hide flip the advanced-options flag on the address being edited, building it
		// from "protPrefix" first if needed, and copy "mode" from the session so the address page
		// keeps its create or edit state.
		if (event.equals ("show"))
		{
			handleSubmitForm(pageInfo, false);
			ProtocolAddress protAddr = getAddress(pageInfo);
			if (protAddr != null)
				protAddr.setShowAdvancedOptions(true);
			request.setAttribute("mode", session.getAttribute("mode"));

			return request.getParameter("pageName");
		}
		if (event.equals ("hide"))
		{
			handleSubmitForm(pageInfo, false);
			ProtocolAddress protAddr = getAddress(pageInfo);
			if (protAddr != null)
				protAddr.setShowAdvancedOptions(false);
			request.setAttribute("mode", session.getAttribute("mode"));
			return request.getParameter("pageName");
		}
		if (event.equals (ADD_ANOTHER_ENVS_ROW))
		{
			// A null result from handleSubmitForm means the posted values were accepted; then a
			// blank row is added to the environment list and the service page is shown again.
			// Otherwise the page it returns is shown with "mode" restored.
			destination= handleSubmitForm(pageInfo);
			if (destination == null )
			{
			   OtherServiceEnvsUI otherServiceEnvsUI = (OtherServiceEnvsUI) session.getAttribute("otherServiceEnvsList");
			   if (otherServiceEnvsUI != null)
			   {
				otherServiceEnvsUI.addAnotherRow();
			   }
			   request.setAttribute("mode", session.getAttribute("mode"));
			   destination = OTHER_SERVICE_PAGE;
			}
			else
			{
			   request.setAttribute("mode", session.getAttribute("mode"));
			}
		}
		else if (event.equals (DELETE_ENV_ROW))
		{
			handleSubmitForm(pageInfo);

			OtherServiceEnvsUI otherServiceEnvsUI = (OtherServiceEnvsUI) session.getAttribute("otherServiceEnvsList");
			// The row number comes from the delete link; a missing or non-numeric envRowID makes
			// Integer.valueOf throw NumberFormatException. For "envRowID=2", removeRowAt(2)
			// removes that row after the form values are applied.
			int rowIndex = Integer.valueOf(request.getParameter(ENV_ROW_ID)).intValue();

		        if (otherServiceEnvsUI != null)
			   otherServiceEnvsUI.removeRowAt(rowIndex);

			request.setAttribute("mode", session.getAttribute("mode"));
			destination = OTHER_SERVICE_PAGE;
		}

		// On success the working "address" is dropped and the cancel URL that ADD_ADDRESS or
		// EDIT_ADDRESS pushed is popped before returning to the general page.
		if (event.equals (APPLY_ADDRESS))
		{
			destination= handleSubmitForm(pageInfo);
			if (destination == null )
			{
				//clean last address scan
				session.removeAttribute("address");
				popCancelURL(pageInfo);
				destination = GENERAL_PAGE;
			}
			else
			{
				request.setAttribute("mode", session.getAttribute("mode"));

			}
		}
		// Commits the address from the address page into the listener's current, unsaved
		// attributes; a TCP address is first checked against the ports of the other listeners.
		if (event.equals (CREATE_ADDRESS))
		{
			destination = handleSubmitForm(pageInfo);
			if (destination==null)
			{
				ProtocolAddress protAddr = (ProtocolAddress) session.getAttribute("address");
				ListenerAdminObject listenerAdmin;
				ListenerBean origBean,lisBean;
				listenerAdmin = getListenerAdminObject(pageInfo);
				origBean = (ListenerBean) listenerAdmin.getOriginalAttributes();
				lisBean =  (ListenerBean) listenerAdmin.getCurrentAttributes();

				String port = null;
				if (protAddr instanceof TCPAddress)
				{
				   port = ((TCPAddress)protAddr).getPort();
				   Listeners listeners = (Listeners) session.getAttribute("listeners");
				   if (listeners != null)
				   {
				      String existingListener = null;
				      try
				      {
					   // Returns the name of the listener already using this address's port, or
					   // null; a failure is only logged and leaves the name null, so the check is
					   // skipped.
					   existingListener=listeners.isPortOccupied(protAddr);
				      }
				      catch(Exception e)
				      {
					if (s_log.isDebugEnabled())
						s_log.debug("ListenerController: Error while trying to get listener port occupied");
				      }
				      // The listener being edited may keep its own port: the owner's name is
				      // compared without case, so "LISTENER" owning the port while "listener" is
				      // edited passes.
				      if (existingListener != null && !existingListener.equalsIgnoreCase(listenerAdmin.getName()))
				      {
					Object[] args = {port, existingListener};
					if (s_log.isDebugEnabled())
						s_log.debug("Listener "+existingListener+" is already listening on the port "+port);

					String msgID = "LISTENER_PORT_OCCUPIED_ERROR";
					setErrorMessage(request, rb.getString("ERROR_TITLE"), MessageFormat.format(lsnRb.getString(msgID), args));
					session.removeAttribute("address");
					session.removeAttribute("protPrefix");
					session.removeAttribute("mode");
					if (origBean != null)
					{
						// On a conflict the current attributes are replaced by a clone of the
						// original ones, which discards every unsaved change to this listener, not
						// only the new address.
						listenerAdmin.setCurrentAttributes( (ListenerBean) origBean.clone());
						if (s_log.isDebugEnabled())
							s_log.debug("There is no change to the listener since port already occupied");
					}
					popCancelURL(pageInfo);
					return GENERAL_PAGE;
				      }
				   }
				}

				String mode = (String) session.getAttribute("mode");
				// "mode" is set by ADD_ADDRESS, changeProtocol or EDIT_ADDRESS before this event;
				// "edit" replaces the address stored under "origAddress" with the edited clone,
				// and any other value adds it as new.
				if (mode.equals("edit"))
				{
				  ProtocolAddress originalAddr = (ProtocolAddress) session.getAttribute("origAddress");
				  lisBean.replaceAddress(originalAddr, protAddr );
				}
				else
				{
				   lisBean.addAddress(protAddr.getAddress());
				}

				// The address-editing keys are cleared so the next add or edit starts from an
				// empty state.
				session.removeAttribute("address");
				session.removeAttribute("origAddress");
				session.removeAttribute("protPrefix");
				session.removeAttribute("mode");
				popCancelURL(pageInfo);
				destination = GENERAL_PAGE;
			}
			else
			{
				request.setAttribute("mode", session.getAttribute("mode"));

			}
		}

		// Storing the selected service under "otherService" makes getOtherServiceObject return it
		// instead of a new one; the cancel URL reopens the other-services tab.
		if (event.equals(EDIT_OTHER_SERVICE))
		{
			StaticService service = getSelectedOtherService(pageInfo);
			if (service != null)
			{
				HashMap props = new HashMap();
				props.put("event", OTHER_SERVICE_TAB);
				addCancelURL(pageInfo, props);

				if (s_log.isDebugEnabled())
					s_log.debug("Selected other service = "+service.toString());
				session.setAttribute("otherService", service);
				destination = OTHER_SERVICE_PAGE;
			}
		}
		if (event.equals(EDIT_DBSERVICE))
		{
			StaticService service = getSelectedDBService(pageInfo);
			if (service != null)
			{
				if (s_log.isDebugEnabled())
					s_log.debug("Selected DB service = "+service.toString());
				session.setAttribute("dbService", service);

				HashMap props = new HashMap();
				props.put("event", DB_SERVICE_TAB);
				addCancelURL(pageInfo, props);
				destination = DB_SERVICE_PAGE;
			}
		}

		// The selected protocol id becomes a prefix in "protPrefix"; with "address" removed,
		// getAddress builds a blank address of that protocol through AddressFactory when the
		// address page asks for its bean.
		if (event.equals (ADD_ADDRESS))
		{
			handleSubmitForm(pageInfo, false);
			ListenerAdminObject listenerAdmin = getListenerAdminObject(pageInfo);
			String protPrefix = ProtocolAddress.getProtocolPrefix(listenerAdmin.getSelectedProtocolID());
			if (s_log.isDebugEnabled())
				s_log.debug("Selected protocol to add= "+protPrefix);
			session.setAttribute("protPrefix", protPrefix);
			session.removeAttribute("address");
			destination = PROTOCOL_PAGE;
			request.setAttribute("mode", "create");
			session.setAttribute("mode", "create");

			HashMap props = new HashMap();
			props.put("event", GENERAL_TAB);
			addCancelURL(pageInfo, props);
		}

		// Switching protocol while creating resets the working address the same way but re-renders
		// the current page instead of moving to the address page.
		if (event.equals ("changeProtocol"))
		{
			handleSubmitForm(pageInfo, false);
			ListenerAdminObject listenerAdmin = getListenerAdminObject(pageInfo);
			String protPrefix = ProtocolAddress.getProtocolPrefix(listenerAdmin.getSelectedProtocolID());
			if (s_log.isDebugEnabled())
				s_log.debug("Selected protocol to add= "+protPrefix);
			session.setAttribute("protPrefix", protPrefix);
			session.removeAttribute("address");
			request.setAttribute("mode", "create");
			session.setAttribute("mode", "create");
			destination = request.getParameter("pageName");
		}

		// The address page edits a clone made by the listener bean, so cancelling leaves the
		// listener's own address untouched; the original is kept under "origAddress" for
		// replaceAddress when CREATE_ADDRESS commits.
		if (event.equals(EDIT_ADDRESS))
		{
			ProtocolAddress origProtAddr = getSelectedAddress(pageInfo);

			ListenerAdminObject listenerAdmin;
			ListenerBean lisBean;
			listenerAdmin = getListenerAdminObject(pageInfo);
			lisBean =  (ListenerBean) listenerAdmin.getCurrentAttributes();
			ProtocolAddress protAddr = lisBean.cloneAddress(origProtAddr) ;
			if (protAddr != null)
			{
			   if (s_log.isDebugEnabled())
				   s_log.debug("Selected address = "+protAddr.toString());
			   protAddr.setLocale(NLSUtil.getClientLocale(request));
			   session.setAttribute("address", protAddr);
			   session.setAttribute("origAddress", origProtAddr);
			   protAddr.getProtocol();
			   destination = PROTOCOL_PAGE;
			   request.setAttribute("mode", "edit");
			   session.setAttribute("mode", "edit");
			   HashMap props = new HashMap();
			   props.put("event", GENERAL_TAB);
			   addCancelURL(pageInfo, props);
			}
			else
			{
			  // A null clone leaves destination unset, so onEvent returns null for this event.
			  if(s_log.isDebugEnabled())
				  s_log.debug("The clone for the address "+origProtAddr+" is null ");
			}
		}

		// The posted index counts rows on the visible page of the table; adding
		// getIndexOfFirstVisibleRow() turns it into a position in the whole list, so row 2 on a
		// page starting at row 10 removes entry 12.
		if (event.equals(DELETE_OTHER_SERVICE))
		{
			int delServiceIndex = getSelectedOtherServiceIndex(pageInfo);
			if (s_log.isDebugEnabled())
				s_log.debug("Index to be deleted : "+delServiceIndex);
			if (delServiceIndex>=0)
			{
				OtherServices otherServices = (OtherServices) session.getAttribute("otherServices");
				if (otherServices!=null)
				{
					if (s_log.isDebugEnabled())
						s_log.debug("Other service to Delete= "+delServiceIndex);
					OtherServicesUI otherServicesUI = otherServices.getOtherServicesUI();
					if (otherServicesUI !=null)
						otherServices.removeServiceAt(delServiceIndex+otherServicesUI.getIndexOfFirstVisibleRow());
				}
				destination = OTHER_SERVICE_TAB_PAGE;
			}
		}
		// Same index conversion as for other services; a negative index skips the block, and on
		// success the posting page is re-rendered.
		if (event.equals(DELETE_DBSERVICE))
		{
			int delServiceIndex = getSelectedDBServiceIndex(pageInfo);
			if (delServiceIndex>=0)
			{
				if (s_log.isDebugEnabled())
					s_log.debug("DBService to delete address = "+delServiceIndex);
				DBServices dbServices = (DBServices) session.getAttribute("dbServices");
				if (dbServices!=null)
				{
					DBServicesUI dbServicesUI = dbServices.getDBServicesUI();
					if (dbServicesUI !=null)
						dbServices.removeServiceAt(delServiceIndex+dbServicesUI.getIndexOfFirstVisibleRow());
				}

				return request.getParameter("pageName");
			}
		}

		// Only the in-session current attributes lose the address here; the page named by
		// "pageName" is then shown again.
		if (event.equals(DELETE_ADDRESS))
		{
			ProtocolAddress protAddr = getSelectedAddress(pageInfo);
			if (protAddr != null)
			{
			   if (s_log.isDebugEnabled())
				   s_log.debug("Selected address = "+protAddr.toString());
			   ListenerAdminObject listenerAdmin;
			   ListenerBean lisBean;
			   listenerAdmin = getListenerAdminObject(pageInfo);
			   lisBean =  (ListenerBean) listenerAdmin.getCurrentAttributes();
			   lisBean.deleteAddress (protAddr.getAddress());
			   return request.getParameter("pageName");
			}
		}
		return destination;
	}



	/**
	 * A pending view-details cancel URL is read and removed in one step, so it serves one cancel
	 * only; the controller's own cancel entry is popped before forwarding there. Without one, the
	 * superclass handles the cancel.
	 */
	protected String onCancel(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		// a cancel from the view details page goes back to the URL stored for it
		String viewDetailsCancelURL = (String) request.getSession().getAttribute("viewDetailCancelURL");
		request.getSession().removeAttribute("viewDetailCancelURL");
		if (viewDetailsCancelURL == null)
			return super.onCancel(pageInfo);

		popCancelURL(pageInfo);
		setPageForward(pageInfo, new PageForward(viewDetailsCancelURL,true));
		if (s_log.isDebugEnabled())
			s_log.debug("ListenerController.onCancel page forward to cancel url="+viewDetailsCancelURL);
		return null;
	}

	/**
	 * Runs the action held in the session and forwards. Action type 10 goes back to its cancel URL
	 * with "?event=viewDetail"; other types go to the OK URL with
	 * "&actionMsg=true&netOName=<name>" appended, so that URL must already contain a query. With
	 * OK URL "C?event=redisplay" and listener L the forward is
	 * "C?event=redisplay&actionMsg=true&netOName=L", and setRequestAttributes then calls
	 * setActionMessage.
	 */
	protected String handleCompleteAction(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		try
		{
			ListenerActionObject listenerActionObject = getListenerActionObject(pageInfo);
			onSubmitForm(pageInfo);

			if (s_log.isDebugEnabled())
				s_log.debug("handleCompleteAction calling executeActionComplete");
			executeActionComplete(pageInfo, listenerActionObject);
			if (s_log.isDebugEnabled())
				s_log.debug("executeActionComplete done");

			// Forward to the ok URL
			if (s_log.isDebugEnabled())
				s_log.debug("Forwarding to :"+listenerActionObject.getOkUrl());

			if (listenerActionObject.getActionType() == 10) {
				setPageForward(pageInfo, new PageForward(listenerActionObject.getCancelUrl()+"?event="+"viewDetail", true));
			}
			else {
				setPageForward(pageInfo, new PageForward(listenerActionObject.getOkUrl()+"&"+"actionMsg"+"=true"+"&"+"netOName"+"="+listenerActionObject.getListenerName(),true));
			}
		}
		catch (Exception e)
		{
			// A failure is shown as an error on the current page with no forward, and the method
			// returns null either way.
			if (s_log.isDebugEnabled())
				s_log.debug("Exception in handleCompleteAction",e);

			ResourceBundle rb = ResourceBundle.getBundle (NetMsg.class.getName(),
						NLSUtil.getClientLocale(request));
			setErrorMessage(pageInfo.getServletRequest(), rb.getString("ERROR_TITLE"), e.getMessage());
		}

		return null;
	  }

	/**
	 * Pops one cancel URL entry and applies the form before the progress page, whose header is
	 * refreshed from the session action object.
	 */
	protected String handleWait(PageInfo pageInfo)
		throws ServletException, IOException
	{
		popCancelURL(pageInfo);

		onSubmitForm(pageInfo);
		return getProgressPage(pageInfo);
	}


	/**
	 * Returns the login page when the listener's stored login does not verify, otherwise null so
	 * the caller carries on. Before returning the login page it stores the login bean for that
	 * page, pushes the cancel URL and records the current URL so onApply can come back here after
	 * a successful login.
	 */
	protected String getPageForListenerAuth(ListenerLogin loginBean,
						PageInfo pageInfo, String cancelURL)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		Hashtable errors = verifyLsnrPassword(pageInfo, loginBean);

		if (errors != null && !errors.isEmpty())
		{
			if (s_log.isDebugEnabled())
				s_log.debug("listener credentials failed--> redirecting to login page");

			loginBean.setLocale(NLSUtil.getClientLocale(request));
			session.setAttribute("netLsnrLoginBean", loginBean);
			addCancelDestination(pageInfo,cancelURL);
			session.setAttribute(LSNR_LOGIN_REFERER_ATTR, getCurrentUrl(pageInfo));
			return LISTENER_LOGIN_PAGE;
		 }

		 return null;
	}

	/**
	 * Verifies with the bean the login page is bound to, which getPageForListenerAuth stored under
	 * "netLsnrLoginBean".
	 */
	protected Hashtable verifyLsnrPassword(PageInfo pageInfo)
	{
	     HttpServletRequest request = pageInfo.getServletRequest();
	     HttpSession session = request.getSession(true);
	     ListenerLogin loginBean = (ListenerLogin) session.getAttribute("netLsnrLoginBean");
	     return verifyLsnrPassword(pageInfo, loginBean);
	}

	/**
	 * Returns null when there is no login bean or no listener list, which callers treat like an
	 * empty table, meaning no login page is needed. Otherwise ListenerLogin.login checks the bean
	 * against the session context and listeners and returns its error table.
	 */
	protected Hashtable verifyLsnrPassword(PageInfo pageInfo, ListenerLogin loginBean)
	{
		Hashtable errors = null;

		if (loginBean == null)
			return errors;

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		Listeners listeners = (Listeners) session.getAttribute("listeners");
		if (listeners != null)
		{
		     WebConfigContext context = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
		     WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), pageInfo.getServletRequest());
		     errors = loginBean.login(context, ioHandler, listeners);
		}

		return errors;
	}

	/**
	 * Returns the object the login page binds to; getPageForListenerAuth puts the per-listener
	 * bean from getListenerLoginBean(String, PageInfo) here, so both keys refer to one object.
	 */
	protected Object getListenerLoginBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
	        HttpSession session = request.getSession(true);
		return session.getAttribute("netLsnrLoginBean");
	}

	/**
	 * Keeps one login bean per listener name for the whole session, under a key such as
	 * "netLsnrNameLoginBean_LISTENER" for listener LISTENER, so a password entered once is reused
	 * by later actions on that listener.
	 */
	protected ListenerLogin getListenerLoginBean(String lsnrName, PageInfo pageInfo)
	{
	     HttpServletRequest request = pageInfo.getServletRequest();
	     HttpSession session = request.getSession(true);
	     ListenerLogin loginBean = (ListenerLogin) session.getAttribute("netLsnrNameLoginBean_"+lsnrName);
	     if (loginBean == null)
	     {

	       loginBean = new ListenerLogin(lsnrName);
	       session.setAttribute("netLsnrNameLoginBean_"+lsnrName, loginBean);
	     }

	     return loginBean;
	}


	/**
	 * Prepares a listener action and picks its first page. In order it looks up the listener's
	 * target (failure gives ERROR_PAGE), marks the session for target follow-up, builds the action
	 * object from the list's selected action, asks for a login when needed, stores the URLs and
	 * origin text, reads the listener's current state through a ListenerManager, and returns the
	 * progress page for action type 10 or the confirm page otherwise.
	 */
	protected String onAction (PageInfo pageInfo, String cancelURL, String okURL,
		int currentStatus, String originPage, String listenerName)
	{
		if (s_log.isDebugEnabled())
			s_log.debug("OnAction :IN");

		// Return the action page to the requested page
		// Before that check whether the autehntication is needed

		WebConfigContext webContext = (WebConfigContext)
			pageInfo.getServletRequest().getSession().getAttribute(
				NetController.CONTEXT_ATTR);

		TargetInfo listenerTargetInfo = null;
		try
		{
			listenerTargetInfo = webContext.getHost().getListenerTargetInfo(
				pageInfo.getServletContext(),
				pageInfo.getServletRequest(),
				listenerName,
				webContext.getTNSAdmin());
		}
		catch (Exception e)
		{
			ResourceBundle lsnRb = NLSUtil.getBundle(ListenerMsg.class.getName(),
								pageInfo.getServletRequest());
			setErrorMessage(pageInfo.getServletRequest(), lsnRb.getString("ERROR_TITLE"),
																      e.getMessage());
			return ERROR_PAGE;
		}

		if (listenerTargetInfo != null)
		{
			// "isListenerTarget" is read by handleTargetPostAction, which collects the target's
			// metrics after the action and then removes the flag; "lsnTType" and "lsnTName" name
			// the target for that call.
			pageInfo.getServletRequest().getSession().setAttribute("isListenerTarget", "yes");
			pageInfo.getServletRequest().getSession().setAttribute("lsnTType", listenerTargetInfo.m_targetType);
			pageInfo.getServletRequest().getSession().setAttribute("lsnTName", listenerTargetInfo.m_targetName);
		}

		ListenerLogin loginBean = getListenerLoginBean(listenerName, pageInfo);
		// Replaces "listenerActionObject" in the session; the action type comes from
		// listeners.getSelectedAction(), and a failure sets an error message and returns null.
		ListenerActionObject listenerActionObject = createListenerActionObject(pageInfo, listenerName);

		// Check whether the action is "target creation"
		if (listenerActionObject.getActionType() != 3)
		{
			// Action type 3 skips the login check altogether, and for other types only page status
			// 6 triggers it; with an unverified login the login page is returned before anything
			// is stored on the action object.
			if (currentStatus==6) //check if login is needed
			{
				if (s_log.isDebugEnabled())
					s_log.debug("check login");

				String lsnrLoginPage = getPageForListenerAuth(loginBean, pageInfo,cancelURL);

				if (lsnrLoginPage != null) //login is needed
					return lsnrLoginPage;
			}
                }


		HttpServletRequest request = pageInfo.getServletRequest();

		if (listenerActionObject != null)
		{
			listenerActionObject.setPageStatus(currentStatus);
			listenerActionObject.setOkUrl(okURL);
			listenerActionObject.setOriginPage(originPage);
			listenerActionObject.setCancelUrl(cancelURL);

			// Pushes the action's cancel URL onto the controller's cancel destinations; handleWait
			// pops one entry when the action proceeds.
			addCancelDestination(pageInfo, listenerActionObject.getCancelUrl());
			if (s_log.isDebugEnabled())
			    s_log.debug("Setting cancel:"+listenerActionObject.getCancelUrl());
		}

		HttpSession session = request.getSession();

		Listeners listeners = (Listeners) session.getAttribute("listeners");
		if (listeners != null)
		{
			WebConfigContext context = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
			WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), pageInfo.getServletRequest());
			ListenerManager lsnManager = new ListenerManager(context.getCredentials(),
							ioHandler,
							context.getHost().getHostName(),
							context.getOracleHome(),
							context.getTNSAdmin());
			lsnManager.setListeners(listeners);
			// The password comes from the per-listener login bean, so a password accepted on the
			// login page is what updateCurrentState uses here and what performListenerAction falls
			// back to later when no encrypted password is given.
			listenerActionObject.setPassword(loginBean.getPassword());

			try
			{
			    listenerActionObject.updateCurrentState(lsnManager);
			}
			catch(Exception e)
			{
			    String msg = e.getMessage();
			    ResourceBundle lsnRb = ResourceBundle.getBundle (ListenerMsg.class.getName(),
			    NLSUtil.getClientLocale(request));

			    // An exception without text is replaced by CURRENT_STATUS_ERROR, formatted with
			    // the listener name and an empty second argument, so this error page does not show
			    // a blank message.
			    if (msg == null ||msg.trim().length()==0)
			    {
				    Object[] args1  = {listenerActionObject.getListenerName(),""};
				    MessageFormat msgFmt = new MessageFormat(lsnRb.getString("CURRENT_STATUS_ERROR"));
				    msg = msgFmt.format(args1);
			    }
			    setErrorMessage(request, lsnRb.getString("ERROR_TITLE"), msg);
			    return ERROR_PAGE;
			}
		}

		// Action type 10 goes straight to the progress page with no confirm step.
		if (listenerActionObject.getActionType()==10)
			return getProgressPage(pageInfo);

		return getActionConfirmPage();
	  }

	/**
	 * Confirm page name; getBean, setRequestAttributes, getNavigatorPath and resetCache compare
	 * against this method's result rather than the constant.
	 */
	protected String getActionConfirmPage()
	{
		System.out.println("In Em2go Listener ");
		return ACTION_CONFIRM_PAGE;
	}

	protected String getActionProgressPage()
	{
		System.out.println("In Em2go Listener ");
		return ACTION_PROGRESS_PAGE;
	}

	/**
	 * Uses the action object from the session, creating one from the selected listener when
	 * absent, refreshes its progress header and returns the progress page.
	 */
	public String getProgressPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		ListenerActionObject
			listenerActionObject = getListenerActionObject(pageInfo);

		ResourceBundle.getBundle (NetMsg.class.getName(),
						NLSUtil.getClientLocale(request));

		listenerActionObject.updateCurrentHeaderForProgress();

		return ACTION_PROGRESS_PAGE;
	}

	/**
	 * Builds the action object for a listener, falling back to the selected row, the "id"
	 * parameter or the "id" session key when no name is given. With no name at all, no listener
	 * list, or a construction failure it returns null, the last case with an error message. The
	 * object gets the client locale and the controller URL and replaces "listenerActionObject" in
	 * the session.
	 */
	protected ListenerActionObject createListenerActionObject(PageInfo pageInfo, String listenerName)
	{
		if (listenerName == null)
			listenerName = getSelectedListenerName(pageInfo);

		if (listenerName != null)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("listener:"+listenerName);

			HttpServletRequest request = pageInfo.getServletRequest();
			HttpSession session = request.getSession(true);

			Listeners listeners = (Listeners) session.getAttribute("listeners");
			if (listeners != null)
			{
			     try
				{
				    ListenerActionObject listenerActionObject = new
					     ListenerActionObject(listenerName,
					     listeners.getSelectedAction());
				    listenerActionObject.setLocale(NLSUtil.getClientLocale(request));
				    listenerActionObject.setDefaultControllerURL(getServletContextPath(request, "net/listener/listener"));
				    session.setAttribute("listenerActionObject", listenerActionObject);

				    return listenerActionObject;
			    }
			    catch (Exception e)
			    {
				ResourceBundle lsnRb = ResourceBundle.getBundle (ListenerMsg.class.getName(),
						NLSUtil.getClientLocale(request));
				setErrorMessage(request, lsnRb.getString("LSN_STATUS_CHANGE_ERROR_TITLE"), e.getMessage());
			    }
			}
		}

		return null;
	}

	/**
	 * Prefers the object already in the session so the confirm, progress and complete steps of one
	 * action share it; only when it is missing is a new one built from the current selection.
	 */
	protected ListenerActionObject getListenerActionObject(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		ListenerActionObject listenerActionObject = (ListenerActionObject)
			session.getAttribute("listenerActionObject");


		if (s_log.isDebugEnabled())
			s_log.debug("listenerActionObject in session="+listenerActionObject);

		if (listenerActionObject == null)
			listenerActionObject = createListenerActionObject(pageInfo, null);

		return listenerActionObject;
	}

	// get the selected listener
	protected String getSelectedListenerName(PageInfo pageInfo)
	{
		// Resolves the listener chosen by the user: a posted row of "listenersUI" wins, then the
		// "id" request parameter, then the "id" session key. When a row is posted but the list or
		// its table is missing it returns null without trying the fallbacks.
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();

		//get the index from the posted request
		int index = getSelectedIndex(pageInfo, "listenersUI");
		if (index != -1)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("index = "+ index);
			Listeners listeners = (Listeners) session.getAttribute("listeners");

			if (listeners != null)
			{
				ListenersTableUI listenersTableUI = listeners.getlistenersUI();
				if (listenersTableUI != null)
				{
					// The posted index is relative to the visible page of the table;
					// setSelectedIndex and getAbsoluteSelectedIndex turn it into a row of the
					// whole table, whose column 0 holds the listener name.
					listenersTableUI.setSelectedIndex(index);
					return (String) listenersTableUI.getlistenersUI().getDataAt(
						       listenersTableUI.getAbsoluteSelectedIndex(), 0);
				}
			}
			return null;
		}
		//maybe its  in the request
		String selectedLis = request.getParameter("id");
		if (s_log.isDebugEnabled())
			s_log.debug("From request-->selectedLis= "+selectedLis);
		if (selectedLis == null)
			selectedLis = (String) session.getAttribute("id");
		if (s_log.isDebugEnabled())
			s_log.debug("From session-->selectedLis= "+selectedLis);

		return selectedLis;
	}

	/**
	 * Selected address from the "addresses" table that setRequestAttributes stores for the general
	 * page, using the same relative-to-absolute index step; null when no row is posted or the
	 * table is missing.
	 */
	protected ProtocolAddress getSelectedAddress(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();

		//get the index from the posted request
		int index = getSelectedIndex(pageInfo, "addressesUI");
		if (index != -1)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("index = "+ index);
			AddressesUI addresses = (AddressesUI) session.getAttribute("addresses");
			if (addresses != null)
			{
				addresses.setSelectedIndex(index);
				return addresses.getAddressAt(addresses.getAbsoluteSelectedIndex());
			}
		}
		return null;
	}

	/**
	 * Selected DB service: the posted index is stored on the collection, turned into an absolute
	 * row through its table UI, and the service at that row is returned with the client locale
	 * set; null when nothing is selected or the collection or table is missing.
	 */
	protected StaticService getSelectedDBService(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		StaticService dbService=null;
		//get the index from the posted request
		int index = getSelectedDBServiceIndex(pageInfo);
		if (index != -1)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("index = "+ index);

			DBServices dbServices = (DBServices) session.getAttribute("dbServices");
			if (s_log.isDebugEnabled())
			    s_log.debug("dbServices = "+dbServices);
			if (dbServices != null)
			{
				dbServices.setSelectedIndex(index);
				DBServicesUI dbServicesUI = dbServices.getDBServicesUI();
				if (dbServicesUI != null)
				    dbService =  dbServices.getServiceObjectAt(dbServicesUI.getAbsoluteSelectedIndex());
			}
		}
		if (dbService != null)
			dbService.setLocale(NLSUtil.getClientLocale(request));

		return dbService;
	}

	/**
	 * Both selection helpers read the posted index of a named table; callers treat -1 as no row
	 * selected.
	 */
	protected int getSelectedDBServiceIndex(PageInfo pageInfo)
	{
		return getSelectedIndex(pageInfo, "DBServicesUI");
	}

	protected int getSelectedOtherServiceIndex(PageInfo pageInfo)
	{
		return getSelectedIndex(pageInfo, "otherServicesUI");
	}

	/**
	 * Same steps as getSelectedDBService for the "otherServices" collection.
	 */
	protected StaticService getSelectedOtherService(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		StaticService otherService=null;
		//get the index from the posted request
		int index = getSelectedOtherServiceIndex(pageInfo);
		if (index != -1)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("index = "+ index);

			OtherServices otherServices = (OtherServices) session.getAttribute("otherServices");
			if (otherServices != null)
			{
				otherServices.setSelectedIndex(index);
				OtherServicesUI otherServicesUI = otherServices.getOtherServicesUI();
				if (otherServicesUI != null)
					otherService =  otherServices.getServiceObjectAt(otherServicesUI.getAbsoluteSelectedIndex());
			}
		}
		if (otherService != null)
			otherService.setLocale(NLSUtil.getClientLocale(request));
		return otherService;
	}

	/**
	 * Looks up the bean for the page named by the "pageName" request parameter.
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		return getBean(pageInfo, pageInfo.getServletRequest().getParameter("pageName"));
	}

	/**
	 * Returns the object a page binds to, mostly held in the session and created on first use. The
	 * list page reloads the listener list on each call, and a failure there removes "listeners"
	 * and forwards to the network administration page. Tab and edit pages get their collection,
	 * service, admin object or address from the session, action pages the action object, and
	 * unknown names go to the superclass.
	 */
	protected Object getBean(PageInfo pageInfo, String pageName)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();

		if (s_log.isDebugEnabled())
			s_log.debug("ListenerController.getBean: IN");

		String event = request.getParameter("event");

		if (s_log.isDebugEnabled())
			s_log.debug("page in passed = ["+pageName+"] Event="+event);

		if (pageName != null)
		{
			if (pageName.equals(LIST_PAGE))
			{
				Listeners listeners = (Listeners) session.getAttribute("listeners");
				// The branch is entered when the list is missing or a redisplay was requested, but
				// only a missing list is created here; the reinitialize below runs on every call
				// to this page either way.
				if (listeners == null || event!=null && event.equals("redisplay"))
				{
					if (s_log.isDebugEnabled())
						s_log.debug("Redisplay the listeners");

					if (listeners == null)
					{
						try
						{
							listeners = new Listeners();
							session.setAttribute("listeners", listeners);
						}
						catch (ListenerException e)
						{
							if (s_log.isDebugEnabled())
							{
								s_log.debug(e);
							}
							if (s_log.isDebugEnabled())
								s_log.debug("ListenerException thrown = "+e.getMessage());
						}
					}
				}

				try
				{
					WebConfigContext webContext =
						(WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);

					if (s_log.isDebugEnabled())
						s_log.debug("ListenerController.getBean: context = " + webContext);

					// Reloads the listener list from the session context, then configures the
					// table's controller URL and home-URL context.
					listeners.reinitialize(webContext, pageInfo.getServletContext(), request);
					listeners.getlistenersUI().setDefaultControllerURL(getServletContextPath(request, "net/listener/listener"));
					listeners.getlistenersUI().setHomeURLContext(pageInfo.getServletContext(), request, "oracle_listener");
				}
				catch (Exception e)
				{
					ResourceBundle rb = ResourceBundle.getBundle( NetMsg.class.getName(),
							NLSUtil.getClientLocale(request));
					ResourceBundle lsnRb =  ResourceBundle.getBundle( ListenerMsg.class.getName(),
										  NLSUtil.getClientLocale(request));
					String msgID = "LISTENERS_INIT_ERROR";
					// The message takes one argument; a null exception text becomes "" so
					// MessageFormat prints nothing rather than "null".
					Object[] args = new Object[1];
					args[0] = e.getMessage();
					if (args[0] == null)
						args[0] = "";
					setErrorMessage(request, rb.getString("ERROR_TITLE"), MessageFormat.format (lsnRb.getString(msgID), args));
					if (s_log.isDebugEnabled())
						s_log.debug(e);
					session.removeAttribute("listeners");
					setPageForward(pageInfo, new PageForward(
							       getServletContextPath(request, "net/administration"),true));
					return null;
				}

				if (s_log.isDebugEnabled())
					s_log.debug("ListenerController.getBean: listeners = " + listeners);

				return listeners;
			}
			else if (pageName.equals(OTHER_SERVICE_TAB_PAGE))
			{
				ListenerAdminObject listenerAdmin = getListenerAdminObject(pageInfo);
				if (listenerAdmin != null)
				{
					// The other-services collection comes from the admin object once and is then
					// cached under "otherServices"; an initialization failure is ignored and the
					// collection is cached as it is.
					OtherServices otherServices = (OtherServices) session.getAttribute("otherServices");
					if (otherServices == null)
					{
						otherServices = listenerAdmin.getOtherServices();
						try
						{
						   otherServices.initialize();
						}
						catch (AdminObjectException e) {}
						session.setAttribute("otherServices", otherServices);
					}
					if (s_log.isDebugEnabled())
						s_log.debug("ListenerController.getBean: otherServices = "+otherServices);
					return otherServices;
				}
			}
			else if (pageName.equals(DB_SERVICE_TAB_PAGE))
			{
				// Reads the admin object straight from "listener" instead of calling
				// getListenerAdminObject; when that key is empty this branch returns nothing and
				// the superclass lookup at the end is used.
				ListenerAdminObject listenerAdmin = (ListenerAdminObject)
				session.getAttribute("listener");
				if (listenerAdmin != null)
				{
					DBServices dbServices = (DBServices) session.getAttribute("dbServices");

				        if (s_log.isDebugEnabled())
						s_log.debug("In ListenerController.getBean: DBServices="+dbServices);

					// Same caching as for other services: built from the admin object once, an
					// initialization failure is only logged, and the result is stored under
					// "dbServices".
					if (dbServices == null)
					{
						dbServices = listenerAdmin.getDBServices();
						try
						{
						   dbServices.initialize();
						}
						catch (AdminObjectException e)
						{
						   if (s_log.isDebugEnabled())
							s_log.debug("AdminObjectException exception"+e.getMessage());
						}
						if (s_log.isDebugEnabled())
						     s_log.debug("In ListenerController.getBean: Setting new DBServices");

						session.setAttribute("dbServices", dbServices);
					}
				  return dbServices;
				}
			}
			else if (pageName.equals(OTHER_SERVICE_PAGE))
			{
				StaticService otherService = getOtherServiceObject(pageInfo);
				if (s_log.isDebugEnabled())
					s_log.debug("ListenerController.getBean: otherService = "+otherService);
				return otherService;
			}
			else if (pageName.equals(DB_SERVICE_PAGE))
			{
				StaticService dbService = getDBServiceObject(pageInfo);
				if (s_log.isDebugEnabled())
					s_log.debug("ListenerController.getBean: dbService = "+dbService);
				return dbService;
			}
			else if (pageName.equals(GENERAL_PAGE)
				|| pageName.equals(LOG_TRACE_PAGE)
				|| pageName.equals(AUTHENTICATION_TAB_PAGE))
			{
			ListenerAdminObject listenerAdmin = getListenerAdminObject(pageInfo);
			if (s_log.isDebugEnabled())
				s_log.debug("ListenerController.getBean: m_listenerAdminObj = " + listenerAdmin);
			return listenerAdmin;
			}
			else if (pageName.equals(PROTOCOL_PAGE))
			{
				// getAddress builds the working address from "protPrefix" when none is stored yet.
				ProtocolAddress protAddr = getAddress(pageInfo);
				if (s_log.isDebugEnabled())
					s_log.debug("ListenerController.getBean: protAddr = " + protAddr.getAddress().addr);
				return protAddr;
			}
			else if (pageName.equals(ACTION_PROGRESS_PAGE))
			{
				Object obj = getListenerActionObject(pageInfo);
				if (s_log.isDebugEnabled())
					s_log.debug("ListenerController.getBean: for ACTION_PROGRESS_PAGE = " + obj);
				return obj;
			}
			else if (pageName.equals(getActionConfirmPage()))
			{
				Object obj = getListenerActionObject(pageInfo);
				if (s_log.isDebugEnabled())
					s_log.debug("ListenerController.getBean: for ACTION_CONFIRM_PAGE = " + obj );
				return obj;
			}
			else if (pageName.equals(APPLY_OPTION_PAGE))
			{
				Object obj = getApplyOptionObject(pageInfo);

				if (s_log.isDebugEnabled())
					s_log.debug("ListenerController.getBean: for APPLY_OPTION_PAGE = "+ obj);

				return obj;
			}
			else if (pageName.equals(LISTENER_LOGIN_PAGE))
			{
				Object obj = getListenerLoginBean(pageInfo);

				if (s_log.isDebugEnabled())
					s_log.debug("ListenerController.getBean: for LISTENER_LOGIN_PAGE = "+ obj);
				return obj;
			}
		}

		return super.getBean(pageInfo, pageName);
	}

	/**
	 * Returns the address being edited. When none is stored it builds a blank one for the protocol
	 * in "protPrefix" and caches it, and a TCP address gets the session host's name as its host;
	 * with neither key set it returns null.
	 */
	protected ProtocolAddress getAddress (PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();

		ProtocolAddress address
			= (ProtocolAddress) session.getAttribute("address");
		if (address == null)
		{
			String protPrefix
				= (String) session.getAttribute("protPrefix");
			if (protPrefix !=null)
			{
				address = AddressFactory.getAddress(protPrefix);
				session.setAttribute("address", address);
				if (address instanceof TCPAddress)
				{
					Host host = (Host) session.getAttribute(NetController.HOST_ATTR); 
					if (host != null)
						((TCPAddress)address).setHost(host.getHostName());
				}
			}
		}
		if (address != null)
		{
			address.setLocale(NLSUtil.getClientLocale(request));
		}
		return address;
	}

	/**
	 * Returns the other service being edited or, when none is stored, a new one from the
	 * "otherServices" collection, which is then cached; null when the collection is absent.
	 */
	protected StaticService getOtherServiceObject(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		StaticService otherService
			= (StaticService) session.getAttribute("otherService");
		if (otherService == null)
		{
			OtherServices otherServices = (OtherServices)
				session.getAttribute("otherServices");
			if (otherServices != null)
			{
				otherService = otherServices.getNewService();
				session.setAttribute("otherService", otherService);
			}
		}
		if (otherService != null)
			otherService.setLocale(NLSUtil.getClientLocale(request));
		return otherService;
	}

	/**
	 * Same as getOtherServiceObject for the "dbService" and "dbServices" keys.
	 */
	protected StaticService getDBServiceObject(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		StaticService dbService
			= (StaticService) session.getAttribute("dbService");
		if (dbService == null)
		{
			DBServices dbServices = (DBServices)session.getAttribute("dbServices");
			if (dbServices != null)
			{
				dbService = dbServices.getNewService();
				session.setAttribute("dbService", dbService);
			}
		}
		if (dbService != null)
			dbService.setLocale(NLSUtil.getClientLocale(request));
		return dbService;
	}

	/**
	 * Returns the listener admin object, reusing the session's "listener" when present. Otherwise
	 * it builds one from the session context and listener list: with no "id" a new listener is
	 * created, with an "id" the existing one is loaded, and the createLike event then copies it
	 * into a new object with an empty name. The result is stored under both "listener" and
	 * "mainNetBean"; on failure an error naming the id and the context's getTNSAdmin() value is
	 * set, both keys are cleared and null is returned.
	 */
	protected ListenerAdminObject getListenerAdminObject(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		HttpSession session = request.getSession();
		String id = (String) session.getAttribute("id");
		ListenerAdminObject listenerAdmin
			= (ListenerAdminObject) session.getAttribute("listener");

		if (s_log.isDebugEnabled())
		{
			s_log.debug("ListenerController.getListenerAdminObject: id = " + id);
			s_log.debug("ListenerController.getListenerAdminObject: listenerAdmin = " + listenerAdmin);
		}

		try
		{
			if (listenerAdmin == null)
			{
				WebConfigContext context
					= (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
				Listeners listeners = (Listeners) session.getAttribute("listeners");
				if (context != null && listeners != null)
				{
					ListenerAdminContext lisAdminContext
					    = new ListenerAdminContext(context,
							listeners,
							NLSUtil.getClientLocale(request));

					if (id == null)
					{
						if (s_log.isDebugEnabled())
							s_log.debug("ListenerController.getListenerAdminObject: Creating a NEW listener");

						listenerAdmin = (ListenerAdminObject)
							AdminObjectFactory.getObjectForCreate(
								     LISTENER_ADMIN_CLASS,
								     lisAdminContext);

						if (s_log.isDebugEnabled())
							s_log.debug("ListenerController.getListenerAdminObject: new listener ");
					}
					else
					{
						if (s_log.isDebugEnabled())
							s_log.debug("ListenerController.getListenerAdminObject: Editing an existing listener: "+id);

						listenerAdmin = (ListenerAdminObject)
							AdminObjectFactory.getExistingObject(
									    LISTENER_ADMIN_CLASS,
									    id,
									    lisAdminContext,
									    false);

						if (s_log.isDebugEnabled())
							s_log.debug("ListenerController.getListenerAdminObject: edit listener ");
					}
					// INIT!
					listenerAdmin.initialize();
					String event=request.getParameter("event");

					// createLike first loads the listener given by "id", then asks the factory for
					// a copy, which starts with an empty name.
					if (event.equals("createLike"))
					{
					       if (s_log.isDebugEnabled())
						      s_log.debug("\n\nCreate Like Starte");

					       listenerAdmin = (ListenerAdminObject)
					       AdminObjectFactory.getObjectForCreateLike(
								       LISTENER_ADMIN_CLASS,
								       lisAdminContext,
								       listenerAdmin);
					       if (s_log.isDebugEnabled())
						    s_log.debug("Init address done");

					       listenerAdmin.setName("");
					       if (s_log.isDebugEnabled())
						    s_log.debug("Create Like Initialize DONE \n\n");
				        }
				}
			}
			else
			{
				if (s_log.isDebugEnabled())
					s_log.debug("ListenerController.getListenerAdminObject: Using object from the session");
			}

			listenerAdmin.setLocale(NLSUtil.getClientLocale(request));
			if (s_log.isDebugEnabled())
				s_log.debug("ListenerController.getListenerAdminObject: Setting session:listener ="+listenerAdmin.getName());

			// Both keys hold the same object: "listener" is this controller's cache, and
			// "mainNetBean" is read by the tab events and cleared with it on the list page.
			session.setAttribute("listener", listenerAdmin);
			session.setAttribute("mainNetBean", listenerAdmin);


			return listenerAdmin;
		}
		catch (Exception e)
		{
			ResourceBundle rb = ResourceBundle.getBundle( NetMsg.class.getName(),
						NLSUtil.getClientLocale(request));
			ResourceBundle lsnRb =  ResourceBundle.getBundle( ListenerMsg.class.getName(),
						NLSUtil.getClientLocale(request));

			WebConfigContext context
				= (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
			String msgID = null;
			Object[] args;
			// With an id the message is LISTENER_INIT_ERROR with {id, location}; without one it is
			// LISTENER_CREATE_ERROR with {location}; the location is "" when there is no context.
			if (id != null)
			{
				args = new Object[2];
				args[0] = id;
				args[1]= (context != null) ? context.getTNSAdmin() : "";
				msgID = "LISTENER_INIT_ERROR";
			}
			else
			{
				args = new Object[1];
				args[0]= (context != null) ? context.getTNSAdmin() : "";
				msgID = "LISTENER_CREATE_ERROR";
			}
			setErrorMessage(request, rb.getString("ERROR_TITLE"), MessageFormat.format (lsnRb.getString(msgID), args));

			if (s_log.isDebugEnabled())
				s_log.debug("Error in getListenerAdminObject", e);
			session.removeAttribute("listener");
			session.removeAttribute("mainNetBean");
			return null;
		}
	}

	/**
	 * Chooses the first page: with no context, or with NetProperties reporting the SERVER
	 * component installed, the listener list; otherwise, including when the properties are null,
	 * an error page naming the home directory, with a cancel link back to the network
	 * administration page.
	 */
	protected String getNewPage(PageInfo pageInfo)
	{
		//based on the loaded instatntiation props  -->see if the server is installed
		// if not send to the network page and set error
		HttpServletRequest request = pageInfo.getServletRequest();

		WebConfigContext
			webContext = (WebConfigContext) request.getSession().getAttribute(
				NetController.CONTEXT_ATTR);

		if (s_log.isDebugEnabled())
			s_log.debug("ListenerController.getNewPage: webContext="+webContext);

		if (webContext == null)
			return LIST_PAGE;

		NetProperties netProps = webContext.getNetProperties();

		if (s_log.isDebugEnabled())
			s_log.debug("ListenerController.getNewPage: netProps="+netProps);

		if (netProps != null)
		 if (netProps == null || netProps.isComponentInstalled("SERVER"))
			return LIST_PAGE;

		ResourceBundle lsnRb = NLSUtil.getBundle(
			   ListenerMsg.class.getName(),
			   request);
		// set error and go to network page
		Object[] args = {webContext.getOracleHome()};
		addCancelDestination(pageInfo, NetLinkFactory.getNetAdminLink(request));

		setErrorMessage(request, lsnRb.getString("LSN_CONFIG_ERROR_TITLE"),
					MessageFormat.format(lsnRb.getString("LSN_CONFIG_ERROR"), args));
		return ERROR_PAGE;
	}


	/**
	 * Fills request attributes for the page about to render after the superclass has done its
	 * part. Per page it prepares the environment table, the address table or the address page
	 * header; then it adds creation or action messages requested in the URL and the message
	 * bundles, and moves "errors" left in the session into the request once.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		if (s_log.isDebugEnabled())
			s_log.debug("ListenerController.setRequestAttributes: IN");

		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();

		ResourceBundle lsnRb = ResourceBundle.getBundle (ListenerMsg.class.getName(),
					   NLSUtil.getClientLocale(request));

		String pageName = pageInfo.getFileName();
		if (s_log.isDebugEnabled())
			s_log.debug("page in pageInfo = "+pageName);

		if (pageName != null)
		{
			if (pageName.equals(DB_SERVICE_TAB_PAGE))
			{
				DBServices dbServices = (DBServices) session.getAttribute("dbServices");
				if (dbServices != null)
					dbServices.getDBServicesUI();
			}
			else if (pageName.equals(OTHER_SERVICE_TAB_PAGE))
			{
				OtherServices otherServices = (OtherServices) session.getAttribute("otherServices");
				if (otherServices !=null)
					otherServices.getOtherServicesUI();
			}
			else if (pageName.equals(OTHER_SERVICE_PAGE))
			{
			        OtherServiceEnvsUI otherServiceEnvsUI = (OtherServiceEnvsUI) session.getAttribute("otherServiceEnvsList");
				StaticService otherService =
				(StaticService) session.getAttribute("otherService");

				if (s_log.isDebugEnabled())
					s_log.debug("In ListenerController.getBean: otherServiceEnvsUI="+otherServiceEnvsUI);

				// The environment table is made once per edited service and cached under
				// "otherServiceEnvsList"; its delete icons link back to this controller with
				// DELETE_ENV_ROW, and it is filled from the service only when first built, so rows
				// added or removed later persist across redraws.
				if (otherServiceEnvsUI == null)
				{
					otherServiceEnvsUI = new OtherServiceEnvsUI();
					otherServiceEnvsUI.setImageLink( getPageDest(request,
						 "net/listener/listener")
						 +"?event="+DELETE_ENV_ROW+"&"+ENV_ROW_ID+"=");
					otherServiceEnvsUI.setImageSrc(getDeleteIconDest(request));
					if (s_log.isDebugEnabled())
							s_log.debug("In ListenerController.getBean: Setting new otherServiceEnvsUI");

					session.setAttribute("otherServiceEnvsList", otherServiceEnvsUI);

					otherServiceEnvsUI.setOtherServiceEnvs(otherService,NLSUtil.getClientLocale(request));
				}
				request.setAttribute("otherServiceEnvsList", otherServiceEnvsUI);
			}
			else if (pageName.equals(GENERAL_PAGE))
			{
				ListenerAdminObject listenerAdmin = getListenerAdminObject(pageInfo);
				AddressesUI addressesUI =
					(AddressesUI) session.getAttribute("addresses");
				if (s_log.isDebugEnabled())
					s_log.debug("In ListenerController.getBean: addressesUI="+addressesUI);
				// The addresses table is reused from the session but refilled from the admin
				// object on each render of the general page, and stored in both session and
				// request; getSelectedAddress later reads the session copy.
				if (addressesUI == null)
				{
					addressesUI = new AddressesUI();
					if (s_log.isDebugEnabled())
							s_log.debug("In ListenerController.getBean: Setting new addressesUI");
				}

				session.setAttribute("addresses", addressesUI);
				request.setAttribute("addresses", addressesUI);
				if (listenerAdmin != null)
					addressesUI.setAddresses(listenerAdmin.getAddresses(), NLSUtil.getClientLocale(request));
			}
			else if (pageName.equals(PROTOCOL_PAGE))
			{
				String mode = (String) session.getAttribute("mode");
				ResourceBundle rb = NLSUtil.getBundle(
				CommonMsg.class.getName(),
				request);
				String header = null;
				ProtocolAddress protAddr = getAddress(pageInfo);
				if (protAddr != null)
					request.setAttribute("protAddress", protAddr);
				// The header reads "create" from the session mode; any other mode with a stored
				// address uses ADDR_PAGE_HDR_EDIT formatted with the protocol name, and the same
				// header is placed into the generic title pattern for the page title.
				if ( "create".equals(mode) )
						header = rb.getString("ADDR_PAGE_HDR_CREATE");
				else
				{
					ProtocolAddress address = (ProtocolAddress)
							session.getAttribute("address");
					if (address != null )
					{
						MessageFormat msgFmt = new MessageFormat(rb.getString("ADDR_PAGE_HDR_EDIT"));
						Object[] args = {address.getProtocolString()};
						header = msgFmt.format(args);
					}
				}

				if (header != null)
				{
					request.setAttribute("pageHeader", header );
					Object [] args = {header};
					request.setAttribute("pageTitle", MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), args));
				}
			}
			else if (pageName.equals(getActionConfirmPage()))
			{
				request.setAttribute("confirmationIcon",
					 getImagePath(pageInfo, "images/confirmation.gif"));
			}
		}

		// These parameters come from the forward built by onApplyOption, such as
		// "...&netUpdateOK=true&netOName=L", and the action one below from handleCompleteAction's
		// "&actionMsg=true&netOName=L"; both need the listener name to build the message.
		if ( (request.getParameter("netCreateOK") != null ||
		     request.getParameter("netUpdateOK")!= null) &&
		      request.getParameter("netOName") != null)
		{
			String listenerName = request.getParameter("netOName");
			try
			{
				setCreateMessage(listenerName, request);
			}
			catch (Exception e)
			{
			   setErrorMessage(request, lsnRb.getString("ERROR_TITLE"), e.getMessage());
			}
		}

		if (request.getParameter("actionMsg") != null &&
		      request.getParameter("netOName") != null)
		{
			String listenerName = request.getParameter("netOName");
			try
			{
				setActionMessage(listenerName, request);
			}
			catch (Exception e)
			{
			   setErrorMessage(request, lsnRb.getString("ERROR_TITLE"), e.getMessage());
			}
		}
		request.setAttribute("ListenerBundle", new BundleDataObject(NLSUtil.getBundle( ListenerMsg.class.getName() ,request)));
		request.setAttribute("CommonBundle", new BundleDataObject(NLSUtil.getBundle( CommonMsg.class.getName() ,request)));

		request.setAttribute("ListenerMsg",ListenerMsg.class.getName() );
		request.setAttribute("CommonMsg",CommonMsg.class.getName() );

		// Errors parked in the session before a redirect, for example by onListenerApply after a
		// failed save, are shown once and then removed.
		if (session.getAttribute("errors") != null)
		{
			Hashtable error = (Hashtable) session.getAttribute("errors");
			request.setAttribute("messageType", "error");
			request.setAttribute("errors", error);
			session.removeAttribute ("errors");
		}

		if (s_log.isDebugEnabled())
		{
			s_log.debug("In request:  messageType=:"+request.getAttribute("messageType"));

			Hashtable reqError = (Hashtable) request.getAttribute("errors");
			s_log.debug("In request:  ParameterNames.ERROR_TABLE_KEY=:"+reqError);
			if (reqError != null)
			{
				s_log.debug("In request:  ParameterNames.TITLE_TEXT=:"+reqError.get("titleText"));
				s_log.debug("In request:  ParameterNames.MAIN_TEXT=:"+reqError.get("mainText"));
			}
		}
		if (s_log.isDebugEnabled())
			s_log.debug("ListenerController.setRequestAttributes: OUT");
	}

	/**
	 * Builds the breadcrumb trail for the current page. Target links come first on every listed
	 * page; in target mode ("listenerTargetAdmin" set) the host, network and listeners links are
	 * replaced by the listener's target link, and most branches add a page-specific link last.
	 * Unknown pages give an empty array.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		HttpSession session = pageInfo.getServletRequest().getSession();
		pageInfo.getServletRequest();

		Link [ ] path=null;

		if (s_log.isDebugEnabled())
			s_log.debug("ListenerController.getNavigatorPath: IN");

		String pageName = pageInfo.getFileName();
		if (s_log.isDebugEnabled())
			s_log.debug("page in pageInfo = "+pageName);
		Vector links = new Vector();
		if (pageName != null)
		{
			if (pageName.equals(LIST_PAGE))
			{
				NetLinkFactory.addTargetLinks(pageInfo, links);
				NetLinkFactory.addHostLink(pageInfo, links);
				NetLinkFactory.addNetAdminLink(pageInfo, links);
				NetLinkFactory.addListenersAdminLink(pageInfo, links);
				if (s_log.isDebugEnabled())
					s_log.debug("Add links for = "+LIST_PAGE);
			}
			else if (pageName.equals(LISTENER_LOGIN_PAGE))
			{
				NetLinkFactory.addTargetLinks(pageInfo, links);
			}
			else if (pageName.equals(GENERAL_PAGE)
					 || pageName.equals(LOG_TRACE_PAGE)
					 || pageName.equals(AUTHENTICATION_TAB_PAGE)
					 || pageName.equals(OTHER_SERVICE_TAB_PAGE)
					 || pageName.equals(DB_SERVICE_TAB_PAGE))
			{
				Object targetAdmin = session.getAttribute("listenerTargetAdmin");
				NetLinkFactory.addTargetLinks(pageInfo, links);
				if (targetAdmin == null)
				{
				    NetLinkFactory.addHostLink(pageInfo, links);
				    NetLinkFactory.addNetAdminLink(pageInfo, links);
				    NetLinkFactory.addListenersAdminLink(pageInfo, links);
				 }
				else
					NetLinkFactory.addListenerTargetLink(pageInfo, links);     // the listener is a target, the next level is the
													  // listener target page

				 NetLinkFactory.addListenerLink(pageInfo, links);
			}
			else if (pageName.equals(PROTOCOL_PAGE))
			{
				Object targetAdmin = session.getAttribute("listenerTargetAdmin");

				NetLinkFactory.addTargetLinks(pageInfo, links);
				if (targetAdmin == null)
				{
				    NetLinkFactory.addHostLink(pageInfo, links);
				    NetLinkFactory.addNetAdminLink(pageInfo, links);
				    NetLinkFactory.addListenersAdminLink(pageInfo, links);
				    NetLinkFactory.addListenerLink(pageInfo, links);
				}
				else
					NetLinkFactory.addListenerTargetLink(pageInfo, links);     // the listener is a target, the next level is the
																							 // listener target page

				NetLinkFactory.addListenerAddrLink(pageInfo, links);
			}
			else if (pageName.equals(DB_SERVICE_PAGE))
			{
				Object targetAdmin = session.getAttribute("listenerTargetAdmin");

				NetLinkFactory.addTargetLinks(pageInfo, links);
				if (targetAdmin == null)
				{
				    NetLinkFactory.addHostLink(pageInfo, links);
				    NetLinkFactory.addNetAdminLink(pageInfo, links);
				    NetLinkFactory.addListenersAdminLink(pageInfo, links);
				    NetLinkFactory.addListenerLink(pageInfo, links);
				}
				else
					NetLinkFactory.addListenerTargetLink(pageInfo, links);     // the listener is a target, the next level is the
																							 // listener target page

				NetLinkFactory.addListenerDBServiceLink(pageInfo, links);
			}
			else if (pageName.equals(OTHER_SERVICE_PAGE))
			{
				Object targetAdmin = session.getAttribute("listenerTargetAdmin");

				NetLinkFactory.addTargetLinks(pageInfo, links);
				if (targetAdmin == null)
				{
				    NetLinkFactory.addHostLink(pageInfo, links);
				    NetLinkFactory.addNetAdminLink(pageInfo, links);
				    NetLinkFactory.addListenersAdminLink(pageInfo, links);
				    NetLinkFactory.addListenerLink(pageInfo, links);
				}
				else
				       NetLinkFactory.addListenerTargetLink(pageInfo, links);     // the listener is a target, the next level is the
													  				// listener target page
				NetLinkFactory.addListenerOtherServiceLink(pageInfo, links);
			}
			else if (pageName.equals(VIEW_DETAIL_PAGE))
			{
				Object targetAdmin = session.getAttribute("listenerTargetAdmin");
				NetLinkFactory.addTargetLinks(pageInfo, links);
				if (targetAdmin == null)
				{
				    NetLinkFactory.addHostLink(pageInfo, links);
				    NetLinkFactory.addNetAdminLink(pageInfo, links);
				    NetLinkFactory.addListenersAdminLink(pageInfo, links);
				}
				else
					NetLinkFactory.addListenerTargetLink(pageInfo, links);     // the listener is a target, the next level is the
																							 // listener target page

				NetLinkFactory.addActionResultLink (pageInfo, links);
			}
			else if (pageName.equals(APPLY_OPTION_PAGE))
			{
				Object targetAdmin = session.getAttribute("listenerTargetAdmin");
				NetLinkFactory.addTargetLinks(pageInfo, links);
				if (targetAdmin == null)
				{
				    NetLinkFactory.addHostLink(pageInfo, links);
				    NetLinkFactory.addNetAdminLink(pageInfo, links);
				    NetLinkFactory.addListenersAdminLink(pageInfo, links);
				}
				else
					NetLinkFactory.addListenerTargetLink(pageInfo, links);     // the listener is a target, the next level is the
																							 // listener target page

				NetLinkFactory.addSaveOptionLink(pageInfo, links);
			}
			else if (pageName.equals(getActionConfirmPage()))
			{
				Object targetAdmin = session.getAttribute("listenerTargetAdmin");
				NetLinkFactory.addTargetLinks(pageInfo, links);

				if (targetAdmin == null)
				{
				    NetLinkFactory.addHostLink(pageInfo, links);
				    NetLinkFactory.addNetAdminLink(pageInfo, links);
				    NetLinkFactory.addListenersAdminLink(pageInfo, links);
				}
				else
					NetLinkFactory.addListenerTargetLink(pageInfo, links);     // the listener is a target, the next level is the
																							 // listener target page
				NetLinkFactory.addActionLink (pageInfo, links);
			}
			else if (pageName.equals(ACTION_PROGRESS_PAGE))
			{
				NetLinkFactory.addTargetLinks(pageInfo, links);
			}
		}

		// Vector.copyInto fills the array in insertion order, so the links appear in the order
		// added above.
		path = new Link[links.size()];
		links.copyInto(path);
		if (s_log.isDebugEnabled())
		{
			for (int i=0; i<path.length; i++)
				s_log.debug("link dest=[" +path[i].getDestination() + "] name="
					+ path[i].getText());
			s_log.debug("ListenerController.getNavigatorPath: OUT");
		}
		return path;
	}

	/**
	 * After the superclass reset, dropping "listener" makes the next getListenerAdminObject call
	 * reload or recreate the admin object.
	 */
	protected void resetBean(PageInfo pageInfo)
	{
		super.resetBean(pageInfo);

		HttpServletRequest request =
			pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);


		session.removeAttribute ("listener");
	}

	/**
	 * Clears session keys that must not carry into the page being shown: the list page drops the
	 * per-listener editing keys so a new selection starts clean, while the general and service tab
	 * pages drop only the working address or service and their table selections. Returns null, so
	 * no forward is requested here.
	 */
	protected PageForward prepareData(PageInfo pageInfo)
		throws IOException, ServletException
	{
		super.prepareData(pageInfo);

		if (s_log.isDebugEnabled())
			s_log.debug("In ListenerController: setRequestAttributes");

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();

		String pageName = pageInfo.getFileName();

		if (s_log.isDebugEnabled())
			s_log.debug("page for prepareData = "+pageName);

		if (pageName.equals(LIST_PAGE))
		{

			session.removeAttribute("id");
			session.removeAttribute("mainNetBean");
			session.removeAttribute("listenerActionObject");
			session.removeAttribute("applyOptionObject");

			session.removeAttribute("listener");
			session.removeAttribute("listenersUI:selected");

			session.removeAttribute("otherServices");
			session.removeAttribute("otherService");
			session.removeAttribute("otherServiceEnvsList");
			session.removeAttribute("otherServicesUI:selected");
			session.removeAttribute("protPrefix");
			session.removeAttribute("address");
			session.removeAttribute("dbServices");
			session.removeAttribute("dbService");
			session.removeAttribute("DBServicesUI:selected");
			session.removeAttribute("addressesUI:selected");
		}
		else if (pageName.equals(GENERAL_PAGE))
		{
			session.removeAttribute("protPrefix");
			session.removeAttribute("address");
			session.removeAttribute("addressesUI:selected");
		}
		else if (pageName.equals(OTHER_SERVICE_TAB_PAGE))
		{
			session.removeAttribute("otherService");
			session.removeAttribute("otherServiceEnvsList");
			session.removeAttribute("otherServicesUI:selected");
		}
		else if (pageName.equals(DB_SERVICE_TAB_PAGE))
		{
			session.removeAttribute("dbService");
			session.removeAttribute("DBServicesUI:selected");
		}
		return null;
	}

	/**
	 * When a listener page is submitted in target mode, the target and editing keys are cleared so
	 * the next entry from a target page starts fresh. Two cases keep them: a forward to the
	 * lsnApplyOption event, which still needs the admin object, and a cancel on the apply-option
	 * page. On the confirm page only the action object is dropped.
	 */
	protected void resetCache(PageInfo pageInfo)
	{
		super.resetCache(pageInfo);

		if (s_log.isDebugEnabled())
			s_log.debug("In ListenerController: resetCache");

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();

		String pageName = request.getParameter("pageName");
		String event = request.getParameter("event");
		if (s_log.isDebugEnabled())
			s_log.debug("page in request = "+pageName);

		if (pageName == null)
			return;

		if (pageName.equals(GENERAL_PAGE)
				 || pageName.equals(LOG_TRACE_PAGE)
				 || pageName.equals(AUTHENTICATION_TAB_PAGE)
				 || pageName.equals(OTHER_SERVICE_TAB_PAGE)
				 || pageName.equals(DB_SERVICE_TAB_PAGE)
				 || pageName.equals(APPLY_OPTION_PAGE))
		{
			if (s_log.isDebugEnabled())
				s_log.debug("reseting Cache on page = " + pageName);
			Object targetAdmin = session.getAttribute("listenerTargetAdmin");

			boolean bRemoveAttrs = false;
			if (targetAdmin != null)
				bRemoveAttrs = true;
			PageForward pageFwd = getPageForward(pageInfo);
			if ((bRemoveAttrs == true) && (pageFwd != null) &&
			   (pageFwd.getPath().indexOf("event="+"lsnApplyOption") !=-1))
				bRemoveAttrs = false;

			if (bRemoveAttrs == true && pageName.equals(APPLY_OPTION_PAGE)
			     && event.equals("cancel"))
			     bRemoveAttrs = false;

			if (bRemoveAttrs == true)
			{
				session.removeAttribute("lsnTName");
				session.removeAttribute("lsnTType");
				session.removeAttribute("id");
				session.removeAttribute("mainNetBean");
				session.removeAttribute("listenerTargetAdmin");
				session.removeAttribute("listener");
				session.removeAttribute("otherServices");
				session.removeAttribute("otherService");
				session.removeAttribute("otherServiceEnvsList");
				session.removeAttribute("otherServicesUI:selected");
				session.removeAttribute("protPrefix");
				session.removeAttribute("address");
				session.removeAttribute("origAddress");
				session.removeAttribute("dbServices");
				session.removeAttribute("dbService");
				session.removeAttribute("DBServicesUI:selected");
				session.removeAttribute("addressesUI:selected");
				session.removeAttribute("netCreateOK");
			}
		}
		else if (pageName.equals(getActionConfirmPage()))
		{
			session.removeAttribute("listenerActionObject");
		}
	}

	/**
	 * Writes the session context's configuration through a WebIOHandler. Returns null on success,
	 * or a table with SAVE_MSG as title and the exception text when a ContextException occurs;
	 * unchecked exceptions pass to the caller.
	 */
	private Hashtable saveListeners(PageInfo pageInfo)
	{
		Hashtable table = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		try
		{
			WebConfigContext context =
				(WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
			WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), request);
			if (s_log.isDebugEnabled())
				s_log.debug("In ListenerController: saveListeners: save listeners");
			context.saveConfig(ioHandler);
		}
		catch (ContextException e)
		{
			table = new Hashtable ();
			ResourceBundle rb = ResourceBundle.getBundle( NetMsg.class.getName(),
						NLSUtil.getClientLocale(request));
			table.put("titleText",rb.getString("SAVE_MSG"));
			table.put("mainText", e.getMessage());
		}
		return table;
	}

	public String getDefaultControllerPath()
	{
		return "net/listener/listener";
	}

	/**
	 * Copies request parameters into the environment table on the other-service page and into the
	 * main bean; when both are one object it is set once, which keeps a parameter from being
	 * applied twice.
	 */
	public void setAddtionalBeanPropertiesFromRequest(PageInfo pageInfo, Hashtable errors)
	{
		if (s_log.isDebugEnabled())
			s_log.debug("In setAddtionalBeanPropertiesFromRequest: IN");


		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = pageInfo.getServletRequest().getSession();
		String pageName = request.getParameter("pageName");
		Object bean =null;

		if (s_log.isDebugEnabled())
			s_log.debug("pageName:"+pageName);

		if (pageName !=null && pageName.equals(OTHER_SERVICE_PAGE))
		{
			OtherServiceEnvsUI otherServiceEnvsUI = (OtherServiceEnvsUI) session.getAttribute("otherServiceEnvsList");
			if (s_log.isDebugEnabled())
			    s_log.debug ("otherServiceEnvsUI:"+otherServiceEnvsUI);
			bean = otherServiceEnvsUI;
		}
		if (s_log.isDebugEnabled())
			s_log.debug("Bean to set:"+bean);

		if (bean != null)
			BeanUtils.setPropertiesFromRequest(bean, request, errors);

		// Main Object has to be updated from request
		Object mainBean  = getMainBean(pageInfo);
		if (s_log.isDebugEnabled())
			s_log.debug("mainNetBean Object in session="+session.getAttribute("mainNetBean"));
		if (mainBean != null)
		{
			 if (mainBean != bean)
			 {
			      if (s_log.isDebugEnabled())
				    s_log.debug("Set properties for the main bean:"+mainBean);
			      BeanUtils.setPropertiesFromRequest(mainBean, request, errors);
			 }
		}

		if (s_log.isDebugEnabled())
			s_log.debug("In setAddtionalBeanPropertiesFromRequest: OUT");
	}

	/**
	 * Applies the posted page. Service pages first commit their service bean; listener pages go
	 * through onListenerApply; the apply-option page runs the save and follow-up actions; the
	 * login page verifies the password and, on success, forwards back to the page that asked for
	 * the login. A null or empty table means success.
	 */
	protected Hashtable onApply(PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		if (s_log.isDebugEnabled())
			s_log.debug("ListenerController.onApply page in request = "+pageName);
                Hashtable table = null;

                if (pageName == null)
		    pageName = "";
		if ( pageName.equals(DB_SERVICE_PAGE) || pageName.equals(OTHER_SERVICE_PAGE) )
		{
			if (s_log.isDebugEnabled())
				s_log.debug("applyAdminObjectBean for pageName = "+pageName);

			Object bean = getBean(pageInfo);
			//update the obej in teh bean
			table = applyAdminObjectBean(pageInfo, bean);
		}

		// The table is null here unless a service page was applied, and service pages are not in
		// this list, so listener pages always reach onListenerApply.
		if (table == null && (pageName.equals(GENERAL_PAGE)
				 || pageName.equals(LOG_TRACE_PAGE)
				 || pageName.equals(AUTHENTICATION_TAB_PAGE)
				 || pageName.equals(OTHER_SERVICE_TAB_PAGE)
				 || pageName.equals(DB_SERVICE_TAB_PAGE)) )
		{
		        table = onListenerApply (pageInfo);
		}
		else if (pageName.equals(APPLY_OPTION_PAGE))
		{
		        table = onApplyOption(pageInfo);
		}
		else if (pageName.equals(LISTENER_LOGIN_PAGE))
		{
		        table = verifyLsnrPassword (pageInfo);
			if (table==null || table.isEmpty())
			{
				//forward to the login referer
				HttpSession session =  request.getSession(true);
				String refererUrl = (String) session.getAttribute(LSNR_LOGIN_REFERER_ATTR);
				session.removeAttribute(LSNR_LOGIN_REFERER_ATTR);
				if (refererUrl==null)
					refererUrl = "/";

				 setPageForward(pageInfo, new PageForward(refererUrl, true));
			}
		        return table;
		}
		return table;
	}

	/**
	 * Finishes a save that needed the apply-option page. The bean is applied, a protocol change
	 * stops a running listener, the configuration is saved, the chosen start or state action runs,
	 * the target is updated, and finally the browser is sent to "netCreateOK". An error from the
	 * apply or save returns at once, before later actions run.
	 */
	protected Hashtable onApplyOption(PageInfo pageInfo)
		throws ServletException, IOException
	{
		Hashtable table = null;

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session =  request.getSession(true);


		if (s_log.isDebugEnabled())
		        s_log.debug("on apply for page="+APPLY_OPTION_PAGE);

		ApplyOptionObject applyOptionObject = getApplyOptionObject(pageInfo);

		if  (applyOptionObject != null)
		{
                        // The creating flag and stored encrypted password are read before
                        // applyAdminObjectBean, so the actions below authenticate with the
                        // password the admin object held before this save.
                        Object bean  = getMainBean(pageInfo);
		        boolean bCreating = false;
			String oldEncryptedPassword = null;

			if (bean instanceof ListenerAdminObject)
			{
				ListenerAdminObject listenerAdmin =
						(ListenerAdminObject) bean;
				bCreating = listenerAdmin.isCreating();
				oldEncryptedPassword = listenerAdmin.getStoredEncryptedPassword();
			}

			table =  applyAdminObjectBean(pageInfo, bean);

			// A non-null table holds apply errors; returning here leaves the running listener
			// untouched.
			if (table != null) return table;

			//first stop listener if its protocol has changed
			boolean bCurrState = applyOptionObject.getListenerState();

			// A protocol change on a running listener runs action type 5 before the save; when it
			// succeeds bCurrState becomes false, so the start step below chooses type 6. Its
			// result is parked under "stopForProtChangeActionResult" for setCreateMessage, and an
			// older one is removed when there is no protocol change.
			if (applyOptionObject.getProtocolChanged())
			{
				if (applyOptionObject.getListenerState()==true)
				{
			                if (s_log.isDebugEnabled())
						s_log.debug("stop old listener");
					int actionType = 5;
					ActionResult result = performListenerAction(pageInfo, applyOptionObject.getListenerName(),
							actionType,oldEncryptedPassword);
					session.setAttribute("stopForProtChangeActionResult",result);
					if (result.wasSuccessful()) bCurrState = false;
					if (s_log.isDebugEnabled())
						s_log.debug("stop old listener DONE");

				}
			}
			else
			{
				session.removeAttribute("stopForProtChangeActionResult");
			}

			// The stop above runs before the new configuration is written; a save failure returns
			// before any start or target step.
			table = saveListeners(pageInfo);
			if (table != null) return table;

			//start listener if necessary  or if its password changed
			int actionType = -1;

			// Action choice, traced: start requested and listener running gives 11 with a password
			// change or 4 without; start requested and not running gives 6; no start but running
			// with a password change gives 5; every other case runs nothing. The result is stored
			// under "stateChangeActionResult".
			if (applyOptionObject.getStartListener())
			{
				if (s_log.isDebugEnabled())
					s_log.debug("start listener");
				if (bCurrState)
				{
					if (applyOptionObject.getPasswordChanged())
					    actionType = 11;
                                        else
					    actionType = 4;
                                }
	                        else
					actionType = 6;
                        }
			else
              		if (bCurrState && applyOptionObject.getPasswordChanged())
			{
				actionType = 5;
			}

			if (actionType != -1)
			{
				ActionResult result = performListenerAction(pageInfo, applyOptionObject.getListenerName(), actionType,oldEncryptedPassword);
				session.setAttribute("stateChangeActionResult", result);
				if (s_log.isDebugEnabled())
					s_log.debug("start listener DONE");
			}
			else
				session.removeAttribute("stateChangeActionResult");

			// check for target change
			if (applyOptionObject.getTargetChange())
			{
			        if (s_log.isDebugEnabled())
					s_log.debug("target change");
				// The target update is action type 15 carrying the target name and the new port;
				// handleTargetPostAction then collects the target's metrics if the session carries
				// the "isListenerTarget" flag.
				ListenerActionObject actionObject = new ListenerActionObject(applyOptionObject.getListenerName(),
				    15);

				actionObject.setTargetName(applyOptionObject.getTargetName());
				actionObject.setArguments(applyOptionObject.getNewTargetPort());
				ActionResult result = performListenerAction(pageInfo, actionObject);
				session.setAttribute("targetUpdateActionResult", result);

				handleTargetPostAction(pageInfo);
				if (s_log.isDebugEnabled())
					s_log.debug("update target DONE");
			}
			else
				session.removeAttribute("targetUpdateActionResult");

			//now send us to the OK dest if it is present
			String page = (String) session.getAttribute("netCreateOK");
			if (s_log.isDebugEnabled())
					s_log.debug("CREATE_OK page in session = "+page);

			// With creation, netCreateOK "C?event=redisplay" and listener L, the forward is
			// "C?event=redisplay&netCreateOK=true&netOName=L"; an update uses netUpdateOK. The key
			// is removed so a later save does not reuse it.
			if (page != null)
			{
				session.removeAttribute("netCreateOK");
				if (s_log.isDebugEnabled())
					 s_log.debug("remove CREATE_OK from the session and forward the page to the create_ok destination="+page);

				setPageForward( pageInfo, new PageForward(page+
					  "&"+(bCreating ? "netCreateOK": "netUpdateOK")+"=true"+  "&"+"netOName"+"="+applyOptionObject.getListenerName(), true) );
			}
		}
		return null;
	}

	/**
	 * First step of saving a listener page. For a listener that is a target it requires a TCP port
	 * and notes a port change; it then asks whether the listener is running and, when the password
	 * is being changed, checks the old one. If the port changed or the listener runs, it forwards
	 * to the apply-option page with flags in the URL and returns null; otherwise it applies and
	 * saves directly.
	 */
	protected Hashtable onListenerApply (PageInfo pageInfo)
			throws ServletException, IOException
	{
		HttpSession session = pageInfo.getServletRequest().getSession();
		//check if the listener is a target.

		if (s_log.isDebugEnabled())
			s_log.debug("Checking if listener is an EM Target");

		ListenerAdminObject listenerAdmin = getListenerAdminObject(pageInfo);

		// get the target context for the admin object.
		WebConfigContext webContext = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);

		TargetInfo listenerTargetInfo = null;
		try
		{
			listenerTargetInfo = webContext.getHost().getListenerTargetInfo(
						    pageInfo.getServletContext(),
						    pageInfo.getServletRequest(),
						    listenerAdmin.getName(),
						    webContext.getTNSAdmin());
		}
		catch (Exception e)
		{
			Hashtable errors= new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(),
					pageInfo.getServletRequest());
			errors.put ("titleText", rb.getString("APPLY_ERROR"));
			errors.put ("mainText", e.getMessage() );
			return errors;
		}

		String newTargetPort = null;
		String oldTargetPort = null;

		if (listenerTargetInfo != null)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("It is an EM TARGET");

			//If this is an EM target, check for the port  and display confirmation page for em target update
			oldTargetPort = listenerTargetInfo.getProperty("Port");
			// getChangedTCPPort is given the target's recorded port; a null result is refused with
			// TARGET_NO_PORT. With a recorded "1521" and a result of "1522" the new port is 1522,
			// while a result of "1521" leaves newTargetPort null.
			String changedTCPPort = listenerAdmin.getChangedTCPPort(oldTargetPort );

			if (s_log.isDebugEnabled())
				s_log.debug("changedTCPPort="+changedTCPPort);

			if (changedTCPPort == null)
			{
				Hashtable errors= new Hashtable();
				ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(),pageInfo.getServletRequest());

				ResourceBundle lsnrRb = NLSUtil.getBundle(ListenerMsg.class.getName(),pageInfo.getServletRequest());

				errors.put ("titleText", rb.getString("APPLY_ERROR"));
					errors.put ("mainText",
					    lsnrRb.getString("TARGET_NO_PORT"));

				return errors;
			}

			if (changedTCPPort != null && !changedTCPPort.equals(oldTargetPort))
				newTargetPort = changedTCPPort;
		}

		if (s_log.isDebugEnabled())
			s_log.debug("newTargetPort="+newTargetPort);

		//see if the listener needs to be loaded with the old password
		WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(webContext.getHost(), pageInfo.getServletContext(), pageInfo.getServletRequest());
		ListenerManager lsnManager = new ListenerManager(webContext.getCredentials(),
						ioHandler,
						webContext.getHost().getHostName(),
						webContext.getOracleHome(),
						webContext.getTNSAdmin());

		boolean bListenerStarted;
		try
		{
			// A successful state query counts as running. When the password is being changed on a
			// running listener, the stored old password is tried first and a rejected one stops
			// the save with OLD_PASSWORD_INCORRECT_INLSNRCTL; an empty or null stored password
			// skips the check.
			bListenerStarted = lsnManager.getListenerState(listenerAdmin.getName()).wasSuccessful();
			if (bListenerStarted && listenerAdmin.isChangingPassword())
			{
				// need to back in old password
				String oldPassword =
					listenerAdmin.getStoredEncryptedPassword();
				lsnManager.setEncryptedPassword(oldPassword);
				if (oldPassword == null || oldPassword.length() == 0)
					;
				else if (!lsnManager.isPasswordValid(listenerAdmin.getName()))
				{
					Hashtable errors= new Hashtable();
					ResourceBundle rb =
			NLSUtil.getBundle(NetMsg.class.getName(),
						pageInfo.getServletRequest());

					ResourceBundle lsnrRb =
						  NLSUtil.getBundle(ListenerMsg.class.getName(),pageInfo.getServletRequest());



					errors.put ("titleText", rb.getString("APPLY_ERROR"));
					errors.put ("mainText",
						lsnrRb.getString("OLD_PASSWORD_INCORRECT_INLSNRCTL"));
					return errors;
				}
			}
		}
		catch (Exception e)
		{
			// If the state or password check throws, the listener is treated as running, which
			// sends the save through the apply-option page.
			bListenerStarted = true;
		}

		StringBuffer page  = null;
		// For controller C the URL built here can read
		// "C?event=lsnApplyOption&netNewTargetPort=1522&netOldTargetPort=1521&lsnTName=T&netLsnrStarted=true&netLsnrProtocolChanged=true";
		// getListenerApplyOptionPage reads these back by presence.
		if (newTargetPort != null || bListenerStarted)
		{
		   page= new StringBuffer();
		   page.append( getDefaultControllerURL(pageInfo.getServletRequest()));
		   page.append("?event="+"lsnApplyOption");
		}

		if (newTargetPort != null)
		   // if there is an EM  target, and the port is different, then
		   // display confirmation page for em target update
		{
			 page.append("&"+ "netNewTargetPort"+"="+newTargetPort);
			 page.append("&"+ "netOldTargetPort"+"="+oldTargetPort);

			  if (listenerTargetInfo != null)
			  {
				 page.append( "&"+"lsnTName"+"="+
						    listenerTargetInfo.m_targetName);
			  }
		 }

		if (bListenerStarted)
			page.append( "&"+"netLsnrStarted"+"="+bListenerStarted);


		// go to the apply option page
		if (page != null)
		{
			if (listenerAdmin.protocolChanged())
				page.append("&"+"netLsnrProtocolChanged"+"="+ "true");

			if (listenerAdmin.isChangingPassword())
				page.append("&"+"netLsnrPasswordChanged"+"="+"true");

			setPageForward(pageInfo, new PageForward(page.toString(),true));
			String cancelURL = popCancelURL(pageInfo);
			if (cancelURL != null)
			{
				addCancelDestination(pageInfo, cancelURL);
				addCancelDestination(pageInfo, cancelURL);
			}
			return null;
		}

		if (s_log.isDebugEnabled())
				s_log.debug("call super.apply");

		// Without a detour the superclass applies the bean and the configuration is saved. A save
		// failure reloads the context from the persistent store with loadContext and parks the
		// errors in the session, so setRequestAttributes shows them after the redirect.
		Hashtable table = super.onApply(pageInfo);
		if (table == null)
		{
			table = saveListeners(pageInfo);

			if (table != null && !table.isEmpty())
			{
				//load the persistent store...
				HttpServletRequest req = null;
				try
				{
					req = pageInfo.getServletRequest();
					HttpSession sess = req.getSession();
					WebConfigContext context =
						(WebConfigContext) sess.getAttribute(NetController.CONTEXT_ATTR);
					ioHandler = IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), req);
					context.loadContext(ioHandler,0);

					ResourceBundle rb = ResourceBundle.getBundle (
						NetMsg.class.getName(),
						NLSUtil.getClientLocale(pageInfo.getServletRequest()));
					 sess.setAttribute("errors", table);
					 setErrorMessage(req,rb.getString("ERROR_TITLE"), table);
				}
				catch (Exception exp)
				{
					ResourceBundle rb = ResourceBundle.getBundle (
						ListenerMsg.class.getName(),
						NLSUtil.getClientLocale(req));
					setErrorMessage(req, rb.getString("ERR_OCCUR"),exp.getMessage() );
				}
			}
		}
		return table;
	}

	/**
	 * When the superclass apply succeeds and returns null, a DB or other service page commits the
	 * edited service into its collection, drops the working service and returns to its tab page;
	 * other pages keep the null result.
	 */
	protected String handleApply(PageInfo pageInfo)
		throws ServletException, IOException
	{
		String newPage = super.handleApply(pageInfo);
		if (newPage == null)
		{
			HttpServletRequest request =
				pageInfo.getServletRequest();
			HttpSession session
				= pageInfo.getServletRequest().getSession();
			String pageName = request.getParameter("pageName");
			if (s_log.isDebugEnabled())
				s_log.debug("page in request = "+pageName);
			if (pageName != null)
			{
				if (pageName.equals(DB_SERVICE_PAGE))
				{
					DBServices dbServices = (DBServices) session.getAttribute("dbServices");
					dbServices.saveCurrentService();
					session.removeAttribute("dbService");
					newPage = DB_SERVICE_TAB_PAGE;
				}
				else if (pageName.equals(OTHER_SERVICE_PAGE))
				{
					OtherServices otherServices = (OtherServices) session.getAttribute("otherServices");
					otherServices.saveCurrentService();
					session.removeAttribute("otherService");
					session.removeAttribute("otherServiceEnvsList");
					newPage = OTHER_SERVICE_TAB_PAGE;
				}
			}
		}
		return newPage;
	}

	protected String getBackURL(PageInfo pageInfo)
	{
		return getDefaultControllerURL(pageInfo.getServletRequest());
	}

	/**
	 * Builds the confirmation link for deleting a listener together with its target; for
	 * controller C, target T of type Y and listener L it gives
	 * "C?event=targetDelete&lsnTName=T&lsnTType=Y&netOName=L", which onDeleteAndRemoveTarget reads
	 * back.
	 */
	protected String getTargetDeleteURL(PageInfo pageInfo, TargetInfo targetInfo, String listenerName)
	{
		return new StringBuffer().append( getDefaultControllerURL(pageInfo.getServletRequest()) )
			   .append( "?"+"event"+"=")
			   .append(TARGET_DELETE )
			   .append("&")
			   .append("lsnTName")
			   .append("=")
			   .append(targetInfo.m_targetName )
			   .append("&")
			   .append("lsnTType")
			   .append("=")
			   .append(targetInfo.m_targetType )
			   .append("&"+"netOName"+"=")
			   .append(listenerName)
			   .toString();
	}

	/**
	 * Link for the plain delete, "C?event=doDelete&netOName=L" for controller C and listener L;
	 * onDoDelete takes the name from netOName.
	 */
	protected String getDeleteURL(PageInfo pageInfo)
	{
		String listenerName = getSelectedListenerName(pageInfo);
		return new StringBuffer().append( getDefaultControllerURL(pageInfo.getServletRequest()) )
			   .append( "?"+"event"+"=")
			   .append("doDelete" )
			   .append("&"+"netOName"+"=")
			   .append(listenerName)
			   .toString();
	}


	/**
	 * Confirmation text from SURE_DELETE with the type "Listener" and the selected name wrapped in
	 * double quotes.
	 */
	protected String getDeleteMsg(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String objectType = "Listener";
		String listenerName = getSelectedListenerName(pageInfo);

		ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(),request);

		MessageFormat msgFmt = new MessageFormat (rb.getString("SURE_DELETE"));
		Object [] args = {objectType, "\"" + listenerName+"\""};
		String msg = msgFmt.format(args);
		return msg;
	}

	/**
	 * Runs one action for a listener with an optional encrypted password.
	 */
	protected ActionResult performListenerAction(PageInfo pageInfo, String listenerName, int listenerAction, String password)
	{
		return performListenerAction(pageInfo, new ListenerActionObject(listenerName,listenerAction),password);
	}

	/**
	 * Runs an action through a new ListenerManager built from the session context. A non-empty
	 * encrypted password is used as given, otherwise the action object's plain password. After the
	 * action the listener's state is queried again and stored on its bean, and the result gets the
	 * status, output and operation texts; action type 10 gets the status title as header, others
	 * the list's action name. Returns null when there is no listener name or no list.
	 */
	protected ActionResult performListenerAction(PageInfo pageInfo, ListenerActionObject actionObject, String password)
	{
                if (s_log.isDebugEnabled())
			s_log.debug("ListenerController:performListenerAction IN");
		String listenerName  = actionObject.getListenerName();
		if (listenerName != null) // perform action on the listener
		{
			HttpSession session = pageInfo.getServletRequest().getSession();

			Listeners listeners = (Listeners) session.getAttribute("listeners");

			if (listeners != null)
			{
				//get the listener.
				ListenerBean listener = null;
				try
				{
					listener = listeners.getListener(listenerName);
				}
				catch (Exception e)
				{
					if (s_log.isDebugEnabled())
						s_log.debug("ListenerController: Error while trying to get listener  "+listenerName);
				}
				WebConfigContext context = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
				WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), pageInfo.getServletRequest());
				ListenerManager lsnManager = new ListenerManager(context.getCredentials(),
							ioHandler,
							context.getHost().getHostName(),
							context.getOracleHome(),
							context.getTNSAdmin());
				lsnManager.setListeners(listeners);

				if (password != null && password.length() > 0)
					lsnManager.setEncryptedPassword(password);
				else
					lsnManager.setPlainPassword(actionObject.getPassword());

				ActionResult result = lsnManager.doStateAction(actionObject);

				// set  the current state of the listener
				listener.setState(lsnManager.getListenerState(listenerName).wasSuccessful());
				// Set fields in ActionResult that require the ActionObject for display
				result.setCurrentStatus(actionObject.getCurrentStateMsg());
				result.setOutputDesc(actionObject.getOutputDesc());
				result.setOperation(actionObject.getOperationMsg());
				if (actionObject.getActionType() == 10)
				{
					ResourceBundle rbListener =
						NLSUtil.getBundle(ListenerMsg.class.getName(),
						pageInfo.getServletRequest());

					result.setHeader(rbListener.getString("LSNRCL_STATUS_TITLE"));
				}
				else
					result.setActionName(listeners.getActionType());

				if (s_log.isDebugEnabled())
					s_log.debug("ListenerController:performListenerAction OUT");

				return result;
			}
		}
		if (s_log.isDebugEnabled())
			s_log.debug("ListenerController:performListenerAction OUT .Returning null");

		return null;
	}

	/**
	 * Overloads without a password, so the plain password on the action object is used.
	 */
	protected ActionResult performListenerAction(PageInfo pageInfo, String listenerName, int listenerAction)
	{
		return performListenerAction(pageInfo, new ListenerActionObject(listenerName,listenerAction));
	}

	protected ActionResult performListenerAction(PageInfo pageInfo, ListenerActionObject actionObject)
	{
	       return performListenerAction(pageInfo, actionObject, null);
	 }

	/**
	 * Asks for a listener delete. If the listener is also a target it shows the generic
	 * confirmation page with a message naming the target and a link that also removes the target;
	 * otherwise the superclass handles it. Errors set DELETE_ERROR and return null.
	 */
	protected String onDelete(PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = pageInfo.getServletRequest().getSession();

		String listenerName = getSelectedListenerName(pageInfo);
		if (listenerName != null) // perform action on the listener
		{
			try
			{
				  WebConfigContext context = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
				  TargetInfo listenerTargetInfo = context.getHost().getListenerTargetInfo(
								pageInfo.getServletContext(),
								pageInfo.getServletRequest(),
								listenerName,
								context.getTNSAdmin());
				if (listenerTargetInfo != null)
				{
				   if (s_log.isDebugEnabled())
						 s_log.debug(listenerName+ " is a target too");

				   Hashtable msgTable = new Hashtable();

				   ResourceBundle rbNet = NLSUtil.getBundle(NetMsg.class.getName(),request);

				   ResourceBundle rbListener =
						   NLSUtil.getBundle(ListenerMsg.class.getName(),request);

				   msgTable.put("titleText", rbNet.getString("CONFIRMATION"));

				   MessageFormat msgFmt = new MessageFormat (rbListener.getString("LISTENER_TARGET_DEL_CONFIRMATION"));
				   Object [] args = { listenerTargetInfo.m_targetDisplayName,
							  listenerTargetInfo.m_targetTypeDisplayName,
							  context.getTNSAdmin()};
				   msgTable.put("msgText", msgFmt.format(args));

				   request.setAttribute("msgTable", msgTable);
				   String deleteURL = getTargetDeleteURL(pageInfo,listenerTargetInfo, listenerName);
				   deleteURL = URLUtil.decode(deleteURL);
				   request.setAttribute("netDeleteURL", deleteURL);

				   String backURL = getBackURL(pageInfo);
				   request.setAttribute("netBackURL", backURL);

				   if (s_log.isDebugEnabled())
						s_log.debug("Sending it to confirmation again for target delete");

				   return NetController.CONFIRMATION_PAGE;

				}
				else // No target
				{
					return super.onDelete(pageInfo);
				}
		}
		catch (Exception e)
		{
			if (s_log.isDebugEnabled())
				s_log.debug(e);

			ResourceBundle rb = ResourceBundle.getBundle( NetMsg.class.getName(),
						NLSUtil.getClientLocale(request));
			setErrorMessage(request, rb.getString("DELETE_ERROR"), e.getMessage());
		}
	    }
		return null;
	}

	/**
	 * Only the apply-option page supplies checkbox names, taken from its session object; other
	 * pages pass null to onSubmitForm(pageInfo, names).
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		pageInfo.getServletRequest().getSession();
		String pageName = request.getParameter("pageName");
		if (s_log.isDebugEnabled())
			s_log.debug("ListenerController.onSubmitForm page in request = "+pageName);
		Vector checkBoxNames = null;

		Hashtable table = null;

		if (pageName == null)
		    pageName = "";

		if (pageName.equals(APPLY_OPTION_PAGE))
		{
			ApplyOptionObject applyOptionObject = getApplyOptionObject(pageInfo);
			if (applyOptionObject != null)
			{
				checkBoxNames = applyOptionObject.getCheckboxNames();
			}
		}

		return onSubmitForm(pageInfo, checkBoxNames);
	}

	/**
	 * Second step of a plain delete: the name comes from netOName in the link getDeleteURL built,
	 * and failures become a DELETE_ERROR message; the method returns null.
	 */
	protected String onDoDelete(PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		pageInfo.getServletRequest().getSession();
		String listenerName= request.getParameter("netOName");
		if (listenerName != null)
		{
			try
			{
				deleteListener(pageInfo, listenerName);
			}

			catch (Exception e)
			{
				if (s_log.isDebugEnabled())
					s_log.debug(e);

				ResourceBundle rb = ResourceBundle.getBundle( NetMsg.class.getName(),
							NLSUtil.getClientLocale(request));
				setErrorMessage(request, rb.getString("DELETE_ERROR"), e.getMessage());
			}
		}
		return null;
	 }


	/**
	 * Builds the apply-option page's object from the flags onListenerApply put in the URL and
	 * replaces any earlier one. The three flags count as set when the parameter is present at all,
	 * so "netLsnrStarted=false" would also count as started. The cancel URL returns to the general
	 * tab; without an admin object the method returns null.
	 */
	protected String getListenerApplyOptionPage(PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = pageInfo.getServletRequest().getSession();
		session.removeAttribute("applyOptionObject");

		ListenerAdminObject listenerAdmin;

		listenerAdmin = getListenerAdminObject(pageInfo);

		if (listenerAdmin != null)
		{
		       String newTargetPort = null;
			String oldTargetPort = null;
			newTargetPort = request.getParameter("netNewTargetPort");
			oldTargetPort = request.getParameter("netOldTargetPort");
			String targetName = request.getParameter("lsnTName");
			boolean bProtocolChanged = (request.getParameter("netLsnrProtocolChanged") != null);
			boolean bPasswordChanged = (request.getParameter("netLsnrPasswordChanged") != null);
			boolean bListenerStarted = (request.getParameter("netLsnrStarted") != null);
			ApplyOptionObject applyOptionObject = new ApplyOptionObject(listenerAdmin.getName(),
									targetName,newTargetPort,
									oldTargetPort,
									bListenerStarted,
									bProtocolChanged);

			applyOptionObject.setPasswordChanged(bPasswordChanged);

			session.setAttribute("applyOptionObject", applyOptionObject);
			applyOptionObject.setLocale(NLSUtil.getClientLocale(request));

			HashMap  props = new HashMap();
			props.put("event", GENERAL_TAB);
			addCancelURL(pageInfo, props);

			return APPLY_OPTION_PAGE;
		}
		return null;
     	}

	/**
	 * Returns the apply-option object stored by getListenerApplyOptionPage, or null.
	 */
	protected ApplyOptionObject getApplyOptionObject(PageInfo pageInfo)
	{
		pageInfo.getServletRequest();
		HttpSession session = pageInfo.getServletRequest().getSession();

		return (ApplyOptionObject) session.getAttribute("applyOptionObject");
	}

	/**
	 * Removes the target through an EMDClient for it, removes the host's record of the target,
	 * then deletes the listener; the steps run in that order, the first failure skips the rest and
	 * sets DELETE_ERROR, and missing parameters do nothing.
	 */
	protected String onDeleteAndRemoveTarget(PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String listenerName = request.getParameter("netOName");
		String listenerTargetName = request.getParameter("lsnTName");
		String targetType = request.getParameter("lsnTType");

		if (listenerName != null && listenerTargetName != null && targetType != null)
		{
			try
			{
				ServletContext context =  pageInfo.getServletContext();

				EMDClient client = Operation.createRemoteEMDClient(context, request, listenerTargetName, targetType);

				if (s_log.isDebugEnabled())
				{
				       s_log.debug("Client created : "+client);
				       s_log.debug("removeTarget:"+listenerTargetName+" type = "+targetType);
				}
				//Removing target
				client.removeTarget(targetType, listenerTargetName);

				//remove from the host
				Host host =(Host)session.getAttribute(NetController.HOST_ATTR);
				Host.removeListenerTargetInfo(listenerTargetName,context, request);

				deleteListener(pageInfo, listenerName);
			}
			catch (Exception e)
	    		{
			  ResourceBundle rb = ResourceBundle.getBundle( NetMsg.class.getName(),
						NLSUtil.getClientLocale(request));
			  setErrorMessage(request, rb.getString("DELETE_ERROR"), e.getMessage());
			}
		 }
		return null;
	}

	/**
	 * Deletes a listener from the session list and saves. Action type 5 runs first with its result
	 * ignored, then the listener is removed and the list selection cleared. On a save failure the
	 * context is reloaded from the persistent store and the errors are shown; on success a
	 * confirmation with LSN_SUC_DELETE_MSG is put in the request.
	 */
	private void deleteListener(PageInfo pageInfo, String listenerName)
	throws ServletException, IOException, ListenerException, OperationException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = pageInfo.getServletRequest().getSession();
		Listeners listeners = (Listeners) session.getAttribute("listeners");
		if (listeners != null)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Deleting listener:"+listenerName);

			performListenerAction(pageInfo, listenerName, 5);

			listeners.delete(listenerName);

			session.removeAttribute("listenersUI:selected");

			Hashtable errors = saveListeners(pageInfo);


			if (errors != null)
			{
				//load the persistent store...
				try
				{
					WebConfigContext context =
						(WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
					WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), request);

					context.loadContext(ioHandler,0);

					ResourceBundle rb = ResourceBundle.getBundle (
						    NetMsg.class.getName(),
						    NLSUtil.getClientLocale(pageInfo.getServletRequest()));
					setErrorMessage(
					    pageInfo.getServletRequest(),
					    rb.getString("ERROR_TITLE"), errors);
				}
				catch (Exception exp)
				{
					ResourceBundle rb = ResourceBundle.getBundle (
						     ListenerMsg.class.getName(),
							 NLSUtil.getClientLocale(request));

					setErrorMessage(request, rb.getString("ERR_OCCUR"),
							 exp.getMessage() );
				}
			}

			if (errors == null)
			{
				ResourceBundle lsnRb =
					ResourceBundle.getBundle( ListenerMsg.class.getName(),
				NLSUtil.getClientLocale(request));

				ResourceBundle rb = ResourceBundle.getBundle(
					NetMsg.class.getName(),
					NLSUtil.getClientLocale(request));

				Object[] args1  = {listenerName, ""};
				MessageFormat msgFmt = new MessageFormat (lsnRb.getString("LSN_SUC_DELETE_MSG"));
				String msg = msgFmt.format(args1);
				errors = new Hashtable();
				errors.put("mainText", msg);
				errors.put ("titleText", rb.getString("CONFIRMATION"));
				request.setAttribute("messageType" ,
					"confirmation" );
				request.setAttribute("errors",  errors);
			}
		}
	}

	/**
	 * Runs the confirmed action, stores its result under "actionResult" with a success or failure
	 * text from the action object, and then lets handleTargetPostAction refresh the target's
	 * metrics; setActionMessage reads that result.
	 */
	protected void executeActionComplete(PageInfo pageInfo, ListenerActionObject listenerActionObject)
		throws ServletException, IOException,
			ListenerException, OperationException
	{
		if (s_log.isDebugEnabled())
			s_log.debug("executeActionComplete: listener="+listenerActionObject.getListenerName()+" calling performListenerAction");

		ActionResult result = performListenerAction(pageInfo, listenerActionObject);

		if (s_log.isDebugEnabled())
				s_log.debug("performListenerAction done, setting action message");

		HttpSession session = pageInfo.getServletRequest().getSession();

		result.setOperationStateMsg(listenerActionObject.getOperationConfirmMsg(result.wasSuccessful()));
		session.setAttribute("actionResult", result);

                handleTargetPostAction(pageInfo);
	}

        /**
         * For a listener marked as a target by onAction, asks an EMDClient for the target to
         * collect the Response, Load and General Status metric sets. The flag is removed only
         * after a successful collection, so a failed one leaves it for the next call; failures
         * show ERROR_TITLE with the exception text.
         */
        protected void handleTargetPostAction(PageInfo pageInfo)
        {
		  if (s_log.isDebugEnabled())
				  s_log.debug("handleTargetPostAction IN");

		  HttpServletRequest request = pageInfo.getServletRequest();
		  HttpSession session = pageInfo.getServletRequest().getSession();
		  Object targetAdmin = session.getAttribute("isListenerTarget");
		  if (targetAdmin != null)
		  {
			try
			{
				   //it is an EM Target
			       	   String targetType = (String) session.getAttribute("lsnTType");
				   String listenerTargetName = (String) session.getAttribute("lsnTName");

			       ServletContext context =  pageInfo.getServletContext();
				  EMDClient client = Operation.createRemoteEMDClient(context, request, listenerTargetName, targetType);

				  // Collect the listener metrics
				  if (s_log.isDebugEnabled())
					s_log.debug("Collect Metrics Start");

				  Vector vec = new Vector();
				  MetricQuery query = new MetricQuery(targetType, listenerTargetName, "Response");
				  vec.addElement(query);
				  query = new MetricQuery(targetType, listenerTargetName, "Load");
				  vec.addElement(query);

				  query = new MetricQuery(targetType, listenerTargetName, "General Status");
				  vec.addElement(query);
				  client.collectDefinedColls(vec);
				  if (s_log.isDebugEnabled())
					s_log.debug("collect Metrics end");

				  session.removeAttribute("isListenerTarget");
			}
			catch (Exception e)
			{
				  if (s_log.isDebugEnabled())
				  	s_log.debug(e);

				  ResourceBundle rb = ResourceBundle.getBundle( NetMsg.class.getName(),
							 NLSUtil.getClientLocale(request));
				  setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
			}

		  }
	     }


	/**
	 * Builds the info message shown after a save: a created or updated line for the escaped
	 * listener name, plus one line per follow-up result found in the session (protocol-change
	 * stop, state change, target update) and a pointer to the details. The first result found
	 * becomes "actionResult" and the later ones' output is appended to it after a blank line; the
	 * three keys are then removed.
	 */
	public static void setCreateMessage(String listenerName, HttpServletRequest request)
	{
		boolean bCreated = false;

		String resMsgID;

		if (request.getParameter("netCreateOK") != null)
			bCreated = true;

		ResourceBundle lsnrRb = ResourceBundle.getBundle (ListenerMsg.class.getName(),
					NLSUtil.getClientLocale(request));

		ResourceBundle rb = ResourceBundle.getBundle (NetMsg.class.getName(),
							NLSUtil.getClientLocale(request));

		if (bCreated)
			resMsgID = "LSN_SUC_CREATION_MSG";
		else
			resMsgID = "LSN_SUC_UPDATE_MSG";

		HttpSession session = request.getSession();

		Hashtable errors = new Hashtable();
		Hashtable errUrls = null; // To store URLs for view details (actionResult)
		StringBuffer viewDetailMsg = null;
		StringBuffer detailedMsg = null;

		ActionResult stopForProtChangeResult
			= (ActionResult) session.getAttribute("stopForProtChangeActionResult");
		ActionResult stateChangeResult       = (ActionResult) session.getAttribute("stateChangeActionResult");
		ActionResult targetUpdateResult      = (ActionResult) session.getAttribute("targetUpdateActionResult");
		ActionResult viewDetailBean = null;

		// A follow-up result adds a VIEW_DETAIL link and an empty VIEW_DETAIL entry in the message
		// table; target type and name are added to the link when both request attributes are set.
		if (stateChangeResult != null || targetUpdateResult != null || stopForProtChangeResult != null)
		{
			errUrls = new Hashtable();
			Object[] detailArgs = new Object[1];

			String targetType = (String) request.getAttribute("lsnTType");
			String targetName = (String) request.getAttribute("lsnTName");

			if (s_log.isDebugEnabled())
				s_log.debug("ListenerController.setCreateMessage : Target Type = "+targetType+
					    " Target Name = "+targetName);

			Hashtable props = new Hashtable();
			props.put("event", "viewDetail");
			if (targetType != null && targetName != null)
			{
				props.put("lsnTType",targetType);
				props.put("lsnTName",targetName);
			}
			errUrls.put ("VIEW_DETAIL", URLUtil.getURL("listener",props));
			request.setAttribute ("msgUrls", errUrls);
			errors.put("VIEW_DETAIL","");

			detailedMsg = new StringBuffer();
			viewDetailMsg = new StringBuffer();
		}

		if (stopForProtChangeResult != null)
		{
			String detailResMsgID;
			if (stopForProtChangeResult.wasSuccessful())
				detailResMsgID = "ACTION_SUCC";
			else
				detailResMsgID = "ACTION_FAIL";

			// Each ACTION_UPDATE line gets the step name and ACTION_SUCC or ACTION_FAIL, with two
			// empty trailing arguments.
			Object[] args = { lsnrRb.getString("STOP_FOR_PROT_CHANGE"),
					  rb.getString(detailResMsgID), "", ""};
			viewDetailMsg.append(MessageFormat.format (rb.getString("ACTION_UPDATE"), args));
			viewDetailBean = stopForProtChangeResult;
		}

		if (stateChangeResult != null)
		{
			String detailResMsgID;
			if (stateChangeResult.wasSuccessful())
					detailResMsgID = "ACTION_SUCC";
			else
					detailResMsgID = "ACTION_FAIL";

			Object[] args = { lsnrRb.getString("CHANGE_STATE"),
					  rb.getString(detailResMsgID), "", ""};
			viewDetailMsg.append(MessageFormat.format (rb.getString("ACTION_UPDATE"), args));
			// When the stop result is present it stays the detail bean and this output is appended
			// to it, so with both results the details read stop output, a blank line, then
			// state-change output.
			if (viewDetailBean == null)
					viewDetailBean = stateChangeResult;
			else
				viewDetailBean.appendOutput("\n\n"+stateChangeResult.getOutput());
		}

		if (targetUpdateResult != null)
		{
			String detailResMsgID;
			if (targetUpdateResult.wasSuccessful())
			    detailResMsgID = "ACTION_SUCC";
			else
			    detailResMsgID = "ACTION_FAIL";

			Object[] args= {lsnrRb.getString("TARGET_UPDATE"),
					 rb.getString(detailResMsgID),
					 "","" };
			viewDetailMsg.append(MessageFormat.format (rb.getString("ACTION_UPDATE"), args ));

			if (viewDetailBean == null)
			    viewDetailBean = targetUpdateResult;
			else
				viewDetailBean.appendOutput("\n\n"+targetUpdateResult.getOutput());
		}

		if (viewDetailBean != null)
		{
			session.setAttribute("actionResult", viewDetailBean);
			// remove action from session
			session.removeAttribute("stopForProtChangeActionResult");
			session.removeAttribute("stateChangeActionResult");
			session.removeAttribute("targetUpdateActionResult");
		}

		StringBuffer msg = new StringBuffer();
		// The name comes from the netOName request parameter, so it is HTML-escaped before it is
		// placed into the message; "A<B" becomes "A&lt;B".
		Object[] actionArgs = { escapeHtml(listenerName) };
		msg.append(MessageFormat.format(lsnrRb.getString(resMsgID), actionArgs));

		if (viewDetailMsg != null)
		{
			Object[] detailArgs = { lsnrRb.getString("VIEW_DETAIL")	};
			msg.append(" "+viewDetailMsg.toString());
			msg.append(" "+MessageFormat.format(rb.getString("SEE_DETAILS_MSG"), detailArgs));
		}

		errors.put("mainText", msg.toString());
		// Title chosen by the same created flag as the message.
		errors.put ("titleText",bCreated ?
			lsnrRb.getString("CREATION_TITLE") :
			lsnrRb.getString("UPDATE_TITLE"));
		request.setAttribute("messageType" , "info" );
		request.setAttribute("errors", errors);
	}

	/**
	 * Escapes the five HTML-special characters in one pass, so '&' in the input is never escaped
	 * twice. For example, A&B<1> becomes A&amp;B&lt;1&gt;. Null gives null.
	 */
	public static String escapeHtml(String text)
	{
		if (text == null)
			return null;
		// Starting capacity is the input length; entities make the output longer, and the buffer
		// grows as needed.
		StringBuffer out = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '&': out.append("&amp;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Builds the confirmation shown after a listener action from the session "actionResult": its
	 * state text, a note when in target mode, and a pointer to the details with the link
	 * "listener?event=viewDetail". Nothing is set when no result is stored.
	 */
	protected void setActionMessage(String listenerName, HttpServletRequest request)
	{
		HttpSession session = request.getSession();
		ActionResult result = (ActionResult) session.getAttribute("actionResult");

		if (result != null)
		{
			ResourceBundle lsnrRb = ResourceBundle.getBundle (ListenerMsg.class.getName(),
						NLSUtil.getClientLocale(request));
			ResourceBundle rb = ResourceBundle.getBundle (NetMsg.class.getName(),
						NLSUtil.getClientLocale(request));
			Hashtable errors = new Hashtable();
			Hashtable errUrls = new Hashtable(); // To store URLs for view details (actionResult)
			Object targetAdmin = session.getAttribute("listenerTargetAdmin");

			Object[] detailArgs = { lsnrRb.getString("VIEW_DETAIL") };
			StringBuffer msg = new StringBuffer();

			msg.append(result.getOperationStateMsg());

			if (targetAdmin != null)
				msg.append(" "+lsnrRb.getString("LSN_TARGET_STATUS_CHANGE_NOTE"));

			msg.append(MessageFormat.format(rb.getString("SEE_DETAILS_MSG"), detailArgs));

			errors.put("mainText", msg.toString());
			errors.put ("titleText", rb.getString("CONFIRMATION"));

			errUrls.put ("VIEW_DETAIL", "listener?event="+"viewDetail");
			request.setAttribute ("msgUrls", errUrls);
			errors.put("VIEW_DETAIL","");
			request.setAttribute("messageType" , "confirmation" );
			request.setAttribute("errors",  errors);
		}
	}
}
