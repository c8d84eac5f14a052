/*
 * Drives the array type create, edit and view pages of the database schema console. Events arrive
 * through onEvent, which records a mode in the cache, drops the cached bean and returns the page
 * path to show next. Before a list-of-values page (schema or user object) is opened, the posted
 * form is first copied into the ArrayType bean by onSubmitForm, so typed values survive the
 * detour. setRequestAttributes publishes the bean, message bundles and LOV destinations for
 * rendering. getNavigatorPath and getHelpTopic read the cached mode and page name, and onApply
 * adds a check for database-reported errors after the superclass apply.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.ArrayTypeMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.schema.objtype.arraytype.ArrayType;

public class ArraytypeController extends DBController
{
  /**
   * Fully qualified name of the bean class this controller works with.
   */
  public static final String ARRAYTYPE_CLASS =
    ArrayType.class.getName();

  /**
   * Returns the superclass bean unchanged; getArrayTypeBean is the typed view of this result.
   */
  protected Object getBean(PageInfo info)
  {
    Object bean = super.getBean(info);

    return bean;
  }

  protected void setRequestAttributes(PageInfo info)
  {
    super.setRequestAttributes(info);
    
    // Destinations depend on which page file is being rendered, so they are set again on every
    // request.
    setLOVDestOnRequest(info);

    HttpServletRequest request = info.getServletRequest();
    String pageName = request.getParameter("pageName");

    // The same bean is published under both objectBean and mainEmoBean and cached under
    // objectBean. This re-caches it after the create, edit and view events removed it.
    request.setAttribute("objectBean", getArrayTypeBean(info));
    setCachedObject(info, "objectBean", getArrayTypeBean(info));
    request.setAttribute("mainEmoBean", getArrayTypeBean(info));

    request.setAttribute("DBObjectBundle",
                                         DBObjectMsg.class.getName());
    request.setAttribute("arraytypeBundle",
                                         ArrayTypeMsg.class.getName());

    // Only when the schema picker is the submitting page, a JavaScript destination writes the
    // chosen schema back into the opener window's schemaName field.
    if ((pageName != null) && (pageName.equals("/database/schema/selectSchemaPage")))
    {
      request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.foo.schemaName)");
    }

    // Bundles are resolved for the request through NLSUtil and wrapped in BundleDataObject so the
    // UIX pages can look up localized strings.
    request.setAttribute("uixDBObjectBundle",
                                         new BundleDataObject(NLSUtil.getBundle(
                                                                                                 DBObjectMsg.class.getName(),
                                                                                                 request)));
    request.setAttribute("uixArraytypeBundle",
                                         new BundleDataObject(NLSUtil.getBundle(
                                                                                                 ArrayTypeMsg.class.getName(),
                                                                                                 request)));
  }

  /**
   * The create page gets both a schema and a user-object destination, and the edit page gets only
   * the user-object one. Any other page, such as the view page, gets none.
   */
  private void setLOVDestOnRequest(PageInfo info)
  {
    String pageName = info.getFileName();

    // The constant path is on the left, so a null file name simply matches neither branch.
    if (getCreatePage().equals(pageName))
    {
      setNonModalLOVDest(info, "snamelovdest", "/database/schema/arraytype",
        "selectSchema", getCreatePage(), null);
      setNonModalLOVDest(info, "fullobjlovdest", "/database/schema/arraytype",
        "selectUserObject", getCreatePage(), null);
    }
    else if (getEditPage().equals(pageName))
    {
      setNonModalLOVDest(info, "fullobjlovdest", "/database/schema/arraytype",
        "selectUserObject", getEditPage(), null);
    }
  }     

  /**
   * A null bean passes through the cast; a bean of another class would throw ClassCastException.
   */
  protected ArrayType getArrayTypeBean(PageInfo info)
  {
    return (ArrayType) getBean(info);
  }

  public static String getCreatePage()
  {
    return "/database/schema/arraytype/createArrayTypePage";
  }

  public static String getEditPage()
  {
    return "/database/schema/arraytype/editArrayTypePage";
  }

  public static String getViewPage()
  {
    return "/database/schema/arraytype/viewArrayTypePage";
  }

  protected String getSelectSchemaPage()
  {
    return "/database/schema/selectSchemaPage";
  }

  public static String getSelectUserObjectPage()
  {
    return "/database/schema/arraytype/selectUserObjectPage";
  }

  private String getCancelURL(PageInfo info)
  {
    HttpServletRequest request = info.getServletRequest();
    String cancelURL = request.getParameter("cancelURL");

    return cancelURL;
  }

  /**
   * The cached mode is what getNavigatorPath later reads to choose the create breadcrumb.
   */
  protected void onCreate(PageInfo info)
  {
    info.getServletRequest();
    setCachedObject(info, "mode", "create");
    removeCachedObject(info, "objectBean");
  }

  protected void onEdit(PageInfo info) throws ServletException, IOException
  {
    info.getServletRequest();
    setCachedObject(info, "mode", "edit");
    removeCachedObject(info, "objectBean");
  }
  
  /**
   * Clears any cached SQL error and redirects to the URL cached under cancelURL. It returns null,
   * leaving navigation to the page forward set on info.
   */
  protected String onCancel(PageInfo info)
  {
    info.getServletRequest();

    removeCachedObject(info, "sqlError");

    setPageForward(info, new PageForward(localRedirectURL(info, (String) getCachedObject(info, "cancelURL")), true));

    return null;
  }
  

  /**
   * Copies request parameters into the bean and, when the post names its page, validates them;
   * errors are collected in a table keyed by field. Returns null when no bean exists, and callers
   * in onEvent ignore the result.
   */
  protected Hashtable onSubmitForm(PageInfo info)
  {
    ArrayType bean = getArrayTypeBean(info);
    if (bean == null) return null;

    HttpServletRequest request = info.getServletRequest();
    String pageName = request.getParameter("pageName");

    Hashtable errors = new Hashtable();

    Vector checkboxNames = new Vector();
    // typeRef is the one property handed to BeanUtils as a checkbox.
    checkboxNames.addElement("typeRef");

    BeanUtils.setPropertiesFromRequest(bean, request, errors,
                                       checkboxNames);

    // Posts without a pageName parameter only copy values and skip validation.
    if (pageName != null)
    {
      bean.validate(errors);
    }

    String bundleName = DBObjectMsg.class.getName();

    ResourceBundle rb =
      NLSUtil.getBundle(bundleName, request);

    // errors is never null here. For example, one field error yields a table of three entries:
    // that field plus titleText and mainText.
    if ((errors != null) && (!errors.isEmpty()))
    {
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }

    return errors;
  }

  protected String onSelectSchema(PageInfo info) throws ServletException, IOException
  {
    HttpServletRequest request = info.getServletRequest();
    request.setAttribute("selectSchemaDestination","javascript:lovSelect(window.opener.document.foo.schemaName)");

    return getSelectSchemaPage();
  }

  protected String getSchemaName(PageInfo info)
  {        
    HttpServletRequest request = info.getServletRequest();
    String schName = request.getParameter("sname");
    return  schName;    
  }

  protected String getObjectName(PageInfo info)
  {        
    HttpServletRequest request = info.getServletRequest();
    String objName = request.getParameter("oname");
    return  objName;    
  }

  protected String onSelectUserObject(PageInfo info) throws ServletException, IOException
  {
    info.getServletRequest();

    return getSelectUserObjectPage();
  }
  
  /**
   * With validation errors the submitting page is redisplayed with the errors attribute set.
   * Otherwise the show-errors page is prepared and returned.
   */
  protected String handleShowErrors(PageInfo info) throws ServletException, IOException
  {
    Hashtable submitErrors = onSubmitForm(info);
    Hashtable errors = submitErrors;
    
    if ((errors != null) && (!errors.isEmpty()))
    {
      //On error, return to the submitting page.
      HttpServletRequest request = info.getServletRequest();
      
      if ((errors != null) && (!errors.isEmpty()))
        request.setAttribute("errors", errors);
        
      return request.getParameter("pageName");
    }

    //On no errors, forward to the show errors page.
    onShowErrors(info);
    return "/database/schema/showErrors";
  }

  /**
   * Database errors are only consulted when the superclass apply reported none.
   */
  protected Hashtable onApply(PageInfo info) throws ServletException, IOException
  {
    Hashtable errors = super.onApply(info);

    HttpServletRequest request = info.getServletRequest();

    if ((errors == null) || (errors.isEmpty()))
    {
      // check for errors reported by the database
      ArrayType arrayType = getArrayTypeBean(info);
      errors = arrayType.getAllDbErrors();
      
      // On failure the database objects search page is redisplayed through a redirect.
      // operation_failed carries the errors' mainText, and target and type are passed through from
      // the request. Returning null leaves navigation to that forward.
      if ((errors != null) && (!errors.isEmpty()))
      {
        //redisplay the database objects search page with the failure message
        String redisplayURL = new StringBuffer().append(request.getContextPath()).
                       append("/console/database/databaseObjectsSearch").toString();
    
        Hashtable paramMap = new Hashtable();
        paramMap.put("operation_failed", errors.get("mainText"));
        paramMap.put("event", "redisplay");
        paramMap.put("target",  request.getParameter("target"));
        paramMap.put("type",    request.getParameter("type"));

        String url2 = URLUtil.getURL(redisplayURL, paramMap );
    
        setPageForward(info, new PageForward(url2, true));
        return null;
      }
    }
    
    return errors;
  }

  /**
   * prevPage is cached so that finishShowErrors and finishShowSql can return to the submitting
   * page. backURL comes back to this controller. For example, context path /em and path
   * database/schema/arraytype give /em/console/database/schema/arraytype?event=finishShowErrors.
   */
  protected void onShowErrors(PageInfo info) throws ServletException, IOException
  {
    HttpServletRequest request = info.getServletRequest();
    
    ArrayType arrayType = getArrayTypeBean(info);
    
    request.setAttribute("objectBean", arrayType);
    setCachedObject(info, "prevPage", request.getParameter("pageName"));
    request.setAttribute("backURL", new StringBuffer().
                            append(info.getServletRequest().getContextPath()).append("/console/").
                            append(info.getPath()).
                            append("?event=finishShowErrors").
                            toString());
  }
  
  /**
   * A missing bean ends every event with null before dispatch. Otherwise each branch returns the
   * page path to render, or null when nothing is matched.
   */
  protected String onEvent(String event, PageInfo info) throws ServletException, IOException
  {
    info.getServletRequest();

    ArrayType bean = getArrayTypeBean(info);
    if (bean == null) return null;
    
    // Sets the view mode and drops the cached bean so it is re-cached on render.
    if (event.equals("view"))
    {
      setCachedObject(info, "mode", "view");
      removeCachedObject(info, "objectBean");
      return getViewPage();
    }
    if (event.equals("edit"))
    {
      onEdit(info);
      removeCachedObject(info, "objectBean");
      return getEditPage();
    }
    else if (event.equals("createLike"))
    {
      onCreate(info);
      removeCachedObject(info, "objectBean");
      return getCreatePage();
    }
    else if (event.equals("create"))
    {
      onCreate(info);
      removeCachedObject(info, "objectBean");
      return getCreatePage();
    }
    else if (event.equals("delete"))
    {
      return null;
    }
    else if (event.equals("selectSchema"))
    {
      onSubmitForm(info);
      return onSelectSchema(info);
    }
     else if (event.equals("") || event.equals("changeSchemaSearchCriteria"))
    {
      onSubmitForm(info);
      
      ArrayType arrayType = getArrayTypeBean(info);
      arrayType.resetSchemaDataSource();
      return getSelectSchemaPage();
    }
    else if (event.equals("cancel"))
    {
      return onCancel(info);
    }
    else if (event.equals("finishShowSql"))
    {
      // Both finish events return to the page cached by onShowErrors.
      return (String) getCachedObject(info, "prevPage");
    }
    else if (event.equals("showErrors"))
    {
      return handleShowErrors(info);
    }
    else if (event.equals("finishShowErrors"))
    {
      return (String) getCachedObject(info, "prevPage");
    }
    else if (event.equals("selectUserObject"))
    {
      onSubmitForm(info);
      return onSelectUserObject(info);
    }
    else if (event.equals("changeSelectUserObjectSearchCriteria"))
    {
      // After new search criteria, the user-object results are positioned back at the first
      // visible row.
      onSubmitForm(info);
      ArrayType arrayType = getArrayTypeBean(info);
      arrayType.setRetFirstVisibleRow();

      return onSelectUserObject(info);
    }
    
    return null;
  }

  /**
   * Paging requests for either picker go to the superclass, the picker is set up again, and the
   * submitting page is redisplayed. Any other source returns null.
   */
  protected String handleGoto(PageInfo info) throws ServletException, IOException
  {
    HttpServletRequest request = info.getServletRequest();
    String source = request.getParameter("source");
    if (source.equals("schemaDataSource"))
    {
      super.handleGoto(info);
      onSelectSchema(info);
      return request.getParameter("pageName");
    }
    if (source.equals("selectUserObjectDataSource"))
    {
      super.handleGoto(info);
      onSelectUserObject(info);
      return request.getParameter("pageName");
    }
    
    return null;
  }

  /**
   * Target and search-result links are always gathered, but an array is only built for the edit,
   * view or create modes. A null or other mode yields null. For example, mode edit gives the
   * target links, the search-result link, then a schema object link labeled with the ARRAYTYPE
   * message.
   */
  public Link[] getNavigatorPath(PageInfo info)
  {
    
    HttpServletRequest request = info.getServletRequest();
    Link[] path = null;

    String mode = (String) getCachedObject(info, "mode");
    Vector links = new Vector();

    String msgClassName =
      DBObjectMsg.class.getName();

    ResourceBundle rb =
      NLSUtil.getBundle(msgClassName, request);

    DBObjectLinkFactory.addTargetLinks( info, links );
    DBObjectLinkFactory.addSearchResultLink( info, links );
    
    if (mode == null)
    {
    }
    else if ((mode.equals("edit")) || (mode.equals("view")))
    {
      DBObjectLinkFactory.addSchemaObjectLink( info, links, rb.getString("ARRAYTYPE") );

      path = new Link[links.size()];
      links.copyInto(path);
    }
    else if ((mode.equals("create")) || (mode.equals("create")))
    {
      DBObjectLinkFactory.addCreateSchemaObjectLink( info, links, rb.getString("ARRAYTYPE") );
      
      path = new Link[links.size()];
      links.copyInto(path);
    }

    return path;
  }

  /**
   * The topic comes from the page name cached under pageName. The view page gets its own topic,
   * any other cached page gets the general array type topic, and no cached name yields null.
   */
  protected String getHelpTopic( PageInfo pageInfo )
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    
    //Look in the cache for the page name.
    String pageName = (String) getCachedObject(pageInfo, "pageName");
    
    if (pageName != null)
    {
      if (pageName.equals("/database/schema/arraytype/viewArrayTypePage"))
      {
        helpTopic = "oemdba_consens_array_type_view_page";
      }
      else 
      {
        helpTopic = "oemdba_consens_array_type_page";
      }
    }
    return helpTopic;
  }
  
}
