/*
 * Drives the scheduler window-group pages: create, create-like, edit, view, delete, and choosing
 * the member windows of a group. onEvent dispatches on the "event" request parameter and returns
 * the page to render, or null. The WindowGroup bean is shared between requests through the cache
 * key "windowGroupBean". getWindowGroupBean reuses the cached bean or builds one with getNewBean,
 * then sets its mode from the event. resetBean clears that cache, so the create, createLike, edit,
 * view and delete events start from a freshly built bean, while member events, reload and doDelete
 * rely on the bean cached by an earlier request.
 */
package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.WindowGroupMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.scheduler.WindowGroup;
import oracle.sysman.emo.adm.instance.scheduler.WindowGroupMembers;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;

public class WindowGroupController extends DBController
{
    /**
     * Help topics are HELP_PREFIX + topic + HELP_SUFFIX; for example, topic "windowgroup" yields
     * "oemdba_consens_windowgroup_page".
     */
    private final static String HELP_PREFIX = "oemdba_consens_";
    private final static String HELP_SUFFIX = "_page";  

    /**
     * Edit page, returned for create, createLike, edit and deleteMember, and for reload when the
     * bean is not in mode 2.
     */
    protected String getDefaultPage()
    {
        return "/database/instance/scheduler/windowGroup";
    }

    /**
     * Read-only page, returned for the view event and for reload when the bean's mode is 2.
     */
    private String getViewPage()
    {
        return "/database/instance/scheduler/windowGroupView";
    }

    /**
     * Fetching the members bean here fetches or builds the WindowGroup bean and caches it, so the
     * attribute is null whenever that build failed.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("ResourceBundle", new BundleDataObject(NLSUtil.getBundle( WindowGroupMsg.class.getName(), request)));
        request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle( DBObjectMsg.class.getName(), request)));
        request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
        String defaultDest = request.getRequestURI();
        request.setAttribute("defaultDest", defaultDest);
        String pageName = request.getParameter("pageName");
        request.setAttribute("dataSourceBean", getWindowGroupMembersBean(pageInfo));
        // The picker's cancel link reloads the current group, carrying the target, type and oname
        // parameters from this request.
        request.setAttribute("selectWindowCancelURL", ParamUtil.appendParams("/em/console/database/instance/schr/windowGroup?event=reload", "target,type,oname", request));
    }

    /**
     * Returns null only when no bean is cached and getNewBean also returns null. Events other than
     * the five listed leave the mode as it was, which lets reload choose between the view and edit
     * pages.
     */
    private WindowGroup getWindowGroupBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        WindowGroup windowGroup = (WindowGroup)getCachedObject(pageInfo, "windowGroupBean");
        if(windowGroup == null)
        {
            windowGroup = getNewBean(pageInfo);
            if(windowGroup == null)
                return null;
        }
        // The bean is stored again even when it came from the cache, so a newly built bean
        // persists for later requests.
        setCachedObject(pageInfo, "windowGroupBean", windowGroup);
        String event = request.getParameter("event");
        // Event to mode mapping: create and createLike give 0, edit gives 1, view gives 2, delete
        // gives 3.
        if("create".equals(event))
            windowGroup.setMode(0);
        else if("createLike".equals(event))
            windowGroup.setMode(0);
        else if("view".equals(event))
            windowGroup.setMode(2);
        else if("edit".equals(event))
            windowGroup.setMode(1);
        else
	if("delete".equals(event))
            windowGroup.setMode(3);
        return windowGroup;
    }

    /**
     * Builds a bean for the current event and reads the group name from the "oname" parameter.
     * Events other than create, createLike, edit and view, such as delete or doDelete with an
     * empty cache, load the named group without initializing it.
     */
    private WindowGroup getNewBean(PageInfo pageInfo)
    {
        WindowGroup windowGroup = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        try
        {
            if(event.equals("create"))
            {
                windowGroup = (WindowGroup)AdminObjectFactory.getObjectForCreate( WindowGroup.class.getName());
                windowGroup.setEMConnection(getEMConnection(pageInfo));
                windowGroup.setLocale(NLSUtil.getClientLocale(request));
                windowGroup.initialize();
            } else
            if(event.equals("createLike"))
            {
                AdminObjectContext context = new AdminObjectContext();
                String origName = request.getParameter("oname");
                // The original is loaded in the same context that is then passed to
                // getObjectForCreateLike to produce the copy.
                WindowGroup origWindowGroup = (WindowGroup)AdminObjectFactory.getExistingObject( WindowGroup.class.getName(), origName, context, false);
                origWindowGroup.setEMConnection(getEMConnection(pageInfo));
                origWindowGroup.initialize();
                windowGroup = (WindowGroup)AdminObjectFactory.getObjectForCreateLike( WindowGroup.class.getName(), context, origWindowGroup);
                windowGroup.setEMConnection(getEMConnection(pageInfo));
                windowGroup.setLocale(NLSUtil.getClientLocale(request));
                // Members of the copy are populated, and its name is blanked so the user enters a
                // new name for the group.
                windowGroup.getMembers().populate();
                windowGroup.setName("");
            } else
            if(event.equals("edit") || event.equals("view"))
            {
                AdminObjectContext context = new AdminObjectContext();
                String name = request.getParameter("oname");
                windowGroup = (WindowGroup)AdminObjectFactory.getExistingObject( WindowGroup.class.getName(), name, context, false);
                windowGroup.setEMConnection(getEMConnection(pageInfo));
                windowGroup.setLocale(NLSUtil.getClientLocale(request));
                // initializeAll is used for edit and view, whereas create calls only initialize.
                windowGroup.initializeAll();
            } else
            {
                AdminObjectContext context = new AdminObjectContext();
                String name = request.getParameter("oname");
                windowGroup = (WindowGroup)AdminObjectFactory.getExistingObject( WindowGroup.class.getName(), name, context, false);
                windowGroup.setEMConnection(getEMConnection(pageInfo));
                windowGroup.setLocale(NLSUtil.getClientLocale(request));
            }
        }
        catch(AdminObjectException e)
        {
            String errorString;
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle( DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errorString = rb.getString("FAILED_TO_INITIALIZE") + e.getMessage();
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);
        }
        catch(SQLException e)
        {
            String errorString;
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errorString = rb.getString("FAILED_TO_INITIALIZE") + e.getMessage();
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);
        }
        // Null here means the lookup or factory call failed before assignment; callers receive
        // null and nothing is cached.
        if(windowGroup == null)
            return null;
        windowGroup.setURLPrefix(request.getContextPath());
        // Caches the incoming cancelURL for this bean's pages.
        setCachedObject(pageInfo, "cancelURL", request.getParameter("cancelURL"));
        // The members bean's cancel leads back to a reload of this group.
        windowGroup.getMembers().setCancelURL(ParamUtil.appendParams("/em/console/database/instance/schr/windowGroup?event=reload", "target,type,oname", request));
        return windowGroup;
    }

    protected Object getMainBean(PageInfo pageInfo)
    {
        return getWindowGroupBean(pageInfo);
    }

    protected Object getBean(PageInfo pageInfo)
    {
        return getWindowGroupBean(pageInfo);
    }

    /**
     * Null when the WindowGroup bean could not be built.
     */
    private WindowGroupMembers getWindowGroupMembersBean(PageInfo pageInfo)
    {
        WindowGroup windowGroup = getWindowGroupBean(pageInfo);
        return windowGroup == null ? null : windowGroup.getMembers();
    }

    /**
     * Returns a page path, or null for setMembers, doDelete (which forwards instead) and
     * unrecognized events.
     */
    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Runs before dispatch, so a member row chosen in the posted form is recorded before
        // deleteMember acts on it.
        updateSelectedIndex(pageInfo);
        if(event.equals("cancel"))
        {
            // Clearing the cache before cancel, create, createLike, edit, view and delete keeps a
            // bean from another group or mode from being reused; the next lookup builds one
            // through getNewBean.
            resetBean(pageInfo);
            return onCancel(pageInfo);
        }
        if(event.equals("create")||event.equals("createLike")||event.equals("edit"))
        {
            resetBean(pageInfo);
            Help.setHelpTopic(request, HELP_PREFIX+"windowgroup"+HELP_SUFFIX);
            return getDefaultPage();
        }
        if(event.equals("view"))
        {
            resetBean(pageInfo);
            Help.setHelpTopic(request, HELP_PREFIX+"windowgroupview"+HELP_SUFFIX);
            return getViewPage();
        }
        if(event.equals("delete"))
        {
            resetBean(pageInfo);
            return onDelete(pageInfo);
        }
        // No reset here. The bean cached while the delete confirmation was shown is removed, or,
        // if the cache is empty, it is reloaded by the oname carried in the delete URL.
        if(event.equals("doDelete"))
            return onDoDelete(pageInfo);
        if(event.equals("selectMember"))
        {
            // Processes the posted form through the inherited handler, then shows the window
            // picker.
            onSubmitForm(pageInfo);
            return onSelectSchemaAndObjectName(pageInfo);
        } else if(event.equals("deleteMember"))
        {
            onSubmitForm(pageInfo);
            // Deletes the member at the index stored by updateSelectedIndex.
            getWindowGroupMembersBean(pageInfo).deleteMember();
            Help.setHelpTopic(request, HELP_PREFIX+"windowgroup"+HELP_SUFFIX);
            return getDefaultPage();
        }
        else if(event.equals("setMembers"))
        {
            onSubmitForm(pageInfo);

            // Rebuilds the member list from the picker. The rows are cleared, then each checked
            // row on the page is added. The selection list must hold at least "length" entries,
            // because entry i is read for every row i.
            getWindowGroupMembersBean(pageInfo).getRows().clear();
            ArrayList selected = getWindowGroupBean(pageInfo).getSelection();
            int count = Integer.parseInt(request.getParameter("schemaObjectUIDataSource:length"));
            for(int i = 0; i < count; i++)
            {
                // Entry i records whether row i was checked, so the picker can show the same
                // checkboxes again.
                HashMap hm = (HashMap)selected.get(i);
                if(request.getParameter("schemaObjectUIDataSource:selected:" + i) != null)
                {
                    hm.put("selected", new Boolean(true));
                    SchemaObjectUIDataSource schemaObjDS = getWindowGroupBean(pageInfo).getSchemaObjectUIDataSource();
                    // Page row i corresponds to data source row firstVisible + i; for example,
                    // with the first visible row at 10, i = 2 reads the name from row 12.
                    String winName = (String)schemaObjDS.getDataAt(schemaObjDS.getIndexOfFirstVisibleRow() + i, 1);        // schemaObjectUIDataSource column 1 is name
                    try
                    {
                        getWindowGroupMembersBean(pageInfo).addMember(winName);
                    }
                    catch(AdminObjectException e)
                    {
                        String errorString;
                        Hashtable errors = new Hashtable();
                        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                        ResourceBundle progRB = NLSUtil.getBundle(WindowGroupMsg.class.getName(), request);
                        errors.put("titleText", rb.getString("SQL_ERROR"));
                        errorString = progRB.getString("FAILED_TO_LOAD_WIN_DETAIL") + e.getMessage();
                        errors.put("mainText", errorString);
                        request.setAttribute("errors", errors);
                    }
                } else
                {
                    hm.put("selected", new Boolean(false));
                }
            }
        }
        else
        if(event.equals("reload"))
        {
            // After a reload, cancel returns to the window groups list instead of the URL cached
            // by getNewBean.
            setCachedObject(pageInfo, "cancelURL", ParamUtil.appendParams("/em/console/database/instance/schr/windowGroups?event=doLoad", "target,type", request));
            // Mode 2 is set only by the view event, so a group opened for viewing reloads into the
            // view page.
            if(getWindowGroupBean(pageInfo).getMode() == 2)
            {
                Help.setHelpTopic(request, HELP_PREFIX+"windowgroupview"+HELP_SUFFIX);
                return getViewPage();
            } else
            {
                Help.setHelpTopic(request, HELP_PREFIX+"windowgroup"+HELP_SUFFIX);
                return getDefaultPage();
            }
        }
        return null;
    }

    protected String onSelectSchemaAndObjectName(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, HELP_PREFIX+"selectwindow"+HELP_SUFFIX);
        return "/database/instance/scheduler/selectWindow";
    }

    /**
     * Breadcrumb: the target's links, then the window groups list, then the current group's header
     * with an empty destination. No path is shown on the delete confirmation.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Vector links = new Vector();
        String event = request.getParameter("event");
        if(event != null && event.equals("delete"))
            return null;
        DBObjectLinkFactory.addTargetLinks(pageInfo, links);
        Link tmpLink = new Link();
        tmpLink.setName("Window Groups");
        tmpLink.setDestination(ParamUtil.appendParams("/em/console/database/instance/schr/windowGroups?event=doLoad", "target,type", request));
        ResourceBundle rb = NLSUtil.getBundle(WindowGroupMsg.class.getName(), request);
        tmpLink.setText(rb.getString("WINDOW_GROUPS"));
        links.addElement(tmpLink);
        tmpLink = new Link();
        tmpLink.setName("Window Group");
        tmpLink.setDestination("");
        tmpLink.setText(getPageHeader(pageInfo));
        links.addElement(tmpLink);
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    /**
     * The header text comes from the cached or newly built WindowGroup bean.
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        return getWindowGroupBean(pageInfo).getHeader();
    }

    /**
     * Parses the selected row from the form, sets it on the members bean, and caches it as a
     * string under "windowGroupSelectedIndex"; nothing changes when the parameter is absent.
     */
    protected void updateSelectedIndex(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String sSelectedIndex = request.getParameter("twoDUIDataSource:selected");
        if(sSelectedIndex != null)
        {
            int selectedIndex = Integer.parseInt(sSelectedIndex);
            getWindowGroupMembersBean(pageInfo).setSelectedIndex(selectedIndex);
            setCachedObject(pageInfo, "windowGroupSelectedIndex", String.valueOf(selectedIndex));
        }
    }

    /**
     * Parent state is reset first, then the cached WindowGroup bean is dropped.
     */
    protected void resetBean(PageInfo pageInfo)
    {
        super.resetBean(pageInfo);
        setCachedObject(pageInfo, "windowGroupBean", null);
    }

    /**
     * Builds the confirmation page. The SURE_DELETE pattern is formatted with the localized object
     * type and the group name. The confirm link fires doDelete for that name, and the back link is
     * the request's cancelURL.
     */
    protected String onDelete(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        ResourceBundle DBRB = NLSUtil.getBundle( WindowGroupMsg.class.getName(), request);
        String otype = DBRB.getString("WINDOW_GROUP");
        String oname = getWindowGroupBean(pageInfo).getName();
        MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
        Object args[] = {
            otype, oname
        };
        String msg = msgFmt.format(args);
        Hashtable msgTable = new Hashtable();
        msgTable.put("titleText", rb.getString("CONFIRMATION"));
        msgTable.put("msgText", msg);
        request.setAttribute("msgTable", msgTable);
        // oname is appended to the URL so doDelete can identify the group even without a cached
        // bean.
        String deleteURL = request.getContextPath() + "/console/database/instance/schr/windowGroup?event=doDelete&oname=" + oname;
        deleteURL = ParamUtil.appendParams(deleteURL, "target,type", request);
        request.setAttribute("deleteURL", deleteURL);
        String backURL = request.getParameter("cancelURL");
        request.setAttribute("backURL", backURL);
        Help.setHelpTopic(request, HELP_PREFIX+"drop"+HELP_SUFFIX);
        return "/database/instance/scheduler/drop";
    }

    /**
     * Removes the group, then forwards to the window groups list whether or not removal failed.
     * Any exception's message is placed in the "errors" attribute of this request.
     */
    protected String onDoDelete(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        try
        {
            getWindowGroupBean(pageInfo).remove();
        }
        catch(Exception e)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle( DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("errors", errors);
        }
        setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(request.getContextPath() + "/console/database/instance/schr/windowGroups?event=doLoad", "target,type", request), true));
        // A null page makes the forward set above the response.
        return null;
    }

}
