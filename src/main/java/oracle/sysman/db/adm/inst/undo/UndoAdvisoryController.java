/*
 * Serves the undo management and undo advisor pages of a database console. handleEvent reads the
 * request's "event" parameter and hands it to a handler. Each handler reads the undo settings over
 * an EMConnection, fills request attributes, and chooses the JSP either through
 * pageInfo.setFileName or by returning its path. State between requests lives in one
 * UndoAdvisoryDataSource, cached under "undoBean" in both the base-class cache and the HTTP
 * session. The management page builds that data source, and every event other than "reset" sends
 * the user to a session-timeout page when it is missing. Error and info tables cached under
 * "errors" and "info" by one request are shown and then cleared by the next page render, while
 * settings are changed through the data source's apply, switchUndoTablespace and turnOnAutoTune
 * calls.
 */
package oracle.sysman.db.adm.inst.undo;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.UndoMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.adm.instance.undo.UndoAdvisoryBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Controller for the undo pages. It keeps no per-user state in fields: everything between requests
 * goes through the cache methods below, which mirror values into the HTTP session.
 */
public class UndoAdvisoryController extends DBController{  	
	
    //	 Create Logger instance
    private static Category m_logger = Category.getInstance("em.db.inst.undo");
    /**
     * Path of this controller relative to the context root. Every self-link built below is the
     * context path plus this path, followed by id, event, target and type parameters.
     */
    public static final String UNDO_CONTROLLER = "/console/database/instance/undoAdvisory";  

    /**
     * Values of the "id" request parameter. The "reset" event compares the parameter with these as
     * text ("1" or "2") to decide whether to rebuild the advice page or the management page.
     */
    public static final int ID_UNDO_ADVICE = 1;
    public static final int ID_UNDO_MANAGEMENT = 2;

    /**
     * JSP paths set as pageInfo's file name. getHelpTopic and getNavigatorPath compare the current
     * file name with these strings using equals, so a page only gets its help topic and breadcrumb
     * when the exact same string was set.
     */
    public static final String UNDO_UI_MGMT = "/database/instance/undo/undoAdv_Management.jsp";
    public static final String UNDO_UI = "/database/instance/undo/undoAdv_Advice.jsp";
    public static final String UNDO_INTERVAL = "/database/instance/undo/undoAdv_Interval.jsp";
    public static final String UNDO_INTERVAL_MGMT = "/database/instance/undo/undoAdv_IntervalMgmt.jsp";
    public static final String TURN_ON_CONFIRMATION = "/database/instance/undo/undoAdv_AutoTuneConfirm.jsp";

    /**
     * Tablespace-switch page, reached through the searchTablespace and switchTablespace events
     * after the undo tablespace list is loaded.
     */
    public static final String SWITCH_TABLESPACE = "/database/instance/undo/undoAdv_Tablespace.jsp";
    /**
     * Generic show-SQL page returned by handleShowSql when the edited retention yields a statement
     * to display.
     */
    public static final String SHOW_SQL = "/database/showSQL";

    /**
     * Passed by the retention and interval events as the second argument of handleUpdate, which
     * always returns the advisor page path.
     */
    private static final String UPDATE_RETENTION = "retention";
    private static final String UPDATE_INTERVAL = "interval";

    private static final String UNDO_UI_PAGE_NAME = "/database/instance/undo/undoAdv_Advice";
    private static final String UNDO_MGMT_PAGE_NAME = "/database/instance/undo/undoAdv_Management";

    private static final String SWITCH_TABLESPACE_PAGE_NAME = "/database/instance/undo/undoAdv_Tablespace";

	/**
	 * Writes to the base-class cache and to the existing HTTP session. getSession(false) returns
	 * null when there is no session, so this relies on handleEvent having called getSession(true)
	 * first. Under the servlet API, setting an attribute to null removes it, so
	 * setCachedObject(pageInfo, "errors", null) clears the session copy.
	 */
	public void setCachedObject(PageInfo pageInfo, String key, Object value)
    {
	    super.setCachedObject(pageInfo, key, value);
    	pageInfo.getServletRequest().getSession(false).setAttribute(key, value);
    }
    
    /**
     * Removes the key from both the base-class cache and the session, the same two places
     * setCachedObject writes to. It needs an existing session for the same reason.
     */
    public void removeCachedObject(PageInfo pageInfo, String key)
    {
	    super.removeCachedObject(pageInfo, key);
    	pageInfo.getServletRequest().getSession(false).removeAttribute(key);
    }
	
    /**
     * Tries the base-class cache first and falls back to the session attribute, so a value stored
     * by an earlier request is still found if only the session copy remains. It returns null when
     * neither place holds the key.
     */
    public Object getCachedObject(PageInfo pageInfo, String key)
    {
    	Object retval = super.getCachedObject(pageInfo, key);
    	if (retval != null)
    		return retval;
    	return pageInfo.getServletRequest().getSession(false).getAttribute(key);
    }
	
    /**
     * Maps the current JSP to a help topic id by exact string comparison. The interval,
     * confirmation and show-SQL pages match none of the three branches and get null.
     */
    protected String getHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = null;
    	if (pageInfo.getFileName().equals(UNDO_UI_MGMT))
    	{
    		helpTopic = "oemdba_consens_undo_management_page";
    	}
    	else if (pageInfo.getFileName().equals(UNDO_UI))
    	{
    		helpTopic = "oemdba_consens_undo_advisor_page";
    	}
    	else if (pageInfo.getFileName().equals(SWITCH_TABLESPACE))
    	{
        	helpTopic = "oemdba_consens_change_undo_tablespace_page";
    	}
    	
    	return helpTopic;
    }
    
    
    /**
     * Builds the management page and creates a fresh data source. Order of work: read
     * undo_management, check server support, check the user's DBA role, load management data,
     * cache the bean, then copy any pending error and info tables. When the connection is null,
     * only the message bundle is set and the management JSP is shown. Every early exit also sets
     * the management JSP, so the caller never has to choose a page.
     */
    private void deliverUndoManagementPage(PageInfo pageInfo) throws ServletException, IOException
    {  		
    	HttpServletRequest request = pageInfo.getServletRequest();

    	// Creates a session if none exists. setCachedObject and getCachedObject below need one.
    	HttpSession session = request.getSession(true);
    	
    	// UIX needs it
    	request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
    	
    	// With no connection the whole block is skipped and control goes straight to the final
    	// setFileName.
    	EMConnection connection = getEMConnection(pageInfo);
    	String undomode;
    	if (connection != null)
    	{
    		try
    		{
    			undomode = connection.getDatabaseParameter("undo_management");
    			// The comparison ignores case, so "auto" and "Auto" both count as AUTO. Any other
    			// value of the parameter is shown as MANUAL and also gets the rbuOkURL link.
    			if (undomode.equalsIgnoreCase("AUTO"))
    			{
    				request.setAttribute("undoMode", "AUTO");
    			}
    			else
    			{
    				request.setAttribute("undoMode", "MANUAL");
    				//check if it is RBU support
    				request.setAttribute("rbuOkURL", getRbuOkURL(pageInfo));    				
    			}
    			//check if it is 10i or above db    			
    			if (!UndoAdvisoryDataSource.is10iSVRMGMTdb(connection))
	    			{
	    				request.setAttribute("undoMode", "NON_SVRMGMT");
	    				//check if it is RBU support
	    				request.setAttribute("rbuOkURL", getRbuOkURL(pageInfo));
	    				pageInfo.setFileName(UNDO_UI_MGMT);
	    				return;
	    			}
    		}
    		catch (SQLException e)
    		{
	    		// A failed parameter read is shown inline as an error on the management page
	    		// instead of being thrown. As in the branch above, no data source is created.
	    		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    
				Hashtable errors = new Hashtable(2);
				errors.put ("titleText", rb.getString("ERRORS"));
				errors.put ("mainText", e.getMessage());
				request.setAttribute("errors", errors);	  
    			pageInfo.setFileName(UNDO_UI_MGMT);
				return;    			
    		}
		    // Target and type come from request parameters when present and from session
		    // attributes otherwise; see getTarget and getType.
		    String target = getTarget(request, session);
		    String type = getType(request, session);

			// A new data source is built on every delivery of this page and replaces whatever was
			// cached. The advisor, interval and tablespace pages then all work on the state loaded
			// here.
			UndoAdvisoryDataSource undoDS = new UndoAdvisoryDataSource(request.getLocale(), request.getContextPath(), target, type);
			// The login name comes from the session attribute "LoginUserName" and is only used for
			// the role check below.
			String username = (String)session.getAttribute("LoginUserName");
			try
			{
				// Without the DBA role, an insufficient-privileges error is shown and the method
				// returns before the bean is cached. An SQLException during this check is rethrown
				// as a ServletException, unlike the inline handling of the parameter read above.
				if (!undoDS.hasDBARole(connection, username))
				{
		    		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	    
					Hashtable errors = new Hashtable(2);
					errors.put ("titleText", rb.getString("ERRORS"));
					errors.put ("mainText", rb.getString("INSUFFICIENT_PRIVS"));
					request.setAttribute("errors", errors);	    
    				pageInfo.setFileName(UNDO_UI_MGMT);
					return;
				}
			}
			catch (SQLException e)
			{
				throw new ServletException(e.getMessage());
			}

    		// Loads the management data into the data source. The getters used below (undo type,
    		// current tablespace, time interval, error hash) are read only after this call.
    		undoDS.populateManagement(connection);
    		request.setAttribute("undoType", undoDS.getUndoType());  
		    // Edit link for the current undo tablespace. StringBuffer.append(null) writes the text
		    // "null", so when there is no current tablespace the link carries oname=null; the
		    // warning further down covers that case for the user.
		    String destURL = new StringBuffer()
				.append(request.getContextPath()).append("/console/database/storage/tablespace")
				.append("?event=edit")
				.append("&target=").append(target)
				.append("&type=").append(type)
				.append("&oname=").append(undoDS.getCurrUndoTbs())
				.append("&otype=TABLESPACE").toString();
			request.setAttribute("undodestination", destURL);
    		request.setAttribute("retentiondestination", getRetentionLinkDestination(pageInfo));
    		request.setAttribute("advisorURL", getAdvisorURL(pageInfo));
    		request.setAttribute("undoBean", undoDS);
    		
    		// Must run before getEditTbsURL, because getEditTbsURL reads the bean back from the
    		// cache rather than taking it as an argument.
    		setCachedObject(pageInfo, "undoBean", undoDS);
    		request.setAttribute("tib", undoDS.getTimeInterval());
    		request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    		request.setAttribute("editTbsURL", getEditTbsURL(pageInfo));
    		// Errors cached by the previous request, such as a failed apply, take priority over
    		// the data source's own error hash. The cached table is cleared after it is copied, so
    		// it is shown once. The bean's hash is used only when no cached errors exist, and it
    		// is reset after being shown.
    		Hashtable errHash = (Hashtable)getCachedObject(pageInfo, "errors");
    		if (errHash != null && !errHash.isEmpty())
    		{
    			request.setAttribute("errors", errHash);
    			//remove it
    			setCachedObject(pageInfo, "errors", null);
    		}
    		else if (undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
    		{
		    	request.setAttribute("errors", undoDS.getErrorHash());
			    undoDS.resetErrorHash();    			
    		}
    		
    		// Info cached by a previous request, such as the success message from apply, is shown
    		// once and then cleared.
    		Hashtable infoHash = (Hashtable)getCachedObject(pageInfo, "info");
    		if (infoHash != null && !infoHash.isEmpty())
    		{
    			request.setAttribute("info", infoHash);
    			//remove it
    			setCachedObject(pageInfo, "info", null);
    		}
    		
    		// In manual mode the page ends here. The no-data error and the missing-tablespace
    		// warning are only checked when undo management is AUTO.
    		if (!undomode.equalsIgnoreCase("AUTO"))
    		{
    			pageInfo.setFileName(UNDO_UI_MGMT);
    			return;
    		}
    		else
    		{
	    		// The no-data error replaces any "errors" attribute set above, including errors
	    		// carried over from the previous request.
	    		if (undoDS.getNoDataAvailable())
	    		{
	                
	                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	                
	                ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());

	                Hashtable errors = new Hashtable(2);
	                errors.put ("titleText", rb.getString("ERRORS"));
	                errors.put ("mainText", msgBundle.getString("NO_DATA_AVAILABLE"));
	                request.setAttribute("errors", errors);	

    				pageInfo.setFileName(UNDO_UI_MGMT);
	    			return;
	    		}
	    		// This warning replaces the "info" attribute. For example, after a successful
	    		// apply on an instance whose current undo tablespace comes back null, the user
	    		// sees this warning instead of the success message.
	    		if (undoDS.getCurrUndoTbs() == null)
	    		{
	                 
	                 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	                 
	                 ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());

	                 Hashtable warns = new Hashtable(2);
	                 warns.put ("titleText", rb.getString("WARNING"));
	                 warns.put ("mainText", msgBundle.getString("NO_UNDO_TABLESPACE"));
	                 request.setAttribute("info", warns);
	    		}
    		}
    	}			
    	
		// Reached on the normal path and also when the connection is null.
		pageInfo.setFileName(UNDO_UI_MGMT);
    }
    
    /**This method handles delivery of the JSP for the undo advice page.
       Arguments: pageInfo
 	*/
    protected void deliverUndoPage(PageInfo pageInfo) 
    	throws ServletException, IOException 
	{	
    	// Builds the advisor page from the cached data source. It reads "undoBean" and calls
    	// populate on it without a null check, so callers must ensure it is cached; handleEvent
    	// checks this for "reset" with id 1 and for every other event. Errors from populate send
    	// the user to the management page instead.
    	HttpServletRequest request = pageInfo.getServletRequest();
    	
    	HttpSession session = request.getSession(true);
		    
		String target = getTarget(request, session);
		String type = getType(request, session);
		
		// The presence of "nosqlchange", whatever its value, adds an information box saying the
		// original values were restored.
		if ((request.getParameter("nosqlchange")) != null)
		{
    		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		    
			Hashtable errors = new Hashtable(2);
			errors.put ("titleText", rb.getString("INFORMATION"));
			errors.put ("mainText", rb.getString("RESTORED_ORIGINAL"));
			request.setAttribute("info", errors);
		}
		 
		 ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());

		 // The title is the two bundle strings joined with nothing between them.
		 request.setAttribute("undoTitle", new StringBuffer().append(msgBundle.getString("OEMTITLE")).append(msgBundle.getString("UNDO_ADVISOR")).toString());
    	 
    	 // Tells the page it is the advice page ("1"), matching the id checked by the "reset"
    	 // event.
    	 request.setAttribute("id", ""+ID_UNDO_ADVICE);
    	 
    	// UIX needs it
    	request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
    	
    	// With no connection only the title, id and bundle attributes are set before the advisor
    	// JSP is chosen.
    	EMConnection connection = getEMConnection(pageInfo);
    	if (connection != null)
    	{
    		String undomode;
    		try
    		{
    			// Unlike deliverUndoManagementPage, a failure to read undo_management here is
    			// thrown as a ServletException.
    			undomode = connection.getDatabaseParameter("undo_management");
    			if (undomode.equalsIgnoreCase("AUTO"))
    			{
    				request.setAttribute("undoMode", "AUTO");
    			}
    			else
    			{
    				request.setAttribute("undoMode", "MANUAL");
    			}
    		}
    		catch (SQLException e)
    		{
    			throw new ServletException(e.getMessage());
    		}
    		
    		// Refreshes the advisor data on the cached bean. The same object is cached again
    		// below, so any changes populate makes stay visible to later events.
    		UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");
    		undoDS.populate(connection);
    		request.setAttribute("undoType", undoDS.getUndoType());
      		// If populate recorded errors, they are shown on the management page, the hash is
      		// reset so they appear once, and the method returns before any advisor attributes are
      		// built.
      		if (undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
    		{
	    		request.setAttribute("errors", undoDS.getErrorHash());
    			undoDS.resetErrorHash();
    			pageInfo.setFileName(UNDO_UI_MGMT);
    			return;
    		}
			String destURL = new StringBuffer()
					.append(request.getContextPath()).append("/console/database/storage/tablespace")
					.append("?event=edit")
					.append("&target=").append(target)
					.append("&type=").append(type)
					.append("&oname=").append(undoDS.getCurrUndoTbs())
					.append("&otype=TABLESPACE").toString();
    		// The current tablespace name is exposed as an attribute and also used in the edit
    		// link built just above.
    		request.setAttribute("currundotbs", undoDS.getCurrUndoTbs());
			request.setAttribute("undodestination", destURL);
    		request.setAttribute("retentiondestination", getRetentionLinkDestination(pageInfo));
    		request.setAttribute("advisorURL", getAdvisorURL(pageInfo));
    		// The tablespace size is turned into text with String.valueOf before being stored.
    		request.setAttribute("currundosize", String.valueOf(undoDS.getCurrUndoTbsSize()));
    		request.setAttribute("currundoret", undoDS.getCurrentUndoRetentionString());
    		if (m_logger.isEnabledFor(Priority.DEBUG))
    			m_logger.debug("UndoAdvisoryController.deliverUndoPage(): currundoret: " + undoDS.getCurrentUndoRetention());
    		// The Back button fires "cancelMgmt", which cancels any interval customization and
    		// shows the management page.
    		request.setAttribute("backURL", getCancelTurnOnAutoTuneURL(pageInfo));
    		request.setAttribute("applyURL", getApplyURL(pageInfo));
    		request.setAttribute("editTbsURL", getEditTbsURL(pageInfo));
    		request.setAttribute("currunit", undoDS.getCurrentUnit());
    		request.setAttribute("units", undoDS.getUnits());
    		request.setAttribute("undoBean", undoDS);
    		setCachedObject(pageInfo, "undoBean", undoDS);
    		request.setAttribute("tib", undoDS.getTimeInterval());
    		request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    		// Same precedence as on the management page: cached errors first, cleared after use,
    		// then the bean's own error hash.
    		Hashtable errHash = (Hashtable)getCachedObject(pageInfo, "errors");
    		if (errHash != null && !errHash.isEmpty())
    		{
    			request.setAttribute("errors", errHash);
    			//remove it
    			setCachedObject(pageInfo, "errors", null);
    		}
    		else if (undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
    		{
		    	request.setAttribute("errors", undoDS.getErrorHash());
			    undoDS.resetErrorHash();		    	
    		}
    		
    		Hashtable infoHash = (Hashtable)getCachedObject(pageInfo, "info");
    		if (infoHash != null && !infoHash.isEmpty())
    		{
    			request.setAttribute("info", infoHash);
    			//remove it
    			setCachedObject(pageInfo, "info", null);
    		}
    		
    		// With no advisor data, the error replaces any earlier "errors" attribute and the page
    		// is shown without the tablespace check.
    		if (undoDS.getNoDataAvailable())
    		{
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				Hashtable errors = new Hashtable(2);
				errors.put ("titleText", rb.getString("ERRORS"));
				errors.put ("mainText", msgBundle.getString("NO_DATA_AVAILABLE"));
				request.setAttribute("errors", errors);		
	    		pageInfo.setFileName(UNDO_UI);
				return;
    		}
    		// The missing-tablespace warning overwrites any info table copied from the cache
    		// above.
    		if (undoDS.getCurrUndoTbs() == null)
    		{
                 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				 Hashtable warns = new Hashtable(2);
				 warns.put ("titleText", rb.getString("WARNING"));
				 warns.put ("mainText", msgBundle.getString("NO_UNDO_TABLESPACE"));
				 request.setAttribute("info", warns);
    		}
    	}
    	
    	pageInfo.setFileName(UNDO_UI);
    }
    
    /**
     * Validates the submitted form, copies the edited retention and unit into the cached bean
     * through onUpdate, then rebuilds the advisor page attributes. It always returns the advisor
     * JSP path; the caller sets it as the file name. Validation errors from onSubmitForm stop it
     * before the bean is touched.
     */
    private String handleUpdate(PageInfo pageInfo, String updatedItem) 
    	throws ServletException, IOException 
    {
    	HttpServletRequest request = pageInfo.getServletRequest(); 
    	
    	// Ensures a session exists before the cache methods and getTarget/getType use it.
    	HttpSession session = request.getSession(true);
    	

		// The base-class form check runs first. If it reports errors, they are shown and neither
		// onUpdate nor any bean change happens.
		Hashtable errors = onSubmitForm(pageInfo);
    	if (errors != null && !errors.isEmpty())
		{
			request.setAttribute("errors", errors);
			return UNDO_UI;
		}
		else
		{
			// onUpdate writes the retention and unit parameters into the bean and sets the page
			// URLs. It must run before the attributes below read the bean's current values.
			onUpdate(pageInfo);
		}
		
    	// UIX needs it
    	request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
    	
    	 ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
    	 
		 request.setAttribute("undoTitle", new StringBuffer().append(msgBundle.getString("OEMTITLE")).append(msgBundle.getString("UNDO_ADVISOR")).toString());

		// With no connection, only the bundle and title are set and the advisor path is returned.
		EMConnection connection = getEMConnection(pageInfo);
    	if (connection != null)
    	{
    		String undomode;
    		try
    		{
    			undomode = connection.getDatabaseParameter("undo_management");
    			if (undomode.equalsIgnoreCase("AUTO"))
    			{
    				request.setAttribute("undoMode", "AUTO");
    			}
    			else
    			{
    				request.setAttribute("undoMode", "MANUAL");
    			}
    		}
    		catch (SQLException e)
    		{
    			throw new ServletException(e.getMessage());
    		}
    		
    		// When no bean is cached, the attribute block below is skipped.
    		UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");
    		if (undoDS != null)
    		{
    			// When an "index" parameter is sent, it is passed to setClickingPoint together
    			// with two empty tables. General errors come back in the first table and retention
    			// errors in the second, and each is exposed only when non-empty. A later cached or
    			// bean error table can still replace the "errors" attribute.
    			String index = request.getParameter("index");
    			if (index != null)
    			{
    				Hashtable error = new Hashtable();
	    			Hashtable retError = new Hashtable();
	
					undoDS.setClickingPoint(index, error, retError);
					if (!error.isEmpty())
					{
						request.setAttribute("errors", error);
					}
	    			if (!retError.isEmpty())
					{
						request.setAttribute("retErrors", retError);
					}
    			}
    			
    			request.setAttribute("undoType", undoDS.getUndoType());				
	    		String target = getTarget(request, session);
			    String type = getType(request, session);
				String destURL = new StringBuffer()
						.append(request.getContextPath()).append("/console/database/storage/tablespace")
						.append("?event=edit")
						.append("&target=").append(target)
						.append("&type=").append(type)
						.append("&oname=").append(undoDS.getCurrUndoTbs())
						.append("&otype=TABLESPACE").toString();
				// currundotbs and the edit link use the same current-tablespace value.
				request.setAttribute("currundotbs", undoDS.getCurrUndoTbs());			
				request.setAttribute("undodestination", destURL);
	    		request.setAttribute("retentiondestination", getRetentionLinkDestination(pageInfo));
	    		request.setAttribute("advisorURL", getAdvisorURL(pageInfo));
	    		request.setAttribute("currundosize", String.valueOf(undoDS.getCurrUndoTbsSize()));
	    		request.setAttribute("currundoret", undoDS.getCurrentUndoRetentionString());    		
	    		request.setAttribute("currunit", undoDS.getCurrentUnit());
	    		request.setAttribute("units", undoDS.getUnits());
	    		request.setAttribute("undoBean", undoDS);
	    		setCachedObject(pageInfo, "undoBean", undoDS);
	    		request.setAttribute("tib", undoDS.getTimeInterval());
	    		request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
				// Cached errors take priority and are cleared after use. Otherwise the bean's
				// error hash is shown and reset.
				Hashtable errHash = (Hashtable)getCachedObject(pageInfo, "errors");
	    		if (errHash != null && !errHash.isEmpty())
	    		{
					request.setAttribute("errors", errHash);
					//remove it
					setCachedObject(pageInfo, "errors", null);
	    		}
	    		else if (undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
			    {
			    	request.setAttribute("errors", undoDS.getErrorHash());
		    		undoDS.resetErrorHash();
	    		}
    		}

    		// With no data, the error replaces earlier errors, and an empty retErrors table clears
    		// any retention errors set from setClickingPoint above.
    		if (undoDS.getNoDataAvailable())
    		{
         		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
 	            // Reuses the local errors variable, which was empty or null after onSubmitForm
 	            // succeeded.
 	            errors = new Hashtable(2);
				errors.put ("titleText", rb.getString("ERRORS"));
				errors.put ("mainText", msgBundle.getString("NO_DATA_AVAILABLE"));
				request.setAttribute("errors", errors);		
				request.setAttribute("retErrors", new Hashtable());
				return UNDO_UI;
    		}
    		// The warning overwrites any "info" attribute, including one set by handleShowSql
    		// before it called this method.
    		if (undoDS.getCurrUndoTbs() == null)
    		{
   
                 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);				 
				 Hashtable warns = new Hashtable(2);
				 warns.put ("titleText", rb.getString("WARNING"));
				 warns.put ("mainText", msgBundle.getString("NO_UNDO_TABLESPACE"));
				 request.setAttribute("info", warns);
    		}
    	}
    	
    	return UNDO_UI;
    }

    /**
     * Like handleUpdate, but it leaves the bean's retention untouched (onGo only sets URLs) and
     * renders the page passed as dest. On validation errors it returns dest with the errors shown.
     * The no-data error does not end the method early, so a no-data error and a missing-tablespace
     * warning can appear together.
     */
    private String handleGo(PageInfo pageInfo, String dest) 
    	throws ServletException, IOException 
    {
    	HttpServletRequest request = pageInfo.getServletRequest(); 

    	HttpSession session = request.getSession(true);
    	

		Hashtable errors = onSubmitForm(pageInfo);
    	if (errors != null && !errors.isEmpty())
		{
			request.setAttribute("errors", errors);
			return dest;
		}
		else
		{
			// onGo only sets the bundle and the back, apply, edit and turn-on URLs; it changes
			// nothing in the bean.
			onGo(pageInfo);
		}
		
    	// UIX needs it
    	request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
    	
    	// The interval page gets the advisor title from UndoMsg. Every other destination gets the
    	// management title from DBMsg.
    	if (dest.equals(UNDO_INTERVAL))
    	{
	    	 ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
	    	 
			 request.setAttribute("undoTitle", new StringBuffer().append(msgBundle.getString("OEMTITLE")).append(msgBundle.getString("UNDO_ADVISOR")).toString());
    	}
    	else
    	{
	    	 ResourceBundle msgBundle = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
	    	 
			 request.setAttribute("undoTitle", new StringBuffer().append(msgBundle.getString("OEMTITLE")).append(msgBundle.getString("UNDO_MGMT")).toString());
    	}
		EMConnection connection = getEMConnection(pageInfo);
    	if (connection != null)
    	{
    		String undomode;
    		try
    		{
    			undomode = connection.getDatabaseParameter("undo_management");
    			if (undomode.equalsIgnoreCase("AUTO"))
    			{
    				request.setAttribute("undoMode", "AUTO");
    			}
    			else
    			{
    				request.setAttribute("undoMode", "MANUAL");
    			}
    		}
    		catch (SQLException e)
    		{
    			throw new ServletException(e.getMessage());
    		}
    		
    		// A missing bean skips the attribute block; the checks after it still read the bean.
    		UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");
    		if (undoDS != null)
    		{
    			request.setAttribute("undoType", undoDS.getUndoType());				
	    		String target = getTarget(request, session);
			    String type = getType(request, session);
				String destURL = new StringBuffer()
						.append(request.getContextPath()).append("/console/database/storage/tablespace")
						.append("?event=edit")
						.append("&target=").append(target)
						.append("&type=").append(type)
						.append("&oname=").append(undoDS.getCurrUndoTbs())
						.append("&otype=TABLESPACE").toString();

				request.setAttribute("undodestination", destURL);
	    		request.setAttribute("retentiondestination", getRetentionLinkDestination(pageInfo));
	    		request.setAttribute("advisorURL", getAdvisorURL(pageInfo));
	    		request.setAttribute("undoBean", undoDS);
	    		
	    		// Caching the bean again keeps the session copy in step with the base-class cache.
	    		setCachedObject(pageInfo, "undoBean", undoDS);
	    		request.setAttribute("tib", undoDS.getTimeInterval());
	    		request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
	    		
	    		// Cached errors are shown once and cleared. Otherwise the bean's own error hash is
	    		// shown and reset.
	    		Hashtable errHash = (Hashtable)getCachedObject(pageInfo, "errors");
	    		if (errHash != null && !errHash.isEmpty())
	    		{
					request.setAttribute("errors", errHash);
					//remove it
					setCachedObject(pageInfo, "errors", null);
	    		}
	    		else if (undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
			    {
			    	request.setAttribute("errors", undoDS.getErrorHash());
		    		undoDS.resetErrorHash();
	    		}
    		}
    		
    		// No return here: the tablespace warning below can still be added on the same render.
    		if (undoDS.getNoDataAvailable())
    		{
                
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                
                ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());

                errors = new Hashtable(2);
                errors.put ("titleText", rb.getString("ERRORS"));
                errors.put ("mainText", msgBundle.getString("NO_DATA_AVAILABLE"));
                request.setAttribute("errors", errors);				
    		}

    		if (undoDS.getCurrUndoTbs() == null)
    		{
                
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                
                ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());

				 Hashtable warns = new Hashtable(2);
				 warns.put ("titleText", rb.getString("WARNING"));
				 warns.put ("mainText", msgBundle.getString("NO_UNDO_TABLESPACE"));
				 request.setAttribute("info", warns);
    		}
    	}
    
    	return dest;
    }

    
    /**
     * Copies the user's retention edit into the cached bean. This runs only when "currundoret" or
     * "currunit" is present. The unit is stored first, and then the retention text is handed to
     * setCurrentUndoRetentionString with true as the flag, whereas the apply event passes false.
     * Validation problems come back in two tables and are exposed as "errors" and "retErrors".
     */
    protected void onUpdate(PageInfo pageInfo) 
    	throws ServletException, IOException
    { 
    	HttpServletRequest request = pageInfo.getServletRequest(); 

    	HttpSession session = request.getSession(true);
    	
    	// The bean is read without a null check; handleEvent has already redirected to the
    	// session-timeout page when it is missing.
    	UndoAdvisoryDataSource ds = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");	    	
     	if (m_logger.isEnabledFor(Priority.DEBUG))
        	m_logger.debug("UndoAdvisoryController.onUpdate(): currundoret: " + request.getParameter("currundoret"));
		if (request.getParameter("currundoret") != null ||
			request.getParameter("currunit") != null)
     	{
     		if (request.getParameter("currunit") != null)
     			ds.setCurrentUnit(request.getParameter("currunit"));
		   // This is null when only the unit was sent; it is still passed on as is.
		   String retentionString = request.getParameter("currundoret");
    	   Hashtable error = new Hashtable();
    	   Hashtable retError = new Hashtable();
    	   ds.setCurrentUndoRetentionString(retentionString, true, error, retError);
		   if (!error.isEmpty())
		   {
		   		request.setAttribute("errors", error);
		   }
    	   if (!retError.isEmpty())
		   {
		   		request.setAttribute("retErrors", retError);
		   }
		}
		
    	// UIX needs it
    	request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    	// These URLs are set on every call, whether or not a retention edit was submitted.
    	request.setAttribute("backURL", getCancelTurnOnAutoTuneURL(pageInfo));
    	request.setAttribute("applyURL", getApplyURL(pageInfo));
    	request.setAttribute("editTbsURL", getEditTbsURL(pageInfo));
		request.setAttribute("turnOnURL", getTurnOnAutoTuneURL(pageInfo));
    }

    /**
     * Sets only the bundle and the four page URLs, so pages reached through handleGo keep the
     * bean's values exactly as they were.
     */
    protected void onGo(PageInfo pageInfo) 
    	throws ServletException, IOException
    { 
    	HttpServletRequest request = pageInfo.getServletRequest(); 
    	
    	// UIX needs it
    	request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    	request.setAttribute("backURL", getCancelTurnOnAutoTuneURL(pageInfo));
    	request.setAttribute("applyURL", getApplyURL(pageInfo));
    	request.setAttribute("editTbsURL", getEditTbsURL(pageInfo));
		request.setAttribute("turnOnURL", getTurnOnAutoTuneURL(pageInfo));
    }
 
    /**
     * Rebuilds the advisor page attributes from the cached bean and always returns the advisor
     * path. A failure to read undo_management, or to build the retention and advisor links, is
     * cached as an error table instead of being thrown. That table is then read back below in the
     * same call, so it appears on this render.
     */
    protected String handleFinishShowSql(PageInfo pageInfo) 
    {
    	HttpServletRequest request = pageInfo.getServletRequest(); 

    	HttpSession session = request.getSession(true);
    

    	// UIX needs it
    	request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
    	
    	ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
    	
		request.setAttribute("undoTitle", new StringBuffer().append(msgBundle.getString("OEMTITLE")).append(msgBundle.getString("UNDO_ADVISOR")).toString());

		EMConnection connection = getEMConnection(pageInfo);
    	// undomode is only used to choose the undoMode attribute; with no connection the whole
    	// block is skipped.
    	String undomode;
    	if (connection != null)
    	{
    		try
    		{
    			undomode = connection.getDatabaseParameter("undo_management");
    			if (undomode.equalsIgnoreCase("AUTO"))
    			{
    				request.setAttribute("undoMode", "AUTO");
    			}
    			else
    			{
    				request.setAttribute("undoMode", "MANUAL");
    			}
    		}
    		catch (SQLException e)
    		{
    			// Cached rather than set on the request, so the errHash check below moves it onto
    			// this page and clears it.
    			Hashtable errors = new Hashtable();
    			ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
				errors.put("titleText", rbe.getString("SQL_ERROR"));
				errors.put("mainText", e.getMessage());
				setCachedObject(pageInfo, "errors", errors);
    		}			
    		
    		UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");
    		if (undoDS != null)
    		{
    			request.setAttribute("undoType", undoDS.getUndoType());	    			
		    	String target = getTarget(request, session);
			    String type = getType(request, session);
				String destURL = new StringBuffer()
						.append(request.getContextPath()).append("/console/database/storage/tablespace")
						.append("?event=edit")
						.append("&target=").append(target)
						.append("&type=").append(type)
						.append("&oname=").append(undoDS.getCurrUndoTbs())
						.append("&otype=TABLESPACE").toString();
				request.setAttribute("undodestination", destURL);
				
				// Any exception while building the two links becomes an error box and the page
				// still renders; the links are simply left unset.
				try
				{
					request.setAttribute("retentiondestination", getRetentionLinkDestination(pageInfo));
					request.setAttribute("advisorURL", getAdvisorURL(pageInfo));
				}
				catch (Exception e)
				{
					Hashtable errors = new Hashtable();
					ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
					errors.put("titleText", rbe.getString("ERRORS"));
					errors.put("mainText", e.toString());
					setCachedObject(pageInfo, "errors", errors);
				}

	    		request.setAttribute("undoBean", undoDS);
	    		
	    		setCachedObject(pageInfo, "undoBean", undoDS);
	    		request.setAttribute("tib", undoDS.getTimeInterval());
	    		request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
	    		
	    		Hashtable errHash = (Hashtable)getCachedObject(pageInfo, "errors");
	    		if (errHash != null && !errHash.isEmpty())
	    		{
					request.setAttribute("errors", errHash);
					//remove it
					setCachedObject(pageInfo, "errors", null);
	    		}
	    		else if (undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
			    {
			    	request.setAttribute("errors", undoDS.getErrorHash());
		    		undoDS.resetErrorHash();
	    		}	    		
    		}
    	}
    	
    	return UNDO_UI;
    }
    
    /**
     * Decides whether the retention edit produces SQL to show. After form validation, onShowSql
     * builds the statement list. If onShowSql reported errors, or the list is empty because
     * nothing changed, the advisor page is rebuilt through handleUpdate. Otherwise the base class
     * sets its attributes and the show-SQL page is returned.
     */
    protected String handleShowSql(PageInfo pageInfo)
    	throws ServletException, IOException
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		Hashtable errors = onSubmitForm(pageInfo);
    	if (errors != null && !errors.isEmpty())
		{
			request.setAttribute("errors", errors);
			return UNDO_UI;
		}
    	// Always true at this point, since non-empty errors returned above.
    	if (errors == null || errors.isEmpty())
		{
			onShowSql(pageInfo);
			// onShowSql sets "errors" when the retention text is rejected. In that case the
			// advisor page is rebuilt so the user can correct the input.
			if (request.getAttribute("errors") != null && !((Hashtable)request.getAttribute("errors")).isEmpty()) 
			{
    			return handleUpdate(pageInfo, UNDO_UI);
			}
			
			// The main bean is checked for an UndoAdvisoryBean. The SQL-list test only applies to
			// that type; any other bean goes straight to the show-SQL page.
			Object bean = getMainBean(pageInfo);
			
			if (bean instanceof UndoAdvisoryBean)
			{
				Vector sql = ((UndoAdvisoryBean)bean).getSqlList();
				// No change is detected three ways: a null list, an empty list, or a single empty
				// string. onShowSql creates an empty list when retention, unit and retention
				// string all match their original values.
				if (sql == null || sql.isEmpty() || (sql.size() == 1 && (sql.elementAt(0).equals(""))))
				{
			 		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		    		// The table is stored as "info", not as errors, so the advisor page shows it
		    		// as an information message.
		    		if (errors == null)
	    				errors = new Hashtable();
	    			errors.put ("titleText", rb.getString("INFORMATION"));
	    			errors.put ("mainText", rb.getString("RESTORED_ORIGINAL"));
    				request.setAttribute("info", errors);
    				
	    			// handleUpdate runs onUpdate again, so the same retention parameters are
	    			// applied to the bean a second time before the advisor page is rebuilt.
	    			return handleUpdate(pageInfo, UNDO_UI);
	    		}
			}
		}

    	
    	// delegate to super
    	setRequestAttributes(pageInfo);

		request.setAttribute("id", ""+ID_UNDO_ADVICE);
    	return SHOW_SQL;
    }

    
    /**
     * Copies the retention edit into the bean the same way onUpdate does, then builds the
     * statement list the show-SQL page displays. The list is empty when nothing changed, and
     * otherwise holds a single ALTER SYSTEM statement. The resulting bean is stored under
     * "mainEmoBean" in the session and on the request.
     */
    protected void onShowSql(PageInfo pageInfo) 
    	throws ServletException, IOException
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	HttpSession session = request.getSession(true);
    	
    	// The bean is read without a null check; handleEvent redirects first when it is missing.
    	UndoAdvisoryDataSource ds = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");	    	

		if (request.getParameter("currundoret") != null ||
			request.getParameter("currunit") != null)
     	{
     		if (request.getParameter("currunit") != null)
     			ds.setCurrentUnit(request.getParameter("currunit"));
		   String retentionString = request.getParameter("currundoret");
    	   Hashtable error = new Hashtable();
    	   Hashtable retError = new Hashtable();
    	   ds.setCurrentUndoRetentionString(retentionString, true, error, retError);
		   if (!error.isEmpty())
		   {
		   		request.setAttribute("errors", error);
		   }
    	   if (!retError.isEmpty())
		   {
		   		request.setAttribute("retErrors", retError);
		   }
		}
		
		// All three must match for no SQL to be produced: the numeric retention, the unit, and the
		// retention text compared with getUndoRetentionForAdvisor. For example, changing only the
		// unit makes the second test false and produces a statement.
		if (ds.getOriginalUndoRetention() == ds.getCurrentUndoRetention() && 
		    ds.getOriginalUnit().equals(ds.getCurrentUnit()) && 
		    ds.getCurrentUndoRetentionString().equals(ds.getUndoRetentionForAdvisor())
		   )
		{
			Vector sqllist = new Vector();
			UndoAdvisoryBean undobean = new UndoAdvisoryBean(sqllist); 
			// The session copy serves later requests; the request copy serves the page being
			// rendered now.
			session.setAttribute("mainEmoBean", undobean);
    		request.setAttribute("mainEmoBean", undobean);

		}
		else
		{
    		Vector sqllist = new Vector();
    		// For example, with currentRetentionSeconds 1800 the statement is "ALTER SYSTEM SET
    		// UNDO_RETENTION = 1800". On a RAC database whose instance name is inst1, " SID =
    		// 'inst1'" is appended so only that instance is changed.
    		if (ds.isRAC())
    		{
    			sqllist.add(new StringBuffer().append("ALTER SYSTEM SET UNDO_RETENTION = ").append(ds.currentRetentionSeconds).append(" SID = '").append(ds.getInstanceName()).append("'").toString());
    		}
    		else
    			sqllist.add(new StringBuffer().append("ALTER SYSTEM SET UNDO_RETENTION = ").append(ds.currentRetentionSeconds).toString());
    		
			UndoAdvisoryBean undobean = new UndoAdvisoryBean(sqllist); 
			session.setAttribute("mainEmoBean", undobean);
    		request.setAttribute("mainEmoBean", undobean);
		}
    	
    	
    	// UIX needs it
    	request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    	// The back link comes from the base-class getBackURL, not from the self-link builders
    	// below.
    	request.setAttribute("backURL", getBackURL(pageInfo));
    }
    
    /**
     * Entry point for every request. Users who are not logged in are redirected first. Next,
     * "reset" re-renders one of the two main pages chosen by "id". Every other event needs the
     * cached bean and otherwise redirects to the session-timeout page. Most branches set the file
     * name and return null, and a missing or unknown event falls through to null without changing
     * the file name.
     */
    protected PageForward handleEvent(PageInfo pageInfo) 
    	throws ServletException, IOException            
    {
    	PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
		if (loginPage != null)
			return loginPage;    	
		
    	HttpServletRequest request = pageInfo.getServletRequest();    
    	// Creating the session here meets the precondition of setCachedObject and
    	// removeCachedObject, which use getSession(false).
    	HttpSession session = request.getSession(true);
       
        String event = request.getParameter("event");
        if (event != null) 
        {   
			if (event.equals("reset"))
			{
	    		// A missing id and an id other than "1" or "2" both end the request with a
	    		// ServletException.
	    		String id = request.getParameter("id");
	    		if (id == null)
	    			throw new ServletException("invalid url: missing id parameter");
	    		
	    		if (id.equals(""+ID_UNDO_ADVICE))
	    		{
	    			// The advice page can only be rebuilt from an existing bean. The management
	    			// page, id 2, builds its own, so it needs no such check.
	    			if (getCachedObject(pageInfo, "undoBean") == null)
	    				return new PageForward(request.getContextPath()+"/console/database/sessionTimeout", true);
	    			deliverUndoPage(pageInfo);
	    		}
	    		else if (id.equals(""+ID_UNDO_MANAGEMENT))
	    			deliverUndoManagementPage(pageInfo);
	    		else
	    			throw new ServletException("invalid id \""+id+"\"");
	    		
	    		return null;
			}
			
			// Every event below relies on the bean that the management page cached.
			UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		
			if (undoDS == null)
				return new PageForward(request.getContextPath()+"/console/database/sessionTimeout", true);						

	        if (event.equals("revert"))
	        {
	        	// Restores the retention text on the bean, then redisplays the advisor page with
	        	// it.
	        	undoDS.revertCurrentUndoRetentionString();
				deliverUndoPage(pageInfo);
				return null;
	        }   
	        
	        if (event.equals("showSql"))
	        {
    			String newPage = null;
    			// handleShowSql returns either the show-SQL page or the advisor page.
    			newPage = handleShowSql(pageInfo);
			    pageInfo.setFileName(newPage);
    			return null;
	        }
	        
	        if (event.equals("finishShowSql"))
	        {
    			// Finishing the show-SQL step re-reads the retention parameters through
    			// handleUpdate and shows the advisor page. Nothing is written to the database
    			// here.
    			String newPage = handleUpdate(pageInfo, UPDATE_RETENTION);
			    pageInfo.setFileName(newPage);
    			return null;
	        }

			if (event.equals("back"))
	        {
				// Returns to the management page using the cached bean without rebuilding it,
				// unlike "reset" with id 2.
				String newPage = handleGo(pageInfo, UNDO_UI_MGMT);
				pageInfo.setFileName(newPage);
				return null;
	        }
			if (event.equals("updateRetention"))
	        {
				String newPage = handleUpdate(pageInfo, UPDATE_RETENTION);
			    pageInfo.setFileName(newPage);
    			return null;
	        }
			if (event.equals("changeInterval"))
	        { 
	        	// The interval chooser exists on both main pages. The second argument tells
	        	// onChangeInterval which page to return to.
	        	String newPage = onChangeInterval(pageInfo, UNDO_UI);
			    pageInfo.setFileName(newPage);
    			return null;
	        }		
	        
	        if (event.equals("changeIntervalMgmt"))
	        { 
	        	String newPage = onChangeInterval(pageInfo, UNDO_UI_MGMT);
			    pageInfo.setFileName(newPage);
    			return null;
	        }
	        
	        if (event.equals("clickTurnOn"))
			{
				// Only shows the confirmation page; the change itself happens on the
				// "turnOnAutoTune" event.
				String newPage = handleGo(pageInfo, TURN_ON_CONFIRMATION);
				pageInfo.setFileName(newPage);
				return null;
			}
			
			if (event.equals("turnOnAutoTune"))
			{
				String newPage = onTurnOnAutoTune(pageInfo, UNDO_UI_MGMT);
				pageInfo.setFileName(newPage);
				return null;
			}
				
	        if (event.equals("searchTablespace"))
	        {
	        	// The search name is stored before the tablespace list is loaded, so the list is
	        	// built with it. The "switchTablespace" event below reloads the list with whatever
	        	// name is already set.
	        	undoDS.setSearchName(request.getParameter("searchName"));
				undoDS.populateUndoTablespaces(getEMConnection(pageInfo));
				String newPage = handleGo(pageInfo, SWITCH_TABLESPACE);
				pageInfo.setFileName(newPage);
    			return null;
	        }
	        
	        if (event.equals("switchTablespace"))
	        {
				undoDS.populateUndoTablespaces(getEMConnection(pageInfo));
				String newPage = handleGo(pageInfo, SWITCH_TABLESPACE);
				pageInfo.setFileName(newPage);
    			return null;
	        }

	        if (event.equals("doSwitchTbs"))
	        {
				// getSelectedIndex returns -1 when no row is selected. A non-numeric value throws
				// a NumberFormatException that leaves handleEvent unhandled. The info table
				// returned by switchUndoTablespace can still be replaced by handleGo's
				// missing-tablespace warning.
				undoDS.setSelectedIndex(getSelectedIndex(pageInfo));
				Hashtable info = undoDS.switchUndoTablespace(getEMConnection(pageInfo));
				request.setAttribute("info", info);
				
				String newPage = handleGo(pageInfo, UNDO_UI_MGMT);
				pageInfo.setFileName(newPage);
				return null;
	        }
	        
	        if (event.equals("advise"))
	        {
	        	// Entry to the advisor page from the management page's links.
	        	deliverUndoPage(pageInfo);
				return null;
	        }
	        
	        if (event.equals("ok"))
	        {
	        	// "ok" and "okMgmt" apply the interval typed on the customize page, then return to
	        	// the advisor or management page.
	        	String newPage = onOkCustomize(pageInfo, UNDO_UI);
				pageInfo.setFileName(newPage);
    			return null;
	        }
	        
	        if (event.equals("okMgmt"))
	        {
	        	String newPage = onOkCustomize(pageInfo, UNDO_UI_MGMT);
				pageInfo.setFileName(newPage);
    			return null;
	        }
	        if (event.equals("cancel"))
	        {
	        	String newPage = onCancelCustomize(pageInfo, UNDO_UI);
				pageInfo.setFileName(newPage);
    			return null;
	        }
	        
	        if (event.equals("cancelMgmt"))
	        {
	        	String newPage = onCancelCustomize(pageInfo, UNDO_UI_MGMT);
			    pageInfo.setFileName(newPage);
    			return null;
	        }

			if (event.equals("show"))
	        {
	        	// The show and hide events only flip the bean's graph flag, then redisplay the
	        	// management page from the cached bean.
	        	undoDS.setShowGraph(true);
				String newPage = handleGo(pageInfo, UNDO_UI_MGMT);
			    pageInfo.setFileName(newPage);
    			return null;
	        }
	        
	         if (event.equals("hide"))
	        {
	    		undoDS.setShowGraph(false);
				String newPage = handleGo(pageInfo, UNDO_UI_MGMT);
				pageInfo.setFileName(newPage);
    			return null;
	        }
	        
	        if (event.equals("goto"))
	        {
				// goto and sort go through this class's overrides, which add the bean attributes
				// before the base class handles them.
				String newPage = handleGoto(pageInfo);
			    pageInfo.setFileName(newPage);
    			return null;
	        }
	        
	        if (event.equals("sort"))
	        {
				String newPage = handleSort(pageInfo);
			    pageInfo.setFileName(newPage);
    			return null;
	        }
	        
		    if (event.equals("applyRecommend"))
		    {
		    	// Applying needs a live connection; without one the request fails with a
		    	// ServletException.
		    	EMConnection connection = getEMConnection(pageInfo);
		    	if (connection == null)
		    		throw new ServletException("Cannot Commit to the database: missing database connection");
		    	UndoAdvisoryDataSource ds = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		    	
		    	Hashtable errors = new Hashtable();
		    	try
		    	{        
		    		ResourceBundle rbe = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
     				// The unit is set to the localized UNDO_SECONDS text before the recommended
     				// value is stored. When the recommendation is 0, nothing is set or applied,
     				// yet errors stays empty, so the success message below is still built from the
     				// current values.
     				ds.setCurrentUnit(rbe.getString("UNDO_SECONDS"));
		    		long recommendedRetention = ds.getRecommendedRetentionForApply();
		    		if (recommendedRetention != 0L)
		    		{
			    		ds.setCurrentUndoRetention(recommendedRetention);
			    		ds.apply(connection);
		    		}
		    	}
		    	catch (AdminObjectException ae)
		    	{
		    		ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
					errors.put("titleText", rbe.getString("SQL_ERROR"));
					errors.put("mainText", ae.getMessage());
					setCachedObject(pageInfo, "errors", errors);		
		    	}
		    	if (errors.isEmpty())
		    	{
					Hashtable info = new Hashtable();
					
					ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
					String msg = "";
					// The message takes three arguments: the retention as a Long, the unit text,
					// and the tablespace name wrapped in single quotes. For example, 900, the unit
					// text and 'UNDOTBS1'.
					MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_MSG_NOINCR"));
					Object[] args = new Object[3];
					// If the pattern's placeholder has no format type, MessageFormat formats the
					// Long with the locale's number format, so 1200 can appear as 1,200.
					args[0] = new Long(ds.getCurrentUndoRetention());
					args[1] = ds.getCurrentUnit();
					args[2] = new StringBuffer().append("'").append(ds.getUndoTableSpace()).append("'").toString();
					msg = msgFmt.format(args);
					
					ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
					info.put("titleText", rbe.getString("INFORMATION"));
					info.put("mainText", msg);
					// Cached, not set on the request, because deliverUndoManagementPage reads
					// "info" from the cache and clears it after showing it.
					setCachedObject(pageInfo, "info", info);
		    	}
	    
				// The management page is rebuilt with a new data source, so it shows the values
				// read back from the database after the apply.
				deliverUndoManagementPage(pageInfo);
			}

		    else if (event.equals("apply"))
		    {
		    	if (m_logger.isEnabledFor(Priority.DEBUG))
       				 m_logger.debug("UndoAdvisoryController.handleEvent(): apply");
		    	// As with applyRecommend, a missing connection ends the request with a
		    	// ServletException.
		    	EMConnection connection = getEMConnection(pageInfo);
		    	if (connection == null)
		    		throw new ServletException("Cannot Commit to the database: missing database connection");
		    	UndoAdvisoryDataSource ds = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		    	
		    	Hashtable errors = new Hashtable();
		    	// This parses as (retention sent and different from the current one) or (unit sent
		    	// and different from the current unit), because && binds tighter than ||.
		    	// Retention is compared as text: with a current value of 900, "900" counts as
		    	// unchanged but "0900" does not. When neither differs, apply uses whatever state
		    	// earlier events left in the bean.
		    	if (request.getParameter("currundoret") != null && 
		    		!request.getParameter("currundoret").equals(String.valueOf(ds.getCurrentUndoRetention())) ||
			 		request.getParameter("currunit") != null && 
		    		!request.getParameter("currunit").equals(ds.getCurrentUnit()))
		     	{
					// The unit is stored before the retention text is passed on. This time the
					// flag is false, where onUpdate and onShowSql pass true.
					if (request.getParameter("currunit") != null)
			     			ds.setCurrentUnit(request.getParameter("currunit"));
				   String retentionString = request.getParameter("currundoret");
		    	   Hashtable error = new Hashtable();
		    	   Hashtable retError = new Hashtable();
		    	   ds.setCurrentUndoRetentionString(retentionString, false, error, retError);
				   // On invalid input the advisor page is rebuilt through handleUpdate and nothing
				   // is applied. The unit stored just above stays on the bean.
				   if (!error.isEmpty())
				   {
		    			String newPage = handleUpdate(pageInfo, UPDATE_RETENTION);
					    pageInfo.setFileName(newPage);
		    			return null;	
				   }
				}
				
		    	try
		    	{
		    		// Applies whatever the bean now holds. The result is reported through the same
		    		// cached error or info tables as applyRecommend.
		    		ds.apply(connection);
		    		if (m_logger.isEnabledFor(Priority.DEBUG))
		        		m_logger.debug("UndoAdvisoryController.handleEvent(): apply: applied");
		    	}
		    	catch (AdminObjectException ae)
		    	{
		    		ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
					errors.put("titleText", rbe.getString("SQL_ERROR"));
					errors.put("mainText", ae.getMessage());
					setCachedObject(pageInfo, "errors", errors);		
		    	}
		    	if (errors.isEmpty())
		    	{
					Hashtable info = new Hashtable();
					
					ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
					String msg = "";
					MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_MSG_NOINCR"));
					Object[] args = new Object[3];
					args[0] = new Long(ds.getCurrentUndoRetention());
					args[1] = ds.getCurrentUnit();
					args[2] = new StringBuffer().append("'").append(ds.getUndoTableSpace()).append("'").toString();
					msg = msgFmt.format(args);
					
					ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
					info.put("titleText", rbe.getString("INFORMATION"));
					info.put("mainText", msg);
					setCachedObject(pageInfo, "info", info);
		    	}
			    
				// A successful or failed apply from the advisor page always lands on the
				// management page, not back on the advisor.
				deliverUndoManagementPage(pageInfo);
				if (m_logger.isEnabledFor(Priority.DEBUG))
		        	m_logger.debug("UndoAdvisoryController.handleEvent(): apply: after deliverUndoPage()");				
			}
        } 
        		
		return null;
	}

    /**
     * Builds the breadcrumb for the current page. It starts with the target links and an
     * undo-management link. For subpages, it points the last link at the management "back" event
     * and appends the subpage's label. For the customize-interval page reached from the advisor,
     * it adds two levels: an advisor link that fires "cancel" and then the interval label. The
     * file name must already be set, since the branches compare it with the JSP constants.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
    	Vector links = new Vector();
		DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    
    	HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale()); 
        String pluralName = rb.getString("UNDO_MANAGEMENT");

		DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);

    	String fileName = pageInfo.getFileName();
    	if (m_logger.isEnabledFor(Priority.DEBUG))
    		m_logger.debug("UndoAdvisoryController.getNavigatorPath(): fileName: " + fileName);
    	HttpSession session = request.getSession(true);
		
		String target = getTarget(request, session);
		String type = getType(request, session);

    	// For the advisor page the path ends: undo management, linked to id=2&event=back, then the
    	// undo advisor label.
    	if (pageInfo.getFileName().equals(UNDO_UI))
    	{
			Link tmpLink = (Link)(links.lastElement());
		    String destination = new StringBuffer()
				.append(request.getContextPath()).append(UNDO_CONTROLLER)
				.append("?id=2")
				.append("&event=back")
				.append("&target=").append(target)
				.append("&type=").append(type).toString();
			tmpLink.setDestination(destination);
	
	        pluralName = rb.getString("UNDO_ADVISOR");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);
    	}
    	else if (pageInfo.getFileName().equals(SHOW_SQL))
    	{
			Link tmpLink = (Link)(links.lastElement());
			String destination = new StringBuffer()
				.append(request.getContextPath()).append(UNDO_CONTROLLER)
				.append("?id=2")
				.append("&event=back")
				.append("&target=").append(target)
				.append("&type=").append(type).toString();
			tmpLink.setDestination(destination);
	
	        pluralName = rb.getString("UNDO_ADVISOR");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);
    	}
    	else if (pageInfo.getFileName().equals(UNDO_INTERVAL_MGMT))
    	{
			Link tmpLink = (Link)(links.lastElement());
		    String destination = new StringBuffer()
				.append(request.getContextPath()).append(UNDO_CONTROLLER)
				.append("?id=2")
				.append("&event=back")
				.append("&target=").append(target)
				.append("&type=").append(type).toString();
			tmpLink.setDestination(destination);
	
	        pluralName = rb.getString("CUSTOMIZE_INTERVAL");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);
    	}
    	else if (pageInfo.getFileName().equals(SWITCH_TABLESPACE))
    	{
			Link tmpLink = (Link)(links.lastElement());
		    String destination = new StringBuffer()
				.append(request.getContextPath()).append(UNDO_CONTROLLER)
				.append("?id=2")
				.append("&event=back")
				.append("&target=").append(target)
				.append("&type=").append(type).toString();
			tmpLink.setDestination(destination);
	
	        pluralName = rb.getString("CHANGE_TABLESPACE_TITLE");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);
    	}
    	else if (pageInfo.getFileName().equals(UNDO_INTERVAL))
    	{
			Link tmpLink = (Link)(links.lastElement());
		    String destination = new StringBuffer()
				.append(request.getContextPath()).append(UNDO_CONTROLLER)
				.append("?id=2")
				.append("&event=back")
				.append("&target=").append(target)
				.append("&type=").append(type).toString();
			tmpLink.setDestination(destination);
	
	        pluralName = rb.getString("UNDO_ADVISOR");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);
			
			// The advisor entry just added is pointed at id=1&event=cancel. Following it discards
			// the interval being customized, through onCancelCustomize, and returns to the advisor
			// page.
			tmpLink = (Link)(links.lastElement());
		    destination = new StringBuffer()
				.append(request.getContextPath()).append(UNDO_CONTROLLER)
				.append("?id=1")
				.append("&event=cancel")
				.append("&target=").append(target)
				.append("&type=").append(type).toString();
			tmpLink.setDestination(destination);
	        pluralName = rb.getString("CUSTOMIZE_INTERVAL");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);
    	}
    	
    	
    	// The array is sized to the vector before copyInto fills it in order.
    	Link[] path = new Link[links.size()];
	
		links.copyInto(path);
	
		return path;
	}
	
	/**
	 *@param pageInfo 
	 * creates the Uri for the Undo Advisory Controller.
	 *@returns the non null URI 
	 */
	private String getControllerURI(PageInfo pageInfo)
	{
    	// The context path is included, so the result can be used as an absolute link within the
    	// server.
    	String contextPath = pageInfo.getServletRequest().getContextPath();
        return new StringBuffer().append(contextPath).append(UNDO_CONTROLLER).toString();
	}

	/**
	 * Handles a change to the interval chooser. Choosing "customize" opens the matching interval
	 * page. The three preset choices set the bean's time interval and re-render the page the user
	 * came from, and a missing or unknown choice just re-renders it. pageName decides between the
	 * advisor flow, through handleUpdate, and the management flow, through handleGo.
	 */
	private String onChangeInterval(PageInfo pageInfo, String pageName)
     	throws ServletException, IOException
    {   	
     	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	
		String choice = request.getParameter("intervalChoice");
		// The "intervalChanged" flag is cached as "true" for every choice, including an unknown
		// one.
		setCachedObject(pageInfo, "intervalChanged", "true");
		if (UndoAdvisoryDataSource.CUSTOMIZE_INTERVAL.equals(choice))
		{		
			if (pageName.equals(UNDO_UI))
			{
				// On the advisor page, handleUpdate runs first so the retention edit is saved into
				// the bean before the user leaves. If it reports errors, the user stays on the
				// advisor page; otherwise handleGo builds the interval page.
				String newPage = handleUpdate(pageInfo, UNDO_INTERVAL);
				Hashtable errHash = (Hashtable)request.getAttribute("errors");
				if (errHash != null && !errHash.isEmpty())
				{
					return UNDO_UI;
				}
				else
				{
					newPage = handleGo(pageInfo, UNDO_INTERVAL);
					return newPage;
				}
			}
			else
			{	
				String newPage = handleGo(pageInfo, UNDO_INTERVAL_MGMT);
				return newPage;
			}
		}
		else if (UndoAdvisoryDataSource.LAST_SEVEN_DAY.equals(choice))
		{
			return onSetSevenDays(pageInfo, pageName);
		}
		else if (UndoAdvisoryDataSource.LAST_ONE_DAY.equals(choice))
		{
			return onSetOneDay(pageInfo, pageName);
		}
		else if (UndoAdvisoryDataSource.LAST_ONE_HOUR.equals(choice))
		{
			return onSetOneHour(pageInfo, pageName);
		}
		else
		{
			// Covers a null or unrecognized intervalChoice. The page is redisplayed without
			// changing the interval.
			if (pageName.equals(UNDO_UI))
			{	
				return handleUpdate(pageInfo, UPDATE_INTERVAL);
			}	
			else
			{
				return handleGo(pageInfo, pageName);
			}					
		}

    }
    
    /**
     * Sets a preset interval on the cached bean, then re-renders the advisor page through
     * handleUpdate or another page through handleGo. An SQLException from setTimeInterval becomes
     * a ServletException. The choice option is recorded only after the interval was set, so a
     * failure leaves the previous option in place.
     */
    private String onSetSevenDays(PageInfo pageInfo, String pageName) 
    	throws ServletException, IOException
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    
		// interval kind 2: last seven days
		TimeInterval interval = new TimeInterval(request.getLocale(), 2);

		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		
		try
		{
			undoBean.setTimeInterval(interval);
		}
		catch (SQLException e)
    	{
    		throw new ServletException(e.getMessage());
    	}
		undoBean.setIntervalChoiceOption(UndoAdvisoryDataSource.LAST_SEVEN_DAY);
																				
		if (pageName.equals(UNDO_UI))
		{	
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}	
		else
		{
			return handleGo(pageInfo, pageName);
		}
    }

    /**
     * Same steps as onSetSevenDays, with interval kind 1 and the LAST_ONE_DAY option.
     */
    private String onSetOneDay(PageInfo pageInfo, String pageName) 
    	throws ServletException, IOException
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	

		// interval kind 1: last day
		TimeInterval interval = new TimeInterval(request.getLocale(), 1);
		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		
		try
		{
			undoBean.setTimeInterval(interval);
		}
		catch (SQLException e)
    	{
    		throw new ServletException(e.getMessage());
    	}
		undoBean.setIntervalChoiceOption(UndoAdvisoryDataSource.LAST_ONE_DAY);
		if (pageName.equals(UNDO_UI))
		{	
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}	
		else
		{
			return handleGo(pageInfo, pageName);
		}
    }

    /**
     * Like onSetSevenDays, but the interval comes from UndoAdvisoryBean.getLastOneHourInterval. A
     * NumberFormatException from building or setting it is also turned into a ServletException.
     */
    private String onSetOneHour(PageInfo pageInfo, String pageName) 
    	throws ServletException, IOException
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	

		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		
		try
		{
	    	TimeInterval interval = UndoAdvisoryBean.getLastOneHourInterval(request.getLocale());
			undoBean.setTimeInterval(interval);
		}
		catch (NumberFormatException nfe)
		{
    		throw new ServletException(nfe.getMessage());
		}
		catch (SQLException e)
    	{
    		throw new ServletException(e.getMessage());
    	}
		
		undoBean.setIntervalChoiceOption(UndoAdvisoryDataSource.LAST_ONE_HOUR);
		if (pageName.equals(UNDO_UI))
		{	
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}	
		else
		{
			return handleGo(pageInfo, pageName);
		}
    }

	/**
	 * Applies a custom interval from the four date and time parameters. If both start and end are
	 * empty, the user returns to the interval page with an error title only. If
	 * timeIntervalValidated rejects it, the user returns with the title and the INTERVAL_RULE
	 * text. Otherwise the interval is set, the option becomes CUSTOMIZE_INTERVAL, and the calling
	 * page is redisplayed.
	 */
	private String onOkCustomize(PageInfo pageInfo, String pageName)
		throws ServletException, IOException
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	

	   	TimeInterval interval = new TimeInterval(request.getLocale());
    	interval.setStartDate(request.getParameter("startDate"));
    	interval.setStartTime(request.getParameter("startTime"));
    	interval.setEndDate(request.getParameter("endDate"));
    	interval.setEndTime(request.getParameter("endTime"));
    			
    	UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		
    
		// The empty check runs before validation. The interval page shown is the advisor or
		// management variant, chosen by pageName.
		if (undoBean.startEndTimeEmpty(interval))
		{
	    	Hashtable errors = new Hashtable();
	
			ResourceBundle rbe = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
			errors.put("titleText", rbe.getString("INVALID_INTERVAL"));
			// Set before handleGo, which keeps this attribute unless its own form check, cached
			// errors or bean errors replace it.
			request.setAttribute("errors", errors);	
			if (pageName.equals(UNDO_UI))
			{
				return handleGo(pageInfo, UNDO_INTERVAL);
			}
			return handleGo(pageInfo, UNDO_INTERVAL_MGMT);
		}

    	try
    	{
    		if (!undoBean.timeIntervalValidated(interval))
	    	{
				Hashtable errors = new Hashtable();
	
			    ResourceBundle rbe = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
				errors.put("titleText", rbe.getString("INVALID_INTERVAL"));
				errors.put("mainText", rbe.getString("INTERVAL_RULE"));
				request.setAttribute("errors", errors);	
	
				if (pageName.equals(UNDO_UI))
				{
					return handleGo(pageInfo, UNDO_INTERVAL);
				}
				else
					return handleGo(pageInfo, UNDO_INTERVAL_MGMT);					 
	    	}

			// The bean's interval is changed only after validation passes. An SQLException while
			// setting it becomes a ServletException.
			undoBean.setTimeInterval(interval);
		}
		catch (SQLException e)
    	{
    		throw new ServletException(e.getMessage());
    	}
		
		undoBean.setIntervalChoiceOption(UndoAdvisoryDataSource.CUSTOMIZE_INTERVAL);
		if (pageName.equals(UNDO_UI))
		{	
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}	
		else
		{
			return handleGo(pageInfo, pageName);
		}
    }

    private String onCancelCustomize(PageInfo pageInfo, String pageName) 
    	throws ServletException, IOException
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	
		// The bean restores its interval state, then the calling page is redisplayed from it.
		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		
		undoBean.cancelCustomizeInterval();
		if (pageName.equals(UNDO_UI))
		{	
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}	
		else
		{
			return handleGo(pageInfo, pageName);
		}
    }

	/**
	 * Turns on automatic tuning through the bean, wrapping an SQLException in a ServletException,
	 * then re-renders dest. It is reached only from the confirmation page's "turnOnAutoTune"
	 * event, with the management page as dest.
	 */
	private String onTurnOnAutoTune(PageInfo pageInfo, String pageName) 
    	throws ServletException, IOException
	{
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);

		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		
		try
		{
			undoBean.turnOnAutoTune();
		}
		catch (SQLException e)
    	{
    		throw new ServletException(e.getMessage());
    	}
		
		return handleGo(pageInfo, pageName);
	}

	/**
	 * The self-link builders below share one pattern: context path, controller path, id, event,
	 * target and type. For example, with context /em, target db1 and type db, this one gives
	 * /em/console/database/instance/undoAdvisory?id=2&event=turnOnAutoTune&target=db1&type=db.
	 */
	private String getTurnOnAutoTuneURL(PageInfo pageInfo) 
    	throws ServletException, IOException
	{
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	
		String target = getTarget(request, session);
    	String type = getType(request, session);    	
    	
    	String turnOnURL = new StringBuffer()
				.append(request.getContextPath()).append(UNDO_CONTROLLER)
				.append("?id=2")
				.append("&event=turnOnAutoTune")
				.append("&target=").append(target)
				.append("&type=").append(type).toString();
		return turnOnURL;
	}			
	
	/**
	 * Fires "cancelMgmt", which cancels interval customization and shows the management page. It
	 * serves as the back link on the advisor pages.
	 */
	private String getCancelTurnOnAutoTuneURL(PageInfo pageInfo) 
    	throws ServletException, IOException
	{
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	
		String target = getTarget(request, session);
    	String type = getType(request, session);    	
    	
    	String turnOnURL = new StringBuffer()
				.append(request.getContextPath()).append(UNDO_CONTROLLER)
				.append("?id=2")
				.append("&event=cancelMgmt")
				.append("&target=").append(target)
				.append("&type=").append(type).toString();
		return turnOnURL;
	}
				
	/**
	 * Produces the same URL as getAdvisorURL: id=1 with event=advise, which handleEvent answers
	 * with deliverUndoPage.
	 */
	private String getRetentionLinkDestination(PageInfo pageInfo)
    	throws ServletException, IOException
	{
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	
		String target = getTarget(request, session);
    	String type = getType(request, session);    	
    	
    	String retentionLinDestination = new StringBuffer()
				.append(request.getContextPath()).append(UNDO_CONTROLLER)
				.append("?id=1")
				.append("&event=advise")
				.append("&target=").append(target)
				.append("&type=").append(type).toString();
		return retentionLinDestination;
	}
	
	/**
	 * The apply form posts to event=apply, which reads currundoret and currunit before applying.
	 */
	private String getApplyURL(PageInfo pageInfo)
    	throws ServletException, IOException
	{
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	
		String target = getTarget(request, session);
    	String type = getType(request, session);    	
    	
    	String turnOnURL = new StringBuffer()
				.append(request.getContextPath()).append(UNDO_CONTROLLER)
				.append("?id=1")
				.append("&event=apply")
				.append("&target=").append(target)
				.append("&type=").append(type).toString();
		return turnOnURL;
	}
	
	/**
	 * Reads the bean from the cache, so it must be called after the bean is cached;
	 * deliverUndoManagementPage caches it first for this reason.
	 */
	private String getEditTbsURL(PageInfo pageInfo)
    	throws ServletException, IOException
	{
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	
		String target = getTarget(request, session);
    	String type = getType(request, session);
    	
    	UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");	    	    	
    	String editTbsURL = "";
    	// health indicator 4: no undo tablespace, so link to the tablespace search
    	if ( undoDS.getHealthIndicator() == 4)
    	{
	    	editTbsURL = new StringBuffer()
     			.append(request.getContextPath()).append("/console/database/databaseObjectsSearch")
				.append("?event=search")
				.append("&target=").append(target)
				.append("&type=").append(type)
				.append("&otype=TABLESPACE").toString();
    	}
    	else 
    	{
	    	// The other health indicator values link to the edit page of the current undo
	    	// tablespace.
	    	editTbsURL =  new StringBuffer()
				.append(request.getContextPath()).append("/console/database/storage/tablespace")
				.append("?event=edit")
				.append("&target=").append(target)
				.append("&type=").append(type)
				.append("&oname=").append(undoDS.getCurrUndoTbs())
				.append("&otype=TABLESPACE").toString();
    	}
		return editTbsURL;
	}
	
	/**
	 * Link to the instance sitemap page with event doLoad and pageNum=3, set as rbuOkURL for
	 * manual mode and for the NON_SVRMGMT case.
	 */
	private String getRbuOkURL(PageInfo pageInfo) 
    	throws ServletException, IOException
	{
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	
		String target = getTarget(request, session);
	    String type = getType(request, session);
		String okURL = new StringBuffer()
			.append(request.getContextPath()).append("/console/database/instance/sitemap")
			.append("?event=doLoad")
			.append("&target=").append(target)
			.append("&type=").append(type)
			.append("&pageNum=3").toString();    			
		return okURL;
	}
	
	/**
	 * This link opens the advisor page, since handleEvent answers event=advise by calling
	 * deliverUndoPage.
	 */
	private String getAdvisorURL(PageInfo pageInfo) 
    	throws ServletException, IOException
	{
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	HttpSession session = request.getSession(true);
    	
		String target = getTarget(request, session);
	    String type = getType(request, session);	
		String adviseURL = new StringBuffer()
			.append(request.getContextPath()).append(UNDO_CONTROLLER)
			.append("?id=1")
			.append("&event=advise")
			.append("&target=").append(target)
			.append("&type=").append(type).toString();
			
		return adviseURL;
	}
	
	/**
	 * A "target" request parameter, even an empty one, wins over the session attribute. When
	 * neither exists the result is null, and appending it to a URL writes "null".
	 */
	private String getTarget(HttpServletRequest request, HttpSession session)
    {
    	String target = "";
    
		if (request.getParameter("target") != null)
        {
        	target = request.getParameter("target");
        }
        else
        {
    		target = (String)session.getAttribute("target");
        }
        
        return target;    	
    }
    
    /**
     * Same rule as getTarget: the request parameter first, then the "type" session attribute, and
     * null when neither is set.
     */
    private String getType(HttpServletRequest request, HttpSession session)
    {
    	String type="";
    	if (request.getParameter("type") != null)
    	{
    		type = request.getParameter("type");
    	}
    	else
    	{
    		type = (String)session.getAttribute("type");
    	}
    	return type;
    }
	
	/**
	 * Reads the selected row of the tablespace table from "selectUndoTablespace:selected".
	 * Missing, empty or literal "null" values give -1, and " 2 " gives 2 after trimming.
	 * Non-numeric text is logged and the NumberFormatException is rethrown.
	 */
	private int getSelectedIndex(PageInfo pageInfo) throws NumberFormatException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
        String rowIndex = request.getParameter("selectUndoTablespace:selected");
        
        rowIndex = trimReqParam(rowIndex);
       
        int l_rowIndex = -1;
		if (rowIndex == null || rowIndex.equals("null") || rowIndex.length() == 0)
        	return l_rowIndex;
        
		try
		{
			l_rowIndex = Integer.parseInt(rowIndex);    
		}
		catch (NumberFormatException e) 
		{
			m_logger.error("UndoAdvisoryController.getSelectedIndex(): NumberFormatException: " + e.getMessage());
			throw e;
		}
		
        return l_rowIndex;
	}
	
	/**
	 * Null and empty strings are returned as they are. Anything else is trimmed, so a
	 * whitespace-only value becomes an empty string.
	 */
	public static String trimReqParam(String param)
    {
		if (param == null || param.length() == 0)
			return param;
        return param.trim();
    }
    
    /**
     * Puts the management title, the bean and its time interval on the request before the base
     * class handles navigation, so the rendered page has the data it expects. Without a cached
     * bean only the bundle and title are set.
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {	
    	HttpServletRequest request = pageInfo.getServletRequest();
    
    	// UIX needs it
    	request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
    	
    	 ResourceBundle msgBundle = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    	 
		 request.setAttribute("undoTitle", new StringBuffer().append(msgBundle.getString("OEMTITLE")).append(msgBundle.getString("UNDO_MGMT")).toString());

    	UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		
    	if (undoDS != null)
   		{
    		request.setAttribute("undoBean", undoDS);
    		request.setAttribute("tib", undoDS.getTimeInterval());
    		request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
   		}
    	
    	return super.handleGoto(pageInfo);
    }
    
    
    /**
     * Same preparation as handleGoto, done before the base class sorts.
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {	
    	HttpServletRequest request = pageInfo.getServletRequest();
    	// UIX needs it
    	request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
    	
    	 ResourceBundle msgBundle = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    	 
		 request.setAttribute("undoTitle", new StringBuffer().append(msgBundle.getString("OEMTITLE")).append(msgBundle.getString("UNDO_MGMT")).toString());	
		
    	UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");		
    	if (undoDS != null)
   		{
    		request.setAttribute("undoBean", undoDS);
    		request.setAttribute("tib", undoDS.getTimeInterval());
    		request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
   		}
    	
    	return super.handleSort(pageInfo);
    }
    
    /**
     * Returns the cached undo data source, or null when neither the base-class cache nor the
     * session holds one.
     */
    protected Object getBean(PageInfo pageInfo) {
		Object object = getCachedObject(pageInfo, "undoBean");
		return object;
		
    }

    
}
