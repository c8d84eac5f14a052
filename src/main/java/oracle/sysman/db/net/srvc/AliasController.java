package oracle.sysman.db.net.srvc;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.net.NetController;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.config.srvc.AliasAdminObject;
import oracle.sysman.emo.net.config.srvc.NetServiceContext;
import oracle.sysman.emo.net.config.srvc.Services;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;

/**
 * @File
 *     AliasController.java
 * @Description
 *     This class handles the business logic for the different Alias pages.
 */
public class AliasController extends NetController {
    private static final Category s_log = Category.getInstance("eml.net.srvc");

    public static final String ALIAS_ADMIN_CLASS = AliasAdminObject.class.getName();
    public static final String CONTXT_SWITCH = "contextSwitch";

    private static String GENERAL_PAGE = "/net/netService/aliasGeneralPage";

    /**
     * Method getHelpTopic.
     * @param pageInfo
     * @return String
     */
    // Add a mapping for each page we want a unique help topic for
    // otherwise the default is used.
    protected String getHelpTopic(PageInfo pageInfo) {
	String helpTopic = null;
	HttpServletRequest request = pageInfo.getServletRequest();
	// Ensures a session exists before the page is handled; the returned session is not used here.
	request.getSession(true);

	String pageName = pageInfo.getFileName();

	// Choose a page
	if (pageName != null) {
	    if (pageName.equals(GENERAL_PAGE)) {
		helpTopic = "net_cs_nets_aliasGeneralPage";
	    }
	}
	return helpTopic;
    }

    /**
     * Method validateSessionState.
     * @param pageInfo
     * @return boolean
     */
    protected boolean validateSessionState(PageInfo pageInfo) {

	// Get the session
	HttpServletRequest request = pageInfo.getServletRequest();
	HttpSession session = request.getSession();

	// Every alias page needs the config context that getAliasAdminObject reads from this
	// attribute; without it the session state is treated as invalid.
	Object obj = session.getAttribute(NetController.CONTEXT_ATTR);
	if (obj == null) {
	    return false;
	}
	return true;

    }

    /**
     * Method onEvent.
     * @param event
     * @param pageInfo
     * @return String
     * @throws ServletException
     * @throws IOException
     */
    protected String onEvent(String event, PageInfo pageInfo)
	    throws ServletException, IOException {
	// Stays null when the event matches none of the branches, or when createLike or edit finds
	// neither a selected service nor an alias object in the session.
	String destPage = null;
	HttpServletRequest request = pageInfo.getServletRequest();
	HttpSession session = request.getSession();

	/*-----------------------------------------------------------------------* 
	 *         CREATE LIKE                                                        * 
	 *------------------------------------------------------------------------*/
	if (event.equals("createLike")) {

	    String selectedSrvc = getSelectedServiceName(pageInfo);

	    if (selectedSrvc != null) {
		if (s_log.isDebugEnabled()) {
		    s_log.debug("Selected service name= " + selectedSrvc);
		}

		// getAliasAdminObject reads this session "id" to load the selected alias. For createLike,
		// it then copies that alias and clears the copy's name.
		session.setAttribute("id", selectedSrvc);
		destPage = GENERAL_PAGE;
	    } else {
		AliasAdminObject obj = (AliasAdminObject) session
			.getAttribute("service");
		if (obj != null) {
		    destPage = GENERAL_PAGE;
		}
	    }
	}
	/*-----------------------------------------------------------------------* 
	 * ADD                                                        * 
	 *------------------------------------------------------------------------*/
	/*
	 * Send the user to the General page when they initiates a create
	 */

	if (event.equals("add")) {
	    destPage = GENERAL_PAGE;
	}
	/*-----------------------------------------------------------------------* 
	 *         EDIT Normal Edit                                                       * 
	 *------------------------------------------------------------------------*/
	/*
	 * This handles both cases when we edit a service for the first time (no service object in the session) and
	 * subsequent edits (the service object exists in the session already).
	 */
	if (event.equals("edit")) {

	    String selectedSrvc = getSelectedServiceName(pageInfo);

	    if (selectedSrvc != null) {
		if (s_log.isDebugEnabled()) {
		    s_log.debug("Selected service name= " + selectedSrvc);
		}

		session.setAttribute("id", selectedSrvc);
		destPage = GENERAL_PAGE;
	    } else {
		AliasAdminObject obj = (AliasAdminObject) session
			.getAttribute("service");
		if (obj != null) {
		    destPage = GENERAL_PAGE;
		}
	    }
	}
	/*---------------------------------------------------------------------------------* 
	 * The Context switch actually means here to go to the page selected in the        * 
	 * dropdown. Not the screen parts from the tabs.                                   * 
	 *---------------------------------------------------------------------------------*/

	if (event.equals(CONTXT_SWITCH)) {
	    // First store everything that has been changed on the current page
	    onSubmitForm(pageInfo,false);
	    // The destination is taken directly from the request, after the current page's changes
	    // have been stored.
	    destPage = request.getParameter("pageName");
	    AliasAdminObject obj = (AliasAdminObject) session
		    .getAttribute("service");
	    if (obj != null) {
		// This runs after onSubmitForm, so the submitted values are stored before the alias names
		// are reset.
		obj.resetAliasesName();
	    }
	}

	return destPage;
    }

    /**
     * Looks in the request parameter "id" first, then the page properties, then the session. The
     * first non-null value wins, and null means no service is selected.
     */
    private String getSelectedServiceName(PageInfo pageInfo) {
	HttpServletRequest request = pageInfo.getServletRequest();
	HttpSession session = request.getSession();

	// Get the selected service
	String selectedSrvc = request
		.getParameter("id");
	if (s_log.isDebugEnabled()) {
	    s_log.debug("From request-->selectedSrvc= " + selectedSrvc);
	}
	if (selectedSrvc == null) {
	    Map map = pageInfo.getProperties();
	    selectedSrvc = (String) map
		    .get("id");
	    if (s_log.isDebugEnabled()) {
		s_log.debug("From properties-->selectedSrvc= " + selectedSrvc);
	    }
	    if (selectedSrvc == null) {
		selectedSrvc = (String) session
			.getAttribute("id");
		if (s_log.isDebugEnabled()) {
		    s_log.debug("From session-->selectedSrvc= " + selectedSrvc);
		}
	    }

	}

	return selectedSrvc;

    }

    /**
     * Method getBean.
     * @param pageInfo
     * @return Object
     */
    protected Object getBean(PageInfo pageInfo) {

	HttpServletRequest request = pageInfo.getServletRequest();
	String page = request.getParameter("pageName");

	return getBean(pageInfo, page);
    }

    /**
     * Method getBean.
     * @param pageInfo
     * @param page
     * @return Object
     */
    protected Object getBean(PageInfo pageInfo, String page) {
	HttpServletRequest request = pageInfo.getServletRequest();
	request.getSession();

	if (s_log.isDebugEnabled()) {
	    s_log.debug("AliasController.getBean: IN");
	}

	String event = request.getParameter("event");

	if (s_log.isDebugEnabled()) {
	    s_log.debug("page in passed = [" + page + "] Event=" + event);
	}

	Object bean = null;

	/** ***************Manage General page ********************** */
	if ((page != null) && (page.equals(GENERAL_PAGE))) {
	    bean = getAliasAdminObject(pageInfo);
	    if (s_log.isDebugEnabled()) {
		s_log.debug("AliasController.getBean: m_aliasObj = " + bean);
	    }

	    return bean;
	}

	return super.getBean(pageInfo);

    }

    /**
     * Returns the alias held in the session under "service", or builds one when there is none. A
     * new alias is built only if both the config context and "services" are in the session;
     * otherwise null is returned. If a selected "id" exists the alias is loaded, and if not a new
     * one is created.
     */
    private AliasAdminObject getAliasAdminObject(PageInfo pageInfo) {
	HttpServletRequest request = pageInfo.getServletRequest();
	HttpSession session = request.getSession();

	String srvcName = (String) session
		.getAttribute("id");
	AliasAdminObject aliasObj = (AliasAdminObject) session
		.getAttribute("service");

	if (s_log.isDebugEnabled()) {
	    s_log.debug("AliasController.getAliasAdminObject: id = " + srvcName);
	    s_log.debug("AliasController.getAliasAdminObject: alias = "
		    + aliasObj);
	}

	try {
	    if (aliasObj == null) {
		WebConfigContext ctx = (WebConfigContext) session
			.getAttribute(NetController.CONTEXT_ATTR);
		Services services = (Services) session
			.getAttribute("services");
		if (s_log.isDebugEnabled()) {
		    s_log.debug("Creating new service --> context=" + ctx
			    + " services=" + services);
		}
		if ((ctx != null) && (services != null)) {
		    NetServiceContext netServiceContext = new NetServiceContext(
			    ctx, services, NLSUtil.getClientLocale(request));

		    // If there is no selected service, it's a create.
		    if (srvcName == null) {

			if (s_log.isDebugEnabled()) {
			    s_log
				    .debug("AliasController.getAliasAdminObject: Creating a NEW Alias");
			}

			aliasObj = (AliasAdminObject) AdminObjectFactory
				.getObjectForCreate(ALIAS_ADMIN_CLASS,
					netServiceContext);
			if (s_log.isDebugEnabled()) {
			    s_log
				    .debug("AliasController.getAliasAdminObject: new Alias");
			}
		    }
		    // Otherwise it's an edit.
		    else {

			/*----------------------------------------------------------Handle case of normal editing-----------------------------------------------------------------------------------*/
			if (s_log.isDebugEnabled()) {
			    s_log
				    .debug("AliasController.getAliasAdminObject: Editing an existing alias: "
					    + srvcName);
			}

			aliasObj = (AliasAdminObject) AdminObjectFactory
				.getExistingObject(ALIAS_ADMIN_CLASS, srvcName,
					netServiceContext, false);
			if (s_log.isDebugEnabled()) {
			    s_log
				    .debug("AliasController.getAliasAdminObject: edit Alias");
			}
		    }
		    
		    // Initialize alias object
		    aliasObj.initialize();
		    

		    /*-----------------------------------------------------------------------* 
		     *         CREATE LIKE                                                        * 
		     *------------------------------------------------------------------------*/
		    String event = request.getParameter("event");
		    // createLike first loads and initializes the selected alias, then replaces it with a
		    // copy. The copy's name is blank, so it must be given a new name before it is saved.
		    if ("createLike".equals(event)) {
			aliasObj = (AliasAdminObject) AdminObjectFactory
				.getObjectForCreateLike(ALIAS_ADMIN_CLASS,
					netServiceContext, aliasObj);
			aliasObj.setName("");
		    }

		    session.setAttribute("service",
			    aliasObj);

		    // Even though this is stored above as the service, we store the
		    // bean in the correct place so that it is automatically handled
		    // by the code in NetController.java.
		    session.setAttribute("mainNetBean",
			    aliasObj);
		}
	    // Use the one in the session
	    } else {
		if (s_log.isDebugEnabled()) {
		    s_log
			    .debug("AliasController.getAliasAdminObject: Using object from the session");
		}
	    }

	    // A newly built alias has already been stored in the session at this point, even though
	    // null is returned.
	    if (aliasObj == null || NLSUtil.getClientLocale(request) == null) {
		return null;
	    }

	    // The locale is set on every call, including for an alias reused from the session, so it
	    // follows the current request's client locale.
	    aliasObj.setLocale(NLSUtil.getClientLocale(request));

	    if (s_log.isDebugEnabled()) {
		s_log
			.debug("AliasController.getAliasAdminObject: Setting session:Alias ="
				+ aliasObj.getName());
	    }
	} catch (Exception e) {

	    // Any exception during load, create or initialize ends up here. Messages are looked up in
	    // the client's locale.
	    ResourceBundle netMsgBundle = ResourceBundle
		    .getBundle(
			    NetMsg.class.getName(), 
			    NLSUtil.getClientLocale(request));
	    ResourceBundle serviceMsgBundle = ResourceBundle
		    .getBundle(
			    ServiceMsg.class.getName(), 
			    NLSUtil.getClientLocale(request));

	    String key = null;
	    // Use different error message depending on whether we are creating or
	    // editing
	    if (srvcName != null) {
		// The alias name fills the first placeholder of the INIT_ERROR message.
		String args[] = { srvcName };
		key = "INIT_ERROR";
		String errorText = MessageFormat.format(serviceMsgBundle
			.getString(key), args);
		this.setErrorMessage(request, netMsgBundle
			.getString("ERROR_TITLE"), errorText);

	    } else {
		this.setErrorMessage(request, netMsgBundle
			.getString("ERROR_TITLE"), serviceMsgBundle
			.getString("CREATE_ERROR"));
	    }

	    if (s_log.isDebugEnabled()) {
		s_log.debug(e);
	    }

	    // If the alias is not loaded properly, we zap the Object from
	    // the session.
	    session.removeAttribute("service");
	    session.removeAttribute("mainNetBean");

	    /*
	     * If we were in the middle of a create sequence, clear the user
	     * out (remove the session attribute and pop the cancel URL).
	     */

	    String netCreateOK = (String) session
		    .getAttribute("netCreateOK");

	    // netCreateOK holds the page to return to during a create sequence. The cancel URL is
	    // popped and the user is forwarded back there.
	    if (netCreateOK != null) {
		popCancelURL(pageInfo);
		session
			.removeAttribute("netCreateOK");

		// Forward the user to the page stored for the create sequence
		setPageForward(pageInfo, new PageForward(netCreateOK, true));
	    }
	    // Callers get null after an error, with the error message already set on the request.
	    return null;
	}

	if (s_log.isDebugEnabled()) {
	    s_log.debug("alias=" + aliasObj);
	}

	return aliasObj;
    }

    /**
     * Method getNewPage.
     * @param pageInfo
     * @return String
     */
    // New bean is set so...we get here.
    // We're going to do our own internal management so this isn't used..but we
    // must override the method.
    protected String getNewPage(PageInfo pageInfo) {

	return GENERAL_PAGE;
    }

    //---------------------------------------------------------------------
    // Keep all this in one place for ease of maintenance.
    //---------------------------------------------------------------------
    /**
     * Method setRequestAttributes.
     * @param pageInfo
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
	if (s_log.isDebugEnabled()) {
	    s_log.debug("AliasController.setRequestAttributes: IN");
	}

	// The superclass attributes are set first, so any attribute set below with the same name
	// replaces the superclass value.
	super.setRequestAttributes(pageInfo);

	HttpServletRequest request = pageInfo.getServletRequest();
	request.getSession();
	String page = pageInfo.getFileName();

	if (s_log.isDebugEnabled()) {
	    s_log.debug("page in pageInfo = " + page);
	}

	// Set the resource bundle
	request
		.setAttribute(
			"NetServiceBundle",
			new BundleDataObject(
				NLSUtil
					.getBundle(
						ServiceMsg.class.getName(), 
						request)));
									
	
	// NetMsg and ServiceMsg are stored as bundle class names (strings). NetServiceBundle holds the
	// loaded bundle itself.
	request.setAttribute("NetMsg", 
		NetMsg.class.getName());
	request.setAttribute("ServiceMsg", 
		ServiceMsg.class.getName());

	if (s_log.isDebugEnabled()) {
	    s_log.debug("In request: "
		    + " messageType=:"
		    + request.getAttribute("messageType"));
	    Hashtable error_hash = (Hashtable) request
		    .getAttribute("errors");
	    s_log.debug("In request: " + " ParameterNames.ERROR_TABLE_KEY=:"
		    + error_hash);
	    if (error_hash != null) {
		s_log.debug("In request: " + " ParameterNames.TITLE_TEXT=:"
			+ error_hash.get("titleText"));
		s_log.debug("In request: " + " ParameterNames.MAIN_TEXT=:"
			+ error_hash.get("mainText"));
	    }

	}

	if (s_log.isDebugEnabled()) {
	    s_log.debug("AliasController.setRequestAttributes: OUT");
	}

    }

    // ---------------------------------------------------------------------
    // Construct URL links for navigator and static link using
    // the SrvcLinkFactory.
    // ---------------------------------------------------------------------
    /**
     * Method getNavigatorPath.
     * @param pageInfo
     * @return Link[]
     */
    public Link[] getNavigatorPath(PageInfo pageInfo) {
	HttpServletRequest request = pageInfo.getServletRequest();
	HttpSession session = request.getSession();

	if (s_log.isDebugEnabled()) {
	    s_log.debug("AliasController.getNavigatorPath: IN");
	}

	String page = pageInfo.getFileName();
	if (s_log.isDebugEnabled()) {
	    s_log.debug("page in pageInfo = " + page);
	}

	Vector links = new Vector();

	// Only the general page gets a navigator path; every other page gets an empty array. The links
	// are added in breadcrumb order.
	if (page.equals(GENERAL_PAGE)) {
	    SrvcLinkFactory.addTargetLinks(pageInfo, links);
	    SrvcLinkFactory.addHostLink(pageInfo, links);
	    SrvcLinkFactory.addNetAdminLink(pageInfo, links);
	    // Passes the create-sequence return page, which is null when no create is in progress.
	    SrvcLinkFactory.addServicesResultsLink(pageInfo, links,
		    (String) session
			    .getAttribute("netCreateOK"));
	    SrvcLinkFactory.addAliasLink(pageInfo, links);
	}

	Link[] aPath = new Link[links.size()];
	links.copyInto(aPath);

	if (s_log.isDebugEnabled()) {
	    for (int i = 0; i < aPath.length; i++) {
		s_log.debug("link dest=[" + aPath[i].getDestination()
			+ "] name=" + aPath[i].getText());
	    }

	    s_log.debug("AliasController.getNavigatorPath: OUT");
	}
	return aPath;

    }

    // ---------------------------------------------------------------------
    // Removes the alias from the session so that another one will get
    // created later for other pages to use.
    // ---------------------------------------------------------------------
    /**
     * Method resetBean.
     * @param pageInfo
     */
    protected void resetBean(PageInfo pageInfo) {

	super.resetBean(pageInfo);

	HttpServletRequest request = pageInfo.getServletRequest();
	HttpSession session = request.getSession(true);

	// With "service" gone, the next getAliasAdminObject call builds a fresh alias. "id" stays in
	// the session, so that alias is loaded again if an id is still selected.
	session.removeAttribute("service");
    }

    /**
     * Method getDefaultControllerPath.
     * @return String
     */
    public String getDefaultControllerPath() {

	return "net/srvc/alias";
    }

    /**
     * Method getBackURL.
     * @param pageInfo
     * @return String
     */
    protected String getBackURL(PageInfo pageInfo) {

	return this.getDefaultControllerURL(pageInfo
		.getServletRequest());
    }
}
