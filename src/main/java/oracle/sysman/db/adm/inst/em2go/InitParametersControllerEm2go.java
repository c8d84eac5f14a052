/*
 * Serves the mobile (em2go) initialization parameter pages: it shows running and SPFILE
 * parameters, filters and pages them, binds edited values, applies them as SQL and, when needed,
 * sends the user to a restart confirmation and on to the change-state controller. handleRequest
 * diverts saveToFile and passes other requests on. handleEvent checks login and handles goto,
 * showSql, finishShowSql, apply and revert itself, passing other events to the base class. onEvent
 * serves the remaining page events. State lives in the page bean (InitParameters, UI data sources,
 * paging index, messages) and in cached session objects, such as the restart parameters and cancel
 * URL that the restart path sets before forwarding.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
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

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.InitParametersController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.InitParametersMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersPageBean;
import oracle.sysman.emo.adm.instance.initparam.InitParametersUIDataSource;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.initparam.em2go.ConfiguredInitParametersTwoDDSEm2go;
import oracle.sysman.emo.adm.instance.initparam.em2go.ConfiguredInitParametersUIDSEm2go;
import oracle.sysman.emo.adm.instance.initparam.em2go.RunningInitParametersTwoDDSEm2go;
import oracle.sysman.emo.adm.instance.initparam.em2go.RunningInitParametersUIDSEm2go;
import oracle.sysman.emo.rac.initparam.RACConfiguredInitParametersTwoDDS;
import oracle.sysman.emo.rac.initparam.RACConfiguredInitParametersUIDS;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Overrides the base init parameters controller with em2go page paths, data source builders, apply
 * flow and event routing; every handler reads and writes the shared page bean through getPageBean
 * and related accessors.
 */
public class InitParametersControllerEm2go extends InitParametersController
{
	//
	// Constants
	//

	public static final String controllerPath = "/console/database/em2go/instance/initParameters";
	public static final String changeStateControllerPath = "/console/database/em2go/instance/changeState";
	/**
	 * Path relative to the console servlet path; onApplyRestartDB appends it to
	 * EMServletUtil.getConsoleServletPath to build the restart forward URL.
	 */
	public static final String changeStateControllerPath1 = "/database/em2go/instance/changeState";

	/**
	 * Returned by _handleShowSql inside the em2go app and compared in getNavigatorPath to decide
	 * whether a Show SQL breadcrumb is added.
	 */
	public static final String showSQLPage = "/database/em2go/showSQL";
	/**
	 * Main page; also the starting value of handleApply's result before the apply outcome replaces
	 * it.
	 */
	public static final String defaultPage = "/database/em2go/instance/initparam/initParametersPage.jsp";
	/**
	 * Shown by setUIDataSource when the connection's role is SYSOPER.
	 */
	public static final String sysoperPage = "/database/em2go/instance/initparam/initParamBad.jsp";
	/**
	 * Target of setDBErrorMessageBox, which onEvent uses for every exception its handlers throw.
	 */
	public static final String dbErrorPage = "/database/em2go/instance/initparam/dbError.jsp";
	public static final String revertPage = "/database/em2go/instance/initparam/initParamRevert.jsp";
	/**
	 * Returned by applyChanges when a database restart is required; its Yes/No labels and
	 * controllerPath come from request attributes set there.
	 */
	public static final String confirmRestartPage = "/database/em2go/instance/initparam/initParamConfirmRestartDB.jsp";
	/**
	 * Returned by handleApply when form errors carry message type warning (RAC constraint warnings
	 * from validateData).
	 */
	public static final String warningPage = "/database/em2go/instance/initparam/initParamWarning.jsp";
	/**
	 * Context-relative; getAbsolutePath turns it into a full path before it is set on each UI data
	 * source.
	 */
	public static final String yesImagePath = "/images/true.gif";
	public static final String tipImagePath = "/images/tipicon_status.gif";
	public static final String initParamHisChgLink = "/console/database/reports/search/search?searchType=initParamsDelta&dbCriteria=";
	public static final String initParamHisLink = "/console/database/reports/search/search?searchType=initParams&dbCriteria=";

	// Pagebean name
	protected static final String PAGEBEAN = "InitParamPageBean";

	// RESTARTINITPARAMETERS, the cached attribute key, that contains the
	// initparameters that have to be used when restarting the database,
	// when target should be restart with new initparameters.
	protected static final String RESTARTINITPARAMETERS =
	    "oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters";

	// The Page Title Message Key - should be the initParam page literal
	protected static final String PAGE_TITLE_KEY = "InitParameters.Title";

	//
	// Constants controlling the how to set the page title
	//
	protected static final short MAIN_PAGE           = 0;
	/**
	 * Codes passed to setPageTitle: CONFIRM_RESTART_DB_PAGE by applyChanges, SYSOPER_PAGE by
	 * setUIDataSource, DB_ERROR_PAGE by setDBErrorMessageBox.
	 */
	protected static final short CONFIRM_RESTART_DB_PAGE = 1;
	protected static final short SYSOPER_PAGE = 2;
	protected static final short DB_ERROR_PAGE = 3;
	protected static final short GENERATED_INITORA_PAGE = 4;

	/** The default page when the <code>onEvent()</code> method returns null
	 **/
	protected String getDefaultPage() {
	  return defaultPage;
	}

	/** Returns the servlet mapping for this servlet
	 *  Taken from web.xml
	 */
	protected String getControllerURI(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String contextPath = request.getContextPath();
		// Example: with context path "/em" the result is
		// "/em/console/database/em2go/instance/initParameters"; with an application at the root
		// the context path is "" and the constant is returned as is.
		return new StringBuffer().append(contextPath).append(controllerPath).toString();
	}

    /**
     * Prefixes the request's context path to a context-relative path, e.g. "/em" plus
     * "/images/true.gif" gives "/em/images/true.gif".
     */
    protected String getAbsolutePath(PageInfo pageInfo, String relativePathToContext)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String contextPath = request.getContextPath();
        return new StringBuffer().append(contextPath).append(relativePathToContext).toString();
    }
	/**
	 * Dispatches page events by case-insensitive name. Handlers that return early leave the cached
	 * InitParameters, data sources and filters untouched; only afterRestartDB and unknown events
	 * fall through to the session reset and data source rebuild at the end. Any exception from any
	 * branch becomes the database error page.
	 */
	protected String onEvent(String event, PageInfo pageInfo)
	    throws ServletException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
 	 	Em2goUtil.getParameterFromRequest(request,"event");
		//
		// Catch all exceptions
		//
		try
		{

			if (event.equalsIgnoreCase("changeTab")) {
			    onChangeTab(pageInfo);
				return null;
			}
			else if (event.equalsIgnoreCase("search")) {
			    onSearch(pageInfo);
				return null;
			}
			else if (event.equalsIgnoreCase("applyRestart"))
			{
				// Returns null after setting a page forward to the change-state controller; see
				// onApplyRestartDB.
				return onApplyRestartDB(pageInfo);
			}
			else if (event.equalsIgnoreCase("gotoError"))
			{
				onGotoError(pageInfo);
				return null;
			}
			else if (event.equalsIgnoreCase("switchShowAll"))
			{
				onSwitchShowAll(pageInfo);
				return null;
			}
	 	 	else if (event.equalsIgnoreCase("redisplay")  ||
			         event.equalsIgnoreCase("cancelRestart"))
				return null;
			else if (event.equalsIgnoreCase("addParam")){
		     	onAddParameter(pageInfo);
				return null;
		    }
			else if (event.equalsIgnoreCase("resetParam")){
		     	onResetParameter(pageInfo);
				return null;
		    }
			else if (event.equalsIgnoreCase("cancelApply")){
		     	onCancelApply(pageInfo);
				return null;
		    }
			else if (event.equalsIgnoreCase("continueApply")){
		     	// Reached from the warning page: applies directly without resubmitting the form,
		     	// so the RAC warnings that stopped handleApply are not checked again.
		     	return applyChanges(pageInfo);
		    }

			else if (event.equalsIgnoreCase("showSql"))
			    return handleShowSql(pageInfo);

			// you only get here after just restarting the database
			else if (event.equalsIgnoreCase("afterRestartDB")) {
				// Adds the after-restart message and then deliberately falls through, so the
				// parameters are reloaded from the restarted database.
				setAfterRestartDBMessageBox(pageInfo);
			}

			//
			// For every event except cancelRestart and onApplyRestart
			// the session attributes have to be deleted when re-setting
			// the UIDS and pagebean.
			//
			resetSessionAttributes(pageInfo);
			// Returns sysoperPage for a SYSOPER connection, otherwise null.
			String file=setUIDataSource(pageInfo);
			return file;
		}
		catch (Exception e)
		{
			// setDBErrorMessageBox keeps an afterRestartDB message box so the error is shown
			// together with the restart result.
			return setDBErrorMessageBox(pageInfo, event, e);
		}
	}

	/**
	 * Builds the error message box from the exception. For afterRestartDB it reuses the msgBox
	 * already on the request, so its other entries stay while titleText and mainText are
	 * overwritten; otherwise it starts a new table. The user sees only e.toString(); the full
	 * stack trace goes to the log.
	 */
	protected String setDBErrorMessageBox(PageInfo pageInfo, String event, Exception e)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		InitParametersMsg msgBundle = (InitParametersMsg)ResourceBundle.getBundle(InitParametersMsg.class.getName(),
		                                                                          request.getLocale());
		Hashtable errors = null;
		if (event.equalsIgnoreCase("afterRestartDB"))
		{
			errors = (Hashtable)request.getAttribute("msgBox");
		}

		if (errors == null)
			errors = new Hashtable();
		  logStackTraceEm2go(e);
		errors.put("titleText", msgBundle.getString("DATABASEERROR"));
		errors.put("mainText", e.toString());
		request.setAttribute("msgBox", errors);
		request.setAttribute("messageType", "error");

		setPageTitle(pageInfo, DB_ERROR_PAGE);
		return dbErrorPage;
	}

	//-----------------
	//
	//	HANDLERS
	//
	//-----------------

	protected void onChangeTab(PageInfo pageInfo)
	    throws AdminObjectException
	{
		  // The tab to switch to comes from the "value" request parameter; the current tab's form
		  // is bound first so its edits are kept, and on any form error the tab does not change.
		  HttpServletRequest request = pageInfo.getServletRequest();
		  String paramMode = request.getParameter("value");
	 	  Em2goUtil.getParameterFromRequest(request,"value");

		  Hashtable errors = onSubmitForm(pageInfo);
		  if (errors != null && errors.size() > 0)
			    return;

		  setParamMode(pageInfo, paramMode);
	}

	/**
	 * Splits the trimmed string with oldSt as a delimiter and returns delimiters as tokens,
	 * substituting newSt for each one. Example: replace(" %size% ", "%", ".*") trims to "%size%"
	 * and returns ".*size.*". Used by onSearch to turn SQL-style % wildcards into a regular
	 * expression.
	 */
	protected String replace(String st, String oldSt, String newSt){
	    StringTokenizer tokenizer = new StringTokenizer(st.trim(), oldSt, true);
        String rst="";
        while(tokenizer.hasMoreTokens()){
 	        String token=tokenizer.nextToken();
 	        if(token.equals(oldSt))
 	            rst=rst+newSt;
 	        else
 	            rst=rst+token;
 	    }
 	    return rst;
	}

	/**
	 * Binds the form first and aborts on errors, then filters the running data source by the
	 * searched name. A blank or missing name calls filterByAlpha("*", 0), which clears the name
	 * filter; otherwise % wildcards become ".*", so "db%" filters with "db.*".
	 */
	protected void onSearch(PageInfo pageInfo)
	    throws AdminObjectException
	{
		  Hashtable errors = onSubmitForm(pageInfo);
		  if (errors != null && errors.size() > 0)
			  return;

		  String name = pageInfo.getServletRequest().getParameter("initParamName");
		  setSearchName(pageInfo, name);

		  RunningInitParametersUIDSEm2go uiDS = (RunningInitParametersUIDSEm2go)getUIDataSource(pageInfo);

		  if (name == null || name.trim().equals(""))
		  {
			  uiDS.filterByAlpha("*", 0);
		  }
		  else
		  {
			  String regExp = replace(name,"%",".*");
			  uiDS.filterByName(regExp);
 		  }
 	  	  // onSubmitForm compares the stored ID with the posted uniqueUIDataSourceID and treats
 	  	  // any difference as a mismatch, so this keeps the ID and the filtered rows consistent.
 	  	  setUniqueUIDataSourceID(pageInfo);
		  // The filtered row set has changed, so the selection goes back to the first row.
		  setSelectedIndex(pageInfo,0);
	}


	//-----------------
	//
	//  UI DATA SOURCES
	//
	//-----------------


	protected String setUIDataSource(PageInfo pageInfo)
	    throws AdminObjectException
	{
		  // Loads the parameters once per page bean and builds the data sources. A SYSOPER
		  // connection is refused: the cached connection is dropped, keyed by class name plus
		  // target when a target is given, so a later request connects again.
		  InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);

		  String connectingRole = getEMConnection(pageInfo).getConnectingRole();
		  if (connectingRole.equalsIgnoreCase("sysoper"))
		  {
			    HttpServletRequest request = pageInfo.getServletRequest();
			    request.getSession(true);
			    String targetName = request.getParameter("target");
			    if (targetName != null)
				    removeCachedObject(pageInfo, EMConnection.class.getName() + targetName);
				else
				    removeCachedObject(pageInfo, EMConnection.class.getName());

		        setPageTitle(pageInfo, SYSOPER_PAGE);
			    return sysoperPage;
		  }

		  pageBean.setConnectingRole(connectingRole);
		  InitParameters params = (InitParameters) pageBean.getInitParameters();
		  // InitParameters is null on first use; later calls skip loading and only reset the mode
		  // to RUNNING.
		  if (params == null)
		  {
			    HttpServletRequest request = pageInfo.getServletRequest();
			    request.getSession(true);

			    //Create InitParameters object
			    params = getInitParametersObject();

				//check if spfile is used or not
				boolean useSPFile = useSPFile(pageInfo);

				//Initialize InitParameters object using ConnectionService EMConnection
				EMConnection conn = null;

				String targetName = request.getParameter("target");
		    	if(targetName == null) targetName = "";

				// A second connection from ConnectionService is opened only for users who are not
				// DB-admin-only; a SQLException is logged and initialization continues with conn
				// still null.
				if(!LoginUtil.isDBAdminOnly(pageInfo)){
                  try{
				    ConnectionService connSrv = (ConnectionService)ServiceUtil.
					                      getService(pageInfo.getServletContext(),ConnectionService.class.getName());
				    conn = (EMConnection) connSrv.getConnection(request);
                  }
                  catch(SQLException se){logStackTraceEm2go(se);}
                }

                initializeInitParametersObject(params, useSPFile, getEMConnection(pageInfo),conn,targetName);
			  
				//Get Resource Bundle
				InitParametersMsg msgBundle = (InitParametersMsg)ResourceBundle.getBundle(InitParametersMsg.class.getName(),
				                                                                          request.getLocale());

				//Create runningUIDataSource
				RunningInitParametersUIDSEm2go runningUiDS = 
                       (RunningInitParametersUIDSEm2go)createRunningUIDS(params,
                                                                    msgBundle, pageInfo);
				// The running data source is always built; the configured one only when an SPFILE
				// is in use, as the CONFIGURED tab shows SPFILE values.
				pageBean.setUIDataSource("RUNNING", runningUiDS);

				//Create configuredUIDataSource
				if (useSPFile)
				{
					InitParametersUIDataSource configuredUiDS =
                        createConfiguredUIDS(params, msgBundle, pageInfo);
					pageBean.setUIDataSource("CONFIGURED", configuredUiDS);
				}

				// Stored last, so if any step above throws, the bean still has no parameters and
				// the next request retries the full load.
				pageBean.setInitParameters(params);
		  }
	 	  // Every successful pass leaves the page in RUNNING mode, including after a reload on
	 	  // afterRestartDB.
	 	  setParamMode(pageInfo, "RUNNING");

		  return null;
	}

	/** Called by setUIDataSource
	 *  @param params InitParameters object
	 *  @param msgBundle resource bundle
	 **/
	protected InitParametersUIDataSource createRunningUIDS(InitParameters params,
	                                InitParametersMsg msgBundle, PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
    	request.getSession(true);
    	String targetName = request.getParameter("target");
    	// A missing target becomes "", so the data source is never built with a null target name.
    	if(targetName == null) targetName = "";

		// Wraps the full running parameter list in a two-dimensional data source; the UI data
		// source adds the target name and paging on top.
		RunningInitParametersTwoDDSEm2go ript =
		    new RunningInitParametersTwoDDSEm2go(params.getAllParameterList(), msgBundle);
		    
		InitParametersUIDataSource uiDS = new RunningInitParametersUIDSEm2go(ript, targetName);
		uiDS.setYesImagePath(getAbsolutePath(pageInfo, yesImagePath));
		return uiDS;
	}

	/** Called by setUIDataSource
	 *  @param params InitParameters object
	 *  @param msgBundle resource bundle
	 **/
	protected InitParametersUIDataSource createConfiguredUIDS(InitParameters params,
	                                 InitParametersMsg msgBundle, PageInfo pageInfo)
	{
		  InitParametersUIDataSource uiDS = null;
    	HttpServletRequest request = pageInfo.getServletRequest();
    	request.getSession(true);
    	String targetName = request.getParameter("target");
    	if(targetName == null) targetName = "";

		// In RAC the configured view is built from the RAC classes and gets every instance SID
		// from the connection instead of the target name.
		if (isRACSupported(pageInfo))
		{
			  uiDS = new RACConfiguredInitParametersUIDS(
				new RACConfiguredInitParametersTwoDDS(
				        params.getAllSPParameterList(), msgBundle),
				getAllRACSids(getEMConnection(pageInfo)));
		}
		else
		{
			  uiDS = new ConfiguredInitParametersUIDSEm2go(new ConfiguredInitParametersTwoDDSEm2go(
				                     params.getAllSPParameterList(), msgBundle),targetName);
		}
		// Set after either branch, so both configured data source kinds get the absolute image
		// path.
		uiDS.setYesImagePath(getAbsolutePath(pageInfo, yesImagePath));
		return uiDS;
	}

	//-----------------
	//
	//	HELPERS
	//
	//-----------------

	protected void setRequestAttributes(PageInfo pageInfo)
	{
		  // Copies paging state from the running data source into the page bean and puts
		  // everything the JSP needs on the request; handleEvent calls it last, once the page to
		  // render is chosen.
		  RunningInitParametersUIDSEm2go uiDS = (RunningInitParametersUIDSEm2go)getUIDataSource(pageInfo);
		  InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);

		  if (uiDS != null)
		  {
			  int firstVisibleIndex  = uiDS.getIndexOfFirstVisibleRow();
			  pageBean.setFirstVisibleIndex(firstVisibleIndex);
			  // The Show All control appears only above 25 rows: 30 rows gives true, exactly 25
			  // gives false.
			  pageBean.setIsShowAllVisible(uiDS.getRowCount() > 25);

		  }

		  //
		  // Set Request Attributes
		  //
		  HttpServletRequest request = pageInfo.getServletRequest();
		  request.setAttribute("pageBean", pageBean);
	 	  request.setAttribute("oraclelogo", new StringBuffer().append(request.getContextPath()).append("/images/em2go/pdaOracle.gif").toString());
		  request.setAttribute("initParametersMsgBundle", new BundleDataObject(NLSUtil.getBundle(InitParametersMsg.class.getName(),request)));
		  request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),request)));
		  request.setAttribute("tipImage", new StringBuffer().append(request.getContextPath()).append(tipImagePath).toString());
		  // Stored as the string "true" or "false", not a Boolean.
		  request.setAttribute("enterpriseMode", String.valueOf(EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())));
		  setLoggedInUserNameInRequest(pageInfo);
	}

	/**
	 * Breadcrumbs are the em2go target links, then the init parameters link, then a text-only Show
	 * SQL entry with no destination when the page being shown is showSQLPage.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		  Vector links = new Vector();
		  addLinksUpToInitParamPage(pageInfo, links);

		  Link tmplink = null;

		  InitParametersMsg msgBundle = (InitParametersMsg)ResourceBundle.getBundle(InitParametersMsg.class.getName(),
		                                                           pageInfo.getServletRequest().getLocale());

		  // on the Show SQL page add a last link for it
		  String fileName = pageInfo.getFileName();
		  if(fileName != null){
              if(fileName.equals(showSQLPage))
		      {
	    	      tmplink = new Link();
			      tmplink.setText(msgBundle.getString("SHOWSQL"));
			      links.addElement(tmplink);
		      }
		  }

		  // The Vector is copied into an array of exactly its size, so the path has no empty
		  // slots.
		  Link[] path = new Link[links.size()];
		  links.copyInto(path);
		  return path;
	}

	protected void addLinksUpToInitParamPage(PageInfo pageInfo, Vector links)
	{
		  DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);

	      Link tmplink = new Link();
	      tmplink.setName("InitialParameters");
	      // The link uses event=redisplay, which onEvent answers without resetting state, and
	      // copies the target and type parameters from the current request.
	      tmplink.setDestination(ParamUtil.appendParams(new StringBuffer().append(getControllerURI(pageInfo)).append("?event=redisplay").toString(), "target,type", pageInfo.getServletRequest()));
		  InitParametersMsg msgBundle = (InitParametersMsg)ResourceBundle.getBundle(InitParametersMsg.class.getName(),
		                                                           pageInfo.getServletRequest().getLocale());
		  tmplink.setText(msgBundle.getString("INITPARAMETERSTITLE"));
		  links.addElement(tmplink);
	}

	//-----------------
	//
	//	APPLY
	//
	//-----------------

	protected String handleApply(PageInfo pageInfo)
	{
		// Three outcomes: form errors of message type warning give warningPage so the user can
		// choose continueApply; any other form error returns null so the current page shows the
		// messages; no errors applies the changes and returns applyChanges' result.
		String file = defaultPage;
		Hashtable errors = onSubmitForm(pageInfo);
		if (errors != null && errors.size() > 0) {
		    InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		    String messageType = (String)pageBean.getMessageType();
		    if ("warning".equals(messageType))
		        file = warningPage;
		    else
		        return null;
		} else {
		    file = applyChanges(pageInfo);
		}

		return file;
	}

	/*
	 * Returns null when applySqls hit SQL errors (the error message is displayed)
	 * or when no restart is needed; returns confirmRestartPage when the
	 * database needs to be restarted, displaying a confirmation message.
	 */
	protected String applyChanges(PageInfo pageInfo)
	{
	    // Runs the SQL and decides whether to ask for a restart. With an SPFILE a restart is asked
	    // only if commitChanges requested one and the changes apply to both modes; without an
	    // SPFILE a restart is also asked whenever a static parameter changed. Example: no SPFILE,
	    // flag false, one static parameter changed gives confirmRestartPage.
	    if (!applySqls(pageInfo))
		    return null;

    	// The flag is read and then cleared, so a later apply does not inherit an earlier restart
    	// request.
    	boolean needToRestart = getRestartFlag(pageInfo);

    	//turn off needRestart flag
    	setRestartFlag(pageInfo, false);

		// with an SPFILE, no restart is needed unless the changes apply to both modes
		InitParameters bean = (InitParameters) getInitParameters(pageInfo);
		if(needToRestart && useSPFile(pageInfo) && !bean.getApplyToBothModes()){
			needToRestart = false;
		}

		// without an SPFILE, a changed static parameter requires a restart
		if(!needToRestart && !useSPFile(pageInfo) && bean.getChangedNonDynParams().size() > 0){
			needToRestart = true;
		}
    	if(needToRestart)
    	{
    		//DB Needs to be restarted

    		HttpServletRequest request = pageInfo.getServletRequest();
		    InitParametersMsg msgBundle = (InitParametersMsg)ResourceBundle.getBundle(InitParametersMsg.class.getName(),
		                                                              request.getLocale());
		    Hashtable warnings = new Hashtable();
		    warnings.put("mainText", msgBundle.getString("RESTARTDBMSG"));
		    warnings.put("titleText", msgBundle.getString("CONFIRMATIONTITLE"));
		    request.setAttribute("msgBox", warnings);
		    request.setAttribute("messageType", "confirmation");
		    request.setAttribute("controllerPath", getControllerURI(pageInfo));
		    request.setAttribute("YES", msgBundle.getString("YES"));
		    request.setAttribute("NO", msgBundle.getString("NO"));
		    setPageTitle(pageInfo, CONFIRM_RESTART_DB_PAGE);
		    // Return to the confirmation page; its Yes posts applyRestart to controllerPath, and
		    // its No can post cancelRestart, which onEvent ignores.
		    return confirmRestartPage;
		}
		return null;
	}

	/**
	 * Prepares the restart and forwards to the change-state controller. The cancel URL brings the
	 * user back here with event afterRestartDB. Without an SPFILE the full init.ora text, joined
	 * by newlines, is cached as the restart parameters; with one, a single spfile line is cached
	 * instead.
	 */
	protected String onApplyRestartDB(PageInfo pageInfo) throws AdminObjectException
	{
		//1. setCachedObject "cancelURL", cancel URL
      	//2. setCachedObject "oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters", initParameters string
    	//3. forward to the change state controller of the console
    	HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);
		setCachedObject(pageInfo, "cancelURL",
		                ParamUtil.appendParams(new StringBuffer().
		                                       append(getControllerURI(pageInfo)).
		                                       append("?event=afterRestartDB").toString(), "target,type",request));

	  	//target name and target type
	  	String target = request.getParameter("target");
	    String type = request.getParameter("type");
	  	String initParamStr = null;

	  	if(!useSPFile(pageInfo))
	  	{
			initParamStr = ((InitParameters)getInitParameters(pageInfo)).getInitOraStr("\n");
		}

   	    // need to build it
   	    else
   	    {
   	    	InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
    	    String spfile = (String) pageBean.getSPFile();

  	    	// Quotes the SPFILE path unless it already starts with a single or double quote:
  	    	// /dbs/sp.ora becomes spfile='/dbs/sp.ora', while "/dbs/sp.ora" is kept as given.
  	    	if (!spfile.startsWith("'") &&
  	    	    !spfile.startsWith("\""))
  	    	    spfile = "'" + spfile + "'";

  	        initParamStr = "spfile=" + spfile;
  	    }
		setCachedObject(pageInfo, RESTARTINITPARAMETERS, initParamStr);

  	    String csevent = "restartDBWithInitParameters";
    	String console = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
		HashMap params = new HashMap();
	    params.put ("target", target);
	    params.put ("type", type);
	    params.put ("event", csevent);

        // Example: console path "/em/console" gives
        // "/em/console/database/em2go/instance/changeState" with target, type and
        // event=restartDBWithInitParameters added by URLUtil.getURL.
        String url = URLUtil.getURL(new StringBuffer().append(console).append(changeStateControllerPath1).toString(), params);
		setPageForward(pageInfo, new PageForward(url,true));
		return null;
	}

	/*
	* Apply initparameter changes.
	*
	* @return	false if SQL errors happened.
	*/
	protected boolean applySqls(PageInfo pageInfo)
	{
		//
		// Apply Initparameters
		//
		InitParameters bean = (InitParameters) getInitParameters(pageInfo);
		Vector sqlErrList = new Vector();
		Vector sqlSucList = new Vector();
		Vector errParams = new Vector();
		Vector errMsgs = new Vector();
		// commitChanges fills the success and error lists and returns whether a restart is needed;
		// errParams and errMsgs are read by the same index as sqlErrList below, so they must hold
		// at least as many entries as it does.
		boolean restart = bean.commitChanges(sqlSucList, null,sqlErrList,
		                                     errMsgs, errParams, 2);

		// Only ever set here, never cleared; applyChanges clears it after reading.
		if(restart){
			setRestartFlag(pageInfo, true);
		}

		// No change means nothing succeeded, nothing failed and no restart was requested; only
		// then is NOCHANGEMSG shown.
		boolean noChange = (restart == false) &&
		                   sqlSucList.size() == 0 &&
		                   sqlErrList.size() == 0;

		HttpServletRequest request = pageInfo.getServletRequest();
		InitParametersMsg msgBundle = (InitParametersMsg)ResourceBundle.getBundle(InitParametersMsg.class.getName(),
		                                                      request.getLocale());
		if(sqlErrList.size() > 0)
		{
		    Hashtable errors = new Hashtable();
		    Hashtable errUrls = new Hashtable();
  	  	    errors.put("titleText", msgBundle.getString("SQLERROR"));
  	  	    errors.put("mainText", msgBundle.getString("SQLERRORMSG"));
	        for(int i=0;i<sqlErrList.size();i++)
	        {
	    	    OneInitParameterAttribute attribute = (OneInitParameterAttribute) errParams.elementAt(i);
	    	    // Messages are keyed by parameter name, so two errors for the same parameter keep
	    	    // only the later message.
	    	    errors.put(attribute.name, errMsgs.elementAt(i));
	    	    errUrls.put(attribute.name, whereIs(pageInfo, bean, attribute));
	  	    }
	  	    request.setAttribute("msgBox", errors);
	  	    request.setAttribute("msgUrls", errUrls);
	  	    request.setAttribute("messageType", "error");

	  	    InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
	  	       // Kept on the page bean as well as the request, so the errors stay available beyond
	  	       // this request.
	  	       pageBean.setErrorMsgs(errors);
	  	       pageBean.setErrorUrls(errUrls);
		}
		else
		{
		    // display summary
		    Hashtable info = new Hashtable();
		    info.put("titleText", msgBundle.getString("UPDATE"));
		    if (noChange)
			    info.put("mainText", msgBundle.getString("NOCHANGEMSG"));
		    else
			    info.put("mainText", msgBundle.getString("CHANGEMADEMSG"));
		    request.setAttribute("msgBox", info);
		    request.setAttribute("messageType", "info");
		}

		// Any SQL error makes this false even if other statements succeeded; applyChanges then
		// returns null and shows the errors on the current page.
		return (sqlErrList.size() == 0);
	}

	/**
	 * Binds the posted form only if it was rendered from the current data source. The stored data
	 * source ID must equal the posted uniqueUIDataSourceID; otherwise nothing is bound and a
	 * mismatch warning is returned. firstVisibleIndex must be a posted integer, or parseInt throws
	 * NumberFormatException. A non-empty result tells the caller to stop.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String uiId = (String) getUniqueUIDataSourceID(pageInfo);
		String uiId1 = request.getParameter("uniqueUIDataSourceID");

		int fvIndex = getFirstVisibleIndex(pageInfo);
		int fvIndex1 = Integer.parseInt(request.getParameter("firstVisibleIndex"));

 	 	Em2goUtil.getParameterFromRequest(request,"uniqueUIDataSourceID");
	    Integer.parseInt(Em2goUtil.getParameterFromRequest(request,"firstVisibleIndex"));

		Hashtable errors = new Hashtable();

		if (uiId.equals(uiId1)) {
		    // Follows the user's scrolling: stored 0 and posted 25 moves the running data source
		    // and the page bean to row 25 before values are bound.
		    if (fvIndex != fvIndex1) {
		        // firstVisibleIndex has been changed
		        RunningInitParametersUIDSEm2go uiDS = (RunningInitParametersUIDSEm2go)getUIDataSource(pageInfo);
		        uiDS.setIndexOfFirstVisibleRow(fvIndex1);
		        setFirstVisibleIndex(pageInfo, fvIndex1);
		    }

			// if you try to apply a change to spfile & memory and you are on configured then this is wrong
    		String paramMode = (String)getParamMode(pageInfo);
  	   		if(paramMode.equalsIgnoreCase("CONFIGURED"))
  	   		{
  	      		InitParameters initParam = (InitParameters) getInitParameters(pageInfo);
  	      		initParam.setApplyToBothModes(false);
  	   		}

		    // Binding or bean validation errors return at once, so validateData runs only on a
		    // clean bind.
		    errors = _onSubmitForm(pageInfo);
		    if (errors.size() > 0)
		        return errors;

 	 	 	String event = Em2goUtil.getParameterFromRequest(request,"event");
		    // RAC validation runs only for showSql and apply; validateData puts its own messages
		    // on the request, and this adds just a marker entry so callers see a non-empty table.
		    if (event.equals("showSql") || event.equals("apply"))
		        // need to validate values
		        if (!validateData(pageInfo)) {
		            if (errors == null)
		                errors = new Hashtable();
		            errors.put("error", "validation error");
		        }
	    }
	    else {
	      	Hashtable warning = new Hashtable();
	      	InitParametersMsg msgBundle = (InitParametersMsg)ResourceBundle.getBundle(InitParametersMsg.class.getName(),
	                                                              request.getLocale());
	      	warning.put("titleText", msgBundle.getString("WARNING"));
	      	warning.put("mainText", msgBundle.getString("MISMATCH_MSG"));
		    request.setAttribute("msgBox", warning);
		    request.setAttribute("messageType", "warning");

	        if (errors == null)
	            errors = new Hashtable();
	        // The marker "mismatch" makes the table non-empty; the message box on the request
	        // explains it to the user.
	        errors.put("error", "mismatch");
	    }
		return errors;
	}

	/**
	 * Copies request parameters onto the page bean, decoding them as UTF-8; conversion errors are
	 * returned before the bean's own Validation.validate runs. A missing page bean yields null,
	 * not an empty table.
	 */
	protected Hashtable _onSubmitForm(PageInfo pageInfo)
	{
		   Object bean = getPageBean(pageInfo);
		   if (bean == null) return null;
    	   HttpServletRequest request = pageInfo.getServletRequest();
		   Hashtable errors = new Hashtable();
    	   BeanUtils.setPropertiesFromRequestEm2go(bean, request, errors,"UTF-8");
    	   if ((errors != null) && (! errors.isEmpty()))
	          return errors;
    	   if (bean instanceof Validation)
	          ((Validation) bean).validate(errors);
		   return errors;
	}

	/**
	 * Only RAC databases are checked; others always pass. A first pass with false reports errors.
	 * If it finds none and the event is apply, a second pass with true runs, and anything it finds
	 * is only a warning. Example: apply, first pass clean, second finds one parameter, gives
	 * messageType warning, so handleApply shows warningPage.
	 */
	protected boolean validateData(PageInfo pageInfo)
	{
		// validates the data of the InitParameters object (RAC only)

		InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
		if (pageBean.getIsRAC() == false)
		    return true;

    		HttpServletRequest request = pageInfo.getServletRequest();
		InitParameters bean = (InitParameters) getInitParameters(pageInfo);
		Vector errParams = new Vector();
		// Each entry is a resource key, resolved through the bundle below; entries match errParams
		// by index.
		Vector errMsgs = new Vector(); // this contains the resource keys in InitParametersMsg
		String messageType = "error";
		bean.validate(errMsgs, errParams, false);

 	 	String event = Em2goUtil.getParameterFromRequest(request,"event");
		if (errParams.size() == 0 && event.equals("apply")) {
		    bean.validate(errMsgs, errParams, true);
		    if (errParams.size() > 0)
		        messageType = "warning";
		}

		if (errParams.size() > 0)
		{
			    Hashtable errors = new Hashtable();
		    	Hashtable errUrls = new Hashtable();
			    InitParametersMsg msgBundle = (InitParametersMsg)ResourceBundle.getBundle(InitParametersMsg.class.getName(),
			                                                             request.getLocale());
			    if ("error".equals(messageType)) {
		      	    errors.put("titleText", msgBundle.getString("VALIDATIONERROR"));
		      	    errors.put("mainText", msgBundle.getString("SQLERRORMSG"));
			    }
			    else
		      	    errors.put("mainText", msgBundle.getString("RAC_CONSTRAINT_WARNING"));
	      	    for(int i=0;i<errParams.size();i++)
	      	    {
	    		    OneInitParameterAttribute attribute = (OneInitParameterAttribute) errParams.elementAt(i);
	    		    errors.put(attribute.name, msgBundle.getString((String)errMsgs.elementAt(i)));
	    		    errUrls.put(attribute.name, whereIs(pageInfo, bean, attribute));
	  		    }
		  	    request.setAttribute("msgBox", errors);
		  	    request.setAttribute("msgUrls", errUrls);
		  	    request.setAttribute("messageType", messageType);

		  	    pageBean.setErrorMsgs(errors);
		  	    pageBean.setErrorUrls(errUrls);
		  	    // handleApply reads this message type from the page bean to pick warningPage over
		  	    // redisplaying errors.
		  	    pageBean.setMessageType(messageType);
    		    return false;
		}

		return true;
	}

	// handleRequest is overridden just to intercept the saveToFile event.
	public PageForward handleRequest(String path, Map properties, Map queryParams,
	                                 ServletContext context, HttpServletRequest request,
	                                 HttpServletResponse response) throws IOException, ServletException
	{
	  // saveToFile goes straight to handleSaveToFile, bypassing the base handleRequest; every
	  // other event, including a missing one, takes the normal path.
	  String event = Em2goUtil.getParameterFromRequest(request,"event");
	  if (event != null && event.equals("saveToFile")) {
			return handleSaveToFile(path, properties, queryParams, context, request, response);
		}
		return super.handleRequest(path, properties, queryParams, context, request, response);
	}

	/**
	 * log4j category shared by the static logStackTraceEm2go helper.
	 */
	private static Category s_log = Category.getInstance("em.db.adm.parameter");

    	/**
    	 * Prints the whole stack trace into a string and logs it as one error-level message, so
    	 * multi-line traces stay together.
    	 */
    	public static final void  logStackTraceEm2go(Throwable t){
     		StringWriter stack = new StringWriter(1000);
     		t.printStackTrace(new PrintWriter(stack));
     		s_log.error(stack.toString());
	}
	
    /**
     * Builds the SQL preview. Form errors go to the "errors" request attribute and return the page
     * named by the pageName request parameter. If the main bean is a DBObject whose SQL list is
     * null, empty or a single empty string, the RESTORED_ORIGINAL notice goes to the same page.
     * Otherwise the em2go or standard show SQL page is returned.
     */
    protected String _handleShowSql(PageInfo pageInfo) 
    throws ServletException, IOException
   	{
   		Hashtable errors = onSubmitForm(pageInfo);
   		if (errors != null && !errors.isEmpty())
   		{
   			HttpServletRequest request = pageInfo.getServletRequest();
   			if (errors != null && !errors.isEmpty())
   				request.setAttribute("errors", errors);
   			return request.getParameter("pageName");
   		}
   		onShowSql(pageInfo);

   		Object bean = getMainBean(pageInfo);

   		if (bean instanceof DBObject)
   		{
   			DBObject object = (DBObject)bean;
   			Vector sql = object.getSqlList();
   			if (sql == null || sql.isEmpty() || 
               (sql.size() == 1 && sql.elementAt(0).equals("")))
   			{
   				HttpServletRequest request = pageInfo.getServletRequest();
   				ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
   				if (errors == null)
   					errors = new Hashtable();
   				errors.put("titleText", "Information");
   				errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
   				request.setAttribute("info", errors);
   				return request.getParameter("pageName");
   			}
   		}
   		if(EMServletUtil.isEm2goApp(pageInfo.getServletRequest()))
   			return showSQLPage;
   		else 
   			return "/database/showSQL";
   	
   	}

    /**
     * Main entry for page events. Not logged in means redirect; a non-empty otype means the whole
     * request goes to the base class. Event names here are matched case-sensitively, unlike
     * onEvent. After a handler runs, a pending page forward wins over the chosen page, and a
     * forward with no path is treated as a session timeout.
     */
    protected PageForward handleEvent(PageInfo pageInfo)
	    throws ServletException, IOException
	{
		//
		// Get a request
		//
		HttpServletRequest request = pageInfo.getServletRequest();

  		PageForward loginPage = redirectIfNotLoggedIn(pageInfo);

    	if (loginPage != null)
    		return loginPage;

 		//
		// Get the current event.  And specify no
		// operation if none was requested
		//
 	 	String event = Em2goUtil.getParameterFromRequest(request,"event");
  		// A missing event becomes "", which matches no branch below and is passed to the base
  		// handleEvent.
  		if (event == null)
   		    event = "";

		String newPage = null;

  		// Does it seem like we're doing an object operation (i.e. create
		// for DB objects)
		boolean objectOperation = false;

		String otype = request.getParameter("otype");
		if (otype != null && !otype.equals(""))
		    objectOperation = true;

		if (objectOperation)
		    return super.handleEvent(pageInfo);

		if (newPage == null)
		{
		    if (event.equals("goto"))
			    newPage = handleGoto(pageInfo);
			else if (event.equals("showSql")) {
			    newPage = handleShowSql(pageInfo);
		    }
		    else if (event.equals("finishShowSql"))
                newPage = handleFinishShowSql(pageInfo);
			else if (event.equals("apply"))
			    newPage = handleApply(pageInfo);
			else if (event.equals("revert"))
			    newPage = handleRevert(pageInfo);
			else
			    return super.handleEvent(pageInfo);
		}

		PageForward pageFwd = getPageForward(pageInfo);
		// A forward set during handling, such as onApplyRestartDB's, takes precedence over any
		// page chosen above.
		if (pageFwd != null) {
		  //
		  // If there was a page forward, we continue it so that session timeout doesn't
		  // leave us with an undefined result.
		  //
		  if (pageFwd.getPath() == null) {
		     // Looks like the page is being processed in a session timeout.
		    return new PageForward(new StringBuffer().append(request.getContextPath()).append("/console/database/sessionTimeout").toString(), true);
		  }
		  return pageFwd;
		}

		if (newPage == null)
			newPage = getNewPage(pageInfo);

		// If the chosen page is not valid for the current session state, the user is sent to the
		// session timeout page instead.
		if (!validateFileNameState(newPage, pageInfo))
		    return new PageForward(new StringBuffer().append(request.getContextPath()).append("/console/database/sessionTimeout").toString(), true);

		// Records the rendered page in the session and on pageInfo before the request attributes
		// are filled.
		request.getSession(true).setAttribute("pageName", newPage);
		pageInfo.setFileName(newPage);
		// Runs last so the JSP gets the page bean, bundles, image paths and paging state for the
		// page just chosen.
		setRequestAttributes(pageInfo);

		return null;
	}
	
}
