/*
 * Drives the schema-object pages of a database administration console. It routes page events to
 * the schema, tablespace and schema-object selection pages, puts segment and storage-clause beans
 * on the request, and handles apply, paging, sorting and cancel. The beans come through a lazy
 * chain: the segment bean yields the storage clause, and the storage clause yields its UI bean.
 * Each bean is kept in the page cache under the same key it has as a request attribute.
 * handleApply submits the form, applies it only if submission left no errors, and then turns the
 * result into error, info or SQL-error state, a redirect after a create, or an update message
 * after an edit.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClause;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseUI;

/**
 * Subclasses supply the segment bean and the destination strings; the rest works through the
 * inherited page cache (getCachedObject, setCachedObject, removeCachedObject) and request
 * attributes.
 */
public class SchemaObjectController
        extends DBController
{
	
    /**
     * Names of the request attributes that setRequestAttributes fills; the code below uses the
     * same string literals rather than these constants, so changing a constant's value alone does
     * not change the keys actually used.
     */
    public static final String SEGMENT_BEAN = "segmentBean";
    public static final String STORAGE_CLAUSE_BEAN = "storageClauseBean";
    public static final String STORAGE_CLAUSE_UI_BEAN = "storageClauseUIBean";



    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // The parent runs first, then this method adds the attributes the schema pages read.
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getParameter("source");

        // The selectSchemaObjectPage needs its cached destination back in the request
        String pageName = request.getParameter("pageName");
        // Only the schema object selection page gets its destination back from the cache, where
        // onSelectSchemaAndObject stored it, so the page keeps it on later requests that do not
        // pass through that event.
        if (pageName != null && pageName.equals("/database/schema/selectSchemaObjectPage"))
        {
            request.setAttribute("selectSchemaObjectDestination",
                    getCachedObject(pageInfo, "selectSchemaObjectDestination"));
        }

        // Calling the getters here is what fills the cache: getStorageClauseUIBean calls
        // getStorageClauseBean, which calls getSegmentBean, so this one line can trigger the whole
        // chain.
        request.setAttribute("segmentBean", getSegmentBean(pageInfo));
        request.setAttribute("storageClauseBean", this.getStorageClauseBean(pageInfo));
        request.setAttribute("storageClauseUIBean", this.getStorageClauseUIBean(pageInfo));
        // The bundle goes into the request by class name, not as a loaded bundle, so each page
        // resolves it for its own locale.
        request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    }


    /**
     * Returns null here, so in this class the storage clause and UI beans are null too and nothing
     * is cached; a subclass that returns a segment turns the chain on.
     */
    protected SchemaObjectSegment getSegmentBean(PageInfo pageInfo)
    {
        // override
        return null;
    }


    protected SchemaObjectStorageClause getStorageClauseBean(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        // The cached value wins over a fresh lookup; getSegmentBean is consulted only while the
        // cache has no storage clause.
        SchemaObjectStorageClause storageClauseBean = (SchemaObjectStorageClause) getCachedObject(pageInfo,
                "storageClauseBean");
        if (storageClauseBean == null)
        {
            SchemaObjectSegment segBean = getSegmentBean(pageInfo);
            if (segBean != null)
            {
                storageClauseBean = segBean.getStorageClause();
                // keep it in cache
                setCachedObject(pageInfo, "storageClauseBean", storageClauseBean);
            }
        }
        return storageClauseBean;
    }


    protected SchemaObjectStorageClauseUI getStorageClauseUIBean(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        SchemaObjectStorageClauseUI storageClauseUIBean = (SchemaObjectStorageClauseUI) getCachedObject(pageInfo,
                "storageClauseUIBean");
        if (storageClauseUIBean == null)
        {
            // Goes through getStorageClauseBean rather than the segment directly, so with both
            // cache entries empty one call stores the storage clause and then its UI bean.
            SchemaObjectStorageClause storageClauseBean = getStorageClauseBean(pageInfo);
            if (storageClauseBean != null)
            {
                storageClauseUIBean = storageClauseBean.getStorageClauseUI();
                // keep it in cache
                setCachedObject(pageInfo, "storageClauseUIBean", storageClauseUIBean);
            }
        }
        return storageClauseUIBean;
    }


    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        // A null event ends handling at once with no page chosen.
        if (event == null)
            return null;

        // Page-specific handlers come first: an event posted from the schema or tablespace
        // selection page is handled only there, so "selectSchema" sent from selectSchemaPage
        // returns null instead of reaching the branch below.
        if (pageName != null && pageName.equals("/database/schema/selectSchemaPage"))
        {
            return onSelectSchemaPageEvent(event, pageInfo);
        }
        if (pageName != null && pageName.equals("/database/schema/selectTablespacePage"))
        {
            return onSelectTablespacePageEvent(event, pageInfo);
        }

        if (event.equals("selectSchema"))
        {
            // Sets where the selection page returns to, and resets the bean's schema data source
            // before the page is shown; a missing bean just skips the reset.
            request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
            SchemaObject bean = (SchemaObject) getBean(pageInfo);
            if (bean != null)
                bean.resetSchemaDataSource();
            return "/database/schema/selectSchemaPage";
        } else if (event.equals("selectTablespace"))
        {
            request.setAttribute("selectTablespaceDestination", getSelectTablespaceDestination());
            return "/database/schema/selectTablespacePage";
        } else if (event.equals("selectSchemaAndObject"))
        {
            return onSelectSchemaAndObject(pageInfo);
        } else if (event.equals("searchSchemaObject"))
        {
            return onSearchSchemaObject(pageInfo);
        }
        return null;
    }


    protected void resetBean(PageInfo pageInfo)
    {
        // Clears error state so a reset bean carries no messages from an earlier apply: the
        // request attribute is nulled and both cached entries are removed.
        super.resetBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("errors", null);
        removeCachedObject(pageInfo, "errors");
        removeCachedObject(pageInfo, "sqlError");
    }


    /**
     * Apply the changes then forward to the next page
     *
     * @param pageInfo
     *            the current page information
     *
     * @exception ServletException
     *                if the request cannot be handled
     * @exception IOException
     *                if an input/output error occurs
     */
    protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
    {
        // Validation errors from onSubmitForm stop onApply from running; apply runs only when
        // submission returns null or an empty table.
        Hashtable errors = onSubmitForm(pageInfo);
        if (errors == null || errors.isEmpty())
        {
            errors = onApply(pageInfo);
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        // DBObjectMsg's name is the bundle used for the localized titles and object types.
        String resourceBundleName = DBObjectMsg.class.getName();
        // The bundle is needed both to recognise the localized SQL error title and to translate
        // the object type in the update message.
        ResourceBundle rb = NLSUtil.getBundle(resourceBundleName, request);

        if (errors != null && !errors.isEmpty())
        {
            request.setAttribute("errors", errors);

            // Specially handle informational message
            String title = (String) errors.get("titleText");
            // An error table titled "Information" is not treated as an error: it moves to the
            // "info" attribute, "errors" is cleared, and any saved SQL error is dropped.
            if (title != null && title.equals("Information"))
            {
                removeCachedObject(pageInfo, "sqlError");
                request.setAttribute("errors", null);
                request.setAttribute("info", errors);
            }

            else if (title != null && title.equals(rb.getString("SQL_ERROR")))
            {
                // save thrown sql exception message to sqlError
                Object mainText = errors.get("mainText");
                // Only a title equal to the localized SQL_ERROR text saves the main text as
                // sqlError in the cache, where it stays until a successful apply or a reset
                // removes it; other errors live only in this request.
                setCachedObject(pageInfo, "sqlError", mainText);
            }
        } else
        {

            // A successful apply clears any SQL error saved by an earlier failed one.
            removeCachedObject(pageInfo, "sqlError");

            // Set an appropriate success message depending on whether this is
            // an "Edit" or a "Create" operation.
            String mode = (String) request.getAttribute("mode");
            // A "mode" request attribute wins; otherwise the bean decides, with 1 meaning edit and
            // any other value create, so a bean mode of 0 gives "create".
            if (mode == null)
            {
                SchemaObject bean = (SchemaObject) getBean(pageInfo);
                int intMode = bean.getMode();

                mode = (intMode == 1 ? "edit" : "create");
            }

            if (mode != null)
            {
                if (mode.equals("create"))
                {
                    // If this is a "Create" operation, go back to the cancel
                    // URL flagging the successful create.
                    setPageForward(pageInfo, new PageForward(localRedirectURL(pageInfo, (String) getCachedObject(pageInfo, "cancelURL"))
                            + '&' + "createOK" + "=true", true));

                    // Returning null leaves navigation to the forward just set on pageInfo, which
                    // redirects to the cached cancel URL with "&createOK=true" appended.
                    return null;
                } else
                {
                    // If this is an "Edit" operation, show an "Update
                    // Successful" message, which contains the object name as
                    // well.
                    Hashtable info = new Hashtable();
                    info.put("titleText", "Update Message");

                    // The pattern gets two arguments: {0} is the translated object type and {1} is
                    // the full name built below.
                    String pattern = getModifyMessage(pageInfo);
                    MessageFormat msgFmt = new MessageFormat(pattern);

                    // Reads the main bean, which here can differ from the bean getBean returns
                    // elsewhere in this class.
                    SchemaObject bean = (SchemaObject) getMainBean(pageInfo);

                    // Get object type, translated according to the locale
                    String otype = rb.getString(bean.getDBObjectType());

                    // Get schema name and object name
                    String sname = bean.getSchemaName();
                    String oname = bean.getName();
                    String fullName = "";

                    // A null or empty schema gives the bare object name; schema "HR" with object
                    // "EMP" gives "HR.EMP". getUpdateMsgObjName applies the same rule.
                    if (sname != null && !sname.equals(""))
                        fullName = sname + '.' + oname;
                    else
                        fullName = oname;

                    Object[] args = { otype, fullName };
                    String msg = msgFmt.format(args);

                    info.put("mainText", msg);

                    request.setAttribute("info", info);
                }
            }
        }

        // The error, info and edit paths all return the posted pageName, so the same page is shown
        // again with its messages.
        String pageName = request.getParameter("pageName");
        return pageName;
    }


    protected String getCancelURL(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // A non-empty request parameter is preferred; null or "" falls back to the cached cancel
        // URL.
        String cancelURL = request.getParameter("cancelURL");
        if (cancelURL == null || cancelURL.equals(""))
            cancelURL = (String) getCachedObject(pageInfo, "cancelURL");

        return cancelURL;
    }


    /**
     * Builds the display name "schema.name", or just the name when the schema is null or empty;
     * e.g. ("HR","EMP") gives "HR.EMP" and ("","EMP") gives "EMP".
     */
    protected String getUpdateMsgObjName(SchemaObject bean)
    {
        bean.getDBObjectType();

        // Get schema name and object name
        String sname = bean.getSchemaName();
        String oname = bean.getName();
        String displayStr = "";

        if (sname != null && !sname.equals(""))
            displayStr = sname + '.' + oname;
        else
            displayStr = oname;

        return displayStr;
    }


    protected String onSearchSchemaObject(PageInfo pageInfo) throws ServletException, IOException
    {
        // The form is submitted first, and its result is not checked, so the search values below
        // are applied even if submission reported errors.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String schema = request.getParameter("searchSchemaName");
        String object = request.getParameter("searchObjectName");

        SchemaObject bean = (SchemaObject) getBean(pageInfo);
        bean.setSearchSchemaName(schema);
        bean.setSearchObjectName(object);
        // The object data source is reset after the new criteria are set, so results come from the
        // new search, and the flag makes the page show them.
        bean.resetSchemaObjectDS();
        bean.setShowSearchResults(true);

        request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());

        return "/database/schema/selectSchemaObjectPage";
    }


    protected String onSelectTablespace(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Has the same effect as the "selectTablespace" event in onEvent, but can be called
        // directly without going through event dispatch.
        request.setAttribute("selectTablespaceDestination", getSelectTablespaceDestination());

        return "/database/schema/selectTablespacePage";
    }


    // Process events for selectSchemaPage
    protected String onSelectSchemaPageEvent(String event, PageInfo pageInfo)
    {
        // Any other event from this page returns null, since onEvent never falls through to its
        // general events for this page.
        if (event.equals("changeSchemaSearchCriteria"))
        {
            onSubmitForm(pageInfo);
            SchemaObject bean = (SchemaObject) getBean(pageInfo);
            if (bean != null)
                bean.resetSchemaDataSource();
            HttpServletRequest request = pageInfo.getServletRequest();
            request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
            return "/database/schema/selectSchemaPage";
        }

        return null;
    }


    private String onSelectTablespacePageEvent(String event, PageInfo pageInfo)
    {
        if (event.equals("changeTablespaceSearchCriteria"))
        {
            // restart the tablespace list at its first row
            SchemaObject bean = (SchemaObject) getBean(pageInfo);
            // The first visible row goes back to 0 before the new criteria are submitted, so a
            // list paged to row 20 starts again at the top.
            bean.getTablespaceDataSource().setIndexOfFirstVisibleRow(0);

            onSubmitForm(pageInfo);
            HttpServletRequest request = pageInfo.getServletRequest();
            request.setAttribute("selectTablespaceDestination", getSelectTablespaceDestination());
            return "/database/schema/selectTablespacePage";
        }
        return null;
    }


    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        // The parent does the paging first; the source parameter then decides which selection
        // destination to put back into the request.
        String pageName = super.handleGoto(pageInfo);

        if (source.equals("schemaDataSource"))
            request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
        else if (source.equals("tablespaceDataSource"))
            request.setAttribute("selectTablespaceDestination", getSelectTablespaceDestination());
        else if (source.equals("schemaObjectUIDataSource"))
        {
            request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
            // Paging the schema-object list replaces the parent's page name with the object
            // selection page.
            pageName = "/database/schema/selectSchemaObjectPage";
        }

        return pageName;
    }


    protected String onSelectSchemaAndObject(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        SchemaObject bean = (SchemaObject) getBean(pageInfo);
        String schema = bean.getSearchSchemaName();
        // With no search schema yet, the bean's default user for this page is used.
        if (schema == null || schema.equals(""))
            schema = bean.getDefaultUser(pageInfo);

        bean.setSearchSchemaName(schema);

        request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());

        // The destination is stored in the cache as well as the request, so setRequestAttributes
        // can restore it on later requests for the selection page.
        setCachedObject(pageInfo, "selectSchemaObjectDestination", getDestSchemaObjectDestination());

        return "/database/schema/selectSchemaObjectPage";
    }


    /**
     * Returns "" unless a subclass overrides it; the value tells the schema selection page where
     * to go back to.
     */
    protected String getSelectSchemaDestination()
    {
        // Override
        return "";
    }


    /**
     * Returns "" unless a subclass overrides it; the value tells the tablespace selection page
     * where to go back to.
     */
    protected String getSelectTablespaceDestination()
    {
        // Override
        return "";
    }


    /**
     * Returns "" unless a subclass overrides it; the value tells the schema object selection page
     * where to go back to.
     */
    protected String getDestSchemaObjectDestination()
    {
        // Override
        return "";
    }


    /**
     * Returns "" unless a subclass overrides it; only handleSort uses it, publishing it as
     * selectRbSegmentDestination.
     */
    protected String getRollbackSegmentDestination()
    {
        // Override
        return "";
    }


    /**
     * Sorts the associated data source by a given column.
     *
     * @param pageInfo
     *            the current page information
     *
     * @exception ServletException
     *                if the request cannot be handled
     * @exception IOException
     *                if an input/output error occurs
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
        String newPage = super.handleSort(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // A sort can come from any selection page, so all four destinations are published; only
        // the schema destination is also cached.
        request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
        request.setAttribute("selectTablespaceDestination", getSelectTablespaceDestination());
        request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
        request.setAttribute("selectRbSegmentDestination", getRollbackSegmentDestination());
        setCachedObject(pageInfo, "selectSchemaDestination", getSelectSchemaDestination());
        // When the parent picks no page, the posted page name is shown again.
        if (newPage != null)
            return newPage;
        else
            return request.getParameter("pageName");
    }


    public String resolveURLPrefix(PageInfo pageInfo, String url)
    {
        // Prefixes "/database/schema" before the parent resolves the URL, so "/editPage" becomes
        // "/database/schema/editPage".
        return super.resolveURLPrefix(pageInfo, "/database/schema" + url);
    }


}
