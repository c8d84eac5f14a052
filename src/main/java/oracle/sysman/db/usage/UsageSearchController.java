package oracle.sysman.db.usage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.usage.DBFeatureUsageMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.usage.UsageSQLGenerator;
import oracle.sysman.emo.adm.usage.UsageSearchBean;
import oracle.sysman.emo.adm.usage.UsageSearchTableBean;
import oracle.sysman.emo.adm.usage.UsageSearchUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 *  UsageSearchController.java
 *  This class handles the page requests for the search for feature
 *  usage functionality.
 */
public class UsageSearchController extends DBController
{
    public static final String    USAGE_SEARCH_CLASS           = UsageSearchBean.class.getName();

    // Private Data Members
    private static Category       s_log                        = Category.getInstance(UsageSearchController.USAGE_SEARCH_CLASS);
    
     /**
     * Returns the default page.
     *
     * @return default page.
     */
    protected String getDefaultPage()
    {
        return "/database/usage/search/searchFeatureUsage";
    }


    /**
     * Returns the drilldown page.
     *
     * @return drilldown page.
     */
    private String getDrilldownPage()
    {
        return "/database/usage/search/searchFeatureDrilldown";
    }


    /* 
     * Returns the help topic.
     */
    protected String getHelpTopic(PageInfo pageInfo)
    {
 
        // Initialize .
        String helpTopic = null;
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
 
        // Get the page name and set the help topic.
        final String pageName = (String) getCachedObject(pageInfo, "pageName");
        if (null == pageName) {
            return null;
        }
        if (pageName.equals(getDefaultPage())) {
            helpTopic = "invsearch_feature_usage_page";
        } else if (pageName.equals(getDrilldownPage())) {
            helpTopic = "invsearch_feature_usage_page";
        }
        return helpTopic;
    }


    /* 
     * Handle events
     */
    protected String onEvent(final String event, final PageInfo pageInfo)
        throws ServletException, IOException
    {

        // Initialize Local Variables
        String destination = null;
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        final String pageName = request.getParameter("pageName");

        UsageSearchBean usageSearchBean = (UsageSearchBean)getUsageSearchBean(pageInfo);

        // If page first entered (assumes pageName or event tied to tab).
        if (null == event) {
            resetBean(pageInfo);
	    destination = null;
        }
	// Stay on current tab (assumes detail page).
	else if (0 == event.length() && null == pageName) {
	    resetBean(pageInfo);
	    destination = null;
	}
	else if (0 == event.length() && null != pageName) {
	    destination = handleTab(pageName, pageInfo);
	}
        else if (event.equals("doSearch"))  {
            destination = handleDoSearch(pageInfo);
        }
        else if (event.equals("doClear"))  {
            if (null != usageSearchBean) {
                usageSearchBean.resetSearchCriteria();
            }
	    destination = null;
        }
        else if (event.equals("doSqlSearch"))  {
            destination = handleDoSqlSearch(pageInfo);
        }
        else if (event.equals("featureDrilldown"))  {
            destination = handleFeatureDrilldown(pageInfo);
        }
        else if (event.equals("printablePage"))  {
            if (null != pageName) {
                destination = handlePrintablePage(pageInfo);
            }
        }
        else {
            if (null != pageName) {
                // Reset the bean (start a new transaction)
                resetBean(pageInfo);
                destination = onGeneralEvent(event, pageInfo);
            }
        }
        return destination;
    }


    /**
     *  Invoked when a form is submitted.
     *
     * @param pageInfo The current page information.
     * @return The errors (if any).
     */
    protected Hashtable onSubmitForm(final PageInfo pageInfo) {
        Hashtable errors;
        final UsageSearchBean bean = (UsageSearchBean)getUsageSearchBean(pageInfo);
        // A search bean that could not be made binds nothing, as in DBController.onSubmitForm.
        if (null == bean) {
            return null;
        }
        final UsageSearchTableBean tblBean = bean.getUsageSearchTableBean();
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getParameter("event");
        final String pageName = request.getParameter("pageName");
 
        errors = new Hashtable();
        if ((pageName != null) && pageName.equals(getDefaultPage())) {
            BeanUtils.setPropertiesFromRequest(bean, request, errors);
            BeanUtils.setPropertiesFromRequest(tblBean, request, errors);
        } else {
            errors = super.onSubmitForm(pageInfo);
        }
 
        if (errors != null && !errors.isEmpty()) {
            return errors;
        }
 
        validateBean(bean, pageInfo, errors);
 
        return errors;
    }
 
    private boolean validateBean(Validation bean, PageInfo pageInfo, Hashtable errors) {
        boolean result = true;
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getParameter("event");
 
        if (bean instanceof Validation) {
            bean.validate(errors);
            if (errors != null && !errors.isEmpty()) {
                errors.put("titleText", getString("VALIDATION_ERROR", pageInfo));
                errors.put("mainText", getString("CORRECT_ERROR", pageInfo));
                result = false;
            }
        }
        return result;
    }

    private String handleTab(String destination, PageInfo pageInfo)
    {
        final HttpServletRequest request = pageInfo.getServletRequest();
        final String pageName = request.getParameter("pageName");

        Hashtable errors = onSubmitForm(pageInfo);
        if (errors != null && !errors.isEmpty()) {
            request.setAttribute("errors", errors);
	    // Stay on page currently displayed.
            destination = pageName;
        }
	// Finish will navigate to selected page.
        return destination;
    }


    /**
     * Invoked when a page needs a bean to initialize its fields.
     *
     * @param pageInfo The current page information.
     * @return The bean to initialize its fields.
     */
    protected Object getBean(final PageInfo pageInfo)
    {
        Object bean = null;
        final HttpServletRequest request = pageInfo.getServletRequest();
        final String pageName = request.getParameter("pageName");

        if (null == pageName) {
            bean = getUsageSearchBean(pageInfo);
        }
	else {
	    request.getParameter("event");
            // Initialize the read only view bean.
            if (pageName.equals(getDefaultPage())) {
		bean = getUsageSearchTableBean(pageInfo);
            }
            else {
		bean = getUsageSearchBean(pageInfo);
            }
	}
        return bean;
    }


    /**
     * Returns the bean containing information about the search configuration.
     *
     * @param pageInfo The current page information.
     * @return The bean containing information about the usage search configuration.
     */
    protected Object getUsageSearchBean(final PageInfo pageInfo)
    {
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        UsageSearchBean usageSearchBean = (UsageSearchBean)getCachedObject(pageInfo, "usageSearchBean");
        if (null == usageSearchBean) {
            AdminObject obj = null;
            try {
                // Create an instance of a UsageSearchBean.
                obj = AdminObjectFactory.getObjectForCreate(UsageSearchController.USAGE_SEARCH_CLASS);
                if (obj instanceof DBObject) {
                    final DBObject dbObj = (DBObject)obj;
                    usageSearchBean = (UsageSearchBean)dbObj;
                    OracleConnection repConn = UsageSearchUtil.getRepConnection(pageInfo);
                    usageSearchBean.setRepConnection(repConn);
                    dbObj.setLocale(NLSUtil.getClientLocale(request));
                    dbObj.initialize();
                }
            } 
	    catch (AdminObjectException e) {
                // Do nothing.
            }
            if (null != NLSUtil.getClientLocale(request) && null != usageSearchBean) {
                usageSearchBean.setLocale(NLSUtil.getClientLocale(request));
            }
        }
        setCachedObject(pageInfo, "usageSearchBean", usageSearchBean);
        return usageSearchBean;
    }

    /**
     * Returns the bean containing information about the search configuration table.
     *
     * @param pageInfo The current page information.
     * @return The bean containing information about the usage search configuration table.
     */
    private UsageSearchTableBean getUsageSearchTableBean(final PageInfo pageInfo)
    {
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        UsageSearchTableBean bean = (UsageSearchTableBean)getCachedObject(pageInfo, "usageSearchTableBean");
        if (null == bean) {
            final UsageSearchBean usageSearchBean = (UsageSearchBean)getUsageSearchBean(pageInfo);
            if (null != usageSearchBean) {
                bean = usageSearchBean.getUsageSearchTableBean();
            }
        }
        setCachedObject(pageInfo, "usageSearchTableBean", bean);
        return bean;
    }


    /* 
     * Handles the goto event for the tabs.
     */
    protected String handleGoto(final PageInfo pageInfo)
        throws ServletException, IOException
    {
        // Extract the source from the parameter list and
        // set the table bean on the request.
        final HttpServletRequest request = pageInfo.getServletRequest();
        final String source = request.getParameter("source");
        String dest = null;

	final UsageSearchTableBean usageSearchTableBean = getUsageSearchTableBean(pageInfo);
	request.setAttribute("usageSearchTableBean", usageSearchTableBean);

	// Validate form contents.
	final Hashtable errors = onSubmitForm(pageInfo);
	if (errors != null && !errors.isEmpty()) {
	    request.setAttribute("errors", errors);
	    // Remain on current page.
	    return request.getParameter("pageName");
	}

	if (null != source) {
	    // Preform processing for tab and opens destination page.
	    dest = super.handleGoto(pageInfo);
	}
	return dest;
    }


    /* 
     * Sets the request attributes.
     */
     protected void setRequestAttributes(final PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        final UsageSearchBean usageSearchBean = (UsageSearchBean)getUsageSearchBean(pageInfo);
        request.setAttribute("usageSearchBean", usageSearchBean);
        request.setAttribute("mainEmoBean", usageSearchBean);


	// Get Search Table Bean
	final UsageSearchTableBean usageSearchTableBean = getUsageSearchTableBean(pageInfo);
	request.setAttribute("usageSearchTableBean", usageSearchTableBean);

	// Save target type and name on request for sql view.
        final String target = request.getParameter("target");
        if (null != target) {
	    request.setAttribute("target", target);
	}

        request.setAttribute("dbFeatureUsageBundle", new BundleDataObject(NLSUtil.getBundle(
                DBFeatureUsageMsg.class
                 .getName(), request)));

        request.setAttribute("DBObjectBundle", 
                DBObjectMsg.class
                .getName());

        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                request)));
           
    }


    /* 
     * Apply button is clicked..
     */
    protected Hashtable onApply(final PageInfo pageInfo)
        throws ServletException, IOException
    {
        Hashtable errors = null;
        try {
            // Initialize
            final HttpServletRequest request = pageInfo.getServletRequest();
            request.getSession(true);
            String mode = "edit";
            final UsageSearchBean usageSearchBean = (UsageSearchBean)getUsageSearchBean(pageInfo);
            // A search bean that could not be made commits nothing, as in DBController.onApply.
            if (null == usageSearchBean) {
                return errors;
            }

            // Update the mode describing whether the destination is an update page or create page
            if (usageSearchBean.isCreating()) {
                mode = "create";
            }
            request.setAttribute("mode", mode);

            // Commit the transaction
            usageSearchBean.commit();
            if (mode.equals("create")) {
            }
        } 
	catch (AdminObjectInfoException e) {
            errors = super.catchAdminObjectInfoException(e, pageInfo);
        }
        catch (AdminObjectException e) {
	    errors = new Hashtable();
	    errors.put("titleText", "SQL Error");
	    errors.put("mainText", e.getMessage());
	}
        return errors;
    }


    /* 
     * Apply button is clicked..
     */
    protected String handleApply(final PageInfo pageInfo)
        throws ServletException, IOException
    {   

        // Set request objects.
        super.handleApply(pageInfo);
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        String dest = null;

        final Hashtable errors = (Hashtable)request.getAttribute("errors");
        if (null != errors && !errors.isEmpty()) {
	    String title = (String) errors.get("titleText");
	    if (title.equals("SQL Error")) {
                setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
            }
            return request.getParameter("pageName");
        }

	// No sql error.
        setCachedObject(pageInfo, "sqlError", null);
	// Stay on page if info page returned from earlier processing
  	final Hashtable info = (Hashtable)request.getAttribute("info");
  	if (null != info && !info.isEmpty()) {
	    // Remain on current page.
  	    return request.getParameter("pageName");
  	}
        return dest;
    }
    
    /* 
     * Revert button is clicked.
     */
    protected void onRevert(final PageInfo pageInfo)
        throws ServletException, IOException
    {
        UsageSearchBean usageSearchBean = (UsageSearchBean)getUsageSearchBean(pageInfo);
        // Revert the ADM Data.
        if (null != usageSearchBean) {
            usageSearchBean.revert();
        }
    }

    private String handleSelectButton(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
 	return getDefaultPage();
    }

    /* 
     * Revert event is called.
     */
    protected String handleRevert(final PageInfo pageInfo)
        throws ServletException, IOException
    {
        super.handleRevert(pageInfo);
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true).setAttribute("sqlError", null);
        return request.getParameter("pageName");
    }


    /**
     * Get the navigator path.
     *
     */
     public Link[] getNavigatorPath(PageInfo pageInfo)
     {
         Vector links = new Vector();
         Link tmplink = new Link();
         tmplink.setName("/");
         links.addElement(tmplink);
         tmplink = new Link();
         tmplink.setName("target");
         links.addElement(tmplink);
         tmplink = new Link();
         tmplink.setName("db");
         links.addElement(tmplink);
         tmplink = new Link();
         tmplink.setName("ecmSearch");
         tmplink.setText(getUsageString("SEARCH_CONFIGURATIONS_BREADCRUMB", pageInfo));
         String url = new StringBuffer().append(UsageSearchUtil.getConsolePath(
                                                pageInfo)).append("/").append(
                                                "ecm/search/searchConfiguration").toString();
         tmplink.setDestination(url);
         links.addElement(tmplink);
         tmplink = new Link();
         String pageHeader = getUsageString("FEATURE_USAGE_SEARCH_BREADCRUMB", pageInfo);
         tmplink.setName(pageHeader);
         tmplink.setText(pageHeader);
         links.addElement(tmplink);
 
         Link[] path = new Link[links.size()];
         links.copyInto(path);
         return path;
     }


    /**
     * Resets the bean so that a new transaction is opened related to it.
     *
     * @param pageInfo The current page info.
     */
    protected void resetBean(final PageInfo pageInfo)
    {
        super.resetBean(pageInfo);
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        setCachedObject(pageInfo, "usageSearchBean", null);
        setCachedObject(pageInfo, "usageSearchTableBean", null);
    }

    private String handleFeatureDrilldown(PageInfo pageInfo)
        throws ServletException, IOException
    {
        // Validate form contents.
        Hashtable errors = onSubmitForm(pageInfo);

        final HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");
 
	// Display error page if validation errors.
        if (errors != null && !errors.isEmpty()) {
	    request.setAttribute("errors", errors);
	    // Remain on current page.
        }
	else {
             // Call event handler.
	     dest = onFeatureDrilldown(pageInfo);
        }

        return dest;
    }


    private String onFeatureDrilldown(PageInfo pageInfo)
    {
        String url = null;

        final HttpServletRequest request = pageInfo.getServletRequest();
        UsageSearchBean bean = (UsageSearchBean)getUsageSearchBean(pageInfo);
        if (null == bean) {
            return url;
        }

        String target = request.getParameter("target");
        if (null == target) {
            return url;
        }

        String target_type = request.getParameter("type");
        if (null == target_type) {
            return url;
        }

	String featureName = request.getParameter("featureName");
        if (null == featureName) {
            return url;
        }

        bean.setCurrentSearchAttributes(target, target_type, featureName);

        // Set rest of request attributes 
	setOnCancelAttribute(pageInfo);

	// Forward to drill down page
	url = getDrilldownPage();

        return url;
    }


    private String handleDoSearch(PageInfo pageInfo)
        throws ServletException, IOException
    {
        UsageSearchTableBean bean = getUsageSearchTableBean(pageInfo);
 
        // Validate form contents.
        Hashtable errors = onSubmitForm(pageInfo);

        final HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");
 
	// Display error page if validation errors.
        if (errors != null && !errors.isEmpty()) {
	    request.setAttribute("errors", errors);
	    // Remain on current page.
        }
	else {
             // Call event handler.
	     dest = onDoSearch(pageInfo);

	     // Check for no data found rowcount of 0.
	     if ((null == bean) || (0 == bean.getRowCount())) {
		  // Display information popup.
		  Hashtable info = new Hashtable();
		  info.put("titleText", getString("INFORMATION", pageInfo));
		  String section = getUsageString("SEARCH_STATUS", pageInfo);
 		  String msg = getUsageString("NO_SEARCH_RESULTS_INFO", pageInfo);
		  info.put(section, msg);
		  request.setAttribute("info", info);
	     }
        }

        return dest;
    }


    private String onDoSearch(PageInfo pageInfo)
    {
        String url = null;

        pageInfo.getServletRequest();
        UsageSearchBean bean = (UsageSearchBean)getUsageSearchBean(pageInfo);
        if (null == bean) {
            return url;
        }

	// Set repository connection on bean.
        OracleConnection repConn = UsageSearchUtil.getRepConnection(pageInfo);
        bean.setRepConnection(repConn);

        // Refresh the search results for the current bean.
        bean.refreshFeatureUsageSearchResults();

        return url;
    }


    private String handleDoSqlSearch(PageInfo pageInfo)
        throws ServletException, IOException
    {
        // Validate form contents.
        Hashtable errors = onSubmitForm(pageInfo);

        final HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");
 
	// Display error page if validation errors.
        if (errors != null && !errors.isEmpty()) {
	    request.setAttribute("errors", errors);
	    // Remain on current page.
        }
	else {
             // Call event handler.
	     dest = onDoSqlSearch(pageInfo);
        }

        return dest;
    }


    private String onDoSqlSearch(PageInfo pageInfo)
    {

        final UsageSearchBean usageSearchBean = (UsageSearchBean)getUsageSearchBean(pageInfo);

        String sql = "";
        if (null != usageSearchBean) {
            UsageSQLGenerator sqlGen = (UsageSQLGenerator)usageSearchBean.getSQLGenerator();
            if (sqlGen != null) {
                sql = sqlGen.getSearchSQL(usageSearchBean);
            }
            if (UsageSearchController.s_log.isEnabledFor(Priority.DEBUG)) {
                UsageSearchController.s_log.debug(new StringBuffer().append(" UsageSearchController._handleDoSqlSearch(): sql = ").append(
                                                          sql).toString());
            }
            if (null != sql) {
                final HashMap prop = new HashMap(3, 1.0F);
                String controllerUrl = new StringBuffer().append(UsageSearchUtil.getConsolePath(
                                                                 pageInfo))
                                        .append("/ecm/sql/sqlQueryResultDestination").toString();

                prop.put("pageName", "/ecm/sql/sqlQuery");
                prop.put("sqlQueryText", sql);
                prop.put("ecmClientBundle", DBFeatureUsageMsg.class
                                            .getName());

                // Generate url
                final String encodedUrl = URLUtil.getURL(controllerUrl, prop);
 
 
                // Generate page forward to sql page
	        PageForward pf = new PageForward(encodedUrl, true);
                setPageForward(pageInfo, pf);
            }
        }
        return null;
     }


     /**
      * Handles a request.  This is overridden to handle
      * events that are processed rather than forwarded.
      *
      * @param path The servlet path.
      * @param properties The attribute map.
      * @param queryParams The parameter map.
      * @param context The servlet context.
      * @param request The HTTP request object.
      * @param response The HTTP response object.
      * @return The page forward for this request.
      */
     public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext context, 
				      HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException
     {
         String event = request.getParameter("event"); 
         if (event != null && event.equals("doSaveToFile"))
         {
             return handleDoSaveToFile(path, properties, queryParams, context, request, response);
         }

         return super.handleRequest(path, properties, queryParams, context, request, response);
     }


    /**
     * Creates a csv file and sends the contents of the list of usages returned
     * from a search to the client.
     *
     * @param path Servlet path
     * @param properties Attribute map
     * @param queryParams Request parameters
     * @param context
     * @param request
     * @param response
     * @return null if the response was handled here, otherwise the page forward of the results page
     */
    private PageForward handleDoSaveToFile(String path,
                                       Map properties,
                                       Map queryParams,
                                       ServletContext context,
                                       HttpServletRequest request,
                                       HttpServletResponse response)
    {
        // Initialize
        PageInfo pageInfo = new PageInfo(path, properties, queryParams, context, request, response);
        request.getContentType();
        request.getHeader("Content-Disposition");
        UsageSearchBean usageSearchBean = (UsageSearchBean)getUsageSearchBean(pageInfo);

        // Indicate we want to send file to client .
        try {
	    StringBuffer csvBuffer = new StringBuffer();
	    Hashtable info = new Hashtable();
            usageSearchBean.writeSearchResults(csvBuffer, info);
            // Send to results page if error.
  	    if (null != info && !info.isEmpty()) {
  	        request.setAttribute("info", info);
	        return super.handleRequest(path, properties, queryParams, context, request, response);
  	    }
	    else {
		// Set output fields.
		java.text.SimpleDateFormat df = new java.text.SimpleDateFormat ("yyyyMMdd_kkmm");
		String ccatDate = df.format (new java.util.Date());
	        String fname = new StringBuffer().append("FeatureUsage_").append(ccatDate).append(".csv").toString();

		// Write results to file stream and not to page html output stream.
       	        java.io.PrintWriter out = response.getWriter();
       	        response.setContentType("application/text/plain");
       	        response.setHeader("Content-Disposition", new StringBuffer().append("attachment;filename=").append(fname).toString());
		out.write(csvBuffer.toString());
       	        out.flush();
		out.close();
 	    }
        }
        catch (Exception e) {
            String errorMessage = e.getMessage();
            // Display error popup.
            Hashtable errors = new Hashtable();
            errors.put("titleText", getUsageString("SAVE_TO_FILE_ERR", pageInfo));

            errors.put("mainText", errorMessage);
            request.setAttribute("errors", errors);

            if (UsageSearchController.s_log.isEnabledFor(Priority.ERROR)) {
                UsageSearchController.s_log.error(new StringBuffer().append("SearchConfigController._handleDoSaveToFile(): Exception ").append(
                                                      errorMessage).toString());
            }
        }
        return null;
    }


    private String handlePrintablePage(PageInfo pageInfo)
        throws ServletException, IOException
    {
        // Validate form contents.
        Hashtable errors = onSubmitForm(pageInfo);

        final HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");
 
	// Display error page if validation errors.
        if (errors != null && !errors.isEmpty()) {
	    request.setAttribute("errors", errors);
	    // Remain on current page.
        }
	else {
             // Call event handler.
	     dest = onPrintablePage(pageInfo);
        }

        return dest;
    }


    private String onPrintablePage(PageInfo pageInfo)
    {
        String url = null;

        final HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");

        setOnCancelAttribute(pageInfo);
	url = new StringBuffer().append(pageName).append("Printable").toString();

        return url;
    }


    /**
     * Sets the cancel URL on the request.
     *
     * @param pageInfo Page information
     */
    private void setOnCancelAttribute(PageInfo pageInfo)
    {
         final HttpServletRequest request = pageInfo.getServletRequest();
         String pageName = request.getParameter("pageName");
         if (null == pageName) {
             pageName = getDefaultPage();
         }
         String cancelURL = getCancelURL(pageInfo, pageName);
         request.setAttribute("cancelURL", cancelURL);
    }


    /**
     * Gets the Cancel button URL.
     *
     * @param pageInfo The page information.
     * @param pageName The JSP page name.
     *
     * @return The URL associated with the Cancel button.
     */
    private String getCancelURL(final PageInfo pageInfo, String pageName)
    {
	    pageInfo.getServletRequest();
	    String cancelURL = resolveURLPrefix(pageInfo, pageName);
	    HashMap props = new HashMap();
	    props.put("pageName", pageName);
	    cancelURL = URLUtil.getURL(cancelURL, props);
	    return cancelURL;
    }


    /**
     * Navigates to destination associated with currently selected tab.
     *
     * @param pageInfo The page information.
     *
     * @return null - page displayed but no processing continues with selected controller.
     */
    private String getTabDestination(PageInfo pageInfo)
    {
	final HttpServletRequest request = pageInfo.getServletRequest();
	request.getParameter("event");
	String pageName = "searchFeatureUsage";

	String tabDestination = new StringBuffer().append("/database/usage/search/").append(pageName).toString();
        String cancelURL = getCancelURL(pageInfo, tabDestination);
	setPageForward(pageInfo, new PageForward(cancelURL, true));
        return null;
    }


    /**
     * Called if no specific Event handling exist.
     *
     * @param event The event.
     * @param pageInfo The current page information.
     * @return The destination page.
     * @exception ServletException for a servlet error.
     * @exception IOException for i/o error.
     */
    private String onGeneralEvent(final String event, final PageInfo pageInfo)
        throws ServletException, IOException
    {
        // Initialize local variabled
        final HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        String dest = null;
        String dest_dir = "/database/usage/search/";

        // Determine the destination page.  This occurs independent of what page currently resides
        // on the screen.
        if (event.equals("create")) {
            resetBean(pageInfo);
            setCachedObject(pageInfo, "sqlError", null);
            dest = "/database/usage/search/searchFeatureUsage";
        } 
	else if (event.equals("edit")) {
            setCachedObject(pageInfo, "sqlError", null);
            dest = "/database/usage/search/searchFeatureUsage";
        } 
        else if (event.equals("delete")) {
            resetBean(pageInfo);
            dest = "/database/usage/search/deleteUsageConfirmation";
        } 
        else if (event.equals("doDelete")) {
            try {
                final UsageSearchBean usageConfBean = (UsageSearchBean)getUsageSearchBean(pageInfo);
                // Delete the usage search
                if (null != usageConfBean) {
                    usageConfBean.remove();
                }
            } 
	    catch (AdminObjectException e) {
                // Do nothing.
            }
        } 
        else if (event.equals("finishShowSql")) {
            dest = (String)getCachedObject(pageInfo, "prevPage");
        }
        return dest;
    }

    /**
     * Returns a value from the resource bundle for this Usage Page.
     *
     * @param MsgID The message ID.
     * @param pageInfo The Page Information.
     * @return String The resource contents.
     */
    private String getUsageString(String MsgID, PageInfo pageInfo)
    {
        final HttpServletRequest request = pageInfo.getServletRequest();
        final String name = DBFeatureUsageMsg.class
                            .getName();
        final ResourceBundle rb = NLSUtil.getBundle(name, request);
        return rb.getString(MsgID);
    }


    /**
     * Get the page forward for validating session.  No redirection is done.
     *
     * @param pageInfo The current page information.
     * @return null.
     */
    protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
        throws ServletException, IOException
    {
        return null;
    }


}
