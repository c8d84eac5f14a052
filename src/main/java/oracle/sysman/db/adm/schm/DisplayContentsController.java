/*
 * Controls the page that lists the rows of a table or view, and its options page. A
 * displayContents event creates a DisplayContentsObject for the schema and object named in the
 * sname and oname parameters and caches it; later events reuse the cached bean. An object with
 * more than 2000 rows first goes to the options page, and a smaller one is fetched at once. The
 * options page submits column lists and filters, which onSubmitForm copies onto the bean before
 * populate runs. Errors and warnings reach the pages as request attributes named errors and info.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.DataBrowserMsg;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.DisplayContentsObject;

/*
** Table contents display for a table or a view
*/

public class DisplayContentsController extends DBController
{
   /**
    * The class name handed to AdminObjectFactory when a fresh bean is built for displayContents.
    */
   public static final String 
        DISPLAYCONTENTS_OBJECT_CLASS = DisplayContentsObject.class.getName();

    /**
     * Stores the DataBrowserMsg class name, not a loaded bundle, under DataBrowserMsgBundle, after
     * the base class has set its attributes.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("DataBrowserMsgBundle", 
                             DataBrowserMsg.class.getName());
    }

    protected String getHelpTopic(PageInfo pageInfo)
    {
        return "oemdba_consens_view_data_for_table_page";
    }

    /**
     * Handles three events and returns null for any other. A missing event or a missing bean also
     * gives null; getDisplayContentsObject returns null whenever the request has no event
     * parameter.
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        request.getParameter("pageName");

        DisplayContentsObject bean = getDisplayContentsObject(pageInfo);

        // should not be null
        if(event == null || bean == null) return null;

        bean.setEventType(event);

        if(event.equals("displayContents"))
            return onDisplayContents(pageInfo);
        else if(event.equals("displayOnOptions"))
            return onDisplayRows(pageInfo);
        else if(event.equals("refineQuery"))
            return onRefineQuery(pageInfo);
        else
            return null;
    }

    /**
     * Option 1 is the same value onDisplayContents sets before it sends a large object to the
     * options page.
     */
    private String onRefineQuery(PageInfo pageInfo)
    {
        DisplayContentsObject bean = getDisplayContentsObject(pageInfo);

        // Show the options again, keeping the values set earlier on the bean
        bean.setDisplayOption(1);
        return "/database/schema/dataBrowsingOptionPage";
    }

    /**
     * Copies request fields onto the bean, then replaces its column lists and validates the
     * result. Errors are stored on the request as the errors attribute as well as returned.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        request.getParameter("pageName");

        Hashtable errors = new Hashtable();

        request.getParameter("event");

        DisplayContentsObject bean = getDisplayContentsObject(pageInfo);

        BeanUtils.setPropertiesFromRequest(bean, request, errors);

        // Both tableColumns parameters carry semicolon-separated names; for example "A;B;C"
        // becomes [A, B, C]. The leading list becomes the available columns and the trailing list
        // becomes the filter columns. A missing parameter leaves that list unchanged, while an
        // empty one gives an empty list.
        String tableColumns = request.getParameter("tableColumns:leading:items");

        if(tableColumns != null)
        {
            StringTokenizer st = new StringTokenizer(tableColumns, ";");
            Vector movedColumns = new Vector();

            while(st.hasMoreTokens())
                movedColumns.addElement(st.nextToken());

            bean.setAvailableColumns(movedColumns);
        }

        tableColumns = request.getParameter("tableColumns:trailing:items");

        if(tableColumns != null)
        {
            StringTokenizer st = new StringTokenizer(tableColumns, ";");
            Vector movedColumns = new Vector();

            while(st.hasMoreTokens())
                movedColumns.addElement(st.nextToken());

            bean.setFilterColumns(movedColumns);
        }

        // Validation is skipped when the bean is set to display all rows.
        if(!bean.isDisplayingAll())
            bean.validate(errors);

        if(errors != null && !errors.isEmpty())
        {
            // The table is placed on the request before the title and text are added; it is the
            // same object, so those entries appear in the attribute too.
            request.setAttribute("errors", errors);

            ResourceBundle dbObjectBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            errors.put("titleText", dbObjectBundle.getString("VALIDATION_ERROR"));
            errors.put("mainText", dbObjectBundle.getString("CORRECT_ERROR"));
        }

        return errors;
    }

    /**
     * The schema name, like the object name and type below, comes straight from a request
     * parameter (sname, oname, otype), so it is null on requests that omit it.
     */
    protected String getSchemaName(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        return req.getParameter("sname");
    }

    protected String getObjectName(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        return req.getParameter("oname");
    }

    protected String getObjectType(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        return req.getParameter("otype");
    }

    /**
     * The row count chooses the route. Above 2000 rows, a warning carrying the bean's option text
     * goes to info, the available columns are preset, option 1 is set, and the options page is
     * shown. Otherwise option 0 is set and the rows are fetched at once. If counting throws,
     * numRows stays -1 and the object is treated as small; for example 2500 rows go to the options
     * page, while 2000 rows are shown directly.
     */
    protected String onDisplayContents(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        DisplayContentsObject bean = getDisplayContentsObject(pageInfo);

        // check for num rows in the table
        int numRows = -1;

        try
        {
            numRows = bean.getNumRowsInfo();
        }
        catch(SQLException sqle)
        {
        }

        String gotoPage = "";

        if(numRows > 2000)
        {
            // need to show options, the user might try to load all the rows.
            Hashtable errors = new Hashtable();
            errors.put("titleText", "Warning");
            errors.put("mainText", bean.getDisplayOptionText());
            request.setAttribute("info", errors);

            try
            {
                 bean.presetAvailableColumns();
                 bean.setDisplayOption(1);
            }
            catch(SQLException sqle)
            {
            }

            gotoPage = "/database/schema/dataBrowsingOptionPage";
        }
        else
        {
            bean.setDisplayOption(0);
            gotoPage = onDisplayRows(pageInfo);
        }

        return gotoPage;
    }

    protected String onDisplayRows(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        DisplayContentsObject bean = getDisplayContentsObject(pageInfo);
        // onSubmitForm runs first, so this request's fields and column lists are applied and
        // validated before populate. With errors, the title is overwritten with the literal Error
        // and the options page is shown again. A SQLException from populate is reported as SQL
        // Error on the options page.
        Hashtable errors = onSubmitForm(pageInfo);

        if(errors != null && !errors.isEmpty())
        {
            errors.put("titleText", "Error");
            request.setAttribute("errors", errors);

            return "/database/schema/dataBrowsingOptionPage";
        }
        else
        {
            try
            {
                bean.populate();
                return "/database/schema/displayContentsPage";
            }
            catch(SQLException sqle)
            {
                errors = new Hashtable();
                errors.put("titleText", "SQL Error");
                errors.put("mainText", sqle.getMessage());
                request.setAttribute("errors", errors);

                return "/database/schema/dataBrowsingOptionPage";
            }
        }
    }

    /**
     * The cancel URL is re-cached and placed on the request on each call, even when null is
     * returned. Without an event parameter no bean is returned, even if one is cached. Otherwise a
     * cached bean is reused. If none is cached, displayContents builds a fresh bean from the
     * factory, setting connection, schema and name before initialize, and any other event takes
     * the base-class bean. A failure is reported in the errors attribute, with String.valueOf
     * turning a null message into the text null. The bean is cached only when it is non-null.
     */
    protected DisplayContentsObject getDisplayContentsObject(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        DisplayContentsObject bean = (DisplayContentsObject)getCachedObject(pageInfo, "objectBean");

        String eventType = request.getParameter("event");
        setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
        request.setAttribute("cancelURL", getCancelURL(pageInfo));

        // no event, no bean
        if(eventType == null) return null;

        if(bean != null)
            return bean;
        else
        {
            String sname = getSchemaName(pageInfo);
            String oname = getObjectName(pageInfo);
            getObjectType(pageInfo);
            try
            {
                if(eventType.equals("displayContents"))
                {
                    bean = (DisplayContentsObject) AdminObjectFactory.getObjectForCreate(DISPLAYCONTENTS_OBJECT_CLASS);
                    bean.setEMConnection(getEMConnection(pageInfo));
                    bean.setSchemaName(sname);
                    bean.setName(oname);
                    bean.initialize();
                }
                else
                    bean = (DisplayContentsObject)super.getBean(pageInfo);
            }
            catch(Exception e)
            {
                bean = null;
                Hashtable errors = new Hashtable();
                errors.put("titleText", "Error");
                errors.put("mainText", String.valueOf(e.getMessage()));
                request.setAttribute("errors", errors);
            }

            setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
            if(bean != null)
                setCachedObject(pageInfo, "objectBean", bean);

            return bean;
        }
    }

    private String getCancelURL(PageInfo pageInfo)
    {
        // A non-empty cancelURL request parameter wins. Otherwise the cached value is used, and
        // the result is null if neither exists.
        HttpServletRequest req = pageInfo.getServletRequest();
        String cancelURL = req.getParameter("cancelURL");

        if(cancelURL == null || cancelURL.equals(""))
            cancelURL = (String) getCachedObject(pageInfo, "cancelURL");

        return cancelURL;
    }

    /**
     * Appends one plain link after the target and search links. Its title comes from
     * DISPLAY_CONTENTS_HEADER, or from OPTION_HEADER for refineQuery, and is formatted with the
     * localized object type and the schema-qualified name.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector v = new Vector();

        DBObjectLinkFactory.addTargetLinks(pageInfo, v);
        DBObjectLinkFactory.addSearchResultLink(pageInfo, v);

        HttpServletRequest request = pageInfo.getServletRequest();
        String eventType = request.getParameter("event");
        request.getParameter("pageName");

        DisplayContentsObject bean = getDisplayContentsObject(pageInfo);
        ResourceBundle dbObjectBundle = bean.getDBObjectMsgBundle();
        ResourceBundle dataBrowserBundle = bean.getDataBrowserMsgBundle();

        MessageFormat msgFormat = new MessageFormat(dataBrowserBundle.getString("DISPLAY_CONTENTS_HEADER"));

        if(eventType.equals("refineQuery"))
            msgFormat = new MessageFormat(dataBrowserBundle.getString("OPTION_HEADER"));

        String sname = bean.getSchemaName();
        String oname = bean.getName();
        String otype = bean.getDBObjectType();

        String name = new StringBuffer().append(sname).append(".").append(oname).toString();
        String type = dbObjectBundle.getString(otype);

        // For example, schema HR, object EMP and a type key that resolves to Table give the
        // arguments {Table, HR.EMP}.
        Object[] args = new Object[] {type, name};

        DBObjectLinkFactory.addPlainLink(v, msgFormat.format(args));

        Link[] tmp = new Link[v.size()];
        v.copyInto(tmp);

        return tmp;
    }
    
}
// end of DisplayContentsController.java
