/*
 * Drives the editor for a database object type: one ObjectType bean is kept in a
 * per-request-context cache under "objectBean", filled from posted form fields, validated, and
 * then used to decide the next page. onEvent is the dispatcher. Most of its branches first call
 * onSubmitForm, which copies the current form into the bean before rows are added, removed or
 * selected in the bean's attribute, method and parameter tables. Branches either return a page
 * path to render or set a redirect and return null. setRequestAttributes then exposes the bean,
 * message bundles and list-of-values pop-up destinations to the page. Cache keys are qualified by
 * the sname and oname request parameters through getCachedKey.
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
import oracle.sysman.db.rsc.schm.ObjectTypeMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;
import oracle.sysman.emo.adm.schema.objtype.objecttype.OTAttr;
import oracle.sysman.emo.adm.schema.objtype.objecttype.OTMeth;
import oracle.sysman.emo.adm.schema.objtype.objecttype.OTMethParameter;
import oracle.sysman.emo.adm.schema.objtype.objecttype.ObjectType;
import oracle.sysman.util.cabo.PageUtil;

public class ObjecttypeController
  extends DBController
{
  public static final String OBJECTTYPE_CLASS = ObjectType.class.getName();
  /**
   * Cache key for the last event passed through onSubmitForm(String, PageInfo). The same text also
   * appears as a literal in that method and in the deleteParam branch, so all three must change
   * together.
   */
  private static final String PREV_EVENT = "objTypePrevEvent";
  private static final String GEN_PAGE = "/database/schema/objecttype/editObjectTypePage";
  private static final String ATTR_PAGE = "/database/schema/objecttype/OTAttrPage";
  private static final String METHOD_PAGE = "/database/schema/objecttype/OTMethMainPage";
  private static final String VIEW_PAGE = "/database/schema/objecttype/viewObjectTypePage";
  
  /**
   * Delegates loading to the base class. When the result is an ObjectType, this method hands it
   * the query-string fragment from getLOVParams, so the bean carries target, type, sname and oname
   * for the pop-up pages it links to.
   */
  protected Object getBean(PageInfo pageinfo)
  {
    Object bean = super.getBean(pageinfo);
    if ((bean != null) && ((bean instanceof ObjectType))) {
      ((ObjectType)bean).setLOVParams(getLOVParams(pageinfo));
    }
    return bean;
  }
  
  /**
   * Runs for every rendered page. It publishes the cached bean under two attribute names, stores
   * it again in the cache, and exposes both message bundles by class name and as UIX bundle
   * objects. It also builds three pop-up return targets from the bean's temp row.
   * getObjectTypeBean is called several times, but after the first call it returns the cached
   * instance, so every attribute refers to the same bean.
   */
  protected void setRequestAttributes(PageInfo pageinfo)
  {
    super.setRequestAttributes(pageinfo);
    // The LOV destination depends only on the file being rendered. It is set before the bean
    // attributes and does not depend on them.
    setLOVDestOnRequest(pageinfo);
    HttpServletRequest request = pageinfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    
    request.setAttribute("objectBean", getObjectTypeBean(pageinfo));
    
    setCachedObject(pageinfo, "objectBean", getObjectTypeBean(pageinfo));
    request.setAttribute("mainEmoBean", getObjectTypeBean(pageinfo));
    
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("objecttypeBundle", ObjectTypeMsg.class.getName());
    
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    
    request.setAttribute("uixObjecttypeBundle", new BundleDataObject(NLSUtil.getBundle(ObjectTypeMsg.class.getName(), request)));
    
    // Only the schema pop-up gets a destination that writes into the opener form's schemaName
    // field. On other pages this attribute is left unset here.
    if ((pageName != null) && (pageName.equals("/database/schema/selectSchemaPage"))) {
      request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.foo.schemaName)");
    }
    // Example: with temp row "3", this yields
    // javascript:lovSelect(window.opener.document.foo['OTMethParameterUIDataSource:1:3']), which
    // targets column 1 of row 3 in the parameter table of the opener window.
    request.setAttribute("selectCombinedDestination", new StringBuffer().append("javascript:lovSelect(window.opener.document.foo['OTMethParameterUIDataSource:1:").append(getObjectTypeBean(pageinfo).getTempRow()).append("'])").toString());
    
    request.setAttribute("selectCombinedDestination2", new StringBuffer().append("javascript:lovSelect2(window.opener.document.foo['OTMethParameterUIDataSource:1:").append(getObjectTypeBean(pageinfo).getTempRow()).append("'])").toString());
    
    request.setAttribute("selectCombinedDestination3", new StringBuffer().append("javascript:lovSelect3(window.opener.document.foo['OTMethParameterUIDataSource:1:").append(getObjectTypeBean(pageinfo).getTempRow()).append("'])").toString());
  }
  
  /**
   * Registers at most one non-modal LOV destination, chosen by the current file name. Each one
   * names the pop-up's event and the page to return to, and that page is always the current page.
   * Pages not listed here get no destination.
   */
  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    
    if (getEditPage().equals(pageName)) {
      setNonModalLOVDest(pageInfo, "snamelovdest", "/database/schema/objecttype", "selectSchema", getEditPage(), null);
    } else if (getOTAttrUDAddPage().equals(pageName)) {
      setNonModalLOVDest(pageInfo, "userobjlovdest", "/database/schema/objecttype", "selectUserObject", getOTAttrUDAddPage(), null);
    } else if (getOTAttrUDPage().equals(pageName)) {
      setNonModalLOVDest(pageInfo, "userobjlovdest2", "/database/schema/objecttype", "selectUserObject", getOTAttrUDPage(), null);
    
    }
    else if (getOTMethMainPage().equals(pageName)) {
      setNonModalLOVDest(pageInfo, "retuserlovdest", "/database/schema/objecttype", "selectRetUserObject", getOTMethMainPage(), null);
    } else if (getOTParamUDPage().equals(pageName)) {
      setNonModalLOVDest(pageInfo, "userobjudlovdest", "/database/schema/objecttype", "selectUserObjectUD", getOTParamUDPage(), null);
    }
  }
  
  /**
   * Builds the query fragment that getBean hands to the bean. target and type are always appended,
   * so a missing parameter becomes the text "null". sname and oname are appended only when
   * present. Example: target=t1, type=ty, sname=S1, no oname gives "&target=t1&type=ty&sname=S1".
   */
  protected String getLOVParams(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StringBuffer lovParams = new StringBuffer("");
    lovParams = lovParams.append("&target=").append(request.getParameter("target")).append("&type=").append(request.getParameter("type"));
    
    String sname = request.getParameter("sname");
    if (sname != null) {
      lovParams = lovParams.append("&sname=").append(sname);
    }
    
    String oname = request.getParameter("oname");
    if (oname != null) {
      lovParams = lovParams.append("&oname=").append(oname);
    }
    
    return lovParams.toString();
  }
  
  /**
   * Returns the cached bean when one exists. On a miss it loads one through getBean, caches it and
   * sets the client locale, so the locale is fixed only at load time. A null result is not cached,
   * so the next call tries to load again.
   */
  protected ObjectType getObjectTypeBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObjectType bean = (ObjectType)getCachedObject(pageInfo, "objectBean");
    if (bean != null) {
      return bean;
    }
    bean = (ObjectType)getBean(pageInfo);
    if (bean != null) {
      setCachedObject(pageInfo, "objectBean", bean);
      bean.setLocale(NLSUtil.getClientLocale(request));
    }
    return bean;
  }
  
  /**
   * These getters return fixed view paths. onSubmitForm, onEvent and setLOVDestOnRequest compare
   * the posted pageName or the file name against them, so changing a path changes binding,
   * validation and navigation.
   */
  public String getCreatePage()
  {
    return "/database/schema/objecttype/createObjectTypePage";
  }
  
  public String getEditPage()
  {
    return "/database/schema/objecttype/editObjectTypePage";
  }
  
  public String getViewPage()
  {
    return "/database/schema/objecttype/viewObjectTypePage";
  }
  
  protected String getSelectSchemaPage()
  {
    return "/database/schema/selectSchemaPage";
  }
  
  public String getSelectUserObjectPage()
  {
    return "/database/schema/selectUserObjectPage";
  }
  
  public String getSelectRetUserObjectPage()
  {
    return "/database/schema/objecttype/selectRetUserObjectPage";
  }
  
  public String getSelectUserObjectPageUD()
  {
    return "/database/schema/objecttype/selectUserObjectPage";
  }
  
  public String getSelectCombinedObjectPage()
  {
    return "/database/schema/objecttype/selectCombinedObjectPage";
  }
  
  public String getOTAttrPage()
  {
    return "/database/schema/objecttype/OTAttrPage";
  }
  
  public String getOTAttrAddPage()
  {
    return "/database/schema/objecttype/OTAttrAddPage";
  }
  
  public String getOTAttrUDPage()
  {
    return "/database/schema/objecttype/OTAttrUDPage";
  }
  
  public String getOTAttrUDAddPage()
  {
    return "/database/schema/objecttype/OTAttrUDAddPage";
  }
  
  public String getOTMethMainPage()
  {
    return "/database/schema/objecttype/OTMethMainPage";
  }
  
  public String getOTMethBodyPage()
  {
    return "/database/schema/objecttype/OTMethBodyPage";
  }
  
  public String getOTMethPragmaPage()
  {
    return "/database/schema/objecttype/OTMethPragmaPage";
  }
  
  public String getOTParamPredefPage()
  {
    return "/database/schema/objecttype/OTParamPredefPage";
  }
  
  public String getOTParamPLSQLPage()
  {
    return "/database/schema/objecttype/OTParamPLSQLPage";
  }
  
  public String getOTParamUDPage()
  {
    return "/database/schema/objecttype/OTParamUserDefPage";
  }
  
  /**
   * Reads the page that posted the form from the request, not the file currently being rendered.
   */
  protected String getPageName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("pageName");
  }
  
  /**
   * Reads the cancel target from the request. onCancel uses the cached "cancelURL" value instead.
   */
  private String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelURL = request.getParameter("cancelURL");
    return cancelURL;
  }
  
  /**
   * Sets the mode that getNavigatorPath reads, and drops the cached bean so the next
   * getObjectTypeBean call loads a fresh one.
   */
  protected void onCreate(PageInfo pageInfo)
  {
    setCachedObject(pageInfo, "mode", "create");
    removeCachedObject(pageInfo, "objectBean");
  }
  
  /**
   * Binds the posted form into the cached bean first, then calls revert on that same bean.
   */
  protected void onRevert(PageInfo pageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    getObjectTypeBean(pageInfo).revert();
  }
  
  /**
   * Same cache handling as onCreate, but records "edit" mode.
   */
  protected void onEdit(PageInfo pageInfo)
    throws ServletException, IOException
  {
    setCachedObject(pageInfo, "mode", "edit");
    removeCachedObject(pageInfo, "objectBean");
  }
  
  /**
   * Clears any cached SQL error and redirects to the cached cancel URL. It returns null because
   * navigation happens through the forward, not a page path.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "sqlError");
    setPageForward(pageInfo, new PageForward(localRedirectURL(pageInfo, (String)getCachedObject(pageInfo, "cancelURL")), true));
    return null;
  }
  
  /**
   * Records the event as the previous event even when no bean can be loaded and the binding below
   * returns null.
   */
  protected Hashtable onSubmitForm(String event, PageInfo pageInfo)
  {
    setCachedObject(pageInfo, "objTypePrevEvent", event);
    return onSubmitForm(pageInfo);
  }
  
  /**
   * Shared binding and validation step. It copies request fields into the bean using page-specific
   * rules, defaults the schema, validates according to the posting page, then adds the
   * at-least-one-attribute rule for apply and showSql. It returns null only when no bean exists.
   * Otherwise it returns a table that is empty on success, or holds field errors plus a title and
   * main text.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    ObjectType bean = getObjectTypeBean(pageInfo);
    if (bean == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String pageName = request.getParameter("pageName");
    
    Hashtable errors = new Hashtable();
    String action = request.getParameter("action");
    if (pageName != null) {
      if (pageName.equals(getOTAttrUDPage()))
      {
        // A browser does not post an unchecked checkbox at all, so the presence of the parameter
        // alone decides the REF flag. It is set before the generic binding runs.
        bean.setOTAttrTypeRef(request.getParameter("OTAttrTypeRef") != null);
        
        BeanUtils.setPropertiesFromRequest(bean, request, errors);
        // If the attribute type schema is empty after binding, the REF flag is cleared whatever
        // the checkbox said.
        if (bean.getOTAttrTypeSchema().equals("")) {
          bean.setOTAttrTypeRef(false);
        }
      } else if (pageName.equals(getOTMethMainPage()))
      {
        // Only the literal "true" turns the user-defined return type on. If the parameter is
        // absent, the previous value is kept.
        String retType = request.getParameter("OTMethUserRetType");
        if (retType != null) {
          bean.setOTMethUserRetType(retType.equals("true"));
        }
        bean.setOTMethRetTypeRef(request.getParameter("OTMethRetTypeRef") != null);
        
        // The table's row count arrives as text. Example: "2" produces the names
        // OTMethParameterUIDataSource:2:0 and :2:1, which are passed to the four-argument binding
        // as checkbox fields. A non-numeric count throws NumberFormatException from parseInt.
        String sRows = request.getParameter("OTMethParameterUIDataSource:length");
        if (sRows != null)
        {
          int iRows = Integer.parseInt(sRows);
          Vector checkboxNames = new Vector();
          
          for (int i = 0; i < iRows; i++)
          {
            String checkboxName = new StringBuffer().append("OTMethParameterUIDataSource:2:").append(i).toString();
            checkboxNames.addElement(checkboxName);
          }
          BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
          
          // After binding, any parameter row with an empty schema has its REF value blanked to "".
          for (int i = 0; i < iRows; i++) {
            if (bean.getOTMethParameterDataSource().getParamSchemaAt(i).equals("")) {
              bean.getOTMethParameterDataSource().setParamRefAt(i, "");
            }
          }
        } else {
          BeanUtils.setPropertiesFromRequest(bean, request, errors);
        }if (!bean.getOTMethUserRetType()) {
          bean.setOTMethRetTypeRef(false);
        }
        if (bean.getOTMethType().equals("PROCEDURE")) {
          bean.setOTMethRetTypeName("");
        }
      } else if (pageName.equals(getOTMethPragmaPage())) {
        bean.setOTMethWNDS(request.getParameter("OTMethWNDS") != null);
        bean.setOTMethWNPS(request.getParameter("OTMethWNPS") != null);
        bean.setOTMethRNDS(request.getParameter("OTMethRNDS") != null);
        bean.setOTMethRNPS(request.getParameter("OTMethRNPS") != null);
        
        BeanUtils.setPropertiesFromRequest(bean, request, errors);
      }
      else {
        BeanUtils.setPropertiesFromRequest(bean, request, errors);
      }
    }
    

    try
    {
      // An empty schema defaults to the connection's user name. Any exception from the connection
      // lookup is swallowed, which leaves the schema unchanged and lets validation continue. This
      // also runs when pageName is null.
      if ((bean.getSchemaName() == null) || (bean.getSchemaName().equals(""))) {
        bean.setSchemaName(getEMConnection(pageInfo).getUserName());
      }
    }
    catch (Exception e) {}
    if (pageName != null) {
      // The validation scope follows the posting page: attribute pages check the attribute, the
      // method main page checks the method, and parameter pages check the parameter, with "UDPAGE"
      // for the user-defined page. Any other page runs full validation unless the event is "goto".
      // When pageName is null, nothing is validated.
      if ((pageName.equals(getOTAttrPage()) == true) || (pageName.equals(getOTAttrAddPage()) == true) || (pageName.equals(getOTAttrUDPage()) == true) || (pageName.equals(getOTAttrUDAddPage()) == true))
      {
        bean.validateAttr(errors);
      } else if (pageName.equals(getOTMethMainPage())) {
        bean.validateMeth(errors);
      }
      else if ((pageName.equals(getOTParamPredefPage()) == true) || (pageName.equals(getOTParamPLSQLPage()) == true))
      {
        bean.validateParam(errors, "");
      } else if (pageName.equals(getOTParamUDPage()))
      {
        bean.validateParam(errors, "UDPAGE");
      } else if (!event.equals("goto"))
      {
        bean.validate(errors);
      }
    }
    
    ResourceBundle rbob = NLSUtil.getBundle(ObjectTypeMsg.class.getName(), request);
    
    // Applying or showing SQL with zero attribute rows adds an "Attributes" error, whichever page
    // posted.
    if ((event != null) && ((event.equals("apply")) || (event.equals("showSql"))) && 
      (bean.getOTAttrRowCount() == 0)) {
      errors.put("Attributes", rbob.getString("MUST_SPECIFY_AT_LEAST_ONE_ATTRIB"));
    }
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    
    // The title and main text are added only when errors exist, so callers can still treat an
    // empty table as success.
    if ((errors != null) && (!errors.isEmpty())) {
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }
    
    // Echoes the posted action so the page that is rendered next keeps its add or edit state.
    if (action != null) {
      request.setAttribute("action", action);
    }
    return errors;
  }
  
  /**
   * Points the schema pop-up back at the opener's schemaName field, then shows the schema
   * selection page.
   */
  protected String onSelectSchema(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.foo.schemaName)");
    
    return getSelectSchemaPage();
  }
  
  /**
   * Updates the temp row only when "tablerow" is a plain digit string. Otherwise the previous row
   * is reused. Example: tablerow "4" makes the third destination target
   * 'OTMethParameterUIDataSource:2:4' and the other two target column 1 of row 4.
   */
  protected String onSelectCombinedObject(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String row = request.getParameter("tablerow");
    if ((row != null) && (isRowIndex(row))) {
      getObjectTypeBean(pageInfo).setTempRow(row);
    }
    request.setAttribute("selectCombinedDestination", new StringBuffer().append("javascript:lovSelect(window.opener.document.foo['OTMethParameterUIDataSource:1:").append(getObjectTypeBean(pageInfo).getTempRow()).append("'])").toString());
    
    request.setAttribute("selectCombinedDestination2", new StringBuffer().append("javascript:lovSelect2(window.opener.document.foo['OTMethParameterUIDataSource:1:").append(getObjectTypeBean(pageInfo).getTempRow()).append("'])").toString());
    
    request.setAttribute("selectCombinedDestination3", new StringBuffer().append("javascript:lovSelect3(window.opener.document.foo['OTMethParameterUIDataSource:2:").append(getObjectTypeBean(pageInfo).getTempRow()).append("'])").toString());
    
    return getSelectCombinedObjectPage();
  }
  
  /**
   * Accepts only non-empty strings made of ASCII digits 0 to 9. "12" is accepted; "", "-1" and
   * "1a" are rejected. The value is never parsed, so long digit strings cannot overflow here.
   */
  private static boolean isRowIndex(String value)
  {
    if (value.length() == 0) {
      return false;
    }
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if ((c < '0') || (c > '9')) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Both name getters read raw request parameters, sname here and oname below. They return null
   * when the parameter is absent.
   */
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
  
  /**
   * Validates the form first. If there are errors, the user returns to the posting page with them
   * attached. Only a form that passes validation leads to the show-errors page, after onShowErrors
   * has prepared its back URL.
   */
  protected String handleShowErrors(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);
    if ((errors != null) && (!errors.isEmpty())) {
      HttpServletRequest request = pageInfo.getServletRequest();
      if ((errors != null) && (!errors.isEmpty())) {
        request.setAttribute("errors", errors);
      }
      
      return request.getParameter("pageName");
    }
    onShowErrors(pageInfo);
    return "/database/schema/showErrors";
  }
  
  /**
   * The back URL is context path + "/console/" + path + "?event=finishShowErrors&prevPage=" +
   * posting page, followed by the listed parameters. sname is included only when present. The URL
   * is both cached and set on the request. The finishShowErrors branch of onEvent later returns
   * prevPage from it.
   */
  protected void onShowErrors(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("prevPage", request.getParameter("pageName"));
    

    String baseURL = new StringBuffer().append(request.getContextPath()).append("/console/").append(pageInfo.getPath()).append("?event=finishShowErrors").append("&prevPage=").append(request.getParameter("pageName")).toString();
    
    String sname = request.getParameter("sname");
    
    if (sname != null) {
      baseURL = ParamUtil.appendParams(baseURL, "target,type,sname,oname,otype,cancelURL", request);
    }
    else {
      baseURL = ParamUtil.appendParams(baseURL, "target,type,oname,otype,cancelURL", request);
    }
    
    setCachedObject(pageInfo, "backURL", baseURL);
    request.setAttribute("backURL", baseURL);
  }
  
  /**
   * Central dispatcher. It returns the page to render, or null when a redirect was set, the event
   * was "delete", or the event matched nothing. It stops at once with null if no bean can be
   * loaded. Most branches bind the current form first, so edits are kept before the user switches
   * pages.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ObjectTypeMsg.class.getName(), request);
    if (getObjectTypeBean(pageInfo) == null) {
      return null;
    }
    // View mode needs no form binding. It only records the mode for the navigator path.
    if (event.equals("view"))
    {
      setCachedObject(pageInfo, "mode", "view");
      return getViewPage();
    }
    // The cached bean is dropped both before and after binding, so the edit page rendered next
    // loads a new bean through getObjectTypeBean.
    if (event.equals("edit"))
    {
      onEdit(pageInfo);
      onSubmitForm(event, pageInfo);
      removeCachedObject(pageInfo, "objectBean");
      return getEditPage();
    }
    if (event.equals("redisplay"))
    {
      return getEditPage();
    }
    if (event.equals("redisplayMethMainPage"))
    {
      request.setAttribute("action", request.getParameter("action"));
      return getOTMethMainPage();
    }
    // createLike and create run the same steps: bind the form, switch the mode to create, and drop
    // the cached bean.
    if (event.equals("createLike"))
    {
      onSubmitForm(event, pageInfo);
      onCreate(pageInfo);
      removeCachedObject(pageInfo, "objectBean");
      return getEditPage();
    }
    if (event.equals("create"))
    {
      onSubmitForm(event, pageInfo);
      onCreate(pageInfo);
      removeCachedObject(pageInfo, "objectBean");
      return getEditPage();
    }
    
    if (event.equals("delete"))
    {
      return null;
    }
    if (event.equals("selectSchema"))
    {
      onSubmitForm(event, pageInfo);
      return onSelectSchema(pageInfo);
    }
    // An empty event is handled like a schema search change. After binding the new criteria, the
    // schema list is reset before the selection page is shown again.
    if (event.equals("") || event.equals("changeSchemaSearchCriteria"))
    {
      onSubmitForm(event, pageInfo);
      ObjectType bean = getObjectTypeBean(pageInfo);
      bean.resetSchemaDataSource();
      
      return getSelectSchemaPage();
    }
    if (event.equals("cancel"))
    {
      return onCancel(pageInfo);

    }
    else if (event.equals("showErrors"))
    {
      return handleShowErrors(pageInfo);

    }
    else if (event.equals("finishShowErrors"))
    {
      // Returns the prevPage value that onShowErrors wrote into the back URL.
      return pageInfo.getServletRequest().getParameter("prevPage");
    }
    
    Hashtable errors;
    // modeType is cached before the error check, so it is set even when validation fails and the
    // posting page is shown again. On success a blank attribute row is appended. The next page is
    // chosen by comparing the posted addOTAttrType with the localized PREDEF_TYPE label, so the
    // two must come from the same locale.
    if (event.equals("addAttr"))
    {
      errors = onSubmitForm(event, pageInfo);
      setCachedObject(pageInfo, "modeType", "addAttr");
      if ((errors != null) && (!errors.isEmpty())) {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      OTAttr oa = new OTAttr();
      getObjectTypeBean(pageInfo).getOTAttrDataSource().addRow(getObjectTypeBean(pageInfo), oa);
      
      String addOTAttrType = request.getParameter("addOTAttrType");
      request.setAttribute("action", "add");
      if (addOTAttrType.equals(rb.getString("PREDEF_TYPE"))) {
        return getOTAttrAddPage();
      }
      return getOTAttrUDAddPage();
    }
    // The new row is created with the temp type read before binding, but the page is chosen from
    // the temp type read after binding. Binding errors are ignored in this branch. If the type
    // matches none of the three localized labels, control falls through to the final return null.
    if (event.equals("addParam"))
    {
      getObjectTypeBean(pageInfo).getOTMethParameterDataSource().addRow(getObjectTypeBean(pageInfo), new OTMethParameter(getObjectTypeBean(pageInfo).getTempType()));
      

      errors = onSubmitForm(event, pageInfo);
      String type = getObjectTypeBean(pageInfo).getTempType();
      request.setAttribute("action", "add");
      if (type.equals(rb.getString("USER_TYPE"))) {
        return getOTParamUDPage();
      }if (type.equals(rb.getString("PREDEF_TYPE")))
        return getOTParamPredefPage();
      if (type.equals(rb.getString("PLSQL_TYPE"))) {
        return getOTParamPLSQLPage();
      }
    }
    else
    {
      if (event.equals("cancelEditParam"))
      {
        request.setAttribute("action", "edit");
        return getOTMethMainPage();
        
      }
      // Removes the selected parameter row only while the index is below the row count, then
      // resets the selection to 0.
      if (event.equals("cancelAddParam"))
      {
        int idx = getObjectTypeBean(pageInfo).getOTMethParamSelectedIndex();
        if (idx < getObjectTypeBean(pageInfo).getOTMethParamRowCount()) {
          getObjectTypeBean(pageInfo).getOTMethParameterDataSource().removeRowAt(getObjectTypeBean(pageInfo), idx);
          
          getObjectTypeBean(pageInfo).setOTMethParamSelectedIndex(0);
        }
        request.setAttribute("action", "add");
        
        return getOTMethMainPage();
      }
      // On errors the posting page is shown again with the errors and its action. On success the
      // browser is redirected to the objecttype URL with event redisplayMethMainPage and the same
      // action, so the method main page is rendered by a fresh request.
      if (event.equals("finishParam"))
      {
        request.setAttribute("action", request.getParameter("action"));
        errors = onSubmitForm(event, pageInfo);
        if ((errors != null) && (!errors.isEmpty())) {
          request.setAttribute("errors", errors);
          request.setAttribute("action", request.getParameter("action"));
          return request.getParameter("pageName");
        }
        
        Hashtable props = new Hashtable();
        props.put("event", "redisplayMethMainPage");
        props.put("action", request.getParameter("action"));
        
        request.getContextPath();
        String page = PageUtil.getDestination(getObjectTypeBean(pageInfo).resolveURLPrefix("/objecttype"), null, props);
        
        page = ParamUtil.appendParams(page, "target,type,cancelURL,sname,oname,otype", request);
        
        setPageForward(pageInfo, new PageForward(page, true));
        return null;

      }
      else if (event.equals("editAttr"))
      {
        // The selected row index comes from the attribute table. Selecting it makes the bean's
        // attribute fields refer to that row, and the predefined-type check on its type name picks
        // the page. With no selection the posting page is shown again. A non-numeric index throws
        // NumberFormatException.
        String selectedIndex = request.getParameter("OTAttrUIDataSource:selected");
        if (selectedIndex != null)
        {
          ObjectType bean = getObjectTypeBean(pageInfo);
          getObjectTypeBean(pageInfo).getOTAttrDataSource().setSelectedIndex(bean, Integer.parseInt(selectedIndex));
          request.setAttribute("action", "edit");
          request.setAttribute("attraction", "edit");
          if (TypeUtils.isPredefinedObjectType(getObjectTypeBean(pageInfo).getOTAttrTypeName())) {
            return getOTAttrPage();
          }
          return getOTAttrUDPage();
        }
        

        return request.getParameter("pageName");
      }
      
      // Uses the same bounds check as cancelAddParam before dropping the row that addAttr
      // appended.
      if (event.equals("cancelAddAttr"))
      {
        int idx = getObjectTypeBean(pageInfo).getOTAttrSelectedIndex();
        if (idx < getObjectTypeBean(pageInfo).getOTAttrRowCount()) {
          getObjectTypeBean(pageInfo).getOTAttrDataSource().removeRowAt(getObjectTypeBean(pageInfo), idx);
          
          getObjectTypeBean(pageInfo).setOTAttrSelectedIndex(0);
        }
        return getEditPage();
        
      }
      if (event.equals("cancelEditAttr"))
      {
        return getEditPage();
      }
      // finishAttr and finishAttrEdit follow the same flow. Errors keep the user on the posting
      // page. Success redirects with event "redisplay", which renders the edit page.
      if (event.equals("finishAttr"))
      {
        errors = onSubmitForm(event, pageInfo);
        if ((errors != null) && (!errors.isEmpty())) {
          request.setAttribute("errors", errors);
          request.setAttribute("action", request.getParameter("action"));
          return request.getParameter("pageName");
        }
        
        Hashtable props = new Hashtable();
        props.put("event", "redisplay");
        
        request.getContextPath();
        String page = PageUtil.getDestination(getObjectTypeBean(pageInfo).resolveURLPrefix("/objecttype"), null, props);
        
        page = ParamUtil.appendParams(page, "target,type,cancelURL,sname,oname,otype", request);
        
        setPageForward(pageInfo, new PageForward(page, true));
        return null;

      }
      else if (event.equals("finishAttrEdit"))
      {
        errors = onSubmitForm(event, pageInfo);
        if ((errors != null) && (!errors.isEmpty())) {
          request.setAttribute("errors", errors);
          request.setAttribute("action", request.getParameter("action"));
          return request.getParameter("pageName");
        }
        
        Hashtable props = new Hashtable();
        props.put("event", "redisplay");
        
        request.getContextPath();
        String page = PageUtil.getDestination(getObjectTypeBean(pageInfo).resolveURLPrefix("/objecttype"), null, props);
        
        page = ParamUtil.appendParams(page, "target,type,cancelURL,sname,oname,otype", request);
        
        setPageForward(pageInfo, new PageForward(page, true));
        return null;

      }
      else if (event.equals("deleteAttr"))
      {
        String selectedIndex = request.getParameter("OTAttrUIDataSource:selected");
        if (selectedIndex != null) {
          int index = Integer.parseInt(selectedIndex);
          getObjectTypeBean(pageInfo).setOTAttrSelectedIndex(index);
          getObjectTypeBean(pageInfo).getOTAttrDataSource().removeRowAt(getObjectTypeBean(pageInfo), getObjectTypeBean(pageInfo).getOTAttrSelectedIndex());
        }
        Hashtable props = new Hashtable();
        props.put("event", "redisplay");
        
        request.getContextPath();
        String page = PageUtil.getDestination(getObjectTypeBean(pageInfo).resolveURLPrefix("/objecttype"), null, props);
        
        page = ParamUtil.appendParams(page, "target,type,cancelURL,sname,oname,otype", request);
        
        setPageForward(pageInfo, new PageForward(page, true));
        return null;

      }
      else if (event.equals("addMeth"))
      {
        errors = onSubmitForm(event, pageInfo);
        if ((errors != null) && (!errors.isEmpty())) {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
        }
        
        OTMeth oa = new OTMeth();
        ObjectType bean = getObjectTypeBean(pageInfo);
        bean.getOTMethDataSource().addRow(bean, oa);
        bean.setMethodHeader(rb.getString("ADD_METHOD"));
        

        request.setAttribute("action", "add");
        
        return getOTMethMainPage();

      }
      else if (event.equals("editMeth"))
      {
        String selectedIndex = request.getParameter("OTMethUIDataSource:selected");
        if (selectedIndex != null) {
          int index = new Integer(selectedIndex).intValue();
          ObjectType bean = getObjectTypeBean(pageInfo);
          bean.getOTMethDataSource().setSelectedIndex(bean, index);
          request.setAttribute("action", "edit");
          bean.saveMethAll();
          String method_name = (String)bean.getOTMethDataSource().getDataAt(index, 0);
          bean.setMethodHeader(new StringBuffer().append(rb.getString("EDIT_METHOD")).append(method_name).toString());
          return getOTMethMainPage();
        }
        

        return request.getParameter("pageName");
      }
      
      // Removes the method row at the current selection and returns to the edit page.
      if (event.equals("cancelAddMeth"))
      {
        int idx = getObjectTypeBean(pageInfo).getOTMethSelectedIndex();
        getObjectTypeBean(pageInfo).getOTMethDataSource().removeRowAt(getObjectTypeBean(pageInfo), idx);
        return getEditPage();
        
      }
      // Calls revertMethAll and resets the temp type to "CHAR" before returning to the edit page.
      if (event.equals("cancelEditMeth"))
      {
        getObjectTypeBean(pageInfo).revertMethAll();
        getObjectTypeBean(pageInfo).setTempType("CHAR");
        
        return getEditPage();
      }
      // On success this renders the edit page directly, without the redirect that the attribute
      // finish events use.
      if (event.equals("finishMeth"))
      {
        errors = onSubmitForm(event, pageInfo);
        if ((errors != null) && (!errors.isEmpty())) {
          request.setAttribute("errors", errors);
          request.setAttribute("action", request.getParameter("action"));
          return request.getParameter("pageName");
        }
        
        return getEditPage();
      }
      // Same removal and redisplay flow as deleteAttr, applied to the method table.
      if (event.equals("deleteMeth"))
      {
        String selectedIndex = request.getParameter("OTMethUIDataSource:selected");
        if (selectedIndex != null) {
          int index = Integer.parseInt(selectedIndex);
          getObjectTypeBean(pageInfo).setOTMethSelectedIndex(index);
          getObjectTypeBean(pageInfo).getOTMethDataSource().removeRowAt(getObjectTypeBean(pageInfo), getObjectTypeBean(pageInfo).getOTMethSelectedIndex());
        }
        Hashtable props = new Hashtable();
        props.put("event", "redisplay");
        
        request.getContextPath();
        String page = PageUtil.getDestination(getObjectTypeBean(pageInfo).resolveURLPrefix("/objecttype"), null, props);
        
        page = ParamUtil.appendParams(page, "target,type,cancelURL,sname,oname,otype", request);
        
        setPageForward(pageInfo, new PageForward(page, true));
        return null;

      }
      else if (event.equals("deleteParam"))
      {
        String selectedIndex = request.getParameter("OTMethParameterUIDataSource:selected");
        if (selectedIndex != null) {
          int index = Integer.parseInt(selectedIndex);
          getObjectTypeBean(pageInfo).setOTMethParamSelectedIndex(index);
          getObjectTypeBean(pageInfo).getOTMethParameterDataSource().removeRowAt(getObjectTypeBean(pageInfo), getObjectTypeBean(pageInfo).getOTMethParamSelectedIndex());
          

          request.setAttribute("action", request.getParameter("action"));
          setCachedObject(pageInfo, "objTypePrevEvent", "deleteParam");
        }
        Hashtable props = new Hashtable();
        props.put("event", "redisplayMethMainPage");
        props.put("action", request.getParameter("action"));
        
        request.getContextPath();
        String page = PageUtil.getDestination(getObjectTypeBean(pageInfo).resolveURLPrefix("/objecttype"), null, props);
        
        page = ParamUtil.appendParams(page, "target,type,cancelURL,sname,oname,otype", request);
        
        setPageForward(pageInfo, new PageForward(page, true));
        return null;

      }
      else if (event.equals("selectUserObject"))
      {
        onSubmitForm(event, pageInfo);
        return getSelectUserObjectPage();
      }
      // After binding the new criteria, paging is reset to the first row and the posting page is
      // shown again.
      if (event.equals("changeSelectUserObjectSearchCriteria"))
      {
        onSubmitForm(event, pageInfo);
        ObjectType bean = getObjectTypeBean(pageInfo);
        bean.setRetFirstVisibleRow();
        return getPageName(pageInfo);
      }
      if (event.equals("selectUserObjectUD"))
      {
        onSubmitForm(event, pageInfo);
        return getSelectUserObjectPageUD();
      }
      // The return-type pop-up starts in the object type's own schema with empty search criteria.
      if (event.equals("selectRetUserObject"))
      {
        onSubmitForm(event, pageInfo);
        ObjectType bean = getObjectTypeBean(pageInfo);
        
        bean.setDestLovSchemaName(bean.getSchemaName());
        bean.setSelectUserObjectSearchCriteria("");
        return getSelectRetUserObjectPage();
      }
      if (event.equals("changeSelectRetUserObjectSearchCriteria"))
      {
        onSubmitForm(event, pageInfo);
        ObjectType bean = getObjectTypeBean(pageInfo);
        bean.setRetFirstVisibleRow();
        return getSelectRetUserObjectPage();
      }
      // Empty search criteria and an empty schema both default to "%" before the pop-up
      // destinations are rebuilt from the temp row.
      if ((event.equals("selectCombinedObject")) || (event.equals("changeCombinedObjectSearchCriteria")))
      {
        onSubmitForm(event, pageInfo);
        ObjectType bean = getObjectTypeBean(pageInfo);
        String searchCriteria = bean.getSelectUserObjectSearchCriteria();
        String schemaName = bean.getDestLovSchemaName();
        if ((searchCriteria == null) || (searchCriteria.equals(""))) {
          bean.setSelectUserObjectSearchCriteria("%");
        }
        if ((schemaName == null) || (schemaName.equals(""))) {
          bean.setDestLovSchemaName("%");
        }
        return onSelectCombinedObject(pageInfo);
      }
      if ((event.equals("gotoValue1")) || (event.equals("gotoValue2")) || (event.equals("gotoValue3")))
      {
        errors = onSubmitForm(pageInfo);
        if ((errors != null) && (!errors.isEmpty())) {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
        }
        if (event.equals("gotoValue1"))
        {
          request.setAttribute("action", request.getParameter("action"));
          return getOTMethMainPage();
        }
        if (event.equals("gotoValue2"))
        {
          request.setAttribute("action", request.getParameter("action"));
          return getOTMethBodyPage();
        }
        if (event.equals("gotoValue3"))
        {
          request.setAttribute("action", request.getParameter("action"));
          return getOTMethPragmaPage();
        }
      }
    }
    
    // Reached for unmatched events and for addParam when no type label matched.
    return null;
  }
  
  /**
   * The base class's goto handling always runs first, then the "source" parameter decides the
   * extra work. With no source, null is returned. A schema source restores the schema pop-up
   * destination. A user-object source rebuilds the combined-object destinations only when the
   * posting page is the combined selection page.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    super.handleGoto(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String source = request.getParameter("source");
    
    if (source == null) {
      return null;
    }
    if (source.equals("schemaDataSource"))
    {
      onSelectSchema(pageInfo);
      return request.getParameter("pageName");
    }
    if (source.equals("selectUserObjectDataSource"))
    {
      super.handleGoto(pageInfo);
      String pagename = request.getParameter("pageName");
      if (pagename.equals(getSelectCombinedObjectPage())) {
        onSelectCombinedObject(pageInfo);
      }
      return pagename;
    }
    


    return request.getParameter("pageName");
  }
  
  /**
   * No navigator path is shown when there is no event, or for the attribute, method and parameter
   * sub-page events listed. Otherwise target and search-result links come first, then a link
   * chosen by the cached mode. A null or unrecognised mode yields null even though links were
   * already collected.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    getPageName(pageInfo);
    String event = request.getParameter("event");
    if (event == null) {
      return null;
    }
    if ((event.equals("addAttr")) || (event.equals("editAttr")) || (event.equals("addParam")) || (event.equals("addMeth")) || (event.equals("editMeth")) || (event.equals("cancelEditParam")) || (event.equals("cancelAddParam")) || (event.equals("deleteParam")) || (event.equals("finishParam")) || (event.equals("redisplayMethMainPage")) || (event.equals("changeSelectRetUserObjectSearchCriteria")))
    {
      return null;
    }
    
    String mode = (String)getCachedObject(pageInfo, "mode");
    String modeType = (String)getCachedObject(pageInfo, "modeType");
    Vector links = new Vector();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
    if (mode == null) {
      return null;
    }
    if (mode.equals("edit"))
    {
      DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("OBJECTTYPE"));
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
    }
    if (mode.equals("view"))
    {
      DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("OBJECTTYPE"));
      addAtrLink(pageInfo, links, request);
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
    }
    if ((mode.equals("create")) || (mode.equals("create")))
    {
      DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, rb.getString("OBJECTTYPE"));
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
    }
    
    return null;
  }
  
  /**
   * Adds a text-only link naming the attribute page being shown. The link's destination is never
   * set here, and pages other than the two attribute pages add nothing.
   */
  public void addAtrLink(PageInfo pageInfo, Vector links, HttpServletRequest request)
  {
    ResourceBundle rb = NLSUtil.getBundle(ObjectTypeMsg.class.getName(), request);
    
    Link myLink = new Link();
    
    String fileName = pageInfo.getFileName();
    if (fileName.equals("/database/schema/objecttype/OTAttrPage"))
    {
      myLink.setText(rb.getString("ADD_PREDEFINED_ATR"));
      links.addElement(myLink);
    }
    if (fileName.equals("/database/schema/objecttype/OTAttrUDPage"))
    {
      myLink.setText(rb.getString("ADD_USERDEFINED_ATR"));
      links.addElement(myLink);
    }
  }
  
  /**
   * Reads the page name from the cache, not the request. Unlisted pages, including the
   * user-defined attribute page and the parameter pages, get no help topic.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    
    pageInfo.getServletRequest();
    String pageName = (String)getCachedObject(pageInfo, "pageName");
    if (pageName == null) {
      return null;
    }
    if (pageName.equals("/database/schema/objecttype/viewObjectTypePage"))
    {
      helpTopic = "oemdba_consens_object_type_view_page";
    }
    else if (pageName.equals("/database/schema/objecttype/editObjectTypePage"))
    {
      helpTopic = "oemdba_consens_object_type_page";
    }
    else if ((pageName.equals("/database/schema/objecttype/OTMethMainPage")) || (pageName.equals(getOTMethBodyPage())) || (pageName.equals(getOTMethPragmaPage())))
    {
      helpTopic = "oemdba_consens_object_type_method_page";
    }
    else
    {
      if ((pageName.equals("/database/schema/objecttype/OTAttrPage")) || (pageName.equals(getOTAttrAddPage())) || (pageName.equals(getOTAttrUDAddPage())))
      {
        helpTopic = "oemdba_consens_object_type_attribute_page";
      }
    }
    
    return helpTopic;
  }
  
  public String getCachedKey(PageInfo pageInfo, String key)
  {
    StringBuffer newkey = new StringBuffer(key);
    
    String param = pageInfo.getServletRequest().getParameter("sname");
    if ((param != null) && (!param.equals(""))) {
      newkey = newkey.append("@@").append(param);
    }
    param = pageInfo.getServletRequest().getParameter("oname");
    if ((param != null) && (!param.equals(""))) {
      newkey = newkey.append("@@").append(param);
    }
    return newkey.toString();
  }
  
}
