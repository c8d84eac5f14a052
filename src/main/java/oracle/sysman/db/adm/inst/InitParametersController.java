/*
 * Serves the instance initialization-parameter pages. It keeps a session-cached page bean that
 * holds one InitParameters object and one table data source for running values. When the instance
 * uses an spfile, the bean also holds a table for configured values. Form events are routed to
 * handlers that search, page, add, reset, revert, apply and save these values. Most handlers first
 * pass the post through onSubmitForm, which rejects forms rendered before the latest unique
 * data-source ID and syncs the visible row window. Messages reach the JSP through the msgBox,
 * msgUrls and messageType request attributes, and are also copied to the page bean so later
 * gotoError and cancelApply events can show them again.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rprt.search.SearchConfigObject;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.InitParametersMsg;
import oracle.sysman.db.rsc.rprt.search.SearchConfigMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.initparam.ConfiguredInitParametersTwoDDS;
import oracle.sysman.emo.adm.instance.initparam.ConfiguredInitParametersUIDS;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.InitParametersPageBean;
import oracle.sysman.emo.adm.instance.initparam.InitParametersUIDataSource;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.initparam.RunningInitParametersTwoDDS;
import oracle.sysman.emo.adm.instance.initparam.RunningInitParametersUIDS;
import oracle.sysman.emo.rac.initparam.RACConfiguredInitParametersTwoDDS;
import oracle.sysman.emo.rac.initparam.RACConfiguredInitParametersUIDS;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Extends DBController and calls its resetBean, onSubmitForm, onRevert, handleShowSql and
 * handleRequest through super. All per-user state between requests lives in the page bean cached
 * under PAGEBEAN.
 */
public class InitParametersController extends DBController {

	public final static String defaultPage             = "/database/instance/initparam/initParametersPage.jsp";
	public final static String sysoperPage             = "/database/instance/initparam/initParamBad.jsp";
	public final static String dbErrorPage             = "/database/instance/initparam/dbError.jsp";
	public final static String controllerPath          = "/console/database/instance/initParameters";
	public final static String changeStateControllerPath = "/console/database/instance/changeState";
	public final static String revertPage              = "/database/instance/initparam/initParamRevert.jsp";
	public final static String confirmRestartPage      = "/database/instance/initparam/initParamConfirmRestartDB.jsp";
	public final static String warningPage             = "/database/instance/initparam/initParamWarning.jsp";
	public final static String yesImagePath            = "/images/true.gif";
	public final static String tipImagePath            = "/images/tipicon_status.gif";
	/**
	 * Both history links end in dbCriteria=, so getPageBean appends the localized match text to
	 * complete the query.
	 */
	public final static String initParamHisChgLink     = "/console/database/reports/search/search?searchType=initParamsDelta&dbCriteria=";
	public final static String initParamHisLink        = "/console/database/reports/search/search?searchType=initParams&dbCriteria=";
	public final static String showSQLPage             = "/database/showSQL";   // used for checking navigator path

	/**
	 * Cache key of the session page bean. resetSessionAttributes clears it by setting null, so the
	 * next getPageBean call builds a fresh bean.
	 */
	protected final static String   PAGEBEAN           = "InitParamPageBean";
	/**
	 * Cache key for the startup parameter text that onApplyRestartDB stores just before it
	 * forwards to the change-state controller.
	 */
	protected final static String   RESTARTINITPARAMETERS =
		"oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters";
	/**
	 * Request attribute key holding the Short page-title code that getPageHeader maps to a bundle
	 * string; a missing value counts as MAIN_PAGE.
	 */
	protected final static String   PAGE_TITLE_KEY       = "InitParameters.Title";

    //page title
    protected final static short MAIN_PAGE                = 0;
    protected final static short CONFIRM_RESTART_DB_PAGE  = 1;
    protected final static short SYSOPER_PAGE             = 2;
    protected final static short DB_ERROR_PAGE            = 3;
	protected final static short GENERATED_INITORA_PAGE   = 4;

	private  static Category s_log = Category.getInstance("em.db.adm.parameter");
    /**
     * Dispatches one form event by name, ignoring case. Handlers that return a page path end
     * processing at once; the others fall through to return null, which keeps the current page. An
     * event not listed here, including afterRestartDB, clears backURL, discards the page bean and
     * rebuilds the data sources. Any exception from a handler is shown on the database error page
     * through setDBErrorMessageBox.
     */
    protected String onEvent(String event, PageInfo pageInfo)
		throws ServletException{

		try {
			if (event.equalsIgnoreCase("changeTab")){
				onChangeTab(pageInfo);
			}else if (event.equalsIgnoreCase("search")){
				onSearch(pageInfo);
			}else if (event.equalsIgnoreCase("applyRestart")){
				// Returns null after setting a forward to the change-state controller.
				return onApplyRestartDB(pageInfo);
			}else if (event.equalsIgnoreCase("gotoError")){
				onGotoError(pageInfo);
			}else if (event.equalsIgnoreCase("switchShowAll")){
				onSwitchShowAll(pageInfo);
			}else if (event.equalsIgnoreCase("redisplay")
						 || event.equalsIgnoreCase("cancelRestart")){ //do nothing
			}else if (event.equalsIgnoreCase("addParam")){
				onAddParameter(pageInfo);
			}else if (event.equalsIgnoreCase("resetParam")){
				onResetParameter(pageInfo);
			}else if (event.equalsIgnoreCase("cancelApply")){
				onCancelApply(pageInfo);
			}else if (event.equalsIgnoreCase("continueApply")){
				// Commits the pending changes without running onSubmitForm or validation again.
				return applyChanges(pageInfo);
			}else if (event.equalsIgnoreCase("findParameter")){
				// Order matters: the bean is discarded and rebuilt before the filter is applied,
				// so the search runs on freshly loaded values.
				resetSessionAttributes(pageInfo);
				setUIDataSource(pageInfo);
				onFindParameter(pageInfo);
			}else{
                // Drops any back URL saved by an earlier findParameter, so a plain visit does not
                // forward away after apply or revert.
                setCachedObject(pageInfo, "backURL", null);

				if(event.equalsIgnoreCase("afterRestartDB")){
					setAfterRestartDBMessageBox(pageInfo);
				}

				resetSessionAttributes(pageInfo);
				return setUIDataSource(pageInfo);
			}
		} catch(Exception e){
			return setDBErrorMessageBox(pageInfo,event, e);
		}
		return null;

	}

	/**
	 * Lets ChangeStateController fill the request with the restart outcome for this target and
	 * type. It then copies stateChangeMessageType into messageType, the attribute this page reads.
	 */
	protected void setAfterRestartDBMessageBox(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);
		
        String target = request.getParameter("target");
        String type = request.getParameter("type");

		ChangeStateController.setupRequestToViewChangeStateResults(pageInfo, target, type);

		request.setAttribute("messageType", request.getAttribute("stateChangeMessageType"));
	}

	/**
	 * Builds an error message box from the exception text and logs the full stack trace. It
	 * returns the database error page path after setting that page's title code.
	 */
	protected String setDBErrorMessageBox(PageInfo pageInfo,String event,Exception e){
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(), request.getLocale());
		Hashtable errors = null;
		// After a restart, ChangeStateController may already have put a msgBox in the request.
		// Reusing it keeps the restart results next to the error text instead of replacing them.
		if(event.equalsIgnoreCase("afterRestartDB")){
			errors = (Hashtable)request.getAttribute("msgBox");
		}

		if(errors == null)
		{
			errors = new Hashtable();
		}

        logStackTrace(e);

		errors.put("titleText",msgBundle.getString("DATABASEERROR"));
		errors.put("mainText",e.toString());
		request.setAttribute("msgBox",errors);
		request.setAttribute("messageType","error");
		setPageTitle(pageInfo,DB_ERROR_PAGE);
		return dbErrorPage;
	}

	/**
	 * Clears the base bean and then the cached page bean. The next getPageBean call creates a new
	 * bean, and setUIDataSource then loads the parameters from the database again.
	 */
	protected void resetSessionAttributes(PageInfo pageInfo){
		super.resetBean(pageInfo);
		//reset the bean;
		setCachedObject(pageInfo,PAGEBEAN,null);
	}


	/**
	 * Toggles between paged and full display. Example: with showAll false and 80 rows, the block
	 * size becomes 80 and showAll turns true; switching back sets the block size to 25. Both paths
	 * return to the first row and select row 0.
	 */
	protected void onSwitchShowAll(PageInfo pageInfo){
		Hashtable errors = onSubmitForm(pageInfo);
        // A stale or failed submit leaves the page as it is, since onSubmitForm has already set
        // the message box.
        if(errors != null && errors.size() > 0) return;
		InitParametersUIDataSource uiDS = (InitParametersUIDataSource)getUIDataSource(pageInfo);
		boolean showAll = getShowAll(pageInfo);

		if(showAll){
			setBlockSize(pageInfo,25);
			uiDS.setIndexOfFirstVisibleRow(0);
		}else{
			setBlockSize(pageInfo,uiDS.getRowCount());
			uiDS.setIndexOfFirstVisibleRow(0);
		}

		setShowAll(pageInfo,!showAll);
		setSelectedIndex(pageInfo,0);
	}

	/**
	 * Switches the active tab to the mode posted in the value parameter, after the usual
	 * stale-form check. setParamMode also renews the unique data-source ID.
	 */
	protected void onChangeTab(PageInfo pageInfo)
		throws AdminObjectException {
		HttpServletRequest request = pageInfo.getServletRequest();
		String paramMode =request.getParameter("value");
		Hashtable errors = onSubmitForm(pageInfo);
        if(errors != null && errors.size() > 0) return;

		setParamMode(pageInfo,paramMode);
	}

	/**
	 * Replaces each occurrence of oldSt in the trimmed string with newSt. StringTokenizer runs
	 * with returnDelims true, so each delimiter comes back as its own token. Example: " db%cache%
	 * " with "%" and ".*" gives "db.*cache.*". Callers pass the single character %.
	 */
	protected String replace(String st, String oldSt, String newSt){
		StringTokenizer tokenizer = new StringTokenizer(st.trim(),oldSt,true);
		String rst = "";
		while(tokenizer.hasMoreTokens()){
			String s = tokenizer.nextToken();
			if(s.equals(oldSt)) rst += newSt;
			else rst += s;
		}
		return rst;
	}

	/**
	 * Filters the current tab by the posted name, turning SQL-style % wildcards into .* for
	 * filterByName; an empty name shows all rows through filterByAlpha("*", 0). The block size
	 * follows the current showAll choice: 25 when paged, the filtered row count otherwise. A new
	 * unique ID makes any earlier render of this page stale.
	 */
	protected void onSearch(PageInfo pageInfo)
		throws AdminObjectException{
		Hashtable errors = onSubmitForm(pageInfo);
        if(errors != null && errors.size() > 0) return;

		String name = pageInfo.getServletRequest().getParameter("initParamName");
		setSearchName(pageInfo,name);
		InitParametersUIDataSource uiDS = (InitParametersUIDataSource)getUIDataSource(pageInfo);
		if(name != null && !name.trim().equals("")){
			String regExp = replace(name, "%", ".*");
			uiDS.filterByName(regExp);
		}else uiDS.filterByAlpha("*",0);

		boolean showAll = getShowAll(pageInfo);

		if(!showAll){
			setBlockSize(pageInfo,25);
			uiDS.setIndexOfFirstVisibleRow(0);
		}else{
			setBlockSize(pageInfo,uiDS.getRowCount());
			uiDS.setIndexOfFirstVisibleRow(0);
		}
		setUniqueUIDataSourceID(pageInfo);
		setSelectedIndex(pageInfo,0);
	}

	/**
	 * Entry used when a request names one parameter. It filters by that name, may put a passed new
	 * value into the value column of the first matching row, and may remember a back URL. The new
	 * value and back URL are used only when a name is given.
	 */
	protected void onFindParameter(PageInfo pageInfo)
        throws AdminObjectException{

		String name = pageInfo.getServletRequest().getParameter("initParamName");
		String newValue = pageInfo.getServletRequest().getParameter("newParamValue");
		String backURL = pageInfo.getServletRequest().getParameter("backURL");
		setSearchName(pageInfo, name);
		InitParametersUIDataSource uiDS = (InitParametersUIDataSource)getUIDataSource(pageInfo);
		if(name != null && !name.trim().equals("")){
			String regExp = replace(name, "%", ".*");
			uiDS.filterByName(regExp);

			if(newValue != null && !newValue.equals("")){
				// Row 0 is the first row after filtering, so when the pattern matches several
				// names the value goes to the first one in filtered order.
				uiDS.setDataAt(0, InitParametersUIDataSource.getValueColumnNumber(), newValue);
			}

			// Only a path on this server is cached, since applyChanges and onRevert later forward
			// to it.
			if(backURL != null && !backURL.equals("") && isLocalPath(backURL)){
				setCachedObject(pageInfo, "backURL", backURL);
			}
		}else uiDS.filterByAlpha("*",0);

		setUniqueUIDataSourceID(pageInfo);
		setSelectedIndex(pageInfo, 0);
	}

	private static boolean isLocalPath(String url){
		return url.startsWith("/") && !url.startsWith("//") && url.indexOf('\\') < 0;
	}

	/**
	 * The title code lives in the request, so each response takes its header only from the code
	 * set during that request.
	 */
	protected void setPageTitle(PageInfo pageInfo, short s){
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute(PAGE_TITLE_KEY, new Short(s));
	}

    protected short getPageTitle(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();
        Short s = (Short)request.getAttribute(PAGE_TITLE_KEY);
        if(s == null) s = new Short(MAIN_PAGE);
        return s.shortValue();
    }

	/**
	 * The page bean creates the ID, and onSubmitForm compares it with the posted
	 * uniqueUIDataSourceID field. Renewing it makes any form rendered before now stale.
	 */
	protected void setUniqueUIDataSourceID(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		pageBean.setUniqueUIDataSourceID();
	}

	protected Object getUniqueUIDataSourceID(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		return pageBean.getUniqueUIDataSourceID();
	}

	protected void setShowAll(PageInfo pageInfo,boolean s){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		pageBean.setShowAll(s);
	}

	protected boolean getShowAll(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		return pageBean.getShowAll();
	}

	/**
	 * Block size is the number of rows per table page. whereIs and adjustSelectedIndex use it to
	 * split an absolute row index into a page start and a row within the page.
	 */
	protected void setBlockSize(PageInfo pageInfo,int size){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		pageBean.setBlockSize(size);
	}

	protected void setSelectedIndex(PageInfo pageInfo,int ind){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		pageBean.setSelectedIndex(ind);
	}

	protected int getBlockSize(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		return pageBean.getBlockSize();
	}

	protected void setSearchName(PageInfo pageInfo, Object obj){
			InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
			pageBean.setSearchName(obj);
	}

	protected int getFirstVisibleIndex(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		return pageBean.getFirstVisibleIndex();
	}

	protected void setFirstVisibleIndex(PageInfo pageInfo,int ind){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		pageBean.setFirstVisibleIndex(ind);
	}

	protected Object getParamMode(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		return pageBean.getParamMode();
	}

	protected Object getInitParameters(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		return pageBean.getInitParameters();
	}

	protected void setInitParameters(PageInfo pageInfo,Object obj){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		pageBean.setInitParameters(obj);
	}

	/**
	 * Returns the session-cached page bean, building and caching it on first use. Every bean
	 * accessor above goes through here, so any of them may create the bean.
	 */
	protected Object getPageBean(PageInfo pageInfo){
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		InitParametersPageBean pageBean=(InitParametersPageBean)getCachedObject(pageInfo,PAGEBEAN);
		if (pageBean == null){
			pageBean = new InitParametersPageBean();

			pageBean.setUseSPFile(null); //indicating the spFile Name has not been retrieved

			//set the controller path
			pageBean.setControllerPath(getControllerURI(pageInfo));

			// RAC support is read once here from the instance connection; isRACSupported later
			// reads the cached value.
			pageBean.setIsRAC(getIsRACSupported(pageInfo));

			// omsMode is 0 in enterprise mode, 2 when the login is database-admin only, and 1
			// otherwise.
			if(EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())){
				pageBean.setOmsMode((short) 0);
			}else{
				if(LoginUtil.isDBAdminOnly(pageInfo)){
					pageBean.setOmsMode((short) 2);
				}else pageBean.setOmsMode((short) 1);
			}

			// The history links and the search cache reset happen only when the bean reports
			// related links as shown.
			if(pageBean.getShowRelatedLinks()){
				//set up the history links
				ResourceBundle searchMsgBundle = ResourceBundle.getBundle(SearchConfigMsg.class.getName(), request.getLocale());
				String exactMatch = searchMsgBundle.getString("MATCHES");

				String targetName = request.getParameter("target");
				if(targetName == null) targetName = "";

				// Appends the localized MATCHES text as the dbCriteria value of each history
				// search link.
				pageBean.setInitParamChangeHistoryLink(getAbsolutePath(pageInfo,initParamHisChgLink)
													   + exactMatch);
				pageBean.setInitParamHistoryLink(getAbsolutePath(pageInfo,initParamHisLink)
													 + exactMatch);

				// Clears both history search caches for this session, so the linked searches are
				// built anew.
				SearchConfigObject.clearCache("initParams", session);
				SearchConfigObject.clearCache("initParamsDelta", session);
			}

			setCachedObject(pageInfo,PAGEBEAN,(Object)pageBean);
		}

		return pageBean;
	}

	/**
	 * A flag that was never set counts as false.
	 */
	protected boolean getRestartFlag(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		Boolean flag = (Boolean)pageBean.getRestartFlag();
		return (flag!=null && flag.booleanValue());
	}

	protected void setRestartFlag(PageInfo pageInfo,boolean b){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		pageBean.setRestartFlag(new Boolean(b));
	}

	protected Object getUIDataSource(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		return pageBean.getUIDataSource();
	}

	protected void setParamMode(PageInfo pageInfo,String paramMode){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		pageBean.setParamMode(paramMode);
		setUniqueUIDataSourceID(pageInfo);
	}

	/**
	 * Loads parameters into the page bean when it has none yet, and always resets the view to the
	 * RUNNING tab. Returns sysoperPage when the instance connection uses the SYSOPER role, and
	 * null otherwise to keep the current page.
	 */
	protected String setUIDataSource(PageInfo pageInfo)
		    throws AdminObjectException{

		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);

		//check if sysoper is connecting
		String connectingRole = getEMConnection(pageInfo).getConnectingRole();
		// A SYSOPER connection is removed from the cache, keyed by class name plus target when a
		// target is given. The next request then opens a new connection, and this one shows the
		// sysoper error page.
		if(connectingRole.equalsIgnoreCase("sysoper")){
			//remove the cached EMConnection (previous connection)
			HttpServletRequest request = pageInfo.getServletRequest();
			request.getSession(true);

			String targetName = request.getParameter("target");
			if (targetName != null){
				removeCachedObject(pageInfo, EMConnection.class.getName() + targetName);
			}else {
				removeCachedObject(pageInfo, EMConnection.class.getName());
			}

			setPageTitle(pageInfo,SYSOPER_PAGE);

			return sysoperPage;
		}

		pageBean.setConnectingRole(connectingRole);

		// The InitParameters object is created only once per page bean; later calls reuse the
		// loaded values and data sources.
		InitParameters params = (InitParameters)pageBean.getInitParameters();
		if(params == null){ //bean doesn't exist ,create one and initialize with the repository connection
			HttpServletRequest request = pageInfo.getServletRequest();
			request.getSession(true);

			params = getInitParametersObject();
			boolean useSPFile = useSPFile(pageInfo);

			//get the repository connection
			EMConnection conn = null;

			String targetName = request.getParameter("target");
			if (targetName == null) targetName = "";

			// The repository connection is requested only when the login is not database-admin
			// only. If that request fails, the error is logged and a null repository connection is
			// passed on.
			if (!LoginUtil.isDBAdminOnly(pageInfo)){
				try {
					ConnectionService connSrv =
						(ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
						 ConnectionService.class.getName());
				   conn = (EMConnection) connSrv.getConnection(request);
				} catch(SQLException e) {
					logStackTrace(e);
				}
			}

			// Argument order matters here: the instance connection comes before the repository
			// connection.
			initializeInitParametersObject(params,
										   useSPFile,
										   getEMConnection(pageInfo),
										   conn, targetName);

			ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(), request.getLocale());

			//build UIDataSource for both the Current Configuration and Persistent Parameter
			InitParametersUIDataSource runningUiDS = createRunningUIDS(params,msgBundle,pageInfo);
			// Each table is sorted with sortByBasic(true) before it is stored under its mode key,
			// RUNNING or CONFIGURED.
			runningUiDS.sortByBasic(true);
			pageBean.setUIDataSource("RUNNING",runningUiDS);

			// The CONFIGURED table exists only for an instance that runs from an spfile, so code
			// reading it must handle null.
			if(useSPFile){ //if it is dynamic database
				InitParametersUIDataSource configuredUiDS = createConfiguredUIDS(params,msgBundle,pageInfo);
				configuredUiDS.sortByBasic(true);
				pageBean.setUIDataSource("CONFIGURED",configuredUiDS);
			}

			pageBean.setInitParameters(params);
		}

		// Also renews the unique data-source ID.
		setParamMode(pageInfo,"RUNNING");

		return null; //Indicating keep current page
	}

	//initializes and returns the runnig parameters ui data source
	protected InitParametersUIDataSource createRunningUIDS(InitParameters params,ResourceBundle msgBundle, PageInfo pageInfo) {
			// Wraps the full running parameter list in a table data source bound to the target
			// name. The absolute image path and the instance's database version are set on it for
			// rendering.
			HttpServletRequest request = pageInfo.getServletRequest();
			request.getSession(true);

			String targetName = request.getParameter("target");
			if (targetName == null) targetName = "";

			InitParametersUIDataSource uiDS =
				new RunningInitParametersUIDS(
								new RunningInitParametersTwoDDS(params.getAllParameterList(),
								                                msgBundle), targetName);
			uiDS.setYesImagePath(getAbsolutePath(pageInfo,yesImagePath));
			uiDS.setDBVersion(getEMConnection(pageInfo).getDBVersion());
			return uiDS;
	}

	//initializes and returns the configured parameters ui data source
	protected InitParametersUIDataSource createConfiguredUIDS(InitParameters params,ResourceBundle msgBundle, PageInfo pageInfo) {

			// Builds the configured table from the spfile parameter list. On RAC the table takes
			// the SID list from getAllRACSids instead of the target name.
			InitParametersUIDataSource uiDS = null;

			HttpServletRequest request = pageInfo.getServletRequest();
			request.getSession(true);

			String targetName = request.getParameter("target");
			if (targetName == null) targetName = "";

			if(isRACSupported(pageInfo)){
				uiDS = new RACConfiguredInitParametersUIDS(new RACConfiguredInitParametersTwoDDS(params.getAllSPParameterList(),
                                                                                                 msgBundle),
                                                           getAllRACSids(getEMConnection(pageInfo)));
			}else{
				uiDS = new ConfiguredInitParametersUIDS(new ConfiguredInitParametersTwoDDS(params.getAllSPParameterList(),
                                                                                           msgBundle), targetName);
			}

			uiDS.setYesImagePath(getAbsolutePath(pageInfo,yesImagePath));
			uiDS.setDBVersion(getEMConnection(pageInfo).getDBVersion());

			return uiDS;
	}

	/*
	 * Gets all the sids, starting with "*".
	 * Queries the spfile first, then adds any instance names still missing.
	 */
	public Vector getAllRACSids(EMConnection con){

		// Names from the second query are added only when absent, so an instance already listed
		// from the spfile appears once; names from the first query are added as returned. A
		// failing first query is ignored and the second still runs, while a failing second query
		// returns what was collected so far.
		Vector sids = new Vector();
		sids.add("*");
		PreparedStatement stmt = null;  //statement object
		ResultSet result = null;   //resultset of the query

		//first get sids from the spfile
		try {
			stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetAllNonStarSIDSFromSPFILE"));
			result = stmt.executeQuery();
			while(result.next()){
				sids.add(result.getString(1));
			}
		} catch(SQLException e) {
			//ignore the exception
		} finally {
			JDBCUtil.close(stmt, result);
		}

		//second, to catch the missed sids from the spfile
		try {
			// The same statement and result variables are reused; the finally block above has
			// already closed the first pair.
			stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetRacAllInstanceNames"));
			result = stmt.executeQuery();
			while(result.next()){
				String sid = result.getString(1);
				if(!sids.contains(sid)){
					sids.add(sid);
				}
			}
		} catch(SQLException e) {
			return sids;
		} finally {
			JDBCUtil.close(stmt, result);
		}
		return sids;
	}

	/**
	* gets whether the current db instance is a RAC db
	* @param	pageInfo the current page info
	* @return   true ,current db is a RAC config; false otherwise.
	*/
	public boolean getIsRACSupported(PageInfo pageInfo){
		boolean isRac = false;

		EMConnection con = getEMConnection(pageInfo);
		// Asks the instance connection about option code 2 on every call; a null connection gives
		// false.
		isRac = (con != null && con.isOptionSupported((short) 2));
		return isRac;
	}

	/*
	 * gets whether the current db instance is a RAC db from page bean
	 */
	public boolean isRACSupported(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		Boolean isRacObj = (Boolean)pageBean.getIsRACObject();
		boolean isRac = false;

		// A bean without a cached value triggers the connection query once and stores the answer,
		// so later calls skip the query.
		if(isRacObj == null){
			EMConnection con = getEMConnection(pageInfo);
			isRac = (con != null && con.isOptionSupported((short) 2));
			pageBean.setIsRAC(isRac);
		}else{
			isRac = isRacObj.booleanValue();
		}

		return isRac;
	}

	protected String getDefaultPage(){
		return defaultPage;
	}

	/**
	 * Tells whether the instance runs from an spfile. The spfile parameter is queried once, and
	 * both the answer and the file name are cached in the page bean. The answer is true only for a
	 * non-null, non-empty value. Any exception during the query is swallowed, leaving spfile null,
	 * so the cached answer becomes false for the life of the bean.
	 */
	protected boolean useSPFile(PageInfo pageInfo){
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);

		String spfile = null;
		Boolean rst = (Boolean)pageBean.getUseSPFile();

		//initialize the pageBean.
		PreparedStatement stmt=null;  //statement object
 		ResultSet result=null;   //resultset of the query
		if (rst == null){
			try {
				EMConnection con = getEMConnection(pageInfo);

				stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetParameterValueFromv$parameter"));
				// Binds the name of the parameter whose value is read.
				stmt.setString(1,"spfile");
				result = stmt.executeQuery();
				if (result.next())
					spfile = result.getString(1);
			} catch(Exception e) {
			} finally {
              JDBCUtil.close(stmt, result);
			}

			rst= new Boolean(spfile != null && !spfile.equals(""));
			pageBean.setUseSPFile(rst);
			pageBean.setSPFile(spfile);
		}

		return rst.booleanValue();
	}

	/**
	 * Copies view state and resources into the request for the JSP. The first visible row is saved
	 * to the bean so onSubmitForm can detect scrolling. The show-all switch is offered only when
	 * the table has more than 25 rows, the paged block size used elsewhere.
	 */
	protected void setRequestAttributes(PageInfo pageInfo){
		InitParametersUIDataSource uiDS = (InitParametersUIDataSource)getUIDataSource(pageInfo);
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);

		if(uiDS != null){
			int firstVisibleIndex = uiDS.getIndexOfFirstVisibleRow();
			pageBean.setFirstVisibleIndex(firstVisibleIndex);
            pageBean.setIsShowAllVisible(uiDS.getRowCount()>25);
		}

		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("pageBean", pageBean);
		request.setAttribute("initParametersMsgBundle",new BundleDataObject(NLSUtil.getBundle(InitParametersMsg.class.getName(),request)));
		request.setAttribute("uixDBObjectBundle",new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),request)));
		request.setAttribute("tipImage",request.getContextPath() + tipImagePath);
		request.setAttribute("enterpriseMode",String.valueOf(EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())));

		setLoggedInUserNameInRequest(pageInfo);
		
		Help.setHelpTopic(request, "oemdba_consens_initialization_parameters_page");
	}

	 /**
	  * Builds the breadcrumb: the target links, then this page, then a text-only Show SQL link
	  * when the showSQL page is being rendered.
	  */
	 public Link[] getNavigatorPath(PageInfo pageInfo){
		 Vector links = new Vector();
		 addLinksUpToInitParamPage(pageInfo,links);

		 Link tmplink = null;
		 ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),pageInfo.getServletRequest().getLocale());

		 String fileName = pageInfo.getFileName();

		 if(fileName != null && fileName.equals(showSQLPage)){
			 tmplink = new Link();
			 tmplink.setText(msgBundle.getString("SHOWSQL"));
			 links.addElement(tmplink);
		 }

		 Link[] path = new Link[links.size()];
		 links.copyInto(path);
		 return path;
	 }

	 protected void addLinksUpToInitParamPage(PageInfo pageInfo,Vector links){
		 DBObjectLinkFactory.addTargetLinks(pageInfo,links);

		 Link tmplink = new Link();
		 tmplink.setName("InitialParameters");
		 // The link re-enters this controller with the redisplay event, which changes nothing, and
		 // carries over the target and type request parameters.
		 tmplink.setDestination(ParamUtil.appendParams(getControllerURI(pageInfo)+"?event=redisplay","target,type", pageInfo.getServletRequest()));
		 ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),pageInfo.getServletRequest().getLocale());
		 tmplink.setText(msgBundle.getString("INITPARAMETERSTITLE"));
		 links.addElement(tmplink);
	 }

    /**
     * Maps the title code from the request to a bundle string; an unknown code returns null.
     */
    protected String getPageHeader(PageInfo pageInfo) {
        ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),pageInfo.getServletRequest().getLocale());
        short s = getPageTitle(pageInfo);

		switch(s){
			case MAIN_PAGE:
				return msgBundle.getString("INITPARAMETERSTITLE");
			case CONFIRM_RESTART_DB_PAGE:
				return msgBundle.getString("CONFIRMATIONTITLE");
            case SYSOPER_PAGE:
				return msgBundle.getString("SYSOPERERROR");
            case DB_ERROR_PAGE:
				return msgBundle.getString("DATABASEERROR");
			case GENERATED_INITORA_PAGE:
				return msgBundle.getString("GENERATEDINITORA");
		}
		return null;
    }

	/*
	 * get associated bean
	 */
	protected Object getBean(PageInfo pageInfo){
		return getPageBean(pageInfo);
	}

	/*
	 * get associated admin object bean
	 */
	protected Object getMainBean(PageInfo pageInfo){
		// DBController's main bean is the InitParameters object, while getBean returns the page
		// bean.
		return getInitParameters(pageInfo);
	}

	/* ------------------------ Operations related with the bean---------------------------*/
	protected InitParameters getInitParametersObject()
		throws AdminObjectException{
		// Obtains the InitParameters admin object from AdminObjectFactory, using an empty name and
		// a new context.
		InitParameters bean = (InitParameters)AdminObjectFactory.getExistingObject(InitParameters.class.getName(),"",new AdminObjectContext(),false);
		return bean;
	}

	/*
	 * Parameters:
	 * 		useSPFile -- the database is dynamic or static
	 *	   	con       -- the repository connection
	 * 		conn      -- the connection to the database instance whose parameters are retrieved
	 * Initializes the InitParameters object with the connections and target
	 */
	protected void initializeInitParametersObject(InitParameters param,
												  boolean useSPFile,
												  EMConnection conn,
												  EMConnection con, String target)
		throws AdminObjectException{
		// reinitialize runs last, after both connections, the target and the spfile flag are set.
		param.setEMConnection(conn);
		param.setRepositoryConnection(con);
		param.setTargetName(target);
		param.setUseSPFile(useSPFile);
		param.reinitialize();
	}

	/* (non-Javadoc)
	 * handle the apply request, overwrites the method defined in DBController
	 */
	protected String handleApply(PageInfo pageInfo){
		// Runs the stale-form check and RAC validation first. A validation warning sends the user
		// to warningPage, where continueApply or cancelApply may follow. Any other failure returns
		// null, which redisplays this page with its message box. With no errors, the changes are
		// committed through applyChanges.
		Hashtable errors = onSubmitForm(pageInfo);
        if(errors != null && errors.size() > 0) {

			InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
			// The message type was stored in the page bean by validateData.
			String messageType = (String)pageBean.getMessageType();
            if("warning".equals(messageType)) {
				return warningPage;
			}else{
				return null;  //set back to the original page with the msgBox appended
			}
		}
		return applyChanges(pageInfo);
	}

	/**
	 * Commits pending changes and chooses what comes next; if any SQL failed it returns null with
	 * the error box. Otherwise the restart flag is consumed. A restart is requested when
	 * commitChanges asked for one and, with an spfile, the change applies to both modes. Without
	 * an spfile, a restart is requested when any non-dynamic parameter changed. Example: a
	 * CONFIGURED-tab edit on an spfile instance leaves applyToBothModes false, so no restart
	 * prompt appears.
	 */
	protected String applyChanges(PageInfo pageInfo){
		if(!applySqls(pageInfo)) return null;

		boolean needToRestart = getRestartFlag(pageInfo);
		// Cleared before the decision, so a later apply does not reuse the flag set by this
		// commit.
		setRestartFlag(pageInfo,false);
		InitParameters bean = (InitParameters)getInitParameters(pageInfo);
		if(needToRestart && useSPFile(pageInfo)){
			if(!bean.getApplyToBothModes()){
				needToRestart = false;
			}
		}

		if(!needToRestart){
			if (!useSPFile(pageInfo) && bean.getChangedNonDynParams().size() > 0){
				needToRestart = true;
			}
		}

		if(needToRestart){ //ask to restart the database
			HttpServletRequest request = pageInfo.getServletRequest();
			ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),request.getLocale());
			Hashtable warnings = new Hashtable();
			warnings.put("mainText",msgBundle.getString("RESTARTDBMSG"));
			warnings.put("titleText",msgBundle.getString("CONFIRMATIONTITLE"));
			request.setAttribute("msgBox",warnings);
			request.setAttribute("messageType","confirmation");
			request.setAttribute("controllerPath",getControllerURI(pageInfo));
			request.setAttribute("YES",msgBundle.getString("YES"));
			request.setAttribute("NO",msgBundle.getString("NO"));
			setPageTitle(pageInfo,CONFIRM_RESTART_DB_PAGE);
			return confirmRestartPage;
		}

		// Reached only when no restart is needed. The session statistics flags are refreshed from
		// the new values before an optional forward to the saved back URL.
		saveStatisticsLevels(pageInfo);
		if (getCachedObject(pageInfo, "backURL") != null){
			PageForward pf = new PageForward((String) getCachedObject(pageInfo, "backURL"), true);
			setPageForward(pageInfo, pf);
		}

		return null;
	}

	protected void saveStatisticsLevels(PageInfo pageInfo){
		Map statMap = new HashMap();

		boolean statLevelBasic = false;
		boolean timedStatsOff = false;

		InitParameters bean = (InitParameters)getInitParameters(pageInfo);
		//if the db version is 10.1 or higher ,check the statistics_level
		InitParametersAttributesList list = bean.getAllParameterList();
		if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1")) {
			// findParameter gives the index of the named parameter in the running list, and the
			// current value is read from that row.
			String statLevel = (((OneInitParameterAttribute)(list.get(list.findParameter("statistics_level")))).value);
			if ("BASIC".equalsIgnoreCase(statLevel))
				statLevelBasic = true;
		}

		//get the timed_statistics value
		String timedStats = (((OneInitParameterAttribute)(list.get(list.findParameter("timed_statistics")))).value);
		if ("FALSE".equalsIgnoreCase(timedStats))
			timedStatsOff = true;

		//save stuff to session
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String keyPart = "@@" +
                         bean.getTargetName() +
                         "@@" +
                         request.getParameter("type");
        if (statLevelBasic)
            session.setAttribute("STAT_LEVEL_OFF" + keyPart,
                                 Boolean.TRUE);
        else
            session.setAttribute("STAT_LEVEL_OFF" + keyPart,
                                 null);

		if (timedStatsOff)
            session.setAttribute("TIMED_STATS_OFF" + keyPart,
                                 Boolean.TRUE);
        else
            session.setAttribute("TIMED_STATS_OFF" + keyPart, null);
    }

	/**
	 * Prepares a restart with the current parameters and forwards to the change-state controller.
	 * A static instance passes the whole init.ora text joined with newlines, while an spfile
	 * instance passes a single spfile= line. The text is cached under RESTARTINITPARAMETERS, and
	 * cancelURL points back to this controller's afterRestartDB event with target and type.
	 */
	protected String onApplyRestartDB(PageInfo pageInfo) throws AdminObjectException {
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);

		setCachedObject(pageInfo, "cancelURL",
				ParamUtil.appendParams(getControllerURI(pageInfo)+"?event=afterRestartDB","target,type", request));

		String target = request.getParameter("target");
		String type = request.getParameter("type");
		String initParamStr = null;
		if(!useSPFile(pageInfo)){ //Db is static database

			initParamStr = ((InitParameters)getInitParameters(pageInfo)).getInitOraStr("\n");
		}else{
			InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
			String spfile = (String)pageBean.getSPFile();
			// Adds single quotes unless the name is already quoted. Example: /x/spfile.ora becomes
			// spfile='/x/spfile.ora', while 'x.ora' stays as it is.
			if(!spfile.startsWith("'") && !spfile.startsWith("\"")){
				spfile = "'" + spfile + "'";
			}
			initParamStr = "spfile=" + spfile;
		}
		setCachedObject(pageInfo,RESTARTINITPARAMETERS,initParamStr);

		String csevent = "restartDBWithInitParameters";
		// The target and type are copied into the forward URL exactly as they came in the request.
		setPageForward(pageInfo, new PageForward(getAbsolutePath(pageInfo,
				changeStateControllerPath + "?event=" + csevent + "&target="
						+ target + "&type=" + type), true));

		return null;
	}

	/**
	 * Runs the pending SQL through commitChanges and fills the message box. commitChanges fills
	 * parallel lists in which errParams and errMsgs share an index, one entry per failed
	 * statement. A true return from commitChanges sets the restart flag that applyChanges reads.
	 * The method returns true when no statement failed.
	 */
	protected boolean applySqls(PageInfo pageInfo){
		InitParameters bean = (InitParameters)getInitParameters(pageInfo);
		Vector sqlErrList = new Vector();
		Vector sqlSucList = new Vector();

		Vector errParams = new Vector();
		Vector errMsgs = new Vector();

		boolean restart = bean.commitChanges(sqlSucList, null, sqlErrList, errMsgs,errParams, 2);
		if(restart) setRestartFlag(pageInfo,true);
		// No change means nothing succeeded, nothing failed and no restart is needed; it only
		// selects the info text.
		boolean noChange = (!restart && sqlSucList.size()==0 && sqlErrList.size()==0);

		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),request.getLocale());
		if (sqlErrList.size() > 0){ 	//there are errors
			Hashtable errors = new Hashtable();
			Hashtable errUrls = new Hashtable();

			errors.put("titleText",msgBundle.getString("SQLERROR"));
			errors.put("mainText",msgBundle.getString("SQLERRORMSG"));

			// Entries are keyed by parameter name, so two failures on the same name keep only the
			// last message and link.
			for(int i=0;i<sqlErrList.size();i++){
				OneInitParameterAttribute att = (OneInitParameterAttribute)errParams.elementAt(i);
				errors.put(att.name,errMsgs.elementAt(i));
				errUrls.put(att.name,whereIs(pageInfo,bean,att));
			}

			request.setAttribute("msgBox",errors);
			request.setAttribute("msgUrls",errUrls);
			request.setAttribute("messageType","error");

			//set the pageBean, some information for future use
			InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
			pageBean.setErrorMsgs(errors);
			pageBean.setErrorUrls(errUrls);
		}else{
			//all sqls has been executed successfully
			Hashtable info = new Hashtable();
			info.put("titleText",msgBundle.getString("UPDATE"));
			if(noChange)
				info.put("mainText",msgBundle.getString("NOCHANGEMSG"));
			else
				info.put("mainText",msgBundle.getString("CHANGEMADEMSG"));
			request.setAttribute("msgBox",info);
			request.setAttribute("messageType","info");
		}
		return sqlErrList.size() == 0;
	}

	/*
	 * given an attribute, get where it lies in the InitParameter object, the
	 * return value is a javascript string which indicate the location of the parameter
	 */
	protected String whereIs(PageInfo pageInfo, InitParameters obj, Object attribute){
		// Finds the attribute by reference, first in the running list and then in the spfile list.
		// It builds a javascript link that posts gotoError with the tab, the first row of the
		// table page and the row within that page. Example: index 37 with block size 25 gives
		// tableIndex 12 and firstVisibleRow 25.
		String paramMode = null; //whether currently in current config or persistent config mode

		InitParametersAttributesList curAttsList = ((InitParametersAttributes)(obj.getCurrentAttributes())).allParameterList;
		InitParametersAttributesList curSPAttsList = ((InitParametersAttributes)(obj.getCurrentAttributes())).allSPParameterList;
		int ind = curAttsList.containsReference(attribute);
		if(ind>=0) paramMode = "RUNNING";
		else{
			ind = curSPAttsList.containsReference(attribute);
			if(ind >= 0) paramMode = "CONFIGURED";
		}

		int tableIndex = ind % getBlockSize(pageInfo);
		int firstVisibleRow = ind - tableIndex;

		return "javascript:submitForm('foo', true, {'event':'gotoError',source:'" + paramMode
				+ "',size:'" + String.valueOf(firstVisibleRow)
				+ "',value:'UIDataSource:1:" + String.valueOf(tableIndex) + "'})";
	}

	/**
	 * Handles the link built by whereIs. It switches to the posted tab, clears any name filter,
	 * scrolls to the posted first row and shows the stored messages again.
	 */
	protected void onGotoError(PageInfo pageInfo){
		 Hashtable errors = onSubmitForm(pageInfo);
        if(errors != null && errors.size() > 0) return;

		HttpServletRequest request = pageInfo.getServletRequest();
		String paramMode = request.getParameter("source");
		int firstVisibleRow = Integer.parseInt(request.getParameter("size"));
		setParamMode(pageInfo,paramMode);
		InitParametersUIDataSource uiDS = (InitParametersUIDataSource)getUIDataSource(pageInfo);
		// The filter is removed before scrolling because whereIs counts rows in the unfiltered
		// lists.
		uiDS.filterByAlpha("*",0);
		setSearchName(pageInfo,"");
		uiDS.setIndexOfFirstVisibleRow(firstVisibleRow);
		setUniqueUIDataSourceID(pageInfo);

		request.getParameter("value");

		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		ResourceBundle.getBundle(InitParametersMsg.class.getName(),request.getLocale());
		errors = (Hashtable)pageBean.getErrorMsgs();
		Hashtable errUrls = (Hashtable)pageBean.getErrorUrls();
		String messageType = (String)pageBean.getMessageType();
		request.setAttribute("msgBox",errors);
		request.setAttribute("msgUrls",errUrls);
		request.setAttribute("messageType",messageType);
	}

	/**
	 * Commits nothing and redisplays the messages stored by the last validation or SQL run.
	 */
	protected void onCancelApply(PageInfo pageInfo){
		HttpServletRequest request = pageInfo.getServletRequest();
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		ResourceBundle.getBundle(InitParametersMsg.class.getName(),request.getLocale());
			Hashtable errors = (Hashtable)pageBean.getErrorMsgs();
			Hashtable errUrls = (Hashtable)pageBean.getErrorUrls();
			String messageType = (String)pageBean.getMessageType();
			request.setAttribute("msgBox",errors);
			request.setAttribute("msgUrls",errUrls);
			request.setAttribute("messageType",messageType);
	}

	/**
	 * Acts on the selected row of the current tab. A read-only parameter gives an error. An
	 * unspecified one is marked specified with editStatus 1 in place, with no new row. A specified
	 * one whose valueUniqueness is 2 gives the identical-value error. Otherwise a new attribute is
	 * added to the running or spfile parameters and inserted below the selected row, which then
	 * becomes the selection; dml_locks also gets a warning.
	 */
	protected void onAddParameter(PageInfo pageInfo){
		Hashtable errors = onSubmitForm(pageInfo);
        if(errors != null && errors.size() > 0) return;

		String paramMode = (String)getParamMode(pageInfo);
		// An absolute row index: the posted selection plus the first visible row.
		int selectedIndex = getSelectedIndex(pageInfo);
		if(selectedIndex < 0) return; //Do Nothing

		InitParametersUIDataSource uiDS = (InitParametersUIDataSource)getUIDataSource(pageInfo);
		OneInitParameterAttribute selAtt = (OneInitParameterAttribute)uiDS.getRowAt(selectedIndex);
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),request.getLocale());
		if(selAtt.isReadOnly){
			errors = new Hashtable();
			errors.put("titleText",msgBundle.getString("ADDERROR"));
			errors.put("mainText",selAtt.name + msgBundle.getString("ISREADONLYMSG"));
			request.setAttribute("msgBox",errors);
			request.setAttribute("messageType","error");
			return;
		}

		if(!selAtt.isSpecified){
			selAtt.editStatus = 1;
			selAtt.isSpecified = true;
		}else if(selAtt.valueUniqueness == 2){
			errors = new Hashtable();
			errors.put("titleText",msgBundle.getString("ADDERROR"));
			errors.put("mainText",selAtt.name + msgBundle.getString("IDENTICALMSG"));
			request.setAttribute("msgBox",errors);
			request.setAttribute("messageType","error");
			return;
		}else{
			//show warning
			if(selAtt.name.equalsIgnoreCase("dml_locks")){
				Hashtable warnings = new Hashtable();
				warnings.put("titleText",msgBundle.getString("WARNING"));
				warnings.put("mainText",msgBundle.getString("DMLLOCKSMSG"));
				request.setAttribute("msgBox",warnings);
				request.setAttribute("messageType","warning");
			}

			InitParameters params = (InitParameters)getInitParameters(pageInfo);
			OneInitParameterAttribute newAtt = null;

			if(paramMode.equalsIgnoreCase("RUNNING"))
				newAtt = params.addRunningParameter(selAtt);
			else
				newAtt = params.addSPParameter(selAtt);
			if (newAtt!=null){
				uiDS.insertAfter(selectedIndex, newAtt);
				// Moves to the page holding the new row. Example: inserting after absolute row 24
				// with block size 25 selects row 0 of the page that starts at 25.
				adjustSelectedIndex(pageInfo,uiDS,selectedIndex+1);
				setUniqueUIDataSourceID(pageInfo);
			}
		}
	}

	/**
	 * In paged mode, splits an absolute index into a page start and a row within the page.
	 * Example: selInd 26 with block size 25 gives first visible row 25 and selected row 1. With
	 * show all on, the absolute index is the selection.
	 */
	protected void adjustSelectedIndex(PageInfo pageInfo, InitParametersUIDataSource uiDS, int selInd){
		if(!getShowAll(pageInfo)){
			int blockSize = getBlockSize(pageInfo);
			int num = selInd/blockSize;
			int relInd = selInd%blockSize;
			uiDS.setIndexOfFirstVisibleRow(blockSize*num);
			setSelectedIndex(pageInfo,relInd);
		}else{
			setSelectedIndex(pageInfo,selInd);
		}
	}

	/**
	 * Resets the selected row in the current tab. Read-only rows are refused, and so are
	 * running-tab rows for sid * unless the row was just added (editStatus 1). The reset call
	 * returns suc-delete to remove the row or suc-keep to keep it. Any other text is shown as the
	 * error for that parameter.
	 */
	protected void onResetParameter(PageInfo pageInfo){
		Hashtable errors = onSubmitForm(pageInfo);
        if(errors != null && errors.size() > 0) return;

		String paramMode = (String)getParamMode(pageInfo);
		int selectedIndex = getSelectedIndex(pageInfo);
		if(selectedIndex < 0) return; //Do Nothing

		InitParametersUIDataSource uiDS = (InitParametersUIDataSource)getUIDataSource(pageInfo);
		OneInitParameterAttribute selAtt = (OneInitParameterAttribute)uiDS.getRowAt(selectedIndex);
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),request.getLocale());

		if(selAtt.isReadOnly){
			errors = new Hashtable();
			errors.put("titleText",msgBundle.getString("RESETERROR"));
			errors.put("mainText",selAtt.name + msgBundle.getString("ISREADONLYMSG"));
			request.setAttribute("msgBox",errors);
			request.setAttribute("messageType","error");
			return;
		}

		// Taken before the reset so the success text names the sid the row had when it was
		// selected.
		String oldSid = selAtt.sid;

		InitParameters params = (InitParameters)getInitParameters(pageInfo);
		String rst = "";

		if(paramMode.equalsIgnoreCase("RUNNING")){
			if(selAtt.sid.equals("*") &&
			   selAtt.editStatus != 1){
				errors = new Hashtable();
				errors.put("titleText",msgBundle.getString("RESETERROR"));
				errors.put("mainText",msgBundle.getString("ERR_RESET_ON_STAR"));
				request.setAttribute("msgBox",errors);
				request.setAttribute("messageType","error");
				return;
			}
			rst = params.resetRunningParameter(selAtt);
		}else{
			rst = params.resetSPParameter(selAtt);
		}

		if(rst.equals("suc-delete")){
			uiDS.deleteAt(selectedIndex);
			// Selects the row above the deleted one. Deleting absolute row 0 gives -1, which
			// adjustSelectedIndex turns into first visible row 0 and selection -1.
			adjustSelectedIndex(pageInfo,uiDS,selectedIndex-1);
			setUniqueUIDataSourceID(pageInfo);
		}else if(!rst.equals("suc-keep")){
			errors = new Hashtable();
			new Hashtable();
			errors.put("titleText",msgBundle.getString("RESETERROR"));
			String msg = msgBundle.getString("RESETERRORMSGPROMPT");

			// On the configured tab the message also shows the matching ALTER SYSTEM RESET
			// statement, with spfile scope and the row's sid.
			if (paramMode.equalsIgnoreCase("CONFIGURED"))
				msg += " SQL: ALTER SYSTEM RESET " + selAtt.name + " SCOPE=SPFILE" + " SID='" + selAtt.sid + "'";
			errors.put("mainText",msg);
			errors.put(selAtt.name,rst);
			request.setAttribute("msgBox",errors);
			request.setAttribute("messageType","error");
			return;
		}

		//success
		Hashtable info = new Hashtable();
		info.put("titleText",msgBundle.getString("UPDATE"));
		info.put("mainText",String.valueOf(oldSid) + "." + selAtt.name + msgBundle.getString("RESETSUCMSG"));
		request.setAttribute("msgBox",info);
		request.setAttribute("messageType","info");
	}

	/**
	 * Reads the table selection from the UIDataSource form fields and saves that relative index in
	 * the bean. It returns the index offset by the first visible row. Example: row 3 selected
	 * while the page starts at 25 returns 28.
	 */
	private int getSelectedIndex(PageInfo pageInfo){
		HttpServletRequest request = pageInfo.getServletRequest();
		ServletRequestDataSet dataSet =
			new ServletRequestDataSet(request,"UIDataSource");
		int relativeIndex = SelectionUtils.getSelectedIndex(dataSet);
		setSelectedIndex(pageInfo,relativeIndex);
		InitParametersUIDataSource uiDS = (InitParametersUIDataSource)getUIDataSource(pageInfo);
		return relativeIndex + uiDS.getIndexOfFirstVisibleRow();
	}

	/**
	 * After the base revert, an spfile RAC instance also drops rows added in this session
	 * (editStatus 1) from the configured table. It drops them from the running table too when the
	 * bean is at RAC database level. Then the info box is set, followed by a forward to the back
	 * URL if one is saved.
	 */
	protected void onRevert(PageInfo pageInfo)
        throws ServletException, IOException{

		super.onRevert(pageInfo);

		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		if(useSPFile(pageInfo) && pageBean.getIsRAC()){
			/*
			 * first revert the index entries of the configured tab
			 */
			InitParametersUIDataSource uiDS = (InitParametersUIDataSource)pageBean.getUIDataSource("CONFIGURED");
			Vector paramList;
			OneInitParameterAttribute att;
			if(uiDS != null){
				paramList = uiDS.getSortingList();
				int i=0;
				// The index advances only when nothing was removed, because remove shifts the next
				// element into position i.
				while(i<paramList.size()){
					att = (OneInitParameterAttribute)paramList.elementAt(i);
					if(att.editStatus==1){
						paramList.remove(i);
					}else i++;
				}
			}

			/*
			 * then revert the current entries if current tab is rac current db instance level
			 */
			if(pageBean.getIsRacDatabaseLevel()){
				uiDS = (InitParametersUIDataSource)pageBean.getUIDataSource("RUNNING");
				if(uiDS != null){
					paramList = uiDS.getSortingList();
					int i = 0;
					while(i<paramList.size()){
						att = (OneInitParameterAttribute)paramList.elementAt(i);
						if(att.editStatus==1){
							paramList.remove(i);
						}else i++;
					}
				}
			}

		}

		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),request.getLocale());
		Hashtable info = new Hashtable();
		info.put("titleText",msgBundle.getString("REVERTTITLE"));
		info.put("mainText",msgBundle.getString("REVERTMSG"));
		request.setAttribute("msgBox",info);
		request.setAttribute("messageType","info");

		if (getCachedObject(pageInfo,"backURL") != null)
		{
			PageForward pf = new PageForward((String)getCachedObject(pageInfo,"backURL"), true);
			setPageForward(pageInfo, pf);
		}
	}

	/**
	 * Checks that the post comes from the latest render of the table, then lets the base class
	 * apply the form. A different uniqueUIDataSourceID sets a mismatch warning and returns a
	 * non-empty table without applying anything. A matching one first syncs scrolling from
	 * firstVisibleIndex, and on the CONFIGURED tab it clears applyToBothModes. For showSql and
	 * apply events the RAC validation also runs. Callers treat any non-empty result as failure.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo){
		HttpServletRequest request = pageInfo.getServletRequest();
		String uiId = (String)getUniqueUIDataSourceID(pageInfo);
		String uiId1 = request.getParameter("uniqueUIDataSourceID");

		int fvIndex = getFirstVisibleIndex(pageInfo);
		// Throws NumberFormatException unless the request carries a numeric firstVisibleIndex.
		int fvIndex1 = Integer.parseInt(request.getParameter("firstVisibleIndex"));

		Hashtable errors = new Hashtable();

		if(uiId.equals(uiId1)){ //Data is ok
			if(fvIndex != fvIndex1){
				InitParametersUIDataSource uiDS = (InitParametersUIDataSource)getUIDataSource(pageInfo);
				uiDS.setIndexOfFirstVisibleRow(fvIndex1);
				setFirstVisibleIndex(pageInfo, fvIndex1);
			}

			String paramMode = (String)getParamMode(pageInfo);
			if(paramMode.equalsIgnoreCase("CONFIGURED")){
				InitParameters initParam = (InitParameters)getInitParameters(pageInfo);
				// applyChanges reads this flag: with it false, an spfile instance is not asked to
				// restart.
				initParam.setApplyToBothModes(false);
			}

			errors = super.onSubmitForm(pageInfo);
			if(errors.size()>0){  //failed
                return errors;
			}

			String event = request.getParameter("event");
			// Validation runs only for the events that show or run SQL.
			if(event.equals("showSql") || event.equals("apply")){
				if(!validateData(pageInfo)){
					if(errors==null) errors = new Hashtable();
					errors.put("error","validation error");
				}

			}
		}else{
			Hashtable warning = new Hashtable();
			ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),request.getLocale());
			warning.put("titleText",msgBundle.getString("WARNING"));
			warning.put("mainText",msgBundle.getString("MISMATCH_MSG"));
			request.setAttribute("msgBox",warning);
			request.setAttribute("messageType","warning");
			if(errors==null) errors = new Hashtable();
			errors.put("error","mismatch");


		}

		return errors;
	}

	//validate user input
	protected boolean validateData(PageInfo pageInfo){
		// Validates RAC parameter settings, and any other instance passes. A first pass with false
		// collects errors. Only when it finds none and the event is apply does a second pass with
		// true collect items, which become warnings. Messages arrive as bundle keys and are looked
		// up here, and each item gets a whereIs link. Returns false and stores the messages, links
		// and type in the page bean when anything was found.
		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		if(!pageBean.getIsRAC()) return true;  //if not RAC , no validation needed

		HttpServletRequest request = pageInfo.getServletRequest();

		InitParameters bean = (InitParameters)getInitParameters(pageInfo);

		Vector errParams = new Vector();
		Vector errMsgs = new Vector();
		String messageType = "error";

		bean.validate(errMsgs,errParams,false);

		String event = request.getParameter("event");
		if(errParams.size() == 0 && event.equals("apply")){
			bean.validate(errMsgs,errParams,true);
			if(errParams.size() > 0) messageType = "warning";
		}

		if(errParams.size() > 0){
			Hashtable errors = new Hashtable();
			Hashtable errUrls = new Hashtable();
			ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),request.getLocale());

			if("error".equals(messageType)){

				errors.put("titleText",msgBundle.getString("VALIDATIONERROR"));
				errors.put("mainText",msgBundle.getString("SQLERRORMSG"));

			}else{
				// Warnings carry no title, only the RAC constraint text.
				errors.put("mainText",msgBundle.getString("RAC_CONSTRAINT_WARNING"));
			}

			for(int i=0;i<errParams.size();i++){
				OneInitParameterAttribute att = (OneInitParameterAttribute)errParams.elementAt(i);
				errors.put(att.name,msgBundle.getString((String)errMsgs.elementAt(i)));

				errUrls.put(att.name,whereIs(pageInfo,bean,att));
			}

			request.setAttribute("msgBox",errors);
			request.setAttribute("msgUrls",errUrls);
			request.setAttribute("messageType",messageType);

			//set the pageBean, some information for future use
			pageBean.setErrorMsgs(errors);
			pageBean.setErrorUrls(errUrls);
			pageBean.setMessageType(messageType);
			return false;
		}else return true;
	}

	//get the controller path including the context path
	protected String getControllerURI(PageInfo pageInfo){
		 // Context path plus the fixed controller path. Example: context /em gives
		 // /em/console/database/instance/initParameters.
		 String contextPath = pageInfo.getServletRequest().getContextPath();
		 return contextPath + controllerPath;
	}

	protected String getAbsolutePath(PageInfo pageInfo, String relativePathToContext){
		 String contextPath = pageInfo.getServletRequest().getContextPath();
		 return contextPath + relativePathToContext;
	}

	/*
	 * initial action when clicked on sort link
	 */
	protected String handleSort(PageInfo pageInfo)
		throws ServletException, IOException{

		// After a valid submit, renews the unique ID, sorts the table and returns the page named
		// in the pageName request parameter. A stale or invalid submit returns null.
		Hashtable errors = onSubmitForm(pageInfo);
        if(errors != null && errors.size() > 0) return null;
		setUniqueUIDataSourceID(pageInfo);
		onSort(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		return request.getParameter("pageName");
	}

	protected String handleGoto(PageInfo pageInfo)
		throws ServletException, IOException{

		// Like handleSort, but keeps the current unique ID, since paging does not change row
		// order.
		Hashtable errors = onSubmitForm(pageInfo);
        if(errors != null && errors.size() > 0) return null;
		onGoto(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		return request.getParameter("pageName");
	}

	protected String handleShowSql(PageInfo pageInfo)
		throws ServletException, IOException{
        // When the base class put an info attribute in the request, the message box is replaced
        // with the no-change text.
        String s = super.handleShowSql(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable noSql = (Hashtable)request.getAttribute("info");
		if(noSql != null){
			ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(),request.getLocale());
			Hashtable info = new Hashtable();
			info.put("mainText",msgBundle.getString("NOSQLCHANGE"));
			request.setAttribute("msgBox",info);
			request.setAttribute("messageType","inf");
		}

		return s;
	}

	/*
	 * routes the saveToFile event to handleSaveToFile, everything else to the superclass
	 */
	public PageForward handleRequest(
				   String path,
                   Map properties,
                   Map queryParams,
                   ServletContext context,
                   HttpServletRequest request,
                   HttpServletResponse response)
		throws IOException, ServletException{

        String event = request.getParameter("event");
        // saveToFile bypasses the base handler so the response can carry a file download.
        if (event != null && event.equals("saveToFile")) {
            return handleSaveToFile(path,properties,queryParams,context,request,response);
        } else
            return super.handleRequest(path, properties, queryParams,
                                       context,request,response);
    }

	/**
	* Writes the init.ora content to the response as a file download.
	*/
    protected PageForward handleSaveToFile(String path,
                                             Map properties,
                                             Map queryParams,
                                             ServletContext context,
                                             HttpServletRequest request,
                                             HttpServletResponse response) {

        // Streams the init.ora text as an attachment named init_, the date, a 24-hour time (kk
        // runs from 1 to 24) and .ora. Empty text falls back to normal request handling. On an
        // exception the message goes into an errors request attribute and null is returned.
        PageInfo pageInfo = new PageInfo(path, properties, queryParams,
                                         context,request,response);
        request.getContentType();
		request.getHeader("Content-Disposition");

		// getBean creates the page bean if this session has none yet.
		InitParametersPageBean bean = (InitParametersPageBean)getBean(pageInfo);

		try {
		   SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_kkmm");
		   String ccatDate=df.format(new Date());
		   String fname = "init_"+ccatDate+".ora";

		   String buffer = new String(((InitParameters)bean.getInitParameters()).getInitOraStr("\n"));
		   if (buffer==null || buffer.length()==0) {
				return super.handleRequest(path, properties, queryParams,
										   context, request, response);
		   }

		   //flush out data
		   PrintWriter out=response.getWriter();

		   response.setContentType("application/text/plain");
		   response.setHeader("Content-Disposition", "attachment;filename=" + fname);

		   out.write(buffer);
		   out.flush();
		   out.close();
		} catch(Exception e) {
                       String errorMessage= e.getMessage();
                       Hashtable errors = new Hashtable();
				errors.put("titleText","error");
				errors.put("mainText",errorMessage);
				request.setAttribute("errors",errors);
				return null;
		}

		return null;
	}

/*----------------------Auxiliary method for logging -------------------------*/

	public final static void logStackTrace(Throwable t) {

		// Writes the whole stack trace of t as one error entry in the em.db.adm.parameter
		// category.
		StringWriter   stack = new StringWriter(1000);
		t.printStackTrace(new PrintWriter(stack));

		s_log.error(stack.toString());

	}

}
