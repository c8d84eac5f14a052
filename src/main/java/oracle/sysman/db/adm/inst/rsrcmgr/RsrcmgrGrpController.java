/*
 * Drives the resource consumer group pages (general, roles, select-user, view, delete
 * confirmation) by sending each UI event to a handler that returns the next page path, or null
 * when a page forward or the base class decides. Four beans are kept through
 * getCachedObject/setCachedObject: the main group bean, a group bean taken from it, and table
 * beans for the group's users and for the users that can be added. Most handlers first run
 * onSubmitForm, which copies request values into those beans and validates them; on errors the
 * same page is shown again with an "errors" request attribute. Table checkbox state is merged into
 * stored absolute row indexes, and apply commits the main bean.
 */
package oracle.sysman.db.adm.inst.rsrcmgr;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.RsrcGroupMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.instance.rsrcgrp.RsrcgrpAvailUsersTableBean;
import oracle.sysman.emo.adm.instance.rsrcgrp.RsrcgrpBean;
import oracle.sysman.emo.adm.instance.rsrcgrp.RsrcgrpGroupBean;
import oracle.sysman.emo.adm.instance.rsrcgrp.RsrcgrpSelUsersTableBean;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcmgrGrpController extends DBController
{


    /**
     * Fully qualified class name of the main group bean, exposed as a public constant.
     */
    public static final String RSRCGRP_CLASS = RsrcgrpBean.class.getName();
    /**
     * Event names sent by the two tabs; onEvent tests them before looking at pageName, so tabs
     * work from any page.
     */
    private static final String GENERAL_TAB = "generalTab";
    private static final String ROLES_TAB = "rolesTab";


    /**
     * Picks the help topic from the page name cached under "pageName", not from the request;
     * returns null when none is cached or the page is not one of the four matched below, such as
     * the delete confirmation page.
     */
    protected String getHelpTopic(PageInfo pageinfo)
    {

        String helpTopic = null;
        HttpServletRequest request = pageinfo.getServletRequest();
        // getSession(true) creates an HTTP session if the request has none, so the cached lookups
        // that follow have a session to work with.
        request.getSession(true);

        String pageName = (String)getCachedObject(pageinfo, "pageName");
        if(pageName == null)
                return null;

        if(pageName.equals(getDefaultPage()))
            helpTopic = "oemdba_consens_resource_consumer_group_management_general_page";
        else
        if(pageName.equals(getRolesPage()))
            helpTopic = "oemdba_consens_resource_consumer_group_management_roles_page";
        else
        if(pageName.equals(getViewPage()))
            helpTopic = "oemdba_consens_resource_consumer_group_management_view_page";
        else
        if(pageName.equals(getSelectUserPage()))
             helpTopic = "oemdba_consens_resource_consumer_group_management_add_user_page";

        return helpTopic;
    }

    /**
     * The general page; the roles, view and select-user paths below share the same directory.
     */
    protected String getDefaultPage()
    {
        return "/database/instance/rsrcgrp/rsrcgrpGeneral";
    }

    private  String getRolesPage()
    {
        return "/database/instance/rsrcgrp/rsrcgrpRoles";
    }

    private  String getViewPage()
    {
        return "/database/instance/rsrcgrp/rsrcgrpView";
    }

    private String getSelectUserPage()
    {
        return "/database/instance/rsrcgrp/rsrcgrpSelectUser";
    }

    /**
     * The order of tests matters: a null event yields null, cancel and tab events are handled from
     * any page, a request without pageName counts as an entry event (create, edit, view, delete
     * and so on) and starts from fresh beans, and only then are page-specific buttons dispatched.
     * Events not matched on a page leave the destination null.
     */
    protected String onEvent(String event, PageInfo pageinfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);

        String pageName = request.getParameter("pageName");
        String destination = null;
        String dest_dir = "/database/instance/rsrcgrp/";

        // The call also builds and caches the main bean if needed and refreshes its header.
        RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getRsrcgrpBean(pageinfo);

        if(null == event)
        {
            destination = null;
        }
        else
        if(event.equals("cancel"))
        {
            destination = onCancel(pageinfo);
        }
        else
       if(event.equals(GENERAL_TAB))
        {
           String tabDestination = dest_dir + "rsrcgrpGeneral";
           destination = handleTab(tabDestination, pageinfo);
        }
        else
        if(event.equals(ROLES_TAB))
        {
            String tabDestination = dest_dir + "rsrcgrpRoles";
            destination = handleTab(tabDestination, pageinfo);
        }
        else
        if(pageName == null)
        {
            // Clearing the cache first means even doDelete and finishShowSql, which onGeneralEvent
            // does not reset, work on a main bean freshly built by super.getBean.
            resetBean(pageinfo);
            destination = onGeneralEvent(event, pageinfo);
        }
        else
        if(pageName.equals(getDefaultPage()))
        {
            if(event.equals("addButton"))
                destination = handleAdd(pageinfo);
            else
            if(event.equals("deleteButton"))
                destination = handleRemoveUsers(pageinfo);

           // Both tables scroll back to their first row after any event on the general page; this
           // runs after the add or delete handler has already used the old scroll offset to map
           // checkboxes to rows.
           setIndexOfFirstVisibleRow(0, pageinfo, "userTable");//reset
           setIndexOfFirstVisibleRow(0, pageinfo, "availUserTable");//reset
        }
        else
        if(pageName.equals(getSelectUserPage())) {
            // On the select-user page, cancelSelect goes back to the general page without adding
            // anyone.
            if(event.equals("selectUsers"))
                destination = handleSelectUsers(pageinfo);
            else
            if(event.equals("cancelSelect"))
                destination = getDefaultPage();
            else
            if(event.equals("search"))
                destination = handleSearch(pageinfo);
        }

        return destination;
    }



    /**
     * Chooses which bean the base class works on: the group bean while on the general page, the
     * main bean otherwise, including entry requests without a page name.
     */
    protected Object getBean(PageInfo pageinfo)
    {
         HttpServletRequest request = pageinfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        Object bean = null;
        if(null == pageName)
          bean = getRsrcgrpBean(pageinfo);
        else
        {
            request.getParameter("event");
            if(pageName.equals(getDefaultPage()))
                bean = getRsrcgrpGroupBean(pageinfo);
            else
                bean = getRsrcgrpBean(pageinfo);
        }
        return bean;
    }

    /**
     * Returns the cached main bean, building it once through super.getBean and giving it the
     * client locale when one is known. The header is rebuilt on every call from the localized
     * "RESOURCE_GROUP" string and the bean's name, so a renamed group shows its new name. The
     * result is cached again even when null.
     */
    protected Object getRsrcgrpBean(PageInfo pageinfo)
    {
   HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);

        RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getCachedObject(pageinfo, "rsrcgrpBean");
        if(null == rsrcgrpBean)
        {
            rsrcgrpBean = (RsrcgrpBean) super.getBean(pageinfo);
        if(null != NLSUtil.getClientLocale(request) && null != rsrcgrpBean)
                    rsrcgrpBean.setLocale(NLSUtil.getClientLocale(request));
        }

        if(null != rsrcgrpBean)
        {
            String otype = getString("RESOURCE_GROUP", pageinfo);
            String oname = rsrcgrpBean.getName();
            rsrcgrpBean.setHeader(getHeader(pageinfo, otype, oname));
        }

    setCachedObject(pageinfo, "rsrcgrpBean", rsrcgrpBean);

        return rsrcgrpBean;
    }

    /**
     * The group bean is taken from the main bean and initialized only on first use. If the main
     * bean is null, null is cached and the next call tries again; an AdminObjectException from
     * either step is ignored.
     */
    private RsrcgrpGroupBean getRsrcgrpGroupBean(PageInfo pageinfo)
    {
        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);

        RsrcgrpGroupBean rsrcgrpGroupBean = (RsrcgrpGroupBean)getCachedObject(pageinfo, "rsrcgrpGroupBean");

        if(null == rsrcgrpGroupBean)
        {
            // instantiate bean for the first time

            try
            {
                RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getRsrcgrpBean(pageinfo);
                if(null != rsrcgrpBean)
                {
                    rsrcgrpGroupBean = rsrcgrpBean.getRsrcgrpGroupBean();
                    rsrcgrpGroupBean.initialize();
                }
            }
            catch(AdminObjectException ao){}
        }

        setCachedObject(pageinfo, "rsrcgrpGroupBean", rsrcgrpGroupBean);

        return rsrcgrpGroupBean;
    }


    /**
     * Builds the table bean by class name through AdminObjectFactory the first time, giving it a
     * connection and the resolved rsrcgrp URL prefix. Every call then relinks it to the current
     * group and main beans and registers it with the main bean, so a rebuilt main bean after
     * resetBean still sees this table.
     */
    private RsrcgrpSelUsersTableBean getSelUsersTableBean(PageInfo pageinfo) {
        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);

        String beanStr = "SelUsersTableBean";
        RsrcgrpSelUsersTableBean rsrcgrpSelUsersTableBean = (RsrcgrpSelUsersTableBean)getCachedObject(pageinfo, "rsrcgrp" + beanStr);
        if(rsrcgrpSelUsersTableBean == null)
        {
            // instantiate bean for the first time
            try
            {
                // The class name is formed from a fixed package prefix plus beanStr, which also
                // gives the cache key "rsrcgrpSelUsersTableBean" that resetBean clears.
                String objStr = "oracle.sysman.emo.adm.instance.rsrcgrp.Rsrcgrp" + beanStr;
                rsrcgrpSelUsersTableBean = (RsrcgrpSelUsersTableBean) AdminObjectFactory.getObjectForCreate(objStr);
                rsrcgrpSelUsersTableBean.setEMConnection(getEMConnection(pageinfo));
                String dest = "/database/instance/rsrcgrp";
                dest = resolveURLPrefix(pageinfo, dest);
                rsrcgrpSelUsersTableBean.setDestination(dest);
                // The cancel URL is captured only when the table bean is first built, so it comes
                // from the request that follows a reset; localURL stores null unless the URL is
                // relative or points to this server over http or https.
                setCachedObject(pageinfo, "cancelURL", localURL(request, request.getParameter("cancelURL")));
            }
            catch(AdminObjectException ae) {}
        }

        RsrcgrpBean parentBean = (RsrcgrpBean) getRsrcgrpBean(pageinfo);
        rsrcgrpSelUsersTableBean.setGroupBean(getRsrcgrpGroupBean(pageinfo));
        rsrcgrpSelUsersTableBean.setParentBean(parentBean);
        parentBean.setUserTableBean(rsrcgrpSelUsersTableBean);
        setCachedObject(pageinfo, "rsrcgrp" + beanStr, rsrcgrpSelUsersTableBean);
        return rsrcgrpSelUsersTableBean;
    }

    /**
     * Same pattern as getSelUsersTableBean, for the table of users that can be added; it is
     * registered on the main bean through setAvailUserTableBean.
     */
    private RsrcgrpAvailUsersTableBean getAvailUsersTableBean(PageInfo pageinfo) {
        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);

        String beanStr = "AvailUsersTableBean";
        RsrcgrpAvailUsersTableBean rsrcgrpAvailUsersTableBean = (RsrcgrpAvailUsersTableBean)getCachedObject(pageinfo, "rsrcgrp" + beanStr);
        if(rsrcgrpAvailUsersTableBean == null)
        {
            // instantiate bean for the first time

            try
            {
                String objStr = "oracle.sysman.emo.adm.instance.rsrcgrp.Rsrcgrp" + beanStr;
                rsrcgrpAvailUsersTableBean = (RsrcgrpAvailUsersTableBean) AdminObjectFactory.getObjectForCreate(objStr);
                rsrcgrpAvailUsersTableBean.setEMConnection(getEMConnection(pageinfo));
                String dest = "/database/instance/rsrcgrp";
                dest = resolveURLPrefix(pageinfo, dest);
                rsrcgrpAvailUsersTableBean.setDestination(dest);
                // Writes the same cancelURL key as the other table getter, from the same request
                // parameter.
                setCachedObject(pageinfo, "cancelURL", localURL(request, request.getParameter("cancelURL")));
            }
            catch(AdminObjectException ae) {}
        }

        RsrcgrpBean parentBean = (RsrcgrpBean) getRsrcgrpBean(pageinfo);
        rsrcgrpAvailUsersTableBean.setGroupBean(getRsrcgrpGroupBean(pageinfo));
        rsrcgrpAvailUsersTableBean.setParentBean(parentBean);
        parentBean.setAvailUserTableBean(rsrcgrpAvailUsersTableBean);
        setCachedObject(pageinfo, "rsrcgrp" + beanStr, rsrcgrpAvailUsersTableBean);
        return rsrcgrpAvailUsersTableBean;
    }

    /**
     * Handles table navigation after first submitting the form; validation errors keep the user on
     * the current page. A "general" value returns to the general page, otherwise the source table
     * decides: the available-users table keeps its selection and stays on the select-user page
     * whatever the base class returns, the users table keeps its selection and uses the base
     * result, and the view table shows the view page in read-only mode.
     */
    protected String handleGoto(PageInfo pageinfo)
        throws ServletException, IOException
    {
        String dest = null;
        HttpServletRequest request = pageinfo.getServletRequest();
        String source = request.getParameter("source");
        RsrcgrpGroupBean rsrcgrpGroupBean = getRsrcgrpGroupBean(pageinfo);
        request.setAttribute("rsrcgrpGroupBean", rsrcgrpGroupBean);
        String pageName = request.getParameter("pageName");

        Hashtable errors = onSubmitForm(pageinfo);
        if(errors != null && !errors.isEmpty())
        {
            request.setAttribute("errors", errors);
            dest = pageName;
            return dest;
        }

        String value = request.getParameter("value");
        if(value.equals("general"))
        {
            dest = getDefaultPage();
        } else
        if(source != null)
            if(source.equals("availUserTable"))
            {
                setSelectedRows(pageinfo, source);

                super.handleGoto(pageinfo);
                dest = getSelectUserPage();
            } else
            if(source.equals("userTable"))
            {
                setSelectedRows(pageinfo, source);
                dest = super.handleGoto(pageinfo);
            } else
            if(source.equals("userViewTable"))
            {
                super.handleGoto(pageinfo);
                dest = getViewPage();
                // The "viewmode" attribute set to "true" tells the view page to render read-only.
                request.setAttribute("viewmode", "true");
            }
        return dest;
    }

    /**
     * The form is submitted before sorting so edits and checkbox selections on the page are kept;
     * the same page is shown again.
     */
    protected String handleSort(PageInfo pageinfo)
        throws ServletException, IOException
    {

        onSubmitForm(pageinfo);
        onSort(pageinfo);

        HttpServletRequest request = pageinfo.getServletRequest();

        request.getParameter("source");

        String pageName = request.getParameter("pageName");

        return pageName;
    }

    /**
     * Does nothing when the source name does not resolve to a table data source.
     */
    private void setIndexOfFirstVisibleRow(int newIndex, PageInfo pageinfo, String source)
        throws ServletException, IOException
    {
    TableUIDataSource ui = getUIDataSource(pageinfo, source);
    if(null != ui)
        ui.setIndexOfFirstVisibleRow(newIndex);
    }

    /**
     * Returns 0 when the source has no table data source, so row offsets then count from the top.
     */
    private int  getIndexOfFirstVisibleRow(PageInfo pageinfo, String source)
    throws ServletException, IOException
    {
    int index = 0;
    TableUIDataSource ui = getUIDataSource(pageinfo, source);
    if(null != ui)
        index = ui.getIndexOfFirstVisibleRow();
    return index;
    }

    /**
     * Reads the table name from the "source" request parameter.
     */
    private TableUIDataSource getUIDataSource(PageInfo pageinfo)
        throws ServletException, IOException
    {
    TableUIDataSource tableUIDataSource = null;
    HttpServletRequest request = pageinfo.getServletRequest();
        String source = request.getParameter("source");
    tableUIDataSource = getUIDataSource(pageinfo, source);
    return tableUIDataSource;
    }

    /**
     * A null or empty source, or a source object that is not a TableUIDataSource, gives null; any
     * exception from the lookup is rethrown as a ServletException carrying the original
     * exception's text.
     */
    private TableUIDataSource getUIDataSource(PageInfo pageinfo, String source)
        throws ServletException, IOException
    {
    TableUIDataSource tableUIDataSource = null;

    try
        {
                if(source != null  && !source.equals(""))
                {
            Object sourceObject = getSourceObject(pageinfo, source);
                if(null != sourceObject)
            if(sourceObject instanceof TableUIDataSource)
                        tableUIDataSource = (TableUIDataSource)sourceObject;
        }
    } catch(Exception e)
    {
        throw new ServletException(e.toString());
    }
    return tableUIDataSource;
    }

    /**
     * Publishes every bean the pages bind to. The main bean is fetched first so the group and
     * table getters find it cached; it is also published as "mainEmoBean". The message bundles are
     * wrapped in BundleDataObject for the UI, while "DBObjectBundle" holds only the bundle's class
     * name.
     */
    protected void setRequestAttributes(PageInfo pageinfo)
    {
        super.setRequestAttributes(pageinfo);

        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);

        RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getRsrcgrpBean(pageinfo);
        request.setAttribute("rsrcgrpBean", rsrcgrpBean);
        request.setAttribute("mainEmoBean", rsrcgrpBean);
        request.setAttribute("rsrcgrpGroupBean", getRsrcgrpGroupBean(pageinfo));
        request.setAttribute("rsrcgrpSelUsersTableBean", getSelUsersTableBean(pageinfo));
        request.setAttribute("rsrcgrpAvailUsersTableBean", getAvailUsersTableBean(pageinfo));

        //you need to explicitly set the bundle instance to be used for resource lookup.
        request.setAttribute("rsrcGroupBundle", new BundleDataObject(NLSUtil.getBundle(RsrcGroupMsg.class.getName(), request)));
        request.setAttribute("DBObjectBundle",   DBObjectMsg.class.getName());
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    }

    /**
     * Copies the posted values of the current page into the beans and returns the collected
     * errors. If any of the three beans is missing it returns null, which callers treat as no
     * errors. The select-user page only records row selection, the roles page reads both shuttle
     * lists and bean properties, the general page reads group properties plus the users table
     * checkboxes, and any other page, including a request without pageName, records the
     * available-users selection and defers to the base class.
     */
    protected Hashtable onSubmitForm(PageInfo pageinfo)
    {
        RsrcgrpGroupBean bean = getRsrcgrpGroupBean(pageinfo);
        RsrcgrpSelUsersTableBean selTableBean = getSelUsersTableBean(pageinfo);
        RsrcgrpAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageinfo);
        if(bean == null)
            return null;
        if(selTableBean == null)
            return null;

        if(availTableBean == null)
            return null;
        HttpServletRequest request = pageinfo.getServletRequest();
        request.getParameter("event");
        String pageName = request.getParameter("pageName");
        String source = request.getParameter("source");
        Hashtable errors = new Hashtable();
        if(pageName != null && pageName.equals(getSelectUserPage()))
        {
            if(null != source)
                setSelectedRows(pageinfo, source);
        } else
        if(pageName != null && pageName.equals(getRolesPage()))
        {
            bean.setSelRoles(getShuttleItems(request, "Roles:trailing"));
            bean.setAvailRoles(getShuttleItems(request, "Roles:leading"));
            BeanUtils.setPropertiesFromRequest(bean, request, errors);
        } else
        if(pageName != null && pageName.equals(getDefaultPage()))
        {
            BeanUtils.setPropertiesFromRequest(bean, request, errors);
            int length = selTableBean.getVisibleTableLength();
            // Only checkbox properties for the rows currently shown are read, using the length the
            // table bean reports.
            Vector checkboxNames = bean.getCheckboxNames(length);
            BeanUtils.setPropertiesFromRequest(selTableBean, request, errors, checkboxNames);
            setSelectedRows(pageinfo, "userTable");
        } else
        {
            setSelectedRows(pageinfo, "availUserTable");
            errors = super.onSubmitForm(pageinfo);
                }

        if(errors != null && !errors.isEmpty())
        {
            // An error for "userTable:selectMode" is dropped so it never blocks submission by
            // itself.
            String selectMode = new String("userTable:selectMode");
            errors.remove(selectMode);
        }

        // The group bean is validated on every page, so its rules can keep the user on pages where
        // none of its fields were posted.
        validateBean(bean, pageinfo, errors);
        return errors;
    }

    /**
     * Adds the bean's own validation errors to the table; when the table then holds any error,
     * from validation or from earlier property copying, the title and main message are added and
     * false is returned. A null bean fails the instanceof test and is skipped.
     */
    private boolean validateBean(Validation bean, PageInfo pageinfo, Hashtable errors)
    {
        boolean result = true;
        if(bean instanceof Validation)
        {
            bean.validate(errors);
            if(errors != null && !errors.isEmpty())
            {
                errors.put("titleText", getString("VALIDATION_ERROR", pageinfo));
                errors.put("mainText", getString("CORRECT_ERROR", pageinfo));
                result = false;
            }
        }
        return result;
    }

    /**
     * Submits the current page before switching tabs so edits survive; on errors the current page
     * is returned instead of the tab's page.
     */
    private String handleTab(String destination, PageInfo pageinfo)
    {
        HttpServletRequest request = pageinfo.getServletRequest();
        String pageName = request.getParameter("pageName");

        Hashtable errors = onSubmitForm(pageinfo);
        if(errors != null && !errors.isEmpty())
        {
            request.setAttribute("errors", errors);
            destination = pageName;
        }
        return destination;
    }

    /**
     * Merges the checkboxes of the visible rows into the stored selection of absolute row indexes.
     * Example: first visible row 10 and "userTable:length" 5 give candidate rows "10" to "14"; a
     * posted "userTable:selected" value "2" maps to "12", which is added if not already stored,
     * and 10, 11, 13 and 14 are then unselected. Rows outside the visible window keep their stored
     * state.
     */
    private void setSelectedRows(PageInfo pageinfo, String source)
    {
        String SELECTED   = "selected";


        HttpServletRequest request = pageinfo.getServletRequest();
        AdminObject bean = getBeanFromSource(pageinfo, source);
        Vector selectedRows = getSelectedRows(bean);
        int indexOfFirstVisibleRow = 0;
        try
        {
            // If the offset cannot be read, 0 is used.
            indexOfFirstVisibleRow = getIndexOfFirstVisibleRow(pageinfo, source);
    } catch(Exception _ex) { }

        // With no "<source>:length" parameter the length is 0, so no rows are unselected and only
        // posted checkboxes are added.
        int length = getVisibleTableLength(pageinfo, source);


        Vector offRows = new Vector();
        for(int i = 0; i < length; i++)
        offRows.addElement(Integer.toString(i + indexOfFirstVisibleRow));

        Enumeration parameterNames = request.getParameterNames();
        do
        {
        if(!parameterNames.hasMoreElements())
                break;
        String name = (String)parameterNames.nextElement();
            StringTokenizer tokenizer = new StringTokenizer(name, ":");
            // A parameter counts only when its first colon-separated part is the table name and
            // its second is "selected"; its value is a row index within the visible window.
            if(source.equals(tokenizer.nextToken()) && SELECTED.equals(tokenizer.nextToken()))
        {
        String index = request.getParameter(name);
            int idx = Integer.parseInt(index);
            index = Integer.toString(idx + indexOfFirstVisibleRow);
            offRows.remove(index);
            // The contains check keeps each index at most once when the same row is posted twice.
            if(!selectedRows.contains(index))
            selectedRows.addElement(index);
        }
        } while(true);
        for(parameterNames = offRows.elements(); parameterNames.hasMoreElements();)
        {
            String index = (String)parameterNames.nextElement();
            selectedRows.remove(index);
        }

        // For a source that maps to no table bean nothing is stored.
        setSelectedRows(pageinfo, selectedRows, bean);
    }

    /**
     * Reads "<source>:length" as a decimal number; a non-numeric value throws
     * NumberFormatException.
     */
    private int getVisibleTableLength(PageInfo pageinfo, String source)
    {
        HttpServletRequest request = pageinfo.getServletRequest();
        String lengthParam = request.getParameter(source + ":length");
        int length = 0;
        if(null != lengthParam)
        length = Integer.parseInt(lengthParam);
        return length;
    }

    /**
     * Only "userTable" and "availUserTable" map to beans; any other name gives null.
     */
    private AdminObject getBeanFromSource(PageInfo pageinfo, String source)
    {
        AdminObject bean = null;
        if(source.equals("userTable"))
            bean = getSelUsersTableBean(pageinfo);
        else
        if(source.equals("availUserTable"))

            bean = getAvailUsersTableBean(pageinfo);
        return bean;
    }

    /**
     * Applies one selection list to both table beans.
     */
    private void setSelectedRows(PageInfo pageinfo, Vector selectedRows)
    {

        RsrcgrpSelUsersTableBean selTableBean = getSelUsersTableBean(pageinfo);
        RsrcgrpAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageinfo);
        setSelectedRows(pageinfo, selectedRows, selTableBean);
        setSelectedRows(pageinfo, selectedRows, availTableBean);
    }

    /**
     * Dispatches on the runtime type because each table bean has its own setter; null or other
     * types are ignored.
     */
    private void setSelectedRows(PageInfo pageinfo, Vector selectedRows, AdminObject object)
    {
        if(null == object)
            return;
        if(object instanceof RsrcgrpSelUsersTableBean)
        {
            RsrcgrpSelUsersTableBean selTableBean = (RsrcgrpSelUsersTableBean)object;
            selTableBean.setSelectedRows(selectedRows);
        } else
                if(object instanceof RsrcgrpAvailUsersTableBean)
        {
            RsrcgrpAvailUsersTableBean availTableBean = (RsrcgrpAvailUsersTableBean)object;
            availTableBean.setSelectedRows(selectedRows);
        }
    }

    /**
     * Returns a new empty list for null or for other bean types, so callers can always add to the
     * result.
     */
    private Vector getSelectedRows(AdminObject object)
    {
        Vector selectedRows = new Vector();
        if(null == object)
            return selectedRows;
        if(object instanceof RsrcgrpSelUsersTableBean)
        {
            RsrcgrpSelUsersTableBean selTableBean = (RsrcgrpSelUsersTableBean)object;
            selectedRows = selTableBean.getSelectedRows();
        } else
        if(object instanceof RsrcgrpAvailUsersTableBean)
        {
            RsrcgrpAvailUsersTableBean availTableBean = (RsrcgrpAvailUsersTableBean)object;
            selectedRows = availTableBean.getSelectedRows();
        }
        return selectedRows;
    }

    private void clearSelectedRows(PageInfo pageinfo, String source)
    {
        clearSelectedRows(pageinfo, getBeanFromSource(pageinfo, source));
    }

    /**
     * Clearing means storing an empty list as the selection.
     */
    private void clearSelectedRows(PageInfo pageinfo, AdminObject object)
    {
        Vector selectedRows = new Vector();
        setSelectedRows(pageinfo, selectedRows, object);
    }

    /**
     * Commits the main bean. The mode is read before commit and published as the "mode" request
     * attribute for handleApply. After a create the browser is forwarded to the cached cancel URL
     * with "&createOK=true" appended, so that URL is expected to carry a query string already;
     * after an edit the bean reloads its state with initializeAll.
     */
    protected Hashtable onApply(PageInfo pageinfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);

        RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getRsrcgrpBean(pageinfo);
        Hashtable errors = null;

        try
        {
            String mode = "edit";
            if(rsrcgrpBean.isCreating())
                mode = "create";

            request.setAttribute("mode", mode);
            rsrcgrpBean.commit();

        if(mode.equals("create")) {
                String cancelURL = (String)getCachedObject(pageinfo, "cancelURL");
                setPageForward(pageinfo, new PageForward(cancelURL + "&" + "createOK" + "=true", true));

            } else rsrcgrpBean.initializeAll();

        }
        catch(AdminObjectInfoException infoException)
        {
            errors = catchAdminObjectInfoException(infoException, pageinfo);
        }
        catch(AdminObjectException e)
        {
            // The literal title "SQL Error" is matched exactly in handleApply to cache the message
            // as "sqlError".
            rsrcgrpBean.onCommitError();
            errors = new Hashtable();
            errors.put("titleText", "SQL Error");
            errors.put("mainText", e.getMessage());
        }
        return errors;
    }

    /**
     * Reads the "errors", "info" and "mode" request attributes left after super.handleApply. The
     * users table selection is cleared first in every case. Errors or info keep the current page,
     * with an SQL error message cached as "sqlError"; a successful edit adds an update message and
     * stays; a successful create returns null, leaving the page forward set in onApply.
     */
    protected String handleApply(PageInfo pageinfo)
        throws ServletException, IOException
    {
        super.handleApply(pageinfo);

        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);

        String dest = null;
        RsrcgrpSelUsersTableBean selTableBean = getSelUsersTableBean(pageinfo);
        clearSelectedRows(pageinfo, selTableBean);
        Hashtable errors = (Hashtable)request.getAttribute("errors");
        if(null != errors && !errors.isEmpty())
        {
            String title = (String)errors.get("titleText");
            if(title.equals("SQL Error"))
                setCachedObject(pageinfo, "sqlError", errors.get("mainText"));
            dest = request.getParameter("pageName");
                    return dest;
        }

        // A successful apply clears any SQL error cached by an earlier attempt.
        setCachedObject(pageinfo,"sqlError", null);
        Hashtable info = (Hashtable)request.getAttribute("info");
        if(null != info && !info.isEmpty())
        {
            dest = request.getParameter("pageName");
                    return dest;
        }

        String mode = (String)request.getAttribute("mode");
        if(!mode.equals("create"))
        {
                info = new Hashtable();
            info.put("titleText", getString("UPDATE_MESSAGE", pageinfo));
            info.put("mainText", getRsrcgrpString("GROUP_MODIFIED_MSG", pageinfo));
            request.setAttribute("info", info);
            dest = request.getParameter("pageName");
        }

        return dest;
    }

     /**
      * Clears the cached SQL error and forwards to the cancel URL captured when the table beans
      * were built; returning null lets that forward decide the next page.
      */
     protected String onCancel(PageInfo pageinfo)
    {

        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);
        setCachedObject(pageinfo, "sqlError", null);
        String cancel_url = (String)getCachedObject(pageinfo, "cancelURL");
        setPageForward(pageinfo, new PageForward(cancel_url, true));
        return null;
    }

    /**
     * Submits the select-user page and, when there are no errors, adds the chosen users; otherwise
     * the same page is shown with the errors.
     */
    private String handleSelectUsers(PageInfo pageinfo) throws ServletException, IOException {
        Hashtable errors = onSubmitForm(pageinfo);
        HttpServletRequest request =  pageinfo.getServletRequest();
        String dest = request.getParameter("pageName");
        if(errors != null && !errors.isEmpty())
        {
                request.setAttribute("errors", errors);
        } else
        {
            dest = onSelectUsers(pageinfo);
        }
        return dest;
    }

        /**
         * Records the available-users checkboxes, turns the stored row indexes into user names and
         * appends them to the group's user list, then returns to the general page. If either table
         * bean is missing it returns there without changes.
         */
        private String onSelectUsers(PageInfo pageinfo) throws ServletException, IOException {
        pageinfo.getServletRequest();

        String dest = getDefaultPage();

        RsrcgrpSelUsersTableBean selTableBean = getSelUsersTableBean(pageinfo);
        RsrcgrpAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageinfo);

        if(selTableBean == null)
            return dest;

        if(availTableBean == null)
            return dest;

        //get the selected user names strings
        String source = "availUserTable";
        setSelectedRows(pageinfo, source);
        Vector selectedUserNames = availTableBean.getAvailUserNames(availTableBean.getSelectedRows());
        selTableBean.addSelUserNames(selectedUserNames);

        return dest;
    }

    /**
     * Submits the general page first so edits are kept, then opens the user picker unless there
     * are errors.
     */
    private String handleAdd(PageInfo pageinfo)
        throws ServletException, IOException
    {

        Hashtable errors = null;
        errors = onSubmitForm(pageinfo);
        HttpServletRequest request = pageinfo.getServletRequest();
        String dest = request.getParameter("pageName");
        if(null != errors && !errors.isEmpty())
            request.setAttribute("errors", errors);
        else
            dest = onAdd(pageinfo);
        return dest;
    }

    /**
     * Clears the old picker selection and reloads the available users with no search filter before
     * showing the select-user page.
     */
    private String onAdd(PageInfo pageinfo)
        throws ServletException, IOException
    {

        String dest = getSelectUserPage();
        clearSelectedRows(pageinfo, "availUserTable");
        filterAvailUsers(pageinfo, null);
        return dest;
    }

    /**
     * Same submit-then-act pattern as handleAdd, for the picker's search button.
     */
    private String handleSearch(PageInfo pageinfo) throws ServletException, IOException {
        Hashtable errors = null;
        errors = onSubmitForm(pageinfo);
        HttpServletRequest request = pageinfo.getServletRequest();
        String dest = request.getParameter("pageName");
        if(null != errors && !errors.isEmpty())
        {
            request.setAttribute("errors", errors);
        } else
                dest = onSearch(pageinfo);
        return dest;
    }

    /**
     * Stored selections are row indexes, so they are cleared before the list is refiltered, when
     * the same indexes would refer to different users.
     */
    private String onSearch(PageInfo pageinfo)
        throws ServletException, IOException
    {

        HttpServletRequest request = pageinfo.getServletRequest();
        String dest = request.getParameter("pageName");
        RsrcgrpAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageinfo);
        clearSelectedRows(pageinfo, availTableBean);

        String searchFilter = request.getParameter("searchFilter");
        filterAvailUsers(pageinfo, searchFilter);
        return dest;
    }

    /**
     * Passes the search text, the names already in the group's user list and the connection to the
     * available-users bean; does nothing if either table bean is missing.
     */
    private void filterAvailUsers(PageInfo pageinfo, String searchFilter) throws ServletException, IOException {

        RsrcgrpSelUsersTableBean selTableBean = getSelUsersTableBean(pageinfo);
        RsrcgrpAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageinfo);

        if(selTableBean == null)
            return;

        if(availTableBean == null)
            return;

        EMConnection conn = getEMConnection(pageinfo);
        availTableBean.filterAvailUsers(searchFilter, selTableBean.getSelUserNames(), conn);
    }

    /**
     * Submits the general page, which also records the checked users, and removes them unless
     * there were errors.
     */
    private String handleRemoveUsers(PageInfo pageinfo) throws ServletException, IOException {

        HttpServletRequest request = pageinfo.getServletRequest();
        Hashtable errors = onSubmitForm(pageinfo);
        String dest = request.getParameter("pageName");
        if(errors != null && !errors.isEmpty())
        {
            request.setAttribute("errors", errors);
        }
        else {
            dest = onRemoveUsers(pageinfo);
        }
        return dest;
    }

    /**
     * Turns the stored row indexes of the users table into names and removes those names from the
     * list; it acts only when both table beans exist and always returns to the general page.
     */
    private String onRemoveUsers(PageInfo pageinfo) throws ServletException, IOException {
        pageinfo.getServletRequest();
        RsrcgrpSelUsersTableBean selTableBean = getSelUsersTableBean(pageinfo);
        RsrcgrpAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageinfo);
        if(selTableBean != null && availTableBean != null)
        {
            Vector selectedUserNames = selTableBean.getSelUserNames(selTableBean.getSelectedRows());
            selTableBean.removeSelUserNames(selectedUserNames);
        }

        String dest = getDefaultPage();
        return dest;
    }

    /**
     * Discards uncommitted changes on the main bean.
     */
    protected void onRevert(PageInfo pageinfo) throws ServletException, IOException
    {
        RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getRsrcgrpBean(pageinfo);
        rsrcgrpBean.revert();
    }

    /**
     * Scrolls the users table back to the top and clears its selection before the base revert, so
     * no stored index points past the reverted list. The SQL error is cleared directly on the
     * session attribute, and the same page is shown again.
     */
    protected String handleRevert(PageInfo pageinfo)
        throws ServletException, IOException
    {
        setIndexOfFirstVisibleRow(0, pageinfo, "userTable");
        RsrcgrpSelUsersTableBean selTableBean = getSelUsersTableBean(pageinfo);
        clearSelectedRows(pageinfo, selTableBean);
        super.handleRevert(pageinfo);

        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true).setAttribute("sqlError",null);

        return request.getParameter("pageName");
    }

    /**
     * Builds the breadcrumb links: the target links, a search link labeled with the localized
     * "RESOURCE_GROUPS" text, then the plan link titled with the group header, copied into an
     * array in that order.
     */
    public Link[] getNavigatorPath( PageInfo pageinfo )
    {
        HttpServletRequest request  = pageinfo.getServletRequest();
        Link [] path = null;
        RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getRsrcgrpBean(pageinfo);

        Vector links=new Vector();

        String otype = getString("RESOURCE_GROUP", pageinfo);
        String oname = rsrcgrpBean.getName();
    String linkLabel = getString("RESOURCE_GROUPS", pageinfo);

        // A posted originParam is stored on the bean so it is still known on later requests that
        // do not send it.
        String originParam=request.getParameter("originParam");
        if(null != originParam)
            rsrcgrpBean.setOriginParam(originParam);
        else
            originParam = rsrcgrpBean.getOriginParam();
    DBObjectLinkFactory.addTargetLinks(pageinfo, links);
        DBObjectLinkFactory.addSearchObjectsLink(pageinfo, "rsrcgrp", linkLabel, links);
    String header = getHeader(pageinfo, otype, oname);
    DBObjectLinkFactory.addRsrcplnLink(pageinfo, links, header);

        path = new Link[links.size()];
    links.copyInto(path);
    return path;

    }

    /**
     * Drops all four cached beans so each getter rebuilds on next use; the keys must match those
     * used by the getters, including the "rsrcgrp" plus bean-name keys of the table beans.
     */
    protected void resetBean(PageInfo pageinfo)
    {
    super.resetBean(pageinfo);
        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);

        setCachedObject(pageinfo, "rsrcgrpBean", null);
        setCachedObject(pageinfo, "rsrcgrpGroupBean", null);
        setCachedObject(pageinfo, "rsrcgrpSelUsersTableBean", null);
        setCachedObject(pageinfo, "rsrcgrpAvailUsersTableBean", null);

    return;
    }


    /**
     * Handles events sent from outside the group pages. Create, edit and view start from fresh
     * beans and clear any cached SQL error; delete shows the confirmation page without clearing
     * it. doDelete removes the group and returns null whether or not the removal succeeds, calling
     * onCommitError on failure. finishShowSql returns to the page cached as "prevPage"; unknown
     * events return null.
     */
    private String onGeneralEvent(String event, PageInfo pageinfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageinfo.getServletRequest();
        request.getSession(true);

        String dest = null;
        String dest_dir = "/database/instance/rsrcgrp/";

        if(event.equals("create"))
        {
            resetBean(pageinfo);
            setCachedObject(pageinfo,"sqlError",null);
            dest = dest_dir + "rsrcgrpGeneral";
        }
        else
        if(event.equals("edit"))
        {
            resetBean(pageinfo);
            setCachedObject(pageinfo,"sqlError",null);
            dest = dest_dir + "rsrcgrpGeneral";
        }
        else
        if(event.equals("view"))
        {
            resetBean(pageinfo);
            setCachedObject(pageinfo,"sqlError",null);
            dest = dest_dir + "rsrcgrpView";
        }
        else
        if(event.equals("delete"))
        {
            resetBean(pageinfo);
            dest = dest_dir + "deleteRsrcgrpConfirmation";
        } else
        if(event.equals("doDelete"))
        {
            RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getRsrcgrpBean(pageinfo);
            try
            {
            rsrcgrpBean.remove();
            } catch(AdminObjectException e)
            {
            rsrcgrpBean.onCommitError();
            dest = null;
            }
        } else
        if(event.equals("finishShowSql"))
            dest = (String)getCachedObject(pageinfo, "prevPage");

        return dest;
    }


    private  Vector getShuttleItems (HttpServletRequest request, String parameter)
    {
        String list = request.getParameter(parameter + ":items");
        Vector items = new Vector();
        if(null != list)
        {
            StringTokenizer tokenizer = new StringTokenizer(list, ";");
            while(tokenizer.hasMoreTokens()) {
                items.addElement(tokenizer.nextToken());
            }
        }
        return items;
    }


    /**
     * Looks the message up in the RsrcGroupMsg bundle for the request's locale;
     * ResourceBundle.getString throws MissingResourceException for an unknown key.
     */
    private String getRsrcgrpString(String MsgID, PageInfo pageinfo){
      return getBundle(pageinfo, RsrcGroupMsg.class.getName()).getString(MsgID);
    }

    private ResourceBundle getBundle(PageInfo pageinfo, String name)
    {
        HttpServletRequest request = pageinfo.getServletRequest();       
        ResourceBundle rb = NLSUtil.getBundle(name, request);
      return rb;

    }

    /**
     * Keeps a URL only if it is relative (no scheme and no authority, such as "/em/page?x=1") or
     * uses http or https with a host equal to the request's server name, ignoring case. Anything
     * else, including "//host/x", other schemes, other hosts or text that does not parse as a URI,
     * gives null. The untrimmed input is returned when kept.
     */
    private static String localURL(HttpServletRequest request, String url)
    {
        if(null == url)
            return null;
        try
        {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            if(null == scheme && null == uri.getRawAuthority())
                return url;
            if(null != scheme && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && null != uri.getHost() && uri.getHost().equalsIgnoreCase(request.getServerName()))
                return url;
        }
        catch(URISyntaxException e) { }
        return null;
    }


}
