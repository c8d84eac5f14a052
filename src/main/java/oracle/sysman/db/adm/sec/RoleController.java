package oracle.sysman.db.adm.sec;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.GranteeMsg;
import oracle.sysman.db.rsc.sec.RoleMsg;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.security.ConsumerGroupsTableDS;
import oracle.sysman.emo.adm.security.ObjPrivsTableDS;
import oracle.sysman.emo.adm.security.ObjectPrivObj;
import oracle.sysman.emo.adm.security.RolesTableDS;
import oracle.sysman.emo.adm.security.SelectObjectDataSource;
import oracle.sysman.emo.adm.security.SysPrivsTableDS;
import oracle.sysman.emo.adm.security.role.AvailRolesTableDataSource;
import oracle.sysman.emo.adm.security.role.AvailUsersTableDataSource;
import oracle.sysman.emo.adm.security.role.GranteeRole;
import oracle.sysman.emo.adm.security.role.GranteeroleTableDS;
import oracle.sysman.emo.adm.security.role.GranteeuserTableDS;
import oracle.sysman.emo.adm.security.role.Role;

import org.apache.log4j.Category;

public class RoleController extends DBController
{

    /**
     * Set to finishAddObjPriv by onObjPageEvent each time it routes the add-object-privilege
     * finish event.
     */
    public String        eventonAdd = "";
    public static final String ROLE_CLASS         = Role.class.getName();
    private static Category    logger             = Category.getInstance("em.db.adm.sec.user");

    /**
     * Keys for the objects this controller caches through getCachedObject and setCachedObject;
     * most double as the request attribute names under which setRequestAttributes and the grantee
     * helpers publish the same objects to the pages. resetBean and resetGranteeBeans null each of
     * them out.
     */
    private static final String OBJECT_BEAN = "objectBean";
    private static final String ROLEPAGE_BEAN = "rolePageBean";
    private static final String GRANTEEROLE_BEAN = "showgranteeBean"; // we store role granted to granttes in this bean
    private static final String GRANTEEUSER_DS = "granteeuserDS";
    private static final String AVAILROLEUSERS_BEAN = "availusersBean";
    private static final String AVAILROLES_BEAN = "availrolesBean";
    private static final String GRANTEEROLE_DS = "granteeroleDS";
    private static final String SYSTEMPAGE_BEAN = "systemPageBean";
    private static final String OBJECTPAGE_BEAN = "objectPageBean";
    private static final String SELECTOBJECTPAGE_BEAN = "selectObjPageBean";
    private static final String CONSUMERGRPPAGE_BEAN = "consumerGrpPageBean";

    /**
     * Event names of the tab bar; onEvent binds the current form before moving to the tab's page
     * and stays on the current page when the binding reports errors.
     */
    private static final String GENERAL_TAB = "generalTab";
    private static final String ROLE_TAB = "roleTab";
    private static final String SYSTEM_TAB = "systemTab";
    private static final String OBJECT_TAB = "objectTab";
    private static final String CONSUMERGRP_TAB = "consumerGrpTab";

    /**
     * Page names returned as navigation targets and compared against the pageName request
     * parameter, the pageInfo file name and the session pageName attribute to pick handlers, beans
     * and help topics.
     */
    private static final String GENERAL_PAGE = "/database/security/role/generalPage";
    private static final String ROLE_PAGE = "/database/security/rolePage";
    private static final String SYSTEM_PAGE = "/database/security/sysPrivPage";
    private static final String OBJECT_PAGE = "/database/security/objPrivPage";
    private static final String CONSUMERGRP_PAGE = "/database/security/consumerGrpPage";

    /**
     * Read-only summary page; setRequestAttributes builds all four table sources with isView true
     * for it, and getBean chooses among their beans by the source parameter.
     */
    private static final String VIEW_ROLE_PAGE = "/database/security/role/viewRolePage";

    /**
     * Add/delete pages that share a dispatcher with their parent tab: onEvent sends events from
     * each of these pages to the same handler as the tab page itself.
     */
    private static final String ADDDEL_ROLEPRIV_PAGE = "/database/security/addDelRolePrivPage";
    private static final String ADDDEL_SYSPRIV_PAGE = "/database/security/addDelSysPrivPage";
    private static final String ADDDEL_CONSUMERGRP_PAGE = "/database/security/addDelConsumerGrpPage";
    private static final String ADD_OBJPRIV_PAGE = "/database/security/addObjPrivPage";
    private static final String ADD_COLOBJPRIV_PAGE = "/database/security/addColObjPrivPage";
    private static final String ADD_SCHEMAOBJPRIV_PAGE = "/database/security/addSchemaObjPrivPage";
    /**
     * Selection pages opened from the add-object-privilege pages; onSelectObj picks one from the
     * object page bean's type id, and form data on them binds to the SelectObjectDataSource.
     */
    private static final String SELECT_OBJ_PAGE = "/database/security/selectObjectPage";
    private static final String SELECT_COLUMN_PAGE = "/database/security/selectColumnPage";
    private static final String SELECT_WKSPACE_PAGE = "/database/security/selectWkspacePage";
    private static final String SHOW_GRANTEES_PAGE = "/database/security/role/showGranteesPage";
    private static final String AVAIL_USERS_PAGE = "/database/security/role/availUsers";
    private static final String AVAIL_ROLES_PAGE = "/database/security/role/availRoles";


// ///////////////////////////////////////////////////////////////////////////////////
// Overrides from parent classes
// ///////////////////////////////////////////////////////////////////////////////////

/**
 * Resolve the help topic key which will be used to load the help URL for the
 * current page.
 * 
 * @param pageInfo PageInfo
 * @return helpTopic
 */
protected String getHelpTopic(PageInfo pageInfo)
{
  // Keyed on the session attribute pageName rather than the request parameter used by onEvent; any
  // page outside the listed branches, such as the select pages, leaves the result null.
  String helpTopic             = null;

  HttpServletRequest request   = pageInfo.getServletRequest();
  HttpSession session          = request.getSession(true);
  String pageName = (String) session.getAttribute("pageName");
  if (pageName.equals(GENERAL_PAGE))
    helpTopic = "oemdba_consens_roles_general_page";
  else if (pageName.equals(ROLE_PAGE))
    helpTopic = "oemdba_consens_roles_role_page";
  else if (pageName.equals(SYSTEM_PAGE))
    helpTopic = "oemdba_consens_roles_system_page";
  else if (pageName.equals(OBJECT_PAGE))
    helpTopic = "oemdba_consens_roles_object_page";
  else if (pageName.equals(CONSUMERGRP_PAGE))
    helpTopic = "oemdba_consens_roles_consumer_group_page";
  else if (pageName.equals(ADDDEL_ROLEPRIV_PAGE))
    helpTopic = "oemdba_consens_roles_modify_role_page";
  else if (pageName.equals(ADDDEL_SYSPRIV_PAGE))
    helpTopic = "oemdba_consens_roles_modify_system_privilege_page";
  else if (pageName.equals(ADD_OBJPRIV_PAGE) || pageName.equals(ADD_SCHEMAOBJPRIV_PAGE) || pageName.equals(ADD_COLOBJPRIV_PAGE))
    helpTopic = "oemdba_consens_roles_modify_object_privileges_page";
    else if (pageName.equals(ADDDEL_CONSUMERGRP_PAGE))
      helpTopic = "oemdba_consens_roles_modify_consumer_group_page";
  else if (pageName.equals(VIEW_ROLE_PAGE))
    helpTopic = "oemdba_consens_roles_view_page";
  else if (pageName.equals(SHOW_GRANTEES_PAGE))
    helpTopic = "oemdba_consens_show_grantees_page";
  else if (pageName.equals(AVAIL_ROLES_PAGE))
    helpTopic = "oemdba_consens_show_grantees_select_roles_page";
  else if (pageName.equals(AVAIL_USERS_PAGE))
    helpTopic = "oemdba_consens_show_grantees_select_users_page";

  return helpTopic;
}

/**
 * Resolve the default help topic key which will be used to load the help URL
 * for a page when an invalid help topic key retrived by the getHelpTopic()
 * method.
 * 
 * @param pageInfo PageInfo
 * @return String
 */
protected String getDefaultHelpTopic(PageInfo pageInfo)
{
  return "oemdba_consens_roles_general_page";
}

  /**
   * @return String
   */
  protected String getDefaultPage()
  {
    // Page used when no specific page is requested: the general role page.
    return GENERAL_PAGE;
  }

  // ///////////////////////////////////////////////////////////////////////////////////
  // This method overides the onEvent() defined in DBController.java and calls
  // the child onEvent() indicated by the page name.
  // ///////////////////////////////////////////////////////////////////////////////////
  /**
   * @param ev
   * @param pageInfo
   * @return String
   * @throws ServletException
   * @throws IOException
   */
  protected String onEvent(String ev, PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Dispatches in two stages. Events that apply to every page (cancel, create, edit, view, the
    // five tabs, showgrantees) are handled first by name; then the submitting page picks a
    // page-specific handler. Each handler returns the next page to render or null to stay on the
    // current one.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // The page that submitted the form; it drives the second stage and is the fallback
    // destination.
    String page = request.getParameter("pageName");
    String destination = null;

    // Cancel is checked before anything else, so no form data is bound or validated on the way
    // out.
    if (ev.equals("cancel"))
    {
      return onCancel(pageInfo);
    }

    // Create, edit and view each drop the cached role and every bean derived from it before the
    // first page renders, so getRoleBean reloads through super.getBean instead of reusing a role
    // left from an earlier request; a stale sqlError in the session is cleared as well.
    if (ev.equals("create"))
      {
      session.removeAttribute(OBJECT_BEAN);
      resetBean(pageInfo);
  
      request.getSession(true).setAttribute("sqlError", null);
      return GENERAL_PAGE;
    }
     else if (ev.equals("edit"))
    {
      session.removeAttribute(OBJECT_BEAN);
      resetBean(pageInfo);
  
      request.getSession(true).setAttribute("sqlError", null);
      return GENERAL_PAGE;
    }
    else if (ev.equals("view"))
    {
      session.removeAttribute(OBJECT_BEAN);
      resetBean(pageInfo);

      request.getSession(true).setAttribute("sqlError", null);
      // The caches were just emptied, so when setRequestAttributes renders this page it builds
      // each table source with isView true.
      return VIEW_ROLE_PAGE;
    }
    else if (ev.equals(GENERAL_TAB))
    {
      // Binds the current page's form into its bean before leaving it; with no errors the tab's
      // page follows, otherwise the errors go on the request and the submitting page is
      // redisplayed. onSubmitForm returns null when getBean finds no bean, and that counts as
      // success here, as it does for the other tabs below.
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty())
      {
        destination = GENERAL_PAGE;
      }
      else
      {
        request.setAttribute("errors", errors);
        destination = request.getParameter("pageName");
      }
      return destination;
    }
    else if (ev.equals(ROLE_TAB))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty())
      {
        destination = ROLE_PAGE;
      }
      else
      {
        request.setAttribute("errors", errors);
        destination = request.getParameter("pageName");
      }
      return destination;
    }
    else if (ev.equals(SYSTEM_TAB))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty())
      {
        destination = SYSTEM_PAGE;
      }
      else
      {
        request.setAttribute("errors", errors);
        destination = request.getParameter("pageName");
      }
      return destination;
    }
    else if (ev.equals(OBJECT_TAB))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty())
      {
        destination = OBJECT_PAGE;
      }
      else
      {
        request.setAttribute("errors", errors);
        destination = request.getParameter("pageName");
      }
      return destination;
    }
    else if (ev.equals(CONSUMERGRP_TAB))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty())
      {
        destination = CONSUMERGRP_PAGE;
      }
      else
      {
        request.setAttribute("errors", errors);
        destination = request.getParameter("pageName");
      }
      return destination;
    }
    // Showgrantees does not return at once: a matching page handler below may still replace the
    // destination it produces.
    if (ev.equals("showgrantees"))
      destination = onShowGrantees(pageInfo);

    // ------------ Apply this page's event -------------------------------
    if (page != null)
    {
      // Second stage, by submitting page. When the page matches a branch, the handler's result,
      // null included, overwrites any destination set by the showgrantees step above.
      if (page.equals(GENERAL_PAGE))
        destination = onGeneralPageEvent(ev, pageInfo);
      else if (page.equals(ROLE_PAGE) || page.equals(ADDDEL_ROLEPRIV_PAGE))
        destination = onRolePageEvent(ev, pageInfo);
      else if (page.equals(SYSTEM_PAGE) || page.equals(ADDDEL_SYSPRIV_PAGE))
        destination = onSystemPageEvent(ev, pageInfo);
      else if (page.equals(OBJECT_PAGE) || page.equals(ADD_COLOBJPRIV_PAGE) ||
               page.equals(ADD_SCHEMAOBJPRIV_PAGE) || page.equals(ADD_OBJPRIV_PAGE) || page.equals(SELECT_OBJ_PAGE) ||
               page.equals(SELECT_COLUMN_PAGE) || page.equals(SELECT_WKSPACE_PAGE))
        destination = onObjPageEvent(ev, pageInfo);
        else if ( page.equals(CONSUMERGRP_PAGE) || page.equals(ADDDEL_CONSUMERGRP_PAGE))
           destination = onConsumerGrpPageEvent(ev, pageInfo);
        else if (page.equals(SHOW_GRANTEES_PAGE) || page.equals(AVAIL_USERS_PAGE) || page.equals(AVAIL_ROLES_PAGE))
          destination = onShowGranteesPageEvent(ev, pageInfo);

      // Null from a handler means redisplay the submitting page. If the pageName parameter is
      // missing, destination is returned as the first stage left it, which can be null.
      if (destination == null)
        destination = page;
    }

    return destination;
  }


// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the general page events
// ///////////////////////////////////////////////////////////////////////////////////
  private String onGeneralPageEvent(String ev, PageInfo pageInfo)
  throws ServletException, IOException
  {
    // changeType only rebinds the general form so the page redraws for the chosen type; other
    // events yield null, which onEvent turns into a redisplay of the general page.
    if (ev.equals("changeType"))
    {
      return onChangeType(pageInfo);
    }

    return null;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the role page events
// ///////////////////////////////////////////////////////////////////////////////////
  private String onRolePageEvent(String ev, PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Opening the add/delete page binds the role table first so pending checkbox edits are kept.
    // Cancel returns to the role page without binding anything from the add page, while finish
    // binds the add page's selected roles and validates.
    if (ev.equals("addRolePriv"))
    {
      return onAddRolePriv(pageInfo);
    }
    else if (ev.equals("cancelAddRolePriv"))
    {
      return ROLE_PAGE;
    }
    else if (ev.equals("finishAddRolePriv"))
    {
      return onFinishAddRolePriv(pageInfo);
    }

    return null;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the Finish button press on the Add Role Privilege page.
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onFinishAddRolePriv(PageInfo pageInfo)
  {
    // With pageName ADDDEL_ROLEPRIV_PAGE, onSubmitForm binds into the role table source and hands
    // it the semicolon-separated selected names; errors keep the add page on screen with the
    // messages.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    if (errors == null || errors.isEmpty())
    {
      return ROLE_PAGE;
    }
    else
    {
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the system page events
// ///////////////////////////////////////////////////////////////////////////////////
  private String onSystemPageEvent(String ev, PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Mirrors the role page handler for system privileges: add binds and opens the add/delete
    // page, cancel drops back without binding, finish binds and validates.
    if (ev.equals("addSysPriv"))
    {
      return onAddSysPriv(pageInfo);
    }
    else if (ev.equals("cancelAddSysPriv"))
    {
      return SYSTEM_PAGE;
    }
    else if (ev.equals("finishAddSysPriv"))
    {
      return onFinishAddSysPriv(pageInfo);
    }

    return null;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the Finish button press on the Add System Privilege page.
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onFinishAddSysPriv(PageInfo pageInfo)
  {
    // onSubmitForm stores the selected system privilege names on the system table source; any
    // error keeps the submitting add page displayed.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    if (errors == null || errors.isEmpty())
    {
      return SYSTEM_PAGE;
    }
    else
    {
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the object page events
// ///////////////////////////////////////////////////////////////////////////////////
  private String onObjPageEvent(String ev, PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Handles the object tab and every page reached from it, including the add and select pages,
    // since onEvent routes all of them here.
    if (ev.equals("addObjPriv"))
    {
      return onAddObjPriv(pageInfo);
    }
    else if (ev.equals("deleteObjPriv"))
    {
      return onDelObjPriv(pageInfo);
    }
    else if (ev.equals("selectSchemaObjectName"))
    {
      return onSelectObj(pageInfo);
    }
    else if (ev.equals("changeSelectObjectSearchCriteria"))
    {
      return onChangeSelectObjectSearchCriteria(pageInfo);
    }
    else if (ev.equals("cancelAddObjPriv"))
    {
      // Clears the pending add state on the object source and the selection source and blanks the
      // role's chosen object name, so the next add starts empty. getSelectObjectPageBean also
      // resets the selection's object list as a side effect of being called.
      getObjectPageBean(pageInfo).resetVariables();
      getSelectObjectPageBean(pageInfo).resetVariables();
      getRoleBean(pageInfo).setSelectedSchemaObjectName("");
      return OBJECT_PAGE;
    }
    else if (ev.equals("finishAddObjPriv") || ev.equals("  "))
    {
      // An event made of two spaces is treated the same as the finish button; the event name is
      // recorded on the controller before the finish handler runs.
      eventonAdd = "finishAddObjPriv";
      return onFinishAddObjPriv(pageInfo);
    }

    return null;
  }

  // ///////////////////////////////////////////////////////////////////////////////////
  // This method handles the consumer group page events
  // ///////////////////////////////////////////////////////////////////////////////////
  private String onConsumerGrpPageEvent(String ev, PageInfo pageInfo)
                                        throws ServletException, IOException
  {

    // Consumer group events follow the add, cancel, finish pattern of the privilege tabs.
    if (ev.equals("addConsumerGrp"))
    {
      return onAddConsumerGrp(pageInfo);
    }
   
    else if (ev.equals("cancelAddConsumerGrp"))
    {
      return CONSUMERGRP_PAGE;
    }

    else if (ev.equals("finishAddConsumerGrp"))
    {
      return onFinishAddConsumerGrp(pageInfo);
    }
      return null;

   
  }
  // ///////////////////////////////////////////////////////////////////////////////////
  // This method handles the show grantees page events
  // ///////////////////////////////////////////////////////////////////////////////////
  private String onShowGranteesPageEvent(String ev, PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Covers the grantees page and both available-grantee pick lists; the add, finish and search
    // handlers keep the available-list beans and the grantee tables in step.
    if (ev.equals("addusergrantee"))
    {
      return onAddGranteeUser(pageInfo);
    }
    else if (ev.equals("addrolegrantee"))
    {
      return onAddGranteeRole(pageInfo);
    }
    else if (ev.equals("cancelSelectUsers") || ev.equals("cancelSelectRoles"))
    {
      // Cancelling a pick list leaves both grantee tables unchanged but republishes the grantee
      // beans and bundles, since the grantees page reads them from the request.
      setRequestGranteeAttributes(pageInfo);
      return SHOW_GRANTEES_PAGE;
    }
    else if (ev.equals("finishselectUsers"))
    {
      return onFinishAddGranteeUsers(pageInfo);
    }
    else if (ev.equals("finishselectRoles"))
    {
      return onFinishAddGranteeRoles(pageInfo);
    }
    else if (ev.equals("deleteusergrantee"))
    {
      return onDelGranteeUsers(pageInfo);
    }
    else if (ev.equals("deleterolegrantee"))
    {
      return onDelGranteeRoles(pageInfo);
    }
    else if (ev.equals("searchUsers"))
    {
      // Jumps back to the first row so a new search does not open mid-list. onSubmitForm binds the
      // search filter and row selections into the available-users bean, which getBean returns for
      // AVAIL_USERS_PAGE, and initAvailUsers then reloads the list; a reload failure is logged and
      // the page still displays.
      getAvailUsersBean(pageInfo).getAvailUsersTableUI().setIndexOfFirstVisibleRow(0);
      onSubmitForm(pageInfo);
      try
     {
        getAvailUsersBean(pageInfo).initAvailUsers();
     }
      catch (AdminObjectException e)
      {
        logException(e);
      }
      setRequestGranteeAttributes(pageInfo);
  
      return AVAIL_USERS_PAGE;
    }
      else if (ev.equals("searchRoles"))
    {
      // Role search works the same way against the available-roles bean.
      getAvailRolesBean(pageInfo).getAvailRolesTableUI().setIndexOfFirstVisibleRow(0);
      onSubmitForm(pageInfo);
      try
     {
        getAvailRolesBean(pageInfo).initAvailRoles();
     }
      catch (AdminObjectException e)
      {
        logException(e);
      }
      setRequestGranteeAttributes(pageInfo);

      return AVAIL_ROLES_PAGE;
    }
    return null;
  }

  /**
   * Binding the form first matters: with event deleteusergrantee, onSubmitForm records the checked
   * rows on the grantee users table, and deleteSelectedRows then removes exactly those. Returning
   * null redisplays the grantees page.
   */
  protected String onDelGranteeUsers(PageInfo pageInfo)
  throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    getGranteeuserTableDS(pageInfo).deleteSelectedRows();
    getGranteeuserTableDS(pageInfo).getGranteeuserTableUI().setIndexOfFirstVisibleRow(0);
    return null;
  }

  /**
   * Same order as for users: bind so the checked rows are recorded on the grantee roles table,
   * then delete them and scroll to the top.
   */
  protected String onDelGranteeRoles(PageInfo pageInfo)
  throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    getGranteeroleTableDS(pageInfo).deleteSelectedRows();
    getGranteeroleTableDS(pageInfo).getGranteeroleTableUI().setIndexOfFirstVisibleRow(0);
    return null;
  }


  /**
   * The search filter is cleared and the list reloaded before the pick list opens, so a filter
   * left on the cached bean by an earlier search does not carry over. The form bound afterwards
   * still belongs to the grantees page, because pageName names the submitting page.
   */
  protected String onAddGranteeUser(PageInfo pageInfo)
  throws ServletException, IOException
  {
    getAvailUsersBean(pageInfo).setSearchFilter("");
    try
   {
      getAvailUsersBean(pageInfo).initAvailUsers();
   }
    catch (AdminObjectException e)
    {
      logException(e);
    }
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    request.setAttribute("availusersBean", getAvailUsersBean(pageInfo));
    // The available-users page reads its labels through these BundleDataObject wrappers of the
    // object, role and user message bundles.
    ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    BundleDataObject uixDBObjectBundle = new BundleDataObject(bundle);
    request.setAttribute("uixDBObjectBundle", uixDBObjectBundle);
    ResourceBundle rolebundle = NLSUtil.getBundle(RoleMsg.class.getName(), request);
    BundleDataObject uixroleBundle = new BundleDataObject(rolebundle);
    request.setAttribute("uixroleBundle", uixroleBundle);
    ResourceBundle userbundle = NLSUtil.getBundle(UserMsg.class.getName(), request);
    BundleDataObject uixuserBundle = new BundleDataObject(userbundle);
    request.setAttribute("uixuserBundle", uixuserBundle);
    return AVAIL_USERS_PAGE;
  }

  protected String onFinishAddGranteeUsers(PageInfo pageInfo)
  {
    // The pick list's form binds to the available-users bean, which records the checked rows; only
    // without errors are those names handed to the grantee users table.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    if (errors == null || errors.isEmpty())
    {
      AvailUsersTableDataSource  availusers =  getAvailUsersBean(pageInfo);
      // After copying, the bean is returned to its opening state (no filter, freshly loaded, first
      // row shown), so the next time the pick list opens it starts from the full list.
      getGranteeuserTableDS(pageInfo).setGranteeUsers(availusers.getSelectedObjectNames());
      getAvailUsersBean(pageInfo).setSearchFilter("");
      try
     {
        getAvailUsersBean(pageInfo).initAvailUsers();
     }
      catch (AdminObjectException e)
      {
        logException(e);
      }
      getAvailUsersBean(pageInfo).getAvailUsersTableUI().setIndexOfFirstVisibleRow(0);
      return SHOW_GRANTEES_PAGE;
    }
    else
    {
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
  }

  protected String onFinishAddGranteeRoles(PageInfo pageInfo)
  {
    // Role pick-list finish, the same steps as for users with the available-roles bean and the
    // grantee roles table.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    if (errors == null || errors.isEmpty())
    {
      AvailRolesTableDataSource  availroles =  getAvailRolesBean(pageInfo);
      getGranteeroleTableDS(pageInfo).setGranteeRoles(availroles.getSelectedObjectNames());
      getAvailRolesBean(pageInfo).setSearchFilter("");
      try
     {
        getAvailRolesBean(pageInfo).initAvailRoles();
     }
      catch (AdminObjectException e)
      {
        logException(e);
      }

      getAvailRolesBean(pageInfo).getAvailRolesTableUI().setIndexOfFirstVisibleRow(0);
      return SHOW_GRANTEES_PAGE;
    }
    else
    {
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
  }

  /**
   * Built once from the grantee role bean and cached under AVAILROLEUSERS_BEAN. On a load failure
   * the SQL error is put on the request as errors, which onShowGrantees turns into a forward to
   * the search page, and null is returned with nothing cached, so the next call tries again.
   */
  protected AvailUsersTableDataSource getAvailUsersBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    AvailUsersTableDataSource ds = (AvailUsersTableDataSource) getCachedObject(pageInfo,
                                                                              AVAILROLEUSERS_BEAN);
    if (ds == null)
    {
      GranteeRole role = getGranteeRoleBean(pageInfo);
      try
      {
        ds = new AvailUsersTableDataSource(role);
        ds.setLocale(NLSUtil.getClientLocale(request));
        setCachedObject(pageInfo,AVAILROLEUSERS_BEAN , ds);
      }
      catch (AdminObjectException e)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
         errors.put("titleText", rb.getString("SQL_ERROR"));
         errors.put("mainText", e.getMessage());
      
        request.setAttribute("errors", errors);
        return null;
      }
  }
  return ds;
}

  /**
   * Available-roles counterpart with the same caching and error rules, keyed by AVAILROLES_BEAN.
   */
  protected AvailRolesTableDataSource getAvailRolesBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    AvailRolesTableDataSource ds = (AvailRolesTableDataSource) getCachedObject(pageInfo,
                                                                              AVAILROLES_BEAN);
    if (ds == null)
    {
      GranteeRole role = getGranteeRoleBean(pageInfo);
      try
     {
        ds = new AvailRolesTableDataSource(role);
        ds.setLocale(NLSUtil.getClientLocale(request));
        setCachedObject(pageInfo,AVAILROLES_BEAN , ds);
      }
      catch (AdminObjectException e)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
         errors.put("titleText", rb.getString("SQL_ERROR"));
         errors.put("mainText", e.getMessage());
      
        request.setAttribute("errors", errors);
        return null;
      }
  }
  return ds;
}

  /**
   * Clears the filter and reloads before showing the role pick list, then binds the grantees form
   * and publishes the bean and the two bundles the page reads.
   */
  protected String onAddGranteeRole(PageInfo pageInfo)
  throws ServletException, IOException
  {
    getAvailRolesBean(pageInfo).setSearchFilter("");
    try
   {
      getAvailRolesBean(pageInfo).initAvailRoles();
   }
    catch (AdminObjectException e)
    {
      logException(e);
    }

    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    request.setAttribute(AVAILROLES_BEAN, getAvailRolesBean(pageInfo));
    ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    BundleDataObject uixDBObjectBundle = new BundleDataObject(bundle);
    request.setAttribute("uixDBObjectBundle", uixDBObjectBundle);
    ResourceBundle rolebundle = NLSUtil.getBundle(RoleMsg.class.getName(), request);
    BundleDataObject uixroleBundle = new BundleDataObject(rolebundle);
    request.setAttribute("uixroleBundle", uixroleBundle);
    return AVAIL_ROLES_PAGE;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the Finish button press on the Add Consumer Group page.
// ///////////////////////////////////////////////////////////////////////////////////
protected String onFinishAddConsumerGrp(PageInfo pageInfo)
  {
    // Consumer group finish: onSubmitForm stores the selected group names on the consumer group
    // source; on errors the add/delete page stays.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    if (errors == null || errors.isEmpty())
    {
      return CONSUMERGRP_PAGE;
    }
    else
    {
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
  }


/**
 * Chooses the object that onSubmitForm binds request parameters into. For pages holding more than
 * one table, the source parameter names the table that raised the event.
 */
protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    // A missing pageName is treated as the general page.
    if (pageName == null || pageName.equals(GENERAL_PAGE))
      return getRoleBean(pageInfo);
    else if (pageName.equals(VIEW_ROLE_PAGE))
    {
      // On the view page only the table named by source can be targeted; with no recognised source
      // the method falls through to the role bean at the end.
      String source = request.getParameter("source");
      if (source != null && !source.equals(""))
      {
        if (source.equals("rolesTableUI"))
          return getRolePageBean(pageInfo);
        else if (source.equals("sysPrivsTableUI"))
          return getSystemPageBean(pageInfo);
        else if (source.equals("objPrivsTableUI"))
          return getObjectPageBean(pageInfo);
        else if(source.equals("consumerGrpsTableUI"))
          return getConsumerGrpPageBean(pageInfo);
      }
    }
    else if (pageName.equals(AVAIL_USERS_PAGE))
      return getAvailUsersBean(pageInfo);
    else if (pageName.equals(AVAIL_ROLES_PAGE))
      return getAvailRolesBean(pageInfo);
    else if (pageName.equals(SHOW_GRANTEES_PAGE))
    {
    // On the grantees page, an event from one of the two grantee tables binds into that table's
    // source; any other event binds into the grantee role bean.
    String source = request.getParameter("source");

    if (source != null && !source.equals("") && source.equals("granteeuserTableUI"))
          return getGranteeuserTableDS(pageInfo);
    else if (source != null && !source.equals("") && source.equals("granteeroleTableUI"))
          return getGranteeroleTableDS(pageInfo);
        
          return getGranteeRoleBean(pageInfo);
    }
    else if (pageName.equals(ROLE_PAGE) || pageName.equals(ADDDEL_ROLEPRIV_PAGE))
      return getRolePageBean(pageInfo);
    else if (pageName.equals(SYSTEM_PAGE) || pageName.equals(ADDDEL_SYSPRIV_PAGE))
      return getSystemPageBean(pageInfo);
    else if (pageName.equals(OBJECT_PAGE) || pageName.equals(ADD_COLOBJPRIV_PAGE) ||
             pageName.equals(ADD_SCHEMAOBJPRIV_PAGE) || pageName.equals(ADD_OBJPRIV_PAGE))
      return getObjectPageBean(pageInfo);
    else if (pageName.equals(SELECT_OBJ_PAGE) || pageName.equals(SELECT_COLUMN_PAGE) ||
             pageName.equals(SELECT_WKSPACE_PAGE))
      return getSelectObjectPageBean(pageInfo);
    else if (pageName.equals(CONSUMERGRP_PAGE) || pageName.equals(ADDDEL_CONSUMERGRP_PAGE))
      return getConsumerGrpPageBean(pageInfo);
      
    

    // Fallback for pages not listed above.
    return getRoleBean(pageInfo);
  }

  /**
   * Returns the role being created, edited or viewed, or null when none can be obtained.
   */
  protected Role getRoleBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    Role role = (Role) getCachedObject(pageInfo, OBJECT_BEAN);
    if (role == null)
    {
      // Only when nothing is cached does super.getBean supply the role; how it finds it is decided
      // in DBController.
      role = (Role) super.getBean(pageInfo);
    }

    // Without a role or a client locale the method returns null before caching, so a later request
    // can try again.
    if ((role == null) || (NLSUtil.getClientLocale(request) == null))
    {
      return null;
    }
    if (role != null)
    {
      role.setLocale(NLSUtil.getClientLocale(request));
      // Refreshed on every call: the locale and the page header built from the localized ROLE
      // label and the role name, so both follow the current request's locale.
      String otype = getString("ROLE",pageInfo);
      String oname = role.getName();
      role.setHeader(getHeader(pageInfo,otype,oname));
    }
    // Stored again even when it came from the cache, keeping the cached object and the returned
    // one the same.
    setCachedObject(pageInfo, OBJECT_BEAN, role);
    return role;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method returns the Grantee and Role page bean.
// ///////////////////////////////////////////////////////////////////////////////////
  protected GranteeRole getGranteeRoleBean(PageInfo pageInfo)
  {
      
     // Grantee role used by the show-grantees pages, kept apart from the role bean edited on the
     // tabs.
     HttpServletRequest request = pageInfo.getServletRequest();
     request.getSession(true);
     GranteeRole granteerole = (GranteeRole) getCachedObject(pageInfo, GRANTEEROLE_BEAN);

     if (granteerole == null) {
         // When nothing is cached, the role name comes only from the oname request parameter;
         // without it the method returns null.
         if (request.getParameter("oname") != null)
             granteerole = new GranteeRole(request.getParameter("oname"));
         if (granteerole != null)
             granteerole.setEMConnection(this.getEMConnection(pageInfo));
     }

     if ((granteerole == null) || (NLSUtil.getClientLocale(request) == null)) {
         return null;
     }
     if (granteerole != null) {
         granteerole.setLocale(NLSUtil.getClientLocale(request));
     }

     setCachedObject(pageInfo, GRANTEEROLE_BEAN, granteerole);
     // Also cached as mainEmoBean, the key resetGranteeBeans clears alongside it.
     setCachedObject(pageInfo,"mainEmoBean",granteerole);
    
     return granteerole;

  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method returns the grantee users table data source.
// ///////////////////////////////////////////////////////////////////////////////////
  protected GranteeuserTableDS getGranteeuserTableDS(PageInfo pageInfo)
  {
    // Grantee users table for the show-grantees page, built on first use from the grantee role
    // bean. A build failure puts the SQL error on the request and returns null without caching.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    GranteeuserTableDS granteeuserds = (GranteeuserTableDS) getCachedObject(pageInfo, GRANTEEUSER_DS);

    if (granteeuserds == null)
    {
      try
     {
        granteeuserds = new GranteeuserTableDS(getGranteeRoleBean(pageInfo));
        granteeuserds.setLocale(NLSUtil.getClientLocale(request));
        granteeuserds.setColumnNames();
      }
      catch (AdminObjectException ae)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), NLSUtil.getClientLocale(request));
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", ae.getMessage());
        request.setAttribute("errors", errors);
        return null;
      } 
    }
    setCachedObject(pageInfo, GRANTEEUSER_DS, granteeuserds);
    return granteeuserds;
  }

  // ///////////////////////////////////////////////////////////////////////////////////
  // This method returns the grantee roles table data source.
  // ///////////////////////////////////////////////////////////////////////////////////
  protected GranteeroleTableDS getGranteeroleTableDS(PageInfo pageInfo)
  {
    // Grantee roles table with the same lazy build and error handling as the grantee users table.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    GranteeroleTableDS granteeroleds = (GranteeroleTableDS) getCachedObject(pageInfo, GRANTEEROLE_DS);

    if (granteeroleds == null)
    {
      try
     {
        granteeroleds = new GranteeroleTableDS(getGranteeRoleBean(pageInfo));
        granteeroleds.setLocale(NLSUtil.getClientLocale(request));
        granteeroleds.setColumnNames();
      }
      catch (AdminObjectException ae)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), NLSUtil.getClientLocale(request));
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", ae.getMessage());
        request.setAttribute("errors", errors);
        return null;
      } 
    }
    setCachedObject(pageInfo, GRANTEEROLE_DS, granteeroleds);
    return granteeroleds;
  }

  // ///////////////////////////////////////////////////////////////////////////////////
// This method returns the Role page bean.
// ///////////////////////////////////////////////////////////////////////////////////
  protected RolesTableDS getRolePageBean(PageInfo pageInfo)
  {
    // Editable form of the table; the view page passes true through the two-argument version.
    return getRolePageBean(pageInfo, false);
  }
  
  /**
   * Builds the granted-roles table from the role once per cache lifetime. isView only matters on
   * that first build; a cached source is returned as it is, whatever isView is passed.
   */
  protected RolesTableDS getRolePageBean(PageInfo pageInfo, boolean isView) {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    RolesTableDS ds = (RolesTableDS) getCachedObject(pageInfo, ROLEPAGE_BEAN);
    if (ds == null) {
      Role role = getRoleBean(pageInfo);
      try {
        // The role is initialized before the table is constructed; if either step fails nothing is
        // cached and the error is left on the request as errors.
        role.initialize(16);
        ds = new RolesTableDS(role, isView);
        ds.setLocale(NLSUtil.getClientLocale(request));
        ds.setColumnNames();
        setCachedObject(pageInfo, ROLEPAGE_BEAN, ds);
      } catch (AdminObjectException e) {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), NLSUtil.getClientLocale(request));
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
        return null;
      }
    }
    return ds;
  }

  // ///////////////////////////////////////////////////////////////////////////////////
// This method returns the System page bean.
// ///////////////////////////////////////////////////////////////////////////////////
  protected SysPrivsTableDS getSystemPageBean(PageInfo pageInfo)
  {    
    return getSystemPageBean(pageInfo, false);
  }
  
  /**
   * System privileges table, built and cached the same way as the granted-roles table, with the
   * same first-build meaning for isView.
   */
  protected SysPrivsTableDS getSystemPageBean(PageInfo pageInfo, boolean isView)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    SysPrivsTableDS ds = (SysPrivsTableDS) getCachedObject(pageInfo, SYSTEMPAGE_BEAN);
    if (ds == null)
    {
      Role role = getRoleBean(pageInfo);
      try
      {
        role.initialize(32);
        ds = new SysPrivsTableDS(role, isView);
        ds.setLocale(NLSUtil.getClientLocale(request));
        ds.setColumnNames();
        setCachedObject(pageInfo, SYSTEMPAGE_BEAN, ds);
      }
      catch (AdminObjectException e)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), NLSUtil.getClientLocale(request));
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
        return null;
      }
    }
    return ds;
  }


// ///////////////////////////////////////////////////////////////////////////////////
// This method returns the Object page bean.
// ///////////////////////////////////////////////////////////////////////////////////
  protected ObjPrivsTableDS getObjectPageBean(PageInfo pageInfo)
  {
    return getObjectPageBean(pageInfo, false);
  }
  
  /**
   * Object privileges table. Unlike the other table getters, only the two role initialize calls
   * sit inside the try; the source is constructed, given its column names and object types and
   * cached after they succeed.
   */
  protected ObjPrivsTableDS getObjectPageBean(PageInfo pageInfo, boolean isView)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    ObjPrivsTableDS ds = (ObjPrivsTableDS) getCachedObject(pageInfo, OBJECTPAGE_BEAN);
    if (ds == null)
    {
      Role role = getRoleBean(pageInfo);
      try
      {
        role.initialize(64);
        role.initialize(128);
      }
      catch (AdminObjectException e)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), NLSUtil.getClientLocale(request));
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());

        request.setAttribute("errors", errors);
        return null;
      }
      ds = new ObjPrivsTableDS(role, isView);
      ds.setLocale(NLSUtil.getClientLocale(request));
      ds.setColumnNames();
      ds.setObjectTypes();
      setCachedObject(pageInfo, OBJECTPAGE_BEAN, ds);
    }
    return ds;
  }

  /**
   * @param pageInfo
   * @return SelectObjectDataSource
   */
  public SelectObjectDataSource getSelectObjectPageBean(PageInfo pageInfo)
  {
    // Source for the object selection pages.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    SelectObjectDataSource ds = (SelectObjectDataSource) getCachedObject(pageInfo, SELECTOBJECTPAGE_BEAN);
    // Depends on the object page bean for the current object type id. Each call, not only the
    // first, pushes that id into an existing source and resets its object list, so every caller
    // sees the list for the type currently chosen.
    ObjPrivsTableDS objBean = getObjectPageBean(pageInfo);
    int addObjTypeID = objBean.getAddObjTypeID();
    try
    {
      if (ds == null)
      {
        Role role = getRoleBean(pageInfo);
        ds = new SelectObjectDataSource(role, addObjTypeID);
        ds.setLocale(NLSUtil.getClientLocale(request));
      }
      else
      {
        ds.setAddObjTypeID(addObjTypeID);
        ds.resetObjects();
      }
    }
    catch (AdminObjectException e)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());

      request.setAttribute("errors", errors);
      return null;
    }

    // Cached on each successful call; after a failure the previously cached source, if any,
    // remains.
    setCachedObject(pageInfo, SELECTOBJECTPAGE_BEAN, ds);
    return ds;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method returns the Consumer Group page bean.
// ///////////////////////////////////////////////////////////////////////////////////
protected ConsumerGroupsTableDS getConsumerGrpPageBean(PageInfo pageInfo)
{    
  return getConsumerGrpPageBean(pageInfo, false);
}


/**
 * Consumer groups table, with the same lazy build and caching rules as the other table sources.
 */
protected ConsumerGroupsTableDS getConsumerGrpPageBean(PageInfo pageInfo, boolean isView)
{    
  HttpServletRequest request = pageInfo.getServletRequest();
  request.getSession(true);
  ConsumerGroupsTableDS ds = (ConsumerGroupsTableDS) getCachedObject(pageInfo, CONSUMERGRPPAGE_BEAN);
  if (ds == null)
  {
    Role role = getRoleBean(pageInfo);
    try
    {
      role.initialize(256);
      ds = new ConsumerGroupsTableDS(role, isView);
      ds.setLocale(NLSUtil.getClientLocale(request));
      ds.setColumnNames();
      setCachedObject(pageInfo, CONSUMERGRPPAGE_BEAN, ds);
    }
    catch (AdminObjectException e)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), NLSUtil.getClientLocale(request));
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
      return null;
    }
  }
  return ds;
}

// ///////////////////////////////////////////////////////////////////////////////////
// This method sets the request scope variables based on the current page.
// ///////////////////////////////////////////////////////////////////////////////////
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // Publishes the objects each page reads before it renders. The role is always set; a table
    // source is fetched only for the page being rendered, which builds it lazily on first display.
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // Uses the file name of the page about to be rendered, which after navigation differs from the
    // pageName parameter of the page that was submitted.
    String pageName = pageInfo.getFileName();
    // Points the object list-of-values at the current add-object-privilege page when one is
    // rendered.
    setLOVDestOnRequest(pageInfo);

    // The edited role is published on every page.
    Role role = getRoleBean(pageInfo);
    request.setAttribute(OBJECT_BEAN, role);

    if (pageName.equals(ROLE_PAGE) || pageName.equals(ADDDEL_ROLEPRIV_PAGE))
    {
      RolesTableDS rolesTable = getRolePageBean(pageInfo);
      request.setAttribute(ROLEPAGE_BEAN, rolesTable);
    }
    else if (pageName.equals(SYSTEM_PAGE) || pageName.equals(ADDDEL_SYSPRIV_PAGE))
    {
      SysPrivsTableDS sysPrivsTable = getSystemPageBean(pageInfo);
      request.setAttribute(SYSTEMPAGE_BEAN, sysPrivsTable);
    }
    else if (pageName.equals(OBJECT_PAGE) || pageName.equals(ADD_COLOBJPRIV_PAGE) ||
             pageName.equals(ADD_SCHEMAOBJPRIV_PAGE) || pageName.equals(ADD_OBJPRIV_PAGE))
    {
      ObjPrivsTableDS objPrivsTable = getObjectPageBean(pageInfo);
      request.setAttribute(OBJECTPAGE_BEAN, objPrivsTable);
    }
    else if (pageName.equals(SELECT_OBJ_PAGE) || pageName.equals(SELECT_COLUMN_PAGE) ||
             pageName.equals(SELECT_WKSPACE_PAGE))
    {
      SelectObjectDataSource selectObjDS = getSelectObjectPageBean(pageInfo);
      request.setAttribute(SELECTOBJECTPAGE_BEAN, selectObjDS);
      ObjPrivsTableDS objPrivsTable = getObjectPageBean(pageInfo);
      request.setAttribute(OBJECTPAGE_BEAN, objPrivsTable);
    }
   else if (pageName.equals(CONSUMERGRP_PAGE) || pageName.equals(ADDDEL_CONSUMERGRP_PAGE))
    {
      ConsumerGroupsTableDS consumerGroupsTable = getConsumerGrpPageBean(pageInfo);
      request.setAttribute(CONSUMERGRPPAGE_BEAN, consumerGroupsTable);
    }
    else if (pageName.equals(AVAIL_USERS_PAGE))
    {
    request.setAttribute(AVAILROLEUSERS_BEAN, getAvailUsersBean(pageInfo));
    }
   else if (pageName.equals(AVAIL_ROLES_PAGE))
  {
    request.setAttribute(AVAILROLES_BEAN, getAvailRolesBean(pageInfo));
  }
 else if (pageName.equals(VIEW_ROLE_PAGE))
 {
    // The view event emptied the caches just before, so these four calls build read-only tables;
    // each call also runs its own initialize on the role.
    RolesTableDS rolesTable = getRolePageBean(pageInfo, true);
    request.setAttribute(ROLEPAGE_BEAN, rolesTable);

    SysPrivsTableDS sysPrivsTable = getSystemPageBean(pageInfo, true);
    request.setAttribute(SYSTEMPAGE_BEAN, sysPrivsTable);

    ObjPrivsTableDS objPrivsTable = getObjectPageBean(pageInfo, true);
    request.setAttribute(OBJECTPAGE_BEAN, objPrivsTable);    
   
    ConsumerGroupsTableDS consumerGroupsTable = getConsumerGrpPageBean(pageInfo, true);
    request.setAttribute(CONSUMERGRPPAGE_BEAN, consumerGroupsTable);
 }
 else if (pageName.equals(SHOW_GRANTEES_PAGE))
 {
      // The grantees page gets the grantee role and both grantee tables.
      request.setAttribute(GRANTEEROLE_BEAN,getGranteeRoleBean(pageInfo));
      request.setAttribute(GRANTEEROLE_DS, getGranteeroleTableDS(pageInfo));
      request.setAttribute(GRANTEEUSER_DS,getGranteeuserTableDS(pageInfo));
 }

    // Every page receives the four message bundles wrapped for the UI layer, plus three bundle
    // class names as plain strings.
    ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    BundleDataObject uixDBObjectBundle = new BundleDataObject(bundle);
    request.setAttribute("uixDBObjectBundle", uixDBObjectBundle);

    bundle = NLSUtil.getBundle(GranteeMsg.class.getName(), request);
    BundleDataObject uixgranteeBundle = new BundleDataObject(bundle);
    request.setAttribute("uixgranteeBundle", uixgranteeBundle);

    bundle = NLSUtil.getBundle(RoleMsg.class.getName(), request);
    BundleDataObject uixroleBundle = new BundleDataObject(bundle);
    request.setAttribute("uixroleBundle", uixroleBundle);

    bundle = NLSUtil.getBundle(UserMsg.class.getName(), request);
    BundleDataObject uixuserBundle = new BundleDataObject(bundle);
    request.setAttribute("uixuserBundle", uixuserBundle);
    request.setAttribute("granteeBundle", GranteeMsg.class.getName());
    request.setAttribute("roleBundle", RoleMsg.class.getName());
    request.setAttribute("userBundle", UserMsg.class.getName());


    // mainEmoBean points at the grantee role while one is cached, otherwise at the edited role.
    if (getCachedObject(pageInfo, GRANTEEROLE_BEAN) != null)
          request.setAttribute("mainEmoBean", getGranteeRoleBean(pageInfo));
    else
          request.setAttribute("mainEmoBean", role);
  }

    /**
     * Registers a modal list-of-values target only on the three add-object-privilege pages. Each
     * call names the current page as the destination, so choosing an object raises
     * selectSchemaObjectName back on the page that opened the list; other pages get no target.
     */
    private void setLOVDestOnRequest(PageInfo pageInfo) {
    String pageName = pageInfo.getFileName();
    // Point the object LOV back at the current add-privilege page
    if(ADD_COLOBJPRIV_PAGE.equals(pageName))  {
        setModalLOVDest(pageInfo,"objlovdest",
                      "/database/security/role","selectSchemaObjectName",
                       ADD_COLOBJPRIV_PAGE,null,"myCallBack");
  
    }
    else if (ADD_OBJPRIV_PAGE.equals(pageName))  {
        setModalLOVDest(pageInfo,"objlovdest",
                        "/database/security/role","selectSchemaObjectName",
                        ADD_OBJPRIV_PAGE,null,"myCallBack");
  
    }
    else if (ADD_SCHEMAOBJPRIV_PAGE.equals(pageName))  {
        setModalLOVDest(pageInfo,"objlovdest",
                        "/database/security/role","selectSchemaObjectName",
                        ADD_SCHEMAOBJPRIV_PAGE,null,"myCallBack");

     }
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method is used to commit the user data.
// ///////////////////////////////////////////////////////////////////////////////////
  protected Hashtable onApply(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Commits changes. On the grantees page only the grantee role is committed; on every other
    // page the role is committed and, on success, the four table sources are applied. Returns the
    // errors table, which stays null on success.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    Role role = null;
    Hashtable errors = null;

    String pageName = request.getParameter("pageName");
    if (pageName.equals(SHOW_GRANTEES_PAGE)) 
    {
      try
      {
        GranteeRole gr = getGranteeRoleBean(pageInfo);
        gr.commit();
        ResourceBundle rb = NLSUtil.getBundle(RoleMsg.class.getName(), request);
        // GRANTEE_MOD_MSG is a MessageFormat pattern; its argument 0 receives the grantee role's
        // name.
        MessageFormat fmt = new MessageFormat(rb.getString("GRANTEE_MOD_MSG"));
        Object[] args = new Object[1];
        args[0] = gr.getName();
        String msg = fmt.format(args);

        HashMap htForwardUrl = new HashMap();
        htForwardUrl.put("operation_successful", msg);
        htForwardUrl.put("event", "redisplay");
        // On success the browser is sent back to the database objects search page with the message
        // and event=redisplay as URL parameters.
        String forwardUrl = URLUtil.getURL(resolveURLPrefix(pageInfo, "/database/databaseObjectsSearch"),htForwardUrl);
        PageForward pageFwd = new PageForward(forwardUrl, true);

        setPageForward(pageInfo, pageFwd);
        }
        catch (AdminObjectInfoException e)
        {
          // Info exceptions are turned into an errors table by the inherited
          // catchAdminObjectInfoException.
          errors = catchAdminObjectInfoException(e, pageInfo);
        }
        catch (AdminObjectException e)
        {
          errors = new Hashtable();
          String errormsg = "";
          ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), NLSUtil.getClientLocale(request));
          errors.put("titleText", rb.getString("SQL_ERROR"));
          // errormsg is empty in this branch, so mainText is the exception message followed by a
          // period and a space.
          errors.put("mainText", (new StringBuffer()).append(e.getMessage()).append(". ").append(errormsg).toString());
        }
        return errors;
    }
    else
    {
      try
      {
        // The mode is taken from isCreating before the commit and kept on the request, and the
        // forward after a successful commit is chosen from that saved value.
        role = getRoleBean(pageInfo);
        if(role.isCreating())
        {
          request.setAttribute("mode", "create");
        }
        else
        {
          request.setAttribute("mode", "edit");
        }
        // Password encryption is switched off for this commit; only the AdminObjectException path
        // below turns it back on.
        role.encryptPassword = false;
        role.commit();
        if(request.getAttribute("mode").equals("create"))
        {
          String cancelURL = request.getParameter("cancelURL");
          String forwardUrl;
          // After a create, a cancelURL that isLocalURL accepts gets &createOK=true appended:
          // /search?type=ROLE becomes /search?type=ROLE&createOK=true. Any other cancelURL is
          // ignored and the search page URL is built with createOK and event=redisplay.
          if (isLocalURL(cancelURL, request))
          {
            forwardUrl = (new StringBuffer()).append(cancelURL)
                    .append("&").append("createOK").append("=true").toString();
          }
          else
          {
            HashMap htForwardUrl = new HashMap();
            htForwardUrl.put("createOK", "true");
            htForwardUrl.put("event", "redisplay");
            forwardUrl = URLUtil.getURL(resolveURLPrefix(pageInfo, "/database/databaseObjectsSearch"), htForwardUrl);
          }
          setPageForward(pageInfo, new PageForward(forwardUrl, true));
        }
      }
      catch (AdminObjectInfoException e)
      {
        errors = catchAdminObjectInfoException(e, pageInfo);
      }
      catch (AdminObjectException e)
      {
        // On a commit error the password flag is restored.
        role.encryptPassword = true;
        errors = new Hashtable();
        String errormsg = "";
        // While creating, the PRIV_ERROR text is loaded in the role's locale, and commitErrors
        // runs on the role when the message contains either listed error code past its first
        // character.
        if (role.isCreating())
        {
          if (e.getMessage().indexOf("ORA-01031")>0 || e.getMessage().indexOf("ORA-00990")>0)
            role.commitErrors();
          ResourceBundle rbe = ResourceBundle.getBundle(GranteeMsg.class.getName(), role.getLocale());
          errormsg = rbe.getString("PRIV_ERROR");
               
        }
        ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), NLSUtil.getClientLocale(request));
        errors.put("titleText", rb.getString("SQL_ERROR"));
        // The extra text is appended only when one of the two codes appears; during an edit
        // errormsg stays empty, so such a message ends in a period and a space.
        if (e.getMessage().indexOf("ORA-01031")>0 || e.getMessage().indexOf("ORA-00990")>0)
          errors.put("mainText", (new StringBuffer()).append(e.getMessage()).append(". ").append(errormsg).toString());
        else
          errors.put("mainText", e.getMessage());
      }
      if (errors == null || errors.isEmpty())
      {
        // Runs only after the role commit succeeded; each getter builds its source first if it is
        // not cached yet.
        getRolePageBean(pageInfo).apply();
        getSystemPageBean(pageInfo).apply();
        getObjectPageBean(pageInfo).apply();
        getConsumerGrpPageBean(pageInfo).apply();
        // After the refresh the cached object privileges source is replaced by a new editable one
        // built from the refreshed role, so later requests read object privileges from it rather
        // than from the source used before the commit.
        role.postCommitRefresh();
        // Rebuild the cached object privileges data source after the commit
        ObjPrivsTableDS ds = new ObjPrivsTableDS(role, false);
        ds.setLocale(NLSUtil.getClientLocale(request));
        ds.setColumnNames();
        ds.setObjectTypes();
        setCachedObject(pageInfo, OBJECTPAGE_BEAN, ds); 
      }
      return errors;
    }
  }

  /**
   * Decides whether cancelURL may be used as a forward target: a path without a scheme, or an http
   * or https URL whose host equals the request's server name.
   */
  private static boolean isLocalURL(String url, HttpServletRequest request)
  {
    // Rejected outright: null or empty, any backslash, and a leading // that names a host without
    // a scheme.
    if (url == null || url.length() == 0 || url.indexOf('\\') != -1 || url.startsWith("//"))
      return false;
    // Any control character, such as CR or LF, also rejects the URL.
    for (int i = 0; i < url.length(); i++)
    {
      if (Character.isISOControl(url.charAt(i)))
        return false;
    }
    int colon = url.indexOf(':');
    int slash = url.indexOf('/');
    int query = url.indexOf('?');
    boolean hasScheme = colon != -1 && (slash == -1 || colon < slash) && (query == -1 || colon < query);
    if (!hasScheme)
      return true;
    try
    {
      // Schemes java.net.URL cannot parse, such as javascript, throw MalformedURLException and are
      // rejected; parsed URLs must be http or https with a host equal to getServerName ignoring
      // case, and the port is not compared.
      URL parsed = new URL(url);
      String protocol = parsed.getProtocol();
      return ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol))
             && parsed.getHost().equalsIgnoreCase(request.getServerName());
    }
    catch (MalformedURLException e)
    {
      return false;
    }
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method is used to revert any uncommited user data.
// ///////////////////////////////////////////////////////////////////////////////////
  protected void onRevert(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Reverts the role and all four table sources; a table that was never built is created by its
    // getter and then reverted.
    Role role = getRoleBean(pageInfo);
    role.revert();

    RolesTableDS rolPageDS = getRolePageBean(pageInfo);
    rolPageDS.revert();

    SysPrivsTableDS sysPageDS = getSystemPageBean(pageInfo);
    sysPageDS.revert();

    ObjPrivsTableDS objPageDS = getObjectPageBean(pageInfo);
    objPageDS.revert();
    
    ConsumerGroupsTableDS groupPageDS = getConsumerGrpPageBean(pageInfo);
    groupPageDS.revert();
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This handleRevert method calls the revert method of the super class.
// ///////////////////////////////////////////////////////////////////////////////////
  protected String handleRevert(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // After the inherited revert the sqlError session attribute is cleared and the submitting page
    // is shown again.
    super.handleRevert(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true).setAttribute("sqlError", null);

    return request.getParameter("pageName");
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This handleSort method calls the sort method of the super class.
// ///////////////////////////////////////////////////////////////////////////////////
  protected String handleSort(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Sorting is done by the parent; the submitting page is redisplayed.
    super.handleSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("pageName");
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This handleGoto method calls the goto method of the super class.
// ///////////////////////////////////////////////////////////////////////////////////
  protected String handleGoto(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Runs the inherited goto, then republishes the beans of the page being scrolled. On the view
    // page, a goto from one of its four tables sets viewmode and stays on the view page.
    super.handleGoto(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    String source = request.getParameter("source");

    if (source != null &&
       (source.equals("rolesTableUI") || source.equals("sysPrivsTableUI") || source.equals("objPrivsTableUI") || source.equals("consumerGrpsTableUI")) && 
       pageName.equals(VIEW_ROLE_PAGE))
    {
      request.setAttribute("viewmode", "true");
      return VIEW_ROLE_PAGE;
    }

    // Other pages get only their own table sources on the request.
    if (pageName.equals(ROLE_PAGE))
    {
      RolesTableDS rolesTable = getRolePageBean(pageInfo);
      request.setAttribute(ROLEPAGE_BEAN, rolesTable);
    }
    else if (pageName.equals(AVAIL_USERS_PAGE)) {
    request.setAttribute(GRANTEEROLE_BEAN,getGranteeRoleBean(pageInfo));
    request.setAttribute(AVAILROLEUSERS_BEAN, getAvailUsersBean(pageInfo));
} else if (pageName.equals(AVAIL_ROLES_PAGE)) {
      request.setAttribute(GRANTEEROLE_BEAN,getGranteeRoleBean(pageInfo));
          request.setAttribute(AVAILROLES_BEAN, getAvailRolesBean(pageInfo));
      } else if (pageName.equals(SHOW_GRANTEES_PAGE))
      {
          request.setAttribute(GRANTEEROLE_BEAN,getGranteeRoleBean(pageInfo));
          request.setAttribute(GRANTEEROLE_DS, getGranteeroleTableDS(pageInfo));
          request.setAttribute(GRANTEEUSER_DS,getGranteeuserTableDS(pageInfo));
      }
    else if (pageName.equals(SYSTEM_PAGE))
    {
      SysPrivsTableDS sysPrivsTable = getSystemPageBean(pageInfo);
      request.setAttribute(SYSTEMPAGE_BEAN, sysPrivsTable);
    }
    else if (pageName.equals(OBJECT_PAGE))
    {
      ObjPrivsTableDS objPrivsTable = getObjectPageBean(pageInfo);
      request.setAttribute(OBJECTPAGE_BEAN, objPrivsTable);
    }
    else if( pageName.equals(CONSUMERGRP_PAGE)) 
    {
      ConsumerGroupsTableDS consumerGrpsTable = getConsumerGrpPageBean(pageInfo);
      request.setAttribute(CONSUMERGRPPAGE_BEAN, consumerGrpsTable);
    }

    return pageName;
  }

  /**
   * This method return the nevigation path link.
   * @param pageInfo
   * @return getNavigatorPath
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Builds the breadcrumb: target links, then the search result link, then a role link labelled
    // with a header.
    Role role = getRoleBean(pageInfo);
    String tmp = "";
    ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), role.getLocale());

    String otype = getString("ROLE",pageInfo);
    String oname = role.getName();

    String pageName = pageInfo.getFileName();


    // The select pages get no path.
    if (pageName.equals(SELECT_OBJ_PAGE) ||  pageName.equals(SELECT_COLUMN_PAGE) ||
           pageName.equals(SELECT_WKSPACE_PAGE))
    {
      return null;
    }
    else if (pageName.equals(SHOW_GRANTEES_PAGE) || pageName.equals(AVAIL_USERS_PAGE) || pageName.equals(AVAIL_ROLES_PAGE))
    {
      // The grantee pages label the role link with the grantee role bean's header.
      Vector links = new Vector();
  DBObjectLinkFactory.addTargetLinks(pageInfo,links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo,links);
    DBObjectLinkFactory.addRoleLink(pageInfo,links, getGranteeRoleBean(pageInfo).getHeader());
        Link[] path = new Link[links.size()];
  links.copyInto(path);
        return path;
    } else if (pageName.equals("/database/showSQL")) {
    // The shared SQL page looks directly at the session attribute named like GRANTEEROLE_BEAN to
    // decide whether the grantee role or the edited role labels the link.
    if ((GranteeRole) (pageInfo.getServletRequest().getSession(true).getAttribute("showgranteeBean")) != null) {
  Vector links = new Vector();
  DBObjectLinkFactory.addTargetLinks(pageInfo,links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo,links);
    DBObjectLinkFactory.addRoleLink(pageInfo,links, getGranteeRoleBean(pageInfo).getHeader());
        Link[] path = new Link[links.size()];
  links.copyInto(path);
        return path;
   } else {
  Vector links = new Vector();
  DBObjectLinkFactory.addTargetLinks(pageInfo,links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo,links);
    DBObjectLinkFactory.addRoleLink(pageInfo,links, getHeader(pageInfo,otype,oname));
        Link[] path = new Link[links.size()];
  links.copyInto(path);
        return path;
   }
    }
    else
    {
  // All other pages use a header built from the localized ROLE label and the role's name.
  Vector links = new Vector();
  DBObjectLinkFactory.addTargetLinks(pageInfo,links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo,links);
    DBObjectLinkFactory.addRoleLink(pageInfo,links, getHeader(pageInfo,otype,oname));
        Link[] path = new Link[links.size()];
  links.copyInto(path);
        return path;
    }
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method resets the cached beans so that the request doesn't include
// cached objects from a previous create or edit request.
// ///////////////////////////////////////////////////////////////////////////////////
  protected void resetBean(PageInfo pageInfo)
  {
    // Clears the edited role, the four table sources, the selection source and, through
    // resetGranteeBeans, every grantee bean, after the parent's own reset.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    super.resetBean(pageInfo);
    setCachedObject(pageInfo, OBJECT_BEAN, null);
    setCachedObject(pageInfo, ROLEPAGE_BEAN, null);
    setCachedObject(pageInfo, SYSTEMPAGE_BEAN, null);
    setCachedObject(pageInfo, OBJECTPAGE_BEAN, null);
    setCachedObject(pageInfo, CONSUMERGRPPAGE_BEAN, null);
    setCachedObject(pageInfo, SELECTOBJECTPAGE_BEAN, null);
    resetGranteeBeans(pageInfo);
  }

  protected void resetGranteeBeans(PageInfo pageInfo)
  {
    // Clears the grantee role, its mainEmoBean alias, both grantee tables and both available
    // lists, so the next show-grantees starts again from the oname parameter.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    setCachedObject(pageInfo, GRANTEEROLE_BEAN, null);
    setCachedObject(pageInfo,"mainEmoBean",null);
    setCachedObject(pageInfo, GRANTEEUSER_DS, null);
    setCachedObject(pageInfo, GRANTEEROLE_DS, null);
    setCachedObject(pageInfo, AVAILROLEUSERS_BEAN, null);
    setCachedObject(pageInfo, AVAILROLES_BEAN, null);
  
  
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the change of type on the general page.
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onChangeType(PageInfo pageInfo)
  throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    return null;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the role page events
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onAddRolePriv(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Binds the role tab first so edits made there are kept, then opens the add/delete page.
    onSubmitForm(pageInfo);
  
    return ADDDEL_ROLEPRIV_PAGE;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the show grantees event
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onShowGrantees(PageInfo pageInfo)
  throws ServletException, IOException
  {
      // Starts from empty grantee caches, then builds and publishes all grantee beans; any getter
      // that fails leaves errors on the request.
      resetGranteeBeans(pageInfo);
      setRequestGranteeAttributes(pageInfo);
      
      
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      
      // If building failed, the user is sent to the search page with the URL-encoded main error
      // text as operation_failed and event=redisplay, and null is returned, leaving navigation to
      // the page forward.
      Hashtable errors = (Hashtable) request.getAttribute("errors");
      if (errors != null && !errors.isEmpty()) 
      {
          HashMap htForwardUrl = new HashMap();
          htForwardUrl.put("operation_failed", URLUtil.encode((String) errors
                  .get("mainText")));
          htForwardUrl.put("event", "redisplay");
          String forwardUrl = URLUtil.getURL(resolveURLPrefix(pageInfo,
                  "/database/databaseObjectsSearch"), htForwardUrl);
          PageForward pageFwd = new PageForward(forwardUrl, true);
          setPageForward(pageInfo, pageFwd);

          return null;
      } else 
      {
          // On success a stale sqlError is cleared before the grantees page shows.
          session.setAttribute("sqlError", null);
          return SHOW_GRANTEES_PAGE;
      }
   }

  protected void setRequestGranteeAttributes(PageInfo pageInfo)
  {
    // Calls the parent's setRequestAttributes directly, skipping this class's override, so the
    // edited role and its table sources are not built or published here. The connection is set on
    // the grantee role again even when it came from the cache.
    super.setRequestAttributes(pageInfo);
    GranteeRole newgr = getGranteeRoleBean(pageInfo);
    newgr.setEMConnection(this.getEMConnection(pageInfo));
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String pageName = pageInfo.getFileName();

      // All five grantee-related beans are published, so either pick list can be shown next
      // without another build step.
      request.setAttribute(GRANTEEROLE_BEAN,getGranteeRoleBean(pageInfo));
      request.setAttribute(GRANTEEROLE_DS, getGranteeroleTableDS(pageInfo));
      request.setAttribute(GRANTEEUSER_DS,getGranteeuserTableDS(pageInfo));
      request.setAttribute(AVAILROLEUSERS_BEAN, getAvailUsersBean(pageInfo));
      request.setAttribute(AVAILROLES_BEAN, getAvailRolesBean(pageInfo));

    ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    BundleDataObject uixDBObjectBundle = new BundleDataObject(bundle);
    request.setAttribute("uixDBObjectBundle", uixDBObjectBundle);

    bundle = NLSUtil.getBundle(RoleMsg.class.getName(), request);
    BundleDataObject uixroleBundle = new BundleDataObject(bundle);
    request.setAttribute("uixroleBundle", uixroleBundle);

    bundle = NLSUtil.getBundle(UserMsg.class.getName(), request);
    BundleDataObject uixuserBundle = new BundleDataObject(bundle);
    request.setAttribute("uixuserBundle", uixuserBundle);
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the system page events
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onAddSysPriv(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Binds the system tab first, then opens the add/delete page.
    onSubmitForm(pageInfo);
    return ADDDEL_SYSPRIV_PAGE;
  }

  // ///////////////////////////////////////////////////////////////////////////////////
  // This method handles the consumer group page events
  // ///////////////////////////////////////////////////////////////////////////////////
  protected String onAddConsumerGrp(PageInfo pageInfo)
                                 throws ServletException, IOException
                                          
  {
     onSubmitForm(pageInfo);
     return ADDDEL_CONSUMERGRP_PAGE; 
   
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the object page events
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onAddObjPriv(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Chooses the add page from the object type id the form just bound: ids 1 and 3 go to the
    // column page, 15 and 17 to ADD_OBJPRIV_PAGE with objTypeId on the request, any other id to
    // the schema object page.
    onSubmitForm(pageInfo);
    ObjPrivsTableDS objPageBean = getObjectPageBean(pageInfo);
    if (objPageBean.getAddObjTypeID() == 1 || objPageBean.getAddObjTypeID() == 3)
      return ADD_COLOBJPRIV_PAGE;
        else if(objPageBean.getAddObjTypeID() == 15 || objPageBean.getAddObjTypeID() == 17)
        {
          HttpServletRequest request = pageInfo.getServletRequest();
          request.setAttribute("objTypeId",String.valueOf(objPageBean.getAddObjTypeID()));
      return ADD_OBJPRIV_PAGE;
        }
    else
      return ADD_SCHEMAOBJPRIV_PAGE;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the object page events
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onSelectObj(PageInfo pageInfo)
  {
    // Reset the scrolling list first row
    getSelectObjectPageBean(pageInfo).getSelectObjectUI().setIndexOfFirstVisibleRow(0);
    // Both calls to getSelectObjectPageBean push the type id held before binding and reset the
    // object list; setRequestAttributes updates the source again with the bound id when the select
    // page renders.
    getSelectObjectPageBean(pageInfo).resetSelectedObjects();

    onSubmitForm(pageInfo);

    ObjPrivsTableDS objPageBean = getObjectPageBean(pageInfo);
    int id = objPageBean.getAddObjTypeID();
    // The page is picked from the id read after binding: 15 and 17 open the workspace selection, 1
    // and 3 the column selection, everything else the object selection.
    if (id == 15 || id == 17)
      return SELECT_WKSPACE_PAGE;
        else if (id == 1 || id == 3)
      return SELECT_COLUMN_PAGE;
  
    return SELECT_OBJ_PAGE;  
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the Finish button press on the Add Object Privilege page.
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onFinishAddObjPriv(PageInfo pageInfo)
  {
    // Binding the add page runs the object-name checks; when they pass, onSubmitForm has already
    // handed the parsed objects and privilege names to the object source.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ObjPrivsTableDS objPageBean = getObjectPageBean(pageInfo);
    SelectObjectDataSource selectObjBean = getSelectObjectPageBean(pageInfo);

    if (errors == null || errors.isEmpty())
    {
      // Only without errors are the privileges merged into the table and the pending add state
      // cleared on both sources and on the role's chosen object name.
      objPageBean.updatePrivileges();
      selectObjBean.resetSelectedObjects();
      objPageBean.resetVariables();

      getRoleBean(pageInfo).setSelectedSchemaObjectName("");

      return OBJECT_PAGE;
    }
    else
    {
      request.setAttribute("errors", errors);
      // On errors the add page is redisplayed with addObjType, so it can redraw for the same
      // object type.
      request.setAttribute("addObjType", objPageBean.getAddObjType());

      return request.getParameter("pageName");
    }
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method is triggered when the objType selected from the select criteria choicelist
// is changed
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onChangeSelectObjectSearchCriteria(PageInfo pageInfo)
  {
    // Binds only into the selection source with a throwaway errors table, so a new search
    // criterion never produces validation messages; returning null redisplays the select page.
    getSelectObjectPageBean(pageInfo).getSelectObjectUI().setIndexOfFirstVisibleRow(0);

    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");
    Hashtable errors = new Hashtable();

    BeanUtils.setPropertiesFromRequest(getSelectObjectPageBean(pageInfo), request, errors);

    return null;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method handles the object page events
// ///////////////////////////////////////////////////////////////////////////////////
  protected String onDelObjPriv(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Binds the object tab first, then removes the row whose index the table submitted as
    // objPrivsTableUI:selected; a missing or non-numeric value makes Integer.parseInt throw
    // NumberFormatException.
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    String selectedIndex = request.getParameter("objPrivsTableUI:selected");
    getObjectPageBean(pageInfo).removeRowAt(Integer.parseInt(selectedIndex));

    getObjectPageBean(pageInfo).getObjPrivsTableUI().setIndexOfFirstVisibleRow(0);
    return null;
  }

// ///////////////////////////////////////////////////////////////////////////////////
// This method is used to apply the user form data to the bean.
// ///////////////////////////////////////////////////////////////////////////////////
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // Binds the submitted form into the bean getBean picks, adds page-specific binding and
    // parsing, and returns the errors found. Null is returned when there is no bean, which every
    // caller shown here treats as no errors.
    Object bean = getBean(pageInfo);
    if (bean == null)
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();
    // Generic binding comes first; the page-specific steps below add to the same errors table.
    BeanUtils.setPropertiesFromRequest(bean, request, errors);

    if (pageName != null)
    {
      // The general page is validated by the role itself.
      if (pageName.equals(GENERAL_PAGE))
      {
        ((Role) bean).validate(errors);
      }
      else if (pageName.equals(ROLE_PAGE))
      {
        // Browsers send nothing for an unchecked box, so the names of every admin and default
        // checkbox cell are listed from the row count: with length 3 the list runs
        // rolesTableUI:1:0, rolesTableUI:2:0 up to rolesTableUI:1:2, rolesTableUI:2:2, six names
        // in all.
        String sRows = request.getParameter("rolesTableUI:length");
        if (sRows != null)
        {
            int iRows = Integer.parseInt(sRows);
          String adminChkBox = "";
          String defaultChkBox = "";
          Vector checkboxNames = new Vector();
          for (int i=0; i<iRows; i++)
          {
            adminChkBox = (new StringBuffer()).append("rolesTableUI:1:").append(i).toString();
            checkboxNames.addElement(adminChkBox);
            defaultChkBox = (new StringBuffer()).append("rolesTableUI:2:").append(i).toString();
            checkboxNames.addElement(defaultChkBox);
          }
          BeanUtils.setPropertiesFromRequest(getRolePageBean(pageInfo), request, errors, checkboxNames);
        }
      }
      else if (pageName.equals(AVAIL_USERS_PAGE)) 
        {
        // Pick list pages record which rows are checked on their available-list bean.
        getAvailUsersBean(pageInfo).setSelectedRows(request,"availUsersTableUI");
      }
            else if (pageName.equals(AVAIL_ROLES_PAGE)) 
        {
        getAvailRolesBean(pageInfo).setSelectedRows(request,"availRolesTableUI");
      }
            else if (pageName.equals(SHOW_GRANTEES_PAGE)) 
        {
          String source = request.getParameter("source");
          String event = request.getParameter("event");

          // Row selections are recorded for a grantee table when its delete event fires or when it
          // is the table named by source; the event parameter must be present on this page.
          if (event.equals("deleteusergrantee") || (source != null && source.equals("granteeuserTableUI")))
            getGranteeuserTableDS(pageInfo).setSelectedRows(request,"granteeuserTableUI");
      
          if (event.equals("deleterolegrantee") || (source != null && source.equals("granteeroleTableUI")))
            getGranteeroleTableDS(pageInfo).setSelectedRows(request,"granteeroleTableUI");

          // Admin and default checkbox names for the grantee users table are listed the same way
          // as on the role page.
          String sRows = request.getParameter("granteeuserTableUI:length");
          if (sRows != null)
          {
              int iRows = Integer.parseInt(sRows);
            String adminChkBox = "";
            String defaultChkBox = "";
            Vector checkboxNames = new Vector();
            for (int i=0; i<iRows; i++)
            {
              adminChkBox = (new StringBuffer()).append("granteeuserTableUI:1:").append(i).toString();
              checkboxNames.addElement(adminChkBox);
              defaultChkBox = (new StringBuffer()).append("granteeuserTableUI:2:").append(i).toString();
              checkboxNames.addElement(defaultChkBox);
            }
            BeanUtils.setPropertiesFromRequest(getGranteeuserTableDS(pageInfo), request, errors, checkboxNames);
          }

            
      }
      else if (pageName.equals(SYSTEM_PAGE))
      {
        // System privileges have one checkbox column, index 1, so length 4 yields
        // sysPrivsTableUI:1:0 to sysPrivsTableUI:1:3.
        String sRows = request.getParameter("sysPrivsTableUI:length");
        if (sRows != null)
        {
            int iRows = Integer.parseInt(sRows);
          String adminChkBox = "";
          Vector checkboxNames = new Vector();
          for (int i=0; i<iRows; i++)
          {
            adminChkBox = (new StringBuffer()).append("sysPrivsTableUI:1:").append(i).toString();
            checkboxNames.addElement(adminChkBox);
          }
          BeanUtils.setPropertiesFromRequest(getSystemPageBean(pageInfo), request, errors, checkboxNames);
        }
      }
      else if (pageName.equals(OBJECT_PAGE))
      {
        // Object privileges list only column 3's checkbox for each row.
        String sRows = request.getParameter("objPrivsTableUI:length");
        if (sRows != null)
        {
            int iRows = Integer.parseInt(sRows);
          String grantableChkBox = "";
          Vector checkboxNames = new Vector();
          for (int i=0; i<iRows; i++)
          {
            grantableChkBox = (new StringBuffer()).append("objPrivsTableUI:3:").append(i).toString();
            checkboxNames.addElement(grantableChkBox);
          }
          BeanUtils.setPropertiesFromRequest(getObjectPageBean(pageInfo), request, errors, checkboxNames);
        }
      }
       else if (pageName.equals(CONSUMERGRP_PAGE))
      {
        // Consumer groups list column 1's checkbox for each row.
        String sRows = request.getParameter("consumerGrpsTableUI:length");
        if (sRows != null)
        {
            int iRows = Integer.parseInt(sRows);
          String grantableChkBox = "";
          Vector checkboxNames = new Vector();
          for (int i=0; i<iRows; i++)
          {
            grantableChkBox = (new StringBuffer()).append("consumerGrpsTableUI:1:").append(i).toString();
            checkboxNames.addElement(grantableChkBox);
          }
          BeanUtils.setPropertiesFromRequest(getConsumerGrpPageBean(pageInfo), request, errors, checkboxNames);
        }
      }
      else if (pageName.equals(ADD_COLOBJPRIV_PAGE) || pageName.equals(ADD_SCHEMAOBJPRIV_PAGE) ||
               pageName.equals(ADD_OBJPRIV_PAGE))
      {
        // Add-object-privilege pages: scroll the object table back to the top, then validate and
        // parse the object names in selectedSchemaObjectName and the semicolon-separated
        // privileges in selectedPrivs:trailing:items.
        if (bean instanceof ObjPrivsTableDS)
          ((ObjPrivsTableDS) bean).getObjPrivsTableUI().setIndexOfFirstVisibleRow(0);

        String privNames = request.getParameter("selectedPrivs:trailing:items");
        String objs = request.getParameter("selectedSchemaObjectName");

                        // An empty object entry is an error; the message for ADD_OBJPRIV_PAGE
                        // depends on whether the type id is 15.
                        if((objs == null) || (objs.equals("")))
                        {
                                if (pageName.equals(ADD_OBJPRIV_PAGE))
                                {      
                                        request.setAttribute("objTypeId",String.valueOf(((ObjPrivsTableDS) bean).getAddObjTypeID()));
                      if(((ObjPrivsTableDS) bean).getAddObjTypeID() == 15)
                          errors.put("selectedSchemaObjectName", "Workspace object cannot be null");
                      else
                        errors.put("selectedSchemaObjectName", "Job Classes object cannot be null");
                                }      
                                else
                      errors.put("selectedSchemaObjectName", "Schema object cannot be null");
                        }

                        // Names without a dot are accepted only on ADD_OBJPRIV_PAGE; the column
                        // and schema pages require a schema-qualified name.
                        if((objs != null ) && (objs.indexOf(".") == -1))
                        {
                                if (pageName.equals(ADD_OBJPRIV_PAGE))
                                {      
                                        // not to do anything
                                }
                                else if (pageName.equals(ADD_COLOBJPRIV_PAGE))
                                        errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName.ColumnName");
                        else
                      errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName");
            
                        }

                        // Conversely, ADD_OBJPRIV_PAGE rejects any dot, so entries on that page
                        // reach parsing as plain comma-separated names.
                        if((objs!= null ) && (objs.indexOf(".") != -1))
                        {
                                if (pageName.equals(ADD_OBJPRIV_PAGE))
                                {      
                                        errors.put("selectedSchemaObjectName", "Usage: Workspace1,Workspace2,...");
                                }
                        }

            
        // Privileges are required whenever an object entry was submitted, even an empty one.
        if((objs != null ) && (privNames == null || privNames.equals("")))
           {
                        errors.put("privnames", "Privileges cannot be null");
           }

        ObjPrivsTableDS objPageBean = getObjectPageBean(pageInfo);
        
        
        // Parsing starts only if every check above passed; together they mean that on the column
        // and schema pages the whole entry contains at least one dot, and on ADD_OBJPRIV_PAGE
        // none.
        if ((objs != null) && (errors.size() == 0))
        {
            StringTokenizer token = new StringTokenizer(objs, ",");
          Vector selobjs = new Vector();
          
          // With a comma the entry is split and each trimmed part is parsed on its own; without
          // one the whole entry is parsed once in the branch further down.
          if(objs.indexOf(",") != -1  && objs.indexOf(",") != objs.length())
          {
            while (token.hasMoreTokens())
            {
              ObjectPrivObj currObj = new ObjectPrivObj();
              String currtoken = token.nextToken();
              currtoken = currtoken.trim();
              StringTokenizer schmtoken = new StringTokenizer(currtoken, ".");
              
                                        // A part without a dot becomes a bare object name on
                                        // ADD_OBJPRIV_PAGE; on the column and schema pages it is
                                        // an error, which can occur here because the earlier dot
                                        // check looked only at the whole entry, as in
                                        // APP.ORDERS,ITEMS.
                                        if(pageName.equals(ADD_OBJPRIV_PAGE) && currtoken.indexOf(".") == -1)
                                        {      
                                                currObj.objectName = currtoken;
                                        }
              else if ((pageName.equals(ADD_COLOBJPRIV_PAGE) || pageName.equals(ADD_SCHEMAOBJPRIV_PAGE)) &&
                  currtoken.indexOf(".") == -1)
              {
                if (pageName.equals(ADD_COLOBJPRIV_PAGE))
                                                        {
                            int i = currtoken.indexOf(".");
                           
                            if(i == -1)  {
                                                                                errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName.ColumnName");
                            }
                                                        else if (i >= 0 && (currtoken.indexOf(".", i) == -1)) {

                                                                                errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName.ColumnName");
                                                                  }
              }
                                  else 
                  errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName");
              }
                                else 
                                {
                                    // Quoted names keep their case; unquoted names are upper-cased
                                    if(currtoken.indexOf("\"") != -1)
                                    {
                                                // A part with a quote is accepted if the quote opens
                                                // it, closes it, or has a second quote after it;
                                                // otherwise a SchemaObjectName error is recorded.
                                                if (currtoken.indexOf("\"") == 0 || currtoken.endsWith("\"") || (currtoken.indexOf("\"", currtoken.indexOf("\"")+1)) > 0 )
                                                {
                                                        // When the part does not open with a quote, the
                                                        // schema is the text before the first dot,
                                                        // upper-cased; on pages other than the column page
                                                        // the object is everything from the first quote on,
                                                        // quotes kept, so app."Orders" gives APP and
                                                        // "Orders".
                                                        if (currtoken.indexOf("\"") != 0)
                                                        {                           
                              currObj.schemaName = (currtoken.substring(0,currtoken.indexOf("."))).toUpperCase();
                                                                if (pageName.equals(ADD_COLOBJPRIV_PAGE))
                                                        {
                                                                String temp = (currtoken.substring(currtoken.indexOf((currtoken.substring(0,currtoken.indexOf("."))))+(currObj.schemaName.length())+1));
                                                                // On the column page the rest after the schema
                                                                // decides: a quoted object keeps its quotes and
                                                                // case, so app."Orders".id gives APP, "Orders", ID;
                                                                // an unquoted object sits between the first two dots
                                                                // and is upper-cased while the column keeps its
                                                                // text, so app.orders."Id" gives APP, ORDERS, "Id".
                                                                if(temp.startsWith("\""))  
                                       {
                                                                        currObj.objectName = currtoken.substring
                                                                     (currtoken.indexOf("\""),currtoken.indexOf("\"",currtoken.indexOf("\"")+1)+1);
                                                                 currObj.columnName  = currtoken.substring(currtoken.indexOf
                                                             (currObj.objectName)+currObj.objectName.length()+1);
                              
                                       currObj.columnName  = (currObj.columnName.indexOf("\"")<0)?
                             (currObj.columnName.toUpperCase()):(currObj.columnName);
                                                                }
                                                                else
                                                           {
                                            currObj.objectName = currtoken.substring((currtoken.indexOf(".")+1),
                             currtoken.indexOf(".",currtoken.indexOf(".")+1));
                            currObj.columnName  = currtoken.substring
                                              (currtoken.indexOf(currObj.objectName)+currObj.objectName.length()+1);
                            currObj.objectName  = (currObj.objectName).toUpperCase();
                                                         }
                              }
                                                                else
                                currObj.objectName = (currtoken.substring(currtoken.indexOf("\"")));
                          }
                                                          else
                  {
                                                                  // When the part opens with a quote, the schema runs
                                                                  // through the second quote, quotes kept. On the
                                                                  // column page the object follows the next dot,
                                                                  // quoted or up to the following dot, and the column
                                                                  // is the rest, each upper-cased unless it holds a
                                                                  // quote: "App".orders.id gives "App", ORDERS, ID. On
                                                                  // other pages the object is the rest, so
                                                                  // "App".orders gives "App", ORDERS.
                                                                  currObj.schemaName = currtoken.substring(0,(currtoken.indexOf("\"",1))+1);
                                                                if (pageName.equals(ADD_COLOBJPRIV_PAGE))
                                                         {
                                                                String temp = (currtoken.substring((currtoken.indexOf(currObj.schemaName)+(currObj.schemaName.length())+1))).trim();
                                                                if(temp.startsWith("\""))
                                                                {
                                                                        currObj.objectName = temp.substring(0,((temp.indexOf("\"",1))+1));
                                                                }
                                                                else 
                               currObj.objectName = (temp.substring(0,temp.indexOf("."))).trim();
                               currObj.columnName = (currtoken.substring(currtoken.indexOf
                                      (currObj.objectName)+currObj.objectName.length()+1)).trim();
                                                                currObj.columnName   = (currObj.columnName.indexOf("\"")<0)?
                (currObj.columnName.toUpperCase()):(currObj.columnName);
                                                                currObj.objectName = (currObj.objectName.indexOf("\"")<0)?
              (currObj.objectName.toUpperCase()):(currObj.objectName);
                                            }
                                                else
                                  currObj.objectName = (currtoken.substring((currtoken.indexOf
                   (currObj.schemaName)+(currObj.schemaName.length())+1))).trim();
                                            currObj.objectName = (currObj.objectName.indexOf("\"")<0)?
                (currObj.objectName.toUpperCase()):(currObj.objectName);
                                        }  
                                  }
                                          else 
              {
                                                errors.put("SchemaObjectName", "Quotes not ended properly");       
                                        }
                                }
                                    
                                else 
                                {
                  // Parts without quotes split on dots into schema, object and, with exactly three
                  // pieces, column, each trimmed and upper-cased: app.orders.id gives APP, ORDERS,
                  // ID. With four or more pieces only schema and object are taken.
                  int count = schmtoken.countTokens();
                  currObj.schemaName = schmtoken.nextToken().trim().toUpperCase();
                  currObj.objectName =  schmtoken.nextToken().trim().toUpperCase();
                  if(count == 3)
                     currObj.columnName  = schmtoken.nextToken().trim().toUpperCase();
                                  }
                          
                        }
              // Once any part has failed, later parts are no longer collected, though the list
              // gathered so far is still handed to the object source below.
              if(errors.isEmpty())
                selobjs.addElement(currObj);
            }              
          }
                        else
                        {  
                           // Single entry without a comma: trimmed and parsed by the same rules as
                           // each comma-separated part above.
                           objs = objs.trim();
                           StringTokenizer schmtoken = new StringTokenizer(objs, ".");
                           ObjectPrivObj currObj = new ObjectPrivObj();
              
                                        if(pageName.equals(ADD_OBJPRIV_PAGE) && objs.indexOf(".") == -1)
                                        {
                                                currObj.objectName = objs;
                                        }
                                        else if ((pageName.equals(ADD_COLOBJPRIV_PAGE) || pageName.equals(ADD_SCHEMAOBJPRIV_PAGE)) && objs.indexOf(".") == -1)
                                        {
                                                if (pageName.equals(ADD_COLOBJPRIV_PAGE))
                                                {
                                                        int i = objs.indexOf(".");

                                                        if(i == -1)  {
                                               errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName.ColumnName");
                                                              }
                                                             else if (i >= 0 && (objs.indexOf(".", i) == -1)) {

                                                        errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName.ColumnName");
                                                }
                                        }
                                else
                     errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName");           
                                }
                          else
                          {
                                        // Quoted names keep their case; unquoted names are upper-cased
                                        if(objs.indexOf("\"") !=-1)
                                        {
                                                        if (objs.indexOf("\"") == 0 || objs.endsWith("\"") || (objs.indexOf("\"", (objs.indexOf("\""))+1)) > 0 )
                                                        {
                                                        if (objs.indexOf("\"") != 0)
                                                        {
                                 currObj.schemaName  = (objs.substring(0,objs.indexOf("."))).toUpperCase();
                                                                if (pageName.equals(ADD_COLOBJPRIV_PAGE))
                                                          {
                                                                         String temp = (objs.substring(objs.indexOf((objs.substring(0,objs.indexOf("."))))+(currObj.schemaName.length())+1));
                                                                      if(temp.startsWith("\""))
                                                                     {
                                                                                 currObj.objectName = objs.substring
                                                                              (objs.indexOf("\""),objs.indexOf("\"",(objs.indexOf("\""))+1)+1);
                                                                          currObj.columnName  = objs.substring(objs.indexOf
                                                                      (currObj.objectName)+currObj.objectName.length()+1);

                                                                               currObj.columnName  = (currObj.columnName.indexOf("\"")<0)?
                                                              (currObj.columnName.toUpperCase()):(currObj.columnName);
                                                                        }
                                                                else
                                                                {
                                                                       currObj.objectName = objs.substring((objs.indexOf(".")+1),
                                                              objs.indexOf(".",(objs.indexOf("."))+1));
                   currObj.columnName  = objs.substring
                                 (objs.indexOf(currObj.objectName)+currObj.objectName.length()+1);
                 currObj.objectName  = (currObj.objectName).toUpperCase();
                                               }
                             }
                               else
                   currObj.objectName = (objs.substring(objs.indexOf("\"")));
             }
                               else
                  {
                                        currObj.schemaName = objs.substring(0,(objs.indexOf("\"",1 ))+1);
                                        if (pageName.equals(ADD_COLOBJPRIV_PAGE))
                                        {
                                              String temp  = (objs.substring((objs.indexOf(currObj.schemaName)+(currObj.schemaName.length())+1))).trim();
                    if(temp.startsWith("\""))
                                    {
                      currObj.objectName = temp.substring(0,((temp.indexOf("\"",1))+1));
                                    }
                            else 
               currObj.objectName = (temp.substring(0,temp.indexOf("."))).trim();
               currObj.columnName  = (objs.substring((objs.indexOf
               (currObj.objectName)+currObj.objectName.length()+1))).trim();
                                              currObj.columnName   = (currObj.columnName.indexOf("\"")<0)?
               (currObj.columnName.toUpperCase()):(currObj.columnName);
               currObj.objectName = (currObj.objectName.indexOf("\"")<0)?
              (currObj.objectName.toUpperCase()):(currObj.objectName);
            }
     else
       currObj.objectName = (objs.substring((objs.indexOf
         (currObj.schemaName)+(currObj.schemaName.length())+1))).trim();
     currObj.objectName = (currObj.objectName.indexOf("\"")<0)?
              (currObj.objectName.toUpperCase()):(currObj.objectName);
   }  
  }
          else 
      {
                                                                                                                errors.put("SchemaObjectName", "Quotes not ended properly");
                                        }
                                                                      }                    
                                else 
      {
                  int count = schmtoken.countTokens();
                  currObj.schemaName = schmtoken.nextToken().trim().toUpperCase();
                  currObj.objectName =  schmtoken.nextToken().trim().toUpperCase();
                  if(count == 3)
                     currObj.columnName  = schmtoken.nextToken().trim().toUpperCase();
            }
            }  
                                // Unlike the comma path, the single object is added even when
                                // parsing recorded an error.
                                selobjs.addElement(currObj);
          }
                    // The parsed objects replace the object source's selection.
                    objPageBean.setSelectedObjects(selobjs);
        }
              
        if ((objs != null) && (errors.size() == 0) && (privNames != null))
        {
            // Privileges arrive as one semicolon-separated string: SELECT;UPDATE becomes the two
            // names SELECT and UPDATE. They are stored only when no error was found.
            StringTokenizer tokenizer = new StringTokenizer(privNames, ";");
          Vector privs = new Vector();
          while (tokenizer.hasMoreTokens())
            privs.addElement(tokenizer.nextToken());
          objPageBean.setSelectedPrivNames(privs);
        }
      }
       else if (pageName.equals(ADDDEL_ROLEPRIV_PAGE))
      {
            // Role add/delete page: scroll the role table to the top and store the
            // semicolon-separated selected role names on the role table source.
            if (bean instanceof RolesTableDS) {
          RolesTableDS roleBean = (RolesTableDS) bean;
          roleBean.getRolesTableUI().setIndexOfFirstVisibleRow(0);
        }

        String privNames = request.getParameter("selectedPrivs:trailing:items");

        if (privNames != null)
        {
                StringTokenizer tokenizer = new StringTokenizer(privNames, ";");
          Vector privs = new Vector();
          while (tokenizer.hasMoreTokens())
            privs.addElement(tokenizer.nextToken());
          getRolePageBean(pageInfo).setSelectedPrivNames(privs);
        }
      }
      else if (pageName.equals(ADDDEL_SYSPRIV_PAGE))
      {
            // System privilege add/delete page, with the same handling for the system table
            // source.
            if (bean instanceof SysPrivsTableDS) {
          SysPrivsTableDS sysPrivBean = (SysPrivsTableDS) bean;
          sysPrivBean.getSysPrivsTableUI().setIndexOfFirstVisibleRow(0);
        }

        String privNames = request.getParameter("selectedPrivs:trailing:items");

        if (privNames != null)
        {
          StringTokenizer tokenizer = new StringTokenizer(privNames, ";");
          Vector privs = new Vector();
          while (tokenizer.hasMoreTokens())
                privs.addElement(tokenizer.nextToken());
                getSystemPageBean(pageInfo).setSelectedPrivNames(privs);
        }
      }
            
       else if(pageName.equals(ADDDEL_CONSUMERGRP_PAGE))
       {
          
          // Consumer group add/delete page stores the selected group names; this branch does not
          // reset scrolling.
          String privNames = request.getParameter("selectedPrivs:trailing:items");
          
          if(privNames != null) 
          {  
                  StringTokenizer token = new StringTokenizer(privNames,";");
                  Vector privs = new Vector();
                  while (token.hasMoreTokens()) 
         privs.addElement(token.nextToken());
            getConsumerGrpPageBean(pageInfo).setSelectedPrivNames(privs);
         }
        }
      
            
            else if (pageName.equals(SELECT_COLUMN_PAGE) || pageName.equals(SELECT_OBJ_PAGE) ||
               pageName.equals(SELECT_WKSPACE_PAGE))
      {
        // Selection pages record the checked rows of selectObjectUI on the selection source.
        getSelectObjectPageBean(pageInfo).setSelectedRows(request, "selectObjectUI");
      }

    }

    // Any error, from binding or from the checks above, gets the localized validation title and
    // please-correct text under titleText and mainText, the same keys the SQL error paths fill.
    if (errors != null && !errors.isEmpty())
    {
      ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), NLSUtil.getClientLocale(request));
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("PLEASE_CORRECT_ERROR"));
    }

    return errors;
  }
}
