package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.schema.GrantObjectPrivs;

/**
 * Class that acts as a controller for the grant privilege screen.
 */

public class GrantObjPrivsController extends DBController
{
   /**
    * Full class name of EMO bean that handles the page
    */
    public static final String GRANTOBJPRIVS_CLASS = GrantObjectPrivs.class.getName();

    /**
     * Name of the result message passed to the Advanced search screen.
     */
    public static final String DBSEARCH_SUCCESS = "operation_successful";

   /**
    *Gets the bean object do be used by the controller. For this page it will
    * be the object that will be used to grant privileges.
    *@param pageInfo pageInfo that holds all the information needed to process the request
    *@return object. The bean that renders the grant privileges page
    */                           

    protected Object getBean(PageInfo pageInfo)
    {
        return getGrantObjPrivsBean(pageInfo);
    }

   /**
    * Sets the request parameters to the request before the jsp page is 
    * called for rendering.
    * First calls super.setRequestAttributes, which does some common work.
    * Next gets the object bean and puts it in the request as 'objectBean' and
    * 'mainEmoBean'.
    * @param pageInfo PageInfo that contains the request and response objects and other information
    */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        // Both attributes get the bean from the cache. They hold the same instance, or both null
        // when the request has no event.
        request.setAttribute("objectBean", getGrantObjPrivsBean(pageInfo));
        request.setAttribute("mainEmoBean", getGrantObjPrivsBean(pageInfo));

        // The page receives the bundle's class name, not the bundle itself.
        String bundleInfo = DBObjectMsg.class.getName();
        request.setAttribute("DBObjectBundle", bundleInfo);
    }

   /**
    * Gets the schema name that was selected from the database objects screen.
    * This is a passed in as a parameter to this page from the database objects 
    * search screen.
    *@param pageInfo contains various parameter like request,response, URLPrefix etc
    *@return string schema name from the request to this page.
    */                               

    protected String getSchemaName(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        return request.getParameter("sname");
    }

    /**
     * Returns the name of the object from th database on which the 
     * privileges are to be granted. This is passed as parameter to the
     * page from the object database search screen.
     *@param pageInfo contains various parameter like request,response, URLPrefix etc
     *@return String. Name of the object on which the privileges are to be granted.
     */                                        
    protected String getObjectName(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        return request.getParameter("oname");
    }

    /**
     * Gets the object type from the request. it is passed in as
     * parameter to this page when it is called from database search screen
     *@param pageInfo contains various parameter like request,response, URLPrefix etc
     *@return String. The object type.
    */
    protected String getObjectType(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        return request.getParameter("otype");
    }

   /**
    * Called from controller when apply button is clicked. Handles apply functionality.
    * First calls super.handleApply() which does some common work such
    * as performing generic EMO error checks and if everything is ok
    * executes the sql. If there are errors it caches any SQL error and
    * returns to the current page.
    * If there are no errors, it forwards to database objects search page with a success
    * message. 
    *@param  pageInfo containing all the necessary parameters
    *@return String. Redirect page
    *@exception ServletException
    *@exception IOException
    */

    protected String handleApply(PageInfo pageInfo) throws ServletException,
            IOException
    {
        // The outcome is read back from the "errors" request attribute; null or empty counts as
        // success.
        super.handleApply(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = (Hashtable) request.getAttribute("errors");
        if ((errors == null) || errors.isEmpty())
        {
           // grant succesful, remove any error pages if present
            removeCachedObject(pageInfo, "sqlError");
            // On success any cached SQL error is dropped first, so it is not shown again on a
            // later failure.
            ResourceBundle rb = NLSUtil.getBundle(
                DBObjectMsg.class.getName(), request);
            MessageFormat msgFmt = new MessageFormat(rb
                    .getString("SUCCESS_GRANT_PRIVILEGE"));
            GrantObjectPrivs bean = getGrantObjPrivsBean(pageInfo);
            // The object type is used as a bundle key, so every type handled here needs an entry
            // in DBObjectMsg.
            String otype = rb.getString(bean.getObjectType());
            String sname = bean.getSchemaName();
            String oname = bean.getObjectName();
            String name = "";
            // Only a non-blank object name gets the schema prefix, e.g. "SCOTT" and "EMP" give
            // "SCOTT.EMP". A blank name is used as it stands, null included.
            if (!((oname == null) || oname.trim().equals("")))
            {
                name = sname + "." + oname;
            }
            else
            {
                name = oname;
            }

            Object msgObjs[] = { otype, name };
            String msg = msgFmt.format(msgObjs);
            java.util.Map props = new HashMap();
            props.put(DBSEARCH_SUCCESS, msg);
            props.put("event", "redisplay");
            String page = URLUtil
                    .getURL(
                        this.resolveURLPrefix(pageInfo,
                        "/database/databaseObjectsSearch"), props);

            // These parameters are appended as raw text after the query built from props, so
            // objectType is added unencoded.
            page += "&otype=schema&objectType=" + bean.getObjectType();
            // getFullUrl also carries target, type, cancelURL, sname and oname over from the
            // current request.
            PageForward pageForward = new PageForward(getFullUrl(page, pageInfo), true);
            setPageForward(pageInfo, pageForward);
            // Null because the forward is already recorded on pageInfo.
            return null;
        }
        else
        {
            // there are errors so keep any SQL error and redirect to this page
            String title = (String) errors.get("titleText");
            // Only errors titled "SQL Error" are cached. Validation errors from onSubmitForm carry
            // the VALIDATION_ERROR text as title and are not kept.
            if (title.equals("SQL Error"))
            {
                setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
            }
            // Failure keeps the user on the page named by the pageName parameter.
            String page = request.getParameter("pageName");
            return page;
        }

    }

/****
     * Creates the bean if none exists, else gets it from the cache. Returns
     * null when no event is passed in the request. For the "grantPrivilege"
     * event a new bean is created from the request parameters; for any other
     * event the bean is obtained from the superclass. The bean is cached.
     *@param pageInfo contains various parameter like request,response, URLPrefix etc
     *@return GrantObjectPrivs. Bean that handles events for grant privileges screen
     */                    

    protected GrantObjectPrivs getGrantObjPrivsBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The cancel URL is cached before the event check, so it is kept even when no bean is
        // returned.
        GrantObjectPrivs grantPrivBean = (GrantObjectPrivs) getCachedObject(
            pageInfo, "objectBean");
        setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
        request.setAttribute("cancelURL", getCancelURL(pageInfo));
        getEMConnection(pageInfo);
        String event = request.getParameter("event");
        // Without an event no bean is returned, even when one is cached.
        if (event == null)
        {
            return null;
        }
        // A cached bean always wins over the event. A new "grantPrivilege" launch reuses it until
        // the cache entry changes.
        if (grantPrivBean != null)
        {
            return grantPrivBean;
        }
        try
        {
            // Only "grantPrivilege" builds a fresh bean from the sname, oname and otype request
            // parameters.
            if (event.equals("grantPrivilege"))
            {
                grantPrivBean = (GrantObjectPrivs) AdminObjectFactory
                        .getObjectForCreate(GRANTOBJPRIVS_CLASS);

                grantPrivBean.setEMConnection(getEMConnection(pageInfo));
                grantPrivBean.setSchemaName(getSchemaName(pageInfo));
                grantPrivBean.setName(getObjectName(pageInfo));
                grantPrivBean.setObjectType(getObjectType(pageInfo));
                grantPrivBean
                        .setLocale(oracle.sysman.emSDK.util.jdk.NLSUtil
                                .getClientLocale(request));
            }
            else
            {
                grantPrivBean = (GrantObjectPrivs) super.getBean(pageInfo);
            }
        }
        catch (Exception e)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", rb.getString("FAILED_TO_INITIALIZE") + e.getMessage());
            request.setAttribute("errors", errors);
        }
        setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
        // The bean is cached even when null. A cached null fails the check above, so the next call
        // tries to build it again.
        setCachedObject(pageInfo, "objectBean", grantPrivBean);
        return grantPrivBean;
    }

  /**
   * Event handler for  any action triggered from form submit on the grant privilege screen.
   * First resets the object bean with updated values for parameters from the request.
   * Calls the validate method of the object bean for various validations like checking of
   * name etc.
   *@param pageInfo contains various parameter like request,response, URLPrefix etc
   *@return error Hashtable containing any errors returned from the EMO after the validate call.
   */                  

    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        Hashtable errors = new Hashtable();
        GrantObjectPrivs bean = getGrantObjPrivsBean(pageInfo);
        // Null, not an empty table, when there is no bean.
        if (bean == null) // in case no bean is available for the request
            return null;
        // First pass copies the ordinary form fields. Checkboxes are handled in a second pass
        // below.
        BeanUtils.setPropertiesFromRequest(bean, request, errors);
        String sRows = request.getParameter("availPrivsTableUI:length");
        String param, value;
        int i;
        if (sRows != null)
        {
            // The length parameter is the row count on the current page. Selections for those rows
            // are cleared, then each row i whose "selected:i" parameter is present adds its value,
            // parsed as an int.
            bean.clearSelPrivOnPage(Integer.parseInt(sRows));
            for (i = 0; i < Integer.parseInt(sRows); i++)
            {
                param = "availPrivsTableUI:" + "selected:" + i;
                value = request.getParameter(param);
                if (value != null)
                    bean.addSelectedPriv(Integer.parseInt(value));
            }
        }
        sRows = request.getParameter("availGranteesTableUI:length");
        if (sRows != null)
        {
            // Same clear-then-add rule as the privilege table, applied to grantees.
            bean.clearSelGranteeOnPage(Integer.parseInt(sRows));
            for (i = 0; i < Integer.parseInt(sRows); i++)
            {
                param = "availGranteesTableUI:" + "selected:" + i;
                value = request.getParameter(param);
                if (value != null)
                    bean.addSelectedGrantee(Integer.parseInt(value));
            }
        }
        // done to set the value of 'grantOption' from checkbox for setting in
        // bean by emo
        Vector checkboxNames = new Vector();
        checkboxNames.addElement("grantOption");
        // grantOption is named as a checkbox because an unchecked box sends no request parameter.
        BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
        // Validation runs only when the request names a page. Otherwise errors holds only problems
        // found while setting properties.
        if (pageName != null)
        {
            bean.validate(errors);

        }
        ResourceBundle rb = NLSUtil.getBundle(
            DBObjectMsg.class.getName(), request);

        // Title and main text are added only when there are errors, so an empty table still means
        // success.
        if ((errors != null) && (!errors.isEmpty()))
        {
            errors.put("titleText", rb.getString("VALIDATION_ERROR"));
            errors.put("mainText", rb.getString("CORRECT_ERROR"));
        }
        return errors;
    }

    /**
     *  Called when you need to see the SQL for an object
     * @param pageInfo contains various parameter like request,response, URLPrefix etc
     * @return String. Name of the page to redirect to.
     * @exception ServletException
     * @exception IOException
     **/

    protected String handleShowSql(PageInfo pageInfo) throws ServletException,
            IOException
    {
        // The bean is refreshed from the form first, so the SQL shown matches what is on screen.
        onSubmitForm(pageInfo); // to reset the bean with values on screen
        String newPage = super.handleShowSql(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // Records the page to return to; the "finishShowSql" event reads it back.
        setCachedObject(pageInfo, "prevPage", request
                .getParameter("pageName"));
        if (newPage != null)
        {
            return newPage;
        }
        else
        {
            return null;
        }
    }

    /**
     * Handles any event on the grant privilege screen
     *@param event String event name which is concatenated with render params
     *@param pageInfo contains various parameter like request,response, URLPrefix etc
     *@return  String page redirect page name
     *@exception ServletException
     *@exception IOException
     */

    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        GrantObjectPrivs bean = getGrantObjPrivsBean(pageInfo);
        // No bean, or no event name, means nothing to handle.
        if ((bean == null) || (event == null) || event.equals(""))
        {
            return null;
        }
        String pageName = request.getParameter("pageName");
        // Returns to the page stored by handleShowSql.
        if (event.equals("finishShowSql"))
        {
            return (String) getCachedObject(pageInfo, "prevPage");
        }
        else if (event.equals("searchUserRole")) // event on using combo box to
                                                 // change users or roles
        {
            // The combo box only changes the grantee search, so the request is routed to the
            // search handler.
            return handleSearchUserRole(pageInfo);
        }
        // Any other event returns null.
        return null;

    }

   /**
    * Handles changing of the combo box for user and roles on the grant privileges screen.
    * This can be used for changing the search filter like name, names starting with etc
    * or by selecting a different type of grantee from user roles select list.
    * first calls onSubmitForm to reset the bean with some updated values if any.
    * Then calls the doSearch method of the bean to handle combo box selection based 
    * on any criteria selected.
    * @param pageInfo contains various parameter like request,response, URLPrefix etc
    * @return String. redirect page name
    */
    private String handleSearchUserRole(PageInfo pageInfo)
    {
        // The form is applied first, so the filter chosen on screen is in the bean before doSearch
        // runs.
        onSubmitForm(pageInfo);
        GrantObjectPrivs priv = getGrantObjPrivsBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        if (priv != null)
        {
            try
            {
                priv.setRequest(request);
                priv.doSearch();
            }
            catch (SQLException e)
            {
               // Search Query Throws Error

            }
        }
        // The same page is redisplayed with the new search result.
        return request.getParameter("pageName");
    }

   /**
    * Handles the goto actions for clicking a link on the screen, in this case the
    * users and roles link on the Available Grantees section.
    * Calls super.handleGoto() to do some common work and then returns the
    * grant privileges page.
    *@param pageInfo containing all the necessary parameters
    *@return the grant privileges page for the Available Grantees table, null otherwise.
    *@exception ServletException
    *@exception IOException
    */

    protected String handleGoto(PageInfo pageInfo) throws ServletException,
            IOException
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        // Only links from the Available Grantees table lead back to this page. Other sources
        // return null.
        if (source.equals("availGranteesTableUI"))
        {
            super.handleGoto(pageInfo);
            return "/database/schema/grantPrivileges";
        }
        else
        {
            return null;
        }
    }

    /**
     * A non-empty cancelURL parameter wins. Otherwise the cached value is used, which is null if
     * none was ever stored.
     */
    private String getCancelURL(PageInfo pageInfo)
    {
       /**
        * This method retrieves the 'cancelURL' value from the request or from
        * the cache The 'cancelURL' parameter is passed to the controller in
        * the request when the page is launched<br>
        *@param pageInfo contains the current request
        *@return String cancelURL<br>
        */
        HttpServletRequest request = pageInfo.getServletRequest();
        String cancelURL = request.getParameter("cancelURL");
        if (cancelURL == null || cancelURL.equals(""))
        {
            cancelURL = (String) getCachedObject(pageInfo, "cancelURL");
        }

        return cancelURL;
    }

    /**
     * gets navigation path when the page is launched
     * @param pageInfo contains various parameter like request,response, URLPrefix etc
     * @return Links[] link array holding Links objects.
     **/

    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Vector links = new Vector();
        DBObjectLinkFactory.addTargetLinks(pageInfo, links);
        DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
        ResourceBundle rb = NLSUtil.getBundle(
            DBObjectMsg.class.getName(), request);
        GrantObjectPrivs bean = getGrantObjPrivsBean(pageInfo);
        String otype = bean.getObjectType();
        String sname = bean.getSchemaName();
        String oname = bean.getObjectName();
        String text;
        MessageFormat msgFmt = new MessageFormat(rb
                .getString("GRANT_PRIVS_ON"));
        // The breadcrumb shows the translated object type and "schema.object", e.g. "SCOTT.EMP".
        Object msgObjs[] = { rb.getString(otype), sname + "." + oname, };
        text = msgFmt.format(msgObjs);
        DBObjectLinkFactory.addPlainLink(links, text);
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

   /**
    * gets the jsp page from the request to render this page.
    * @param pageInfo contains various parameter like request,response, URLPrefix etc
    * @return String. The page to render.
    */                     

    protected String getNewPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        if (event == null)
        {
            event = "";
        }
        // The page to render always comes from the pageName parameter, whatever the event.
        return request.getParameter("pageName");
    }

    /**
     * Give the correct help topic for grant object privileges page.
     * @param pageInfo PageInfo contains various parameter like request,response, URLPrefix etc
     * @return help topic name to be displayed.
     */

    protected String getHelpTopic(PageInfo pageInfo)
    {
        // doesn't matter what event we are launching with, will go to same help
        // page
        return "oemdba_consens_grant_privileges_page";
    }

    private String getFullUrl(String url, PageInfo pageInfo)
    {

        // Adds the target, type, cancelURL, sname and oname parameters of the current request to
        // the given URL.
        return ParamUtil.appendParams(url,
            "target,type,cancelURL,sname,oname", pageInfo.getServletRequest());
    }
}
