/*
 * Drives the table-type pages of a database console: it copies form input from each request into a
 * TableType bean, validates it, and picks the next page path for each named event.
 * setRequestAttributes hands every page the bean and the message bundles. Cached objects under the
 * keys mode, objectBean, prevPage and cancelURL carry state from one request to the next. onEvent
 * dispatches on the event name, and most branches call onSubmitForm first so typed input reaches
 * the bean before navigating. The cached mode later picks the navigator links, and database errors
 * found on apply redirect to the object search page.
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
import oracle.sysman.db.rsc.schm.TableTypeMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.schema.objtype.tabletype.TableType;

public class TabletypeController extends DBController
{
  public static final String TABLETYPE_CLASS = TableType.class.getName();

  protected Object getBean(PageInfo pageInfo)
  {
    return super.getBean(pageInfo);
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    // LOV destinations are registered before the page attributes; only the main page gets any.
    setLOVDestOnRequest(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    // The same bean goes into the request under objectBean and mainEmoBean and is also cached
    // under objectBean; each getTableTypeBean call goes back through super.getBean.
    request.setAttribute("objectBean", getTableTypeBean(pageInfo));
    setCachedObject(pageInfo, "objectBean", getTableTypeBean(pageInfo));
    request.setAttribute("mainEmoBean", getTableTypeBean(pageInfo));
    // Pages get only the bundle class name.
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("tabletypeBundle", TableTypeMsg.class.getName());
    // Only the schema picker gets this destination, which writes the chosen name into the
    // schemaName field of the opener window's form named foo.
    if ((pageName != null) && (pageName.equals("/database/schema/selectSchemaPage")))
      request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.foo.schemaName)");
    // UIX pages need real bundle objects, looked up with the request and wrapped, unlike the plain
    // class names above.
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    request.setAttribute("uixTabletypeBundle", new BundleDataObject(NLSUtil.getBundle(TableTypeMsg.class.getName(), request)));
  }

  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    // getMainPage() is the receiver, so a null file name compares false instead of throwing.
    if (getMainPage().equals(pageName))
    {
      setNonModalLOVDest(pageInfo, "snamelovdest", "/database/schema/tabletype", "selectSchema", getMainPage(), null);
      setNonModalLOVDest(pageInfo, "fullobjlovdest", "/database/schema/tabletype", "selectUserObject", getMainPage(), null);
    }
  }

  protected TableType getTableTypeBean(PageInfo pageInfo)
  {
    // Throws ClassCastException if the base controller's bean is not a TableType.
    return (TableType)getBean(pageInfo);
  }

  public static String getMainPage()
  {
    return "/database/schema/tabletype/mainTableTypePage";
  }

  public static String getViewPage()
  {
    return "/database/schema/tabletype/viewTableTypePage";
  }

  protected String getSelectSchemaPage()
  {
    return "/database/schema/selectSchemaPage";
  }

  public static String getSelectUserObjectPage()
  {
    return "/database/schema/tabletype/selectUserObjectPage";
  }

  private String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelURL = request.getParameter("cancelURL");
    return cancelURL;
  }

  protected void onCreate(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    setCachedObject(pageInfo, "mode", "create");
    // Switches the cached mode to create and drops the cached objectBean entry; onEdit does the
    // same with mode edit.
    removeCachedObject(pageInfo, "objectBean");
  }

  protected void onEdit(PageInfo pageInfo)
    throws ServletException, IOException
  {
    pageInfo.getServletRequest();
    setCachedObject(pageInfo, "mode", "edit");
    removeCachedObject(pageInfo, "objectBean");
  }

  protected String onCancel(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    removeCachedObject(pageInfo, "sqlError");
    // The redirect target is read from the cached cancelURL, not the request parameter; null is
    // returned because the forward already decides where to go.
    setPageForward(pageInfo, new PageForward(localRedirectURL(pageInfo, (String)getCachedObject(pageInfo, "cancelURL")), true));
    return null;
  }

  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Errors from the base apply are returned unchanged; the bean's database errors are consulted
    // only when that table is null or empty.
    Hashtable errors = super.onApply(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if ((errors == null) || (errors.isEmpty()))
    {
      TableType object = getTableTypeBean(pageInfo);
      errors = object.getAllDbErrors();
      if ((errors != null) && (!errors.isEmpty()))
      {
        // With context path /em this yields /em/console/database/databaseObjectsSearch, and the
        // props add operation_failed (the error's mainText), event=redisplay, and the incoming
        // target and type.
        String dest = new StringBuffer().append(request.getContextPath()).append("/console/").append("database/databaseObjectsSearch").toString();
        Hashtable props = new Hashtable();
        props.put("operation_failed", errors.get("mainText"));
        props.put("event", "redisplay");
        props.put("target", request.getParameter("target"));
        props.put("type", request.getParameter("type"));
        String page = URLUtil.getURL(dest, props);
        setPageForward(pageInfo, new PageForward(page, true));
        return null;
      }
    }
    return errors;
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    TableType bean = getTableTypeBean(pageInfo);
    // A missing bean returns null rather than an empty table; handleShowErrors treats both as no
    // errors.
    if (bean == null)
      return null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();
    String userType;
    if (pageName != null)
    {
      // userType is read only from the main page: "true" sets true, any other non-null value sets
      // false, and an absent parameter leaves the bean unchanged.
      if (pageName.equals(getMainPage()))
      {
        userType = request.getParameter("userType");
        if (userType != null)
        {
          boolean isUserType = userType.equals("true");
          bean.setUserType(isUserType);
        }
      }
    }
    Vector checkboxNames = new Vector();
    checkboxNames.addElement("typeRef");
    // Copies matching request parameters onto bean properties and records conversion problems in
    // errors.
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    // Validation runs only when the request names its page.
    if (pageName != null)
      bean.validate(errors);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    // When there are any field errors, the generic heading and body from the DBObjectMsg bundle
    // are added under titleText and mainText.
    if ((errors != null) && (!errors.isEmpty()))
    {
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }
    return errors;
  }

  protected String onSelectSchema(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.foo.schemaName)");
    return getSelectSchemaPage();
  }

  protected String getSchemaName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("sname");
  }

  protected String getObjectName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("oname");
  }

  protected String onSelectUserObject(PageInfo pageInfo)
    throws ServletException, IOException
  {
    pageInfo.getServletRequest();
    return getSelectUserObjectPage();
  }

  protected String handleShowErrors(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // If the form has errors, the user stays on the submitting page with the table in the errors
    // attribute; otherwise the shared error page is shown.
    Hashtable errors = onSubmitForm(pageInfo);
    if ((errors != null) && (!errors.isEmpty()))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      if ((errors != null) && (!errors.isEmpty()))
        request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
    onShowErrors(pageInfo);
    return "/database/schema/showErrors";
  }

  protected void onShowErrors(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TableType object = getTableTypeBean(pageInfo);
    request.setAttribute("objectBean", object);
    // The submitting page is cached so finishShowErrors can return to it.
    setCachedObject(pageInfo, "prevPage", request.getParameter("pageName"));
    // For context /em and path database/schema/tabletype the back link is
    // /em/console/database/schema/tabletype?event=finishShowErrors.
    request.setAttribute("backURL", new StringBuffer().append(pageInfo.getServletRequest().getContextPath()).append("/console/").append(pageInfo.getPath()).append("?event=finishShowErrors").toString());
  }

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    pageInfo.getServletRequest();
    // A missing bean ends every event with null before any branch runs.
    if (getTableTypeBean(pageInfo) == null)
      return null;
    if (event.equals("view"))
    {
      setCachedObject(pageInfo, "mode", "view");
      onSubmitForm(pageInfo);
      removeCachedObject(pageInfo, "objectBean");
      return getViewPage();
    }
    if (event.equals("edit"))
    {
      // Edit sets the mode before submitting the form, while create and createLike submit first
      // and then set the mode; all three drop the cached objectBean.
      onEdit(pageInfo);
      onSubmitForm(pageInfo);
      removeCachedObject(pageInfo, "objectBean");
      return getMainPage();
    }
    if (event.equals("createLike"))
    {
      onSubmitForm(pageInfo);
      onCreate(pageInfo);
      removeCachedObject(pageInfo, "objectBean");
      return getMainPage();
    }
    if (event.equals("create"))
    {
      onSubmitForm(pageInfo);
      onCreate(pageInfo);
      removeCachedObject(pageInfo, "objectBean");
      return getMainPage();
    }
    if (event.equals("delete"))
      return null;
    if (event.equals("selectSchema"))
    {
      onSubmitForm(pageInfo);
      return onSelectSchema(pageInfo);
    }
    // An empty event name and a schema search change both reset the schema list and redisplay the
    // picker.
    if ((event.equals("")) || (event.equals("changeSchemaSearchCriteria")))
    {
      onSubmitForm(pageInfo);
      TableType bean = getTableTypeBean(pageInfo);
      bean.resetSchemaDataSource();
      return getSelectSchemaPage();
    }
    if (event.equals("cancel"))
      return onCancel(pageInfo);
    // Both finish events return the cached prevPage, which is null if nothing was cached.
    if (event.equals("finishShowSql"))
      return (String)getCachedObject(pageInfo, "prevPage");
    if (event.equals("showErrors"))
      return handleShowErrors(pageInfo);
    if (event.equals("finishShowErrors"))
      return (String)getCachedObject(pageInfo, "prevPage");
    if (event.equals("selectUserObject"))
    {
      onSubmitForm(pageInfo);
      return onSelectUserObject(pageInfo);
    }
    if (event.equals("changeSelectUserObjectSearchCriteria"))
    {
      onSubmitForm(pageInfo);
      TableType bean = getTableTypeBean(pageInfo);
      bean.setRetFirstVisibleRow();
      return onSelectUserObject(pageInfo);
    }
    // Unrecognised events yield null.
    return null;
  }

  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = null;
    source = request.getParameter("source");
    // The base goto runs first; for the user-object source the page path from onSelectUserObject
    // is discarded and the submitting page name is returned.
    super.handleGoto(pageInfo);
    if (source.equals("selectUserObjectDataSource"))
      onSelectUserObject(pageInfo);
    return request.getParameter("pageName");
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String mode = (String)getCachedObject(pageInfo, "mode");
    Vector links = new Vector();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    // Target and search-result links are added before the mode check, but a null mode discards
    // them and returns null.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
    if (mode == null)
      return null;
    // Edit and view end with a link to the existing object, create with a create link, both
    // labelled with the TABLETYPE text; any other mode returns null.
    if ((mode.equals("edit")) || (mode.equals("view")))
    {
      DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("TABLETYPE"));
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
    }
    if ((mode.equals("create")) || (mode.equals("create")))
    {
      DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, rb.getString("TABLETYPE"));
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
    }
    return null;
  }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    pageInfo.getServletRequest();
    // The topic comes from the cached pageName: the view page gets its own topic, any other
    // non-null page the general one, and null when nothing is cached.
    String pageName = (String)getCachedObject(pageInfo, "pageName");
    if (pageName != null)
      if (pageName.equals("/database/schema/tabletype/viewTableTypePage"))
        helpTopic = "oemdba_consens_table_type_view_page";
      else
        helpTopic = "oemdba_consens_table_type_page";
    return helpTopic;
  }

}
