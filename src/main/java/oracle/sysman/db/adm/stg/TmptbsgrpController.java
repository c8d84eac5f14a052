/*
 * Drives the servlet pages that create, edit, view and delete a temporary tablespace group. Two
 * beans are cached between requests through getCachedObject and setCachedObject: the group bean,
 * and a tablespace table bean built from it, until resetBean clears both. A submit first runs
 * onSubmitForm, which copies request values into the bean the request targets and validates them.
 * handleApply then calls onApply to commit and forward, while onEvent routes the add/remove,
 * cancel, view, finish and delete-confirmation events. setRequestAttributes exposes the beans and
 * resource bundles on the request for rendering.
 */
package oracle.sysman.db.adm.stg;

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
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TmptbsgrpMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.storage.tmptbsgrp.TbsTableDS;
import oracle.sysman.emo.adm.storage.tmptbsgrp.TmptbsGroup;
import oracle.sysman.emo.adm.storage.tmptbsgrp.TmptbsgrpAttributes;

public class TmptbsgrpController extends DBController
{

  /**
   * Page URLs.
   */
  private static String SHOWSQL_PAGE = "/database/showSQL";
  /**
   * Page names are compared with the pageName parameter, the session page name or the file name to
   * pick help topics, beans, navigation headers and return targets.
   */
  private static String GENERAL_PAGE = "/database/storage/tmptbsgrp/generalPage";
  private static String SELTBS_PAGE = "/database/storage/tmptbsgrp/addDelTmptbsPage";
  private static String DELCONFIRM_PAGE = "/database/storage/tmptbsgrp/delconfirmation";
  private static String VIEW_TMPTBSGRP_PAGE ="/database/storage/tmptbsgrp/viewTmpgrpPage";


  /**
   * Internal session attribute constants.
   */
  private static final String OBJECT_BEAN = "objectBean";
  /**
   * Cache keys for the two beans; OBJECT_BEAN and TBSLIST_BEAN also serve as the request attribute
   * names the pages read.
   */
  private static final String TBSLIST_BEAN = "tbsBean";

  /**
   * Returns the help topic associated with this page.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // The page name is read from the session attribute, not from the request parameter that the
    // other handlers use.
    String pageName = (String)session.getAttribute("pageName");

    if (pageName == null)
    {
      return null;
    }


    // Only the general, view and selection pages have a topic; any other page, such as
    // DELCONFIRM_PAGE or SHOWSQL_PAGE, falls through and gets null.
    if(pageName.equals(GENERAL_PAGE))
    {
      helpTopic = "oemdba_consens_temporary_tablespace_group_page";

    }
    else if(pageName.equals(VIEW_TMPTBSGRP_PAGE))
    {
      helpTopic="oemdba_consens_temporary_tablespace_group_view_page";

    }
    else if(pageName.equals(SELTBS_PAGE))
    {
      helpTopic="oemdba_consens_temporary_tablespaces_add_remove_page";

    }
    return helpTopic;
  }

  /**
   * Retrieve the tablespace (table) bean from PageInfo
   */
  protected TbsTableDS getTbsBean(PageInfo pageInfo) {
    // Defaults to edit mode; only setRequestAttributes asks for view mode, and only for the view
    // page.
    return getTbsBean(pageInfo,false);
  }

  protected TbsTableDS getTbsBean(PageInfo pageInfo, boolean isView)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // A cached table bean is returned as is, so isView only takes effect when the bean is first
    // built; a view-mode request after an edit-mode build reuses the edit-mode bean until
    // resetBean clears the cache.
    TbsTableDS tds = (TbsTableDS)getCachedObject(pageInfo, TBSLIST_BEAN);

    if (tds == null)
    {
      TmptbsGroup tmptbsgrp = getTmptbsgrpBean(pageInfo);

      try
      {
        // Built from whatever getTmptbsgrpBean returns, which can be null when no client locale is
        // available.
        tds = new TbsTableDS(tmptbsgrp, isView);
        tds.setLocale(NLSUtil.getClientLocale(request));
        tds.setColumnNames();
        setCachedObject(pageInfo, TBSLIST_BEAN, tds);
      }
      catch (AdminObjectException e)
      {
        // On failure nothing is cached, so the next call tries to build the bean again; the SQL
        // error is put on the request for the page to show.
        Hashtable errors = new Hashtable();

        ResourceBundle rb =
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);

        // Callers receive null here and must cope with it.
        return null;
      }
    }

    return tds;
  }

  /**
   * Returns this page's default URL.
   */
  protected String getDefaultPage()
  {
    return GENERAL_PAGE;
  }

  /**
   * Puts the beans and resource bundles the pages use on the request.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // The page is chosen by the file being rendered, not by the submitted pageName parameter.
    String pageName = pageInfo.getFileName();
    TmptbsGroup tmptbsgrp = getTmptbsgrpBean(pageInfo);

    // Both the general and view pages list tablespaces; the view page asks for a view-mode table
    // bean, but the cache can still return an edit-mode one built earlier.
    if (pageName.equals(GENERAL_PAGE) || pageName.equals(VIEW_TMPTBSGRP_PAGE) )
    {
      //Forms bean for user interaction
      request.setAttribute(OBJECT_BEAN,tmptbsgrp); 
      // Tablespace table bean used to populate the table
      if(pageName.equals(VIEW_TMPTBSGRP_PAGE))
      { 
        request.setAttribute(TBSLIST_BEAN, getTbsBean(pageInfo,true));
      }
      else{
        request.setAttribute(TBSLIST_BEAN, getTbsBean(pageInfo,false));
       }
    }
    else
    {
      // Pages without a tablespace table, such as the selection page, only get the group bean.
      request.setAttribute(OBJECT_BEAN,tmptbsgrp);
    }
      request.setAttribute("uixDBObjectBundle",
                            new BundleDataObject(NLSUtil.getBundle(
                            DBObjectMsg.class.getName(),request)));
      request.setAttribute("tmptbsgrpBundle",
                            new BundleDataObject(NLSUtil.getBundle(
                            TmptbsgrpMsg.class.getName(), request)));
    // The same group bean is also published under the generic name used by the base controller's
    // pages.
    request.setAttribute("mainEmoBean", tmptbsgrp);
  }

  /**
   * This is the Goto handler.  It is invoked to cancel a subpage
   * for another sub page or the general page.
   *
   */
  protected String handleGoto(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The pageName parameter must be present, since it is dereferenced below without a null check.
    String pageName = request.getParameter("pageName");
    request.getParameter("source");
    // The superclass runs first, before any view flag or table bean is set here.
    super.handleGoto(pageInfo);

    if (pageName.equals(VIEW_TMPTBSGRP_PAGE))
    {
      // Returning to the view page marks the request as view mode for the page to read.
      request.setAttribute("viewmode", "true");
      return VIEW_TMPTBSGRP_PAGE;
    }
    else
    {
      if (pageName.equals(GENERAL_PAGE))
      {
        // Going back to the general page puts the (possibly refreshed) table bean on the request
        // again.
        request.setAttribute(TBSLIST_BEAN, getTbsBean(pageInfo, false));

      }
    }
   return pageName;
   }

  /**
   * Returns the bean the current request works on: the tablespace table
   * bean when the request comes from the table, otherwise the group bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // Requests from any page other than the general or view page act on the group bean; on those
    // two pages, or when pageName is absent, the source parameter decides.
    if( pageName != null && (!pageName.equals(GENERAL_PAGE) && !pageName.equals(VIEW_TMPTBSGRP_PAGE)))
    {
      return getTmptbsgrpBean(pageInfo);
    }
    else
    {
      String source = request.getParameter("source");

      // Only the exact source value "tbsTableUI" selects the table bean; a missing or empty source
      // falls back to the group bean.
      if( source != null && !source.equals("")  && source.equals("tbsTableUI") )
      {
        return getTbsBean(pageInfo);
      }
      else
      {
        return getTmptbsgrpBean(pageInfo);
      }
    }
  }

  /**
   * Returns the temporary tablespace group bean, localized and cached.
   * Returns null if there is no bean or no client locale.
  */
  protected TmptbsGroup getTmptbsgrpBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
     // The cached bean is preferred; the superclass bean is used only when nothing is cached yet.
     TmptbsGroup tmptbsgrp = (TmptbsGroup)getCachedObject(pageInfo,OBJECT_BEAN);
    if (tmptbsgrp == null)
    {
      tmptbsgrp = (TmptbsGroup)super.getBean(pageInfo);
    }

    // Without a client locale, null is returned even when a bean exists, and nothing is cached.
    if(tmptbsgrp == null || NLSUtil.getClientLocale(request) == null)
    {
      return null;
    }
    else if (tmptbsgrp != null)       
    {
      // Locale and header are refreshed on every call, including for a cached bean, so a renamed
      // group gets a new header.
      tmptbsgrp.setLocale(NLSUtil.getClientLocale(request));
      String otype = getString("TMPTBSGRP", pageInfo);
      String oname = tmptbsgrp.getName();
      tmptbsgrp.setHeader(getHeader(pageInfo, otype, oname));
    }

    // Cached again on every successful call, which also stores a bean that was just obtained from
    // the superclass.
    setCachedObject(pageInfo,OBJECT_BEAN,tmptbsgrp);

    return tmptbsgrp;
  }

  /**
   * Copies the values of the submitted page into the beans and validates
   * them. Returns the errors found.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (bean == null)
    {
      // Returns null rather than an empty table; handleApply treats null like no errors and goes
      // on to onApply.
      return ((Hashtable)null);
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();

    // Request values are copied only into a group bean and only from the general page; submissions
    // from the selection page are read by hand below.
    if (bean instanceof TmptbsGroup && GENERAL_PAGE.equals(pageName))
    {
      // When creating, or when editing a group whose original attributes were not the database
      // default, "defaultTemp" is passed in the extra list to BeanUtils; editing the current
      // default group omits it.
      if(((TmptbsGroup)bean).isCreating() || (((TmptbsGroup)bean).isEditing() && !((TmptbsgrpAttributes)(((TmptbsGroup)bean).getOriginalAttributes())).defaultfordb))
      {
        Vector defcheckbox = new Vector();
        defcheckbox.addElement("defaultTemp");
        BeanUtils.setPropertiesFromRequest(bean, request, errors, defcheckbox);
      }

      else
        BeanUtils.setPropertiesFromRequest(bean, request, errors);
    }

    if (pageName != null)
    {
      // Test if general page or tablespace selection page
      if (pageName.equals(GENERAL_PAGE))
      {
        if(bean instanceof TmptbsGroup)
        {
          ((TmptbsGroup)bean).validate(errors);
        }
      }
      else if (pageName.equals(SELTBS_PAGE))
      {
        // The shuttle's selected side arrives as one semicolon-separated string; for example
        // "TEMP1;TEMP2" becomes ["TEMP1", "TEMP2"], and "A;;B" gives two tokens because
        // StringTokenizer skips empty ones.
        String tbslist = request.getParameter("foobar:trailing:items");
        // A group marked default must keep at least one tablespace; in that case neither the
        // selected nor the available lists are changed.
        if( getTmptbsgrpBean(pageInfo).getDefaultTemp() && ( tbslist == null || (tbslist != null && tbslist.length() == 0)))
        {
          errors.put("addTbs", "Default temporary tablespace group must contain atleast one temporary tablespace");
        }
        else
        {
          Vector list = new Vector();
          if( tbslist !=  null)
          {
            StringTokenizer tokenizer = new StringTokenizer(tbslist, ";");

            while (tokenizer.hasMoreTokens())
            {
              list.addElement(tokenizer.nextToken());
            }
          }
          // Set the selected list into the TS group bean
          getTmptbsgrpBean(pageInfo).setSelectedTbsNames(list);
          // Refresh the tablespace table with the selection
          getTbsBean(pageInfo).setTbsList(getTmptbsgrpBean(pageInfo).getSelectedTbsObjects());
          // The shuttle's unselected side is parsed the same way and stored as the available
          // names.
          String availtbslist = request.getParameter("foobar:leading:items");
          Vector availlist = new Vector();
          if( availtbslist != null)
          {
            StringTokenizer tokenizer = new StringTokenizer(availtbslist, ";");
            while (tokenizer.hasMoreTokens())
            {
              availlist.addElement(tokenizer.nextToken());
            }
          }

          getTmptbsgrpBean(pageInfo).setAvailableTbsNames(availlist);
        }
      }
    }

    // Asking for SQL from the general page while the tablespace table is empty is reported as an
    // error.
    if (GENERAL_PAGE.equals(pageName))
    {
      String event = pageInfo.getServletRequest().getParameter("event");

      if ("showSql".equals(event) && (bean instanceof TmptbsGroup) &&
          ((TmptbsGroup)bean).isTbsTableEmpty())
      {
        ResourceBundle rb =
          NLSUtil.getBundle(TmptbsgrpMsg.class.getName(), request);

        errors.put("tmptbsList", rb.getString("TBSLIST_EMPTY_ERROR"));
      }
    }

    // Any error at all also gets the generic validation title and main text, which replace any
    // titleText or mainText added above.
    if(errors != null && !errors.isEmpty())
    {
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }
    // An empty table means the submit passed.
    return errors;
  }

  /**
   * Destroys the editing beans for the table and the attributes.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    super.resetBean(pageInfo);
    setCachedObject(pageInfo,OBJECT_BEAN,null);
    setCachedObject(pageInfo,TBSLIST_BEAN,null);
  }

  /**
   * Submits and applies the form, then puts either the errors or the
   * update message on the request.
   */
  protected String handleApply(PageInfo pageInfo)
  throws ServletException, IOException
  {
    String pName = null;
    String sname=null;
    Hashtable errors = null;
    Object bean = null;

    // onApply only runs when the submit produced no errors, or returned null because no bean was
    // found.
    errors = onSubmitForm(pageInfo);
    if (errors == null || errors.isEmpty())
    {
      errors = onApply(pageInfo);
    }

    // Retrieve the request object
    HttpServletRequest request = pageInfo.getServletRequest();
    // Reference to session
    HttpSession session = request.getSession(true);

    // Put the errors on request
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);

      String title = (String) errors.get("titleText");
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

      // The title is compared with the literal "Information"; such results are moved from errors
      // to info, and any stored SQL error is cleared.
      if (title != null && title.equals("Information"))
      {
        session.setAttribute("sqlError",null);
        request.setAttribute("errors",null);
        request.setAttribute("info", errors);
      }
      else if( title != null && title.equals(rb.getString("SQL_ERROR")))
      {
        session.setAttribute("sqlError",errors.get("mainText"));

      }
      // Prepare the delete confirmation data as well
      onDelConfirmation(pageInfo);
      pName = request.getParameter("pageName");

      return pName;
    } 
    else 
    {
      session.setAttribute("sqlError",null);
    }

    // onApply sets mode; after a create, null is returned and navigation is left to the page
    // forward set in onApply.
    String mode = (String)request.getAttribute("mode");
    if( mode != null  && mode.equals("create"))
    {

      return null;
    }
    else
    {
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

      bean = getMainBean(pageInfo);
      String objectType = getMainBeanType(bean);
      sname = getMainBeanSchema(bean);
      String oname = getMainBeanName(bean);
      // Only schema objects have their schema and name passed through prepForDisplay.
      if (bean instanceof DBObject)
      {
        DBObject dbObject = (DBObject)bean;
        if(dbObject instanceof SchemaObject)
        {
          sname = BeanUtils.prepForDisplay(sname);
          oname = BeanUtils.prepForDisplay(oname);
        }
      }

      // The schema qualifies the name; for example schema "S" and name "G" give "S.G".
      if (sname != null && !sname.equals(""))
      {
        oname = sname + "." + oname;
      }
      if (objectType != null && !objectType.equals(""))
      {
        // The object type is a bundle key and is replaced by its localized text.
        objectType = rb.getString(objectType);
      }

      // The modify message pattern receives the type as {0} and the qualified name as {1}.
      MessageFormat msgFmt = new MessageFormat(getModifyMessage(pageInfo));
      Object[] args = {objectType,oname};
      String msg = msgFmt.format(args);

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("UPDATE_MESSAGE"));
      info.put("mainText",msg);

      request.setAttribute("info", info);

      pName = request.getParameter("pageName");
      return pName;
    }
  }


/*Puts the data for the delete confirmation page on the request and
  returns that page.
*/

private String onDelConfirmation(PageInfo pageInfo)
throws ServletException, IOException
{

String pname = null;
HttpServletRequest request = pageInfo.getServletRequest();
Hashtable h = new Hashtable();
ResourceBundle rb =
NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
ResourceBundle rbt =
NLSUtil.getBundle(TmptbsgrpMsg.class.getName(), request);
h.put("titleText",rb.getString("CONFIRMATION"));
// The bean's delete warning and the bundle confirmation text are joined into one message.
h.put("msgText",getTmptbsgrpBean(pageInfo).getDeleteWarningMsg()+rbt.getString("CONFIRMATION_MSG"));
request.setAttribute("msgTable",h);
request.setAttribute("oname",request.getParameter("oname"));
request.setAttribute("otype",request.getParameter("otype"));
// Cancelling the confirmation returns to the general page.
request.setAttribute("backURL",GENERAL_PAGE);
pname = DELCONFIRM_PAGE;
return pname;
 }

  protected Hashtable onApply(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Get a reference to the request object
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    TmptbsGroup tmpgrp = null;
    Hashtable errors = new Hashtable();

    tmpgrp = getTmptbsgrpBean(pageInfo);

    // A group edited down to no tablespaces is committed and the
    // search results are shown again.
    if(tmpgrp.isEditingandtbssizeZero())
    {
      // Any exception from commit is turned into an SQL error.
      try
      {
        tmpgrp.commit();
      }
      catch (Exception e)
      {
        ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
      }
 
      // After a successful commit, the search page is shown again with the bean's implicit delete
      // message; this branch returns before the table bean is applied.
      if(( errors != null && errors.isEmpty() ) || (errors == null))
      {
        // to redisplay the search result after removing tablespace 
        // from a temporary tablespace group.
             HashMap hmForwardUrl = new HashMap();
            hmForwardUrl.put("operation_successful",
                getTmptbsgrpBean(pageInfo).getImplicitDeleteMsg());
            hmForwardUrl.put("event", "redisplay");

            String forwardUrl =
                URLUtil.getURL(resolveURLPrefix(pageInfo, "/database/databaseObjectsSearch"), hmForwardUrl);
            PageForward pageFwd = new PageForward(forwardUrl, true);
            setPageForward(pageInfo, pageFwd);        
      }      
   
      return errors;
    }

    try
    {
      // The mode attribute is read again below and later by handleApply to choose where to go.
      if (tmpgrp.isCreating())
      {
        request.setAttribute("mode", "create");
      }
      else
      {
        request.setAttribute("mode","edit");
      }

      // Creating a group with an empty tablespace table is rejected with a validation error, and
      // nothing is committed.
      if (tmpgrp.isCreating() && tmpgrp.isTbsTableEmpty())
      {
        ResourceBundle rb =
        NLSUtil.getBundle(TmptbsgrpMsg.class.getName(), request);
        errors.put("tmptbsList", rb.getString("TBSLIST_EMPTY_ERROR"));
        ResourceBundle rbd =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", rbd.getString("VALIDATION_ERROR"));
        errors.put("mainText", rbd.getString("CORRECT_ERROR"));
      }
      else
        tmpgrp.commit();

      // After a successful create, the user is forwarded to the cancel URL when it is a local
      // path, otherwise to the object search page.
      if (errors.isEmpty() && request.getAttribute("mode").equals("create"))
      {
        String cancelURL = request.getParameter("cancelURL");
        String forwardUrl;
        if (isLocalPath(cancelURL))
        {
          // Parameters are appended with "&", so the URL is expected to already carry a query; for
          // example "/p?x=1" becomes "/p?x=1&createOK=true&tmptbsgroup=true".
          forwardUrl = cancelURL + "&" + "createOK" + "=true&tmptbsgroup=true";
        }
        else
        {
          HashMap hmForwardUrl = new HashMap();
          hmForwardUrl.put("createOK", "true");
          hmForwardUrl.put("tmptbsgroup", "true");
          forwardUrl = URLUtil.getURL(resolveURLPrefix(pageInfo,
            "/database/databaseObjectsSearch"), hmForwardUrl);
        }
        setPageForward(pageInfo, new PageForward(forwardUrl, true));
      }
    }
    catch (AdminObjectInfoException e)
    {
      // An info exception replaces the whole error table with the one the base controller builds.
      errors = catchAdminObjectInfoException(e, pageInfo);
    }
    catch (AdminObjectException e)
    {

      // Only mainText is set here, so handleApply finds no title and leaves the session SQL error
      // unchanged.
      errors.put("mainText", e.getMessage());
    }

    // Apply the table changes only when the commit succeeded.
    if (errors == null || errors.isEmpty())
    {
      // Table changes are applied only after a commit that produced no errors.
      getTbsBean(pageInfo).apply();
    }
    return errors;
  }


  /**
   * Returns true if the URL is a path on this server: it starts with a
   * single slash and holds no backslash or control character.
   */
  private static boolean isLocalPath(String url)
  {
    if (url == null || !url.startsWith("/") || url.startsWith("//"))
    {
      return false;
    }
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      // Backslashes, control characters below 0x20 and DEL make the URL fail; for example
      // "/a\r\nb" returns false.
      if (c == '\\' || c < 0x20 || c == 0x7f)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * When revert the internal facet is also reverted.
   */
  protected void onRevert(PageInfo pageInfo)
  throws ServletException, IOException
  {
    TmptbsGroup tmptbsgrp = getTmptbsgrpBean(pageInfo);
    // The group bean is reverted before the table bean, and the table is requested in edit mode.
    tmptbsgrp.revert();
    getTbsBean(pageInfo,false).revert();
  }

  /**
   * Dispatches the internal events of the pages.
   */
  protected String onEvent(String event, PageInfo pageInfo)
  throws ServletException, IOException
  {

    // The event must be non-null; an unknown event returns null.
    if(event.equals("adddeltbs"))
    {
      return onModifyTbsList(pageInfo);
    }
    else if(event.equals("cancelAddTbs"))
    {
      return GENERAL_PAGE;
    }
    else if (event.equals("delconfirm"))
    {
      return onDelConfirmation(pageInfo);
    }
    else if (event.equals("view"))
    {
      return VIEW_TMPTBSGRP_PAGE;
    }
    else if(event.equals("finishAddTbs"))
   {
      return onFinishAddTbs(pageInfo);

   }

    return null;
  }

  /**
   * Submits the general page and moves on to the tablespace selection page.
   */
  protected String onModifyTbsList(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Call submit form to get the values.
    Hashtable errors = onSubmitForm(pageInfo);

    // Errors send the user back to the general page; a null result counts as success and opens the
    // selection page.
    if (errors != null && !errors.isEmpty())
    {
      pageInfo.getServletRequest().setAttribute("errors", errors);
      return GENERAL_PAGE;
    }
    else
    {
      return SELTBS_PAGE;
    }
  }
 /**
  * Operation when user finished adding and removing tablespace.
  **/
 protected String onFinishAddTbs(PageInfo pageInfo)
  {
    // Call submit form to get the values.
    Hashtable errors = onSubmitForm(pageInfo);

    // Retrieve the request object
    HttpServletRequest request = pageInfo.getServletRequest();
    // Errors keep the user on the submitting page; otherwise the user returns to the general page.
    if( errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
    else
    {
      return GENERAL_PAGE;
    }
  }

   /**
   * Returns an array with the links shown in the path navigator of the bar banner.
   */
  public Link[] getNavigatorPath( PageInfo pageInfo)
  {
    TmptbsGroup tmptbsgrp = getTmptbsgrpBean(pageInfo);
    String tmp ="";
    ResourceBundle.getBundle(TmptbsgrpMsg.class.getName(),tmptbsgrp.getLocale());

    String otype = getString("TMPTBSGRP", pageInfo);
    String oname = tmptbsgrp.getName();
    String pageName = pageInfo.getFileName();
    

    // Vector that holds the target and search links
    Vector links = new Vector();

    // Add the target links, vector
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);

    // Add the search result link, vector
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

    // The tablespace selection page gets its own header in the path
    if (pageName.equals(SELTBS_PAGE))
    {
      // The selection page shows the group's add-tablespace header in the path; other pages show
      // the object header.
      DBObjectLinkFactory.addTmptbsgrpLink(pageInfo, links, getTmptbsgrpBean(pageInfo).getAddTbsPageHeader());
    }
    else
    {
      DBObjectLinkFactory.addTmptbsgrpLink(pageInfo, links, getHeader(pageInfo, otype, oname));

    }
    
    // Convert to array and return
    Link[] links_array = new Link[links.size()];
    // copyInto keeps the order in which the links were added: target links, search result link,
    // group link.
    links.copyInto(links_array);

    return links_array;
  }
}
