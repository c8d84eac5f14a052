package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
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
import oracle.sysman.db.rsc.schm.PLSqlObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObject;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.Packagebody;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This Controller class contains functionality related to PLSQL type objects, like package and package body
 * This class can be extended to support other PLSQL types, like PROCEDURE, FUNCTION, etc.
 */
public abstract class PLSqlObjectController extends SchemaObjectController
{
  public final static String PACKAGE = "PACKAGE";
  public final static String PACKAGE_BODY = "PACKAGE_BODY";
  public final static String PACKAGE_CLASS = 
	oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package.class.getName();
  public final static String PACKAGEBODY_CLASS = 
	Packagebody.class.getName();

  public final static String MODE_ATTR = "mode";

  public PLSqlObjectController(String objectType)
  {
    super();
  }

  /**
   * Sets the attributes the pages need on the request
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    setLOVDestOnRequest(pageInfo);

    String pageName = request.getParameter("pageName");

    request.setAttribute("objectBean", getPLSqlObjectBean(pageInfo));    

    //Set name of mainEmoBean
    request.setAttribute("mainEmoBean", getPLSqlObjectBean(pageInfo));

    request.setAttribute("PLSqlObjectBundle", 
           PLSqlObjectMsg.class.getName());

    request.setAttribute("uixPLSqlObjectBundle", 
			 new BundleDataObject(
				NLSUtil.getBundle(PLSqlObjectMsg.class.getName(), request)));

    request.setAttribute("uixDBObjectBundle", 
			 new BundleDataObject(
				NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    if ((pageName != null) && pageName.equals("/database/schema/selectSchemaPage"))
      request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.foo.schemaName)");
  }

  /**
   * Need to set the lov dest on the request for
   * the schema lov to work.
   */
  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    // get the pagename from server request.
    String pageName = pageInfo.getFileName();
    if("/database/schema/plsqlobject/createPLSqlObjectPage".equals(pageName))
    // create package page
    {
      // use subclass specific destination
      String actualDest = getActualDestination();

      setNonModalLOVDest(pageInfo, "schemalovdest",                          // destination attribute name
                         "/database/schema" + actualDest,                    // default destination to go to if nothing specified
                         "selectSchema",                                     // parameter name that indicates the next action
                         "/database/schema/plsqlobject/createPLSqlObjectPage", // source page name
                         null);                                              // parameter name for displayJS event
    }
  }

  /**
   * The destination appended to the schema LOV default destination.
   * Subclasses should override this.
   */
  protected String getActualDestination() {
    return "";
  }

  /**
   * Check to see if we've previously loaded a Bean
   * for this object.  If not, then create a new one
   */
  protected Object getBean(PageInfo pageInfo)
  {
    PLSqlObject plsqlObjectBean = getPLSqlObjectBean(pageInfo);

    if(plsqlObjectBean==null)
    {
      return null;
    }
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event"); 
    try
    {
      String sname = plsqlObjectBean.getSchemaName();
      String oname = plsqlObjectBean.getObjectName();
      
      EMConnection conn = getEMConnection(pageInfo);
     
      if(event.equals("editPackage")) 
      {
        Object object = AdminObjectFactory.getObjectForCreate(PACKAGE_CLASS);
        if(object instanceof DBObject)
	{ 
          DBObject dbObject = (DBObject)object;

          dbObject.setEMConnection(conn);
	  if (dbObject instanceof PLSqlObject)
	  {  
           ((PLSqlObject)dbObject).setObjectName(oname);
           ((PLSqlObject)dbObject).setSchemaName(sname);
          }
          dbObject.setLocale(NLSUtil.getClientLocale(request));
          dbObject.setEditMode();
          dbObject.initialize();
          plsqlObjectBean = (oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package)dbObject;
	}
      }
      else if(event.equals("editPackageBody"))
      {
        if(PLSqlObject.objectExists(conn, sname, oname, "PACKAGE BODY"))
	{
          Object object = AdminObjectFactory.getObjectForCreate(PACKAGEBODY_CLASS);
          if(object instanceof DBObject)
	  {
            DBObject dbObject = (DBObject)object;

            dbObject.setEMConnection(conn);
	    if (dbObject instanceof PLSqlObject)
	    {
             ((PLSqlObject)dbObject).setObjectName(oname);
             ((PLSqlObject)dbObject).setSchemaName(sname);
            }

            dbObject.setLocale(NLSUtil.getClientLocale(request));
            dbObject.setEditMode();
            dbObject.initialize();
            plsqlObjectBean = (Packagebody)dbObject;
          }
	}
      }
    }
    catch(Exception e){}  
    request.setAttribute("cancelURL", getCancelURL(pageInfo)); 
    //cache the cancel URL and the bean
    setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
    setCachedObject(pageInfo, "objectBean", plsqlObjectBean);
    return plsqlObjectBean;
  }

  /**
    * Used to help ensure we don't keep reloading the whole thing from the DB.  
    */
  protected PLSqlObject getPLSqlObjectBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PLSqlObject plsqlObjectBean = (PLSqlObject)getCachedObject(pageInfo, "objectBean");
    if (plsqlObjectBean != null)
      return plsqlObjectBean;
           
    String event = request.getParameter("event"); 
    if (event==null)
      return null;
  
    plsqlObjectBean = (PLSqlObject)super.getBean(pageInfo);
    setCachedObject(pageInfo, "objectBean", plsqlObjectBean);  

    if("create".equals(event) || "createLike".equals(event))
    {
      plsqlObjectBean.setMode(0);
    }
    else if("view".equals(event))
      plsqlObjectBean.setMode(2);
    else if("edit".equals(event))
    {
      plsqlObjectBean.setMode(1);
    }
    return plsqlObjectBean;
  }


  protected String getCreatePage()   
  {
    return "/database/schema/plsqlobject/createPLSqlObjectPage";
  }
  
  protected String getViewPage()
  {
    return "/database/schema/plsqlobject/editPLSqlObjectPage";
  }
  
  protected String getEditPage(PageInfo pageInfo)
  {
    return "/database/schema/plsqlobject/editPLSqlObjectPage";
  }

  protected String getSelectSchemaPage()
  {
    return "/database/schema/selectSchemaPage";
  }

  // this is used for emo object related operation, now just return an empty string.
  protected String getEMObjectString() {
    return "";
  }
  
  /**
   * Handle an edit of the page   
   */
  protected String onEdit(PageInfo pageInfo) throws ServletException, IOException
  {
    removeCachedObject(pageInfo, "objectBean");
    PLSqlObject bean = getPLSqlObjectBean(pageInfo);
    bean.setShowErrors(!bean.isValid());
    if(bean.isSourceCodeWrapped()) bean.setWrappedSourceCode();
    return getEditPage(pageInfo); 
  }

  
  /**
   * Handle a create of the page , this fires on any of these events
   * 'createLike', 'create', 'createPackage', 'createPackageBody'
   */
  protected String onCreate(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event"); 
    
    removeCachedObject(pageInfo, "objectBean");
    
    onSubmitForm(pageInfo);
    PLSqlObject bean = getPLSqlObjectBean(pageInfo);
    if(bean==null)
    {
      return null;
    }
   
    if(event.equals("create"))
    {
      // only set the template for create, do not set template for 'CREATE LIKE'
      bean.setSourceCode(bean.getSourceCodeTemplate()); 
    }
    
// Editcreate:
    
    String editCreate = request.getParameter("editCreate");
    if(editCreate != null)
    {
      bean.setFromEditCreate(true);
      String counterSC = bean.getCounterPartSourceCode();
      if(counterSC!=null)
        bean.setSourceCode(counterSC);
    }

    if(event.equals("createLike") && bean.isSourceCodeWrapped())
      bean.setWrappedSourceCode();

    return getCreatePage(); 
  }

  /**
   * Handles the select schema event.
   */
  protected String onSelectSchema(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.foo.schemaName)");
    PLSqlObject bean = getPLSqlObjectBean(pageInfo);
    bean.resetSchemaDataSource();
    bean.resetFirstVisibleRow(bean.getSchemaDataSource(), 0);
    return getSelectSchemaPage();
  }
  //-------------------------------------  Actions ------------------------------------------
  
  /**
   * Remove the PLSqlObject
   */
  protected String onDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    String page = super.onDelete(pageInfo);
    // Null means actually do the delete
    if (page == null)
    {
      //remove the bean from the cache
      removeCachedObject(pageInfo, "objectBean");
      onSubmitForm(pageInfo);
      try
      {
        getPLSqlObjectBean(pageInfo).remove();
      }
      catch (Exception e)
      {
      }
    }
    return page; 
  }

  /**
   * Save and compile the PL/SQL object
   */
  protected String onCompile(PageInfo pageInfo) throws ServletException, IOException
  {    
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    PLSqlObject plsqlObjectBean = getPLSqlObjectBean(pageInfo);
   
    boolean hasException = false;
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle tmpRb = NLSUtil.getBundle(SchemaTempMsg.class.getName(), request);
    try
    {
      plsqlObjectBean.commit();    
      plsqlObjectBean.compile(); 
    }
    catch(AdminObjectException ex)
    {
      // If there is a SQL error , it would be updated in the error message
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("ERRORS"));
      errors.put("mainText", ex.getMessage());
      request.setAttribute("errors", errors);
      hasException = true;
    }
    catch(Exception e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("ERRORS"));
      errors.put("mainText", (e.getMessage() != null) ? e.getMessage() : e.toString());
      request.setAttribute("errors", errors);
      hasException = true;
    }
  
    // Display update confirmation , if there are no compilation errors
    if(!hasException)
    {
      // refresh the status of the plsqlObject so that it reflects actual status 
      try
      {
        plsqlObjectBean.refreshStatus();
      }
      catch(AdminObjectException e)
      { 
        // If there is a SQL error , it would be updated in the error message
        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("ERRORS"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
      }

      String otype = rb.getString(convertObjType(plsqlObjectBean.getPlSqlObjectType()));
      String sname = plsqlObjectBean.getSchemaName();
      String oname = plsqlObjectBean.getName();

      String fullName = otype +" "+ sname + "." + oname;

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("UPDATE_MESSAGE"));

      // Now set the info compile message
      MessageFormat msgFmt = null;
      // If the PL/SQL object is valid after the compile
      if(plsqlObjectBean.isValid())
        msgFmt = new MessageFormat(tmpRb.getString("PLSQLOBJ_COMPILE_SUCCESS"));
      else
        msgFmt = new MessageFormat(tmpRb.getString("PLSQLOBJ_COMPILE_ERROR"));

      Object args[] = {fullName};
      info.put("mainText", msgFmt.format(args));
      request.setAttribute("info", info);
    }
    
    // Do not lose wrapped source code, if the object is wrapped
    if(plsqlObjectBean.isSourceCodeWrapped()) plsqlObjectBean.setWrappedSourceCode();
    return getEditPage(pageInfo);
  }
  
  /**
   * Commit the object, and compile it if it is being edited
   */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo); 
    Hashtable errors = null;
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest(); 
      PLSqlObject bean = getPLSqlObjectBean(pageInfo);
      //set the mode attribute based on the original mode
      //flag so that the apply hander knows the mode
      if (bean.isCreating())
        request.setAttribute(MODE_ATTR, "create");
      else
        request.setAttribute(MODE_ATTR, "edit");
        
      bean.commit();
    
      // Compile an edited source.  If it's being created
      // just commit it.
      String mode  = (String)request.getAttribute(MODE_ATTR);
    
      if (mode != null && !mode.equals("create"))
      {
        bean.compile();
        bean.refreshStatus();        
      }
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
   * Sets up the cancel URL, if it is not set yet, before applying.
   */
  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
    String cancelURL = getCancelURL(pageInfo);
    String sname = "";
    String oname = ""; 
    String otype = "";

    // Format the url to return to the get back to the detail edit page if, if it is not set yet.
    if ((cancelURL == null ) || cancelURL.equals(""))
    {
      boolean isPackage = false;
     
      Object obj = getCachedObject(pageInfo,"objectBean");
      if(obj instanceof oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package)
        isPackage=true;
      
      if(obj!=null && obj instanceof PLSqlObject)      
      {
        PLSqlObject plObj =(PLSqlObject)obj;
        oname = plObj.getName();
        if(isPackage)
          otype = PACKAGE_BODY;
        else
          otype = PACKAGE;
        sname = plObj.getSchemaName();
      }
      cancelURL = isPackage?"/packagebody":"/package";
      //Add the generic context path to allow element jsp to return to the correct page
      cancelURL = resolveURLPrefix(pageInfo, cancelURL);
      HashMap props = new HashMap();
      props.put("sname", BeanUtils.prepForSQL(sname));
      props.put("otype", otype);
      props.put("oname", oname);
      props.put("event", "edit");
      cancelURL = oracle.sysman.emSDK.util.jdk.URLUtil.getURL(cancelURL, props);
      setCachedObject(pageInfo, "cancelURL", cancelURL);
    }
    String page = super.handleApply(pageInfo);
  
    // Pass the created object on to the forward path when coming from edit create
    PLSqlObject bean = getPLSqlObjectBean(pageInfo);
    if(page == null && bean != null && bean.isFromEditCreate())
    {
      String path = getPageForward(pageInfo).getPath();          
      path += "&create_sname="+bean.getSchemaName(); 
      path += "&create_oname="+bean.getName();
      path += "&create_otype="+bean.getPlSqlObjectType();
      getPageForward(pageInfo).setPath(path);
    } 

    return page;
  }  
   
  protected String getModifyMessage(PageInfo pageInfo) {

    PLSqlObject bean = getPLSqlObjectBean(pageInfo);

    // check if the object is valid to display a proper message
    boolean valid = bean.isValid();
    if(valid) {
      return super.getModifyMessage(pageInfo);
    }
    // the object is invalid so we need to display an invalid object message on
    // main page instead.
    HttpServletRequest request = pageInfo.getServletRequest();

    // prepare resource bundles and passed parameters:
    ResourceBundle dbRB = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle rb = NLSUtil.getBundle(PLSqlObjectMsg.class.getName(), request);

    String objectName = bean.getName();
    String schemaName = bean.getSchemaName();
    String objectType = bean.getDBObjectType();
    
    if (schemaName != null && !schemaName.equals(""))
      objectName = schemaName + "." + objectName;
    if (objectType != null && !objectType.trim().equals(""))
      objectType = dbRB.getString(objectType);

    // now take the message out of bundle and put parameters into it.
    // Get the message from the bundle
    MessageFormat msgFmt = new MessageFormat(rb.getString("MODIFY_ERROR_MESSAGE"));
    Object args[] = { objectType, objectName };

    return msgFmt.format(args);
  }

  /**
   * Revert the source wrapping
   */
  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    super.onRevert(pageInfo);
    PLSqlObject bean = getPLSqlObjectBean(pageInfo);
    if(bean.isSourceCodeWrapped()) bean.setWrappedSourceCode();
  }

  //--------------------------- End actions -----------------------------------------------

  /**
   * Handle a sort by a column.
   * if required this should be overriden by subclasses
   * Handles sort/resort and returns to the current page
   */
  protected String handleSort(PageInfo pageInfo)  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();    
    String newPage = super.handleSort(pageInfo);
    //if return of super is not to return to the simple table return it
    if (newPage != null)
      return newPage;      
      
    //Returns to the current Page
    return request.getParameter("pageName");
  }
  
  //-----------------------------------------------
  protected String handleRevert(PageInfo pageInfo) 
                throws ServletException, IOException
  {
    onRevert(pageInfo);
    return getEditPage(pageInfo);
  }
  
  protected String onShowErrors(PageInfo pageInfo) throws ServletException, IOException 
  {
    onSubmitForm(pageInfo);
    PLSqlObject plsqlObjectBean = getPLSqlObjectBean(pageInfo);
    plsqlObjectBean.setShowErrors(!plsqlObjectBean.getShowErrors());
    return getEditPage(pageInfo);  
  }

  /** The main FSM */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = null;
    PLSqlObject plsqlObjectBean = getPLSqlObjectBean(pageInfo);
    if(plsqlObjectBean == null)
    {
      page = null;
    }
    else
    {
      if (event.equals("cancel"))
      {
        page = onCancel(pageInfo);
      }
      else if (event.equals("view"))
      {
        page = onView(pageInfo);
      }
      else if (event.equals("edit"))
      {
        page = onEdit(pageInfo);
      }
      else if (event.equals("create") || event.equals("createLike"))
      {
        page = onCreate(pageInfo);
      }     
      else if (event.equals("delete"))
      {
        page = onDelete(pageInfo);
      }
      else if (event.equals("compile"))
      {
         page = onCompile(pageInfo);
      }
      else if (event.equals("showErrors"))
      {
         page = onShowErrors(pageInfo);
      }
      else if (event.equals("selectSchema") || event.equals("changeSchemaSearchCriteria"))
      {
        page = onSelectSchema(pageInfo);
      }      
      else if (event.equals("finishShowSql"))
      {
        // In case of sql error
        page = (String)getCachedObject(pageInfo,"prevPage");      
      }
     
      else if (event.equals("createPackage") || event.equals("createPackageBody"))
      {
         page = onCreate(pageInfo);
      }
     
    // If "Edit Associated Package Body" or "Edit Associated Package" is
    // clicked and the associated Package Body or Package doesn't exist, then throw a
    // detail page for creating the Package Body or Package respectively.
     
      else if (event.equals("editPackage"))
      
      {
        String sname = plsqlObjectBean.getSchemaName();
        String oname = plsqlObjectBean.getObjectName();
        try
        {
           EMConnection conn = getEMConnection(pageInfo);
           if(!PLSqlObject.objectExists(conn, sname, oname, "PACKAGE"))
           {
              HashMap props = new HashMap();
              ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
              props.put("sname", BeanUtils.prepForSQL(sname));
              props.put("otype", PACKAGE);
              props.put("oname", BeanUtils.prepForSQL(oname)); 
              props.put("event", "editCreate");
              props.put("backURL",getBackUrl(pageInfo, event, sname, oname, PACKAGE_BODY));
              props.put("createURL",getCreateUrl(pageInfo, event, sname, oname, PACKAGE));
              String url = "/package";               
              url = resolveURLPrefix(pageInfo, url); 
              String fullURL = oracle.sysman.emSDK.util.jdk.URLUtil.getURL(url, props);
              //Need to set the cancelURL for the confirmation page before getting target specific url
              setCachedObject(pageInfo, "cancelURL",getBackUrl(pageInfo, event, sname, oname, PACKAGE_BODY));
              request.setAttribute("cancelURL",getBackUrl(pageInfo, event, sname, oname, PACKAGE_BODY));
              
              setPageForward(pageInfo, new PageForward(getTargetSpecificUrl(fullURL, pageInfo),true));
           }
           else
           {
              HashMap props = new HashMap();
              props.put("sname", BeanUtils.prepForSQL(sname));
              props.put("otype", PACKAGE);
              props.put("oname", BeanUtils.prepForSQL(oname)); 
              props.put("event", "edit");
              String url = "/package";              
              //prepare the request prefix now to pass to onEdit              
              url = resolveURLPrefix(pageInfo, url);  
              String fullURL = oracle.sysman.emSDK.util.jdk.URLUtil.getURL(url, props);                          
              setPageForward(pageInfo, new PageForward(getTargetSpecificUrl(fullURL, pageInfo),true));
           }           
        }
        catch(AdminObjectException e)
        {
          Hashtable errors = new Hashtable();
          errors.put("titleText", "Error");
          errors.put("mainText", e.getMessage());
          request.setAttribute("errors", errors);
          setCachedObject(pageInfo, "errors", errors);    
        }
        return null;
      }
      else if (event.equals("editPackageBody"))
      {
        String sname = plsqlObjectBean.getSchemaName();
        String oname = plsqlObjectBean.getObjectName();
        try
        {
          EMConnection conn = getEMConnection(pageInfo);
          if(!PLSqlObject.objectExists(conn, sname, oname, "PACKAGE BODY")) 
          {
              HashMap props = new HashMap();
              ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
              props.put("sname", BeanUtils.prepForSQL(sname));
              props.put("otype", PACKAGE_BODY);
              props.put("oname", BeanUtils.prepForSQL(oname)); 
              props.put("event", "editCreate");
              props.put("backURL",getBackUrl(pageInfo, event, sname, oname, PACKAGE));
              props.put("createURL",getCreateUrl(pageInfo, event, sname, oname, PACKAGE_BODY));
              String url = "/packagebody";  
              url = resolveURLPrefix(pageInfo, url);        
              String fullURL = oracle.sysman.emSDK.util.jdk.URLUtil.getURL(url, props);
              //Need to set the cancelURL for the confirmation page before getting target specific url
              setCachedObject(pageInfo, "cancelURL",getBackUrl(pageInfo, event, sname, oname, PACKAGE));
              request.setAttribute("cancelURL",getBackUrl(pageInfo, event, sname, oname, PACKAGE));
              
              //Set the package source code for editcreate by packagebody to use
              oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package obj = ((oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package)getCachedObject(pageInfo,"objectBean"));
              oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package.setCounterPartSourceCode(obj.getSourceCode());             

              setPageForward(pageInfo, new PageForward(getTargetSpecificUrl(fullURL, pageInfo),true));
           }
           else
           {
              HashMap props = new HashMap();
              props.put("sname", BeanUtils.prepForSQL(sname));
              props.put("otype", PACKAGE_BODY);
              props.put("oname", BeanUtils.prepForSQL(oname)); 
              props.put("event", "edit");
              String url = "/packagebody";                
              //prepare the request prefix now to pass to onEdit              
              url = resolveURLPrefix(pageInfo, url);               
              String fullURL = oracle.sysman.emSDK.util.jdk.URLUtil.getURL(url, props);
              setPageForward(pageInfo, new PageForward(getTargetSpecificUrl(fullURL, pageInfo),true));
           } 
        }
        catch(AdminObjectException e)
        {
          Hashtable errors = new Hashtable();
          errors.put("titleText", "Error");
          errors.put("mainText", e.getMessage());
          request.setAttribute("errors", errors);
          setCachedObject(pageInfo, "errors", errors);    
        }
        return null;
      }
    }
    return page;
  } 

  /**
   * Adds a confirmation message after a PL/SQL object was created
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    //handle standard events in super than return null, for us
    PageForward pgFwd = super.handleEvent(pageInfo);
    if (pgFwd != null)
      return pgFwd;

    HttpServletRequest request = pageInfo.getServletRequest();
    // add confirmation message for pl/sql object creation
    String createOK = request.getParameter("createOK");
    if(createOK != null)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("UPDATE_MESSAGE"));
      String otype = "";
      String create_sname = request.getParameter("create_sname");
      String create_oname = request.getParameter("create_oname");
      String convert_otype = request.getParameter("create_otype");
      MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
      Object args[] = {convert_otype,  create_sname + "." + create_oname};
      String msg = msgFmt.format(args);
      info.put("mainText", msg);
      request.setAttribute("info", info);
    }
    return pgFwd; // null is like return super.handleEvent(pageInfo);

  }

  /**
   * Method for getting the back url. (used for edit package etc)
   **/
  private String getBackUrl(PageInfo pageInfo, String event, String sname, String oname, String otype)
  {
    String backURL = null;

    if(event.equals("editPackage"))
    {
      backURL = resolveURLPrefix(pageInfo, "/packagebody?event=edit&otype=" + otype);
      if(sname != null && !sname.equals(""))
         backURL += "&sname=" + sname;
       if((oname != null) && !oname.equals(""))
      {
         backURL +=  "&" + "oname=" + oname;
      }
    }
    else if(event.equals("editPackageBody"))
    {
      backURL = resolveURLPrefix(pageInfo, "/package?event=edit&otype="+otype);
      if(sname != null && !sname.equals(""))
        backURL += "&sname=" + sname;
      if((oname != null) && !oname.equals(""))
      {
        backURL +=  "&" + "oname=" + oname;
      }
    }

    return backURL;
  }

  private String getCreateUrl(PageInfo pageInfo, String event, String sname, String oname, String otype)
  {
    if(event.equals("editPackage"))
    {
      String tmp = "?event=" + "create" + "&otype=" +otype;
      if(sname != null && !sname.equals(""))
        tmp += "&sname=" + sname;
      if((oname != null) && !oname.equals(""))
        tmp += "&" + "oname=" + oname;
      String url = "/package";
      url = resolveURLPrefix(pageInfo, url + tmp);
      url += "&editCreate=true";
      return url;
    }
    else if(event.equals("editPackageBody"))
     {
       String tmp = "?event=" + "create" + "&otype=" +otype;
       if(sname != null && !sname.equals(""))
         tmp += "&sname=" + sname;
       if((oname != null) && !oname.equals(""))
         tmp += "&" + "oname=" + oname;
       String url = "/packagebody";
       url = resolveURLPrefix(pageInfo, url + tmp);
       url += "&editCreate=true";
       return url;
     }
    else
      return null;
  }

  /**
   * Handle a view of the page 
   */
  protected String onView(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "objectBean");
    onSubmitForm(pageInfo);    
    return getViewPage();    
  }

  protected String onCancel(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "sqlError");

    String cancelURL = getCancelURL(pageInfo);
    if(cancelURL == null || cancelURL.equals(""))
    {
      String oname = "";
      String otype = "";
      String sname = "";
     
      boolean isPackage = false;
     
      Object obj = getCachedObject(pageInfo,"objectBean");
      if(obj instanceof oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package)
        isPackage=true;
      
      if(obj!=null && obj instanceof PLSqlObject)      
      {
        PLSqlObject plObj =(PLSqlObject)obj;
        oname = plObj.getObjectName();
        if(isPackage)
          otype = "PACKAGE_BODY";
        else
          otype = "PACKAGE";
        sname = plObj.getSchemaName();
      }
      cancelURL = isPackage?"/packagebody":"/package";
      //Add the generic context path to allow element jsp to return to the correct page
      cancelURL = resolveURLPrefix(pageInfo, cancelURL);
      HashMap props = new HashMap();
      props.put("sname", BeanUtils.prepForSQL(sname));
      props.put("otype", otype);
      props.put("oname", oname);
      props.put("event", "edit");
      cancelURL = oracle.sysman.emSDK.util.jdk.URLUtil.getURL(cancelURL, props);
    }
    setPageForward(pageInfo, new PageForward(cancelURL, true) );
    return null;
  }

  /**
   * Grab all the submitted data and place it inside the bean
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    PLSqlObject bean = getPLSqlObjectBean(pageInfo);  
    if(bean == null)
      return null;
    HttpServletRequest request = pageInfo.getServletRequest();    
    String pageName = request.getParameter("pageName");      
    Hashtable errors = new Hashtable();

    String event = request.getParameter("event");
    bean.setEventType(event);
    
    // For create event, we set the objectname
    if(event != null && event.equals("create"))
    {
      bean.setObjectName(request.getParameter("oname"));
    }

    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    
    // Validate only when a page name was submitted
    if(pageName != null) 
      bean.validate(errors);

    if(errors!=null && !errors.isEmpty())
    {
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }
    return errors;    
  }

  /**
   * Handle an 'edit' event fired when the user clicks the 'Edit Package'
   */
  private String onEditPackage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();

    //Remove the cached object bean
    removeCachedObject(pageInfo, "objectBean");

    Hashtable msgTable = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);       
    msgTable.put("titleText", rb.getString("CONFIRMATION"));
    String createMsg = getCreateMsg(pageInfo);  
    msgTable.put("msgText", createMsg);
    request.setAttribute("msgTable", msgTable);
    String backUrl = request.getContextPath() + super.resolveURLPrefix(pageInfo, "/databaseObjectsSearch?event=redisplay"); 
    backUrl += "&otype=schema&objectType="+request.getParameter("otype");
    props.put("backURL", backUrl);

    String url = "/database/schema/plsqlobject/createConfirmation";    
    String fullURL = oracle.sysman.emSDK.util.jdk.URLUtil.getURL(url, props);  
    return fullURL;
  }

  private String getCreateMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String objectType = request.getParameter("otype");
    
    PLSqlObject bean = getPLSqlObjectBean(pageInfo);
    String oname = bean.getObjectName();
    String sname = bean.getSchemaName();
    String msg = objectType +" "+oname+" could not be found. Do you want to create it?";
    
    return msg; 
  }
  
  /**
   * Handle an 'edit' event fired when the user clicks the 'Edit Package Body'
   */
  private String onEditPackageBody(PageInfo pageInfo)
  {
    return "";
  }

  /**
   * Handle an 'create' event fired when the user clicks the 'Create Package'
   * button on package body detail page
   */
  private String onCreatePackage(PageInfo pageInfo)
  {
    return "";
  }  

  /**
   * Handle an 'create' event fired when the user clicks the 'Create Package Body'
   * button on package detail page
   */
  private String onCreatePackageBody(PageInfo pageInfo)
  {
    return "";
  }


  /**
   * This method simply retrieves the schema name passed as a parameter
   */
  protected String getSchemaName(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("sname");         
  }
  
  /**
   * This method simply retrieves the object name passed as a parameter
   */
  protected String getObjectName(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("oname");         
  }
  
  /**
   * This method retrieves the cancelURL passed as a parameter, or the cached one
   */
  protected String getCancelURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelURL =  request.getParameter("cancelURL");
    if (cancelURL == null || cancelURL.equals("") || !isLocalURL(cancelURL))
      cancelURL = (String)getCachedObject(pageInfo, "cancelURL");
    return cancelURL;
  }

  /**
   * Returns true if the given URL is a path within this application,
   * i.e. it carries neither a scheme nor a host of its own.
   */
  private static boolean isLocalURL(String url)
  {
    String u = url.trim();
    if (u.startsWith("//") || u.startsWith("/\\") || u.startsWith("\\"))
      return false;
    for (int i = 0; i < u.length(); i++)
    {
      char c = u.charAt(i);
      if (c == '/' || c == '?' || c == '#')
        break;
      if (c == ':' || c == '\\')
        return false;
    }
    return true;
  }


  /**
   * Get the navigator path of the current page
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    PLSqlObject obj = getPLSqlObjectBean(pageInfo);
    if(event==null || obj==null)
    {
      return null;
    }
    if(event.equals("editCreate"))
      return null; 
    
    // set the target paths
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    boolean isEditCreate = (request.getParameter("editCreate")!=null)?true:false;

    if(isEditCreate)
    {
      if((obj instanceof oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package))
        DBObjectLinkFactory.addSearchResultLink(pageInfo, links, rb.getString("PACKAGE_BODIES"));
      else
        DBObjectLinkFactory.addSearchResultLink(pageInfo, links, rb.getString("PACKAGES"));
    }
    else
      DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
    // set description of current page, using the object type description
   
    String otype = "";
    if(obj instanceof oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package)
      otype = rb.getString("PACKAGE");
    else if(obj instanceof Packagebody)
      otype = rb.getString("PACKAGE_BODY");
    else
      otype = getDisplayObjectType(pageInfo);

    if(obj.isCreating())
    {
      DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, otype);
    }
    else
      DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, otype);

    //Return result
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
  
  // ------------------------------------ Helpers methods -----------------------------------------

  public String getDisplayObjectType(PageInfo pageInfo)
  {
    // This should be overrided by the subclass with the specific object displayed
    return "";
  }

  protected String convertObjType(String objectType) {
    // namely, convert "package body" to PACKAGE_BODY
    int len = objectType.length();
    if (len== 0)
      return objectType;

    String newStr = "";
    String restStr = objectType;
    int spaceIndex = objectType.indexOf(" ");
    if (spaceIndex == -1)
      return objectType.toUpperCase();

    while(spaceIndex != -1)
     {
      newStr = newStr+restStr.substring(0, spaceIndex);     
      newStr = newStr + "_";
      restStr = restStr.substring(spaceIndex+1);
      spaceIndex = restStr.indexOf(" ");
    }
    newStr = newStr + restStr;
    return newStr.toUpperCase();
  }

  /**
   * Clear the cached values after we are done with the bean
   */
  protected void resetBean(PageInfo pageInfo)
  {
      super.resetBean(pageInfo);
      removeCachedObject(pageInfo, "sname");
      removeCachedObject(pageInfo, "oname");
      removeCachedObject(pageInfo, "otype");
      removeCachedObject(pageInfo, "cancelURL");
      removeCachedObject(pageInfo, "errors");
  }
  private String getTargetSpecificUrl(String url, PageInfo pageInfo) 
  {
    return ParamUtil.appendParams(url, "target,type", pageInfo.getServletRequest());
  }

}
