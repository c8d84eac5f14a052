package oracle.sysman.db.adm.sec;

import java.io.IOException;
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
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.GranteeMsg;
import oracle.sysman.db.rsc.sec.RoleMsg;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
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
import oracle.sysman.emo.adm.security.ConsumerGroupsTableDS;
import oracle.sysman.emo.adm.security.ObjPrivsTableDS;
import oracle.sysman.emo.adm.security.ObjectPrivObj;
import oracle.sysman.emo.adm.security.RolesTableDS;
import oracle.sysman.emo.adm.security.SelectObjectDataSource;
import oracle.sysman.emo.adm.security.SysPrivsTableDS;
import oracle.sysman.emo.adm.security.user.AvailUsersTableDataSource;
import oracle.sysman.emo.adm.security.user.ProxyForUsersTableDS;
import oracle.sysman.emo.adm.security.user.ProxyUsersTableDS;
import oracle.sysman.emo.adm.security.user.QuotaTableDS;
import oracle.sysman.emo.adm.security.user.User;

import org.apache.log4j.Category;

/**
 * This class handles all UI events and page flow for user admin
 * flows.
 */
public class UserController extends DBController
{
  /**
   * Fully qualified name of the User admin object class, worked out once when the class loads.
   */
  public static final String USER_CLASS = User.class.getName();

  private static Category logger = Category.getInstance("em.db.adm.sec.user");

  /**
   * Cache keys used by getCachedObject/setCachedObject for each page's bean; setRequestAttributes
   * and handleGoto reuse the same strings as request attribute names, so the pages look beans up
   * by these names.
   */
  private static final String OBJECT_BEAN     = "objectBean";
  private static final String ROLEPAGE_BEAN   = "rolePageBean";
  private static final String PROXYUSER_BEAN      = "proxyuserBean";
  private static final String PROXYFORUSER_BEAN      = "proxyforuserBean";
  private static final String AVAILUSERS_BEAN      = "availusersBean";
  private static final String QUOTAPAGE_BEAN  = "quotaPageBean";
  private static final String SYSTEMPAGE_BEAN = "systemPageBean";
  private static final String OBJECTPAGE_BEAN = "objectPageBean";
  private static final String CONSUMERGRPPAGE_BEAN = "consumerGrpPageBean";
  private static final String SELECTOBJECTPAGE_BEAN = "selectObjPageBean";

  /**
   * Event names sent by the tab bar; onEvent submits and validates the current form before it
   * switches to the tab's page.
   */
  private static final String GENERAL_TAB    = "generalTab";
  private static final String ROLE_TAB       = "roleTab";
  private static final String QUOTA_TAB      = "quotaTab";
  private static final String SYSTEM_TAB     = "systemTab";
  private static final String OBJECT_TAB     = "objectTab";
  private static final String CONSUMERGRP_TAB = "consumerGrpTab";
  private static final String PROXY_TAB      = "proxyTab";

  /**
   * Page paths compared against the posted pageName parameter or the PageInfo file name to route
   * events and choose beans; onEvent and setLOVDestOnRequest also compare several of these paths
   * as literal strings, so a renamed page has to be changed in both places.
   */
  private static final String GENERAL_PAGE    =
      "/database/security/users/generalPage";
  private static final String ROLE_PAGE       =
      "/database/security/rolePage";
  private static final String QUOTA_PAGE      =
      "/database/security/users/quotaPage";
  private static final String SYSTEM_PAGE     =
      "/database/security/sysPrivPage";
  private static final String OBJECT_PAGE     =
      "/database/security/objPrivPage";
  private static final String CONSUMERGRP_PAGE     =
      "/database/security/consumerGrpPage";
  private static final String PROXY_PAGE                       =
        "/database/security/users/proxyUsersPage";
  private static final String PROXY_SEL_PAGE                       =
        "/database/security/users/proxySelectUser";
  private static final String VIEW_USER_PAGE =
     "/database/security/users/viewUserPage";

  /**
   * Picker pages for adding roles, system privileges, consumer groups and object privileges; each
   * one shares the data source of its parent tab page, as getBean and setRequestAttributes show.
   */
  private static final String ADDDEL_ROLEPRIV_PAGE  =
      "/database/security/addDelRolePrivPage";
  private static final String ADDDEL_SYSPRIV_PAGE   =
      "/database/security/addDelSysPrivPage";
  private static final String ADDDEL_CONSUMERGRP_PAGE   =
      "/database/security/addDelConsumerGrpPage";
  private static final String ADD_OBJPRIV_PAGE   =
      "/database/security/addObjPrivPage";
  private static final String ADD_COLOBJPRIV_PAGE   =
      "/database/security/addColObjPrivPage";
  private static final String ADD_SCHEMAOBJPRIV_PAGE   =
      "/database/security/addSchemaObjPrivPage";

  /**
   * Selection pages: the object, column and workspace lists all use SelectObjectDataSource, and
   * the tablespace page uses SelectTablespaceObject.
   */
  private static final String SELECT_OBJ_PAGE =
      "/database/security/selectObjectPage";
  private static final String SELECT_COLUMN_PAGE =
      "/database/security/selectColumnPage";
  private static final String SELECT_TBS_PAGE =
      "/database/selectTablespace";
  private static final String SELECT_WKSPACE_PAGE =
      "/database/security/selectWkspacePage";

  /**
   * Confirmation pages returned by onLock, onUnlock and onExpirePasswd; nothing changes in the
   * database until the matching do-event arrives.
   */
  private static final String LOCK_PAGE =
       "/database/security/users/userlockconfirmation";
  private static final String UNLOCK_PAGE =
       "/database/security/users/userunlockconfirmation";
  private static final String EXPIRE_PAGE =
       "/database/security/users/userexpireconfirmation";


  /**
   * Overrides the default implementation in DBController.
   * @param pageInfo  the context for current request.
   * @return String - the help topic code for the page stored in the session,
   *  or <code>null</code> if there is no help topic for the page
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // The page name is read from a session attribute, not from the request parameter that onEvent
    // uses; when nothing has been stored there is no help topic.
    String pageName = (String)session.getAttribute("pageName");
    if(pageName == null)
      return null;

   // Pages not listed here, such as the tablespace picker and the object, column and workspace
   // selection pages, fall through and return null.
   if(pageName.equals(GENERAL_PAGE))
      helpTopic = "oemdba_consens_users_general_page";
   else if(pageName.equals(VIEW_USER_PAGE))
      helpTopic = "oemdba_consens_users_view_page";
    else if(pageName.equals(ROLE_PAGE))
      helpTopic = "oemdba_consens_users_role_page";
    else if(pageName.equals(SYSTEM_PAGE))
      helpTopic = "oemdba_consens_users_system_page";
    else if(pageName.equals(OBJECT_PAGE))
      helpTopic = "oemdba_consens_users_object_page";
    else if(pageName.equals(PROXY_SEL_PAGE))
      helpTopic = "oemdba_consens_users_proxy_user_select_page";
    else if(pageName.equals(PROXY_PAGE))
      helpTopic = "oemdba_consens_users_proxy_users_page";
    else if(pageName.equals(QUOTA_PAGE))
      helpTopic = "oemdba_consens_users_quote_page";
    else if(pageName.equals(CONSUMERGRP_PAGE))
      helpTopic = "oemdba_consens_users_consumer_group_page";
    else if(pageName.equals(ADD_OBJPRIV_PAGE) || pageName.equals(ADD_SCHEMAOBJPRIV_PAGE) ||
            pageName.equals(ADD_COLOBJPRIV_PAGE))
      helpTopic = "oemdba_consens_users_modify_object_privileges_page";
    else if(pageName.equals(ADDDEL_ROLEPRIV_PAGE))
      helpTopic = "oemdba_consens_users_roles_roles_modify_page";
    else if(pageName.equals(ADDDEL_SYSPRIV_PAGE))
      helpTopic = "oemdba_consens_users_modify_system_privileges_page";
    else if(pageName.equals(ADDDEL_CONSUMERGRP_PAGE))
      helpTopic = "oemdba_consens_users_consumer_group_modify_page";


    return helpTopic;
  }

  /**
   * Dispatches in two stages. Empty events, tab switches, view, selectTablespace and the
   * dolockUser, dounlockUser and doexpirepasswd events return at once. lockUser, unlockUser and
   * expirepasswd only set result and then go on to the routing by pageName below, where a matching
   * page handler's return value replaces result. If the final result is null, the posted pageName
   * is returned, so the same page is shown again.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // pageName is the page that posted the form, sent as a request parameter; it is also the
    // redisplay target when validation fails.
    String pageName = request.getParameter("pageName");
    String result = null;

    // A missing or empty event is a first visit; onNullEvent only prepares the tablespace picker,
    // and its null result is passed straight back.
    if(event == null || event.equals(""))
      return onNullEvent(pageInfo);
    else if(event.equals(GENERAL_TAB))
    {
      // Every tab switch first applies the current page's fields to its bean. If validation fails,
      // the errors go on the request and the posted page is shown again, so edits are not lost and
      // the tab does not change.
      Hashtable errors = onSubmitForm(pageInfo);
      if(errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      return "/database/security/users/generalPage";
    }
    else if(event.equals(ROLE_TAB))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if(errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      return "/database/security/rolePage";
    }
    else if(event.equals(SYSTEM_TAB))
    {
	    Hashtable errors = onSubmitForm(pageInfo);
      if(errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      return "/database/security/sysPrivPage";
    }
    else if(event.equals(OBJECT_TAB))
    {

	    Hashtable errors = onSubmitForm(pageInfo);
      if(errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      return "/database/security/objPrivPage";
    }
    else if(event.equals(CONSUMERGRP_TAB))
    {

      Hashtable errors = onSubmitForm(pageInfo);
      if(errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      return "/database/security/consumerGrpPage";
    }
    else if(event.equals(QUOTA_TAB))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if(errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      return "/database/security/users/quotaPage";
    }
    else if(event.equals(PROXY_TAB))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if(errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      return PROXY_PAGE;
    }
    else if(event.equals("view")) {
    	session.removeAttribute(OBJECT_BEAN);
    	resetBean(pageInfo);
    	request.getSession(true).setAttribute("sqlError", null);
    	return VIEW_USER_PAGE;
    }

    else if(event.equals("selectTablespace"))
    {
      return onSelectTablespaceEvent(pageInfo);
    }
    else if(event.equals("lockUser"))
    {
	  // Only builds the confirmation page; the user is locked later, by the dolockUser event that
	  // the confirmation page sends.
	  result = onLock(pageInfo);
    }

    else if (event.equals("dolockUser"))
    {
        // On failure the object search list is shown again with the errors, using the search bean
        // held in the session. On success null is returned because doLock has already set a page
        // forward to the search page.
        Hashtable errors = doLock(pageInfo);
        if(errors != null && !errors.isEmpty())
        {
	        request.setAttribute("errors", errors);
	        request.setAttribute("objectSearchBean", (DBObjectsDataSource)session.getAttribute("objectSearchBean"));
	        return "/database/dbObjectsList";
        }
        else
	        return null;
    }
    else if(event.equals("unlockUser"))
    {
	  result = onUnlock(pageInfo);
    }
    else if (event.equals("dounlockUser"))
    {
         Hashtable errors = doUnlock(pageInfo);
        if(errors != null && !errors.isEmpty())
        {
	        request.setAttribute("errors", errors);
	        request.setAttribute("objectSearchBean", (DBObjectsDataSource)session.getAttribute("objectSearchBean"));
	        return "/database/dbObjectsList";
        }
        else
	        return null;
    }
    else if(event.equals("expirepasswd"))
    {
	  result = onExpirePasswd(pageInfo);
    }
    else if (event.equals("doexpirepasswd"))
    {
         Hashtable errors = doExpirePasswd(pageInfo);
        if(errors != null && !errors.isEmpty())
        {
	        request.setAttribute("errors", errors);
	        request.setAttribute("objectSearchBean", (DBObjectsDataSource)session.getAttribute("objectSearchBean"));
	        return "/database/dbObjectsList";
        }
        else
	        return null;
    }
    // Second stage: route by the page that posted the form. The tablespace picker returns its
    // handler's result directly; the other branches store theirs in result.
    if(pageName != null)
    {
      if(pageName.equals("/database/security/users/generalPage"))
      {
        result = onGeneralPageEvent(event, pageInfo);
      }
      else if(pageName.equals("/database/selectTablespace"))
      {
	       return onSelectTablespacePageEvent(event, pageInfo);
      }
      else if(pageName.equals("/database/security/rolePage") || pageName.equals("/database/security/addDelRolePrivPage"))
      {
        result = onRolePageEvent(event, pageInfo);
      }
       else if(pageName.equals("/database/security/sysPrivPage") || pageName.equals("/database/security/addDelSysPrivPage"))
      {
        result = onSystemPageEvent(event, pageInfo);
      }
       else if(pageName.equals("/database/security/users/proxyUsersPage") || pageName.equals("/database/security/users/proxySelectUser"))
      {
        result = onProxyPageEvent(event, pageInfo);
      }
        else if(pageName.equals("/database/security/objPrivPage") || pageName.equals("/database/security/addColObjPrivPage") || pageName.equals("/database/security/addSchemaObjPrivPage") || pageName.equals("/database/security/addObjPrivPage") || pageName.equals("/database/security/selectObjectPage") || pageName.equals("/database/security/selectColumnPage") || pageName.equals("/database/security/selectWkspacePage"))
      {
        result = onObjPageEvent(event, pageInfo);
      }
        else if(pageName.equals("/database/security/consumerGrpPage") || pageName.equals("/database/security/addDelConsumerGrpPage"))
      {
        result = onConsumerGrpPageEvent(event, pageInfo);
      }
    }
    // Example: an unknown event posted from /database/security/rolePage makes onRolePageEvent
    // return null, so the role page path is returned and the page redisplays.
    return result == null ? pageName : result;
  }

  private String onNullEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String name = request.getParameter("pageName");
    // getSelectTablespaceBean creates the bean when it is not cached, so bean is null only when
    // creating it failed. A bean that exists gets its search text and paging reset so the picker
    // opens unfiltered at the first row.
    SelectTablespaceObject bean = getSelectTablespaceBean(pageInfo);
    if(bean != null)
    {
      bean.setTablespaceSearchCriteria("");
      bean.getTablespaceDataSource().setIndexOfFirstVisibleRow(0);
      request.setAttribute("selectTablespaceBean", bean);
    }
    // Only the tablespace picker page is answered here. Its destination is a JavaScript call that
    // names the opener field to fill, built from the tbstype parameter.
    if("/database/selectTablespace".equals(name))
    {
      String tbstype = request.getParameter("tbstype");
      request.setAttribute("selectTablespaceDestination",
                           getTablespaceDestination(tbstype));
      return "/database/selectTablespace";
    }
    return null;
  }

  private static String getTablespaceDestination(String tbstype)
  {
    // String.valueOf turns a null tbstype into the text "null" instead of throwing, so the
    // destination is always built.
    String name = String.valueOf(tbstype);
    StringBuffer sb =
      new StringBuffer("javascript:lovSelect(window.opener.document.foo['");
    for(int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') ||
         (c >= '0' && c <= '9') || c == '_')
      {
        sb.append(c);
      }
      else
      {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for(int j = hex.length(); j < 4; j++)
          sb.append('0');
        sb.append(hex);
      }
    }
    sb.append("'])");
    return sb.toString();
  }
  private String onLock(PageInfo pageInfo)
    throws ServletException, IOException
  {
      // Builds the confirmation text with the operation word "lock". When it is non-null the
      // confirmation page is returned; otherwise null lets onEvent fall back to routing by
      // pageName.
      String lockMsg = getUserMsg(pageInfo, "lock");

      if (lockMsg != null)
      {
	  HttpServletRequest request = pageInfo.getServletRequest();

	  Hashtable msgTable = new Hashtable();
	  ResourceBundle rb =
	      NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

	  // The title comes from the generic object bundle and the body is the formatted user message;
	  // the confirmation page reads both from msgTable.
	  msgTable.put("titleText", rb.getString("CONFIRMATION"));
	  msgTable.put("msgText", lockMsg);
	  request.setAttribute("msgTable", msgTable);

	  //pass to confirmation jsp
	  request.setAttribute("oname", request.getParameter("oname"));
	  // Request parameters are copied into attributes so the confirmation page has the object
	  // name, type, cancel and back URLs, and the target and type of the database.
	  request.setAttribute("otype", request.getParameter("otype"));
	  request.setAttribute("cancelURL", request.getParameter("cancelURL"));
	  request.setAttribute("backURL", request.getParameter("backURL"));
	  request.setAttribute("target", request.getParameter("target"));
	  request.setAttribute("type", request.getParameter("type"));

	  return LOCK_PAGE;
      }
      return null;
  }

  protected Hashtable doLock(PageInfo pageInfo)
    throws ServletException, IOException
  {
      // The operation context is taken from the request before the command runs. The command
      // handler comes from the descriptor registered for the otype parameter.
      AdminObjectContext context = getContextForOperation(pageInfo);

    Hashtable errors = new Hashtable();
	HttpServletRequest request = pageInfo.getServletRequest();

      String objectType = request.getParameter("otype");
      DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(objectType);
      DBObjectCommandHandler commHandler = desc.getCommandHandler();

      try
      {

         // Any exception from the command, not only a database error, becomes an errors table with
         // the SQL error title and the exception message as its main text.
         commHandler.commandIssued("LOCK_USER", getEMConnection(pageInfo), context);
       }
      catch (Exception e)
      {
	  ResourceBundle rb =
	      NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	  errors.put("titleText", rb.getString("SQL_ERROR"));
	  errors.put("mainText", e.getMessage());

      }

      // Success path: builds a URL to the object search page with event=redisplay and a success
      // message made from MOD_MSG, with the user name and the localized LOCKED word, then appends
      // the target and type parameters and sets it as the page forward.
      if ((errors != null && errors.isEmpty()) || errors == null)
      {
	  //Get forward Url with redisplay event for DBObjectSearch
	  HashMap hmForwardUrl = new HashMap();
	  ResourceBundle rb =
	      NLSUtil.getBundle(UserMsg.class.getName(), request);
	  MessageFormat fmt = new MessageFormat(rb.getString("MOD_MSG"));
	  Object[] args = new Object[2];
	  args[0] = request.getParameter("oname");
	  args[1] = rb.getString("LOCKED");
	  String msg = fmt.format(args);
	  hmForwardUrl.put("operation_successful", msg);
	  hmForwardUrl.put("event", "redisplay");
	  String forwardUrl = URLUtil.getURL(resolveURLPrefix(pageInfo, "/database/databaseObjectsSearch"), hmForwardUrl);

        //Page forward to DBObjectSearch with success message
	 PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl, "target,type", request), true);
	 setPageForward(pageInfo, pageFwd);
      }
	// An empty table means success; onEvent then returns null, and the forward set above takes
	// effect.
	return errors;
 }

 private String onUnlock(PageInfo pageInfo)
    throws ServletException, IOException
  {
      // Same flow as onLock, with the operation word "unlock" and the unlock confirmation page.
      String unlockMsg = getUserMsg(pageInfo, "unlock");

      if (unlockMsg != null)
      {
	  HttpServletRequest request = pageInfo.getServletRequest();

	  Hashtable msgTable = new Hashtable();
	  ResourceBundle rb =
	      NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

	  msgTable.put("titleText", rb.getString("CONFIRMATION"));
	  msgTable.put("msgText", unlockMsg);
	  request.setAttribute("msgTable", msgTable);

	  //pass to confirmation jsp
	  request.setAttribute("oname", request.getParameter("oname"));
	  request.setAttribute("otype", request.getParameter("otype"));
	  request.setAttribute("cancelURL", request.getParameter("cancelURL"));
	  request.setAttribute("backURL", request.getParameter("backURL"));
	  request.setAttribute("target", request.getParameter("target"));
	  request.setAttribute("type", request.getParameter("type"));

	  return UNLOCK_PAGE;
      }
      return null;
  }

 protected Hashtable doUnlock(PageInfo pageInfo)
    throws ServletException, IOException
 {
     Hashtable errors = new Hashtable();
         AdminObjectContext context = getContextForOperation(pageInfo);

 	HttpServletRequest request = pageInfo.getServletRequest();

         String objectType = request.getParameter("otype");
         DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(objectType);
         DBObjectCommandHandler commHandler = desc.getCommandHandler();

         try
         {
           // Issues UNLOCK_USER. Error handling and the redirect match doLock, except that the
           // success message uses the UNLOCKED word.
           commHandler.commandIssued("UNLOCK_USER", getEMConnection(pageInfo), context);
         }
         catch (Exception e)
         {
	  ResourceBundle rb =
	      NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	  errors.put("titleText", rb.getString("SQL_ERROR"));
	  errors.put("mainText", e.getMessage());
        }

        if ((errors != null && errors.isEmpty()) || errors == null)
     	 {
 	  //Get forward Url with redisplay event for DBObjectSearch
 	  HashMap hmForwardUrl = new HashMap();
 	  ResourceBundle rb =
 	      NLSUtil.getBundle(UserMsg.class.getName(), request);
 	  MessageFormat fmt = new MessageFormat(rb.getString("MOD_MSG"));
 	  Object[] args = new Object[2];
 	  args[0] = request.getParameter("oname");
 	  args[1] = rb.getString("UNLOCKED");
 	  String msg = fmt.format(args);
 	  hmForwardUrl.put("operation_successful", msg);
 	  hmForwardUrl.put("event", "redisplay");
 	  String forwardUrl = URLUtil.getURL(resolveURLPrefix(pageInfo, "/database/databaseObjectsSearch"), hmForwardUrl);

         //Page forward to DBObjectSearch with success message
 	 PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl, "target,type", request), true);
 	 setPageForward(pageInfo, pageFwd);
      }
 	return errors;
  }


private String onExpirePasswd(PageInfo pageInfo)
    throws ServletException, IOException
  {
      // The text passed here becomes the first argument of the SURE_USEROPS pattern, placed just
      // as "lock" or "unlock" are for the other operations.
      String expMsg = getUserMsg(pageInfo, "expire the password of ");

      if (expMsg != null)
      {
	  HttpServletRequest request = pageInfo.getServletRequest();

	  Hashtable msgTable = new Hashtable();
	  ResourceBundle rb =
	      NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

	  msgTable.put("titleText", rb.getString("CONFIRMATION"));
	  msgTable.put("msgText", expMsg);
	  request.setAttribute("msgTable", msgTable);

	  //pass to confirmation jsp
	  request.setAttribute("oname", request.getParameter("oname"));
	  request.setAttribute("otype", request.getParameter("otype"));
	  request.setAttribute("cancelURL", request.getParameter("cancelURL"));
	  request.setAttribute("backURL", request.getParameter("backURL"));
	  request.setAttribute("target", request.getParameter("target"));
	  request.setAttribute("type", request.getParameter("type"));

	  return EXPIRE_PAGE;
      }
      return null;
  }


 protected Hashtable doExpirePasswd (PageInfo pageInfo)
    throws ServletException, IOException
 {
        AdminObjectContext context = getContextForOperation(pageInfo);

 	HttpServletRequest request = pageInfo.getServletRequest();

        String objectType = request.getParameter("otype");
        DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(objectType);
        DBObjectCommandHandler commHandler = desc.getCommandHandler();

        Hashtable errors = new Hashtable();

         try
         {
           // Issues EXPIREPASSWD. On success it uses EXPIRE_MOD_MSG, which takes only the user
           // name as its single argument.
           commHandler.commandIssued("EXPIREPASSWD", getEMConnection(pageInfo), context);
         }
         catch (Exception e)
         {
	  ResourceBundle rb =
	      NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	  errors.put("titleText", rb.getString("SQL_ERROR"));
	  errors.put("mainText", e.getMessage());
        }

        if ((errors != null && errors.isEmpty()) || errors == null)
     	 {
 	  //Get forward Url with redisplay event for DBObjectSearch
 	  HashMap hmForwardUrl = new HashMap();
 	  ResourceBundle rb =
 	      NLSUtil.getBundle(UserMsg.class.getName(), request);
 	  MessageFormat fmt = new MessageFormat(rb.getString("EXPIRE_MOD_MSG"));
 	  Object[] args = new Object[1];
 	  args[0] = request.getParameter("oname");
 	  String msg = fmt.format(args);
 	  hmForwardUrl.put("operation_successful", msg);
 	  hmForwardUrl.put("event", "redisplay");
 	  String forwardUrl = URLUtil.getURL(resolveURLPrefix(pageInfo, "/database/databaseObjectsSearch"), hmForwardUrl);

         //Page forward to DBObjectSearch with success message
 	 PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl, "target,type", request), true);
 	 setPageForward(pageInfo, pageFwd);
      }
 	return errors;
 }

private String getUserMsg(PageInfo pageInfo, String ops)
  {
      	HttpServletRequest request = pageInfo.getServletRequest();
      	String objectType = request.getParameter("otype");
      	String oname = request.getParameter("oname");
        String sname = request.getParameter("sname");
        // A non-empty schema name is put in front of the object name: sname HR and oname T1 give
        // HR.T1.
        if(sname != null && !sname.equals(""))
           oname = sname + "." + oname;

  	ResourceBundle rb =
         	NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
   	MessageFormat msgFmt  = new MessageFormat(rb.getString("SURE_USEROPS"));
   	// The arguments are filled in this order for SURE_USEROPS: operation, object type, then the
   	// possibly qualified name.
   	Object[] args = {ops, objectType, oname};
   	String msg = msgFmt.format(args);
	return msg;

  }

  private String onGeneralPageEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Only changeType is handled. It submits the form and redisplays the general page; any other
    // event gives null, and onEvent then redisplays the posted page.
    if(event.equals("changeType"))
    {
      return onChangeType(pageInfo);
    }
    return null;
  }

  private String onRolePageEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Cancel goes back to the role page without submitting the picker form, so the roles picked
    // there are not stored in the roles bean.
    if(event.equals("addRolePriv"))
      return onAddRolePriv(pageInfo);
    else if(event.equals("cancelAddRolePriv"))
      return ROLE_PAGE;
    else if(event.equals("finishAddRolePriv"))
      return onFinishAddRolePriv(pageInfo);
    return null;
  }

  protected String onFinishAddRolePriv(PageInfo pageInfo)
  {

    // Submitting from the add/remove roles page stores the picker's chosen names in the roles bean
    // through onSubmitForm; if there are errors, the picker is shown again.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
    return ROLE_PAGE;
  }


   private String onSystemPageEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Same shape as the role page: add opens the picker after a submit, cancel goes back without
    // storing the picks, and finish stores them.
    if(event.equals("addSysPriv"))
      return onAddSysPriv(pageInfo);
    else if(event.equals("cancelAddSysPriv"))
      return SYSTEM_PAGE;
    else if(event.equals("finishAddSysPriv"))
      return onFinishAddSysPriv(pageInfo);
    return null;
  }
  private String onProxyPageEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    if(event.equals("addproxy"))
      return onAddProxy(pageInfo);
    else if(event.equals("addforproxy"))
      return onAddForProxy(pageInfo);
    else if(event.equals("deleteproxy"))
      return onDelProxy(pageInfo);
    else if(event.equals("deleteforproxy"))
      return onDelForProxy(pageInfo);
    else if(event.equals("searchUsers"))
    {
      // searchUsers applies the filter typed on the selection page, reloads the available users
      // and goes back to the first row. launchtabletype is carried on the request so the finish
      // event knows which table gets the picks. A failed reload is only logged.
      onSubmitForm(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      String launchtabletype = request.getParameter("launchtabletype");
      request.setAttribute("launchtabletype", launchtabletype);
      try
      {
        getAvailUsersBean(pageInfo).initAvailUsers();
        getAvailUsersBean(pageInfo).getAvailUsersTableUI().setIndexOfFirstVisibleRow(0);
      }
      catch(AdminObjectException e)
      {
        logException(e);
      }

      return PROXY_SEL_PAGE;
    }
    else if(event.equals("cancelSelectUsers"))
    {
      // Cancel clears the filter and reloads the full list, so the next time the selection page
      // opens it is unfiltered.
      getAvailUsersBean(pageInfo).setSearchFilter("");
      try
      {
        getAvailUsersBean(pageInfo).initAvailUsers();
      }
      catch(AdminObjectException e)
      {
        logException(e);
      }
      getAvailUsersBean(pageInfo).getAvailUsersTableUI().setIndexOfFirstVisibleRow(0);
      return PROXY_PAGE;
    }
    else if(event.equals("finishselectUsers"))
      return onFinishAddProxyUsers(pageInfo);

    return null;
  }


   protected String onFinishAddSysPriv(PageInfo pageInfo)
  {

    // Stores the picked system privileges through onSubmitForm; if there are errors, the picker is
    // shown again.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
    return SYSTEM_PAGE;
  }
   protected String onFinishAddProxyUsers(PageInfo pageInfo)
  {

    // The submit records the rows checked in availUsersTableUI before the chosen names are read
    // below.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
    // launchtabletype picks the target: proxytable fills the proxy users bean and proxyfortable
    // fills the proxy-for bean; any other value adds nothing, but the picker is still reset.
    AvailUsersTableDataSource availusers = getAvailUsersBean(pageInfo);
    String launchtabletype = request.getParameter("launchtabletype");
    if(launchtabletype != null && launchtabletype.equals("proxytable"))
      getProxyUserBean(pageInfo).setProxyUsers(availusers.getSelectedObjectNames());
    else if(launchtabletype != null && launchtabletype.equals("proxyfortable"))
      getProxyForUserBean(pageInfo).setProxyUsers(availusers.getSelectedObjectNames());
    // Clears the filter and reloads the full list, so a later search starts from all users.
    getAvailUsersBean(pageInfo).setSearchFilter("");
    try
    {
      getAvailUsersBean(pageInfo).initAvailUsers();
    }
    catch(AdminObjectException e)
    {
      logException(e);
    }
    getAvailUsersBean(pageInfo).getAvailUsersTableUI().setIndexOfFirstVisibleRow(0);
    return PROXY_PAGE;
  }

  private String onObjPageEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    if(event.equals("addObjPriv"))
      return onAddObjPriv(pageInfo);
    else if(event.equals("deleteObjPriv"))
      return onDelObjPriv(pageInfo);
    else if(event.equals("changeSelectObjectSearchCriteria"))
        return onChangeSelectObjectSearchCriteria(pageInfo);
    else if(event.equals("cancelAddObjPriv"))
    {
      // Cancel resets both the object privilege and selection beans and clears the schema object
      // name held on the User, so the next add starts empty.
      getObjectPageBean(pageInfo).resetVariables();
      getSelectObjectPageBean(pageInfo).resetVariables();
      getUserBean(pageInfo).setSelectedSchemaObjectName("");
      return OBJECT_PAGE;
    }
    else if(event.equals("selectSchemaObjectName"))
      return onSelectObj(pageInfo);
    else if(event.equals("finishAddObjPriv"))
      return onFinishAddObjPriv(pageInfo);
    return null;
  }

  private String onConsumerGrpPageEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Same pattern as the role and system pages, using the consumer group picker page.
    if(event.equals("addConsumerGrp"))
      return onAddConsumerGrp(pageInfo);
    else if(event.equals("cancelAddConsumerGrp"))
      return CONSUMERGRP_PAGE;
    else if(event.equals("finishAddConsumerGrp"))
      return onFinishAddConsumerGrp(pageInfo);
    return null;
  }

   protected String onFinishAddConsumerGrp(PageInfo pageInfo)
  {

    // Stores the picked consumer groups through onSubmitForm; if there are errors, the picker is
    // shown again.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
    return CONSUMERGRP_PAGE;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Chooses which bean onSubmitForm fills from the request. The choice depends on the posted
    // page and, on pages with several tables, on the source parameter that names the table. A
    // missing pageName counts as the general page.
    String pageName = request.getParameter("pageName");
    String event =  request.getParameter("event");
    if(pageName == null || pageName.equals(GENERAL_PAGE))
      return getUserBean(pageInfo);
    else if(pageName.equals("/database/security/users/proxyUsersPage")) {
        String source = request.getParameter("source");
        if(source!=null && !source.equals("") && source.equals("proxyUsersTableUI")) {
            return getProxyUserBean(pageInfo);
        } else if(source!=null && !source.equals("") && source.equals("proxyForUsersTableUI")) {
            return getProxyForUserBean(pageInfo);
        } else {
            return getProxyUserBean(pageInfo);
        }
    }
    else if(pageName.equals(PROXY_SEL_PAGE))
      return getAvailUsersBean(pageInfo);
    else if(pageName.equals(VIEW_USER_PAGE)) {
        // On the view page, a missing or unknown source falls through to the User bean at the end
        // of the method.
        String source = request.getParameter("source");
        if(source!=null && !source.equals("")) {
            if(source.equals("rolesTableUI")) {
                return getRolePageBean(pageInfo);
            } else if(source.equals("sysPrivsTableUI")) {
                return getSystemPageBean(pageInfo);
            } else if(source.equals("objPrivsTableUI")) {
                return getObjectPageBean(pageInfo);
            } else if(source.equals("quotaTableUI")) {
                return getQuotaPageBean(pageInfo);
            } else if(source.equals("consumerGrpsTableUI")) {
                return getConsumerGrpPageBean(pageInfo);
            } else if(source.equals("proxyUsersTableUI")) {
                return getProxyUserBean(pageInfo);
            } else if(source.equals("proxyForUsersTableUI")) {
                return getProxyForUserBean(pageInfo);
            }
        }
    }
    else if(pageName.equals(ROLE_PAGE) || pageName.equals(ADDDEL_ROLEPRIV_PAGE))
      return getRolePageBean(pageInfo);
    else if(pageName.equals(SYSTEM_PAGE) || pageName.equals(ADDDEL_SYSPRIV_PAGE))
      return getSystemPageBean(pageInfo);
    else if(pageName.equals(OBJECT_PAGE) || pageName.equals(ADD_COLOBJPRIV_PAGE) || pageName.equals(ADD_SCHEMAOBJPRIV_PAGE) || pageName.equals(ADD_OBJPRIV_PAGE))
      return getObjectPageBean(pageInfo);
    else if(pageName.equals(SELECT_OBJ_PAGE) || pageName.equals(SELECT_COLUMN_PAGE) || pageName.equals(SELECT_WKSPACE_PAGE))
      return getSelectObjectPageBean(pageInfo);
    else if(pageName.equals(CONSUMERGRP_PAGE) || pageName.equals(ADDDEL_CONSUMERGRP_PAGE))
      return getConsumerGrpPageBean(pageInfo);
    else if(pageName.equals(QUOTA_PAGE))
      return getQuotaPageBean(pageInfo);
    else if(pageName.equals(SELECT_TBS_PAGE))
        return getSelectTablespaceBean(pageInfo);
    else if(event.equals("goto") && pageName.equals(SELECT_TBS_PAGE))
    {
      onSelectTablespaceEvent(pageInfo);
      return getSelectTablespaceBean(pageInfo);
    }
    // Any other page, including the view page without a matching source, gets the User bean.
    return getUserBean(pageInfo);
  }

  private String onSelectTablespaceEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SelectTablespaceObject bean = getSelectTablespaceBean(pageInfo);
    request.setAttribute("selectTablespaceBean", bean);
    // A tbstype sent with the request is kept in the session, because later paging, sorting and
    // search events come without it and read it back from there.
    String tbstype = request.getParameter("tbstype");

    if(tbstype != null)
    {
       request.getSession().setAttribute("tbstype", tbstype);

	       if(bean != null)
	       {
	          // Opening the picker with a tbstype reloads the tablespaces and clears the search
	          // text and paging.
	          bean.getTablespaces();
	          bean.setTablespaceSearchCriteria("");
	          bean.getTablespaceDataSource().setIndexOfFirstVisibleRow(0);
	          request.setAttribute("selectTablespaceBean", bean);
	       }
    }
    else
    {
      tbstype   = (String)request.getSession().getAttribute("tbstype");
    }
    // tmptbsgrpfor10i switches the list mode. It is set, and the list reloaded, for a temporary
    // tablespace on a connection reporting version 10.0 or higher; choosing the default tablespace
    // clears it and reloads. Because of the flag test, the list reloads here only when the mode
    // changes.
    if(!bean.tmptbsgrpfor10i && "tempTablespace".equals(tbstype) && getEMConnection(pageInfo).isVersionEqualOrHigher("10.0"))
    {
      bean.tmptbsgrpfor10i = true;
      bean.getTablespaces();
    }
    if(bean.tmptbsgrpfor10i && "defaultTablespace".equals(tbstype) )
    {
      bean.tmptbsgrpfor10i = false;
      bean.getTablespaces();
    }
    // The destination is rebuilt on every call from the current or remembered tbstype, so the
    // picked value goes to the matching field.
    request.setAttribute("selectTablespaceDestination",
                         getTablespaceDestination(tbstype));
    return SELECT_TBS_PAGE;

  }

  private String onSelectTablespacePageEvent(String event, PageInfo pageInfo)
  {
    // A search change copies the new criteria into the picker bean, whose first visible row
    // onSubmitForm resets, and then runs the open logic again.
    if(event.equals("changeTablespaceSearchCriteria"))
    {
      onSubmitForm(pageInfo);
      return onSelectTablespaceEvent(pageInfo);
    }
    return null;
  }

  private SelectTablespaceObject getSelectTablespaceBean(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      SelectTablespaceObject bean = (SelectTablespaceObject)getCachedObject(pageInfo, "selectTablespaceBean");

      // Created through AdminObjectFactory on first use, with the client locale, the connection
      // and a destination under the user controller path, then loaded with getTablespaces. On
      // AdminObjectException the error is logged and null is cached and returned.
      if (bean == null)
      {
        try
        {
           bean = (SelectTablespaceObject)AdminObjectFactory.getObjectForCreate(
                "oracle.sysman.emo.adm.SelectTablespaceObject");

           bean.setLocale(NLSUtil.getClientLocale(request));
           bean.setEMConnection(getEMConnection(pageInfo));
           bean.setDestination(resolveURLPrefix(pageInfo,
              "/database/security/user"));
           bean.getTablespaces();
        }
        catch (AdminObjectException e)
        {
            logException(e);
        }
      }
      setCachedObject(pageInfo, "selectTablespaceBean", bean);
      return bean;
  }

  protected User getUserBean(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // The cached User is reused; when there is none, the superclass getBean supplies it.
    User user = (User)getCachedObject(pageInfo, OBJECT_BEAN);

    if(user == null)
      user = (User)super.getBean(pageInfo);
    // Without a client locale or a User, null is returned and nothing is cached.
    if (user != null && NLSUtil.getClientLocale(request) != null)
    {
	if (user != null)
      {
		user.setLocale(NLSUtil.getClientLocale(request));
        // The header is rebuilt on every call from the localized USER label and the user's name,
        // so it follows a rename or a locale change.
        String otype = getString("USER", pageInfo);
        String oname = user.getName();
        user.setHeader(getHeader(pageInfo, otype, oname));
      }
    // Take the login name from the meta connection of the target
    DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
    // The login name comes from the meta connection for the request's target and type; when none
    // is found, the login name already on the User stays.
    DBMetaConnection metaConn = mgr.getMetaConnection(request.getParameter("target"), request.getParameter("type"));
    if(metaConn != null)
     user.setLoginName(metaConn.getUsername());
    setCachedObject(pageInfo, OBJECT_BEAN, user);
    return user;
	}
	else
      return null;
  }

  protected RolesTableDS getRolePageBean(PageInfo pageInfo)
  {
    return getRolePageBean(pageInfo, false);
  }

  /**
   * Built once while the cache lasts: the User is initialized with 16 before the data source reads
   * it. isView counts only on that first build, because a cached instance is returned whatever
   * isView is now.
   */
  protected RolesTableDS getRolePageBean(PageInfo pageInfo, boolean isView) {
	  HttpServletRequest request = pageInfo.getServletRequest();
	  HttpSession session = request.getSession(true);
	  RolesTableDS ds = (RolesTableDS)getCachedObject(pageInfo, ROLEPAGE_BEAN);
	  if(ds == null) {
		  User user = getUserBean(pageInfo);
		  try {
			  user.initialize(16);
			  ds = new RolesTableDS(user, isView);
			  ds.setLocale(NLSUtil.getClientLocale(request));
			  ds.setColumnNames();
			  setCachedObject(pageInfo, ROLEPAGE_BEAN, ds);
		  } catch(AdminObjectException e) {
			  // On failure the errors table goes on the request under "errors", the exception is
			  // logged, and null is returned without caching anything, so the next call tries
			  // again.
			  Hashtable errors = new Hashtable();
			  ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			  errors.put("titleText", rb.getString("SQL_ERROR"));
			  errors.put("mainText", e.getMessage());
			  request.setAttribute("errors", errors);
			  logException(e);
			  return null;
		  }
	  }
	  return ds;
  }

  protected QuotaTableDS getQuotaPageBean(PageInfo pageInfo)
  {
    return getQuotaPageBean(pageInfo, false);
  }

    protected QuotaTableDS getQuotaPageBean(PageInfo pageInfo, boolean isView)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      QuotaTableDS ds = (QuotaTableDS)getCachedObject(pageInfo, QUOTAPAGE_BEAN);
      // Same build-once pattern, with User.initialize called without an argument; a failure is
      // reported on the request but not logged.
      if(ds == null)
      {
        User user = getUserBean(pageInfo);
  	    try
  	    {
	        user.initialize();
		    ds = new QuotaTableDS(user, isView);
            ds.setLocale(NLSUtil.getClientLocale(request));
            ds.setColumnNames();
            setCachedObject(pageInfo, QUOTAPAGE_BEAN, ds);
  	    }
      catch(AdminObjectException e)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb =
         NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
        return null;
      }
    }
    return ds;
  }

  protected ProxyUsersTableDS getProxyUserBean(PageInfo pageInfo)
  {
    return getProxyUserBean(pageInfo, false);
  }

    protected ProxyUsersTableDS getProxyUserBean(PageInfo pageInfo, boolean isView)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      ProxyUsersTableDS ds = (ProxyUsersTableDS)getCachedObject(pageInfo, PROXYUSER_BEAN);
      // Built once from the User like the other table beans; setColumnNames is not called for this
      // data source.
      if(ds == null)
      {
        User user = getUserBean(pageInfo);
        try
        {
           user.initialize();
           ds = new ProxyUsersTableDS(user, isView);
           ds.setLocale(NLSUtil.getClientLocale(request));
           setCachedObject(pageInfo, PROXYUSER_BEAN, ds);
        }
        catch(AdminObjectException e)
        {
          Hashtable errors = new Hashtable();
          ResourceBundle rb =
            NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          errors.put("titleText", rb.getString("SQL_ERROR"));
          errors.put("mainText", e.getMessage());
          request.setAttribute("errors", errors);
          return null;
        }
      }
    return ds;
  }

    protected ProxyForUsersTableDS getProxyForUserBean(PageInfo pageInfo)
  {
    return getProxyForUserBean(pageInfo, false);
  }

    protected ProxyForUsersTableDS getProxyForUserBean(PageInfo pageInfo, boolean isView)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      ProxyForUsersTableDS ds = (ProxyForUsersTableDS)getCachedObject(pageInfo, PROXYFORUSER_BEAN);
      // Mirror of getProxyUserBean for the proxy-for table, cached under its own key.
      if(ds == null)
      {
        User user = getUserBean(pageInfo);
        try
        {
           user.initialize();
           ds = new ProxyForUsersTableDS(user, isView);
           ds.setLocale(NLSUtil.getClientLocale(request));
           setCachedObject(pageInfo, PROXYFORUSER_BEAN, ds);
        }
        catch(AdminObjectException e)
        {
          Hashtable errors = new Hashtable();
          ResourceBundle rb =
            NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          errors.put("titleText", rb.getString("SQL_ERROR"));
          errors.put("mainText", e.getMessage());
          request.setAttribute("errors", errors);
          return null;
        }
      }
    return ds;
  }

  protected AvailUsersTableDataSource getAvailUsersBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    AvailUsersTableDataSource ds = (AvailUsersTableDataSource)getCachedObject(pageInfo, AVAILUSERS_BEAN);
    // There is no view-mode variant; this data source feeds the user selection page opened from
    // the proxy page.
    if(ds == null)
    {
      User user = getUserBean(pageInfo);
      try
      {
         user.initialize();
         ds = new AvailUsersTableDataSource(user);
         ds.setLocale(NLSUtil.getClientLocale(request));
         setCachedObject(pageInfo, AVAILUSERS_BEAN, ds);
      }
      catch(AdminObjectException e)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb =
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
        return null;
      }
    }
  return ds;
}
  protected SysPrivsTableDS getSystemPageBean(PageInfo pageInfo)
  {
        return getSystemPageBean(pageInfo, false);
  }
  protected SysPrivsTableDS getSystemPageBean(PageInfo pageInfo, boolean isView)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      SysPrivsTableDS ds = (SysPrivsTableDS)getCachedObject(pageInfo, SYSTEMPAGE_BEAN);
      // Built once while the cache lasts, after User.initialize(32); on failure errors go on the
      // request and null is returned.
      if(ds == null)
      {
        User user = getUserBean(pageInfo);
	  try
	  {
	      user.initialize(32);
            ds = new SysPrivsTableDS(user, isView);
	      ds.setLocale(NLSUtil.getClientLocale(request));
            ds.setColumnNames();
            setCachedObject(pageInfo, SYSTEMPAGE_BEAN, ds);
	  }
	  catch(AdminObjectException e)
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
  protected ObjPrivsTableDS getObjectPageBean(PageInfo pageInfo)
  {
        return getObjectPageBean(pageInfo, false);
  }

  protected ObjPrivsTableDS getObjectPageBean(PageInfo pageInfo, boolean isView)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      ObjPrivsTableDS ds = (ObjPrivsTableDS)getCachedObject(pageInfo, OBJECTPAGE_BEAN);
      // The User is initialized twice, with 64 and then 128, before the data source is built and
      // its column names and object types are set.
      if(ds == null)
      {
            User user = getUserBean(pageInfo);
	    try
	    {
		user.initialize(64);
		user.initialize(128);
              ds = new ObjPrivsTableDS(user, isView);
		ds.setLocale(NLSUtil.getClientLocale(request));
              ds.setColumnNames();
              ds.setObjectTypes();
              setCachedObject(pageInfo, OBJECTPAGE_BEAN, ds);
	    }
	    catch(AdminObjectException e)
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

  protected ConsumerGroupsTableDS getConsumerGrpPageBean(PageInfo pageInfo)
  {
        return getConsumerGrpPageBean(pageInfo,  false);
  }

  protected ConsumerGroupsTableDS getConsumerGrpPageBean(PageInfo pageInfo, boolean isView)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      ConsumerGroupsTableDS ds = (ConsumerGroupsTableDS)getCachedObject(pageInfo, CONSUMERGRPPAGE_BEAN);
      // Built once after User.initialize(256), following the same error handling as the other
      // table beans.
      if(ds == null)
      {
          User user = getUserBean(pageInfo);
	  try
	  {
  	      user.initialize(256);
              ds = new ConsumerGroupsTableDS(user, isView);
	      ds.setLocale(NLSUtil.getClientLocale(request));
              ds.setColumnNames();
              setCachedObject(pageInfo, CONSUMERGRPPAGE_BEAN, ds);
	  }
	  catch(AdminObjectException e)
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



  public SelectObjectDataSource getSelectObjectPageBean(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      SelectObjectDataSource ds = (SelectObjectDataSource)getCachedObject(pageInfo, SELECTOBJECTPAGE_BEAN);
      // The object privilege bean supplies the type chosen on the add page. Each call passes that
      // type to the selection bean and, when the bean is already cached, calls resetObjects, so
      // the list follows the latest type; several calls in one request repeat that reset.
      ObjPrivsTableDS objBean = getObjectPageBean(pageInfo);
      int addObjTypeID = objBean.getAddObjTypeID();

      try
      {
      	if (ds == null)
      	{
              User user = getUserBean(pageInfo);
              ds = new SelectObjectDataSource(user, addObjTypeID);
              ds.setLocale(NLSUtil.getClientLocale(request));
            }
            else
            {
              ds.setAddObjTypeID(addObjTypeID);
              ds.resetObjects();
            }
       }
       catch(AdminObjectException e)
	   {
	      Hashtable errors = new Hashtable();
	      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	      errors.put("titleText", rb.getString("SQL_ERROR"));
	      errors.put("mainText", e.getMessage());
	      request.setAttribute("errors", errors);
    	  return null;
       }

   setCachedObject(pageInfo, SELECTOBJECTPAGE_BEAN, ds);
   return ds;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
      super.setRequestAttributes(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      // Uses the file name of the page about to be rendered, not the posted pageName, so the beans
      // match the page being shown after a forward.
      String pageName = pageInfo.getFileName();
      setLOVDestOnRequest(pageInfo);
      User user = getUserBean(pageInfo);
      // The User is always put on the request; the branches below add only the beans the rendered
      // page needs.
      request.setAttribute(OBJECT_BEAN, user);
      if(pageName.equals(ROLE_PAGE) || pageName.equals(ADDDEL_ROLEPRIV_PAGE))
      {
	  RolesTableDS rolesTable = getRolePageBean(pageInfo);
          request.setAttribute(ROLEPAGE_BEAN, rolesTable);
      }
      else if (pageName.equals(SELECT_TBS_PAGE))
      {
	  request.setAttribute("selectTablespaceBean", getSelectTablespaceBean(pageInfo));
      }
      else if (pageName.equals(QUOTA_PAGE))
      {
        QuotaTableDS quotaTable = getQuotaPageBean(pageInfo);
        request.setAttribute(QUOTAPAGE_BEAN, quotaTable);
      }
      else if(pageName.equals(SYSTEM_PAGE) || pageName.equals(ADDDEL_SYSPRIV_PAGE))
      {
        SysPrivsTableDS sysPrivsTable = getSystemPageBean(pageInfo);
        request.setAttribute(SYSTEMPAGE_BEAN, sysPrivsTable);
      }
      else if(pageName.equals(PROXY_PAGE) || pageName.equals(PROXY_SEL_PAGE))
      {
        ProxyUsersTableDS proxybean = getProxyUserBean(pageInfo);
        request.setAttribute(PROXYUSER_BEAN, proxybean);
        request.setAttribute(PROXYFORUSER_BEAN, getProxyForUserBean(pageInfo));
        AvailUsersTableDataSource availusers = getAvailUsersBean(pageInfo);
        request.setAttribute(AVAILUSERS_BEAN, availusers);
      }
      else if(pageName.equals(OBJECT_PAGE) || pageName.equals(ADD_COLOBJPRIV_PAGE) || pageName.equals(ADD_SCHEMAOBJPRIV_PAGE) || pageName.equals(ADD_OBJPRIV_PAGE))
      {
        ObjPrivsTableDS objPrivsTable = getObjectPageBean(pageInfo);
        request.setAttribute(OBJECTPAGE_BEAN, objPrivsTable);
      }
      else if (pageName.equals(SELECT_OBJ_PAGE) || pageName.equals(SELECT_COLUMN_PAGE) || pageName.equals(SELECT_WKSPACE_PAGE))
      {
        SelectObjectDataSource selectObjDS = getSelectObjectPageBean(pageInfo);
        request.setAttribute(SELECTOBJECTPAGE_BEAN, selectObjDS);
        ObjPrivsTableDS objPrivsTable = getObjectPageBean(pageInfo);
        request.setAttribute(OBJECTPAGE_BEAN, objPrivsTable);
      }
      else if(pageName.equals(CONSUMERGRP_PAGE) || pageName.equals(ADDDEL_CONSUMERGRP_PAGE))
      {
        ConsumerGroupsTableDS consumerGroupsTable = getConsumerGrpPageBean(pageInfo);
        request.setAttribute(CONSUMERGRPPAGE_BEAN, consumerGroupsTable);
      }

      else if(pageName.equals(VIEW_USER_PAGE))
      {
        // The view page shows every table, so all data sources are fetched in view mode; view mode
        // takes effect only when the caches were empty, as they are after the view event's
        // resetBean.
        RolesTableDS rolesTable = getRolePageBean(pageInfo, true);
        request.setAttribute(ROLEPAGE_BEAN, rolesTable);
        QuotaTableDS quotaTable = getQuotaPageBean(pageInfo, true);
        request.setAttribute(QUOTAPAGE_BEAN, quotaTable);
        SysPrivsTableDS sysPrivsTable = getSystemPageBean(pageInfo, true);
        request.setAttribute(SYSTEMPAGE_BEAN, sysPrivsTable);
        ObjPrivsTableDS objPrivsTable = getObjectPageBean(pageInfo, true);
        request.setAttribute(OBJECTPAGE_BEAN, objPrivsTable);
        ConsumerGroupsTableDS consumerGroupsTable = getConsumerGrpPageBean(pageInfo, true);
        request.setAttribute(CONSUMERGRPPAGE_BEAN, consumerGroupsTable);
        request.setAttribute(PROXYUSER_BEAN, getProxyUserBean(pageInfo, true));
        request.setAttribute(PROXYFORUSER_BEAN, getProxyForUserBean(pageInfo, true));
      }

      // The uix attributes wrap the localized bundles as data objects, while the plain ones below
      // carry only the bundle class names.
      request.setAttribute("uixDBObjectBundle", new BundleDataObject(
						       NLSUtil.getBundle(
							   DBObjectMsg.class.getName(), request)));
      request.setAttribute("uixgranteeBundle", new BundleDataObject(
						       NLSUtil.getBundle(
							   GranteeMsg.class.getName(), request)));
      request.setAttribute("uixroleBundle", new BundleDataObject(
						       NLSUtil.getBundle(
							   RoleMsg.class.getName(), request)));
      request.setAttribute("uixuserBundle", new BundleDataObject(
						       NLSUtil.getBundle(
							   UserMsg.class.getName(), request)));

      request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
      request.setAttribute("granteeBundle", GranteeMsg.class.getName());
      request.setAttribute("roleBundle", RoleMsg.class.getName());
      request.setAttribute("userBundle", UserMsg.class.getName());

      request.setAttribute("mainEmoBean", user);
  }



 private void setLOVDestOnRequest(PageInfo pageInfo)
 {
   String pageName = pageInfo.getFileName();
   // The general page gets two tablespace pickers that differ only in tbstype;
   // onSelectTablespaceEvent stores that value and uses it to choose the target field and the list
   // mode.
   if("/database/security/users/generalPage".equals(pageName))
   {
     setModalLOVDest(pageInfo, "defaulttbslovdest",
                         "/database/security/user", "selectTablespace",
                         "/database/security/users/generalPage",
                         "&tbstype=defaultTablespace", "myCallBack");
     setModalLOVDest(pageInfo, "tmptbslovdest",
                         "/database/security/user", "selectTablespace",
                         "/database/security/users/generalPage",
                         "&tbstype=tempTablespace", "myCallBack");
   }
   else if("/database/security/addColObjPrivPage".equals(pageName))
   {
     // Each object privilege add page gets one picker that sends selectSchemaObjectName back to
     // the same page; onSelectObj then picks the list page by object type.
     setModalLOVDest(pageInfo, "objlovdest",
                         "/database/security/user", "selectSchemaObjectName",
                         "/database/security/addColObjPrivPage", null, "myCallBack");
   }
   else if("/database/security/addObjPrivPage".equals(pageName))
   {
     setModalLOVDest(pageInfo, "objlovdest",
                         "/database/security/user", "selectSchemaObjectName",
                         "/database/security/addObjPrivPage", null, "myCallBack");
   }
   else if("/database/security/addSchemaObjPrivPage".equals(pageName))
   {
     setModalLOVDest(pageInfo, "objlovdest",
                         "/database/security/user", "selectSchemaObjectName",
                         "/database/security/addSchemaObjPrivPage", null, "myCallBack");
   }


 }

  protected String getDefaultPage()
  {
    return "/database/security/users/generalPage";
  }

  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      User user = getUserBean(pageInfo);

      Hashtable errors = null;


      try
      {
          // mode records whether this is a create or an edit; it is set before the commit and
          // decides after it whether to redirect.
          if(user.isCreating()==true) {
             request.setAttribute("mode", "create");
          }
          else {
               request.setAttribute("mode", "edit");
          }

          // getPwdchange is compared only when editing, where it must not be null. In that case
          // the second check always leaves the eventapplied field false, whatever the first one
          // did.
          if(user.isEditing()==true && user.getPwdchange().equals("true") && user.getExpirePassword()== true)
          user.seteventapplied(true);
          if(user.isEditing()==true &&
             user.eventapplied == true)
             user.eventapplied = false;

          // encryptPassword is cleared before the commit and set back to true only in the
          // AdminObjectException path; passwordchanged is cleared only after a commit that did not
          // throw.
          user.encryptPassword = false;
          user.commit();
          user.passwordchanged = false;

          // After a successful create the browser is redirected to the cancel URL, resolved
          // locally, with createOK=true appended.
          if(request.getAttribute("mode").equals("create"))
          {
              String cancelUrl = request.getParameter("cancelURL");
  	      setPageForward(pageInfo, new PageForward(localRedirectURL(pageInfo, cancelUrl) + "&" + "createOK" + "=true", true));

          }
      }
      catch(AdminObjectInfoException e)
      {
          // Informational exceptions are turned into the errors table by the superclass helper.
          errors = catchAdminObjectInfoException(e, pageInfo);
      }
      catch(AdminObjectException e)
      {
        errors = new Hashtable();
        user.encryptPassword = true;

	ResourceBundle rb =
	  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        ResourceBundle rbe =
         ResourceBundle.getBundle(GranteeMsg.class.getName(), user.getLocale());
        String errormsg="";
        errormsg = rbe.getString("PRIV_ERROR");
	// A message containing either code after its first character counts as a match, since indexOf
	// must be greater than 0. On a create this also calls commitErrors, and the main text gets the
	// localized PRIV_ERROR text appended after a period.
	if((user.isCreating()) && ((e.getMessage().indexOf("ORA-01031") > 0) || (e.getMessage().indexOf("ORA-00990") > 0)))
          user.commitErrors();
	errors.put("titleText", rb.getString("SQL_ERROR"));
	if((e.getMessage().indexOf("ORA-01031") > 0) || (e.getMessage().indexOf("ORA-00990") > 0))
         errors.put("mainText", e.getMessage() + ". "
                                            + errormsg);
        else
         errors.put("mainText", e.getMessage());
      }

      //Apply on all pages
      if(errors == null || errors.isEmpty()) {
	  // Only after the User commit succeeds does every table data source apply its pending
	  // changes, in this fixed order; the User then refreshes.
	  getQuotaPageBean(pageInfo).apply();
          getRolePageBean(pageInfo).apply();
          getSystemPageBean(pageInfo).apply();
          getObjectPageBean(pageInfo).apply();
          getConsumerGrpPageBean(pageInfo).apply();
          getProxyUserBean(pageInfo).apply();
          getProxyForUserBean(pageInfo).apply();

	  user.postCommitRefresh();

        // A new editable object privilege data source replaces the cached one. It is built here
        // without the initialize calls that getObjectPageBean makes.
        ObjPrivsTableDS ds = new ObjPrivsTableDS(user, false);
           ds.setLocale(NLSUtil.getClientLocale(request));
        ds.setColumnNames();
        ds.setObjectTypes();
        setCachedObject(pageInfo, OBJECTPAGE_BEAN, ds);
     }

      // Null or empty means success: the create case has already set its redirect, and an edit
      // stays on its page.
      return errors;
  }

  protected void onRevert(PageInfo pageInfo)
    throws ServletException, IOException
  {
      User user = getUserBean(pageInfo);
	// Reverts the User and then each table data source. The getters create any data source that is
	// missing, so a revert can build and load it first.
	user.revert();
	RolesTableDS rolPageDS = getRolePageBean(pageInfo);
	rolPageDS.revert();
	QuotaTableDS quotaPageDS = getQuotaPageBean(pageInfo);
	quotaPageDS.revert();
	SysPrivsTableDS sysPageDS = getSystemPageBean(pageInfo);
	sysPageDS.revert();
	ObjPrivsTableDS objPageDS = getObjectPageBean(pageInfo);
	objPageDS.revert();
	ConsumerGroupsTableDS groupPageDS = getConsumerGrpPageBean(pageInfo);
	groupPageDS.revert();
	getProxyUserBean(pageInfo).revert();
    getProxyForUserBean(pageInfo).revert();
  }


  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    super.handleSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // The posted pageName must be present. The superclass sort runs first, and then the attributes
    // the page needs are set again for the redisplay.
    String pageName = request.getParameter("pageName");

    // The selection page needs launchtabletype again; the tablespace picker needs its destination,
    // rebuilt from the request or session tbstype just as in onSelectTablespaceEvent.
    if(pageName.equals(PROXY_SEL_PAGE)) {
      String launchtabletype = request.getParameter("launchtabletype");
      request.setAttribute("launchtabletype", launchtabletype);
    }

    else if(pageName.equals("/database/selectTablespace")) {
      String tbstype = request.getParameter("tbstype");
      if( tbstype != null )
      {
        request.getSession().setAttribute( "tbstype", tbstype );
      }
      else
      {
        tbstype = (String)request.getSession().getAttribute("tbstype");
      }
      request.setAttribute("selectTablespaceDestination",
                               getTablespaceDestination(tbstype));
    }
    return request.getParameter("pageName");

  }

  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // source names the table being paged; it is read before the superclass runs its goto handling.
    String source = request.getParameter("source");
    super.handleGoto(pageInfo);

    if (source != null)
    {
      // Paging the tablespace list goes back to the picker with its destination restored from the
      // request or session tbstype.
      if ( source.equals("tablespaceDataSource") )
      {
        String tbstype = request.getParameter("tbstype");
        if( tbstype != null )
        {
          request.getSession().setAttribute( "tbstype", tbstype );
        }
        else
        {
        tbstype = (String)request.getSession().getAttribute("tbstype");
        }
        request.setAttribute("selectTablespaceDestination",
                                             getTablespaceDestination(tbstype));
        return SELECT_TBS_PAGE;
      }

      else if(pageName.equals(VIEW_USER_PAGE)) {
        // Paging any table on the view page marks view mode and stays on the view page.
        request.setAttribute("viewmode","true");
        return VIEW_USER_PAGE;
      }
    }
    // The role check is a separate if, so after it the else chain starts again at the quota page;
    // each branch puts that page's beans on the request.
    if(pageName.equals(ROLE_PAGE))
    {
	  RolesTableDS rolesTable = getRolePageBean(pageInfo);
          request.setAttribute(ROLEPAGE_BEAN, rolesTable);
      }

    if(pageName.equals(QUOTA_PAGE))
    {
      QuotaTableDS quotaTable = getQuotaPageBean(pageInfo);
      request.setAttribute(QUOTAPAGE_BEAN, quotaTable);
    }
    else if(pageName.equals(SYSTEM_PAGE))
    {
      SysPrivsTableDS sysPrivsTable = getSystemPageBean(pageInfo);
      request.setAttribute(SYSTEMPAGE_BEAN, sysPrivsTable);
    }
    else if(pageName.equals(OBJECT_PAGE))
    {
      ObjPrivsTableDS objPrivsTable = getObjectPageBean(pageInfo);
      request.setAttribute(OBJECTPAGE_BEAN, objPrivsTable);
    }
    else if (pageName.equals(PROXY_PAGE))
    {
      User user = getUserBean(pageInfo);
      request.setAttribute(OBJECT_BEAN, user);
      request.setAttribute(PROXYUSER_BEAN, getProxyUserBean(pageInfo));
      request.setAttribute(PROXYFORUSER_BEAN, getProxyForUserBean(pageInfo));
    }
    else if (pageName.equals(PROXY_SEL_PAGE))
    {
      String launchtabletype = request.getParameter("launchtabletype");
      request.setAttribute("launchtabletype", launchtabletype);
      User user = getUserBean(pageInfo);
      request.setAttribute(OBJECT_BEAN, user);
      request.setAttribute(AVAILUSERS_BEAN, getAvailUsersBean(pageInfo));
    }
    else if(pageName.equals(CONSUMERGRP_PAGE))
    {
      ConsumerGroupsTableDS consumerGrpsTable = getConsumerGrpPageBean(pageInfo);
      request.setAttribute(CONSUMERGRPPAGE_BEAN, consumerGrpsTable);
    }
    return pageName;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    User user = getUserBean(pageInfo);
    String tmp = "";
    ResourceBundle.getBundle(UserMsg.class.getName(), user.getLocale());
    String otype = getString("USER", pageInfo);
    String oname = user.getName();
    String pageName = pageInfo.getFileName();
      // Selection pages show no navigation path.
      if (pageName.equals(SELECT_OBJ_PAGE) || pageName.equals(SELECT_COLUMN_PAGE) || pageName.equals(SELECT_WKSPACE_PAGE))
          return null;
      else if(pageName.equals("/database/dbObjectsList"))  {
	  // On the search list the trail ends with the plural name of the searched object type, looked
	  // up in DBObjectMsg through the descriptor's display name key using the browser locale.
	  Vector links = new Vector();
	  DBObjectLinkFactory.addTargetLinks(pageInfo, links);

	  DBObjectsDataSource ds = (DBObjectsDataSource)pageInfo.getServletRequest().getSession(true).getAttribute("objectSearchBean");
	  DBObjectDescriptor desc = ds.getDescriptor();
	  String id = desc.getMCWInfo().getDisplayName();
	  HttpServletRequest request = pageInfo.getServletRequest();
	  ResourceBundle rbs = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
	  String pluralName = rbs.getString(id);

	  DBObjectLinkFactory.addSearchResultLink(pageInfo, links, pluralName);

	  Link[] path = new Link[links.size()];
	  links.copyInto(path);
	  return path;
       }
	else  {
	    // Other pages: the target links, the search results link, then a link for this user
	    // carrying the same header as the User bean.
	    Vector links = new Vector();
	    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
	    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
	    DBObjectLinkFactory.addUserLink(pageInfo, links, getHeader(pageInfo, otype, oname));
	    Link[] path = new Link[links.size()];
	    links.copyInto(path);
	    return path;
      }
  }

  protected void resetBean(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);
      super.resetBean(pageInfo);

      // Clears every key the getters cache under, so each bean is rebuilt on next use; the
      // tablespace picker and the stored pageName are cleared too.
      setCachedObject(pageInfo, OBJECT_BEAN, null);
      setCachedObject(pageInfo, ROLEPAGE_BEAN, null);
	  setCachedObject(pageInfo, QUOTAPAGE_BEAN, null);
	  setCachedObject(pageInfo, SYSTEMPAGE_BEAN, null);
	  setCachedObject(pageInfo, OBJECTPAGE_BEAN, null);
	  setCachedObject(pageInfo, CONSUMERGRPPAGE_BEAN, null);
	  setCachedObject(pageInfo, SELECTOBJECTPAGE_BEAN, null);
          setCachedObject(pageInfo, PROXYUSER_BEAN, null);
          setCachedObject(pageInfo, PROXYFORUSER_BEAN, null);
          setCachedObject(pageInfo, AVAILUSERS_BEAN, null);
          setCachedObject(pageInfo, "selectTablespaceBean", null);
          setCachedObject(pageInfo, "pageName", null);
  }


  protected String onAddRolePriv(PageInfo pageInfo)
  	throws ServletException, IOException
  {
  	HttpServletRequest request = pageInfo.getServletRequest();
  		// Unlike the other add events, this one puts the roles bean on the request without first
  		// submitting the role page form.
  		request.setAttribute(ROLEPAGE_BEAN, getRolePageBean(pageInfo));
  		request.setAttribute("selectRoleDestination", "javascript:lovClose()");
		return ADDDEL_ROLEPRIV_PAGE;
  }


  protected String onAddSysPriv(PageInfo pageInfo)
  	throws ServletException, IOException
  {
          // Stores the system page edits, including the checkbox states, before the picker opens.
          onSubmitForm(pageInfo);
  		return ADDDEL_SYSPRIV_PAGE;
  }
  protected String onAddProxy(PageInfo pageInfo)
        throws ServletException, IOException
  {
          // launchtabletype tells the selection page and onFinishAddProxyUsers that the picks go
          // to the proxy users table.
          onSubmitForm(pageInfo);
          HttpServletRequest request = pageInfo.getServletRequest();
          request.setAttribute("launchtabletype", "proxytable");
          return PROXY_SEL_PAGE;
  }
  protected String onAddForProxy(PageInfo pageInfo)
  	throws ServletException, IOException
  {
          // Same as onAddProxy, but picks go to the proxy-for table.
          onSubmitForm(pageInfo);
          HttpServletRequest request = pageInfo.getServletRequest();
          request.setAttribute("launchtabletype", "proxyfortable");
          return PROXY_SEL_PAGE;
  }


  protected String onAddConsumerGrp(PageInfo pageInfo)
  	throws ServletException, IOException
  {
          // Stores the consumer group page edits before the picker opens.
          onSubmitForm(pageInfo);
  		return ADDDEL_CONSUMERGRP_PAGE;
  }


  protected String onAddObjPriv(PageInfo pageInfo)
  	throws ServletException, IOException
  {
    // The submit stores the object type chosen on the object page, which getAddObjTypeID reads
    // next.
    onSubmitForm(pageInfo);
    ObjPrivsTableDS objPageBean = getObjectPageBean(pageInfo);
    // type ids 1 and 3 take a column; 15 and 17 take workspace or job class names
    if(objPageBean.getAddObjTypeID() == 1 || objPageBean.getAddObjTypeID() == 3)
    {
       return ADD_COLOBJPRIV_PAGE;
    }
    else if(objPageBean.getAddObjTypeID() == 15 || objPageBean.getAddObjTypeID() == 17)
    {
    	   HttpServletRequest request = pageInfo.getServletRequest();
    	   // The type id goes on the request so the page has it; onSubmitForm uses the same id to
    	   // choose between the workspace message for 15 and the job class message otherwise.
    	   request.setAttribute("objTypeId", String.valueOf(objPageBean.getAddObjTypeID()));
    	   return ADD_OBJPRIV_PAGE;
    }
    else
    {
       return ADD_SCHEMAOBJPRIV_PAGE;
    }
  }

  protected String onSelectObj(PageInfo pageInfo)
  {
    // Paging and earlier picks are reset before the submit; each getSelectObjectPageBean call also
    // reloads the objects for the current type.
    getSelectObjectPageBean(pageInfo).getSelectObjectUI().setIndexOfFirstVisibleRow(0);
    getSelectObjectPageBean(pageInfo).resetSelectedObjects();
    onSubmitForm(pageInfo);
    ObjPrivsTableDS objPageBean = getObjectPageBean(pageInfo);
    int id = objPageBean.getAddObjTypeID();
    if(id == 15 || id == 17) return SELECT_WKSPACE_PAGE;
    else if(id == 1 || id == 3) return SELECT_COLUMN_PAGE;

    return SELECT_OBJ_PAGE;
  }

    protected String onFinishAddObjPriv(PageInfo pageInfo)
	{
	    // onSubmitForm parses the typed object names and privileges into the object bean. If there
	    // are errors, the add page is shown again with addObjType on the request.
	    Hashtable errors = onSubmitForm(pageInfo);
	    HttpServletRequest request = pageInfo.getServletRequest();
        ObjPrivsTableDS objPageBean = getObjectPageBean(pageInfo);
        SelectObjectDataSource selectObjBean = getSelectObjectPageBean(pageInfo);
	    if(errors != null && !errors.isEmpty())
	    {
	      request.setAttribute("errors", errors);
		  request.setAttribute("addObjType", objPageBean.getAddObjType());
	      return request.getParameter("pageName");
	    }
        // On success the parsed selections become privilege rows; then the picks, the add-page
        // variables and the typed object name on the User are cleared for the next add.
        objPageBean.updatePrivileges();
        selectObjBean.resetSelectedObjects();
        objPageBean.resetVariables();
        getUserBean(pageInfo).setSelectedSchemaObjectName("");
	    return OBJECT_PAGE;
	}

    protected String onChangeSelectObjectSearchCriteria(PageInfo pageInfo)
    {
      getSelectObjectPageBean(pageInfo).getSelectObjectUI().setIndexOfFirstVisibleRow(0);
      HttpServletRequest request = pageInfo.getServletRequest();
      String pageName = request.getParameter("pageName");
      Hashtable errors = new Hashtable();
      // Copies the search fields into the selection bean and reloads its objects; returning null
      // redisplays the posted selection page.
      BeanUtils.setPropertiesFromRequest(getSelectObjectPageBean(pageInfo), request, errors);
       try
       {
          getSelectObjectPageBean(pageInfo).resetObjects();
       }
       catch(AdminObjectException ae)
       {
         logException(ae);
         errors.put("", ae.getMessage());
      }
      return null;
    }

  protected String onDelProxy(PageInfo pageInfo)
	throws ServletException, IOException
  {
    // The submit records the checked rows, since onSubmitForm maps the deleteproxy event to the
    // proxy table; those rows are then deleted and paging goes back to the first row.
    onSubmitForm(pageInfo);
    getProxyUserBean(pageInfo).deleteSelectedRows();
    getProxyUserBean(pageInfo).getProxyUsersTableUI().setIndexOfFirstVisibleRow(0);
    return null;
  }
   protected String onDelForProxy(PageInfo pageInfo)
	throws ServletException, IOException
  {
          // Same as onDelProxy for the proxy-for table, which onSubmitForm selects through the
          // deleteforproxy event.
          onSubmitForm(pageInfo);
          getProxyForUserBean(pageInfo).deleteSelectedRows();
          getProxyForUserBean(pageInfo).getProxyForUsersTableUI().setIndexOfFirstVisibleRow(0);
          return null;
  }

  protected String onDelObjPriv(PageInfo pageInfo)
	throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // The single selected row index comes from objPrivsTableUI:selected; a missing or non-numeric
    // value makes parseInt throw NumberFormatException.
    String selectedIndex = request.getParameter("objPrivsTableUI:selected");
    getObjectPageBean(pageInfo).removeRowAt(Integer.parseInt(selectedIndex));
    getObjectPageBean(pageInfo).getObjPrivsTableUI().setIndexOfFirstVisibleRow(0);

   return null;
  }

  protected String onDelete(PageInfo pageInfo)
    throws ServletException, IOException
  {

      // A user who owns objects needs a cascade confirmation: CONFIRM_CASCADE_DELETE gets the user
      // name in both slots, and the confirmation page gets deleteURL and backURL. A user who owns
      // nothing goes straight to the superclass delete.
      boolean bOwnsObjects = getUserBean(pageInfo).ownsObjects();
      if (bOwnsObjects)
      {
         HttpServletRequest request = pageInfo.getServletRequest();

       	ResourceBundle rb =
			    NLSUtil.getBundle(UserMsg.class.getName(), request);
 	      MessageFormat fmt = new MessageFormat(rb.getString("CONFIRM_CASCADE_DELETE"));
	      Object[] args = new Object[2];
	      String oname = request.getParameter("oname");
	      args[0] = oname;
	      args[1] = oname;
	      String deleteMsg =  fmt.format(args);

		   //Show delete confirmation page
	      Hashtable msgTable = new Hashtable();
	      ResourceBundle dbRb =
		  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	      msgTable.put("titleText", dbRb.getString("CONFIRMATION"));
	      msgTable.put("msgText", deleteMsg);

	      request.setAttribute("msgTable", msgTable);

	      //pass to confirmation jsp
	      String deleteURL = request.getParameter("deleteURL");
	      request.setAttribute("deleteURL", deleteURL);
	      String backURL = request.getParameter("backURL");
          request.setAttribute("backURL", backURL);

	      return "/database/confirmation";

      }
      else
      {
	  return super.onDelete(pageInfo);
      }
  }

  protected String onChangeType(PageInfo pageInfo) throws ServletException, IOException
  {
    // Submits the general page so the changed field is kept, then redisplays the posted page.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("pageName");
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // Copies request parameters onto the bean getBean chooses, then does extra binding and
    // validation for the page, all into one errors table. Returns null when there is no bean;
    // otherwise returns the table, which gets a generic title and text when anything failed.
    Object bean = getBean(pageInfo);
    if(bean == null)
      return null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(bean, request, errors);

    if(pageName != null)
    {

      if(pageName.equals("/database/security/users/generalPage"))
      {
        // On a create, CONNECT is appended to the role bean's selected names and the list is
        // stored back, before the User validates itself into the errors table.
        if(((User)bean).isCreating())
        {
  	   Vector defaultrolepriv =
           getRolePageBean(pageInfo).getSelectedPrivNames();
  	   defaultrolepriv.addElement("CONNECT");
  	   getRolePageBean(pageInfo).setSelectedPrivNames(defaultrolepriv);
        }

        ((User)bean).validate(errors);
      }
      else if(pageName.equals("/database/security/rolePage"))
      {
        // The checkbox field names are listed for BeanUtils: columns 1 and 2 of each row. Example:
        // length 2 gives rolesTableUI:1:0, rolesTableUI:2:0, rolesTableUI:1:1 and
        // rolesTableUI:2:1. Without the length parameter nothing extra is bound.
        String sRows = request.getParameter("rolesTableUI:length");
        if(sRows != null) {
          int iRows = Integer.parseInt(sRows);
          Vector checkboxNames = new Vector();
          for(int i=0; i<iRows; i++) {
            String adminChkBox = new StringBuffer().append("rolesTableUI:1:").append(i).toString();
            checkboxNames.addElement(adminChkBox);

            String defaultChkBox = new StringBuffer().append("rolesTableUI:2:").append(i).toString();
            checkboxNames.addElement(defaultChkBox);
          }

          BeanUtils.setPropertiesFromRequest(getRolePageBean(pageInfo), request, errors, checkboxNames);
        }
      }
      else if(pageName.equals("/database/selectTablespace"))
      {
        // Picker submits restart paging at row 0 before the new search values are copied in.
        SelectTablespaceObject stbsbean = getSelectTablespaceBean(pageInfo);
		if(stbsbean != null)
		{
		  stbsbean.getTablespaceDataSource().setIndexOfFirstVisibleRow(0);
		}
		BeanUtils.setPropertiesFromRequest(stbsbean, request, errors);
      }
      else if(pageName.equals(QUOTA_PAGE))
      {
        // Quota values are copied in and then validated by the quota bean into the same errors
        // table.
        BeanUtils.setPropertiesFromRequest(getQuotaPageBean(pageInfo), request, errors);
	  getQuotaPageBean(pageInfo).validate(errors);
      }
      else if(pageName.equals(SYSTEM_PAGE))
      {
        // Only column 1 of each system privilege row is listed as a checkbox; length 3 gives
        // sysPrivsTableUI:1:0 to sysPrivsTableUI:1:2.
        String sRows = request.getParameter("sysPrivsTableUI:length");
        if(sRows != null) {
          int iRows = Integer.parseInt(sRows);
          Vector checkboxNames = new Vector();
          for(int i=0; i<iRows; i++) {
            String adminChkBox = new StringBuffer().append("sysPrivsTableUI:1:").append(i).toString();
            checkboxNames.addElement(adminChkBox);
          }

          BeanUtils.setPropertiesFromRequest(getSystemPageBean(pageInfo), request, errors, checkboxNames);
        }

      }
      else if(pageName.equals(OBJECT_PAGE))
      {
        // For object privileges the checkbox is column 3 of each row.
        String sRows = request.getParameter("objPrivsTableUI:length");
        if(sRows != null) {
          int iRows = Integer.parseInt(sRows);
          Vector checkboxNames = new Vector();
          for(int i=0; i<iRows; i++) {
            String grantableChkBox = new StringBuffer().append("objPrivsTableUI:3:").append(i).toString();
            checkboxNames.addElement(grantableChkBox);
          }

          BeanUtils.setPropertiesFromRequest(getObjectPageBean(pageInfo), request, errors, checkboxNames);
        }
      }
      else if(pageName.equals("/database/security/users/proxyUsersPage"))
      {
        String source = request.getParameter("source");
        String event = request.getParameter("event");
        // The delete event or the source table decides which proxy table's checked rows are
        // recorded. The event parameter must be present here.
        if(event.equals("deleteproxy") || (source!=null && source.equals("proxyUsersTableUI"))) {
          getProxyUserBean(pageInfo).setSelectedRows(request, "proxyUsersTableUI");
        } else if(event.equals("deleteforproxy") || (source!=null && source.equals("proxyForUsersTableUI"))) {
          getProxyForUserBean(pageInfo).setSelectedRows(request, "proxyForUsersTableUI");
        }
      }
      else if(pageName.equals("/database/security/users/proxySelectUser"))
      {
          // Records the rows checked on the user selection page; onFinishAddProxyUsers later reads
          // their names.
          getAvailUsersBean(pageInfo).setSelectedRows(request, "availUsersTableUI");
      }
      else if(pageName.equals(CONSUMERGRP_PAGE))
      {
        // Consumer group rows bind column 1 as their checkbox, as on the system page.
        String sRows = request.getParameter("consumerGrpsTableUI:length");
        if(sRows != null) {
          int iRows = Integer.parseInt(sRows);
          Vector checkboxNames = new Vector();
          for(int i=0; i<iRows; i++) {
            String adminChkBox = new StringBuffer().append("consumerGrpsTableUI:1:").append(i).toString();
            checkboxNames.addElement(adminChkBox);
          }

          BeanUtils.setPropertiesFromRequest(getConsumerGrpPageBean(pageInfo), request, errors, checkboxNames);
        }
      }
      else if(pageName.equals(ADDDEL_ROLEPRIV_PAGE))
      {
        // A submit from the role picker sends the roles table back to its first row.
        if(bean instanceof RolesTableDS) {
          ((RolesTableDS)bean).getRolesTableUI().setIndexOfFirstVisibleRow(0);
        }
        // The picker's chosen list arrives as one semicolon-separated parameter. "A;B;;C" gives
        // [A, B, C], since StringTokenizer skips empty tokens. When the parameter is absent, the
        // selection is left as it was.
        String privNames = request.getParameter("selectedPrivs:trailing:items");
        if(privNames != null)
        {
          StringTokenizer tokenizer = new StringTokenizer(privNames, ";");
          Vector privs = new Vector();
          while(tokenizer.hasMoreTokens())
          {
            privs.addElement(tokenizer.nextToken());
          }
          getRolePageBean(pageInfo).setSelectedPrivNames(privs);
        }
      }
      else if(pageName.equals(ADDDEL_SYSPRIV_PAGE))
      {
        if(bean instanceof SysPrivsTableDS) {
          ((SysPrivsTableDS)bean).getSysPrivsTableUI().setIndexOfFirstVisibleRow(0);
        }
        // Same parsing as the role picker, storing the names in the system privilege bean.
        String privNames = request.getParameter("selectedPrivs:trailing:items");
        if(privNames != null)
        {
          StringTokenizer tokenizer = new StringTokenizer(privNames, ";");
          Vector privs = new Vector();
          while(tokenizer.hasMoreTokens())
          {
            privs.addElement(tokenizer.nextToken());
          }
          getSystemPageBean(pageInfo).setSelectedPrivNames(privs);
        }
      }
      else if(pageName.equals(ADDDEL_CONSUMERGRP_PAGE))
      {

        // Same parsing, storing the names in the consumer group bean; no paging reset here.
        String privNames = request.getParameter("selectedPrivs:trailing:items");
        if(privNames != null)
        {
          StringTokenizer tokenizer = new StringTokenizer(privNames, ";");
          Vector privs = new Vector();
          while(tokenizer.hasMoreTokens())
          {
            privs.addElement(tokenizer.nextToken());
          }
          getConsumerGrpPageBean(pageInfo).setSelectedPrivNames(privs);
        }
      }
      else if(pageName.equals(ADD_COLOBJPRIV_PAGE) || pageName.equals(ADD_SCHEMAOBJPRIV_PAGE) || pageName.equals(ADD_OBJPRIV_PAGE))
      {
        if(bean instanceof ObjPrivsTableDS) {
          ((ObjPrivsTableDS)bean).getObjPrivsTableUI().setIndexOfFirstVisibleRow(0);
        }
        // On the object privilege add pages, objs is the typed comma-separated object list and
        // privNames the semicolon-separated privileges.
        String privNames = request.getParameter("selectedPrivs:trailing:items");
        String  objs = request.getParameter("selectedSchemaObjectName");
        // An empty object list is an error. On the plain add page the message depends on the type
        // id, 15 or any other value; the other pages ask for a schema object.
        if(objs == null || objs.equals(""))
        {
          if(pageName.equals(ADD_OBJPRIV_PAGE))
          {
            request.setAttribute("objTypeId", String.valueOf(((ObjPrivsTableDS)bean).getAddObjTypeID()));
            if(((ObjPrivsTableDS)bean).getAddObjTypeID() == 15){
            	errors.put("selectedSchemaObjectName", "Workspace object cannot be null");
            } else {
            	errors.put("selectedSchemaObjectName", "Job Classes object cannot be null");
            }
          }
          else
            errors.put("selectedSchemaObjectName", "Schema object cannot be null");
        }
        // Format check on the whole list: the column and schema pages need a dot, and the plain
        // add page must have none. Example: T1 on the schema page fails with the
        // SchemaName.ObjectName usage text.
        if(objs != null && objs.indexOf(".") == -1 && !pageName.equals(ADD_OBJPRIV_PAGE)) {
          if( pageName.equals(ADD_COLOBJPRIV_PAGE))
            errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName.ColumnName");
          else
            errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName");
        }
        if(objs != null && objs.indexOf(".") != -1 && pageName.equals(ADD_OBJPRIV_PAGE)) {
          errors.put("selectedSchemaObjectName", "Usage: Workspace1,Workspace2,...");
        }
        // Privileges are required whenever an object list was given, even an empty one.
        if(objs != null && (privNames == null || privNames.equals("")) )
          errors.put("privnames", "Privileges cannot be null");

        ObjPrivsTableDS objPageBean = getObjectPageBean(pageInfo);
        // Parsing runs only when no errors have been found so far. The branch below handles a
        // comma list entry by entry; a single entry without a comma is parsed by the else branch
        // with the same rules.
        if(objs != null && errors.size() == 0)
        {
          StringTokenizer token = new StringTokenizer(objs, ",");
          Vector selobjs = new Vector();
          if(objs.indexOf(",") != -1 && objs.indexOf(",") != objs.length()) {
          while(token.hasMoreTokens())
          {

            ObjectPrivObj currObj = new ObjectPrivObj();
            String currtoken = token.nextToken();
            currtoken = currtoken.trim();
            // On the plain add page a name without a dot is taken as is, as the object name.
            if(pageName.equals(ADD_OBJPRIV_PAGE) && (currtoken.indexOf(".") == -1)) {
              currObj.objectName = currtoken;
            }
            else if((!pageName.equals(ADD_COLOBJPRIV_PAGE) && !pageName.equals(ADD_SCHEMAOBJPRIV_PAGE)) || (currtoken.indexOf(".") != -1)) {

            StringTokenizer schmtoken = new StringTokenizer(currtoken, ".");
            // Quoted names keep their case and quotes, and unquoted parts are upper-cased. An
            // entry with a quote passes this check if it starts or ends with one or has at least
            // two; otherwise a quote error is recorded.
            if(currtoken.indexOf("\"") != -1) {
             if(currtoken.indexOf("\"") == 0 || currtoken.endsWith("\"") || currtoken.indexOf("\"", currtoken.indexOf("\"")+1) > 0 )
             {
               if(currtoken.indexOf("\"") != 0) {
                  // Unquoted schema: the schema is the text before the first dot. Example on the
                  // column page: hr."T1".c1 gives schema HR, object "T1", column C1.
                  currObj.schemaName = (currtoken.substring(0, currtoken.indexOf("."))).toUpperCase();
                  if( pageName.equals(ADD_COLOBJPRIV_PAGE) ) {

                    if((currtoken.substring(currtoken.indexOf(currtoken.substring(0, currtoken.indexOf("."))) + currObj.schemaName.length() + 1)).startsWith("\"")) {
                      currObj.objectName = currtoken.substring(currtoken.indexOf("\""), currtoken.indexOf("\"", currtoken.indexOf("\"")+1)+1);
                      currObj.columnName = currtoken.substring(currtoken.indexOf(currObj.objectName)+currObj.objectName.length()+1);
                      if(currObj.columnName.indexOf("\"") < 0)
                        currObj.columnName = (currObj.columnName).toUpperCase();
                    } else {
                      // Unquoted object: the object lies between the first two dots and the column
                      // is the rest. Example: hr.t1."C1" gives object T1, and the quoted column
                      // "C1" keeps its case.
                      currObj.objectName = currtoken.substring(currtoken.indexOf(".")+1, currtoken.indexOf(".",currtoken.indexOf(".")+1));
                      currObj.columnName = currtoken.substring(currtoken.indexOf(currObj.objectName)+currObj.objectName.length()+1);
                      currObj.objectName = (currObj.objectName).toUpperCase();
                    }

                  } else {
                    // Outside the column page the object is everything from the first quote on:
                    // hr."T1" gives object "T1".
                    currObj.objectName = currtoken.substring(currtoken.indexOf("\""));

                  }
               } else {
                  // Quoted schema: the schema runs through its closing quote. Example on the
                  // schema page: "Hr".t1 gives schema "Hr" and object T1.
                  currObj.schemaName = currtoken.substring(0, currtoken.indexOf("\"",1)+1);
                  if( pageName.equals(ADD_COLOBJPRIV_PAGE) ) {
                    String tmp = currtoken.substring(
                      currtoken.indexOf(currObj.schemaName) +
                      currObj.schemaName.length() + 1).trim();
                    if(tmp.startsWith("\"")) {
                      currObj.objectName = tmp.substring(0, tmp.indexOf("\"",1)+1);
                    } else {
                      currObj.objectName = tmp.substring(0, tmp.indexOf(".")).trim();
                    }

                    currObj.columnName = currtoken.substring(
                      currtoken.indexOf(currObj.objectName) +
                      currObj.objectName.length() + 1).trim();

                    if(currObj.columnName.indexOf("\"") < 0)
                      currObj.columnName = (currObj.columnName).toUpperCase();

                    if(currObj.objectName.indexOf("\"") < 0)
                      currObj.objectName = (currObj.objectName).toUpperCase();

                  } else {
                      currObj.objectName = currtoken.substring(currtoken.indexOf(currObj.schemaName) + currObj.schemaName.length() + 1).trim();
                  }
                  if(currObj.objectName.indexOf("\"") < 0)
                      currObj.objectName = (currObj.objectName).toUpperCase();
               }
              } else {
                errors.put("SchemaObjectName", "Quotes not ended properly");
              }
            } else {
              // No quotes: the entry is split on dots; the first two parts are schema and object,
              // and a third part, if any, is the column, all upper-cased. Example: hr.t1.c1 gives
              // HR, T1, C1.
              int count = schmtoken.countTokens();
               currObj.schemaName = (schmtoken.nextToken()).trim().toUpperCase();
               currObj.objectName = (schmtoken.nextToken()).trim().toUpperCase();
               if(count == 3) {
                currObj.columnName = (schmtoken.nextToken()).trim().toUpperCase();
             }
            }
          }
           else if(pageName.equals(ADD_COLOBJPRIV_PAGE)) {
              // A column or schema page entry with no dot is rejected with the matching usage
              // text.
              int i = currtoken.indexOf(".");
              if(i == -1)
              {
                errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName.ColumnName");
              }
              else if(i >= 0 && (currtoken.indexOf(".", i) == -1))
                errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName.ColumnName");
         } else {
            errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName");
         }

     // An entry is kept only while the errors table is empty, so after the first bad entry no
     // later entries are kept.
     if(errors.isEmpty())
              selobjs.addElement(currObj);
	    }
          }
          else {
              // Single-entry path: trimmed and parsed by the same rules as the list entries above.
              objs = objs.trim();
              ObjectPrivObj currObj = new ObjectPrivObj();
              StringTokenizer schmtoken = new StringTokenizer(objs, ".");
              if(pageName.equals(ADD_OBJPRIV_PAGE) && (objs.indexOf(".") == -1)) {
                  currObj.objectName = objs;
              } else if((!pageName.equals(ADD_COLOBJPRIV_PAGE) && !pageName.equals(ADD_SCHEMAOBJPRIV_PAGE)) || (objs.indexOf(".") != -1)) {


              if(objs.indexOf("\"") != -1) {

                 if(objs.indexOf("\"") == 0 || objs.endsWith("\"") || objs.indexOf("\"", objs.indexOf("\"")+1) > 0 )
                 {
                   if(objs.indexOf("\"") != 0) {
                      currObj.schemaName = (objs.substring(0, objs.indexOf("."))).toUpperCase();
                      if( pageName.equals(ADD_COLOBJPRIV_PAGE) ) {

                        if((objs.substring(objs.indexOf(objs.substring(0, objs.indexOf("."))) + currObj.schemaName.length() + 1)).startsWith("\"")) {
                          currObj.objectName = objs.substring(objs.indexOf("\""), objs.indexOf("\"", objs.indexOf("\"")+1)+1);
                          currObj.columnName = objs.substring(objs.indexOf(currObj.objectName)+currObj.objectName.length()+1);
                          if(currObj.columnName.indexOf("\"") < 0)
                            currObj.columnName = (currObj.columnName).toUpperCase();
                        } else {
                          currObj.objectName = objs.substring(objs.indexOf(".")+1, objs.indexOf(".",objs.indexOf(".")+1));
                          currObj.columnName = objs.substring(objs.indexOf(currObj.objectName)+currObj.objectName.length()+1);
                          currObj.objectName = (currObj.objectName).toUpperCase();
                        }

                      } else {
                        currObj.objectName = objs.substring(objs.indexOf("\""));

                      }
                   } else {
                      currObj.schemaName = objs.substring(0, objs.indexOf("\"",1)+1);
                      if( pageName.equals(ADD_COLOBJPRIV_PAGE) ) {
                        String tmp = objs.substring(
                          objs.indexOf(currObj.schemaName) +
                          currObj.schemaName.length() + 1).trim();
                        if(tmp.startsWith("\"")) {
                          currObj.objectName = tmp.substring(0, tmp.indexOf("\"",1)+1);
                        } else {
                          currObj.objectName = tmp.substring(0, tmp.indexOf(".")).trim();
                        }

                        currObj.columnName = objs.substring(
                          objs.indexOf(currObj.objectName) +
                          currObj.objectName.length() + 1).trim();
                        if(currObj.columnName.indexOf("\"") < 0)
                          currObj.columnName = (currObj.columnName).toUpperCase();

                        if(currObj.objectName.indexOf("\"") < 0)
                          currObj.objectName = (currObj.objectName).toUpperCase();

                      } else {
                          currObj.objectName = objs.substring(objs.indexOf(currObj.schemaName) + currObj.schemaName.length() + 1).trim();
                      }
                      if(currObj.objectName.indexOf("\"") < 0)
                          currObj.objectName = (currObj.objectName).toUpperCase();
                   }
                  } else {
                    errors.put("SchemaObjectName", "Quotes not ended properly");
                  }
                } else {
                  int count = schmtoken.countTokens();
                   currObj.schemaName = (schmtoken.nextToken()).trim().toUpperCase();
                   currObj.objectName = (schmtoken.nextToken()).trim().toUpperCase();
                   if(count == 3) {
                    currObj.columnName = (schmtoken.nextToken()).trim().toUpperCase();
                 }
                }

              }
               else if(pageName.equals(ADD_COLOBJPRIV_PAGE)) {
                  int i = objs.indexOf(".");
                  if(i == -1)
                  {
                    errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName.ColumnName");
                  }
                  else if(i >= 0 && (objs.indexOf(".", i) == -1))
                    errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName.ColumnName");
             } else {
                errors.put("selectedSchemaObjectName", "Usage: SchemaName.ObjectName");
             }
              // The single entry is added to the list even when parsing it recorded an error.
              selobjs.addElement(currObj);

          }
          // The parsed list replaces the object bean's selected objects.
          objPageBean.setSelectedObjects(selobjs);
        }
        // Privileges are split on semicolons and stored only when parsing added no errors.
        if(objs != null && errors.size() == 0 && privNames != null)
        {
          StringTokenizer tokenizer = new StringTokenizer(privNames, ";");
          Vector privs = new Vector();
          while(tokenizer.hasMoreTokens())
          {
            privs.addElement(tokenizer.nextToken());
          }
          objPageBean.setSelectedPrivNames(privs);
        }
      }
      else if(pageName.equals(SELECT_COLUMN_PAGE) || pageName.equals(SELECT_OBJ_PAGE) || pageName.equals(SELECT_WKSPACE_PAGE))
      {
        // Selection pages record the rows checked in selectObjectUI.
        getSelectObjectPageBean(pageInfo).setSelectedRows(request, "selectObjectUI");
      }
    }
    // Any error adds the generic validation title and correction text under titleText and
    // mainText, the same keys the other error tables in this class use.
    if(errors != null && !errors.isEmpty())
    {
      ResourceBundle rb =
	NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }
    return errors;
  }

}
