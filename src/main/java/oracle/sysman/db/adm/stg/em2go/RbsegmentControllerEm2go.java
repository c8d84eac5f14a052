/*
 * Handles em2go requests for one rollback segment by turning the request's event into the next
 * page path, or into null when it sets a redirect or ignores the event. For "go", the optionChoice
 * parameter decides the page: SHRINK shows the shrink form, and any other option builds a
 * confirmation page whose confirm link calls back with event "rbsegmentEvent" and the same option
 * and name. doShrink and doRbsegmentEvent run the operation and then redirect to the search
 * controller with event "redisplay" and a success or failure message. getRbsegmentComponentBean
 * keeps the component bean under the "rbsegmentComponent" cache key and refreshes its parent's
 * header on every call.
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

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.stg.RbsegmentController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.RbsegmentMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.SelectTablespaceObject;
import oracle.sysman.emo.adm.storage.rbsegment.Rbsegment;
import oracle.sysman.emo.adm.storage.rbsegment.RbsegmentComponent;

//*****************************************************************************
//
/**
* An EM2Go servlet controller, RbsegmentControllerEm2go, inherited from the base
* class RbsegmentController to replace the action/http views with links/concrete views
* for em2go mode. Delegated most of its function implementation
* to the RbsegmentController base class. It includes the following methods:
* getDefaultPage(), onEvent(), and getNavigatorPath().
*
* @see         RbsegmentController
*/
//*****************************************************************************

public class RbsegmentControllerEm2go extends RbsegmentController
{
    protected static final String RBSEGMENT_CLASS                = Rbsegment.class.getName();
    protected static final String SELTBSPC_CLASS                 = SelectTablespaceObject.class.getName();
    
    /**
     * Page paths that onEvent and its helpers return as the next page to dispatch to.
     */
    protected static final String EM2GO_DEFAULT_PAGE             = "/database/em2go/storage/rbsegment/pageRbsegment";
    protected static final String EM2GO_SHRINK_PAGE              = "/database/em2go/storage/rbsegment/pageShrink";
    protected static final String EM2GO_VIEW_PAGE                = "/database/em2go/storage/rbsegment/pageView";
    protected static final String EM2GO_CONFIRMATION_PAGE        = "/database/em2go/confirmation";
    protected static final String EM2GO_SELECT_TABLESPACE_PAGE    = "/database/em2go/selectTablespace";
    /**
     * Controller paths used to build URLs, either prefixed with the context path and "/console" or
     * passed through the bean's resolveURLPrefix.
     */
    protected static final String EM2GO_RBSEGMENT_CONTROLLER        = "/database/em2go/storage/rbsegment";
    protected static final String EM2GO_SEARCH_CONTROLLER        = "/database/em2go/databaseObjectsSearch";
    
    protected static final String EM2GO_DEFAULT_EVENT            = "defaultEvent";

    /**
     * In ALL_SCHEMA_TYPE results the object type sits in the column right after the name; for
     * example, a name in column 2 means the type is read from column 3.
     */
    protected static final int OBJECT_TYPE_OFFSET_FROM_NAME = 1;


/* Returns the default nextpage to dispatch to.
* An overriding subclass method can return a unique default page
* for each event by accessing pageInfo.getEvent().
* @see oracle.sysman.emSDK.svlt.PageController
*/
    protected String getDefaultPage()
    {
    	// Every event in this controller that does not pick its own page falls back to the main
    	// rollback segment page.
    	return EM2GO_DEFAULT_PAGE;	
    }

/* Handles all events for the page.
* @param event Name of event to handle
* @param pageInfo PageInfo bean describing state of the request.
* @return nextpage to dispatch to, or null if the event was not handled or a page forward was set
* @see oracle.sysman.emSDK.svlt.PageController
*/

    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
    	// A missing event counts as not handled.
    	if (event == null) return null;
        //
        // Set the next page specially for certain events
        //
        if (event.equals("selectTablespace"))
        {
        	return onSelectTablespaceEvent(pageInfo);
        }
        else if (event.equals("changeTablespaceSearchCriteria"))
        {
            // Reset the first visible row and go back to the SelectTablespacePage
            ((Rbsegment) getRbsegmentComponentBean(pageInfo).getParentAdminObject()).setSelectTablespacePageFirstVisibleRow(0);
            onSubmitForm(pageInfo);
            return onSelectTablespaceEvent(pageInfo);
        }
        else if (event.equals("go")){
            return onGoEvent(pageInfo);
        }    
        else if (event.equals("shrink")){
        	return doShrink(pageInfo);
        }
        else if (event.equals("rbsegmentEvent")){
        	return doRbsegmentEvent(pageInfo);
        }
        else if (event.equals("view"))
        {
        	// The view event only names the view page and does no bean work here.
        	return EM2GO_VIEW_PAGE;
        }
        else
        {
        	// Any unknown event returns null and is left unhandled by this controller.
        	return null;
        }
    		
     }
    
	protected void setRequestAttributes( PageInfo pageInfo )
	{
		super.setRequestAttributes( pageInfo );
		HttpServletRequest request = pageInfo.getServletRequest();		    
	}
    
   	/**
   	 * Builds the breadcrumb path: target links, then the search result link, then a rollback
   	 * segment link labelled with a header made from the localized type label and the segment name.
   	 */
   	public Link[] getNavigatorPath(PageInfo pageInfo)
	{     
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        String otype = getString("RB_SEGMENT", pageInfo);
        // The segment name comes from the Rbsegment bean that getBean returns.
        String oname = ((Rbsegment) super.getBean(pageInfo)).getName();
        
		Vector links = new Vector();
		DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
		DBObjectLinkFactory.addEm2GoSearchResultLink(pageInfo, links);
		DBObjectLinkFactory.addRbsegmentLink(pageInfo, links, getHeader(pageInfo, otype, oname));
		
		// copyInto keeps the insertion order, so the path runs from the target, through the search
		// result, to the segment.
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		
		return path; 	
	}
    


/** -------------------------------------------------------------------------
 *  Utility method for getting the RbsegmentComponent bean.
 * ------------------------------------------------------------------------- */
    protected RbsegmentComponent getRbsegmentComponentBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // On a cache miss, the component is taken from the Rbsegment bean and initialized. A
        // cached component is returned without being initialized again.
        RbsegmentComponent compBean = (RbsegmentComponent)getCachedObject(pageInfo, "rbsegmentComponent");
        if (compBean == null) {
            try {
            	Rbsegment rbsegBean = (Rbsegment)super.getBean(pageInfo);
				if (rbsegBean != null)
            	{
						compBean = rbsegBean.getRbsegmentComponent();
						compBean.initialize();
            	}
            } catch (AdminObjectException e) {
                // On an AdminObjectException the error table goes into the request as "errors" and
                // its main text into the session as "sqlError", and compBean stays null.
                java.util.Hashtable errors = new java.util.Hashtable();
                java.util.ResourceBundle rb = java.util.ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", rb.getString("SQL_ERROR"));
                errors.put("mainText", e.getMessage());
                request.setAttribute("errors", errors);
                session.setAttribute("sqlError", errors.get("mainText"));
            }
        }

        // Returns null when there was no Rbsegment bean or loading failed, so the header and cache
        // steps below are skipped.
        if (compBean == null) {
            return null;
        }

        String otype = getString("RB_SEGMENT", pageInfo);
        String oname = compBean.getRbsegmentName();					    
                
        Rbsegment rbsegment = (Rbsegment)compBean.getParentAdminObject();
		// The header is rebuilt on every call, cache hits included, so the parent Rbsegment always
		// carries a header with the component's current name.
		rbsegment.setHeader(getHeader(pageInfo, otype, oname));

        // The component is written back to the cache on each call, so a component created above is
        // reused by later calls.
        setCachedObject(pageInfo, "rbsegmentComponent", compBean);
        
        return compBean;
    }
    
    
/** -------------------------------------------------------------------------
 *  Sets up the select tablespace bean and destination, then shows the
 *  select tablespace page.
 * ------------------------------------------------------------------------- */
    protected String onSelectTablespaceEvent(PageInfo pageInfo)
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
        // The tablespace chooser works on the parent Rbsegment's SelectTablespaceObject. Its
        // destination is a script call that hands the opener window's tablespace field to
        // lovSelect.
        request.setAttribute("selectTablespaceBean", ((Rbsegment)getRbsegmentComponentBean(pageInfo).getParentAdminObject()).getSelectTablespaceObject());
        request.setAttribute("selectTablespaceDestination", "javascript:lovSelect(window.opener.document.foo.tablespace)");
        return EM2GO_SELECT_TABLESPACE_PAGE;
    	
    }
    
    
    /** -------------------------------------------------------------------------
	 *  Builds the URL that invokes the rollback segment controller in em2go mode.
	 * ------------------------------------------------------------------------- */	    
    protected String onGoRbsegment(PageInfo pageInfo, int index)
    {
        // Builds a link for row index of the search data source, with its schema, name, type, page
        // name and option as request parameters.
        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap props = new HashMap();
        DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
        DBObjectDescriptor desc        = dataSource.getDescriptor();
        int schemaColumnIndex          = desc.getSchemaColumnIndex();
        int nameColumnIndex           = desc.getNameColumnIndex();
        
        // A column index of -1 means the descriptor has no such column, so that parameter is left
        // out of the URL.
        if (schemaColumnIndex != -1) {
            String sname = (String) dataSource.getDataAt(index, schemaColumnIndex);
            props.put("sname", sname);
        }
        
        if (nameColumnIndex != -1) {
            String oname = (String) dataSource.getDataAt(index, nameColumnIndex);
            props.put("oname", oname);
        }
        
        String otype = dataSource.getObjectType();
        // For mixed-type searches the data source's type is not the row's type, so the type is
        // read from the row itself, one column past the name.
        if (otype.equals("ALL_SCHEMA_TYPE")) {            
            otype = (String) dataSource.getDataAt(index, nameColumnIndex+OBJECT_TYPE_OFFSET_FROM_NAME); 
        }
        
        props.put("otype", otype);
        props.put("pageName", EM2GO_DEFAULT_PAGE);
        // 
        // Set the cancel URL such that it will take you back to the search result
        //
		props.put("cancelURL", ParamUtil.appendParams(request.getContextPath()+"/console" + EM2GO_SEARCH_CONTROLLER + "?event=redisplay", "target,type", request) );
        props.put("event", "go");
        // Optionchoice refers to the view drop down choice
        props.put("optionChoice", request.getParameter("optionChoice"));
        
        
    	// For example, with context path "/em" this gives
    	// "/em/console/database/em2go/storage/rbsegment" before the parameters are added.
    	String controllerURL = request.getContextPath()+"/console" + EM2GO_RBSEGMENT_CONTROLLER;
        String showdepURL = URLUtil.getURL(controllerURL, props);
        return showdepURL;
   	
}				

    
    /** -------------------------------------------------------------------------
 *  Shows the shrink page for SHRINK, otherwise the confirmation page for
 *  TAKE_OFFLINE and PLACE_ONLINE.
 * ------------------------------------------------------------------------- */
protected String onGoEvent(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String option = request.getParameter("optionChoice");
        String oname = request.getParameter("oname");
        // With no option chosen, null is returned and no page is chosen here.
        if (option == null){
        	return null;
            
        }else if(option.equalsIgnoreCase("SHRINK")){
        	return EM2GO_SHRINK_PAGE;
        }else{
        	Hashtable htMessages = new Hashtable();
        	ResourceBundle rbDBObject = null;
        	ResourceBundle rbRbsegment = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request); 
        	MessageFormat fmt = null;
        	String msg = null;
        	// The segment name from the request fills placeholder {0} of the chosen message
        	// pattern.
        	Object[] args = {oname};
        	
        	if (option.equals("TAKE_OFFLINE")) {
        		fmt = new MessageFormat(rbRbsegment.getString("TXT_TAKE_OFFLINE")) ;
        		msg = fmt.format(args);
        	}
        	else if (option.equals("PLACE_ONLINE")) {
        		fmt = new MessageFormat(rbRbsegment.getString("TXT_PLACE_ONLINE")) ;
        		msg = fmt.format(args);
        	}
        	else {
        		msg = "";
        	}
            
            rbDBObject= NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
            htMessages.put("titleText", rbDBObject.getString("CONFIRMATION"));
            htMessages.put("msgText",msg);
                                    
            request.setAttribute("msgTable", htMessages);
            
                        
            // The confirm link carries event "rbsegmentEvent" with the same option and name, so
            // confirming sends the request to doRbsegmentEvent.
            HashMap hmConfirmUrl = new HashMap();
        

        
            hmConfirmUrl.put("event", "rbsegmentEvent");
            hmConfirmUrl.put("optionChoice", option);
            hmConfirmUrl.put("otype", "rbsegment");
            hmConfirmUrl.put("oname", oname);
                                        
            hmConfirmUrl.put("pageName", EM2GO_CONFIRMATION_PAGE);
            // 
            // Set the back URL such that it will take you back to the search result
            //
            Rbsegment bean = (Rbsegment) super.getBean(pageInfo);
            // The back URL returns to the search results with event "redisplay". It is set both as
            // a link parameter and, further down, as a request attribute.
            hmConfirmUrl.put("backURL", bean.resolveURLPrefix(EM2GO_SEARCH_CONTROLLER + "?event=redisplay") );
        
            String resolvedUrl=bean.resolveURLPrefix(EM2GO_RBSEGMENT_CONTROLLER);
            String confirmUrl = URLUtil.getURL(resolvedUrl, hmConfirmUrl);
        

            // The confirmation page reads its confirm link from the "deleteURL" attribute.
            request.setAttribute("deleteURL", confirmUrl);
            request.setAttribute("backURL", bean.resolveURLPrefix(EM2GO_SEARCH_CONTROLLER + "?event=redisplay") );
            return EM2GO_CONFIRMATION_PAGE;
        }   
    }    
    
    /** -------------------------------------------------------------------------
 *  Does the shrink rbsegment and on success redirects to the search results in em2go mode. 
 *  On a failure forwards to the shrink page with error message.    
 * ------------------------------------------------------------------------- */
    
	protected String doShrink(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		Rbsegment bean = (Rbsegment) super.getBean(pageInfo);
		// Request parameters are copied onto the Rbsegment bean first, so the shrink uses the
		// values submitted from the shrink form.
		BeanUtils.setPropertiesFromRequest(bean, request, new Hashtable());
		Hashtable errors = new Hashtable();
		// shrinkRbsegment reports problems by filling the errors table, and an empty table is
		// taken as success.
		bean.shrinkRbsegment(errors);
        ResourceBundle rb = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request); 
		
		if (errors == null || (errors != null && errors.isEmpty())){
            // Clears any earlier SQL error kept in the session, so it is not shown after a
            // successful shrink.
            session.setAttribute("sqlError",null);
            
            Hashtable props = new Hashtable();
			props.put("event", "redisplay");
			props.put("operation_successful", rb.getString("TXT_SHRINK_SUCCESSFUL"));
			String url = URLUtil.getURL(bean.resolveURLPrefix(EM2GO_SEARCH_CONTROLLER), null, props);
		            		                     		                 
            PageForward pageFwd = new PageForward(url, true);
            // Returning null after setting the page forward means the request goes to the redirect
            // instead of dispatching to a page.
            setPageForward( pageInfo, pageFwd);
            return null;  
		}
		
		else {
			// Adds a title to the errors that shrinkRbsegment filled in. The session "sqlError"
			// gets their "mainText" entry, if there is one, and the shrink page is shown again.
			errors.put("titleText", rb.getString("TXT_SHRINK_ERROR"));
			request.setAttribute("errors", errors);
			session.setAttribute("sqlError",errors.get("mainText"));
			return EM2GO_SHRINK_PAGE;
		}
		
	}
    
    /** -------------------------------------------------------------------------
 *  Handles PLACE_ONLINE and TAKE_OFFLINE operations and redirects to the search
 *  results in em2go mode with a success or failure message.  
 * ------------------------------------------------------------------------- */
    
    protected String doRbsegmentEvent(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String option = request.getParameter("optionChoice") ;
        String oname = request.getParameter("oname");
        String otype = "RB_SEGMENT";
        
                
        // The context passes the segment name and type "RB_SEGMENT" to the command handler that
        // the descriptor registry returns for that type.
        AdminObjectContext context = new AdminObjectContext();

        context.setContextAttribute("oname", oname);
        context.setContextAttribute("otype", otype);
                   
        DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor("RB_SEGMENT");  
        DBObjectCommandHandler cmdHandler = desc.getCommandHandler();   
        
        ResourceBundle rbRbsegment = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request); 
        MessageFormat fmt = null;
        String msg = null;
        Object[] args = {oname};
        HashMap hmForwardUrl = new HashMap();
        try
        {                
        			
            // The option string is passed to the command handler as the command name. The success
            // message is built only after the command returns, and any exception from it or from
            // formatting goes to the catch block.
            cmdHandler.commandIssued(option, getEMConnection(pageInfo), context);
        	if (option.equals("TAKE_OFFLINE")) {
        		fmt = new MessageFormat(rbRbsegment.getString("TXT_TAKEN_OFFLINE")) ;
        		msg = fmt.format(args);
        	}
        	else if (option.equals("PLACE_ONLINE")) {
        		fmt = new MessageFormat(rbRbsegment.getString("TXT_PLACED_ONLINE")) ;
        		msg = fmt.format(args);
        	}
        	else {
        		msg = "";
        	}
            hmForwardUrl.put("operation_successful", msg);
        }
        
        catch (Exception e) 
        {  
        	if (option.equals("TAKE_OFFLINE")) {
        		// Failure messages use the name as {0} and the exception message as {1}.
        		Object[] args_take = {oname,e.getMessage()};
        		fmt = new MessageFormat(rbRbsegment.getString("ERR_TAKE_OFFLINE")) ;
        		msg = fmt.format(args_take);
        	}
        	else if (option.equals("PLACE_ONLINE")) {
        		Object[] args_point = {oname, e.getMessage()};
        		fmt = new MessageFormat(rbRbsegment.getString("ERR_PLACE_ONLINE")) ;
        		msg = fmt.format(args_point);
        	}
        	else {
        		msg = "";
        	}
            // The failure message goes under "operation_failed" instead of "operation_successful",
            // so the search page can tell the two outcomes apart.
            hmForwardUrl.put("operation_failed", msg);
        }
        
        // Both outcomes redirect to the search results with event "redisplay" and return null, so
        // no page is dispatched here.
        hmForwardUrl.put("event", "redisplay");
        Rbsegment bean = (Rbsegment) super.getBean(pageInfo);
        String url = URLUtil.getURL(bean.resolveURLPrefix(EM2GO_SEARCH_CONTROLLER), hmForwardUrl);
        PageForward pageFwd = new PageForward(url, true);
        setPageForward( pageInfo, pageFwd);
        return null;
                 
    }
    
}
