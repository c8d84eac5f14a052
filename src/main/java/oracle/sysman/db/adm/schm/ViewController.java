/*
 * Drives the database view create, edit, compile and browse pages. Request parameters ("event",
 * "mode", "sname", "oname", "pageName", "cancelURL") are read here, and onEvent sends each event
 * to a handler. Handlers copy form fields into the View admin object from getBean, validate it,
 * compile or commit it, and then return the next page path or set a page forward. State that lasts
 * across requests sits in the controller cache under keys such as "mode", "pageName" and
 * "objectBean", which getNavigatorPath and getHelpTopic read later. onEvent always calls
 * onSubmitForm before onCompile, so the bean holds the submitted values when it is compiled.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.rsc.schm.ViewTypeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.view.View;
import oracle.sysman.util.cabo.PageUtil;

/**
 * Relies on inherited helpers (getBean, getCachedObject, setCachedObject, removeCachedObject,
 * setPageForward) for the bean and the per-session cache that every handler here shares.
 */
public class ViewController extends DBController {
	/** 
	 * The updated mode of controller
	 */
	///////////////////////////// Static Variables ///////////////////////////////


	static final public int UNDEFINE     =  -1;
	/**
	 * The mode codes are not in declaration order (EDIT is 1, CREATE_LIKE is 2), so compare them
	 * by constant name, never by numeric order.
	 */
	static final public int CREATE       =   0;
	static final public int CREATE_LIKE  =   2;
	static final public int EDIT         =   1;


	/**
	 * Fully qualified class name that createViewBean passes to
	 * AdminObjectFactory.getObjectForCreate.
	 */
	static final public String VIEW_CLASS = oracle.sysman.emo.adm.schema.view.View.class.getName();

	/////////////////////////////// Instance Methods ////////////////////////////////


	protected int getMode(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// "event" wins over "mode": a request with event=edit and mode=createMode yields EDIT, and
		// an event such as "view" falls through to the "mode" check.
		String value = request.getParameter("event");
		if (value != null) {
			if (value.equals("create")) { return CREATE; }
			else if (value.equals("edit")) { return EDIT; }
			else if (value.equals("createLike")) { return CREATE_LIKE; }
		}

		value = request.getParameter("mode");

		if (value != null) {
			if (value.equals("createMode")) { return CREATE; }
			else if (value.equals("editMode")) { return EDIT; }
		}

		// Reached when neither parameter matches, for example event=view with no mode;
		// getErrorAttribute then yields null and cleanupBean does nothing.
		return UNDEFINE;
	}


	protected String getSchemaName(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Raw request value, null when the parameter is absent; no trimming or case folding is
		// done.
		String value = request.getParameter("sname");
		return value;
	}


	protected String getObjectName(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String value = request.getParameter("oname");
		return value;
	}


	/**
	 * Builds a fresh View through the factory and attaches the EM connection; if the factory
	 * throws AdminObjectException the exception is swallowed and null is returned.
	 */
	private Object createViewBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		oracle.sysman.emo.adm.schema.view.View bean = null;

		try {
			bean = (oracle.sysman.emo.adm.schema.view.View)
				AdminObjectFactory.getObjectForCreate(VIEW_CLASS);
			bean.setEMConnection( getEMConnection(pageInfo) );
		}
		catch (AdminObjectException e) { }

		return (Object)bean;
	}


	private String getEditAttribute(String sName, String oName)
	{
		// Cache key for an edited view, e.g. schema "SCOTT" and view "EMP_V" give
		// "editViewBean_SCOTT.EMP_V"; a null part becomes the text "null" through concatenation.
		return "editViewBean_" + sName + "." + oName;
	}


	private String getErrorAttribute(PageInfo pageInfo)
	{
		String errorName = null;
		// The key depends on the request mode: EDIT gives "viewError_" plus schema.object from the
		// request, CREATE gives the shared "viewError", and CREATE_LIKE or UNDEFINE leave it null.
		int mode = getMode(pageInfo);
		if (mode == EDIT) {
		    String sName = getSchemaName(pageInfo);
		    String oName = getObjectName(pageInfo);
                    errorName = "viewError_" + sName + "." + oName;
                } 
		else if (mode == CREATE) {
			errorName = "viewError";
		}
        	return errorName;
	}
        
	protected void cleanupBean(PageInfo pageInfo)
	{
		// Mode comes from the request, so the same bean is cleaned up differently depending on
		// whether the cancel request carries event=edit or event=create.
		int mode = getMode(pageInfo);

		if (mode == CREATE) {
			removeCachedObject(pageInfo, "viewBean");
		}
		else if (mode == EDIT) {
			oracle.sysman.emo.adm.schema.view.View viewBean =
					(oracle.sysman.emo.adm.schema.view.View)getBean(pageInfo);
			// The key is built from the bean's own schema and view names, not from the sname/oname
			// parameters, so it matches keys made by getEditAttribute from those names.
			String name = getEditAttribute(viewBean.getSchemaName(), viewBean.getViewName());
			removeCachedObject(pageInfo, name);
		}
	}


	protected String getPageName(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String value = request.getParameter("pageName");
		return value;
	}


	/**
	 * Saves the current view errors in the cache, replacing older ones.
	 */
	private void setViewError(Hashtable errors, PageInfo pageInfo)
	{
        	Object oldErrors = null;
        	String cacheVar = getErrorAttribute(pageInfo);
        	// Any previous error table under the same key is dropped before the new one is stored,
        	// so only the latest errors remain.
        	oldErrors = getCachedObject(pageInfo, cacheVar);
        	if (oldErrors != null) {
            	removeCachedObject(pageInfo, cacheVar);
        }
        setCachedObject (pageInfo, cacheVar, errors);
	}


	private void removeViewError(PageInfo pageInfo)
	{
        	Object oldErrors = null;
        	// Uses the same mode-dependent key as setViewError, so errors saved in edit mode are
        	// only cleared by a request that also resolves to edit mode for the same schema and
        	// object.
        	String cacheVar = getErrorAttribute(pageInfo);
        	oldErrors = getCachedObject(pageInfo, cacheVar);
        	if (oldErrors != null) {
            	    removeCachedObject(pageInfo, cacheVar);
        	}
	}


	protected String getNewPage(PageInfo pageInfo)
	{
		String pageName = getPageName(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		// Echoes the requested page onto the request so the rendered page knows its own name.
		request.setAttribute("pageName", pageName);
		return pageName;
	}


	protected String handleCancel(PageInfo pageInfo)
		throws ServletException, IOException
	{
		// The cancel URL is read from the request before cleanup; cleanup and error removal then
		// run in the mode getMode resolves for this request.
		String cancelURL = getCancelURL(pageInfo);
		cleanupBean(pageInfo);
		removeViewError(pageInfo);
		return cancelURL;
	}


	protected String handleCreateLike(PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Unlike handleCreateEdit, this path does not clear cached view errors.
		request.setAttribute("pageName", "/database/schema/view/generalPage");
		return "/database/schema/view/generalPage";
	}


	protected String handleCreateEdit(PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("pageName", "/database/schema/view/generalPage");
		removeViewError(pageInfo);
		return "/database/schema/view/generalPage";
	}


	protected String handleSelectObjectTypeSchema(PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The destination script writes the chosen value into the objectTypeSchema field of
		// objectPageForm in the opener window; it is set on both the request and the cache so
		// later requests can still reach it.
		request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.objectPageForm.objectTypeSchema)");
		setCachedObject(pageInfo, "selectSchemaDestination", "javascript:lovSelect(window.opener.document.objectPageForm.objectTypeSchema)");

		oracle.sysman.emo.adm.schema.view.View viewBean = this.getViewBean(pageInfo);

		String searchCriteria = viewBean.getSelectUserObjectSearchCriteria();
		String schemaName = viewBean.getDestLovSchemaName();
		
		// A null search criterion is normalised to "", and an empty destination schema defaults to
		// the view's own schema, so the selection page opens on that schema.
		if(searchCriteria == null || searchCriteria.equals(""))
			viewBean.setSelectUserObjectSearchCriteria("");
		if(schemaName == null || schemaName.equals(""))
			viewBean.setDestLovSchemaName(viewBean.getSchemaName());

		return "/database/schema/view/selectObjectTypeSchema";
	}


	public String onCompile(PageInfo pageInfo, String event, Hashtable validationErrors)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
        	ResourceBundle rbdb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        	ResourceBundle rbvw = NLSUtil.getBundle(ViewTypeMsg.class.getName(), request);
        	boolean hasException = false;
        
		Hashtable props  = new Hashtable();
		Hashtable errors = new Hashtable();
		String path = "";

		// Validation failures stop the flow before any commit or compile; the caller's
		// validationErrors table goes on the request and the submitted page (possibly null) is
		// returned.
		if (validationErrors != null && !validationErrors.isEmpty()) {
			request.setAttribute("messageType","error");
	    		errors.put("titleText",rbdb.getString("VALIDATION_ERROR"));
	    		errors.put("mainText",rbvw.getString("QUERY_MUST_SPECIFY"));
			request.setAttribute("errors", validationErrors);
			// set the old page name
            		String curPage = getPageName(pageInfo);
            		if (curPage != null) {
                		request.setAttribute("pageName", curPage);
				// The page name is cached as well so getHelpTopic and later requests see the page
				// the user stays on.
				setCachedObject(pageInfo, "pageName", curPage);
			}
            		return curPage;
		}

		oracle.sysman.emo.adm.schema.view.View viewBean = 
			(oracle.sysman.emo.adm.schema.view.View)getBean(pageInfo);

		// Only "compilecommit" commits before compiling; plain "compile" goes straight to
		// onCompile on the bean.
		if(event.equals("compilecommit")) {
        		try {
            			viewBean.commit();
        		} catch (AdminObjectException e) {
            			// A commit exception whose message equals the RESTORED_ORIGINAL resource
            			// text is not treated as a failure, so hasException stays false and
            			// compilation still runs.
            			if(!(e.getMessage().equals(rbdb.getString("RESTORED_ORIGINAL")))) {
                			request.setAttribute("messageType","error");
                			errors.put("titleText",rbdb.getString("SQL_ERROR"));
                			errors.put("mainText",e.getMessage());
                			request.setAttribute("errors",errors);
                			hasException = true;
            			}
        		}
		}
		// Compilation is skipped when the commit failed, leaving the SQL error already placed on
		// the request.
		if(hasException == false)
		{
        	try {
			viewBean.onCompile();
		} catch (AdminObjectException e) {
            		errors.put("titleText", rbdb.getString("SQL_ERROR"));
            		errors.put("mainText",e.getMessage());
            		request.setAttribute("errors",errors);
            		if(viewBean.isShowError()){
                		viewBean.setShowErrorsFlag(true);
            		}
			viewBean.setEditMode();
			setCachedObject(pageInfo,"mode","edit");
			return "/database/schema/view/generalPage";
		}
		}
		ResourceBundle tmpRb = NLSUtil.getBundle(SchemaTempMsg.class.getName(), request);
        	String success_msg = tmpRb.getString("VIEW_COMPILE_SUCCESS");
        	// On success the message goes one of two ways: compilecommit shows it on the current
        	// page as "info", while plain compile puts it into props for the redirect URL.
        	if(hasException == false) {
            	if(event.equals("compilecommit")) {
                	errors.put("titleText", rbdb.getString("UPDATE_MESSAGE"));
                	errors.put("mainText", success_msg);
                	request.setAttribute("info", errors);
            	} else {
                	props.put("operation_successful", success_msg);
            	}
        	}
	if(event.equals("compilecommit"))
	{
		// After compilecommit the user stays on the submitted page, and the page name is re-cached
		// for the next request.
		String curPage = this.getPageName(pageInfo);
		if (curPage != null) {
                	request.setAttribute("pageName", curPage);
                	setCachedObject(pageInfo, "pageName", curPage);
		}
		return curPage;
	}
        	// Plain compile redirects to the objects search page with event=redisplay and
        	// operation_successful; null is returned because the page forward, not a page path,
        	// decides the next page.
        	props.put("event", "redisplay");
        	path = request.getContextPath();
        	String page = PageUtil.getDestination(path+"/console/database/databaseObjectsSearch", null, props);
		setPageForward(pageInfo, new PageForward(page, true));
		return null;
	}


	protected String onTabGoto(PageInfo pageInfo, Hashtable validationErrors, String event)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
        	ResourceBundle rbdb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        	// If any field failed validation, the tab switch is refused and the user stays on the
        	// current page with the errors.
        	if(validationErrors != null && !validationErrors.isEmpty()) {
            		request.setAttribute("messageType","error");
            		validationErrors.put("titleText",rbdb.getString("VALIDATION_ERROR"));
            		validationErrors.put("mainText",rbdb.getString("CORRECT_ERROR"));
            		request.setAttribute("errors", validationErrors);
			// set the old page name
            		String curPage = getPageName(pageInfo);
            		if (curPage != null) {
                		request.setAttribute("pageName", curPage);
            		}
            		return curPage;
        	}
		// Tabs map as: tabgotoValue1 to the general page, 2 to the options page, 3 to the object
		// page; any other event returns null.
		if (event.equals("tabgotoValue1")) {
			request.setAttribute("pageName", "/database/schema/view/generalPage");
			setCachedObject(pageInfo, "pageName", "/database/schema/view/generalPage");
			return "/database/schema/view/generalPage";
		}
        	else if(event.equals("tabgotoValue2")) {
            		Hashtable validateErrors = new Hashtable();
			request.setAttribute("pageName", "/database/schema/view/optionsPage");
			setCachedObject(pageInfo, "pageName", "/database/schema/view/optionsPage");
			return "/database/schema/view/optionsPage";
		}
        	else if(event.equals("tabgotoValue3")) {
			request.setAttribute("pageName", "/database/schema/view/objectPage");
			setCachedObject(pageInfo, "pageName", "/database/schema/view/objectPage");
			return "/database/schema/view/objectPage";
		}
		return null;
	}


	protected String onSelectSchemaName(PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The schema list-of-values writes its choice into the schemaName field of the opener's
		// form named "foo".
		request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.foo.schemaName)");
		setCachedObject(pageInfo, "selectSchemaDestination", "javascript:lovSelect(window.opener.document.foo.schemaName)");
		return "/database/schema/selectSchemaPage";
	}


	private String getCancelURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String cancelURL = request.getParameter("cancelURL");
		return cancelURL;
	}


	/**
	 * Add javascript, variables, and objects to the request
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		// Parent attributes are set first, then this controller's LOV destination, bean references
		// and resource bundle names are added on top.
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		setLOVDestOnRequest(pageInfo);
		request.setAttribute("objectBean", getViewBean(pageInfo));
		// The bean is exposed both on the request and in the cache under "objectBean", and also as
		// "mainEmoBean" for the page templates.
		setCachedObject(pageInfo, "objectBean", getViewBean(pageInfo));
		request.setAttribute("mainEmoBean", getViewBean(pageInfo));

		request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
		request.setAttribute("ViewTypeBundle", ViewTypeMsg.class.getName());

		//the javascript function to execute to pass back object to original page
		request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.foo.schemaName)");

		//uix bundles
		request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
		request.setAttribute("uixViewTypeBundle", new BundleDataObject(NLSUtil.getBundle(ViewTypeMsg.class.getName(), request)));
	}


	private void setLOVDestOnRequest(PageInfo pageInfo)
	{
		// The choice depends on the file actually being rendered, not on the pageName parameter;
		// other pages get no LOV destination.
		String pageName = pageInfo.getFileName();
		if("/database/schema/view/generalPage".equals(pageName)) {
			// The "&mode=createMode" suffix lets getMode resolve CREATE for LOV requests that
			// carry no event parameter.
			setNonModalLOVDest(pageInfo, "schemalovdest", "/database/schema/view", "selectSchemaName", "/database/schema/view/generalPage", "&mode=createMode");
		}
		else if("/database/schema/view/objectPage".equals(pageName)) {
			setNonModalLOVDest(pageInfo, "objectlovdest", "/database/schema/view", "selectObjectTypeSchema", "/database/schema/view/objectPage", null);
		}
	}



	protected oracle.sysman.emo.adm.schema.view.View getViewBean(PageInfo pageInfo)
	{
		return (oracle.sysman.emo.adm.schema.view.View)super.getBean(pageInfo);
	}


	/**
	 * All the attributes are set in the BeanUtils.setPropertiesFromRequest function.
	 * The returned hashtable should not be empty only if errors and warnings existed.
	 */
	protected 	Hashtable	onSubmitForm(PageInfo pageInfo)
	{
		oracle.sysman.emo.adm.schema.view.View bean = this.getViewBean(pageInfo);
		// Returns null rather than an empty table when there is no bean, so callers see "no bean"
		// and "no errors" differently.
		if(bean == null)
			return null;

		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		Hashtable errors = new Hashtable();
		// Every request parameter matching a bean property is copied first; conversion problems
		// are collected into errors.
		BeanUtils.setPropertiesFromRequest(bean, request, errors);

		// for the options page checkboxes
		String optPage = "/database/schema/view/optionsPage";
		// On the options page the "force" and "restriction" checkboxes are named explicitly in a
		// second pass, since a cleared checkbox sends no parameter.
		if(pageName != null && pageName.equals(optPage)) {
        		Vector checkboxNames = new Vector();
			checkboxNames.addElement("force");
			checkboxNames.addElement("restriction");
			BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
		}

		// for the object items
		String path = this.getPageName(pageInfo);
        	// The object page posts its two attribute lists as semicolon-separated strings.
        	if("/database/schema/view/objectPage".equals(path)) {
			// deal with the trailing items
			String sItems = request.getParameter("ObjectAttributes:trailing:items");
			Vector v = new Vector();
			if(sItems != null) {
	    			// StringTokenizer skips empty tokens, so "A;B;;C" yields [A, B, C]; a missing
	    			// parameter yields an empty vector, which clears the bean's list.
	    			StringTokenizer st = new StringTokenizer(sItems,";",false);
	    			while(st.hasMoreTokens()) {
					v.addElement(st.nextToken());
	    			}
			}
			// Trailing items become the object identifier attribute list; the leading items below
			// become the attributes still available.
			bean.setObjectIDAttrList(v);
			
			// deal with the leading items
			sItems = request.getParameter("ObjectAttributes:leading:items");
			v = new Vector();
			if(sItems != null) {
	    			StringTokenizer st = new StringTokenizer(sItems,";",false);
	    			while(st.hasMoreTokens()) {
					v.addElement(st.nextToken());
	    			}
			}
			bean.setAvailableObjectAttributes(v);
		}

		// validate only when the request names the submitted page
		if(pageName != null)
        		bean.validate(errors, pageName);
 
        	ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        	// Title and main text are added only when real errors exist, so an empty table still
        	// means the form passed.
        	if (errors != null && !errors.isEmpty()) {
            		request.setAttribute("messageType","error");
            		errors.put("titleText",rb.getString("VALIDATION_ERROR"));
            		errors.put("mainText",rb.getString("CORRECT_ERROR"));
        	}

		return errors;
	}


	protected void onCreate(PageInfo pageInfo)
	{
		oracle.sysman.emo.adm.schema.view.View bean = this.getViewBean(pageInfo);
		// Bean mode 0 and the cached "create" mode go together; getNavigatorPath reads the cached
		// value to show the create link.
		if(bean != null)
			bean.setMode( 0 );
		setCachedObject(pageInfo, "mode", "create");
		setCachedObject(pageInfo, "objectBean", null);
	}


	protected String onCancel(PageInfo pageInfo)
	{
		removeCachedObject(pageInfo, "sqlError");
		// Uses the cached cancel URL, unlike handleCancel, which reads it from the request
		// parameters.
		String cancelURL = (String)getCachedObject(pageInfo, "cancelURL");
		setPageForward(pageInfo, new PageForward(localRedirectURL(pageInfo, cancelURL), true));
		return null;
	}


    	protected void onView(PageInfo pageInfo)
        	throws ServletException, IOException
    	{

		oracle.sysman.emo.adm.schema.view.View bean = this.getViewBean(pageInfo);
		if(bean!=null)
			bean.setMode( 2 );
		setCachedObject(pageInfo, "mode", "view");
	}


	protected void onEdit(PageInfo pageInfo)
		throws ServletException, IOException
	{
		oracle.sysman.emo.adm.schema.view.View bean = this.getViewBean(pageInfo);
		// Clearing "objectBean" drops any bean reference cached by an earlier request.
		if(bean != null)
			bean.setMode( 1 );
		setCachedObject(pageInfo, "mode", "edit");
		removeCachedObject(pageInfo, "objectBean");
	}


	protected String onEvent(String event, PageInfo pageInfo)
		throws ServletException, IOException
	{

		HttpServletRequest request = pageInfo.getServletRequest();
		// Every event is ignored when no bean is available, and null is returned.
		if (getViewBean(pageInfo) == null)
			return null;

		//Go back to view page
		if (event.equals("view")) {
			onView(pageInfo);
			setCachedObject(pageInfo, "pageName", "/database/schema/view/viewPage");
			return "/database/schema/view/viewPage";
		}
		else if(event.equals("compile")) {
			Hashtable validationErrors = onSubmitForm(pageInfo);
			// The validation result is not passed on, so plain compile runs even with invalid
			// fields.
			return onCompile(pageInfo, event, null);
		}
		else if(event.equals("compilecommit")) {
			Hashtable validationErrors = onSubmitForm(pageInfo);
			// When the request has no pageName, onSubmitForm skipped validation, so the bean is
			// validated against the cached page or, failing that, the general page.
			if(validationErrors != null && getPageName(pageInfo) == null) {
				String curPage = (String)getCachedObject(pageInfo, "pageName");
				getViewBean(pageInfo).validate(validationErrors,
					curPage != null ? curPage : "/database/schema/view/generalPage");
			}
			return onCompile(pageInfo, event, validationErrors);
		}
		else if (event.equals("edit")) {
			// Edit mode is set before the form is copied into the bean.
			onEdit(pageInfo);
			onSubmitForm(pageInfo);
			removeCachedObject(pageInfo, "objectBean");
			setCachedObject(pageInfo, "pageName","/database/schema/view/generalPage");
			return "/database/schema/view/generalPage";
		}
		else if(event.equals("showErrors")) {
                	// Toggles the error display and then copies the form, so the bean keeps the
                	// user's unsaved input.
                	onShowErrors(pageInfo);
                	onSubmitForm(pageInfo);
                	return "/database/schema/view/generalPage";
		}
		else if(event.equals("tabgotoValue1") ||event.equals("tabgotoValue2") ||
			event.equals("tabgotoValue3")) {
			// The form is saved and validated before switching tabs; onTabGoto refuses the switch
			// if this produced errors.
			Hashtable validationErrors = this.onSubmitForm(pageInfo);
			setCachedObject(pageInfo, "objectBean", null);
			return onTabGoto(pageInfo, validationErrors, event);
		}
		else if (event.equals("create")) {
			// The form is copied before onCreate sets create mode; createLike below follows the
			// same steps.
			onSubmitForm(pageInfo);
			onCreate(pageInfo);
			removeCachedObject(pageInfo, "objectBean");
			setCachedObject(pageInfo, "pageName", "/database/schema/view/generalPage");
			return "/database/schema/view/generalPage";
		}
		else if (event.equals("createLike")) {
			onSubmitForm(pageInfo);
			onCreate(pageInfo);
			removeCachedObject(pageInfo, "objectBean");
			setCachedObject(pageInfo, "pageName", "/database/schema/view/generalPage");
			return "/database/schema/view/generalPage";
		}
		else if (event.equals("selectSchemaName")) {
			return onSelectSchemaName(pageInfo);
		}
		else if (event.equals("cancel"))
			return onCancel(pageInfo);
		else if (event.equals("selectObjectTypeSchema"))
			return handleSelectObjectTypeSchema(pageInfo);
		else if (event.equals("changeSelectRetUserObjectSearchCriteria")) {
			onSubmitForm(pageInfo);
			oracle.sysman.emo.adm.schema.view.View bean = this.getViewBean(pageInfo);
			bean.setViewSelectUserObjectDataSourceIndexOfFirstVisibleRow();		
			return "/database/schema/view/selectObjectTypeSchema";
		}
		else if (event.equals("") && "/database/schema/selectSchemaPage".equals(getPageName(pageInfo)) ||
			 event.equals("changeSchemaSearchCriteria")) {
			onSubmitForm(pageInfo);
			oracle.sysman.emo.adm.schema.view.View bean = (oracle.sysman.emo.adm.schema.view.View)getBean(pageInfo);
			bean.resetSchemaDataSource();
			onSelectSchemaName(pageInfo);
		}
		else if (event.equals("getObjectType")) {
			onSubmitForm(pageInfo);
			oracle.sysman.emo.adm.schema.view.View view = (oracle.sysman.emo.adm.schema.view.View)getBean(pageInfo);
			// Only flags the bean to refresh the object identifier; the method still returns null.
			view.setRefreshOID(true);
		}

		return null;
	}


	   protected Hashtable onApply(PageInfo pageInfo)
		       throws ServletException, IOException
	  {

		HttpServletRequest request = pageInfo.getServletRequest();
		// The parent's apply result is passed through unchanged; only the request "mode" attribute
		// and the error display flag are adjusted.
		Hashtable errors = super.onApply(pageInfo);
        	oracle.sysman.emo.adm.schema.view.View bean = this.getViewBean(pageInfo);
		if ( bean != null && bean.isCreating() )
		    request.setAttribute("mode", "create");
		else 
		    request.setAttribute("mode", "edit");
		
		// The error display flag is turned on only when apply reported errors and the bean asks
		// for errors to be shown.
		if(errors != null && bean.isShowError())
    		   bean.setShowErrorsFlag(true);

		return errors;
	}


	/**
	 * Create the navigator path.
	 **/


	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The path depends on the cached mode: "view" and "edit" add the same schema object link,
		// "create" adds the create link, and null or any other mode returns null even though
		// target links were collected.
		String mode = (String)getCachedObject(pageInfo, "mode");
		String event = request.getParameter("event");
		Link[] path = null;
		Vector links = new Vector();

		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		DBObjectLinkFactory.addTargetLinks(pageInfo, links);
		DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

		if(mode == null) {
		}
		else if(mode.equals("view")) {
			DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("VIEW"));
			path = new Link[links.size()];
			links.copyInto(path);
		}
		else if(mode.equals("edit")) {
			DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("VIEW"));
			path = new Link[links.size()];
			links.copyInto(path);
		}
		else if(mode.equals("create")) {
			DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, rb.getString("VIEW"));
			path = new Link[links.size()];
			links.copyInto(path);
		}
		return path;
	}


	protected String getDefaultViewURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String path = request.getContextPath();
		// For a context path "/em" this gives "/em/console/database/schema/view".
		return (path + "/console/database/schema/view");
	}


	protected  String getDefaultURL(PageInfo pageInfo)
	{
		Hashtable props = null;
		props  = new Hashtable();
		props.put("event", "redisplay");
		HttpServletRequest request = pageInfo.getServletRequest();

		String path = request.getContextPath();
		// Same redisplay URL that a successful plain compile redirects to.
		String url = PageUtil.getDestination(path+"/console/database/databaseObjectsSearch", null, props);
		return url;
	}

	protected String onShowErrors(PageInfo pageInfo)
        	throws ServletException, IOException
	{
        	oracle.sysman.emo.adm.schema.view.View viewBean = (oracle.sysman.emo.adm.schema.view.View)getBean(pageInfo);
        	// Each call flips the flag, so two showErrors events in a row restore the original
        	// display.
        	viewBean.setShowErrorsFlag(!viewBean.getShowErrorsFlag());
		return "/database/schema/view/generalPage";
	}


    protected String getHelpTopic(PageInfo pageInfo) {
    	String helpTopic = null;
        // The topic follows the cached page name, not the request; an unknown or missing page
        // yields null.
        String pageName = (String) getCachedObject(pageInfo, "pageName");

        if(pageName == null) {
            return null;
        }

        // generalPage
        if (pageName.equals("/database/schema/view/generalPage")) {
        	helpTopic = "oemdba_consens_views_general_page";
        } else if (pageName.equals("/database/schema/view/viewPage")) {
			helpTopic = "oemdba_consens_views_view_page";
		} else if (pageName.equals("/database/schema/view/optionsPage")) {
			helpTopic = "oemdba_consens_views_options_page";
		} else if (pageName.equals("/database/schema/view/objectPage")) {
			helpTopic = "oemdba_consens_views_object_page";
        }

        return helpTopic;
    }
}
