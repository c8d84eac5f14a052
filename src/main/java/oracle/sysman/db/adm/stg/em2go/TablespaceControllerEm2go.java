/*
 * Serves the mobile (EM2GO) tablespace pages on top of the generic tablespace controller.
 * setRequestAttributes publishes the beans each page renders, chosen by the page file name.
 * onEvent always binds the submitted form through onSubmitForm first, then dispatches on the event
 * name to navigation or to action handlers. The "go" event shows a confirmation page whose confirm
 * link fires "onlineEvent", which runs the command in doOnlineTBSEvent and forwards to the search
 * page. Datafile editing spans requests through the session attributes "datafileBean" and
 * "selectedDatafileBeanIndex", which onApplyEditDatafile and the cancel path read back.
 */
package oracle.sysman.db.adm.stg.em2go;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.stg.TablespaceController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.DatafileMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileAttributes;
import oracle.sysman.emo.adm.storage.tablespace.OneTSDatafileAttributes;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafiles;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;

/**
 * Description: Controller for the EM2GO tablespace pages.
 * 
 */
public class TablespaceControllerEm2go extends TablespaceController
{
	/**
	 * Default page and return target after cancels and datafile edits; onSubmitForm and
	 * setRequestAttributes compare page names against it with equals.
	 */
	public static final String	EM2GO_GENERAL_PAGE =  "/database/em2go/storage/tablespace/generalPage";

	/**
	 * Inline datafile add/edit page; these two paths are matched with equals against the page file
	 * name and the "pageName" request parameter.
	 */
	public static String EM2GO_EDIT_DATAFILE_PAGE = "/database/em2go/storage/tablespace/inlineDatafilePage";
	public static String EM2GO_OFFLINE_PAGE = "/database/em2go/storage/tablespace/offlineOptions";

	// -- abstract method implementation(s) --
	protected String getDefaultPage()
	{
		return EM2GO_GENERAL_PAGE;
	};

	/**
	 * After the base attributes, picks beans by page: the general page (or a null page name) gets
	 * tablespace, datafile-list and extent beans, the inline datafile page gets a datafile bean,
	 * and any other page gets only mainEmoBean and em2goApp.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("mainEmoBean", getTablespaceBean(pageInfo));

		// EM2GO App 
		request.setAttribute("em2goApp", "true");

		// A missing event becomes "" so the equals checks below cannot fail on null.
		String eventName = Em2goUtil.getParameterFromRequest(request,"event");
		if (eventName == null) {
			eventName = "";
		}
		String pageName = pageInfo.getFileName();
		// A null page name falls to the else branch, so it is treated like the general page.
		if (pageName != null && !pageName.equals(EM2GO_GENERAL_PAGE))
		{
			if (pageName.equals(EM2GO_EDIT_DATAFILE_PAGE))
			{
				// optionChoice is read only when the event is "go" because of the short-circuit
				// &&, so a "go" request on this page must carry it.
				String option = request.getParameter("optionChoice");
				if ((eventName.equals("go") == true) && (option.equals("ADD_DATAFILE") == true)) 
				{
					// Builds a fresh datafile in create mode with filesystem storage, bound to the
					// current tablespace, for adding a datafile chosen from the search page.
					Datafile dbfBean = new Datafile();

					dbfBean.setDatafileFromTbs(true);
					
					dbfBean.setEMConnection(getEMConnection(pageInfo));
					dbfBean.initializeUnits();
					dbfBean.setStorageType("FILESYSTEM");
					dbfBean.setDatafileCreating(true);
					dbfBean.setDatafileCreatingFromTbs(true);   
					dbfBean.setCreateMode();
					
					dbfBean.setAddDatafileFromTablespaceSearch(true);
					dbfBean.setTablespace(getTablespaceBean(pageInfo).getName());
					try
					{
						dbfBean.initialize();
					}
					catch (AdminObjectException ex)
					{
					}
					
					request.setAttribute("defaultBean", dbfBean);
					request.setAttribute("datafileBean", dbfBean);
					request.setAttribute("DatafileBundle", new BundleDataObject(NLSUtil.getBundle(DatafileMsg.class.getName(), request)));
					// Also kept in the session because onSubmitForm, onApplyEditDatafile and the
					// cancelEditDatafile branch read "datafileBean" from the session on later
					// requests.
					request.getSession().setAttribute("datafileBean", dbfBean);
					request.getSession().setAttribute("defaultBean", dbfBean);
				}
				else
				{
					// Editing an existing entry uses the base controller's datafile bean, which is
					// not copied into the session here.
					request.setAttribute("defaultBean", getDatafileBean(pageInfo));
					request.setAttribute("datafileBean", getDatafileBean(pageInfo));
					request.setAttribute("DatafileBundle", new BundleDataObject(NLSUtil.getBundle(DatafileMsg.class.getName(), request)));
				}

				request.setAttribute("tablespaceLink", "");
			}
		}
		else
		{
			// Beans for the general page: tablespace, datafile list, its table UI state and extent
			// management.
			request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
			request.setAttribute("datafilesBean", getDatafilesBean(pageInfo));
			request.setAttribute("generalPageUIBean", 
					getGeneralPageUIBean(pageInfo));
			request.setAttribute("datafilesUIBean", 
					getTSDatafilesUIBean(pageInfo, false));
			request.setAttribute("extentMgmtBean", 
					getExtentMgmtBean(pageInfo));
			request.setAttribute("extentMgmtUIBean", 
					getExtentMgmtUIBean(pageInfo));
		}

	};
	
	protected String onEvent(String event,
			PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest 		request 		= pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String option = request.getParameter("optionChoice");
		Hashtable err = null;

		// Every event binds request values into the page's bean first; err is null when no
		// pageName was posted, which is why callers check for null before isEmpty.
		err = onSubmitForm(pageInfo);
		if ("cancelonconfirm".equals(event))
			return EM2GO_GENERAL_PAGE;

		// The selected datafile marker survives only an editDatafile event; any other event clears
		// it.
		if (!(event.equals("editDatafile")))
			session.setAttribute("tsDatafileBeanSelected", null);

		if (event.equals("delete"))
		{
			return this.onDelete(pageInfo);
		}
		else if (event.equals("cascadeDeleteDatafiles"))
		{
			return this.doCascadeDelete(pageInfo);
		}
		else if (event.equals("addDatafile"))
		{
			// Submission errors keep the user on whichever page posted the form, as named by the
			// pageName parameter.
			if(err != null && !err.isEmpty()){
				return request.getParameter("pageName");
			}

			boolean bAdd = true;
			Tablespace bean = getTablespaceBean(pageInfo);

			//if a single datafile is selected then add another datafile is invalid
			//set error message to pop up appropriate dialog
			Hashtable errors = new Hashtable();
			errors = bean.validateSingledatafile(errors);
			if (errors != null && !errors.isEmpty())
			{
				bAdd=false;
				request.setAttribute("errors", errors);
				return request.getParameter("pageName");
			}
			TSDatafiles datafiles = 
				getDatafilesBean(pageInfo);
			// Appends an empty datafile entry to the tablespace's list, then opens the inline page
			// to fill it in.
			datafiles.addDatafile();
			return EM2GO_EDIT_DATAFILE_PAGE;
		}
		else if (event.equals("changeType"))
		{
			// Binds the form again; onSubmitForm skips datafile validation for changeType, so
			// switching storage type does not report errors. An OSM file clears its filesystem
			// attributes and any other clears its OSM attributes.
			Hashtable errors = this.onSubmitForm(pageInfo);
			Datafile datafile = getDatafileBean(pageInfo);
			if (datafile.isOsmType())
				datafile.resetFileSystemAttributes();
			else
				datafile.resetOsmAttributes();

			return EM2GO_EDIT_DATAFILE_PAGE;
		}
		else if (event.equals("changeExtentMgmt"))
		{
			getExtentMgmtUIBean(
					pageInfo).setExtentMgmtType(
							request.getParameter("extentMgmtType"));

			// STORAGE_PAGE comes from the base controller.
			return STORAGE_PAGE;
		}
		else if (event.equals("editDatafile"))
		{
			// The row index comes from "datafilesTable:selected"; a missing or non-numeric value
			// throws NumberFormatException. That row's status is initialized and its tablespace
			// name set before the inline page is shown.
			int selectedIndex = Integer.parseInt(request.getParameter("datafilesTable:selected"));
			getDatafilesBean(pageInfo).initializeStatusforDatafileAt((Integer.parseInt(request.getParameter("datafilesTable:selected"))), getTablespaceBean(pageInfo));
			//need to get the attributes and set tablespace
			OneTSDatafileAttributes curr = getDatafilesBean(pageInfo).getDatafileAt(selectedIndex);
			curr.m_tablespace = getTablespaceBean(pageInfo).getName();

			Hashtable errors = onSubmitForm(pageInfo);
			if(errors != null && !errors.isEmpty()){
				request.setAttribute("errors", errors);
				return request.getParameter("pageName");
			}
			
			return EM2GO_EDIT_DATAFILE_PAGE;
		}
		else if (event.equals("applyEditDatafile"))
		{
			// Errors from the initial bind keep the user on the inline page; only a clean
			// submission reaches onApplyEditDatafile.
			if(err != null && !err.isEmpty())
			{
				return EM2GO_EDIT_DATAFILE_PAGE;
			}
			return this.onApplyEditDatafile(pageInfo);
		}
		else if (event.equals("cancelEditDatafile"))
		{
			Datafile bean = (Datafile)session.getAttribute("datafileBean");
			// A datafile started from the search page has no tablespace page to return to, so this
			// forwards to the search page with event=redisplay and returns null, letting the page
			// forward drive the response.
			if (bean.isAddDatafileFromTablespaceSearch())
			{
				// This is called from search page. so redirect back to search page.
				HashMap hmForwardUrl = new HashMap();
				hmForwardUrl.put("event", "redisplay");
				String forwardUrl = URLUtil.getURL(getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch"), hmForwardUrl);
				PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl,"target,type", request),true);
				this.setPageForward(pageInfo, pageFwd);				
				return null;
			}
			int index = ((Integer)session.getAttribute("selectedDatafileBeanIndex")).intValue();
			// A cancelled new datafile removes its placeholder row at the session index; removal
			// errors go into a local table and are dropped. Edits of existing rows leave the list
			// unchanged.
			if (bean.isDatafileCreating() == true) {
				Hashtable errors = new Hashtable();
				getDatafilesBean(pageInfo).removeDatafileAt(index,  errors);
			}

			// Clears errors that onSubmitForm may have put on the request so the general page
			// renders without them.
			request.setAttribute("errors", null);
			return EM2GO_GENERAL_PAGE;
		}
		else if (event.equals("go"))
		{
			return this.onGoEvent(pageInfo);
		}
		else if (event.equals("onlineEvent")) 
		{
			return this.doOnlineTBSEvent(pageInfo);
		}
		else if (event.equals("offlineEvent")) 
		{
			return this.doOfflineTBSEvent(pageInfo);
		}
		else if (event.equals("confirmUndoAssignment"))
		{
			// The confirmation text is carried from the session into the request for the
			// undo-assignment confirm page.
			request.setAttribute("confirmMsg", session.getAttribute("confirmMsg"));
			return ASSIGN_UNDOTBS_CONFIRM_PAGE;
		}
		// Unrecognized events return null.
		return  null;
	}

	/**
	 * TAKE_OFFLINE goes straight to the offline options page. Other options build a confirmation
	 * message from a TablespaceMsg pattern with the object name as {0}, e.g. MAKE_READONLY with
	 * oname USERS formats TXT_READONLY with USERS. Unknown options give an empty message.
	 */
	protected String onGoEvent(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String option = request.getParameter("optionChoice");
		String oname = request.getParameter("oname");
		Hashtable htMessages = new Hashtable();

		ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);

		MessageFormat fmt = null;
		String msg = null;
		Object[] args = {oname} ;
		if (option.equals("TAKE_OFFLINE")) 
		{
			return EM2GO_OFFLINE_PAGE;
		}
		else if (option.equals("DELETE")) 
		{
			fmt = new MessageFormat(rbTablespace.getString("TXT_DELETE"));
			msg = fmt.format(args);
		}
		else if (option.equals("MAKE_WRITABLE")) 
		{
			fmt = new MessageFormat(rbTablespace.getString("TXT_WRITABLE"));
			msg = fmt.format(args);
		}
		else if (option.equals("MAKE_READONLY")) 
		{
			fmt = new MessageFormat(rbTablespace.getString("TXT_READONLY"));
			msg = fmt.format(args);
		}
		else if (option.equals("PLACE_ONLINE")) 
		{
			fmt = new MessageFormat(rbTablespace.getString("TXT_PLACE_ONLINE"));
			msg = fmt.format(args);
		}
		else 
		{
			msg = "";
		}

		ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		htMessages.put("titleText", rbDBObject.getString("CONFIRMATION"));
		htMessages.put("msgText", msg);
		request.setAttribute("msgTable", htMessages);

		// Confirming fires onlineEvent on this controller with the same optionChoice and oname, so
		// the chosen action actually runs in doOnlineTBSEvent.
		HashMap hmConfirmUrl = new HashMap();
		hmConfirmUrl.put("event", "onlineEvent");
		hmConfirmUrl.put("optionChoice", option);
		hmConfirmUrl.put("otype", "tablespace");
		hmConfirmUrl.put("oname", oname);
		hmConfirmUrl.put("pageName", "/database/confirmation");
		// This nested back link, and the backURL attribute below, both use cancelonconfirm, which
		// onEvent turns into a return to the general page.
		hmConfirmUrl.put("backURL", ParamUtil.appendParams(getTablespaceBean(pageInfo).resolveURLPrefix("/database/em2go/storage/tablespace?event=cancelonconfirm"), "target,type", request));
		String resolvedUrl = getTablespaceBean(pageInfo).resolveURLPrefix("/database/em2go/storage/tablespace");
		String confirmUrl = URLUtil.getURL(resolvedUrl, hmConfirmUrl);
		// appendParams carries the current request's target and type parameters onto the link so
		// the next request addresses the same target.
		request.setAttribute("deleteURL", ParamUtil.appendParams(confirmUrl, "target,type", request));				
		HashMap hmBackUrl = new HashMap();
		hmBackUrl.put("event", "cancelonconfirm");
		hmBackUrl.put("oname", oname);
		String backUrl = URLUtil.getURL(resolvedUrl, hmBackUrl);
		request.setAttribute("backURL", ParamUtil.appendParams(backUrl, "target,type", request));
		return "/database/em2go/confirmation";
	}


	/**
	 * Copies request values onto the tablespace bean, discarding bind errors, then asks it to take
	 * itself offline. Failures stay on the offline page with an ERR_TAKE_OFFLINE title and keep
	 * the bean's mainText in the session as sqlError. Success clears sqlError and forwards to the
	 * mobile search page with a TXT_TAKEN_OFFLINE message.
	 */
	protected String doOfflineTBSEvent(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		Tablespace bean = getTablespaceBean(pageInfo);
		// The name comes from the bean here, while the other handlers read the oname request
		// parameter.
		String oname = DBController.getMainBeanName(bean);

		HashMap hmForwardUrl = new HashMap();
		MessageFormat fmt = null;
		String msg = null;
		Object[] args = {oname} ;
		Hashtable errors;

		BeanUtils.setPropertiesFromRequest(bean, request, new Hashtable());
		errors = new Hashtable();

		bean.takeOffline(errors); 

		ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
		
		if (errors != null && !errors.isEmpty()) 
		{
			
			fmt = new MessageFormat(rbTablespace.getString("ERR_TAKE_OFFLINE"));
			msg = fmt.format(args);

			errors.put("titleText", msg);
			request.setAttribute("errors", errors);
			session.setAttribute("sqlError",  errors.get("mainText"));
			return EM2GO_OFFLINE_PAGE;
		}
		else 
		{
			session.setAttribute("sqlError",  null);
		}

		ResourceBundle rbDBObjectMsg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		fmt = new MessageFormat(rbTablespace.getString("TXT_TAKEN_OFFLINE"));
		msg = fmt.format(args);
		hmForwardUrl.put("operation_successful", msg);
		hmForwardUrl.put("event", "redisplay");
		// Returning null after setting a page forward sends the browser to the search page instead
		// of rendering a page here.
		String forwardUrl = URLUtil.getURL(getTablespaceBean(pageInfo).resolveURLPrefix("/database/em2go/databaseObjectsSearch"), null, hmForwardUrl);
		PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl,"target,type", request),true);
		this.setPageForward(pageInfo, pageFwd);				
		return null;
	}


	/**
	 * Runs the confirmed option against the database through the TABLESPACE descriptor's command
	 * handler, with oname and otype in the context. The outcome message goes onto the redirect as
	 * operation_successful or operation_failed, and the request always ends by forwarding to the
	 * mobile search page.
	 */
	protected String doOnlineTBSEvent(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String option = request.getParameter("optionChoice");
		String oname = request.getParameter("oname");
		String otype = "TABLESPACE";
		AdminObjectContext context = new AdminObjectContext();
		context.setContextAttribute("oname", oname);
		context.setContextAttribute("otype", otype);
		DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor("TABLESPACE");
		DBObjectCommandHandler cmdHandler = desc.getCommandHandler();

		ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
		ResourceBundle rbDBObjectMsg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

		HashMap hmForwardUrl = new HashMap();
		try 
		{
			cmdHandler.commandIssued(option, getEMConnection(pageInfo), context );

			MessageFormat fmt = null;
			String msg = null;
			Object[] args = {oname};

			// Each known option has its own success message; MAKE_WRITABLE, MAKE_READONLY and
			// unknown options share SUCCESS_OPERATION_TBS. Every pattern receives the tablespace
			// name as {0}.
			if (option.equals("DELETE")) 
			{
				fmt = new MessageFormat(rbTablespace.getString("DROP_SUCCESS"));
				msg = fmt.format(args);
			}

			else if (option.equals("ADD_DATAFILE")) 
			{
				fmt = new MessageFormat(rbTablespace.getString("ADD_DATAFILE"));
				msg = fmt.format(args);
			}
			else if (option.equals("MAKE_WRITABLE")) 
			{
				fmt = new MessageFormat(rbDBObjectMsg.getString("SUCCESS_OPERATION_TBS"));
				msg = fmt.format(args);
			}
			else if (option.equals("MAKE_READONLY")) 
			{
				fmt = new MessageFormat(rbDBObjectMsg.getString("SUCCESS_OPERATION_TBS"));
				msg = fmt.format(args);
			}
			else if (option.equals("PLACE_ONLINE")) 
			{
				fmt = new MessageFormat(rbTablespace.getString("TXT_PLACED_ONLINE"));
				msg = fmt.format(args);
			}
			else
			{
				fmt = new MessageFormat(rbDBObjectMsg.getString("SUCCESS_OPERATION_TBS"));
				msg = fmt.format(args);
			}
			hmForwardUrl.put("operation_successful", msg);

		} 
		catch (Exception e) 
		{
			MessageFormat fmt = null;
			String msg = null;
			Object[] args = {oname, e.getMessage()};

			// Any exception from the command lands here. PLACE_ONLINE formats ERR_PLACE_ONLINE
			// with {0}=name and {1}=exception text; other options show the raw exception message,
			// or "" if it has none.
			if (option.equals("PLACE_ONLINE")) 
			{
				fmt = new MessageFormat(rbTablespace.getString("ERR_PLACE_ONLINE"));
				msg = fmt.format(args);
			}
			else
			{
				msg = (e.getMessage() != null) ? e.getMessage() : "";
			}

			hmForwardUrl.put("operation_failed", msg);
		}

		hmForwardUrl.put("event", "redisplay");
		String forwardUrl = URLUtil.getURL(getTablespaceBean(pageInfo).resolveURLPrefix("/database/em2go/databaseObjectsSearch"), hmForwardUrl);
		PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl,"target,type", request),true);
		this.setPageForward(pageInfo, pageFwd);				

		return null;
	}


	//-- override base method --
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		// Chooses the bean to bind from the posted pageName: the general page binds the
		// tablespace, the inline page binds the session's datafileBean, and any other page binds
		// the storage bean. All request values are copied first; the two known pages then bind
		// checkboxes and run their own validation. A missing pageName, or a missing bean on those
		// pages, returns null.
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		HttpSession session = request.getSession(true);
		String eventName = Em2goUtil.getParameterFromRequest(request,"event");
		Object bean = null;
		if (pageName == null)
			return null;
		if (pageName.equals(EM2GO_GENERAL_PAGE)!= true) {
			if (pageName.equals(EM2GO_EDIT_DATAFILE_PAGE) ) {
				bean = session.getAttribute("datafileBean");
			}
			else
				bean = getTSStorageBean(pageInfo);
		}
		else
			bean = getTablespaceBean(pageInfo);
		Hashtable errors = new Hashtable();
		BeanUtils.setPropertiesFromRequest(bean, request, errors);
		if (pageName.equals(EM2GO_GENERAL_PAGE)) {
			/*  page specific */
			Vector checkboxNames = new Vector();
			if (bean == null)
				return null;

			// Checkbox fields are bound in a second pass with their names listed; singleDatafile
			// is included only while the tablespace is being created.
			checkboxNames.addElement("defaultTemp");
			if (((Tablespace)bean).isCreating()) {
				checkboxNames.addElement("singleDatafile");
			}
			BeanUtils.setPropertiesFromRequest(bean, 
					request, 
					errors, 
					checkboxNames);

			errors = ((Tablespace)bean).validateSingledatafileinformsubmission(errors);

			// remove offlineMode validation from submit
			if (errors.get("offlineMode") != null)
			{
				// Offline mode is not validated on submit, so its error entry is dropped here.
				errors.remove("offlineMode");
			}

			/*
			 * need to set datafilesUIBean so that table validation
			 * message can be set properly
			 */
			BeanUtils.setPropertiesFromRequest(
					getTSDatafilesUIBean(pageInfo, false),
					request, errors);
			BeanUtils.setPropertiesFromRequest(
					getGeneralPageUIBean(pageInfo), 
					request, 
					errors);
			
			BeanUtils.setPropertiesFromRequest(
					getExtentMgmtUIBean(pageInfo), 
					request, 
					errors);
			
			((Tablespace)bean).validate(errors);
			// A datafilesTable error is ignored for add, edit and delete datafile events, so that
			// the user can still act on the datafile table.
			if (errors.get("datafilesTable") != null && 
					(eventName.equals("deleteDatafile") || 
					 eventName.equals("addDatafile") ||
					 eventName.equals("editDatafile")))
				errors.remove("datafilesTable");
		}
		else if (pageName.equals(EM2GO_EDIT_DATAFILE_PAGE))
		{
			Vector checkboxNames = new Vector();
			if (bean == null)
				  return null;

			checkboxNames.addElement("datafileAutoExtend");
			checkboxNames.addElement("datafileReuse");

			BeanUtils.setPropertiesFromRequest(bean,
				request, errors, checkboxNames);

			// Datafile validation is skipped for changeType and go, where the form is mid-edit.
			if (!("changeType".equals(eventName))
					&& !(eventName.equals("go"))
			)
			{
					((Datafile)bean).validate(errors);
			}
		}

		// Any field error adds titleText and mainText from TablespaceMsg and publishes the table
		// as the "errors" request attribute, so a non-empty result always carries both headings.
		if(errors != null && !errors.isEmpty()){
			ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), NLSUtil.getClientLocale(request));
			request.setAttribute("errors", errors);
			errors.put("titleText", rb.getString("VALIDATION_ERROR"));
			errors.put("mainText", rb.getString("PLEASE_CORRECT_ERROR"));
		}
		return errors;
	}


	protected String onApplyEditDatafile(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		// Precondition: the session datafileBean must have been set on an earlier request; this
		// method reads it without a null check.
		Datafile bean = (Datafile)session.getAttribute("datafileBean");

		// From the search page the datafile is committed at once. ADD_DATAFILE_SUCCESS gets
		// {0}=datafile name and {1}=tablespace, ERR_ADD_DATAFILE gets {0}=datafile name and
		// {1}=error text. Both cases forward to the full search page, not the mobile one.
		if (bean.isAddDatafileFromTablespaceSearch())
		{            
			ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
			ResourceBundle rbDBObjectMsg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			HashMap hmForwardUrl = new HashMap();
			try
			{
				bean.commit();

				MessageFormat fmt = null;
				String msg = null;
				Object[] args = {bean.getName(), bean.getTablespace()};

				fmt = new MessageFormat(rbTablespace.getString("ADD_DATAFILE_SUCCESS"));
				msg = fmt.format(args);
				hmForwardUrl.put("operation_successful", msg);
			}
			catch (AdminObjectException e)
			{
				MessageFormat fmt = null;
				String msg = null;
				Object[] args = {bean.getName(), e.getMessage()};

				fmt = new MessageFormat(rbTablespace.getString("ERR_ADD_DATAFILE"));
				msg = fmt.format(args);

				hmForwardUrl.put("operation_failed", msg);
			}
			hmForwardUrl.put("event", "redisplay");
            String forwardUrl = URLUtil.getURL(getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch"), hmForwardUrl);
            PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl,"target,type", request),true);
            this.setPageForward(pageInfo, pageFwd);			
			return null;
		}
		
		// Inside the tablespace flow nothing is committed here: the edited attributes are copied
		// into the datafile list entry at the session index, and the user returns to the general
		// page.
		bean.setDatafileCreating(false);

		int index = ((Integer)session.getAttribute("selectedDatafileBeanIndex")).intValue();
        OneTSDatafileAttributes attr = getDatafilesBean(pageInfo).getDatafileAt(index);
        // A missing list entry only prints a console message and skips the copy.
        if (attr == null) System.out.println("attr is NULL");
        if (attr != null) 
			attr.copy((DatafileAttributes)bean.getCurrentAttributes());
		return EM2GO_GENERAL_PAGE;
	}


     /* (non-Javadoc)
	  * This method returns path for Navigator down to the current object
	  * 
	  * @see oracle.sysman.emSDK.svlt.App#getNavigatorPath(oracle.sysman.emSDK.svlt.PageInfo)
	  */
	 public Link[] getNavigatorPath(PageInfo pageInfo)
	 {
		 // Builds the breadcrumb: target links, then either a link back to tablespace search
		 // results, when the session's objectSearchBean holds a TABLESPACE search, or a generic
		 // tablespace search link, then the current tablespace link.
		 String tmp="";

		 // Get ResourceBundles
		 ResourceBundle rbTablespace = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getTablespaceBean(pageInfo).getLocale());

		 // Get some parameters
		 getTablespaceBean(pageInfo);
		 String otype = getString("TABLESPACE", pageInfo);
		 String oname = getTablespaceBean(pageInfo).getTablespaceName();
		 String linkLabel = getString("TABLESPACES", pageInfo);

		 HttpServletRequest request = pageInfo.getServletRequest();

		 String name = request.getParameter("id");
		 // Supplies the tablespace name as the id request attribute when the request has no id
		 // parameter.
		 if ((name == null) || name.equals("")) {
			 request.setAttribute("id", getTablespaceBean(pageInfo).getTablespaceName());
		 }

		 Vector links = new Vector();
		 String typeSearch = null;
		 DBObjectsDataSource beanSearch =  (DBObjectsDataSource)request.getSession().getAttribute("objectSearchBean");
		 if (beanSearch != null)
		 {
			 typeSearch = beanSearch.getObjectType(); 
		 }
		 // Target links, then search link, then tablespace link
		 if (typeSearch != null && typeSearch.equals("TABLESPACE"))
		 {
			 DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);		  
			 DBObjectLinkFactory.addEm2GoSearchResultLink(pageInfo, links);		  
			 DBObjectLinkFactory.addTablespaceLink(pageInfo,links, getHeader(pageInfo, otype, oname));
		 }
		 else
		 {
			 DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);		  
			 DBObjectLinkFactory.addEm2GoSearchObjectsLink(pageInfo,"tablespace", linkLabel, links);		  
			 DBObjectLinkFactory.addTablespaceLink(pageInfo,links, getHeader(pageInfo, otype, oname));
		 }
		 // Copies the links into an array sized from the Vector, keeping their insertion order.
		 Link[] path = new Link[links.size()];
		 links.copyInto(path);
		 return path;
	 }
	 
}
