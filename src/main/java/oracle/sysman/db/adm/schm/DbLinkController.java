/*
 * Drives the database-link pages: it maps page events to the create or view page, copies submitted
 * form fields onto a DbLink bean and validates them, deletes the link, and tests whether the link
 * answers a query. Most handlers fetch the bean through getDbLinkBean, which also writes the
 * cancel URL back into the cache and the request on each call, so any handler that asks for the
 * bean refreshes that URL. The test opens its own connection from the login values kept in the
 * HTTP session, has the database check the link name, queries dual across the link and reports the
 * outcome as request attributes. Leaving a page goes through onCancel, which forwards to the
 * stored cancel URL or to the object search page.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.DbLinkMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.schema.dblink.DbLink;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DbLinkController extends DBController
{
    private static final String 
        DBLINK_CLASS = DbLink.class.getName(),
        EMCONNECTION_ATTR = EMConnection.class.getName();

    /**
     * Overridden so that base-class flows calling getBean receive the bean cached under objectBean
     * when one exists, and the base-class bean otherwise.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        return getDbLinkBean(pageInfo);
    }

    /**
     * Returns null when no bean is available, the binding errors when copying request fields
     * failed, and otherwise the validation errors; an empty table means the submission passed.
     * Validation only runs after a clean copy. The title and main text entries are added only to a
     * non-empty validation result.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        Object b = getBean(pageInfo);

        if (b == null) return null;

        HttpServletRequest req = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();

        // Record the submitted event on the bean.
        String event = req.getParameter("event");
        ((DbLink)b).setEventType(event);

        // isPublic is the single entry in the boolean property list handed to BeanUtils together
        // with the request.
        Vector boolean_prop = new Vector();
        boolean_prop.addElement("isPublic");

        BeanUtils.setPropertiesFromRequest(b, req, errors, boolean_prop);

        // Binding errors are returned as they are, without the title and main text entries that
        // the validation branch adds.
        if(errors != null && !errors.isEmpty()) return errors;
        if(b instanceof Validation)
        {
            Validation v = (Validation) b;
            v.validate(errors);

            if(errors != null && !errors.isEmpty())
            {
                ResourceBundle dbObjectsMsgBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                                      req);

                errors.put("titleText", dbObjectsMsgBundle.getString("VALIDATION_ERROR"));
                errors.put("mainText", dbObjectsMsgBundle.getString("CORRECT_ERROR"));
            }
        }

        return errors;
    }

    /**
     * Builds the breadcrumb trail: the target links and the search-result link come first, then
     * one schema-object link. A bean in creation gets the create link with the singular
     * DATABASE_LINK label; any other bean gets the plain link with the plural DATABASE_LINKS
     * label.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector path = new Vector();

        // Add these first, then targeted type
        DBObjectLinkFactory.addTargetLinks(pageInfo, path);
        DBObjectLinkFactory.addSearchResultLink(pageInfo, path);

        DbLink theDbLink = getDbLinkBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle dbObjectsMsgBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                               request);

        if ( theDbLink.isCreating() )
        {
            DBObjectLinkFactory.addCreateSchemaObjectLink( pageInfo,
                                                           path, 
                                                           dbObjectsMsgBundle.getString("DATABASE_LINK") );
        }
        else
        {
            DBObjectLinkFactory.addSchemaObjectLink( pageInfo, 
                                                     path, 
                                                     dbObjectsMsgBundle.getString("DATABASE_LINKS") );
        }

        // The Vector is copied into an array sized to its current element count.
        Link[] navigPath = new Link[path.size()];
        path.copyInto(navigPath);
        return navigPath;
    }
    
    /**
     * Returns the page to render, or null when no bean exists or the event has no page of its own
     * (delete, ok, unknown events). Each event first records itself on the bean. create and
     * createLike share mode 0 and the create page, edit reuses that page with mode 1, and view
     * sets mode 2.
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        String pageName = null;
        DbLink theDbLink= (DbLink) getBean(pageInfo);

        // We really need to get the object, and if it isn't, then just quit.
        if (theDbLink == null) return null;

        theDbLink.setEventType(event);

        if ("create".equals(event) || "createLike".equals(event))
        {
            theDbLink.setMode(0);
            pageName = "/database/schema/dblink/createDbLinkPage";
        }
        else if ("edit".equals(event))
        {
            theDbLink.setMode(1); 
            pageName  = "/database/schema/dblink/createDbLinkPage";
        }
        else if ("view".equals(event))
        {
            theDbLink.setMode( 2 );
            pageName= "/database/schema/dblink/viewDbLinkPage";
        }
        else if ("delete".equals(event))
        {
            // Only the mode is set here; no page name is chosen, so the method returns null for
            // delete.
            theDbLink.setMode( 3 );
        }
        else if ("test".equals(event))
        {
            ResourceBundle schemaTempBundle = NLSUtil.getBundle(SchemaTempMsg.class.getName(),
                                                                pageInfo.getServletRequest());
                
            Hashtable testResult = testDbLink(theDbLink, pageInfo);

            if (testResult != null)
            {
                HttpServletRequest request = pageInfo.getServletRequest();

                // The result is routed by its title. The internal-error title, used when there is
                // no connection or no link name, goes to the errors attribute. Every other result
                // goes to the info attribute, test failures included; for example, a link whose
                // remote query raises an SQL error gets DBLINK_TEST_FAIL and is shown as info.
                if ( schemaTempBundle.getString("DBLINK_INTERNAL_ERROR").equals(testResult.get("titleText")))
                {
                    request.setAttribute("errors", testResult);
                }
                else
                {
                    request.setAttribute("info", testResult);
                }
            }
            // This calls the base getBean, bypassing the objectBean cache lookup in getDbLinkBean.
            // Mode 2, the value set by a view event, returns to the view page; any other mode
            // returns to the create page.
            DbLink bean = (DbLink)super.getBean(pageInfo);
            if ( bean.getMode() == 2 )
            {
                pageName = "/database/schema/dblink/viewDbLinkPage";
            }
            else
            {
                pageName = "/database/schema/dblink/createDbLinkPage";
            }
        }
        else if ("ok".equals(event))
        {
            // ok leaves through onCancel, which registers a forward and returns null.
            pageName = onCancel(pageInfo);
        }
        else
        {
            pageName = null;
        }

        return pageName;
    }

    /**
     * The cancel URL is kept only when it is non-empty and localRedirectURL returns it unchanged.
     * Otherwise the forward goes to the object search page; a context path of /em, for example,
     * gives /em/console//database/databaseObjectsSearch?event=redisplay.
     */
    protected String onCancel(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String cancelURL = getCancelURL(pageInfo);

        if(cancelURL == null || cancelURL.equals("") || !cancelURL.equals(localRedirectURL(pageInfo, cancelURL)))
            cancelURL = new StringBuffer(64).append(request.getContextPath()).append("/console/").
                                             append("/database/databaseObjectsSearch?event=redisplay").
                                             toString();

        // The cached sqlError entry is cleared on leaving, so a later visit to these pages does
        // not pick it up.
        removeCachedObject(pageInfo, "sqlError");

        // The forward is registered on pageInfo rather than returned, which is why this method
        // returns null.
        setPageForward(pageInfo, new PageForward(cancelURL, true));
        return null;
    }

    /**
     * The cache entry is dropped first, so getDbLinkBean on the following line obtains the bean
     * from the base class rather than from the cache. Any exception from remove becomes an
     * SQL_ERROR entry in the request's errors attribute, carrying the exception message. The
     * method returns null either way.
     */
    protected String onDoDelete(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Drop the cached bean, then delete the link.
        removeCachedObject(pageInfo, "objectBean");

        try
        {
            getDbLinkBean(pageInfo).remove();
        }
        catch ( Exception sqle )
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", sqle.getMessage());
            request.setAttribute("errors", errors);
        }
        return null;
    }
    
    protected String getDefaultPage() 
    {
        return "/database/schema/dblink/viewDbLinkPage";
    }

    /**
     * Exposes the DBObjectMsg and DbLinkMsg bundles to the pages as uixDBObjectBundle and
     * uixDbLinkBundle, before the base class adds its own attributes.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle dbObjectsMsgBundle = 
            NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        request.setAttribute("uixDBObjectBundle",
                             new BundleDataObject(dbObjectsMsgBundle)); 
        ResourceBundle dbLinkMsgBundle =
            NLSUtil.getBundle(DbLinkMsg.class.getName(), request);
        request.setAttribute("uixDbLinkBundle",
                             new BundleDataObject(dbLinkMsgBundle));
        super.setRequestAttributes(pageInfo); 
    }

    // Private helper methods

    private String getCancelURL(PageInfo pageInfo)
    {
        // A non-empty cancelURL request parameter wins. Otherwise the value cached earlier under
        // cancelURL is used, and the result is null if neither exists.
        HttpServletRequest request = pageInfo.getServletRequest();
        String cancelURL = request.getParameter("cancelURL");

        if (cancelURL == null || cancelURL.equals("")) 
            cancelURL = (String) getCachedObject(pageInfo, "cancelURL");

        return cancelURL;
    }

    /**
     * Each call writes the current cancel URL into the cache and the request, so it survives later
     * requests that no longer carry the parameter. The bean comes from the objectBean cache when
     * present and from the base class otherwise. This method does not itself cache the base-class
     * bean.
     */
    private DbLink getDbLinkBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
        request.setAttribute("cancelURL", getCancelURL(pageInfo));

        DbLink theDbLinkBean = (DbLink) getCachedObject(pageInfo, "objectBean");

        if (theDbLinkBean == null)
        {
            theDbLinkBean = (DbLink)super.getBean(pageInfo); //DBController reads paramaters and does
                                                             // a lot of generic things.
        }

        return theDbLinkBean;
    }    
    
    /**
     * Builds the message table for the test page. titleText holds the internal-error title when
     * the connection or the link name is missing, DBLINK_TEST_FAIL or DBLINK_TEST_OK after the
     * remote count, or DBLINK_TEST_FAIL with the SQL message in mainText when a statement throws.
     * The connection is opened here and closed in finally.
     */
    private Hashtable testDbLink(DbLink theDbLink,  PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle schemaTempBundle = 
            NLSUtil.getBundle(SchemaTempMsg.class.getName(), request);
 
        Hashtable testResult = new Hashtable();
        // Get a connection using the current user/role/password etc.
        EMConnection con =createEMConnection(pageInfo);

        // The link name is read from the bean's current attributes; null and the empty string are
        // both rejected before any SQL runs.
        if(con == null ||
           theDbLink.getCurrentAttributes().name == null ||
           theDbLink.getCurrentAttributes().name.equals(""))
        {
            testResult.put("titleText", schemaTempBundle.getString("DBLINK_INTERNAL_ERROR"));
            testResult.put("mainText", schemaTempBundle.getString("DBLINK_INVALID_CONNECTION_OR_DBLINK_NAME"));
            return testResult;
        }

        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            // Have the database check that the link name is a valid SQL name
            stmt = con.prepareStatement("SELECT sys.dbms_assert.qualified_sql_name(?) FROM dual");
            stmt.setString(1, theDbLink.getCurrentAttributes().name);
            result = stmt.executeQuery();
            // A missing row or a null value yields null and raises an SQLException just below.
            // That failure therefore lands in the same catch branch as a name the database itself
            // rejects.
            String linkName = result.next() ? result.getString(1) : null;
            // The first statement and result set are closed and their references cleared, so the
            // later close calls act only on the second statement.
            JDBCUtil.close(stmt, result);
            stmt = null;
            result = null;

            if (linkName == null)
                throw new SQLException(schemaTempBundle.getString("DBLINK_INVALID_CONNECTION_OR_DBLINK_NAME"));

            // Attempt to execute a simple query (using the database link name)
            stmt = con.prepareStatement("SELECT count(*) FROM dual@" + linkName);
            // The remote query puts the link name in the SQL text after @, and uses the value
            // returned by the name check rather than the raw bean attribute.
            result = stmt.executeQuery();

            if (result.next())
            {
                String s = result.getString(1);
                // A count of 0 or an empty string counts as failure. A link that reaches the
                // remote dual returns 1, which gives DBLINK_TEST_OK.
                if(s.equals("") || s.equals("0"))
                    testResult.put("titleText", schemaTempBundle.getString("DBLINK_TEST_FAIL"));
                else
                    testResult.put("titleText", schemaTempBundle.getString("DBLINK_TEST_OK"));

                // The transaction is rolled back after the successful read, so the connection is
                // closed with no pending work.
                con.rollback();
            }
        }
        catch (SQLException e)
        {
            // Close all open stuff
            JDBCUtil.close(stmt, result);

            // Get the error message here
            testResult.put("titleText", schemaTempBundle.getString("DBLINK_TEST_FAIL"));
            // The database's own message becomes mainText, so the user sees why the test failed.
            testResult.put("mainText", e.getMessage());

            // Any error from this query is ignored; its statement and result set are closed in
            // finally together with the connection.
            try
            {
                // Run a plain local query after the failure.
                stmt = con.prepareStatement("SELECT count(*) FROM dual");
                result = stmt.executeQuery();
            }
            catch (SQLException sqle){}
        }
        finally 
        {
           // The connection is closed here as well, because each test opens its own.
           JDBCUtil.close(con, stmt, result); 
        }

        return testResult;
    }

    /**
     * Returns null unless user, password and connect string are all non-empty in the session, and
     * also when the factory throws SQLException. A missing or empty role defaults to NORMAL.
     */
    private EMConnection createEMConnection(PageInfo pageInfo)
    {
        EMConnection newEMConnection = null;

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        // Check if the necessary session attributes are present
        String user = (String)session.getAttribute("LoginUserName");
        String pwd = (String)session.getAttribute("LoginPassword");
        String service = (String)session.getAttribute("LoginConnectString");
        String role = (String)session.getAttribute("LoginRole");

        if(user != null && !user.equals("") &&
           pwd != null && !pwd.equals("") &&
           service != null && !service.equals(""))
        {
            if (role == null || role.equals(""))
            {
                role = "NORMAL";
            }

            ConnectionFactory connFactory = new ConnectionFactory();

            try
            {
                newEMConnection = (EMConnection)connFactory.createConnection(service,
                                                               user,
                                                               pwd,
                                                               role);
            }
            catch (SQLException sqle)
            {
            }
        }

        return newEMConnection;
    }

    /**
     * The help topic follows the page name cached under pageName: the create page and the view
     * page each have their own topic, and any other or missing name gives null.
     */
    protected String getHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = null;
        pageInfo.getServletRequest();

        // Return appropriate topic, depending on page name.

        String s = (String)getCachedObject(pageInfo, "pageName");
        if(s == null)
        {
            return null;
        }
        else if (s.equals("/database/schema/dblink/createDbLinkPage"))
        {
            helpTopic = "oemdba_consens_database_links_page";
        }
        else if (s.equals("/database/schema/dblink/viewDbLinkPage"))
        {
            helpTopic = "oemdba_consens_database_links_view_page";
        }

        return helpTopic;
    }
    
}
// end of DbLinkController.java
