/*
 * Drives the synonym create, view and edit pages and the schema, database-link and
 * destination-object pickers they open. onEvent dispatches on the request's event name. Nearly
 * every handler first obtains the Synonym bean through getSynonymBean, which caches it on the
 * PageInfo under "objectBean", so later calls in the same flow share one object. onSubmitForm
 * copies request parameters onto that bean and validates it, onApply commits it, and
 * getNavigatorPath turns its state into breadcrumb links. Removing the "objectBean" entry before a
 * handler forces the next getSynonymBean call to build a fresh bean from the parent controller.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SynonymMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.synonym.Synonym;

public class SynonymController extends SchemaObjectController 
{
  //---- Beaning Stuff
  public static final String SYNONYM_CLASS = 
    Synonym.class
    .getName();

  /**
   * Request attribute that onApply sets to "create" or "edit", depending on whether the bean is
   * still being created.
   */
  public static final String ATTR_MODE = "mode";

  protected Object getBean(PageInfo pageInfo) 
  {
    return getSynonymBean(pageInfo);
  }
  
  //---- Initialization & Miscellaneous Stuff
  protected void setRequestAttributes(PageInfo pageInfo) 
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    
    setLOVDestOnRequest(pageInfo);

    request.setAttribute("SynonymMsgBundle", SynonymMsg.class.getName());
    request.setAttribute("uixSynonymMsgBundle", new BundleDataObject(NLSUtil.getBundle(SynonymMsg.class.getName(), request)));
    
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    request.setAttribute("objectBean", getSynonymBean(pageInfo));
    request.setAttribute("mainEmoBean", getSynonymBean(pageInfo));
    request.setAttribute("selectDBLinkDestination", getSelectDBLinkDestination());
  }

  /**
   * Registers three non-modal list-of-values destinations (schema, database link, destination
   * object), all returning to the create page; any other page gets none.
   */
  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    if ("/database/schema/synonym/createSynonymPage".equals(pageName))
    {
      setNonModalLOVDest(pageInfo, 
        "schemalovdest", 
        "/database/schema/synonym", 
        "selectSchema", 
        "/database/schema/synonym/createSynonymPage", 
        null);
      setNonModalLOVDest(pageInfo, 
        "dblinklovdest", 
        "/database/schema/synonym", 
        "selectDBLink", 
        "/database/schema/synonym/createSynonymPage", 
        null);
      setNonModalLOVDest(pageInfo, 
        "refdobjlinklovdest", 
        "/database/schema/synonym", 
        "selectDestSchemaAndObject", 
        "/database/schema/synonym/createSynonymPage", 
        null);
    }
  }

  /**
   * For "createSynonym", builds a new bean prefilled from the sname, oname and otype request
   * parameters; the synonym's own schema and its destination schema both start as sname. Other
   * events defer to the parent controller.
   */
  public AdminObject instantiateBean(PageInfo pageInfo, String event) 
    throws AdminObjectException
  {
    Synonym synBean = null;      
    String className = SYNONYM_CLASS;
    
    if(event.equals("createSynonym"))
    {
      synBean = (Synonym)AdminObjectFactory.getObjectForCreate(className);
      
      String sname = getSchemaName(pageInfo);
      String oname = getObjectName(pageInfo);
      String otype = getObjectType(pageInfo);
      
      synBean.setEMConnection(getEMConnection(pageInfo));
      synBean.setSchemaName(sname);
      synBean.setDestSchemaName(sname);
      synBean.setDestObjectName(oname);
      synBean.setDestObjectType(otype);
      
      // These cached values are cleared again by resetBean.
      setCachedObject(pageInfo, "sname", sname);
      setCachedObject(pageInfo, "oname", oname);
      setCachedObject(pageInfo, "otype", otype);
      
      // Runs only after the connection and all names are set, so initialization sees the prefilled
      // values.
      synBean.initialize();
    } 
    else 
    {
      synBean = (Synonym)super.instantiateBean(pageInfo, event);
    }

    return synBean;
  }

  /**
   * Returns the cached bean if there is one; otherwise returns null when the request has no
   * "event" parameter, or fetches a bean from the parent, tags it with the event and caches it.
   * cancelURL is recomputed and stored on every call, even on a cache hit.
   */
  protected Synonym getSynonymBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Synonym synBean = (Synonym)getCachedObject(pageInfo, "objectBean");
    
    setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
    request.setAttribute("cancelURL", getCancelURL(pageInfo));
    if(synBean != null)
    {
      return synBean;
    }
    
    getEMConnection(pageInfo);
    String event = request.getParameter("event");
    
    if(event == null)
    {
      return null;
    }
    
    synBean = (Synonym)super.getBean(pageInfo);

    if(synBean != null)
    {
      synBean.setEventType(event);
      setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
      setCachedObject(pageInfo, "objectBean", synBean);
    }
    
    return synBean;
  }
  
  //---- Accessors for PageNames
  public static String getCreatePage() 
  {
    return "/database/schema/synonym/createSynonymPage";
  }
  /**
   * Editing reuses the create page layout.
   */
  public static String getEditPage() 
  {
    return getCreatePage();
  }
  public static String getViewPage() 
  {
    return "/database/schema/synonym/viewSynonymPage";
  }
  public static String getSelectSchemaPage() 
  {
      return "/database/schema/selectSchemaPage";
  }
  public static String getSelectDBLinkPage()
  {
    return "/database/schema/selectDBLinkPage";
  }
    
  //---- Event Handlers
  //---- Page Navigation
  protected String onEdit(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    removeCachedObject(pageInfo, "objectBean");
    onSubmitForm(pageInfo);
    setCachedObject(pageInfo,
                "cancelURL",
                request.getContextPath() + "/console/database/databaseObjectsSearch?event=redisplay" + 
                "&otype=schema" + "&objectType=SYNONYM");
    return getEditPage();
  }
  /**
   * Same sequence as onEdit, ending on the read-only view page.
   */
  protected String onView(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    removeCachedObject(pageInfo, "objectBean");
    onSubmitForm(pageInfo);
    setCachedObject(pageInfo,
                    "cancelURL",
                    request.getContextPath() + "/console/database/databaseObjectsSearch?event=redisplay" + 
                    "&otype=schema" + "&objectType=SYNONYM");
    return getViewPage();
  }
  protected void onCreate(PageInfo pageInfo) 
  {
    removeCachedObject(pageInfo, "objectBean");
  }
  /**
   * Returns null when no bean exists, otherwise a table of field errors, which is empty on
   * success. Validation is skipped when pageName is null or is the destination picker page, so
   * partial input while picking is not rejected. For example, an empty Hashtable comes back when
   * everything validates; any error also adds the localized title and main text entries.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo) 
  {
    Synonym bean = getSynonymBean(pageInfo); 
    if(bean == null)
    {
      return null;
    }
    
    HttpServletRequest request = pageInfo.getServletRequest(); 
    String pageName = request.getParameter("pageName");
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
    Hashtable errors = new Hashtable();

    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    if(pageName != null && pageName.equals("/database/schema/synonym/selectDestSchemaAndObjectPage") == false)
    {
        bean.validate(errors);
    }

    if ((errors != null) && (!errors.isEmpty()))
    {
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }
    
    return errors;
  }
  /**
   * Returns null when the commit succeeds. Other failures are turned into an error table whose
   * main text is the exception message.
   */
  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 
    Hashtable errors = null;

    Synonym syn = getSynonymBean(pageInfo);
    if (syn != null && syn.isCreating())
        request.setAttribute(ATTR_MODE, "create");
    else
        request.setAttribute(ATTR_MODE, "edit");
    try
    {
        syn.commit();
    }
    catch(AdminObjectInfoException e)
    {
        errors = catchAdminObjectInfoException(e, pageInfo);
    }
    catch(AdminObjectException e)
    {
        errors = new Hashtable();
        errors.put("titleText", "SQL Error");
        errors.put("mainText", e.getMessage());
    }

    return errors;
  }
  
  /**
   * Pushes the current form values into the bean first, so the SQL the parent shows reflects
   * unsaved edits.
   */
  protected String handleShowSql(PageInfo pageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    return super.handleShowSql(pageInfo);
  }
  
  /**
   * The database-link picker is routed through onSelectDBLink so its selection destination
   * attribute is set on the request; any other page name is returned unchanged.
   */
  protected String handleGoto(PageInfo pageInfo)  
    throws ServletException, IOException    
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("source");
    super.handleGoto(pageInfo);
    String pageName = request.getParameter("pageName");
    if (pageName.equals("/database/schema/selectDBLinkPage"))
      return onSelectDBLink(pageInfo);
    else
      return pageName;
  }
  
  /**
   * A non-null page from the parent's sort handling wins. Otherwise the two picker pages are
   * re-entered through their handlers so their request setup is redone.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException    
  {
    String newPage = super.handleSort(pageInfo);
    if(newPage != null)
      return newPage;

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (pageName.equals("/database/schema/selectDBLinkPage"))
      return onSelectDBLink(pageInfo);
    else if (pageName.equals("/database/schema/selectSchemaPage"))
      return onSelectSchema(pageInfo);
    else
      return pageName;
  }
  /**
   * Resets the schema list to its first row and reloads its data source, so the picker always
   * opens at the top of a fresh list.
   */
  protected String onSelectSchema(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Synonym syn = getSynonymBean(pageInfo);
    syn.resetFirstVisibleRow(syn.getSchemaDataSource(), 0);
    syn.resetSchemaDataSource();
    request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
    setCachedObject(pageInfo, "selectSchemaType", "selectSchema");
    return getSelectSchemaPage();
  }
  /**
   * The chosen value is written back into the schemaName field of the opener window's form "foo".
   */
  protected String getSelectSchemaDestination()
  {
    return "javascript:lovSelect(window.opener.document.foo.schemaName)";
  }
  
  /**
   * Copies the picker's object type, schema and name criteria from the request into the bean, then
   * asks the bean to load the matching objects.
   */
  protected String onSelectDestSchemaAndObject(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String objType=request.getParameter("destLovObjectType");
    String schema=request.getParameter("destLovSchemaName");
    String objName=request.getParameter("destSchemaAndObjectSearchCriteria");
    
    Synonym syn = getSynonymBean(pageInfo);    
    syn.setDestLovObjectType(objType);
    syn.setDestLovSchemaName(schema);
    syn.setDestSchemaAndObjectSearchCriteria(objName);

    syn.setDestSchemaObjects();
    
    return "/database/schema/synonym/selectDestSchemaAndObjectPage";
  }
  
  protected String onSelectDBLink(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("selectDBLinkDestination", getSelectDBLinkDestination());
    return getSelectDBLinkPage();
  }
  /**
   * The chosen value is written back into the DBLink field of the opener window's form "foo".
   */
  protected String getSelectDBLinkDestination()
  {
    return "javascript:lovSelect(window.opener.document.foo.DBLink)";
  }
  
  /**
   * Returns null when no bean can be obtained, which is the case when the request has no event
   * parameter. Picker and search-criteria events first save the form, so values typed on the main
   * page survive the trip to the picker. Unknown events also save the form and return null.
   */
  protected String onEvent(String event, PageInfo pageInfo) 
    throws ServletException, IOException 
  {
    pageInfo.getServletRequest();

    Synonym bean = getSynonymBean(pageInfo);
    if (bean == null)
    {
      return null;
    }

    if (event.equals("view")) 
    {
      return onView(pageInfo);
    } 
    else if (event.equals("edit")) 
    {
      return onEdit(pageInfo);
    } 
    else if (event.equals("create")) 
    {
      // The form is saved and then the cached bean is dropped, so the create page starts from a
      // new bean.
      onSubmitForm(pageInfo);
      
      onCreate(pageInfo);
      removeCachedObject(pageInfo, "objectBean");
      return getCreatePage();
    } 
    else if (event.equals("createLike")) 
    {
      return getCreatePage();
    } 
    else if (event.equals("createSynonym")) 
    {
      return getCreatePage();
    } 
    else if (event.equals("selectSchema"))
    {
      onSubmitForm(pageInfo);
      return onSelectSchema(pageInfo);
    } 
    else if (event.equals("selectDestSchemaAndObject")) 
    {
      onSubmitForm(pageInfo);
      return onSelectDestSchemaAndObject(pageInfo);
    } 
    else if (event.equals("selectDBLink"))
    {
      onSubmitForm(pageInfo);
      return onSelectDBLink(pageInfo);
    } 
    else if (event.equals("cancel")) 
    {
      return onCancel(pageInfo);
    } 
    else if (event.equals("changeSchemaSearchCriteria")) 
    {
      onSubmitForm(pageInfo);
      return onSelectSchema(pageInfo);
    } 
    else if (event.equals("changeDBLinkSearchCriteria")) 
    {
      onSubmitForm(pageInfo);
      return onSelectDBLink(pageInfo);
    } 
    else if (event.equals("changeDestSchemaAndObjectSearchCriteria")) 
    {
      onSubmitForm(pageInfo);
      return onSelectDestSchemaAndObject(pageInfo);
    } 
    else 
    {
      onSubmitForm(pageInfo);
      return null;
    }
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
  
  protected String getObjectType(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("otype");
  }
  protected String getEMObjectString() 
  {
    return "";
  }
  /**
   * Returns null without an event parameter. Starts from the target links, then adds a search
   * result link and a create or view synonym link, depending on whether the bean is still being
   * created.
   */
  public Link [] getNavigatorPath(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
      
    String event = request.getParameter("event");
    if(event == null)
    {
      return null;
    }
    
    Synonym bean = getSynonymBean(pageInfo);
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    
    // For "createSynonym", the search result link is labelled from a resource key built from the
    // destination object type, e.g. TABLE gives key TABLES.
    if(event.equals("createSynonym") == true)
    {
      String destType = bean.getDestObjectType();
      String targetLink=rb.getString(getPlural(destType));
      DBObjectLinkFactory.addSearchResultLink(pageInfo, links, targetLink);
    }
    else
    { 
      DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
    }
    
    if(bean.isCreating())
    {        
      DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, rb.getString("SYNONYM"));
    }
    else
    {
        DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("SYNONYM"));
    }
    
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path; 
  }
  /**
   * Builds the resource key for a type's plural: INDEX becomes INDEXES, JAVACLASS becomes
   * JAVACLASSES, and every other type just gains S, so VIEW becomes VIEWS.
   */
  private String getPlural(String type)
  {
    String pluralForm = type;
    if((type.equals("INDEX") == false) && (type.equals("JAVACLASS") == false))
    {
      pluralForm+="S";
    }
    else
    {
      pluralForm+="ES";
    }
    
    return pluralForm;
  }
  
  /**
   * Besides the parent's reset, removes the values cached by instantiateBean and any cached
   * errors.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);

    removeCachedObject(pageInfo, "sname");
    removeCachedObject(pageInfo, "oname");
    removeCachedObject(pageInfo, "otype");
    removeCachedObject(pageInfo, "errors");
  }
  
  /**
   * Returns null when no page name is cached. The view page gets its own topic; every other page,
   * including create and edit, shares the general synonym topic.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    final String pageName = (String)getCachedObject(pageInfo, "pageName");
    if (pageName == null)
    {
      return null;
    }

    if (pageName.equals("/database/schema/synonym/viewSynonymPage"))
    {
      helpTopic = "oemdba_consens_synonym_view_page";
    }
    else
    {
      helpTopic = "oemdba_consens_synonym_page";
    }

    return helpTopic;
  }

} // End of SynonymController
