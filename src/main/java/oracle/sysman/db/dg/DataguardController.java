/*
 * Drives the standby-configuration console pages: it works out the target from the request or
 * session, builds or reuses a session-cached ConfigBean for it, and maps each request event to the
 * name of a view page. handleEvent treats a missing bean, target or connection as an expired
 * session before handing the request to the base class. onEvent routes each named event to a
 * handler for editing, removal, verification, protection mode, switchover/failover, logins and
 * redirects. Long-running work is started on a process bean kept on the ConfigBean and polled with
 * "refresh" events until done; handleCompletedEvent then stores errors or confirmations in the
 * cache and forwards to the doLoad overview. The cache keys "configBean", "refreshChoice",
 * "DGCreateError", "DGCreateCancel" and CONFIRMATION carry state between requests, and
 * resetConfigBean drops the bean so that the next getBean builds it again.
 */
package oracle.sysman.db.dg;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectBean;
import oracle.sysman.db.dg.util.ConnectException;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.LsbySkipTxn;
import oracle.sysman.db.dg.util.StandbyInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;

/**
  * This class functions as the controller in the MVC pattern of page
  * handling. It processes the doLoad event in particular to set the
  * required data in the request before forwarding to the view
  * (jsp). It also handles the others events within
  * the Data Guard pages.
  */

public class DataguardController extends BaseController {

	/**
	 * View names passed to StandbyUtil.mapHelpPage. getNavigatorPath matches them as substrings of
	 * the current file name, so a name that is contained in another would change which breadcrumb
	 * header is chosen.
	 */
	public static final String dgRedirectPage = "/console/database/dataguard"; 
	public static final String overviewPage = "database/dataguard/dataguardConfig";
	public static final String confirmPage = "database/dataguard/dataguardConfirm";
	public static final String confirmRemovePage = "database/dataguard/removeObject";
	public static final String editDatabasePage = "database/dataguard/editDatabase";
	public static final String editPrimaryPage = "database/dataguard/editPrimaryProps";
	public static final String editStandbyPage = "database/dataguard/editStandbyProps";
	public static final String editCommonPage = "database/dataguard/editCommonProps";
	public static final String editProtModePage = "database/dataguard/editProtMode";
	public static final String editProtSRLPage = "database/dataguard/editProtSRL";
	public static final String editProtConfirmUpgradePage = "database/dataguard/editProtConfirmUpgrade";
	public static final String editProtConfirmDowngradePage = "database/dataguard/editProtConfirmDowngrade";
	
	public static final String addLsbySkip = "database/dataguard/addLsbySkip";
	public static final String confirmVerifyPage = "database/dataguard/confirmVerify";
	public static final String perfOverview = "database/dataguard/dataguardPerf";
	public static final String logSummaryPage = "database/dataguard/logSummary";
	public static final String failoverPage = "database/dataguard/failover";
	public static final String failoverRedirectPage = "database/dataguard/failoverRedirect";
	public static final String switchoverPage = "database/dataguard/switchover";
	public static final String dgConnectPage = "database/dataguard/dglogin";
	public static final String processingPage = "database/dataguard/processing";
	public static final String redirectPage = "database/dataguard/dgRedirect";

	/**
	 * Key used both as a cached object and as a request attribute for success messages.
	 * setRequestAttributes copies it from the cache to the request once and then removes it.
	 */
	public static final String CONFIRMATION = "confirmation";

	/**
	 * SO_EVENT and FO_EVENT go straight to handleRoleChangeEvent. FO_EVENT_STANDBY first drops the
	 * cached bean, and handleEvent does not treat it as a session timeout when the bean or
	 * connection is missing.
	 */
	public static final String SO_EVENT = "switchover";
	public static final String FO_EVENT = "failover";
	public static final String FO_EVENT_STANDBY = "failoverFromStandby";

	/**
	 * These hold whatever bundles initBundle last loaded for a request locale. Methods that read
	 * m_DGBundle rely on initBundle having run earlier, through getBean on a cache miss,
	 * setRequestAttributes or an explicit call.
	 */
	public ResourceBundle m_DGBundle = null;
	public ResourceBundle m_DBBundle = null;
	/**
	 * Cache key equal to the fully qualified class name of EMConnection. refreshSession and
	 * reconnect store the current connection under it.
	 */
	private static final String EMCONNECTION_ATTR;

        static
            {

                EMCONNECTION_ATTR = EMConnection.class.getName();
            }

	    /**
	      * Returns the ConfigBean cached for the current target, creating
	      * and initializing a new one if none is cached.
	      * @param pageInfo the PageInfo object associated with this request
	      * @return bean
	      */
	    protected Object getBean(PageInfo pageInfo)
	    {
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		// With no target, null is returned. handleEvent treats that as a timed-out session, and
		// most other callers return early.
		String target = getTargetName(pageInfo);
		if (target == null) {
			return null;
		}
		// The type is looked up in the same order as the target: request parameter "type", then
		// session "type", then session "ConsoleType". It is only used when a new bean is built.
		String type = request.getParameter("type");
		if (type == null) {
			type = (String)session.getAttribute("type");	
		}
		if (type == null) {
			type = (String)session.getAttribute("ConsoleType");	
		}

		ConfigBean bean = (ConfigBean)getCachedObject(pageInfo, "configBean");
		// A cached bean is reused only when checkBundle accepts the current m_DGBundle. It is
		// refreshed with this request's PageInfo and bundle. Otherwise a new bean replaces it in
		// the cache.
		if (bean != null && bean.checkBundle(m_DGBundle)) {
			bean.setPageInfo(pageInfo);
			bean._setDGBundle(m_DGBundle);
			return bean;
		}
		ConfigBean configBean = new ConfigBean(pageInfo);
		configBean.setTargetName(target);

		// A refresh choice saved earlier by setRefreshAttributes carries over into the new bean,
		// so rebuilding the bean keeps the user's setting.
		String refreshChoice = (String)getCachedObject(pageInfo, "refreshChoice");
		if (refreshChoice != null) 
			configBean.setRefreshChoice(refreshChoice);



		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("DataguardController:getBean() targetName ="+target);

		// The bundles have to be loaded here, before the new bean and initConfigBean use
		// m_DGBundle.
		initBundle(request);
		configBean.setDGBundle(m_DGBundle);

		if (NLSUtil.getClientLocale(request) != null)
			configBean.setLocale(NLSUtil.getClientLocale(request));

		// The bean is cached before initConfigBean runs. This lets initConfigBean's
		// removeCachedObject take effect when initialization ends in an informational case, so the
		// next request starts again.
		setCachedObject(pageInfo, "configBean", configBean);
		configBean.setTargetType(type);
		configBean.setEMConnection(getEMConnection(pageInfo));
		initConfigBean(configBean, pageInfo);
		return configBean;	    
	    }

	    /**
	     * Runs bean.initialize and marks the request "validConfig" true on success. On a
	     * VxxStandbyException there are three outcomes. Informational cases accepted by
	     * StandbyUtil.handleInfo drop the bean and may offer an add-standby link. Otherwise the
	     * connection is refreshed and initialization retried once. If that also fails, a cached
	     * create error or the original exception is reported.
	     */
	    public void initConfigBean(ConfigBean bean, PageInfo pageInfo)
	    {
		try {
			bean.initialize();
			HttpServletRequest request = pageInfo.getServletRequest();
			request.setAttribute("validConfig", "true");
		} catch (VxxStandbyException e) {
			StandbyUtil.logError("DataguardController.initConfigBean: Standby Exception: "+e.getMessage()); 
			String target = getTargetName(pageInfo);
			if (target != null && StandbyUtil.handleInfo(bean.getEMConnection(), pageInfo, e, target)) { 
				HttpServletRequest request = pageInfo.getServletRequest();

				removeCachedObject(pageInfo, "configBean");
				request.setAttribute("validConfig", "false");

				// The add-standby link is only offered when both the database version check and
				// the user check on the exception message pass. It is stored in msgUrls keyed by
				// its label, and the same label is added with an empty value to the request's
				// "info" table.
				if (StandbyUtil.isValidVersion(bean.getEMConnection()) && 
				    	StandbyUtil.isValidUser(e.getMessage())) {
					// raise a Manage Data Guard message 
					Hashtable msgUrls = new Hashtable();

					String link = m_DGBundle.getString("ADD_STBY_DB");
					String url =ParamUtil.appendParams("/em/console/database/dataguard/create", "target,type", request);

					msgUrls.put(link, url);
					request.setAttribute("msgUrls", msgUrls);

					Hashtable infoHash = (Hashtable)request.getAttribute("info");
					infoHash.put(link, "");

				}
				return;
			}

			// Refreshing the session handles a stale connection. A successful retry returns at
			// once and skips the error reporting below.
			EMConnection sess = getEMConnection(pageInfo);
			try {
				sess.refresh();
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("DataguardController:initConfigBean: SESSION REFRESHED!");

				// retry initialization
				try {
				bean.initialize();
				return;
				} 
				catch (VxxStandbyException ex) {
					StandbyUtil.logger.error("DataguardController:initConfigBean: bean failed to init.");
				}

			} catch (SQLException ex) {
				HttpServletRequest request = pageInfo.getServletRequest();
				request.setAttribute("validConfig", "false");

			}

			// get any errors
			Hashtable chash = (Hashtable)getCachedObject(pageInfo, "DGCreateError");
			if (chash != null) {
				HttpServletRequest request = pageInfo.getServletRequest();
				request.setAttribute("errors", StandbyUtil.cleanUpErrors(chash, m_DGBundle));
				removeCachedObject(pageInfo, "DGCreateError");
			} else {
				HttpServletRequest request = pageInfo.getServletRequest();
				Hashtable errors = (Hashtable)request.getAttribute("errors");
				if (errors == null) {
					StandbyUtil.handleError(pageInfo, e, m_DGBundle);
				}
			}
		}
	    }

	    /**
	     * Returns null only when none of the three sources holds a target. getBean and
	     * resetConfigBean then do nothing.
	     */
	    private String getTargetName(PageInfo pageInfo)
	    {
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

			// read from the request first, then fall back to the session
			String target = request.getParameter("target");
			if (target == null) {
				target = (String)session.getAttribute("target");
			}
			if (target == null) {
				target = (String)session.getAttribute("ConsoleTarget");
			}
			return target;
	    }

	    /**
	      * Returns the bean encapsulating details for a particular Data Guard database
	      */
	    private DBInfo getDBInfoBean(PageInfo pageInfo, String source) {
		// The database id is what follows the fixed prefix. For example, source
		// "logSummaryTable12" gives objectID "12", which is matched against each DBInfo's
		// getObjectID in the configuration's list.
		HttpServletRequest request = pageInfo.getServletRequest();
		String staticStr = "logSummaryTable";
		String objectID = source.substring(staticStr.length());

		ConfigBean bean = (ConfigBean)getBean(pageInfo); 
		if (bean == null)
			return null;
		ConfigInfo configInfo = bean.getConfig();
		Vector allDBList = configInfo.getDBList();

		DBInfo dbInfo = null;
		// The flag is needed because dbInfo still holds the last list element when the loop ends
		// without a match; it is cleared so that only a match is returned.
		boolean found = false;
		for (int i=0; i<allDBList.size(); i++) {
			dbInfo = (DBInfo)allDBList.elementAt(i);
			if (dbInfo.getObjectID().equals(objectID)) {
				found = true;
				break;
			}
		}
		if (!found)
			dbInfo = null;
		return dbInfo;
	    }

	    /**
	     * Gets the source object for the given source.
	     */
	    protected Object getSourceObject(PageInfo pageInfo, String source) throws IntrospectionException, InvocationTargetException, IllegalAccessException 
	    {
		// Maps a table source name to a bean and property. "logSummaryTable..." reads property
		// "logSummaryTable" from the matching DBInfo, and "SRLsTable..." reads
		// "standbyRedoLogsTable" from the ConfigBean's verify bean. Any other name is read from
		// the ConfigBean itself.
		Object bean = null;
		String localSource = source;
		if (source.startsWith("logSummaryTable")) {
			localSource = "logSummaryTable";
			bean = (Object)getDBInfoBean(pageInfo, source);
		} else if (source.startsWith("SRLsTable")) {
			localSource = "standbyRedoLogsTable";
			ConfigBean configBean = (ConfigBean)getBean(pageInfo); 
			bean = (Object)configBean.getVerifyBean();
		} else {
			bean = getBean(pageInfo);
		}

		if (bean == null) {
			return null;
		}

		return BeanUtils.readBeanProperty(bean, localSource);
	    }

	    /**
	     * Applies the posted form values to the bean, lets the base class handle table navigation,
	     * then uses "pageEvent" to stay on the log summary, SRL edit or verify confirmation page.
	     * Any other value goes back to the overview.
	     */
	    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException 
            {
		onSubmitForm(pageInfo);
            	onGoto(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("pageEvent");
		if (event != null) {
			if (event.equalsIgnoreCase("logSummary")) {
				return StandbyUtil.mapHelpPage(request, logSummaryPage);
			} else if (event.equalsIgnoreCase("editProtSRL")) {
				return StandbyUtil.mapHelpPage(request, editProtSRLPage);	
			} else if (event.equalsIgnoreCase("confirmVerifySRL")) {
				ConfigBean configBean = (ConfigBean)getBean(pageInfo);
				// The verify confirmation page reads its data from the "processBean" attribute, so
				// the verify bean must be exposed before returning that page.
				request.setAttribute("processBean", configBean.getVerifyBean());
				return StandbyUtil.mapHelpPage(request, confirmVerifyPage);
			}
		}
		return getDefaultPage(pageInfo);
	    }

	    /**
	     * Same page selection as handleGoto, but after the base class has applied a sort.
	     */
	    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException 
            {
		onSubmitForm(pageInfo);
            	onSort(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("pageEvent");
		if (event != null) {
			if (event.equalsIgnoreCase("logSummary")) {
				return StandbyUtil.mapHelpPage(request, logSummaryPage);
			} else if (event.equalsIgnoreCase("editProtSRL")) {
				return StandbyUtil.mapHelpPage(request, editProtSRLPage);	
			} else if (event.equalsIgnoreCase("confirmVerifySRL")) {
				ConfigBean configBean = (ConfigBean)getBean(pageInfo);
				request.setAttribute("processBean", configBean.getVerifyBean());
				return StandbyUtil.mapHelpPage(request, confirmVerifyPage);
			}
		}
		return getDefaultPage(pageInfo);
	    }

	    /**
	      * Returns a link referencing the current page. This link is to
	      * displayed in the navigation path on each page.
	      * @param pageInfo the PageInfo object associated with this request
	      * return link Referencing the current page.
	      */
            public Link[] getNavigatorPath(PageInfo pageInfo)
            {
		// Builds the breadcrumb from the target links, a link named by the configuration header,
		// and an optional link for the current function. A null bean or page name gives null.
		HttpServletRequest request = pageInfo.getServletRequest();
                ConfigBean bean = (ConfigBean)getBean(pageInfo);
		if (bean == null)
			return null;
                String page = pageInfo.getFileName();
                if (page == null) {
			StandbyUtil.logger.error("DataguardController.getNavigatorPath: null page");
                        return null;
                }

                Vector links = new Vector();
                DBObjectLinkFactory.addTargetLinks(pageInfo, links);

		Link dgLink = new Link();
                String dgName = bean.getConfigHeader();
                dgLink.setName(dgName);
                dgLink.setDestination("");
                dgLink.setText(dgName);

		Link funcLink = null;
                // On the overview itself the configuration link keeps an empty destination. On a
                // recognised sub page it points back to doLoad, and a function link shows that
                // page's header.
                if (page.indexOf(overviewPage) == -1) {
			String funcName = "";
			if (page.indexOf(editProtModePage) != -1) {
				funcName = bean.getEditProtModeHeader();
			} else if (page.indexOf(editProtSRLPage) != -1) {
				funcName = bean.getEditProtSRLHeader();
			} else if (page.indexOf(editDatabasePage) != -1 ||
				page.indexOf(editPrimaryPage) != -1 ||
				page.indexOf(editStandbyPage) != -1 ||
				page.indexOf(editCommonPage) != -1) {

				// "dbBean" is only present when setSelectedDatabase ran earlier in this request.
				// Without it no function link is added.
				DBInfo dbBean = (DBInfo)request.getAttribute("dbBean");
				if (dbBean != null) {
					funcName = dbBean.getNameHeader();
				}
			} else if (page.indexOf(perfOverview) != -1) {
				funcName = "Performance Overview";	
			} else if (page.indexOf(logSummaryPage) != -1) {
				funcName = bean.getLogSummaryHeader();	
			} else {
                		// For a sub page not listed above, only the tab links from addTabsInfo are
                		// returned, and the target and configuration links are left out.
                		Vector emptyLinks = new Vector();
                		DBObjectLinkFactory.addTabsInfo(pageInfo, emptyLinks);
                		Link emptyPath[] = new Link[emptyLinks.size()];
                		emptyLinks.copyInto(emptyPath);
                		return emptyPath;
			}
			String dgPath = StandbyUtil.buildURL(request, "doLoad");
                	dgLink.setDestination(dgPath);	
			// An empty function name, for example from a missing dbBean, leaves just the target
			// and configuration links.
			if (!funcName.equals("")) {
					funcLink = new Link();
					funcLink.setName("");
                			funcLink.setDestination("");
                			funcLink.setText(funcName);

			}
                }
		links.addElement(dgLink);
		if (funcLink != null)
			links.addElement(funcLink);

                Link[] path = new Link[links.size()];
                links.copyInto(path);
                return path;
            }


	/**
	  * The initBundle() method initializes m_DGBundle and m_DBBundle
	  */
	public void initBundle(HttpServletRequest request) 
	{
		// Both bundles are loaded for the locale that NLSUtil derives from the request, and they
		// replace the previously loaded pair.
		m_DGBundle = NLSUtil.getBundle(DGMsg.class.getName(),
						request);

		m_DBBundle = NLSUtil.getBundle(DBMsg.class.getName(),
						request);
	}

	/**
	 * By default, return true indicating that the user must be a SYSDBA to access pages.
	 * Subclasses are allowed to override this method to return false for those who don't 
	 * require SYSDBA privilege to access pages.
	 */ 
	protected boolean useSYSDBACreds() {
		return true;
	}

	    /**
	      * Sets request attributes.
	      */
	    protected void setRequestAttributes(PageInfo pageInfo)
	    {
		// Puts the bean, both bundles, the refresh choice, action links and any pending one-time
		// messages on the request for the view.
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		ConfigBean configBean = null;

		initBundle(request);

		try {
		request.setAttribute("configBean", (ConfigBean)getBean(pageInfo)); 
		configBean = (ConfigBean)getBean(pageInfo); 
		request.setAttribute("DBMsgBundle", new BundleDataObject(m_DBBundle));
		request.setAttribute("DGMsgBundle", new BundleDataObject(m_DGBundle));
		} catch (Exception e) {
			StandbyUtil.logger.error("DataguardController.setRequestAttributes: Can't set request attributes");
		}

		if (configBean == null)
			return;

		StandbyInfo primary = null;
		ConfigInfo config = configBean.getConfig();
		if (config != null)
			primary = config.getPrimary();

		setRefreshAttributes(pageInfo, configBean);

		// When the bean is not initialized, all four links point to the plain URL built with a
		// null event, so none of them starts an action.
		boolean valid = configBean.isInitialized();
		request.setAttribute("configDisabled", new Boolean(!valid));

		if (valid) {
			request.setAttribute("perfLink", configBean.getPerformanceDest());
			request.setAttribute("logFileLink", configBean.getLogSummaryDest());
			request.setAttribute("verifyLink", StandbyUtil.buildURL(request, "verify"));
			request.setAttribute("removeLink", StandbyUtil.buildURL(request, "confirmRemoveConfig"));
		} else {
			String url = StandbyUtil.buildURL(request, null);
			request.setAttribute("perfLink", url);
			request.setAttribute("logFileLink", url);
			request.setAttribute("verifyLink", url);
			request.setAttribute("removeLink", url);
		}

		// if the user canceled a createStandby event, then this
		// information is shown on the next DG overview page
		String create_cancel = (String)getCachedObject(pageInfo, "DGCreateCancel");
		// The same key also carries completion messages from RefreshDone and EditProtDone. It is
		// shown as an "info" panel once and then removed.
		if (create_cancel != null) {
			Hashtable info = new Hashtable();
			info.put("titleText", m_DGBundle.getString("INFORMATION")); 
			info.put("mainText", create_cancel);
			request.setAttribute("info", info);
			removeCachedObject(pageInfo, "DGCreateCancel");
		}

		// add confirmation message if necessary
		Hashtable confirmHash = (Hashtable)getCachedObject(pageInfo, CONFIRMATION);
		if (confirmHash != null) {
			request.setAttribute(CONFIRMATION, confirmHash);
			// Removing the cached table after copying it makes the success message appear on one
			// page only.
			removeCachedObject(pageInfo, CONFIRMATION);
		}
	    }

	    private void setRefreshAttributes(PageInfo pageInfo, ConfigBean configBean) 
            {
			// A "refreshChoice" parameter is saved in the cache, where getBean uses it for rebuilt
			// beans, and on the bean itself. The bean's current value is then always exposed to
			// the view.
			HttpServletRequest request = pageInfo.getServletRequest();
			String refreshChoice = request.getParameter("refreshChoice");
			if (refreshChoice != null) {
				setCachedObject(pageInfo, "refreshChoice", refreshChoice);
				configBean.setRefreshChoice(refreshChoice);
			} 
			refreshChoice = configBean.getRefreshChoice();
			request.setAttribute("refreshChoice", refreshChoice);
	    }

	    /**
	      * Returns the default page, typically DataguardConfig.jsp.
	      * @return default page for this controller
	      */
	    public String getDefaultPage(PageInfo pageInfo) {
		return StandbyUtil.mapHelpPage(pageInfo.getServletRequest(), overviewPage);
	    }

	    /**
	      * Returns the Class for ConfigBean. 
	      */
	    public Class getBeanClass(PageInfo pageInfo)
	    {
		return ConfigBean.class;	
	    }

	    /**
	     * Sets the properties from the incoming request into the cached bean.
	     */
	    protected Hashtable onSubmitForm(PageInfo pageInfo)
	    {
		// Copies request parameters onto the cached ConfigBean through BeanUtils and returns the
		// binding errors collected. It returns null only when there is no bean.
		Object bean = (ConfigBean)getBean(pageInfo);	
		if (bean == null)
			return null;
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = new Hashtable();
		BeanUtils.setPropertiesFromRequest(bean, request, errors);
		if( errors == null )
			return( errors );
		if( errors.isEmpty() )
		{
			return( errors );
		}

		return errors;
	    }


	    /**
	      * processes the doLoad event for Data Guard pages.
	      */
	    protected String onDoLoad(PageInfo pageInfo)
	    {
		// get any errors
		Hashtable chash = (Hashtable)getCachedObject(pageInfo, "DGCreateError");
		// Errors cached by handleCompletedEvent or the role-change flow are cleaned up for display
		// and removed, so they appear on one overview load only.
		if (chash != null) {
			// generate the Error messages
			HttpServletRequest request = pageInfo.getServletRequest();
			request.setAttribute("errors", StandbyUtil.cleanUpErrors(chash, m_DGBundle));
			removeCachedObject(pageInfo, "DGCreateError");
		}

		return getDefaultPage(pageInfo);
	    }

	    /**
	      * Dispatches the request event. Shows a session timeout page when
	      * the bean, its target or its connection is missing.
	      */
	    protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException 
	    {
		// Missing event, target or type parameters become empty strings so the comparisons below
		// need no null checks. Target and type are only used for logging.
		HttpServletRequest request = pageInfo.getServletRequest();

                String event = request.getParameter("event");
                if (event == null) {
                        event = "";
                }
                String target = request.getParameter("target");
                if (target == null) {
                        target = "";
                }
                String type = request.getParameter("type");
                if (type == null) {
                        type = "";
                }
		// "refresh" events are kept out of the info log.
		if (StandbyUtil.logger.isInfoEnabled() && !event.equals("refresh"))
                        	StandbyUtil.logger.info("DataguardController.handleEvent: event="+event+", target="+target+", type="+type);

		ConfigBean bean = (ConfigBean)getBean(pageInfo);

		// A missing bean, target name or connection counts as a timed-out session for every event
		// except the empty one and FO_EVENT_STANDBY. doLoad then drops the cached bean and goes on
		// normally. Other events get the session-timeout confirm page and a null forward.
		if ((bean == null || bean.getTargetName() == null || bean.getEMConnection() == null) &&
			!event.equalsIgnoreCase("") && !event.equalsIgnoreCase(FO_EVENT_STANDBY)) {

			if (event.equalsIgnoreCase("doLoad")) {
				resetConfigBean(pageInfo);
				return super.handleEvent(pageInfo);
			}

			StandbyUtil.logger.error("DataguardController.handleEvent: invalid target or null connection for : "+event);

			// we only reach here if the user has opened up a periphery page (jsp) 
			// after the session has expired.
			String newPage = confirmRedirect(pageInfo);
			pageInfo.setFileName(newPage);
			return null;
		}

		// On doLoad the cached bean is initialized again, so changes to the database or node list
		// show on the overview.
		if (event.equalsIgnoreCase("doLoad")) {
			reinitConfigBean(pageInfo);
			StandbyUtil.mapHelpPage(request, overviewPage);
		}
        	return super.handleEvent(pageInfo);
	     }

	    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException 
	    {
		// Each branch returns a page name, or "" when a PageForward has already been set. Branches
		// without a return, such as stopTest and removeDBTarget, fall through to the end, which
		// resets the bean and redirects when the request had no pageName. ConnectException shows
		// the login page. VxxStandbyException and SQLException record the error, clear role-change
		// state and show the overview. Any other Throwable becomes an internal-error message and
		// falls through.
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String pageName = request.getParameter("pageName");

                try {

		if (event.equalsIgnoreCase("editDatabase")) {
			// Editing is refused while the selected row is still being created; isCreatingStandby
			// has already put the info message on the request.
			if (isCreatingStandby(pageInfo)) {
				return getDefaultPage(pageInfo);	
			}
			setSelectedDatabase(pageInfo, true);
			return StandbyUtil.mapHelpPage(request, editDatabasePage);
		} else if (event.equalsIgnoreCase("editDBGeneral") ||
		    event.equalsIgnoreCase("editDBStandby") ||
		    event.equalsIgnoreCase("editDBCommon")) {
		 	return handleTab(pageInfo, event);
		} else if (event.equalsIgnoreCase("perfOverview")) {
			return setChartBean(pageInfo, event);
		} else if (event.equalsIgnoreCase("logSummary")) {

			// The bean is initialized again before the log summary is built, because the database
			// state may have changed since the bean was cached.
			ConfigBean configBean = (ConfigBean)getBean(pageInfo);	
			if (configBean != null) {
				// maybe DB shutdown
				initConfigBean(configBean, pageInfo);
				configBean.initLogSummary();
			}
			String refreshChoice = request.getParameter("refreshChoice");
			if (refreshChoice != null) 
				configBean.setRefreshChoice(refreshChoice);
			return StandbyUtil.mapHelpPage(request, logSummaryPage);
		} else if (event.equalsIgnoreCase("confirmRemoveDatabase")) {
			return confirmRemoveDatabase(pageInfo);
		} else if (event.equalsIgnoreCase("removeDatabase")) {
			return doRemoveDatabase(pageInfo);
		} else if (event.equalsIgnoreCase("confirmRemoveConfig")) {
			return confirmRemoveConfig(pageInfo);
		} else if (event.equalsIgnoreCase("removeConfig")) {
			return doRemoveConfig(pageInfo);
		} else if (event.equalsIgnoreCase(SO_EVENT)) {
			return handleRoleChangeEvent(pageInfo, event); 
		} else if (event.equalsIgnoreCase(FO_EVENT)) {
			return handleRoleChangeEvent(pageInfo, event); 
		} else if (event.equalsIgnoreCase(FO_EVENT_STANDBY)) {
			// The cached bean is dropped first, so the getBean calls inside handleRoleChangeEvent
			// build a fresh configuration.
			resetConfigBean(pageInfo);
			return handleRoleChangeEvent(pageInfo, event); 
		} else if (event.equalsIgnoreCase("revert")) {
			return handleRevert(pageInfo, pageName);
		} else if (event.equalsIgnoreCase("apply")) {
			return handleApply(pageInfo, pageName);
		} else if (event.equalsIgnoreCase("skipTxn")) {
			return handleSkipTxn(pageInfo, pageName);
		} else if (event.equalsIgnoreCase("reset")) {
			return handleReset(pageInfo, pageName);
		} else if (
			event.equalsIgnoreCase("verify") || 
			(event.equalsIgnoreCase("refresh") && 
			pageName != null && 
			pageName.equals("verifyPage")) ||
			(event.equalsIgnoreCase("cancelProcess") &&
			pageName != null &&
			pageName.equals("verifyPage")) || 
			event.equalsIgnoreCase("confirmVerify") ||
			event.equalsIgnoreCase("cancelConfirmVerify") ) {
			return handleVerify(pageInfo, event);
		} else if (event.equals("show") || event.equals("hide")) {
			return handleOptions(pageInfo, event, pageName); 
		} else if (event.equalsIgnoreCase("dgConnect")) {
			// connect as a prerequisite to applying/reverting
			// changes to a database
			return displayConnectPage(pageInfo);
		} else if (event.equalsIgnoreCase("startTest")) {
			// The SYSDBA check throws before the bean is touched, and onEvent's handlers turn that
			// into an overview error.
			StandbyUtil.checkSysdbaRole(getEMConnection(pageInfo), m_DGBundle);
			ConfigBean configBean = (ConfigBean)getBean(pageInfo);
			configBean.startTest(pageInfo);

	return getDefaultPage(pageInfo);
		} else if (event.equalsIgnoreCase("stopTest")) {
			StandbyUtil.checkSysdbaRole(getEMConnection(pageInfo), m_DGBundle);
			ConfigBean configBean = (ConfigBean)getBean(pageInfo);
			configBean.stopTest();


	// ======================= Basic event processing =================
		} else if (event.equalsIgnoreCase("applyConnect")) {

			// The login is saved unless a switchover bean is active. The empty result is returned
			// because handleDBLoginConnect has already set the forward.
			boolean save = true;
			// the login is not saved during a switchover
			RoleChangeBean roleBean = ((ConfigBean)getBean(pageInfo)).getRoleChangeBean();
			if (roleBean != null && roleBean instanceof SwitchoverBean) 
				save = false; 
			 
			handleDBLoginConnect(pageInfo, save);
			return "";
		} else if (event.equalsIgnoreCase("skipConnect")) {
			// Without errors the forward to the referer set by handleDBLoginSkip stands. With
			// errors the login page is shown again with them.
			Hashtable errors = handleDBLoginSkip(pageInfo);
			if (errors == null || errors.isEmpty()) {
				return "";
			} else {
				request.setAttribute("errors", errors);
				return displayConnectPage(pageInfo);
			}
		} else if (event.equalsIgnoreCase("applyCreds")) {
			handleHostCredentials(pageInfo);
			return StandbyUtil.mapHelpPage(request, dgConnectPage, event);
		} else if (event.equalsIgnoreCase("cancelConnect")) {
			// Cancelling a login clears the connect and role-change state before redirecting to
			// the overview.
			sofoCleanup(pageInfo);
			return handleCompletedEvent(pageInfo);

		// ==================== for Failover and Switchover =====================

		} else if (event.equalsIgnoreCase("doSwitchover") || event.equalsIgnoreCase("doFailover")) { 
			//set page reg mode to true as it is set false by default
			StandbyUtil.setStaticRegMode(pageInfo);
			RoleChangeBean rcbean = null;
			ConfigBean s = (ConfigBean)getBean(pageInfo);	
			if (s != null)
				rcbean = s.getRoleChangeBean();

			if (rcbean == null) {
				// session timeout
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("DataguardController.onEvent: null config bean.. Need refresh..");
				return getDefaultPage(pageInfo);
			}

			// go to failover or switchover processing page
			if (!rcbean.inProgress()) {
				// start processing
				rcbean.processRequestParams(pageInfo);	// get changeover parameters from form

				rcbean.setHostCredMgr(((ConfigBean)getBean(pageInfo)).getHostCredMgr());
				rcbean.setDBCredMgr(((ConfigBean)getBean(pageInfo)).getDBCredMgr());
				rcbean.setConnMgr(((ConfigBean)getBean(pageInfo)).getConnMgr());

				// This flag makes a repeated doSwitchover or doFailover request skip straight to
				// the else branch instead of starting the role change again.
				rcbean.setInProgress(true);
				rcbean.reConnectThruApplyInst();
				rcbean.startProcessing();
			} else {
				// this is a browser refresh on the intermediate page, continue processing...
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("Refresh: handling browser refresh..");
			}
			rcbean.setPageInfo(pageInfo);
			request.setAttribute("processBean", rcbean);
			return StandbyUtil.mapHelpPage(request, processingPage, rcbean.getPageName());
		} else if (event.equalsIgnoreCase("cancelSwitchover") || event.equalsIgnoreCase("cancelFailover")) {
			sofoCleanup(pageInfo);
			return handleCompletedEvent(pageInfo);
		} else if (event.equalsIgnoreCase("redirectFailover")) {
			return handleFailoverRedirect(pageInfo);
		} else if (event.equalsIgnoreCase("refresh") &&
			pageName != null && 
			(pageName.equals("switchoverProcPage") ||
			 pageName.equals("failoverProcPage"))) {

			ConfigBean configBean = (ConfigBean)getBean(pageInfo);	
			RoleChangeBean rcbean = configBean.getRoleChangeBean();
			request.setAttribute("processBean", rcbean);
			rcbean.setPageInfo(pageInfo);

			Hashtable errors = rcbean.checkForErrors();
			if (errors != null && !errors.isEmpty()) {
				// redirect to main page
				setCachedObject(pageInfo, "DGCreateError", errors);
				// throw up error/warnings
				String err = "";
				if (errors.get("mainText") != null)
				 	err = (String)errors.get("mainText");
				StandbyUtil.logger.error("Data Guard: found errors during role change: "+err);	

				request.setAttribute("redirectDest", "/em/console/database/dataguard");
				return redirectPage;
			} else if (rcbean.processingDone()) {
				refreshSession(rcbean.getSession(), configBean, pageInfo);
				request.setAttribute("redirectDest", "/em/console/database/dataguard");
				return redirectPage;
			} else {
				return StandbyUtil.mapHelpPage(request, processingPage, pageName);
			}
		} else if (event.equals("RefreshDone")) { 

			ConfigBean configBean = (ConfigBean)getBean(pageInfo);	
			RoleChangeBean rcbean = configBean.getRoleChangeBean();

			if (rcbean != null) {
				Hashtable errors = rcbean.checkForErrors();
				if (errors != null && !errors.isEmpty()) {
					// redirect to main page
					setCachedObject(pageInfo, "DGCreateError", errors);
				} else {
					// handle success
					if (StandbyUtil.logger.isInfoEnabled())
						StandbyUtil.logger.info("RefreshDone: setting completion msg : " + rcbean.getCompletionMsg());
				 	setCachedObject(pageInfo, "DGCreateCancel", rcbean.getCompletionMsg());
				}
			}
			sofoCleanup(pageInfo);
			resetConfigBean(pageInfo);
			if (StandbyUtil.logger.isInfoEnabled())
				StandbyUtil.logger.info("RefreshDone: forwarding to DG overview page");

        		return handleCompletedEvent(pageInfo);

// ================= For Edit Protection Mode ==========================

		} else if ( 
			event.equalsIgnoreCase("editProtMode") ||
			event.equalsIgnoreCase("editProtOK") ||
			event.equalsIgnoreCase("editProtSRL") ||
			event.equalsIgnoreCase("editProtConfirmUpgrade") ||
			event.equalsIgnoreCase("editProtUpgrade") ||
			event.equalsIgnoreCase("editProtDowngrade")  ||
			(event.equalsIgnoreCase("refresh") &&
			pageName != null && 
			pageName.equals("editProtPage")) ||
			event.equals("EditProtDone")) {
			StandbyUtil.setStaticRegMode(pageInfo);	
			return handleEditProt(pageInfo, event);

//================== For Add/Remove Lsby Skip Entries ==================
		} else if ( 
			event.equalsIgnoreCase("removeLsbySkipEntry") ||
			event.equalsIgnoreCase("confirmAddLsbySkipEntry") ||
			event.equalsIgnoreCase("cancelAddLsbySkipEntry") ||
			event.equalsIgnoreCase("addLsbySkipEntry")) {
			return handleAddRemoveLsbySkipEntry(pageInfo, pageName, event);

// ======================= HostDB redirect =====================
		} else if (event.equalsIgnoreCase("dgRedirect")) {
			// A result equal to confirmPage is rendered as a page. Any other result is treated as
			// a URL and forwarded to.
			String page = handleHostDBRedirect(pageInfo);
			if (page.equals(confirmPage)) {
				return StandbyUtil.mapHelpPage(request, page);
			} else {
				setPageForward(pageInfo, new PageForward(page, true));
				return "";
			}

// ======================= Switch LogFile  =====================
		} else if (event.equalsIgnoreCase("switchLog")) {
			switchLog(pageInfo);

			// add this to update status of database
			resetConfigBean(pageInfo);
			return getDefaultPage(pageInfo);

		} else if (event.equalsIgnoreCase("setDGMode")) {
			// Mode "dgRedirect" only returns the redirect page. Any other mode flips its flag in
			// StandbyUtil, and "RAC" and "9iCreate" also update the bean. The bean is then
			// initialized again and the modes are logged.
			String mode = request.getParameter("mode");
			if (mode != null) {
				if (mode.equals("dgRedirect")) {
					request.setAttribute("redirectDest", "/em/console/database/dataguard");
					return redirectPage;
				} else { 
					boolean currMode = StandbyUtil.getDGMode(mode);	
					if (StandbyUtil.logger.isInfoEnabled()) 
						StandbyUtil.logger.info("DataguardController:onEvent() setting " + mode + " " + !currMode);
					StandbyUtil.setDGMode(mode, !currMode);
					if (mode.equals("RAC")) {
						ConfigBean configBean = (ConfigBean)getBean(pageInfo);
						if (configBean != null)
							configBean.setRACMode(!currMode);
					}
					if (mode.equals("9iCreate")) {
						ConfigBean configBean = (ConfigBean)getBean(pageInfo);
						if (configBean != null)
							configBean.testAddDB();
					}

				}
			}
			reinitConfigBean(pageInfo);
			StandbyUtil.dumpDGModes();
			return getDefaultPage(pageInfo);
		} else if (event.equalsIgnoreCase("removeDBTarget")) {
			// A failure to remove the target is only logged. The branch has no return, so it
			// reaches the reset and redirect at the end.
			String dbName = request.getParameter("dbName");
			try {
				OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);
				StandbyTargetService.removeTarget(repsess, dbName, "oracle_database");
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("DataguardController:onEvent() successfully removed target "+dbName);
			} catch (Exception e) {
				StandbyUtil.logger.error("DataguardController:onEvent() cannot remove target "+dbName);
			}
		}
		} catch (ConnectException e) {
			StandbyUtil.processException(pageInfo, e, m_DGBundle);
			return displayConnectPage(pageInfo);
		} catch (VxxStandbyException e) {
			StandbyUtil.processException(pageInfo, e, m_DGBundle);
			sofoCleanup(pageInfo);
			return getDefaultPage(pageInfo);
		} catch (SQLException e) {
			StandbyUtil.processException(pageInfo, e, m_DGBundle);
			sofoCleanup(pageInfo);
			return getDefaultPage(pageInfo);
		} catch (Throwable e) {
			// internal errors
			String msg = e.getMessage();	
			if (msg == null)
				msg = e.toString();
			if (msg.indexOf("java.lang.NullPointerException") != -1) {
				msg = " : ";
			} else {
				msg = " ("+msg+") : ";
			}
			String err = m_DGBundle.getString("INTERNAL_ERROR")+msg+m_DGBundle.getString("INTERNAL_ERROR_DETAILS");
			Hashtable errors = new Hashtable();
			errors.put("mainText", err);
			request.setAttribute("errors", errors);

			StringWriter stack = new StringWriter(1000);
			e.printStackTrace(new PrintWriter(stack));
			StandbyUtil.logger.error(stack.toString());
		}

		// Without a pageName the request came from a page that does not resubmit itself, so the
		// bean is dropped and the overview is reloaded. With a pageName, null is returned.
		if (pageName == null) {
			resetConfigBean(pageInfo);
        		return handleCompletedEvent(pageInfo);
		} 

		return null;
	    }


	/**
	 * Refreshes an existing bean in place so that node or database list changes show. Without a
	 * cached bean nothing happens.
	 */
	private void reinitConfigBean(PageInfo pageInfo)
	{
		ConfigBean bean = (ConfigBean)getBean(pageInfo);
		if (bean != null) {
			// get possible changes to nodes/db list
			initConfigBean(bean, pageInfo);
		}
	}


	/**
	 * Caches the given session and registers it for the context database
	 * if a connection for that database already exists.
	 */
	public void refreshSession(EMConnection sess, ConfigBean configBean, PageInfo pageInfo)
	{
		// Without a context database nothing is changed. Otherwise the session, which may be null,
		// is cached under EMCONNECTION_ATTR and set on the bean. The connection manager entry for
		// that database is replaced only if one already exists.
		DBInfo dbInfo = configBean.getContextDBInfo();
		if (dbInfo == null) {
			if (StandbyUtil.logger.isInfoEnabled())
				StandbyUtil.logger.info("DataguardController:refreshSession() cannot determine target");
			return;
		}
		String target = dbInfo.getName();

		// sess might be null
		setCachedObject(pageInfo, EMCONNECTION_ATTR, sess);
		configBean.setEMConnection(sess);

		EMConnection oldSess = configBean.getConnMgr().getConnection(target); 
		if (oldSess != null) {
			configBean.getConnMgr().addConnection(target, sess);
		}
	}

	/**
	 * Clears the connect bean, referer and role change bean so the next switchover, failover or
	 * login starts fresh, and gives the bean the current bundle again.
	 */
	private void sofoCleanup(PageInfo pageInfo)
	{
		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("DataguardController:sofoCleanup()");

		// clean up the connect and role change beans
		((ConfigBean)getBean(pageInfo)).setConnBean(null);
		((ConfigBean)getBean(pageInfo)).setReferer(null);
		((ConfigBean)getBean(pageInfo)).setRoleChangeBean(null);
		((ConfigBean)getBean(pageInfo)).setDGBundle(m_DGBundle);
	}

	/**
	  * Set and display the Chart Bean
	  */
	private String setChartBean(PageInfo pageInfo, String event)
	{
		// The ChartBean is created once and kept on the ConfigBean. Its bundle and PageInfo are
		// refreshed on each request before initialize runs.
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);


		ConfigBean configBean = (ConfigBean)getBean(pageInfo); 
		if (configBean == null)
			return "";
		ChartBean chartBean = configBean.getChartBean();
		if (chartBean == null) {
			chartBean = new ChartBean((ConfigBean)getBean(pageInfo));
			chartBean.setEMConnection(getEMConnection(pageInfo));
			configBean.setChartBean(chartBean);
		}
		initBundle(request);
		chartBean.setDGBundle(m_DGBundle);
		chartBean.setPageInfo(pageInfo);
		request.setAttribute("chartBean", chartBean);
		chartBean.initialize();
		return StandbyUtil.mapHelpPage(request, perfOverview);
	}

	/**
	  * Returns the currently selected database from the databaseList
	  */
	private String getDBName(PageInfo pageInfo)
	{
                // "dbList:selected" is a row index into the DBList, and column 0 holds the name;
                // for example "2" returns the name in row 2. A non-numeric value throws
                // NumberFormatException from parseInt.
                HttpServletRequest request = pageInfo.getServletRequest();
                String rowIndexStr = request.getParameter("dbList:selected");
                if (rowIndexStr != null) {
                        int rowIndex = Integer.parseInt(rowIndexStr);
                        DBList dbList = getDatabaseList(pageInfo); 
                        return (String)dbList.getDataAt(rowIndex, 0);
                 }
		return null;
	}

	/**
	 * The database name comes from the "dbName" parameter, then the selected list row, then the
	 * bean's current name. The database is made current on the bean, its properties are optionally
	 * reloaded, and it is exposed as "dbBean" with an icon path.
	 */
	private void setSelectedDatabase(PageInfo pageInfo, boolean refreshBean)
	{
                HttpServletRequest request = pageInfo.getServletRequest();
                String dbName = request.getParameter("dbName");
                if (dbName == null || dbName.equals(""))
			dbName = getDBName(pageInfo);	

		if (dbName != null && StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("Dataguard:selected = "+dbName);

		// need null check for back button functionality
		ConfigBean configBean = (ConfigBean)getBean(pageInfo);
		if (configBean != null) {
			DBInfo dbBean = null;
			// With no name anywhere and no loaded configuration there is nothing to select, so no
			// attributes are set.
			if (dbName == null) {
				if (configBean.getConfig() == null) {
					return;
				}
				dbName = configBean.getDBName();
			}
			configBean.setDBName(dbName);	
			dbBean = configBean.getCurrentDB();
			if (dbBean == null) {
				StandbyUtil.logger.error("DataguardController.setSelectedDatabase: no dbBean..");
				return;
			}

			// A failure to reload properties is recorded as a request error, but the stale dbBean
			// is still exposed so the page can render.
			try {
			if (refreshBean) {
				dbBean.initProperties();
			}
			} catch (VxxStandbyException e) {
				StandbyUtil.handleError(pageInfo, e, m_DGBundle);
			}

                	request.setAttribute("dbBean",dbBean);
                	request.setAttribute("detailsImage",StandbyUtil.getImagePath(pageInfo, "images/infoicon_active.gif"));
		}
	}


	 /**
	  * The cached bean is only removed when a target can be resolved. The next getBean then builds
	  * it again from the database.
	  */
	 protected void resetConfigBean(PageInfo pageInfo)
	 {
		String target = getTargetName(pageInfo);
		if (target != null) {
			removeCachedObject(pageInfo, "configBean");
		}
	 }

	private String confirmRemoveConfig(PageInfo pageInfo) throws VxxStandbyException
	{
                // The SYSDBA role is checked before anything else, and the exception is turned
                // into an overview error by onEvent. The confirm page then gets removeConfig as
                // its OK event and doLoad as its cancel event.
                EMConnection conn = getEMConnection(pageInfo);
                if (!conn.getConnectingRole().equalsIgnoreCase("SYSDBA")) {
                        throw new VxxStandbyException(m_DGBundle.getString("SYSDBA_REQUIRED_ERROR")); 
                }

		HttpServletRequest request = pageInfo.getServletRequest();
		ConfigBean configBean = (ConfigBean)getBean(pageInfo);
		if (configBean == null) {
			return getDefaultPage(pageInfo);
		}

		request.setAttribute("removeHeader", m_DGBundle.getString("REMOVE_CONFIG_HEADER"));
		request.setAttribute("removeConfirm", m_DGBundle.getString("REMOVE_CONFIG_CONFIRM"));
		request.setAttribute("removeInfo", m_DGBundle.getString("REMOVE_CONFIG_TIP"));
		request.setAttribute("removeCheck", m_DGBundle.getString("REMOVE_CONFIG_CHECK"));
		request.setAttribute("okEvent", "removeConfig");
		request.setAttribute("cancelEvent", "doLoad");
		return StandbyUtil.mapHelpPage(request, confirmRemovePage, "removeConfig");
	}

	private String doRemoveConfig(PageInfo pageInfo)
	{
		// Removal is skipped for a missing or uninitialized bean. After the attempt, each database
		// target's metrics are cleared and its dynamic properties updated even if removal failed.
		// Per-database failures are logged and the loop moves on to the next database.
		HttpServletRequest request = pageInfo.getServletRequest();
		ConfigBean configBean = (ConfigBean)getBean(pageInfo);
		if (configBean == null) {
			return getDefaultPage(pageInfo);
		}

		if (!configBean.isInitialized()) {
			StandbyUtil.logger.error("DataguardController.doRemoveConfig: attempting to remove an unitialized Config..");
			return getDefaultPage(pageInfo);
		}

		boolean removeDest = true;	
		String removeDestStr = request.getParameter("removeDest");	
		if (removeDestStr != null && removeDestStr.equalsIgnoreCase("true")) {
			removeDest = false;
		}
		// The confirmation is cached only when removeConfig reports success; handleCompletedEvent
		// and setRequestAttributes then show it on the overview.
		if (configBean.removeConfig(removeDest)) {
			Hashtable confirmation = new Hashtable();
			confirmation.put("mainText", m_DGBundle.getString("REMOVE_CONFIG_DONE"));
			setCachedObject(pageInfo, CONFIRMATION, confirmation);
		}

		// reset status for the DB targets
		Vector allDBList = configBean.getDBs();
		DBInfo dbInfo = null;
		for (int i=0; i<allDBList.size(); i++) {
			DBInfo dbBean = (DBInfo)allDBList.elementAt(i);
			try {

			StandbyTargetInfo sinfo = dbBean.getDBTargetInfo(pageInfo);
			if (sinfo != null) {
				StandbyTargetService.clearMetrics(pageInfo.getServletContext(),
        				pageInfo.getServletRequest(), sinfo.targetName,
        				sinfo.targetType, true, m_DGBundle.getString("REMOVE_CONFIG"), m_DGBundle);
				StandbyTargetService.updateDynamicProperties(pageInfo.getServletContext(),
        				pageInfo.getServletRequest(), sinfo.targetName,
        				sinfo.targetType, m_DGBundle);

			}
			} catch (SQLException e) {
				StandbyUtil.logger.error("DataguardController.doRemoveConfig: DG status reset failed: "+e.getMessage()); 
			} catch (VxxStandbyException e) {
				StandbyUtil.logger.error("DataguardController.doRemoveConfig: DG status reset failed: "+e.getMessage()); 
			}
		}

		resetConfigBean(pageInfo);
        	return handleCompletedEvent(pageInfo);
	}

	private String confirmRemoveDatabase(PageInfo pageInfo)  throws VxxStandbyException
	{
                // Besides SYSDBA, the current connection must be to the primary. The chosen name
                // is stored as the bean's current database, which doRemoveDatabase later acts on.
                // For example, dbName "stby1" is formatted into the REMOVE_DB_CONFIRM text.
                EMConnection conn = getEMConnection(pageInfo);
                if (!conn.getConnectingRole().equalsIgnoreCase("SYSDBA")) {
                        throw new VxxStandbyException(m_DGBundle.getString("SYSDBA_REQUIRED_ERROR")); 
                }

		HttpServletRequest request = pageInfo.getServletRequest();
		ConfigBean configBean = (ConfigBean)getBean(pageInfo);
		if (configBean == null) {
			return getDefaultPage(pageInfo);
		}

		// current connection cannot be a standby
		if (!StandbyUtil.isConnectedToPrimary(configBean)) 
			throw new VxxStandbyException(m_DGBundle.getString("MUST_BE_PRIMARY"));	

		String dbName = request.getParameter("dbName");	
                if (dbName == null || dbName.equals(""))
			dbName = getDBName(pageInfo);	
		configBean.setDBName(dbName);

		request.setAttribute("removeHeader", m_DGBundle.getString("REMOVE_DB_HEADER"));
		Object[] confirmArg = { dbName };
		String confirm = StandbyUtil.getMessage("REMOVE_DB_CONFIRM", confirmArg, m_DGBundle);
		request.setAttribute("removeConfirm", confirm);
		request.setAttribute("removeInfo", m_DGBundle.getString("REMOVE_DB_TIP"));
		request.setAttribute("removeCheck", m_DGBundle.getString("REMOVE_DB_CHECK"));
		request.setAttribute("okEvent", "removeDatabase");
		request.setAttribute("cancelEvent", "doLoad");
		return StandbyUtil.mapHelpPage(request, confirmRemovePage); 
	}

	private String doRemoveDatabase(PageInfo pageInfo)
	{
		// Acts on the bean's current database, set by confirmRemoveDatabase. Only the dynamic
		// properties are updated afterwards, and a failure there is logged without stopping the
		// redirect.
		HttpServletRequest request = pageInfo.getServletRequest();
		ConfigBean configBean = (ConfigBean)getBean(pageInfo);
		if (configBean == null) {
			return getDefaultPage(pageInfo);
		}

		DBInfo dbBean = configBean.getCurrentDB();
		if (dbBean == null)
			return getDefaultPage(pageInfo);

		boolean removeDest = true;	
		String removeDestStr = request.getParameter("removeDest");	
		if (removeDestStr != null && removeDestStr.equalsIgnoreCase("true")) {
			removeDest = false;
		}
		if (configBean.removeDatabase(dbBean, removeDest)) {
			Hashtable confirmation = new Hashtable();
			Object[] doneArg = { dbBean.getName() };
			String done = StandbyUtil.getMessage("REMOVE_DB_DONE", doneArg, m_DGBundle);
			confirmation.put("mainText", done);
			setCachedObject(pageInfo, CONFIRMATION, confirmation);
		}

		// reset status for the DB target
		try {

			StandbyTargetInfo sinfo = dbBean.getDBTargetInfo(pageInfo);
			if (sinfo != null) {
				StandbyTargetService.updateDynamicProperties(pageInfo.getServletContext(),
        				pageInfo.getServletRequest(), 
					sinfo.targetName, sinfo.targetType, 
					m_DGBundle);
			}
		} catch (SQLException e) {
			StandbyUtil.logger.error("DataguardController.doRemoveDatabase: DG status reset failed: "+e.getMessage()); 
		} catch (VxxStandbyException e) {
			StandbyUtil.logger.error("DataguardController.doRemoveDatabase: DG status reset failed: "+e.getMessage()); 
		}

		resetConfigBean(pageInfo);
        	return handleCompletedEvent(pageInfo);
	}


	/**
	  * Switch Log file
	  */
	private void switchLog(PageInfo pageInfo)
	{
		// Runs the log switch on the current request connection. Either the SUCCESS text or the
		// exception message becomes the main text of the "info" panel shown on the overview.
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable info = new Hashtable();
		initBundle(request);
		info.put("titleText", m_DGBundle.getString("SWITCH_LOG_FILE")); 
		try {
			EMConnection con = getEMConnection(pageInfo);
			PreparedStatement stmt = con.prepareStatement("alter system switch logfile");
			stmt.executeUpdate();
			info.put("mainText", m_DGBundle.getString("SUCCESS")); 
		} catch (Exception e) {
			info.put("mainText", e.getMessage());
		}
		request.setAttribute("info", info);
	}


	/**
	  * Returns the Database list table.
	  * @param pageInfo the PageInfo object associated with this request
	  * @return The Database list table.
	  */
	protected DBList getDatabaseList(PageInfo pageInfo)
	{
		// Returns the ConfigBean's list table. It assumes a cached bean exists, so callers reach
		// it only after a row was selected.
		ConfigBean configBean = (ConfigBean)getBean(pageInfo); 
		DBList dbList = configBean.getDBList();
		return dbList;
	}

	private DBInfo getDBBean(PageInfo pageInfo)
	{
		// Returns the bean's current database, or null when there is no cached bean; callers then
		// return an empty page name.
		HttpServletRequest request = pageInfo.getServletRequest();
		ConfigBean configBean = (ConfigBean)getBean(pageInfo); 
		DBInfo dbBean = null;
		if (configBean != null)
			dbBean = configBean.getCurrentDB();
		return dbBean;
	}
	
	/**
	 * Handles database-level Revert button events from Property Tabs
	 * Handles edits to database properties including Primary,
	 * Standby and common properties.
	 */
	protected String handleRevert(PageInfo pageInfo, String pageName) throws ServletException, IOException 
	{
		// Reverting throws away unsaved edits by reloading the properties from the database and
		// showing the same page again.
		setSelectedDatabase(pageInfo, true);	
		return StandbyUtil.mapHelpPage(pageInfo.getServletRequest(), pageName);
	}


	/**
	 * Handles database-level Apply button events from Property Tabs
	 * Handles edits to database properties including Primary,
	 * Standby and common properties.
	 */
	protected String handleApply(PageInfo pageInfo, String pageName) throws ServletException, IOException, VxxStandbyException 
	{
		// The posted values are added to the database bean before the SYSDBA check, so they stay
		// on the bean if the check throws. After applying, the properties are reloaded from the
		// database.
		HttpServletRequest request = pageInfo.getServletRequest();

		DBInfo dbBean = getDBBean(pageInfo);
		if (dbBean == null)
			return "";

		dbBean.addProps(pageInfo);
                StandbyUtil.checkSysdbaRole(getEMConnection(pageInfo), m_DGBundle);
		dbBean.handleApply(pageInfo);	
		setSelectedDatabase(pageInfo, true);	
		return StandbyUtil.mapHelpPage(request, pageName);
	}

	/**
	 * Handles database-level Skip Txn button events from Property Tabs
	 */
	protected String handleSkipTxn(PageInfo pageInfo, String pageName) throws ServletException, IOException 
	{
		// A transaction is skipped only when the bean is showing a failed transaction. The
		// properties are reloaded either way.
		HttpServletRequest request = pageInfo.getServletRequest();

		DBInfo dbBean = getDBBean(pageInfo);
		if (dbBean == null)
			return "";

		LsbySkipTxn skipTxn = dbBean.getSkipTxn();	
		if (skipTxn != null) { 
			if (skipTxn.getShowFailedTxn()) { 
				skipTxn.skipTransaction();
			}
		}
		setSelectedDatabase(pageInfo, true);	
		return StandbyUtil.mapHelpPage(request, pageName);
	}

	/**
	 * Handles database-level Reset button events from Property Tabs
	 */
	protected String handleReset(PageInfo pageInfo, String pageName) throws ServletException, IOException 
	{
		// After reset the general edit page is always returned, whichever page sent the event.
		HttpServletRequest request = pageInfo.getServletRequest();

		DBInfo dbBean = getDBBean(pageInfo);
		if (dbBean == null)
			return "";
		dbBean.reset(pageInfo);
		setSelectedDatabase(pageInfo, true);	
		return StandbyUtil.mapHelpPage(request, editDatabasePage);
	}

	/**
	* Handles Edit Protection Mode event
	*/
	protected String handleEditProt(PageInfo pageInfo, String event) throws ServletException, IOException, VxxStandbyException, SQLException
	{
		// editProtMode creates a new EditProtBean, refresh polls it, and EditProtDone finishes the
		// change. Other events go to the bean's own handleEvent. Every branch except editProtMode
		// expects an EditProtBean to be on the config bean already.
		HttpServletRequest request = pageInfo.getServletRequest();
		ConfigBean bean = (ConfigBean)getBean(pageInfo);
		EditProtBean protBean = bean.getEditProtBean();
		if (protBean != null)
			protBean.setPageInfo(pageInfo);

		// While polling, no errors and done means reconnect and go to the redirect page. No errors
		// and not done shows the processing page again. Errors are put on the request and shown
		// through the redirect page.
		if (event.equalsIgnoreCase("refresh")) {
			request.setAttribute("processBean", protBean);

			Hashtable errors = protBean.checkForErrors();
			if (errors == null || errors.isEmpty()) {
			if (protBean.processingDone()) {
				reconnect(pageInfo, request.getSession(true), false);
				request.setAttribute("redirectDest", "/em/console/database/dataguard");
				request.setAttribute("editProtProcess", "true");
				return StandbyUtil.mapHelpPage(request, redirectPage);
			} else  {
				return StandbyUtil.mapHelpPage(request, processingPage, "editProtPage");
			}
			} else if (errors != null && !errors.isEmpty()) {

				request.setAttribute("errors", errors);
				String err = "";
				if (errors.get("mainText") != null)
				 	err = (String)errors.get("mainText");
				StandbyUtil.logger.error("PM Refresh: found errors during protmode: "+err);	
				request.setAttribute("editProtProcess", "true");
				request.setAttribute("redirectDest", "/em/console/database/dataguard");
				return StandbyUtil.mapHelpPage(request, redirectPage);
			}
		} else if (event.equals("EditProtDone")) {

			// Errors are cached for the overview. On success the bean's completion message is
			// cached under DGCreateCancel and shown as info. The bean is dropped in both cases so
			// the overview reloads the new mode.
			Hashtable errors = protBean.checkForErrors();
			if (errors != null && !errors.isEmpty()) {
				// redirect to main page
				setCachedObject(pageInfo, "DGCreateError", errors);
			} else {
				// successful protection mode change
				// send up the completion msg (entered by the bean)
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("EditProtDone: setting completion msg : " + protBean.getCompletionMsg());
			 	setCachedObject(pageInfo, "DGCreateCancel", protBean.getCompletionMsg());
			}

			resetConfigBean(pageInfo);
			if (StandbyUtil.logger.isInfoEnabled())
				StandbyUtil.logger.info("EditProtDone: forwarding to DG overview page");

        		return handleCompletedEvent(pageInfo);

		
		} else if (event.equalsIgnoreCase("editProtMode")) {
			protBean = new EditProtBean(m_DGBundle, pageInfo, bean, getEMConnection(pageInfo));
			bean.setEditProtBean(protBean);	
			return StandbyUtil.mapHelpPage(request, editProtModePage);
		} 

		// invoke the EditProtBean
		String page = protBean.handleEvent(pageInfo, event);
		// A downgrade that finishes on the overview needs a refreshed connection and reloaded
		// configuration before the redirect.
		if (event.equalsIgnoreCase("editProtDowngrade") && page.equals(overviewPage)) {
			reconnect(pageInfo, request.getSession(true), false);
			reinitConfigBean(pageInfo);
        		return handleCompletedEvent(pageInfo);
		}
		return StandbyUtil.mapHelpPage(request, page);
	}

	/**
	 * Refreshes the session and waits through StandbyUtil.waitForDR. On SQLException the error is
	 * recorded, the session is cached and the bean's connection is cleared. refreshSession then
	 * runs in every case. Always returns true.
	 */
	private boolean reconnect(PageInfo pageInfo, HttpSession session, boolean wait)
	{
		ConfigBean configBean = (ConfigBean)getBean(pageInfo);

		EMConnection sess = getEMConnection(pageInfo);
		try {
			sess.refresh();

			// wait until get out of DR 
			if (sess != null)
				StandbyUtil.waitForDR(sess);	

		} catch (SQLException e) {
			StandbyUtil.logger.error("DataguardController.reconnect: SQLException: "+e.getMessage());	
			StandbyUtil.handleError(pageInfo, e, m_DGBundle);

			setCachedObject(pageInfo, EMCONNECTION_ATTR, sess);
			configBean.setEMConnection(null); 
		}
		refreshSession(sess, configBean, pageInfo);
		return true;
	}

	protected String handleVerify(PageInfo pageInfo, String event) throws ServletException, IOException, VxxStandbyException 
	{
		// Without a verify bean, only events starting with "verify" go on. A refresh that finds
		// processing cancelled is handled as cancelProcess. When no earlier branch returns,
		// credentials for all databases are gathered and a new VerifyBean is started on the
		// processing page.
		HttpServletRequest request = pageInfo.getServletRequest();
                ConfigBean bean = (ConfigBean)getBean(pageInfo);	
                VerifyBean vBean = bean.getVerifyBean();
		if (vBean != null)
			vBean.setPageInfo(pageInfo);
		else {
			if (!event.startsWith("verify")) {
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("DataguardController.handleVerify: null verifyBean.");
				return getDefaultPage(pageInfo);
			}
		}

		// While not cancelled, a completed verify shows the confirmation page and an unfinished
		// one shows the processing page again.
		if (event.equalsIgnoreCase("refresh")) {
			if (!vBean.processingCancelled()) {

		 		request.setAttribute("processBean", vBean);
				if (vBean.processingDone()) {
					if (StandbyUtil.logger.isInfoEnabled())
						StandbyUtil.logger.info("DataguardController.handleVerify: verify Completed.");
					request.setAttribute("processBean", vBean);
					return StandbyUtil.mapHelpPage(request, confirmVerifyPage);
				} else  {
					return StandbyUtil.mapHelpPage(request, processingPage, "verifyPage");
				}
			}
			event = "cancelProcess";
		}
		if (event.equalsIgnoreCase("cancelProcess")) {
			vBean.cancelProcessing(); 
			setCachedObject(pageInfo, "DGCreateCancel", m_DGBundle.getString("PROCESSING_CANCELLED")); 
			reinitConfigBean(pageInfo); 
        		return handleCompletedEvent(pageInfo);
		} else if (event.equalsIgnoreCase("cancelConfirmVerify")) {
			reinitConfigBean(pageInfo); 
        		return handleCompletedEvent(pageInfo);
		} else if (event.equalsIgnoreCase("confirmVerify")) {
			vBean.confirmVerify();
			resetConfigBean(pageInfo);
        		return handleCompletedEvent(pageInfo);
		}

        	// When credentials for all databases cannot be obtained, an empty page name is
        	// returned and no VerifyBean is started.
        	if(!ConnectionUtil.getAllDBCreds(bean, pageInfo, event, true))
                	return "";

		 vBean = new VerifyBean(m_DGBundle,pageInfo,bean,event);
                 bean.setVerifyBean(vBean);
                 vBean.startProcessing();
                 request.setAttribute("processBean",vBean);
                 return StandbyUtil.mapHelpPage(request,processingPage,"verifyPage");

	}

	/**
	  * Hand processing back to jsp page mechanism.
	  */
	private String handleCompletedEvent(PageInfo pageInfo) {
		// Errors and confirmations on the request are moved into the cache so that they survive
		// into the doLoad request the forward targets, where onDoLoad and setRequestAttributes
		// read them.
		HttpServletRequest request = pageInfo.getServletRequest();

		// if we have any errors from the interrupted transaction,
		// display it in DG Config page
		Hashtable errors = (Hashtable)request.getAttribute("errors");
		if (errors != null && !errors.isEmpty())
			setCachedObject(pageInfo, "DGCreateError", errors);

		// will display a success message
		Hashtable confirm = (Hashtable)request.getAttribute(CONFIRMATION);
		if (confirm != null && !confirm.isEmpty())
			setCachedObject(pageInfo, CONFIRMATION, confirm);

		String page = StandbyUtil.buildRedirectURL(request, "doLoad");
		
		setPageForward(pageInfo, new PageForward(page, true)); 
		return StandbyUtil.mapHelpPage(request, getDefaultPage(pageInfo)); 
	}

	protected String handleTab(PageInfo pageInfo, String event) throws ServletException, IOException 
	{
		// The current tab's form values are stored on the database bean before switching tabs, and
		// the properties are not reloaded so unsaved edits are kept. An unknown tab event shows
		// the general page.
		HttpServletRequest request = pageInfo.getServletRequest();
		DBInfo dbBean = getDBBean(pageInfo);
		if (dbBean == null)
			return "";

		dbBean.addProps(pageInfo);
		setSelectedDatabase(pageInfo, false);
		if (event.equalsIgnoreCase("editDBGeneral")) {
			return StandbyUtil.mapHelpPage(request, editDatabasePage);
		} else if (event.equalsIgnoreCase("editDBStandby")) {
			return StandbyUtil.mapHelpPage(request, editStandbyPage);
		} else if (event.equalsIgnoreCase("editDBCommon")) {
			return StandbyUtil.mapHelpPage(request, editCommonPage);
		}
		return StandbyUtil.mapHelpPage(request, editDatabasePage);
	}

	private String displayConnectPage(PageInfo pageInfo) 
	{
		// Posted values are copied onto the ConnectBean. When that binding gives no errors, the
		// request's "errors" table is used instead. A skip button is offered when the bean handles
		// skips on errors and any message contains "ORA-01034". The helper is applyConnect for a
		// database login and applyCreds for host credentials.
		ConnectBean connbean = ((ConfigBean)getBean(pageInfo)).getConnBean();
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = new Hashtable();
		BeanUtils.setPropertiesFromRequest(connbean, request, errors);
		if( errors != null && errors.isEmpty() )
		{
			errors = (Hashtable)request.getAttribute("errors");
		}
		if (connbean != null && connbean.getHandleSkipOnErrors()) {
		 if (errors != null && !errors.isEmpty()) {
			Enumeration keys = errors.keys();
			while (keys.hasMoreElements()) {
				String key = (String)keys.nextElement();
				String msg = (String)errors.get(key);
				if (msg.indexOf("ORA-01034") != -1) {
					request.setAttribute("addSkipButton", "true");
					break;
				 }
			}
		 }
		}
		String helperID;
		if (connbean.getDBLogin())
			helperID = "applyConnect"; 
		else 
			helperID = "applyCreds";
		return StandbyUtil.mapHelpPage(request, dgConnectPage, helperID);

	}

	/*
	 *  Called with $event=applyConnect
	 */
	protected void handleDBLoginConnect(PageInfo pageInfo, boolean save) throws VxxStandbyException, ConnectException 
	{
		// ConnectionUtil returns the URL to continue with; save decides whether the login is kept.
		String url = ConnectionUtil.handleDBLoginConnect(pageInfo, (ConfigBean)getBean(pageInfo),save);
		setPageForward(pageInfo, new PageForward(url, true));
	}

	protected Hashtable handleDBLoginSkip(PageInfo pageInfo)  throws ServletException, IOException
	{
		// The target and referer are read before the connect bean is cleared, because both come
		// from the bean. The request then forwards back to the referer, and the target is added to
		// the skip list.
		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("DataguardController.handleDBLoginSkip");
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = new Hashtable();
		HttpSession session = request.getSession(true);

		ConnectBean connbean = ((ConfigBean)getBean(pageInfo)).getConnBean();

		BeanUtils.setPropertiesFromRequest(connbean, request, errors);

		String target = ((ConfigBean)getBean(pageInfo)).getConnBean().getConnectTarget();
		String referer = ConnectionUtil.getReferer((ConfigBean)getBean(pageInfo));
		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("DataguardController:handleDBLoginSkip() referer="+referer);

		setPageForward(pageInfo, new PageForward(referer, true)); 

		// cleanup
		((ConfigBean)getBean(pageInfo)).setConnBean(null);
		// add the target to the skip list
		((ConfigBean)getBean(pageInfo)).addDBLogin(target);
		
		return errors;
	}

	protected void handleHostCredentials(PageInfo pageInfo) throws VxxStandbyException, ConnectException, SQLException 
	{
		// ConnectionUtil takes the posted host credentials and returns the URL to continue with.
		String url = ConnectionUtil.handleHostCredentials(pageInfo, (ConfigBean)getBean(pageInfo));	
		setPageForward(pageInfo, new PageForward(url, true)); 
	}

	private String handleFailoverRedirect(PageInfo pageInfo)  throws VxxStandbyException
	{
		// Needs both the standby target info and its DBInfo from the role change bean. The target
		// and type attributes are set for the URL builder, the request forwards to the
		// FO_EVENT_STANDBY event with dbName, and the role state is cleared. Otherwise
		// NO_SELECTION_ERROR is thrown.
		StandbyTargetInfo info = null;
		DBInfo dbinfo = null;
		RoleChangeBean rcbean = ((ConfigBean)getBean(pageInfo)).getRoleChangeBean();

		if (rcbean != null) {
			info = rcbean.getStbyInfo(pageInfo);	
			dbinfo = rcbean.getStbyDBInfo();
		}

		if (info != null && dbinfo != null) {
			HttpServletRequest request = pageInfo.getServletRequest();
			// this is needed for build URL on the processing page
			request.setAttribute("target", info.targetName);
			request.setAttribute("type", info.targetType);

			String page = StandbyUtil.buildRedirectURL(request, FO_EVENT_STANDBY, "dbName", dbinfo.getName());
			setPageForward(pageInfo, new PageForward(page, true)); 
			sofoCleanup(pageInfo);	
			return "";
		} else {
			if (StandbyUtil.logger.isInfoEnabled())
				StandbyUtil.logger.info("DataguardController.handleRoleChangeEvent: error: no stbytarget selected");
			throw new VxxStandbyException(m_DGBundle.getString("NO_SELECTION_ERROR"));
		}	
	}

	private String handleRoleChangeEvent(PageInfo pageInfo, String event) throws VxxStandbyException, SQLException
	{
		// The standby comes from an existing role change bean, or else from "dbName" or the
		// selected row. preChecks runs, then each login setup step may return a URL and end this
		// request. A later request resumes the sequence. The last step shows the role change page.
		HttpServletRequest request = pageInfo.getServletRequest();
                if (isCreatingStandby(pageInfo)) {
                        return getDefaultPage(pageInfo);
                }

		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("DataguardController.handleRoleChangeEvent: switchover/failover");
		ConfigBean s = (ConfigBean)getBean(pageInfo);
		String currtarget = s.getTargetName();
		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("\tcurrent target: "+currtarget);
		RoleChangeBean rcbean = s.getRoleChangeBean();
		String stbytarget = null;

		if (rcbean != null) {
			stbytarget = rcbean.getStandbyTarget();	
		} else {
			// get the standby target from the request
                	stbytarget = request.getParameter("dbName");
                	if (stbytarget == null || stbytarget.equals(""))
                        	stbytarget = getDBName(pageInfo);
			if (stbytarget == null) {
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("DataguardController.handleRoleChangeEvent: error: no stbytarget selected");
				throw new VxxStandbyException(m_DGBundle.getString("NO_SELECTION_ERROR"));
			}
		}
              	if (StandbyUtil.logger.isInfoEnabled())
              		StandbyUtil.logger.info("Dataguard:selected = "+stbytarget);	

		initBundle(request);
		rcbean = preChecks(pageInfo, stbytarget, event);
		rcbean.setPageInfo(pageInfo);	

		// the required DB login is set up before any other redirect
		String url;	
		if ((url = rcbean.setupRequiredDBLogin()) != null) {
			// A URL naming the failover redirect page is rendered directly, while any other URL is
			// forwarded to.
			if (url.startsWith(failoverRedirectPage)) {
				return StandbyUtil.mapHelpPage(request, url);	
			} else {
				setPageForward(pageInfo, new PageForward(url, true)); 
				return "";
			}
		}
		DBInfo stby = s.getConfig().getDB(stbytarget);
		DBInfo prmy = s.getConfig().getPrimary();
                // A logical standby where neither side is RAC skips the bounce login,
                // master-instance check and node login steps.
                if (stby.isLogicalStandby() && !stby.isRAC() && !prmy.isRAC()) {
			if (StandbyUtil.logger.isInfoEnabled())
				StandbyUtil.logger.info("DataguardController.handleRoleChangeEvent: logical switchover");
			return showRoleChange(pageInfo);
                }

		// also handles passing the db credentials
		if ((url = rcbean.setupBounceDBLogin()) != null) {
			setPageForward(pageInfo, new PageForward(url, true)); 
			return "";
		}

		// choose an EMD node which the is on the same node as the 
		// master instance on the primary cluster
		rcbean.checkMasterEMDInstance();	// may throw exception

		// also handles passing the db credentials
		if ((url = rcbean.setupNodeLogin()) != null) {
			setPageForward(pageInfo, new PageForward(url, true)); 
			return "";
		}
		return showRoleChange(pageInfo);
	}

	private RoleChangeBean preChecks(PageInfo pageInfo, String target, String event) throws VxxStandbyException
	{
		// With redirect=true and an existing bean, the bean is reused, or null is returned when
		// processing is already under way. Otherwise a new bean is stored on the ConfigBean before
		// its own preChecks run, so it stays in place even when preChecks throws.
		ConfigBean s = (ConfigBean)getBean(pageInfo);	
		RoleChangeBean rcbean = s.getRoleChangeBean();

		HttpServletRequest request = pageInfo.getServletRequest();
		String redirect = request.getParameter("redirect");

		// selected target has already been chosen?
		if (redirect != null && rcbean != null && redirect.equals("true")) {
			if (rcbean.inProgress()) {
				// processing is already under way
				return null;
			}
			return rcbean;
		}
                if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("DataguardController::preChecks: "+target);
		rcbean = RoleChangeBean.getRoleChangeBean(m_DGBundle, pageInfo, target, getEMConnection(pageInfo),s, event);
		s.setRoleChangeBean(rcbean);
		rcbean.preChecks(getEMConnection(pageInfo));
		return rcbean;
	}

	private String showRoleChange(PageInfo pageInfo)
	{
		// Shows the page chosen by the role change bean, with its warning table when it has one.
		// The page is withheld while a standby is still being created.
		if (isCreatingStandby(pageInfo))
			return getDefaultPage(pageInfo);	

		HttpServletRequest request = pageInfo.getServletRequest();
		ConfigBean s = (ConfigBean)getBean(pageInfo);
		RoleChangeBean rcbean = s.getRoleChangeBean();

		initBundle(request);

		Hashtable warning = rcbean.getWarning();
                if (warning != null) 
                        request.setAttribute("warning",warning);

		return StandbyUtil.mapHelpPage(request, rcbean.getPage());
	}


	protected String handleOptions(PageInfo pageInfo, String event, String pageName) throws ServletException, IOException 
	{
		// The posted form values are stored first so that toggling advanced options does not lose
		// edits. "show" turns the options on and "hide" turns them off.
		HttpServletRequest request = pageInfo.getServletRequest();
		DBInfo dbBean = getDBBean(pageInfo);
		if (dbBean == null)
			return "";
		dbBean.addProps(pageInfo);
		dbBean.setAdvancedOptions(event.equals("show")); 
		setSelectedDatabase(pageInfo, false);
		return StandbyUtil.mapHelpPage(request, pageName);
	}


	/**
	  * A session timeout has occured.
	  */
	private String confirmRedirect(PageInfo pageInfo) {

		// Builds a session-timeout confirm page whose OK returns to the console home. The texts
		// come from DBObjectMsg loaded without the request, so ResourceBundle uses the JVM default
		// locale.
		HttpServletRequest request = pageInfo.getServletRequest();
		String header = ResourceBundle.getBundle(DBObjectMsg.class.getName())
                  		.getString("SESSION_TIMEOUT_TITLE");
		request.setAttribute("confirmHeader", header);

		String title = StandbyUtil.formatOEMTitle(request, header);
		request.setAttribute("confirmTitle", title);

		String confirm = "";
		request.setAttribute("prefaceText", confirm);

		String main = ResourceBundle.getBundle(DBObjectMsg.class.getName())
                  			.getString("SESSION_TIMEOUT");
		request.setAttribute("mainText", main);

		HttpSession session = request.getSession(true);

		request.setAttribute("showTip", "false");
		request.setAttribute("showCancelNo", "false"); 
		request.setAttribute("OKYesBinding", "OK");
		String okURL = request.getContextPath() + "/console/home";
		request.setAttribute("okURL", okURL);
		return StandbyUtil.mapHelpPage(request, confirmPage);
	}


	private String handleHostDBRedirect(PageInfo pageInfo) 
	{
		// Builds a page URL from dgType and dgTarget. A host is looked up in the repository,
		// cluster and rac_database go to their sitemaps, and any other type uses the
		// configuration's database target. A missing host or database target shows the confirm
		// page from handleNoTarget, and a SQLException is recorded before returning an empty URL.
		String newPage = "";
		HttpServletRequest request = pageInfo.getServletRequest();

		String header = "Confirmation";
		request.setAttribute("confirmHeader", header);
		String title = StandbyUtil.formatOEMTitle(request, header);
		request.setAttribute("confirmTitle", title);

		ConfigBean configBean = (ConfigBean)getBean(pageInfo);

		String target = request.getParameter("dgTarget");
		String type = request.getParameter("dgType");
		try {
			OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);

			if (type.equalsIgnoreCase("host")) {
				StandbyTargetInfo sinfo = StandbyTargetService.getHostTargetInfo(repsess, target);
				if (sinfo == null) {
					Object[] args = new Object[1];
					args[0] = target;
					String error = MessageFormat.format(m_DGBundle.getString("HOST_NOT_DISCOVERED"), args);
					return handleNoTarget(error, pageInfo);
				} else {
					newPage = request.getContextPath()+"/console/monitoring/hostOverview" +
					"$type=host$target="+URLEncoder.encode(sinfo.targetName);
				}
			} else if (type.equalsIgnoreCase("cluster")) {
				newPage = request.getContextPath()+"/console/rac/cluster/racClusterSitemap" +
				"?type=cluster&target="+target;
			} else if (type.equalsIgnoreCase("rac_database")) {
				newPage = request.getContextPath()+"/console/rac/racSitemap"+
				"?type=rac_database&target="+target;
			} else { 
				DBInfo dbInfo = configBean.getConfig().getDB(target);	
				StandbyTargetInfo sinfo = null;
				if (dbInfo != null) {
					sinfo = dbInfo.getDBTargetInfo(pageInfo);
				}
				if (sinfo != null) {
					newPage = request.getContextPath() +
		"/console/database/instance/sitemap?" +
		"target="+sinfo.targetName + "&type="+dbInfo.getTargetType();
					newPage += "&event=doLoad";
				} else {
					Object[] args = new Object[1];
					args[0] = target;
					String error = MessageFormat.format(m_DGBundle.getString("DB_NOT_DISCOVERED"), args);
					return handleNoTarget(error, pageInfo);
				}
			}
		} catch (SQLException e) {
			StandbyUtil.handleError(pageInfo, e, m_DGBundle);
			return newPage;
		}
            	return newPage;
	}

	private String handleNoTarget(String confirm, PageInfo pageInfo)
	{
		// The lookup error becomes the preface and NO_LINK_ERROR, filled with the type, becomes
		// the main text. OK returns to the overview through doLoad.
		HttpServletRequest request = pageInfo.getServletRequest();
		String type = request.getParameter("dgType");

		request.setAttribute("prefaceText", confirm);

		Object[] args = { type };
		String main = StandbyUtil.getMessage("NO_LINK_ERROR", args, m_DGBundle);
		request.setAttribute("mainText", main);

		HttpSession session = request.getSession(true);

		request.setAttribute("showTip", "false");
		request.setAttribute("showCancelNo", "false"); 
		request.setAttribute("OKYesBinding", "OK");
		String okURL = StandbyUtil.buildRedirectURL(request, "doLoad");
		request.setAttribute("okURL", okURL);
		return StandbyUtil.mapHelpPage(request, confirmPage);
	}


	protected String handleAddRemoveLsbySkipEntry(PageInfo pageInfo, String pageName, String event) throws ServletException, IOException 
	{
		// removeLsbySkipEntry and addLsbySkipEntry update the skip list and reselect the database
		// without reloading it. confirmAddLsbySkipEntry shows the intermediate add page, and
		// cancelling goes back to the standby tab. Any other event returns an empty page name.
		HttpServletRequest request = pageInfo.getServletRequest();
		DBInfo dbBean = getDBBean(pageInfo);
		if (dbBean == null)
			return "";

		if (event.equalsIgnoreCase("removeLsbySkipEntry")) {
			dbBean.handleRemoveLsbySkip(pageInfo);
			setSelectedDatabase(pageInfo, false);
			return pageName;
		} else if (event.equalsIgnoreCase("cancelAddLsbySkipEntry")) {
			setSelectedDatabase(pageInfo, false);
			return StandbyUtil.mapHelpPage(request, editStandbyPage);
		} else if (event.equalsIgnoreCase("confirmAddLsbySkipEntry")) {
		//  a page in between to get a new list of skipped objects --
			return StandbyUtil.mapHelpPage(request, addLsbySkip);
		} else if (event.equalsIgnoreCase("addLsbySkipEntry")) {
			dbBean.handleAddLsbySkip(pageInfo);
			setSelectedDatabase(pageInfo, false);
			return StandbyUtil.mapHelpPage(request, editStandbyPage);
		}
		return "";
	}

	/**
	  * Determine whether or not a standby db is being created
	  */
	public boolean isCreatingStandby(PageInfo pageInfo)
	{
                // Column 2 of the selected row is compared with the localized CREATION_IN_PROGRESS
                // text. A match puts a STILL_CREATING message in "info" and returns true. With no
                // row selected the result is false.
                HttpServletRequest request = pageInfo.getServletRequest();
                String rowIndexStr = request.getParameter("dbList:selected");
                if (rowIndexStr != null) {
                        int rowIndex = Integer.parseInt(rowIndexStr);
                        DBList dbList = getDatabaseList(pageInfo); 
			String creating = (String) dbList.getDataAt(rowIndex, 2);
			if (creating.equals(m_DGBundle.getString("CREATION_IN_PROGRESS"))) {
                        	if (StandbyUtil.logger.isInfoEnabled())
                        	        StandbyUtil.logger.info("DataguardController.isCreatingStandby: true");
		 		Hashtable errors = new Hashtable();
				errors.put("mainText", m_DGBundle.getString("STILL_CREATING"));
                  	      	request.setAttribute("info",errors);
				return true;
			} 
		}
		return false;
	}
}
